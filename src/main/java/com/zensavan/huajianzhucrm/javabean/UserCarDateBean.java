/*
 * Gson model of per-date availability. carList holds one entry per date with its isFull flag,
 * which the sample shows as Y or N.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserCarDateBean implements Serializable {
    /**
     * carList : [{"date":"20221010","isFull":"Y"},{"date":"20212020","isFull":"N"}]
     */
    @SerializedName("carList")
    public List<CarListDTO> carList;

    public static class CarListDTO implements Serializable {
        /**
         * date : 20221010
         * isFull : Y
         */

        @SerializedName("date")
        public String date;
        @SerializedName("isFull")
        public String isFull;

        /**
         * The date is kept as the raw digit string from the server and is never parsed or
         * validated here.
         */
        public String getDate() {
            return date==null?"":date;
        }

        public String getIsFull() {
            return isFull==null?"":isFull;
        }
    }
}
