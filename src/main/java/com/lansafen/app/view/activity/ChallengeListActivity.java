/*
 * Shows a paged, filterable two-column grid of challenge entries for the post whose id arrives in
 * the launching intent, plus a horizontal row of playground types above it. onCreate sets up three
 * view models, and their LiveData observers fill the grid, the language and sport option lists and
 * the playground row. Filter picks come back from picker activities through onActivityResult, are
 * merged into mAppliedFilters by changeAppliedFilters, and are turned into comma-joined id strings
 * by getUserTypeAndSportCat, which getOrRefreshData calls before building the request map. The
 * shared flag checkFirstCall decides whether the next response replaces the list (search, filter,
 * reset, playground change) or is appended to it (endless scroll).
 */
package com.lansafen.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.FilterPlaylevelModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.PlaygroundlistModel;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.TipsCategoryModel;
import com.lansafen.app.bl.model.TipsLanguageModel;
import com.lansafen.app.bl.model.TipsUpdateModel;
import com.lansafen.app.bl.model.TipsUserTypeModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.bl.viewmodels.CreateTipsViewModel;
import com.lansafen.app.bl.viewmodels.TipsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PlaygroundTypesAdapter;
import com.lansafen.app.view.adapter.TipsUpdateAdapter;
import com.lansafen.app.view.fragment.FilterTipsDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.helpers.GridItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.TipsUpdateViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as listener for grid tile clicks and the filter dialog's callbacks, for yes/cancel prompts,
 * and for taps on the playground type row.
 */
public class ChallengeListActivity extends RAAppCompatActivity implements TipsUpdateViewGenerator.TipsViewGeneratorCallback, YesCancelListener, PlaygroundTypesAdapter.ItemClickListner {
    MenuItem createTipMenu;
    @BindView(R.id.playgroundTypeRecyclerView)
    RecyclerView playgroundTypeRecyclerView;
    private SearchView searchView;
    /**
     * An empty query means no "search" key is sent; it is replaced on every search submit or text
     * change.
     */
    private String mSearchQuery = "";
    private ArrayList<TipsCategoryModel> mTipsCategoryModel;
    /**
     * Each filter kind keeps three lists: the full option list, the current selection, and a copy
     * of the selection taken when filters are applied (emptied again by clearPreviousData).
     */
    public ArrayList<TipsUserTypeModel> tipsUserTypeModels = new ArrayList<>();
    public ArrayList<TipsUserTypeModel> mSelectedTipsUserTypeModels = new ArrayList<>();
    public ArrayList<TipsUserTypeModel> mPreviousSelectedTipsUserTypeModels = new ArrayList<>();

    /**
     * Sport options come from the subcategories of the tips category whose id is 2, filled when
     * the category response arrives.
     */
    public ArrayList<TipsCategoryModel.TipsSubCategoryModel> sportFilterModelArrayList = new ArrayList<>();
    public ArrayList<TipsCategoryModel.TipsSubCategoryModel> SelectedSportTypeTagList = new ArrayList<>();
    public ArrayList<TipsCategoryModel.TipsSubCategoryModel> mPreviousSelectedSportTypeTagList = new ArrayList<>();

    /**
     * Category options are parsed from the category.json asset at startup.
     */
    public ArrayList<FilterPlaylevelModel> tipsCategoryModels = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> mSelectedCategoryModels = new ArrayList<>();
    public ArrayList<FilterPlaylevelModel> mPreviousSelectedCategoryModels = new ArrayList<>();

    /**
     * Verification options are parsed from the TipsVerificationType.json asset;
     * filterByProfileType refuses to open its picker while this is null.
     */
    private ArrayList<PlayerTypeModel> mPlayerTypeModels;
    private ArrayList<PlayerTypeModel> mSelectedVerificationTypes = new ArrayList<>();
    private ArrayList<PlayerTypeModel> mPreviousSelectedVerificationTypes = new ArrayList<>();

    /**
     * Language options stay null until the language response arrives.
     */
    private ArrayList<TipsLanguageModel> mTipsLanguageModel;
    private ArrayList<TipsLanguageModel> mSelectedTipsLanguageModel = new ArrayList<>();
    private ArrayList<TipsLanguageModel> mPreviousSelectedTipsLanguageModel = new ArrayList<>();

    /**
     * Comma-joined id strings rebuilt from mAppliedFilters by getUserTypeAndSportCat before every
     * fetch; each one is sent only when ModelUtil.validateObjectValues accepts it.
     */
    private String selectedUserType = "";
    private String selectedSportType = "";
    private String selectedLanguage = "";
    private String selectedCategory = "";
    private String selectedProfileType = "";
    /**
     * Holds "ss" and/or "ts" tokens, added only for user types with id 9, and sent as "ss_type".
     */
    private String selectedSupportStaffType = "";

