/*
 * Models an order-detail JSON response as a tree of plain data classes that Gson fills by matching
 * each @SerializedName key. The root holds one detail object, which holds activity records, owner
 * drawings, interest preferences, modification requests, the design order with its customer and
 * house plan, and design images. Nothing is computed: data flows one way from the parsed JSON into
 * public fields, and callers read it back either from the fields or through getters. Most getters
 * turn a null String into "", a null count or amount into zero, and a null list into a new empty
 * list, while the rest return the raw value and can yield null. Every class implements
 * Serializable, so Java serialization of the root can carry the whole tree, since each nested
 * object it reaches must itself be Serializable.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the parsed response. With no serialVersionUID declared, the JVM derives one from the
 * class shape, so adding, removing or retyping a field changes it, and copies serialized under the
 * earlier shape then fail to deserialize.
 */
public class OrderDetailBean implements Serializable {

    /**
     * Gson matches the JSON key by this string, not by the field name. The field can be renamed
     * freely, but the annotation text must match what the server sends character for character. No
     * getter covers this field, and it stays null when the key is absent, so callers must check it
     * before descending.
     */
    @SerializedName("detail")
    public DetailDTO detail;

    /**
     * Groups every record of one order. The penalty statuses, counts and money are flat values;
     * the rest are nested objects or lists. Getters exist only for some fields:
     * ownersProvideDrawings, interestPreferences and modifyList are read straight from their
     * public fields and can be null.
     */
    public static class DetailDTO implements Serializable {
        /**
         * For a List-typed field Gson builds an ArrayList, which is itself Serializable, so the
         * tree stays serializable. A missing or null key leaves this field null, and
         * getActivityList hides that from callers.
         */
        @SerializedName("activityList")
        public List<ActivityListDTO> activityList;
        /**
         * A single object rather than a list. It is read only through this public field, which
         * stays null when the JSON has no such key.
         */
        @SerializedName("ownersProvideDrawings")
        public OwnersProvideDrawingsDTO ownersProvideDrawings;
        /**
         * Read only through this field, so unlike activityList it gives null rather than an empty
         * list when the key is absent. Iterate it only after a null check.
         */
        @SerializedName("interestPreferences")
        public List<InterestPreferencesDTO> interestPreferences;
        /**
         * Kept as a String, so any comparison against a status value is a string comparison. Its
         * getter returns "" when the key is absent.
         */
        @SerializedName("degsinPunishStatus")
        public String degsinPunishStatus;
        @SerializedName("salePunishStatus")
        public String salePunishStatus;
        /**
         * Declared as a boxed Double, so an absent value stays null instead of 0.0. The field can
         * therefore tell missing from zero, even though the getter below merges the two.
         */
        @SerializedName("salePunishCount")
        public Double salePunishCount;
        @SerializedName("salePunishMoney")
        public Double salePunishMoney;
        /**
         * Like interestPreferences, this has no defaulting getter; a missing key leaves it null
         * and iterating it directly throws NullPointerException.
         */
        @SerializedName("modifyList")
        public List<ModifyListDTO> modifyList;
        @SerializedName("degsinPunishMoney")
        public Double degsinPunishMoney;
        @SerializedName("degsinPunishCount")
        public Double degsinPunishCount;
        /**
         * Nested design order that carries the customer and house plan. It stays null when absent,
         * and its getter passes that null on.
         */
        @SerializedName("orderDegsin")
        public OrderDegsinDTO orderDegsin;
        @SerializedName("desginImgList")
        public List<DesginImgListDTO> desginImgList;


        /**
         * Returning "" for null lets callers display or compare the status without a null check.
         * Afterwards an empty status and a missing one look the same.
         */
        public String getDegsinPunishStatus() {
            return degsinPunishStatus==null ? "" : degsinPunishStatus;
        }

        public String getSalePunishStatus() {
            return salePunishStatus==null ? "" : salePunishStatus;
        }

