/*
 * Maps a JSON payload of project records onto public fields through Gson @SerializedName keys.
 * Each record carries an optional customer and an optional project plan, and each plan can hold a
 * list of house entries. There are no setters, so the fields are written by reflection or by
 * direct assignment. Most String getters turn null into "", while most Integer and Long getters
 * pass null through; the exceptions are getCommission, the house-entry counts and the house list.
 * Every class implements Serializable, so the whole object graph can be serialized together.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the top-level array; it has no getter, so callers read the public field directly.
 */
public class StylistListBean implements Serializable {

    /**
     * Left null when the payload lacks the "list" key, with no empty-list default.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One project record; its public fields can be read directly, which bypasses the
     * null-to-default handling in the getters.
     */
    public static class ListDTO  implements Serializable {
        /**
         * Each annotation pins the JSON key to the literal spelling shown, so renaming the Java
         * field does not change what is read, but editing the annotation string does.
         */
        @SerializedName("desginName")
        public String desginName; // 设计师
        @SerializedName("saleName")
        public String saleName;   //销售名称
        @SerializedName("saleZid")
        public String saleZid;      // 销售id
        @SerializedName("desginZid")
        public String desginZid;    // 设计师id
        @SerializedName("psOrderType")
        public String psOrderType;  //业务类型
        @SerializedName("eastWestSpan")
        public String eastWestSpan; //东西方位跨度
        @SerializedName("northSouthSpan")
        public String northSouthSpan; //南北方位跨度
        /**
         * Nullable here; getCommission reports a missing value as 0.0.
         */
        @SerializedName("commission")
        public Double commission;    // 设计提成占比
        @SerializedName("createDate")
        public String createDate;   //  创建时间
        @SerializedName("cusromerId")
        public String cusromerId;   //  所属客户id
        /**
         * Null when the payload omits "customer", and getCustomer does not replace it.
         */
        @SerializedName("customer")
        public CustomerDTO customer;
        @SerializedName("customerProjectPlan")
        public CustomerProjectPlanDTO customerProjectPlan;
        @SerializedName("desginType")
        public String desginType;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;  //项目名称
        @SerializedName("orderType")
        public String orderType;  //  项目类型
        /**
         * Boxed Integers, so a missing key leaves null, not 0.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("projectCode")
        public String projectCode; // 项目编号
        @SerializedName("status")
        public String status;   //订单状态

        /**
         * String getters in this class follow one rule: a missing value becomes "", so a null
         * field and an empty string read the same.
         */
        public String getDesginName() {
            return desginName == null ? "":desginName;
        }

        public String getSaleName() {
            return saleName == null ? "":saleName;
        }

        public String getSaleZid() {
            return saleZid == null ? "":saleZid;
        }

        public String getDesginZid() {
            return desginZid == null ? "":desginZid;
        }

        public String getPsOrderType() {
            return psOrderType == null ? "":psOrderType;
        }

        public String getEastWestSpan() {
            return eastWestSpan == null ? "":eastWestSpan;
        }

        public String getNorthSouthSpan() {
            return northSouthSpan == null ? "":northSouthSpan;
        }

        /**
         * Returns 0.0 for a missing commission, so an absent value and an explicit 0 cannot be
         * told apart, and a plain double can be unboxed from it without a null check.
         */
        public Double getCommission() {
            return commission == null ? 0.0:commission;
        }

        public String getCreateDate() {
            return createDate == null ? "":createDate;
        }

        public String getCusromerId() {
            return cusromerId == null ? "": cusromerId;
        }

        /**
         * May return null; a chained call like getCustomer().getCityName() throws
         * NullPointerException when the payload has no customer.
         */
        public CustomerDTO getCustomer() {
            return customer;
        }

        /**
         * Also passed through as null when the plan is absent.
         */
        public CustomerProjectPlanDTO getCustomerProjectPlan() {
            return customerProjectPlan;
        }

