package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart (no registry serves it): the line and bar data of a combined chart.
 */
public class CombinedData {

    private LineData lineData;
    private BarData barData;

    public void setData(LineData lineData) {
        this.lineData = lineData;
    }

    public void setData(BarData barData) {
        this.barData = barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    /** The largest x of all entries, lines and bars. */
    public float getXMax() {
        return extreme(true, true);
    }

    public float getXMin() {
        return extreme(true, false);
    }

    public float getYMax() {
        return extreme(false, true);
    }

    public float getYMin() {
        return extreme(false, false);
    }

    /**
     * Recomputed from the entries on every call, so bars that groupBars moves count at once;
     * MPAndroidChart instead works these extremes out when data is set and keeps them until
     * notifyDataChanged.
     */
    private float extreme(boolean ofX, boolean largest) {
        float extreme = largest ? -Float.MAX_VALUE : Float.MAX_VALUE;
        boolean any = false;
        if (lineData != null) {
            for (ILineDataSet set : lineData.getDataSets()) {
                for (Entry entry : set.getEntries()) {
                    float value = ofX ? entry.getX() : entry.getY();
                    extreme = largest ? Math.max(extreme, value) : Math.min(extreme, value);
                    any = true;
                }
            }
        }
        if (barData != null) {
            for (BarDataSet set : barData.getDataSets()) {
                for (BarEntry entry : set.getEntries()) {
                    float value = ofX ? entry.getX() : entry.getY();
                    extreme = largest ? Math.max(extreme, value) : Math.min(extreme, value);
                    any = true;
                }
            }
        }
        return any ? extreme : 0f;
    }
}
