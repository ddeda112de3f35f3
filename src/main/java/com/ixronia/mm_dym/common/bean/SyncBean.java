/*
 * Holds a msg, a code and a DataBean that carries three separate lists of menstruation, symptom
 * and menstruationday entries. The entry types are declared elsewhere in the package; this class
 * only keeps the list references it is handed and returns them unchanged.
 */
package com.ixronia.mm_dym.common.bean;

import java.util.List;

public class SyncBean {
    private String msg;
    /**
     * Boxed Integer, so it is null when never set, and unboxing an unset value throws
     * NullPointerException.
     */
    private Integer code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list stays null until its setter runs, so a caller has to handle null as well as an
     * empty list.
     */
    public static class DataBean {
        private List<MenstruationBean> menstruation;
        private List<SymptomBean> symptom;
        private List<MenstruationDayBean> menstruationday;

        public List<MenstruationBean> getMenstruation() {
            return menstruation;
        }

        public List<SymptomBean> getSymptom() {
            return symptom;
        }

        public List<MenstruationDayBean> getMenstruationday() {
            return menstruationday;
        }

        public void setMenstruation(List<MenstruationBean> menstruation) {
            this.menstruation = menstruation;
        }

        public void setSymptom(List<SymptomBean> symptom) {
            this.symptom = symptom;
        }

        public void setMenstruationday(List<MenstruationDayBean> menstruationday) {
            this.menstruationday = menstruationday;
        }
    }

}
