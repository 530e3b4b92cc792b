package com.pelrevan.camera.eventbus;

/**
 * 接到@消息，返回最新消息瀑布段
 */
public class IM_BackInfoFragEvent {


}
