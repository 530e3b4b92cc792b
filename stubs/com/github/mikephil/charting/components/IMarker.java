// Stand-in for MPAndroidChart's IMarker (com.github.mikephil.charting.components): what a chart draws at a tapped entry.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import android.graphics.Canvas;

public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
