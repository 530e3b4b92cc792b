/*
 * Builds a picture-and-text courseware entity by hand and starts the page activity with it as the
 * courseDetailEntity extra. It then checks the title bar and the web view's last load: a page on
 * the session school's domain with the courseware id 7 as cwid and the course id 3 as courseId,
 * requested with the stored token as a header.
 */
package com.pelrevan.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A picture-and-text courseware opens its page of the school's site, logged in. */
@RunWith(RobolectricTestRunner.class)
public class PicAndTextCourseTest {
    private HomeSession session;

    @Before
    public void logIn() throws Exception {
        // Each test gets a fresh login, which stop() ends.
        session = HomeSession.logIn("teacher01", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void pageOfTheCoursewareOpens() {
        CourseWareInfoEntity entity = new CourseWareInfoEntity();
        CourseWareInfoEntity.DataBean data = new CourseWareInfoEntity.DataBean();
        data.setCourseWareId(7);
        data.setCourseId(3);
        data.setCourseWareName("图文：古诗三首");
        // The type is set as the string 10; the loaded address is checked for the two ids only.
        data.setCourseWareType("10");
        entity.setData(data);
        H5PicAndTextCourseActivity page = Robolectric.buildActivity(H5PicAndTextCourseActivity.class,
                new Intent().putExtra("courseDetailEntity", entity)).setup().get();

        assertEquals("图文：古诗三首", HomeSession.text(page, R.id.lefttitle_title));
        WebView web = page.findViewById(R.id.mywebview);
        assertEquals("https://" + session.school.domain() + "/views/wap/course_wap.html?cwid=7&courseId=3",
                shadowOf(web).getLastLoadedUrl());
        // The token header must match the one the login stored in the app's preferences, so the
        // page opens as the logged-in teacher.
        assertEquals(MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""),
                shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
    }
}
