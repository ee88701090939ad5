/*
 * Holds one task row for the smart-folder screens. Gson fills the annotated fields from server
 * JSON by their SerializedName keys. The unannotated fields carry state the device adds: list
 * expansion and selection, typed quantity and remarks text, per-upload error messages, attached
 * offline files, folder and offline ids, and bulk-progress image data with coordinates. Whether
 * those unannotated fields also reach JSON depends on the Gson instance: one built with
 * excludeFieldsWithoutExposeAnnotation skips them, while a default one maps them under their Java
 * names. Java serialization writes every field, device-side ones included, since none is
 * transient. Sorting goes by TaskObjectNo through compareTo, while equals and hashCode go by
 * taskID alone.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import androidx.annotation.Nullable;

import com.app.wrench.smartproject.customDataClasses.OfflineFile;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one exists and Gson calls it. The field
 * initializers below therefore still apply after parsing, and any key the JSON omits keeps its
 * default: taskWbsType stays "Task" and StageStatusId stays 0. No serialVersionUID is declared, so
 * the JVM derives one from the class shape. Adding, removing or retyping a field changes that
 * value, and bytes written before the change then fail to read back with InvalidClassException.
 */
public class SmartFolderTaskDetail implements Serializable, Comparable<SmartFolderTaskDetail> {
    /**
     * Fields typed Object take whatever Gson's generic object adapter builds from the JSON value.
     * A string stays a String, a number becomes a Double (a JSON 5 arrives as 5.0), an object
     * becomes a map and an array becomes a list. A JSON null or a missing key leaves null. Callers
     * must check the runtime type before casting any of these fields, because the same key can
     * produce different types from one payload to the next.
     */
    @Expose
    @SerializedName("ActionPerformed")
    private Object actionPerformed;
    @Expose
    @SerializedName("Activity")
    private String Activity;
    @Expose
    @SerializedName("ActualFinishDate")
    private Object actualFinishDate;
    /**
     * Integer-typed keys such as ActualPercentage must hold whole numbers. Gson accepts 40 or 40.0
     * and stores 40, but a fractional 40.5 makes it throw JsonSyntaxException and fails the parse
     * rather than truncating. A missing or null key leaves null, and unboxing that null to int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("ActualPercentage")
    private Integer actualPercentage;
    @Expose
    @SerializedName("ActualStartDate")
    private Object actualStartDate;
    @Expose
    @SerializedName("AppReqDescr")
    private Object appReqDescr;
    @Expose
    @SerializedName("AppStatusCode")
    private Object appStatusCode;
    @Expose
    @SerializedName("AppStatusCodeClient")
    private Object appStatusCodeClient;
    @Expose
    @SerializedName("ApprovalStatusDescription")
    private Object approvalStatusDescription;
    @Expose
    @SerializedName("AreaCode")
    private Object areaCode;
    @Expose
    @SerializedName("AreaDescr")
    private Object areaDescr;
    /**
     * Gson matches keys exactly and case-sensitively. The lowercase "areaDetails" here, the
     * spelling "BudgedtedQuantity" below and the other key strings must stay letter for letter as
     * the payload sends them. Renaming a Java field is harmless to parsing, but changing a
     * SerializedName string silently leaves that field null.
     */
    @Expose
    @SerializedName("areaDetails")
    private Object areaDetails;
    @Expose
    @SerializedName("BudgedtedQuantity")
    private Object budgedtedQuantity;
    @Expose
    @SerializedName("ClientReferenceNumber")
    private Object clientReferenceNumber;
    @Expose
    @SerializedName("CommitmentId")
    private Integer CommitmentId;
    @Expose
    @SerializedName("CommitmentRefNo")
    private String CommitmentRefNo;
    @Expose
    @SerializedName("ContributionToProject")
    private Object contributionToProject;
    @Expose
    @SerializedName("ContributionTowards")
    private Integer contributionTowards;
    @Expose
    @SerializedName("CurrentStage")
    private String currentStage;
    @Expose
    @SerializedName("CurrentStageUser")
    private Object currentStageUser;
    @Expose
    @SerializedName("CustWeightage")
    private Integer custWeightage;
    @Expose
    @SerializedName("customPropertyDetails")
    private Object customPropertyDetails;
    @Expose
    @SerializedName("CustomerScheduledtask")
    private Integer customerScheduledtask;
    @Expose
    @SerializedName("DocumentGenealogy")
    private String documentGenealogy;
    @Expose
    @SerializedName("DocumentGenoKey")
    private Integer documentGenoKey;
    @Expose
    @SerializedName("DocumentTask")
    private Integer documentTask;
    /**
     * The earned quantity is held as text, not as a number. Gson's string adapter also accepts a
     * JSON number here and stores its literal text, so 12.5 in the payload becomes "12.5". Any
     * arithmetic on it needs an explicit parse, which throws NumberFormatException on text that is
     * not a number.
     */
    @Expose
    @SerializedName("EarnedQuantity")
    private String earnedQuantity;
    @Expose
    @SerializedName("ForcastQuantity")
    private Object forcastQuantity;
    @Expose
    @SerializedName("ForecastPercent")
    private Object forecastPercent;
    @Expose
    @SerializedName("ForecastedFinishDate")
    private Object forecastedFinishDate;
    @Expose
    @SerializedName("ForecastedStartDate")
    private Object forecastedStartDate;
    @Expose
    @SerializedName("InternalFinishDate")
    private Object internalFinishDate;
    @Expose
    @SerializedName("InternalStartDate")
    private Object internalStartDate;
    @Expose
    @SerializedName("InternalStatusCode")
    private Object internalStatusCode;
    @Expose
    @SerializedName("IsForwarded")
    private Integer isForwarded;
    @Expose
    @SerializedName("RemainingQuantity")
    private Object remainingQuantity;
    @Expose
    @SerializedName("LastEditedBy")
    private Object lastEditedBy;
    @Expose
    @SerializedName("LastEditedOn")
    private String lastEditedOn;
    @Expose
    @SerializedName("LatestReleasedTransmittal")
    private Object latestReleasedTransmittal;
    @Expose
    @SerializedName("LatestReleasedTransmittalReleasedOn")
    private Object latestReleasedTransmittalReleasedOn;
    @Expose
    @SerializedName("LatestReleasedTransmittalType")
    private Object latestReleasedTransmittalType;
    @Expose
    @SerializedName("LatestSavedTransmittal")
    private Object latestSavedTransmittal;
    @Expose
    @SerializedName("LatestSavedTransmittalCreatedOn")
    private Object latestSavedTransmittalCreatedOn;
    @Expose
    @SerializedName("LatestSavedTransmittalType")
    private Object latestSavedTransmittalType;
    /**
     * This field reads and writes the key "llCode0", not "LevelCode0" as the pattern of levelCode1
     * to levelCode9 would suggest. A payload carrying "LevelCode0" leaves levelCode0 null, and
     * serializing writes the value back under "llCode0".
     */
    @Expose
    @SerializedName("llCode0")
    private Object levelCode0;
    @Expose
    @SerializedName("LevelCode1")
    private Object levelCode1;
    @Expose
    @SerializedName("LevelCode2")
    private Object levelCode2;
    @Expose
    @SerializedName("LevelCode3")
    private Object levelCode3;
    @Expose
    @SerializedName("LevelCode4")
    private Object levelCode4;
    @Expose
    @SerializedName("LevelCode5")
    private Object levelCode5;
    @Expose
    @SerializedName("LevelCode6")
    private Object levelCode6;
    @Expose
    @SerializedName("LevelCode7")
    private Object levelCode7;
    @Expose
    @SerializedName("LevelCode8")
    private Object levelCode8;
    @Expose
    @SerializedName("LevelCode9")
    private Object levelCode9;
    /**
     * The ten descriptions use keys LevelDesc0 to LevelDesc9 with no exception, so description n
     * sits beside code n. The code at index 0 is the only member of either run whose key breaks
     * the pattern.
     */
    @Expose
    @SerializedName("LevelDesc0")
    private Object levelDesc0;
    @Expose
    @SerializedName("LevelDesc1")
    private Object levelDesc1;
    @Expose
    @SerializedName("LevelDesc2")
    private Object levelDesc2;
    @Expose
    @SerializedName("LevelDesc3")
    private Object levelDesc3;
    @Expose
    @SerializedName("LevelDesc4")
    private Object levelDesc4;
    @Expose
    @SerializedName("LevelDesc5")
    private Object levelDesc5;
    @Expose
    @SerializedName("LevelDesc6")
    private Object levelDesc6;
    @Expose
    @SerializedName("LevelDesc7")
    private Object levelDesc7;
    @Expose
    @SerializedName("LevelDesc8")
    private Object levelDesc8;
    @Expose
    @SerializedName("LevelDesc9")
    private Object levelDesc9;
    @Expose
    @SerializedName("Message")
    private Object message;
    @Expose
    @SerializedName("MessageOrg")
    private Object messageOrg;
    @Expose
    @SerializedName("MileStoneTask")
    private Integer mileStoneTask;
    @Expose
    @SerializedName("ObjectDescription")
    private Object objectDescription;
    @Expose
    @SerializedName("ObjectId")
    private Object objectId;
    @Expose
    @SerializedName("ObjectName")
    private Object objectName;
    @Expose
    @SerializedName("ObjectType")
    private Object objectType;
    @Expose
    @SerializedName("OperationTypeSentItem")
    private Integer operationTypeSentItem;
    @Expose
    @SerializedName("OriginName")
    private Object originName;
    @Expose
    @SerializedName("OriginType")
    private Object originType;
    @Expose
    @SerializedName("PartGeneology")
    private Object partGeneology;
    @Expose
    @SerializedName("PercentageDecimalPrecision")
    private Integer percentageDecimalPrecision;
    @Expose
    @SerializedName("PlanedDate")
    private Object planedDate;
    @Expose
    @SerializedName("PlannedFinishDate")
    private Object plannedFinishDate;
    @Expose
    @SerializedName("PlannedPercent")
    private Integer plannedPercent;
    @Expose
    @SerializedName("PlannedStartDate")
    private Object plannedStartDate;
    @Expose
    @SerializedName("PreviousReleasedTransmittal")
    private Object previousReleasedTransmittal;
    @Expose
    @SerializedName("PreviousReleasedTransmittalReleasedOn")
    private Object previousReleasedTransmittalReleasedOn;
    @Expose
    @SerializedName("PreviousReleasedTransmittalType")
    private Object previousReleasedTransmittalType;
    @Expose
    @SerializedName("Priority")
    private Object priority;
    @Expose
    @SerializedName("ProgressCapturedAs")
    private Integer progressCapturedAs;
    @Expose
    @SerializedName("ProjectDescription")
    private String projectDescription;
    @Expose
    @SerializedName("ProjectFinishDate")
    private Object projectFinishDate;
    @Expose
    @SerializedName("ProjectGenealogy")
    private Object projectGenealogy;
    @Expose
    @SerializedName("ProjectID")
    private Integer projectID;
    /**
     * ProjectNo and ProjectNumber are separate keys held in separate fields, one as Object and one
     * as String, beside the numeric ProjectID. Nothing in this class copies between them, so
     * setting one leaves the others as they were.
     */
    @Expose
    @SerializedName("ProjectNo")
    private Object projectNo;
    @Expose
    @SerializedName("ProjectNumber")
    private String projectNumber;
    @Expose
    @SerializedName("ProjectStartDate")
    private Object projectStartDate;
    @Expose
    @SerializedName("ReceivedBackOn")
    private Object receivedBackOn;
    @Expose
    @SerializedName("ReservedVendorDocNumber")
    private Object reservedVendorDocNumber;
    @Expose
    @SerializedName("RoutingSubType")
    private Integer routingSubType;
    @Expose
    @SerializedName("RuleSetID")
    private Integer ruleSetID;
    @Expose
    @SerializedName("Ruleset")
    private Object ruleset;
    @Expose
    @SerializedName("RunId")
    private Integer runId;
    @Expose
    @SerializedName("ScheduledBy")
    private Object scheduledBy;
    @Expose
    @SerializedName("ScheduledOn")
    private Object scheduledOn;
    @Expose
    @SerializedName("ScheduledPercentage")
    private Object scheduledPercentage;
    @Expose
    @SerializedName("SendOn")
    private Object sendOn;
    @Expose
    @SerializedName("SendTo")
    private Object sendTo;
    @Expose
    @SerializedName("SendingComments")
    private Object sendingComments;
    @Expose
    @SerializedName("SendingCommentsOrg")
    private Object sendingCommentsOrg;
    @Expose
    @SerializedName("SystemCode")
    private Object systemCode;
    @Expose
    @SerializedName("SystemDescr")
    private Object systemDescr;
    @Expose
    @SerializedName("TaskCode")
    private Object taskCode;
    @Expose
    @SerializedName("TaskGenealogy")
    private Object taskGenealogy;
    @Expose
    @SerializedName("TaskProgressWeightage")
    private Object taskProgressWeightage;
    @Expose
    @SerializedName("TaskUom")
    private Object taskUom;
    /**
     * This field has two accessor pairs, getwBSName/setwBSName and getWBSName/setWBSName, and both
     * pairs read and write this same field. A write through either pair is seen by both getters.
     */
    @Expose
    @SerializedName("WBSName")
    private Object wBSName;
    /**
     * This is a device-side id with no annotation. As a primitive int it reads 0 until
     * setOfflineId is called, so a stored 0 cannot be told apart from an id that was never
     * assigned.
     */
    private int offlineId;
    @Expose
    @SerializedName("RoutingId")
    private Integer routingId;
    @Expose
    @SerializedName("RoutingSubId")
    private Integer routingSubId;
    /**
     * Both of these file-name strings are device-side, start null and change only through their
     * own setters. Neither takes part in equals, hashCode or compareTo.
     */
    private String sendFileName;
    private String uniqueFileNameCreated;
    @Expose
    @SerializedName("TaskObjectNo")
    private String TaskObjectNo;
    @Expose
    @SerializedName("OperationRefNo")
    private String OperationRefNo;
    @Expose
    @SerializedName("OriginatingObjectNo")
    private String OriginatingObjectNo;
    /**
     * TaskFolderId is a nullable Integer, and DownloadedOn is a plain string. Both stay unset
     * until their setters run, because no JSON key maps them.
     */
    private Integer TaskFolderId;
    private String DownloadedOn;
    private int ImgBulkProgressId;
    private String loginName;
    @Expose
    @SerializedName("SentBy")
    private String sentBy;
    /**
     * This is a device-side String kept apart from the exposed earnedQuantity. No code in this
     * class copies one into the other, so the two can differ freely until a caller syncs them.
     */
    private String EarnedQuantityOriginal;
    @Expose
    @SerializedName("TaskGenoKey")
    private Integer TaskGenoKey;
    @Expose
    @SerializedName("OperationType")
    private String operationType;
    @Expose
    @SerializedName("SubActivity")
    private String SubActivity;
    /**
     * This field has no access modifier, so it is package-private. Classes in this package can
     * read and write it directly as well as through getStageStatus and setStageStatus.
     */
    @Expose
    @SerializedName("StageStatus")
    String StageStatus;
    /**
     * This is a primitive int with an initializer, so a response without StageStatusId leaves it
     * at 0. A 0 sent by the server looks the same as a missing key.
     */
    @Expose
    @SerializedName("StageStatusId")
    int StageStatusId = 0;
    @Expose
    @SerializedName("ReservedClientDocNumber")
    private String reservedClientDocNumber;
    @Expose
    @SerializedName("ReservedDocNumber")
    private String reservedDocNumber;
    @Expose
    @SerializedName("WorkflowTeam")
    private String workflowTeam;
    @Expose
    @SerializedName("TaskStatus")
    private String taskStatus;
    @Expose
    @SerializedName("TaskRevisionNumber")
    private Integer taskRevisionNumber;
    @Expose
    @SerializedName("ReadStatus")
    private String readStatus;
    @Expose
    @SerializedName("SheetNumber")
    private String sheetNumber;
    @Expose
    @SerializedName("TaskSerialNumber")
    private Integer taskSerialNumber;
    /**
     * The four percentage fields are Float, so Gson takes fractional values such as 62.5 here,
     * unlike the Integer-typed PlannedPercent and ActualPercentage, which reject fractions. A
     * missing key leaves null, which unboxing to float would turn into a NullPointerException.
     */
    @Expose
    @SerializedName("TaskPercentageCompletion")
    private Float taskPercentageCompletion;
    @Expose
    @SerializedName("PercentCompleted")
    private Float percentCompleted;
    @Expose
    @SerializedName("EarlyPercentage")
    private Float EarlyPercentage;
    @Expose
    @SerializedName("LatePercentage")
    private Float LatePercentage;
    /**
     * This is the only public field, so code outside the package can assign it directly as well as
     * through setwBSId. Both routes change the same value.
     */
    @Expose
    @SerializedName("WBSId")
    public Integer wBSId;
    /**
     * These two strings sit beside the typed lists saveCustomPropertyList and
     * objectPropertiesListListGlobal. This class keeps each string and its list independent:
     * setting one does not update the other.
     */
    private String saveCusPropListJson;
    private String ObjectPropertiesListJson;
    @Expose
    @SerializedName("WBSReferenceNumber")
    private String wBSReferenceNumber;
    @Expose
    @SerializedName("TaskName")
    private String taskName;
    @Expose
    @SerializedName("WBSLevelString")
    private String WBSLevelString;
    @Expose
    @SerializedName("WBSLevelCode")
    private String WBSLevelCode;
    @Expose
    @SerializedName("WBSLevelDescription")
    private String WBSLevelDescription;

