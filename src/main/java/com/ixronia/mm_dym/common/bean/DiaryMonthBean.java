package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * Days of a month that have a diary (get_monthdiary).
 */
public class DiaryMonthBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * ctime is the day as "yyyy-MM-dd".
     */
    public static class DataBean {

        private String ctime;

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }
    }
}
