/*
 * Holds budget figures stored as strings, a percentage and a per-month DataBean list. The money,
 * pay_money and surplus getters parse the stored text and return it reformatted to two decimals,
 * while the setters store text unchanged.
 */
package com.ixronia.mm_dym.common.bean.book;

import com.ixronia.mm_dym.common.base.BaseBean;

import java.text.DecimalFormat;
import java.util.List;

public class BudgetBean extends BaseBean {
    private int percentage; //百分比
    private String money;
    private String pay_money;
    private String surplus;
    private List<DataBean> data;


    /**
     * Parses money as a double and formats it with the pattern "0.00", so "1234.5" returns
     * "1234.50" and "3" returns "3.00", with no grouping separator. The decimal separator follows
     * the default locale. Double.parseDouble throws NullPointerException if money is null and
     * NumberFormatException on non-numeric text.
     */
    public String getMoney() {
        return new DecimalFormat("0.00").format(Double.parseDouble(money));
    }

    /**
     * Same parse-and-format step as getMoney, applied to pay_money, with the same exceptions on
     * null or non-numeric text.
     */
    public String getPay_money() {
        return new DecimalFormat("0.00").format(Double.parseDouble(pay_money));
    }

    /**
     * Same parse-and-format step as getMoney, applied to surplus.
     */
    public String getSurplus() {
        return new DecimalFormat("0.00").format(Double.parseDouble(surplus));
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public static class DataBean {

        /**
         * A float, so amounts are binary approximations; month is an int, and no range is enforced
         * here.
         */
        private float money;
        private int month;

        public float getMoney() {
            return money;
        }

        public int getMonth() {
            return month;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public void setMonth(int month) {
            this.month = month;
        }
    }
}
