/*
 * Holds a paged list of student accounts. The outer object wraps one DataBean, which carries a
 * total count and a list of ListBean records, one per student account. All state sits in plain
 * mutable fields, read and written through getters and setters with no checks, copying or derived
 * values. The nested toString methods print the whole tree, with each list element printed by its
 * own toString. Fields left unset keep Java defaults: null for strings, lists and the DataBean,
 * and zero or false for primitives.
 */
package com.pelrevan.camera.activity;

import java.util.List;

public class SchoolStudentListEntity {
    /**
     * Prints only the data field. The nested DataBean and its list expand through their own
     * toString methods, and an unset data prints as null.
     */
    @Override
    public String toString() {
        return "SchoolStudentListEntity{" +
                "data=" + data +
                '}';
    }

    /**
     * The single payload object. It is null until setData is called, so callers must check it
     * before reading getData().getList().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, without a copy, so later changes to the passed object show
     * through this entity.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page-level container. total is set on its own and never derived from list.size(), so the two
     * are independent: a total of 120 alongside a 20-entry list is accepted as is.
     */
    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "total=" + total +
                    ", list=" + list +
                    '}';
        }

        private int total;
        /**
         * Null when never set, so a missing list and an empty list are different states for any
         * caller that iterates it.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes elements changes this
         * bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list instance, so edits made to it afterwards show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One student account record. Every property is an independent field and nothing links
         * related ones, such as classIds, classNames and classIdList, so setting one does not
         * update the others.
         */
        public static class ListBean {
            @Override
            public String toString() {
                // Wraps string fields in single quotes and prints numbers, booleans and
                // classIdList bare. A null string therefore appears as 'null', while a null list
                // appears as null.
                return "ListBean{" +
                        "classIds='" + classIds + '\'' +
                        ", creditAccount=" + creditAccount +
                        ", email='" + email + '\'' +
                        ", empCode='" + empCode + '\'' +
                        ", gmtCreate=" + gmtCreate +
                        ", gmtLastLogin=" + gmtLastLogin +
                        ", gmtLogin=" + gmtLogin +
                        ", headPortrait='" + headPortrait + '\'' +
                        ", loginFrequency=" + loginFrequency +
                        ", loginName='" + loginName + '\'' +
                        ", mobilePhone='" + mobilePhone + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", pswdEditable=" + pswdEditable +
                        ", realName='" + realName + '\'' +
                        ", scoreAccount=" + scoreAccount +
                        ", sex='" + sex + '\'' +
                        ", sourceClassName='" + sourceClassName + '\'' +
                        ", sourceGradeName='" + sourceGradeName + '\'' +
                        ", sourceSchoolName='" + sourceSchoolName + '\'' +
                        ", state='" + state + '\'' +
                        ", userId=" + userId +
                        ", userIp='" + userIp + '\'' +
                        ", userLastLoginIp='" + userLastLoginIp + '\'' +
                        ", userSource='" + userSource + '\'' +
                        ", userType='" + userType + '\'' +
                        ", zt='" + zt + '\'' +
                        ", ztEmpCode='" + ztEmpCode + '\'' +
                        ", ztUserCode='" + ztUserCode + '\'' +
                        ", classNames='" + classNames + '\'' +
                        ", classIdList=" + classIdList +
                        '}';
            }

            /**
             * Class membership in string form. It is stored apart from classIdList below, and the
             * two are never kept in step here.
             */
            private String classIds;
            private int creditAccount;
            private String email;
            private String empCode;
            /**
             * The three gmt fields are primitive longs. An unset one reads as 0 rather than null,
             * so a zero value cannot be told apart from a missing one.
             */
            private long gmtCreate;
            private long gmtLastLogin;
            private long gmtLogin;
            private String headPortrait;
            private int loginFrequency;
            private String loginName;
            private String mobilePhone;
            private String nickname;
            /**
             * Defaults to false when never set, and is read through isPswdEditable, the boolean
             * getter form.
             */
            private boolean pswdEditable;
            private String realName;
            /**
             * Stored as a double, so fractional values are kept. An unset value reads as 0.0.
             */
            private double scoreAccount;
            private String sex;
            private String sourceClassName;
            private String sourceGradeName;
            private String sourceSchoolName;
            private String state;
            /**
             * Primitive int, so an absent id reads as 0.
             */
            private int userId;
            private String userIp;
            private String userLastLoginIp;
            private String userSource;
            private String userType;
            private String zt;
            private String ztEmpCode;
            private String ztUserCode;
            private String classNames;
            /**
             * Numeric list of class ids, null until setClassIdList is called.
             */
            private List<Integer> classIdList;

            public String getClassIds() {
                return classIds;
            }

            public void setClassIds(String classIds) {
                this.classIds = classIds;
            }

            public int getCreditAccount() {
                return creditAccount;
            }

            public void setCreditAccount(int creditAccount) {
                this.creditAccount = creditAccount;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEmpCode() {
                return empCode;
            }

            public void setEmpCode(String empCode) {
                this.empCode = empCode;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public long getGmtLastLogin() {
                return gmtLastLogin;
            }

            public void setGmtLastLogin(long gmtLastLogin) {
                this.gmtLastLogin = gmtLastLogin;
            }

            public long getGmtLogin() {
                return gmtLogin;
            }

            public void setGmtLogin(long gmtLogin) {
                this.gmtLogin = gmtLogin;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public int getLoginFrequency() {
                return loginFrequency;
            }

            public void setLoginFrequency(int loginFrequency) {
                this.loginFrequency = loginFrequency;
            }

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public boolean isPswdEditable() {
                return pswdEditable;
            }

            public void setPswdEditable(boolean pswdEditable) {
                this.pswdEditable = pswdEditable;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public double getScoreAccount() {
                return scoreAccount;
            }

            public void setScoreAccount(double scoreAccount) {
                this.scoreAccount = scoreAccount;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getSourceClassName() {
                return sourceClassName;
            }

            public void setSourceClassName(String sourceClassName) {
                this.sourceClassName = sourceClassName;
            }

            public String getSourceGradeName() {
                return sourceGradeName;
            }

            public void setSourceGradeName(String sourceGradeName) {
                this.sourceGradeName = sourceGradeName;
            }

            public String getSourceSchoolName() {
                return sourceSchoolName;
            }

            public void setSourceSchoolName(String sourceSchoolName) {
                this.sourceSchoolName = sourceSchoolName;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            /**
             * The getter for userId is named getMyUserId while its setter is setUserId, so code
             * reading the id must call this name.
             */
            public int getMyUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserIp() {
                return userIp;
            }

            public void setUserIp(String userIp) {
                this.userIp = userIp;
            }

            public String getUserLastLoginIp() {
                return userLastLoginIp;
            }

            public void setUserLastLoginIp(String userLastLoginIp) {
                this.userLastLoginIp = userLastLoginIp;
            }

            public String getUserSource() {
                return userSource;
            }

            public void setUserSource(String userSource) {
                this.userSource = userSource;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getZt() {
                return zt;
            }

            public void setZt(String zt) {
                this.zt = zt;
            }

            public String getZtEmpCode() {
                return ztEmpCode;
            }

            public void setZtEmpCode(String ztEmpCode) {
                this.ztEmpCode = ztEmpCode;
            }

            public String getZtUserCode() {
                return ztUserCode;
            }

            public void setZtUserCode(String ztUserCode) {
                this.ztUserCode = ztUserCode;
            }

            public String getClassNames() {
                return classNames;
            }

            public void setClassNames(String classNames) {
                this.classNames = classNames;
            }

            public List<Integer> getClassIdList() {
                return classIdList;
            }

            /**
             * Stores the given list reference without copying it.
             */
            public void setClassIdList(List<Integer> classIdList) {
                this.classIdList = classIdList;
            }
        }
    }
}
