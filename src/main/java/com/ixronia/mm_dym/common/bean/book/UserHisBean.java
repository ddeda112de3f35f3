/*
 * Holds a response payload: the outer bean wraps one DataBean of summary figures, and DataBean
 * carries a list of DaysdataBean rows. Every figure is kept as a string. Six money getters in
 * DataBean parse their string and re-format it to two decimals on every read, while the rest
 * return the stored value as is. Each DaysdataBean reports its beantype as its multi-item type, so
 * one list can mix row kinds. The four-argument constructor builds a row that carries only a date
 * label and two amounts.
 */
package com.ixronia.mm_dym.common.bean.book;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixronia.mm_dym.common.base.BaseBean;

import base.BaseItem;

import java.text.DecimalFormat;
import java.util.List;

public class UserHisBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers of getData must handle null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All amounts and counts are stored as raw strings; only the six money getters below turn
         * them into numbers, and only for display.
         */
        private String budget;
        private String count;
        private String daycount;
        private List<DaysdataBean> daysdata;
        private String in_total;
        private String income_money;
        private String pay_money;
        private String pay_total;
        private String sup_money;
        private String sup_total;
        private String total;

        /**
         * Parses the string as a double and formats it with a fresh DecimalFormat("0.00"), e.g.
         * "3" gives "3.00" and "1234.5" gives "1234.50" with no grouping. A null field throws
         * NullPointerException and non-numeric text throws NumberFormatException, so it must be
         * set before reading. The decimal separator comes from the default locale.
         */
        public String getIn_total() {
            return new DecimalFormat("0.00").format(Double.parseDouble(in_total));
        }

        /**
         * Same parse-and-format as getIn_total, with the same failures on a null or non-numeric
         * income_money.
         */
        public String getIncome_money() {
            return new DecimalFormat("0.00").format(Double.parseDouble(income_money));
        }

        /**
         * Same two-decimal formatting, applied to pay_money.
         */
        public String getPay_money() {
            return new DecimalFormat("0.00").format(Double.parseDouble(pay_money));
        }

        /**
         * Same two-decimal formatting, applied to pay_total.
         */
        public String getPay_total() {
            return new DecimalFormat("0.00").format(Double.parseDouble(pay_total));
        }

        /**
         * Same two-decimal formatting; note the per-row DaysdataBean.getSup_money returns its
         * value unformatted.
         */
        public String getSup_money() {
            return new DecimalFormat("0.00").format(Double.parseDouble(sup_money));
        }

        /**
         * Same two-decimal formatting, applied to sup_total.
         */
        public String getSup_total() {
            return new DecimalFormat("0.00").format(Double.parseDouble(sup_total));
        }

        /**
         * Unlike the money getters, budget, count, daycount and total are returned exactly as
         * stored and may be null.
         */
        public String getBudget() {
            return budget;
        }

        public String getCount() {
            return count;
        }

        public String getDaycount() {
            return daycount;
        }

        /**
         * Returns the stored list itself, so changes made through it change this bean; null when
         * never set.
         */
        public List<DaysdataBean> getDaysdata() {
            return daysdata;
        }

        public String getTotal() {
            return total;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDaycount(String daycount) {
            this.daycount = daycount;
        }

        public void setDaysdata(List<DaysdataBean> daysdata) {
            this.daysdata = daysdata;
        }

        public void setIn_total(String in_total) {
            this.in_total = in_total;
        }

        public void setIncome_money(String income_money) {
            this.income_money = income_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setPay_total(String pay_total) {
            this.pay_total = pay_total;
        }

        public void setSup_money(String sup_money) {
            this.sup_money = sup_money;
        }

        public void setSup_total(String sup_total) {
            this.sup_total = sup_total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * A single list entry that doubles as a multi-item entity and is cloneable for making row
         * copies.
         */
        public static class DaysdataBean extends BaseItem implements MultiItemEntity, Cloneable {

            private String ac_name;
            private String account;
            private String ctime;
            private String date;
            private String day;
            private String f_classid;
            private String f_name;
            private String hours_mi;
            private String id;
            private String isdel;
            private String money;
            private String remark;
            private String s_classid;
            private String s_name;
            private String sup_money;
            private String type;
            private String userid;
            private String week;
            private String year_month;

            /**
             * Display flags that start false and change only through their setters.
             */
            private boolean isShowtime = false;
            private boolean isFinal = false;
            private boolean isNewYear = false;
            /**
             * Returned by getItemType, so it decides which view type the row is given.
             */
            private int beantype;

            /**
             * Builds a row from a date label and two amounts; every other string field stays null
             * and the flags stay false.
             */
            public DaysdataBean(String month_day, String pay_money, String in_money, int beantype) {
                this.beantype = beantype;
                this.month_day = month_day;
                this.pay_money = pay_money;
                this.in_money = in_money;
            }

            /**
             * The copy comes from super.clone(), so the new row holds the same String references
             * and flag values. If that call throws, the stack trace is printed and null is
             * returned.
             */
            @NonNull
            @Override
            public Object clone() throws CloneNotSupportedException {
                DaysdataBean daysdataBean = null;
                try {
                    daysdataBean = (DaysdataBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return daysdataBean;
            }

            /**
             * Leaves all fields at their defaults, so beantype, and therefore the item type, is 0
             * until setBeantype is called.
             */
            public DaysdataBean() {
            }

            /**
             * Filled by the four-argument constructor; pay_money here is a separate per-row field
             * from DataBean.pay_money and is never formatted.
             */
            private String month_day;
            private String pay_money;
            private String in_money;

            public String getAc_name() {
                return ac_name;
            }

            public String getAccount() {
                return account;
            }

            public int getBeantype() {
                return beantype;
            }

            public String getCtime() {
                return ctime;
            }

            public String getDate() {
                return date;
            }

            public String getDay() {
                return day;
            }

            public String getF_classid() {
                return f_classid;
            }

            public String getF_name() {
                return f_name;
            }

            public String getHours_mi() {
                return hours_mi;
            }

            public String getId() {
                return id;
            }

            public String getIn_money() {
                return in_money;
            }

            public String getIsdel() {
                return isdel;
            }

            /**
             * Exposes beantype as the entity's item type, so calling setBeantype moves the row to
             * another view type.
             */
            @Override
            public int getItemType() {
                return beantype;
            }

            public String getMoney() {
                return money;
            }

            public String getMonth_day() {
                return month_day;
            }

            public String getPay_money() {
                return pay_money;
            }

            public String getRemark() {
                return remark;
            }

            public String getS_classid() {
                return s_classid;
            }

            public String getS_name() {
                return s_name;
            }

            /**
             * Returns the raw string, not the two-decimal form that DataBean.getSup_money gives.
             */
            public String getSup_money() {
                return sup_money;
            }

            public String getType() {
                return type;
            }

            public String getUserid() {
                return userid;
            }

            public String getWeek() {
                return week;
            }

            public String getYear_month() {
                return year_month;
            }

            public boolean isFinal() {
                return isFinal;
            }

            public boolean isNewYear() {
                return isNewYear;
            }

            public boolean isShowtime() {
                return isShowtime;
            }

            public void setAc_name(String ac_name) {
                this.ac_name = ac_name;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setBeantype(int beantype) {
                this.beantype = beantype;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setF_classid(String f_classid) {
                this.f_classid = f_classid;
            }

            public void setF_name(String f_name) {
                this.f_name = f_name;
            }

            /**
             * Sets the isFinal flag; isNewYear and isShowtime have matching setters.
             */
            public void setFinal(boolean aFinal) {
                isFinal = aFinal;
            }

            public void setHours_mi(String hours_mi) {
                this.hours_mi = hours_mi;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIn_money(String in_money) {
                this.in_money = in_money;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setMonth_day(String month_day) {
                this.month_day = month_day;
            }

            public void setNewYear(boolean newYear) {
                isNewYear = newYear;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setS_classid(String s_classid) {
                this.s_classid = s_classid;
            }

            public void setS_name(String s_name) {
                this.s_name = s_name;
            }

            public void setShowtime(boolean showtime) {
                isShowtime = showtime;
            }

            public void setSup_money(String sup_money) {
                this.sup_money = sup_money;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public void setYear_month(String year_month) {
                this.year_month = year_month;
            }
        }
    }
}