        /**
         * The ternary mixes int 0 with Double, so Java unboxes to double and boxes the result
         * again. A null field yields 0.0 and a field of 3.0 yields 3.0. Unboxing happens only on
         * the non-null branch, so no NullPointerException arises here.
         */
        public Double getSalePunishCount() {
            return salePunishCount==null ? 0 : salePunishCount;
        }

        /**
         * Same null-to-0.0 rule as getSalePunishCount. A caller summing amounts gets 0.0 for a
         * missing one, so 120.5 plus a missing value gives 120.5.
         */
        public Double getSalePunishMoney() {
            return salePunishMoney==null ? 0 : salePunishMoney;
        }

        /**
         * Follows the same rule for the design-side amount, so sale and design penalties can be
         * added together without null checks.
         */
        public Double getDegsinPunishMoney() {
            return degsinPunishMoney==null ? 0 : degsinPunishMoney;
        }

        /**
         * A null count reads as 0.0 here, so a check such as count > 0 treats a missing count as
         * no penalty.
         */
        public Double getDegsinPunishCount() {
            return degsinPunishCount==null ? 0 : degsinPunishCount;
        }

        /**
         * Unlike the neighbouring getters, this returns the field as is. It is null when the JSON
         * has no orderDegsin object, so callers must check before reaching customer or plan data.
         */
        public OrderDegsinDTO getOrderDegsin() {
            return orderDegsin;
        }

        /**
         * A null list yields a new empty ArrayList that is not stored back. Each call on a null
         * field therefore returns a different object, and items added to it are not kept in the
         * bean.
         */
        public List<DesginImgListDTO> getDesginImgList() {
            return desginImgList==null? new ArrayList<>() : desginImgList;
        }
        /**
         * Same rule as getDesginImgList: the result is safe to iterate, but when the field is
         * null, adding to the result does not change the bean.
         */
        public List<ActivityListDTO> getActivityList() {
            return activityList==null ? new ArrayList<>() : activityList;
        }
        /**
         * One activity record in the order's history. Every String getter in this class maps null
         * to "", while the two paging Integers come back raw.
         */
        public static class ActivityListDTO implements Serializable {
            @SerializedName("clockArea")
            public String clockArea;
            @SerializedName("activityId")
            public String activityId;
            @SerializedName("activityType")
            public String activityType;
            @SerializedName("content")
            public String content;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createByUser")
            public String createByUser;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("img")
            public String img;
            /**
             * Kept as a boxed Integer, so getPageNo can return null. Assigning that result to an
             * int throws NullPointerException when the key was absent.
             */
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("pdf")
            public String pdf;
            @SerializedName("resourceType")
            public String resourceType;

            /**
             * An absent link reads as "" rather than null, so a caller testing whether a link
             * exists must use isEmpty instead of a null check.
             */
            public String getPdf() {
                return pdf==null ? "" : pdf;
            }

            public String getImg() {
                return img==null ? "" : img;
            }

            public String getActivityId() {
                return activityId==null ? "" : activityId;
            }

            public String getActivityType() {
                return activityType==null ? "" : activityType;
            }

            public String getContent() {
                return content==null ? "" : content;
            }

            public String getCreateBy() {
                return createBy==null ? "" : createBy;
            }

            public String getCreateByUser() {
                return createByUser==null ? "" : createByUser;
            }

            public String getCreateDate() {
                return createDate==null ? "" : createDate;
            }

            public String getCustomerId() {
                return customerId==null ? "" : customerId;
            }

            /**
             * Returns the raw Integer, possibly null, unlike the String getters of this class.
             */
            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getResourceType() {
                return resourceType==null ? "" : resourceType;
            }

