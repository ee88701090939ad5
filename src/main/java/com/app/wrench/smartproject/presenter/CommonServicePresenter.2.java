package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
import com.app.wrench.smartproject.event.JmsAttachFileIdEvent;
import com.app.wrench.smartproject.event.NewDocumentAttachFileIdEvent;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.model.FileManager.BulkManageFileInfo;
import com.app.wrench.smartproject.model.FileManager.ManageBulkFileRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.view.CheckListAttachmentDialogView;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.IssueStatusView;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.NcrStatusView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OfflineTaskListView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import com.app.wrench.smartproject.view.SnagStatusView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;
import com.app.wrench.smartproject.view.TaskRelatedView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a bulk file-registration request and routes the result to whichever view matches
 * screenName or screenName2, to the optional consumer, or to the event bus.
 */
public class CommonServicePresenter extends CustomPresenter {

	private DynamicFormView dynamicFormView;
	private Consumer<ManageFileResponse> manageFileResponseConsumer;
	String screenName, screenName2;

	private IssueEditTab1View issueEditTab1View;
	private CreateNcrDynamicView createNcrDynamicView;
	private  CreateIssueDynamicView createIssueDynamicView;
	private SnagEditTab1View snagEditTab1View;
	private NcrEditTab1View ncrEditTab1View;
	private SearchView searchView;
	private OfflineDocumentListView offlineDocumentListView;
	private OfflineTaskListView offlineTaskListView;
	private HomePageView homePageView;
	private DocumentListView documentListView;
	private WorkflowView workflowView;
	private TaskRelatedView taskRelatedView;
	private CommonServiceView commonServiceView;
	private SmartFolderTaskView smartFolderTaskView;
	private DocumentDetailsViewTab1 documentDetailsViewTab1;
	private DocumentDetailsViewTab2 documentDetailsViewTab2;
	private OnlineDocumentAddView onlineDocumentAddView;
	private TaskRelatedDocumentView taskRelatedDocumentView;
	private CheckListAttachmentDialogView checkListAttachmentDialogView;
	private CreateSnagView createSnagView;
	private CreateIssueView createIssueView;
	private CreateNcrView createNcrView;
	private SnagStatusView snagStatusView;
	private IssueStatusView issueStatusView;
	private NcrStatusView ncrStatusView;
	private OfflineSnagIssueNcListView offlineSnagIssueNcListView;

	private ChekInOutView chekInOutView;

