package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;
import java.util.List;

/** Answer of user/getUserInfo: the user with his hobbies list. */
public class UserInfoEntity implements Serializable {
    public UserBean user;

    public static class UserBean implements Serializable {
        public List<Object> hobbiesList;
    }
}
