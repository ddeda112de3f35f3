/*
 * Holds an Integer code and one DataBean with an Integer level and a trade_state string. Unlike
 * the other holders in this package, it has no message field.
 */
package com.ixronia.mm_dym.common.bean;

public class QueryOrderBean {

    private Integer code;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private Integer level;
        /**
         * trade_state is text, so compare it with equals. level is an Integer and stays null until
         * set.
         */
        private String trade_state;

        public Integer getLevel() {
            return level;
        }

        public String getTrade_state() {
            return trade_state;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setTrade_state(String trade_state) {
            this.trade_state = trade_state;
        }
    }
}
