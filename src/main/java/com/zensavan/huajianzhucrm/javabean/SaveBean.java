/*
 * Maps a save response whose payload sits under the "obj" key. ObjDTO holds flat fields for the
 * saved record, a list of SourceRoomBedListDTO entries and one SourceStepsDTO object. None of the
 * classes define getters, so every read goes straight to a public field and must allow for null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveBean implements Serializable {
    /**
     * Null when the response has no "obj" key.
     */
    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("belongCode")
        public String belongCode;
        @SerializedName("createBy")
        public String createBy;
        /**
         * createDate and updateDate are Long numbers rather than strings, so a date sent as
         * non-numeric text fails the parse.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("detailAddress")
        public String detailAddress;
        /**
         * Gson matches the key exactly as written here, "exchanage", so changing the spelling on
         * either side stops this field from filling.
         */
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("fullScore")
        public Double fullScore;
        /**
         * houseArea and wholeArea are Integer, so a JSON area with a fractional part, such as
         * 12.5, fails the parse instead of being rounded.
         */
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("ordinaryPrice")
        public Double ordinaryPrice;
        @SerializedName("phone")
        public String phone;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("score")
        public Double score;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("sourceCode")
        public String sourceCode;
        /**
         * Null when the key is absent, and no getter substitutes an empty list, so check for null
         * before iterating.
         */
        @SerializedName("sourceRoomBedList")
        public List<SourceRoomBedListDTO> sourceRoomBedList;
        @SerializedName("sourceSteps")
        public SourceStepsDTO sourceSteps;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("status")
        public String status;
        @SerializedName("step")
        public String step;
        @SerializedName("summerPrice")
        public Double summerPrice;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("winterPrice")
        public Double winterPrice;

        public static class SourceRoomBedListDTO implements Serializable {
            @SerializedName("bedNum")
            public Integer bedNum;
            @SerializedName("bedSize")
            public String bedSize;
            @SerializedName("bedType")
            public String bedType;
            @SerializedName("roomCode")
            public String roomCode;
        }

        /**
         * The step fields are boxed Integers, so unboxing one that the JSON left out throws
         * NullPointerException.
         */
        public static class SourceStepsDTO implements Serializable {
            @SerializedName("certification")
            public Integer certification;
            @SerializedName("rentPrice")
            public Integer rentPrice;
            @SerializedName("sacilitiesServices")
            public Integer sacilitiesServices;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceDescription")
            public Integer sourceDescription;
            @SerializedName("sourcePic")
            public Integer sourcePic;
            @SerializedName("sourceSituation")
            public Integer sourceSituation;
            @SerializedName("uid")
            public String uid;
        }
    }
}
