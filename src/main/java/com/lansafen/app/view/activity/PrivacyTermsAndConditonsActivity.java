/*
 * Shows the terms and conditions page in an in-app WebView with JavaScript, DOM storage and
 * database storage enabled. The page loads only if a network connection is available at creation;
 * otherwise a snackbar appears and the WebView stays blank, with no retry.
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

public class PrivacyTermsAndConditonsActivity extends RAAppCompatActivity {

    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_terms_and_conditons);
        setupToolBar("Terms & Conditions");

        myWebView = (WebView) findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.setClickable(true);
        myWebView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        } else {
            myWebView.loadUrl("https://faq.sportsapp.example/terms");
        }
    }

}
