package com.pelrevan.camera.employees.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The learner side's name for the app's Util.AppTools, plus opening a document course.
 */
public class AppTools extends com.pelrevan.camera.Util.AppTools {

    /**
     * Opens a document course (文档课) in the learner side's document viewer; the bundle carries
     * its "courseDetailEntity". finish true closes the current screen.
     */
    public static void GoToWdk(Context context, Bundle bundle, boolean finish) {
        Intent intent = new Intent().setClassName(context, "com.pelrevan.camera.employees.ui.activity.DocCourDialogActivity2");
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
