/*
 * Pairs a file path with a display name. Outside code gets instances from of(path), which sets
 * only the path and leaves the name null until setPathName. Both getters return "" for null.
 */
package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

public class PDfBean implements Serializable {
    public String filePath;
    public String pathName;//名字

    public static PDfBean of(String path) {
        return new PDfBean(path);
    }

    private PDfBean(String path) {
        this.filePath = path;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPathName() {
        return pathName == null ? "" : pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }
}
