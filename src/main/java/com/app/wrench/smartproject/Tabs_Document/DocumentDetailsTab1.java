/*
 * Shows a document's properties as cards, one card per property group, with a horizontal strip of
 * short group names that scrolls to the matching card. On creation it sends two requests: one for
 * the UI view's property settings and one for the document info. The document info is stored in
 * the activity-scoped view model. The UI-settings response, or its error, triggers a third request
 * for the property values to display; that response rebuilds the groups, the cards and the strip
 * adapter. A workflow button asks whether the document has an active workflow and, if so, opens
 * the workflow dialog.
 */
package com.app.wrench.smartproject.Tabs_Document;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.WorkflowDetailsDialog;
import com.app.wrench.smartproject.customDataClasses.DocumentDetailsGroup;
import com.app.wrench.smartproject.databinding.DocumentDetailsTab1HorizontalBinding;
import com.app.wrench.smartproject.databinding.FragmentDocumentDetailsTab1Binding;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab1Presenter;
import com.app.wrench.smartproject.presenter.QRCodePresenter;
import com.app.wrench.smartproject.use_case.CommitmentFetcher;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.ReplaceResponse;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.CheckoutCancelResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import java.util.List;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Document Details" tab: the document's properties, one card per property group, with a
 * strip of group names that scrolls to its card. The document info it loads is shared with the
 * other tabs through DocumentDetailsViewModel.
 */
public class DocumentDetailsTab1 extends Fragment implements DocumentDetailsViewTab1 {

    private static final String TAG = "DocumentDetailsTab1";

    /**
     * The view binding is replaced on every onCreateView; every view lookup in the callbacks goes
     * through it.
     */
    FragmentDocumentDetailsTab1Binding binding;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    DocumentDetailsViewModel viewModel;
    /**
     * Only the two-argument constructor sets this field and commitmentFetcher. When the fragment
     * is built through the empty constructor, both stay null.
     */
    FragmentManager parentFragmentManager;
    CommitmentFetcher commitmentFetcher;

    /**
     * These fields are read from the arguments bundle. Missing keys give -1 for the three numbers
     * and 0 for genoKey. With no bundle at all, the ints stay 0 and the strings stay null.
     */
    int documentId, revisionNo, versionNo, genoKey;
    String documentNo, fromScreen;

    /**
     * groups and groupCards are parallel lists: groupCards.get(i) is the card built for
     * groups.get(i). The strip adapter relies on this to find the scroll target for a tapped name.
     */
    List<DocumentDetailsGroup> groups = new ArrayList<>();
    List<View> groupCards = new ArrayList<>();

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public DocumentDetailsTab1() {
    }

