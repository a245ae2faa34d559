/*
 * Gson-mapped list of definition entries, each with a code, a name, a show flag, a parent code and
 * two ids; the getters return "" for any missing string.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PicTitleBean implements Serializable {
    /**
     * No getter guards this list, so it is null when "defineList" is absent and must be checked
     * before iterating.
     */
    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    public static class DefineListDTO implements Serializable {
        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("isShow")
        public String isShow;
        @SerializedName("defineName")
        public String defineName;
        @SerializedName("uid")
        public String uid;
        @SerializedName("parentCode")
        public String parentCode;//父级代码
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
