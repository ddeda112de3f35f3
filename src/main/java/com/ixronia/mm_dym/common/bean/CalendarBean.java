/*
 * Data holder for a calendar response carrying a list of per-day entries. Each entry is built from
 * either a timestamp or a day number. All other values start unset except circleViewType, which
 * starts at 0. toString prints the date as month and day, plus the isaqn value.
 */
package com.ixronia.mm_dym.common.bean;

import androidx.annotation.NonNull;

import com.ixronia.mm_dym.common.base.BaseBean;

import java.util.List;

import org.joda.time.LocalDate;

public class CalendarBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private Integer day;
        private Integer status;
        private Long dayTime;
        /**
         * The only field with a default. Every other field, including localDate, stays null until
         * set.
         */
        private Integer circleViewType = 0;
        private LocalDate localDate;

        /**
         * These flags are Integer wrappers, so they stay null when unset, and unboxing one into an
         * int throws NullPointerException.
         */
        private Integer islove;
        private Integer isaqn;
        private Integer isyjq;
        private Integer istip;
        private Integer isplr;

        /**
         * The overloads are chosen by argument type. new DataBean(5L) sets dayTime, while new
         * DataBean(5) sets day, because an int literal boxes to Integer but cannot both widen and
         * box to Long.
         */
        public DataBean(Long dayTime) {
            this.dayTime = dayTime;
        }
        public DataBean(Integer day) {
            this.day = day;
        }

        public Integer getCircleViewType() {
            return circleViewType;
        }

        public Integer getDay() {
            return day;
        }
        public Long getDayTime() {
            return dayTime;
        }

        public Integer getIsaqn() {
            return isaqn;
        }

        public Integer getIslove() {
            return islove;
        }

        public Integer getIsyjq() {
            return isyjq;
        }
        public Integer getIsplr() {
            return isplr;
        }

        public Integer getIstip() {
            return istip;
        }

        public LocalDate getLocalDate() {
            return localDate;
        }

        public Integer getStatus() {
            return status;
        }

        public void setCircleViewType(Integer circleViewType) {
            this.circleViewType = circleViewType;
        }

        public void setDay(Integer day) {
            this.day = day;
        }

        public void setDayTime(Long dayTime) {
            this.dayTime = dayTime;
        }

        public void setIsaqn(Integer isaqn) {
            this.isaqn = isaqn;
        }

        public void setIslove(Integer islove) {
            this.islove = islove;
        }

        public void setIsplr(Integer isplr) {
            this.isplr = isplr;
        }

        public void setIsyjq(Integer isyjq) {
            this.isyjq = isyjq;
        }

        public void setIstip(Integer istip) {
            this.istip = istip;
        }

        public void setLocalDate(LocalDate localDate) {
            this.localDate = localDate;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
        /**
         * Month and day are printed without padding, so March 7 with isaqn 1 gives localDate:3:7
         * isaqn:1.
         */
        @NonNull
        @Override
        public String toString() {
            // Neither constructor sets localDate, so it prints as null
            // until setLocalDate is called.
            return "localDate:"+(localDate == null ? "null" : localDate.getMonthOfYear()+":"+localDate.getDayOfMonth())+" isaqn:"+isaqn;
        }
    }
}
