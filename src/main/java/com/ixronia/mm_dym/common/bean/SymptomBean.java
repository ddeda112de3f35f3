/*
 * A LitePal model for one named symptom per row, with a long ctime, a name, an int symptom_id and
 * an int userid. Extending LitePalSupport lets instances be saved and queried through that
 * library.
 */
package com.ixronia.mm_dym.common.bean;

import org.litepal.crud.LitePalSupport;

public class SymptomBean extends LitePalSupport {
    private long ctime;//倒叙时间
    private String name;//症状名
    /**
     * symptom_id and userid are primitive ints, so an unset value reads 0.
     */
    private int symptom_id;
    private int userid;
    public long getCtime() {
        return ctime;
    }

    public String getName() {
        return name;
    }

    public int getSymptom_id() {
        return symptom_id;
    }

    public int getUserid() {
        return userid;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSymptom_id(int symptom_id) {
        this.symptom_id = symptom_id;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
