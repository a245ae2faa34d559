package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Pictures of a customer's rooms; the upload screens make a sourceRoomListDTO per uploaded file.
 */
public class SourceRoomListBean implements Serializable {
    @SerializedName("sourceRoomList")
    public List<sourceRoomListDTO> sourceRoomList;

    public static class sourceRoomListDTO implements Serializable {
        @SerializedName("type")
        public String type;
        @SerializedName("imgUrl")
        public String imgUrl;
    }
}
