/*
 * Shows one snag's saved header and images for editing and saves the edited texts back.
 * onViewCreated wires the views and, when a connection is available, asks SnagEdittab1Presenter
 * for the snag's details. snagDetailsResponse then fills the views, keeps the parsed header in
 * snagHeader and refills the image list it shares with SnagImageAdapater. A save click is accepted
 * only after that header has arrived, because the request copies its ids and fixed fields from it,
 * and a successful save loads the details again. getSnagUpdateImageResponse drops one image row
 * once the server reports no error, while every other presenter callback only closes the progress
 * dialog and the error ones also show their message.
 */
package com.app.wrench.smartproject.Tabs_Edit_Snag;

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
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagHeaderDetails;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.databinding.ImageRowBinding;
import com.app.wrench.smartproject.databinding.SnagEditFragment1Binding;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagHeader;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.view.SnagEditTab1View;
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
 * First tab of editing a snag: loads the snag's header and images, lets the basic texts be
 * changed and saved, and deletes images through DeleteSnagImageClickListener.
 */
public class EditSnagFragment1 extends Fragment implements SnagEditTab1View, View.OnClickListener {
    private static final String TAG = "EditSnagFragment1";
    /**
     * Set in onCreateView; every other method reaches the views through it.
     */
    SnagEditFragment1Binding binding;
    SnagEdittab1Presenter snagPresenter;
    /**
     * connectionChecker and commonService are the same CommonService instance, assigned in
     * onViewCreated; one is used for the connection check and the other for parsing, dates and
     * messages.
     */
    CommonService connectionChecker;
    CommonService commonService;
    /**
     * A single dialog for every request: each request path shows it and each callback below
     * dismisses it.
     */
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Taken from the "snag_id" argument, or -1 when that argument is absent, and passed unchanged
     * to both the load and the save requests.
     */
    int snagId;
    /**
     * First parsed header of the last details reply. It stays null until a reply with a header
     * arrives, and while it is null the update button does nothing.
     */
    SnagHeaderDetails snagHeader;
    /**
     * The adapter holds this same list object, so the fragment changes it in place (clear, addAll,
     * remove) and then notifies the adapter instead of handing over a new list.
     */
    List<SnagImages> snagImages = new ArrayList<>();
    SnagImageAdapater imageAdapter;
    /**
     * Placeholder view, shown only while snagImages is empty.
     */
    View noImagesView;
    // The picked target date, already in the request format; null keeps the loaded one.
    String newTargetDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SnagEditFragment1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        commonService = new CommonService();
        connectionChecker = commonService;
        progressDialog = new TransparentProgressDialog(getContext());
        preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // getArguments() has to be non-null at this point; only a missing "snag_id" key falls back
        // to -1.
        snagId = getArguments().getInt("snag_id", -1);
        noImagesView = binding.setImage;
        binding.snagImageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the list that snagDetailsResponse later refills, so later changes need
        // only a notification.
        imageAdapter = new SnagImageAdapater(this, snagImages);
        binding.snagImageRecycler.setAdapter(imageAdapter);
        binding.targetDate.setOnClickListener(this);
        binding.fabUpdateSnag.setOnClickListener(this);
        // This layout also carries a create button, which is hidden because the tab only updates
        // an existing snag.
        binding.fabCreateSnag.setVisibility(View.GONE);
        snagPresenter = new SnagEdittab1Presenter(this);
        // Without a connection nothing is requested, so the fields stay empty and saving stays
        // blocked because snagHeader remains null.
        if (connectionChecker.checkConnection()) {
            progressDialog.show();
            // The same "Load" request runs again after every successful save.
            snagPresenter.getSnagdetails(snagId, "Load");
        }
    }

    @Override
    public void onClick(View view) {
        // Identity comparison, because this fragment is the click listener of both the target date
        // field and the update button.
        if (view == binding.targetDate) {
            CreateSnagTab1Fragment.pickDate(getContext(), binding.targetDate);
            // Any non-null value marks the date as picked; the string itself is never read. It is
            // set as soon as the picker is opened, the save reads the date from the field's text,
            // and the next load sets it back to null.
            newTargetDate = "";
        } else if (view == binding.fabUpdateSnag && snagHeader != null && connectionChecker.checkConnection()) {
            // A fresh header is built on each save: the editable texts come from the fields and
            // everything else from snagHeader, so fields this tab does not show go back unchanged.
            SnagHeader header = new SnagHeader();
            header.setSNAG_DESCRIPTION(binding.desc.getText().toString());
            header.setSNAG_LOCATION(binding.location.getText().toString());
            header.setSNAG_REMARKS(binding.notes.getText().toString());
            header.setSNAG_REF_NO(snagHeader.getSNAG_REF_NO());
            header.setCREATED_ON(snagHeader.getCREATED_ON());
            // Right after a load newTargetDate is null, so the loaded TARGET_DATE is sent exactly
            // as received. Once the picker has been opened, the field's text is encoded with
            // DATE_FORMAT instead.
            header.setTARGET_DATE(newTargetDate == null ? snagHeader.getTARGET_DATE()
                    : commonService.DateEncodeWithFormat(binding.targetDate.getText().toString(), CreateSnagTab1Fragment.DATE_FORMAT));
            header.setSEVERITY(snagHeader.getSEVERITY());
            header.setSNAG_PRIORITY(snagHeader.getSNAG_PRIORITY());
            header.setORIGIN_ID(snagHeader.getORIGIN_ID());
            header.setORD_AREA_ID(snagHeader.getORD_AREA_ID());
            header.setDEFECT_CATEGORY_ID(snagHeader.getDEFECT_CATEGORY_ID());
            header.setSPECIALISATION_ID(snagHeader.getSPECIALISATION_ID());
            header.setVENDOR_ID(snagHeader.getVENDOR_ID());
            header.setBOQ_ITEM_ID(snagHeader.getBOQ_ITEM_ID());
            header.setPenality(binding.penality.getText().toString());
            header.setRoot_cause(binding.rootCauseOfIncident.getText().toString());
            progressDialog.show();
            // Only the header carries changes here; all five lists are empty and the last argument
            // is null.
            snagPresenter.updateSnagBasicDetails(snagId, header, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null);
        }
    }

    @Override
    public void snagDetailsResponse(DataResponse dataResponse) {
        try {
            // Dismissed before any parsing, so the dialog closes even when the code below throws.
            progressDialog.dismiss();
            // The header rows are parsed into SnagHeaderDetails and only the first is shown; with
            // no rows, the views and snagHeader keep what they held before.
            List headers = commonService.parseNucluesData(dataResponse.getDataList().getSNAG_HEADER(), new SnagHeaderDetails());
            if (headers != null && headers.size() > 0) {
                snagHeader = (SnagHeaderDetails) headers.get(0);
                binding.snagNum.setText(snagHeader.getSNAG_REF_NO());
                binding.desc.setText(snagHeader.getSNAG_DESCRIPTION());
                binding.location.setText(snagHeader.getSNAG_LOCATION());
                binding.notes.setText(snagHeader.getSNAG_REMARKS());
                binding.targetDate.setText(snagHeader.getTARGET_DATE());
                binding.createdBy.setText(snagHeader.getCREATED_BY_USER());
                binding.createdDate.setText(snagHeader.getCREATED_ON());
                binding.status.setText(snagHeader.getSNAG_STATUS_STR());
                binding.defectCategory.setText(snagHeader.getCATEGORY_DESCRIPTION());
                binding.area.setText(snagHeader.getAREA_CODE());
                binding.areaDescription.setText(snagHeader.getAREA_DESCRIPTION());
                binding.vendor.setText(snagHeader.getVENDOR_NAME());
                binding.specialisation.setText(snagHeader.getSPECIALISATION_NAME());
                binding.penality.setText(snagHeader.getPENALTY());
                binding.rootCauseOfIncident.setText(snagHeader.getROOT_CAUSE());
                binding.rectificationRemarks.setText(snagHeader.getRECTIFICATION_REMARKS());
                binding.actualFinishDate.setText(snagHeader.getACTUAL_FINISH_DATE());
                // A fresh load discards an earlier pick, so the next save sends this loaded date
                // unless the picker is opened again.
                newTargetDate = null;
            }
            // The list is cleared even when the reply has no images, so the strip shows only this
            // reply's images and the placeholder appears when there are none.
            snagImages.clear();
            if (dataResponse.getDataList().getIMAGES() != null) {
                snagImages.addAll((List<SnagImages>) commonService.parseNucluesData(dataResponse.getDataList().getIMAGES(), new SnagImages()));
            }
            imageAdapter.notifyDataSetChanged();
            noImagesView.setVisibility(snagImages.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Any failure here is only logged, and the views stay as far as they were filled.
            Log.e(TAG, "snagDetailsResponse: " + e.getMessage());
        }
    }

    @Override
    public void getSnagUpdateResponse(ProcessResponse processResponse) {
        progressDialog.dismiss();
        // Only the first process detail is checked; a non-empty error list means the update was
        // refused, and those errors are shown.
        if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
        } else {
            commonService.showToast(getString(R.string.Str_updated_successfully), getContext());
            // Reloading refreshes every field from the server and resets newTargetDate to null.
            progressDialog.show();
            snagPresenter.getSnagdetails(snagId, "Load");
        }
    }

    @Override
    public void getSnagUpdateImageResponse(ProcessResponse processResponse, String isUpdate, int position) {
        progressDialog.dismiss();
        // On an error the row stays in the list.
        if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
        } else {
            // The server dropped the image, so the row goes too.
            snagImages.remove(position);
            // A full refresh rebinds every row, so each remove listener gets its row's new
            // position. For example, after position 1 of 3 is removed, the former third row is
            // bound again with position 1.
            imageAdapter.notifyDataSetChanged();
            noImagesView.setVisibility(snagImages.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rows of the snag's images; each row's remove icon deletes it after a confirmation.
     */
    public class SnagImageAdapater extends RecyclerView.Adapter<SnagImageAdapater.ImageHolder> {
        final EditSnagFragment1 fragment;
        /**
         * The fragment's own list rather than a copy, so getItemCount follows its size directly.
         */
        final List<SnagImages> images;

        SnagImageAdapater(EditSnagFragment1 fragment, List<SnagImages> images) {
            this.fragment = fragment;
            this.images = images;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder(ImageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            // Only a click listener is bound. It keeps the position from bind time, and that
            // position stays valid because the fragment calls notifyDataSetChanged after every
            // change to the list.
            holder.row.removeImg.setOnClickListener(new DeleteSnagImageClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        class ImageHolder extends RecyclerView.ViewHolder {
            final ImageRowBinding row;

            ImageHolder(ImageRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }

    /**
     * This callback and all that follow only close the progress dialog, and the error ones also
     * show the message as a toast.
     */
    @Override
    public void snagDetailsResponseUpdateStatus(DataResponse updateResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void snagDetailError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void snagDetailResponseCondition(DataResponse data) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagUserResponse(UserListResponse usersList) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagUserError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagFixedByUsersResponse(UserListResponse usersList) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagFixedByUsersError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagNotifyUserResponse(UserListResponse usersList) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagNotifyUserError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagUpdateError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getManageFileResponse(ManageFileResponse manageFileResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getManageFileError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getAreaCodeResponse(AreaListResponse areaCodeResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getAreaCodeError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyResponseDataError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCustomPropertyLovResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyLOVResponseError(String message) {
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
    public void getDefectCtegoryResponse(DataResponse data) {
        progressDialog.dismiss();
    }

    @Override
    public void getDefectCategoryError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getDisciplineResposne(DataResponse disciplineData) {
        progressDialog.dismiss();
    }

    @Override
    public void getDisciplineError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSpecialisationResponse(DataResponse data) {
        progressDialog.dismiss();
    }

    @Override
    public void getSpecialisationResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getVendorResponse(DataResponse vendorResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getVendorResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getMasterDataResponse(GetMasterDataResponse masterDataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getMasterDataError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getUpdateSnagImage(ProcessResponse processResponse, List<SnagImages> images, String methoType) {
        progressDialog.dismiss();
    }

    @Override
    public void getUpdateError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getDownloadFileResponse(DownloadFileResponse downloadFileResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadFileError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int position) {
        progressDialog.dismiss();
    }

    @Override
    public void getProjectSettingsError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getUserDetailResponseView(GetUserDetailsResponse data) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserDetailResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }
}
