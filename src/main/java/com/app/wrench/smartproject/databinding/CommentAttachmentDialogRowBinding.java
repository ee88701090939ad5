/*
 * Binds the comment_attachment_dialog_row layout, which has a RelativeLayout root, to its inner
 * ConstraintLayout, one ImageView and four TextViews. The one-argument inflate builds a detached
 * row, and the three-argument one can also attach it to a parent. Both hand the root to bind,
 * which checks the six children in order. If one is absent, bind throws NullPointerException
 * naming the first absent id and never returns a partial binding.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CommentAttachmentDialogRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A child ConstraintLayout found inside the RelativeLayout root, a separate object from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout constraintRow;

    @NonNull
    public final ImageView imgComment;

    @NonNull
    public final TextView txtAssociationPurpose;

    @NonNull
    public final TextView txtCommentAttachment;

    @NonNull
    public final TextView txtCommentError;

    @NonNull
    public final TextView txtRemarks;

    /**
     * Private, so every instance comes from bind with all six children already found.
     */
    private CommentAttachmentDialogRowBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout constraintRow, @NonNull ImageView imgComment,
            @NonNull TextView txtAssociationPurpose, @NonNull TextView txtCommentAttachment,
            @NonNull TextView txtCommentError, @NonNull TextView txtRemarks) {
        this.rootView = rootView;
        this.constraintRow = constraintRow;
        this.imgComment = imgComment;
        this.txtAssociationPurpose = txtAssociationPurpose;
        this.txtCommentAttachment = txtCommentAttachment;
        this.txtCommentError = txtCommentError;
        this.txtRemarks = txtRemarks;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentAttachmentDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentAttachmentDialogRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the inflater uses it to produce layout params, but the row is
        // added to it only if attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.comment_attachment_dialog_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentAttachmentDialogRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If txt_comment_error and txt_remarks are both missing, the lookups stop at
        // txt_comment_error, so the message names only that one.
        missingId: {
            id = R.id.constraint_row;
            ConstraintLayout constraintRow = ViewBindings.findChildViewById(rootView, id);
            if (constraintRow == null) {
                break missingId;
            }

            id = R.id.img_comment;
            ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
            if (imgComment == null) {
                break missingId;
            }

            id = R.id.txt_association_purpose;
            TextView txtAssociationPurpose = ViewBindings.findChildViewById(rootView, id);
            if (txtAssociationPurpose == null) {
                break missingId;
            }

            id = R.id.txt_comment_attachment;
            TextView txtCommentAttachment = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentAttachment == null) {
                break missingId;
            }

            id = R.id.txt_comment_error;
            TextView txtCommentError = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentError == null) {
                break missingId;
            }

            id = R.id.txt_remarks;
            TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
            if (txtRemarks == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new CommentAttachmentDialogRowBinding((RelativeLayout) rootView, constraintRow,
                    imgComment, txtAssociationPurpose, txtCommentAttachment, txtCommentError,
                    txtRemarks);
        }
        // Builds the message from the resource name of the id left set by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
