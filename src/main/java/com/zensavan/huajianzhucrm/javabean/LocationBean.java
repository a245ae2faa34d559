/*
 * Filled field by field through the setters only. Nothing here validates the coordinates or joins
 * the address parts into one string.
 */
package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/** A located position and its address parts. */
public class LocationBean implements Serializable {
    /**
     * Doubles default to 0.0, so a bean whose setLatitude and setLongitude were never called reads
     * as 0.0, 0.0 rather than as missing.
     */
    private double latitude;
    private double longitude;
    /**
     * The name fields start null and stay null for any part the location does not set.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String townName;
    private String countryName;
    private String detailAddress;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
