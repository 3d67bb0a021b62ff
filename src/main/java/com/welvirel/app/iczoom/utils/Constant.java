/*
 * Groups shared constants as nested interfaces, so callers name them by path such as
 * Constant.URL.MEMBER. Every field is implicitly public static final. Nothing here holds state or
 * runs code, and several nested interfaces are empty.
 */
package com.welvirel.app.iczoom.utils;

public interface Constant {

    String HTTP = "";

    interface Receiver {

    }

    interface TOKEN {

        String refresh_token="YOUR_REFRESH_TOKEN";
    }

    interface URL {

        String Home_Host = "https://app.vendor.example";
        /**
         * 用户
         */
        String MEMBER = "/investor/portal";

        String Command = "command";
    }


    interface HttpKey {

    }

    interface Type {
        /**
         * The five type values run from 1 to 5 with no gaps.
         */
        int TYPE1 = 1;
        int TYPE2 = 2;
        int TYPE3 = 3;
        int TYPE4 = 4;
        int TYPE5 = 5;
    }

    interface BundleKey {
        String PHONE = "phone";
        /**
         * This key is "Type" with a capital letter, while User.TYPE is "type", so the two strings
         * name different keys.
         */
        String TYPE = "Type";
        String ERROR = "error";
        String POSITION = "position";
        String LISTDATA = "listdata";
        String StockId = "StockId";

    }

    interface KE_FU {

    }

    interface RequestCode {

        /**
         * These codes run from 1001 to 1010 with no repeats, so each one identifies a single
         * request.
         */
        int MainIsLogin = 1001;
        int SelectPhoto = 1002;
        int OpenCamera = 1003;
        /**
         * 查看图片
         */
        int ViewPhotos = 1004;
        //关闭查看图片
        int CloseViewPhoto = 1005;
        int CloseViewPhotoAndSelectPhot = 1006;
        /**
         * 设置页面
         */
        int SETTINGCODE = 1007;
        //打开相册
        int OpenAlbum = 1008;
        /**
         * 修改个签页面
         */
        int MODIFYGEQIAN = 1009;
        /**
         * 修改更多信息
         */
        int MODIFYMOREINFORMATION = 1010;
    }

    interface User {
        /**
         * 投资人id
         */
        String ID = "investorId";
        String LOGIN_NAME = "loginName";
        String PASSWORD = "password";
        String TYPE = "type";
        String EMAIL = "email";
        String MOBILE = "mobile";
        String SEX = "sex";
        String SIGN ="sign";
        String HEAD_IMG = "img";
        /**
         * QQ号码
         */
        String QQ="4000000000";
        String NAME = "name";
        String CREATE_TIME = "createtime";
        String ACCESSTOKEN = "accesstoken";
        String REFRESHTOKEN = "refreshtoken";

        /**
         * This field shares its name with FILE.FILE_NAME but holds different text, so qualify it
         * by its interface.
         */
        String FILE_NAME = "FileName";

    }

    interface FILE {

        String FILE_NAME = "UserData";

    }
}