	/**
	 * Builds one BulkManageFileInfo per entry in thumbLists and sends them in a single request. An
	 * empty list sends an empty batch. screenName and screenName2 must be non-null before the call
	 * and while the callback runs.
	 */
	public void manageFileApi(List<DefectThumbnilCreation> thumbLists, Integer parentFileId, Integer documentType, String fileType) {

		System.out.println("thumbLists:"+new Gson().toJson(thumbLists));
		ManageBulkFileRequest request = new ManageBulkFileRequest();
		String serverUrl = sharedpreferences.getString("Server_URL", "");
		List<BulkManageFileInfo> manageFileInfo = new ArrayList<BulkManageFileInfo>();

		String Lattitude = null, Longitude = null, Altitude= null, Address = null;

		Double lat = 0.0, longi = 0.0, altitude = 0.0;
		String gpsLocation = "";

		// Unless LocationGranted is "true", Lattitude stays null and the coordinates stay 0.0 with
		// an empty address.
		if (sharedpreferences.getString("LocationGranted", "false").equalsIgnoreCase("true")) {
			Lattitude = sharedpreferences.getString("Lattitude", "");
			Longitude = sharedpreferences.getString("Longitude", "");
			Altitude = sharedpreferences.getString("Altitude", "");
			Address =  sharedpreferences.getString("Address", "");
		}

		// Only Lattitude is tested. When it is non-empty, Longitude and Altitude must also parse
		// as numbers, or parseDouble throws NumberFormatException.
		if (!TextUtils.isEmpty(Lattitude)) {
			lat = Double.parseDouble(Lattitude);
			longi = Double.parseDouble(Longitude);
			altitude = Double.parseDouble(Altitude);
			gpsLocation = Address;
		}

		for (int i = 0; i < thumbLists.size(); i++) {
			String str = serverUrl.substring(0, serverUrl.toUpperCase().indexOf("SVC")-1) + "/" + "TEMP/" + thumbLists.get(i).getEncodedFileName();

			BulkManageFileInfo manageFiles = new BulkManageFileInfo();
			manageFiles.setFileName(thumbLists.get(i).getFileName()); // filename sent
			// ProcessId is the 1-based position in thumbLists, so the third file gets 3.
			manageFiles.setProcessId(i + 1);
			manageFiles.setFileURL(str);
			// A thumbnail is requested only when isValidUrl accepts the file name.
			boolean thumb = isValidUrl(thumbLists.get(i).getFileName());
			if (thumb) {
				manageFiles.setIsThumbnailRequired(1);
			}
			else {
				manageFiles.setIsThumbnailRequired(0);
			}

			// The first matching branch sets the document type, with screenName2 tested before
			// screenName. "BulkUpdateQuantity" is compared case-sensitively, unlike the others.
			if (screenName2.equalsIgnoreCase("TaskRelatedFile") || screenName2.equals("BulkUpdateQuantity")) {
				manageFiles.setDocumentType(43);
			} else if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog")) {
				manageFiles.setDocumentType(57);
			} else if (screenName2.equalsIgnoreCase("DocumentList") || screenName2.equalsIgnoreCase("Workflow") ||
					screenName2.equalsIgnoreCase("Document Details Tab2") || screenName2.equalsIgnoreCase("Common")) {
				if (sharedpreferences == null)
					sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",0);
				// The type comes from the Comment_related_img_docType preference and falls back to
				// 7 when it is absent.
				manageFiles.setDocumentType(sharedpreferences.
						getInt("Comment_related_img_docType", 7));
			} else if (screenName.equalsIgnoreCase("Online Document Add") || screenName.equalsIgnoreCase("Document Details Tab1") || screenName.equalsIgnoreCase("OnlineDocumentCreation")) {
				manageFiles.setDocumentType(1);
			} else if (screenName.equalsIgnoreCase("Online Document Add") || screenName.equalsIgnoreCase("Document Details Tab1")) {
				manageFiles.setDocumentType(1);
			}  else if (screenName.equalsIgnoreCase("JmsAttachment")) {
				manageFiles.setDocumentType(59);
			} else {
				manageFiles.setDocumentType(29);
			}
			// "DynamicForm" overrides whatever the chain above chose.
			if(screenName2.equalsIgnoreCase("DynamicForm")) {
				manageFiles.setDocumentType(EnumeratorValues.DocumentType.DynamicForms.getDocumentType());
			}

			if(thumbLists.get(i).getFileName()!=null){
				// The extension is the text after the last dot, upper-cased: "site.photo.jpg"
				// gives ".JPG". A name without a dot leaves the file type unset here.
				String[] str1 = thumbLists.get(i).getFileName().split("\\.");
				if(str1.length > 1){
					manageFiles.setFileType("." + str1[str1.length -1].toUpperCase());
				}
			}

			// clear the one-off document type preference once it has been applied
			if (editor == null)
				editor = sharedpreferences.edit();
			editor.remove("Comment_related_img_docType");
			editor.apply();


			manageFiles.setIsEncrypted(0);

			// The source location is the plain file name, not the URL built above.
			manageFiles.setSourceLocation(thumbLists.get(i).getFileName());

			// On homePage each file carries its own coordinates and location. Other screens share
			// the single device fix read above.
			if (!screenName2.equalsIgnoreCase("homePage")) {
				manageFiles.setGpsLatitude(lat);
				manageFiles.setGpsLongitude(longi);
				manageFiles.setGpsAltitude(altitude);
				if (!TextUtils.isEmpty(gpsLocation))
					manageFiles.setGpsLocation(gpsLocation);
			} else {
				manageFiles.setGpsLatitude(thumbLists.get(i).getLattitude());
				manageFiles.setGpsLongitude(thumbLists.get(i).getLongitude());
				manageFiles.setGpsAltitude(thumbLists.get(i).getAltitude());
				if (!TextUtils.isEmpty(thumbLists.get(i).getLocation()))
					manageFiles.setGpsLocation(thumbLists.get(i).getLocation());
			}

			// A non-null documentType, fileType or parentFileId argument overrides the value
			// derived for every file in the batch. A null one keeps the derived value.
			if(documentType!=null){
				manageFiles.setDocumentType(documentType);
			}

			if(fileType!=null){
				manageFiles.setFileType(fileType);
			}

			if(parentFileId!=null){
				manageFiles.setParentFileId(parentFileId);
			}

			manageFileInfo.add(manageFiles);
		}