    /**
     * taskID is the sole key for equals and hashCode, so it must be non-null before an instance is
     * compared or placed in a hash-based collection. Changing it through setTaskID while the
     * instance sits in a HashSet or as a HashMap key leaves the entry filed under the old hash,
     * and lookups then miss it.
     */
    @Expose
    @SerializedName("TaskID")
    private Integer taskID;
    /**
     * The key here is lowercase "taskLevel", unlike the capitalised keys around it. Like the other
     * Integer fields, it stays null when the key is absent.
     */
    @Expose
    @SerializedName("taskLevel")
    private Integer taskLevel;
    /**
     * parentId and hasChildLevel are nullable Integers that no JSON key maps. They read null until
     * a caller sets them, so comparing them with == against an int unboxes and can throw
     * NullPointerException.
     */
    private Integer parentId;
    private String folderName;
    /**
     * The type starts as "Task" and keeps that value unless setTaskWbsType replaces it. Gson runs
     * the initializer through the no-argument constructor, so parsed rows start with "Task" too.
     */
    private String taskWbsType = "Task";
    private boolean isExpanded = false;
    private Integer hasChildLevel;
    /**
     * The text fields start as empty strings, not null, so callers can call length or trim on them
     * before anything is typed. That holds only until a setter stores null, which the setters
     * accept without a check.
     */
    private String prevQtyEditTextValue = "";
    private boolean taskLevelSelected = false;
    private boolean taskAdded = false;
    /**
     * Set by the WBS screen from the task's triggered checklists when it leaves selection mode.
     */
    private boolean canCheckListFilled = false;
    private boolean canAddCheckList = false;
    /**
     * canAttachFile is a primitive int, so it reads 0 until set. attachedFile below has an
     * explicit 0 initializer with the same effect.
     */
    private int canAttachFile;
    /**
     * The list starts null and is replaced wholesale by setOfflineFileList. Java serialization of
     * this object writes the list with it, so serializing succeeds only if every OfflineFile
     * element is itself Serializable.
     */
    private List<OfflineFile> offlineFileList;
    private String imagePath;
    private int attachedFile = 0;
    /**
     * The three upload error strings and checklistError start null. Only their setters change
     * them, so null means no message has been stored for that step yet.
     */
    private String uploadQuantityError;
    private String uploadChecklistError;
    private String uploadImageError;
    /**
     * editTextValue and remarksEditTextValue start as "". getEditTextValue and
     * getRemarksEditTextValue return that empty string, not null, until a setter replaces it.
     */
    private String editTextValue = "";
    private String remarksEditTextValue = "";
    /**
     * This list has no access modifier, so it is package-private and can be replaced directly from
     * this package. Its elements, and those of objectPropertiesListListGlobal, must be
     * Serializable for Java serialization of this object to succeed.
     */
    List<TaskRuleSaveCustomProperty> saveCustomPropertyList;
    private List<ObjectPropertiesList> objectPropertiesListListGlobal;
    private int isCustomProperty;
    /**
     * Selection state lives only on the device. The JavaBeans accessors isSelected and setSelected
     * name the property "selected", not "isSelected".
     */
    private boolean isSelected = false;
    private String LastBulkProgressID;
    private String LastBulkUpdateImageID;
    private String ImgLocation;
    /**
     * The image coordinates are primitive doubles, so they read 0.0 until set. An image with no
     * location recorded looks the same as one taken at latitude 0, longitude 0 and altitude 0.
     */
    private double ImgAltitude;
    private double ImgLatitude;
    private double ImgLongitude;
    /**
     * bulkImageId and bulkTaskId are nullable Integers, while ImgBulkProgressId is a primitive int
     * and LastBulkProgressID is a String. The four ids therefore have different empty states:
     * null, 0 or null text.
     */
    private Integer bulkImageId;
    private Integer bulkTaskId;
    private String bulkAchievedDate;
    private String checklistError;


