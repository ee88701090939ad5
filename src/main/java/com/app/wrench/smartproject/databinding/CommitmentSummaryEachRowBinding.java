/*
 * Binds commitment_summary_each_row, a LinearLayout-rooted layout, to final fields: three
 * TextViews, a RelativeLayout, an ImageView and a nested RecyclerView. An instance is created
 * either through inflate, which inflates and optionally attaches before calling bind, or through
 * bind alone on an existing root. bind looks up the six children one by one and throws
 * NullPointerException naming the first id it cannot find. A returned instance therefore has every
 * field set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CommitmentSummaryEachRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView approvedCommitment;

    @NonNull
    public final TextView claimedCommitment;

    @NonNull
    public final RelativeLayout commitmentRowLayout;

    @NonNull
    public final TextView createdCommitment;

    @NonNull
    public final ImageView jmsExpandDetails;

    /**
     * A RecyclerView nested inside this row. bind only locates it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recycleJms;

    /**
     * Private, so instances exist only after bind has checked every child for null.
     */
    private CommitmentSummaryEachRowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView approvedCommitment, @NonNull TextView claimedCommitment,
            @NonNull RelativeLayout commitmentRowLayout, @NonNull TextView createdCommitment,
            @NonNull ImageView jmsExpandDetails, @NonNull RecyclerView recycleJms) {
        this.rootView = rootView;
        this.approvedCommitment = approvedCommitment;
        this.claimedCommitment = claimedCommitment;
        this.commitmentRowLayout = commitmentRowLayout;
        this.createdCommitment = createdCommitment;
        this.jmsExpandDetails = jmsExpandDetails;
        this.recycleJms = recycleJms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommitmentSummaryEachRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a row that is not yet in any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommitmentSummaryEachRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here. When attachToParent is true, the root is added to parent
        // below, so parent must not be null.
        View root = inflater.inflate(R.layout.commitment_summary_each_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommitmentSummaryEachRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With jms_expand_details missing, id holds R.id.jms_expand_details when the break
        // happens, and recycle_jms is never searched.
        missingId: {
            id = R.id.approved_commitment;
            TextView approvedCommitment = ViewBindings.findChildViewById(rootView, id);
            if (approvedCommitment == null) {
                break missingId;
            }

            id = R.id.claimed_commitment;
            TextView claimedCommitment = ViewBindings.findChildViewById(rootView, id);
            if (claimedCommitment == null) {
                break missingId;
            }

            id = R.id.commitment_row_layout;
            RelativeLayout commitmentRowLayout = ViewBindings.findChildViewById(rootView, id);
            if (commitmentRowLayout == null) {
                break missingId;
            }

            id = R.id.created_commitment;
            TextView createdCommitment = ViewBindings.findChildViewById(rootView, id);
            if (createdCommitment == null) {
                break missingId;
            }

            id = R.id.jms_expand_details;
            ImageView jmsExpandDetails = ViewBindings.findChildViewById(rootView, id);
            if (jmsExpandDetails == null) {
                break missingId;
            }

            id = R.id.recycle_jms;
            RecyclerView recycleJms = ViewBindings.findChildViewById(rootView, id);
            if (recycleJms == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new CommitmentSummaryEachRowBinding((LinearLayout) rootView, approvedCommitment,
                    claimedCommitment, commitmentRowLayout, createdCommitment, jmsExpandDetails,
                    recycleJms);
        }
        // Converts the failing id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
