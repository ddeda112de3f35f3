/*
 * Result of committing a diary entry: a code, a message, and data with an alert flag, a coin
 * count, a used-coin amount and an id. It declares its own code and msg fields rather than
 * extending BaseBean.
 */
package com.ixronia.mm_dym.common.bean;

public class CommitDiaryBean {

    private Integer code;
    private String msg;
    private DataBean data;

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

        private Integer isalert;
        /**
         * coin is an Integer while usecoin is a String, so comparing them needs a conversion
         * first.
         */
        private Integer coin;
        private String usecoin;
        private String id;

        public Integer getCoin() {
            return coin;
        }

        public String getId() {
            return id;
        }

        public Integer getIsalert() {
            return isalert;
        }

        public String getUsecoin() {
            return usecoin;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsalert(Integer isalert) {
            this.isalert = isalert;
        }

        public void setUsecoin(String usecoin) {
            this.usecoin = usecoin;
        }
    }
}
