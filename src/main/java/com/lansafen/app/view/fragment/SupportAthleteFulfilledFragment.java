/*
 * Shows a paged list of support-athlete entries fetched with support_type "fulfilled", with a
 * search box in the options menu and a filter dialog. Filter state has three layers: live
 * selection lists filled by picker activities, mAppliedFilters which flattens them into one mixed
 * list, and "previous" snapshots taken when filters are applied. Picker results arrive in
 * onActivityResult, are merged by changeAppliedFilters, and the dialog is reopened. Applying or
 * confirming copies live state into the snapshots and refetches from the first page, while
 * cancelling restores live state from the snapshots. getOrRefreshData turns mAppliedFilters into
 * comma-joined id strings and a query map for GetSupportViewModel, whose LiveData observers
 * rebuild the adapter's view generator.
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
 * Acts as the callback for the list's view generator and as the YesCancelListener of the confirm
 * dialog. It is also handed to the filter dialog as its callback.
 */
public class SupportAthleteFulfilledFragment extends RAFragment implements SupportAthleteDashboardViewGenerator.SupportAthleteDashboardViewGeneratorCallback, YesCancelListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Gets a freshly built generator each time a non-empty page arrives, so the adapter shows the
     * whole accumulated list.
     */
    private SupportAthleteDashboardAdapter supportAthleteDashboardAdapter;

    //Filter data start
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;

    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    /**
     * Loader at the bottom of the list, shown when load-more starts and hidden when a page
     * response with data arrives.
     */
    private RelativeLayout mPageLoaderLayout;
    /**
     * Recomputed in setOusideClick as the snapshot size before it is compared with the live count.
     */
    private int previousSelectedItemSize = 0;
    /**
     * Set true by changeAppliedFilters and back to false by getOrRefreshData, so true means the
     * filters were edited since the last fetch.
     */
    private boolean checkforRecentlyAddorRemove;
    /**
     * Mixed list of SportsCategoryModel, NeedmasterModel, ServiceTypeModel and selected
     * EventFilterLocationModel entries; its size is the number on the filter badge.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Copy of mAppliedFilters taken on apply or confirm; onClickCancel restores from it, including
     * the city flags.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();

    /**
     * Every city option; a city counts as picked through its own selected flag, not by being in a
     * separate list. A location pick replaces this list with the one the picker returns.
     */
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    /**
     * Filled with the same city objects as locationFilterModelArrayList, because addAll copies
     * references, so flags set on one list show in the other until a location pick replaces the
     * live list.
     */
    public ArrayList<EventFilterLocationModel> previouslocationFilterModelArrayList = new ArrayList<>();
    /**
     * Live sport picks, replaced wholesale by the sport picker's result.
     */
    public ArrayList<SportsCategoryModel> SelectedSportTypeTagList = new ArrayList<>();
    /**
     * Sport options, replaced by each sports-category response from EventsViewModel.
     */
    public ArrayList<SportsCategoryModel> sportFilterModelArrayList = new ArrayList<>();
    public ArrayList<SportsCategoryModel> previousSelectedSportTypeTagList = new ArrayList<>();

    /**
     * Live requirement picks, replaced by the requirement picker's result.
     */
    public ArrayList<NeedmasterModel> selectedSponsorneed = new ArrayList<>();
    /**
     * Requirement options, replaced by each non-null requirement-type response.
     */
    public ArrayList<NeedmasterModel> sponsorneed = new ArrayList<>();
    /**
     * Requirement picks as of the last apply or confirm.
     */
    public ArrayList<NeedmasterModel> previousSelectedSponsorneed = new ArrayList<>();

    /**
     * Live profile-type picks, replaced by the profile-type picker's result.
     */
    ArrayList<ServiceTypeModel> selectedProfileTypeModels = new ArrayList<>();
    /**
     * Profile-type options, loaded from assets in getSponoredNeed.
     */
    ArrayList<ServiceTypeModel> profileTypeModels = new ArrayList<>();
    /**
     * Profile-type picks as of the last apply or confirm.
     */
    ArrayList<ServiceTypeModel> previousSelectedProfileTypeModels = new ArrayList<>();


    /**
     * Comma-joined ids rebuilt from mAppliedFilters by getUserTypeAndSportCat before each fetch.
     * Each is put into the query only if ModelUtil.validateObjectValues accepts it.
     */
    private String selectedSportType = "";
    private String selectedProfileType = "";
    private String selectedSponserType = "";
    private String selectedLocation = "";
    //end
    private FilterSupportAthleteDialogFragment filterSupportAthleteDialogFragment;
    private GetSupportViewModel mViewModel;
    private EventsViewModel mEventViewModel;
    RequirementTypeApiResponse requirementTypeApiResponse;

    /**
     * Built anew on every fetch, so a parameter left over from an earlier filter is never sent
     * again.
     */
    private Map<String, String> queryMap = new HashMap<>();
    /**
     * True means the next page response replaces the list; false means it is appended. Only the
     * load-more callback sets it to false.
     */
    private boolean checkFirstCall = true;
    /**
     * Accumulates every page received since the last first-page fetch; the view generator is built
     * over this whole list.
     */
    private ArrayList<SupportAthleteModel> supportAthleteModelArrayList = new ArrayList<>();
    /**
     * Set in onAttach only when the host is SupportAthleteDashBoardActivity; onClickFilter takes
     * its fragment manager from it.
     */
    private SupportAthleteDashBoardActivity mActivity;
    /**
     * Sent as the "search" parameter when it is non-empty.
     */
    private String mSearchQuery = "";
    private SupportAthleteDashboardViewGenerator generator;

    private SearchView searchView;

    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Confirm dialog created in setOusideClick; onClickCancel dismisses it.
     */
    AlertDialog alertDialog;

    /**
     * Both parameters are ignored; the fragment gets no arguments.
     */
    public static SupportAthleteFulfilledFragment newInstance(String param1, String param2) {
        return new SupportAthleteFulfilledFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu runs and adds the search box.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_recyclerview_with_filter, container, false);
        ButterKnife.bind(this, view);
        // The loader is not a ButterKnife field, so it is looked up directly in the inflated view.
        mPageLoaderLayout = view.findViewById(R.id.page_loader_layout);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // requireContext throws IllegalStateException when the fragment is not attached; that case
        // is only logged and the list has no dividers.
        try {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), manager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(itemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        // Both ViewModels are scoped to this fragment, and the overloaded attachObserver chosen by
        // parameter type registers each one's observers before any request is made.
        mViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        attachObserver(mViewModel);
        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);
        supportAthleteDashboardAdapter = new SupportAthleteDashboardAdapter();
        recyclerView.setAdapter(supportAthleteDashboardAdapter);
        // First-page fetch, then loads the filter options: cities, sport categories and
        // requirement types from the server, and profile types from assets.
        getOrRefreshData(checkFirstCall);
        mViewModel.eventfiltercity();
        mEventViewModel.getSportsCategory();
        mViewModel.getsupportReqtype();
        getSponoredNeed();
        // Reset clears live and snapshot filters and refetches, then refreshes the badge, which
        // hides the reset link.
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResetAll();
                setFilterCount();
            }
        });

        // The page argument is not forwarded; paging is left to getSupportAthlete called with
        // firstFetch false. A list that holds fewer than 9 items never asks for more; for example,
        // a first page of 5 stays as it is.
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (totalItemsCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    checkFirstCall = false;
                    getOrRefreshData(checkFirstCall);

                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        return view;
    }

    @OnClick(R.id.filter_ll)
    public void onFilterClick() {
        onClickFilter();
    }

    public void onClickFilter() {
        // The dialog receives this fragment twice as its callbacks, plus the current
        // mAppliedFilters list to display.
        filterSupportAthleteDialogFragment = FilterSupportAthleteDialogFragment.newInstance(this,this,mAppliedFilters);
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        filterSupportAthleteDialogFragment.show(fragmentManager, "filter");
    }

    private void attachObserver(GetSupportViewModel getsupport) {
        super.attachObserver(getsupport);
        // Null responses are ignored, so the requirement options keep their last value.
        mViewModel.getSupportReqtype().observe(this, requirementTypeApiResponse -> {
            if (requirementTypeApiResponse != null) {
                this.requirementTypeApiResponse = requirementTypeApiResponse;
                sponsorneed = this.requirementTypeApiResponse.getSponsorneed();
            }
        });
        // Worked example: a first page of 10 clears the list and shows 10. Scrolling sets
        // checkFirstCall false, and a second page of 4 is appended for 14 items.
        getsupport.getSupportAthleteLiveData().observe(this, supportAthleteApiResponse -> {
            if (supportAthleteApiResponse.getPaginateModel().getData() != null) {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (supportAthleteApiResponse.getPaginateModel().getData().size() > 0) {
                    if (checkFirstCall) {
                        // Only a first-page response clears earlier items, so a new search or
                        // filter does not mix in old rows.
                        if (supportAthleteModelArrayList != null && !supportAthleteModelArrayList.isEmpty()) {
                            supportAthleteModelArrayList.clear();
                        }
                    }
                    supportAthleteModelArrayList.addAll(supportAthleteApiResponse.getPaginateModel().getData());
                    no_item_found_tv.setVisibility(View.GONE);
                    // A new generator is built over the full accumulated list for every page, not
                    // just over the new items.
                    generator = new SupportAthleteDashboardViewGenerator(requireContext());
                    generator.setEventListener(this);
                    generator.initialize(supportAthleteModelArrayList);
                    supportAthleteDashboardAdapter.setGenerator(generator);
                    recyclerView.setVisibility(View.VISIBLE);
                } else if (checkFirstCall) {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
            } else {
                // Null data shows the empty message whether or not this was the first page.
                recyclerView.setVisibility(View.GONE);
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText("No data to display");
            }
        });
        // A response fills both lists only while they are empty, so a repeated response adds no
        // duplicate cities.
        getsupport.getFilterLocationLiveData().observe(this, filterLocationCityResponse -> {
            if (locationFilterModelArrayList.isEmpty()) {
                locationFilterModelArrayList.addAll(filterLocationCityResponse.getCity());
                previouslocationFilterModelArrayList.addAll(filterLocationCityResponse.getCity());
            }

        });
    }

    private void attachObserver(EventsViewModel getsportscat) {
        super.attachObserver(getsportscat);

        getsportscat.getSportsCategoryLiveData().observe(this, sportsCategoryApiResponse -> {
            // The option list is replaced by reference; any sport picks already made stay in
            // SelectedSportTypeTagList.
            sportFilterModelArrayList = sportsCategoryApiResponse.getSportsname();
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For any other host the fragment only logs, and mActivity stays null.
        if (context instanceof SupportAthleteDashBoardActivity) {
            mActivity = (SupportAthleteDashBoardActivity) context;
        } else {
            Timber.e("Errorwhile OnAttach");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Called when the filter dialog is dismissed by an outside tap. A confirm dialog appears if
     * the number of applied filters differs from the last applied snapshot. It also appears if
     * something was added or removed since the last fetch and removeCurrentlySelectedFilter
     * returns true. The answer arrives in onClickYes or onClickCancel.
     */
    @Override
    public void setOusideClick() {
        // currentSelectedItemSize ends up equal to mAppliedFilters.size(), or 0 when that list is
        // empty.
        int currentSelectedItemSize = 0;
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            for (int i = 0; i < mAppliedFilters.size(); i++) {
                currentSelectedItemSize = mAppliedFilters.size();
            }
        }

        previousSelectedItemSize = mPreviousAppliedFilters.size();

        // Example: the snapshot holds 2 filters and the user removed one, so 2 differs from 1 and
        // the dialog is shown. With equal sizes, the dialog appears only when filters were edited
        // since the last fetch and removeCurrentlySelectedFilter returns true.
        if ((checkforRecentlyAddorRemove && removeCurrentlySelectedFilter()) || previousSelectedItemSize != currentSelectedItemSize)
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(requireContext(), "Apply filter changes", "Would you like to apply the changes?", this);

    }

    @Override
    public void filterByProfileType() {
        // Each picker gets the full option list and, where it takes one, the current picks. Its
        // result comes back in onActivityResult, matched by the request code.
        Intent intent = new Intent(requireContext(), MultiSelectServiceActivity.class);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedProfileTypeModels);
        intent.putExtra(ExtraIntent.LIST, profileTypeModels);
        startActivityForResult(intent, ExtraIntent.REQ_CODE_SUPPORT_ATHLETE_PROFILE_TYPE);
    }

    @Override
    public void filterByLocation() {
        // Only the city list is sent, because the picks travel as selected flags inside the city
        // models.
        Intent intent = new Intent(requireContext(), FilterLocationVenueActivity.class);
        intent.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_PACKAGE_LOCATION);
    }

    @Override
    public void filterBySportsType() {
        Intent sportschooseintent = new Intent(requireContext(), FilterEventSportTypeActivity.class);
        sportschooseintent.putExtra(ExtraIntent.LIST, sportFilterModelArrayList);
        sportschooseintent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        startActivityForResult(sportschooseintent, Constants.VIEW_TYPE_FILTER_SPORT_TYPE);
    }

    @Override
    public void filterByRequirement() {
        Intent intent = new Intent(requireContext(), FilterSupportAthleteRequirementActivity.class);
        // The current picks go under the literal key "SELECTD_SPONS_ITEMS_LIST", not under
        // ExtraIntent.SELECTD_ITEMS_LIST.
        intent.putExtra(ExtraIntent.LIST, sponsorneed);
        intent.putExtra("SELECTD_SPONS_ITEMS_LIST", selectedSponsorneed);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_ATHLETE_REQUIREMENT);
    }

    /**
     * Profile type options come from the bundled ProfileType.json, not the server. The snapshot
     * list starts empty, as no profile type has been applied yet.
     */
    public void getSponoredNeed() {
        profileTypeModels = new ArrayList<>();
        String serviceType = RAFileUtils.getStringFromAssets(requireContext(), "ProfileType.json");
        // The anonymous TypeToken subclass keeps the generic element type, so the parser builds
        // ServiceTypeModel items and not plain maps.
        Type type = new TypeToken<ArrayList<ServiceTypeModel>>() {
        }.getType();
        profileTypeModels = BaseApiResponse.parse(serviceType, type);
        previousSelectedProfileTypeModels = new ArrayList<>();
    }

    @Override
    public void removeSelectedTag(String previouslySelecteditem) {
        // Matches by display name, ignoring case, across all four kinds of filter. Sports,
        // requirements and profile types are removed from their lists, while a matching city only
        // has its flag cleared.
        if (!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size() > 0)
            for (int i = 0; i < SelectedSportTypeTagList.size(); i++) {
                if (SelectedSportTypeTagList.get(i).getSportstype_category_name().equalsIgnoreCase(previouslySelecteditem)) {
                    SelectedSportTypeTagList.remove(i);
                }
            }
        if (!selectedSponsorneed.isEmpty() && selectedSponsorneed.size() > 0)
            for (int i = 0; i < selectedSponsorneed.size(); i++) {
                if (selectedSponsorneed.get(i).getNeed().equalsIgnoreCase(previouslySelecteditem)) {
                    selectedSponsorneed.remove(i);
                }
            }
        if (!selectedProfileTypeModels.isEmpty() && selectedProfileTypeModels.size() > 0)
            for (int i = 0; i < selectedProfileTypeModels.size(); i++) {
                if (selectedProfileTypeModels.get(i).getType_name().equalsIgnoreCase(previouslySelecteditem)) {
                    selectedProfileTypeModels.remove(i);
                }
            }

        if (!locationFilterModelArrayList.isEmpty() && locationFilterModelArrayList.size() > 0) {
            for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
                if (locationFilterModelArrayList.get(i).getName().equalsIgnoreCase(previouslySelecteditem)) {
                    locationFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        // Rebuilding also marks the filters as edited, which setOusideClick checks later.
        changeAppliedFilters();
    }

    public void setSearchQuery(String mSearchQuery) {
        // Starts again from the first page, so results for the new query replace the old list.
        this.mSearchQuery = mSearchQuery;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void onSubmitApplyFilter() {
        // Location picks need no copy here: they live inside mAppliedFilters as city models, which
        // onClickCancel reads back.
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

        // A fresh first-page fetch that uses the new mAppliedFilters, so the shown list matches
        // what was just applied.
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);

        setFilterCount();
    }

    // Results from the sport type, profile type, requirement and location pickers; the filter dialog is reopened afterwards.

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes any keyboard left open by the picker before the dialog reappears.
        hideKeyboard();

        // An OK result replaces the whole live list with what the picker returns under
        // ExtraIntent.LIST, and clears the matching id string so the next fetch rebuilds it.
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
        // Runs even when the picker was cancelled, so the reopened dialog always shows the merged
        // picks.
        changeAppliedFilters();
        onClickFilter();


    }

    /**
     * Order is sports, requirements, profile types, then only the flagged cities. Example: 2
     * sports and 1 of 30 cities flagged give 3 entries, and the badge reads "Filter( 3)".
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
     * Reached when the user confirms in the dialog from setOusideClick. It snapshots, refetches
     * and updates the badge, just as onSubmitApplyFilter does.
     */
    @Override
    public void onClickYes() {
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
     * Discards unsaved picks by refilling the live selection lists and mAppliedFilters from the
     * last snapshot, then closes both dialogs. Location selections are kept on the location models
     * themselves, so their flags are set back from the snapshot's cities. No fetch is made, so the
     * shown list still matches the snapshot.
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
        // Each city is cleared first and then flagged again only if a city with the same name,
        // ignoring case, is in the snapshot.
        for (EventFilterLocationModel location : locationFilterModelArrayList) {
            location.setSelected(false);
            for (Object model : mPreviousAppliedFilters) {
                if (model instanceof EventFilterLocationModel && ((EventFilterLocationModel) model).getName().equalsIgnoreCase(location.getName())) {
                    location.setSelected(true);
                }
            }
        }
        // Closes both the confirm dialog and the filter dialog behind it.
        alertDialog.dismiss();
        filterSupportAthleteDialogFragment.dismiss();
    }

    @Override
    public void ResetSortings() {

    }

    /**
     * Clearing the edit flag first means a later outside tap compares against a state that was
     * actually fetched.
     */
    public void getOrRefreshData(boolean firstFetch) {
        checkforRecentlyAddorRemove = false;
        getUserTypeAndSportCat();
        queryMap = new HashMap<>();
        // Example: sports "3,7", city "12" and search "run" give verification_status omitted,
        // sport_id=3,7, support_type=fulfilled, city=12 and search=run.
        if (ModelUtil.validateObjectValues(selectedProfileType)) {
            queryMap.put("verification_status", selectedProfileType);
        }
        if (ModelUtil.validateObjectValues(selectedSportType)) {
            queryMap.put("sport_id", selectedSportType);
        }
        queryMap.put("support_type", "fulfilled");
        if (ModelUtil.validateObjectValues(selectedSponserType)) {
            queryMap.put("requirement_type", selectedSponserType);
        }
        if (ModelUtil.validateObjectValues(selectedLocation)) {
            queryMap.put("city", selectedLocation);
        }
        if (mSearchQuery.length() > 0) {
            queryMap.put("search", mSearchQuery);
        }
        // firstFetch tells the ViewModel whether this is a first-page request or the next page.
        mViewModel.getSupportAthlete(queryMap, firstFetch);
    }

    public void setFilterCount() {
        // Example: 3 applied filters produce "Filter( 3)" and show the reset link; none produce
        // "Filter" and hide it.
        int applied = mAppliedFilters.size();
        if (applied > 0) {
            filter_tv.setText("Filter".concat("( ").concat(applied + "").concat(")"));
            reset_tv.setVisibility(View.VISIBLE);
        } else {
            filter_tv.setText("Filter");
            reset_tv.setVisibility(View.GONE);
        }
    }

    private void getUserTypeAndSportCat() {
        // All four strings start empty, so a kind with no entries is left out of the query.
        selectedSportType = "";
        selectedProfileType = "";
        selectedSponserType = "";
        selectedLocation = "";

        for (Object object : mAppliedFilters) {
            if (object instanceof SportsCategoryModel) {
                SportsCategoryModel sportsTypeCategoryModel = (SportsCategoryModel) object;
                // Ids are joined in list order; for example, sports with ids 4 and 9 give "4,9".
                if (selectedSportType.length() == 0)
                    selectedSportType += sportsTypeCategoryModel.getSportstype_category_id();
                else
                    selectedSportType += "," + sportsTypeCategoryModel.getSportstype_category_id();
            } else if (object instanceof NeedmasterModel) {
                NeedmasterModel needmasterModel = (NeedmasterModel) object;
                if (selectedSponserType.length() == 0)
                    selectedSponserType += needmasterModel.getId();
                else
                    selectedSponserType += "," + needmasterModel.getId();
            } else if (object instanceof ServiceTypeModel) {
                ServiceTypeModel sportsTypeCategoryModel = (ServiceTypeModel) object;
                if (selectedProfileType.length() == 0)
                    selectedProfileType += sportsTypeCategoryModel.getType_id();
                else
                    selectedProfileType += "," + sportsTypeCategoryModel.getType_id();
            } else if (object instanceof EventFilterLocationModel) {
                EventFilterLocationModel eventFilterLocationModel = (EventFilterLocationModel) object;
                // only the first selected city is sent
                if (selectedLocation.length() == 0)
                    selectedLocation += eventFilterLocationModel.getId() + "";
            }
        }
    }

    public void setResetAll() {
        // The badge text is set here, but the reset link's visibility is only updated by the
        // setFilterCount call that follows.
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
        // Cities are only unflagged, never removed, so the picker still offers all of them.
        if (!locationFilterModelArrayList.isEmpty() && locationFilterModelArrayList.size() > 0)
            for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
                locationFilterModelArrayList.get(i).setSelected(false);
            }
        checkFirstCall = true;
        // Rebuilds mAppliedFilters, which is now empty, before the fetch, so no filter parameter
        // is sent.
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    public void clearPreviousData() {
        // After this, cancelling the dialog has nothing to restore, so every pick stays cleared.
        if (!previousSelectedSportTypeTagList.isEmpty()) {
            previousSelectedSportTypeTagList.clear();
        }
        if (!previousSelectedProfileTypeModels.isEmpty()) {
            previousSelectedProfileTypeModels.clear();
        }
        if (!previousSelectedSponsorneed.isEmpty()) {
            previousSelectedSponsorneed.clear();
        }

        // Because these are the same city objects as in the live list until a location pick
        // replaces it, this also unflags the live cities.
        if (!previouslocationFilterModelArrayList.isEmpty() && previouslocationFilterModelArrayList.size() > 0)
            for (int i = 0; i < previouslocationFilterModelArrayList.size(); i++) {
                previouslocationFilterModelArrayList.get(i).setSelected(false);
            }
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
    }

    @Override
    public void onClickContributors(RecyclerView.ViewHolder holder, Object object, int position) {
        // Opens the tapped entry's profile, passing its profile id, user id and username, with
        // "service" set to "support".
        SupportAthleteModel supportAthleteModel = (SupportAthleteModel) object;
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
        // Clears the menu first so that only the items from search_menu are shown.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.search);
        searchView = (SearchView) item.getActionView();
        // Integer.MAX_VALUE lets the expanded search box fill the whole toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the search from the first page and hides the keyboard.
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only stores the text; clearing the box refetches the first page without a
                // search term. Returning false leaves the SearchView's default handling in place.
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else {
                    mSearchQuery = newText;
                }
                return false;
            }
        });
    }

    /**
     * Compares display names, ignoring case, of every snapshot entry with every applied entry. It
     * returns true if any pair differs, and false when either list is empty; for example, snapshot
     * "Football" against applied "Tennis" gives true.
     */
    public boolean removeCurrentlySelectedFilter() {
        boolean isExists = false;
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0)
            for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {
                Object object = mPreviousAppliedFilters.get(i);
                boolean isSportsCategory = object instanceof SportsCategoryModel;
                // An object of any other type maps to an empty name.
                String previouslySelecteditem = isSportsCategory ? ((SportsCategoryModel) object).getSportstype_category_name()
                        : object instanceof NeedmasterModel ? ((NeedmasterModel) object).getNeed()
                        : object instanceof ServiceTypeModel ? ((ServiceTypeModel) object).getType_name()
                        : object instanceof EventFilterLocationModel ? ((EventFilterLocationModel) object).getName() : "";
                if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0)
                    for (int j = 0; j < mAppliedFilters.size(); j++) {
                        Object applied = mAppliedFilters.get(j);
                        if (previouslySelecteditem.equalsIgnoreCase(applied instanceof SportsCategoryModel ? ((SportsCategoryModel) applied).getSportstype_category_name()
                                : applied instanceof NeedmasterModel ? ((NeedmasterModel) applied).getNeed()
                                : applied instanceof ServiceTypeModel ? ((ServiceTypeModel) applied).getType_name()
                                : applied instanceof EventFilterLocationModel ? ((EventFilterLocationModel) applied).getName() : "")) {
                            Timber.e("check_remove_filters");
                        } else {
                            isExists = true;
                        }
                    }
            }
        return isExists;
    }
}
