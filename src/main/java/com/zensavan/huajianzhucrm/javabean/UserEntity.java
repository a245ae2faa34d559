/*
 * Gson fills user and its nine fields by their own names, since none is annotated. Every getter
 * returns the raw value, so missing keys read as null. App.onCreate loads this object through
 * SPUitl.getLocalUser and copies getUser().getUserCode() into App.userCode.
 */
package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/** The stored login: {"user": {...}} of user/loginNoPassword and user/getUserInfo. */
public class UserEntity implements Serializable {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Serializable {
        private String zid;
        private String userCode;
        private String roleCode;
        private String realName;
        private String userName;
        private String phone;
        private String dutiesName;
        private String departmentName;
        private String headPic;

        public String getZid() {
            return zid;
        }

        /**
         * A null here makes App.userCode null rather than "", and Retrofit then leaves the
         * userCode form field out of requests.
         */
        public String getUserCode() {
            return userCode;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getDutiesName() {
            return dutiesName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getHeadPic() {
            return headPic;
        }
    }
}
