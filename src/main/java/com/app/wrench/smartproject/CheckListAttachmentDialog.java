/*
 * Shows the attachments of one checkpoint in a full-screen dialog. display() packs the ids and
 * mode into the arguments and shows the fragment. onCreateView reads the attachment list as JSON
 * from the "mypref" preferences, fills the shared list, attaches a two-column grid adapter and
 * shows the first attachment's details. Each row loads its image URL with Glide; a tap on a row
 * refills the details panel, and the download chip hands the URL to CommonService.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerAttachmentDetails;
import com.app.wrench.smartproject.databinding.CheckListAttachmentDialogRowBinding;
import com.app.wrench.smartproject.databinding.CheckListAttachmentLayoutBinding;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments of one checkpoint, full screen. The checklist screen stores them, with their
 * image URLs, under "checkListTriggerAttachmentDetailsList" before opening this; a tap shows who
 * attached one and when, and each can be downloaded.
 */
public class CheckListAttachmentDialog extends DialogFragment {

    public static final String TAG = "CheckListAttachmentDialog";
    /**
     * Preferences file the list is read from; it must match the one the checklist screen writes
     * to.
     */
    public static final String mypreference = "mypref";

    CheckListAttachmentLayoutBinding binding;
    CommonService commonService;
    List<CheckListTriggerAttachmentDetails> attachments = new ArrayList<>();

    /**
     * Null trigger or item ids are stored as 0, since a Bundle int cannot hold null; the fragment
     * is shown under TAG and returned to the caller.
     */
    public static CheckListAttachmentDialog display(FragmentManager fragmentManager, int objectId, int objectType,
                                                    Integer checklistTriggerId, Integer checklistItemId, String mode) {
        CheckListAttachmentDialog dialog = new CheckListAttachmentDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("objectId", objectId);
        bundle.putInt("objectType", objectType);
        bundle.putInt("checklistTriggerId", checklistTriggerId == null ? 0 : checklistTriggerId);
        bundle.putInt("checklistItemId", checklistItemId == null ? 0 : checklistItemId);
        bundle.putString("mode", mode);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style must be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CheckListAttachmentLayoutBinding.inflate(inflater, container, false);
        commonService = new CommonService();
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        SharedPreferences preferences = requireActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // With no stored value, the list stays empty: the count shows 0 and no details are filled.
        String json = preferences.getString("checkListTriggerAttachmentDetailsList", null);
        if (json != null) {
            // The TypeToken gives Gson the element type of the list; a null parse result is
            // skipped.
            List<CheckListTriggerAttachmentDetails> stored = new Gson().fromJson(json, new TypeToken<List<CheckListTriggerAttachmentDetails>>() {
            }.getType());
            if (stored != null) {
                attachments.addAll(stored);
            }
        }
        binding.txtItemCount.setText(String.valueOf(attachments.size()));
        // Two attachments per row.
        binding.recyclerAttachment.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerAttachment.setAdapter(new AttachmentAdapter());
        // The first attachment's details are shown until another row is tapped.
        if (!attachments.isEmpty()) {
            showDetails(attachments.get(0));
        }
        return binding.getRoot();
    }

    private void showDetails(CheckListTriggerAttachmentDetails attachment) {
        binding.txtAttachmentName.setText(attachment.getFILE_NAME());
        binding.txtAttachedBy.setText(attachment.getATTACHED_BY_USER_NAME());
        binding.txtAttachedOn.setText(attachment.getATTACHED_ON());
        binding.txtLocationOn.setText(attachment.getGPS_LOCATION());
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
            CheckListTriggerAttachmentDetails attachment = attachments.get(position);
            // Rows without an image URL get no Glide load.
            if (attachment.getImageUrl() != null && !attachment.getImageUrl().equals("")) {
                Glide.with(holder.row.imgAttachmentView).load(attachment.getImageUrl()).into(holder.row.imgAttachmentView);
            }
            holder.row.checkboxChecklist.setVisibility(View.GONE);
            holder.row.chipDelete.setVisibility(View.GONE);
            // The map icon appears only when the attachment has a non-empty GPS location.
            boolean located = attachment.getGPS_LOCATION() != null && !attachment.getGPS_LOCATION().equals("");
            holder.row.mapicon.setVisibility(located ? View.VISIBLE : View.GONE);
            holder.row.cardView.setOnClickListener(v -> showDetails(attachment));
            holder.row.chipDownload.setOnClickListener(v -> {
                // A download needs both a connection and a URL; otherwise the tap does nothing and
                // shows no message.
                if (commonService.checkConnection() && attachment.getImageUrl() != null && !attachment.getImageUrl().equals("")) {
                    commonService.allDownloadDocumentDownloadDocument(attachment.getImageUrl(), getContext(), attachment.getFILE_NAME());
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the list filled from preferences in onCreateView.
            return attachments.size();
        }
    }
}
