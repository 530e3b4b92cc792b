/*
 * Wraps a reply of code, message, success flag and timestamp around one page of recharge records:
 * total counts all records, and list holds this page. Each record keeps its time, state, payment
 * type, flow and class-time amounts with their balances, a count with its balance, a price and an
 * amount. All are kept as received, with no cross-check between them.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of order/pay/flowRechargeList and school/listSmsRechargeWithPage: one page of recharge records.
 */
public class RechargeListEntity {
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static class DataBean {
        /**
         * A total across all pages. With total 45 and pages of 10, there are 5 pages, and the last
         * holds 5 records.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private long gmtCreate;
            /**
             * The state is a String, so its values are not limited here; it is null when unset.
             */
            private String state;
            /**
             * The name keeps its spelling. The accessors are getPaymenType and setPaymenType, so
             * the bean property is paymenType.
             */
            private String paymenType;
            /**
             * The flow amounts are longs while the class-time and count fields are ints, so only
             * the flow values can go past 2,147,483,647.
             */
            private long cdnFlow;
            private long balanceCdnFlow;
            private int classTime;
            /**
             * Spelled balanceClssTime, with matching accessors; code that reads this value must
             * use that exact name.
             */
            private int balanceClssTime;
            /**
             * count and smsBalance are plain ints read as given; each is 0 when absent.
             */
            private int count;
            private int smsBalance;
            /**
             * price and amountMoney are two separate ints. Nothing here derives one from the other
             * or checks either against count.
             */
            private int price;
            private int amountMoney;

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getPaymenType() {
                return paymenType;
            }

            public void setPaymenType(String paymenType) {
                this.paymenType = paymenType;
            }

            public long getCdnFlow() {
                return cdnFlow;
            }

            public void setCdnFlow(long cdnFlow) {
                this.cdnFlow = cdnFlow;
            }

            public long getBalanceCdnFlow() {
                return balanceCdnFlow;
            }

            public void setBalanceCdnFlow(long balanceCdnFlow) {
                this.balanceCdnFlow = balanceCdnFlow;
            }

            public int getClassTime() {
                return classTime;
            }

            public void setClassTime(int classTime) {
                this.classTime = classTime;
            }

            public int getBalanceClssTime() {
                return balanceClssTime;
            }

            public void setBalanceClssTime(int balanceClssTime) {
                this.balanceClssTime = balanceClssTime;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getSmsBalance() {
                return smsBalance;
            }

            public void setSmsBalance(int smsBalance) {
                this.smsBalance = smsBalance;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getAmountMoney() {
                return amountMoney;
            }

            public void setAmountMoney(int amountMoney) {
                this.amountMoney = amountMoney;
            }

        }

    }

}
