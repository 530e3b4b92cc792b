/*
 * Holds a list of sign records, each with a sign flag, a rule name, a sign date, start and end
 * times, and two ids. The class has no envelope fields and no logic beyond getters and setters.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class SignRecordEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, not a boolean. Nothing here gives its values a meaning, and it reads 0 when
         * unset.
         */
        private int isSign;
        private String ruleName;
        private long signDate;
        /**
         * timeEnd and timeStart are separate longs, and nothing here checks that the start comes
         * before the end. Both read 0 when unset.
         */
        private long timeEnd;
        private long timeStart;
        /**
         * These ids are ints, unlike the long ids in other entities, and both read 0 when unset.
         */
        private int signDateId;
        private int signTimeId;

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public long getSignDate() {
            return signDate;
        }

        public void setSignDate(long signDate) {
            this.signDate = signDate;
        }

        public long getTimeEnd() {
            return timeEnd;
        }

        public void setTimeEnd(long timeEnd) {
            this.timeEnd = timeEnd;
        }

        public long getTimeStart() {
            return timeStart;
        }

        public void setTimeStart(long timeStart) {
            this.timeStart = timeStart;
        }

        public int getSignDateId() {
            return signDateId;
        }

        public void setSignDateId(int signDateId) {
            this.signDateId = signDateId;
        }

        public int getSignTimeId() {
            return signTimeId;
        }

        public void setSignTimeId(int signTimeId) {
            this.signTimeId = signTimeId;
        }

    }
}
