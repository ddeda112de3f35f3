package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of the year period sync: begin is the start of the latest period, in ms.
 */
public class SynYearBean extends BaseBean {

    private long begin;

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }
}
