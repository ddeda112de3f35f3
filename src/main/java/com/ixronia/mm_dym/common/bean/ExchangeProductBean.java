/*
 * Carries the reply of a shop exchange: BaseBean's code and msg, plus a data object with the coins
 * left.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of a shop exchange: the coins left.
 */
public class ExchangeProductBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads 0 when the reply leaves the value out, because an unset int field defaults to 0.
         */
        private int usecoin;

        public int getUsecoin() {
            return usecoin;
        }

        public void setUsecoin(int usecoin) {
            this.usecoin = usecoin;
        }
    }
}
