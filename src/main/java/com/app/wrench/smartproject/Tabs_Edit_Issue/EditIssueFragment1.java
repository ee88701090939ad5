/*
 * Shows one issue's header fields and image strip and saves edits to its basic texts.
 * onViewCreated wires the image list and the click handlers, then asks the presenter for the
 * issue's details. issueDetailResponse fills the views and caches the parsed header in
 * issueHeader. The update click reads every field this screen does not edit from that cached
 * header. A successful update reloads the details, so the form ends up showing what the server
 * stored. A successful image delete removes the row at the reported position from issueImages, the
 * list the adapter shares. The remaining view callbacks only dismiss the progress dialog, and the
 * error ones also show their message as a toast.
 */
package com.app.wrench.smartproject.Tabs_Edit_Issue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.Tabs_Create_Snag.CreateSnagTab1Fragment;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.databinding.ImageRowIssueBinding;
import com.app.wrench.smartproject.databinding.IssueEditFragment1Binding;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueHeader;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * First tab of editing an issue: loads the issue's header and images, lets the basic texts be
 * changed and saved, and deletes images through EditIssueFragment1ImageDeleteListener.
 */
public class EditIssueFragment1 extends Fragment implements IssueEditTab1View, View.OnClickListener {
    private static final String TAG = "EditIssueFragment1";
    /**
     * Set in onCreateView; every view below is reached through it, so nothing may touch it before
     * the view exists.
     */
    IssueEditFragment1Binding binding;
    IssueEdittab1Presenter presenter;
    /**
     * Both fields point to the one CommonService made in onViewCreated. This name is used only for
     * the connection checks.
     */
    CommonService connectionChecker;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Read from the "issue_id" argument; -1 when the key is absent. It is sent unchanged with
     * every load and update.
     */
    int issueId;
    /**
     * Null until the first header arrives. While it is null the update button does nothing,
     * because the save copies most fields from it.
     */
    IssueHeaderCustom issueHeader;
    /**
     * The adapter holds this same list object. Reloads must therefore change it in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    List<IssueImages> issueImages = new ArrayList<>();
    IssueImageAdapater imageAdapter;
    /**
     * The placeholder view that is shown instead of the strip whenever issueImages is empty.
     */
    View emptyView;
    // The picked target date, already in the request format; null keeps the loaded one.
    String newTargetDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned root to the container
        // itself.
        binding = IssueEditFragment1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is attached before the detail request goes out, so the response always has
        // an adapter to notify.
        commonService = new CommonService();
        connectionChecker = commonService;
        progressDialog = new TransparentProgressDialog(getContext());
        preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        issueId = getArguments().getInt("issue_id", -1);
        emptyView = binding.setImage;
        // The images scroll sideways in one row.
        binding.issueImageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new IssueImageAdapater(this, issueImages);
        binding.issueImageRecycler.setAdapter(imageAdapter);
        binding.targetDate.setOnClickListener(this);
        binding.fabUpdateIssue.setOnClickListener(this);
        // This screen only edits, so the create button is hidden.
        binding.fabCreateIssue.setVisibility(View.GONE);
        presenter = new IssueEdittab1Presenter(this);
        // When offline, nothing is requested and no dialog is shown. The form stays empty and
        // issueHeader stays null, so the update click has no effect.
        if (connectionChecker.checkConnection()) {
            progressDialog.show();
            presenter.getIssueDetails(issueId, "Load");
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the date picker, which writes the chosen date into the targetDate text view.
        if (view == binding.targetDate) {
            CreateSnagTab1Fragment.pickDate(getContext(), binding.targetDate);
            // Only the non-null state matters here. It tells the save to encode the displayed date
            // instead of resending the loaded TARGET_DATE; issueDetailResponse resets it to null.
            newTargetDate = "";
        } else if (view == binding.fabUpdateIssue && issueHeader != null && connectionChecker.checkConnection()) {
            // A fresh request header: the description, location, remarks, penalty and root cause
            // come from the edit fields, and the rest are copied from the loaded header so they go
            // back unchanged.
            IssueHeader header = new IssueHeader();
            header.setISSUE_DESCRIPTION(binding.desc.getText().toString());
            header.setISSUE_LOCATION(binding.location.getText().toString());
            header.setISSUE_REMARKS(binding.notes.getText().toString());
            header.setISSUE_REF_NO(issueHeader.getISSUE_REF_NO());
            header.setCREATED_ON(issueHeader.getCREATED_ON());
            // If no date has been picked since the last load, the loaded TARGET_DATE is sent as
            // is. After a pick, the displayed text is encoded with DateEncodeWithFormat using
            // CreateSnagTab1Fragment.DATE_FORMAT.
            header.setTARGET_DATE(newTargetDate == null ? issueHeader.getTARGET_DATE()
                    : commonService.DateEncodeWithFormat(binding.targetDate.getText().toString(), CreateSnagTab1Fragment.DATE_FORMAT));
            header.setSEVERITY(issueHeader.getSEVERITY());
            header.setISSUE_PRIORITY(issueHeader.getISSUE_PRIORITY());
            header.setORIGIN_ID(issueHeader.getORIGIN_ID());
            header.setORD_AREA_ID(issueHeader.getORD_AREA_ID());
            header.setDEFECT_CATEGORY_ID(issueHeader.getDEFECT_CATEGORY_ID());
            header.setSPECIALISATION_ID(issueHeader.getSPECIALISATION_ID());
            header.setVENDOR_ID(issueHeader.getVENDOR_ID());
            header.setBOQ_ITEM_ID(issueHeader.getBOQ_ITEM_ID());
            header.setPenality(binding.penality.getText().toString());
            header.setRoot_cause(binding.rootCauseOfIncident.getText().toString());
            progressDialog.show();
            // Apart from the id, the header and the commitment id taken from the loaded header,
            // every argument is an empty list or null.
            presenter.updateIssueBasicDetails(issueId, header, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null, new ArrayList<>(), new ArrayList<>(), issueHeader.getCOMMITMENT_ID());
        }
    }

