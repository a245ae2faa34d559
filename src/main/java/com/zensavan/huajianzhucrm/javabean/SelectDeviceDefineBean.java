/*
 * Holds the device list parsed from the "deviceList" key; the field stays null when that key is
 * absent.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectDeviceDefineBean implements Serializable {
    @SerializedName("deviceList")
    public List<DeviceListDTO> deviceList;
}
