package com.pelrevan.camera.eventbus;

/**
 * 改变 好友未读消息数量
 */
public class IM_ChangeInfoNumEvent {
}
