/*
 * Holds one page of source records for a clue as status fields, a DataBean with total and list,
 * and per-record ListBean entries. Each ListBean mixes flat text about the visit (channelType, ip,
 * address, the two user names, operate, busType, busId) with a long gmtStart and one nested
 * BusDescriptionBean holding title, url and serviceId. None of these classes is Serializable and
 * there is no logic; every field stays at its Java default until set.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of a clue's source records: how and through whom the visitor arrived and what they did.
 */
public class ShareClueDetailSourceEntity {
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
         * total is kept apart from list and is never checked against list.size().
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
            // Returns the stored list reference itself, so a caller that edits it edits this
            // entity.
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String channelType;
            /**
             * ip and address are separate strings, and nothing here derives one from the other.
             */
            private String ip;
            private String address;
            private String shareUserName;
            private String refereeUserName;
            /**
             * operate and busType are free strings, not enums, so any value is accepted and
             * comparisons must match the text exactly.
             */
            private String operate;
            private String busType;
            /**
             * busId is a String, unlike relationBusId in ShareDataHomePageEntity, which is a long,
             * so comparing the two needs a conversion.
             */
            private String busId;
            /**
             * gmtStart is a long kept as set; formatting is left to the caller.
             */
            private long gmtStart;
            /**
             * Each record has one nested object, which is null when it was never set, so reading
             * its title or url needs a null check first.
             */
            private BusDescriptionBean busDescription;

            public String getChannelType() {
                return channelType;
            }

            public void setChannelType(String channelType) {
                this.channelType = channelType;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getShareUserName() {
                return shareUserName;
            }

            public void setShareUserName(String shareUserName) {
                this.shareUserName = shareUserName;
            }

            public String getRefereeUserName() {
                return refereeUserName;
            }

            public void setRefereeUserName(String refereeUserName) {
                this.refereeUserName = refereeUserName;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getBusType() {
                return busType;
            }

            public void setBusType(String busType) {
                this.busType = busType;
            }

            public String getBusId() {
                return busId;
            }

            public void setBusId(String busId) {
                this.busId = busId;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public void setGmtStart(long gmtStart) {
                this.gmtStart = gmtStart;
            }

            public BusDescriptionBean getBusDescription() {
                return busDescription;
            }

            public void setBusDescription(BusDescriptionBean busDescription) {
                this.busDescription = busDescription;
            }

            public static class BusDescriptionBean {
                private String title;
                private String url;
                /**
                 * serviceId is a String held alongside url; nothing here ties the two together or
                 * checks either.
                 */
                private String serviceId;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getServiceId() {
                    return serviceId;
                }

                public void setServiceId(String serviceId) {
                    this.serviceId = serviceId;
                }
            }
        }
    }
}
