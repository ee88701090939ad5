package com.app.wrench.smartproject;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter;
import com.app.wrench.smartproject.customDataClasses.DefectNcrCustomClassList;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueClosureUsers;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomFiles;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagHeaderDetails;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagResolveCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectModuleProjectLint;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrCustomProperty;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrImageFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrProjectOrderSettingTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ObjectMaster;
import com.app.wrench.smartproject.defectMultipleItemClose.DefectItemCloseActivity;
import com.app.wrench.smartproject.defectMultipleItemClose.DefetItemCloseClassList;
import com.app.wrench.smartproject.event.DefectsStatusUpdationEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.NotificationSuccessEvent;
import com.app.wrench.smartproject.event.UpdateSuccessEvent;
import com.app.wrench.smartproject.helper.CurrentUser;
import com.app.wrench.smartproject.helper.StatusHistoryHelperViewmodel;
import com.app.wrench.smartproject.helper.User;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.SubmitDialogDismissListener;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.JmsErrorModel;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.presenter.SnagListPresenter;
import com.app.wrench.smartproject.view.SnagListView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;

import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists snags for orderId; it receives the parsed list through the SnagListView callback and hosts
 * the snag list adapter, its row holder and the file downloader. Hilt injects its dependencies.
 *
 * A long-press selection opens a contextual action mode whose items act on every snag in
 * selectedSnags: remove them, check the right to change their status, or export them. The export is
 * a chain: project settings lead to custom properties, then to snag details one selected item at a
 * time (stored offline through snagDetailsResponse), then to each image's file path, and finally to
 * the downloads.
 *
 * Each presenter callback dismisses the progress dialog first, catches every exception and only
 * logs it, so a bad response leaves the screen as it was, with nothing shown to the user.
 */
