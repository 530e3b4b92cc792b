/*
 * Holds a nested DataBean with one int id, read through getData().getCommonSourceId(); getData()
 * is null until set, and the id reads 0 when never set.
 */
package com.pelrevan.camera.entity;

public class AnswerAudioEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int commonSourceId;

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public void setCommonSourceId(int commonSourceId) {
            this.commonSourceId = commonSourceId;
        }

    }
}
