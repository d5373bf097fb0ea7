/*
 * Builds the share screen for a published post. The link is the external share base URL plus
 * "post/" and the SHARE_POST_ID extra; it is shown as text and used by every share action. An
 * optional post name fills the heading, and an optional local file path loads a preview with
 * Glide. Each social card sends the link to one app package, the copy button puts it on the
 * clipboard, and close or continue open the marketplace. Every action except copy finishes this
 * activity.
 */
package com.lansafen.app.view.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lansafen.app.R;

import java.io.File;

/**
 * Shown after a challenge video is published: the post link to copy or send to Facebook, Twitter,
 * LinkedIn or WhatsApp. Close and Continue go back to the marketplace.
 */
public class SharePlaygroundActivity extends RAAppCompatActivity {
    @BindView(R.id.bt_copy)
    Button bt_copy;
    @BindView(R.id.btn_continue_s)
    Button btn_continue_s;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.card_facebook)
    CardView card_facebook;
    @BindView(R.id.card_twitter)
    CardView card_twitter;
    @BindView(R.id.card_linkedin)
    CardView card_linkedin;
    @BindView(R.id.card_whatsapp)
    CardView card_whatsapp;
    @BindView(R.id.iv_playground)
    ImageView iv_playground;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.dialog_subheading_tv)
    TextView tv_share_text;

    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_playground);
        ButterKnife.bind(this);

        // The link is built once here and kept in shareUrl, which shareTo and the copy listener
        // both read.
        shareUrl = getResources().getString(R.string.external_share_url) + "post/" + getIntent().getStringExtra("SHARE_POST_ID");
        tv_link.setText(shareUrl);
        String postName = getIntent().getStringExtra("SHARE_POST_NAME");
        if (postName != null) {
            // Without a SHARE_POST_NAME extra the heading keeps the text from the layout.
            tv_share_text.setText(getResources().getString(R.string.share_challenge_accepted_text, postName));
        }
        String videoPath = getIntent().getStringExtra("SHARE_POST_URI");
        if (videoPath != null) {
            // The extra is a local file path, so it is turned into a file Uri for Glide to load
            // into the preview image.
            Glide.with(this).load(Uri.fromFile(new File(videoPath))).into(iv_playground);
        }

        iv_close.setOnClickListener(v -> openMarketPlace());
        btn_continue_s.setOnClickListener(v -> openMarketPlace());
        card_facebook.setOnClickListener(v -> shareTo("com.facebook.katana"));
        card_twitter.setOnClickListener(v -> shareTo("com.twitter.android"));
        card_linkedin.setOnClickListener(v -> shareTo("com.linkedin.android"));
        card_whatsapp.setOnClickListener(v -> shareTo("com.whatsapp"));
        bt_copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The clip label is a fixed string; only the clip text carries the share link.
            clipboard.setPrimaryClip(ClipData.newPlainText("Sportly", shareUrl));
            Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Sends the link as plain text to one app; when the app is missing its store page opens.
     */
    private void shareTo(String appPackage) {
        Intent i = new Intent(Intent.ACTION_SEND);
        // setPackage limits the send to that one app, so when it is not installed startActivity
        // throws ActivityNotFoundException.
        i.setPackage(appPackage);
        i.putExtra(Intent.EXTRA_TEXT, shareUrl);
        i.setType("text/plain");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException ex) {
            // The store page is found by the same package name; for example, "com.whatsapp" gives
            // a URL ending in "?id=com.whatsapp".
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage)));
        }
        // Runs after either branch, so the screen closes whether the app or its store page opened.
        finish();
    }

    private void openMarketPlace() {
        // Finishing after opening the marketplace means Back from there does not return to this
        // share screen.
        startActivity(new Intent(this, MarketPlaceActivity.class));
        finish();
    }
}
