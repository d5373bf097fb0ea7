/*
 * Shows the activity_edit_organization_profile layout on creation and holds no other state or
 * logic.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import com.lansafen.app.R;

public class EditOrganizationProfileActivity extends RAAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_organization_profile);
    }
}
