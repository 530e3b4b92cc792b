// Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting.interfaces.datasets): entries, colours and value text of one set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();

    int getColor(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    float getValueTextSize();
}
