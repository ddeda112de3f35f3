/*
 * Holds the list of remembered days returned by get_makedays as one DataBean per day, with plain
 * getters and setters and no logic of its own.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * The user's remembered days (get_makedays).
 */
public class MakedaysBean extends BaseBean {

    /**
     * Stays null until set, so a reader must handle null as well as an empty list before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * repeat: 0 once, 1 weekly, 2 monthly, 3 yearly; day is the number of days left; sort "0" means not pinned.
     */
    public static class DataBean {

        private String id;
        private String content;
        private String contentstr;
        /**
         * Kept as a String although it carries a code from 0 to 3, so a reader parses it and must
         * cope with null or other text.
         */
        private String repeat;
        private String retime;
        private String istip;
        private String week;
        private String date;
        /**
         * Days left, also a String: parsing "5" gives 5, while null or non-numeric text makes
         * Integer.parseInt throw.
         */
        private String day;
        /**
         * Compare it as text: "0".equals(sort) is null-safe, where sort.equals("0") throws when
         * sort was never set.
         */
        private String sort;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getContentstr() {
            return contentstr;
        }

        public String getRepeat() {
            return repeat;
        }

        public String getRetime() {
            return retime;
        }

        public String getIstip() {
            return istip;
        }

        public String getWeek() {
            return week;
        }

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public String getSort() {
            return sort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentstr(String contentstr) {
            this.contentstr = contentstr;
        }

        public void setRepeat(String repeat) {
            this.repeat = repeat;
        }

        public void setRetime(String retime) {
            this.retime = retime;
        }

        public void setIstip(String istip) {
            this.istip = istip;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
