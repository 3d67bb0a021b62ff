package com.welvirel.app.iczoom.model.my;

/**
 * The update-check reply: the version code of the newest published apk.
 */
public class Apk {

    /**
     * Null when the reply has no datas object, so check it before calling getVersionCode.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int versionCode;

        public int getVersionCode() {
            return versionCode;
        }
    }
}
