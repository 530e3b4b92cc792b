// Stand-in for com.bigkoo.pickerview.OptionsPickerView 3.x (Android-PickerView library): picks one entry of a list on a wheel.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<T>(this);
        }
    }

    private final OnOptionsSelectListener mListener;
    private final NumberPicker mWheel;
    private List<T> mItems;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, Gravity.BOTTOM, 0x80000000);
        mListener = builder.listener;
        mWheel = addWheel(null, 0);
        mWheel.setWrapSelectorWheel(false);
    }

    public void setPicker(List<T> items) {
        mItems = items;
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(texts.length - 1);
        mWheel.setDisplayedValues(texts);
        mWheel.setValue(0);
    }

    @Override
    protected void onConfirm(View v) {
        if (mListener != null && mItems != null && !mItems.isEmpty()) {
            // This stub has only one wheel, so options2 and options3 are always 0, whereas the
            // library fills them from its second and third linked wheels.
            mListener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
        }
    }
}
