/*
 * Holds the Gson-parsed form of a payload whose top-level "project" object carries a count and a
 * list of project rows. Each row nests two further lists of small records. Gson fills the public
 * fields by key through @SerializedName. Every getter swaps a missing value for a neutral one: an
 * empty string for text, zero for the count, and a fresh empty ArrayList for any list, so callers
 * can iterate and display without null checks. Each type implements Serializable, so the tree can
 * go through Java serialization as long as its list instances are serializable too.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemFragmentBean implements Serializable {

    /**
     * Stays null when the payload lacks a "project" key, and no null-safe getter covers it, so
     * callers must check it before calling into ProjectDTO.
     */
    @SerializedName("project")
    public ProjectDTO project;

    public static class ProjectDTO implements Serializable {
        @SerializedName("count")
        public Integer count;
        @SerializedName("list")
        public List<ListDTO> list;

        public Integer getCount() {
            // Unboxes to 0 when the key was absent, so a missing count reads the same as an empty
            // result.
            return count == null ? 0 : count;
        }

        public List<ListDTO> getList() {
            // The empty list is created anew on each call and never stored in the field, so items
            // added to it are lost; code that builds rows locally must assign list directly.
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * One project row. Every field, including the dates, the status and isConfirm, is kept as
         * the raw string from the payload, so any date parsing or status comparison is left to
         * callers.
         */
        public static class ListDTO implements Serializable {
            @SerializedName("commerceUser")
            public String commerceUser;
            @SerializedName("designerUser")
            public String designerUser;
            @SerializedName("projectStatus")
            public String projectStatus;
            @SerializedName("realityEndDate")
            public String realityEndDate;
            @SerializedName("allDate")
            public String allDate;
            @SerializedName("downReasonStr")
            public String downReasonStr;
            @SerializedName("isConfirm")
            public String isConfirm;
            @SerializedName("realityStartDate")
            public String realityStartDate;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("phone")
            public String phone;
            @SerializedName("design")
            public String design;
            @SerializedName("name")
            public String name;
            @SerializedName("type")
            public String type;
            @SerializedName("searchKey")
            public String searchKey;
            @SerializedName("projectStageId")
            public String projectStageId;
            /**
             * Read through getList1 and getList2, which follow the same rule as getList: a missing
             * array gives a throwaway empty list rather than null.
             */
            @SerializedName("list1")
            public List<List1DTO> list1;
            @SerializedName("list2")
            public List<List2DTO> list2;

            public String getCommerceUser() {
                return commerceUser == null ? "" : commerceUser;
            }

            public String getDesignerUser() {
                return designerUser == null ? "" : designerUser;
            }

            public String getProjectStatus() {
                return projectStatus == null ? "" : projectStatus;
            }

            public String getRealityEndDate() {
                return realityEndDate == null ? "" : realityEndDate;
            }

            public String getAllDate() {
                return allDate == null ? "" : allDate;
            }

            public String getDownReasonStr() {
                return downReasonStr == null ? "" : downReasonStr;
            }

            public String getIsConfirm() {
                return isConfirm == null ? "" : isConfirm;
            }

            public String getRealityStartDate() {
                return realityStartDate == null ? "" : realityStartDate;
            }

            public String getCustomerId() {
                return customerId == null ? "" : customerId;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public String getDesign() {
                return design == null ? "" : design;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getSearchKey() {
                return searchKey == null ? "" : searchKey;
            }

            public String getProjectStageId() {
                return projectStageId == null ? "" : projectStageId;
            }

            public List<List1DTO> getList1() {
                return list1 == null ? new ArrayList<>() : list1;
            }

            public List<List2DTO> getList2() {
                return list2 == null ? new ArrayList<>() : list2;
            }

            /**
             * A name/value pair for each entry of list2. Both sides read as empty strings when
             * absent, so an entry with neither key still shows as two blanks rather than failing.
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

            /**
             * One entry of list1. The keys orderDegsinId and desginType must match the JSON
             * exactly as written here, because Gson compares them literally; a mismatch leaves the
             * field null and its getter returns an empty string.
             */
            public static class List1DTO implements Serializable {
                @SerializedName("name")
                public String name;
                @SerializedName("orderDegsinId")
                public String orderDegsinId;
                @SerializedName("status")
                public String status;
                @SerializedName("desginType")
                public String desginType;

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getOrderDegsinId() {
                    return orderDegsinId == null ? "" : orderDegsinId;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public String getDesginType() {
                    return desginType == null ? "" : desginType;
                }
            }
        }
    }
}
