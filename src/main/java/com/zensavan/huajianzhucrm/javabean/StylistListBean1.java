/*
 * Turns a JSON reply with a "count" and a "list" of records into nested Gson-bound objects, where
 * each record holds a customer object, a project-plan object with its own house list, and a list
 * of name/status pairs. Gson writes the public fields straight from the keys named in
 * @SerializedName, so the getters take no part in parsing and are only read afterwards. Most
 * getters swap a missing value for a neutral default ("" for text, 0 for Integer, 0.0 for Double,
 * a new empty list for lists), while a few return the field as it is and can yield null. Every
 * class here implements Serializable, which Java serialization needs for each object in a parsed
 * tree before the whole tree can be written out.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Gson and any caller use the implicit no-argument one, and every
 * field starts as null until parsing or assignment sets it.
 */
public class StylistListBean1 implements Serializable {

    /**
     * Read from its own key, apart from list; nothing in this class ties it to list.size(), so the
     * two may differ.
     */
    @SerializedName("count")
    public Integer count;
    /**
     * No getter wraps this field, so it is read directly and is null when the key is missing; the
     * empty-list default used by getAlist() does not reach here.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * Makes the result safe to unbox: {"count":7} gives 7, while a missing or null key gives 0,
     * the same as {"count":0}, so only the raw field tells an absent count from a zero one.
     */
    public Integer getCount() {
        return count == null?0:count;
    }


    /**
     * One element of list; Gson builds it and its nested customer, plan and alist objects in the
     * same pass, and none of them links back to the parent.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("clockDate")
        public String clockDate;
        /**
         * Double keeps fractions; Gson leaves it null when the key is absent or JSON null.
         */
        @SerializedName("commission")
        public Double commission;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("cusromerId")
        public String cusromerId;
        @SerializedName("customer")
        public CustomerDTO customer;
        @SerializedName("customerProjectPlan")
        public CustomerProjectPlanDTO customerProjectPlan;
        @SerializedName("dateUtil")
        public String dateUtil;
        @SerializedName("desginName")
        public String desginName;
        @SerializedName("desginType")
        public String desginType;
        @SerializedName("desginZid")
        public String desginZid;
        @SerializedName("eastWestSpan")
        public String eastWestSpan;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        /**
         * Boxed Integer rather than int, so an absent key stays null in the field; only
         * getNeedDate() turns that into 0, and the same holds for the other Integer fields below.
         */
        @SerializedName("needDate")
        public Integer needDate;
        @SerializedName("northSouthSpan")
        public String northSouthSpan;
        @SerializedName("note")
        public String note;
        @SerializedName("orderTakingDate")
        public String orderTakingDate;
        @SerializedName("orderType")
        public String orderType;
        /**
         * Each entry carries its own pageNo and pageSize keys, read apart from anything in the
         * outer object.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("planDuration")
        public Integer planDuration;
        @SerializedName("planStartDate")
        public String planStartDate;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("psOrderType")
        public String psOrderType;
        @SerializedName("saleName")
        public String saleName;
        @SerializedName("saleZid")
        public String saleZid;
        @SerializedName("schedule")
        public Integer schedule;
        @SerializedName("status")
        public String status;
        @SerializedName("statusStr")
        public String statusStr;
        /**
         * When present, Gson fills this declared List with an ArrayList; when absent it stays null
         * until getAlist() stands in an empty one.
         */
        @SerializedName("alist")
        public List<AlistDTO> alist;

        /**
         * A missing date becomes "", so callers that parse it as a date must treat "" as no value
         * rather than hand it to a parser.
         */
        public String getClockDate() {
            return clockDate == null?"":clockDate;
        }

        /**
         * A null commission becomes 0.0, so summing getCommission() over all entries cannot fail
         * on unboxing; values 120.5, null and 30.0 add up to 150.5.
         */
        public Double getCommission() {
            return commission == null?0.0:commission;
        }

        public String getCreateDate() {
            return createDate == null?"":createDate;
        }

        public String getCusromerId() {
            return cusromerId == null?"":cusromerId;
        }

        /**
         * Returned unchanged, unlike most getters here: with the "customer" key missing or null
         * this is null, so a chain such as getCustomer().getCustomerName() needs a null check
         * first.
         */
        public CustomerDTO getCustomer() {
            return customer;
        }

