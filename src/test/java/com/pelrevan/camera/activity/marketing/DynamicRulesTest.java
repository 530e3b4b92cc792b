package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.row;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.pelrevan.camera.MineSession;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.SquareOneDyanmicBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInServer;

/** The dynamics' rules: a comment is kept under the commenter's name, and shown on a post that had none, where it can be deleted at once; a second tap on like takes the like back; one's own post is deleted from "my dynamics"; the square shows only posts shared to it, a person's page only theirs; a chosen picture is uploaded with the post, once also when publish is tapped again after a failed try; a picture that fails to compress or upload, or a refused post, closes the waiting dialog with a message; leaving the form while a picture uploads publishes nothing. */
@RunWith(RobolectricTestRunner.class)
public class DynamicRulesTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void commentAndLikeTakenBack() throws Exception {
        DynamicCompanyActivity company = Robolectric.buildActivity(DynamicCompanyActivity.class).setup().get();
        RecyclerView list = company.findViewById(R.id.recyc_dynamic);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        row(list, 1).findViewById(R.id.tv_open).performClick();
        company.findViewById(R.id.ll_comment).performClick();
        Dialog input = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            input = shown.findViewById(R.id.edit_custom) != null ? shown : input;
        }
        ((EditText) input.findViewById(R.id.edit_custom)).setText("周六几点开放？");
        input.findViewById(R.id.tv_send).performClick();
        JsonArray comments = session.server.data.squares.get(0).getAsJsonArray("commentList");
        waitUntil(() -> comments.size() == 2);
        assertEquals("王老师", comments.get(1).getAsJsonObject().get("realName").getAsString());

        JsonArray praises = session.server.data.squares.get(0).getAsJsonArray("praises");
        assertEquals(1, praises.size());
        row(list, 1).findViewById(R.id.tv_open).performClick();
        company.findViewById(R.id.ll_like).performClick();
        waitUntil(() -> praises.size() == 0);
    }

    /** The detail screen of the post with no comments or likes, once a comment typed on it is kept. */
    private DynamicDetailActivity detailWithComment(String text) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("dynamicbean", new Gson().fromJson(session.server.data.squares.get(1), SquareOneDyanmicBean.class));
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.tv_open).performClick();
        detail.findViewById(R.id.ll_comment).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_custom)).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        JsonArray comments = session.server.data.squares.get(1).getAsJsonArray("commentList");
        waitUntil(() -> comments.size() == 1);
        return detail;
    }

    @Test
    public void aFirstCommentOnAQuietPostIsShown() throws Exception {
        DynamicDetailActivity detail = detailWithComment("下次公开课是哪天？");
        waitUntil(() -> detail.findViewById(R.id.ll_likecommentlist).getVisibility() == View.VISIBLE);
        assertTrue(rows(detail.findViewById(R.id.recyc_comment)).contains("下次公开课是哪天？"));
    }

    @Test
    public void aCommentJustPostedCanBeDeleted() throws Exception {
        DynamicDetailActivity detail = detailWithComment("写错了");
        waitUntil(() -> detail.bean.getCommentList().size() == 1 && detail.bean.getCommentList().get(0).getSquareCommentId() != 0);
        RecyclerView list = detail.findViewById(R.id.recyc_comment);
        row(list, 0).findViewById(R.id.tv_comment).performLongClick();
        detail.findViewById(R.id.tv_delete_comment).performClick();
        waitUntil(() -> session.server.data.squares.get(1).getAsJsonArray("commentList").size() == 0);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void ownPostIsDeletedFromMyList() throws Exception {
        DynamicCompanyActivity company = Robolectric.buildActivity(DynamicCompanyActivity.class).setup().get();
        ((ViewGroup) company.findViewById(R.id.rl_title)).getChildAt(2).performClick();
        MyDynamicListActivity mine = Robolectric.buildActivity(MyDynamicListActivity.class, shadowOf(company).getNextStartedActivity()).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyc_dynamic);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).contains("今天的数学公开课圆满结束"));
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        waitUntil(() -> session.server.data.squares.size() == 2);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void squareShowsOnlySharedPosts() throws Exception {
        DynamicSquareActivity square = Robolectric.buildActivity(DynamicSquareActivity.class).setup().get();
        RecyclerView list = square.findViewById(R.id.recyc_dynamic);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).contains("新教室启用"));
        row(list, 0).findViewById(R.id.riv_avatar).performClick();
        DynamicPersonActivity person = Robolectric.buildActivity(DynamicPersonActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        RecyclerView theirs = person.findViewById(R.id.recyc_dynamic);
        waitUntil(() -> theirs.getAdapter().getItemCount() == 1 && rows(theirs).contains("新教室启用"));
    }

    /** The post form with one picture picked and a text typed. */
    private DynamicAddActivity formWithPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        DynamicAddActivity add = Robolectric.buildActivity(DynamicAddActivity.class).setup().get();
        Thread.sleep(800); // the chooser opens at most once in 800 ms, also across tests
        add.tv_button1.performClick();
        waitUntil(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        File picture = new File(add.getCacheDir(), "class.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ((EditText) add.findViewById(R.id.et_dynamic)).setText("实验课照片");
        return add;
    }

    @Test
    public void pictureIsUploadedWithThePost() throws Exception {
        formWithPicture().findViewById(R.id.tv_operation1).performClick();
        waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray pictures = session.server.data.squares.get(3).getAsJsonArray("sourceList");
        assertEquals(1, pictures.size());
        assertTrue(pictures.get(0).getAsString().startsWith("/upload/"));
    }

    @Test
    public void aPictureThatCannotBeCompressedClosesTheWaitingDialog() throws Exception {
        DynamicAddActivity add = formWithPicture();
        new File(add.getCacheDir(), "class.png").delete();
        add.findViewById(R.id.tv_operation1).performClick();
        waitUntil(() -> "图片压缩失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedPictureUploadClosesTheWaitingDialog() throws Exception {
        session.server.on("/api/common/upload", req -> {
            throw new StandInServer.Fail("500", "上传失败", null);
        });
        formWithPicture().findViewById(R.id.tv_operation1).performClick();
        waitUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedPostClosesTheWaitingDialogWithTheReason() throws Exception {
        session.server.on("/api/common/publishSquare", req -> {
            throw new StandInServer.Fail("500", "发布失败", null);
        });
        formWithPicture().findViewById(R.id.tv_operation1).performClick();
        waitUntil(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingWhileThePictureUploadsPublishesNothing() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        session.server.on("/api/common/publishSquare", req -> {
            sent.add(req.param("content"));
            return null;
        });
        DynamicAddActivity add = formWithPicture();
        add.findViewById(R.id.tv_operation1).performClick();
        add.onBackPressed();
        assertTrue(add.isFinishing());
        for (int i = 0; i < 300 && sent.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Collections.emptyList(), sent);
    }

    @Test
    public void publishTappedAgainAfterAFailureSendsThePictureOnce() throws Exception {
        List<JsonArray> sent = new CopyOnWriteArrayList<>();
        session.server.on("/api/common/publishSquare", req -> {
            sent.add(req.json.getAsJsonArray("sourceIdList"));
            throw new StandInServer.Fail("500", "发布失败", null);
        });
        DynamicAddActivity add = formWithPicture();
        add.findViewById(R.id.tv_operation1).performClick();
        waitUntil(() -> sent.size() == 1);
        Thread.sleep(1100); // the button ignores a second tap within a second
        add.findViewById(R.id.tv_operation1).performClick();
        waitUntil(() -> sent.size() == 2);
        assertEquals(1, sent.get(1).size());
    }
}
