/*
 * A plain holder for bulk update state: a client time zone offset, a correspondence source,
 * document ids, the initiator's login name and token, and a start time. It extends no base class
 * and has no Gson annotations, so any JSON mapping works from the field names as declared.
 */
package com.app.wrench.smartproject.model.Documents;

public class PreBulkUpdateStateobject {
    /**
     * The offset and StartTime are kept as raw strings; no format is checked here, so whatever the
     * caller sets is passed on unchanged.
     */
    private String ClientTimeZoneOffset;
    private Integer CorrespondenceSource;

    public String getClientTimeZoneOffset() {
        return ClientTimeZoneOffset;
    }

    public Integer getCorrespondenceSource() {
        return CorrespondenceSource;
    }

    public Integer getDocumentIDs() {
        return DocumentIDs;
    }

    public String getInitiatorLoginName() {
        return InitiatorLoginName;
    }

    public String getInitiatorToken() {
        return InitiatorToken;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setClientTimeZoneOffset(String clientTimeZoneOffset) {
        ClientTimeZoneOffset = clientTimeZoneOffset;
    }

    public void setCorrespondenceSource(Integer correspondenceSource) {
        CorrespondenceSource = correspondenceSource;
    }

    public void setDocumentIDs(Integer documentIDs) {
        DocumentIDs = documentIDs;
    }

    public void setInitiatorLoginName(String initiatorLoginName) {
        InitiatorLoginName = initiatorLoginName;
    }

    public void setInitiatorToken(String initiatorToken) {
        InitiatorToken = initiatorToken;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    /**
     * DocumentIDs holds a single Integer, not a collection, so it carries one id at a time.
     */
    private Integer DocumentIDs;
    private String InitiatorLoginName;
    private String InitiatorToken;
    private String StartTime;
}
