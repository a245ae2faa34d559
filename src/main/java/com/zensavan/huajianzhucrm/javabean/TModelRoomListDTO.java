/*
 * Binds one JSON object of text fields, two Long dates and a Double deposit to public fields
 * through Gson, with a getter and a setter for each field. The getters split into two groups:
 * allScore, appearance, buildingStyle, deliveryStatus, designerUid, detail, detialPic, floor,
 * mainPic, materialType, modelCode, modelName, modelType, special and structure turn null into "",
 * while every other getter returns its field unchanged and can yield null. Setters store whatever
 * they are given, so a value set by hand is read back through the same two rules.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared; Gson and callers use the implicit one, leaving every field null
 * until parsing or a setter fills it.
 */
public class TModelRoomListDTO implements Serializable {

    @SerializedName("allScore")
    public String allScore;
    @SerializedName("appearance")
    public String appearance;
    @SerializedName("area")
    public String area;
    @SerializedName("bedRoom")
    public String bedRoom;
    @SerializedName("buildingStyle")
    public String buildingStyle;
    /**
     * Long, so the JSON value must be a number or a numeric string; other text makes Gson throw
     * JsonSyntaxException and fail the whole parse.
     */
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("deliveryStatus")
    public String deliveryStatus;
    /**
     * Double keeps fractions; like the dates it has no default and stays null when absent.
     */
    @SerializedName("deposit")
    public Double deposit;
    @SerializedName("depth")
    public String depth;
    @SerializedName("designerUid")
    public String designerUid;
    @SerializedName("detail")
    public String detail;
    @SerializedName("detialPic")
    public String detialPic;
    @SerializedName("floor")
    public String floor;
    @SerializedName("livingRoom")
    public String livingRoom;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("materialType")
    public String materialType;
    @SerializedName("modelCode")
    public String modelCode;
    @SerializedName("modelName")
    public String modelName;
    @SerializedName("modelType")
    public String modelType;
    /**
     * Kept as text, so arithmetic needs a parse first, and since getPrice() may return null,
     * Double.parseDouble on it would throw NullPointerException.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("special")
    public String special;
    @SerializedName("structure")
    public String structure;
    @SerializedName("studyRoom")
    public String studyRoom;
    @SerializedName("toiletNum")
    public String toiletNum;
    @SerializedName("toiletRoom")
    public String toiletRoom;
    @SerializedName("uid")
    public String uid;
    @SerializedName("updateDate")
    public Long updateDate;
    @SerializedName("wideFace")
    public String wideFace;

    public String getAllScore() {
        return allScore == null?"":allScore;
    }

    public String getAppearance() {
        return appearance == null?"":appearance;
    }

    /**
     * Returned unchanged, unlike getAppearance() above: null when the key is absent, so string
     * calls on the result need a check.
     */
    public String getArea() {
        return area;
    }

    public String getBedRoom() {
        return bedRoom;
    }

    public String getBuildingStyle() {
        return buildingStyle == null?"":buildingStyle;
    }

    /**
     * Returns the boxed Long as is; unboxing it into a long throws NullPointerException when the
     * key was absent, and the same holds for getUpdateDate().
     */
    public Long getCreateDate() {
        return createDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus == null?"":deliveryStatus;
    }

    /**
     * No 0.0 default, unlike the commission getter in the list bean, so a missing deposit reads as
     * null.
     */
    public Double getDeposit() {
        return deposit;
    }

    public String getDepth() {
        return depth;
    }

    public String getDesignerUid() {
        return designerUid == null?"":designerUid;
    }

    public String getDetail() {
        return detail == null?"":detail;
    }

    public String getDetialPic() {
        return detialPic == null?"":detialPic;
    }

    public String getFloor() {
        return floor == null?"":floor;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public String getMainPic() {
        return mainPic == null?"":mainPic;
    }

    public String getMaterialType() {
        return materialType == null?"":materialType;
    }

    public String getModelCode() {
        return modelCode == null?"":modelCode;
    }

    public String getModelName() {
        return modelName == null?"":modelName;
    }

    public String getModelType() {
        return modelType == null?"":modelType;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecial() {
        return special == null?"":special;
    }

    public String getStructure() {
        return structure == null?"":structure;
    }

    public String getStudyRoom() {
        return studyRoom;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public String getToiletRoom() {
        return toiletRoom;
    }

    /**
     * uid has no default here while designerUid does, so a missing uid is null but a missing
     * designerUid is "".
     */
    public String getUid() {
        return uid;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getWideFace() {
        return wideFace;
    }

    /**
     * Stores the value as given, with no trim or null check; passing null here makes getAllScore()
     * return "" again.
     */
    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    /**
     * Pass-through setter; since getArea() has no default, a null set here comes back as null.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setBedRoom(String bedRoom) {
        this.bedRoom = bedRoom;
    }

    public void setBuildingStyle(String buildingStyle) {
        this.buildingStyle = buildingStyle;
    }

    /**
     * Takes the boxed Long, so null is accepted and later returned by getCreateDate().
     */
    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setDesignerUid(String designerUid) {
        this.designerUid = designerUid;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetialPic(String detialPic) {
        this.detialPic = detialPic;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setStudyRoom(String studyRoom) {
        this.studyRoom = studyRoom;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    public void setToiletRoom(String toiletRoom) {
        this.toiletRoom = toiletRoom;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public void setWideFace(String wideFace) {
        this.wideFace = wideFace;
    }
}
