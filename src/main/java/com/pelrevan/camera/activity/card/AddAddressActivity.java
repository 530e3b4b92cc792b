/*
 * Edits an address made of an area and a detail line. The area is typed into an EditText dialog,
 * opened from either the area row or its text. The title's "tvoperation1" action saves, and "back"
 * leaves without a result. Save requires both parts and returns them under "address", joined by a
 * newline.
 */
package com.pelrevan.camera.activity.card;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityAddAddressBinding;

/**
 * Edits an address row of a card or a customer: the area and the detail. The "address" and "detail"
 * extras fill it; saving returns "address" as area + "\n" + detail, the form the rows keep.
 */
public class AddAddressActivity extends BaseEyeActivity {

    ActivityAddAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        // Both fields start empty when the extras are absent.
        binding.TvAddress.setText(getIntent().getStringExtra("address"));
        binding.EtAddressDetail.setText(getIntent().getStringExtra("detail"));
        binding.LLAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseArea();
            }
        });
        binding.TvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseArea();
            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                switch (tag) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        save();
                        break;
                }
            }
        });
    }

    private void chooseArea() {
        final EditText editText = new EditText(this);
        // The dialog starts with the current area so it can be edited rather than retyped. OK
        // stores the trimmed text, and Cancel leaves the area unchanged.
        editText.setText(binding.TvAddress.getText());
        new AlertDialog.Builder(this)
                .setTitle("所在地区")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.TvAddress.setText(editText.getText().toString().trim());
                    }
                })
                .show();
    }

    private void save() {
        String address = binding.TvAddress.getText().toString().trim();
        String detail = binding.EtAddressDetail.getText().toString().trim();
        // Both parts are trimmed first, so a whitespace-only part counts as empty and no result is
        // set.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(detail)) {
            ToastMySystem.makeText(this, this, "请填写完整地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, area "Haidian" and detail "Road 5" come back as "Haidian\nRoad 5".
        setResult(RESULT_OK, new Intent().putExtra("address", address + "\n" + detail));
        finish();
    }
}
