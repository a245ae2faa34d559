/*
 * Holds the parsed result of one project-detail JSON response as a tree of plain data objects.
 * Gson fills each public field from the JSON key named in its @SerializedName annotation, so a key
 * missing from the response leaves its field null. Callers then read values through getters, most
 * of which turn null into a safe default: "" for String, 0.0 for the order Double amounts, and a
 * new empty ArrayList for lists. Integer, Long, some Double and all nested-object getters return
 * the field as is and may return null. Every class here implements Serializable so a whole parsed
 * tree can go through Java serialization.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree: four single objects (stage, two order projects, customer) and four lists. The
 * nested types are static so Gson and callers can create them without an enclosing ItemDetailBean1
 * instance. All fields are public, so code can read or assign them directly, which skips the null
 * defaults the getters apply.
 */
public class ItemDetailBean1 implements Serializable {

    /**
     * Gson matches the annotation string exactly. If the response spells the key differently, this
     * field stays null and no error is raised.
     */
    @SerializedName("projectStage")
    public ProjectStageDTO projectStage;
    @SerializedName("mainBodyOrderProject")
    public MainBodyOrderProjectDTO mainBodyOrderProject;
    @SerializedName("builtInOrderProject")
    public BuiltInOrderProjectDTO builtInOrderProject;
    @SerializedName("customer")
    public CustomerDTO customer;
    @SerializedName("projectPlanList")
    public List<ProjectPlanListDTO> projectPlanList;
    @SerializedName("bhList")
    public List<BhListDTO> bhList;
    @SerializedName("odlist")
    public List<OdlistDTO> odlist;
    @SerializedName("activityList")
    public List<ActivityListDTO> activityList;

    /**
     * Returns the field as is, so it is null when "projectStage" was absent. Check for null before
     * reading its nested projectDetail.
     */
    public ProjectStageDTO getProjectStage() {
        return projectStage;
    }


    public MainBodyOrderProjectDTO getMainBodyOrderProject() {
        return mainBodyOrderProject;
    }


    public BuiltInOrderProjectDTO getBuiltInOrderProject() {
        return builtInOrderProject;
    }


    public CustomerDTO getCustomer() {
        return customer;
    }


    /**
     * If the field is null, a fresh empty ArrayList is built on each call and never stored. Items
     * added to it are lost, and two calls give two different lists. If the field is set, the same
     * list instance comes back, so changes to it change this bean.
     */
    public List<ProjectPlanListDTO> getProjectPlanList() {
        return projectPlanList == null ? new ArrayList<>() : projectPlanList;
    }


    public List<BhListDTO> getBhList() {
        return bhList == null ? new ArrayList<>() : bhList;
    }


    public List<OdlistDTO> getOdlist() {
        return odlist == null ? new ArrayList<>() : odlist;
    }


    public List<ActivityListDTO> getActivityList() {
        return activityList == null ? new ArrayList<>() : activityList;
    }


    /**
     * Stage and sales data for the project, plus a nested address block. Most String getters fall
     * back to "". The Integer getters (id, customerId, pageNo, pageSize) return null when the key
     * was absent.
     */
    public static class ProjectStageDTO implements Serializable {

        /**
         * pageNo and pageSize are boxed. Assigning a getter's null result to an int throws
         * NullPointerException through auto-unboxing.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Kept as the raw JSON text. Gson does no date parsing here, unlike
         * CustomerDTO.createDate, which is a Long.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("id")
        public Integer id;
        @SerializedName("customerId")
        public Integer customerId;
        @SerializedName("saleZid")
        public String saleZid;
        /**
         * No getter reads this field. Code uses the public field directly and must handle null
         * when "projectDetail" is missing.
         */
        @SerializedName("projectDetail")
        public projectDetailDTO projectDetail;
        @SerializedName("sale")
        public String sale;
        @SerializedName("projectNumber")
        public String projectNumber;
        @SerializedName("realityStartDate")
        public String realityStartDate;
        @SerializedName("customDrawings")
        public String customDrawings;
        @SerializedName("orderType")
        public String orderType;
        @SerializedName("salePhone")
        public String salePhone;
        @SerializedName("stageType")
        public String stageType;

