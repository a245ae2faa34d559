/*
 * Holds the parsed form of one detail record as a tree of plain objects that Gson fills from JSON,
 * with each field bound to its key by @SerializedName. The root gathers a stage record, two
 * payment-order summaries, a customer record and several lists (downtime entries, modifications,
 * activities, plans and others). Each is typed by a static nested class, so Gson can build it
 * without an enclosing instance. Gson writes the public fields directly and never calls the
 * getters, which only add read-side defaults. String getters turn null into "", list getters into
 * a new empty ArrayList, and the order classes' Double getters into 0; Integer, Long and
 * nested-object getters pass null through.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. Gson creates it through the implicit no-argument constructor and sets the
 * fields below by key. Every field is public, so code that reads a field directly sees null for
 * any key the JSON left out, while the matching getter gives a default; mixing both styles for one
 * value gives different results. Every class declared in this file implements Serializable, so the
 * tree can go through Java serialization as long as the element type taken from CustomerDetailBean
 * also allows it.
 */
public class ItemDetailBean2 implements Serializable {


    /**
     * The annotation, not the Java name, fixes the JSON key. Renaming the field keeps the binding,
     * but editing the quoted string makes Gson skip the key and leave the field null without any
     * error. The key begins with a lowercase g followed by an uppercase P, which is why the getter
     * below is spelled getgProjectDowntimeList.
     */
    @SerializedName("gProjectDowntimeList")
    public List<GProjectDowntimeListDTO> gProjectDowntimeList;
    @SerializedName("projectStage")
    public ProjectStageDTO projectStage;
    @SerializedName("mainBodyOrderProject")
    public MainBodyOrderProjectDTO mainBodyOrderProject;
    @SerializedName("builtInOrderProject")
    public BuiltInOrderProjectDTO builtInOrderProject;
    @SerializedName("odlist")
    public List<OdlistDTO> odlist;
    @SerializedName("projectPlanList")
    public List<ProjectPlanListDTO> projectPlanList;
    @SerializedName("bhList")
    public List<BhListDTO> bhList;
    @SerializedName("customer")
    public CustomerDTO customer;
    /**
     * Root-level confirmation flag, held as text. Each GProjectDowntimeListDTO entry carries its
     * own isConfirm from a separate key, and nothing here keeps the two in step.
     */
    @SerializedName("isConfirm")
    public String isConfirm;
    @SerializedName("activityList")
    public List<ActivityListDTO> activityList;
    @SerializedName("modifyList")
    public List<ModifyListDTO> modifyList;

    /**
     * Null becomes "", so a caller can compare with equals straight away. If the JSON had no
     * isConfirm key, getIsConfirm().equals(x) compares "" with x rather than throwing a
     * NullPointerException.
     */
    public String getIsConfirm() {
        return isConfirm == null ? "" : isConfirm;
    }

    /**
     * When the field is null, this builds a new empty ArrayList on every call and does not store
     * it. Items added to that list are lost, and two calls return different objects. When the
     * field is set, the bean's own list is returned, and changes made through it alter the bean.
     * Every list getter in this file follows the same rule.
     */
    public List<GProjectDowntimeListDTO> getgProjectDowntimeList() {
        return gProjectDowntimeList == null ? new ArrayList<>() : gProjectDowntimeList;
    }

    public List<ModifyListDTO> getModifyList() {
        return modifyList == null ? new ArrayList<>() : modifyList;
    }

    /**
     * No default here: a record whose JSON lacks projectStage yields null, so callers must check
     * before reaching into the stage's fields. The same holds for getMainBodyOrderProject,
     * getBuiltInOrderProject and getCustomer.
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
     * Each element is a ProjectPlanListDTO whose own getCustomerProjectPlanHouseList applies the
     * same empty-list rule, so a caller can walk both levels without null checks on the lists
     * themselves. Elements can still be null if the JSON array itself contains null, since Gson
     * stores those entries as null.
     */
    public List<ProjectPlanListDTO> getProjectPlanList() {
        return projectPlanList == null ? new ArrayList<>() : projectPlanList;
    }

    public List<BhListDTO> getBhList() {
        return bhList == null ? new ArrayList<>() : bhList;
    }

    /**
     * A loop such as for (OdlistDTO o : getOdlist()) runs zero times when the key is absent
     * instead of throwing. Only the elements' nested objects still need null checks.
     */
    public List<OdlistDTO> getOdlist() {
        return odlist == null ? new ArrayList<>() : odlist;
    }

    public List<ActivityListDTO> getActivityList() {
        return activityList == null ? new ArrayList<>() : activityList;
    }

