package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.SingleItemDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import java.util.ArrayList;
import java.util.List;

public class AdvancedSearch extends BaseActivityNavigation implements AdvancedSearchView {

	String objectType, sourceScreen;
	int resultCount = 0,mode=0;

	List customSearchList;

	CommonService commonService2;
	List criteriaBuffer;
	TransparentProgressDialog progressDialog2;
	SharedPreferences preferences2;
	SharedPreferences.Editor preferencesEditor2;

	/**
	 * Set to the criterion being edited before a list request is sent; each response and its
	 * listeners read it when they arrive.
	 */
	SearchCriterion currentCriterion;
	/**
	 * Id of the EditText for currentCriterion; saved in each new entry so that entry's box can be
	 * blanked later.
	 */
	int editTextId;

	SingleItemDialog singleItemDialog;
	SingleSelcetionDialogTwoSection twoSectionDialog;

	/**
	 * -2 means no project has been chosen; selectedLevel holds the WBS id used by
	 * navigateWbsTaskLevelActivity.
	 */
	int projectId = -2, selectedLevel = 0;

	@Override
	public void getInternalApprovalStatusResponse(InternalApprovalStatusListResponse internalApprovalStatusList) {
		// An empty list only shows a message and opens no dialog; the progress dialog is dismissed
		// either way.
		if (internalApprovalStatusList.getInternalApprovalStatusCollection().size() == 0) {
			commonService2.showToast(AdvancedSearch.this.getString(R.string.Str_Approval_Requirement_Not_Available), this);
		} else {

			// Collects the entries already chosen for this field and object type and passes them
			// to the dialog. The field name must match exactly; the object type match ignores
			// case.
			criteriaBuffer.clear();
			for (int i = 0; i < customSearchList.size(); i++) {
				if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
						&& ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
					criteriaBuffer.add((SearchCustomClass) customSearchList.get(i));
				}
			}

			twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, null, null, null,
					internalApprovalStatusList.getInternalApprovalStatusCollection(), criteriaBuffer, currentCriterion.getCriteriaName());

			// Touching outside or pressing back does not close the dialog, so it closes only
			// through a listener callback. Every callback re-enables the edit text.
			twoSectionDialog.setCanceledOnTouchOutside(false);
			twoSectionDialog.setCancelable(false);
			twoSectionDialog.show();

			// editTextId must name an EditText in the current layout; otherwise findViewById
			// returns null and this line throws.
			final EditText editText = (EditText) findViewById(editTextId);
			// Disabled while the dialog is open and enabled again on a choice or on cancel.
			editText.setEnabled(false);

			twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {

				@Override
				public void singleSelectionDialogValueString(String description, String code, String status) {

					editText.setEnabled(true);
					// The field name decides which value the edit text shows. Other names leave
					// the old text, because this dialog does not clear it first.
					if (currentCriterion.getCriteriaFieldName().equals("INT_APPR_STATUS_CODE")) {
						editText.setText(code);
					}

					if (currentCriterion.getCriteriaFieldName().equals("INTR_STAT_DESC")) {
						editText.setText(description);
					}

					for (int i = 0; i < customSearchList.size(); i++) {
						if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
								&& ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
							customSearchList.remove(i);
							customSearchList.add(i, null);
						}
					}
					// The loop swaps each match for a null instead of removing it, so later
					// entries keep their indices and none is skipped; this removes every
					// placeholder at once. remove(null) resolves to remove(Object), so it is never
					// read as an index.
					while (customSearchList.remove(null))
						;

					SearchCustomClass ob = new SearchCustomClass();
					ob.setCaption(currentCriterion.getCriteriaName());
					ob.setDescription(description);
					// Status entries have no numeric id, so -1 is stored and the code string
					// carries the value.
					ob.setInternalId(-1);
					ob.setCode(code);
					ob.setObjectType(objectType);
					ob.setIsCustom(currentCriterion.getIsCustomProperty());
					ob.setIsLov(currentCriterion.getLovType());
					ob.setFieldName(currentCriterion.getCriteriaFieldName());
					ob.setRangeType(currentCriterion.getRangeType());
					ob.setDataType(currentCriterion.getCriteriaDataType());

					ob.setEditTextId(editTextId);

					// Appended at the end, so each field and object type pair has one entry after
					// a choice.
					customSearchList.add(ob);

				}

				@Override
				public void singleSelectionDialogCancel() {
					editText.setEnabled(true);
				}

