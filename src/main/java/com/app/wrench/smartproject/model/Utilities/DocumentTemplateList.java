/*
 * Models one document template row: id, name, original file name, external file id, a
 * file-name-logic code with its description, a project-dependence flag and a selection flag.
 * deepCopy lets a caller change a copy, such as toggling its selection, without touching the
 * original row.
 */
package com.app.wrench.smartproject.model.Utilities;

public class DocumentTemplateList {

    public int DocumentTemplateId;
    public String DocumentTemplateName;
    private int ExternalFileId;
    private int FileNameLogic;
    private String FileNameLogicDescription;
    public String OriginalFileName;
    public int ProjectDependent;
    /**
     * Selection starts at 0 for every new instance, including the one deepCopy builds before it
     * overwrites its fields.
     */
    Integer isSelected =0;

    /**
     * Copies all eight fields into a new instance. Each field is a primitive, a String or an
     * Integer, and all of these are immutable, so sharing the references is enough for an
     * independent copy: calling setIsSelected(1) on the copy leaves the original at 0. A field
     * added to the class must also be copied here, or the copy keeps its default value.
     */
    public DocumentTemplateList deepCopy(){

        DocumentTemplateList documentTemplateList = new DocumentTemplateList();

        documentTemplateList.DocumentTemplateId = this.DocumentTemplateId;
        documentTemplateList.DocumentTemplateName =this.DocumentTemplateName;
        documentTemplateList.OriginalFileName =this.OriginalFileName;
        documentTemplateList.ExternalFileId =this.ExternalFileId;
        documentTemplateList.FileNameLogic =this.FileNameLogic;
        documentTemplateList.FileNameLogicDescription =this.FileNameLogicDescription;
        documentTemplateList.ProjectDependent =this.ProjectDependent;
        documentTemplateList.isSelected =this.isSelected;
        return  documentTemplateList;
    }

    public int getDocumentTemplateId() {
        return DocumentTemplateId;
    }

    public String getDocumentTemplateName() {
        return DocumentTemplateName;
    }

    public int getExternalFileId() {
        return ExternalFileId;
    }

    public int getFileNameLogic() {
        return FileNameLogic;
    }

    public String getFileNameLogicDescription() {
        return FileNameLogicDescription;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public String getOriginalFileName() {
        return OriginalFileName;
    }

    public int getProjectDependent() {
        return ProjectDependent;
    }

    public void setDocumentTemplateId(int documentTemplateId) {
        DocumentTemplateId = documentTemplateId;
    }

    public void setDocumentTemplateName(String documentTemplateName) {
        DocumentTemplateName = documentTemplateName;
    }

    public void setExternalFileId(int externalFileId) {
        ExternalFileId = externalFileId;
    }

    public void setFileNameLogic(int fileNameLogic) {
        FileNameLogic = fileNameLogic;
    }

    public void setFileNameLogicDescription(String fileNameLogicDescription) {
        FileNameLogicDescription = fileNameLogicDescription;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public void setOriginalFileName(String originalFileName) {
        OriginalFileName = originalFileName;
    }

    public void setProjectDependent(int projectDependent) {
        ProjectDependent = projectDependent;
    }
}
