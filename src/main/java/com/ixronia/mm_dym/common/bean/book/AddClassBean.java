/*
 * Wraps the single category object returned after adding a bill category, with its id, name and
 * owning userid.
 */
package com.ixronia.mm_dym.common.bean.book;

import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of a new bill category: the saved category.
 */
public class AddClassBean extends BaseBean {

    /**
     * One object, null until set, so check it before reading the new id.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        /**
         * The owner as a String; ClassBean treats "0" as a system category.
         */
        private String userid;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUserid() {
            return userid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
