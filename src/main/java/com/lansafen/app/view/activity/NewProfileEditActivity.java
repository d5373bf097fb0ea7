/*
 * Shows an edit-profile menu of three rows (bio, personal info and KYC), and each row opens its
 * own editor with the profile passed in by the caller. The bio and personal-info editors are
 * started for a result under request code 128. A username they return is written into the held
 * profile model and, for profiles not of type 21, into shared preferences. Whether the user leaves
 * with back or the toolbar up arrow, the screen reports RESULT_OK with MODULE_NAME set to
 * EDIT_PROFILE.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

public class NewProfileEditActivity extends RAAppCompatActivity {
    @BindView(R.id.bio_ll)
    LinearLayout bio_ll;
    @BindView(R.id.kyc_ll)
    LinearLayout kyc_ll;
    @BindView(R.id.per_info_ll)
    LinearLayout per_info_ll;
    /**
     * Read from the PROFILE_DATA extra in onCreate and handed to every editor. It stays null if
     * the caller sends none.
     */
    private ProfileDetailModel mProfileDetailModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_profile_edit_header);
        setupToolBar("Edit Profile ");
        // Must come after setContentView, or the three rows are not yet in the view tree to bind.
        ButterKnife.bind(this);


        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);


        bio_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ProfileBioEditActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
                // Request code 128 is shared with the personal-info editor, so onActivityResult
                // handles both results the same way.
                startActivityForResult(intent,128);
            }
        });

        per_info_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), EditProfilePersonalInfoActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
                // Profile id and type id are sent as separate extras as well as inside the model.
                intent.putExtra(ExtraIntent.PROFILE_ID, mProfileDetailModel.getProfile_id());
                intent.putExtra(ExtraIntent.TYPE_ID, mProfileDetailModel.getType_id());
                startActivityForResult(intent,128);
            }
        });

        kyc_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), EditProfileKYCActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
                // Started without requesting a result, so KYC edits never reach onActivityResult.
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The returned PROFILE_DATA extra is read as a plain String username, not as the model
        // that was sent out. A result without that extra is ignored.
        if (requestCode == 128 && resultCode==RESULT_OK && data.hasExtra(ExtraIntent.PROFILE_DATA)){
            String username=data.getStringExtra(ExtraIntent.PROFILE_DATA);
            if(username!=null){
                // Only profiles whose type id is not 21 update the stored PREF_USER_NAME. The
                // model's username is updated in both cases.
                if(mProfileDetailModel.getType_id()!=21)
                    RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_USER_NAME",username);

                mProfileDetailModel.setUsername(username);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent data=new Intent();
        data.putExtra("MODULE_NAME","EDIT_PROFILE");
        // setResult must come before super.onBackPressed, which finishes the activity and fixes
        // the result.
        setResult(RESULT_OK,data);
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent data=new Intent();
        data.putExtra("MODULE_NAME","EDIT_PROFILE");
        // Gives the same result as onBackPressed, so the caller cannot tell which way the user
        // left.
        setResult(RESULT_OK,data);
        return super.onSupportNavigateUp();
    }
}