            /**
             * clockArea follows the same rule as the other Strings here; a missing value and an
             * empty one both give "".
             */
            public String getClockArea() {
                return clockArea==null ? "" : clockArea;
            }
        }
        /**
         * One design image entry. Its link fields (imgUrl, pdf, vrHtml, cad, video, feedbackImg)
         * and text fields are all Strings, and each getter in this class maps null to "", so no
         * getter here returns null.
         */
        public static class DesginImgListDTO implements Serializable {
            @SerializedName("imgUrl")
            public String imgUrl;
            @SerializedName("name")
            public String name;
            @SerializedName("orderDegsinId")
            public String orderDegsinId;
            @SerializedName("pdf")
            public String pdf;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("vrHtml")
            public String vrHtml;
            @SerializedName("cad")
            public String cad;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("desginStatus")
            public String desginStatus;
            @SerializedName("feedbackDate")
            public String feedbackDate;
            @SerializedName("feedbackImg")
            public String feedbackImg;
            @SerializedName("ownerFeedback")
            public String ownerFeedback;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("projectDesginId")
            public String projectDesginId;
            @SerializedName("video")
            public String video;

            /**
             * For a name absent from the JSON this returns "", so a label built from it shows
             * blank rather than the word null.
             */
            public String getName() {
                return name==null ? "" : name;
            }

            public String getFeedbackImg() {
                return feedbackImg==null ? "" : feedbackImg;
            }

            public String getFeedbackDate() {
                return feedbackDate==null ? "" : feedbackDate;
            }

            public String getOwnerFeedback() {
                return ownerFeedback==null ? "" : ownerFeedback;
            }

