/*
 * Runs the screen for writing a new post or editing the one passed in the intent. The text field
 * has an @-mention popup; picked mentions are kept in two parallel lists and turned into profile
 * links when the post is built. Media is either gallery images or a single video: picking images
 * clears any new video, and picking a video clears all images, marking the old ones for removal.
 * On Post, images are compressed and uploaded one at a time through the upload observer, or the
 * video is uploaded once; then validateFormData fills the request model and createPost or
 * updatePost is sent. In edit mode the full post is fetched and its existing media fills the
 * old-media list.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompleteCallback;
import com.otaliastudios.autocomplete.CharPolicy;
import com.lansafen.app.R;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.CreatePostModel;
import com.lansafen.app.bl.model.EditPostImageModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.NewPostImageModel;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.bl.model.UpdatePostModel;
import com.lansafen.app.bl.model.retrofit.PostEditApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.imageutils.FileUtil;
import com.lansafen.app.view.adapter.NewPostImagesAdapter;
import com.lansafen.app.view.adapter.NewPostVideosAdapter;
import com.lansafen.app.view.adapter.OldPostImagesAdapter;
import com.lansafen.app.view.adapter.OldPostVideosAdapter;
import com.lansafen.app.view.adapter.TagListAdapter;
import com.lansafen.app.view.customviews.CustomRobotoRegularTextView;
import com.lansafen.app.view.fragment.ChoosePostAsOptionsFragment;
import com.lansafen.app.view.helpers.ProgressRequestBody;
import com.lansafen.app.view.viewgenerator.views.UserPresenter;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

import timber.log.Timber;

/**
 * Registers itself as the listener for its own adapters, the post-as dialog, video upload
 * progress, the tag list and the mention presenter, so most callbacks below are started by those
 * components rather than by this class.
 */
