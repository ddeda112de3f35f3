/*
 * Holds the result of saving a record: a msg, a code and a DataBean with coin counts, budget and
 * money totals, a day count and an isalert value. Unlike BudgetBean and ChartBean, its getters
 * return the stored strings without parsing or formatting, so values come back exactly as set.
 */
package com.ixronia.mm_dym.common.bean.book;

public class RecordResultBean {

    private String msg;
    private Integer code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * coin and usecoin are Integer here, while WishCommitBean keeps usecoin as a String, so
         * the same-named value has different types in the two result beans.
         */
        private Integer coin;
        private Integer usecoin;
        /**
         * budget, total, pay_money, income_money and daycount are all strings. Turning "45" into
         * "45.00" for display needs the same parse-and-format step that BudgetBean.getMoney
         * applies.
         */
        private String budget;
        private String total;
        private String pay_money;
        private String income_money;
        private String daycount;
        /**
         * Null when unset, so check it before unboxing.
         */
        private Integer isalert;

        public Integer getCoin() {
            return coin;
        }

        public Integer getUsecoin() {
            return usecoin;
        }

        public String getBudget() {
            return budget;
        }

        public String getTotal() {
            return total;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getIncome_money() {
            return income_money;
        }

        public Integer getIsalert() {
            return isalert;
        }

        public String getDaycount() {
            return daycount;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public void setUsecoin(Integer usecoin) {
            this.usecoin = usecoin;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setDaycount(String daycount) {
            this.daycount = daycount;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setIncome_money(String income_money) {
            this.income_money = income_money;
        }

        public void setIsalert(Integer isalert) {
            this.isalert = isalert;
        }
    }
}
