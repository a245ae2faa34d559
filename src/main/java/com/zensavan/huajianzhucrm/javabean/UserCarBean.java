/*
 * Gson model of a car list in which each car entry carries its own reservation list. Getters
 * return strings with null masked as empty, the reservation list getter substitutes an empty list,
 * and the two Integer fields of a reservation are returned raw. Reservations also have setters, so
 * an instance can be built or edited in code as well as parsed.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserCarBean implements Serializable {
    /**
     * id : 3
     * type : 1
     */

    @SerializedName("carList")
    public List<CarListDTO> carList;

    /**
     * One car. id and type are Strings even when the JSON sends numbers: the sample id 3 is read
     * by Gson as "3".
     */
    public static class CarListDTO implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("carNumber")
        public String carNumber;
        @SerializedName("type")
        public String type;

        @SerializedName("isFull")
        public String isFull;

        @SerializedName("carReservationList")
        public List<CarReservationListDTO> carReservationList;

        public String getCarNumber() {
            return carNumber==null?"":carNumber;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getIsFull() {
            return isFull==null?"":isFull;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getType() {
            return type==null?"":type;
        }

        /**
         * A null reservation list yields a new ArrayList that is not stored, so additions to it
         * never reach this car.
         */
        public List<CarReservationListDTO> getCarReservationList() {
            return carReservationList==null?new ArrayList<>():carReservationList;
        }

        /**
         * A single reservation. Start time, end time and duration are separate fields with no
         * check that they agree; carDuration is neither computed from the dates nor validated.
         */
        public static class CarReservationListDTO implements Serializable{
            @SerializedName("id")
            public String id;

            @SerializedName("customerId")
            public String customerId;

            @SerializedName("carId")
            public String carId;

            @SerializedName("createDate")
            public String createDate;

            @SerializedName("startCarDate")
            public String startCarDate;

            @SerializedName("reason")
            public String reason;

            @SerializedName("createByUser")
            public String createByUser;

            @SerializedName("endCarDate")
            public String endCarDate;

            @SerializedName("remarks")
            public String remarks;

            /**
             * Integer rather than String, so a JSON value here that is not a number makes Gson
             * fail the whole parse.
             */
            @SerializedName("carDuration")
            public Integer carDuration;

            /**
             * createBy is an Integer here while createByUser is a String, so a non-numeric
             * createBy value also fails parsing.
             */
            @SerializedName("createBy")
            public Integer createBy;

            @SerializedName("reasonId")
            public String reasonId;

            /**
             * Setters assign values as given, null included; the matching string getters then
             * report null as empty.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setStartCarDate(String startCarDate) {
                this.startCarDate = startCarDate;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setCreateByUser(String createByUser) {
                this.createByUser = createByUser;
            }

            public void setEndCarDate(String endCarDate) {
                this.endCarDate = endCarDate;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setCarDuration(Integer carDuration) {
                this.carDuration = carDuration;
            }

            public void setCreateBy(Integer createBy) {
                this.createBy = createBy;
            }

            public void setReasonId(String reasonId) {
                this.reasonId = reasonId;
            }

            public String getId() {
                return id==null?"":id;
            }

            public String getCustomerId() {
                return customerId==null?"":customerId;
            }

            public String getCarId() {
                return carId==null?"":carId;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public String getStartCarDate() {
                return startCarDate==null?"":startCarDate;
            }

            public String getReason() {
                return reason==null?"":reason;
            }

            public String getCreateByUser() {
                return createByUser==null?"":createByUser;
            }

            public String getEndCarDate() {
                return endCarDate==null?"":endCarDate;
            }

            public String getRemarks() {
                return remarks==null?"":remarks;
            }

            /**
             * Returns the raw Integer, which is null when the key is absent; unboxing it into an
             * int throws NullPointerException, so check it first.
             */
            public Integer getCarDuration() {
                return carDuration;
            }

            /**
             * Same null rule as getCarDuration.
             */
            public Integer getCreateBy() {
                return createBy;
            }

            public String getReasonId() {
                return reasonId==null?"":reasonId;
            }
        }
    }
}
