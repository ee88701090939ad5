package com.app.wrench.smartproject;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.DisciplineResponse;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.UserGroupList;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;
import java.util.List;

public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {

    CreateTimeSheetPresenter presenter;

    LinearLayoutManager linearLayoutManager;
    List customPropertyList;
    private boolean isDocAvailable, isTaskAvailable;
    private List<SmartFolderTaskDetail> smartFolderTaskDetailsTemp;
    private List<SmartFolderDocDetails> smartFolderDocDetailsListTemp;
    private boolean advancedView;
    String actionType;
    private String budgetAction;
    private List<BudgetLineItemModel> budgetLineNewClassTemp;
    private boolean changedProperties;
    private boolean isTaskCleared;
    private boolean isDocCleared;
    private String docCallFrom;
    int activityId;
    private int groupRoleId;
    private String groupRolesFrom;
    private Integer projectId;
    private List<ProjectDetails> projectDetailsListTemp;
    private int displineId;
    private List<DisciplineResponse> disciplineCodeListTemp;
    String disciplineCode;
    private List<ActivityLists> activityListsTemp;
    private List<SubActivityList> subActivityListTemp;
    private List<UserGroupList> userGroupListsTemp;
    private Integer statusForEdit;
    private TransparentProgressDialog pd;
    private int securityAccess;
    private int disciplineEnabled;
    private int settingsEditTimeLogPermission;


    /**
     * Binds each SelectPropertiesSelectionModel row of the time sheet form. The row's lov value
     * picks its picker, its clear behaviour and its locking. Edits are written straight back into
     * the model list.
     */
    class AdapterCustomPropertyLayout extends RecyclerView.Adapter<AdapterCustomPropertyLayout.MyViewHolder> {
        CommonService commonService;
        List properties;
        SharedPreferences.Editor editor;
        SharedPreferences preferences;
        private CreateTimeSheet ctx;

        /**
         * Ordering matters here: visibility and label first, then the value, then locks, then
         * listeners. A later step may override focus or enabled state set by an earlier one.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Holders are never recycled because every bind adds a fresh TextWatcher and touch and
            // click listeners that capture this position. A reused holder would keep the older
            // watchers and write typed text into another row's model.
            holder.setIsRecyclable(false);
            System.out.println("propertList" + new Gson().toJson(properties.get(position)));
            // -2 marks a disabled field. 0 with dataType 1 is free text that takes focus. Any
            // other non-negative value is not focusable, so a tap goes to the click listener's
            // picker instead of the keyboard. A null lov leaves focus as it is.
            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == -2) {
                    holder.time_sheet_tv_common.setFocusable(false);
                    holder.time_sheet_tv_common.setEnabled(false);
                } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 0 && ((SelectPropertiesSelectionModel) properties.get(position)).getDataType() == 1) {
                    holder.time_sheet_tv_common.setFocusable(true);
                } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() >= 0) {
                    holder.time_sheet_tv_common.setFocusable(false);
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().equalsIgnoreCase("Percentage of Work Completed")) {
                    // Matched by display name, so this field gets a numeric keyboard.
                    holder.time_sheet_tv_common.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getSelected()) {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.lyt_top_details.setVisibility(View.VISIBLE);

                // Rows reaching this point must have a non-null property name. Only the checks
                // above and below guard against null.
                if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().equalsIgnoreCase(getString(R.string.Str_Billable))) {
                    holder.lyt_billable.setVisibility(View.VISIBLE);
                    holder.tl_textInput.setVisibility(View.GONE);
                    holder.lyt_commonText.setVisibility(View.GONE);
                } else {
                    holder.lyt_billable.setVisibility(View.GONE);
                    holder.tl_textInput.setVisibility(View.VISIBLE);
                    holder.lyt_commonText.setVisibility(View.VISIBLE);

                    if (((SelectPropertiesSelectionModel) properties.get(position)).getIsMandatory() == 1) {
                        // Append the mandatory marker only if the name does not already end with it
                        String lastCharecter ="*";
                       // indexNumber is 0 only when the name's last character is '*'. For example,
                       // "Hours*" is shown as is and "Hours" becomes "Hours*". The name must be
                       // non-empty here, since charAt(length - 1) is read.
                       int indexNumber = lastCharecter.indexOf(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().charAt(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().length() - 1));
                        if (indexNumber>=0){
                            holder.tl_textInput.setText(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName());
                        } else {
                            holder.tl_textInput.setText(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName() + "*");
                        }

                    } else {
                        holder.tl_textInput.setText(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName());
                    }

                }


            } else {
                holder.lyt_top_details.setVisibility(View.GONE);
                holder.lyt_billable.setVisibility(View.GONE);
                holder.tl_textInput.setVisibility(View.GONE);
                holder.itemView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue())) {
                // An empty or null stored value leaves the field's current text untouched.
                boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
                if (((SelectPropertiesSelectionModel) properties.get(position)).getDataType() == 3 && isFormatTwentyFour) {
                    // Date-time values (dataType 3) are converted only when the isFormatTwentyFour
                    // preference is set. It defaults to false when the key is missing.
                    holder.time_sheet_tv_common.setText(commonService.twentyFourHourDate(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue()));
                } else {
                    holder.time_sheet_tv_common.setText(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue());
                }

            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().equalsIgnoreCase("Billable")) {
                    // A Billable row must carry a non-null selected value. Only "true", in any
                    // case, turns the switch on.
                    if (((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue().equalsIgnoreCase("true")) {
                        holder.st_billable.setChecked(true);
                    } else {
                        holder.st_billable.setChecked(false);
                    }

                }
            }

            // Field locking applies only when editing an existing entry, not in copy or creation
            // mode, and only when securityAccess is not 1. Status 1 locks unless
            // settingsEditTimeLogPermission is 1. Status 2 or 4 always locks.
            if (!actionType.equalsIgnoreCase("copy") && !actionType.equalsIgnoreCase("creation")) {
                if (securityAccess != 1) {
                    if (statusForEdit.equals(1)) {
                        if (settingsEditTimeLogPermission != 1) {
                            holder.time_sheet_tv_common.setTextColor(getColor(R.color.black));
                            holder.time_sheet_tv_common.setClickable(false);
                            holder.time_sheet_tv_common.setEnabled(false);
                            holder.st_billable.setClickable(false);
                            holder.st_billable.setEnabled(false);
                        }
                    } else if (statusForEdit.equals(2) || statusForEdit.equals(4)) {
                        holder.time_sheet_tv_common.setClickable(false);
                        holder.time_sheet_tv_common.setEnabled(false);
                        holder.st_billable.setClickable(false);
                        holder.st_billable.setEnabled(false);
                    }
                }
            }

            // In advanced view, type 19 fields cannot be edited or opened.
            if (advancedView) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 19) {
                    holder.time_sheet_tv_common.setClickable(false);
                    holder.time_sheet_tv_common.setEnabled(false);
                }
            }


            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 17) {
                    if (!TextUtils.isEmpty(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue())) {
                        isTaskAvailable = false;
                    }
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 18) {
                    if (!TextUtils.isEmpty(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue())) {
                        isDocAvailable = false;
                    }
                }
            }

            // Discipline shows as read-only, with no clear drawable, only when disciplineEnabled
            // is 0.
            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 15) {
                    if (disciplineEnabled == 0) {
                        holder.tl_textInput.setTextColor(getColor(R.color.black));
                        holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 25) {
                    holder.tl_textInput.setTextColor(getColor(R.color.black));
                    holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == -2) {
                    holder.tl_textInput.setTextColor(getColor(R.color.black));
                    holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 23) {
                    holder.tl_textInput.setTextColor(getColor(R.color.black));
                    holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }



            holder.time_sheet_tv_common.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 23 && ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 25) {
                            // A tap on the right-hand drawable clears the field and its dependent data
                            final Drawable drawableRight = holder.time_sheet_tv_common.getCompoundDrawables()[2];
                            // With no right-hand drawable the event passes on as a normal click.
                            // Rows whose drawable is removed above (15 with discipline disabled,
                            // 23, 25, -2 and the four read-only fields) therefore cannot be
                            // cleared by tapping.
                            if (drawableRight == null) {
                                return false;
                            }
                            // The tap counts as a clear only within the drawable's width from the
                            // right edge. Returning true consumes the event, so the click listener
                            // below does not also open a picker for the field being cleared.
                            if (event.getRawX() >= (holder.time_sheet_tv_common.getRight() - drawableRight.getBounds().width())) {
                                // This setText already fires the watcher below, which sets
                                // changedProperties and blanks the model value before the per-type
                                // clearing runs.
                                holder.time_sheet_tv_common.setText("");
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 16) {
                                    // -2 means no project. Every later filter check tests
                                    // projectId > 0, so the ORDER_ID filter is skipped until a
                                    // project is picked again. projectDetailsListTemp is cleared
                                    // with it so the get(0) in the document branch is only reached
                                    // while a project is set.
                                    projectId = -2;
                                    projectDetailsListTemp.clear();
                                    clearProjectRelatedFields();
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 26) {
                                    budgetLineNewClassTemp.clear();
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 15) {
                                    disciplineCodeListTemp.clear();
                                    disciplineCode = "";
                                    displineId = -1;
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 14) {
                                    activityListsTemp.clear();
                                    subActivityListTemp.clear();
                                    // activityId is a field of the enclosing activity, so it is
                                    // reset through getCreateTimeSheet().
                                    getCreateTimeSheet().activityId = 0;
                                    clearActivitySubactivity();
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 13) {
                                    groupRoleId = 0;
                                    userGroupListsTemp.clear();

                                }
                                ((SelectPropertiesSelectionModel) properties.get(position)).setSelectedValue("");

                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 17) {
                                    isTaskAvailable = false;
                                    smartFolderTaskDetailsTemp.clear();
                                    isTaskCleared = true;
                                    clearTaskRelatedFields();
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 18) {
                                    isDocAvailable = false;
                                    smartFolderDocDetailsListTemp.clear();
                                    isDocCleared = true;
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 19) {
                                }

                                return true;
                            }
                        }

                    }

                    return false;
                }


            });

            // Attached after the bind-time setText above, so showing the stored value does not
            // fire the watcher added by this bind.
            holder.time_sheet_tv_common.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires for every change, including programmatic setText calls made after this
                    // watcher is attached. Clearing a field or a later rebind therefore also marks
                    // the properties as changed.
                    changedProperties = true;
                    ((SelectPropertiesSelectionModel) properties.get(position)).setSelectedValue(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            AdapterCustomPropertyLayout adapter = this;
            holder.st_billable.setOnCheckedChangeListener((button, isChecked) -> adapter.onBillableCheckedChanged(button, isChecked));

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 23 ||
                        ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 25
                ) {
                    // Types 23 and 25 show at most three lines with an ellipsis. Tapping opens the
                    // full text in a dialog, but only when the field is not empty.
                    holder.time_sheet_tv_common.setMaxLines(3);
                    holder.time_sheet_tv_common.setPadding(0, 17, 0, 0);
                    holder.time_sheet_tv_common.setEllipsize(TextUtils.TruncateAt.END);
                }
            }

            holder.time_sheet_tv_common.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Types 14, 16 and 26 are dispatched before the range check. Values 0 to 3,
                    // except free text (0 with dataType 1), go to controlOpener. All other values
                    // go to their own picker or dialog.
                    if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 14) {
                        ctx.manageActivityListCall("fromActivity");
                    } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 16) {

                        // The project request is sent only when connected, and the progress dialog
                        // is shown after it starts.
                        if (commonService.checkConnection()) {
                            DocumentAddPresenter mF4hiddenPresenter = new DocumentAddPresenter(CreateTimeSheet.this);
                            mF4hiddenPresenter.getEnabledProjectSecurity();
                            pd.show();
                        }

                    } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 26) {
                        budgetAction = getString(R.string.budget_click);
                        budgetLineApiCall();

                    } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 0 && ((SelectPropertiesSelectionModel) properties.get(position)).getDataType() == 1) {
                        holder.time_sheet_tv_common.setFocusable(true);
                    } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 0 &&
                            ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 1 &&
                            ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 2 &&
                            ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 3) {

                        if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 17) {
                            // The task picker opens when no document is available or a task is
                            // available. Binding a row 17 or 18 that already has a value resets
                            // these flags to false.
                            if (!isDocAvailable || isTaskAvailable) {
                                if (projectId > 0) {
                                    // With projectId 42 the stored filter is "AND ORDER_ID = 42".
                                    String additionalFilter = "AND ORDER_ID = " + String.valueOf(projectId);
                                    editor = preferences.edit();
                                    editor.putString("additionalFilter_time_sheet", additionalFilter);
                                    editor.apply();
                                }

                                Intent intent;
                                intent = new Intent(CreateTimeSheet.this, Search.class);
                                // From here on the preferences field refers to "mypref" for every
                                // later bind and click. That includes the isFormatTwentyFour read
                                // and the additionalFilter_time_sheet writes.
                                preferences = getCreateTimeSheet().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                editor = preferences.edit();
                                editor.putBoolean("tileQuickAccess", false);
                                editor.commit();
                                editor.apply();
                                intent.putExtra("From", "Create time sheet task");
                                // The task search gets order_id as an Integer extra, while the
                                // document search below gets it as a String. Each receiver has to
                                // read the matching type.
                                intent.putExtra("order_id", projectId);
                                ctx.startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                            }


                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 18) {
                            docCallFrom = "fromDoc";
                            // The document picker does not open while isDocAvailable is true.
                            // docCallFrom is still set to "fromDoc" first.
                            if (isDocAvailable) {
                                return;
                            } else {
                                if (projectId > 0) {
                                    String additionalFilter = "AND ORDER_ID = " + String.valueOf(projectId);
                                    editor = preferences.edit();
                                    editor.putString("additionalFilter_time_sheet", additionalFilter);
                                    // Reached only when projectId > 0, which assumes
                                    // projectDetailsListTemp holds the picked project at index 0.
                                    editor.putString("timesheet Project Id", projectDetailsListTemp.get(0).getOrderNo());
                                    editor.putString("order_id_shrd_doc", String.valueOf(projectId));
                                    editor.apply();

                                } else {
                                    editor = preferences.edit();
                                    editor.putString("timesheet Project Id", "");
                                    editor.apply();
                                }

                                Intent intent;
                                intent = new Intent(CreateTimeSheet.this, Search.class);
                                preferences = getCreateTimeSheet().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                editor = preferences.edit();
                                editor.putBoolean("tileQuickAccess", false);
                                editor.commit();
                                editor.apply();
                                intent.putExtra("From", "Create time sheet document");
                                intent.putExtra("order_id", String.valueOf(projectId));
                                ctx.startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                            }
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 12) {
                            ctx.manageSystemCall();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 10) {
                            manageBookingCodeCall();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 19) {
                            manageTimeLine();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 13) {
                            groupRolesFrom = "fromRoles";
                            // The request uses the current projectId, which is -2 when no project
                            // is selected.
                            presenter.getUserGroupsData(projectId);
                            manageRoles();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 11) {
                            manageSubActivity();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 15) {
                            manageDiscipline();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == -2) {
                            holder.time_sheet_tv_common.setFocusable(false);
                            holder.time_sheet_tv_common.setEnabled(false);
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 23 ||
                                ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 25) {

                            if (!TextUtils.isEmpty(holder.time_sheet_tv_common.getText().toString())) {
                                WbsLevelCommonDialog dialog = new WbsLevelCommonDialog(CreateTimeSheet.this, holder.time_sheet_tv_common.getText().toString());
                                dialog.show();
                                dialog.setCommonDilaogListener(new CommonDiloagListener() {
                                    @Override
                                    public void commonDialogClosed() {

                                    }
                                });
                            }
                        }

                    } else {
                        ctx.controlOpener((SelectPropertiesSelectionModel) properties.get(position));
                    }
                }
            });

            String fieldName = ((SelectPropertiesSelectionModel) properties.get(position)).getFieldName();
            // fieldName must be non-null. These four time fields are always read-only, with no
            // drawable, focus or click, whatever their lov type.
            if (fieldName.equals("APPROVED_TIME") || fieldName.equals("PLANNED_TIME") || fieldName.equals("PENDING_FOR_APPROVAL") ||
                    fieldName.equals("REMAINING_TIME")) {
                holder.tl_textInput.setTextColor(getColor(R.color.black));
                holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.time_sheet_tv_common.setFocusable(false);
                holder.time_sheet_tv_common.setClickable(false);
            }
        }

    }

}
