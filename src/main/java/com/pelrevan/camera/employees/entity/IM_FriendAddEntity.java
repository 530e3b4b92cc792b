/*
 * Holds a paged reply of requesting users. The status fields wrap a DataBean with an int total and
 * a list of ListBean rows. Each row gives the user's ids, names, headPortrait, reason and an int
 * dealresult. Callers read getData().getList() and take each row's fields. Nothing here ties total
 * to the list size or checks any value.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of user/im/myApplierList: the friend requests sent to the user.
 */
public class IM_FriendAddEntity {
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
         * total is stored apart from list, so code should not assume it equals list.size(). Both
         * are unset (0 and null) until filled.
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
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * userId and fromUserId are two separate Strings, so one row can hold different values
             * in each. Comparing ids needs equals.
             */
            private String userId;
            private String userName;
            /**
             * nickname and realName are kept separately, and either may be null when unset, so a
             * display name has to pick between them.
             */
            private String nickname;
            private String realName;
            private String headPortrait;
            private String reason;
            /**
             * dealresult is an int, so an unset value reads 0 and is not told apart from a real 0.
             */
            private int dealresult;
            private String fromUserId;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public int getDealresult() {
                return dealresult;
            }

            public void setDealresult(int dealresult) {
                this.dealresult = dealresult;
            }
        }
    }
}
