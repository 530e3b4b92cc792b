package com.pelrevan.camera.activity.share;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.openMore;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The sales scripts list the school's scripts, a new one is added, and "mine" keeps the user's own. */
@RunWith(RobolectricTestRunner.class)
public class WordsTechniqueTest {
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
    public void scriptsListAddAndMine() throws Exception {
        WordsTechniqueActivity words = Robolectric.buildActivity(WordsTechniqueActivity.class, openMore("话术库")).setup().get();
        RecyclerView list = words.findViewById(R.id.recyc_word);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(rows(list).contains("很高兴为您服务"));

        words.findViewById(R.id.Img_add).performClick();
        words.findViewById(R.id.tv_ensure).performClick();
        assertEquals("请填写话术", ShadowToast.getTextOfLatestToast());
        ((EditText) words.findViewById(R.id.edt_word)).setText("报名本周享受早鸟价。");
        words.findViewById(R.id.tv_ensure).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && rows(list).contains("早鸟价"));

        words.findViewById(R.id.rl_type_two).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        String mine = rows(list);
        assertTrue(mine, mine.contains("早鸟价") && mine.contains("满意后再报名") && !mine.contains("很高兴为您服务"));
    }
}
