/*
 * Pairs a user id with the SurfaceView that SmallAdapter places into that user's tile.
 */
package com.pelrevan.camera.employees.entity;

import android.view.SurfaceView;

public class UserInfo {
    public int uid;

    public SurfaceView view;
}
