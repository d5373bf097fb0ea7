/*
 * Collects a minimum fee and a list of images and videos for an events service, uploads each media
 * item that is not yet uploaded, then either submits the form or hands it to
 * CreateServiceEndorsementActivity. Tapping the next button validates the form and starts an
 * upload pass. Each upload response comes back through a LiveData observer, which marks that item
 * uploaded, stores its server id, and then either starts the next pending upload or calls
 * Continue. Continue turns the media list, ids, descriptions and image sizes into
 * mCreateServiceModelMap, and SetRedirectSerice routes that map by the service id string. The
 * media list, currentUpoadPosition and image_video_count are shared between the upload loop and
 * both observers, so the observers depend on these not changing while a request is in flight.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class CreateServiceEventsActivity extends RAAppCompatActivity implements
        ServiceAddImagesAdapter.ItemClickListner, ProgressRequestBody.UploadCallbacks {
    /**
     * Number of media items, taken at the start of each upload pass. The code compares it with
     * currentUpoadPosition + 1 to detect the last item.
     */
    int image_video_count;
    int image_count;
    int video_count;
    int imageWidth;
    int imageHeight;
    int mProfileId;
    boolean setImageUploadTrue;
    @BindView(R.id.min_fees_et)
    EditText min_fees_et;
    @BindView(R.id.addmesia_btn)
    Button addmesia_btn;
    @BindView(R.id.video_upload_btn)
    Button video_upload_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_ll)
    LinearLayout recyclerView_ll;
    @BindView(R.id.next_btn)
    Button next_btn;
    /**
     * Assigned only in validateFormData, so it stays null until the next button has been tapped
     * once. It is sent back in onBackPressed and passed forward as "MIN_FEES".
     */
    private String min_fees;
    private String min_fees_back;
    private String userName;
    ServiceAddImagesAdapter serviceAddImagesAdapter;
    private ArrayList<String> mImagePathListLocal = new ArrayList<>();
    /**
     * Media list shown by the adapter, uploaded in list order, and passed to the next screen and
     * back. It may be replaced by the list carried in the launching intent.
     */
    private ArrayList<SupportImageVideoModel> supportImageVideoModels = new ArrayList<>();
    private ArrayList<SupportImageVideoModel> eventbackImageVideoModels = new ArrayList<>();
    /**
     * Comma-separated server ids of the uploaded media. Nothing in this class clears it, so each
     * call to getImageVideoIds adds to what is already there.
     */
    String imageIdList = "";
    String mDescription = "";
    private boolean backtoNext;
    private RAViewModel mViewModel;
    private ProfileViewModel mProfileViewModel;
    private Map<String, String> mCreateServiceModelMap = new HashMap<>();
    private UploadImageApiResponse uploadImageApiResponse;
    /**
     * Index of the item whose upload request was started last. The observers read it to decide
     * which model gets the returned id.
     */
    private int currentUpoadPosition = 0;
    private String mErrorMsg;
    private boolean events;
    private boolean workshop;
    private boolean endorsement;
    private String mServiceId = "";
    private PostViewModel mPostViewModel;
    private ArrayList<NewPostImageModel> mNewPostVideoModels = new ArrayList<>();
    private ArrayList<NewPostImageModel> mNewPostVideoLocalModels = new ArrayList<>();
    private ArrayList<String> mVideoPathListLocal = new ArrayList<>();
    private String selectedVideoPath;
    long fileSizeInMB;
    private String travelyesOrno;
    private String travel;
    private String highDescription;
    String back = "";
    /**
     * Becomes true once the endorsement screen returns RESULT_OK. From then on getImageVideoIds
     * only adds ids that are not already in imageIdList.
     */
    private boolean isBackPressed;
    /**
     * A value of 2 switches GetServiceId to the "4,5,6" family of service ids; any other value
     * uses the "1,2,3" family.
     */
    private int mTypeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_workshop);
        setupToolBar("Events");
        ButterKnife.bind(this);
        // Without the extra the type id defaults to 0, which selects the "1,2,3" family.
        mTypeId = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);
        mServiceId = getIntent().getStringExtra(ExtraIntent.SERVICE_LIST);
        travel = getIntent().getStringExtra("TRAVEL");
        highDescription = getIntent().getStringExtra("HIGHLIGHTSDES");
        if (getIntent().hasExtra(ExtraIntent.SERVICEDATA)) {
            // The map is replaced only when the extra is present; otherwise the empty HashMap from
            // the field initialiser is kept. The cast is unchecked, so a value of a different type
            // would fail here.
            mCreateServiceModelMap =
                    ((HashMap<String, String>) getIntent().getSerializableExtra(ExtraIntent.SERVICEDATA));
        }
        if (getIntent().hasExtra(ExtraIntent.SERVICEDATAMODEL)) {
            supportImageVideoModels = (ArrayList<SupportImageVideoModel>)
                    getIntent().getSerializableExtra(ExtraIntent.SERVICEDATAMODEL);
        }
        // Restores the fee typed before, when a later screen sent it back through the launching
        // intent.
        min_fees_back = getIntent().getStringExtra("MIN_FEES_BACK");
        min_fees_et.setText(min_fees_back);
        if (min_fees != null) {
            backtoNext = true;
        }
        if (mCreateServiceModelMap != null) {
            Timber.v("Eventhashmaptop" + mCreateServiceModelMap.values());
        }
        userName = RAApplication.getLoggedInPrefUserName();
        mProfileId = RAApplication.getLoggedInPrefProfileId();
        Timber.v("----userName2" + userName);
        // The service-type flags are read from the intent and passed on. Absent extras give false.
        mServiceId = getIntent().getStringExtra(ExtraIntent.SERVICE_LIST);
        events =
                getIntent().getBooleanExtra("EVENTS", false);
        endorsement =
                getIntent().getBooleanExtra("ENDORSEMENT", false);
        workshop =
                getIntent().getBooleanExtra("WORKSHOP", false);
        // Each view model is created before its observer is attached. The matching attachObserver
        // overload is chosen by the static type. The ProfileViewModel overload reads the
        // mProfileViewModel field, so that field must be assigned first.
        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        mViewModel = ViewModelProviders.of(this).get(RAViewModel.class);
        attachObserver(mViewModel);
        // Only a warning is shown; setup carries on without a connection.
        if (!InterenetCheckUtils.isNetworkAvailable(CreateServiceEventsActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        AddGallery();
        // The adapter is always created. When the intent brought existing media, it is rebuilt and
        // the list is made visible.
        initViews();
        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty() && supportImageVideoModels.size() > 0) {
            initViews();
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Sets the button label and its click handler last, after all views are bound.
        NextPage();
    }

    public void NextPage() {
        // The label must be set before the click handler compares it with "CREATE".
        GetServiceId();
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.v("----btnclickevent" + imageIdList);
                if (validateFormData()) {
                    // Only the "CREATE" path disables and greys the button. Nothing in this class
                    // enables it again.
                    if (next_btn.getText().equals("CREATE")) {
                        next_btn.setEnabled(false);
                        next_btn.setBackgroundColor(getResources().getColor(R.color.divider_grey_155o50));
                    }
                    Timber.v("----btnclickeventinsite" + imageIdList);
                    // Starts an upload pass from the first item. Continue runs only once every
                    // item is marked uploaded.
                    uploadVideoAndImageFile(true, 0);
                } else {
                    showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
                }

            }
        });
    }

    /* Sets the next button label depending on which services follow */
    public void GetServiceId() {
        // mServiceId must not be null because equals is called on it. For example, type 0 with
        // "1,3" gives NEXT, "1,2" gives CREATE, and any string not listed, such as "2", gives
        // CREATE.
        Timber.v("---serviceid:" + mServiceId);

        if (!(mTypeId == 2)) {
            Timber.v("---serviceid!=2:" + mServiceId);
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
            Timber.v("---serviceid==2:" + mServiceId);
            // These are the same choices as above, shifted to ids 4 to 6 when mTypeId is 2.
            if (mServiceId.equals("4,5,6")) {
                next_btn.setText("NEXT");
            } else if (mServiceId.equals("4,5")) {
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
     * Wires the image and video pick buttons. Their results arrive in onActivityResult, with
     * request codes RESULT_CODE_SELECT_IMAGE and REQUEST_CODE_SELECT_GALLERY_VIDEO.
     */
    public void AddGallery() {
        addmesia_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent getIntent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Multiple selection is asked for only on API 18 and above. Picks made this way
                // come back as ClipData.
                if (Build.VERSION.SDK_INT >= 18) {
                    getIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                startActivityForResult(getIntent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
            }
        });

        video_upload_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                // The picker starts only if some activity can handle it; otherwise the tap does
                // nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
                }
            }
        });
    }


    private void attachObserver(ProfileViewModel profileViewModel) {
        super.attachObserver(profileViewModel);
        // A non-null result from creating the service opens the confirmation dialog.
        mProfileViewModel.createprofessionalServiceLiveDataLiveData().observe(this, success -> {
            if (success != null) {
                showBookingCompletePopup();
            }
        });
    }

    /**
     * Shows the success dialog. Its close icon is the only way out, because the dialog cannot be
     * cancelled.
     */
    private void showBookingCompletePopup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View bookingDialogView = inflater.inflate(R.layout.layout_dialog_create_professional_service_confirmation, null);
        ImageView close_iv = bookingDialogView.findViewById(R.id.close_iv);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(bookingDialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent = new Intent(CreateServiceEventsActivity.this, NewUserProfileActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings back an existing NewUserProfileActivity from
                // the back stack and closes the activities above it, passing a refresh extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("profilerefresh", "Avail Services");
                startActivity(intent);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Builds a new adapter each time over the same list reference. Because of this, removing an
     * item and calling notifyDataSetChanged are enough to update the list.
     */
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(CreateServiceEventsActivity.this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        serviceAddImagesAdapter = new ServiceAddImagesAdapter(CreateServiceEventsActivity.this,
                supportImageVideoModels, CreateServiceEventsActivity.this);
        recyclerView.setAdapter(serviceAddImagesAdapter);

    }

    /**
     * Builds the request map from the current state and then routes it. The ids and descriptions
     * are gathered first so that image1 and the description keys see the latest values.
     */
    public void Continue() {
        Timber.v("----continue");
        Timber.v("eventbackcontinue");
        getImageVideoIds();
        getDescription();
        if (ModelUtil.validateObjectValues(userName)) {
            // The logged-in user name is used for both profile_id and created_by.
            mCreateServiceModelMap.put("profile_id", "" + userName);
            Timber.v("usernameevent" + userName);
        }
        if (ModelUtil.validateObjectValues(userName)) {
            mCreateServiceModelMap.put("created_by", "" + userName);
        }
        if (ModelUtil.validateObjectValues(mServiceId)) {
            mCreateServiceModelMap.put("service_id", "" + mServiceId);
        }
        if (ModelUtil.validateObjectValues(min_fees)) {
            mCreateServiceModelMap.put("availevents_minimum_budget", min_fees);
        }
        // These two values from the intent are stored as they are, even when they are null.
        mCreateServiceModelMap.put("agree_to_travel", travel);
        mCreateServiceModelMap.put("description", highDescription);
        mCreateServiceModelMap.put("status", "2");
        mCreateServiceModelMap.put("image1", imageIdList);
        if (supportImageVideoModels != null) {
            // Each entry gets the height and width decoded from its own image file in
            // getDropboxIMGSize.
            for (int i = 0; i < supportImageVideoModels.size(); i++) {
                getDropboxIMGSize(new File(supportImageVideoModels.get(i).getImagePath()));
                // Height comes first. For example, item 0 sized 1920 wide by 1080 high gives
                // "orginal_image_property_event0" = "1080,1920". Video items use their thumbnail
                // file, so their size is the thumbnail's.
                mCreateServiceModelMap.put("orginal_image_property_event" + i, imageHeight + "," + imageWidth);
            }
        }
        // Every index gets the same joined string. For example, two items with "a" and "b" give
        // description0 = description1 = "a,b".
        if (ModelUtil.validateObjectValues(mDescription) && supportImageVideoModels != null) {
            for (int i = 0; i < supportImageVideoModels.size(); i++) {
                mCreateServiceModelMap.put("description" + i, "" + mDescription);
            }
        }
        Timber.v("----tessaeventmap" + mCreateServiceModelMap);
        SetRedirectSerice();
    }

    /**
     * Routes by the exact service id string. "2", "5", "1,2" and "4,5" submit directly, and
     * success shows the popup through the ProfileViewModel observer. The pairs and the triples
     * open the endorsement screen instead.
     */
    public void SetRedirectSerice() {
        Timber.v("----RedirectService");
        if (mServiceId.equals("2") || mServiceId.equals("5")) {
            Timber.v("----tessacall2onlyid :" + mServiceId);
            mProfileViewModel.createProfessionalService(mCreateServiceModelMap);

        } else if (mServiceId.equals("1,2") || mServiceId.equals("4,5")) {
            Timber.v("----tessacall1,2onlyid: " + mServiceId);
            mProfileViewModel.createProfessionalService(mCreateServiceModelMap);
        } else if (mServiceId.equals("1,3") || mServiceId.equals("4,6")) {
            Timber.v("----tessacall1,3only");
            // Forwards the flags, the texts, the map and the media list. When this screen comes
            // back with RESULT_OK, isBackPressed is set.
            Intent intent_three = new Intent(this, CreateServiceEndorsementActivity.class);
            intent_three.putExtra("EVENTS", events);
            intent_three.putExtra("WORKSHOP", workshop);
            intent_three.putExtra("ENDORSEMENT", endorsement);
            intent_three.putExtra("TRAVEL", travel);
            intent_three.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent_three.putExtra("HIGHLIGHTSDES", highDescription);
            // The field is declared as Map, so the cast picks the Serializable overload of
            // putExtra. The HashMap behind it is Serializable.
            intent_three.putExtra(ExtraIntent.SERVICEDATA, (Serializable) mCreateServiceModelMap);
            intent_three.putExtra(ExtraIntent.SERVICEDATAMODEL, supportImageVideoModels);
            intent_three.putExtra("MIN_FEES", min_fees);
            intent_three.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            Timber.v("----tessaeventtoendorse" + mCreateServiceModelMap);
            startActivityForResult(intent_three, ExtraIntent.RESULT_CODE_SERVICE_EVENT);

        } else if (mServiceId.equals("2,3") || mServiceId.equals("5,6")) {
            Timber.v("----tessacallid 2,3 :" + mServiceId);
            Intent intent_three = new Intent(this, CreateServiceEndorsementActivity.class);
            intent_three.putExtra("EVENTS", events);
            intent_three.putExtra("WORKSHOP", workshop);
            intent_three.putExtra("ENDORSEMENT", endorsement);
            intent_three.putExtra("TRAVEL", travel);
            intent_three.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent_three.putExtra("HIGHLIGHTSDES", highDescription);
            intent_three.putExtra(ExtraIntent.SERVICEDATA, (Serializable) mCreateServiceModelMap);
            intent_three.putExtra(ExtraIntent.SERVICEDATAMODEL, supportImageVideoModels);
            intent_three.putExtra("MIN_FEES", min_fees);
            intent_three.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            Timber.v("tessaeventtoendorse" + mCreateServiceModelMap);
            startActivityForResult(intent_three, ExtraIntent.RESULT_CODE_SERVICE_EVENT);
        } else if (mServiceId.equals("1,2,3") || mServiceId.equals("4,5,6")) {
            Timber.v("eventbackcontinueafter123");
            Timber.v("----tessatest123" + mCreateServiceModelMap);
            Timber.v("----tessacallid 1,2,3 :" + mServiceId);
            Intent intent_three = new Intent(this, CreateServiceEndorsementActivity.class);
            intent_three.putExtra("EVENTS", events);
            intent_three.putExtra("WORKSHOP", workshop);
            intent_three.putExtra("ENDORSEMENT", endorsement);
            intent_three.putExtra("TRAVEL", travel);
            intent_three.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent_three.putExtra("HIGHLIGHTSDES", highDescription);
            intent_three.putExtra(ExtraIntent.SERVICEDATA, (Serializable) mCreateServiceModelMap);
            intent_three.putExtra(ExtraIntent.SERVICEDATAMODEL, supportImageVideoModels);
            intent_three.putExtra("MIN_FEES", min_fees);
            Timber.v("----tessaeventtoendorse" + mCreateServiceModelMap);
            Timber.v("----mServiceIdeventtoendorse" + mServiceId);
            // Unlike the two branches above, the type id is put after the log lines. The extras
            // carried are the same.
            intent_three.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            startActivityForResult(intent_three, ExtraIntent.RESULT_CODE_SERVICE_EVENT);
        } else {
            Timber.v("----tessatestelseevent" + mServiceId);
        }
    }

    /**
     * Walks the list in order and starts an upload for the first item not yet uploaded, then
     * stops. For example, with 3 items where only item 0 is uploaded, item 1 is sent here; its
     * response sends item 2, and item 2's response calls Continue. If every item is already
     * uploaded, reaching the last one calls Continue directly.
     */
    private void uploadVideoAndImageFile(boolean isFirstUpload, int imageUploadId) {
        if (supportImageVideoModels != null) {
            Timber.v("-----checkingdataworkshopif1");
            if (!supportImageVideoModels.isEmpty()) {
                Timber.v("-----checkingdataworkshopif2");
                image_video_count = supportImageVideoModels.size();
                Timber.v("-----checkingdataworkshopif2img:" + supportImageVideoModels.size());
                for (int i = 0; i < supportImageVideoModels.size(); i++) {
                    // Any type other than "image", compared without case, is handled as a video.
                    if (supportImageVideoModels.get(i).getIsImageorVideo().equalsIgnoreCase("image")) {
                        currentUpoadPosition = i;
                        if (!supportImageVideoModels.get(i).isUploaded()) {
                            File photoFile = new File(supportImageVideoModels.get(i).getImagePath());
                            Timber.v("testfile" + photoFile);
                            // Images go through RAViewModel. Their response reaches the observer
                            // in attachObserver(RAViewModel).
                            this.mViewModel.uploadFile("gigs_gallery_event_image", photoFile, mProfileId);
                            Timber.v("-----checkingdataworkshopifapicall");
                            setImageUploadTrue = true;
                        } else {
                            // Both branches call Continue when the skipped item is the last one.
                            // They differ only in whether setImageUploadTrue is reset.
                            if (isBackPressed) {
                                Timber.v("-----checkingbackpressed" + image_video_count + currentUpoadPosition + "1");
                                if (image_video_count == currentUpoadPosition + 1) {
                                    Timber.v("-----checkingcontinue" + image_video_count + currentUpoadPosition + "1");
                                    Continue();
                                }
                            } else {

                                if (image_video_count == currentUpoadPosition + 1) {
                                    Timber.v("-----checkingcontinue" + image_video_count + currentUpoadPosition + "1");
                                    Continue();
                                }
                                setImageUploadTrue = false;
                            }
                        }
                        // Leaving the loop here keeps at most one upload request in flight from
                        // this pass. The next one is started from the response observer.
                        if (!supportImageVideoModels.get(i).isUploaded()) {
                            break;
                        }
                    } else {
                        currentUpoadPosition = i;
                        if (!supportImageVideoModels.get(i).isUploaded()) {
                            File photoFile = new File(supportImageVideoModels.get(i).getVideoPath());
                            // Videos go through PostViewModel, and their response arrives in
                            // attachObserver(PostViewModel).
                            mPostViewModel.uploadVideoFile("gigs_gallery_event_video", photoFile, this, this, true, mProfileId);
                            setImageUploadTrue = true;
                        } else {
                            if (isBackPressed) {
                                if (image_video_count == currentUpoadPosition + 1) {
                                    Continue();
                                }
                            } else {
                                if (image_video_count == currentUpoadPosition + 1) {
                                    Continue();
                                }
                                setImageUploadTrue = false;
                            }
                        }
                        if (!supportImageVideoModels.get(i).isUploaded()) {
                            break;
                        }
                    }
                }
            } else {
                Timber.v("-----checkingdataworkshopelse1");
            }
        } else {
            Timber.v("-----checkingdataworkshopelse2");
        }
    }


    @Override
    public void attachObserver(RAViewModel viewModel) {
        super.attachObserver(viewModel);
        // Each image response marks the item at currentUpoadPosition and stores its id. It then
        // calls Continue if that item was the last one, or starts the next pending upload
        // otherwise.
        viewModel.getUploadFileLiveData().observe(this, response -> {
            if (response != null) {
                uploadImageApiResponse = response;
                Timber.v("----uk--image_id" + response.getImage_upload_id());
                // With a single item, index 0 is always the item being uploaded.
                if (image_video_count == 1) {
                    Timber.v("----image_count_1");
                    Timber.v("eventresponseifbackimg1" + response);
                    supportImageVideoModels.get(0).setUploaded(true);
                    supportImageVideoModels.get(0).setImageId(response.getImage_upload_id());
                    Timber.v("----uk--image_1" + response.getImage_upload_id());
                    Continue();
                } else if (image_video_count == currentUpoadPosition + 1) {
                    Timber.v("----image_count_1+other");
                    supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                    supportImageVideoModels.get(currentUpoadPosition).setImageId(response.getImage_upload_id());
                    Timber.v("----uk--image2+" + response.getImage_upload_id());
                    Continue();
                } else {
                    Timber.v("----image_count_1+otherelse");
                    supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                    supportImageVideoModels.get(currentUpoadPosition).setImageId(response.getImage_upload_id());
                    uploadVideoAndImageFile(false, response.getImage_upload_id());
                }
            }
        });
    }

    public void attachObserver(PostViewModel mPostViewModel) {
        super.attachObserver(mPostViewModel);
        // Video responses follow the same three cases as image responses, and they update the same
        // shared list and counters.
        mPostViewModel.getUploadFileLiveData().observe(this, response -> {
            if (response != null) {
                Timber.v("----uk--video_id" + response.getImage_upload_id());
                uploadImageApiResponse = response;
                if (image_video_count == 1) {
                    supportImageVideoModels.get(0).setUploaded(true);
                    supportImageVideoModels.get(0).setImageId(response.getImage_upload_id());
                    Continue();
                } else if (image_video_count == currentUpoadPosition + 1) {
                    supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                    supportImageVideoModels.get(currentUpoadPosition).setImageId(response.getImage_upload_id());
                    Continue();
                } else {
                    supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                    supportImageVideoModels.get(currentUpoadPosition).setImageId(response.getImage_upload_id());
                    uploadVideoAndImageFile(false, response.getImage_upload_id());
                }
            }
        });
    }

    /**
     * Progress, error and finish callbacks from the upload request body are received but do
     * nothing here.
     */
    @Override
    public void onProgressUpdate(int percentage, long uploaded, long total) {

    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {

    }


    /**
     * Also captures min_fees from the field, so min_fees stays null until the button is tapped.
     * A null or empty media list fails here.
     */
    private boolean validateFormData() {

        // The fee is checked before the media list, so a missing fee is reported first.
        min_fees = min_fees_et.getText().toString().trim();
        mErrorMsg = "";
        if (!FormValidator.requiredField(min_fees, 1)) {
            mErrorMsg = " Please enter minimum fee";
            return false;
        } else if (supportImageVideoModels == null || supportImageVideoModels.isEmpty()) {
            mErrorMsg = "Please add video/image";
            return false;
        }

        return true;
    }


    /**
     * When the endorsement screen has not yet returned, every item's id is appended, with a comma
     * before all but index 0. For example, an empty list with ids 12 and 15 gives "12,15". Index 0
     * gets no comma even if imageIdList already holds ids.
     */
    public void getImageVideoIds() {
        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty() && supportImageVideoModels.size() > 0) {
            for (int i = 0; i < supportImageVideoModels.size(); i++) {

                // Runs only when imageIdList already holds ids. An item id not already stored is
                // appended once. With "12" and an item id of 15, the result
                // is "12,15".
                if (isBackPressed) {
                    if (!imageIdList.isEmpty()) {
                        String[] separated = imageIdList.split(",");
                        if (separated.length > 0) {

                            if (!Arrays.asList(separated).contains("" + supportImageVideoModels.get(i).getImageId())) {
                                if ((imageIdList.length() > 0)) {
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

    /**
     * Rebuilds mDescription by joining item descriptions with commas, e.g. "a" and "b" give
     * "a,b".
     */
    public void getDescription() {
        // Reset on each call, so repeated calls do not add to earlier text. String concatenation
        // turns a null description into "null".
        mDescription = "";
        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty() && supportImageVideoModels.size() > 0) {
            for (int i = 0; i < supportImageVideoModels.size(); i++) {
                if (i == 0) {
                    mDescription = mDescription + supportImageVideoModels.get(i).getDescription();
                } else {
                    mDescription = mDescription + "," + supportImageVideoModels.get(i).getDescription();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for every result, so only paths from this pick are added below.
        mImagePathListLocal = new ArrayList<>();
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // check for multiple image selection or not
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();
                    mArrayUri.add(uri);
                    // Each picked URI is looked up for its file path. A URI with no cursor is
                    // skipped.
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (cursor != null) {
                        try {
                            cursor.moveToFirst();
                            String path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                            mImagePathListLocal.add(path);
                        } finally {
                            cursor.close();
                        }
                    }
                }
            } else { //single image selected
                // With a single pick there is no ClipData, so the path is resolved from getData
                // through FileUtil.
                String realPath = FileUtil.getRealPathFromURI(CreateServiceEventsActivity.this, data.getData());
                mImagePathListLocal.add(realPath);
            }

            // One try covers all picked images. The first failure stops the rest, but images
            // already added stay in the list, and a snackbar is shown.
            try {
                for (int i = 0; i < mImagePathListLocal.size(); i++) {
                    File file = new File(mImagePathListLocal.get(i));

                    // Opening the stream throws FileNotFoundException for a path that cannot be
                    // read, which sends the pick to the catch block. The stream is closed at once.
                    FileInputStream fileInputStream = new FileInputStream(file);

                    SupportGalleryModel uploadImageModel = new SupportGalleryModel();
                    uploadImageModel.setFileInputStream(fileInputStream);
                    fileInputStream.close();

                    uploadImageModel.setFilePath(mImagePathListLocal.get(i));
                    uploadImageModel.setSource(1);
                    uploadImageModel.setImageFile(file);
                    // A null list is replaced by a new one so the picked image can be added.
                    if (supportImageVideoModels != null) {
                        SupportImageVideoModel imageVideoModel = new SupportImageVideoModel();
                        imageVideoModel.setImagePath(mImagePathListLocal.get(i));
                        imageVideoModel.setIsImageorVideo("image");
                        supportImageVideoModels.add(imageVideoModel);
                        getDropboxIMGSize(file);
                    } else {
                        supportImageVideoModels = new ArrayList<>();
                        SupportImageVideoModel imageVideoModel = new SupportImageVideoModel();
                        imageVideoModel.setImagePath(mImagePathListLocal.get(i));
                        imageVideoModel.setIsImageorVideo("image");
                        supportImageVideoModels.add(imageVideoModel);
                        getDropboxIMGSize(file);
                    }
                    // The adapter is rebuilt after each image, so the list on screen follows the
                    // models.
                    initViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showSnackbar("Unable to add one or more selected images", MessageType.VALIDATION_ERROR);
            }
        } else if (requestCode == ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO) {
            mNewPostVideoLocalModels = new ArrayList<>();
            mVideoPathListLocal = new ArrayList<>();
            if (resultCode == RESULT_OK) {
                try {
                    Uri uri = data.getData();
                    selectedVideoPath = getPath(uri);
                    if (selectedVideoPath != null) {
                        // Integer division rounds the size down to whole MB. For example,
                        // 16,777,215 bytes gives 15 and is accepted, while 16,777,216 bytes gives
                        // 16 and is rejected.
                        fileSizeInMB = new File(selectedVideoPath).length() / (1024 * 1024);
                    }
                    if (fileSizeInMB < 16) {
                        NewPostImageModel newPostVideoModel = new NewPostImageModel();
                        newPostVideoModel.setFilePath(selectedVideoPath);
                        newPostVideoModel.setSource(1);
                        newPostVideoModel.setImageFile(new File(selectedVideoPath));
                        // The DATA column is read again to build a small MICRO_KIND thumbnail from
                        // the video path.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns._ID};
                        Cursor mCursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        mCursor.moveToFirst();
                        String videoPath = mCursor.getString(mCursor.getColumnIndex(filePathColumn[0]));
                        mCursor.close();
                        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                        newPostVideoModel.setImageBitmap(thumbnail);
                        // The stored thumbnail file becomes the item's image path. The adapter and
                        // getDropboxIMGSize therefore work on the thumbnail, not the video.
                        File evidence = storeCameraPhotoInSDCard(thumbnail);

                        mNewPostVideoLocalModels.add(newPostVideoModel);
                        mVideoPathListLocal.add(newPostVideoModel.getFilePath());
                        if (supportImageVideoModels != null) {
                            SupportImageVideoModel imageVideoModel = new SupportImageVideoModel();
                            // Index 0 is the only entry, because this list was created fresh for
                            // this result.
                            imageVideoModel.setVideoPath(mVideoPathListLocal.get(0));
                            imageVideoModel.setIsImageorVideo("video");
                            imageVideoModel.setImagePath(evidence.toString());
                            supportImageVideoModels.add(imageVideoModel);
                        } else {
                            supportImageVideoModels = new ArrayList<>();
                            SupportImageVideoModel imageVideoModel = new SupportImageVideoModel();
                            imageVideoModel.setVideoPath(mVideoPathListLocal.get(0));
                            imageVideoModel.setIsImageorVideo("video");
                            imageVideoModel.setImagePath(evidence.toString());
                            supportImageVideoModels.add(imageVideoModel);
                        }
                        initViews();

                    } else {
                        showSnackbar("Please select video file lesser than 16 MB", MessageType.VALIDATION_ERROR);
                    }
                } catch (Exception e) {
                    // Any failure in the video branch, including a missing cursor, is only logged,
                    // and no item is added.
                    Timber.e("uk--" + e);
                }
            }
        } else if (requestCode == ExtraIntent.RESULT_CODE_SERVICE_EVENT && resultCode == RESULT_OK) {
            isBackPressed = true;
        }
    }

    /**
     * Returns the file path from the media DATA column, or null when the query gives no cursor. A
     * missing column throws IllegalArgumentException from getColumnIndexOrThrow.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                cursor.moveToFirst();
                String path = cursor
                        .getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                return path;
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Only the image header is read, so no bitmap is allocated. The result goes into the shared
     * imageHeight and imageWidth fields, which callers read straight after. A file that cannot be
     * decoded gives -1 for both.
     */
    private void getDropboxIMGSize(File EventfileImage) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(EventfileImage.getAbsolutePath(), options);
        imageHeight = options.outHeight;
        imageWidth = options.outWidth;
        Timber.v("imageHW" + imageHeight + ": " + imageWidth);
    }

    @Override
    public void onRemoveImageClicked(RecyclerView.ViewHolder holder, Object item,
                                     int itemPostion) {
        // Items are matched by image path, compared without case, not by adapter position. The
        // thumbnail path is what identifies a video item.
        SupportImageVideoModel uploadImageModel = (SupportImageVideoModel) item;
        if (!supportImageVideoModels.isEmpty()) {
            for (int i = 0; i < supportImageVideoModels.size(); i++) {
                if (uploadImageModel.getImagePath().equalsIgnoreCase(supportImageVideoModels.get(i).getImagePath())) {
                    supportImageVideoModels.remove(i);
                }
            }
        }
        // The adapter holds this same list, so notifying it is enough to redraw.
        serviceAddImagesAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing is stored here; getDescription reads descriptions straight from the models.
     */
    @Override
    public void onDescription(RecyclerView.ViewHolder holder, Object item,
                              int itemPostion, String mDescription) {
    }

    /* backbutton*/

    @Override
    public void onBackPressed() {
        // Sends the fee and the current media list back to the caller as the result, so they can
        // be restored. The fee is null if the next button was never tapped.
        eventbackImageVideoModels = supportImageVideoModels;
        Intent intent = new Intent();
        intent.putExtra("MIN_FEES_BACK", min_fees);
        intent.putExtra(ExtraIntent.SERVICEDATAMODEL, eventbackImageVideoModels);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    /* backbutton*/
    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar Up button returns the same result as the back button.
        eventbackImageVideoModels = supportImageVideoModels;
        Intent intent = new Intent();
        intent.putExtra("MIN_FEES_BACK", min_fees);
        intent.putExtra(ExtraIntent.SERVICEDATAMODEL, eventbackImageVideoModels);
        setResult(RESULT_OK, intent);
        finish();
        return super.onSupportNavigateUp();
    }
}
