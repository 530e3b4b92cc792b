/*
 * Three counts sit in a data wrapper, with none of the code, message or success fields the operate
 * answers carry. Callers read them through getData() after checking it is not null, since data
 * starts as null.
 */
package com.pelrevan.camera.entity;

public class TestPaperTypeNumEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The counts are primitive ints, so a count that was never set reads 0, the same as a real
         * zero.
         */
        private int checkedCount;
        private int unCheckedCount;
        private int unSubmittedCount;

        public int getCheckedCount() {
            return checkedCount;
        }

        public void setCheckedCount(int checkedCount) {
            this.checkedCount = checkedCount;
        }

        public int getUnCheckedCount() {
            return unCheckedCount;
        }

        public void setUnCheckedCount(int unCheckedCount) {
            this.unCheckedCount = unCheckedCount;
        }

        public int getUnSubmittedCount() {
            return unSubmittedCount;
        }

        public void setUnSubmittedCount(int unSubmittedCount) {
            this.unSubmittedCount = unSubmittedCount;
        }

    }
}