        /**
         * Also returned unchanged and null when the key is missing, so check it before calling
         * getCustomerProjectPlanHouseList() or any other plan getter.
         */
        public CustomerProjectPlanDTO getCustomerProjectPlan() {
            return customerProjectPlan;
        }

        public String getDateUtil() {
            return dateUtil == null?"":dateUtil;
        }

        public String getDesginName() {
            return desginName == null?"":desginName;
        }

        public String getDesginType() {
            return desginType == null?"":desginType;
        }

        public String getDesginZid() {
            return desginZid == null?"":desginZid;
        }

        public String getEastWestSpan() {
            return eastWestSpan == null?"":eastWestSpan;
        }

        public String getId() {
            return id == null?"":id;
        }

        public String getName() {
            return name == null?"":name;
        }

        public Integer getNeedDate() {
            return needDate == null?0:needDate;
        }

        public String getNorthSouthSpan() {
            return northSouthSpan == null?"":northSouthSpan;
        }

        public String getNote() {
            return note == null?"":note;
        }

        /**
         * Unlike getCreateDate() and getClockDate(), this returns null rather than "" when the key
         * is missing, so string methods on the result need a null check.
         */
        public String getOrderTakingDate() {
            return orderTakingDate;
        }

        public String getOrderType() {
            return orderType == null?"":orderType;
        }

        /**
         * Reads this entry's own "pageNo" key, giving 0 when it is absent; it is separate from the
         * pageNo inside the nested customer, whose getter has no default.
         */
        public Integer getPageNo() {
            return pageNo == null?0:pageNo;
        }

        public Integer getPageSize() {
            return pageSize == null?0:pageSize;
        }

        public Integer getPlanDuration() {
            return planDuration == null?0:planDuration;
        }

        public String getPlanStartDate() {
            return planStartDate == null?"":planStartDate;
        }

        public String getProjectCode() {
            return projectCode == null?"":projectCode;
        }

        public String getPsOrderType() {
            return psOrderType == null?"":psOrderType;
        }

        public String getSaleName() {
            return saleName == null?"":saleName;
        }

        public String getSaleZid() {
            return saleZid == null?"":saleZid;
        }

        /**
         * Gives 0 when absent; otherwise the stored value passes through with no range check, so
         * any integer the server sends comes back unchanged.
         */
        public Integer getSchedule() {
            return schedule == null?0:schedule;
        }

        public String getStatus() {
            return status == null?"":status;
        }

        public String getStatusStr() {
            return statusStr == null?"":statusStr;
        }

        /**
         * With alist null, each call builds a new empty ArrayList that is never stored back, so
         * items added to it are lost and the next call returns another empty list; with alist set,
         * the same list object comes back and changes to it do alter this entry.
         */
        public List<AlistDTO> getAlist() {
            return alist == null? new ArrayList<>():alist;
        }

        /**
         * Nested customer record; its getters give "" or 0 for missing values except
         * getCusromerBehavior(), getPageNo() and getPageSize(), which return their fields
         * unchanged.
         */
        public static class CustomerDTO implements Serializable{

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
            @SerializedName("createDate")
            public String createDate;
            /**
             * Key spelled "cusromerBehavior"; the object inside binds only two strings, customerId
             * and id.
             */
            @SerializedName("cusromerBehavior")
            public CusromerBehaviorDTO cusromerBehavior;
            @SerializedName("customerCode")
            public String customerCode;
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
            public String updateDate;
            @SerializedName("weChat")
            public String weChat;
            @SerializedName("willingness")
            public Integer willingness;

            public String getCityCode() {
                return cityCode == null?"":cityCode;
            }

            public String getCityName() {
                return cityName == null?"":cityName;
            }

            public String getCountryCode() {
                return countryCode == null?"":countryCode;
            }

            public String getCountryName() {
                return countryName == null?"":countryName;
            }

            /**
             * 0 stands in for a missing value, so a real 0 from the server and an absent key look
             * the same; the same goes for getOwner(), getUpdateBy(), getCustomerStatusId() and
             * getWillingness().
             */
            public Integer getCreateBy() {
                return createBy == null? 0:createBy;
            }

            public String getCreateDate() {
                return createDate == null?"":createDate;
            }

            public CusromerBehaviorDTO getCusromerBehavior() {
                return cusromerBehavior;
            }

