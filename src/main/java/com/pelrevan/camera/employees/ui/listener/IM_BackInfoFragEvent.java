/*
 * Empty marker type whose arrival alone is the signal, with no data.
 */
package com.pelrevan.camera.employees.ui.listener;

public class IM_BackInfoFragEvent {
}
