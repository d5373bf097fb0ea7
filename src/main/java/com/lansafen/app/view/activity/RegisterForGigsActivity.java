/*
 * Screen that only shows the register-for-gigs layout and adds no behavior of its own.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lansafen.app.R;

public class RegisterForGigsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_for_gigs);
    }
}
