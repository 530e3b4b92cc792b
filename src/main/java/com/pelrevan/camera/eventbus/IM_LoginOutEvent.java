package com.pelrevan.camera.eventbus;

/**
 * IM退出登录
 */
public class IM_LoginOutEvent {
}
