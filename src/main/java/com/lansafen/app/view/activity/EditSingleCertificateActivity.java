/*
 * Drives a screen for adding or editing one certificate on a profile. onCreate reads the toolbar
 * title, the certificate and the profile from the launching intent. When a certificate was passed,
 * it asks the ProfileViewModel to fetch that certificate. The observers set up in attachObserver
 * fill the form from that reply, record the id of an uploaded image, and close the screen with a
 * result once a save succeeds. An image picked from the gallery comes back through
 * onActivityResult, which resolves its file path and hands the file to the view model for upload.
 * Save validates the fields, builds mParamsMap, and calls update or create depending on whether
 * the toolbar title contains "Edit".
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.CertificateModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class EditSingleCertificateActivity extends RAAppCompatActivity {

    @BindView(R.id.title_et)
    EditText title_et;
    @BindView(R.id.authority_name_et)
    EditText authority_name_et;
    @BindView(R.id.certificate_no_et)
    EditText certificate_no_et;
    @BindView(R.id.received_date_et)
    EditText received_date_et;
    @BindView(R.id.certificate_file_tv)
    TextView certificate_file_tv;
    @BindView(R.id.upload_remove_tv)
    TextView upload_remove_tv;
    @BindView(R.id.ll_edit_views)
    LinearLayout ll_edit_views;
    @BindView(R.id.save_btn)
    Button save_btn;
    /**
     * Toolbar title from the intent; whether it contains "Edit" selects update over create in
     * onClickSavs and picks the success message shown after saving.
     */
    String title = "";
    private ProfileViewModel mViewModel;
    /**
     * Last date chosen in the picker, null until the first pick; it is passed to
     * DatePickerFragment.getInstance each time the picker opens.
     */
    private Calendar mSelectedDobCalender;
    private EditText selectedDateFieldId;
    private DatePickerFragment datePickerFragment;
    private ProfileDetailModel mProfileDetailModel;
    /**
     * Null when adding a new certificate; when editing, it is replaced by the server copy
     * delivered to the getSingleCertificateData observer.
     */
    private CertificateModel mCertificateModel;
    private String mErrorMsg;
    /**
     * Set true by the upload reply and false by Remove; only when true is the "image" parameter
     * sent.
     */
    private boolean mIsFileAvailable;
    /**
     * Stays -1 until an upload reply supplies the server's image_upload_id.
     */
    private int mImageUploadId = -1;

    /**
     * Request parameters built by validateFormData; in edit mode the same map is reused across
     * saves, so keys from an earlier save stay unless overwritten or removed.
     */
    private Map<String, String> mParamsMap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_certificate);
        title = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar(title);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Observers are registered here, before the certificate fetch below is started.
        attachObserver(mViewModel);
        mCertificateModel = (CertificateModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        initializeViews();
        // For a profile the logged-in user does not own, every nested input is disabled and saving
        // is hidden, so the screen is read-only; mProfileDetailModel must be present in the
        // intent.
        if (!RAApplication.isOwner(mProfileDetailModel.getProfile_id())) {
            disableEnableControls(false, ll_edit_views);
            save_btn.setVisibility(View.GONE);
        }
        // Storage permissions are requested up front because onActivityResult reads the picked
        // image through its file path.
        RAPermissionManager.checkPermission(this, RAPermissionManager.REQUEST_CODE_PERMISSIONS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only an existing certificate is fetched; its fields appear once the reply reaches
        // setDetailsOnViews.
        if (mCertificateModel != null) {
            mViewModel.getCertificateByCertificateId(mCertificateModel.getId());
        }
        // Being offline only triggers a warning; the fetch above has already been issued.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    /**
     * Walks the tree depth-first and sets the enabled state on every descendant view, though not
     * on vg itself.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }

    private void initializeViews() {
    }

    /**
     * A new picker is built on each click and seeded with the last chosen date; its result arrives
     * in datePickerListener.
     */
    @OnClick({R.id.received_date_et})
    public void onClickDateEts(EditText editText) {
        if (editText.getId() == R.id.received_date_et) {
            datePickerFragment = DatePickerFragment.getInstance(mSelectedDobCalender, DateConversions.disableNyearsMillis(0));
            datePickerFragment.setCallBack(datePickerListener);
        }
        datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
    }

    /**
     * Copies each non-null field of mCertificateModel into the form, so it needs a loaded model.
     * The name gets its first letter upper-cased, so "first aid" becomes "First aid". An existing
     * image shows a fixed label and switches the toggle to Remove.
     */
    private void setDetailsOnViews() {
        if (ModelUtil.validateObjectValues(mCertificateModel.getCertificate_name())) {
            String certificate_name = mCertificateModel.getCertificate_name();
            String name = certificate_name.substring(0, 1).toUpperCase() + certificate_name.substring(1);
            title_et.setText(name + "");
        }
        if (mCertificateModel.getCertificate_authority() != null) {
            authority_name_et.setText(mCertificateModel.getCertificate_authority() + "");
        }
        if (mCertificateModel.getCertificate_number() != null) {
            certificate_no_et.setText(mCertificateModel.getCertificate_number() + "");
        }
        if (mCertificateModel.getCertificate_received_date() != null) {
            received_date_et.setText(ModelUtil.convertToUserUnderstandableDate(mCertificateModel.getCertificate_received_date()) + "");
        }
        if (mCertificateModel.getCertificate_image() != null && mCertificateModel.getCertificate_image().length() > 0) {
            certificate_file_tv.setVisibility(View.VISIBLE);
            certificate_file_tv.setText("Cerficate.jpg");
            upload_remove_tv.setText("Remove");
        }

    }

    /**
     * The text of upload_remove_tv works as a two-state toggle, compared case-insensitively.
     * "Upload" opens the gallery picker under RESULT_CODE_SELECT_IMAGE. "Remove" clears the file
     * flag and hides the file label.
     */
    @OnClick({R.id.upload_remove_tv})
    public void onClickTextViews(TextView view) {
        if (view.getId() == R.id.upload_remove_tv) {
            if (upload_remove_tv.getText().toString().equalsIgnoreCase("Upload")) {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
            } else if (upload_remove_tv.getText().toString().equalsIgnoreCase("Remove")) {
                mIsFileAvailable = false;
                upload_remove_tv.setText("Upload");
                certificate_file_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a form that passes validation is sent; otherwise the first failing field's message is
     * shown as a validation error.
     */
    @OnClick({R.id.save_btn})
    public void onClickSavs() {
        if (validateFormData()) {
            if (title.contains("Edit")) {
                mViewModel.updateCertificate(mCertificateModel.getId(), mParamsMap);
            } else {
                mViewModel.createCertificate(mParamsMap);
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }


    /**
     * Saves the picked date and writes it as day-month-year with two-digit day and month. The
     * picker's month is zero-based, so month index 2 with day 5 gives "05-03".
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            mSelectedDobCalender = Calendar.getInstance();
            mSelectedDobCalender.set(year, month, day);
            String dayString = day + "";
            String monthString = (month + 1) + "";
            // Integer division by 10 yields 0 exactly for values 0 to 9, so those get a leading
            // zero.
            if (day / 10 == 0) {
                dayString = "0" + day;
            }
            if ((month + 1) / 10 == 0) {
                monthString = "0" + (month + 1);
            }
            received_date_et.setText(dayString + "-" + monthString + "-" + year);
        }

    };

    private void attachObserver(ProfileViewModel myViewModel) {
        super.attachObserver(myViewModel);

        // Runs after a create or update succeeds, whichever was started by onClickSavs.
        mViewModel.getCreateUpdateCertificateData().observe(this, certificateApiResponse -> {
            if (title.contains("Edit"))
                showSnackbar("Successfully Updated", MessageType.INFO);
            else
                showSnackbar("Successfully Added", MessageType.INFO);

            // return the result and close after a one-second delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The caller receives RESULT_OK with IS_EDITED=true and
                    // MODULE_NAME="CERTIFICATE" in the returned intent.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("IS_EDITED", true);
                    returnIntent.putExtra("MODULE_NAME", "CERTIFICATE");
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }, 1000);
        });

        // The server copy replaces the model passed in the intent, so later updates use its id.
        mViewModel.getSingleCertificateData().observe(this, certificateApiResponse -> {
            mCertificateModel = certificateApiResponse.getCertificate();
            setDetailsOnViews();
        });
        // The file label text was already set in onActivityResult; this reply makes the label
        // visible and stores the id that is sent as "image".
        mViewModel.getUploadFileLiveData().observe(this, uploadFile -> {
            mIsFileAvailable = true;
            upload_remove_tv.setText("Remove");
            mImageUploadId = uploadFile.getImage_upload_id();
            certificate_file_tv.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Each field is trimmed and checked in order with FormValidator.requiredField(…, 1). Only the
     * first failure's message is kept in mErrorMsg.
     */
    private boolean validateFormData() {
        String title = title_et.getText().toString().trim();
        String authorityName = authority_name_et.getText().toString().trim();
        String certiNo = certificate_no_et.getText().toString().trim();
        String receivedDate = received_date_et.getText().toString().trim();
        boolean isSuccess = false;
        mErrorMsg = "";

        if (!FormValidator.requiredField(title, 1)) {
            mErrorMsg = "Please enter a certificate name";
        } else if (!FormValidator.requiredField(authorityName, 1)) {
            mErrorMsg = "Please enter a authority name";
        } else if (!FormValidator.requiredField(certiNo, 1)) {
            mErrorMsg = "Please enter a certificate number";
        } else if (!FormValidator.requiredField(receivedDate, 1)) {
            mErrorMsg = "Please enter the received date";
        } else {
            isSuccess = true;
        }

        // When adding, a fresh map is used; when editing, the existing map is reused with
        // "_method" set to "put". profile_id comes from the logged-in user, not from
        // mProfileDetailModel, and the received date is sent as the text in the field.
        if (isSuccess) {
            if (mCertificateModel == null)
                mParamsMap = new HashMap<>();
            else
                mParamsMap.put("_method", "put");
            mParamsMap.put("profile_id", getLoggedInUserModel().getProfile().getProfile_id() + "");
            mParamsMap.put("certificate_name", title);
            mParamsMap.put("certificate_authority", authorityName);
            mParamsMap.put("certificate_number", certiNo);
            mParamsMap.put("certificate_received_date", receivedDate);
            // Removing "image" stops an id kept in the reused map from an earlier save from being
            // sent after the file was removed.
            if (mIsFileAvailable) {
                mParamsMap.put("image", mImageUploadId + "");
            } else {
                mParamsMap.remove("image");
            }
        }
        return isSuccess;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The MediaStore DATA column is queried for the picked image's path. A null cursor or a
        // null path ends the handler silently, without uploading.
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE) {
            if (resultCode == RESULT_OK) {
                //data is not null
                if (data != null) {
                    Uri selectedImage = data.getData();

                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    // Only the first row of the query is read.
                    cursor.moveToFirst();
                    String picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    if (picturePath != null) {
                        Timber.e("GAL_FileURI" + picturePath);
                    }
                    // The cursor is closed before the null-path return, so it is released on both
                    // paths.
                    cursor.close();
                    if (picturePath == null) {
                        return;
                    }
                    File file = new File(picturePath);
                    // The label shows the picked file's name right away; the toggle switches to
                    // Remove only when the upload reply arrives.
                    certificate_file_tv.setText(file.getName() + "");
                    mViewModel.uploadFile("certificate", file);
                }
            }
        }
    }
}
