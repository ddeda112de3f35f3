/*
 * Configuration response holding a code, a message, and three coin values for stickers, letters
 * and emoji, each kept as a string.
 */
package com.ixronia.mm_dym.common.bean;

public class DesireConfBean {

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

        /**
         * The coin values are strings, so arithmetic on them requires parsing first, and an unset
         * value is null.
         */
        private String stickerscoin;
        private String lettercoin;
        private String emojicoin;

        public String getEmojicoin() {
            return emojicoin;
        }

        public String getLettercoin() {
            return lettercoin;
        }

        public String getStickerscoin() {
            return stickerscoin;
        }

        public void setEmojicoin(String emojicoin) {
            this.emojicoin = emojicoin;
        }

        public void setLettercoin(String lettercoin) {
            this.lettercoin = lettercoin;
        }

        public void setStickerscoin(String stickerscoin) {
            this.stickerscoin = stickerscoin;
        }
    }
}
