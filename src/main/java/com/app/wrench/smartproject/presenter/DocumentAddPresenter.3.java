package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DistributionFiles;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddCorrespondenceDocument;
import com.app.wrench.smartproject.model.Documents.AddCorrespondenceRecipients;
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.Documents.ReplyToCorrespondence;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolder;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderHeader;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLink;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One presenter serves three screens. callerScreen picks which view gets each result, and only the
 * view for that screen is called. callerScreen must be set before any request, because every
 * callback compares it.
 */
public class DocumentAddPresenter extends CustomPresenter {

    String callerDetail;
    // Screen that uses this presenter: "Document", "Correspondence Add" or "Online document Add"
    String callerScreen;

    private DocumentAddView documentAddView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private CorrespondanceView correspondanceView;

    private Consumer<NucleusPersonalFolderObjectLinkResponse> folderObjectLinkResponseConsumer;

    /**
     * Requests the property mappings for the given properties. The result always goes to
     * onlineDocumentAddView, whatever callerScreen holds, so that view must be set for this call.
     */
    public void ObjectPropertyMapping(int ObjectType, List<ObjectPropertiesList> objectPropertiesList) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectPropertiesArrayList = new ArrayList<>();
        NucleusObjectProperties sOBJECTID = new NucleusObjectProperties();
        sOBJECTID.setPROPERTY("SOURCE_OBJECT_ID");
        sOBJECTID.setPROPERTY_VALUE(ObjectType);
        objectPropertiesArrayList.add(sOBJECTID);
        NucleusObjectProperties sOBJECTTYPE = new NucleusObjectProperties();
        sOBJECTTYPE.setPROPERTY("SOURCE_OBJECT_TYPE");
        sOBJECTTYPE.setPROPERTY_VALUE(EnumeratorValues.ObjectType.PROJECT.getObjectType());
        objectPropertiesArrayList.add(sOBJECTTYPE);
        NucleusObjectProperties OBJECTTYPE = new NucleusObjectProperties();
        OBJECTTYPE.setPROPERTY("OBJECT_TYPE");
        OBJECTTYPE.setPROPERTY_VALUE(EnumeratorValues.ObjectType.PROJECT.getObjectType());
        objectPropertiesArrayList.add(OBJECTTYPE);
        // The preferences field may not have been filled yet, so it is loaded here on first use.
        if (this.sharedpreferences == null) {
            this.sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        }
        String version = this.sharedpreferences.getString("version_number", "");
        boolean isVersionGreaterThanCurrent = CommonService.isVersionGreaterThanOrEqualTo(version, "2024.3.3");
        if (isVersionGreaterThanCurrent) {
            NucleusObjectProperties validity = new NucleusObjectProperties();
            validity.setPROPERTY("OBJECT_MAPPING_PROPERTY_LIST");
            validity.setPROPERTY_VALUE(EnumeratorValues.ObjectPropertyMappingPropertyList.Criteria.getObjectPropertyMapping());
            objectPropertiesArrayList.add(validity);


        }
        // The filter is sent only if there are properties and the server version meets the
        // threshold. Otherwise the request carries no filter criteria.
        if (!objectPropertiesList.isEmpty() && isVersionGreaterThanCurrent) {
            List<FilterCriteria> filterCriteriaList = new ArrayList<>();
            for (int i = 0; i < objectPropertiesList.size(); i++) {
                ObjectPropertiesList validationProperty = objectPropertiesList.get(i);
                String logicalOperator = (i == 0) ? "(" : "OR";
                // Each property adds three criteria and its closing criterion carries ")". The
                // first group starts with "(" and later groups with "OR", and only the last group
                // gets the extra ")". So two properties read as ( (ID AND KEY AND DEST) OR (ID AND
                // KEY AND DEST) ).
                String rightBracket = (i == objectPropertiesList.size() - 1) ? ")" : null;

                filterCriteriaList.add(createFilterCriteria(1, logicalOperator, "(", "PROPERTY_ID", 1, 0, "2209", null, null));
                filterCriteriaList.add(createFilterCriteria(1, "AND", null, "PROPERTY_KEY_VALUE", 1, 0, String.valueOf(validationProperty.getDefaultValueInternalId()), null, null));
                filterCriteriaList.add(createFilterCriteria(1, "AND", null, "DESTINATION_OBJECT_PROPERTY_ID", 1, 0, validationProperty.getDefaultValueInternal(), ")", rightBracket));
            }
            dataRequest.setFilterCriteria(filterCriteriaList);
        }


