package com.zensavan.huajianzhucrm.ui.activity.gridview;

import java.io.Serializable;

/**
 * One tag or grid item: the text shown, the code it stands for (iconRes), and a third value that
 * the lists use as a count or flag (phone).
 */
public class Model implements Serializable {
    private String name;
    private String iconRes;
    private String phone;

    public Model(String name, String iconRes, String phone) {
        this.name = name;
        this.iconRes = iconRes;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getIconRes() {
        return iconRes;
    }

    public String getPhone() {
        return phone;
    }
}
