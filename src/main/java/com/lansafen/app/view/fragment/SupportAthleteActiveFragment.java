/*
 * Shows a paged list of active support athletes with a search box and a filter dialog whose
 * choices come from separate picker screens. Each picker returns its selection through
 * onActivityResult, changeAppliedFilters merges all selections into mAppliedFilters, and the
 * dialog is reopened to show them. Applying copies the current selections into the
 * previous-snapshot lists, and getOrRefreshData turns mAppliedFilters into comma-joined id strings
 * in a query map sent to GetSupportViewModel. Cancelling restores the current selections from that
 * snapshot. The shared checkFirstCall flag decides whether the next response replaces the list
 * (true) or is appended as a further page (false).
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.NeedmasterModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportAthleteModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.RequirementTypeApiResponse;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.activity.FilterEventSportTypeActivity;
import com.lansafen.app.view.activity.FilterLocationVenueActivity;
import com.lansafen.app.view.activity.FilterSupportAthleteRequirementActivity;
import com.lansafen.app.view.activity.MultiSelectServiceActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.SupportAthleteDashBoardActivity;
import com.lansafen.app.view.adapter.SupportAthleteDashboardAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.SupportAthleteDashboardViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Receives filter-dialog actions and item clicks from the view generator, and yes/cancel from the
 * confirm dialog. Each filter category keeps up to three lists: all choices, the current
 * selection, and a snapshot of the selection last applied.
 */
public class SupportAthleteActiveFragment extends RAFragment implements SupportAthleteDashboardViewGenerator.SupportAthleteDashboardViewGeneratorCallback, YesCancelListener {
    private SearchView searchView;
    /**
     * Assigned only when setOusideClick shows the confirm dialog; onClickCancel dismisses it, so
     * cancel is expected to come from that dialog.
     */
    AlertDialog alertDialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    private SupportAthleteDashboardAdapter supportAthleteDashboardAdapter;
    /**
     * Accumulates every loaded page; it is cleared only when a non-empty response arrives while
     * checkFirstCall is true.
     */
    private ArrayList<SupportAthleteModel> supportAthleteModelArrayList = new ArrayList<>();
    /**
     * Location selection is kept as a flag on each item, not in a separate selected list; the
     * picker result replaces this whole list.
     */
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<EventFilterLocationModel>();
    /**
     * Filled from the same city objects as locationFilterModelArrayList, so clearing flags here
     * also clears them there until a picker result replaces that list.
     */
    public ArrayList<EventFilterLocationModel> previouslocationFilterModelArrayList = new ArrayList<EventFilterLocationModel>();
    /**
     * Mixed list of SportsCategoryModel, NeedmasterModel, ServiceTypeModel and selected
     * EventFilterLocationModel items; callers dispatch on instanceof. Its size is the number shown
     * on the filter label.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Snapshot of mAppliedFilters at the last apply; restored on cancel and compared against the
     * current list on outside click.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    public ArrayList<SportsCategoryModel> SelectedSportTypeTagList = new ArrayList<SportsCategoryModel>();
    public ArrayList<SportsCategoryModel> sportFilterModelArrayList = new ArrayList<SportsCategoryModel>();
    public ArrayList<SportsCategoryModel> previousSelectedSportTypeTagList = new ArrayList<SportsCategoryModel>();
    public ArrayList<NeedmasterModel> selectedSponsorneed = new ArrayList<NeedmasterModel>();
    public ArrayList<NeedmasterModel> sponsorneed = new ArrayList<NeedmasterModel>();
    public ArrayList<NeedmasterModel> previousSelectedSponsorneed = new ArrayList<NeedmasterModel>();
    ArrayList<ServiceTypeModel> selectedProfileTypeModels = new ArrayList<>();
    ArrayList<ServiceTypeModel> profileTypeModels = new ArrayList<>();
    ArrayList<ServiceTypeModel> previousSelectedProfileTypeModels = new ArrayList<>();
    RequirementTypeApiResponse requirementTypeApiResponse;
    private FilterSupportAthleteDialogFragment filterSupportAthleteDialogFragment;
    private Context mContext;
    private SupportAthleteDashBoardActivity mActivity;
    private GetSupportViewModel mViewModel;
    private EventsViewModel mEventViewModel;
    /**
     * Comma-joined ids rebuilt from mAppliedFilters by getUserTypeAndSportCat before every
     * request, so values set elsewhere are overwritten.
     */
    private String selectedSportType = "", selectedProfileType = "", selectedSponserType = "", selectedLocation = "";
    /**
     * checkFirstCall true means the next response replaces the list, false means it is appended.
     * checkforRecentlyAddorRemove is set by changeAppliedFilters and cleared by getOrRefreshData,
     * so it marks selection edits made since the last request.
     */
    private boolean checkFirstCall = true, checkforRecentlyAddorRemove;
    private Map<String, String> queryMap = new HashMap<>();
    private int previousSelectedItemSize = 0;
    private String mSearchQuery = "";

