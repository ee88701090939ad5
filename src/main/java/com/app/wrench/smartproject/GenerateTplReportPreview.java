/*
 * Shows the page at the "ReportUrl" intent extra in a JavaScript-enabled WebView. A floating
 * button asks DocumentListPresenter to generate the template report for the "docId" extra. The
 * presenter answers through the two view callbacks below, which close the progress dialog. Loading
 * the page and sending the request each happen only when checkConnection reports a connection.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.view.GenerateTplReportPreviewView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GenerateTplReportPreview extends BaseActivityNavigation implements GenerateTplReportPreviewView {
    WebView webView;
    FloatingActionButton attachButton;
    String reportUrl;
    ProgressBar progressBar;
    /**
     * This stays -1 only when the intent has no extras. When extras exist but lack "docId", getInt
     * returns 0.
     */
    int docId=-1;
    CommonService commonService12;
    ActionBar actionBar;
    TransparentProgressDialog progressDialog9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_tpl_report_preview);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService12 = new CommonService();
        progressDialog9 = new TransparentProgressDialog(this);
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        attachButton = (FloatingActionButton)findViewById(R.id.fab_attach);

        // preferences is not declared in this class, so it comes from BaseActivityNavigation.
        preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);

        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        // The progress bar hides once a page finishes loading. Links are loaded into this same
        // WebView rather than handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);


            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            reportUrl = extras.getString("ReportUrl");
            docId = extras.getInt("docId");
        }
        attachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonService12.checkConnection()) {
                    progressDialog9.show();
                    DocumentListPresenter documentListPresenter = new DocumentListPresenter(GenerateTplReportPreview.this);
                    // The request carries docId and the document object type. progressDialog9
                    // stays visible until one of the callbacks dismisses it.
                    documentListPresenter.getGeneateTPLReport(docId,1, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                }
            }
        });
        // When offline, a toast is shown and nothing loads. A missing or empty URL also skips
        // loading, which leaves the progress bar visible.
        if (!commonService12.checkConnection())
            commonService12.showToast(getString(R.string.Str_Show_Toast_Error), this);
        else {
            if (reportUrl != null && !reportUrl.equalsIgnoreCase("")) {
                webView.loadUrl(reportUrl);
            }
        }
    }

    @Override
    public void getGeneateTPLReportResponse(GeneateTPLReportResponse mResponse, int responseOk) {
        try {
            progressDialog9.dismiss();
            // The screen is left only when showError returns true for the response's error
            // message. A null response throws inside the try after the dialog has already been
            // dismissed.
            if (commonService12.showError(mResponse.getErrorMsg(), GenerateTplReportPreview.this))
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGeneateTPLReportResponseError(String error) {
        // On error the progress dialog closes and the preview stays open.
        progressDialog9.dismiss();
    }
}
