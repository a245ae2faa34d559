package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of linkUserList: the users of a role for the pinyin pickers.
 */
public class LinkUserListBean implements Serializable {
    @SerializedName("userList")
    public List<UserListDTO> userList;

    public List<UserListDTO> getUserList() {
        return userList == null ? new ArrayList<>() : userList;
    }

    /**
     * getZid may return null; callers append it to "" and then read "null".
     */
    public static class UserListDTO implements Serializable {
        @SerializedName("zid")
        public Integer zid;
        @SerializedName("uid")
        public String uid;
        @SerializedName("realName")
        public String realName;
        @SerializedName("phone")
        public String phone;

        public Integer getZid() {
            return zid;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }
    }
}
