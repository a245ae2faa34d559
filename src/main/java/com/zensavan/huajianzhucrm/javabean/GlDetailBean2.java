/*
 * Maps a JSON response for Gson, which fills the public fields by reflection and binds each one to
 * the key named in its @SerializedName annotation. The root holds result, which pairs a customer
 * object with a list of groups. Each group carries a date, a status, a delay flag and its own list
 * of entries. An entry can in turn hold a quotation, an image set, a to-do record, a list of
 * project plans with their houses, and an object with an operation list. Gson writes only to the
 * fields and never calls the getters. Most getters turn a null String into "" and a null list into
 * a new empty list, while nested objects, Integer and Boolean values come back as stored, null
 * included.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every class declared here implements Serializable, so the filled tree can be written with Java
 * serialization. Java derives each class's serialVersionUID from its fields, so adding or removing
 * a field makes bytes written before the change unreadable afterwards.
 */
public class GlDetailBean2 implements Serializable {

    /**
     * Gson matches the annotation string, not the field name, against the JSON key. A field can be
     * renamed in Java as long as its annotation string still equals the key the server sends. If
     * the top-level "result" key is absent or null, result stays null, so check it before reaching
     * customer or list.
     */
    @SerializedName("result")
    public ResultDTO result;

    /**
     * Has no getters, so callers read customer and list directly and must handle either being null
     * when its key is missing.
     */
    public static class ResultDTO implements Serializable {

        @SerializedName("customer")
        public CustomerDTO customer;
        /**
         * For a List field, Gson builds an ArrayList of ListDTOX. When the key is missing or null
         * the field stays null, and nothing here supplies an empty list, so a for-each over
         * result.list without a null check throws NullPointerException.
         */
        @SerializedName("list")
        public List<ListDTOX> list;

        /**
         * The String getters below all return "" for a null field. For {"customerName":null} or a
         * response without that key, getCustomerName() gives "", so one isEmpty() check covers
         * missing, null and empty values. The getters for pageNo, pageSize, updateBy and
         * cusromerBehavior return the field as it is, null included.
         */
        public static class CustomerDTO implements Serializable {

            /**
             * Typed as Integer, so Gson accepts a JSON number or numeric text here. A value such
             * as "abc" makes the whole parse fail with JsonSyntaxException, not just this field.
             */
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("lossReason")
            public String lossReason;
            /**
             * Kept as a String, not a Boolean. Callers compare it as text, and getIsInteract()
             * returns "" rather than null when the key is absent.
             */
            @SerializedName("isInteract")
            public String isInteract;
            @SerializedName("appearance")
            public String appearance;
            @SerializedName("commerce")
            public String commerce;
            @SerializedName("owner")
            public String owner;
            @SerializedName("ownerUser")
            public String ownerUser;
            @SerializedName("designerUser")
            public String designerUser;
            @SerializedName("appearanceUser")
            public String appearanceUser;
            @SerializedName("commerceUser")
            public String commerceUser;
            @SerializedName("detailAddress")
            public String detailAddress;
            /**
             * Both phone fields are plain text as received. A JSON number sent here is stored as
             * its literal text, for example 13800000000 becomes "13800000000", so leading zeros
             * that the server sends as a number are already gone.
             */
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("customerName")
            public String customerName;
            @SerializedName("status")
            public String status;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("reasonRemarks")
            public String reasonRemarks;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("willingness")
            public String willingness;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("weChat")
            public String weChat;
            /**
             * The JSON key must be spelled exactly as in this annotation string. Changing it, even
             * to fix spelling, stops Gson from filling this object, and the field then stays null.
             */
            @SerializedName("cusromerBehavior")
            public CusromerBehaviorDTO cusromerBehavior;
            @SerializedName("customerStatusId")
            public String customerStatusId;
            @SerializedName("townName")
            public String townName;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("updateDate")
            public String updateDate;
            /**
             * Unlike createBy, which is a String and takes a number as text, updateBy is an
             * Integer. Its getter can therefore return null, and unboxing that into an int throws
             * NullPointerException.
             */
            @SerializedName("updateBy")
            public Integer updateBy;
            /**
             * Both coordinates arrive in one String, and splitting them is left to the caller.
             * Because the getter yields "" when the key is missing, and "".split(",") returns a
             * one-element array holding "", check the length before reading a second part.
             */
            @SerializedName("latitudeAndLongitude")
            public String latitudeAndLongitude;
            @SerializedName("provinceCode")
            public String provinceCode;

