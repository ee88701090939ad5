package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (no registry serves it): a value axis, drawn on the left or the right of the plot with evenly spaced
 * labels.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    public void setAxisMaxValue(float maximum) {
        setAxisMaximum(maximum);
    }
}
