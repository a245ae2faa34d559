/*
 * Holds one customer's full detail record as Gson parses it from JSON: each @SerializedName value
 * is the JSON key for its field, and the static nested classes mirror the nested JSON objects and
 * arrays. Data flows one way, from JSON into public fields and out through getters that put a
 * default in place of null: an empty string for text, a fresh empty ArrayList for lists, and 0 for
 * the payment amounts. Getters for nested objects, Integer values and quotation choiceNum pass
 * null straight through, so callers must check those. Every class here implements Serializable so
 * the whole tree can go through Java serialization, which fails if any object reachable from the
 * root is not serializable.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * None of the fields has an initializer, so a key absent from the JSON, or sent as JSON null,
 * leaves the field null. The getters are the only place where defaults are applied, and code that
 * reads a public field directly gets the raw null.
 */
public class CustomerDetailBean implements Serializable {

    /**
     * Gson uses the declared generic type to choose the element class, so each List field must
     * keep its type argument or the nested objects come back as maps instead of these classes. For
     * a JSON array Gson fills a java.util.ArrayList, which is itself serializable.
     */
    @SerializedName("interestPreferences")
    public List<interestPreferencesDTO> interestPreferences;
    @SerializedName("contractList")
    public List<contractListDTO> contractList;
    @SerializedName("paymentList")
    public List<paymentListDTO> paymentList;
    @SerializedName("selectedMainBody")
    public String selectedMainBody;
    @SerializedName("intentionMainBody")
    public String intentionMainBody;
    @SerializedName("intentionBuiltIn")
    public String intentionBuiltIn;
    @SerializedName("selectedBuiltIn")
    public String selectedBuiltIn;
    /**
     * A single JSON object rather than an array, so there is no empty default: the getter returns
     * null when the key is missing.
     */
    @SerializedName("ownersProvideDrawings")
    public ownersProvideDrawingsDTO ownersProvideDrawings;
    @SerializedName("quotationList")
    public List<quotationListDTO> quotationList;
    /**
     * Single object like ownersProvideDrawings; getSubjectState returns null when the key is
     * absent.
     */
    @SerializedName("subjectState")
    public SubjectStateDTO subjectState;
    @SerializedName("carRecords")
    public List<CarRecordsDTO> carRecords;
    @SerializedName("selectedModel")
    public String selectedModel;
    @SerializedName("intentionModel")
    public String intentionModel;
    /**
     * Both visit ids are kept as plain strings. Nothing in this class relates one to the other or
     * to visitList.
     */
    @SerializedName("comeVisitId")
    public String comeVisitId;
    @SerializedName("visitId")
    public String visitId;
    @SerializedName("customer")
    public CustomerDTO customer;
    /**
     * Gson matches the key text exactly and ignores unknown keys without error. If this string and
     * the key in the JSON differ, the field silently stays null and the getter returns an empty
     * list.
     */
    @SerializedName("cusromerBehavior")
    public List<CusromerBehaviorDTO> cusromerBehavior;
    @SerializedName("projectPlanList")
    public List<ProjectPlanListDTO> projectPlanList;
    @SerializedName("activityList")
    public List<ActivityListDTO> activityList;
    @SerializedName("visitList")
    public List<VisitListDTO> visitList;


    /**
     * When the field is set, the parsed list itself is returned, so changes made to it change this
     * bean. When the field is null, each call builds a new empty ArrayList that is not stored
     * back, so items added to that returned list are lost. The other list getters in this file
     * follow the same rule.
     */
    public List<interestPreferencesDTO> getInterestPreferences() {
        return interestPreferences==null?new ArrayList<>():interestPreferences;
    }

    public List<contractListDTO> getContractList() {
        return contractList==null?new ArrayList<>():contractList;
    }

    public List<paymentListDTO> getPaymentList() {
        return paymentList==null?new ArrayList<>():paymentList;
    }

    /**
     * Maps null to "", so a caller cannot tell a missing key from an empty value. Every String
     * getter in this file uses the same pattern.
     */
    public String getSelectedMainBody() {
        return selectedMainBody == null ? "" : selectedMainBody;
    }

    public String getIntentionMainBody() {
        return intentionMainBody == null ? "" : intentionMainBody;
    }

