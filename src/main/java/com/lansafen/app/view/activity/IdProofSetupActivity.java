/*
 * Screen where the user sets an ID proof: choose a type from a dialog, enter a number, pick a
 * gallery image, then save. onCreate requests the proof types and checks storage permissions.
 * Picking an image resolves its file path, shows the file name and starts an upload at once. The
 * upload response stores the returned id and marks the file ready. Save validates every field,
 * including a finished upload, then sends the type id, number, upload id and profile id. The
 * update response shows a message and closes the screen one second later.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.IdProofTypeModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.IdProofTypeConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.UploadImageApiResponse;
import com.lansafen.app.bl.viewmodels.SettingsPrivacyViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.fragment.SelectIdProofTypeDialogFragment;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

public class IdProofSetupActivity extends RAAppCompatActivity implements SelectIdProofTypeDialogFragment.ItemClickListner {

    @BindView(R.id.upload_image_tv)
    TextView upload_image_tv;
    @BindView(R.id.filename_tv)
    TextView filename_tv;
    @BindView(R.id.id_proof_type_et)
    EditText id_proof_type_et;
    @BindView(R.id.id_proof_no_et)
    EditText id_proof_no_et;
    private String mErrorMsg;
    private SettingsPrivacyViewModel mViewModel;

    /**
     * mIdProofType only checks that the field is filled; the id sent on save comes from
     * mSelectedIdProodTypeModel.
     */
    private String mIdProofType, mIdProofNo;
    /**
     * Upload id from the latest upload response, sent on save.
     */
    private int mImageUploadId;

    /**
     * False from the moment an image is picked until its upload response arrives, so save is
     * refused in between.
     */
    private boolean mIsFileAvailable;
    /**
     * checkimageempty and checkString both hold the picked file name. Remove clears only
     * checkString, and either one failing ModelUtil.validateObjectValues blocks save.
     */
    String checkimageempty;
    String checkString;

    private ArrayList<IdProofTypeModel> mIdProofTypeModels;
    /**
     * Set only by the type dialog callback, which also writes its name into id_proof_type_et.
     */
    private IdProofTypeModel mSelectedIdProodTypeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idproof_setup);
        setupToolBar("ID Proof");
        mViewModel = ViewModelProviders.of(this).get(SettingsPrivacyViewModel.class);
        attachObserver(mViewModel);
        mViewModel.getIdProofTypes();
        RAPermissionManager.checkPermission(this, 1001,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!InterenetCheckUtils.isNetworkAvailable(IdProofSetupActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    @OnClick(R.id.upload_image_tv)
    public void onClickUploadImage() {
        // The label doubles as state: "Remove" means a file is picked, so a tap clears the shown
        // name instead of opening the gallery.
        if (upload_image_tv.getText().toString().equals("Remove")) {
            upload_image_tv.setText("Upload ID Proof");
            filename_tv.setText("");
            checkString = "";
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
        }
    }

    @OnClick(R.id.id_proof_type_et)
    public void onClickIdProofType() {
        // The type dialog opens only after the type list has arrived. Taps before then do nothing.
        if (mIdProofTypeModels != null) {
            SelectIdProofTypeDialogFragment.newInstance(this, mIdProofTypeModels)
                    .show(getSupportFragmentManager(), "filter");
        }
    }

    @OnClick(R.id.save_btn)
    public void onClickSave() {

        if (validateFormData()) {
            // The profile id here comes from RAApplication, while the upload call uses the
            // logged-in user model's profile id.
            mViewModel.updateIdProof(""+mSelectedIdProodTypeModel.getId(), mIdProofNo, ""+mImageUploadId,
                    RAApplication.getLoggedInPrefProfileId());
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    private void attachObserver(SettingsPrivacyViewModel viewModel) {
        super.attachObserver(viewModel);
        mViewModel.getIdProofTypeConfigLiveData().observe(this, new Observer<IdProofTypeConfigApiResponse>() {
            @Override
            public void onChanged(IdProofTypeConfigApiResponse idProofTypeConfigApiResponseApiResponse) {
                mIdProofTypeModels = idProofTypeConfigApiResponseApiResponse.getIdproof();
            }
        });

        mViewModel.getUpdateIdProofLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse baseApiResponseApiResponse) {
                showSnackbar("Successfully Updated", MessageType.INFO);

                // Finishing is delayed by 1000 ms so the success snackbar is seen first.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        IdProofSetupActivity.this.finish();
                    }
                }, 1000L);
            }
        });

        mViewModel.getUploadFileLiveData().observe(this, new Observer<UploadImageApiResponse>() {
            @Override
            public void onChanged(UploadImageApiResponse uploadImageApiResponse) {
                // mImageUploadId stays 0 until the first upload response arrives. Save waits for
                // that response.
                mIsFileAvailable = true;
                mImageUploadId = uploadImageApiResponse.getImage_upload_id();
                filename_tv.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Checks run in order and the first failure sets mErrorMsg: type text, number (requiredField
     * with 4), picked file name, the Remove state, then a finished upload. Example: picking a file
     * and tapping save before its upload response gives "Please wait for the image upload to
     * finish".
     */
    private boolean validateFormData() {
        mIdProofType = id_proof_type_et.getText().toString().trim();
        mIdProofNo = id_proof_no_et.getText().toString().trim();

        boolean validateFormData = false;
        mErrorMsg = "";

        if (!FormValidator.requiredField(mIdProofType, 1))
            mErrorMsg = "Select ID proof type";
        else if (!FormValidator.requiredField(mIdProofNo, 4))
            mErrorMsg = "Enter a valid ID proof number";
        else if (!ModelUtil.validateObjectValues(checkimageempty)) {
            mErrorMsg = "Please select document or image";
        } else if (!ModelUtil.validateObjectValues(checkString)) {
            mErrorMsg = "Please select document or image";
        } else if (!mIsFileAvailable) {
            mErrorMsg = "Please wait for the image upload to finish";
        } else {
            validateFormData = true;
        }

        return validateFormData;
    }

    @Override
    public void onIdProofTypeSelected(Object item) {
        mSelectedIdProodTypeModel = (IdProofTypeModel) item;
        id_proof_type_et.setText(mSelectedIdProodTypeModel.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only a successful gallery pick that returns data is handled. Other results leave the
        // form unchanged.
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // Resolves the content URI to a file path through the MediaStore DATA column. A null
            // cursor or null path returns without touching the form.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);


            if (cursor == null) {
                return;
            }
            cursor.moveToFirst();

            String filePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));

            if (filePath != null) {
                Timber.e("GAL_FileURI" + filePath);
            }

            // The cursor is closed before the null check, so it is released on both paths.
            cursor.close();
            if (filePath == null) {
                return;
            }
            File file = new File(filePath);
            Timber.e("GALFIle Path : " + file.getPath());
            filename_tv.setText("" + file.getName());
            checkimageempty = file.getName();
            checkString = file.getName();
            // Reset so save waits for this file's upload, even if an earlier upload already
            // finished.
            mIsFileAvailable = false;
            upload_image_tv.setText("Remove");

            // The upload starts as soon as the file is picked, and its response reaches the upload
            // observer.
            mViewModel.uploadFile("idproof", file, getLoggedInUserModel().getProfile().getProfile_id());
        }
    }

}
