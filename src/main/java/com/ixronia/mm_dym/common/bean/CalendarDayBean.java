/*
 * Data holder for one day's record: a response wrapper around a single entry holding status,
 * symptom_str, mood, menalgia, love, flow, symptom, habit and checked. The entry extends
 * LitePalSupport, so it can also be stored locally through LitePal.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

import org.litepal.crud.LitePalSupport;

public class CalendarDayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extending LitePalSupport gives entries LitePal's save and delete methods. These need
     * LitePal.initialize, which BaseApplication.onCreate calls at startup.
     */
    public static class DataBean extends LitePalSupport {

        /**
         * All fields are wrappers, so an unset value stays null rather than 0.
         */
        private Integer status;
        /**
         * symptom_str and symptom are separate string fields, and setting one leaves the other
         * unchanged.
         */
        private String symptom_str;
        private Integer mood;
        private Integer menalgia;
        private Integer love;
        private Integer flow;
        private String symptom;
        private String habit;
        private Integer checked;

        public Integer getChecked() {
            return checked;
        }

        public void setChecked(Integer checked) {
            this.checked = checked;
        }

        public Integer getFlow() {
            return flow;
        }

        public void setFlow(Integer flow) {
            this.flow = flow;
        }

        public String getHabit() {
            return habit;
        }

        public void setHabit(String habit) {
            this.habit = habit;
        }

        public Integer getLove() {
            return love;
        }
        public void setLove(Integer love) {
            this.love = love;
        }

        public Integer getMenalgia() {
            return menalgia;
        }

        public void setMenalgia(Integer menalgia) {
            this.menalgia = menalgia;
        }

        public Integer getMood() {
            return mood;
        }

        public void setMood(Integer mood) {
            this.mood = mood;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public String getSymptom_str() {
            return symptom_str;
        }

        public void setSymptom_str(String symptom_str) {
            this.symptom_str = symptom_str;
        }
    }
}
