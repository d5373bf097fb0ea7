/*
 * Lists organisations from a paged people search and lets the user narrow them with filters chosen
 * in separate picker activities. Each picker result arrives in onActivityResult.
 * changeAppliedFilters merges it into the mixed mAppliedFilters list, and the filter dialog is
 * shown again. Submitting copies every working selection into the mPreviously… snapshot lists,
 * then getOrRefreshSearchResult turns mAppliedFilters into comma-separated id strings for
 * SearchViewModel.peopleSearch. Responses are appended to mSearchPeopleResultModels and drawn
 * through SearchPeopleViewGenerator, which reports row, tag and filter taps back here. Connect and
 * follow actions go to ConnectionsViewModel, whose responses either rerun the search or patch one
 * row's follow status.
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.InterestsModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.bl.viewmodels.SearchViewModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.CoachPackageListActivity;
import com.lansafen.app.view.activity.FilterOrgsearchDistanceActivity;
import com.lansafen.app.view.activity.FilterSupportStaffLocationActivity;
import com.lansafen.app.view.activity.MultiSelectServiceActivity;
import com.lansafen.app.view.activity.MultiSelectSportActivity;
import com.lansafen.app.view.activity.MultiSelectUserTypeActivity;
import com.lansafen.app.view.activity.MultiSelectVerificationStatusActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.SearchActivity;
import com.lansafen.app.view.activity.UserPageActivity;
import com.lansafen.app.view.adapter.SearchPeopleAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.SearchPeopleViewGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Receives three kinds of callbacks: row, tag and filter events from the view generator, actions
 * from the filter dialog, and the yes or cancel answer of the apply-changes prompt. All of them
 * work on the same working selection lists and snapshot lists.
 */
public class SearchOrganisationFragment extends RAFragment implements SearchPeopleViewGenerator.SearchPeopleViewGeneratorCallback, FilterOrganisationSearchDialogFragment.PeopleFilterListner, YesCancelListener {

    /**
     * Type id given to newInstance. When mTypeName is non-empty, initializeViews looks it up in
     * the stored config to preselect one designation filter.
     */
    private int mTypeId;
    private SearchViewModel mSearchViewModel;
    private ConnectionsViewModel mConnectionsViewModel;
    private SearchPeopleAdapter mSearchPeopleAdapter;
    /**
     * Last value delivered by the search observer. A null response clears the list without the "No
     * results found" snackbar; a non-null one with no rows shows it.
     */
    private PaginateApiResponse<SearchPeopleResultModel> mPeopleSearchApiResponse;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Distance, verification and service option lists, parsed from bundled JSON assets in
     * initializeViews and handed to the picker activities.
     */
    private ArrayList<DistanceFilterModel> mDistanceTypeModels;
    private ArrayList<PlayerTypeModel> mPlayerTypeModels;
    private ArrayList<ServiceTypeModel> mServiceTypeModels;
    /**
     * Builds the adapter's rows from the applied filters and the results. It is initialized again
     * after every search response so that tags and rows stay in step.
     */
    private SearchPeopleViewGenerator generator;
    /**
     * Assigned only in setOusideClick, and only when the filters changed; onClickYes and
     * onClickCancel dismiss it.
     */
    AlertDialog alertDialog;
    /**
     * Size of the last submitted filter list, captured in setOusideClick for the change check.
     */
    private int previousSelectedItemSize = 0;
    /**
     * Set true by changeAppliedFilters and false by getOrRefreshSearchResult. While it is true,
     * setOusideClick also compares filter names and not just counts.
     */
    private boolean checkforRecentlyAddorRemove;
    /**
     * Working selections, edited by the pickers and by tag removal. They only reach a request
     * after changeAppliedFilters copies them into mAppliedFilters.
     */
    private ArrayList<SportsCategoryModel> mSelectedSports = new ArrayList<>();
    private ArrayList<UserTypeModel> mSelectedDesignation = new ArrayList<>();
    private ArrayList<PlayerTypeModel> mSelectedVerificationTypes = new ArrayList<>();
    private ArrayList<ServiceTypeModel> mSelectedServiceTypes = new ArrayList<>();
    private ArrayList<DistanceFilterModel> mSelectedDistanceTypes = new ArrayList<>();
    /**
     * Cities offered by the location picker, filled by the EventsViewModel observer.
     */
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    /**
     * Current location selection; onActivityResult and onClickCancel replace this reference rather
     * than filling it in place.
     */
    public ArrayList<EventFilterLocationModel> selectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * Location selection as of the last submit.
     */
    public ArrayList<EventFilterLocationModel> previousSelectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * Snapshots taken by onSubmitApplyFilter; onClickCancel copies them back into the working
     * lists.
     */
    private ArrayList<SportsCategoryModel> mPreviouslySelectedSports = new ArrayList<>();
    private ArrayList<UserTypeModel> mPreviouslySelectedDesignation = new ArrayList<>();
    private ArrayList<ServiceTypeModel> mPreviouslySelectedServiceTypes = new ArrayList<>();
    private ArrayList<PlayerTypeModel> mPreviouslySelectedVerificationTypes = new ArrayList<>();
    private ArrayList<DistanceFilterModel> mPreviouslySelectedDistanceTypes = new ArrayList<>();
    /**
     * Mixed list of every applied filter object, sports, designations, verification types,
     * services, flagged distances and locations in that order. It feeds both the request id
     * strings and the tags the generator shows.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * Copy of mAppliedFilters at the last submit; onClickCancel restores from it and the
     * outside-click check compares against it.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    /**
     * Accumulated results. Each response page is appended here, and the adapter shows the list
     * through the generator.
     */
    private ArrayList<SearchPeopleResultModel> mSearchPeopleResultModels = new ArrayList<>();
    /**
     * Fixed type id list sent with every search. Rows whose profile type id is one of these same
     * seven open UserPageActivity in onItemClicked.
     */
    private String mType_values = "3,4,7,8,10,20,23";
    /**
     * Comma-separated request parameters. getUserTypeAndSportCat rebuilds each of them from
     * mAppliedFilters before every non-paging search.
     */
    private String mType_ids = "";
    private String mSportCatIds = "";
    private String mSearchQuery = "";
    private String mVerificationTypeIds = "";
    private String mServiceTypes = "";
    private String selectedLocation = "";
    private String selectedDistance = "";
    /**
     * Adapter position of the row whose follow or connect button was tapped last, or -1 before any
     * tap. The follow and unfollow observers patch this row.
     */
    private int mSelectedItemPosition = -1;
    @BindView(R.id.filter_count_tv)
    TextView filter_count_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;

