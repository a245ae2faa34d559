/*
 * Plain holder of public status, desc and data fields plus a protected response string with getter
 * and setter.
 */
package com.zensavan.huajianzhucrm.javabean;

public class RBWeather {
    public int status;
    public String desc;
    public String data;

    protected String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