    private CoachPackageViewModel mSportsViewModel;

    private TipsViewModel tipsViewModel;
    private TipsUpdateAdapter tipsAdapter;
    private CreateTipsViewModel mViewModel;
    /**
     * Read from the intent and passed through Integer.parseInt on every fetch, so it must be a
     * numeric string; null or non-numeric text throws NumberFormatException.
     */
    private String mPostId;
    private PostModel mPostModel;
    /**
     * Sent as the "profile_id" query value when present.
     */
    private String ownUserName;
    private Context mContext;


    private LinearLayoutManager recyclerViewlayout;
    private TipsUpdateViewGenerator generator;
    /**
     * Accumulates every page loaded so far; it is cleared only when a replacing fetch
     * (checkFirstCall true) returns data.
     */
    private ArrayList<TipsUpdateModel> tipsListModels;
    private EndlessRecyclerViewScrollListener scrollListener;
/**
 * Loader overlay shown while more pages load; it is hidden either by a 4-second timer or by the
 * next non-empty response.
 */
private RelativeLayout mPageLoaderLayout;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;

    @BindView(R.id.filter_tv)
    TextView filter_tv;

    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;

    @BindView(R.id.reset_tv)
    TextView reset_tv;


    FilterTipsDialogFragment filterTipsDialogFragment;
    private TextView no_item_found_tv;


    private CardView filter_cd;

    /**
     * Flat mixed list holding every selected model of all five kinds; its size is the count shown
     * on the filter label, and the filter dialog receives it.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    /**
     * True means the next non-empty response replaces tipsListModels; false (set only by endless
     * scroll) means it is appended.
     */
    private Boolean checkFirstCall = true;
    private boolean checkforRecentlyAddorRemove;
    /**
     * Zero means no playground filter; only values above zero are sent as "playground_type".
     */
    private int selectedPlayGroundType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound by ButterKnife before the grid setup below touches recyclerview,
        // filter_ll and reset_tv.
        setContentView(R.layout.activity_challenge_list);
        ButterKnife.bind(this);
        setupToolBar("Accepted Challenges");
        // The post id extra is required by every fetch; the user name extra is optional and only
        // narrows the query.
        mPostId = getIntent().getStringExtra(ExtraIntent.POST_ID);
        ownUserName = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        filter_cd=findViewById(R.id.filter_cd);
        // The filter card is hidden on this screen; filtering is still reachable through filter_ll
        // and the menu.
        filter_cd.setVisibility(View.GONE);

