/*
 * Request body of optional parameters: GenoKey, parent object, view, property set, correspondence,
 * clone and file-name settings, each mapped by Gson to the exact key in its annotation. Every
 * field is boxed, so an unset value stays null rather than becoming 0 or false. Callers set only
 * the fields a case needs. The class checks nothing and ties no field to another.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDocumentPropertiesRequest extends BaseRequest {

    /**
     * Boolean rather than boolean, so null (not set) can be told apart from false.
     */
    @SerializedName("ConsiderPropertySet")
    @Expose
    private Boolean ConsiderPropertySet = null;
    /**
     * CorrespondenceMode has no initializer while CorrespondenceSource does. Both still start as
     * null, because a boxed field defaults to null either way.
     */
    @SerializedName("CorrespondenceMode")
    @Expose
    private Integer CorrespondenceMode;
    @SerializedName("CorrespondenceSource")
    @Expose
    private Integer CorrespondenceSource = null;
    @SerializedName("CustomizeObject")
    @Expose
    private Integer CustomizeObject;
    /**
     * This key starts with a lower-case letter, unlike most keys here. Gson matches keys
     * case-sensitively, so the exact spelling in each annotation is what goes into the JSON.
     */
    @SerializedName("docViewType")
    @Expose
    private Integer docViewType = null;
    @SerializedName("DocumentCreationType")
    @Expose
    private Integer DocumentCreationType;
    /**
     * The file name is stored as given, with no trimming or validation.
     */
    @SerializedName("FileName")
    @Expose
    private String FileName;
    /**
     * GenoKey is an Integer here, while GetDisplayDocumentDetailsRequest holds it as int, so in
     * this request it can be left null.
     */
    @SerializedName("GenoKey")
    @Expose
    private Integer GenoKey;
    /**
     * The key is spelled "gridViewID" with a capital ID, while the view field below uses "ViewId".
     * Keep each spelling exactly as it is.
     */
    @SerializedName("gridViewID")
    @Expose
    private Integer gridViewID = null;
    @SerializedName("ObjectRelationType")
    @Expose
    private Integer ObjectRelationType = null;
    @SerializedName("OrderId")
    @Expose
    private Integer OrderId = null;
    /**
     * ParentObjectId and ParentObjectType are set independently, and nothing here makes sure both
     * are set together.
     */
    @SerializedName("ParentObjectId")
    @Expose
    private Integer ParentObjectId;
    @SerializedName("ParentObjectType")
    @Expose
    private Integer ParentObjectType;
    @SerializedName("PropertySetID")
    @Expose
    private Integer PropertySetID = null;

    /**
     * This list has a setter but no getter, so nothing in this class reads it back. Its value
     * reaches the JSON through the field itself.
     */
    @SerializedName("SelectedViewProperties")
    @Expose
    private List<ObjectPropertiesList> SelectedViewProperties = null;
    @SerializedName("ViewId")
    @Expose
    private Integer ViewId;

    public Integer getParentObjectId() {
        return ParentObjectId;
    }

    /**
     * Another lower-case key, like docViewType and gridViewID.
     */
    @SerializedName("bulkDocumentAdding")
    @Expose
    private Boolean bulkDocumentAdding = null;

    @SerializedName("CorrespondenceParentDocumentId")
    @Expose
    private Integer CorrespondenceParentDocumentId = null;

    @SerializedName("IncludeAllCustomProperties")
    @Expose
    private Boolean IncludeAllCustomProperties = null;

    /**
     * FieldName differs from FileName above by one letter. They are separate keys, so take care
     * not to swap their setters.
     */
    @SerializedName("FieldName")
    @Expose
    private String FieldName = null;

    /**
     * While null, this field and the other boxed fields are left out of Gson output, unless the
     * Gson instance is configured to serialize nulls.
     */
    @SerializedName("ParentRevisionNo")
    @Expose
    private Integer ParentRevisionNo = null;

    @SerializedName("CloneDocId")
    @Expose
    private Integer CloneDocId = null;

    /**
     * Each getter returns its field directly, with no conversion, and returns null for any field
     * never set.
     */
    public Boolean getBulkDocumentAdding() {
        return bulkDocumentAdding;
    }

    public Integer getCloneDocId() {
        return CloneDocId;
    }

    public Boolean getConsiderPropertySet() {
        return ConsiderPropertySet;
    }

    public Integer getCorrespondenceMode() {
        return CorrespondenceMode;
    }

    public Integer getCorrespondenceParentDocumentId() {
        return CorrespondenceParentDocumentId;
    }

    public Integer getCorrespondenceSource() {
        return CorrespondenceSource;
    }

    public Integer getCustomizeObject() {
        return CustomizeObject;
    }

    public Integer getDocViewType() {
        return docViewType;
    }


    public Integer getDocumentCreationType() {
        return DocumentCreationType;
    }

    public String getFieldName() {
        return FieldName;
    }

    public String getFileName() {
        return FileName;
    }

    public Integer getGenoKey() {
        return GenoKey;
    }

    public Integer getGridViewID() {
        return gridViewID;
    }

    public Boolean getIncludeAllCustomProperties() {
        return IncludeAllCustomProperties;
    }

    public Integer getObjectRelationType() {
        return ObjectRelationType;
    }

    public Integer getOrderId() {
        return OrderId;
    }


    public Integer getParentObjectType() {
        return ParentObjectType;
    }

    public Integer getParentRevisionNo() {
        return ParentRevisionNo;
    }

    public Integer getPropertySetID() {
        return PropertySetID;
    }

    public Integer getViewId() {
        return ViewId;
    }

    /**
     * Setters store the argument as is. Passing null puts a field back in its unset state.
     */
    public void setBulkDocumentAdding(Boolean bulkDocumentAdding) {
        this.bulkDocumentAdding = bulkDocumentAdding;
    }

    public void setCloneDocId(Integer cloneDocId) {
        CloneDocId = cloneDocId;
    }

    public void setConsiderPropertySet(Boolean considerPropertySet) {
        ConsiderPropertySet = considerPropertySet;
    }

    public void setCorrespondenceMode(Integer correspondenceMode) {
        CorrespondenceMode = correspondenceMode;
    }

    public void setCorrespondenceParentDocumentId(Integer correspondenceParentDocumentId) {
        CorrespondenceParentDocumentId = correspondenceParentDocumentId;
    }

    public void setCorrespondenceSource(Integer correspondenceSource) {
        CorrespondenceSource = correspondenceSource;
    }

    public void setCustomizeObject(Integer customizeObject) {
        CustomizeObject = customizeObject;
    }

    public void setDocViewType(Integer docViewType) {
        this.docViewType = docViewType;
    }

    public void setDocumentCreationType(Integer documentCreationType) {
        DocumentCreationType = documentCreationType;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public void setGridViewID(Integer gridViewID) {
        this.gridViewID = gridViewID;
    }

    public void setIncludeAllCustomProperties(Boolean includeAllCustomProperties) {
        IncludeAllCustomProperties = includeAllCustomProperties;
    }

    public void setObjectRelationType(Integer objectRelationType) {
        ObjectRelationType = objectRelationType;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setParentObjectId(Integer parentObjectId) {
        ParentObjectId = parentObjectId;
    }

    public void setParentObjectType(Integer parentObjectType) {
        ParentObjectType = parentObjectType;
    }

    public void setParentRevisionNo(Integer parentRevisionNo) {
        ParentRevisionNo = parentRevisionNo;
    }

    public void setPropertySetID(Integer propertySetID) {
        PropertySetID = propertySetID;
    }

    public void setSelectedViewProperties(List<ObjectPropertiesList> selectedViewProperties) {
        SelectedViewProperties = selectedViewProperties;
    }

    public void setViewId(Integer viewId) {
        ViewId = viewId;
    }
}
