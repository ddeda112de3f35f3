/*
 * Extends TagBean with two image-name strings, one for the unselected tag and one for the selected
 * tag. Neither string has a default value.
 */
package com.ixronia.mm_dym.common.bean;

import base.TagBean;

public class MoodBean extends TagBean {
    private String name;//标签的未选中时图片的名字
    private String nameSel;//标签的选中时图片的名字

    public String getName() {
        return name;
    }

    public String getNameSel() {
        return nameSel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameSel(String nameSel) {
        this.nameSel = nameSel;
    }
}