            /**
             * Same pattern as the other String getters: the field itself is never changed, and
             * only the returned value is replaced with "" when the field is null.
             */
            public String getAppearance() {
                return appearance == null ? "" : appearance;
            }

            public String getAppearanceUser() {
                return appearanceUser == null ? "" : appearanceUser;
            }

            public String getIsInteract() {
                return isInteract == null ? "" : isInteract;
            }

            public String getCommerceUser() {
                return commerceUser == null ? "" : commerceUser;
            }

            public String getCityCode() {
                return cityCode == null ? "" : cityCode;
            }

            public String getCityName() {
                return cityName == null ? "" : cityName;
            }

            public String getCommerce() {
                return commerce == null ? "" : commerce;
            }

            public String getCountryCode() {
                return countryCode == null ? "" : countryCode;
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
             * Returns null when the key is absent, unlike the String getters. Null-check the
             * result before calling getId() or getCustomerId() on it.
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

            public String getCustomerStatusId() {
                return customerStatusId == null ? "" : customerStatusId;
            }

            public String getDeleteFlag() {
                return deleteFlag == null ? "" : deleteFlag;
            }

            public String getDesignerUser() {
                return designerUser == null ? "" : designerUser;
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

            public String getOwner() {
                return owner == null ? "" : owner;
            }

            public String getOwnerUser() {
                return ownerUser == null ? "" : ownerUser;
            }

            /**
             * Passes null through. Writing int page = customer.getPageNo() unboxes it and throws
             * NullPointerException when the response has no pageNo.
             */
            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getProvinceCode() {
                return provinceCode == null ? "" : provinceCode;
            }

            public String getProvinceName() {
                return provinceName == null ? "" : provinceName;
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

            /**
             * Passes null through like getPageNo(). Compare with Integer.equals or check for null
             * before any arithmetic.
             */
            public Integer getUpdateBy() {
                return updateBy;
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
             * Filled from the nested "cusromerBehavior" object. Its customerId is read from that
             * object's own key, so nothing here makes it equal to the enclosing
             * CustomerDTO.customerId. Both getters return "" for null.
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
         * The JSON key "list" appears both in ResultDTO and here. Gson tells the two apart only by
         * the declared element types, ListDTOX there and ListDTO here, so swapping those types
         * would misread the data.
         */
        public static class ListDTOX implements Serializable {
            @SerializedName("date")
            public String date;
            @SerializedName("list")
            public List<ListDTO> list;
            @SerializedName("status")
            public String status;
            /**
             * A Boolean with three states: true, false, or null when the key is absent.
             */
            @SerializedName("isDelayed")
            public Boolean isDelayed;

            /**
             * Returns the raw Boolean. A bare if (group.getDelayed()) unboxes it and throws
             * NullPointerException on a group without isDelayed, whereas
             * Boolean.TRUE.equals(group.getDelayed()) treats null as false.
             */
            public Boolean getDelayed() {
                return isDelayed;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getDate() {
                return date == null ? "" : date;
            }

            /**
             * When list is non-null, returns the field itself, so changes through it reach the
             * bean. When list is null, each call returns a new ArrayList that is not stored back.
             * Items added to it are lost, and two calls return two different objects; the loop
             * over it simply runs zero times.
             */
            public List<ListDTO> getList() {
                return list == null ? new ArrayList<>() : list;
            }

            /**
             * Holds one entry of a group: text fields, four nested objects that can each be null,
             * and a list of project plans. Only the String and list getters supply defaults.
             */
            public static class ListDTO implements Serializable {
                @SerializedName("customerId")
                public String customerId;
                @SerializedName("date")
                public String date;
                @SerializedName("operateByUser")
                public String operateByUser;
                @SerializedName("id")
                public String id;
                /**
                 * isDelete and isUrgent are flags kept as Strings, so they are checked by string
                 * equality. Their getters return "" when the key is absent, which matches no
                 * non-empty flag value.
                 */
                @SerializedName("isDelete")
                public String isDelete;
                @SerializedName("isUrgent")
                public String isUrgent;
                @SerializedName("status")
                public String status;
                @SerializedName("type")
                public String type;
                @SerializedName("typeStr")
                public String typeStr;
                /**
                 * Dates such as planStartDate and operateDate stay as text in whatever format the
                 * server uses. Parsing them is left to callers, who must also handle the "" their
                 * getters return when a value is missing.
                 */
                @SerializedName("planStartDate")
                public String planStartDate;
                @SerializedName("relationId")
                public String relationId;
                @SerializedName("remarks")
                public String remarks;
                @SerializedName("img")
                public String img;
                @SerializedName("operateDate")
                public String operateDate;
                /**
                 * Bound to a single JSON object. Stays null when the entry has no quotation, and
                 * getbQuotation() returns that null unchanged.
                 */
                @SerializedName("bQuotation")
                public BQuotationDTO bQuotation;
                @SerializedName("code")
                public String code;
                @SerializedName("imgMap")
                public ImgMapDTO imgMap;
                @SerializedName("operateBy")
                public String operateBy;
                @SerializedName("customerTodoRecord")
                public CustomerTodoRecordDTO customerTodoRecord;
                @SerializedName("projectPlanList")
                public List<ProjectPlanListDTO> projectPlanList;
                /**
                 * Bound to a single JSON object that holds opList, not to an array. A JSON array
                 * under this key makes Gson fail with JsonSyntaxException for the whole response.
                 */
                @SerializedName("nOrderProjectList")
                public NOrderProjectListDTO nOrderProjectList;

                public String getPlanStartDate() {
                    return planStartDate == null ? "" : planStartDate;
                }

                public String getRelationId() {
                    return relationId == null ? "" : relationId;
                }

                public String getRemarks() {
                    return remarks == null ? "" : remarks;
                }

                public String getImg() {
                    return img == null ? "" : img;
                }

                public String getOperateDate() {
                    return operateDate == null ? "" : operateDate;
                }

                /**
                 * Returns the stored object or null. Null-check it before reading code, name or
                 * bMenuList; once past that check, its own getters supply defaults.
                 */
                public BQuotationDTO getbQuotation() {
                    return bQuotation;
                }

                public String getCode() {
                    return code == null ? "" : code;
                }

                /**
                 * May return null when the entry has no imgMap. After a null check, every
                 * ImgMapDTO getter returns "" for a missing link instead of null.
                 */
                public ImgMapDTO getImgMap() {
                    return imgMap;
                }

                public String getOperateBy() {
                    return operateBy == null ? "" : operateBy;
                }

                /**
                 * May return null. The to-do record's fields can only be read through its getters
                 * once this result is known to be non-null.
                 */
                public CustomerTodoRecordDTO getCustomerTodoRecord() {
                    return customerTodoRecord;
                }

                public String getCustomerId() {
                    return customerId == null ? "" : customerId;
                }

                public String getDate() {
                    return date == null ? "" : date;
                }

                public String getOperateByUser() {
                    return operateByUser == null ? "" : operateByUser;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getIsDelete() {
                    return isDelete == null ? "" : isDelete;
                }

                public String getIsUrgent() {
                    return isUrgent == null ? "" : isUrgent;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public String getTypeStr() {
                    return typeStr == null ? "" : typeStr;
                }

                /**
                 * Same rule as ListDTOX.getList(): a null field gives a new, unstored empty list
                 * on each call, while a present list is returned as the live field.
                 */
                public List<ProjectPlanListDTO> getProjectPlanList() {
                    return projectPlanList == null ? new ArrayList<>() : projectPlanList;
                }

                /**
                 * Can return null, and the opList inside has no getter either, so reading
                 * operations takes two null checks: one here and one on opList.
                 */
                public NOrderProjectListDTO getnOrderProjectList() {
                    return nOrderProjectList;
                }

                public static class NOrderProjectListDTO implements Serializable {
                    /**
                     * Gson fills this with an ArrayList of OpListDTO, or leaves it null when the
                     * key is missing. No defaulting getter exists for it.
                     */
                    @SerializedName("opList")
                    public List<OpListDTO> opList;

                    /**
                     * Amounts, rates and sort order are all stored as Strings. Their getters
                     * return "" when a value is missing, and Double.parseDouble("") or new
                     * BigDecimal("") throws NumberFormatException, so check isEmpty() before
                     * converting.
                     */
                    public static class OpListDTO implements Serializable {
                        @SerializedName("completionRate")
                        public String completionRate;
                        @SerializedName("isDelete")
                        public String isDelete;
                        @SerializedName("modifyAmount")
                        public String modifyAmount;
                        @SerializedName("modifyCode")
                        public String modifyCode;
                        @SerializedName("payDate")
                        public String payDate;
                        @SerializedName("payStatus")
                        public String payStatus;
                        @SerializedName("payType")
                        public String payType;
                        /**
                         * A JSON number such as 1200.50 sent here is kept as the literal text
                         * "1200.50", not as a double. The digits are preserved exactly as the
                         * server wrote them.
                         */
                        @SerializedName("price")
                        public String price;
                        @SerializedName("procedureName")
                        public String procedureName;
                        @SerializedName("procedureType")
                        public String procedureType;
                        @SerializedName("projectCode")
                        public String projectCode;
                        @SerializedName("remarks")
                        public String remarks;
                        @SerializedName("separableAmount")
                        public String separableAmount;
                        /**
                         * Held as text, so sorting by getSort() with String.compareTo puts "10"
                         * before "9". Parse the values to integers first to get numeric order,
                         * skipping the "" of missing entries.
                         */
                        @SerializedName("sort")
                        public String sort;
                        @SerializedName("uid")
                        public String uid;
                        /**
                         * The two phone fields are filled independently, so either one can be ""
                         * from its getter while the other holds a number.
                         */
                        @SerializedName("userPhone")
                        public String userPhone;
                        @SerializedName("userPhoneBak")
                        public String userPhoneBak;

                        public String getCompletionRate() {
                            return completionRate == null ? "" : completionRate;
                        }

                        public String getIsDelete() {
                            return isDelete == null ? "" : isDelete;
                        }

                        public String getModifyAmount() {
                            return modifyAmount == null ? "" : modifyAmount;
                        }

                        public String getModifyCode() {
                            return modifyCode == null ? "" : modifyCode;
                        }

                        public String getPayDate() {
                            return payDate == null ? "" : payDate;
                        }

                        public String getPayStatus() {
                            return payStatus == null ? "" : payStatus;
                        }

                        public String getPayType() {
                            return payType == null ? "" : payType;
                        }

                        public String getPrice() {
                            return price == null ? "" : price;
                        }

                        public String getProcedureName() {
                            return procedureName == null ? "" : procedureName;
                        }

                        public String getProcedureType() {
                            return procedureType == null ? "" : procedureType;
                        }

                        public String getProjectCode() {
                            return projectCode == null ? "" : projectCode;
                        }

                        public String getRemarks() {
                            return remarks == null ? "" : remarks;
                        }

                        public String getSeparableAmount() {
                            return separableAmount == null ? "" : separableAmount;
                        }

                        public String getSort() {
                            return sort == null ? "" : sort;
                        }

                        public String getUid() {
                            return uid == null ? "" : uid;
                        }

                        public String getUserPhone() {
                            return userPhone == null ? "" : userPhone;
                        }

                        public String getUserPhoneBak() {
                            return userPhoneBak == null ? "" : userPhoneBak;
                        }
                    }
                }

                /**
                 * Filled from the nested "customerTodoRecord" object. Each getter returns "" for a
                 * missing key. Its customerId comes from this object's own key and is not copied
                 * from the enclosing entry.
                 */
                public static class CustomerTodoRecordDTO implements Serializable {
                    @SerializedName("id")
                    public String id;
                    @SerializedName("customerId")
                    public String customerId;
                    /**
                     * reward is text like the amounts above, so converting it to a number needs
                     * the same empty check first.
                     */
                    @SerializedName("reward")
                    public String reward;
                    @SerializedName("remarks")
                    public String remarks;

                    public String getCustomerId() {
                        return customerId == null ? "" : customerId;
                    }

                    public String getId() {
                        return id == null ? "" : id;
                    }

                    public String getRemarks() {
                        return remarks == null ? "" : remarks;
                    }

                    public String getReward() {
                        return reward == null ? "" : reward;
                    }
                }


                /**
                 * Gson fills bMenuList with BMenuListBean.ResultDTO elements, using that class's
                 * own field mapping. Java serialization of a BQuotationDTO with a non-empty
                 * bMenuList also writes those elements, so their class must be Serializable or
                 * writing throws NotSerializableException.
                 */
                public static class BQuotationDTO implements Serializable {

                    @SerializedName("code")
                    public String code;
                    @SerializedName("name")
                    public String name;
                    @SerializedName("bMenuList")
                    public List<BMenuListBean.ResultDTO> bMenuList;

                    public String getCode() {
                        return code == null ? "" : code;
                    }

                    public String getName() {
                        return name == null ? "" : name;
                    }

                    /**
                     * Gives a new empty list, not stored in the field, when bMenuList is null, so
                     * adding to that result does not change the quotation.
                     */
                    public List<BMenuListBean.ResultDTO> getbMenuList() {
                        return bMenuList == null ? new ArrayList<>() : bMenuList;
                    }
                }

                /**
                 * Holds media links and record metadata, all as Strings. Every getter returns ""
                 * for a missing key, so a caller checks isEmpty() before loading a link such as
                 * imgUrl or pdf.
                 */
                public static class ImgMapDTO implements Serializable {

                    @SerializedName("vrHtml")
                    public String vrHtml;
                    @SerializedName("video")
                    public String video;
                    /**
                     * The key must match the server's spelling exactly as written here, or the
                     * field stays null and getOrderDegsinId() returns "".
                     */
                    @SerializedName("orderDegsinId")
                    public String orderDegsinId;
                    @SerializedName("pdf")
                    public String pdf;
                    @SerializedName("roleCode")
                    public String roleCode;
                    @SerializedName("type")
                    public String type;
                    @SerializedName("createBy")
                    public String createBy;
                    @SerializedName("imgUrl")
                    public String imgUrl;
                    @SerializedName("createDate")
                    public String createDate;
                    @SerializedName("status")
                    public String status;
                    /**
                     * Like the other dates in this file, feedbackDate is text whose format is set
                     * by the server, and "" stands for missing.
                     */
                    @SerializedName("feedbackDate")
                    public String feedbackDate;

                    public String getFeedbackDate() {
                        return feedbackDate == null ? "" : feedbackDate;
                    }

                    public String getVideo() {
                        return video == null ? "" : video;
                    }

                    public String getCreateBy() {
                        return createBy == null ? "" : createBy;
                    }

                    public String getCreateDate() {
                        return createDate == null ? "" : createDate;
                    }

                    public String getStatus() {
                        return status == null ? "" : status;
                    }

                    public String getImgUrl() {
                        return imgUrl == null ? "" : imgUrl;
                    }

                    public String getOrderDegsinId() {
                        return orderDegsinId == null ? "" : orderDegsinId;
                    }

                    public String getVrHtml() {
                        return vrHtml == null ? "" : vrHtml;
                    }

                    public String getPdf() {
                        return pdf == null ? "" : pdf;
                    }

                    public String getRoleCode() {
                        return roleCode == null ? "" : roleCode;
                    }

                    public String getType() {
                        return type == null ? "" : type;
                    }
                }

                /**
                 * Several fields come in pairs of a raw value and a ...Str value, for example
                 * floor/floorStr, gutter/gutterStr and roofForm/roofFormStr. Gson fills each
                 * member of a pair from its own key, and nothing here derives one from the other,
                 * so either can be "" while its partner holds a value.
                 */
                public static class ProjectPlanListDTO implements Serializable {
                    @SerializedName("restaurantLayoutStr")
                    public String restaurantLayoutStr;
                    @SerializedName("bathroomNum")
                    public String bathroomNum;
                    /**
                     * Room counts are Strings. Integer.parseInt(plan.getRoomNum()) throws
                     * NumberFormatException when the key is absent, because the getter then
                     * returns "".
                     */
                    @SerializedName("roomNum")
                    public String roomNum;
                    @SerializedName("planId")
                    public String planId;
                    @SerializedName("restaurantLayout")
                    public String restaurantLayout;
                    @SerializedName("deliveryStatus")
                    public String deliveryStatus;
                    @SerializedName("gutter")
                    public String gutter;
                    @SerializedName("parapetHeight")
                    public String parapetHeight;
                    @SerializedName("floor")
                    public String floor;
                    @SerializedName("roofForm")
                    public String roofForm;
                    @SerializedName("wallThickness")
                    public String wallThickness;
                    @SerializedName("terraceNum")
                    public String terraceNum;
                    @SerializedName("remarks")
                    public String remarks;
                    @SerializedName("gutterStr")
                    public String gutterStr;
                    @SerializedName("deliveryStatusStr")
                    public String deliveryStatusStr;
                    @SerializedName("eaveSizeStr")
                    public String eaveSizeStr;
                    @SerializedName("eaveSize")
                    public String eaveSize;
                    @SerializedName("parapetHeightStr")
                    public String parapetHeightStr;
                    @SerializedName("noRoom")
                    public String noRoom;
                    @SerializedName("floorHeightStr")
                    public String floorHeightStr;
                    @SerializedName("mainStructureStr")
                    public String mainStructureStr;
                    /**
                     * type, remarks and customerId repeat keys used on other classes here. Each is
                     * read only from this plan object's own JSON, and no value is shared between
                     * classes.
                     */
                    @SerializedName("type")
                    public String type;
                    @SerializedName("roofFormStr")
                    public String roofFormStr;
                    @SerializedName("kitchenNum")
                    public String kitchenNum;
                    @SerializedName("floorHeight")
                    public String floorHeight;
                    @SerializedName("mainStructure")
                    public String mainStructure;
                    @SerializedName("floorStr")
                    public String floorStr;
                    @SerializedName("multifunctionalNum")
                    public String multifunctionalNum;
                    @SerializedName("studyNum")
                    public String studyNum;
                    @SerializedName("wallThicknessStr")
                    public String wallThicknessStr;
                    @SerializedName("livingroomNum")
                    public String livingroomNum;
                    @SerializedName("customerId")
                    public String customerId;
                    /**
                     * Gson builds an ArrayList of house entries from this key, or leaves the field
                     * null when the key is missing.
                     */
                    @SerializedName("customerProjectPlanHouseList")
                    public List<CustomerProjectPlanHouseListDTO> customerProjectPlanHouseList;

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

                    public String getMainStructure() {
                        return mainStructure == null ? "" : mainStructure;
                    }

                    public String getMainStructureStr() {
                        return mainStructureStr == null ? "" : mainStructureStr;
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

                    public String getBathroomNum() {
                        return bathroomNum == null ? "" : bathroomNum;
                    }

                    public String getKitchenNum() {
                        return kitchenNum == null ? "" : kitchenNum;
                    }

                    public String getLivingroomNum() {
                        return livingroomNum == null ? "" : livingroomNum;
                    }

                    public String getMultifunctionalNum() {
                        return multifunctionalNum == null ? "" : multifunctionalNum;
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
                     * A missing house list gives a new empty list that is not stored, so callers
                     * can loop safely, but added houses are dropped. A present list is returned as
                     * the field itself.
                     */
                    public List<CustomerProjectPlanHouseListDTO> getCustomerProjectPlanHouseList() {
                        return customerProjectPlanHouseList == null ? new ArrayList<>() : customerProjectPlanHouseList;
                    }

                    /**
                     * Repeats six keys that also appear on ProjectPlanListDTO, including planId
                     * and restaurantLayout. Gson fills them from the nested house object's own
                     * keys, so none are inherited from the enclosing plan, and each getter returns
                     * "" for a missing value.
                     */
                    public static class CustomerProjectPlanHouseListDTO implements Serializable {
                        @SerializedName("restaurantLayoutStr")
                        public String restaurantLayoutStr;
                        @SerializedName("bathroomNum")
                        public String bathroomNum;
                        @SerializedName("roomNum")
                        public String roomNum;
                        @SerializedName("id")
                        public String id;
                        @SerializedName("planId")
                        public String planId;
                        @SerializedName("restaurantLayout")
                        public String restaurantLayout;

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

                        /**
                         * Kept as text like the plan's own counts, so check for "" before parsing
                         * it as a number.
                         */
                        public String getRoomNum() {
                            return roomNum == null ? "" : roomNum;
                        }
                    }
                }
            }
        }
    }
}