    public String getEditTextValue() {
        return editTextValue;
    }

    public void setEditTextValue(String editTextValue) {
        this.editTextValue = editTextValue;
    }

    public String getRemarksEditTextValue() {
        return remarksEditTextValue;
    }

    public void setRemarksEditTextValue(String remarksEditTextValue) {
        this.remarksEditTextValue = remarksEditTextValue;
    }


    public int getAttachedFile() {
        return attachedFile;
    }

    public void setAttachedFile(int attachedFile) {
        this.attachedFile = attachedFile;
    }

    public String getUploadQuantityError() {
        return uploadQuantityError;
    }

    public void setUploadQuantityError(String uploadQuantityError) {
        this.uploadQuantityError = uploadQuantityError;
    }

    public String getUploadChecklistError() {
        return uploadChecklistError;
    }

    public void setUploadChecklistError(String uploadChecklistError) {
        this.uploadChecklistError = uploadChecklistError;
    }

    public String getUploadImageError() {
        return uploadImageError;
    }

    public void setUploadImageError(String uploadImageError) {
        this.uploadImageError = uploadImageError;
    }

    public String getPrevQtyEditTextValue() {
        return prevQtyEditTextValue;
    }

    public void setPrevQtyEditTextValue(String prevQtyEditTextValue) {
        this.prevQtyEditTextValue = prevQtyEditTextValue;
    }

