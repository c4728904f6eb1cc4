/*
 * One page of news items. InforList is also the item type of InfoListModel2 and InfoListModel3, so
 * all three kinds share these fields and PagedModel's data and pageInfo.
 */
package com.jh.xzdk.model;

/**
 * One page of news of the first kind.
 */
public class InfoListModel extends PagedModel<InfoListModel.InforList> {
    /**
     * The fields match InformationDetailsActivity.launch's parameters, url through thumImgUrl, in
     * the same order.
     */
    public static class InforList {
        private String url;
        private int infoId;
        private int replyAmount;
        private String title;
        private String shareUrl;
        private String thumImgUrl;

        public String getUrl() {
            return url;
        }

        public int getInfoId() {
            return infoId;
        }

        public int getReplyAmount() {
            return replyAmount;
        }

        public String getTitle() {
            return title;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getThumImgUrl() {
            return thumImgUrl;
        }
    }
}
