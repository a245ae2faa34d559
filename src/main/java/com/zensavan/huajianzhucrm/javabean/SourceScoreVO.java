/*
 * Holds one property's scoring inputs and its total score as a Serializable value object, filled
 * through setters and read back through getters. Every String setter except setSourceCode trims
 * its input and lets null through unchanged, so stored text never has leading or trailing
 * whitespace. Numeric inputs are kept as given: the Double fields can stay null, while the int
 * fields default to 0. The total score is stored boxed, but it is read and written as a primitive
 * double, so an unset total reads as 0.
 */
package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance starts with every reference field null and
 * outMinutes and driveTime at 0 until the setters run.
 */
public class SourceScoreVO implements Serializable {
	/**
	 * Fixed at 1 so serialized instances stay readable by this class until the field layout
	 * changes in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;

	private String sourceCode;// 房屋编号
	private String propertyRight;// 是否有产证
	private String hasDispute;// 产证是否有争议
	private String isSelf;// 自有或个人或非自有
	/**
	 * Boxed, so it can be null until setDistance is called; getDistance returns that null instead
	 * of a default.
	 */
	private Double distance;// 乡镇距离
	private String livable;// 适合居住的乡镇
	/**
	 * A primitive int, so an unset value and an explicit 0 read the same through getOutMinutes.
	 */
	private int outMinutes;// 城区距离
	/**
	 * Trimmed on set like the other String fields, and null until set.
	 */
	private String isNorthtown;
	/**
	 * A primitive int like outMinutes, so it defaults to 0 rather than null.
	 */
	private int driveTime;// 车程
	private String adjoinEnvir;// 周边环境
	private String naturalEnvir;// 自然环境
	private String peripheralEnvir;// 周边环境
	private String supportFacilities;// 配套设施
	private String mainStruct;// 主体结构
	private String roofingMaterials;// 屋顶材料
	private String exteriorWall;// 外墙面
	private String exteriorFloor;// 外地面
	private String door;// 门窗
	private String innerRoof;// 室内屋顶
	private String innerWall;// 室内墙面
	private String innerFloor;// 室内地面
	private String rentCosts;// 租金
	private String sourceDecorate;// 装修情况
	/**
	 * Boxed Double with no default; getCostPerformance returns null if it was never set.
	 */
	private Double costPerformance;// 性价比。
	private String hasRelocatePlan;// 是否有拆迁计划。
	private String otherHourse;// 周边人户有房。
	private String otherRelated;// 周边人有关系。
	private String otherCommon;// 其他情况。
	private String villageCommitteeWitness;// 村委证明。
	private String thirdPartyWitness;// 第三方证明
	private String remark;// 附加信息。
	/**
	 * Boxed so it starts as null; getTotalScore turns that null into 0 when read.
	 */
	private Double totalScore;// 总分

    /**
     * These five distances are held as trimmed Strings, unlike distance, which is a Double, so
     * callers must parse them before doing any arithmetic.
     */
    private String airDistance; //距离航空港距离
    private String highRailDistance; // 高铁站距离
    private String railDistance; //普铁站距离
    private String highRoadDistance; //高速出口距离
    private String roadDistance; //国道出口距离

	public String getPropertyRight() {
		return propertyRight;
	}

	public void setPropertyRight(String propertyRight) {
		// Trimming pattern shared by the String setters: null is stored as null, " yes " is stored
		// as "yes", and a string of only spaces becomes "" rather than null.
		this.propertyRight = propertyRight == null ? null : propertyRight.trim();
	}

	public String getHasDispute() {
		return hasDispute;
	}

	public void setHasDispute(String hasDispute) {
		this.hasDispute = hasDispute == null ? null : hasDispute.trim();
	}

	public String getIsSelf() {
		return isSelf;
	}

	public void setIsSelf(String isSelf) {
		this.isSelf = isSelf == null ? null : isSelf.trim();
	}

	public Double getDistance() {
		return distance;
	}

	public void setDistance(Double distance) {
		// Stored without a null check or rounding, so null and negative values are kept exactly as
		// passed.
		this.distance = distance;
	}

	public String getLivable() {
		return livable;
	}

	public void setLivable(String livable) {
		this.livable = livable == null ? null : livable.trim();
	}

	public int getOutMinutes() {
		return outMinutes;
	}

	public void setOutMinutes(int outMinutes) {
		// Any int is accepted, with no range check.
		this.outMinutes = outMinutes;
	}

	public String getIsNorthtown() {
		return isNorthtown;
	}

	public void setIsNorthtown(String isNorthtown) {
		this.isNorthtown = isNorthtown == null ? null : isNorthtown.trim();
	}

	public int getDriveTime() {
		return driveTime;
	}

	public void setDriveTime(int driveTime) {
		this.driveTime = driveTime;
	}

	public String getAdjoinEnvir() {
		return adjoinEnvir;
	}

	public void setAdjoinEnvir(String adjoinEnvir) {
		this.adjoinEnvir = adjoinEnvir == null ? null : adjoinEnvir.trim();
	}

	public String getNaturalEnvir() {
		return naturalEnvir;
	}

	public void setNaturalEnvir(String naturalEnvir) {
		this.naturalEnvir = naturalEnvir == null ? null : naturalEnvir.trim();
	}

	

	public String getPeripheralEnvir() {
		return peripheralEnvir;
	}

	public void setPeripheralEnvir(String peripheralEnvir) {
		this.peripheralEnvir = peripheralEnvir == null ? null : peripheralEnvir.trim();
	}

