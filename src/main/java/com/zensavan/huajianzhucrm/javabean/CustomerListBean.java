/*
 * Parses another paged customer list, in which each ListDTO row carries customer fields plus two
 * name/value lists and a behavior object of eighteen String fields. ResultDTO.getList and the two
 * ListDTO list getters return a fresh empty ArrayList when their key is absent. getCount, by
 * contrast, returns the raw Integer and may be null. String getters at every level turn null into
 * "", while the Integer and Long fields come back as stored. Every nested class implements
 * Serializable, so a row can be serialized together with its lists and its behavior object.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerListBean implements Serializable {

    /**
     * No getter; this is null when the response has no "result" key, so check it before calling
     * getCount or getList.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("count")
        public Integer count;
        @SerializedName("list")
        public List<ListDTO> list;


        /**
         * Returns the wrapper unchanged, so int total = getCount() throws NullPointerException
         * when count is missing. The version in CustomerList2Bean returns 0 instead.
         */
        public Integer getCount() {
            return count;
        }

        /**
         * While list is null, each call returns a new list that is never stored, so anything added
         * to it is dropped.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public static class ListDTO implements Serializable {

            /**
             * Compared with CustomerList2Bean.ListDTO, this row has no province, city, district,
             * town or country fields. It uses Integer for createBy, customerStatusId, updateBy and
             * willingness and Long for createDate, while updateDate stays a String.
             */
            @SerializedName("createBy")
            public Integer createBy;
            @SerializedName("createDate")
            public Long createDate;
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
            @SerializedName("designerUser")
            public String designerUser;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("latitudeAndLongitude")
            public String latitudeAndLongitude;
            /**
             * list1 and list2 have entries of the same shape but separate classes, so a
             * List<List1DTO> cannot be assigned to a List<List2DTO>.
             */
            @SerializedName("list1")
            public List<List1DTO> list1;
            @SerializedName("list2")
            public List<List2DTO> list2;
            @SerializedName("lossReason")
            public String lossReason;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("owner")
            public String owner;
            @SerializedName("ownerUser")
            public String ownerUser;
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
            @SerializedName("updateBy")
            public Integer updateBy;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("weChat")
            public String weChat;
            @SerializedName("willingness")
            public Integer willingness;

            public String getLatitudeAndLongitude() {
                return latitudeAndLongitude == null ? "" : latitudeAndLongitude;
            }

            public String getDesignerUser() {
                return designerUser == null ? "" : designerUser;
            }

            public Integer getCreateBy() {
                return createBy;
            }

            /**
             * createDate comes back as a nullable Long while getUpdateDate returns a String that
             * is empty when absent, so the two dates need different null and type handling.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public CusromerBehaviorDTO getCusromerBehavior() {
                return cusromerBehavior;
            }

            public String getCustomerId() {
                return customerId == null ? "" : customerId;
            }

            public String getCustomerName() {
                return customerName == null ? "" : customerName;
            }

            /**
             * Returns the Integer as stored, which is null when absent; compare it with equals or
             * check for null before unboxing.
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

            public String getMobilePhone() {
                return mobilePhone == null ? "" : mobilePhone;
            }

            public String getOwner() {
                return owner == null ? "" : owner;
            }

            public String getOwnerUser() {
                return ownerUser == null ? "" : ownerUser;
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

            public Integer getWillingness() {
                return willingness;
            }

            /**
             * Both list getters substitute a new empty ArrayList for null, so a for-each loop over
             * them needs no null check. The substitute is not stored back into the field.
             */
            public List<List1DTO> getList1() {
                return list1 == null ? new ArrayList<>() : list1;
            }

            public List<List2DTO> getList2() {
                return list2 == null ? new ArrayList<>() : list2;
            }

            /**
             * Declared before List1DTO but otherwise the same: two String fields with getters that
             * return "" for null.
             */
            public static class List2DTO implements Serializable {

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

            public static class List1DTO implements Serializable {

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

            /**
             * Every field is a String whose getter returns "" for null, so through the getters an
             * unset field and an empty one cannot be told apart.
             */
            public static class CusromerBehaviorDTO implements Serializable {

                @SerializedName("addAddress")
                public String addAddress;
                @SerializedName("addPlan")
                public String addPlan;
                @SerializedName("addSubject")
                public String addSubject;
                @SerializedName("addWechat")
                public String addWechat;
                @SerializedName("basicQuotation")
                public String basicQuotation;
                @SerializedName("call")
                public String call;
                @SerializedName("comeVisit")
                public String comeVisit;
                @SerializedName("construction")
                public String construction;
                @SerializedName("constructionSigning")
                public String constructionSigning;
                /**
                 * customerId and id repeat inside the behavior object; nothing here checks that
                 * this customerId matches the enclosing row's customerId.
                 */
                @SerializedName("customerId")
                public String customerId;
                @SerializedName("deposit")
                public String deposit;
                @SerializedName("designSigning")
                public String designSigning;
                @SerializedName("followUp")
                public String followUp;
                @SerializedName("id")
                public String id;
                @SerializedName("plan")
                public String plan;
                @SerializedName("planView")
                public String planView;
                @SerializedName("priceList")
                public String priceList;
                @SerializedName("visit")
                public String visit;

                public String getAddAddress() {
                    return addAddress == null ? "" : addAddress;
                }

                public String getAddPlan() {
                    return addPlan == null ? "" : addPlan;
                }

                public String getAddSubject() {
                    return addSubject == null ? "" : addSubject;
                }

                public String getAddWechat() {
                    return addWechat == null ? "" : addWechat;
                }

                public String getBasicQuotation() {
                    return basicQuotation == null ? "" : basicQuotation;
                }

                public String getCall() {
                    return call == null ? "" : call;
                }

                public String getComeVisit() {
                    return comeVisit == null ? "" : comeVisit;
                }

                public String getConstruction() {
                    return construction == null ? "" : construction;
                }

                public String getConstructionSigning() {
                    return constructionSigning == null ? "" : constructionSigning;
                }

                public String getCustomerId() {
                    return customerId == null ? "" : customerId;
                }

                public String getDeposit() {
                    return deposit == null ? "" : deposit;
                }

                public String getDesignSigning() {
                    return designSigning == null ? "" : designSigning;
                }

                public String getFollowUp() {
                    return followUp == null ? "" : followUp;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getPlan() {
                    return plan == null ? "" : plan;
                }

                public String getPlanView() {
                    return planView == null ? "" : planView;
                }

                public String getPriceList() {
                    return priceList == null ? "" : priceList;
                }

                public String getVisit() {
                    return visit == null ? "" : visit;
                }

            }
        }
    }
}
