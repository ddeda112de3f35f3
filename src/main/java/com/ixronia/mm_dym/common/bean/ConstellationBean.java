package com.ixronia.mm_dym.common.bean;

/**
 * The horoscope texts of one sign, one class per period, parsed from the juhe reply.
 */
public class ConstellationBean {

    public static class TodayBean {

        private String all;
        private String love;
        private String work;
        private String money;
        private String health;
        private String summary;
        private String color;
        private String qFriend;

        public String getAll() {
            return all;
        }

        public String getLove() {
            return love;
        }

        public String getWork() {
            return work;
        }

        public String getMoney() {
            return money;
        }

        public String getHealth() {
            return health;
        }

        public String getSummary() {
            return summary;
        }

        public String getColor() {
            return color;
        }

        public String getQFriend() {
            return qFriend;
        }
    }

    public static class WeekBean {

        private String love;
        private String job;
        private String work;
        private String money;

        public String getLove() {
            return love;
        }

        public String getJob() {
            return job;
        }

        public String getWork() {
            return work;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class MonthBean {

        private String love;
        private String work;
        private String money;
        private String health;

        public String getLove() {
            return love;
        }

        public String getWork() {
            return work;
        }

        public String getMoney() {
            return money;
        }

        public String getHealth() {
            return health;
        }
    }

    public static class YearBean {

        private String love;
        private String career;
        private String finance;
        private String health;

        public String getLove() {
            return love;
        }

        public String getCareer() {
            return career;
        }

        public String getFinance() {
            return finance;
        }

        public String getHealth() {
            return health;
        }
    }
}
