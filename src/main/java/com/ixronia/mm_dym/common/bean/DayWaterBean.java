package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of the daily watering of the wish tree: the tree's level.
 */
public class DayWaterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String level;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
