/*
 * Maps a nested JSON document onto a tree of Gson-bound objects whose root holds one customer
 * record plus lists of plans, quotation groups, menu groups, visits and image entries, and one
 * ordered-project summary. Gson fills each public field from the key named in its @SerializedName,
 * so a Java field can be renamed freely, but editing an annotation string changes which JSON key
 * is read. Most getters shield readers from absent keys: String getters turn null into "", list
 * getters into a new empty ArrayList, while nested-object getters and most Integer getters pass
 * null through. Every class implements Serializable and every nested class is static, so any node
 * can be serialized without its enclosing instance.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the parsed tree; Gson creates it through the implicit no-argument constructor and leaves
 * any field whose key is absent at null. Only four of the seven fields have getters here, so the
 * other three can be null when read directly.
 */
public class GlDetailBean implements Serializable {
    /**
     * Single nested object rather than a list; if the key is missing or JSON null, this stays null
     * and getCustomer does not replace it.
     */
    @SerializedName("customer")
    public CustomerDTO customer;
    @SerializedName("projectPlanList")
    public List<ProjectPlanListDTO> projectPlanList;
    /**
     * Holds quotation groups of type bQuotationListDTO, whose element class BMenuListDTO differs
     * from the one in MenuListDTO despite the shared key "bMenuList". No getter in this class
     * guards this field.
     */
    @SerializedName("bQuotationList")
    public List<bQuotationListDTO> bQuotationList;
    /**
     * Same JSON shape as bQuotationList (code, name, bMenuList), but its items bind to
     * MenuListDTO.BMenuListDTO, which carries prices instead of areas and totals.
     */
    @SerializedName("menuList")
    public List<MenuListDTO> menuList;
    /**
     * Bound to a single object, not a list, so the JSON value under this key must be an object; a
     * JSON array here makes Gson fail the whole parse.
     */
    @SerializedName("nOrderProjectList")
    public nOrderProjectListDTO nOrderProjectList;
    @SerializedName("visitList")
    public List<VisitListDTO> visitList;
    @SerializedName("imgList")
    public List<ImgListDTO> imgList;

    /**
     * Unlike the list getters, this returns the raw field, so a response without "customer" yields
     * null and callers must check before dereferencing.
     */
    public CustomerDTO getCustomer() {
        return customer;
    }

    /**
     * When the field is null a new ArrayList is built on every call and not stored, so elements
     * added to that returned list are lost; when the field is set, the stored list itself is
     * returned and changes to it persist.
     */
    public List<ProjectPlanListDTO> getProjectPlanList() {
        return projectPlanList==null?new ArrayList<>():projectPlanList;
    }

    /**
     * Same rule as getProjectPlanList: a null field gives a throwaway empty list each call, a
     * non-null field gives the live stored list.
     */
    public List<VisitListDTO> getVisitList() {
        return visitList==null?new ArrayList<>():visitList;
    }

    /**
     * Null-safe like the other list getters, which lets callers iterate without a null check even
     * when "imgList" is absent.
     */
    public List<ImgListDTO> getImgList() {
        return imgList==null?new ArrayList<>():imgList;
    }

    /**
     * Flat record of one customer's identity, contact, address codes and names, assignment and
     * audit fields, with a nested behaviour object and paging fields. Its String getters map null
     * to "", so a missing key and an empty JSON string both read as "".
     */
    public static class CustomerDTO implements Serializable {
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("status")
        public String status;
        @SerializedName("appearance")
        public String appearance;
        @SerializedName("commerce")
        public String commerce;
        @SerializedName("willingness")
        public String willingness;
        @SerializedName("lossReason")
        public String lossReason;
        @SerializedName("reasonRemarks")
        public String reasonRemarks;
        /**
         * Address arrives both as codes (country, province, city, district, town) and as names;
         * the two sets are separate strings and nothing in this class keeps them consistent. There
         * is no province name field.
         */
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("townName")
        public String townName;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("weChat")
        public String weChat;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("ownerUser")
        public String ownerUser;
        @SerializedName("designerUser")
        public String designerUser;
        @SerializedName("owner")
        public String owner;
        @SerializedName("designer")
        public String designer;
        /**
         * The key is spelled "cusromerBehavior" and must match the JSON exactly; correcting the
         * spelling in the annotation would stop this object from being filled.
         */
        @SerializedName("cusromerBehavior")
        public CusromerBehaviorDTO cusromerBehavior;
        /**
         * Paging values are boxed Integers, so they are null when the key is absent; getPageNo and
         * getPageSize return them unguarded, and unboxing null into an int throws
         * NullPointerException.
         */
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("customerStatusId")
        public String customerStatusId;

        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("remarks")
        public String remarks;
        /**
         * Both coordinates travel in this one string; no parsing or splitting happens in this
         * class.
         */
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("updateDate")
        public String updateDate;
        @SerializedName("updateBy")
        public String updateBy;


