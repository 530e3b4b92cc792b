package com.pelrevan.camera.eventbus;

/**
 * 刷新分享界面头部
 * 动态收藏后
 **/
public class ReflashShareFragmentTop {
}
