package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Area list; SelectAreaAdapter shows each ListBean by its name.
 */
public class AddressEntity implements Serializable {
    @SerializedName("list")
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;

        public String getName() {
            return name == null ? "" : name;
        }
    }
}
