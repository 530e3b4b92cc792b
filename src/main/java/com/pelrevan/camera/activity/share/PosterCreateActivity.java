package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityPosterCreateBinding;

/**
 * Makes a poster for the visitor (avatar) out of the poster busId.
 */
public class PosterCreateActivity extends BaseEyeActivity {
    ActivityPosterCreateBinding binding;

    public static void startToActivity(Context context, String avatar, int posterId) {
        Intent intent = new Intent(context, PosterCreateActivity.class);
        intent.putExtra("avatar", avatar);
        intent.putExtra("posterId", posterId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_create);
    }
}
