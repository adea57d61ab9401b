// Stand-in for MPAndroidChart (not served here): a small bar chart that draws the bars and labels it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;

/** Holds a chart's data, x axis and description; subclasses draw them. */
public abstract class BarLineChartBase<T> extends View {
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private T data;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    /**
     * Only stores the data, whereas MPAndroidChart's setData also recomputes value ranges and
     * offsets.
     */
    public void setData(T data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }
}