            public String getCustomerCode() {
                return customerCode == null?"":customerCode;
            }

            public String getCustomerId() {
                return customerId == null?"":customerId;
            }

            public String getCustomerName() {
                return customerName == null?"":customerName;
            }

            public Integer getCustomerStatusId() {
                return customerStatusId == null?0:customerStatusId;
            }

            public String getDeleteFlag() {
                return deleteFlag == null?"":deleteFlag;
            }

            public String getDetailAddress() {
                return detailAddress == null?"":detailAddress;
            }

            public String getDistrictCode() {
                return districtCode == null?"":districtCode;
            }

            public String getDistrictName() {
                return districtName == null?"":districtName;
            }

            public String getLatitudeAndLongitude() {
                return latitudeAndLongitude == null?"":latitudeAndLongitude;
            }

            public String getLossReason() {
                return lossReason == null?"":lossReason;
            }

            public String getMobilePhone() {
                return mobilePhone == null?"":mobilePhone;
            }

            public String getMobilePhoneBak() {
                return mobilePhoneBak == null?"":mobilePhoneBak;
            }

            public Integer getOwner() {
                return owner == null? 0:owner;
            }

            /**
             * No default here: the result is null when the key is absent, and assigning it to an
             * int then throws NullPointerException; getPageSize() below behaves the same way.
             */
            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getReasonRemarks() {
                return reasonRemarks == null?"":reasonRemarks;
            }

            public String getRemarks() {
                return remarks == null?"":remarks;
            }

            public String getStatus() {
                return status == null?"":status;
            }

            public String getTownCode() {
                return townCode == null?"":townCode;
            }

            public String getTownName() {
                return townName == null?"":townName;
            }

            public Integer getUpdateBy() {
                return updateBy == null? 0:updateBy;
            }

            public String getUpdateDate() {
                return updateDate == null?"":updateDate;
            }

            public String getWeChat() {
                return weChat == null?"":weChat;
            }

            public Integer getWillingness() {
                return willingness == null?0:willingness;
            }

            /**
             * Only the two keys below are bound; Gson skips any other keys in this JSON object.
             */
            public static class CusromerBehaviorDTO implements Serializable{

                @SerializedName("customerId")
                public String customerId;
                @SerializedName("id")
                public String id;

                public String getCustomerId() {
                    return customerId == null?"":customerId;
                }

                public String getId() {
                    return id == null?"":id;
                }
            }
        }

        /**
         * Many values come in pairs, such as floor and floorStr or roofForm and roofFormStr, each
         * bound to its own key and defaulted on its own, so one of a pair can be "" while the
         * other holds text.
         */
        public static class CustomerProjectPlanDTO implements Serializable{

            @SerializedName("bathroomNum")
            public Integer bathroomNum;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            @SerializedName("deliveryStatusStr")
            public String deliveryStatusStr;
            @SerializedName("eaveSize")
            public String eaveSize;
            @SerializedName("eaveSizeStr")
            public String eaveSizeStr;
            @SerializedName("floor")
            public String floor;
            @SerializedName("floorHeight")
            public String floorHeight;
            @SerializedName("floorHeightStr")
            public String floorHeightStr;
            @SerializedName("floorStr")
            public String floorStr;
            @SerializedName("gutter")
            public String gutter;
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
            /**
             * A String while the room counts around it are Integer, so it is compared as text and
             * getNoRoom() gives "" rather than 0 when missing.
             */
            @SerializedName("noRoom")
            public String noRoom;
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
            public Integer terraceNum;
            @SerializedName("type")
            public String type;
            @SerializedName("wallThickness")
            public String wallThickness;
            @SerializedName("wallThicknessStr")
            public String wallThicknessStr;
            /**
             * Gson reads this array into a List of house elements; it stays null when the key is
             * absent.
             */
            @SerializedName("customerProjectPlanHouseList")
            public List<CustomerProjectPlanHouseListDTO> customerProjectPlanHouseList;

            /**
             * Counts default to 0, so adding getRoomNum(), getKitchenNum() and the like over a
             * plan treats missing counts as none, e.g. 3 + null + 1 gives 4.
             */
            public Integer getBathroomNum() {
                return bathroomNum == null?0:bathroomNum;
            }

            public String getCustomerId() {
                return customerId == null?"":customerId;
            }

