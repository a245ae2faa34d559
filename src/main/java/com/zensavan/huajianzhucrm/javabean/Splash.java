/*
 * Wraps one nested bean of plain String fields that a caller fills and reads through setters and
 * getters. No value is converted, trimmed or checked, so numbers, flags and links come back
 * exactly as they were set, and parsing them is left to the code that reads them.
 */
package com.zensavan.huajianzhucrm.javabean;

/**
 * The outer object only exists to hold specialPosConts, which stays null until setSpecialPosConts
 * is called.
 */
public class Splash {

    private SpecialPosContsBean specialPosConts;

    public SpecialPosContsBean getSpecialPosConts() {
        return specialPosConts;
    }

    public void setSpecialPosConts(SpecialPosContsBean specialPosConts) {
        this.specialPosConts = specialPosConts;
    }

    /**
     * Static nested, so it can be created and filled on its own, without a Splash instance.
     */
    public static class SpecialPosContsBean {
        private String authenticationStatus; // 认证状态
        private String openScreenPics;
        /**
         * Held as Strings rather than numbers, so an empty or non-numeric value is stored without
         * complaint.
         */
        private String sourceNums;
        private String farmersIncome;
        /**
         * A String, so callers must parse it before counting down; a value like "abc" is accepted
         * here.
         */
        private String countDown; //倒计时
        private String linkType; //跳转类型
        private String positionPics;
        private String switchName; //开关名称
        private String url; //跳转链接


        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getOpenScreenPics() {
            return openScreenPics;
        }

        public void setOpenScreenPics(String openScreenPics) {
            this.openScreenPics = openScreenPics;
        }

        public String getSourceNums() {
            return sourceNums;
        }

        public void setSourceNums(String sourceNums) {
            this.sourceNums = sourceNums;
        }

        public String getFarmersIncome() {
            return farmersIncome;
        }

        public void setFarmersIncome(String farmersIncome) {
            this.farmersIncome = farmersIncome;
        }

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getPositionPics() {
            return positionPics;
        }

        public void setPositionPics(String positionPics) {
            this.positionPics = positionPics;
        }

        public String getSwitchName() {
            return switchName;
        }

        public void setSwitchName(String switchName) {
            this.switchName = switchName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            // Stored as given, with no format check.
            this.url = url;
        }
    }
}
