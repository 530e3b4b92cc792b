package com.pelrevan.camera.eventbus;

/**
 * 刚改变 对好友
 */
public class IM_ReflashDealFriendEvent {
}
