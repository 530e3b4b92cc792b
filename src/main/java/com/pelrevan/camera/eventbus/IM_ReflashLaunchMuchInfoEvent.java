/*
 * Passes one string through its public field eventstr, which any code may reassign.
 */
package com.pelrevan.camera.eventbus;

/**
 * 刚办 刷新最新信息
 */
public class IM_ReflashLaunchMuchInfoEvent {
    public String eventstr;

    public IM_ReflashLaunchMuchInfoEvent(String s) {
        eventstr = s;
    }
}
