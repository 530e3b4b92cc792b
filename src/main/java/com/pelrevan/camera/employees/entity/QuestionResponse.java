/*
 * Holds one page of questionnaires: the code, message and success envelope, then a DataBean with a
 * total and a list of ListBean entries. Each entry stores an id, a title, a text flag and a close
 * time. No type checks or converts anything. Unset ints and longs read 0 and unset strings and
 * lists read null.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of common/personalQuestionnaireList: one page of the learner's questionnaires.
 */
public class QuestionResponse {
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
         * Not derived from total; the page's own size is list.size(), so total 12 with 5 entries
         * is a normal state.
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

        public static class ListBean {
            private int commonQuestionnaireId;
            private String title;
            /**
             * A String, not a boolean, so callers must compare its text; it is null when unset.
             */
            private String isQuestion;
            /**
             * 0 when unset, which a reader cannot tell apart from a real value of 0.
             */
            private long gmtClose;

            public int getCommonQuestionnaireId() {
                return commonQuestionnaireId;
            }

            public void setCommonQuestionnaireId(int commonQuestionnaireId) {
                this.commonQuestionnaireId = commonQuestionnaireId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIsQuestion() {
                return isQuestion;
            }

            public void setIsQuestion(String isQuestion) {
                this.isQuestion = isQuestion;
            }

            public long getGmtClose() {
                return gmtClose;
            }

            public void setGmtClose(long gmtClose) {
                this.gmtClose = gmtClose;
            }
        }
    }
}
