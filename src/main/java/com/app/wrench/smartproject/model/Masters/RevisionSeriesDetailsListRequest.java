/*
 * Request that adds four int ids to BaseRequest; it has setters only and no Gson annotations, and
 * any id left unset stays 0.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class RevisionSeriesDetailsListRequest extends BaseRequest{


    private int GenoKey;

    private int ObjectType;

    private int ProjectId;

    private int RevisionSeriesId;

    public void setGenoKey(int genoKey) {
        GenoKey = genoKey;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    public void setRevisionSeriesId(int revisionSeriesId) {
        RevisionSeriesId = revisionSeriesId;
    }
}
