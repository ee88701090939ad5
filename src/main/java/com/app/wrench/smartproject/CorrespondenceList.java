/*
 * Lists the correspondence of one folder page by page and opens a letter, the tracking of a letter
 * or the start of a new one. onCreate reads the folder values from the launch extras, stores them
 * in shared preferences and asks CorrespondenceListPresenter for page 1. The presenter answers
 * through the CorrespondenceListView callbacks below, which fill correspondenceItems for the inner
 * adapter. The fields pageNumber, totalCount and loading are shared by the scroll listener,
 * loadCorrespondence and those callbacks, and together they decide whether another page may be
 * asked for. The floating button asks AdvancedSearchPresenter for genealogies, and a chosen
 * genealogy opens CorrespondencePage; back clears the additional filter and starts DocumentTree.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.databinding.ActivityCorrespondenceListBinding;
import com.app.wrench.smartproject.databinding.CorrespondenceListItemRowBinding;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DeleteDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentListResponse;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.MailTrackingDetailsResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.PersonalSettings.TrackMailResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.WrenchCountResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.unnamed.b.atv.model.TreeNode;
import java.util.List;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the correspondence of one folder (new mail, sent, pending reply ...) page by page. A row
 * opens CorrespondenceDetails; back returns to the correspondence folders.
 */
public class CorrespondenceList extends BaseActivityNavigation implements CorrespondenceListView {

    private static final String TAG = "CorrespondenceList";

    ActivityCorrespondenceListBinding binding;
    CorrespondenceListPresenter presenter;
    /**
     * One CommonService does the connection check, the toasts and the error check for every
     * request this screen sends.
     */
    CommonService commonService19;
    /**
     * One blocking dialog, shown for the first page, the genealogy request and the tracking
     * request; nearly every callback dismisses it, whether or not it is showing.
     */
    TransparentProgressDialog progressDialog19;

    /**
     * Set from the launch extras; with no extras, folderName stays null and the ints stay 0, and
     * those values are still written to preferences in onCreate.
     */
    String folderName;
    int folderNumber, folderCriteriaId, folderType;
    /**
     * Last page asked for, counted from 1; loadCorrespondence sets it before sending, and a failed
     * append steps it back so the next scroll asks for the same page again.
     */
    int pageNumber = 1;
    int pageSize = 20;
    /**
     * The server's total for the folder; scrolling stops asking for pages once correspondenceItems
     * holds this many rows.
     */
    int totalCount = 0;
    /**
     * True from a page request until its callback arrives, so that repeated scroll events don't
     * send the same page twice.
     */
    boolean loading = false;
    // The condition built by AdditionalFilterDialog, when the list was opened from it
    String filterCriteria = "";

