/*
 * Shows a paged list of professional service enquiries and lets the user narrow it by one status
 * filter and a name search. The list is for the logged-in user, or for the name given in a
 * FROMMANAER extra. Requests go through MyDashboardViewModel.getProfessionEnquiry, and each
 * response arrives through its LiveData observer. Depending on checkFirstCall, the response either
 * replaces the shown list or is appended to it. Filter choices live in supportStaffDistance,
 * changeAppliedFilters copies the selected ones into mAppliedFilters, and the previous lists keep
 * the last applied state so that cancelling can restore it. The filter dialog, the picker activity
 * started for a result and the yes/cancel alert all call back into this activity to move between
 * those states.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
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
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfessionalServiceEnquiryModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.MyDashboardViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.MyProfServiceAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.fragment.FilterMyProfServiceEnquiryDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.MyProfServiceEnquiryViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MyProfServiceEnquiryActivity extends RAAppCompatActivity implements MyProfServiceEnquiryViewGenerator.MyProfViewGeneratorCallback, YesCancelListener {
    /**
     * Only ever set to true, by changeAppliedFilters; once set, setOusideClick also checks whether
     * a previously applied filter was dropped.
     */
    private boolean checkforRecentlyAddorRemove;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    /**
     * The dialog opened by onClickFilter; onClickYes and onClickCancel dismiss it, so a dialog
     * must have been shown before they run.
     */
    FilterMyProfServiceEnquiryDialogFragment fragmentDialog;
    MyProfServiceEnquiryViewGenerator generator;
    GigsDetailsDataModel gigsDetailsDataModel;
    private RelativeLayout mPageLoaderLayout;
    MyDashboardViewModel myDashboardViewModel;
    MyProfServiceAdapter myProfServiceAdapter;
    private TextView no_item_found_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Collects the pages shown so far; it is cleared only when a first-call response brings data.
     */
    ArrayList<ProfessionalServiceEnquiryModel> professionalServiceEnquiryModelArrayList = new ArrayList<>();
    /**
     * Filter choices loaded from a JSON asset in getDistance, with selection flags changed by the
     * picker activity, removeSelectedTag and reset; the selected entries are the pending filters.
     */
    public ArrayList<DistanceFilterModel> supportStaffDistance = new ArrayList<>();
    /**
     * Copy of supportStaffDistance as it was at the last apply; onClickCancel restores from it.
     */
    public ArrayList<DistanceFilterModel> previousSupportStaffDistance = new ArrayList<>();
    /**
     * The selected DistanceFilterModel entries, rebuilt by changeAppliedFilters; its size is the
     * count shown on the filter label.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    /**
     * mAppliedFilters as it was at the last apply; setOusideClick compares the two to decide
     * whether to ask about unapplied changes.
     */
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    private Map<String, String> queryMap = new HashMap();
    private String status = "";
    /**
     * True when the next response should replace the list, false while a further page is loading.
     */
    private Boolean checkFirstCall = true;
    private String userName = "";
    private String mName = "";
    /**
     * Status parameter for the request, rebuilt from mAppliedFilters by getUserTypeAndSportCat
     * before every request.
     */
    private String mSupportStaffDistance = "";
    private int previousSelectedItemSize = 0;
    /**
     * Either "manager" or "prof", set in onCreate and passed on to the enquiry detail and filter
     * screens.
     */
    private String fromManager = "";
    /**
     * Sent as the name parameter; it changes on every keystroke, but a request goes out only on
     * submit or when the text is cleared.
     */
    String mSearchQuery = "";

    @Override
    public void onClickYes() {
        // Applies first, so the pending selection becomes the previous state and page 1 is
        // requested, and only then closes both dialogs.
        onSubmitApplyFilter();
        this.alertDialog.dismiss();
        this.fragmentDialog.dismiss();
    }

    @Override
    public void onClickCancel() {
        // Drops the pending selection by refilling both current lists from the copies taken at the
        // last apply; no request is sent.
        if (!this.mAppliedFilters.isEmpty() && this.mAppliedFilters.size() > 0) {
            this.mAppliedFilters.clear();
        }
        if (!this.supportStaffDistance.isEmpty() && this.supportStaffDistance.size() > 0) {
            this.supportStaffDistance.clear();
        }
        this.supportStaffDistance.addAll(this.previousSupportStaffDistance);
        this.mAppliedFilters.addAll(this.mPreviousAppliedFilters);
        this.alertDialog.dismiss();
        this.fragmentDialog.dismiss();
    }

    /**
     * Clicks on a manager's name or picture do nothing on this screen.
     */
    @Override
    public void onClickManagerName(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
    }

    @Override
    public void onClickManagerPic(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recyclerview_with_filter);
        // Sets recyclerView, filter_tv and reset_tv and wires the filter_ll click; the lines below
        // use those fields.
        ButterKnife.bind(this);
        this.myDashboardViewModel = ViewModelProviders.of(this).get(MyDashboardViewModel.class);
        attachObserver(this.myDashboardViewModel);
        this.mPageLoaderLayout = (RelativeLayout) findViewById(R.id.page_loader_layout);
        this.no_item_found_tv = (TextView) findViewById(R.id.no_item_found_tv);
        // With FROMMANAER, the list is for the name in that extra and the title comes from the
        // ENQUIRE_DETAILS model; without it, the logged-in user's own services are listed.
        if (getIntent().hasExtra("FROMMANAER")) {
            this.fromManager = "manager";
            this.userName = getIntent().getStringExtra("FROMMANAER");
            this.gigsDetailsDataModel = (GigsDetailsDataModel) getIntent().getSerializableExtra(ExtraIntent.ENQUIRE_DETAILS);
            // ENQUIRE_DETAILS must come with FROMMANAER, or getSerializableExtra returns null and
            // this line throws a NullPointerException.
            setupToolBar(this.gigsDetailsDataModel.getName() + " Services");
        } else {
            this.fromManager = "prof";
            this.userName = RAApplication.getLoggedInPrefUserName();
            setupToolBar("My Professional Services");
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // If the divider decoration fails, the error is logged and the list is shown without
        // dividers.
        try {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation(), R.id.parentLayout);
            this.recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        // Asks for more only when onLoadMore's second argument is at least 9; the page loader
        // shown here stays up until onProfessServiceResponse hides it.
        this.scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int i, int i2, RecyclerView recyclerView) {
                // Clearing checkFirstCall here asks for the next page, which is appended, and means
                // a later null response keeps the current list rather than showing the no-data
                // message.
                if (i2 >= 9) {
                    MyProfServiceEnquiryActivity.this.mPageLoaderLayout.setVisibility(View.VISIBLE);
                    MyProfServiceEnquiryActivity.this.checkFirstCall = false;
                    MyProfServiceEnquiryActivity.this.getOrRefreshData(MyProfServiceEnquiryActivity.this.checkFirstCall.booleanValue());
                }
            }
        };
        // Reset clears every selection and reloads page 1, then refreshes the label, which now
        // shows no count and hides the reset link.
        this.reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyProfServiceEnquiryActivity.this.setResetAll();
                MyProfServiceEnquiryActivity.this.setFilterCount();
            }
        });
        this.recyclerView.addOnScrollListener(this.scrollListener);
        getOrRefreshData(true);
        getDistance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes back to the foreground, including straight
        // after onCreate.
        getOrRefreshData(true);
    }

    private void getDistance() {
        // Manager and professional views take their filter choices from different asset files; the
        // return keeps the manager list from being overwritten.
        if (getIntent().hasExtra("FROMMANAER")) {
            String stringFromAssets = RAFileUtils.getStringFromAssets(this, "manager_service.json");
            Type type = new TypeToken<ArrayList<DistanceFilterModel>>() {
            }.getType();
            // Parsed twice, so the current and previous lists start out with separate objects.
            this.supportStaffDistance = (ArrayList) BaseApiResponse.parse(stringFromAssets, type);
            this.previousSupportStaffDistance = (ArrayList) BaseApiResponse.parse(stringFromAssets, type);
            return;
        }
        String stringFromAssets = RAFileUtils.getStringFromAssets(this, "prof_service.json");
        Type type = new TypeToken<ArrayList<DistanceFilterModel>>() {
        }.getType();
        this.supportStaffDistance = (ArrayList) BaseApiResponse.parse(stringFromAssets, type);
        this.previousSupportStaffDistance = (ArrayList) BaseApiResponse.parse(stringFromAssets, type);
    }

    private void getOrRefreshData(boolean isFirstCall) {
        // A first call asks for page 1 and a later one for the next page. Every call builds a new
        // query map from the current filters and search text. An optional parameter is sent only
        // when ModelUtil.validateObjectValues accepts its value.
        this.checkFirstCall = isFirstCall;
        // Refreshes mSupportStaffDistance from mAppliedFilters first, so the status parameter
        // matches the filters applied at request time.
        getUserTypeAndSportCat();
        // A new map each call, so a filter or search that has been cleared is not sent again.
        this.queryMap = new HashMap();
        this.queryMap.put("page_name", this.userName);
        this.queryMap.put("type", "4");
        if (ModelUtil.validateObjectValues(this.mSupportStaffDistance)) {
            this.queryMap.put("status", this.mSupportStaffDistance);
        }
        if (ModelUtil.validateObjectValues(this.mSearchQuery)) {
            this.queryMap.put("name", this.mSearchQuery);
        }
        // The view model also gets isFirstCall; the activity keeps its own copy in checkFirstCall
        // to choose between replacing and appending rows.
        this.myDashboardViewModel.getProfessionEnquiry(this.queryMap, isFirstCall);
    }

    // Only the first applied distance filter is used as the status parameter.
    private void getUserTypeAndSportCat() {
        // Example: with selected entries whose param names are A and then B, the result is A
        // alone; with no selection, it stays empty.
        this.mSupportStaffDistance = "";
        for (Object next : this.mAppliedFilters) {
            if (next instanceof DistanceFilterModel) {
                DistanceFilterModel distanceFilterModel = (DistanceFilterModel) next;
                if (this.mSupportStaffDistance.length() == 0) {
                    this.mSupportStaffDistance += distanceFilterModel.getType_param_name();
                }
            }
        }
    }

    @OnClick(R.id.filter_ll)
    public void onFilterClick() {
        onClickFilter();
    }

    public void onClickFilter() {
        // Opened from the filter_ll click and again after the picker activity returns, so the
        // dialog comes back with the updated selection.
        this.fragmentDialog = FilterMyProfServiceEnquiryDialogFragment.newInstance(this, this, this.mAppliedFilters);
        this.fragmentDialog.show(getSupportFragmentManager(), "filter");
    }

    private void setData() {
        // A new adapter and generator are built over the whole list for every response.
        this.myProfServiceAdapter = new MyProfServiceAdapter();
        this.generator = new MyProfServiceEnquiryViewGenerator(this);
        this.generator.setEventListener(this);
        this.generator.initialize(this.professionalServiceEnquiryModelArrayList);
        this.myProfServiceAdapter.setGenerator(this.generator);
        this.recyclerView.setAdapter(this.myProfServiceAdapter);
    }

    private void attachObserver(MyDashboardViewModel myDashboardViewModel2) {
        // The observer is tied to this activity's lifecycle, so LiveData delivers responses only
        // while the activity is started.
        super.attachObserver(myDashboardViewModel2);
        myDashboardViewModel2.getMyProfessServiceLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                MyProfServiceEnquiryActivity.this.onProfessServiceResponse((PaginateApiResponse<ProfessionalServiceEnquiryModel>) obj);
            }
        });
    }

    private void onProfessServiceResponse(PaginateApiResponse paginateApiResponse) {
        // The loader is hidden for every response, including a null one.
        this.mPageLoaderLayout.setVisibility(View.GONE);
        if (paginateApiResponse != null) {
            // Empty or missing data shows the no-data text whatever the value of checkFirstCall.
            if (paginateApiResponse.getPaginateModel().getData() == null || paginateApiResponse.getPaginateModel().getData().isEmpty()) {
                this.recyclerView.setVisibility(View.GONE);
                this.no_item_found_tv.setVisibility(View.VISIBLE);
                this.no_item_found_tv.setText("" + getResources().getString(R.string.my_profess_service_no_data));
            } else if (paginateApiResponse.getPaginateModel().getData().size() > 0) {
                this.recyclerView.setVisibility(View.VISIBLE);
                this.no_item_found_tv.setVisibility(View.GONE);
                // Only a first call clears the list, so later pages are added after the rows
                // already shown.
                if (this.checkFirstCall.booleanValue()) {
                    this.professionalServiceEnquiryModelArrayList.clear();
                }
                this.professionalServiceEnquiryModelArrayList.addAll(paginateApiResponse.getPaginateModel().getData());
                setData();
            } else {
                this.recyclerView.setVisibility(View.GONE);
                this.no_item_found_tv.setVisibility(View.VISIBLE);
                this.no_item_found_tv.setText("" + getResources().getString(R.string.my_profess_service_no_data));
            }
        } else if (this.checkFirstCall.booleanValue()) {
            this.recyclerView.setVisibility(View.GONE);
            this.no_item_found_tv.setVisibility(View.VISIBLE);
            this.no_item_found_tv.setText("" + getResources().getString(R.string.my_profess_service_no_data));
        }
    }

    @Override
    public void onClickView(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        // obj must be a ProfessionalServiceEnquiryModel; only its id is carried into a new
        // GigsDetailsDataModel for the detail screen.
        ProfessionalServiceEnquiryModel professionalServiceEnquiryModel = (ProfessionalServiceEnquiryModel) obj;
        GigsDetailsDataModel enquiryDetails = new GigsDetailsDataModel();
        enquiryDetails.setId(professionalServiceEnquiryModel.getId());
        // Endorsement enquiries, matched ignoring case, open their own request screen and every
        // other service name opens the general one; both get fromManager, and getServicename must
        // not be null here.
        if (professionalServiceEnquiryModel.getServicename().equalsIgnoreCase("endorsement")) {
            Intent intent = new Intent(this, ServiceModuleEndorsementEnquiryRequestActivity.class);
            intent.putExtra(ExtraIntent.OBJECT, this.fromManager);
            intent.putExtra(ExtraIntent.ENQUIRE_DETAILS, enquiryDetails);
            startActivity(intent);
            return;
        }
        Intent enquiryIntent = new Intent(this, ServiceModuleEnquiryRequestActivity.class);
        enquiryIntent.putExtra(ExtraIntent.OBJECT, this.fromManager);
        enquiryIntent.putExtra(ExtraIntent.ENQUIRE_DETAILS, enquiryDetails);
        startActivity(enquiryIntent);
    }

    @Override
    public void filterBySupportStaffType() {
        // Hands the current choice list to the picker; onActivityResult takes the edited list back
        // under the same ExtraIntent.LIST key and request code.
        Intent intent = new Intent(this, FilterManageServiceActivity.class);
        intent.putExtra(ExtraIntent.LIST, this.supportStaffDistance);
        intent.putExtra(ExtraIntent.OBJECT, this.fromManager);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_DISTANCE);
    }

    @Override
    public void ResetSortings() {
    }

    @Override
    public void removeSelectedTag(String str) {
        // Deselects every choice whose type name matches the tag, ignoring case, then rebuilds
        // mAppliedFilters; nothing is requested until the filter is applied.
        ArrayList<DistanceFilterModel> arrayList = this.supportStaffDistance;
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < this.supportStaffDistance.size(); i++) {
                if (this.supportStaffDistance.get(i).getType_name().equalsIgnoreCase(str)) {
                    this.supportStaffDistance.get(i).setSelected(false);
                }
            }
        }
        changeAppliedFilters();
    }

    @Override
    public void onSubmitApplyFilter() {
        // Copies the pending state into the previous lists as the new applied state, then requests
        // page 1 with it.
        if (!this.mPreviousAppliedFilters.isEmpty() && this.mPreviousAppliedFilters.size() > 0) {
            this.mPreviousAppliedFilters.clear();
        }
        if (!this.previousSupportStaffDistance.isEmpty() && this.previousSupportStaffDistance.size() > 0) {
            this.previousSupportStaffDistance.clear();
        }
        this.previousSupportStaffDistance.addAll(this.supportStaffDistance);
        this.mPreviousAppliedFilters.addAll(this.mAppliedFilters);
        this.checkFirstCall = true;
        getOrRefreshData(this.checkFirstCall.booleanValue());
        setFilterCount();
        changeAppliedFilters();
    }

    public void setFilterCount() {
        int size = this.mAppliedFilters.size();
        if (size > 0) {
            // Example: three applied filters give the label "Filter( 3)"; the reset link shows
            // only while a filter is applied.
            String concat = "Filter".concat("( ").concat("" + size).concat(")");
            this.filter_tv.setText(concat);
            this.reset_tv.setVisibility(View.VISIBLE);
            return;
        }
        this.filter_tv.setText("Filter");
        this.reset_tv.setVisibility(View.GONE);
    }

    public void setResetAll() {
        // Clears both applied lists and every selection flag, then loads page 1 with no status
        // filter; the search text is kept.
        this.filter_tv.setText("Filter");
        clearPreviousData();
        this.mSupportStaffDistance = "";
        ArrayList<DistanceFilterModel> arrayList = this.supportStaffDistance;
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < this.supportStaffDistance.size(); i++) {
                this.supportStaffDistance.get(i).setSelected(false);
            }
        }
        getOrRefreshData(true);
    }

    public void clearPreviousData() {
        if (!this.mPreviousAppliedFilters.isEmpty() && this.mPreviousAppliedFilters.size() > 0) {
            this.mPreviousAppliedFilters.clear();
        }
        if (!this.mAppliedFilters.isEmpty() && this.mAppliedFilters.size() > 0) {
            this.mAppliedFilters.clear();
        }
        // Previous entries are deselected rather than removed, so that list still holds every
        // choice.
        if (!this.previousSupportStaffDistance.isEmpty() && this.previousSupportStaffDistance.size() > 0) {
            for (int i = 0; i < this.previousSupportStaffDistance.size(); i++) {
                if (this.previousSupportStaffDistance.get(i).isSelected()) {
                    this.previousSupportStaffDistance.get(i).setSelected(false);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        hideKeyboard();
        // -1 is Activity.RESULT_OK, and only such a result from the picker replaces
        // supportStaffDistance; in that case the intent must not be null.
        if (i == Constants.VIEW_TYPE_SUPPORT_STAFF_DISTANCE && i2 == -1) {
            this.mSupportStaffDistance = "";
            this.supportStaffDistance = (ArrayList) intent.getSerializableExtra(ExtraIntent.LIST);
        }
        // Every result, accepted or not and whatever its request code, rebuilds the applied list
        // and reopens the filter dialog.
        changeAppliedFilters();
        onClickFilter();
    }

    private void changeAppliedFilters() {
        // Marks that selections may have changed, so setOusideClick also looks for dropped
        // filters.
        this.checkforRecentlyAddorRemove = true;
        // After this, mAppliedFilters holds exactly the selected entries of supportStaffDistance,
        // in list order.
        this.mAppliedFilters.clear();
        ArrayList<DistanceFilterModel> arrayList = this.supportStaffDistance;
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < this.supportStaffDistance.size(); i++) {
                if (this.supportStaffDistance.get(i).isSelected()) {
                    this.mAppliedFilters.add(this.supportStaffDistance.get(i));
                } else {
                    this.supportStaffDistance.get(i).setSelected(false);
                }
            }
        }
    }

    @Override
    public void setOusideClick() {
        int i;
        // i is the number of pending filters, 0 when none are applied.
        if (this.mAppliedFilters.isEmpty() || this.mAppliedFilters.size() <= 0) {
            i = 0;
        } else {
            i = this.mAppliedFilters.size();
        }
        // The question is asked when the pending count differs from the applied count, or when a
        // previously applied filter is no longer pending. Example: applied [A] and pending [B]
        // both have a count of 1, so only the second check raises the alert.
        this.previousSelectedItemSize = this.mPreviousAppliedFilters.size();
        if ((this.checkforRecentlyAddorRemove && removeCurrentlySelectedFilter()) || this.previousSelectedItemSize != i) {
            this.alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(this, "Apply filter changes", "Would you like to apply the changes?", this);
        }
    }

    public boolean removeCurrentlySelectedFilter() {
        // Returns true when some previously applied filter has no pending filter whose type name
        // matches its distance name, ignoring case; an empty previous list gives false.
        boolean removeAction = false;
        if (!this.mPreviousAppliedFilters.isEmpty() && this.mPreviousAppliedFilters.size() > 0) {
            for (int i = 0; i < this.mPreviousAppliedFilters.size(); i++) {
                Object obj = this.mPreviousAppliedFilters.get(i);
                boolean found = false;
                boolean isDistanceFilter = obj instanceof DistanceFilterModel;
                String distance_name = isDistanceFilter ? ((DistanceFilterModel) obj).getDistance_name() : "";
                if (!this.mAppliedFilters.isEmpty() && this.mAppliedFilters.size() > 0) {
                    for (int i2 = 0; i2 < this.mAppliedFilters.size(); i2++) {
                        Object current = this.mAppliedFilters.get(i2);
                        String type_name = current instanceof DistanceFilterModel ? ((DistanceFilterModel) current).getType_name() : "";
                        // A null distance name never matches, so that entry counts as removed.
                        if (distance_name != null && distance_name.equalsIgnoreCase(type_name)) {
                            Timber.e("check_remove_filters", new Object[0]);
                            found = true;
                        }
                    }
                }
                if (!found) {
                    removeAction = true;
                }
            }
        }
        return removeAction;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // The maximum width lets the expanded search view fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String str) {
                // Submitting stores the text and reloads page 1 with it as the name parameter.
                MyProfServiceEnquiryActivity.this.mSearchQuery = str;
                MyProfServiceEnquiryActivity.this.hideKeyboard();
                MyProfServiceEnquiryActivity myProfServiceEnquiryActivity = MyProfServiceEnquiryActivity.this;
                myProfServiceEnquiryActivity.checkFirstCall = true;
                myProfServiceEnquiryActivity.getOrRefreshData(MyProfServiceEnquiryActivity.this.checkFirstCall.booleanValue());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String str) {
                // Clearing the box drops the name filter and reloads at once; other edits only
                // store the text, which the next request uses, a next-page load included.
                if (TextUtils.isEmpty(str)) {
                    MyProfServiceEnquiryActivity.this.mSearchQuery = "";
                    MyProfServiceEnquiryActivity myProfServiceEnquiryActivity = MyProfServiceEnquiryActivity.this;
                    myProfServiceEnquiryActivity.checkFirstCall = true;
                    myProfServiceEnquiryActivity.getOrRefreshData(MyProfServiceEnquiryActivity.this.checkFirstCall.booleanValue());
                    // Returning false leaves the SearchView's default handling of the change in
                    // place.
                    return false;
                }
                MyProfServiceEnquiryActivity.this.mSearchQuery = str;
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
