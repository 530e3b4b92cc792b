/*
 * Carries one string in the public field eventstr, set by the constructor.
 */
package com.pelrevan.camera.eventbus;

/**
 * 主界面刷新-通用
 */
public class MainActivityFlashEvent {
    public String eventstr;

    public MainActivityFlashEvent(String s) {
        eventstr = s;
    }
}