    boolean userIsInteraction;
    /**
     * Logged-in profile id, read once in onCreateView and sent with every search.
     */
    private int mProfileId;
    private ConfigApiResponse configApiResponse;
    private UserTypeModel userTypeModel;
    /**
     * Set in onAttach only when the host is a SearchActivity; showDialog takes its FragmentManager
     * from it.
     */
    private SearchActivity searchActivity;
    /**
     * A non-empty name locks the fragment to one user type. That preselected designation survives
     * reset and is left out of the filter badge count.
     */
    private String mTypeName = "";
    ArrayList<UserTypeModel> mUserTypeListAll = new ArrayList<>();
    private EventsViewModel mEventViewModel;
    /**
     * Coordinates from newInstance. getOrRefreshSearchResult replaces either value with the stored
     * preference when it fails ModelUtil.validateObjectValues.
     */
    String latitude = "", longitude = "";
    /**
     * Dialog from the most recent showDialog call; onClickYes and onClickCancel dismiss it.
     */
    FilterOrganisationSearchDialogFragment peopleSearchDialogFragment;

    @Override
    public void filterByAidType() {

    }

    @BindView(R.id.search_resut_rv)
    RecyclerView search_resut_rv;

    /**
     * Sets the type and coordinates directly on the new instance, so they must be passed here
     * before the fragment's view is created, because onCreateView and initializeViews read them.
     */
    public static SearchOrganisationFragment newInstance(int userTypeFilter, String userTypeName, String latitude, String longitude) {
        SearchOrganisationFragment fragment = new SearchOrganisationFragment();
        fragment.mTypeId = userTypeFilter;
        fragment.mTypeName = userTypeName;
        fragment.latitude = latitude;
        fragment.longitude = longitude;
        return fragment;
    }

    /**
     * Keeps the host for showDialog. Any other host only logs an error and leaves searchActivity
     * unset.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SearchActivity) {
            searchActivity = (SearchActivity) context;
        } else {
            Timber.e("Errorwhile OnAttach");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binding must come before initializeViews, which uses the bound RecyclerView
        // and reset view. The view models and their observers are attached before the first search
        // so its response is received.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_search_organisation, container, false);
        ButterKnife.bind(this, view);
        mProfileId = RAApplication.getLoggedInPrefProfileId();
        mSearchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        attachObserver(mSearchViewModel);
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);
        // Starts loading the city list that filterByLocation later passes to the location picker.
        mEventViewModel.eventfiltercity();
        initializeViews(view);
        getOrRefreshSearchResult();
        return view;
    }

    /**
     * Stores the city list for the location picker, taking the cities of the first state in the
     * response only, so get(0) expects at least one state.
     */
    private void attachObserver(EventsViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getFilterLocationLiveData().observe(this, response -> {
            locationFilterModelArrayList = response.getState_name().get(0).getCity_name();
        });
    }

