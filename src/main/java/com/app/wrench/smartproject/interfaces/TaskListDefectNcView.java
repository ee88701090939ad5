/*
 * Receives module license details for a task's defect and NC list, or a String error.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;

public interface TaskListDefectNcView {


    void getModuleLicenseDetailsError(String t);

    void getModuleLicenseDetailsResponse(DataResponse response);
}
