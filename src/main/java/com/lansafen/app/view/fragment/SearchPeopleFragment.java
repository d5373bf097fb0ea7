/*
 * Shows a paged people search inside SearchActivity and lets the user narrow it by sports, user
 * types, verification types, service types and cities. Each filter kind is picked in its own
 * activity, started from callbacks of the filter dialog. The picks land in per-kind selection
 * lists, and changeAppliedFilters merges them into the single mAppliedFilters list that the
 * dialog, the generator and the search builder read. Applying copies the selections into the
 * previous-selection snapshots and runs a search, whose id strings getUserTypeAndSportCat derives
 * from mAppliedFilters; cancelling a pending change restores from those snapshots. Connection and
 * follow actions on a row go to ConnectionsViewModel, whose responses either reload the search or
 * update the tapped row.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.InterestsModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.LocationResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.RecentSearchesApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.bl.viewmodels.SearchViewModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.CoachPackageListActivity;
import com.lansafen.app.view.activity.ConsultationListActivity;
import com.lansafen.app.view.activity.ConsultationOnfieldstaffListActivity;
import com.lansafen.app.view.activity.FilterSupportStaffLocationActivity;
import com.lansafen.app.view.activity.MultiSelectServiceActivity;
import com.lansafen.app.view.activity.MultiSelectSportActivity;
import com.lansafen.app.view.activity.MultiSelectUserTypeActivity;
import com.lansafen.app.view.activity.MultiSelectVerificationStatusActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.SearchActivity;
import com.lansafen.app.view.activity.UserPageActivity;
import com.lansafen.app.view.adapter.RecentSearchesAdapter;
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
 * Serves as the row and filter callback of SearchPeopleViewGenerator and as the Yes/Cancel
 * listener of the prompt built in setOusideClick, so actions on results, on the filter bar and on
 * that prompt all come back to this fragment.
 */
public class SearchPeopleFragment extends RAFragment implements  SearchPeopleViewGenerator.SearchPeopleViewGeneratorCallback, YesCancelListener {

    @BindView(R.id.search_resut_rv)
    RecyclerView search_resut_rv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    @BindView(R.id.filter_count_tv)
    TextView filter_count_tv;

    /**
     * View Models.
     *
     */
    private SearchViewModel mSearchViewModel;
    /**
     * Sends connect, remove, withdraw, accept, ignore, follow and unfollow requests for result
     * rows; its responses are handled in the ConnectionsViewModel overload of attachObserver.
     */
    private ConnectionsViewModel mConnectionsViewModel;
    private VenuesViewModel mViewModel;
    private EventsViewModel mEventViewModel;
    /**
     * Supplies the city list for the location filter; onCreateView starts that fetch.
     */
    private GetSupportViewModel mSupportViewModel;

    private RecentSearchesApiResponse mRecentSearchApiResponse;
    private RecentSearchesAdapter mRecentSearchesAdapter;

    /**
     * Last page response delivered by the search observer; null means the view model published no
     * result and the list was emptied.
     */
    private PaginateApiResponse<SearchPeopleResultModel> mPeopleSearchApiResponse;

    /**
     * Recycler view adapter for people search results.
     *
     */
    private SearchPeopleAdapter mSearchPeopleAdapter;

    /**
     * Recycler view data list for people search results.
     *
     */
    private ArrayList<SearchPeopleResultModel> mSearchPeopleResultModels = new ArrayList<>();

    /**
     * Selected sports list.
     *
     */
    private ArrayList<SportsCategoryModel> mSelectedSports = new ArrayList<>();

    /**
     * Selected designation list.
     *
     */
    private ArrayList<UserTypeModel> mSelectedDesignation = new ArrayList<>();

    /**
     * Selected verification types.
     *
     */
    private ArrayList<PlayerTypeModel> mSelectedVerificationTypes = new ArrayList<>();

    /**
     * Comma separated type ids to search in.
     *
     */
    private String mType_values = "1,2,9,15,21";

    /**
     * Search query.
     *
     */
    private String mSearchQuery = "";

    /**
     * Comma separated selected user type ids.
     *
     */
    private String mType_ids = "";

    /**
     * Comma separated selected sports category ids.
     *
     */
    private String mSportCatIds = "";

    /**
     * Integer variable profile id.
     *
     */
    private int mProfileId;

    /**
     * Verification types parsed from the PlayerType.json asset in initializeViews;
     * filterByUserType checks this for null before opening its picker.
     */
    private ArrayList<PlayerTypeModel> mPlayerTypeModels;

    /**
     * Service types parsed from the serviceType.json asset. When the type name matches
     * SUPPORT_ATHLETE or SUPPORT_STAFF, initializeViews reads entry 2 or 3 from it, so the asset
     * must then hold at least four entries.
     */
    private ArrayList<ServiceTypeModel> mServiceTypeModels;

    /**
     * Service types picked now. Unlike the other selections, onClickReset keeps these when a type
     * name is set, so the preset service filter outlives a reset.
     */
    private ArrayList<ServiceTypeModel> mSelectedServiceTypes = new ArrayList<>();

    /**
     * Comma-separated verification type ids that getUserTypeAndSportCat builds from
     * mAppliedFilters before each full search.
     */
    private String mVerificationTypeIds = "";

    /**
     * Comma-separated service param names from getUserTypeAndSportCat. Service types whose name
     * contains On-Field are not added here and set setEnquireTrue instead.
     */
    private String mServiceTypes = "";

    /**
     * Every selectable city, replaced as a whole by the GetSupportViewModel observer; it stays
     * empty until that response arrives.
     */
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    /**
     * Cities picked now. onActivityResult may swap in the list object returned by the location
     * picker.
     */
    public ArrayList<EventFilterLocationModel> selectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * Cities as of the last apply. onClickCancel copies them back into the current selection.
     */
    public ArrayList<EventFilterLocationModel> previousSelectedlocationFilterModelArrayList = new ArrayList<>();


