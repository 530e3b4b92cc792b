/*
 * Wraps one nested record that holds a source path and its length. The outer object carries only
 * that record, which stays null until setData is called.
 */
package com.pelrevan.camera.entity;

public class MyRecordChatEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so lengths above 2,147,483,647 cannot be held here.
         */
        private int sourceLength;
        private String sourcePath;

        public int getSourceLength() {
            return sourceLength;
        }

        public void setSourceLength(int sourceLength) {
            this.sourceLength = sourceLength;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

    }
}