    /**
     * One modification entry. Besides flat text fields, it carries an audit object and two lists,
     * desginList and modifyDetailList. Both lists are read through getters that swap null for an
     * empty list.
     */
    public static class ModifyListDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        /**
         * Paging fields are boxed Integers whose getters add no default. Assigning getPageNo() to
         * an int when the key was absent throws a NullPointerException on unboxing.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("modifyName")
        public String modifyName;
        @SerializedName("explain")
        public String explain;
        @SerializedName("reason")
        public String reason;
        @SerializedName("position")
        public String position;
        @SerializedName("ownerName")
        public String ownerName;
        @SerializedName("ownerPhone")
        public String ownerPhone;
        @SerializedName("isChangeDrawings")
        public String isChangeDrawings;
        @SerializedName("desginType")
        public String desginType;
        @SerializedName("content")
        public String content;
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("name")
        public String name;

        @SerializedName("title")
        public String title;
        /**
         * Nested audit object for this modification. getgProjectModifyAudit returns it as is, so
         * it is null when the JSON omits the key or sends null.
         */
        @SerializedName("gProjectModifyAudit")
        public GProjectModifyAuditDTO gProjectModifyAudit;
        /**
         * Each element is a named group holding its own list of rows (see DesginListDTO), giving a
         * two-level structure that a caller walks group by group.
         */
        @SerializedName("desginList")
        public List<DesginListDTO> desginList;
        @SerializedName("modifyDetailList")
        public List<ModifyDetailListDTO> modifyDetailList;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getDesginType() {
            return desginType == null ? "" : desginType;
        }

        public String getExplain() {
            return explain == null ? "" : explain;
        }

        public GProjectModifyAuditDTO getgProjectModifyAudit() {
            return gProjectModifyAudit;
        }

        public String getIsChangeDrawings() {
            return isChangeDrawings == null ? "" : isChangeDrawings;
        }

        public String getModifyCode() {
            return modifyCode == null ? "" : modifyCode;
        }

        public String getModifyName() {
            return modifyName == null ? "" : modifyName;
        }

