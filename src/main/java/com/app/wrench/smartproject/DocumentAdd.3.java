package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity that builds the add-document form at run time from mobile field settings, one row per
 * field, and collects the entered values into document and customProperties. Saved property
 * entries in objectProperties prefill rows and decide which stay read-only.
 */
public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView, ReverseMappingView,View.OnClickListener {

    int objectId;

    CommonService commonService9;

    //progress dialog
    TransparentProgressDialog progressDialog6;

    DocumentAddPresenter presenter;

    //list
    LinearLayout containerLayout;

    /**
     * ObjectPropertiesList entries. Prefill is skipped when null, but the INT_REV_NO path, the
     * DOC_NO tap and the Link icon checks read it without a null check.
     */
    ArrayList objectProperties;

    String address;

    double latitude;

    double longitude;

    double altitude;

    /**
     * SaveCustomProperty entries to save. Typing keeps at most one per field; multi-select prefill
     * can add several for one field.
     */
    List customProperties;

    AddBasicDocument document;

    SingleSelectionDialog singleSelectionDialog;

    SharedPreferences preferences5;

    String documentName;

    /**
     * Every edit text built by addDesign, in build order.
     */
    List designList;

    /**
     * Holds the view id of the REV_NO_VALUE field.
     */
    int firstTabIndex;

    /**
     * View id of the DOC_NO field with control type 0.
     */
    int docNoFocusViewId;

    int lcsStatusViewId;

    /**
     * View id of the DOC_NO field, set for every DOC_NO row.
     */
    int documentNumberViewId;

    List sheetSizes;

    List projectDetailsList;

    List lifeCycleStatuses;

    List areas;

    List systems;

    List approvalRequirements;

    List customPropertyLovs;

    int objectType;

    String addType;

    String documentType;

    /**
     * -1 means no project id has been read from saved properties.
     */
    int orderId = -1;

    /**
     * 0 blocks manual edits to DOC_NO; any other value lets the DOC_NO row become editable on tap.
     */
    int canChangeNumbering = 1;

    // set to 0 once the revision number field has been clicked
    int revisionNotClicked = 1;

    /**
     * 1 once an External revision request was sent from the life-cycle status.
     */
    int externalRevision = 0;

    /**
     * -1 until a saved REV_NO_VALUE internal value is parsed.
     */
    int revNoSelected = -1;

    /**
     * -1 means no saved internal revision id.
     */
    int internalRevisionId = -1;

    /**
     * -1 means no saved life-cycle status; an internal id of 0 also leaves it at -1.
     */
    int lifeCycleStatusId = -1;

    //system
    int systemLinkState = 0;

    //approval
    int approvalLinkState = 0;

    String selectedText = "";

    /**
     * Adds one form row for the given field setting, or for INT_REV_NO and GPS coordinates only
     * updates document and revision state. Saved properties prefill the row and may send numbering
     * or revision requests to a new presenter.
     */
    public void addDesign(final com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings mobileObjectFields) {
        ImageView clearImageEditText;

        // INT_REV_NO and the three GPS coordinate fields get no row. They only copy values into
        // document or start a request, and containerLayout is left untouched. This name check is
        // case-sensitive, unlike most checks below.
        if(mobileObjectFields.getFieldName().equals("INT_REV_NO")){
            // index of the first internal revision entry without a value
            int revisionIndex;

            for(revisionIndex=0; revisionIndex<objectProperties.size(); revisionIndex++){
                if(((ObjectPropertiesList) objectProperties.get(revisionIndex)).getFieldName().equalsIgnoreCase("INT_REV_NO")){

                    if(((ObjectPropertiesList) objectProperties.get(revisionIndex)).getDefaultValueInternal().equalsIgnoreCase("")){
                        break;
                    }

                    // A non-empty internal value must be an int, or parseInt throws
                    // NumberFormatException.
                    document.setRevisionNumberIndex(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(revisionIndex)).getDefaultValueInternal()));
                    document.setRevisionSeriesId(((ObjectPropertiesList) objectProperties.get(revisionIndex)).getDefaultValueInternalId());

                }


            }


            // revisionIndex equals the list size only when no INT_REV_NO entry had an empty
            // internal value. A new internal revision series is requested only when an empty one
            // was found, using that entry's internal id. Entries with values that come before it
            // have already been written to document, so the last of them wins.
            if(revisionIndex!=objectProperties.size()){
                for(int i=0; i<objectProperties.size(); i++){
                    if(((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("GENO_KEY")){
                        if(!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")){
                            objectId = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());
                        }
                    }
                    // The last non-empty ORDER_ID wins for orderId.
                    if(((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("ORDER_ID")){
                        if(!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")){
                            orderId = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());
                        }
                    }
                }

                presenter = new DocumentAddPresenter(DocumentAdd.this);
                // Uses the empty entry's internal id with the "Internal" series.
                presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,((ObjectPropertiesList) objectProperties.get(revisionIndex)).getDefaultValueInternalId(),"Internal");


            }

        }else if(mobileObjectFields.getFieldName().equals("GPS_LATITUDE")){
            // Coordinates come from the activity fields, and no row is built.
            document.setGpsLatitude(latitude);
        }else if(mobileObjectFields.getFieldName().equals("GPS_LONGITUDE")){
            document.setGpsLongitude(longitude);

        }else if(mobileObjectFields.getFieldName().equals("GPS_ALTITUDE")){
            document.setGpsAltitude(altitude);

        }else{
            //design
            LinearLayout linearLayout = new LinearLayout(DocumentAdd.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            // setMargins takes pixels, so these offsets do not scale with screen density.
            layoutParams.setMargins(16, 10, 0, 0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(layoutParams);

            int pixcelSize = Resources.getSystem().getDisplayMetrics().widthPixels;

            LinearLayout.LayoutParams childLayoutParams1 = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // With zero width, the 0.9 weight splits the row with the icon's 0.1, so the field
            // gets 90% of the space left after margins.
            childLayoutParams1.weight = (float) .9;

            // Wrapping the context applies R.style.EditTextHintAddDocument as the theme when the
            // layout is constructed.
            TextInputLayout inputLayout = new TextInputLayout(new ContextThemeWrapper(DocumentAdd.this, R.style.EditTextHintAddDocument));
            inputLayout.setHintTextAppearance(R.style.MyTextInputLayout);
            inputLayout.setPadding(16, 5, 0, 5);
            inputLayout.setHint(mobileObjectFields.getFieldDescription());


            final TextInputEditText editText = new TextInputEditText(DocumentAdd.this);
         // A generated id lets later code find this field. The ids are stored for DOC_NO,
         // LCS_STATUS_CODE and REV_NO_VALUE and passed to controlOpener and clearDataOnImage.
         editText.setId(View.generateViewId());
            editText.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // The font asset must exist or createFromAsset throws; it is loaded again for every
            // row.
            editText.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf"), Typeface.NORMAL);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // The field name is kept as the view tag.
            editText.setTag(mobileObjectFields.getFieldName());
            editText.setEnabled(true);
           designList.add(editText);


            // Screen sizes above 8.0 get 20sp text, others 16sp.
            if(commonService9.getScreenSizes()>8.0){

                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }else{
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            editText.setPadding(0, 10, 10, 10);

            // With long click off and onCreateActionMode returning false, no cut, copy or paste
            // menu appears, so values can only be typed or picked.
            editText.setLongClickable(false);

            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                public void onDestroyActionMode(ActionMode mode) {
                }
            });

            // Only typed custom properties get a length limit from their field size; setFilters
            // replaces any earlier filter.
            if(mobileObjectFields.getControlType()==0) {
                if(mobileObjectFields.getIsCustomProperty()==1){
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new InputFilter.LengthFilter(mobileObjectFields.getFieldSize());
                    editText.setFilters(filters);
                }
            }

            if(mobileObjectFields.getFieldName().equalsIgnoreCase("DOC_NO")){
                documentNumberViewId = editText.getId();
            }
            if(mobileObjectFields.getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")){
                lcsStatusViewId = editText.getId();
            }

            if(mobileObjectFields.getFieldName().equalsIgnoreCase("REV_NO_VALUE")){
                firstTabIndex = editText.getId();

            }

            if(mobileObjectFields.getFieldName().equalsIgnoreCase("GPS_LOCATION")){
                document.setGpsLocation(address);
                editText.setText(address);
            }

            // Custom numeric fields start at "0", or at "0.0" when they allow decimals.
            if(mobileObjectFields.getControlType()==4 && mobileObjectFields.getIsCustomProperty()==1){
                if(mobileObjectFields.getDecimalSize()==0){
                    editText.setText("0");
                }else {
                    editText.setText("0.0");
                }

            }

            inputLayout.setLayoutParams(childLayoutParams1);

            // The GENO_KEY row reads objectId, orderId and the revision and status ids from saved
            // properties, and sets document origin and file details.
            if(mobileObjectFields.getFieldName().equals("GENO_KEY")){

                int orderIDSavedValueLookUP = -1;

                if(objectProperties!=null) {
                    for (int look = 0; look < objectProperties.size(); look++) {
                        if (((ObjectPropertiesList) objectProperties.get(look)).getFieldName().equalsIgnoreCase("GENO_KEY")) {
                            // This parse has no empty check, so a GENO_KEY entry with an empty or
                            // non-numeric internal value throws NumberFormatException. The same id
                            // goes to objectId and to the document's genealogy id; the field shows
                            // the entry's display value.
                            this.objectId = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(look)).getDefaultValueInternal());
                            document.setGenealogyId(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(look)).getDefaultValueInternal()));

                              editText.setText(((ObjectPropertiesList) objectProperties.get(look)).getDefaultValue());
                        }


                    }

                    for (int po = 0; po < objectProperties.size(); po++) {

                        if(((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("ORDER_ID")){
                            if(!((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal().equalsIgnoreCase("")){
                                this.orderId = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal());
                            }
                        }

                        if(((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("REV_NO_VALUE")){
                            if(!((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal().equalsIgnoreCase("")) {
                                revNoSelected = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal());
                            }
                        }


                        if(((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("INT_REV_NO")){

                            if(!((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal().equalsIgnoreCase("")) {

                                this.internalRevisionId = ((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternalId();

                            }

                        }

                        if(((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("DOC_ORIGIN_TYPE")){

                            if(!((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal().equalsIgnoreCase("")) {

                                orderIDSavedValueLookUP = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal());

                            }

                        }

                        if(((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("DOC_ORIGIN")){
                            if(!((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal().equalsIgnoreCase(""))
                            {
                                document.setDocumentOriginName(((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal());
                            }
                        }


                        if(((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")){
                            if(!((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal().equalsIgnoreCase("")) {
                                // An internal id of 0 counts as no life-cycle status and leaves
                                // lifeCycleStatusId at -1.
                                if(((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternalId()!= 0) {
                                    lifeCycleStatusId = ((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternalId();
                                }

                            }

                        }



                    }


                    // Revision request choice. With no saved REV_NO_VALUE, a saved life-cycle
                    // status id is used if present, else the saved internal revision id. With a
                    // saved REV_NO_VALUE, only the life-cycle status id is used. Every request
                    // here uses "External", and with neither id set none is sent.
                    if(revNoSelected == -1){
                        if(lifeCycleStatusId!=-1){
                            // Marks that an External request was already sent from the life-cycle
                            // status, so the REV_NO_VALUE prefill does not send a second one. The
                            // internal-revision path below leaves externalRevision at 0.
                            externalRevision = 1;
                            presenter = new DocumentAddPresenter(DocumentAdd.this);
                            presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,lifeCycleStatusId,"External");
                        }else{
                            if(internalRevisionId!=-1){
                                presenter = new DocumentAddPresenter(DocumentAdd.this);
                                presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,internalRevisionId,"External");
                            }
                        }

                    }else{
                        if(lifeCycleStatusId!=-1){
                            externalRevision = 1;
                            presenter = new DocumentAddPresenter(DocumentAdd.this);
                            presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,lifeCycleStatusId,"External");
                        }
                    }
                }


                // A saved DOC_ORIGIN_TYPE wins. Otherwise the origin type comes from the "Add
                // Document Origin" preference, defaulting to 0.
                if(orderIDSavedValueLookUP==-1){
                    document.setDocumentOriginType(preferences5.getInt("Add Document Origin", 0));

                }else{
                    document.setDocumentOriginType(orderIDSavedValueLookUP);

                }

                // Documents added here always get process id 1 and document type 1.
                document.setProcessId(1);
                document.setDocumentType(1);

                // documentName must contain "SVC" with at least one character before it, or
                // substring throws StringIndexOutOfBoundsException. Example: in "/data/p/SVC/x",
                // "SVC" sits at index 8, so the prefix is "/data/p". With documentType "a.pdf" the
                // path becomes "/data/p/TEMP/a.pdf". The path is built even when documentType is
                // empty.
                int projectFolderPathLocation = documentName.indexOf("SVC");

                final String selectedFilePath = (documentName.substring(0, projectFolderPathLocation-1))+"/TEMP/"+ documentType;

                // File details are set only when documentType is non-empty; source location and
                // file name both take documentType.
                if(!documentType.equalsIgnoreCase("")) {
                    document.setSourceLocation(documentType);
                    document.setFileName(documentType);
                    document.setFileURL(selectedFilePath);
                }




                // The GENO_KEY field is display-only: with no focus, cursor or movement method it
                // cannot be edited by touch.
                editText.setFocusable(false);
                editText.setActivated(false);
                editText.setCursorVisible(false);
                editText.setPressed(false);
                editText.setMovementMethod(null);

                if(mobileObjectFields.getFieldName().equalsIgnoreCase("GENO_KEY")){
                    editText.setSingleLine(false);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }else{
                    editText.setSingleLine();

                }
                // This icon gets no image and no click listener. It only fills the 0.1 weight slot
                // so the GENO_KEY field lines up with rows that carry an icon.
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, 50);
                layoutParams1.gravity = Gravity.END;
                layoutParams1.weight = (float) .1;

                clearImageEditText = new ImageView(DocumentAdd.this);
                clearImageEditText.setId(View.generateViewId());
                clearImageEditText.setClickable(true);
                clearImageEditText.setPadding(0,0,0,0);
                clearImageEditText.setLayoutParams(layoutParams1);
                clearImageEditText.setFocusable(true);

                inputLayout.addView(editText);
                linearLayout.addView(inputLayout);
                linearLayout.addView(clearImageEditText);





            }else{

                // System fields with control types 1 to 3 are made non-focusable. The first tap
                // then fires the click listener instead of only taking focus, and no keyboard
                // opens.
                if (mobileObjectFields.getControlType() == 1 || mobileObjectFields.getControlType() == 2 || mobileObjectFields.getControlType() == 3) {
                    if (mobileObjectFields.getIsCustomProperty() == 0) {
                        editText.setFocusable(false);
                    }
                }


                // Custom properties backed by a list of values (isLov 1 or 2) or with control type
                // 3 cannot be typed into.
                if (mobileObjectFields.getIsCustomProperty() == 1) {
                    if (mobileObjectFields.getIsLov() == 1) {
                        editText.setFocusable(false);
                    }
                }


                if (mobileObjectFields.getIsCustomProperty() == 1) {
                    if (mobileObjectFields.getIsLov() == 2) {
                        editText.setFocusable(false);
                    }
                }

                if (mobileObjectFields.getIsCustomProperty() == 1) {
                    if (mobileObjectFields.getControlType() == 3) {
                        editText.setFocusable(false);

                    }
                }



                // System numeric fields take digits only, at most 6 characters; setInputType here
                // replaces the text class set above. Custom numeric fields are opened through
                // controlOpener instead.
                if (mobileObjectFields.getControlType() == 4) {

                    if (mobileObjectFields.getIsCustomProperty() == 0) {

                        editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                        InputFilter[] filters = new InputFilter[1];
                        filters[0] = new InputFilter.LengthFilter(6);
                        editText.setFilters(filters);

                    }else {
                        editText.setFocusable(false);
                    }

                }

                // Only these rows get the focus check and the text watcher: control type 0, system
                // numeric fields and control type 2. Every other row is driven by click listeners
                // below and does not update document through a watcher.
                if(mobileObjectFields.getControlType() == 0 || (mobileObjectFields.getControlType() == 4 && mobileObjectFields.getIsCustomProperty()==0) || mobileObjectFields.getControlType() == 2) {
                    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {

                                if (mobileObjectFields.getFieldName().equals("DOC_NO")) {
                                    // canChangeNumbering 0 blocks manual document numbers.
                                    // Focusing DOC_NO shows the message and drops focusability, so
                                    // later taps reach the click listener below.
                                    if(canChangeNumbering == 0){
                                        CommonDialog commonDialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Document_Number_Cannot_Change));
                                        commonDialog.setCanceledOnTouchOutside(false);
                                        commonDialog.setCancelable(false);
                                        commonDialog.show();
                                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                            @Override
                                            public void commonDialogClosed() {
                                            }
                                        });
                                        editText.setFocusable(false);
                                    }
                                }
                            }
                        }
                    });

                    editText.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                            mobileObjectFields.getFieldName();
                            if (mobileObjectFields.getFieldName().equals("DOC_NO")) {
                                if (!editText.getText().equals("")) {
                                    document.setDocumentNumber(editText.getText().toString());
                                }
                            }

                            if (mobileObjectFields.getFieldName().equals("DOC_DESCRIPTION")) {
                                if (!editText.getText().equals("")) {
                                    document.setDocumentDescription(editText.getText().toString());
                                }
                            }

                            if (mobileObjectFields.getFieldName().equals("CLIENT_DOC_NO")) {
                                if (!editText.getText().equals("")) {
                                    document.setClientDocumentNumber(editText.getText().toString());
                                }
                            }

                            if (mobileObjectFields.getFieldName().equals("VENDOR_DOC_NO")) {
                                if (!editText.getText().equals("")) {
                                    document.setVendorDocumentNumber(editText.getText().toString());
                                }
                            }



                            if (mobileObjectFields.getFieldName().equals("SHEET_NO")) {
                                if (!editText.getText().equals("")) {

                                    document.setSheetnumber(editText.getText().toString());
                                    editText.getText().toString();

                                }
                            }


                            if (mobileObjectFields.getFieldName().equals("NO_OF_SHEETS")) {
                                if (!editText.getText().toString().equals("")) {
                                    // Non-empty NO_OF_SHEETS text must parse as an int, or
                                    // parseInt throws NumberFormatException. Empty text leaves the
                                    // previous count in document.
                                    document.setNumberofSheets(Integer.parseInt(editText.getText().toString()));
                                    editText.getText().toString();

                                }
                            }

                            // customProperties holds the values to save for custom fields, matched
                            // by field name.
                            if (mobileObjectFields.getIsCustomProperty() == 1) {
                                int lo;
                                for (lo = 0; lo < customProperties.size(); lo++) {
                                    if (((SaveCustomProperty) customProperties.get(lo)).getCustomPropertyFieldName().equals(mobileObjectFields.getFieldName())) {
                                        // The old entry is removed before the new one is appended,
                                        // so this watcher leaves at most one entry per field name.
                                        // Clearing the text removes the field entirely. The break
                                        // is needed because indices after lo shift on removal.
                                        customProperties.remove(lo);
                                        if (!editText.getText().toString().equals("")) {
                                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                            saveCustomProperty.setProcessId(1);
                                            // objectId is read when the text changes, not when the
                                            // watcher is made, so a later change to objectId is
                                            // picked up. Custom properties are always stored with
                                            // process id 1 and object type 10.
                                            saveCustomProperty.setObjectId(objectId);
                                            saveCustomProperty.setObjectType(10);
                                            saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());
                                            saveCustomProperty.setCustomPropertyValue(editText.getText().toString());
                                            customProperties.add(saveCustomProperty);
                                        }
                                        break;
                                    }
                                }

                                // Reached when no entry matched, and also when the matched entry
                                // was the last one and was removed without a replacement. Example:
                                // two entries, a match at index 1 and empty text leave size 1 and
                                // lo 1. The empty-text check below then keeps anything from being
                                // added. With text present the list ends with exactly one entry
                                // for this field.
                                if (lo == customProperties.size()) {
                                    if (!editText.getText().toString().equals("")) {
                                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                        saveCustomProperty.setProcessId(1);
                                        saveCustomProperty.setObjectId(objectId);
                                        saveCustomProperty.setObjectType(10);
                                        saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());
                                        saveCustomProperty.setCustomPropertyValue(editText.getText().toString());
                                        customProperties.add(saveCustomProperty);
                                    }
                                }

                            }


                        }

                        public void onTextChanged(CharSequence cs, int start, int before, int count) {
                        }

                        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

                        }

                    });


                    // A DOC_NO row with control type 0 asks the presenter for numbering details,
                    // unless saved properties already settle the number.
                    if (mobileObjectFields.getControlType() == 0) {
                        if (mobileObjectFields.getFieldName().equals("DOC_NO")) {

                            docNoFocusViewId = editText.getId();

                            boolean isNewFieldSet = false;
                            if(objectProperties!=null) {
                                // Local to this block; it only records whether a saved non-empty
                                // ORDER_ID exists.
                                int orderIDSavedValueLookUP = -1;
                                for (int po = 0; po < objectProperties.size(); po++) {

                                    if(((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("ORDER_ID")){
                                        if(!((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal().equalsIgnoreCase("")) {
                                            orderIDSavedValueLookUP = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternal());

                                        }
                                    }
                                }

                                for (int pl = 0; pl < objectProperties.size(); pl++) {

                                    if (((ObjectPropertiesList) objectProperties.get(pl)).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                        if (!((ObjectPropertiesList) objectProperties.get(pl)).getDefaultValue().equalsIgnoreCase("")) {
                                            // A saved DOC_NO counts as applied only for object
                                            // type 1.
                                            if (objectType == 1) {
                                                editText.setText(((ObjectPropertiesList) objectProperties.get(pl)).getFieldName());

                                                document.setDocumentNumber(((ObjectPropertiesList) objectProperties.get(pl)).getDefaultValue());
                                                editText.setFocusable(false);
                                                isNewFieldSet = true;
                                            }
                                        }
                                    }

                                }

                                // Numbering is requested only when there is no saved ORDER_ID and
                                // no saved DOC_NO was applied. Without saved properties it is
                                // always requested.
                                if(orderIDSavedValueLookUP == -1 && !isNewFieldSet){
                                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                                    presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                                }



                            }else{
                                presenter = new DocumentAddPresenter(DocumentAdd.this);
                                presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                            }




                            progressDialog6.show();

                            // On a tap with numbering locked, the message shows again. Otherwise
                            // the field becomes editable and takes focus, unless an object-type-1
                            // saved DOC_NO value exists, which keeps it read-only.
                            editText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (canChangeNumbering == 0) {
                                        //means disable numbering
                                        CommonDialog commonDialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Document_Number_Cannot_Change));
                                        commonDialog.setCanceledOnTouchOutside(false);
                                        commonDialog.setCancelable(false);
                                        commonDialog.show();
                                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                            @Override
                                            public void commonDialogClosed() {
                                            }
                                        });
                                        editText.setFocusable(false);
                                    } else {
                                        int i = 0;
                                        while (i < objectProperties.size()) {

                                            if (((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                                if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                                    if (objectType == 1) {
                                                        editText.setFocusable(false);
                                                        break;
                                                    }
                                                }
                                            }
                                            i++;
                                        }

                                        // i reaches the size only when no such saved value was
                                        // found.
                                        if (i == objectProperties.size()) {
                                            editText.setFocusable(true);
                                            editText.setFocusableInTouchMode(true);
                                            editText.requestFocus();
                                            editText.setClickable(true);

                                        }
                                    }
                                }
                            });
                        }

                    }
                }else{
                    // Rows outside the typed set open a control on tap. Data type 3 is checked
                    // first, so a date field takes this path whatever its control type.
                    if (mobileObjectFields.getDataType() == 3) {
                        editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                        editText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controlOpener(editText.getId(), mobileObjectFields);
                            }
                        });
                    } else if (mobileObjectFields.getControlType() == 4 && mobileObjectFields.getIsCustomProperty() == 1) {
                        editText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controlOpener(editText.getId(), mobileObjectFields);
                            }
                        });
                    } else if (mobileObjectFields.getControlType() == 1) {
                        editText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mobileObjectFields.getFieldName().equals("REV_NO_VALUE")) {
                                    // revisionNotClicked is cleared before the picker opens, so it
                                    // already reads 0 while the picker is shown.
                                    revisionNotClicked = 0;
                                }
                                controlOpener(editText.getId(), mobileObjectFields);
                            }
                        });
                    }
                }

                // Every document added here starts at sheet "1". A saved SHEET_NO in the loop
                // below overwrites it because it runs afterwards.
                if(mobileObjectFields.getFieldName().equals("SHEET_NO")){
                    //new document always "1"
                    editText.setText("1");
                    document.setSheetnumber("1");
                }

                        // Prefill from saved properties. Each branch needs the row's field and the
                        // entry to carry the same name, so only the entry for this row applies. If
                        // a name appears twice, the later entry wins.
                        if(objectProperties!=null){
                        for (int i = 0; i < objectProperties.size(); i++) {
                            if (mobileObjectFields.getFieldName().equals("ORDER_ID") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equals("ORDER_ID")) {

                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")) {

                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        // A saved ORDER_ID also sets the document's project id,
                                        // and projectDetailsList gains one entry for it.
                                        this.orderId = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());

                                        ProjectDetails projectDetails = new ProjectDetails();
                                        projectDetails.setOrderId(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());
                                        projectDetailsList.add(projectDetails);
                                        document.setProjectId(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal()));


                                        // For object type 1, numbering is requested only when
                                        // document has no number yet, which depends on whether a
                                        // DOC_NO row already set one. Other object types always
                                        // request it.
                                        if(objectType==1){

                                            if(document.getDocumentNumber()!=null){

                                            }else{
                                                presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                                            }
                                        }else{
                                            presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                                        }

                                        if(objectType == 1){
                                            // In Link adds with object type 1, the saved project
                                            // is read-only.
                                            if(addType.equalsIgnoreCase("Link")){
                                                editText.setFocusable(false);
                                            }
                                        }
                                    }
                            } else if (mobileObjectFields.getFieldName().equals("CLIENT_DOC_NO") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equals("CLIENT_DOC_NO")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        document.setClientDocumentNumber(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        if(objectType == 1){
                                            if(addType.equalsIgnoreCase("Link")){
                                                // enableEditor 0 keeps this saved value read-only in
                                                // Link adds; the vendor number and sheet number
                                                // follow the same rule.
                                                if(((ObjectPropertiesList) objectProperties.get(i)).getEnableEditor() == 0){
                                                    editText.setFocusable(false);
                                                }

                                            }
                                        }
                                    }
                            } else if (mobileObjectFields.getFieldName().equals("VENDOR_DOC_NO") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equals("VENDOR_DOC_NO")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        document.setVendorDocumentNumber(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());

                                        if(objectType == 1){
                                            if(addType.equalsIgnoreCase("Link")){
                                                if(((ObjectPropertiesList) objectProperties.get(i)).getEnableEditor() == 0){
                                                    editText.setFocusable(false);
                                                }
                                            }
                                        }

                                    }
                            } else if (mobileObjectFields.getFieldName().equals("DOC_DESCRIPTION") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equals("DOC_DESCRIPTION")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        document.setDocumentDescription(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("APR_REQ_DESC") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equals("APR_REQ_DESC")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")) {

                                        // The list is reset to hold just the saved selection
                                        // before addProjectReset is called for this row.
                                        approvalRequirements.clear();
                                        ApprovalRequirementList apr = new ApprovalRequirementList();
                                        apr.setApprovalRequirementCode(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());
                                        apr.setApprovalRequirementDescription(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        approvalRequirements.add(apr);
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        document.setApprovalRequirementCode(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());
                                        addProjectReset(mobileObjectFields,editText.getId());

                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("AREA_CODE") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")) {

                                        areas.clear();
                                        AreaList areaList = new AreaList();
                                        areaList.setAreaCode(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        areaList.setAreaCodeId(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal()));
                                        // The description comes from the AREA_DESCRIPTION entry;
                                        // if there are several, the last wins.
                                        for(int po=0; po<objectProperties.size(); po++){
                                            if (((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("AREA_DESCRIPTION")) {
                                                areaList.setAreaDescription(((ObjectPropertiesList) objectProperties.get(po)).getDefaultValue());
                                            }
                                        }
                                        areas.add(areaList);
                                        document.setAreaCodeID(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        addProjectReset(mobileObjectFields,editText.getId());
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("SYSTEM_CODE") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")) {

                                        systems.clear();
                                        SystemList systemList = new SystemList();
                                        systemList.setSystemId(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal()));
                                        systemList.setSystemCode(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        for(int po=0; po<objectProperties.size(); po++){
                                            if (((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("ORDER_SYSTEM_DESCRIPTION")) {
                                                systemList.setSystemDescription(((ObjectPropertiesList) objectProperties.get(po)).getDefaultValue());
                                            }
                                        }
                                        systems.add(systemList);
                                        document.setSystemId(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        addProjectReset(mobileObjectFields,editText.getId());
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("DOC_NO") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        document.setDocumentNumber(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());

                                        if(objectType == 1){
                                            // A saved DOC_NO is read-only for object type 1.
                                            editText.setFocusable(false);
                                        }

                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("SHEET_NO") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("SHEET_NO")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());


                                        document.setSheetnumber(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());

                                        if(objectType == 1){
                                            if(addType.equalsIgnoreCase("Link")) {
                                                if (((ObjectPropertiesList) objectProperties.get(i)).getEnableEditor() == 0){
                                                    editText.setFocusable(false);
                                                }
                                            }

                                        }

                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("LCS_STATUS_CODE") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        document.setLifeCycleStatusCode(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());

                                        LifeCycleStatusList lifeCycleStatusList = new LifeCycleStatusList();
                                        lifeCycleStatusList.setLCSCode(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal());
                                        lifeCycleStatusList.setLCSDescription(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        lifeCycleStatusList.setRevisionSeriesId(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternalId());
                                        lifeCycleStatuses.add(lifeCycleStatusList);
                                        addProjectReset(mobileObjectFields,editText.getId());
                                        lcsStatusViewId = editText.getId();
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("NO_OF_SHEETS") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        document.setNumberofSheets(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue()));
                                    }
                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("INT_REV_NO") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("INT_REV_NO")) {

                                    presenter = new DocumentAddPresenter(DocumentAdd.this);

                                    presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternalId(),"Internal");

                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("REV_NO_VALUE") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                    firstTabIndex = editText.getId();
                                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                        // Skipped when the GENO_KEY row already sent an External
                                        // request from the life-cycle status. This relies on the
                                        // GENO_KEY row being built before this one.
                                        if(externalRevision!=1){
                                            presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternalId(),"External");
                                        }
                                    }else{
                                        // Without a saved revision value, one External request is
                                        // sent for every INT_REV_NO entry, using that entry's
                                        // internal id.
                                        for(int po=0; po<objectProperties.size(); po++){
                                            if(((ObjectPropertiesList) objectProperties.get(po)).getFieldName().equalsIgnoreCase("INT_REV_NO")){
                                                presenter.getNewRevisionSeriesDetailsPre(objectId,orderId,objectType,((ObjectPropertiesList) objectProperties.get(po)).getDefaultValueInternalId(),"External");
                                            }
                                        }
                                    }

                            } else if (mobileObjectFields.getFieldName().equalsIgnoreCase("SHEET_SIZE") && ((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("SHEET_SIZE")) {
                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                        editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        // The internal value must parse as an int.
                                        document.setSheetSize(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal()));

                                        SheetSizeListResponse sheetSizeList = new SheetSizeListResponse();
                                        sheetSizeList.setSheetSize(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                        sheetSizeList.setSheetSizeId(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal()));
                                        sheetSizes.add(sheetSizeList);

                                    }
                            } else if (mobileObjectFields.getIsCustomProperty() == 1 && ((ObjectPropertiesList) objectProperties.get(i)).getIsCustomProperty() == 1
                                    && mobileObjectFields.getFieldName().equals(((ObjectPropertiesList) objectProperties.get(i)).getFieldName()) && ((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue() != null && !((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("") && !((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {

                                    // Reached for custom properties only when the saved entry has
                                    // both a non-empty display value and a non-empty internal
                                    // value. Otherwise the row stays blank.
                                    editText.setText(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());


                                    // List-of-values type 1 rows also call addProjectReset.
                                    if (mobileObjectFields.getIsLov() == 1) {


                                        addProjectReset(mobileObjectFields, editText.getId());
                                    }

                                    int pl = 0;
                                    while (pl < customProperties.size()) {
                                        if (((SaveCustomProperty) customProperties.get(pl)).getCustomPropertyFieldName().equals(mobileObjectFields.getFieldName())) {
                                            customProperties.remove(pl);
                                            // The matched entry is swapped for a null placeholder
                                            // rather than dropped, so the list keeps its length
                                            // and pl stays below customProperties.size() after the
                                            // break. This keeps the not-found branch below from
                                            // running as well. The placeholders are stripped by
                                            // the remove(null) loop at the end of this branch.
                                            customProperties.add(pl, null);

                                            //already values present
                                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                            saveCustomProperty.setProcessId(1);
                                            saveCustomProperty.setObjectId(this.objectId);
                                            saveCustomProperty.setObjectType(10);
                                            saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());

                                            if (mobileObjectFields.getIsLov() == 1) {
                                                if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                    // Here lovIds must hold a single int, or parseInt
                                                    // throws NumberFormatException.
                                                    saveCustomProperty.setLovID(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getLovIds()));
                                                    // The char id is the field name without its first
                                                    // five characters, and the rest must parse as an
                                                    // int. A name like "ABCDE42" gives 42; anything
                                                    // non-numeric after the fifth character throws
                                                    // NumberFormatException.
                                                    int charId = Integer.parseInt(mobileObjectFields.getFieldName().substring(5));
                                                    CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                                                    customPropertyLOV.setCharId(charId);
                                                    customPropertyLOV.setClassId(0);
                                                    customPropertyLOV.setID(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getLovIds()));
                                                    customPropertyLOV.setValueDescription(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                                    customPropertyLovs.add(customPropertyLOV);

                                                }
                                            } else {
                                                if (mobileObjectFields.getIsLov() == 2) {
                                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                        saveCustomProperty.setLovID(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getLovIds()));
                                                        int charId = Integer.parseInt(mobileObjectFields.getFieldName().substring(5));
                                                        CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                                                        customPropertyLOV.setCharId(charId);
                                                        customPropertyLOV.setClassId(0);
                                                        customPropertyLOV.setID(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getLovIds()));
                                                        customPropertyLOV.setValueDescription(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                                        customPropertyLovs.add(customPropertyLOV);
                                                    }

                                                } else {

                                                    if (mobileObjectFields.getControlType() == 3) {

                                                        // Control type 3 stores only the text before the
                                                        // first space, so "abc def" is saved as "abc". A
                                                        // value without a space is stored whole.
                                                        if (((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().contains(" ")) {
                                                            saveCustomProperty.setCustomPropertyValue(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().substring(0, ((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().indexOf(" ")));
                                                        } else {
                                                            saveCustomProperty.setCustomPropertyValue(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                                        }


                                                    } else {
                                                        saveCustomProperty.setCustomPropertyValue(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                                    }


                                                }
                                            }
                                            customProperties.add(saveCustomProperty);
                                            break;
                                        }
                                        pl++;
                                    }

                                    // Not found in customProperties. LOV type 1 adds one entry per
                                    // id in a comma-separated list. Type 2 adds one entry, with
                                    // the LOV id when lovIds is non-empty and with the value
                                    // otherwise. Other types store the plain value.
                                    if (pl == customProperties.size()) {
                                        if (mobileObjectFields.getIsLov() == 1) {
                                            if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                // Multi-select values arrive as comma-separated
                                                // lists, with optional spaces around the commas. Ids
                                                // "3, 7,9" and descriptions "Red, Blue, Green" give
                                                // three pairs. Each id must parse as an int, and
                                                // charv must be at least as long as charc or
                                                // charv.get throws. One SaveCustomProperty and one
                                                // CustomPropertyLOV are added per id.
                                                List<String> charc = Arrays.asList(((ObjectPropertiesList) objectProperties.get(i)).getLovIds().split("\\s*,\\s*"));
                                                List<String> charv = Arrays.asList(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().split("\\s*,\\s*"));
                                                for (int lm = 0; lm < charc.size(); lm++) {
                                                    SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                                    saveCustomProperty.setProcessId(1);
                                                    saveCustomProperty.setObjectId(this.objectId);
                                                    saveCustomProperty.setObjectType(10);
                                                    saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());
                                                    saveCustomProperty.setLovID(Integer.parseInt(charc.get(lm)));
                                                    customProperties.add(saveCustomProperty);

                                                    int charId = Integer.parseInt(mobileObjectFields.getFieldName().substring(5));
                                                    CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                                                    customPropertyLOV.setCharId(charId);
                                                    customPropertyLOV.setClassId(0);
                                                    customPropertyLOV.setID(Integer.parseInt(charc.get(lm)));
                                                    customPropertyLOV.setValueDescription(charv.get(lm));
                                                    customPropertyLovs.add(customPropertyLOV);
                                                }
                                            }

                                        } else {
                                            if (mobileObjectFields.getIsLov() == 2) {

                                                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                                saveCustomProperty.setProcessId(1);
                                                saveCustomProperty.setObjectId(this.objectId);
                                                saveCustomProperty.setObjectType(10);
                                                saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());

                                                if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getLovIds().equalsIgnoreCase("")) {
                                                        saveCustomProperty.setLovID(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getLovIds()));

                                                    } else {
                                                        saveCustomProperty.setCustomPropertyValue(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                                    }

                                                    int charId = Integer.parseInt(mobileObjectFields.getFieldName().substring(5));
                                                    CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                                                    customPropertyLOV.setCharId(charId);
                                                    customPropertyLOV.setClassId(0);
                                                    // With empty lovIds no id is set on the
                                                    // CustomPropertyLOV; only char id, class id and
                                                    // description are.
                                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getLovIds().equalsIgnoreCase("")) {
                                                        customPropertyLOV.setID(Integer.parseInt(((ObjectPropertiesList) objectProperties.get(i)).getLovIds()));
                                                    }
                                                    customPropertyLOV.setValueDescription(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                                    customPropertyLovs.add(customPropertyLOV);
                                                    customProperties.add(saveCustomProperty);

                                                }
                                            } else {
                                                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                                saveCustomProperty.setProcessId(1);
                                                saveCustomProperty.setObjectId(this.objectId);
                                                saveCustomProperty.setObjectType(10);
                                                saveCustomProperty.setCustomPropertyFieldName(mobileObjectFields.getFieldName());

                                                if (mobileObjectFields.getControlType() == 3) {

                                                    // Same cut as for an existing entry: only the text
                                                    // before the first space is stored.
                                                    if (((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().contains(" ")) {
                                                        saveCustomProperty.setCustomPropertyValue(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().substring(0, ((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().indexOf(" ")));
                                                    } else {
                                                        saveCustomProperty.setCustomPropertyValue(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                                    }


                                                } else {
                                                    saveCustomProperty.setCustomPropertyValue(((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue());
                                                }

                                                customProperties.add(saveCustomProperty);
                                            }

                                        }

                                    }

                                    while (customProperties.remove(null)) ;
                            }
                        }
                    }


                LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(0, 45);
                layoutParams12.gravity = Gravity.CENTER;
                layoutParams12.weight = (float) .1;

                clearImageEditText = new ImageView(DocumentAdd.this);
                clearImageEditText.setId(View.generateViewId());

                clearImageEditText.setClickable(true);
                clearImageEditText.setPadding(0, 20, 0, 0);
                clearImageEditText.setLayoutParams(layoutParams12);
                clearImageEditText.setFocusable(true);


                // DOC_NO gets the "more" icon and every other row a clear icon. Both call
                // clearDataOnImage with this row's view id.
                if(mobileObjectFields.getFieldName().equalsIgnoreCase("DOC_NO")){
                    clearImageEditText.setImageResource(R.drawable.ic_more_horiz_black);
                }else{
                    clearImageEditText.setImageResource(R.drawable.ic_clear_black);
                }


                clearImageEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearDataOnImage(editText.getId(), mobileObjectFields);
                    }
                });
                // The icon is created and wired for every row, but added only in the branches
                // below; each branch adds it exactly once.
                inputLayout.addView(editText);

                linearLayout.addView(inputLayout);
                // REV_NO_VALUE keeps an icon slot with its image cleared, so its row matches the
                // others. Its click listener is still attached.
                if (!mobileObjectFields.getFieldName().equals("REV_NO_VALUE")) {

                    if(mobileObjectFields.getFieldName().equalsIgnoreCase("DOC_NO")){
                        if(objectType == 1){
                            if(addType.equalsIgnoreCase("Link")){
                                // In Link adds with object type 1, the icon is hidden when the
                                // saved DOC_NO has enableEditor 0 and a non-empty value; otherwise
                                // it shows. The inner objectType check repeats the outer one.
                                int i = 0;
                                while (i < objectProperties.size()) {
                                    if (((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                        if (((ObjectPropertiesList) objectProperties.get(i)).getEnableEditor() == 0) {
                                            if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                                if (objectType == 1) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    i++;
                                }
                                if (i == objectProperties.size()) {
                                    linearLayout.addView(clearImageEditText);
                                }else{

                                    // INVISIBLE rather than GONE keeps the 0.1 weight slot, so the
                                    // field keeps the same width as in other rows.
                                    clearImageEditText.setVisibility(View.INVISIBLE);
                                    linearLayout.addView(clearImageEditText);
                                }
                            }else{
                                linearLayout.addView(clearImageEditText);
                            }
                        }else {
                                linearLayout.addView(clearImageEditText);
                            }

                    }else{
                        // GPS_LOCATION is filled from the address, and its icon is always hidden.
                        if(mobileObjectFields.getFieldName().equalsIgnoreCase("GPS_LOCATION")){
                            clearImageEditText.setVisibility(View.INVISIBLE);
                            linearLayout.addView(clearImageEditText);
                        }else{
                            if(mobileObjectFields.getFieldName().equalsIgnoreCase("CLIENT_DOC_NO")){
                                if(objectType == 1){
                                    if(addType.equalsIgnoreCase("Link")){
                                        int i = 0;
                                        while (i < objectProperties.size()) {
                                            if (((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("CLIENT_DOC_NO")) {
                                                if (((ObjectPropertiesList) objectProperties.get(i)).getEnableEditor() == 0) {
                                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                                        if (objectType == 1) {
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            i++;
                                        }
                                        if (i == objectProperties.size()) {
                                            linearLayout.addView(clearImageEditText);
                                        }else{

                                            clearImageEditText.setVisibility(View.INVISIBLE);
                                            linearLayout.addView(clearImageEditText);
                                        }
                                    }else{
                                        linearLayout.addView(clearImageEditText);
                                    }
                                }else{
                                    linearLayout.addView(clearImageEditText);
                                }
                            }else{
                                if(mobileObjectFields.getFieldName().equalsIgnoreCase("VENDOR_DOC_NO")){
                                    if(objectType == 1){
                                        if(addType.equalsIgnoreCase("Link")){
                                            int i = 0;
                                            while (i < objectProperties.size()) {
                                                if (((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("VENDOR_DOC_NO")) {
                                                    if (((ObjectPropertiesList) objectProperties.get(i)).getEnableEditor() == 0) {
                                                        if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                                            if (objectType == 1) {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                i++;
                                            }
                                            if (i == objectProperties.size()) {
                                                linearLayout.addView(clearImageEditText);
                                            }else{

                                                clearImageEditText.setVisibility(View.INVISIBLE);
                                                linearLayout.addView(clearImageEditText);
                                            }
                                        }else{
                                            linearLayout.addView(clearImageEditText);
                                        }
                                    }else{
                                        linearLayout.addView(clearImageEditText);
                                    }

                                }else{
                                    if(mobileObjectFields.getFieldName().equalsIgnoreCase("SHEET_NO")){
                                        if(objectType == 1){
                                            if(addType.equalsIgnoreCase("Link")){

                                                int i = 0;
                                                while (i < objectProperties.size()) {
                                                    if (((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("SHEET_NO")) {
                                                        if (((ObjectPropertiesList) objectProperties.get(i)).getEnableEditor() == 0) {
                                                            if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                                                if (objectType == 1) {
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    i++;
                                                }
                                                if (i == objectProperties.size()) {
                                                    linearLayout.addView(clearImageEditText);
                                                }else{
                                                    clearImageEditText.setVisibility(View.INVISIBLE);
                                                    linearLayout.addView(clearImageEditText);
                                                }
                                            }else{
                                                linearLayout.addView(clearImageEditText);
                                            }
                                        }else{
                                            linearLayout.addView(clearImageEditText);
                                        }
                                    }else{
                                        if(mobileObjectFields.getFieldName().equalsIgnoreCase("ORDER_ID")){
                                            if(objectType == 1){
                                                if(addType.equalsIgnoreCase("Link")){

                                                    int i = 0;
                                                    while (i < objectProperties.size()) {
                                                        if (((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                                                            if (((ObjectPropertiesList) objectProperties.get(i)).getEnableEditor() == 0) {
                                                                if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                                                    if (objectType == 1) {
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        i++;
                                                    }
                                                    if (i == objectProperties.size()) {
                                                        linearLayout.addView(clearImageEditText);
                                                    }else{
                                                        clearImageEditText.setVisibility(View.INVISIBLE);
                                                        linearLayout.addView(clearImageEditText);
                                                    }
                                                }else{
                                                    linearLayout.addView(clearImageEditText);
                                                }
                                            }else{
                                                linearLayout.addView(clearImageEditText);
                                            }

                                        }else{
                                            if(mobileObjectFields.getFieldName().equalsIgnoreCase("APR_REQ_DESC")){
                                                if(objectType == 1){
                                                    if(addType.equalsIgnoreCase("Link")){

                                                        int i = 0;
                                                        while (i < objectProperties.size()) {
                                                            if (((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("APR_REQ_DESC")) {
                                                                // Approval requirement and system rows use
                                                                // enableRemoveButton instead of enableEditor to
                                                                // decide whether the icon stays.
                                                                if (((ObjectPropertiesList) objectProperties.get(i)).getEnableRemoveButton() == 0) {
                                                                    if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                                                        if (objectType == 1) {
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            i++;
                                                        }
                                                        if (i == objectProperties.size()) {
                                                            // approvalLinkState 1 records that the approval
                                                            // requirement icon was shown in a Link add.
                                                            approvalLinkState = 1;
                                                            linearLayout.addView(clearImageEditText);
                                                        }else{
                                                            clearImageEditText.setVisibility(View.INVISIBLE);
                                                            linearLayout.addView(clearImageEditText);
                                                        }
                                                    }else{
                                                        linearLayout.addView(clearImageEditText);
                                                    }
                                                }else{
                                                    linearLayout.addView(clearImageEditText);
                                                }
                                            }else{
                                                if(mobileObjectFields.getFieldName().equalsIgnoreCase("SYSTEM_CODE")){
                                                    if(objectType == 1){
                                                        if(addType.equalsIgnoreCase("Link")){

                                                            int i = 0;
                                                            while (i < objectProperties.size()) {
                                                                if (((ObjectPropertiesList) objectProperties.get(i)).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                                                    if (((ObjectPropertiesList) objectProperties.get(i)).getEnableRemoveButton() == 0) {
                                                                        if (!((ObjectPropertiesList) objectProperties.get(i)).getDefaultValue().equalsIgnoreCase("")) {
                                                                            if (objectType == 1) {
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                i++;
                                                            }
                                                            if (i == objectProperties.size()) {
                                                                // systemLinkState 1 records that the system icon was
                                                                // shown in a Link add.
                                                                systemLinkState = 1;
                                                                linearLayout.addView(clearImageEditText);
                                                            }else{
                                                                clearImageEditText.setVisibility(View.INVISIBLE);
                                                                linearLayout.addView(clearImageEditText);
                                                            }
                                                        }else{
                                                            linearLayout.addView(clearImageEditText);
                                                        }
                                                    }else{
                                                        linearLayout.addView(clearImageEditText);
                                                    }
                                                }else{
                                                    linearLayout.addView(clearImageEditText);

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    clearImageEditText.setImageResource(0);
                    linearLayout.addView(clearImageEditText);
                }


            }
            // Every field except INT_REV_NO and the GPS coordinates adds exactly one row, in the
            // order addDesign is called.
            containerLayout.addView(linearLayout);


        }
    }
}
