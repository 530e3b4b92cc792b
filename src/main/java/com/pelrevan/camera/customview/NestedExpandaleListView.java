package com.pelrevan.camera.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class NestedExpandaleListView extends ExpandableListView {

    public NestedExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure at full content height so it can be nested inside a scrolling parent
        int expandSpec= View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE>>2 fits in the 30 bits MeasureSpec leaves for the size. AT_MOST lets
        // the list report its full content height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
