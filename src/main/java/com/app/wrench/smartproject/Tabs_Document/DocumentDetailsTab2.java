/*
 * Lists the items attached to a document in four vertical lists: comment files, reference
 * documents, related files, and the list filled from the specter details. All four are requested
 * on creation. Each response is mapped to FileRow values and passed to showRows, which hides a
 * list's card when it has no rows. Tapping a row that carries an associated id opens a bottom
 * sheet with a single download action. The chosen file is kept in downloadParameters, which the
 * prevalidate callback reuses for the actual download request. Related files can be reloaded
 * across all revisions with a checkbox.
 */
package com.app.wrench.smartproject.Tabs_Document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.databinding.DocumentDetailsTab2BottomsheetBinding;
import com.app.wrench.smartproject.databinding.DocumentDetailsTab2Recycler1Binding;
import com.app.wrench.smartproject.databinding.FragmentDocumentDetailsTab2Binding;
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.CommentsDetails;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetails;
import com.app.wrench.smartproject.model.Documents.SpecterDetails;
import com.app.wrench.smartproject.presenter.CorrespondencePresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab2Presenter;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocsNotInNativeServerVault;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DeleteAssoasiatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocGeneralSettingsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetCommentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.GetSpecterDetailsResponse;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetailsResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Related Items" tab: comment files, reference documents, related files and client
 * comments of the document. A file row offers its download.
 */
public class DocumentDetailsTab2 extends Fragment implements DocumentDetailsViewTab2 {

    private static final String TAG = "DocumentDetailsTab2";

    FragmentDocumentDetailsTab2Binding binding;
    CommonService commonService;
    TransparentProgressDialog progressDialog;

    /**
     * Arguments are read the same way as in the details tab: -1 when a key is missing, 0 for
     * genoKey, and 0 and null when there is no bundle.
     */
    int documentId, revisionNo, versionNo, genoKey;
    String documentNo, fromScreen;
    /**
     * Shared between the download click and the prevalidate callback, so the second request sends
     * exactly the file chosen in the sheet. It holds at most one entry, because it is cleared
     * before each download.
     */
    List<AssociatedDocumentOperationParameters> downloadParameters = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDocumentDetailsTab2Binding.inflate(inflater, container, false);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        if (getArguments() != null) {
            documentId = getArguments().getInt("DocumentID", -1);
            revisionNo = getArguments().getInt("RevisionNo", -1);
            versionNo = getArguments().getInt("VersionNo", -1);
            genoKey = getArguments().getInt("GenoKey", 0);
            documentNo = getArguments().getString("DocumentNo", "");
            fromScreen = getArguments().getString("From", "");
        }
        // Every add, attach and scan control is hidden, so this tab only lists and downloads.
        binding.fab2.setVisibility(View.GONE);
        binding.sheet2.setVisibility(View.GONE);
        binding.overlay2.setVisibility(View.GONE);
        binding.attachComntBtn.setVisibility(View.GONE);
        binding.attachReferenceDocument.setVisibility(View.GONE);
        binding.attachReferenceSearchDocument.setVisibility(View.GONE);
        binding.scanReferenceSearchDocument.setVisibility(View.GONE);
        binding.attachRelatedFile.setVisibility(View.GONE);
        // Recycler 1 holds comments, 2 reference documents, 3 related files and 4 the specter
        // details. Each has a card that showRows hides when the list is empty.
        binding.documentDetailsTab2Recyclerview1.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.documentDetailsTab2Recyclerview2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.documentDetailsTab2Recyclerview3.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.documentDetailsTab2Recyclerview4.setLayoutManager(new LinearLayoutManager(getContext()));
        // Related files of this revision only, unless all revisions are asked for
        binding.cbShowallRf.setOnCheckedChangeListener((button, checked) -> loadRelatedFiles());