	public String getSupportFacilities() {
		return supportFacilities;
	}

	public void setSupportFacilities(String supportFacilities) {
		this.supportFacilities = supportFacilities == null ? null : supportFacilities.trim();
	}

	public String getMainStruct() {
		return mainStruct;
	}

	public void setMainStruct(String mainStruct) {
		this.mainStruct = mainStruct == null ? null : mainStruct.trim();
	}

	public String getRoofingMaterials() {
		return roofingMaterials;
	}

	public void setRoofingMaterials(String roofingMaterials) {
		this.roofingMaterials = roofingMaterials == null ? null : roofingMaterials.trim();
	}

	public String getExteriorWall() {
		return exteriorWall;
	}

	public void setExteriorWall(String exteriorWall) {
		this.exteriorWall = exteriorWall == null ? null : exteriorWall.trim();
	}

	public String getExteriorFloor() {
		return exteriorFloor;
	}

	public void setExteriorFloor(String exteriorFloor) {
		this.exteriorFloor = exteriorFloor == null ? null : exteriorFloor.trim();
	}

	public String getDoor() {
		return door;
	}

	public void setDoor(String door) {
		this.door = door == null ? null : door.trim();
	}

	public String getInnerRoof() {
		return innerRoof;
	}

	public void setInnerRoof(String innerRoof) {
		this.innerRoof = innerRoof == null ? null : innerRoof.trim();
	}

	public String getInnerWall() {
		return innerWall;
	}

	public void setInnerWall(String innerWall) {
		this.innerWall = innerWall == null ? null : innerWall.trim();
	}

	public String getInnerFloor() {
		return innerFloor;
	}

	public void setInnerFloor(String innerFloor) {
		this.innerFloor = innerFloor == null ? null : innerFloor.trim();
	}

	public String getRentCosts() {
		return rentCosts;
	}

	public void setRentCosts(String rentCosts) {
		this.rentCosts = rentCosts == null ? null : rentCosts.trim();
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark == null ? null : remark.trim();
	}

	public String getSourceDecorate() {
		return sourceDecorate;
	}

	public void setSourceDecorate(String sourceDecorate) {
		this.sourceDecorate = sourceDecorate == null ? null : sourceDecorate.trim();
	}

	public Double getCostPerformance() {
		return costPerformance;
	}

	public void setCostPerformance(Double costPerformance) {
		// Stored as passed, including null.
		this.costPerformance = costPerformance;
	}

	public String getHasRelocatePlan() {
		return hasRelocatePlan;
	}

	public void setHasRelocatePlan(String hasRelocatePlan) {
		this.hasRelocatePlan = hasRelocatePlan == null ? null : hasRelocatePlan.trim();
	}

	public String getOtherHourse() {
		return otherHourse;
	}

	public void setOtherHourse(String otherHourse) {
		this.otherHourse = otherHourse == null ? null : otherHourse.trim();
	}

	public String getOtherRelated() {
		return otherRelated;
	}

	public void setOtherRelated(String otherRelated) {
		this.otherRelated = otherRelated == null ? null : otherRelated.trim();
	}

	public String getOtherCommon() {
		return otherCommon;
	}

	public void setOtherCommon(String otherCommon) {
		this.otherCommon = otherCommon == null ? null : otherCommon.trim();
	}

	public String getVillageCommitteeWitness() {
		return villageCommitteeWitness;
	}

	public void setVillageCommitteeWitness(String villageCommitteeWitness) {
		this.villageCommitteeWitness = villageCommitteeWitness == null ? null : villageCommitteeWitness.trim();
	}

	public String getThirdPartyWitness() {
		return thirdPartyWitness;
	}

	public void setThirdPartyWitness(String thirdPartyWitness) {
		this.thirdPartyWitness = thirdPartyWitness == null ? null : thirdPartyWitness.trim();
	}

	public String getAirDistance() {
		return airDistance;
	}

	public void setAirDistance(String airDistance) {
		this.airDistance = airDistance == null ? null : airDistance.trim();
	}

	public String getHighRailDistance() {
		return highRailDistance;
	}

	public void setHighRailDistance(String highRailDistance) {
		this.highRailDistance = highRailDistance == null ? null : highRailDistance.trim();
	}

	public String getRailDistance() {
		return railDistance;
	}

	public void setRailDistance(String railDistance) {
		this.railDistance = railDistance == null ? null : railDistance.trim();
	}

	public String getHighRoadDistance() {
		return highRoadDistance;
	}

	public void setHighRoadDistance(String highRoadDistance) {
		this.highRoadDistance = highRoadDistance == null ? null : highRoadDistance.trim();
	}

	public String getRoadDistance() {
		return roadDistance;
	}

	public void setRoadDistance(String roadDistance) {
		this.roadDistance = roadDistance == null ? null : roadDistance.trim();
	}

    /**
     * A null totalScore reads as 0, so calling this before setTotalScore returns 0 rather than
     * failing.
     */
    public double getTotalScore() {
    	return totalScore == null ? 0 : totalScore;
    }
    /**
     * Takes a primitive double that is autoboxed on assignment, so once this has been called the
     * field cannot go back to null through this class.
     */
    public void setTotalScore(double totalScore) {
    	this.totalScore = totalScore;
    }

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		// Unlike the other String setters, this one does not trim, so " A1 " keeps its spaces and
		// will not equal "A1" in a comparison.
		this.sourceCode = sourceCode;
	}

}
