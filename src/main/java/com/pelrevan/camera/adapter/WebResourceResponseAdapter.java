package com.pelrevan.camera.adapter;

/**
 * The camera side's name for the app's employees.web.WebResourceResponseAdapter.
 */
public class WebResourceResponseAdapter extends com.pelrevan.camera.employees.web.WebResourceResponseAdapter {
}
