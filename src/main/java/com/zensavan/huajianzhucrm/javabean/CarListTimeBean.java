/*
 * Holds a Gson-parsed list of entries, each with an hours value and an isSelect flag kept as a
 * String; the setters let code change both after parsing.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarListTimeBean implements Serializable {

    @SerializedName("carList")
    public List<CarListDTO> carList;

    public static class CarListDTO implements Serializable {

        /**
         * Returns hours unchanged, null included, whereas getIsSelect turns null into "".
         */
        public Integer getHours() {
            return hours;
        }

        public void setHours(Integer hours) {
            this.hours = hours;
        }

        public String getIsSelect() {
            return isSelect==null ? "" : isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        @SerializedName("hours")
        public Integer hours;

        @SerializedName("isSelect")
        public String isSelect;

    }

}
