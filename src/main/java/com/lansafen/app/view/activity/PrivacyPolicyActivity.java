/*
 * Shows the privacy policy in a WebView. It sets the toolbar title and gives the WebView default
 * clients, so links open inside it. It turns on JavaScript and DOM storage, and loads the policy
 * page only when a network is available.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansafen.app.R;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

/**
 * Shows the privacy policy page in a WebView, like the terms screen beside it.
 */
public class PrivacyPolicyActivity extends RAAppCompatActivity {

    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setupToolBar(getResources().getString(R.string.privacy_policy_title));

        myWebView = (WebView) findViewById(R.id.webview);
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Without a network the page is never requested: only the snackbar shows and the WebView
        // stays blank until the screen is opened again.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        } else {
            myWebView.loadUrl("https://faq.sportsapp.example/privacy");
        }
    }
}
