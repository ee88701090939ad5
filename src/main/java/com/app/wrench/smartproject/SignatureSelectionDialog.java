/*
 * Shows a title-less dialog whose RecyclerView lists the given attachments, one row per entry.
 * Tapping a row toggles it in selectedAttachments and recolors it. OK passes a copy of that
 * selection to the listener and closes, while Cancel just closes. The heading, the row layout and
 * the fields bound into each row all come from documentProperty.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.databinding.SignatureSectionDialogClientCommentRowBinding;
import com.app.wrench.smartproject.databinding.SignatureSectionDialogSpecterCommentRowBinding;
import com.app.wrench.smartproject.databinding.SignatureSelectionDialogBinding;
import com.app.wrench.smartproject.interfaces.SignatureSelectionListener;
import com.app.wrench.smartproject.model.Documents.AttachmentDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks which of a document's PDF attachments (comments, specters or client comments) to
 * e-sign. Client comments are listed by document, the others by file name and description.
 */
public class SignatureSelectionDialog extends Dialog {

    /**
     * Kept as the list passed in and read by index in onBindViewHolder, so its size must match
     * what the adapter reports while the dialog is open.
     */
    private final List<AttachmentDetails> attachmentDetailsList;
    /**
     * Chooses the heading, the row layout and the bound fields. Any value other than
     * ClientComments or Specter gets the comment heading and the specter-style row.
     */
    private final int documentProperty;
    /**
     * Holds selected rows in tap order. Membership uses contains and remove, so it follows
     * AttachmentDetails' equals.
     */
    private final List<AttachmentDetails> selectedAttachments = new ArrayList<>();
    private SignatureSelectionListener signatureSelectionListener;

    public SignatureSelectionDialog(Context context, List<AttachmentDetails> attachmentDetailsList, int documentProperty) {
        super(context);
        this.attachmentDetailsList = attachmentDetailsList;
        this.documentProperty = documentProperty;
    }

    /**
     * Optional. When it is unset, OK still closes the dialog but nothing receives the selection.
     */
    public void setSignatureSelectionListener(SignatureSelectionListener signatureSelectionListener) {
        this.signatureSelectionListener = signatureSelectionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SignatureSelectionDialogBinding binding = SignatureSelectionDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (documentProperty == EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
            binding.headingTv.setText(R.string.Str_Client_Comments);
        } else if (documentProperty == EnumeratorValues.DocumentProperties.Specter.getDocumentProperties()) {
            binding.headingTv.setText(R.string.Str_Specter);
        } else {
            binding.headingTv.setText(R.string.Str_Comment);
        }
        binding.recyclerSignatureSelection.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSignatureSelection.setAdapter(new SignatureAdapter());
        // An empty selection shows a toast and returns early, which keeps the dialog open.
        binding.btnSignatureItemOk.setOnClickListener(v -> {
            if (selectedAttachments.isEmpty()) {
                new CommonService().showToast(getContext().getString(R.string.Str_Please_Select_An_Item), getContext());
                return;
            }
            if (signatureSelectionListener != null) {
                // A copy is handed over, so later changes to selectedAttachments cannot alter the
                // list the listener got.
                signatureSelectionListener.getSignatureSelectionData(new ArrayList<>(selectedAttachments));
            }
            dismiss();
        });
        binding.btnSignatureItemCancel.setOnClickListener(v -> dismiss());
    }

    class SignatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // viewType is ignored. Since documentProperty is fixed for the dialog, every row uses
            // the same layout.
            if (documentProperty == EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                return new RecyclerView.ViewHolder(SignatureSectionDialogClientCommentRowBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }
            return new RecyclerView.ViewHolder(SignatureSectionDialogSpecterCommentRowBinding.inflate(inflater, parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AttachmentDetails attachment = attachmentDetailsList.get(position);
            if (documentProperty == EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                // bind() works here only because onCreateViewHolder inflated this same layout
                // under the same test on documentProperty.
                SignatureSectionDialogClientCommentRowBinding row = SignatureSectionDialogClientCommentRowBinding.bind(holder.itemView);
                row.txtDocumentNumber.setText(attachment.getDocumentNumber());
                row.txtFileName.setText(attachment.getFileName());
                row.txtSheetNumber.setText(attachment.getSheetNumber());
            } else {
                SignatureSectionDialogSpecterCommentRowBinding row = SignatureSectionDialogSpecterCommentRowBinding.bind(holder.itemView);
                row.txtName.setText(attachment.getFileName());
                row.txtDescription.setText(attachment.getDescription());
            }
            // Recycled rows keep their old background, so the color is reset on every bind to
            // match the current selection.
            showSelection(holder.itemView, attachment);
            // A tap selects or clears the row
            holder.itemView.setOnClickListener(v -> {
                if (selectedAttachments.contains(attachment)) {
                    selectedAttachments.remove(attachment);
                } else {
                    selectedAttachments.add(attachment);
                }
                // Recolors only this row. The other rows are unaffected because selection allows
                // many items.
                showSelection(holder.itemView, attachment);
            });
        }

        private void showSelection(View row, AttachmentDetails attachment) {
            row.setBackgroundColor(ContextCompat.getColor(getContext(),
                    selectedAttachments.contains(attachment) ? R.color.row_selected_color : R.color.white));
        }

        @Override
        public int getItemCount() {
            return attachmentDetailsList.size();
        }
    }
}
