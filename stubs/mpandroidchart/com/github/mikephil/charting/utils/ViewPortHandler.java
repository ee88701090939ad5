package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart (no registry serves it): how far the chart may be zoomed, and how far it is. A scale of 1 shows the whole
 * axis range; the offsets say where the zoomed window starts, as a share of the range.
 */
public class ViewPortHandler {

    private float maximumScaleX = Float.MAX_VALUE;
    private float maximumScaleY = Float.MAX_VALUE;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float offsetX;
    private float offsetY;

    public void setMaximumScaleX(float maximumScaleX) {
        this.maximumScaleX = maximumScaleX;
    }

    public void setMaximumScaleY(float maximumScaleY) {
        this.maximumScaleY = maximumScaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    /**
     * Multiplies the scales, within 1 and the maximums, keeping the point at the given shares of
     * the visible window where it is.
     */
    public void zoom(float factorX, float factorY, float shareX, float shareY) {
        float newScaleX = Math.max(1f, Math.min(maximumScaleX, scaleX * factorX));
        float newScaleY = Math.max(1f, Math.min(maximumScaleY, scaleY * factorY));
        offsetX += shareX * (1f / scaleX - 1f / newScaleX);
        offsetY += shareY * (1f / scaleY - 1f / newScaleY);
        scaleX = newScaleX;
        scaleY = newScaleY;
        translate(0f, 0f);
    }

    /** Moves the window by shares of the whole range, keeping it inside the range. */
    public void translate(float shareX, float shareY) {
        offsetX = Math.max(0f, Math.min(1f - 1f / scaleX, offsetX + shareX));
        offsetY = Math.max(0f, Math.min(1f - 1f / scaleY, offsetY + shareY));
    }
}
