/*
 * Connects the activity_snag_status layout to typed references to its views. inflate builds the
 * view tree from the layout resource, adds it to a parent when asked, and passes the root to bind.
 * bind looks up each required child by ID in a fixed order. Only when every lookup finds a view
 * does it pass them all to the private constructor; otherwise it throws a NullPointerException
 * that names the first absent ID. The root and the child references are held in final fields, so a
 * binding keeps the same views for its whole life.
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
 * Each instance is tied to exactly one inflated or existing view tree; creating a second binding
 * over the same root yields new holder objects pointing at the same views.
 */
public final class ActivitySnagStatusBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to RelativeLayout before storing it here, so a
     * root of any other type fails with a ClassCastException instead of producing a binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is non-null once construction finishes, because bind only reaches
     * the constructor after all of its null checks pass, and the fields are final so they cannot
     * be cleared later.
     */
    @NonNull
    public final TextView actualFinishDate;

    @NonNull
    public final TextView addImage;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final TextView currentStatusTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final RecyclerView fixedRecycler;

    @NonNull
    public final TextView labelActualFinishDate;

    @NonNull
    public final TextView labelTxtRectificationRemarks;

    @NonNull
    public final TextView labelTxtRectificationStatus;

    @NonNull
    public final TextView labelTxtStatusComments;

    @NonNull
    public final LinearLayout linearRectification;

    @NonNull
    public final LinearLayout linearSingleItemButton;

    @NonNull
    public final LinearLayout ln;

    @NonNull
    public final LinearLayout lnImage;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final NestedScrollView scrollLayout;

    @NonNull
    public final TextView singleItemDialogHead;

    /**
     * The three underline fields are typed as plain View, so callers only get the base View API
     * (visibility, background and so on) without a cast of their own.
     */
    @NonNull
    public final View snagNumUnderline;

    @NonNull
    public final View snagNumUnderline2;

    @NonNull
    public final View snagNumUnderline9;

    /**
     * Both spinners are AppCompatSpinner rather than the framework Spinner; the layout element
     * must match this type or the cast in bind throws.
     */
    @NonNull
    public final AppCompatSpinner spinnerRectificationStatus;

    @NonNull
    public final AppCompatSpinner spinnerStatus;

    /**
     * The field name keeps the spelling of its layout ID, txt_recification_remarks; renaming the
     * ID in the layout without changing the lookup in bind makes every bind fail with the
     * missing-view error.
     */
    @NonNull
    public final EditText txtRecificationRemarks;

    @NonNull
    public final EditText txtStatusComments;

    /**
     * Passes a null parent and no attachment, so the root's layout parameters are not resolved
     * against any container and the returned tree is detached; the caller must attach getRoot()
     * itself, for example as an activity's content view.
     */
    @NonNull
    public static ActivitySnagStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
     * RelativeLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
     * called on it directly and a null parent throws a NullPointerException there.
     */
    @NonNull
    public static ActivitySnagStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false even when attachToParent is true. The parent is
        // passed only so the inflater can build layout parameters for the root, and attaching
        // happens separately below. This keeps the returned root equal to the layout's own top
        // view rather than the parent.
        View root = inflater.inflate(R.layout.activity_snag_status, parent, false);
        // Adding the view here, after inflation, means that when attachToParent is true the root
        // is appended as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share the same lookup path, so a layout missing a required view
        // fails here with the same exception as a direct call to bind.
        return bind(root);
    }

    /**
     * Accepts either a freshly inflated root or one an activity or fragment already holds; it
     * creates no views, it only locates existing children by ID below rootView.
     */
    @NonNull
    public static ActivitySnagStatusBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id;

        // Each step sets id before its lookup, so when a lookup returns null, id still holds that
        // view's ID as control drops out of the nested ifs to the throw at the end. For example,
        // if actual_finish_date and add_image are found but cancel_btn is missing, id ends as
        // R.id.cancel_btn and no later lookups run.
        id = R.id.actual_finish_date;
        // The result is cast to the field's declared type; if the layout has a view with this ID
        // but of an unrelated class, the cast throws ClassCastException rather than the
        // missing-view error.
        TextView actualFinishDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.actual_finish_date);
        if (actualFinishDate != null) {
            id = R.id.add_image;
            TextView addImage = (TextView) ViewBindings.findChildViewById(rootView, R.id.add_image);
            if (addImage != null) {
                id = R.id.cancel_btn;
                Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.cancel_btn);
                if (cancelBtn != null) {
                    id = R.id.current_status_text_view;
                    TextView currentStatusTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.current_status_text_view);
                    if (currentStatusTextView != null) {
                        id = R.id.description_text_view;
                        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.description_text_view);
                        if (descriptionTextView != null) {
                            id = R.id.fixed_recycler;
                            RecyclerView fixedRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fixed_recycler);
                            if (fixedRecycler != null) {
                                id = R.id.label_actual_finish_date;
                                TextView labelActualFinishDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_actual_finish_date);
                                if (labelActualFinishDate != null) {
                                    // Lookups run in the same order as the constructor's
                                    // parameters, so the order only decides which missing ID is
                                    // reported first when several views are absent; it does not
                                    // change a successful result.
                                    id = R.id.label_txt_rectification_remarks;

                                    TextView labelTxtRectificationRemarks = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_txt_rectification_remarks);
                                    if (labelTxtRectificationRemarks != null) {
                                        id = R.id.label_txt_rectification_status;
                                        TextView labelTxtRectificationStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_txt_rectification_status);
                                        if (labelTxtRectificationStatus != null) {
                                            id = R.id.label_txt_status_comments;
                                            TextView labelTxtStatusComments = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_txt_status_comments);
                                            if (labelTxtStatusComments != null) {
                                                id = R.id.linear_rectification;
                                                LinearLayout linearRectification = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_rectification);
                                                if (linearRectification != null) {
                                                    id = R.id.linear_single_item_button;
                                                    LinearLayout linearSingleItemButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_single_item_button);
                                                    if (linearSingleItemButton != null) {
                                                        id = R.id.ln;
                                                        LinearLayout ln = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln);
                                                        if (ln != null) {
                                                            id = R.id.ln_image;
                                                            LinearLayout lnImage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_image);
                                                            if (lnImage != null) {
                                                                id = R.id.ok_btn;
                                                                Button okBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.ok_btn);
                                                                if (okBtn != null) {
                                                                    id = R.id.scroll_layout;
                                                                    NestedScrollView scrollLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_layout);
                                                                    if (scrollLayout != null) {
                                                                        id = R.id.single_item_dialog_head;
                                                                        TextView singleItemDialogHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.single_item_dialog_head);
                                                                        if (singleItemDialogHead != null) {
                                                                            id = R.id.snag_num_underline;
                                                                            // The cast to View always succeeds for any found
                                                                            // view; only the null check matters for this step
                                                                            // and the next two.
                                                                            View snagNumUnderline = (View) ViewBindings.findChildViewById(rootView, R.id.snag_num_underline);
                                                                            if (snagNumUnderline != null) {
                                                                                id = R.id.snag_num_underline2;
                                                                                View snagNumUnderline2 = (View) ViewBindings.findChildViewById(rootView, R.id.snag_num_underline2);
                                                                                if (snagNumUnderline2 != null) {
                                                                                    id = R.id.snag_num_underline9;
                                                                                    View snagNumUnderline9 = (View) ViewBindings.findChildViewById(rootView, R.id.snag_num_underline9);
                                                                                    if (snagNumUnderline9 != null) {
                                                                                        id = R.id.spinner_rectification_status;
                                                                                        AppCompatSpinner spinnerRectificationStatus = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.spinner_rectification_status);
                                                                                        if (spinnerRectificationStatus != null) {
                                                                                            id = R.id.spinner_status;
                                                                                            AppCompatSpinner spinnerStatus = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.spinner_status);
                                                                                            if (spinnerStatus != null) {
                                                                                                id = R.id.txt_recification_remarks;

                                                                                                EditText txtRecificationRemarks = (EditText) ViewBindings.findChildViewById(rootView, R.id.txt_recification_remarks);
                                                                                                if (txtRecificationRemarks != null) {
                                                                                                    id = R.id.txt_status_comments;
                                                                                                    // No explicit cast is written here; the target type
                                                                                                    // EditText is inferred from the generic return type
                                                                                                    // of findChildViewById, giving the same runtime
                                                                                                    // check as the casts above.
                                                                                                    EditText txtStatusComments = ViewBindings.findChildViewById(rootView, R.id.txt_status_comments);
                                                                                                    if (txtStatusComments != null) {
                                                                                                        // Reached only after all 24 child lookups succeed;
                                                                                                        // the root is cast to RelativeLayout here, which is
                                                                                                        // the single point where the root's type is checked.
                                                                                                        return new ActivitySnagStatusBinding((RelativeLayout) rootView, actualFinishDate, addImage, cancelBtn, currentStatusTextView, descriptionTextView, fixedRecycler, labelActualFinishDate, labelTxtRectificationRemarks, labelTxtRectificationStatus, labelTxtStatusComments, linearRectification, linearSingleItemButton, ln, lnImage, okBtn, scrollLayout, singleItemDialogHead, snagNumUnderline, snagNumUnderline2, snagNumUnderline9, spinnerRectificationStatus, spinnerStatus, txtRecificationRemarks, txtStatusComments);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the ID, so the message
        // identifies the missing view by its resource name instead of a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // This line is reached only after some lookup has returned null. Callers see a
        // NullPointerException for a layout mismatch, not a null binding, so no caller ever has to
        // null-check the result of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so instances come only through bind. It stores each reference as given without
     * checks of its own, relying on bind's null tests to keep the non-null guarantee of every
     * field.
     */
    private ActivitySnagStatusBinding(@NonNull RelativeLayout rootView, @NonNull TextView actualFinishDate, @NonNull TextView addImage, @NonNull Button cancelBtn, @NonNull TextView currentStatusTextView, @NonNull TextView descriptionTextView, @NonNull RecyclerView fixedRecycler, @NonNull TextView labelActualFinishDate, @NonNull TextView labelTxtRectificationRemarks, @NonNull TextView labelTxtRectificationStatus, @NonNull TextView labelTxtStatusComments, @NonNull LinearLayout linearRectification, @NonNull LinearLayout linearSingleItemButton, @NonNull LinearLayout ln, @NonNull LinearLayout lnImage, @NonNull Button okBtn, @NonNull NestedScrollView scrollLayout, @NonNull TextView singleItemDialogHead, @NonNull View snagNumUnderline, @NonNull View snagNumUnderline2, @NonNull View snagNumUnderline9, @NonNull AppCompatSpinner spinnerRectificationStatus, @NonNull AppCompatSpinner spinnerStatus, @NonNull EditText txtRecificationRemarks, @NonNull EditText txtStatusComments) {
        this.rootView = rootView;
        this.actualFinishDate = actualFinishDate;
        this.addImage = addImage;
        this.cancelBtn = cancelBtn;
        this.currentStatusTextView = currentStatusTextView;
        this.descriptionTextView = descriptionTextView;
        this.fixedRecycler = fixedRecycler;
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
        this.snagNumUnderline = snagNumUnderline;
        this.snagNumUnderline2 = snagNumUnderline2;
        this.snagNumUnderline9 = snagNumUnderline9;
        this.spinnerRectificationStatus = spinnerRectificationStatus;
        this.spinnerStatus = spinnerStatus;
        this.txtRecificationRemarks = txtRecificationRemarks;
        this.txtStatusComments = txtStatusComments;
    }
}
