/*
 * Holds the payment accounts from get_account, each a DataBean with an id, a name and a local
 * selection flag.
 */
package com.ixronia.mm_dym.common.bean.book;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * Payment accounts (get_account).
 */
public class AccountBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * isSelect marks the account picked on the record screen.
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * Starts false for every account, and setSelect changes only this object, so keeping a
         * single selection means clearing the others.
         */
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Setter for isSelect, named in the JavaBean style that matches the isSelect() getter.
         */
        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
