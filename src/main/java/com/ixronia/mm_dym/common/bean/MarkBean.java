/*
 * Pairs a title and a content string set at construction with an optional info string that stays
 * null until setInfo is called.
 */
package com.ixronia.mm_dym.common.bean;

public class MarkBean {
    private String mark;//标题
    private String name;//内容
    private String info;//打开的链接
    /**
     * info is not a constructor argument, so it is null on every newly built instance.
     */
    public MarkBean(String mark, String name) {
        this.mark = mark;
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }
}
