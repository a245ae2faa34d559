/*
 * Built from a name alone; zid, uid and phone stay null and isSelect false until the picker's
 * setters run, so getZid can return null.
 */
package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * One person of the pinyin picker lists (MarketListActivity…5), grouped by the name's initial.
 */
public class GoodMan implements Serializable {
    private String name;
    private String zid;
    private String uid;
    private String phone;
    private String userCode;
    /**
     * Starts false, and only setSelect changes it.
     */
    private boolean isSelect;

    public GoodMan(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
