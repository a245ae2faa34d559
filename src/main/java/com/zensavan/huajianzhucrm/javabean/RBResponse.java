package com.zensavan.huajianzhucrm.javabean;

/**
 * The backend's answer to every call: code 1001 = success, 2016 = not logged in, other = error
 * with msg; data is the AES-encrypted JSON result (AESUtils.desAESCode).
 */
public class RBResponse {
    public int code;
    public String msg;
    public String data;
}
