/*
 * Carries a Gson-parsed "clock" object of attendance figures. Every day count is a string, so any
 * arithmetic needs parsing by the caller, and each getter returns an empty string for a missing
 * value.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAttendanceBean implements Serializable {
    /**
     * Null when the payload lacks "clock"; the outer class offers no getter that guards it.
     */
    @SerializedName("clock")
    public ClockDTO clock;

    public static class ClockDTO implements Serializable {
        /**
         * Parsing a missing count, read back as an empty string, with Integer.parseInt throws
         * NumberFormatException, so callers converting these counts must handle the missing case
         * first.
         */
        @SerializedName("hiatusDay")
        public String hiatusDay;
        @SerializedName("attendanceDay")
        public String attendanceDay;
        @SerializedName("allWeekday")
        public String allWeekday;
        @SerializedName("lateDay")
        public String lateDay;
        @SerializedName("leaveEarlyDay")
        public String leaveEarlyDay;

        public String getHiatusDay() {
            return hiatusDay == null ? "" : hiatusDay;
        }

        /**
         * The setters accept null without checks; a null stored here still reads back as an empty
         * string through the paired getter.
         */
        public void setHiatusDay(String hiatusDay) {
            this.hiatusDay = hiatusDay;
        }

        public String getAttendanceDay() {
            return attendanceDay == null ? "" : attendanceDay;
        }

        public void setAttendanceDay(String attendanceDay) {
            this.attendanceDay = attendanceDay;
        }

        public String getAllWeekday() {
            return allWeekday == null ? "" : allWeekday;
        }

        public void setAllWeekday(String allWeekday) {
            this.allWeekday = allWeekday;
        }

        public String getLateDay() {
            return lateDay == null ? "" : lateDay;
        }

        public void setLateDay(String lateDay) {
            this.lateDay = lateDay;
        }

        public String getLeaveEarlyDay() {
            return leaveEarlyDay == null ? "" : leaveEarlyDay;
        }

        public void setLeaveEarlyDay(String leaveEarlyDay) {
            this.leaveEarlyDay = leaveEarlyDay;
        }
    }
}
