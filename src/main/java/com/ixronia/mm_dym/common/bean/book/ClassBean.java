/*
 * Holds the bill categories from classify and user_classify as DataBean items, with system and
 * user categories in one list.
 */
package com.ixronia.mm_dym.common.bean.book;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * Bill categories (classify, user_classify).
 */
public class ClassBean extends BaseBean {

    /**
     * Null until set, so handle both null and empty before listing categories.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * userid "0" marks a system category; isSelect marks the category picked on the record screen.
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * Use "0".equals(userid) to spot a system category, because that stays false for null,
         * where userid.equals("0") would throw.
         */
        private String userid;
        /**
         * Starts false and changes only through setSelect on this object.
         */
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUserid() {
            return userid;
        }

        public boolean isSelect() {
            return isSelect;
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

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
