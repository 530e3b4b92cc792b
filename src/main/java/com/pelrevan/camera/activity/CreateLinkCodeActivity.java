package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.share.PosterCreateActivity;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityCreateLinkCodeBinding;

public class CreateLinkCodeActivity extends BaseEyeActivity {
    ActivityCreateLinkCodeBinding binding;

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, CreateLinkCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_link_code);


        binding.TvCreateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field makes the tap do nothing, so the screen stays open.
                if (!TextUtils.isEmpty(binding.EtLink.getText())) {
                    String link = binding.EtLink.getText().toString();
                    if(!link.contains("https:") && !link.contains("http:")) {
                        link = "https://"+link;
                    }

                    // The caller reads the link from the "picurl" extra once it receives result
                    // code 99.
                    setResult(99, new Intent(CreateLinkCodeActivity.this, PosterCreateActivity.class).putExtra("picurl", link));
                    finish();
                }
            }
        });

        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