public class NewPostActivity extends RAAppCompatActivity implements ChoosePostAsOptionsFragment.ItemClickListner, RAAppCompatActivity.ImageCompressor
        , NewPostImagesAdapter.ItemClickListner, OldPostImagesAdapter.ItemClickListner, OldPostVideosAdapter.ItemClickListner, NewPostVideosAdapter.ItemClickListner
        , ProgressRequestBody.UploadCallbacks, TagListAdapter.TaglistListner, UserPresenter.OnTextChangetListner {

    /**
     * Created in onCreate before initializeView, which uses it to draw the profile picture; it is
     * also used again when another profile is chosen.
     */
    ImageLoadingHelper mImageLoadingHelper;
    @BindView(R.id.content_et)
    EditText content_et;
    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;
    @BindView(R.id.post_as_tv)
    CustomRobotoRegularTextView post_as_tv;
    @BindView(R.id.username_tv)
    TextView username_tv;
    @BindView(R.id.images_rv)
    RecyclerView new_images_rv;
    @BindView(R.id.old_images_rv)
    RecyclerView old_images_rv;
    @BindView(R.id.images_ll)
    LinearLayout images_ll;
    @BindView(R.id.tips_ll)
    LinearLayout tips_ll;
    @BindView(R.id.video_ll)
    LinearLayout video_ll;
    @BindView(R.id.post_tv)
    TextView post_tv;
    /**
     * Each view model gets its LiveData observers through an attachObserver overload, chosen by
     * the parameter type.
     */
    private PostViewModel mPostViewModel;
    private ProfileViewModel mProfileViewModel;
    /**
     * The four adapters are created lazily and share two RecyclerViews: new_images_rv shows either
     * new images or the new video, and old_images_rv shows either old images or old videos.
     */
    private NewPostImagesAdapter mRecycleAdapter;
    private OldPostImagesAdapter mOldPostImagesRecycleAdapter;
    private OldPostVideosAdapter mOldPostVideosRecycleAdapter;
    private NewPostVideosAdapter mNewPostVideosRecycleAdapter;

    /**
     * New images picked in this session. Each entry receives an upload id when its upload response
     * arrives, and those ids fill the image field of the request.
     */
    private ArrayList<NewPostImageModel> mNewPostImageModels = new ArrayList<>();
    /**
     * New video. It holds at most one entry, because the video picker is opened only while the
     * list is empty.
     */
    private ArrayList<NewPostImageModel> mNewPostVideoModels = new ArrayList<>();
    /**
     * Images already on the post being edited, filled from the edit response. Removing one adds
     * its id to mRemoveImagesIds.
     */
    private ArrayList<EditPostImageModel> mOldPostImageModels = new ArrayList<>();
    private ArrayList<EditPostImageModel> mOldPostVideosModels = new ArrayList<>();
    /**
     * File paths from the latest gallery result; cleared at the start of each result.
     */
    private ArrayList<String> mImagePathList = new ArrayList<>();
    /**
     * Post passed in the intent. When it is non-null the screen is in edit mode: the title
     * changes, the video button is hidden and posting calls updatePost.
     */
    private PostModel mSelectedPostModel;
    /**
     * Full post fetched from the server for editing; null until that response arrives.
     */
    private PostModel mEditPostModel;
    /**
     * Trimmed text of the field, refreshed by each validateFormData call and then read by
     * addTagToCommentText.
     */
    private String mComment;
    private String mErrorMsg = "";
    /**
     * Profile the post is made as. It starts as the logged-in profile, is replaced by the first
     * entry of the profile types response, and is then replaced by any choice made in the dialog.
     */
    private int selectedProfileTypeId;
    private PostEditApiResponse mPostEditApiResponse;
    private int uid;
    /**
     * Index of the image whose upload response is awaited next; reset to zero on each Post click.
     */
    private int uploadedImagesCount = 0;
    /**
     * Created once and reused for every create and update call, so a field set on an earlier call
     * stays until it is overwritten.
     */
    private CreatePostModel mCreatePostModel;
    private UpdatePostModel mUpdatePostModel;
    private String videoFileManagerString;
    /**
     * Filesystem path read from the MediaStore DATA column of the picked video.
     */
    private String selectedVideoPath;
    private AlertDialog alertdialog;
    /**
     * Only ever appended to, by addRemoveImageId, and sent as remove_image on update.
     */
    private String mRemoveImagesIds = ""; // (1,2,3,4,5)
    /**
     * Rebuilt by validateFormData from the upload ids of the new images, with ", " between them,
     * e.g. ids 12 and 15 give "12, 15".
     */
    private String mAddNewImagesIds = ""; // (1, 2, 3, 4, 5)
    /**
     * Becomes "Edit Post" in edit mode before the toolbar is set up.
     */
    private String Title = "Create Post";
    private String[] mediaColumns = {MediaStore.Video.Media._ID};
    private ArrayList<ProfileDetailModel> mPostAsProfileTypesList = new ArrayList<>();

    /**
     * Popup that suggests users after '@' in content_et; built in setupMentionsAutocomplete.
     */
    private Autocomplete mentionsAutocomplete;
    private int edt_get_tag_start_pos = 0, edt_get_cursor_pos, edt_get_tag_end_pos;
    private boolean checkTagRepeat;
    /**
     * Cursor position at the previous ontextChange call while mentions exist; a smaller current
     * position means the cursor moved back.
     */
    private int previousCursorSelection;
    /**
     * Field text captured at the most recent mention pick; ontextChange compares against it.
     */
    String html_content_string;
    /**
     * Number of '@'-split segments at the most recent pick. An equal count at the next pick makes
     * the new mention an insertion rather than an append.
     */
    private int previoustagSize;
    private String[] previousTagArray;
    String currentTag = "";
    private Editable html_content_editable;
    private  ConnectionsViewModel mConnectionsViewModel;
    /**
     * Static, so one list of search results is shared by every instance of this activity. It is
     * refilled from each tag list response.
     */
    public static ArrayList<TagListModel> tagListModels = new ArrayList<>();
    TagListAdapter tagListAdapter;
    /**
     * Set to the size of the new media lists only when they are non-empty, so each keeps its last
     * non-zero value after the list empties.
     */
    int checkExternalLinkVideoCount = 0;
    int checkExternalLinkImageCount = 0;
    String comments;
    String tag_content_string = "";
    /**
     * tagUserName and tagName are parallel: index k holds the username and display name of the
     * k-th mention in text order. They are always added to and removed from together.
     */
    private ArrayList<String> tagUserName = new ArrayList<>();
    private ArrayList<String> tagName = new ArrayList<>();
    /**
     * Display name of the last mention turned into a link; used to skip the remaining words of a
     * multi-word name.
     */
    private String previoustagString = "";
    /**
     * Whole megabytes after integer division. It is a field, so it keeps its previous value when
     * no path is found.
     */
    long fileSizeInMB;

    /**
     * Sets up the screen, the view models and edit mode. Observers are attached before the
     * requests below are issued, and initializeView runs after mSelectedPostModel is read, because
     * it picks image or video adapters from that post's type.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_post);

        // A null extra means a new post.
        mSelectedPostModel = (PostModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);

        if (mSelectedPostModel != null) {
            Title = "Edit Post";
        }

        setupToolBar(Title + "");

        // Only warns; the screen still opens without a connection.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);

        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);

        // used for selecting tags
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);

        mImageLoadingHelper = new ImageLoadingHelper(mContext);

        // Picked images and videos are later read through filesystem paths in onActivityResult.
        RAPermissionManager.checkPermission(this, 1001, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        initializeView();
        setupMentionsAutocomplete();

        // Default profile, until the profile types response or the post-as dialog replaces it.
        selectedProfileTypeId = getLoggedInUserModel().getProfile().getProfile_id();
        uid = getLoggedInUserModel().getProfile().getUser_id();

        // getting account info
        mProfileViewModel.getUserProfileTypes();

        // The text from the intent model is shown right away. The full post is requested, and its
        // response calls setDetailsOnViews again, this time with mEditPostModel set, so the old
        // media is filled then.
        if (mSelectedPostModel != null)// if is a edit post
        {
            video_ll.setVisibility(View.GONE);
            setDetailsOnViews();
            mPostViewModel.getSinglePostForEdit(mSelectedPostModel.getPost_id());
        }

    }

    /**
     * On the first call mEditPostModel is still null, so only the text is set. The second call,
     * from the edit response, sets the text again, replacing anything typed meanwhile, and fills
     * the old-media list. Posts of type 3 use the video adapters; all other types use the image
     * adapters.
     */
    private void setDetailsOnViews() {
        if (mSelectedPostModel.getPost_content() != null && mSelectedPostModel.getPost_content().length() > 0) {
            content_et.setText(unescaped(mSelectedPostModel.getPost_content() + ""));
        }

        if (mEditPostModel != null) {
            if (mEditPostModel.getPost_has_type() == 3) {
                setupVideosAdapters();
                mOldPostVideosModels.clear();
                // The same getPost_image list feeds both the old-video list and the old-image
                // list; which one gets it depends on the post type.
                mOldPostVideosModels.addAll(mEditPostModel.getPost_image());
                mOldPostVideosRecycleAdapter.notifyDataSetChanged();
            } else {
                setupImagesAdapters();
                mOldPostImageModels.clear();
                mOldPostImageModels.addAll(mEditPostModel.getPost_image());
                mOldPostImagesRecycleAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Runs the same steps as setDetailsOnViews: it sets the text from the intent model, then fills
     * old videos or old images from mEditPostModel when it is loaded.
     */
    private void setDetailsOnViewsNew() {
        if (mSelectedPostModel.getPost_content() != null && mSelectedPostModel.getPost_content().length() > 0) {
            content_et.setText(unescaped(mSelectedPostModel.getPost_content() + ""));
        }

        if (mEditPostModel != null) {
            if (mEditPostModel.getPost_has_type() == 3) {
                setupVideosAdapters();
                mOldPostVideosModels.clear();
                mOldPostVideosModels.addAll(mEditPostModel.getPost_image());
                mOldPostVideosRecycleAdapter.notifyDataSetChanged();
            } else {
                setupImagesAdapters();
                mOldPostImageModels.clear();
                mOldPostImageModels.addAll(mEditPostModel.getPost_image());
                mOldPostImagesRecycleAdapter.notifyDataSetChanged();
            }
        }

    }

    /** The stored text unescaped, or as stored when it holds an invalid escape such as a typed path. */
    private static String unescaped(String text) {
        try {
            // Turns Java escape sequences into characters, e.g. a backslash followed by n becomes
            // a newline.
            return StringEscapeUtils.unescapeJava(text);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * Shows the name (with " (me)") and picture of the logged-in profile, sets up two horizontal
     * lists, with snapping to the start on the new-media list, attaches the adapters matching the
     * post type, and installs a watcher that hides the media buttons when the text is a single
     * URL.
     */
    private void initializeView() {
        if (ModelUtil.validateObjectValues(getLoggedInUserModel().getProfile().getName())) {
            post_as_tv.setText(getLoggedInUserModel().getProfile().getName() + " (me)");
        }

        mImageLoadingHelper.setUserImageWithCircle(user_pic_civ, getLoggedInUserModel().getProfile().getImagePath()
                , getLoggedInUserModel().getProfile().getType_id(), getLoggedInUserModel().getProfile().getGender());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        new_images_rv.setLayoutManager(layoutManager);
        GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(Gravity.START);
        gravitySnapHelper.attachToRecyclerView(new_images_rv);

        LinearLayoutManager oldImagesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        old_images_rv.setLayoutManager(oldImagesLayoutManager);
        old_images_rv.setHasFixedSize(true);
        if (mSelectedPostModel != null && mSelectedPostModel.getPost_has_type() == 3)
            setupVideosAdapters();
        else setupImagesAdapters();

        content_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    if (isValid(s.toString())) {
                        if (!mNewPostImageModels.isEmpty()) {
                            checkExternalLinkImageCount = mNewPostImageModels.size();
                        }
                        if (!mNewPostVideoModels.isEmpty()) {
                            checkExternalLinkVideoCount = mNewPostVideoModels.size();
                        }
                        if (checkExternalLinkImageCount == 0 && checkExternalLinkVideoCount == 0) {
                            images_ll.setVisibility(View.GONE);
                            video_ll.setVisibility(View.GONE);
                        } else {
                            images_ll.setVisibility(View.VISIBLE);
                            video_ll.setVisibility(View.VISIBLE);
                        }
                    } else {
                        images_ll.setVisibility(View.VISIBLE);
                        video_ll.setVisibility(View.VISIBLE);
                    }
                } else {
                    images_ll.setVisibility(View.VISIBLE);
                    video_ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * May be called many times; adapters are made once and then only reattached. The lists passed
     * in are the field lists, which the rest of the class changes in place and follows with notify
     * calls.
     */
    public void setupVideosAdapters() {
        if (mNewPostVideosRecycleAdapter == null)
            mNewPostVideosRecycleAdapter = new NewPostVideosAdapter(this, mNewPostVideoModels, this);
        new_images_rv.setAdapter(mNewPostVideosRecycleAdapter);

        if (mOldPostVideosRecycleAdapter == null)
            mOldPostVideosRecycleAdapter = new OldPostVideosAdapter(this, mOldPostVideosModels, this);
        old_images_rv.setAdapter(mOldPostVideosRecycleAdapter);
    }

    /**
     * Same lazy create-and-attach as setupVideosAdapters, for the image adapters.
     */
    public void setupImagesAdapters() {
        if (mRecycleAdapter == null)
            mRecycleAdapter = new NewPostImagesAdapter(this, mNewPostImageModels, this);
        new_images_rv.setAdapter(mRecycleAdapter);

        if (mOldPostImagesRecycleAdapter == null)
            mOldPostImagesRecycleAdapter = new OldPostImagesAdapter(this, mOldPostImageModels, this);
        old_images_rv.setAdapter(mOldPostImagesRecycleAdapter);
    }

    /**
     * Three routes: with new images, the compress-upload chain starts; with a new video, it is
     * uploaded; otherwise the request is sent directly. For media, the request is sent later from
     * the upload observer after the last upload.
     */
    @OnClick(R.id.post_tv)
    public void onClickPost() {
        if (validateFormData()) {

            if (mNewPostImageModels.size() > 0) {
                // Restarts the chain at the first image, so a second tap uploads every image again
                // from the start.
                uploadedImagesCount = 0;
                // The compressed file comes back in getCompressedImageFile, which uploads it; the
                // upload response then continues the chain.
                compressImage(mNewPostImageModels.get(0).getImageFile(), this);
            } else if (mNewPostVideoModels.size() > 0) {
                // The video is sent without compression, and this activity receives progress
                // callbacks, so onProgressUpdate updates the video list.
                mPostViewModel.uploadVideoFile("post_video", mNewPostVideoModels.get(0).getImageFile(), this, this, true);
            } else {
                // Text-only post. A new post needs text; an edit goes through with empty text once
                // the edit response has loaded, e.g. when only old images were removed.
                if (content_et.getText().toString().trim().length() > 0) {
                    if (mSelectedPostModel == null)
                        mPostViewModel.createPost(mCreatePostModel);
                    else
                        mPostViewModel.updatePost(mSelectedPostModel.getPost_id(), mCreatePostModel);
                } else if (mEditPostModel != null) {
                    // Edit with empty text: the update carries remove_image and the other fields
                    // set earlier.
                    mPostViewModel.updatePost(mSelectedPostModel.getPost_id(), mCreatePostModel);
                }
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Fills mCreatePostModel from the current form and returns true on every path. When called
     * from onClickPost before uploads, the image and video ids are not set yet; the upload
     * observer calls it again once they are.
     */
    private boolean validateFormData() {
        mComment = content_et.getText().toString().trim();
        int fileListLength = mNewPostImageModels.size();
        int fileListLength2 = mNewPostVideoModels.size();

        if (FormValidator.requiredField(mComment, 1) || fileListLength > 0 || fileListLength2 > 0) {

        } else if (mEditPostModel != null && mEditPostModel.getPost_image() != null && mEditPostModel.getPost_image().size() > 0) {

        }
        // Reused between calls, so content set on an earlier call stays when the text is now
        // empty.
        if (mCreatePostModel == null)
            mCreatePostModel = new CreatePostModel();

        mCreatePostModel.setProfile_id(selectedProfileTypeId);
        if (mComment.length() > 0) {
            // The text is sent as the HTML built by addTagToCommentText, with mentions as links.
            mCreatePostModel.setContent("" + addTagToCommentText());
        }

        // The image field is only touched when new images exist, so it keeps a value set on an
        // earlier call.
        if (fileListLength > 0) {
            mAddNewImagesIds = "";
            for (int i = 0; i < mNewPostImageModels.size(); i++) {
                if (mAddNewImagesIds.length() == 0)
                    mAddNewImagesIds = mAddNewImagesIds + mNewPostImageModels.get(i).getImageUploadId();
                else
                    mAddNewImagesIds = mAddNewImagesIds + ", " + mNewPostImageModels.get(i).getImageUploadId();
            }

            mCreatePostModel.setImage(mAddNewImagesIds);
        }

        // Only the first video's upload id is sent.
        if (mNewPostVideoModels.size() > 0) {

            mCreatePostModel.setVideo("" + mNewPostVideoModels.get(0).getImageUploadId());
        }

        // Edit requests are marked with _method "put" and carry the ids to remove and to add.
        // add_image reuses mAddNewImagesIds, which is only rebuilt when new images exist.
        if (mSelectedPostModel != null) {
            mCreatePostModel.set_method("put");
            mCreatePostModel.setRemove_image(mRemoveImagesIds);
            Timber.e("remove post");
            mCreatePostModel.setAdd_image(mAddNewImagesIds);
        }

        return true;
    }

    /**
     * The dialog lists the profiles from the profile types response; it is empty if that response
     * has not arrived yet. The choice comes back in onProfileTypeSelected.
     */
    @OnClick(R.id.post_as_tv)
    public void onClickPostAs() {
        ChoosePostAsOptionsFragment.newInstance(this, mPostAsProfileTypesList).show(getSupportFragmentManager(), "Choose");
    }

    /**
     * One handler for the image picker, the video picker and the tips screen, told apart by view
     * id.
     */
    @OnClick({R.id.video_ll, R.id.images_ll, R.id.tips_ll})
    public void onClickUploadMedia(LinearLayout view) {
        switch (view.getId()) {
            case R.id.images_ll:
                Intent intent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // EXTRA_ALLOW_MULTIPLE exists from API 18. With several picks, the result comes
                // back as ClipData, which onActivityResult handles.
                if (Build.VERSION.SDK_INT >= 18) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                startActivityForResult(intent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);

                break;
            case R.id.video_ll:
                // Enforces at most one new video.
                if (mNewPostVideoModels.size() == 0) {
                    Intent pickVideoIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    // Opens the picker only if some app can handle it; otherwise nothing happens.
                    if (pickVideoIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(pickVideoIntent, ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
                    }
                } else {
                    showSnackbar("Only one video can be uploaded at a time", MessageType.VALIDATION_ERROR);
                }
                break;
            // Opens the tips video screen; nothing comes back from it.
            case R.id.tips_ll:
                Intent playgroundIntent = new Intent(NewPostActivity.this, PlaygroundVideoActivity.class);
                startActivity(playgroundIntent);
                break;

            default:
                Timber.v("upload action");
                break;
        }

    }

    /**
     * Handles gallery results for images and for a video. Each branch first swaps the shared
     * RecyclerViews to the right adapters and clears the other kind of media.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Images: data must be non-null here, since a cancelled pick returns no intent.
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK && data != null) {
            // Only the new video is cleared; old videos of an edited post are left in place.
            setupImagesAdapters();
            clearVideoSelection();
            Uri galleryUri = data.getData();
            String[] imageProjection = {MediaStore.Images.ImageColumns.DATA};

            // Multiple selection arrives in ClipData; a single pick arrives only in getData.
            if (data.getClipData() != null) {

                ClipData mClipData = data.getClipData();
                ArrayList<Uri> mArrayUri = new ArrayList<>();
                // Only the path list is reset; mNewPostImageModels is not, so a second pick adds
                // to the images already chosen.
                mImagePathList.clear();
                for (int i = 0; i < mClipData.getItemCount(); i++) {

                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();
                    mArrayUri.add(uri);

                    // Each content URI is resolved to a file path through the MediaStore DATA
                    // column.
                    Cursor cursor = getContentResolver().query(uri, imageProjection, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(imageProjection[0]);
                    String picturePath = cursor.getString(columnIndex);
                    mImagePathList.add(picturePath);
                    cursor.close();

                }

            } else {
                mImagePathList.clear();
                // Single pick: the URI is resolved through FileUtil instead of a direct query.
                String selectedImagePath =  FileUtil.getRealPathFromURI(NewPostActivity.this, data.getData());
                mImagePathList.add(selectedImagePath);
            }

            try {
                // Opening each file fails fast. E.g. with three paths where the second cannot be
                // opened, only the first is added, the rest are skipped, and the snackbar below is
                // shown.
                for (int i = 0; i < mImagePathList.size(); i++) {

                    File f = new File(mImagePathList.get(i));

                    FileInputStream fis = new FileInputStream(f);

                    NewPostImageModel newPostImageModel = new NewPostImageModel();
                    newPostImageModel.setFileInputStream(fis);

                    newPostImageModel.setFilePath(mImagePathList.get(i));
                    newPostImageModel.setSource(1);
                    newPostImageModel.setImageFile(f);
                    mNewPostImageModels.add(newPostImageModel);
                    // Any added image enables Post and turns it blue.
                    post_tv.setTextColor(getResources().getColor(R.color.color_blue_selcted_interest));
                    post_tv.setEnabled(true);

                }
                mRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                mRecycleAdapter.notifyDataSetChanged();
                showSnackbar("Some selected images could not be added", MessageType.VALIDATION_ERROR);
            }

        }
        // Video: any failure, including a null intent or cursor, is caught below and shown as a
        // snackbar.
        if (requestCode == ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO) {
            if (resultCode == RESULT_OK) {
                try {
                    // clearImageSelection also adds every old image id to mRemoveImagesIds, so an
                    // edit with a new video removes the old images.
                    setupVideosAdapters();
                    clearImageSelection();
                    Uri selectedVideoUri = data.getData();
                    videoFileManagerString = selectedVideoUri.getPath();
                    selectedVideoPath = getPath(selectedVideoUri);

                    long fileSizeInBytes = 0;
                    if (selectedVideoPath != null) {
                        File file = new File(selectedVideoPath);
                        fileSizeInBytes = file.length();
                        // Integer division truncates. E.g. 16,252,928 bytes gives 15 and is
                        // accepted, while 16,777,216 bytes gives 16 and is rejected, so files up
                        // to one byte below 16 MiB pass.
                        fileSizeInMB = fileSizeInBytes / (1024 * 1024);
                    }

                        // If no path was found, the size check uses the value left from an earlier
                        // pick, or 0 at first.
                        if (fileSizeInMB < 16) {
                            NewPostImageModel newPostImageModel = new NewPostImageModel();
                            newPostImageModel.setFilePath(selectedVideoPath);
                            newPostImageModel.setSource(1);
                            newPostImageModel.setImageFile(new File(selectedVideoPath));
                    // The URI is queried a second time for the DATA path to build a small
                    // thumbnail bitmap for the list.
                    String[] videoProjection = { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID };
                    Cursor cursor = getContentResolver().query(selectedVideoUri, videoProjection, null, null, null);
                    cursor.moveToFirst();
                    String videopath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    cursor.close();
                    Bitmap bmp = ThumbnailUtils.createVideoThumbnail(videopath, MediaStore.Video.Thumbnails.MICRO_KIND);
                    newPostImageModel.setImageBitmap(bmp);
                            mNewPostVideoModels.add(newPostImageModel);
                            post_tv.setTextColor(getResources().getColor(R.color.color_blue_selcted_interest));
                            post_tv.setEnabled(true);
                            mNewPostVideosRecycleAdapter.notifyDataSetChanged();

                        } else {
                            showSnackbar("Please select video file lesser than 16 MB",MessageType.VALIDATION_ERROR);
                        }
                } catch (Exception e) {
                    // Also reached when the thumbnail query returns no cursor.
                    Timber.e(e);
                    showSnackbar("The selected video could not be added", MessageType.VALIDATION_ERROR);
                }


            }
        }
    }

    /**
     * Clears new images and all old images. Each old image's id is recorded first, so the update
     * request lists it in remove_image.
     */
    private void clearImageSelection() {
        if (mNewPostImageModels != null) {
            mNewPostImageModels.clear();
            if (mRecycleAdapter != null)
                mRecycleAdapter.notifyDataSetChanged();
        }
        // Ids are recorded before the clear; afterwards they are lost from the list.
        if (mOldPostImageModels != null) {
            for (EditPostImageModel oldImage : mOldPostImageModels) {
                addRemoveImageId(oldImage.getImage_id());
            }
            mOldPostImageModels.clear();
            if (mOldPostImagesRecycleAdapter != null)
                mOldPostImagesRecycleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears only new videos; old videos are left.
     */
    private void clearVideoSelection() {
        if (mNewPostVideoModels != null) {
            mNewPostVideoModels.clear();
            if (mNewPostVideosRecycleAdapter != null)
                mNewPostVideosRecycleAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor. The
     * finally block closes the cursor on both return and exception.
     */
    public String getPath(Uri videoUri) {
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(videoUri, projection, null, null, null);
        if (cursor != null) {
            try {
                cursor.moveToFirst();
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // such column; the video branch above catches it.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The chosen profile's id is written into profile_id by the next validateFormData call.
     */
    @Override
    public void onProfileTypeSelected(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        ProfileDetailModel profileDetailModel = (ProfileDetailModel) model;
        selectedProfileTypeId = profileDetailModel.getId();
        post_as_tv.setText(profileDetailModel.getName());
        mImageLoadingHelper.setUserImage(user_pic_civ, profileDetailModel.getImagePath(), profileDetailModel.getType_id(), "");
    }

    /**
     * Fills the post-as list from the profile types response. An empty or missing user list leaves
     * everything unchanged.
     */
    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        mProfileViewModel.getUserProfileTypesLiveData().observe(this, response -> {

            if (response != null && response.getUser() != null && response.getUser().size() > 0) {
                mPostAsProfileTypesList.clear();
                mPostAsProfileTypesList.addAll(response.getUser());
                // Replaces the logged-in profile id set in onCreate with the first returned
                // profile.
                selectedProfileTypeId = mPostAsProfileTypesList.get(0).getId();
                // With only one profile there is no choice, so the plain name is shown and the
                // picker is hidden.
                if (response.getUser().size() == 1) {
                    username_tv.setText(getLoggedInUserModel().getProfile().getName());
                    username_tv.setVisibility(View.VISIBLE);
                    post_as_tv.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Called back by compressImage; the upload response arrives in the upload observer below.
     */
    @Override
    public void getCompressedImageFile(File compressedImage) {
        mPostViewModel.uploadFile("post_image", compressedImage);
    }

    /**
     * Observes create, update, edit-load and upload responses. Create and update end the screen;
     * edit-load fills the views; upload drives the media chain.
     */
    private void attachObserver(PostViewModel mViewModel) {
        super.attachObserver(mViewModel);

        // The 1000 ms delay keeps the success message on screen before finishing; RESULT_OK tells
        // the caller that a post was made.
        mPostViewModel.getCreatePostLiveData().observe(this, response -> {
            showSnackbar("Successfully Posted", MessageType.INFO);
            Handler mHandler = new Handler();
            mHandler.postDelayed(() -> {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }, 1000);

        });

        mPostViewModel.getUpdatePostLiveData().observe(this, response -> {
            showSnackbar("Successfully Updated", MessageType.INFO);
            Handler mHandler = new Handler();
            mHandler.postDelayed(() -> {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }, 1000);

        });

        // this to get data for edit a post
        mPostViewModel.getSinglePostEditLiveData().observe(this, response -> {
            // Only the first post in the response is used; an empty list leaves the screen as it
            // is.
            mPostEditApiResponse = response;
            if (mPostEditApiResponse.getPost() != null && mPostEditApiResponse.getPost().size() > 0) {
                mEditPostModel = mPostEditApiResponse.getPost().get(0);
                setDetailsOnViews();
            }
        });

        // handles the upload response for both images and video
        mPostViewModel.getUploadFileLiveData().observe(this, response -> {
            // Images upload one at a time, chained through this observer. uploadedImagesCount is
            // the index of the image whose upload just finished, so the response id goes to that
            // image. Then either the next image is compressed (which leads back here through
            // getCompressedImageFile) or, after the last one, the post is built and sent. The
            // counter is reset on each posting attempt, so every attempt starts from the first
            // image.
            if (uploadedImagesCount < mNewPostImageModels.size()) {
                mNewPostImageModels.get(uploadedImagesCount).setImageUploadId(response.getImage_upload_id());
                uploadedImagesCount++;
                if (uploadedImagesCount < mNewPostImageModels.size())
                {
                    compressImage(mNewPostImageModels.get(uploadedImagesCount).getImageFile(), NewPostActivity.this);
                }
                else if (validateFormData()) {
                    if (mSelectedPostModel == null)
                        mPostViewModel.createPost(mCreatePostModel);
                    else
                        mPostViewModel.updatePost(mSelectedPostModel.getPost_id(), mCreatePostModel);
                }
            }
            // Picking images clears the new video and picking a video clears the images, so at
            // most one of these two branches finds entries.
            if (mNewPostVideoModels.size() > 0) {
                mNewPostVideoModels.get(0).setImageUploadId(response.getImage_upload_id());
                // The request is rebuilt with the video's upload id, then sent as a create or an
                // update.
                if (validateFormData()) {
                    if (mSelectedPostModel == null)
                        mPostViewModel.createPost(mCreatePostModel);
                    else
                        mPostViewModel.updatePost(mSelectedPostModel.getPost_id(), mCreatePostModel);
                }
            }

        });
    }


    /**
     * Observes the status response, which opens the tagged user's profile, and the tag search
     * response, which feeds the mention popup.
     */
    private void attachObserver(ConnectionsViewModel mViewModel) {
        super.attachObserver(mViewModel);
        Timber.v("checking---newPost--res"  );
        mViewModel.getStausApiLiveData().observe(this, response -> {
            if (response != null && response.getTagStatusModel() != null) {
                Intent profileActivityIntent = new Intent(NewPostActivity.this, NewUserProfileActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings back an existing profile screen in the task
                // instead of stacking a new one.
                profileActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                profileActivityIntent.putExtra(ExtraIntent.PROFILE_ID, response.getTagStatusModel().getId());
                profileActivityIntent.putExtra(ExtraIntent.USER_ID, response.getTagStatusModel().getUser_id());
                profileActivityIntent.putExtra(ExtraIntent.USER_NAME, response.getTagStatusModel().getUsername());
                startActivity(profileActivityIntent);
            } else {
                Timber.v("---newpostelse");
                // A null response or a missing status model ends here.
                showSnackbar("The profile is unavailable now.", MessageType.NO_INTERNET_ERROR);
            }
        });
        mViewModel.getTagListApiLiveData().observe(this, response -> {

            // A null response leaves the previous results; a response with a null or empty list
            // clears them.
            if (response != null) {
                tagListModels.clear();
                if (response.getTagListModel() != null && !response.getTagListModel().isEmpty()) {
                    tagListModels.addAll(response.getTagListModel());
                }

            }
        });


    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object model, int position) {

    }

    /**
     * The two check calls set the button before the removal, but the block after it sets the
     * button again from the updated counts, so that result stands.
     */
    @Override
    public void onRemoveImageClicked(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        newimagecheck();
        oldimagecheck();
        mNewPostImageModels.remove(position);
        mRecycleAdapter.notifyItemRemoved(position);
        String currentComment = content_et.getText().toString().trim();
        int fileListLength = mNewPostImageModels.size();
        int fileListLength2 = mNewPostVideoModels.size();
        // Post stays enabled while there is text of at least one character or any new media,
        // checked through FormValidator.
        if (FormValidator.requiredField(currentComment, 1) || fileListLength > 0 || fileListLength2 > 0) {
            post_tv.setEnabled(true);
            post_tv.setTextColor(getResources().getColor(R.color.color_blue_selcted_interest));
        } else {
            post_tv.setEnabled(false);
            post_tv.setTextColor(getResources().getColor(R.color.text_grey_155o55));
        }
    }

    /**
     * Records the removed image's id for the update request, then sets the button from the old
     * images still left or, when none are left, from the new images.
     */
    @Override
    public void onRemoveOldImageClicked(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        EditPostImageModel editPostImageModel = (EditPostImageModel) model;
        addRemoveImageId(editPostImageModel.getImage_id());
        mOldPostImageModels.remove(position);
        mOldPostImagesRecycleAdapter.notifyItemRemoved(position);
        if (mOldPostImageModels.size() > 0) {
            oldimagecheck();
        } else {
            newimagecheck();
        }
    }
    /**
     * Enables Post when the field has any characters (untrimmed, so spaces count) or new images
     * exist. Both counts read the same list.
     */
    public void newimagecheck() {

        int sizeofnewimage11 = mNewPostImageModels.size();
        int fileListLength22 = mNewPostImageModels.size();
        post_tv.setTextColor(getResources().getColor(R.color.text_grey_155o55));
        if (content_et.length() > 0 || sizeofnewimage11 > 0 || fileListLength22 > 0) {
            post_tv.setTextColor(getResources().getColor(R.color.color_blue_selcted_interest));
            post_tv.setEnabled(true);
        } else {
            post_tv.setTextColor(getResources().getColor(R.color.text_grey_155o55));
            post_tv.setEnabled(false);

        }
    }
    /**
     * Same rule as newimagecheck, counted over the old images.
     */
    public void oldimagecheck() {

        int sizeofnewimage11 = mOldPostImageModels.size();
        int fileListLength22 = mOldPostImageModels.size();
        post_tv.setTextColor(getResources().getColor(R.color.text_grey_155o55));
        if (content_et.length() > 0 || sizeofnewimage11 > 0 || fileListLength22 > 0) {
            post_tv.setTextColor(getResources().getColor(R.color.color_blue_selcted_interest));
            post_tv.setEnabled(true);
        } else {
            post_tv.setTextColor(getResources().getColor(R.color.text_grey_155o55));
            post_tv.setEnabled(false);

        }

    }


    /**
     * Builds the comma-separated id string, e.g. "" then 4 gives "4", and then 7 gives "4,7".
     */
    public void addRemoveImageId(int imageId) {
        if (mRemoveImagesIds.length() > 0) {
            mRemoveImagesIds = mRemoveImagesIds + "," + imageId;
        } else {
            mRemoveImagesIds = "" + imageId;
        }
    }

    /**
     * Clears every old video, whichever position was tapped; unlike old images, no id goes to
     * mRemoveImagesIds.
     */
    @Override
    public void onRemoveOldVideoClicked(RecyclerView.ViewHolder viewHolder, Object model, int position) {

        if (mOldPostVideosModels != null) {
            if (mOldPostVideosModels.size() > 0)
                mOldPostVideosModels.clear();
            if (mOldPostVideosRecycleAdapter != null)
                mOldPostVideosRecycleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the new video, then sets Post from the text and the remaining new media.
     */
    @Override
    public void onRemoveNewVideoClicked(RecyclerView.ViewHolder viewHolder, Object model, int position) {

        if (mNewPostVideoModels != null) {
            if (mNewPostVideoModels.size() > 0)
                mNewPostVideoModels.clear();
            if (mNewPostVideosRecycleAdapter != null)
                mNewPostVideosRecycleAdapter.notifyDataSetChanged();
        }
        String currentComment = content_et.getText().toString().trim();
        int fileListLength = mNewPostImageModels.size();
        int fileListLength2 = mNewPostVideoModels.size();
        if (FormValidator.requiredField(currentComment, 1) || fileListLength > 0 || fileListLength2 > 0) {
            post_tv.setEnabled(true);
            post_tv.setTextColor(getResources().getColor(R.color.color_blue_selcted_interest));
        } else {
            post_tv.setEnabled(false);
            post_tv.setTextColor(getResources().getColor(R.color.text_grey_155o55));
        }
    }

    /**
     * Called during the video upload, because this activity was passed as the callbacks to
     * uploadVideoFile.
     */
    @Override
    public void onProgressUpdate(int percentage, long fileUploaded, long fileSize) {
        mNewPostVideosRecycleAdapter.updateProgress(percentage, fileUploaded, fileSize);
        mNewPostVideosRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }


    // tag coding
    private void setupMentionsAutocomplete() {
        float elevation = 6f;
        final ColorDrawable backgroundDrawable = new ColorDrawable(Color.WHITE);
        final CharPolicy charPolicy = new CharPolicy('@');
        final UserPresenter userPresenter = new UserPresenter(this, this , "post");

        final AutocompleteCallback callback = new AutocompleteCallback<TagListModel>() {
            @Override
            public boolean onPopupItemClicked(Editable editable, TagListModel item) {
                // Range of the current @query in the text; null means there is no active query, so
                // the pick is not handled.
                int[] range = CharPolicy.getQueryRange(editable);
                if (range == null) return false;
                int start = range[0];
                int end = range[1];

                String tag_userName = item.getUsername();
                String tag_Name = item.getName();
                // The query is replaced by the display name, which is made bold.
                editable.replace(start, end, tag_Name);
                editable.setSpan(new StyleSpan(Typeface.BOLD), start, start + tag_Name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                html_content_string = content_et.getText().toString();
                checkTagRepeat = false;
                if (html_content_string.length() != 0 ) {
                    // checkWords finds whether the text has any '@' word. checkTagCount splits on
                    // '@', so segment i (i ≥ 1) follows the i-th '@' and matches tag index i-1,
                    // e.g. "hi @Ann and @Bob" gives three segments, and Bob is index 1.
                    String checkWords[] = html_content_string.split("\\s+");
                    String[] checkTagCount = html_content_string.split("@");
                    // A single segment means no mention is left in the text, so both lists start
                    // over.
                    if(checkTagCount.length == 1 ){
                        tagUserName = new ArrayList<>();
                        tagName = new ArrayList<>();
                    }

                    // Only the first '@' word triggers the recording; the loop stops once a
                    // mention is added.
                    for (String token : checkWords) {
                        if (token.startsWith("@")) {
                            // With earlier mentions, the position is found among the '@' segments:
                            // either at the last segment (insert or append) or before the first
                            // segment that starts at or after the pick.
                            if (!tagUserName.isEmpty()) {
                                for (int i = 0; i < checkTagCount.length; i++) {

                                    // The mention falls in the last segment. If the segment count
                                    // equals the count seen at the previous pick, the new entry is
                                    // inserted at its tag index; otherwise it is appended.
                                    if (checkTagCount.length - 1 == i) {
                                        Timber.e("checking4");
                                        if (previoustagSize == checkTagCount.length) {
                                            Timber.e("checking3");
                                            tagUserName.add(i - 1, tag_userName);
                                            tagName.add(i - 1, tag_Name);
                                        }else{
                                            tagUserName.add(tag_userName);
                                            tagName.add(tag_Name);
                                        }
                                        checkTagRepeat = true;
                                        break;
                                    }
                                    // The pick lies before this segment, so the new mention is
                                    // inserted ahead of it to keep text order.
                                    if (start <= html_content_string.indexOf(checkTagCount[i])) {
                                        Timber.e("checking5");
                                        tagUserName.add(i - 1, tag_userName);
                                        tagName.add(i - 1, tag_Name);
                                        checkTagRepeat = true;
                                        break;
                                    }

                                }

                            }
                            else{
                                // First mention since the lists were reset: it is simply appended.
                                Timber.e("checking1");
                                tagUserName.add(tag_userName);
                                tagName.add(tag_Name);
                                break;
                            }

                        }
                        // Kept so the next pick can tell an insertion from an append by comparing
                        // segment counts.
                        if (checkTagRepeat){
                            previoustagSize = checkTagCount.length;
                            previousTagArray = html_content_string.split("@");
                            break;
                        }
                    }
                }
                return true;
            }

            @Override
            public void onPopupVisibilityChanged(boolean shown) { }
        };

        mentionsAutocomplete = Autocomplete.<TagListModel>on(content_et)
                .with(elevation)
                .with(backgroundDrawable)
                .with(charPolicy)
                .with(userPresenter)
                .with(callback)
                .build();
    }

    /**
     * Called with the current query. Before searching, it drops a recorded mention when the cursor
     * has moved back to one character inside that mention's segment, then always requests matching
     * users.
     */
    @Override
    public void ontextChange(String txtSearchTag) {

        String checkContentString = content_et.getText().toString();
        if (ModelUtil.validateObjectValues(html_content_string) && ModelUtil.validateObjectValues(checkContentString)) {
            String[] checkTagCount = checkContentString.split("@");
            String[] previousTagContent = html_content_string.split("@");
            // split drops trailing empty strings, so text made only of '@' characters gives an
            // empty array; the loop is skipped then.
            if (checkTagCount.length == 0 || previousTagContent.length == 0 ) {
                mConnectionsViewModel.getTagList(txtSearchTag);
                return;
            }
            for (int i = 0; i < checkTagCount.length; i++) {
                if (!tagName.isEmpty()) {
                    // Cursor one past the start of segment i (just inside the mention after the
                    // i-th '@') while moving left means that mention is being deleted, e.g. "hi
                    // @Ann" with the cursor moving back to 5 drops tag 0.
                    if (i > 0 && i - 1 < tagName.size() && content_et.getSelectionStart() - checkContentString.indexOf(checkTagCount[i]) == 1) {
                        if (previousCursorSelection > content_et.getSelectionStart()) {

                            tagUserName.remove(i - 1);
                            tagName.remove(i - 1);

                        }

                    }
                }
            }
            // The cursor is remembered only while mentions exist, so the next call can tell the
            // direction of travel.
            if (!tagName.isEmpty()) {
                previousCursorSelection = content_et.getSelectionStart();
            }
        }
        mConnectionsViewModel.getTagList(txtSearchTag);
    }
    @Override
    public void getCompressedImageBitmap(Bitmap bitmap) {

    }

    public boolean isValid(String url) {
        try {
            new URL(url).toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Rebuilds the text word by word from whitespace splits. The k-th '@' word becomes a link to
     * /profile/<username> showing tagName[k], the extra words of a multi-word name are dropped,
     * and the other words are HTML-escaped. Line breaks and repeated spaces become single spaces.
     */
    private String addTagToCommentText() {
        String item = "";

        String content_string = mComment;
        String comment = "";
        String[] checkWords = content_string.split("\\s+");
        String[] checkTagCount = tag_content_string.split("\\s+");
        int checkTagRepeattOne = 0;
        int count = 0;
        // checkTagRepeattOne counts the '@' words used so far, pairing each with its entry in the
        // parallel lists by order.
        for (int tokenOne = 0; tokenOne < checkWords.length; tokenOne++) {
            String token = checkWords[tokenOne];

            if (token.startsWith("@")) {
                // More '@' words than recorded mentions: the extras stay as escaped plain text.
                if (checkTagRepeattOne >= tagName.size()) {
                    comment = comment.concat(" ").concat(StringEscapeUtils.escapeHtml4(token));
                    continue;
                }
                String currentTagname = token.substring(token.indexOf("@") + 1);
                previoustagString = tagName.get(checkTagRepeattOne);
                String tagUser = StringEscapeUtils.escapeHtml4(tagUserName.get(checkTagRepeattOne));
                // Username and name are escaped before going into the attributes and the link
                // text.
                item = "<a href=\"/profile/" + tagUser + "\" value=\"" + tagUser + "\" target=\"_blank\">" + StringEscapeUtils.escapeHtml4(tagName.get(checkTagRepeattOne)) + "</a>";
                comment = comment.concat(" ").concat(item);
                checkTagRepeattOne++;
            } else if( ModelUtil.validateObjectValues(previoustagString) ){

                // skip the remaining words of a multi-word tag name
                String[] checkCurrentToken = previoustagString.split("\\s+");
                // E.g. name "Ann Lee" splits into two words, so after one following word count
                // reaches 1, that word is dropped, and the tag string resets.
                if (checkCurrentToken.length > 1 ) {
                    count++;
                    if (count == checkCurrentToken.length - 1) {
                        previoustagString = "";
                        count = 0;
                    }
                }else{
                    comment = comment.concat(" ").concat(StringEscapeUtils.escapeHtml4(checkWords[tokenOne]));
                }

            }else{
                comment = comment.concat(" ").concat(StringEscapeUtils.escapeHtml4(checkWords[tokenOne]));
            }

        }
        // Each word is added with a leading space, so the result starts with a space, e.g. " hi"
        // for the text "hi".
        return comment;
    }



}
