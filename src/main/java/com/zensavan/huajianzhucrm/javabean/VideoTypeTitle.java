/*
 * Gson model of a list of category definitions, each with a show flag, codes and a display name.
 * All values are strings, and each has a setter and a null-masking getter.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoTypeTitle implements Serializable {

    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    /**
     * One definition. parentCode and defineCode are kept as text, which preserves leading zeros
     * such as the sample's 02 and 0201; reading them as numbers would drop those zeros.
     */
    public static class DefineListDTO implements Serializable{
        /**
         * isShow : Y
         * zid : 38
         * parentCode : 02
         * defineCode : 0201
         * uid : CYMFd7f4ffe18244ec5a3abb487fce14b94b622020-04-17 19:05:18
         * defineName : 最新排序
         */

        @SerializedName("isShow")
        public String isShow;
        @SerializedName("zid")
        public String zid;
        @SerializedName("parentCode")
        public String parentCode;
        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("defineName")
        public String defineName;

        /**
         * Setters store the value as passed, null included. The getter then reports null as an
         * empty string, so getIsShow cannot tell an unset flag from an empty one.
         */
        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setZid(String zid) {
            this.zid = zid;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setDefineCode(String defineCode) {
            this.defineCode = defineCode;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setDefineName(String defineName) {
            this.defineName = defineName;
        }

        /**
         * An absent value gives "" rather than null, so calling equals on the returned string
         * never throws.
         */
        public String getIsShow() {
            return isShow==null?"":isShow;
        }

        public String getZid() {
            return zid==null?"":zid;
        }

        public String getParentCode() {
            return parentCode==null?"":parentCode;
        }

        public String getDefineCode() {
            return defineCode==null?"":defineCode;
        }

        public String getUid() {
            return uid==null?"":uid;
        }

        public String getDefineName() {
            return defineName==null?"":defineName;
        }
    }
}
