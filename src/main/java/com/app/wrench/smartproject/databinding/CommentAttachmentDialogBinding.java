/*
 * Exposes the views of the comment_attachment_dialog layout, rooted in a ConstraintLayout, as
 * final fields: its app bar, toolbar, card, image views, RecyclerView, LinearLayout and text
 * views. Both inflate overloads end in bind. bind resolves the ten required children in the order
 * they are declared, then either builds the binding or throws NullPointerException with the name
 * of the first id it could not find. Apart from the optional addView into a parent, nothing here
 * changes any view; the binding only stores references.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CommentAttachmentDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CardView cardAttachment;

    @NonNull
    public final ImageView imgCommentAdd;

    @NonNull
    public final ImageView imgCommentDelete;

    @NonNull
    public final ImageView imgCommentPreview;

    @NonNull
    public final LinearLayout linearOperation;

    @NonNull
    public final RecyclerView recyclerViewAttachment;

    /**
     * This is the AppCompat Toolbar, not the platform android.widget.Toolbar. The assignment in
     * bind throws ClassCastException if the view with this id is of a different class.
     */
    @NonNull
    public final Toolbar toolbarCommentDetails;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView txtCommentNotAvailable;

    /**
     * Private, and called only by bind after every argument has passed its null check.
     */
    private CommentAttachmentDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull CardView cardAttachment,
            @NonNull ImageView imgCommentAdd, @NonNull ImageView imgCommentDelete,
            @NonNull ImageView imgCommentPreview, @NonNull LinearLayout linearOperation,
            @NonNull RecyclerView recyclerViewAttachment, @NonNull Toolbar toolbarCommentDetails,
            @NonNull TextView toolbarTitle, @NonNull TextView txtCommentNotAvailable) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.cardAttachment = cardAttachment;
        this.imgCommentAdd = imgCommentAdd;
        this.imgCommentDelete = imgCommentDelete;
        this.imgCommentPreview = imgCommentPreview;
        this.linearOperation = linearOperation;
        this.recyclerViewAttachment = recyclerViewAttachment;
        this.toolbarCommentDetails = toolbarCommentDetails;
        this.toolbarTitle = toolbarTitle;
        this.txtCommentNotAvailable = txtCommentNotAvailable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to produce layout params. The inflater is never
        // asked to attach, so it returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.comment_attachment_dialog, parent, false);
        // Attaching is done by hand and needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentAttachmentDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if recycler_view_attachment is missing, the first six lookups succeed and
        // id is then set to R.id.recycler_view_attachment. The null check breaks out, and the
        // exception names that entry. The two toolbar views and txt_comment_not_available are
        // never searched.
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.card_attachment;
            CardView cardAttachment = ViewBindings.findChildViewById(rootView, id);
            if (cardAttachment == null) {
                break missingId;
            }

            id = R.id.img_comment_add;
            ImageView imgCommentAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgCommentAdd == null) {
                break missingId;
            }

            id = R.id.img_comment_delete;
            ImageView imgCommentDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgCommentDelete == null) {
                break missingId;
            }

            id = R.id.img_comment_preview;
            ImageView imgCommentPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgCommentPreview == null) {
                break missingId;
            }

            id = R.id.linear_operation;
            LinearLayout linearOperation = ViewBindings.findChildViewById(rootView, id);
            if (linearOperation == null) {
                break missingId;
            }

            id = R.id.recycler_view_attachment;
            RecyclerView recyclerViewAttachment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAttachment == null) {
                break missingId;
            }

            id = R.id.toolbar_comment_details;
            Toolbar toolbarCommentDetails = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCommentDetails == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.txt_comment_not_available;
            TextView txtCommentNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentNotAvailable == null) {
                break missingId;
            }

            // Runs only when all ten lookups returned non-null. The cast gives getRoot its
            // ConstraintLayout type and throws ClassCastException for any other root.
            return new CommentAttachmentDialogBinding((ConstraintLayout) rootView, appbarLayout,
                    cardAttachment, imgCommentAdd, imgCommentDelete, imgCommentPreview,
                    linearOperation, recyclerViewAttachment, toolbarCommentDetails, toolbarTitle,
                    txtCommentNotAvailable);
        }
        // Converts the id of the first missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout without a required view therefore fails here at bind time, not later at the
        // first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
