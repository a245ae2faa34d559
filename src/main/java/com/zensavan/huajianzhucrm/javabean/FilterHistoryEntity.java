/*
 * Holds one set of filter choices as eight plain string fields with setters and getters. Unlike
 * the beans beside it, it has no @SerializedName keys, does not implement Serializable, and its
 * getters return null rather than "" for unset fields.
 */
package com.zensavan.huajianzhucrm.javabean;

public class FilterHistoryEntity {

    private String sourceTypes; //来源
    private String areaCode; //区域
    /**
     * Price and area bounds are stored as text, so a caller comparing ranges must parse them;
     * Integer.parseInt(getBeginPrice()) on an unset value throws NumberFormatException because the
     * getter returns null.
     */
    private String beginPrice; //开始价格
    private String endPrice; //结束价格
    private String beginAcreage; //开始面积
    private String decorationStyles; //装修风格
    private String endAcreage; //结束面积
    private String facilities; //设施

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setSourceTypes(String sourceTypes) {
        this.sourceTypes = sourceTypes;
    }

    public void setBeginPrice(String beginPrice) {
        this.beginPrice = beginPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setBeginAcreage(String beginAcreage) {
        this.beginAcreage = beginAcreage;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public void setDecorationStyles(String decorationStyles) {
        this.decorationStyles = decorationStyles;
    }

    public void setEndAcreage(String endAcreage) {
        this.endAcreage = endAcreage;
    }

    public String getSourceTypes() {
        return sourceTypes;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBeginPrice() {
        return beginPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public String getBeginAcreage() {
        return beginAcreage;
    }

    public String getDecorationStyles() {
        return decorationStyles;
    }

    public String getEndAcreage() {
        return endAcreage;
    }

    public String getFacilities() {return facilities;
    }
}