    private void attachObserver(ConnectionsViewModel viewModel) {
        super.attachObserver(viewModel);
        // Send, remove and withdraw responses rerun the whole search. Ignore and accept have no
        // observer here, so their results do not refresh the list.
        viewModel.getSendConnectionRequestLiveData().observe(this, response -> getOrRefreshSearchResult());
        viewModel.getRemoveUserLiveData().observe(this, response -> getOrRefreshSearchResult());
        viewModel.getWithdrawConnectionRequestLiveData().observe(this, response -> getOrRefreshSearchResult());
        viewModel.getFollowUserLiveData().observe(this, response -> {
            // Follow status is patched on the last tapped row only, with no new search. Position
            // -1 means no row has been tapped yet.
            if (mSelectedItemPosition != -1) {
                mSearchPeopleResultModels.get(mSelectedItemPosition).setFollowStatus("followed");
                mSearchPeopleAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getUnfollowUserLiveData().observe(this, response -> {
            if (mSelectedItemPosition != -1) {
                mSearchPeopleResultModels.get(mSelectedItemPosition).setFollowStatus("follow");
                mSearchPeopleAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Feeds search responses, first pages and later pages alike, into the shared result list and
     * redraws.
     */
    private void attachObserver(SearchViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getPeopleSearchLiveData().observe(this, peopleSearchApiResponse -> {
            mPeopleSearchApiResponse = peopleSearchApiResponse;
            // A null response empties the list. Otherwise the page's data is appended, so later
            // pages grow the list instead of replacing it.
            if (peopleSearchApiResponse == null) {
                mSearchPeopleResultModels.clear();
                generator.initialize(mAppliedFilters, mSearchPeopleResultModels, "organization");
                mSearchPeopleAdapter.setGenerator(generator);
                mSearchPeopleAdapter.notifyDataSetChanged();

            } else {
                mSearchPeopleResultModels.addAll(peopleSearchApiResponse.getPaginateModel().getData());
                generator.initialize(mAppliedFilters, mSearchPeopleResultModels, "organization");
                mSearchPeopleAdapter.setGenerator(generator);
                mSearchPeopleAdapter.notifyDataSetChanged();
            }
            mSearchPeopleAdapter.notifyDataSetChanged();
            // Shows the snackbar only for a non-null response that still leaves the list empty.
            if (mPeopleSearchApiResponse != null) {
                if (mSearchPeopleResultModels == null || mSearchPeopleResultModels.size() == 0)
                    showSnackbar("No results found", MessageType.INFO);

            }
        });

    }

    /**
     * Runs a fresh search with the current applied filters. Callers that change filters must first
     * rebuild mAppliedFilters through changeAppliedFilters or a reset, since this method reads
     * only that list.
     */
    public void getOrRefreshSearchResult() {
        // Coordinates fall back to the values kept in shared preferences when the fields fail the
        // check.
        if(!ModelUtil.validateObjectValues(latitude)){
            latitude = getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
        }
        if(!ModelUtil.validateObjectValues(longitude)){
            longitude = getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");
        }
        // Clearing the flag means that, until filters change again, setOusideClick compares only
        // filter counts.
        checkforRecentlyAddorRemove = false;
        // Must run before the request, because it rebuilds the id strings that the call reads.
        getUserTypeAndSportCat();
        // Every argument after the coordinates is a fixed constant here and in onLoadMore.
        mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId, mSportCatIds,
                mVerificationTypeIds, mServiceTypes, selectedLocation, selectedDistance, "organization",latitude,longitude,false,"","","","","","","",
                "",true,"",false);
    }

    /**
     * Loads option lists, applies any preselected user type, and wires the list, paging listener,
     * adapter and generator. onCreateView calls it after binding and before the first search.
     */
    private void initializeViews(View view) {
        mDistanceTypeModels = (ArrayList) BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "distance_org.json"), new TypeToken<ArrayList<DistanceFilterModel>>() {
        }.getType());
        mPlayerTypeModels = (ArrayList) BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "organisationPlayerType.json"), new TypeToken<ArrayList<PlayerTypeModel>>() {
        }.getType());
        mServiceTypeModels = (ArrayList) BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "serviceofferedType.json"), new TypeToken<ArrayList<ServiceTypeModel>>() {
        }.getType());



        // With a locked type name, the config's user types are scanned for mTypeId. Example:
        // mTypeId 7 matching one config entry puts one model with type id 7 and that entry's
        // profile name into both mSelectedDesignation and mAppliedFilters.
        if (ModelUtil.validateObjectValues(mTypeName)) {
            userTypeModel = new UserTypeModel();
            // Requires PREF_CONFIG_DATA to hold a parsable config with a user type list whenever
            // mTypeName is set.
            configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {
            }.getType());
            mUserTypeListAll = configApiResponse.getUser_type();
            for (int i = 0; i < mUserTypeListAll.size(); i++) {
                if (mUserTypeListAll.get(i).getType_id() == mTypeId) {
                    userTypeModel.setType_id(mTypeId);
                    userTypeModel.setProfile(mUserTypeListAll.get(i).getProfile());
                    mSelectedDesignation.add(userTypeModel);
                    mAppliedFilters.addAll(mSelectedDesignation);

                }
            }
        }


