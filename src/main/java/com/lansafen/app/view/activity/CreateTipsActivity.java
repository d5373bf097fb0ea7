/*
 * Lets the user build a video tip for a playground, with a heading, description, category, sub
 * category, hashtags and '@'-tagged users, and then save it as a draft or publish it. Intent
 * extras choose one of three modes: new, draft edit (isUpdateTips) or list edit
 * (isPublishUpdateTips). Four view models are bound in onCreate, and their LiveData observers fill
 * the category spinner, the 'post as' profile, the tag suggestions and the uploaded video id. Save
 * and Publish each validate the form, build a string map and send it through postCreateTips; the
 * response observer then shows a dialog that leaves the screen. The tagged names and usernames
 * live in two parallel lists, kept in step by the autocomplete callback and ontextChange and
 * turned into anchor markup by addTagToCommentText.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompleteCallback;
import com.otaliastudios.autocomplete.CharPolicy;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlaygroundlistModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.bl.model.TipsCategoryModel;
import com.lansafen.app.bl.model.TipsLanguageModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TipsListTaggingModel;
import com.lansafen.app.bl.model.TipsUpdateModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.PlaygroundApiResponse;
import com.lansafen.app.bl.model.retrofit.TagListApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.CreateTipsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CustomSpinnerAdapter;
import com.lansafen.app.view.adapter.ProfileTypesAdapter;
import com.lansafen.app.view.customviews.CustomRobotoRegularTextView;
import com.lansafen.app.view.helpers.ProgressRequestBody;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.views.UserPresenter;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

/**
 * Implements OnTextChangetListner, so that UserPresenter can report typing in the share-with
 * field, and UploadCallbacks, so that ProgressRequestBody can report upload progress, errors and
 * completion.
 */
