package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.databinding.ActivityHelpPageBinding;

/**
 * Help, opened from the drawer: the web site of the connected server, whose base is Server_URL up
 * to its SVC segment as for uploads. Back returns to HomePage, since the drawer cleared the task.
 */
public class HelpPage extends AppCompatActivity {

    public static final String mypreference = "mypref";
    ActivityHelpPageBinding binding;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(getHelpUrl(preferences.getString("Server_URL", "")));
    }

    /**
     * "http://host/app/SVC/AtomSVC.svc/" gives "http://host/app/"; a URL without SVC is kept whole.
     */
    static String getHelpUrl(String serverUrl) {
        int svcIndex = serverUrl.toUpperCase().indexOf("/SVC");
        return svcIndex > 0 ? serverUrl.substring(0, svcIndex + 1) : serverUrl;
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
            return;
        }
        super.onBackPressed();
        Intent intent = new Intent(HelpPage.this, HomePage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }
}
