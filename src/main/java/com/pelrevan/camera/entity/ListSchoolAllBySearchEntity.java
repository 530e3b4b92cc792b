package com.pelrevan.camera.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the schools a search found.
 */
public class ListSchoolAllBySearchEntity {
    private String code;
    private String message;
    private boolean success;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int schoolId;
            private String schoolName;
            private String cover;
            private String headPortrait;
            private String introduce;
            private String topLevelDomain;
            private String secondLevelDomain;
            private long createTimeStamp;

            public int getSchoolId() {
                return schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getCover() {
                return cover;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getTopLevelDomain() {
                return topLevelDomain;
            }

            public String getSecondLevelDomain() {
                return secondLevelDomain;
            }

            public long getCreateTimeStamp() {
                return createTimeStamp;
            }
        }
    }
}
