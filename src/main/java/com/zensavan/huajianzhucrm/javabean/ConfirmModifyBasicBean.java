/*
 * Gson maps one projectModify response into ProjectModifyDTO, which groups a list of ModifyListDTO
 * elements, a CustomerDTO and a ProjectStageDTO that nests a ProjectDetailDTO. Each ModifyListDTO
 * carries its own GProjectModifyAuditDTO and a list of ModifyDetailListDTO entries, so data is
 * read from the top object downward through these nested types. String getters turn null into "",
 * boxed numeric getters return null unchanged, and object getters return the nested DTO or null.
 * Within this class, only getModifyDetailList substitutes an empty list.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
    * 查看后台审核并回显基本信息
    */
   public class ConfirmModifyBasicBean implements Serializable {
       /**
        * Read through the public field with no getter guarding it, so it is null whenever the
        * projectModify key is missing.
        */
       @SerializedName("projectModify")
       public ProjectModifyDTO projectModify;

       /**
        * Only customer has a getter. modifyList and projectStage are read straight from their
        * public fields, so those two need their own null checks.
        */
       public static class ProjectModifyDTO implements Serializable {
           /**
            * Null when the JSON omits modifyList, not an empty list, because this class offers no
            * defaulting getter for it.
            */
           @SerializedName("modifyList")
           public List<ModifyListDTO> modifyList;
           @SerializedName("customer")
           public CustomerDTO customer;
           @SerializedName("projectStage")
           public ProjectStageDTO projectStage;

           /**
            * Returns the field unchanged, so a missing customer key gives null rather than an
            * empty CustomerDTO.
            */
           public CustomerDTO getCustomer() {
               return customer;
           }

           /**
            * One element of modifyList. All its String getters follow the null-to-"" rule, while
            * gProjectModifyAudit, pageNo and pageSize may come back null.
            */
           public static class ModifyListDTO implements Serializable {
               @SerializedName("uid")
               public String uid;
               @SerializedName("modifyCode")
               public String modifyCode;
               /**
                * projectCode is mapped again in ProjectStageDTO and ProjectDetailDTO. Each copy is
                * filled only from its own object's key, so nothing in these classes keeps the
                * copies equal.
                */
               @SerializedName("projectCode")
               public String projectCode;
               @SerializedName("modifyName")
               public String modifyName;
               /**
                * ownerName and ownerPhone come from this element's JSON, separate from
                * CustomerDTO's customerName and mobilePhone, and each defaults to "" on its own.
                */
               @SerializedName("ownerName")
               public String ownerName;
               @SerializedName("ownerPhone")
               public String ownerPhone;
               @SerializedName("reason")
               public String reason;
               @SerializedName("explain")
               public String explain;
               /**
                * Declared as String rather than boolean, so callers compare its text.
                * getIsChangeDrawings gives "" when the key is absent.
                */
               @SerializedName("isChangeDrawings")
               public String isChangeDrawings;
               @SerializedName("createBy")
               public String createBy;
               @SerializedName("createDate")
               public String createDate;
               @SerializedName("desginType")
               public String desginType;
               @SerializedName("position")
               public String position;
               /**
                * Paging keys are mapped per element. Their Integer getters return null when the
                * server leaves them out.
                */
               @SerializedName("pageNo")
               public Integer pageNo;
               @SerializedName("pageSize")
               public Integer pageSize;
               /**
                * Gson leaves this null both for a JSON null and for a missing gProjectModifyAudit
                * key.
                */
               @SerializedName("gProjectModifyAudit")
               public GProjectModifyAuditDTO gProjectModifyAudit;
               @SerializedName("modifyDetailList")
               public List<ModifyDetailListDTO> modifyDetailList;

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

               /**
                * Returns null rather than an empty audit object when the key is absent, so check
                * the result before calling getAuditStatus on it.
                */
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

               /**
                * On null this builds a fresh ArrayList each call without saving it. Repeated calls
                * on an element lacking modifyDetailList return separate empty lists, and anything
                * added to one is never seen in the bean.
                */
               public List<ModifyDetailListDTO> getModifyDetailList() {
                   return modifyDetailList == null ? new ArrayList<>() : modifyDetailList;
               }

               /**
                * Carries uid, modifyCode and auditStatus for one ModifyListDTO. Every getter
                * returns "" for a missing value.
                */
               public static class GProjectModifyAuditDTO implements Serializable {
                   @SerializedName("uid")
                   public String uid;
                   /**
                    * modifyCode appears in the element, in this audit object and in each detail
                    * entry, and each is parsed from its own key.
                    */
                   @SerializedName("modifyCode")
                   public String modifyCode;
                   @SerializedName("auditStatus")
                   public String auditStatus;

                   public String getUid() {
                       return uid == null ? "" : uid;
                   }

                   public String getModifyCode() {
                       return modifyCode == null ? "" : modifyCode;
                   }

                   /**
                    * An absent status reads as "", which will not match a comparison against any
                    * non-empty status text.
                    */
                   public String getAuditStatus() {
                       return auditStatus == null ? "" : auditStatus;
                   }
               }

               /**
                * Every getter of this entry turns null into "". For an entry such as
                * {"content":"x"}, uid, modifyCode, amount and amountType all read as empty
                * strings.
                */
               public static class ModifyDetailListDTO implements Serializable {
                   @SerializedName("uid")
                   public String uid;
                   @SerializedName("modifyCode")
                   public String modifyCode;
                   @SerializedName("content")
                   public String content;
                   /**
                    * amount and amountType are Strings, so arithmetic on the amount needs an
                    * explicit parse. A missing amount reads as "", which Double.parseDouble
                    * rejects with NumberFormatException.
                    */
                   @SerializedName("amount")
                   public String amount;
                   @SerializedName("amountType")
                   public String amountType;

                   public String getUid() {
                       return uid == null ? "" : uid;
                   }

                   public String getModifyCode() {
                       return modifyCode == null ? "" : modifyCode;
                   }

                   public String getContent() {
                       return content == null ? "" : content;
                   }

                   public String getAmount() {
                       return amount == null ? "" : amount;
                   }

                   public String getAmountType() {
                       return amountType == null ? "" : amountType;
                   }
               }
           }

           /**
            * Codes and names come in pairs for province, city, district, country and town. Each is
            * read and defaulted separately, so a code can be present while its name reads "".
            */
           public static class CustomerDTO implements Serializable {
               @SerializedName("customerId")
               public String customerId;
               @SerializedName("customerName")
               public String customerName;
               /**
                * status is a String, while customerStatusId is a separate Integer key. getStatus
                * defaults to "", but getCustomerStatusId may return null.
                */
               @SerializedName("status")
               public String status;
               @SerializedName("remarks")
               public String remarks;
               @SerializedName("mobilePhone")
               public String mobilePhone;
               /**
                * Read from its own key, independently of mobilePhone. getMobilePhoneBak returns ""
                * when only the first phone is sent.
                */
               @SerializedName("mobilePhoneBak")
               public String mobilePhoneBak;
               @SerializedName("weChat")
               public String weChat;
               @SerializedName("willingness")
               public String willingness;
               @SerializedName("owner")
               public String owner;
               @SerializedName("provinceCode")
               public String provinceCode;
               @SerializedName("provinceName")
               public String provinceName;
               @SerializedName("cityCode")
               public String cityCode;
               @SerializedName("cityName")
               public String cityName;
               @SerializedName("districtCode")
               public String districtCode;
               @SerializedName("districtName")
               public String districtName;
               @SerializedName("countryCode")
               public String countryCode;
               @SerializedName("countryName")
               public String countryName;
               @SerializedName("townCode")
               public String townCode;
               @SerializedName("townName")
               public String townName;
               @SerializedName("detailAddress")
               public String detailAddress;
               /**
                * Arrives as one String, not two numbers. Splitting or parsing it is left to
                * callers, and a missing value reads as "".
                */
               @SerializedName("latitudeAndLongitude")
               public String latitudeAndLongitude;
               @SerializedName("customerStatusId")
               public Integer customerStatusId;
               @SerializedName("lossReason")
               public String lossReason;
               @SerializedName("reasonRemarks")
               public String reasonRemarks;
               /**
                * deleteFlag is text, so checks on it compare strings. getDeleteFlag returns "" for
                * a missing flag.
                */
               @SerializedName("deleteFlag")
               public String deleteFlag;
               /**
                * createDate is a String here, while ContractListBean stores its dates as Long, so
                * the two beans need different date handling.
                */
               @SerializedName("createDate")
               public String createDate;
               /**
                * createBy is an Integer in this class, unlike the String createBy of ModifyListDTO
                * and ProjectStageDTO.
                */
               @SerializedName("createBy")
               public Integer createBy;
               @SerializedName("updateBy")
               public String updateBy;
               @SerializedName("pageNo")
               public Integer pageNo;
               @SerializedName("pageSize")
               public Integer pageSize;
               @SerializedName("updateDate")
               public String updateDate;
               /**
                * The getter returns null when cusromerBehavior is missing, so reading getId from
                * it needs a check first.
                */
               @SerializedName("cusromerBehavior")
               public CusromerBehaviorDTO cusromerBehavior;

               /**
                * Holds only id and customerId, both Strings defaulting to "". Its customerId is
                * parsed from this nested object's own key, apart from the parent's customerId.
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

               /**
                * Returns the Integer unchanged, so unboxing it for a record without the key throws
                * NullPointerException.
                */
               public Integer getCreateBy() {
                   return createBy;
               }

               public String getCreateDate() {
                   return createDate == null ? "" : createDate;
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
                * Passes null through. A switch on a null Integer throws NullPointerException, so
                * check the value before switching on it.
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

               /**
                * Returned as is. Both paging values are null when the response omits them.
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
           }

           /**
            * id and customerId are Integers here, while CustomerDTO holds customerId as a String,
            * so comparing the two needs a conversion. For example, String.valueOf(getCustomerId())
            * yields "null" for a missing id, which matches no real customerId.
            */
           public static class ProjectStageDTO implements Serializable {
               @SerializedName("id")
               public Integer id;
               @SerializedName("projectCode")
               public String projectCode;
               @SerializedName("customerId")
               public Integer customerId;
               @SerializedName("stageType")
               public String stageType;
               /**
                * sale, saleZid, salePhone and technician are independent String keys. Any of them
                * may read "" while the others are set.
                */
               @SerializedName("saleZid")
               public String saleZid;
               @SerializedName("sale")
               public String sale;
               @SerializedName("salePhone")
               public String salePhone;
               @SerializedName("technician")
               public String technician;
               @SerializedName("createDate")
               public String createDate;
               @SerializedName("createBy")
               public String createBy;
               /**
                * realityStartDate and createDate are kept as text defaulting to "", so any date
                * parsing must handle the empty case.
                */
               @SerializedName("realityStartDate")
               public String realityStartDate;
               /**
                * projectNumber is a key of its own, distinct from projectCode, and
                * getProjectNumber defaults it to "" separately.
                */
               @SerializedName("projectNumber")
               public String projectNumber;
               @SerializedName("pageNo")
               public Integer pageNo;
               @SerializedName("pageSize")
               public Integer pageSize;
               /**
                * Returned as is by getProjectDetail, so it is null when the key is missing.
                */
               @SerializedName("projectDetail")
               public ProjectDetailDTO projectDetail;

               public String getProjectNumber() {
                   return projectNumber == null ? "" : projectNumber;
               }

               public String getCreateBy() {
                   return createBy == null ? "" : createBy;
               }

               public String getCreateDate() {
                   return createDate == null ? "" : createDate;
               }

               /**
                * Returned without a default, so an absent customerId yields null, not 0.
                */
               public Integer getCustomerId() {
                   return customerId;
               }

               public Integer getId() {
                   return id;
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

               public ProjectDetailDTO getProjectDetail() {
                   return projectDetail;
               }

               public String getRealityStartDate() {
                   return realityStartDate == null ? "" : realityStartDate;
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

               public String getTechnician() {
                   return technician == null ? "" : technician;
               }

               /**
                * The region code and name pairs repeat those of CustomerDTO but are filled from
                * this object's own keys, so the two addresses can differ. Every String getter
                * defaults to "", and constructionArea is the only field whose getter can return
                * null.
                */
               public static class ProjectDetailDTO implements Serializable {
                   @SerializedName("uid")
                   public String uid;
                   @SerializedName("projectCode")
                   public String projectCode;
                   @SerializedName("provinceCode")
                   public String provinceCode;
                   @SerializedName("provinceName")
                   public String provinceName;
                   @SerializedName("cityCode")
                   public String cityCode;
                   @SerializedName("cityName")
                   public String cityName;
                   @SerializedName("districtCode")
                   public String districtCode;
                   @SerializedName("districtName")
                   public String districtName;
                   @SerializedName("countryCode")
                   public String countryCode;
                   @SerializedName("countryName")
                   public String countryName;
                   @SerializedName("townCode")
                   public String townCode;
                   @SerializedName("townName")
                   public String townName;
                   @SerializedName("detailAddress")
                   public String detailAddress;
                   /**
                    * getShareUrl and getAroundImg return "" when the value is absent, so an empty
                    * result, not null, marks a missing value.
                    */
                   @SerializedName("shareUrl")
                   public String shareUrl;
                   @SerializedName("location")
                   public String location;
                   @SerializedName("attribute")
                   public String attribute;
                   /**
                    * amendAdress and amendLocation are separate keys from detailAddress and
                    * location, so both pairs reach the caller and each defaults to ""
                    * independently.
                    */
                   @SerializedName("amendAdress")
                   public String amendAdress;
                   @SerializedName("amendLocation")
                   public String amendLocation;
                   @SerializedName("aroundImg")
                   public String aroundImg;
                   /**
                    * A boxed Double: 0.0 when the JSON sends 0, null when the key is missing.
                    * Passing a null getConstructionArea() to String.format("%.2f", ...) prints
                    * "null" rather than throwing.
                    */
                   @SerializedName("constructionArea")
                   public Double constructionArea;
                   @SerializedName("remarks")
                   public String remarks;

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

                   public String getProvinceCode() {
                       return provinceCode == null ? "" : provinceCode;
                   }

                   public String getProvinceName() {
                       return provinceName == null ? "" : provinceName;
                   }

                   public String getRemarks() {
                       return remarks == null ? "" : remarks;
                   }

                   public String getShareUrl() {
                       return shareUrl == null ? "" : shareUrl;
                   }

                   public String getTownCode() {
                       return townCode == null ? "" : townCode;
                   }

                   public String getTownName() {
                       return townName == null ? "" : townName;
                   }

                   /**
                    * A record with no uid returns "" here, so an isEmpty check, not a null check,
                    * detects a missing identifier.
                    */
                   public String getUid() {
                       return uid == null ? "" : uid;
                   }
               }
           }

       }
   }
