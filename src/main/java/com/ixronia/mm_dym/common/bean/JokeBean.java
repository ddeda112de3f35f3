/*
 * Adds an int istask and a list of DataBean to whatever BaseBean provides. Each DataBean carries
 * collect_num, content and id as strings plus iscollect and type as ints. Accessors only read or
 * write their own field.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

import java.util.List;

public class JokeBean extends BaseBean {

    /**
     * As a primitive int, istask reads 0 when never set, so an unset value can't be told apart
     * from an explicit 0.
     */
    private int istask;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getIstask() {
        return istask;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIstask(int istask) {
        this.istask = istask;
    }

    public static class DataBean {

        private String collect_num;
        private String content;
        private String id;
        /**
         * iscollect and type are primitive ints that default to 0, while collect_num is text.
         * setIscollect does not touch collect_num; the two are independent fields.
         */
        private int iscollect;
        private int type;

        public String getCollect_num() {
            return collect_num;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getIscollect() {
            return iscollect;
        }

        public int getType() {
            return type;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIscollect(int iscollect) {
            this.iscollect = iscollect;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