    /**
     * Rows of every page loaded so far, in the order the server sent them; the adapter reads this
     * list directly.
     */
    List<SmartFolderDocDetails> correspondenceItems = new ArrayList<>();
    CorrespondenceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCorrespondenceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        commonService19 = new CommonService();
        progressDialog19 = new TransparentProgressDialog(this);
        presenter = new CorrespondenceListPresenter(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            folderName = bundle.getString("Folder_Name", "");
            folderNumber = bundle.getInt("Folder_Number", -1);
            folderCriteriaId = bundle.getInt("Folder_Criteria_id", -1);
            folderType = bundle.getInt("Folder_Type", 19);
        }
        // CorrespondenceDetails and the other screens reopen this list from these values
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Folder_Name", folderName);
        preferencesEditor.putInt("Folder_Number", folderNumber);
        preferencesEditor.putInt("Folder_Criteria_id", folderCriteriaId);
        preferencesEditor.putInt("Folder_Type", folderType);
        preferencesEditor.apply();
        // Only when the filter dialog has left its marker does the stored condition apply;
        // otherwise filterCriteria stays empty and the whole folder is listed.
        if (preferences.getString("fromAdditionalFilter", "").equalsIgnoreCase("fromAdditionalFilter")) {
            filterCriteria = preferences.getString("additionalFilterCriteria", "");
        }
        binding.correspondenceListTextView1.setText(folderName);
        // The dashboard and the search bar of the layout are not used by this list.
        binding.lytDashboard.setVisibility(View.GONE);
        binding.linearSearchBar.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.correspondenceListRecyclerview.setLayoutManager(layoutManager);
        adapter = new CorrespondenceAdapter();
        binding.correspondenceListRecyclerview.setAdapter(adapter);
        // The next page is asked for when the last row comes into view
        binding.correspondenceListRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Example: with pageSize 20 and totalCount 45, page 2 is asked for when row 19 is
                // the last one visible and page 3 when row 39 is; at 45 rows the size check stops
                // further requests. Only downward scrolls (dy > 0) count.
                if (!loading && dy > 0 && correspondenceItems.size() < totalCount
                        && layoutManager.findLastVisibleItemPosition() == correspondenceItems.size() - 1) {
                    loadCorrespondence(pageNumber + 1, 1);
                }
            }
        });
        // A new correspondence starts with the choice of its genealogy
        binding.fabCorrespondenceList.setOnClickListener(v -> {
            // Offline, the button does nothing and shows no message.
            if (commonService19.checkConnection()) {
                // This activity is passed in as the view, and getGenealogyCorrespondenceList below
                // turns the returned list into the choice dialog.
                new AdvancedSearchPresenter(this).getGenealogy(0, 0, "Parent", null, null, "");
                progressDialog19.show();
            }
        });
        // Mode 0 for the first page: the rows are replaced and the blocking dialog is shown.
        loadCorrespondence(1, 0);
    }

    /**
     * Sends a request for one page; getMode goes to the presenter and also picks the indicator:
     * the dialog for mode 0, the inline bar for mode 1. correspondenceListView and
     * correspondenceListViewLoad hide the matching indicator.
     */
    private void loadCorrespondence(int page, int getMode) {
        // Offline, neither loading nor pageNumber changes, so a later scroll can try the same page
        // again.
        if (!commonService19.checkConnection()) {
            commonService19.showToast(getString(R.string.Str_Show_Toast_Error), this);
            return;
        }
        loading = true;
        // pageNumber is set before the answer arrives, so the error callbacks can step it back.
        pageNumber = page;
        presenter.addCorrespondenceList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, getMode, filterCriteria);
        if (getMode == 0) {
            progressDialog19.show();
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed so that both ways out clear the filter and open the same
        // screen.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The filter applies to this opening of the list only
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("fromAdditionalFilter");
        preferencesEditor.remove("additionalFilterCriteria");
        preferencesEditor.apply();
        // Back does not return to the previous activity; it starts DocumentTree with IsDoc 19 and
        // finishes this one.
        Intent intent = new Intent(this, DocumentTree.class);
        intent.putExtra("IsDoc", 19);
        startActivity(intent);
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }

    /**
     * The full message body goes through preferences and the rest through extras; this list
     * finishes, so reopening it depends on the folder values stored in onCreate.
     */
    private void openCorrespondence(SmartFolderDocDetails item) {
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Document Mail Content", item.getMessage());
        preferencesEditor.apply();
        Intent intent = new Intent(this, CorrespondenceDetails.class);
        intent.putExtra("Document Id", item.getDocId());
        // The version number arrives as text and is parsed here, so a non-numeric value throws
        // NumberFormatException before the screen opens.
        intent.putExtra("Document version Number", Integer.parseInt(item.getDocumentVersionNumber()));
        intent.putExtra("Document Revision Number", item.getDocumentInternalRevisionNumber());
        intent.putExtra("Short Message", item.getShortMessage());
        intent.putExtra("Folder Criteria Id", folderCriteriaId);
        intent.putExtra("From", "Correspondence List");
        // A missing genealogy key is sent as 0.
        intent.putExtra("GlobalGenealogyKey", item.getGenoKey() == null ? 0 : item.getGenoKey());
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    /**
     * With append false the rows are replaced (first page); with true the page is added after
     * them. A null page list adds no rows, but the total is still updated.
     */
    private void showItems(DocumentListResponse response, boolean append) {
        if (!append) {
            correspondenceItems.clear();
        }
        if (response.getSmartFolderDocDetails() != null) {
            correspondenceItems.addAll(response.getSmartFolderDocDetails());
        }
        try {
            // A total that is not a number falls back to the row count held, which stops any
            // further page requests.
            totalCount = Integer.parseInt(response.getTotalCount());
        } catch (NumberFormatException e) {
            totalCount = correspondenceItems.size();
        }
        adapter.notifyDataSetChanged();
        // The no-data message shows only when no rows are held after this page.
        binding.textMessage.setVisibility(correspondenceItems.isEmpty() ? View.VISIBLE : View.GONE);
        binding.textMessage.setText(R.string.Str_No_data_found);
    }

    @Override
    public void correspondenceListView(DocumentListResponse response) {
        progressDialog19.dismiss();
        loading = false;
        if (commonService19.showError(response.getErrorMsg(), this)) {
            showItems(response, false);
        }
    }

    @Override
    public void correspondenceListViewLoad(DocumentListResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        loading = false;
        if (commonService19.showError(response.getErrorMsg(), this)) {
            showItems(response, true);
        } else {
            pageNumber--;
        }
    }

    @Override
    public void correspondenceListViewError(String message) {
        progressDialog19.dismiss();
        loading = false;
    }

    @Override
    public void correspondenceListViewViewLoadError(String message) {
        binding.progressBar.setVisibility(View.GONE);
        loading = false;
        pageNumber--;
    }

    /**
     * Reads correspondenceItems of the enclosing activity directly, so every change to that list
     * must be followed by a notify call.
     */
    class CorrespondenceAdapter extends RecyclerView.Adapter<CorrespondenceAdapter.CorrespondenceHolder> {

        class CorrespondenceHolder extends RecyclerView.ViewHolder {
            CorrespondenceListItemRowBinding row;

            CorrespondenceHolder(CorrespondenceListItemRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public CorrespondenceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a view binding, and the holder keeps it so that binding is a field
            // lookup.
            return new CorrespondenceHolder(CorrespondenceListItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CorrespondenceHolder holder, int position) {
            SmartFolderDocDetails item = correspondenceItems.get(position);
            holder.row.correspondenceListSubject.setText(item.getMailSubject());
            // Sent folders show the recipients, the others the sender
            holder.row.correspondenceListFrom.setText(folderCriteriaId == 2 ? item.getMailTo() : item.getMailFrom());
            holder.row.correspondenceListMessage.setText(item.getShortMessage());
            holder.row.listItemDate.setText(item.getLetterDate());
            holder.row.sentBy.setText(item.getSendBy());
            holder.row.currentStage.setText(item.getCurrentStage());
            // The tracking icon shows only when trackMail is 1.
            holder.row.correspondenceImgTrackMail.setVisibility(item.getTrackMail() == 1 ? View.VISIBLE : View.GONE);
            // A tracked letter's icon lists who of its recipients read it
            holder.row.correspondenceImgTrackMail.setOnClickListener(v -> {
                progressDialog19.show();
                // The answer arrives in getMailTrackingDetailsResponse, which dismisses the dialog
                // and opens TrackMailDetailsDialog.
                presenter.getDocumentTrackingDetails(item.getDocId());
            });
            // The hold status and workspace views of the row layout are not used in this list.
            holder.row.holdStatus.setVisibility(View.GONE);
            holder.row.llWorkspace.setVisibility(View.GONE);
            // The item is captured at bind time, so a click opens the row that is shown at that
            // moment.
            holder.itemView.setOnClickListener(v -> openCorrespondence(item));
        }

        @Override
        public int getItemCount() {
            return correspondenceItems.size();
        }
    }

    // Callbacks of requests this screen does not make

    @Override
    public void getMailTrackingDetailsResponse(MailTrackingDetailsResponse mailTrackingDetailsResponse) {
        progressDialog19.dismiss();
        // The dialog is built from the mail tracking details in the response.
        new TrackMailDetailsDialog(this, mailTrackingDetailsResponse.getMailTrackingDetails()).show();
    }

    @Override
    public void getMailTrackingDetailsResponseError(String message) {
        progressDialog19.dismiss();
    }

    /**
     * Like this one, every callback from here to the end, apart from
     * getGenealogyCorrespondenceList, only dismisses the shared dialog.
     */
    @Override
    public void getCalendarDetailsResponse(CalendarDetailsResponse calendarDetailsResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getCalendarDetailsResponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getDeleteDocumentResponse(DeleteDocumentResponse deleteDocumentResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getDeleteDocumentResponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getPrevalidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getPrevalidateDownloadDocumentResponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getTrackMailResponse(TrackMailResponse trackMailResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getTrackMailResponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getTrackMailDocumentResponse(DocumentTrackMailResponse documentTrackMailResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getTrackMailDocumentresponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getBulkCheckSecurityError(String message) {
        progressDialog19.dismiss();
    }

    /**
     * Answer to the floating button: an error or an empty list ends with a message, otherwise the
     * user picks a genealogy.
     */
    @Override
    public void getGenealogyCorrespondenceList(GenealogyListResponse response) {
        progressDialog19.dismiss();
        // An error response returns after showError, and no dialog opens.
        if (!commonService19.showError(response.getErrorMsg(), this)) {
            return;
        }
        if (response.getGenealogyLists() == null || response.getGenealogyLists().size() == 0) {
            commonService19.showToast(getString(R.string.Str_Correspondence_Genealogy_Is_Not_Available), this);
            return;
        }
        GenealogyDialog dialog = new GenealogyDialog(this, response.getGenealogyLists(), getString(R.string.Str_Correspondence_Genealogy), 0, "Correspondence", -1);
        dialog.show();
        // The listener is attached just after show(); a choice can only come from a later tap on
        // the main thread, so none is missed.
        dialog.setGenealogyDialogListener(new GenealogyDialogListener() {
            @Override
            public void genealogValueSelected(int selectedKey, String value, String value2) {
                // Unlike opening a row, this does not finish the list, so it stays on the back
                // stack behind CorrespondencePage.
                Intent intent = new Intent(CorrespondenceList.this, CorrespondencePage.class);
                intent.putExtra("From", "CorrespondenceList");
                intent.putExtra("GenealogyKey", selectedKey);
                intent.putExtra("Folder Number", folderNumber);
                intent.putExtra("Folder Criteria Id", folderCriteriaId);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }

            @Override
            public void genealogyValueSelectedCancel() {
            }
        });
    }

    @Override
    public void getGenealogyCorrespondenceListChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode parent) {
        progressDialog19.dismiss();
    }

    @Override
    public void getGenealogyCorrespondenceListError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getGenealogyCorrespondenceListErrorChild(String s) {
        progressDialog19.dismiss();
    }

    @Override
    public void getUpdateFollowUpResponse(FollowupOptions followupOptions) {
        progressDialog19.dismiss();
    }

    @Override
    public void getUpdateFollowUpResponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getChangeObjectReadStatusResponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void smartFolderDocGenealogyPropetiesResponse(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void smartFolderDocGenealogyPropertiesResponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getDownloadFileError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getDownloadFileResponse(DownloadDocumentResponse downloadDocumentResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getWrenchTypeCorrespondenceGenealogyResponse(GetWrenchTypeCorrespondenceGenealogyDetails getWrenchTypeCorrespondenceGenealogyDetails) {
        progressDialog19.dismiss();
    }

    @Override
    public void getWrenchTypeCorrespondenceGenealogyResponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getCorrespondenceReplyGenealogyError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getCorrespondenceReplyGenealogy(DefaultGenealogy defaultGenealogy) {
        progressDialog19.dismiss();
    }

    @Override
    public void getFollowupError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getFollowupOptions(FollowupOptions followupOptions) {
        progressDialog19.dismiss();
    }

    @Override
    public void getSmartFolderRuleCriteriaError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void visibleColumnList(List<VisibleColumnModel> visibleColumnList, DataResponse dataResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void visibleColumnError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getWrenchCountResponse(WrenchCountResponse wrenchCountResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getWrenchCountResponseError(String message) {
        progressDialog19.dismiss();
    }

    @Override
    public void getDisplayDocumentDetailsQR(DocumentInfoResponse documentInfoResponse) {
        progressDialog19.dismiss();
    }

    @Override
    public void getDisplayDocumentDetailsQRError(String message) {
        progressDialog19.dismiss();
    }
}
