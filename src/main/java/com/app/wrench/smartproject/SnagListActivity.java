package com.app.wrench.smartproject;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueClosureUsers;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrProjectOrderSettingTable;
import com.app.wrench.smartproject.event.DefectsStatusUpdationEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.NotificationSuccessEvent;
import com.app.wrench.smartproject.event.UpdateSuccessEvent;
import com.app.wrench.smartproject.helper.CurrentUser;
import com.app.wrench.smartproject.helper.User;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.SnagListPresenter;
import com.app.wrench.smartproject.view.SnagListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView,
		ConnectivityReceiver.ConnectivityReceiverListener {
	private static final int REQUEST_CODE = 1025;
	private static final String TAG = "SnagListActivity";

	RelativeLayout contentLayout;
	TextView headerText;
	FloatingActionButton addFab;
	Bundle bundle;
	String orderId, projectNumber, projectDescription;
	Integer originId, snagStatus;
	SnagListPresenter presenter;
	SecurityPresenter securityPresenter;
	List snagList, selectedSnags;
	MyActionModeCallback actionModeCallback;
	ActionMode actionMode;
	List colorCodes;
	SnagAdapter snagAdapter;
	RecyclerView recyclerView;
	LinearLayoutManager layoutManager;
	ScrollView emptyView;
	SearchView searchView;
	ArrayList statusList;
	String description;
	Integer currentStatus, defaultTypeId;
	private List<SnagCustomClassList> defectApproveList;
	int selectedCount = 0;
	Boolean selectionActive = false;
	int pageIndex = 0;
	private List<Integer> UpdateIDList = new ArrayList<>();
	Snackbar snackbar = null;
	TextView messageView = null;
	ActionBar actionBar;
	DefectNcrStatusUpdateValidator statusUpdateValidator;
	CommonService commonService;
	Integer lastSnagId = -1;
	private boolean keepOfflineFlag = false;
	public static final String mypreference = "mypref";
	SharedPreferences.Editor preferencesEditor;
	SharedPreferences preferences;
	TransparentProgressDialog progressDialog;
	List offlineSnagList = new ArrayList();
	List closureUsers = new ArrayList();
	List notificationUsers = new ArrayList();
	private int globalCounter = 0;
	private int snagDetailsCounter = 0;
	List snagImages = new ArrayList();
	List downloadedNcrIds = new ArrayList();
	ConnectivityReceiver connectivityReceiver;
	int uploadFileCounter = 1;
	/**
	 * isStatusRestricted treats exactly the status ids 2, 3, 4 and 5 as restricted.
	 */
	private final int[] restrictedStatuses = {2, 3, 4, 5};
	/**
	 * These are sticky subscriptions, so EventBus also delivers the last posted event of each type
	 * when the activity registers. The handlers use selectedSnags, snagList and orderId, which
	 * initViews sets up.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(final NotificationSuccessEvent event) {
		// Only a display value of "Success", ignoring case, ends the selection; any other value
		// leaves it as it is.
		if (event.getDisplayValue().equalsIgnoreCase("Success")) {
			if (actionMode != null) {
				actionMode.finish();
				selectedSnags.clear();
				selectedCount = 0;
			}
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(final UpdateSuccessEvent event) {
		if (event.getDisplayValue().equalsIgnoreCase("Success")) {
			if (actionMode != null) {
				actionMode.finish();
				selectedSnags.clear();
				selectedCount = 0;

			}
			// Unlike the MessageEvent handler, this keeps the current list and adapter and reloads
			// with the "Update Status" tag.
			presenter = new SnagListPresenter(this);
			presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "Update Status");
			progressDialog.show();
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(final MessageEvent event) {
		if (event.getDisplayValue().equalsIgnoreCase("Success")) {
			commonService.showToast(getString(R.string.Str_Closed_Successfully), this);
		}
		// The selection is cleared whether or not the close succeeded; the search box is reset
		// only when an action mode is open.
		selectedSnags.clear();
		if (actionMode != null) {
			searchView.setQuery("", false);
			searchView.setIconified(true);
			actionMode.finish();
			selectedCount = 0;
		}
		snagList.clear();
		// The list and adapter reference are dropped before the reload, so the next result does
		// not reuse stale rows.
		snagAdapter = null;
		presenter = new SnagListPresenter(this);
		presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
		progressDialog.show();
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(final DefectsStatusUpdationEvent event) {
		String status = event.getNewStatus() + "";
			if (actionMode != null) {
				actionMode.finish();
				selectedSnags.clear();
				selectedCount = 0;
			}
		presenter = new SnagListPresenter(this);
		presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "Update Status");
		progressDialog.show();
	}

	/* Asks whether snags already stored offline should be overwritten; "No" drops them from the selection. */
	private void UpdateNCRDetailsList(List<Integer> snagIdList) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setMessage("Some of these Snags are already available offline. Do you want to overwrite them?");
		alertDialog.setCancelable(true);
		alertDialog.setPositiveButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Same reset as the "No" path; the whole selection, including snags already
				// offline, is downloaded again.
				clearDownloadDetails();
				progressDialog.show();
				snag_status_flag = false;
				new GetProjectSettingsPresenter(SnagListActivity.this)
						.getProjectSettings(Integer.parseInt(orderId));
				dialog.dismiss();
			}
		});
		alertDialog.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Removing by index shifts later items down, so fc is stepped back to recheck the
				// same slot, and the break stops comparing an item that is already gone.
				for (int fc = 0; fc < selectedSnags.size(); fc++) {
					for (int ic = 0; ic < snagIdList.size(); ic++) {
						if (((SnagCustomClassList) selectedSnags.get(fc)).getSnagId() == (snagIdList.get(ic))) {
							selectedSnags.remove(fc);
							fc--;
							break;
						}
					}
				}
				// If every selected snag was already offline, no download is started: the progress
				// dialog, action mode and adapter highlights are reset instead.
				if (selectedSnags.size() == 0) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					selectionActive = false;
					if (actionMode != null) {
						actionMode.finish();
					}
					if (selectedCount != 0) {
						snagAdapter.clearSelections();
					}
					selectedCount = 0;
					selectedSnags.clear();
				} else {
					// The download counters and lists are emptied before a new project-settings
					// fetch, so totals from an earlier run cannot mix into this one.
					clearDownloadDetails();
					progressDialog.show();
					snag_status_flag = false;
					new GetProjectSettingsPresenter(SnagListActivity.this)
							.getProjectSettings(Integer.parseInt(orderId));
				}
				dialog.cancel();
			}
		});
		AlertDialog alert = alertDialog.create();
		alert.show();
	}

	/**
	 * Resets every download accumulator and counter together; leaving one of them set would carry
	 * over into the next download.
	 */
	private void clearDownloadDetails() {
		snagImages.clear();
		downloadedNcrIds.clear();
		globalCounter = 0;
		completedDownloads = 0;
		downloadedImageList.clear();
		allSnagFiles.clear();
		diskFileDetails.clear();
		offlineSnagList.clear();
		closureUsers.clear();
		notificationUsers.clear();
	}

	/**
	 * Ends the selection, then picks a message from the first stored Snag setting row.
	 * ISDETAILSDOWNLOADED == 0 shows the error message, any other value shows the toast, and a
	 * null list also shows the toast. An empty list or a null flag shows nothing.
	 */
	private void clearheaderSelection() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		selectionActive = false;
		if (actionMode != null) {
			actionMode.finish();
		}
		// clearSelections is skipped when nothing was selected; snagAdapter may still be null at
		// that point.
		if (selectedCount != 0) {
			snagAdapter.clearSelections();
		}
		selectedCount = 0;
		selectedSnags.clear();
		List<DefectNcrProjectOrderSettingTable> defectNcrProjectOrderSettingTableList =
				DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId,
						EnumeratorValues.Objects.Snag.getObjects()
				);
		if (defectNcrProjectOrderSettingTableList != null) {
			if (defectNcrProjectOrderSettingTableList.size() > 0) {
				if (defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() != null) {
					if (defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == 0) {
						commonService.showErrorMsg2("Selected items are now offline.\u00a0Project details are not available offline, Editing is permitted only for specific items in offline mode.", this);
					} else {
						commonService.showToast("Selected items are now offline", this);
					}
				}
			}
		} else {
			commonService.showToast("Selected items are now offline", this);
		}

	}

	/**
	 * Returns 0 when the response, its data list or the IMAGES list is null.
	 */
	public static int countImageType2(DataResponse response) {
		if (response == null || response.getDataList() == null) {
			return 0;
		}
		List<List<Common_Format>> images = response.getDataList().getIMAGES();
		if (images == null) {
			return 0;
		}
		int count = 0;
		for (List<Common_Format> commonFormatList : images) {
			int image_value = -1;
			int Active_value = -1;
			int Status_value = 5;
			Iterator<Common_Format> iterator = commonFormatList.iterator();
			while (iterator.hasNext()) {
				Common_Format item = iterator.next();
				String fieldName = item.getFieldName();
				String value = item.getValue();

				if (fieldName != null && value != null) {
					switch (fieldName) {
						case "IMAGE_TYPE":
							image_value = parseToInt(value);
							break;
						case "USER_SNAG_STATUS":
						case "USER_NCR_STATUS":
						case "USER_ISSUE_STATUS":
							Status_value = parseToInt(value);
							break;
						case "IS_ACTIVE":
							Active_value = parseToInt(value);
							break;
					}
				}
			}
			// An image row counts only if IMAGE_TYPE is 2, IS_ACTIVE is 1 and the status is 5. The
			// status starts at 5, so a row with no status field still counts: IMAGE_TYPE=2 and
			// IS_ACTIVE=1 alone gives a count, but adding USER_SNAG_STATUS=3 does not. A missing
			// type or active field leaves -1, which never counts.
			if ((image_value == 2) && (Active_value == 1) && (Status_value == 5)) {
				count++;
			}
		}
		return count;
	}

	List downloadedImageList = new ArrayList();
	List allSnagFiles = new ArrayList();
	List diskFileDetails = new ArrayList();
	int completedDownloads = 0;
	private boolean snag_status_flag = false;

	private String generateUniqueFileNameForUploadFn() {
		// The timestamp has only one-second resolution, so names made within the same second
		// differ only by the counter. The counter starts at 1 and is only ever incremented here.
		String fileName = new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date()) + preferences.getString("Login", "") + uploadFileCounter + ".txt";
		uploadFileCounter++;
		return fileName;
	}

	private void initViews() {
		// Any exception here, including parseInt on a non-numeric orderId, ends setup silently,
		// and the steps after it do not run.
		try {
			contentLayout = findViewById(R.id.rl_search);
			headerText = findViewById(R.id.itemlist_tv);
			addFab = findViewById(R.id.fab_create_snag);
			searchView = findViewById(R.id.search);
			recyclerView = findViewById(R.id.item_list_recycler_view);
			emptyView = findViewById(R.id.ln_nodata);
			layoutManager = new LinearLayoutManager(this);
			recyclerView.setLayoutManager(layoutManager);
			defectApproveList = new ArrayList<>();
			// Tapping the header opens the search only while connected, and it clears highlights
			// only when no multi-selection is active.
			contentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (commonService.checkConnection()) {
						searchView.setIconified(false);
						if (!selectionActive) {
							if (snagAdapter != null) {
								snagAdapter.clearSelections();
							}

						}
					}
				}
			});
			searchView.setQueryHint("Search...");
			View closeButton = searchView.findViewById(R.id.search_close_btn);
			View close = searchView.findViewById(R.id.search_button);
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (commonService.checkConnection()) {
						searchView.setIconified(false);
					}
				}
			});
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					searchView.setQuery("", false);
					searchView.setIconified(true);
					//if icon is set to true, setIconified() collapses this SearchView. Typically this is because the user has clicked the close button, and now the UI should be updated to show the search icon.
				}
			});
			// Returning false keeps SearchView's default close behaviour of clearing the text and
			// collapsing the view.
			searchView.setOnCloseListener(new SearchView.OnCloseListener() {
				@Override
				public boolean onClose() {
					headerText.setVisibility(View.VISIBLE);
					if (!selectionActive) {
						if (snagAdapter != null) {
							snagAdapter.clearSelections();

						}
					}
					return false;
				}
			});
			searchView.setOnSearchClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (commonService.checkConnection()) {
						headerText.setVisibility(View.GONE);
					}
				}
			});
			headerText.setText(projectDescription);
			colorCodes = Arrays.asList(getResources().getStringArray(R.array.colorsList));

			// The lists are created before the first fetch because the presenter's callbacks and
			// the event handlers use them.
			snagList = new ArrayList();
			selectedSnags = new ArrayList();
			statusList = commonService.initializeStatus(this);
			actionModeCallback = new MyActionModeCallback();
			presenter = new SnagListPresenter(this);
			presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
			progressDialog.show();

			addFab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (commonService.checkConnection()) {
						securityPresenter = new SecurityPresenter(SnagListActivity.this);
						securityPresenter.getSingleSecurityValue(EnumeratorValues.Objects.Snag.getObjects(), Integer.parseInt(orderId), 0);
						progressDialog.show();
					}
				}
			});
		} catch (Exception e) {
			// Failures while setting up the views are ignored
		}
	}

	/**
	 * Returns false when the response, its data list, the closure users or the parsed list is
	 * null. It returns true as soon as any closure user matches the current user.
	 */
	@SuppressLint("NewApi")
	public static boolean isClosedByLoggedInUser(DataResponse dataResponse) {
		IssueClosureUsers issueClosureUsers = new IssueClosureUsers();
		CommonService commonService = new CommonService();

		if (dataResponse == null || dataResponse.getDataList() == null || dataResponse.getDataList().getCLOSURE_USERS() == null) {
			return false;
		}

		List<IssueClosureUsers> parsedClosureUsers = (List<IssueClosureUsers>) commonService.parseNucluesData(dataResponse.getDataList().getCLOSURE_USERS(), issueClosureUsers);

		if (parsedClosureUsers == null) {
			return false;
		}

		User currentUser = CurrentUser.get();

		// True when the logged-in user matches any of the closure users
		return parsedClosureUsers.stream()
				.anyMatch(user -> isClosedByLoggedInUserMatch(currentUser, user));
	}

	private boolean isStatusRestricted(int statusId) {
        for (int restrictedStatus : restrictedStatuses) {
			if (statusId == restrictedStatus) {
				return true;
			}
		}
		return false;
	}
}