        // Created before the observers are attached, because the challenges observer appends to
        // it.
        tipsListModels = new ArrayList<>();
        // ViewModelProviders.of(this) scopes each view model to this activity, so the observers
        // below are tied to its lifecycle.
        tipsViewModel = ViewModelProviders.of(this).get(TipsViewModel.class);
        attachObserver(tipsViewModel);
        mViewModel = ViewModelProviders.of(this).get(CreateTipsViewModel.class);
        attachObserver(mViewModel);
        mSportsViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        attachObserver(mSportsViewModel);
        // A missing connection only shows a warning; the requests below are still issued.
        if (!InterenetCheckUtils.isNetworkAvailable(ChallengeListActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        // Sets the adapter and scroll listener that the challenges observer and paging depend on,
        // so it must run before the first fetch.
        initializeViewsForGrid();
        // The first fetch runs without the loader; checkFirstCall starts true, so its response
        // replaces the list.
        getOrRefreshData(false);
        // Both option lists are read synchronously from assets, unlike the three network requests
        // that follow.
        getUserTypeList();
        getCategoryList();
        // These three responses arrive later in the CreateTipsViewModel observers and fill the
        // language, playground and sport lists.
        mViewModel.getTipsLanguage();
        mViewModel.getPlayGround();
        mViewModel.getTipsCategory();
        filter_ll.setOnClickListener(view -> {
            onClickFilter("Filter");
        });
        // Reset clears every selection and refetches, then setFilterCount restores the plain label
        // and hides this button.
        reset_tv.setOnClickListener(view -> {
            setResetAll();
            setFilterCount();
        });
    }

    /**
     * The base class registers its own handlers first; the extra observer below turns each
     * challenges page into grid content.
     */
    private void attachObserver(TipsViewModel tipsViewModel) {
        super.attachObserver(tipsViewModel);
        tipsViewModel.getChallengesLiveData().observe(ChallengeListActivity.this, response -> {
            // A non-empty page hides the loader; on a replacing fetch the old items are dropped
            // before the new ones are appended.
            if (response.getPaginateModel().getData() != null && response.getPaginateModel().getData().size() > 0) {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (response.getPaginateModel().getData().size()>0) {
                    if (checkFirstCall) {
                        if (tipsListModels != null && !tipsListModels.isEmpty()) {
                            tipsListModels.clear();
                        }
                    }
                    tipsListModels.addAll(response.getPaginateModel().getData());

                    no_item_found_tv.setVisibility(View.GONE);
                    // A fresh generator is built over the whole accumulated list for every page,
                    // so the adapter always shows everything loaded so far.
                    generator = new TipsUpdateViewGenerator(ChallengeListActivity.this);
                    generator.setEventListener(ChallengeListActivity.this);
                    generator.initialize(tipsListModels);
                    tipsAdapter.setGenerator(generator);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                else{
                    recyclerview.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
            } else if (checkFirstCall || tipsListModels.isEmpty()) {
                recyclerview.setVisibility(View.GONE);
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText("No data to display.");
            }
        });

    }

    /**
     * Observes the option-list responses that the filter pickers and the playground row need.
     */
    public void attachObserver(CreateTipsViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getTipsLanguageApiResponseMutableLiveData().observe(this, response -> {
            // Stored as is, so filterByLanguage passes null to its picker if opened before this
            // response.
            mTipsLanguageModel = response.getTipsLanguageModel();

        });
        // Scans every category and keeps the subcategories of the one with id 2; if none has that
        // id the sport list stays empty, and if several do, the last one wins.
        viewModel.getTipsCategoryApiResponseMutableLiveData().observe(this, response -> {
            sportFilterModelArrayList = new ArrayList<>();
            mTipsCategoryModel = response.getTipsCategoryModel().getTipsCategoryList();
            for (int i = 0; i < mTipsCategoryModel.size(); i++) {
                if (mTipsCategoryModel.get(i).getId() == 2) {
                    sportFilterModelArrayList = mTipsCategoryModel.get(i).getSub_category();
                }
            }
        });

        // Builds the playground row with a synthetic "All" entry first, marked selected, followed
        // by every server entry in order.
        viewModel.getPlayGroundApiResponseMutableLiveData().observe(this, response -> {
            if (response!=null){
                playgroundlistModels = new ArrayList<>();
                PlaygroundlistModel playgroundlistModel=new PlaygroundlistModel();
                playgroundlistModel.setVirtual_playground_name("All");
                playgroundlistModel.setHeader_name("All");
                playgroundlistModel.setSelected(true);
                playgroundlistModels.add(playgroundlistModel);
                for (int i=0;i<response.getPlaygroud().size();i++){
                    playgroundlistModels.add(response.getPlaygroud().get(i));
                }
                // A new adapter is created for every response, so an earlier selection in the row
                // is replaced by the default "All".
                setPlayGrondTypeAdapter();
            }
        });
    }

    /**
     * Linear-list variant of the grid setup, with the same paging behaviour on a single vertical
     * column.
     */
    private void initializeViews() {
        mPlayerTypeModels = BaseApiResponse.parse(RAFileUtils.getStringFromAssets(ChallengeListActivity.this, "TipsVerificationType.json"), new TypeToken<ArrayList<PlayerTypeModel>>() {
        }.getType());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        // The page argument is not forwarded; each load-more reissues the current query map with
        // checkFirstCall false, so the response is appended.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list

                if (totalItemsCount > 2) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageLoaderLayout.setVisibility(View.GONE);
                    }
                }, 4000);

                checkFirstCall = false;
                getOrRefreshData(checkFirstCall);

            }
        };

        recyclerview.addOnScrollListener(scrollListener);

        tipsAdapter = new TipsUpdateAdapter();

        recyclerview.setAdapter(tipsAdapter);

    }


    /**
     * Sets up the two-column grid with its spacing decoration and paging, and the horizontal
     * layout for the playground row.
     */
    private void initializeViewsForGrid() {
        mPlayerTypeModels = BaseApiResponse.parse(RAFileUtils.getStringFromAssets(ChallengeListActivity.this, "TipsVerificationType.json"), new TypeToken<ArrayList<PlayerTypeModel>>() {
        }.getType());

        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        // addItemDecoration stacks decorations, so calling this setup twice would double the
        // spacing; onCreate calls it once.
        recyclerview.addItemDecoration(new GridItemDecoration(10, 2));

        recyclerview.setLayoutManager(gridLayoutManager);

        // Same paging logic as the linear variant: a load-more flips checkFirstCall to false so
        // the next response is appended.
        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list

                if (totalItemsCount > 2) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageLoaderLayout.setVisibility(View.GONE);
                    }
                }, 4000);

                checkFirstCall = false;
                getOrRefreshData(checkFirstCall);

            }
        };

        recyclerview.addOnScrollListener(scrollListener);

        tipsAdapter = new TipsUpdateAdapter();

        recyclerview.setAdapter(tipsAdapter);

        // The playground row scrolls horizontally; its adapter is set only when the playground
        // response arrives.
        playgroundTypeRecyclerView.setHasFixedSize(false);
        recyclerViewlayout = new LinearLayoutManager(this);
        recyclerViewlayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        playgroundTypeRecyclerView.setLayoutManager(recyclerViewlayout);

    }



    /**
     * Opens the detail screen for the tapped entry; the video URL is the stored prefix plus the
     * entry's file name, so a prefix "base/" and file "a.mp4" give "base/a.mp4".
     */
    @Override
    public void onClickTipsItem(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        TipsUpdateModel tipsListModel = (TipsUpdateModel) item;
        Intent intent = new Intent(ChallengeListActivity.this, PlayGroundPostVideoDetailActivity.class);
        // The numeric post id is sent as a string, while the username goes under the PROFILE_ID
        // key.
        intent.putExtra(ExtraIntent.POST_ID, tipsListModel.getPost_id() + "");
        intent.putExtra(ExtraIntent.PROFILE_ID, tipsListModel.getUsername());
        intent.putExtra("video_url",RAApplication.getPrefVideoUrl() + "" + tipsListModel.getTips_video());
        startActivity(intent);

    }

    /**
     * Opens the author's profile, passing numeric profile and user ids along with the username.
     */
    @Override
    public void onClickProfile(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        TipsUpdateModel tipsListModel = (TipsUpdateModel) item;
        int profileId = tipsListModel.getProfile_id();
        int userId = tipsListModel.getUser_id();
        Intent profileIntent = new Intent(ChallengeListActivity.this, NewUserProfileActivity.class);
        profileIntent.putExtra(ExtraIntent.PROFILE_ID, profileId);
        profileIntent.putExtra(ExtraIntent.USER_ID, userId);
        profileIntent.putExtra(ExtraIntent.USER_NAME, tipsListModel.getUsername());
        startActivity(profileIntent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The create_tips item opens the filter dialog here instead of any creation flow.
            case R.id.create_tips:
                onClickFilter("Filter");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Clearing before inflating keeps repeated menu creation from adding duplicate items.
        menu.clear();
        menuInflater.inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.search);

        searchView = (SearchView) searchItem.getActionView();
        // Removes the default width cap so the expanded search field fills the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mSearchQuery = s;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // Every text change fetches in replace mode.
                if (TextUtils.isEmpty(s)) {
                    mSearchQuery = "";
                    checkFirstCall = true;

                } else {
                    mSearchQuery = s;
                    checkFirstCall = true;
                }

                getOrRefreshData(checkFirstCall);
                // Returning false leaves the SearchView's default handling of the change in place.
                return false;
            }
        });
        return true;
    }

    /**
     * Rebuilds the selected id strings from mAppliedFilters, then builds a fresh map so filters
     * removed since the last call are not sent; presentLoader is passed through to the view model.
     */
    private void getOrRefreshData(boolean presentLoader) {
        getUserTypeAndSportCat();
        queryMap = new HashMap<>();
        if (mSearchQuery != null && mSearchQuery.length() > 0) {
            queryMap.put("search", mSearchQuery);
        }
        if (ModelUtil.validateObjectValues(selectedUserType)) {
            queryMap.put("type_id", selectedUserType);
        }
        if (ModelUtil.validateObjectValues(selectedSupportStaffType)) {
            queryMap.put("ss_type", selectedSupportStaffType);
        }
        if (ModelUtil.validateObjectValues(selectedProfileType)) {
            // Profile types map to server status lists: "1" sends "1,2,3" and "2" sends "2,3"; any
            // other value, such as "1,2" when both types are picked, sends no verification_status.
            if (selectedProfileType.equalsIgnoreCase("1")) {
                queryMap.put("verification_status", "1,2,3");
            } else if (selectedProfileType.equalsIgnoreCase("2")) {
                queryMap.put("verification_status", "2,3");
            }
        }
        if (ModelUtil.validateObjectValues(selectedLanguage)) {
            queryMap.put("language", selectedLanguage);
        }
        if (ModelUtil.validateObjectValues(selectedSportType)) {
            queryMap.put("sport_id", selectedSportType);
        }
        if (ModelUtil.validateObjectValues(selectedCategory)) {
            queryMap.put("category", selectedCategory);
        }
        // The "All" entry or no tap leaves this at zero or below, so no playground filter is sent.
        if (selectedPlayGroundType>0){
            queryMap.put("playground_type",""+selectedPlayGroundType);
        }
        if (ModelUtil.validateObjectValues(ownUserName)) {
            queryMap.put("profile_id", ownUserName);
        }

        // The post id is parsed on every call, so a missing or non-numeric extra fails here rather
        // than in onCreate.
        tipsViewModel.getChallengeList(Integer.parseInt(mPostId), queryMap, presentLoader);
    }

    /**
     * Replaced with a new map by every getOrRefreshData call.
     */
    private Map<String, String> queryMap = new HashMap<>();

    /**
     * The from argument is not used; every caller simply reopens the filter dialog.
     */
    public void onClickFilter(String from) {
        showDialog();
    }


    //===FilterDialog Set====

    public void showDialog() {
        // A new dialog is created each time with the current applied filter list and this activity
        // as its callback.
        filterTipsDialogFragment = FilterTipsDialogFragment.newInstance(this, mAppliedFilters, this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        filterTipsDialogFragment.show(fragmentManager, "filter");
    }


    /**
     * Replaces the user type options with the list parsed from the usertype.json asset.
     */
    public void getUserTypeList() {
        tipsUserTypeModels = new ArrayList<TipsUserTypeModel>();
        tipsUserTypeModels = BaseApiResponse.parse(RAFileUtils.getStringFromAssets(ChallengeListActivity.this, "usertype.json"), new TypeToken<ArrayList<TipsUserTypeModel>>() {
        }.getType());

    }

    /**
     * Replaces the category options with the list parsed from the category.json asset.
     */
    public void getCategoryList() {
        tipsCategoryModels = new ArrayList<FilterPlaylevelModel>();
        tipsCategoryModels = BaseApiResponse.parse(RAFileUtils.getStringFromAssets(ChallengeListActivity.this, "category.json"), new TypeToken<ArrayList<FilterPlaylevelModel>>() {
        }.getType());

    }

    /**
     * Each filterBy method opens a picker with the full option list and the current selection;
     * onActivityResult matches its request code and stores the returned list.
     */
    @Override
    public void filterByUserType() {
        Intent intent = new Intent(ChallengeListActivity.this, FilterTipsUserTypeActivity.class);
        intent.putExtra(ExtraIntent.LIST, tipsUserTypeModels);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedTipsUserTypeModels);
        startActivityForResult(intent, Constants.VIEW_TYPE_MY_TIPS_USER_TYPE);
    }

    @Override
    public void filterByProfileType() {
        // The verification list comes only from the asset parse, so a null list shows an error
        // instead of opening the picker.
        if (mPlayerTypeModels != null) {
            Intent intent = new Intent(ChallengeListActivity.this, MultiSelectVerificationStatusActivity.class);
            intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedVerificationTypes);
            intent.putExtra(ExtraIntent.LIST, mPlayerTypeModels);
            startActivityForResult(intent, Constants.VIEW_TYPE_MY_TIPS_PROFILE_TYPE);
        } else {
            showSnackbar("Something went wrong", MessageType.VALIDATION_ERROR);
        }
    }

    @Override
    public void filterByCategory() {
        Intent intent = new Intent(ChallengeListActivity.this, FilterPackagePlaylevelActivity.class);
        intent.putExtra(ExtraIntent.LIST, tipsCategoryModels);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedCategoryModels);
        intent.putExtra(ExtraIntent.NAME, "Filter by Category");
        startActivityForResult(intent, Constants.VIEW_TYPE_MY_TIPS_CATEGORY);
    }

    @Override
    public void filterByLanguage() {
        Intent intent = new Intent(ChallengeListActivity.this, FilterLanguageTipsActivity.class);
        // mTipsLanguageModel is null until the language response arrives, and is passed as is.
        intent.putExtra(ExtraIntent.LIST, mTipsLanguageModel);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedTipsLanguageModel);
        startActivityForResult(intent, Constants.VIEW_TYPE_MY_TIPS_LANUAGE);
    }

    @Override
    public void filterBySport() {
        Intent intent = new Intent(ChallengeListActivity.this, FilterPlaygroundSportsActivity.class);
        intent.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE);
    }

    @Override
    public void ResetSortings() {
        setResetAll();
        filterTipsDialogFragment.dismiss();
    }

    @Override
    public void onClickRemoveSelectedTag(String itemName) {
        if (!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size() > 0) {
            for (int i = 0; i < SelectedSportTypeTagList.size(); i++) {
                if (SelectedSportTypeTagList.get(i).getTips_subcategory_name().equalsIgnoreCase(itemName)) {
                    SelectedSportTypeTagList.remove(i);
                }
            }
        }
        if (!mSelectedTipsUserTypeModels.isEmpty() && mSelectedTipsUserTypeModels.size() > 0) {

            for (int i = 0; i < mSelectedTipsUserTypeModels.size(); i++) {
                if (mSelectedTipsUserTypeModels.get(i).getType_name().equalsIgnoreCase(itemName)) {
                    mSelectedTipsUserTypeModels.remove(i);
                }
            }
        }
        // This list is checked for null because onActivityResult replaces it with whatever list
        // the picker returns.
        if (mSelectedTipsLanguageModel != null && mSelectedTipsLanguageModel.size() > 0) {

            for (int i = 0; i < mSelectedTipsLanguageModel.size(); i++) {
                if (mSelectedTipsLanguageModel.get(i).getName().equalsIgnoreCase(itemName)) {
                    mSelectedTipsLanguageModel.remove(i);
                }
            }
        }
        if (!mSelectedVerificationTypes.isEmpty() && mSelectedVerificationTypes.size() > 0) {

            for (int i = 0; i < mSelectedVerificationTypes.size(); i++) {
                if (mSelectedVerificationTypes.get(i).getType_name().equalsIgnoreCase(itemName)) {
                    mSelectedVerificationTypes.remove(i);
                }
            }
        }
        if (!mSelectedCategoryModels.isEmpty() && mSelectedCategoryModels.size() > 0) {

            for (int i = 0; i < mSelectedCategoryModels.size(); i++) {
                if (mSelectedCategoryModels.get(i).getType_name().equalsIgnoreCase(itemName)) {
                    mSelectedCategoryModels.remove(i);
                }
            }
        }

        // Rebuilds mAppliedFilters so the dialog and filter count reflect the removal.
        changeAppliedFilters();
    }

    @Override
    public void onClickCancel() {

    }


    @Override
    public void onSubmitApplyFilter() {
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
        if (!mPreviousSelectedTipsUserTypeModels.isEmpty() && mPreviousSelectedTipsUserTypeModels.size() > 0) {
            mPreviousSelectedTipsUserTypeModels.clear();
        }
        if (!mPreviousSelectedCategoryModels.isEmpty() && mPreviousSelectedCategoryModels.size() > 0) {
            mPreviousSelectedCategoryModels.clear();
        }
        if (!mPreviousSelectedTipsLanguageModel.isEmpty() && mPreviousSelectedTipsLanguageModel.size() > 0) {
            mPreviousSelectedTipsLanguageModel.clear();
        }
        if (!mPreviousSelectedSportTypeTagList.isEmpty() && mPreviousSelectedSportTypeTagList.size() > 0) {
            mPreviousSelectedSportTypeTagList.clear();
        }
        if (!mPreviousSelectedVerificationTypes.isEmpty() && mPreviousSelectedVerificationTypes.size() > 0) {
            mPreviousSelectedVerificationTypes.clear();
        }

        mPreviousSelectedTipsUserTypeModels.addAll(mSelectedTipsUserTypeModels);
        mPreviousSelectedCategoryModels.addAll(mSelectedCategoryModels);
        mPreviousSelectedTipsLanguageModel.addAll(mSelectedTipsLanguageModel);
        mPreviousSelectedSportTypeTagList.addAll(SelectedSportTypeTagList);
        mPreviousSelectedVerificationTypes.addAll(mSelectedVerificationTypes);
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        setFilterCount();
    }

    /**
     * With 3 applied filters the label reads "Filter( 3)" and the reset button shows; with none it
     * reads "Filter" and the button hides.
     */
    public void setFilterCount() {
        int count = 0;
        count = mAppliedFilters.size();
        if (count > 0) {
            String filterName = "Filter";
            filterName = filterName + "( " + ("" + count) + ")";
            filter_tv.setText(filterName);
            reset_tv.setVisibility(View.VISIBLE);
        } else {
            filter_tv.setText("" +
                    "Filter");
            reset_tv.setVisibility(View.GONE);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.VIEW_TYPE_MY_TIPS_USER_TYPE) {
            if (resultCode == RESULT_OK) {
                // Clearing the id string has no lasting effect, because getUserTypeAndSportCat
                // rebuilds it from mAppliedFilters before each fetch.
                selectedUserType = "";
                mSelectedTipsUserTypeModels = (ArrayList<TipsUserTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_MY_TIPS_PROFILE_TYPE) {
            if (resultCode == RESULT_OK) {
                selectedProfileType = "";
                mSelectedVerificationTypes = (ArrayList<PlayerTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_MY_TIPS_CATEGORY) {
            if (resultCode == RESULT_OK) {
                selectedCategory = "";
                mSelectedCategoryModels = (ArrayList<FilterPlaylevelModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_MY_TIPS_LANUAGE) {
            if (resultCode == RESULT_OK) {
                selectedLanguage = "";
                mSelectedTipsLanguageModel = (ArrayList<TipsLanguageModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE) {
            if (resultCode == RESULT_OK) {
                selectedSportType = "";
                SelectedSportTypeTagList = (ArrayList<TipsCategoryModel.TipsSubCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }

        changeAppliedFilters();
        onClickFilter("Filter");
    }

    /**
     * Turns mAppliedFilters into comma-joined id strings by model type; for example, user types 3
     * and 9 named "Support Staff" plus sport subcategory 12 give "3,9", "ss" and "12".
     */
    private void getUserTypeAndSportCat() {
        selectedUserType = "";
        selectedSportType = "";
        selectedLanguage = "";
        selectedCategory = "";
        selectedProfileType = "";
        selectedSupportStaffType = "";

        for (Object object : mAppliedFilters) {
            if (object instanceof TipsUserTypeModel) {
                TipsUserTypeModel tipsUserTypeModel = (TipsUserTypeModel) object;
                if (selectedUserType.length() == 0) {
                    selectedUserType = selectedUserType + tipsUserTypeModel.getType_id();
                    // Type id 9 also adds an "ss" or "ts" token by name; any other name under id 9
                    // adds only the id.
                    if (tipsUserTypeModel.getType_id() == 9) {
                        if (tipsUserTypeModel.getType_name().equalsIgnoreCase("Support Staff")) {
                            if (selectedSupportStaffType.length() == 0) {
                                selectedSupportStaffType = selectedSupportStaffType + "ss";
                            } else {
                                selectedSupportStaffType = selectedSupportStaffType + "," + "ss";
                            }
                        } else if (tipsUserTypeModel.getType_name().equalsIgnoreCase("On-Field Staff")) {
                            if (selectedSupportStaffType.length() == 0) {
                                selectedSupportStaffType = selectedSupportStaffType + "ts";
                            } else {
                                selectedSupportStaffType = selectedSupportStaffType + "," + "ts";
                            }
                        }

                    }
                } else {
                    selectedUserType = selectedUserType + "," + tipsUserTypeModel.getType_id();
                    if (tipsUserTypeModel.getType_id() == 9) {
                        if (tipsUserTypeModel.getType_name().equalsIgnoreCase("Support Staff")) {
                            if (selectedSupportStaffType.length() == 0) {
                                selectedSupportStaffType = selectedSupportStaffType + "ss";
                            } else {
                                selectedSupportStaffType = selectedSupportStaffType + "," + "ss";
                            }
                        } else if (tipsUserTypeModel.getType_name().equalsIgnoreCase("On-Field Staff")) {
                            if (selectedSupportStaffType.length() == 0) {
                                selectedSupportStaffType = selectedSupportStaffType + "ts";
                            } else {
                                selectedSupportStaffType = selectedSupportStaffType + "," + "ts";
                            }
                        }
                    }
                }
            } else if (object instanceof TipsCategoryModel.TipsSubCategoryModel) {
                TipsCategoryModel.TipsSubCategoryModel tipsSubCategoryModel = (TipsCategoryModel.TipsSubCategoryModel) object;
                if (selectedSportType.length() == 0) {
                    selectedSportType = selectedSportType + tipsSubCategoryModel.getId();
                } else {
                    selectedSportType = selectedSportType + "," + tipsSubCategoryModel.getId();
                }

            } else if (object instanceof PlayerTypeModel) {
                PlayerTypeModel playerTypeModel = (PlayerTypeModel) object;
                if (selectedProfileType.length() == 0) {
                    selectedProfileType = selectedProfileType + playerTypeModel.getType_id();
                } else {
                    selectedProfileType = selectedProfileType + "," + playerTypeModel.getType_id();
                }
            } else if (object instanceof TipsLanguageModel) {
                TipsLanguageModel tipsLanguageMode = (TipsLanguageModel) object;
                if (selectedLanguage.length() == 0) {
                    selectedLanguage = selectedLanguage + tipsLanguageMode.getId();
                } else {
                    selectedLanguage = selectedLanguage + "," + tipsLanguageMode.getId();
                }
            } else if (object instanceof FilterPlaylevelModel) {
                FilterPlaylevelModel tipsCategoryModel = (FilterPlaylevelModel) object;
                if (selectedCategory.length() == 0) {
                    selectedCategory = selectedCategory + tipsCategoryModel.getType_id();
                } else {
                    selectedCategory = selectedCategory + "," + tipsCategoryModel.getType_id();
                }
            }
        }
    }

    /**
     * Empties every snapshot list; called from setResetAll before the current selections are
     * cleared.
     */
    public void clearPreviousData() {
        Timber.v("----startclearprevoiousdata");
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
        if (!mPreviousSelectedTipsUserTypeModels.isEmpty() && mPreviousSelectedTipsUserTypeModels.size() > 0) {
            mPreviousSelectedTipsUserTypeModels.clear();
        }
        if (!mPreviousSelectedVerificationTypes.isEmpty() && mPreviousSelectedVerificationTypes.size() > 0) {
            mPreviousSelectedVerificationTypes.clear();
        }
        if (!mPreviousSelectedCategoryModels.isEmpty() && mPreviousSelectedCategoryModels.size() > 0) {
            mPreviousSelectedCategoryModels.clear();
        }
        if (!mPreviousSelectedTipsLanguageModel.isEmpty() && mPreviousSelectedTipsLanguageModel.size() > 0) {
            mPreviousSelectedTipsLanguageModel.clear();
        }
        if (!mPreviousSelectedSportTypeTagList.isEmpty() && mPreviousSelectedSportTypeTagList.size() > 0) {
            mPreviousSelectedSportTypeTagList.clear();
        }

    }

    /**
     * Clears every selection and its id string, rebuilds the now-empty applied list and refetches
     * in replace mode; the search query and playground type are left as they are.
     */
    public void setResetAll() {
        filter_tv.setText("" +
                "Filter");
        checkFirstCall = true;
        clearPreviousData();

        selectedUserType = "";
        if (!mSelectedTipsUserTypeModels.isEmpty()) {
            mSelectedTipsUserTypeModels.clear();
        }
        selectedSportType = "";
        if (!SelectedSportTypeTagList.isEmpty()) {
            SelectedSportTypeTagList.clear();
        }
        selectedLanguage = "";
        if (!mSelectedTipsLanguageModel.isEmpty()) {
            mSelectedTipsLanguageModel.clear();
        }
        selectedCategory = "";
        if (!mSelectedCategoryModels.isEmpty()) {
            mSelectedCategoryModels.clear();
        }
        selectedProfileType = "";
        if (!mSelectedVerificationTypes.isEmpty()) {
            mSelectedVerificationTypes.clear();
        }
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Rebuilds mAppliedFilters in a fixed order (user types, verification, category, sport,
     * language), which is also the order the dialog receives.
     */
    private void changeAppliedFilters() {
        checkforRecentlyAddorRemove = true;
        mAppliedFilters.clear();
        if (mSelectedTipsUserTypeModels != null && mSelectedTipsUserTypeModels.size() > 0) {
            mAppliedFilters.addAll(mSelectedTipsUserTypeModels);
        }
        if (mSelectedVerificationTypes != null && mSelectedVerificationTypes.size() > 0) {
            mAppliedFilters.addAll(mSelectedVerificationTypes);
        }
        if (mSelectedCategoryModels != null && mSelectedCategoryModels.size() > 0) {
            mAppliedFilters.addAll(mSelectedCategoryModels);
        }
        if (SelectedSportTypeTagList != null && SelectedSportTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedSportTypeTagList);
        }
        if (mSelectedTipsLanguageModel != null && mSelectedTipsLanguageModel.size() > 0) {
            mAppliedFilters.addAll(mSelectedTipsLanguageModel);
        }
    }


    /**
     * Null until the playground response arrives, and replaced wholesale by each response.
     */
    private ArrayList<PlaygroundlistModel>playgroundlistModels;
    private PlaygroundTypesAdapter playgroundTypesAdapter;
    @Override
    public void setOusideClick() {

    }

    @Override
    public void onClickYes() {
    }

    @Override
    public void onClickPlayGrondType(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        PlaygroundlistModel playgroundlistModel= (PlaygroundlistModel) item;
        updateSelectedPlayGroundTypeStatus(playgroundlistModel.getId());
        playgroundTypesAdapter.notifyDataSetChanged();
        selectedPlayGroundType = playgroundlistModel.getId();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }
    /**
     * Creates a new adapter over the current playground list.
     */
    private void setPlayGrondTypeAdapter(){
        playgroundTypesAdapter=new PlaygroundTypesAdapter(ChallengeListActivity.this,playgroundlistModels,this);
        playgroundTypeRecyclerView.setAdapter(playgroundTypesAdapter);
        playgroundTypesAdapter.notifyDataSetChanged();
    }
    /**
     * Selection is by id, so if several entries share the tapped id, all of them are marked
     * selected.
     */
    private void updateSelectedPlayGroundTypeStatus(int id) {
        for (int pos = 0; pos < playgroundlistModels.size(); pos++) {
            if (playgroundlistModels.get(pos).getId() ==id) {
                playgroundlistModels.get(pos).setSelected(true);

            } else {
                playgroundlistModels.get(pos).setSelected(false);

            }
        }
    }
}
