/*
 * Maps one page of news from a reply into rows of id, title, keyword, classification, image URL
 * and creation time, read only through getters.
 */
package com.welvirel.app.iczoom.model.news;

import java.util.List;

/**
 * A page of news items.
 */
public class NewsData {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int id;
        private String title;
        private String keyword;
        private String classification;
        private String imgurl;
        /**
         * A raw number, not ready text as in MessageData, so any display must format it itself.
         */
        private long createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getClassification() {
            return classification;
        }

        public String getImgurl() {
            return imgurl;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
