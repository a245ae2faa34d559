/*
 * Gson model of one approval record under the key approval, with public fields mapped by
 * SerializedName and a getter and setter for each. String getters return an empty string for null
 * and list getters return a new empty list for null, while the Long, Integer and GProjectDTO
 * getters return null as is. Setters store values unchanged, so a setter given null leaves the
 * field null even though its getter then reports an empty value. ApprovalDetailBean and
 * ApprovalDTO are both Serializable.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApprovalDetailBean implements Serializable {

    /**
     * Null when the response has no approval key, so callers check it before calling any getter.
     */
    @SerializedName("approval")
    public ApprovalDTO approval;

    /**
     * Accessors are declared before the fields; each JSON key in SerializedName matches its field
     * name.
     */
    public static class ApprovalDTO implements Serializable {
        /**
         * Null-to-empty pattern used by every String getter in this class: a missing appendix
         * reads as an empty string.
         */
        public String getAppendix() {
            return appendix == null ? "" : appendix;
        }

        /**
         * Example: setAppendix(null) keeps the field null, so getAppendix returns an empty string
         * while a direct read of appendix returns null.
         */
        public void setAppendix(String appendix) {
            this.appendix = appendix;
        }

        public String getApplicant() {
            return applicant == null ? "" : applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        /**
         * Returns the raw Long; null when applyDate was absent, and unboxing that to long throws
         * NullPointerException.
         */
        public Long getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(Long applyDate) {
            this.applyDate = applyDate;
        }

        public String getApprovalStatus() {
            return approvalStatus == null ? "" : approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getPayer() {
            return payer == null ? "" : payer;
        }

        public void setPayer(String payer) {
            this.payer = payer;
        }

        public String getPayee() {
            return payee == null ? "" : payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount == null ? "" : bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        /**
         * A null paymentDetailed yields a fresh list each call; adding to it changes nothing
         * stored, so call setPaymentDetailed first to keep new items.
         */
        public List<PaymentDetailedDTO> getPaymentDetailed() {
            return paymentDetailed == null ? new ArrayList<>() : paymentDetailed;
        }

        /**
         * Stores the list reference as given, including null.
         */
        public void setPaymentDetailed(List<PaymentDetailedDTO> paymentDetailed) {
            this.paymentDetailed = paymentDetailed;
        }

        /**
         * Same fresh empty list rule as getPaymentDetailed.
         */
        public List<ReimbursementDetailedDTO> getReimbursementDetailed() {
            return reimbursementDetailed == null ? new ArrayList<>() : reimbursementDetailed;
        }

        public void setReimbursementDetailed(List<ReimbursementDetailedDTO> reimbursementDetailed) {
            this.reimbursementDetailed = reimbursementDetailed;
        }

        /**
         * approvalStatusStr is a separate field from approvalStatus; each getter reads only its
         * own field.
         */
        public String getApprovalStatusStr() {
            return approvalStatusStr == null ? "" : approvalStatusStr;
        }

        public void setApprovalStatusStr(String approvalStatusStr) {
            this.approvalStatusStr = approvalStatusStr;
        }

        public String getApprovalType() {
            return approvalType == null ? "" : approvalType;
        }

        public void setApprovalType(String approvalType) {
            this.approvalType = approvalType;
        }

        public String getApprovedBy() {
            return approvedBy == null ? "" : approvedBy;
        }

        public void setApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
        }

        public String getApprovedByCode() {
            return approvedByCode == null ? "" : approvedByCode;
        }

        public void setApprovedByCode(String approvedByCode) {
            this.approvedByCode = approvedByCode;
        }

        public String getApprovedCode() {
            return approvedCode == null ? "" : approvedCode;
        }

        public void setApprovedCode(String approvedCode) {
            this.approvedCode = approvedCode;
        }

        /**
         * createDate, like applyDate and demandDate, is a nullable Long returned unchanged.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public String getCurrentApproved() {
            return currentApproved == null ? "" : currentApproved;
        }

        public void setCurrentApproved(String currentApproved) {
            this.currentApproved = currentApproved;
        }

        public Long getDemandDate() {
            return demandDate;
        }

        public void setDemandDate(Long demandDate) {
            this.demandDate = demandDate;
        }

        public String getDepartment() {
            return department == null ? "" : department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        /**
         * Name keeps the field's lowercase g; returns null when gProject is absent, with no empty
         * fallback.
         */
        public GProjectDTO getgProject() {
            return gProject;
        }

        public void setgProject(GProjectDTO gProject) {
            this.gProject = gProject;
        }

        /**
         * pageNo and pageSize are nullable Integers passed through unchanged.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public void setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public String getProcess() {
            return process == null ? "" : process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSendBy() {
            return sendBy == null ? "" : sendBy;
        }

        public void setSendBy(String sendBy) {
            this.sendBy = sendBy;
        }

        public String getTheme() {
            return theme == null ? "" : theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Returns a new empty list when approvedProcess is null, so looping over the result needs
         * no null check.
         */
        public List<ApprovedProcessDTO> getApprovedProcess() {
            return approvedProcess == null ? new ArrayList<>() : approvedProcess;
        }

        public void setApprovedProcess(List<ApprovedProcessDTO> approvedProcess) {
            this.approvedProcess = approvedProcess;
        }

        /**
         * JSON field mappings; Gson fills these fields directly, not through the setters.
         */
        @SerializedName("appendix")
        public String appendix;
        @SerializedName("applicant")
        public String applicant;
        @SerializedName("applyDate")
        public Long applyDate;
        @SerializedName("approvalStatus")
        public String approvalStatus;
        @SerializedName("approvalStatusStr")
        public String approvalStatusStr;
        @SerializedName("approvalType")
        public String approvalType;
        @SerializedName("approvedBy")
        public String approvedBy;
        @SerializedName("approvedByCode")
        public String approvedByCode;
        @SerializedName("approvedCode")
        public String approvedCode;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("currentApproved")
        public String currentApproved;
        @SerializedName("demandDate")
        public Long demandDate;
        @SerializedName("department")
        public String department;
        /**
         * Nested GProjectDTO object; stays null when the key is absent.
         */
        @SerializedName("gProject")
        public GProjectDTO gProject;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("process")
        public String process;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("sendBy")
        public String sendBy;
        @SerializedName("theme")
        public String theme;
        @SerializedName("uid")
        public String uid;
        @SerializedName("payer")
        public String payer;
        @SerializedName("payee")
        public String payee;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("bankAccount")
        public String bankAccount;

        /**
         * Three detail lists follow, reimbursement, payment and purchase rows; each getter
         * replaces null with an empty list.
         */
        @SerializedName("reimbursementDetailed")
        public List<ReimbursementDetailedDTO> reimbursementDetailed;

        @SerializedName("paymentDetailed")
        public List<PaymentDetailedDTO> paymentDetailed;

        @SerializedName("approvedProcess")
        public List<ApprovedProcessDTO> approvedProcess;
        @SerializedName("purchaseDetailed")
        public List<PurchaseDetailedDTO> purchaseDetailed;

        /**
         * Same null-to-empty-list rule as the other list getters; this accessor pair sits after
         * the fields.
         */
        public List<PurchaseDetailedDTO> getPurchaseDetailed() {
            return purchaseDetailed == null ? new ArrayList<>() : purchaseDetailed;
        }

        public void setPurchaseDetailed(List<PurchaseDetailedDTO> purchaseDetailed) {
            this.purchaseDetailed = purchaseDetailed;
        }

    }



}
