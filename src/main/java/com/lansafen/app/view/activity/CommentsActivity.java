/*
 * Shows the comments of one post passed in the intent, and lets the user post, edit, delete and
 * like them. onCreate wires two view models, sets up @-mention autocomplete on the comment box,
 * and requests the first page. After that, every post, update, delete, like, unlike, or edited
 * reply thread leads to refreshOrGetComments, whose LiveData observer rebuilds the list. Mentions
 * picked from the popup are recorded in the parallel lists tagUserName and tagName; ontextChange
 * prunes them on backspace and addTagToCommentText consumes them to turn each @word into a profile
 * link before sending. Leaving the screen returns the post model when a comment was posted or
 * updated.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompleteCallback;
import com.otaliastudios.autocomplete.CharPolicy;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.CommentModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.SubCommentModel;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.CommentApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PostCommentsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorationByTag;
import com.lansafen.app.view.fragment.CommentOptionsDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.CommentsViewGenerator;
import com.lansafen.app.view.viewgenerator.views.UserPresenter;

import java.util.ArrayList;

public class CommentsActivity extends RAAppCompatActivity implements CommentsViewGenerator.ConnectionsViewGeneratorCallback, UserPresenter.OnTextChangetListner, CommentOptionsDialogFragment.ItemClickListner {

    /**
     * Post whose comments are shown, read from the "POST_MODEL" extra; onClickPostComment bumps
     * its comment counter locally and it is handed back to the caller on exit.
     */
    private PostModel mPostModel;
    /**
     * Trimmed text captured by validateFormData; addTagToCommentText reads it, so validation must
     * run before a comment is built.
     */
    private String mComment;
    private String mErrorMsg = "";
    private int mProfileId;
    EditText comment_et;
    private CommentsViewGenerator mCommentsViewGenerator;
    private CommentApiResponse mPostCommentsApiResponse;
    private BaseApiResponse mNewCommentsApiResponse;
    private BaseApiResponse mLikeCommentsApiResponse;
    private PostViewModel mPostViewModel;
    private SubCommentModel mSelectedSubCommentModel;
    private CommentModel mSelectedCommentModel;
    private PostCommentsAdapter mRecycleAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    public ArrayList<CommentModel> commentModelList = new ArrayList<>();
    private ConnectionsViewModel mConnectionsViewModel;
    /**
     * Static, so the mention suggestions outlive this activity instance; each tag-list response
     * replaces the whole content.
     */
    public static ArrayList<TagListModel> tagListModels = new ArrayList<>();
    private Autocomplete mentionsAutocomplete;
    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.post_tv)
    TextView post_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_comments_tv)
    TextView no_comments_tv;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    private AlertDialog alertdialog;

    /**
     * Positions onItemClicked uses to splice a picked username into the text; only the start is
     * initialised here.
     */
    private int edt_get_tag_start_pos = 0;
    private int edt_get_tag_end_pos;
    private int edt_get_cursor_pos;
    /**
     * Id of the comment being edited, meaningful only while isCommentUpdate is true;
     * onClickPostComment uses both to choose between update and new comment.
     */
    private int updated_comment_id;
    private boolean isCommentUpdate;
    /**
     * Snapshot of the comment text taken right after a mention is inserted; ontextChange compares
     * the current text against it.
     */
    String html_content_string;
    private Editable html_content_editable;
    /**
     * Set when the popup callback has placed the new mention among existing ones, which ends its
     * outer scan.
     */
    private boolean checkTagRepeat;
    String currentTag="";
    private Boolean checkFirstCall=true;
    private String username;
    /**
     * Number of comments requested on a reload. It grows by 10 after each non-empty response, so a
     * reload asks for everything shown plus the next page: the first page raises it to 20 and the
     * next scroll requests 20.
     */
    private int limit = 10;
    /**
     * Set only when a comment is posted or updated; decides whether back or up navigation returns
     * a result.
     */
    private boolean isAnyItemEdited;
    String tag_content_string = "";
    /**
     * Cursor position at the last ontextChange call while mentions were recorded; a smaller
     * current position means the cursor moved left.
     */
    private int previousCursorSelection;
    /**
     * Count of '@' segments when a mention was last placed among existing ones; the popup callback
     * compares against it to choose insert or append.
     */
    private int previoustagSize;
    private String[] previousTagArray;
    private ArrayList<String> tagUserName = new ArrayList<>();
    private ArrayList<String> tagName = new ArrayList<>();
    private AlertDialog mAlertDialogDelete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        setupToolBar("Comment");
        // Looked up here because setupMentionsAutocomplete binds the popup to this view and must
        // find it non-null.
        comment_et=findViewById(R.id.comment_et);
        //initialize code
        mPostModel = (PostModel) getIntent().getSerializableExtra("POST_MODEL");
        mProfileId = RAApplication.getLoggedInPrefProfileId();
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        // Observers are attached before initializeViews fires the first request.
        attachObserver(mPostViewModel);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        setupMentionsAutocomplete();
        //initialize design
        initializeViews();
        // Only warns; the first comments request has already been sent regardless.
        if (!InterenetCheckUtils.isNetworkAvailable(this)){
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);;
        }

    }

    private void initializeViews() {
        setLoggedInUserPicOnCircleImageView(user_pic_civ);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        //add divider.
        DividerItemDecorationByTag dividerItemDecoration = new DividerItemDecorationByTag(this, mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        mRecycleAdapter = new PostCommentsAdapter();

        // Ignores page and item count: a reload fetches the first limit comments again instead of
        // a single page.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

               refreshOrGetComments();
            }
        };

        recyclerView.setAdapter(mRecycleAdapter);
        recyclerView.addOnScrollListener(scrollListener);

        //api call.
        mPostViewModel.getAllFirstComments(mPostModel.getPost_id(), mProfileId);
    }

    /**
     * Overload for the connections model. A tag-status response opens the tagged user's profile,
     * using the username saved by onClickTag. A tag-list response refreshes the shared
     * suggestions.
     */
    private void attachObserver(ConnectionsViewModel mConnectionsViewModel) {
        super.attachObserver(mConnectionsViewModel);
        this.mConnectionsViewModel.getStausApiLiveData()
                .observe(this, apiResponse -> {
                    if (apiResponse != null && apiResponse.getTagStatusModel()!=null){
                        Intent intent = new Intent(this, NewUserProfileActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses a profile activity already in the task
                        // instead of stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra(ExtraIntent.PROFILE_ID, apiResponse.getTagStatusModel().getId());
                        intent.putExtra(ExtraIntent.USER_ID, apiResponse.getTagStatusModel().getUser_id());
                        intent.putExtra(ExtraIntent.USER_NAME, username);
                        startActivity(intent);
                    }else {
                        // Reached for a null response or one without a tag status model.
                        showSnackbar("The profile is unavailable now.", MessageType.NO_INTERNET_ERROR);
                    }
                });
        this.mConnectionsViewModel.getTagListApiLiveData()
                .observe(this, apiResponse -> {
                    // A null response leaves the suggestions untouched; a non-null one with a null
                    // or empty list clears them.
                    if (apiResponse!=null){
                        tagListModels.clear();
                        if(apiResponse.getTagListModel() !=null && !apiResponse.getTagListModel().isEmpty()) {
                            tagListModels.addAll(apiResponse.getTagListModel());
                        }
                    }
                });
    }

    /**
     * Overload for the post model; except for the two list observers, each observer here ends in
     * refreshOrGetComments, so the screen always shows server state after a change.
     */
    public void attachObserver(PostViewModel homeViewModel) {
        super.attachObserver(homeViewModel);


        // Reload observer: each non-empty response builds a fresh generator and swaps it into the
        // adapter, so the list is replaced, not appended. An empty response hides the list and
        // shows the empty text.
        mPostViewModel.gePostCommentsAllLiveData().observe(this, apiResponse -> {

            this.mPostCommentsApiResponse = apiResponse;
            if (mPostCommentsApiResponse != null ) {
                  if(mPostCommentsApiResponse.getComment()!=null && mPostCommentsApiResponse.getComment().size() != 0) {
                    limit = limit + 10;
                    no_comments_tv.setVisibility(View.GONE);
                    mCommentsViewGenerator = new CommentsViewGenerator(this);
                    mCommentsViewGenerator.setEventListener(this);
                    mCommentsViewGenerator.initialize(mPostCommentsApiResponse);
                    mRecycleAdapter.setGenerator(mCommentsViewGenerator);
                    mRecycleAdapter.notifyDataSetChanged();
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    no_comments_tv.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                no_comments_tv.setVisibility(View.VISIBLE);
            }
        });

        // First-page observer; same as the reload observer except an empty response leaves the
        // list's visibility unchanged.
        mPostViewModel.gePostCommentsAllFirstLiveData().observe(this, apiResponse -> {

            this.mPostCommentsApiResponse = apiResponse;
            if (mPostCommentsApiResponse != null ) {
                if(mPostCommentsApiResponse.getComment()!=null &&  mPostCommentsApiResponse.getComment().size() != 0) {
                    limit = limit + 10;
                    no_comments_tv.setVisibility(View.GONE);
                    mCommentsViewGenerator = new CommentsViewGenerator(this);
                    mCommentsViewGenerator.setEventListener(this);
                    mCommentsViewGenerator.initialize(mPostCommentsApiResponse);
                    mRecycleAdapter.setGenerator(mCommentsViewGenerator);
                    mRecycleAdapter.notifyDataSetChanged();
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    no_comments_tv.setVisibility(View.VISIBLE);
                }
            } else {
                no_comments_tv.setVisibility(View.VISIBLE);
            }
        });

        // After a new comment succeeds, the mention lists are reset so the next comment starts
        // with no recorded tags.
        mPostViewModel.getNewPostLiveData().observe(this, apiResponse -> {
            tagUserName= new ArrayList<>();
            tagName = new ArrayList<>();
            this.mNewCommentsApiResponse = apiResponse;
            comment_et.setText("");
            hideKeyboard();
            refreshOrGetComments();
        });
        // Like and unlike observers, for comments and sub-comments alike, only keep the response
        // and reload.
        mPostViewModel.getLikeCommentLiveData().observe(this, apiResponse -> {
            this.mLikeCommentsApiResponse = apiResponse;
            refreshOrGetComments();
        });
        mPostViewModel.getUnLikeCommentLiveData().observe(this, apiResponse -> {
            this.mLikeCommentsApiResponse = apiResponse;
            refreshOrGetComments();
        });

        mPostViewModel.getLikeSubCommentLiveData().observe(this, apiResponse -> {
            this.mLikeCommentsApiResponse = apiResponse;
            refreshOrGetComments();
        });
        mPostViewModel.getUnLikeSubCommentLiveData().observe(this, apiResponse -> {
            this.mLikeCommentsApiResponse = apiResponse;
            refreshOrGetComments();
        });

        // Delete ignores the response content and reloads.
        mPostViewModel.deleteCommentLiveData().observe(this, apiResponse -> {
            refreshOrGetComments();
        });

        // Leaving edit mode here restores the button label and hides cancel, matching
        // onClickCancelComment.
        mPostViewModel.updateCommentLiveData().observe(this, apiResponse -> {
            comment_et.setText("");
            cancel_tv.setVisibility(View.GONE);
            isCommentUpdate = false;
            post_tv.setText("Post");
            refreshOrGetComments();
        });
    }

    /**
     * Requests the first limit comments; the answer goes to the reload observer.
     */
    private void refreshOrGetComments() {
        mPostViewModel.getAllComments(mPostModel.getPost_id(), mProfileId, limit);
    }

    /**
     * Drops edit mode without sending anything.
     */
    @OnClick(R.id.cancel_tv)
    public void onClickCancelComment() {
        isCommentUpdate = false;
        comment_et.setText("");
        cancel_tv.setVisibility(View.GONE);
        post_tv.setText("Post");
    }

    /**
     * Runs validation first, since it fills mComment. The post's local comment counter is
     * increased before the request, for updates as well as new comments: "normal" posts keep it in
     * entry 0 of getAllcountmodel, other sources in entry 0 of getShare_all_count. Example: a
     * counter of 4 becomes 5.
     */
    @OnClick(R.id.post_tv)
    public void onClickPostComment() {
        if (validateFormData()) {
            if (mPostModel.getPost_source() != null) {
                if (mPostModel.getPost_source().equals("normal")) {
                    if (mPostModel.getAllcountmodel() != null) {
                        int total_comments;
                        total_comments = mPostModel.getAllcountmodel().get(0).getAll_comment();
                        total_comments = total_comments + 1;
                        mPostModel.getAllcountmodel().get(0).setAll_comment(total_comments);
                    }
                } else {
                    if (mPostModel.getShare_all_count() != null) {
                        int total_shares;
                        total_shares = mPostModel.getShare_all_count().get(0).getAll_comment();
                        total_shares = total_shares + 1;
                        mPostModel.getShare_all_count().get(0).setAll_comment(total_shares);
                    }
                }
            }
            isAnyItemEdited = true;
            if (isCommentUpdate) {
                // In edit mode the stored comment is replaced; its id is sent as a string.
                mPostViewModel.updateComment(updated_comment_id + "", addTagToCommentText());
            } else
            {
                mPostViewModel.newComment(mProfileId, mPostModel.getPost_id(), addTagToCommentText(),1);
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    private boolean validateFormData() {

        mComment = comment_et.getText().toString().trim();
        boolean valid = true;
        // The text is trimmed before this check, so leading and trailing spaces never count toward
        // the required length.
        if (!FormValidator.requiredField(mComment, 1)) {
            valid = false;
            mErrorMsg = "Please enter a comment";
        }
        return valid;
    }

    /**
     * Remembers the username so the profile intent built when the status response arrives can
     * carry it.
     */
    @Override
    public void onClickTag(String username) {
        this.username = username;
        mConnectionsViewModel.getTagStatus(username);

    }

    /**
     * Toggle: a null like id means not yet liked, so a like is sent. A non-empty id is parsed as
     * an int and unliked. An empty string sends nothing.
     */
    @Override
    public void onCommentLikeClicked(RecyclerView.ViewHolder h, Object holderModel, int position) {
        CommentModel item = (CommentModel) holderModel;
        this.mSelectedCommentModel = item;
        if(mSelectedCommentModel.getComment_like_id()==null){
            mPostViewModel.likeComment(mProfileId, mSelectedCommentModel.getPost_comment_id());
        } else if (mSelectedCommentModel.getComment_like_id().length()>0) {
            mPostViewModel.unLikeComment(Integer.parseInt(mSelectedCommentModel.getComment_like_id()));
        }
    }

    /**
     * Enters edit mode by prefilling the box with the stored comment text; the post button then
     * sends an update.
     */
    @Override
    public void onUpdateCommentClicked(RecyclerView.ViewHolder h, Object holderModel, int position) {
        CommentModel item = (CommentModel) holderModel;
        updated_comment_id = item.getPost_comment_id();
        isCommentUpdate = true;
        comment_et.setText("" + item.getPost_comment());
        cancel_tv.setVisibility(View.VISIBLE);
        post_tv.setText("Update");
    }

    /**
     * Shows a confirmation dialog; it is kept in a field so both listener callbacks can dismiss
     * it, and only "yes" sends the delete.
     */
    @Override
    public void onDeleteCommentClicked(RecyclerView.ViewHolder h, Object holderModel, int position) {
        CommentModel item = (CommentModel) holderModel;
        AlertDialogGenerator alertDialogGenerator=new AlertDialogGenerator();
        this.mAlertDialogDelete=alertDialogGenerator.withCustomButtonName(this, "DELETE","Are you sure you want to delete this comment?", new YesCancelListener() {
            @Override
            public void onClickYes() {
                mAlertDialogDelete.dismiss();
                mPostViewModel.deleteComment(""+item.getPost_comment_id());
            }

            @Override
            public void onClickCancel() {
                mAlertDialogDelete.dismiss();
            }
        });
    }

    @Override
    public void onCommnetUserNameClicked(RecyclerView.ViewHolder h, Object holderModel, int position) {
        CommentModel item = (CommentModel) holderModel;
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, item.getPost_profile_id());
        intent.putExtra(ExtraIntent.USER_NAME, item.getPost_profile_username());
        startActivity(intent);
    }

    /**
     * Opens the reply thread with request code 117, which onActivityResult checks before
     * reloading.
     */
    @Override
    public void onCommentReplyClicked(RecyclerView.ViewHolder h, Object holderModel, int position) {
        CommentModel item = (CommentModel) holderModel;
        Intent intent = new Intent(this, SubCommentsActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, item);
        intent.putExtra(ExtraIntent.POST_ID, mPostModel.getPost_id());
        startActivityForResult(intent, 117);
    }

    /**
     * Same screen and request code as a reply.
     */
    @Override
    public void onSubCommentsViewAllClicked(RecyclerView.ViewHolder h, Object holderModel, int position) {
        CommentModel item = (CommentModel) holderModel;
        Intent intent = new Intent(this, SubCommentsActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, item);
        intent.putExtra(ExtraIntent.POST_ID, mPostModel.getPost_id());
        startActivityForResult(intent, 117);
    }

    /**
     * Same toggle rule as onCommentLikeClicked, applied to the sub-comment's own like id.
     */
    @Override
    public void onSubCommentLikeClicked(RecyclerView.ViewHolder h, Object parentHolderModel, Object childHolderModel, int position) {
        SubCommentModel item = (SubCommentModel) childHolderModel;
        this.mSelectedSubCommentModel = item;
        if(mSelectedSubCommentModel.getSubcomment_like_id()==null) {
            mPostViewModel.likeSubComment(mProfileId, mSelectedSubCommentModel.getSub_comments_id(), mSelectedSubCommentModel.getSub_comments_id(), 2);
        } else if(mSelectedSubCommentModel.getSubcomment_like_id().length()>0){
            mPostViewModel.unLikeSubComment(Integer.parseInt(mSelectedSubCommentModel.getSubcomment_like_id()));
        }
    }

    @Override
    public void onSubCommnetUserNameClicked(RecyclerView.ViewHolder h, Object parentHolderModel, Object childHolderModel, int position) {
        SubCommentModel item = (SubCommentModel) childHolderModel;
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, item.getSub_comments_profile_id());
        intent.putExtra(ExtraIntent.USER_NAME, item.getSub_comments_profile_username());
        startActivity(intent);
    }

    /**
     * Opens the thread of the parent comment; the tapped sub-comment itself is not passed on.
     */
    @Override
    public void onSubCommentReplyClicked(RecyclerView.ViewHolder h, Object parentHolderModel, Object childHolderModel, int position) {
        SubCommentModel item = (SubCommentModel) childHolderModel;
        CommentModel holderModel = (CommentModel) parentHolderModel;
        Intent intent = new Intent(this, SubCommentsActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, holderModel);
        intent.putExtra(ExtraIntent.POST_ID, mPostModel.getPost_id());
        startActivityForResult(intent, 117);
    }

    @Override
    public void onClickSubCommentOptions(RecyclerView.ViewHolder h, Object parentHolderModel, Object childHolderModel, int position) {
        //do nothing.

    }

    @Override
    public void onCommentLikesCountClicked(RecyclerView.ViewHolder h, Object holderModel, int position) {
        //do nothing.
    }

    /**
     * The fragment reports the chosen option back through this activity's listener callbacks.
     */
    @Override
    public void onClickOptions(RecyclerView.ViewHolder h, Object holderModel, int position) {
        CommentOptionsDialogFragment optionsDialogFragment = CommentOptionsDialogFragment.newInstance(this,h,holderModel,position);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            optionsDialogFragment.show(fragmentManager, "Choose");
        }
    }

    @Override
    public void onSubCommentLikesCountClicked(RecyclerView.ViewHolder h, Object parentHolderModel, Object childHolderModel, int position) {
        SubCommentModel item = (SubCommentModel) childHolderModel;
    }


    /**
     * Reloads only for request code 117 with RESULT_OK and an "IS_EDITED" flag of true; the result
     * intent is dereferenced in that case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 117) {
            if (resultCode == RESULT_OK) {
                //refresh comments.
                boolean isEdited = data.getBooleanExtra("IS_EDITED", false);
                if (isEdited) {
                    refreshOrGetComments();
                }
            }
        }
    }

    /**
     * When a comment was posted or updated, the post model goes back under "IS_EDITED" so the
     * caller sees the new count; otherwise back behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (isAnyItemEdited) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IS_EDITED", mPostModel);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same result as onBackPressed for the toolbar's up button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (isAnyItemEdited) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IS_EDITED", mPostModel);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        return super.onSupportNavigateUp();
    }





    /**
     * Removes the text between the stored tag positions, then inserts " @" plus the picked
     * username at the stored cursor position.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder h, Object holderModel, int position) {
        TagListModel item = (TagListModel) holderModel;
        currentTag=item.getUsername();
        comment_et.getEditableText().delete(edt_get_tag_start_pos,edt_get_tag_end_pos);
        comment_et.getEditableText().insert(edt_get_cursor_pos, " @" + item.getUsername());
        alertdialog.dismiss();
    }


    /**
     * Builds the mention popup on the comment box: '@' triggers it, with a white background and 6
     * elevation. Suggestions come from UserPresenter, which reports query changes to ontextChange.
     */
    private void setupMentionsAutocomplete() {
        // Colors
        int swatchLight = Color.WHITE;
        ColorDrawable backgroundDrawable = new ColorDrawable(swatchLight);
        CharPolicy mentionPolicy = new CharPolicy('@');
        UserPresenter mentionPresenter = new UserPresenter(this,this,"comments");
        AutocompleteCallback<TagListModel> mentionsCallback = new AutocompleteCallback<TagListModel>() {
            @Override
            public boolean onPopupItemClicked(Editable editable, TagListModel item) {
                // Range of the query being typed; without one the click is reported as unhandled.
                int[] range = CharPolicy.getQueryRange(editable);

                if (range == null) return false;
                int start = range[0];
                int end = range[1];
                String smalltext = item.getUsername();
                String fulltext = item.getName();
                // The query is replaced by the user's full name in bold; the username is kept only
                // in tagUserName for the link.
                editable.replace(start, end, fulltext);
                editable.setSpan( new StyleSpan(android.graphics.Typeface.BOLD), start, start + fulltext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                html_content_string= comment_et.getText().toString();
                checkTagRepeat = false;

                if(html_content_string.length() != 0)
                {

                    // Two views of the text: whitespace words find @words, and '@' segments count
                    // mentions. "hi @Ann" splits into "hi " and "Ann", 2 segments; a single
                    // segment means no '@' is left, so the lists are reset.
                    String[] html_content_data = html_content_string.split("\\s+");
                    String[] html_content_string_data = html_content_string.split("@");
                    if(html_content_string_data.length == 1)
                    {
                        tagUserName = new ArrayList<>();
                        tagName = new ArrayList<>();
                    }
                    // Only the first word starting with "@" decides where the new entry goes. Once
                    // an entry has been placed, the loop stops.
                    for (int s = 0; s < html_content_data.length; s++) {

                        if(html_content_data[s].startsWith("@"))
                        {

                            // The first mention recorded is simply appended.
                            if(!tagUserName.isEmpty())
                            {

                                // Finds where the new mention sits among existing ones by
                                // comparing its start with each segment's index. Example: "@Ann hi
                                // @Bob" gives segments "", "Ann hi ", "Bob". Start 9 lies past
                                // index 1, so t reaches the last segment and Bob is appended
                                // unless the segment count equals previoustagSize.
                                for (int t = 0; t < html_content_string_data.length; t++) {

                                    // At the last '@' segment, the entry is inserted at its tag index
                                    // if the segment count matches the previous pick; otherwise it
                                    // is appended.
                                    if(html_content_string_data.length - 1 == t)
                                    {

                                        if(previoustagSize == html_content_string_data.length )
                                        {
                                            tagUserName.add(t - 1, smalltext);
                                            tagName.add(t - 1, fulltext);
                                        }
                                        else
                                        {
                                            tagUserName.add(smalltext);
                                            tagName.add(fulltext);
                                        }

                                        checkTagRepeat = true;
                                        break;
                                    }

                                    // An earlier segment starting at or after the new mention
                                    // means it was typed before that one, so it is inserted at
                                    // position t - 1.
                                    if(start <= html_content_string.indexOf(html_content_string_data[t]))
                                    {
                                        tagUserName.add(t - 1, smalltext);
                                        tagName.add(t - 1, fulltext);
                                        checkTagRepeat = true;
                                        break;
                                    }

                                }
                            }
                            else
                            {
                                tagUserName.add(smalltext);
                                tagName.add(fulltext);
                                break;
                            }

                        }

                        // Records the segment count for the next placement and stops scanning
                        // after the first @word.
                        if(checkTagRepeat)
                        {
                            previoustagSize = html_content_string_data.length;
                            previousTagArray = html_content_string.split("@");
                            break;
                        }


                    }

                }

                // Returning true tells the library the click was handled.
                return true;
            }

            @Override
            public void onPopupVisibilityChanged(boolean shown) {

            }


        };

        // The callback above runs on each popup pick.
        mentionsAutocomplete = Autocomplete.on(comment_et)
                .with(6f)
                .with(backgroundDrawable)
                .with(mentionPolicy)
                .with(mentionPresenter)
                .with(mentionsCallback)
                .build();

    }

    @Override
    public void ontextChange(String tagKeyWord) {
        // Runs on each query change reported by the presenter. Entry i - 1 of both lists is dropped
        // when two things hold: the cursor is one character past the start of '@' segment i, and
        // it has moved left since the last call. That case is taken as the tag being backspaced
        // over.
        String new_commnet = comment_et.getText().toString();
        // Pruning runs only when the snapshot and current text both pass validateObjectValues; the
        // suggestion request at the end runs in every case.
        if(ModelUtil.validateObjectValues(html_content_string) && ModelUtil.validateObjectValues(new_commnet)) {
            String[] new_commnet_data = new_commnet.split("@");
            String[] html_content_string_data = html_content_string.split("@");
            if(new_commnet_data.length!=0 && html_content_string_data.length !=0) {
                for (int i = 1; i < new_commnet_data.length; i++) {
                    if(i - 1 < tagName.size() && i - 1 < tagUserName.size()) {
                        // Example: in "hi @Ann", segment 1 "Ann" starts at index 4, so the check
                        // holds with the cursor at 5, just after 'A'.
                        if((comment_et.getSelectionStart()-(new_commnet.indexOf(new_commnet_data[i])))==1){
                            if(previousCursorSelection > comment_et.getSelectionStart() )
                            {
                                tagUserName.remove(i - 1);
                                tagName.remove(i - 1);
                            }
                        }
                    }
                }
                if(!tagName.isEmpty()) {
                    // The cursor position is updated only while mentions are recorded.
                    previousCursorSelection = comment_et.getSelectionStart();
                }
            }
        }
        // Each query change fetches suggestions for the keyword; they arrive in the tag-list
        // observer.
        mConnectionsViewModel.getTagList(tagKeyWord);
    }
    // Replaces each @mention in the comment with a profile link of the tagged user.

    private String previoustagString = "";
    private String addTagToCommentText()
    {
        String[] comment_data = mComment.split("\\s+");
        String[] tagContent_data = tag_content_string.split("\\s+");
        String tagStringData = "";
        int tagiterator= 0;
        int skipCount = 0;
        for (int j = 0; j < comment_data.length; j++) {

            // @words beyond the recorded mentions fall to the plain-text branch and are encoded as
            // typed.
            if(comment_data[j].startsWith("@") && tagiterator < tagName.size() && tagiterator < tagUserName.size())
            {
                String smallTag=comment_data[j];
                String comSmallTag=smallTag.substring(smallTag.indexOf("@")+1);

                previoustagString = tagName.get(tagiterator);
                String encodedUserName = TextUtils.htmlEncode(tagUserName.get(tagiterator));
                String dataUserName = "<a href=\"/profile/"+encodedUserName+"\" value=\""+encodedUserName+"\" target=\"_blank\">"+TextUtils.htmlEncode(tagName.get(tagiterator))+"</a>";
                tagStringData = tagStringData.concat(" ").concat(dataUserName);
                tagiterator++;
            }
            else {

                if(ModelUtil.validateObjectValues(previoustagString))
                {
                    // Skip the remaining words of a multi-word tagged name.
                    String [] first_tag = previoustagString.split("\\s+");
                    // A tagged name of n words drops the next n - 1 plain words, which are the
                    // rest of the name shown in the box; the counter then resets.
                    if(first_tag.length > 1)
                    {
                        skipCount++;
                        if(skipCount == first_tag.length - 1)
                        {
                            previoustagString = "";
                            skipCount = 0;
                        }
                    }
                    else
                    {
                        // For a one-word name, the following words are kept and encoded as usual.
                        tagStringData = tagStringData.concat(" ").concat(TextUtils.htmlEncode(comment_data[j]));
                    }
                }
                else
                    tagStringData = tagStringData.concat(" ").concat(TextUtils.htmlEncode(comment_data[j]));
            }
        }
        return tagStringData;
    }
}