        /**
         * The "" fallback means a caller cannot tell an absent key from an empty string. Reading
         * the public field directly keeps that difference.
         */
        public String getRealityStartDate() {
            return realityStartDate == null ? "" : realityStartDate;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomDrawings() {
            return customDrawings == null ? "" : customDrawings;
        }


        /**
         * Integer here but String in CustomerDTO. To compare the two, convert first. For example,
         * Integer 42 and "42" are not equal until one is turned into the other's type.
         */
        public Integer getCustomerId() {
            return customerId;
        }


        public Integer getId() {
            return id;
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


        public String getSaleZid() {
            return saleZid == null ? "" : saleZid;
        }


        public String getStageType() {
            return stageType == null ? "" : stageType;
        }


        /**
         * Address and site details for the project, read through ProjectStageDTO.projectDetail.
         * The class name starts lowercase, and Gson needs only the type, not the name.
         */
        public static class projectDetailDTO implements Serializable {

            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("location")
            public String location;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("detailAddress")
            public String detailAddress;
            /**
             * Unlike the amounts in the order DTOs, this Double gets no 0.0 fallback in its
             * getter.
             */
            @SerializedName("constructionArea")
            public Double constructionArea;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("attribute")
            public String attribute;
            @SerializedName("amendAdress")
            public String amendAdress;
            @SerializedName("amendLocation")
            public String amendLocation;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("shareUrl")
            public String shareUrl;
            @SerializedName("uid")
            public String uid;
            @SerializedName("aroundImg")
            public String aroundImg;

            public String getShareUrl() {
                return shareUrl == null ? "" : shareUrl;
            }

            public String getAmendAdress() {
                return amendAdress == null ? "" : amendAdress;
            }


            public String getAmendLocation() {
                return amendLocation == null ? "" : amendLocation;
            }


            public String getAroundImg() {
                return aroundImg == null ? "" : aroundImg;
            }


            public String getAttribute() {
                return attribute == null ? "" : attribute;
            }

            public String getCityCode() {
                return cityCode == null ? "" : cityCode;
            }


            public String getCityName() {
                return cityName == null ? "" : cityName;
            }


            /**
             * Returns null when "constructionArea" was absent. Code doing arithmetic such as area
             * * price must check for null first, or unboxing throws NullPointerException.
             */
            public Double getConstructionArea() {
                return constructionArea;
            }


            public String getCountryCode() {
                return countryCode == null ? "" : countryCode;
            }


            public String getCountryName() {
                return countryName == null ? "" : countryName;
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


            public String getLocation() {
                return location == null ? "" : location;
            }


            public String getProjectCode() {
                return projectCode == null ? "" : projectCode;
            }


            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }


            public String getTownCode() {
                return townCode == null ? "" : townCode;
            }


            public String getTownName() {
                return townName == null ? "" : townName;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }


        }
    }

    /**
     * Payment summary for one order project: a name, three amounts and a list of line items. The
     * Double getters return 0.0 for a missing amount, so a missing value and a real zero look the
     * same.
     */
    public static class MainBodyOrderProjectDTO implements Serializable {

        @SerializedName("name")
        public String name;
        /**
         * Each amount is stored exactly as sent. No getter works out pendingPayment from
         * totalAmount and receivedPayment, so the three values may disagree if the server sends
         * inconsistent numbers.
         */
        @SerializedName("totalAmount")
        public Double totalAmount;
        @SerializedName("receivedPayment")
        public Double receivedPayment;
        @SerializedName("pendingPayment")
        public Double pendingPayment;
        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * Example: totalAmount absent gives 0.0; "totalAmount": 12500.5 gives 12500.5. The result
         * is a boxed Double, so compare values with equals or after unboxing, not with ==.
         */
        public Double getTotalAmount() {
            return totalAmount == null ? 0d : totalAmount;
        }


        public Double getPendingPayment() {
            return pendingPayment == null ? 0d : pendingPayment;
        }


        public String getName() {
            return name == null ? "" : name;
        }

        public Double getReceivedPayment() {
            return receivedPayment == null ? 0d : receivedPayment;
        }


        /**
         * Same rule as the root list getters: a null field gives a new empty list that is not
         * stored. A non-null field returns the stored instance.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }


        /**
         * One payment or process line of the main-body order. Its amount getters fall back to 0.0
         * and its String getters to "".
         */
        public static class ListDTO implements Serializable {

            @SerializedName("name")
            public String name;
            @SerializedName("status")
            public String status;
            @SerializedName("subProcess")
            public String subProcess;
            /**
             * payPrice, unitPrice and area are parsed separately. Nothing here multiplies
             * unitPrice by area, so payPrice is whatever the server sent.
             */
            @SerializedName("payPrice")
            public Double payPrice;
            @SerializedName("unitPrice")
            public Double unitPrice;
            @SerializedName("area")
            public Double area;
            @SerializedName("payDate")
            public String payDate;
            @SerializedName("tradeNo")
            public String tradeNo;

            public String getPayDate() {
                return payDate == null ? "" : payDate;
            }

            public String getTradeNo() {
                return tradeNo == null ? "" : tradeNo;
            }


            /**
             * Example: with "unitPrice": 300 and "area" absent, getUnitPrice() gives 300.0 and
             * getArea() gives 0.0. A caller computing 300.0 * 0.0 would show 0.0 for that line.
             */
            public Double getUnitPrice() {
                return unitPrice == null ? 0d : unitPrice;
            }


            public Double getArea() {
                return area == null ? 0d : area;
            }


            public String getSubProcess() {
                return subProcess == null ? "" : subProcess;
            }


            public Double getPayPrice() {
                return payPrice == null ? 0d : payPrice;
            }


            public String getName() {
                return name == null ? "" : name;
            }


            public String getStatus() {
                return status == null ? "" : status;
            }


        }
    }

    /**
     * Same fields and null rules as MainBodyOrderProjectDTO, but a separate type. An instance of
     * one cannot be assigned to the other without copying field by field.
     */
    public static class BuiltInOrderProjectDTO implements Serializable {

        @SerializedName("name")
        public String name;
        @SerializedName("totalAmount")
        public Double totalAmount;
        @SerializedName("receivedPayment")
        public Double receivedPayment;
        @SerializedName("pendingPayment")
        public Double pendingPayment;
        @SerializedName("list")
        public List<ListDTO> list;

        public Double getTotalAmount() {
            return totalAmount == null ? 0d : totalAmount;
        }


        public Double getPendingPayment() {
            return pendingPayment == null ? 0d : pendingPayment;
        }


        public String getName() {
            return name == null ? "" : name;
        }

        public Double getReceivedPayment() {
            return receivedPayment == null ? 0d : receivedPayment;
        }


        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }


        /**
         * Has the same fields as MainBodyOrderProjectDTO.ListDTO but is a different class, so
         * lists of the two types are not interchangeable.
         */
        public static class ListDTO implements Serializable {
            @SerializedName("name")
            public String name;
            @SerializedName("status")
            public String status;
            @SerializedName("subProcess")
            public String subProcess;
            @SerializedName("payPrice")
            public Double payPrice;
            @SerializedName("unitPrice")
            public Double unitPrice;
            @SerializedName("area")
            public Double area;
            @SerializedName("payDate")
            public String payDate;
            @SerializedName("tradeNo")
            public String tradeNo;

            public String getPayDate() {
                return payDate == null ? "" : payDate;
            }

            public String getTradeNo() {
                return tradeNo == null ? "" : tradeNo;
            }


            public Double getUnitPrice() {
                return unitPrice == null ? 0d : unitPrice;
            }


            public Double getArea() {
                return area == null ? 0d : area;
            }


            public String getSubProcess() {
                return subProcess == null ? "" : subProcess;
            }


            public Double getPayPrice() {
                return payPrice == null ? 0d : payPrice;
            }


            public String getName() {
                return name == null ? "" : name;
            }


            public String getStatus() {
                return status == null ? "" : status;
            }


        }
    }

