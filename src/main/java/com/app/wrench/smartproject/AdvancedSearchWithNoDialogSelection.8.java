package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import android.widget.ImageView;

import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent;
import com.app.wrench.smartproject.interfaces.SearchCriteriaListener;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity that loads the object search criteria. It either opens SearchFilterDialog for the
 * user's pick or, without the dialog, fills criteriaList and customFieldList with the default
 * document fields, then calls showSearch("Load").
 */
public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView {
    TransparentProgressDialog progressDialog3;
    String objectType;
    String attachSource;
    ImageView imageView;
    /**
     * Raw list of SearchCriterion, cast at each use; any other element type throws
     * ClassCastException there.
     */
    List criteriaList;
    /**
     * Raw list of SearchCustomClass entries, cast at each use.
     */
    List customFieldList;
    SharedPreferences preferences3;
    /**
     * -2 means no project id has been taken from preferences in this class yet. The
     * issue_attach_task flow overwrites it, with -1 when the preference is missing.
     */
    int projectId = -2;
    /**
     * Chooses the branch in searchCriteriaResponse: true opens the filter dialog, false loads the
     * default fields straight away.
     */
    private boolean dialogSelection = false;
    /**
     * While false, the response offers only the default fields: DOC_NO, DOC_DESCRIPTION and
     * MAIL_SUBJECT, or TASK_NAME for tasks.
     */
    Boolean defaultCriteriaAdded = false;

    @Subscribe(sticky = true)
    public void onWbsLevelSectionEvent(TaskWbsLevelsEvent tWLS) {
        // progressDialog3 must already exist when this event arrives, since it is dismissed
        // unconditionally.
        progressDialog3.dismiss();
        // Only the first task detail is selected. An empty list selects nothing, but the progress
        // dialog is still dismissed.
        tWLS.getSmartFolderTaskDetails().stream().findFirst().ifPresent(this::selectWbsLevelDetail);
        // Removing the sticky event keeps it from being delivered again when a subscriber
        // registers later.
        EventBus.getDefault().removeStickyEvent(tWLS);
    }

    @Override
    public void searchCriteriaResponse(ObjectSearchCriteriaResponse objectSearchCriteriaResponse) {
        System.out.println("fromWhere" + objectType);
        List<SearchCriterion> objectSearchCriteria = new ArrayList<>();
        for (int i = 0; i < objectSearchCriteriaResponse.getObjectSearchCriteria().size(); i++) {
            // objectType must be non-null here, since equals is called on it for every criterion.
            if (objectType.equals("Document") || preferences3.getBoolean("existing_documt_document_list", false) ||
                    preferences3.getBoolean("existing_documt_taskt_details_tab", false)) {
                // Exclusion uses case-sensitive equals, while the default-field check below uses
                // equalsIgnoreCase. A name like "geno_key" is therefore not excluded and still
                // reaches the default check.
                if (objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_TYPE_DESC") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("GENO_KEY") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CUSTOMER_CODE") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("NAME") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("FILE_COMPOSITION")
                        || objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ATTACHMENT_MODE")
                        || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("ASSOCIATION_TYPE") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("ASSOC_PURPOSE") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equals("CREATED_ON_ATTACH") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("REV_REQ") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equals("PERSONAL_FOLDERS") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("AREACODE_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equals("GROUPCODE_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("TRANS_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equals("CODE") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("SUBMITTAL_ID") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("ORDER_ID") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("ORDER_TYPE_ID") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("WF_TEAM_ID") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("WF_TEAM_NAME") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("IS_REPLIED") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("CREATED_BY_ATTACH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("CONTENT_SEARCH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("FULLTEXTSEARCH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("CORR_SOURCE") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("ORIGINAL_F_NAME_ATTACH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("OBSOLETE_STATUS") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("LAST_EDITED_ON_ATTACH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("REV_REQ_INTERNAL") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("PART_NO")

                ) {
                    // excluded field, not offered as a criterion
                } else {
                    // Until defaultCriteriaAdded is true, only the default fields pass. Example: a
                    // response with DOC_NO, DOC_STATUS and GENO_KEY keeps just DOC_NO; with the
                    // flag set it keeps DOC_NO and DOC_STATUS. GENO_KEY is excluded either way.
                    if (!defaultCriteriaAdded)
                    {
                        if (objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equalsIgnoreCase("DOC_NO") ||
                                objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                        equalsIgnoreCase("DOC_DESCRIPTION") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equalsIgnoreCase("MAIL_SUBJECT")) {
                            objectSearchCriteria.add(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i));
                        }
                    }  else
                        objectSearchCriteria.add(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i));
                }
            }
            // This is a separate if, not an else. With objectType "Task" and one of the two
            // preference flags set, both blocks run, and one criterion can be added to
            // objectSearchCriteria twice.
            if (objectType.equals("Task")) {
                if (objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                        getCriteriaFieldName().equals("ORDER_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("TASK_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("GENO_KEY") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("DOC_GENO_KEY") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("RULE_SET_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("IS_SUMMARY") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("PERCENT_COMPLETED") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("CONTRIBUTION_TO_PARENT") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("RULE_SET_NAME")




                ) {
                    // excluded field, not offered as a criterion
                } else {
                    // For tasks the only default field is TASK_NAME; every other non-excluded
                    // field is added only once defaultCriteriaAdded is true.
                    if (!defaultCriteriaAdded)
                    {
                        if (objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equalsIgnoreCase("TASK_NAME") ) {
                            objectSearchCriteria.add(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i));
                        }
                    }  else objectSearchCriteria.add(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i));
                }
            }
        }

        boolean fromWhere = (objectType.equals("Document") || preferences3.getBoolean("existing_documt_document_list", false) ||
                preferences3.getBoolean("existing_documt_taskt_details_tab", false));
       boolean fromWhereTask = objectType.equals("Task");
        if (dialogSelection) {
            final List<SearchCriterion> searchCriterionTemp = new ArrayList<>();
            final SearchFilterDialog search_filterDialog = new SearchFilterDialog(this, objectSearchCriteria, criteriaList,
                    (fromWhereTask ? 1 : 0),"CorrespondenceAttachment");
            search_filterDialog.show();
            // Back and outside touches do not close the dialog, so the icon is not left disabled
            // through those exits.
            search_filterDialog.setCancelable(false);
            search_filterDialog.setCanceledOnTouchOutside(false);
            // The search icon stays disabled while the dialog is open, and both listener callbacks
            // turn it back on. Any new way out of the dialog must do the same.
            imageView.setEnabled(false);
            search_filterDialog.setSearchFilterDialogListener(new SearchCriteriaListener() {

                @Override
                public void searchCriteriaDilaogValuSselected(List<SearchCriterion> searchCriterionBfr) {
                    System.out.println("searchCriterionBfrTemp" + new Gson().toJson(criteriaList));
                    // criteriaList now points at the very list the dialog handed back, so from
                    // here on a change made through either name shows up in both.
                    criteriaList = searchCriterionBfr;
                    List temporarySearchCriteriaList = new ArrayList<>();
                    // This drops custom fields whose criterion (same field name ignoring case,
                    // same range type) is no longer in the selection. Only fields whose object
                    // type equals the current objectType are dropped, so on a Document search a
                    // deselected Task field stays.
                    for (int k = 0; k < customFieldList.size(); k++) {
                        int m = 0;

                        for (; m < searchCriterionBfr.size(); m++) {
                            if (searchCriterionBfr.get(m).getCriteriaFieldName().equalsIgnoreCase(
                                    ((SearchCustomClass) customFieldList.get(k)).getFieldName()) &&
                                    searchCriterionBfr.get(m).getRangeType().equals(((SearchCustomClass) customFieldList.get(k)).getRangeType()))
                                break;
                        }
                        // m reaching the end of the selection means no selected criterion matched
                        // this custom field.
                        if (m == searchCriterionBfr.size()) {
                            if (((SearchCustomClass) customFieldList.get(k)).getObjectType().equalsIgnoreCase("Document") && objectType.equalsIgnoreCase("Document")) {
                                temporarySearchCriteriaList.add(((SearchCustomClass) customFieldList.get(k)));
                            }
                            if (((SearchCustomClass) customFieldList.get(k)).getObjectType().equalsIgnoreCase("Task") && objectType.equalsIgnoreCase("Task")) {
                                temporarySearchCriteriaList.add(((SearchCustomClass) customFieldList.get(k)));
                            }
                        }
                    }
                    // removeAll drops every element equal to a collected entry, so equal
                    // duplicates go together.
                    customFieldList.removeAll(temporarySearchCriteriaList);
                    // Old ORDER_NO and ORDER_DESCRIPTION custom entries are dropped first and then
                    // rebuilt from the selection below. Running the rebuild without this removal
                    // would leave two entries per field.
                    if (attachSource.equalsIgnoreCase("issue_attach_task")) {
                        for (int k = 0; k < customFieldList.size(); k++) {
                            // A matching entry is swapped for a null instead of removed, so the
                            // entries after it do not shift and the k++ step does not skip the one
                            // that would slide into slot k. The while loop after this one then
                            // drops every null in one sweep.
                            if (((SearchCustomClass) customFieldList.get(k)).getFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") ||
                                    ((SearchCustomClass) customFieldList.get(k)).getFieldName().equalsIgnoreCase("ORDER_NO")) {
                                customFieldList.remove(k);
                                customFieldList.add(k, null);
                            }
                        }
                        while (customFieldList.remove(null)) ;
                    }
                    for (int k = 0; k < searchCriterionBfr.size(); k++) {
                        if (attachSource.equalsIgnoreCase("issue_attach_task")) {
                            if (searchCriterionBfr.get(k).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") ||
                                    searchCriterionBfr.get(k).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                                SearchCustomClass searchCustomClass = new SearchCustomClass();
                                searchCustomClass.setCaption(searchCriterionBfr.get(k).getCriteriaName());
                                if (searchCriterionBfr.get(k).getCriteriaFieldName().
                                        equalsIgnoreCase("ORDER_NO")) {
                                    searchCustomClass.setDescription(preferences3.getString("defectNcr Task Project String",""));
                                    // The stored project id is parsed as an int. A missing key
                                    // gives -1, while a stored value that is not an integer throws
                                    // NumberFormatException here. projectId gets the same value.
                                    searchCustomClass.setInternalId(Integer.parseInt(preferences3.getString("defectNcr Task Project Id", "-1")));
                                    projectId = Integer.parseInt(preferences3.getString("defectNcr Task Project Id", "-1"));
                                }
                                if (searchCriterionBfr.get(k).getCriteriaFieldName().
                                        equalsIgnoreCase("ORDER_DESCRIPTION")) {
                                    searchCustomClass.setDescription(preferences3.getString("defectNcr Task Project Description String",""));
                                    // ORDER_DESCRIPTION always gets internal id -1; only ORDER_NO
                                    // takes the stored project id.
                                    searchCustomClass.setInternalId(-1);
                                }
                                searchCustomClass.setCode("");
                                searchCustomClass.setObjectType(objectType);
                                searchCustomClass.setIsCustom(searchCriterionBfr.get(k).getIsCustomProperty());
                                searchCustomClass.setIsLov(searchCriterionBfr.get(k).getLovType());
                                searchCustomClass.setDataType(searchCriterionBfr.get(k).getCriteriaDataType());
                                searchCustomClass.setFieldName(searchCriterionBfr.get(k).getCriteriaFieldName());
                                searchCustomClass.setRangeType(searchCriterionBfr.get(k).getRangeType());
                                searchCustomClass.setEditTextId(-1);
                                customFieldList.add(searchCustomClass);
                            }
                        }
                    }
                    imageView.setEnabled(true);
                    for (int k = 0; k < criteriaList.size(); k++) {
                        int l = 0;
                        for (; l < searchCriterionBfr.size(); l++) {
                            if (searchCriterionBfr.get(l).getCriteriaId().equals(((SearchCriterion) criteriaList.get(k)).getCriteriaId()) &&
                                    searchCriterionBfr.get(l).getRangeType().equals(((SearchCriterion) criteriaList.get(k)).getRangeType()))
                                break;
                        }
                        if (l == searchCriterionBfr.size())
                            searchCriterionTemp.add((SearchCriterion) criteriaList.get(k));
                    }
                    for (int k = 0; k < searchCriterionBfr.size() - 1; k++) {
                        int m = 0;
                        for (; m < criteriaList.size() - 1; m++) {
                            if (((SearchCriterion) criteriaList.get(m)).getCriteriaId().equals(searchCriterionBfr.get(k).getCriteriaId()) &&
                                    ((SearchCriterion) criteriaList.get(m)).getRangeType().equals(searchCriterionBfr.get(k).getRangeType()))
                                break;
                        }
                        if (m == criteriaList.size() - 1) {

                        }
                    }

                    System.out.println("searchSwapList" + new Gson().toJson(customFieldList));
                    while (searchCriterionBfr.remove(null)) ;
                    for (int k = 0; k < criteriaList.size() - 1; k++) {
                        int m = 0;
                        for (; m < searchCriterionTemp.size() - 1; m++) {
                            if (searchCriterionTemp.get(m).getCriteriaId().equals(((SearchCriterion) criteriaList.get(k)).getCriteriaId()) &&
                                    searchCriterionTemp.get(m).getRangeType().equals(((SearchCriterion) criteriaList.get(k)).getRangeType()))
                                break;
                        }
                        if (m == searchCriterionTemp.size() - 1) {
                        }
                    }
                    while (criteriaList.remove(null)) ;
                    searchCriterionTemp.clear();

                    System.out.println("searchCriterionTempBfr" + new Gson().toJson(criteriaList));
                    System.out.println("searchCriterionBfr"+new Gson().toJson(searchCriterionBfr));
                    // Each selected criterion is copied into a new SearchCriterion and appended
                    // only when checkCriteriaExistance reports no entry with that id and field
                    // name in criteriaList.
                    for (int z = 0; z < searchCriterionBfr.size(); z++) {
                        SearchCriterion searchCriterion = new SearchCriterion();
                        searchCriterion.setCriteriaDataType(searchCriterionBfr.get(z).getCriteriaDataType());
                        searchCriterion.setCriteriaFieldDecimalSize(searchCriterionBfr.get(z).getCriteriaFieldDecimalSize());
                        searchCriterion.setCriteriaFieldName(searchCriterionBfr.get(z).getCriteriaFieldName());
                        searchCriterion.setCriteriaFieldSize(searchCriterionBfr.get(z).getCriteriaFieldSize());
                        searchCriterion.setCriteriaId(searchCriterionBfr.get(z).getCriteriaId());
                        searchCriterion.setCriteriaFieldDecimalSize(searchCriterionBfr.get(z).getCriteriaFieldDecimalSize());
                        searchCriterion.setCriteriaNameSP(searchCriterionBfr.get(z).getCriteriaNameSP());
                        searchCriterion.setCriteriaName(searchCriterionBfr.get(z).getCriteriaName());
                        searchCriterion.setCriteriaType(searchCriterionBfr.get(z).getCriteriaType());
                        searchCriterion.setIsCustomProperty(searchCriterionBfr.get(z).getIsCustomProperty());
                        searchCriterion.setKeyCriteriaField(searchCriterionBfr.get(z).getKeyCriteriaField());
                        searchCriterion.setObjectSubType(searchCriterionBfr.get(z).getObjectSubType());
                        searchCriterion.setObjectType(searchCriterionBfr.get(z).getObjectType());
                        searchCriterion.setRangeType(searchCriterionBfr.get(z).getRangeType());
                        searchCriterion.setLovType(searchCriterionBfr.get(z).getLovType());

                        if(criteriaList != null){
                            if(!checkCriteriaExistance(                                    searchCriterionBfr.get(z).getCriteriaId(),
                                    searchCriterionBfr.get(z).getCriteriaFieldName(),criteriaList))
                                criteriaList.add(searchCriterion);
                        }
                        else
                        {

                            criteriaList.add(searchCriterion);
                        }

                    }
                    // showSearch runs only after criteriaList and customFieldList hold the final
                    // selection.
                    showSearch("Load");

                    // The dialog may already be gone by now, hence the check before dismissing.
                    if (search_filterDialog.isShowing())
                        search_filterDialog.dismiss();
                }

                // Cancelling leaves criteriaList and customFieldList as they were; only the icon
                // is re-enabled.
                @Override
                public void searchCriteriaDialogNotSelected() {
                    imageView.setEnabled(true);
                }
            });
        }
        // Without the dialog, the default fields in criteriaList are replaced. Old
        // DOC_DESCRIPTION, DOC_NO, DOC_STATUS, DOC_TYPE and MAIL_SUBJECT entries are removed, then
        // the copies from this response are added, so a repeated response does not stack them in
        // criteriaList.
        if (!dialogSelection) {
            for (int i = 0; i < criteriaList.size(); i++) {
                if (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION") ||
                        ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("DOC_NO") ||
                        ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS") ||
                        ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE") ||
                        ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().
                                equalsIgnoreCase("MAIL_SUBJECT")) {
                    // This uses the same placeholder approach as the dialog path. Removing at i
                    // outright would shift the next item into i and the loop would skip it, so
                    // nulls are stripped right after the loop.
                    criteriaList.remove(i);
                    criteriaList.add(i, null);
                }
            }
            while (criteriaList.remove(null)) ;
            // Only fields that survived the filtering above can be re-added. With
            // defaultCriteriaAdded false, objectSearchCriteria never holds DOC_STATUS or DOC_TYPE,
            // so those two drop out of criteriaList.
            for (int i = 0; i < objectSearchCriteria.size(); i++) {
                String criteriaFieldName = objectSearchCriteria.get(i).getCriteriaFieldName();
                if (objectSearchCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase(
                        "DOC_DESCRIPTION") ||
                        objectSearchCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO") ||
                        objectSearchCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS") ||
                        objectSearchCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE") ||
                        objectSearchCriteria.get(i).getCriteriaFieldName().
                                equalsIgnoreCase("MAIL_SUBJECT")) {
                    criteriaList.add(objectSearchCriteria.get(i));
                }


            }
            // add a custom field entry for each default criterion

            for (int k = 0; k < objectSearchCriteria.size(); k++) {
                if (objectSearchCriteria.get(k).getCriteriaFieldName().equalsIgnoreCase(
                        "DOC_DESCRIPTION") ||
                        objectSearchCriteria.get(k).getCriteriaFieldName().equalsIgnoreCase("DOC_NO") ||
                        objectSearchCriteria.get(k).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS") ||
                        objectSearchCriteria.get(k).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE") ||
                        objectSearchCriteria.get(k).getCriteriaFieldName().
                                equalsIgnoreCase("MAIL_SUBJECT")) {
                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                    searchCustomClass.setCaption(objectSearchCriteria.get(k).getCriteriaName());
                    searchCustomClass.setCode("");
                    searchCustomClass.setObjectType(objectType);
                    searchCustomClass.setIsCustom(objectSearchCriteria.get(k).getIsCustomProperty());
                    searchCustomClass.setIsLov(objectSearchCriteria.get(k).getLovType());
                    searchCustomClass.setDataType(objectSearchCriteria.get(k).getCriteriaDataType());
                    searchCustomClass.setFieldName(objectSearchCriteria.get(k).getCriteriaFieldName());
                    searchCustomClass.setRangeType(objectSearchCriteria.get(k).getRangeType());
                    searchCustomClass.setEditTextId(-1);
                    customFieldList.add(searchCustomClass);
                }
            }
            showSearch("Load");
        }
        // The progress indicator is dismissed on both paths. In the dialog path this runs right
        // after show(), so the filter dialog stays up while the progress indicator goes away.
        progressDialog3.dismiss();
    }

    @Override
    public void searchCriteriaResponseError(String err) {
        // On error only the progress indicator is dismissed; the criteria lists stay as they were.
        progressDialog3.dismiss();
    }
}
