/*
 * Holds a ranking as a DataBean with a list of StudyRankListBean rows plus a separate UserInfoBean
 * for one user's own entry. The two row shapes use different types: list rows keep rank and
 * studyTimeLength as ints, while UserInfoBean keeps rank as a String and studyTimeLength as a
 * long.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class StudyRankEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<StudyRankListBean> list;
        private UserInfoBean userInfo;

        public List<StudyRankListBean> getList() {
            return list;
        }

        public void setList(List<StudyRankListBean> list) {
            this.list = list;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {
            private String headPortrait;
            private String nickName;
            /**
             * A String, unlike the int rank of StudyRankListBean. Comparing this entry to list
             * rows needs Integer.parseInt, which throws NumberFormatException on null or
             * non-numeric text.
             */
            private String rank;
            private String realName;
            /**
             * A long, so values above Integer.MAX_VALUE fit here but not in a list row's int
             * field.
             */
            private long studyTimeLength;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public long getStudyTimeLength() {
                return studyTimeLength;
            }

            public void setStudyTimeLength(long studyTimeLength) {
                this.studyTimeLength = studyTimeLength;
            }

        }

    }
}