				@Override
				public void singleSelectedDialogValue(String description, int code) {
					commonService2.showToast(AdvancedSearch.this.getString(R.string.Str_System_Not_Available),
							AdvancedSearch.this);
				}
			});
		}
		progressDialog2.dismiss();
	}

	@Override
	public void getLifeCycleStatusResponse(LifeCycleStatusListResponse lifeCycleStatusList) {
		if (lifeCycleStatusList.getLifeCycleStatusLists().size() == 0) {
			commonService2.showToast(AdvancedSearch.this.getString(R.string.Str_Life_Cycle_Status_Not_Available), this);
		} else {

			criteriaBuffer.clear();
			for (int i = 0; i < customSearchList.size(); i++) {
				if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
						&& ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
					criteriaBuffer.add((SearchCustomClass) customSearchList.get(i));
				}
			}

			twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, lifeCycleStatusList.getLifeCycleStatusLists(), null, null, null, criteriaBuffer, currentCriterion.getCriteriaName());
			twoSectionDialog.setCanceledOnTouchOutside(false);
			twoSectionDialog.setCancelable(false);
			twoSectionDialog.show();

			final EditText editText = (EditText) findViewById(editTextId);
			editText.setEnabled(false);
			twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {

				@Override
				public void singleSelectionDialogValueString(String description, String code, String status) {
					editText.setEnabled(true);
					// Cleared first, so a field name that is neither STATUS_DESC nor STATUS_CODE
					// leaves the box empty.
					editText.setText("");
					if (currentCriterion.getCriteriaFieldName().equals("STATUS_DESC")) {
						editText.setText(description);
					}

					if (currentCriterion.getCriteriaFieldName().equals("STATUS_CODE")) {
						editText.setText(code);
					}
					for (int i = 0; i < customSearchList.size(); i++) {
						if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
								&& ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
							customSearchList.remove(i);
							customSearchList.add(i, null);
						}
					}
					while (customSearchList.remove(null))
						;

					SearchCustomClass ob = new SearchCustomClass();
					ob.setCaption(currentCriterion.getCriteriaName());
					ob.setDescription(description);
					ob.setInternalId(-1);
					ob.setCode(code);
					ob.setObjectType(objectType);
					ob.setIsCustom(currentCriterion.getIsCustomProperty());
					ob.setIsLov(currentCriterion.getLovType());
					ob.setFieldName(currentCriterion.getCriteriaFieldName());
					ob.setRangeType(currentCriterion.getRangeType());
					ob.setDataType(currentCriterion.getCriteriaDataType());
					ob.setEditTextId(editTextId);
					customSearchList.add(ob);
				}

				@Override
				public void singleSelectionDialogCancel() {
					editText.setEnabled(true);
				}

				@Override
				public void singleSelectedDialogValue(String description, int code) {
				}
			});
		}
		progressDialog2.dismiss();
	}

	@Override
	public void getLifeCycleStatusResponseError(String message) {
		progressDialog2.dismiss();
	}

	@Override
	public void getOriginResponse(OriginTypeResponse originTypeResponse) {
		criteriaBuffer.clear();
		for (int i = 0; i < customSearchList.size(); i++) {
			if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
					&& ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
				criteriaBuffer.add((SearchCustomClass) customSearchList.get(i));
			}
		}
		// Origin entries keep the numeric roid from the dialog and an empty code, unlike the
		// status entries.
		singleItemDialog = new SingleItemDialog(AdvancedSearch.this, null, originTypeResponse.getOriginTypeLists(), criteriaBuffer, currentCriterion.getCriteriaName());
		singleItemDialog.setCancelable(false);
		singleItemDialog.setCanceledOnTouchOutside(false);
		final EditText editText = (EditText) findViewById(editTextId);
		editText.setEnabled(false);
		singleItemDialog.show();

		singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {

			@Override
			public void singleItemDialogValue(String value, int roid) {

				editText.setEnabled(true);

				// The chosen value always goes into the box, whatever the field name.
				editText.setText(value);

				for (int i = 0; i < customSearchList.size(); i++) {
					if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
							&& ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
						customSearchList.remove(i);
						customSearchList.add(i, null);
					}
				}
				while (customSearchList.remove(null))
					;

				SearchCustomClass ob = new SearchCustomClass();
				ob.setCaption(currentCriterion.getCriteriaName());
				ob.setDescription(value);
				ob.setInternalId(roid);
				ob.setCode("");
				ob.setObjectType(objectType);
				ob.setIsCustom(currentCriterion.getIsCustomProperty());
				ob.setIsLov(currentCriterion.getLovType());
				ob.setFieldName(currentCriterion.getCriteriaFieldName());
				ob.setRangeType(currentCriterion.getRangeType());
				ob.setDataType(currentCriterion.getCriteriaDataType());
				ob.setEditTextId(editTextId);
				customSearchList.add(ob);
			}

			@Override
			public void singleItemDialogCancel() {
				editText.setEnabled(true);
			}

		});

		progressDialog2.dismiss();
	}

	@Override
	public void getOriginError(String message) {
		progressDialog2.dismiss();
	}

	@Override
	public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse objDepartmentResponse) {
		try {
			// The WBS list is read only when showError returns true; otherwise the progress dialog
			// is dismissed.
			if (commonService2.showError(objDepartmentResponse.getErrorMsg(), AdvancedSearch.this)) {
				if (objDepartmentResponse.getGetWBSList() != null && objDepartmentResponse.getGetWBSList().size() > 0) {
					// Only the first entry is checked, and a null or zero WBS id both count as no
					// level. The level is opened only for a nonzero id.
					if (objDepartmentResponse.getGetWBSList().get(0).getWbsId() == null) {
						commonService2.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
					} else if (objDepartmentResponse.getGetWBSList().get(0).getWbsId() == 0) {
						commonService2.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
					} else {
						selectedLevel = objDepartmentResponse.getGetWBSList().get(0).getWbsId();
						navigateWbsTaskLevelActivity();
					}
				}
			} else {
				progressDialog2.dismiss();
			}
		} catch (Exception ex) {
			progressDialog2.dismiss();
			ex.printStackTrace();
		}
	}

	@Override
	public void getProjectBasedWBSDetailsError(String error_desc) {
		try {
			progressDialog2.dismiss();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
		List<ProjectDetails> projectTypeDocumentDetails = new ArrayList<>();
		if (preferences2.getBoolean("DocumentAddProjectEnabled", false)) {
			for (int k = 0; k < searchObjectResponse.getObjectSearchResults().size(); k++) {
				ProjectDetails objProjectDetails = new ProjectDetails();
				// Each result row is a list of properties read by position: 6 gives the
				// description, 4 the order id and 5 the order number. A row with fewer than seven
				// properties throws.
				objProjectDetails.setOrderDescription(searchObjectResponse.getObjectSearchResults().get(k).get(6).getPropertyValue());
				objProjectDetails.setOrderId(searchObjectResponse.getObjectSearchResults().get(k).get(4).getPropertyValue());
				objProjectDetails.setOrderNo(searchObjectResponse.getObjectSearchResults().get(k).get(5).getPropertyValue());
				projectTypeDocumentDetails.add(objProjectDetails);
			}
		} else {
			for (int k = 0; k < searchObjectResponse.getObjectSearchResults().size(); k++) {
				ProjectDetails objProjectDetails = new ProjectDetails();
				objProjectDetails.setOrderDescription(searchObjectResponse.getObjectSearchResults().get(k).get(6).getPropertyValue());
				objProjectDetails.setOrderId(searchObjectResponse.getObjectSearchResults().get(k).get(4).getPropertyValue());
				objProjectDetails.setOrderNo(searchObjectResponse.getObjectSearchResults().get(k).get(5).getPropertyValue());
				projectTypeDocumentDetails.add(objProjectDetails);
			}
		}
		criteriaBuffer.clear();
		for (int i = 0; i < customSearchList.size(); i++) {
			if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
					&& ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
				criteriaBuffer.add((SearchCustomClass) customSearchList.get(i));
			}
		}

		// Here the dialog takes mode instead of a caption.
		twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, null, projectTypeDocumentDetails, null, criteriaBuffer, mode);

		twoSectionDialog.setCanceledOnTouchOutside(false);
		twoSectionDialog.setCancelable(false);
		twoSectionDialog.show();

		final EditText editText = (EditText) findViewById(editTextId);
		editText.setEnabled(false);

		twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
			@Override
			public void singleSelectionDialogValueString(String description, String code, String status) {
			}

			@Override
			public void singleSelectionDialogCancel() {
				editText.setEnabled(true);
			}

			@Override
			public void singleSelectedDialogValue(String description, int code) {

				editText.setEnabled(true);
				// Cleared first, so the box always shows only the new description.
				editText.setText("");
				editText.setText(description);

				// A new order number drops every chosen value of the listed fields with the same
				// range type, from the buffer and from the search list, and blanks their edit
				// texts. Without this, values chosen under the previous project would stay in the
				// search.
				if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {

					projectId = -2;
					for (int i = 0; i < criteriaBuffer.size(); i++) {
						if ((((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("APR_REQ_CODE")
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("APR_REQ_DESC"))
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("APP_STAT_CODE"))
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("APP_STATUS_DESCRIPTION"))
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("GROUP_CODE"))
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("SYSTEM_CODE"))
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("GROUP_DESC"))
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("STATUS_DESC"))
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("STATUS_CODE"))
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("AREA_CODE"))
								|| (((SearchCustomClass) criteriaBuffer.get(i)).getFieldName().equals("AREA_DESCRIPTION")))
								&& (((SearchCustomClass) criteriaBuffer.get(i)).getRangeType().equals(currentCriterion.getRangeType()))
								&& (((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType))) {
							criteriaBuffer.remove(i);
							criteriaBuffer.add(i, null);
						}
					}
					while (criteriaBuffer.remove(null)) ;

					for (int i = 0; i < customSearchList.size(); i++) {
						if ((((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("APR_REQ_CODE")
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("APR_REQ_DESC"))
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("APP_STAT_CODE"))
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("APP_STATUS_DESCRIPTION"))
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("GROUP_CODE"))
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("SYSTEM_CODE"))
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("GROUP_DESC"))
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("STATUS_DESC"))
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("STATUS_CODE"))
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("AREA_CODE"))
								|| (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals("AREA_DESCRIPTION")))
								&& (((SearchCustomClass) customSearchList.get(i)).getRangeType().equals(currentCriterion.getRangeType()))
								&& (((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType))) {
							// This local EditText hides the int field projectId for the rest of
							// this block.
							EditText projectId = (EditText) findViewById(((SearchCustomClass) customSearchList.get(i)).getEditTextId());
							projectId.setText("");
							customSearchList.remove(i);
							customSearchList.add(i, null);
						}
					}
					while (customSearchList.remove(null))
						;
				}

				for (int i = 0; i < customSearchList.size(); i++) {
					if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
							&& ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
						customSearchList.remove(i);
						customSearchList.add(i, null);
					}
				}
				while (customSearchList.remove(null))
					;

				SearchCustomClass ob = new SearchCustomClass();
				ob.setCaption(currentCriterion.getCriteriaName());
				ob.setDescription(description);
				ob.setInternalId(code);
				ob.setCode("");
				ob.setObjectType(objectType);
				ob.setIsCustom(currentCriterion.getIsCustomProperty());
				ob.setIsLov(currentCriterion.getLovType());
				ob.setDataType(currentCriterion.getCriteriaDataType());
				ob.setFieldName(currentCriterion.getCriteriaFieldName());
				ob.setRangeType(currentCriterion.getRangeType());
				ob.setEditTextId(editTextId);
				customSearchList.add(ob);

				// Set only after the earlier entry has been replaced, so projectId always matches
				// the newest ORDER_NO entry; -2 is the value before any project is chosen.
				projectId = code;

				//FOR TIME SHEET DOCUMENT PROJECT SEARCH
				if (sourceScreen.equalsIgnoreCase("Create time sheet document")) {
					// For example, code 42 gives the filter "AND ORDER_ID = 42".
					String filter = "AND ORDER_ID = " + projectId;
					preferencesEditor2 = preferences2.edit();
					preferencesEditor2.putString("JmsAttach Project Id", String.valueOf(projectId));
					preferencesEditor2.putString("JmsAttach Project String", description);
					preferencesEditor2.putString("JmsAttach Project Description String", description);
					preferencesEditor2.putString("additionalFilter_time_sheet", filter);
					// apply() saves the values in the background, and the in-memory preferences
					// change at once.
					preferencesEditor2.apply();
				}

				//FOR JmsATTACH PROJECT SEARCH
				if (sourceScreen.equalsIgnoreCase("JmsAttach")) {
					int id = projectId;
					preferencesEditor2 = preferences2.edit();
					preferencesEditor2.putString("JmsAttach Project Id", String.valueOf(projectId));
					preferencesEditor2.putString("JmsAttach Project String", description);
					preferencesEditor2.putString("JmsAttach Project Description String", description);
					preferencesEditor2.apply();
				}

			}
		});

		progressDialog2.dismiss();
	}

	@Override
	public void getSearchObjectError(String error_desc) {
		progressDialog2.dismiss();
	}

}
