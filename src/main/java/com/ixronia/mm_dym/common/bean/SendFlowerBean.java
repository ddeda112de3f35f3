/*
 * Holds a code, a message and one DataBean. The DataBean carries an Integer flowernum and a list
 * of ListBean entries with desc, fromuid, headimgurl and water strings. Accessors only store and
 * return values.
 */
package com.ixronia.mm_dym.common.bean;

import java.util.List;

public class SendFlowerBean {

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

        /**
         * flowernum is a single value on the DataBean and is not computed from the list. Its value
         * and the list size can therefore differ.
         */
        private Integer flowernum;
        private List<ListBean> list;

        public Integer getFlowernum() {
            return flowernum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setFlowernum(Integer flowernum) {
            this.flowernum = flowernum;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String desc;
            private String fromuid;
            private String headimgurl;
            /**
             * water is a String, so any arithmetic on it needs parsing first. A null or
             * non-numeric value fails at that parsing step.
             */
            private String water;

            public String getDesc() {
                return desc;
            }

            public String getFromuid() {
                return fromuid;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getWater() {
                return water;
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

            public void setWater(String water) {
                this.water = water;
            }
        }
    }
}
