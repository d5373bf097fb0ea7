/*
 * Shows a form for adding or editing one award on a profile. onCreate reads the toolbar title, the
 * award and the profile from the intent, then initViews asks the view model for the award config.
 * When the config arrives, its observer fills the award-type list and, if an award was passed in,
 * fetches that award by id; that observer then fills the views. Save turns the fields into
 * mAwardMap and calls update or create, and the add/update observer finishes with RESULT_OK. A
 * certificate picked from the gallery is uploaded first, and its returned id is sent with the next
 * save.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.AwardTypeModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.AwardConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.AwardTypeAdapter;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class EditSingleAwardActivity extends RAAppCompatActivity {
    @BindView(R.id.award_type_et)
    EditText award_type_et;

    @BindView(R.id.award_name_til)
    TextInputLayout award_name_til;

    @BindView(R.id.award_name_et)
    EditText award_name_et;

    @BindView(R.id.award_recieve_from_et)
    EditText award_recieve_from_et;

    @BindView(R.id.award_recieve_when_et)
    EditText award_recieve_when_et;

    @BindView(R.id.description_et)
    EditText description_et;

    @BindView(R.id.certificate_file_tv)
    TextView certificate_file_tv;

    @BindView(R.id.upload_remove_tv)
    TextView upload_remove_tv;

    @BindView(R.id.display_descripton_cb)
    CheckBox display_descripton_cb;

    @BindView(R.id.agree_check_experience)
    CustomRobotoRegularCheckBox agree_check_experience;

    @BindView(R.id.ll_edit_views)
    LinearLayout ll_edit_views;

    @BindView(R.id.save_btn)
    Button save_btn;

    /**
     * Stays null until the award config observer calls setupDataForUse.
     */
    private ArrayList<AwardTypeModel> mAwardTypeList;
    private ProfileViewModel mViewModel;
    /**
     * Also picks the save path: any title containing "Edit" makes onClickSave call updateAward
     * instead of createAward.
     */
    private String title = "";
    private AwardDetailsModel mAwardDetailsModel;
    private ProfileDetailModel mProfileDetailModel;
    /**
     * Set either by a pick in the type dialog or by matching the loaded award in
     * setDetailsOnViews; validateFormData reads its id and name.
     */
    private AwardTypeModel mSelectedAwardTypeModel;
    private boolean mDisplayDescriptonIndicator;
    private boolean mShareIndicator;
    private String mErrorMsg;
    private ProfileApiResponse apiResponse;
    /**
     * Made true by the upload observer and false by Remove; only while it is true does save send
     * mImageUploadId.
     */
    private boolean mIsFileAvailable;
    private int mImageUploadId;
    /**
     * Holds the request body; in edit mode the same map is reused across saves, so a key stays
     * until it is overwritten or removed.
     */
    private Map<String,String> mAwardMap = new HashMap<>();
    private AlertDialog alertdialog;
    private boolean isOwner;
    private AwardConfigApiResponse mAwardConfigModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_award);
        title = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar(title);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Observers are registered here, before initViews sends the config request that starts the
        // whole load chain.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mAwardDetailsModel= (AwardDetailsModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        mProfileDetailModel= (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        // Needs the PROFILE_DATA extra; the result decides whether the form can be edited at all.
        isOwner= RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        initViews();

        // Only warns: the config request below is still sent without a connection.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!",MessageType.NO_INTERNET_ERROR) ;
        }


        if (!isOwner)
        {
            // Disabled views do not deliver clicks, so the click handlers bound on these fields
            // stop firing for non-owners.
            disableEnableControls(false,ll_edit_views);
            save_btn.setVisibility(View.GONE);
        }

        // Storage permission is needed to read the picked image's file path in onActivityResult.
        RAPermissionManager.checkPermission(this,
                RAPermissionManager.REQUEST_CODE_PERMISSIONS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // Recursively enables or disables every child view of the group.
    private void disableEnableControls(boolean enable, ViewGroup vg){
        // Only descendants change; the group passed in keeps its own enabled state.
        for (int i = 0; i < vg.getChildCount(); i++){
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup){
                disableEnableControls(enable, (ViewGroup)child);
            }
        }
    }

    private void setupDataForUse() {
        mAwardTypeList = mAwardConfigModel.getAward();
    }

    @OnClick({R.id.award_type_et, R.id.award_recieve_when_et})
    public void onClickEditText(EditText editText) {
        switch (editText.getId()) {
            case R.id.award_type_et:
                // The dialog lists mAwardTypeList; choosing "others" in any case shows the
                // free-text name field, and any other type hides it and clears its text.
                alertdialog = AlertDialogGenerator.withRecyclerView(this, new AwardTypeAdapter(EditSingleAwardActivity.this, mAwardTypeList, new ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object objectReturned, int position) {
                        mSelectedAwardTypeModel = (AwardTypeModel) objectReturned;
                        award_type_et.setText(mSelectedAwardTypeModel.getAward_name());
                        if (mSelectedAwardTypeModel.getAward_name().equalsIgnoreCase("others")) {
                            award_name_til.setVisibility(View.VISIBLE);
                        } else {
                            award_name_til.setVisibility(View.GONE);
                            award_name_et.setText("");
                        }
                        // Dismisses through the field, which holds the dialog returned by
                        // withRecyclerView before any item can be tapped.
                        alertdialog.dismiss();
                    }
                }), "");
                break;
            case R.id.award_recieve_when_et:
                // The picker hands back the chosen year as a string, which goes straight into the
                // field.
                showYearPickerDialogPage(new RAAppCompatActivity.YearSelectorDialogListner() {
                    @Override
                    public void onYearSelected(String string) {
                        award_recieve_when_et.setText(string);
                    }
                });
                break;
        }


    }

    private void initViews() {
        display_descripton_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mDisplayDescriptonIndicator = true;
                } else {
                    mDisplayDescriptonIndicator = false;
                }
            }
        });
        // Starts loading: the config observer in attachObserver continues from the response.
        mViewModel.getAwardConfig();


    }

    @OnClick({R.id.upload_remove_tv})
    public void onClickTextViews(TextView textView) {
        switch (textView.getId()) {
            case R.id.upload_remove_tv:
                // The label text doubles as state: "Upload" opens the gallery and "Remove"
                // detaches the file.
                if (upload_remove_tv.getText().toString().equalsIgnoreCase("Upload")) {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(galleryIntent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
                } else if (upload_remove_tv.getText().toString().equalsIgnoreCase("Remove")) {
                    // mImageUploadId is left as is, but with the flag false validateFormData
                    // removes the "image" key.
                    mIsFileAvailable=false;
                    upload_remove_tv.setText("Upload");
                    certificate_file_tv.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);

        // One observer serves both add and update; the title decides which message is shown.
        mViewModel.getAddUpdateAwardLiveData().observe(this, apiResponse -> {
            if (title.contains("Edit")) {
                showSnackbar("Successfully Updated",MessageType.INFO);
            }
            else {
                showSnackbar("Successfully Added",MessageType.INFO);
            }
            // After one second the activity returns IS_EDITED=true and MODULE_NAME="AWARDS" to its
            // caller, leaving the message on screen until finish().
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent result = new Intent();
                    result.putExtra("IS_EDITED", true);
                    result.putExtra("MODULE_NAME", "AWARDS");
                    EditSingleAwardActivity.this.setResult(Activity.RESULT_OK, result);
                    finish();
                }
            }, 1000L);

        });

        // The server's copy replaces the award from the intent before the views are filled.
        mViewModel.getSingleAwardLiveData().observe(this, apiResponse -> {
            mAwardDetailsModel=apiResponse.getAward();
            setDetailsOnViews();
        });

        // A finished upload switches the link to "Remove" and keeps the server's id for the next
        // save.
        mViewModel.getUploadFileLiveData().observe(this, uploadImageApiResponse -> {
            Timber.e("checklive" );
            mIsFileAvailable=true;
            upload_remove_tv.setText("Remove");
            mImageUploadId=uploadImageApiResponse.getImage_upload_id();
            certificate_file_tv.setVisibility(View.VISIBLE);
        });

       // The award is fetched only after the config arrives, because setDetailsOnViews matches the
       // award against mAwardTypeList; chaining here fixes that order.
       mViewModel.getAwardConfigLiveData().observe(this, awardConfigResponse -> {
           mAwardConfigModel=awardConfigResponse;
           setupDataForUse();
           if (mAwardDetailsModel != null) {
               mViewModel.getAwardById(mAwardDetailsModel.getId());
           }

       });


    }



    @OnClick({R.id.save_btn})
    public void onClickSave() {
        if (validateFormData()) {
            if (title.contains("Edit")) {
                // The award id goes to updateAward as a string.
                mViewModel.updateAward(""+mAwardDetailsModel.getId(), mAwardMap);
            } else {
                mViewModel.createAward(mAwardMap);
            }
        } else {
            showSnackbar(mErrorMsg,MessageType.VALIDATION_ERROR);
        }
    }

    private boolean validateFormData() {
        String awardType = award_type_et.getText().toString().trim();
        String award_name = award_name_et.getText().toString().trim();
        String award_recieve_from = award_recieve_from_et.getText().toString().trim();
        String award_recieve_when = award_recieve_when_et.getText().toString().trim();
        String description = description_et.getText().toString().trim();

        // Checks run in order and stop at the first failure, which sets mErrorMsg; for example
        // type "Others" with an empty name gives "Please enter award name".
        boolean isValidated = false;
        mErrorMsg = "";
        if (!FormValidator.requiredField(awardType, 1)) {
            mErrorMsg = "Please select a award type";
        } else if (awardType.equalsIgnoreCase("others") && !FormValidator.requiredField(award_name, 1)) {
            mErrorMsg = "Please enter award name";
        } else if (!FormValidator.requiredField(award_recieve_from, 1)) {
            mErrorMsg = "Please enter award received from";
        } else if (!FormValidator.requiredField(award_recieve_when, 1)) {
            mErrorMsg = "Please select award received year";
        } else {
            isValidated = true;
        }


        if (isValidated) {
            // A new award gets a fresh map on every save; an existing one reuses the map and adds
            // _method=put.
            if (mAwardDetailsModel == null) {
                mAwardMap = new HashMap<>();
            }else {
                mAwardMap.put("_method","put");
            }

            // The "award_name" key carries the type's id, not its text; the typed name goes in
            // "other_award" only for the "others" type.
            mAwardMap.put("award_name", "" + mSelectedAwardTypeModel.getId());
            mAwardMap.put("award_received_from", "" + award_recieve_from);
            if (mSelectedAwardTypeModel.getAward_name().equalsIgnoreCase("others")) {
                mAwardMap.put("other_award", "" + award_name);
            }
            mAwardMap.put("award_year", "" + award_recieve_when);
            mAwardMap.put("award_description", "" + description);
            mAwardMap.put("best_award", "false");
            mAwardMap.put("profile_id", "" + RAApplication.getLoggedInPrefProfileId());
            if (agree_check_experience.isChecked()) {
                mAwardMap.put("agree_post", "true");
            } else {
                mAwardMap.put("agree_post", "false");
            }
            // The key is removed when no file is attached, so an earlier id does not stay in a
            // reused map.
            if (mIsFileAvailable) {
                mAwardMap.put("image", "" + mImageUploadId);
            } else {
                mAwardMap.remove("image");
            }
        }

        return isValidated;
    }

    private void setDetailsOnViews() {
        award_name_et.setText("" + mAwardDetailsModel.getAward_name());
        // Matches the award's award_id against each type id, ignoring case; for example award_id
        // "3" selects the type with id 3 and shows its name.
        for (AwardTypeModel item : mAwardTypeList) {
            if (mAwardDetailsModel.getAward_id().equalsIgnoreCase("" + item.getId())) {
                mSelectedAwardTypeModel = item;
                award_type_et.setText(mSelectedAwardTypeModel.getAward_name());
                if (mSelectedAwardTypeModel.getAward_name().equalsIgnoreCase("others")) {
                    award_name_til.setVisibility(View.VISIBLE);
                    award_name_et.setText("" + mAwardDetailsModel.getOther_award());
                }
            }
        }
        award_recieve_from_et.setText("" + mAwardDetailsModel.getAward_clubname());
        award_recieve_when_et.setText("" + mAwardDetailsModel.getAward_year());
        // The description is written only when it is non-null and non-empty.
        if (mAwardDetailsModel.getAward_description() != null && mAwardDetailsModel.getAward_description().length() > 0) {
            description_et.setText("" + mAwardDetailsModel.getAward_description());
        }
        // agree_post "true" in any case checks the box; any other value, null included, unchecks
        // it.
        if ("true".equalsIgnoreCase(mAwardDetailsModel.getAgree_post())) {
            agree_check_experience.setChecked(true);
        }
        else {
            agree_check_experience.setChecked(false);
        }

        // An existing upload is shown with a fixed label, and the link switches to "Remove".
        if (mAwardDetailsModel.getUpload_file() != null && mAwardDetailsModel.getUpload_file().length() > 0) {
            certificate_file_tv.setVisibility(View.VISIBLE);
            certificate_file_tv.setText("Cerficate.jpg");
            upload_remove_tv.setText("Remove");
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to a successful gallery pick that returned data.
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri URI = data.getData();
            String[] FILE = {MediaStore.Images.Media.DATA};
            // Looks up the MediaStore DATA column to get a file path; a null cursor or a null path
            // returns without uploading.
            Cursor cursor = getContentResolver().query(URI, FILE, null, null, null);
            if (cursor == null)
                return;
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(FILE[0]);

            String ImageDecode = cursor.getString(columnIndex);
            if (ImageDecode != null) {
                Timber.e("GAL_FileURI" + ImageDecode);
            }
            cursor.close();
            if (ImageDecode == null)
                return;
            // The file name is shown at once; the upload observer later sets the id and shows the
            // label.
            File file = new File(ImageDecode);
            certificate_file_tv.setText("" + file.getName());
            mViewModel.uploadFile("award", file);

        }
    }



}
