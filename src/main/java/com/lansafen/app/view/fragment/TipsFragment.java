/*
 * Runs the tips grid: builds a query from the selected filters and the chosen playground type,
 * asks TipsViewModel for pages, and renders the accumulated list through a fresh TipsViewGenerator
 * each time. Filter options come from asset JSON (user type, verification type, category) and from
 * CreateTipsViewModel (language, sport, playground types). Each filter picker is an activity whose
 * result replaces one selection list, rebuilds mAppliedFilters and reopens the filter dialog. Only
 * Apply, reset and a playground type tap start a new first-page query, while scrolling asks for
 * further pages with the same query.
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.FilterPlaylevelModel;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.PlaygroundlistModel;
import com.lansafen.app.bl.model.TipsCategoryModel;
import com.lansafen.app.bl.model.TipsLanguageModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TipsUserTypeModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.viewmodels.CreateTipsViewModel;
import com.lansafen.app.bl.viewmodels.TipsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.activity.FilterLanguageTipsActivity;
import com.lansafen.app.view.activity.FilterPackagePlaylevelActivity;
import com.lansafen.app.view.activity.FilterPlaygroundSportsActivity;
import com.lansafen.app.view.activity.FilterTipsUserTypeActivity;
import com.lansafen.app.view.activity.MultiSelectVerificationStatusActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.SwipeDetailActivity;
import com.lansafen.app.view.adapter.PlaygroundTypesAdapter;
import com.lansafen.app.view.adapter.TipsAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.helpers.GridItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.TipsViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Playground tab: a grid of published tips under a row of playground types, narrowed by the tips
 * filter dialog whose pickers return their selections through onActivityResult. A tip opens the
 * swipe player.
 */
