/*
 * Maps one Gson-parsed response into a tree of plain data classes: a top-level detail record
 * holding a customer object, three lists (plan entries, order entries and code/name/value entries)
 * and scalar fields. Gson writes straight into the public fields by the keys given in
 * @SerializedName and leaves any absent key null. Most getters then substitute a default: an empty
 * string for text and a new empty list for collections. Integer, Long and nested-object getters
 * pass null through, so callers must null-check those values. All classes implement Serializable
 * so the full tree can go through Java serialization.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemDetailBean implements Serializable {
    /**
     * No getter wraps this field, so it is null whenever the response lacks a detail key; check it
     * before calling any DetailDTO getter.
     */
    @SerializedName("detail")
    public DetailDTO detail;

    /**
     * Top-level record. Its String and List getters never return null, while getCustomer,
     * getPageNo and getPageSize return the stored value as is, including null.
     */
    public static class DetailDTO implements Serializable {
        @SerializedName("saleZid")
        public String saleZid;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Because this is a boxed Integer, it stays null when the key is missing, where a
         * primitive int field would hold 0.
         */
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("sale")
        public String sale;
        /**
         * Nested customer record; it is null when the key is absent, and getCustomer does not
         * replace it.
         */
        @SerializedName("customer")
        public CustomerDTO customer;
        @SerializedName("customerId")
        public String customerId;
        /**
         * Read these three lists through their getters, which swap null for an empty list; the raw
         * fields can be null.
         */
        @SerializedName("odlist")
        public List<OdlistDTO> odlist;
        @SerializedName("bhList")
        public List<BhListDTO> bhList;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("salePhone")
        public String salePhone;
        /**
         * Held as a String, so getIsInteriorDesign yields the raw text or an empty string; no
         * boolean parsing happens here.
         */
        @SerializedName("isInteriorDesign")
        public String isInteriorDesign;
        @SerializedName("orderType")
        public String orderType;
        @SerializedName("id")
        public String id;
        @SerializedName("projectPlanList")
        public List<ProjectPlanListDTO> projectPlanList;
        @SerializedName("stageType")
        public String stageType;
        @SerializedName("projectNumber")
        public String projectNumber;

        /**
         * The String getters in this class return the field or, when Gson left it null, an empty
         * string; they never write the default back to the field.
         */
        public String getSaleZid() {
            return saleZid == null ? "" : saleZid;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        /**
         * Returns the field unchanged, so a chained call such as getCustomer().getCustomerName()
         * throws NullPointerException when the response had no customer object.
         */
        public CustomerDTO getCustomer() {
            return customer;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getIsInteriorDesign() {
            return isInteriorDesign == null ? "" : isInteriorDesign;
        }

        public String getOrderType() {
            return orderType == null ? "" : orderType;
        }

        /**
         * Returns null when pageNo was absent; assigning the result to an int unboxes it and
         * throws NullPointerException. getPageSize behaves the same.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public String getProjectNumber() {
            return projectNumber == null ? "" : projectNumber;
        }

        public String getSale() {
            return sale == null ? "" : sale;
        }

        public String getSalePhone() {
            return salePhone == null ? "" : salePhone;
        }

        public String getStageType() {
            return stageType == null ? "" : stageType;
        }

        /**
         * A null list yields a fresh ArrayList on every call, never stored in the field. Items
         * added to the returned list are lost, and a later call gives another empty list.
         * getOdlist and getProjectPlanList work the same way.
         */
        public List<BhListDTO> getBhList() {
            return bhList == null ? new ArrayList<>() : bhList;
        }

        public List<OdlistDTO> getOdlist() {
            return odlist == null ? new ArrayList<>() : odlist;
        }

        public List<ProjectPlanListDTO> getProjectPlanList() {
            return projectPlanList == null ? new ArrayList<>() : projectPlanList;
        }

        /**
         * One plan entry. Many values arrive twice under separate keys, such as roofForm and
         * roofFormStr, or floorHeight and floorHeightStr. Each getter reads only its own field, so
         * nothing here converts one form into the other, and the two can disagree if the server
         * sends only one.
         */
        public static class ProjectPlanListDTO implements Serializable {
            /**
             * The room-count fields are boxed Integers whose getters return null for a missing
             * key, unlike the String fields, whose getters return an empty string.
             */
            @SerializedName("kitchenNum")
            public Integer kitchenNum;
            @SerializedName("livingroomNum")
            public Integer livingroomNum;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("roofFormStr")
            public String roofFormStr;
            @SerializedName("restaurantLayoutStr")
            public String restaurantLayoutStr;
            @SerializedName("planId")
            public String planId;
            @SerializedName("parapetHeightStr")
            public String parapetHeightStr;
            @SerializedName("bathroomNum")
            public Integer bathroomNum;
            @SerializedName("gutterStr")
            public String gutterStr;
            @SerializedName("eaveSizeStr")
            public String eaveSizeStr;
            /**
             * Text, unlike the Integer counts around it; getNoRoom maps null to an empty string.
             */
            @SerializedName("noRoom")
            public String noRoom;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("wallThicknessStr")
            public String wallThicknessStr;
            /**
             * The element type is the class nested in CustomerDetailBean, not the
             * CustomerProjectPlanHouseListDTO declared below, so Gson builds instances of that
             * other class. Serializing this entry with Java serialization also requires those
             * elements to be Serializable.
             */
            @SerializedName("customerProjectPlanHouseList")
            public List<CustomerDetailBean.ProjectPlanListDTO.CustomerProjectPlanHouseListDTO> customerProjectPlanHouseList;
            @SerializedName("deliveryStatusStr")
            public String deliveryStatusStr;
            @SerializedName("mainStructureStr")
            public String mainStructureStr;
            @SerializedName("floorHeightStr")
            public String floorHeightStr;
            @SerializedName("multifunctionalNum")
            public Integer multifunctionalNum;
            @SerializedName("studyNum")
            public Integer studyNum;
            @SerializedName("eaveSize")
            public String eaveSize;
            @SerializedName("mainStructure")
            public String mainStructure;
            @SerializedName("wallThickness")
            public String wallThickness;
            @SerializedName("parapetHeight")
            public String parapetHeight;
            @SerializedName("restaurantLayout")
            public String restaurantLayout;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            @SerializedName("roofForm")
            public String roofForm;
            @SerializedName("gutter")
            public String gutter;
            @SerializedName("type")
            public String type;
            @SerializedName("roomNum")
            public Integer roomNum;
            /**
             * floor and floorStr are both text; getFloor and getFloorStr each default to an empty
             * string independently of each other.
             */
            @SerializedName("floor")
            public String floor;
            @SerializedName("terraceNum")
            public Integer terraceNum;
            @SerializedName("floorHeight")
            public String floorHeight;
            @SerializedName("floorStr")
            public String floorStr;

            /**
             * Returns the boxed count directly and may return null; the other Integer getters in
             * this class do the same.
             */
            public Integer getBathroomNum() {
                return bathroomNum;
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

            public Integer getMultifunctionalNum() {
                return multifunctionalNum;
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

            public String getFloorHeightStr() {
                return floorHeightStr == null ? "" : floorHeightStr;
            }

            public String getGutterStr() {
                return gutterStr == null ? "" : gutterStr;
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

            /**
             * Uses the same fresh-empty-list fallback as the DetailDTO list getters; the empty
             * list is not kept.
             */
            public List<CustomerDetailBean.ProjectPlanListDTO.CustomerProjectPlanHouseListDTO> getCustomerProjectPlanHouseList() {
                return customerProjectPlanHouseList == null ? new ArrayList<>() : customerProjectPlanHouseList;
            }

            /**
             * Its counts are Strings rather than Integers, so getRoomNum and getBathroomNum yield
             * an empty string when absent. id and planId have no getters; read them from the
             * public fields, which can be null.
             */
            public static class CustomerProjectPlanHouseListDTO implements Serializable {
                @SerializedName("bathroomNum")
                public String bathroomNum;
                @SerializedName("id")
                public String id;
                /**
                 * These mirror fields of ProjectPlanListDTO but are Strings. A JSON number such as
                 * 3 reaches this class as the text "3" and must be parsed by the caller before use
                 * as a count.
                 */
                @SerializedName("restaurantLayout")
                public String restaurantLayout;
                @SerializedName("roomNum")
                public String roomNum;
                @SerializedName("planId")
                public String planId;

                public String getBathroomNum() {
                    return bathroomNum == null ? "" : bathroomNum;
                }

                public String getRestaurantLayout() {
                    return restaurantLayout == null ? "" : restaurantLayout;
                }

                public String getRoomNum() {
                    return roomNum == null ? "" : roomNum;
                }
            }
        }

        /**
         * Order entry: code, name and status are text with empty-string defaults, while the two
         * nested objects come back from their getters unchanged and may be null.
         */
        public static class OdlistDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("projectDesginImg")
            public ProjectDesginImgDTO projectDesginImg;
            /**
             * Gson matches the annotation value, not the field name, so keys spelled orderDegsin
             * and projectDesginImg must stay exactly as they appear in the JSON; renaming only the
             * Java field does not affect parsing.
             */
            @SerializedName("orderDegsin")
            public OrderDegsinDTO orderDegsin;
            @SerializedName("status")
            public String status;

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            /**
             * May return null; check before reading any of its fields. getOrderDegsin behaves the
             * same.
             */
            public ProjectDesginImgDTO getProjectDesginImg() {
                return projectDesginImg;
            }

            public OrderDegsinDTO getOrderDegsin() {
                return orderDegsin;
            }

            /**
             * Every field is a String, and every getter except getDesginName falls back to an
             * empty string. Fields such as cad, pdf and video are held as raw strings and are not
             * parsed here.
             */
            public static class ProjectDesginImgDTO implements Serializable {
                @SerializedName("feedbackImg")
                public String feedbackImg;
                @SerializedName("cad")
                public String cad;
                @SerializedName("ownerFeedback")
                public String ownerFeedback;
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("desginStatus")
                public String desginStatus;
                @SerializedName("vrHtml")
                public String vrHtml;
                @SerializedName("desginZid")
                public String desginZid;
                @SerializedName("remarks")
                public String remarks;
                @SerializedName("desginPhone")
                public String desginPhone;
                @SerializedName("totalDuration")
                public String totalDuration;
                @SerializedName("pdf")
                public String pdf;
                @SerializedName("orderDegsinId")
                public String orderDegsinId;
                @SerializedName("feedbackDate")
                public String feedbackDate;
                @SerializedName("name")
                public String name;
                @SerializedName("video")
                public String video;
                @SerializedName("imgUrl")
                public String imgUrl;
                @SerializedName("projectCode")
                public String projectCode;
                @SerializedName("desginName")
                public String desginName;
                @SerializedName("projectDesginId")
                public String projectDesginId;

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getDesginZid() {
                    return desginZid == null ? "" : desginZid;
                }

                public String getVideo() {
                    return video == null ? "" : video;
                }

                public String getCad() {
                    return cad == null ? "" : cad;
                }

                public String getCreateBy() {
                    return createBy == null ? "" : createBy;
                }

                public String getCreateDate() {
                    return createDate == null ? "" : createDate;
                }

                /**
                 * This is the one getter in the file that falls back to a dash instead of an empty
                 * string. A missing desginName therefore never reads as empty, and isEmpty() on
                 * the result is false for an absent value.
                 */
                public String getDesginName() {
                    return desginName == null ? "-" : desginName;
                }

                public String getDesginPhone() {
                    return desginPhone == null ? "" : desginPhone;
                }

                public String getDesginStatus() {
                    return desginStatus == null ? "" : desginStatus;
                }

                public String getFeedbackDate() {
                    return feedbackDate == null ? "" : feedbackDate;
                }

                public String getFeedbackImg() {
                    return feedbackImg == null ? "" : feedbackImg;
                }

                public String getImgUrl() {
                    return imgUrl == null ? "" : imgUrl;
                }

                public String getOrderDegsinId() {
                    return orderDegsinId == null ? "" : orderDegsinId;
                }

                public String getOwnerFeedback() {
                    return ownerFeedback == null ? "" : ownerFeedback;
                }

                public String getPdf() {
                    return pdf == null ? "" : pdf;
                }

                public String getProjectCode() {
                    return projectCode == null ? "" : projectCode;
                }

                public String getProjectDesginId() {
                    return projectDesginId == null ? "" : projectDesginId;
                }

                public String getRemarks() {
                    return remarks == null ? "" : remarks;
                }

                public String getTotalDuration() {
                    return totalDuration == null ? "" : totalDuration;
                }

                public String getVrHtml() {
                    return vrHtml == null ? "" : vrHtml;
                }
            }

            /**
             * Order record with mostly String fields defaulting to empty strings. needDate,
             * pageNo, pageSize and orderTakingDate are boxed numbers whose getters pass null
             * through.
             */
            public static class OrderDegsinDTO implements Serializable {
                @SerializedName("planDuration")
                public String planDuration;
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("dateUtil")
                public String dateUtil;
                @SerializedName("schedule")
                public String schedule;
                @SerializedName("status")
                public String status;
                @SerializedName("clockDate")
                public String clockDate;
                @SerializedName("desginZid")
                public String desginZid;
                /**
                 * The key is spelled cusromerId both here and in the getter name; it must keep
                 * matching the JSON key for Gson to fill it.
                 */
                @SerializedName("cusromerId")
                public String cusromerId;
                @SerializedName("needDate")
                public Integer needDate;
                @SerializedName("desginType")
                public String desginType;
                @SerializedName("name")
                public String name;
                @SerializedName("pageNo")
                public Integer pageNo;
                /**
                 * This is a boxed Long rather than a String like the other date-named fields, so
                 * getOrderTakingDate returns null, not an empty string, when absent.
                 */
                @SerializedName("orderTakingDate")
                public Long orderTakingDate;
                @SerializedName("orderType")
                public String orderType;
                @SerializedName("commission")
                public String commission;
                @SerializedName("pageSize")
                public Integer pageSize;
                @SerializedName("id")
                public String id;
                @SerializedName("designWithdrawalStatus")
                public String designWithdrawalStatus;
                @SerializedName("projectCode")
                public String projectCode;
                @SerializedName("planStartDate")
                public String planStartDate;

                /**
                 * These String getters each return the field or an empty string. None of them
                 * trims, parses or formats the value, so clockDate and planStartDate come back
                 * exactly as sent.
                 */
                public String getClockDate() {
                    return clockDate == null ? "" : clockDate;
                }

                public String getCommission() {
                    return commission == null ? "" : commission;
                }

                public String getCreateDate() {
                    return createDate == null ? "" : createDate;
                }

                public String getCusromerId() {
                    return cusromerId == null ? "" : cusromerId;
                }

                public String getDateUtil() {
                    return dateUtil == null ? "" : dateUtil;
                }

                public String getDesginType() {
                    return desginType == null ? "" : desginType;
                }

                public String getDesginZid() {
                    return desginZid == null ? "" : desginZid;
                }

                public String getDesignWithdrawalStatus() {
                    return designWithdrawalStatus == null ? "" : designWithdrawalStatus;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                /**
                 * Returns null when needDate is missing; unboxing it into an int then throws
                 * NullPointerException.
                 */
                public Integer getNeedDate() {
                    return needDate;
                }

                /**
                 * Passes the boxed Long through; no default is applied.
                 */
                public Long getOrderTakingDate() {
                    return orderTakingDate;
                }

                public String getOrderType() {
                    return orderType == null ? "" : orderType;
                }

                public Integer getPageNo() {
                    return pageNo;
                }

                public Integer getPageSize() {
                    return pageSize;
                }

                public String getPlanDuration() {
                    return planDuration == null ? "" : planDuration;
                }

                public String getPlanStartDate() {
                    return planStartDate == null ? "" : planStartDate;
                }

                public String getProjectCode() {
                    return projectCode == null ? "" : projectCode;
                }

                public String getSchedule() {
                    return schedule == null ? "" : schedule;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }
            }
        }

        /**
         * Customer record. Its text fields all have empty-string getters, while pageNo, pageSize,
         * customerStatusId and the nested cusromerBehavior object are returned without defaults.
         */
        public static class CustomerDTO implements Serializable {
            @SerializedName("status")
            public String status;
            @SerializedName("latitudeAndLongitude")
            public String latitudeAndLongitude;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("customerName")
            public String customerName;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("willingness")
            public String willingness;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("weChat")
            public String weChat;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("owner")
            public String owner;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("lossReason")
            public String lossReason;
            @SerializedName("reasonRemarks")
            public String reasonRemarks;
            @SerializedName("cusromerBehavior")
            public CusromerBehaviorDTO cusromerBehavior;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("townName")
            public String townName;
            /**
             * Boxed Integer; getCustomerStatusId returns null if the key is missing, so compare
             * with equals or check for null rather than unboxing.
             */
            @SerializedName("customerStatusId")
            public Integer customerStatusId;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public String updateDate;

            /**
             * The four place-name getters return empty strings when absent, so concatenating them
             * never inserts the text "null".
             */
            public String getCityName() {
                return cityName == null ? "" : cityName;
            }

            public String getDistrictName() {
                return districtName == null ? "" : districtName;
            }

            public String getTownName() {
                return townName == null ? "" : townName;
            }

            public String getCountryName() {
                return countryName == null ? "" : countryName;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            /**
             * Returns the nested object unchanged; getCusromerBehavior().getId() throws
             * NullPointerException if the key was absent.
             */
            public CusromerBehaviorDTO getCusromerBehavior() {
                return cusromerBehavior;
            }

            public String getCustomerId() {
                return customerId == null ? "" : customerId;
            }

            public String getCustomerName() {
                return customerName == null ? "" : customerName;
            }

            public Integer getCustomerStatusId() {
                return customerStatusId;
            }

            /**
             * getDeleteFlag maps null to an empty string, so this getter cannot tell a missing
             * flag from an empty one.
             */
            public String getDeleteFlag() {
                return deleteFlag == null ? "" : deleteFlag;
            }

            public String getDetailAddress() {
                return detailAddress == null ? "" : detailAddress;
            }

            public String getLatitudeAndLongitude() {
                return latitudeAndLongitude == null ? "" : latitudeAndLongitude;
            }

            public String getLossReason() {
                return lossReason == null ? "" : lossReason;
            }

            public String getMobilePhone() {
                return mobilePhone == null ? "" : mobilePhone;
            }

            public String getOwner() {
                return owner == null ? "" : owner;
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

            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public String getWeChat() {
                return weChat == null ? "" : weChat;
            }

            public String getWillingness() {
                return willingness == null ? "" : willingness;
            }

            /**
             * Holds two identifiers; both getters fall back to an empty string.
             */
            public static class CusromerBehaviorDTO implements Serializable {
                @SerializedName("id")
                public String id;
                @SerializedName("customerId")
                public String customerId;

                public String getCustomerId() {
                    return customerId == null ? "" : customerId;
                }

                public String getId() {
                    return id == null ? "" : id;
                }
            }
        }

        /**
         * Holds four strings under code, name, value and relationId. Every getter returns an empty
         * string for a missing key, so no method in this class returns null.
         */
        public static class BhListDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("value")
            public String value;
            @SerializedName("relationId")
            public String relationId;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            /**
             * value is kept as a String whatever the JSON sends; Gson turns a JSON number into its
             * text form for this field.
             */
            public String getValue() {
                return value == null ? "" : value;
            }

            public String getRelationId() {
                return relationId == null ? "" : relationId;
            }
        }
    }
}