    @Override
    public void issueDetailResponse(DataResponse dataResponse) {
        try {
            // The dialog is dismissed first, so it cannot stay up if parsing below throws into the
            // catch.
            progressDialog.dismiss();
            // Turns the raw ISSUE_HEADER rows into IssueHeaderCustom objects; only the first is
            // used. If the result is null or empty, the fields and issueHeader keep what they held
            // before.
            List headers = commonService.parseNucluesData(dataResponse.getDataList().getISSUE_HEADER(), new IssueHeaderCustom());
            if (headers != null && headers.size() > 0) {
                issueHeader = (IssueHeaderCustom) headers.get(0);
                binding.issueNum.setText(issueHeader.getISSUE_REF_NO());
                binding.desc.setText(issueHeader.getISSUE_DESCRIPTION());
                binding.location.setText(issueHeader.getISSUE_LOCATION());
                binding.notes.setText(issueHeader.getISSUE_REMARKS());
                binding.targetDate.setText(issueHeader.getTARGET_DATE());
                binding.createdBy.setText(issueHeader.getCREATED_BY_USER());
                binding.createdDate.setText(issueHeader.getCREATED_ON());
                binding.status.setText(issueHeader.getISSUE_STATUS_STR());
                binding.defectCategory.setText(issueHeader.getCATEGORY_DESCRIPTION());
                binding.area.setText(issueHeader.getAREA_CODE());
                binding.areaDescription.setText(issueHeader.getAREA_DESCRIPTION());
                binding.vendor.setText(issueHeader.getVENDOR_NAME());
                binding.specialisation.setText(issueHeader.getSPECIALISATION_NAME());
                binding.penality.setText(issueHeader.getPENALTY());
                binding.rootCauseOfIncident.setText(issueHeader.getROOT_CAUSE());
                binding.rectificationRemarks.setText(issueHeader.getRECTIFICATION_REMARKS());
                binding.actualFinishDate.setText(issueHeader.getACTUAL_FINISH_DATE());
                // Clears any pending pick, so a date chosen before a reload is not encoded again
                // over the freshly loaded one.
                newTargetDate = null;
            }
            // Clearing before filling keeps a reload from duplicating the rows. A null IMAGES part
            // leaves the list empty and the placeholder visible.
            issueImages.clear();
            if (dataResponse.getDataList().getIMAGES() != null) {
                issueImages.addAll((List<IssueImages>) commonService.parseNucluesData(dataResponse.getDataList().getIMAGES(), new IssueImages()));
            }
            imageAdapter.notifyDataSetChanged();
            emptyView.setVisibility(issueImages.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Any failure is only logged; the form keeps whatever was set before the exception.
            Log.e(TAG, "issueDetailResponse: " + e.getMessage());
        }
    }

    @Override
    public void getIssueUpdateResponse(ProcessResponse processResponse) {
        progressDialog.dismiss();
        // Only the first process detail is checked. A non-empty error list shows those errors and
        // skips the reload, so the user's edits stay in the fields.
        if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
        } else {
            commonService.showToast(getString(R.string.Str_updated_successfully), getContext());
            // The dialog is shown again for the reload; issueDetailResponse or issueDetailError
            // dismisses it.
            progressDialog.show();
            presenter.getIssueDetails(issueId, "Load");
        }
    }

