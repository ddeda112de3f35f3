/*
 * Holds a list of period records plus a code, a message and two Integer averages, avg_day and
 * avg_week. Each record mixes String fields for begin, end, id, month, userid and weekEnd with
 * Integer fields for day, hintDay, status and week_day. Accessors only copy values in and out.
 */
package com.ixronia.mm_dym.common.bean;

import java.io.Serializable;
import java.util.List;

public class PeriodRecordBean{

    private Integer code;
    /**
     * avg_day and avg_week are boxed Integers, so they may be null. Unboxing either into an int
     * without a check throws NullPointerException.
     */
    private Integer avg_day;
    private Integer avg_week;
    private String msg;
    private List<DataBean> data;

    public Integer getAvg_day() {
        return avg_day;
    }

    public Integer getAvg_week() {
        return avg_week;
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

    public void setAvg_day(Integer avg_day) {
        this.avg_day = avg_day;
    }

    public void setAvg_week(Integer avg_week) {
        this.avg_week = avg_week;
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

    /**
     * Only this nested class implements Serializable, so a single record can be serialized on its
     * own; the outer holder does not implement the interface.
     */
    public static class DataBean implements Serializable{

        /**
         * begin and end are strings while day is an Integer. The class does not compute day from
         * them, so the three can disagree if only some are set.
         */
        private String begin;
        private Integer day;
        private String end;
        private Integer hintDay;
        private String id;
        private String month;
        private Integer status;
        private String userid;
        private String weekEnd;
        /**
         * week_day and weekEnd are separate fields, and no link is kept between them.
         */
        private Integer week_day;

        public String getBegin() {
            return begin;
        }

        public Integer getDay() {
            return day;
        }

        public String getEnd() {
            return end;
        }

        public Integer getHintDay() {
            return hintDay;
        }

        public String getId() {
            return id;
        }

        public String getMonth() {
            return month;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUserid() {
            return userid;
        }

        public String getWeekEnd() {
            return weekEnd;
        }

        public Integer getWeek_day() {
            return week_day;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public void setDay(Integer day) {
            this.day = day;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setHintDay(Integer hintDay) {
            this.hintDay = hintDay;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setWeekEnd(String weekEnd) {
            this.weekEnd = weekEnd;
        }

        public void setWeek_day(Integer week_day) {
            this.week_day = week_day;
        }
    }
}
