/*
 * Request body for obtaining a viewing URL for a document file. The caller identifies the file
 * through the path, object id and revision and version numbers, then sets two Integer flags.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetViewDocUrlRequest extends BaseRequest {

    /**
     * Fields mix private and package-private access; classes in this package can read the
     * package-private ones directly, bypassing the accessors.
     */
    private String FilePath;
    /**
     * Integer rather than boolean, so this flag can also be left null; the values it accepts are
     * set by the server.
     */
    Integer IsAssociatedDocument;
    Integer ObjectId;
    Integer RevisionNo;
    /**
     * Null until set, like every field here; nothing in this class supplies a default.
     */
    private Integer UseViewerForSubmit;
    Integer VersionNo;

    public String getFilePath() {
        return FilePath;
    }

    public Integer getIsAssociatedDocument() {
        return IsAssociatedDocument;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getRevisionNo() {
        return RevisionNo;
    }

    public Integer getUseViewerForSubmit() {
        return UseViewerForSubmit;
    }

    public Integer getVersionNo() {
        return VersionNo;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setIsAssociatedDocument(Integer isAssociatedDocument) {
        IsAssociatedDocument = isAssociatedDocument;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setRevisionNo(Integer revisionNo) {
        RevisionNo = revisionNo;
    }

    public void setUseViewerForSubmit(Integer useViewerForSubmit) {
        UseViewerForSubmit = useViewerForSubmit;
    }

    public void setVersionNo(Integer versionNo) {
        VersionNo = versionNo;
    }
}