        /**
         * Each String getter in this class follows this pattern: a null field yields "", otherwise
         * the stored value is returned unchanged. For example, a response without "createBy" gives
         * getCreateBy() == "", which callers cannot tell apart from an explicit empty string.
         */
        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude==null?"":latitudeAndLongitude;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public String getUpdateDate() {
            return updateDate==null?"":updateDate;
        }

        public String getUpdateBy() {
            return updateBy==null?"":updateBy;
        }

        public String getCommerce() {
            return commerce==null?"":commerce;
        }

        public String getCountryCode() {
            return countryCode==null?"":countryCode;
        }

        public String getCustomerId() {
            return customerId==null?"":customerId;
        }

        public String getCustomerName() {
            return customerName==null?"":customerName;
        }

        public String getDeleteFlag() {
            return deleteFlag==null?"":deleteFlag;
        }

        public String getAppearance() {
            return appearance==null?"":appearance;
        }

        public String getCityCode() {
            return cityCode==null?"":cityCode;
        }

        public String getCityName() {
            return cityName==null?"":cityName;
        }

        public String getCountryName() {
            return countryName==null?"":countryName;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        /**
         * Returns the nested object without a null guard, so getCusromerBehavior().getId() throws
         * NullPointerException when the key is missing.
         */
        public CusromerBehaviorDTO getCusromerBehavior() {
            return cusromerBehavior;
        }

        public String getCustomerStatusId() {
            return customerStatusId==null?"":customerStatusId;
        }

        public String getDesigner() {
            return designer==null?"":designer;
        }

        public String getDesignerUser() {
            return designerUser==null?"":designerUser;
        }

        public String getDetailAddress() {
            return detailAddress==null?"":detailAddress;
        }

        public String getDistrictCode() {
            return districtCode==null?"":districtCode;
        }

        public String getDistrictName() {
            return districtName==null?"":districtName;
        }

        public String getLossReason() {
            return lossReason==null?"":lossReason;
        }

        public String getMobilePhone() {
            return mobilePhone==null?"":mobilePhone;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak==null?"":mobilePhoneBak;
        }

        public String getOwnerUser() {
            return ownerUser==null?"":ownerUser;
        }

        public String getProvinceCode() {
            return provinceCode==null?"":provinceCode;
        }

        public String getReasonRemarks() {
            return reasonRemarks==null?"":reasonRemarks;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public String getTownCode() {
            return townCode==null?"":townCode;
        }

        public String getTownName() {
            return townName==null?"":townName;
        }

        public String getWeChat() {
            return weChat==null?"":weChat;
        }

        public String getWillingness() {
            return willingness==null?"":willingness;
        }

        public String getOwner() {
            return owner==null?"":owner;
        }

        /**
         * No default here: a missing "pageNo" returns null, unlike the String getters around it.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        /**
         * Small nested object holding two identifiers; both getters map null to "", so an absent
         * object and an object with empty ids must be told apart by checking the reference itself.
         */
        public static class CusromerBehaviorDTO implements Serializable {
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("id")
            public String id;

            public String getCustomerId() {
                return customerId==null?"":customerId;
            }

            public String getId() {
                return id==null?"":id;
            }

        }
    }

    /**
     * One plan entry per element of projectPlanList. Several values come in pairs, a raw field and
     * a matching ...Str field (floor, mainStructure, deliveryStatus, restaurantLayout); each pair
     * is stored as two independent strings with no mapping between them here.
     */
    public static class ProjectPlanListDTO implements Serializable {
        @SerializedName("planId")
        public String planId;
        @SerializedName("type")
        public String type;
        @SerializedName("floor")
        public String floor;
        @SerializedName("floorStr")
        public String floorStr;
        /**
         * Room counts are Strings, not numbers, so arithmetic needs parsing; because getters
         * return "" when a key is missing, Integer.parseInt(getStudyNum()) would then throw
         * NumberFormatException.
         */
        @SerializedName("studyNum")
        public String studyNum;
        @SerializedName("mainStructure")
        public String mainStructure;
        @SerializedName("mainStructureStr")
        public String mainStructureStr;
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        @SerializedName("deliveryStatusStr")
        public String deliveryStatusStr;
        @SerializedName("restaurantLayout")
        public String restaurantLayout;
        @SerializedName("restaurantLayoutStr")
        public String restaurantLayoutStr;
        @SerializedName("kitchenNum")
        public String kitchenNum;
        @SerializedName("bathroomNum")
        public String bathroomNum;
        @SerializedName("livingroomNum")
        public String livingroomNum;
        @SerializedName("roomNum")
        public String roomNum;
        @SerializedName("terraceNum")
        public String terraceNum;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("customerId")
        public String customerId;

        /**
         * Declared as List<?>, so Gson picks element types itself: objects become maps, arrays
         * become lists, and numbers become Double.
         */
        @SerializedName("customerProjectPlanHouseList")
        public List<?> customerProjectPlanHouseList;

        /**
         * All String getters in this class map null to "". With a JSON value of 2 for
         * "bathroomNum", Gson stores "2" and this returns "2"; with the key missing, it returns
         * "".
         */
        public String getBathroomNum() {
            return bathroomNum==null?"":bathroomNum;
        }

        public String getCustomerId() {
            return customerId==null?"":customerId;
        }

        public String getDeliveryStatus() {
            return deliveryStatus==null?"":deliveryStatus;
        }

        public String getDeliveryStatusStr() {
            return deliveryStatusStr==null?"":deliveryStatusStr;
        }

        public String getFloor() {
            return floor==null?"":floor;
        }

        public String getFloorStr() {
            return floorStr==null?"":floorStr;
        }

        public String getKitchenNum() {
            return kitchenNum==null?"":kitchenNum;
        }

        public String getLivingroomNum() {
            return livingroomNum==null?"":livingroomNum;
        }

        public String getMainStructure() {
            return mainStructure==null?"":mainStructure;
        }

        public String getMainStructureStr() {
            return mainStructureStr==null?"":mainStructureStr;
        }

        public String getPlanId() {
            return planId==null?"":planId;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public String getRestaurantLayout() {
            return restaurantLayout==null?"":restaurantLayout;
        }

        public String getRestaurantLayoutStr() {
            return restaurantLayoutStr==null?"":restaurantLayoutStr;
        }

        public String getRoomNum() {
            return roomNum==null?"":roomNum;
        }

        public String getStudyNum() {
            return studyNum==null?"":studyNum;
        }

        public String getTerraceNum() {
            return terraceNum==null?"":terraceNum;
        }

        public String getType() {
            return type==null?"":type;
        }

        /**
         * The wildcard return type means callers can read elements only as Object and cannot add
         * anything but null without a cast. A null field yields a new empty list each call.
         */
        public List<?> getCustomerProjectPlanHouseList() {
            return customerProjectPlanHouseList==null?new ArrayList<>():customerProjectPlanHouseList;
        }
    }

    /**
     * Lower-case class name; it is distinct from nOrderProjectListDTO.BQuotationListDTO, which
     * differs only in case. Groups a code and a name with a list of line items.
     */
    public static class bQuotationListDTO implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("bMenuList")
        public List<BMenuListDTO> bMenuList;

        public String getCode() {
            return code==null?"":code;
        }

        public String getName() {
            return name==null?"":name;
        }

        /**
         * Null-safe list getter; the same fresh-empty-list rule applies, so writes to the result
         * persist only when the field was already set.
         */
        public List<BMenuListDTO> getbMenuList() {
            return bMenuList==null?new ArrayList<>():bMenuList;
        }

        /**
         * Quotation line item. A class of the same simple name sits in MenuListDTO with different
         * fields, so references from outside must be qualified with the outer class.
         */
        public static class BMenuListDTO implements Serializable {
            @SerializedName("quotationId")
            public String quotationId;
            /**
             * Numeric fields here are Integer, so each JSON value must be a whole number: a
             * fraction such as 12.5 or a non-numeric string makes Gson throw and the whole
             * response fails to parse.
             */
            @SerializedName("customerId")
            public Integer customerId;
            @SerializedName("menuId")
            public Integer menuId;
            @SerializedName("type")
            public String type;
            @SerializedName("title")
            public String title;
            @SerializedName("describe")
            public String describe;
            @SerializedName("count")
            public Integer count;
            @SerializedName("floor")
            public String floor;
            @SerializedName("structure")
            public String structure;
            /**
             * The three areas and totalArea are stored as sent; nothing here sums area1..area3 or
             * checks them against totalArea.
             */
            @SerializedName("area1")
            public Integer area1;
            @SerializedName("area2")
            public Integer area2;
            @SerializedName("area3")
            public Integer area3;
            @SerializedName("totalPrice")
            public Integer totalPrice;
            @SerializedName("totalArea")
            public Integer totalArea;
            @SerializedName("createBy")
            public Integer createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("isSelected")
            public String isSelected;
            @SerializedName("isOrderProject")
            public String isOrderProject;
            @SerializedName("isPush")
            public String isPush;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("startIndex")
            public Integer startIndex;
            @SerializedName("sort")
            public Integer sort;


            /**
             * Integer getters in this class return the raw field, so any of them can return null;
             * for example getArea1() on a missing key returns null and unboxing it to int throws
             * NullPointerException.
             */
            public Integer getArea1() {
                return area1;
            }

            public Integer getArea2() {
                return area2;
            }

            public Integer getArea3() {
                return area3;
            }

            public Integer getCount() {
                return count;
            }

            public Integer getCreateBy() {
                return createBy;
            }

            /**
             * String getters in this class, by contrast, map null to "".
             */
            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public Integer getCustomerId() {
                return customerId;
            }

            public String getDescribe() {
                return describe==null?"":describe;
            }

            public String getFloor() {
                return floor==null?"":floor;
            }

            public String getIsOrderProject() {
                return isOrderProject==null?"":isOrderProject;
            }

            public String getIsPush() {
                return isPush==null?"":isPush;
            }

            public String getIsSelected() {
                return isSelected==null?"":isSelected;
            }

            public Integer getMenuId() {
                return menuId;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getQuotationId() {
                return quotationId==null?"":quotationId;
            }

            public Integer getStartIndex() {
                return startIndex;
            }

            public Integer getSort() {
                return sort;
            }

            public String getStructure() {
                return structure==null?"":structure;
            }

            public String getTitle() {
                return title==null?"":title;
            }

            public Integer getTotalArea() {
                return totalArea;
            }

            public Integer getTotalPrice() {
                return totalPrice;
            }

            public String getType() {
                return type==null?"":type;
            }

            public String getUpdateBy() {
                return updateBy==null?"":updateBy;
            }

            public String getUpdateDate() {
                return updateDate==null?"":updateDate;
            }
        }
    }

    /**
     * Menu group with the same JSON keys as bQuotationListDTO, but its items bind to the
     * price-bearing BMenuListDTO below.
     */
    public static class MenuListDTO implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("bMenuList")
        public List<BMenuListDTO> bMenuList;

        public String getCode() {
            return code==null?"":code;
        }

        public String getName() {
            return name==null?"":name;
        }

        public List<BMenuListDTO> getbMenuList() {
            return bMenuList==null?new ArrayList<>():bMenuList;
        }

        public static class BMenuListDTO implements Serializable {
            @SerializedName("content")
            public String content;
            /**
             * Only Double field in the file; the value may be fractional, unlike the Integer
             * fields of the quotation items.
             */
            @SerializedName("unitPrice")
            public Double unitPrice;
            @SerializedName("menuId")
            public String menuId;
            @SerializedName("type")
            public String type;
            @SerializedName("title")
            public String title;
            @SerializedName("structure")
            public String structure;

            public String getContent() {
                return content==null?"":content;
            }

            /**
             * Here menuId is a String, while both quotation item classes bind the same key to
             * Integer; a JSON number is read into this field as its text form.
             */
            public String getMenuId() {
                return menuId==null?"":menuId;
            }

            public String getStructure() {
                return structure==null?"":structure;
            }

            public String getTitle() {
                return title==null?"":title;
            }

            public String getType() {
                return type==null?"":type;
            }

            /**
             * The ternary promotes both branches to double, so null returns 0.0 and never null;
             * for example a missing "unitPrice" gives 0.0, and 12.5 gives 12.5.
             */
            public Double getUnitPrice() {
                return unitPrice==null?0:unitPrice;
            }
        }
    }

    /**
     * Single ordered-project summary: a total and a list of quotation rows.
     */
    public static class nOrderProjectListDTO implements Serializable {
        @SerializedName("totalPrice")
        public Integer totalPrice;
        @SerializedName("bQuotationList")
        public List<BQuotationListDTO> bQuotationList;

        /**
         * Int and Integer branches unify to int, so null returns 0 and a value such as 3500
         * returns 3500; the result is then boxed again.
         */
        public Integer getTotalPrice() {
            return totalPrice==null?0:totalPrice;
        }

        public List<BQuotationListDTO> getbQuotationList() {
            return bQuotationList==null?new ArrayList<>():bQuotationList;
        }

        /**
         * Carries the same keys as bQuotationListDTO.BMenuListDTO, but most values are bound as
         * Strings. Gson reads a JSON number into a String field as its text, so a totalPrice of
         * 3500 arrives as "3500" and fractional values do not fail the parse.
         */
        public static class BQuotationListDTO implements Serializable {
            @SerializedName("quotationId")
            public String quotationId;
            @SerializedName("customerId")
            public String customerId;
            /**
             * menuId, pageNo and pageSize stay Integer here, so those three keys still require
             * whole JSON numbers and can return null from their getters.
             */
            @SerializedName("menuId")
            public Integer menuId;
            @SerializedName("type")
            public String type;
            @SerializedName("title")
            public String title;
            @SerializedName("describe")
            public String describe;
            @SerializedName("count")
            public String count;
            @SerializedName("floor")
            public String floor;
            @SerializedName("structure")
            public String structure;
            @SerializedName("area1")
            public String area1;
            @SerializedName("area2")
            public String area2;
            @SerializedName("area3")
            public String area3;
            @SerializedName("totalPrice")
            public String totalPrice;
            @SerializedName("totalArea")
            public String totalArea;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("isSelected")
            public String isSelected;
            @SerializedName("isOrderProject")
            public String isOrderProject;
            @SerializedName("isPush")
            public String isPush;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            /**
             * startIndex is a String here, while the other quotation item class stores it as
             * Integer.
             */
            @SerializedName("startIndex")
            public String startIndex;

            /**
             * String getters in this class all map null to ""; a missing "area1" therefore reads
             * as "", not "0", so numeric parsing of the result needs an empty check first.
             */
            public String getArea1() {
                return area1==null?"":area1;
            }

            public String getArea2() {
                return area2==null?"":area2;
            }

            public String getArea3() {
                return area3==null?"":area3;
            }

            public String getCount() {
                return count==null?"":count;
            }

            public String getCreateBy() {
                return createBy==null?"":createBy;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public String getCustomerId() {
                return customerId==null?"":customerId;
            }

            public String getDescribe() {
                return describe==null?"":describe;
            }

            public String getFloor() {
                return floor==null?"":floor;
            }

            public String getIsOrderProject() {
                return isOrderProject==null?"":isOrderProject;
            }

            public String getIsPush() {
                return isPush==null?"":isPush;
            }

            public String getIsSelected() {
                return isSelected==null?"":isSelected;
            }

            /**
             * Returns null when the key is absent, unlike the String getters of this class.
             */
            public Integer getMenuId() {
                return menuId;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getQuotationId() {
                return quotationId==null?"":quotationId;
            }

            public String getStartIndex() {
                return startIndex==null?"":startIndex;
            }

            public String getStructure() {
                return structure==null?"":structure;
            }

            public String getTitle() {
                return title==null?"":title;
            }

            public String getTotalArea() {
                return totalArea==null?"":totalArea;
            }

            public String getTotalPrice() {
                return totalPrice==null?"":totalPrice;
            }

            public String getType() {
                return type==null?"":type;
            }

            public String getUpdateBy() {
                return updateBy==null?"":updateBy;
            }

            public String getUpdateDate() {
                return updateDate==null?"":updateDate;
            }
        }
    }

    /**
     * Image entry pairing a code, name, status and payment method with two nested objects. The
     * nested-object getters return null when their keys are absent, while the String getters
     * return "".
     */
    public static class ImgListDTO implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        /**
         * The key is spelled "orderDegsin" and must match the JSON exactly; the field and its
         * getter keep the same spelling.
         */
        @SerializedName("orderDegsin")
        public OrderDegsinDTO orderDegsin;
        @SerializedName("projectDesginImg")
        public ProjectDesginImgDTO projectDesginImg;
        @SerializedName("status")
        public String status;
        @SerializedName("paymentMethod")
        public String paymentMethod;

        public String getCode() {
            return code==null?"":code;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getPaymentMethod() {
            return paymentMethod==null?"":paymentMethod;
        }

        /**
         * Returned without a guard, so callers must check for null before reading image or file
         * fields from it.
         */
        public ProjectDesginImgDTO getProjectDesginImg() {
            return projectDesginImg;
        }

        public OrderDegsinDTO getOrderDegsin() {
            return orderDegsin;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        /**
         * Order record with dates, duration, commission and status kept as raw strings; no date or
         * number parsing happens here, so the formats are whatever the JSON sends.
         */
        public static class OrderDegsinDTO implements Serializable {
            @SerializedName("desginZid")
            public String desginZid;
            @SerializedName("orderTakingDate")
            public String orderTakingDate;
            @SerializedName("needDate")
            public String needDate;
            @SerializedName("schedule")
            public String schedule;
            @SerializedName("commission")
            public String commission;
            @SerializedName("name")
            public String name;
            @SerializedName("desginPhone")
            public String desginPhone;
            @SerializedName("planDuration")
            public String planDuration;
            @SerializedName("status")
            public String status;
            @SerializedName("statusStr")
            public String statusStr;
            @SerializedName("orderType")
            public String orderType;
            @SerializedName("id")
            public String id;
            @SerializedName("cusromerId")
            public String cusromerId;
            @SerializedName("desginName")
            public String desginName;
            @SerializedName("desginType")
            public String desginType;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("timeoutsDate")
            public String timeoutsDate;
            /**
             * Paging fields stay Integer and are returned as null when absent; all other fields of
             * this class are Strings behind ""-defaulting getters.
             */
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("clockDate")
            public String clockDate;
            @SerializedName("planStartDate")
            public String planStartDate;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("dateUtil")
            public String dateUtil;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("isChange")
            public String isChange;
            /**
             * Each String getter here maps null to "". For example, an entry without "desginZid"
             * returns "", which callers cannot tell apart from an empty value sent in the JSON.
             */
            public String getDesginZid() {
                return desginZid==null?"":desginZid;
            }

            public String getClockDate() {
                return clockDate==null?"":clockDate;
            }

            public String getCommission() {
                return commission==null?"":commission;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public String getCusromerId() {
                return cusromerId==null?"":cusromerId;
            }

            public String getDateUtil() {
                return dateUtil==null?"":dateUtil;
            }

            public String getDesginName() {
                return desginName==null?"":desginName;
            }

            public String getDesginPhone() {
                return desginPhone==null?"":desginPhone;
            }

            public String getDesginType() {
                return desginType==null?"":desginType;
            }

            public String getId() {
                return id==null?"":id;
            }

            public String getIsChange() {
                return isChange==null?"":isChange;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getNeedDate() {
                return needDate==null?"":needDate;
            }

            public String getOrderTakingDate() {
                return orderTakingDate==null?"":orderTakingDate;
            }

            public String getOrderType() {
                return orderType==null?"":orderType;
            }

            /**
             * No default here: a missing "pageNo" returns null.
             */
            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getPlanDuration() {
                return planDuration==null?"":planDuration;
            }

            public String getPlanStartDate() {
                return planStartDate==null?"":planStartDate;
            }

            public String getProjectCode() {
                return projectCode==null?"":projectCode;
            }

            public String getSchedule() {
                return schedule==null?"":schedule;
            }

            public String getStatus() {
                return status==null?"":status;
            }

            public String getStatusStr() {
                return statusStr==null?"":statusStr;
            }

            public String getTimeoutsDate() {
                return timeoutsDate==null?"":timeoutsDate;
            }
        }

        /**
         * Design deliverables for an image entry: file locations (cad, pdf, imgUrl, video,
         * vrHtml), feedback fields and identifiers, all stored as plain strings without
         * validation.
         */
        public static class ProjectDesginImgDTO implements Serializable {
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("desginPhone")
            public String desginPhone;
            @SerializedName("desginName")
            public String desginName;
            @SerializedName("desginStatus")
            public String desginStatus;
            @SerializedName("orderDegsinId")
            public String orderDegsinId;
            @SerializedName("name")
            public String name;
            @SerializedName("cad")
            public String cad;
            @SerializedName("pdf")
            public String pdf;
            @SerializedName("imgUrl")
            public String imgUrl;
            @SerializedName("video")
            public String video;
            @SerializedName("vrHtml")
            public String vrHtml;
            @SerializedName("totalDuration")
            public String totalDuration;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("feedbackDate")
            public String feedbackDate;
            @SerializedName("feedbackImg")
            public String feedbackImg;
            @SerializedName("ownerFeedback")
            public String ownerFeedback;
            @SerializedName("projectDesginId")
            public String projectDesginId;
            /**
             * A field with the same key also exists in OrderDegsinDTO; the two are filled
             * independently and nothing here checks that they match.
             */
            @SerializedName("desginZid")
            public String desginZid;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("createBy")
            public String createBy;


            public String getCad() {
                return cad==null?"":cad;
            }

            public String getCreateBy() {
                return createBy==null?"":createBy;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public String getDesginName() {
                return desginName==null?"":desginName;
            }

            public String getDesginPhone() {
                return desginPhone==null?"":desginPhone;
            }

            public String getDesginStatus() {
                return desginStatus==null?"":desginStatus;
            }

            public String getDesginZid() {
                return desginZid==null?"":desginZid;
            }

            public String getFeedbackDate() {
                return feedbackDate==null?"":feedbackDate;
            }

            public String getFeedbackImg() {
                return feedbackImg==null?"":feedbackImg;
            }

            /**
             * Returns "" when no image address is sent, so code that loads the result must handle
             * an empty string as well as a real address.
             */
            public String getImgUrl() {
                return imgUrl==null?"":imgUrl;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getOrderDegsinId() {
                return orderDegsinId==null?"":orderDegsinId;
            }

            public String getOwnerFeedback() {
                return ownerFeedback==null?"":ownerFeedback;
            }

            public String getPdf() {
                return pdf==null?"":pdf;
            }

            public String getProjectCode() {
                return projectCode==null?"":projectCode;
            }

            public String getProjectDesginId() {
                return projectDesginId==null?"":projectDesginId;
            }

            public String getRemarks() {
                return remarks==null?"":remarks;
            }

            public String getTotalDuration() {
                return totalDuration==null?"":totalDuration;
            }

            public String getVrHtml() {
                return vrHtml==null?"":vrHtml;
            }

            /**
             * Last getter of the file, following the same pattern: a null video field reads as "".
             */
            public String getVideo() {
                return video==null?"":video;
            }
        }
    }
}
