package com.jh.xzdk.model;

/**
 * The reply to an ad request: result 0 with the ad in data, another result where there is none.
 */
public class ADModel2 {
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String photo;
        private String cPhoto;
        private String lPhoto;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCPhoto() {
            return cPhoto;
        }

        public String getLPhoto() {
            return lPhoto;
        }
    }
}