    public boolean isTaskLevelSelected() {
        return taskLevelSelected;
    }

    public void setTaskLevelSelected(boolean taskLevelSelected) {
        this.taskLevelSelected = taskLevelSelected;
    }

    public boolean isTaskAdded() {
        return taskAdded;
    }

    public void setTaskAdded(boolean taskAdded) {
        this.taskAdded = taskAdded;
    }

    public void setCanCheckListFilled(boolean canCheckListFilled) {
        this.canCheckListFilled = canCheckListFilled;
    }

    public void setCanAddCheckList(boolean canAddCheckList) {
        this.canAddCheckList = canAddCheckList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * The setter takes "expanded" and writes isExpanded. Together with isExpanded(), this forms
     * the JavaBeans pair for a boolean property named "expanded".
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTaskWbsType() {
        return taskWbsType;
    }

    public void setTaskWbsType(String taskWbsType) {
        this.taskWbsType = taskWbsType;
    }

    public String getCommitmentRefNo() {
        return CommitmentRefNo;
    }

    /**
     * The field is CommitmentRefNo and the parameter is commitmentRefNo, and Java tells them apart
     * by case. If the parameter were renamed to match the field exactly, this line would assign
     * the parameter to itself and the field would never change.
     */
    public void setCommitmentRefNo(String commitmentRefNo) {
        CommitmentRefNo = commitmentRefNo;
    }

    public Integer getTaskFolderId() {
        return TaskFolderId;
    }

    public void setTaskFolderId(Integer taskFolderId) {
        TaskFolderId = taskFolderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getSentBy() {
        return sentBy;
    }

    public void setSentBy(String sentBy) {
        this.sentBy = sentBy;
    }

    public String getEarnedQuantityOriginal() {
        return EarnedQuantityOriginal;
    }

    public void setEarnedQuantityOriginal(String earnedQuantityOriginal) {
        EarnedQuantityOriginal = earnedQuantityOriginal;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    /**
     * This is the value compareTo sorts by. It must be non-null on both instances before a list of
     * these rows is sorted.
     */
    public String getTaskObjectNo() {
        return TaskObjectNo;
    }

    public String getOperationRefNo() {
        return OperationRefNo;
    }

    public String getOriginatingObjectNo() {
        return OriginatingObjectNo;
    }

    /**
     * TaskObjectNo is the only one of the three object numbers with a setter. OperationRefNo and
     * OriginatingObjectNo have only getters in this class.
     */
    public void setTaskObjectNo(String taskObjectNo) {
        TaskObjectNo = taskObjectNo;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public String getSendFileName() {
        return sendFileName;
    }

    public void setSendFileName(String sendFileName) {
        this.sendFileName = sendFileName;
    }

    public String getUniqueFileNameCreated() {
        return uniqueFileNameCreated;
    }

    public void setUniqueFileNameCreated(String uniqueFileNameCreated) {
        this.uniqueFileNameCreated = uniqueFileNameCreated;
    }

    public String getWBSLevelString() {
        return WBSLevelString;
    }

    public void setWBSLevelString(String WBSLevelString) {
        this.WBSLevelString = WBSLevelString;
    }

    public String getWBSLevelCode() {
        return WBSLevelCode;
    }

    public void setWBSLevelCode(String WBSLevelCode) {
        this.WBSLevelCode = WBSLevelCode;
    }

    public String getWBSLevelDescription() {
        return WBSLevelDescription;
    }

    public void setWBSLevelDescription(String WBSLevelDescription) {
        this.WBSLevelDescription = WBSLevelDescription;
    }

    public String getReservedClientDocNumber() {
        return reservedClientDocNumber;
    }

    public void setReservedClientDocNumber(String reservedClientDocNumber) {
        this.reservedClientDocNumber = reservedClientDocNumber;
    }

    public String getReservedDocNumber() {
        return reservedDocNumber;
    }

    public void setReservedDocNumber(String reservedDocNumber) {
        this.reservedDocNumber = reservedDocNumber;
    }

    public String getWorkflowTeam() {
        return workflowTeam;
    }

    public void setWorkflowTeam(String workflowTeam) {
        this.workflowTeam = workflowTeam;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Integer getTaskRevisionNumber() {
        return taskRevisionNumber;
    }

    public void setTaskRevisionNumber(Integer taskRevisionNumber) {
        this.taskRevisionNumber = taskRevisionNumber;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getSheetNumber() {
        return sheetNumber;
    }

    public void setSheetNumber(String sheetNumber) {
        this.sheetNumber = sheetNumber;
    }

    public Integer getTaskSerialNumber() {
        return taskSerialNumber;
    }

    public void setTaskSerialNumber(Integer taskSerialNumber) {
        this.taskSerialNumber = taskSerialNumber;
    }

    public Float getTaskPercentageCompletion() {
        return taskPercentageCompletion;
    }

    public void setTaskPercentageCompletion(Float taskPercentageCompletion) {
        this.taskPercentageCompletion = taskPercentageCompletion;
    }

    public Float getPercentCompleted() {
        return percentCompleted;
    }

    public void setPercentCompleted(Float percentCompleted) {
        this.percentCompleted = percentCompleted;
    }

    public Float getEarlyPercentage() {
        return EarlyPercentage;
    }

    public void setEarlyPercentage(Float earlyPercentage) {
        EarlyPercentage = earlyPercentage;
    }

    public Float getLatePercentage() {
        return LatePercentage;
    }

    public void setLatePercentage(Float latePercentage) {
        LatePercentage = latePercentage;
    }

    /**
     * This returns 0 until setOfflineId runs, because the field is a primitive int with no
     * initializer.
     */
    public int getOfflineId() {
        return offlineId;
    }

    public void setOfflineId(int offlineId) {
        this.offlineId = offlineId;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    /**
     * sendDate is declared here among the accessors, but Gson maps fields by key regardless of
     * where they appear. It holds the "SendDate" key as a String, separate from the "SendOn" key
     * held as Object in sendOn.
     */
    @Expose
    @SerializedName("SendDate")
    private String sendDate;

    public Object getLevelCode0() {
        return levelCode0;
    }

    public void setLevelCode0(Object levelCode0) {
        this.levelCode0 = levelCode0;
    }

    public Object getLevelCode1() {
        return levelCode1;
    }

    public void setLevelCode1(Object levelCode1) {
        this.levelCode1 = levelCode1;
    }

    public Object getLevelCode2() {
        return levelCode2;
    }

    public void setLevelCode2(Object levelCode2) {
        this.levelCode2 = levelCode2;
    }

    public Object getLevelCode3() {
        return levelCode3;
    }

    public void setLevelCode3(Object levelCode3) {
        this.levelCode3 = levelCode3;
    }

    public Object getLevelCode4() {
        return levelCode4;
    }

    public void setLevelCode4(Object levelCode4) {
        this.levelCode4 = levelCode4;
    }

    public Object getLevelCode5() {
        return levelCode5;
    }

    public void setLevelCode5(Object levelCode5) {
        this.levelCode5 = levelCode5;
    }

    public Object getLevelCode6() {
        return levelCode6;
    }

    public void setLevelCode6(Object levelCode6) {
        this.levelCode6 = levelCode6;
    }

    public Object getLevelCode7() {
        return levelCode7;
    }

    public void setLevelCode7(Object levelCode7) {
        this.levelCode7 = levelCode7;
    }

    public Object getLevelCode8() {
        return levelCode8;
    }

    public void setLevelCode8(Object levelCode8) {
        this.levelCode8 = levelCode8;
    }

    public Object getLevelCode9() {
        return levelCode9;
    }

    public void setLevelCode9(Object levelCode9) {
        this.levelCode9 = levelCode9;
    }

    public Object getLevelDesc0() {
        return levelDesc0;
    }

    public void setLevelDesc0(Object levelDesc0) {
        this.levelDesc0 = levelDesc0;
    }

    public Object getLevelDesc1() {
        return levelDesc1;
    }

    public void setLevelDesc1(Object levelDesc1) {
        this.levelDesc1 = levelDesc1;
    }

    public Object getLevelDesc2() {
        return levelDesc2;
    }

    public void setLevelDesc2(Object levelDesc2) {
        this.levelDesc2 = levelDesc2;
    }

    public Object getLevelDesc3() {
        return levelDesc3;
    }

    public void setLevelDesc3(Object levelDesc3) {
        this.levelDesc3 = levelDesc3;
    }

    public Object getLevelDesc4() {
        return levelDesc4;
    }

    public void setLevelDesc4(Object levelDesc4) {
        this.levelDesc4 = levelDesc4;
    }

    public Object getLevelDesc5() {
        return levelDesc5;
    }

    public void setLevelDesc5(Object levelDesc5) {
        this.levelDesc5 = levelDesc5;
    }

    public Object getLevelDesc6() {
        return levelDesc6;
    }

    public void setLevelDesc6(Object levelDesc6) {
        this.levelDesc6 = levelDesc6;
    }

    public Object getLevelDesc7() {
        return levelDesc7;
    }

    public void setLevelDesc7(Object levelDesc7) {
        this.levelDesc7 = levelDesc7;
    }

    public Object getLevelDesc8() {
        return levelDesc8;
    }

    public void setLevelDesc8(Object levelDesc8) {
        this.levelDesc8 = levelDesc8;
    }

    public Object getLevelDesc9() {
        return levelDesc9;
    }

    public void setLevelDesc9(Object levelDesc9) {
        this.levelDesc9 = levelDesc9;
    }

    public String getSaveCusPropListJson() {
        return saveCusPropListJson;
    }

    public void setSaveCusPropListJson(String saveCusPropListJson) {
        this.saveCusPropListJson = saveCusPropListJson;
    }

    public String getObjectPropertiesListJson() {
        return ObjectPropertiesListJson;
    }

    public void setObjectPropertiesListJson(String objectPropertiesListJson) {
        ObjectPropertiesListJson = objectPropertiesListJson;
    }

    public String getwBSReferenceNumber() {
        return wBSReferenceNumber;
    }

    public void setwBSReferenceNumber(String wBSReferenceNumber) {
        this.wBSReferenceNumber = wBSReferenceNumber;
    }


    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }


    public Object getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(Object projectNo) {
        this.projectNo = projectNo;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getDocumentTask() {
        return documentTask;
    }

    public void setDocumentTask(Integer documentTask) {
        this.documentTask = documentTask;
    }

    public Integer getTaskLevel() {
        return taskLevel;
    }

    public void setTaskLevel(Integer taskLevel) {
        this.taskLevel = taskLevel;
    }

    public Integer getHasChildLevel() {
        return hasChildLevel;
    }

    public void setHasChildLevel(Integer hasChildLevel) {
        this.hasChildLevel = hasChildLevel;
    }

    /**
     * This returns the stored list itself, not a copy. Adding or removing through the returned
     * reference changes this row's list, and the result is null if no list has been set.
     */
    public List<OfflineFile> getOfflineFileList() {
        return offlineFileList;
    }

    /**
     * This stores the given reference as is. Later changes the caller makes to that list show up
     * here, and passing null clears the field.
     */
    public void setOfflineFileList(List<OfflineFile> offlineFileList) {
        this.offlineFileList = offlineFileList;
    }

    public String getLastEditedOn() {
        return lastEditedOn;
    }

    public void setLastEditedOn(String lastEditedOn) {
        this.lastEditedOn = lastEditedOn;
    }

    public Object getActualStartDate() {
        return actualStartDate;
    }

    public void setActualStartDate(Object actualStartDate) {
        this.actualStartDate = actualStartDate;
    }

    public Object getInternalStartDate() {
        return internalStartDate;
    }

    public void setInternalStartDate(Object internalStartDate) {
        this.internalStartDate = internalStartDate;
    }

    public Object getInternalFinishDate() {
        return internalFinishDate;
    }

    public void setInternalFinishDate(Object internalFinishDate) {
        this.internalFinishDate = internalFinishDate;
    }

    public Object getForecastedStartDate() {
        return forecastedStartDate;
    }

    public void setForecastedStartDate(Object forecastedStartDate) {
        this.forecastedStartDate = forecastedStartDate;
    }

    public Object getForecastedFinishDate() {
        return forecastedFinishDate;
    }

    public void setForecastedFinishDate(Object forecastedFinishDate) {
        this.forecastedFinishDate = forecastedFinishDate;
    }

    public Object getPlannedStartDate() {
        return plannedStartDate;
    }

    public void setPlannedStartDate(Object plannedStartDate) {
        this.plannedStartDate = plannedStartDate;
    }

    public Object getPlannedFinishDate() {
        return plannedFinishDate;
    }

    public void setPlannedFinishDate(Object plannedFinishDate) {
        this.plannedFinishDate = plannedFinishDate;
    }

    public Object getAppReqDescr() {
        return appReqDescr;
    }

    public void setAppReqDescr(Object appReqDescr) {
        this.appReqDescr = appReqDescr;
    }

    public Object getApprovalStatusDescription() {
        return approvalStatusDescription;
    }

    public void setApprovalStatusDescription(Object approvalStatusDescription) {
        this.approvalStatusDescription = approvalStatusDescription;
    }

    public Object getCurrentStageUser() {
        return currentStageUser;
    }

    public void setCurrentStageUser(Object currentStageUser) {
        this.currentStageUser = currentStageUser;
    }

    public Object getLatestSavedTransmittal() {
        return latestSavedTransmittal;
    }

    public void setLatestSavedTransmittal(Object latestSavedTransmittal) {
        this.latestSavedTransmittal = latestSavedTransmittal;
    }

    public Object getLatestReleasedTransmittal() {
        return latestReleasedTransmittal;
    }

    public void setLatestReleasedTransmittal(Object latestReleasedTransmittal) {
        this.latestReleasedTransmittal = latestReleasedTransmittal;
    }

    public Object getPreviousReleasedTransmittal() {
        return previousReleasedTransmittal;
    }

    public void setPreviousReleasedTransmittal(Object previousReleasedTransmittal) {
        this.previousReleasedTransmittal = previousReleasedTransmittal;
    }

    public Integer getContributionTowards() {
        return contributionTowards;
    }

    public void setContributionTowards(Integer contributionTowards) {
        this.contributionTowards = contributionTowards;
    }

    public Integer getProgressCapturedAs() {
        return progressCapturedAs;
    }

    public void setProgressCapturedAs(Integer progressCapturedAs) {
        this.progressCapturedAs = progressCapturedAs;
    }

    public Integer getTaskGenoKey() {
        return TaskGenoKey;
    }

    public void setTaskGenoKey(Integer taskGenoKey) {
        TaskGenoKey = taskGenoKey;
    }

    public Integer getIsForwarded() {
        return isForwarded;
    }

    public void setIsForwarded(Integer isForwarded) {
        this.isForwarded = isForwarded;
    }

    public String getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }

    /**
     * This returns the server-mapped quantity text. It is independent of
     * getEarnedQuantityOriginal, and a JSON number arrives here as its literal text.
     */
    public String getEarnedQuantity() {
        return earnedQuantity;
    }

    public void setEarnedQuantity(String earnedQuantity) {
        this.earnedQuantity = earnedQuantity;
    }

    public Object getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(Object remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public Object getLastEditedBy() {
        return lastEditedBy;
    }

    public void setLastEditedBy(Object lastEditedBy) {
        this.lastEditedBy = lastEditedBy;
    }

    public Object getPlanedDate() {
        return planedDate;
    }

    public void setPlanedDate(Object planedDate) {
        this.planedDate = planedDate;
    }

    public Integer getPlannedPercent() {
        return plannedPercent;
    }

    public void setPlannedPercent(Integer plannedPercent) {
        this.plannedPercent = plannedPercent;
    }

    /**
     * This returns the int id, which reads 0 when unset. It is separate from the String held by
     * LastBulkProgressID.
     */
    public int getImgBulkProgressId() {
        return ImgBulkProgressId;
    }

    public void setImgBulkProgressId(int imgBulkProgressId) {
        ImgBulkProgressId = imgBulkProgressId;
    }

    public String getLastBulkProgressID() {
        return LastBulkProgressID;
    }

    public void setLastBulkProgressID(String lastBulkProgressID) {
        LastBulkProgressID = lastBulkProgressID;
    }

    public String getLastBulkUpdateImageID() {
        return LastBulkUpdateImageID;
    }

    public void setLastBulkUpdateImageID(String lastBulkUpdateImageID) {
        LastBulkUpdateImageID = lastBulkUpdateImageID;
    }

    public String getImgLocation() {
        return ImgLocation;
    }

    public void setImgLocation(String imgLocation) {
        ImgLocation = imgLocation;
    }

    /**
     * This returns 0.0 when no altitude has been set, since the field is a primitive double.
     */
    public double getImgAltitude() {
        return ImgAltitude;
    }

    public void setImgAltitude(double imgAltitude) {
        ImgAltitude = imgAltitude;
    }

    public double getImgLatitude() {
        return ImgLatitude;
    }

    public void setImgLatitude(double imgLatitude) {
        ImgLatitude = imgLatitude;
    }

    public double getImgLongitude() {
        return ImgLongitude;
    }

    public void setImgLongitude(double imgLongitude) {
        ImgLongitude = imgLongitude;
    }

    public Integer getBulkImageId() {
        return bulkImageId;
    }

    public void setBulkImageId(Integer bulkImageId) {
        this.bulkImageId = bulkImageId;
    }

    public Integer getBulkTaskId() {
        return bulkTaskId;
    }

    public void setBulkTaskId(Integer bulkTaskId) {
        this.bulkTaskId = bulkTaskId;
    }

    public String getBulkAchievedDate() {
        return bulkAchievedDate;
    }

    public void setBulkAchievedDate(String bulkAchievedDate) {
        this.bulkAchievedDate = bulkAchievedDate;
    }

    public String getChecklistError() {
        return checklistError;
    }

    public void setChecklistError(String checklistError) {
        this.checklistError = checklistError;
    }

    public int getCanAttachFile() {
        return canAttachFile;
    }

    public void setCanAttachFile(int canAttachFile) {
        this.canAttachFile = canAttachFile;
    }

    public int getIsCustomProperty() {
        return isCustomProperty;
    }

    public void setIsCustomProperty(int isCustomProperty) {
        this.isCustomProperty = isCustomProperty;
    }

    /**
     * This returns the live list reference, so changes through it affect this row. The JSON string
     * in saveCusPropListJson is not updated by those changes.
     */
    public List<TaskRuleSaveCustomProperty> getSaveCustomPropertyList() {
        return saveCustomPropertyList;
    }

    public void setSaveCustomPropertyList(List<TaskRuleSaveCustomProperty> saveCustomPropertyList) {
        this.saveCustomPropertyList = saveCustomPropertyList;
    }

    /**
     * This returns the stored list itself, and it stays null until
     * setObjectPropertiesListListGlobal runs. ObjectPropertiesListJson is not updated when this
     * list changes.
     */
    public List<ObjectPropertiesList> getObjectPropertiesListListGlobal() {
        return objectPropertiesListListGlobal;
    }

    public void setObjectPropertiesListListGlobal(List<ObjectPropertiesList> objectPropertiesListListGlobal) {
        this.objectPropertiesListListGlobal = objectPropertiesListListGlobal;
    }

    public Object getActualFinishDate() {
        return actualFinishDate;
    }

    public void setActualFinishDate(Object actualFinishDate) {
        this.actualFinishDate = actualFinishDate;
    }

    public Integer getActualPercentage() {
        return actualPercentage;
    }

    public void setActualPercentage(Integer actualPercentage) {
        this.actualPercentage = actualPercentage;
    }

    public Object getActionPerformed() {
        return actionPerformed;
    }

    public void setActionPerformed(Object actionPerformed) {
        this.actionPerformed = actionPerformed;
    }

    public String getActivity() {
        return Activity;
    }

    public void setActivity(String activity) {
        Activity = activity;
    }

    public Object getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Object areaCode) {
        this.areaCode = areaCode;
    }

    public Object getAreaDetails() {
        return areaDetails;
    }

    public void setAreaDetails(Object areaDetails) {
        this.areaDetails = areaDetails;
    }

    public Object getAreaDescr() {
        return areaDescr;
    }

    public void setAreaDescr(Object areaDescr) {
        this.areaDescr = areaDescr;
    }

    public Object getBudgedtedQuantity() {
        return budgedtedQuantity;
    }

    public void setBudgedtedQuantity(Object budgedtedQuantity) {
        this.budgedtedQuantity = budgedtedQuantity;
    }

    public Object getContributionToProject() {
        return contributionToProject;
    }

    public void setContributionToProject(Object contributionToProject) {
        this.contributionToProject = contributionToProject;
    }

    public String getDocumentGenealogy() {
        return documentGenealogy;
    }

    public void setDocumentGenealogy(String documentGenealogy) {
        this.documentGenealogy = documentGenealogy;
    }

    public Integer getCustWeightage() {
        return custWeightage;
    }

    public void setCustWeightage(Integer custWeightage) {
        this.custWeightage = custWeightage;
    }

    public Object getCustomPropertyDetails() {
        return customPropertyDetails;
    }

    public void setCustomPropertyDetails(Object customPropertyDetails) {
        this.customPropertyDetails = customPropertyDetails;
    }

    public Integer getCustomerScheduledtask() {
        return customerScheduledtask;
    }

    public void setCustomerScheduledtask(Integer customerScheduledtask) {
        this.customerScheduledtask = customerScheduledtask;
    }

    public Integer getMileStoneTask() {
        return mileStoneTask;
    }

    public void setMileStoneTask(Integer mileStoneTask) {
        this.mileStoneTask = mileStoneTask;
    }

    public String getStageStatus() {
        return StageStatus;
    }

    public String getSubActivity() {
        return SubActivity;
    }

    public void setSubActivity(String subActivity) {
        SubActivity = subActivity;
    }

    public void setStageStatus(String stageStatus) {
        StageStatus = stageStatus;
    }

    /**
     * This returns 0 both when the server sent 0 and when the key was missing, because of the
     * field initializer.
     */
    public int getStageStatusId() {
        return StageStatusId;
    }

    public void setStageStatusId(int stageStatusId) {
        StageStatusId = stageStatusId;
    }

    public Integer getRuleSetID() {
        return ruleSetID;
    }

    public void setRuleSetID(Integer ruleSetID) {
        this.ruleSetID = ruleSetID;
    }

    public Object getRuleset() {
        return ruleset;
    }

    public void setRuleset(Object ruleset) {
        this.ruleset = ruleset;
    }

    public Integer getRunId() {
        return runId;
    }

    public void setRunId(Integer runId) {
        this.runId = runId;
    }

    public Object getForcastQuantity() {
        return forcastQuantity;
    }

    public void setForcastQuantity(Object forcastQuantity) {
        this.forcastQuantity = forcastQuantity;
    }

    public Object getForecastPercent() {
        return forecastPercent;
    }

    public void setForecastPercent(Object forecastPercent) {
        this.forecastPercent = forecastPercent;
    }

    public Object getInternalStatusCode() {
        return internalStatusCode;
    }

    public void setInternalStatusCode(Object internalStatusCode) {
        this.internalStatusCode = internalStatusCode;
    }

    public Integer getPercentageDecimalPrecision() {
        return percentageDecimalPrecision;
    }

    public void setPercentageDecimalPrecision(Integer percentageDecimalPrecision) {
        this.percentageDecimalPrecision = percentageDecimalPrecision;
    }

    public Object getScheduledBy() {
        return scheduledBy;
    }

    public void setScheduledBy(Object scheduledBy) {
        this.scheduledBy = scheduledBy;
    }

    public Object getScheduledOn() {
        return scheduledOn;
    }

    public void setScheduledOn(Object scheduledOn) {
        this.scheduledOn = scheduledOn;
    }

    public Object getScheduledPercentage() {
        return scheduledPercentage;
    }

    public void setScheduledPercentage(Object scheduledPercentage) {
        this.scheduledPercentage = scheduledPercentage;
    }

    public Object getAppStatusCodeClient() {
        return appStatusCodeClient;
    }

    public void setAppStatusCodeClient(Object appStatusCodeClient) {
        this.appStatusCodeClient = appStatusCodeClient;
    }

    public Object getAppStatusCode() {
        return appStatusCode;
    }

    public void setAppStatusCode(Object appStatusCode) {
        this.appStatusCode = appStatusCode;
    }

    public Object getClientReferenceNumber() {
        return clientReferenceNumber;
    }

    public void setClientReferenceNumber(Object clientReferenceNumber) {
        this.clientReferenceNumber = clientReferenceNumber;
    }

    public Object getLatestReleasedTransmittalType() {
        return latestReleasedTransmittalType;
    }

    public void setLatestReleasedTransmittalType(Object latestReleasedTransmittalType) {
        this.latestReleasedTransmittalType = latestReleasedTransmittalType;
    }

    public Object getLatestReleasedTransmittalReleasedOn() {
        return latestReleasedTransmittalReleasedOn;
    }

    public void setLatestReleasedTransmittalReleasedOn(Object latestReleasedTransmittalReleasedOn) {
        this.latestReleasedTransmittalReleasedOn = latestReleasedTransmittalReleasedOn;
    }

    public Object getLatestSavedTransmittalType() {
        return latestSavedTransmittalType;
    }

    public void setLatestSavedTransmittalType(Object latestSavedTransmittalType) {
        this.latestSavedTransmittalType = latestSavedTransmittalType;
    }

    public Object getLatestSavedTransmittalCreatedOn() {
        return latestSavedTransmittalCreatedOn;
    }

    public void setLatestSavedTransmittalCreatedOn(Object latestSavedTransmittalCreatedOn) {
        this.latestSavedTransmittalCreatedOn = latestSavedTransmittalCreatedOn;
    }

    public Object getPreviousReleasedTransmittalReleasedOn() {
        return previousReleasedTransmittalReleasedOn;
    }

    public void setPreviousReleasedTransmittalReleasedOn(Object previousReleasedTransmittalReleasedOn) {
        this.previousReleasedTransmittalReleasedOn = previousReleasedTransmittalReleasedOn;
    }

    public Object getPreviousReleasedTransmittalType() {
        return previousReleasedTransmittalType;
    }

    public void setPreviousReleasedTransmittalType(Object previousReleasedTransmittalType) {
        this.previousReleasedTransmittalType = previousReleasedTransmittalType;
    }

    public Object getReservedVendorDocNumber() {
        return reservedVendorDocNumber;
    }

    public void setReservedVendorDocNumber(Object reservedVendorDocNumber) {
        this.reservedVendorDocNumber = reservedVendorDocNumber;
    }

    public Object getObjectName() {
        return objectName;
    }

    public void setObjectName(Object objectName) {
        this.objectName = objectName;
    }

    public Object getTaskGenealogy() {
        return taskGenealogy;
    }

    public void setTaskGenealogy(Object taskGenealogy) {
        this.taskGenealogy = taskGenealogy;
    }

    public Object getOriginName() {
        return originName;
    }

    public void setOriginName(Object originName) {
        this.originName = originName;
    }

    public Object getTaskProgressWeightage() {
        return taskProgressWeightage;
    }

    public void setTaskProgressWeightage(Object taskProgressWeightage) {
        this.taskProgressWeightage = taskProgressWeightage;
    }

    public Object getOriginType() {
        return originType;
    }

    public void setOriginType(Object originType) {
        this.originType = originType;
    }

    public Object getMessageOrg() {
        return messageOrg;
    }

    public void setMessageOrg(Object messageOrg) {
        this.messageOrg = messageOrg;
    }

    public Object getTaskUom() {
        return taskUom;
    }

    public void setTaskUom(Object taskUom) {
        this.taskUom = taskUom;
    }

    public Object getObjectType() {
        return objectType;
    }

    public void setObjectType(Object objectType) {
        this.objectType = objectType;
    }

    public Object getPriority() {
        return priority;
    }

    public void setPriority(Object priority) {
        this.priority = priority;
    }

    public Object getObjectDescription() {
        return objectDescription;
    }

    public void setObjectDescription(Object objectDescription) {
        this.objectDescription = objectDescription;
    }

    public Object getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(Object taskCode) {
        this.taskCode = taskCode;
    }

    public Integer getRoutingSubType() {
        return routingSubType;
    }

    public void setRoutingSubType(Integer routingSubType) {
        this.routingSubType = routingSubType;
    }

    public Object getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(Object systemCode) {
        this.systemCode = systemCode;
    }

    public Object getPartGeneology() {
        return partGeneology;
    }

    public void setPartGeneology(Object partGeneology) {
        this.partGeneology = partGeneology;
    }

    public Object getSystemDescr() {
        return systemDescr;
    }

    public void setSystemDescr(Object systemDescr) {
        this.systemDescr = systemDescr;
    }

    public Object getProjectGenealogy() {
        return projectGenealogy;
    }

    public void setProjectGenealogy(Object projectGenealogy) {
        this.projectGenealogy = projectGenealogy;
    }

    public Object getProjectStartDate() {
        return projectStartDate;
    }

    public void setProjectStartDate(Object projectStartDate) {
        this.projectStartDate = projectStartDate;
    }

    public Object getProjectFinishDate() {
        return projectFinishDate;
    }

    public void setProjectFinishDate(Object projectFinishDate) {
        this.projectFinishDate = projectFinishDate;
    }

    public Object getSendingComments() {
        return sendingComments;
    }

    public void setSendingComments(Object sendingComments) {
        this.sendingComments = sendingComments;
    }

    public Object getSendingCommentsOrg() {
        return sendingCommentsOrg;
    }

    public void setSendingCommentsOrg(Object sendingCommentsOrg) {
        this.sendingCommentsOrg = sendingCommentsOrg;
    }

    public Object getSendTo() {
        return sendTo;
    }

    public void setSendTo(Object sendTo) {
        this.sendTo = sendTo;
    }

    public Object getSendOn() {
        return sendOn;
    }

    public void setSendOn(Object sendOn) {
        this.sendOn = sendOn;
    }

    public Object getReceivedBackOn() {
        return receivedBackOn;
    }

    public void setReceivedBackOn(Object receivedBackOn) {
        this.receivedBackOn = receivedBackOn;
    }

    public Object getObjectId() {
        return objectId;
    }

    public void setObjectId(Object objectId) {
        this.objectId = objectId;
    }

    public Integer getOperationTypeSentItem() {
        return operationTypeSentItem;
    }

    public void setOperationTypeSentItem(Integer operationTypeSentItem) {
        this.operationTypeSentItem = operationTypeSentItem;
    }

    public Integer getProjectID() {
        return projectID;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

    public Integer getTaskID() {
        return taskID;
    }

    public void setTaskID(Integer taskID) {
        this.taskID = taskID;
    }

    public Integer getDocumentGenoKey() {
        return documentGenoKey;
    }

    public void setDocumentGenoKey(Integer documentGenoKey) {
        this.documentGenoKey = documentGenoKey;
    }

    /**
     * This returns the same public field that other code may also assign directly. It can return
     * null when the "WBSId" key was absent.
     */
    public Integer getwBSId() {
        return wBSId;
    }

    public void setwBSId(Integer wBSId) {
        this.wBSId = wBSId;
    }

    /**
     * This pair and getWBSName/setWBSName below both read and write the one wBSName field. They
     * are interchangeable, and a value set through one is returned by the other.
     */
    public Object getwBSName() {
        return wBSName;
    }

    public void setwBSName(Object wBSName) {
        this.wBSName = wBSName;
    }

    public Object getWBSName() {
        return wBSName;
    }

    public void setWBSName(Object wBSName) {
        this.wBSName = wBSName;
    }

    public Integer getRoutingId() {
        return routingId;
    }

    /**
     * The parameter is spelled routingID while the field is routingId. The explicit this qualifier
     * is not needed for the difference in case, but it keeps the assignment clear.
     */
    public void setRoutingId(Integer routingID) {
        this.routingId = routingID;
    }

    public Integer getRoutingSubId() {
        return routingSubId;
    }

    public void setRoutingSubId(Integer routingSubID) {
        this.routingSubId = routingSubID;
    }

    public String getDownloadedOn() {
        return DownloadedOn;
    }

    public void setDownloadedOn(String downloadedOn) {
        DownloadedOn = downloadedOn;
    }

    public Integer getCommitmentId() {
        return CommitmentId;
    }

    public void setCommitmentId(Integer commitmentId) {
        CommitmentId = commitmentId;
    }

    /**
     * Natural order is plain String order on TaskObjectNo, so Collections.sort on a list of these
     * rows arranges them by that number as text. For example, "A-10" against "A-9" differs first
     * at index 2, where '1' (49) minus '9' (57) gives -8, so "A-10" sorts before "A-9". A null
     * TaskObjectNo on either side throws NullPointerException. The ordering key differs from the
     * equals key, so a sorted set merges rows that share a TaskObjectNo even when their taskIDs
     * differ.
     */
    @Override
    public int compareTo(SmartFolderTaskDetail o) {
        return getTaskObjectNo().compareTo(o.TaskObjectNo);
    }


    /**
     * Two rows are equal when their taskIDs are equal, whatever their other fields hold. For
     * example, rows with taskID 42 and different names are equal. A null argument or a different
     * type fails the instanceof check and gives false. The other row's taskID must be non-null,
     * since equals is called on it.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SmartFolderTaskDetail)
            return ((SmartFolderTaskDetail) obj).taskID.equals(this.taskID);
        else
            return false;
    }

    /**
     * This returns taskID unboxed, so rows with taskID 42 hash to 42, matching equals. A row whose
     * taskID is still null throws NullPointerException here, for example when it is added to a
     * HashSet.
     */
    @Override
    public int hashCode() {
        return taskID;
    }


}