    public String getIntentionBuiltIn() {
        return intentionBuiltIn == null ? "" : intentionBuiltIn;
    }

    public String getSelectedBuiltIn() {
        return selectedBuiltIn == null ? "" : selectedBuiltIn;
    }

    /**
     * No default: returns null when the JSON had no such object, and the same holds for
     * getSubjectState and getCustomer.
     */
    public ownersProvideDrawingsDTO getOwnersProvideDrawings() {
        return ownersProvideDrawings;
    }

    /**
     * Top of the three-level quotation tree: quotationListDTO, then SubDeviceDTOX, then
     * SubDeviceDTO.
     */
    public List<quotationListDTO> getQuotationList() {
        return quotationList==null?new ArrayList<>():quotationList;
    }

    public SubjectStateDTO getSubjectState() {
        return subjectState;
    }

    public List<CarRecordsDTO> getCarRecords() {
        return carRecords==null?new ArrayList<>():carRecords;
    }

    public String getSelectedModel() {
        return selectedModel == null ? "" : selectedModel;
    }

    public String getIntentionModel() {
        return intentionModel == null ? "" : intentionModel;
    }

    public String getComeVisitId() {
        return comeVisitId == null ? "" : comeVisitId;
    }

    public String getVisitId() {
        return visitId == null ? "" : visitId;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    public List<CusromerBehaviorDTO> getCusromerBehavior() {
        return cusromerBehavior==null?new ArrayList<>():cusromerBehavior;
    }

    public List<ProjectPlanListDTO> getProjectPlanList() {
        return projectPlanList==null?new ArrayList<>():projectPlanList;
    }

    public List<ActivityListDTO> getActivityList() {
        return activityList==null?new ArrayList<>():activityList;
    }

    public List<VisitListDTO> getVisitList() {
        return visitList==null?new ArrayList<>():visitList;
    }

    //权益支付状态,订金,首付款,尾款
    public static class paymentListDTO implements Serializable {
        /**
         * First field of the payment group. Its amounts are boxed Doubles so that a missing value
         * can be told apart from zero at field level, while the getters collapse both cases to 0.
         */
        @SerializedName("name")
        public String name;//套餐名字
        @SerializedName("pendingPayment")
        public Double pendingPayment;//待支付
        /**
         * Each entry is one payment line with its own area, unit price, paid amount and status.
         * This class does not sum or check these lines against the group totals.
         */
        @SerializedName("list")
        public List<ListDto> list;//支付列表
        /**
         * receivedPayment, pendingPayment and totalAmount are each read from the JSON on their
         * own. Nothing here computes one from the others, so they can disagree if the server sends
         * inconsistent values.
         */
        @SerializedName("receivedPayment")
        public Double receivedPayment;//已支付
        @SerializedName("totalAmount")
        public Double totalAmount;//累积支付

        /**
         * The ternary mixes the int literal 0 with a Double, so Java treats it as a numeric
         * conditional of type double and boxes the result. For example, a null field gives Double
         * 0.0 and a field of 1200.5 gives 1200.5. The other amount getters here and in ListDto
         * work the same way.
         */
        public Double getTotalAmount() {
            return totalAmount==null?0:totalAmount;
        }

        /**
         * Same null-to-0.0 rule as getTotalAmount: a group whose JSON lacks pendingPayment reads
         * as 0.0 here, the same as an explicit 0.
         */
        public Double getPendingPayment() {
            return pendingPayment==null?0:pendingPayment;
        }

        public Double getReceivedPayment() {
            return receivedPayment==null?0:receivedPayment;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Empty-list default as in getInterestPreferences; an absent "list" key gives a new size-0
         * list on every call.
         */
        public List<ListDto> getList() {
            return list==null?new ArrayList<>():list;
        }

        /**
         * Not the same class as the two nested classes named ListDTO elsewhere in this file; the
         * spelling differs and each is scoped to its own outer class, so imports must name the
         * outer class.
         */
        public static class ListDto implements Serializable {
            @SerializedName("name")
            public String name;
            /**
             * area, unitPrice and payPrice are independent inputs. payPrice is not derived from
             * area and unitPrice anywhere in this class.
             */
            @SerializedName("area")
            public Double area;
            @SerializedName("unitPrice")
            public Double unitPrice;
            @SerializedName("payPrice")
            public Double payPrice;
            @SerializedName("status")
            public String status;

            /**
             * A null unit price reads as 0.0, so a line with area 150.0 and no unit price reports
             * 0.0 here rather than failing.
             */
            public Double getUnitPrice() {
                return unitPrice==null?0:unitPrice;
            }

            public Double getArea() {
                return area==null?0:area;
            }

            public Double getPayPrice() {
                return payPrice==null?0:payPrice;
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
     * Groups named sets of interest entries; each group holds a name and its own list of ListDTO
     * items.
     */
    public static class interestPreferencesDTO implements Serializable {

        @SerializedName("name")
        public String name;
        @SerializedName("list")
        public List<ListDTO> list;

        public String getName() {
            return name == null ? "" : name;
        }

        public List<ListDTO> getList() {
            return list==null?new ArrayList<>():list;
        }

        public static class ListDTO implements Serializable {

            /**
             * pushId and interestedStatus also appear, with the same keys, on the deepest
             * quotation level (SubDeviceDTO). They are separate fields in separate classes and
             * nothing here keeps them in step.
             */
            @SerializedName("pushId")
            public String pushId;
            @SerializedName("modelNumber")
            public String modelNumber;
            @SerializedName("interestedStatus")
            public String interestedStatus;
            @SerializedName("pic")
            public String pic;
            @SerializedName("houseStyle")
            public String houseStyle;

            public String getPushId() {
                return pushId == null ? "" : pushId;
            }

            public String getInterestedStatus() {
                return interestedStatus == null ? "" : interestedStatus;
            }

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            public String getModelNumber() {
                return modelNumber == null ? "" : modelNumber;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

        }
    }

    /**
     * Wraps a label and one contract object; getContract returns null when "contract" is missing,
     * so callers must check before reading content or img.
     */
    public static class contractListDTO implements Serializable {

        @SerializedName("name")
        public String name;
        @SerializedName("contract")
        public ContractDTO contract;

        public ContractDTO getContract() {
            return contract;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Same fields and types as ownersProvideDrawingsDTO, but a separate class, so a change to
         * one does not reach the other.
         */
        public static class ContractDTO implements Serializable {
            @SerializedName("activityId")
            public String activityId;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("activityType")
            public String activityType;
            @SerializedName("content")
            public String content;
            @SerializedName("img")
            public String img;
            @SerializedName("createBy")
            public Integer createBy;
            /**
             * Declared Long, unlike the String createDate in ActivityListDTO. Gson reads a JSON
             * number here and also accepts a numeric string, but a non-numeric string throws
             * JsonSyntaxException and aborts the whole parse.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            /**
             * Integer here and in ownersProvideDrawingsDTO, but String in ActivityListDTO, so the
             * same key must arrive in a form each declared type can read.
             */
            @SerializedName("resourceType")
            public Integer resourceType;

            /**
             * Only content and img have null-safe getters; the ids, type, creator, date and paging
             * fields must be read directly and may be null.
             */
            public String getContent() {
                return content == null ? "" : content;
            }

            public String getImg() {
                return img == null ? "" : img;
            }

        }
    }

    /**
     * Single drawing attachment record at the top level. Same shape as ContractDTO, with
     * createDate as a Long that Gson reads under the same rules.
     */
    public static class ownersProvideDrawingsDTO implements Serializable {

        @SerializedName("activityId")
        public String activityId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("activityType")
        public String activityType;
        @SerializedName("content")
        public String content;
        @SerializedName("img")
        public String img;
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("resourceType")
        public Integer resourceType;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

    }

    /**
     * Activity log entry. Unlike ContractDTO it keeps createDate and resourceType as Strings and
     * adds pdf, video, clockArea, createByUser and lookDate.
     */
    public static class ActivityListDTO implements Serializable {

        @SerializedName("activityId")
        public String activityId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("activityType")
        public String activityType;
        @SerializedName("content")
        public String content;
        @SerializedName("img")
        public String img;
        @SerializedName("pdf")
        public String pdf;
        @SerializedName("createBy")
        public Integer createBy;
        /**
         * A String here, so Gson stores a JSON number as its text, for example 1700000000000
         * becomes "1700000000000". No date parsing happens in this class.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("createByUser")
        public String createByUser;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("video")
        public String video;
        @SerializedName("clockArea")
        public String clockArea;
        @SerializedName("resourceType")
        public String resourceType;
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

        /**
         * Returns the raw Integer. Assigning a null result to an int throws NullPointerException,
         * and the same applies to getPageNo and getPageSize below.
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
     * Core customer record. Text fields default to "" through their getters, while createBy,
     * updateBy, pageNo, pageSize, willingness and customerStatusId are Integers returned as-is and
     * may be null.
     */
    public static class CustomerDTO implements Serializable {

        @SerializedName("weChat")
        public String weChat;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("ownerUser")
        public String ownerUser;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("createDate")
        public String createDate;


        /**
         * createBy and updateBy are Integers while createDate and updateDate are Strings. Each is
         * filled from its own key and none is checked against the others.
         */
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("updateDate")
        public String updateDate;
        @SerializedName("updateBy")
        public Integer updateBy;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        /**
         * Boxed Integer, so a missing value stays null instead of 0; getWillingness passes that
         * null on unchanged.
         */
        @SerializedName("willingness")
        public Integer willingness;
        @SerializedName("status")
        public String status;
        /**
         * A second phone field read separately from mobilePhone; nothing here compares or merges
         * the two.
         */
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("owner")
        public String owner;
        /**
         * Kept as one string; this class does not split or parse it into separate numbers.
         */
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        /**
         * getCustomerStatusId returns this Integer unchanged, including null, so callers must
         * check it before comparing with == or unboxing.
         */
        @SerializedName("customerStatusId")
        public Integer customerStatusId;
        /**
         * lossReason and lossReasonStr are two separate keys, and this class does not derive
         * either one from the other.
         */
        @SerializedName("lossReason")
        public String lossReason;
        @SerializedName("lossReasonStr")
        public String lossReasonStr;
        @SerializedName("reasonRemarks")
        public String reasonRemarks;
        @SerializedName("reasonImg")
        public String reasonImg;
        @SerializedName("designerUser")
        public String designerUser;

        public String getReasonImg() {
            return reasonImg == null ? "" : reasonImg;
        }

        public String getOwnerUser() {
            return ownerUser == null ? "" : ownerUser;
        }

        public String getDesignerUser() {
            return designerUser == null ? "" : designerUser;
        }

        /**
         * Passes the Integer through, including null; callers that need a number must check it
         * first.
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

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        /**
         * Raw Integer like getCreateBy; a missing status id reaches the caller as null, not as a
         * default.
         */
        public Integer getCustomerStatusId() {
            return customerStatusId;
        }


        public String getDeleteFlag() {
            return deleteFlag == null ? "" : deleteFlag;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        public String getLossReason() {
            return lossReason == null ? "" : lossReason;
        }

        public String getLossReasonStr() {
            return lossReasonStr == null ? "" : lossReasonStr;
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

        public Integer getUpdateBy() {
            return updateBy;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
        }

        public String getWeChat() {
            return weChat == null ? "" : weChat;
        }

        /**
         * Raw Integer; unboxing a null willingness throws NullPointerException.
         */
        public Integer getWillingness() {
            return willingness;
        }

    }

    /**
     * Holds a select value next to a list of name/value pairs. Nothing here links select to any
     * entry in the list, so matching them is left to the caller.
     */
    public static class CusromerBehaviorDTO implements Serializable {

        /**
         * The JSON key is the literal "select"; Gson maps it through this annotation like any
         * other key.
         */
        @SerializedName("select")
        public String select;
        @SerializedName("statusName")
        public String statusName;
        @SerializedName("list")
        public List<ListDTO> list;

        public String getSelect() {
            return select == null ? "" : select;
        }

        public String getStatusName() {
            return statusName == null ? "" : statusName;
        }

        public List<ListDTO> getList() {
            return list==null?new ArrayList<>():list;
        }


        /**
         * Simple pair whose two fields are both Strings, so any numeric value sent as a JSON
         * number arrives as its text form.
         */
        public static class ListDTO implements Serializable {

            @SerializedName("name")
            public String name;
            @SerializedName("value")
            public String value;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getValue() {
                return value == null ? "" : value;
            }

        }
    }

    /**
     * Car trip record. carDuration is read as given and is not computed from startCarDate and
     * endCarDate, which stay unparsed strings.
     */
    public static class CarRecordsDTO implements Serializable {

        /**
         * Integer, so a fractional JSON number such as 1.5 cannot be read into it and makes Gson
         * throw JsonSyntaxException for the whole parse.
         */
        @SerializedName("carDuration")
        public Integer carDuration;
        @SerializedName("carId")
        public String carId;
        @SerializedName("carNumber")
        public String carNumber;
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createByUser")
        public String createByUser;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("endCarDate")
        public String endCarDate;
        @SerializedName("id")
        public String id;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("reason")
        public String reason;
        @SerializedName("reasonId")
        public String reasonId;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("startCarDate")
        public String startCarDate;

        /**
         * Returns null when the key is absent; no 0 default, unlike the payment amounts.
         */
        public Integer getCarDuration() {
            return carDuration;
        }

        public String getCarId() {
            return carId == null ? "" : carId;
        }

        public String getCarNumber() {
            return carNumber == null ? "" : carNumber;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateByUser() {
            return createByUser == null ? "" : createByUser;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getEndCarDate() {
            return endCarDate == null ? "" : endCarDate;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getReasonId() {
            return reasonId == null ? "" : reasonId;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getStartCarDate() {
            return startCarDate == null ? "" : startCarDate;
        }
    }

    /**
     * Every field, including the area, span and count values, is a String, so numbers from the
     * JSON are kept as text.
     */
    public static class SubjectStateDTO implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("customerId")
        public String customerId;
        /**
         * Callers that need a number must parse it themselves; getTotalArea returns "" when the
         * key is missing, and Double.parseDouble("") throws NumberFormatException.
         */
        @SerializedName("totalArea")
        public String totalArea;
        @SerializedName("houseState")
        public String houseState;
        @SerializedName("aroundImg")
        public String aroundImg;
        /**
         * The four directional values and the two spans are independent strings; nothing here
         * checks that they agree with totalArea.
         */
        @SerializedName("southNum")
        public String southNum;
        @SerializedName("northSouthSpan")
        public String northSouthSpan;
        @SerializedName("northNum")
        public String northNum;
        @SerializedName("eastWestSpan")
        public String eastWestSpan;
        @SerializedName("eastNum")
        public String eastNum;
        @SerializedName("westNum")
        public String westNum;
        @SerializedName("subjectImg")
        public String subjectImg;
        @SerializedName("remarks")
        public String remarks;

        public String getAroundImg() {
            return aroundImg == null ? "" : aroundImg;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getEastNum() {
            return eastNum == null ? "" : eastNum;
        }

        public String getEastWestSpan() {
            return eastWestSpan == null ? "" : eastWestSpan;
        }

        public String getHouseState() {
            return houseState == null ? "" : houseState;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getNorthNum() {
            return northNum == null ? "" : northNum;
        }

        public String getNorthSouthSpan() {
            return northSouthSpan == null ? "" : northSouthSpan;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getSouthNum() {
            return southNum == null ? "" : southNum;
        }

        public String getSubjectImg() {
            return subjectImg == null ? "" : subjectImg;
        }

        public String getTotalArea() {
            return totalArea == null ? "" : totalArea;
        }

        public String getWestNum() {
            return westNum == null ? "" : westNum;
        }
    }

    /**
     * First quotation level. Each level repeats the same core fields (choiceNum, code, name, pic,
     * type, status, sort, uid), and the first two also carry a subDevice list one level deeper.
     */
    public static class quotationListDTO implements Serializable {

        /**
         * Unlike the payment amounts, getChoiceNum returns this Double unchanged, so a missing
         * value comes back as null, not 0.0.
         */
        @SerializedName("choiceNum")
        public Double choiceNum;
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("pic")
        public String pic;
        @SerializedName("type")
        public String type;
        @SerializedName("status")
        public String status;
        /**
         * Integer read as given; the list is not sorted by it anywhere in this class.
         */
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("uid")
        public String uid;
        /**
         * Element type SubDeviceDTOX, the second level; its getter gives an empty list when the
         * key is absent.
         */
        @SerializedName("subDevice")
        public List<SubDeviceDTOX> subDevice;

        /**
         * Raw Double return; unboxing a null result into a double throws NullPointerException.
         */
        public Double getChoiceNum() {
            return choiceNum;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public Integer getSort() {
            return sort;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public List<SubDeviceDTOX> getSubDevice() {
            return subDevice == null ? new ArrayList<>() : subDevice;
        }

        /**
         * Second quotation level, with the same fields as its parent, whose subDevice list points
         * to the third level.
         */
        public static class SubDeviceDTOX implements Serializable {

            @SerializedName("choiceNum")
            public Double choiceNum;
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("pic")
            public String pic;
            @SerializedName("type")
            public String type;
            @SerializedName("status")
            public String status;
            @SerializedName("sort")
            public Integer sort;
            @SerializedName("uid")
            public String uid;
            /**
             * Holds the third level, SubDeviceDTO, which has no subDevice field, so the tree stops
             * here no matter how deep the JSON goes.
             */
            @SerializedName("subDevice")
            public List<SubDeviceDTO> subDevice;

            public Double getChoiceNum() {
                return choiceNum;
            }

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public Integer getSort() {
                return sort;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            /**
             * Same empty-list default as the parent's getSubDevice; a missing key gives a new,
             * unstored size-0 list.
             */
            public List<SubDeviceDTO> getSubDevice() {
                return subDevice == null ? new ArrayList<>() : subDevice;
            }

            /**
             * Deepest quotation level. It drops subDevice and adds interestedStatus, pushId and
             * secondLevelName. Gson ignores any further "subDevice" key found at this depth.
             */
            public static class SubDeviceDTO implements Serializable {

                @SerializedName("choiceNum")
                public Double choiceNum;
                @SerializedName("code")
                public String code;
                @SerializedName("name")
                public String name;
                @SerializedName("pic")
                public String pic;
                @SerializedName("status")
                public String status;
                @SerializedName("sort")
                public Integer sort;
                @SerializedName("type")
                public String type;
                @SerializedName("uid")
                public String uid;
                /**
                 * Same key names as in interestPreferencesDTO.ListDTO, parsed here on their own;
                 * this class does not match the two lists against each other.
                 */
                @SerializedName("interestedStatus")
                public String interestedStatus;
                @SerializedName("pushId")
                public String pushId;
                //二级自选层，展示用
                @SerializedName("secondLevelName")
                public String secondLevelName;

                public String getPushId() {
                    return pushId == null ? "" : pushId;
                }

                public String getSecondLevelName() {
                    return secondLevelName == null ? "" : secondLevelName;
                }

                /**
                 * Raw Double as on the upper levels; null stays null.
                 */
                public Double getChoiceNum() {
                    return choiceNum;
                }

                public String getCode() {
                    return code == null ? "" : code;
                }

                public String getInterestedStatus() {
                    return interestedStatus == null ? "" : interestedStatus;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getPic() {
                    return pic == null ? "" : pic;
                }

                public Integer getSort() {
                    return sort;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }
            }
        }
    }

    /**
     * 策划方案
     */
    public static class ProjectPlanListDTO implements Serializable {

        /**
         * Plan record that pairs many code fields with a matching *Str field, for example gutter
         * and gutterStr. Each one is read from its own JSON key, and no mapping between them
         * happens here.
         */
        @SerializedName("planId")
        public String planId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        @SerializedName("gutter")
        public String gutter;
        /**
         * The room counts are Integers whose getters return null when absent, while the same
         * counts in CustomerProjectPlanHouseListDTO are Strings.
         */
        @SerializedName("kitchenNum")
        public Integer kitchenNum;
        @SerializedName("roomNum")
        public Integer roomNum;
        @SerializedName("restaurantLayout")
        public String restaurantLayout;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("floor")
        public String floor;
        @SerializedName("livingroomNum")
        public Integer livingroomNum;
        @SerializedName("terraceNum")
        public Integer terraceNum;
        @SerializedName("studyNum")
        public Integer studyNum;
        @SerializedName("bathroomNum")
        public Integer bathroomNum;
        @SerializedName("multifunctionalNum")
        public Integer multifunctionalNum;
        @SerializedName("parapetHeight")
        public String parapetHeight;
        @SerializedName("roofForm")
        public String roofForm;
        @SerializedName("mainStructure")
        public String mainStructure;
        @SerializedName("floorHeight")
        public String floorHeight;
        @SerializedName("eaveSize")
        public String eaveSize;
        @SerializedName("deliveryStatusStr")
        public String deliveryStatusStr;
        @SerializedName("gutterStr")
        public String gutterStr;
        @SerializedName("parapetHeightStr")
        public String parapetHeightStr;
        @SerializedName("roofFormStr")
        public String roofFormStr;
        @SerializedName("mainStructureStr")
        public String mainStructureStr;
        @SerializedName("floorHeightStr")
        public String floorHeightStr;
        @SerializedName("eaveSizeStr")
        public String eaveSizeStr;
        @SerializedName("type")
        public String type;//规划方案的类型
        /**
         * A String, not a count, read as given; nothing here checks it against roomNum or the
         * other Integer counts.
         */
        @SerializedName("noRoom")
        public String noRoom;
        @SerializedName("wallThickness")
        public String wallThickness;
        @SerializedName("wallThicknessStr")
        public String wallThicknessStr;
        /**
         * Element type CustomerProjectPlanHouseListDTO; Gson builds an ArrayList of it, and the
         * getter gives an empty list when the key is absent.
         */
        @SerializedName("customerProjectPlanHouseList")
        public List<CustomerProjectPlanHouseListDTO> customerProjectPlanHouseList;

        /**
         * Raw Integer like the other count getters in this class; check for null before unboxing.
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

        /**
         * Reads floorStr, which is declared further down. Java resolves fields by name regardless
         * of position, and Gson maps it by its annotation in the same way.
         */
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

        /**
         * Reads restaurantLayoutStr, also declared after the getters; it works the same as
         * getFloorStr.
         */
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
         * The parsed list itself, or a new empty ArrayList when null that is not stored back.
         */
        public List<CustomerProjectPlanHouseListDTO> getCustomerProjectPlanHouseList() {
            return customerProjectPlanHouseList==null?new ArrayList<>():customerProjectPlanHouseList;
        }

        /**
         * Declared after the getters that use it. Moving it changes nothing for compilation or for
         * Gson, which goes by the annotation.
         */
        @SerializedName("floorStr")
        public String floorStr;

        //餐厅布局展示用
        @SerializedName("restaurantLayoutStr")
        public String restaurantLayoutStr;

        /**
         * House entry inside a plan. roomNum and bathroomNum are Strings here, so Gson stores a
         * JSON number as its text, for example 3 becomes "3" and 3.0 becomes "3.0".
         */
        public static class CustomerProjectPlanHouseListDTO implements Serializable {

            @SerializedName("id")
            public String id;
            /**
             * Carries its plan's id as a separate field; nothing here checks that it equals the
             * outer planId.
             */
            @SerializedName("planId")
            public String planId;
            @SerializedName("roomNum")
            public String roomNum;
            @SerializedName("restaurantLayout")
            public String restaurantLayout;
            @SerializedName("restaurantLayoutStr")
            public String restaurantLayoutStr;
            @SerializedName("bathroomNum")
            public String bathroomNum;

            /**
             * Returns "" for a missing value, not null and not 0, so convert it with care where
             * the parent's Integer counts are expected.
             */
            public String getBathroomNum() {
                return bathroomNum == null ? "" : bathroomNum;
            }

            public String getRestaurantLayout() {
                return restaurantLayout == null ? "" : restaurantLayout;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getPlanId() {
                return planId == null ? "" : planId;
            }

            public String getRestaurantLayoutStr() {
                return restaurantLayoutStr == null ? "" : restaurantLayoutStr;
            }

            public String getRoomNum() {
                return roomNum == null ? "" : roomNum;
            }
        }
    }
}
