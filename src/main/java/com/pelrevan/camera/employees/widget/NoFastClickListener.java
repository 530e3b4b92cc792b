package com.pelrevan.camera.employees.widget;

/**
 * The learner side's name for the app's customview.NoFastClickListener.
 */
public abstract class NoFastClickListener extends com.pelrevan.camera.customview.NoFastClickListener {
}
