package com.pelrevan.camera.employees.ui.listener;

/**
 * 根据不同来源刷新内部分类
 */

public class IM_ReflashInnerClassEvent {
}
