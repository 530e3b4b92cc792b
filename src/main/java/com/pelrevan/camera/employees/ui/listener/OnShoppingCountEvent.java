package com.pelrevan.camera.employees.ui.listener;

/**
 * Carries no fields: the shopping cart changed, so its count is read again.
 */
public class OnShoppingCountEvent {
}
