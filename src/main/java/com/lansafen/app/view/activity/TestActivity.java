/*
 * Shows the profile shimmer row layout on its own, with no data, view model or listeners attached.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lansafen.app.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_profile_shimmer_row);
    }
}
