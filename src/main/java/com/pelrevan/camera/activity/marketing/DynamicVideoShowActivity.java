/*
 * Previews a video given by the "videopath" and "videoname" extras. A cover image loaded from the
 * same path and a play button sit over a player that is prepared but paused. Tapping play hides
 * both views and starts playback. The play button's visibility is the flag for "playback started":
 * onResume resumes only when it is gone, onStop pauses, and onDestroy stops and releases the
 * player.
 */
package com.pelrevan.camera.activity.marketing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.ijkplayer.control.VideoController;
import com.pelrevan.camera.ijkplayer.listener.CollectToggleListener;

public class DynamicVideoShowActivity extends AppCompatActivity implements CollectToggleListener {
    FrameLayout videoContainer;
    ImageView iv_addvideo,iv_play;
    BaseTitle_Layout rl_title;
    /**
     * The "" defaults are replaced by getStringExtra, which gives null when an extra is absent.
     */
    String getvideopath = "",getvideoname = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamicvideoshow);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        getintentdata();
        initview();
        initvideo();
    }
    private void getintentdata() {
        getvideopath = getIntent().getStringExtra("videopath");
        getvideoname = getIntent().getStringExtra("videoname");
    }
    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        videoContainer = findViewById(R.id.videoContainer);
        iv_addvideo = findViewById(R.id.iv_addvideo);
        iv_play = findViewById(R.id.iv_play);
        rl_title.setTitle(getvideoname);
        // The same path later handed to the player is loaded into iv_addvideo, which acts as the
        // cover until play is tapped.
        GlideUtils.load(DynamicVideoShowActivity.this, getvideopath).into(iv_addvideo);

        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videoController is created in initvideo right after initview, so by the time a
                // tap arrives it is normally set; the null check covers teardown.
                if (null != videoController) {
                    iv_addvideo.setVisibility(View.GONE);
                    iv_play.setVisibility(View.GONE);
                    videoController.play();
                }
            }
        });
    }
    private VideoController videoController;

    private void initvideo() {
        videoController = new VideoController(videoContainer, this, this);
        videoController.init();
        videoController.setDataSource(getvideopath, getvideoname);
        // Pausing right after setting the source keeps the player idle behind the cover until the
        // user taps play.
        videoController.mAssist.pause();

        videoController.getMapping().setVisibility(View.INVISIBLE);
        videoController.getShape().setVisibility(View.INVISIBLE);
        videoController.mControllerCover.hiddenSwitchScreen();
        videoController.mControllerCover.hiddenAll(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A GONE play button means the user already started playback, so only then is it resumed;
        // before that, the player stays paused under the cover.
        if (null != videoController && iv_play.getVisibility() == View.GONE) {
            videoController.resume();
        }
    }
    @Override
    public void onTogglecollect() {

    }
    @Override
    protected void onStop() {
        super.onStop();
        if (null != videoController) {
            videoController.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown errors are only printed, so a failing stop or destroy cannot crash onDestroy.
        try {
            if (null != videoController) {
                if (null != videoController.mAssist) {
                    videoController.mAssist.stop();
                }
                videoController.destroy();
                videoController = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