        public String getOwnerName() {
            return ownerName == null ? "" : ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone == null ? "" : ownerPhone;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPosition() {
            return position == null ? "" : position;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public List<ModifyDetailListDTO> getModifyDetailList() {
            return modifyDetailList == null ? new ArrayList<>() : modifyDetailList;
        }

        public List<DesginListDTO> getDesginList() {
            return desginList == null ? new ArrayList<>() : desginList;
        }

        /**
         * Audit result attached to one modification. Its modifyCode comes from its own key and is
         * never compared with the enclosing ModifyListDTO's modifyCode. auditStatus and
         * auditStatusStr are two independent keys, and neither getter derives one from the other.
         * When only auditStatus is sent, getAuditStatusStr returns "".
         */
        public static class GProjectModifyAuditDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            @SerializedName("modifyCode")
            public String modifyCode;
            @SerializedName("auditDate")
            public String auditDate;
            @SerializedName("auditUser")
            public String auditUser;
            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("auditStatusStr")
            public String auditStatusStr;
            @SerializedName("auditSource")
            public String auditSource;
            @SerializedName("auditRemarks")
            public String auditRemarks;

            /**
             * A single string rather than a list. Whatever separators or format the sender puts
             * inside it are left for the caller to handle.
             */
            @SerializedName("auditVouchers")
            public String auditVouchers;
            public String getAuditVouchers() {
                return auditVouchers == null ? "" : auditVouchers;
            }

            public String getAuditStatusStr() {
                return auditStatusStr == null ? "" : auditStatusStr;
            }

            public String getAuditDate() {
                return auditDate == null ? "" : auditDate;
            }

            public String getAuditRemarks() {
                return auditRemarks == null ? "" : auditRemarks;
            }

            public String getAuditSource() {
                return auditSource == null ? "" : auditSource;
            }

            public String getAuditStatus() {
                return auditStatus == null ? "" : auditStatus;
            }

            public String getAuditUser() {
                return auditUser == null ? "" : auditUser;
            }

            public String getModifyCode() {
                return modifyCode == null ? "" : modifyCode;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }

        /**
         * A named group of rows inside a modification. getList follows the same fresh-empty-list
         * rule as the root list getters.
         */
        public static class DesginListDTO implements Serializable {
            @SerializedName("name")
            public String name;

            @SerializedName("list")
            public List<ListDTO> list;

            public String getName() {
                return name == null ? "" : name;
            }

            public List<ListDTO> getList() {
                return list == null ? new ArrayList<>() : list;
            }

            /**
             * istrue is declared as a String, not a boolean. Gson's string adapter accepts a JSON
             * boolean and stores its text, so true arrives as "true". An absent key makes
             * getIstrue return "", which a test with equals("true") treats the same as an explicit
             * false.
             */
            public static class ListDTO implements Serializable {
                @SerializedName("istrue")
                public String istrue;
                @SerializedName("title")
                public String title;
                @SerializedName("userName")
                public String userName;
                @SerializedName("date")
                public String date;

                public String getDate() {
                    return date == null ? "" : date;
                }

                public String getUserName() {
                    return userName == null ? "" : userName;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public String getIstrue() {
                    return istrue == null ? "" : istrue;
                }
            }
        }

        /**
         * One line of a modification's breakdown, held entirely as text. amount is a String, so a
         * JSON number is kept as its literal text: 1200.5 arrives as "1200.5", and any arithmetic
         * needs parsing first. Double.parseDouble on the "" returned for an absent key throws
         * NumberFormatException.
         */
        public static class ModifyDetailListDTO implements Serializable {

            @SerializedName("modifyCode")
            public String modifyCode;
            @SerializedName("amount")
            public String amount;
            @SerializedName("amountType")
            public String amountType;
            @SerializedName("content")
            public String content;
            @SerializedName("uid")
            public String uid;

            public String getAmount() {
                return amount == null ? "" : amount;
            }

            public String getAmountType() {
                return amountType == null ? "" : amountType;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getModifyCode() {
                return modifyCode == null ? "" : modifyCode;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }
    }

    /**
     * One activity record. Its createBy is an Integer, while ModifyListDTO.createBy is a String,
     * so the same key decodes to different types depending on which class Gson is filling. Code
     * moving a value between the two must convert it. createByUser is a separate text key.
     */
    public static class ActivityListDTO implements Serializable {
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("activityType")
        public String activityType;
        @SerializedName("content")
        public String content;
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createByUser")
        public String createByUser;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        /**
         * img, pdf and video each hold one string per activity. Nothing in this class splits or
         * validates them.
         */
        @SerializedName("img")
        public String img;

        @SerializedName("pdf")
        public String pdf;
        /**
         * This getter sits above the video field it reads. Java lets methods use fields declared
         * later in the class, and Gson matches by key rather than position, so this order has no
         * effect on behaviour.
         */
        public String getVideo() {
            return video == null ? "" : video;
        }
        @SerializedName("video")
        public String video;

        @SerializedName("resourceType")
        public String resourceType;

        @SerializedName("lookDate")
        public String lookDate;
        @SerializedName("clockArea")
        public String clockArea;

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

        /**
         * Returns the boxed Integer unchanged, so it is null when createBy was absent, unlike the
         * String getters around it.
         */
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

        public String getLookDate() {
            return lookDate == null ? "" : lookDate;
        }
    }

    /**
     * One entry of odlist: a few text fields plus two nested objects, orderDegsin and
     * projectDesginImg. Their getters return null when the JSON omits them, so callers must check
     * before reading their fields.
     */
    public static class OdlistDTO implements Serializable {

        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("paymentMethod")
        public String paymentMethod;

        @SerializedName("orderDegsin")
        public OrderDegsinDTO orderDegsin;

        @SerializedName("status")
        public String status;

        @SerializedName("projectDesginImg")
        public ProjectDesginImgDTO projectDesginImg;

        public ProjectDesginImgDTO getProjectDesginImg() {
            return projectDesginImg;
        }

        /**
         * Returns "" when code is absent, so a lookup keyed on getCode() treats every entry
         * without a code as sharing the key "".
         */
        public String getCode() {
            return code == null ? "" : code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPaymentMethod() {
            return paymentMethod == null ? "" : paymentMethod;
        }

        public OrderDegsinDTO getOrderDegsin() {
            return orderDegsin;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }


        /**
         * Design material for an odlist entry, held entirely as text, with each getter replacing
         * null by "". totalDuration is text too, so any number inside it must be parsed by the
         * caller. The getters placed above their fields work unchanged, because declaration order
         * matters neither to Java methods nor to Gson.
         */
        public static class ProjectDesginImgDTO implements Serializable {
            public String getDesginZid() {
                return desginZid == null ? "" : desginZid;
            }

            public String getVideo() {
                return video == null ? "" : video;
            }
            @SerializedName("desginZid")
            public String desginZid;
            @SerializedName("projectDesginId")
            public String projectDesginId;

            @SerializedName("totalDuration")
            public String totalDuration;
            @SerializedName("orderDegsinId")
            public String orderDegsinId;
            @SerializedName("desginName")
            public String desginName;
            @SerializedName("desginPhone")
            public String desginPhone;

            @SerializedName("cad")
            public String cad;

            @SerializedName("video")
            public String video;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("imgUrl")
            public String imgUrl;
            @SerializedName("pdf")
            public String pdf;
            @SerializedName("name")
            public String name;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("feedbackDate")
            public String feedbackDate;
            @SerializedName("feedbackImg")
            public String feedbackImg;
            @SerializedName("ownerFeedback")
            public String ownerFeedback;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;

            @SerializedName("desginStatus")
            public String desginStatus;
            @SerializedName("vrHtml")
            public String vrHtml;

            public String getVrHtml() {
                return vrHtml == null ? "" : vrHtml;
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
        }

        /**
         * Order details for an odlist entry. needDate is an Integer with no default. createDate,
         * clockDate, planStartDate and orderTakingDate are Strings whose getters return "" when
         * absent, so no date arithmetic is possible without parsing.
         */
        public static class OrderDegsinDTO implements Serializable {
            @SerializedName("needDate")
            public Integer needDate;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("clockDate")
            public String clockDate;
            @SerializedName("planStartDate")
            public String planStartDate;
            @SerializedName("orderTakingDate")
            public String orderTakingDate;
            @SerializedName("planDuration")
            public String planDuration;
            @SerializedName("projectCode")
            public String projectCode;
            /**
             * The quoted key must match the JSON character for character, because Gson does no
             * fuzzy matching. Any change to this string leaves cusromerId null and makes
             * getCusromerId return "".
             */
            @SerializedName("cusromerId")
            public String cusromerId;
            @SerializedName("orderType")
            public String orderType;

            @SerializedName("dateUtil")
            public String dateUtil;
            @SerializedName("desginName")
            public String desginName;

            @SerializedName("desginType")
            public String desginType;

            @SerializedName("desginZid")
            public String desginZid;

            @SerializedName("schedule")
            public String schedule;

            @SerializedName("status")
            public String status;

            /**
             * commission is text rather than a number, so the caller shows or parses it as needed;
             * "" comes back when the key is absent.
             */
            @SerializedName("commission")
            public String commission;

            @SerializedName("designWithdrawalStatus")
            public String designWithdrawalStatus;
            @SerializedName("name")
            public String name;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("id")
            public String id;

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
    }

    /**
     * A flat entry of name, code, value and relationId strings. Every getter maps null to "", so
     * an entry whose JSON is an empty object reads as four empty strings.
     */
    public static class BhListDTO implements Serializable {
        @SerializedName("name")
        public String name;

        @SerializedName("code")
        public String code;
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

        public String getValue() {
            return value == null ? "" : value;
        }

        public String getRelationId() {
            return relationId == null ? "" : relationId;
        }
    }

    /**
     * One plan. Several settings come in pairs: a raw key such as restaurantLayout and a companion
     * key ending in Str such as restaurantLayoutStr. Gson fills both halves independently from the
     * JSON, and no getter computes one from the other. If the sender supplies only the raw value,
     * the Str getter returns "".
     */
    public static class ProjectPlanListDTO implements Serializable {

        @SerializedName("planId")
        public String planId;

        @SerializedName("restaurantLayout")
        public String restaurantLayout;

        /**
         * Reads only restaurantLayoutStr. For example, JSON holding restaurantLayout with no
         * restaurantLayoutStr makes getRestaurantLayout() return that value while
         * getRestaurantLayoutStr() returns "".
         */
        public String getRestaurantLayoutStr() {
            return restaurantLayoutStr == null ? "" : restaurantLayoutStr;
        }
        @SerializedName("restaurantLayoutStr")
        public String restaurantLayoutStr;

        @SerializedName("roofForm")
        public String roofForm;

        public String getRoofFormStr() {
            return roofFormStr == null ? "" : roofFormStr;
        }

        @SerializedName("roofFormStr")
        public String roofFormStr;


        @SerializedName("customerId")
        public String customerId;
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        public String getDeliveryStatusStr() {
            return deliveryStatusStr == null ? "" : deliveryStatusStr;
        }



        @SerializedName("deliveryStatusStr")
        public String deliveryStatusStr;

        @SerializedName("type")
        public String type;

        @SerializedName("floor")
        public String floor;

        public String getFloorStr() {
            return floorStr == null ? "" : floorStr;
        }


        @SerializedName("floorStr")
        public String floorStr;

        @SerializedName("mainStructure")
        public String mainStructure;
        public String getMainStructureStr() {
            return mainStructureStr == null ? "" : mainStructureStr;
        }


        @SerializedName("mainStructureStr")
        public String mainStructureStr;

        @SerializedName("wallThickness")
        public String wallThickness;
        public String getWallThicknessStr() {
            return wallThicknessStr == null ? "" : wallThicknessStr;
        }

        @SerializedName("wallThicknessStr")
        public String wallThicknessStr;


        @SerializedName("eaveSize")
        public String eaveSize;

        public String getEaveSizeStr() {
            return eaveSizeStr == null ? "" : eaveSizeStr;
        }

        @SerializedName("eaveSizeStr")
        public String eaveSizeStr;

        @SerializedName("gutter")
        public String gutter;
        public String getGutterStr() {
            return gutterStr == null ? "" : gutterStr;
        }



        @SerializedName("gutterStr")
        public String gutterStr;

        @SerializedName("parapetHeight")
        public String parapetHeight;

        public String getParapetHeightStr() {
            return parapetHeightStr == null ? "" : parapetHeightStr;
        }
        /**
         * getFloorHeightStr sits here, apart from floorHeight's raw getter further down.
         * Declaration order has no effect, and the pair follows the same raw-plus-Str rule as the
         * other settings.
         */
        public String getFloorHeightStr() {
            return floorHeightStr == null ? "" : floorHeightStr;
        }


        @SerializedName("parapetHeightStr")
        public String parapetHeightStr;
        @SerializedName("floorHeightStr")
        public String floorHeightStr;

        @SerializedName("floorHeight")
        public String floorHeight;
        /**
         * The room counts are boxed Integers whose getters pass null through. JSON without roomNum
         * makes getRoomNum() return null, and int n = getRoomNum() then throws a
         * NullPointerException. The nested CustomerProjectPlanHouseListDTO declares roomNum and
         * bathroomNum as Strings instead, so the same key has different types in the two classes.
         */
        @SerializedName("roomNum")
        public Integer roomNum;
        @SerializedName("livingroomNum")
        public Integer livingroomNum;
        @SerializedName("multifunctionalNum")
        public Integer multifunctionalNum;
        @SerializedName("studyNum")
        public Integer studyNum;
        @SerializedName("terraceNum")
        public Integer terraceNum;
        @SerializedName("bathroomNum")
        public Integer bathroomNum;
        @SerializedName("kitchenNum")
        public Integer kitchenNum;
        /**
         * noRoom is text, not a count, and stands apart from roomNum; no getter relates the two.
         */
        @SerializedName("noRoom")
        public String noRoom;

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        @SerializedName("remarks")
        public String remarks;

        public String getFloor() {
            return floor == null ? "" : floor;
        }

        public String getFloorHeight() {
            return floorHeight == null ? "" : floorHeight;
        }

        public String getMainStructure() {
            return mainStructure == null ? "" : mainStructure;
        }

        public String getWallThickness() {
            return wallThickness == null ? "" : wallThickness;
        }

        public String getEaveSize() {
            return eaveSize == null ? "" : eaveSize;
        }

        public String getGutter() {
            return gutter == null ? "" : gutter;
        }

        public String getParapetHeight() {
            return parapetHeight == null ? "" : parapetHeight;
        }

        public String getRestaurantLayout() {
            return restaurantLayout == null ? "" : restaurantLayout;
        }


        public String getRoofForm() {
            return roofForm == null ? "" : roofForm;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getDeliveryStatus() {
            return deliveryStatus == null ? "" : deliveryStatus;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getPlanId() {
            return planId == null ? "" : planId;
        }

        public Integer getBathroomNum() {
            return bathroomNum;
        }

        public Integer getKitchenNum() {
            return kitchenNum;
        }

        public Integer getLivingroomNum() {
            return livingroomNum;
        }

        public Integer getMultifunctionalNum() {
            return multifunctionalNum;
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

        public String getNoRoom() {
            return noRoom == null ? "" : noRoom;
        }


        /**
         * The element type is
         * CustomerDetailBean.ProjectPlanListDTO.CustomerProjectPlanHouseListDTO, a class declared
         * in CustomerDetailBean. Gson fills this list with instances of that class, so any change
         * to its fields changes what this list holds.
         */
        @SerializedName("customerProjectPlanHouseList")
        public List<CustomerDetailBean.ProjectPlanListDTO.CustomerProjectPlanHouseListDTO> customerProjectPlanHouseList;

        public List<CustomerDetailBean.ProjectPlanListDTO.CustomerProjectPlanHouseListDTO> getCustomerProjectPlanHouseList() {
            // Same fresh-empty-list rule as the root getters: when the field is null, the
            // ArrayList returned is not kept, so adding to it does not change the bean.
            return customerProjectPlanHouseList == null ? new ArrayList<>() : customerProjectPlanHouseList;
        }

        /**
         * Holds an id, a planId and three plan values, with restaurantLayout, bathroomNum and
         * roomNum all typed as String. Gson's string adapter keeps a JSON number such as 3 as the
         * text "3", and each getter turns null into "".
         */
        public static class CustomerProjectPlanHouseListDTO implements Serializable {
            @SerializedName("id")
            public String id;


            public String getBathroomNum() {
                return bathroomNum == null ? "" : bathroomNum;
            }

            public String getRestaurantLayout() {
                return restaurantLayout == null ? "" : restaurantLayout;
            }

            public String getRoomNum() {
                return roomNum == null ? "" : roomNum;
            }

            @SerializedName("restaurantLayout")
            public String restaurantLayout;
            @SerializedName("bathroomNum")
            public String bathroomNum;
            @SerializedName("roomNum")
            public String roomNum;
            @SerializedName("planId")
            public String planId;


        }
    }

    /**
     * 客户详情
     */
    public static class CustomerDTO implements Serializable {

        /**
         * commerce and designer sit beside commerceUser and designerUser as four separate keys.
         * Each getter reads only its own field, so the presence of one pair says nothing about the
         * other.
         */
        @SerializedName("commerce")
        public String commerce;

        public String getCommerce() {
            return commerce == null ? "" : commerce;
        }


        public String getDesigner() {
            return designer == null ? "" : designer;
        }

        @SerializedName("designer")
        public String designer;



        @SerializedName("remarks")
        public String remarks;
        /**
         * Both coordinates arrive in this one string. The class does not split it, so any parsing
         * into numbers happens in the caller.
         */
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;//经纬度
        @SerializedName("customerId")
        public String customerId;//客户id
        @SerializedName("customerName")
        public String customerName;//客户名称
        @SerializedName("mobilePhone")
        public String mobilePhone;//客户手机号
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;//客户备用手机号
        @SerializedName("weChat")
        public String weChat;//客户微信号
        /**
         * The address arrives as parallel code and name fields. Getters return each exactly as
         * sent, and a name is never looked up from its code, so a code can be present while its
         * name getter returns "".
         */
        @SerializedName("provinceCode")
        public String provinceCode;//客户地址省份code
        @SerializedName("cityCode")
        public String cityCode;//客户地址城市code
        @SerializedName("countryCode")
        public String countryCode;//客户地址区/县code
        @SerializedName("townCode")
        public String townCode;//客户地址乡镇code
        @SerializedName("countryName")
        public String countryName;//客户地址区/县
        @SerializedName("cityName")
        public String cityName;//客户地址城市
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("townName")
        public String townName;
        @SerializedName("detailAddress")
        public String detailAddress;//客户详细地址
        @SerializedName("status")
        public String status;//客户状态
        /**
         * owner is a boxed Integer, and getOwner passes null through, as do the other Integer and
         * Long getters in this class.
         */
        @SerializedName("owner")
        public Integer owner;//机主


        @SerializedName("customerStatusId")
        public Integer customerStatusId;

        public String getDesignerUser() {
            return designerUser == null ? "" : designerUser;
        }

        public String getCommerceUser() {
            return commerceUser == null ? "" : commerceUser;
        }

        @SerializedName("designerUser")
        public String designerUser;
        @SerializedName("commerceUser")
        public String commerceUser;

        /**
         * Nested behaviour object; getCusromerBehavior returns null when the key is absent.
         */
        @SerializedName("cusromerBehavior")
        public CusromerBehaviorDTO cusromerBehavior;

        @SerializedName("lossReason")
        public String lossReason;

        public String getLossReason() {
            return lossReason == null ? "" : lossReason;
        }

        public String getReasonRemarks() {
            return reasonRemarks == null ? "" : reasonRemarks;
        }

        @SerializedName("reasonRemarks")
        public String reasonRemarks;

        public CusromerBehaviorDTO getCusromerBehavior() {
            return cusromerBehavior;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }


        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude == null ? "" : latitudeAndLongitude;
        }

        public String getMobilePhone() {
            return mobilePhone == null ? "" : mobilePhone;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak == null ? "" : mobilePhoneBak;
        }

        public String getWeChat() {
            return weChat == null ? "" : weChat;
        }

        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getDistrictCode() {
            return districtCode == null ? "" : districtCode;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public String getTownName() {
            return townName == null ? "" : townName;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public Integer getOwner() {
            return owner;
        }

        public Integer getWillingness() {
            return willingness;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        /**
         * createDate and updateDate are Long here, while the other classes in this file keep
         * createDate as a String. Gson's Long adapter reads a JSON number or a quoted string of
         * digits, but a non-numeric string makes it throw, and the whole parse fails. The getter
         * returns null when the key is absent.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public Integer getUpdateBy() {
            return updateBy;
        }

        public String getDeleteFlag() {
            return deleteFlag == null ? "" : deleteFlag;
        }

        public Integer getCustomerStatusId() {
            return customerStatusId;
        }

        @SerializedName("willingness")
        public Integer willingness;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("updateBy")
        public Integer updateBy;
        @SerializedName("deleteFlag")
        public String deleteFlag;


        /**
         * Holds just customerId and id. Gson skips any other keys in the JSON object, so extra
         * fields from the sender are dropped rather than causing an error.
         */
        public static class CusromerBehaviorDTO implements Serializable {

            @SerializedName("customerId")
            public String customerId;
            public String getCustomerId() {
                return customerId == null ? "" : customerId;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            @SerializedName("id")
            public String id;

        }
    }

    /**
     * Payment summary with a name, three Double amounts and a list of line items. The totals are
     * taken as sent: no getter sums the items or checks that receivedPayment plus pendingPayment
     * equals totalAmount.
     */
    public static class BuiltInOrderProjectDTO implements Serializable {

        /**
         * The ternary mixes the int 0 with a Double, so Java unboxes to double and boxes the
         * result. With totalAmount null, the condition is true and the result is 0.0; with 1250.5,
         * the result is 1250.5. Unboxing happens only on the false branch, where the field is
         * non-null, so this line cannot throw a NullPointerException.
         */
        public Double getTotalAmount() {
            return totalAmount == null ? 0 : totalAmount;
        }

        public Double getPendingPayment() {
            return pendingPayment == null ? 0 : pendingPayment;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Double getReceivedPayment() {
            return receivedPayment == null ? 0 : receivedPayment;
        }

        @SerializedName("name")
        public String name;
        @SerializedName("totalAmount")
        public Double totalAmount;
        @SerializedName("pendingPayment")
        public Double pendingPayment;
        @SerializedName("receivedPayment")
        public Double receivedPayment;
        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * Returns the stored list when present. Summing getPayPrice() over it gives 0.0 for an
         * empty list and counts each item lacking payPrice as 0.0.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * One line item. unitPrice, area and payPrice are separate keys, and payPrice is not
         * computed from the other two. With unitPrice 200, area 120 and no payPrice in the JSON,
         * getPayPrice() returns 0.0, not 24000.0.
         */
        public static class ListDTO implements Serializable {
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
                return unitPrice == null ? 0 : unitPrice;
            }

            public Double getArea() {
                return area == null ? 0 : area;
            }

            public String getSubProcess() {
                return subProcess == null ? "" : subProcess;
            }

            public Double getPayPrice() {
                return payPrice == null ? 0 : payPrice;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            @SerializedName("unitPrice")
            public Double unitPrice;
            @SerializedName("area")
            public Double area;
            @SerializedName("subProcess")
            public String subProcess;
            @SerializedName("payPrice")
            public Double payPrice;
            @SerializedName("name")
            public String name;
            @SerializedName("status")
            public String status;

        }
    }

    /**
     * 主体
     */
    public static class MainBodyOrderProjectDTO implements Serializable {

        /**
         * Same shape as BuiltInOrderProjectDTO, with the same Double defaults and list rule, but
         * it declares its own ListDTO. The two ListDTO classes are distinct types, so code written
         * for one cannot accept the other without conversion. A field added to one appears in the
         * other only if it is added there too.
         */
        @SerializedName("list")
        public List<ListDTO> list;

        public Double getTotalAmount() {
            return totalAmount == null ? 0 : totalAmount;
        }

        public Double getPendingPayment() {
            return pendingPayment == null ? 0 : pendingPayment;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Double getReceivedPayment() {
            return receivedPayment == null ? 0 : receivedPayment;
        }

        /**
         * Same rule as BuiltInOrderProjectDTO.getList: with the list key absent, getList().size()
         * is 0, and the returned list is not stored.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        @SerializedName("name")
        public String name;
        @SerializedName("totalAmount")
        public Double totalAmount;
        @SerializedName("pendingPayment")
        public Double pendingPayment;
        @SerializedName("receivedPayment")
        public Double receivedPayment;


        /**
         * Line item of this order. Its getters mirror those of BuiltInOrderProjectDTO.ListDTO,
         * returning 0 for absent Doubles and "" for absent Strings.
         */
        public static class ListDTO implements Serializable {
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
                return unitPrice == null ? 0 : unitPrice;
            }

            public Double getArea() {
                return area == null ? 0 : area;
            }

            public String getSubProcess() {
                return subProcess == null ? "" : subProcess;
            }

            public Double getPayPrice() {
                return payPrice == null ? 0 : payPrice;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            @SerializedName("unitPrice")
            public Double unitPrice;
            @SerializedName("area")
            public Double area;
            @SerializedName("subProcess")
            public String subProcess;
            @SerializedName("payPrice")
            public Double payPrice;
            @SerializedName("name")
            public String name;
            @SerializedName("status")
            public String status;

        }
    }

    /**
     * Stage record of the project. Its id and customerId are Integers with no default, whereas
     * customerId is a String in CustomerDTO, ActivityListDTO and ProjectPlanListDTO. Matching a
     * stage to those records on customerId therefore needs a type conversion.
     */
    public static class ProjectStageDTO implements Serializable {


        /**
         * Typed by the nested class projectDetailDTO; getProjectDetail returns it unchanged, so it
         * is null when the key is absent.
         */
        @SerializedName("projectDetail")
        public projectDetailDTO projectDetail;

        public String getRealityStartDate() {
            return realityStartDate == null ? "" : realityStartDate;
        }

        public String getDispatchZid() {
            return dispatchZid == null ? "" : dispatchZid;
        }

        public String getDispatch() {
            return dispatch == null ? "" : dispatch;
        }

        public String getProjectStatus() {
            return projectStatus == null ? "" : projectStatus;
        }

        public String getRealityEndDate() {
            return realityEndDate == null ? "" : realityEndDate;
        }

        /**
         * allDate and the reality start and end dates are text. No getter computes a span from
         * them, so a caller wanting the days between realityStartDate and realityEndDate must
         * parse both strings.
         */
        public String getAllDate() {
            return allDate == null ? "" : allDate;
        }

        @SerializedName("realityStartDate")
        public String realityStartDate;
        @SerializedName("dispatchZid")
        public String dispatchZid;
        @SerializedName("dispatch")
        public String dispatch;
        @SerializedName("projectStatus")
        public String projectStatus;
        @SerializedName("realityEndDate")
        public String realityEndDate;
        @SerializedName("allDate")
        public String allDate;
        public projectDetailDTO getProjectDetail() {
            return projectDetail;
        }


        public String getTechnician() {
            return technician == null ? "" : technician;
        }

        public String getTechnicianZid() {
            return technicianZid == null ? "" : technicianZid;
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

        public Integer getCustomerId() {
            return customerId;
        }

        /**
         * id is a boxed Integer. Use equals rather than == to compare two ids, since == on Integer
         * objects compares references for values outside the small cached range.
         */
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


        @SerializedName("technician")
        public String technician;
        @SerializedName("technicianZid")
        public String technicianZid;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customDrawings")
        public String customDrawings;
        @SerializedName("customerId")
        public Integer customerId;
        @SerializedName("id")
        public Integer id;
        @SerializedName("orderType")
        public String orderType;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("projectNumber")
        public String projectNumber;
        @SerializedName("sale")
        public String sale;
        @SerializedName("salePhone")
        public String salePhone;
        @SerializedName("saleZid")
        public String saleZid;
        @SerializedName("stageType")
        public String stageType;

        /**
         * Site details for the stage. location and amendLocation, and the address fields and
         * amendAdress, come from separate keys. Nothing here prefers the amended value, so the
         * caller decides which one to show.
         */
        public static class projectDetailDTO implements Serializable {
            @SerializedName("location")
            public String location;

            /**
             * shareUrl is returned as text, or "" when absent, so a caller can test isEmpty()
             * before using it.
             */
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
             * constructionArea is a Double, but unlike the order classes' Double getters, this one
             * has no default. With the key absent, it returns null, and double a =
             * getConstructionArea() throws a NullPointerException.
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

            @SerializedName("amendLocation")
            public String amendLocation;
            @SerializedName("amendAdress")
            public String amendAdress;
            @SerializedName("aroundImg")
            public String aroundImg;
            @SerializedName("attribute")
            public String attribute;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("constructionArea")
            public Double constructionArea;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("uid")
            public String uid;

            @SerializedName("shareUrl")
            public String shareUrl;
            @SerializedName("projectCode")
            public String projectCode;

        }
    }

    /**
     * 停滞
     */
    public static class GProjectDowntimeListDTO implements Serializable {
        /**
         * One downtime entry of the project. downReason and downReasonStr are separate keys filled
         * independently, so getDownReasonStr returns "" whenever the JSON sends only downReason.
         * Dates such as downDate, downtime, confirmDate and repeatedDate are all held as text.
         */
        @SerializedName("projectCode")
        public String projectCode;//项目编号
        @SerializedName("downStatus")
        public String downStatus;//暂停状态
        @SerializedName("downReason")
        public String downReason;
        public String getDownReasonStr() {
            return downReasonStr == null ? "" : downReasonStr;
        }

        @SerializedName("downReasonStr")
        public String downReasonStr;

        @SerializedName("remarks")
        public String remarks;
        @SerializedName("downDate")
        public String downDate;
        @SerializedName("uid")
        public String uid;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("downtime")
        public String downtime;//暂停时间
        /**
         * Per-entry confirmation flag, separate from the root bean's isConfirm. Both getters
         * return "" when their own key is absent.
         */
        @SerializedName("isConfirm")
        public String isConfirm;

        public String getConfirmDate() {
            return confirmDate == null ? "" : confirmDate;
        }

        public String getConfirmImg() {
            return confirmImg == null ? "" : confirmImg;
        }

        public String getRepeatedDate() {
            return repeatedDate == null ? "" : repeatedDate;
        }

        public String getReplaceBy() {
            return replaceBy == null ? "" : replaceBy;
        }

        /**
         * These four fields are filled only from their own keys. Nothing here ties replaceBy,
         * confirmDate, confirmImg or repeatedDate to the value of isConfirm.
         */
        @SerializedName("replaceBy")
        public String replaceBy;
        @SerializedName("confirmDate")
        public String confirmDate;
        @SerializedName("confirmImg")
        public String confirmImg;
        @SerializedName("repeatedDate")
        public String repeatedDate;


        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getDownDate() {
            return downDate == null ? "" : downDate;
        }

        public String getDownReason() {
            return downReason == null ? "" : downReason;
        }

        public String getDownStatus() {
            return downStatus == null ? "" : downStatus;
        }

        public String getDowntime() {
            return downtime == null ? "" : downtime;
        }

        public String getIsConfirm() {
            return isConfirm == null ? "" : isConfirm;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        /**
         * As with every String getter in this file, null maps to "", so an entry without uid reads
         * the same as one whose uid is the empty string.
         */
        public String getUid() {
            return uid == null ? "" : uid;
        }
    }
}
