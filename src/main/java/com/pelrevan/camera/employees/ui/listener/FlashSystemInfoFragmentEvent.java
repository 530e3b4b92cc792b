package com.pelrevan.camera.employees.ui.listener;

/**
 * 系统消息界面切换到前台
 */

public class FlashSystemInfoFragmentEvent {
}
