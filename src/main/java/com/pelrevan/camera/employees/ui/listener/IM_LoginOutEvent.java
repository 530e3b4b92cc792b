package com.pelrevan.camera.employees.ui.listener;

/**
 * 登录被踢
 */

public class IM_LoginOutEvent {
}
