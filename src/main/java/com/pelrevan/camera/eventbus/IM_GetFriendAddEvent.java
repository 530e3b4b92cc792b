package com.pelrevan.camera.eventbus;

/**
 * 接到好友 添加请求
 */
public class IM_GetFriendAddEvent {
}