    /**
     * Customer record attached to the project: address parts, contact numbers, status values and
     * audit fields. String getters return "". Integer and Long getters, and the nested behavior
     * object, return the field as is.
     */
    public static class CustomerDTO implements Serializable {

        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        /**
         * String here, while ProjectStageDTO.customerId and ActivityListDTO.createBy use Integer.
         * Convert before comparing ids across objects.
         */
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("status")
        public String status;
        @SerializedName("customerStatusId")
        public Integer customerStatusId;
        /**
         * owner, willingness, customerStatusId, createBy and updateBy are boxed Integers. Their
         * getters return null when a key is absent.
         */
        @SerializedName("owner")
        public Integer owner;
        @SerializedName("willingness")
        public Integer willingness;
        @SerializedName("lossReason")
        public String lossReason;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("updateBy")
        public Integer updateBy;
        /**
         * Long, so Gson expects a JSON number, or a string holding one, under "createDate". A
         * non-numeric value makes Gson throw JsonSyntaxException for the whole response instead of
         * leaving only this field null.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateDate")
        public Long updateDate;
        /**
         * The annotation string must match the JSON key character for character. The field and
         * type names follow that same spelling.
         */
        @SerializedName("cusromerBehavior")
        public CusromerBehaviorDTO cusromerBehavior;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        @SerializedName("weChat")
        public String weChat;


        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }


