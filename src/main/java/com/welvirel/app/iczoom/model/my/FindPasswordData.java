/*
 * Holds one record made of a top-level envelope and a single nested DatasBean, with no logic
 * beyond storing and returning values. The envelope carries three strings, a primitive flag, an
 * untyped object and a wildcard list, and reaches the nested record through datas. Every accessor
 * reads or writes exactly one field with no checks, so null, empty or mismatched values pass
 * through unchanged and callers decide what a missing value means. Objects are usable straight
 * after the implicit no-argument constructor, and no setter depends on another being called first.
 */
package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * No constructor is declared, so a new instance starts with every reference null and
 * successMessage false. A reader therefore cannot tell a flag that was never set from one set to
 * false.
 */
public class FindPasswordData {


    /**
     * operateCode, code and message are independent strings. Nothing here ties a code value to the
     * message or to successMessage, so whatever fills this object has to keep them in agreement.
     */
    private String operateCode;
    private String code;
    private String message;
    /**
     * datas holds one nested record, not a list. It stays null until setDatas is called, so code
     * reaching into it through getDatas needs a null check first.
     */
    private DatasBean datas;
    /**
     * Typed Object, so any value can be stored here. A reader must test with instanceof before
     * casting, because a wrong cast throws ClassCastException.
     */
    private Object flexiPageDto;
    /**
     * Primitive boolean, so it can never be null, and an unset value reads as false.
     */
    private boolean successMessage;
    /**
     * The wildcard lets the setter accept a list of any element type. Through this type, callers
     * can read elements only as Object and can add nothing but null.
     */
    private List<?> authorities;

    public String getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DatasBean itself, so setter calls made on the returned bean change what
     * this envelope holds.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public Object getFlexiPageDto() {
        return flexiPageDto;
    }

    public void setFlexiPageDto(Object flexiPageDto) {
        this.flexiPageDto = flexiPageDto;
    }

    /**
     * The getter uses the JavaBeans "is" prefix for a primitive boolean, so bean-based tools see
     * the property as successMessage.
     */
    public boolean isSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(boolean successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * Returns the very list passed to setAuthorities, not a copy, so changes made through either
     * reference are visible through both.
     */
    public List<?> getAuthorities() {
        return authorities;
    }

    /**
     * Stores the caller's reference as is. Passing null clears the field, and getAuthorities then
     * returns null.
     */
    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }

    /**
     * A static nested class, so it can be created as new FindPasswordData.DatasBean() without an
     * outer instance and cannot see the envelope's fields. Most fields are typed Object. Only
     * member_id, member_name, member_email, member_mobile and identityName are String, and the two
     * bind fields are boolean.
     */
    public static class DatasBean {

        /**
         * From id through endingModifyTime every field is Object, so stored values come back
         * untyped. Turning one into a number or a date takes an explicit check and cast by the
         * caller.
         */
        private Object id;
        private Object ids;
        private Object version;
        private Object createByUserCode;
        private Object createByUserName;
        private Object createTime;
        private Object end_createTime;
        private Object lastModifyByUserCode;
        private Object lastModifyByUserName;
        private Object lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        private Object status;
        /**
         * The underscore is kept in the accessor names, giving getMember_id and setMember_id, so
         * bean-based tools see the property as member_id.
         */
        private String member_id;
        private Object compy_id;
        private String member_name;
        private Object member_contact_name;
        private Object member_truename;
        private Object member_sex;
        private Object member_birthday;
        /**
         * Untyped like its neighbours, so the getter hands back whatever object was stored, or
         * null if none was.
         */
        private Object member_passwd;
        private String member_email;
        /**
         * Primitive boolean, defaulting to false. The paired member_email string is never checked
         * against it, so a bean can hold an email with this flag false, or the flag true with no
         * email.
         */
        private boolean member_email_bind;
        private String member_mobile;
        /**
         * Behaves like member_email_bind: it defaults to false and is never checked against
         * member_mobile.
         */
        private boolean member_mobile_bind;
        private Object member_qq;
        private Object member_login_unm;
        private Object member_time;
        private Object member_login_time;
        private Object member_old_login_time;
        private Object member_login_ip;
        private Object member_old_login_ip;
        private Object member_country;
        private Object member_cityid;
        private Object member_provinceid;
        private Object member_trade_identity;
        private Object manager;
        /**
         * member_not_password and member_again_password are separate untyped fields. Nothing here
         * compares them, so any match between them must be checked by the caller.
         */
        private Object member_not_password;
        private Object member_again_password;
        private Object member_sms_security_code;
        private Object member_enterprise_name;
        private Object member_enterprise_fullname;
        private Object nickname;
        /**
         * One of the few String fields in this bean. It is read and written directly with no
         * trimming or validation.
         */
        private String identityName;

