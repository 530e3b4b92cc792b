/*
 * Displays a fixed website-detail layout with no data loading and no extras. start simply opens it
 * from any Context.
 */
package com.pelrevan.camera.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;

public class SpreadDataDetailWebsiteActivity extends BaseEyeActivity {
    public static void start(Context context){
        Intent intent = new Intent(context,SpreadDataDetailWebsiteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_data_detail_website);
    }
}
