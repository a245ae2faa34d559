/*
 * Carries one "customerProjectState" object parsed by Gson: two image references, a house state,
 * remarks, a total area, two spans and four direction values. Every field is a String, even
 * totalArea and the spans, and each getter returns "" in place of null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BiaodiBean implements Serializable {

    /**
     * Null when the response lacks "customerProjectState"; no getter defaults it, so check it
     * before reading.
     */
    @SerializedName("customerProjectState")
    public CustomerProjectStateDTO customerProjectState;

    public static class CustomerProjectStateDTO implements Serializable {

        /**
         * Holds whatever string the server sends for the image; "" here means the key was missing
         * or null.
         */
        public String getAroundImg() {
            return aroundImg==null ? "" : aroundImg;
        }

        @SerializedName("aroundImg")
        public String aroundImg;

        public String getCustomerId() {
            return customerId==null ? "" : customerId;
        }

        @SerializedName("customerId")
        public String customerId;

        /**
         * The four direction fields default separately, so some can be "" while others carry
         * values.
         */
        public String getEastNum() {
            return eastNum==null ? "" : eastNum;
        }

        @SerializedName("eastNum")
        public String eastNum;

        /**
         * Returned as the server's text, for example "12.5"; Double.parseDouble on the "" default
         * throws NumberFormatException, so test for empty first.
         */
        public String getEastWestSpan() {
            return eastWestSpan==null ? "" : eastWestSpan;
        }

        @SerializedName("eastWestSpan")
        public String eastWestSpan;

        public String getHouseState() {
            return houseState==null ? "" : houseState;
        }

        @SerializedName("houseState")
        public String houseState;

        public String getId() {
            return id==null ? "" : id;
        }

        @SerializedName("id")
        public String id;

        public String getNorthNum() {
            return northNum==null ? "" : northNum;
        }

        @SerializedName("northNum")
        public String northNum;

        public String getNorthSouthSpan() {
            return northSouthSpan==null ? "" : northSouthSpan;
        }

        @SerializedName("northSouthSpan")
        public String northSouthSpan;

        public String getRemarks() {
            return remarks==null ? "" : remarks;
        }

        @SerializedName("remarks")
        public String remarks;

        public String getSouthNum() {
            return southNum==null ? "" : southNum;
        }

        @SerializedName("southNum")
        public String southNum;

        public String getSubjectImg() {
            return subjectImg==null ? "" : subjectImg;
        }

        @SerializedName("subjectImg")
        public String subjectImg;

        /**
         * totalArea is text, not a number; a missing value reads as "", never 0.
         */
        public String getTotalArea() {
            return totalArea==null ? "" : totalArea;
        }

        @SerializedName("totalArea")
        public String totalArea;

        public String getWestNum() {
            return westNum==null ? "" : westNum;
        }

        @SerializedName("westNum")
        public String westNum;

    }

}
