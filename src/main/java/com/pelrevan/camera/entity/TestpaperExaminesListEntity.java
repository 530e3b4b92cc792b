/*
 * Keeps a list of entries, one per person, reached as getData().getList(). Each level is null
 * until set, so both need checking before iterating. Each entry carries class, teacher and person
 * names plus a submit time and a user id, and has no logic beyond getters and setters.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class TestpaperExaminesListEntity {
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
            private String className;
            /**
             * gmtSubmit is a long and myUserId an int; when unset they read 0, which cannot be
             * told apart from a sent 0.
             */
            private long gmtSubmit;
            private int myUserId;
            /**
             * Both nickname and realName are kept; which one to show is left to the caller, and
             * either may be null.
             */
            private String nickname;
            private String realName;
            private String teacherName;

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public long getGmtSubmit() {
                return gmtSubmit;
            }

            public void setGmtSubmit(long gmtSubmit) {
                this.gmtSubmit = gmtSubmit;
            }

            public int getMyUserId() {
                return myUserId;
            }

            public void setMyUserId(int myUserId) {
                this.myUserId = myUserId;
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

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

        }

    }
}
