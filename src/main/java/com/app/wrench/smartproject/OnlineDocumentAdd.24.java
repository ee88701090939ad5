package com.app.wrench.smartproject;

import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RevisionDialogListener;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.List;

/**
 * Activity for adding a document online. This part keeps the INT_REV_NO and REV_NO_VALUE fields in
 * step with revision series responses. Which fields are filled, and how, depends on changeType.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    int objectId;
    int projectId;
    ConnectivityReceiver connectivityReceiver;
    /**
     * When true, the next Project Change response leaves INT_REV_NO unchanged. Project Change and
     * Life cycle responses set it to false.
     */
    boolean isFirstLoad;
    /**
     * The field whose revision picker started the current load. It is read by the picker branch
     * and again by the dialog callback.
     */
    EditText activeEditText;
    /**
     * Series id of the entry last placed in INT_REV_NO or picked for it.
     */
    int internalRevisionSeriesId;
    /**
     * Series id of the series last loaded for REV_NO_VALUE. It is set together with
     * externalRevisionList2.
     */
    int externalRevisionSeriesId;
    /**
     * EditTexts for the document's properties. Each tag is an ObjectPropertiesList and is cast
     * without a check.
     */
    List editTextList2;
    TransparentProgressDialog progressDialog21;
    /**
     * Only element 0 is read, as a LifeCycleStatusList. An empty list means no life-cycle rule
     * applies.
     */
    List lifeCycleStatusList;
    /**
     * Holds the one entry shown in INT_REV_NO after each fill or pick. It is passed to the dialog
     * as the current selection.
     */
    List internalRevisionList;
    /**
     * Holds the selected REV_NO_VALUE entry. It is cleared before the picker opens when the
     * field's text does not come from externalRevisionList2.
     */
    List externalRevisionList;
    /**
     * All entries of the series last loaded for REV_NO_VALUE. Used to tell whether the field's
     * text belongs to that series.
     */
    List externalRevisionList2;
    List fieldList;
    DocumentAddPresenter documentAddPresenter;
    /**
     * Chooses the branch in getRevisionSeriesDetails. It is compared ignoring case and is read
     * again when a dialog selection arrives.
     */
    String changeType;
    String selectedValue;
    CommonService commonService30;
    Integer labelValue;
    int selectedIndex;
    /**
     * Passed as text to each new DocumentAddPresenter; a null value becomes the string "null".
     */
    private Integer checkBoxState;

    // Fills the revision number fields from the loaded revision series, depending on what triggered the load.
    @Override
    public void getRevisionSeriesDetails(final RevisionSeriesDetailsList revisionSeriesDetailsList, String strRevSeriesID) {

        try {
            // The dialog is closed first, so it is gone whatever follows: an error message, an
            // exception caught below, or a new request that shows it again.
            progressDialog21.dismiss();

            // Fields are filled only when showError returns true for the response's error message.
            if (commonService30.showError(revisionSeriesDetailsList.getErrorMsg(), OnlineDocumentAdd.this)) {
                // Nothing is done here for the two picker change types or when
                // internalRevisionList already has an entry. The test ignores case, so the
                // lower-case spellings tested in the picker branch also skip this. Otherwise
                // internalRevisionList is seeded with the first loaded entry. The picker branch is
                // the one that answers a null or empty collection with a toast.
                if((changeType.equalsIgnoreCase("Internal Revision Number") || changeType.equalsIgnoreCase("External Revision Number")) || internalRevisionList.size() != 0){
                }else{
                    internalRevisionList.clear();
                    internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                    internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                }
                if (changeType.equalsIgnoreCase("UI Loading")) {
                    // Every tagged field is visited, but only INT_REV_NO and REV_NO_VALUE are
                    // changed. With a null or empty collection this branch fills nothing.
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) ((EditText) editTextList2.get(i)).getTag();
                            if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {

                                // The second half of the OR cannot hold once the first test has
                                // required the ids to match. The condition therefore means "the
                                // field's default id equals the loaded series id and its default
                                // value is not empty". Only then is the default value looked up;
                                // otherwise the first loaded entry is shown.
                                if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                    boolean foundIntRevNo = false;
                                    for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                        // Matching uses exact, case-sensitive equality with the
                                        // entry's external number, and the first match wins. The
                                        // INT_REV_NO field shows the entry's external number as
                                        // its text.
                                        if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                            internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber() + "");
                                            internalRevisionList.clear();
                                            internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                            foundIntRevNo = true;
                                            break;
                                        }
                                    }
                                    if (foundIntRevNo == false) {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        // Only the fallback path calls updateMandatory. When the
                                        // default value matched, updateMandatory is not called.
                                        // Here it receives the entry's internal number, while the
                                        // field text is the external number.
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");
                                    }
                                } else {
                                    internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                    ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                    internalRevisionList.clear();
                                    internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                    updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                }
                            }

                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                                boolean foundRVNo = false;
                                // The life cycle's series governs REV_NO_VALUE only when the first
                                // life-cycle status names a nonzero series and
                                // UseExistingRevisionSeries is 0. Only element 0 of
                                // lifeCycleStatusList is consulted.
                                if (lifeCycleStatusList.size() > 0 && ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId() != 0 && ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getUseExistingRevisionSeries() == 0) {
                                    // If the life cycle's series is the one the field's default
                                    // belongs to, the default value is looked up in the loaded
                                    // entries. Otherwise the life cycle's series is requested
                                    // through a new presenter, and the field keeps its current
                                    // text for now.
                                    if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                // externalRevisionList2 keeps the whole loaded
                                                // series so the picker can later tell whether the
                                                // text in REV_NO_VALUE comes from it.
                                                // externalRevisionList keeps only the shown entry.
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRVNo = true;
                                                break;
                                            } else {
                                                // The flag is reset on every miss, but the loop
                                                // breaks on the first hit. After the loop it is
                                                // therefore true exactly when some entry matched.
                                                foundRVNo = false;
                                            }
                                        }
                                        // When no loaded entry carries the default value,
                                        // REV_NO_VALUE is not filled from this response.
                                        // getNewRevisionSeriesRvAndIntRv is called for the life
                                        // cycle's series with "rv_number", and the progress dialog
                                        // is shown before the call.
                                        if (foundRVNo == false) {
                                            progressDialog21.show();
                                            documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "rv_number");
                                        }
                                    } else {
                                        // This replaces documentAddPresenter, so later calls in
                                        // this activity go through the new instance.
                                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                        documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "");
                                        progressDialog21.show();
                                    }
                                } else if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                    boolean foundRevNo = false;
                                    for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                        if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                            foundRevNo = true;
                                            break;
                                        }
                                    }
                                    if (foundRevNo == false) {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    }
                                } else {
                                    // The field's default does not belong to the loaded series, so
                                    // the first entry is shown and reported to updateMandatory.
                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                    externalRevisionList2.clear();
                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                    ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    externalRevisionList.clear();
                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                    updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                }
                            }
                            // This runs once per field, after both field checks. By the end
                            // internalRevisionList holds at least the first loaded entry, even
                            // when no INT_REV_NO field exists. clear() on an empty list changes
                            // nothing.
                            if (internalRevisionList.size() == 0) {
                                internalRevisionList.clear();
                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                            }
                        }

                    }

                } else if (changeType.equalsIgnoreCase("Project Change")) {
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        // These flags sit outside the field loop and are shared by all fields of
                        // this response. Each lookup loop overwrites them on its first pass, and
                        // the collection is never empty inside this block.
                        boolean foundRVNo = false, foundRevNo = false;
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) ((EditText) editTextList2.get(i)).getTag();
                            if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                // The first Project Change response leaves INT_REV_NO unchanged.
                                // Every later Project Change response refills it.
                                if (!isFirstLoad) {
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                        boolean foundIntRevNo = false;
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundIntRevNo = true;
                                                break;
                                            }
                                        }
                                        if (foundIntRevNo == false) {
                                            internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            internalRevisionList.clear();
                                            internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                        }
                                    } else {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                    }

                                }
                            }
                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {

                                if (lifeCycleStatusList.size() > 0 && ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId() != 0 && ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getUseExistingRevisionSeries() == 0) {
                                    if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRVNo = true;
                                                break;
                                            } else {
                                                foundRVNo = false;
                                            }
                                        }
                                        if (foundRVNo == false) {
                                            progressDialog21.show();
                                            documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "rv_number");
                                        }
                                    } else {
                                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                        documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "");
                                        progressDialog21.show();
                                    }
                                } else {
                                    if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRevNo = true;
                                                break;
                                            } else {
                                                foundRevNo = false;
                                            }
                                        }
                                        if (foundRevNo == false) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                        }

                                    } else {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                    }
                                }
                            }
                        }
                    }
                    // This is cleared whether or not the response held entries, so only the first
                    // Project Change response skips INT_REV_NO.
                    isFirstLoad = false;
                } else if (changeType.equalsIgnoreCase("Project Clear")) {
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        boolean foundRVNo = false, foundRevNo = false;
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) ((EditText) editTextList2.get(i)).getTag();
                            if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {

                                if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                    boolean foundIntRevNo = false;
                                    for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                        if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                            internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                            internalRevisionList.clear();
                                            internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                            foundIntRevNo = true;
                                            break;
                                        }
                                    }
                                    if (foundIntRevNo == false) {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                    }
                                } else {
                                    internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                    ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    internalRevisionList.clear();
                                    internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                    updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber() + "");

                                }

                            }
                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {


                                // Project Clear uses a different REV_NO_VALUE rule. With
                                // UseExistingRevisionSeries equal to 1, the first loaded entry is
                                // always taken and the default value is ignored. Otherwise the
                                // life cycle's series is compared with the default id, without the
                                // nonzero test used under UI Loading and Project Change. With no
                                // life-cycle status, the loaded series decides.
                                if (lifeCycleStatusList.size() > 0) {
                                    if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getUseExistingRevisionSeries() == 1) {
                                        foundRevNo = false;
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    } else {
                                        if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                    foundRVNo = true;
                                                    break;
                                                } else {
                                                    foundRVNo = false;
                                                }
                                            }
                                            if (foundRVNo == false) {
                                                progressDialog21.show();
                                                documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "rv_number");
                                            }
                                        } else {
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "");
                                            progressDialog21.show();
                                        }

                                    }
                                } else {
                                    if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRevNo = true;
                                                break;
                                            } else {
                                                foundRevNo = false;
                                            }
                                        }
                                        if (foundRevNo == false) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                        }

                                    } else {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                    }
                                }
                            }
                        }

                    }

                    if (lifeCycleStatusList.size() > 0) {
                        if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getUseExistingRevisionSeries() == 1) {

                        }
                    }
                } else if (changeType.equalsIgnoreCase("Project Change and Life cycle available")) {
                    // This follows the Project Clear rules for both fields. INT_REV_NO is filled
                    // on every response, with no isFirstLoad check, and isFirstLoad is left as it
                    // is.
                    boolean foundRevNo = false, foundRVNo = false;
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) ((EditText) editTextList2.get(i)).getTag();

                            if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                    boolean foundIntRevNo = false;
                                    for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                        if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                            internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                            internalRevisionList.clear();
                                            internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                            foundIntRevNo = true;
                                            break;
                                        }
                                    }
                                    if (foundIntRevNo == false) {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        // For INT_REV_NO this change type passes the entry's
                                        // external number to updateMandatory, where UI Loading,
                                        // Project Change and Project Clear pass the internal
                                        // number.
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");

                                    }
                                } else {
                                    internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                    ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    internalRevisionList.clear();
                                    internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                    updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                }

                            }
                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                                if (lifeCycleStatusList.size() > 0) {
                                    if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getUseExistingRevisionSeries() == 1) {
                                        foundRevNo = false;
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    } else {
                                        if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                    foundRVNo = true;
                                                    break;
                                                } else {
                                                    foundRVNo = false;
                                                }
                                            }
                                            if (foundRVNo == false) {
                                                progressDialog21.show();
                                                documentAddPresenter.getNewRevisionSeriesRvAndIntRv(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "rv_number");
                                            }
                                        } else {
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "");
                                            progressDialog21.show();
                                        }

                                    }
                                } else {
                                    if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j));
                                                foundRevNo = true;
                                                break;
                                            } else {
                                                foundRevNo = false;
                                            }
                                        }
                                        if (foundRevNo == false) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                        }

                                    } else {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                    }
                                }
                            }
                        }
                    }
                } else if (changeType.equalsIgnoreCase("Life cycle")) {
                    // Only REV_NO_VALUE is touched here. When the default value has no match, the
                    // field falls back to the first entry instead of calling
                    // getNewRevisionSeriesRvAndIntRv as the other branches do.
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        boolean foundRevNo = false, foundRVNo = false;
                        for (int i = 0; i < editTextList2.size(); i++) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) ((EditText) editTextList2.get(i)).getTag();
                            if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                                // This is the same life-cycle test as under UI Loading. Here a
                                // match or a fallback only sets the field text.
                                if (lifeCycleStatusList.size() > 0 && ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId() != 0 && ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getUseExistingRevisionSeries() == 0) {
                                    if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                foundRVNo = true;
                                                break;
                                            } else {
                                                foundRVNo = false;
                                            }
                                        }
                                        if (foundRVNo == false) {
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        }
                                    } else {
                                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                        documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "");
                                        progressDialog21.show();
                                    }
                                } else {
                                    if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                        for (int j = 0; j < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); j++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber())) {
                                                ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(j).getExternalRevisionNumber());
                                                foundRevNo = true;
                                                break;
                                            } else {
                                                foundRevNo = false;
                                            }
                                        }
                                        if (foundRevNo == false) {
                                            ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        }

                                    } else {
                                        ((EditText) editTextList2.get(i)).setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                    }
                                }
                            }
                        }
                        // In the Life cycle branch the series id and both lists are set once,
                        // here, from the loaded response. externalRevisionList gets the first
                        // entry even when the field was set to a later matching entry. This also
                        // happens when the loop sent a getRevisionSeriesUpdate request instead of
                        // filling the field.
                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                        externalRevisionList2.clear();
                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                        externalRevisionList.clear();
                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                    }
                    isFirstLoad = false;
                } else {
                    // Picker branch. activeEditText is the field that started the load. Its tag
                    // supplies the dialog title and the field name passed to updateMandatory. A
                    // null or empty collection ends in a toast, and no dialog opens.
                    final ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) activeEditText.getTag();
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() == null) {
                        if (changeType.equalsIgnoreCase("Internal revision number")) {
                            commonService30.showToast(getString(R.string.Str_Internal_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                        }
                        if (changeType.equalsIgnoreCase("External revision number")) {
                            commonService30.showToast(getString(R.string.Str_External_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                        }
                    } else {
                        if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() == 0) {
                            if (changeType.equalsIgnoreCase("Internal revision number")) {
                                commonService30.showToast(getString(R.string.Str_Internal_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                            }
                            if (changeType.equalsIgnoreCase("External revision number")) {
                                commonService30.showToast(getString(R.string.Str_External_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                            }
                        } else {
                            RevisionDialog revisionDialog = null;

                            if (changeType.equalsIgnoreCase("Internal revision number")) {
                                // The entry currently in internalRevisionList is handed to the
                                // dialog as its selection.
                                revisionDialog = new RevisionDialog(OnlineDocumentAdd.this, objectPropertiesList.getFieldDescription(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection(), internalRevisionList, "External");
                            }
                            if (changeType.equalsIgnoreCase("External revision number")) {
                                String currentRevNo = "";
                                boolean isAlreadySelected = false;
                                // The text of the REV_NO_VALUE field is read; if several such
                                // fields exist, the last one wins. An empty text matches only an
                                // entry whose external number is empty.
                                for (int i = 0; i < editTextList2.size(); i++) {
                                    ObjectPropertiesList objectPropertiesList1 = (ObjectPropertiesList) ((EditText) editTextList2.get(i)).getTag();
                                    if (objectPropertiesList1.getFieldName().equals("REV_NO_VALUE")) {
                                        currentRevNo = ((EditText) editTextList2.get(i)).getText().toString();
                                    }
                                }
                                // The loop keeps going after a hit. Only whether any entry of the
                                // previously loaded series matches matters.
                                for (int k = 0; k < externalRevisionList2.size(); k++) {
                                    if (((RevisionSeriesDetailsListResponse) externalRevisionList2.get(k)).getExternalRevisionNumber().equals(currentRevNo)) {
                                        isAlreadySelected = true;
                                    }
                                }
                                // When the field's text does not come from the previously loaded
                                // series, the old selection is dropped and the dialog opens with
                                // nothing chosen. Otherwise the entry already in
                                // externalRevisionList is passed as the selection.
                                if (!isAlreadySelected)
                                    externalRevisionList.clear();
                                revisionDialog = new RevisionDialog(OnlineDocumentAdd.this, objectPropertiesList.getFieldDescription(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection(), externalRevisionList, "External");
                            }
                            revisionDialog.show();
                            revisionDialog.setRevisionDialogListener(new RevisionDialogListener() {
                                // This runs after getRevisionSeriesDetails has returned, so the
                                // try/catch there does not cover it. Only the first selected entry
                                // is used, and the list must hold at least one.
                                // revisionSeriesDetailsList is the response captured when the
                                // dialog was opened.
                                @Override
                                public void getRevisionData(List<RevisionSeriesDetailsListResponse> selectRevisionSeriesList) {

                                    // changeType is read when the user picks, not when the dialog
                                    // was built. If changeType changes while the dialog is open,
                                    // the pick goes to the other field's branch, or to neither and
                                    // is dropped.
                                    if (changeType.equalsIgnoreCase("Internal revision number")) {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        activeEditText.setText(selectRevisionSeriesList.get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        // The single picked entry replaces the list.
                                        // updateMandatory gets the entry's internal number while
                                        // the field shows its external number.
                                        internalRevisionList.add(selectRevisionSeriesList.get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), selectRevisionSeriesList.get(0).getInternalRevisionNumber() + "");
                                    }
                                    if (changeType.equalsIgnoreCase("External revision number")) {
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        // The whole loaded series is stored with the pick. The
                                        // next External revision number picker then sees the
                                        // field's text as belonging to it and keeps the selection.
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        activeEditText.setText(selectRevisionSeriesList.get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(selectRevisionSeriesList.get(0));
                                        updateMandatory(objectPropertiesList.getFieldName(), selectRevisionSeriesList.get(0).getExternalRevisionNumber());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures while filling the revision fields are ignored.
        }
    }

    @Override
    public void getRevisionSeriesDetailsError(String errorMsg) {
        // Only the progress dialog is closed. errorMsg is neither shown nor stored, and no field
        // or list changes.
        try {
            progressDialog21.dismiss();

        } catch (Exception e) {
            // Failures while closing the progress dialog are ignored.
        }
    }
}
