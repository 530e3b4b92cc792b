package tmpsmoke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.activity.marketing.*;
import com.pelrevan.camera.entity.MarketDataBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void open() throws Exception {
        MineSession session = MineSession.login("teacher01", 1);
        com.pelrevan.camera.setting.AppConstant.userInfoEntity = new com.google.gson.Gson().fromJson(
                "{\"data\":{\"myUserId\":101,\"loginName\":\"teacher01\",\"realName\":\"王老师\"}}", com.pelrevan.camera.entity.LoginUserEntity.class);
        MarketDataBaseEntity bean = new MarketDataBaseEntity();
        bean.setTrafficId("1"); bean.setRadarId("1"); bean.setVisitorType(0);
        Class<?>[] screens = {


            CustomerInfoActivity.class, FollowUpActivity.class, TheAddressBookActivity.class, PreviewCardActivity.class};
        for (Class<?> c : screens) {
            try {
                Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("bean", bean).putExtra("itemType", "601").putExtra("clueId", "3").putExtra("trafficId", "3");
                Activity a = (Activity) Robolectric.buildActivity((Class) c, i).setup().get();
                for (int k = 0; k < 100; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
                System.out.println("SMOKE OK " + c.getSimpleName());
            } catch (Throwable t) {
                System.out.println("SMOKE FAIL " + c.getSimpleName() + " " + t);
                Throwable x = t; while (x.getCause() != null) x = x.getCause();
                for (StackTraceElement e : x.getStackTrace()) if (e.getClassName().startsWith("com.pelrevan")) { System.out.println("   at " + e); break; }
                System.out.println("   root " + x);
            }
        }
        session.stop();
    }
}
