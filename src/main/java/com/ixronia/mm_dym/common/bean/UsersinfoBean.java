/*
 * Extends BaseBean and holds a user profile in the nested DataBean: a set of int flags and
 * counters, display font settings and account details. Many fields carry defaults, so a fresh or
 * partly filled instance reads as zeros, empty text or the default font rather than null. The
 * remaining fields are boxed numbers or strings that stay null until set.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

public class UsersinfoBean extends BaseBean {

    /**
     * Null until setData runs; getData hands back the same instance, so edits made through it
     * change this bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All nine int values from usecoin to isflow start at 0 explicitly. Being primitives they
         * can never be null and need no null check, but an unset value cannot be told apart from
         * an explicit 0.
         */
        private int usecoin = 0;
        private int isreciate = 0;
        private int isad = 0;
        private int isemoji = 0;
        private int isletter = 0;
        private int isstickers = 0;
        private int ispassword = 0;
        private int isaccount = 0;
        private int isflow = 0;
        /**
         * desc and birthday start as empty strings, so calls such as length or equals work before
         * any setter runs; a setter given null still replaces that default with null.
         */
        private String desc = "";
        private String id;
        private String mobile;
        /**
         * Boxed, unlike the int flags above, so it is null when unset and auto-unboxing it throws
         * NullPointerException.
         */
        private Integer istourist;
        /**
         * Plain int with no initializer, so it reads 0 until set, the same as the explicit
         * defaults above.
         */
        private int istip;
        private String openid;
        private String headimgurl;
        private String nickname;
        private String ip;
        /**
         * last_time is a Long and ctime an Integer; both are null until set, so unboxing either
         * needs a null check first.
         */
        private Long last_time;
        private Integer ctime;
        private String email;
        private String password;
        private String treelevel;
        private String birthday = "";

        /**
         * Declared among the fields; its position has no effect, since Java resolves class members
         * regardless of their order.
         */
        public int getIsstickers() {
            return isstickers;
        }

        /**
         * Kept as text, so arithmetic on them needs parsing first, and Integer.parseInt throws
         * NumberFormatException on an empty or non-numeric value.
         */
        private String period_num;
        private String period_week;

        /**
         * Font defaults are strings: "18" must be parsed to a number before use as a size, and
         * "#333333" is a hex RGB colour string.
         */
        private String fontsize = "18";
        private String fontcolor = "#333333";

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }

        public String getFontcolor() {
            return fontcolor;
        }

        public void setFontcolor(String fontcolor) {
            this.fontcolor = fontcolor;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public Integer getIstourist() {
            return istourist;
        }

        public int getIstip() {
            return istip;
        }

        public String getOpenid() {
            return openid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIp() {
            return ip;
        }

        public Long getLast_time() {
            return last_time;
        }

        public Integer getCtime() {
            return ctime;
        }

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }

        public String getTreelevel() {
            return treelevel;
        }

        public int getUsecoin() {
            return usecoin;
        }

        public String getPeriod_num() {
            return period_num;
        }

        public String getPeriod_week() {
            return period_week;
        }

        public int getIspassword() {
            return ispassword;
        }

        public String getDesc() {
            return desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setIstourist(Integer istourist) {
            this.istourist = istourist;
        }

        public void setIstip(int istip) {
            this.istip = istip;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setLast_time(Long last_time) {
            this.last_time = last_time;
        }

        public void setCtime(Integer ctime) {
            this.ctime = ctime;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setTreelevel(String treelevel) {
            this.treelevel = treelevel;
        }

        public void setUsecoin(int usecoin) {
            this.usecoin = usecoin;
        }


        public void setPeriod_num(String period_num) {
            this.period_num = period_num;
        }

        public void setPeriod_week(String period_week) {
            this.period_week = period_week;
        }

        public int getIsreciate() {
            return isreciate;
        }

        public void setIsreciate(int isreciate) {
            this.isreciate = isreciate;
        }

        public int getIsad() {
            return isad;
        }

        public void setIsad(int isad) {
            this.isad = isad;
        }

        public int getIsemoji() {
            return isemoji;
        }

        public void setIsemoji(int isemoji) {
            this.isemoji = isemoji;
        }

        public int getIsletter() {
            return isletter;
        }

        public void setIsletter(int isletter) {
            this.isletter = isletter;
        }

        public void setIsstickers(int isstickers) {
            this.isstickers = isstickers;
        }

        public void setIspassword(int ispassword) {
            this.ispassword = ispassword;
        }

        public int getIsaccount() {
            return isaccount;
        }

        public void setIsaccount(int isaccount) {
            this.isaccount = isaccount;
        }

        public int getIsflow() {
            return isflow;
        }

        public void setIsflow(int isflow) {
            this.isflow = isflow;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }
}
