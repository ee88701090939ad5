/*
 * Shows a dialog where the user confirms a workflow close with a comment and, when codes exist, a
 * response code. onCreate binds the views, joins the recipients' names into one line and prefills
 * the comment. When pre-validated objects are given, it also shows a progress spinner and asks
 * WorkflowPresenter for the stage's response codes. The CloseView callbacks fill responseCodeList
 * and auto-select a lone code, and tapping the code row picks among several. OK and Cancel report
 * to the listener set with setWorkflowCloseDialogListener.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.CloseView;
import com.app.wrench.smartproject.interfaces.WorkflowCloseDialogListener;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageUserDetails;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCode;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeResponse;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulk;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;

import java.util.ArrayList;
import java.util.List;

public class WorkflowCloseDialog extends Dialog implements View.OnClickListener, CloseView {

    /**
     * Raw list of GetWFStageUserDetails entries, cast back on each read in onCreate; null hides
     * the recipient label and text.
     */
    List stageUserDetailsList;
    CommonService commonService;
    private TransparentProgressDialog progressDialog;
    private RelativeLayout relative_close_dialog;
    private Button btn_close_cancel;
    private Button btn_close_ok;
    private EditText comment_close_dialog_resource;
    private TextView txt_close_dialog_resource;
    private TextView txt_close_dialog_head;
    private TextView txt_close_dialog_label;
    private String from;
    private Context context;
    private TextView response_code;
    private List<ResponseCode> responseCodeList;
    /**
     * Current selection shown on the code row, also handed to the selection dialog as the
     * preselected entries.
     */
    private List<ResponseCode> responseCodeListListTemp;
    /**
     * Id sent with the comment on OK; stays 0 until a code is auto-selected or picked.
     */
    private int responseCodeId = 0;
    private List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectList;
    private List<StageResourceDetailsBulk> stageResourceDetailsBulkList;

    public WorkflowCloseDialog(Context context, List<GetWFStageUserDetails> stageUserDetailsList, String from, int position, List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectList) {
        super(context);
        this.context = context;
        this.stageUserDetailsList = stageUserDetailsList;
        this.from = from;
        this.preValidatedWorkflowOperationObjectList = preValidatedWorkflowOperationObjectList;

    }

    /**
     * Bulk variant; it leaves stageUserDetailsList null, so onCreate hides the recipient views.
     */
    public WorkflowCloseDialog(@NonNull Context context, List<StageResourceDetailsBulk> stageResourceDetailsBulkList, String from, List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectList) {
        super(context);
        this.context = context;
        this.stageResourceDetailsBulkList = stageResourceDetailsBulkList;
        this.from = from;
        this.preValidatedWorkflowOperationObjectList = preValidatedWorkflowOperationObjectList;

    }

    @Override
    public void GetResponseCodeResponse(ResponseCodeResponse responseCodeResponse) {
        try {
            progressDialog.dismiss();
            // Both lists are cleared first, so a repeated answer replaces the codes instead of
            // appending to them.
            responseCodeList.clear();
            responseCodeListListTemp.clear();
            if (responseCodeResponse != null) {
                if (responseCodeResponse.getResponseCodes() != null) {
                    if (responseCodeResponse.getResponseCodes().size() > 0) {
                        responseCodeList.addAll(responseCodeResponse.getResponseCodes());
                    }
                    if (responseCodeList.size() > 0) {
                        findViewById(R.id.linear_response_code).setVisibility(View.VISIBLE);
                        if (responseCodeList.size() == 1) {
                            response_code.setText(responseCodeList.get(0).getResponseCode());
                            responseCodeId = responseCodeList.get(0).getResponseID();
                            responseCodeListListTemp.addAll(responseCodeList);
                            comment_close_dialog_resource.setText(responseCodeList.get(0).getResponse());
                        }
                    }
                } else {
                    // Only a null code list hides the row; an empty list leaves its visibility as
                    // the layout set it.
                    findViewById(R.id.linear_response_code).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void GetResponseCodeResponseError(String message) {
        try {
            progressDialog.dismiss();
            findViewById(R.id.linear_response_code).setVisibility(View.GONE);
            responseCodeList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // OK reports the comment and the chosen code id without dismissing this dialog.
            case R.id.btn_close_ok:
                workflowCloseDialogListener.workflowCloseDialog(comment_close_dialog_resource.getText().toString(), responseCodeId);
                break;
            case R.id.btn_close_cancel:
                // Cancel informs the listener first and then closes the dialog.
                workflowCloseDialogListener.workflowCloseDialogDismiss();
                dismiss();
                break;
            default:
                break;
        }

    }

    private WorkflowCloseDialogListener workflowCloseDialogListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.close_dialog);
        try {
            // Window styling failures are swallowed so the dialog still opens.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception e) {
            String error = "" + e;
        }
        // The progress dialog and the lists must exist before the presenter call at the end,
        // because its callbacks dismiss and clear them.
        progressDialog = new TransparentProgressDialog(context);
        commonService = new CommonService();
        responseCodeList = new ArrayList<>();
        responseCodeListListTemp = new ArrayList<>();
        response_code = findViewById(R.id.response_code);
        btn_close_cancel = findViewById(R.id.btn_close_cancel);
        btn_close_ok = findViewById(R.id.btn_close_ok);
        comment_close_dialog_resource = findViewById(R.id.comment_close_dialog_resource);
        txt_close_dialog_resource = findViewById(R.id.txt_close_dialog_resource);
        txt_close_dialog_head = findViewById(R.id.txt_close_dialog_head);
        txt_close_dialog_label = findViewById(R.id.txt_close_dialog_label);
        relative_close_dialog = findViewById(R.id.relative_close_dialog);
        String stageUserDetails = "";

        // Joins names with commas, so "A", "B", "C" gives "A,B,C"; because the check is for an
        // empty string, an empty first name makes the next name start without a comma.
        if (stageUserDetailsList != null) {
            for (int i = 0; i < stageUserDetailsList.size(); i++) {
                if (stageUserDetails.equals("")) {
                    stageUserDetails += ((GetWFStageUserDetails) stageUserDetailsList.get(i)).getSentToUserName();
                } else {
                    stageUserDetails += "," + (((GetWFStageUserDetails) stageUserDetailsList.get(i)).getSentToUserName());
                }
            }
        } else {
            txt_close_dialog_resource.setVisibility(View.GONE);
            txt_close_dialog_label.setVisibility(View.GONE);
        }

        // The comment defaults to the OK label with the cursor at its end, and a selected code's
        // response text later replaces it.
        comment_close_dialog_resource.setText(context.getString(R.string.Str_OK));
        comment_close_dialog_resource.setSelection(comment_close_dialog_resource.getText().length());
        txt_close_dialog_resource.setText(stageUserDetails);
        btn_close_cancel.setOnClickListener(this);
        btn_close_ok.setOnClickListener(this);

        findViewById(R.id.linear_response_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only after codes have loaded. Its result listener is attached
                // right after show, and the first entry of the returned list supplies the chosen
                // code, its id and the comment text.
                if (responseCodeList.size() > 0) {
                    ResponseCodeSelectionDialog responseCodeSelectionDialog = new ResponseCodeSelectionDialog(getContext(), responseCodeList, context.getString(R.string.Str_response_code), responseCodeListListTemp);
                    responseCodeSelectionDialog.setCancelable(true);
                    responseCodeSelectionDialog.setCanceledOnTouchOutside(false);
                    responseCodeSelectionDialog.show();
                    responseCodeSelectionDialog.setResponseCodeSetListener(list -> {
                        if (list.size() > 0) {
                            responseCodeListListTemp.clear();
                            responseCodeListListTemp = list;
                            response_code.setText(responseCodeListListTemp.get(0).getResponseCode());
                            responseCodeId = responseCodeListListTemp.get(0).getResponseID();
                            comment_close_dialog_resource.setText(responseCodeListListTemp.get(0).getResponse());
                        }
                    });
                }
            }
        });

        // Codes are fetched only when pre-validated objects exist, using the first object's
        // workflow team and stage, so that list must be non-empty; the presenter gets this dialog
        // as its CloseView.
        if (preValidatedWorkflowOperationObjectList != null) {
            progressDialog.show();
            WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
            workflowPresenter.getResponseCodes(preValidatedWorkflowOperationObjectList.get(0).getWorkflowTeamId(), preValidatedWorkflowOperationObjectList.get(0).getStageId());
        }

    }

    /**
     * Must be called before OK or Cancel is tapped, because onClick calls the listener without a
     * null check.
     */
    public void setWorkflowCloseDialogListener(WorkflowCloseDialogListener workflowCloseDialogListener) {
        this.workflowCloseDialogListener = workflowCloseDialogListener;

    }

}
