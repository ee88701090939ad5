/*
 * Shows one NCR for editing in the first tab and saves its basic texts. On view creation it asks
 * the presenter for the NCR's details by ncr_id. ncrDetailResponse then fills the fields, keeps
 * the loaded header in ncrHeader and refills the image list shared with the adapter. The update
 * button builds a new header that copies the uneditable values from ncrHeader, takes description,
 * location, remarks, penalty, root cause and a picked target date from the fields, and reloads
 * after a successful save. Image delete results arrive in getNcrUpdateImageResponse, and every
 * other view callback only closes the progress dialog, with the error ones also toasting the
 * message.
 */
package com.app.wrench.smartproject.Tabs_Edit_Ncr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrTasksCustom;
import com.app.wrench.smartproject.databinding.ImageRowNcrBinding;
import com.app.wrench.smartproject.databinding.NcrEditFragment1Binding;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRHeader;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.view.NcrEditTab1View;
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

import java.util.ArrayList;
import java.util.List;

/**
 * First tab of editing an NCR: loads the NCR's header and images, lets the basic texts be
 * changed and saved, and deletes images through DeleteNcrImageClickListener.
 */
public class EditNcrFragment1 extends Fragment implements NcrEditTab1View, View.OnClickListener {
    /**
     * Tag for the log line written when a details response cannot be applied.
     */
    private static final String TAG = "EditNcrFragment1";
    NcrEditFragment1Binding binding;
    NcrEdittab1Presner ncrPresenter;
    /**
     * connectionChecker and commonService are set to the same instance in onViewCreated; one
     * answers connection checks, the other parses data, encodes dates and shows toasts and errors.
     */
    CommonService connectionChecker;
    CommonService commonService;
    /**
     * One dialog shared by all requests; each request shows it and every view callback dismisses
     * it.
     */
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Read from the ncr_id argument, -1 when that argument is absent, and sent unchanged in every
     * load and update.
     */
    int ncrId;
    // Sent with image deletes; this tab changes no tasks.
    List<NcrTasksCustom> attachments = new ArrayList<>();
    /**
     * Header from the last successful load, null until one arrives; the update copies unchanged
     * fields from it and is skipped while it is null.
     */
    NcrHeaderCustom ncrHeader;
    /**
     * The same instance the adapter holds, so it is only changed in place with clear, addAll and
     * remove, never replaced.
     */
    List<NcrImages> ncrImages = new ArrayList<>();
    NcrImageAdapater imageAdapter;
    /**
     * Placeholder visible only while the image list is empty.
     */
    View noImagesView;
    // The picked target date, already in the request format; null keeps the loaded one.
    String newTargetDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = NcrEditFragment1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        commonService = new CommonService();
        connectionChecker = commonService;
        progressDialog = new TransparentProgressDialog(getContext());
        preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The fragment must be created with arguments, since getArguments() is dereferenced
        // directly here.
        ncrId = getArguments().getInt("ncr_id", -1);
        noImagesView = binding.setImage;
        // Images scroll in a single horizontal row.
        binding.ncrImageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the shared list, so later changes to ncrImages only need a notify call.
        imageAdapter = new NcrImageAdapater(this, ncrImages);
        binding.ncrImageRecycler.setAdapter(imageAdapter);
        binding.targetDate.setOnClickListener(this);
        binding.fabUpdateNcr.setOnClickListener(this);
        // This tab saves only through fabUpdateNcr, so the create button is hidden.
        binding.fabCreateNcr.setVisibility(View.GONE);
        ncrPresenter = new NcrEdittab1Presner(this);
        // Without a connection nothing is requested and ncrHeader stays null, so the update button
        // does nothing.
        if (connectionChecker.checkConnection()) {
            // Shown before the request so that ncrDetailResponse or ncrDetailError can dismiss it.
            progressDialog.show();
            ncrPresenter.getNcrDetails(ncrId, "Load");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.targetDate) {
            // pickDate is handed the field itself, and the save path later reads the date from
            // that field's text; the empty string only makes newTargetDate non-null, which tells
            // the save to encode the field instead of keeping the loaded date.
            CreateSnagTab1Fragment.pickDate(getContext(), binding.targetDate);
            newTargetDate = "";
        } else if (view == binding.fabUpdateNcr && ncrHeader != null && connectionChecker.checkConnection()) {
            // Reached only once a header has loaded and while connected; otherwise the click is
            // dropped with no message.
            NCRHeader header = new NCRHeader();
            header.setNCR_DESCRIPTION(binding.desc.getText().toString());
            header.setNCR_LOCATION(binding.location.getText().toString());
            header.setNCR_REMARKS(binding.notes.getText().toString());
            header.setNCR_REF_NO(ncrHeader.getNCR_REF_NO());
            header.setCREATED_ON(ncrHeader.getCREATED_ON());
            // With newTargetDate null, meaning no pick since the last load, the loaded TARGET_DATE
            // string is sent as is; after a pick the field text is converted by
            // DateEncodeWithFormat using CreateSnagTab1Fragment.DATE_FORMAT.
            header.setTARGET_DATE(newTargetDate == null ? ncrHeader.getTARGET_DATE()
                    : commonService.DateEncodeWithFormat(binding.targetDate.getText().toString(), CreateSnagTab1Fragment.DATE_FORMAT));
            header.setSEVERITY(ncrHeader.getSEVERITY());
            header.setNCR_PRIORITY(ncrHeader.getNCR_PRIORITY());
            header.setORIGIN_ID(ncrHeader.getORIGIN_ID());
            header.setORD_AREA_ID(ncrHeader.getORD_AREA_ID());
            header.setDEFECT_CATEGORY_ID(ncrHeader.getDEFECT_CATEGORY_ID());
            header.setSPECIALISATION_ID(ncrHeader.getSPECIALISATION_ID());
            header.setNCR_TYPE_ID(ncrHeader.getNCR_TYPE_ID());
            header.setVENDOR_ID(ncrHeader.getVENDOR_ID());
            header.setBOQ_ITEM_ID(ncrHeader.getBOQ_ITEM_ID());
            // Penalty and root cause are the two extra editable fields, sent as plain text.
            header.setPenality(binding.penality.getText().toString());
            header.setRoot_cause(binding.rootCauseOfIncident.getText().toString());
            progressDialog.show();
            // Only the header changes: each list argument is a new empty list, one argument is
            // null, and the loaded defect category id is passed last.
            ncrPresenter.updateNcrBasicDetails(ncrId, header, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null, new ArrayList<>(), new ArrayList<>(), ncrHeader.getDEFECT_CATEGORY_ID());
        }
    }

    @Override
    public void ncrDetailResponse(DataResponse dataResponse) {
        try {
            // Dismissed first so the dialog closes even when the parsing below throws.
            progressDialog.dismiss();
            // parseNucluesData builds NcrHeaderCustom objects from the NCR_HEADER data; only the
            // first one is used.
            List headers = commonService.parseNucluesData(dataResponse.getDataList().getNCR_HEADER(), new NcrHeaderCustom());
            // A null or empty result leaves ncrHeader and the fields as they were, while the
            // images below are still refreshed.
            if (headers != null && headers.size() > 0) {
                ncrHeader = (NcrHeaderCustom) headers.get(0);
                binding.ncrNum.setText(ncrHeader.getNCR_REF_NO());
                binding.desc.setText(ncrHeader.getNCR_DESCRIPTION());
                binding.location.setText(ncrHeader.getNCR_LOCATION());
                binding.notes.setText(ncrHeader.getNCR_REMARKS());
                binding.targetDate.setText(ncrHeader.getTARGET_DATE());
                binding.createdBy.setText(ncrHeader.getCREATED_BY_USER());
                binding.createdDate.setText(ncrHeader.getCREATED_ON());
                binding.status.setText(ncrHeader.getNCR_STATUS_STR());
                binding.defectCategory.setText(ncrHeader.getCATEGORY_DESCRIPTION());
                binding.area.setText(ncrHeader.getAREA_CODE());
                binding.areaDescription.setText(ncrHeader.getAREA_DESCRIPTION());
                binding.vendor.setText(ncrHeader.getVENDOR_NAME());
                binding.specialisation.setText(ncrHeader.getSPECIALISATION_NAME());
                binding.penality.setText(ncrHeader.getPENALTY());
                binding.rootCauseOfIncident.setText(ncrHeader.getROOT_CAUSE());
                binding.rectificationRemarks.setText(ncrHeader.getRECTIFICATION_REMARKS());
                binding.actualFinishDate.setText(ncrHeader.getACTUAL_FINISH_DATE());
                // Reset after each load so a pick made before a save is not encoded again; the
                // field now holds the server's date.
                newTargetDate = null;
            }
            // Cleared even when IMAGES is null, so a response without images shows the
            // placeholder.
            ncrImages.clear();
            if (dataResponse.getDataList().getIMAGES() != null) {
                ncrImages.addAll((List<NcrImages>) commonService.parseNucluesData(dataResponse.getDataList().getIMAGES(), new NcrImages()));
            }
            // A full notify because the whole list was replaced.
            imageAdapter.notifyDataSetChanged();
            noImagesView.setVisibility(ncrImages.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Any failure, such as a null data list, is only logged; whatever was applied before
            // it stays on screen.
            Log.e(TAG, "ncrDetailResponse: " + e.getMessage());
        }
    }

    @Override
    public void getNcrUpdateResponse(ProcessResponse processResponse) {
        progressDialog.dismiss();
        // Only the first process detail's errors are checked; when there are any they are shown
        // and the form keeps what was typed.
        if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
        } else {
            commonService.showToast(getString(R.string.Str_updated_successfully), getContext());
            // On success the dialog is shown again and details reloaded, so fields, ncrHeader and
            // newTargetDate match the saved NCR.
            progressDialog.show();
            ncrPresenter.getNcrDetails(ncrId, "Load");
        }
    }

    @Override
    public void getNcrUpdateImageResponse(ProcessResponse processResponse, String isUpdate, int position) {
        progressDialog.dismiss();
        if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
        } else {
            // The server dropped the image, so the row goes too.
            ncrImages.remove(position);
            // A full notify rebinds every row, which matters because each row's listener holds the
            // position it was bound with: after removing index 1 of 3 images, the former index 2
            // row is rebound as position 1.
            imageAdapter.notifyDataSetChanged();
            noImagesView.setVisibility(ncrImages.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rows of the NCR's images; each row's remove icon deletes it after a confirmation.
     */
    public class NcrImageAdapater extends RecyclerView.Adapter<NcrImageAdapater.ImageHolder> {
        final EditNcrFragment1 fragment;
        /**
         * The fragment's ncrImages list itself, so getItemCount follows its changes.
         */
        final List<NcrImages> images;

        NcrImageAdapater(EditNcrFragment1 fragment, List<NcrImages> images) {
            this.fragment = fragment;
            this.images = images;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView adds each row itself.
            return new ImageHolder(ImageRowNcrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            // Only the remove listener is bound, and a new one is made on each bind with the
            // adapter and the row's position at that moment.
            holder.row.removeImg.setOnClickListener(new DeleteNcrImageClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        /**
         * Holds the row binding so that binding a row reaches removeImg directly.
         */
        class ImageHolder extends RecyclerView.ViewHolder {
            final ImageRowNcrBinding row;

            ImageHolder(ImageRowNcrBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }

    @Override
    public void ncrDetailError(String message) {
        // Load failure: the dialog closes and the message is shown, while ncrHeader keeps its
        // previous value.
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void ncrDetailResponseStatus(DataResponse response) {
        // This tab takes nothing from the status response and only closes the dialog.
        progressDialog.dismiss();
    }

    @Override
    public void ncrDetailResponseCondition(DataResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileResponse(ManageFileResponse response) {
        // File results carry nothing this tab uses, so only the dialog is closed.
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getDownloadFileResponse(DownloadFileResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse responseBody) {
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadFileError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getAreaCodeResponse(AreaListResponse response) {
        // Area codes are shown from the loaded header instead, so this list is ignored.
        progressDialog.dismiss();
    }

    @Override
    public void getAreaCodeError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getVendorResponse(DataResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getVendorResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSpecialisationResponse(DataResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getSpecialisationResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getBoqResponse(DataResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getBoqResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getDefectCategoryResponse(DataResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getDefectCategoryError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyResponseDataError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagUserResponse(UserListResponse response) {
        // User lists are not used here; the callback only closes the dialog.
        progressDialog.dismiss();
    }

    @Override
    public void getSnagUserError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagNotifyUserResponse(UserListResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagNotifyUserError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getUserDetailsResponse(GetUserDetailsResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserDetailsError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getmasterDataResponse(GetMasterDataResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getmasterDataError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getUpdateError(String message) {
        // Only a toast; the form is not reloaded, so the typed values stay for another try.
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getUpdateNcrImage(ProcessResponse body, List<NcrImages> selectedImages, String processedName) {
        // Image update results change nothing here; removals are applied in
        // getNcrUpdateImageResponse.
        progressDialog.dismiss();
    }

    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse response, int requestType) {
        // The settings and requestType are both ignored.
        progressDialog.dismiss();
    }

    @Override
    public void getProjectSettingsError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagFixedByUsersResponse(UserListResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagFixedByUsersError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getNcrUpdateError(String message) {
        // Update failure closes the dialog and toasts; edits stay in the fields because no reload
        // follows.
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCustomPropertyLOVResponse(CustomPropertyLOVResponse response) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyLOVResponseError(String message) {
        progressDialog.dismiss();
        // Like the other error callbacks, closes the dialog and shows the message.
        commonService.showToast(message, getContext());
    }
}
