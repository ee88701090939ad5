package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart (no registry serves it): one bar, its x the bar's centre and its y the bar's height.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
