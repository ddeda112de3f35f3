/*
 * Holds a msg, a code and a single DataBean result with coin, desireid, usecoin, money and isalert
 * values. The numeric-looking values come in mixed types: coin, desireid and isalert are Integer,
 * while usecoin and money are String.
 */
package com.ixronia.mm_dym.common.bean;

public class WishCommitBean {

    private String msg;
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

    public static class DataBean {

        private Integer coin;
        private Integer desireid;
        /**
         * A String here, while UsersinfoBean keeps usecoin as an int, so moving a value between
         * the two needs Integer.parseInt or String.valueOf.
         */
        private String usecoin;
        private String money;
        /**
         * Boxed Integer, so it is null when absent; check for null or compare with equals before
         * treating it as a number.
         */
        private Integer isalert;

        public Integer getCoin() {
            return coin;
        }

        public Integer getDesireid() {
            return desireid;
        }

        public String getUsecoin() {
            return usecoin;
        }

        public String getMoney() {
            return money;
        }

        public Integer getIsalert() {
            return isalert;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public void setDesireid(Integer desireid) {
            this.desireid = desireid;
        }

        public void setUsecoin(String usecoin) {
            this.usecoin = usecoin;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setIsalert(Integer isalert) {
            this.isalert = isalert;
        }
    }
}