public class TipsFragment extends RAFragment implements TipsViewGenerator.TipsViewGeneratorCallback, PlaygroundTypesAdapter.ItemClickListner {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.playgroundTypeRecyclerView)
    RecyclerView playgroundTypeRecyclerView;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;

    /**
     * Looked up by hand after binding. The tips observer uses both to show or hide the page loader
     * and the empty label.
     */
    private TextView no_item_found_tv;
    private RelativeLayout mPageLoaderLayout;
    private TipsViewModel tipsViewModel;
    private CreateTipsViewModel mViewModel;
    private TipsAdapter tipsAdapter;
    /**
     * Holds every page loaded since the last refresh. The observer clears it on a refresh
     * response, and onClickTipsItem hands the whole list to the swipe player.
     */
    private ArrayList<TipsListModel> tipsListModels = new ArrayList<>();
    /**
     * Null until the playground response arrives. Index 0 is always the synthetic "All" entry.
     */
    private ArrayList<PlaygroundlistModel> playgroundlistModels;
    private PlaygroundTypesAdapter playgroundTypesAdapter;
    /**
     * The most recently shown dialog. ResetSortings dismisses this one, and showDialog replaces it
     * with each new instance.
     */
    private FilterTipsDialogFragment filterTipsDialogFragment;
    /**
     * Rebuilt on every refresh and reused unchanged for further pages, so a page request always
     * matches the filters of the list it extends.
     */
    private Map<String, String> queryMap = new HashMap<>();
    /**
     * True means the next response replaces the list (first load, filter, reset or playground
     * type); false means it is appended as a further page.
     */
    private boolean checkFirstCall = true;
    /**
     * 0 means no playground filter, so no playground_type key is sent.
     */
    private int selectedPlayGroundType = 0;

    /**
     * Full option lists for the pickers. The first three come from assets in onCreateView.
     * Languages stay null until their response arrives.
     */
    private ArrayList<TipsUserTypeModel> tipsUserTypeModels;
    private ArrayList<PlayerTypeModel> mPlayerTypeModels;
    private ArrayList<FilterPlaylevelModel> tipsCategoryModels;
    private ArrayList<TipsLanguageModel> mTipsLanguageModel;
    /**
     * Empty until the category response fills it, so the sport picker before then gets an empty
     * option list.
     */
    private ArrayList<TipsCategoryModel.TipsSubCategoryModel> sportFilterModelArrayList = new ArrayList<>();

    /**
     * Current selections, one list per filter kind. Picker results replace them, reset clears
     * them, and tag removal edits them in place.
     */
    private ArrayList<TipsUserTypeModel> mSelectedTipsUserTypeModels = new ArrayList<>();
    private ArrayList<PlayerTypeModel> mSelectedVerificationTypes = new ArrayList<>();
    private ArrayList<FilterPlaylevelModel> mSelectedCategoryModels = new ArrayList<>();
    private ArrayList<TipsCategoryModel.TipsSubCategoryModel> SelectedSportTypeTagList = new ArrayList<>();
    private ArrayList<TipsLanguageModel> mSelectedTipsLanguageModel = new ArrayList<>();
    /**
     * Union of every selected filter item, in the order the dialog shows them.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tips, container, false);
        // Must run before initializeViews, which uses the bound recyclerview and
        // playgroundTypeRecyclerView.
        ButterKnife.bind(this, view);
        no_item_found_tv = view.findViewById(R.id.no_item_found_tv);
        mPageLoaderLayout = view.findViewById(R.id.page_loader_layout);
        SetupHomeToolbarTitle("Playground");
        initializeViews();

        // Each asset file is parsed as a JSON array into the given list type. These lists only
        // feed the pickers and never reach the query directly.
        tipsUserTypeModels = BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "usertype.json"), new TypeToken<ArrayList<TipsUserTypeModel>>() {
        }.getType());
        mPlayerTypeModels = BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "TipsVerificationType.json"), new TypeToken<ArrayList<PlayerTypeModel>>() {
        }.getType());
        tipsCategoryModels = BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "category.json"), new TypeToken<ArrayList<FilterPlaylevelModel>>() {
        }.getType());

        // Observers are registered before the requests below so that their responses update the
        // view.
        tipsViewModel = ViewModelProviders.of(this).get(TipsViewModel.class);
        attachObserver(tipsViewModel);
        mViewModel = ViewModelProviders.of(this).get(CreateTipsViewModel.class);
        attachObserver(mViewModel);
        // First load: every selection list is empty and the playground type is 0, so the query map
        // is empty.
        getOrRefreshData(true);
        mViewModel.getPlayGround();
        mViewModel.getTipsLanguage();
        mViewModel.getTipsCategory();

        filter_ll.setOnClickListener(v -> showDialog());
        reset_tv.setOnClickListener(v -> setResetAll());
        return view;
    }

    private void initializeViews() {
        // Two columns, vertical scrolling. The same manager is given to the endless-scroll
        // listener so it can tell when the end is near.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerview.addItemDecoration(new GridItemDecoration(10, 2));
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.addOnScrollListener(new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mPageLoaderLayout.setVisibility(View.VISIBLE);
                getOrRefreshData(false);
            }
        });
        tipsAdapter = new TipsAdapter();
        recyclerview.setAdapter(tipsAdapter);
        // The playground types row scrolls horizontally. Its adapter is set only when the
        // playground response arrives.
        playgroundTypeRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    private void attachObserver(TipsViewModel viewModel) {
        super.attachObserver(viewModel);
        // Every tips response hides the page loader, whether it came from a refresh or a further
        // page.
        viewModel.getTipsLiveData().observe(getViewLifecycleOwner(), response -> {
            mPageLoaderLayout.setVisibility(View.GONE);
            // Set by the call that issued the request. For example, after 20 tips a page of 10
            // gives 30, while a refresh returning 10 gives 10.
            if (checkFirstCall) {
                tipsListModels.clear();
            }
            // A page with null data adds nothing, but the list is still re-rendered and the empty
            // check reruns.
            if (response.getPaginateModel().getData() != null) {
                tipsListModels.addAll(response.getPaginateModel().getData());
            }
            // Visibility follows the accumulated list, not this page alone, so an empty last page
            // keeps the grid visible.
            boolean isEmpty = tipsListModels.isEmpty();
            recyclerview.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            no_item_found_tv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            no_item_found_tv.setText("No data to display");
            // A new generator over the full list replaces the adapter's previous one on every
            // response.
            TipsViewGenerator generator = new TipsViewGenerator(requireContext());
            generator.setEventListener(this);
            generator.initialize(tipsListModels);
            tipsAdapter.setGenerator(generator);
        });
    }

    private void attachObserver(CreateTipsViewModel viewModel) {
        super.attachObserver(viewModel);
        // These observers use the fragment itself as lifecycle owner, unlike the tips observer,
        // which uses the view lifecycle.
        viewModel.getTipsLanguageApiResponseMutableLiveData().observe(this, response -> mTipsLanguageModel = response.getTipsLanguageModel());
        viewModel.getTipsCategoryApiResponseMutableLiveData().observe(this, response -> {
            // Only the sub-categories of category 2 are the sport filter choices.
            for (TipsCategoryModel tipsCategoryModel : response.getTipsCategoryModel().getTipsCategoryList()) {
                // If several categories had id 2, the last one in the response would win.
                if (tipsCategoryModel.getId() == 2) {
                    sportFilterModelArrayList = tipsCategoryModel.getSub_category();
                }
            }
        });
        viewModel.getPlayGroundApiResponseMutableLiveData().observe(this, response -> {
            // A synthetic "All" entry comes first and starts selected.
            playgroundlistModels = new ArrayList<>();
            PlaygroundlistModel allModel = new PlaygroundlistModel();
            allModel.setVirtual_playground_name("All");
            allModel.setHeader_name("All");
            allModel.setSelected(true);
            playgroundlistModels.add(allModel);
            // The response's playground entries follow "All", so an adapter position maps directly
            // to an index in playgroundlistModels.
            playgroundlistModels.addAll(response.getPlaygroud());
            // A new adapter is created per response, with this fragment as its click listener.
            playgroundTypesAdapter = new PlaygroundTypesAdapter(requireContext(), playgroundlistModels, this);
            playgroundTypeRecyclerView.setAdapter(playgroundTypesAdapter);
        });
    }

    /**
     * A refresh builds a new query from the current selections; a further page reuses it and the
     * view model adds the page number.
     */
    private void getOrRefreshData(boolean isRefresh) {
        // Recorded before the request so the observer knows whether to clear or append when the
        // response comes back.
        checkFirstCall = isRefresh;
        if (isRefresh) {
            // A new map, so filters that have been removed since the last query do not linger.
            queryMap = new HashMap<>();
            List<String> userTypes = new ArrayList<>();
            List<String> staffTypes = new ArrayList<>();
            for (TipsUserTypeModel model : mSelectedTipsUserTypeModels) {
                // Ids are joined by putJoined. For example, types 3 and 9 give type_id "3,9".
                userTypes.add("" + model.getType_id());
                // Type 9 also narrows by staff kind: support staff "ss", on-field staff "ts".
                if (model.getType_id() == 9 && model.getType_name().equalsIgnoreCase("Support Staff")) {
                    staffTypes.add("ss");
                } else if (model.getType_id() == 9 && model.getType_name().equalsIgnoreCase("On-Field Staff")) {
                    staffTypes.add("ts");
                }
            }
            putJoined("type_id", userTypes);
            putJoined("ss_type", staffTypes);
            List<String> profileTypes = new ArrayList<>();
            for (PlayerTypeModel model : mSelectedVerificationTypes) {
                profileTypes.add("" + model.getType_id());
            }
            // Profile type 1 covers statuses 1 to 3 and type 2 covers 2 and 3; both together
            // cover everything, so no status is sent.
            String profileType = TextUtils.join(",", profileTypes);
            // The comparison is on the joined string, so the order matters: "1,2" and "2,1" both
            // match neither branch.
            if (profileType.equals("1")) {
                queryMap.put("verification_status", "1,2,3");
            } else if (profileType.equals("2")) {
                queryMap.put("verification_status", "2,3");
            }
            List<String> languages = new ArrayList<>();
            for (TipsLanguageModel model : mSelectedTipsLanguageModel) {
                languages.add("" + model.getId());
            }
            putJoined("language", languages);
            List<String> sports = new ArrayList<>();
            for (TipsCategoryModel.TipsSubCategoryModel model : SelectedSportTypeTagList) {
                sports.add("" + model.getId());
            }
            putJoined("sport_id", sports);
            List<String> categories = new ArrayList<>();
            for (FilterPlaylevelModel model : mSelectedCategoryModels) {
                categories.add("" + model.getType_id());
            }
            putJoined("category", categories);
            if (selectedPlayGroundType > 0) {
                queryMap.put("playground_type", "" + selectedPlayGroundType);
            }
        }
        // The same map object is passed for both refreshes and further pages; isRefresh tells the
        // view model which case this is.
        tipsViewModel.getTipsList(queryMap, isRefresh);
    }

    /**
     * An empty list leaves the key out entirely rather than sending an empty value.
     */
    private void putJoined(String key, List<String> ids) {
        if (!ids.isEmpty()) {
            queryMap.put(key, TextUtils.join(",", ids));
        }
    }

    private void showDialog() {
        // A new dialog each time, showing mAppliedFilters, so changes made through pickers appear
        // when it reopens.
        filterTipsDialogFragment = FilterTipsDialogFragment.newInstance(this, mAppliedFilters, this);
        filterTipsDialogFragment.show(getChildFragmentManager(), "filter");
    }

    private void changeAppliedFilters() {
        // Rebuilt from scratch in a fixed order: user types, verification types, categories,
        // sports, languages. The dialog and the filter count both read this list.
        mAppliedFilters.clear();
        mAppliedFilters.addAll(mSelectedTipsUserTypeModels);
        mAppliedFilters.addAll(mSelectedVerificationTypes);
        mAppliedFilters.addAll(mSelectedCategoryModels);
        mAppliedFilters.addAll(SelectedSportTypeTagList);
        mAppliedFilters.addAll(mSelectedTipsLanguageModel);
    }

    /**
     * The label shows the number of applied filter items, for example "Filter( 3)"; reset shows
     * only while there are some.
     */
    private void setFilterCount() {
        // Counts individual items, not filter kinds, so two languages and one sport make 3.
        int count = mAppliedFilters.size();
        filter_tv.setText(count > 0 ? "Filter( " + count + ")" : "Filter");
        reset_tv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears every filter selection but leaves selectedPlayGroundType as it is. It then updates
     * the label and reloads page one.
     */
    private void setResetAll() {
        mSelectedTipsUserTypeModels.clear();
        mSelectedVerificationTypes.clear();
        mSelectedCategoryModels.clear();
        SelectedSportTypeTagList.clear();
        mSelectedTipsLanguageModel.clear();
        changeAppliedFilters();
        setFilterCount();
        getOrRefreshData(true);
    }

    @Override
    public void onClickTipsItem(RecyclerView.ViewHolder holder, Object model, int position) {
        // The swipe player pages through post id to video uuid pairs, starting at the tapped one.
        ArrayList<HashMap<String, String>> videoIds = new ArrayList<>();
        for (TipsListModel tipsListModel : tipsListModels) {
            HashMap<String, String> videoId = new HashMap<>();
            videoId.put(tipsListModel.getPost_id(), tipsListModel.getUuid());
            videoIds.add(videoId);
        }
        Bundle bundle = new Bundle();
        // The same list object that the fragment keeps appending to is placed in the bundle.
        bundle.putSerializable("TIPS_DETAILS_DATA", tipsListModels);
        bundle.putSerializable("ARRAYLIST", videoIds);
        bundle.putInt("POSITION", position);
        Intent intent = new Intent(requireContext(), SwipeDetailActivity.class);
        intent.putExtra("BUNDLE", bundle);
        startActivity(intent);
    }

    @Override
    public void onClickProfile(RecyclerView.ViewHolder holder, Object model, int position) {
        TipsListModel tipsListModel = (TipsListModel) model;
        Intent profileIntent = new Intent(requireContext(), NewUserProfileActivity.class);
        // Integer.parseInt throws NumberFormatException if either id string is null or not
        // numeric.
        profileIntent.putExtra(ExtraIntent.PROFILE_ID, Integer.parseInt(tipsListModel.getProfile_id()));
        profileIntent.putExtra(ExtraIntent.USER_ID, Integer.parseInt(tipsListModel.getUser_id()));
        profileIntent.putExtra(ExtraIntent.USER_NAME, tipsListModel.getUsername());
        startActivity(profileIntent);
    }

    @Override
    public void onClickPlayGrondType(RecyclerView.ViewHolder holder, Object object, int position) {
        PlaygroundlistModel selected = (PlaygroundlistModel) object;
        // Selection is matched by id, so exactly the entries sharing the tapped id end up
        // selected.
        for (PlaygroundlistModel playgroundlistModel : playgroundlistModels) {
            playgroundlistModel.setSelected(playgroundlistModel.getId() == selected.getId());
        }
        playgroundTypesAdapter.notifyDataSetChanged();
        // For example, tapping a type with id 4 sends playground_type=4. A value of 0 or below
        // omits the key.
        selectedPlayGroundType = selected.getId();
        getOrRefreshData(true);
    }

    @Override
    public void filterByUserType() {
        // Each picker receives the full option list and the current selection. Its request code
        // routes the result in onActivityResult.
        Intent intent = new Intent(requireContext(), FilterTipsUserTypeActivity.class);
        intent.putExtra(ExtraIntent.LIST, tipsUserTypeModels);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedTipsUserTypeModels);
        startActivityForResult(intent, Constants.VIEW_TYPE_MY_TIPS_USER_TYPE);
    }

    @Override
    public void filterByProfileType() {
        Intent intent = new Intent(requireContext(), MultiSelectVerificationStatusActivity.class);
        intent.putExtra(ExtraIntent.LIST, mPlayerTypeModels);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedVerificationTypes);
        startActivityForResult(intent, Constants.VIEW_TYPE_MY_TIPS_PROFILE_TYPE);
    }

    @Override
    public void filterByCategory() {
        Intent intent = new Intent(requireContext(), FilterPackagePlaylevelActivity.class);
        intent.putExtra(ExtraIntent.LIST, tipsCategoryModels);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedCategoryModels);
        intent.putExtra(ExtraIntent.NAME, "Filter by Category");
        startActivityForResult(intent, Constants.VIEW_TYPE_MY_TIPS_CATEGORY);
    }

    @Override
    public void filterByLanguage() {
        Intent intent = new Intent(requireContext(), FilterLanguageTipsActivity.class);
        intent.putExtra(ExtraIntent.LIST, mTipsLanguageModel);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedTipsLanguageModel);
        startActivityForResult(intent, Constants.VIEW_TYPE_MY_TIPS_LANUAGE);
    }

    @Override
    public void filterBySport() {
        Intent intent = new Intent(requireContext(), FilterPlaygroundSportsActivity.class);
        intent.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        // The sport picker reuses the package sport request code, and onActivityResult maps that
        // code to the sport selection list.
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing and does not reopen the dialog.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The returned list replaces the whole selection of that kind, always read from the LIST
        // extra. An unmatched request code still falls through to the rebuild and dialog below.
        if (requestCode == Constants.VIEW_TYPE_MY_TIPS_USER_TYPE) {
            mSelectedTipsUserTypeModels = (ArrayList<TipsUserTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
        } else if (requestCode == Constants.VIEW_TYPE_MY_TIPS_PROFILE_TYPE) {
            mSelectedVerificationTypes = (ArrayList<PlayerTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
        } else if (requestCode == Constants.VIEW_TYPE_MY_TIPS_CATEGORY) {
            mSelectedCategoryModels = (ArrayList<FilterPlaylevelModel>) data.getSerializableExtra(ExtraIntent.LIST);
        } else if (requestCode == Constants.VIEW_TYPE_MY_TIPS_LANUAGE) {
            mSelectedTipsLanguageModel = (ArrayList<TipsLanguageModel>) data.getSerializableExtra(ExtraIntent.LIST);
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_SPORTTYE) {
            SelectedSportTypeTagList = (ArrayList<TipsCategoryModel.TipsSubCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);
        }
        // The dialog reopens with the new selection; nothing is fetched until Apply.
        changeAppliedFilters();
        showDialog();
    }

    @Override
    public void onSubmitApplyFilter() {
        // mAppliedFilters is already current from changeAppliedFilters, so only the label and the
        // query need refreshing.
        setFilterCount();
        getOrRefreshData(true);
    }

    @Override
    public void ResetSortings() {
        // The dialog is dismissed first, then the selections are cleared and page one reloads.
        filterTipsDialogFragment.dismiss();
        setResetAll();
    }

    @Override
    public void onClickRemoveSelectedTag(String itemName) {
        // Each loop goes through an iterator because removing from an ArrayList inside a for-each
        // would throw ConcurrentModificationException.
        for (Iterator<TipsUserTypeModel> it = mSelectedTipsUserTypeModels.iterator(); it.hasNext(); ) {
            // The match is on display name, ignoring case, so every item with that name is removed
            // from every list, not just the first one.
            if (it.next().getType_name().equalsIgnoreCase(itemName)) it.remove();
        }
        for (Iterator<PlayerTypeModel> it = mSelectedVerificationTypes.iterator(); it.hasNext(); ) {
            if (it.next().getType_name().equalsIgnoreCase(itemName)) it.remove();
        }
        for (Iterator<FilterPlaylevelModel> it = mSelectedCategoryModels.iterator(); it.hasNext(); ) {
            if (it.next().getType_name().equalsIgnoreCase(itemName)) it.remove();
        }
        for (Iterator<TipsCategoryModel.TipsSubCategoryModel> it = SelectedSportTypeTagList.iterator(); it.hasNext(); ) {
            if (it.next().getTips_subcategory_name().equalsIgnoreCase(itemName)) it.remove();
        }
        for (Iterator<TipsLanguageModel> it = mSelectedTipsLanguageModel.iterator(); it.hasNext(); ) {
            if (it.next().getName().equalsIgnoreCase(itemName)) it.remove();
        }
        // Only the applied list is rebuilt. The label count and the results stay as they are until
        // Apply.
        changeAppliedFilters();
    }

    @Override
    public void setOusideClick() {
    }
}
