// Stand-in for com.amap.api.location.AMapLocation of the AMap location SDK (not served by any
// registry here): one location fix with its address parts, or an error.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    public static final int LOCATION_TYPE_GPS = 1;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String cityCode = "";
    private String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    /** The whole address: province, city, district, street and number. */
    public String getAddress() {
        return province + (province.equals(city) ? "" : city) + district + street + streetNum;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    /** Sets the address parts in the order country, province, city, district, street, number,
     *  city code, area code; missing ones stay empty. */
    public void setAddressParts(String... parts) {
        String[] p = new String[8];
        for (int i = 0; i < p.length; i++) {
            p[i] = i < parts.length && parts[i] != null ? parts[i].trim() : "";
        }
        country = p[0];
        province = p[1];
        city = p[2];
        district = p[3];
        street = p[4];
        streetNum = p[5];
        cityCode = p[6];
        adCode = p[7];
    }
}