            public String getDeliveryStatus() {
                return deliveryStatus == null?"":deliveryStatus;
            }

            public String getDeliveryStatusStr() {
                return deliveryStatusStr == null?"":deliveryStatusStr;
            }

            public String getEaveSize() {
                return eaveSize == null?"":eaveSize;
            }

            public String getEaveSizeStr() {
                return eaveSizeStr == null?"":eaveSizeStr;
            }

            public String getFloor() {
                return floor == null?"":floor;
            }

            public String getFloorHeight() {
                return floorHeight == null?"":floorHeight;
            }

            public String getFloorHeightStr() {
                return floorHeightStr == null?"":floorHeightStr;
            }

            public String getFloorStr() {
                return floorStr == null?"":floorStr;
            }

            public String getGutter() {
                return gutter == null?"":gutter;
            }

            public String getGutterStr() {
                return gutterStr == null?"":gutterStr;
            }

            public Integer getKitchenNum() {
                return kitchenNum == null?0:kitchenNum;
            }

            public Integer getLivingroomNum() {
                return livingroomNum == null?0:livingroomNum;
            }

            public String getMainStructure() {
                return mainStructure == null?"":mainStructure;
            }

            public String getMainStructureStr() {
                return mainStructureStr == null?"":mainStructureStr;
            }

            public String getNoRoom() {
                return noRoom == null?"":noRoom;
            }

            public String getParapetHeight() {
                return parapetHeight == null?"":parapetHeight;
            }

            public String getParapetHeightStr() {
                return parapetHeightStr == null?"":parapetHeightStr;
            }

            public String getPlanId() {
                return planId == null?"":planId;
            }

            public String getRemarks() {
                return remarks == null?"":remarks;
            }

            public String getRoofForm() {
                return roofForm == null?"":roofForm;
            }

            public String getRoofFormStr() {
                return roofFormStr == null?"":roofFormStr;
            }

            public Integer getRoomNum() {
                return roomNum == null?0:roomNum;
            }

            public Integer getStudyNum() {
                return studyNum == null?0:studyNum;
            }

            public Integer getTerraceNum() {
                return terraceNum == null?0:terraceNum;
            }

            public String getType() {
                return type == null?"":type;
            }

            public String getWallThickness() {
                return wallThickness == null?"":wallThickness;
            }

            public String getWallThicknessStr() {
                return wallThicknessStr == null?"":wallThicknessStr;
            }

            /**
             * Same rule as getAlist(): a missing list yields a new empty ArrayList per call that
             * is not kept, while an existing list is returned as the shared object.
             */
            public List<CustomerProjectPlanHouseListDTO> getCustomerProjectPlanHouseList() {
                return customerProjectPlanHouseList == null? new ArrayList<>():customerProjectPlanHouseList;
            }

            /**
             * Each element carries its own planId key; nothing here checks it against the planId
             * of the enclosing plan, so the two agree only as far as the JSON does.
             */
            public static class CustomerProjectPlanHouseListDTO implements Serializable{

                @SerializedName("bathroomNum")
                public Integer bathroomNum;
                @SerializedName("id")
                public String id;
                @SerializedName("planId")
                public String planId;
                @SerializedName("restaurantLayout")
                public String restaurantLayout;
                @SerializedName("restaurantLayoutStr")
                public String restaurantLayoutStr;
                @SerializedName("roomNum")
                public Integer roomNum;

                public Integer getBathroomNum() {
                    return bathroomNum == null?0:bathroomNum;
                }

                public String getId() {
                    return id == null?"":id;
                }

                public String getPlanId() {
                    return planId == null?"":planId;
                }

                public String getRestaurantLayout() {
                    return restaurantLayout == null?"":restaurantLayout;
                }

                public String getRestaurantLayoutStr() {
                    return restaurantLayoutStr == null?"":restaurantLayoutStr;
                }

                public Integer getRoomNum() {
                    return roomNum == null?0:roomNum;
                }
            }
        }

        /**
         * Small name/status pair used in alist; both getters return "" for missing keys, so an
         * element parsed from {} reads as two empty strings.
         */
        public static class AlistDTO implements Serializable{

            @SerializedName("name")
            public String name;
            @SerializedName("status")
            public String status;

            public String getName() {
                return name == null?"":name;
            }

            public String getStatus() {
                return status == null?"":status;
            }
        }
    }
}
