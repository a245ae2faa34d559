/*
 * Gson model of a file-upload reply with four public string fields and no getters, so each field
 * is null when its key is absent; a JSON boolean such as success:true arrives as "true".
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpFileBean implements Serializable {

    /**
     * success : true
     * headPic : (image url)
     * imgServerUrl : 加密图片
     * type : application/octet-stream
     */

    @SerializedName("success")
    public String success;
    @SerializedName("headPic")
    public String headPic;
    @SerializedName("imgServerUrl")
    public String imgServerUrl;
    @SerializedName("type")
    public String type;
}
