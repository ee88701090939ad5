/*
 * Holds the inputs for a template update: an int operation code, the logged-in user's id, a
 * checklist-report flag, Integer template mapping properties and a list of
 * DocumentOperationParameters. It extends BaseRequest and adds no logic; setters store values and
 * list references as given.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class UpdateTemplateRequest extends BaseRequest {

    /**
     * docOperation is a primitive int, so an unset request reports operation 0, which cannot be
     * told apart from an explicit 0.
     */
    private int docOperation;
    /**
     * LoggedinUserId is boxed and stays null until set, so unboxing it early throws
     * NullPointerException.
     */
    private Integer LoggedinUserId;
    private boolean IsGenerateChecklistReport;
    private List<Integer> TemplateMappingProperties;
    private List<DocumentOperationParameters> documentOperationParameters;

    public int getDocOperation() {
        return docOperation;
    }

    public List<DocumentOperationParameters> getDocumentOperationParameters() {
        return documentOperationParameters;
    }

    public Integer getLoggedinUserId() {
        return LoggedinUserId;
    }

    public List<Integer> getTemplateMappingProperties() {
        return TemplateMappingProperties;
    }

    /**
     * The accessor pair drops the Is prefix, giving isGenerateChecklistReport and
     * setGenerateChecklistReport; unset, it returns false.
     */
    public boolean isGenerateChecklistReport() {
        return IsGenerateChecklistReport;
    }

    public void setDocOperation(int docOperation) {
        this.docOperation = docOperation;
    }

    public void setDocumentOperationParameters(List<DocumentOperationParameters> documentOperationParameters) {
        this.documentOperationParameters = documentOperationParameters;
    }

    public void setGenerateChecklistReport(boolean generateChecklistReport) {
        IsGenerateChecklistReport = generateChecklistReport;
    }

    public void setLoggedinUserId(Integer loggedinUserId) {
        LoggedinUserId = loggedinUserId;
    }

    public void setTemplateMappingProperties(List<Integer> templateMappingProperties) {
        TemplateMappingProperties = templateMappingProperties;
    }
}
