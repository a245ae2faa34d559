package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/** An app version offered for download: id, file name, description and download URL. */
public class AppInfoEntity implements Serializable {
    private String id;
    private String name;
    private String description;
    private String url;

    public AppInfoEntity(String id, String name, String description, String url) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
