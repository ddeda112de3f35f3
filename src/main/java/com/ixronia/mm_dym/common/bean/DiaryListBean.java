/*
 * Paged diary list response holding a code, a message, a count, an islast value and a list of
 * entries. Each entry implements MultiItemEntity, so a multi-type adapter asks getItemType for its
 * layout; that returns viewType, which is 1 unless setViewType changes it. Entries are
 * Serializable, so they can be passed whole between components, and they carry display defaults
 * such as font color and size.
 */
package com.ixronia.mm_dym.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DiaryListBean {

    private Integer code;
    private String msg;
    private Integer count;
    /**
     * An Integer wrapper, so a response without it leaves null, and callers reading it as an int
     * must check first.
     */
    private Integer islast;
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public Integer getIslast() {
        return islast;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIslast(Integer islast) {
        this.islast = islast;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Serializing an entry also serializes mendata when it is non-null, so MenstruationDayBean
     * must be Serializable too, or writing fails with NotSerializableException. With no
     * serialVersionUID declared, the default one is computed from this class's shape.
     */
    public static class DataBean implements MultiItemEntity, Serializable {

        private String id;
        private String title;
        private String content;
        private String ctime;
        private String bgsrc;
        private String type;
        private String imglist;
        private String userid;
        /**
         * The only nested object, which stays null until setMendata is called.
         */
        private MenstruationDayBean mendata;

        /**
         * A new entry starts with these values: jinqiTime "1", viewType 1, moodurl and weatherurl
         * 0, day "01", fontcolor "#333333", fontsize "16" as text, isShowMood false and daystatus
         * "0". week stays null.
         */
        private String jinqiTime = "1";
        private int viewType = 1;
        private int moodurl = 0;
        private int weatherurl = 0;
        private String day = "01";
        /**
         * A hex color string, in the form Color.parseColor reads.
         */
        private String fontcolor = "#333333";
        /**
         * The size is kept as text, so it must be parsed to a number before use.
         */
        private String fontsize = "16";
        private boolean isShowMood = false;
        private String week;
        private String daystatus = "0";

        public String getDaystatus() {
            return daystatus;
        }

        public void setDaystatus(String daystatus) {
            this.daystatus = daystatus;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        @Override
        public int getItemType() {
            // getItemType and getViewType return the same field, so setViewType changes which
            // layout type the adapter gets for this entry.
            return viewType;
        }

        public boolean isShowMood() {
            return isShowMood;
        }

        public void setShowMood(boolean showMood) {
            isShowMood = showMood;
        }

        public String getFontcolor() {
            return fontcolor;
        }

        public void setFontcolor(String fontcolor) {
            this.fontcolor = fontcolor;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getWeatherurl() {
            return weatherurl;
        }

        public void setWeatherurl(int weatherurl) {
            this.weatherurl = weatherurl;
        }

        public int getMoodurl() {
            return moodurl;
        }

        public void setMoodurl(int moodurl) {
            this.moodurl = moodurl;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getViewType() {
            return viewType;
        }

        public String getJinqiTime() {
            return jinqiTime;
        }

        public void setJinqiTime(String jinqiTime) {
            this.jinqiTime = jinqiTime;
        }

        public String getBgsrc() {
            return bgsrc;
        }

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }

        public String getId() {
            return id;
        }

        public String getImglist() {
            return imglist;
        }

        public MenstruationDayBean getMendata() {
            return mendata;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUserid() {
            return userid;
        }

        public void setBgsrc(String bgsrc) {
            this.bgsrc = bgsrc;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImglist(String imglist) {
            this.imglist = imglist;
        }

        public void setMendata(MenstruationDayBean mendata) {
            this.mendata = mendata;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
