/*
 * Wraps one DataBean of seven Integer flags (isbegin, isdiary, isend, ishygiene, islife,
 * isovulation, issymptom) under a code and a message. Accessors only store and return values.
 */
package com.ixronia.mm_dym.common.bean;

public class PushInfoBean {

    private Integer code;
    private DataBean data;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Setting one flag never changes another, because each is an independent field.
     */
    public static class DataBean {

        /**
         * Every flag is a boxed Integer, so an unset flag is null. Comparing one with == to an int
         * literal unboxes it and throws NullPointerException on null. Comparing two Integer
         * objects with == tests identity, not value, so use equals or a null check first.
         */
        private Integer isbegin;
        private Integer isdiary;
        private Integer isend;
        private Integer ishygiene;
        private Integer islife;
        private Integer isovulation;
        private Integer issymptom;

        public Integer getIsbegin() {
            return isbegin;
        }

        public Integer getIsdiary() {
            return isdiary;
        }

        public Integer getIsend() {
            return isend;
        }

        public Integer getIshygiene() {
            return ishygiene;
        }

        public Integer getIslife() {
            return islife;
        }

        public Integer getIsovulation() {
            return isovulation;
        }

        public Integer getIssymptom() {
            return issymptom;
        }

        public void setIsbegin(Integer isbegin) {
            this.isbegin = isbegin;
        }

        public void setIsdiary(Integer isdiary) {
            this.isdiary = isdiary;
        }

        public void setIsend(Integer isend) {
            this.isend = isend;
        }

        public void setIshygiene(Integer ishygiene) {
            this.ishygiene = ishygiene;
        }

        public void setIslife(Integer islife) {
            this.islife = islife;
        }

        public void setIsovulation(Integer isovulation) {
            this.isovulation = isovulation;
        }

        public void setIssymptom(Integer issymptom) {
            this.issymptom = issymptom;
        }
    }
}
