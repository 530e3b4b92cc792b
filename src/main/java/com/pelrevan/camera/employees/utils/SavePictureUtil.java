package com.pelrevan.camera.employees.utils;

/**
 * The learner side's name for the app's Util.enlarge.SavePictureUtil.
 */
public class SavePictureUtil {

    public static com.pelrevan.camera.Util.enlarge.SavePictureUtil getInstance() {
        return com.pelrevan.camera.Util.enlarge.SavePictureUtil.getInstance();
    }
}
