/*
 * Holds a reply envelope of code, message and success flag around a DataBean with a list of
 * ListBean clues. Each clue carries a long id, a creation time and six display strings: avatar,
 * name, position, enterprise, description and source description. There is no total or next-page
 * flag, so the page alone does not tell whether more clues exist.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of one page of the clue list: per clue its id, avatar, name, position, enterprise, description and creation time.
 */
public class FindCluePageDataEntity {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * A long, unlike the int ids of other beans here. Casting it to int keeps only the low
             * 32 bits, so an id of 4294967297 would become 1.
             */
            private long clueId;
            /**
             * clueAvatar is kept as the String it was given; nothing here checks its form.
             */
            private String clueAvatar;
            private String clueName;
            private String cluePosition;
            private String clueEnterprise;
            private String clueDescription;
            /**
             * sourceDescription is separate from clueDescription. The getters never fall back from
             * one to the other, so each may be null on its own.
             */
            private String sourceDescription;
            /**
             * Held as a long and passed through unchanged by the setter.
             */
            private long gmtCreate;

            public long getClueId() {
                return clueId;
            }

            public void setClueId(long clueId) {
                this.clueId = clueId;
            }

            public String getClueAvatar() {
                return clueAvatar;
            }

            public void setClueAvatar(String clueAvatar) {
                this.clueAvatar = clueAvatar;
            }

            public String getClueName() {
                return clueName;
            }

            public void setClueName(String clueName) {
                this.clueName = clueName;
            }

            public String getCluePosition() {
                return cluePosition;
            }

            public void setCluePosition(String cluePosition) {
                this.cluePosition = cluePosition;
            }

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public void setClueEnterprise(String clueEnterprise) {
                this.clueEnterprise = clueEnterprise;
            }

            public String getClueDescription() {
                return clueDescription;
            }

            public void setClueDescription(String clueDescription) {
                this.clueDescription = clueDescription;
            }

            public String getSourceDescription() {
                return sourceDescription;
            }

            public void setSourceDescription(String sourceDescription) {
                this.sourceDescription = sourceDescription;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }
        }
    }
}
