package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * One tile of a picture grid: the image shown, the URL opened, and the kind as status ("0"
 * picture, "1" VR, "2" video, "3" PDF … as each adapter reads it).
 */
public class PicBean implements Serializable {
    private String imgUrl;
    private String status;
    private String urlStr;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrlStr() {
        return urlStr;
    }

    public void setUrlStr(String urlStr) {
        this.urlStr = urlStr;
    }
}