    /**
     * Snapshots of each selection kind, taken in onSubmitApplyFilter. onClickCancel restores from
     * them, and onClickReset empties them, except the service snapshot when a type name is set.
     */
    private ArrayList<SportsCategoryModel> mPreviouslySelectedSports = new ArrayList<>();
    private ArrayList<UserTypeModel> mPreviouslySelectedDesignation = new ArrayList<>();
    private ArrayList<PlayerTypeModel> mPrevioislySelectedVerificationTypes = new ArrayList<>();
    private ArrayList<ServiceTypeModel> mPreviouslySelectedServiceTypes = new ArrayList<>();

    /**
     * Merged list of every current filter model, of mixed types, in the order sports, user types,
     * verification types, service types, cities. changeAppliedFilters rebuilds it, and the dialog,
     * the generator, the badge and the parameter builder read it.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * mAppliedFilters as of the last apply; setOusideClick compares it with the current list to
     * decide whether to prompt.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();

    /**
     * Filter count at the last apply. setOusideClick recomputes it from mPreviousAppliedFilters
     * before comparing.
     */
    private int previousSelectedItemSize = 0;

    /**
     * Comma-separated city ids, rebuilt by getUserTypeAndSportCat before each full search.
     */
    private String selectedLocation = "";

    /**
     * Requests further pages as the list nears its end; the search observer appends each page.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * The distance, rating and discount fields are passed to every search request; this class sets
     * only their starting values.
     */
    private String selectedDistance = "";

    /**
     * Filter kind of the last tag removal in onClickRemoveSelectedTagFilter; it carries over
     * between calls when a tag matches no sport, user type, verification or service entry.
     */
    private String checkFilterType;

    private String selectedRating = "";

    private String selectedMinDiscount = "";

    private String selectedMaxDiscount;

    /**
     * Comma-separated ss/ts markers that getUserTypeAndSportCat derives from picked user types.
     */
    private String supportStaffType;

    /**
     * True when a picked service type's name contains On-Field; getUserTypeAndSportCat resets it
     * to false before each full search.
     */
    private boolean setEnquireTrue;

    /**
     * Dialog created anew by each showDialog call; onClickYes and onClickCancel dismiss the latest
     * one.
     */
    FilterPeopleSearchDialogFragment peopleSearchDialogFragment;

    /**
     * Adapter position of the row whose follow button was last tapped, or -1 before any tap; the
     * follow and unfollow observers change only this row.
     */
    private int mSelectedItemPosition = -1;

    /**
     * Builds row views from mAppliedFilters and the result list; it is initialized again after
     * every page so the adapter sees current data.
     */
    private SearchPeopleViewGenerator generator;

    /**
     * Type name from newInstance. When ModelUtil.validateObjectValues accepts it, it can preset a
     * service filter, and it changes how the badge and reset handle service types.
     */
    private String mTypeName = "";

    private BottomSheetBehavior mBottomSheetBehavior;

    private int mTypeId;

    /**
     * Host activity captured in onAttach; showDialog takes its fragment manager from it.
     */
    private SearchActivity searchActivity;

    boolean checkForFirstClick;

    /**
     * Set by changeAppliedFilters and cleared by getOrRefreshSearchResult, so it is true only
     * while the selection has changed since the last full search request.
     */
    private boolean checkforRecentlyAddorRemove;

    boolean userIsInteraction;

    /**
     * Apply-changes prompt from setOusideClick; onClickYes and onClickCancel dismiss it.
     */
    AlertDialog alertDialog;

    /**
     * Stores the type id and name directly on the new instance's fields; initializeViews reads the
     * name during onCreateView, so the preset filter applies only to fragments built here.
     */
    public static SearchPeopleFragment newInstance(int type_id, String typeName) {

        final SearchPeopleFragment fragment = new SearchPeopleFragment();
        fragment.mTypeId = type_id;
        fragment.mTypeName = typeName;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // showDialog needs the SearchActivity fragment manager; with any other host this only logs
        // and searchActivity stays null.
        if (context instanceof SearchActivity)
            this.searchActivity = (SearchActivity) context;
        else
            Timber.e("Errorwhile OnAttach");

    }

    @NonNull
    @Override
    public View onCreateView( @NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_search_organisation, container, false);

        ButterKnife.bind(this, view);

        /**
         * Fetching user's profile id.
         */
        mProfileId = RAApplication.getLoggedInPrefProfileId();

