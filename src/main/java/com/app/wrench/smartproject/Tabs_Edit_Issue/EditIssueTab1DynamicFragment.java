/*
 * Edits an issue through a configurable form: fields come as UI items from the server and are
 * filled with the issue's stored values. onViewCreated first requests the UI items.
 * getDefaultUIDetailsResponse stores them and only then requests the issue's details, so the items
 * exist before values are copied into them. defectDetailResponse puts every header field into
 * values by name, writes matching values as the items' defaults, groups the items and hands them
 * to parentAdapter. Edits in the form update values through the property callbacks, and the update
 * click builds the request from values plus the cached header. Image deletes reload all details on
 * success; most other callbacks just close the progress dialog.
 */
package com.app.wrench.smartproject.Tabs_Edit_Issue;

import static com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment.groupItems;
import static com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment.value;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.Person;
import com.app.wrench.smartproject.TokenAutoComplete.PersonAdapter;
import com.app.wrench.smartproject.TokenAutoComplete.TokenCompleteTextView;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment;
import com.app.wrench.smartproject.adapter.CreateDefectNcrParentAdapter;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueHeaderCustom;
import com.app.wrench.smartproject.databinding.CreateIssueDynamicTab1FragmentBinding;
import com.app.wrench.smartproject.databinding.ImageRowIssueBinding;
import com.app.wrench.smartproject.interfaces.DefectTabDynamicView;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueHeader;
import com.app.wrench.smartproject.model.DefectCreationModel;
import com.app.wrench.smartproject.model.UI_ITEMS;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.use_case.CommitmentFetcher;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.GetIssueRoleRestrictionPropertiesResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.ViewSwitchModel;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * First tab of editing an issue in the custom view mode: the configured UI items are filled from
 * the issue's header, the changed values are saved, and images are deleted through
 * EditIssueTab1DynamicFragmentImageDeleteListener.
 */
