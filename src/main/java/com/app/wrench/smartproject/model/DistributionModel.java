/*
 * Represents one selectable distribution, with its id, name and association type, plus two
 * independent selection markers.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

public class DistributionModel implements Serializable {

    private int associationType;
    private int distributionID;
    private String distributionName;
    /**
     * There are two selection markers: isSelected is an int starting at 0, and rowSelected is a
     * boolean starting false. Setting one does not update the other, so code that reads both must
     * keep them in step itself.
     */
    private int isSelected=0;
    private boolean rowSelected=false;

    public int getAssociationType() {
        return associationType;
    }

    public int getDistributionID() {
        return distributionID;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public boolean isRowSelected() {
        return rowSelected;
    }

    public void setAssociationType(int associationType) {
        this.associationType = associationType;
    }

    public void setDistributionID(int distributionID) {
        this.distributionID = distributionID;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setRowSelected(boolean rowSelected) {
        this.rowSelected = rowSelected;
    }
}
