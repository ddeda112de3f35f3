/*
 * Adds one DataBean with four Integer values, flow, love, menalgia and symptom, to what BaseBean
 * provides. Accessors only store and return values.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

public class SymptomChartsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These are boxed Integers, so any of them may be null. Unboxing one to an int needs a
         * null check first, or it throws NullPointerException.
         */
        private Integer flow;
        private Integer love;
        private Integer menalgia;
        private Integer symptom;

        public Integer getFlow() {
            return flow;
        }

        public Integer getLove() {
            return love;
        }

        public Integer getMenalgia() {
            return menalgia;
        }

        public Integer getSymptom() {
            return symptom;
        }

        public void setFlow(Integer flow) {
            this.flow = flow;
        }

        public void setLove(Integer love) {
            this.love = love;
        }

        public void setMenalgia(Integer menalgia) {
            this.menalgia = menalgia;
        }

        public void setSymptom(Integer symptom) {
            this.symptom = symptom;
        }
    }
}
