/*
 * Holds a Gson-parsed "result" object whose alist is a list of groups, each with a code, name and
 * type and a list of entries. Each entry carries site, procedure, price, pay status, uid, code and
 * type fields. Group getters return empty strings or a fresh empty list for missing keys, but
 * ResultDTO has no getter, so result and alist themselves can be null. Entries also expose
 * setters, so callers can overwrite fields after parsing; a null passed to a setter is hidden
 * again by the getter's empty-string fallback.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrdeProjectListEntity implements Serializable {

    /**
     * Null when "result" is missing; read it directly and test it before use.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * Read as a raw field with no fallback, so an absent alist is null rather than empty;
         * check it before looping over groups.
         */
        @SerializedName("alist")
        public List<AlistDTO> alist;

        public static class AlistDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("list")
            public List<ListDTO> list;
            @SerializedName("type")
            public String type;

            public String getType() {
                return type == null ? "" : type;
            }

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            /**
             * For a missing list this returns a new empty list on each call, so entries added to
             * it are not kept; assign the field to attach a list.
             */
            public List<ListDTO> getList() {
                return list == null ? new ArrayList<>() : list;
            }

            public static class ListDTO implements Serializable {
                @SerializedName("constructionSite")
                public String constructionSite;
                @SerializedName("constructionSiteStr")
                public String constructionSiteStr;
                @SerializedName("code")
                public String code;
                @SerializedName("payStatus")
                public String payStatus;
                /**
                 * price is text, not a number, so totals over entries need parsing by the caller,
                 * and the empty string returned for a missing price does not parse as a number.
                 */
                @SerializedName("price")
                public String price;
                @SerializedName("uid")
                public String uid;
                @SerializedName("workingProcedure")
                public String workingProcedure;
                @SerializedName("procedureName")
                public String procedureName;
                /**
                 * The entry-level type is separate from the group's type field; the two are parsed
                 * independently, and nothing here keeps them equal.
                 */
                @SerializedName("type")
                public String type;

                public String getType() {
                    return type == null ? "" : type;
                }

                /**
                 * The setters store values as given, including null, which the matching getter
                 * then reports as an empty string.
                 */
                public void setType(String type) {
                    this.type = type;
                }

                public String getConstructionSiteStr() {
                    return constructionSiteStr == null ? "" : constructionSiteStr;
                }

                public String getCode() {
                    return code == null ? "" : code;
                }

                public String getPayStatus() {
                    return payStatus == null ? "" : payStatus;
                }

                public String getConstructionSite() {
                    return constructionSite == null ? "" : constructionSite;
                }

                public void setConstructionSite(String constructionSite) {
                    this.constructionSite = constructionSite;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getWorkingProcedure() {
                    return workingProcedure == null ? "" : workingProcedure;
                }

                public void setWorkingProcedure(String workingProcedure) {
                    this.workingProcedure = workingProcedure;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getProcedureName() {
                    return procedureName == null ? "" : procedureName;
                }

                public void setProcedureName(String procedureName) {
                    this.procedureName = procedureName;
                }

                public void setConstructionSiteStr(String constructionSiteStr) {
                    this.constructionSiteStr = constructionSiteStr;
                }

                public void setPayStatus(String payStatus) {
                    this.payStatus = payStatus;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
