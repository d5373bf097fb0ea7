/*
 * Runs the workshop step of creating a professional service: the user enters a minimum fee and
 * picks gallery images and videos, which are uploaded one at a time before the collected fields
 * are submitted or handed to the next step. Tapping the next button validates the form and calls
 * uploadVideoAndImageFile, which sends the first item not yet uploaded. The upload observers
 * record the returned id on that item and call the loop again until the last item is done, and
 * then Continue builds mCreateServiceModelMap. SetRedirectSerice uses the comma-separated service
 * id string either to submit through ProfileViewModel, whose observer shows a confirmation dialog,
 * or to start the events or endorsement activity with the map and forwarded extras. When such an
 * activity returns RESULT_OK, isBackPressed is set, so later passes skip uploaded items and only
 * add ids not already listed.
 */
package com.lansafen.app.view.activity;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.NewPostImageModel;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.retrofit.SupportImageVideoModel;
import com.lansafen.app.bl.model.retrofit.UploadImageApiResponse;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.RAViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.imageutils.FileUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ServiceAddImagesAdapter;
import com.lansafen.app.view.helpers.ProgressRequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Implements the adapter's remove and description callbacks and the upload progress callbacks; the
 * activity itself is passed as both listener and callback to the video upload call.
 */
public class CreateServiceWorkshopActivity extends RAAppCompatActivity implements ServiceAddImagesAdapter.ItemClickListner, ProgressRequestBody.UploadCallbacks {
    /**
     * Fee input. Its trimmed text is read into min_fees in onCreate and again in validateFormData
     * on every tap of next_btn, and that later value is what goes into the request map.
     */
    @BindView(R.id.min_fees_et)
    EditText min_fees_et;
    @BindView(R.id.recyclerView_ll)
    LinearLayout recyclerView_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Opens the image picker; video_upload_btn below opens the video picker, and both results come
     * back to onActivityResult.
     */
    @BindView(R.id.addmesia_btn)
    Button addmesia_btn;
    @BindView(R.id.video_upload_btn)
    Button video_upload_btn;
    /**
     * Its label is set by GetServiceId, and the click handler compares it with "CREATE" to decide
     * whether to disable it.
     */
    @BindView(R.id.next_btn)
    Button next_btn;


    /**
     * Two view models upload files: mViewModel for images and mPostViewModel for videos. Each has
     * its own observer overload below.
     */
    private PostViewModel mPostViewModel;
    private RAViewModel mViewModel;
    private UploadImageApiResponse uploadImageApiResponse;
    String minamount;
    /**
     * Read from the intent and only passed on unchanged to the next step activity.
     */
    private boolean events, endorsement, workshop;
    private String travelyesOrno, travel;


    String imagelistId;
    private ArrayList<String> mImagePathListLocal = new ArrayList<>();

    /**
     * Items shown in the list and uploaded in order. Each carries a path, an image or video type
     * string, an uploaded flag and the server id once uploaded. The list may be replaced by one
     * passed in the SERVICEDATAMODEL extra.
     */
    private ArrayList<SupportImageVideoModel> supportImageVideoModels = new ArrayList<>();
    /**
     * List returned by a later step through onActivityResult. It, not supportImageVideoModels, is
     * what gets sent forward again in SERVICEDATAMODEL.
     */
    private ArrayList<SupportImageVideoModel> eventbacksupportImageVideoModels = new ArrayList<>();
    String imageLocalPath;
    /**
     * Comma-joined server ids of uploaded items, sent as the image field. getImageVideoIds appends
     * to it and does not clear it.
     */
    String imageIdList = "";
    /**
     * Comma-joined item descriptions, rebuilt by getDescription.
     */
    String mDescription = "";

    /**
     * Request fields built by Continue. Because this is a field, keys put by an earlier Continue
     * stay in the map unless the same key is put again.
     */
    private Map<String, String> mCreateServiceModelMap = new HashMap<>();

