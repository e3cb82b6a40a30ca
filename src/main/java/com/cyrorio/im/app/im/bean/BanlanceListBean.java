/*
 * Describes one page of wallet bookings. The outer object has the page flag and a list of ListBean
 * rows, and dataType marks each row as a detail line or a monthly summary. All values are stored
 * as given, with no checks or conversion.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;
import java.util.List;

/**
 * Booking list of the wallet (queryBookList, getMyIncomeBookingList). isMore > 0 means another page exists.
 */
public class BanlanceListBean extends Root {
    /**
     * Defaults to 0 when never set, which reads as no further page.
     */
    private int isMore;
    private List<ListBean> list;

    public int getIsMore() {
        return isMore;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, unlike the trip list's inner classes, so rows can be made without an
     * enclosing bean.
     */
    public static class ListBean {
        private int dataType; // 1 明细, 2 月汇总
        private String bookingTime;
        private String transactionType;
        /**
         * A String even though its codes are numbers, so compare with "1", "2" or "3", not with
         * int values.
         */
        private String debitCreditDirection; // 1 支出, 2 收入, 3 汇总
        /**
         * Amounts are Strings and may be null; parse them, e.g. new BigDecimal("12.50"), before
         * adding or comparing.
         */
        private String debitAmount;
        private String creditAmount;

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(String bookingTime) {
            this.bookingTime = bookingTime;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public String getDebitCreditDirection() {
            return debitCreditDirection;
        }

        public void setDebitCreditDirection(String debitCreditDirection) {
            this.debitCreditDirection = debitCreditDirection;
        }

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
    }
}
