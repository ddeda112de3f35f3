/*
 * Holds the category reply: BaseBean's code and msg, plus a list of categories, each an id and a
 * name.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * Joke categories (get_classify).
 */
public class ClassifyBean extends BaseBean {

    /**
     * This field stays null until setData is called, so callers check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The id is kept as a String, as the reply gives it.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
