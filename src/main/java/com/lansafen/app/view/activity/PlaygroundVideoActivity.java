/*
 * Lets the user pick a playground type, then choose or record a video, trim it, shrink it by size,
 * upload it and pass the returned upload ID on to the next screen. onCreate asks
 * CreateTipsViewModel for the playground list, whose response fills the type spinner. A gallery
 * pick is checked for length and sent to trimming, while a recording goes straight to trimming.
 * The trimmed file goes through compressVideo to PostViewModel.uploadVideoFile, and the upload
 * observer routes the ID on. A POST_MODEL extra starts an accept-challenge flow that opens the
 * recorder at once, and a TIPS_LIST_UPDATE extra loads an existing tip to prefill the form.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.PlaygroundlistModel;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TipsUpdateModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.CreateTipsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CustomSpinnerAdapter;
import com.lansafen.app.view.helpers.ProgressRequestBody;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Passed to uploadVideoFile both as the context and as the ProgressRequestBody.UploadCallbacks
 * target, so upload events come back to the three callback methods at the end of the class.
 */
public class PlaygroundVideoActivity extends RAAppCompatActivity implements ProgressRequestBody.UploadCallbacks {
    /**
     * Request code for RecordVideoActivity. Trimming uses the literal 52 and gallery picks use
     * ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO, and onActivityResult branches on all three.
     */
    static final int REQUEST_VIDEO_CAPTURE = 85;
    private ImageLoadingHelper mImageLoadingHelper;

