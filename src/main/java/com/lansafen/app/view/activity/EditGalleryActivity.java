/*
 * Shows a profile's gallery as a three-column grid and lets permitted viewers add images or one
 * video, delete an item, or crop an image into an oval profile picture. Every server reply comes
 * back through LiveData observers attached in onCreate. They refresh the grid after a delete or
 * upload, upload several picked images one compressed file at a time, and send the collected
 * upload ids in one gallery call. The isaddImages flag tells an upload reply apart as a gallery
 * image or a profile image, and isClickaddImages/isClickaddVideos carry the user's choice across
 * the permission prompt. On leaving, the result intent reports whether anything changed and which
 * module it affected.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.NewPostImageModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.GalleryApiResponse;
import com.lansafen.app.bl.model.retrofit.UploadImageApiResponse;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.imageutils.FileUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.MyGalleryAdapter;
import com.lansafen.app.view.fragment.MakeProfileDeleteImageFragment;
import com.lansafen.app.view.helpers.ProgressRequestBody;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.steelkiwi.cropiwa.shape.CropIwaOvalShape;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as the options dialog listener, the grid's item click listener, the receiver of compressed
 * image files, the upload progress callback and the crop-save listener, so most of its flow runs
 * through these callbacks.
 */
public class EditGalleryActivity extends RAAppCompatActivity implements MakeProfileDeleteImageFragment.EditDeleteListner, MyGalleryAdapter.ItemClickListener, RAAppCompatActivity.ImageCompressor, ProgressRequestBody.UploadCallbacks, CropIwaView.CropSaveCompleteListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.big_image_rl)
    RelativeLayout big_image_rl;
    @BindView(R.id.big_image_crop_iv)
    CropIwaView big_image_crop_iv;
    @BindView(R.id.big_image_iv)
    ImageView big_image_iv;
    @BindView(R.id.options_iv)
    ImageView options_iv;
    @BindView(R.id.add_images_btn)
    Button add_images_btn;
    @BindView(R.id.add_video_btn)
    Button add_video_btn;
    private ImageLoadingHelper mImageLoadingHelper;
    private ProfileDetailModel mProfileDetailModel;
    private ProfileViewModel mViewModel;
    private boolean isOwnUser;
    private MyGalleryAdapter mMyGalleryAdapter;
    /**
     * Same list instance the adapter holds, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<MyGalleryModel> myGalleryModelArrayList = new ArrayList<>();
    /**
     * Item last tapped in the grid; the options dialog and onClickDelete act on it.
     */
    private MyGalleryModel mSelectedImageModel;
    /**
     * Set after any delete or upload and returned to the caller as IS_EDITED.
     */
    private boolean isAnyItemEdited;
    private boolean isOwner;
    /**
     * Once true, the result's MODULE_NAME becomes "PROFILE" instead of "GALLERY".
     */
    private boolean isProfileImageChanged;
    private int mUserId;
    /**
     * Read by onCreateOptionsMenu; true shows the done item used to confirm a crop.
     */
    private boolean ishidemenu;
    /**
     * True after opening the image picker, false after a crop is saved; the profile-image upload
     * observer only acts when it is false.
     */
    private boolean isaddImages;
    /**
     * Upload id of the latest profile-image upload, passed twice to updateMakeProfileImage.
     */
    private int mImageUploadId;
    private boolean isaddVideos;
    /**
     * Holds at most the single video picked in the current result; rebuilt empty in
     * onActivityResult.
     */
    private ArrayList<NewPostImageModel> mNewPostVideoModels = new ArrayList<>();
    private String selectedVideoPath;
    /**
     * Whole megabytes, rounded down by integer division, compared against 16 before a video
     * upload.
     */
    long fileSizeInMB;
    private String videoFileManagerString;
    private PostViewModel mPostViewModel;
    /**
     * Index of the next picked image whose upload reply is awaited; reset to 0 for each picker
     * result.
     */
    private int uploadedImagesCount = 0;
    private ArrayList<String> mImagePathList = new ArrayList<>();
    private List<NewPostImageModel> mNewPostImageModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_gallery);
        mImageLoadingHelper = new ImageLoadingHelper(this);
        // The caller must pass the profile as a serializable extra, because it is dereferenced
        // right away.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        // isOwner compares the profile id, while isOwnUser compares the user id; which one gates
        // editing depends on the profile type below.
        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        isOwnUser = RAApplication.isOwnUser(mProfileDetailModel.getUser_id());
        mUserId = RAApplication.getLoggedInPrefUserId();
        if (isOwner)
            setupToolBar("Gallery");
        else
            setupToolBar("Gallery");

        initializeViews();

        // Both view models are scoped to this activity, and the matching attachObserver overload
        // is chosen by parameter type.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        // For type ids 1, 2, 9 and 15, the add-images button and options icon stay visible only
        // for the profile's owner; for any other type, only for the user themself.
        if (mProfileDetailModel.getType_id() == 1 || mProfileDetailModel.getType_id() == 2 || mProfileDetailModel.getType_id() == 9 ||
            mProfileDetailModel.getType_id() == 15) {
            if (!isOwner) {
                add_images_btn.setVisibility(View.GONE);
                options_iv.setVisibility(View.GONE);
            }

        } else {
            if (!isOwnUser) {
                add_images_btn.setVisibility(View.GONE);
                options_iv.setVisibility(View.GONE);
            }
        }

        // Only warns when offline; the gallery request below is still made.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        getOrRefreshData();
    }

    /**
     * Results arrive asynchronously in the getMyGalleryLiveData observer, which repopulates the
     * grid.
     */
    public void getOrRefreshData() {
        mViewModel.getMyGallery(mProfileDetailModel.getUsername());
    }

    /**
     * Handles the video path: a PostViewModel upload reply is turned into a gallery entry, but
     * only when a video is queued from the current pick.
     */
    private void attachObserver(@NonNull PostViewModel postViewModel) {
        super.attachObserver(postViewModel);
        postViewModel.getUploadFileLiveData().observe(this, new Observer<UploadImageApiResponse>() {
            @Override
            public void onChanged(@Nullable UploadImageApiResponse mResponse) {
                try {
                    if (mResponse != null) {
                        if (mNewPostVideoModels.size() > 0) {
                            String uploadedIds = String.valueOf(mResponse.getImage_upload_id());
                            // Sends the single returned id as text, with the queued video count
                            // (one) as the item count.
                            mViewModel.uploadGalleryImage(mProfileDetailModel.getUsername(), uploadedIds, mUserId, mNewPostVideoModels.size());
                        }
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }


    /**
     * Wires every ProfileViewModel reply to UI updates; two observers share getUploadFileLiveData,
     * so each upload reply reaches both.
     */
    private void attachObserver(@NonNull ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);

        mViewModel.getMyGalleryLiveData().observe(this, new Observer<GalleryApiResponse>() {
            @Override
            public void onChanged(@Nullable GalleryApiResponse mResponse) {
                if (mResponse != null) {
                    try {
                        // Replaces the whole list with the server's gallery before notifying, so
                        // stale items never remain.
                        myGalleryModelArrayList.clear();
                        myGalleryModelArrayList.addAll(mResponse.getGallery());
                        mMyGalleryAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        });
        // After a delete, the enlarged view is closed and the gallery refetched, so the removed
        // item drops out of the grid.
        mViewModel.deleteGalleryImageLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(@Nullable BaseApiResponse mResponse) {
                showSnackbar("Deleted Successfully", MessageType.INFO);
                isAnyItemEdited = true;
                big_image_rl.setVisibility(View.GONE);

                getOrRefreshData();
            }
        });
        // The gallery upload reply refreshes the grid the same way a delete does.
        mViewModel.uploadGalleryImageLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(@Nullable BaseApiResponse mResponse) {
                showSnackbar("Uploaded Successfully", MessageType.INFO);
                isAnyItemEdited = true;
                big_image_rl.setVisibility(View.GONE);
                getOrRefreshData();
            }
        });
        mViewModel.getUpdateProfileImageLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(@Nullable BaseApiResponse mResponse) {
                isProfileImageChanged = true;
                showSnackbar("Successfully added as profile image", MessageType.INFO);
            }
        });
        // Profile-image branch: when the upload came from a saved crop (isaddImages false), the
        // new upload id is applied to the profile.
        mViewModel.getUploadFileLiveData().observe(this, new Observer<UploadImageApiResponse>() {
            @Override
            public void onChanged(@Nullable UploadImageApiResponse mResponse) {
                Timber.v("uk--checkimage");
                if (!isaddImages) {
                    mImageUploadId = mResponse.getImage_upload_id();
                    mViewModel.updateMakeProfileImage(mProfileDetailModel.getProfile_id(), mImageUploadId, mImageUploadId);
                }

            }
        });
        // Closes the crop view and hides the done item once the profile image is updated.
        mViewModel.getUpdateMakeProfileImageLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(@Nullable BaseApiResponse mResponse) {
                big_image_rl.setVisibility(View.GONE);
                checkHideMenu(false);
                showSnackbar("Successfully added as profile image", MessageType.INFO);
            }
        });
        // Gallery-image chain: for three picked images, the first reply stores its id at index 0
        // and compresses image 1, the second stores at 1 and compresses image 2, and the third
        // stores at 2. With the count now 3, it joins ids as "a, b, c" and makes one gallery
        // upload call with count 3. When no chain is pending (count equals size), it does nothing.
        mViewModel.getUploadFileLiveData().observe(this, new Observer<UploadImageApiResponse>() {
            @Override
            public void onChanged(@Nullable UploadImageApiResponse mResponse) {
                Timber.v("uk--checkvideo");
                if (uploadedImagesCount < mNewPostImageModels.size()) {
                    mNewPostImageModels.get(uploadedImagesCount).setImageUploadId(mResponse.getImage_upload_id());
                    uploadedImagesCount++;
                    if (uploadedImagesCount < mNewPostImageModels.size()) {
                        compressImage(mNewPostImageModels.get(uploadedImagesCount).getImageFile(), EditGalleryActivity.this);
                    } else {
                        if (mNewPostImageModels.size() > 0) {
                            String uploadedIds = "";
                            for (int i = 0; i < mNewPostImageModels.size(); i++) {
                                if (uploadedIds.length() == 0) {
                                    uploadedIds = uploadedIds + mNewPostImageModels.get(i).getImageUploadId();
                                } else {
                                    uploadedIds = uploadedIds + ", " + mNewPostImageModels.get(i).getImageUploadId();
                                }
                            }
                            mViewModel.uploadGalleryImage(mProfileDetailModel.getUsername(), uploadedIds, mUserId, mNewPostImageModels.size());
                        }
                    }
                }
            }
        });

    }


    /**
     * Three-column grid; the adapter reports taps back to this activity, and saved crops are
     * delivered to onCroppedRegionSaved.
     */
    private void initializeViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        mMyGalleryAdapter = new MyGalleryAdapter(this, myGalleryModelArrayList, this);
        recyclerView.setAdapter(mMyGalleryAdapter);
        big_image_crop_iv.setCropSaveCompleteListener(this);
    }

    @OnClick(R.id.add_images_btn)
    public void onClickAddImages() {
        // The flag is set before the permission check so that, if a prompt appears,
        // onRequestPermissionsResult knows to open the image picker.
        this.isClickaddImages = true;
        if (isStoragePermissionGranted()) {
            callAddImageIntent();
            isClickaddImages = false;
        }
    }

    @OnClick(R.id.add_video_btn)
    public void onClickAddVideos() {
        // Same pattern as for images, marking a pending video pick.
        this.isClickaddVideos = true;
        if (isStoragePermissionGranted()) {
            callAddVideoIntent();
            isClickaddVideos = false;
        }
    }

    private boolean isClickaddImages;
    private boolean isClickaddVideos;

    private void callAddImageIntent() {
        // Marks later upload replies as gallery images; multi-select is requested on API 18 and
        // newer.
        isaddImages = true;
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
    }

    private void callAddVideoIntent() {
        isaddVideos = true;
        Intent pickVideo = new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Launches only when some installed activity can handle the video pick.
        if (pickVideo.resolveActivity(getPackageManager()) != null) {
            // This is the request code onActivityResult checks for videos.
            startActivityForResult(pickVideo, ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_crop, menu);
        MenuItem item = menu.findItem(R.id.done);
        // Visibility follows ishidemenu, which checkHideMenu sets before invalidating the menu so
        // that this method runs again.
        if (ishidemenu) {
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // Done crops the oval region to a PNG at quality 100, in the file named by
        // getOutputMediaFile(1); the saved Uri arrives later in onCroppedRegionSaved.
        if (id == R.id.done) {
            Uri file = Uri.fromFile(new File(getOutputMediaFile(1).toString()));
            CropIwaSaveConfig config = new CropIwaSaveConfig.Builder((file))
                    .setCompressFormat(Bitmap.CompressFormat.PNG)
                    .setQuality(100)
                    .build();
            big_image_crop_iv.crop(config);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result starts with empty lists and a zero counter, so ids from an earlier pick are
        // never resent.
        mNewPostImageModels = new ArrayList<>();
        mImagePathList = new ArrayList<>();
        mNewPostVideoModels = new ArrayList<>();
        uploadedImagesCount = 0;

        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // A multi-select result carries ClipData with one Uri per image; a single pick carries
            // only getData, resolved through FileUtil.
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                for (int i = 0; i < mClipData.getItemCount(); i++) {

                    Timber.e("onActivityseleted");
                    ClipData.Item item = mClipData.getItemAt(i);
                    uri = item.getUri();
                    mArrayUri.add(uri);
                    // Get the cursor
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();
                    // The DATA column holds the file path on the device, which is what the upload
                    // needs.
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imageEncoded = cursor.getString(columnIndex);
                    mImagePathList.add(imageEncoded);
                    cursor.close();

                }
            } else {
                String image = FileUtil.getRealPathFromURI(this, data.getData());
                mImagePathList.add(image);
            }


            FileInputStream fileInputStream;
            File file;
            try {
                // One model per path; each stream is opened only to check that the file opens and
                // is closed right away. An exception stops the loop but keeps the models already
                // added.
                for (int k = 0; k < mImagePathList.size(); k++) {
                    file = new File(mImagePathList.get(k));
                    fileInputStream = new FileInputStream(file);
                    NewPostImageModel mImageModel = new NewPostImageModel();
                    mImageModel.setFileInputStream(fileInputStream);
                    mImageModel.setFilePath(mImagePathList.get(k));
                    mImageModel.setSource(1);
                    mImageModel.setImageFile(file);
                    mNewPostImageModels.add(mImageModel);
                    fileInputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Images are compressed and uploaded one after another, starting with the first
            if (!mNewPostImageModels.isEmpty()) {
                // compressImage reports back through getCompressedImageFile, which uploads the
                // file; the upload observer then moves on to the next image.
                compressImage(mNewPostImageModels.get(0).getImageFile(), this);
            }
        } else if (requestCode == ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO && resultCode == Activity.RESULT_OK) {
            try {
                Uri videoUri = data.getData();
                videoFileManagerString = videoUri.getPath();
                selectedVideoPath = getPath(videoUri);


                if (selectedVideoPath != null) {
                    File file = new File(selectedVideoPath);
                    // Example: 16,700,000 bytes / 1,048,576 = 15, accepted; 20,000,000 bytes /
                    // 1,048,576 = 19, rejected by the check below.
                    fileSizeInMB = file.length() / (1024 * 1024);

                }

                if (fileSizeInMB < 16) {
                    NewPostImageModel mImageModel = new NewPostImageModel();
                    mImageModel.setFilePath(selectedVideoPath);
                    mImageModel.setSource(1);
                    mImageModel.setImageFile(new File(selectedVideoPath));
                    String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
                    Cursor cursor = getContentResolver().query(videoUri, projection, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = 0;
                    columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

                    String filePath = cursor.getString(columnIndex);
                    cursor.close();
                    // MICRO_KIND gives a small thumbnail, stored on the model with the file.
                    Bitmap yourSelectedImage = ThumbnailUtils.createVideoThumbnail(filePath,
                        MediaStore.Images.Thumbnails.MICRO_KIND);
                    mImageModel.setImageBitmap(yourSelectedImage);
                    mNewPostVideoModels.add(mImageModel);
                    // Uploads the only queued video, with this activity as callbacks; the reply
                    // reaches the PostViewModel observer.
                    mPostViewModel.uploadVideoFile("gallery_video", mNewPostVideoModels.get(0).getImageFile(), this, this, true);
                } else {
                    showSnackbar("Please select video file lesser than 16 MB", MessageType.VALIDATION_ERROR);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

    }

    @OnClick(R.id.options_iv)
    public void onClickBigImageOptions() {
        // The dialog calls back onClickMakeProfilePic or onClickDelete for the selected item.
        MakeProfileDeleteImageFragment.newInstance(this, mSelectedImageModel)
                .show(getSupportFragmentManager(), "Choose");
    }

    /**
     * Returns the DATA path for the Uri, or null when the query yields no cursor; the finally
     * block closes the cursor even if getColumnIndexOrThrow throws for a missing column.
     */
    public String getPath(Uri uri) {
        // retrieve the file path from the media store
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        }
        return null;
    }


    @Override
    public void onClickGalleryImage(MyGalleryModel mModel, int position) {
        mSelectedImageModel = mModel;
        // Format type 2 is shown enlarged in place; any other value opens ExoPlayerActivity with
        // the video base URL plus the stored path.
        if (mModel.getFormat_type() == 2) {
            checkHideMenu(false);
            big_image_rl.setVisibility(View.VISIBLE);
            big_image_crop_iv.setVisibility(View.GONE);
            big_image_iv.setVisibility(View.VISIBLE);

            if (mModel.getUsers_gallery() != null) {
                // The image view loads the relative path, while the crop view gets the full URL.
                // That way it already has its source if the user later chooses to make this the
                // profile picture.
                String completeUrl = RAApplication.getPrefImageUrl() + mModel.getUsers_gallery();
                mImageLoadingHelper.loadImage(big_image_iv, mModel.getUsers_gallery());
                Uri file = Uri.parse(completeUrl);
                big_image_crop_iv.setImageUri(file);
            }
        } else {
            Intent intent = new Intent(this, ExoPlayerActivity.class);
            intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + mModel.getUsers_gallery());
            startActivity(intent);

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // While an item is enlarged, up only closes it and returns false; otherwise the result is
        // set and the activity finishes.
        if (big_image_rl.getVisibility() == View.VISIBLE) {
            big_image_rl.setVisibility(View.GONE);
            checkHideMenu(false);
            return false;
        } else {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemEdited);
            if (isProfileImageChanged) {
                intent.putExtra("MODULE_NAME", "PROFILE");
            } else {
                intent.putExtra("MODULE_NAME", "GALLERY");
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Same two-step behavior as up navigation: first close the enlarged item, then return the
        // result.
        if (big_image_rl.getVisibility() == View.VISIBLE) {
            big_image_rl.setVisibility(View.GONE);
            checkHideMenu(false);
        } else {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemEdited);
            if (isProfileImageChanged) {
                intent.putExtra("MODULE_NAME", "PROFILE");
            } else {
                intent.putExtra("MODULE_NAME", "GALLERY");
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClickMakeProfilePic(Object o) {
        // Switches from the plain image to the crop view, applies an oval overlay, and shows the
        // done item used to save the crop.
        checkHideMenu(true);
        big_image_iv.setVisibility(View.GONE);
        big_image_crop_iv.setVisibility(View.VISIBLE);
        CropIwaOvalShape ovalShape = new CropIwaOvalShape(big_image_crop_iv.configureOverlay());
        big_image_crop_iv.configureOverlay()
                .setCropShape(ovalShape)
                .apply();
    }

    @Override
    public void onClickDelete() {
        // The delete reply's observer refreshes the grid.
        mViewModel.deleteGalleryImage(mSelectedImageModel.getId());
    }

    /**
     * Despite the name, true makes the done item visible and false hides it.
     */
    public void checkHideMenu(boolean isShowOption) {
        this.ishidemenu = isShowOption;
        this.invalidateOptionsMenu();
    }

    @Override
    public void getCompressedImageFile(File compressedImage) {
        Timber.e("check for repeating");
        // Runs once per compressed image; the reply reaches both upload observers, which use
        // isaddImages and the chain counter to tell cases apart.
        mViewModel.uploadFile("gallery_image", compressedImage);

    }

    @Override
    public void onProgressUpdate(int percentage, long uploadedImage, long totalImage) {
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
    }

    public void getUrlAsBitmap(String url) {

    }

    @Override
    public void getCompressedImageBitmap(Bitmap compressedImage) {

    }

    @Override
    public void onCroppedRegionSaved(Uri bitmapUri) {
        // Clearing isaddImages makes the upload observer treat this reply as a profile image and
        // call updateMakeProfileImage.
        isaddImages = false;
        File uri = new File(bitmapUri.getPath());
        mViewModel.uploadFile("profile_image", uri, mProfileDetailModel.getProfile_id());


    }

    public boolean isStoragePermissionGranted() {
        // On API 23 and newer, it returns true only if write, read and camera are all granted.
        // Otherwise it requests all three with code 1 and returns false, and the pick then resumes
        // in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(this, new String[]{android.Manifest
                    .permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        // Only the first grant result is checked; the video flag is tested before the image flag,
        // and a denial clears both.
        if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e("isClickaddVideos", "" + isClickaddVideos);
            if (isClickaddVideos) {
                isClickaddVideos = false;
                callAddVideoIntent();
            } else if (isClickaddImages) {
                callAddImageIntent();
                isClickaddImages = false;
            }
        } else {
            Log.e("isClickaddVideos2", "" + isClickaddVideos);
            isClickaddVideos = false;
            isClickaddImages = false;
        }
    }
}
