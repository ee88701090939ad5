/*
 * Holds the decoded body of a JSON response in which each mapped key carries an array of arrays of
 * row objects, and Gson fills the fields by reflection using each @SerializedName value as the
 * exact, case-sensitive key. There is no logic beyond storage: every accessor reads or writes one
 * field, so the only state is the set of list references. Keys absent from the JSON, or sent as
 * JSON null, leave the matching field at null, so a caller reading one table must null-check it
 * before indexing. Most tables bind to Common_Format rows, while SNAG_LIST, DISCIPLINE_MSTR,
 * DEFECT_CATEGORY_LIST and TEMP_PATH bind to their own row classes.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.Temp_Path;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data_List {

    /**
     * Every mapped key expects a JSON array of arrays, not an array of objects. For example,
     * {"SNAG_LIST":[[{...},{...}]]} gives getSNAG_LIST().size() of 1 and get(0).size() of 2. A
     * flat [{...}] makes Gson fail, because it finds an object where it needs the inner array.
     * Rows under this key bind to Snag_List rather than Common_Format, since Gson takes the
     * element class from the generic field type.
     */
    @SerializedName("SNAG_LIST")
    @Expose
    private List<List<Snag_List>> SNAG_LIST = null;

    /**
     * Gson matches keys exactly and case-sensitively, so "Table" here and "Table_0" below are two
     * separate entries. A response key spelled "TABLE" would bind to neither and leave both at
     * null.
     */
    @SerializedName("Table")
    @Expose
    private List<List<Common_Format>> Table = null;

    /**
     * The Java name differs from the JSON key: data arriving under "Table_0" lands in
     * Table_0_LIST. Binding follows the annotation value, so renaming the field or its accessors
     * leaves the wire format unchanged, while editing the string changes which key is read.
     */
    @SerializedName("Table_0")
    @Expose
    private List<List<Common_Format>> Table_0_LIST = null;

    @SerializedName("JMS_BOQ_SUMMARY")
    @Expose
    private List<List<Common_Format>> JMS_BOQ_SUMMARY = null;

    /**
     * This field is public, so callers may read or assign it directly as well as through
     * getJMS_COMMITMENT_SUMMARY and setJMS_COMMITMENT_SUMMARY. Both routes touch the same storage,
     * and Gson binds the field by reflection whatever its visibility.
     */
    @SerializedName("JMS_COMMITMENT_SUMMARY")
    @Expose
    public List<List<Common_Format>> JMS_COMMITMENT_SUMMARY = null;

    /**
     * The key "GROUP_HEADER" binds to the field spelled gROUPHEADER, whose accessors are
     * getgROUPHEADER and setgROUPHEADER. Searching the code for the JSON key finds only this
     * annotation.
     */
    @SerializedName("GROUP_HEADER")
    @Expose
    private List<List<Common_Format>> gROUPHEADER = null;

    @SerializedName("UI_HEADER")
    @Expose
    public List<List<Common_Format>> UI_HEADER = null;

    @SerializedName("UI_ITEMS")
    @Expose
    private List<List<Common_Format>> UI_ITEMS = null;

    @SerializedName("UI_ITEM_DEFAULT_VALUES")
    @Expose
    private List<List<Common_Format>> UI_ITEM_DEFAULT_VALUES = null;

    @SerializedName("UI_ITEM_GROUPS")
    @Expose
    private List<List<Common_Format>> UI_ITEM_GROUPS = null;

    @SerializedName("UI_LIST")
    @Expose
    private List<List<Common_Format>> UI_LIST = null;

    @SerializedName("ISSUE_LIST")
    @Expose
    public List<List<Common_Format>> ISSUE_LIST = null;

    @SerializedName("ISSUE_HEADER")
    @Expose
    public List<List<Common_Format>> ISSUE_HEADER = null;

    @SerializedName("NCR_LIST")
    @Expose
    public List<List<Common_Format>> NCR_LIST = null;

    @SerializedName("NCR_HEADER")
    @Expose
    public List<List<Common_Format>> NCR_HEADER = null;

    @SerializedName("DISTRIBUTION_LIST")
    @Expose
    public List<List<Common_Format>> DISTRIBUTION_LIST = null;

    /**
     * The DL_ keys here share prefixes ("DL_USER", "DL_USER_EXTERNAL", "DL_USER_GROUPS"), but Gson
     * never matches by prefix. Each field is filled only by its exact key, and a payload carrying
     * one of them leaves the others null.
     */
    @SerializedName("DL_DETAILS")
    @Expose
    private List<List<Common_Format>> DL_DETAILS = null;

    @SerializedName("DL_USER_EXTERNAL")
    @Expose
    private List<List<Common_Format>> DL_USER_EXTERNAL = null;

    @SerializedName("DL_USER_GROUPS")
    @Expose
    private List<List<Common_Format>> DL_USER_GROUPS = null;

    @SerializedName("DL_GROUPS")
    @Expose
    private List<List<Common_Format>> DL_GROUPS = null;

    @SerializedName("DL_USER")
    @Expose
    private List<List<Common_Format>> DL_USER = null;

    @SerializedName("USER_LIST")
    @Expose
    private List<List<Common_Format>> USER_LIST = null;

    @SerializedName("USER_INFO")
    @Expose
    public List<List<Common_Format>> USER_INFO = null;

    @SerializedName("SPECIALISATION_MASTER")
    @Expose
    private List<List<Common_Format>> SPECIALISATION_MASTER = null;

    /**
     * "OriginList" is mixed case and distinct from "ORIGIN" below. Both can be present in one
     * payload, each fills its own field independently, and neither falls back to the other when
     * absent.
     */
    @SerializedName("OriginList")
    @Expose
    private List<List<Common_Format>> OriginList = null;

    @SerializedName("ORIGIN")
    @Expose
    private List<List<Common_Format>> ORIGIN = null;

    @SerializedName("BOQ_ITEM_DETAILS")
    @Expose
    private List<List<Common_Format>> BOQ_ITEM_DETAILS = null;

    @SerializedName("BOQ_ITEM_IMAGES")
    @Expose
    private List<List<Common_Format>> BOQ_ITEM_IMAGES = null;

    @SerializedName("BOQ_ITEM_ATTACHMENTS")
    @Expose
    private List<List<Common_Format>> BOQ_ITEM_ATTACHMENTS = null;

    @SerializedName("BOQ_ITEM_RATESPLITUP")
    @Expose
    private List<List<Common_Format>> BOQ_ITEM_RATESPLITUP = null;

    @SerializedName("TRIGGER_HEADER")
    @Expose
    private List<List<Common_Format>> TRIGGER_HEADER = null;

    @SerializedName("TRIGGER_DETAILS")
    @Expose
    public List<List<Common_Format>> TRIGGER_DETAILS = null;

    @SerializedName("CHECKLIST_HEADER")
    @Expose
    private List<List<Common_Format>> CHECKLIST_HEADER = null;

    @SerializedName("CHECKLIST_DETAILS")
    @Expose
    private List<List<Common_Format>> CHECKLIST_DETAILS = null;

    /**
     * The key "MODULE_DETAILS" binds to ModuleDetails, which is read through getModuleDetails. The
     * field name alone does not show which JSON key feeds it.
     */
    @SerializedName("MODULE_DETAILS")
    @Expose
    private List<List<Common_Format>> ModuleDetails = null;

    @SerializedName("CHECKLIST_ATTACHMENT_DETAILS")
    @Expose
    private List<List<Common_Format>> CHECKLIST_ATTACHMENT_DETAILS = null;

    @SerializedName("CHECKLIST_TRIGGER_ATTACHMENT_DETAILS")
    @Expose
    private List<List<Common_Format>> CHECKLIST_TRIGGER_ATTACHMENT_DETAILS = null;

    @SerializedName("LOGIN")
    @Expose
    private List<List<Common_Format>> LOGIN = null;

    @SerializedName("REVISION_DTL")
    @Expose
    private List<List<Common_Format>> REVISION_DTL = null;

    @SerializedName("MAIL_DETAILS")
    @Expose
    public List<List<Common_Format>> MAIL_DETAILS = null;

    @SerializedName("MAIL_BOX")
    @Expose
    public List<List<Common_Format>> MAIL_BOX = null;

    /**
     * "MAIL_RECIPIENTS" and "MAIL_RECIPIENTS_EXTERNAL" further down are separate keys with
     * separate fields. Neither is derived from the other, and either can be null while the other
     * is filled.
     */
    @SerializedName("MAIL_RECIPIENTS")
    @Expose
    public List<List<Common_Format>> MAIL_RECIPIENTS = null;

    @SerializedName("USER_DTL")
    @Expose
    private List<List<Common_Format>> USER_DTL = null;

    @SerializedName("CONFIG_DTL")
    @Expose
    private List<List<Common_Format>> CONFIG_DTL = null;

    @SerializedName("WF_RESOURCE_LIST")
    @Expose
    private List<List<Common_Format>> WF_RESOURCE_LIST = null;

    @SerializedName("MAIL_RECIPIENTS_EXTERNAL")
    @Expose
    public List<List<Common_Format>> MAIL_RECIPIENTS_EXTERNAL = null;

    @SerializedName("MAIL_ATTACHMENTS")
    @Expose
    public List<List<Common_Format>> MAIL_ATTACHMENTS = null;

    /**
     * A key sent with a single row still follows the nested shape: [[{...}]] gives one outer
     * element holding one row. Reading it means calling get(0).get(0) after checking that both
     * lists are non-empty; otherwise an IndexOutOfBoundsException follows.
     */
    @SerializedName("UNREAD_MAILS_COUNT")
    @Expose
    private List<List<Common_Format>> UNREAD_MAILS_COUNT = null;

    @SerializedName("OBJECT_INFO")
    @Expose
    private List<List<Common_Format>> OBJECT_INFO = null;

    @SerializedName("OBJECT_SETTINGS")
    @Expose
    public List<List<Common_Format>> OBJECT_SETTINGS = null;

    @SerializedName("ISSUE_STATUS")
    @Expose
    private List<List<Common_Format>> ISSUE_STATUS = null;

    @SerializedName("SNAG_STATUS")
    @Expose
    private List<List<Common_Format>> SNAG_STATUS = null;

    @SerializedName("NCR_STATUS")
    @Expose
    private List<List<Common_Format>> NCR_STATUS = null;

    @SerializedName("ISSUE_HISTORY")
    @Expose
    public List<List<Common_Format>> ISSUE_HISTORY = null;

    @SerializedName("SNAG_HISTORY")
    @Expose
    public List<List<Common_Format>> SNAG_HISTORY = null;

    @SerializedName("NCR_HISTORY")
    @Expose
    public List<List<Common_Format>> NCR_HISTORY = null;

    @SerializedName("BOQ_DETAILS")
    @Expose
    private List<List<Common_Format>> BOQ_DETAILS = null;

    @SerializedName("JMS_LIST")
    @Expose
    public List<List<Common_Format>> JMS_LIST = null;

    @SerializedName("JMS_ATTACHMENTS")
    @Expose
    public List<List<Common_Format>> JMS_ATTACHMENTS = null;

    @SerializedName("JMS_DETAILS")
    @Expose
    private List<List<Common_Format>> JMS_DETAILS = null;

    @SerializedName("JMS_ITEMS")
    @Expose
    private List<List<Common_Format>> JMS_ITEMS = null;

    @SerializedName("JMS_REFERENCE")
    @Expose
    private List<List<Common_Format>> JMS_REFERENCE = null;

    @SerializedName("COMMITMENT_VENDOR_LIST")
    @Expose
    private List<List<Common_Format>> COMMITMENT_VENDOR_LIST = null;

    @SerializedName("COMMITMENT_LISTS")
    @Expose
    private List<List<Common_Format>> COMMITMENT_LISTS = null;

    @SerializedName("INPUT_MAIN")
    @Expose
    private List<List<Common_Format>> INPUT_MAIN = null;

    @SerializedName("GENEALOGY_SETTINGS")
    @Expose
    public List<List<Common_Format>> GENEALOGY_SETTINGS = null;

    /**
     * These INPUT_ keys are distinct from the MAIL_RECIPIENTS pair above. A payload carrying one
     * pair leaves the other pair null, and this class does not copy between them.
     */
    @SerializedName("INPUT_MAIL_RECIPIENTS_INTERNAL")
    @Expose
    private List<List<Common_Format>> INPUT_MAIL_RECIPIENTS_INTERNAL = null;

    @SerializedName("INPUT_MAIL_RECIPIENTS_EXTERNAL")
    @Expose
    private List<List<Common_Format>> INPUT_MAIL_RECIPIENTS_EXTERNAL = null;

    @SerializedName("OBJECT_PROPERTIES_MAPPING_DTL")
    @Expose
    private List<List<Common_Format>> OBJECT_PROPERTIES_MAPPING_DTL = null;

    @SerializedName("OBJECT_PROPERTY_MAPPING_CRITERIA")
    @Expose
    private List<List<Common_Format>> OBJECT_PROPERTY_MAPPING_CRITERIA = null;

    @SerializedName("DP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS")
    @Expose
    private List<List<Common_Format>> DP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS = null;

    @SerializedName("TENDER_LIST")
    @Expose
    public List<List<Common_Format>> TENDER_LIST = null;

    @SerializedName("TENDER_DETAILS")
    @Expose
    public List<List<Common_Format>> TENDER_DETAILS = null;

    @SerializedName("VENDOR_DETAILS")
    @Expose
    public List<List<Common_Format>> VENDOR_DETAILS = null;

    @SerializedName("VENDOR_SPECIALISATION")
    @Expose
    private List<List<Common_Format>> VENDOR_SPECIALISATION = null;

    @SerializedName("VENDOR_LOCATION")
    @Expose
    private List<List<Common_Format>> VENDOR_LOCATION = null;

    @SerializedName("MAIL_MESSAGE_PREVIEW")
    @Expose
    public List<List<Common_Format>> MAIL_MESSAGE_PREVIEW = null;

    @SerializedName("CUSTOM_DEPENDENCY_SOURCE")
    @Expose
    private List<List<Common_Format>> CUSTOM_DEPENDENCY_SOURCE = null;

    @SerializedName("WF_DISTRIBUTION_LIST")
    @Expose
    public List<List<Common_Format>> WF_DISTRIBUTION_LIST = null;

    @SerializedName("WF_RESOURCES")
    @Expose
    public List<List<Common_Format>> WF_RESOURCES = null;

    @SerializedName("WF_GROUP")
    @Expose
    private List<List<Common_Format>> WF_GROUP = null;

    @SerializedName("APPROVERS")
    @Expose
    private List<List<Common_Format>> APPROVERS = null;

    /**
     * Discipline_Mstr is in this package, so it needs no import. Its rows are decoded with that
     * class's own field mappings, not Common_Format's.
     */
    @SerializedName("DISCIPLINE_MSTR")
    @Expose
    private List<List<Discipline_Mstr>> DISCIPLINE_MSTR = null;

    /**
     * The key is the mixed-case "Settings". An upper-case "SETTINGS" in a response would not bind
     * here.
     */
    @SerializedName("Settings")
    @Expose
    private List<List<Common_Format>> Settings = null;

    @SerializedName("FORWARD_PURPOSE_MASTER")
    @Expose
    public List<List<Common_Format>> FORWARD_PURPOSE_MASTER = null;

    @SerializedName("SECURITY_DETAILS")
    @Expose
    public List<List<Common_Format>> SECURITY_DETAILS = null;

    /**
     * Rows bind to DefectCategoryListModel, another class in this package. Changing the generic
     * argument changes how each inner-list object is decoded. Gson then fails on any JSON value
     * that cannot be converted to the new class's field types.
     */
    @SerializedName("DEFECT_CATEGORY_LIST")
    @Expose
    private List<List<DefectCategoryListModel>> DEFECT_CATEGORY_LIST = null;

    @SerializedName("SERVER_INFO")
    @Expose
    private List<List<Common_Format>> SERVER_INFO = null;

    @SerializedName("ORIGIN_LOGO_LINK")
    @Expose
    public List<List<Common_Format>> ORIGIN_LOGO_LINK = null;

    @SerializedName("DOCUMENTS")
    @Expose
    private List<List<Common_Format>> DOCUMENTS = null;

    @SerializedName("FILES")
    @Expose
    private List<List<Common_Format>> FILES = null;

    @SerializedName("IMAGES")
    @Expose
    public List<List<Common_Format>> IMAGES = null;

    @SerializedName("TASKS")
    @Expose
    private List<List<Common_Format>> TASKS = null;

    /**
     * Rows bind to Temp_Path, which is imported from the parent model package alongside
     * Common_Format.
     */
    @SerializedName("TEMP_PATH")
    @Expose
    private List<List<Temp_Path>>TEMP_PATH=null;

    @SerializedName("CHECKLISTS")
    @Expose
    private List<List<Common_Format>> CHECKLISTS = null;

    @SerializedName("CHECKLIST_DEFECT_DTL")
    @Expose
    private List<List<Common_Format>> CHECKLIST_DEFECT_DTL = null;

    @SerializedName("CHECKLIST_ITEM_STATUS")
    @Expose
    private List<List<Common_Format>> CHECKLIST_ITEM_STATUS = null;

    @SerializedName("CHECKLIST_TRIGGERED_ITEM_DTLS")
    @Expose
    private List<List<Common_Format>> CHECKLIST_TRIGGERED_ITEM_DTLS = null;

    @SerializedName("CHECKLIST_HIERARCHY")
    @Expose
    private List<List<Common_Format>> CHECKLIST_HIERARCHY = null;

    @SerializedName("TEMPLATE_DETAILS")
    @Expose
    public List<List<Common_Format>> TEMPLATE_DETAILS = null;

    @SerializedName("TEMPLATE_HEADER")
    @Expose
    public List<List<Common_Format>> TEMPLATE_HEADER = null;

    @SerializedName("ACTIVITY_LIST")
    @Expose
    private List<List<Common_Format>> ACTIVITY_LIST = null;

    @SerializedName("WBS_TASK_RULES")
    @Expose
    private List<List<Common_Format>> WBS_TASK_RULES = null;

    @SerializedName("ACTIVITY_MASTER_LIST")
    @Expose
    private List<List<Common_Format>> ACTIVITY_MASTER_LIST = null;

    @SerializedName("ACTIVITY_DETAILS")
    @Expose
    private List<List<Common_Format>> ACTIVITY_DETAILS = null;

    @SerializedName("TIMESHEET_REPORTING_USERS_LIST")
    @Expose
    private List<List<Common_Format>> TIMESHEET_REPORTING_USERS_LIST = null;

    /**
     * The custom-property keys keep the mixed case shown: "NCR_CustomProperty",
     * "Issue_CustomProperty", "Snag_CustomProperty" and their "_Values" partners. Each pair is two
     * independent entries. This class makes no link between a property list and its values, so
     * matching them up is left to the caller.
     */
    @SerializedName("NCR_CustomProperty")
    @Expose
    private List<List<Common_Format>> NCR_CustomProperty = null;

    @SerializedName("NCR_CustomProperty_Values")
    @Expose
    private List<List<Common_Format>> NCR_CustomProperty_Values = null;

    @SerializedName("Issue_CustomProperty")
    @Expose
    private List<List<Common_Format>> Issue_CustomProperty = null;

    @SerializedName("Issue_CustomProperty_Values")
    @Expose
    private List<List<Common_Format>> Issue_CustomProperty_Values = null;

    @SerializedName("Snag_CustomProperty")
    @Expose
    private List<List<Common_Format>> Snag_CustomProperty = null;

    @SerializedName("Snag_CustomProperty_Values")
    @Expose
    private List<List<Common_Format>> Snag_CustomProperty_Values = null;

    /**
     * "WF_DL_USERS" and "WF_DL_USER_GROUPS" are separate keys from "DL_USER" and "DL_USER_GROUPS"
     * above. Gson fills each field only from its own exact key.
     */
    @SerializedName("WF_DL_USERS")
    @Expose
    private List<List<Common_Format>> WF_DL_USERS = null;

    @SerializedName("WF_TEAM_STAGE_RES_GROUPS")
    @Expose
    private List<List<Common_Format>> WF_TEAM_STAGE_RES_GROUPS = null;

    @SerializedName("CLOSURE_USERS")
    @Expose
    private List<List<Common_Format>> CLOSURE_USERS = null;

    @SerializedName("RESOLVE_USERS")
    @Expose
    private List<List<Common_Format>> RESOLVE_USERS = null;

    @SerializedName("NOTIFICATION_USERS")
    @Expose
    private List<List<Common_Format>> NOTIFICATION_USERS = null;

    @SerializedName("WF_DL_USER_GROUPS")
    @Expose
    private List<List<Common_Format>> WF_DL_USER_GROUPS = null;

    @SerializedName("LINEITEM_LIST")
    @Expose
    private List<List<Common_Format>> LINEITEM_LIST = null;

    /**
     * This is a public field with Common_Format rows, unlike SNAG_LIST, which uses Snag_List. The
     * two keys are decoded with different row classes even though both begin with SNAG_.
     */
    @SerializedName("SNAG_HEADER")
    @Expose
    public List<List<Common_Format>> SNAG_HEADER = null;

    /**
     * Returns the stored reference itself, not a copy, and returns null when the key was absent.
     * Changes made through the returned lists are visible to every later caller of this getter.
     */
    public List<List<Common_Format>> getACTIVITY_DETAILS() {
        return ACTIVITY_DETAILS;
    }

    /**
     * An empty outer array [] parses to an empty list rather than null. A caller must therefore
     * check both for null and for size before calling get(0).
     */
    public List<List<Common_Format>> getACTIVITY_LIST() {
        return ACTIVITY_LIST;
    }

    public List<List<Common_Format>> getACTIVITY_MASTER_LIST() {
        return ACTIVITY_MASTER_LIST;
    }

    public List<List<Common_Format>> getAPPROVERS() {
        return APPROVERS;
    }

    public List<List<Common_Format>> getBOQ_DETAILS() {
        return BOQ_DETAILS;
    }

    public List<List<Common_Format>> getBOQ_ITEM_ATTACHMENTS() {
        return BOQ_ITEM_ATTACHMENTS;
    }

    public List<List<Common_Format>> getBOQ_ITEM_DETAILS() {
        return BOQ_ITEM_DETAILS;
    }

    public List<List<Common_Format>> getBOQ_ITEM_IMAGES() {
        return BOQ_ITEM_IMAGES;
    }

    public List<List<Common_Format>> getBOQ_ITEM_RATESPLITUP() {
        return BOQ_ITEM_RATESPLITUP;
    }

    public List<List<Common_Format>> getCHECKLISTS() {
        return CHECKLISTS;
    }

    public List<List<Common_Format>> getCHECKLIST_ATTACHMENT_DETAILS() {
        return CHECKLIST_ATTACHMENT_DETAILS;
    }

    public List<List<Common_Format>> getCHECKLIST_DEFECT_DTL() {
        return CHECKLIST_DEFECT_DTL;
    }

    public List<List<Common_Format>> getCHECKLIST_DETAILS() {
        return CHECKLIST_DETAILS;
    }

    public List<List<Common_Format>> getCHECKLIST_HEADER() {
        return CHECKLIST_HEADER;
    }

    public List<List<Common_Format>> getCHECKLIST_HIERARCHY() {
        return CHECKLIST_HIERARCHY;
    }

    public List<List<Common_Format>> getCHECKLIST_ITEM_STATUS() {
        return CHECKLIST_ITEM_STATUS;
    }

    public List<List<Common_Format>> getCHECKLIST_TRIGGERED_ITEM_DTLS() {
        return CHECKLIST_TRIGGERED_ITEM_DTLS;
    }

    public List<List<Common_Format>> getCHECKLIST_TRIGGER_ATTACHMENT_DETAILS() {
        return CHECKLIST_TRIGGER_ATTACHMENT_DETAILS;
    }

    public List<List<Common_Format>> getCLOSURE_USERS() {
        return CLOSURE_USERS;
    }

    public List<List<Common_Format>> getCOMMITMENT_LISTS() {
        return COMMITMENT_LISTS;
    }

    public List<List<Common_Format>> getCOMMITMENT_VENDOR_LIST() {
        return COMMITMENT_VENDOR_LIST;
    }

    public List<List<Common_Format>> getCONFIG_DTL() {
        return CONFIG_DTL;
    }

    public List<List<Common_Format>> getCUSTOM_DEPENDENCY_SOURCE() {
        return CUSTOM_DEPENDENCY_SOURCE;
    }

    /**
     * Typed with DefectCategoryListModel rows, so callers get that class directly without casting,
     * unlike the Common_Format getters around it.
     */
    public List<List<DefectCategoryListModel>> getDEFECT_CATEGORY_LIST() {
        return DEFECT_CATEGORY_LIST;
    }

    /**
     * The element type matches the DISCIPLINE_MSTR field, so the compiler keeps this list from
     * being passed where a Common_Format table is expected.
     */
    public List<List<Discipline_Mstr>> getDISCIPLINE_MSTR() {
        return DISCIPLINE_MSTR;
    }

    public List<List<Common_Format>> getDISTRIBUTION_LIST() {
        return DISTRIBUTION_LIST;
    }

    public List<List<Common_Format>> getDL_DETAILS() {
        return DL_DETAILS;
    }

    public List<List<Common_Format>> getDL_GROUPS() {
        return DL_GROUPS;
    }

    public List<List<Common_Format>> getDL_USER() {
        return DL_USER;
    }

    public List<List<Common_Format>> getDL_USER_EXTERNAL() {
        return DL_USER_EXTERNAL;
    }

    public List<List<Common_Format>> getDL_USER_GROUPS() {
        return DL_USER_GROUPS;
    }

    public List<List<Common_Format>> getDOCUMENTS() {
        return DOCUMENTS;
    }

    public List<List<Common_Format>> getDP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS() {
        return DP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS;
    }

    public List<List<Common_Format>> getFILES() {
        return FILES;
    }

    public List<List<Common_Format>> getFORWARD_PURPOSE_MASTER() {
        return FORWARD_PURPOSE_MASTER;
    }

    public List<List<Common_Format>> getGENEALOGY_SETTINGS() {
        return GENEALOGY_SETTINGS;
    }

    public List<List<Common_Format>> getIMAGES() {
        return IMAGES;
    }

    public List<List<Common_Format>> getINPUT_MAIL_RECIPIENTS_EXTERNAL() {
        return INPUT_MAIL_RECIPIENTS_EXTERNAL;
    }

    public List<List<Common_Format>> getINPUT_MAIL_RECIPIENTS_INTERNAL() {
        return INPUT_MAIL_RECIPIENTS_INTERNAL;
    }

    public List<List<Common_Format>> getINPUT_MAIN() {
        return INPUT_MAIN;
    }

    /**
     * ISSUE_HEADER is public and may be assigned directly, so this getter can return a value that
     * no setter call produced.
     */
    public List<List<Common_Format>> getISSUE_HEADER() {
        return ISSUE_HEADER;
    }

    public List<List<Common_Format>> getISSUE_HISTORY() {
        return ISSUE_HISTORY;
    }

    public List<List<Common_Format>> getISSUE_LIST() {
        return ISSUE_LIST;
    }

    public List<List<Common_Format>> getISSUE_STATUS() {
        return ISSUE_STATUS;
    }

    public List<List<Common_Format>> getIssue_CustomProperty() {
        return Issue_CustomProperty;
    }

    public List<List<Common_Format>> getIssue_CustomProperty_Values() {
        return Issue_CustomProperty_Values;
    }

    public List<List<Common_Format>> getJMS_ATTACHMENTS() {
        return JMS_ATTACHMENTS;
    }

    public List<List<Common_Format>> getJMS_BOQ_SUMMARY() {
        return JMS_BOQ_SUMMARY;
    }

    public List<List<Common_Format>> getJMS_COMMITMENT_SUMMARY() {
        return JMS_COMMITMENT_SUMMARY;
    }

    public List<List<Common_Format>> getJMS_DETAILS() {
        return JMS_DETAILS;
    }

    public List<List<Common_Format>> getJMS_ITEMS() {
        return JMS_ITEMS;
    }

    public List<List<Common_Format>> getJMS_LIST() {
        return JMS_LIST;
    }

    public List<List<Common_Format>> getJMS_REFERENCE() {
        return JMS_REFERENCE;
    }

    /**
     * Null entries survive parsing: [[null]] yields an inner list holding one null row, so code
     * walking the rows needs a per-element null check as well.
     */
    public List<List<Common_Format>> getLINEITEM_LIST() {
        return LINEITEM_LIST;
    }

    public List<List<Common_Format>> getLOGIN() {
        return LOGIN;
    }

    public List<List<Common_Format>> getMAIL_ATTACHMENTS() {
        return MAIL_ATTACHMENTS;
    }

    public List<List<Common_Format>> getMAIL_BOX() {
        return MAIL_BOX;
    }

    public List<List<Common_Format>> getMAIL_DETAILS() {
        return MAIL_DETAILS;
    }

    public List<List<Common_Format>> getMAIL_MESSAGE_PREVIEW() {
        return MAIL_MESSAGE_PREVIEW;
    }

    public List<List<Common_Format>> getMAIL_RECIPIENTS() {
        return MAIL_RECIPIENTS;
    }

    public List<List<Common_Format>> getMAIL_RECIPIENTS_EXTERNAL() {
        return MAIL_RECIPIENTS_EXTERNAL;
    }

    /**
     * Returns the table parsed from the "MODULE_DETAILS" key.
     */
    public List<List<Common_Format>> getModuleDetails() {
        return ModuleDetails;
    }

    public List<List<Common_Format>> getNCR_CustomProperty() {
        return NCR_CustomProperty;
    }

    public List<List<Common_Format>> getNCR_CustomProperty_Values() {
        return NCR_CustomProperty_Values;
    }

    public List<List<Common_Format>> getNCR_HEADER() {
        return NCR_HEADER;
    }

    public List<List<Common_Format>> getNCR_HISTORY() {
        return NCR_HISTORY;
    }

    public List<List<Common_Format>> getNCR_LIST() {
        return NCR_LIST;
    }

    public List<List<Common_Format>> getNCR_STATUS() {
        return NCR_STATUS;
    }

    public List<List<Common_Format>> getNOTIFICATION_USERS() {
        return NOTIFICATION_USERS;
    }

    public List<List<Common_Format>> getOBJECT_INFO() {
        return OBJECT_INFO;
    }

    public List<List<Common_Format>> getOBJECT_PROPERTIES_MAPPING_DTL() {
        return OBJECT_PROPERTIES_MAPPING_DTL;
    }

    public List<List<Common_Format>> getOBJECT_PROPERTY_MAPPING_CRITERIA() {
        return OBJECT_PROPERTY_MAPPING_CRITERIA;
    }

    public List<List<Common_Format>> getOBJECT_SETTINGS() {
        return OBJECT_SETTINGS;
    }

    public List<List<Common_Format>> getORIGIN() {
        return ORIGIN;
    }

    public List<List<Common_Format>> getORIGIN_LOGO_LINK() {
        return ORIGIN_LOGO_LINK;
    }

    public List<List<Common_Format>> getOriginList() {
        return OriginList;
    }

    public List<List<Common_Format>> getRESOLVE_USERS() {
        return RESOLVE_USERS;
    }

    public List<List<Common_Format>> getREVISION_DTL() {
        return REVISION_DTL;
    }

    public List<List<Common_Format>> getSECURITY_DETAILS() {
        return SECURITY_DETAILS;
    }

    public List<List<Common_Format>> getSERVER_INFO() {
        return SERVER_INFO;
    }

    public List<List<Common_Format>> getSNAG_HEADER() {
        return SNAG_HEADER;
    }

    public List<List<Common_Format>> getSNAG_HISTORY() {
        return SNAG_HISTORY;
    }

    /**
     * The outer list indexes the arrays under "SNAG_LIST", and each inner list holds the Snag_List
     * rows of one array. For [[a,b],[c]] this returns two inner lists, of sizes 2 and 1.
     */
    public List<List<Snag_List>> getSNAG_LIST() {
        return SNAG_LIST;
    }

    public List<List<Common_Format>> getSNAG_STATUS() {
        return SNAG_STATUS;
    }

    public List<List<Common_Format>> getSPECIALISATION_MASTER() {
        return SPECIALISATION_MASTER;
    }

    public List<List<Common_Format>> getSettings() {
        return Settings;
    }

    public List<List<Common_Format>> getSnag_CustomProperty() {
        return Snag_CustomProperty;
    }

    public List<List<Common_Format>> getSnag_CustomProperty_Values() {
        return Snag_CustomProperty_Values;
    }

    public List<List<Common_Format>> getTASKS() {
        return TASKS;
    }

    public List<List<Common_Format>> getTEMPLATE_DETAILS() {
        return TEMPLATE_DETAILS;
    }

    public List<List<Common_Format>> getTEMPLATE_HEADER() {
        return TEMPLATE_HEADER;
    }

    /**
     * Returns the Temp_Path rows from the "TEMP_PATH" key. Temp_Path is imported from the parent
     * package.
     */
    public List<List<Temp_Path>> getTEMP_PATH() {
        return TEMP_PATH;
    }

    public List<List<Common_Format>> getTENDER_DETAILS() {
        return TENDER_DETAILS;
    }

    public List<List<Common_Format>> getTENDER_LIST() {
        return TENDER_LIST;
    }

    public List<List<Common_Format>> getTIMESHEET_REPORTING_USERS_LIST() {
        return TIMESHEET_REPORTING_USERS_LIST;
    }

    public List<List<Common_Format>> getTRIGGER_DETAILS() {
        return TRIGGER_DETAILS;
    }

    public List<List<Common_Format>> getTRIGGER_HEADER() {
        return TRIGGER_HEADER;
    }

    /**
     * Reads only the "Table" key. Data sent as "Table_0" is returned by getTable_0_LIST instead.
     */
    public List<List<Common_Format>> getTable() {
        return Table;
    }

    /**
     * Returns the rows parsed from the "Table_0" key, despite the _LIST suffix in the method name.
     */
    public List<List<Common_Format>> getTable_0_LIST() {
        return Table_0_LIST;
    }

    public List<List<Common_Format>> getUI_HEADER() {
        return UI_HEADER;
    }

    public List<List<Common_Format>> getUI_ITEMS() {
        return UI_ITEMS;
    }

    public List<List<Common_Format>> getUI_ITEM_DEFAULT_VALUES() {
        return UI_ITEM_DEFAULT_VALUES;
    }

    public List<List<Common_Format>> getUI_ITEM_GROUPS() {
        return UI_ITEM_GROUPS;
    }

    public List<List<Common_Format>> getUI_LIST() {
        return UI_LIST;
    }

    public List<List<Common_Format>> getUNREAD_MAILS_COUNT() {
        return UNREAD_MAILS_COUNT;
    }

    public List<List<Common_Format>> getUSER_DTL() {
        return USER_DTL;
    }

    public List<List<Common_Format>> getUSER_INFO() {
        return USER_INFO;
    }

    public List<List<Common_Format>> getUSER_LIST() {
        return USER_LIST;
    }

    public List<List<Common_Format>> getVENDOR_DETAILS() {
        return VENDOR_DETAILS;
    }

    public List<List<Common_Format>> getVENDOR_LOCATION() {
        return VENDOR_LOCATION;
    }

    public List<List<Common_Format>> getVENDOR_SPECIALISATION() {
        return VENDOR_SPECIALISATION;
    }

    public List<List<Common_Format>> getWBS_TASK_RULES() {
        return WBS_TASK_RULES;
    }

    public List<List<Common_Format>> getWF_DISTRIBUTION_LIST() {
        return WF_DISTRIBUTION_LIST;
    }

    /**
     * Reads "WF_DL_USERS", not "DL_USER". The two keys fill unrelated fields.
     */
    public List<List<Common_Format>> getWF_DL_USERS() {
        return WF_DL_USERS;
    }

    public List<List<Common_Format>> getWF_DL_USER_GROUPS() {
        return WF_DL_USER_GROUPS;
    }

    public List<List<Common_Format>> getWF_GROUP() {
        return WF_GROUP;
    }

    public List<List<Common_Format>> getWF_RESOURCES() {
        return WF_RESOURCES;
    }

    public List<List<Common_Format>> getWF_RESOURCE_LIST() {
        return WF_RESOURCE_LIST;
    }

    public List<List<Common_Format>> getWF_TEAM_STAGE_RES_GROUPS() {
        return WF_TEAM_STAGE_RES_GROUPS;
    }

    /**
     * The lower-case g followed by the upper-case name matches the field spelling. This returns
     * the "GROUP_HEADER" table.
     */
    public List<List<Common_Format>> getgROUPHEADER() {
        return gROUPHEADER;
    }

    /**
     * Stores the given reference without copying or checking it. Null is accepted and returns the
     * field to the same state as an absent key. Gson does not call setters while parsing; it
     * writes fields directly, so any logic added to a setter would not run on decoded data.
     */
    public void setACTIVITY_DETAILS(List<List<Common_Format>> ACTIVITY_DETAILS) {
        // "this." is required here because the parameter has the same name as the field and
        // shadows it. Without the prefix, the assignment would change only the parameter.
        this.ACTIVITY_DETAILS = ACTIVITY_DETAILS;
    }

    public void setACTIVITY_LIST(List<List<Common_Format>> ACTIVITY_LIST) {
        this.ACTIVITY_LIST = ACTIVITY_LIST;
    }

    public void setACTIVITY_MASTER_LIST(List<List<Common_Format>> ACTIVITY_MASTER_LIST) {
        this.ACTIVITY_MASTER_LIST = ACTIVITY_MASTER_LIST;
    }

    public void setAPPROVERS(List<List<Common_Format>> APPROVERS) {
        this.APPROVERS = APPROVERS;
    }

    public void setBOQ_DETAILS(List<List<Common_Format>> BOQ_DETAILS) {
        this.BOQ_DETAILS = BOQ_DETAILS;
    }

    public void setBOQ_ITEM_ATTACHMENTS(List<List<Common_Format>> BOQ_ITEM_ATTACHMENTS) {
        this.BOQ_ITEM_ATTACHMENTS = BOQ_ITEM_ATTACHMENTS;
    }

    public void setBOQ_ITEM_DETAILS(List<List<Common_Format>> BOQ_ITEM_DETAILS) {
        this.BOQ_ITEM_DETAILS = BOQ_ITEM_DETAILS;
    }

    public void setBOQ_ITEM_IMAGES(List<List<Common_Format>> BOQ_ITEM_IMAGES) {
        this.BOQ_ITEM_IMAGES = BOQ_ITEM_IMAGES;
    }

    public void setBOQ_ITEM_RATESPLITUP(List<List<Common_Format>> BOQ_ITEM_RATESPLITUP) {
        this.BOQ_ITEM_RATESPLITUP = BOQ_ITEM_RATESPLITUP;
    }

    public void setCHECKLISTS(List<List<Common_Format>> CHECKLISTS) {
        this.CHECKLISTS = CHECKLISTS;
    }

    public void setCHECKLIST_ATTACHMENT_DETAILS(List<List<Common_Format>> CHECKLIST_ATTACHMENT_DETAILS) {
        this.CHECKLIST_ATTACHMENT_DETAILS = CHECKLIST_ATTACHMENT_DETAILS;
    }

    public void setCHECKLIST_DEFECT_DTL(List<List<Common_Format>> CHECKLIST_DEFECT_DTL) {
        this.CHECKLIST_DEFECT_DTL = CHECKLIST_DEFECT_DTL;
    }

    public void setCHECKLIST_DETAILS(List<List<Common_Format>> CHECKLIST_DETAILS) {
        this.CHECKLIST_DETAILS = CHECKLIST_DETAILS;
    }

    public void setCHECKLIST_HEADER(List<List<Common_Format>> CHECKLIST_HEADER) {
        this.CHECKLIST_HEADER = CHECKLIST_HEADER;
    }

    public void setCHECKLIST_HIERARCHY(List<List<Common_Format>> CHECKLIST_HIERARCHY) {
        this.CHECKLIST_HIERARCHY = CHECKLIST_HIERARCHY;
    }

    public void setCHECKLIST_ITEM_STATUS(List<List<Common_Format>> CHECKLIST_ITEM_STATUS) {
        this.CHECKLIST_ITEM_STATUS = CHECKLIST_ITEM_STATUS;
    }

    public void setCHECKLIST_TRIGGERED_ITEM_DTLS(List<List<Common_Format>> CHECKLIST_TRIGGERED_ITEM_DTLS) {
        this.CHECKLIST_TRIGGERED_ITEM_DTLS = CHECKLIST_TRIGGERED_ITEM_DTLS;
    }

    public void setCHECKLIST_TRIGGER_ATTACHMENT_DETAILS(List<List<Common_Format>> CHECKLIST_TRIGGER_ATTACHMENT_DETAILS) {
        this.CHECKLIST_TRIGGER_ATTACHMENT_DETAILS = CHECKLIST_TRIGGER_ATTACHMENT_DETAILS;
    }

    public void setCLOSURE_USERS(List<List<Common_Format>> CLOSURE_USERS) {
        this.CLOSURE_USERS = CLOSURE_USERS;
    }

    public void setCOMMITMENT_LISTS(List<List<Common_Format>> COMMITMENT_LISTS) {
        this.COMMITMENT_LISTS = COMMITMENT_LISTS;
    }

    public void setCOMMITMENT_VENDOR_LIST(List<List<Common_Format>> COMMITMENT_VENDOR_LIST) {
        this.COMMITMENT_VENDOR_LIST = COMMITMENT_VENDOR_LIST;
    }

    public void setCONFIG_DTL(List<List<Common_Format>> CONFIG_DTL) {
        this.CONFIG_DTL = CONFIG_DTL;
    }

    public void setCUSTOM_DEPENDENCY_SOURCE(List<List<Common_Format>> CUSTOM_DEPENDENCY_SOURCE) {
        this.CUSTOM_DEPENDENCY_SOURCE = CUSTOM_DEPENDENCY_SOURCE;
    }

    /**
     * Takes DefectCategoryListModel rows. A List<List<Common_Format>> will not compile here, which
     * keeps the typed tables apart from the generic ones.
     */
    public void setDEFECT_CATEGORY_LIST(List<List<DefectCategoryListModel>> DEFECT_CATEGORY_LIST) {
        this.DEFECT_CATEGORY_LIST = DEFECT_CATEGORY_LIST;
    }

    /**
     * The caller's list becomes this object's state. Later changes the caller makes to that list
     * show through getDISCIPLINE_MSTR.
     */
    public void setDISCIPLINE_MSTR(List<List<Discipline_Mstr>> DISCIPLINE_MSTR) {
        this.DISCIPLINE_MSTR = DISCIPLINE_MSTR;
    }

    public void setDISTRIBUTION_LIST(List<List<Common_Format>> DISTRIBUTION_LIST) {
        this.DISTRIBUTION_LIST = DISTRIBUTION_LIST;
    }

    public void setDL_DETAILS(List<List<Common_Format>> DL_DETAILS) {
        this.DL_DETAILS = DL_DETAILS;
    }

    public void setDL_GROUPS(List<List<Common_Format>> DL_GROUPS) {
        this.DL_GROUPS = DL_GROUPS;
    }

    public void setDL_USER(List<List<Common_Format>> DL_USER) {
        this.DL_USER = DL_USER;
    }

    public void setDL_USER_EXTERNAL(List<List<Common_Format>> DL_USER_EXTERNAL) {
        this.DL_USER_EXTERNAL = DL_USER_EXTERNAL;
    }

    public void setDL_USER_GROUPS(List<List<Common_Format>> DL_USER_GROUPS) {
        this.DL_USER_GROUPS = DL_USER_GROUPS;
    }

    public void setDOCUMENTS(List<List<Common_Format>> DOCUMENTS) {
        this.DOCUMENTS = DOCUMENTS;
    }

    public void setDP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS(List<List<Common_Format>> DP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS) {
        this.DP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS = DP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS;
    }

    public void setFILES(List<List<Common_Format>> FILES) {
        this.FILES = FILES;
    }

    public void setFORWARD_PURPOSE_MASTER(List<List<Common_Format>> FORWARD_PURPOSE_MASTER) {
        this.FORWARD_PURPOSE_MASTER = FORWARD_PURPOSE_MASTER;
    }

    public void setGENEALOGY_SETTINGS(List<List<Common_Format>> GENEALOGY_SETTINGS) {
        this.GENEALOGY_SETTINGS = GENEALOGY_SETTINGS;
    }

    public void setIMAGES(List<List<Common_Format>> IMAGES) {
        this.IMAGES = IMAGES;
    }

    public void setINPUT_MAIL_RECIPIENTS_EXTERNAL(List<List<Common_Format>> INPUT_MAIL_RECIPIENTS_EXTERNAL) {
        this.INPUT_MAIL_RECIPIENTS_EXTERNAL = INPUT_MAIL_RECIPIENTS_EXTERNAL;
    }

    public void setINPUT_MAIL_RECIPIENTS_INTERNAL(List<List<Common_Format>> INPUT_MAIL_RECIPIENTS_INTERNAL) {
        this.INPUT_MAIL_RECIPIENTS_INTERNAL = INPUT_MAIL_RECIPIENTS_INTERNAL;
    }

    public void setINPUT_MAIN(List<List<Common_Format>> INPUT_MAIN) {
        this.INPUT_MAIN = INPUT_MAIN;
    }

    public void setISSUE_HEADER(List<List<Common_Format>> ISSUE_HEADER) {
        this.ISSUE_HEADER = ISSUE_HEADER;
    }

    public void setISSUE_HISTORY(List<List<Common_Format>> ISSUE_HISTORY) {
        this.ISSUE_HISTORY = ISSUE_HISTORY;
    }

    public void setISSUE_LIST(List<List<Common_Format>> ISSUE_LIST) {
        this.ISSUE_LIST = ISSUE_LIST;
    }

    public void setISSUE_STATUS(List<List<Common_Format>> ISSUE_STATUS) {
        this.ISSUE_STATUS = ISSUE_STATUS;
    }

    /**
     * The parameter differs from the field only in its first letter, and Java names are
     * case-sensitive, so the bare assignment reaches the field. Renaming the parameter to
     * Issue_CustomProperty would turn this into a self-assignment that leaves the field unchanged.
     */
    public void setIssue_CustomProperty(List<List<Common_Format>> issue_CustomProperty) {
        Issue_CustomProperty = issue_CustomProperty;
    }

    /**
     * Relies on the same case-only difference as the setter above. Adding "this." would keep it
     * correct under any parameter name.
     */
    public void setIssue_CustomProperty_Values(List<List<Common_Format>> issue_CustomProperty_Values) {
        Issue_CustomProperty_Values = issue_CustomProperty_Values;
    }

    public void setJMS_ATTACHMENTS(List<List<Common_Format>> JMS_ATTACHMENTS) {
        this.JMS_ATTACHMENTS = JMS_ATTACHMENTS;
    }

    public void setJMS_BOQ_SUMMARY(List<List<Common_Format>> JMS_BOQ_SUMMARY) {
        this.JMS_BOQ_SUMMARY = JMS_BOQ_SUMMARY;
    }

    public void setJMS_COMMITMENT_SUMMARY(List<List<Common_Format>> JMS_COMMITMENT_SUMMARY) {
        this.JMS_COMMITMENT_SUMMARY = JMS_COMMITMENT_SUMMARY;
    }

    public void setJMS_DETAILS(List<List<Common_Format>> JMS_DETAILS) {
        this.JMS_DETAILS = JMS_DETAILS;
    }

    public void setJMS_ITEMS(List<List<Common_Format>> JMS_ITEMS) {
        this.JMS_ITEMS = JMS_ITEMS;
    }

    public void setJMS_LIST(List<List<Common_Format>> JMS_LIST) {
        this.JMS_LIST = JMS_LIST;
    }

    public void setJMS_REFERENCE(List<List<Common_Format>> JMS_REFERENCE) {
        this.JMS_REFERENCE = JMS_REFERENCE;
    }

    public void setLINEITEM_LIST(List<List<Common_Format>> LINEITEM_LIST) {
        this.LINEITEM_LIST = LINEITEM_LIST;
    }

    public void setLOGIN(List<List<Common_Format>> LOGIN) {
        this.LOGIN = LOGIN;
    }

    public void setMAIL_ATTACHMENTS(List<List<Common_Format>> MAIL_ATTACHMENTS) {
        this.MAIL_ATTACHMENTS = MAIL_ATTACHMENTS;
    }

    public void setMAIL_BOX(List<List<Common_Format>> MAIL_BOX) {
        this.MAIL_BOX = MAIL_BOX;
    }

    public void setMAIL_DETAILS(List<List<Common_Format>> MAIL_DETAILS) {
        this.MAIL_DETAILS = MAIL_DETAILS;
    }

    public void setMAIL_MESSAGE_PREVIEW(List<List<Common_Format>> MAIL_MESSAGE_PREVIEW) {
        this.MAIL_MESSAGE_PREVIEW = MAIL_MESSAGE_PREVIEW;
    }

    public void setMAIL_RECIPIENTS(List<List<Common_Format>> MAIL_RECIPIENTS) {
        this.MAIL_RECIPIENTS = MAIL_RECIPIENTS;
    }

    public void setMAIL_RECIPIENTS_EXTERNAL(List<List<Common_Format>> MAIL_RECIPIENTS_EXTERNAL) {
        this.MAIL_RECIPIENTS_EXTERNAL = MAIL_RECIPIENTS_EXTERNAL;
    }

    /**
     * Writes ModuleDetails, the field fed by "MODULE_DETAILS". The assignment works only because
     * moduleDetails and ModuleDetails are different identifiers.
     */
    public void setModuleDetails(List<List<Common_Format>> moduleDetails) {
        ModuleDetails = moduleDetails;
    }

    public void setNCR_CustomProperty(List<List<Common_Format>> NCR_CustomProperty) {
        this.NCR_CustomProperty = NCR_CustomProperty;
    }

    public void setNCR_CustomProperty_Values(List<List<Common_Format>> NCR_CustomProperty_Values) {
        this.NCR_CustomProperty_Values = NCR_CustomProperty_Values;
    }

    public void setNCR_HEADER(List<List<Common_Format>> NCR_HEADER) {
        this.NCR_HEADER = NCR_HEADER;
    }

    public void setNCR_HISTORY(List<List<Common_Format>> NCR_HISTORY) {
        this.NCR_HISTORY = NCR_HISTORY;
    }

    public void setNCR_LIST(List<List<Common_Format>> NCR_LIST) {
        this.NCR_LIST = NCR_LIST;
    }

    public void setNCR_STATUS(List<List<Common_Format>> NCR_STATUS) {
        this.NCR_STATUS = NCR_STATUS;
    }

    public void setNOTIFICATION_USERS(List<List<Common_Format>> NOTIFICATION_USERS) {
        this.NOTIFICATION_USERS = NOTIFICATION_USERS;
    }

    public void setOBJECT_INFO(List<List<Common_Format>> OBJECT_INFO) {
        this.OBJECT_INFO = OBJECT_INFO;
    }

    public void setOBJECT_PROPERTIES_MAPPING_DTL(List<List<Common_Format>> OBJECT_PROPERTIES_MAPPING_DTL) {
        this.OBJECT_PROPERTIES_MAPPING_DTL = OBJECT_PROPERTIES_MAPPING_DTL;
    }

    public void setOBJECT_PROPERTY_MAPPING_CRITERIA(List<List<Common_Format>> OBJECT_PROPERTY_MAPPING_CRITERIA) {
        this.OBJECT_PROPERTY_MAPPING_CRITERIA = OBJECT_PROPERTY_MAPPING_CRITERIA;
    }

    public void setOBJECT_SETTINGS(List<List<Common_Format>> OBJECT_SETTINGS) {
        this.OBJECT_SETTINGS = OBJECT_SETTINGS;
    }

    public void setORIGIN(List<List<Common_Format>> ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    public void setORIGIN_LOGO_LINK(List<List<Common_Format>> ORIGIN_LOGO_LINK) {
        this.ORIGIN_LOGO_LINK = ORIGIN_LOGO_LINK;
    }

    /**
     * Writes the "OriginList" table only. The "ORIGIN" table has its own setter, setORIGIN, and is
     * not affected.
     */
    public void setOriginList(List<List<Common_Format>> originList) {
        OriginList = originList;
    }

    public void setRESOLVE_USERS(List<List<Common_Format>> RESOLVE_USERS) {
        this.RESOLVE_USERS = RESOLVE_USERS;
    }

    public void setREVISION_DTL(List<List<Common_Format>> REVISION_DTL) {
        this.REVISION_DTL = REVISION_DTL;
    }

    public void setSECURITY_DETAILS(List<List<Common_Format>> SECURITY_DETAILS) {
        this.SECURITY_DETAILS = SECURITY_DETAILS;
    }

    public void setSERVER_INFO(List<List<Common_Format>> SERVER_INFO) {
        this.SERVER_INFO = SERVER_INFO;
    }

    public void setSNAG_HEADER(List<List<Common_Format>> SNAG_HEADER) {
        this.SNAG_HEADER = SNAG_HEADER;
    }

    public void setSNAG_HISTORY(List<List<Common_Format>> SNAG_HISTORY) {
        this.SNAG_HISTORY = SNAG_HISTORY;
    }

    /**
     * Takes Snag_List rows for the "SNAG_LIST" key, while setSNAG_HEADER takes Common_Format rows.
     */
    public void setSNAG_LIST(List<List<Snag_List>> SNAG_LIST) {
        this.SNAG_LIST = SNAG_LIST;
    }

    public void setSNAG_STATUS(List<List<Common_Format>> SNAG_STATUS) {
        this.SNAG_STATUS = SNAG_STATUS;
    }

    public void setSPECIALISATION_MASTER(List<List<Common_Format>> SPECIALISATION_MASTER) {
        this.SPECIALISATION_MASTER = SPECIALISATION_MASTER;
    }

    /**
     * Writes the "Settings" table. As in the other setters without "this.", the lower-case
     * parameter name keeps the assignment aimed at the field.
     */
    public void setSettings(List<List<Common_Format>> settings) {
        Settings = settings;
    }

    public void setSnag_CustomProperty(List<List<Common_Format>> snag_CustomProperty) {
        Snag_CustomProperty = snag_CustomProperty;
    }

    public void setSnag_CustomProperty_Values(List<List<Common_Format>> snag_CustomProperty_Values) {
        Snag_CustomProperty_Values = snag_CustomProperty_Values;
    }

    public void setTASKS(List<List<Common_Format>> TASKS) {
        this.TASKS = TASKS;
    }

    public void setTEMPLATE_DETAILS(List<List<Common_Format>> TEMPLATE_DETAILS) {
        this.TEMPLATE_DETAILS = TEMPLATE_DETAILS;
    }

    public void setTEMPLATE_HEADER(List<List<Common_Format>> TEMPLATE_HEADER) {
        this.TEMPLATE_HEADER = TEMPLATE_HEADER;
    }

    /**
     * Accepts only Temp_Path rows. The stored list is shared with the caller, not copied.
     */
    public void setTEMP_PATH(List<List<Temp_Path>> TEMP_PATH) {
        this.TEMP_PATH = TEMP_PATH;
    }

    public void setTENDER_DETAILS(List<List<Common_Format>> TENDER_DETAILS) {
        this.TENDER_DETAILS = TENDER_DETAILS;
    }

    public void setTENDER_LIST(List<List<Common_Format>> TENDER_LIST) {
        this.TENDER_LIST = TENDER_LIST;
    }

    public void setTIMESHEET_REPORTING_USERS_LIST(List<List<Common_Format>> TIMESHEET_REPORTING_USERS_LIST) {
        this.TIMESHEET_REPORTING_USERS_LIST = TIMESHEET_REPORTING_USERS_LIST;
    }

    public void setTRIGGER_DETAILS(List<List<Common_Format>> TRIGGER_DETAILS) {
        this.TRIGGER_DETAILS = TRIGGER_DETAILS;
    }

    public void setTRIGGER_HEADER(List<List<Common_Format>> TRIGGER_HEADER) {
        this.TRIGGER_HEADER = TRIGGER_HEADER;
    }

    /**
     * Writing here replaces only the "Table" data. Table_0_LIST keeps whatever it held before.
     */
    public void setTable(List<List<Common_Format>> table) {
        Table = table;
    }

    /**
     * Replaces the field that Gson fills from "Table_0". The parameter's lower-case t is what
     * separates it from the field.
     */
    public void setTable_0_LIST(List<List<Common_Format>> table_0_LIST) {
        Table_0_LIST = table_0_LIST;
    }

    public void setUI_HEADER(List<List<Common_Format>> UI_HEADER) {
        this.UI_HEADER = UI_HEADER;
    }

    public void setUI_ITEMS(List<List<Common_Format>> UI_ITEMS) {
        this.UI_ITEMS = UI_ITEMS;
    }

    public void setUI_ITEM_DEFAULT_VALUES(List<List<Common_Format>> UI_ITEM_DEFAULT_VALUES) {
        this.UI_ITEM_DEFAULT_VALUES = UI_ITEM_DEFAULT_VALUES;
    }

    public void setUI_ITEM_GROUPS(List<List<Common_Format>> UI_ITEM_GROUPS) {
        this.UI_ITEM_GROUPS = UI_ITEM_GROUPS;
    }

    public void setUI_LIST(List<List<Common_Format>> UI_LIST) {
        this.UI_LIST = UI_LIST;
    }

    public void setUNREAD_MAILS_COUNT(List<List<Common_Format>> UNREAD_MAILS_COUNT) {
        this.UNREAD_MAILS_COUNT = UNREAD_MAILS_COUNT;
    }

    public void setUSER_DTL(List<List<Common_Format>> USER_DTL) {
        this.USER_DTL = USER_DTL;
    }

    /**
     * USER_INFO is public, so this setter is one of two ways to write it. A direct field
     * assignment has the same effect and equally shares the caller's list.
     */
    public void setUSER_INFO(List<List<Common_Format>> USER_INFO) {
        this.USER_INFO = USER_INFO;
    }

    public void setUSER_LIST(List<List<Common_Format>> USER_LIST) {
        this.USER_LIST = USER_LIST;
    }

    public void setVENDOR_DETAILS(List<List<Common_Format>> VENDOR_DETAILS) {
        this.VENDOR_DETAILS = VENDOR_DETAILS;
    }

    public void setVENDOR_LOCATION(List<List<Common_Format>> VENDOR_LOCATION) {
        this.VENDOR_LOCATION = VENDOR_LOCATION;
    }

    public void setVENDOR_SPECIALISATION(List<List<Common_Format>> VENDOR_SPECIALISATION) {
        this.VENDOR_SPECIALISATION = VENDOR_SPECIALISATION;
    }

    public void setWBS_TASK_RULES(List<List<Common_Format>> WBS_TASK_RULES) {
        this.WBS_TASK_RULES = WBS_TASK_RULES;
    }

    public void setWF_DISTRIBUTION_LIST(List<List<Common_Format>> WF_DISTRIBUTION_LIST) {
        this.WF_DISTRIBUTION_LIST = WF_DISTRIBUTION_LIST;
    }

    public void setWF_DL_USERS(List<List<Common_Format>> WF_DL_USERS) {
        this.WF_DL_USERS = WF_DL_USERS;
    }

    public void setWF_DL_USER_GROUPS(List<List<Common_Format>> WF_DL_USER_GROUPS) {
        this.WF_DL_USER_GROUPS = WF_DL_USER_GROUPS;
    }

    public void setWF_GROUP(List<List<Common_Format>> WF_GROUP) {
        this.WF_GROUP = WF_GROUP;
    }

    public void setWF_RESOURCES(List<List<Common_Format>> WF_RESOURCES) {
        this.WF_RESOURCES = WF_RESOURCES;
    }

    public void setWF_RESOURCE_LIST(List<List<Common_Format>> WF_RESOURCE_LIST) {
        this.WF_RESOURCE_LIST = WF_RESOURCE_LIST;
    }

    public void setWF_TEAM_STAGE_RES_GROUPS(List<List<Common_Format>> WF_TEAM_STAGE_RES_GROUPS) {
        this.WF_TEAM_STAGE_RES_GROUPS = WF_TEAM_STAGE_RES_GROUPS;
    }

    /**
     * Parameter and field share the exact name gROUPHEADER, so the "this." prefix is what makes
     * the assignment reach the field that Gson fills from "GROUP_HEADER".
     */
    public void setgROUPHEADER(List<List<Common_Format>> gROUPHEADER) {
        this.gROUPHEADER = gROUPHEADER;
    }
}
