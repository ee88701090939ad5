/*
 * Inflates or wraps the activity_ncr_status layout and gives direct, typed access to its labelled
 * child views through public final fields. Both inflate overloads end in bind, which looks up
 * every child by resource ID and passes them to the private constructor. A layout missing any of
 * the 24 IDs ends in a NullPointerException that names the first missing ID instead of a
 * half-filled binding. The root view must be a RelativeLayout, because bind casts it before
 * building the instance.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * The type Activity ncr status binding.
 */
public final class ActivityNcrStatusBinding implements ViewBinding {
    /**
     * The Actual finish date.
     */
    @NonNull public final TextView actualFinishDate;
    /**
     * The Add image.
     */
    @NonNull public final TextView addImage;
    /**
     * The Cancel btn.
     */
    @NonNull public final Button cancelBtn;
    /**
     * The Current status text view.
     */
    @NonNull public final TextView currentStatusTextView;
    /**
     * The Description text view.
     */
    @NonNull public final TextView descriptionTextView;
    /**
     * The Fixed recycler.
     */
    @NonNull public final RecyclerView fixedRecycler;
    /**
     * The Issue num underline.
     */
    @NonNull public final View issueNumUnderline;
    /**
     * The Issue num underline 2.
     */
    @NonNull public final View issueNumUnderline2;
    /**
     * The Issue num underline 9.
     */
    @NonNull public final View issueNumUnderline9;
    /**
     * The Label actual finish date.
     */
    @NonNull public final TextView labelActualFinishDate;
    /**
     * The Label txt rectification remarks.
     */
    @NonNull public final TextView labelTxtRectificationRemarks;
    /**
     * The Label txt rectification status.
     */
    @NonNull public final TextView labelTxtRectificationStatus;
    /**
     * The Label txt status comments.
     */
    @NonNull public final TextView labelTxtStatusComments;
    /**
     * The Linear rectification.
     */
    @NonNull public final LinearLayout linearRectification;
    /**
     * The Linear single item button.
     */
    @NonNull public final LinearLayout linearSingleItemButton;
    /**
     * The Ln.
     */
    @NonNull public final LinearLayout ln;
    /**
     * The Ln image.
     */
    @NonNull public final LinearLayout lnImage;
    /**
     * The Ok btn.
     */
    @NonNull public final Button okBtn;
    /**
     * The Scroll layout.
     */
    @NonNull public final NestedScrollView scrollLayout;
    /**
     * The Single item dialog head.
     */
    @NonNull public final TextView singleItemDialogHead;
    /**
     * The Spinner rectification status.
     */
    @NonNull public final AppCompatSpinner spinnerRectificationStatus;
    /**
     * The Spinner status.
     */
    @NonNull public final AppCompatSpinner spinnerStatus;
    /**
     * The Txt recification remarks.
     */
    @NonNull public final EditText txtRecificationRemarks;
    /**
     * The Txt status comments.
     */
    @NonNull public final EditText txtStatusComments;

