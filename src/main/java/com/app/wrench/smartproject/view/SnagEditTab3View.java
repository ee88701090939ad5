/*
 * Declares the callbacks for a snag task tab: detail loading, snag updates, task updates and
 * task-package updates. The four update results share just two error methods, getSnagUpdateError
 * and getSnagUpdateTaskPackageError.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagTasksCustom;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;

import java.util.List;

public interface SnagEditTab3View {
    void snagDetailResponse(DataResponse body);
    void snagDetailError(String message);
    void getUpdateSnagResponse(ProcessResponse body,List<SnagTasksCustom> snagDetails, String message);
    /**
     * The int flag comes back with the result, so one callback can serve several requests and the
     * implementer can branch on it.
     */
    void getSnagUpdateTaskResponse(ProcessResponse body, String message,int flag);
    void getSnagUpdateTaskResponsePackage(ProcessResponse body);
    void getSnagUpdateTaskPackageResponse(ProcessResponse body);
    void getSnagUpdateError(String message);
    void getSnagUpdateTaskPackageError(String message);
}
