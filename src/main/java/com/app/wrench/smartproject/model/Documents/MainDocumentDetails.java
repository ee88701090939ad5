/*
 * Write-only holder for the main document of an association. The caller sets the ids, revision and
 * version numbers, process id and association type, and it has no getters.
 */
package com.app.wrench.smartproject.model.Documents;

public class MainDocumentDetails {
    /**
     * Integer, while its setter takes an int, so it stays null until set and holds a boxed value
     * afterwards.
     */
    Integer AssociationType;
    int MainDocumentId;
    int MainDocumentRevisionNumber;
    int ProcessId;
    /**
     * Starts at -1 rather than the 0 default of the other ints, so a version that was never set is
     * told apart from version 0.
     */
    int MainDocumenVersionNumber = -1;

    public void setAssociationType(int associationType) {
        AssociationType = associationType;
    }

    public void setMainDocumenVersionNumber(int mainDocumenVersionNumber) {
        MainDocumenVersionNumber = mainDocumenVersionNumber;
    }

    public void setMainDocumentId(int mainDocumentId) {
        MainDocumentId = mainDocumentId;
    }

    public void setMainDocumentRevisionNumber(int mainDocumentRevisionNumber) {
        MainDocumentRevisionNumber = mainDocumentRevisionNumber;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }
}
