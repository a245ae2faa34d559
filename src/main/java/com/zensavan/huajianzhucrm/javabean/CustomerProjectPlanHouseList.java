/*
 * Holds three Strings set through the constructor or the setters, and each getter returns "" in
 * place of null. It carries no Gson annotations, so if Gson maps it, the keys are the field names
 * under the default naming policy.
 */
package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

public class CustomerProjectPlanHouseList implements Serializable {
    public String roomNum, bathroomNum, restaurantLayout;

    /**
     * Stores the arguments as given, nulls included. Only the getters apply the empty-string
     * default, so a direct field read can still see null.
     */
    public CustomerProjectPlanHouseList(String roomNumStr, String bathroomNumStr, String restaurantLayoutStr) {
        roomNum = roomNumStr;
        bathroomNum = bathroomNumStr;
        restaurantLayout = restaurantLayoutStr;
    }

    public String getRoomNum() {
        return roomNum == null ? "" : roomNum;
    }

    /**
     * Setters accept null as well, after which the matching getter again returns "".
     */
    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getBathroomNum() {
        return bathroomNum == null ? "" : bathroomNum;
    }

    public void setBathroomNum(String bathroomNum) {
        this.bathroomNum = bathroomNum;
    }

    public String getRestaurantLayout() {
        return restaurantLayout == null ? "" : restaurantLayout;
    }

    public void setRestaurantLayout(String restaurantLayout) {
        this.restaurantLayout = restaurantLayout;
    }
}
