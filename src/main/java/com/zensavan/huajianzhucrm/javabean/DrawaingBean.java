/*
 * Gson maps an obj object from JSON into ObjDTO, which holds a drawingList of DrawingListDTO
 * items, a completionRate and a gProject. DrawingListDTO is the only class here with setters, so
 * its items can also be built or changed in code, and its getters return "" for null. ObjDTO's
 * getters for completionRate and gProject return null unchanged.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrawaingBean implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {

        public GProjectTopDTO getgProject() {
            return gProject;
        }

        @SerializedName("drawingList")
        public List<DrawingListDTO> drawingList;
        /**
         * A Double, so an absent key yields null, and unboxing getCompletionRate() to a double
         * throws NullPointerException.
         */
        @SerializedName("completionRate")
        public Double completionRate;
        @SerializedName("gProject")
        public GProjectTopDTO gProject;


        public Double getCompletionRate() {
            return completionRate;
        }

        /**
         * A null drawingList gives a new empty list that is not kept, so adding to it leaves the
         * bean unchanged.
         */
        public List<DrawingListDTO> getDrawingList() {
            return drawingList == null ? new ArrayList<>() : drawingList;
        }

        public static class DrawingListDTO implements Serializable {

            @SerializedName("activityType")
            public String activityType;
            @SerializedName("desginUrl")
            public String desginUrl;
            @SerializedName("VRImg")
            public String VRImg;
            @SerializedName("pdfImg")
            public String pdfImg;


            public void setDesginUrl(String desginUrl) {
                this.desginUrl = desginUrl;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public void setVRImg(String VRImg) {
                this.VRImg = VRImg;
            }

            public void setPdfImg(String pdfImg) {
                this.pdfImg = pdfImg;
            }

            public String getDesginUrl() {
                return desginUrl == null ? "" : desginUrl;
            }

            public String getActivityType() {
                return activityType == null ? "" : activityType;
            }

            public String getVRImg() {
                return VRImg == null ? "" : VRImg;
            }

            public String getPdfImg() {
                return pdfImg == null ? "" : pdfImg;
            }
        }
    }
}
