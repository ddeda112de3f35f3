package com.ixronia.mm_dym.common.bean;

/**
 * A diary mood from assets/diary_state_info.json: index as stored with a diary, name, and icon as a drawable name.
 */
public class DiaryStateBean {

    private Integer index;
    private String name;
    private String icon;

    public Integer getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
