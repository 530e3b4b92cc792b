/*
 * Wraps a list of item counts in the usual envelope, reached as getData().getList(); each entry
 * pairs an item text with an int count. Data and the list start null, so both need a check before
 * looping.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/operate/getItemTriggerCountList.
 */
public class TriggeringEventEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String itemText;
            /**
             * triggerCount is an int here, so entries can be ranked directly, while the same-named
             * field in TopTriggerBusEntity is a String and needs parsing. With counts 9 and 10,
             * the ints order 9 before 10, while the strings would put "10" first.
             */
            private int triggerCount;

            public String getItemText() {
                return itemText;
            }

            public void setItemText(String itemText) {
                this.itemText = itemText;
            }

            public int getTriggerCount() {
                return triggerCount;
            }

            public void setTriggerCount(int triggerCount) {
                this.triggerCount = triggerCount;
            }
        }
    }
}
