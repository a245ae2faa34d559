/*
 * Gson fills this bean from a response holding a GProjectTopDTO under gProject, a completion rate,
 * an allTimeLimit string and a list of ResultDTO rows. Callers reach the list through
 * getSelectContractList, which never returns null. Each ResultDTO exposes its contract, party,
 * address and file fields through getters that turn null Strings into empty strings. Numeric
 * fields (Long dates, Double amounts, Integer counts) are returned as boxed values that may be
 * null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContractListBean implements Serializable {

    @SerializedName("gProject")
    public GProjectTopDTO gProject;
    /**
     * A boxed Double, so an absent rate stays null instead of 0.0. getCompletionRate passes that
     * null on, so format or unbox it only after a check.
     */
    @SerializedName("completionRate")
    public Double completionRate;
    @SerializedName("allTimeLimit")
    public String allTimeLimit;
    @SerializedName("selectContractList")
    public List<ResultDTO> selectContractList;

    /**
     * A null list yields a new empty ArrayList each call, which is not stored in the field. A
     * caller can loop without a null check, but anything added to the returned list is not kept in
     * the bean.
     */
    public List<ResultDTO> getSelectContractList() {
        return selectContractList == null ? new ArrayList<>() : selectContractList;
    }

    public String getAllTimeLimit() {
        return allTimeLimit == null ? "" : allTimeLimit;
    }

    public Double getCompletionRate() {
        return completionRate;
    }

    /**
     * Returns the field as is, which is null when gProject is absent from the JSON.
     */
    public GProjectTopDTO getgProject() {
        return gProject;
    }

    /**
     * One row of selectContractList. The partya and partyb fields form parallel sets of company,
     * represent and phone, each defaulting to "" on its own.
     */
    public static class ResultDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("contractCode")
        public String contractCode;
        @SerializedName("name")
        public String name;
        /**
         * signDate, createDate and updateDate are Long, not text. Their getters may return null,
         * and the values need converting before display, unlike the String dates in the other
         * beans.
         */
        @SerializedName("signDate")
        public Long signDate;
        /**
         * signPrice and progressPercentage are boxed Doubles. A missing key leaves null, and
         * getSignPrice or getProgressPercentage hands that null straight back.
         */
        @SerializedName("signPrice")
        public Double signPrice;
        @SerializedName("partyaCompany")
        public String partyaCompany;
        @SerializedName("partyaRepresent")
        public String partyaRepresent;
        @SerializedName("partyaPhone")
        public String partyaPhone;
        @SerializedName("partybCompany")
        public String partybCompany;
        @SerializedName("partybRepresent")
        public String partybRepresent;
        @SerializedName("partybPhone")
        public String partybPhone;
        @SerializedName("currentProgress")
        public String currentProgress;
        @SerializedName("contractStatus")
        public String contractStatus;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("type")
        public String type;
        /**
         * typeStr is a separate key from type. Gson fills each independently, so one may be empty
         * while the other is set.
         */
        @SerializedName("typeStr")
        public String typeStr;
        @SerializedName("fileUrl")
        public String fileUrl;
        @SerializedName("filePdf")
        public String filePdf;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("leadingCadre")
        public String leadingCadre;
        /**
         * Paging keys repeated on each row. getPageNo and getPageSize return them without a null
         * default.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("province")
        public String province;
        @SerializedName("city")
        public String city;
        @SerializedName("district")
        public String district;
        @SerializedName("town")
        public String town;
        @SerializedName("addressDetail")
        public String addressDetail;
        @SerializedName("location")
        public String location;
        /**
         * An Integer count returned as is by getFileNum, so zero and absent differ: 0 when the
         * JSON sends 0, null when the key is missing.
         */
        @SerializedName("fileNum")
        public Integer fileNum;
        @SerializedName("isAuditor")
        public String isAuditor;
        @SerializedName("commercialTerms")
        public String commercialTerms;
        @SerializedName("fundingTerms")
        public String fundingTerms;
        @SerializedName("progressPercentage")
        public Double progressPercentage;
        public String getAddressDetail() {
            return addressDetail == null ? "" : addressDetail;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public String getCommercialTerms() {
            return commercialTerms == null ? "" : commercialTerms;
        }

        public String getContractCode() {
            return contractCode == null ? "" : contractCode;
        }

        public String getContractStatus() {
            return contractStatus == null ? "" : contractStatus;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCurrentProgress() {
            return currentProgress == null ? "" : currentProgress;
        }

        /**
         * Follows the same null-to-empty rule as every other String getter here, so a row with
         * {"typeStr":null} and a row with no typeStr both read "".
         */
        public String getTypeStr() {
            return typeStr == null? "" : typeStr;
        }

        public String getDistrict() {
            return district == null ? "" : district;
        }

        public Integer getFileNum() {
            return fileNum;
        }

        public String getFilePdf() {
            return filePdf == null ? "" : filePdf;
        }

        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public String getFundingTerms() {
            return fundingTerms == null ? "" : fundingTerms;
        }

        public String getIsAuditor() {
            return isAuditor == null ? "" : isAuditor;
        }

        public String getLeadingCadre() {
            return leadingCadre == null ? "" : leadingCadre;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPartyaCompany() {
            return partyaCompany == null ? "" : partyaCompany;
        }

        public String getPartyaPhone() {
            return partyaPhone == null ? "" : partyaPhone;
        }

        public String getPartyaRepresent() {
            return partyaRepresent == null ? "" : partyaRepresent;
        }

        public String getPartybCompany() {
            return partybCompany == null ? "" : partybCompany;
        }

        public String getPartybPhone() {
            return partybPhone == null ? "" : partybPhone;
        }

        public String getPartybRepresent() {
            return partybRepresent == null ? "" : partybRepresent;
        }

        public Double getProgressPercentage() {
            return progressPercentage;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public Long getSignDate() {
            return signDate;
        }

        public Double getSignPrice() {
            return signPrice;
        }

        public String getTown() {
            return town == null ? "" : town;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        /**
         * Null passes through, so a caller writing long t = getUpdateDate() throws
         * NullPointerException on a row without updateDate.
         */
        public Long getUpdateDate() {
            return updateDate;
        }
    }
}
