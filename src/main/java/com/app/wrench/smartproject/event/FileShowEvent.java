/*
 * Carries two int settings named show and mandatory for defect files, both changeable through
 * setters.
 */
package com.app.wrench.smartproject.event;

public class FileShowEvent {

    int fileDefectShow;
    int fileDefectMandatory;

    /**
     * Show comes first, then mandatory; the accessors use underscore names such as
     * getFile_defect_show rather than the field names.
     */
    public FileShowEvent(int fileDefectShow, int fileDefectMandatory) {
        this.fileDefectShow = fileDefectShow;
        this.fileDefectMandatory = fileDefectMandatory;
    }

    public int getFile_defect_mandatory() {
        return fileDefectMandatory;
    }

    public int getFile_defect_show() {
        return fileDefectShow;
    }

    public void setFile_defect_mandatory(int file_defect_mandatory) {
        this.fileDefectMandatory = file_defect_mandatory;
    }

    public void setFile_defect_show(int file_defect_show) {
        this.fileDefectShow = file_defect_show;
    }
}
