/*
 * Holds a paged notice reply. The status fields wrap a DataBean with an int total and a list of
 * ListBean rows. Each row is one notice with an id, title, detail, an attached file name and path,
 * a send time, a sender name, a String state and an int questionnaireId. Only ListBean implements
 * Serializable. So a single notice row can be serialized on its own, while the outer reply and
 * DataBean cannot.
 */
package com.pelrevan.camera.employees.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of common/listUserNotice: one page of the learner's notices.
 */
public class ListNoticeEntity {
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
        private int total;
        /**
         * total is kept apart from list, so code should not assume it equals list.size().
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * All fields of a row are Strings, ints or a long, so serializing a row needs no further
         * Serializable types. A field of any other type added here would also have to be
         * serializable.
         */
        public static class ListBean implements Serializable {
            private int commonNoticeId;
            private String title;
            private String detail;
            /**
             * fileName and filePath are two separate Strings, and either may be null when unset,
             * so each needs its own check.
             */
            private String fileName;
            private String filePath;
            /**
             * A long, so values beyond the int range fit; an unset time reads 0.
             */
            private long gmtSend;
            private String realName;
            private String state;
            /**
             * An int, so an unset questionnaireId reads 0, the same as a real 0.
             */
            private int questionnaireId;

            public int getCommonNoticeId() {
                return commonNoticeId;
            }

            public void setCommonNoticeId(int commonNoticeId) {
                this.commonNoticeId = commonNoticeId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public long getGmtSend() {
                return gmtSend;
            }

            public void setGmtSend(long gmtSend) {
                this.gmtSend = gmtSend;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getQuestionnaireId() {
                return questionnaireId;
            }

            public void setQuestionnaireId(int questionnaireId) {
                this.questionnaireId = questionnaireId;
            }
        }
    }
}
