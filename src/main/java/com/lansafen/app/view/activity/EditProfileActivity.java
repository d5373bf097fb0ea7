/*
 * Lets the user edit the profile passed in the launching intent, sends the changes as two profile
 * updates, and returns RESULT_OK with an IS_EDITED flag once both update responses arrive.
 * onCreate fills the form from the ProfileDetailModel and the cached config. A text watcher asks
 * SignupViewModel whether the username is free. Date, sport and image pickers report back through
 * listeners and onActivityResult. A new avatar goes from camera or gallery into a square UCrop
 * crop, is compressed by the base activity and uploaded, and mPendingUpdates, shared by the save
 * handler and the update observer, decides when the screen closes.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.DecimalDigitsInputFilter;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.imageutils.FileUtil;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;
import com.lansafen.app.view.fragment.ImageUploadOprionsDialogFragment;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Serves as the image options dialog's listener for camera, gallery and delete, and as the base
 * activity's compressor callback, which receives the compressed crop for upload.
 */
public class EditProfileActivity extends RAAppCompatActivity implements ImageUploadOprionsDialogFragment.ImageUploadOptionListner, RAAppCompatActivity.ImageCompressor {
    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;
    @BindView(R.id.cl_banner)
    ConstraintLayout cl_banner;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.username_et)
    EditText username_et;
    @BindView(R.id.dob_et)
    EditText dob_et;
    @BindView(R.id.bio_et)
    EditText bio_et;
    @BindView(R.id.interested_sport_et)
    EditText interested_sport_et;
    @BindView(R.id.height_et)
    EditText height_et;
    @BindView(R.id.designation_et)
    EditText designation_et;
    @BindView(R.id.para_athletic_cb)
    CustomRobotoRegularCheckBox para_athletic_cb;
    @BindView(R.id.username_status_iv)
    ImageView username_status_iv;
    @BindView(R.id.gender_et)
    EditText gender_et;
    @BindView(R.id.weight_et)
    EditText weight_et;

    private SportsCategoryModel mSelectedSportModel;
    private ProfileDetailModel mProfileDetailModel;
    private Calendar mSelectedDobCalender = Calendar.getInstance();
    private String mErrorMsg = "";
    private ProfileViewModel mViewModel;
    private SignupViewModel mSignupViewModel;
    /**
     * Id returned by the last profile_image upload; it is sent with the next save only when
     * mIsFileAvailable is set.
     */
    private int mImageUploadId;
    /**
     * Personal-information request body, built by validateFormData and null until the first
     * successful validation.
     */
    private Map<String, String> mParams;
    /**
     * Bio request body (name, username, description), built together with mParams.
     */
    private Map<String, String> mbioParams;
    /**
     * Number of update responses still awaited. The save handler sets it and the update observer
     * counts it down, so the screen closes only after the last one.
     */
    private int mPendingUpdates;

    private boolean mIsFileAvailable;
    String sports;
    private String mProfile_image;
    private ImageLoadingHelper mImageLoadingHelper;
    private ConfigApiResponse configApiResponse;

    boolean check_para_athletic;
    private boolean mIsUsernameAvailable;
    /**
     * Marks an outstanding username check, so that handleErrorResponse can tell a failed check
     * apart from other API errors.
     */
    private boolean tryingMobileValidationAPI;
    Uri selectedImage;

    String galleryImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        setupToolBar("Edit Profile");

        // Both view models are observed through the overloaded attachObserver methods below, which
        // also register this screen's specific LiveData handlers.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mSignupViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        attachObserver(mSignupViewModel);

        // The profile must be present: addDataOnViews and validateFormData dereference it without
        // a null check.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);

        mImageLoadingHelper = new ImageLoadingHelper(this);

        Type type = new TypeToken<ConfigApiResponse>() {
        }.getType();
        // The config, including the sport interest list used to preselect the sport, is read from
        // the JSON cached in shared preferences under PREF_CONFIG_DATA.
        configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_CONFIG_DATA"), type);

        String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};
        RAPermissionManager.checkPermission(this, RAPermissionManager.REQUEST_CODE_PERMISSIONS, PERMISSIONS);

        cl_banner.setVisibility(View.GONE);

        // initializeViews must run first so that the username watcher is attached when
        // addDataOnViews prefills the username.
        initializeViews();
        addDataOnViews();

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    private void initializeViews() {
        username_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only names of 6 or more characters are sent for checking, matching the
                // 6-character rule in validateFormData. For example, "alex12" triggers a check,
                // while "alex1" clears the status icon and blocks saving.
                if (s.length() > 5) {
                    checkUsername();
                } else {
                    mIsUsernameAvailable = false;
                    username_status_iv.setImageDrawable(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        height_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 2)});

        para_athletic_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Kept in a field because validateFormData sends it as the differently_abled
                // string "true" or "false".
                check_para_athletic = isChecked;
            }
        });
    }

    private void checkUsername() {
        String username = username_et.getText().toString().trim();
        mSignupViewModel.checkUsernameAvailability(username);
        // Set after the request so that an error reported through handleErrorResponse marks the
        // name as taken.
        tryingMobileValidationAPI = true;
    }

    KeyListener nameKeyListener;
    KeyListener dobKeyListener;

    private void addDataOnViews() {
        // The original key listeners are stored, then removed, so name and DOB cannot be typed
        // into. The DOB field is changed only through the date picker in onClickEditText.
        nameKeyListener = name_et.getKeyListener();
        dobKeyListener = dob_et.getKeyListener();

        name_et.setKeyListener(null);
        dob_et.setKeyListener(null);

        if (mProfileDetailModel.getUsername() != null) {
            // setText fires the username watcher, so a stored name of 6 or more characters starts
            // an availability check. The flag set next then treats the user's own current name as
            // available unless that check returns an error.
            username_et.setText(mProfileDetailModel.getUsername() + "");
            mIsUsernameAvailable = true;
        }

        name_et.setText(mProfileDetailModel.getName() + "");

        if (mProfileDetailModel.getSportstype_category_name() != null) {
            interested_sport_et.setText(mProfileDetailModel.getSportstype_category_name() + "");
        }

        if (mProfileDetailModel.getDescription() != null) {
            bio_et.setText(mProfileDetailModel.getDescription() + "");
        }
        if (mProfileDetailModel.getGender() != null) {
            gender_et.setText(mProfileDetailModel.getGender());
        }

        if (mProfileDetailModel.getDob() != null) {
            String ddmm = mProfileDetailModel.getDob();
            ddmm = ModelUtil.convertToUserUnderstandableDate(ddmm);
            // The stored DOB is converted to the display format and parsed into the calendar,
            // which is what gets sent back on save, not the field text.
            mSelectedDobCalender = DateConversions.stringDateToCal(ddmm);
            dob_et.setText(DateConversions.getDD_MONTH_YYYY_from_yyyy_mm_dd(mSelectedDobCalender) + "");
        }

        if (mProfileDetailModel.getWeight() != null) {
            weight_et.setText(mProfileDetailModel.getWeight() + "");
        }

        if (mProfileDetailModel.getHeight() != null) {
            height_et.setText(mProfileDetailModel.getHeight() + "");
        }

        if (ModelUtil.validateObjectValues(mProfileDetailModel.getDifferently_abled())) {
            // The server value is a string, so only a case-insensitive "true" checks the box.
            // Anything else that passes validateObjectValues unchecks it.
            if (mProfileDetailModel.getDifferently_abled().equalsIgnoreCase("true")) {
                para_athletic_cb.setChecked(true);
            } else {
                para_athletic_cb.setChecked(false);
            }
        }

        // Only profile types 1 and 2 show the sport field, and validateFormData requires a sport
        // only for those same types.
        if (mProfileDetailModel.getType_id() == 1 || mProfileDetailModel.getType_id() == 2) {
            interested_sport_et.setVisibility(View.VISIBLE);
        } else {
            interested_sport_et.setVisibility(View.GONE);
        }

        // Preselects the sport by matching the profile's category id against the cached interest
        // list. If nothing matches, mSelectedSportModel stays null and sports_discipline is left
        // out of the save.
        for (SportsCategoryModel sportsCategoryModel : configApiResponse.getInterest()) {
            if (sportsCategoryModel.getSportstype_category_id() == mProfileDetailModel.getSportstype_category_id()) {
                mSelectedSportModel = sportsCategoryModel;
                break;
            }

        }

    }

    @OnClick(2131297917)
    public void OnClickSave() {
        if (validateFormData()) {
            // After a successful validation both maps are non-null, so this is 2. The observer
            // returns on the first response (2→1) and shows success on the second (1→0).
            mPendingUpdates = (mbioParams != null ? 1 : 0) + (mParams != null ? 1 : 0);
            if (mbioParams != null) {
                mViewModel.updateProfile(mbioParams, getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID") + "");
            }
            if (mParams != null) {
                mViewModel.updateProfile(mParams, getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID") + "");
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }

    }

    private void attachObserver(SignupViewModel signupViewModel) {
        super.attachObserver(signupViewModel);
        // Any successful response counts as "available"; a taken name is reported as an error
        // through handleErrorResponse instead.
        mSignupViewModel.getUsernameChaeckLiveData().observe(this, signupUsernameSuggestResponse -> {
            tryingMobileValidationAPI = false;
            mIsUsernameAvailable = true;
            username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
        });
    }

    private void attachObserver(ProfileViewModel profileViewModel) {
        super.attachObserver(profileViewModel);
        mViewModel.getUpdateProfileLiveData().observe(this, profileApiResponse -> {
            // Pre-decrement: every response but the last returns early, so the success message and
            // finish happen once per save.
            if (--mPendingUpdates > 0) {
                return;
            }
            showSnackbar("Updated Successfully", MessageType.INFO);
            Handler handler = new Handler();
            // Waits 1500 ms so the success snackbar is visible before the result intent is set and
            // the activity finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("IS_EDITED", true);
                    returnIntent.putExtra("MODULE_NAME", "EDIT_PROFILE");
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }, 1500);
        });

        mViewModel.getUploadFileLiveData().observe(this, uploadedImageData -> {
            // Records that an upload finished, so the next save adds image_upload_id to mParams.
            mIsFileAvailable = true;
            mImageUploadId = uploadedImageData.getImage_upload_id();
        });

        mViewModel.getUploadFileLiveData().observe(this, uploadedProfileImageData -> {
            if (!mIsFileAvailable) {
                mImageUploadId = uploadedProfileImageData.getImage_upload_id();
                mViewModel.updateMakeProfileImage(getLoggedInUserModel().getProfile().getProfile_id(), mImageUploadId, mImageUploadId);
            }
        });
    }

    @OnClick({R.id.edit_banner_iv, R.id.editButtonClick})
    public void onClickEditImages(ImageView editImageButton) {
        // Both edit buttons open the same options dialog, which calls back onClickCamera,
        // onClickGallery or onClickPicDelete on this activity.
        ImageUploadOprionsDialogFragment photoCaptureOptionDialogFragment = ImageUploadOprionsDialogFragment.newInstance(this);
        FragmentManager fm = getSupportFragmentManager();
        switch (editImageButton.getId()) {
            case R.id.editButtonClick:
                photoCaptureOptionDialogFragment.show(fm, "Choose");
                break;

            case R.id.edit_banner_iv:
                photoCaptureOptionDialogFragment.show(fm, "Choose");
                break;
            default:
                Timber.v("Choose fm");
        }
    }

    private boolean validateFormData() {
        String height = height_et.getText().toString().trim();
        String fullName = name_et.getText().toString().trim();
        String dob = dob_et.getText().toString().trim();
        String designation = designation_et.getText().toString().trim();
        String bio = bio_et.getText().toString().trim();
        String interested_sports = interested_sport_et.getText().toString().trim();
        String username = username_et.getText().toString().trim();
        String gender = gender_et.getText().toString().trim();
        String weight = weight_et.getText().toString().trim();
        boolean isSuccess = false;
        mErrorMsg = "";

        // Checks run in order and only the first failure sets mErrorMsg, which OnClickSave shows
        // in a snackbar.
        if (!FormValidator.requiredField(fullName, 1)) {
            mErrorMsg = "Please enter a valid name!";
        } else if (!FormValidator.requiredField(dob, 1)) {
            mErrorMsg = "Please enter a valid DOB!";
        } else if ((mProfileDetailModel.getType_id() == 1 || mProfileDetailModel.getType_id() == 2) && !FormValidator.requiredField(interested_sports, 1)) {
            mErrorMsg = "Please enter valid tournament sport!";
        } else if (!FormValidator.requiredField(username, 6)) {
            mErrorMsg = "Username must be minimum 6 characters";
        } else if (!mIsUsernameAvailable) {
            mErrorMsg = "Username not available";
        } else {
            isSuccess = true;
        }
        if (isSuccess) {
            // The maps are rebuilt on each successful validation and split into a "bio" update and
            // a "personal_information" update, which OnClickSave sends separately for the same
            // profile id.
            mbioParams = new HashMap<>();
            mParams = new HashMap<>();

            mbioParams.put("name", fullName);
            mbioParams.put("username", username);
            mbioParams.put("description", bio);
            mbioParams.put("type", "bio");

            // DOB is taken from the selected calendar in yyyy-MM-dd form, not from the displayed
            // text. Height and weight are sent as typed, even when empty.
            mParams.put("dob", DateConversions.getYYYY_MM_DD_from_CalendarObj(mSelectedDobCalender));
            mParams.put("type", "personal_information");
            mParams.put("differently_abled", check_para_athletic + "");
            mParams.put("gender", gender);
            mParams.put("height", height);
            mParams.put("weight", weight);
            mParams.put("created_by", getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID") + "");

            if (mSelectedSportModel != null)
                mParams.put("sports_discipline", mSelectedSportModel.getSportstype_category_id() + "");

            if (mIsFileAvailable)
                mParams.put("image_upload_id", mImageUploadId + "");
        }

        return isSuccess;
    }

    @OnClick({R.id.dob_et, R.id.interested_sport_et})
    public void onClickEditText(EditText editText) {
        switch (editText.getId()) {
            case R.id.dob_et:

                Calendar cal = Calendar.getInstance();
                // With no date held, the picker opens 13 years before today. It is also given a
                // limit from DateConversions.disableNyearsMillis(13).
                if (mSelectedDobCalender == null) {
                    mSelectedDobCalender = Calendar.getInstance();
                    mSelectedDobCalender.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 13);
                }
                DatePickerFragment newFragment = DatePickerFragment.getInstance(mSelectedDobCalender, DateConversions.disableNyearsMillis(13));
                newFragment.setCallBack(datePickerListener);
                newFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                break;

            case R.id.interested_sport_et:
                sports = "primary";
                Intent intent = new Intent(EditProfileActivity.this, TournamentSportActivity.class);
                intent.putExtra("sports", sports);
                // Request code 100 is matched in onActivityResult, where the chosen
                // SportsCategoryModel replaces the current selection.
                startActivityForResult(intent, 100);
                break;
            default:
                Timber.v("Dob picker");
        }
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // DatePicker months are zero-based, as are Calendar months, so the values are stored
            // without adjustment before the field is reformatted from the calendar.
            mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);
            String dayofMonth = "" + selectedDay;
            String month = "" + (selectedMonth + 1);
            dob_et.setText(DateConversions.getDD_MONTH_YYYY_from_yyyy_mm_dd(mSelectedDobCalender) + "");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The sport screen returns the chosen SportsCategoryModel under ExtraIntent.OBJECT,
            // which also supplies the category id sent on save.
            mSelectedSportModel = (SportsCategoryModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            interested_sport_et.setText(mSelectedSportModel.getSportstype_category_name() + "");
        }

        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK) {
            if (data != null) {
                selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                galleryImagePath = null;
                // With a multi-item ClipData, galleryImagePath ends up holding the path of the
                // last item. The crop itself uses the URI from data.getData().
                if (data.getClipData() != null) {
                    ClipData imagesList = data.getClipData();

                    List<Uri> imageUris = new ArrayList<>();

                    for (int i = 0; i < imagesList.getItemCount(); i++) {
                        ClipData.Item imageItem = imagesList.getItemAt(i);

                        Uri selectedImage = imageItem.getUri();
                        imageUris.add(selectedImage);
                        Cursor cursor = getContentResolver().query(selectedImage, filePath, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePath[0]);
                        galleryImagePath = cursor.getString(columnIndex);
                        cursor.close();
                    }

                } else {

                    galleryImagePath = FileUtil.getRealPathFromURI(this, data.getData());

                }
                startCrop(selectedImage);
            }
        }

        if (requestCode == ExtraIntent.CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // mCameraFileUri is the capture target held by the base activity; a cancelled or
                // failed capture only shows a toast.
                startCrop(mCameraFileUri);
            } else {
                Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                // A cancelled crop returns null data and is ignored here.
                handleCropResult(data);
            }

        }
    }

    @Override
    public void onClickCamera() {
        captureImage();
    }

    @Override
    public void onClickGallery() {
        //Photo Gallery
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
    }

    @Override
    public void onClickPicDelete() {
        mProfileDetailModel.setImage(null);
        // Only the local model and avatar change: the helper redraws the default image chosen from
        // profile type and gender.
        mImageLoadingHelper.setUserImage(user_pic_civ, mProfileDetailModel.getImagePath(), mProfileDetailModel.getType_id(), mProfileDetailModel.getGender());
    }

    @Override
    public void getCompressedImageFile(File imageFile) {
        // Uploads as "profile_image"; the upload LiveData observers then store the returned upload
        // id for the next save.
        mViewModel.uploadFile("profile_image", imageFile, mProfileDetailModel.getProfile_id());
    }

    @Override
    public void getCompressedImageBitmap(Bitmap compressedBitmap) {

    }

    @Override
    public void handleErrorResponse(ErrorModel errorModel) {
        super.handleErrorResponse(errorModel);
        // Without an outstanding username check, errors are left entirely to the base handler.
        if (tryingMobileValidationAPI) {
            mIsUsernameAvailable = false;
            username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            tryingMobileValidationAPI = false;
        }
    }

    private void startCrop(Uri selectedUri) {
        // Each crop is written to the same cache file, RAProfileCropImage.png, replacing the
        // previous one.
        String destinationFileName = "RAProfileCropImage";
        destinationFileName += ".png";
        UCrop.Options options = new UCrop.Options();

        options.setHideBottomControls(true);

        UCrop ucrop = UCrop.of(selectedUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        ucrop.withOptions(options);
        // A 1:1 ratio keeps the avatar square; its result comes back in onActivityResult under
        // UCrop.REQUEST_CROP.
        ucrop.withAspectRatio(1f, 1f);


        ucrop.start(this);
    }

    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                File returnFile = new File(resultUri.getPath());
                FileInputStream fs = new FileInputStream(returnFile);

                // The cropped file is shown right away, before compression and upload, so the
                // preview appears even if the upload later fails.
                user_pic_civ.setImageBitmap(BitmapFactory.decodeStream(fs));
                fs.close();
                // Compression reports back through getCompressedImageFile, which starts the
                // upload; any read error is only logged and no upload starts.
                compressImage(returnFile, this);
            } catch (Exception e) {
                Timber.e(e);
            }

        }
    }
}
