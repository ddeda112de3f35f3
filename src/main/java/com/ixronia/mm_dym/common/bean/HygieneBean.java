package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * Hygiene product logs of a day (get_hygieneLogs).
 */
public class HygieneBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * type is the product's index, change_time the time of the change in ms. A new log has no id.
     */
    public static class DataBean {

        private String id;
        private String type;
        private String change_time;

        public DataBean() {
        }

        public DataBean(String type, String change_time) {
            this.type = type;
            this.change_time = change_time;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getChange_time() {
            return change_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }
    }
}
