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

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener,
        OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener
        , LocationResult {
    TransparentProgressDialog progressDialog21;
    int internalRevisionSeriesId;
    CommonService commonService30;
    int externalRevisionSeriesId;
    DocumentAddPresenter documentAddPresenter;
    int objectId;
    List<LifeCycleStatusList> lifeCycleStatusList;
    /**
     * In this code it holds at most one entry, the internal revision currently chosen.
     */
    List<RevisionSeriesDetailsListResponse> internalRevisionList;
    /**
     * Holds at most one entry, the external revision chosen, and is empty when the picker check
     * finds the field text outside the loaded series.
     */
    List<RevisionSeriesDetailsListResponse> externalRevisionList;
    /**
     * Every entry of the external series last loaded, used to check the field text before the
     * picker opens.
     */
    List<RevisionSeriesDetailsListResponse> externalRevisionList2;
    int selectedPosition;
    /**
     * Each field's tag is expected to be an ObjectPropertiesList.
     */
    List<EditText> editTextList2;
    List itemList;
    EditText activeEditText;
    ConnectivityReceiver connectivityReceiver;
    int projectId;
    String selectedValue;
    private Integer checkBoxState;
    String changeType;
    /**
     * While true, the Project Change branch leaves the internal revision field alone.
     */
    boolean isFirstLoad;
    Integer selectedId;

    // Fills the revision number fields of the form from the revision series returned by the server.
    @Override
    public void getRevisionSeriesDetailsRvInternal(RevisionSeriesDetailsList revisionSeriesDetailsList, String key) {
        // The update depends on changeType, which picks the mode, and on key, which picks the
        // internal or external number field. UI-driven modes fill the fields from the response.
        // Any other changeType opens the picker for activeEditText.
        try {


            // Dismissed before anything else, so the progress dialog closes on the error path and
            // when the catch ends the call.
            progressDialog21.dismiss();

            // Everything below runs only when showError returns true. Otherwise no field or list
            // is changed.
            if (commonService30.showError(revisionSeriesDetailsList.getErrorMsg(), OnlineDocumentAdd.this)) {
                RevisionDialog revisionDialog = null;

                // Applies to every mode except the two picker types; equalsIgnoreCase makes
                // "Internal revision number" below match this spelling. An internal selection is
                // seeded with entry 0 only when none is held yet, so the internal picker always
                // has a preselection after a load.
                if (!changeType.equalsIgnoreCase("Internal Revision Number")
                        && !changeType.equalsIgnoreCase("External Revision Number")) {
                    if (internalRevisionList.size() == 0) {
                        internalRevisionList.clear();
                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                        // This reads entry 0 before the null and size checks further down. A null
                        // or empty collection throws here, and the catch ends the call with no
                        // field changed.
                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                    }
                }

                if (changeType.equalsIgnoreCase("UI Loading")) {
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        for (EditText editText : editTextList2) {
                            // Each field's tag must be an ObjectPropertiesList, or this cast
                            // throws and the catch ends the call.
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();

                            // "Internal_rv_number" fills only the INT_REV_NO field and the
                            // internal series id and selection; other fields are skipped.
                            if (key.equals("Internal_rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                    // Because the first test already requires equal ids, the part
                                    // in brackets reduces to a non-empty default value. An empty
                                    // default always takes the else branch and gets entry 0 of the
                                    // response.
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                        // Looks for the entry whose external number equals the
                                        // field's default. On a match the field and state take
                                        // that entry and updateMandatory is not called. With no
                                        // match, the last pass falls back to entry 0 and does call
                                        // it. Example: default "B" in ["A","B","C"] matches at
                                        // a=1; default "Z" shows "A" at a=2. With a single entry,
                                        // a=0 is both first and last pass.
                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber() + "");
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                // The field shows the external number, while
                                                // updateMandatory receives the internal number as
                                                // text. String concatenation turns a null value into
                                                // "null".
                                                String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);
                                            }
                                        }
                                    } else {
                                        // The default comes from another series or is empty, so
                                        // entry 0 of this series is shown and passed on.
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber() + "");
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }

                                }

                            }

                            // "rv_number" fills the REV_NO_VALUE field and the external state: its
                            // series id, the full entry list in externalRevisionList2 and the
                            // chosen entry in externalRevisionList.
                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                                    // A lifecycle status with its own series (id not 0) that does
                                    // not reuse the existing series (flag 0) takes priority. The
                                    // response is matched only when the field's default already
                                    // belongs to that series; otherwise that series is requested
                                    // instead.
                                    if (lifeCycleStatusList.size() > 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0 && lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                        if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    // externalRevisionList2 keeps every entry of the
                                                    // loaded series. The picker check below uses it to
                                                    // tell whether the field text still belongs to that
                                                    // series.
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }
                                        } else {
                                            // Replaces the presenter each time and shows the
                                            // progress dialog again until it is dismissed. A null
                                            // checkBoxState is passed as the text "null". The
                                            // request is made once for each REV_NO_VALUE field
                                            // handled here.
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }
                                    } else if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {

                                        // With no overriding lifecycle series, the default is
                                        // looked up only when the response belongs to the field's
                                        // own series.
                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {

                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {

                                                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                externalRevisionList2.clear();
                                                externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                externalRevisionList.clear();
                                                externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);

                                            }

                                        }
                                    } else {
                                        // The response is a different series from the field's
                                        // default, so entry 0 is shown and marked.
                                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        externalRevisionList2.clear();
                                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        externalRevisionList.clear();
                                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }


                                }


                            }


                            // Runs once for each field in the loop. It only has an effect when
                            // nothing set an internal selection, for example when key is
                            // "rv_number".
                            if (internalRevisionList.size() == 0) {
                                internalRevisionList.clear();
                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                            }


                        }

                    }

                } else if (changeType.equalsIgnoreCase("Project Change")) {
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size() > 0) {
                        for (EditText editText : editTextList2) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();

                            if (key.equals("Internal_rv_number")) {
                                // In this mode the internal number field is left untouched on the
                                // first load only. isFirstLoad is cleared after the whole branch,
                                // so later Project Change replies fill it.
                                if (objectPropertiesList.getFieldName().equals("INT_REV_NO") && !isFirstLoad) {
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {

                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));

                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();

                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);

                                            }
                                        }
                                    }else {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();

                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }

                                }
                            }


                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {


                                    if (lifeCycleStatusList.size() > 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0 && lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                        if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {

                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }
                                        } else {
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }

                                    } else {
                                        if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {

                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }
                                        }else{
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);
                                        }
                                    }

                                }


                            }


                        }
                    }

                    // Cleared even when the response collection was null or empty, so a failed
                    // first load still ends the skip.
                    isFirstLoad = false;
                } else if (changeType.equalsIgnoreCase("Project Clear")) {
                    if(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size()>0) {
                        for (EditText editText : editTextList2) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();

                            if (key.equals("Internal_rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {
                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {

                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));

                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);

                                            }
                                        }
                                    }else {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getInternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }

                                }
                            }


                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {


                                    // In this mode any flag other than 1 goes on to the lifecycle
                                    // series check, including a series id of 0. Only flag 1 takes
                                    // entry 0 of the response directly.
                                    if (lifeCycleStatusList.size() > 0) {
                                        // Reusing the existing series means the response already
                                        // holds the series to show, so entry 0 is taken without
                                        // matching the default.
                                        if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {

                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);

                                        } else if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }

                                            }
                                        } else {
                                            // Same request as the UI Loading branch, for the
                                            // lifecycle's own series.
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }
                                    } else {
                                        // With no lifecycle status, the response is matched
                                        // against the default only when it is the field's own
                                        // series; otherwise entry 0 is shown.
                                        if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {

                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }

                                        }else{
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);
                                        }

                                    }


                                }

                            }


                        }
                    }
                    if(lifeCycleStatusList.size() > 0) {
                        lifeCycleStatusList.get(0).getUseExistingRevisionSeries();
                    }


                } else if (changeType.equalsIgnoreCase("Project Change and Life cycle available")) {
                    if(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size()>0) {
                        for (EditText editText : editTextList2) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();

                            if (key.equals("Internal_rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("INT_REV_NO")) {
                                    if (objectPropertiesList.getDefaultValueInternalId() == revisionSeriesDetailsList.getRevisionSeriesID() && (!objectPropertiesList.getDefaultValue().equals("") || objectPropertiesList.getDefaultValueInternalId() != revisionSeriesDetailsList.getRevisionSeriesID())) {

                                        for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                            if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));

                                                break;
                                            } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();

                                                editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                internalRevisionList.clear();
                                                internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                // Unlike the other modes, this branch passes the
                                                // external number to updateMandatory for the
                                                // internal field.
                                                String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                updateMandatory(objectPropertiesList.getFieldName(), text);

                                            }
                                        }
                                    }else {
                                        internalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();

                                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                        internalRevisionList.clear();
                                        internalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                        String text = "" + revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                        updateMandatory(objectPropertiesList.getFieldName(), text);
                                    }

                                }
                            }


                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {

                                    // Same rules as the Project Clear branch.
                                    if (lifeCycleStatusList.size() > 0) {
                                        if (lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 1) {
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);

                                        } else if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);

                                                }
                                            }
                                        } else {
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }
                                    } else {
                                        if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a));
                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {
                                                    externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                                    externalRevisionList2.clear();
                                                    externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                    externalRevisionList.clear();
                                                    externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }

                                        }else{
                                            externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                                            externalRevisionList2.clear();
                                            externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            externalRevisionList.clear();
                                            externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);
                                        }
                                    }


                                }


                            }


                        }
                    }

                } else if (changeType.equalsIgnoreCase("Life cycle")) {
                    if(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() != null && revisionSeriesDetailsList.
                            getRevisionSeriesDetailsResponseCollection().size()>0) {
                        for (EditText editText : editTextList2) {
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();



                            if (key.equals("rv_number")) {
                                if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {


                                    // Same rules as the UI Loading branch, except that each field
                                    // only gets its text here. The series state is set after the
                                    // loop.
                                    if (lifeCycleStatusList.size() > 0 && lifeCycleStatusList.get(0).getRevisionSeriesId() != 0 && lifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                        if (lifeCycleStatusList.get(0).getRevisionSeriesId() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {

                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());

                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {

                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }
                                            }

                                        } else {
                                            // Same request as the UI Loading branch.
                                            documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                                            documentAddPresenter.getRevisionSeriesUpdate(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), lifeCycleStatusList.get(0).getRevisionSeriesId(), "");
                                            progressDialog21.show();

                                        }
                                    } else {
                                        if (revisionSeriesDetailsList.getRevisionSeriesID() == objectPropertiesList.getDefaultValueInternalId()) {
                                            for (int a = 0; a < revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size(); a++) {
                                                if (objectPropertiesList.getDefaultValue().equals(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber())) {

                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(a).getExternalRevisionNumber());

                                                    break;
                                                } else if (a + 1 == revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size()) {

                                                    editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                                                    String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                                }

                                            }

                                        }else{

                                            editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                            String text = revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber();
                                            updateMandatory(objectPropertiesList.getFieldName(), text);
                                        }
                                    }


                                }

                            }

                        }
                        // In this mode the loop above only sets text. The series id and both lists
                        // are set once here, from the whole response, and externalRevisionList
                        // always gets entry 0, even when a field matched a later entry.
                        externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                        externalRevisionList2.clear();
                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                        externalRevisionList.clear();
                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                    }
                    // Also cleared here, so a Project Change after a lifecycle load fills the
                    // internal field.
                    isFirstLoad=false;
                } else {
                    // The tapped field must already be in activeEditText. Its tag is read before
                    // the response is checked.
                    ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) activeEditText.getTag();
                    // A null or empty collection only shows a toast for the matching picker type.
                    // The dialog is not opened and no state changes.
                    if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection() == null) {

                        if (changeType.equalsIgnoreCase("Internal revision number")) {
                            commonService30.showToast(getString(R.string.Str_Internal_Revision_Number_Not_Available), OnlineDocumentAdd.this);

                        }
                        if (changeType.equalsIgnoreCase("External revision number")) {
                            commonService30.showToast(getString(R.string.Str_External_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                        }
                    } else if (revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().size() == 0) {

                        if (changeType.equalsIgnoreCase("Internal revision number")) {
                            commonService30.showToast(getString(R.string.Str_Internal_Revision_Number_Not_Available), OnlineDocumentAdd.this);

                        }
                        if (changeType.equalsIgnoreCase("External revision number")) {
                            commonService30.showToast(getString(R.string.Str_External_Revision_Number_Not_Available), OnlineDocumentAdd.this);
                        }
                    } else {

                        if (changeType.equalsIgnoreCase("Internal revision number")) {
                            // The current internal selection is passed in as the dialog's
                            // preselection.
                            revisionDialog = new RevisionDialog(this, objectPropertiesList.getFieldDescription(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection(), internalRevisionList, "External");
                        }
                        String externalrv = "";
                        if (changeType.equalsIgnoreCase("External revision number")) {
                            // If several fields are named REV_NO_VALUE, the last one's text wins.
                            for (int a = 0; a < editTextList2.size(); a++)
                                if (((ObjectPropertiesList) editTextList2.get(a).getTag()).getFieldName().equals("REV_NO_VALUE"))
                                    externalrv = editTextList2.get(a).getText().toString();

                            // Before opening the external picker, checks that the REV_NO_VALUE
                            // text is still one of the entries last loaded. If it is not, the
                            // preselection is emptied so the dialog opens with nothing ticked.
                            // Example: field "C" with loaded ["A","B"] leaves check false and
                            // clears the list.
                            boolean check = false;
                            for (int s = 0; s < externalRevisionList2.size(); s++) {
                                if (externalRevisionList2.get(s).getExternalRevisionNumber().equals(externalrv))
                                    check = true;
                            }
                            if (!check) {
                                externalRevisionList.clear();
                            }

                            // externalRevisionList is passed as the preselection. It is empty if
                            // the check above found the field text outside the loaded series.
                            revisionDialog = new RevisionDialog(this, objectPropertiesList.getFieldDescription(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection(), externalRevisionList, "External");

                        }
                        // revisionDialog is set only for the two picker change types. Any other
                        // changeType that reaches this point leaves it null, so show() throws and
                        // the catch ends the call.
                        revisionDialog.show();
                        // Captured by the listener so the choice is stored against the series the
                        // dialog was opened with.
                        RevisionSeriesDetailsList finalRevisionSeriesDetailsList = revisionSeriesDetailsList;
                        revisionDialog.setRevisionDialogListener(new RevisionDialogListener() {
                            @Override
                            public void getRevisionData(List<RevisionSeriesDetailsListResponse> object) {
                                if (changeType.equalsIgnoreCase("Internal revision number")) {
                                    internalRevisionSeriesId = finalRevisionSeriesDetailsList.getRevisionSeriesID();
                                    activeEditText.setText(object.get(0).getExternalRevisionNumber());
                                    internalRevisionList.clear();
                                    internalRevisionList.add(object.get(0));
                                    String text = "" + object.get(0).getInternalRevisionNumber();
                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                }
                                if (changeType.equalsIgnoreCase("External revision number")) {
                                    externalRevisionSeriesId = finalRevisionSeriesDetailsList.getRevisionSeriesID();
                                    externalRevisionList2.clear();
                                    // The full list is refreshed from the series the user picked
                                    // from, so the next picker check matches the new text.
                                    externalRevisionList2.addAll(finalRevisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                                    activeEditText.setText(object.get(0).getExternalRevisionNumber());
                                    externalRevisionList.clear();
                                    externalRevisionList.add(object.get(0));
                                    String text = object.get(0).getExternalRevisionNumber();
                                    updateMandatory(objectPropertiesList.getFieldName(), text);
                                }
                            }
                        });


                    }
                }
            }
        } catch (Exception ex) {
            // Any exception ends the update without a message to the user. Fields set before the
            // failure keep their values.
            String ex1 = "getRevisionSeriesDetails: " + ex.getMessage();
        }
    }
}
