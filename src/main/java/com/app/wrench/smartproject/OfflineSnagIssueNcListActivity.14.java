package com.app.wrench.smartproject;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.List;
import java.util.Random;

/**
 * Hilt generates the Hilt_ base class, and this annotation lets field injection run in this
 * activity.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener, OnMultipleFileUploaded, OfflineSnagIssueNcListView {
    CommonService commonService28;
    TextView headerText;
    RelativeLayout containerLayout;
    SearchView searchView;
    FloatingActionButton addFab;
    Bundle arguments;
    String orderId;
    String projectNumber;
    String projectDescription;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    int moduleType;
    List<SnagCustomClassList> selectedItems;
    MyActionModeCallback actionModeCallback;
    ActionMode actionMode;
    List<String> colorList;
    DefectNcrStatusUpdateValidator statusUpdateValidator;
    ActionBar actionBar;
    /**
     * Kept in step with selectedItems by the letter icon handler. It drives the action mode title
     * and decides when the mode ends.
     */
    int selectedCount = 0;
    Boolean actionModeActive;
    String itemTypeName;
    /**
     * Decides which role can move a Created item. When true, authors can move it; when false, only
     * approvers can.
     */
    private boolean latestCreatedFlag;

    /**
     * Binds the snag and NCR rows from filteredList. This covers expand and collapse, multi-select
     * through the letter icon, and the role-based status update button.
     */
    public class SnagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        List<SnagCustomClassList> filteredList;

        /**
         * The holder passed in must be a SnagListHolder; any other holder type fails the cast.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

            final SnagListHolder holder = (SnagListHolder) viewHolder;

            Boolean imageFlag=Boolean.FALSE;
            Boolean attachmentFlag=Boolean.FALSE;

            // A zero module object id hides the reference number, the offline status and both
            // synced panels, and always shows the status image. Otherwise the status image is
            // shown only for modified rows.
            if (filteredList.get(position).getMODULE_OBJECT_ID() == 0) {
                holder.refNoHeaderText.setVisibility(View.GONE);
                holder.offlineStatusText.setVisibility(View.GONE);
                holder.descriptionHeaderText.setTextColor(Color.BLACK);
                holder.syncedInfoView.setVisibility(View.GONE);
                holder.syncedDetailView.setVisibility(View.GONE);
                holder.statusImage.setVisibility(View.VISIBLE);
            } else {
                holder.refNoHeaderText.setVisibility(View.VISIBLE);
                holder.offlineStatusText.setVisibility(View.VISIBLE);
                holder.descriptionHeaderText.setTextColor(getResources().getColor(R.color.bg_screen1));
                holder.syncedInfoView.setVisibility(View.VISIBLE);
                holder.syncedDetailView.setVisibility(View.VISIBLE);
                if (filteredList.get(position).getIs_modified() == 0) {
                    holder.statusImage.setVisibility(View.GONE);

                } else {
                    holder.statusImage.setVisibility(View.VISIBLE);
                }
            }

            holder.extraDetailView.setVisibility(View.GONE);
            holder.attachmentLayout.setVisibility(View.GONE);

            // A null attachment flag is treated the same as any value other than 1: the attachment
            // icon is hidden.
            if (filteredList.get(position).getIsFileAttached() != null) {
                if (filteredList.get(position).getIsFileAttached() == 1) {
                    attachmentFlag = Boolean.TRUE;
                } else {
                    holder.attachmentIcon.setVisibility(View.GONE);
                    attachmentFlag = Boolean.FALSE;
                }
            } else {
                holder.attachmentIcon.setVisibility(View.GONE);
                attachmentFlag = Boolean.FALSE;

            }
            // A null image count is treated the same as zero: the image icon is hidden.
            if (filteredList.get(position).getImageCount() != null) {
                if (filteredList.get(position).getImageCount() > 0) {
                    imageFlag = Boolean.TRUE;
                } else {
                    holder.imageIcon.setVisibility(View.GONE);
                    imageFlag = Boolean.FALSE;
                }
            } else {
                holder.imageIcon.setVisibility(View.GONE);
                imageFlag = Boolean.FALSE;
            }
            // A non-empty error message shows the error panel and replaces the status image with
            // the error flag.
            if (filteredList.get(position).getERROR_MESSGE() != null &&
                    !filteredList.get(position).getERROR_MESSGE().equalsIgnoreCase("")) {
                holder.errorLayout.setVisibility(View.VISIBLE);
                holder.errorText.setText(filteredList.get(position).getERROR_MESSGE());
                holder.errorText.setTextColor(getResources().getColor(R.color.red));

                holder.statusImage.setImageResource(R.drawable.error_flag);


            }
            // With neither attachments nor images, the whole attachment row and both icons are
            // hidden.
            if (!attachmentFlag && !imageFlag) {
                holder.attachmentLayout.setVisibility(View.GONE);
                holder.attachmentIcon.setVisibility(View.GONE);
                holder.imageIcon.setVisibility(View.GONE);
            }
            // A non-recyclable holder is never rebound to another position. Because of that, the
            // position captured by the click and expand listeners below keeps pointing at this
            // row's item.
            holder.setIsRecyclable(false);
            holder.expandableLayout.setInRecyclerView(true);

            // The expanded state comes from the item, not the view, so rows reopen as the user
            // left them.
            holder.expandableLayout.setExpanded(filteredList.get(position).getExpandState());

            if (filteredList.get(position).getExpandState()) {
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                holder.itemLayout.setBackgroundColor(Color.WHITE);
            }
            // The status update button is shown only when the user's roles allow a change from the current status
            if (filteredList.get(position).getRoles() != null) {

                filteredList.get(position).getOriginalStatus();
                String roles = filteredList.get(position).getRoles();
                // Roles arrive as one comma-separated string. Each entry must equal a role name
                // exactly, ignoring case. Entries are not trimmed, so "Agent, Author" matches
                // Agent but not " Author".
                String[] role = roles.split(",");
                if (filteredList.get(position).getOfflineStatus() != null && filteredList.get(position).getOriginalStatus() != null) {
                    // A pending offline status change (offline status differing from the original)
                    // hides the button, so a row can't be moved on again until the earlier change
                    // is synced. The roles are only evaluated when both statuses are present;
                    // otherwise the button stays hidden.
                    if (filteredList.get(position).getOfflineStatus() != filteredList.get(position).getOriginalStatus()) {
                        holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                    } else {
                        int isAuthor = 0, isAgent = 0, isClosure = 0, isApprover = 0, isAgentandClosure = 0, isAgentandApprover = 0, isClosureandApprover = 0, isAllThree = 0;
                        for (int i = 0; i < role.length; i++) {
                            if (role[i].equalsIgnoreCase("Agent"))
                                isAgent = 1;
                            if (role[i].equalsIgnoreCase("Author"))
                                isAuthor = 1;
                            // Both spellings of the closure role are accepted as the same role.
                            if (role[i].equalsIgnoreCase("Authorise Closure")) {
                                isClosure = 1;
                            } else if (role[i].equalsIgnoreCase("Authorised Closure")) {
                                isClosure = 1;
                            }
                            if (role[i].equalsIgnoreCase("Approver"))
                                isApprover = 1;
                            // The combined flags only ever go from 0 to 1. Setting them inside the
                            // loop therefore gives the same result as working them out once after
                            // it.
                            if (isAgent == 1 && isClosure == 1)
                                isAgentandClosure = 1;
                            if (isAgent == 1 && isApprover == 1) {
                                isAgentandApprover = 1;
                            }
                            if (isClosure == 1 && isApprover == 1) {
                                isClosureandApprover = 1;
                            }
                            if (isClosure == 1 && isApprover == 1 && isAgent == 1) {
                                isAllThree = 1;
                            }
                        }
                        // A Created item can only be moved by an author, and only while
                        // latestCreatedFlag is true. Every other role sees the button hidden here.
                        if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                            if (isAuthor == 1 && latestCreatedFlag ) {
                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            boolean isHandled = false;
                            // Agent plus closure hides the button only at status 1. Closure plus
                            // approver hides it only at status 3. When a user holds both
                            // combinations, the second check runs later, so its result wins. For
                            // example, at status 3 the button ends up hidden.
                            if (isAgentandClosure == 1) {
                                isHandled = true;
                                if (filteredList.get(position).getOriginalStatus() == 1) {
                                    holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                } else {
                                    holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                }
                            }

                            if (isClosureandApprover == 1) {
                                isHandled = true;
                                if (filteredList.get(position).getOriginalStatus() == 3) {
                                    holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                } else {
                                    holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                }
                            }
                            if (!isHandled) {
                                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                    if ((isApprover == 1 && !latestCreatedFlag ) || isAuthor == 1 && latestCreatedFlag ) {
                                        holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                                        if (isApprover == 0 && isAgent == 0 && isClosure == 0) {
                                            holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                        } else {
                                            holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                                            if (isAgent == 1) {
                                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                            } else {
                                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                                                if (isAgent == 0 && isClosure == 0) {
                                                    holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                } else {
                                                    holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                                                    if (isClosure == 1) {
                                                        holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                    } else {
                                                        holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                    }
                                                } else {
                                                    if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                                                        if (isApprover == 1) {
                                                            holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                        } else {
                                                            holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                        }
                                                    } else if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                                                        if (isApprover == 1) {
                                                            holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                        } else {
                                                            holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                        }
                                                    } else {
                                                        // These role checks are not exclusive. Each one
                                                        // overwrites the visibility set by the one before,
                                                        // so for a user with several roles the approver
                                                        // check, which runs last, decides.
                                                        if (isAgent == 1) {
                                                            if (filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.Submitted.getSnagStatus() && filteredList.get(position).getOriginalStatus() != 1 && filteredList.get(position).getOriginalStatus() != 5 && filteredList.get(position).getOriginalStatus() != 6) {
                                                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                            } else {
                                                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                            }
                                                        }
                                                        if (isClosure == 1) {
                                                            if (filteredList.get(position).getOriginalStatus() != EnumeratorValues.SnagStatus.Submitted.getSnagStatus() && filteredList.get(position).getOriginalStatus() != 1 && filteredList.get(position).getOriginalStatus() != 3 && filteredList.get(position).getOriginalStatus() != 6) {
                                                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                                                            } else {
                                                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                            }
                                                        }
                                                        if (isApprover == 1) {
                                                            if (filteredList.get(position).getOriginalStatus() == 3) {
                                                                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                                                            } else {
                                                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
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
                        // This check runs after every per-status decision above and overrides it.
                        // With no recognised role the button is hidden whatever the status. Agent
                        // plus approver, or all three of agent, closure and approver, always shows
                        // it, even where a status branch hid it.
                        if (isAuthor == 0 && isAgent == 0 && isClosure == 0 && isAgentandClosure == 0 && isApprover == 0) {
                            holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                        } else {
                            if (isAgentandApprover == 1 || isAllThree == 1) {
                                holder.statusUpdateButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    holder.statusUpdateButton.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.statusUpdateButton.setVisibility(View.INVISIBLE);
            }
            holder.refNoHeaderText.setText(filteredList.get(position).getRefNo());
            holder.descriptionHeaderText.setText(filteredList.get(position).getDescription());
            holder.refNoText.setText(filteredList.get(position).getRefNo());
            holder.descriptionText.setText(filteredList.get(position).getDescription());

            if (filteredList.get(position).getCreatedOn() != null &&
                    !filteredList.get(position).getCreatedOn().equalsIgnoreCase("")) {
                // A null or empty date leaves the field's text unchanged. Non-empty dates are
                // cleaned and then converted for display.
                holder.createdOnText.setText(commonService28.convertNucleusDateToAtomDateFormat(commonService28.removeUnwantedLetterDate(filteredList.get(position).getCreatedOn())));
            }
            if (filteredList.get(position).getTragetDate() != null &&
                    !filteredList.get(position).getTragetDate().equalsIgnoreCase("")) {

                holder.targetDateText.setText(commonService28.convertNucleusDateToAtomDateFormat(commonService28.removeUnwantedLetterDate(filteredList.get(position).getTragetDate())));
            }
            holder.areaLabelText.setText(R.string.str_areacode_desc);
            holder.areaDescriptionText.setText(filteredList.get(position).getAreaDescription());
            holder.areaHeaderText.setText(filteredList.get(position).getAreaDescription());
            holder.resolveUserText.setText(filteredList.get(position).getResolveUser());
            holder.rolesText.setText(filteredList.get(position).getRoles());
            // The description must be non-null and at least one character long. Its first
            // character becomes the round letter icon.
            final String letter = filteredList.get(position).getDescription().substring(0, 1);

            holder.letter = letter;
            Random r = new Random();
            // nextInt(11) gives an index from 0 to 10, so colorList needs at least 11 entries. The
            // colour is stored on the item only when it has none yet, so a row keeps the same
            // colour across rebinds.
            int colorPosition = r.nextInt(11);
            if (filteredList.get(position).getColor() == null) {
                filteredList.get(position).setColor(colorPosition);
            }
            // If the status matches none of these values, the label keeps whatever text it had
            // before.
            if (filteredList.get(position).getOriginalStatus() != null) {
                if (filteredList.get(position).getOriginalStatus() == 1)
                    holder.statusText.setText(getString(R.string.Str_Created));
                if (filteredList.get(position).getOriginalStatus() == 2) {
                    // Status 2 is labelled Approved when the submit_enabled preference is on, and
                    // Open otherwise. The preference defaults to off.
                    if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)){
                        holder.statusText.setText(getString(R.string.Str_approved));}
                    else holder.statusText.setText(getString(R.string.Str_Open));
                }
                if (filteredList.get(position).getOriginalStatus() == 3)
                    holder.statusText.setText(getString(R.string.Str_Work_In_Progress));
                if (filteredList.get(position).getOriginalStatus() == 4)
                    holder.statusText.setText(getString(R.string.Str_Completed));
                if (filteredList.get(position).getOriginalStatus() == 5)
                    holder.statusText.setText(getString(R.string.Str_Closed));
                if (filteredList.get(position).getOriginalStatus() == 6)
                    holder.statusText.setText(getString(R.string.Str_Cancelled));
                if (filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()
                )
                    holder.statusText.setText(getString(R.string.Str_Submitted));
                if(filteredList.get(position).getOriginalStatus() == EnumeratorValues.SnagStatus.Reopen.getSnagStatus())
                    holder.statusText.setText(getString(R.string.Str_Reopen));
            }

            // The offline status is labelled with the same mapping as the original status,
            // including the preference-dependent text for status 2.
            if (filteredList.get(position).getOfflineStatus() != null) {
                if (filteredList.get(position).getOfflineStatus() == 1)
                    holder.offlineStatusText.setText(getString(R.string.Str_Created));
                if (filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()
                )
                    holder.offlineStatusText.setText(getString(R.string.Str_Submitted));
                if (filteredList.get(position).getOfflineStatus() == 2){
                    if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false))
                    {
                        holder.offlineStatusText.setText(getString(R.string.Str_approved));}
                    else
                    holder.offlineStatusText.setText(getString(R.string.Str_Open));}
                if (filteredList.get(position).getOfflineStatus() == 3)
                    holder.offlineStatusText.setText(getString(R.string.Str_Work_In_Progress));
                if (filteredList.get(position).getOfflineStatus() == 4)
                    holder.offlineStatusText.setText(getString(R.string.Str_Completed));
                if (filteredList.get(position).getOfflineStatus() == 5)
                    holder.offlineStatusText.setText(getString(R.string.Str_Closed));
                if (filteredList.get(position).getOfflineStatus() == 6)
                    holder.offlineStatusText.setText(getString(R.string.Str_Cancelled));
                if(filteredList.get(position).getOfflineStatus() == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()){
                    holder.offlineStatusText.setText(getString(R.string.Str_Reopen));
                }


            }
            // The update screen receives the original status as CurrentStatus, not the offline
            // one. The three role extras are sent as empty strings, and the full roles string is
            // passed separately.
            holder.statusUpdateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OfflineSnagIssueNcListActivity.this, OfflineSnagIssueNcrStatusUpdateActivity.class);
                    intent.putExtra("Description", filteredList.get(position).getDescription());
                    filteredList.get(position).getOriginalStatus();
                    intent.putExtra("CurrentStatus", filteredList.get(position).getOriginalStatus());
                    intent.putExtra("SnagId", filteredList.get(position).getSnagId());
                    intent.putExtra("isApprover", "");
                    intent.putExtra("isToBeFixedBy", "");
                    intent.putExtra("isAuthorizeClosure", "");
                    intent.putExtra("roles", filteredList.get(position).getRoles());
                    intent.putExtra("from", "NcrList");
                    intent.putExtra("ObjectType", filteredList.get(position).getObjectType());
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("statusHistoryFound", filteredList.get(position).isStatusHistoryFound());
                    startActivity(intent);
                }

            });

            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {

                @Override
                public void onPreOpen() {
                    holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    changeRotate(holder.expandButton, 0f, 180f).start();
                    filteredList.get(position).setExpandState(true);
                }

                @Override
                public void onPreClose() {

                    // Collapsing a ticked row keeps the selection background, so the selection
                    // stays visible. Both branches reset the arrow and the stored expand state the
                    // same way.
                    if (filteredList.get(position).getTickMark()) {
                        holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.expandButton, 180f, 0f).start();
                        filteredList.get(position).setExpandState(false);

                    } else {
                        holder.itemLayout.setBackgroundColor(Color.WHITE);
                        changeRotate(holder.expandButton, 180f, 0f).start();
                        filteredList.get(position).setExpandState(false);
                    }

                }

            });
            // The arrow rotation is restored from the stored state so it matches the layout on
            // every bind. 180 degrees means expanded.
            holder.expandButton.setRotation(filteredList.get(position).getExpandState() ? 180f : 0f);
            holder.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.expandableLayout.toggle();
                }
            });
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row opens it for viewing and editing only when nothing is
                    // selected; during selection the tap does nothing. This activity finishes
                    // after the new one starts, so back navigation does not return to this list.
                    if (selectedItems.size() == 0) {
                        Intent intent = new Intent(OfflineSnagIssueNcListActivity.this, OfflineCreateNcrTabActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("project_number", projectNumber);
                        intent.putExtra("project_description", projectDescription);
                        intent.putExtra("objectType", moduleType);
                        intent.putExtra("forWhichPurpose", "viewAndEdit");
                        intent.putExtra("snag_status", filteredList.get(position).getOriginalStatus());
                        intent.putExtra("viewNcrId", filteredList.get(position).getSnagId());
                        intent.putExtra("headingCaption", itemTypeName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            });
            // A ticked row draws the tick in its stored colour and keeps the selection background.
            // holder.letter is set to the tick so that the icon click handler sees the row as
            // selected.
            if (filteredList.get(position).getTickMark()) {
                TextDrawable drawable = TextDrawable.builder().beginConfig()
                        .bold()
                        .toUpperCase().endConfig()
                        .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(colorList.get(filteredList.get(position).getColor())));
                holder.letter = getResources().getString(R.string.ic_tick);
                holder.letterIcon.setImageDrawable(drawable);
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else if (filteredList.get(position).getTickMark()) {
                TextDrawable drawable = TextDrawable.builder().beginConfig()
                        .bold()
                        .toUpperCase().endConfig()
                        .buildRound(letter, Color.parseColor(colorList.get(filteredList.get(position).getColor())));
                holder.letterIcon.setImageDrawable(drawable);
            } else {
                TextDrawable drawable = TextDrawable.builder().beginConfig()
                        .bold()
                        .toUpperCase().endConfig()
                        .buildRound(letter, Color.parseColor(colorList.get(filteredList.get(position).getColor())));
                holder.letterIcon.setImageDrawable(drawable);
            }

            holder.letterIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A letter made up only of spaces and check marks counts as selected. The
                    // ic_tick string has to match this pattern, or tapping a selected icon selects
                    // it again instead of clearing it.
                    if (holder.letter.matches("[ ✓ ]*")) {
                        String letter = filteredList.get(position).getDescription().substring(0, 1);
                        holder.letter = letter;
                        filteredList.get(position).setTiclMark(false);
                        List_icon_rotate(holder.letterIcon, 360f, 0f, holder.itemLayout, 0, letter, position);
                        selectedCount--;
                        // The first selected entry with the same snag id is replaced by null, and
                        // then every null is stripped from the list. This leaves selectedItems
                        // without the deselected row and without any stray null entries.
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (selectedItems.get(i).getSnagId().equals(filteredList.get(position).getSnagId())) {
                                selectedItems.remove(i);
                                selectedItems.add(i, null);
                                break;
                            }
                        }
                        while (selectedItems.remove(null)) ;
                    } else {
                        List_icon_rotate(holder.letterIcon, 0f, 360f, holder.itemLayout, 1, outerActivity().getResources().getString(R.string.ic_tick), position);
                        filteredList.get(position).setTiclMark(true);
                        holder.letter = getResources().getString(R.string.ic_tick);
                        outerActivity().selectedCount++;
                        outerActivity().selectedItems.add(filteredList.get(position));
                    }
                    // Action mode is started only once, when the count first becomes positive.
                    // After that, each tap just updates the title, for example "3 " followed by
                    // the action bar title string. actionModeActive must be set before the first
                    // tap, because a null Boolean here cannot be unboxed.
                    if (selectedCount > 0) {
                        if (!actionModeActive) {
                            actionMode = startActionMode(actionModeCallback);
                            actionModeActive = true;
                        }
                        actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                    } else {
                        actionModeActive = false;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                    }

                }
            });
        }

    }

}