        // Each view model gets its observers right after it is created. LiveData delivers only
        // once the fragment is started, which is after initializeViews below has created the
        // generator and adapter those observers update.
        mSearchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        attachObserver(mSearchViewModel);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);

        mViewModel = ViewModelProviders.of(this).get(VenuesViewModel.class);
        attachObserver(mViewModel);

        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mEventViewModel);

        mSupportViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        attachObserver(mSupportViewModel);
        // Starts the city fetch now so locationFilterModelArrayList is filled by the time the
        // location picker is opened.
        mSupportViewModel.eventfiltercity();

        // Views and any preset filter must exist before the first search, because
        // getOrRefreshSearchResult builds its parameters from mAppliedFilters.
        initializeViews(view);
        getOrRefreshSearchResult();

        return view;
    }

    /**
     * Method attaches observers for received server request executions.
     *
     * @param connectionsViewModel view model object.
     */
    private void attachObserver(final ConnectionsViewModel connectionsViewModel) {
        // Base class observers go on first, then the connection results.
        super.attachObserver(connectionsViewModel);

        // Connect, remove and withdraw responses change a row's connection state, so the whole
        // search is reloaded instead of patching one row.
        connectionsViewModel.getSendConnectionRequestLiveData().observe(this, newSendConnectionRequestApiResponse -> {
            getOrRefreshSearchResult();
        });

        connectionsViewModel.getRemoveUserLiveData().observe(this, removeUserApiResponse -> {
            getOrRefreshSearchResult();
        });

        connectionsViewModel.getWithdrawConnectionRequestLiveData().observe(this, responseModel -> {
            getOrRefreshSearchResult();
        });

        // Follow and unfollow responses change only the tapped row, found through
        // mSelectedItemPosition, and leave the other rows as they are.
        connectionsViewModel.getFollowUserLiveData().observe(this, newApiResponse -> {
            if (mSelectedItemPosition != -1) {
                mSearchPeopleResultModels.get(mSelectedItemPosition).setFollowStatus("followed");
                mSearchPeopleAdapter.notifyDataSetChanged();
            }
        });

        connectionsViewModel.getUnfollowUserLiveData().observe(this, newApiResponse -> {
            if (mSelectedItemPosition != -1) {
                mSearchPeopleResultModels.get(mSelectedItemPosition).setFollowStatus("follow");
                mSearchPeopleAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Method attaches observers for received server request executions.
     *
     * @param viewModel view model object.
     */
    private void attachObserver(@NonNull final SearchViewModel viewModel) {
        super.attachObserver(viewModel);

        // Pages build up: each non-null response appends its data to the shared result list, and a
        // null response empties it.
        viewModel.getPeopleSearchLiveData().observe(this, new Observer<PaginateApiResponse<SearchPeopleResultModel>>() {
            @Override
            public void onChanged(@Nullable PaginateApiResponse<SearchPeopleResultModel> searchPeopleResultModelPaginateApiResponse) {
                // noinspection ConstantConditions
                mPeopleSearchApiResponse = searchPeopleResultModelPaginateApiResponse;

                // After emptying, the generator is initialized again with the same list and
                // filters so the adapter redraws with no rows.
                if (mPeopleSearchApiResponse == null) {
                    mSearchPeopleResultModels.clear();
                    generator.initialize(mAppliedFilters, mSearchPeopleResultModels, "people");
                    mSearchPeopleAdapter.setGenerator(generator);
                    mSearchPeopleAdapter.notifyDataSetChanged();

                } else {
                    // Example: a first page of 10 and a second of 10 leave 20 models, because the
                    // list is cleared only in the null case.
                    mSearchPeopleResultModels.addAll(mPeopleSearchApiResponse.getPaginateModel().getData());
                    generator.initialize(mAppliedFilters, mSearchPeopleResultModels, "people");
                    mSearchPeopleAdapter.setGenerator(generator);
                    mSearchPeopleAdapter.notifyDataSetChanged();
                }
                mSearchPeopleAdapter.notifyDataSetChanged();

                // The no-results message appears only for a real response, never after the null
                // case has already emptied the list.
                if (mPeopleSearchApiResponse != null) {
                    if (mSearchPeopleResultModels == null || mSearchPeopleResultModels.size() == 0) {
                        showSnackbar("No results found", MessageType.INFO);
                    }
                }

            }
        });
    }

    private void attachObserver(@NonNull final GetSupportViewModel viewModel) {
        super.attachObserver(viewModel);

        // Replaces the whole city list with the response's cities; the location picker gets
        // whatever arrived last.
        viewModel.getFilterLocationLiveData().observe(this, new Observer<LocationResponse>() {
            @Override
            public void onChanged(LocationResponse response) {
                locationFilterModelArrayList = response.getCity();
            }
        });


    }

    /**
     * Method makes a server request for getting the people search result list.
     */
    public void getOrRefreshSearchResult() {

        // Clearing this first tells setOusideClick that the selection now matches the request
        // being sent.
        checkforRecentlyAddorRemove = false;

        // The parameter strings must be rebuilt from mAppliedFilters before the request; otherwise
        // removed filters would still be sent.
        getUserTypeAndSportCat();
        // The fixed arguments keep this a people search; mSearchQuery and mType_values come from
        // fields this method does not reset.
        mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId, mSportCatIds, mVerificationTypeIds, mServiceTypes, selectedLocation, selectedDistance, "people", "", "",false,"","","",selectedRating, selectedMinDiscount,selectedMaxDiscount,"","",true,supportStaffType,setEnquireTrue);
    }

    /**
     * Method for initialing the view components.
     *
     * @param view view instance.
     */
    @SuppressWarnings("ConstantConditions")
    private void initializeViews(View view) {

        // Both lists are parsed from bundled JSON assets with Gson type tokens, so the casts match
        // the declared element types.
        mPlayerTypeModels = (ArrayList<PlayerTypeModel>) BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "PlayerType.json"), new TypeToken<ArrayList<PlayerTypeModel>>() {
        }.getType());

        mServiceTypeModels = (ArrayList<ServiceTypeModel>) BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "serviceType.json"), new TypeToken<ArrayList<ServiceTypeModel>>() {
        }.getType());

        // With a recognised type name, one service type is preselected and counted as an applied
        // filter before the first search; other names add nothing.
        if (ModelUtil.validateObjectValues(mTypeName)) {

            if (mTypeName.equalsIgnoreCase(RAConstants.SUPPORT_ATHLETE)) {
                mSelectedServiceTypes.add(mServiceTypeModels.get(2));
                mAppliedFilters.addAll(mSelectedServiceTypes);
            } else if (mTypeName.equalsIgnoreCase(RAConstants.SUPPORT_STAFF)) {
                mSelectedServiceTypes.add(mServiceTypeModels.get(3));
                mAppliedFilters.addAll(mSelectedServiceTypes);
            }
        }



        /**
         * Linear layout manager for recycler view.
         */
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        search_resut_rv.setLayoutManager(layoutManager);

        // Later pages reuse the strings built by the last getOrRefreshSearchResult, because this
        // path does not call getUserTypeAndSportCat. It calls the peopleSearch overload that takes
        // an extra true after the service types.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                mSearchViewModel.peopleSearch(mSearchQuery, mType_values, mType_ids, mProfileId, mSportCatIds, mVerificationTypeIds, mServiceTypes, true, selectedLocation, selectedDistance, "people","", "",false,"","","",selectedRating, selectedMinDiscount,selectedMaxDiscount,"","",true,supportStaffType,setEnquireTrue);
            }
        };

        search_resut_rv.addOnScrollListener(scrollListener);

        mSearchPeopleAdapter = new SearchPeopleAdapter();

        // The generator reports row and filter actions back to this fragment, and it shares
        // mAppliedFilters and the result list with the adapter by reference.
        generator = new SearchPeopleViewGenerator(requireContext());
        generator.setEventListener(this);
        generator.initialize(mAppliedFilters, mSearchPeopleResultModels, "people");

        mSearchPeopleAdapter.setGenerator(generator);
        search_resut_rv.setAdapter(mSearchPeopleAdapter);

        // reset_tv sits in the fragment's own layout; tapping it runs setResetTv.
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResetTv();
            }
        });

    }

    /**
     * Clears the selections, updates the badge, then searches at once with the emptied filters.
     * The order matters because showFilterCount and the search both read mAppliedFilters after the
     * reset.
     */
    public void setResetTv(){
        onClickReset();
        showFilterCount();
        getOrRefreshSearchResult();
    }


    /**
     * Methods called on clicked the filter.
     * Shows the filter dialog.
     *
     * @param filter filter name.
     */

    @Override
    public void  onClickFilter(String filter){
        showDialog();
    }
    /**
     * The filter bar and the generator's filter callback open the same dialog.
     */
    @OnClick(R.id.select_filter_ll)
    public void onClickSelectFilter(LinearLayout select_filter_ll) {
        showDialog();
    }

    /**
     * Builds a new dialog on each call from the current mAppliedFilters, with this fragment passed
     * as both listeners. It needs searchActivity from onAttach.
     */
    public void showDialog(){
        peopleSearchDialogFragment =  FilterPeopleSearchDialogFragment.newInstance(mAppliedFilters, mTypeName, this,this);
        FragmentManager manager =searchActivity.getSupportFragmentManager();
        peopleSearchDialogFragment.show(manager, "filter");
    }

    /**
     * Empties the selections and their snapshots, keeping service types when a type name is set,
     * then rebuilds mAppliedFilters from what is left. Example: with a support type name, one
     * preset service and two sports, the list shrinks to just the service. No search is made here.
     */
    @Override
    public void onClickReset() {
        mSelectedSports.clear();
        if (!ModelUtil.validateObjectValues(mTypeName))
            mSelectedServiceTypes.clear();
        mSelectedDesignation.clear();
        mSelectedVerificationTypes.clear();
        mAppliedFilters.clear();

        if (!ModelUtil.validateObjectValues(mTypeName))
            mPreviouslySelectedServiceTypes.clear();
        mPreviouslySelectedDesignation.clear();
        mPrevioislySelectedVerificationTypes.clear();
        mPreviouslySelectedSports.clear();
        mPreviousAppliedFilters.clear();
        if (!(previousSelectedlocationFilterModelArrayList.isEmpty())) {
            if (previousSelectedlocationFilterModelArrayList.size() > 0)
                previousSelectedlocationFilterModelArrayList.clear();
        }
        if (!(selectedlocationFilterModelArrayList.isEmpty())) {
            if (selectedlocationFilterModelArrayList.size() > 0)
                selectedlocationFilterModelArrayList.clear();
        }

        // Rebuilding also marks the selection as changed for setOusideClick.
        changeAppliedFilters("none");
    }

    /**
     * Acts on the button label the generator passes as object, which must be a String. A String
     * switch is case-sensitive, so Follow and FOLLOW are separate cases with the same action; an
     * unknown label does nothing.
     */
    @Override
    public void onFollowClicked(@NonNull final RecyclerView.ViewHolder viewHolder, @NonNull final SearchPeopleResultModel profile_model, @NonNull final Object object, final int position) {

        // Stores the holder's current adapter position, which the follow and unfollow observers
        // use to find the row.
        mSelectedItemPosition = viewHolder.getAdapterPosition();

        int profile_id = profile_model.getProfile().getProfile_id();

        switch ((String) object) {

            case "Connect":

                mConnectionsViewModel.sendConnectionRequest(profile_id);
                break;

            // removeUser and withdrawConnectionRequest take the logged-in profile id first and the
            // row's id second; ignoreInvitation takes them the other way round.
            case "Connected":

                mConnectionsViewModel.removeUser(RAApplication.getLoggedInPrefProfileId(),
                        profile_id);

                break;

            case "Remove":
                mConnectionsViewModel.withdrawConnectionRequest(RAApplication.getLoggedInPrefProfileId(), profile_id);

                break;

            case "Ignore":

                mConnectionsViewModel.ignoreInvitation(profile_id, RAApplication.getLoggedInPrefProfileId());

                break;

            // Accept sends the row's connection id along with its profile id.
            case "Accept":

                mConnectionsViewModel.acceptInvitation(profile_id, profile_model.getConnection_id());

                break;

            case "Follow":

                mConnectionsViewModel.followUser(profile_id);

                break;

            case "Following":

                mConnectionsViewModel.unfollowUser(profile_id);

                break;
            case "FOLLOW":

                mConnectionsViewModel.followUser(profile_id);

                break;
            case "UNFOLLOW":

                mConnectionsViewModel.unfollowUser(profile_id);
                break;

        }
    }

    /**
     * Rows with any of the five type ids listed in mType_values open NewUserProfileActivity; other
     * types open UserPageActivity, which also gets the type id. Example: type id 15 opens the user
     * profile, type id 3 opens the user page.
     */
    @Override
    public void onItemClicked(@NonNull final RecyclerView.ViewHolder viewHolder, @NonNull final Object o, final int position) {

        hideKeyboard();

        final SearchPeopleResultModel searchPeople = (SearchPeopleResultModel) o;

        if (searchPeople.getProfile().getType_id() == 1 || searchPeople.getProfile().getType_id() == 2 ||
                searchPeople.getProfile().getType_id() == 9 || searchPeople.getProfile().getType_id() == 15 ||
                searchPeople.getProfile().getType_id() == 21) {

            Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, searchPeople.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, searchPeople.getProfile().getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, searchPeople.getProfile().getUsername());
            startActivity(intent);

        } else {
            Intent intent = new Intent(requireContext(), UserPageActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, searchPeople.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, searchPeople.getProfile().getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, searchPeople.getProfile().getUsername());
            intent.putExtra(ExtraIntent.TYPE_ID, searchPeople.getProfile().getType_id());
            startActivity(intent);
        }
    }

    /**
     * Chooses the screen by the tapped label. Labels are compared case-insensitively as whole
     * strings, so Book Services and Book Services ts are different; a label not listed does
     * nothing.
     */
    @Override
    public void onServiceNameItemClicked(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o, int position, String service_name) {
        SearchPeopleResultModel searchPeople = (SearchPeopleResultModel) o;

        // Both profile branches open NewUserProfileActivity and differ only in the service extra.
        if (service_name.equalsIgnoreCase("Book Services")) {
            Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, searchPeople.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, searchPeople.getProfile().getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, searchPeople.getProfile().getUsername());
            intent.putExtra("service", "service");
            startActivity(intent);
        } else if (service_name.equalsIgnoreCase("Contribute Now")) {
            Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, searchPeople.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, searchPeople.getProfile().getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, searchPeople.getProfile().getUsername());
            intent.putExtra("service", "support");
            startActivity(intent);
        } else if (service_name.equalsIgnoreCase("Book Consultation")) {
            // Before passing the profile on, the support staff type is copied into its category
            // name on the model itself; both consultation screens get it this way.
            searchPeople.getProfile().setSupport_staff_category_name(searchPeople.getProfile().getSupport_staff_type());
            Intent intent = new Intent(requireContext(), ConsultationListActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, searchPeople.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_NAME, searchPeople.getProfile().getUsername());
            intent.putExtra(ExtraIntent.PROFILE_DATA, searchPeople.getProfile());
            startActivity(intent);
        } else if (service_name.equalsIgnoreCase("Book Packages")) {

            // The packages screen is told whether the row is the signed-in user's own profile,
            // judged by username.
            boolean isOwnUser = RAApplication.isOwnerUsername(searchPeople.getProfile().getUsername());
            Intent intent = new Intent(requireContext(), CoachPackageListActivity.class);
            intent.putExtra(ExtraIntent.CHECK_OWN_USER, isOwnUser);
            intent.putExtra(ExtraIntent.PROFILE_DATA, searchPeople.getProfile());
            startActivity(intent);
        }else if (service_name.equalsIgnoreCase("Book Services ts")) {
            searchPeople.getProfile().setSupport_staff_category_name(searchPeople.getProfile().getSupport_staff_type());
            Intent intent = new Intent(requireContext(), ConsultationOnfieldstaffListActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, searchPeople.getProfile().getProfile_id());
            intent.putExtra(ExtraIntent.USER_NAME, searchPeople.getProfile().getUsername());
            intent.putExtra(ExtraIntent.PROFILE_DATA, searchPeople.getProfile());
            startActivity(intent);
        }
    }

    /**
     * Filter by sports call back method.
     *
     * @param list of sports.
     */
    @Override
    public void filterBySport(final List<InterestsModel> list) {

        // Seeds the picker with mSelectedSports; its answer returns in onActivityResult under
        // request code 100.
        Intent intent = new Intent(requireContext(), MultiSelectSportActivity.class);
        intent.putExtra(ExtraIntent.LIST, mSelectedSports);
        startActivityForResult(intent, 100);

    }

    /**
     * Filter by player call back method.
     */
    @Override
    public void filterByPlayer() {
        // Limits the picker to four type ids, the first four of mType_values, and seeds it with
        // the current designations.
        Intent userType = new Intent(requireContext(), MultiSelectUserTypeActivity.class);
        userType.putExtra("checkusertype", "profile");
        userType.putExtra(ExtraIntent.LIST, mSelectedDesignation);
        userType.putExtra(ExtraIntent.INTEGER_OPTIONS, new ArrayList<>(Arrays.asList(1, 2, 9, 15)));
        startActivityForResult(userType, ExtraIntent.ACTIVITY_RESULT_CODE_DESIGNATION);
    }

    @Override
    public void filterByUserType() {
        // Gives the verification picker both the full list and the current picks; if the list is
        // null, an error message is shown instead.
        if (mPlayerTypeModels != null) {
            Intent verificationType = new Intent(requireContext(), MultiSelectVerificationStatusActivity.class);
            verificationType.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedVerificationTypes);
            verificationType.putExtra(ExtraIntent.LIST, mPlayerTypeModels);
            startActivityForResult(verificationType, ExtraIntent.ACTIVITY_RESULT_CODE_VERIFICTION_TYPE);
        } else {
            showSnackbar("Something went wrong", MessageType.VALIDATION_ERROR);
        }
    }

    @Override
    public void filterByServices() {
        // Gives the service picker the asset list and the current picks, including any preset.
        Intent services = new Intent(requireContext(), MultiSelectServiceActivity.class);
        services.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, mSelectedServiceTypes);
        services.putExtra(ExtraIntent.LIST, mServiceTypeModels);
        startActivityForResult(services, ExtraIntent.ACTIVITY_RESULT_CODE_SERVICES_TYPE);
    }


    @Override
    public void filterByLocation() {
        // If the city fetch has not arrived yet, the picker gets an empty list.
        Intent loc = new Intent(requireContext(), FilterSupportStaffLocationActivity.class);
        loc.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        loc.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedlocationFilterModelArrayList);
        startActivityForResult(loc, Constants.VIEW_TYPE_FILTER_EVENT_LOCATION);
    }

    /**
     * The tag is a filter's display name. Every selection kind is scanned, and entries with that
     * name, ignoring case, are dropped. Only the selections change; the search waits until the
     * user applies. Example: removing Cricket drops it from mSelectedSports and sets
     * checkFilterType to sports.
     */
    @Override
    public void onClickRemoveSelectedTagFilter(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object object, int position) {

            String tag = (String) object;

        if (!mSelectedSports.isEmpty()) {
            if (mSelectedSports.size() > 0) {

                for (int i = 0; i < mSelectedSports.size(); i++) {
                    if (mSelectedSports.get(i).getSportstype_category_name().equalsIgnoreCase(tag)) {
                        mSelectedSports.remove(i);
                        checkFilterType = "sports";
                    }
                }
            }
        }

        if (!mSelectedDesignation.isEmpty()) {

            if (mSelectedDesignation.size() > 0) {

                for (int i = 0; i < mSelectedDesignation.size(); i++) {
                    if (mSelectedDesignation.get(i).getProfile().equalsIgnoreCase(tag)) {
                        mSelectedDesignation.remove(i);
                        checkFilterType = "usertype";
                    }
                }
            }
        }

        if (!mSelectedVerificationTypes.isEmpty()) {
            if (mSelectedVerificationTypes.size() > 0) {

                for (int i = 0; i < mSelectedVerificationTypes.size(); i++) {
                    if (mSelectedVerificationTypes.get(i).getType_name().equalsIgnoreCase(tag)) {
                        mSelectedVerificationTypes.remove(i);
                        checkFilterType = "verificationtype";
                    }
                }
            }
        }

        if (!mSelectedServiceTypes.isEmpty()) {
            if (mSelectedServiceTypes.size() > 0) {

                for (int i = 0; i < mSelectedServiceTypes.size(); i++) {
                    if (mSelectedServiceTypes.get(i).getType_name().equalsIgnoreCase(tag)) {
                        mSelectedServiceTypes.remove(i);
                        checkFilterType = "servicetype";
                    }
                }
            }
        }

        // Cities are matched by name but do not change checkFilterType.
        if (!selectedlocationFilterModelArrayList.isEmpty()) {
            if (selectedlocationFilterModelArrayList.size() > 0) {

                for (int i = 0; i < selectedlocationFilterModelArrayList.size(); i++) {
                    if (selectedlocationFilterModelArrayList.get(i).getName().equalsIgnoreCase(tag)) {
                        selectedlocationFilterModelArrayList.remove(i);
                    }
                }
            }
        }

        // Rebuilding mAppliedFilters from the trimmed selections also marks a pending change.
        changeAppliedFilters(checkFilterType);
    }

    /**
     * Commits the current selection. Each snapshot list is emptied and refilled from the matching
     * current list, so the snapshots stay separate list objects that later clear-and-refill edits
     * leave alone. Then the badge is updated and a search runs.
     */
    @Override
    public void onSubmitApplyFilter() {
        // Records how many filters are being applied.
        previousSelectedItemSize = mAppliedFilters.size();
        if (!(mPreviousAppliedFilters.isEmpty())) {
            if (mPreviousAppliedFilters.size() > 0)
            mPreviousAppliedFilters.clear();
        }
        if (!(mPreviouslySelectedSports.isEmpty())) {
            if (mPreviouslySelectedSports.size() > 0)
                mPreviouslySelectedSports.clear();
        }
        if (!(mPrevioislySelectedVerificationTypes.isEmpty())) {
            if (mPrevioislySelectedVerificationTypes.size() > 0)
                mPrevioislySelectedVerificationTypes.clear();
        }
        if (!(mPreviouslySelectedDesignation.isEmpty())) {
            if (mPreviouslySelectedDesignation.size() > 0)
                mPreviouslySelectedDesignation.clear();
        }
        if (!(mPreviouslySelectedServiceTypes.isEmpty())) {
            if (mPreviouslySelectedServiceTypes.size() > 0)
                mPreviouslySelectedServiceTypes.clear();
        }
        if (!(previousSelectedlocationFilterModelArrayList.isEmpty())) {
            if (previousSelectedlocationFilterModelArrayList.size() > 0)
                previousSelectedlocationFilterModelArrayList.clear();
        }
        // Snapshots are taken before the search so Cancel can return to exactly this selection.
        mPreviouslySelectedSports.addAll(mSelectedSports);
        mPrevioislySelectedVerificationTypes.addAll(mSelectedVerificationTypes);
        mPreviouslySelectedDesignation.addAll(mSelectedDesignation);
        mPreviouslySelectedServiceTypes.addAll(mSelectedServiceTypes);
        previousSelectedlocationFilterModelArrayList.addAll(selectedlocationFilterModelArrayList);
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        showFilterCount();
        getOrRefreshSearchResult();
    }

    /**
     * Each picker result replaces one selection kind. Sports and cities swap in the returned list
     * object; the other kinds are cleared and refilled in place. Whatever the request or result
     * code, mAppliedFilters is then rebuilt and the filter dialog reopened, so a cancelled picker
     * still returns to the dialog with the selection unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * Get selected sports on activity result of activity MultiSelectSportActivity
         */
        if (requestCode == 100) {

            if (resultCode == Activity.RESULT_OK) {

                mSelectedSports = (ArrayList<SportsCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_DESIGNATION) {

            if (resultCode == Activity.RESULT_OK) {

                // If the list is null, a new one is created before it is refilled in place.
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
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_EVENT_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                selectedlocationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }

        // Runs for every code, so even a return with nothing picked marks a pending change.
        changeAppliedFilters("none");
        showDialog();
        hideKeyboard();
    }

    /**
     * When a type name is set, one applied filter is left out of the badge, and reset shows only
     * from two filters up, matching the single service preset. Example: with a name and 3 filters
     * the badge shows (2); with no name and 3 filters it shows (3); with no filters reset is
     * hidden.
     */
    public void showFilterCount(){
        if (mAppliedFilters.size() > 0) {
            if (ModelUtil.validateObjectValues(mTypeName)) {
                if (mAppliedFilters.size() == 1) {
                    filter_count_tv.setText("");
                    reset_tv.setVisibility(View.GONE);
                } else {
                    int count = mAppliedFilters.size() - 1;
                    filter_count_tv.setText("(" + count + ")");
                    reset_tv.setVisibility(View.VISIBLE);

                }
            } else {
                filter_count_tv.setText("(" + mAppliedFilters.size() + ")");
                reset_tv.setVisibility(View.VISIBLE);
            }
            filter_count_tv.setVisibility(View.VISIBLE);
        } else {
            filter_count_tv.setText("");
            reset_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds mAppliedFilters in a fixed order: sports, user types, verification types, service
     * types, cities. Null or empty selections add nothing. The flag set here stays true until the
     * next getOrRefreshSearchResult.
     */
    private void changeAppliedFilters(String filterType) {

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

        if (selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() > 0) {
            mAppliedFilters.addAll(selectedlocationFilterModelArrayList);
        }
    }



    /**
     * Method builds the comma separated search parameters from the applied filters.
     */
    private void getUserTypeAndSportCat() {

        // Every derived string and flag starts empty, so filters removed since the last request
        // are not sent.
        mSportCatIds = "";
        mType_ids = "";
        mVerificationTypeIds = "";
        mServiceTypes = "";
        selectedLocation = "";
        supportStaffType = "";
        setEnquireTrue = false;

        // Each model's type decides which string it extends. The first id is written bare and
        // later ones get a leading comma. Example: sports with ids 4 and 7 give mSportCatIds 4,7.
        for (Object sportCategoryModel : mAppliedFilters) {

            if (sportCategoryModel instanceof SportsCategoryModel) {

                SportsCategoryModel model = (SportsCategoryModel) sportCategoryModel;
                if (mSportCatIds.length() == 0) {
                    mSportCatIds += model.getSportstype_category_id();
                } else {
                    mSportCatIds += ",";
                    mSportCatIds += model.getSportstype_category_id();
                }

            } else if (sportCategoryModel instanceof UserTypeModel) {
                UserTypeModel model = (UserTypeModel) sportCategoryModel;
                // A profile name containing Support adds ss, one containing On-Field adds ts, and
                // Support is checked first. The type id goes into mType_ids either way. Example:
                // one of each gives ss,ts.
                if (model.getProfile().contains("Support")){
                    if (supportStaffType.length() == 0) {
                        supportStaffType += "ss";
                    }else{
                        supportStaffType += ",ss";
                    }
                }else if (model.getProfile().contains("On-Field")){
                    if (supportStaffType.length() == 0) {
                        supportStaffType += "ts";
                    }else{
                        supportStaffType += ",ts";
                    }
                }
                if (mType_ids.length() == 0) {
                    mType_ids += model.getType_id();
                } else {
                    mType_ids += ",";
                    mType_ids += model.getType_id();
                }
            } else if (sportCategoryModel instanceof PlayerTypeModel) {
                PlayerTypeModel model = (PlayerTypeModel) sportCategoryModel;
                if (mVerificationTypeIds.length() == 0) {
                    mVerificationTypeIds += model.getType_id();
                } else {
                    mVerificationTypeIds += ",";
                    mVerificationTypeIds += model.getType_id();
                }
            } else if (sportCategoryModel instanceof ServiceTypeModel) {
                ServiceTypeModel model = (ServiceTypeModel) sportCategoryModel;
                // A service whose name contains On-Field sets setEnquireTrue and adds no param
                // name; any other service adds its param name.
                if (model.getType_name().contains("On-Field")){
                    setEnquireTrue = true;
                }else{
                    if (mServiceTypes.length() == 0) {
                        mServiceTypes += model.getType_param_name();
                    } else {
                        mServiceTypes += ",";
                        mServiceTypes += model.getType_param_name();
                    }
                }
            }else if (sportCategoryModel instanceof EventFilterLocationModel) {

                // Cities add their ids; for example, ids 3 and 8 give 3,8.
                EventFilterLocationModel model = (EventFilterLocationModel) sportCategoryModel;
                if (selectedLocation.length() == 0) {
                    selectedLocation += model.getId();
                } else {
                    selectedLocation += ",";
                    selectedLocation += model.getId();
                }
            }
        }
    }

    /**
     * Only stores the query; the next full search or page load sends it.
     */
    public void setSearchQuery(String query){
        mSearchQuery = query;
    }
    public String getSearchQuery(){
       return mSearchQuery;
    }

    public void setuserInteraction(boolean isUserInteraction){
        userIsInteraction = isUserInteraction;
    }

    /**
     * Generator callback that shows the apply-changes prompt when the current filters differ from
     * the last apply; otherwise it does nothing and leaves the current selections as they are.
     */
    @Override
    public void setOusideClick() {

        // Example: a snapshot of 2 filters and 3 current ones always prompts; with equal counts it
        // prompts only if some snapshot name is missing from the current list.
        int currentSelectItemSize = 0;
        if (!(mAppliedFilters.isEmpty())) {
            if (mAppliedFilters.size() > 0)
                currentSelectItemSize = mAppliedFilters.size();

        }
        previousSelectedItemSize = mPreviousAppliedFilters.size();

        // && binds tighter than ||. The prompt appears when the filter count differs from the
        // snapshot, or when filters changed since the last request and
        // removeCurrentlySelectedFilter returns true.
        if (checkforRecentlyAddorRemove && removeCurrentlySelectedFilter()
                || previousSelectedItemSize != currentSelectItemSize) {
            // The answer comes back through onClickYes or onClickCancel, with this fragment as
            // listener.
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(requireContext(),
                    "Apply filter changes",
                    "Would you like to apply the changes?", this);
        }
    }

    /**
     * Compares every snapshot name with every current name. Returns true when some snapshot name
     * has no match among the current names. An empty snapshot gives false. City filters
     * contribute an empty name.
     */
    public boolean removeCurrentlySelectedFilter() {

        boolean isFilterRemoved = false;
        if (!(mPreviousAppliedFilters.isEmpty())) {
            if (mPreviousAppliedFilters.size() > 0) {
                // Example: a snapshot of Cricket and Football against current Cricket and Tennis
                // finds no match for Football, so the method returns true.
                for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {

                    Object previousAppliedfilter = mPreviousAppliedFilters.get(i);
                    boolean found = false;
                    String previousFilterName = "";

                    if (previousAppliedfilter instanceof SportsCategoryModel) {

                        SportsCategoryModel model = (SportsCategoryModel) previousAppliedfilter;
                        previousFilterName = model.getSportstype_category_name();
                    } else if (previousAppliedfilter instanceof UserTypeModel) {
                        UserTypeModel model = (UserTypeModel) previousAppliedfilter;
                        previousFilterName = model.getProfile();
                    } else if (previousAppliedfilter instanceof PlayerTypeModel) {
                        PlayerTypeModel model = (PlayerTypeModel) previousAppliedfilter;
                        previousFilterName = model.getType_name();
                    } else if (previousAppliedfilter instanceof ServiceTypeModel) {
                        ServiceTypeModel model = (ServiceTypeModel) previousAppliedfilter;
                        previousFilterName = model.getType_name();
                    }

                    if (!(mAppliedFilters.isEmpty())) {
                        if (mAppliedFilters.size() > 0) {
                            for (int j = 0; j < mAppliedFilters.size(); j++) {

                                Object Appliedfilter = mAppliedFilters.get(j);
                                String FilterName = "";

                                if (Appliedfilter instanceof SportsCategoryModel) {
                                    SportsCategoryModel model = (SportsCategoryModel) Appliedfilter;
                                    FilterName = model.getSportstype_category_name();
                                } else if (Appliedfilter instanceof UserTypeModel) {
                                    UserTypeModel model = (UserTypeModel) Appliedfilter;
                                    FilterName = model.getProfile();
                                } else if (Appliedfilter instanceof PlayerTypeModel) {
                                    PlayerTypeModel model = (PlayerTypeModel) Appliedfilter;
                                    FilterName = model.getType_name();
                                } else if (Appliedfilter instanceof ServiceTypeModel) {
                                    ServiceTypeModel model = (ServiceTypeModel) Appliedfilter;
                                    FilterName = model.getType_name();
                                }

                                if (previousFilterName.equalsIgnoreCase(FilterName)) {
                                    Timber.e("check_remove_filters");
                                    found = true;
                                }
                            }
                        }
                    }
                    if (!found) {
                        isFilterRemoved = true;
                    }
                }
            }
        }
        return isFilterRemoved;
    }

    /**
     * Applies the pending selection, which runs a search, then closes the prompt and the filter
     * dialog; both exist once setOusideClick has shown the prompt.
     */
    @Override
    public void onClickYes() {
            onSubmitApplyFilter();
            alertDialog.dismiss();
            peopleSearchDialogFragment.dismiss();
    }

    /**
     * mAppliedFilters is refilled from its own snapshot instead of being rebuilt, so it keeps the
     * order of the last apply, and no search runs here.
     */
    @Override
    public void onClickCancel() {
        // Restores sports, verification types, service types, user types and picked cities from
        // the snapshots.
        if (!(mAppliedFilters.isEmpty())) {
            if (mAppliedFilters.size() > 0)
                mAppliedFilters.clear();
        }
        if (!(mSelectedSports.isEmpty())) {
            if (mSelectedSports.size() > 0)
                mSelectedSports.clear();
        }

        mSelectedSports.addAll(mPreviouslySelectedSports);
        if (!(mSelectedVerificationTypes.isEmpty())) {
            if (mSelectedVerificationTypes.size() > 0)
                mSelectedVerificationTypes.clear();

        }
        mSelectedVerificationTypes.addAll(mPrevioislySelectedVerificationTypes);
        if (!(mSelectedServiceTypes.isEmpty())) {
            if (mSelectedServiceTypes.size() > 0)
                mSelectedServiceTypes.clear();

        }
        mSelectedServiceTypes.addAll(mPreviouslySelectedServiceTypes);
        if (!(mSelectedDesignation.isEmpty())) {
            if (mSelectedDesignation.size() > 0)
                mSelectedDesignation.clear();
        }

        mSelectedDesignation.addAll(mPreviouslySelectedDesignation);
        // Cities are cleared and refilled in place, so this keeps whatever list object the picker
        // last swapped in.
        selectedlocationFilterModelArrayList.clear();
        selectedlocationFilterModelArrayList.addAll(previousSelectedlocationFilterModelArrayList);

        mAppliedFilters.addAll(mPreviousAppliedFilters);
        // Both the prompt and the filter dialog close once the restore is done.
        alertDialog.dismiss();
        peopleSearchDialogFragment.dismiss();

    }
}
