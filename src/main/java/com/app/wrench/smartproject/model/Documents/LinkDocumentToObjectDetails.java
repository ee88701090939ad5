/*
 * One entry of a link-document-to-object request, describing a single document to link. It names
 * the document, file, process and correspondence ids, revision and version numbers, the GenoKey
 * and parent WBS level, and a per-entry auto task-linking flag. Instances are built through the
 * setters and placed in LinkDocumentToObjectRequest's list, and Gson writes each field under the
 * key in its @SerializedName.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkDocumentToObjectDetails{
	/**
	 * Field names start with a capital and equal their JSON keys; the setters' parameters reuse
	 * those names, which is why they assign through this.
	 */
	@Expose
	@SerializedName("AssoSubType")
	private Integer AssoSubType;

	/**
	 * String, not a number, so any reference text is sent unchanged.
	 */
	@Expose
	@SerializedName("CorrRefNumber")
	private String CorrRefNumber;

	@Expose
	@SerializedName("CorrespondenceId")
	private Integer CorrespondenceId;

	@Expose
	@SerializedName("DocumentDescription")
	private String DocumentDescription;

	@Expose
	@SerializedName("DocumentId")
	private Integer DocumentId;

	/**
	 * Boxed Boolean: if left null it can be dropped from the JSON, which default Gson does for
	 * nulls, while the request-level flag in LinkDocumentToObjectRequest is a primitive and is
	 * always sent.
	 */
	@Expose
	@SerializedName("ExecuteAutoTaskLinking")
	private Boolean ExecuteAutoTaskLinking;

	@Expose
	@SerializedName("FileId")
	private Integer FileId;

	@Expose
	@SerializedName("GenoKey")
	private Integer GenoKey;

	@Expose
	@SerializedName("InternalRevisionNumber")
	private Integer InternalRevisionNumber;

	@Expose
	@SerializedName("ParentWBSLevel")
	private Integer ParentWBSLevel;

	@Expose
	@SerializedName("ProcessId")
	private Integer ProcessId;

	/**
	 * Nullable, so an unset version number can be left out of the JSON instead of being sent as 0.
	 */
	@Expose
	@SerializedName("VersionNumber")
	private Integer VersionNumber;

	/**
	 * The parameter shadows the field of the same name, so this.AssoSubType is required; dropping
	 * "this." would assign the parameter to itself and leave the field unchanged.
	 */
	public void setAssoSubType(Integer AssoSubType){
		this.AssoSubType = AssoSubType;
	}

	public Integer getAssoSubType(){
		return AssoSubType;
	}

	public void setCorrRefNumber(String CorrRefNumber){
		this.CorrRefNumber = CorrRefNumber;
	}

	public String getCorrRefNumber(){
		return CorrRefNumber;
	}

	public void setCorrespondenceId(Integer CorrespondenceId){
		this.CorrespondenceId = CorrespondenceId;
	}

	public Integer getCorrespondenceId(){
		return CorrespondenceId;
	}

	public void setDocumentDescription(String DocumentDescription){
		this.DocumentDescription = DocumentDescription;
	}

	public String getDocumentDescription(){
		return DocumentDescription;
	}

	public void setDocumentId(Integer DocumentId){
		this.DocumentId = DocumentId;
	}

	public Integer getDocumentId(){
		return DocumentId;
	}

	public void setExecuteAutoTaskLinking(Boolean ExecuteAutoTaskLinking){
		this.ExecuteAutoTaskLinking = ExecuteAutoTaskLinking;
	}

	public Boolean getExecuteAutoTaskLinking(){
		return ExecuteAutoTaskLinking;
	}

	public void setFileId(Integer FileId){
		this.FileId = FileId;
	}

	public Integer getFileId(){
		return FileId;
	}

	public void setGenoKey(Integer GenoKey){
		this.GenoKey = GenoKey;
	}

	public Integer getGenoKey(){
		return GenoKey;
	}

	public void setInternalRevisionNumber(Integer InternalRevisionNumber){
		this.InternalRevisionNumber = InternalRevisionNumber;
	}

	public Integer getInternalRevisionNumber(){
		return InternalRevisionNumber;
	}

	public void setParentWBSLevel(Integer ParentWBSLevel){
		this.ParentWBSLevel = ParentWBSLevel;
	}

	public Integer getParentWBSLevel(){
		return ParentWBSLevel;
	}

	public void setProcessId(Integer ProcessId){
		this.ProcessId = ProcessId;
	}

	public Integer getProcessId(){
		return ProcessId;
	}

	public void setVersionNumber(Integer VersionNumber){
		this.VersionNumber = VersionNumber;
	}

	public Integer getVersionNumber(){
		return VersionNumber;
	}

}
