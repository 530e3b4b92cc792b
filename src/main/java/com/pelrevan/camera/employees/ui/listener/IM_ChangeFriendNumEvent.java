package com.pelrevan.camera.employees.ui.listener;

/**
 * 新朋友数量改变
 */

public class IM_ChangeFriendNumEvent {
}
