package com.pelrevan.camera.employees.ui.listener;

/**
 * 学习中心界面切换到前台
 */

public class LearnningCenterEvent {
}
