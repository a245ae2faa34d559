/*
 * Models a nested price breakdown parsed by Gson from a "result" object. Totals and descriptive
 * text sit at the top, followed by a list of site entries; each site holds a list of procedure
 * entries, and each procedure a list of process entries. Prices and areas are Doubles whose
 * getters return 0.0 when absent, text getters return empty strings, and list getters return a
 * fresh empty ArrayList. A caller can therefore walk result → sites → procedures → processes with
 * nested loops and no null checks below the result object. The site type also carries a boolean
 * that has no @SerializedName key and is changed through setOPen or direct field access.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuDetailBean implements Serializable {

    /**
     * The only field without a fallback: it stays null when "result" is missing, so callers must
     * test it before calling any getter.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("company")
        public String company;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("structure")
        public String structure;
        @SerializedName("phone")
        public String phone;
        @SerializedName("bMenuSiteList")
        public List<BMenuSiteListDTO> bMenuSiteList;
        /**
         * The top-level totals are stored as given; nothing here recomputes totalPrice from
         * unitPrice and totalArea, so a mismatch in the payload passes through unchanged.
         */
        @SerializedName("totalPrice")
        public Double totalPrice;
        @SerializedName("title")
        public String title;
        @SerializedName("totalArea")
        public Double totalArea;
        @SerializedName("unitPrice")
        public Double unitPrice;

        public String getCompany() {
            return company == null ? "" : company;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getStructure() {
            return structure == null ? "" : structure;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        /**
         * Returns 0.0 rather than null, so a missing price formats as zero, and callers cannot
         * tell an absent value from a real zero.
         */
        public Double getUnitPrice() {
            return unitPrice == null ? 0.0 : unitPrice;
        }

        public Double getTotalPrice() {
            return totalPrice == null ? 0.0 : totalPrice;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public Double getTotalArea() {
            return totalArea == null ? 0.0 : totalArea;
        }

        /**
         * For a missing list this returns a new empty list that is not written back to
         * bMenuSiteList.
         */
        public List<BMenuSiteListDTO> getbMenuSiteList() {
            return bMenuSiteList == null ? new ArrayList<>() : bMenuSiteList;
        }

        public static class BMenuSiteListDTO implements Serializable {

            /**
             * Reads the flag, which is false unless the payload carried an isOPen key or setOPen
             * was called.
             */
            public boolean isOPen() {
                return isOPen;
            }

            public void setOPen(boolean OPen) {
                isOPen = OPen;
            }

            public boolean isOPen;
            @SerializedName("constructionSite")
            public String constructionSite;
            @SerializedName("constructionSiteName")
            public String constructionSiteName;
            @SerializedName("content")
            public String content;
            @SerializedName("menuId")
            public String menuId;
            @SerializedName("menuSiteId")
            public String menuSiteId;
            @SerializedName("remarks")
            public String remarks;
            /**
             * The site-level totalArea, unitPrice and area are independent Doubles; no getter
             * combines them, and each reads 0.0 when absent.
             */
            @SerializedName("totalArea")
            public Double totalArea;
            @SerializedName("unitPrice")
            public Double unitPrice;
            @SerializedName("area")
            public Double area;
            @SerializedName("preponderance")
            public String preponderance;
            @SerializedName("bMenuWorkingProcedureList")
            public List<BMenuWorkingProcedureListDTO> bMenuWorkingProcedureList;

            public String getConstructionSite() {
                return constructionSite == null ? "" : constructionSite;
            }

            public String getConstructionSiteName() {
                return constructionSiteName == null ? "" : constructionSiteName;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getMenuId() {
                return menuId == null ? "" : menuId;
            }

            public String getMenuSiteId() {
                return menuSiteId == null ? "" : menuSiteId;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public Double getTotalArea() {
                return totalArea == null ? 0.0 : totalArea;
            }

            public Double getUnitPrice() {
                return unitPrice == null ? 0.0 : unitPrice;
            }

            public Double getArea() {
                return area == null ? 0.0 : area;
            }

            public String getPreponderance() {
                return preponderance == null ? "" : preponderance;
            }

            /**
             * Returns a fresh empty list on each call when the key is absent, so adding procedures
             * to the result does not change the site.
             */
            public List<BMenuWorkingProcedureListDTO> getbMenuWorkingProcedureList() {
                return bMenuWorkingProcedureList == null ? new ArrayList<>() : bMenuWorkingProcedureList;
            }

            /**
             * One procedure entry of a site. Its prices and areas follow the same 0.0 fallback,
             * and payNumber stays a raw string.
             */
            public static class BMenuWorkingProcedureListDTO implements Serializable {
                @SerializedName("menuSiteId")
                public String menuSiteId;
                @SerializedName("payNumber")
                public String payNumber;
                @SerializedName("procedureId")
                public String procedureId;
                @SerializedName("remarks")
                public String remarks;
                @SerializedName("totalArea")
                public Double totalArea;
                @SerializedName("totalPrice")
                public Double totalPrice;
                @SerializedName("unitPrice")
                public Double unitPrice;
                @SerializedName("workingProcedure")
                public String workingProcedure;
                @SerializedName("workingProcedureName")
                public String workingProcedureName;
                @SerializedName("bMenuProcessList")
                public List<BMenuProcessListDTO> bMenuProcessList;

                public String getMenuSiteId() {
                    return menuSiteId == null ? "" : menuSiteId;
                }

                public String getPayNumber() {
                    return payNumber == null ? "" : payNumber;
                }

                public String getProcedureId() {
                    return procedureId == null ? "" : procedureId;
                }

                public String getRemarks() {
                    return remarks == null ? "" : remarks;
                }

                public Double getTotalArea() {
                    return totalArea == null ? 0.0 : totalArea;
                }

                /**
                 * Taken as sent, not derived here from unitPrice and totalArea.
                 */
                public Double getTotalPrice() {
                    return totalPrice == null ? 0.0 : totalPrice;
                }

                public Double getUnitPrice() {
                    return unitPrice == null ? 0.0 : unitPrice;
                }

                public String getWorkingProcedure() {
                    return workingProcedure == null ? "" : workingProcedure;
                }

                public String getWorkingProcedureName() {
                    return workingProcedureName == null ? "" : workingProcedureName;
                }

                public List<BMenuProcessListDTO> getbMenuProcessList() {
                    return bMenuProcessList == null ? new ArrayList<>() : bMenuProcessList;
                }

                /**
                 * The leaf of the tree: a process with an id, code, name and check standard, all
                 * text with empty-string fallbacks, and no list below it.
                 */
                public static class BMenuProcessListDTO implements Serializable {
                    @SerializedName("checkStandard")
                    public String checkStandard;
                    @SerializedName("id")
                    public String id;
                    @SerializedName("procedureId")
                    public String procedureId;
                    @SerializedName("processCode")
                    public String processCode;
                    @SerializedName("processName")
                    public String processName;

                    public String getCheckStandard() {
                        return checkStandard == null ? "" : checkStandard;
                    }

                    public String getId() {
                        return id == null ? "" : id;
                    }

                    public String getProcedureId() {
                        return procedureId == null ? "" : procedureId;
                    }

                    public String getProcessCode() {
                        return processCode == null ? "" : processCode;
                    }

                    public String getProcessName() {
                        return processName == null ? "" : processName;
                    }
                }
            }
        }
    }
}
