/*
 * Renders one checklist item as a tree row. When the row's attachment icon is tapped, it fetches
 * the trigger's attachment details, builds an image URL for each file of this item and opens the
 * attachment dialog. createNodeView sets the icons, colours and click handlers from the item's
 * CheckListDetailCustom. The attachment click stores the item's context, data and id in fields,
 * starts CheckListPresenter.getCheckListTriggerDetails and shows a progress dialog. The presenter
 * answers through getCheckListTriggerDetailsResponse or getCheckListTriggerDetailsResponseError,
 * and both read those fields, so they must be set before the request is sent.
 */
package com.app.wrench.smartproject.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.app.wrench.smartproject.CheckListAttachmentDialog;
import com.app.wrench.smartproject.CheckListsRemarksDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.DefectNcrViewListDialog;
import com.app.wrench.smartproject.DocumentDetails;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TaskDetailActivity;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerAttachmentDetails;
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.CheckListDetailCustom;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.view.CheckListDetailDialogHolderView;
import com.github.johnkil.print.PrintView;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree node view holder for a checklist item that also serves as the presenter's view, so the
 * trigger-detail responses for the attachment flow come back to this instance.
 */
public class CheckListDetailDialogHolder extends TreeNode.BaseNodeViewHolder<CheckListDetailDialogHolder.CheckListTreeItem> implements CheckListDetailDialogHolderView {
    private TextView node_value;
    private PrintView arrowView;
    private CheckBox chk_node;
    private ImageView icon_right;
    private ImageView defect_ncr;
    private ImageView icon_attachment;
    /**
     * Created in the attachment click and dismissed by every response path, including the
     * exception path.
     */
    TransparentProgressDialog progressDialog;
    /**
     * These four fields are filled in the attachment click and read later by the response
     * callback, because the callback gets only the data response and not the clicked item.
     */
    private Context contextGlobal;
    private Integer checkListItemIdGlobal;
    private CommonService commonService;
    private CheckListDetailCustom checkListDetailCustomGlobal;
    private static final String TAG = "CheckListDetailDialogHo";
    private static final String mypreference = "mypref";
    /**
     * Assigned in the response callback; it supplies Server_URL and receives the attachment list
     * as JSON.
     */
    private SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    /**
     * Inflates checklist_tree_node and sets it up from item.checkListDetailCustom: checkbox and
     * arrow from item type and status, the defect icon from the NCR and issue flags, the remarks
     * and attachment icons from their data, and the label colour from CHECK_RESULT. The view
     * fields are reassigned on each call, so they point at the row created last.
     */
    @Override
    public View createNodeView(final TreeNode node, final CheckListTreeItem item) {
        node.setSelectable(true);
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.checklist_tree_node, null, false);

        arrowView = (PrintView) view.findViewById(R.id.arrow_icon);
        chk_node = (CheckBox) view.findViewById(R.id.chk_node);

        node_value = (TextView) view.findViewById(R.id.node_value);
        icon_right = (ImageView) view.findViewById(R.id.icon_right);
        defect_ncr = (ImageView) view.findViewById(R.id.defect_icon);
        icon_attachment = (ImageView) view.findViewById(R.id.icon_attachment);
        if (node.isSelected()) {
            node.getViewHolder().getView().setBackgroundColor(getSelectedRowColor());
        }

        // The checkbox only shows status; the user cannot change it.
        chk_node.setEnabled(false);
        chk_node.setClickable(false);

        // Item types 1 and 2 hide the checkbox and keep the expand arrow. Every other type hides
        // the arrow and shows a checked box when ITEM_STATUS is 1.
        if (item.checkListDetailCustom.getITEM_TYPE() == 1 || item.checkListDetailCustom.getITEM_TYPE() == 2)
            chk_node.setVisibility(View.GONE);
        else {
            if (item.checkListDetailCustom.getITEM_STATUS() == 1)
                chk_node.setChecked(true);
            arrowView.setVisibility(View.GONE);
        }

        // Open flags win: if either open flag is 1, the alert icon shows even when the past flags
        // are also set. INVISIBLE keeps the icon's space in the layout.
        if (item.checkListDetailCustom.getHAS_OPEN_NCR() == 1 || item.checkListDetailCustom.getHAS_OPEN_ISSUE() == 1) {
            defect_ncr.setVisibility(View.VISIBLE);
            defect_ncr.setImageResource(R.drawable.defect_and_nc_alert);
        } else if (item.checkListDetailCustom.getHAS_NCR() == 1 || item.checkListDetailCustom.getHAS_ISSUE() == 1) {
            defect_ncr.setVisibility(View.VISIBLE);
            defect_ncr.setImageResource(R.drawable.defect_and_nc_normal);
        } else {
            defect_ncr.setVisibility(View.INVISIBLE);
        }


