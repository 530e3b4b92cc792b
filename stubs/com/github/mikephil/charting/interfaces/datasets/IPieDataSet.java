// Stand-in for MPAndroidChart's IPieDataSet (com.github.mikephil.charting.interfaces.datasets).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    /** Gap between slices, in dp. */
    float getSliceSpace();
}
