package com.app.wrench.smartproject;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.PopupModel;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.tabs_timesheet.ConfirmTimelogSubmitDialog;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating, editing or copying a timesheet, chosen by actionType ("edit", "copy", or
 * any other value for create).
 */
public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
        CreateTimeSheetView {
    List customPropertyFieldNames;
    List propertyList;
    CreateTimeSheetPresenter presenter;
    LinearLayoutManager linearLayoutManager;
    int logCount;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor5;
    private AdapterCustomPropertyLayout customPropertyLayoutAdapter;
    private boolean advancedView;

    private CommonService commonService;
    private ListPopupWindow listPopupWindow;
    List customPropertyList;

    boolean isEditable;
    Boolean canEdit;

    String actionType;

    String pendingAction;

    GetTimesheetSettingsResponse timesheetSettings;

    private TimeSheetListingPresenter timeSheetListingPresenter;
    private boolean showSubmitConfirmDialog;

    /**
     * Adapter for the options popup. It holds the given list itself, so changes to that list show
     * on the next getView.
     */
    public class ListPopupWindowAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private Activity mActivity;
        private ArrayList<PopupModel> popupList;


        ListPopupWindowAdapter(Activity activity, ArrayList<PopupModel> popUpList) {
            this.mActivity = activity;
            this.popupList = popUpList;
            layoutInflater = mActivity.getLayoutInflater();
        }
        @Override
        public PopupModel getItem(int position) {
            return popupList.get(position);
        }

        /**
         * How many items are in the data set represented by this Adapter.
         *
         * @return Count of items.
         */
        @Override
        public int getCount() {
            return popupList.size();
        }

        /**
         * Row ids are not used by this adapter.
         *
         * @param position The position of the item within the adapter's data set.
         * @return Always 0.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a fresh option row for the given position and wires up its actions.
         *
         * @param position    The position of the item within the adapter's data set.
         * @param convertView Not reused; a new view is always inflated.
         * @param parent      The parent that this view will eventually be attached to
         * @return A View corresponding to the data at the specified position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row and a new set of listeners are built on every call, so each row's
            // listeners see the activity's fields as they are when clicked.
            ViewHolder holder = new ViewHolder();

            convertView = layoutInflater.inflate(R.layout.popup_option_timesheet_layout, null);
            holder.adv_normal_checkbox = (CheckBox) convertView.findViewById(R.id.adv_normal_checkbox);
            holder.ll_legends = (LinearLayout) convertView.findViewById(R.id.ll_legends);
            holder.ll_select_properties = (LinearLayout) convertView.findViewById(R.id.ll_selectproperties);
            holder.ll_clear = (LinearLayout) convertView.findViewById(R.id.ll_clear_all);
            holder.ll_submit = (LinearLayout) convertView.findViewById(R.id.ll_submit);

            convertView.setTag(holder);

            // Only the exact text "Advanced View" counts as checked. Anything else, including a
            // different case, leaves the box unchecked.
            if(getItem(position).getAdvanceView().equals("Advanced View")) {
                holder.adv_normal_checkbox.setChecked(true);
            } else {
                holder.adv_normal_checkbox.setChecked(false);
            }

            // Clear-all is hidden in edit mode. actionType must be non-null here.
            if(actionType.equalsIgnoreCase("edit")) {
                holder.ll_clear.setVisibility(View.GONE);
            } else {
                holder.ll_clear.setVisibility(View.VISIBLE);
            }

            holder.ll_legends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no operations in the settings, nothing happens and the popup stays
                    // open. Otherwise they go to the legends screen under "color_settings", inside
                    // the "BUNDLE" extra.
                    if (timesheetSettings.getTimesheetSettingsOperations() != null) {

                        Intent intent = new Intent(CreateTimeSheet.this, StatusLegendsDialog.class);
                        Bundle b = new Bundle();
                        new ArrayList<>();
                        b.putSerializable("color_settings", (Serializable)timesheetSettings.getTimesheetSettingsOperations());

                        intent.putExtra("BUNDLE", b);
                        startActivity(intent);
                        listPopupWindow.dismiss();
                    }
                }
            });

            holder.ll_select_properties.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Properties can be selected only while logCount is 0. Any other count shows a
                    // toast, and the popup is dismissed in every branch.
                    if(logCount==0) {
                        isEditable = false;
                        canEdit = false;
                        // A non-empty cached field list is reused: the current property values are
                        // snapshotted and the dialog opens read-only. A null or empty list is
                        // fetched again through a new presenter.
                        if (customPropertyFieldNames != null) {
                            if (customPropertyFieldNames.size() > 0) {
                                propertyList = customPropertyLayoutAdapter.getPropertyList();
                                showCustmPropertDialog(customPropertyFieldNames, isEditable);
                            } else {
                                presenter = new CreateTimeSheetPresenter(CreateTimeSheet.this);
                                presenter.getCustomPropertyFieldNamesData();
                            }
                        } else {
                            presenter = new CreateTimeSheetPresenter(CreateTimeSheet.this);
                            presenter.getCustomPropertyFieldNamesData();
                        }
                    } else {
                        commonService.showToast("You dont have permission to select properties.",CreateTimeSheet.this);
                    }


                    listPopupWindow.dismiss();

                }
            });

            holder.ll_submit.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // The confirm dialog appears only when the stored "version_number" is at least
                    // 2024.2.1 and the dialog has not been switched off. If no version is stored,
                    // an empty string is compared.
                    if (CommonService.isVersionGreaterThanOrEqualTo(sharedPreferences.getString("version_number", ""), "2024.2.1") && showSubmitConfirmDialog) {
                        new ConfirmTimelogSubmitDialog(CreateTimeSheet.this, getTimeSheetApprovalDialogMessage(), isChecked -> {
                            // Ticking the box stops the dialog for the rest of this activity and
                            // calls createCache(true). Submission goes ahead whether or not the
                            // box is ticked.
                            if (isChecked) {
                                showSubmitConfirmDialog = false;
                                timeSheetListingPresenter.createCache(true);
                            }
                            submitAction();
                            return null;
                        }).show();
                    } else {
                        submitAction();
                    }
                }

                private void submitAction() {
                    // pendingAction is set before either path starts, so the later save or
                    // group-id callback knows a submit was asked for. A copy fetches a group id
                    // first. Edit and create save directly.
                    pendingAction = "Submit";
                    if(actionType.equalsIgnoreCase("copy")){
                        presenter.getGroupId(CreateTimeSheet.this);
                    }else{
                        startSave();
                    }
                }
            });

            holder.ll_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearAllData();
                }
            });

            // Any change to the checkbox flips the current advancedView, whichever way the box
            // moved, then applies the layout and saves the new value under
            // "timesheet_advanced_view". The listener is attached only after setChecked above, so
            // setting a row's initial state never flips the mode.
            holder.adv_normal_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    preferencesEditor5 = sharedPreferences.edit();

                    if(isChecked) {
                        if(advancedView) {
                            advancedView = false;
                        }
                        else {
                            advancedView = true;
                        }

                        manageAdvancedView(advancedView);
                        preferencesEditor5 = sharedPreferences.edit();
                        preferencesEditor5.putBoolean("timesheet_advanced_view",advancedView);
                        preferencesEditor5.apply();
                    } else {
                        if(advancedView) {
                            advancedView = false;
                        }
                        else {
                            advancedView = true;
                        }

                        manageAdvancedView(advancedView);
                        preferencesEditor5 = sharedPreferences.edit();
                        preferencesEditor5.putBoolean("timesheet_advanced_view",advancedView);
                        preferencesEditor5.apply();
                    }


                }
            });

            return convertView;
        }

        public class ViewHolder {
            private CheckBox adv_normal_checkbox;
            private LinearLayout ll_legends,ll_select_properties,ll_submit,ll_clear;

        }
    }
}
