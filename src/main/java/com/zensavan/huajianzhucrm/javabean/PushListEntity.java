/*
 * Gson-mapped response in three parts. A video map carries a count and a list of name/type/user
 * entries. A model map carries a count, five single-letter integer keys and a list of model items.
 * A top-level list holds entries, each with name, code, address, status, share URL and its own
 * items. List1DTO and ListDTO2 share the pic, houseStyle, modelNumber, interestedStatus and pushId
 * fields, and ListDTO2 adds type, name and html. Nested getters turn missing values into "", 0 or
 * a new empty list, but the top-level getters and the list field hand back raw nulls.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushListEntity implements Serializable {
    /**
     * getVideoMap and getModelMap return these fields unchanged, so each is null when its key is
     * absent and must be checked before calling its getters.
     */
    @SerializedName("videoMap")
    public VideoMapDTO videoMap;
    @SerializedName("modelMap")
    public ModelMapDTO modelMap;
    /**
     * No getter; null when "list" is missing.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public VideoMapDTO getVideoMap() {
        return videoMap;
    }

    public ModelMapDTO getModelMap() {
        return modelMap;
    }

    public static class VideoMapDTO implements Serializable {
        @SerializedName("list2")
        public List<List2DTO> list2;
        /**
         * count is read as sent and is not derived from the size of list2, so the two can
         * disagree.
         */
        @SerializedName("count")
        public Integer count;

        public Integer getCount() {
            return count == null ? 0 : count;
        }

        public List<List2DTO> getList2() {
            // Fresh empty list on each call when list2 is missing; it is not stored back.
            return list2 == null ? new ArrayList<>() : list2;
        }

        public static class List2DTO implements Serializable {
            @SerializedName("name")
            public String name;
            @SerializedName("type")
            public String type;
            @SerializedName("userName")
            public String userName;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }
    }

    public static class ModelMapDTO implements Serializable {
        @SerializedName("list1")
        public List<List1DTO> list1;
        /**
         * The single-letter keys are bound as sent; each of their getters returns 0 when its key
         * is absent.
         */
        @SerializedName("b")
        public Integer b;
        @SerializedName("c")
        public Integer c;
        @SerializedName("d")
        public Integer d;
        @SerializedName("e")
        public Integer e;
        /**
         * count here is its own key, not a sum of a to e or the size of list1.
         */
        @SerializedName("count")
        public Integer count;
        @SerializedName("a")
        public Integer a;

        public Integer getA() {
            // Example: a modelMap of {"a":3} gives getA() 3, and getB() through getE() each give
            // 0.
            return a == null ? 0 : a;
        }

        public Integer getB() {
            return b == null ? 0 : b;
        }

        public Integer getC() {
            return c == null ? 0 : c;
        }

        public Integer getD() {
            return d == null ? 0 : d;
        }

        public Integer getE() {
            return e == null ? 0 : e;
        }

        public Integer getCount() {
            return count == null ? 0 : count;
        }

        public List<List1DTO> getList1() {
            return list1 == null ? new ArrayList<>() : list1;
        }

        /**
         * Same item fields as ListDTO2 without type, name and html, each with the "" fallback.
         */
        public static class List1DTO implements Serializable {
            @SerializedName("pic")
            public String pic;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("modelNumber")
            public String modelNumber;
            @SerializedName("interestedStatus")
            public String interestedStatus;
            @SerializedName("pushId")
            public String pushId;

            public String getPic() {
                return pic == null ? "" : pic;
            }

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
        }
    }

    /**
     * One entry of the top-level list; its items come through getList, which falls back to an
     * empty list.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("code")
        public String code;
        @SerializedName("address")
        public String address;
        @SerializedName("list")
        public List<ListDTO2> list;
        /**
         * shareUrl is a plain string with "" as fallback; nothing here checks that it is a
         * well-formed URL.
         */
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("status")
        public String status;

        public String getShareUrl() {
            return shareUrl == null ? "" : shareUrl;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public List<ListDTO2> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }


        /**
         * Item under a ListDTO entry; html is kept as a raw string and is neither parsed nor
         * escaped here.
         */
        public static class ListDTO2 implements Serializable {
            @SerializedName("type")
            public String type;
            @SerializedName("pic")
            public String pic;
            @SerializedName("name")
            public String name;
            @SerializedName("html")
            public String html;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("modelNumber")
            public String modelNumber;
            @SerializedName("interestedStatus")
            public String interestedStatus;
            @SerializedName("pushId")
            public String pushId;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getHtml() {
                // Like every getter in this class, returns "" for a null value, so callers get an
                // empty string rather than null.
                return html == null ? "" : html;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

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
        }
    }
}