        /**
         * Returns Object, so comparing two ids needs equals rather than ==, and null has to be
         * handled.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getIds() {
            return ids;
        }

        public void setIds(Object ids) {
            this.ids = ids;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public Object getCreateByUserCode() {
            return createByUserCode;
        }

        public void setCreateByUserCode(Object createByUserCode) {
            this.createByUserCode = createByUserCode;
        }

        public Object getCreateByUserName() {
            return createByUserName;
        }

        public void setCreateByUserName(Object createByUserName) {
            this.createByUserName = createByUserName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getEnd_createTime() {
            return end_createTime;
        }

        public void setEnd_createTime(Object end_createTime) {
            this.end_createTime = end_createTime;
        }

        public Object getLastModifyByUserCode() {
            return lastModifyByUserCode;
        }

        public void setLastModifyByUserCode(Object lastModifyByUserCode) {
            this.lastModifyByUserCode = lastModifyByUserCode;
        }

        public Object getLastModifyByUserName() {
            return lastModifyByUserName;
        }

        public void setLastModifyByUserName(Object lastModifyByUserName) {
            this.lastModifyByUserName = lastModifyByUserName;
        }

        public Object getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(Object lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public Object getInitialCreateTime() {
            return initialCreateTime;
        }

        public void setInitialCreateTime(Object initialCreateTime) {
            this.initialCreateTime = initialCreateTime;
        }

        public Object getInitialModifyTime() {
            return initialModifyTime;
        }

        public void setInitialModifyTime(Object initialModifyTime) {
            this.initialModifyTime = initialModifyTime;
        }

        public Object getEndingModifyTime() {
            return endingModifyTime;
        }

        public void setEndingModifyTime(Object endingModifyTime) {
            this.endingModifyTime = endingModifyTime;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public Object getCompy_id() {
            return compy_id;
        }

        public void setCompy_id(Object compy_id) {
            this.compy_id = compy_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public Object getMember_contact_name() {
            return member_contact_name;
        }

        public void setMember_contact_name(Object member_contact_name) {
            this.member_contact_name = member_contact_name;
        }

        public Object getMember_truename() {
            return member_truename;
        }

        public void setMember_truename(Object member_truename) {
            this.member_truename = member_truename;
        }

        public Object getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(Object member_sex) {
            this.member_sex = member_sex;
        }

        public Object getMember_birthday() {
            return member_birthday;
        }

        public void setMember_birthday(Object member_birthday) {
            this.member_birthday = member_birthday;
        }

        public Object getMember_passwd() {
            return member_passwd;
        }

        public void setMember_passwd(Object member_passwd) {
            this.member_passwd = member_passwd;
        }

        public String getMember_email() {
            return member_email;
        }

        public void setMember_email(String member_email) {
            this.member_email = member_email;
        }

        /**
         * Uses the "is" prefix for a primitive boolean, so the bean property is member_email_bind.
         */
        public boolean isMember_email_bind() {
            return member_email_bind;
        }

        public void setMember_email_bind(boolean member_email_bind) {
            this.member_email_bind = member_email_bind;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public boolean isMember_mobile_bind() {
            return member_mobile_bind;
        }

        public void setMember_mobile_bind(boolean member_mobile_bind) {
            this.member_mobile_bind = member_mobile_bind;
        }

        public Object getMember_qq() {
            return member_qq;
        }

        public void setMember_qq(Object member_qq) {
            this.member_qq = member_qq;
        }

        public Object getMember_login_unm() {
            return member_login_unm;
        }

        public void setMember_login_unm(Object member_login_unm) {
            this.member_login_unm = member_login_unm;
        }

        public Object getMember_time() {
            return member_time;
        }

        public void setMember_time(Object member_time) {
            this.member_time = member_time;
        }

        public Object getMember_login_time() {
            return member_login_time;
        }

        public void setMember_login_time(Object member_login_time) {
            this.member_login_time = member_login_time;
        }

        public Object getMember_old_login_time() {
            return member_old_login_time;
        }

        public void setMember_old_login_time(Object member_old_login_time) {
            this.member_old_login_time = member_old_login_time;
        }

        public Object getMember_login_ip() {
            return member_login_ip;
        }

        public void setMember_login_ip(Object member_login_ip) {
            this.member_login_ip = member_login_ip;
        }

        public Object getMember_old_login_ip() {
            return member_old_login_ip;
        }

        public void setMember_old_login_ip(Object member_old_login_ip) {
            this.member_old_login_ip = member_old_login_ip;
        }

        public Object getMember_country() {
            return member_country;
        }

        public void setMember_country(Object member_country) {
            this.member_country = member_country;
        }

        public Object getMember_cityid() {
            return member_cityid;
        }

        public void setMember_cityid(Object member_cityid) {
            this.member_cityid = member_cityid;
        }

        public Object getMember_provinceid() {
            return member_provinceid;
        }

        public void setMember_provinceid(Object member_provinceid) {
            this.member_provinceid = member_provinceid;
        }

        public Object getMember_trade_identity() {
            return member_trade_identity;
        }

        public void setMember_trade_identity(Object member_trade_identity) {
            this.member_trade_identity = member_trade_identity;
        }

        public Object getManager() {
            return manager;
        }

        public void setManager(Object manager) {
            this.manager = manager;
        }

        public Object getMember_not_password() {
            return member_not_password;
        }

        public void setMember_not_password(Object member_not_password) {
            this.member_not_password = member_not_password;
        }

        public Object getMember_again_password() {
            return member_again_password;
        }

        public void setMember_again_password(Object member_again_password) {
            this.member_again_password = member_again_password;
        }

        /**
         * Stored untyped and returned unchanged. No format or length is enforced here.
         */
        public Object getMember_sms_security_code() {
            return member_sms_security_code;
        }

        public void setMember_sms_security_code(Object member_sms_security_code) {
            this.member_sms_security_code = member_sms_security_code;
        }

        public Object getMember_enterprise_name() {
            return member_enterprise_name;
        }

        public void setMember_enterprise_name(Object member_enterprise_name) {
            this.member_enterprise_name = member_enterprise_name;
        }

        public Object getMember_enterprise_fullname() {
            return member_enterprise_fullname;
        }

        public void setMember_enterprise_fullname(Object member_enterprise_fullname) {
            this.member_enterprise_fullname = member_enterprise_fullname;
        }

        public Object getNickname() {
            return nickname;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns the stored String, or null when setIdentityName was never called.
         */
        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }
    }
}
