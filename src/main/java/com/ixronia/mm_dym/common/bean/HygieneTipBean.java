/*
 * Wraps one DataBean with content, ishygiene and times strings under a code and a message.
 * Accessors only store and return fields, and each returns null until set.
 */
package com.ixronia.mm_dym.common.bean;

public class HygieneTipBean {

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

    public static class DataBean {

        private String content;
        /**
         * ishygiene is a String, not a boolean or an int, so any flag test must compare text, and
         * a null value must be handled before calling methods on it.
         */
        private String ishygiene;
        private String times;

        public String getContent() {
            return content;
        }

        public String getIshygiene() {
            return ishygiene;
        }

        public String getTimes() {
            return times;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIshygiene(String ishygiene) {
            this.ishygiene = ishygiene;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
