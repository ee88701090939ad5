/*
 * Returns the revision series entries chosen in a dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;

import java.util.List;

public interface RevisionDialogListener {

    void getRevisionData(List<RevisionSeriesDetailsListResponse> data);
}
