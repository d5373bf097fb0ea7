/*
 * Shows a paged list of professional-service profiles that can be searched and filtered, and opens
 * a profile when a card is tapped. onCreate binds the views, loads the user-type, profile-type and
 * service-type options from JSON assets, asks view models for sports categories and cities, and
 * fetches the first page. Each picker started from the filter dialog returns its choices to
 * onActivityResult, which stores them in a Selected list. changeAppliedFilters then merges those
 * lists into mAppliedFilters, and getOrRefreshData turns that list into comma-joined id strings in
 * the request map. checkFirstCall tells the result observer whether to replace the rows or append
 * to them. onSubmitApplyFilter copies the current choices into the previous lists, and
 * onClickCancel restores them from those lists.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ProfessionalServicesDashboardAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.fragment.FilterProfessionalServicesDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.UpcomingProfessionalServicesViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The overridden callbacks below handle card taps, the filter dialog's events and the yes/cancel
 * answer to the apply-changes prompt; this activity is passed as the listener wherever those
 * events start.
 */
public class ProfessionalServicesActivity extends RAAppCompatActivity implements UpcomingProfessionalServicesViewGenerator.UpcomingProfessionalServicesViewGeneratorCallback, YesCancelListener {
    private CoachPackageViewModel coachPackageViewModel;
    private int mProfileId;
    /**
     * Every city offered by the location picker. The GetSupportViewModel observer fills it and
     * filterByLocation replaces it. ResetLocationSortings and removeSelectedTag only clear the
     * selected flags on its items.
     */
    public ArrayList<EventFilterLocationModel> locationFilterModelArrayList = new ArrayList<>();
    /**
     * Cities chosen in the location picker but not yet submitted, replaced by the list the picker
     * returns to onActivityResult.
     */
    public ArrayList<EventFilterLocationModel> selectedlocationFilterModelArrayList = new ArrayList<>();
    /**
     * The previous lists hold what was chosen at the last onSubmitApplyFilter. onClickCancel
     * copies them back into the Selected lists, and clearPreviousData empties them on reset.
     */
    public ArrayList<EventFilterLocationModel> previousSelectedlocationFilterModelArrayList = new ArrayList<>();
    public ArrayList<SportsCategoryModel> previousSportTypeTagList = new ArrayList<>();
    public ArrayList<UserTypeModel> previousUserTypeTagList = new ArrayList<>();
    public ArrayList<PlayerTypeModel> previousProfileTypeTagList = new ArrayList<>();
    public ArrayList<ServiceTypeModel> previousServiceTypeTagList = new ArrayList<>();
    /**
     * Current picks per category, set from picker results and trimmed by removeSelectedTag;
     * changeAppliedFilters merges these into mAppliedFilters.
     */
    public ArrayList<UserTypeModel> SelectedUserTypeTypeTagList = new ArrayList<>();
    public ArrayList<PlayerTypeModel> SelectedProfilTypeTypeTagList = new ArrayList<>();
    public ArrayList<ServiceTypeModel> SelectedServiceTypeTagList = new ArrayList<>();
    public ArrayList<SportsCategoryModel> SelectedSportTypeTagList = new ArrayList<>();
    /**
     * Assigned only when setOusideClick shows the apply-changes prompt; onClickYes and
     * onClickCancel dismiss it, so they rely on that prompt having been created.
     */
    AlertDialog alertDialog;
    /**
     * Created in showDialog; onClickYes and onClickCancel dismiss it after answering the prompt.
     */
    private FilterProfessionalServicesDialogFragment filterProfessionalServicesDialogFragment;
    private int previousSelectedItemSize = 0;
    /**
     * True makes the next response replace the accumulated rows; false makes it append. Only
     * onLoadMore sets it to false, and every filter, search or reset path sets it back to true
     * before fetching.
     */
    private boolean checkFirstCall = true;
    private RelativeLayout mPageLoaderLayout;
    /**
     * Current choices from all categories in one list, rebuilt by changeAppliedFilters, handed to
     * the filter dialog and read by getUserTypeAndSportCat to build the request ids.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * mAppliedFilters as it was at the last submit. setOusideClick compares the two lists to
     * decide whether to prompt.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    /**
     * Set by changeAppliedFilters and cleared by getOrRefreshData, so it is true only when the
     * choices changed after the last fetch; it gates the name comparison in setOusideClick.
     */
    private boolean checkforRecentlyAddorRemove;
    @BindView(R.id.filter_ll)
    LinearLayout filter_ll;
    @BindView(R.id.filter_cd)
    CardView filter_cd;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared between the RecyclerView and the endless scroll listener, which reads positions from
     * it to detect the end of the list.
     */
    LinearLayoutManager recyclerViewlayout;
    private TextView no_item_found_tv;
    private UpcomingProfessionalServicesViewGenerator generator;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ProfessionalServicesDashboardAdapter mRecycleAdapter;
    /**
     * Empty means no search key is sent; the SearchView listeners in onCreateOptionsMenu set it.
     */
    private String mSearchQuery = "";
    /**
     * Rows from all pages fetched since the last first-page request; the observer rebuilds the
     * view generator over this whole list.
     */
    private ArrayList<SearchPeopleResultModel> mProfessionalServicesApiResponse = new ArrayList<>();
    /**
     * Built again on every getOrRefreshData call, so keys from an earlier request do not carry
     * over.
     */
    private Map<String, String> queryMap = new HashMap<>();
    private ProfileViewModel mViewModel;
    private GetSupportViewModel mSupportViewModel;

