/*
 * Carries a numeric progress value beside its text label, and renders as that label.
 */
package com.app.wrench.smartproject.customDataClasses.ForwardPage;

public class ForwardPageProgress {
    private Integer progress;
    private String progressValue;

    public Integer getProgress() {
        return progress;
    }

    public String getProgressValue() {
        return progressValue;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setProgressValue(String progressValue) {
        this.progressValue = progressValue;
    }

    /**
     * Returns progressValue unchanged, so any conversion to text shows the label, and it yields
     * null while the label is unset.
     */
    @Override
    public String toString(){
        return progressValue;
    }
}
