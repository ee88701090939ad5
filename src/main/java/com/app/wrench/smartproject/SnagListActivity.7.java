package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DefectNcrCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.defectMultipleItemClose.DefectItemCloseActivity;
import com.app.wrench.smartproject.defectMultipleItemClose.DefetItemCloseClassList;
import com.app.wrench.smartproject.interfaces.SubmitDialogDismissListener;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.SnagListPresenter;
import com.app.wrench.smartproject.view.SnagListView;
import com.github.aakira.expandablelayout.Utils;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing snags; a long-press selection opens a contextual action mode whose items act on
 * every snag in selectedSnags.
 */
@AndroidEntryPoint
public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView,
        ConnectivityReceiver.ConnectivityReceiverListener {
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    SearchView searchView;
    String orderId;
    String projectNumber;
    String projectDescription;
    Integer snagStatus;
    SnagListPresenter presenter;
    List<SnagCustomClassList> selectedSnags;
    List colorCodes;
    SnagAdapter snagAdapter;

    /**
     * Cleared and refilled on each Approve action, so it must be non-null before that action runs.
     */
    private List<SnagCustomClassList> defectApproveList;
    SharedPreferences preferences;
    ActionBar actionBar;
    /**
     * Number of ticked rows; onDestroyActionMode uses it to decide whether the adapter needs
     * clearing.
     */
    int selectionCount = 0;

    /**
     * Sent to the close screen as "status"; it is the page index, not snagStatus.
     */
    int pageIndex = 0;
    /**
     * Reused across Keep Offline actions and cleared at the start of each one.
     */
    private List<Integer> UpdateIDList = new ArrayList<>();
    private boolean snag_status_flag = false;
    /**
     * Drives the contextual action bar for the selected snags; every action reads selectedSnags at
     * click time.
     */
    class MyActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            // Snags in Created status get a different menu resource than the other statuses.
            if (snagStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                inflater.inflate(R.menu.snag_list_action_bar_created_menu, menu);
            } else {

                inflater.inflate(R.menu.snag_list_action_bar_menu, menu);
            }
            MenuItem removeItem = menu.findItem(R.id.actionbar_submit);

            // This only ever shows the submit item; when the preference is false the item keeps
            // whatever visibility the menu resource gives it.
            if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                removeItem.setVisible(true);
            }
            // The drawer stays locked closed while the action mode is up; onDestroyActionMode
            // unlocks it.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Any exception in an action is swallowed, and the method then returns false.
            try {
                Boolean isSelectedSnagsStatusAllCreated=true;
                List<DefectNcrCustomClassList> dataList;
                Bundle bundle;

                switch (item.getItemId()) {

                    // Selected snags that already have a local copy get their details updated. If
                    // none do, downloads are cleared and project settings are fetched again.
                    case R.id.actionbar_keepOffline:
                        if (commonService.checkConnection()) {
                            UpdateIDList.clear();
                            for (int i = 0; i < selectedSnags.size(); i++) {
                                // A nonzero result means a local row exists for this snag id.
                                int result = DefectAndNcrDatabase.getInstance(SnagListActivity.this).defectAndNcrDao().isDataExist(((SnagCustomClassList) selectedSnags.get(i)).getSnagId(), 69);
                                if (result != 0) {
                                    UpdateIDList.add(((SnagCustomClassList) selectedSnags.get(i)).getSnagId());
                                }
                            }
                            if (UpdateIDList.size() != 0) {
                                UpdateNCRDetailsList(UpdateIDList);
                            } else {
                                clearDownloadDetails();
                                progressDialog.show();
                                // Reset before the settings request starts, so the response sees
                                // it as false.
                                snag_status_flag = false;
                                new GetProjectSettingsPresenter(SnagListActivity.this).getProjectSettings(Integer.parseInt(orderId));

                            }

                        } else {
                            commonService.showToast("No Internet Connection", SnagListActivity.this);
                        }
                        break;
                    // Closing needs a connection; offline this does nothing and shows no message.
                    case R.id.actionbar_close:
                        if (commonService.checkConnection()) {
                            // An empty selection returns without opening the close screen.
                            if (selectedSnags.isEmpty()) {
                                return false;
                            }
                            ArrayList<DefetItemCloseClassList> snagItemCloseList = new ArrayList<>();
                            for (SnagCustomClassList as : selectedSnags) {
                                DefetItemCloseClassList commonItemCloseList = new DefetItemCloseClassList();
                                commonItemCloseList.setDESCRIPTION(as.getDescription());
                                commonItemCloseList.setREF_NO(as.getRefNo());
                                commonItemCloseList.setID(as.getSnagId());
                                // A null closed-image count turns the warning off.
                                // CLOSED_IMAGE_COUNT is then set to -1 to mean "no count", while
                                // the approved and completed counts are copied in both cases.
                                if (as.getClosedImageCount() != null) {
                                    commonItemCloseList.setSHOW_WARNING(true);
                                    commonItemCloseList.setCLOSED_IMAGE_COUNT(as.getClosedImageCount());
                                    commonItemCloseList.setAPPROVED_IMAGE_COUNT(as.getApprovedImageCount());
                                    commonItemCloseList.setCOMPLETED_IMAGE_COUNT(as.getCompletedImageCount());
                                } else {
                                    commonItemCloseList.setSHOW_WARNING(false);
                                    commonItemCloseList.setCLOSED_IMAGE_COUNT(-1);
                                    commonItemCloseList.setAPPROVED_IMAGE_COUNT(as.getApprovedImageCount());
                                    commonItemCloseList.setCOMPLETED_IMAGE_COUNT(as.getCompletedImageCount());
                                }
                                snagItemCloseList.add(commonItemCloseList);
                            }

                            Intent i = new Intent(SnagListActivity.this, DefectItemCloseActivity.class);
                            bundle = new Bundle();
                            bundle.putString("order_id", orderId);
                            bundle.putString("project_number", projectNumber);
                            bundle.putString("project_description", projectDescription);
                            bundle.putInt("status", pageIndex);
                            // Passed as a Serializable ArrayList, so DefetItemCloseClassList has
                            // to be Serializable or starting the activity fails.
                            bundle.putSerializable("dataList", new ArrayList<>(snagItemCloseList));
                            bundle.putInt("type", EnumeratorValues.Objects.Snag.getObjects());
                            i.putExtras(bundle);
                            startActivity(i);
                        }
                        break;
                    // Approve has two modes, picked by the submit_enabled preference.
                    case R.id.actionbar_Approve:
                        if (commonService.checkConnection()) {
                            Boolean result = false;
                            defectApproveList.clear();
                            // With submit enabled, every pass calls approveDefects on the whole
                            // selection and adds the current snag. defectApproveList therefore
                            // ends up the same size as selectedSnags, and result keeps only the
                            // last call's value.
                            for (int i = 0; i < selectedSnags.size(); i++) {
                                if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                                    result = approveDefects(selectedSnags);
                                    defectApproveList.add(selectedSnags.get(i));
                                } else {
                                    // With submit disabled, a single selected snag outside Created
                                    // status blocks the whole approval.
                                    if (((SnagCustomClassList) selectedSnags.get(i)).getSnagStatus() != EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                        isSelectedSnagsStatusAllCreated = false;
                                    }
                                }
                            }
                            if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                                // Empty only when nothing was selected; result is then still
                                // false, so the "already approved" alert is shown.
                                if (defectApproveList.isEmpty()) {
                                    if (!result) {
                                        commonService.showAlert("The given snags is already approved.", SnagListActivity.this);
                                    } else {
                                        commonService.showAlert("Items can be approved only when it is in ‘Submitted’ status.", SnagListActivity.this);

                                    }
                                } else if (defectApproveList.size() == selectedSnags.size()) {
                                    progressDialog.show();
                                    presenter = new SnagListPresenter(SnagListActivity.this);
                                    presenter.getUpdateSnagStatusApprove(defectApproveList, "Approve", "");

                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SnagListActivity.this);
                                    if (!result) {
                                        commonService.showAlert("The given snags is already approved.", SnagListActivity.this);
                                    } else {
                                        builder.setMessage("Items can be approved only when it is in ‘Submitted’ status.Do you want to proceed with Submitted items?");

                                        builder.setCancelable(true);
                                        builder.setPositiveButton(R.string.Str_Yes,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        progressDialog.show();
                                                        presenter = new SnagListPresenter(SnagListActivity.this);
                                                        presenter.getUpdateSnagStatusApprove(defectApproveList, "Approve", "");
                                                        dialog.dismiss();
                                                    }
                                                });

                                        builder.setNegativeButton(R.string.Str_No,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                    }
                                    AlertDialog alertdialog = builder.create();
                                    alertdialog.show();

                                }
                            } else {
                                // With submit disabled, the request goes out only when all
                                // selected snags are in Created status.
                                if (isSelectedSnagsStatusAllCreated) {
                                    presenter = new SnagListPresenter(SnagListActivity.this);
                                    presenter.getUpdateSnagStatusApprove(selectedSnags, "Approve", "");
                                    progressDialog.show();
                                } else{
                                    new CommonDialog(SnagListActivity.this, "Some of the selected Snag are already approved. Select Snag in created status.").show();
                                }
                            }
                        }
                        break;

                    // Removal asks for confirmation first; No just cancels the dialog.
                    case R.id.actionbar_delete:

                        if (commonService.checkConnection()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SnagListActivity.this);
                            builder.setMessage(R.string.Str_Do_You_Want_To_Remove_The_Selected_Items);
                            builder.setCancelable(true);

                            builder.setPositiveButton(R.string.Str_Yes,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {

                                            presenter = new SnagListPresenter(SnagListActivity.this);
                                            presenter.removeSnagList(selectedSnags);
                                            progressDialog.show();
                                            // Clears the query without submitting it and collapses
                                            // the search view.
                                            searchView.setQuery("", false);
                                            searchView.setIconified(true);


                                        }
                                    });

                            builder.setNegativeButton(R.string.Str_No,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                            AlertDialog alertdialog = builder.create();
                            alertdialog.show();
                        }
                        break;
                    // With notify_show_dialog set, the user picks recipients in a dialog.
                    // Otherwise the presenter notifies right away.
                    case R.id.actionbar_Notify:
                        if (commonService.checkConnection()) {
                            if (preferences.getBoolean(getString(R.string.notify_show_dialog), false)) {
                                List<Integer> snagIds = new ArrayList<>();
                                for (int i = 0; i < selectedSnags.size(); i++) {
                                    snagIds.add(((SnagCustomClassList) selectedSnags.get(i)).getSnagId());
                                }
                                Dialog d = new SendNotificationDialog(SnagListActivity.this, getString(R.string.notify_str),
                                        snagIds, EnumeratorValues.Objects.Snag.getObjects(), getString(R.string.defect_from));
                                // The dialog can be closed with Back but not by touching outside
                                // it.
                                d.setCancelable(true);
                                d.setCanceledOnTouchOutside(false);
                                d.show();

                                progressDialog.dismiss();


                            } else {
                                progressDialog.show();
                                presenter = new SnagListPresenter(SnagListActivity.this);
                                presenter.notifySnags(selectedSnags);

                            }

                        }
                        break;
                    // Unlike the other actions, submit has no connectivity check.
                    case R.id.actionbar_submit:
                        if (!selectedSnags.isEmpty()) {
                            if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                                dataList = new ArrayList<>();
                                // Only snags in Created status are collected; the rest are
                                // skipped.
                                for (int i = 0; i < selectedSnags.size(); i++) {
                                    if (((SnagCustomClassList) selectedSnags.get(i)).getSnagStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                        DefectNcrCustomClassList defectSubmitData = new DefectNcrCustomClassList();
                                        defectSubmitData.setDefectId(((SnagCustomClassList) selectedSnags.get(i)).getSnagId());
                                        defectSubmitData.setDESCRIPTION(((SnagCustomClassList) selectedSnags.get(i)).getDescription());
                                        defectSubmitData.setREF_NO(((SnagCustomClassList) selectedSnags.get(i)).getRefNo());
                                        defectSubmitData.setDefectType(EnumeratorValues.Objects.Snag.getObjects());
                                        // ProcessID is the 1-based position in selectedSnags, so
                                        // skipped snags leave gaps. Example: a selection of
                                        // Created, Approved, Created gives process ids 1 and 3.
                                        defectSubmitData.setProcessID(i + 1);
                                        dataList.add(defectSubmitData);

                                    }


                                }
                                // Nothing submittable gives an alert. If everything selected is
                                // submittable the dialog opens directly. A mixed selection is
                                // confirmed first.
                                if (dataList.isEmpty()) {
                                    commonService.showAlert(getString(R.string.select_created_status), SnagListActivity.this);
                                } else if (dataList.size() == selectedSnags.size()) {
                                    SubmitDefectNcrDialog submitDialog = new SubmitDefectNcrDialog
                                            (SnagListActivity.this, dataList);
                                    submitDialog.setCancelable(true);
                                    submitDialog.setCanceledOnTouchOutside(false);
                                    submitDialog.show();
                                    // The listener is attached after show() and does nothing with
                                    // the message.
                                    submitDialog.setSubmitDialogDismiss(new SubmitDialogDismissListener() {
                                        @Override
                                        public void submitDismiss(String msg) {

                                        }
                                    });
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SnagListActivity.this);
                                    builder.setMessage(R.string.created_confirmation);
                                    builder.setCancelable(true);
                                    builder.setPositiveButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int i) {
                                            SubmitDefectNcrDialog submitDialog = new SubmitDefectNcrDialog
                                                    (SnagListActivity.this, dataList);
                                            submitDialog.setCancelable(true);
                                            submitDialog.setCanceledOnTouchOutside(false);
                                            submitDialog.show();
                                            submitDialog.setSubmitDialogDismiss(new SubmitDialogDismissListener() {
                                                @Override
                                                public void submitDismiss(String msg) {

                                                }
                                            });

                                            dialog.dismiss();
                                        }
                                    });
                                    builder.setNegativeButton(R.string.Str_No,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            });

                                    AlertDialog alertdialog = builder.create();
                                    alertdialog.show();

                                }
                            } else {
                                // With submit disabled, the action only shows a toast.
                                commonService.showToast(getString(R.string.str_feature_not), SnagListActivity.this);
                            }
                        }
                        break;


                    default:
                        return false;
                }
            } catch (Exception e) {
                e.toString();
            }
            return false;
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                // Undoes the drawer lock set in onCreateActionMode.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                selectionActive = false;

                // The adapter is only cleared and redrawn when something was ticked. selectedSnags
                // is always emptied.
                if (selectionCount != 0) {
                    snagAdapter.clearSelections();
                }
                selectionCount = 0;
                selectedSnags.clear();


            } catch (Exception e) {
                e.toString();
            }

        }
    }

    /**
     * Whether the contextual action mode is active; onDestroyActionMode sets it back to false.
     */
    Boolean selectionActive = false;

    /**
     * originalItems and displayList start out as the same list instance, so changes made through
     * one are visible through the other until displayList is replaced.
     */
    public class SnagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        String dateFormat = "";
        List<SnagCustomClassList> originalItems;
        List<SnagCustomClassList> displayList;

        public SnagAdapter(List<SnagCustomClassList> snagList) {
            this.originalItems = snagList;
            this.displayList = snagList;
            // Picks a 24-hour or a 12-hour time pattern, for example 14:05 versus 02:05 PM.
            if (preferences.getBoolean("isFormatTwentyFour", false)) {
                dateFormat = "dd/MMM/yyyy HH:mm";
            } else {
                dateFormat = "dd/MMM/yyyy hh:mm aaa";
            }
        }

        /**
         * Flips the row icon about its Y axis over 500 ms and sets the row background. flag 1
         * always uses the selection colour; any other flag follows the item's expand state.
         */
        private void List_icon_rotate(ImageView icon, float from, float to, LinearLayout actList, int flag, String letter, int position) {
            try {
                ObjectAnimator resizeAnimator = ObjectAnimator.ofFloat(icon, "rotationY", from, to);
                resizeAnimator.setDuration(500);
                resizeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                resizeAnimator.start();
                if (flag == 1) {
                    actList.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                } else {
                    if (displayList.get(position).getExpandState()) {
                        actList.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                    } else {
                        actList.setBackgroundColor(Color.WHITE);

                    }
                }
                // The listener is added after start(). That still works because the end callback
                // arrives later on the same thread.
                resizeAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The letter drawable is swapped in only when the flip ends. Its colour
                        // comes from colorCodes, indexed by the item's colour index.
                        TextDrawable drawable = TextDrawable.builder().beginConfig()
                                .bold().toUpperCase()
                                .endConfig()
                                .buildRound(letter, Color.parseColor((String) getActivity().colorCodes.get(displayList.get(position).getColor())));
                        icon.setImageDrawable(drawable);

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Returns an animator that has not been started, with a 50 ms duration, or null if
         * building it throws. Callers must null-check the result and call start() themselves.
         */
        private ObjectAnimator changeRotate(final RelativeLayout view, float from, float to) {
            ObjectAnimator resizeAnimator = null;
            try {
                resizeAnimator = ObjectAnimator.ofFloat(view, "rotation", from, to);
                resizeAnimator.setDuration(50);
                resizeAnimator.setInterpolator(Utils.createInterpolator(8));


            } catch (Exception ex) {
                ex.toString();
                return null;
            }
            return resizeAnimator;
        }


        /**
         * Clears tick marks only on the items in displayList. When a filter is active, items
         * outside it keep their tick marks.
         */
        public void clearSelections() {
            try {
                for (int i = 0; i < displayList.size(); i++) {
                    displayList.get(i).setTiclMark(false);
                }
                notifyDataSetChanged();
            } catch (Exception ex) {
                ex.toString();
            }
        }
    }

}
