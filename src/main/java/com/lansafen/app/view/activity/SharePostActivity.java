/*
 * Shows a preview of an existing post and lets the logged-in user share it again, with an optional
 * comment that can contain @-mentions. onCreate sets up the two view models, the mention
 * autocomplete and the post id to share, then builds the preview list through SharePostAdapter and
 * SharePostViewGenerator and fills the header from the PostModel passed in the intent. While the
 * user types, the autocomplete callback and ontextChange record the chosen mentions in the tagName
 * and tagUserName lists, indexed by the order of the '@' pieces of the comment. On Share,
 * addTagToCommentText turns those mention words into profile anchor links before sharePost is
 * called. A share response sets RESULT_OK and closes the screen after a short delay.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubePlayer;
import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompleteCallback;
import com.otaliastudios.autocomplete.CharPolicy;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.SharePostAdapter;
import com.lansafen.app.view.viewgenerator.SharePostViewGenerator;
import com.lansafen.app.view.viewgenerator.views.UserPresenter;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * This activity shows the content of the share post.
 * Allows to share the post to others
 */


public class SharePostActivity extends RAAppCompatActivity implements SharePostViewGenerator.SharePostViewGeneratorCallback ,UserPresenter.OnTextChangetListner{

    @BindView(R.id.ll_share_post)
    LinearLayout ll_share_post;
    @BindView(R.id.share_user_pic_iv)
    ImageView share_user_pic_iv;
    @BindView(R.id.share_username_tv)
    TextView share_username_tv;
    @BindView(R.id.share_post_datetime_tv)
    TextView share_post_datetime_tv;
    @BindView(R.id.comment_et)
    EditText comment_et;
    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.share_tv)
    TextView share_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Snapshot of comment_et's text taken right after a mention is picked; ontextChange compares
     * the live text against it to find mentions being deleted.
     */
    String html_content_string;
    private Editable html_content_editable;
    String tag_content_string = "";


    private PostViewModel mPostViewModel;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostModel mSharePostModel;
    private int mProfileId;
    /**
     * Static, so one suggestions list is shared by every instance of this activity; the tag-list
     * observer replaces its contents on each non-null response.
     */
    public static ArrayList<TagListModel> tagListModels = new ArrayList<>();
    private Autocomplete mentionsAutocomplete;
    private String mComment;
    /**
     * Id sent to sharePost, chosen by setPostId.
     */
    private int mPostId;
    private ConnectionsViewModel mConnectionsViewModel;
    private Typeface roboto_regular, roboto_medium;
    private boolean isOwner;
    private String mCommenet;

    /**
     * Usernames of the chosen mentions; index k belongs to the (k+1)-th '@' piece of the comment
     * and stays parallel to tagName, so both lists must always be changed together.
     */
    private ArrayList<String> tagUserName = new ArrayList<String>();
    /**
     * Display names of the chosen mentions, parallel to tagUserName; addTagToCommentText uses
     * these as link text.
     */
    private ArrayList<String> tagName = new ArrayList<String>();
    /**
     * Cursor position seen on the last ontextChange call; a smaller current position means the
     * cursor has moved back, as it does on backspace.
     */
    private int previousCursorSelection;
    /**
     * Name of the mention last turned into a link; addTagToCommentText uses it to skip the
     * following words of a multi-word name.
     */
    private String previoustagString = "";
    private SharePostViewGenerator generator;
    /**
     * Count of '@' pieces recorded after the last checked insert; the next pick at the last piece
     * compares against it to choose between inserting and appending.
     */
    private int previoustagSize;
    private boolean checkTagRepeat;
    private String[] previousTagArray;
    private SharePostAdapter mRecycleAdapter;

    /**
     * for Initializing View
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_post);
        setupToolBar("Share Post");
        // Both view models are set up before setupMentionsAutocomplete, because ontextChange calls
        // mConnectionsViewModel.getTagList as soon as the user types.
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        setupMentionsAutocomplete();
        mProfileId = RAApplication.getLoggedInPrefProfileId();
        // Read before setPostId and initilizeView, which both use it; setPostId does not check for
        // null, so the starting intent must carry POST_MODEL.
        mSharePostModel = (PostModel) getIntent().getSerializableExtra("POST_MODEL");
        isOwner = RAApplication.isOwner(mProfileId);
        mImageLoadingHelper = new ImageLoadingHelper(this);
        setPostId();
        initilizeView();
        setLoggedInUserPicOnCircleImageView(user_pic_civ);

        // Only warns; the screen still loads and the Share button is still active.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

        }
    }

    // shared posts are shared again by their original post id, normal posts by their own id
    private void setPostId() {
        // Example: source "share" takes getShared_post_id(), so the original post is shared again;
        // "normal" in any letter case, or a source that fails validateObjectValues, takes
        // getPost_id().
        if (ModelUtil.validateObjectValues(mSharePostModel.getPost_source())) {
            if (!mSharePostModel.getPost_source().equalsIgnoreCase("normal")) {
                mPostId = mSharePostModel.getShared_post_id();
            } else {
                mPostId = mSharePostModel.getPost_id();
            }
        }else {
            mPostId = mSharePostModel.getPost_id();
        }

    }

    /**
     * initializing the view and set the share model to view
     */

    public void initilizeView() {


        //recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mRecycleAdapter = new SharePostAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        // This activity is the generator's event listener, so taps inside the preview come back
        // through the callback methods below.
        generator = new SharePostViewGenerator(this);
        generator.setEventListener(this);
        // The generator is fully set up, including the timeline flag, before it is handed to the
        // adapter.
        generator.initialize(getLoggedInUserModel().getProfile(), mProfileId, mSharePostModel, "sharepost");
        generator.setIsTimeline(true);
        mRecycleAdapter.setGenerator(generator);

        // Header views are filled only when a post model is present.
        if (mSharePostModel != null) {
            setDetailsOnViews();
        }
    }

    @OnClick({R.id.cancel_tv, R.id.share_tv})
    public void onClickTextViews(TextView textView) {
        switch (textView.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.share_tv:
                // mComment must be set before addTagToCommentText runs, because that method splits
                // it into words.
                mComment = comment_et.getText().toString().trim();
                // The comment goes out as HTML: plain words are escaped and each mention word
                // becomes an anchor to the user's profile.
                mPostViewModel.sharePost(mProfileId, mPostId, addTagToCommentText());
                break;
            default:
                Timber.v("share");
        }
    }

    /**
     * for sharing
     * @param mPostViewModel
     */
    public void attachObserver(PostViewModel mPostViewModel) {
        // Overload chosen in onCreate by the argument type; it adds the share-result observer on
        // top of the base observer.
        super.attachObserver(mPostViewModel);
        mPostViewModel.getSharePostLiveData().observe(this, response ->
        {
            // Any response value counts as success; the screen finishes 1500 ms later, leaving
            // time for the snackbar, and returns RESULT_OK with an empty intent to the caller.
            showSnackbar("Shared Successfully", MessageType.INFO);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent= new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }, 1500);
        });

    }

    /**
     * Overload chosen for the ConnectionsViewModel; it stores mention suggestions in
     * tagListModels.
     */
    private void attachObserver(ConnectionsViewModel mConnectionsViewModel) {
        super.attachObserver(mConnectionsViewModel);
        mConnectionsViewModel.getTagListApiLiveData().observe(this, response -> {
            // A null response leaves the list unchanged; a response with a null or empty list
            // clears it.
            if (response != null) {
                tagListModels.clear();
                if (response.getTagListModel() != null && !response.getTagListModel().isEmpty()) {
                    tagListModels.addAll(response.getTagListModel());
                }
            }

        });
    }

    /**
     * set the poster's details on the screen: the sharer's for a shared post, else the post owner's
     */
    private void setDetailsOnViews() {
        // A post whose source is "share" shows the sharer's picture and name; every other case,
        // including a missing source, shows the post owner's in the else branch below.
        if (ModelUtil.validateObjectValues(mSharePostModel.getPost_source()) && mSharePostModel.getPost_source().equalsIgnoreCase("share")) {
            if (mSharePostModel.getShare_profile_image() != null) {
                mImageLoadingHelper.loadCircleImageWithPlaceholder(share_user_pic_iv, mSharePostModel.getShare_profile_image(), R.drawable.ic_dummy_user);
            }
            String share_profile_name = mSharePostModel.getShare_profile_name();
            String userName = share_profile_name;
            if (mSharePostModel.getPost_has_type() == 1)
            {
                // A null name is replaced with "" so the indexOf and length calls below still
                // work.
                if (share_profile_name == null) { share_profile_name = ""; }
                userName = share_profile_name + " updated his profile picture";
            }
            // if it is profile pic upload
            if (mSharePostModel.getPost_has_type() == 1) {
                SpannableStringBuilder str = new SpannableStringBuilder(userName);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {// override updateDrawState
                        ds.setColor(mContext.getResources().getColor(R.color.title_red));
                        ds.setUnderlineText(false); // set to false to remove underline
                        ds.setTypeface(roboto_medium);
                    }

                    @Override
                    public void onClick(View view) {
                    }
                };
                // Example: name "Ann" gives "Ann updated his profile picture", and the span covers
                // indexes 0 to 3.
                str.setSpan(clickableSpan, userName.indexOf(share_profile_name), userName.indexOf(share_profile_name) + share_profile_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                share_username_tv.setText("" + str);
                share_username_tv.setClickable(true);
                share_username_tv.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                share_username_tv.setText("" + mSharePostModel.getShare_profile_name());
            }
        } else {
            // Same steps as above, using the post owner's fields.
            if (mSharePostModel.getPost_profile_profile_image() != null) {
                mImageLoadingHelper.loadCircleImageWithPlaceholder(share_user_pic_iv, mSharePostModel.getPost_profile_profile_image(), R.drawable.ic_dummy_user);
            }
            String post_profile_name = mSharePostModel.getPost_profile_name();
            String postUsername = post_profile_name;
            if (mSharePostModel.getPost_has_type() == 1)
            {
                if (post_profile_name == null) { post_profile_name = ""; }
                postUsername = post_profile_name + " updated his profile picture";
            }
            // if it is profile pic upload
            if (mSharePostModel.getPost_has_type() == 1) {
                SpannableStringBuilder str = new SpannableStringBuilder(postUsername);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {// override updateDrawState
                        ds.setColor(mContext.getResources().getColor(R.color.title_red));
                        ds.setUnderlineText(false); // set to false to remove underline
                        ds.setTypeface(roboto_medium);
                    }

                    @Override
                    public void onClick(View view) {
                    }
                };
                str.setSpan(clickableSpan, postUsername.indexOf(post_profile_name), postUsername.indexOf(post_profile_name) + post_profile_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                share_username_tv.setText("" + str);
                share_username_tv.setClickable(true);
                share_username_tv.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                share_username_tv.setText("" + mSharePostModel.getPost_profile_name());
            }

        }
        share_post_datetime_tv.setText("" + mSharePostModel.getPost_date());
    }

    /**
     * Callback Handling Recycle Adapter share post adapter
     */

    @Override
    public void onClickLike(RecyclerView.ViewHolder holder, Object object, int position, String likeCount) {
    }

    /**
     * This and the other empty callbacks ignore the event, so those taps in the preview do nothing
     * on this screen.
     */
    @Override
    public void onClickShare(RecyclerView.ViewHolder holder, Object object, int position) {
    }

    @Override
    public void onClickComment(RecyclerView.ViewHolder holder, Object object, int position) {
    }

    @Override
    public void onClickContributor(RecyclerView.ViewHolder holder, Object object, int position) {
    }

    @Override
    public void onClickRegisterNowEvent(RecyclerView.ViewHolder holder, Object object, int position) {
    }

    @Override
    public void onclickProfilePreviewcard(String url, int typeId) {
        // Opens the tapped image full screen, passing the url, the type id and the "profileimage"
        // message.
        Intent startDirImageActivity = new Intent(this, ShowImageViewActivity.class);
        startDirImageActivity.putExtra("GALLERY", url);
        startDirImageActivity.putExtra(ExtraIntent.TYPE_ID1, typeId);
        startDirImageActivity.putExtra("message", "profileimage");
        startActivity(startDirImageActivity);
    }

    @Override
    public void onClickUserName(RecyclerView.ViewHolder holder, Object object, int position) {
    }

    @Override
    public void onClickSharedUserName(RecyclerView.ViewHolder holder, Object object, int position) {
    }

    @Override
    public void onClickChallengeUserName(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onclickHomeFollow() {

    }

    @Override
    public void onclickHomeAddInterest() {

    }

    @Override
    public void onClickTag(String tag_id) {

    }

    @Override
    public void onClickPackageSummaryBookNow(RecyclerView.ViewHolder holder, Object object, int packageCount, int position) {
        // Local flag, separate from the isOwner field; it says whether the profile being opened
        // belongs to the logged-in user.
        boolean isOwner;
        PostModel postModel = ((PostModel) object);
        ProfileDetailModel detailModel = new ProfileDetailModel();
        // The profile used is whoever is shown as the poster: the sharer for source "share",
        // otherwise the post owner, which also covers a null source.
        if(postModel.getPost_source() != null) {
            if(postModel.getPost_source().equalsIgnoreCase("share")){
                detailModel.setProfile_id(postModel.getShare_profile_id());
                detailModel.setType_id(postModel.getShare_type_id());
                detailModel.setName(postModel.getShare_profile_name());
                isOwner = RAApplication.isOwnUser(postModel.getShare_user_id());
            }else {
                detailModel.setProfile_id(postModel.getPost_profile_id());
                detailModel.setType_id(postModel.getPost_profile_type_id());
                detailModel.setName(postModel.getPost_profile_name());
                isOwner = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
            }
        }else {
            detailModel.setProfile_id(postModel.getPost_profile_id());
            detailModel.setType_id(postModel.getPost_profile_type_id());
            detailModel.setName(postModel.getPost_profile_name());
            isOwner = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
        }

        // CoachPackageListActivity gets the ownership flag and the profile built above.
        Intent startCoachPackagesListActivIntent = new Intent(this, CoachPackageListActivity.class);
        startCoachPackagesListActivIntent.putExtra(ExtraIntent.CHECK_OWN_USER, isOwner);
        startCoachPackagesListActivIntent.putExtra(ExtraIntent.PROFILE_DATA,detailModel);
        startActivity(startCoachPackagesListActivIntent);
    }

    @Override
    public void onClickBookNow(RecyclerView.ViewHolder holder, Object object, int id, int position) {
    }


    @Override
    public void onClickMyProfileImage(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickOptions(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickImage(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickUserPic(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickLikesCount(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickCommentCount(RecyclerView.ViewHolder holder, Object object, int position) {
    }

    @Override
    public void onClickSharedByCount(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickShareNewPost(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickPlayVideo(RecyclerView.ViewHolder holder, Object object, int position) {
        PostModel sharePost = ((PostModel) object);
        // Type 4 passes post_content to the YouTube intent as the video id, full screen and
        // without closing the player when the video ends.
        if (sharePost.getPost_has_type() == 4) {

            Intent lauchYoutubeVideo = YouTubeIntents.createPlayVideoIntentWithOptions(this, sharePost.getPost_content(), true, false);
            startActivity(lauchYoutubeVideo);
        }else {
            // Any other type plays the first image entry's path, appended to the stored video base
            // URL, so the post must have at least one image entry.
            Intent videoIntent = new Intent(this, ExoPlayerActivity.class);
            videoIntent.putExtra("video_url", RAApplication.getPrefVideoUrl()+sharePost.getPost_image().get(0).getImage_path());
            startActivity(videoIntent);
        }
    }

    @Override
    public void onClickPlayTipsVideo(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onYoutubePlayerInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    @Override
    public void onWebLinkClick(String url) {
        // The url is handed to whatever app handles ACTION_VIEW for it.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    /**
     * mentions autocomplete setup for the mention feature
     */

    private void setupMentionsAutocomplete() {

        ColorDrawable background = new ColorDrawable(Color.WHITE);
        AutocompleteCallback<TagListModel> editPostCallBack = new AutocompleteCallback<TagListModel>() {
            @Override
            public boolean onPopupItemClicked(Editable editable, TagListModel item) {
                // Range of the '@' query being typed; with no range the method returns false and
                // the text is left as it is.
                int[] range = CharPolicy.getQueryRange(editable);
                if (range == null) return false;
                int start = range[0];
                int end = range[1];
                String user_name = item.getUsername();
                String name = item.getName();
                // The typed query is replaced by the chosen display name, which is then bolded.
                editable.replace(start, end, name);
                editable.setSpan(new StyleSpan(Typeface.BOLD), start, start + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Snapshot taken after the replace, so it already holds the new name; ontextChange
                // later compares against it.
                html_content_string = comment_et.getText().toString();
                checkTagRepeat = false;
                if (html_content_string.length() != 0) {
                    // Words split on whitespace locate the '@' words; pieces split on '@' number
                    // the mentions, piece 0 being any text before the first '@'. Example: "hi @Ann
                    // @Bob" gives pieces "hi ", "Ann ", "Bob", which is 3 pieces and 2 mentions.
                    String str_array[] = html_content_string.split("\\s+");
                    String[] repeated_tag_array = html_content_string.split("@");
                    // A single piece means the text holds no '@', so both lists start over empty.
                    if (repeated_tag_array.length == 1) {
                        tagUserName = new ArrayList<>();
                        tagName = new ArrayList<>();
                    }
                    // The new mention goes in at the tag index (piece index minus one) of the first
                    // '@' piece that begins at or after the cursor. At the last piece it goes in at
                    // that index only if the piece count matches previoustagSize, else it is
                    // appended. After one insert the loop stops; after a checked insert it also
                    // records the piece count.
                    for (int i = 0; i < str_array.length; i++) {
                        if (str_array[i].startsWith("@")) {
                            // With no mentions recorded yet, the new one is appended and the word
                            // loop ends without setting checkTagRepeat.
                            if (!tagUserName.isEmpty()) {
                                for (int j = 0; j < repeated_tag_array.length; j++) {
                                    if (repeated_tag_array.length - 1 == j) {
                                        Timber.e("checking4");
                                        if (previoustagSize == repeated_tag_array.length) {
                                            Timber.e("checking3");
                                            tagUserName.add(j - 1, user_name);
                                            tagName.add(j - 1, name);
                                        } else {
                                            tagUserName.add(user_name);
                                            tagName.add(name);
                                        }
                                        checkTagRepeat = true;
                                        break;
                                    } else if (start <= html_content_string.indexOf(repeated_tag_array[j])) {
                                        Timber.e("checking5");
                                        tagUserName.add(j - 1, user_name);
                                        tagName.add(j - 1, name);
                                        checkTagRepeat = true;
                                        break;
                                    }
                                }
                            } else {
                                Timber.e("checking1");
                                tagUserName.add(user_name);
                                tagName.add(name);
                                break;
                            }
                        }
                        if (checkTagRepeat) {
                            // The piece count and the pieces themselves are kept for the next
                            // pick.
                            previoustagSize = repeated_tag_array.length;
                            previousTagArray = html_content_string.split("@");
                            break;
                        }
                    }
                }
                // Returning true reports the pick as handled to the autocomplete library.
                return true;
            }

            @Override
            public void onPopupVisibilityChanged(boolean b) {

            }
        };

        // This activity is passed in as the text-change listener, so the presenter calls
        // ontextChange below as the user types.
        UserPresenter comment_UserPresenter = new UserPresenter(this, this, "share");
        // Suggestions pop up on '@' in comment_et, listed by the presenter, and a picked one goes
        // to editPostCallBack above.
        mentionsAutocomplete = Autocomplete.<TagListModel>on(comment_et)
                .with(6)
                .with(background)
                .with(new CharPolicy('@'))
                .with(comment_UserPresenter)
                .with(editPostCallBack)
                .build();

    }

    /**
     * callback to remove tags on backspace on comment_et and to load tag suggestions
     */

    @Override
    public void ontextChange(String beforeText) {

        String currentText = comment_et.getText().toString();
        // Runs only when a snapshot exists from an earlier pick and the field still holds text.
        if (ModelUtil.validateObjectValues(html_content_string) && ModelUtil.validateObjectValues(currentText)) {
            String[] currentTextArray = currentText.split("@");
            String[] oldTextArray = html_content_string.split("@");
            if (currentTextArray.length != 0 && oldTextArray.length != 0) {
                // Piece i of the current text maps to mention i - 1, so piece 0 is skipped.
                for (int i = 1; i < currentTextArray.length; i++) {
                    // Bounds check keeps the removals inside both lists.
                    if (i - 1 < tagName.size() && i - 1 < tagUserName.size()) {
                        // A mention is dropped when the cursor is exactly one past the start of
                        // its piece and has moved left since the last call. Example: in "hi @Ann"
                        // piece "Ann" starts at 4, so a cursor at 5 that was larger before removes
                        // index 0.
                        if (comment_et.getSelectionStart() - currentText.indexOf(currentTextArray[i]) == 1
                                && previousCursorSelection > comment_et.getSelectionStart()) {
                            tagUserName.remove(i - 1);
                            tagName.remove(i - 1);
                        }
                    }
                }
                // The cursor is recorded only while mentions remain.
                if (!tagName.isEmpty()) {
                    previousCursorSelection = comment_et.getSelectionStart();
                }
            }
        }

        // Each change requests suggestions for beforeText; the results arrive through the tag-list
        // observer into tagListModels.
        mConnectionsViewModel.getTagList(beforeText);
    }

    private String addTagToCommentText() {
        String[] str_array = mComment.split("\\s+");
        String[] str_tag = tag_content_string.split("\\s+");
        String string = "";
        int tagPosition = 0;
        int character_position = 0;
        for (int i = 0; i < str_array.length; i++) {
            // Mention words take list entries in order; an '@' word with no entry left is handled
            // by the branches below instead.
            if (str_array[i].startsWith("@") && tagPosition < tagName.size()) {
                String subStr = str_array[i].substring(str_array[i].indexOf("@") + 1);
                previoustagString = tagName.get(tagPosition);
                // Both values are HTML-escaped, so quotes or angle brackets in a name cannot break
                // the anchor markup.
                String encodedUserName = TextUtils.htmlEncode(String.valueOf(tagUserName.get(tagPosition)));
                String encodedName = TextUtils.htmlEncode(String.valueOf(tagName.get(tagPosition)));
                String tag_url = "<a href=\"/profile/" + encodedUserName + "\" value=\"" + encodedUserName + "\" target=\"_blank\">" + encodedName + "</a>";
                string = string.concat(" ").concat(tag_url);
                tagPosition++;
            } else if (ModelUtil.validateObjectValues(previoustagString)) {
                String str_array1[] = previoustagString.split("\\s+");
                if (str_array1.length > 1) {
                    character_position++;
                    if (character_position == str_array1.length - 1) {
                        previoustagString = "";
                        character_position = 0;
                    }
                } else {
                    // A one-word name has no extra words to skip, so the word is written as
                    // escaped text.
                    string = string.concat(" ").concat(TextUtils.htmlEncode(str_array[i]));
                }
            } else {
                string = string.concat(" ").concat(TextUtils.htmlEncode(str_array[i]));
            }
        }
        return string;
    }
}