@AndroidEntryPoint
public class EditIssueTab1DynamicFragment extends Hilt_EditIssueTab1DynamicFragment implements DefectTabDynamicView,
        CreateIssueDynamicView, TokenCompleteTextView.TokenListener<Person>, View.OnClickListener {
    private static final String TAG = "EditIssueTab1Dynamic";
    @Inject
    CommitmentFetcher commitmentFetcher;
    /**
     * Inflated in onCreateView; all views, including the form list and the image strip, are
     * reached through it.
     */
    CreateIssueDynamicTab1FragmentBinding binding;
    IssueEdittab1Presenter presenter;
    /**
     * Both fields hold the same CommonService instance made in onViewCreated.
     */
    CommonService connectionChecker;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Shows the grouped UI items as the editable form; this fragment receives its edit events.
     */
    CreateDefectNcrParentAdapter parentAdapter;
    int issueId;
    /**
     * Read from "order_id" and parsed to an int for the UI item request.
     */
    String orderId;
    IssueHeaderCustom issueHeader;
    /**
     * Replaced by the server's list in getDefaultUIDetailsResponse. defectDetailResponse writes
     * defaults onto these same objects, and the save reads them for custom properties.
     */
    List<UI_ITEMS> uiItems = new ArrayList<>();
    // Values of the UI items by FIELD_NAME, first from the issue's header, then as typed.
    Map<String, String> values = new HashMap<>();
    /**
     * Shared with imageAdapter by reference, so it is only changed in place.
     */
    List<IssueImages> issueImages = new ArrayList<>();
    IssueImageAdapater imageAdapter;
    View emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CreateIssueDynamicTab1FragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        commonService = new CommonService();
        connectionChecker = commonService;
        progressDialog = new TransparentProgressDialog(getContext());
        preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // getArguments() must be non-null; a missing "issue_id" gives -1.
        issueId = getArguments().getInt("issue_id", -1);
        orderId = getArguments().getString("order_id", "");
        emptyView = binding.setImage;
        binding.issueImageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives this fragment as its lifecycle owner and as its runtime-type check.
        imageAdapter = new IssueImageAdapater(this, issueImages);
        binding.issueImageRecycler.setAdapter(imageAdapter);
        parentAdapter = new CreateDefectNcrParentAdapter();
        binding.rvCreationParent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCreationParent.setAdapter(parentAdapter);
        binding.fabUpdateIssue.setOnClickListener(this);
        // Editing only: the create and submit buttons are hidden.
        binding.fabCreateIssue.setVisibility(View.GONE);
        binding.fabSubmitIssue.setVisibility(View.GONE);
        presenter = new IssueEdittab1Presenter(this);
        // When offline, nothing is requested: no form is built, issueHeader stays null and the
        // update button does nothing.
        if (connectionChecker.checkConnection()) {
            progressDialog.show();
            // The UI items come first; the issue's values are filled into them once loaded.
            new CommonServicePresenter((CreateIssueDynamicView) this).getUiDetailsForDefectNCr(
                    EnumeratorValues.SystemUIID.DefectDetails.getSystemUIID(), 0, Integer.parseInt(orderId),
                    EnumeratorValues.Objects.Issues.getObjects());
        }
    }

    @Override
    public void getDefaultUIDetailsResponse(List<UI_ITEMS> items) {
        // The dialog stays up across this second request; defectDetailResponse or
        // defectDetailError closes it.
        uiItems = items;
        presenter.getIssueDetails(issueId, "Load");
    }

    @Override
    public void defectDetailResponse(DataResponse dataResponse) {
        try {
            // Closed before parsing, so an exception caught below cannot leave it showing.
            progressDialog.dismiss();
            // Each inner list is one header row of name/value pairs; only the first row is used.
            List<List<Common_Format>> header = dataResponse.getDataList().getISSUE_HEADER();
            if (header != null && !header.isEmpty()) {
                // The first parsed row becomes the cached header used by the save. If ISSUE_HEADER
                // is null or empty, the previous header and values are kept.
                issueHeader = (IssueHeaderCustom) commonService.parseNucluesData(header, new IssueHeaderCustom()).get(0);
                for (Common_Format field : header.get(0)) {
                    // Every field of the row is stored, including ones no UI item shows. A reload
                    // overwrites typed values for any name the server returns again.
                    values.put(field.getFieldName(), field.getValue());
                }
            }
            // For example, a header pair PENALTY=500 and an item whose FIELD_NAME is PENALTY give
            // that item the default 500. Items with no matching name keep their own default.
            for (UI_ITEMS item : uiItems) {
                if (values.containsKey(item.getFIELD_NAME())) {
                    item.setDEFAULT_VALUE(values.get(item.getFIELD_NAME()));
                }
            }
            // Groups the items with CreateIssueTab1DynamicFragment.groupItems and rebuilds the
            // form from the new defaults.
            setList(groupItems(uiItems));
            // Clearing first stops a reload from doubling the rows. A null IMAGES part leaves the
            // strip empty with the placeholder showing.
            issueImages.clear();
            if (dataResponse.getDataList().getIMAGES() != null) {
                issueImages.addAll((List<IssueImages>) commonService.parseNucluesData(dataResponse.getDataList().getIMAGES(), new IssueImages()));
            }
            imageAdapter.notifyDataSetChanged();
            emptyView.setVisibility(issueImages.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Failures are only logged; the form and images keep whatever was set before the
            // exception.
            Log.e(TAG, "defectDetailResponse: " + e.getMessage());
        }
    }

    @Override
    public void propertyTypeEvent(UI_ITEMS uiItem, String value) {
        // A typed value replaces the loaded one under the item's field name.
        values.put(uiItem.getFIELD_NAME(), value);
    }

    @Override
    public void issuePropertyCLeared(UI_ITEMS uiItem, Boolean isNew) {
        // Drops the name entirely, so the save no longer finds the loaded value for that field
        // either.
        values.remove(uiItem.getFIELD_NAME());
    }

    @Override
    public void issuePropertySelected(UI_ITEMS uiItem, EditText etField) {
        // Stores the text now in the given field, for picks made from a list.
        values.put(uiItem.getFIELD_NAME(), etField.getText().toString());
    }

    @Override
    public void onClick(View view) {
        // Needs the header from a successful load and a connection; otherwise the click is
        // ignored.
        if (view == binding.fabUpdateIssue && issueHeader != null && connectionChecker.checkConnection()) {
            IssueHeader header = new IssueHeader();
            // Each text is looked up in values with CreateIssueTab1DynamicFragment.value, and some
            // fields are passed more than one name.
            header.setISSUE_DESCRIPTION(value(values, "ISSUE_DESCRIPTION", "DESCRIPTION"));
            header.setISSUE_LOCATION(value(values, "ISSUE_LOCATION", "LOCATION"));
            header.setISSUE_REMARKS(value(values, "ISSUE_REMARKS", "REMARKS"));
            // Sent exactly as stored in values, which is the server's own string unless the form
            // changed it.
            header.setTARGET_DATE(value(values, "TARGET_DATE"));
            // These fields are taken from the cached header, not from values, so the form cannot
            // change them through this request.
            header.setISSUE_REF_NO(issueHeader.getISSUE_REF_NO());
            header.setCREATED_ON(issueHeader.getCREATED_ON());
            header.setSEVERITY(issueHeader.getSEVERITY());
            header.setISSUE_PRIORITY(issueHeader.getISSUE_PRIORITY());
            header.setORIGIN_ID(issueHeader.getORIGIN_ID());
            header.setORD_AREA_ID(issueHeader.getORD_AREA_ID());
            header.setDEFECT_CATEGORY_ID(issueHeader.getDEFECT_CATEGORY_ID());
            header.setSPECIALISATION_ID(issueHeader.getSPECIALISATION_ID());
            header.setVENDOR_ID(issueHeader.getVENDOR_ID());
            header.setBOQ_ITEM_ID(issueHeader.getBOQ_ITEM_ID());
            // Penalty and root cause are read from values by their header names.
            header.setPenality(value(values, "PENALTY"));
            header.setRoot_cause(value(values, "ROOT_CAUSE"));
            progressDialog.show();
            // Only the custom properties argument is built from the form; it combines uiItems with
            // values. The remaining lists are empty, the next argument is null, and the commitment
            // id comes from the cached header.
            presenter.updateIssueBasicDetails(issueId, header, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                    CreateIssueTab1DynamicFragment.customProperties(uiItems, values), new ArrayList<>(), null,
                    new ArrayList<>(), new ArrayList<>(), issueHeader.getCOMMITMENT_ID());
        }
    }

    @Override
    public void getIssueUpdateResponse(ProcessResponse processResponse, List<CheckListTriggerDetails> checkListTriggerDetails) {
        // There is no reload after a save, so the form keeps the typed state. The trigger details
        // are not used here.
        progressDialog.dismiss();
        // Only the first process detail's errors are checked.
        if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
        } else {
            commonService.showToast(getString(R.string.Str_updated_successfully), getContext());
        }
    }

    @Override
    public void getUpdateIssueImage(ProcessResponse processResponse, List<IssueImages> images, String action, int position) {
        progressDialog.dismiss();
        if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
        } else {
            // A successful image change reloads everything instead of removing one row, so the
            // strip is rebuilt from the server's list. The reload also re-copies the header into
            // values and the items.
            progressDialog.show();
            presenter.getIssueDetails(issueId, "Load");
        }
    }

    /** Hands the groups to the adapter; the Thermax tab passes its resolution team as well. */
    void setList(List<DefectCreationModel> groups) {
        // One empty PersonAdapter serves for all three adapter arguments, so those parts of the
        // form start with nothing to suggest.
        ArrayAdapter<Person> noUsers = new PersonAdapter(getContext(), R.layout.person_layout_defect, new Person[0]);
        // Passes this fragment for both listener roles, the issue object type, false and three
        // empty lists.
        parentAdapter.setList(this, groups, getContext(), EnumeratorValues.Objects.Issues.getObjects(), this,
                noUsers, noUsers, noUsers, false, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * The token listener methods have empty bodies, so token changes do not affect values.
     */
    @Override
    public void onTokenAdded(Person token) {
    }

    @Override
    public void onTokenRemoved(Person token) {
    }

    @Override
    public void onTokenIgnored(Person token) {
    }

    /**
     * Rows of the issue's images; each row's remove icon deletes it after a confirmation.
     */
    public class IssueImageAdapater extends RecyclerView.Adapter<IssueImageAdapater.ImageHolder> {
        /**
         * Also used as the Glide lifecycle owner and for the runtime-type check in
         * onBindViewHolder.
         */
        final EditIssueTab1DynamicFragment fragment;
        /**
         * The fragment's issueImages list itself; getItemCount follows it.
         */
        final List<IssueImages> images;

        IssueImageAdapater(EditIssueTab1DynamicFragment fragment, List<IssueImages> images) {
            this.fragment = fragment;
            this.images = images;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder(ImageRowIssueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            // The picture comes with the issue's details; a row without one shows the image icon.
            String picture = images.get(position).getBASE64_STRING();
            // TextUtils.isEmpty covers both null and empty strings, and either shows the icon.
            if (!TextUtils.isEmpty(picture)) {
                // Decodes a Base64 string without line breaks and hands the bytes to Glide.
                Glide.with(fragment).load(Base64.decode(picture, Base64.NO_WRAP)).into(holder.row.issueImgView);
            } else {
                Glide.with(fragment).load(R.drawable.ic_image).into(holder.row.issueImgView);
            }
            // The listener class depends on the runtime type of the fragment, so the subclass
            // named in the instanceof check gets its own delete listener. Each listener keeps the
            // index from bind time; the full reload after a delete rebinds every row.
            holder.row.removeImg.setOnClickListener(fragment instanceof EditIssueThermaxTab1Fragment
                    ? new EditIssueThermaxTab1FragmentImageDeleteListener(this, position)
                    : new EditIssueTab1DynamicFragmentImageDeleteListener(this, position));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        /**
         * Holds the row binding so the image view and the remove icon can be reached directly.
         */
        class ImageHolder extends RecyclerView.ViewHolder {
            final ImageRowIssueBinding row;

            ImageHolder(ImageRowIssueBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }

    @Override
    public void getIssueUpdateImageResponse(ProcessResponse update, String s, int position) {
        // Only closes the dialog; this tab handles image results in getUpdateIssueImage.
        progressDialog.dismiss();
    }

    @Override
    public void issueDetailResponseStatus(DataResponse dataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void issueDetailResponseCondition(DataResponse dataResponse) {
        progressDialog.dismiss();
    }

    /**
     * The error callbacks from here down close the dialog and show the message as a toast. Their
     * success counterparts only close the dialog, because this screen uses none of their data.
     */
    @Override
    public void getUpdateError(String errorString) {
        progressDialog.dismiss();
        commonService.showToast(errorString, getContext());
    }

    @Override
    public void getIssueUpdateError(String errorString) {
        // The typed edits stay in values, so the save can be retried.
        progressDialog.dismiss();
        commonService.showToast(errorString, getContext());
    }

    @Override
    public void getNcrUpdateImageResponse(ProcessResponse update, String s, int position) {
        progressDialog.dismiss();
    }

    @Override
    public void issueStatusUpdateResponse(ProcessResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void issueStatusUpdateResponseError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void ncrStatusUpdateResponse(ProcessResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void ncrStatusUpdateResponseError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void snagStatusUpdateResponse(ProcessResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void snagStatusUpdateResponseError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    /**
     * File callbacks follow the same pattern: close the dialog, and toast only on error.
     */
    @Override
    public void getDownloadFileResponse(DownloadFileResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadFileError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void issueRoleRestrictionPropertiesResponse(GetIssueRoleRestrictionPropertiesResponse issueRoleRestrictionPropertiesResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void issueRoleRestrictionPropertiesResponseError(String errorString) {
        progressDialog.dismiss();
        commonService.showToast(errorString, getContext());
    }

    @Override
    public void defectDetailError(String error) {
        // On a failed first load issueHeader stays null, so the update button stays inert and the
        // form is never built.
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void createGeneratedNumberError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void createDefectCategoryError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createDefectCategoryResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getFixedByUsersError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getFixedByUsersResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getUserResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getUIListResponse(List<ViewSwitchModel> viewSwitchList) {
        progressDialog.dismiss();
    }

    @Override
    public void getUIListResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getVendorResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getVendorResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getAreaCodeResponse(AreaListResponse areaListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void createNumberingTemplateError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void createLoadNumberingBlocksError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    /**
     * The int argument is not used here.
     */
    @Override
    public void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int ps) {
        progressDialog.dismiss();
    }

    @Override
    public void getAreaResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getBoqResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getBoqResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getSpecialisationResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSpecialisationResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getmanagefileError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getManageFileResponse(ManageFileResponse manageFileResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getNewDisciplineError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getNewDisciplineResponse(GetMasterDataResponse getMasterDataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getProjectSettingsError(String s) {
        progressDialog.dismiss();
        commonService.showToast(s, getContext());
    }

    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse,int count) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyLOVResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getDefaultUIDetailsResponseError(String message) {
        // If the UI items fail to load, the issue details are never requested, so the screen stays
        // empty.
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getIssueGroupDetailsResp(GetSnagGroupDetailsResponse getSnagGroupDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getIssueGroupDetailsError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getIsAdminUserResponse(String message) {
        progressDialog.dismiss();
    }

    /**
     * Creation callbacks only close the dialog, since this screen never creates an issue.
     */
    @Override
    public void getCreateIssueResponseView(ProcessResponse addDetailPointsResponse,List<CheckListTriggerDetails> triggerDetails) {
        progressDialog.dismiss();
    }

    @Override
    public void getCreateIssueResponseError(String s) {
        progressDialog.dismiss();
        commonService.showToast(s, getContext());
    }

    @Override
    public void getUserDetailResponseView(GetUserDetailsResponse userDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserDetailResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCreateSnagResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCreateSnagResponseView(ProcessResponse addDetailPointsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getIssueGroupListError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    /**
     * Group list results are not used by this tab; the dialog is simply closed.
     */
    @Override
    public void getIssueGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse) {
        progressDialog.dismiss();
    }
}