        // The four requests run together. The progress dialog is shown only by loadRelatedFiles,
        // so the first callback that dismisses it closes it for all four.
        if (commonService.checkConnection()) {
            DocumentDetailsTab2Presenter presenter = new DocumentDetailsTab2Presenter(this);
            presenter.getCommentDetailsPre(documentId, revisionNo, versionNo);
            presenter.getSpecterDetailsPre(documentId, revisionNo, versionNo);
            new CorrespondencePresenter(this).getReferenceDocDetailsCalls(documentId, revisionNo, versionNo);
            // Also called by the checkbox listener; each toggle sends a new request and shows the
            // dialog again.
            loadRelatedFiles();
        } else {
            commonService.showToast(getString(com.app.wrench.smartproject.R.string.Str_Show_Toast_Error), getContext());
        }
        return binding.getRoot();
    }

    private void loadRelatedFiles() {
        // The last argument is the negation of the checkbox: unchecked sends true (this revision
        // only), and checked sends false.
        new CorrespondencePresenter(this).getRelatedFileDetails(documentId, versionNo, revisionNo, !binding.cbShowallRf.isChecked());
        progressDialog.show();
    }

    /**
     * Builds a fresh sheet per tap with view, delete and detach hidden, leaving only the download
     * action.
     */
    private void downloadFile(Integer associatedDocumentId, Integer associatedId) {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        DocumentDetailsTab2BottomsheetBinding sheetBinding = DocumentDetailsTab2BottomsheetBinding.inflate(getLayoutInflater());
        sheetBinding.relativeDocumentDetailsTab2View.setVisibility(View.GONE);
        sheetBinding.relativeDocumentDetailsTab2Delete.setVisibility(View.GONE);
        sheetBinding.relativeDocumentDetailsTab2Detach.setVisibility(View.GONE);
        sheetBinding.relativeDocumentDetailsTab2Download.setOnClickListener(v -> {
            sheet.dismiss();
            // The sheet is already closed at this point; when offline nothing is sent and no
            // message is shown.
            if (!commonService.checkConnection()) {
                return;
            }
            // Cleared so that only this file is requested.
            downloadParameters.clear();
            AssociatedDocumentOperationParameters parameters = new AssociatedDocumentOperationParameters();
            // The document id is set only when present. AssoID takes associatedId when present and
            // falls back to associatedDocumentId otherwise. For example, ids 12 and null give
            // AssociatedDocumentId 12 and AssoID 12, while 12 and 40 give AssociatedDocumentId 12
            // and AssoID 40.
            if (associatedDocumentId != null) {
                parameters.setAssociatedDocumentId(associatedDocumentId);
            }
            // The associated id is preferred, as in the correspondence details
            if (associatedId != null) {
                parameters.setAssoID(associatedId);
            } else if (associatedDocumentId != null) {
                parameters.setAssoID(associatedDocumentId);
            }
            downloadParameters.add(parameters);
            // The dialog stays up through the follow-up download request. It is closed by the
            // download callback or by one of the error callbacks.
            new DocumentDetailsTab2Presenter(this).getAssociatedDocumentDownloadPre(downloadParameters);
            progressDialog.show();
        });
        sheet.setContentView(sheetBinding.getRoot());
        sheet.show();
    }

    @Override
    public void prevalidateDownloadDocumentResponse(AssociatedDocsNotInNativeServerVault response) {
        // On success the dialog is left open and the same downloadParameters list is sent for the
        // download itself. On error the dialog closes and nothing is downloaded.
        if (commonService.showError(response.getErrorMsg(), getContext())) {
            new DocumentDetailsTab2Presenter(this).getDownloadAssociatedDocument(downloadParameters);
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void downloadAssociatedDocumentResponse(DownloadAssociatedDocumentResponse response) {
        // Closes the dialog before handing off. An error response downloads nothing.
        progressDialog.dismiss();
        if (commonService.showError(response.getErrorMsg(), getContext())) {
            // A null original file name is passed on as "".
            String fileName = response.getOriginalDownloadingFileName() != null ? response.getOriginalDownloadingFileName() : "";
            commonService.allDownloadDocumentDownloadDocument(response.getWebFilePath(), getContext(), fileName);
        }
    }

    /**
     * Fills the first list. An error response or a null list produces zero rows, so the card is
     * hidden.
     */
    @Override
    public void displayCommentResponsepre(GetCommentDetailsResponse response) {
        progressDialog.dismiss();
        List<FileRow> rows = new ArrayList<>();
        if (commonService.showError(response.getErrorMsg(), getContext()) && response.getCommentsDetails() != null) {
            for (CommentsDetails comment : response.getCommentsDetails()) {
                // The created text joins the creator and the creation value with a space. Both ids
                // are kept so the row can offer a download.
                rows.add(new FileRow(comment.getFileName(), comment.getDescription(), comment.getCreatedBy() + " " + comment.getCreatedOn(),
                        comment.getAssociationPurpose(), comment.getGpsLocation(), comment.getAssociatedDocumentId(), comment.getAssociatedId()));
            }
        }
        showRows(binding.documentDetailsTab2Recyclerview1, binding.documentDetailsTab2Cardview1, rows);
    }

    /**
     * Fills the second list. This callback does not dismiss the progress dialog.
     */
    @Override
    public void getReferenceDocumentDetailsResponse(ReferencedDocumentDetailsResponse response) {
        List<FileRow> rows = new ArrayList<>();
        if (commonService.showError(response.getErrorMsg(), getContext()) && response.getReferencedDocDetails() != null) {
            for (ReferencedDocumentDetails reference : response.getReferencedDocDetails()) {
                // The revision number goes in the purpose slot. With no location and no ids,
                // reference rows show no location and offer no download.
                rows.add(new FileRow(reference.getDocumentNumber(), reference.getDocumentDescription(),
                        reference.getReferenceDocumentAttachedBy() + " " + reference.getReferenceDocumentAttachedOn(), reference.getRevisionNumber(), null, null, null));
            }
        }
        showRows(binding.documentDetailsTab2Recyclerview2, binding.documentDetailsTab2Cardview2, rows);
    }

    /**
     * Fills the third list and closes the dialog opened by loadRelatedFiles.
     */
    @Override
    public void getRelatedFileResponse(RelatedFileDetailsResponse response) {
        progressDialog.dismiss();
        List<FileRow> rows = new ArrayList<>();
        if (commonService.showError(response.getErrorMsg(), getContext()) && response.getRelatedFileDetails() != null) {
            for (RelatedFileDetails file : response.getRelatedFileDetails()) {
                rows.add(new FileRow(file.getFileName(), file.getDescription(), file.getCreatedBy() + " " + file.getCreatedOn(),
                        file.getAssociationPurpose(), file.getGpsLocation(), file.getAssociatedDocumentId(), file.getAssociatedId()));
            }
        }
        showRows(binding.documentDetailsTab2Recyclerview3, binding.documentDetailsTab2Cardview3, rows);
    }

    /**
     * Fills the fourth list. The response carries no location, and this callback does not dismiss
     * the dialog.
     */
    @Override
    public void displaySpecterResponsepre(GetSpecterDetailsResponse response) {
        List<FileRow> rows = new ArrayList<>();
        if (commonService.showError(response.getErrorMsg(), getContext()) && response.getSpecterDetails() != null) {
            for (SpecterDetails specter : response.getSpecterDetails()) {
                // The location is passed as null, so the location text and map icon are hidden for
                // these rows.
                rows.add(new FileRow(specter.getFileName(), specter.getDescription(), specter.getCreatedBy() + " " + specter.getCreatedOn(),
                        specter.getAssociationPurpose(), null, specter.getAssociatedDocumentId(), specter.getAssociatedId()));
            }
        }
        showRows(binding.documentDetailsTab2Recyclerview4, binding.documentDetailsTab2Cardview4, rows);
    }

    /**
     * Skips the update once the fragment is detached. Otherwise the card is shown or hidden by row
     * count and a new adapter replaces the old one.
     */
    private void showRows(RecyclerView recyclerView, View card, List<FileRow> rows) {
        if (!isAdded()) {
            return;
        }
        card.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setAdapter(new FileAdapter(rows));
    }

    /**
     * One row of any of the four lists; rows without an associated document have no download.
     */
    static class FileRow {
        /**
         * Fields are final and set once. The three strings the adapter shows may be null, and rows
         * with both ids null have no download.
         */
        final String name, description, created, purpose, location;
        final Integer associatedDocumentId, associatedId;

        FileRow(String name, String description, String created, String purpose, String location, Integer associatedDocumentId, Integer associatedId) {
            this.name = name;
            this.description = description;
            this.created = created;
            this.purpose = purpose;
            this.location = location;
            this.associatedDocumentId = associatedDocumentId;
            this.associatedId = associatedId;
        }
    }

    /**
     * Each list gets its own adapter over a fixed list; a new load replaces the adapter rather
     * than changing its rows.
     */
    class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileHolder> {
        final List<FileRow> rows;

        FileAdapter(List<FileRow> rows) {
            this.rows = rows;
        }

        /**
         * Holds the row binding so onBindViewHolder can reach its views.
         */
        class FileHolder extends RecyclerView.ViewHolder {
            DocumentDetailsTab2Recycler1Binding row;

            FileHolder(DocumentDetailsTab2Recycler1Binding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FileHolder(DocumentDetailsTab2Recycler1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            // The row is read by position, which indexes the list given to the constructor.
            FileRow fileRow = rows.get(position);
            holder.row.documentDetailsTab2TxtFilename11.setText(fileRow.name);
            holder.row.documentDetailsTab2TxtFilename12.setText(fileRow.description);
            holder.row.documentDetailsTab2TxtFilename13.setText(fileRow.created);
            holder.row.documentDetailsTab2TxtAssoPurpse.setText(fileRow.purpose);
            holder.row.documentDetailsTab2LocationName.setText(fileRow.location);
            // A location counts only when it is non-null and non-empty; the text and the map icon
            // are shown or hidden together.
            boolean located = fileRow.location != null && !fileRow.location.equals("");
            holder.row.documentDetailsTab2LocationName.setVisibility(located ? View.VISIBLE : View.GONE);
            holder.row.mapicon.setVisibility(located ? View.VISIBLE : View.GONE);
            // Only rows with at least one id get a click listener that opens the download sheet.
            if (fileRow.associatedDocumentId != null || fileRow.associatedId != null) {
                holder.row.linearDocumentDetailsTab2.setOnClickListener(v -> downloadFile(fileRow.associatedDocumentId, fileRow.associatedId));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    // Callbacks of requests this tab does not make

    @Override
    public void genealogyListResponseData(GenealogyListResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void genealogyListResponseError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getManagedFileResponse(ManageFileResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Only closes the dialog; the fourth list keeps whatever it last showed.
     */
    @Override
    public void displaySpecterDetailError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Only closes the dialog; the comment list and its card stay as they were.
     */
    @Override
    public void displayCommentDetailError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Only closes the dialog; the related-file list is not cleared.
     */
    @Override
    public void getRelatedFileResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGeneralDocSettingsResponse(DocGeneralSettingsResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getGeneralDocSettingsError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getAssociationPurposeError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Ends the download flow without a message; downloadParameters keeps the last entry until the
     * next download click clears it.
     */
    @Override
    public void downloadAssociatedDocumentError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getAddAssociatedDocumentResponse(AddAssoDocumentResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getAddAssociatedDocumentError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse response, int position) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void deleteAssociatedDocumentResponse(DeleteAssoasiatedDocumentResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void deleteAssociatedDocumentError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getDefaultGenealogyResponse(DefaultGenealogy genealogy) {
        progressDialog.dismiss();
    }

    @Override
    public void getDefaultGenealogyResponseError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Only closes the dialog; the reference list keeps its previous rows.
     */
    @Override
    public void getReferenceDocumentDetailsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDetachReferenceDocumentResponse(DetachReferencedDocumentResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getDetachReferenceDocumentResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogySettingsResponse(DataResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogySettingsError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getCheckedTriggeredListResponse(DataResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getCheckedTriggeredListResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse response, int Issubmit) {
        progressDialog.dismiss();
    }

    @Override
    public void getSecuirtyError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentDetailsResponse(DocumentInfoResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentDetailsResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyList(GenealogyListResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyListError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyResponseChild(GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 parent, TreeNode node) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyResponseChildError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Ends the download flow before the second request, with no message shown.
     */
    @Override
    public void prevalidateDownloadDocumentError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getLinkDocumentLinkToObjectError(String error) {
        progressDialog.dismiss();
    }
}
