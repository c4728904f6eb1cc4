/*
 * A member-detail reply. Every field, the date and hour included, is kept as a String, so parsing
 * checks no format.
 */
package com.jh.xzdk.model;

/**
 * A member's birth data: date yyyy-MM-dd and time as an hour.
 */
public class UserDetailsModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String birthDate;
        /**
         * A String, not a number, so callers convert it themselves.
         */
        private String birthTime;
        private String realname;
        private String sex;

        public String getBirthDate() {
            return birthDate;
        }

        public String getBirthTime() {
            return birthTime;
        }

        public String getRealname() {
            return realname;
        }

        public String getSex() {
            return sex;
        }
    }
}
