/*
 * Holds a msg, a code and a list of DataBean entries, each with an id, desc, two time strings,
 * flower, water and change counts and an isFirst flag. The list reference is stored and returned
 * as is, and it is null until setData runs.
 */
package com.ixronia.mm_dym.common.bean;

import java.util.List;

public class WishMsgBean {

    private String msg;
    private Integer code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public Integer getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * flower, water and change start at 0 but are boxed. They read 0 on a fresh instance, yet
         * become null if a setter is passed null, and unboxing them then throws
         * NullPointerException.
         */
        private Integer flower = 0;
        private Integer water = 0;
        private String desc;
        /**
         * Both ctime and timestr are kept as plain strings; nothing here parses or formats them.
         */
        private String ctime;
        private String timestr;
        /**
         * Defaults to false. With the getter isFirst and the setter setFirst, JavaBeans-style
         * introspection sees the property as first, not isFirst.
         */
        private boolean isFirst = false;
        private Integer change = 0;

        public String getId() {
            return id;
        }

        public Integer getFlower() {
            return flower;
        }

        public Integer getWater() {
            return water;
        }

        public String getDesc() {
            return desc;
        }

        public String getCtime() {
            return ctime;
        }

        public String getTimestr() {
            return timestr;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public Integer getChange() {
            return change;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFlower(Integer flower) {
            this.flower = flower;
        }

        public void setWater(Integer water) {
            this.water = water;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public void setChange(Integer change) {
            this.change = change;
        }
    }
}