    /**
     * Holds the view given to bind after its cast to RelativeLayout; it stays private and is read
     * only through getRoot, so callers cannot replace it.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ActivityNcrStatusBinding(@NonNull RelativeLayout rootView, @NonNull TextView actualFinishDate,
                                     @NonNull TextView addImage, @NonNull Button cancelBtn,
                                     @NonNull TextView currentStatusTextView, @NonNull TextView descriptionTextView,
                                     @NonNull RecyclerView fixedRecycler, @NonNull View issueNumUnderline,
                                     @NonNull View issueNumUnderline2, @NonNull View issueNumUnderline9,
                                     @NonNull TextView labelActualFinishDate,
                                     @NonNull TextView labelTxtRectificationRemarks,
                                     @NonNull TextView labelTxtRectificationStatus,
                                     @NonNull TextView labelTxtStatusComments,
                                     @NonNull LinearLayout linearRectification,
                                     @NonNull LinearLayout linearSingleItemButton, @NonNull LinearLayout ln,
                                     @NonNull LinearLayout lnImage,
                                     @NonNull Button okBtn, @NonNull NestedScrollView scrollLayout,
                                     @NonNull TextView singleItemDialogHead,
                                     @NonNull AppCompatSpinner spinnerRectificationStatus,
                                     @NonNull AppCompatSpinner spinnerStatus,
                                     @NonNull EditText txtRecificationRemarks,
                                     @NonNull EditText txtStatusComments) {
        // Each field is final, so a binding points at the same view objects for its whole life; to
        // refresh the views, call bind again on the new root.
        this.rootView = rootView;
        this.actualFinishDate = actualFinishDate;
        this.addImage = addImage;
        this.cancelBtn = cancelBtn;
        this.currentStatusTextView = currentStatusTextView;
        this.descriptionTextView = descriptionTextView;
        this.fixedRecycler = fixedRecycler;
        this.issueNumUnderline = issueNumUnderline;
        this.issueNumUnderline2 = issueNumUnderline2;
        this.issueNumUnderline9 = issueNumUnderline9;
        this.labelActualFinishDate = labelActualFinishDate;
        this.labelTxtRectificationRemarks = labelTxtRectificationRemarks;
        this.labelTxtRectificationStatus = labelTxtRectificationStatus;
        this.labelTxtStatusComments = labelTxtStatusComments;
        this.linearRectification = linearRectification;
        this.linearSingleItemButton = linearSingleItemButton;
        this.ln = ln;
        this.lnImage = lnImage;
        this.okBtn = okBtn;
        this.scrollLayout = scrollLayout;
        this.singleItemDialogHead = singleItemDialogHead;
        this.spinnerRectificationStatus = spinnerRectificationStatus;
        this.spinnerStatus = spinnerStatus;
        this.txtRecificationRemarks = txtRecificationRemarks;
        this.txtStatusComments = txtStatusComments;
    }

    /**
     * Fulfils the ViewBinding contract by returning the RelativeLayout checked in bind rather than
     * a plain View, so callers get the concrete type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity ncr status binding.
     *
     * @param inflater the inflater
     * @return the activity ncr status binding
     */
    @NonNull
    public static ActivityNcrStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means LayoutInflater has no container to build layout params from,
        // so the attributes on the root element that depend on a parent are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity ncr status binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the activity ncr status binding
     */
    @NonNull
    public static ActivityNcrStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed so the root gets layout params that fit it, but attach is always
        // false here, because LayoutInflater returns the parent, not the inflated view, when it
        // attaches; attaching by hand below keeps root as the layout's own top view.
        View root = inflater.inflate(R.layout.activity_ncr_status, parent, false);
        // If attachToParent is true and parent is null, the addView call throws a
        // NullPointerException, so callers asking for attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already added to parent before bind runs, so if bind throws for a missing
        // ID, the parent still holds the inflated layout.
        return bind(root);
    }

    /**
     * Bind activity ncr status binding.
     *
     * @param rootView the root view
     * @return the activity ncr status binding
     */
    @NonNull
    public static ActivityNcrStatusBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds exactly the ID that failed
        // and the error below can name it.
        int id;
        // Labelled block: any break jumps past the return to the error path, so the constructor is
        // reached only when all lookups succeed.
        missingId: {
            id = R.id.actual_finish_date;
            // findChildViewById searches rootView's descendants and returns null when no view
            // carries the ID; the result is cast to the declared type, so a view of the wrong
            // class raises ClassCastException rather than taking the missing-ID path.
            TextView actualFinishDate = ViewBindings.findChildViewById(rootView, id);
            if (actualFinishDate == null) {
                break missingId;
            }

            // Lookups run one after another and stop at the first failure; if both add_image and
            // ok_btn are absent, only add_image is reported, since it is checked first.
            id = R.id.add_image;
            TextView addImage = ViewBindings.findChildViewById(rootView, id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.current_status_text_view;
            TextView currentStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentStatusTextView == null) {
                break missingId;
            }

            id = R.id.description_text_view;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // Only the RecyclerView reference is captured here; it gets no adapter or layout
            // manager at this point.
            id = R.id.fixed_recycler;
            RecyclerView fixedRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fixedRecycler == null) {
                break missingId;
            }

            // The three underline entries are typed as plain View, so any widget class with these
            // IDs passes the check.
            id = R.id.issue_num_underline;
            View issueNumUnderline = ViewBindings.findChildViewById(rootView, id);
            if (issueNumUnderline == null) {
                break missingId;
            }

            id = R.id.issue_num_underline2;
            View issueNumUnderline2 = ViewBindings.findChildViewById(rootView, id);
            if (issueNumUnderline2 == null) {
                break missingId;
            }

            id = R.id.issue_num_underline9;
            View issueNumUnderline9 = ViewBindings.findChildViewById(rootView, id);
            if (issueNumUnderline9 == null) {
                break missingId;
            }

            id = R.id.label_actual_finish_date;
            TextView labelActualFinishDate = ViewBindings.findChildViewById(rootView, id);
            if (labelActualFinishDate == null) {
                break missingId;
            }

            id = R.id.label_txt_rectification_remarks;
            TextView labelTxtRectificationRemarks = ViewBindings.findChildViewById(rootView, id);
            if (labelTxtRectificationRemarks == null) {
                break missingId;
            }

            id = R.id.label_txt_rectification_status;
            TextView labelTxtRectificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (labelTxtRectificationStatus == null) {
                break missingId;
            }

            id = R.id.label_txt_status_comments;
            TextView labelTxtStatusComments = ViewBindings.findChildViewById(rootView, id);
            if (labelTxtStatusComments == null) {
                break missingId;
            }

            id = R.id.linear_rectification;
            LinearLayout linearRectification = ViewBindings.findChildViewById(rootView, id);
            if (linearRectification == null) {
                break missingId;
            }

            id = R.id.linear_single_item_button;
            LinearLayout linearSingleItemButton = ViewBindings.findChildViewById(rootView, id);
            if (linearSingleItemButton == null) {
                break missingId;
            }

            // Looked up like the others; a layout without this ID fails at this step.
            id = R.id.ln;
            LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
            if (ln == null) {
                break missingId;
            }

            id = R.id.ln_image;
            LinearLayout lnImage = ViewBindings.findChildViewById(rootView, id);
            if (lnImage == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            // The scroll container is required too, even though other bound views may sit inside
            // it; findChildViewById reaches nested descendants, not just direct children.
            id = R.id.scroll_layout;
            NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.single_item_dialog_head;
            TextView singleItemDialogHead = ViewBindings.findChildViewById(rootView, id);
            if (singleItemDialogHead == null) {
                break missingId;
            }

            // Both spinners are required as AppCompatSpinner; a plain framework Spinner with this
            // ID would fail the cast instead of being reported as missing.
            id = R.id.spinner_rectification_status;
            AppCompatSpinner spinnerRectificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRectificationStatus == null) {
                break missingId;
            }

            id = R.id.spinner_status;
            AppCompatSpinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStatus == null) {
                break missingId;
            }

            id = R.id.txt_recification_remarks;
            EditText txtRecificationRemarks = ViewBindings.findChildViewById(rootView, id);
            if (txtRecificationRemarks == null) {
                break missingId;
            }

            // Last lookup; reaching the code after this check means all 24 references are
            // non-null.
            id = R.id.txt_status_comments;
            EditText txtStatusComments = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusComments == null) {
                break missingId;
            }

            // The RelativeLayout cast comes only after every child is found, so a wrong root type
            // shows up as ClassCastException at this point, even when the layout has all its IDs.
            return new ActivityNcrStatusBinding((RelativeLayout) rootView, actualFinishDate, addImage,
                    cancelBtn, currentStatusTextView, descriptionTextView, fixedRecycler, issueNumUnderline,
                    issueNumUnderline2, issueNumUnderline9, labelActualFinishDate, labelTxtRectificationRemarks,
                    labelTxtRectificationStatus, labelTxtStatusComments, linearRectification, linearSingleItemButton,
                    ln, lnImage, okBtn, scrollLayout, singleItemDialogHead, spinnerRectificationStatus,
                    spinnerStatus, txtRecificationRemarks, txtStatusComments);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // it into the package:type/entry form, so the message ends in something like id/add_image.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not a checked exception, so callers
        // of bind or inflate who want to handle a mismatched layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
