/*
 * Models a response envelope whose data holds payment totals and four chart lists. Totals are
 * stored as floats through setters, and each getter returns a formatted string with no accessor
 * for the raw float. The two amounts are divided by 100 before formatting, while the order and
 * paid-user counts are formatted as they stand. Any value at or above 10000 after that step is
 * divided by 10000 and given a w suffix. The chart lists are stored and returned by reference and
 * stay null until set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class PayStatisticalEntity {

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
        private float orderSumTotal;
        private float consumerPrice;

        /**
         * Divides the input by 100, then branches on the result. Below 10000, it prints two
         * decimals, so 12345 gives "123.45". At 10000 or more, it divides again by 10000 and
         * prints one decimal with w, so 150000000 becomes 1500000 and prints "150.0w". The w form
         * therefore starts at an input of 1000000. Formatting follows the default locale.
         */
        public String dataToW(float val){
            float lastVal = val / 100;
            String dataStr;
            if(lastVal >= 10000){
                dataStr = String.format("%.1fw", lastVal/10000);
            }else{
                dataStr = String.format("%.2f", lastVal);
            }
            return dataStr;
        }

        /**
         * Follows the same steps as dataToW, except that the w form keeps two decimals: 250000000
         * becomes 2500000 and prints "250.00w", while 12345 prints "123.45".
         */
        public String getOrderSumTotal() {
            float lastVal = this.orderSumTotal / 100;
            String dataStr;
            if(lastVal >= 10000){
                dataStr = String.format("%.2fw", lastVal/10000);
            }else{
                dataStr = String.format("%.2f", lastVal);
            }
            return dataStr;
        }

        public void setOrderSumTotal(float orderSumTotal) {
            this.orderSumTotal = orderSumTotal;
        }

        /**
         * Delegates to dataToW, so this amount shows one decimal in the w form while
         * getOrderSumTotal shows two.
         */
        public String getConsumerPrice() {
            return dataToW(this.consumerPrice);
        }

        public void setConsumerPrice(float consumerPrice) {
            this.consumerPrice = consumerPrice;
        }

        /**
         * Applies no division by 100. 25000 prints "2.5w", and 9999 prints "9999", with values
         * below the threshold rounding half up to a whole number.
         */
        public String getOrderCountTotal() {
            float lastVal = this.orderCountTotal;
            String dataStr;
            if(lastVal >= 10000){
                dataStr = String.format("%.1fw", lastVal/10000);
            }else{
                dataStr = String.format("%.0f", lastVal);
            }
            return dataStr;
        }

        public void setOrderCountTotal(float orderCountTotal) {
            this.orderCountTotal = orderCountTotal;
        }

        /**
         * The w form has no decimals and rounds half up to a whole w, so 34000 gives 3.4 and
         * prints "3w", while 35000 prints "4w".
         */
        public String getPaidUserTotal() {
            float lastVal = this.paidUserTotal;
            String dataStr;
            if(lastVal >= 10000){
                dataStr = String.format("%.0fw", lastVal/10000);
            }else{
                dataStr = String.format("%.0f", lastVal);
            }
            return dataStr;
        }

        public void setPaidUserTotal(float paidUserTotal) {
            this.paidUserTotal = paidUserTotal;
        }

        /**
         * These fields are declared after their accessors, and both default to 0, which formats as
         * "0".
         */
        private float orderCountTotal;

        private float paidUserTotal;

        public List<ListDataBean> getPaidUserChart() {
            return paidUserChart;
        }

        public void setPaidUserChart(List<ListDataBean> paidUserChart) {
            this.paidUserChart = paidUserChart;
        }

        public List<ListDataBean> getConsumerPriceChart() {
            return consumerPriceChart;
        }

        public void setConsumerPriceChart(List<ListDataBean> consumerPriceChart) {
            this.consumerPriceChart = consumerPriceChart;
        }

        public List<ListDataBean> getOrderCountChart() {
            return orderCountChart;
        }

        public void setOrderCountChart(List<ListDataBean> orderCountChart) {
            this.orderCountChart = orderCountChart;
        }

        public List<ListDataBean> getPayAmountChart() {
            return payAmountChart;
        }

        public void setPayAmountChart(List<ListDataBean> payAmountChart) {
            this.payAmountChart = payAmountChart;
        }

        /**
         * The chart lists default to null, not empty lists. The getters hand back the stored
         * reference, so callers share and can mutate the same list.
         */
        private List<ListDataBean> paidUserChart;

        private List<ListDataBean> consumerPriceChart;

        private List<ListDataBean> orderCountChart;

        private List<ListDataBean> payAmountChart;
    }
}
