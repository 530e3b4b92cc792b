/*
 * Builds two white 200×100 pictures and opens HomeworkEditActivity on them through its
 * startToActivity launcher. It then draws strokes on the doodle view with synthetic touch events.
 * The test checks that drawing sets a picture's edited bitmap and clearing removes it. It also
 * checks that tapping the strip's third row inserts a canvas, and that finishing returns only the
 * drawn pictures' saved file paths.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.CloudVideoCourseTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.HomeWorkPicAdapter;
import com.pelrevan.camera.entity.HomeworkImgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The homework picture editor: draw on the picked picture, undo it, add a white canvas, save the drawn ones. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkEditTest {

    /**
     * Sends a down, a move and an up event 10 ms apart, with no meta state, which is enough to
     * leave one straight line on the view.
     */
    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void drawnPicturesAreSavedAndAClearedOneIsNot() {
        ArrayList<HomeworkImgEntity> pictures = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The same bitmap object is used as both the resource and the original for each
            // picture.
            Bitmap white = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
            white.eraseColor(0xFFFFFFFF);
            HomeworkImgEntity picture = new HomeworkImgEntity();
            picture.setImageUrl("/upload/page" + i + ".png");
            picture.setResource(white);
            picture.setOriginalBitmap(white);
            pictures.add(picture);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HomeworkEditActivity.startToActivity(caller, pictures, 1, "7", false);
        // The launch intent is read back from the caller's shadow, so the edit screen gets exactly
        // what startToActivity built.
        HomeworkEditActivity edit = Robolectric.buildActivity(HomeworkEditActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = edit.findViewById(R.id.Rv_Imgs);
        List<HomeworkImgEntity> list = ((HomeWorkPicAdapter) strip.getAdapter()).getLists();
        // Two pictures give three strip entries; the third row is the one that adds a canvas
        // further down.
        assertEquals(3, list.size());
        // The doodle view is the container's first child; all strokes go to it, whichever picture
        // is selected.
        View doodle = ((FrameLayout) edit.findViewById(R.id.doodle_container)).getChildAt(0);

        stroke(doodle, 20, 20, 120, 90);
        // The stroke lands on the picture at index 1, the one selected at launch.
        assertNotNull(list.get(1).getBitmapEdit());
        edit.findViewById(R.id.Rb_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing removes the edited bitmap, so this picture is left out when saving.
        assertNull(list.get(1).getBitmapEdit());

        // Selecting picture 0 makes it the target of the next stroke.
        row(strip, 0).performClick();
        edit.findViewById(R.id.Rb_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        stroke(doodle, 30, 30, 150, 120);
        // Tapping the third row inserts a new entry at index 2 marked "add", bringing the list to
        // four.
        row(strip, 2).performClick();
        assertEquals(4, list.size());
        assertEquals("add", list.get(2).getImgType());

        edit.findViewById(R.id.Tv_done).performClick();
        ShadowActivity shadow = shadowOf(edit);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<String> paths = shadow.getResultIntent().getStringArrayListExtra("paths");
        // Only picture 0 keeps a drawing: picture 1 was cleared and the new canvas was never drawn
        // on. So exactly one path comes back, named after the "7" argument and the picture's index
        // 0.
        assertEquals(1, paths.size());
        assertTrue(paths.get(0).endsWith("homework_7_0.png") && new File(paths.get(0)).length() > 0);
        assertTrue(edit.isFinishing());
    }
}
