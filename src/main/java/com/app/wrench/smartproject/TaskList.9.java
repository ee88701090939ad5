package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tasks of one smart folder as a paged list, first loading the visible-column settings
 * and then the first page of tasks, and appending further pages as the user scrolls.
 */
@AndroidEntryPoint
public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    ProgressBar progressBar;
    RelativeLayout rootLayout;
    List taskDetails, loadedTaskDetails;
    List taskItems;
    ArrayList smartFolderTasks, moreTaskItems;
    /**
     * pageNumber is 1-based and is only ever increased by the scroll listener; each page asks for
     * pageSize items.
     */
    int pageNumber = 1, tableColumnLimit, tableColumnLimitAlt;
    int pageSize = 20;
    RecyclerView taskRecyclerView;
    SmartFolderTaskPresenter presenter;
    CommonService commonService41;
    SharedPreferences preferences15;
    SharedPreferences.Editor preferencesEditor12;
    RecyclerView.LayoutManager layoutManager;
    private int pastVisibleItems, totalItemCount, visibleItemCount, previous_total, view_threshold;
    private boolean isloading = true;
    boolean paginationRequested;
    TaskListAdapter taskListAdapter;
    List colorList;
    Integer folderNumber, folderCriteriaId;
    String imageUrl;
    String attachmentType = "";
    String additionalFilterCriteria;
    boolean canFetchTasks;
    boolean isRefreshed;
    boolean isFirstLoad;
    String filterSource;
    TransparentProgressDialog progressDialog32;

    @Override
    @SuppressLint("ResourceType")
    public void taskViewResponse(GetSmartFolderTaskDetailsResponse response) {
        try {
            progressDialog32.dismiss();
            // An empty page empties the current adapter's list, adds a "no data" placeholder to
            // rootLayout and detaches the adapter.
            if (response.getSmartFolderTaskDetails().size() == 0) {
                if (taskListAdapter != null) {
                    if (taskListAdapter.taskDetails != null) taskListAdapter.taskDetails.clear();
                }
                ImageView noDataImage;
                TextView noDataTxtTV;
                LinearLayout linearLayout;
                ScrollView scrollView = new ScrollView(this);
                scrollView.setBackgroundColor(android.R.color.transparent);
                scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The placeholder is found and removed by this id when data arrives. The
                // ScrollView is the parent, so a lookup reaches it before the inner LinearLayout
                // that shares the id.
                scrollView.setId(10001);
                linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setId(10001);
                noDataImage = new ImageView(this);
                noDataTxtTV = new TextView(this);
                noDataTxtTV.setText(R.string.Str_No_data_found_task);
                noDataTxtTV.setTextColor(getResources().getColor(R.color.text_color_label));
                noDataTxtTV.setTypeface(Typeface.SANS_SERIF);
                noDataTxtTV.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                // On screens larger than 8 the image is scaled to 700 x 700 with 24 text and
                // full-height rows; otherwise the drawable is used as is with 20 text.
                if (commonService41.getScreenSizes() > 8) {
                    // The cast requires no_data_found to be a bitmap drawable.
                    Bitmap mainImage = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                    Bitmap resizedImage = Bitmap.createScaledBitmap(mainImage, 700, 700, true);
                    noDataImage.setImageDrawable(new BitmapDrawable(getResources(), resizedImage));
                    noDataTxtTV.setTextSize(24);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    linearLayout.addView(noDataImage, layoutParams);
                    linearLayout.addView(noDataTxtTV, layoutParams);
                    // The same params object is passed to all three addView calls, so this margin
                    // applies to each of them.
                    layoutParams.setMargins(0, 50, 0, 50);
                    linearLayout.setGravity(Gravity.CENTER);
                    scrollView.addView(linearLayout, layoutParams);
                } else {
                    noDataImage.setImageResource(R.drawable.no_data_found);
                    noDataTxtTV.setTextSize(20);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayout.addView(noDataImage, layoutParams);
                    linearLayout.addView(noDataTxtTV, layoutParams);
                    layoutParams.setMargins(0, 50, 0, 50);
                    linearLayout.setGravity(Gravity.CENTER);
                    scrollView.addView(linearLayout, layoutParams);
                }
                rootLayout.addView(scrollView);
                taskRecyclerView.setAdapter(null);
            } else {
                // A non-empty page removes any placeholder left by an earlier empty response.
                ScrollView sView = findViewById(10001);
                if (sView != null)
                    rootLayout.removeViewInLayout(sView);
                findViewById(R.id.relative_textview).setVisibility(View.GONE);
                if (taskListAdapter != null) {
                    if (taskListAdapter.taskDetails != null) taskListAdapter.taskDetails.clear();
                }
                taskDetails = response.getSmartFolderTaskDetails();
                // The adapter gets its own list, so later pages are added to this copy and not to
                // the response's list.
                smartFolderTasks = new ArrayList();
                smartFolderTasks.addAll(taskDetails);
                taskListAdapter = new TaskListAdapter(smartFolderTasks);
                taskRecyclerView.setAdapter(taskListAdapter);
                taskRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    /***
                     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
                     * called after the scroll has completed.
                     * <p>
                     * This callback will also be called if visible item range changes after a layout
                     * calculation. In that case, dx and dy will be 0.
                     *
                     * @param recyclerView The RecyclerView which scrolled.
                     * @param dx           The amount of horizontal scroll.
                     * @param dy           The amount of vertical scroll.
                     */
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (commonService41.checkConnection()) {
                            visibleItemCount = layoutManager.getChildCount();
                            totalItemCount = layoutManager.getItemCount();
                            pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            if (progressBar.getVisibility() != View.VISIBLE && (dy > 0 || paginationRequested)) {
                                if (isloading) {
                                    // isloading is cleared only once the item count has grown past
                                    // the last recorded total, so the next page cannot be asked
                                    // for until the previous one has actually added rows.
                                    if (totalItemCount > previous_total) {
                                        isloading = false;
                                        previous_total = totalItemCount;
                                    }
                                }
                                // The "||" binds loosest, so paginationRequested alone triggers a
                                // load. Example with view_threshold at 0: 20 items, 8 visible,
                                // first visible at 12 gives 20 - 8 = 12 <= 12, so page 2 is
                                // requested.
                                if (!isloading && ((totalItemCount - visibleItemCount)
                                        <= (pastVisibleItems + view_threshold)) || paginationRequested) {
                                    // Stays set until taskViewResponseLoad clears it, which lets
                                    // onScrolled calls with dy == 0 still pass the check above.
                                    paginationRequested = true;
                                    pageNumber++;
                                    performPagination();
                                    isloading = true;
                                }
                            }
                        }
                    }
                });
            }
            // Runs after every first-page response. Only the two types below are reset, so any
            // other attachmentType is uploaded again on the next response.
            if (!attachmentType.equals("")) {
                // Uses -1 when "Document_geno_key" has never been stored.
                commonService41.uploadDocumentNewApi(this, imageUrl, attachmentType, preferences15.getInt("Document_geno_key", -1), tableColumnLimit,tableColumnLimitAlt);
                if (attachmentType.equalsIgnoreCase("Related Item Task List"))
                    attachmentType = "";
                if (attachmentType.equalsIgnoreCase("Task List Comment Attach"))
                    attachmentType = "";
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void taskViewResponseLoad(GetSmartFolderTaskDetailsResponse response) {
        try {
            // Clearing this first means further pages are requested only by a downward scroll.
            paginationRequested = false;
            loadedTaskDetails = response.getSmartFolderTaskDetails();
            moreTaskItems = new ArrayList();
            moreTaskItems.addAll(loadedTaskDetails);
            // Appends to the copy held by the adapter created in taskViewResponse, so a first
            // non-empty page must have arrived before this runs.
            taskListAdapter.addTaskList(moreTaskItems);
            progressBar.setVisibility(View.GONE);
            progressDialog32.dismiss();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Adapter over the loaded task details; selection, expansion and checked state are kept by
     * position.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        SparseBooleanArray expandedItems = new SparseBooleanArray();
        SparseBooleanArray selectedItems = new SparseBooleanArray();
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        List taskDetails;
        ArrayList colorIndexes = new ArrayList();

        public TaskListAdapter() {

        }

        public TaskListAdapter(List<SmartFolderTaskDetail> detailList) {
            this.taskDetails = detailList;
        }

        /**
         * Builds, but does not start, a 50 ms rotation of the layout. Returns null if it cannot be
         * built.
         */
        private ObjectAnimator changeRotate(RelativeLayout listLayout, float angleIn, float angleOut) {
            try {
                ObjectAnimator imageView = ObjectAnimator.ofFloat(listLayout, "rotation", angleIn, angleOut);
                imageView.setDuration(50);
                imageView.setInterpolator(Utils.createInterpolator(8));
                return imageView;
            } catch (Exception e) {
                e.toString();
                return null;
            }
        }

        /**
         * Appends every item and then refreshes the whole list.
         */
        public void addTaskList(ArrayList<SmartFolderTaskDetail> arrayList) {
            try {
                for (SmartFolderTaskDetail obj : arrayList) {
                    taskDetails.add(obj);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Flips the icon around its Y axis over 500 ms. Mode 1 always highlights the card; any
         * other mode highlights it only if the position is expanded.
         */
        private void List_icon_rotate(final ImageView iv, float angleIn, float angleOut, final LinearLayout cardLayout, final int mode, final String labelVIew, final int listPosition) {
            try {
                ObjectAnimator imageView = ObjectAnimator.ofFloat(iv, "rotationY", angleIn, angleOut);
                imageView.setDuration(500);
                imageView.setInterpolator(new AccelerateDecelerateInterpolator());
                imageView.start();
                if (mode == 1)
                    cardLayout.setBackgroundColor(TaskList.this.getResources().getColor(R.color.background_selection_list));
                else {
                    if (expandedItems.get(listPosition))
                        cardLayout.setBackgroundColor(TaskList.this.getResources().getColor(R.color.background_selection_list));
                    else
                        cardLayout.setBackgroundColor(Color.WHITE);
                }
                imageView.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The round letter badge is set only after the flip has finished.
                        TextDrawable.IShapeBuilder lab = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig();
                        // Requires colorIndexes to hold an entry for listPosition whose value is a
                        // valid index into colorList. colorList entries must be colour strings
                        // that Color.parseColor accepts.
                        TextDrawable drawable1 = lab.buildRound(labelVIew, Color.parseColor((String) getOuterTaskList().colorList.get((Integer) colorIndexes.get(listPosition))));
                        iv.setImageDrawable(drawable1);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public int getItemCount() {
            return this.taskDetails.size();
        }

        public void clearSelections() {
            try {
                selectedItems.clear();
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    /**
     * A failed column request is stored as "fail", and the first page of tasks is still requested,
     * so the list loads either way.
     */
    @Override
    public void visibleColumnError(String message) {
        try {
            progressDialog32.dismiss();
            preferencesEditor12 = preferences15.edit();
            preferencesEditor12.putString("smartfolderVisibleColumnApi", "fail");
            preferencesEditor12.apply();
            // filterSource must be set before this runs. "fromAdditionalFilter" uses the stored
            // additional criteria; any other source uses checkCriteria().
            if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                if (canFetchTasks)
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, additionalFilterCriteria);
            } else {
                String criteria = checkCriteria();
                if (canFetchTasks)
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, criteria);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void visibleColumnList(List<VisibleColumnModel> taskList, DataResponse dataResponse) {
        try {
            // The columns are cached and tasks are fetched only when showError returns true.
            // Otherwise the cached columns are removed and no fetch is made.
            if (commonService41.showError(dataResponse.getErrorMsg(), this)) {
                // An empty column list leaves the previously cached columns in place.
                if (taskList.size() > 0) {
                    preferencesEditor12 = preferences15.edit();
                    String list = new Gson().toJson(taskList);
                    preferencesEditor12.putString("taskVisibleColumns", list);
                    preferencesEditor12.apply();
                }
                if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                    if (canFetchTasks)
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, additionalFilterCriteria);
                } else {
                    String criteria = checkCriteria();
                    if (canFetchTasks)
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, criteria);
                }
                // When a fetch is started, taskViewResponse dismisses the dialog; this closes it
                // only when no fetch will follow.
                if (!canFetchTasks) {
                    if (progressDialog32.isShowing()) {
                        progressDialog32.dismiss();
                    }
                }
            } else {
                if (progressDialog32.isShowing()) {
                    progressDialog32.dismiss();
                }
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.remove("taskVisibleColumns");
                preferencesEditor12.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
