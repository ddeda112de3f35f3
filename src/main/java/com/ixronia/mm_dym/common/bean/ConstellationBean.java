/*
 * Groups the horoscope texts of one sign into four nested holders: today, week, month and year.
 * The holders have only getters, with no setters or constructors taking values. Their fields can
 * therefore be set only by reflection, as a JSON parser does, and any field not filled stays null.
 * Each period carries its own set of topics, and only the year holder keeps lists instead of
 * single strings.
 */
package com.ixronia.mm_dym.common.bean;

import java.util.List;

/**
 * The horoscope texts of one sign, one class per period, parsed from the juhe reply.
 */
public class ConstellationBean {

    /**
     * Today's texts. color and qFriend are plain Strings like the other fields.
     */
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

    /**
     * The week holder has both job and work, each read through its own getter.
     */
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

    /**
     * Month texts: love, work, money and health, with no summary or color.
     */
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

    /**
     * Each year text comes as a list; the first entry is shown.
     */
    public static class YearBean {

        /**
         * Showing the first entry means calling get(0). That fails on a null list and throws on an
         * empty one, so each list is checked before use.
         */
        private List<String> love;
        private List<String> career;
        private List<String> finance;
        private List<String> health;

        public List<String> getLove() {
            return love;
        }

        public List<String> getCareer() {
            return career;
        }

        public List<String> getFinance() {
            return finance;
        }

        public List<String> getHealth() {
            return health;
        }
    }
}
