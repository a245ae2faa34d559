/*
 * Gson maps the "button" JSON array into a list of ButtonDTO items.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetButtonBean implements Serializable {

    @SerializedName("button")
    public List<ButtonDTO> button;

}
