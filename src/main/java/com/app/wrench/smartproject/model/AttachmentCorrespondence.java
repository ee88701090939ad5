/*
 * Pairs a correspondence id with its number, both kept as strings. The fields are package-private,
 * so classes in the same package can read and write them without the accessors.
 */
package com.app.wrench.smartproject.model;

public class AttachmentCorrespondence {
    String CorrespondenceId;
    String CorrespondenceNumber;

    public String getCorrespondenceId() {
        return CorrespondenceId;
    }

    public String getCorrespondenceNumber() {
        return CorrespondenceNumber;
    }

    public void setCorrespondenceId(String correspondenceId) {
        CorrespondenceId = correspondenceId;
    }

    public void setCorrespondenceNumber(String correspondenceNumber) {
        CorrespondenceNumber = correspondenceNumber;
    }
}