public class CreateTipsActivity extends RAAppCompatActivity implements UserPresenter.OnTextChangetListner, ProgressRequestBody.UploadCallbacks {
    /**
     * Set by validateFormDraft and validateFormPublish. Each run first resets it to "" and then
     * stores the message of the first rule that fails, and the click handlers show it in a
     * snackbar when validation returns false.
     */
    private String mErrorMsg;
    @BindView(R.id.rl_video_selected)
    RelativeLayout rl_video_selected;
    @BindView(R.id.ll_sub_category)
    LinearLayout ll_sub_category;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_sub_category_others)
    LinearLayout ll_sub_category_others;
    @BindView(R.id.tips_category_spinner)
    Spinner tips_category_spinner;
    @BindView(R.id.tips_sub_category_spinner)
    Spinner tips_sub_category_spinner;
    @BindView(R.id.tips_sub_category_others_et)
    EditText tips_sub_category_others_et;
    @BindView(R.id.tips_language_spinner)
    Spinner tips_language_spinner;
    @BindView(R.id.tips_heading_et)
    EditText tips_heading_et;
    @BindView(R.id.tips_desc_et)
    EditText tips_desc_et;
    @BindView(R.id.tips_hashtag_et)
    EditText tips_hashtag_et;
    @BindView(R.id.tips_share_with_et)
    EditText tips_share_with_et;
    @BindView(R.id.iv_video_thumbnail)
    ImageView iv_video_thumbnail;
    @BindView(R.id.add_video_btn)
    Button add_video_btn;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.publish_btn)
    Button publish_btn;
    @BindView(R.id.change_btn)
    Button change_btn;
    @BindView(R.id.cancle_btn)
    Button cancle_btn;
    @BindView(R.id.ll_top_data)
    LinearLayout ll_top_data;
    /**
     * Loads the profile picture into user_pic_civ, both for the default profile and for one picked
     * in the profile dialog.
     */
    ImageLoadingHelper mImageLoadingHelper;
    /**
     * Path of the raw content Uri returned by the picker, stored as Uri.getPath() gives it.
     */
    private String videoFileManagerString;
    /**
     * File system path read from the media store DATA column. It is the path handed to the
     * trimming screen as VIDEO_PATH.
     */
    private String selectedVideoPath;
    /**
     * The tips_* strings are copied from the edit texts only by the validation methods. The post
     * methods read these copies, so a validation call must run before every post.
     */
    private String tips_heading;
    private String tips_description;
    private String tips_hashtag;
    private String tips_sharewith;
    private String tips_video;
    private ArrayList<TipsLanguageModel> mTipsLanguageModel;
    private ArrayList<TipsCategoryModel> mTipsCategoryModel;
    /**
     * Set only by the language spinner listener, by matching the selected text against
     * mTipsLanguageModel.
     */
    private int selectedLanguage_id;
    private int selectedCategory_id;
    /**
     * Zero means no uploaded video. It is seeded from the VIDEO_ID extra and replaced by the
     * upload observer, and validation rejects zero wherever a video is required.
     */
    private int uploaded_video_id = 0;
    private int selectedSubCategory_id;
    private String selectedLanguage;
    private String selectedSubCategory = "";
    private String selectedCategory;
    private String tips_others;
    /**
     * Stays false until the first onUserInteraction. Until then every spinner listener ignores
     * selections, so the callbacks fired when adapters are set or when code calls setSelection
     * leave the selection fields alone.
     */
    private Boolean userIsInteracting = false;
    /**
     * True when the chosen category has sub categories. It makes a sub category required on
     * publish and makes both posts send selectedSubCategory_id instead of 0.
     */
    private Boolean isSubCategory = false;
    /**
     * True when the chosen category is named "others" (ignoring case). Publish then requires the
     * free-text field tips_sub_category_others_et.
     */
    private Boolean isSubCategory_others = false;
    private ArrayList<String> languageList;
    private ArrayList<String> categoryList;
    private CustomSpinnerAdapter languageAdapter;
    private CustomSpinnerAdapter categoryAdapter;
    private CustomSpinnerAdapter subcategoryAdapter;
    private String updatedVideoUrl;
    /**
     * The stored tip record used while editing. In the draft-edit mode it comes from the
     * TIPS_UPDATE_DATA extra, and in the list-edit mode it comes from the update response. The
     * post methods read its id and, when no new video is sent, its tips_filename and tips_path.
     */
    private TipsUpdateModel updateModel;
    private TipsListModel tipsUpdate;
    /**
     * Parsed from the tip's id in setUpdateInfo.
     */
    private int updateId;
    /**
     * Comma-separated category ids taken from the TIPS_CAT_IDS extra. Outside the list-edit mode,
     * only categories whose id is in this string are offered in the spinner.
     */
    private String selectedCatIds;
    /**
     * Sent as virtual_playground_id by both post methods. It comes from TIPS_TYPE_ID, or from the
     * tip's play_id in the list-edit mode.
     */
    private int typeId;
    /**
     * Compared with "Challenge", ignoring case, to pick the sub heading of the publish dialog.
     */
    private String typeName;
    /**
     * In an edit, true means a new video replaces the stored one. Validation then needs a non-zero
     * uploaded_video_id and the post sends it as "video". False means the stored file name and
     * path are sent instead.
     */
    private Boolean isVideoSelectedAfterUpdate = false;
    /**
     * Static, so it is shared by all instances of this activity and outlives any one of them. The
     * tag-list observer clears it and refills it on each response.
     */
    public static ArrayList<TagListModel> tagListModels = new ArrayList<>();
    /**
     * Set just before each request: true by postDraftTips and false by postPublishTips. The
     * response observers read it to choose between the draft dialog and the publish dialog.
     */
    private Boolean isSaveTips = false;
    /**
     * Replaced by a new map on every post, so keys from an earlier attempt never carry over.
     */
    private Map<String, String> createTipsMap = new HashMap<>();
    /**
     * The profile picker dialog. It is kept in a field so that the item callback can dismiss it.
     */
    AlertDialog alertDialog;
    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;
    @BindView(R.id.user_type)
    EditText user_type;
    @BindView(R.id.pagelist_ll)
    LinearLayout pagelist_ll;
    /**
     * The profiles the user can post as, filled from the profile types response. Entry 0 is the
     * default, and the picker dialog shows the whole list.
     */
    private ArrayList<ProfileDetailModel> mPostAsProfileTypesList = new ArrayList<>();
    String tag_content_string = "";
    /**
     * Sent as profile_id. It is empty until the profile types response arrives, then holds entry
     * 0's id until the user picks another profile.
     */
    String profileId = "";
    /**
     * Parallel to tagName: index k holds the username of the k-th '@' tag in the share-with text.
     * Both lists must stay the same length and in the same order, because addTagToCommentText
     * pairs them by index.
     */
    private ArrayList<String> tagUserName = new ArrayList<>();
    private ArrayList<String> tagName = new ArrayList<>();

    private Autocomplete mentionsAutocomplete;

    /**
     * Number of '@'-split parts in the text when a tag was last inserted. The autocomplete
     * callback compares it with the current count to choose between appending and inserting.
     */
    private int previoustagSize;
    /**
     * The text split on '@' when a tag was last inserted.
     */
    private String[] previousTagArray;

    /**
     * Set by the autocomplete callback once the picked tag has been placed into the lists. That
     * ends the word loop and records the part count.
     */
    private boolean checkTagRepeat;

    /**
     * Created only in the draft-edit branch of onCreate, where it covers the 2000 ms wait before
     * the form is filled.
     */
    ProgressDialog progressDialog;
    /**
     * Draft-edit mode, read from the boolean TIPS_UPDATE extra.
     */
    private boolean isUpdateTips = false;

    private ConnectionsViewModel mConnectionsViewModel;
    private ArrayList<PlaygroundlistModel> playgroundlistModels;
    @BindView(R.id.subtitle_name)
    CustomRobotoRegularTextView subtitle_name;
    private ArrayList<String> playground;
    /**
     * List-edit mode, set when the TIPS_LIST_PUB_UPDATE extra is present. It widens the category
     * list to all categories and changes which arguments the publish handler validates with.
     */
    private boolean isPublishUpdateTips = false;
    private CreateTipsViewModel mViewModel;
    private PostViewModel mPostViewModel;
    private ProfileViewModel mProfileViewModel;

    /**
     * Size in whole megabytes, because the division is between longs and truncates.
     */
    private long fileSizeInMB;

    /**
     * Views are bound before the view models because their observers write to views. LiveData
     * delivers values only once the activity is started, so the mode fields set later in this
     * method (selectedCatIds, isPublishUpdateTips, typeId) are already in place when the category
     * observer first runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_tips);
        ButterKnife.bind(this);

        mImageLoadingHelper = new ImageLoadingHelper(this);

        // The view models are scoped to this activity. Each attachObserver overload is chosen by
        // the static type of its argument and registers that model's observers.
        mViewModel = ViewModelProviders.of(this).get(CreateTipsViewModel.class);
        attachObserver(mViewModel);

        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);

        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);

        // Requests the user's profile types. The answer reaches the ProfileViewModel observer,
        // which fills the 'post as' row.
        mProfileViewModel.getUserProfileTypes();

        // Requests the categories. The answer reaches the category observer, which builds
        // categoryList and the category spinner.
        mViewModel.getTipsCategory();

        // Sets the title "Add to Playground". The edit branches below call setupToolBar again to
        // replace it.
        initializeViews();

        setupMentionsAutocomplete();

        // List-edit mode. The tip arrives as a serializable under TIPS_UPDATE, and its id and
        // play_id are parsed with Integer.parseInt, which throws on text that is not numeric.
        // getUpdateTips fetches the full record, and its observer fills the form once the record
        // arrives.
        if (getIntent().hasExtra("TIPS_LIST_PUB_UPDATE")) {
            tipsdata = (TipsListModel) Objects.requireNonNull(getIntent()).getSerializableExtra("TIPS_UPDATE");
            mViewModel.getUpdateTips(Integer.parseInt(tipsdata.getId()));
            isPublishUpdateTips = true;
            isVideoSelectedAfterUpdate = false;
            typeId = Integer.parseInt(tipsdata.getPlay_id());
            typeName = tipsdata.getVirtual_playground_name();
            ll_top_data.setVisibility(View.GONE);
            pagelist_ll.setVisibility(View.GONE);
            setupToolBar("Edit to Playground");
        } else if(getIntent() != null){
            isUpdateTips = getIntent().getBooleanExtra("TIPS_UPDATE", false);
            uploaded_video_id = getIntent().getIntExtra("VIDEO_ID", 0);
            typeId = getIntent().getIntExtra("TIPS_TYPE_ID", 0);
            typeName = getIntent().getStringExtra("TIPS_TYPE_NAME");
            selectedCatIds = getIntent().getStringExtra("TIPS_CAT_IDS");
            Timber.e(typeName+"--+++--"+typeId);
        }

        // Draft edit: the stored record and the tip both come from the intent, and the form is
        // filled after a fixed delay.
        if (isUpdateTips) {
            updateModel = (TipsUpdateModel) Objects.requireNonNull(getIntent()).getSerializableExtra("TIPS_UPDATE_DATA");
            tipsdata = (TipsListModel) getIntent().getSerializableExtra("TIPS_DATA");
            save_btn.setText("Save");
            setupToolBar("Edit to Playground");
            progressDialog = ProgressDialog.show(this, "",
                    "Please Wait...", true);
            // VIDEO_ID 0 keeps the stored video. Any other value counts as a new video and becomes
            // the id that is sent.
            if (getIntent().getIntExtra("VIDEO_ID", 0) == 0) {
                isVideoSelectedAfterUpdate = false;
            } else {
                isVideoSelectedAfterUpdate = true;
                uploaded_video_id = getIntent().getIntExtra("VIDEO_ID", 0);
            }
            // setUpdateInfo needs categoryAdapter and mTipsCategoryModel, which exist only after
            // the category response. The 2000 ms delay is what gives that response time to arrive,
            // and the progress dialog covers the wait.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setUpdateInfo(tipsdata, false);
                    progressDialog.dismiss();
                }
            }, 2000);
        }
    }

    /**
     * The tip being edited. setUpdateInfo reads it as the source of the form values.
     */
    TipsListModel tipsdata;
    /**
     * Created while the activity is built on the main thread, so its runnables run on the main
     * thread, where views may be touched.
     */
    final Handler handler = new Handler();
    /**
     * On a non-empty response the list is rebuilt, entry 0 becomes the default profile (name, id
     * and picture), and the picker is offered only when there is more than one entry. An empty or
     * null response hides the row.
     */
    public void attachObserver(ProfileViewModel viewModel){
        super.attachObserver(viewModel);
        viewModel.getUserProfileTypesLiveData().observe(this, userProfileTypesApiResponse -> {
            if(userProfileTypesApiResponse != null && userProfileTypesApiResponse.getUser() != null && userProfileTypesApiResponse.getUser().size() > 0){
                mPostAsProfileTypesList.clear();
                for (int i = 0; i < userProfileTypesApiResponse.getUser().size(); i++) {
                    mPostAsProfileTypesList.add(userProfileTypesApiResponse.getUser().get(i));
                }
                ProfileDetailModel obj = mPostAsProfileTypesList.get(0);
                profileId = mPostAsProfileTypesList.get(0).getId() + "";
                user_type.setText(mPostAsProfileTypesList.get(0).getName()+"");
                mPostAsProfileTypesList.get(0).getImagePath().endsWith("svg");
                mImageLoadingHelper.setUserImageWithProfessionalUrl(user_pic_civ, mPostAsProfileTypesList.get(0).getImagePath(),
                        mPostAsProfileTypesList.get(0).getType_id(), mPostAsProfileTypesList.get(0).getGender());
                // With two or more profiles a down arrow is drawn and the field becomes clickable
                // to open the picker. With one profile the field is disabled, so the choice is
                // fixed.
                if (mPostAsProfileTypesList.size() > 1) {
                    Timber.e(mPostAsProfileTypesList.size() + "");
                    user_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_light_blue, 0);
                    user_type.setClickable(true);
                } else {
                    user_type.setEnabled(false);
                    user_type.setFocusableInTouchMode(false);
                    user_type.setClickable(false);
                }
            }else{
                // With no profile types the whole 'post as' row is hidden, and profileId stays "".
                pagelist_ll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each upload response replaces uploaded_video_id.
     */
    public void attachObserver(PostViewModel viewModel){
        super.attachObserver(viewModel);
        viewModel.getUploadFileLiveData().observe(this,uploadImageApiResponse -> {
            Timber.v("KORVAN-VIDEO" + uploadImageApiResponse.getImage_upload_id());
            uploaded_video_id = uploadImageApiResponse.getImage_upload_id();
            // In the list-edit mode, an upload marks the video as replaced, so validation and the
            // post use the new id instead of the stored file.
            if (isPublishUpdateTips) {
                isVideoSelectedAfterUpdate = true;
            }
        });
    }

    /**
     * Registers four observers: the update record, the categories, the create/save response and
     * the update response.
     */
    public void attachObserver(CreateTipsViewModel viewModel) {
        super.attachObserver(viewModel);
        // List-edit flow: the fetched record becomes updateModel. After 2000 ms the form is filled
        // with updateVideo true, which locks the category fields and leaves Publish as the only
        // action.
        viewModel.getUpdateTipsLiveData().observe(this,updateTipsApiResponse -> {
            Timber.e("In Update response----------------------------------------------");
            updateModel = updateTipsApiResponse.getTipsUpdateData();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setUpdateInfo(tipsdata, true);
                }
            }, 2000);
        });
        // Builds the spinner labels with a placeholder at position 0, so each category sits one
        // position above its place in the list.
        viewModel.getTipsCategoryApiResponseMutableLiveData().observe(this,tipsCategoryApiResponse -> {
            categoryList = new ArrayList<String>();
            categoryList.add("Select a category");
            mTipsCategoryModel = tipsCategoryApiResponse.getTipsCategoryModel().getTipsCategoryList();
            // Outside the list-edit mode only categories named in selectedCatIds are kept, in the
            // server's order. For example, "7,3" against categories with ids 1, 3 and 7 gives
            // [placeholder, name of 3, name of 7]. Each piece goes through Integer.parseInt, so a
            // blank or non-numeric piece throws.
            if (!isPublishUpdateTips) {
                String[] catIds = selectedCatIds.split(",");
                Timber.e(selectedCatIds+"---"+catIds.length);
                for (int i = 0; i < mTipsCategoryModel.size(); i++) {
                    for (int c = 0; c < catIds.length; c++) {
                        if (mTipsCategoryModel.get(i).getId() == Integer.parseInt(catIds[c])) {
                            Timber.e(catIds[c]+"---"+mTipsCategoryModel.get(i).getId()+"--"+mTipsCategoryModel.get(i).getTips_category_name());
                            categoryList.add(mTipsCategoryModel.get(i).getTips_category_name());
                        }
                    }
                }
            } else {
                // In the list-edit mode every category is listed.
                for (int i = 0; i < mTipsCategoryModel.size(); i++) {
                    categoryList.add(mTipsCategoryModel.get(i).getTips_category_name());
                }
            }
            // Each response builds a new adapter and listener for the category spinner.
            initializeSpinnerCategory();
        });
        // Both post methods call postCreateTips, so this observer handles new tips and edits
        // alike. A draft leads to the draft dialog, and a publish leads to the share dialog for
        // the returned post id.
        viewModel.postCreateTipsLiveData().observe(this, new Observer<PlaygroundApiResponse>() {
            @Override
            public void onChanged(PlaygroundApiResponse playgroundApiResponse) {
                if(playgroundApiResponse != null){
                    Timber.e("" + playgroundApiResponse.getPost_id());
                    if (isSaveTips) {
                        showCreateTipsCompletePopup(R.layout.layout_dialog_save_tips, true);
                    } else {
                        showPublishDialog(String.valueOf(playgroundApiResponse.getPost_id()));
                    }
                }
            }
        });
        viewModel.postUpdateTipsLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse baseApiResponse) {
                if(baseApiResponse != null){
                    if (isSaveTips) {
                        showCreateTipsCompletePopup(R.layout.layout_dialog_save_tips, true);
                    } else {
                        // The update response carries no post id, so the share link is built with
                        // "0".
                        showPublishDialog("0");
                    }
                }
            }
        });
    }

    /**
     * Each non-null response clears the shared tag list and refills it with the returned
     * suggestions, if there are any.
     */
    private void attachObserver(ConnectionsViewModel viewModel){
        super.attachObserver(viewModel);
        viewModel.getTagListApiLiveData().observe(this, new Observer<TagListApiResponse>() {
            @Override
            public void onChanged(TagListApiResponse response) {
                if(response != null) {
                    // A non-null response with no suggestions still empties the list, so
                    // suggestions from an earlier query are dropped.
                    tagListModels.clear();
                    if (response.getTagListModel() != null && !response.getTagListModel().isEmpty()) {
                        tagListModels.addAll(response.getTagListModel());
                    }
                }
            }
        });

    }

    /**
     * Both buttons start the same screen and finish this one: MyPlaygroundActivity when is_draft
     * is true, MarketPlaceActivity otherwise. Every call in this class passes true. The dialog
     * cannot be cancelled, so leaving this screen is the only way out of it.
     */
    private void showCreateTipsCompletePopup(int layout, boolean is_draft) {
        View view = LayoutInflater.from(this).inflate(layout, null);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        Button continue_btn = view.findViewById(R.id.btn_continue);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setView(view);
        android.app.AlertDialog dialog = builder.create();

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_draft) {
                    Intent i = new Intent(CreateTipsActivity.this, MyPlaygroundActivity.class);
                    startActivity(i);
                    CreateTipsActivity.this.finish();
                } else {
                    Intent i = new Intent(CreateTipsActivity.this, MarketPlaceActivity.class);
                    startActivity(i);
                    CreateTipsActivity.this.finish();
                }
            }
        });
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_draft) {
                    Intent i = new Intent(CreateTipsActivity.this, MyPlaygroundActivity.class);
                    startActivity(i);
                    CreateTipsActivity.this.finish();
                } else {
                    Intent i = new Intent(CreateTipsActivity.this, MarketPlaceActivity.class);
                    startActivity(i);
                    CreateTipsActivity.this.finish();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Share dialog shown after a publish. Close and Continue both go to MarketPlaceActivity, and
     * the cards and the copy button act on one link.
     */
    private void showPublishDialog(String PostId) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_publish_tips, null);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        TextView tv_link = view.findViewById(R.id.tv_link);
        TextView subtextTV = view.findViewById(R.id.dialog_subheading_tv);
        Button continue_btn = view.findViewById(R.id.btn_continue);
        Button bt_copy = view.findViewById(R.id.bt_copy);
        CardView card_facebook = view.findViewById(R.id.card_facebook);
        CardView card_twitter = view.findViewById(R.id.card_twitter);
        CardView card_linkedin = view.findViewById(R.id.card_linkedin);
        CardView card_whatsapp = view.findViewById(R.id.card_whatsapp);

        // Only for type "Challenge", matched ignoring case, the dialog's sub heading is replaced.
        // Every other type keeps the layout's text.
        if (typeName.equalsIgnoreCase("Challenge")) {
            subtextTV.setText("Your challenge is published on the playground, invite your friends to compete with you");
        }

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setView(view);
        android.app.AlertDialog dialog = builder.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CreateTipsActivity.this, MarketPlaceActivity.class);
                startActivity(i);
                CreateTipsActivity.this.finish();
            }
        });
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CreateTipsActivity.this, MarketPlaceActivity.class);
                startActivity(i);
                CreateTipsActivity.this.finish();
            }
        });
        // The link is the external_share_url string plus "post/" plus the id; for id "125" it ends
        // in "post/125". All the listeners below capture this one value.
        String shareUrl = getResources().getString(R.string.external_share_url) + "post/" + PostId;
        // Each share card sends ACTION_SEND text/plain with the link, limited to the one package
        // set on the intent. If no activity handles it, the store page for that package opens
        // instead, and either way this screen finishes.
        card_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setPackage("com.facebook.katana");
                i.putExtra(Intent.EXTRA_TEXT, shareUrl);
                i.setType("text/plain");
                try {
                    startActivity(i);
                    CreateTipsActivity.this.finish();
                } catch (android.content.ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.facebook.katana")));
                    CreateTipsActivity.this.finish();
                }
                Timber.e(shareUrl);
            }
        });
        card_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setPackage("com.twitter.android");
                i.putExtra(Intent.EXTRA_TEXT, shareUrl);
                i.setType("text/plain");
                try {
                    startActivity(i);
                    CreateTipsActivity.this.finish();
                } catch (android.content.ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.twitter.android")));
                    CreateTipsActivity.this.finish();
                }
                Timber.e(shareUrl);
            }
        });
        card_linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setPackage("com.linkedin.android");
                i.putExtra(Intent.EXTRA_TEXT, shareUrl);
                i.setType("text/plain");
                // Unlike the other cards, this one catches every Exception, so any failure to
                // start the share falls back to the store page.
                try {
                    startActivity(i);
                    CreateTipsActivity.this.finish();

                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.linkedin.android")));
                    CreateTipsActivity.this.finish();
                }
                Timber.e(shareUrl);
            }
        });
        card_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setPackage("com.whatsapp");
                i.putExtra(Intent.EXTRA_TEXT, shareUrl);
                i.setType("text/plain");
                try {
                    startActivity(i);
                    CreateTipsActivity.this.finish();

                } catch (android.content.ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.whatsapp")));
                    CreateTipsActivity.this.finish();
                }
                Timber.e(shareUrl);
            }
        });
        // The link is shown as text, so it can also be read and copied by hand.
        tv_link.setText(shareUrl);
        bt_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the link as plain text and confirms with a toast. The dialog stays open.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Sportly", shareUrl);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(CreateTipsActivity.this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Fills the form from a tip. updateVideo true, used by the list-edit flow, also locks the
     * category fields, hides the top data, the profile row and Save, and lets Publish take the
     * whole row.
     */
    final void setUpdateInfo(TipsListModel tipsdata, boolean updateVideo) {
        // Integer.valueOf throws on a non-numeric id. That happens before the try block below, so
        // the exception leaves this method.
        updateId = Integer.valueOf(tipsdata.getId());
        tips_heading_et.setText(tipsdata.getTips_heading());
        tips_hashtag_et.setText(tipsdata.getHashtags());
        tips_desc_et.setText(tipsdata.getDescription());
        if (updateVideo) {
            setupToolBar("Edit to Playground");
            tips_category_spinner.setEnabled(false);
            tips_category_spinner.setFocusable(false);
            tips_category_spinner.setClickable(false);
            tips_sub_category_spinner.setEnabled(false);
            tips_sub_category_spinner.setFocusable(false);
            tips_sub_category_spinner.setClickable(false);
            tips_sub_category_others_et.setEnabled(false);
            tips_sub_category_others_et.setFocusable(false);
            ll_top_data.setVisibility(View.GONE);
            pagelist_ll.setVisibility(View.GONE);
            save_btn.setVisibility(View.GONE);

            // A width and height of MATCH_PARENT with weight 1 make Publish fill the space Save
            // gave up.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.0f
            );
            publish_btn.setLayoutParams(param);
        }

        // The category steps run inside one try block, so a parse failure, a missing adapter or a
        // missing category list skips the remaining category steps while the video and tagging
        // steps still run.
        try {
            // Names of two characters or fewer are not selected. These setSelection calls run
            // before userIsInteracting is true, so the listeners ignore them, and the selection
            // fields are set directly here.
            if (tipsdata.getTips_category_name() != null && tipsdata.getTips_category_name().length() > 2) {
                ///set category
                tips_category_spinner.setSelection(categoryAdapter.getPosition(tipsdata.getTips_category_name()));
                selectedCategory_id = Integer.valueOf(tipsdata.getTips_category_id());
                selectedCategory = tipsdata.getTips_category_name();
            }
            // Category "others", matched ignoring case, shows the free-text field with the stored
            // text and marks it as required.
            if (tipsdata.getTips_category_name() != null && tipsdata.getTips_category_name().equalsIgnoreCase("others")) {
                ll_sub_category_others.setVisibility(View.VISIBLE);
                ll_sub_category.setVisibility(View.GONE);
                tips_sub_category_others_et.setText(tipsdata.getTips_others());
                isSubCategory_others = true;
                tips_others = tipsdata.getTips_others();
            } else {
                ll_sub_category_others.setVisibility(View.GONE);
                // Finds the tip's category by name, rebuilds the sub category spinner from it and
                // selects the sub category whose id matches the tip's. Integer.parseInt on a
                // non-numeric sub category id throws and is caught below.
                for (int i = 0; i < mTipsCategoryModel.size(); i++) {
                    if (mTipsCategoryModel.get(i).getTips_category_name().equalsIgnoreCase(tipsdata.getTips_category_name())) {
                        if (mTipsCategoryModel.get(i).getSub_category().size() > 0) {
                            isSubCategory = true;
                            ll_sub_category.setVisibility(View.VISIBLE);
                            showSubCategory(mTipsCategoryModel.get(i).getSub_category());/////showing subcategory
                            ////set subcategory
                            for (int j = 0; j < mTipsCategoryModel.get(i).getSub_category().size(); j++) {
                                if (mTipsCategoryModel.get(i).getSub_category().get(j).getId() == Integer.parseInt(tipsdata.getTips_subcategory_id())) {
                                    selectedSubCategory = mTipsCategoryModel.get(i).getSub_category().get(j).getTips_subcategory_name();
                                    tips_sub_category_spinner.setSelection(subcategoryAdapter.getPosition(mTipsCategoryModel.get(i).getSub_category().get(j).getTips_subcategory_name()));
                                }

                            }
                            // Set from the tip even when no sub category id matched the loop
                            // above.
                            selectedSubCategory_id = Integer.valueOf(tipsdata.getTips_subcategory_id());

                        } else {
                            isSubCategory = false;
                            ll_sub_category.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored video path of three or more characters shows the preview and hides the add
        // button. The thumbnail comes from the image base URL joined with the relative path.
        if (tipsdata.getTips_video() != null && tipsdata.getTips_video().length() > 2) {
            //// SHOW AND HIDE VIDEO LAYOUT
            rl_video_selected.setVisibility(View.VISIBLE);
            add_video_btn.setVisibility(View.GONE);

            // Kept so that the preview matches the stored video. The post methods send
            // updateModel's file name and path, not this value.
            updatedVideoUrl = tipsdata.getTips_video();
            ////SET THUMBNAIL
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(mContext)
                    .load(RAApplication.getPrefImageUrl() + updatedVideoUrl)
                    .thumbnail(0.5f)
                    .apply(requestOptions)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_video_thumbnail);
        } else {
            Timber.e("no value");
            Timber.e(tipsdata.getTips_video() + "---" + (tipsdata.getTips_video() != null ? tipsdata.getTips_video().length() : 0));
        }
        ///set tagging
        if (tipsdata.getTagging() != null && tipsdata.getTagging().size() > 0) {
            // The tagging is one HTML string of anchors. Splitting it on "<a" and skipping element
            // 0, the text before the first anchor, leaves one piece per tag, and each piece gets
            // "<a" put back.
            ArrayList<TipsListTaggingModel> taggingdata = tipsdata.getTagging();
            Timber.e("test-" + taggingdata.get(0).getTagging());

            if (taggingdata.size() > 0) {
                String taggedString = taggingdata.get(0).getTagging();
                String anchorStart = "<a";
                String[] taggedData = taggedString.split(anchorStart);
                Timber.e("split-len" + taggedData.length);
                String tagUser = "";

                for (int i = 1; i < taggedData.length; i++) {
                    tagUser = anchorStart;
                    tagUser = tagUser.concat(taggedData[i]);
                    CharSequence charSequence = Html.fromHtml(tagUser);
                    String taggedName = charSequence.toString();
                    // The username sits between value=" and the following target. For the piece <a
                    // href="/profile/ann" value="ann" target="_blank">Ann</a>, startindex + 7
                    // skips the characters value=" and endindex - 2 drops the quote and space
                    // before target, which gives "ann".
                    int startindex = tagUser.indexOf("value=");
                    int endindex = tagUser.indexOf("target");
                    try {
                        // A piece without these markers makes substring throw. The catch skips
                        // that tag and adds neither name, so the two lists stay paired.
                        String user_name = tagUser.substring((startindex + 7), (endindex - 2));
                        tagName.add(taggedName);
                        tagUserName.add(user_name);
                    } catch (Exception e) {
                        Timber.e(i + "--CATCH");
                        e.printStackTrace();
                    }
                }
                int size = tagName.size();
                Timber.e("" + size);
                String taggedText = "";
                // The names are added to the existing lists, which are not cleared here. The field
                // text becomes each name with an '@' in front, each followed by a space, for
                // example "@Ann @Bob ".
                for (int i = 0; i < tagName.size(); i++) {
                    String at_string = "@";
                    at_string = at_string.concat(tagName.get(i));
                    taggedText = taggedText.concat(at_string + " ");
                }
                tips_share_with_et.setText(taggedText);
            }
        }
    }

    /**
     * Wires the video picker buttons, Save, Publish and the 'post as' profile picker.
     */
    private void initializeViews() {
        setupToolBar("Add to Playground");

        // Without storage permission, isStoragePermissionGranted asks for it and returns false.
        // Nothing opens here, and onRequestPermissionsResult opens the picker once permission is
        // granted.
        add_video_btn.setOnClickListener(v -> {
            boolean result = isStoragePermissionGranted();
            if (result == true) {
                Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                String[] mimetypes = {"image/*", "video/*"};
                i.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                if (i.resolveActivity(getPackageManager()) != null) {
                    // In the draft-edit mode, opening the picker already marks the video as
                    // replaced, before any result comes back.
                    if (isUpdateTips) {
                        isVideoSelectedAfterUpdate = true;
                    }
                    startActivityForResult(i, ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
                }
            }
        });
        change_btn.setOnClickListener(v -> {
            boolean result = isStoragePermissionGranted();
            if (result == true) {
                Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                String[] mimetypes = {"image/*", "video/*"};
                i.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                if (i.resolveActivity(getPackageManager()) != null) {
                    if (isUpdateTips) {
                        isVideoSelectedAfterUpdate = true;
                    }
                    startActivityForResult(i, ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
                }
            }
        });
        // Only the preview and the add button change. uploaded_video_id and the video flags keep
        // their values.
        cancle_btn.setOnClickListener(v -> {
            rl_video_selected.setVisibility(View.GONE);
            add_video_btn.setVisibility(View.VISIBLE);
        });
        // Save validates only the video and the title, then posts with status "1".
        save_btn.setOnClickListener(v -> {
            if (validateFormDraft(isUpdateTips)) {
                postDraftTips(isUpdateTips);
                // After a send the button is disabled and greyed. Nothing here enables it again,
                // so a second tap sends nothing.
                save_btn.setEnabled(false);
                save_btn.setBackgroundResource(R.drawable.grey_rectangle);
                save_btn.setTextColor(getColor(R.color.spinner_hint));
            } else {
                showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
            }
        });
        // isUpdateTips is tried first and isPublishUpdateTips second. In the list-update mode
        // the first check is skipped, so the second check accepts the stored video and sends
        // the update fields. The snackbar then shows the message from whichever validation ran
        // last.
        publish_btn.setOnClickListener(v -> {
            if (!isPublishUpdateTips && validateFormPublish(isUpdateTips)) {
                postPublishTips(isUpdateTips);
                publish_btn.setEnabled(false);
                publish_btn.setBackgroundResource(R.drawable.drawable_rectangle_grey_circular_corner);
                publish_btn.setTextColor(getColor(R.color.spinner_hint));
            } else if (validateFormPublish(isPublishUpdateTips)) {
                postPublishTips(isPublishUpdateTips);
                publish_btn.setEnabled(false);
                publish_btn.setBackgroundResource(R.drawable.drawable_rectangle_grey_circular_corner);
                publish_btn.setTextColor(getColor(R.color.spinner_hint));
            } else {
                showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
            }
        });
        // Opens a dialog listing mPostAsProfileTypesList. Picking an entry sets the name,
        // profileId and picture, then closes the dialog.
        user_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileTypesAdapter.ItemClickListner itemClickListner = new ProfileTypesAdapter.ItemClickListner() {
                    @Override
                    public void onProfileTypeSelected(RecyclerView.ViewHolder holder, Object item, int position) {
                        ProfileDetailModel model = (ProfileDetailModel) item;
                        user_type.setText(model.getName() + "");
                        profileId = model.getId()+"";
                        Log.e("imagepathcheck", model.getImagePath() + "");
                        // When ModelUtil.validateObjectValues accepts the path, only a path
                        // starting with "uploads" is passed on, and any other becomes "".
                        // Otherwise the path is passed as it is.
                        if (ModelUtil.validateObjectValues(model.getImagePath())) {
                            if (model.getImagePath().startsWith("uploads")) {
                                mImageLoadingHelper.setUserImageWithProfessionalUrl(user_pic_civ, model.getImagePath(), model.getType_id(), model.getGender());
                            }
                            else{
                                mImageLoadingHelper.setUserImageWithProfessionalUrl(user_pic_civ, "", model.getType_id(), model.getGender());
                            }
                        }
                        else{
                            mImageLoadingHelper.setUserImageWithProfessionalUrl(user_pic_civ, model.getImagePath(), model.getType_id(), model.getGender());
                        }
                        alertDialog.dismiss();
                    }
                };
                ProfileTypesAdapter adapter = new ProfileTypesAdapter(CreateTipsActivity.this, itemClickListner,
                        mPostAsProfileTypesList);
                alertDialog = AlertDialogGenerator.withRecyclerView(CreateTipsActivity.this, adapter, "");
            }


        });
    }

    /**
     * Binds languageList to the language spinner. A selection is matched by name, ignoring case,
     * against mTipsLanguageModel, and the last match sets the name and id.
     */
    private void initializeSpinnerLanguage() {
        languageAdapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, languageList);
        languageAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        tips_language_spinner.setAdapter(languageAdapter);

        tips_language_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long arg3) {
                // The child at 0 is the spinner's shown item, so this colours the chosen text
                // black.
                if (userIsInteracting) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getColor(R.color.black));///color item
                    for (int i = 0; i < mTipsLanguageModel.size(); i++) {
                        if (mTipsLanguageModel.get(i).getName().equalsIgnoreCase(languageList.get(position))) {
                            selectedLanguage = mTipsLanguageModel.get(i).getName();
                            selectedLanguage_id = mTipsLanguageModel.get(i).getId();
                            Timber.e(selectedLanguage +"--"+ selectedLanguage_id);
                        }
                    }
                } else {
                    Timber.e("user interacting false");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Binds categoryList to the category spinner. The placeholder at position 0 matches no
     * category name unless one has the same text, so choosing it changes no field.
     */
    private void initializeSpinnerCategory() {
        categoryAdapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, categoryList);
        categoryAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        tips_category_spinner.setAdapter(categoryAdapter);

        tips_category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long arg3) {
                if (userIsInteracting) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getColor(R.color.black));///color item
                    for (int i = 0; i < mTipsCategoryModel.size(); i++) {
                        if (mTipsCategoryModel.get(i).getTips_category_name().equalsIgnoreCase(categoryList.get(position))) {
                            // Choosing a different category clears the sub category choice.
                            // Choosing the same one again keeps it.
                            if (selectedCategory_id != mTipsCategoryModel.get(i).getId()) {
                                selectedSubCategory = "";
                                selectedSubCategory_id = 0;
                            }
                            selectedCategory = mTipsCategoryModel.get(i).getTips_category_name();
                            selectedCategory_id = mTipsCategoryModel.get(i).getId();
                            // "others" is matched ignoring case. It hides the sub category spinner
                            // and requires the free-text field.
                            if (selectedCategory.equalsIgnoreCase("others")) {
                                isSubCategory = false;
                                isSubCategory_others = true;
                                ll_sub_category_others.setVisibility(View.VISIBLE);
                                ll_sub_category.setVisibility(View.GONE);
                            } else {
                                ll_sub_category_others.setVisibility(View.GONE);
                                isSubCategory_others = false;
                                // The subcategory spinner is rebuilt for the new category;
                                // selectedSubCategory and its id were cleared above if the
                                // category changed.
                                if (mTipsCategoryModel.get(i).getSub_category().size() > 0) {
                                    isSubCategory = true;
                                    ll_sub_category.setVisibility(View.VISIBLE);
                                    showSubCategory(mTipsCategoryModel.get(i).getSub_category());/////showing subcategory

                                } else {
                                    isSubCategory = false;
                                    ll_sub_category.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    Timber.e("user interacting false");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilds the sub category spinner with a placeholder at position 0. The listener captures
     * this call's lists, so it always matches against the category last shown.
     */
    private void showSubCategory(ArrayList<TipsCategoryModel.TipsSubCategoryModel> subcategory) {
        ArrayList<String> subCategoryList = new ArrayList<String>();
        subCategoryList.add("Select a sub category");
        //////adding in list
        for (int i = 0; i < subcategory.size(); i++) {
            subCategoryList.add(subcategory.get(i).getTips_subcategory_name());
        }
        subcategoryAdapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, subCategoryList);
        subcategoryAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        tips_sub_category_spinner.setAdapter(subcategoryAdapter);

        tips_sub_category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long arg3) {
                if (userIsInteracting) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getColor(R.color.black));///color item
                    // Matches by name, ignoring case. Choosing the placeholder therefore sets
                    // nothing, and the earlier sub category stays selected.
                    for (int i = 0; i < subcategory.size(); i++) {
                        if (subcategory.get(i).getTips_subcategory_name().equalsIgnoreCase(subCategoryList.get(position))) {
                            selectedSubCategory = subcategory.get(i).getTips_subcategory_name();
                            selectedSubCategory_id = subcategory.get(i).getId();
                            Timber.e(selectedSubCategory +"--"+ selectedSubCategory_id);
                        }
                    }
                } else {
                    Timber.e("user interacting false");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Copies the trimmed field texts into the tips_* fields, then checks the rules in order and
     * keeps the first failure. A new tip needs a non-zero video id. An edit needs one only when a
     * new video was marked. The title must pass FormValidator.requiredField(tips_heading, 1).
     */
    private boolean validateFormDraft(boolean isUpdate) {
        String category = selectedCategory;
        String language = selectedLanguage;
        String subcategory = "";
        if (isSubCategory) {
            subcategory = selectedSubCategory;
        }
        tips_heading = tips_heading_et.getText().toString().trim();
        tips_description = tips_desc_et.getText().toString().trim();
        tips_hashtag = tips_hashtag_et.getText().toString().trim();
        tips_sharewith = tips_share_with_et.getText().toString().trim();
        tips_others = tips_sub_category_others_et.getText().toString().trim();
        mErrorMsg = "";
        boolean valid = false;
        // Example: a new tip with uploaded_video_id 0 fails here whatever the title. An edit with
        // isVideoSelectedAfterUpdate false skips both video checks and goes straight to the title.
        if (uploaded_video_id == 0 && !isUpdate) {
            mErrorMsg = "Please select a tips video";
        } else if (isUpdate && isVideoSelectedAfterUpdate && uploaded_video_id == 0) {
            mErrorMsg = "Please select a tips video";
        } else if (!FormValidator.requiredField(tips_heading, 1)) {
            mErrorMsg = "Please enter the title";
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Runs the same copying and video and title checks as validateFormDraft, then adds category,
     * sub category, 'others' text and description, stopping at the first failure.
     */
    private boolean validateFormPublish(boolean isUpdate) {
        String category = selectedCategory;
        String language = selectedLanguage;
        String subcategory = "";
        if (isSubCategory) {
            subcategory = selectedSubCategory;
        }
        tips_heading = tips_heading_et.getText().toString().trim();
        tips_description = tips_desc_et.getText().toString().trim();
        tips_hashtag = tips_hashtag_et.getText().toString().trim();
        tips_sharewith = tips_share_with_et.getText().toString().trim();
        tips_others = tips_sub_category_others_et.getText().toString().trim();
        mErrorMsg = "";
        boolean valid = false;
        if (uploaded_video_id == 0 && !isUpdate) {
            mErrorMsg = "Please select a tips video";
        } else if (isUpdate && isVideoSelectedAfterUpdate && uploaded_video_id == 0) {
            mErrorMsg = "Please select a tips video";
        } else if (!FormValidator.requiredField(tips_heading, 1)) {
            mErrorMsg = "Please enter the title";
        } else if (!FormValidator.requiredField(category, 1)) {
            mErrorMsg = "Please select a category";
        } else if (isSubCategory && !FormValidator.requiredField(subcategory, 1)) {
            mErrorMsg = "Please select a Sub category";
        } else if (isSubCategory_others && !FormValidator.requiredField(tips_others, 1)) {
            mErrorMsg = "Please select a other category";
        } else if (!FormValidator.requiredField(tips_description, 1)) {
            mErrorMsg = "Please enter a description";
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Builds the draft map (status "1") from the fields set by validation and sends it. A new tip
     * always sends "video". An edit sends the new id when one was marked and is non-zero, and
     * otherwise the stored tips_filename and tips_path; an edit always adds "id".
     */
    public void postDraftTips(boolean isUpdate) {
        createTipsMap = new HashMap<>();
        // Set before the request so that the response observer shows the draft dialog.
        isSaveTips = true;
        String userId = RAApplication.getLoggedInPrefUserId() + "";
        createTipsMap.put("profile_id", profileId);
        createTipsMap.put("user_id", userId);
        createTipsMap.put("tips_category_id", selectedCategory_id + "");
        // Without sub categories, tips_subcategory_id is sent as "0" whatever was chosen before.
        if (isSubCategory) {
            createTipsMap.put("tips_subcategory_id", selectedSubCategory_id + "");
        } else {
            createTipsMap.put("tips_subcategory_id", 0 + "");
        }
        createTipsMap.put("tips_others", tips_others);
        createTipsMap.put("tips_heading", tips_heading);
        createTipsMap.put("description", tips_description);
        createTipsMap.put("virtual_playground_id", typeId + "");
        createTipsMap.put("status", "1");
        // Converts the share-with text into anchor markup using the tag lists. It reads
        // tips_sharewith, so validation must have run first.
        createTipsMap.put("tagging", addTagToCommentText());
        if (!isUpdate) {
            createTipsMap.put("video", uploaded_video_id + "");
        }
        // Example: an edit with no new video sends tips_filename, tips_path and id, with no
        // "video" key. updateModel must be non-null in both edit modes.
        if (isUpdate && isVideoSelectedAfterUpdate && uploaded_video_id != 0) {
            createTipsMap.put("video", uploaded_video_id + "");
        } else if (isUpdate) {
            ////no video
            createTipsMap.put("tips_filename", updateModel.getTips_filename() + "");
            createTipsMap.put("tips_path", updateModel.getTips_path() + "");
        }
        if (isUpdate) {
            createTipsMap.put("id", updateModel.getId() + "");
        }
        Timber.e(createTipsMap.toString());
        mViewModel.postCreateTips(createTipsMap);


    }

    /**
     * Publish counterpart of postDraftTips, with the same keys and video rules apart from the
     * status.
     */
    public void postPublishTips(boolean isUpdate) {
        createTipsMap = new HashMap<>();
        // False makes the response observer show the share dialog instead of the draft dialog.
        isSaveTips = false;
        String userId = RAApplication.getLoggedInPrefUserId() + "";
        createTipsMap.put("profile_id", profileId);
        createTipsMap.put("user_id", userId);
        createTipsMap.put("tips_category_id", selectedCategory_id + "");
        if (isSubCategory) {
            createTipsMap.put("tips_subcategory_id", selectedSubCategory_id + "");
        } else {
            createTipsMap.put("tips_subcategory_id", 0 + "");
        }
        createTipsMap.put("virtual_playground_id", typeId + "");
        createTipsMap.put("tips_others", tips_others);
        createTipsMap.put("tips_heading", tips_heading);
        createTipsMap.put("description", tips_description);
        createTipsMap.put("status", "4");///4 for published
        createTipsMap.put("tagging", addTagToCommentText());
        if (!isUpdate) {
            createTipsMap.put("video", uploaded_video_id + "");
        }
        if (isUpdate && isVideoSelectedAfterUpdate && uploaded_video_id != 0) {
            createTipsMap.put("video", uploaded_video_id + "");
        } else if (isUpdate) {
            ////no video
            createTipsMap.put("tips_filename", updateModel.getTips_filename() + "");
            createTipsMap.put("tips_path", updateModel.getTips_path() + "");
        }
        if (isUpdate) {
            createTipsMap.put("id", updateModel.getId() + "");
        }
        mViewModel.postCreateTips(createTipsMap);
    }

    /**
     * Reads the DATA column for the Uri and returns null when the query returns no cursor.
     * getColumnIndexOrThrow throws when the column is absent, and getString throws on an empty
     * cursor; onActivityResult's catch handles both. The cursor is closed in every case.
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
        }
        return null;
    }

    /**
     * Request 111 is the picker: it resolves the file path and opens the trimming screen with
     * request 52. Any exception in this chain shows an error message and the trimming screen is
     * not opened. Causes include null data, a null path or a missing file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the first lookup gives the path, the size is measured, a second query
        // reads the DATA column, the file is opened once, and then the trimming screen starts.
        if (requestCode == ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri selectedVideo = data.getData();
                    videoFileManagerString = selectedVideo.getPath();
                    selectedVideoPath = getPath(selectedVideo);
                    if (selectedVideoPath != null) {
                        File videofile = new File(selectedVideoPath);
                        // Example: 15,728,640 bytes / 1,048,576 gives 15. Anything under 1,048,576
                        // bytes gives 0.
                        fileSizeInMB = videofile.length() / (1024 * 1024);
                    }
                    // query may return null. Then moveToFirst throws, and the catch below shows
                    // the error snackbar.
                    String[] filePathColumn = {MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID};
                    Cursor cursor = getContentResolver().query(selectedVideo,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnindex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    String picturePath = cursor.getString(columnindex);
                    cursor.close();

                    File videoFile = new File(selectedVideoPath);
                    // Opening and closing a stream throws when the file cannot be read, which
                    // stops the flow before the trimming screen.
                    new FileInputStream(videoFile).close();
                    Timber.e(selectedVideoPath.toString());
                    Intent i = new Intent(this, VideoTrimingActivity.class);
                    i.putExtra("VIDEO_PATH", selectedVideoPath);
                    startActivityForResult(i, 52);
                } catch (Exception e) {
                    Timber.e(e);
                    showSnackbar("Unable to load the selected video", MessageType.VALIDATION_ERROR);
                }
            }
        } else if (requestCode == 52) {
            String result = "";
            int REQ_TRIM_VIDEO = 52;
            if (resultCode == RESULT_OK && requestCode == REQ_TRIM_VIDEO) {
                result = data.getStringExtra("result");
                Timber.e(result);
            } else {
                Timber.e("Cancled by user");
            }
        }
    }

    /**
     * The platform calls this for touches and key presses. Once the flag is set it stays true,
     * which lets the spinner listeners act.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userIsInteracting = true;
    }

    /**
     * Attaches '@' mentions to the share-with field. UserPresenter gets this activity as its text
     * listener, which makes ontextChange run, and the callback places each picked user into the
     * tag lists.
     */
    private void setupMentionsAutocomplete() {
        float elevation = 6f;
        Drawable backgroundDrawable = new ColorDrawable(Color.WHITE);
        CharPolicy mentionsPolicy = new CharPolicy('@');
        UserPresenter presenter = new UserPresenter(this, this, "tips");

        AutocompleteCallback<TagListModel> callback = new AutocompleteCallback<TagListModel>() {
            @Override
            public boolean onPopupItemClicked(Editable editable, TagListModel item) {
                // No query range means there is no '@' query to replace, so the click is not
                // handled.
                int[] range = CharPolicy.getQueryRange(editable);
                if (range == null) return false;
                int tagStart = range[0];
                int tagEnd = range[1];
                String replacement = item.getUsername();
                String name = item.getName();
                // Replaces the query with the display name and a space, then makes the name bold.
                // The username is kept only in tagUserName.
                editable.replace(tagStart, tagEnd, name + " ");
                editable.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        tagStart,
                        tagStart + name.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // Snapshot of the text after the replacement. ontextChange later compares the
                // field against this snapshot to notice removed tags.
                html_content_string = tips_share_with_et.getText().toString();
                checkTagRepeat = false;
                if (html_content_string.length() != 0) {
                    String[] words = html_content_string.split("\\s+");
                    String[] atParts = html_content_string.split("@");
                    // One part means the text has no '@' at all, so both lists start again empty.
                    if (atParts.length == 1) {
                        tagUserName = new ArrayList<String>();
                        tagName = new ArrayList<String>();
                    }
                    // Only the first word starting with '@' matters. If the lists are empty the
                    // tag is appended and the loop ends. Otherwise its position is found from the
                    // '@' parts.
                    for (int i = 0; i < words.length; i++) {
                        if (words[i].startsWith("@")) {
                            if (!tagUserName.isEmpty()) {
                                for (int j = 0; j < atParts.length; j++) {
                                    // Reaching the last part means that no earlier part starts at
                                    // or after tagStart. An unchanged part count inserts at j - 1,
                                    // and a grown count appends. Example: lists [Ann], text "@Ann
                                    // @Bob ", previoustagSize 2, parts ["", "Ann ", "Bob "], so 3
                                    // ≠ 2 and Bob is appended to give [Ann, Bob].
                                    if ((atParts.length - 1) == j) {
                                        Timber.e("checking4");
                                        if (previoustagSize == atParts.length) {
                                            Timber.e("checking3");
                                            tagUserName.add(j - 1, replacement);
                                            tagName.add(j - 1, name);
                                        } else {
                                            tagUserName.add(replacement);
                                            tagName.add(name);
                                        }
                                        checkTagRepeat = true;
                                        break;
                                    } else if (tagStart <= html_content_string.indexOf(atParts[j])) {
                                        Timber.e("checking5");
                                        tagUserName.add(j - 1, replacement);
                                        tagName.add(j - 1, name);
                                        checkTagRepeat = true;
                                        break;
                                    }
                                }
                            } else {
                                Timber.e("checking1");
                                tagUserName.add(replacement);
                                tagName.add(name);
                                break;
                            }
                        }
                        // Once the tag is placed, the part count and parts are recorded for the
                        // next pick, and the method returns.
                        if (checkTagRepeat) {
                            previoustagSize = atParts.length;
                            previousTagArray = html_content_string.split("@");
                            return true;
                        }
                    }
                    // Every path that gets past the range check returns true and reports the click
                    // as handled.
                    return true;
                }
                return true;
            }

            @Override
            public void onPopupVisibilityChanged(boolean shown) {
            }
        };

        // Builds the popup on the share-with field with the elevation, the white background, the
        // '@' policy, the presenter and the callback set above.
        mentionsAutocomplete = Autocomplete.<TagListModel>on(tips_share_with_et)
                .with(elevation)
                .with(backgroundDrawable)
                .with(mentionsPolicy)
                .with(presenter)
                .with(callback)
                .build();
    }

    /**
     * Cursor position at the last check. A smaller current position means the cursor has moved
     * back, as it does when deleting.
     */
    private int previousCursorSelection;

    /**
     * Drops a tag whose name is being deleted, then asks for suggestions matching typedString. The
     * tag-list observer stores them.
     */
    @Override
    public void ontextChange(String typedString) {
        String currentText = tips_share_with_et.getText().toString();
        ///check for the removal of tagged user
        if (ModelUtil.validateObjectValues(html_content_string) && ModelUtil.validateObjectValues(currentText)) {
            // Until the first tag is picked, html_content_string is null, and this check runs only
            // when ModelUtil accepts both strings.
            String[] currentarray = currentText.split("@");
            String[] previousarray = html_content_string.split("@");
            if (currentarray.length != 0 && previousarray.length != 0) {
                // Part i (i ≥ 1) pairs with list index i - 1. For text "@Ann @B" after deleting
                // "ob", part "B" starts at 6, and the cursor at 7 is one past that start. The
                // previous cursor was 8, which is greater than 7, so index 1 (Bob) is removed.
                for (int i = 1; i < currentarray.length; i++) {
                    if (i - 1 < tagName.size() && i - 1 < tagUserName.size()) {
                        if ((tips_share_with_et.getSelectionStart() - currentText.indexOf(currentarray[i])) == 1) {
                            if (previousCursorSelection > tips_share_with_et.getSelectionStart()) {
                                tagUserName.remove(i - 1);
                                tagName.remove(i - 1);
                            }
                        }
                    }
                }
                // The cursor is recorded only while tags remain.
                if (!tagName.isEmpty()) {
                    previousCursorSelection = tips_share_with_et.getSelectionStart();
                }
            }
        }
        mConnectionsViewModel.getTagList(typedString);
    }

    /**
     * Text of the share-with field when a tag was last inserted, or null before any insertion.
     */
    String html_content_string;

    private String addTagToCommentText() {
        Timber.e("KORVAN  " + tips_sharewith);
        String whitespace = "\\s+";
        String[] words = tips_sharewith.split(whitespace);
        String[] words2 = tag_content_string.split(whitespace);
        String finalSentence = "";
        int tagCount = 0;
        int wordCount = 0;
        for (int i = 0; i < words.length; i++) {
            // An '@' word found after the lists run out is copied as plain text.
            if (words[i].startsWith("@") && tagCount < tagName.size() && tagCount < tagUserName.size()) {
                String tagWord = words[i].substring(words[i].indexOf("@") + 1);
                previoustagString = tagName.get(tagCount);
                String startString = "<a href=\"";
                String value = "\" value=\"";
                String target = "\" target=\"_blank\">";
                String endString = "</a>";
                String res = startString.concat("/profile/").concat(tagUserName.get(tagCount)).concat(value).concat(tagUserName.get(tagCount)).concat(target).concat(tagName.get(tagCount)).concat(endString);
                finalSentence = finalSentence.concat(" ").concat(res);
                tagCount = tagCount + 1;
            } else {
                // The words of a multi-word name that follow the '@' word are skipped: for "Ann
                // Lee", wordCount reaches 1 on "Lee", which is dropped, and the marker resets. A
                // one-word name skips nothing.
                if (ModelUtil.validateObjectValues(previoustagString)) {
                    String[] previousArray = previoustagString.split("\\s+");
                    if (previousArray.length > 1) {
                        wordCount = wordCount + 1;
                        if (wordCount == (previousArray.length - 1)) {
                            previoustagString = "";
                            wordCount = 0;
                        }
                    } else {
                        finalSentence = finalSentence.concat(" ").concat(words[i]);
                    }
                } else {
                    finalSentence = finalSentence.concat(" ").concat(words[i]);
                }
            }
        }
        Timber.e("KORVAN--" + finalSentence);
        // The result starts with a space whenever the text has at least one word.
        return finalSentence;
    }

    /**
     * A field, not a local, so a name still being skipped stays set between calls.
     */
    private String previoustagString = "";

    /**
     * Progress is only logged.
     */
    @Override
    public void onProgressUpdate(int percentage, long uploaded, long total) {
        Timber.e("Uploading...--" + percentage);
    }

    @Override
    public void onError() {
        // Dismisses progressDialog, which is assigned only in the draft-edit branch of onCreate,
        // then reports the failure.
        progressDialog.dismiss();
        showSnackbar("Upload error", MessageType.VALIDATION_ERROR);
        Timber.e("Uploading...--" + "Error");
    }

    @Override
    public void onFinish() {
        Timber.e("Uploading...--" + "Finish");
    }

    /**
     * From API 23 storage access is checked at run time. When it is missing, a request with code 1
     * goes out and false is returned, so the caller opens nothing until the user answers.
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

    /**
     * The request code is not checked. Any grant of the first permission opens the same picker as
     * the video buttons, including the draft-edit flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            String[] mimetypes = {"image/*", "video/*"};
            i.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            if (i.resolveActivity(getPackageManager()) != null) {
                if (isUpdateTips) {
                    isVideoSelectedAfterUpdate = true;
                }
                startActivityForResult(i, ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
            }
        }
    }
}