        public String getCityName() {
            return cityName == null ? "" : cityName;
        }


        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }


        public Integer getCreateBy() {
            return createBy;
        }


        public Long getCreateDate() {
            return createDate;
        }


        /**
         * May return null when the key is missing. Check for null before calling getId or
         * getCustomerId on the result.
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
            return lossReason == null ? "" : lossReason;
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


        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }


        /**
         * Reads reasonRemarks, which is declared further down the class. Java allows a method to
         * use a field declared after it, and Gson maps fields regardless of where they appear.
         */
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
         * Mapped from the JSON key "reasonRemarks" like every other field. Its place after the
         * getters does not change parsing.
         */
        @SerializedName("reasonRemarks")
        public String reasonRemarks;

        /**
         * Small nested object holding two ids as Strings. Both getters return "" when absent.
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
     * One house plan for the customer: room counts as Integers, layout choices as raw values
     * paired with display strings, and a list of per-house entries. String getters return "". The
     * room-count getters return the Integer as is.
     */
    public static class ProjectPlanListDTO implements Serializable {

        @SerializedName("customerId")
        public String customerId;
        @SerializedName("planId")
        public String planId;
        @SerializedName("type")
        public String type;
        @SerializedName("floor")
        public String floor;
        @SerializedName("noRoom")
        public String noRoom;
        /**
         * roomNum and the other room counts return null from their getters when absent. Treat null
         * as unknown, and do not unbox it without a check.
         */
        @SerializedName("roomNum")
        public Integer roomNum;
        @SerializedName("livingroomNum")
        public Integer livingroomNum;
        @SerializedName("kitchenNum")
        public Integer kitchenNum;
        @SerializedName("bathroomNum")
        public Integer bathroomNum;
        @SerializedName("studyNum")
        public Integer studyNum;
        @SerializedName("multifunctionalNum")
        public Integer multifunctionalNum;
        @SerializedName("terraceNum")
        public Integer terraceNum;
        @SerializedName("mainStructure")
        public String mainStructure;
        @SerializedName("eaveSize")
        public String eaveSize;
        @SerializedName("gutter")
        public String gutter;
        @SerializedName("floorHeight")
        public String floorHeight;
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        @SerializedName("remarks")
        public String remarks;
        /**
         * Each "...Str" field comes from its own JSON key and is filled independently. No getter
         * derives floorStr from floor or maps between the two, so they hold whatever the server
         * sent.
         */
        @SerializedName("floorStr")
        public String floorStr;
        @SerializedName("mainStructureStr")
        public String mainStructureStr;
        @SerializedName("eaveSizeStr")
        public String eaveSizeStr;
        @SerializedName("gutterStr")
        public String gutterStr;
        @SerializedName("floorHeightStr")
        public String floorHeightStr;
        @SerializedName("deliveryStatusStr")
        public String deliveryStatusStr;
        @SerializedName("restaurantLayout")
        public String restaurantLayout;
        @SerializedName("roofForm")
        public String roofForm;
        @SerializedName("parapetHeight")
        public String parapetHeight;
        @SerializedName("wallThickness")
        public String wallThickness;
        @SerializedName("restaurantLayoutStr")
        public String restaurantLayoutStr;
        @SerializedName("roofFormStr")
        public String roofFormStr;
        @SerializedName("parapetHeightStr")
        public String parapetHeightStr;
        @SerializedName("wallThicknessStr")
        public String wallThicknessStr;
        /**
         * The element type is the nested class of CustomerDetailBean, so Gson builds those objects
         * for this list. It does not build
         * ItemDetailBean1.ProjectPlanListDTO.CustomerProjectPlanHouseListDTO.
         */
        @SerializedName("customerProjectPlanHouseList")
        public List<CustomerDetailBean.ProjectPlanListDTO.CustomerProjectPlanHouseListDTO> customerProjectPlanHouseList;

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
         * Returns a new, unstored empty list when the key was absent. Otherwise it returns the
         * stored list of CustomerDetailBean elements.
         */
        public List<CustomerDetailBean.ProjectPlanListDTO.CustomerProjectPlanHouseListDTO> getCustomerProjectPlanHouseList() {
            return customerProjectPlanHouseList == null ? new ArrayList<>() : customerProjectPlanHouseList;
        }




