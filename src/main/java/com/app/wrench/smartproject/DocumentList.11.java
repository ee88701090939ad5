package com.app.wrench.smartproject;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.view.DocumentListView;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
 public class DocumentList extends AppCompatActivity implements DocumentListView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {

    String folderName;
    int folderNumber;
    int folderCriteriaId;
    ProgressBar progressBar;
    EditText searchEditText;
    DocumentListPresenter presenter;
    CommonService commonService;
    int pageNumber = 1;
    int pageSize = 20;
    int searchMode = 0;
    String additionalFilterSource = "";
    String additionalFilter = "";
    String pendingFilterCriteria = "";
    private boolean isFromDynamicForms = false;


    public void performPagination() {
        try {
            if (commonService.checkConnection()) {
                progressBar.setVisibility(View.VISIBLE);

                if (searchMode == 0) {
                    if (additionalFilterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                        presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, additionalFilter, isFromDynamicForms);

                    } else {

                            if (folderCriteriaId == 6) {
                                if (folderName.equalsIgnoreCase("Pending document")) {

                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, pendingFilterCriteria, isFromDynamicForms);
                                } else if (folderName.equalsIgnoreCase("Due today document")) {
                                    pendingFilterCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, pendingFilterCriteria, isFromDynamicForms);
                                } else if (folderName.equalsIgnoreCase("Over due document")) {
                                    pendingFilterCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, pendingFilterCriteria, isFromDynamicForms);
                                } else if (folderName.equalsIgnoreCase("For Action")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, pendingFilterCriteria, isFromDynamicForms);

                                } else if (folderName.equalsIgnoreCase("Forwarded")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)";

                                } else if (folderName.equalsIgnoreCase("For Information")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)";

                                } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)";

                                } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)";

                                } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)";



                             } else if (folderName.equalsIgnoreCase("For Action")) {

                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, pendingFilterCriteria, isFromDynamicForms);

                                } else if (folderName.equalsIgnoreCase("For Information")) {

                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, pendingFilterCriteria, isFromDynamicForms);

                                } else if (folderName.equalsIgnoreCase("Forwarded")) {

                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, pendingFilterCriteria, isFromDynamicForms);


                                }else {
                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)", isFromDynamicForms);
                                }

                            } else {
                                presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)", isFromDynamicForms);
                            }


                    }
                }
                // In search mode the typed text is added to the current filter
                if (searchMode == 1) {
                    String newFilter = "";

                    if (folderCriteriaId == 6) {
                        if (folderName.equalsIgnoreCase("Pending document")) {

                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("For Action")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("For Information")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("Forwarded")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        }  else if (folderName.equalsIgnoreCase("Due today document")) {

                            String cond = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)"+" AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";


                            if (additionalFilter.equalsIgnoreCase(cond)) {
                                newFilter =cond + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        }  else if (folderName.equalsIgnoreCase("Over due document")) {

                            String cond = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)"+" AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";


                            if (additionalFilter.equalsIgnoreCase(cond)) {
                                newFilter =cond + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        }
                        else {

                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)") || additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))") || additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))")) {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        }
                    } else {

                        if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")) {
                            newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%'))";
                        } else {
                            newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') AND (" + additionalFilter + "))";
                        }
                    }


                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, newFilter, isFromDynamicForms);
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

}
