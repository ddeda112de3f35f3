/*
 * Holds a list of records, each with desc, fromuid, headimgurl, id and nickname strings, next to a
 * top-level code, message and makenum string. All members only store or return values, and no
 * field has a default, so every getter returns null until the matching setter is called.
 */
package com.ixronia.mm_dym.common.bean;

import java.util.List;

public class FlowerRecordBean{

    private Integer code;
    private String msg;
    /**
     * makenum sits on the holder rather than on each DataBean, so it is one value for the whole
     * list. It is a String, not a number.
     */
    private String makenum;
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMakenum() {
        return makenum;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMakenum(String makenum) {
        this.makenum = makenum;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String desc;
        private String fromuid;
        private String headimgurl;
        /**
         * id, like fromuid, is a String, so comparisons between records must use equals rather
         * than ==.
         */
        private String id;
        private String nickname;

        public String getDesc() {
            return desc;
        }

        public String getFromuid() {
            return fromuid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFromuid(String fromuid) {
            this.fromuid = fromuid;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