    /**
     * Lets the host pass in the fragment manager later given to CommonServicePresenter for the
     * workflow check. The fetcher is only stored.
     */
    public DocumentDetailsTab1(FragmentManager fragmentManager, CommitmentFetcher commitmentFetcher) {
        this.parentFragmentManager = fragmentManager;
        this.commitmentFetcher = commitmentFetcher;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDocumentDetailsTab1Binding.inflate(inflater, container, false);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        // Scoping the provider to the activity means every fragment of that activity that asks for
        // DocumentDetailsViewModel gets the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(DocumentDetailsViewModel.class);
        if (getArguments() != null) {
            documentId = getArguments().getInt("DocumentID", -1);
            revisionNo = getArguments().getInt("RevisionNo", -1);
            versionNo = getArguments().getInt("VersionNo", -1);
            genoKey = getArguments().getInt("GenoKey", 0);
            documentNo = getArguments().getString("DocumentNo", "");
            fromScreen = getArguments().getString("From", "");
        }
        binding.fab1.setVisibility(View.GONE);
        binding.sheet1.setVisibility(View.GONE);
        binding.overlay1.setVisibility(View.GONE);
        // The group-name strip scrolls sideways. Its adapter is attached only after the properties
        // arrive, so it starts empty.
        binding.recyclerDocumentDetailsTab1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The workflow information: the document's running workflow, then its routing details
        binding.fabSheetWorkflowInfo.setOnClickListener(v -> {
            // The progress dialog is shown after the request is sent. It is dismissed by
            // hasWorkflowResponse or hasWorkflowResponseError.
            new CommonServicePresenter(this, parentFragmentManager).checkHasWorkFlow(documentId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null);
            progressDialog.show();
        });

        // When offline, only a toast appears: no request is sent, no progress is shown and the
        // cards stay empty.
        if (commonService.checkConnection()) {
            // The view's properties come first; the project is not known yet, so -2 as the
            // correspondence details do
            new DocumentAddPresenter(this).getUiDetailsApiCall(EnumeratorValues.SystemUIID.DocumentDetails.getSystemUIID(), documentId, -2, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            // Runs alongside the UI-settings request. Its callbacks never dismiss the progress
            // dialog; only the display-details callbacks do.
            new QRCodePresenter(this).getDocumentDetailsResponse(documentId, versionNo, null, null);
            progressDialog.show();
        } else {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), getContext());
        }
        return binding.getRoot();
    }

    /**
     * The view id comes from the UI-settings callback, or is -1 when that call failed. The two -1
     * arguments are passed unchanged on every call. The result arrives in
     * displayDocumentDetailsResponsepre, or in displayDocumentDetailError if it fails.
     */
    private void loadDocumentDetails(int viewId, List<ObjectPropertiesList> viewProperties) {
        new DocumentDetailsTab1Presenter(this).getDisplayDocumentDetailsPre(documentId, -1, -1, viewId, viewProperties);
        progressDialog.show();
    }

    /**
     * The settings list is copied only when showError returns true and the list is non-null.
     * Otherwise an empty list is passed, but pos is still used as the view id, so the details
     * request is sent either way.
     */
    @Override
    public void getDefaultUIDetailsResponse(List<ObjectPropertiesList> response, DataResponse data, int pos) {
        List<ObjectPropertiesList> viewProperties = new ArrayList<>();
        if (commonService.showError(data.getErrorMsg(), getContext()) && response != null) {
            viewProperties.addAll(response);
        }
        loadDocumentDetails(pos, viewProperties);
    }

    /**
     * On failure the details still load, with view id -1 and no view properties.
     */
    @Override
    public void getDefaultUIDetailsResponseError(String message, Integer i) {
        loadDocumentDetails(-1, new ArrayList<>());
    }

    /**
     * The view model is updated only when showError returns true. On an error response, earlier
     * shared info is left untouched.
     */
    @Override
    public void getDocumentDetailsResponse(DocumentInfoResponse response) {
        if (commonService.showError(response.getErrorMsg(), getContext())) {
            viewModel.setDocumentInfoResponse(response);
        }
    }

    /**
     * A failed document-info request changes nothing; the view model keeps whatever it held
     * before.
     */
    @Override
    public void getDocumentDetailsResponseError(String message) {
    }

    @Override
    public void displayDocumentDetailsResponsepre(DisplayDocumentDetailsResponse response) {
        // Dismissing first means every early return below still hides the dialog.
        progressDialog.dismiss();
        // isAdded guards the requireContext calls below, which throw once the fragment is
        // detached. Error responses and responses with no property list keep the cards already
        // shown.
        if (!isAdded() || !commonService.showError(response.getErrorMsg(), getContext()) || response.getDocumentProperties() == null) {
            return;
        }
        // Clearing all three stores first means a repeated response replaces the cards rather than
        // appending a second set.
        groups.clear();
        groupCards.clear();
        binding.documentDetailsTab1LinearMain.removeAllViews();
        List<ObjectPropertiesList> properties = response.getDocumentProperties();
        // Groups keep the order their first property comes in
        for (ObjectPropertiesList property : properties) {
            // Linear scan over the groups found so far. For example, properties with group ids 5,
            // 3, 5, 7 yield groups 5, 3, 7 in that order.
            boolean known = false;
            for (DocumentDetailsGroup group : groups) {
                if (group.getGroupId() == property.getGroupId()) {
                    known = true;
                }
            }
            if (!known) {
                DocumentDetailsGroup group = new DocumentDetailsGroup();
                group.setGroupId(property.getGroupId());
                group.setGroupDescription(property.getGroupDescription());
                // The short name is the text before the first space: "General Info" becomes
                // "General", a one-word description stays whole, and a null description becomes
                // "".
                String description = property.getGroupDescription() == null ? "" : property.getGroupDescription();
                int space = description.indexOf(" ");
                group.setGroupShort(space != -1 ? description.substring(0, space) : description);
                groups.add(group);
            }
        }
        // Cards are built in group order. Each card gets a header followed by a label and value
        // pair for each visible property of that group.
        for (DocumentDetailsGroup group : groups) {
            CardView card = new CardView(requireContext());
            card.setUseCompatPadding(true);
            LinearLayout cardLayout = new LinearLayout(requireContext());
            cardLayout.setOrientation(LinearLayout.VERTICAL);
            // setPadding takes pixels, not dp, so the padding does not scale with screen density.
            cardLayout.setPadding(24, 16, 24, 16);
            TextView cardHeader = new TextView(requireContext());
            cardHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cardHeader.setText(group.getGroupDescription());
            cardHeader.setTextColor(getResources().getColor(R.color.common_card_heading));
            cardLayout.addView(cardHeader);
            for (ObjectPropertiesList property : properties) {
                // Hidden properties (IsVisible 0) are left out
                if (property.getGroupId() != group.getGroupId() || (property.getIsVisible() != null && property.getIsVisible() == 0)) {
                    continue;
                }
                TextView labelText = new TextView(requireContext());
                labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                labelText.setTextColor(getResources().getColor(R.color.text_color_label));
                labelText.setText(property.getFieldDescription());
                cardLayout.addView(labelText);
                TextView valueText = new TextView(requireContext());
                valueText.setTextIsSelectable(true);
                valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                valueText.setTextColor(getResources().getColor(R.color.text_color_black));
                // A null or empty display value falls back to the default value, which may itself
                // be null.
                valueText.setText(property.getDisplayValue() != null && !property.getDisplayValue().equals("") ? property.getDisplayValue() : property.getDefaultValue());
                cardLayout.addView(valueText);
            }
            card.addView(cardLayout);
            binding.documentDetailsTab1LinearMain.addView(card);
            // Cards are added in the same order as groups, which keeps the two lists
            // index-aligned.
            groupCards.add(card);
        }
        // A fresh adapter is attached each time, so the strip always matches the current groups.
        binding.recyclerDocumentDetailsTab1.setAdapter(new GroupAdapter());
    }

    @Override
    public void displayDocumentDetailError(String error) {
        // On failure only the dialog closes; cards from an earlier successful response stay on
        // screen.
        progressDialog.dismiss();
    }

    /**
     * The strip of group names; a tap scrolls to that group's card.
     */
    class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupHolder> {

        /**
         * Holds the row binding so bind can reach the label and the clickable container.
         */
        class GroupHolder extends RecyclerView.ViewHolder {
            DocumentDetailsTab1HorizontalBinding row;

            GroupHolder(DocumentDetailsTab1HorizontalBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GroupHolder(DocumentDetailsTab1HorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
            // The strip shows only the short name; the card header shows the full description.
            holder.row.txtLinearDocumentDetailsTabListTxt.setText(groups.get(position).getGroupShort());
            // The position and getTop are read at tap time, after layout, so the offset is the
            // card's current position inside the linear container. The horizontal offset is always
            // 0.
            holder.row.linearHorizonatlDocumentDetailTab1.setOnClickListener(v ->
                    binding.scrollDocumentDetailsTab1.smoothScrollTo(0, groupCards.get(holder.getAdapterPosition()).getTop()));
        }

        @Override
        public int getItemCount() {
            // Always equal to groupCards.size(), because both lists are filled together.
            return groups.size();
        }
    }

    // Callbacks of requests this tab does not make

    @Override
    public void getManagedFileResponse(ManageFileResponse manageFileResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getServerTimeZone(String replace) {
        progressDialog.dismiss();
    }

    @Override
    public void getServerTimeZoneError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getCheckoutCancelResponse(CheckoutCancelResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getCheckoutCancelResponseError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void hasWorkflowResponse(HasWFResponse response) {
        // Dismissed before the error check so both outcomes close the dialog.
        progressDialog.dismiss();
        if (!commonService.showError(response.getErrorMsg(), getContext())) {
            return;
        }
        // With an active workflow, the dialog receives the document id, the workflow team id from
        // the response and the document number. Otherwise a toast reports that there is no active
        // workflow.
        if (response.isHasWF()) {
            new WorkflowDetailsDialog(requireContext(), documentId, response.getWFTeamId(), documentNo, EnumeratorValues.ObjectType.DOCUMENT.getObjectType()).show();
        } else {
            commonService.showToast(getString(R.string.Str_No_Active_Workflow), getContext());
        }
    }

    @Override
    public void hasWorkflowResponseError(String message) {
        // Only closes the dialog; no message is shown here.
        progressDialog.dismiss();
    }

    @Override
    public void getReplaceReponse(ReplaceResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getReplaceResponseError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void updateTemplateData(UpdateTemplateResponse updateTemplate) {
        progressDialog.dismiss();
    }

    @Override
    public void updateTemplateDataError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int pos) {
        progressDialog.dismiss();
    }

    @Override
    public void getSecuirtyError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getUpdateDocumentResponse(UpdateDocumentsResponse resp) {
        progressDialog.dismiss();
    }

    @Override
    public void getUpdateDocumentResponseError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void IsDocumentLinkedToTemplateResponse(DocumentLinkedToTemplateResponse documentLinkedToTemplateResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void IsDocumentLinkedToTemplateError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void getRevisionDetailsResponse(RevisionSeriesDetailsList revisionSeriesDetails) {
        progressDialog.dismiss();
    }

    @Override
    public void getRevisionDetailsResponseError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getViewSelectedFromProject(GetSelectedUICustomizationViewAgainstProjectResponse responseBody) {
        progressDialog.dismiss();
    }

    @Override
    public void getViewSelectError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void controlSettingsResponseView(DataResponse data) {
        progressDialog.dismiss();
    }

    @Override
    public void controlSettingsError(String errorMessage) {
        progressDialog.dismiss();
    }
}