@AndroidEntryPoint
public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView,
		ConnectivityReceiver.ConnectivityReceiverListener {
	private static final int REQUEST_CODE = 1025;
	private static final String TAG = "SnagListActivity";

	RelativeLayout contentLayout;
	TextView headerText;
	FloatingActionButton addFab;
	Bundle bundle;
	String projectNumber, projectDescription;
	String orderId;
	/**
	 * Both are read from the launching intent in onCreate and passed unchanged to every
	 * getSnagList call; snagStatus also picks which contextual menu MyActionModeCallback inflates.
	 */
	Integer originId, snagStatus;
	SnagListPresenter presenter;
	SecurityPresenter securityPresenter;
	/**
	 * Ticked snags in the order they were ticked. The remove, close and approve response handlers
	 * index this list in step with the server's process details, so its order must not change
	 * while a request is in flight.
	 */
	List<SnagCustomClassList> selectedSnags;
	/**
	 * Backing list handed to SnagAdapter as originalItems. sngListViewResponse appends to it
	 * without clearing, so code that reloads the list empties it first, as the MessageEvent and
	 * removal handlers do.
	 */
	List<SnagCustomClassList> snagList;
	MyActionModeCallback actionModeCallback;
	ActionMode actionMode;
	/**
	 * Color strings from R.array.colorsList, indexed by each item's color number. onBindViewHolder
	 * draws that number from Random.nextInt(11), so the array must hold at least 11 entries, or
	 * the lookup throws and the row is left half bound.
	 */
	List colorCodes;
	SnagAdapter snagAdapter;
	RecyclerView recyclerView;
	LinearLayoutManager layoutManager;
	ScrollView emptyView;
	SearchView searchView;
	ArrayList statusList;
	String description;
	/**
	 * Set by a row's status button just before its snag details are requested. snagDetailsResponse
	 * reads them when snag_status_flag is true to check roles and fill the SnagStatusActivity
	 * extras.
	 */
	Integer currentStatus, defaultTypeId;
	/**
	 * The Submitted snags picked for approval when submit_enabled is on. snagStatusUpdateResponse
	 * takes its error labels from this list by index, so it must stay as it was sent until the
	 * response arrives.
	 */
	private List<SnagCustomClassList> defectApproveList;
	/**
	 * Number of ticked rows. The letter tap raises or lowers it, it drives the action-mode title,
	 * and clearSelections runs only while it is non-zero.
	 */
	int selectedCount = 0;
	/**
	 * True while the contextual action mode is open. Search close and filter results clear row
	 * ticks only when this is false, so a selection survives a search while the action bar is up.
	 */
	Boolean selectionActive = false;
	/**
	 * Passed as the page argument to each getSnagList call and as the "status" extra for the
	 * multi-close screen.
	 */
	int pageIndex = 0;
	/**
	 * Ids of selected snags that already have a row in the offline database; filled by the
	 * keep-offline action and handed to UpdateNCRDetailsList.
	 */
	private List<Integer> UpdateIDList = new ArrayList<>();
	/**
	 * showSnack keeps the snackbar and its text view, so a later "connected" change can recolor
	 * and dismiss the same bar that showed "no internet".
	 */
	Snackbar snackbar = null;
	TextView messageView = null;
	ActionBar actionBar;
	@Inject
	DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator;
	CommonService commonService;
	/**
	 * Id of the last snag whose status button was tapped.
	 */
	Integer lastSnagId = -1;
	/**
	 * Set to true just before keepOfflineDatabase runs and reset to false at its end, whether or
	 * not the writes succeed.
	 */
	private boolean keepOfflineFlag = false;
	/**
	 * The same file name that onCreate opens with getSharedPreferences.
	 */
	public static final String mypreference = "mypref";
	SharedPreferences.Editor preferencesEditor;
	SharedPreferences preferences;
	/**
	 * onCreate assigns this and progressDialog28 the same dialog instance, so showing or
	 * dismissing either one acts on the same dialog.
	 */
	TransparentProgressDialog progressDialog;
	/**
	 * keepOfflineDatabase rebuilds these three raw lists of offline user models on each call and
	 * passes them to every header row it writes in that call.
	 */
	List offlineSnagList = new ArrayList();
	List closureUsers = new ArrayList();
	List notificationUsers = new ArrayList();
	/**
	 * Index into snagImages of the image whose file path request is in flight;
	 * getDownloadFileResponseBackground advances it.
	 */
	private int globalCounter = 0;
	/**
	 * Index into selectedSnags of the snag whose details are being fetched for offline storage.
	 * getCustomPropertyResponseData resets it to 0, and the two places that move to the next snag
	 * advance it.
	 */
	private int snagDetailsCounter = 0;
	/**
	 * Images and files of the current snag that still need a server file path and a download.
	 * Entries with IMAGE_FILE 0 come from IMAGES rows and entries with IMAGE_FILE 1 from FILES
	 * rows.
	 */
	List<SnagImages> snagImages = new ArrayList();
	/**
	 * FILES rows from the latest details response that had them, turned into SnagImages entries
	 * with IMAGE_FILE 1.
	 */
	List<SnagCustomFiles> downloadedNcrIds = new ArrayList();
	ConnectivityReceiver connectivityReceiver;
	/**
	 * Suffix that keeps generated temp file names apart when several are made within the same
	 * second; it starts at 1 and only grows.
	 */
	int uploadFileCounter = 1;
	/**
	 * Status ids that isStatusRestricted treats as blocking approval.
	 */
	private final int[] restrictedStatuses = {2, 3, 4, 5};
	/**
	 * Runs on the main thread, including for a sticky event already posted when register is called
	 * in onStart. Only a "Success" display value, in any letter case, ends the action mode and
	 * empties the selection; the list itself is not reloaded.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(final NotificationSuccessEvent event) {
		if (event.getDisplayValue().equalsIgnoreCase("Success")) {
			if (actionMode != null) {
				actionMode.finish();
				// The selection is reset here as well as in onDestroyActionMode, so the fields are
				// cleared once this handler returns.
				selectedSnags.clear();
				selectedCount = 0;
			}
		}
	}

	/**
	 * On a "Success" update the action mode is closed and the current page is requested again with
	 * the "Update Status" tag; other display values are ignored.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(final UpdateSuccessEvent event) {
		if (event.getDisplayValue().equalsIgnoreCase("Success")) {
			if (actionMode != null) {
				actionMode.finish();
				selectedSnags.clear();
				selectedCount = 0;

			}
			// A new presenter is built for each request, so a callback lands on this activity
			// through the freshly built presenter.
			presenter = new SnagListPresenter(this);
			presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "Update Status");
			// The dialog is shown after the request is sent; the list response or error handler
			// dismisses it.
			progressDialog.show();
		}
	}

	/**
	 * Unlike the other handlers, this one reloads the list for any display value; "Success" only
	 * adds the closed toast. The list is emptied and the adapter dropped first, because
	 * sngListViewResponse appends to snagList.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(final MessageEvent event) {
		if (event.getDisplayValue().equalsIgnoreCase("Success")) {
			commonService.showToast(getString(R.string.Str_Closed_Successfully), this);
		}
		selectedSnags.clear();
		if (actionMode != null) {
			// The search box is reset only when an action mode exists, so a query typed without a
			// selection stays in place across the reload.
			searchView.setQuery("", false);
			searchView.setIconified(true);
			actionMode.finish();
			selectedCount = 0;
		}
		snagList.clear();
		snagAdapter = null;
		presenter = new SnagListPresenter(this);
		presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
		progressDialog.show();
	}

	/**
	 * Any status update event closes the selection and requests the page again with the "Update
	 * Status" tag, whatever new status it carries.
	 */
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
				// Resets the image lists and counters, so a new chain starts with no leftovers
				// from an earlier run.
				clearDownloadDetails();
				progressDialog.show();
				// False routes snagDetailsResponse to the offline storage branch and not to the
				// status permission check.
				snag_status_flag = false;
				new GetProjectSettingsPresenter(SnagListActivity.this)
						.getProjectSettings(Integer.parseInt(orderId));
				dialog.dismiss();
			}
		});
		alertDialog.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Removes each selected snag whose id is in snagIdList. After a removal fc is
				// stepped back, so the element that shifted into place is checked next. Example:
				// selection [A,B,C] with B stored; B is removed at fc=1, fc drops to 0, the loop
				// raises it to 1, and C is checked.
				for (int fc = 0; fc < selectedSnags.size(); fc++) {
					for (int ic = 0; ic < snagIdList.size(); ic++) {
						if (selectedSnags.get(fc).getSnagId().equals(snagIdList.get(ic))) {
							selectedSnags.remove(fc);
							fc--;
							break;
						}
					}
				}
				// Every selected snag was already stored, so nothing is fetched; the action mode,
				// ticks and selection are torn down as at the end of a chain, without the offline
				// toast.
				if (selectedSnags.size() == 0) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					selectionActive = false;
					if (actionMode != null) {
						actionMode.finish();
					}
					// clearSelections walks the adapter rows only when something is ticked; the
					// guard also avoids touching snagAdapter when nothing was selected.
					if (selectedCount != 0) {
						snagAdapter.clearSelections();
					}
					selectedCount = 0;
					selectedSnags.clear();
				} else {
					// Snags that were not stored yet go through the same chain as the Yes branch.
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
	 * Empties every list and counter used by one offline chain. snagDetailsCounter is not reset
	 * here; getCustomPropertyResponseData sets it to 0 once the chain reaches the details step.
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
	 * Final step of an offline chain, reached from getDownloadFileResponseBackground after the
	 * last selected snag. It ends the action mode and clears the selection, then reports the
	 * result based on the stored project setting row for this order.
	 */
	private void clearheaderSelection() {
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
		// Reads the setting row that getProjectSettingsResponse wrote at the start of the chain;
		// its ISDETAILSDOWNLOADED flag decides which message is shown.
		List<DefectNcrProjectOrderSettingTable> defectNcrProjectOrderSettingTableList =
				DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId,
						EnumeratorValues.Objects.Snag.getObjects()
				);
		// A null list shows the short toast, and an ISDETAILSDOWNLOADED of 0 shows the longer
		// warning. An empty list, or a row whose flag is null, shows nothing.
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
	 * Counts the image rows in a details response that have IMAGE_TYPE 2, IS_ACTIVE 1 and a user
	 * status of 5. Any of the three user status field names sets the status, and a row without one
	 * keeps the default 5. Example: {IMAGE_TYPE "2", IS_ACTIVE "1"} with no status field counts;
	 * adding USER_SNAG_STATUS "3" makes it not count. A null response, data list or image list
	 * gives 0.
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
			// 5 is the default, so a row with no status field still passes the status test.
			int Status_value = 5;
			Iterator<Common_Format> iterator = commonFormatList.iterator();
			while (iterator.hasNext()) {
				Common_Format item = iterator.next();
				String fieldName = item.getFieldName();
				String value = item.getValue();

				// Pairs with a null name or value are skipped and leave the defaults in place;
				// values that are not numbers become -1 through parseToInt, so they never match.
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
			if ((image_value == 2) && (Active_value == 1) && (Status_value == 5)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Image entries (IMAGE_FILE 0) from the completed downloads, rebuilt by
	 * DownloadFileFromVault.onPostExecute once a batch has finished.
	 */
	List<SnagStatusFiles> downloadedImageList = new ArrayList();
	/**
	 * One SnagStatusFiles record for each finished download in the current chain; it grows across
	 * snags and is emptied only by clearDownloadDetails.
	 */
	List<SnagStatusFiles> allSnagFiles = new ArrayList();
	/**
	 * File entries (IMAGE_FILE other than 0) split out of allSnagFiles together with
	 * downloadedImageList.
	 */
	List<SnagStatusFiles> diskFileDetails = new ArrayList();
	/**
	 * Number of downloads started in the current chain; onPostExecute compares it with
	 * allSnagFiles.size() to tell when every started download has finished.
	 */
	int completedDownloads = 0;
	/**
	 * True while a row's status button waits for snag details and false during an offline chain;
	 * snagDetailsResponse branches on it.
	 */
	private boolean snag_status_flag = false;

	/**
	 * Builds a name of 14 digits (day, month, year, hour, minute, second), then the "Login"
	 * preference (empty if absent), the counter and ".txt", and raises the counter. Example: login
	 * "u1" and counter 3 give "<14 digits>u13.txt", and the counter becomes 4. The login and
	 * counter are joined without a separator.
	 */
	private String generateUniqueFileNameForUploadFn() {
		String fileName = new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date()) + preferences.getString("Login", "") + uploadFileCounter + ".txt";
		uploadFileCounter++;
		return fileName;
	}

	/**
	 * Looks up the views, wires the search box and the create button, then sends the first list
	 * request. The body runs in one try, so a failure part way through leaves the later listeners
	 * unset and no request sent.
	 */
	private void initViews() {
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
			// Tapping the search area opens the search box only when a connection is present; it
			// also clears stray ticks when no action mode is open.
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
			// View.setOnClickListener replaces the SearchView's own handler for this button, so
			// the box expands only through setIconified(false) here, and a tap does nothing
			// offline.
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
			// Returning false lets SearchView run its default close handling after the header text
			// is shown again.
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
			// The header text is hidden while the box is open, but only when a connection is
			// present.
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

			// The lists are created before the first request, because every response and selection
			// handler works on them.
			snagList = new ArrayList();
			selectedSnags = new ArrayList();
			// Result of commonService.initializeStatus.
			statusList = commonService.initializeStatus(this);
			// One callback instance is reused by every startActionMode call from the letter taps.
			actionModeCallback = new MyActionModeCallback();
			presenter = new SnagListPresenter(this);
			// The response arrives in a list handler that dismisses the progress dialog and builds
			// SnagAdapter over snagList.
			presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
			progressDialog.show();

			// The create button first asks for the snag create permission for this order;
			// snagSecuirtyResponse opens the create screen if the check passes.
			addFab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (commonService.checkConnection()) {
						securityPresenter = new SecurityPresenter(SnagListActivity.this);
						// Parses orderId, so a null order id from the intent throws here and lands
						// in the catch below.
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
	 * Parses CLOSURE_USERS with a new CommonService and returns true when any parsed user matches
	 * the logged-in user with IS_CLOSED 1. A null response, data list, closure list or parse
	 * result gives false. The stream call is why the NewApi lint check is suppressed.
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
				.anyMatch(user -> isClosedByLoggedInUser(currentUser, user));
	}

	/**
	 * Linear search of restrictedStatuses. Example: 3 gives true, while 1 and 6 give false.
	 */
	private boolean isStatusRestricted(int statusId) {
        for (int restrictedStatus : restrictedStatuses) {
			if (statusId == restrictedStatus) {
				return true;
			}
		}
		return false;
	}

    int retryCount = 0;

    /**
     * Stores one snag's details offline. It links the project to the snag object type, replaces
     * the object master caption, turns the users into offline models, and builds the custom
     * property list. Then, for each header, it deletes any stored row and inserts a new one. Any
     * exception is printed and skips the writes after it; keepOfflineFlag is reset either way.
     */
    private void keepOfflineDatabase(List<SnagHeaderDetails> snagHeaderDetails, List<SnagResolveCustomUsers> snagResolveCustomUsers, List<SnagClosureCustomUsers> snagClosureCustomUsers, List<SnagNotificationCustomUsers> snagNotificationCustomUsers, List<SnagCustomProperty> snagCustomProperties, List<SnagCustomPropertyValues> snagCustomPropertyValues, List<IssueApproverUser> issueApproverUsers, boolean status) {
        try {

            // These lists are shared fields and are rebuilt here for the current snag only.
            offlineSnagList.clear();
            closureUsers.clear();
            notificationUsers.clear();

            DefectModuleProjectLint defectModuleProjectLint = new DefectModuleProjectLint();
            List<DefectModuleProjectLint> defectModuleProjectLints = new ArrayList<>();
            defectModuleProjectLint.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
            defectModuleProjectLint.setORDER_ID(Integer.parseInt(orderId));
            // The project description comes from the "project_description_shrd" preference, or is
            // empty when that is absent.
            defectModuleProjectLint.setPROJECT_DESC(preferences.getString("project_description_shrd", ""));
            defectModuleProjectLint.setPROJECT_ID(projectNumber);
            defectModuleProjectLints.add(defectModuleProjectLint);

            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().insertDefectModuleProjectLint(defectModuleProjectLints);
            // Deleting the snag object master row before inserting leaves a single caption row for
            // the snag object type.
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().deleteObjectMaster(EnumeratorValues.Objects.Snag.getObjects());
            ObjectMaster objectMaster = new ObjectMaster();
            List<ObjectMaster> objectMasters = new ArrayList<>();
            objectMaster.setCAPTION(preferences.getString("ncr_caption", ""));
            objectMaster.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
            objectMasters.add(objectMaster);
            DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().insertObjectMaster(objectMasters);

            // Resolve users are stored with OPERATION_ID -1 and STATUS 0.
            for (int i = 0; i < snagResolveCustomUsers.size(); i++) {
                SnagResolveUser snagResolveUser = new SnagResolveUser();
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setUSER_ID(snagResolveCustomUsers.get(i).getUSER_ID());
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setLOGIN_NAME(snagResolveCustomUsers.get(i).getLOGIN_NAME());
                snagResolveUser.setUserName(snagResolveCustomUsers.get(i).getUSER_NAME());
                offlineSnagList.add(snagResolveUser);
            }

            // STATUS is first set to 0 and then replaced with the server IS_CLOSED value.
            for (int i = 0; i < snagClosureCustomUsers.size(); i++) {
                SnagClosureUser snagClosureUser = new SnagClosureUser();
                snagClosureUser.setOPERATION_ID(-1);
                snagClosureUser.setSTATUS(0);
                snagClosureUser.setUSER_ID(snagClosureCustomUsers.get(i).getUSER_ID());
                snagClosureCustomUsers.get(i).getIS_CLOSED();
                snagClosureUser.setSTATUS(snagClosureCustomUsers.get(i).getIS_CLOSED());
                snagClosureUser.setLOGIN_NAME(snagClosureCustomUsers.get(i).getLOGIN_NAME());
                snagClosureUser.setUserName(snagClosureCustomUsers.get(i).getUSER_NAME());
                closureUsers.add(snagClosureUser);
            }
            // alreadySavePropertyName holds field names already saved, so the first entry for a
            // field wins. Plain (non-LOV) properties with a non-empty CHAR_VALUE are saved with a
            // null LOV id.
            List<String> alreadySavePropertyName = new ArrayList<>();
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            for (int j = 0; j < snagCustomProperties.size(); j++) {
                if (snagCustomProperties.get(j).getCHAR_VALUE() != null && !snagCustomProperties.get(j).getCHAR_VALUE().equalsIgnoreCase("")) {
                    // String.valueOf lets LOV_TYPE be compared as text; only the value "1" counts
                    // as an LOV property.
                    if (!String.valueOf(snagCustomProperties.get(j).getLOV_TYPE()).equalsIgnoreCase("1")) {
                        if (!alreadySavePropertyName.contains(snagCustomProperties.get(j).getFIELD_NAME())) {
                            CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                            customPropertyDetail.setlOVID(null);
                            customPropertyDetail.setcHARVALUE(snagCustomProperties.get(j).getCHAR_VALUE());
                            customPropertyDetail.setcHARFIELD(snagCustomProperties.get(j).getFIELD_NAME());
                            alreadySavePropertyName.add(snagCustomProperties.get(j).getFIELD_NAME());
                            saveCustomPropertyList.add(customPropertyDetail);
                        }

                    }
                }
                // LOV properties are matched to their value rows by CHAR_ID, and each entry takes
                // the LOV_ID of the matching value row.
                for (int k = 0; k < snagCustomPropertyValues.size(); k++) {

                    if (snagCustomProperties.get(j).getCHAR_VALUE() != null && !snagCustomProperties.get(j).getCHAR_VALUE().equalsIgnoreCase("")) {
                        if (String.valueOf(snagCustomProperties.get(j).getLOV_TYPE()).equalsIgnoreCase("1")) {
                            if (String.valueOf(snagCustomProperties.get(j).getCHAR_ID()).equalsIgnoreCase(String.valueOf(snagCustomPropertyValues.get(k).getCHAR_ID()))) {
                                if (snagCustomProperties.get(j).getCHAR_VALUE() != null) {
                                    // CHAR_VALUE is split on commas. The field name is recorded
                                    // after the first piece is saved, so later pieces and later
                                    // matching rows are skipped. Example: "7,9" saves one entry
                                    // (field, "7", LOV id of the first matching row).
                                    String[] selectedIdsString = snagCustomProperties.get(j).getCHAR_VALUE().split(",");
                                    for (int m = 0; m < selectedIdsString.length; m++) {
                                        if (!alreadySavePropertyName.contains(snagCustomProperties.get(j).getFIELD_NAME())) {
                                            CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                                            customPropertyDetail.setlOVID(snagCustomPropertyValues.get(k).getLOV_ID());
                                            customPropertyDetail.setcHARVALUE(selectedIdsString[m]);
                                            customPropertyDetail.setcHARFIELD(snagCustomProperties.get(j).getFIELD_NAME());
                                            alreadySavePropertyName.add(snagCustomProperties.get(j).getFIELD_NAME());
                                            saveCustomPropertyList.add(customPropertyDetail);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
            System.out.println("saveCustomPropertyListtt" + new Gson().toJson(saveCustomPropertyList));

            // Notification users are stored with OPERATION_ID -1 and STATUS 0; the user name is
            // set only when the server sent one.
            for (int i = 0; i < snagNotificationCustomUsers.size(); i++) {
                SnagNotificationUser snagResolveUser = new SnagNotificationUser();
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setUSER_ID(snagNotificationCustomUsers.get(i).getUSER_ID());
                snagResolveUser.setLOGIN_NAME(snagNotificationCustomUsers.get(i).getLOGIN_NAME());
                if (snagNotificationCustomUsers.get(i).getUSER_NAME() != null) {
                    snagResolveUser.setUserName(snagNotificationCustomUsers.get(i).getUSER_NAME());
                }
                notificationUsers.add(snagResolveUser);
            }

            List<DefectNcrHdrTable> saveDefectNcrHdrTableOfflineList = new ArrayList<>();

            for (int i = 0; i < snagHeaderDetails.size(); i++) {
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(snagHeaderDetails.get(i).getSNAG_ID(), EnumeratorValues.Objects.Snag.getObjects());

                // The stored row for this snag id and object type is deleted before the insert
                // below, so a refresh replaces the row.
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(snagHeaderDetails.get(i).getSNAG_ID(), EnumeratorValues.Objects.Snag.getObjects());
                DefectNcrHdrTable defectNcrHdrTableOffline = new DefectNcrHdrTable();
                // The snag id is used both as DEFECT_NCR_ID and as MODULE_OBJECT_ID.
                defectNcrHdrTableOffline.setDEFECT_NCR_ID(snagHeaderDetails.get(i).getSNAG_ID());
                defectNcrHdrTableOffline.setMODULE_OBJECT_ID(snagHeaderDetails.get(i).getSNAG_ID());

                defectNcrHdrTableOffline.setDEFECT_NCR_REF_NO(snagHeaderDetails.get(i).getSNAG_REF_NO());
                defectNcrHdrTableOffline.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());

                defectNcrHdrTableOffline.setORDER_ID(snagHeaderDetails.get(i).getORDER_ID());

                defectNcrHdrTableOffline.setERROR_MESSGE("");

                defectNcrHdrTableOffline.setORDER_NO(snagHeaderDetails.get(i).getORDER_NO());

                defectNcrHdrTableOffline.setDESCRIPTION(snagHeaderDetails.get(i).getSNAG_DESCRIPTION());
                if (snagHeaderDetails.get(i).getDEFECT_CATEGORY_ID() != null) {
                    defectNcrHdrTableOffline.setDEFECT_CATEGORY_ID(snagHeaderDetails.get(i).getDEFECT_CATEGORY_ID());
                }
                // The category is stored as "CODE(DESCRIPTION)", e.g. "C1(Civil)", and is set only
                // when both parts are present.
                if (snagHeaderDetails.get(i).getCATEGORY_CODE() != null && snagHeaderDetails.get(i).getCATEGORY_DESCRIPTION() != null) {
                    defectNcrHdrTableOffline.setDEFECT_CATEGORY(snagHeaderDetails.get(i).getCATEGORY_CODE() + "(" + snagHeaderDetails.get(i).getCATEGORY_DESCRIPTION() + ")");
                }
                defectNcrHdrTableOffline.setORIGIN_ID(String.valueOf(snagHeaderDetails.get(i).getORIGIN_ID()));
                defectNcrHdrTableOffline.setORIGIN_CODE(snagHeaderDetails.get(i).getORIGIN_CODE());
                if (snagHeaderDetails.get(i).getORD_AREA_ID() != null) {
                    defectNcrHdrTableOffline.setORD_AREA_ID(snagHeaderDetails.get(i).getORD_AREA_ID());
                }
                defectNcrHdrTableOffline.setORD_AREA_DESC(snagHeaderDetails.get(i).getAREA_DESCRIPTION());
                defectNcrHdrTableOffline.setORD_AREA_CODE(snagHeaderDetails.get(i).getAREA_CODE());
                defectNcrHdrTableOffline.setSPECIALISATION_ID(snagHeaderDetails.get(i).getSPECIALISATION_ID());
                defectNcrHdrTableOffline.setSPECIALISATION_CODE(snagHeaderDetails.get(i).getSPECIALISATION_NAME());
                defectNcrHdrTableOffline.setVENDOR_ID(snagHeaderDetails.get(i).getVENDOR_ID());
                defectNcrHdrTableOffline.setVENDOR_NAME(snagHeaderDetails.get(i).getVENDOR_NAME());
                // The agency is the origin name of the first resolve user, or empty when there is
                // none.
                if (snagResolveCustomUsers.size() == 0) {
                    defectNcrHdrTableOffline.setAGENCY("");
                } else {
                    defectNcrHdrTableOffline.setAGENCY(snagResolveCustomUsers.get(0).getORIGIN_NAME());
                }
                // TO_BE_FIXED_BY is the first resolve user's id and stays unset when there are no
                // resolve users.
                if (snagResolveCustomUsers.size() != 0 && snagResolveCustomUsers.size() > 0) {
                    defectNcrHdrTableOffline.setTO_BE_FIXED_BY(snagResolveCustomUsers.get(0).getUSER_ID());
                }
                defectNcrHdrTableOffline.setLOCATION(snagHeaderDetails.get(i).getSNAG_LOCATION());

                defectNcrHdrTableOffline.setPENALITY(snagHeaderDetails.get(i).getPENALTY());

                defectNcrHdrTableOffline.setCREATED_ON(snagHeaderDetails.get(i).getCREATED_ON());
                if (snagHeaderDetails.get(i).getSNAG_PRIORITY() != null) {
                    defectNcrHdrTableOffline.setPRIORITY(snagHeaderDetails.get(i).getSNAG_PRIORITY());
                }
                if (snagHeaderDetails.get(i).getSEVERITY() != null) {
                    defectNcrHdrTableOffline.setSEVERITY(snagHeaderDetails.get(i).getSEVERITY());
                }
                if (snagHeaderDetails.get(i).getBOQ_ITEM_ID() != null) {
                    defectNcrHdrTableOffline.setBOQ_ITEM_ID(snagHeaderDetails.get(i).getBOQ_ITEM_ID());
                }
                defectNcrHdrTableOffline.setBOQ_ITEM_DESCRIPTION(snagHeaderDetails.get(i).getBOQ_ITEM_DESCRIPTION());
                defectNcrHdrTableOffline.setBOQ_ITEM_CODE(snagHeaderDetails.get(i).getBOQ_ITEM_CODE());
                defectNcrHdrTableOffline.setROOT_CAUSE(snagHeaderDetails.get(i).getROOT_CAUSE());
                defectNcrHdrTableOffline.setREMARKS(snagHeaderDetails.get(i).getSNAG_REMARKS());

                // A compliance duration is stored as a Double only when the server sent one; the
                // type is set separately when present.
                if (snagHeaderDetails.get(i).getCOMPLIANCE_DURATION() != null) {
                    defectNcrHdrTableOffline.setComplianceDurationVal(Double.valueOf(snagHeaderDetails.get(i).getCOMPLIANCE_DURATION()));
                }
                if (snagHeaderDetails.get(i).getCOMPLIANCE_DURATION_TYPE() != null) {
                    defectNcrHdrTableOffline.setComplianceType(snagHeaderDetails.get(i).getCOMPLIANCE_DURATION_TYPE());
                }

                if (snagHeaderDetails.get(i).getAPPROVER() != null) {
                    defectNcrHdrTableOffline.setAPPROVER(snagHeaderDetails.get(i).getAPPROVER());
                }
                if (snagHeaderDetails.get(i).getAPPROVER_USER() != null) {
                    defectNcrHdrTableOffline.setAPPROVER_USER_NAME(snagHeaderDetails.get(i).getAPPROVER_USER());
                }
                defectNcrHdrTableOffline.setROLES(snagHeaderDetails.get(i).getROLES());

                defectNcrHdrTableOffline.setTARGET_DATE(snagHeaderDetails.get(i).getTARGET_DATE());
                // These lists hold whatever the current chain has downloaded so far.
                // DownloadFileFromVault.onPostExecute later writes the finished file lists to this
                // row through updateDefectNcrHdrImages and updateDefectNcrHdrFiles.
                defectNcrHdrTableOffline.setSnagStatusFilesList(downloadedImageList);
                defectNcrHdrTableOffline.setDiskFileDetailList(diskFileDetails);
                defectNcrHdrTableOffline.setSnagApproverUserList(issueApproverUsers);
                defectNcrHdrTableOffline.setSnagResolveUserList(offlineSnagList);
                defectNcrHdrTableOffline.setSnagNotificationUserList(notificationUsers);
                defectNcrHdrTableOffline.setSnagClosureUserList(closureUsers);
                // Set by snagDetailsResponse when any history row is Completed or Closed.
                defectNcrHdrTableOffline.setSTATUS_HISTORY_FOUND(status);
                defectNcrHdrTableOffline.setCREATED_BY_USER_NAME(snagHeaderDetails.get(i).getCREATED_BY_USER());

                // The ORIGINAL_ and OFFLINE_ copies of status, finish date and rectification
                // fields both start from the server value.
                defectNcrHdrTableOffline.setORIGINAL_STATUS(snagHeaderDetails.get(i).getSNAG_STATUS());
                defectNcrHdrTableOffline.setOFFLINE_STATUS(snagHeaderDetails.get(i).getSNAG_STATUS());
                defectNcrHdrTableOffline.setORIGIANAL_ACTUAL_FINISH_DATE(snagHeaderDetails.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTableOffline.setOFFLINE_ACTUAL_FINISH_DATE(snagHeaderDetails.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTableOffline.setORIGIANAL_RECTIFICATION_STATUS(snagHeaderDetails.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTableOffline.setOFFLINE_RECTIFICATION_STATUS(snagHeaderDetails.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTableOffline.setORIGIANAL_RECTIFICATION_REMARKS(snagHeaderDetails.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTableOffline.setOFFLINE_RECTIFICATION_REMARKS(snagHeaderDetails.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTableOffline.setSaveCustomPropertyList(saveCustomPropertyList);
                saveDefectNcrHdrTableOfflineList.add(defectNcrHdrTableOffline);
                // Each header is inserted on its own; the list built beside it is not passed to
                // the DAO.
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTableOffline);
            }

        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        keepOfflineFlag = false;
    }

    /**
     * Unboxes USER_ID and compares it with the logged-in user id; the match also needs IS_CLOSED
     * to equal 1. A null USER_ID or IS_CLOSED throws here.
     */
    private static boolean isClosedByLoggedInUser(User loggedInUser, IssueClosureUsers user) {
        if ((user.getUSER_ID().intValue() == loggedInUser.getUserId() && user.getIS_CLOSED() == 1)) {
            return true;
        } else {
            return false;
        }
    }

    // True when the image is deleted, or is neither of type 1 nor active.
    private static boolean isHiddenSnagImage(SnagImages si) {
        int isDeleted = Optional.ofNullable(si.getIS_DELETED()).orElse(0);
        int isActive = Optional.ofNullable(si.getIS_ACTIVE()).orElse(1);
        int imageType = Optional.ofNullable(si.getImageType()).orElse(1);
        return isDeleted != 0 || (imageType != 1 && isActive != 1);
    }

    /**
     * Opens this app's details page in system settings, so the user can grant a permission that
     * was denied for good; 1025 is the request code passed along.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1025);
    }

    /**
     * Returns -1 for text that is not a number, and callers treat that as no match.
     */
    private static int parseToInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Asks Dexter for the first permission in the download group. If granted, it requests the
     * server path of one file in "background" mode, which getDownloadFileResponseBackground
     * answers. If denied, it shows the settings dialog and the offline chain goes no further.
     */
    private void permisssionDownloadOnly(final int fileID) {
        try {
            Dexter.withActivity(this)
                    .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {

                            // The batch holds a single id, so the chain gets one path response per
                            // file and can move globalCounter forward one image at a time.
                            List<Integer> downliadBatch1 = new ArrayList<>();
                            downliadBatch1.add(fileID);
                            SnagEdittab1Presenter snagEdittab1Presenter = new SnagEdittab1Presenter(SnagListActivity.this);
                            snagEdittab1Presenter.downloadFiles(downliadBatch1, "background");


                            progressDialog.show();


                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            showSettingsDialog();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                            // Continues the system prompt without showing a rationale screen.
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {

                }
            })
                    .onSameThread()
                    .check();
        } catch (Exception e) {
            e.toString();
        }


    }

    /**
     * Installs a text listener that filters the current adapter on each change, using the
     * lower-cased query. It is installed again each time a new adapter is built; it reads the
     * snagAdapter field at change time, so it always filters the latest adapter.
     */
    private void search(SearchView searchView) {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit handling to SearchView, since filtering already
                // happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (snagAdapter != null) {
                    snagAdapter.getFilter().filter(newText.toLowerCase());
                }
                return true;
            }
        });
    }

    /**
     * When the connection drops, it shows an indefinite red "no internet" snackbar. When the
     * connection returns after such a snackbar, it changes the text, dismisses the bar a second
     * later and, if no data is loaded yet, requests the list. A "connected" callback with no
     * earlier snackbar does nothing.
     */
    private void showSnack(boolean isConnected) {
        try {
            String message;
            int color;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }

            if (!isConnected) {
                // The snackbar is made from the FAB view, and the message text view is kept so the
                // "connected" branch can recolor it.
                snackbar = Snackbar.make(findViewById(R.id.fab_create_snag), message, Snackbar.LENGTH_INDEFINITE);

                View sbView = snackbar.getView();

                messageView = sbView.findViewById(R.id.snackbar_text);
                messageView.setTextColor(color);
                snackbar.show();
            } else {
                if (snackbar != null) {
                    snackbar.setText(message);
                    messageView.setTextColor(color);
                    // A plain thread waits 1000 ms and then dismisses the bar, so the "connected"
                    // text stays visible for about a second.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();

                    // A reload is sent only when no adapter exists or its list is null; a loaded
                    // list is kept as it is after a reconnect.
                    if (snagAdapter == null) {
                        progressDialog.show();

                        presenter = new SnagListPresenter(this);
                        presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
                    } else {
                        if (snagAdapter.originalItems == null) {
                            progressDialog.show();

                            presenter = new SnagListPresenter(this);
                            presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }


    }

    /**
     * A second progress dialog, used by the keep-offline chain callbacks. It is separate from
     * progressDialog and progressDialog28.
     */
    TransparentProgressDialog DialogTimesheet;
    int completedDownload = 0;
    List<SnagImages> downLoadedImageList = new ArrayList<>();
    List diskFileDetailsList = new ArrayList<>();
    Integer SnagStatus;
    /**
     * Opened on the same "mypref" file as preferences; allDownloadImagesAndFiles reassigns it from
     * the context it is given.
     */
    SharedPreferences prefs;
    List<SnagCustomClassList> selectedItems;
    /**
     * Adapter reference that showSettingsDialog clears when selectionCount is non-zero.
     */
    SnagAdapter adapter;
    /**
     * Counter reset by the notify, close and approve response handlers; it is separate from
     * selectedCount.
     */
    int selectionCount = 0;
    DefectNcrStatusUpdateValidator validator;

    /**
     * Builds the file URL from the "Server_URL" preference and downloads it. With "sw2" on,
     * DownloadManager does the download; otherwise DownloadFileFromVault does. Example: Server_URL
     * "X/app/SVC/rest" gives "X/app" and the URL "X/app/TEMP/a/b.jpg" for "a/b.jpg". Server_URL
     * must contain "SVC" and the name must contain a dot, or substring throws to the caller.
     */
    public void allDownloadImagesAndFiles(String downloadingFileName, Context context, SnagImages images, String originalDownloadFileName) {
        prefs = context.getSharedPreferences(
                "mypref", 0);
        String ServerUrl = prefs.getString("Server_URL", "");
        // read the file Extension name. Hereby i assumed that you file ends always with an Extension.
        int lastIndexDot = downloadingFileName.lastIndexOf(".");
        String primaryDownloadPath = downloadingFileName.substring(downloadingFileName.lastIndexOf("."));
        String extensionOfFile = primaryDownloadPath.substring(1, primaryDownloadPath.length()).toLowerCase();
        String nameOfFile = downloadingFileName.substring(0, lastIndexDot);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // full url of the file in the server's TEMP folder
        String serverUrl = ServerUrl.substring(0, ServerUrl.indexOf("SVC") - 1);
        String downloadUrl = serverUrl + "/TEMP" + "/" + downloadingFileName;
        Boolean sdcardAvailability = prefs.getBoolean("sw2", false);
        // when enabled, download through the system DownloadManager
        if (sdcardAvailability) {
            try {
                String type = null;

                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                String extension = downloadingFileName.substring(downloadingFileName.lastIndexOf("."));
                type = mimeTypeMap.getMimeTypeFromExtension(extension.substring(1, extension.length()).toLowerCase());

                if (type == null) {
                    type = "*/*";
                }
                // The visible name is the original file name when one is given, otherwise the
                // server path, with any folders in front cut off.
                String name = "";
                if (originalDownloadFileName != null && !originalDownloadFileName.equals("")) {
                    name = originalDownloadFileName;
                } else {
                    name = downloadingFileName;
                }
                if (name.contains("/")) {
                    name = name.substring(name.lastIndexOf("/") + 1, name.length());
                }
                String newName = name;
                String newFolderName = "smartProject/download";

                File docsFolder = null;
                File file;
                // Both branches point at Downloads/SmartProject/download.
                if (Environment.getExternalStorageState().contains(
                        Environment.MEDIA_MOUNTED)) {
                    file = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS)
                            + File.separator + "SmartProject" + File.separator + "download");
                } else {
                    file = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS)
                            + File.separator + "SmartProject" + File.separator + "download");
                }
                if (file.exists() || file.mkdirs()) {
                    // pick a file name that does not exist yet
                    docsFolder = new File(file + File.separator + name);
                    // Adds a counter before the extension until the name is unused. Example: if
                    // "a.jpg" exists, it tries "a(1).jpg", then "a(2).jpg". A name without a dot
                    // throws here and the catch below ends the download.
                    int count = 1;
                    while (docsFolder.exists()) {
                        String fName = name.substring(0, name.lastIndexOf("."));
                        String eName = name.substring(name.lastIndexOf(".") + 1, name.length());
                        newName = fName + "(" + count + ")" + "." + eName;
                        docsFolder = new File(file + File.separator + newName);
                        count++;
                    }
                    name = newName;
                }

                // Building the URI checks that the URL is well formed; a bad URL throws into the
                // catch before anything is queued.
                URL sourceUrl = new URL(downloadUrl);
                URI sourceUri = new URI(sourceUrl.getProtocol(), sourceUrl.getUserInfo(), sourceUrl.getHost(), sourceUrl.getPort(), sourceUrl.getPath(), sourceUrl.getQuery(), sourceUrl.getRef());
                sourceUri.toURL();
                // Only the last path segment is URL-encoded. URLEncoder turns spaces into '+', so
                // those are replaced with %20. Example: "my file.jpg" becomes "my%20file.jpg".
                String result = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
                String finallLastpathpartURL = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1) + URLEncoder.encode(result, Charsets.UTF_8.name());
                String finalURL = finallLastpathpartURL.replace("+", "%20");
                URL downURL = new URL(finalURL);


                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downURL.toString()));//set the url to
                request.setTitle(name);
                request.allowScanningByMediaScanner();
                request.setMimeType(type);

                // The request shows a notification while running and after completion, may use
                // mobile or Wi-Fi, and may run while roaming.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setAllowedOverRoaming(true);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                // The destination is Downloads/smartProject/download/<name>, using the name picked
                // by the loop above.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, newFolderName + File.separator + name);
                DownloadManager manager;
                manager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);

                manager.enqueue(request);


            } catch (Exception e) {
                e.toString();
            }

        } else {
            // Without a connection only a toast is shown, and nothing is started.
            if (!commonService.checkConnection()) {
                commonService.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
            } else {
                System.out.println("downloadUrl:" + downloadUrl);
                String downloadingFileName1 = "";
                if (originalDownloadFileName != null && !originalDownloadFileName.equals("")) {
                    downloadingFileName1 = originalDownloadFileName;
                } else {
                    downloadingFileName1 = downloadingFileName;
                }
                // "ForeGround" mode makes DownloadFileFromVault show a horizontal percentage
                // dialog with a Cancel button.
                new DownloadFileFromVault(downloadUrl, context, downloadingFileName1, "ForeGround", images).execute();

            }
        }
    }

    /**
     * Returns false as soon as one snag has a restricted status, and true for an empty list.
     * Example: statuses [1, 6] give true; [1, 3] give false.
     */
    public boolean approveDefects(List<SnagCustomClassList> list) {
        for (SnagCustomClassList snag : list) {
            if (isStatusRestricted(snag.getSnagStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Second step of the offline chain. It replaces the stored snag custom properties (delete by
     * object type, then insert) and asks for the details of the first selected snag. When the
     * response has no properties, nothing is stored and the chain stops here.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyResponse) {
        if (commonService.showError(customPropertyResponse.getErrorMsg(), this)) {
            List<DefectNcrCustomProperty> customProperties = new ArrayList<>();
            if (customPropertyResponse.getCustomProperties() != null) {
                DefectNcrCustomProperty customPropertyAdd = new DefectNcrCustomProperty();
                customPropertyAdd.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                customPropertyAdd.setObjectPropertiesLists(customPropertyResponse.getCustomProperties());
                customProperties.add(customPropertyAdd);
            }
            //insert list in Database
            if (customProperties.size() != 0) {
                DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().deleteDefectNcrCustomPropertyByObjType(EnumeratorValues.Objects.Snag.getObjects());
                DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().insertDefectNcrCustomProperty(customProperties);
                // Starts the per-snag detail chain at the first selected item. The counter is
                // reset so the chain walks selectedSnags from index 0.
                if (selectedSnags.size() > 0) {
                    snagDetailsCounter = 0;
                    SnagEdittab1Presenter presenter = new SnagEdittab1Presenter(SnagListActivity.this);
                    presenter.getSnagdetails(selectedSnags.get(0).getSnagId(), "");
                    // DialogTimesheet covers the wait for the details request; snagDetailsResponse
                    // and snagDetailsError follow.
                    DialogTimesheet.show();
                }
            }
        } else {
            DialogTimesheet.dismiss();
        }
    }

    /**
     * A failed custom property request dismisses the chain dialog and ends the chain.
     */
    @Override
    public void getCustomPropertyResponseDataError(String message) {
        DialogTimesheet.dismiss();
    }

    /**
     * A failed path request ends the chain at the current image.
     */
    @Override
    public void getDownloadFileError(String message) {
        DialogTimesheet.dismiss();
    }

    /**
     * Foreground path response. The part after "TEMP" and one separator (4 + 1 = 5 characters) is
     * taken and backslashes turned into slashes. Example: "D:\srv\TEMP\ab\c.jpg" gives "ab/c.jpg".
     * The result goes to the common download helper with the original name, or with "" when there
     * is none.
     */
    @Override
    public void getDownloadFileResponse(DownloadFileResponse downloadFileResponse) {
        try {
            DialogTimesheet.dismiss();
            if (commonService.showError(downloadFileResponse.getErrorMsg(), getApplicationContext())) {
                String copyPathUrl = downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP") + 5,
                        downloadFileResponse.getFilePath().length());
                String downloadingFileName = copyPathUrl.replace("\\", "/");
                if (downloadFileResponse.getOriginalDownloadingFileName() != null && !downloadFileResponse.getOriginalDownloadingFileName().equals("")) {
                    commonService.allDownloadDocumentDownloadDocument(downloadingFileName, getApplicationContext(), downloadFileResponse.getOriginalDownloadingFileName());
                } else {
                    commonService.allDownloadDocumentDownloadDocument(downloadingFileName, getApplicationContext(), "");
                }
            }
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    /**
     * Fourth step of the offline chain. It stores the path for snagImages[globalCounter]. If
     * images remain, it requests the next path; after the last path, it starts every download,
     * empties the image list and moves to the next selected snag or ends the chain.
     */
    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse) {
        try {
            String copyPathUrl = downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP") + 5,
                    downloadFileResponse.getFilePath().length());
            String downloadingFileName = copyPathUrl.replace("\\", "/");
            if (downloadFileResponse.getOriginalDownloadingFileName() != null && !downloadFileResponse.getOriginalDownloadingFileName().equals("")) {
                // The original name is kept only when the server sent a non-empty one; otherwise
                // the download falls back to the path name.
                snagImages.get(globalCounter).setOriginalDownloadingFileName(downloadFileResponse.getOriginalDownloadingFileName());
            }
            snagImages.get(globalCounter).setFilePathUrl(downloadingFileName);
            // Example with 3 images: the responses move the counter 0→1 and 1→2, and the third
            // response takes the branch below and starts the downloads.
            if (globalCounter < snagImages.size() - 1) {
                globalCounter++;
                DialogTimesheet.show();
                // Stored image rows for the next image's snag are deleted before its path is
                // requested.
                DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(snagImages.get(globalCounter).getSnagId());
                permisssionDownloadOnly(snagImages.get(globalCounter).getFileId());

            } else if (globalCounter == snagImages.size() - 1) {
                globalCounter = 0;

                // Images (IMAGE_FILE 0) and files go through the same calls. completedDownloads
                // grows by one for each started download and is later compared with allSnagFiles
                // in onPostExecute.
                for (int i = 0; i < snagImages.size(); i++) {
                    if (snagImages.get(i).getIMAGE_FILE() == 0) {
                        DialogTimesheet.show();
                        // completedDownloads counts every download started in this batch.
                        completedDownloads = completedDownloads + 1;
                        String downloadingFileName1 = snagImages.get(i).getOriginalDownloadingFileName();
                        if (downloadingFileName1 != null && !downloadingFileName1.equals("")) {
                            allDownloadImagesAndFiles(snagImages.get(i).getFilePathUrl(), getApplicationContext(), snagImages.get(i), downloadingFileName1);
                        } else {
                            allDownloadImagesAndFiles(snagImages.get(i).getFilePathUrl(), getApplicationContext(), snagImages.get(i), "");

                        }
                    } else {
                        DialogTimesheet.show();
                        completedDownloads = completedDownloads + 1;
                        String downloadingFileName1 = snagImages.get(i).getOriginalDownloadingFileName();
                        if (downloadingFileName1 != null && !downloadingFileName1.equals("")) {
                            allDownloadImagesAndFiles(snagImages.get(i).getFilePathUrl(), getApplicationContext(), snagImages.get(i), downloadingFileName1);
                        } else {
                            allDownloadImagesAndFiles(snagImages.get(i).getFilePathUrl(), getApplicationContext(), snagImages.get(i), "");

                        }
                    }
                }
                // Each DownloadFileFromVault keeps its own SnagImages reference, so emptying the
                // list does not affect downloads already started.
                snagImages.clear();
                downLoadedImageList.clear();
                diskFileDetailsList.clear();
                if (snagImages.size() == 0) {
                    // Example with 3 selected snags: the counter goes 0→1→2; after the third snag,
                    // clearheaderSelection ends the chain.
                    if (snagDetailsCounter < selectedSnags.size() - 1) {
                        snagDetailsCounter++;
                        SnagEdittab1Presenter presenter = new SnagEdittab1Presenter(SnagListActivity.this);
                        presenter.getSnagdetails(selectedSnags.get(snagDetailsCounter).getSnagId(), "");
                        DialogTimesheet.show();
                    } else {
                        clearheaderSelection();
                    }
                }

            }
        } catch (Exception ex) {
            // Any failure in this step ends the chain and hides the chain dialog.
            if (DialogTimesheet.isShowing()) {
                DialogTimesheet.dismiss();
            }
            String message = ex.getMessage();
        }
    }

    /**
     * A failed settings request dismisses the chain dialog and the chain does not start.
     */
    @Override
    public void getProjectSettingsError(String message) {
        DialogTimesheet.dismiss();
    }

    /**
     * First step of the offline chain. The validator cache is refreshed before anything else. The
     * setting row is replaced, but its ISDETAILSDOWNLOADED flag carries over: a stored 1 stays 1,
     * and no row or any other value gives 0. The custom property request follows, answered by
     * getCustomPropertyResponseData.
     */
    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse response, int statusId) {
        defectNcrStatusUpdateValidator.updateOfflineCache();
        if (commonService.showError(response.getErrorMsg(), this)) {
            boolean isProjectSettingDetailsDownloaded = false;
            int ISDETAILSDOWNLOADED;
            List<DefectNcrProjectOrderSettingTable> settingTables =
                    DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao()
                            .getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.Snag.getObjects());
            if (settingTables != null && settingTables.size() > 0 && settingTables.get(0).getISDETAILSDOWNLOADED() != null &&
                    settingTables.get(0).getISDETAILSDOWNLOADED() == 1) {
                isProjectSettingDetailsDownloaded = true;
            } else {
                isProjectSettingDetailsDownloaded = false;
            }
            // The row is deleted even when the response holds no order settings; then no new row
            // is written and the old flag is lost.
            DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().deleteProjectOrderSettingTableByOrderIdObjType(orderId, EnumeratorValues.Objects.Snag.getObjects());

            if (response.getOrderSetting() != null && response.getOrderSetting().size() > 0) {
                DefectNcrProjectOrderSettingTable projectOrderSettingTable = new DefectNcrProjectOrderSettingTable();
                projectOrderSettingTable.setAssignIssueCreatorAsApproverByDefault(response.getOrderSetting().get(0).getAssignIssueCreatorAsApproverByDefault());
                projectOrderSettingTable.setAssignQualityCreatorAsApproverByDefault(response.getOrderSetting().get(0).getAssignQualityCreatorAsApproverByDefault());
                projectOrderSettingTable.setAssignSaftyCreatorAsApproverByDefault(response.getOrderSetting().get(0).getAssignSaftyCreatorAsApproverByDefault());
                projectOrderSettingTable.setAssignSnagCreatorAsApproverByDefault(response.getOrderSetting().get(0).getAssignSnagCreatorAsApproverByDefault());
                projectOrderSettingTable.setAllowReassignTobeRectifiedNcrQuality(response.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrQuality());
                projectOrderSettingTable.setAllowReassignTobeRectifiedNcrSafety(response.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrSafety());
                projectOrderSettingTable.setAllowReassignTobeRectifiedSnag(response.getOrderSetting().get(0).getAllowReassignTobeRectifiedSnag());
                projectOrderSettingTable.setAllowReassignTobeRectifiedIssue(response.getOrderSetting().get(0).getAllowReassignTobeRectifiedIssue());
                if (isProjectSettingDetailsDownloaded) {
                    ISDETAILSDOWNLOADED = 1;
                } else {
                    ISDETAILSDOWNLOADED = 0;
                }
                projectOrderSettingTable.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                projectOrderSettingTable.setORDER_ID(orderId);
                projectOrderSettingTable.setISDETAILSDOWNLOADED(ISDETAILSDOWNLOADED);
                //insert Project Setting Response in database
                DefectAndNcrDatabase.getInstance(this.getApplicationContext()).defectAndNcrDao().insertProjectOrderSetting(projectOrderSettingTable);
            }
            // The request carries the code 20 and the snag object type.
            CreateTimeSheetPresenter customPropertyData = new CreateTimeSheetPresenter(SnagListActivity.this);
            customPropertyData.getCustomPropertyData(20, EnumeratorValues.Objects.Snag.getObjects());
            DialogTimesheet.show();
        } else {
            DialogTimesheet.dismiss();
        }
    }

    /**
     * With a connection it opens the status count screen for the same order and closes this one.
     * super.onBackPressed is not called, so offline the back press is ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            if (commonService.checkConnection()) {
                Intent defectScreenIntent = new Intent(SnagListActivity.this, SnagStatusCountActivity.class);
                defectScreenIntent.putExtra("order_id", orderId);
                defectScreenIntent.putExtra("project_number", projectNumber);
                defectScreenIntent.putExtra("project_description", projectDescription);
                startActivity(defectScreenIntent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                SnagListActivity.this.finish();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Sets up the preferences, services and dialogs before initViews, which uses all of them.
     * Several fields are aliases of one object: preferences, preferences13 and prefs;
     * commonService and commonService37; progressDialog and progressDialog28.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);

        try {
            actionBar = getSupportActionBar();
            // A null action bar throws here, and the catch skips all later setup, including
            // initViews.
            actionBar.setDisplayHomeAsUpEnabled(true);
            prefs = getSharedPreferences("mypref", 0);
            preferences = preferences13 = prefs;
            commonService = commonService37 = new CommonService();
            connectivityReceiver = new ConnectivityReceiver();

            DialogTimesheet = new TransparentProgressDialog(this);
            // The dialogs are dismissed right after creation, so they start hidden.
            DialogTimesheet.dismiss();
            progressDialog = progressDialog28 = new TransparentProgressDialog(this);
            progressDialog.dismiss();


            bundle = getIntent().getExtras();
            if (bundle != null) {
                // A null order id makes the Integer.parseInt calls in initViews and later requests
                // throw.
                orderId = bundle.getString("order_id");
                projectNumber = bundle.getString("project_number");
                projectDescription = bundle.getString("project_description");
                // Bundle.getInt returns 0 when the key is missing, so originId and snagStatus are
                // then 0 and not null.
                originId = bundle.getInt("origin_id");
                snagStatus = bundle.getInt("snag_Status");
                // The snake_case copies are read by snagSecuirtyResponse and
                // snagStatusCloseResponse.
                project_number = projectNumber;
                project_description = projectDescription;
                origin_id = originId;
                snag_status = snagStatus;
            }
            initViews();
            // snaglist and empty_view are aliases of snagList and emptyView, set after initViews
            // has created them; snagListViewResponseStatus and snagNotifyResponse use these names.
            snaglist = snagList;
            empty_view = emptyView;
        } catch (Exception ex) {
            ex.getMessage();
        }


    }

    /**
     * Called by the connectivity receiver through the listener set in onResume.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    protected void onPause() {
        // The receiver is unregistered and set to null, so onResume creates and registers a fresh
        // one; an unregister failure is swallowed.
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registers the legacy CONNECTIVITY_CHANGE action, whose broadcasts call
        // onNetworkConnectionChanged; a registration failure is swallowed.
        try {
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the handlers are sticky, registering delivers the latest sticky event of each
        // subscribed type posted while this screen was stopped.
        EventBus.getDefault().register(this);
    }

    /**
     * The four sticky event types are removed before unregistering, so an event that was already
     * handled is not replayed on the next onStart.
     */
    @Override
    public void onStop() {
        DefectsStatusUpdationEvent val = EventBus.getDefault().removeStickyEvent(DefectsStatusUpdationEvent.class);

        if (val != null) {
            EventBus.getDefault().removeStickyEvent(val);
        }
        MessageEvent val2 = EventBus.getDefault().removeStickyEvent(MessageEvent.class);

        if (val2 != null) {
            EventBus.getDefault().removeStickyEvent(val2);
        }
        NotificationSuccessEvent val3 = EventBus.getDefault().removeStickyEvent(NotificationSuccessEvent.class);

        if (val3 != null) {
            EventBus.getDefault().removeStickyEvent(val3);
        }
        UpdateSuccessEvent val4 = EventBus.getDefault().removeStickyEvent(UpdateSuccessEvent.class);

        if (val4 != null) {
            EventBus.getDefault().removeStickyEvent(val4);
        }

        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // showing the dialog
    public void showSettingsDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.Str_Need_Permissions);
            builder.setMessage(R.string.Str_Permission_Grant);
            builder.setPositiveButton(R.string.Str_Goto_Settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    openSettings();
                }
            });
            builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (selectedSnags.size() != 0) {
                        if (DialogTimesheet.isShowing()) {
                            DialogTimesheet.dismiss();
                        }
                        selectionActive = Boolean.FALSE;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        if (selectionCount != 0) {
                            adapter.clearSelections();
                        }
                        selectionCount = 0;
                        selectedSnags.clear();
                    }

                    dialog.cancel();
                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            if (DialogTimesheet.isShowing()) {
                DialogTimesheet.dismiss();
            }
        }
    }

    /**
     * A failed details request only closes the chain dialog, which ends the offline chain at the
     * current snag.
     */
    @Override
    public void snagDetailsError(String message) {
        try {
            if (DialogTimesheet.isShowing()) {
                DialogTimesheet.dismiss();
            }
        } catch (Exception ex) {
            String str = ex.getMessage();
        }
    }

    /**
     * Handles details for both callers, chosen by snag_status_flag. In both modes it first parses
     * header, resolve and closure users, approvers (when ncr_approverversion is on) and a history
     * flag. In offline mode it collects downloads and stores the snag; in status mode it checks
     * the user's roles before opening the status screen. Any exception dismisses the progress
     * dialog and shows nothing else.
     */
    @SuppressLint("NewApi")
    @Override
    public void snagDetailsResponse(DataResponse dataResponse) {
        try {
            if (commonService.showError(dataResponse.getErrorMsg(), this)) {
                List<SnagHeaderDetails> snagHeaderDetailsList = new ArrayList<>();
                List<SnagResolveCustomUsers> snagResolveCustomUsersList = new ArrayList<>();
                List<SnagClosureCustomUsers> snagClosureCustomUsersList = new ArrayList<>();
                List<SnagNotificationCustomUsers> snagNotificationCustomUsersList = new ArrayList<>();
                List<SnagCustomProperty> snagCustomPropertyList = new ArrayList<>();
                List<SnagCustomPropertyValues> snagCustomPropertyValuesList = new ArrayList<>();
                List<IssueApproverUser> approverUserList = new ArrayList<>();
                if (dataResponse.getDataList().getSNAG_HEADER() != null) {
                    SnagHeaderDetails snagHeaderDetails = new SnagHeaderDetails();
                    snagHeaderDetailsList = commonService.parseNucluesData(dataResponse.getDataList().getSNAG_HEADER(), snagHeaderDetails);
                    System.out.println("snagHeaderDetailsListt" + new Gson().toJson(snagHeaderDetailsList));
                }
                if (dataResponse.getDataList().getRESOLVE_USERS() != null) {
                    SnagResolveCustomUsers snagResolveCustomUsers = new SnagResolveCustomUsers();
                    snagResolveCustomUsersList = commonService.parseNucluesData(dataResponse.getDataList().getRESOLVE_USERS(), snagResolveCustomUsers);
                    System.out.println("snagResolveCustomUsersListt" + new Gson().toJson(snagResolveCustomUsersList));
                }
                if (dataResponse.getDataList().getCLOSURE_USERS() != null) {
                    SnagClosureCustomUsers snagClosureCustomUsers = new SnagClosureCustomUsers();
                    snagClosureCustomUsersList = commonService.parseNucluesData(dataResponse.getDataList().getCLOSURE_USERS(), snagClosureCustomUsers);
                    System.out.println("snagClosureCustomUsersListt" + new Gson().toJson(snagClosureCustomUsersList));
                }
                // Approvers are read only when the ncr_approverversion preference is on; otherwise
                // the list stays empty.
                if (preferences.getBoolean(getString(R.string.ncr_approverversion), false)) {
                    if (dataResponse.getDataList().getAPPROVERS() != null) {
                        if (dataResponse.getDataList().getAPPROVERS().size() > 0) {
                            IssueApproverUser issueIssueApproverUser = new IssueApproverUser();
                            approverUserList = commonService.parseNucluesData(dataResponse.getDataList().getAPPROVERS(), issueIssueApproverUser);
                        }
                    }
                }
                // The history flag is true when any history row's SNAG_STATUS is Completed or
                // Closed.
                boolean statusHistoryFound = false;
                if (dataResponse.getDataList().getSNAG_HISTORY() != null) {
                    if (dataResponse.getDataList().getSNAG_HISTORY().size() > 0) {
                        StatusHistoryModel snagHistory = new StatusHistoryModel();

                        List<StatusHistoryModel> snagHistoryModelList = commonService.parseNucluesData(dataResponse.getDataList().getSNAG_HISTORY(), snagHistory);
                        for (StatusHistoryModel statusHistoryModel : snagHistoryModelList) {
                            if (statusHistoryModel.getSNAG_STATUS() == EnumeratorValues.SnagStatus.Completed.getSnagStatus() || statusHistoryModel.getSNAG_STATUS() == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                                statusHistoryFound = true;
                                break;
                            }
                        }
                    }
                }
                // False here is the offline chain: notification users, images and files are
                // collected, the downloads are started, and the snag is written through
                // keepOfflineDatabase.
                if (!snag_status_flag) {
                    if (dataResponse.getDataList().getNOTIFICATION_USERS() != null) {
                        SnagNotificationCustomUsers snagNotificationCustomUsers = new SnagNotificationCustomUsers();
                        snagNotificationCustomUsersList = commonService.parseNucluesData(dataResponse.getDataList().getNOTIFICATION_USERS(), snagNotificationCustomUsers);
                        System.out.println("snagNotificationCustomUsersListt" + new Gson().toJson(snagNotificationCustomUsersList));
                    }
                    if (dataResponse.getDataList().getIMAGES() != null) {
                        for (int i = 0; i < dataResponse.getDataList().getIMAGES().size(); i++) {
                            // This local variable hides the snagImages field, which is why the
                            // field is reached through this.
                            SnagImages snagImages = new SnagImages();
                            for (int j = 0; j < dataResponse.getDataList().getIMAGES().get(i).size(); j++) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setSnagId(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                // Each image entry is marked IMAGE_FILE 0; entries built from
                                // FILES rows are marked 1 below.
                                snagImages.setIMAGE_FILE(0);
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_ID")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setFileId(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IMAGE_TYPE")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setImageType(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));

                                    } else {
                                        // A null IMAGE_TYPE is stored as type 1.
                                        snagImages.setImageType(1);
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setUploadedBY(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_UPLOADED_ON")) {
                                    snagImages.setFileUploadedOn(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGINAL_F_NAME")) {
                                    snagImages.setOriginalFileName(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY_USER")) {
                                    snagImages.setUploadedByUser(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("BASE64_STRING")) {
                                    snagImages.setBase64String(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("USER_SNAG_STATUS")) {
                                    String userSnagStatusStrings = dataResponse.getDataList().getIMAGES().get(i).get(j).getValue();
                                    // A null user status becomes 5, the same default that
                                    // countImageType2 uses.
                                    int userSnagStatus = userSnagStatusStrings != null ? Integer.parseInt(userSnagStatusStrings) : 5;
                                    snagImages.setUSER_SNAG_STATUS(userSnagStatus);
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_DELETED")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() == null) {
                                        // A null IS_DELETED becomes 0, and a null IS_ACTIVE
                                        // becomes 1, as below.
                                        snagImages.setIS_DELETED(0);

                                    } else {
                                        snagImages.setIS_DELETED(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_ACTIVE")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        snagImages.setIS_ACTIVE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    } else {
                                        snagImages.setIS_ACTIVE(1);
                                    }
                                }
                            }
                            this.snagImages.add(snagImages);
                        }
                        System.out.println("snagImagesListt" + new Gson().toJson(this.snagImages));
                    }
                    // Drops deleted and inactive non-type-1 images before any path is requested,
                    // so they are never downloaded.
                    this.snagImages.removeIf(SnagListActivity::isHiddenSnagImage);
                    SnagCustomFiles snagCustomFiles = new SnagCustomFiles();
                    if (dataResponse.getDataList().getFILES() != null) {
                        // downloadedNcrIds is replaced only when this response has FILES rows.
                        downloadedNcrIds = commonService.parseNucluesData(dataResponse.getDataList().getFILES(), snagCustomFiles);
                    }
                    for (int i = 0; i < downloadedNcrIds.size(); i++) {
                        // File entries carry only the snag id, file id and IMAGE_FILE 1.
                        SnagImages snagImages = new SnagImages();
                        snagImages.setSnagId(downloadedNcrIds.get(i).getSNAG_ID());
                        snagImages.setFileId(downloadedNcrIds.get(i).getFILE_ID());
                        snagImages.setIMAGE_FILE(1);
                        this.snagImages.add(snagImages);
                    }

                    // With nothing to download, the chain goes straight to the next selected snag
                    // or ends here. The ending matches clearheaderSelection, and also asks
                    // getIsAdminUser when project details are not downloaded.
                    if (snagImages.isEmpty()) {
                        if (snagDetailsCounter < selectedSnags.size() - 1) {
                            snagDetailsCounter = snagDetailsCounter + 1;
                            SnagEdittab1Presenter snagEdittab1Presenter = new SnagEdittab1Presenter(this);
                            snagEdittab1Presenter.getSnagdetails(selectedSnags.get(snagDetailsCounter).getSnagId(), "");
                            progressDialog.show();
                        } else {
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
                            List<DefectNcrProjectOrderSettingTable> defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.Snag.getObjects());
                            if (defectNcrProjectOrderSettingTableList != null) {
                                if (defectNcrProjectOrderSettingTableList.size() > 0) {
                                    if (defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == 0) {
                                        commonService.showErrorMsg2("Selected items are now offline. Project details are not available offline, Editing is permitted only for specific items in offline mode.", this);
                                        new CommonServicePresenter(this).getIsAdminUser();
                                    } else {
                                        commonService.showToast("Selected items are now offline", this);
                                    }
                                }
                            } else {
                                commonService.showToast("Selected items are now offline", this);
                            }
                        }
                    }
                    // The first image's stored rows are deleted and its path requested;
                    // getDownloadFileResponseBackground goes on from here.
                    if (snagImages.size() > 0) {
                        globalCounter = 0;
                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(snagImages.get(0).getSnagId());
                        permisssionDownloadOnly(snagImages.get(0).getFileId());
                    }
                    if (dataResponse.getDataList().getSnag_CustomProperty() != null) {
                        SnagCustomProperty snagCustomProperty = new SnagCustomProperty();
                        snagCustomPropertyList = commonService.parseNucluesData(dataResponse.getDataList().getSnag_CustomProperty(), snagCustomProperty);
                        System.out.println("snagCustomPropertyListt" + new Gson().toJson(snagCustomPropertyList));
                    }
                    if (dataResponse.getDataList().getSnag_CustomProperty_Values() != null) {
                        SnagCustomPropertyValues snagCustomPropertyValues = new SnagCustomPropertyValues();
                        snagCustomPropertyValuesList = commonService.parseNucluesData(dataResponse.getDataList().getSnag_CustomProperty_Values(), snagCustomPropertyValues);
                        System.out.println("snagCustomPropertyValuesListt" + new Gson().toJson(snagCustomPropertyValuesList));
                    }

                    keepOfflineFlag = true;
                    // Runs in this same call, so the header row for this snag is written before
                    // this method returns.
                    keepOfflineDatabase(snagHeaderDetailsList, snagResolveCustomUsersList, snagClosureCustomUsersList, snagNotificationCustomUsersList, snagCustomPropertyList, snagCustomPropertyValuesList, approverUserList, statusHistoryFound);

                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Status mode: the progress dialog is closed, and the user's roles are worked
                    // out from the "UserId" preference (default -1). A response with no header
                    // rows throws at get(0) and nothing is shown.
                    Boolean isCreator = false;
                    int userId = preferences.getInt("UserId", -1);
                    if (userId == snagHeaderDetailsList.get(0).getCREATED_BY()) {
                        isCreator = true;
                    }
                    Boolean isApprover = false;
                    if (snagHeaderDetailsList.get(0).getAPPROVER() != null) {
                        if (userId == snagHeaderDetailsList.get(0).getAPPROVER()) {
                            isApprover = true;
                        }
                    }
                    // A match among the parsed approvers also counts as approver, along with the
                    // header's APPROVER.
                    if (!approverUserList.isEmpty()) {
                        for (IssueApproverUser issueApproverusers : approverUserList) {
                            int approverId = issueApproverusers.getUSER_ID();
                            if (approverId == userId) {
                                isApprover = true;
                                break;
                            }
                        }
                    }
                    Boolean isToBeFixedBy = false;
                    for (int i = 0; i < snagResolveCustomUsersList.size(); i++) {
                        if (snagResolveCustomUsersList.get(i).getUSER_ID() == userId) {
                            isToBeFixedBy = true;
                        }
                    }
                    Boolean isAuthorizeClosure = false;
                    for (int i = 0; i < snagClosureCustomUsersList.size(); i++) {
                        if (snagClosureCustomUsersList.get(i).getUSER_ID() == userId) {
                            isAuthorizeClosure = true;
                        }
                    }
                    Boolean isNotAuthorized = false;
                    // Not authorized means none of the four roles matched.
                    if (!isCreator && !isToBeFixedBy && !isAuthorizeClosure && !isApprover) {
                        isNotAuthorized = true;
                    }
                    // Whether the current user's roles allow a status change from the current status
                    Boolean isEditTab1 = false;
                    // Submitted and Cancelled snags can be changed by an approver only.
                    if (currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus() || currentStatus == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                        if (isApprover) {
                            isEditTab1 = true;
                        }
                    }

                    // Created snags can be changed by their creator only.
                    if (currentStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                        if (isCreator) {
                            isEditTab1 = true;
                        }
                    }
                    // For Open or Reopen, any of approver, fixer or closure user may change the
                    // status; the chain of branches sets true whenever at least one of those roles
                    // holds.
                    if (currentStatus == EnumeratorValues.SnagStatus.Open.getSnagStatus() || currentStatus == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                        if (isApprover && isToBeFixedBy && isAuthorizeClosure) {
                            isEditTab1 = true;
                        } else if (isApprover && isAuthorizeClosure) {
                            isEditTab1 = true;
                        } else if (isToBeFixedBy && isAuthorizeClosure) {
                            isEditTab1 = true;
                        } else if (isApprover && isToBeFixedBy) {
                            isEditTab1 = true;
                        } else if (isApprover) {
                            isEditTab1 = true;
                        } else if (isToBeFixedBy) {
                            isEditTab1 = true;
                        } else if (isAuthorizeClosure) {
                            isEditTab1 = true;
                        }


                    }

                    // Work in progress can be changed only by a to-be-fixed-by user.
                    if (currentStatus == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                        if (isToBeFixedBy) {
                            isEditTab1 = true;
                        }
                    }
                    // For Completed, the closure user alone qualifies when the approvedOrReOpen
                    // preference is on; otherwise a fixer or a closure user qualifies.
                    if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                        if (preferences.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                            if (isAuthorizeClosure) {
                                isEditTab1 = true;
                            }
                        } else {
                            if (isToBeFixedBy && isAuthorizeClosure) {
                                isEditTab1 = true;
                            } else if (isAuthorizeClosure) {
                                isEditTab1 = true;
                            } else if (isToBeFixedBy) {
                                isEditTab1 = true;
                            }
                        }
                    }

                    // Closed snags can be changed by a closure user only.
                    if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                        if (isAuthorizeClosure) {
                            isEditTab1 = true;
                        }
                    }


                    String OldStatus = EnumeratorValues.SnagStatusDescription.getStatusNameByDigit(currentStatus);
                    // The status screen gets the roles, the history flag, the countImageType2
                    // result and whether this user has already closed the snag.
                    if (isEditTab1) {

                        Intent intent = new Intent(this, SnagStatusActivity.class);
                        intent.putExtra("Description", description);
                        intent.putExtra("CurrentStatus", currentStatus);
                        intent.putExtra("SnagId", defaultTypeId);
                        intent.putExtra("isCreator", isCreator);
                        intent.putExtra("isApprover", isApprover);
                        intent.putExtra("isToBeFixedBy", isToBeFixedBy);
                        intent.putExtra("isAuthorizeClosure", isAuthorizeClosure);
                        intent.putExtra("statusHistoryFound", statusHistoryFound);
                        intent.putExtra("imageCount", countImageType2(dataResponse));
                        intent.putExtra("isClosedByLoggedInUser", isClosedByLoggedInUser(dataResponse));
                        startActivity(intent);
                    } else if (isNotAuthorized) {
                        commonService.showToast(getString(R.string.Str_You_Are_Not_Authorized_to_update_The_Status, OldStatus), this);
                    } else {
                        commonService.showToast(getString(R.string.Str_You_Are_Not_Authorized_to_update_The_Status, OldStatus), this);
                    }

                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        } catch (Exception e) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Pairs each process detail with selectedSnags at the same index. Each -1 adds that snag's ref
     * number and first error message to an HTML popup; any 1 clears the selection and reloads.
     * Example: 3 selected with statuses [1, -1, 1] show a popup for the second ref and also
     * reload.
     */
    @Override
    public void snagListRemoveResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            Boolean isErroPopupClosed = false;
            String errorList = "";
            for (int i = 0; i < processResponse.getProcessDetails().size(); i++) {
                if (processResponse.getProcessDetails().get(i).getProcessStatus() == -1) {
                    errorList = errorList + "<br><b><u>" + selectedSnags.get(i).getRefNo() + "</u></b><br>" + processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg() + "<br>";
                } else if (processResponse.getProcessDetails().get(i).getProcessStatus() == 1) {
                    isErroPopupClosed = true;
                }
            }
            if (!errorList.equalsIgnoreCase("")) {
                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, errorList);
                customHtmlDialog.show();
            }
            // A single success is enough to reload the list, even when other rows failed.
            if (isErroPopupClosed) {
                selectedSnags.clear();
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                    selectedCount = 0;
                }
                commonService.showToast(getString(R.string.Str_Sang_Removed_Successfully), this);
                snagList.clear();
                snagAdapter = null;
                presenter = new SnagListPresenter(this);
                presenter.getSnagList(Integer.parseInt(orderId), pageIndex, originId, snagStatus, "");
                progressDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * A failed list request only closes the progress dialog; the current rows stay.
     */
    @Override
    public void snagListViewError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    String project_number, project_description;
    Integer origin_id, snag_status;
    List snaglist;
    ScrollView empty_view;

    /**
     * Replaces the shared list with the new page. An empty page shows the empty view and empties
     * originalItems, which is the same list as snagList. Every value goes through toString and is
     * parsed where needed. A non-numeric value throws, and the new adapter is not attached.
     */
    @Override
    public void snagListViewResponseStatus(DataResponse dataReponse) {
        try {
            progressDialog.dismiss();
            if (dataReponse.getDataList().getSNAG_LIST().size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                if (snagAdapter != null) {
                    snagAdapter.originalItems.clear();
                }
            } else {
                snaglist.clear();
                empty_view.setVisibility(View.GONE);
                for (int i = 0; i < dataReponse.getDataList().getSNAG_LIST().size(); i++) {
                    SnagCustomClassList item = new SnagCustomClassList();
                    for (int j = 0; j < dataReponse.getDataList().getSNAG_LIST().get(i).size(); j++) {
                        // Null values leave that field unset on the item.
                        if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue() == null) {
                            empty_view.setVisibility(View.GONE);
                        } else {
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                item.setSnagId(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("REF_NO")) {
                                item.setRefNo(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("DESCRIPTION")) {
                                item.setDescription(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("NOTIFICATION_STATUS")) {
                                item.setNtificationStatus(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("CREATED_ON")) {
                                item.setCreatedOn(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("TARGET_DATE")) {
                                item.setTragetDate(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_STATUS")) {
                                item.setSnagStatus(Integer.parseInt((String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()))));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_PRIORITY")) {
                                item.setSnagProperty(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SEVERITY")) {
                                item.setSeverity(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_LOCATION")) {
                                item.setSnagLocation(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("RESOLVE_USER")) {
                                item.setResolveUser(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("CATEGORY_CODE")) {
                                item.setCategoryCode(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("CATEGORY_DESCRIPTION")) {
                                item.setCategoryDescription(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                                item.setAreaCode(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("AREA_DESCRIPTION")) {
                                item.setAreaDescription(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGIN_CODE")) {
                                item.setOriginCode(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGIN_NAME")) {
                                item.setOrigiName(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("IS_FILE_ATTACHED")) {
                                item.setIsFileAttached(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("OPEN_IMAGE_COUNT")) {
                                item.setImageCount(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("ROLES")) {
                                item.setRoles(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("ACTUAL_FINISH_DATE")) {
                                item.setActualFinishDate(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                        }
                    }
                    snaglist.add(item);
                }

                String json = new Gson().toJson(snaglist);
                Log.e("sngListViewResponse: ", "" + snaglist);
                // A new adapter is built over the shared list, and the search listener is
                // installed again for it.
                snagAdapter = new SnagAdapter(snaglist);
                recyclerView.setAdapter(snagAdapter);
                search(searchView);
            }

        } catch (Exception e) {
            Log.e("snagListViewResponseStatus: ", "" + e.getMessage());
        }

    }

    @Override
    public void snagNotifyError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("snagNotifyError: ", "" + e.getMessage());
        }
    }

    /**
     * Only the first process detail is checked for errors. On success, every list row whose id
     * matches a selected snag gets notification status 1, the adapter is rebuilt so its icon
     * shows, and the action mode is closed.
     */
    @Override
    public void snagNotifyResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), this);
            } else {
                commonService.showToast(getString(R.string.Str_Notification_Request_Posted_Successfully), this);
                for (int i = 0; i < selectedSnags.size(); i++) {
                    for (int j = 0; j < snaglist.size(); j++) {
                        // The cast is needed because snaglist is a raw List.
                        if (((SnagCustomClassList) snaglist.get(j)).getSnagId().equals(selectedSnags.get(i).getSnagId())) {
                            ((SnagCustomClassList) snaglist.get(j)).setNtificationStatus(1);
                        }
                    }
                }

                if (snaglist.size() == 0) {
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    snagAdapter = new SnagAdapter(snaglist);
                    recyclerView.setAdapter(snagAdapter);
                }
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                    selectedSnags.clear();
                    selectionCount = 0;
                }
            }
        } catch (Exception e) {
            Log.e("snagNotifyResponse: ", "" + e.getMessage());
        }
    }

    /**
     * When the create permission check passes, it opens the create screen with the order data and
     * closes this screen.
     */
    @Override
    public void snagSecuirtyResponse(CheckSecurityResponse service) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(service.getErrorMsg(), this)) {
                Intent intent = new Intent(this, CreateSnagTabActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("project_number", project_number);
                intent.putExtra("project_description", project_description);
                intent.putExtra("snag_status", snag_status);
                intent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
                intent.putExtra("origin_id", origin_id);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();

            }
        } catch (Exception e) {
            Log.e("snagSecuirtyResponse: ", "" + e.getMessage());
        }
    }

    @Override
    public void snagSecurityError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("snagSecurityError: ", "" + e.getMessage());
        }
    }

    /**
     * Same per-index pairing as snagListRemoveResponse: failed rows go into an HTML popup, and any
     * success clears the selection, shows the closed toast and reloads the list.
     */
    @Override
    public void snagStatusCloseResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            Boolean isClosed = false;
            String errorMessage = "";
            for (int j = 0; j < processResponse.getProcessDetails().size(); j++) {
                if (processResponse.getProcessDetails().get(j).getProcessStatus() == -1) {
                    errorMessage = errorMessage + "<br>" + "<u><b>" + selectedSnags.get(j).getRefNo() + "</b></u>" + "<br>" + processResponse.getProcessDetails().get(j).getErrorDetails().get(0).getErrorMsg() + "<br>";
                } else if (processResponse.getProcessDetails().get(j).getProcessStatus() == 1) {
                    isClosed = true;
                }
            }
            if (!errorMessage.equalsIgnoreCase("")) {
                CustomHtmlDialog customJmsFailure = new CustomHtmlDialog(this, errorMessage);
                customJmsFailure.show();
            }
            if (isClosed) {
                selectedSnags.clear();
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                    selectionCount = 0;
                }
                commonService.showToast(getString(R.string.Str_Closed_Successfully), SnagListActivity.this);
                snaglist.clear();
                snagAdapter = null;
                presenter = new SnagListPresenter(this);
                presenter.getSnagList(Integer.parseInt(orderId), pageIndex, origin_id, snag_status,"");
                progressDialog.show();
            }
        } catch (Exception e) {
            Log.e("snagStatusCloseResponse: ", "" + e.getMessage());
        }
    }

    @Override
    public void snagStatusProcessError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("snagStatusProcessError: ", "" + e.getMessage());
        }
    }

    /**
     * Pairs the approve results by index with defectApproveList when submit_enabled is on,
     * otherwise with selectedSnags, which are the lists sent for approval. Example: [1, -1] shows
     * the failure dialog and reloads without a toast; [1, 1] shows the approved toast and reloads;
     * [-1, -1] only shows the dialog.
     */
    @Override
    public void snagStatusUpdateResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            Boolean isClosed = false;
            Boolean isFailed = false;
            ArrayList<JmsErrorModel> alertModelArrayList = new ArrayList<>();
            JmsErrorModel errorModel;
            for (int j = 0; j < processResponse.getProcessDetails().size(); j++) {
                if (processResponse.getProcessDetails().get(j).getProcessStatus() == -1) {

                    if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                        errorModel = new JmsErrorModel(defectApproveList.get(j).getRefNo(), processResponse.getProcessDetails().get(j).getErrorDetails().get(0).getErrorMsg(), 0);
                    } else {
                        errorModel = new JmsErrorModel(selectedSnags.get(j).getRefNo(), processResponse.getProcessDetails().get(j).getErrorDetails().get(0).getErrorMsg(), 0);
                    }

                    alertModelArrayList.add(errorModel);
                } else if (processResponse.getProcessDetails().get(j).getProcessStatus() == 1) {
                    isClosed = true;
                }
            }

            if (alertModelArrayList.size() > 0) {
                CustomJmsFailureAlertAdapter adapter = new CustomJmsFailureAlertAdapter(alertModelArrayList);
                CustomJmsFailureDialog cdd = new CustomJmsFailureDialog(SnagListActivity.this, adapter);
                cdd.show();
                cdd.setCanceledOnTouchOutside(false);
                cdd.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {

                    }
                });
                // isFailed keeps the success-only branch below from running a second reload after
                // a mixed result.
                isFailed = true;
                if (isClosed) {

                    progressDialog.show();
                    selectedSnags.clear();
                    if (actionMode != null) {
                        searchView.setQuery("", false);
                        searchView.setIconified(true);
                        actionMode.finish();
                        selectionCount = 0;
                    }
                    snaglist.clear();
                    snagAdapter = null;
                    presenter = new SnagListPresenter(this);
                    presenter.getSnagList(Integer.parseInt(orderId), pageIndex, origin_id, snag_status,"");
                }
            }
            if (isClosed && !isFailed) {
                selectedSnags.clear();
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                    selectionCount = 0;
                }
                commonService.showToast(getString(R.string.Str_Approved_Successfully), SnagListActivity.this);
                snaglist.clear();
                snagAdapter = null;
                presenter = new SnagListPresenter(this);
                presenter.getSnagList(Integer.parseInt(orderId), pageIndex, origin_id, snag_status,"");
                progressDialog.show();
            }

        } catch (Exception e) {
            Log.e("snagStatusUpdateResponse: ", "" + e.getMessage());
        }
    }

    @Override
    public void sngListRemoveError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("sngListRemoveError: ", "" + e.getMessage());
        }
    }

    /**
     * Same dialog instance as progressDialog; onCreate assigns both at once.
     */
    TransparentProgressDialog progressDialog28;

    /**
     * Main list handler. It appends the parsed rows to snagList without clearing it, so callers
     * empty the list first. An empty page only shows the empty view. The image counts read here
     * are used later by the close action to decide on a warning. Any exception is swallowed,
     * leaving the rows appended so far without a new adapter.
     */
    @Override
    public void sngListViewResponse(DataResponse response) {
        try {
            progressDialog28.dismiss();
            if (response.getDataList().getSNAG_LIST().size()==0){

                emptyView.setVisibility(View.VISIBLE);
            }else {

                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                for (int row = 0; row < response.getDataList().getSNAG_LIST().size(); row++) {

                    SnagCustomClassList snagCustomClassList = new SnagCustomClassList();
                    for (int col = 0; col < response.getDataList().getSNAG_LIST().get(row).size(); col++) {

                        // Null values leave that field unset on the item.
                        if (response.getDataList().getSNAG_LIST().get(row).get(col).getValue() == null) {

                            emptyView.setVisibility(View.GONE);
                        } else {
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("APPROVED_IMAGE_COUNT")) {
                                snagCustomClassList.setApprovedImageCount(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("CLOSED_IMAGE_COUNT")) {
                                snagCustomClassList.setClosedImageCount(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("COMPLETED_IMAGE_COUNT")) {
                                snagCustomClassList.setCompletedImageCount(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }

                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                snagCustomClassList.setSnagId(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                snagCustomClassList.setSnagId(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("REF_NO")) {
                                snagCustomClassList.setRefNo(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("DESCRIPTION")) {
                                snagCustomClassList.setDescription(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }


                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("NOTIFICATION_STATUS")) {
                                snagCustomClassList.setNtificationStatus(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("CREATED_ON")) {
                                snagCustomClassList.setCreatedOn(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("TARGET_DATE")) {
                                snagCustomClassList.setTragetDate(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_STATUS")) {
                                snagCustomClassList.setSnagStatus(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_PRIORITY")) {
                                snagCustomClassList.setSnagProperty(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SEVERITY")) {
                                snagCustomClassList.setSeverity(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_LOCATION")) {
                                snagCustomClassList.setSnagLocation(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("RESOLVE_USER")) {
                                snagCustomClassList.setResolveUser(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("CATEGORY_CODE")) {
                                snagCustomClassList.setCategoryCode(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("CATEGORY_DESCRIPTION")) {
                                snagCustomClassList.setCategoryDescription(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                                snagCustomClassList.setAreaCode(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("AREA_DESCRIPTION")) {
                                snagCustomClassList.setAreaDescription(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("ORIGIN_CODE")) {
                                snagCustomClassList.setOriginCode(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("ORIGIN_NAME")) {
                                snagCustomClassList.setOrigiName(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("IS_FILE_ATTACHED")) {
                                snagCustomClassList.setIsFileAttached(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("OPEN_IMAGE_COUNT")) {
                                snagCustomClassList.setImageCount(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }

                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("ROLES")) {
                                snagCustomClassList.setRoles(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("ACTUAL_FINISH_DATE")) {
                                snagCustomClassList.setActualFinishDate(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                        }
                    }
                    snagList.add(snagCustomClassList);
                }

                String sngListData = new Gson().toJson(snagList);

                // The adapter shares snagList, so later clears of snagList also empty the
                // adapter's originalItems.
                snagAdapter = new SnagAdapter(snagList);
                recyclerView.setAdapter(snagAdapter);
                search(searchView);
                StatusHistoryHelperViewmodel statusHistoryHelperViewmodel = new StatusHistoryHelperViewmodel();
                // Passes the first snag's id to StatusHistoryHelperViewmodel.manageApiCalls for
                // the snag object type.
                statusHistoryHelperViewmodel.manageApiCalls(snagList.get(0).getSnagId(),EnumeratorValues.Objects.Snag.getObjects());
            }
        }catch(Exception ex){
        }
    }

    /**
     * Runs the contextual action bar for ticked rows; one instance is built in initViews and
     * reused for every action mode.
     */
    class MyActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            if (snagStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                inflater.inflate(R.menu.snag_list_action_bar_created_menu, menu);
            } else {

                inflater.inflate(R.menu.snag_list_action_bar_menu, menu);
            }
            MenuItem removeItem = menu.findItem(R.id.actionbar_submit);

            if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                removeItem.setVisible(true);
            }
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
            try {
                Boolean isSelectedSnagsStatusAllCreated=true;
                List<DefectNcrCustomClassList> dataList;
                Bundle bundle;

                switch (item.getItemId()) {

                    // Checks each selected id against the offline database; a non-zero result
                    // means a stored row exists. If any exist, the user is asked about
                    // overwriting; otherwise the chain starts at once.
                    case R.id.actionbar_keepOffline:
                        if (commonService.checkConnection()) {
                            UpdateIDList.clear();
                            for (int i = 0; i < selectedSnags.size(); i++) {
                                int result = DefectAndNcrDatabase.getInstance(SnagListActivity.this).defectAndNcrDao().isDataExist(selectedSnags.get(i).getSnagId(), EnumeratorValues.Objects.Snag.getObjects());
                                if (result != 0) {
                                    UpdateIDList.add(selectedSnags.get(i).getSnagId());
                                }
                            }
                            if (UpdateIDList.size() != 0) {
                                UpdateNCRDetailsList(UpdateIDList);
                            } else {
                                clearDownloadDetails();
                                progressDialog.show();
                                snag_status_flag = false;
                                new GetProjectSettingsPresenter(SnagListActivity.this).getProjectSettings(Integer.parseInt(orderId));

                            }

                        } else {
                            commonService.showToast("No Internet Connection", SnagListActivity.this);
                        }
                        break;
                    // Builds one close item per selected snag. A known closed image count turns
                    // the warning on; otherwise the closed count is -1 and the warning is off. The
                    // items are passed to the multi-close screen.
                    case R.id.actionbar_close:
                        if (commonService.checkConnection()) {
                            if (selectedSnags.isEmpty()) {
                                return false;
                            }
                            ArrayList<DefetItemCloseClassList> snagItemCloseList = new ArrayList<>();
                            for (SnagCustomClassList as : selectedSnags) {
                                DefetItemCloseClassList commonItemCloseList = new DefetItemCloseClassList();
                                commonItemCloseList.setDESCRIPTION(as.getDescription());
                                commonItemCloseList.setREF_NO(as.getRefNo());
                                commonItemCloseList.setID(as.getSnagId());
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
                            bundle.putSerializable("dataList", new ArrayList<>(snagItemCloseList));
                            bundle.putInt("type", EnumeratorValues.Objects.Snag.getObjects());
                            i.putExtras(bundle);
                            startActivity(i);
                        }
                        break;
                    case R.id.actionbar_Approve:
                        if (commonService.checkConnection()) {
                            Boolean result = false;
                            defectApproveList.clear();
                            // With submit enabled, every pass calls approveDefects on the whole
                            // selection and adds the current snag when it is Submitted; result
                            // keeps only the last call's value.
                            for (int i = 0; i < selectedSnags.size(); i++) {
                                if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                                    result = approveDefects(selectedSnags);
                                    if (selectedSnags.get(i).getSnagStatus() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus())
                                        defectApproveList.add(selectedSnags.get(i));
                                } else {
                                    // Without submit_enabled, approval needs every selected snag
                                    // to be Created.
                                    if (selectedSnags.get(i).getSnagStatus() != EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                        isSelectedSnagsStatusAllCreated = false;
                                    }
                                }
                            }
                            if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                                // Empty when no selected snag is Submitted; result tells an
                                // already approved selection apart.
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
                                        AlertDialog alertdialog = builder.create();
                                        alertdialog.show();
                                    }

                                }
                            } else {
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

                    // After a confirmation, the whole selection is sent for removal;
                    // snagListRemoveResponse pairs the results by index.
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
                    case R.id.actionbar_Notify:
                        if (commonService.checkConnection()) {
                            // With notify_show_dialog on, the notification dialog gets the
                            // selected ids; otherwise the presenter notifies directly and
                            // snagNotifyResponse handles the result.
                            if (preferences.getBoolean(getString(R.string.notify_show_dialog), false)) {
                                List<Integer> snagIds = new ArrayList<>();
                                for (int i = 0; i < selectedSnags.size(); i++) {
                                    snagIds.add(selectedSnags.get(i).getSnagId());
                                }
                                Dialog d = new SendNotificationDialog(SnagListActivity.this, getString(R.string.notify_str),
                                        snagIds, EnumeratorValues.Objects.Snag.getObjects(), getString(R.string.defect_from));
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
                    // Only Created snags can be submitted. Each gets a ProcessID equal to its
                    // 1-based position in the selection. Example: [Created, Open, Created] give
                    // ProcessIDs 1 and 3. All Created opens the dialog at once, some Created asks
                    // first, and none shows an alert.
                    case R.id.actionbar_submit:
                        if (!selectedSnags.isEmpty()) {
                            if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                                dataList = new ArrayList<>();
                                for (int i = 0; i < selectedSnags.size(); i++) {
                                    if (selectedSnags.get(i).getSnagStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                        DefectNcrCustomClassList defectSubmitData = new DefectNcrCustomClassList();
                                        defectSubmitData.setDefectId(selectedSnags.get(i).getSnagId());
                                        defectSubmitData.setDESCRIPTION(selectedSnags.get(i).getDescription());
                                        defectSubmitData.setREF_NO(selectedSnags.get(i).getRefNo());
                                        defectSubmitData.setDefectType(EnumeratorValues.Objects.Snag.getObjects());
                                        defectSubmitData.setProcessID(i + 1);
                                        dataList.add(defectSubmitData);

                                    }


                                }
                                if (dataList.isEmpty()) {
                                    commonService.showAlert(getString(R.string.select_created_status), SnagListActivity.this);
                                } else if (dataList.size() == selectedSnags.size()) {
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
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                selectionActive = false;

                if (selectedCount != 0) {
                    snagAdapter.clearSelections();
                }
                selectedCount = 0;
                selectedSnags.clear();


            } catch (Exception e) {
                e.toString();
            }

        }
    }

    /**
     * originalItems and displayList start out as the same list instance, so changes made through
     * one are visible through the other until displayList is replaced.
     *
     * Binds snag rows from displayList, which is originalItems or a filtered subset of it. Row
     * clicks open the editor, letter clicks toggle selection, and the status button fetches snag
     * details.
     *
     * Rows are inflated with attachToRoot false because RecyclerView attaches each row itself.
     */
    public class SnagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        /**
         * The row date format follows the isFormatTwentyFour preference read in the constructor;
         * it is used for both input and output in convertLocalTimeZone.
         */
        String dateFormat = "";
        List<SnagCustomClassList> originalItems;
        List<SnagCustomClassList> displayList;

        public SnagAdapter(List<SnagCustomClassList> snagList) {
            this.originalItems = snagList;
            this.displayList = snagList;
            if (preferences.getBoolean("isFormatTwentyFour", false)) {
                dateFormat = "dd/MMM/yyyy HH:mm";
            } else {
                dateFormat = "dd/MMM/yyyy hh:mm aaa";
            }
        }

        /**
         * Flips the letter icon on the Y axis over 500 ms. The row background changes right away:
         * flag 1 gives the selection color, otherwise the row's expanded state picks it. When the
         * animation ends, the icon is redrawn as a round letter in the row's color.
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
                resizeAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        TextDrawable drawable = TextDrawable.builder().beginConfig()
                                .bold().toUpperCase()
                                .endConfig()
                                .buildRound(letter, Color.parseColor((String) outerActivity().colorCodes.get(displayList.get(position).getColor())));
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
         * Builds, but does not start, a 50 ms rotation for the expand arrow; it returns null if
         * building fails.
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
         * Unticks the rows in displayList only, so while a filter is active the hidden rows keep
         * their ticks; selectedSnags is left for callers to clear.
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

        final SnagListActivity outerActivity() {
            return SnagListActivity.this;
        }

        @Override
        public int getItemCount() {
            return displayList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                final SnagListHolder listHolder = (SnagListHolder) holder;
                Boolean notificationVisibility = false;
                Boolean fileVisibility = false;
                Boolean imageVisibility = false;
                // The notification icon hides unless the status is 1, and it always hides when
                // notify_show_dialog is on.
                if (displayList.get(position).getNtificationStatus() != null) {
                    if (displayList.get(position).getNtificationStatus() == 1) {
                        notificationVisibility = true;
                    } else {
                        listHolder.notificationIcon.setVisibility(View.GONE);
                    }
                }
                if (preferences13.getBoolean(getString(R.string.notify_show_dialog), false)) {
                    listHolder.notificationIcon.setVisibility(View.GONE);
                }

                if (displayList.get(position).getIsFileAttached() != null) {
                    if (displayList.get(position).getIsFileAttached() == 1) {
                        fileVisibility = true;
                    } else {
                        listHolder.attachmentIcon.setVisibility(View.GONE);
                    }
                }
                if (displayList.get(position).getImageCount() != null) {
                    if (displayList.get(position).getImageCount() > 0) {
                        imageVisibility = true;
                    } else {
                        listHolder.imageIcon.setVisibility(View.GONE);
                    }
                }
                // The whole indicator strip hides when none of the three indicators applies.
                if (!notificationVisibility && !fileVisibility && !imageVisibility) {
                    listHolder.indicatorLayout.setVisibility(View.GONE);
                }

                listHolder.setIsRecyclable(false);
                listHolder.expandableLayout.setInRecyclerView(true);
                // The row opens expanded or collapsed from the item's stored state, so the state
                // survives rebinds.
                listHolder.expandableLayout.setExpanded(displayList.get(position).getExpandState());

                if (displayList.get(position).getExpandState()) {
                    listHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else listHolder.rowLayout.setBackgroundColor(Color.WHITE);

                //To set Snag Code
                listHolder.refNoText.setText(displayList.get(position).getRefNo());

                //To set snag Title
                listHolder.titleText.setText(displayList.get(position).getDescription());

                listHolder.refNoDetailText.setText(displayList.get(position).getRefNo());

                //To set snag description
                listHolder.descriptionText.setText(displayList.get(position).getDescription());

                //to set created date
                if (displayList.get(position).getCreatedOn() != null) {

                    // Dates are cleaned, moved to 12-hour form, then changed to the local time
                    // zone with the chosen format.
                    String value = commonService37.removeUnwantedLetterDate(
                            displayList.get(position).getCreatedOn());

                    value = commonService37.convertTo12HourFormat(value);
                    value = commonService37.convertLocalTimeZone(value, dateFormat, dateFormat);
                    listHolder.createdOnText.setText(value);
                }

                //to set target date
                if (displayList.get(position).getTragetDate() != null) {
                    String value = commonService37.removeUnwantedLetterDate(displayList.get(position).getTragetDate());
                    value = commonService37.convertTo12HourFormat(value);
                    value = commonService37.convertLocalTimeZone(value, dateFormat, dateFormat);
                    listHolder.targetDateText.setText(value);
                }


                // The hidden info block is hidden on every bind.
                listHolder.hiddenInfoLayout.setVisibility(View.GONE);

                //To set snag area description and area code
                listHolder.areaLabelText.setText(R.string.str_areacode_desc);
                // Area text is "CODE (DESCRIPTION)", or the code alone, or nothing when the code
                // is null.
                if (displayList.get(position).getAreaCode() != null &&
                        displayList.get(position).getAreaDescription() != null) {
                    String areaCode = displayList.get(position).getAreaCode() + " (" + displayList.get(position).getAreaDescription() + ")";

                    listHolder.areaCodeText.setText(areaCode);

                } else if (displayList.get(position).getAreaCode() != null) {
                    listHolder.areaCodeText.setText(displayList.get(position).getAreaCode());
                }

                //To set snag area description value
                listHolder.areaDescriptionText.setText(displayList.get(position).getAreaDescription());

                //To set resolver users
                listHolder.resolveUserText.setText(displayList.get(position).getResolveUser());

                // Roles show only when the "mySnagCheckd" preference is the string "true".
                if (preferences13.getString("mySnagCheckd", "").equalsIgnoreCase("true")) {
                    listHolder.rolesLayout.setVisibility(View.VISIBLE);
                    listHolder.rolesText.setText(displayList.get(position).getRoles());
                }
                // An empty description throws here, and the rest of the row is not bound.
                String getLeter = displayList.get(position).getDescription().substring(0, 1);
                listHolder.letter = getLeter;
                // A color from 0 to 10 is drawn on every bind but stored only when the item has
                // none, so each snag keeps its first color.
                int colorCode = new Random().nextInt(11);
                if (displayList.get(position).getColor() == null) {
                    displayList.get(position).setColor(colorCode);
                }
                if (displayList.get(position).getSnagStatus() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                    listHolder.statusText.setText(getString(R.string.Str_Created));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Created));
                }
                if (displayList.get(position).getSnagStatus() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                    listHolder.statusText.setText(getString(R.string.Str_Submitted));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Submitted));
                }
                // With submit_enabled on, the Open status is labeled as approved.
                if (displayList.get(position).getSnagStatus() == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                    if (preferences13.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                        listHolder.statusText.setText(getString(R.string.Str_approved));
                        listHolder.statusDetailText.setText(getString(R.string.Str_approved));
                    } else {
                        listHolder.statusText.setText(getString(R.string.Str_Open));
                        listHolder.statusDetailText.setText(getString(R.string.Str_Open));
                    }
                }
                if (displayList.get(position).getSnagStatus() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                    listHolder.statusText.setText(getString(R.string.Str_Work_In_Progress));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Work_In_Progress));
                }
                if (displayList.get(position).getSnagStatus() == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                    listHolder.statusText.setText(getString(R.string.Str_Completed));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Completed));
                }
                if (displayList.get(position).getSnagStatus() == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                    listHolder.statusText.setText(getString(R.string.Str_Closed));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Closed));
                }

                if (displayList.get(position).getSnagStatus() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                    listHolder.statusText.setText(getString(R.string.Str_Cancelled));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Cancelled));
                }
                if (displayList.get(position).getSnagStatus() == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                    listHolder.statusText.setText(getString(R.string.Str_Reopen));
                    listHolder.statusDetailText.setText(getString(R.string.Str_Reopen));
                }

                // Opening a row stores its expanded state and turns the arrow. Closing it keeps
                // the selection color if the row is ticked, otherwise it goes white.
                listHolder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {

                    @Override
                    public void onPreOpen() {

                        listHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(listHolder.arrowLayout, 0f, 180f).start();
                        displayList.get(position).setExpandState(true);

                    }

                    @Override
                    public void onPreClose() {

                        if (displayList.get(position).getTickMark()) {
                            listHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(listHolder.arrowLayout, 180f, 0f).start();
                            displayList.get(position).setExpandState(false);
                        } else {
                            listHolder.rowLayout.setBackgroundColor(Color.WHITE);
                            changeRotate(listHolder.arrowLayout, 180f, 0f).start();
                            displayList.get(position).setExpandState(false);
                        }
                    }
                });


                // Rotate the arrow to match the current state
                listHolder.arrowLayout.setRotation(displayList.get(position).getExpandState() ? 180f : 0f);

                listHolder.arrowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listHolder.expandableLayout.toggle();
                    }
                });

                // Sets snag_status_flag so snagDetailsResponse runs the role check; the
                // description, status and id are kept for that check and for the status screen
                // extras.
                listHolder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService37.checkConnection()) {

                            snag_status_flag = true;
                            SnagEdittab1Presenter snagEditPresenter = new SnagEdittab1Presenter(SnagListActivity.this);
                            snagEditPresenter.getSnagdetails(displayList.get(position).getSnagId()
                                    , ""
                                    , new int[]{EnumeratorValues.DefectProperties.Header.value,
                                    EnumeratorValues.DefectProperties.ResolveUsers.value,
                                    EnumeratorValues.DefectProperties.ClosureUsers.value,
                                    EnumeratorValues.DefectProperties.Images.value,
                                    EnumeratorValues.DefectProperties.Approvers.value,
                                    EnumeratorValues.DefectProperties.History.value,
                                    EnumeratorValues.DefectProperties.ClosureUsers.value});
                            progressDialog28.show();
                            description = displayList.get(position).getDescription();
                            currentStatus = displayList.get(position).getSnagStatus();
                            defaultTypeId = displayList.get(position).getSnagId();
                            lastSnagId = displayList.get(position).getSnagId();
                        } else {
                            commonService37.showToast("No internet connection", SnagListActivity.this);
                        }

                    }
                });

                //To navigate to SnagEdit screen
                listHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*No navigation happens while snags are selected*/
                        if (selectedSnags.size() == 0) {

                            // Row data is also written to preferences before the edit screen
                            // opens; this screen finishes after the start.
                            progressDialog28.show();
                            Intent intent = new Intent(SnagListActivity.this, SnagEditActivity.class);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("project_number", projectNumber);
                            intent.putExtra("project_description", projectDescription);
                            intent.putExtra("snag_id", displayList.get(position).getSnagId());
                            intent.putExtra("origin_id", originId);
                            intent.putExtra("snag_Status_new", snagStatus);
                            intent.putExtra("snag_Status", displayList.get(position).getSnagStatus());


                            preferencesEditor10 = preferences13.edit();
                            preferencesEditor10.putString("defect ncr order id", orderId);
                            preferencesEditor10.putString("defect ncr project number", projectNumber);
                            preferencesEditor10.putString("defect ncr project description", projectDescription);
                            preferencesEditor10.putInt("defect ncr id", displayList.get(position).getSnagId());
                            preferencesEditor10.putInt("defect ncr origin id", originId);
                            preferencesEditor10.putInt("defect ncr snag status new", snagStatus);
                            preferencesEditor10.putInt("defect ncr snag status", displayList.get(position).getSnagStatus());

                            preferencesEditor10.apply();
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            progressDialog28.dismiss();
                            finish();

                        }
                    }
                });


                //To set character or Tick Mark in the letter of the snag list row
                if (displayList.get(position).getTickMark()) {
                    TextDrawable drawable2 = TextDrawable.builder().beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorCodes.get(displayList.get(position).getColor())));
                    listHolder.letter = getResources().getString(R.string.ic_tick);
                    listHolder.letterIcon.setImageDrawable(drawable2);
                    listHolder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                } else {
                    if (displayList.get(position).getTickMark()) {
                        TextDrawable drawable1 = TextDrawable.builder().beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(getLeter, Color.parseColor((String) colorCodes.get(displayList.get(position).getColor())));
                        listHolder.letterIcon.setImageDrawable(drawable1);
                    } else {
                        TextDrawable drawable1 = TextDrawable.builder().beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(getLeter, Color.parseColor((String) colorCodes.get(displayList.get(position).getColor())));
                        listHolder.letterIcon.setImageDrawable(drawable1);
                    }
                }

                // A holder letter that matches [ ✓ ]* counts as ticked, so the tap unticks; any
                // other letter ticks. Ticking the first row starts the action mode, and each tap
                // updates its title, for example "2 <title text>". Reaching zero finishes it.
                listHolder.letterIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listHolder.letter.matches("[ ✓ ]*")) {
                            listHolder.letter = displayList.get(position).getDescription().substring(0, 1);
                            displayList.get(position).setTiclMark(false);
                            List_icon_rotate(listHolder.letterIcon, 360.0f, 0.0f, listHolder.rowLayout, 0, listHolder.letter, position);

                            // The first selected entry with this id is swapped for null and then
                            // all nulls are removed, which takes that one snag out of the
                            // selection.
                            selectedCount--;

                            for (int i = 0; i < selectedSnags.size(); i++) {
                                if (selectedSnags.get(i).getSnagId().equals(displayList.get(position).getSnagId())) {
                                    selectedSnags.remove(i);
                                    selectedSnags.add(i, null);
                                    break;
                                }
                            }
                            while (selectedSnags.remove(null)) ;

                        } else {
                            List_icon_rotate(listHolder.letterIcon, 0.0f, 360.0f, listHolder.rowLayout, 1, outerActivity().getResources().getString(R.string.ic_tick), position);
                            displayList.get(position).setTiclMark(true);
                            listHolder.letter = getResources().getString(R.string.ic_tick);

                            outerActivity().selectedCount++;
                            outerActivity().selectedSnags.add(displayList.get(position));

                        }

                        if (selectedCount > 0) {
                            if (!selectionActive) {
                                actionMode = startActionMode(actionModeCallback);
                                selectionActive = true;
                            }
                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                        } else {
                            selectionActive = false;
                            if (actionMode != null)
                                actionMode.finish();
                        }

                    }
                });


            } catch (Exception ex) {
            }
        }

        /**
         * Matches the query as a substring of each lower-cased description; the search listener
         * sends the query already lower-cased. An empty query returns originalItems itself, so
         * displayList goes back to the shared list.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {

                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<SnagCustomClassList> resultList;
                    if (charString.isEmpty()) {
                        resultList = originalItems;
                    } else {
                        ArrayList<SnagCustomClassList> filteredList = new ArrayList<>();
                        for (SnagCustomClassList snagList : originalItems) {

                            if (snagList.getDescription().toLowerCase().contains(charString)) {
                                filteredList.add(snagList);
                            }
                        }

                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Results are applied on the UI thread. Ticks are cleared unless an action
                    // mode is open, and an empty result swaps the list for the empty view.
                    displayList = (ArrayList<SnagCustomClassList>) filterResults.values;
                    if (!outerActivity().selectionActive)
                        clearSelections();
                    notifyDataSetChanged();
                    if (displayList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                }
            };
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final android.view.View view = android.view.LayoutInflater.from(SnagListActivity.this)
                    .inflate(R.layout.item_snag_row, parent, false);
            return new SnagListHolder(view);
        }
    }

    CommonService commonService37;
    SharedPreferences preferences13;
    SharedPreferences.Editor preferencesEditor10;

    int currentIndex = 0;

    /**
     * Looks up the row's views once per holder. letter holds the glyph currently drawn on the
     * icon, and the letter tap reads it to decide between ticking and unticking.
     */
    public class SnagListHolder extends  RecyclerView.ViewHolder {

        LinearLayout ll_rowParent, rowLayout, hiddenInfoLayout, indicatorLayout, rolesLayout;
        ExpandableLinearLayout expandableLayout;
        TextView areaLabelText, titleText, statusText, refNoDetailText, descriptionText,
                statusDetailText, createdOnText, targetDateText, areaCodeText, areaDescriptionText,
                resolveUserText, rolesText, refNoText;
        ImageView imageIcon, letterIcon, attachmentIcon, notificationIcon;
        public String letter;
        RelativeLayout statusButton, arrowLayout;

        public SnagListHolder(@NonNull View view) {
            super(view);

            hiddenInfoLayout = view.findViewById(R.id.ln_area_desc);
            areaLabelText = view.findViewById(R.id.area_header_tv);
            titleText = view.findViewById(R.id.points_snag_desc);
            statusText = view.findViewById(R.id.points_snag_status);
            refNoDetailText =  view.findViewById(R.id.snag_list_number);
            descriptionText =  view.findViewById(R.id.snag_list_description);
            statusDetailText =  view.findViewById(R.id.snag_list_status);
            createdOnText =  view.findViewById(R.id.snag_list_created_date);
            targetDateText =  view.findViewById(R.id.snag_list_target_date);
            areaCodeText =  view.findViewById(R.id.snag_list_area);
            areaDescriptionText =  view.findViewById(R.id.snag_list_area_description);
            resolveUserText =  view.findViewById(R.id.snag_list_to_be_fixed_by);
            letterIcon =  view.findViewById(R.id.snag_list_item_icon);
            statusButton =  view.findViewById(R.id.btn_snag_list_status);
            arrowLayout =  view.findViewById(R.id.update_status_btn);
            ll_rowParent = view.findViewById(R.id.linear_row_parent_snag_list);
            rowLayout = view.findViewById(R.id.snag_list_linear_layout);
            expandableLayout = view.findViewById(R.id.expandableLayout);
            imageIcon = view.findViewById(R.id.img_image);
            attachmentIcon = view.findViewById(R.id.img_attch);
            notificationIcon = view.findViewById(R.id.img_tick);
            indicatorLayout = view.findViewById(R.id.linear_icons);
            rolesText = view.findViewById(R.id.snag_list_roles);
            rolesLayout = view.findViewById(R.id.snag_list_roles_linear);
            refNoText = view.findViewById(R.id.points_snag_number);

        }
    }

    /**
     * Copies one TEMP file from the server into Downloads/SmartProject/download under a name that
     * is not taken yet, then records it in allSnagFiles. When every download started in the chain
     * has finished, it splits the records into images and files and writes them to the database.
     */
    class DownloadFileFromVault extends AsyncTask<String, String, String> {

        /**
         * Becomes true only after every byte has been written and both streams are closed.
         */
        Boolean downloaded = false;
        Context context;

        String fileUrl;
        String fileName;
        String localFilePath = "";
        /**
         * This dialog hides the activity's progressDialog field and is created only in
         * "ForeGround" mode.
         */
        ProgressDialog progressDialog;
        CommonService commonService;
        /**
         * Becomes "false" when the background work throws; onPostExecute branches on it.
         */
        String successStatus = "true";
        String message="";
        String downloadMode;
        com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages snagdetailimage;

        public DownloadFileFromVault(String fileUrl, Context context, String fileName,
                                     String downloadMode, SnagImages snagImages) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.snagdetailimage = snagImages;
        }

        @Override
        protected String doInBackground(String... params) {

            // Encodes the last path segment as allDownloadImagesAndFiles does, then opens a
            // connection. A file name without a dot throws right away and the download counts as
            // failed.
            try {
                int count;
                String extension= fileUrl.substring(fileUrl.lastIndexOf("."));

                java.net.URL url1 = new java.net.URL(fileUrl);
                URI uri = new URI(url1.getProtocol(), url1.getUserInfo(), url1.getHost(), url1.getPort(), url1.getPath(), url1.getQuery(), url1.getRef());
                url1 = uri.toURL();

                String strFilePath = fileUrl.substring(fileUrl.lastIndexOf("/")+1, fileUrl.length());
                String fileUrl_Str = fileUrl.substring(0, fileUrl.lastIndexOf("/")+1) + URLEncoder.encode(strFilePath,Charsets.UTF_8.name()) ;
                fileUrl_Str = fileUrl_Str.replace("+", "%20");

                java.net.URL url = new java.net.URL(fileUrl_Str);

                url.toString();

                // CookieHandler.setDefault installs this accept-all cookie manager for the whole
                // process, not just this connection.
                java.net.CookieManager manager = new java.net.CookieManager(null, java.net.CookiePolicy.ACCEPT_ALL);
                java.net.CookieHandler.setDefault(manager);
                java.net.URLConnection connection = url.openConnection();
                String mimetype= MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUrl));

                // The connect timeout is 99999 ms, roughly 100 seconds.
                connection.setConnectTimeout(99999);
                connection.setRequestProperty("Content-Type", mimetype);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("Accept-Charset", "utf-8,*");

                connection.getContentType();
                // A length of 0 makes the percentage division throw in "ForeGround" mode, which
                // marks the download as failed.
                int lengthOfFile = connection.getContentLength();

                InputStream input = connection.getInputStream();
                OutputStream output;

                // Both branches use the same folder and the same naming loop, which changes the
                // fileName field to the name actually used.
                if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {

                    File dir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator  + "download");

                    boolean success = true;
                    if (!dir.exists()) {
                        success = dir.mkdirs();
                    }
                    if (success) {
                        File outFile = new File(dir + File.separator + fileName);
                        String tempFileName;
                        tempFileName = fileName;
                        int i = 1;
                        while (outFile.exists()) {
                            fileName = tempFileName;
                            fileName = fileName.substring(0,fileName.lastIndexOf(".")) + "("+i+")."  +
                                    fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());
                            outFile = new File(dir + File.separator + fileName);
                            i++;
                        }
                        output = new FileOutputStream(dir + "/" + fileName);
                        localFilePath = dir + "/" + fileName;
                    } else {
                        // A folder that cannot be created leaves output null, so the first write
                        // throws and the download is marked as failed.
                        output = null;
                    }
                } else {
                    File dir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator  + "download");
                    boolean success = true;
                    if (!dir.exists()) {
                        success = dir.mkdirs();
                    }
                    if (success) {
                        File outFile = new File(dir + File.separator + fileName);
                        String tempFileName;
                        tempFileName = fileName;
                        int i = 1;
                        while (outFile.exists()) {
                            fileName = tempFileName;
                            fileName = fileName.substring(0,fileName.lastIndexOf(".")) + "("+i+")."  +
                                    fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());
                            outFile = new File(dir + File.separator + fileName);
                            i++;
                        }
                        output = new FileOutputStream(dir + "/" + fileName);
                        localFilePath = dir + "/" + fileName;
                    } else {
                        output = null;
                    }
                }

                byte[] data = new byte[1024];

                long total = 0;

                // Copies in 1024-byte chunks. In "ForeGround" mode each chunk publishes a
                // percentage; example: 512 of 2048 bytes gives 25.
                while ((count = input.read(data)) != -1) {

                    total += count;

                    if (downloadMode.equalsIgnoreCase("ForeGround")) {
                        // publishing the progress....
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

                downloaded = true;

            } catch (Exception e) {
                // Failure is recorded only in these fields; onPostExecute turns it into a toast.
                successStatus = "false";
                e.toString();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String message) {
            if(successStatus.equalsIgnoreCase("true")) {
                if(downloaded){
                    SnagStatusFiles downloadImageFileORIGINAL = new SnagStatusFiles();
                    downloadImageFileORIGINAL.setFileId(snagdetailimage.getFileId());
                    downloadImageFileORIGINAL.setFileName(localFilePath);
                    downloadImageFileORIGINAL.setImagetype(snagdetailimage.getImageType());
                    downloadImageFileORIGINAL.setIMAGE_FILE(snagdetailimage.getIMAGE_FILE());
                    downloadImageFileORIGINAL.setSnagid(snagdetailimage.getSnagId());
                    downloadImageFileORIGINAL.setUserSnagStatus(snagdetailimage.getUSER_SNAG_STATUS());
                    downloadImageFileORIGINAL.setTempFileName(generateUniqueFileNameForUploadFn());
                    allSnagFiles.add(downloadImageFileORIGINAL);

                    // The split lists are emptied on every call, even when the batch is not
                    // finished yet.
                    downloadedImageList.clear();
                    diskFileDetails.clear();
                    // The split lists are cleared on every call but rebuilt only when every
                    // download started in the batch has added its file.
                    if(completedDownloads == allSnagFiles.size()){
                        for(int d = 0; d<allSnagFiles.size(); d++){
                            if(allSnagFiles.get(d).getIMAGE_FILE() == 0){
                                SnagStatusFiles downloadImageFileDB = new SnagStatusFiles();
                                downloadImageFileDB.setFileName(allSnagFiles.get(d).getFileName());
                                downloadImageFileDB.setTempFileName(allSnagFiles.get(d).getTempFileName());
                                downloadImageFileDB.setFileId(allSnagFiles.get(d).getFileId());
                                downloadImageFileDB.setSnagid(allSnagFiles.get(d).getSnagid());
                                downloadImageFileDB.setImagetype(allSnagFiles.get(d).getImagetype());
                                downloadImageFileDB.setIMAGE_FILE(0);
                                downloadImageFileDB.setUserSnagStatus(allSnagFiles.get(d).getUserSnagStatus());
                                downloadedImageList.add(downloadImageFileDB);
                            }else{
                                SnagStatusFiles downloadImageFileDisk = new SnagStatusFiles();
                                downloadImageFileDisk.setFileName(allSnagFiles.get(d).getFileName());
                                downloadImageFileDisk.setTempFileName(allSnagFiles.get(d).getTempFileName());
                                downloadImageFileDisk.setFileId(allSnagFiles.get(d).getFileId());
                                downloadImageFileDisk.setSnagid(allSnagFiles.get(d).getSnagid());
                                downloadImageFileDisk.setImagetype(allSnagFiles.get(d).getImagetype());
                                downloadImageFileDisk.setIMAGE_FILE(allSnagFiles.get(d).getIMAGE_FILE());
                                downloadImageFileDisk.setUserSnagStatus(allSnagFiles.get(d).getUserSnagStatus());
                                diskFileDetails.add(downloadImageFileDisk);
                            }

                        }

                        List<DefectNcrImageFiles> defectNcrImageFiles = new ArrayList<>();
                        // All deletes run inside the loop and the new rows are inserted after it,
                        // so a later delete for the same snag cannot remove rows written in this
                        // pass.
                        for(int i = 0; i<downloadedImageList.size(); i++) {
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).
                                    defectAndNcrDao().deleteDefectNcrImagesFiles(orderId,
                                        downloadedImageList.get(i).getSnagid());

                            DefectNcrImageFiles defectNcrImageFile = new DefectNcrImageFiles();
                            defectNcrImageFile.setIMAGE_TYPE(downloadedImageList.get(i).getImagetype());
                            defectNcrImageFile.setIMAGE_FILE(downloadedImageList.get(i).getIMAGE_FILE());
                            defectNcrImageFile.setDEFECT_NCR_ID(downloadedImageList.get(i).getSnagid());
                            defectNcrImageFile.setFILE_ID(downloadedImageList.get(i).getFileId());
                            // Both FILE_PATH and the temp name get the generated name; the path on
                            // disk stays only in the SnagStatusFiles records.
                            defectNcrImageFile.setFILE_PATH(downloadedImageList.get(i).getTempFileName());
                            defectNcrImageFile.setTempFileName(downloadedImageList.get(i).getTempFileName());
                            defectNcrImageFile.setUSER_STATUS(downloadedImageList.get(i).getUserSnagStatus());
                            defectNcrImageFiles.add(defectNcrImageFile);

                            // Each snag's header gets every image record of that snag; the update
                            // repeats once for each image of the same snag.
                            List<SnagStatusFiles> itemStatusFiles = new ArrayList<>();
                            for (SnagStatusFiles itemFile : downloadedImageList) {
                                if (Objects.equals(itemFile.getSnagid(), downloadedImageList.get(i).getSnagid())) {
                                    itemStatusFiles.add(itemFile);
                                }
                            }
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrImages(
                                    itemStatusFiles, downloadedImageList.get(i).getSnagid(), EnumeratorValues.Objects.Snag.getObjects());
                        }
                        if (defectNcrImageFiles.size() > 0) {
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao()
                                    .insertDefectNcrImageFiles(defectNcrImageFiles);
                        }
                        Gson gson = new Gson();
                        String snagStatusFilesListTemp = gson.toJson(downloadedImageList);
                        System.out.println("snagStatusFilesListTemplistD"+snagStatusFilesListTemp);

                        // Each file record updates its snag's header with the whole
                        // diskFileDetails list, which can include files of several snags of the
                        // chain.
                        for(int i = 0; i<diskFileDetails.size(); i++){
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrFiles(
                                    diskFileDetails.get(i).getSnagid(), diskFileDetails, EnumeratorValues.Objects.Snag.getObjects());
                        }
                    }
                }
                if (downloadMode.equals("ForeGround")) {
                    progressDialog.dismiss();
                }
            }else{
                if(downloaded){
                    commonService.postDownloadAsyncTask(context,
                            localFilePath,
                            downloadMode);
                }
                if (downloadMode.equals("ForeGround")) {
                    progressDialog.dismiss();
                }

                commonService.showToast(context.getString(R.string.Str_File_Download_Failed), context);
            }
            super.onPostExecute(message);

        }


        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            progressDialog.setProgress(Integer.parseInt(progress[0]));
            super.onProgressUpdate(progress);
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                if (fileName.contains("/") == true) {
                    if (fileName.contains("Comments")) {

                    } else if (fileName.contains("Specters")) {

                    }

                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
                }

                commonService = new CommonService();

                if (downloadMode.equalsIgnoreCase("ForeGround")) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage(fileName);
                    progressDialog.setTitle("Download");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setProgressNumberFormat(null);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMax(100);
                    progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                    commonService.showToast(context.getString(R.string.Str_File_Download_Canceld), context);
                                    // cancel(true) interrupts the background work. AsyncTask then
                                    // calls onCancelled and not onPostExecute, so a cancelled file
                                    // is never recorded.
                                    cancel(true);
                                }
                            });
                    progressDialog.show();
                }


            } catch (Exception e) {
                e.toString();
            }
        }

    }
}
