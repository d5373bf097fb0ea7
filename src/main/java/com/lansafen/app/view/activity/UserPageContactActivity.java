/*
 * Shows a profile's contact details: contact name and role, phone, address, email, photo and
 * social-link icons. The data comes from the ProfileDetailModel passed in the intent. onCreate
 * reads the extras, sets up the contact name header and institution-specific layout, shows an edit
 * button only to the profile's owner, and then fills the fields through Initialiae. When the edit
 * screen returns RESULT_OK, the profile is fetched again by username. The observer then replaces
 * mProfileDetailModel and runs Initialiae again. mProfileDetailModel is the shared state that the
 * edit click, the observer and the result handler all read at the moment they run.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class UserPageContactActivity extends RAAppCompatActivity {

    /**
     * Marks results coming back from EditPageContactActivity, and onActivityResult checks it to
     * decide whether to reload.
     */
    private static final int REQUEST_CODE_EDIT_PAGE_CONTACT = 131;

    @BindView(R.id.contact_role_tv)
    TextView contact_role_tv;

    @BindView(R.id.location_name_value_tv)
    TextView location_name_value_tv;

    @BindView(R.id.email_value_tv)
    TextView email_value_tv;

    @BindView(R.id.phone_no_value_tv)
    TextView phone_no_value_tv;

    @BindView(R.id.contact_name_value_tv)
    TextView contact_name_value_tv;

    @BindView(R.id.contact_name_iv)
    ImageView contact_name_iv;

    @BindView(R.id.ic_fb)
    ImageView ic_fb;

    @BindView(R.id.ic_twr)
    ImageView ic_twr;

    @BindView(R.id.ic_lnkin)
    ImageView ic_lnkin;

    @BindView(R.id.ic_insta)
    ImageView ic_insta;

    @BindView(R.id.social_link_view)
    View social_link_view;

    @BindView(R.id.contact_view)
    View contact_view;
    @BindView(R.id.phone_no_ll)
    LinearLayout phone_no_ll;

    @BindView(R.id.location_ll)
    LinearLayout location_ll;

    @BindView(R.id.email_ll)
    LinearLayout email_ll;

    @BindView(R.id.contact_name_ll)
    RelativeLayout contact_name_ll;

    @BindView(R.id.edit_page_contact)
    ImageView edit_page_contact;
    /**
     * Created in onCreate before Initialiae runs, because Initialiae uses it to load the contact
     * photo.
     */
    ImageLoadingHelper mImageLoadingHelper;
    /**
     * Computed once from the user id of the model in the intent, and not recomputed after a
     * reload.
     */
    private boolean isUserOwner;
    private ProfileViewModel mViewModel;
    private ProfileDetailModel mProfileDetailModel;
    private String mInstitutionName;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_page_contact);

        setupToolBar("Contact Information");
        ButterKnife.bind(this);
        // The PROFILE_DATA extra is required, since the model is dereferenced a few lines below.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        // This is null when INSTITUTION is absent, which is why it is read only after the hasExtra
        // check further down.
        mInstitutionName = getIntent().getStringExtra("INSTITUTION");
        isUserOwner = RAApplication.isOwnUser(mProfileDetailModel.getUser_id());

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // The observer is attached before any viewProfile call. In this class that call happens
        // only in onActivityResult.
        this.attachObserver(mViewModel);

        mImageLoadingHelper = new ImageLoadingHelper(this);


        // This header setup runs only in onCreate, and Initialiae does not repeat it, so a reload
        // does not change the name header. Without a contact name, the phone row gets a 32-pixel
        // top margin in place of the hidden header. The cast requires phone_no_ll's parent to be a
        // LinearLayout.
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getContact_person_name())) {
            contact_name_value_tv.setText(mProfileDetailModel.getContact_person_name() + "");
            contact_name_iv.setImageResource(R.drawable.ic_contact_info_profile);
        } else {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) phone_no_ll.getLayoutParams();
            layoutParams1.setMargins(0, 32, 0, 0);
            phone_no_ll.setLayoutParams(layoutParams1);
            contact_name_ll.setVisibility(View.GONE);
            contact_name_iv.setVisibility(View.GONE);
        }

        // The match ignores case, so "Fitness" or "FITNESS" also hides contact_view.
        if (getIntent().hasExtra("INSTITUTION")) {
            if (mInstitutionName.equalsIgnoreCase("fitness")) {
                contact_view.setVisibility(View.GONE);
            }
        }

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
        // The edit button's visibility and click are set only for the owner. For anyone else it is
        // left as the layout defines it.
        if (isUserOwner) {
            edit_page_contact.setVisibility(View.VISIBLE);
            edit_page_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent editContactIntent = new Intent(getApplicationContext(), EditPageContactActivity.class);
                    // The listener reads the field when the click happens, so after a reload the
                    // edit screen receives the refreshed model.
                    editContactIntent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
                    editContactIntent.putExtra(ExtraIntent.PROFILE_ID, mProfileDetailModel.getProfile_id());
                    editContactIntent.putExtra(ExtraIntent.TYPE_ID, mProfileDetailModel.getType_id());
                    // The returned result is matched in onActivityResult by
                    // REQUEST_CODE_EDIT_PAGE_CONTACT.
                    startActivityForResult(editContactIntent, REQUEST_CODE_EDIT_PAGE_CONTACT);



                }
            });
        }
        Initialiae();

    }

    /**
     * Called from onCreate and again after each reload, and it reads the current
     * mProfileDetailModel. A non-null social URL shows its icon and sets its click, while a null
     * URL leaves that icon as it was.
     */
    public void Initialiae(){


        if (mProfileDetailModel.getFacebook_url() != null) {
            // Appending "" makes a String from the getter's value. The URL is captured for this
            // listener, and a later call replaces the listener with one holding the new URL.
            final String facebookUrl = mProfileDetailModel.getFacebook_url() + "";
            ic_fb.setVisibility(View.VISIBLE);
            ic_fb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openUrlIntet(facebookUrl);
                }
            });
        }
        if (mProfileDetailModel.getTwitter_url() != null) {
            final String twitterUrl = mProfileDetailModel.getTwitter_url() + "";
            ic_twr.setVisibility(View.VISIBLE);
            ic_twr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openUrlIntet(twitterUrl);
                }
            });
        }
        if (mProfileDetailModel.getLinkedin_url() != null) {
            final String linkedinUrl = mProfileDetailModel.getLinkedin_url() + "";
            ic_lnkin.setVisibility(View.VISIBLE);
            ic_lnkin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openUrlIntet(linkedinUrl);
                }
            });
        }
        if (mProfileDetailModel.getInstagram_url() != null) {
            final String instagramUrl = mProfileDetailModel.getInstagram_url() + "";
            ic_insta.setVisibility(View.VISIBLE);
            ic_insta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openUrlIntet(instagramUrl);
                }
            });
        }
        // The role text is written only when the value passes validateObjectValues, and otherwise
        // stays as before.
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getContact_person_role())) {
            contact_role_tv.setText(mProfileDetailModel.getContact_person_role() + "");
        }

        // Phone, address and email rows are shown or hidden on every call, so after a reload they
        // match the latest model.
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getMobile_number())) {
            phone_no_value_tv.setText(mProfileDetailModel.getMobile_number() + "");
            phone_no_ll.setVisibility(View.VISIBLE);
        } else {
            phone_no_ll.setVisibility(View.GONE);
        }
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getAddress())) {
            location_name_value_tv.setText(mProfileDetailModel.getAddress() + "");
            location_ll.setVisibility(View.VISIBLE);
        } else {
            location_ll.setVisibility(View.GONE);
        }
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getEmail())) {
            email_value_tv.setText(mProfileDetailModel.getEmail() + "");
            email_ll.setVisibility(View.VISIBLE);
        } else {
            email_ll.setVisibility(View.GONE);
        }
        // The photo loads only when the path passes validateObjectValues and is also non-null.
        // Type id and gender are passed along to setUserImage.
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getImagePath()) && mProfileDetailModel.getImagePath() != null) {
            mImageLoadingHelper.setUserImage(contact_name_iv, mProfileDetailModel.getImagePath(), mProfileDetailModel.getType_id(), mProfileDetailModel.getGender());

        }



    }

    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // The response and response.getUser() must be non-null. Each emission replaces the model
        // that the edit click and onActivityResult read next, then redraws the fields.
        mViewModel.getViewProfileLiveData().observe(this, response -> {
            mProfileDetailModel = response.getUser().getProfile();
            Initialiae();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the profile after the contact details were edited.
        if (resultCode == RESULT_OK && REQUEST_CODE_EDIT_PAGE_CONTACT == requestCode) {
            // The request uses the username of the current model. Its response reaches the
            // observer attached in attachObserver, which refreshes the screen.
            mViewModel.viewProfile(mProfileDetailModel.getUsername(), ExtraIntent.APPVERSION);
        }
    }
}
