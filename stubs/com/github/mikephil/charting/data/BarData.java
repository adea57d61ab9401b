// Stand-in for MPAndroidChart (not served here): a small bar chart that draws the bars and labels it is given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no bar width, unlike MPAndroidChart's BarData; BarChart always draws bars 0.85 units wide.
 */
public class BarData {
    private final List<IBarDataSet> dataSets;

    public BarData(IBarDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }
}
