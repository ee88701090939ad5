package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    TransparentProgressDialog progressDialog21;
    DocumentAddPresenter documentAddPresenter;
    int objectId;
    String sourcePage;
    AddDocumentResponse addDocumentResponse;
    private FloatingActionButton fab_document_online_add;
    int selectedPosition;
    String docTitle;
    int parentId;
    private int DocIDForWorkflow;
    private int showWorkflowUI;
    String selectedFilePath;
    Boolean checkedOut;



    /**
     * Asks whether the newly added document should be checked out. Both answers close this screen
     * or hand off to another one, so the dialog cannot be cancelled.
     */
    private void showCheckoutAlert() {

        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.Str_alert);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(R.string.str_doc_chekout_alert);

        alertDialog.setNegativeButton(R.string.Str_Yes, (dialog, which) -> {

            if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {

                List<SmartFolderDocDetails> folderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails folderDocDetails = new SmartFolderDocDetails();
                // Uses the first entry of the add response, so this branch needs a non-empty
                // response, unlike the guarded revision lookup below.
                folderDocDetails.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                folderDocDetailsList.add(folderDocDetails);

                // Links the new document to the object it was added from before checkout starts,
                // so the link request does not wait on the check-in/out screen.
                documentAddPresenter.getLinkDocumentLinkDocumentToObject(parentId, folderDocDetailsList, null,
                        objectId, -1, "Refer", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
            }

            // Greys out and disables the add button so the same add cannot be submitted again once
            // checkout has begun.
            fab_document_online_add.setAlpha(.5f);
            fab_document_online_add.setClickable(false);
            fab_document_online_add.setEnabled(false);

            checkedOut = Boolean.TRUE;
            Intent intent = new Intent(OnlineDocumentAdd.this, CheckInOutDialog.class);
            intent.putExtra("docID", DocIDForWorkflow);
            // Falls back to revision 0 when the response or its info list is missing or empty.
            intent.putExtra("revisionNo", addDocumentResponse != null && addDocumentResponse.getAddDocumentInfo() != null && addDocumentResponse.getAddDocumentInfo().size() > 0 ? addDocumentResponse.getAddDocumentInfo().get(0).getIntRevisionNumber() : 0);
            intent.putExtra("versionNo", -1);
            intent.putExtra("actionName", "checkOut");
            intent.putExtra("fromAction", "Online Document Add");
            intent.putExtra("genoKey", objectId);
            startActivity(intent);
            dialog.dismiss();
        });


        alertDialog.setPositiveButton(R.string.Str_No, (dialog, which) -> {
            // Workflow takes precedence over the source page, so none of the navigation branches
            // below run when it is requested.
            if (showWorkflowUI == 1)  // workflow screen requested: run prevalidation
            {
                prevalidateApiCall(1);
            } else if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                // Go back to the document tree
                Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            } else if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                progressDialog21.dismiss();

                List<SmartFolderDocDetails> folderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails folderDocDetails = new SmartFolderDocDetails();
                folderDocDetails.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                folderDocDetailsList.add(folderDocDetails);

                DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(folderDocDetailsList);
                documentSnagEvent.setParentId(parentId);
                // Posted sticky so the receiving screen still gets the event if it subscribes only
                // after this activity has finished.
                EventBus.getDefault().postSticky(documentSnagEvent);
                // Tells the next screen which tab to return to. apply() writes in the background,
                // so it does not delay finish().
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("backToPage", "Document Details Tab 2");
                preferencesEditor.apply();
                finish();

            } else {
                // Falls back to -1 and null when no folder was stored earlier.
                int num_of_folder = preferences.getInt("Folder_Number", -1);
                int Folder_Criteria_id = preferences.getInt("Folder_Criteria_id", -1);
                String Folder_Name = preferences.getString("Folder_Name", null);
                Intent gj = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                gj.putExtra("Folder_Name", Folder_Name);
                gj.putExtra("Folder_Number", num_of_folder);
                gj.putExtra("Folder_Criteria_id", Folder_Criteria_id);
                startActivity(gj);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
            dialog.dismiss();
        });
        alertDialog.show();
    }

    private void showChooser(String title) {

        try {
            Intent intent;
            // Gallery is chosen by matching the localized label ignoring case. Any other title
            // opens the generic document picker.
            if (title.equalsIgnoreCase(getString(R.string.gallery))){
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
            }else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }

            // Restricts the picker to a single file that is stored on the device.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            // The result is recognised by this request code, so any handler for it has to use the
            // same value.
            startActivityForResult(intent, 6384);
        }catch (Exception e){
            e.toString();
        }
    }
}