    @Override
    public void getIssueUpdateImageResponse(ProcessResponse processResponse, String isUpdate, int position) {
        // position is the row index handed back with the delete result.
        progressDialog.dismiss();
        if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
        } else {
            // The server dropped the image, so the row goes too.
            issueImages.remove(position);
            // A full rebind rather than notifyItemRemoved is needed here. Each row's delete
            // listener captures its position when bound, so after a removal every following row
            // needs a new listener with its shifted index.
            imageAdapter.notifyDataSetChanged();
            emptyView.setVisibility(issueImages.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rows of the issue's images; each row's remove icon deletes it after a confirmation.
     */
    public class IssueImageAdapater extends RecyclerView.Adapter<IssueImageAdapater.ImageHolder> {
        /**
         * The fragment is used as the Glide lifecycle owner, so loads stop with the fragment.
         */
        final EditIssueFragment1 fragment;
        /**
         * The fragment's own issueImages list, not a copy; getItemCount follows its size.
         */
        final List<IssueImages> images;

        IssueImageAdapater(EditIssueFragment1 fragment, List<IssueImages> images) {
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
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // icon.
            if (!TextUtils.isEmpty(picture)) {
                // NO_WRAP matches a Base64 string stored without line breaks; Glide loads the
                // decoded bytes.
                Glide.with(fragment).load(Base64.decode(picture, Base64.NO_WRAP)).into(holder.row.issueImgView);
            } else {
                Glide.with(fragment).load(R.drawable.ic_image).into(holder.row.issueImgView);
            }
            // The listener is given this adapter and the index as it was at bind time. That is why
            // every list change is followed by notifyDataSetChanged.
            holder.row.removeImg.setOnClickListener(new EditIssueFragment1ImageDeleteListener(this, position));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach the image view and the remove icon
         * directly.
         */
        class ImageHolder extends RecyclerView.ViewHolder {
            final ImageRowIssueBinding row;

            ImageHolder(ImageRowIssueBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }

    /**
     * This and the following IssueEditTab1View callbacks carry data this screen does not use. The
     * success ones only close the progress dialog, and the error ones also show the message as a
     * toast.
     */
    @Override
    public void getmasterDataResponse(GetMasterDataResponse masterDataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getmasterDataError(String msg) {
        progressDialog.dismiss();
        commonService.showToast(msg, getContext());
    }

    @Override
    public void getBoqResponse(DataResponse boqResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getBoqResponseError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void getSpecialisationResponse(DataResponse specialisation) {
        progressDialog.dismiss();
    }

    @Override
    public void getSpecialisationResponseError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void getVendorResponse(DataResponse vendorResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getVendorResponseError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void getDefectCategoryResponse(DataResponse defectCategoryResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getDefectCategoryError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void getAreaCodeResponse(AreaListResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getAreaCodeError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    /**
     * File callbacks follow the same pattern: close the dialog, and toast only on error.
     */
    @Override
    public void getDownloadFileResponse(DownloadFileResponse downloadFileResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileError(String s) {
        progressDialog.dismiss();
        commonService.showToast(s, getContext());
    }

    @Override
    public void getDownloadFileError(String s) {
        progressDialog.dismiss();
        commonService.showToast(s, getContext());
    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileResponse(ManageFileResponse response) {
        progressDialog.dismiss();
    }

    /**
     * The edits stay in the fields after a failed save, so the user can try again.
     */
    @Override
    public void getIssueUpdateError(String msg) {
        progressDialog.dismiss();
        commonService.showToast(msg, getContext());
    }

    @Override
    public void getUserDetailsResponse(GetUserDetailsResponse getUserDetailResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserDetailsError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    /**
     * On a first load failure issueHeader stays null, which keeps the update button inert until a
     * later load succeeds.
     */
    @Override
    public void issueDetailError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void getSnagUserError(String msg) {
        progressDialog.dismiss();
        commonService.showToast(msg, getContext());
    }

    @Override
    public void getSnagUserResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagNotifyUserError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void getSnagNotifyUserResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagFixedByUsersError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void getSnagFixedByUsersResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyresponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyResponseDataError(String customPropertyerror) {
        progressDialog.dismiss();
        commonService.showToast(customPropertyerror, getContext());
    }

    @Override
    public void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyLOVResponseError(String customPropertyLOVResponseerror) {
        progressDialog.dismiss();
        commonService.showToast(customPropertyLOVResponseerror, getContext());
    }

    /**
     * The count argument is not used here.
     */
    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse,int successcount) {
        progressDialog.dismiss();
    }

    @Override
    public void getProjectSettingsError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    @Override
    public void issueDetailResponseCondition(DataResponse issueDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void issueDetailResponseStatus(DataResponse issueDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getUpdateError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, getContext());
    }

    /**
     * Only closes the dialog. In this tab a delete removes its row only through
     * getIssueUpdateImageResponse.
     */
    @Override
    public void getUpdateIssueImage(ProcessResponse processResponse, List<IssueImages> postImages, String updated) {
        progressDialog.dismiss();
    }
}
