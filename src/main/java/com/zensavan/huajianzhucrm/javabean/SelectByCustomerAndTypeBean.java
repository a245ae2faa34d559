/*
 * Models the JSON reply that carries one customer project plan: the building settings of the plan
 * plus a list of per-house room layouts. Many settings come in pairs: a raw value and a matching
 * "Str" field holding its text form. Both members of each pair are read through getters that turn
 * null into "". All values are Strings, room counts included, so numeric checks need parsing
 * first.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectByCustomerAndTypeBean implements Serializable {
    /**
     * Null when the key is missing or null. The wrapper has no accessor, so callers must check it
     * before calling the getters below.
     */
    @SerializedName("customerProjectPlan")
    public CustomerProjectPlanDTO customerProjectPlan;

    public static class CustomerProjectPlanDTO implements Serializable {
        @SerializedName("customerId")
        public String customerId;
        /**
         * Counts such as this are text, for example "3" rather than 3. An empty result from the
         * getter means the key was absent or null, not zero.
         */
        @SerializedName("roomNum")
        public String roomNum;
        @SerializedName("restaurantLayout")
        public String restaurantLayout;
        /**
         * restaurantLayout holds the stored value and this field holds its display text. Both are
         * filled only from the reply; nothing here derives one from the other, so a value set in
         * one does not update the other.
         */
        @SerializedName("restaurantLayoutStr")
        public String restaurantLayoutStr;
        @SerializedName("livingroomNum")
        public String livingroomNum;
        @SerializedName("bathroomNum")
        public String bathroomNum;
        @SerializedName("kitchenNum")
        public String kitchenNum;

        @SerializedName("multifunctionalNum")
        public String multifunctionalNum;//多功能间

        @SerializedName("studyNum")
        public String studyNum;//书房

        /**
         * Kept as text like the counts around it; the getter returns "" when the key is absent.
         */
        @SerializedName("noRoom")
        public String noRoom;//无房

        @SerializedName("terraceNum")
        public String terraceNum;//阳台


        /**
         * floor and floorStr follow the raw-plus-text pattern used by the height, roof, wall,
         * structure, eave and gutter fields below.
         */
        @SerializedName("floor")
        public String floor;//楼层
        @SerializedName("floorStr")
        public String floorStr;//楼层--中文
        @SerializedName("floorHeight")
        public String floorHeight;//楼栋层高（m）
        @SerializedName("floorHeightStr")
        public String floorHeightStr;//楼栋层高--中文
        @SerializedName("parapetHeight")
        public String parapetHeight;//女儿墙高度（m）
        @SerializedName("parapetHeightStr")
        public String parapetHeightStr;//女儿墙高度--中文
        @SerializedName("roofForm")
        public String roofForm;//屋顶形式
        @SerializedName("roofFormStr")
        public String roofFormStr;//屋顶形式--中文
        @SerializedName("wallThickness")
        public String wallThickness;//墙体厚度
        @SerializedName("wallThicknessStr")
        public String wallThicknessStr;//墙体厚度
        @SerializedName("mainStructure")
        public String mainStructure;//主体结构
        @SerializedName("mainStructureStr")
        public String mainStructureStr;//主体结构--中文
        @SerializedName("eaveSize")
        public String eaveSize;//挑檐尺寸（MM）
        @SerializedName("eaveSizeStr")
        public String eaveSizeStr;//挑檐尺寸--中文
        @SerializedName("gutter")
        public String gutter;//檐沟尺寸（MM）
        @SerializedName("gutterStr")
        public String gutterStr;//檐沟尺寸--中文
        /**
         * The per-house rows also carry a planId. Nothing here checks that it matches this one.
         */
        @SerializedName("planId")
        public String planId;//方案类型
        @SerializedName("type")
        public String type;//项目类型
        @SerializedName("deliveryStatus")
        public String deliveryStatus;//施工图交付状态
        @SerializedName("deliveryStatusStr")
        public String deliveryStatusStr;//施工图交付状态
        @SerializedName("remarks")
        public String remarks;//备注

        /**
         * The per-house layout rows; the field may be null, but the getter never returns null.
         */
        @SerializedName("customerProjectPlanHouseList")
        public List<CustomerProjectPlanHouseListDTO> customerProjectPlanHouseList;

        /**
         * Every String getter here returns "" for null, so callers can compare or display without
         * null checks.
         */
        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getBathroomNum() {
            return bathroomNum == null ? "" : bathroomNum;
        }

        public String getDeliveryStatus() {
            return deliveryStatus == null ? "" : deliveryStatus;
        }

        public String getDeliveryStatusStr() {
            return deliveryStatusStr == null ? "" : deliveryStatusStr;
        }

        public String getFloorHeightStr() {
            return floorHeightStr == null ? "" : floorHeightStr;
        }

        public String getParapetHeightStr() {
            return parapetHeightStr == null ? "" : parapetHeightStr;
        }

        public String getRoofFormStr() {
            return roofFormStr == null ? "" : roofFormStr;
        }

        public String getWallThicknessStr() {
            return wallThicknessStr == null ? "" : wallThicknessStr;
        }

        public String getEaveSizeStr() {
            return eaveSizeStr == null ? "" : eaveSizeStr;
        }

        public String getGutterStr() {
            return gutterStr == null ? "" : gutterStr;
        }

        public String getEaveSize() {
            return eaveSize == null ? "" : eaveSize;
        }

        public String getFloor() {
            return floor == null ? "" : floor;
        }

        public String getFloorHeight() {
            return floorHeight == null ? "" : floorHeight;
        }

        public String getFloorStr() {
            return floorStr == null ? "" : floorStr;
        }

        public String getGutter() {
            return gutter == null ? "" : gutter;
        }

        public String getKitchenNum() {
            return kitchenNum == null ? "" : kitchenNum;
        }

        public String getLivingroomNum() {
            return livingroomNum == null ? "" : livingroomNum;
        }

        public String getMainStructure() {
            return mainStructure == null ? "" : mainStructure;
        }

        public String getMainStructureStr() {
            return mainStructureStr == null ? "" : mainStructureStr;
        }

        public String getMultifunctionalNum() {
            return multifunctionalNum == null ? "" : multifunctionalNum;
        }

        public String getNoRoom() {
            return noRoom == null ? "" : noRoom;
        }

        public String getParapetHeight() {
            return parapetHeight == null ? "" : parapetHeight;
        }

        public String getPlanId() {
            return planId == null ? "" : planId;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getRestaurantLayout() {
            return restaurantLayout == null ? "" : restaurantLayout;
        }

        public String getRestaurantLayoutStr() {
            return restaurantLayoutStr == null ? "" : restaurantLayoutStr;
        }

        public String getRoofForm() {
            return roofForm == null ? "" : roofForm;
        }

        public String getRoomNum() {
            return roomNum == null ? "" : roomNum;
        }

        public String getStudyNum() {
            return studyNum == null ? "" : studyNum;
        }

        public String getTerraceNum() {
            return terraceNum == null ? "" : terraceNum;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getWallThickness() {
            return wallThickness == null ? "" : wallThickness;
        }

        /**
         * When the field is null, returns a fresh empty ArrayList that is not stored back, so rows
         * added to it are not kept on the plan.
         */
        public List<CustomerProjectPlanHouseListDTO> getCustomerProjectPlanHouseList() {
            return customerProjectPlanHouseList == null ? new ArrayList<>() : customerProjectPlanHouseList;
        }


        /**
         * One house row, repeating the room count and restaurant-layout pair from the plan level
         * with its own id.
         */
        public static class CustomerProjectPlanHouseListDTO implements Serializable {
            @SerializedName("id")
            public String id;
            @SerializedName("planId")
            public String planId;
            @SerializedName("roomNum")
            public String roomNum;
            @SerializedName("restaurantLayout")
            public String restaurantLayout;
            @SerializedName("restaurantLayoutStr")
            public String restaurantLayoutStr;
            /**
             * Text count like the plan-level bathroomNum; the getter returns "" when it is
             * missing.
             */
            @SerializedName("bathroomNum")
            public String bathroomNum;//数量

            public String getRestaurantLayoutStr() {
                return restaurantLayoutStr == null ? "" : restaurantLayoutStr;
            }

            public String getBathroomNum() {
                return bathroomNum == null ? "" : bathroomNum;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getPlanId() {
                return planId == null ? "" : planId;
            }

            public String getRestaurantLayout() {
                return restaurantLayout == null ? "" : restaurantLayout;
            }

            public String getRoomNum() {
                return roomNum == null ? "" : roomNum;
            }
        }
    }
}