    private RelativeLayout mPageLoaderLayout;

    private SupportAthleteDashboardViewGenerator generator;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Neither parameter is used; the arguments bundle is empty.
     */
    public static SupportAthleteActiveFragment newInstance(String param1, String param2) {
        SupportAthleteActiveFragment fragment = new SupportAthleteActiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu is called and the search item is added.
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_recyclerview_with_filter, container, false);
        ButterKnife.bind(this, root);
        // Shown while a further page loads and hidden when any athlete response arrives.
        mPageLoaderLayout=root.findViewById(R.id.page_loader_layout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL ,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // requireContext throws IllegalStateException when the fragment is not attached; the error
        // is logged and the list works without dividers.
        try {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), linearLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException ie) {
            Timber.e(ie);
        }

        mViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        attachObserver(mViewModel);

        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);

        supportAthleteDashboardAdapter = new SupportAthleteDashboardAdapter();
        recyclerView.setAdapter(supportAthleteDashboardAdapter);
        // Startup requests: the first page (checkFirstCall starts true), cities, sport categories
        // and requirement types; profile types are read from assets synchronously.
        getOrRefreshData(checkFirstCall);
        mViewModel.eventfiltercity();
        mEventViewModel.getSportsCategory();
        mViewModel.getsupportReqtype();
        getSponoredNeed();
        // After setResetAll, mAppliedFilters is empty, so setFilterCount shows plain "Filter" and
        // hides the reset link.
        reset_tv.setOnClickListener(view -> {
            setResetAll();
            setFilterCount();
        });

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads more only once at least 9 items are listed; with a 5-item first page,
                // scrolling to the end does nothing. The page number is not passed on, only the
                // same query with checkFirstCall false.
                if (totalItemsCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    checkFirstCall = false;
                    getOrRefreshData(checkFirstCall);
                }
            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity supplies the fragment manager in onClickFilter; with any other host it stays
        // null and only an error is logged.
        if (context instanceof SupportAthleteDashBoardActivity) {
            mActivity = (SupportAthleteDashBoardActivity) context;
        } else {
            Timber.e("Errorwhile OnAttach");
        }
    }

    @OnClick(R.id.filter_ll)
    public void onFilterClick() {
        onClickFilter();
    }

    /**
     * Builds a new dialog on every call from the current mAppliedFilters, and keeps it so cancel
     * and outside-click handling can dismiss it.
     */
    public void onClickFilter() {
        filterSupportAthleteDialogFragment = FilterSupportAthleteDialogFragment.newInstance(this, this, mAppliedFilters);
        FragmentManager fm = mActivity.getSupportFragmentManager();
        filterSupportAthleteDialogFragment.show(fm, "filter");
    }

    /**
     * Always called with mViewModel, so viewModel and mViewModel are the same object here.
     */
    private void attachObserver(GetSupportViewModel viewModel) {
        super.attachObserver(viewModel);
        // Only non-null responses are kept; sponsorneed is replaced by the response's list, which
        // filterByRequirement offers as choices.
        mViewModel.getSupportReqtype().observe(this, requirementTypeApiResponse -> {
            if (requirementTypeApiResponse != null) {
                SupportAthleteActiveFragment.this.requirementTypeApiResponse = requirementTypeApiResponse;
                SupportAthleteActiveFragment.this.sponsorneed = SupportAthleteActiveFragment.this.requirementTypeApiResponse.getSponsorneed();
            }
        });
        viewModel.getSupportAthleteLiveData().observe(this, supportAthleteApiResponse -> {
            // An empty first page hides the list and shows "No data to display"; an empty later
            // page only hides the loader, so the items already shown stay.
            if ((supportAthleteApiResponse.getPaginateModel().getData() == null) || (supportAthleteApiResponse.getPaginateModel().getData().size() <= 0)) {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (checkFirstCall) {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
            } else {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (supportAthleteApiResponse.getPaginateModel().getData().size() > 0) {
                    // For example, 10 items then a further 10 give 20 rows; a new search with
                    // checkFirstCall true returning 4 clears the list first, leaving 4.
                    if (checkFirstCall) {
                        if (supportAthleteModelArrayList != null && !supportAthleteModelArrayList.isEmpty()) {
                            supportAthleteModelArrayList.clear();
                        }
                    }
                    supportAthleteModelArrayList.addAll(supportAthleteApiResponse.getPaginateModel().getData());
                    no_item_found_tv.setVisibility(View.GONE);
                    // Rebuilt over the whole accumulated list on each page and handed to the
                    // adapter; this fragment receives item clicks through onClickContributors.
                    generator = new SupportAthleteDashboardViewGenerator(requireContext());
                    generator.setEventListener(this);
                    generator.initialize(supportAthleteModelArrayList);
                    supportAthleteDashboardAdapter.setGenerator(generator);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
            }
        });
        // Each emission replaces the cities in both lists.
        viewModel.getFilterLocationLiveData().observe(this, filterLocationModelApiResponse -> {
            locationFilterModelArrayList.clear();
            previouslocationFilterModelArrayList.clear();
            locationFilterModelArrayList.addAll(filterLocationModelApiResponse.getCity());
            previouslocationFilterModelArrayList.addAll(filterLocationModelApiResponse.getCity());
        });
    }

    /**
     * Assigning the response list replaces the reference, so the sport picker is always given the
     * latest categories.
     */
    private void attachObserver(EventsViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getSportsCategoryLiveData()
                .observe(this, response -> {
                    sportFilterModelArrayList = response.getSportsname();

                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Same steps as onSubmitApplyFilter: snapshot the current selections, reload from the first
     * page, then update the label.
     */
    @Override
    public void onClickYes() {
        // Clearing before copying makes the snapshot equal the current selection instead of adding
        // to it.
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
        if (!previousSelectedSportTypeTagList.isEmpty() && previousSelectedSportTypeTagList.size() > 0) {
            previousSelectedSportTypeTagList.clear();
        }
        if (!previousSelectedSponsorneed.isEmpty() && previousSelectedSponsorneed.size() > 0) {
            previousSelectedSponsorneed.clear();
        }
        if (!previousSelectedProfileTypeModels.isEmpty() && previousSelectedProfileTypeModels.size() > 0) {
            previousSelectedProfileTypeModels.clear();
        }
        previousSelectedSportTypeTagList.addAll(SelectedSportTypeTagList);
        previousSelectedSponsorneed.addAll(selectedSponsorneed);
        previousSelectedProfileTypeModels.addAll(selectedProfileTypeModels);
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        setFilterCount();
    }

    /**
     * Discards edits by refilling the current lists from the snapshot, then closes both the
     * confirm dialog and the filter dialog.
     */
    @Override
    public void onClickCancel() {
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            mAppliedFilters.clear();
        }
        if (!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size() > 0) {
            SelectedSportTypeTagList.clear();
        }
        if (!selectedProfileTypeModels.isEmpty() && selectedProfileTypeModels.size() > 0) {
            selectedProfileTypeModels.clear();
        }
        if (!selectedSponsorneed.isEmpty() && selectedSponsorneed.size() > 0) {
            selectedSponsorneed.clear();
        }
        SelectedSportTypeTagList.addAll(previousSelectedSportTypeTagList);
        selectedSponsorneed.addAll(previousSelectedSponsorneed);
        selectedProfileTypeModels.addAll(previousSelectedProfileTypeModels);
        mAppliedFilters.addAll(mPreviousAppliedFilters);
        // Locations hold their selection as flags, so they are re-derived from the snapshot by
        // case-insensitive name: if the snapshot holds location A and the user also ticked B, B is
        // cleared and A stays set.
        for (EventFilterLocationModel location : locationFilterModelArrayList) {
            location.setSelected(false);
            for (Object model : mPreviousAppliedFilters) {
                if (model instanceof EventFilterLocationModel && ((EventFilterLocationModel) model).getName().equalsIgnoreCase(location.getName())) {
                    location.setSelected(true);
                }
            }
        }
        alertDialog.dismiss();
        filterSupportAthleteDialogFragment.dismiss();
    }

    /**
     * Compares the current and snapshot filter counts. With no recorded edits, or with edits where
     * removeCurrentlySelectedFilter finds no differing names, equal counts end here: 0 and 0
     * dismiss the dialog, and equal non-zero counts do nothing. Otherwise, for example snapshot 1
     * against current 2, a yes/no dialog asks whether to apply.
     */
    @Override
    public void setOusideClick() {
        int currentlySelectedItemSize = 0;
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            currentlySelectedItemSize = mAppliedFilters.size();
        }
        previousSelectedItemSize = mPreviousAppliedFilters.size();
        if (!checkforRecentlyAddorRemove || !removeCurrentlySelectedFilter()) {
            if (previousSelectedItemSize == currentlySelectedItemSize) {
                if (previousSelectedItemSize == 0 && currentlySelectedItemSize == 0)
                    filterSupportAthleteDialogFragment.dismiss();
                return;
            }
        }
        alertDialog =
                AlertDialogGenerator.withYesNoWithOutTitleCancel(
                        requireContext(),
                        "Apply filter changes",
                        "Would you like to apply the changes?",
                        this);
    }

    @Override
    public void ResetSortings() {

    }

    /**
     * The picker gets the asset-loaded profile types and the current selection; its result arrives
     * under REQ_CODE_SUPPORT_ATHLETE_PROFILE_TYPE.
     */
    @Override
    public void filterByProfileType() {
        Intent intent = new Intent(requireContext(), MultiSelectServiceActivity.class);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedProfileTypeModels);
        intent.putExtra(ExtraIntent.LIST, profileTypeModels);
        startActivityForResult(intent, ExtraIntent.REQ_CODE_SUPPORT_ATHLETE_PROFILE_TYPE);
    }

    /**
     * Only the full list is passed, because selection travels as a flag on each item; the returned
     * list replaces locationFilterModelArrayList.
     */
    @Override
    public void filterByLocation() {
        Intent intent = new Intent(requireContext(), FilterLocationVenueActivity.class);
        intent.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_LOCATION);
    }

    @Override
    public void filterBySportsType() {
        Intent intent = new Intent(requireContext(), FilterEventSportTypeActivity.class);
        intent.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_SPORT_TYPE);
    }

    /**
     * If the requirement-type response has not arrived yet, sponsorneed is still the initial empty
     * list.
     */
    @Override
    public void filterByRequirement() {
        Intent intent = new Intent(requireContext(), FilterSupportAthleteRequirementActivity.class);
        intent.putExtra(ExtraIntent.LIST, sponsorneed);
        intent.putExtra("SELECTD_SPONS_ITEMS_LIST", selectedSponsorneed);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_ATHLETE_REQUIREMENT);
    }

    /**
     * Removes the tag by display name, case-insensitively, from every category, so a name shared
     * by two categories is removed from both. Locations are deselected rather than removed.
     * mAppliedFilters is then rebuilt, but no request is made.
     */
    @Override
    public void removeSelectedTag(String tag) {

        if (!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size() > 0) {
            for (int i = 0; i < SelectedSportTypeTagList.size(); i++) {
                if (SelectedSportTypeTagList.get(i).getSportstype_category_name().equalsIgnoreCase(tag)) {
                    SelectedSportTypeTagList.remove(i);
                }
            }
        }

        if (!selectedSponsorneed.isEmpty() && selectedSponsorneed.size() > 0) {
            for (int i = 0; i < selectedSponsorneed.size(); i++) {
                if (selectedSponsorneed.get(i).getNeed().equalsIgnoreCase(tag)) {
                    selectedSponsorneed.remove(i);
                }
            }
        }
        if (!selectedProfileTypeModels.isEmpty() && selectedProfileTypeModels.size() > 0) {
            for (int i = 0; i < selectedProfileTypeModels.size(); i++) {
                if (selectedProfileTypeModels.get(i).getType_name().equalsIgnoreCase(tag)) {
                    selectedProfileTypeModels.remove(i);
                }
            }
        }
        if (!locationFilterModelArrayList.isEmpty() && locationFilterModelArrayList.size() > 0) {
            for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
                if (locationFilterModelArrayList.get(i).getName().equalsIgnoreCase(tag)) {
                    locationFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        changeAppliedFilters();
    }

    /**
     * Reloads from the first page, so the results replace the list.
     */
    public void setSearchQuery(String query) {
        this.mSearchQuery = query;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * Snapshots the current selections so a later cancel restores them, then reloads from the
     * first page and updates the label.
     */
    @Override
    public void onSubmitApplyFilter() {
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
        if (!previousSelectedSportTypeTagList.isEmpty() && previousSelectedSportTypeTagList.size() > 0) {
            previousSelectedSportTypeTagList.clear();
        }
        if (!previousSelectedSponsorneed.isEmpty() && previousSelectedSponsorneed.size() > 0) {
            previousSelectedSponsorneed.clear();
        }
        if (!previousSelectedProfileTypeModels.isEmpty() && previousSelectedProfileTypeModels.size() > 0) {
            previousSelectedProfileTypeModels.clear();
        }
        previousSelectedSportTypeTagList.addAll(SelectedSportTypeTagList);
        previousSelectedSponsorneed.addAll(selectedSponsorneed);
        previousSelectedProfileTypeModels.addAll(selectedProfileTypeModels);
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        setFilterCount();

    }

    /**
     * Profile types come from the bundled ProfileType.json. The previous snapshot starts out
     * empty, since nothing has been applied yet. requireContext() requires the fragment to be
     * attached.
     */
    public void getSponoredNeed() {
        profileTypeModels = new ArrayList<>();
        String content = RAFileUtils.getStringFromAssets(requireContext(), "ProfileType.json");
        Type type = new TypeToken<ArrayList<ServiceTypeModel>>() {
        }.getType();
        // The TypeToken carries the element type, which ArrayList.class alone cannot express
        // because of erasure.
        profileTypeModels = (ArrayList<ServiceTypeModel>) BaseApiResponse.parse(content, type);
        previousSelectedProfileTypeModels = new ArrayList<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideKeyboard();
        if (requestCode == Constants.VIEW_TYPE_FILTER_SPORT_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedSportType = "";
                SelectedSportTypeTagList = (ArrayList<SportsCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == ExtraIntent.REQ_CODE_SUPPORT_ATHLETE_PROFILE_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                selectedProfileType = "";
                selectedProfileTypeModels = (ArrayList<ServiceTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_SUPPORT_ATHLETE_REQUIREMENT) {
            if (resultCode == Activity.RESULT_OK) {
                selectedSponserType = "";
                selectedSponsorneed = (ArrayList<NeedmasterModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PACKAGE_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                selectedLocation = "";
                locationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }
        // Rebuilding before reopening lets the new dialog receive the updated list, and marks
        // edits for setOusideClick.
        changeAppliedFilters();
        onClickFilter();
    }


    /**
     * Order is sports, requirements, profile types, then flagged locations. For example, 2 sports
     * plus 1 selected location give 3 entries.
     */
    private void changeAppliedFilters() {
        checkforRecentlyAddorRemove = true;
        mAppliedFilters.clear();
        if (SelectedSportTypeTagList != null && SelectedSportTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedSportTypeTagList);
        }
        if (selectedSponsorneed != null && selectedSponsorneed.size() > 0) {
            mAppliedFilters.addAll(selectedSponsorneed);
        }
        if (selectedProfileTypeModels != null && selectedProfileTypeModels.size() > 0) {
            mAppliedFilters.addAll(selectedProfileTypeModels);
        }

        if (locationFilterModelArrayList != null && locationFilterModelArrayList.size() > 0) {
            for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
                if (locationFilterModelArrayList.get(i).isSelected()) {
                    mAppliedFilters.add(locationFilterModelArrayList.get(i));
                }
            }
        }
    }

    /**
     * The parameter shadows the field; callers pass the field. Ids come from the current
     * mAppliedFilters, not the snapshot. For example, sports 3 and 7 with no search give
     * {sport_id: "3,7", support_type: "active"}. Optional entries are added only when
     * validateObjectValues accepts the string.
     */
    public void getOrRefreshData(boolean checkFirstCall) {
        checkforRecentlyAddorRemove = false;
        getUserTypeAndSportCat();
        queryMap = new HashMap<>();
        if (ModelUtil.validateObjectValues(selectedProfileType)) {
            queryMap.put("verification_status", selectedProfileType);
        }
        if (ModelUtil.validateObjectValues(selectedSportType)) {
            queryMap.put("sport_id", selectedSportType);
        }
        queryMap.put("support_type", "active");
        if (ModelUtil.validateObjectValues(selectedSponserType)) {
            queryMap.put("requirement_type", selectedSponserType);
        }
        if (ModelUtil.validateObjectValues(selectedLocation)) {
            queryMap.put("city", selectedLocation);
        }
        if (mSearchQuery.length() > 0) {
            queryMap.put("search", mSearchQuery);
        }
        mViewModel.getSupportAthlete(queryMap, checkFirstCall);
    }

    /**
     * A count of 3 gives "Filter( 3)"; the reset link is shown only while filters are applied.
     */
    public void setFilterCount() {
        int filterCount = mAppliedFilters.size();
        if (filterCount > 0) {
            String text = "Filter";
            String filter = text.concat("( ").concat("" + filterCount).concat(")");
            filter_tv.setText(filter);
            reset_tv.setVisibility(View.VISIBLE);
        } else {
            filter_tv.setText("Filter");
            reset_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Resetting all four strings first makes a category with no remaining selections drop out of
     * the query. Ids are joined in list order; for example NeedmasterModel ids 4 and 9 give "4,9".
     */
    private void getUserTypeAndSportCat() {
        selectedSportType = "";
        selectedProfileType = "";
        selectedSponserType = "";
        selectedLocation = "";
        for (Object model : mAppliedFilters) {
            if (model instanceof SportsCategoryModel) {
                SportsCategoryModel sportsCategoryModel = (SportsCategoryModel) model;
                if (selectedSportType.length() == 0) {
                    selectedSportType = selectedSportType + sportsCategoryModel.getSportstype_category_id();
                } else {
                    selectedSportType = selectedSportType + "," + sportsCategoryModel.getSportstype_category_id();
                }
            } else if (model instanceof NeedmasterModel) {
                NeedmasterModel needmasterModel = (NeedmasterModel) model;
                if (selectedSponserType.length() == 0) {
                    selectedSponserType = "" + needmasterModel.getId();
                } else {
                    selectedSponserType = selectedSponserType + "," + needmasterModel.getId();
                }
            } else if (model instanceof ServiceTypeModel) {
                ServiceTypeModel serviceTypeModel = (ServiceTypeModel) model;
                if (selectedProfileType.length() == 0) {
                    selectedProfileType = selectedProfileType + serviceTypeModel.getType_id();
                } else {
                    selectedProfileType = selectedProfileType + "," + serviceTypeModel.getType_id();
                }
            } else if (model instanceof EventFilterLocationModel) {
                EventFilterLocationModel eventFilterLocationModel = (EventFilterLocationModel) model;
                // only the first selected location is sent
                if (selectedLocation.length() == 0) {
                    selectedLocation = selectedLocation + eventFilterLocationModel.getId();
                }
            }
        }
    }

    /**
     * Clears snapshots and selections, unflags every location, rebuilds mAppliedFilters (now
     * empty) and reloads the first page; callers update the reset link through setFilterCount.
     */
    public void setResetAll() {
        filter_tv.setText("Filter");
        clearPreviousData();
        selectedSportType = "";
        if (!SelectedSportTypeTagList.isEmpty()) {
            SelectedSportTypeTagList.clear();
        }

        selectedProfileType = "";
        if (!selectedProfileTypeModels.isEmpty()) {
            selectedProfileTypeModels.clear();
        }

        selectedSponserType = "";
        if (!selectedSponsorneed.isEmpty()) {
            selectedSponsorneed.clear();
        }

        selectedLocation = "";
        if (!locationFilterModelArrayList.isEmpty() && locationFilterModelArrayList.size() > 0) {
            for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
                locationFilterModelArrayList.get(i).setSelected(false);
            }
        }
        checkFirstCall = true;
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    /**
     * The location flags cleared here are on objects shared with the current location list until a
     * picker result replaces it.
     */
    public void clearPreviousData() {
        if (!previousSelectedSportTypeTagList.isEmpty()) {
            previousSelectedSportTypeTagList.clear();
        }

        if (!previousSelectedProfileTypeModels.isEmpty()) {
            previousSelectedProfileTypeModels.clear();
        }

        if (!previousSelectedSponsorneed.isEmpty()) {
            previousSelectedSponsorneed.clear();
        }

        if (!previouslocationFilterModelArrayList.isEmpty() && previouslocationFilterModelArrayList.size() > 0) {
            for (int i = 0; i < previouslocationFilterModelArrayList.size(); i++) {
                previouslocationFilterModelArrayList.get(i).setSelected(false);
            }
        }

        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
    }

    /**
     * The generator was initialised with supportAthleteModelArrayList, so model is expected to be
     * a SupportAthleteModel.
     */
    @Override
    public void onClickContributors(RecyclerView.ViewHolder holder, Object model, int index) {
        SupportAthleteModel supportAthleteModel = (SupportAthleteModel)model;
        Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, supportAthleteModel.getProfile().getProfile_id());
        intent.putExtra(ExtraIntent.USER_ID, supportAthleteModel.getProfile().getUser_id());
        intent.putExtra(ExtraIntent.USER_NAME, supportAthleteModel.getProfile().getUsername());
        intent.putExtra("service", "support");
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items already in the menu before search_menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) myActionMenuItem.getActionView();
        // Lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (TextUtils.isEmpty(query)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else {
                    mSearchQuery = query;
                }
                return false;
            }
        });
    }

    /**
     * Compares the display name of each snapshot entry with each current entry and returns true if
     * at least one pair differs. For example, snapshot [A] against current [A] gives false, and
     * [A] against [B] gives true. If either list is empty, the result is false.
     */
    public boolean removeCurrentlySelectedFilter() {
        boolean check_remove_filters = false;
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {
                Object model = mPreviousAppliedFilters.get(i);
                // Items of other types keep the empty name, so they are compared as "".
                String latestFilters = "";
                if (model instanceof SportsCategoryModel) {
                    latestFilters = ((SportsCategoryModel) model).getSportstype_category_name();
                } else if (model instanceof NeedmasterModel) {
                    latestFilters = ((NeedmasterModel) model).getNeed();
                } else if (model instanceof ServiceTypeModel) {
                    latestFilters = ((ServiceTypeModel) model).getType_name();
                } else if (model instanceof EventFilterLocationModel) {
                    latestFilters = ((EventFilterLocationModel) model).getName();
                }
                String finalLatestFilters = latestFilters;
                if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
                    for (int ii = 0; ii < mAppliedFilters.size(); ii++) {
                        Object applied = mAppliedFilters.get(ii);
                        String oldFilters = "";
                        if (applied instanceof SportsCategoryModel) {
                            oldFilters = ((SportsCategoryModel) applied).getSportstype_category_name();
                        } else if (applied instanceof NeedmasterModel) {
                            oldFilters = ((NeedmasterModel) applied).getNeed();
                        } else if (applied instanceof ServiceTypeModel) {
                            oldFilters = ((ServiceTypeModel) applied).getType_name();
                        } else if (applied instanceof EventFilterLocationModel) {
                            oldFilters = ((EventFilterLocationModel) applied).getName();
                        }

                        if (finalLatestFilters.equalsIgnoreCase(oldFilters)) {
                            Timber.e("check_remove_filters");
                        } else {
                            check_remove_filters = true;
                        }
                    }
                }
            }
        }
        return check_remove_filters;
    }
}
