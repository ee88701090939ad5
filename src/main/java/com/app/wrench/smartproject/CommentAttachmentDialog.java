/*
 * Shows the offline comment attachments stored for one document id in a full-screen dialog, and
 * lets the user add one from the gallery, from device storage or from the camera, delete the rows
 * they have selected, or open exactly one selected file in another app. A picked file goes through
 * onActivityResult: images are handed to PhotoEditing, and other files go to
 * showAssociationPurposeDialog. Image paths posted as ImageDataCamera2 events enter through
 * onEvent and reach the same method. Choosing a purpose there inserts a Doc_Attachments row,
 * reloads the document's rows and rebuilds the adapter. The adapter's row taps and the delete and
 * preview buttons share the selectedAttachments list. onCreateView must run before any click or
 * event, because it creates that list, the preferences and commonService.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Association_Purpose_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Counters_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Attachments;
import com.app.wrench.smartproject.event.ImageDataCamera2;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.AssociationPurposeListener;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeDetail;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentAttachmentDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "CommentAttachmentDialog";
    /**
     * Name of the SharedPreferences file opened in onCreateView. This class reads LocationGranted,
     * Address, Lattitude, Longitude and Altitude from it and writes PhotoEditingImageUri to it.
     */
    public static final String mypreference = "mypref";
    /**
     * Tags the picker launched by showChooser; onActivityResult handles only results carrying this
     * code and passes every result on to super.
     */
    private static final int REQUEST_CODE = 6384;
    Toolbar toolbar;
    ImageView addButton, deleteButton,previewButton;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * attachments holds the rows loaded for documentId and is replaced after each insert or
     * delete. selectedAttachments holds the rows the user has tapped; rows are matched by
     * ATTACH_ID, not by object identity.
     */
    List attachments,selectedAttachments;
    AddDocumentDataBase database;
    CommentAttachmentAdapter adapter;
    /**
     * Read from the "documentId" argument in onCreateView; every query, insert and flag update in
     * this class is scoped to it.
     */
    int documentId;
    SharedPreferences preferences;
    TextView noAttachmentsText;
    CommonService commonService;

    /**
     * Last image path received in onEvent. showAssociationPurposeDialog and its listener fall back
     * to it when they are given an empty path.
     */
    String currentFilePath;

    List imagePaths;
    /**
     * Kept in a field so that an ImageDataCamera2 event with an empty image can dismiss the dialog
     * currently shown.
     */
    AssociationPurposeDialog purposeDialog;
    SharedPreferences.Editor preferencesEditor;


    /**
     * Stores the id in the fragment arguments under "documentId", so the framework restores it if
     * the fragment is recreated; onCreateView reads it back with the same key.
     */
    public static CommentAttachmentDialog newInstance(int id) {
        CommentAttachmentDialog fragment = new CommentAttachmentDialog();
        Bundle args = new Bundle();
        args.putInt("documentId",id);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The gallery label, matched case-insensitively against R.string.gallery, opens an image-only
     * ACTION_PICK; any other value opens ACTION_OPEN_DOCUMENT for any type. Any exception from
     * starting the picker, such as no app handling the intent, ends the method with nothing shown.
     */
    private void showChooser(String strSelectedBy) {
        try {
            Intent intent;

            if (strSelectedBy.equalsIgnoreCase(getString(R.string.gallery))) {
                intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");

            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                // CATEGORY_OPENABLE limits the results to URIs that can be opened as streams,
                // which onActivityResult needs when it opens an asset descriptor on the returned
                // URI.
                intent.addCategory(Intent.CATEGORY_OPENABLE);

            }


            // Exactly one file per pick, and only from local storage; onActivityResult reads a
            // single URI with getData.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            startActivityForResult(
                    intent, REQUEST_CODE);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Callers pass a non-null list. Size 0 shows the placeholder text and hides the list; any
     * other size does the reverse.
     */
    private void showNoData(List<Doc_Attachments> attachments) {
        if(attachments.size()==0){
            noAttachmentsText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else {
            recyclerView.setVisibility(View.VISIBLE);
            noAttachmentsText.setVisibility(View.GONE);
        }
    }
    /**
     * Builds the purpose picker for one file, and on selection persists a Comment-type attachment
     * row for documentId and refreshes the list. An empty filepath means the path comes from
     * currentFilePath.
     */
    void showAssociationPurposeDialog(String filepath) {
        try {
            // The database is opened, read once, closed and its singleton cleared. The listener
            // below reopens it with getInstance, so each operation works on a fresh instance.
            database = AddDocumentDataBase.getInstance(getContext());
            List<Association_Purpose_Table> listOfPurpose = database.addDocumentDao().getAssociationPurposeList();
            database.close();
            AddDocumentDataBase.clearInstance();
            // A null result becomes an empty list, so the dialog still opens with no purposes
            // instead of failing in the loop.
            if (listOfPurpose == null) {
                listOfPurpose = new ArrayList<>();
            }
            List<AssociationPurposeDetail> purposeDetails = new ArrayList<>();

            for (Association_Purpose_Table data : listOfPurpose) {
                AssociationPurposeDetail detail = new AssociationPurposeDetail();
                detail.setPurposeId(data.getPURPOSE_ID());
                detail.setPurposeDescription(data.getPURPOSE_DESCRIPTION());
                purposeDetails.add(detail);

            }

            String strAddress = "";
            // the address is only shown when location access was granted
            if (preferences.getString("LocationGranted", "false").equalsIgnoreCase("true")) {
                strAddress = preferences.getString("Address", "");

            }

            // onEvent passes currentFilePath itself, so both branches give the same path there;
            // the picker path passes its own resolved path.
            String imagePath = "";
            if (TextUtils.isEmpty(filepath)) {
                imagePath = currentFilePath;
            } else {
                imagePath = filepath;
            }
            purposeDialog = new AssociationPurposeDialog(getActivity(), purposeDetails, getString(R.string.Str_Association_purpose), -1, strAddress, imagePath);

            purposeDialog.setCanceledOnTouchOutside(true);
            purposeDialog.setCancelable(true);
            purposeDialog.show();
            // The listener is attached after show(). It runs later, when the user confirms a
            // purpose, and receives the chosen text, its id and the remarks.
            purposeDialog.setAssociationPurposeListener(new AssociationPurposeListener() {
                @Override
                public void associationPurposeValueSelected(String strAssociationValue, int assoicationId, String strRemarks) {
                    database = AddDocumentDataBase.getInstance(getContext());
                    // The new ATTACH_ID is the dao's next-attachment value plus one; for example,
                    // 41 gives 42. It is written both to the counters row, together with the
                    // unchanged next-document id, and to the attachment itself. The adapter uses
                    // it to match selected rows.
                    int latAttachId = database.addDocumentDao().getNextAttachmentId();
                    latAttachId = latAttachId + 1;
                    int nextIDocId = database.addDocumentDao().getNextDocumentId();
                    Counters_Table counters = new Counters_Table(nextIDocId, latAttachId);
                    database.addDocumentDao().insertCounterTable(counters);
                    Doc_Attachments attachmentDetail = new Doc_Attachments();
                    // Marks the row as a comment association, using the Comment entry of the
                    // shared association-type enum.
                    attachmentDetail.setASSO_TYPE(EnumeratorValues.AssociationType.Comment.getAssociationType());
                    if (TextUtils.isEmpty(filepath)) {
                        attachmentDetail.setFILE_PATH(currentFilePath);
                    } else {
                        attachmentDetail.setFILE_PATH(filepath);
                    }
                    attachmentDetail.setIDOC_ID(documentId);
                    attachmentDetail.setPURPOSE_DESCRIPTION(strAssociationValue);
                    attachmentDetail.setREMARKS(strRemarks);
                    attachmentDetail.setATTACH_ID(latAttachId);
                    // An empty ERROR makes onBindViewHolder hide the error line for this new row.
                    attachmentDetail.setERROR("");
                    // When location is granted and Lattitude is non-empty, the three stored
                    // strings are parsed as doubles. For example, "12.5", "77.1" and "900" give
                    // 12.5, 77.1 and 900.0. The stored Address is kept only when Lattitude has
                    // non-blank text. Otherwise the coordinates are 0.0 and the location text is
                    // empty.
                    if (preferences.getString("LocationGranted", "false").equalsIgnoreCase("true")) {

                        String strLattitude = preferences.getString("Lattitude", "");
                        String strLongitude = preferences.getString("Longitude", "");
                        String strAltitude = preferences.getString("Altitude", "");
                        String invalidAddress = preferences.getString("Address", "");
                        String strAddress = "";
                        if (strLattitude != null)
                            if (!TextUtils.isEmpty(strLattitude.trim()))
                                strAddress = invalidAddress;

                        Double lat = 0.0;
                        Double longitude = 0.0;
                        Double alitude = 0.0;
                        if (!TextUtils.isEmpty(strLattitude)) {
                            lat = Double.parseDouble(strLattitude);
                            longitude = Double.parseDouble(strLongitude);
                            alitude = Double.parseDouble(strAltitude);


                            attachmentDetail.setGpsLatitude(lat);
                            attachmentDetail.setGpsLongitude(longitude);
                            attachmentDetail.setGpsAltitude(alitude);
                            attachmentDetail.setGpsLocation(strAddress);
                        } else {
                            attachmentDetail.setGpsLatitude(lat);
                            attachmentDetail.setGpsLongitude(longitude);
                            attachmentDetail.setGpsAltitude(alitude);
                            attachmentDetail.setGpsLocation("");
                        }
                    } else {
                        attachmentDetail.setGpsLatitude(0.0);
                        attachmentDetail.setGpsLongitude(0.0);
                        attachmentDetail.setGpsAltitude(0.0);
                        attachmentDetail.setGpsLocation("");
                    }
                    // The insert is followed by a reload of every row for the document, so the
                    // list shows what the database now holds. The details flag is then set to
                    // true, as the delete path also does.
                    database.addDocumentDao().insertAttachmentDetails(attachmentDetail);
                    attachments = database.addDocumentDao().getDocAttachmentDetails(documentId);
                    database.addDocumentDao().updateDocDetailsFlag(documentId, true);

                    database.close();
                    AddDocumentDataBase.clearInstance();
                    // A new adapter replaces the old one instead of notifying it, because
                    // attachments now refers to a different list. selectedAttachments is left as
                    // it was.
                    adapter = new CommentAttachmentAdapter(attachments);
                    recyclerView.setAdapter(adapter);
                    commonService.showToast(getString(R.string.Str_Comment_Attached_Successfully), getContext());
                    showNoData(attachments);


                }
            });
        } catch (Exception ex) {
            // This catch covers only building and showing the dialog. The listener body runs
            // later, outside this try block.
            ex.printStackTrace();
            String methodName = "associationPurposeSelection";
            StringBuilder sbo = new StringBuilder();
            sbo.append(methodName + ": " + ex.getMessage());
        }
    }
    /**
     * Only picker results with RESULT_OK and data are handled. The URI is resolved to a path, and
     * its extension decides the route: image types open PhotoEditing, other known types are
     * checked for size, and unknown types go straight to the purpose dialog. If the path has no
     * dot, substring(-1) throws and the catch ends handling with nothing attached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The URI of the selected file
            try {
                Uri uri = data.getData();
                String strFilePath = "";
                strFilePath = FileUtils.getPath(getContext(), uri);
                // \p{C} matches Unicode control, format, private-use and unassigned characters;
                // each one in the resolved path becomes "/".
                strFilePath = strFilePath.replaceAll("\\p{C}", "/");
                preferencesEditor = preferences.edit();
                // The picked URI is saved as a string under PhotoEditingImageUri before any
                // editing screen is started.
                preferencesEditor.putString("PhotoEditingImageUri", uri.toString());
                preferencesEditor.apply();

                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // The extension is the text after the last dot, lowercased. For example,
                // "/sdcard/Docs/Report.PDF" gives "pdf", which MimeTypeMap maps to
                // "application/pdf", a non-image type.
                String document = strFilePath.substring(strFilePath.lastIndexOf("."));
                String ext = document.substring(1, document.length()).toLowerCase();
                String type = mime.getMimeTypeFromExtension(ext);

                String strType = type + "";
                if (type != null) {
                    if (type.toLowerCase().startsWith("image")) {

                        showEditingActivity(strFilePath);

                    } else {
                        // The length is read through the content resolver from the original URI,
                        // not from the resolved path. A provider that reports an unknown length
                        // returns -1 here, which is not 0, so that file continues to the purpose
                        // dialog.
                        AssetFileDescriptor fd = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r");
                        long fileLength = fd.getLength();
                        String strFileLength = String.valueOf(fileLength);
                        if (fileLength == 0) {
                            // An empty file shows a message dialog; its listener does nothing
                            // more, so no row is added.
                            CustomHtmlDialog dialog = new CustomHtmlDialog(getContext(), getString(R.string.Str_File_Size_checkSingle));
                            dialog.show();
                            dialog.setCustomHtmlDialogListener(() -> {

                            });
                        } else {
                            showAssociationPurposeDialog(strFilePath);
                        }
                    }
                } else {
                    showAssociationPurposeDialog(strFilePath);
                }
            } catch (Exception e) {
                String methodName = "onActivityResult";
                StringBuilder sbo = new StringBuilder();
                sbo.append(methodName + ": " + e.getMessage());
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Opens PhotoEditing with the path and a marker naming this dialog. It uses startActivity, so
     * no result for it comes back through onActivityResult.
     */
    private void showEditingActivity(String strFilePath) {
        Intent editIntent = new Intent(getContext(), PhotoEditing.class);
        editIntent.putExtra("image_url", strFilePath);
        editIntent.putExtra("Type_Of_Attachment", "CommentAttachmentDialog");
        startActivity(editIntent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration happens in onCreateView, once the views exist, and is paired with
        // unregister in onDetach. Because the subscriber is sticky, a camera event posted while
        // this fragment was detached is delivered as soon as it registers.
    }

    /**
     * Handles the add, delete and preview buttons wired in onCreateView. The preview case has no
     * break and falls into default, which only breaks.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            // Add first requests the upload permission set from commonService through Dexter. The
            // chooser opens only when all permissions are granted. Permanent denial of any
            // permission separately shows the settings prompt, so both checks can act on the same
            // report.
            case R.id.img_comment_add:
                //set the required permissions
                Dexter.withContext(getContext())
                        .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {

                                    //call the user created chooser dialog
                                    ChooserDialogRelatedLink chooserDialog = new ChooserDialogRelatedLink((Context) Objects.requireNonNull(getActivity()),"",false);
                                    chooserDialog.show();
                                    chooserDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {

                                        @Override
                                        public void relatedItemDialogValue(String strSelectedBy, String strEnteredValue) {
                                            // Any earlier selection is dropped whenever a source
                                            // is chosen.
                                            selectedAttachments.clear();

                                            //if Device or Gallery is chosen show the file or image chooser
                                            if (strSelectedBy.equalsIgnoreCase("device") || strSelectedBy.equalsIgnoreCase(getString(R.string.gallery))) {
                                                showChooser(strSelectedBy);


                                            }

                                            //if camera is chosen show the camera
                                            if (strSelectedBy.equalsIgnoreCase("camera")) {

                                                // The camera screen is started from the host
                                                // activity with the same marker used for
                                                // PhotoEditing. No result is awaited here; onEvent
                                                // is where a posted image path becomes an
                                                // attachment.
                                                Intent pictureActionIntent = new Intent(getContext(), SmartCameraPage.class);
                                                pictureActionIntent.putExtra("Type_Of_Attachment", "CommentAttachmentDialog");
                                                getActivity().startActivity(pictureActionIntent);

                                            }

                                        }

                                        @Override
                                        public void relatedItemDialogError(String strValue) {

                                        }
                                    });

                                }

                                // check for permanent denial of any permission
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    // show alert dialog navigating to Settings
                                    commonService.showSettingsDialog(getActivity());
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continues straight to the system prompt without showing a custom
                                // rationale first.
                                token.continuePermissionRequest();
                            }
                        })

                        .withErrorListener(new PermissionRequestErrorListener() {
                            @Override
                            public void onError(DexterError error) {


                            }
                        })
                        .onSameThread()
                        .check();
                break;
            // Delete needs at least one selected row and asks for confirmation; the confirmation
            // dialog cannot be cancelled by back or an outside touch.
            case R.id.img_comment_delete:
                //return error, if no comment is selected
                if(selectedAttachments.size()==0){
                    commonService.showToast(getString(R.string.Str_Select_At_Least_One_Comment),getContext());
                }
                else {
                    //show delete alert
                    AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(getContext());
                    alertDialog1.setCancelable(false);
                    alertDialog1.setMessage(R.string.Str_Are_You_Sure_To_Remove_Selected_Comment_Files);
                    alertDialog1.setNegativeButton(R.string.Str_No, (dialog, which) -> {

                    });
                    // Deletes every selected row through the dao, clears the selection, then
                    // reloads and rebinds the list from the database. The document's details flag
                    // is set to true, as after an insert.
                    alertDialog1.setPositiveButton(R.string.Str_Yes, (dialog, which) -> {
                        database = AddDocumentDataBase.getInstance(getContext());
                        database.addDocumentDao().deleteAttachmentDetails(selectedAttachments);
                        selectedAttachments.clear();
                        attachments = database.addDocumentDao().getDocAttachmentDetails(documentId);
                        if (attachments == null) {
                            attachments = new ArrayList<>();
                        }
                        showNoData(attachments);
                        adapter = new CommentAttachmentAdapter(attachments);
                        recyclerView.setAdapter(adapter);
                        database.addDocumentDao().updateDocDetailsFlag(documentId, true);
                        database.close();
                        AddDocumentDataBase.clearInstance();
                        commonService.showToast(getString(R.string.Str_Attachments_Removed_Successfully), getContext());

                    });

                    AlertDialog alert11 = alertDialog1.create();
                    alert11.show();

                }
                break;
                case R.id.img_comment_preview:
                if(selectedAttachments.size()==0)
                    commonService.showToast(getString(R.string.Str_Select_A_Comment),getContext());
                else if(selectedAttachments.size()>1){
                    commonService.showToast(getString(R.string.Str_Select_A_Single_Comment),getContext());
                }
                else {

                    File file = new File(((Doc_Attachments)selectedAttachments.get(0)).getFILE_PATH());
                    String fileToBeOpened = ((Doc_Attachments)selectedAttachments.get(0)).getFILE_PATH();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String document = fileToBeOpened.substring(fileToBeOpened.lastIndexOf("."));
                    String ext = document.substring(1, document.length()).toLowerCase();
                    String type = mime.getMimeTypeFromExtension(ext);
                    if (type == null) {
                        type = "*/*";
                    }
                    try {
                        // The authority string must match a FileProvider declared for the app, and
                        // the file must lie under its configured paths. Otherwise getUriForFile
                        // throws, and the catch shows the no-application toast, as it also does
                        // when no activity can view the file.
                        Uri photoURI = FileProvider.getUriForFile(getContext(), "com.app.wrench.smartproject.provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(photoURI, type);
                        // The flag grants the receiving app read access to this content URI only
                        // for the launched activity.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    } catch (Exception e) {
                        String methodName = "clearEditTextValue";
                        StringBuilder sbo = new StringBuilder();
                        sbo.append(methodName + ": " + e.getMessage());
                        commonService.showToast(getString(R.string.Str_No_Application_Available_For_Previewing_The_File),getContext());
                    }
                }
                default:
                    break;
        }
    }

    /**
     * The full-screen dialog style is set in onCreate, before the fragment creates its dialog, so
     * it takes effect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set Dialog Theme
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.AppTheme_FullScreenDialog);
    }
    /**
     * Reads the document id and preferences, wires the toolbar and buttons, creates the shared
     * selection list and loads the document's rows. Event registration comes last and outside the
     * try block, so a pending sticky event is delivered only after these fields exist, and
     * registration still happens if setup throws.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        View view= inflater.inflate(R.layout.comment_attachment_dialog, container, false);
        try {
            documentId = getArguments().getInt("documentId");
            preferences = Objects.requireNonNull(getActivity()).getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            toolbar = view.findViewById(R.id.toolbar_comment_details);
            Drawable upArrow = toolbar.getNavigationIcon();
            // mutate() gives this toolbar its own copy of the icon, so the white tint does not
            // change other users of the same drawable.
            Objects.requireNonNull(upArrow).mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });


            imagePaths = new ArrayList<>();
            commonService = new CommonService();
            recyclerView = view.findViewById(R.id.recycler_view_attachment);
            noAttachmentsText = view.findViewById(R.id.txt_comment_not_available);
            deleteButton = view.findViewById(R.id.img_comment_delete);
            addButton = view.findViewById(R.id.img_comment_add);
            previewButton=view.findViewById(R.id.img_comment_preview);
            addButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            previewButton.setOnClickListener(this);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            selectedAttachments = new ArrayList<>();
            database = AddDocumentDataBase.getInstance(getContext());
            attachments = database.addDocumentDao().getDocAttachmentDetails(documentId);
            // Writes the loaded rows as JSON to standard output.
            System.out.println("docAttachDetails:" + new Gson().toJson(attachments));
            database.close();
            AddDocumentDataBase.clearInstance();
            if (attachments == null) {
                attachments = new ArrayList<>();
            }
            showNoData(attachments);
            adapter = new CommentAttachmentAdapter(attachments);
            recyclerView.setAdapter(adapter);
        }
        catch (Exception e){
            StringBuilder sb = new StringBuilder();
            sb.append("onCreate: "+e.getMessage());
        }
        // Registering the same subscriber twice makes EventBus throw, so the check covers a view
        // that is created again while the fragment stays attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Pending ImageDataCamera2 sticky events are removed before unregistering, so a stale image
     * path is not replayed the next time this class registers.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ImageDataCamera2 stickyEvent = EventBus.getDefault().removeStickyEvent(ImageDataCamera2.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        EventBus.getDefault().unregister(this);


    }

    /**
     * Because the subscription is sticky, the most recent ImageDataCamera2 posted before
     * registration is delivered on registration, on the main thread. An empty image only dismisses
     * an open purpose dialog. Any other image is cleaned of control characters, kept in
     * currentFilePath and passed to showAssociationPurposeDialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final ImageDataCamera2 data) {
        if (TextUtils.isEmpty(data.getImage())) {
            if (purposeDialog != null) {
                purposeDialog.dismiss();
            }
        } else {

            imagePaths.clear();
            currentFilePath = data.getImage().replaceAll("\\p{C}", "/");
            showAssociationPurposeDialog(currentFilePath);

        }
    }
    /**
     * Holds the four text views of one comment_attachment_dialog_row: file name, purpose, error
     * and remarks.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView fileNameText,purposeText,errorText, remarksText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fileNameText = itemView.findViewById(R.id.txt_comment_attachment);
            purposeText=itemView.findViewById(R.id.txt_association_purpose);
            errorText=itemView.findViewById(R.id.txt_comment_error);
            remarksText = itemView.findViewById(R.id.txt_remarks);

        }
    }
    /**
     * Binds the list it was constructed with; a reload creates a new adapter instead of changing
     * this one. Row highlighting and tap toggling read and write the outer selectedAttachments
     * list.
     */
    private class CommentAttachmentAdapter extends RecyclerView.Adapter<ViewHolder> {
        List attachments;

        public CommentAttachmentAdapter(List<Doc_Attachments>attachments){
            this.attachments = attachments;
        }

        @Override
        public int getItemCount() {
            return attachments.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_attachment_dialog_row,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position){

            // Only the last path segment is shown; for example, "/storage/emulated/0/DCIM/a.jpg"
            // shows "a.jpg".
            File file = new File(((Doc_Attachments)attachments.get(position)).getFILE_PATH());
            holder.fileNameText.setText(file.getName());

            // The purpose, remarks and error lines follow one rule each: null or empty hides the
            // line, and any other value shows it after its label and " : ".
            if (((Doc_Attachments)attachments.get(position)).getPURPOSE_DESCRIPTION() == null) {
                holder.purposeText.setVisibility(View.GONE);
            }
            else if (((Doc_Attachments)attachments.get(position)).getPURPOSE_DESCRIPTION().equalsIgnoreCase(""))
                holder.purposeText.setVisibility(View.GONE);
            else {
                holder.purposeText.setVisibility(View.VISIBLE);
                holder.purposeText.setText(getString(R.string.Str_Association_purpose)+" : "+((Doc_Attachments)attachments.get(position)).getPURPOSE_DESCRIPTION());
            }

            if (((Doc_Attachments)attachments.get(position)).getREMARKS() == null) {
                holder.remarksText.setVisibility(View.GONE);
            }
            else if (((Doc_Attachments)attachments.get(position)).getREMARKS().equalsIgnoreCase(""))
                holder.remarksText.setVisibility(View.GONE);
            else {
                holder.remarksText.setVisibility(View.VISIBLE);
                holder.remarksText.setText(getString(R.string.Str_Remarks)+" : "+((Doc_Attachments)attachments.get(position)).getREMARKS());
            }
            if (((Doc_Attachments)attachments.get(position)).getERROR() == null) {
                holder.errorText.setVisibility(View.GONE);
            }
            else if (((Doc_Attachments)attachments.get(position)).getERROR().equalsIgnoreCase(""))
                holder.errorText.setVisibility(View.GONE);
            else {
                holder.errorText.setVisibility(View.VISIBLE);
                // The label is rendered as bold red HTML, and the error text is appended to the
                // same HTML string.
                holder.errorText.setText(Html.fromHtml("<font color=red><b>"
                        + getString(R.string.Str_Error) + ": </b></font> "
                        + ((Doc_Attachments)attachments.get(position)).getERROR()));
            }

            // The background is reset to white before highlighting, because holders are recycled
            // and would otherwise keep another row's selection colour.
            holder.itemView.setBackgroundColor(Color.WHITE);

            // A row is highlighted when its ATTACH_ID equals that of any selected row.
            for(Doc_Attachments selectedDocument : (List<Doc_Attachments>)selectedAttachments){
                if (((Doc_Attachments)attachments.get(position)).getATTACH_ID()==selectedDocument.getATTACH_ID())
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

            }
            // A tap toggles the row's membership in the selection by ATTACH_ID, then rebinds that
            // row so its highlight updates.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isItemExists = false;
                    // Matches are replaced by null instead of removed, so the indices stay valid
                    // while the loop runs. For example, selected [A(5), B(7)] with row 5 tapped
                    // becomes [null, B] and then [B].
                    for(int i=0;i<selectedAttachments.size();i++) {
                        if (((Doc_Attachments) selectedAttachments.get(i)).getATTACH_ID() == ((Doc_Attachments)attachments.get(position)).getATTACH_ID()) {
                            isItemExists = true;
                            selectedAttachments.remove(i);
                            selectedAttachments.add(i, null);
                        }
                    }
                    // Each remove(null) call drops the first null and returns true while one is
                    // left, so the empty loop removes them all.
                    while (selectedAttachments.remove(null)) {
                    }
                    // A row not found in the selection is appended to it, which selects it.
                    if (isItemExists == false) {
                        selectedAttachments.add((Doc_Attachments)attachments.get(position));
                    }
                    notifyItemChanged(position);
                }
            });
        }
    }
}
