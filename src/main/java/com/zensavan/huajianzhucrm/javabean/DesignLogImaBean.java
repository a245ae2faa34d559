/*
 * Gson maps a result array from JSON into ResultDTO records of seventeen string fields, keyed by
 * their @SerializedName names. Every field has a getter that returns "" when the value is null, so
 * callers receive text even for absent keys. The result list has no getter and stays null when the
 * key is missing, so check it before iterating.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DesignLogImaBean implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    /**
     * One record per element of the result array; it is Serializable so it can be written with
     * Java serialization alongside its outer bean.
     */
    public static class ResultDTO implements Serializable {

        @SerializedName("desginZid")
        public String desginZid;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("cad")
        public String cad;
        @SerializedName("projectDesginId")
        public String projectDesginId;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("pdf")
        public String pdf;
        /**
         * This shares its key name with orderDegsinId in DesignLogBean.ListDTO.
         */
        @SerializedName("orderDegsinId")
        public String orderDegsinId;
        @SerializedName("vrHtml")
        public String vrHtml;
        @SerializedName("createDate")
        public String createDate;
        /**
         * totalDuration is text, so converting it to a number must allow for the "" the getter
         * returns when it is absent.
         */
        @SerializedName("totalDuration")
        public String totalDuration;
        /**
         * desginStatus is compared as text; a missing value reads as "", which matches no
         * non-empty status.
         */
        @SerializedName("desginStatus")
        public String desginStatus;
        @SerializedName("desginName")
        public String desginName;
        @SerializedName("desginPhone")
        public String desginPhone;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("name")
        public String name;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getDesginZid() {
            return desginZid==null?"":desginZid;
        }

        public String getCad() {
            return cad==null?"":cad;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        public String getDesginName() {
            return desginName==null?"":desginName;
        }

        public String getDesginPhone() {
            return desginPhone==null?"":desginPhone;
        }

        public String getDesginStatus() {
            return desginStatus==null?"":desginStatus;
        }

        public String getImgUrl() {
            return imgUrl==null?"":imgUrl;
        }

        public String getOrderDegsinId() {
            return orderDegsinId==null?"":orderDegsinId;
        }

        public String getPdf() {
            return pdf==null?"":pdf;
        }

        public String getProjectCode() {
            return projectCode==null?"":projectCode;
        }

        public String getProjectDesginId() {
            return projectDesginId==null?"":projectDesginId;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public String getTotalDuration() {
            return totalDuration==null?"":totalDuration;
        }

        public String getVrHtml() {
            return vrHtml==null?"":vrHtml;
        }
        /**
         * Declared after the getters, but Gson maps it by the video key regardless of its position
         * in the class.
         */
        @SerializedName("video")
        public String video;
        public String getVideo() {
            return video==null?"":video;
        }
    }
}