        dataRequest.setObjectProperties(objectPropertiesArrayList);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);
        apiService.getNucleusAPI().getObjectPropertyMapping(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // A missing body, as with a non-success HTTP status, is reported to the view as a
                // connection error.
                if (dataResponse == null) {
                    onlineDocumentAddView.getObjectPropertyMappingResponseError("No internet");
                } else {
                    onlineDocumentAddView.getObjectPropertyMappingResponse(dataResponse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // An IllegalStateException failure gives no callback at all, so the view is never
                // told the call ended.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    onlineDocumentAddView.getObjectPropertyMappingResponseError("No internet");
                }
            }
        });
    }

    /**
     * Builds a request holding one folder header and one link, which ties OBJECT_ID to the folder
     * fileId.
     */
    public void addDocumentObjectLinkPre(int fileId, int OBJECT_ID) {
        NucleusPersonalFolderHeader nucleusPersonalFolderHeader = new NucleusPersonalFolderHeader();
        nucleusPersonalFolderHeader.setFOLDER_ID(fileId);
        nucleusPersonalFolderHeader.setOPERATION_ID(4);
        NucleusPersonalFolderLink nucleusPersonalFolderLink = new NucleusPersonalFolderLink();
        nucleusPersonalFolderLink.setOBJECT_ID(OBJECT_ID);
        nucleusPersonalFolderLink.setOPERATION_ID(4);
        List<NucleusPersonalFolderLink> personalfolderLinkList = new ArrayList<>();
        personalfolderLinkList.add(nucleusPersonalFolderLink);
        NucleusPersonalFolder nucleusPersonalFolder = new NucleusPersonalFolder();
        nucleusPersonalFolder.setPersonalFolderHeader(nucleusPersonalFolderHeader);
        nucleusPersonalFolder.setPersonalFolderLink(personalfolderLinkList);
        nucleusPersonalFolder.setPROCESS_ID(1);
        List<NucleusPersonalFolder> NucleusPersonalFolderList = new ArrayList<>();
        NucleusPersonalFolderList.add(nucleusPersonalFolder);
        NucleusPersonalFolderObjectLinkRequest nucleusPersonalFolderObjectLinkRequest = new NucleusPersonalFolderObjectLinkRequest();
        nucleusPersonalFolderObjectLinkRequest.setPersonalfolder(NucleusPersonalFolderList);
        nucleusPersonalFolderObjectLinkRequest.setToken(Token);
        apiService.getNucleusAPI().getNucleusPersonalFolderObjectLinkCall(nucleusPersonalFolderObjectLinkRequest).enqueue(new Callback<NucleusPersonalFolderObjectLinkResponse>() {
            @Override
            @SuppressLint("NewApi")
            public void onResponse(Call<NucleusPersonalFolderObjectLinkResponse> call, Response<NucleusPersonalFolderObjectLinkResponse> response) {
                NucleusPersonalFolderObjectLinkResponse nucleusPersonalFolderObjectLinkResponse = response.body();

                // When the consumer is set, it takes over. It receives the body even if null, and
                // no screen view is called.
                if(folderObjectLinkResponseConsumer != null){

                    folderObjectLinkResponseConsumer.accept(nucleusPersonalFolderObjectLinkResponse);
                    return;
                }

                if (nucleusPersonalFolderObjectLinkResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addPersonalFolderObjectLinkError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getPersonalFolderObjectLinkError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPersonalFolderObjectLinkError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addPersonalFolderObjectLink(nucleusPersonalFolderObjectLinkResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getPersonalFolderObjectLinkResponse(nucleusPersonalFolderObjectLinkResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPersonalFolderObjectLinkResponse(nucleusPersonalFolderObjectLinkResponse);
                    }
                }
            }

            @Override
            @SuppressLint("NewApi")
            public void onFailure(Call<NucleusPersonalFolderObjectLinkResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    // The consumer is handed null on failure, so a null argument covers both an
                    // empty body and a failed call.
                    if(folderObjectLinkResponseConsumer != null){

                        folderObjectLinkResponseConsumer.accept(null);
                        return;
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addPersonalFolderObjectLinkError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getPersonalFolderObjectLinkError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPersonalFolderObjectLinkError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Sends an add-document request for the current screen. For document screens, date custom
     * properties are converted to server time first. Any conversion failure stops the request.
     */
    public void addDocumentOnlineDocPre(TransparentProgressDialog progressDialog, List<EditText> customPropertyEditTextArrayList,
                                        ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceDetailsList,
                                        List<AddBasicDocument> addBasicDocumentArrayList, List<SaveCustomProperty> saveCustomProperties,
                                        List<AddCorrespondenceDocument> addCorrespondenceDocuments, List<AddCorrespondenceRecipients> addCorrespondenceRecipients,
                                        int DocumentId, Integer UseDistributionOption) {
        AddDocumentRequest addDocumentRequest = new AddDocumentRequest();
        boolean isError = false;
        if (callerScreen.equalsIgnoreCase("Document") || callerScreen.equalsIgnoreCase("Online document Add")) {
            // The content category goes only on the first basic document, so the list must not be
            // empty.
            addBasicDocumentArrayList.get(0).setContentCategory(EnumeratorValues.ContentCategory.MAIN_DOCUMENT);
            List<SaveCustomProperty> saveCustomPropertyList = new ArrayList<>();
            // This copies only the list. The converted values are written into the same
            // SaveCustomProperty objects, so they also show up in the caller's
            // saveCustomProperties.
            saveCustomPropertyList.addAll(saveCustomProperties);
            sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
            String ServerTimeZone = sharedpreferences.getString("ServerTimeZoneID", "");
            if (!ServerTimeZone.equalsIgnoreCase("")) {
                for (EditText editText : customPropertyEditTextArrayList) {
                    ObjectPropertiesList customProperty = (ObjectPropertiesList) editText.getTag();
                    for (SaveCustomProperty saveCustomProperty : saveCustomPropertyList) {
                        // Only data type 3 custom properties are converted. They must match by
                        // field name, ignoring case, and have a non-empty saved value and display
                        // value. Anything else is sent as entered.
                        if (customProperty.getDataType() == 3 &&
                                customProperty.getIsCustomProperty() == 1 &&
                                customProperty.getFieldName().equalsIgnoreCase(saveCustomProperty.getCustomPropertyFieldName()) &&
                                saveCustomProperty.getCustomPropertyValue() != null && !saveCustomProperty.getCustomPropertyValue().equalsIgnoreCase("") &&
                                customProperty.getDisplayValue() != null && !customProperty.getDisplayValue().equalsIgnoreCase("")) {
                            // Convert local time to server time
                            String customPropertyTime = commonService.convertLocalToServerFormat(customProperty.getDisplayValue());
                            // If conversion with the server format gives nothing, it is tried
                            // again with the default local time zone.
                            if (customPropertyTime == null || TextUtils.isEmpty(customPropertyTime)) {
                                // Attempt to convert with the default local time zone
                                customPropertyTime = commonService.convertLocalToServerWithDefaultLocal(customProperty.getDisplayValue());
                            }
                            // If both conversions fail, this marks the request as failed and
                            // leaves the inner loop. The outer loop goes on, but isError stays
                            // true, so the request is never sent.
                            if (customPropertyTime == null || customPropertyTime.equalsIgnoreCase("")) {
                                isError = true;
                                break;
                            } else {
                                saveCustomProperty.setCustomPropertyValue(customPropertyTime);
                            }
                        }
                    }
                }
            }

            addDocumentRequest.setAddBasicDocuments(addBasicDocumentArrayList);
            // With no server time zone stored, no conversion was done, so the caller's list is
            // sent as given.
            if (ServerTimeZone.equalsIgnoreCase("")) {
                addDocumentRequest.setSaveCustomProperties(saveCustomProperties);
            } else {
                addDocumentRequest.setSaveCustomProperties(saveCustomPropertyList);
            }
            addDocumentRequest.setCanAddOldRevision(true);
            // UseDistributionOption is unboxed here, so it must not be null. A value of 1 turns
            // the notification mail off, and any other value turns it on.
            if (UseDistributionOption == 1) {
                addDocumentRequest.setSendNotificationMail(false);
            } else {
                addDocumentRequest.setSendNotificationMail(true);
            }

        }


        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
            addBasicDocumentArrayList.get(0).setContentCategory(EnumeratorValues.ContentCategory.CORRESPONDENCE);
            addDocumentRequest.setAddBasicDocuments(addBasicDocumentArrayList);
            addDocumentRequest.setSaveCustomProperties(saveCustomProperties);
            addDocumentRequest.setAddCorrespondenceDocuments(addCorrespondenceDocuments);
            addDocumentRequest.setAddCorrespondenceRecipients(addCorrespondenceRecipients);
            addDocumentRequest.setSendNotificationMail(true);
            addDocumentRequest.setSendNotificationMail(true);
            List<ReplyToCorrespondence> replyToCorrespondenceList = new ArrayList<>();
            String.valueOf(relatedCorrespondenceDetailsList.size());
            try {
                // Only entries with AddFlag 0 become reply links. A non-numeric correspondence id
                // throws inside the loop and ends it. Replies collected before that are still
                // sent, and later ones are dropped.
                for (int i = 0; i < relatedCorrespondenceDetailsList.size(); i++) {
                    if (relatedCorrespondenceDetailsList.get(i).getAddFlag() == 0) {
                        ReplyToCorrespondence replyToCorrespondence = new ReplyToCorrespondence();
                        replyToCorrespondence.setProcessId(1);
                        replyToCorrespondence.setCorrespondenceId(Integer.parseInt(relatedCorrespondenceDetailsList.get(i).getCorrespondenceId()));
                        replyToCorrespondenceList.add(replyToCorrespondence);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // Reply links are added only when there is at least one. An empty list leaves the
            // field unset.
            if (replyToCorrespondenceList.size() > 0) {
                addDocumentRequest.setAddReplyCorrespondence(replyToCorrespondenceList);
            }
        }

        // On a conversion failure, only the progress dialog is dismissed. No request is made and
        // no view callback fires.
        if (isError) {
            progressDialog.dismiss();
        } else {
            addDocumentRequest.setToken(Token);
            addDocumentRequest.setLoginName(Str_User);
            addDocumentRequest.setServerId(serverId);
            apiService.getAPI().getAddDocumentResponseCall(addDocumentRequest).enqueue(new Callback<AddDocumentResponse>() {
                @Override
                public void onResponse(Call<AddDocumentResponse> call, Response<AddDocumentResponse> response) {
                    AddDocumentResponse addDocumentResponse = response.body();
                    if (addDocumentResponse == null) {
                        // The toast shows the HTTP status message before the screen-specific error
                        // callback runs.
                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            documentAddView.addDocumentError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getAddCorrespondenceError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getAddDocumentError("No Internet");
                        }


                    } else {
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            documentAddView.addDocumentDetails(addDocumentResponse, DocumentId);
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getAddCorrespondenceResponse(addDocumentResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getAddDocumentResponse(addDocumentResponse);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddDocumentResponse> call, Throwable t) {
                    // Only the Document screen shows the error toast and prints the trace. The
                    // other screens get just the error callback.
                    if (!(t instanceof IllegalStateException)) {
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            documentAddView.addDocumentError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getAddCorrespondenceError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getAddDocumentError("No Internet");
                        }

                    }
                }
            });
        }
    }

    /**
     * Unlike addDocumentOnlineDocPre, this does no time conversion and always asks for the
     * notification mail.
     */
    public void addDocumentPre(ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceDetailsList, List<AddBasicDocument> addBasicDocumentArrayList,
                               List<SaveCustomProperty> saveCustomProperties, List<AddCorrespondenceDocument> addCorrespondenceDocuments,
                               List<AddCorrespondenceRecipients> addCorrespondenceRecipients, int DocumentId, List<SmartFolderDocDetails> smartFolderDocDetailsList,
                               List<DistributionFiles> distributionFilesList) {
        AddDocumentRequest addDocumentRequest = new AddDocumentRequest();
        if (callerScreen.equalsIgnoreCase("Document") || callerScreen.equalsIgnoreCase("Online document Add")) {
            addBasicDocumentArrayList.get(0).setContentCategory(1);
            addBasicDocumentArrayList.get(0).setContentCategory(EnumeratorValues.ContentCategory.MAIN_DOCUMENT);
            addDocumentRequest.setAddBasicDocuments(addBasicDocumentArrayList);
            addDocumentRequest.setSaveCustomProperties(saveCustomProperties);
            addDocumentRequest.setCanAddOldRevision(true);
            addDocumentRequest.setSendNotificationMail(true);

        }

        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {

            addBasicDocumentArrayList.get(0).setContentCategory(EnumeratorValues.ContentCategory.CORRESPONDENCE);

            addDocumentRequest.setAddBasicDocuments(addBasicDocumentArrayList);
            addBasicDocumentArrayList.get(0).setContentCategory(2);
            addDocumentRequest.setSaveCustomProperties(saveCustomProperties);
            if (this.sharedpreferences == null) {
                sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
            }
            // A missing preference counts as false. The choice is stored as 1 or 0 on every
            // correspondence document.
            boolean Bl_Use_Distribution = sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.str_use_distribution), false);
            int Int_use_Distribution;
            if (Bl_Use_Distribution) {
                Int_use_Distribution = 1;
            } else {
                Int_use_Distribution = 0;
            }
            for (AddCorrespondenceDocument addCorrespondenceDocument : addCorrespondenceDocuments) {
                addCorrespondenceDocument.setUseDistributionOption(Int_use_Distribution);
            }
            addDocumentRequest.setAddCorrespondenceDocuments(addCorrespondenceDocuments);
            addDocumentRequest.setAddCorrespondenceRecipients(addCorrespondenceRecipients);
            addDocumentRequest.setSendNotificationMail(true);
            addDocumentRequest.setSendNotificationMail(true);
            List<ReplyToCorrespondence> replyToCorrespondenceList = new ArrayList<>();
            String.valueOf(relatedCorrespondenceDetailsList.size());
            try {
                for (int i = 0; i < relatedCorrespondenceDetailsList.size(); i++) {
                    if (relatedCorrespondenceDetailsList.get(i).getAddFlag() == 0) {
                        ReplyToCorrespondence replyToCorrespondence = new ReplyToCorrespondence();
                        replyToCorrespondence.setProcessId(1);
                        replyToCorrespondence.setCorrespondenceId(Integer.parseInt(relatedCorrespondenceDetailsList.get(i).getCorrespondenceId()));
                        replyToCorrespondenceList.add(replyToCorrespondence);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            if (replyToCorrespondenceList.size() > 0) {
                addDocumentRequest.setAddReplyCorrespondence(replyToCorrespondenceList);
            }
            // Distribution files are attached only when the list is not empty. The list must not
            // be null.
            if (!distributionFilesList.isEmpty()) {
                addDocumentRequest.setAddDistributionFiles(distributionFilesList);
            }
        }

        // The token, login name and server id are set for every screen, after the screen-specific
        // body is built.
        addDocumentRequest.setToken(Token);
        addDocumentRequest.setLoginName(Str_User);
        addDocumentRequest.setServerId(serverId);

        apiService.getAPI().getAddDocumentResponseCall(addDocumentRequest).enqueue(new Callback<AddDocumentResponse>() {
            @Override
            public void onResponse(Call<AddDocumentResponse> call, Response<AddDocumentResponse> response) {
                AddDocumentResponse addDocumentResponse = response.body();
                if (addDocumentResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getAddCorrespondenceError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAddDocumentError("No Internet");
                    }

                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addDocumentDetails(addDocumentResponse, DocumentId);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getAddCorrespondenceResponse(addDocumentResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAddDocumentResponse(addDocumentResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddDocumentResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    // As above, only the Document screen shows the toast and stack trace on
                    // failure.
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        t.printStackTrace();
                        documentAddView.addDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getAddCorrespondenceError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAddDocumentError("No Internet");
                    }

                }
            }
        });
    }

}
