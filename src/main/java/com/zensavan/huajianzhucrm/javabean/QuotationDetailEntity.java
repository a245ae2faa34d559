/*
 * Maps a three-level Gson response: top-level header strings plus a "list" of groups, each group
 * holding an average price, a name and its own "list" of line items. Data flows from the JSON into
 * these nested lists and is read back through getters that turn missing strings into empty
 * strings, missing prices into 0.0 and missing lists into fresh empty lists. The Integer fields of
 * a line item are the exception and come back null when absent.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuotationDetailEntity implements Serializable {

    @SerializedName("chaichu")
    public String chaichu;
    @SerializedName("danjia")
    public String danjia;
    @SerializedName("danwei")
    public String danwei;
    @SerializedName("jiegou")
    public String jiegou;
    @SerializedName("phone")
    public String phone;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("title")
    public String title;
    @SerializedName("zeren")
    public String zeren;
    @SerializedName("zhu")
    public String zhu;
    /**
     * Null when the JSON has no "list" key; getList hides that case.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public String getDanjia() {
        return danjia == null ? "" : danjia;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getDanwei() {
        return danwei == null ? "" : danwei;
    }

    public String getZeren() {
        return zeren == null ? "" : zeren;
    }

    public String getZhu() {
        return zhu == null ? "" : zhu;
    }

    public String getChaichu() {
        return chaichu == null ? "" : chaichu;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getJiegou() {
        return jiegou == null ? "" : jiegou;
    }

    /**
     * A fresh empty list is made per call when the field is null and is not kept, so callers
     * cannot fill the bean through it.
     */
    public List<ListDTO> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * One group of line items; the nested class below uses the same JSON key "list", so both
     * levels are read through a getList.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("avgPrice")
        public Double avgPrice;
        @SerializedName("name")
        public String name;
        @SerializedName("list")
        public List<listDTO> list;

        /**
         * The int literal 0 is widened to 0.0 by the conditional and boxed back to Double, so an
         * absent price reads as 0.0.
         */
        public Double getAvgPrice() {
            return avgPrice == null ? 0 :avgPrice;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public List<listDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * A nested class may not share its enclosing class's name, so the lower-case first letter
         * is what lets this line-item class live inside ListDTO.
         */
        public static class listDTO implements Serializable {

             @SerializedName("acceptanceCriteria")
             public String acceptanceCriteria;
             @SerializedName("acceptanceVoucher")
             public String acceptanceVoucher;
             @SerializedName("brand")
             public String brand;
             @SerializedName("constructionTechnology")
             public String constructionTechnology;
             @SerializedName("duration")
             public String duration;
             @SerializedName("materialSpecifications")
             public String materialSpecifications;
             @SerializedName("parentCode")
             public String parentCode;
             /**
              * Integer here, while QuotationBean holds its quotationId as a String.
              */
             @SerializedName("quotationId")
             public Integer quotationId;
             @SerializedName("size")
             public Integer size;
             @SerializedName("start")
             public Integer start;
             @SerializedName("structureCategory")
             public String structureCategory;
             @SerializedName("subProcess")
             public String subProcess;
             @SerializedName("type")
             public String type;
             @SerializedName("unitPrice")
             public Double unitPrice;

            public String getAcceptanceCriteria() {
                return acceptanceCriteria == null ? "" : acceptanceCriteria;
            }

            public String getAcceptanceVoucher() {
                return acceptanceVoucher == null ? "" : acceptanceVoucher;
            }

            public String getBrand() {
                return brand == null ? "" : brand;
            }

            public String getConstructionTechnology() {
                return constructionTechnology == null ? "" : constructionTechnology;
            }

            public String getDuration() {
                return duration == null ? "" : duration;
            }

            public String getMaterialSpecifications() {
                return materialSpecifications == null ? "" : materialSpecifications;
            }

            public String getParentCode() {
                return parentCode == null ? "" : parentCode;
            }

            /**
             * Returns the wrapper as parsed; null when the key was absent, unlike the defaulted
             * string getters.
             */
            public Integer getQuotationId() {
                return quotationId ;
            }

            public Integer getSize() {
                return size ;
            }

            public Integer getStart() {
                return start ;
            }

            public String getStructureCategory() {
                return structureCategory == null ? "" : structureCategory;
            }

            public String getSubProcess() {
                return subProcess == null ? "" : subProcess;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            /**
             * As with avgPrice, a missing unit price reads as 0.0, which a caller summing prices
             * cannot tell apart from a real zero.
             */
            public Double getUnitPrice() {
                return unitPrice == null ? 0 :unitPrice;
            }
        }
    }
}
