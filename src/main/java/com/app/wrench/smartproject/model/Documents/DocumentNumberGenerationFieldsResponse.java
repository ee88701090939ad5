/*
 * Holds the values a server response supplies for building a document number: several code
 * strings, a parent document number, a project number, a user initial and a list of
 * GenealogyLevels entries. Gson fills each field from the JSON key named in its @SerializedName,
 * and the getters hand those values to callers. The setters let code fill or override the same
 * values without any JSON. A key that is missing from the response leaves its field null.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentNumberGenerationFieldsResponse extends BaseResponse {

    @SerializedName("AreaCode")
    @Expose
    private String areaCode;

    @SerializedName("DisciplineCode")
    @Expose
    private String disciplineCode;

    @SerializedName("DocumentOriginCode")
    @Expose
    private String documentOriginCode;

    /**
     * Starts as null rather than an empty list, so a response without GenealogyLevels yields null
     * from the getter, and callers must check for null before iterating.
     */
    @SerializedName("GenealogyLevels")
    @Expose
    private List<GenealogyLevels> genealogyLevels = null;

    @SerializedName("ParentDocNumber")
    @Expose
    private String parentDocNumber;

    @SerializedName("ProjectNumber")
    @Expose
    private String projectNumber;

    @SerializedName("ReceiverCode")
    @Expose
    private String receiverCode;

    @SerializedName("SystemCode")
    @Expose
    private String systemCode;

    @SerializedName("UserInitial")
    @Expose
    private String userInitial;


    public String getAreaCode() {
        return areaCode;
    }

    public String getDisciplineCode() {
        return disciplineCode;
    }

    public String getDocumentOriginCode() {
        return documentOriginCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's list.
     */
    public List<GenealogyLevels> getGenealogyLevels() {
        return genealogyLevels;
    }

    public String getParentDocNumber() {
        return parentDocNumber;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public String getReceiverCode() {
        return receiverCode;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getUserInitial() {
        return userInitial;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDisciplineCode(String disciplineCode) {
        this.disciplineCode = disciplineCode;
    }

    public void setDocumentOriginCode(String documentOriginCode) {
        this.documentOriginCode = documentOriginCode;
    }

    public void setGenealogyLevels(List<GenealogyLevels> genealogyLevels) {
        this.genealogyLevels = genealogyLevels;
    }

    public void setParentDocNumber(String parentDocNumber) {
        this.parentDocNumber = parentDocNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public void setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setUserInitial(String userInitial) {
        this.userInitial = userInitial;
    }


}
