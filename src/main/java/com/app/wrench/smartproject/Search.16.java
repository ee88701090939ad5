package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.Serializable;
import java.util.List;

@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView,GetProjectSettingsView,ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded,LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {
	CommonService commonService33;
	TransparentProgressDialog progressDialog24;
	ProgressBar progressBar;
	SharedPreferences preferences11;
	SharedPreferences.Editor preferencesEditor8;
	List itemList;
	boolean hasMoreResults;
	SearchAdapter searchAdapter;
	List documents;
	List tasks;
	int resultType=0;
	@Override
	public void searchObjectResponsebackPagination(SearchObjectResponse searchObjectResponses) {
		// This is cleared on every paged response, whatever the result type or row count.
		hasMoreResults=false;

		if(resultType==0){

			// The shared list is emptied before it is refilled, so addDocumentList is handed only
			// this response's rows.
			documents.clear();
			for (int i = 0; i < searchObjectResponses.getObjectSearchResults().size(); i++) {
				documents.add(getSearchDocument(searchObjectResponses, i));

			}
			new StringBuilder().append(searchAdapter.documents).append("");
			searchAdapter.addDocumentList(documents);
		}
		// resultType 0 fills documents and 1 fills tasks. Any other value changes neither list and
		// only hides the progress bar.
		if(resultType==1){
			// As with documents, the task list holds only this response's rows when it reaches the
			// adapter.
			tasks.clear();
				for (int i = 0; i < searchObjectResponses.getObjectSearchResults().size(); i++) {
					SearchTask searchTask = new SearchTask();

					// Each result row is a list of name/value properties. Names not listed below
					// are ignored, and a repeated name overwrites the earlier value. A null
					// property name makes the string switch throw NullPointerException.
					for (int j = 0; j < searchObjectResponses.getObjectSearchResults().get(i).size(); j++) {
						switch (searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyName()) {
							case "GENO_KEY":
								searchTask.setGenoKey(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								// GENO_KEY is always kept as the raw string, but the integer task
								// key is set only when the value is non-null and non-empty.
								// Non-numeric text makes Integer.valueOf throw
								// NumberFormatException and aborts the whole page.
								if (searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue() != null &&
										!searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue().equalsIgnoreCase(""))
									searchTask.setTaskGenoKey(Integer.valueOf(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "TASK_NAME":
								searchTask.setTaskName(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "ITEM_ID":
								searchTask.setTaskId(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "ORDER_NO":
								searchTask.setProjectId((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "PERCENT_COMPLETED":
								searchTask.setPercentage(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "LATE_PERCENT":
								searchTask.setLatePercentage(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "EARLY_PERCENT":
								searchTask.setEarlyPercentage(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "COMMITMENT_ID":
								searchTask.setCommitmentId(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "TASK_UOM":
								searchTask.setUom(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "TASK_REVNO":
								searchTask.setTaskRevisionNumber(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "WBS_LEVEL_DESC":
								searchTask.setWBS_LEVEL_DESC(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "WBS_LEVEL_CODE":
								searchTask.setWBS_LEVEL_CODE(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "WBS_LEVEL_STRING":
								searchTask.setWBS_LEVEL_STRING(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "RULE_SET_ID":
								searchTask.setRuleSetId(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "STATUS":
								searchTask.setTaskStatus((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "DECIMAL_PRECISION":
								searchTask.setPrecision((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "PROGRESS_VALUE_TYPE":
								searchTask.setProgressValue((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "ORDER_ID":
								searchTask.setOrderID((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "BUDGETED_QUANTITY":
								searchTask.setBudgetedQuantity((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "FORECAST_QUANTITY":
								searchTask.setForecastQuantity((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "EARNED_QUANTITY":
								searchTask.setCumulatedQuantitiy((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "REMAINING_QUANTITY":
								searchTask.setRemainingQuantity((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "SHEET_NO":
								searchTask.setSheetNumber((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "ORDER_VIEW_ALL_RESOURCES":
								searchTask.setInternalRevisionNumber((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "COMMITMENT_REF_NO":
								searchTask.setCommitmentRefNo((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "DOC_GENO_KEY":
								searchTask.setDocumentGenoKey((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "DOC_GENEALOGY_STRING":
								searchTask.setDocumentGenealogyString((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "DOC_NO":
								searchTask.setReservedDocumentNumber((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
						}
					}

					tasks.add(searchTask);

				}


				searchAdapter.addtaskList(tasks);
		}


		// The progress bar is hidden on every path, including an empty result set.
		progressBar.setVisibility(View.GONE);

	}

	@Override
	public void searchRelatedDocumentError(String message) {
		progressDialog24.dismiss();
	}

	@Override
	public void searchSecuirtyResponse(CheckSecurityResponse checkSecurityResponses) {
		progressDialog24.dismiss();
		// Navigation happens only when showError returns true for the security response's error
		// message. Otherwise the dialog is closed and nothing else runs.
		if(commonService33.showError(checkSecurityResponses.getErrorMsg(),Search.this)){
			// actionType is an Integer, so a null value throws NullPointerException when it is
			// unboxed here. The value 0 opens a snag, 1 an issue and 2 a safety NCR. Every other
			// value falls through to a quality NCR.
			if (actionType == 0) {
				// Only the NCR branches write ncr_type. A snag or issue launch leaves whatever
				// ncr_type an earlier NCR launch stored.
				preferencesEditor8 = preferences11.edit();
				// approvableTasks must hold at least one task. The first entry alone supplies the
				// project number, ID and description for the new screen, so all selected tasks are
				// assumed to share one project.
				preferencesEditor8.putString("project_number_shrd", approvableTasks.get(0).getProjectNumber());
				// apply() writes to memory at once and to disk in the background, so the started
				// screen can read project_number_shrd straight away.
				preferencesEditor8.apply();
				Intent intent = new Intent(Search.this, CreateSnagTabActivity.class);
				// getProjectID() must be non-null, because toString() is called on it directly.
				intent.putExtra("order_id", approvableTasks.get(0).getProjectID().toString());
				intent.putExtra("From", "Task_defect_ncr");
				intent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
				intent.putExtra("project_number", approvableTasks.get(0).getProjectNumber());
				intent.putExtra("project_description", approvableTasks.get(0).getProjectDescription());
				intent.putExtra("fromCount", "status count");
				// The whole list is passed as a Serializable extra, so both the list and its
				// SmartFolderTaskDetail elements must be serializable or building the intent
				// fails.
				intent.putExtra("selectedTaskList", (Serializable) approvableTasks);
				startActivity(intent);
			} else if (actionType == 1) {
				preferencesEditor8 = preferences11.edit();
				preferencesEditor8.putString("project_number_shrd", approvableTasks.get(0).getProjectNumber());
				preferencesEditor8.apply();
				Intent intent = new Intent(Search.this, CreateIssueTabActivity.class);
				intent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.getObjects());
				intent.putExtra("order_id", approvableTasks.get(0).getProjectID().toString());
				intent.putExtra("From", "Task_defect_ncr");
				intent.putExtra("project_number", approvableTasks.get(0).getProjectNumber());
				intent.putExtra("project_description", approvableTasks.get(0).getProjectDescription());
				intent.putExtra("fromCount", "status count");
				intent.putExtra("selectedTaskList", (Serializable) approvableTasks);
				startActivity(intent);
			} else if (actionType == 2) {
				preferencesEditor8 = preferences11.edit();
				preferencesEditor8.putString("project_number_shrd", approvableTasks.get(0).getProjectNumber());
				preferencesEditor8.putString("ncr_type", "safety");
				preferencesEditor8.apply();
				Intent intent = new Intent(Search.this, CreateNcrTabActivity.class);
				intent.putExtra("order_id", approvableTasks.get(0).getProjectID().toString());
				intent.putExtra("From", "Task_defect_ncr");
				intent.putExtra("project_number", approvableTasks.get(0).getProjectNumber());
				intent.putExtra("project_description", approvableTasks.get(0).getProjectDescription());
				intent.putExtra("fromCount", "status count");
				intent.putExtra("selectedTaskList", (Serializable) approvableTasks);
				startActivity(intent);
			} else {
				preferencesEditor8 = preferences11.edit();
				preferencesEditor8.putString("project_number_shrd", approvableTasks.get(0).getProjectNumber());
				preferencesEditor8.putString("ncr_type", "quality");
				preferencesEditor8.apply();
				Intent intent = new Intent(Search.this, CreateNcrTabActivity.class);
				intent.putExtra("order_id", approvableTasks.get(0).getProjectID().toString());
				intent.putExtra("From", "Task_defect_ncr");
				intent.putExtra("project_number", approvableTasks.get(0).getProjectNumber());
				intent.putExtra("project_description", approvableTasks.get(0).getProjectDescription());
				intent.putExtra("fromCount", "status count");
				intent.putExtra("selectedTaskList", (Serializable) approvableTasks);
				startActivity(intent);
			}
		}
	}

	@Override
	public void searchSecurityError(String message) {
		progressDialog24.dismiss();

	}

	List<SmartFolderTaskDetail> approvableTasks;
	@Override
	public void searchTaskDetailError(String message) {
		progressDialog24.dismiss();
	}
	Integer actionType;
}
