package com.pelrevan.camera.employees.entity;

/**
 * A video chat channel's information; VideoChatActivity keeps one, which nothing fills yet.
 */
public class RtcChannelInfoEntity {

    public static class DataBean {
    }
}
