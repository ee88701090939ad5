package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart (no registry serves it): the horizontal axis, drawn below the plot. Its labels come from the value
 * formatter, at a forced count of evenly spread places or else at multiples of the granularity.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private static final int DEFAULT_LABEL_COUNT = 6;

    private boolean granularityEnabled;
    private float granularity = 1f;
    private float labelRotationAngle;
    private int labelCount = DEFAULT_LABEL_COUNT;
    private boolean forceLabels;
    private float textSize = 10f;
    private IAxisValueFormatter valueFormatter = new IAxisValueFormatter() {
        private final DecimalFormat format = new DecimalFormat("#.##");

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return format.format(value);
        }
    };

    public void setPosition(XAxisPosition position) {
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelRotationAngle(float labelRotationAngle) {
        this.labelRotationAngle = labelRotationAngle;
    }

    /** Forced, exactly count labels spread evenly over the range, ends included. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, count);
        this.forceLabels = force;
    }

    /** In dp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter.getFormattedValue(value, this);
    }

    /** The places of the labels over the range minimum to maximum. */
    public float[] getLabelPositions(float minimum, float maximum) {
        if (forceLabels) {
            float[] positions = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                positions[i] = minimum + i * (maximum - minimum) / (labelCount - 1);
            }
            return positions;
        }
        float step = (maximum - minimum) / (labelCount - 1);
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        if (step <= 0) {
            return new float[]{minimum};
        }
        int first = (int) Math.ceil(minimum / step);
        int last = (int) Math.floor(maximum / step);
        float[] positions = new float[Math.max(0, last - first + 1)];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = (first + i) * step;
        }
        return positions;
    }
}
