/*
 * Holds a page of clues as status fields, a DataBean with total and list, and per-clue ListBean
 * entries. Each entry has identity, description and avatar text, a long gmtCreate and a String
 * isSubmitForm. The list entries are not Serializable, unlike CustInfoBean in
 * ShareClueDetailEntity, so they cannot be handed on through Java serialization as they stand.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of common/findOwnCluePageList: one page of the clues the promotion brought in.
 */
public class ShareCluesEntity {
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
         * total is independent of list, so paging code must not assume it equals list.size().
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
            // Returns the live list, not a copy; it stays null until setList runs, so loops over
            // it need a null check.
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * clueId is an int here but a String in ShareClueDetailEntity.CustInfoBean, so looking
             * up the details for an entry needs a conversion such as String.valueOf.
             */
            private int clueId;
            /**
             * trafficid is a String id separate from clueId; nothing here links or checks the two.
             */
            private String trafficid;
            private String clueName;
            private String clueEnterprise;
            /**
             * clueDescription and sourceDescription are two separate texts, and no format is
             * enforced on either here.
             */
            private String clueDescription;
            private String sourceDescription;
            private String cluePosition;
            private String clueAvatar;
            /**
             * gmtCreate is a long stored as set, with no conversion.
             */
            private long gmtCreate;
            /**
             * isSubmitForm is a String, not a boolean, so a check on it must compare text; null
             * means the setter never ran.
             */
            private String isSubmitForm;

            public int getClueId() {
                return clueId;
            }

            public void setClueId(int clueId) {
                this.clueId = clueId;
            }

            public String getTrafficid() {
                return trafficid;
            }

            public void setTrafficid(String trafficid) {
                this.trafficid = trafficid;
            }

            public String getClueName() {
                return clueName;
            }

            public void setClueName(String clueName) {
                this.clueName = clueName;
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

            public String getCluePosition() {
                return cluePosition;
            }

            public void setCluePosition(String cluePosition) {
                this.cluePosition = cluePosition;
            }

            public String getClueAvatar() {
                return clueAvatar;
            }

            public void setClueAvatar(String clueAvatar) {
                this.clueAvatar = clueAvatar;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getIsSubmitForm() {
                return isSubmitForm;
            }

            public void setIsSubmitForm(String isSubmitForm) {
                this.isSubmitForm = isSubmitForm;
            }
        }
    }
}
