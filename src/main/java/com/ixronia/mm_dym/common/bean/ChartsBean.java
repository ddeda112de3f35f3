/*
 * Data holder for a chart response: a list of points, each with ctime, lastTime and endTime as
 * strings, plus a day, a state, a week_day and a float index. The accessors only store and return
 * values.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

import java.util.List;

public class ChartsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Times are kept as raw strings, and no parsing happens here.
         */
        private String ctime;
        private Integer day;
        private Integer state;
        /**
         * index is a primitive float, so an unset value reads 0.0 rather than null, unlike the
         * Integer fields beside it.
         */
        private float index;
        private String lastTime;
        private String endTime;
        private Integer week_day;

        public Integer getWeek_day() {
            return week_day;
        }

        public void setWeek_day(Integer week_day) {
            this.week_day = week_day;
        }

        public String getCtime() {
            return ctime;
        }

        public Integer getDay() {
            return day;
        }

        public String getEndTime() {
            return endTime;
        }

        public float getIndex() {
            return index;
        }

        public String getLastTime() {
            return lastTime;
        }

        public Integer getState() {
            return state;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setDay(Integer day) {
            this.day = day;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIndex(float index) {
            this.index = index;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setState(Integer state) {
            this.state = state;
        }
    }
}
