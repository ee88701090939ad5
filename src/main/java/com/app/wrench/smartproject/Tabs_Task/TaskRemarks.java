/*
 * Fragment that shows a task's remarks read-only and lets the user edit and save them after an
 * edit-permission check. onCreateView reads the task id, and onViewCreated locks the input and
 * requests the task details; getTaskRemarksRespons fills the text and keeps a copy in
 * originalRemarks. The edit button's tag holds the mode: in "editButton" mode a tap runs a
 * security check, and success unlocks the input, shows a tick and a clear button. A tap on the
 * tick saves the text, a tap on clear restores originalRemarks, and both return to view mode.
 * Every response and error callback dismisses the progress dialog, and exceptions are swallowed.
 */
package com.app.wrench.smartproject.Tabs_Task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.app.wrench.smartproject.CommonDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.TaskRemarksPresenter;
import com.app.wrench.smartproject.view.TaskRemarksView;

import java.util.ArrayList;
import java.util.List;

/**
 * Task remarks fragment implementation
 */
public class TaskRemarks extends Fragment implements TaskRemarksView, View.OnClickListener {


    //Presenter and progress dialog
    TaskRemarksPresenter presenter;
    /**
     * Created in onCreateView and shown after each details or save request; every response and
     * error callback dismisses it.
     */
    TransparentProgressDialog progressDialog;


    /**
     * Static, so it is resolved from the application context when the class is first initialized,
     * before any instance exists.
     */
    public static final String TITLE = MyApplication.getAppContext().getString(R.string.Str_Remarks);
    View rootView;
    EditText remarksInput;
    ImageView editButton, clearButton;
    TextView remarksLabel;

