/*
 * Holds a list of records, each a ListBean of 35 fields covering identifiers, account codes,
 * amounts, status values, responsible-party names and timestamps. The outer class extends Root and
 * adds one field, the list, which callers set and read whole through a single accessor pair.
 * ListBean is a non-static inner class, so every entry is tied to an enclosing IncomeListBean
 * instance and must be created as outer.new ListBean() from outside. No method checks, converts or
 * relates any value. Every field except resetBookingOrder is a String that stays null until set.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;

import java.util.List;

/**
 * Adds only the list field to what Root supplies and declares no constructor, so a new instance
 * starts with listBean null.
 */
public class IncomeListBean extends Root {

    /**
     * Null until setListBean is called, and nothing here creates an empty list, so readers must
     * check for null before iterating.
     */
    private List<ListBean> listBean;


    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries through
     * it changes this bean's contents.
     */
    public List<ListBean> getListBean() {
        return listBean;
    }

    /**
     * Stores the given reference as is, null and empty lists included; later changes to the
     * caller's list are seen through getListBean.
     */
    public void setListBean(List<ListBean> listBean) {
        this.listBean = listBean;
    }

    /**
     * Each instance keeps a hidden reference to the IncomeListBean that created it. Its field
     * names match the keys in the sample block one for one, including the spellings vookingBy and
     * approving_by.
     */
    public class ListBean {
        /**
         * "id":"",
         * "batchId":"",
         * "batchDetailId":"",
         * "accountId":"",
         * "voucherCode":"",
         * "accountDurationType":"",
         * "bookingTime":"",
         * "generalAccountCode":"",
         * "detailAccountCode":"",
         * "accountCategory":"",
         * "transactionType":"",
         * "accountType":"",
         * "accountObject":"",
         * "processId":"",
         * "debitAmount":"",
         * "creditAmount":"",
         * "totalDebitAmount":"",
         * "totalCreditAmount":"",
         * "debitCreditDirection":"",
         * "accountStatus":"",
         * "vookingBy":"",
         * "approving_by":"",
         * "financiaManagerBy":"",
         * "cashBy":"",
         * "makeBy":"",
         * "operatorBy":"",
         * "resetBookingOrder":"",
         * "resetBookingReason":"",
         * "accountBalanceStatus":"",
         * "accountBalanceTime":"",
         * "createTime":"",
         * "updateTime":"",
         * "externalConOrder":"",
         * "sign":"",
         * "describe":""*/
        private String id;
        private String batchId;
        private String batchDetailId;
        private String accountId;
        private String voucherCode;
        private String accountDurationType;
        /**
         * Times are plain text with no format enforced; any parsing or ordering of bookingTime,
         * createTime or updateTime has to be done by the caller.
         */
        private String bookingTime;
        private String generalAccountCode;
        private String detailAccountCode;
        private String accountCategory;
        private String transactionType;
        private String accountType;
        private String accountObject;
        private String processId;
        /**
         * Amounts are kept as text and nothing here parses, sums or checks them, so arithmetic
         * such as comparing totalDebitAmount with totalCreditAmount must parse them first and
         * handle null or empty values.
         */
        private String debitAmount;
        private String creditAmount;
        private String totalDebitAmount;
        private String totalCreditAmount;
        private String debitCreditDirection;
        private String accountStatus;
        /**
         * Keep this spelling unless every use of getVookingBy and setVookingBy is changed with it,
         * since the accessors follow the field name exactly.
         */
        private String vookingBy;
        /**
         * The underscore name carries into the accessors (getApproving_by), unlike the camel-case
         * fields around it.
         */
        private String approving_by;
        private String financiaManagerBy;
        private String cashBy;
        private String makeBy;
        private String operatorBy;
        /**
         * The only non-String field. As a primitive int it reads 0 when never set, so an unset
         * value and an explicit 0 look the same, although the sample block shows an empty string
         * for this key.
         */
        private int resetBookingOrder;
        private String resetBookingReason;
        private String accountBalanceStatus;
        private String accountBalanceTime;
        /**
         * createTime and updateTime are independent; no setter here touches updateTime when
         * another field changes.
         */
        private String createTime;
        private String updateTime;
        private String externalConOrder;
        /**
         * Stored exactly as received; nothing in this class computes sign or checks it against the
         * other fields.
         */
        private String sign;
        private String describe;

        public String getId() {
            return id;
        }

        /**
         * Accepts any value, null or empty included; no setter in ListBean validates, trims or
         * rejects its input.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getBatchDetailId() {
            return batchDetailId;
        }

        public void setBatchDetailId(String batchDetailId) {
            this.batchDetailId = batchDetailId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getVoucherCode() {
            return voucherCode;
        }

        public void setVoucherCode(String voucherCode) {
            this.voucherCode = voucherCode;
        }

        public String getAccountDurationType() {
            return accountDurationType;
        }

        public void setAccountDurationType(String accountDurationType) {
            this.accountDurationType = accountDurationType;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(String bookingTime) {
            this.bookingTime = bookingTime;
        }

        public String getGeneralAccountCode() {
            return generalAccountCode;
        }

        public void setGeneralAccountCode(String generalAccountCode) {
            this.generalAccountCode = generalAccountCode;
        }

        public String getDetailAccountCode() {
            return detailAccountCode;
        }

        public void setDetailAccountCode(String detailAccountCode) {
            this.detailAccountCode = detailAccountCode;
        }

        public String getAccountCategory() {
            return accountCategory;
        }

        public void setAccountCategory(String accountCategory) {
            this.accountCategory = accountCategory;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountObject() {
            return accountObject;
        }

        public void setAccountObject(String accountObject) {
            this.accountObject = accountObject;
        }

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        /**
         * Returns the amount text exactly as stored; a null or empty value is passed through, not
         * turned into zero.
         */
        public String getDebitAmount() {
            return debitAmount;
        }

