/*
 * Parses a paged customer list: the "result" object gives a total count and a list of ListDTO
 * rows. Each row is a full customer with location at five levels, several staff fields and an
 * optional nested behavior object. ResultDTO's getters never return null: a missing count becomes
 * 0 and a missing list becomes a new empty ArrayList. Almost every ListDTO field is a String whose
 * getter maps null to "". The exceptions are the Integers designer, pageNo and pageSize and the
 * cusromerBehavior object, whose getters can return null. All nested classes implement
 * Serializable, so a row or the whole result serializes as one unit.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerList2Bean implements Serializable {

    /**
     * result has no getter and is null when the key is absent, so the null-safe getters below help
     * only once it is known to be set.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        /**
         * count and list are read independently; nothing here ties count to list.size().
         */
        @SerializedName("count")
        public Integer count;
        @SerializedName("list")
        public List<ListDTO> list;


        /**
         * A missing count reads as 0, so an absent count and a true zero look the same to callers.
         * The getCount in CustomerListBean differs and can return null.
         */
        public Integer getCount() {
            return count == null ? 0 : count;
        }

        /**
         * While list is null, a new ArrayList is returned on every call and never stored, so items
         * added to it are lost. For example, getList().add(row) followed by getList().size() still
         * gives 0.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * Unlike CustomerListBean.ListDTO, createBy, customerStatusId, updateBy and willingness
         * are Strings here, and so is createDate. Values moved between the two row types therefore
         * need conversion.
         */
        public static class ListDTO implements Serializable {

            /**
             * Each of appearance, commerce, designer and owner has a companion field ending in
             * User. Each pair comes from two separate JSON keys, and nothing here links them.
             */
            @SerializedName("appearance")
            public String appearance;
            @SerializedName("appearanceUser")
            public String appearanceUser;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("commerce")
            public String commerce;
            @SerializedName("commerceUser")
            public String commerceUser;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            /**
             * Key kept exactly as written; any other spelling would leave this field null.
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
            public String customerStatusId;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("designer")
            public Integer designer;
            @SerializedName("designerUser")
            public String designerUser;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("isUrgent")
            public String isUrgent;
            /**
             * latitudeAndLongitude is kept as a single String and never parsed here, so splitting
             * or validating it is left to callers.
             */
            @SerializedName("latitudeAndLongitude")
            public String latitudeAndLongitude;
            @SerializedName("lossReason")
            public String lossReason;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;
            /**
             * The key string matches the field name letter for letter, and its getter gives ""
             * when the key is absent.
             */
            @SerializedName("orderDegsinId")
            public String orderDegsinId;
            @SerializedName("owner")
            public String owner;
            @SerializedName("ownerUser")
            public String ownerUser;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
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
            public String updateBy;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("weChat")
            public String weChat;
            @SerializedName("willingness")
            public String willingness;

            /**
             * Each String getter returns "" for null, so one isEmpty() check covers both an absent
             * key and a blank value.
             */
            public String getOrderDegsinId() {
                return orderDegsinId == null ? "" : orderDegsinId;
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
             * Returns null when the row has no behavior object. This getter, getDesigner,
             * getPageNo and getPageSize are the only ones in the row that can return null.
             */
            public CusromerBehaviorDTO getCusromerBehavior() {
                return cusromerBehavior;
            }

            public String getCustomerCode() {
                return customerCode == null ? "" : customerCode;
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

            public String getIsUrgent() {
                return isUrgent == null ? "" : isUrgent;
            }

            public String getDeleteFlag() {
                return deleteFlag == null ? "" : deleteFlag;
            }

            /**
             * designer is an Integer while its companion designerUser is a String. The raw value
             * is returned, so unboxing a missing one throws NullPointerException.
             */
            public Integer getDesigner() {
                return designer;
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


            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public String getWeChat() {
                return weChat == null ? "" : weChat;
            }

            /**
             * willingness is a String here but an Integer in CustomerBean and CustomerListBean, so
             * it must be parsed before numeric use. An absent value comes back as "", which
             * Integer.parseInt rejects with NumberFormatException.
             */
            public String getWillingness() {
                return willingness == null ? "" : willingness;
            }

            public String getProvinceCode() {
                return provinceCode == null ? "" : provinceCode;
            }

            public String getProvinceName() {
                return provinceName == null ? "" : provinceName;
            }

            public String getAppearance() {
                return appearance == null ? "" : appearance;
            }

            public String getAppearanceUser() {
                return appearanceUser == null ? "" : appearanceUser;
            }

            public String getCommerce() {
                return commerce == null ? "" : commerce;
            }


            /**
             * Separate from the classes of the same name in CustomerBean and CustomerListBean, so
             * instances cannot be passed between them. It has just two String fields and no
             * getters, so direct reads may see null.
             */
            public static class CusromerBehaviorDTO implements Serializable {

                @SerializedName("customerId")
                public String customerId;
                @SerializedName("id")
                public String id;

            }
        }
    }
}
