/*
 * Parses a "projectModify" object holding project and customer text plus two lists: one of
 * code/name pairs, and one of entries carrying define codes and names, a show flag, a parent code
 * and two identifiers. Gson fills the fields by annotated key. The getters turn missing text into
 * empty strings and missing lists into fresh empty lists that are not stored back.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModifyBasicBean implements Serializable {

    /**
     * Left null when the key is absent, so callers must check it before using any getter.
     */
    @SerializedName("projectModify")
    public ProjectModifyDTO projectModify;

    public static class ProjectModifyDTO implements Serializable {
        @SerializedName("projectNumber")
        public String projectNumber;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("name")
        public String name;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("explain")
        public List<ExplainDTO> explain;
        @SerializedName("odlist")
        public List<OdlistDTO> odlist;

        public String getProjectNumber() {
            return projectNumber == null ? "" : projectNumber;
        }

        public String getMobilePhone() {
            return mobilePhone == null ? "" : mobilePhone;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        /**
         * Returns a new empty list on each call when the key is absent; changes made to it are not
         * kept in the bean.
         */
        public List<ExplainDTO> getExplain() {
            return explain == null ? new ArrayList<>() : explain;
        }

        public List<OdlistDTO> getOdlist() {
            return odlist == null ? new ArrayList<>() : odlist;
        }

        /**
         * A simple code and name pair; both read as empty strings when missing.
         */
        public static class ExplainDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getName() {
                return name == null ? "" : name;
            }
        }

        public static class OdlistDTO implements Serializable {
            @SerializedName("defineCode")
            public String defineCode;
            @SerializedName("defineName")
            public String defineName;
            /**
             * isShow is a string, not a boolean, so any check must compare text in the form the
             * payload sends it, and a missing key reads as empty.
             */
            @SerializedName("isShow")
            public String isShow;
            /**
             * parentCode is kept as a raw string; nothing here builds a hierarchy from it, so any
             * grouping by parent is done by callers.
             */
            @SerializedName("parentCode")
            public String parentCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("zid")
            public String zid;

            public String getDefineCode() {
                return defineCode == null ? "" : defineCode;
            }

            public String getDefineName() {
                return defineName == null ? "" : defineName;
            }

            public String getIsShow() {
                return isShow == null ? "" : isShow;
            }

            public String getParentCode() {
                return parentCode == null ? "" : parentCode;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getZid() {
                return zid == null ? "" : zid;
            }
        }
    }
}
