/*
 * Lets the user view and edit the KYC identity proof for a profile: its type, its number and an
 * image file. onCreate reads the profile from the intent, creates a ProfileViewModel and a
 * SettingsPrivacyViewModel, attaches observers, and then requests the profile, the proof types and
 * the stored proof; LiveData observers fill the form or cache the type list. A gallery pick starts
 * an upload whose response marks the file as available. Save validates the form, builds the
 * request map and calls updatekyc, then the activity closes. checkString, checkimageempty and
 * mIsFileAvailable carry the file state between these steps and decide whether saving is allowed.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.IdProofTypeModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.IDProofApiResponse;
import com.lansafen.app.bl.model.retrofit.IdProofTypeConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.UploadImageApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.SettingsPrivacyViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.IdProofTypeAdapter;
import com.lansafen.app.view.fragment.SelectIdProofTypeDialogFragment;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class EditProfileKYCActivity extends RAAppCompatActivity implements SelectIdProofTypeDialogFragment.ItemClickListner {
    @BindView(R.id.upload_image_tv)
    TextView upload_image_tv;
    @BindView(R.id.id_proof_type_et)
    EditText id_proof_type_et;
    @BindView(R.id.id_proof_no_et)
    EditText id_proof_no_et;
    @BindView(R.id.filename_tv)
    TextView filename_tv;
    String file;
    /**
     * Numeric proof type sent as idproof_type; 0 means none chosen, and 1 to 6 match the labels
     * set in setData and matched in validateFormData. The dialog can also set it directly from the
     * chosen model's id.
     */
    private int mIdProofType;
    private ProfileDetailModel mProfileDetailModel;
    private ProfileViewModel mProfileViewModel;
    private SettingsPrivacyViewModel mViewModel;
    private ArrayList<IdProofTypeModel> mIdProofTypeModels;
    private AlertDialog alertdialog;
    private IdProofTypeModel mSelectedIdProodTypeModel;
    private String mIdProofNo;
    private String mErrorMsg;
    private Map<String, String> mParams;
    /**
     * True only after the upload callback for a picked image; it decides both whether save must
     * wait and whether the image id is sent. setData, Remove and a new pick all set it false.
     */
    private boolean mIsFileAvailable;
    /**
     * Id returned by the last upload, sent as image only while mIsFileAvailable is true.
     */
    private int mImageUploadId;
    /**
     * Name of the file currently attached, whether it came from the stored proof or from the last
     * pick; Remove empties it, and save is refused when ModelUtil.validateObjectValues rejects it.
     */
    String checkString;
    /**
     * Name of the last picked file; while it equals checkString and mIsFileAvailable is false, an
     * upload is still pending. It stays null for a file that only came from the server, so such a
     * file never blocks saving.
     */
    String checkimageempty;
    /**
     * Last stored-proof response, kept so setData can read it outside the observer.
     */
    private IDProofApiResponse idProofApiResponse;

    private int imageid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idproof_setup);
        setupToolBar("KYC Information");
        ButterKnife.bind(this);
        // The profile passed by the caller supplies the username and profile id used by the
        // requests below, so it must be present in the intent.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);

        // Observers are attached before any request is sent, so they are registered when results
        // arrive.
        mViewModel = ViewModelProviders.of(this).get(SettingsPrivacyViewModel.class);
        attachObserver(mViewModel);

        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);

        // These calls return nothing here; their results come back through the observers attached
        // above.
        mProfileViewModel.viewProfile(mProfileDetailModel.getUsername(), ExtraIntent.APPVERSION);
        mViewModel.getIdProofTypes();
        mProfileViewModel.getIdProofEdit(mProfileDetailModel.getProfile_id());

        // Storage access is requested up front because onActivityResult later opens the picked
        // image through a file path.
        RAPermissionManager.checkPermission(this, RAPermissionManager.REQUEST_CODE_PERMISSIONS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // This only warns the user; the requests above have already been sent regardless.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }


    }

    /**
     * The overload is chosen by argument type. It registers the base-class observers first, then
     * listens for the stored id proof and fills the form only when the response carries a model.
     */
    private void attachObserver(ProfileViewModel mProfileViewModel) {
        super.attachObserver(mProfileViewModel);
        mProfileViewModel.getIdProofLiveData().observe(this, idProofApiResponse -> {
            this.idProofApiResponse=idProofApiResponse;
            if(idProofApiResponse.getGetidProofModel()!=null) {
                setData();
            }
        });
    }

    /**
     * Copies the stored proof into the form. Server type codes "1" to "6" become the same labels
     * that validateFormData later turns back into numbers, and any other code leaves the type
     * field unchanged. A stored file shows its name and switches the button to Remove, and
     * mIsFileAvailable is set false so a save resubmits type and number without an image id.
     */
    public void setData()
    {
        if(ModelUtil.validateObjectValues(idProofApiResponse.getGetidProofModel().getIdproof_number()))
        {
            id_proof_no_et.setText(""+idProofApiResponse.getGetidProofModel().getIdproof_number());
        } if(idProofApiResponse.getGetidProofModel().getIdproof_type()!=null && ModelUtil.validateObjectValues(idProofApiResponse.getGetidProofModel().getIdproof_type()))
        { if(idProofApiResponse.getGetidProofModel().getIdproof_type().equalsIgnoreCase("1"))
        {
            id_proof_type_et.setText("Aadhaar Card");
        }
         else if(idProofApiResponse.getGetidProofModel().getIdproof_type().equalsIgnoreCase("2"))
        {
            id_proof_type_et.setText("Passport");
        }
         else if(idProofApiResponse.getGetidProofModel().getIdproof_type().equalsIgnoreCase("3"))
        {
            id_proof_type_et.setText("Voter ID");
        }
         else if(idProofApiResponse.getGetidProofModel().getIdproof_type().equalsIgnoreCase("4"))
        {
            id_proof_type_et.setText("PAN Card");
        }
         else if(idProofApiResponse.getGetidProofModel().getIdproof_type().equalsIgnoreCase("5"))
        {
            id_proof_type_et.setText("Driving license");
        }
         else if(idProofApiResponse.getGetidProofModel().getIdproof_type().equalsIgnoreCase("6"))
        {
            id_proof_type_et.setText("Photo Identity Card");
        }  }  if(idProofApiResponse.getGetidProofModel().getIdproof_file()!=null && ModelUtil.validateObjectValues(idProofApiResponse.getGetidProofModel().getIdproof_file()))
        {
            filename_tv.setText(""+idProofApiResponse.getGetidProofModel().getIdproof_file()
                    );
            filename_tv.setVisibility(View.VISIBLE);
            upload_image_tv.setText("Remove");
            checkString =idProofApiResponse.getGetidProofModel().getIdproof_file();
            mIsFileAvailable =false;

        }



    }


    /**
     * The button label doubles as state: while it reads "Remove" a click clears the attached file;
     * otherwise the click opens the gallery picker, whose result arrives in onActivityResult.
     */
    @OnClick(R.id.upload_image_tv)
    public void onClickUploadImage() {
        if(upload_image_tv.getText().toString().equals("Remove")){
            upload_image_tv.setText("Upload ID Proof");
            filename_tv.setText("");
            // Clearing checkString makes validateFormData refuse to save until another image is
            // picked.
            checkString= "";
            mIsFileAvailable =false;
        }else{
            Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
        }
    }
    /**
     * Shows a list dialog over mIdProofTypeModels; choosing an item puts its name in the field and
     * its id straight into mIdProofType. The alertdialog field exists so the click callback can
     * dismiss the dialog.
     */
    @OnClick({R.id.id_proof_type_et})
    public void onClickEditText(EditText editText) {
        switch (editText.getId()) {
            case R.id.id_proof_type_et:
                alertdialog = AlertDialogGenerator.withRecyclerView(EditProfileKYCActivity.this,
                        new IdProofTypeAdapter(EditProfileKYCActivity.this, new IdProofTypeAdapter.ItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {
                                IdProofTypeModel idProofTypeModel = (IdProofTypeModel) object;
                                id_proof_type_et.setText(idProofTypeModel.getName());
                                mIdProofType=idProofTypeModel.getId();
                                alertdialog.dismiss();

                            }
                        }, mIdProofTypeModels) {
                        }
                        , "");
                break;
            default:
                Timber.v("id_proof");
                break;
        }
    }

    /**
     * Sends updatekyc only when validation passes and has filled mParams; otherwise shows the
     * message validation left in mErrorMsg.
     */
    @OnClick(R.id.save_btn)
    public void onClickSave()
    {
        if(validateFormData()) {
            mViewModel.updatekyc(mParams);
        }
        else {
            showSnackbar(mErrorMsg,MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Caches the proof-type list for the dialog and closes the screen 1000 ms after a successful
     * update, so the success snackbar stays visible first. It also marks a picked file as uploaded
     * once its id arrives.
     */
    private void attachObserver(SettingsPrivacyViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getIdProofTypeConfigLiveData().observe(this, (IdProofTypeConfigApiResponse idProofTypeConfigApiResponse) -> {
            mIdProofTypeModels = idProofTypeConfigApiResponse.getIdproof();
        });
        mViewModel.getUpdateKycLiveData().observe(this, (BaseApiResponse baseApiResponse) -> {
            showSnackbar("Successfully Updated", MessageType.INFO);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        });
        mViewModel.getUploadFileLiveData().observe(this, (UploadImageApiResponse uploadImageApiResponse) -> {
            mIsFileAvailable=true;
            mImageUploadId=uploadImageApiResponse.getImage_upload_id();
            filename_tv.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Re-derives mIdProofType from the field's label, then checks the type, the number, the
     * attached file and the finished upload, in that order; the first failure sets mErrorMsg. A
     * label outside the six known ones keeps the previous mIdProofType.
     */
    private boolean validateFormData() {

        if(ModelUtil.validateObjectValues(id_proof_type_et.getText().toString().trim()))
        {
            if(id_proof_type_et.getText().toString().trim().equalsIgnoreCase("Aadhaar Card"))
            {
                mIdProofType=1;
            }
            else if (id_proof_type_et.getText().toString().trim().equalsIgnoreCase("Passport"))
            {
                mIdProofType=2;
            }
            else if (id_proof_type_et.getText().toString().trim().equalsIgnoreCase("Voter ID"))
            {

                mIdProofType=3;
            }
            else if (id_proof_type_et.getText().toString().trim().equalsIgnoreCase("PAN Card"))
            {

                mIdProofType=4;
            }
            else if (id_proof_type_et.getText().toString().trim().equalsIgnoreCase("Driving license"))
            {

                mIdProofType=5;
            }
            else if (id_proof_type_et.getText().toString().trim().equalsIgnoreCase("Photo Identity Card"))
            {

                mIdProofType=6;
            }
        }
        mIdProofNo=id_proof_no_et.getText().toString().trim();
        mErrorMsg="";
        // Example: after picking a.jpg, checkString and checkimageempty are both a.jpg and
        // mIsFileAvailable is false, so save reports the wait message. Once the upload callback
        // sets mIsFileAvailable, validation passes and image is added.
        boolean isValid=false;
        if(!FormValidator.requiredField(mIdProofType+"",1) || mIdProofType==0)
        {
            mErrorMsg="Select ID proof type";
        }
        else if(!FormValidator.requiredField(mIdProofNo,1))
        {
            mErrorMsg="Enter ID proof number";
        }
        else if(!ModelUtil.validateObjectValues(checkString))
        {
            mErrorMsg="Please select document or image";
        }
        else if(checkString.equals(checkimageempty) && !mIsFileAvailable)
        {
            mErrorMsg="Please wait until the image is uploaded";
        }
        else
        {
            isValid=true;
        }
        if(isValid)
        {
            mParams=new HashMap<>();
            // Both profile_id and created_by come from the logged-in profile id, not from
            // mProfileDetailModel.
            mParams.put("profile_id",""+RAApplication.getLoggedInPrefProfileId());
            mParams.put("created_by",""+RAApplication.getLoggedInPrefProfileId());
            mParams.put("idproof_type",""+mIdProofType);
            mParams.put("idproof_number",mIdProofNo);

             // Without a fresh upload, image is left out of the request entirely.
             if(mIsFileAvailable)
            mParams.put("image",""+mImageUploadId);
        }

        return isValid;

    }

    /**
     * Callback from SelectIdProofTypeDialogFragment; only the label is set here, and
     * validateFormData maps it to a number on save.
     */
    @Override
    public void onIdProofTypeSelected(Object idProofTypeModel) {
        mSelectedIdProodTypeModel= (IdProofTypeModel) idProofTypeModel;
        id_proof_type_et.setText(mSelectedIdProodTypeModel.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //the selected media from data
                    Uri selectedMediaUri = data.getData();

                    // The MediaStore DATA column gives a file system path for the picked content,
                    // which the upload needs as a File.
                    String[] mediaColumns = {MediaStore.Images.ImageColumns.DATA};
                    Cursor cursor = getContentResolver().query(selectedMediaUri, mediaColumns,
                            null, null, null);
                    // A missing or empty cursor means the path can't be read, so the cursor is
                    // closed and the pick is abandoned.
                    if (cursor == null || !cursor.moveToFirst()) {
                        if (cursor != null)
                            cursor.close();
                        showSnackbar("Unable to read the selected image", MessageType.VALIDATION_ERROR);
                        return;
                    }
                    int columnIndex = cursor.getColumnIndex(mediaColumns[0]);
                    String GAL_FileURI = cursor.getString(columnIndex);
                    if (GAL_FileURI != null)
                        Timber.e("GAL_FileURI" + GAL_FileURI);

                    cursor.close();
                    if (GAL_FileURI == null) {
                        showSnackbar("Unable to read the selected image", MessageType.VALIDATION_ERROR);
                        return;
                    }
                    File compressedImageFile = new File(GAL_FileURI);
                    Timber.e("GALFIle Path : " + compressedImageFile.getPath() + "");
                    filename_tv.setText("" + compressedImageFile.getName());
                    // Both names get the same value, so validateFormData treats the file as
                    // pending until the upload callback sets mIsFileAvailable.
                    checkimageempty=compressedImageFile.getName();
                    checkString=compressedImageFile.getName();
                    upload_image_tv.setText("Remove");
                    mIsFileAvailable = false;
                    // Uploads under the logged-in user's profile id; the getUploadFileLiveData
                    // observer handles the response.
                    mViewModel.uploadFile("idproof", compressedImageFile, getLoggedInUserModel().getProfile().getProfile_id());
                }

            }

        }
    }

}
