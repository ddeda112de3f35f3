/*
 * Holds a list of statistic detail rows. Each DataBean describes one entry with ids, names, money,
 * remark, date and time pieces and a type. Each row implements the adapter library's
 * MultiItemEntity and reports beantype as its item type, so one list can mix row layouts. Each row
 * is also Cloneable, so it can be copied. Every field except beantype is a String, kept exactly as
 * set.
 */
package com.ixronia.mm_dym.common.bean.book;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixronia.mm_dym.common.base.BaseBean;

import java.util.List;

public class StatisDetailBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implementing Cloneable is what lets super.clone inside clone succeed instead of throwing
     * CloneNotSupportedException.
     */
    public static class DataBean implements MultiItemEntity, Cloneable {

        private String id;
        private String account;
        private String money;
        private String remark;
        private String f_name;
        private String s_name;
        private String ac_name;
        /**
         * month_day, year_month, day, hours_mi and week hold date and time pieces alongside the
         * full ctime. Each is set on its own, so nothing here keeps them consistent with ctime.
         */
        private String month_day;
        private String year_month;
        private String ctime;
        /**
         * The only int field and the value getItemType returns. It defaults to 0, so rows never
         * given a type all report item type 0.
         */
        private int beantype;
        private String day;
        private String hours_mi;
        private String userid;
        private String f_classid;
        private String s_classid;
        /**
         * type is a string separate from beantype; nothing here links the two, so setting one
         * leaves the other unchanged.
         */
        private String type;
        private String isdel;
        private String week;

        /**
         * Returns a shallow copy made by Object.clone, and the caller casts the result back to
         * DataBean. Every field is a String or an int, both immutable, so the copy and the
         * original share nothing that either can change.
         */
        @NonNull
        @Override
        public Object clone() throws CloneNotSupportedException {
            DataBean obj = null;
            try {
                obj = (DataBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return obj;
        }

        public String getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getF_name() {
            return f_name;
        }

        public String getS_name() {
            return s_name;
        }

        public String getAc_name() {
            return ac_name;
        }

        public String getMonth_day() {
            return month_day;
        }

        public String getYear_month() {
            return year_month;
        }

        public String getCtime() {
            return ctime;
        }

        public int getBeantype() {
            return beantype;
        }

        public String getDay() {
            return day;
        }

        public String getHours_mi() {
            return hours_mi;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setF_name(String f_name) {
            this.f_name = f_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public void setAc_name(String ac_name) {
            this.ac_name = ac_name;
        }

        public void setMonth_day(String month_day) {
            this.month_day = month_day;
        }

        public void setYear_month(String year_month) {
            this.year_month = year_month;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setBeantype(int beantype) {
            this.beantype = beantype;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setHours_mi(String hours_mi) {
            this.hours_mi = hours_mi;
        }

        public String getUserid() {
            return userid;
        }

        public String getF_classid() {
            return f_classid;
        }

        public String getS_classid() {
            return s_classid;
        }

        public String getType() {
            return type;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setF_classid(String f_classid) {
            this.f_classid = f_classid;
        }

        public void setS_classid(String s_classid) {
            this.s_classid = s_classid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }


        /**
         * Returns beantype unchanged. The library's multi-item adapters read getItemType to pick
         * the row layout, so this int decides how each row is shown.
         */
        @Override
        public int getItemType() {
            return beantype;
        }


    }
}
