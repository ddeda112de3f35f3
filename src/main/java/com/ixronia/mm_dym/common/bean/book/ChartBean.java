/*
 * Holds chart totals as text, a per-day DataBean list and r_data, a list of DetailBean rows reused
 * from StatisticsBean. getTotal and getAvg parse and reformat their strings, while the nested
 * entries return their values exactly as set.
 */
package com.ixronia.mm_dym.common.bean.book;

import com.ixronia.mm_dym.common.base.BaseBean;

import java.text.DecimalFormat;
import java.util.List;

public class ChartBean extends BaseBean {

    private String total;
    private String avg;
    private List<DataBean> data;

    private List<StatisticsBean.DataBean.DetailBean> r_data;


    public List<StatisticsBean.DataBean.DetailBean> getR_data() {
        return r_data;
    }

    public void setR_data(List<StatisticsBean.DataBean.DetailBean> r_data) {
        this.r_data = r_data;
    }


    /**
     * Parses total as a double and formats it with the pattern "0.00", so "87" becomes "87.00" and
     * "0.5" becomes "0.50". It throws NullPointerException when total is null and
     * NumberFormatException on non-numeric text, and the decimal separator follows the default
     * locale.
     */
    public String getTotal() {
        return new DecimalFormat("0.00").format(Double.parseDouble(total));
    }

    /**
     * Same parsing and two-decimal formatting as getTotal, applied to avg.
     */
    public String getAvg() {
        return new DecimalFormat("0.00").format(Double.parseDouble(avg));
    }

    public List<DataBean> getData() {
        return data;
    }


    public void setTotal(String total) {
        this.total = total;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total_money and num are returned as raw strings, without the two-decimal formatting
         * applied to the outer total and avg; day is an int and date a string.
         */
        private String total_money;
        private String num;
        private int day;
        private String date;


        public String getTotal_money() {
            return total_money;
        }

        public String getNum() {
            return num;
        }

        public int getDay() {
            return day;
        }

        public String getDate() {
            return date;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
