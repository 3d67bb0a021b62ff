/*
 * Maps one page of messages from a reply into rows of id, title, content, type name, ready-made
 * time text and read flag. With no setters or constructor, only reflective mapping such as a JSON
 * parser can fill it.
 */
package com.welvirel.app.iczoom.model.message;

import java.util.List;

/**
 * A page of the member's messages; readed is 0 while a message is unread.
 */
public class MessageData {

    /**
     * Stays null unless the parsed reply sets it.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int id;
        private String title;
        private String content;
        private String typeName;
        private String createTimeFormat;
        private int readed;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public int getReaded() {
            return readed;
        }
    }
}