    /**
     * Index of the item whose upload was last started; the observers mark that index as uploaded.
     */
    private int currentUpoadPosition = 0;
    private String mServiceId = "";
    private ArrayList<NewPostImageModel> mNewPostVideoModels = new ArrayList<>();
    private ArrayList<NewPostImageModel> mNewPostVideoLocalModels = new ArrayList<>();
    private ArrayList<String> mVideoPathListLocal = new ArrayList<>();
    private String selectedVideoPath;
    int video_count;
    int image_count;
    /**
     * A value of 2 selects the 4,5,6 service id family in GetServiceId, and any other value
     * selects 1,2,3. It defaults to 0 when the extra is absent.
     */
    private int mTypeId = 0;
    private ProfileViewModel mProfileViewModel;
    private String userName, highDescription, min_fees;
    /**
     * Fee passed in by the caller and by returning steps, forwarded unchanged as MIN_FEES_BACK.
     */
    private String min_fees_back;
    private ArrayList<SupportImageVideoModel> backImageVideoModels = new ArrayList<>();
    /**
     * Set once a next step activity returns RESULT_OK and not reset in this class; it switches the
     * upload loop and the id builder into their back mode.
     */
    private boolean isBackPressed;
    /**
     * True after the loop starts an upload. Outside back mode it makes the loop stop.
     */
    boolean setImageUploadTrue;
    private String mErrorMsg;
    /**
     * Item count taken at the start of each upload pass, compared with currentUpoadPosition + 1 to
     * detect the last item.
     */
    int image_video_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_workshop);
        setupToolBar("Workshop");
        ButterKnife.bind(this);

        // The service id string, such as "1,2,3", sets the button label and where Continue sends
        // the data. It is compared with equals below, so it must be present.
        mTypeId = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);
        mServiceId = getIntent().getStringExtra(ExtraIntent.SERVICE_LIST);
        events = getIntent().getBooleanExtra("EVENTS", false);
        endorsement = getIntent().getBooleanExtra("ENDORSEMENT", false);
        workshop = getIntent().getBooleanExtra("WORKSHOP", false);

        travel = getIntent().getStringExtra("TRAVEL");
        highDescription = getIntent().getStringExtra("HIGHLIGHTSDES");
        userName = RAApplication.getLoggedInPrefUserName();
        // Profile id from preferences is sent with every upload call.
        mProfileId = RAApplication.getLoggedInPrefProfileId();
        Timber.v("serviceidworksop" + mServiceId);
        Timber.v("userName1" + userName);
        // Each attachObserver call resolves to the overload for the declared view model type, so
        // the profile, post and generic view models each get their own observer on top of the base
        // one.
        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        mViewModel = ViewModelProviders.of(this).get(RAViewModel.class);
        attachObserver(mViewModel);

        // Only warns; the screen still loads without a connection.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }


        // A list in this extra replaces the empty list with items passed in by the caller, so they
        // show in the list and are validated and uploaded like new picks.
        if (getIntent().hasExtra(ExtraIntent.SERVICEDATAMODEL)) {
            supportImageVideoModels = (ArrayList<SupportImageVideoModel>) getIntent().getSerializableExtra(ExtraIntent.SERVICEDATAMODEL);
        }
        min_fees_back = getIntent().getStringExtra("MIN_FEES_BACK");

        // Listeners and the adapter are set up before any picker result arrives, so later results
        // can simply call initViews again.
        AddGallery();
        initViews();
        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty()) {
            if (supportImageVideoModels.size() > 0) {
                initViews();
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        min_fees = min_fees_et.getText().toString().trim();

        // Sets the button label and installs its click handler.
        NextPage();
    }

    public void NextPage() {
        GetServiceId();
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.v("btnclickworksop" + imageIdList);

                if (validateFormData()) {
                    // Disabling on CREATE stops repeated taps from starting a second upload and
                    // submit. With NEXT the button stays enabled.
                    if (next_btn.getText().equals("CREATE")) {
                        next_btn.setEnabled(false);
                        next_btn.setBackgroundColor(getResources().getColor(R.color.divider_grey_155o50));
                    }
                    Timber.v("----btnclickworkshopinsite" + imageIdList);
                    // Starts the upload chain. Continue runs only after an observer sees the last
                    // item uploaded or, after a back return, from inside the loop.
                    uploadVideoAndImageFile(true, 0);
                } else {
                    // mErrorMsg holds the message of the first failing check in validateFormData.
                    showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
                }

            }
        });
    }


    /**
     * The label is NEXT for "1,2,3", "1,3" and "2,3" when the type id is not 2, and for "4,5,6",
     * "4,6" and "5,6" when it is 2. "1,2", "4,5" and any other string get CREATE. For example,
     * mTypeId 2 with "4,6" gives NEXT, while mTypeId 0 with "4,6" falls to the else and gives
     * CREATE.
     */
    public void GetServiceId() {

        if (mTypeId != 2) {
            if (mServiceId.equals("1,2,3")) {
                next_btn.setText("NEXT");
            } else if (mServiceId.equals("1,2")) {
                next_btn.setText("CREATE");
            } else if (mServiceId.equals("1,3")) {
                next_btn.setText("NEXT");
            } else if (mServiceId.equals("2,3")) {
                next_btn.setText("NEXT");
            } else {
                next_btn.setText("CREATE");
            }
        } else {

            if (mServiceId.equals("4,5,6")) {
                next_btn.setText("NEXT");
            }

            else if (mServiceId.equals("4,5")) {
                next_btn.setText("CREATE");
            } else if (mServiceId.equals("4,6")) {
                next_btn.setText("NEXT");
            } else if (mServiceId.equals("5,6")) {
                next_btn.setText("NEXT");
            } else {
                next_btn.setText("CREATE");
            }


        }


    }

    /**
     * Both buttons open system pickers, and their results come back in onActivityResult under the
     * two request codes.
     */
    public void AddGallery() {
        addmesia_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // EXTRA_ALLOW_MULTIPLE is only added on API 18 and up. With it, the picker may
                // return several items in ClipData, which onActivityResult handles.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                startActivityForResult(intent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);


            }
        });

        video_upload_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                // resolveActivity returns null when no installed app can handle the pick, and then
                // the tap does nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
                }
            }
        });
    }

    /**
     * Adds a watch on the service creation result on top of the base observers; any non-null value
     * shows the confirmation dialog.
     */
    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        mProfileViewModel.createprofessionalServiceLiveDataLiveData().observe(this, isSucess -> {
            if (isSucess != null) {
                showBookingCompletePopup();
            }
        });
    }

    /**
     * The dialog can't be dismissed by back or an outside touch. Its close icon is the only way
     * out, and it always navigates to the profile screen.
     */
    private void showBookingCompletePopup() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_create_professional_service_confirmation, null);
        ImageView closeImageView = dialogView.findViewById(R.id.close_iv);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(CreateServiceWorkshopActivity.this, NewUserProfileActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing profile activity in the task and
                // finishes every activity above it, including this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("profilerefresh", "Avail Services");
                startActivity(intent);
            }
        });
        dialog.setCancelable(false);

        dialog.show();
    }


    /**
     * Creates a new adapter over the current list on each call, so it is rerun after picks and
     * returns. onRemoveImageClicked instead notifies the existing adapter.
     */
    private void initViews() {
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearlayoutManager);
        serviceAddImagesAdapter = new ServiceAddImagesAdapter(this, supportImageVideoModels, this);
        recyclerView.setAdapter(serviceAddImagesAdapter);
    }

    /**
     * Gathers ids and descriptions, fills mCreateServiceModelMap and hands it to
     * SetRedirectSerice. The upload loop and both observers call it.
     */
    public void Continue() {

        getImageVideoIds();
        getDescription();
        Timber.v("workshopbackcontinue");

        // profile_id and created_by both take the user name, not mProfileId. The ModelUtil checks
        // skip any key whose value fails validation.
        if (ModelUtil.validateObjectValues(userName)) {
            mCreateServiceModelMap.put("profile_id", "" + userName);
            Timber.v("usernameworkshop" + userName);
        }

        if (ModelUtil.validateObjectValues(userName)) {
            mCreateServiceModelMap.put("created_by", "" + userName);
        }

        if (ModelUtil.validateObjectValues(mServiceId)) {
            mCreateServiceModelMap.put("service_id", "" + mServiceId);
        }

        if (ModelUtil.validateObjectValues(min_fees)) {
            mCreateServiceModelMap.put("mentorship_minimum_budget", min_fees);
        }

        // These keys are put without a check, so a null travel or description still enters the
        // map.
        mCreateServiceModelMap.put("agree_to_travel", travel);
        mCreateServiceModelMap.put("description", highDescription);
        mCreateServiceModelMap.put("status", "2");

        mCreateServiceModelMap.put("image", imageIdList);
        Timber.v("imagelistresult" + imageIdList);

        /*original_image_property*/
        if (supportImageVideoModels != null) {
            // Keys are indexed by list position, so two items give orginal_image_property_mentor0
            // and orginal_image_property_mentor1; an image 1920 wide and 1080 high gives
            // "1080,1920". For a video item the measured file is its stored thumbnail.
            for (int i = 0; i < supportImageVideoModels.size(); i++) {
                // Each index gets the height,width pair that getDropboxIMGSize measures from its
                // own image file.
                getDropboxIMGSize(new File(supportImageVideoModels.get(i).getImagePath()));
                mCreateServiceModelMap.put("orginal_image_property_mentor" + i, "" + imageHeight + "," + imageWidth);
            }
        }

        // Every descriptionN key gets the same joined string. With descriptions "a" and "b", both
        // description0 and description1 become "a,b".
        if (ModelUtil.validateObjectValues(mDescription) && supportImageVideoModels != null) {

            for (int i = 0; i < supportImageVideoModels.size(); i++) {
                mCreateServiceModelMap.put("description" + i, "" + mDescription);
            }
        }

        Timber.v("tracewokshopmap" + mCreateServiceModelMap);
        SetRedirectSerice();
    }

    /**
     * Routes by the exact service id string. "1" or "4" submit the map now, and two- and three-id
     * strings start the events or endorsement activity with the map and forwarded extras. Any
     * other string matches no branch, so nothing is sent or started.
     */
    public void SetRedirectSerice() {
        if (mServiceId.equals("1") || mServiceId.equals("4")) {
            Timber.v("tracecall1onlyid :" + mServiceId);
            // The result arrives through the observer added in attachObserver(ProfileViewModel),
            // which shows the dialog.
            mProfileViewModel.createProfessionalService(mCreateServiceModelMap);

        } else {

            if (mServiceId.equals("1,2") || mServiceId.equals("4,5")) {

                Intent i = new Intent(CreateServiceWorkshopActivity.this, CreateServiceEventsActivity.class);
                i.putExtra("EVENTS", events);
                i.putExtra("WORKSHOP", workshop);
                i.putExtra("ENDORSEMENT", endorsement);
                i.putExtra("TRAVEL", travel);
                i.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
                i.putExtra("HIGHLIGHTSDES", highDescription);
                // HashMap is Serializable, so the cast only selects the Serializable overload of
                // putExtra.
                i.putExtra(ExtraIntent.SERVICEDATA, (Serializable) mCreateServiceModelMap);
                // The list sent forward starts empty and is replaced only when a later step
                // returns; the items picked here are not in it.
                i.putExtra(ExtraIntent.SERVICEDATAMODEL, eventbacksupportImageVideoModels);
                i.putExtra("MIN_FEES_BACK", min_fees_back);
                i.putExtra(ExtraIntent.TYPE_ID, mTypeId);
                Timber.v("tracewokshoptoevent" + mCreateServiceModelMap);

                // All routes use the same request code, so any of these activities returning
                // RESULT_OK lands in the back branch of onActivityResult.
                startActivityForResult(i, ExtraIntent.RESULT_CODE_SERVICE_WORKSHOP);


            } else if (mServiceId.equals("2,3") || mServiceId.equals("5,6")) {


                // The "2,3" and "1,3" pairs both go straight to endorsement without the events
                // step.
                Intent i = new Intent(CreateServiceWorkshopActivity.this, CreateServiceEndorsementActivity.class);
                i.putExtra("EVENTS", events);
                i.putExtra("WORKSHOP", workshop);
                i.putExtra("ENDORSEMENT", endorsement);
                i.putExtra("TRAVEL", travel);
                i.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
                i.putExtra("HIGHLIGHTSDES", highDescription);
                i.putExtra(ExtraIntent.SERVICEDATA, (Serializable) mCreateServiceModelMap);
                i.putExtra(ExtraIntent.SERVICEDATAMODEL, eventbacksupportImageVideoModels);
                i.putExtra("MIN_FEES_BACK", min_fees_back);
                i.putExtra(ExtraIntent.TYPE_ID, mTypeId);
                Timber.v("tracewokeventtoendorse" + mCreateServiceModelMap);

                startActivityForResult(i, ExtraIntent.RESULT_CODE_SERVICE_WORKSHOP);


            } else if (mServiceId.equals("1,3") || mServiceId.equals("4,6")) {


                Intent i = new Intent(CreateServiceWorkshopActivity.this, CreateServiceEndorsementActivity.class);
                i.putExtra("EVENTS", events);
                i.putExtra("WORKSHOP", workshop);
                i.putExtra("ENDORSEMENT", endorsement);
                i.putExtra("TRAVEL", travel);
                i.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
                i.putExtra("HIGHLIGHTSDES", highDescription);
                i.putExtra(ExtraIntent.SERVICEDATA, (Serializable) mCreateServiceModelMap);
                i.putExtra(ExtraIntent.SERVICEDATAMODEL, eventbacksupportImageVideoModels);
                i.putExtra("MIN_FEES_BACK", min_fees_back);
                i.putExtra(ExtraIntent.TYPE_ID, mTypeId);
                Timber.v("tracewokshoptoendorse" + mCreateServiceModelMap);

                startActivityForResult(i, ExtraIntent.RESULT_CODE_SERVICE_WORKSHOP);


            } else if (mServiceId.equals("1,2,3") || mServiceId.equals("4,5,6")) {

                Timber.v("workshopbackcontinueafter123");
                // The three-id string goes to events first, like the "1,2" pair.
                Intent i = new Intent(CreateServiceWorkshopActivity.this, CreateServiceEventsActivity.class);
                i.putExtra("EVENTS", events);
                i.putExtra("WORKSHOP", workshop);
                i.putExtra("ENDORSEMENT", endorsement);
                i.putExtra("TRAVEL", travel);
                i.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
                i.putExtra("HIGHLIGHTSDES", highDescription);
                i.putExtra(ExtraIntent.SERVICEDATA, (Serializable) mCreateServiceModelMap);
                i.putExtra(ExtraIntent.SERVICEDATAMODEL, eventbacksupportImageVideoModels);
                i.putExtra("MIN_FEES_BACK", min_fees_back);
                i.putExtra(ExtraIntent.TYPE_ID, mTypeId);
                Timber.v("tracewokshoptoevent" + mCreateServiceModelMap);

                startActivityForResult(i, ExtraIntent.RESULT_CODE_SERVICE_WORKSHOP);

            }


        }


    }

    /* Uploads the first pending item; the upload observers call back here for the next one. */
    private void uploadVideoAndImageFile(boolean isBack, int upload_id) {

        // A null or empty list ends the pass with a log line, so nothing is uploaded and Continue
        // is not reached. validateFormData blocks the empty case before the first tap.
        if (supportImageVideoModels != null) {

            Timber.v("-----checkingdataworkshopif1");
            if (!supportImageVideoModels.isEmpty()) {
                Timber.v("-----checkingdataworkshopif2");

                // Counted again on each pass so the observers compare against the current list
                // size.
                image_video_count = supportImageVideoModels.size();

                Timber.v("-----checkingdataworkshopif2img:" + supportImageVideoModels.size());


                // The loop stops at the first item it sends, so only one upload is in flight and
                // currentUpoadPosition names it. Items already uploaded are passed over. After a
                // back return, Continue runs once it reaches a last item that is already uploaded.
                for (int i = 0; i < supportImageVideoModels.size(); i++) {
                    // Any type string other than "image", ignoring case, takes the video branch.
                    if (supportImageVideoModels.get(i).getIsImageorVideo().equalsIgnoreCase("image")) {
                        currentUpoadPosition = i;
                        if (!supportImageVideoModels.get(i).isUploaded()) {
                            File file = new File(supportImageVideoModels.get(i).getImagePath());
                            Timber.v("testfile" + file);
                            // Images go through the generic view model under the gallery image
                            // key, and the response arrives in attachObserver(RAViewModel).
                            mViewModel.uploadFile("gigs_gallery_mentor_image", file, mProfileId);
                            Timber.v("-----checkingdataworkshopifapicall");
                            setImageUploadTrue = true;
                            break;
                        } else {
                            if (isBackPressed) {
                                Timber.v("-----checkingbackpressed" + image_video_count + currentUpoadPosition + "1");

                                // Example: a back return with three items, all already uploaded.
                                // Reaching index 2 makes 3 == 2 + 1 true, and Continue runs with
                                // the stored ids.
                                if (image_video_count == currentUpoadPosition + 1) {
                                    Timber.v("-----checkingcontinue" + image_video_count + currentUpoadPosition + "1");

                                    Continue();
                                }
                            } else {
                                // Outside back mode an uploaded item clears the flag, so the check
                                // below does not break and the loop moves on to the next item.
                                setImageUploadTrue = false;
                                Timber.v("-----checkingcontinueelse" + image_video_count + currentUpoadPosition + "1");

                            }
                        }
                        if (!isBackPressed && setImageUploadTrue)
                            break;

                    } else {
                        currentUpoadPosition = i;
                        if (!supportImageVideoModels.get(i).isUploaded()) {
                            File file = new File(supportImageVideoModels.get(i).getVideoPath());
                            // Videos go through PostViewModel with this activity as the progress
                            // callbacks, and the response arrives in
                            // attachObserver(PostViewModel).
                            mPostViewModel.uploadVideoFile("gigs_gallery_mentor_video", file, this, this, true, mProfileId);
                            setImageUploadTrue = true;
                            break;
                        } else {
                            if (isBackPressed) {

                                if (image_video_count == currentUpoadPosition + 1) {

                                    Continue();
                                }
                            } else {
                                setImageUploadTrue = false;

                            }
                        }
                        if (!isBackPressed && setImageUploadTrue)
                            break;
                    }

                }
            } else {
                Timber.v("-----checkingdataworkshopelse1");


            }
        } else {
            Timber.v("-----checkingdataworkshopelse2");
        }
    }


    /**
     * Handles image upload responses. Trace with three items: the response for index 0 fails both
     * checks (3 != 1 and 3 != 0 + 1), so item 0 is marked and the loop runs again, uploading index
     * 1. Index 1 leads the same way to index 2. For index 2, 3 == 2 + 1, so it is marked and
     * Continue builds and sends the data.
     */
    @Override
    public void attachObserver(RAViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getUploadFileLiveData().observe(this, uploadImageApiResponse -> {

            if (uploadImageApiResponse != null) {
                this.uploadImageApiResponse = uploadImageApiResponse;
                Timber.v("imagelistresponseifback" + uploadImageApiResponse);

                Timber.v("imagelistresponse" + uploadImageApiResponse.getImage_upload_id());
                // A one-item list always means index 0, whatever currentUpoadPosition holds.
                if (image_video_count == 1) {
                    supportImageVideoModels.get(0).setUploaded(true);
                    supportImageVideoModels.get(0).setImageId(uploadImageApiResponse.getImage_upload_id());
                    Timber.v("imagelistresponseifbackimg1" + uploadImageApiResponse);
                    Continue();
                } else if (image_video_count == currentUpoadPosition + 1) {
                    Timber.v("imagelistresponseifbackimg1+" + uploadImageApiResponse);
                    supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                    supportImageVideoModels.get(currentUpoadPosition).setImageId(uploadImageApiResponse.getImage_upload_id());
                    Continue();
                } else {
                    Timber.v("imagelistresponseifbackimg1+else" + uploadImageApiResponse);
                    supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                    supportImageVideoModels.get(currentUpoadPosition).setImageId(uploadImageApiResponse.getImage_upload_id());
                    uploadVideoAndImageFile(false, uploadImageApiResponse.getImage_upload_id());
                }


            }


        });
    }

    /**
     * Same branching as the image observer, but for video responses. The server id is stored with
     * setImageId for videos too, so it joins imageIdList next to the image ids.
     */
    public void attachObserver(PostViewModel viewModel) {
        super.attachObserver(viewModel);

        viewModel.getUploadFileLiveData().observe(this, uploadImageApiResponse -> {

            if (uploadImageApiResponse != null) {
                Timber.v("uk--video_id" + uploadImageApiResponse.getImage_upload_id());
                this.uploadImageApiResponse = uploadImageApiResponse;
                if (image_video_count == 1) {
                    supportImageVideoModels.get(0).setUploaded(true);
                    supportImageVideoModels.get(0).setImageId(uploadImageApiResponse.getImage_upload_id());

                    Continue();
                } else if (image_video_count == currentUpoadPosition + 1) {
                    supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                    supportImageVideoModels.get(currentUpoadPosition).setImageId(uploadImageApiResponse.getImage_upload_id());
                    Continue();
                } else {
                    supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                    supportImageVideoModels.get(currentUpoadPosition).setImageId(uploadImageApiResponse.getImage_upload_id());
                    uploadVideoAndImageFile(false, uploadImageApiResponse.getImage_upload_id());
                }
            }

        });

    }

    /**
     * Returns true when the form may proceed, despite the name isError. It returns false with a
     * message when the fee fails FormValidator.requiredField with 1, or when no items were picked.
     * The fee check runs first, so its message wins when both fail.
     */
    private boolean validateFormData() {
        boolean isError = true;
        mErrorMsg = "";
        // Reading the field again here updates min_fees, which Continue later puts in the map.
        min_fees = min_fees_et.getText().toString().trim();

        if (!FormValidator.requiredField(min_fees, 1)) {
            isError = false;
            mErrorMsg = "Please enter minimum fee";
        } else if (supportImageVideoModels.isEmpty()) {
            isError = false;

            mErrorMsg = "Please add video/image";
        }


        return isError;
    }

    /**
     * Builds imageIdList from item ids. Outside back mode each id is appended, the first with no
     * comma, so starting from an empty string ids 10 and 11 give "10,11". In back mode the string
     * is split on commas and only missing ids are added, so "10,11" with items 10, 11 and 12
     * becomes "10,11,12". If imageIdList is still empty in back mode, nothing is added.
     */
    public void getImageVideoIds() {
        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty()) {
            if (supportImageVideoModels.size() > 0) {
                for (int i = 0; i < supportImageVideoModels.size(); i++) {
                    if (isBackPressed) {
                        if (!imageIdList.isEmpty()) {
                            String[] mNewSubCatList = imageIdList.split(",");
                            if (mNewSubCatList.length > 0) {
                                boolean isListed = false;
                                for (int j = 0; j < mNewSubCatList.length; j++) {
                                    // Ids are compared as strings, ignoring case, against each
                                    // split entry.
                                    if (mNewSubCatList[j].equalsIgnoreCase("" + supportImageVideoModels.get(i).getImageId())) {
                                        isListed = true;
                                    }
                                }
                                if (!isListed) {
                                    if (imageIdList.length() > 0) {
                                        imageIdList = imageIdList + "," + supportImageVideoModels.get(i).getImageId();
                                    } else {
                                        imageIdList = imageIdList + supportImageVideoModels.get(i).getImageId();
                                    }
                                }
                            }

                        }
                    } else {
                        if (i == 0) {
                            imageIdList = imageIdList + supportImageVideoModels.get(i).getImageId();
                        } else {
                            imageIdList = imageIdList + "," + supportImageVideoModels.get(i).getImageId();
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: descriptions "intro" and "demo" give "intro,demo". A null description is appended
     * as the text null by string concatenation.
     */
    public void getDescription() {
        mDescription = "";
        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty()) {
            if (supportImageVideoModels.size() > 0) {
                for (int i = 0; i < supportImageVideoModels.size(); i++) {
                    // mDescription is rebuilt on each call. Item descriptions are joined with
                    // commas in list order.
                    if (i == 0) {
                        mDescription = mDescription + supportImageVideoModels.get(i).getDescription();
                    } else {
                        mDescription = mDescription + "," + supportImageVideoModels.get(i).getDescription();
                    }
                }
            }
        }
    }

    /**
     * Handles three request codes: image pick, video pick and return from the next step activity.
     * mImagePathListLocal is reset first so only this pick's paths are added.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mImagePathListLocal = new ArrayList<>();

        /* Image Selected */
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK && data != null) {
            data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // A multiple selection arrives in ClipData, and each URI is resolved to a file path
            // through the DATA column of the media store.
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                ArrayList<Uri> mImageUriList = new ArrayList<>();
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    Uri uri = mClipData.getItemAt(i).getUri();
                    mImageUriList.add(uri);
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    String selectedImagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    mImagePathListLocal.add(selectedImagePath);
                    cursor.close();
                }
            } else {
                // A single selection comes in getData, and FileUtil resolves its path.
                mImagePathListLocal.add(FileUtil.getRealPathFromURI(CreateServiceWorkshopActivity.this, data.getData()));
            }
            for (int i = 0; i < mImagePathListLocal.size(); i++) {
                try {
                    File f = new File(mImagePathListLocal.get(i));

                    // Opening the stream throws for a missing or unreadable path. That sends the
                    // image to the catch, where it is skipped with a snackbar while the later
                    // images still load.
                    FileInputStream fs = new FileInputStream(f);

                    SupportGalleryModel supportGalleryModel = new SupportGalleryModel();
                    supportGalleryModel.setFileInputStream(fs);
                    supportGalleryModel.setFilePath(mImagePathListLocal.get(i));
                    supportGalleryModel.setSource(1);
                    supportGalleryModel.setImageFile(f);
                    fs.close();

                    if (supportImageVideoModels != null) {
                        SupportImageVideoModel supportImageVideoModel = new SupportImageVideoModel();
                        supportImageVideoModel.setImagePath(mImagePathListLocal.get(i));
                        supportImageVideoModel.setIsImageorVideo("image");
                        supportImageVideoModels.add(supportImageVideoModel);
                        // Measures bounds into imageHeight and imageWidth. Continue measures each
                        // item again, so these values are overwritten before they are used.
                        getDropboxIMGSize(f);
                    } else {
                        supportImageVideoModels = new ArrayList<>();
                        SupportImageVideoModel supportImageVideoModel = new SupportImageVideoModel();
                        supportImageVideoModel.setImagePath(mImagePathListLocal.get(i));
                        supportImageVideoModel.setIsImageorVideo("image");
                        supportImageVideoModels.add(supportImageVideoModel);
                        getDropboxIMGSize(f);

                    }

                    // The adapter is rebuilt once for each added image.
                    initViews();
                } catch (Exception e) {
                    e.printStackTrace();
                    showSnackbar("Could not add one of the selected images", MessageType.VALIDATION_ERROR);
                }
            }
        }
        /* Video Selected */

        else if (requestCode == ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO) {
            // Reset on every video result, so index 0 below is always this pick's path.
            mNewPostVideoLocalModels = new ArrayList<>();
            mVideoPathListLocal = new ArrayList<>();

            if (resultCode == RESULT_OK) {

                try {
                    Uri uri = data.getData();

                    selectedVideoPath = getPath(uri);

                    if (selectedVideoPath != null) {
                        File file = new File(selectedVideoPath);
                        // Counts whole megabytes by integer division: 16,777,215 bytes gives 15
                        // and passes, while 16,777,216 gives 16 and is refused. If the path is
                        // null, the previous pick's value stays; if that was under 16, new
                        // File(null) below throws into the catch, which only logs.
                        fileSizeInMB = (file.length() / 1048576);
                    }
                    if (fileSizeInMB < 16) {
                        NewPostImageModel newPostImageModel = new NewPostImageModel();
                        newPostImageModel.setFilePath(selectedVideoPath);
                        newPostImageModel.setSource(1);

                        File f = new File(selectedVideoPath);
                        newPostImageModel.setImageFile(f);

                        /*Convert uri to real path*/
                        String[] filePathColumn = {MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID};
                        // Get the cursor
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        // Move to first row
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                        String imgDecodableString = cursor.getString(columnIndex);
                        cursor.close();

                        // MICRO_KIND asks for a small square thumbnail made from the video file.
                        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(imgDecodableString,
                                MediaStore.Images.Thumbnails.MICRO_KIND);
                        newPostImageModel.setImageBitmap(thumb);

                        /*store thumbnail on SD card*/
                        File file2 = storeCameraPhotoInSDCard(thumb);
                        mNewPostVideoLocalModels.add(newPostImageModel);
                        mVideoPathListLocal.add(newPostImageModel.getFilePath());
                        if (supportImageVideoModels != null) {
                            SupportImageVideoModel supportImageVideoModel = new SupportImageVideoModel();
                            supportImageVideoModel.setVideoPath(mVideoPathListLocal.get(0));
                            supportImageVideoModel.setIsImageorVideo("video");
                            // The stored thumbnail's path becomes the item's imagePath, which
                            // onRemoveImageClicked matches on and Continue measures.
                            supportImageVideoModel.setImagePath(file2.toString());
                            supportImageVideoModels.add(supportImageVideoModel);
                        } else {
                            supportImageVideoModels = new ArrayList<>();
                            SupportImageVideoModel supportImageVideoModel = new SupportImageVideoModel();
                            supportImageVideoModel.setVideoPath(mVideoPathListLocal.get(0));
                            supportImageVideoModel.setIsImageorVideo("video");
                            supportImageVideoModel.setImagePath(file2.toString());
                            supportImageVideoModels.add(supportImageVideoModel);

                        }

                        initViews();
                    } else {
                        showSnackbar("Please select video file lesser than 16 MB", MessageType.VALIDATION_ERROR);
                    }
                } catch (Exception e) {
                    Timber.e("uk--" + e);
                }
            }
        } else if (requestCode == ExtraIntent.RESULT_CODE_SERVICE_WORKSHOP && resultCode == RESULT_OK) {
            // A next step returned RESULT_OK. From here on, the upload loop and the id builder run
            // in back mode.
            isBackPressed = true;
            // Null if the returned intent has no such extra. The list is only forwarded on the
            // next route.
            eventbacksupportImageVideoModels = (ArrayList<SupportImageVideoModel>) data.getSerializableExtra(ExtraIntent.SERVICEDATAMODEL);
            min_fees_back = data.getStringExtra("MIN_FEES_BACK");
            initViews();
        }
    }

    /**
     * Returns the DATA column of the first row for the URI, or null when the resolver returns no
     * cursor. The finally closes the cursor on both return and exception.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                return cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    ServiceAddImagesAdapter serviceAddImagesAdapter;
    /**
     * Set in the video branch and kept between picks.
     */
    long fileSizeInMB;
    /**
     * Written by the bounds helper and read right after it in Continue's loop.
     */
    int imageHeight, imageWidth;
    /**
     * Filled in onCreate from preferences and passed to both upload calls.
     */
    int mProfileId;

    /**
     * inJustDecodeBounds reads only the header, so no bitmap is allocated. The size goes into the
     * imageHeight and imageWidth fields, and BitmapFactory sets both to -1 when the file can't be
     * decoded.
     */
    private void getDropboxIMGSize(File newfile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(newfile.getAbsolutePath(), options);

        imageHeight = options.outHeight;
        imageWidth = options.outWidth;

        Timber.v("imageHW" + imageHeight + ": " + imageWidth);

    }


    /**
     * Removes list items whose imagePath matches the tapped one, ignoring case, then notifies the
     * current adapter. For videos the match is on the thumbnail path.
     */
    @Override
    public void onRemoveImageClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        SupportImageVideoModel supportImageVideoModel = (SupportImageVideoModel) object;
        if (!supportImageVideoModels.isEmpty()) {
            for (int i = 0; i < supportImageVideoModels.size(); i++) {
                if (supportImageVideoModel.getImagePath().equalsIgnoreCase(supportImageVideoModels.get(i).getImagePath())) {
                    supportImageVideoModels.remove(i);
                }
            }
        }
        serviceAddImagesAdapter.notifyDataSetChanged();
    }

    /**
     * Edits made in the adapter are not stored here; getDescription reads descriptions from the
     * models.
     */
    @Override
    public void onDescription(RecyclerView.ViewHolder viewHolder, Object object, int position, String description) {

    }

    /**
     * Error, progress and finish callbacks from the video upload body are received but none of
     * them acts.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onProgressUpdate(int percentage, long uploaded, long total) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Returns RESULT_OK with an empty intent to the caller before closing.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Toolbar up behaves like back and sends the same empty RESULT_OK result.
     */
    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
        return super.onSupportNavigateUp();
    }


}
