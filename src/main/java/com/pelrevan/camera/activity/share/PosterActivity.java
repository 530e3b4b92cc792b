package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;

/**
 * The school's posters, a screen of the promotion tab.
 */
public class PosterActivity extends BaseEyeActivity {

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, PosterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        ((BaseTitle_Layout) findViewById(R.id.LL_title)).setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                if ("back".equals(type)) {
                    finish();
                }
            }
        });
    }
}
