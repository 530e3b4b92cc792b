/*
 * Carries a data record whose list holds one entry per submission: the person's real name, head
 * portrait, submit time and user id. There is no status or success field, only data, which is null
 * until set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class ReadHomeworkEntity {
    private DataBean data;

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
            private String realName;
            private String headPortrait;
            /**
             * A long, so values such as 1,700,000,000,000 fit; an int stops at 2,147,483,647.
             */
            private long gmtSubmit;
            /**
             * An int id that reads 0 when absent, so 0 cannot be told apart from a missing value.
             */
            private int userId;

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

            public long getGmtSubmit() {
                return gmtSubmit;
            }

            public void setGmtSubmit(long gmtSubmit) {
                this.gmtSubmit = gmtSubmit;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

        }

    }
}
