/*
 * Shows one comment with its replies and lets the user post, edit, like and delete replies and tag
 * users with '@' mentions. onCreate reads the parent comment and post id from the intent, attaches
 * LiveData observers on two view models, then builds the list and the mention popup. User actions
 * call view model methods, and the responses come back through the observers; most of those reload
 * the reply list. Tag picks are kept in two parallel lists, tagUserName and tagName, in the order
 * the mentions appear in the text. ontextChange removes entries when a mention is deleted, and
 * addTagToCommentText turns '@' words into anchor markup for updates. anyItemUpdated goes back to
 * the caller as IS_EDITED.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lansafen.app.bl.model.SubCommentModel;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.SubCommentApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.view.adapter.PostSubCommentsAdapter;
import com.lansafen.app.view.adapter.TagListAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorationByTag;
import com.lansafen.app.view.fragment.CommentOptionsDialogFragment;
import com.lansafen.app.view.fragment.SubCommentOptionsDialogFragment;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.SubCommentsViewGenerator;
import com.lansafen.app.view.viewgenerator.views.UserPresenter;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

public class SubCommentsActivity extends RAAppCompatActivity implements SubCommentsViewGenerator.ConnectionsViewGeneratorCallback, UserPresenter.OnTextChangetListner, CommentOptionsDialogFragment.ItemClickListner, SubCommentOptionsDialogFragment.ItemClickListner {
    /**
     * The annotated view fields are assigned by SubCommentsActivity_ViewBinding, which looks each
     * one up by the id given here.
     */
    @BindView(R.id.no_comments_tv)
    TextView no_comments_tv;

    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.comment_et)
    EditText comment_et;

    @BindView(R.id.reply_tv)
    TextView reply_tv;

    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    /**
     * Id of the reply being edited; it is read only while isCommentUpdate is true.
     */
    private int updated_comment_id;
    private String mErrorMsg = "";
    private int mProfileId;
    private int postID;
    /**
     * Set by every observer that reacts to a change; onBackPressed and onSupportNavigateUp report
     * it as IS_EDITED.
     */
    private boolean anyItemUpdated;
    private SubCommentApiResponse mSubCommentsApiResponse;
    private CommentModel mSelectedCommentModel;
    private SubCommentModel mSelectedSubCommentModel;
    private PostSubCommentsAdapter mRecycleAdapter;
    private SubCommentsViewGenerator mSubCommentsViewGenerator;
    private PostViewModel mPostViewModel;
    private ConnectionsViewModel mConnectionsViewModel;
    /**
     * Snapshot of the edit text taken after the last mention pick; ontextChange splits it on '@'
     * to compare with the current text.
     */
    String html_content_string;
    private Editable html_content_editable;
    private BaseApiResponse mNewCommentsApiResponse, mLikeCommentsApiResponse;
    private Autocomplete mentionsAutocomplete;
    /**
     * Set when a pick was placed by the index search in onPopupItemClicked; it stops the outer
     * word loop and triggers recording of previoustagSize.
     */
    private boolean checkTagRepeat;

    private String mComment;
    private int edt_get_cursor_pos;
    private int edt_get_tag_end_pos;
    private boolean isCommentUpdate;
    private AlertDialog mAlertDialogDelete;
    /**
     * Range deleted and insertion point used by onItemClicked.
     */
    private int edt_get_tag_start_pos = 0;
    String currentTag = "";
    String tag_content_string = "";
    /**
     * Parallel lists: entry k of each belongs to the k-th mention in the text, so every add or
     * remove must touch both at the same index.
     */
    private ArrayList<String> tagUserName = new ArrayList<>();
    private ArrayList<String> tagName = new ArrayList<>();
    /**
     * Cursor position at the last ontextChange while tags existed; a smaller current position
     * means the cursor moved left, which is read as a deletion.
     */
    private int previousCursorSelection;
    private AlertDialog alertdialog;
    /**
     * Number of '@' parts at the last pick that set checkTagRepeat; an equal count on the next
     * pick makes it insert rather than append.
     */
    private int previoustagSize;
    private String[] previousTagArray;
    /**
     * Display name of the last tag emitted by addTagToCommentText; while set, the following plain
     * words that belong to that name are skipped.
     */
    private String previoustagString = "";
    /**
     * Static, so its contents outlive this activity and are shared by every instance; the tag-list
     * observer replaces them on each non-null response.
     */
    public static ArrayList<TagListModel> tagListModels = new ArrayList<>();
    private String username;
    TagListAdapter tagListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_comments);
        setupToolBar("Comment Replies");
        // Profile id of the signed-in user, sent with every like and reply request.
        mProfileId = getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID");
        // The parent comment is required: initializeViews and refreshOrGetSubComments call
        // getPost_comment_id on it.
        mSelectedCommentModel = (CommentModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        // Falls back to 0 when the intent carries no POST_ID.
        postID = getIntent().getIntExtra(ExtraIntent.POST_ID, 0);
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        no_comments_tv.setVisibility(View.GONE);
        mConnectionsViewModel = ViewModelProviders.of(SubCommentsActivity.this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        initializeViews();
        // The mention popup attaches to comment_et, so it runs after the views are bound and set
        // up.
        setupMentionsAutocomplete();

    }

    private void initializeViews() {
        setLoggedInUserPicOnCircleImageView(user_pic_civ);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecorationByTag dividerItemDecoration = new DividerItemDecorationByTag(this, linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        mRecycleAdapter = new PostSubCommentsAdapter();
        mSubCommentsViewGenerator = new SubCommentsViewGenerator(SubCommentsActivity.this);
        mSubCommentsViewGenerator.setEventListener(this);
        // A null response shows only the parent comment until the first load response rebuilds the
        // generator.
        mSubCommentsViewGenerator.initialize(mSelectedCommentModel, null);
        mRecycleAdapter.setGenerator(mSubCommentsViewGenerator);
        recyclerView.setAdapter(mRecycleAdapter);

        // Cancel leaves edit mode and returns the form to new-reply mode.
        cancel_tv.setOnClickListener(v -> {
            // Fresh lists rather than clear(), so the mention state starts over along with the
            // empty text.
            comment_et.setText("");
            tagUserName = new ArrayList<>();
            tagName = new ArrayList<>();
            cancel_tv.setVisibility(View.GONE);
            isCommentUpdate = false;
            reply_tv.setText("Post");
        });

        /*
        Load the sub comments
        */
        refreshOrGetSubComments();
    }

    /**
     * Click bind for Reply Comment
     */
    @OnClick(R.id.reply_tv)
    public void onClickReplyComment() {
        // validateFormData also stores the trimmed text in mComment, which both branches below
        // send.
        if (validateFormData()) {
            if (isCommentUpdate) {
                // Edits send the text rewritten with anchor markup for the tagged users, and the
                // id goes as a string.
                mPostViewModel.updateComment("" + updated_comment_id, addTagToCommentText());
            } else {
                // New replies send plain text passed through escapeJava, so quotes, backslashes,
                // newlines and non-ASCII characters go as Java escapes, for example a newline
                // becomes backslash-n; tags are not turned into markup on this path.
                mPostViewModel.newCommentReply(mProfileId, postID, mSelectedCommentModel.getPost_comment_id(), StringEscapeUtils.escapeJava(mComment), 2);
            }

        } else {
            // mErrorMsg holds the message set by the failed check.
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Validate the comment data
     *
     * @return boolean status
     */
    private boolean validateFormData() {
        boolean status = true;
        // Trimming makes whitespace-only input count as empty.
        mComment = comment_et.getText().toString().trim();
        if (!FormValidator.requiredField(mComment, 1)) {
            status = false;
            mErrorMsg = "Empty Reply";
        }

        return status;
    }

    /**
     * Get all sub comments
     */
    private void refreshOrGetSubComments() {
        // The result arrives through getAllSubCommentsAllLiveData, whose observer rebuilds the
        // generator and refreshes the list.
        mPostViewModel.getAllSubComments(mSelectedCommentModel.getPost_comment_id(), mProfileId, 50);
    }

    /**
     * Attach observers for tag status and tag list
     *
     * @param mConnectionsViewModel ConnectionsViewModel
     */

    private void attachObserver(ConnectionsViewModel mConnectionsViewModel) {
        super.attachObserver(mConnectionsViewModel);
        // Opens the tapped user's profile, using the username saved by onClickTag; CLEAR_TOP with
        // SINGLE_TOP reuses a profile screen already in the task and closes the screens above it.
        // A null response or a missing tag status shows a snackbar instead.
        mConnectionsViewModel.getStausApiLiveData().observe(SubCommentsActivity.this, response -> {
            if (response != null && response.getTagStatusModel()!=null){
                Intent intent = new Intent(SubCommentsActivity.this, NewUserProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(ExtraIntent.PROFILE_ID, response.getTagStatusModel().getId());
                intent.putExtra(ExtraIntent.USER_ID, response.getTagStatusModel().getUser_id());
                intent.putExtra(ExtraIntent.USER_NAME, username);
                startActivity(intent);
            }else {
                showSnackbar("The profile is unavailable now.", MessageType.NO_INTERNET_ERROR);
            }
        });
        mConnectionsViewModel.getTagListApiLiveData().observe(SubCommentsActivity.this, response -> {
            if (response != null) {
                    // Every non-null response empties the shared list first, so an empty or
                    // missing result leaves it empty; a null response keeps the old entries.
                    tagListModels.clear();
                    if (response.getTagListModel() != null  && !response.getTagListModel().isEmpty()) {
                        tagListModels.addAll(response.getTagListModel());
                    }
            }
        });
    }

    public void attachObserver(PostViewModel mPostViewModel) {
        super.attachObserver(mPostViewModel);

        mPostViewModel.getAllSubCommentsAllLiveData().observe(SubCommentsActivity.this, mSubCommentsApiResponse -> {
            this.mSubCommentsApiResponse = mSubCommentsApiResponse;
            // Rebuilds for every response, so an empty list leaves only the parent comment; a null
            // response leaves the rows already on screen.
            if (this.mSubCommentsApiResponse != null) {
                // A new generator is built from the parent comment and the fresh response each
                // time, instead of updating the old one in place.
                mSubCommentsViewGenerator = new SubCommentsViewGenerator(SubCommentsActivity.this);
                mSubCommentsViewGenerator.setEventListener(SubCommentsActivity.this);
                mSubCommentsViewGenerator.initialize(mSelectedCommentModel, mSubCommentsApiResponse);
                mRecycleAdapter.setGenerator(mSubCommentsViewGenerator);
                recyclerView.setAdapter(mRecycleAdapter);
                mRecycleAdapter.notifyDataSetChanged();
            }
        });

        mPostViewModel.getNewSubCommentLiveData().observe(SubCommentsActivity.this, mNewCommentsApiResponse -> {
            // After a reply is posted, the text and tag lists are reset, the keyboard is hidden
            // and the list reloads so the new reply appears.
            anyItemUpdated = true;
            this.mNewCommentsApiResponse = mNewCommentsApiResponse;
            //clear the tags and comment
            comment_et.setText("");
            tagUserName = new ArrayList<>();
            tagName = new ArrayList<>();
            hideKeyboard();
            refreshOrGetSubComments();
        });

        // Stores the new like id as a string only when it is nonzero, so onCommentLikeClicked can
        // later parse it to unlike; the parent row is redrawn without a reload.
        mPostViewModel.getLikeCommentLiveData().observe(SubCommentsActivity.this, response -> {
            anyItemUpdated = true;
            if (response.getComment_like_id() != 0) {
                mSelectedCommentModel.setComment_like_id("" + response.getComment_like_id());
                mRecycleAdapter.notifyDataSetChanged();
            }

        });
        mPostViewModel.getUnLikeCommentLiveData().observe(SubCommentsActivity.this, response -> {
            anyItemUpdated = true;
            // Clearing the id to null makes the next tap on the parent comment send a like.
            mSelectedCommentModel.setComment_like_id(null);
            mRecycleAdapter.notifyDataSetChanged();
        });

        // Sub comment like and unlike refresh by reloading the whole list, not by editing a row.
        mPostViewModel.getLikeSubCommentLiveData().observe(SubCommentsActivity.this, mLikeCommentsApiResponse -> {
            anyItemUpdated = true;
            this.mLikeCommentsApiResponse = mLikeCommentsApiResponse;
            refreshOrGetSubComments();
        });

        mPostViewModel.getUnLikeSubCommentLiveData().observe(SubCommentsActivity.this, mLikeCommentsApiResponse -> {
            anyItemUpdated = true;
            this.mLikeCommentsApiResponse = mLikeCommentsApiResponse;
            refreshOrGetSubComments();
        });

        // Delete and edit responses reload the list and mark the screen as changed.
        mPostViewModel.deleteCommentLiveData().observe(SubCommentsActivity.this, response -> {
            anyItemUpdated = true;
            refreshOrGetSubComments();
        });
        // A finished edit resets the form to new-reply mode, as cancel does, and then reloads the
        // list.
        mPostViewModel.updateCommentLiveData().observe(SubCommentsActivity.this, response -> {
            anyItemUpdated = true;
            comment_et.setText("");
            tagUserName = new ArrayList<>();
            tagName = new ArrayList<>();
            cancel_tv.setVisibility(View.GONE);
            isCommentUpdate = false;
            reply_tv.setText("Post");
            refreshOrGetSubComments();
        });
    }

    @Override
    public void onClickTag(String username){
        // Saved for the tag-status observer, which passes it to the profile screen.
        this.username = username;
        mConnectionsViewModel.getTagStatus(username);
    }

    @Override
    public void onClickOptions(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onCommentLikeClicked(RecyclerView.ViewHolder holder, Object model, int position) {
        // Toggles the like on the parent comment: a null like id sends a like, a non-empty id is
        // parsed and sent as an unlike, and an empty string sends nothing. A non-numeric id makes
        // parseInt throw NumberFormatException.
        mSelectedCommentModel = (CommentModel) model;
        if (mSelectedCommentModel.getComment_like_id() == null) {
            mPostViewModel.likeComment(mProfileId, mSelectedCommentModel.getPost_comment_id());
        } else if (mSelectedCommentModel.getComment_like_id().length() > 0) {
            mPostViewModel.unLikeComment(Integer.parseInt(mSelectedCommentModel.getComment_like_id()));
        }
    }

    @Override
    public void onCommentLikesCountClicked(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onCommentReplyClicked(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onCommnetUserNameClicked(RecyclerView.ViewHolder holder, Object model, int position) {
        CommentModel commentModel = (CommentModel) model;
        // Opens the author's profile with only a profile id, unlike the tag path, which also
        // passes user id and name.
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, commentModel.getPost_profile_id());
        startActivity(intent);
    }

    @Override
    public void onDeleteCommentClicked(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onSubCommentLikeClicked(RecyclerView.ViewHolder holder, Object parentModel, Object model, int position) {
        // Same toggle rule as the parent comment, applied to the reply's like id; the reply id
        // goes in both id arguments.
        mSelectedSubCommentModel = (SubCommentModel) model;
        if (mSelectedSubCommentModel.getSubcomment_like_id() == null) {
            mPostViewModel.likeSubComment(mProfileId, mSelectedSubCommentModel.getSub_comments_id(), mSelectedSubCommentModel.getSub_comments_id(), 2);
        } else if (mSelectedSubCommentModel.getSubcomment_like_id().length() > 0) {
            mPostViewModel.unLikeSubComment(Integer.parseInt(mSelectedSubCommentModel.getSubcomment_like_id()));
        }
    }

    @Override
    public void onSubCommentLikesCountClicked(RecyclerView.ViewHolder holder, Object parentModel, Object model, int position) {

    }

    @Override
    public void onSubCommentReplyClicked(RecyclerView.ViewHolder holder, Object parentModel, Object model, int position) {

    }

    @Override
    public void onSubCommnetUserNameClicked(RecyclerView.ViewHolder holder, Object parentModel, Object childModel, int position) {
        SubCommentModel subCommentModel = (SubCommentModel) childModel;
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, subCommentModel.getSub_comments_profile_id());
        startActivity(intent);
    }

    @Override
    public void onSubCommentsViewAllClicked(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onClickSubCommentOptions(RecyclerView.ViewHolder holder, Object model, Object childModel, int position) {
        // The options dialog reports the chosen action back through onUpdateSubCommentClicked or
        // onDeleteSubCommentClicked.
        SubCommentOptionsDialogFragment mDialog = SubCommentOptionsDialogFragment.newInstance(this, holder, model, position);
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            mDialog.show(fm, "Choose");
        }
    }

    @Override
    public void onUpdateCommentClicked(RecyclerView.ViewHolder holder, Object model, int position) {


    }

    @Override
    public void onDeleteSubCommentClicked(RecyclerView.ViewHolder holder, Object model, int position) {
        SubCommentModel subCommentModel = (SubCommentModel) model;
        new AlertDialogGenerator();
        // Confirmation dialog: Yes dismisses it and deletes by the reply id, and the delete
        // observer then reloads the list; Cancel only dismisses it.
        mAlertDialogDelete = AlertDialogGenerator.withCustomButtonName(this, "DELETE", "Are you sure you want to delete this comment?", new YesCancelListener() {
            @Override
            public void onClickYes() {
                mAlertDialogDelete.dismiss();
                mPostViewModel.deleteComment("" + subCommentModel.getSub_comments_id());
            }

            @Override
            public void onClickCancel() {
                mAlertDialogDelete.dismiss();
            }
        });
    }

    @Override
    public void onUpdateSubCommentClicked(RecyclerView.ViewHolder holder, Object model, int position) {
        SubCommentModel subCommentModel = (SubCommentModel) model;
        // Enters edit mode: the next tap on reply_tv sends an update for this id instead of a new
        // reply, until the update response or cancel resets the form.
        updated_comment_id = subCommentModel.getSub_comments_id();
        isCommentUpdate = true;
        // Pre-fills the box with the stored reply text; the tag lists are left as they are.
        comment_et.setText("" + subCommentModel.getSub_comments());
        cancel_tv.setVisibility(View.VISIBLE);
        reply_tv.setText("Update");
    }


    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with the flag, even when nothing changed.
        Intent intent = new Intent();
        intent.putExtra("IS_EDITED", anyItemUpdated);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up sets a result and finishes only when something changed; either way the default up
        // handling still runs afterwards.
        if (anyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", anyItemUpdated);
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onSupportNavigateUp();
    }


    /**
     * Typing '@' in comment_et opens a popup with a white background and elevation 6;
     * UserPresenter supplies the rows and reports text changes to ontextChange, and the callback
     * below handles a picked user.
     */
    private void setupMentionsAutocomplete() {
        final Drawable backgroundDrawable = new ColorDrawable(Color.WHITE);
        final CharPolicy mCharPolicy1 = new CharPolicy('@');
        final AutocompleteCallback<TagListModel> callback = new AutocompleteCallback<TagListModel>() {

            public boolean onPopupItemClicked(@NonNull Editable editable, TagListModel tagListModels) {

                // Keep the tagged usernames and names in the order of the mentions in the text

                final int[] range = CharPolicy.getQueryRange(editable);
                if (range == null) return false;

                int startPoint = range[0];
                int endPoint = range[1];

                String userName = tagListModels.getUsername();
                String selectedName = tagListModels.getName();
                // Replaces the query with the display name and bolds it; the splits on '@' below
                // count mentions from the '@' characters left in the text.
                editable.replace(startPoint, endPoint, selectedName);
                editable.setSpan(new StyleSpan(Typeface.BOLD), startPoint, startPoint + selectedName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                html_content_string = comment_et.getText().toString();
                checkTagRepeat = false;

                if (html_content_string.length() != 0) {
                    if (html_content_string.length() != 0) {

                        // Whitespace words find the mention, and the '@' parts give each mention's
                        // position, used to decide which list index the pick goes in.
                        String[] strings = html_content_string.split("\\s+");

                        String[] tagSplit = html_content_string.split("@");

                        // No '@' in the text means no mentions, so both lists start over.
                        if (tagSplit.length == 1) {

                            tagUserName = new ArrayList<>();
                            tagName = new ArrayList<>();

                        }
                        // At most one entry is added per pick: the first '@' word leads to a
                        // placement, and then both loops stop.
                        for (int i = 0; i < strings.length; i++) {
                            if (strings[i].startsWith("@")) {
                                if (!tagUserName.isEmpty()) {
                                    for (int j = 0; j < tagSplit.length; j++) {
                                        if (tagSplit.length - 1 == j) {
                                            // When the '@' part count equals the count at the
                                            // previous pick, the entry goes in at the last part's tag
                                            // index instead of being appended.
                                            if (previoustagSize == tagSplit.length) {
                                                // For example, after picks that left three '@'
                                                // parts, a pick that again yields three parts goes
                                                // in at index 1 instead of at the end.
                                                tagUserName.add(j - 1, userName);
                                                tagName.add(j - 1, selectedName);
                                            } else {
                                                tagUserName.add(userName);
                                                tagName.add(selectedName);
                                            }
                                            checkTagRepeat = true;
                                            break;
                                        } else {
                                            // A pick that starts at or before an existing part
                                            // goes ahead of that mention. In "@Ann @Bo" with the
                                            // query starting at 1, part "Ann " is found at 1, so
                                            // the pick goes in at index 0, ahead of Bo's entry.
                                            if (startPoint <= html_content_string.indexOf(tagSplit[j])) {
                                                tagUserName.add(j - 1, userName);
                                                tagName.add(j - 1, selectedName);
                                                checkTagRepeat = true;
                                                break;

                                            }
                                        }
                                    }
                                } else {
                                    // With no stored tags, the first pick is appended; this path
                                    // leaves checkTagRepeat false, so previoustagSize is not
                                    // updated.
                                    tagUserName.add(userName);
                                    tagName.add(selectedName);
                                    break;
                                }
                            }
                            if (checkTagRepeat) {
                                // Records the part count and parts of this pick, for comparison at
                                // the next one.
                                previoustagSize = tagSplit.length;
                                previousTagArray = html_content_string.split("@");
                                break;
                            }
                        }

                    }

                }
                return true;
            }

            public void onPopupVisibilityChanged(boolean shown) {
            }
        };

        mentionsAutocomplete = Autocomplete.<TagListModel>on(comment_et)
                .with(6f)
                .with(backgroundDrawable)
                .with(mCharPolicy1)
                .with(new UserPresenter(this, this, "subcomments"))
                .with(callback)
                .build();
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object model, int position) {
        // Handles a pick from the tag dialog: the typed tag range is removed and " @" plus the
        // username is inserted at the stored cursor position.
        TagListModel tagListModels = (TagListModel) model;
        currentTag = tagListModels.getUsername();

        alertdialog.dismiss();

        comment_et.getEditableText().delete(edt_get_tag_start_pos, edt_get_tag_end_pos);

        comment_et.getEditableText().insert(edt_get_cursor_pos, " @" + tagListModels.getUsername());

    }

    @Override
    public void ontextChange(String text) {
        // When tags exist, a part starting one character before the cursor, with the cursor moved
        // left since the last call, counts as a deleted mention, and entry i - 1 is removed from
        // both lists. In "hi @A" with the cursor at 5, part "A" starts at 4, so startPoint is 1.
        // indexOf finds the first occurrence, so repeated text is measured from its earliest
        // position.
        String current_text = comment_et.getText().toString();
        // html_content_string is set only in onPopupItemClicked, so this check depends on a popup
        // pick having happened.
        if (ModelUtil.validateObjectValues(html_content_string) && ModelUtil.validateObjectValues(current_text)) {

            String[] tagSplit_new = current_text.split("@");

            String[] tagSplit_old = html_content_string.split("@");

            if (tagSplit_new.length != 0 && tagSplit_old.length != 0) {

                for (int i = 1; i < tagSplit_new.length; i++) {

                    // Keeps i - 1 inside both lists, so a part with no stored tag is skipped.
                    if (i - 1 < tagName.size() && i - 1 < tagUserName.size()) {

                        int addvalue = current_text.indexOf(tagSplit_new[i]);
                        int cursorPosition = comment_et.getSelectionStart();

                        int startPoint = cursorPosition - addvalue;

                        if (startPoint == 1) {

                            if (previousCursorSelection > comment_et.getSelectionStart()) {
                                tagUserName.remove(i - 1);
                                tagName.remove(i - 1);
                            }
                        }
                    }
                }
                // The cursor is remembered only while tags exist, so the leftward-move test
                // compares against the last position seen with tags.
                if (!tagName.isEmpty()) {
                    previousCursorSelection = comment_et.getSelectionStart();
                }
            }
        }
        // Every text change requests a tag list for the given text, and the tag-list observer
        // refills tagListModels from the response.
        mConnectionsViewModel.getTagList(text);
    }


    private String addTagToCommentText() {

        String reTaggedString = "";
        String[] text_array = mComment.split("\\s+");
        String single_string_array = tag_content_string;

        String[] split_array_slash = single_string_array.split("\\s+");

        int filled_tag_element = 0;
        int clear_clear_arr = 0;
        for (int i = 0; i < text_array.length; i++) {

            // '@' words beyond the stored tags fail the size checks and are kept as plain words.
            if (text_array[i].startsWith("@") && filled_tag_element < tagName.size() && filled_tag_element < tagUserName.size()) {
                String remove_at = text_array[i].substring(text_array[i].indexOf("@") + 1);

                // '@' words beyond the entries in the lists are kept as plain text.
                previoustagString = tagName.get(filled_tag_element);

                // The anchor links to /profile/ plus the username, carries the username again as
                // value, and shows the display name.
                String replacedOne = "<a href=\"/profile/" + tagUserName.get(filled_tag_element) + "\" value=\""
                        + tagUserName.get(filled_tag_element) + "\" target=\"_blank\">" + tagName.get(filled_tag_element) + "</a>";
                reTaggedString = reTaggedString.concat(" ").concat(replacedOne);

                filled_tag_element++;
            } else {
                // Normal String
                if (ModelUtil.validateObjectValues(previoustagString)) {
                    String[] text_message = previoustagString.split("\\s+");
                    // A name of n words skips the next n - 1 plain words, then the counter and
                    // previoustagString reset; a one-word name skips nothing.
                    if (text_message.length > 1) {
                        clear_clear_arr++;
                        if (clear_clear_arr == text_message.length - 1) {
                            clear_clear_arr = 0;
                            previoustagString = "";
                        }
                    } else {
                        reTaggedString = reTaggedString.concat(" ").concat(text_array[i]);
                    }
                } else {
                    reTaggedString = reTaggedString.concat(" ").concat(text_array[i]);
                }
            }

        }

        return reTaggedString;

    }

}
