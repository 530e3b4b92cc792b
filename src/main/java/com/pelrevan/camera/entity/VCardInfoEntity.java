/*
 * Models a card-info response as plain mutable beans. The outer object holds a result code, a
 * message, a success flag and a timestamp around a DataBean. That DataBean pairs an AttachmentBean
 * of voice, photo and video lists with a VCardInfoBean of card, profile and statistics fields.
 * Nearly every member is a field with a getter and setter, with no shared state and no required
 * call order. The exceptions are the user mobile, address and email getters: each looks up a
 * matching entry in the card's contact list and writes what it finds back into its own field
 * before returning it.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * The class never derives success from code or code from success; each getter returns only what
 * was last set, with false, null and 0 as the starting values.
 */
public class VCardInfoEntity {

    private String code;
    /**
     * data stays null until setData is called, so a chain such as getData().getVCardInfo() needs a
     * null check on the first step.
     */
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * timeStamp is a raw long with no unit fixed by this class; it reads 0 until set.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static class DataBean {

        private AttachmentBean attachment;
        /**
         * vCardInfo is null until setVCardInfo is called, just like attachment above it.
         */
        private VCardInfoBean vCardInfo;

        public AttachmentBean getAttachment() {
            return attachment;
        }

        public void setAttachment(AttachmentBean attachment) {
            this.attachment = attachment;
        }

        public VCardInfoBean getVCardInfo() {
            return vCardInfo;
        }

        public void setVCardInfo(VCardInfoBean vCardInfo) {
            this.vCardInfo = vCardInfo;
        }

        public static class AttachmentBean {
            /**
             * The three attachment lists default to null rather than empty, so "never set" and
             * "set to an empty list" stay distinguishable. Each setter stores the list reference
             * it is given, so later changes to that list show through the getter.
             */
            private List<VoiceBean> voice;
            private List<CardPhotoBean> photo;
            private List<CardVideoBean> video;

            public List<VoiceBean> getVoice() {
                return voice;
            }

            public void setVoice(List<VoiceBean> voice) {
                this.voice = voice;
            }

            public List<CardPhotoBean> getPhoto() {
                return photo;
            }

            public void setPhoto(List<CardPhotoBean> photo) {
                this.photo = photo;
            }

            public List<CardVideoBean> getVideo() {
                return video;
            }

            public void setVideo(List<CardVideoBean> video) {
                this.video = video;
            }


            public static class VoiceBean {

                private String attachType;
                private String cover;
                /**
                 * sourceId is a primitive int, so a value that was never set reads 0 and cannot be
                 * told apart from a real id of 0.
                 */
                private int sourceId;
                private String sourcePath;
                private String title;

                public String getAttachType() {
                    return attachType;
                }

                public void setAttachType(String attachType) {
                    this.attachType = attachType;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public int getSourceId() {
                    return sourceId;
                }

                public void setSourceId(int sourceId) {
                    this.sourceId = sourceId;
                }

                public String getSourcePath() {
                    return sourcePath;
                }

                public void setSourcePath(String sourcePath) {
                    this.sourcePath = sourcePath;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        public static class VCardInfoBean {

            /**
             * The String fields from here down start as "" rather than null, so a fresh bean
             * returns "" from their getters. A setter can still store null, so callers may see
             * either.
             */
            private String avatar = "";
            private String birthdayStr = "";
            private String sex = "";
            private String introduce = "";
            private String cacheVersionNo = "";
            private String cardBackId = "";
            private String cardBackPath = "";
            private String cardFaceId = "";
            private String cardFacePath = "";
            private String cardName = "";
            private String cityCode = "";
            private String enterprise = "";
            private String industry = "";
            private String industryName = "";
            private String identity = "";
            /**
             * The int rates and counters default to 0, and their setters accept any int, negative
             * or out of range, with no clamping.
             */
            private int finishRate;
            private int beatRate;
            /**
             * isImageCard is an int rather than a boolean; the setter stores any int value, and
             * nothing in this class reads it.
             */
            private int isImageCard;
            private String mobilePhone = "";
            private int newlyViewCount;
            private String position = "";
            private int praiseCount;
            private String shareTitle = "";
            private String state = "";
            private int viewPersonCount;
            private String visitingCardIdStr = "";
            private String wxAccount = "";
            /**
             * contactList is null until set. The mobile, address and email getters treat a null
             * list the same as a list with no matching entry.
             */
            private List<ContactListBean> contactList;
            /**
             * visitorAvatarList has no initializer and stays null until setVisitorAvatarList is
             * called.
             */
            private List<String> visitorAvatarList;
            /**
             * userMobile, userAddress and userEmail act as caches. Their getters overwrite them
             * from contactList whenever a matching contact exists. So a value passed to the setter
             * survives only while the list holds no entry of that type.
             */
            private String userMobile = "";
            private String userAddress = "";
            private String userEmail = "";

            public String getLayoutImage() {
                return layoutImage;
            }

            public void setLayoutImage(String layoutImage) {
                this.layoutImage = layoutImage;
            }

            /**
             * layout starts as "0" rather than "", so a bean whose layout was never set reads "0".
             * The two layout image fields start as "".
             */
            private String layoutImage = "";
            private String layoutImageAvatar = "";
            private String layout = "0";

            public String getLayout() {
                return layout;
            }

            public void setLayout(String layout) {
                this.layout = layout;
            }

            public String getLayoutImageAvatar() {
                return layoutImageAvatar;
            }

            public void setLayoutImageAvatar(String layoutImageAvatar) {
                this.layoutImageAvatar = layoutImageAvatar;
            }

            /**
             * Walks contactList in order, and the first entry whose contactType is "mobile" wins.
             * Its contactVal, even if null, is stored into userMobile and returned. For example,
             * with entries [email a, mobile b, mobile c] it returns b and userMobile becomes b.
             * With a null list or no match, it returns the current userMobile. That can be a value
             * cached by an earlier call even after the list has changed. A null element in the
             * list throws NullPointerException.
             */
            public String getUserMobile() {
                if (contactList != null) {
                    for (ContactListBean contactListBean : contactList) {
                        // The literal sits on the left of equals, so an entry whose contactType is
                        // null is skipped rather than throwing.
                        if ("mobile".equals(contactListBean.getContactType())) {
                            userMobile = contactListBean.getContactVal();
                            return userMobile;
                        }
                    }
                }
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            /**
             * Same lookup as getUserMobile but for contactType "address": the first match is
             * cached into userAddress and returned. Otherwise the stored value is returned.
             */
            public String getUserAddress() {
                if (contactList != null) {
                    for (ContactListBean contactListBean : contactList) {
                        if ("address".equals(contactListBean.getContactType())) {
                            userAddress = contactListBean.getContactVal();
                            return userAddress;
                        }
                    }
                }
                return userAddress;
            }

            public void setUserAddress(String userAddress) {
                this.userAddress = userAddress;
            }

            /**
             * Same lookup for contactType "email": the first match is cached into userEmail and
             * returned. Otherwise the stored value is returned.
             */
            public String getUserEmail() {
                if (contactList != null) {
                    for (ContactListBean contactListBean : contactList) {
                        if ("email".equals(contactListBean.getContactType())) {
                            userEmail = contactListBean.getContactVal();
                            return userEmail;
                        }
                    }
                }
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }

            public String getShareQrImage() {
                return shareQrImage;
            }

            public void setShareQrImage(String shareQrImage) {
                this.shareQrImage = shareQrImage;
            }

            /**
             * Unlike the neighbouring String fields, shareQrImage has no initializer, so its
             * getter returns null until the setter is called.
             */
            private String shareQrImage;

            public String getWxAccount() {
                return wxAccount;
            }

            public void setWxAccount(String wxAccount) {
                this.wxAccount = wxAccount;
            }

            public int getFinishRate() {
                return finishRate;
            }

            public void setFinishRate(int finishRate) {
                this.finishRate = finishRate;
            }

            public int getBeatRate() {
                return beatRate;
            }

            public void setBeatRate(int beatRate) {
                this.beatRate = beatRate;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            /**
             * labelList has no initializer and is null until setLabelList supplies a list.
             */
            private List<String> labelList;

            public String getBirthdayStr() {
                return birthdayStr;
            }

            public void setBirthdayStr(String birthdayStr) {
                this.birthdayStr = birthdayStr;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public List<String> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<String> labelList) {
                this.labelList = labelList;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCacheVersionNo() {
                return cacheVersionNo;
            }

            public void setCacheVersionNo(String cacheVersionNo) {
                this.cacheVersionNo = cacheVersionNo;
            }

            public String getCardBackId() {
                return cardBackId;
            }

            public void setCardBackId(String cardBackId) {
                this.cardBackId = cardBackId;
            }

            public String getCardBackPath() {
                return cardBackPath;
            }

            public void setCardBackPath(String cardBackPath) {
                this.cardBackPath = cardBackPath;
            }

            public String getCardFaceId() {
                return cardFaceId;
            }

            public void setCardFaceId(String cardFaceId) {
                this.cardFaceId = cardFaceId;
            }

            public String getCardFacePath() {
                return cardFacePath;
            }

            public void setCardFacePath(String cardFacePath) {
                this.cardFacePath = cardFacePath;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getEnterprise() {
                return enterprise;
            }

            public void setEnterprise(String enterprise) {
                this.enterprise = enterprise;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public int getIsImageCard() {
                return isImageCard;
            }

            public void setIsImageCard(int isImageCard) {
                this.isImageCard = isImageCard;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public int getNewlyViewCount() {
                return newlyViewCount;
            }

            public void setNewlyViewCount(int newlyViewCount) {
                this.newlyViewCount = newlyViewCount;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getViewPersonCount() {
                return viewPersonCount;
            }

            public void setViewPersonCount(int viewPersonCount) {
                this.viewPersonCount = viewPersonCount;
            }

            public String getVisitingCardIdStr() {
                return visitingCardIdStr;
            }

            public void setVisitingCardIdStr(String visitingCardIdStr) {
                this.visitingCardIdStr = visitingCardIdStr;
            }

            public List<ContactListBean> getContactList() {
                return contactList;
            }

            public void setContactList(List<ContactListBean> contactList) {
                this.contactList = contactList;
            }

            public List<String> getVisitorAvatarList() {
                return visitorAvatarList;
            }

            public void setVisitorAvatarList(List<String> visitorAvatarList) {
                this.visitorAvatarList = visitorAvatarList;
            }

            /**
             * contactType is compared case-sensitively against the exact literals "mobile",
             * "address" and "email" by the user getters. An entry typed "Mobile" or " email" is
             * ignored by them.
             */
            public static class ContactListBean {

                private String contactType;
                private String contactVal;

                public int getIsDefault() {
                    return isDefault;
                }

                public void setIsDefault(int isDefault) {
                    this.isDefault = isDefault;
                }

                /**
                 * isDefault defaults to 0. The contact getters never consult it, so an entry
                 * flagged as default still loses to an earlier entry of the same type.
                 */
                private int isDefault;

                public String getContactType() {
                    return contactType;
                }

                public void setContactType(String contactType) {
                    this.contactType = contactType;
                }

                public String getContactVal() {
                    return contactVal;
                }

                public void setContactVal(String contactVal) {
                    this.contactVal = contactVal;
                }


            }
        }
    }
}
