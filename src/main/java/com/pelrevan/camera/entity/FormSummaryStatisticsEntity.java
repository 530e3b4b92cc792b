/*
 * Holds a reply envelope of code, message and success flag around a DataBean that carries an
 * overall conversion rate and a list of ListBean rows, each a name, a count and its own conversion
 * rate. The overall rate is a double while each row's rate is a String, so the two can only be
 * compared after parsing the row value, for example with Double.parseDouble.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the form totals: per form its name and submit count, and the overall conversion rate.
 */
public class FormSummaryStatisticsEntity {
    private String code;
    private String message;
    private boolean success;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A double that reads 0.0 when never set, which looks the same as a real zero rate.
         */
        private double conversionRate;
        private List<ListBean> list;

        public double getConversionRate() {
            return conversionRate;
        }

        public void setConversionRate(double conversionRate) {
            this.conversionRate = conversionRate;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String name;
            private long count;
            /**
             * Text as given: Double.parseDouble("0.25") gives 0.25, but a value with a percent
             * sign would throw NumberFormatException.
             */
            private String conversionRate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getCount() {
                return count;
            }

            public void setCount(long count) {
                this.count = count;
            }

            public String getConversionRate() {
                return conversionRate;
            }

            public void setConversionRate(String conversionRate) {
                this.conversionRate = conversionRate;
            }
        }
    }
}