        public void setDebitAmount(String debitAmount) {
            this.debitAmount = debitAmount;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
        }

        public String getTotalDebitAmount() {
            return totalDebitAmount;
        }

        public void setTotalDebitAmount(String totalDebitAmount) {
            this.totalDebitAmount = totalDebitAmount;
        }

        public String getTotalCreditAmount() {
            return totalCreditAmount;
        }

        public void setTotalCreditAmount(String totalCreditAmount) {
            this.totalCreditAmount = totalCreditAmount;
        }

        public String getDebitCreditDirection() {
            return debitCreditDirection;
        }

        public void setDebitCreditDirection(String debitCreditDirection) {
            this.debitCreditDirection = debitCreditDirection;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(String accountStatus) {
            this.accountStatus = accountStatus;
        }

        public String getVookingBy() {
            return vookingBy;
        }

        public void setVookingBy(String vookingBy) {
            this.vookingBy = vookingBy;
        }

        public String getApproving_by() {
            return approving_by;
        }

        public void setApproving_by(String approving_by) {
            this.approving_by = approving_by;
        }

        public String getFinanciaManagerBy() {
            return financiaManagerBy;
        }

        public void setFinanciaManagerBy(String financiaManagerBy) {
            this.financiaManagerBy = financiaManagerBy;
        }

        public String getCashBy() {
            return cashBy;
        }

        public void setCashBy(String cashBy) {
            this.cashBy = cashBy;
        }

        public String getMakeBy() {
            return makeBy;
        }

        public void setMakeBy(String makeBy) {
            this.makeBy = makeBy;
        }

        public String getOperatorBy() {
            return operatorBy;
        }

        public void setOperatorBy(String operatorBy) {
            this.operatorBy = operatorBy;
        }

        /**
         * Returns 0 rather than null when the value was never set, because the field is a
         * primitive.
         */
        public int getResetBookingOrder() {
            return resetBookingOrder;
        }

        public void setResetBookingOrder(int resetBookingOrder) {
            this.resetBookingOrder = resetBookingOrder;
        }

        public String getResetBookingReason() {
            return resetBookingReason;
        }

        public void setResetBookingReason(String resetBookingReason) {
            this.resetBookingReason = resetBookingReason;
        }

        public String getAccountBalanceStatus() {
            return accountBalanceStatus;
        }

        public void setAccountBalanceStatus(String accountBalanceStatus) {
            this.accountBalanceStatus = accountBalanceStatus;
        }

        public String getAccountBalanceTime() {
            return accountBalanceTime;
        }

        public void setAccountBalanceTime(String accountBalanceTime) {
            this.accountBalanceTime = accountBalanceTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getExternalConOrder() {
            return externalConOrder;
        }

        public void setExternalConOrder(String externalConOrder) {
            this.externalConOrder = externalConOrder;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        @Override
        public String toString() {
            // Builds one line from all 35 fields in declaration order. Each String is wrapped in
            // single quotes and a null prints as the word null, for example id='null'.
            // resetBookingOrder is printed without quotes because it is an int. The text is
            // labeled IncomeListBean{ even though it describes a single ListBean.
            return "IncomeListBean{" +
                    "id='" + id + '\'' +
                    ", batchId='" + batchId + '\'' +
                    ", batchDetailId='" + batchDetailId + '\'' +
                    ", accountId='" + accountId + '\'' +
                    ", voucherCode='" + voucherCode + '\'' +
                    ", accountDurationType='" + accountDurationType + '\'' +
                    ", bookingTime='" + bookingTime + '\'' +
                    ", generalAccountCode='" + generalAccountCode + '\'' +
                    ", detailAccountCode='" + detailAccountCode + '\'' +
                    ", accountCategory='" + accountCategory + '\'' +
                    ", transactionType='" + transactionType + '\'' +
                    ", accountType='" + accountType + '\'' +
                    ", accountObject='" + accountObject + '\'' +
                    ", processId='" + processId + '\'' +
                    ", debitAmount='" + debitAmount + '\'' +
                    ", creditAmount='" + creditAmount + '\'' +
                    ", totalDebitAmount='" + totalDebitAmount + '\'' +
                    ", totalCreditAmount='" + totalCreditAmount + '\'' +
                    ", debitCreditDirection='" + debitCreditDirection + '\'' +
                    ", accountStatus='" + accountStatus + '\'' +
                    ", vookingBy='" + vookingBy + '\'' +
                    ", approving_by='" + approving_by + '\'' +
                    ", financiaManagerBy='" + financiaManagerBy + '\'' +
                    ", cashBy='" + cashBy + '\'' +
                    ", makeBy='" + makeBy + '\'' +
                    ", operatorBy='" + operatorBy + '\'' +
                    ", resetBookingOrder=" + resetBookingOrder +
                    ", resetBookingReason='" + resetBookingReason + '\'' +
                    ", accountBalanceStatus='" + accountBalanceStatus + '\'' +
                    ", accountBalanceTime='" + accountBalanceTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", externalConOrder='" + externalConOrder + '\'' +
                    ", sign='" + sign + '\'' +
                    ", describe='" + describe + '\'' +
                    '}';
        }
    }

}
