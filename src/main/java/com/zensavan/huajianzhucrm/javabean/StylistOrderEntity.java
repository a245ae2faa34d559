/*
 * Binds a JSON "list" of entries, each with a code, a name and a count, through Gson; entry
 * getters turn null into "" or 0, and setters let callers build or change entries by hand.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StylistOrderEntity implements Serializable {
    /**
     * No getter, so this is read directly and is null when the key is missing.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable{

        @SerializedName("code")
        public String code;
        @SerializedName("count")
        public Integer count;
        @SerializedName("name")
        public String name;

        public String getCode() {
            return code == null ?"":code;
        }

        public String getName() {
            return name == null?"":name;
        }

        public Integer getCount() {
            return  count == null? 0:count;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
