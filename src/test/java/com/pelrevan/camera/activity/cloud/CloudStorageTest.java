/*
 * Drives the cloud storage screens against teacher01's seeded folders and files: browsing,
 * renaming, moving into a new folder, copying, deleting, previewing, downloading, sorting and the
 * selection rules. Each test starts from the root listing loaded in setUp. Helpers lay out the
 * RecyclerView of the fragment in a given frame, read its file names in order, and find rows by
 * name. Popups are reached through the window's decor view. Copy and move go through
 * CloudFileMoveActivity, built from the intent the storage screen started. Server-side effects are
 * checked on session.server.data.cloud.files.
 */
package com.pelrevan.camera.activity.cloud;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.download.Task;
import com.pelrevan.camera.activity.cloud.pop.ImagePreviewPop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Data;

/** The cloud storage, started by its intent after logging in, against teacher01's seeded folders and files. */
@RunWith(RobolectricTestRunner.class)
public class CloudStorageTest {
    private MineSession session;
    /**
     * The storage screen shared by every test, built fresh in setUp.
     */
    private CloudStorageActivity storage;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
        // Built after login, so the screen loads the logged-in account's files.
        storage = Robolectric.buildActivity(CloudStorageActivity.class).setup().get();
        // Root order: folders first, then files, each as listed.
        waitForNames(storage, "招生宣传", "教学资料", "校园风景.png", "课程表.txt");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /** The list of the folder shown in a frame, laid out. */
    private static RecyclerView list(FragmentActivity activity, int frame) {
        // Idles the looper first, so pending fragment transactions and posted updates are applied
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentById(frame).getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * Reads names from the laid-out children in on-screen order.
     */
    private static List<String> names(FragmentActivity activity, int frame) {
        RecyclerView list = list(activity, frame);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_filename)).getText().toString());
        }
        return names;
    }

    /**
     * An empty names list waits for an empty folder.
     */
    private static void waitForNames(FragmentActivity activity, String... names) throws Exception {
        try {
            waitUntil(() -> names(activity, R.id.old_frame).equals(Arrays.asList(names)));
        } catch (AssertionError timedOut) {
            assertEquals(Arrays.asList(names), names(activity, R.id.old_frame));
        }
    }

    /**
     * Returns the first laid-out row whose name matches exactly, and fails the test if none does.
     */
    private static View row(FragmentActivity activity, String name) {
        RecyclerView list = list(activity, R.id.old_frame);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_filename)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Popups attach to the window's decor view, outside the activity's content, so they are looked
     * up there.
     */
    private static View shown(FragmentActivity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Types into the open name popup and confirms it. */
    private static void enterName(FragmentActivity activity, String name) {
        // Expects the name popup to be open, or the cast is applied to null and field.setText
        // throws.
        EditText field = (EditText) shown(activity, R.id.et_content);
        field.setText(name);
        ((View) field.getParent()).findViewById(R.id.tv_confirm).performClick();
    }

    /** Opens the more sheet on the selection and picks copy (0) or move (1); returns the folder chooser. */
    private CloudFileMoveActivity chooseTarget(int action) {
        // Index 0 in the more sheet is copy and 1 is move.
        storage.findViewById(R.id.ll_cloud_more).performClick();
        ((ViewGroup) shown(storage, R.id.cloud_more_room)).getChildAt(action).performClick();
        // The chooser is built from the intent the storage screen started.
        return Robolectric.buildActivity(CloudFileMoveActivity.class, shadowOf(storage).getNextStartedActivity()).setup().get();
    }

    /**
     * Matches by exact file name across the whole server store, so copies with the same name are
     * each counted.
     */
    private List<Data.CloudFile> files(String name) {
        List<Data.CloudFile> found = new ArrayList<>();
        for (Data.CloudFile f : session.server.data.cloud.files) {
            if (f.fileName.equals(name)) {
                found.add(f);
            }
        }
        return found;
    }

    @Test
    public void foldersAreBrowsedAndFilesRenamedMovedAndDeleted() throws Exception {
        // A plain click on a folder opens it.
        row(storage, "教学资料").performClick();
        waitForNames(storage, "春季班", "教案第一章.txt");
        // Back returns to the parent listing.
        storage.onBackPressed();
        waitForNames(storage, "招生宣传", "教学资料", "校园风景.png", "课程表.txt");

        row(storage, "课程表.txt").performLongClick();
        // A long click starts selection with this one file.
        assertEquals("已选中1个文件", ((TextView) storage.findViewById(R.id.tv_select_number)).getText().toString());
        storage.findViewById(R.id.ll_cloud_rename).performClick();
        // The rename field is prefilled without the extension, and the extension is kept: "课表2024"
        // becomes "课表2024.txt".
        assertEquals("课程表", ((EditText) shown(storage, R.id.et_content)).getText().toString());
        enterName(storage, "课表2024");
        waitForNames(storage, "招生宣传", "教学资料", "校园风景.png", "课表2024.txt");

        // move it into a new folder made under 招生宣传
        row(storage, "课表2024.txt").performClick();
        CloudFileMoveActivity chooser = chooseTarget(1);
        // The chooser opens at the root, showing the same four entries.
        waitUntil(() -> names(chooser, R.id.old_frame).equals(Arrays.asList("招生宣传", "教学资料", "校园风景.png", "课表2024.txt")));
        row(chooser, "招生宣传").performClick();
        waitUntil(() -> names(chooser, R.id.old_frame).equals(Arrays.asList("招生简章.pdf")));
        // The new folder is made inside 招生宣传, the folder open in the chooser.
        chooser.findViewById(R.id.tv_create_folder).performClick();
        enterName(chooser, "课件备份");
        waitUntil(() -> names(chooser, R.id.old_frame).contains("课件备份"));
        row(chooser, "课件备份").performClick();
        TextView confirm = chooser.findViewById(R.id.tv_confirm);
        // The confirm label carries the count of selected items, here one.
        assertEquals("移动(1)", confirm.getText().toString());
        confirm.performClick();
        // After the move, the chooser shows the target folder holding the moved file.
        waitUntil(() -> names(chooser, R.id.old_frame).equals(Arrays.asList("课表2024.txt")));

        // Leaves selection mode before the next long click.
        storage.findViewById(R.id.tv_cancel).performClick();
        row(storage, "校园风景.png").performLongClick();
        storage.findViewById(R.id.ll_cloud_remove).performClick();
        // Only the two folders remain at the root, since the renamed file was moved away.
        waitForNames(storage, "招生宣传", "教学资料");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deleted file is gone from the server data, not only from the list.
        assertTrue(files("校园风景.png").isEmpty());
    }

    @Test
    public void deletingTheLastFileEmptiesTheFolder() throws Exception {
        row(storage, "招生宣传").performClick();
        waitForNames(storage, "招生简章.pdf");
        row(storage, "招生简章.pdf").performLongClick();
        storage.findViewById(R.id.ll_cloud_remove).performClick();
        // No names: waits for the folder to be empty.
        waitForNames(storage);
    }

    @Test
    public void aBlankNameKeepsTheRenamePopupOpen() throws Exception {
        row(storage, "课程表.txt").performLongClick();
        storage.findViewById(R.id.ll_cloud_rename).performClick();
        // Two spaces count as blank.
        enterName(storage, "  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // The popup's field is still in the decor view, so the popup stayed open.
        assertTrue(shown(storage, R.id.et_content) != null);
    }

    @Test
    public void filesAreCopiedPreviewedAndDownloaded() throws Exception {
        row(storage, "课程表.txt").performLongClick();
        CloudFileMoveActivity chooser = chooseTarget(0);
        // Waits for the four root entries before opening a folder.
        waitUntil(() -> names(chooser, R.id.old_frame).size() == 4);
        row(chooser, "教学资料").performClick();
        waitUntil(() -> names(chooser, R.id.old_frame).equals(Arrays.asList("春季班", "教案第一章.txt")));
        ((TextView) chooser.findViewById(R.id.tv_confirm)).performClick();
        waitUntil(() -> names(chooser, R.id.old_frame).equals(Arrays.asList("春季班", "教案第一章.txt", "课程表.txt")));
        // A copy leaves the original, so the server holds two files with this name.
        assertEquals(2, files("课程表.txt").size());

        storage.findViewById(R.id.tv_cancel).performClick();
        row(storage, "校园风景.png").performClick();
        // The image preview is added last to the decor view, so it is the topmost child.
        ViewGroup decor = (ViewGroup) storage.getWindow().getDecorView();
        View preview = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(preview instanceof ImagePreviewPop);
        ((BasePopupView) preview).dismiss();

        row(storage, "课程表.txt").performLongClick();
        storage.findViewById(R.id.ll_cloud_download).performClick();
        // Downloads land under the parent path that Task reports.
        File saved = new File(Task.getInstance().getParentPath(), "课程表.txt");
        // Waits until the downloaded file is 42 bytes long.
        waitUntil(() -> saved.length() == 42);
        storage.findViewById(R.id.iv_transmit).performClick();
        CloudTransmitActivity transfers = Robolectric.buildActivity(CloudTransmitActivity.class,
                shadowOf(storage).getNextStartedActivity()).setup().get();
        // A count of zero means no download is still running.
        waitUntil(() -> "正在下载(0)".contentEquals(((TextView) shown(transfers, R.id.tv_download_number)).getText()));
        RecyclerView tabs = transfers.findViewById(R.id.recyclerView);
        // A 200-tall layout is enough for the tab row used below to exist as a child.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1000, 200);
        // The tab at index 2 fills fl_layout with a list that then shows the downloaded file.
        tabs.getChildAt(2).performClick();
        waitUntil(() -> names(transfers, R.id.fl_layout).equals(Arrays.asList("课程表.txt")));
    }

    @Test
    public void sortAndSelectionRules() throws Exception {
        // Option 2 in the sort sheet is sort by modification time.
        storage.findViewById(R.id.ll_sort).performClick();
        ((ViewGroup) shown(storage, R.id.sort_room)).getChildAt(2).performClick();
        // The label reflects the chosen sort before the list reloads.
        assertEquals("按修改时间", ((TextView) storage.findViewById(R.id.tv_sort)).getText().toString());
        waitForNames(storage, "教学资料", "招生宣传", "课程表.txt", "校园风景.png");

        // rename takes one item only
        row(storage, "课程表.txt").performLongClick();
        // With selection already on, a plain click adds a second file to it.
        row(storage, "校园风景.png").performClick();
        storage.findViewById(R.id.ll_cloud_rename).performClick();
        // Two selected items: rename shows a toast instead of opening the popup.
        assertEquals("操作文件过多", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(storage, R.id.et_content) != null);

        // a folder can't be downloaded, nor copied
        row(storage, "招生宣传").performClick();
        // The selection now includes a folder, so download is refused with a toast.
        storage.findViewById(R.id.ll_cloud_download).performClick();
        assertEquals("文件夹不支持下载", ShadowToast.getTextOfLatestToast());
        // Copy, option 0 of the more sheet, is refused for a folder in the same way.
        storage.findViewById(R.id.ll_cloud_more).performClick();
        ((ViewGroup) shown(storage, R.id.cloud_more_room)).getChildAt(0).performClick();
        assertEquals("文件夹不支持复制", ShadowToast.getTextOfLatestToast());
    }
}
