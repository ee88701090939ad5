/*
 * Shows the server's privacy policy page in a WebView, building its address from a base URL passed
 * in the intent extras. JavaScript and DOM storage are turned on for the page, and the view is set
 * to fit the page's width to the screen. Every link opens inside the same WebView, and the
 * progress bar is hidden once a page finishes loading.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    ProgressBar progressBar;

    WebView webView;
    SharedPreferences preferences;
    /**
     * Same preference file name that the other screens open.
     */
    public static final String mypreference = "mypref";

    String atomUrl;
    String policyUrl = "";
    String savedUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        preferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        Bundle bundle = getIntent().getExtras();
        // The policy path is appended directly to this base, so the base needs its trailing slash;
        // a missing extra gives an empty base.
        atomUrl = bundle.getString("atomUrl", "");

        policyUrl = atomUrl + "AccessControl/DisplayUserPrivacyPolicy";
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Overview mode with a wide viewport zooms out so the whole page width fits the screen,
        // and the zoom controls let the user zoom back in.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        // Lets pages loaded over HTTPS still load resources over plain HTTP.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
            if (!policyUrl.equalsIgnoreCase("")) {
                webView.loadUrl(policyUrl);
            }
    }
}
