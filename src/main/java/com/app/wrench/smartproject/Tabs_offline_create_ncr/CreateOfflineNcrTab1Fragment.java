/*
 * Builds a form for one offline defect or NCR header and saves it to the local Room database.
 * onViewCreated reads the screen's arguments and preferences, then either fills the fields from
 * the stored row ("viewAndEdit") or prefills the creator and creation time for a new row. Attached
 * files arrive separately as a FileDiskEvent while the fragment is started. save checks the
 * description, inserts or updates the row, then opens the offline list and closes the host
 * activity.
 */
package com.app.wrench.smartproject.Tabs_offline_create_ncr;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.OfflineSnagIssueNcListActivity;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.databinding.CreateSnagOfflineBinding;
import com.app.wrench.smartproject.event.FileDiskEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * First tab of creating, or viewing and editing, a snag, issue or NCR while offline. The record is
 * kept in DefectAndNcrDatabase with MODULE_OBJECT_ID 0 until the offline list creates it on the
 * server.
 */
public class CreateOfflineNcrTab1Fragment extends Fragment implements View.OnClickListener {
    CreateSnagOfflineBinding binding;
    CommonService commonService;
    SharedPreferences preferences;
    String orderId, projectNumber, projectDescription, forWhichPurpose, headingCaption;
    int objectType, viewNcrId;
    // The offline list encodes the stored dates with this same pattern when it syncs them.
    String dateFormat;
    /**
     * Null means save inserts a new row; non-null means save updates this row.
     */
    DefectNcrHdrTable defectNcrHdr;
    List<SnagStatusFiles> diskFiles = new ArrayList<>();
    /**
     * Set only by a FileDiskEvent, so that an edit without a new selection keeps the files already
     * stored on the row.
     */
    boolean filesSelected = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CreateSnagOfflineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        commonService = new CommonService();
        preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        dateFormat = preferences.getBoolean("isFormatTwentyFour", false) ? "dd/MMM/yyyy HH:mm" : "dd/MMM/yyyy hh:mm aaa";
        // Arguments must be present, or getArguments() returns null and this throws; order_id has
        // no default and is parsed as an int in save.
        orderId = getArguments().getString("order_id");
        projectNumber = getArguments().getString("project_number", "");
        projectDescription = getArguments().getString("project_description", "");
        objectType = getArguments().getInt("objectType", -1);
        forWhichPurpose = getArguments().getString("forWhichPurpose", "");
        headingCaption = getArguments().getString("headingCaption", "");
        viewNcrId = getArguments().getInt("viewNcrId", -1);
        binding.targetDate.setOnClickListener(this);
        binding.fabCreateSnag.setOnClickListener(this);
        binding.fabUpdateSnag.setOnClickListener(this);
        // If no row matches orderId and viewNcrId, defectNcrHdr stays null and save inserts a new
        // row, although only the update button is visible.
        if (forWhichPurpose.equalsIgnoreCase("viewAndEdit")) {
            List<DefectNcrHdrTable> rows = DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao()
                    .getDefectNcrHdrTableList_withNcrId(orderId, viewNcrId);
            if (!rows.isEmpty()) {
                defectNcrHdr = rows.get(0);
                binding.snagNum.setText(defectNcrHdr.getDEFECT_NCR_REF_NO());
                binding.desc.setText(defectNcrHdr.getDESCRIPTION());
                binding.location.setText(defectNcrHdr.getLOCATION());
                binding.notes.setText(defectNcrHdr.getREMARKS());
                binding.targetDate.setText(defectNcrHdr.getTARGET_DATE());
                binding.createdBy.setText(defectNcrHdr.getCREATED_BY_USER_NAME());
                binding.createdDate.setText(defectNcrHdr.getCREATED_ON());
                binding.penality.setText(defectNcrHdr.getPENALITY());
                binding.rootCauseOfIncident.setText(defectNcrHdr.getROOT_CAUSE());
            }
            binding.fabCreateSnag.setVisibility(View.GONE);
        } else {
            binding.createdBy.setText(preferences.getString("Username", ""));
            // Locale.ENGLISH keeps the month abbreviation in English whatever the device language,
            // so the text matches the pattern the list uses to parse it.
            binding.createdDate.setText(new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(new Date()));
            binding.fabUpdateSnag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a FileDiskEvent posted while the fragment
        // is stopped does not reach onFilesSelected.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onFilesSelected(FileDiskEvent event) {
        diskFiles = event.getFileSelectList();
        filesSelected = true;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding, so only these three listeners set in
        // onViewCreated lead anywhere.
        if (view == binding.targetDate) {
            final Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(getContext(), (picker, year, month, day) -> {
                // The calendar still holds the current time, so only the day changes: picking a
                // day keeps the hour and minute of the moment the picker was opened.
                calendar.set(year, month, day);
                binding.targetDate.setText(new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(calendar.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view == binding.fabCreateSnag || view == binding.fabUpdateSnag) {
            save();
        }
    }

    private void save() {
        String description = binding.desc.getText().toString().trim();
        // An empty or whitespace-only description marks the field with an error and nothing is
        // saved.
        if (description.isEmpty()) {
            binding.desc.setError(getString(R.string.Str_Mandatory_Fields_Are_Not_Provided));
            return;
        }
        boolean isNew = defectNcrHdr == null;
        if (isNew) {
            defectNcrHdr = new DefectNcrHdrTable();
            // A local id; MODULE_OBJECT_ID 0 marks the row as not yet created on the server.
            defectNcrHdr.setDEFECT_NCR_ID((int) (System.currentTimeMillis() / 1000));
            defectNcrHdr.setMODULE_OBJECT_ID(0);
            defectNcrHdr.setOBJECT_TYPE(objectType);
            // A null or non-numeric order_id throws NumberFormatException here, before anything is
            // stored.
            defectNcrHdr.setORDER_ID(Integer.parseInt(orderId));
            defectNcrHdr.setORDER_NO(projectNumber);
            defectNcrHdr.setCREATED_BY_USER_NAME(binding.createdBy.getText().toString());
            defectNcrHdr.setCREATED_ON(binding.createdDate.getText().toString());
            defectNcrHdr.setDEFECT_NCR_REF_NO(binding.snagNum.getText().toString());
        }
        defectNcrHdr.setDESCRIPTION(description);
        defectNcrHdr.setLOCATION(binding.location.getText().toString());
        defectNcrHdr.setREMARKS(binding.notes.getText().toString());
        defectNcrHdr.setTARGET_DATE(binding.targetDate.getText().toString());
        defectNcrHdr.setPENALITY(binding.penality.getText().toString());
        defectNcrHdr.setROOT_CAUSE(binding.rootCauseOfIncident.getText().toString());
        if (isNew || filesSelected) {
            defectNcrHdr.setDiskFileDetailList(diskFiles);
        }
        // Set on both insert and update, so every row saved here is flagged as changed locally.
        defectNcrHdr.setIS_MODIFIED(1);
        if (isNew) {
            DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdr);
        } else {
            DefectAndNcrDatabase.getInstance(getContext()).defectAndNcrDao().updateDefectNcrHdr(defectNcrHdr);
        }
        commonService.showToast(getString(R.string.Str_Saved_Offline), getContext());
        Intent intent = new Intent(getContext(), OfflineSnagIssueNcListActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("project_number", projectNumber);
        intent.putExtra("project_description", projectDescription);
        intent.putExtra("objectType", objectType);
        intent.putExtra("headingCaption", headingCaption);
        startActivity(intent);
        // The list activity is started before this activity finishes, so the user returns to the
        // refreshed offline list.
        getActivity().finish();
    }
}
