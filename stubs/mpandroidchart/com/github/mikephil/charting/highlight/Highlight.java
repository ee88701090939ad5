package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart (no registry serves it): the selected entry's place, which the chart marks.
 */
public class Highlight {

    private final float x;
    private final float y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