            public String getCad() {
                return cad == null ? "" : cad;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getDesginStatus() {
                return desginStatus == null ? "" : desginStatus;
            }

            public String getImgUrl() {
                return imgUrl == null ? "" : imgUrl;
            }

            public String getOrderDegsinId() {
                return orderDegsinId == null ? "" : orderDegsinId;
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

            public String getVideo() {
                return video == null ? "" : video;
            }

            public String getVrHtml() {
                return vrHtml == null ? "" : vrHtml;
            }
        }
        /**
         * Design order record holding two nested objects, customer and customerProjectPlan, plus
         * the order's own fields. Dates come in two forms: Long for createDate and planStartDate,
         * and String for orderTakingDate, so one parser cannot handle all of them. Getters of
         * String fields return "" for null; getters of numeric and object fields return the raw
         * value.
         */
        public static class OrderDegsinDTO implements Serializable {
            @SerializedName("customer")
            public CustomerDTO customer;
            @SerializedName("commission")
            public Double commission;
            /**
             * A Long field takes a JSON number. A null or absent key leaves it null, and
             * getCreateDate passes that null on.
             */
            @SerializedName("createDate")
            public Long createDate;
            /**
             * Gson reads the key cusromerId, which is separate from the customerId key inside the
             * nested customer object. The two values are filled independently, and nothing here
             * checks that they agree.
             */
            @SerializedName("cusromerId")
            public String cusromerId;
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
            /**
             * id is an Integer here while ids in the nested classes are Strings, so comparing them
             * needs a conversion.
             */
            @SerializedName("id")
            public Integer id;
            @SerializedName("name")
            public String name;
            /**
             * Boxed Integer with no default, so unboxing the getter's result throws
             * NullPointerException when the key was absent.
             */
            @SerializedName("needDate")
            public Integer needDate;
            @SerializedName("northSouthSpan")
            public String northSouthSpan;
            @SerializedName("orderTakingDate")
            public String orderTakingDate;
            @SerializedName("orderType")
            public String orderType;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("planDuration")
            public Integer planDuration;
            /**
             * Long, like createDate, while orderTakingDate below is a String. Code that orders
             * these dates must convert them to a common form first.
             */
            @SerializedName("planStartDate")
            public Long planStartDate;
            @SerializedName("projectCode")
            public String projectCode;
            /**
             * Returned raw by getSchedule. A missing value is null, not 0, so arithmetic on it
             * needs a null check.
             */
            @SerializedName("schedule")
            public Integer schedule;
            @SerializedName("status")
            public String status;
            @SerializedName("saleName")
            public String saleName;
            @SerializedName("saleZid")
            public String saleZid;

            /**
             * saleName and saleZid default to "" like the design-side name and id, so both pairs
             * can be shown the same way.
             */
            public String getSaleName() {
                return saleName==null? "" : saleName;
            }

            public String getSaleZid() {
                return saleZid == null ? "" : saleZid;
            }

            /**
             * Returns the raw Double, so a missing commission is null here, unlike the penalty
             * getters in DetailDTO, which return 0.0.
             */
            public Double getCommission() {
                return commission;
            }

            public Long getCreateDate() {
                return createDate;
            }

            public String getCusromerId() {
                return cusromerId==null ? "" : cusromerId;
            }

            /**
             * Returns the nested customer as is, so it can be null. Reading its fields needs a
             * check first, although its own String getters never return null.
             */
            public CustomerDTO getCustomer() {
                return customer;
            }

            /**
             * Returns the plan as is, possibly null. Its list getter then returns an empty list
             * rather than null.
             */
            public CustomerProjectPlanDTO getCustomerProjectPlan() {
                return customerProjectPlan;
            }

            public String getDateUtil() {
                return dateUtil==null ? "" : dateUtil;
            }

            public String getDesginName() {
                return desginName==null ? "" : desginName;
            }

            public String getDesginType() {
                return desginType==null ? "" : desginType;
            }

            public String getDesginZid() {
                return desginZid==null ? "" : desginZid;
            }

            public String getEastWestSpan() {
                return eastWestSpan==null ? "" : eastWestSpan;
            }

            /**
             * Raw Integer, null when absent. Using it as a map key or comparing it with == on
             * boxed values needs care with that null.
             */
            public Integer getId() {
                return id;
            }

            public String getName() {
                return name==null ? "" : name;
            }

            public Integer getNeedDate() {
                return needDate;
            }

            public String getNorthSouthSpan() {
                return northSouthSpan==null ? "" : northSouthSpan;
            }

            public String getOrderTakingDate() {
                return orderTakingDate==null ? "" : orderTakingDate;
            }

            public String getOrderType() {
                return orderType==null ? "" : orderType;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public Integer getPlanDuration() {
                return planDuration;
            }

            public Long getPlanStartDate() {
                return planStartDate;
            }

            public String getProjectCode() {
                return projectCode==null ? "" : projectCode;
            }

            public Integer getSchedule() {
                return schedule;
            }

            public String getStatus() {
                return status==null ? "" : status;
            }

            /**
             * House plan for the customer. Many attributes come in pairs, such as floor and
             * floorStr or roofForm and roofFormStr, and each member of a pair is read separately
             * with its own getter and mapped from null to "". Room counts are boxed Integers
             * returned as is.
             */
            public static class CustomerProjectPlanDTO implements Serializable {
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
                /**
                 * Both floor and floorStr come from the JSON as separate keys; nothing in this
                 * class derives one from the other.
                 */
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
                /**
                 * Boxed count returned raw by getRoomNum, unlike the roomNum of the nested house
                 * entries, whose getter returns 0 for null.
                 */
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
                 * Nested list of house entries for this plan. Gson leaves it null when absent, and
                 * getCustomerProjectPlanHouseList hides that.
                 */
                @SerializedName("customerProjectPlanHouseList")
                public List<CustomerProjectPlanHouseListDTO> customerProjectPlanHouseList;

                /**
                 * Returns null when absent, unlike the house entries' getBathroomNum, which
                 * returns 0, so code that shows both must treat them differently.
                 */
                public Integer getBathroomNum() {
                    return bathroomNum;
                }

                public String getCustomerId() {
                    return customerId==null ? "" : customerId;
                }

                public String getDeliveryStatus() {
                    return deliveryStatus==null ? "" : deliveryStatus;
                }

                public String getDeliveryStatusStr() {
                    return deliveryStatusStr==null ? "" : deliveryStatusStr;
                }

                public String getEaveSize() {
                    return eaveSize==null ? "" : eaveSize;
                }

                public String getEaveSizeStr() {
                    return eaveSizeStr==null ? "" : eaveSizeStr;
                }

                public String getFloor() {
                    return floor==null ? "" : floor;
                }

                public String getFloorHeight() {
                    return floorHeight==null ? "" : floorHeight;
                }

                public String getFloorHeightStr() {
                    return floorHeightStr==null ? "" : floorHeightStr;
                }

                public String getFloorStr() {
                    return floorStr==null ? "" : floorStr;
                }

                public String getGutter() {
                    return gutter==null ? "" : gutter;
                }

                public String getGutterStr() {
                    return gutterStr==null ? "" : gutterStr;
                }

                public Integer getKitchenNum() {
                    return kitchenNum;
                }

                public Integer getLivingroomNum() {
                    return livingroomNum;
                }

                public String getMainStructure() {
                    return mainStructure==null ? "" : mainStructure;
                }

                public String getMainStructureStr() {
                    return mainStructureStr==null ? "" : mainStructureStr;
                }

                public String getParapetHeight() {
                    return parapetHeight==null ? "" : parapetHeight;
                }

                public String getParapetHeightStr() {
                    return parapetHeightStr==null ? "" : parapetHeightStr;
                }

                public String getPlanId() {
                    return planId==null ? "" : planId;
                }

                public String getRemarks() {
                    return remarks==null ? "" : remarks;
                }

                public String getRoofForm() {
                    return roofForm==null ? "" : roofForm;
                }

                public String getRoofFormStr() {
                    return roofFormStr==null ? "" : roofFormStr;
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
                    return type==null ? "" : type;
                }

                public String getWallThickness() {
                    return wallThickness==null ? "" : wallThickness;
                }

                public String getWallThicknessStr() {
                    return wallThicknessStr==null ? "" : wallThicknessStr;
                }

                /**
                 * A null list yields a fresh empty ArrayList on each call, which is not stored
                 * back in the field.
                 */
                public List<CustomerProjectPlanHouseListDTO> getCustomerProjectPlanHouseList() {
                    return customerProjectPlanHouseList==null ? new ArrayList<>() : customerProjectPlanHouseList;
                }

                /**
                 * One house entry of a plan. Its counts default to 0 through the getters, so a
                 * missing roomNum and a real 0 read the same.
                 */
                public static class CustomerProjectPlanHouseListDTO implements Serializable {
                    @SerializedName("bathroomNum")
                    public Integer bathroomNum;
                    @SerializedName("id")
                    public String id;
                    @SerializedName("planId")
                    public String planId;
                    @SerializedName("restaurantLayout")
                    public String restaurantLayout;
                    @SerializedName("roomNum")
                    public Integer roomNum;
                    @SerializedName("restaurantLayoutStr")
                    public String restaurantLayoutStr;

                    /**
                     * Here an int 0 meets an Integer, so the result is an int boxed back into an
                     * Integer. A null field gives 0 and a field of 2 gives 2.
                     */
                    public Integer getBathroomNum() {
                        return bathroomNum==null ? 0 : bathroomNum;
                    }

                    public String getRestaurantLayoutStr() {
                        return restaurantLayoutStr==null ? "" : restaurantLayoutStr;
                    }

                    public String getId() {
                        return id==null ? "" : id;
                    }

                    public String getPlanId() {
                        return planId==null ? "" : planId;
                    }

                    public String getRestaurantLayout() {
                        return restaurantLayout==null ? "" : restaurantLayout;
                    }

                    /**
                     * Same null-to-0 rule as getBathroomNum, so these counts can be summed across
                     * entries without null checks.
                     */
                    public Integer getRoomNum() {
                        return roomNum==null ? 0 : roomNum;
                    }
                }
            }

            /**
             * Customer record nested in the design order. Location comes as code and name pairs
             * for city, country, district and town, and each getter maps null to "". createBy,
             * owner, updateBy and willingness are Integers returned as is, and the dates here are
             * Strings.
             */
            public static class CustomerDTO implements Serializable {
                @SerializedName("cityCode")
                public String cityCode;
                @SerializedName("cityName")
                public String cityName;
                @SerializedName("countryCode")
                public String countryCode;
                @SerializedName("countryName")
                public String countryName;
                /**
                 * Integer here, while createBy in ActivityListDTO and ModifyListDTO is a String,
                 * so the same key holds different Java types in different classes.
                 */
                @SerializedName("createBy")
                public Integer createBy;
                @SerializedName("createDate")
                public String createDate;
                /**
                 * Nested object read by the key cusromerBehavior. It stays null when absent, and
                 * getCusromerBehavior passes that null on.
                 */
                @SerializedName("cusromerBehavior")
                public CusromerBehaviorDTO cusromerBehavior;
                @SerializedName("customerId")
                public String customerId;
                @SerializedName("customerName")
                public String customerName;
                @SerializedName("customerStatusId")
                public String customerStatusId;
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
                /**
                 * The main and backup numbers are separate keys. Each getter returns "" for a
                 * missing number, so callers pick one by checking isEmpty.
                 */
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
                    return cityCode==null ? "" : cityCode;
                }

                public String getCityName() {
                    return cityName==null ? "" : cityName;
                }

                public String getCountryCode() {
                    return countryCode==null ? "" : countryCode;
                }

                public String getCountryName() {
                    return countryName==null ? "" : countryName;
                }

                public Integer getCreateBy() {
                    return createBy;
                }

                public String getCreateDate() {
                    return createDate==null ? "" : createDate;
                }

                /**
                 * Returns the nested object raw, possibly null, while its own two id getters
                 * return "" for null.
                 */
                public CusromerBehaviorDTO getCusromerBehavior() {
                    return cusromerBehavior;
                }

                public String getCustomerId() {
                    return customerId==null ? "" : customerId;
                }

                public String getCustomerName() {
                    return customerName==null ? "" : customerName;
                }

                public String getCustomerStatusId() {
                    return customerStatusId==null ? "" : customerStatusId;
                }

                public String getDeleteFlag() {
                    return deleteFlag==null ? "" : deleteFlag;
                }

                public String getDetailAddress() {
                    return detailAddress==null ? "" : detailAddress;
                }

                public String getDistrictCode() {
                    return districtCode==null ? "" : districtCode;
                }

                public String getDistrictName() {
                    return districtName==null ? "" : districtName;
                }

                public String getLatitudeAndLongitude() {
                    return latitudeAndLongitude==null ? "" : latitudeAndLongitude;
                }

                public String getLossReason() {
                    return lossReason==null ? "" : lossReason;
                }

                public String getMobilePhone() {
                    return mobilePhone==null ? "" : mobilePhone;
                }

                public String getMobilePhoneBak() {
                    return mobilePhoneBak==null ? "" : mobilePhoneBak;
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
                    return reasonRemarks==null ? "" : reasonRemarks;
                }

                public String getRemarks() {
                    return remarks==null ? "" : remarks;
                }

                public String getStatus() {
                    return status==null ? "" : status;
                }

                public String getTownCode() {
                    return townCode==null ? "" : townCode;
                }

                public String getTownName() {
                    return townName==null ? "" : townName;
                }

                public Integer getUpdateBy() {
                    return updateBy;
                }

                public String getUpdateDate() {
                    return updateDate==null ? "" : updateDate;
                }

                public String getWeChat() {
                    return weChat==null ? "" : weChat;
                }

                /**
                 * Raw Integer, null when absent; unlike the house-entry counts, no default of 0
                 * applies here.
                 */
                public Integer getWillingness() {
                    return willingness;
                }

                /**
                 * Holds only two ids, both mapped from null to "" by their getters.
                 */
                public static class CusromerBehaviorDTO implements Serializable {
                    @SerializedName("customerId")
                    public String customerId;
                    @SerializedName("id")
                    public String id;

                    public String getCustomerId() {
                        return customerId==null ? "" : customerId;
                    }

                    public String getId() {
                        return id==null ? "" : id;
                    }
                }
            }
        }

        /**
         * Single activity-style record attached to the detail. It shares key names with
         * ActivityListDTO, but here createBy and resourceType are Integers and createDate is a
         * Long, while ActivityListDTO holds them as Strings, so a value cannot be copied from one
         * to the other without conversion.
         */
        public static class OwnersProvideDrawingsDTO implements Serializable {
            @SerializedName("activityId")
            public String activityId;
            @SerializedName("activityType")
            public String activityType;
            @SerializedName("content")
            public String content;
            @SerializedName("createBy")
            public Integer createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("img")
            public String img;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            /**
             * Integer here, so Gson expects a JSON number for this key in this object, while the
             * String field of the same name in ActivityListDTO takes text.
             */
            @SerializedName("resourceType")
            public Integer resourceType;

            public String getActivityId() {
                return activityId==null ? "" : activityId;
            }

            public String getActivityType() {
                return activityType==null ? "" : activityType;
            }

            public String getContent() {
                return content==null ? "" : content;
            }

            /**
             * Raw Integer, null when absent, unlike getContent and getImg in this class, which
             * return "".
             */
            public Integer getCreateBy() {
                return createBy;
            }

            /**
             * Raw Long, null when absent. Formatting it as a date needs a null check first.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public String getCustomerId() {
                return customerId==null? "" : customerId;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            /**
             * Returns the Integer as is; comparing it with an int literal unboxes it and throws
             * NullPointerException when it is null.
             */
            public Integer getResourceType() {
                return resourceType;
            }

            public String getImg() {
                return img==null ? "" : img;
            }
        }

        /**
         * One house-model preference entry. All five fields are Strings, and each getter maps null
         * to "".
         */
        public static class InterestPreferencesDTO implements Serializable {
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("interestedStatus")
            public String interestedStatus;
            @SerializedName("modelNumber")
            public String modelNumber;
            @SerializedName("pic")
            public String pic;
            @SerializedName("pushId")
            public String pushId;

            /**
             * A missing id reads as "", so code that looks entries up by id must not treat "" as a
             * valid key.
             */
            public String getPushId() {
                return pushId==null ? "" : pushId;
            }

            public String getInterestedStatus() {
                return interestedStatus==null ? "" : interestedStatus;
            }

            public String getHouseStyle() {
                return houseStyle==null? "" : houseStyle;
            }

            public String getModelNumber() {
                return modelNumber==null ? "" : modelNumber;
            }

            public String getPic() {
                return pic==null ? "" : pic;
            }
        }

        /**
         * One modification request, holding an optional audit object and a list of detail lines.
         * String getters default to "", while the audit object and the paging Integers come back
         * raw.
         */
        public static class ModifyListDTO implements Serializable {
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("desginType")
            public String desginType;
            @SerializedName("explain")
            public String explain;
            /**
             * Gson fills this from the key gProjectModifyAudit. Its getter getgProjectModifyAudit
             * returns the field raw, so it is null when the request has no audit.
             */
            @SerializedName("gProjectModifyAudit")
            public GProjectModifyAuditDTO gProjectModifyAudit;
            /**
             * A String rather than a boolean, so any flag test is a string comparison. A missing
             * value reads as "" through the getter.
             */
            @SerializedName("isChangeDrawings")
            public String isChangeDrawings;
            @SerializedName("modifyCode")
            public String modifyCode;
            @SerializedName("modifyName")
            public String modifyName;
            @SerializedName("ownerName")
            public String ownerName;
            @SerializedName("ownerPhone")
            public String ownerPhone;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("position")
            public String position;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("reason")
            public String reason;
            @SerializedName("uid")
            public String uid;
            /**
             * Gson builds an ArrayList here when the key is present. When it is absent the field
             * stays null, and getModifyDetailList returns a fresh empty list instead.
             */
            @SerializedName("modifyDetailList")
            public List<ModifyDetailListDTO> modifyDetailList;
            @SerializedName("name")
            public String name;
            @SerializedName("title")
            public String title;

            public String getName() {
                return name==null ? "" : name;
            }

            public String getTitle() {
                return title==null ? "" : title;
            }

            public String getCreateBy() {
                return createBy==null ? "" : createBy;
            }

            public String getCreateDate() {
                return createDate==null ? "" : createDate;
            }

            public String getDesginType() {
                return desginType==null ? "" : desginType;
            }

            public String getExplain() {
                return explain==null ? "" : explain;
            }

            /**
             * Returns the audit object unchanged, so callers must null-check it before calling
             * getAuditStatus.
             */
            public GProjectModifyAuditDTO getgProjectModifyAudit() {
                return gProjectModifyAudit;
            }

            public String getIsChangeDrawings() {
                return isChangeDrawings==null ? "" : isChangeDrawings;
            }

            public String getModifyCode() {
                return modifyCode==null ? "" : modifyCode;
            }

            public String getModifyName() {
                return modifyName==null ? "" : modifyName;
            }

            public String getOwnerName() {
                return ownerName==null ? "" : ownerName;
            }

            public String getOwnerPhone() {
                return ownerPhone==null ? "" : ownerPhone;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getPosition() {
                return position==null ? "" : position;
            }

            public String getProjectCode() {
                return projectCode==null ? "" : projectCode;
            }

            public String getReason() {
                return reason==null ? "" : reason;
            }

            public String getUid() {
                return uid==null ? "" : uid;
            }

            /**
             * A null list yields a new empty ArrayList that is not stored back, so adding to it
             * leaves the bean unchanged.
             */
            public List<ModifyDetailListDTO> getModifyDetailList() {
                return modifyDetailList==null ? new ArrayList<>() : modifyDetailList;
            }

            /**
             * Audit state of one modification. It carries its own modifyCode and uid, read from
             * the JSON separately from the parent's, and nothing in this class checks that they
             * agree with the parent's values.
             */
            public static class GProjectModifyAuditDTO implements Serializable {
                @SerializedName("auditStatus")
                public String auditStatus;
                @SerializedName("modifyCode")
                public String modifyCode;
                @SerializedName("uid")
                public String uid;

                /**
                 * An unset status reads as "", the same as an empty one, so the absence of an
                 * audit status cannot be told apart here.
                 */
                public String getAuditStatus() {
                    return auditStatus==null ? "" : auditStatus;
                }

                public String getModifyCode() {
                    return modifyCode==null ? "" : modifyCode;
                }

                public String getUid() {
                    return uid==null ? "" : uid;
                }
            }

            /**
             * One line of a modification. amount is a String, so any arithmetic needs parsing, and
             * a missing amount reads as "".
             */
            public static class ModifyDetailListDTO implements Serializable {
                @SerializedName("amount")
                public String amount;
                @SerializedName("amountType")
                public String amountType;
                @SerializedName("content")
                public String content;
                @SerializedName("modifyCode")
                public String modifyCode;
                @SerializedName("uid")
                public String uid;

                /**
                 * Returns "" for null. Double.parseDouble on that result throws
                 * NumberFormatException, so check isEmpty before parsing; for example "12.5"
                 * parses to 12.5, while "" fails.
                 */
                public String getAmount() {
                    return amount==null ? "" : amount;
                }

                public String getAmountType() {
                    return amountType==null ? "" : amountType;
                }

                public String getContent() {
                    return content==null ? "" : content;
                }

                public String getModifyCode() {
                    return modifyCode==null ? "" : modifyCode;
                }

                public String getUid() {
                    return uid==null ? "" : uid;
                }
            }
        }
    }

}