        defect_ncr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the defect and NCR list for this item within its trigger, using the
                // holder's context.
                new DefectNcrViewListDialog(item.checkListDetailCustom.getCHECKLIST_ITEM_ID(), item.checkListDetailCustom.getCHECKLIST_TRIGGER_ID(), context).show();
            }
        });


        // The remarks icon stays visible only for non-empty remarks. The null check comes first so
        // equalsIgnoreCase is never called on null.
        if (item.checkListDetailCustom.getITEM_REMARKS() == null)
            icon_right.setVisibility(View.INVISIBLE);
        else if (item.checkListDetailCustom.getITEM_REMARKS().equalsIgnoreCase(""))
            icon_right.setVisibility(View.INVISIBLE);

        // Hidden when the flag is null or 0; any other value leaves the icon visible.
        if (item.checkListDetailCustom.getHAS_ATTACHMENT() == null)
            icon_attachment.setVisibility(View.INVISIBLE);
        else if (item.checkListDetailCustom.getHAS_ATTACHMENT() == 0)
            icon_attachment.setVisibility(View.INVISIBLE);

        // A null CHECK_RESULT keeps the layout's text colour. Otherwise NA, PASS and FAIL each get
        // their own colour, and any other value gets a fourth.
        if (item.checkListDetailCustom.getCHECK_RESULT() != null) {
            if (item.checkListDetailCustom.getCHECK_RESULT() == EnumeratorValues.ChecklistStatusType.NA.getChecklistStatusType()) {
                node_value.setTextColor(Color.parseColor("#555555"));
            }
            else if (item.checkListDetailCustom.getCHECK_RESULT() == EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType()) {
                node_value.setTextColor(Color.parseColor("#009688"));
            }
            else if (item.checkListDetailCustom.getCHECK_RESULT() == EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType()) {
                node_value.setTextColor(Color.parseColor("#ff0000"));
            }
            else {
                node_value.setTextColor(Color.parseColor("#000000"));
            }
        }


        icon_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured before the request because getCheckListTriggerDetailsResponse reads
                // these fields when the answer arrives.
                contextGlobal = item.context;
                checkListDetailCustomGlobal = item.checkListDetailCustom;
                checkListItemIdGlobal = item.checkListItemId;
                progressDialog = new TransparentProgressDialog(item.context);
                commonService = new CommonService();
                CheckListPresenter checkListPresenter = new CheckListPresenter(CheckListDetailDialogHolder.this);
                // Requests details for the item's whole trigger; the response is filtered down to
                // this item afterwards.
                checkListPresenter.getCheckListTriggerDetails(item.checkListDetailCustom.getCHECKLIST_TRIGGER_ID(), 1);
                progressDialog.show();
            }
        });

        // Shows the full remarks text, which is non-empty whenever this icon is visible.
        icon_right.setOnClickListener(view1 -> {
            new CheckListsRemarksDialog(item.context, item.checkListDetailCustom.getITEM_REMARKS(), context.getString(R.string.Str_Remarks)).show();
        });

        node_value.setText(item.text);
        return view;
    }

    public CheckListDetailDialogHolder(Context context) {
        super(context);
    }

    /**
     * Background colour for selected rows, read from the row_selected_color resource.
     */
    private int getSelectedRowColor() {
        return ContextCompat.getColor(context, R.color.row_selected_color);
    }

    /**
     * Data for one tree node. checkListItemId filters the attachment rows, and context is used for
     * the presenter's dialogs and the service calls.
     */
    public static class CheckListTreeItem {
        public int icon;
        public int checkListItemId;
        public String text;
        public int objectType;
        public CheckListDetailCustom checkListDetailCustom;
        public Context context;

        public CheckListTreeItem(int icon, int checkListItemId, String text, int objectType, CheckListDetailCustom checkListDetailCustom, Context context) {
            this.icon = icon;
            this.checkListItemId = checkListItemId;
            this.text = text;
            this.objectType = objectType;
            this.checkListDetailCustom = checkListDetailCustom;
            this.context = context;
        }
    }

    /**
     * Switches the arrow glyph between down when expanded and right when collapsed; any exception
     * is ignored.
     */
    @Override
    public void toggle(boolean active) {
        try {
            arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
        } catch (Exception e) {
        }
    }

    /**
     * If the first process detail carries errors, they are shown and nothing else happens.
     * Otherwise the attachment rows are parsed and filtered to the clicked item. Each kept row
     * gets an image URL, the list is saved as JSON, and the attachment dialog is displayed. Any
     * exception, including one from an empty process details list, only dismisses the progress
     * dialog.
     */
    @Override
    public void getCheckListTriggerDetailsResponse(DataResponse dataResponse) {
        try {
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                progressDialog.dismiss();
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), contextGlobal);
            } else {
                sharedpreferences =  MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                CheckListTriggerAttachmentDetails dataList = new CheckListTriggerAttachmentDetails();
                List<CheckListTriggerAttachmentDetails> checkListTriggerAttachmentDetailsList = (List<CheckListTriggerAttachmentDetails>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_TRIGGER_ATTACHMENT_DETAILS(), dataList);
                // A null parse result is treated as an empty list, so the save and the dialog
                // still go ahead.
                if (checkListTriggerAttachmentDetailsList == null)
                    checkListTriggerAttachmentDetailsList = new ArrayList<>();
                List<CheckListTriggerAttachmentDetails> tempCheckListTriggerAttachmentDetailsList = new ArrayList<>();
                for (CheckListTriggerAttachmentDetails dataVal : checkListTriggerAttachmentDetailsList) {
                    // Keeps only rows of the clicked item. The parsed list is then refilled in
                    // place with the kept rows.
                    if (dataVal.getCHECKLIST_ITEM_ID().equals(checkListItemIdGlobal)) {
                        tempCheckListTriggerAttachmentDetailsList.add(dataVal);
                    }
                }
                checkListTriggerAttachmentDetailsList.clear();
                checkListTriggerAttachmentDetailsList.addAll(tempCheckListTriggerAttachmentDetailsList);
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                for (CheckListTriggerAttachmentDetails attachmentDetails : checkListTriggerAttachmentDetailsList) {
                    // Cleared on each pass so each download request carries exactly one file id.
                    selectedObjectsList.clear();
                    SelectedObjects selectedObjects = new SelectedObjects();
                    selectedObjects.setObjectId(attachmentDetails.getFILE_ID());
                    selectedObjectsList.add(selectedObjects);
                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                    // The returned response is used at once to decide this row's image URL.
                    DownloadFileResponse downloadFileResponse = commonServicePresenter.getDownloadFileBackGround(selectedObjectsList);
                    // A null or empty file path gives an empty image URL.
                    if (downloadFileResponse.getFilePath()==null){
                        attachmentDetails.setImageUrl("");
                    } else if (downloadFileResponse.getFilePath().equalsIgnoreCase("")){
                        attachmentDetails.setImageUrl("");
                    } else {
                        // Takes the part after "TEMP" plus one separator, with backslashes turned
                        // into slashes. For example, "D:\App\TEMP\ab\c.jpg" yields "ab/c.jpg".
                        String secondString = downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP") + 5, downloadFileResponse.getFilePath().length()).replace("\\", "/");
                        String serverUrl = sharedpreferences.getString("Server_URL", "");
                        // Drops "SVC" and the character just before it, then appends "/TEMP/" and
                        // the relative path. For example, ".../base/SVC/api" becomes
                        // ".../base/TEMP/ab/c.jpg".
                        serverUrl = serverUrl.substring(0, serverUrl.indexOf("SVC") - 1);
                        serverUrl = serverUrl + "/TEMP/" + secondString;
                        attachmentDetails.setImageUrl(serverUrl);
                    }
                }
                // The filtered list, now carrying image URLs, is stored under
                // checkListTriggerAttachmentDetailsList before the dialog opens.
                editor = sharedpreferences.edit();
                Gson gson = new Gson();
                String json = gson.toJson(checkListTriggerAttachmentDetailsList);
                editor.putString("checkListTriggerAttachmentDetailsList", json);
                editor.apply();
                progressDialog.dismiss();
                // Taken from TaskDetailActivity or DocumentDetails; for any other context it stays
                // null.
                FragmentManager fragmentManger = null;
                if (contextGlobal instanceof TaskDetailActivity) {
                    TaskDetailActivity menuActivity = (TaskDetailActivity) contextGlobal;
                    fragmentManger = menuActivity.getSupportFragmentManager();
                }
                if (contextGlobal instanceof DocumentDetails) {
                    DocumentDetails menuActivity = (DocumentDetails) contextGlobal;
                    fragmentManger = menuActivity.getSupportFragmentManager();
                }
                // Passes two zeros, the trigger id, the clicked item's id and the label "Details".
                CheckListAttachmentDialog.display(fragmentManger, 0, 0, checkListDetailCustomGlobal.getCHECKLIST_TRIGGER_ID(), checkListItemIdGlobal,"Details");
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    /**
     * On an error, only the progress dialog is closed; no message is shown.
     */
    @Override
    public void getCheckListTriggerDetailsResponseError(String errorDetails) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }
}
