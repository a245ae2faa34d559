/*
 * Models a JSON reply listing defined options, each with codes, a name and show and select flags
 * stored as strings. The getters turn null strings into "", while zid may be null. Setters let
 * callers change most entry fields after parsing.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectNameBean implements Serializable {
    /**
     * Null when the key is missing; there is no null-safe accessor for it.
     */
    @SerializedName("defineList")
    public List<DefineListDTO> defineList;


    public static class DefineListDTO implements Serializable {
        /**
         * Numeric id kept boxed, so getZid can return null.
         */
        @SerializedName("zid")
        public Integer zid;
        @SerializedName("uid")
        public String uid;
        /**
         * Refers to another entry by code; nothing here resolves or checks that reference.
         */
        @SerializedName("parentCode")
        public String parentCode;
        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("defineName")
        public String defineName;
        /**
         * The flags are text. Compare them against the getter result, which is never null.
         */
        @SerializedName("isShow")
        public String isShow;//是否展示
        @SerializedName("isSelect")
        public String isSelect;//是否选中

        public String getIsSelect() {
            return isSelect == null ? "" : isSelect;
        }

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

        public Integer getZid() {
            return zid;
        }

        /**
         * The setters assign directly with no checks, so null can be stored; the matching getter
         * still turns it into "".
         */
        public void setDefineCode(String defineCode) {
            this.defineCode = defineCode;
        }

        public void setDefineName(String defineName) {
            this.defineName = defineName;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setZid(Integer zid) {
            this.zid = zid;
        }
    }
}