    /**
     * Read from the "Task_Id" argument; stays 0 if that read throws.
     */
    int taskId;
    /**
     * Last remarks text loaded from the server; the clear button restores it. Entering edit mode
     * reloads the details, which refreshes this copy.
     */
    String originalRemarks;
    CommonService commonService;
    private static final String TAG = "TaskRemarks";

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_task_remarks, container, false);

        if (isAdded()) {
            try {
                // If the arguments bundle is missing, the exception is caught and the next two
                // lines are skipped, leaving commonService and progressDialog null; later calls on
                // them then throw inside their own try blocks and are ignored.
                taskId = getArguments().getInt("Task_Id");
                commonService = new CommonService();
                progressDialog = new TransparentProgressDialog(getContext());
            } catch (Exception ex) {
            }
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            if (isAdded()) {
                remarksInput = view.findViewById(R.id.txt_remarks);
                editButton = view.findViewById(R.id.edit_btn);
                clearButton = view.findViewById(R.id.edit_btn_clear);
                remarksLabel = view.findViewById(R.id.txt_remarks_label);
                // The input starts read-only: the three calls block focus, touch focus and the
                // caret. The same three calls are reversed on security success and applied again
                // after a save or a clear.
                remarksInput.setFocusable(false);
                remarksInput.setFocusableInTouchMode(false);
                remarksInput.setCursorVisible(false);
                editButton.setOnClickListener(this);
                clearButton.setOnClickListener(this);
                // The tag is the mode marker: "editButton" means view mode and "Tick" means edit
                // mode; onClick branches on it.
                editButton.setTag("editButton");
                presenter = new TaskRemarksPresenter(this);
                presenter.getTaskDetails(taskId);
                // The dialog stays up until getTaskRemarksRespons or getTaskRemarksError dismisses
                // it.
                progressDialog.show();
            }
        } catch (Exception ex) {
        }

    }

    @Override
    public void getTaskRemarksError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {

        }
    }

    @Override
    public void getTaskRemarksRespons(DisplayTaskDetailsResponse taskRemarksResponse) {

        try {
            progressDialog.dismiss();
            // The remarks are applied only when showError returns true and the fragment is still
            // added.
            boolean showMsg = commonService.showError(taskRemarksResponse.getErrorMsg(), getContext());
            if (showMsg && isAdded()) {
                remarksInput.setText(taskRemarksResponse.getRemarks());
                originalRemarks = taskRemarksResponse.getRemarks();
                // Puts the caret after the loaded text; for example, "Done" gives a selection at
                // 4.
                remarksInput.setSelection(remarksInput.getText().toString().length());
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void updateTaskRemarksError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {

        }
    }

    @Override
    public void updateTaskRemarksResponse(UpdateTaskResponse updateTaskRemarksResponse) {
        try {
            progressDialog.dismiss();
            // The view goes back to read-only only when showError returns true; otherwise the
            // input stays editable in tick mode.
            if (commonService.showError(updateTaskRemarksResponse.getErrorMsg(), getContext())) {
                commonService.showToast(getString(R.string.Str_Task_remarks_Updated_Successfully), getContext());
                remarksInput.setFocusableInTouchMode(false);
                remarksInput.setFocusable(false);
                remarksInput.setCursorVisible(false);
                // Hides the soft keyboard using the window token of the fragment's root view.
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                editButton.setImageResource(R.drawable.ic_edit);
                // Weights 0.9 for the label and 0.1 for the edit button restore the view-mode row;
                // edit mode uses 0.8, 0.1 and 0.1 so the clear button fits.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.9f);
                remarksLabel.setLayoutParams(params);
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f);
                editButton.setLayoutParams(params);
                editButton.setImageResource(R.drawable.ic_edit);
                editButton.setTag("editButton");
                clearButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Security response handles here
     *
     * @param bulkCheckSecurityResponse [Security Results]
     */

    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int position) {
        try {
            progressDialog.dismiss();
            // Only results reported with position 1 are acted on; any other position just
            // dismisses the dialog.
            if (position == 1) {
                // An empty failure message on the first security result means editing is allowed.
                if (bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                    // Reloads the details before unlocking, so the text and originalRemarks match
                    // the server's current value.
                    presenter = new TaskRemarksPresenter(this);
                    presenter.getTaskDetails(taskId);
                    remarksInput.setFocusableInTouchMode(true);
                    remarksInput.setFocusable(true);
                    remarksInput.setCursorVisible(true);
                    editButton.setImageResource(R.drawable.ic_tick_black_new);
                    editButton.setTag("Tick");
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
                    remarksLabel.setLayoutParams(params);
                    remarksInput.setSelection(remarksInput.getText().length());
                    params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_clear_black);
                    // Wrapping through DrawableCompat lets the black tint apply on all API levels.
                    drawable =DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, getResources().getColor(R.color.black));
                    clearButton.setImageDrawable(drawable);
                    // One params object with weight 0.1 is shared by the edit and clear buttons.
                    editButton.setLayoutParams(params);
                    clearButton.setLayoutParams(params);
                    clearButton.setVisibility(View.VISIBLE);
                } else if (!bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().toLowerCase().contains("program error")) {
                    CommonDialog commonDialog = new CommonDialog(getContext(), bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                    commonDialog.show();
                }

            }
        } catch (Exception ex) {
        }

    }

    /**
     * Security error handles here
     *
     * @param error [Security error]
     */
    @Override
    public void getSecuirtyError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
        }

    }


    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.edit_btn:
                    // In view mode a tap starts the permission check; in tick mode it saves the
                    // current text.
                    if (editButton.getTag().equals("editButton")) {

                        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                        SelectedObjects selectedObject = new SelectedObjects();
                        selectedObject.setObjectId(taskId);
                        selectedObjectsList.add(selectedObject);
                        SecurityPresenter mSecurityPresenter = new SecurityPresenter(this);
                        // Asks for Edit permission on a single TASK object carrying this task's
                        // id; the result arrives in getSecurityResponse or getSecuirtyError.
                        mSecurityPresenter.getSecurityValues(EnumeratorValues.ObjectType.TASK.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Edit.getSecurity());

                    } else {
                        // With no connection the tap does nothing, and the input stays editable in
                        // tick mode.
                        if (commonService.checkConnection()) {
                            presenter = new TaskRemarksPresenter(this);
                            // Passes the task id and the current input text, then shows the dialog
                            // until a callback dismisses it.
                            presenter.getTaskremarks(taskId, remarksInput.getText().toString());
                            progressDialog.show();
                        }
                    }

                    break;

                case R.id.edit_btn_clear:
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 0.9f);
                    remarksLabel.setLayoutParams(params);
                    // Discards unsaved edits by restoring the last loaded text, without a server
                    // call.
                    remarksInput.setText(originalRemarks);
                    params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f);
                    editButton.setLayoutParams(params);
                    editButton.setImageResource(R.drawable.ic_edit);
                    clearButton.setVisibility(View.GONE);
                    editButton.setTag("editButton");
                    remarksInput.setFocusableInTouchMode(false);
                    remarksInput.setFocusable(false);
                    remarksInput.setCursorVisible(false);
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }

    }

}