    /**
     * Comma-joined ids per category, derived from mAppliedFilters in getUserTypeAndSportCat at the
     * start of each fetch; values set anywhere else are overwritten there.
     */
    private String selectedProfileType = "", selectedUserType = "", selectedServices = "", selectedSportType = "", selectedLocation = "";
    private String checkFilterType;
    /**
     * Full option lists handed to the pickers. The sports list comes from the
     * CoachPackageViewModel observer and the other three from JSON assets.
     */
    private ArrayList<SportsCategoryModel> mSportTypeArraylist = new ArrayList<>();
    private ArrayList<UserTypeModel> mUserTypeArraylist = new ArrayList<>();
    private ArrayList<PlayerTypeModel> mProfileTypearraylist = new ArrayList<>();
    private ArrayList<ServiceTypeModel> mServicesArraylist = new ArrayList<>();
    private ArrayList<UserTypeModel> mPreviouslyUserTypeArraylist = new ArrayList<>();
    private ArrayList<PlayerTypeModel> mPrevioislyProfileTypeAraylist = new ArrayList<>();
    private ArrayList<ServiceTypeModel> mPreviouslyServicesArraylist = new ArrayList<>();

    /**
     * Left null until the first fetch, which reads them from shared preferences; later fetches
     * reuse the cached values.
     */
    String latitude, longitude;
    /**
     * Sent unchanged as type_value in each request.
     */
    private String mType_values = "1,2,9,15,21";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the @BindView fields
        // in it.
        setContentView(R.layout.activity_recyclerview_with_loader);
        ButterKnife.bind(this);
        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        setupToolBar("Professional Services");

        // Runs before any view model is attached because it creates mRecycleAdapter, which the
        // ProfileViewModel observer writes into.
        initializeViews(savedInstanceState);

        // Sent as profile_id with every list request.
        mProfileId = RAApplication.getLoggedInPrefProfileId();
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // The observer is attached before the first fetch so the first response reaches the list.
        attachObserver(mViewModel);
        getOrRefreshData(checkFirstCall);


        coachPackageViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        attachObserver(coachPackageViewModel);
        // The reply fills mSportTypeArraylist through the observer; until it arrives, the sport
        // picker gets an empty list.
        coachPackageViewModel.getSportsCategory();

        mSupportViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        attachObserver(mSupportViewModel);
        // The reply fills locationFilterModelArrayList, the city options for the location picker.
        mSupportViewModel.eventfiltercity();
        // Only shows a message; the requests above have already been sent either way.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

    }


    private void initializeViews(Bundle savedInstanceState) {

        // Each of these replaces its option list with one parsed from a bundled asset, so no
        // network call is needed for these three categories.
        getUserType();
        getProfileType();
        getservices();

        // The filter bar is hidden in the shared layout by default, so this screen shows it
        // explicitly.
        filter_cd.setVisibility(View.VISIBLE);
        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument is ignored; onClickFilter opens the filter dialog.
                onClickFilter("Filter");
            }
        });


        recyclerViewlayout = new LinearLayoutManager(ProfessionalServicesActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewlayout);
        // If the divider cannot be built, the exception is logged and the list works without
        // dividers.
        try {
            DividerItemDecoration itemDecor = new DividerItemDecoration(this, recyclerViewlayout.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(itemDecor);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(recyclerViewlayout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Lists with fewer than 9 rows do not request another page. Setting checkFirstCall
                // to false makes the observer append the next page instead of replacing the rows.
                if (totalItemsCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    checkFirstCall = false;
                    getOrRefreshData(checkFirstCall);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Starts empty; the observer gives it a view generator once data arrives.
        mRecycleAdapter = new ProfessionalServicesDashboardAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setResetAll refetches with no filters, then setFilterCount shows the plain label
                // and hides the reset button because mAppliedFilters is now empty.
                setResetAll();
                setFilterCount();
            }
        });
    }

    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.geProfessnalServiceLiveData().observe(this, response -> {
            // A null data list is treated as "nothing found": the list is hidden and the empty
            // message shown.
            if (response.getPaginateModel().getData() == null) {
                recyclerView.setVisibility(View.GONE);
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText("No data to display");
            } else {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (response.getPaginateModel().getData().size() > 0) {
                    // On a first-page request the accumulated rows are cleared before the new ones
                    // are added, so a new search or filter replaces the list. Example: 10 rows
                    // shown, then page 2 brings 10 more with checkFirstCall false, giving 20 rows
                    // in the new generator.
                    if (checkFirstCall) {
                        if (mProfessionalServicesApiResponse != null && !mProfessionalServicesApiResponse.isEmpty())
                            mProfessionalServicesApiResponse.clear();
                    }
                    mProfessionalServicesApiResponse.addAll(response.getPaginateModel().getData());
                    no_item_found_tv.setVisibility(View.GONE);
                    // A new generator is built over the whole accumulated list on every non-empty
                    // response and handed to the adapter, with this activity as its click
                    // listener.
                    generator = new UpcomingProfessionalServicesViewGenerator(this);
                    generator.setProfessnalServiceListener(this);
                    generator.initialize(mProfessionalServicesApiResponse);
                    mRecycleAdapter.setGenerator(generator);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {

                    // An empty first page shows the empty message; an empty later page leaves the
                    // rows already shown in place.
                    if (checkFirstCall) {
                        recyclerView.setVisibility(View.GONE);
                        no_item_found_tv.setVisibility(View.VISIBLE);
                        no_item_found_tv.setText("No data to display");
                    }
                }
            }
        });
    }

    private void attachObserver(GetSupportViewModel mSupportViewModel) {
        super.attachObserver(mSupportViewModel);
        mSupportViewModel.getFilterLocationLiveData().observe(this, response -> {
            // Each emission replaces the city list wholesale.
            locationFilterModelArrayList = response.getCity();
        });
    }

    private void attachObserver(CoachPackageViewModel coachPackageViewModel) {
        super.attachObserver(coachPackageViewModel);
        coachPackageViewModel.getSportsCategoryLiveData().observe(this, response -> {
            // Each emission replaces the sport option list wholesale.
            mSportTypeArraylist = response.getSportsname();
        });
    }


    public void getUserType() {
        mUserTypeArraylist = new ArrayList<>();
        // Reads the bundled JSON and parses it with a Gson TypeToken, whose anonymous subclass
        // keeps the generic list type that erasure would otherwise drop.
        String jsonFileString = RAFileUtils.getStringFromAssets(ProfessionalServicesActivity.this, "professional_UserType.json");
        Type listType = new TypeToken<ArrayList<UserTypeModel>>() {
        }.getType();
        // The same string is parsed twice, giving two separate list instances from one asset.
        mUserTypeArraylist = BaseApiResponse.parse(jsonFileString, listType);
        mPreviouslyUserTypeArraylist = BaseApiResponse.parse(jsonFileString, listType);
    }

    public void getProfileType() {
        mProfileTypearraylist = new ArrayList<>();
        // Same asset-parsing pattern as getUserType, for profile types.
        String jsonFileString = RAFileUtils.getStringFromAssets(ProfessionalServicesActivity.this, "ProfileType.json");
        Type listType = new TypeToken<ArrayList<PlayerTypeModel>>() {
        }.getType();
        mProfileTypearraylist = BaseApiResponse.parse(jsonFileString, listType);
        mPrevioislyProfileTypeAraylist = BaseApiResponse.parse(jsonFileString, listType);
    }

    public void getservices() {
        mServicesArraylist = new ArrayList<>();
        // Same asset-parsing pattern as getUserType, for service types.
        String jsonFileString = RAFileUtils.getStringFromAssets(ProfessionalServicesActivity.this, "ProfessionalServiceType.json");
        Type listType = new TypeToken<ArrayList<ServiceTypeModel>>() {
        }.getType();
        mServicesArraylist = BaseApiResponse.parse(jsonFileString, listType);
        mPreviouslyServicesArraylist = BaseApiResponse.parse(jsonFileString, listType);
    }


    public void setFilterCount() {
        int alertCount = 0;
        // The count is the number of individual choices, not categories: two services and one city
        // count as 3.
        if (mAppliedFilters.size() > 0) {
            alertCount = mAppliedFilters.size();
        }

        if (alertCount > 0) {
            String notificationCount = "Filter";
            // With 3 choices the label reads "Filter( 3)", and the reset button is shown only
            // while the count is above zero.
            String notif_cnt = notificationCount.concat("( ").concat("" + alertCount).concat(")");
            filter_tv.setText(notif_cnt);

            reset_tv.setVisibility(View.VISIBLE);
        } else {
            filter_tv.setText("Filter");
            reset_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the previous lists so that a later cancel restores nothing after a reset.
     */
    public void clearPreviousData() {
        Timber.v("----startclearprevoiousdata");
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
            Timber.v("----clearpreviousappliedfilter");
        }
        if (!previousSelectedlocationFilterModelArrayList.isEmpty() && previousSelectedlocationFilterModelArrayList.size() > 0) {
            previousSelectedlocationFilterModelArrayList.clear();
        }

        if (!previousProfileTypeTagList.isEmpty() && previousProfileTypeTagList.size() > 0) {
            previousProfileTypeTagList.clear();
        }

        if (!previousUserTypeTagList.isEmpty() && previousUserTypeTagList.size() > 0) {
            previousUserTypeTagList.clear();
        }
        if (!previousSportTypeTagList.isEmpty() && previousSportTypeTagList.size() > 0) {
            previousSportTypeTagList.clear();
        }
        if (!previousServiceTypeTagList.isEmpty() && previousServiceTypeTagList.size() > 0) {
            previousServiceTypeTagList.clear();
        }
    }

    /**
     * Empties both the previous and the Selected lists, so neither a later cancel nor the dialog
     * brings old choices back.
     */
    public void setResetAll() {
        filter_tv.setText("Filter");
        checkFirstCall = true;

        clearPreviousData();

        selectedProfileType = "";
        if (!SelectedProfilTypeTypeTagList.isEmpty()) {
            SelectedProfilTypeTypeTagList.clear();
        }
        selectedSportType = "";
        if (!SelectedSportTypeTagList.isEmpty()) {
            SelectedSportTypeTagList.clear();
        }
        selectedUserType = "";
        if (!SelectedUserTypeTypeTagList.isEmpty()) {
            SelectedUserTypeTypeTagList.clear();
        }
        selectedServices = "";
        if (!SelectedServiceTypeTagList.isEmpty()) {
            SelectedServiceTypeTagList.clear();
        }
        selectedLocation = "";
        if (!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size() > 0) {
            selectedlocationFilterModelArrayList.clear();
        }

        checkFirstCall = true;
        // mAppliedFilters must be rebuilt (now empty) before the fetch, because getOrRefreshData
        // derives its ids from it; rebuilding after would resend the old filters.
        changeAppliedFilters();
        getOrRefreshData(checkFirstCall);
    }

    private void getOrRefreshData(boolean checkforFirstCall) {
        // Cleared here because changeAppliedFilters, called before many fetches, sets it; after a
        // fetch, only a later change in choices turns it back on.
        checkforRecentlyAddorRemove = false;
        // Rebuilds the five id strings from mAppliedFilters, so a picker choice affects the
        // request only after it has been merged in.
        getUserTypeAndSportCat();
        queryMap = new HashMap<>();
        // A latitude kept from an earlier call is reused; otherwise both coordinates are read from
        // shared preferences and cached in the fields for later calls.
        if (ModelUtil.validateObjectValues(latitude) && ModelUtil.validateObjectValues(latitude)) {
            queryMap.put("latitude", latitude);
            queryMap.put("longitude", longitude);
        } else {
            latitude = getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
            longitude = getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");
            queryMap.put("latitude", latitude);
            queryMap.put("longitude", longitude);
        }
        // Each filter key is added only when ModelUtil.validateObjectValues accepts its id string,
        // so an empty category adds no key.
        if (ModelUtil.validateObjectValues(selectedLocation)) {
            queryMap.put("city", "" + selectedLocation);
        }
        if (ModelUtil.validateObjectValues(selectedServices)) {
            queryMap.put("service_type", "" + selectedServices);
        }

        if (ModelUtil.validateObjectValues(selectedProfileType)) {
            queryMap.put("verification_status", "" + selectedProfileType);
        }

        if (ModelUtil.validateObjectValues(selectedUserType)) {
            queryMap.put("type_id", "" + selectedUserType);
        }

        if (ModelUtil.validateObjectValues(selectedSportType)) {
            queryMap.put("category_id", "" + selectedSportType);
        }
        if (ModelUtil.validateObjectValues(mType_values)) {
            queryMap.put("type_value", mType_values);
        }
        // These keys are added to every request, whatever the filters.
        queryMap.put("page_type", "search");
        queryMap.put("gigs", "true");

        queryMap.put("profile_id", "" + mProfileId);
        // The search key is sent only for a non-empty query.
        if (mSearchQuery.length() > 0) {
            queryMap.put("search", mSearchQuery);
        }
        // The flag tells the view model whether this is a first-page request; the response arrives
        // in the observer attached in onCreate.
        mViewModel.getProfessionalService(queryMap, checkforFirstCall);
    }

    @Override
    public void onClickFilter(String type) {
        showDialog();

    }

    public void showDialog() {
        // The dialog gets mAppliedFilters and this activity, which handles its events.
        filterProfessionalServicesDialogFragment = FilterProfessionalServicesDialogFragment.newInstance(this, mAppliedFilters, this);
        FragmentManager fm = getSupportFragmentManager();
        filterProfessionalServicesDialogFragment.show(fm, "filter");
    }


    /**
     * Refetches the first page without clearing any choices, because getOrRefreshData rebuilds the
     * ids from mAppliedFilters.
     */
    @Override
    public void onClickReset() {
        checkFirstCall = true;
        queryMap = new HashMap<>();
        getOrRefreshData(checkFirstCall);
    }


    /**
     * Turns mAppliedFilters into comma-joined ids per category, keeping list order. Example: two
     * services with ids 4 and 7 and a city with id 12 give selectedServices "4,7" and
     * selectedLocation "12", and the other three strings stay empty. Objects of any other type are
     * skipped.
     */
    private void getUserTypeAndSportCat() {
        Timber.e("-----usertypeandsportcat");
        selectedSportType = "";
        selectedUserType = "";
        selectedProfileType = "";
        selectedServices = "";
        selectedLocation = "";
        for (Object g : mAppliedFilters) {
            if (g instanceof SportsCategoryModel) {
                SportsCategoryModel modelTag = (SportsCategoryModel) g;
                if (selectedSportType.length() == 0) {
                    selectedSportType = selectedSportType + modelTag.getSportstype_category_id();
                } else {
                    selectedSportType = selectedSportType + "," + modelTag.getSportstype_category_id();
                }

            } else if (g instanceof UserTypeModel) {
                UserTypeModel modelTag = (UserTypeModel) g;
                if (selectedUserType.length() == 0) {
                    selectedUserType = selectedUserType + modelTag.getType_id();
                } else {
                    selectedUserType = selectedUserType + "," + modelTag.getType_id();
                }

            } else if (g instanceof PlayerTypeModel) {
                PlayerTypeModel modelTag = (PlayerTypeModel) g;
                if (selectedProfileType.length() == 0) {
                    selectedProfileType = selectedProfileType + modelTag.getType_id();
                } else {
                    selectedProfileType = selectedProfileType + "," + modelTag.getType_id();
                }

            } else if (g instanceof ServiceTypeModel) {
                ServiceTypeModel modelTag = (ServiceTypeModel) g;
                if (selectedServices.length() == 0) {
                    selectedServices = selectedServices + modelTag.getType_id();
                } else {
                    selectedServices = selectedServices + "," + modelTag.getType_id();
                }

            } else if (g instanceof EventFilterLocationModel) {
                EventFilterLocationModel modelTag = (EventFilterLocationModel) g;
                if (selectedLocation.length() == 0) {
                    selectedLocation = "" + modelTag.getId();
                } else {
                    selectedLocation = selectedLocation + "," + modelTag.getId();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches one picker started below: 138 sport type, 136 user type, 137
        // profile type, 118 service type, plus the location constant. On RESULT_OK the returned
        // list replaces that category's Selected list.
        if (requestCode == 138) {
            if (resultCode == Activity.RESULT_OK) {
                selectedSportType = "";
                SelectedSportTypeTagList = (ArrayList<SportsCategoryModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == 136) {
            if (resultCode == Activity.RESULT_OK) {
                selectedUserType = "";
                SelectedUserTypeTypeTagList = (ArrayList<UserTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == 137) {
            if (resultCode == Activity.RESULT_OK) {
                selectedProfileType = "";
                SelectedProfilTypeTypeTagList = (ArrayList<PlayerTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == 118) {
            if (resultCode == Activity.RESULT_OK) {
                selectedServices = "";
                SelectedServiceTypeTagList = (ArrayList<ServiceTypeModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        } else if (requestCode == Constants.VIEW_TYPE_FILTER_PROFESSNAL_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                selectedLocation = "";
                selectedlocationFilterModelArrayList = (ArrayList<EventFilterLocationModel>) data.getSerializableExtra(ExtraIntent.LIST);
            }
        }
        // Runs for every result, including cancelled ones, so the filter dialog reopens with
        // mAppliedFilters rebuilt.
        changeAppliedFilters();
        onClickFilter("Filter");
    }


    /**
     * Rebuilds mAppliedFilters in a fixed order: services, user types, sports, cities, profile
     * types. Example: two services and one city give [service, service, city]. Null or empty lists
     * add nothing.
     */
    private void changeAppliedFilters() {
        Timber.e("-----changeappliedfilter");
        // Marks the choices as changed since the last fetch, so setOusideClick also compares
        // names.
        checkforRecentlyAddorRemove = true;
        mAppliedFilters.clear();
        if (SelectedServiceTypeTagList != null && SelectedServiceTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedServiceTypeTagList);
        }
        if (SelectedUserTypeTypeTagList != null && SelectedUserTypeTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedUserTypeTypeTagList);
        }
        if (SelectedSportTypeTagList != null && SelectedSportTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedSportTypeTagList);
        }
        if (selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() > 0) {
            mAppliedFilters.addAll(selectedlocationFilterModelArrayList);
        }
        if (SelectedProfilTypeTypeTagList != null && SelectedProfilTypeTypeTagList.size() > 0) {
            mAppliedFilters.addAll(SelectedProfilTypeTypeTagList);
        }
    }


    @Override
    public void filterBySportType(ArrayList<SportsCategoryModel> sportTypeAraylist) {
        selectedSportType = "";
        mSportTypeArraylist = sportTypeAraylist;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void ResetLocationSortings() {
        selectedLocation = "";
        for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
            locationFilterModelArrayList.get(i).setSelected(false);
        }
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filterByLocation(ArrayList<EventFilterLocationModel> eventFilterLocationModelList) {
        selectedLocation = "";
        locationFilterModelArrayList = eventFilterLocationModelList;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filterByUserType(ArrayList<UserTypeModel> userTypeArraylist) {
        selectedUserType = "";
        mUserTypeArraylist = userTypeArraylist;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filterByProfileType(ArrayList<PlayerTypeModel> profileTypeArraylist) {
        selectedProfileType = "";
        mProfileTypearraylist = profileTypeArraylist;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    @Override
    public void filterByServices(ArrayList<ServiceTypeModel> servicessArraylist) {
        selectedServices = "";
        mServicesArraylist = servicessArraylist;
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
    }

    /**
     * These callbacks have no work to do on this screen.
     */
    @Override
    public void filtrByServices(ArrayList<ServiceTypeModel> selectedServiceList) {
    }

    @Override
    public void filtrByUserType(ArrayList<UserTypeModel> selectedUserTypeList) {
    }

    @Override
    public void filtrByProfileType(ArrayList<PlayerTypeModel> selectedProfileTypeList) {
    }

    @Override
    public void ResetPriceSortings() {
    }

    @Override
    public void ResetSortings() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem search = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) search.getActionView();
        // Lets the expanded SearchView take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the query and requests a first page, so the results replace
                // the current rows.
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text refetches without a search key. Typing only stores the text,
                // and the fetch waits for submit. Returning false leaves the SearchView's default
                // handling in place.
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else
                    mSearchQuery = newText;
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void filterBySportType() {
        Intent i = new Intent(ProfessionalServicesActivity.this, FilterEventSportTypeActivity.class);
        i.putExtra(ExtraIntent.LIST, mSportTypeArraylist);
        i.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedSportTypeTagList);
        startActivityForResult(i, 138);

    }

    @Override
    public void filterByProfileType() {
        Intent i = new Intent(ProfessionalServicesActivity.this, FilterProfessionalProfileTypeActivity.class);
        i.putExtra(ExtraIntent.LIST, mProfileTypearraylist);
        i.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedProfilTypeTypeTagList);
        startActivityForResult(i, 137);
    }


    @Override
    public void filterByUserType() {
        Intent i = new Intent(ProfessionalServicesActivity.this, FilterProfessionalUserTypeActivity.class);
        i.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedUserTypeTypeTagList);
        i.putExtra(ExtraIntent.LIST, mUserTypeArraylist);
        startActivityForResult(i, 136);
    }


    @Override
    public void filterByservices() {
        Intent i = new Intent(ProfessionalServicesActivity.this, FilterProfessionalServiceTypeActivity.class);
        i.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, SelectedServiceTypeTagList);
        i.putExtra(ExtraIntent.LIST, mServicesArraylist);
        startActivityForResult(i, 118);
    }

    @Override
    public void filterByLocation() {
        Intent i = new Intent(ProfessionalServicesActivity.this, FilterSupportStaffLocationActivity.class);
        i.putExtra(ExtraIntent.LIST, locationFilterModelArrayList);
        i.putExtra(ExtraIntent.SELECTD_ITEMS_LIST, selectedlocationFilterModelArrayList);
        startActivityForResult(i, Constants.VIEW_TYPE_FILTER_PROFESSNAL_LOCATION);
    }

    @Override
    public void onSubmitApplyFilter() {
        previousSelectedItemSize = mAppliedFilters.size();
        Timber.e("-----onsubmitfilter");
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
        if (!previousSelectedlocationFilterModelArrayList.isEmpty() && previousSelectedlocationFilterModelArrayList.size() > 0) {
            previousSelectedlocationFilterModelArrayList.clear();
        }
        if (!previousServiceTypeTagList.isEmpty() && previousServiceTypeTagList.size() > 0) {
            previousServiceTypeTagList.clear();
        }
        if (!previousUserTypeTagList.isEmpty() && previousUserTypeTagList.size() > 0) {
            previousUserTypeTagList.clear();
        }
        if (!previousProfileTypeTagList.isEmpty() && previousProfileTypeTagList.size() > 0) {
            previousProfileTypeTagList.clear();
        }
        if (!previousSportTypeTagList.isEmpty() && previousSportTypeTagList.size() > 0) {
            previousSportTypeTagList.clear();
        }
        // addAll copies the element references, so clearing a Selected list later leaves the
        // previous list intact, while the model objects are shared by both.
        previousServiceTypeTagList.addAll(SelectedServiceTypeTagList);
        previousUserTypeTagList.addAll(SelectedUserTypeTypeTagList);
        previousProfileTypeTagList.addAll(SelectedProfilTypeTypeTagList);
        previousSportTypeTagList.addAll(SelectedSportTypeTagList);
        previousSelectedlocationFilterModelArrayList.addAll(selectedlocationFilterModelArrayList);
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        setFilterCount();
    }

    /**
     * Removes by case-insensitive name, so a name shared across categories is dropped from every
     * one of them. Locations are removed from selectedlocationFilterModelArrayList and their
     * selected flag in locationFilterModelArrayList is cleared.
     */
    @Override
    public void removeSelectedTag(String nameList) {
        Timber.e("-----onremoveselectedtag");
        if (!SelectedProfilTypeTypeTagList.isEmpty() && SelectedProfilTypeTypeTagList.size() > 0) {
            for (int i = 0; i < SelectedProfilTypeTypeTagList.size(); i++) {
                if (SelectedProfilTypeTypeTagList.get(i).getType_name().equalsIgnoreCase(nameList)) {
                    SelectedProfilTypeTypeTagList.remove(i);
                }
            }
        }

        if (!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size() > 0) {
            for (int i = 0; i < SelectedSportTypeTagList.size(); i++) {
                if (SelectedSportTypeTagList.get(i).getSportstype_category_name().equalsIgnoreCase(nameList)) {
                    SelectedSportTypeTagList.remove(i);
                }
            }
        }

        if (!SelectedServiceTypeTagList.isEmpty() && SelectedServiceTypeTagList.size() > 0) {
            for (int i = 0; i < SelectedServiceTypeTagList.size(); i++) {
                if (SelectedServiceTypeTagList.get(i).getType_name().equalsIgnoreCase(nameList)) {
                    SelectedServiceTypeTagList.remove(i);
                }
            }
        }
        if (!SelectedUserTypeTypeTagList.isEmpty() && SelectedUserTypeTypeTagList.size() > 0) {
            for (int i = 0; i < SelectedUserTypeTypeTagList.size(); i++) {
                if (SelectedUserTypeTypeTagList.get(i).getType_name().equalsIgnoreCase(nameList)) {
                    SelectedUserTypeTypeTagList.remove(i);
                }
            }
        }
        if (locationFilterModelArrayList != null && locationFilterModelArrayList.size() > 0) {
            for (int i = 0; i < locationFilterModelArrayList.size(); i++) {
                if (locationFilterModelArrayList.get(i).getName().equalsIgnoreCase(nameList)) {
                    // The full city list only has its selected flag cleared; the city itself stays
                    // available in the picker.
                    locationFilterModelArrayList.get(i).setSelected(false);
                }
            }
        }
        if (selectedlocationFilterModelArrayList != null && selectedlocationFilterModelArrayList.size() > 0) {
            for (int i = 0; i < selectedlocationFilterModelArrayList.size(); i++) {
                if (selectedlocationFilterModelArrayList.get(i).getName().equalsIgnoreCase(nameList)) {
                    selectedlocationFilterModelArrayList.remove(i);
                }
            }
        }
        // Rebuilds mAppliedFilters so the removal shows in the dialog and in later comparisons; no
        // fetch happens until the filter is submitted.
        changeAppliedFilters();
    }

    @Override
    public void setOusideClick() {
        Timber.e("-----setoutsideclivk");
        // Counts the current choices, with 0 for an empty list.
        int currentAppliedSize = 0;
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            currentAppliedSize = mAppliedFilters.size();
        }
        // Compared against the snapshot size from the last submit, so the value stored by
        // onSubmitApplyFilter is replaced here.
        previousSelectedItemSize = mPreviousAppliedFilters.size();
        // Prompts when the applied count differs from the snapshot taken at the last submit. It
        // also prompts when a change was recorded and removeCurrentlySelectedFilter returns true.
        // Example: remove a tag and re-add it, so snapshot [A] and applied [A]. The sizes match
        // and every name matches, so no dialog is shown.
        if ((checkforRecentlyAddorRemove && removeCurrentlySelectedFilter()) || previousSelectedItemSize != currentAppliedSize) {
            // The prompt routes its answer to onClickYes or onClickCancel through this listener;
            // when nothing changed, no prompt is shown and the choices stay as they are.
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(this, "Apply filter changes", "Would you like to apply the changes?", this);
        }
    }

    @Override
    public void onClickYes() {
        onSubmitApplyFilter();
        alertDialog.dismiss();
        filterProfessionalServicesDialogFragment.dismiss();
    }

    @Override
    public void onClickCancel() {
        // Clears every Selected list and mAppliedFilters, then refills them from the previous
        // lists. Example: [A] was submitted and B was then picked, giving [A, B]; cancelling puts
        // back [A]. No fetch is needed because the rows still match [A].
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            mAppliedFilters.clear();
        }
        if (!SelectedProfilTypeTypeTagList.isEmpty() && SelectedProfilTypeTypeTagList.size() > 0) {
            SelectedProfilTypeTypeTagList.clear();
        }
        if (!SelectedServiceTypeTagList.isEmpty() && SelectedServiceTypeTagList.size() > 0) {
            SelectedServiceTypeTagList.clear();
        }
        if (!SelectedSportTypeTagList.isEmpty() && SelectedSportTypeTagList.size() > 0) {
            SelectedSportTypeTagList.clear();
        }
        if (!SelectedUserTypeTypeTagList.isEmpty() && SelectedUserTypeTypeTagList.size() > 0) {
            SelectedUserTypeTypeTagList.clear();
        }
        if (!selectedlocationFilterModelArrayList.isEmpty() && selectedlocationFilterModelArrayList.size() > 0) {
            selectedlocationFilterModelArrayList.clear();
        }

        SelectedUserTypeTypeTagList.addAll(previousUserTypeTagList);
        SelectedServiceTypeTagList.addAll(previousServiceTypeTagList);
        SelectedSportTypeTagList.addAll(previousSportTypeTagList);
        SelectedProfilTypeTypeTagList.addAll(previousProfileTypeTagList);
        selectedlocationFilterModelArrayList.addAll(previousSelectedlocationFilterModelArrayList);
        mAppliedFilters.addAll(mPreviousAppliedFilters);
        alertDialog.dismiss();
        filterProfessionalServicesDialogFragment.dismiss();
    }

    /**
     * Compares the snapshot and the current applied list by display name, ignoring case, not by
     * type or id. It returns true when any snapshot name matches no applied name in the nested
     * loop.
     */
    public boolean removeCurrentlySelectedFilter() {
        // An empty snapshot returns false at once. An empty applied list skips the inner loop, so
        // removing every choice also returns false; setOusideClick catches that case through the
        // size check.
        boolean checkRemoveItem = false;
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {
                Object previousFilter = mPreviousAppliedFilters.get(i);
                // A snapshot object of an unknown type keeps an empty name, which matches only an
                // applied object with an empty name.
                String nameList = "";
                if (previousFilter instanceof EventFilterLocationModel) {
                    EventFilterLocationModel modelTag = (EventFilterLocationModel) previousFilter;
                    nameList = modelTag.getName();
                } else if (previousFilter instanceof SportsCategoryModel) {
                    SportsCategoryModel modelTag = (SportsCategoryModel) previousFilter;
                    nameList = modelTag.getSportstype_category_name();
                } else if (previousFilter instanceof UserTypeModel) {
                    UserTypeModel modelTag = (UserTypeModel) previousFilter;
                    nameList = modelTag.getType_name();
                } else if (previousFilter instanceof PlayerTypeModel) {
                    PlayerTypeModel modelTag = (PlayerTypeModel) previousFilter;
                    nameList = modelTag.getType_name();
                } else if (previousFilter instanceof ServiceTypeModel) {
                    ServiceTypeModel modelTag = (ServiceTypeModel) previousFilter;
                    nameList = modelTag.getType_name();
                }
                if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
                    boolean matched = false;
                    for (int j = 0; j < mAppliedFilters.size(); j++) {
                        Object appliedFilter = mAppliedFilters.get(j);
                        String nameListApplied = "";
                        if (appliedFilter instanceof EventFilterLocationModel) {
                            nameListApplied = ((EventFilterLocationModel) appliedFilter).getName();
                        } else if (appliedFilter instanceof SportsCategoryModel) {
                            nameListApplied = ((SportsCategoryModel) appliedFilter).getSportstype_category_name();
                        } else if (appliedFilter instanceof UserTypeModel) {
                            nameListApplied = ((UserTypeModel) appliedFilter).getType_name();
                        } else if (appliedFilter instanceof PlayerTypeModel) {
                            nameListApplied = ((PlayerTypeModel) appliedFilter).getType_name();
                        } else if (appliedFilter instanceof ServiceTypeModel) {
                            nameListApplied = ((ServiceTypeModel) appliedFilter).getType_name();
                        }
                        // Example: snapshot [Tennis, Pune] against applied [Tennis, Mumbai].
                        // Tennis finds a match but Pune does not, so the method returns true.
                        if (nameList.equalsIgnoreCase(nameListApplied)) {
                            Timber.e("check_remove_filters");
                            matched = true;
                        }
                    }
                    if (!matched) {
                        checkRemoveItem = true;
                    }
                }
            }
        }
        return checkRemoveItem;
    }

    @Override
    public void onClickProffessnalServiceProfile(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item comes from the list built over SearchPeopleResultModel rows, so the cast
        // matches. Its profile and user ids and username are passed to the profile screen, tagged
        // with the "service" extra.
        SearchPeopleResultModel searchPeopleResultModel = (SearchPeopleResultModel) item;
        Intent mIntent = new Intent(this, NewUserProfileActivity.class);
        mIntent.putExtra(ExtraIntent.PROFILE_ID, searchPeopleResultModel.getProfile().getProfile_id());
        mIntent.putExtra(ExtraIntent.USER_ID, searchPeopleResultModel.getProfile().getUser_id());
        mIntent.putExtra(ExtraIntent.USER_NAME, searchPeopleResultModel.getProfile().getUsername());
        mIntent.putExtra("service", "service");
        startActivity(mIntent);
    }

    @Override
    public void onClickProffessnalServiceBookNow(RecyclerView.ViewHolder holder, Object item, int position) {
        SearchPeopleResultModel searchPeopleResultModel = (SearchPeopleResultModel) item;
        // Same navigation as tapping the card, but it is skipped when the profile id is 0.
        if (searchPeopleResultModel.getProfile().getProfile_id() != 0) {
            Intent mIntent = new Intent(this, NewUserProfileActivity.class);
            mIntent.putExtra(ExtraIntent.PROFILE_ID, searchPeopleResultModel.getProfile().getProfile_id());
            mIntent.putExtra(ExtraIntent.USER_ID, searchPeopleResultModel.getProfile().getUser_id());
            mIntent.putExtra(ExtraIntent.USER_NAME, searchPeopleResultModel.getProfile().getUsername());
            mIntent.putExtra("service", "service");
            startActivity(mIntent);
        }
    }

}