        /**
         * Per-house entry whose bathroomNum and roomNum are Strings, unlike the Integer counts of
         * the enclosing plan. Its getters return "" for null, and a numeric use needs parsing.
         */
        public static class CustomerProjectPlanHouseListDTO implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("planId")
            public String planId;
            @SerializedName("bathroomNum")
            public String bathroomNum;
            @SerializedName("roomNum")
            public String roomNum;
            @SerializedName("restaurantLayout")
            public String restaurantLayout;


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
     * Generic code/name/value entry tied to a relationId. All four getters fall back to "", so an
     * entry with missing keys still shows up, with empty strings.
     */
    public static class BhListDTO implements Serializable {

        @SerializedName("relationId")
        public String relationId;
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;

        public String getCode() {
            return code == null ? "" : code;
        }


        public String getName() {
            return name == null ? "" : name;
        }


        public String getValue() {
            return value == null ? "" : value;
        }


        public String getRelationId() {
            return relationId == null ? "" : relationId;
        }


    }

    /**
     * One order with its payment method and status, plus two optional nested objects: the design
     * order and the design-image record. Their getters return null when the keys are absent.
     */
    public static class OdlistDTO implements Serializable {

        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("paymentMethod")
        public String paymentMethod;
        @SerializedName("status")
        public String status;
        /**
         * The key string is matched exactly. A response using a different spelling would leave
         * this field null without an error.
         */
        @SerializedName("orderDegsin")
        public OrderDegsinDTO orderDegsin;
        @SerializedName("projectDesginImg")
        public ProjectDesginImgDTO projectDesginImg;

        public String getCode() {
            return code == null ? "" : code;
        }


        public String getName() {
            return name == null ? "" : name;
        }

        public String getPaymentMethod() {
            return paymentMethod == null ? "" : paymentMethod;
        }


        /**
         * Not defaulted. Check for null before reading any of the design order's fields.
         */
        public OrderDegsinDTO getOrderDegsin() {
            return orderDegsin;
        }


        public String getStatus() {
            return status == null ? "" : status;
        }

        public ProjectDesginImgDTO getProjectDesginImg() {
            return projectDesginImg;
        }

        /**
         * Design-order details stored mostly as Strings, including dates and commission. Only
         * needDate, pageNo and pageSize are Integers, and their getters may return null.
         */
        public static class OrderDegsinDTO implements Serializable {

