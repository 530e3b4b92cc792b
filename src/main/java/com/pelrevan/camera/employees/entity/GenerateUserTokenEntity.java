package com.pelrevan.camera.employees.entity;

/**
 * Answer of webchat/generateUserToken: the user's token for a video chat channel.
 */
public class GenerateUserTokenEntity {
    private String code;
    private String message;
    private boolean success;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String channelId;
        private int uid;
        private String token;
    }
}
