// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting.data).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<Fill> fills;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Bar i takes fill i modulo the list's size. */
    public void setFills(List<Fill> fills) {
        this.fills = fills;
    }

    @Override
    public List<Fill> getFills() {
        return fills;
    }
}