		// The stored fix is removed after one request. A later call without a fresh grant sends
		// 0.0 coordinates.
		editor = sharedpreferences.edit();
		editor.remove("LocationGranted");
		editor.remove("Lattitude");
		editor.remove("Longitude");
		editor.remove("Altitude");
		editor.remove("Address");
		editor.apply();

		request.setManageFileRequest(manageFileInfo);
		// One token and login name cover the whole batch.
		request.setToken(Token);
		request.setLoginName(Str_User);

		// The request runs asynchronously. The fields screenName, screenName2, the views and the
		// consumer are read when the callback fires, not when the call is made.
		apiService.getAPI().getManageFileBulkResponseCall(request).enqueue(new Callback<ManageFileResponse>() {
			@SuppressLint("NewApi")
			@Override
			public void onResponse(Call<ManageFileResponse> call, Response<ManageFileResponse> response) {
				// body() is null for a non-2xx HTTP status as well as an empty body, so a server
				// error is also reported as "No Internet".
				ManageFileResponse fileResponse = response.body();
					// The consumer sees the body first, and it may be null. Screen dispatch below
					// still runs whether or not a consumer is set.
					if (manageFileResponseConsumer!=null) {
						manageFileResponseConsumer.accept(fileResponse);
					}

				// Each check stands alone, so a screenName and a screenName2 that both match
				// notify two views. The view field for every matching name must already be set.
				if (fileResponse == null) {
					if (screenName.equalsIgnoreCase("Document Details Tab1")) {
						documentDetailsViewTab1.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("TaskList")) {
						smartFolderTaskView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
						taskRelatedDocumentView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("SearchList")) {
						searchView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("homePage")) {
						homePageView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("DocumentList")) {
						documentListView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("Document Details Tab2")) {
						documentDetailsViewTab2.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("TaskRelatedFile")) {
						taskRelatedView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("EditSnag")) {
						snagEditTab1View.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("EditIssue")) {  //ISsue
						issueEditTab1View.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("EditNcr")) {   //ncr
						ncrEditTab1View.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("CreateSnag")) {
						createSnagView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("CreateIssue")) {
						createIssueView.getmanagefileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("CreateNcr")) {
						createNcrView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("SnagStatus")) {
						snagStatusView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("IssueStatus")) {
						issueStatusView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("NcrStatus")) {
						ncrStatusView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog")) {
						checkListAttachmentDialogView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
						offlineDocumentListView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("OfflineTaskSync")) {
						offlineTaskListView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView")) {
						offlineSnagIssueNcListView.getManageFileError("No Internet");
					}
					if (screenName.equalsIgnoreCase("Workflow")) {
						workflowView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("chekInOut")) {
						chekInOutView.getManageFileError("No Internet");
					}
					if (screenName.equalsIgnoreCase("Online Document Add")) {
						onlineDocumentAddView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("createIssueDynamicView")) {
						createIssueDynamicView.getmanagefileError("No Internet");
					}
					if(screenName2.equalsIgnoreCase("createNcrDynamicView")){
						createNcrDynamicView.getmanagefileError("No Internet");
					}
					// dynamicFormView is notified whenever it is set, whatever the screen names
					// are.
					if(dynamicFormView!=null) {
						dynamicFormView.getManageFileError("No Internet");
					}
				} else {
						if (screenName2.equalsIgnoreCase("SearchList")) {
							searchView.getManagedFileResponse(fileResponse);
						}
					if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
						taskRelatedDocumentView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("TaskList")) {
						smartFolderTaskView.getManagedFileResponse(fileResponse) ;
					}
					if (screenName2.equalsIgnoreCase("DocumentList")) {
						documentListView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("Common")) {
						commonServiceView.getManagedFileResponse(fileResponse);
					}

					if (screenName2.equalsIgnoreCase("homePage")) {
						homePageView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
						offlineDocumentListView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("OfflineTaskSync")) {
						offlineTaskListView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("Document Details Tab2")) {
						documentDetailsViewTab2.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("TaskRelatedFile")) {
						taskRelatedView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("EditSnag")) {
						snagEditTab1View.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("EditIssue")) {   //ISSUE
						issueEditTab1View.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("EditNcr")) {    //ncr
						ncrEditTab1View.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("CreateSnag")) {
						createSnagView.getManageFileResponse(fileResponse);
					}if (screenName2.equalsIgnoreCase("CreateIssue")) {
						createIssueView.getManageFileResponse(fileResponse);
					}if (screenName2.equalsIgnoreCase("createIssueDynamicView")) {
						createIssueDynamicView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("CreateNcr")) {
						createNcrView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("SnagStatus")) {
						snagStatusView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("IssueStatus")) {
						issueStatusView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("NcrStatus")) {
						ncrStatusView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog")) {
						checkListAttachmentDialogView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView")) {
						offlineSnagIssueNcListView.getManageFileResponse(fileResponse);
					}if (screenName.equalsIgnoreCase("Workflow")) {
						workflowView.getManageFileResponse(fileResponse);
					}if (screenName2.equalsIgnoreCase("chekInOut")) {
						chekInOutView.getManageFileResponse(fileResponse);
					}
					if(screenName.equalsIgnoreCase("Document Details Tab1"))
					{
						documentDetailsViewTab1.getManagedFileResponse(fileResponse);
					}
					if (screenName.equalsIgnoreCase("Online Document Add")) {
						onlineDocumentAddView.getManageFileResponse(fileResponse);
					}
					if (screenName.equalsIgnoreCase("JmsAttachment")) {
						// Sticky posts stay on the bus, so a subscriber that registers after the
						// response arrives still receives the file ids.
						EventBus.getDefault().postSticky(new JmsAttachFileIdEvent(fileResponse));
					}
					if (screenName.equalsIgnoreCase("OnlineDocumentCreation")) {
						EventBus.getDefault().postSticky(new NewDocumentAttachFileIdEvent(fileResponse));
					}if(screenName2.equalsIgnoreCase("createNcrDynamicView")) {
						createNcrDynamicView.getManageFileResponse(fileResponse);
					}
					if(dynamicFormView!=null){
						dynamicFormView.getManagedFileResponse(fileResponse);
					}

				}
			}

			@SuppressLint("NewApi")
			@Override
			public void onFailure(Call<ManageFileResponse> call, Throwable t) {
				// An IllegalStateException failure is dropped without a report: the consumer is
				// not called and no view is notified.
				if (!(t instanceof IllegalStateException)) {
					// When a consumer is set, a failure goes only to the consumer with null, and
					// no screen view is told. onResponse, by contrast, also notifies the screens.
					if (manageFileResponseConsumer!=null) {
						manageFileResponseConsumer.accept(null);
					}else {
						if (screenName2.equalsIgnoreCase("SearchList")) {
							searchView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
							taskRelatedDocumentView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("TaskList")) {
							smartFolderTaskView.getManageFileError("No Internet");
						}
						if (screenName.equalsIgnoreCase("Online Document Add")) {
							onlineDocumentAddView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("DocumentList")) {
							documentListView.getManageFileError("No Internet");
						}
						if (screenName.equalsIgnoreCase("Document Details Tab1")) {
							documentDetailsViewTab1.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
							offlineDocumentListView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("OfflineTaskSync")) {
							offlineTaskListView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("EditSnag")) {
							snagEditTab1View.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("EditIssue")) {
							issueEditTab1View.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("EditNcr")) {
							ncrEditTab1View.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("CreateSnag")) {
							createSnagView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("CreateIssue")) {
							createIssueView.getmanagefileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("CreateNcr")) {
							createNcrView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("SnagStatus")) {
							snagStatusView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("IssueStatus")) {
							issueStatusView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("NcrStatus")) {
							ncrStatusView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog")) {
							checkListAttachmentDialogView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView")) {
							offlineSnagIssueNcListView.getManageFileError("No Internet");
						}
						if (screenName.equalsIgnoreCase("Workflow")) {
							workflowView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("chekInOut")) {
							chekInOutView.getManageFileError("No Internet");
						}
						if(screenName2.equalsIgnoreCase("createNcrDynamicView")){
							createNcrDynamicView.getmanagefileError("No Internet");
						}
						if(dynamicFormView!=null){
							dynamicFormView.getManageFileError("No Internet");
						}
					}
				}
			}
		});
	}
}
