/*
 * Gson model of a list response under the key result, each ResultDTO entry being a menu row with
 * public fields mapped by SerializedName. Getters turn null strings into an empty string and a
 * null totalPrice into 0, while the Integer getters return null as is. result itself has no
 * getter, so callers read the field directly and get null when the key is missing.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BMenuListBean implements Serializable {


    /**
     * No null-to-empty fallback here; check for null, for example with ListUtils.isEmpty, before
     * iterating.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    /**
     * Accessors come before the field declarations; each getter reads only the field of the same
     * name.
     */
    public static class ResultDTO implements Serializable {

        public String getArea1() {
            return area1 == null ? "" : area1;
        }

        public String getArea2() {
            return area2 == null ? "" : area2;
        }

        public String getArea3() {
            return area3 == null ? "" : area3;
        }

        /**
         * count is a string, so comparing or adding counts needs parsing first; null reads as an
         * empty string.
         */
        public String getCount() {
            return count == null ? "" : count;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getDescribe() {
            return describe == null ? "" : describe;
        }

        public String getFloor() {
            return floor == null ? "" : floor;
        }

        /**
         * Returns the raw string, so the two states noted on the field compare as "0" and "1", and
         * a missing value as an empty string.
         */
        public String getIsOrderProject() {
            return isOrderProject == null ? "" : isOrderProject;
        }

        public String getIsPush() {
            return isPush == null ? "" : isPush;
        }

        public String getIsSelected() {
            return isSelected == null ? "" : isSelected;
        }

        public String getMenuId() {
            return menuId == null ? "" : menuId;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getQuotationId() {
            return quotationId == null ? "" : quotationId;
        }

        /**
         * sort, startIndex, pageNo and pageSize are Integers that stay null when absent; unboxing
         * null throws NullPointerException.
         */
        public Integer getSort() {
            return sort;
        }

        public Integer getStartIndex() {
            return startIndex;
        }

        public String getStructure() {
            return structure == null ? "" : structure;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getTotalArea() {
            return totalArea == null ? "" : totalArea;
        }

        /**
         * The int 0 and the Double unbox to double, so a null totalPrice returns 0.0 and any other
         * value returns its own amount.
         */
        public Double getTotalPrice() {
            return totalPrice == null ? 0 : totalPrice;
        }

        /**
         * Null and the empty no-area value both come back as an empty string, so this getter
         * cannot tell them apart.
         */
        public String getType() {
            return type == null ? "" : type;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
        }

        @SerializedName("area1")
        public String area1;
        @SerializedName("area2")
        public String area2;
        @SerializedName("area3")
        public String area3;
        @SerializedName("count")
        public String count; // 套餐个数
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("describe")
        public String describe;
        @SerializedName("floor")
        public String floor;
        @SerializedName("isOrderProject")
        public String isOrderProject; // 是否成单状态 0：否 1：是
        @SerializedName("isPush")
        public String isPush;
        @SerializedName("isSelected")
        public String isSelected;
        @SerializedName("menuId")
        public String menuId;  // 菜单id
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("quotationId")
        public String quotationId;  // 报价id
        @SerializedName("sort")
        public Integer sort; // 优先级 0级别 ，1优先 ，2追加
        @SerializedName("startIndex")
        public Integer startIndex;
        @SerializedName("structure")
        public String structure;
        @SerializedName("title")
        public String title;
        /**
         * totalArea is text while totalPrice is a number, so any area arithmetic needs parsing.
         */
        @SerializedName("totalArea")
        public String totalArea;  // 总面积
        @SerializedName("totalPrice")
        public Double totalPrice; // 总价

        @SerializedName("type")
        public String type;   // ""：没有区域 1：单个区域 2：多个区域
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public String updateDate;
    }


}
