/*
 * Holds interaction statistics as a list of DataBean entries, one per content kind named by name,
 * each with a total interactCount, six counts by kind of interaction, and a list of ListBean
 * entries giving interactCount per date. Values are only stored; no total is recomputed from its
 * parts and no per-day list is summed, so any check between them is left to the caller.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the interaction statistics per content kind, each with its interactions per day.
 */
public class MediaInteractiveByDateListEntity {
    private String code;
    private String message;
    private boolean success;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * Held as received, not computed: the class never adds the praise, comment, barrage,
         * collect, share and transmit counts, so with praise 3, comment 2 and the rest 0,
         * interactCount still reads whatever value was set.
         */
        private int interactCount;
        private int praiseCount;
        private int commentCount;
        private int barrageCount;
        private int collectCount;
        private int shareCount;
        private int transmitCount;
        /**
         * Per-day breakdown for this kind; its interactCount values are not summed into the field
         * above, so a chart and the total differ whenever the stored numbers do.
         */
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getInteractCount() {
            return interactCount;
        }

        public void setInteractCount(int interactCount) {
            this.interactCount = interactCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getBarrageCount() {
            return barrageCount;
        }

        public void setBarrageCount(int barrageCount) {
            this.barrageCount = barrageCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getTransmitCount() {
            return transmitCount;
        }

        public void setTransmitCount(int transmitCount) {
            this.transmitCount = transmitCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int interactCount;
            /**
             * date is text, not a parsed date, so ordering and gaps between days depend on what
             * the list holds; nothing here fills missing days with zero.
             */
            private String date;

            public int getInteractCount() {
                return interactCount;
            }

            public void setInteractCount(int interactCount) {
                this.interactCount = interactCount;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
