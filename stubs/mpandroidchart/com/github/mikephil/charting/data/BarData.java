package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart (no registry serves it): the bar data sets of a chart, and the width of their bars in x-axis units.
 */
public class BarData {

    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Places the bars of the same index side by side in groups, starting at fromX. A group is
     * groupSpace plus, for each data set, one bar and barSpace wide; each bar's x becomes the
     * centre of its place.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = groupSpace + dataSets.size() * (barWidth + barSpace);
        for (int set = 0; set < dataSets.size(); set++) {
            List<BarEntry> entries = dataSets.get(set).getEntries();
            for (int index = 0; index < entries.size(); index++) {
                float groupStart = fromX + index * groupWidth;
                float slotStart = groupStart + groupSpace / 2f + set * (barWidth + barSpace);
                entries.get(index).setX(slotStart + barSpace / 2f + barWidth / 2f);
            }
        }
    }
}
