/*
 * Lists, adds and removes the files attached offline to one checklist checkpoint. display() packs
 * the ids and mode into the arguments. onCreateView copies them into fields, sets the adapter,
 * loads the rows from OfflineCheckPointFileDatabase and, in "Create" mode, launches the file
 * picker. The picker's result goes to addAttachment, which copies the file to the cache, inserts a
 * row and reloads. Deleting a row removes both the database row and the cached file, then reloads.
 * Every change to the list goes through loadAttachments, so the list, the count and the empty
 * image always follow the database.
 */
package com.app.wrench.smartproject;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.database.AddAttachmentOffline.CheckPointFile_Table;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.databinding.CheckListAttachmentDialogRowBinding;
import com.app.wrench.smartproject.databinding.CheckListAttachmentLayoutBinding;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files attached offline to one checklist checkpoint. They are kept in the checkpoint file
 * database until OfflineFolderActivity uploads them; in "Create" mode the file picker opens at once
 * and the picked file is added. A file can be removed before it is uploaded.
 */
public class CheckListAttachmentDialogOffline extends DialogFragment {

    public static final String TAG = "CheckListAttachmentDialogOffline";

    CheckListAttachmentLayoutBinding binding;
    List<CheckPointFile_Table> attachments = new ArrayList<>();
    /**
     * Set from the arguments; rows are looked up by checklistItemId and objectId, and all five ids
     * are written into each new row.
     */
    int objectId, objectType, checklistTriggerId, checklistItemId, checklistId;

    /**
     * Registered as a field initializer, so it exists before the fragment starts, which
     * registerForActivityResult requires; the result goes straight to addAttachment.
     */
    final ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::addAttachment);

    public static CheckListAttachmentDialogOffline display(FragmentManager fragmentManager, int objectId, int objectType,
                                                           int checklistTriggerId, int checklistItemId, int checklistId, String mode) {
        CheckListAttachmentDialogOffline dialog = new CheckListAttachmentDialogOffline();
        Bundle bundle = new Bundle();
        bundle.putInt("objectId", objectId);
        bundle.putInt("objectType", objectType);
        bundle.putInt("checklistTriggerId", checklistTriggerId);
        bundle.putInt("checklistItemId", checklistItemId);
        bundle.putInt("checklistId", checklistId);
        bundle.putString("mode", mode);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CheckListAttachmentLayoutBinding.inflate(inflater, container, false);
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        Bundle bundle = requireArguments();
        objectId = bundle.getInt("objectId");
        objectType = bundle.getInt("objectType");
        checklistTriggerId = bundle.getInt("checklistTriggerId");
        checklistItemId = bundle.getInt("checklistItemId");
        checklistId = bundle.getInt("checklistId");
        binding.recyclerAttachment.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerAttachment.setAdapter(new AttachmentAdapter());
        loadAttachments();
        // Checking savedInstanceState opens the picker only on first creation, not again after the
        // fragment is recreated.
        if ("Create".equalsIgnoreCase(bundle.getString("mode")) && savedInstanceState == null) {
            filePicker.launch("*/*");
        }
        return binding.getRoot();
    }

    private void loadAttachments() {
        // The list is rebuilt from the database each time, rather than edited in place, so it
        // cannot drift from the stored rows.
        attachments.clear();
        attachments.addAll(OfflineCheckPointFileDatabase.getInstance(requireContext()).offlineCheckPointFileDao()
                .getCheckpointData(checklistItemId, objectId));
        binding.txtItemCount.setText(String.valueOf(attachments.size()));
        // The setImage view is shown only when there are no files.
        binding.setImage.setVisibility(attachments.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter set in onCreateView must already exist here, which is why setAdapter comes
        // before the first loadAttachments call.
        binding.recyclerAttachment.getAdapter().notifyDataSetChanged();
        if (!attachments.isEmpty()) {
            showDetails(attachments.get(0));
        }
    }

    /**
     * Keeps a copy of the picked file and records it for the checkpoint; no pick adds nothing.
     */
    private void addAttachment(Uri uri) {
        // The picked file is copied into the app's cache, and its path is what gets stored, so the
        // row does not depend on the picked URI.
        String path = FileUtils.copyFileToCacheAndGetPath(requireContext(), uri);
        if (path == null) {
            return;
        }
        // A new row for this checkpoint, holding the copy's file name and path and the object it
        // belongs to.
        CheckPointFile_Table file = new CheckPointFile_Table();
        file.setCHECKLIST_ID(checklistId);
        file.setCHECKLIST_TRIGGER_ID(checklistTriggerId);
        file.setCHECKLIST_ITEM_ID(checklistItemId);
        file.setFILE_NAME(new File(path).getName());
        file.setFILE_PATH(path);
        file.setOBJECT_TYPE(objectType);
        file.setOBJECT_ID(objectId);
        // After the insert, the list is reloaded, so the count and the details panel show the new
        // file.
        OfflineCheckPointFileDatabase.getInstance(requireContext()).offlineCheckPointFileDao().insertChecklistlData(file);
        loadAttachments();
    }

    /**
     * Offline rows fill only the name and location in the details panel.
     */
    private void showDetails(CheckPointFile_Table attachment) {
        binding.txtAttachmentName.setText(attachment.getFILE_NAME());
        binding.txtLocationOn.setText(attachment.getLOCATION());
    }

    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentHolder> {

        class AttachmentHolder extends RecyclerView.ViewHolder {
            CheckListAttachmentDialogRowBinding row;

            AttachmentHolder(CheckListAttachmentDialogRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public AttachmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AttachmentHolder(CheckListAttachmentDialogRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AttachmentHolder holder, int position) {
            CheckPointFile_Table attachment = attachments.get(position);
            // The preview is loaded from the cached copy on disk, not from a URL.
            Glide.with(holder.row.imgAttachmentView).load(new File(attachment.getFILE_PATH())).into(holder.row.imgAttachmentView);
            holder.row.checkboxChecklist.setVisibility(View.GONE);
            // The download chip is hidden because the file is already on the device.
            holder.row.chipDownload.setVisibility(View.GONE);
            holder.row.mapicon.setVisibility(attachment.getLOCATION() != null && !attachment.getLOCATION().equals("") ? View.VISIBLE : View.GONE);
            holder.row.cardView.setOnClickListener(v -> showDetails(attachment));
            holder.row.chipDelete.setOnClickListener(v -> {
                // The database row is removed first, then the cached copy is deleted from disk,
                // and the list is reloaded.
                OfflineCheckPointFileDatabase.getInstance(requireContext()).offlineCheckPointFileDao().deletecheckListData(attachment);
                new File(attachment.getFILE_PATH()).delete();
                loadAttachments();
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the list rebuilt by loadAttachments.
            return attachments.size();
        }
    }
}
