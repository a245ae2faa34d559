package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Area list; SelectAreaAdapter shows each ListBean by its name.
 */
public class AddressEntity implements Serializable {
    public static class ListBean implements Serializable {
        @SerializedName("name")
        public String name;

        public String getName() {
            return name == null ? "" : name;
        }
    }
}
