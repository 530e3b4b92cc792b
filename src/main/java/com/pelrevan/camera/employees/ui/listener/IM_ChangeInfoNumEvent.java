package com.pelrevan.camera.employees.ui.listener;

/**
 * 信息数量改变
 */

public class IM_ChangeInfoNumEvent {
}
