/*
 * Holds a three-level result. The top holder has an Integer code, a String message and one
 * DataBean. That DataBean carries a String count, an Integer days value and a list of
 * ChildDataBean. Each child pairs a list of DiaryDay.DiaryDayItem entries with a list of ListBean
 * entries, each holding a dtime string and an imglist string. Every accessor only stores or
 * returns its field, so nothing is computed or checked, and each reference field other than mcount
 * stays null until its setter runs.
 */
package com.ixronia.mm_dym.common.bean;

import java.util.List;

import app.painter.DiaryDay;

public class DiaryYearBean{

    private Integer code;
    private DataBean data;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * count is kept as a String while days is an Integer, so a caller must parse count before
         * doing arithmetic on it; this class does no parsing.
         */
        private String count;
        private List<ChildDataBean> data;
        private Integer days;

        public String getCount() {
            return count;
        }

        public List<ChildDataBean> getData() {
            return data;
        }

        public Integer getDays() {
            return days;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setData(List<ChildDataBean> Data) {
            this.data = Data;
        }

        public void setDays(Integer days) {
            this.days = days;
        }

        public static class ChildDataBean {
            private List<DiaryDay.DiaryDayItem> dayList;
            private List<ListBean> list;
            /**
             * Starts as "0" rather than null, so reading it before setMcount returns that string;
             * calling setMcount with null replaces the default with null.
             */
            private String mcount = "0";

            public List<DiaryDay.DiaryDayItem> getDayList() {
                return dayList;
            }

            public List<ListBean> getList() {
                return list;
            }

            public String getMcount() {
                return mcount;
            }

            public void setDayList(List<DiaryDay.DiaryDayItem> DayList) {
                this.dayList = DayList;
            }

            public void setList(List<ListBean> List) {
                this.list = List;
            }

            public void setMcount(String mcount) {
                this.mcount = mcount;
            }

            public static class ListBean {

                private String dtime;
                /**
                 * imglist is a single String, not a list; this class does no splitting of it into
                 * separate entries.
                 */
                private String imglist;

                public String getDtime() {
                    return dtime;
                }

                public String getImglist() {
                    return imglist;
                }

                public void setDtime(String dtime) {
                    this.dtime = dtime;
                }

                public void setImglist(String imglist) {
                    this.imglist = imglist;
                }
            }
        }
    }
}
