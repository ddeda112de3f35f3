/*
 * A LitePal model: extending LitePalSupport lets instances be saved and queried through that
 * library. Each row holds begin and end as longs, a month string and an int userid.
 */
package com.ixronia.mm_dym.common.bean;

import org.litepal.crud.LitePalSupport;

public class MenstruationBean extends LitePalSupport {
    /**
     * The class sets no order between begin and end, and both read 0 until set.
     */
    private long begin;//开始时间
    private long end;//结束时间
    private String month;
    private int userid;

    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return end;
    }

    public String getMonth() {
        return month;
    }

    public int getUserid() {
        return userid;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
