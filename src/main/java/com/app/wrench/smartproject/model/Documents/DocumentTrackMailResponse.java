/*
 * Extends BaseResponse with a prompt value and a list of DocumentTrackMailDetails. Neither field
 * carries Gson annotations, so under default naming a reflection-based parser needs keys that
 * match the field names exactly, or both fields stay null.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class DocumentTrackMailResponse extends BaseResponse {

    private Integer promptTrackMail;
    private List<DocumentTrackMailDetails> promptDocumentTrackMailDetails;

    public List<DocumentTrackMailDetails> getPromptDocumentTrackMailDetails() {
        return promptDocumentTrackMailDetails;
    }

    public Integer getPromptTrackMail() {
        return promptTrackMail;
    }

    public void setPromptDocumentTrackMailDetails(List<DocumentTrackMailDetails> promptDocumentTrackMailDetails) {
        this.promptDocumentTrackMailDetails = promptDocumentTrackMailDetails;
    }

    public void setPromptTrackMail(Integer promptTrackMail) {
        this.promptTrackMail = promptTrackMail;
    }
}