    @BindView(R.id.iv_video_thumbnail)
    ImageView iv_video_thumbnail;
    @BindView(R.id.cancle_btn)
    Button cancle_btn;
    @BindView(R.id.change_btn)
    Button change_btn;
    @BindView(R.id.rl_record)
    RelativeLayout rl_record;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.bt_record_video)
    ImageView bt_record_video;
    @BindView(R.id.add_video_btn)
    ImageView add_video_btn;
    @BindView(R.id.skip_btn)
    Button skip_btn;
    @BindView(R.id.rl_video_selected)
    RelativeLayout rl_video_selected;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.tv_type_desc)
    TextView tv_type_desc;
    @BindView(R.id.ll_body)
    LinearLayout ll_body;
    @BindView(R.id.tips_type_spinner)
    Spinner tips_type_spinner;
    private CreateTipsViewModel mViewModel;
    private ArrayList<PlaygroundlistModel> playgroundlistModels;
    private ArrayList<String> playground;
    private Map<String, String> queryMap;
    private PostViewModel mPostViewModel;
    private PostModel mPostModel;
    private ProgressDialog progressDialog;
    private RASharedPreferenceManager raSharedPreferenceManager;
    private CustomSpinnerAdapter typeAdapter;
    /**
     * Set by onUserInteraction and never cleared, so spinner selection events fired before the
     * first touch or key press, such as the one raised when the adapter is set, are ignored.
     */
    private Boolean userIsInteracting = false;
    private String selectedTypeName;
    private String selectedCatagory;
    /**
     * An uploadedVideoID of 0 is treated as a failed upload by the upload observer.
     */
    private int selectedTypeId, uploadedVideoID = 0;
    /**
     * isAcceptChallange is set only when the POST_MODEL extra is present, and isUpdate only when
     * TIPS_LIST_UPDATE is true. They pick where the upload observer sends the user.
     */
    private boolean isTypeSelected = false, isUpdate = false, isAcceptChallange = false, isVideoSelectedAfterUpdate = false;
    private TipsListModel tipsUpdate;
    /**
     * Edit-mode data from the getUpdateTips response. It stays null until that response arrives,
     * and the playground-list observer checks it for null before prefilling.
     */
    TipsUpdateModel updateModel;
    /**
     * Set at the start of each compressVideo call to that call's destination file path, then
     * forwarded as SHARE_POST_URI to the challenge and share screens.
     */
    private String challenge_video_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playground_video);
        ButterKnife.bind(this);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        initializeViews();
        mViewModel = ViewModelProviders.of(this).get(CreateTipsViewModel.class);
        attachObserver(mViewModel);
        // Requested before the extras are read, so in edit mode this list call and getUpdateTips
        // run at the same time and either response may land first.
        mViewModel.getPlayGround();
        // Accept-challenge mode hides the form body and builds the query map from the first tip of
        // the passed post. It then opens the recorder right away, skipping the type spinner.
        if (getIntent().hasExtra("POST_MODEL")) {
            isAcceptChallange = true;
            setupToolDisableBackBar("Accept Challenge");
            ll_body.setVisibility(View.INVISIBLE);
            queryMap = new HashMap<>();
            mPostModel = (PostModel) getIntent().getSerializableExtra("POST_MODEL");
            // Needs the post to hold at least one tip. Appending "" turns a null heading into the
            // text "null" rather than failing.
            queryMap.put("tips_heading", mPostModel.getTips().get(0).getTips_heading() + "");
            queryMap.put("description", mPostModel.getTips().get(0).getDescription() + "");
            queryMap.put("profile_id", RAApplication.getLoggedInPrefProfileId() + "");
            queryMap.put("user_id", RAApplication.getLoggedInPrefUserId() + "");
            queryMap.put("status", "4");
            queryMap.put("tips_type", "2");
            queryMap.put("tips_id", mPostModel.getTips().get(0).getId() + "");
            Intent videorecord = new Intent(this, RecordVideoActivity.class);
            // The recording comes back to onActivityResult under REQUEST_VIDEO_CAPTURE. Cancelling
            // it there calls onBackPressed, which leaves this screen.
            startActivityForResult(videorecord, REQUEST_VIDEO_CAPTURE);
        }


        // Edit mode only starts when the extra is true. parseInt throws NumberFormatException if
        // the tip ID is not numeric.
        if (getIntent().hasExtra("TIPS_LIST_UPDATE")) {
            if (getIntent().getBooleanExtra("TIPS_LIST_UPDATE", false)) {
                isUpdate = true;
                Timber.e("IS_UPDATE");
                setupToolDisableBackBar("Edit to Playground");
                skip_btn.setVisibility(View.VISIBLE);
                tipsUpdate = (TipsListModel) getIntent().getSerializableExtra("TIPS_UPDATE");
                mViewModel.getUpdateTips(Integer.parseInt(tipsUpdate.getId()));
            } else {
                Timber.e("IS_UPDATE-False");
            }
        }
        // A separate view model handles the upload. Its observer, attached next, drives the final
        // navigation.
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        add_video_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A type must be chosen first, because the ID, name and category of the type go to
                // the next screen. If storage permission is missing, the request is shown and
                // onRequestPermissionsResult opens the picker once it is granted.
                if (isTypeSelected) {
                    if (isStoragePermissionGranted()) {
                        Intent intent = new Intent();
                        intent.setType("video/*");
                        intent.setAction(Intent.ACTION_PICK);
                        startActivityForResult(Intent.createChooser(intent, "Select Video"), ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
                    }

                } else {
                    showSnackbar("Please select Playground type", MessageType.VALIDATION_ERROR);
                }
            }
        });

        cancle_btn.setOnClickListener(view -> {
            rl_video_selected.setVisibility(View.GONE);
            // Expects selectedTypeName to be set already, through the spinner or updateData. A
            // Challenge type returns to the record control, and any other type returns to the
            // gallery control.
            if (selectedTypeName.equalsIgnoreCase("Challenge")) {
                bt_record_video.setVisibility(View.VISIBLE);
                rl_record.setVisibility(View.VISIBLE);
                rl_add.setVisibility(View.GONE);
                add_video_btn.setVisibility(View.GONE);
            } else {
                bt_record_video.setVisibility(View.GONE);
                rl_record.setVisibility(View.GONE);
                rl_add.setVisibility(View.VISIBLE);
                add_video_btn.setVisibility(View.VISIBLE);
            }


        });
        change_btn.setOnClickListener(view -> {
            // The button label picks the action. updateData relabels it "Record Again" for
            // Challenge types, and any label other than these two does nothing.
            if (change_btn.getText().toString().equalsIgnoreCase("Change Video")) {
                if (isStoragePermissionGranted()) {
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(Intent.createChooser(intent, "Select Video"), ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
                }
            } else if (change_btn.getText().toString().equalsIgnoreCase("Record Again")) {
                Intent videorecord = new Intent(this, RecordVideoActivity.class);
                startActivityForResult(videorecord, REQUEST_VIDEO_CAPTURE);
            }
        });

        iv_back.setOnClickListener(v1 -> onBackPressed());
        // Skip leaves edit mode and keeps the existing video, which is why VIDEO_ID is sent as 0
        // while the type and tip data are still passed.
        skip_btn.setOnClickListener(v1 -> {
            Intent intent = new Intent(this, CreateTipsActivity.class);
            intent.putExtra("TIPS_UPDATE", true);
            intent.putExtra("TIPS_UPDATE_DATA", updateModel);
            intent.putExtra("TIPS_DATA", tipsUpdate);
            intent.putExtra("VIDEO_ID", 0);
            intent.putExtra("TIPS_TYPE_ID", selectedTypeId);
            intent.putExtra("TIPS_TYPE_NAME", selectedTypeName);
            intent.putExtra("TIPS_CAT_IDS", selectedCatagory);
            startActivity(intent);
            finish();
        });
        bt_record_video.setOnClickListener(view -> {
            Intent videorecord = new Intent(this, RecordVideoActivity.class);
            startActivityForResult(videorecord, REQUEST_VIDEO_CAPTURE);
        });

    }

    /**
     * Stores the new upload ID in shared preferences under TIPS_VIDEO_ID before checking it, so 0
     * is stored too. A nonzero ID goes either to the challenge screen or to CreateTipsActivity,
     * and this screen then finishes.
     */
    public void attachObserver(PostViewModel mPostViewModel) {
        super.attachObserver(mPostViewModel);
        mPostViewModel.getUploadFileLiveData().observe(this, response -> {
            Timber.v("FARIS-VIDEO" + response.getImage_upload_id());
            uploadedVideoID = response.getImage_upload_id();
            RASharedPreferenceManager.getInstance(getApplication()).setPreference("TIPS_VIDEO_ID", uploadedVideoID);

            if (uploadedVideoID == 0) {
                showSnackbar("Invalid Video", MessageType.VALIDATION_ERROR);
            } else {
                if (isAcceptChallange) {
                    acceptChallange(uploadedVideoID);
                } else {
                    Intent intent = new Intent(this, CreateTipsActivity.class);
                    // Both branches send the video ID and type fields. Edit mode also sends the
                    // loaded update data and the original tip so CreateTipsActivity can prefill
                    // its form.
                    if (!isUpdate) {
                        intent.putExtra("TIPS_UPDATE", false);
                        intent.putExtra("VIDEO_ID", uploadedVideoID);
                        intent.putExtra("TIPS_TYPE_ID", selectedTypeId);
                        intent.putExtra("TIPS_TYPE_NAME", selectedTypeName);
                        intent.putExtra("TIPS_CAT_IDS", selectedCatagory);
                    } else {
                        intent.putExtra("TIPS_UPDATE", true);
                        intent.putExtra("TIPS_UPDATE_DATA", updateModel);
                        intent.putExtra("TIPS_DATA", tipsUpdate);
                        intent.putExtra("VIDEO_ID", uploadedVideoID);
                        intent.putExtra("TIPS_TYPE_ID", selectedTypeId);
                        intent.putExtra("TIPS_TYPE_NAME", selectedTypeName);
                        intent.putExtra("TIPS_CAT_IDS", selectedCatagory);
                    }
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    /**
     * Hands the challenge post, the uploaded video ID and the local compressed file path to the
     * description screen, then finishes so Back does not return to recording.
     */
    public void acceptChallange(int uploadedVideo_id) {
        Intent intent = new Intent(this, AcceptChallengeDescActivity.class);
        intent.putExtra("POST_MODEL", mPostModel);
        intent.putExtra("SHARE_VIDEO_ID", uploadedVideo_id);
        intent.putExtra("SHARE_POST_URI", challenge_video_path);
        startActivity(intent);
        finish();

    }

    /**
     * Registers three observers: a created challenge opens the share screen, the playground list
     * fills the spinner, and the loaded update data prefills the form.
     */
    public void attachObserver(CreateTipsViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getCreateChallenge().observe(this, response -> {
            Timber.e("FARIS" + response.getPost_id());
            Timber.e("RESPONSE" + response.toString());
            Intent intent = new Intent(this, SharePlaygroundActivity.class);
            intent.putExtra("SHARE_POST_ID", response.getPost_id());
            intent.putExtra("SHARE_POST_URI", challenge_video_path);
            startActivity(intent);
            finish();

        });
        // Index 0 is a placeholder, so the list is one longer than the models. For example, models
        // [A, B] give ["Select a Type", A, B]. Selections are matched back to models by name, not
        // by index.
        mViewModel.getPlayGroundApiResponseMutableLiveData().observe(this, response -> {
            playground = new ArrayList<>();
            playground.add("Select a Type");
            playgroundlistModels = response.getPlaygroud();
            for (int i = 0; i < playgroundlistModels.size(); i++) {
                playground.add(playgroundlistModels.get(i).getVirtual_playground_name());
            }
            initSpinnerType();
            // Covers the case where the update response arrived before this list, since the update
            // observer's delayed fill skips while typeAdapter is null.
            if (updateModel != null) {
                updateData(updateModel);
            }

        });

        mViewModel.getUpdateTipsLiveData().observe(this, updateTipsApiResponse -> {
            Timber.e("In Update response");
            updateModel = updateTipsApiResponse.getTipsUpdateData();
            // updateData reads typeAdapter and playgroundlistModels, and both are only set once
            // the playground list response has arrived. If that response is still missing after
            // the 1000 ms delay, the list observer fills the form when it lands.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (typeAdapter != null && playgroundlistModels != null) {
                        updateData(updateModel);
                    }
                }
            }, 1000);

        });

    }

    /**
     * Needs typeAdapter and playgroundlistModels to be set. A saved video path longer than 2
     * characters shows the thumbnail and hides the add button. A playground name longer than 2
     * characters selects the spinner entry and restores the type ID and category from the list.
     */
    final void updateData(TipsUpdateModel tipsUpdateModel) {
        if (tipsUpdateModel.getTips_video() != null && tipsUpdateModel.getTips_video().length() > 2) {
            rl_video_selected.setVisibility(View.VISIBLE);
            add_video_btn.setVisibility(View.GONE);
            String path = tipsUpdateModel.getTips_video();
            mImageLoadingHelper.loadImage(iv_video_thumbnail, path);
        } else {
            Timber.e("no value");
            Timber.e(tipsUpdateModel.getTips_video() + "---"
                    + (tipsUpdateModel.getTips_video() == null ? 0 : tipsUpdateModel.getTips_video().length()));
        }
        if (tipsUpdateModel.getVirtual_playground_name() != null && tipsUpdateModel.getVirtual_playground_name().length() > 2) {
            // ArrayAdapter.getPosition finds the entry by equals, so the saved name must match a
            // spinner entry exactly. The loop below matches without regard to case.
            tips_type_spinner.setSelection(typeAdapter.getPosition(tipsUpdateModel.getVirtual_playground_name()));
            selectedTypeName = tipsUpdateModel.getVirtual_playground_name();
            // There is no break, so if two playgrounds share a name regardless of case, the ID and
            // category of the last one are kept.
            for (int i = 0; i < playgroundlistModels.size(); i++) {
                if (playgroundlistModels.get(i).getVirtual_playground_name().equalsIgnoreCase(tipsUpdateModel.getVirtual_playground_name())) {
                    isTypeSelected = true;
                    selectedTypeId = playgroundlistModels.get(i).getId();
                    selectedCatagory = playgroundlistModels.get(i).getTips_category_id();
                }
            }
        }
        // For Challenge types, the change button is relabelled so it reopens the recorder rather
        // than the gallery, and the record row replaces the add row.
        if (selectedTypeName.equalsIgnoreCase("Challenge")) {
            change_btn.setText("Record Again");
            rl_add.setVisibility(View.GONE);
            rl_record.setVisibility(View.VISIBLE);
        }


    }

    private void initializeViews() {
        setupToolDisableBackBar("Add to Playground");
    }

    /**
     * Called on each playground-list response, so a later response replaces the adapter and
     * listener with new ones built from the current list.
     */
    private void initSpinnerType() {
        typeAdapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, playground);
        typeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        tips_type_spinner.setAdapter(typeAdapter);
        tips_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Without this guard, the selection event fired when the adapter is attached would
                // mark a type as chosen with no user action.
                if (userIsInteracting) {
                    isTypeSelected = true;
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getColor(R.color.black));
                    for (int i = 0; i < playgroundlistModels.size(); i++) {
                        // The chosen text is matched to a model without regard to case. That
                        // model's description, name, ID and category become the current selection.
                        if (playgroundlistModels.get(i).getVirtual_playground_name().equalsIgnoreCase(playground.get(position))) {
                            tv_type_desc.setText(playgroundlistModels.get(i).getDescription());
                            selectedTypeName = playgroundlistModels.get(i).getVirtual_playground_name();
                            selectedTypeId = playgroundlistModels.get(i).getId();
                            selectedCatagory = playgroundlistModels.get(i).getTips_category_id();
                            Timber.e(selectedTypeName + "--" + selectedTypeId);
                            // The selection is also saved to shared preferences under these three
                            // keys, so later code can read it without the intent extras.
                            RASharedPreferenceManager.getInstance(getApplication()).setPreference("TIPS_TYPE_ID", selectedTypeId);
                            RASharedPreferenceManager.getInstance(getApplication()).setPreference("TIPS_TYPE_NAME", selectedTypeName);
                            RASharedPreferenceManager.getInstance(getApplication()).setPreference("TIPS_CAT_VALUE", selectedCatagory);


                            // Challenge types may only be recorded, so the gallery controls are
                            // hidden. All other types use the gallery picker.
                            if (selectedTypeName.equalsIgnoreCase("challenge")) {
                                add_video_btn.setVisibility(View.GONE);
                                bt_record_video.setVisibility(View.VISIBLE);
                                rl_add.setVisibility(View.GONE);
                                rl_record.setVisibility(View.VISIBLE);
                            } else {
                                add_video_btn.setVisibility(View.VISIBLE);
                                bt_record_video.setVisibility(View.GONE);
                                rl_add.setVisibility(View.VISIBLE);
                                rl_record.setVisibility(View.GONE);

                            }
                        }
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Android calls this for each touch, key or trackball event sent to the activity. Setting the
     * flag here lets the spinner listener tell user choices apart from programmatic ones.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userIsInteracting = true;
    }

    /**
     * Reads the source size in whole MiB by integer division by 1048576, which is 1024 × 1024, and
     * picks a tier. For example, 95,000,000 bytes gives 90 and uses the 40 to 90 branch.
     * 41,943,039 bytes gives 39, so it is uploaded as is.
     */
    private void compressVideo(String file_path) throws URISyntaxException {
        // The output goes to the app's own external Downloads folder under a millisecond timestamp
        // name, so two calls do not reuse one file.
        String dest = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4";
        challenge_video_path = dest;
        // Single-element arrays let the anonymous listener write these values, since captured
        // locals must be effectively final.
        final long[] sourceSizeInMB = {0};
        final long[] destSizeInMB = {0};
        // A null path leaves the size at 0, so control falls through to the under-40 tier.
        if (file_path != null) {
            final File file = new File(file_path);
            sourceSizeInMB[0] = file.length() / 1048576;
            Uri filme = Uri.fromFile(new File(file_path));
            Timber.e(filme.getPath());
        } else {
            Timber.e("Video == null");
        }

        // The listener owns progressDialog. It is created in onStart and dismissed in onSuccess or
        // onFail.
        VideoCompress.CompressListener listener = new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                Timber.e("STARTED");
                progressDialog = ProgressDialog.show(PlaygroundVideoActivity.this, "", "Please Wait...", true);
            }

            @Override
            public void onSuccess() {
                Timber.e("Success");
                progressDialog.dismiss();
                if (dest != null) {
                    File file = new File(dest);
                    long length = file.length();
                    destSizeInMB[0] = length / 1048576;
                }
                // Output under 1 MiB is rejected, because integer division makes it 0. For
                // example, 900,000 bytes gives 0 and shows "Invalid Video" instead of uploading.
                if (destSizeInMB[0] < 1) {
                    showSnackbar("Invalid Video", MessageType.VALIDATION_ERROR);
                } else {
                    mPostViewModel.uploadVideoFile("tips_video", new File(dest), PlaygroundVideoActivity.this, PlaygroundVideoActivity.this, true, RAApplication.getLoggedInPrefProfileId());

                }
            }

            @Override
            public void onFail() {
                Timber.e("fAILED");
                progressDialog.dismiss();
                showSnackbar("Video compression failed", MessageType.VALIDATION_ERROR);

            }

            @Override
            public void onProgress(float v) {
                // "%.0f" rounds the float to a whole number with half-up rounding, so 37.6 shows
                // as "Optimizing 38".
                progressDialog
                        .setMessage("Optimizing " + String.format("%.0f", v));

            }
        };

        // Both the over-90 and the 40–90 MiB tiers call compressVideoLow.
        if (sourceSizeInMB[0] > 90) {
            Timber.e("Low Compression " + sourceSizeInMB[0]);
            VideoCompress.compressVideoLow(file_path, dest, listener);


        } else if (sourceSizeInMB[0] <= 90 && sourceSizeInMB[0] >= 40) {
            Timber.e("Medium Compression " + sourceSizeInMB[0]);
            VideoCompress.compressVideoLow(file_path, dest, listener);
        } else if (sourceSizeInMB[0] < 40) {
            Timber.e("NO Compression " + sourceSizeInMB[0]);
            progressDialog = ProgressDialog.show(PlaygroundVideoActivity.this, "", "Please Wait...", true);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Timber.e("Api calling");
                    progressDialog.dismiss();
                    mPostViewModel.uploadVideoFile("tips_video", new File(file_path), PlaygroundVideoActivity.this, PlaygroundVideoActivity.this, true, RAApplication.getLoggedInPrefProfileId());

                }
            }, 5000);

        }
        Timber.e(file_path);
        Timber.e(dest);


    }

    /**
     * Chains three steps. A recording or a gallery pick that passes the length check goes to
     * trimming under code 52, and a successful trim goes to compressVideo and then the upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO) {
            if (resultCode == RESULT_OK) {
                try {
                    // Exceptions from resolving the URI or the path land in the outer catch and
                    // show "Invalid Video".
                    Uri selectedVideoUri = data.getData();
                    String selectedVideoPath = getPath(selectedVideoUri);
                    // A pick whose path cannot be resolved is dropped with no message.
                    if (selectedVideoPath != null) {
                        try {
                            // MediaPlayer.create returns null when the video cannot be opened. The
                            // resulting exception is caught below, and the pick is dropped with
                            // an error message.
                            MediaPlayer mp = MediaPlayer.create(PlaygroundVideoActivity.this, selectedVideoUri);
                            int duration = mp.getDuration();
                            mp.release();
                            // Whole seconds are compared, so 29,999 ms gives 29 and is rejected. A
                            // pick needs at least 30,000 ms.
                            if ((duration / 1000) >= 30) {
                                Intent videorecord = new Intent(this, VideoTrimingActivity.class);
                                // Gallery picks send IS_MIN true and recordings send false. The
                                // VIDEO_PATH extra carries the content URI, not the resolved path.
                                videorecord.putExtra("IS_MIN", true);
                                videorecord.putExtra("VIDEO_PATH", selectedVideoUri);
                                startActivityForResult(videorecord, 52);
                            } else {
                                showSnackbar("Video should be min 30 sec", MessageType.VALIDATION_ERROR);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showSnackbar("Invalid Video", MessageType.VALIDATION_ERROR);
                        }

                    }
                } catch (Exception e) {
                    showSnackbar("Invalid Video", MessageType.VALIDATION_ERROR);
                }
            }

        } else if (requestCode == 52) {
            Timber.e("RES");
            if (resultCode == RESULT_OK) {
                Timber.e("RES -Ok");
                // The trimmer returns a URI in the "result" extra. Its path part is used as a file
                // path for compression.
                Uri resultUri = data.getParcelableExtra("result");
                Timber.e(resultUri.getPath() + "---" + getPath(resultUri));
                try {
                    compressVideo(resultUri.getPath());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                // In accept-challenge mode, backing out of trimming reopens the recorder, so the
                // user stays in the record and trim loop until a video is produced.
                if (isAcceptChallange) {
                    Intent videorecord = new Intent(this, RecordVideoActivity.class);
                    startActivityForResult(videorecord, REQUEST_VIDEO_CAPTURE);
                }
                Timber.e("RES-ISSUE");
            }
        } else if (requestCode == REQUEST_VIDEO_CAPTURE) {
            if (resultCode == RESULT_OK) {
                Uri resultUri = data.getParcelableExtra("result");
                Intent trimIntent = new Intent(this, VideoTrimingActivity.class);
                trimIntent.putExtra("VIDEO_PATH", resultUri);
                trimIntent.putExtra("IS_MIN", false);
                startActivityForResult(trimIntent, 52);
            } else {
                // Cancelling the recorder leaves the screen. In accept-challenge mode this is the
                // only way out, since the form body is hidden.
                onBackPressed();
            }

        }
    }

    /**
     * Looks up the file-system path of a MediaStore URI from the DATA column. It returns null only
     * when the query gives no cursor, and the finally block closes the cursor on every path,
     * including exceptions.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            } finally {
                cursor.close();
            }
        } else
            return null;
    }

    /**
     * On API 23 and up, a missing grant triggers a request with code 1 and returns false, so the
     * caller does not open the picker yet. onRequestPermissionsResult opens it after a grant.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked and the request code is ignored. A grant reopens
        // the same picker that the button would have opened.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(Intent.createChooser(intent, "Select Video"), ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
        }
    }

    /**
     * This and the two callbacks below have empty bodies, so upload progress, errors and
     * completion reported through ProgressRequestBody change nothing on this screen.
     */
    @Override
    public void onProgressUpdate(int percentage, long bytesRead, long contentLength) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
