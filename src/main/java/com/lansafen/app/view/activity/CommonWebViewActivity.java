/*
 * Shows a web page in a WebView with JavaScript enabled. The toolbar title and the address come
 * from the launching intent's "title" and "url" extras. A progress dialog is shown at creation,
 * re-shown on each page start and dismissed on each page finish. onDestroy dismisses the dialog
 * and nulls it, so later callbacks skip it. Load errors appear as a toast, and a snackbar warns
 * when no network is found.
 */
package com.lansafen.app.view.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lansafen.app.R;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import timber.log.Timber;

public class CommonWebViewActivity extends RAAppCompatActivity {
    private Toolbar toolbar;
    private String title, url;
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);

        // url is read before setupToolBar, so a NullPointerException from the toolbar setup is
        // logged and still leaves url set for loading.
        try {
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
            setupToolBar(title);
        } catch (NullPointerException e) {
            Timber.e("TOOLBAR ERROR  " + e.getMessage());
        }

        pd = ProgressDialog.show(this, "", "Loading...", true);

        WebView myWebView = findViewById(R.id.webview);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebViewClient(new WebViewClient() {
            // Only the older four-argument error callback is overridden, and it shows the
            // description text as a short toast.
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(getApplicationContext(), description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // pd is null once onDestroy has run, so page events arriving afterwards do not
                // touch a discarded dialog.
                if (pd != null) {
                    pd.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pd != null) {
                    pd.dismiss();
                }
                myWebView.getUrl();
            }
        });

        myWebView.loadUrl(url);
        // The network check runs after loadUrl, so the load is still attempted and the snackbar
        // only adds a warning.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        if (pd != null) {
            pd.dismiss();
            pd = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
