/*
 * A per-day record stored through LitePal and also Serializable, so the same object can be saved
 * to the database and passed wherever Java serialization is used. It keeps a user id, a date
 * string, a long ctime, five int levels for flow, desire, mood, pain and colour, and text fields
 * for weight, temperature, behaviour, symptom and medicine. No setter validates or clamps its
 * value.
 */
package com.ixronia.mm_dym.common.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class MenstruationDayBean extends LitePalSupport implements Serializable {
    private int userid;
    private String cdate;//填写日期
    /**
     * ctime is a separate long next to the cdate string, and the class does not derive one from
     * the other. A caller that sets cdate must also set ctime if records are ordered by it.
     */
    private long ctime;//倒叙时间
    /**
     * The int levels all start at 0, so an entry that was never rated reads 0 rather than null.
     */
    private int flow = 0;//经量级数
    private int love = 0;//性欲级数
    private int mood = 0;//心情级数
    private int menalgia = 0;//经痛级数
    private int yuejingColor = 0;//月经颜色
    /**
     * tizhong, tiwen and medicine start as empty strings, but habit and symptom start as null, so
     * code reading these text fields must handle both empty and null.
     */
    private String tizhong = "";//体重
    private String tiwen = "";//体温
    private String habit;//行为
    private String symptom;//症状
    private String medicine = "";//药物

    public String getCdate() {
        return cdate;
    }

    public long getCtime() {
        return ctime;
    }

    public int getFlow() {
        return flow;
    }

    public String getHabit() {
        return habit;
    }

    public int getLove() {
        return love;
    }

    public String getMedicine() {
        return medicine;
    }

    public int getMenalgia() {
        return menalgia;
    }

    public int getMood() {
        return mood;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getTiwen() {
        return tiwen;
    }

    public String getTizhong() {
        return tizhong;
    }

    public int getUserid() {
        return userid;
    }

    public int getYuejingColor() {
        return yuejingColor;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public void setHabit(String habit) {
        this.habit = habit;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public void setMenalgia(int menalgia) {
        this.menalgia = menalgia;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setTiwen(String tiwen) {
        this.tiwen = tiwen;
    }

    public void setTizhong(String tizhong) {
        this.tizhong = tizhong;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setYuejingColor(int yuejingColor) {
        this.yuejingColor = yuejingColor;
    }
}
