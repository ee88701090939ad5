/*
 * Holds one tracked-mail entry: a correspondence id, a document id, a prompt value, the sender's
 * name and a subject, read and written through plain accessors. DocumentTrackMailResponse keeps a
 * list of these entries.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentTrackMailDetails {

    private Integer CorrespondenceId;
    private Integer DocumentId;
    /**
     * This is the only lower-case name among the fields, so a serializer keyed on field names
     * would use promptTrackMail, not PromptTrackMail, for it.
     */
    private Integer promptTrackMail;
    private String SendersName;
    private String Subject;

    public Integer getCorrespondenceId() {
        return CorrespondenceId;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public Integer getPromptTrackMail() {
        return promptTrackMail;
    }

    public String getSendersName() {
        return SendersName;
    }

    public String getSubject() {
        return Subject;
    }

    public void setCorrespondenceId(Integer correspondenceId) {
        CorrespondenceId = correspondenceId;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setPromptTrackMail(Integer promptTrackMail) {
        this.promptTrackMail = promptTrackMail;
    }

    public void setSendersName(String sendersName) {
        SendersName = sendersName;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}