            @SerializedName("desginName")
            public String desginName;
            @SerializedName("clockDate")
            public String clockDate;
            @SerializedName("commission")
            public String commission;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("cusromerId")
            public String cusromerId;
            @SerializedName("dateUtil")
            public String dateUtil;
            @SerializedName("desginType")
            public String desginType;
            @SerializedName("desginZid")
            public String desginZid;
            @SerializedName("designWithdrawalStatus")
            public String designWithdrawalStatus;
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            /**
             * Gson expects a JSON integer here. A fractional or non-numeric value makes parsing of
             * the whole response fail with JsonSyntaxException.
             */
            @SerializedName("needDate")
            public Integer needDate;
            @SerializedName("orderTakingDate")
            public String orderTakingDate;
            @SerializedName("orderType")
            public String orderType;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("planDuration")
            public String planDuration;
            @SerializedName("planStartDate")
            public String planStartDate;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("schedule")
            public String schedule;
            @SerializedName("status")
            public String status;

            public String getDesginName() {
                return desginName == null ? "" : desginName;
            }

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

            public Integer getNeedDate() {
                return needDate;
            }


            public String getOrderTakingDate() {
                return orderTakingDate == null ? "" : orderTakingDate;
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

        /**
         * Design result for an order: designer info, owner feedback, and file references (pdf,
         * cad, vrHtml, imgUrl, video) kept as raw strings. Every getter returns "" for a missing
         * key.
         */
        public static class ProjectDesginImgDTO implements Serializable {

            @SerializedName("desginZid")
            public String desginZid;
            @SerializedName("desginName")
            public String desginName;
            @SerializedName("ownerFeedback")
            public String ownerFeedback;
            @SerializedName("feedbackImg")
            public String feedbackImg;
            @SerializedName("desginStatus")
            public String desginStatus;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("totalDuration")
            public String totalDuration;
            @SerializedName("projectDesginId")
            public String projectDesginId;
            @SerializedName("desginPhone")
            public String desginPhone;
            @SerializedName("video")
            public String video;
            @SerializedName("feedbackDate")
            public String feedbackDate;
            @SerializedName("name")
            public String name;
            @SerializedName("orderDegsinId")
            public String orderDegsinId;
            @SerializedName("projectCode")
            public String projectCode;
            /**
             * These are stored as text exactly as received. Nothing here checks or builds URLs, so
             * an empty result from a getter means the key was absent or empty.
             */
            @SerializedName("pdf")
            public String pdf;
            @SerializedName("cad")
            public String cad;
            @SerializedName("vrHtml")
            public String vrHtml;
            @SerializedName("imgUrl")
            public String imgUrl;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;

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


            public String getDesginName() {
                return desginName == null ? "" : desginName;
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


            public String getName() {
                return name == null ? "" : name;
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
    }

    /**
     * One activity entry for the customer: text content, optional media references and audit data.
     * String getters return "". createBy, pageNo and pageSize return null when absent.
     */
    public static class ActivityListDTO implements Serializable {

        @SerializedName("activityId")
        public String activityId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("content")
        public String content;
        @SerializedName("activityType")
        public String activityType;
        @SerializedName("img")
        public String img;
        /**
         * createBy is a boxed Integer id, while createByUser is a separate String key. Neither is
         * derived from the other.
         */
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createByUser")
        public String createByUser;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("video")
        public String video;
        @SerializedName("pdf")
        public String pdf;
        @SerializedName("clockArea")
        public String clockArea;
        @SerializedName("resourceType")
        public String resourceType;

        /**
         * Kept as raw text like the other date fields in this class, with no parsing to a date
         * type.
         */
        @SerializedName("lookDate")
        public String lookDate;

        public String getVideo() {
            return video == null ? "" : video;
        }

        public String getPdf() {
            return pdf == null ? "" : pdf;
        }



        public String getCreateByUser() {
            return createByUser == null ? "" : createByUser;
        }


        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getActivityType() {
            return activityType == null ? "" : activityType;
        }


        public String getContent() {
            return content == null ? "" : content;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }


        public String getImg() {
            return img == null ? "" : img;
        }


        public Integer getPageNo() {
            return pageNo;
        }


        public Integer getPageSize() {
            return pageSize;
        }
        public String getClockArea() {
            return clockArea == null ? "" : clockArea;
        }
        public String getResourceType() {
            return resourceType == null ? "" : resourceType;
        }

        /**
         * Returns "" when "lookDate" was missing, so a date check on the result must treat an
         * empty string as no value.
         */
        public String getLookDate() {
            return lookDate == null ? "" : lookDate;
        }


    }
}
