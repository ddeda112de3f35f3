package com.ixronia.mm_dym.common.bean.book;

/**
 * Icon of a bill category, from assets/class_info.json: name is the drawable name for the category id.
 */
public class ClassResBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
