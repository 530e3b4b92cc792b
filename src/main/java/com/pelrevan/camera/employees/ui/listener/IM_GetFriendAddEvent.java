/*
 * Empty marker type; it carries nothing, and only its posting matters.
 */
package com.pelrevan.camera.employees.ui.listener;

public class IM_GetFriendAddEvent {
}
