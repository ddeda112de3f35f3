/*
 * Holds a statistics result: a total string and a list of DetailBean rows, each with a percentage,
 * money, f_name and f_classid. ChartBean reuses DetailBean for its r_data list, so a change to
 * DetailBean's fields affects both beans.
 */
package com.ixronia.mm_dym.common.bean.book;

import com.ixronia.mm_dym.common.base.BaseBean;

import java.util.List;

public class StatisticsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total is returned as raw text, unlike ChartBean.getTotal, which reformats its value to
         * two decimals.
         */
        private String total;
        private List<DetailBean> detail;

        public String getTotal() {
            return total;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            /**
             * An int, so only whole numbers fit, and it reads 0 when unset; nothing here keeps it
             * within 0 to 100.
             */
            private int percentage;
            /**
             * Returned exactly as set; it needs the same "0.00" parse-and-format step that
             * BudgetBean and ChartBean apply when two decimals are wanted.
             */
            private String money;
            private String f_name;
            private String f_classid;

            public int getPercentage() {
                return percentage;
            }

            public String getMoney() {
                return money;
            }

            public String getF_name() {
                return f_name;
            }

            public String getF_classid() {
                return f_classid;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setF_name(String f_name) {
                this.f_name = f_name;
            }

            public void setF_classid(String f_classid) {
                this.f_classid = f_classid;
            }
        }
    }
}
