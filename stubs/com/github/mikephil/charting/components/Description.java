// Stand-in for MPAndroidChart (not served here): a small bar chart that draws the bars and labels it is given.
package com.github.mikephil.charting.components;

/** Text drawn at the chart's lower right; an empty text draws nothing. */
public class Description {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    /**
     * MPAndroidChart can also hide a description with setEnabled(false); here only an empty text
     * hides it.
     */
    public void setText(String text) {
        this.text = text;
    }
}
