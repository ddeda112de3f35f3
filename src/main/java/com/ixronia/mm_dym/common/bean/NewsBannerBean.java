/*
 * Holds banner entries: an int code, focus and msg kept as Object, and a list of
 * NewsBannerResultBean. Each entry has String fields for link, pic, title and type and an int id.
 * The fields dataId, description, fid, listorder, status and statusStr are typed Object. Accessors
 * only store and return values.
 */
package com.ixronia.mm_dym.common.bean;

import java.util.List;

/**
 * @desc banner位置bean
 */
public class NewsBannerBean {

    /**
     * code is a primitive int, so it reads 0 when never set, unlike the boxed Integer codes in the
     * other holders of this package.
     */
    private int code;
    /**
     * focus and msg are typed Object, so getMsg can't be assumed to return a String. Callers must
     * check the runtime type before casting.
     */
    private Object focus;
    private Object msg;
    private List<NewsBannerResultBean> result;

    public int getCode() {
        return code;
    }

    public Object getFocus() {
        return focus;
    }

    public Object getMsg() {
        return msg;
    }

    public List<NewsBannerResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFocus(Object focus) {
        this.focus = focus;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(List<NewsBannerResultBean> result) {
        this.result = result;
    }

    public static class NewsBannerResultBean {

        /**
         * These Object fields accept a value of any type. A reader must null-check and test with
         * instanceof, or use toString, before using the value.
         */
        private Object dataId;
        private Object description;
        private Object fid;
        /**
         * id is the only int field in an entry and reads 0 when unset.
         */
        private int id;
        /**
         * link and pic are plain strings, and nothing here checks their format.
         */
        private String link;
        private Object listorder;
        private String pic;
        private Object status;
        private Object statusStr;
        private String title;
        private String type;

        public Object getDataId() {
            return dataId;
        }

        public Object getDescription() {
            return description;
        }

        public Object getFid() {
            return fid;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public Object getListorder() {
            return listorder;
        }

        public String getPic() {
            return pic;
        }

        public Object getStatus() {
            return status;
        }

        public Object getStatusStr() {
            return statusStr;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setDataId(Object dataId) {
            this.dataId = dataId;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setFid(Object fid) {
            this.fid = fid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setListorder(Object listorder) {
            this.listorder = listorder;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setStatusStr(Object statusStr) {
            this.statusStr = statusStr;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
