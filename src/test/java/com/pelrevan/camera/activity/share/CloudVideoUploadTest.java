package com.pelrevan.camera.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.R;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import backend.Data;
import backend.StandInServer;

/** A cloud video's file goes up in chunks through common/upload and the video is published with it; a file stored already is published by the check's id. */
@RunWith(RobolectricTestRunner.class)
public class CloudVideoUploadTest {
    private StandInServer server;

    @Before
    public void logIn() throws Exception {
        // A phone's storage is mounted; Robolectric's default "removed" sends the chunks to the host's /system.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StandInServer.start();
        AppConstant.BASE_URL = server.baseUrl();
        Data.School school = server.data.school(1);
        String token = server.data.login(server.data.account("teacher01"), school).token;
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, token)
                .putString(AppConstant.SP_ALLDOMAIN, "https://" + school.domain()).commit();
        EasyHttp.getInstance().setBaseUrl("https://" + school.domain());
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        EasyHttp.getInstance().addCommonHeaders(headers);
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void uploadedVideoIsPublished() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "lesson.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[5000]);
        }
        Data.Ware ware = publish(video, "实验演示视频");
        assertEquals("0", ware.courseWareType);
        assertEquals("mp4", ware.sourceSuffix);
        assertTrue(ware.commonSourceId > 0);
        // The same video picked again is stored already: the check's source id is published.
        assertEquals(ware.commonSourceId, publish(video, "实验演示视频二").commonSourceId);
    }

    /** A video whose chunks fail to go up is told as a failed upload. */
    @Test
    public void failedUploadIsTold() throws Exception {
        server.on("/api/common/upload", req -> {
            throw new StandInServer.Fail("500", "系统繁忙", null);
        });
        File video = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "lesson.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[5000]);
        }
        ShareCreateCouresVideoActivity form = Robolectric.buildActivity(ShareCreateCouresVideoActivity.class,
                new Intent().putExtra("wareType", "0")).setup().get();
        form.findViewById(R.id.share_create_video_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocalMedia picked = new LocalMedia();
        picked.setPath(video.getAbsolutePath());
        picked.setRealPath(video.getAbsolutePath());
        form.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        java.lang.reflect.Field videoId = ShareCreateCouresVideoActivity.class.getDeclaredField("mShareVideoId");
        videoId.setAccessible(true);
        waitFor(() -> {
            try {
                return !"".equals(videoId.get(form));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }

    /** Fills the cloud video form with this video and name, submits it and returns the courseware stored. */
    private Data.Ware publish(File video, String name) throws Exception {
        ShareCreateCouresVideoActivity form = Robolectric.buildActivity(ShareCreateCouresVideoActivity.class,
                new Intent().putExtra("wareType", "0")).setup().get();
        assertEquals("云视频", ((TextView) form.findViewById(R.id.Tv_title)).getText().toString());
        form.findViewById(R.id.share_create_video_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocalMedia picked = new LocalMedia();
        picked.setPath(video.getAbsolutePath());
        picked.setRealPath(video.getAbsolutePath());
        form.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        waitFor(() -> "lesson.mp4".equals(((TextView) form.findViewById(R.id.share_create_video_upload_tv)).getText().toString()));

        ((TextView) form.findViewById(R.id.share_create_video_name)).setText(name);
        // The chunks go up on their own; the form keeps the file's id (a private field) once they are all stored.
        java.lang.reflect.Field videoId = ShareCreateCouresVideoActivity.class.getDeclaredField("mShareVideoId");
        videoId.setAccessible(true);
        waitFor(() -> {
            try {
                return !"".equals(videoId.get(form));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        form.findViewById(R.id.share_create_video_submit).performClick();
        waitFor(form::isFinishing);

        Data.Ware ware = null;
        for (Data.Ware w : server.data.wares) {
            if (name.equals(w.courseWareName)) {
                ware = w;
            }
        }
        assertNotNull(ware);
        return ware;
    }
}
