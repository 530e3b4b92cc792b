package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityPropagandaBinding;

/**
 * The school's brochures, a screen of the promotion tab.
 */
public class PropagandaActivity extends BaseEyeActivity {
    ActivityPropagandaBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PropagandaActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_propaganda);
    }
}
