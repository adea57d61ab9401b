// Stand-in for MPAndroidChart (not served here): a small bar chart that draws the bars and labels it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.ArrayList;
import java.util.List;

/** Draws each entry as a bar 0.85 x units wide from zero to its value, scaled to the largest value. */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every bar takes this one colour. MPAndroidChart colours bars by their data set's
        // colours, whose default is this same colour.
        barPaint.setColor(Color.rgb(140, 234, 255));
        linePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<BarEntry> entries = new ArrayList<>();
        if (getData() != null) {
            for (IBarDataSet set : getData().getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    entries.add(set.getEntryForIndex(i));
                }
            }
        }
        if (entries.isEmpty()) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (BarEntry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        XAxis xAxis = getXAxis();
        boolean labelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float line = textPaint.getTextSize() * 1.5f;
        String description = getDescription().getText();
        float left = getPaddingLeft();
        float top = getPaddingTop() + (labelsOnTop ? line : 0f);
        float bottom = getHeight() - getPaddingBottom() - (labelsOnTop ? 0f : line)
                - (description == null || description.isEmpty() ? 0f : line);
        float unit = (getWidth() - getPaddingRight() - left) / (xMax - xMin + 1f);
        // No y axes or y labels are drawn, unlike MPAndroidChart, which shows both a left and a
        // right y axis by default.
        float yScale = (bottom - top) / (yMax > yMin ? yMax - yMin : 1f);
        float zeroY = bottom + yMin * yScale;

        // No value text is drawn above the bars, whereas MPAndroidChart draws each bar's value by
        // default.
        for (BarEntry e : entries) {
            float centre = left + (e.getX() - xMin + 0.5f) * unit;
            float valueY = zeroY - e.getY() * yScale;
            canvas.drawRect(centre - 0.425f * unit, Math.min(valueY, zeroY),
                    centre + 0.425f * unit, Math.max(valueY, zeroY), barPaint);
        }
        canvas.drawLine(left, zeroY, left + (xMax - xMin + 1f) * unit, zeroY, linePaint);

        float step = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : 1f;
        float labelY = labelsOnTop ? top - line / 3f : bottom + line * 2f / 3f;
        float first = (float) Math.ceil(xMin / step) * step;
        for (int i = 0; first + i * step <= xMax; i++) {
            float x = first + i * step;
            float centre = left + (x - xMin + 0.5f) * unit;
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(centre, top, centre, bottom, linePaint);
            }
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), centre, labelY, textPaint);
        }
        if (description != null && !description.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - line / 3f, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }
}
