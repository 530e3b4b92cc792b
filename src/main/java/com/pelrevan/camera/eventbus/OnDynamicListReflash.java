package com.pelrevan.camera.eventbus;

/**
 * 动态的列表刷新
 */
public class OnDynamicListReflash {
}
