/*
 * Holds a record parsed by Gson with a mobile phone, a name and a list of ListDTO items, each with
 * a code, name, parent name and price. Every getter replaces null with "", 0.0 or an empty list,
 * while the public fields keep the raw values.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseInformationEntity implements Serializable {

    public String getMobilePhone() {
        return mobilePhone==null ? "" : mobilePhone;
    }

    @SerializedName("mobilePhone")
    public String mobilePhone;

    public String getName() {
        return name==null ? "" : name;
    }

    @SerializedName("name")
    public String name;

    /**
     * A null field gives a new empty list on each call that is not stored, so additions to it
     * never reach the bean.
     */
    public List<ListDTO> getList() {
        return list==null ? new ArrayList<>() : list;
    }

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        public String getParentName() {
            return parentName==null ? "" : parentName;
        }

        @SerializedName("parentName")
        public String parentName;

        public String getCode() {
            return code==null ? "" : code;
        }

        @SerializedName("code")
        public String code;

        public Double getPrice() {
            return price==null ? 0.00: price;
        }

        @SerializedName("price")
        public Double price;

        public String getName() {
            return name==null ? "" : name;
        }

        @SerializedName("name")
        public String name;

    }

}
