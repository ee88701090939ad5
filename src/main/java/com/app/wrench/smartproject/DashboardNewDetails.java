/*
 * Displays a report page whose address comes from the launching intent's "ReportUrl" extra, in a
 * WebView with JavaScript, DOM storage, wide viewport and zoom enabled. The progress bar is hidden
 * when a page finishes loading, and clicked links stay in the same WebView.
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

public class DashboardNewDetails extends BaseActivityNavigation {

    WebView webView;
    String reportUrl;
    ProgressBar progressBar;
    ActionBar actionBar;
    CommonService commonService7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_new_details);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService7 = new CommonService();
        progressBar = findViewById(R.id.progress_bar);
        preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)  {
                // Loading the URL here and returning true keeps the navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            reportUrl = bundle.getString("ReportUrl");
        }
        // Offline, a toast is shown and nothing loads. Online, a null or empty address also leaves
        // the view empty.
        if (!commonService7.checkConnection()) {
            commonService7.showToast(getString(R.string.Str_Show_Toast_Error), DashboardNewDetails.this);
        } else {
            if(reportUrl != null && !reportUrl.equalsIgnoreCase("")) {
                webView.loadUrl(reportUrl);
            }
        }
    }
}
