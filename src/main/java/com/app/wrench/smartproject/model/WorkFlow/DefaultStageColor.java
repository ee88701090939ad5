/*
 * Holds the drawing settings for workflow stages as returned in DefaultStageColorResponse: a fill
 * color and a fore color for each of four stage states (completed, current, default, hold), plus a
 * draw width. Every value is an Integer read from the JSON key of the same name. The class does no
 * conversion, so how a number becomes a color is left to the code that reads it.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultStageColor {
    /**
     * Each state has a Fill field and a Fore field side by side. A response that omits either key
     * leaves that field null, and unboxing it into an int, for example to pass it to a drawing
     * call, throws NullPointerException.
     */
    @SerializedName("CompletedStageFillColor")
    @Expose
    private Integer CompletedStageFillColor;
    @SerializedName("CompletedStageForeColor")
    @Expose
    private Integer CompletedStageForeColor;
    @SerializedName("CurrentStageFillColor")
    @Expose
    private Integer CurrentStageFillColor;
    @SerializedName("CurrentStageForeColor")
    @Expose
    private Integer CurrentStageForeColor;
    @SerializedName("DefaultStageFillColor")
    @Expose
    private Integer DefaultStageFillColor;
    @SerializedName("DefaultStageForeColor")
    @Expose
    private Integer DefaultStageForeColor;
    /**
     * This is the only value here that is not paired with a stage state; like the colors, it is an
     * Integer and may be null.
     */
    @SerializedName("DrawWidth")
    @Expose
    private Integer DrawWidth;
    /**
     * Hold stages get their own pair, separate from the default pair, so a reader that picks
     * colors by state has four pairs to choose from.
     */
    @SerializedName("HoldStageFillColor")
    @Expose
    private Integer HoldStageFillColor;
    @SerializedName("HoldStageForeColor")
    @Expose
    private Integer HoldStageForeColor;

    public Integer getCompletedStageFillColor() {
        return CompletedStageFillColor;
    }

    public Integer getCompletedStageForeColor() {
        return CompletedStageForeColor;
    }

    public Integer getCurrentStageFillColor() {
        return CurrentStageFillColor;
    }

    public Integer getCurrentStageForeColor() {
        return CurrentStageForeColor;
    }

    public Integer getDefaultStageFillColor() {
        return DefaultStageFillColor;
    }

    public Integer getDefaultStageForeColor() {
        return DefaultStageForeColor;
    }

    public Integer getDrawWidth() {
        return DrawWidth;
    }

    public Integer getHoldStageFillColor() {
        return HoldStageFillColor;
    }

    public Integer getHoldStageForeColor() {
        return HoldStageForeColor;
    }

    public void setCompletedStageFillColor(Integer completedStageFillColor) {
        CompletedStageFillColor = completedStageFillColor;
    }

    public void setCompletedStageForeColor(Integer completedStageForeColor) {
        CompletedStageForeColor = completedStageForeColor;
    }

    public void setCurrentStageFillColor(Integer currentStageFillColor) {
        CurrentStageFillColor = currentStageFillColor;
    }

    public void setCurrentStageForeColor(Integer currentStageForeColor) {
        CurrentStageForeColor = currentStageForeColor;
    }

    public void setDefaultStageFillColor(Integer defaultStageFillColor) {
        DefaultStageFillColor = defaultStageFillColor;
    }

    public void setDefaultStageForeColor(Integer defaultStageForeColor) {
        DefaultStageForeColor = defaultStageForeColor;
    }

    public void setDrawWidth(Integer drawWidth) {
        DrawWidth = drawWidth;
    }

    public void setHoldStageFillColor(Integer holdStageFillColor) {
        HoldStageFillColor = holdStageFillColor;
    }

    public void setHoldStageForeColor(Integer holdStageForeColor) {
        HoldStageForeColor = holdStageForeColor;
    }
}