        // Vertical, non-reversed layout; the scroll listener below needs this same layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        search_resut_rv.setLayoutManager(layoutManager);
        // Loads further pages as the list nears its end. This call uses the peopleSearch overload
        // with an extra true after the service types. The page and totalItemsCount values it
        // receives are not passed on.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId, mSportCatIds,
                        mVerificationTypeIds, mServiceTypes, true, selectedLocation, selectedDistance, "organization",
                        latitude,longitude,false,"","","","","","","","",true,"",false);
            }
        };
        search_resut_rv.addOnScrollListener(scrollListener);

        mSearchPeopleAdapter = new SearchPeopleAdapter();
        search_resut_rv.setAdapter(mSearchPeopleAdapter);

        // The generator calls back into this fragment, so its listener is set before it is
        // attached to the adapter.
        generator = new SearchPeopleViewGenerator(requireContext());
        generator.setEventListener(this);
        // Initializing with mAppliedFilters here lets a preselected type show as a tag before the
        // first response arrives.
        generator.initialize(mAppliedFilters, mSearchPeopleResultModels, "organization");
        mSearchPeopleAdapter.setGenerator(generator);

        // Reset clears the filters and searches at once, without going through the filter dialog.
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResetTv();
            }
        });
    }
    /**
     * The order matters: clearing must come before the badge update and the request, so both see
     * the emptied filters; a locked designation remains.
     */
    public void setResetTv(){
        onClickReset();
        showFilterCount();
        getOrRefreshSearchResult();
    }

    @OnClick(R.id.selectfilter_layout)
    public void onClickSelectFilter(LinearLayout linearLayout) {
        showDialog();
    }

    /**
     * Builds a new dialog each time from the current applied filters and the locked type name,
     * passing this fragment as both of its listener arguments.
     */
    public void showDialog() {
        // Relies on onAttach having set searchActivity.
        peopleSearchDialogFragment = FilterOrganisationSearchDialogFragment.newInstance(mAppliedFilters, mTypeName,this,this);
        FragmentManager fm = searchActivity.getSupportFragmentManager();
        peopleSearchDialogFragment.show(fm, "filter");
    }

    /**
     * A filter tag or button in the list opens the same dialog as the filter bar, whichever filter
     * was clicked.
     */
    @Override
    public void onClickFilter(String clickedFilter) {
        showDialog();
    }

    /**
     * Clears working and snapshot selections and rebuilds mAppliedFilters from what is left. It
     * does not search; setResetTv does that afterwards.
     */
    @Override
    public void onClickReset() {
        mSelectedSports.clear();

        // A locked type keeps its designation through reset, so the search stays limited to that
        // type.
        if (!ModelUtil.validateObjectValues(mTypeName)) {
            mSelectedDesignation.clear();
        }
        mSelectedVerificationTypes.clear();
        mSelectedServiceTypes.clear();
        mAppliedFilters.clear();
        mPreviouslySelectedServiceTypes.clear();

        if (!ModelUtil.validateObjectValues(mTypeName)) {
            mPreviouslySelectedDesignation.clear();
        }


        mPreviouslySelectedVerificationTypes.clear();
        mPreviouslySelectedSports.clear();
        mPreviousAppliedFilters.clear();
        // Distance entries are unflagged instead of removed, and changeAppliedFilters adds only
        // flagged entries, so no distance stays applied.
        if (mSelectedDistanceTypes != null && mSelectedDistanceTypes.size() > 0) {
            for (int i = 0; i < mSelectedDistanceTypes.size(); i++) {
                mSelectedDistanceTypes.get(i).setSelected(false);
            }

        }
        if(!previousSelectedlocationFilterModelArrayList.isEmpty() && previousSelectedlocationFilterModelArrayList.size() > 0){
            previousSelectedlocationFilterModelArrayList.clear();
        }
        if(!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size() > 0){
            selectedlocationFilterModelArrayList.clear();
        }

        changeAppliedFilters();
    }

    /**
     * Sends the connection or follow request that matches the button label. Labels must match
     * exactly, including case; any other label does nothing.
     */
    @Override
    public void onFollowClicked(RecyclerView.ViewHolder holder, SearchPeopleResultModel item, Object action, int position) {

        // Stores the holder's current adapter position, not the position argument, for the follow
        // observers to patch.
        mSelectedItemPosition = holder.getAdapterPosition();
        int profileId = item.getProfile().getProfile_id();

        switch ((String) action) {
            case "Connect":
                mConnectionsViewModel.sendConnectionRequest(profileId);
                break;
            case "Connected":
                mConnectionsViewModel.removeUser(RAApplication.getLoggedInPrefProfileId(), profileId);
                break;
            case "Remove":
                mConnectionsViewModel.withdrawConnectionRequest(RAApplication.getLoggedInPrefProfileId(), profileId);
                break;
            case "Ignore":
                mConnectionsViewModel.ignoreInvitation(profileId, RAApplication.getLoggedInPrefProfileId());
                break;
            case "Accept":
                mConnectionsViewModel.acceptInvitation(profileId, item.getConnection_id());
                break;
            case "Follow":
                mConnectionsViewModel.followUser(profileId);
                break;
            case "Following":
                mConnectionsViewModel.unfollowUser(profileId);
                break;
            // The upper-case labels trigger the same follow and unfollow calls as "Follow" and
            // "Following".
            case "FOLLOW":
                mConnectionsViewModel.followUser(profileId);
                break;
            case "UNFOLLOW":
                mConnectionsViewModel.unfollowUser(profileId);
                break;
        }
    }

    /**
     * Opens the tapped profile. The screen chosen depends on the profile's type id.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        hideKeyboard();
        SearchPeopleResultModel SearchpeopleResultModel = (SearchPeopleResultModel) item;
        for (int j = 0; j < SearchpeopleResultModel.getFacilities().size(); j++) {
        }
        // These seven ids are the same set as mType_values. They open UserPageActivity and pass
        // the type id; any other type opens NewUserProfileActivity without it.
        if (SearchpeopleResultModel.getProfile().getType_id() == 3
                || SearchpeopleResultModel.getProfile().getType_id() == 4 ||
                SearchpeopleResultModel.getProfile().getType_id() == 23 ||
                SearchpeopleResultModel.getProfile().getType_id() == 7 ||
                SearchpeopleResultModel.getProfile().getType_id() == 20 ||
                SearchpeopleResultModel.getProfile().getType_id() == 10 || SearchpeopleResultModel.getProfile().getType_id() == 8) {
            Intent intent = new Intent(requireContext(), UserPageActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, SearchpeopleResultModel.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, SearchpeopleResultModel.getProfile().getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, SearchpeopleResultModel.getProfile().getUsername());
            intent.putExtra(ExtraIntent.USER_NAME, SearchpeopleResultModel.getProfile().getUsername());
            intent.putExtra(ExtraIntent.TYPE_ID, SearchpeopleResultModel.getProfile().getType_id());
            startActivity(intent);

        } else {
            Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, SearchpeopleResultModel.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, SearchpeopleResultModel.getProfile().getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, SearchpeopleResultModel.getProfile().getUsername());
            intent.putExtra(ExtraIntent.USER_NAME, SearchpeopleResultModel.getProfile().getUsername());

            startActivity(intent);
        }
    }


    /**
     * Handles the action buttons on a result row. The label is compared case-insensitively; labels
     * other than the three below do nothing.
     */
    @Override
    public void onServiceNameItemClicked(RecyclerView.ViewHolder holder, Object item, int position, String data) {
        SearchPeopleResultModel SearchpeopleResult = (SearchPeopleResultModel) item;
        // Both profile buttons open NewUserProfileActivity and differ only in the "service" extra,
        // "support" or "service".
        if (data.equalsIgnoreCase("Book Services")) {
            Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, SearchpeopleResult.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, SearchpeopleResult.getProfile().getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, SearchpeopleResult.getProfile().getUsername());
            intent.putExtra("service", "support");
            startActivity(intent);
        } else if (data.equalsIgnoreCase("Contribute Now")) {
            Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, SearchpeopleResult.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, SearchpeopleResult.getProfile().getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, SearchpeopleResult.getProfile().getUsername());
            intent.putExtra("service", "service");
            startActivity(intent);
        }
        else if (data.equalsIgnoreCase("Book Packages")) {
            // Tells the package list whether the viewer owns this profile, judged by username.
            boolean isOwner = RAApplication.isOwnerUsername(SearchpeopleResult.getProfile().getUsername());

            Intent intent = new Intent(requireContext(), CoachPackageListActivity.class);
            intent.putExtra(ExtraIntent.CHECK_OWN_USER, isOwner);
            intent.putExtra(ExtraIntent.PROFILE_DATA, SearchpeopleResult.getProfile());
            startActivity(intent);
        }

    }

    /**
     * Multiple selection
     */
    @Override
    public void filterBySport(List<InterestsModel> categoryList) {
        // The categoryList argument is not used; the picker gets only the current sport selection.
        // Request code 100 is the one onActivityResult checks for sports.
        Intent intent = new Intent(requireContext(), MultiSelectSportActivity.class);
        intent.putExtra(ExtraIntent.LIST, mSelectedSports);
        startActivityForResult(intent, 100);
    }

    @Override
    public void filterByPlayer() {
        // The verification list comes from the bundled asset, so it is null only if parsing
        // failed; then a snackbar shows instead of the picker.
        if (mPlayerTypeModels != null) {
            Intent intent = new Intent(requireContext(), MultiSelectVerificationStatusActivity.class);
            intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedVerificationTypes);
            intent.putExtra(ExtraIntent.LIST, mPlayerTypeModels);
            startActivityForResult(intent, ExtraIntent.ACTIVITY_RESULT_CODE_VERIFICTION_TYPE);
        } else {
            showSnackbar("Something went wrong", MessageType.VALIDATION_ERROR);
        }
    }

    @Override
    public void filterByUserType() {
        // The picker is told this is an organisation search and is given a fixed set of type ids
        // to offer, together with the current designations.
        Intent intent = new Intent(requireContext(), MultiSelectUserTypeActivity.class);
        intent.putExtra("checkusertype", "organization");
        intent.putExtra(ExtraIntent.LIST, mSelectedDesignation);
        intent.putExtra(ExtraIntent.INTEGER_OPTIONS, new ArrayList<>(Arrays.asList(3,23,4,10, 7,8  )));
        startActivityForResult(intent, ExtraIntent.ACTIVITY_RESULT_CODE_DESIGNATION);
    }

    /**
     * Removes a filter by its tag text. The text is matched case-insensitively against the display
     * name in every selection list, so the same text in two lists removes it from both. Only
     * mAppliedFilters is rebuilt; no search runs until a submit.
     */
    @Override
    public void onClickRemoveSelectedTagFilter(RecyclerView.ViewHolder holder, Object item, int position) {
        String removedText = (String) item;

        if (!mSelectedSports.isEmpty()) {
            for (int i = 0; i < mSelectedSports.size(); i++) {
                if (mSelectedSports.get(i).getSportstype_category_name().equalsIgnoreCase(removedText)) {
                    mSelectedSports.remove(i);
                }
            }
        }
        if (!mSelectedDesignation.isEmpty()) {
            for (int i = 0; i < mSelectedDesignation.size(); i++) {
                if (mSelectedDesignation.get(i).getProfile().equalsIgnoreCase(removedText)) {
                    mSelectedDesignation.remove(i);
                }
            }
        }
        if (!mSelectedVerificationTypes.isEmpty()) {
            for (int i = 0; i < mSelectedVerificationTypes.size(); i++) {
                if (mSelectedVerificationTypes.get(i).getType_name().equalsIgnoreCase(removedText)) {
                    mSelectedVerificationTypes.remove(i);
                }
            }
        }
        if (!mSelectedServiceTypes.isEmpty()) {
            for (int i = 0; i < mSelectedServiceTypes.size(); i++) {
                if (mSelectedServiceTypes.get(i).getType_name().equalsIgnoreCase(removedText)) {
                    mSelectedServiceTypes.remove(i);
                }
            }
        }

        if(!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size() > 0){
            for (int i = 0; i < selectedlocationFilterModelArrayList.size(); i++) {
                if(selectedlocationFilterModelArrayList.get(i).getName().equalsIgnoreCase(removedText)){
                    selectedlocationFilterModelArrayList.remove(i);
                }
            }
        }

        // Distance tags are matched by distance name here, while removeCurrentlySelectedFilter
        // compares distances by id.
        if (!mSelectedDistanceTypes.isEmpty()) {
            for (int i = 0; i < mSelectedDistanceTypes.size(); i++) {
                if (mSelectedDistanceTypes.get(i).getDistance_name().equalsIgnoreCase(removedText)) {
                    mSelectedDistanceTypes.remove(i);
                }
            }
        }

        // Rebuilding also sets checkforRecentlyAddorRemove, so the next outside click compares
        // names.
        changeAppliedFilters();
    }

    @Override
    public void filterByServices() {
        // The service picker gets the full asset list together with the current selection, as the
        // verification picker does.
        Intent intent = new Intent(requireContext(), MultiSelectServiceActivity.class);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedServiceTypes);
        intent.putExtra(ExtraIntent.LIST, mServiceTypeModels);

        startActivityForResult(intent, ExtraIntent.ACTIVITY_RESULT_CODE_SERVICES_TYPE);
    }

    /**
     * The location picker gets the cities loaded in onCreateView, which stay empty until that
     * response arrives, and the current selection.
     */
    @Override
    public void filterByLocation() { Intent intent = new Intent(requireContext(), FilterSupportStaffLocationActivity.class);
        intent.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        intent.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedlocationFilterModelArrayList);
        startActivityForResult(intent, Constants.VIEW_TYPE_FILTER_EVENT_LOCATION);
    }


    @Override
    public void filterByDistanceType() {
        // The distance picker gets the full option list, flagged with the current selection. The
        // selection comes back as flags on those models.
        Intent intent = new Intent(requireContext(), FilterOrgsearchDistanceActivity.class);
        intent.putExtra("distance", "organization");
        // Each option is unflagged first, then flagged when any flagged selected entry has the
        // same id, compared through String.valueOf. These flags are set on the shared
        // mDistanceTypeModels objects.
        for (DistanceFilterModel model : mDistanceTypeModels) {
            model.setSelected(false);
            for (DistanceFilterModel selected : mSelectedDistanceTypes) {
                if (selected.isSelected() && String.valueOf(selected.getDistance_id()).equals(String.valueOf(model.getDistance_id()))) {
                    model.setSelected(true);
                }
            }
        }
        intent.putExtra(ExtraIntent.LIST, mDistanceTypeModels);
        startActivityForResult(intent, ExtraIntent.ACTIVITY_RESULT_CODE_DISTANCE);
    }

    /**
     * Updates the filter count label and the reset link from mAppliedFilters.
     */
    public void showFilterCount() {

        if (mAppliedFilters.size() > 0 ) {
            // A locked type always contributes one designation entry, so it is left out of the
            // count. Example: 3 applied filters show "(2)"; 1 shows no count and hides reset.
            if(ModelUtil.validateObjectValues(mTypeName)){
                if(mAppliedFilters.size() == 1 ){
                    filter_count_tv.setText("");
                    reset_tv.setVisibility(View.GONE);
                }
                else{
                    int size = mAppliedFilters.size() - 1;
                    filter_count_tv.setText("(" + size + ")");
                    reset_tv.setVisibility(View.VISIBLE);
                }
            }
            else{
                // Without a locked type the full count is shown. Example: 2 sports plus 1 distance
                // shows "(3)".
                filter_count_tv.setText("(" + mAppliedFilters.size() + ")");
                reset_tv.setVisibility(View.VISIBLE);
            }
            // Only this branch makes the label visible; the empty branch just blanks its text.
            filter_count_tv.setVisibility(View.VISIBLE);
        } else {
            filter_count_tv.setText("");
            reset_tv.setVisibility(View.GONE);

        }

    }

    /**
     * Commits the working selections as the new baseline, then updates the badge and searches. The
     * snapshots are what onClickCancel and the outside-click check compare against later.
     */
    @Override
    public void onSubmitApplyFilter() {
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }

        if (!mPreviouslySelectedSports.isEmpty() && mPreviouslySelectedSports.size() > 0) {
            mPreviouslySelectedSports.clear();
        }
        if (!mPreviouslySelectedVerificationTypes.isEmpty() && mPreviouslySelectedVerificationTypes.size() > 0) {
            mPreviouslySelectedVerificationTypes.clear();
        }
        if (!mPreviouslySelectedDesignation.isEmpty() && mPreviouslySelectedDesignation.size() > 0) {
            mPreviouslySelectedDesignation.clear();
        }
        if (!mPreviouslySelectedServiceTypes.isEmpty() && mPreviouslySelectedServiceTypes.size() > 0) {
            mPreviouslySelectedServiceTypes.clear();
        }
        if(!previousSelectedlocationFilterModelArrayList.isEmpty() && previousSelectedlocationFilterModelArrayList.size() > 0){
            previousSelectedlocationFilterModelArrayList.clear();
        }
        // addAll copies references. The snapshots share the selected model objects with the
        // working lists, so flag changes on distance entries appear in both.
        mPreviouslySelectedSports.addAll(mSelectedSports);
        mPreviouslySelectedVerificationTypes.addAll(mSelectedVerificationTypes);
        mPreviouslySelectedDesignation.addAll(mSelectedDesignation);
        mPreviouslySelectedServiceTypes.addAll(mSelectedServiceTypes);
        previousSelectedlocationFilterModelArrayList.addAll(selectedlocationFilterModelArrayList);
        mPreviouslySelectedDistanceTypes.clear();
        mPreviouslySelectedDistanceTypes.addAll(mSelectedDistanceTypes);
        // Copies mAppliedFilters as it stands, which onActivityResult or tag removal already
        // rebuilt through changeAppliedFilters.
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        showFilterCount();
        getOrRefreshSearchResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores a picker's result in its selection list. Whatever the request code or result, the
        // method then rebuilds mAppliedFilters and shows a new filter dialog.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // Sports, distance and location results replace the list reference. Designation,
                // verification and service results are copied into the existing list instead.
                mSelectedSports = (ArrayList<SportsCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_DESIGNATION) {
            if (resultCode == Activity.RESULT_OK) {
                if (mSelectedDesignation == null) {
                    mSelectedDesignation = new ArrayList<>();
                }
                mSelectedDesignation.clear();
                mSelectedDesignation.addAll((ArrayList<UserTypeModel>) data.getSerializableExtra(ExtraIntent.LIST));
            }
        } else if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_VERIFICTION_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                if (mSelectedVerificationTypes == null) {
                    mSelectedVerificationTypes = new ArrayList<>();
                }
                mSelectedVerificationTypes.clear();
                mSelectedVerificationTypes.addAll((ArrayList<PlayerTypeModel>) data.getSerializableExtra(ExtraIntent.LIST));
            }
        } else if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_SERVICES_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                if (mSelectedServiceTypes == null) {
                    mSelectedServiceTypes = new ArrayList<>();
                }
                mSelectedServiceTypes.clear();
                mSelectedServiceTypes.addAll((ArrayList<ServiceTypeModel>) data.getSerializableExtra(ExtraIntent.LIST));
            }
        } else if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_DISTANCE) {
            // Distance results come back as the whole option list with selection flags;
            // changeAppliedFilters later keeps only the flagged entries.
            if (resultCode == Activity.RESULT_OK)
                mSelectedDistanceTypes = (ArrayList<DistanceFilterModel>) data.getSerializableExtra(ExtraIntent.LIST);
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_EVENT_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                selectedlocationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }

        // Rebuilding marks the filters as changed, so the next outside click compares names, not
        // only counts.
        changeAppliedFilters();
        showDialog();
        hideKeyboard();
    }

    /**
     * Rebuilds mAppliedFilters from the working selections, in the order sports, designations,
     * verification types, services, distances and locations. That order is the order of the tags
     * and of the ids in the request strings.
     */
    private void changeAppliedFilters() {
        checkforRecentlyAddorRemove = true;
        mAppliedFilters.clear();
        if (mSelectedSports != null && mSelectedSports.size() > 0) {
            mAppliedFilters.addAll(mSelectedSports);
        }
        if (mSelectedDesignation != null && mSelectedDesignation.size() > 0) {
            mAppliedFilters.addAll(mSelectedDesignation);
        }
        if (mSelectedVerificationTypes != null && mSelectedVerificationTypes.size() > 0) {
            mAppliedFilters.addAll(mSelectedVerificationTypes);
        }

        if (mSelectedServiceTypes != null && mSelectedServiceTypes.size() > 0) {
            mAppliedFilters.addAll(mSelectedServiceTypes);
        }

        // Distance lists may hold every option, so only entries flagged as selected are applied.
        if (mSelectedDistanceTypes != null && mSelectedDistanceTypes.size() > 0) {
            for (int i = 0; i < mSelectedDistanceTypes.size(); i++) {
                if (mSelectedDistanceTypes.get(i).isSelected()) {
                    mAppliedFilters.add(mSelectedDistanceTypes.get(i));
                } else {
                    mSelectedDistanceTypes.get(i).setSelected(false);
                }

            }
        }
        if(selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() >0){
            mAppliedFilters.addAll(selectedlocationFilterModelArrayList);
        }
    }

    /**
     * Rebuilds the comma-separated request parameters by walking mAppliedFilters and sorting each
     * entry by its class. Example: two sports with ids 12 and 15 give mSportCatIds "12,15".
     */
    private void getUserTypeAndSportCat() {
        mSportCatIds = "";
        mType_ids = "";
        mVerificationTypeIds = "";
        mServiceTypes = "";
        selectedLocation = "";
        selectedDistance = "";
        // Classes not listed below add nothing to any parameter.
        for (Object object : mAppliedFilters) {
            if (object instanceof SportsCategoryModel) {
                SportsCategoryModel model = (SportsCategoryModel) object;
                if (mSportCatIds.length() == 0) {
                    mSportCatIds = mSportCatIds + model.getSportstype_category_id();
                } else {
                    mSportCatIds = mSportCatIds + "," + model.getSportstype_category_id();
                }

            } else if (object instanceof UserTypeModel) {
                UserTypeModel model = (UserTypeModel) object;
                if (mType_ids.length() == 0) {
                    mType_ids = mType_ids + model.getType_id();
                } else {
                    mType_ids = mType_ids + "," + model.getType_id();
                }

            } else if (object instanceof PlayerTypeModel) {
                PlayerTypeModel model = (PlayerTypeModel) object;
                if (mVerificationTypeIds.length() == 0) {
                    mVerificationTypeIds = mVerificationTypeIds + model.getType_id();
                } else {
                    mVerificationTypeIds = mVerificationTypeIds + "," + model.getType_id();
                }
            } else if (object instanceof ServiceTypeModel) {
                ServiceTypeModel model = (ServiceTypeModel) object;
                if (mServiceTypes.length() == 0) {
                    // Services are sent by their type_param_name rather than by an id.
                    mServiceTypes = mServiceTypes + model.getType_param_name();
                } else {
                    mServiceTypes = mServiceTypes + "," + model.getType_param_name();
                }
            } else if (object instanceof DistanceFilterModel) {
                DistanceFilterModel model = (DistanceFilterModel) object;
                // Only the first applied distance is sent; any later distance entries are skipped.
                if (selectedDistance.length() == 0) {
                    selectedDistance = "" + model.getDistance_id();
                }

            } else if (object instanceof EventFilterLocationModel) {
                EventFilterLocationModel model = (EventFilterLocationModel) object;
                // Location ids are joined with commas in list order, like the other multi-value
                // parameters.
                if (selectedLocation.length() == 0) {
                    selectedLocation = "" + model.getId();
                } else {
                    selectedLocation = selectedLocation + "," + model.getId();
                }

            }

        }
    }

    /**
     * Only stores the text. A search with it starts on the next getOrRefreshSearchResult call.
     */
    public void setSearchQuery(String query) {
        mSearchQuery = query;
    }

    public String getSearchQuery() {
        return mSearchQuery;
    }

    @Override
    public void onClickYes() {
        onSubmitApplyFilter();
        alertDialog.dismiss();
        peopleSearchDialogFragment.dismiss();
    }

    /**
     * Restores sports, verification, service, designation, location and distance selections and
     * the applied list from the last submitted copy. It needs alertDialog and
     * peopleSearchDialogFragment to have been created already.
     */
    @Override
    public void onClickCancel() {
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            mAppliedFilters.clear();
        }
        if (!mSelectedSports.isEmpty() && mSelectedSports.size() > 0) {
            mSelectedSports.clear();
        }
        mSelectedSports.addAll(mPreviouslySelectedSports);
        if (!mSelectedVerificationTypes.isEmpty() && mSelectedVerificationTypes.size() > 0) {
            mSelectedVerificationTypes.clear();
        }
        mSelectedVerificationTypes.addAll(mPreviouslySelectedVerificationTypes);
        if (!mSelectedServiceTypes.isEmpty() && mSelectedServiceTypes.size() > 0) {
            mSelectedServiceTypes.clear();
        }
        mSelectedServiceTypes.addAll(mPreviouslySelectedServiceTypes);
        if (!mSelectedDesignation.isEmpty() && mSelectedDesignation.size() > 0) {
            mSelectedDesignation.clear();
        }
        mSelectedDesignation.addAll(mPreviouslySelectedDesignation);
        // Location and distance lists are replaced by new copies of the snapshots, while the other
        // lists are refilled in place.
        selectedlocationFilterModelArrayList = new ArrayList<>(previousSelectedlocationFilterModelArrayList);
        mSelectedDistanceTypes = new ArrayList<>(mPreviouslySelectedDistanceTypes);
        // The applied list is restored from its own snapshot rather than rebuilt, and
        // checkforRecentlyAddorRemove keeps its current value.
        mAppliedFilters.addAll(mPreviousAppliedFilters);
        alertDialog.dismiss();
        peopleSearchDialogFragment.dismiss();
    }

    /**
     * Creates the apply-or-discard prompt only when the number of applied filters differs from the
     * last submitted set, or when a change was made and some previous filter name is no longer
     * present. Example: previous [A, B] and current [A, C] have equal sizes, but B is gone, so the
     * prompt appears. onClickYes and onClickCancel dismiss alertDialog, so they depend on this
     * method having assigned it.
     */
    @Override
    public void setOusideClick() {
        int selectedItemSize = 0;
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            selectedItemSize = mAppliedFilters.size();
        }
        previousSelectedItemSize = mPreviousAppliedFilters.size();
        boolean isContainsValue = true;
        // While the flag is false, isContainsValue stays true and only the counts decide. Example:
        // 2 applied filters against 3 submitted ones still show the prompt.
        if (checkforRecentlyAddorRemove) {
            isContainsValue = removeCurrentlySelectedFilter();

        }
        if (!isContainsValue || previousSelectedItemSize != selectedItemSize) {
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(requireContext(), "Apply filter changes", "Would you like to apply the changes?", this);
        }
    }

    public void setuserInteraction(boolean userInteraction) {
        userIsInteraction = userInteraction;
    }

    /**
     * Returns true when every previously applied filter has the same name as a current applied
     * filter, compared case-insensitively. An empty previous list gives false. Distance
     * entries are compared by distance id, not by name. Entries of any other type, such as
     * locations, get an empty name, and two empty names count as a match.
     */
    public boolean removeCurrentlySelectedFilter() {
        boolean isContainsValue = false;
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            isContainsValue = true;
            for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {
                Object object = mPreviousAppliedFilters.get(i);
                boolean found = false;
                String filterName = "";
                if (object instanceof SportsCategoryModel) {
                    filterName = ((SportsCategoryModel) object).getSportstype_category_name();
                } else if (object instanceof UserTypeModel) {
                    filterName = ((UserTypeModel) object).getProfile();
                } else if (object instanceof PlayerTypeModel) {
                    filterName = ((PlayerTypeModel) object).getType_name();
                } else if (object instanceof ServiceTypeModel) {
                    filterName = ((ServiceTypeModel) object).getType_name();
                } else if (object instanceof DistanceFilterModel) {
                    filterName = ((DistanceFilterModel) object).getDistance_id();
                }

                // An empty current list leaves found false, so any previous entry then makes the
                // result false.
                if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
                    for (int j = 0; j < mAppliedFilters.size(); j++) {
                        Object appliedObj = mAppliedFilters.get(j);
                        String appliedFilter = "";
                        if (appliedObj instanceof SportsCategoryModel) {
                            appliedFilter = ((SportsCategoryModel) appliedObj).getSportstype_category_name();
                        } else if (appliedObj instanceof UserTypeModel) {
                            appliedFilter = ((UserTypeModel) appliedObj).getProfile();
                        } else if (appliedObj instanceof PlayerTypeModel) {
                            appliedFilter = ((PlayerTypeModel) appliedObj).getType_name();
                        } else if (appliedObj instanceof ServiceTypeModel) {
                            appliedFilter = ((ServiceTypeModel) appliedObj).getType_name();
                        } else if (appliedObj instanceof DistanceFilterModel) {
                            appliedFilter = ((DistanceFilterModel) appliedObj).getDistance_id();
                        }

                        // Only checks that previous names are still present. Newly added filters
                        // are caught by the size comparison in setOusideClick instead.
                        if (filterName.equalsIgnoreCase(appliedFilter)) {
                            found = true;
                        }
                    }
                }
                // A single missing previous entry is enough to return false; the loop still visits
                // the remaining entries.
                if (!found) {
                    isContainsValue = false;
                }
            }

        }
        return isContainsValue;

    }
}
