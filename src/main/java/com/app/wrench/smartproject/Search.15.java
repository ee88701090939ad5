package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.List;

/**
 * Search screen that lists matching documents or tasks. It also receives the callbacks for
 * connectivity, file transfer, linked documents and correspondence.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {

    CommonService commonService33;
    String callingPage;
    TransparentProgressDialog progressDialog24;
    TextView searchTextView;
    RelativeLayout resultContainer;
    RecyclerView recyclerView;
    SharedPreferences preferences11;
    List documents;
    List tasks;
    String attachFilter;
    SearchAdapter searchAdapter;
    List fabButtonList;
    int minTextSize;
    int fileIndex;
    /**
     * 0 selects document results and 1 selects task results.
     */
    int searchType = 0;
    String attachmentType;
    String documentFilePath;


    /**
     * Handles the search result. An empty result shows a "no data" view. Otherwise documents or
     * tasks are listed according to searchType, and then any pending attachment upload starts.
     */
    @Override
    public void searchObjectResponseback(SearchObjectResponse response) {
        if (response.getObjectSearchResults().size() == 0) {
            // Id 10001 marks the empty-state view. Removing any existing one first keeps at most
            // one of them in resultContainer.
            ScrollView ll = findViewById(10001);
            if (ll != null) {
                // removeViewInLayout does not request a layout pass. The addView below does.
                resultContainer.removeViewInLayout(ll);
            }
            ScrollView child = new ScrollView(this);
            child.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            child.setId(10001);

            LinearLayout commentsData = new LinearLayout(this);
            commentsData.setOrientation(LinearLayout.VERTICAL);
            commentsData.setId(10001);

            ImageView imgEmpty = new ImageView(this);

            TextView textEmpty = new TextView(this);
            textEmpty.setText(R.string.Str_No_data_found_New);
            textEmpty.setTextColor(getResources().getColor(R.color.text_color_label));
            textEmpty.setTypeface(Typeface.SANS_SERIF);

            textEmpty.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

            // Values above 8.0 get the scaled image, 24sp text and full-height rows. Smaller
            // values use the drawable at its own size, 20sp text and wrap-content rows.
            if(commonService33.getScreenSizes()>8.0)
            {
                // The cast requires no_data_found to decode as a BitmapDrawable. Any other
                // drawable type throws ClassCastException here. The bitmap is then scaled to a
                // fixed 700 by 700 pixels.
                Bitmap largeNoData = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                Drawable largeNoData1 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(largeNoData, 700, 700, true));
                imgEmpty.setImageDrawable(largeNoData1);
                textEmpty.setTextSize(24);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                commentsData.addView(imgEmpty, params);
                commentsData.addView(textEmpty, params);
                // The image and the text share this one params object, so margins set after adding
                // them still apply to both. They are set before the container goes into the
                // ScrollView, so they are in place when it is attached.
                params.setMargins(0, 50, 0, 50);
                commentsData.setGravity(Gravity.CENTER);
                child.addView(commentsData, params);

            }
            else{
                imgEmpty.setImageResource(R.drawable.no_data_found);
                textEmpty.setTextSize(20);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
                commentsData.addView(imgEmpty, params);
                commentsData.addView(textEmpty, params);
                params.setMargins(0, 50, 0, 50);
                commentsData.setGravity(Gravity.CENTER);
                child.addView(commentsData, params);

            }
            resultContainer.addView(child);
            // Clearing the adapter stops earlier results from staying on screen behind the
            // empty-state view.
            recyclerView.setAdapter(null);

        } else {
            searchTextView.clearFocus();
            ScrollView ll = findViewById(10001);
            if (ll != null) {
                resultContainer.removeViewInLayout(ll);
            }
            if (searchType == 0) {
                // Documents are appended to the existing list. This method never clears it.
                for (int j = 0; j < response.getObjectSearchResults().size(); j++) {
                    SearchDocument doc = getSearchDocument(response, j);
                    // When attaching from the file sharing page, documents whose
                    // correspondence source is 1 are left out
                    if (!TextUtils.isEmpty(attachFilter) && callingPage.equals("fileSharing")) {
                        Integer corrSource = parseIntOrNull(doc.getCorrespondenceSource());
                        // The null check must come before the comparison, because corrSource == 1
                        // unboxes the Integer. A null corrSource keeps the document in the list.
                        if (corrSource != null && corrSource == 1) {
                            continue;
                        }
                    }
                    documents.add(doc);
                }
                // If the file sharing filter drops every document, the same empty-state view is
                // shown. The list is hidden as well.
                if(documents.size()>0){
                    searchAdapter = new SearchAdapter(documents,this);
                    recyclerView.setAdapter(searchAdapter);
                    recyclerView.setVisibility(View.VISIBLE);

                } else {
                    // This is the same empty-state build as the one for an empty response. The
                    // list is also set to GONE here.
                    ScrollView ll1 = findViewById(10001);
                    if (ll1 != null) {
                        resultContainer.removeViewInLayout(ll1);
                    }
                    ScrollView child = new ScrollView(this);
                    child.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    child.setId(10001);

                    LinearLayout commentsData = new LinearLayout(this);
                    commentsData.setOrientation(LinearLayout.VERTICAL);
                    commentsData.setId(10001);

                    ImageView imgEmpty = new ImageView(this);

                    TextView textEmpty = new TextView(this);
                    textEmpty.setText(R.string.Str_No_data_found_New);
                    textEmpty.setTextColor(getResources().getColor(R.color.text_color_label));
                    textEmpty.setTypeface(Typeface.SANS_SERIF);

                    textEmpty.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                    if(commonService33.getScreenSizes()>8.0)
                    {
                        Bitmap largeNoData = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                        Drawable largeNoData1 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(largeNoData, 700, 700, true));
                        imgEmpty.setImageDrawable(largeNoData1);
                        textEmpty.setTextSize(24);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        commentsData.addView(imgEmpty, params);
                        commentsData.addView(textEmpty, params);
                        params.setMargins(0, 50, 0, 50);
                        commentsData.setGravity(Gravity.CENTER);
                        child.addView(commentsData, params);

                    }
                    else{
                        imgEmpty.setImageResource(R.drawable.no_data_found);
                        textEmpty.setTextSize(20);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
                        commentsData.addView(imgEmpty, params);
                        commentsData.addView(textEmpty, params);
                        params.setMargins(0, 50, 0, 50);
                        commentsData.setGravity(Gravity.CENTER);
                        child.addView(commentsData, params);

                    }
                    resultContainer.addView(child);
                    recyclerView.setAdapter(null);
                    recyclerView.setVisibility(View.GONE);

                }
            }
            // This is a separate if, not an else. searchType 0 fills documents and 1 fills tasks.
            // Any other value updates neither list.
            if (searchType == 1) {
                for (int j = 0; j < response.getObjectSearchResults().size(); j++) {
                    SearchTask task1 = new SearchTask();
                    // Each result row is a list of name/value properties that together describe
                    // one task.
                    for (int i = 0; i < response.getObjectSearchResults().get(j).size(); i++) {

                        // A switch on a String throws NullPointerException for a null property
                        // name. Names not listed are ignored, and a repeated name overwrites the
                        // earlier value.
                        switch (response.getObjectSearchResults().get(j).get(i).getPropertyName()) {
                            case "DOC_NO":
                                task1.setReservedDocumentNumber(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "DOC_GENO_KEY":
                                task1.setDocumentGenoKey(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ACTIVITY_DESCRIPTION":
                                task1.setActivity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "BUDGETED_QUANTITY":
                                task1.setBudgetedQuantity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "DECIMAL_PRECISION":
                                task1.setPrecision(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "FORECAST_QUANTITY":
                                task1.setForecastQuantity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "GENO_KEY":
                                task1.setGenoKey(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                // GENO_KEY is always kept as the raw string, and also parsed to an
                                // Integer only when it is non-null and non-empty. For example "42"
                                // sets both "42" and 42, while "" sets only the string. A
                                // non-numeric value such as "12a" makes Integer.valueOf throw
                                // NumberFormatException.
                                if(response.getObjectSearchResults().get(j).get(i).getPropertyValue()!=null && !response.getObjectSearchResults().get(j).get(i).getPropertyValue().equalsIgnoreCase(""))
                                {task1.setTaskGenoKey(Integer.valueOf(response.getObjectSearchResults().get(j).get(i).getPropertyValue()));}
                                break;
                            case "PERCENT_COMPLETED":
                                task1.setPercentage(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "PROGRESS_VALUE_TYPE":
                                task1.setProgressValue(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "RULE_SET_ID":
                                task1.setRuleSetId(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "SHEET_NO":
                                task1.setSheetNumber(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "SUB_ACTIVITY_DESCRIPTION":
                                task1.setSubActivity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "TASK_UOM":
                                task1.setUom(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "COMMITMENT_ID":
                                task1.setCommitmentId(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "COMMITMENT_REF_NO":
                                task1.setCommitmentRefNo(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ITEM_ID":
                                task1.setTaskId(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ORDER_ID":
                                task1.setOrderID(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "REMAINING_QUANTITY":
                                task1.setRemainingQuantity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "TASK_NAME":
                                task1.setTaskName(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "WBS_ID":
                                // WBS_ID is kept only in parsed form, so a null or empty value
                                // leaves it unset. A non-numeric value throws
                                // NumberFormatException, just as with GENO_KEY.
                                if (response.getObjectSearchResults().get(j).get(i).getPropertyValue() != null && !response.getObjectSearchResults().get(j).get(i).getPropertyValue().equalsIgnoreCase("")) {
                                    task1.setWBS_ID(Integer.valueOf(response.getObjectSearchResults().get(j).get(i).getPropertyValue()));
                                }
                                break;
                            case "EARNED_QUANTITY":
                                task1.setCumulatedQuantitiy(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "EARLY_PERCENT":
                                task1.setEarlyPercentage(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "LATE_PERCENT":
                                task1.setLatePercentage(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "WBS_LEVEL_DESC":
                                task1.setWBS_LEVEL_DESC(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "WBS_LEVEL_CODE":
                                task1.setWBS_LEVEL_CODE(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "WBS_LEVEL_STRING":
                                task1.setWBS_LEVEL_STRING(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ORDER_NO":
                                task1.setProjectId(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ORDER_DESCRIPTION":
                                task1.setProjectDescription(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "TASK_REVNO":
                                task1.setTaskRevisionNumber(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ORDER_VIEW_ALL_RESOURCES":
                                task1.setInternalRevisionNumber(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "DOC_GENEALOGY_STRING":
                                task1.setDocumentGenealogyString(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "STATUS":
                                task1.setTaskStatus(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                        }
                    }
                    tasks.add(task1);
                }
                // Every result row adds one task, so this adapter never receives an empty list
                // here.
                searchAdapter = new SearchAdapter(tasks);
                recyclerView.setAdapter(searchAdapter);
            }
        }


        // Document Attachment
        if (!attachmentType.equals("")) {
            // Resetting attachmentType to "" after the upload stops the remaining checks from
            // matching. So at most one upload starts per response, and the next search response
            // does not repeat it. attachmentType must be non-null when this runs.
            if(attachmentType.equalsIgnoreCase("Document Attach Search")){
                // A missing "Document_geno_key" preference is passed on as -1.
                commonService33.uploadDocumentNewApi(Search.this,  documentFilePath, attachmentType, preferences11.getInt("Document_geno_key", -1), minTextSize, fileIndex);
                attachmentType = "";
            }
            if(attachmentType.equalsIgnoreCase("Related Item Task List Search")){
                commonService33.uploadDocumentNewApi(Search.this,  documentFilePath, attachmentType, preferences11.getInt("Document_geno_key", -1), minTextSize, fileIndex);
                attachmentType = "";
            }
            if(attachmentType.equalsIgnoreCase("Related Item Search List Attach")){
                commonService33.uploadDocumentNewApi(Search.this,  documentFilePath, attachmentType, preferences11.getInt("Document_geno_key", -1), minTextSize, fileIndex);
                attachmentType = "";
            }
        }
        // The progress dialog is dismissed last, on every path, after any upload has been started.
        progressDialog24.dismiss();

    }
}
