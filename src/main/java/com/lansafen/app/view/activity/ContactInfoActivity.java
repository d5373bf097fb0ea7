/*
 * Shows a profile's contact details and its business and social media managers in one list, and
 * sends the list's edit, add, delete and link taps on to other screens or the view model. Loading
 * runs in two stages. First a profile request is made: the logged-in user's own view when this is
 * the owner's profile, otherwise another user's. Its observer builds the list and then asks for
 * the managers, and the managers observer rebuilds the list with both. Every edit screen starts
 * with request code 103, and any return reloads the profile. Back and up navigation tell the
 * caller whether anything changed.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.ManagersModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ManagersApiResponse;
import com.lansafen.app.bl.model.retrofit.OtherUserProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ContactInfoAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.ContactInfoViewGenerator;

import timber.log.Timber;

public class ContactInfoActivity extends RAAppCompatActivity implements ContactInfoViewGenerator.ContactInfoViewGeneratorCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Manager data from the latest managers response. It stays null until that response arrives,
     * so the first list build after a profile load hands null managers to the generator.
     */
    private ManagersModel managersModel;
    private ProfileViewModel mViewModel;
    private AlertDialog mAlertDialogDelete;
    private ProfileDetailModel mProfileDetailModel;
    private ManagersApiResponse mManagersApiResponse;
    private ProfileApiResponse mProfileApiResponse = new ProfileApiResponse();
    private String username;
    private ContactInfoAdapter mRecycleAdapter;
    private int mProfileId = 0;
    /**
     * Set when an edit screen returns RESULT_OK or a delete is confirmed. It is reported to the
     * caller as IS_EDITED when this screen closes.
     */
    private boolean isAnyItemEdited;
    private boolean isOwner;
    /**
     * Privacy value from the CONTACT_PRIVACY extra, given to the generator on every rebuild.
     */
    private String mContactPrivacy;
    ContactInfoViewGenerator generator;
    private boolean isAnyItemUpdated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_with_toolbar_recyclerview);
        setupToolBar("Contact Information");
        // The PROFILE_DATA extra must be present, because its profile id and username are read at
        // once. That username is also used for every managers request, even after the profile is
        // reloaded.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        mContactPrivacy = getIntent().getStringExtra("CONTACT_PRIVACY");
        mProfileId = mProfileDetailModel.getProfile_id();
        username = mProfileDetailModel.getUsername();
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // From here on the observers drive every step of loading. Each response rebuilds the list
        // and may start the next request.
        attachObserver(mViewModel);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);


        // The generator decides what the list shows and reports taps back through this activity's
        // callback methods. The adapter is only given the generator once a profile response
        // arrives.
        generator = new ContactInfoViewGenerator(this);
        generator.setEventListener(this);
        mRecycleAdapter = new ContactInfoAdapter();

        // Owner status chooses which profile request getOrRefreshprofile makes, both here and on
        // every reload.
        isOwner = RAApplication.isOwner(mProfileId);
        getOrRefreshprofile();

        // The request above is sent even without a network, and this snackbar only warns the user.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

    }

    /**
     * The owner's profile is fetched by the logged-in user name from preferences, not by the
     * username in the extra. Other profiles use the extra's username. Each response reaches one of
     * the two profile observers below.
     */
    private void getOrRefreshprofile() {
        if (isOwner)
            mViewModel.viewProfile(RAApplication.getLoggedInPrefUserName(), ExtraIntent.APPVERSION);
        else
            mViewModel.getOtherUserProfile(mProfileDetailModel.getUsername());
    }

    private void attachObserver(ProfileViewModel model) {
        super.attachObserver(model);
        // Own-profile path. It takes the profile from the response's user, rebuilds the list with
        // whatever managers are held now, then requests managers so their observer can rebuild
        // again. An exception, such as a missing user or profile, is logged and skips the
        // remaining steps.
        mViewModel.getViewProfileLiveData().observe(this, (ViewProfileApiResponse response) -> {
            try {
                mProfileDetailModel = response.getUser().getProfile();
                generator.initialize(mProfileDetailModel, managersModel, mContactPrivacy);
                mRecycleAdapter.setGenerator(generator);
                recyclerView.setAdapter(mRecycleAdapter);
                mRecycleAdapter.notifyDataSetChanged();
                mViewModel.getManagersByProfileId(username);
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // Other-user path. The steps are the same, but the profile comes from the response's
        // viewprofile part.
        mViewModel.getOtherUserProfileLiveData().observe(this, (OtherUserProfileApiResponse response) -> {
            try {
                mProfileDetailModel = response.getViewprofile().getProfile();
                generator.initialize(mProfileDetailModel, managersModel, mContactPrivacy);
                mRecycleAdapter.setGenerator(generator);
                recyclerView.setAdapter(mRecycleAdapter);
                mRecycleAdapter.notifyDataSetChanged();
                mViewModel.getManagersByProfileId(username);
            } catch (Exception e) {
                Timber.e(e);
            }

        });

        // Runs for each value emitted after a delete. It shows the snackbar and reloads the
        // profile, which in turn reloads the managers.
        mViewModel.getDeleteAddmanagerData().observe(this, aBoolean -> {
            showSnackbar("Successfully Deleted", MessageType.INFO);
            getOrRefreshprofile();

        });

        // A null managers response is ignored and the previous managers are kept. Otherwise the
        // list is rebuilt with the current profile and the new managers.
        mViewModel.getManagersLiveData().observe(this, (ManagersApiResponse response) -> {
            if (response != null)
                try {
                    mManagersApiResponse = response;
                    managersModel = mManagersApiResponse.getManager();
                    mProfileApiResponse.setManagersApiResponse(response);
                    generator.initialize(mProfileDetailModel, managersModel, mContactPrivacy);
                    mRecycleAdapter.setGenerator(generator);
                    recyclerView.setAdapter(mRecycleAdapter);
                    mRecycleAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Timber.e(e);
                }
        });
    }

    /**
     * Any returning screen triggers a reload, whatever the request code or result. Only RESULT_OK
     * marks the screen as edited, so a cancelled edit still refreshes but is not reported as a
     * change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            isAnyItemEdited = true;
        getOrRefreshprofile();
    }

    @Override
    public void onClickEdit(String headerText, int isEdited) {
        if (headerText != null) {
            switch (headerText) {
                case "My Details":
                    Intent intent = new Intent(this, EditContactActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
                    startActivityForResult(intent, 103);
                    break;
                case "Business manager details":
                    Intent intent1 = new Intent(this, AddEditManagerActivity.class);
                    intent1.putExtra(ExtraIntent.OBJECT, managersModel.getBusiness());
                    intent1.putExtra(ExtraIntent.TYPE_NAME, "business");
                    intent1.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Manager details");
                    // IS_EDITED first carries the int flag. When the manager has a valid company
                    // name, the second put replaces it under the same key with that name as a
                    // string.
                    intent1.putExtra("IS_EDITED", isEdited);
                    if (ModelUtil.validateObjectValues(managersModel.getBusiness()
                            .getCompany_name())) {
                        intent1.putExtra("IS_EDITED", managersModel.getBusiness().getCompany_name());
                    }
                    startActivityForResult(intent1, 103);
                    break;
                case "Social Media Manager details":
                    Intent intent2 = new Intent(this, AddEditManagerActivity.class);
                    intent2.putExtra(ExtraIntent.OBJECT, managersModel.getSocial());
                    intent2.putExtra(ExtraIntent.TYPE_NAME, "social");
                    intent2.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Social Media Manager details");
                    // Same override as for the business manager, using the social manager's
                    // company name.
                    intent2.putExtra("IS_EDITED", isEdited);
                    if (ModelUtil.validateObjectValues(managersModel.getSocial()
                            .getCompany_name())) {
                        intent2.putExtra("IS_EDITED", managersModel.getSocial().getCompany_name());
                    }
                    startActivityForResult(intent2, 103);
                    break;
                case "Contact":
                    Intent intent3 = new Intent(this, EditContactActivity.class);
                    intent3.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
                    startActivityForResult(intent3, 103);
                    break;
                default:
                    Timber.v("Contact");

            }
        }
    }

    @Override
    public void onClickAdd(String title, int isEdited) {
        if (title != null) {
            switch (title) {
                case "Business manager details":
                    Intent intent = new Intent(this, AddEditManagerActivity.class);
                    intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Manager details");
                    intent.putExtra(ExtraIntent.TYPE_NAME, "business");
                    startActivityForResult(intent, 103);
                    break;
                case "Social Media Manager details":
                    Intent intent2 = new Intent(this, AddEditManagerActivity.class);
                    intent2.putExtra(ExtraIntent.TYPE_NAME, "social");
                    intent2.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Social Media Manager details");
                    startActivityForResult(intent2, 103);
                    break;
                default:
                    Timber.v("Manager");
            }
        }
    }

    @Override
    public void onClickViewAll(String title) {

    }

    @Override
    public void onHeaderText(String title) {

        switch (title) {


        }

    }

    @Override
    public void onClickManagerName(RecyclerView.ViewHolder holder, Object object, int data) {

    }


    @Override
    public void onClickManagerPic(RecyclerView.ViewHolder holder, Object object, int data) {

    }

    @Override
    public void onClickEditDelete(String data) {
        if (ModelUtil.validateObjectValues(data)) {
            if ((data.equalsIgnoreCase("Business manager details")) && (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true"))) {
                mAlertDialogDelete = AlertDialogGenerator.withOk(this,
                        "", "You can't able to delete this manager as you have already availed the services",
                        new YesCancelListener() {
                            @Override
                            public void onClickYes() {
                                mAlertDialogDelete.dismiss();
                            }

                            @Override
                            public void onClickCancel() {
                                mAlertDialogDelete.dismiss();
                            }
                        });

            } else {
                mAlertDialogDelete = AlertDialogGenerator.withYesCancel(this,
                        "Delete Manager", "Are you sure you want to delete this?",
                        new YesCancelListener() {
                            @Override
                            public void onClickYes() {
                                // Any title other than the business one deletes the social
                                // manager, by its id.
                                if (data.equalsIgnoreCase("Business manager details")) {
                                    mViewModel.deleteAddManager(managersModel.getBusiness().getId());
                                } else {
                                    mViewModel.deleteAddManager(managersModel.getSocial().getId());
                                }
                                mAlertDialogDelete.dismiss();
                                // Both flags are set as soon as the delete request is sent, before
                                // its result arrives. The list reloads later through the delete
                                // observer.
                                isAnyItemUpdated = true;
                                isAnyItemEdited = true;

                            }

                            @Override
                            public void onClickCancel() {
                                mAlertDialogDelete.dismiss();
                            }
                        });
            }
        }
    }

    @Override
    public void onClickFacebook(String data) {
        // All four social links are handled the same way: the string from the generator goes
        // straight to openUrlIntet.
        openUrlIntet(data);
    }

    @Override
    public void onClickTwitter(String data) {
        openUrlIntet(data);
    }

    @Override
    public void onClickLinkedin(String data) {
        openUrlIntet(data);
    }

    @Override
    public void onClickInstagram(String data) {
        openUrlIntet(data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Both exits return RESULT_OK with the IS_EDITED flag and module name EDIT_CONTACT, so the
        // caller can decide whether to refresh. The flag stays false unless an edit returned
        // RESULT_OK or a delete was confirmed.
        Intent intent = new Intent();
        intent.putExtra("IS_EDITED", isAnyItemEdited);
        intent.putExtra("MODULE_NAME", "EDIT_CONTACT");
        setResult(RESULT_OK, intent);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Gives the same result as up navigation. The superclass back handling is not called, and
        // finish closes the screen.
        Intent intent = new Intent();
        intent.putExtra("IS_EDITED", isAnyItemEdited);
        intent.putExtra("MODULE_NAME", "EDIT_CONTACT");
        setResult(RESULT_OK, intent);
        finish();
    }
}