        public String getDesginType() {
            return desginType == null ? "" : desginType;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getOrderType() {
            return orderType == null ? "": orderType;
        }

        /**
         * Returned as boxed Integers, so assigning to an int when the value is null throws
         * NullPointerException.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getProjectCode() {
            return projectCode == null ? "": projectCode;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        /**
         * Customer record nested in each project record, with the same rule: Strings default to
         * "", and numbers and the behavior object stay nullable.
         */
        public static class CustomerDTO implements  Serializable {
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("createBy")
            public Integer createBy;
            /**
             * Typed as Long here, while ListDTO.createDate is a String, so Gson expects a number
             * for this key.
             */
            @SerializedName("createDate")
            public Long createDate;
            /**
             * Nested object that getCusromerBehavior returns as is, including null.
             */
            @SerializedName("cusromerBehavior")
            public CusromerBehaviorDTO cusromerBehavior;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("customerName")
            public String customerName;
            @SerializedName("customerStatusId")
            public Integer customerStatusId;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("latitudeAndLongitude")
            public String latitudeAndLongitude;
            @SerializedName("lossReason")
            public String lossReason;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;
            @SerializedName("owner")
            public Integer owner;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("reasonRemarks")
            public String reasonRemarks;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("status")
            public String status;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("updateBy")
            public Integer updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("weChat")
            public String weChat;
            @SerializedName("willingness")
            public Integer willingness;


            public String getCityCode() {
                return cityCode == null ? "" : cityCode;
            }

            public String getCityName() {
                return cityName == null? "":cityName;
            }

            public String getCountryCode() {
                return countryCode == null ? "":countryCode;
            }

            public String getCountryName() {
                return countryName == null ? "" : countryName;
            }

            /**
             * Integer and Long getters in this class return the raw field, so callers must handle
             * null before unboxing.
             */
            public Integer getCreateBy() {
                return createBy;
            }

            public Long getCreateDate() {
                return createDate;
            }

            public CusromerBehaviorDTO getCusromerBehavior() {
                return cusromerBehavior;
            }

            public String getCustomerId() {
                return customerId == null ? "": customerId;
            }

            public String getCustomerName() {
                return customerName == null ? "": customerName;
            }

            public Integer getCustomerStatusId() {
                return customerStatusId;
            }

            public String getDeleteFlag() {
                return deleteFlag == null ? "" : deleteFlag;
            }

            public String getDetailAddress() {
                return detailAddress == null ? "" : detailAddress;
            }

            public String getDistrictCode() {
                return districtCode == null ? "" : districtCode;
            }

            public String getDistrictName() {
                return districtName == null ? "" : districtName;
            }

            public String getLatitudeAndLongitude() {
                return latitudeAndLongitude == null ? "" : latitudeAndLongitude;
            }

            public String getLossReason() {
                return lossReason == null ? "": lossReason;
            }

            public String getMobilePhone() {
                return mobilePhone == null ? "" : mobilePhone;
            }

            public String getMobilePhoneBak() {
                return mobilePhoneBak == null ? "" : mobilePhoneBak;
            }

            public Integer getOwner() {
                return owner;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getReasonRemarks() {
                return reasonRemarks == null ? "" : reasonRemarks;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getTownCode() {
                return townCode == null ? "" : townCode;
            }

            public String getTownName() {
                return townName == null ? "" : townName;
            }

            public Integer getUpdateBy() {
                return updateBy;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getWeChat() {
                return weChat == null ? "" : weChat;
            }

            public Integer getWillingness() {
                return willingness;
            }

            /**
             * Holds two String ids, each read back as "" when missing.
             */
            public static class CusromerBehaviorDTO implements  Serializable{
                @SerializedName("customerId")
                public String customerId;
                @SerializedName("id")
                public String id;

                public String getCustomerId() {
                    return customerId == null ? "" : customerId;
                }

                public String getId() {
                    return id == null ? "" : id;
                }
            }
        }

        /**
         * Project plan data; the paired *Str fields sit next to each code field, and each String
         * getter returns "" for a missing value.
         */
        public static class CustomerProjectPlanDTO implements Serializable {
            @SerializedName("bathroomNum") // 卫生间数量
            public Integer bathroomNum;
            @SerializedName("customerId")
            public String customerId;
            /**
             * May be null after parsing; getCustomerProjectPlanHouseList hides that by returning
             * an empty list.
             */
            @SerializedName("customerProjectPlanHouseList")
            public List<CustomerProjectPlanHouseListDTO> customerProjectPlanHouseList;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            @SerializedName("deliveryStatusStr")
            public String deliveryStatusStr;
            @SerializedName("eaveSize") // 檐口远近
            public String eaveSize;
            @SerializedName("eaveSizeStr")
            public String eaveSizeStr;
            @SerializedName("floor")
            public String floor;  // 地面铺设
            @SerializedName("floorHeight")    // 层高
            public String floorHeight;
            @SerializedName("floorHeightStr")
            public String floorHeightStr;
            @SerializedName("floorStr")
            public String floorStr;
            @SerializedName("gutter")
            public String gutter;// 落水管类型
            @SerializedName("gutterStr")
            public String gutterStr;
            @SerializedName("kitchenNum")
            public Integer kitchenNum;
            @SerializedName("livingroomNum")
            public Integer livingroomNum;
            @SerializedName("mainStructure")
            public String mainStructure;
            @SerializedName("mainStructureStr")
            public String mainStructureStr;
            @SerializedName("parapetHeight")
            public String parapetHeight;
            @SerializedName("parapetHeightStr")
            public String parapetHeightStr;
            @SerializedName("planId")
            public String planId;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("roofForm")
            public String roofForm;
            @SerializedName("roofFormStr")
            public String roofFormStr;
            @SerializedName("roomNum")
            public Integer roomNum;
            @SerializedName("studyNum")
            public Integer studyNum;
            @SerializedName("terraceNum")
            public Integer terraceNum;     // 阳台数量
            @SerializedName("type")
            public String type;
            @SerializedName("wallThickness")
            public String wallThickness;
            @SerializedName("wallThicknessStr")
            public String wallThicknessStr;

            /**
             * Unlike the house-entry getters below, these count getters return null when the value
             * is missing, not 0.
             */
            public Integer getBathroomNum() {
                return  bathroomNum;
            }

            public String getCustomerId() {
                return customerId == null ? "" : customerId;
            }

            public String getDeliveryStatus() {
                return deliveryStatus == null ? "" : deliveryStatus;
            }

            public String getDeliveryStatusStr() {
                return deliveryStatusStr == null ? "" : deliveryStatusStr;
            }

            public String getEaveSize() {
                return eaveSize == null ? "" : eaveSize;
            }

            public String getEaveSizeStr() {
                return eaveSizeStr == null? "" : eaveSizeStr;
            }

            public String getFloor() {
                return floor == null ? "" : floor;
            }

            public String getFloorHeight() {
                return floorHeight == null ? "" : floorHeight;
            }

            public String getFloorHeightStr() {
                return floorHeightStr == null ? "" : floorHeightStr;
            }

            public String getFloorStr() {
                return floorStr == null ? "" : floorStr;
            }

            public String getGutter() {
                return gutter == null ? "" : gutter;
            }

            public String getGutterStr() {
                return gutterStr == null ? "" : gutterStr;
            }

            public Integer getKitchenNum() {
                return kitchenNum;
            }

            public Integer getLivingroomNum() {
                return livingroomNum;
            }


            public String getMainStructure() {
                return mainStructure == null ? "" : mainStructure;
            }

            public String getMainStructureStr() {
                return mainStructureStr == null ? "" : mainStructureStr;
            }

            public String getParapetHeight() {
                return parapetHeight == null ? "" : parapetHeight;
            }

            public String getParapetHeightStr() {
                return parapetHeightStr == null ? "" : parapetHeightStr;
            }

            public String getPlanId() {
                return planId == null ? "" : planId;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getRoofForm() {
                return roofForm == null ? "" : roofForm;
            }

            public String getRoofFormStr() {
                return roofFormStr == null ? "" : roofFormStr;
            }

            public Integer getRoomNum() {
                return roomNum;
            }

            public Integer getStudyNum() {
                return studyNum;
            }

            public Integer getTerraceNum() {
                return terraceNum;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getWallThickness() {
                return wallThickness == null ? "" : wallThickness;
            }

            public String getWallThicknessStr() {
                return wallThicknessStr == null ? "" : wallThicknessStr;
            }

            /**
             * When the field is null, each call returns a new empty ArrayList that is not stored,
             * so adding to it is lost: add one entry and call again, and the result still has size
             * 0.
             */
            public List<CustomerProjectPlanHouseListDTO> getCustomerProjectPlanHouseList() {
                return customerProjectPlanHouseList == null ? new ArrayList<>() : customerProjectPlanHouseList;
            }

            /**
             * House entry inside a plan; its two count getters are the only Integer getters here
             * that default to 0.
             */
            public static class CustomerProjectPlanHouseListDTO implements Serializable {
                @SerializedName("bathroomNum")
                public Integer bathroomNum;
                @SerializedName("id")
                public String id;
                @SerializedName("planId")
                public String planId;
                @SerializedName("restaurantLayout")//  餐厅布局
                public String restaurantLayout;
                @SerializedName("restaurantLayoutStr")
                public String restaurantLayoutStr;
                @SerializedName("roomNum")
                public Integer roomNum;

                public String getRestaurantLayoutStr() {
                    return restaurantLayoutStr == null ? "" : restaurantLayoutStr;
                }

                public Integer getBathroomNum() {
                    // Returns 0 for a missing count, so an absent value and an explicit 0 look the
                    // same to callers.
                    return bathroomNum == null ? 0 : bathroomNum;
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

                public Integer getRoomNum() {
                    // Same null-to-0 rule as getBathroomNum.
                    return roomNum == null ? 0 : roomNum;
                }
            }
        }
    }



}
