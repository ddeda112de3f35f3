/*
 * Holds a list of items, each with an id, a subject and two URL strings, draw_url and edit_url,
 * next to a top-level code, message and add_url. Accessors only store and return values, and every
 * field is null until set.
 */
package com.ixronia.mm_dym.common.bean;

import java.util.List;

public class ProblemBean {

    private Integer code;
    private String msg;
    /**
     * add_url belongs to the whole list rather than to any one DataBean, so it is read from the
     * holder.
     */
    private String add_url;
    private List<DataBean> data;

    public String getAdd_url() {
        return add_url;
    }

    public Integer getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setAdd_url(String add_url) {
        this.add_url = add_url;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Each item keeps its own draw and edit URLs, and nothing here builds them from id.
         */
        private String draw_url;
        private String edit_url;
        private String id;
        private String subject;

        public String getDraw_url() {
            return draw_url;
        }

        public String getEdit_url() {
            return edit_url;
        }

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        public void setDraw_url(String draw_url) {
            this.draw_url = draw_url;
        }

        public void setEdit_url(String edit_url) {
            this.edit_url = edit_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
