/*
 * Holds one nested DataBean that pairs a channel string with a token string, set and read through
 * plain accessors.
 */
package com.pelrevan.camera.entity;

public class AgraTokenEntity {
    /**
     * Null until setData is called, so callers check it before reading the channel or the token.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String channel;
        private String token;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

    }
}
