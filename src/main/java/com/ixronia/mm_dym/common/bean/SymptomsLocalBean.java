/*
 * Holds a named, id-tagged group of symptom entries, each one a DetailBean with its own name, id,
 * icon name and check state. The outer bean stores and returns the same list reference it is
 * given, so changes made through getDetail show up in the bean itself.
 */
package com.ixronia.mm_dym.common.bean;

import java.util.List;

public class SymptomsLocalBean {
    private String name;
    private String id;
    private List<DetailBean> detail;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        private String name;
        private String id;
        private String iconName;
        /**
         * Boxed, so it is null until set, and unboxing it straight into an int throws
         * NullPointerException when unset.
         */
        private Integer checked;
        /**
         * Starts false under both constructors, because field initializers run before either
         * constructor body.
         */
        private boolean isZdy = false;

        public DetailBean() {
        }

        /**
         * Sets only name and iconName; id and checked stay null and isZdy stays false.
         */
        public DetailBean(String name, String iconName) {
            this.name = name;
            this.iconName = iconName;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getIconName() {
            return iconName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public Integer getChecked() {
            return checked;
        }

        public void setChecked(Integer checked) {
            this.checked = checked;
        }

        public boolean isZdy() {
            return isZdy;
        }

        public void setZdy(boolean zdy) {
            isZdy = zdy;
        }
    }
}
