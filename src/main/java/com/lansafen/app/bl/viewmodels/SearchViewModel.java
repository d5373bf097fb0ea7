/*
 * Builds a people search request from many filter arguments and sends it through the authenticated
 * API service. Each page of results is published through a LiveData, and repeated calls page
 * forward; recent searches go into a second LiveData. The first peopleSearch overload starts a
 * fresh search by clearing the held results and moving to a new generation, then hands off to the
 * second overload. The second overload picks the page number, builds the query map and subscribes.
 * A busy flag and a generation counter, shared by both overloads and the callbacks, allow one
 * request in flight and drop replies from a search that has since been replaced.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.RecentSearchesApiResponse;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.MarketPlaceActivity;

import java.util.HashMap;
import java.util.Map;

public class SearchViewModel extends RAViewModel {

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the latest recent searches reply; only a successful call replaces it, so a failure
     * leaves the previous value visible.
     */
    private MutableLiveData<RecentSearchesApiResponse> mrecentSearchesLiveData = new MutableLiveData<>();
    /**
     * Holds only the most recent page received, not the pages so far combined. Its paginate model
     * decides which page comes next, and a null value makes the next request ask for page 1.
     */
    private MutableLiveData<PaginateApiResponse<SearchPeopleResultModel>> mPeopleSearchLiveData = new MutableLiveData<>();
    /**
     * Set just before a people search request is sent and cleared when its response or error is
     * delivered, or when a new search starts.
     * While it is true, further peopleSearch calls return without doing anything.
     */
    private boolean peopleSearchApiInProgress = false;
    /**
     * Counts fresh searches. Each request captures the value current when it is sent, and its
     * callbacks compare that copy with this field. A reply from a replaced search then neither
     * publishes results nor clears the newer request's busy flag.
     */
    private int peopleSearchGeneration = 0;

    /**
     * Posts the reply on success; no other callback is overridden here, so errors change nothing
     * in this view model.
     */
    public void getRecentSearches() {
        getAuthApiService().getRecentSearches()
                .compose(this.<RecentSearchesApiResponse>applySchedulers())
                .subscribe(new RAObserver<RecentSearchesApiResponse>() {
                    @Override
                    public void onSuccess(RecentSearchesApiResponse response) {
                        mrecentSearchesLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<RecentSearchesApiResponse> getRecentSearchesLiveData() {
        return mrecentSearchesLiveData;
    }

    /**
     * Starts a search from page 1. Clearing the LiveData makes the next overload choose page 1,
     * and bumping the generation marks any in-flight reply as stale. Resetting the busy flag lets
     * this request go out instead of being stopped by the guard. For example, with generation 3 in
     * flight, this sets 4 and sends; the late reply tagged 3 is then ignored. isRefresh is passed
     * as false.
     */
    public void peopleSearch(String term, String typeValue, String typeId, int profileId, String category, String verificationStatus,
                             String type, String location, String distance, String searchIn, String latitude, String longitude,
                             boolean twentyTwenty, String supportStaffType, String staffCategory, String price, String rating,
                             String minDiscount, String maxDiscount, String filterCity, String filterDistance,
                             boolean isSearchPage, String ssType, boolean enquire) {
        // setValue(null) notifies observers, so the clear is skipped when nothing is held.
        if (mPeopleSearchLiveData.getValue() != null)
            mPeopleSearchLiveData.setValue(null);
        peopleSearchGeneration++;
        peopleSearchApiInProgress = false;
        peopleSearch(term, typeValue, typeId, profileId, category, verificationStatus, type, false, location, distance, searchIn, latitude, longitude, twentyTwenty, supportStaffType, staffCategory, price, rating, minDiscount, maxDiscount, filterCity, filterDistance, isSearchPage, ssType, enquire);
    }

    /**
     * Loads the next page for the given filters, or page 1 when no results are held. type and
     * searchIn are dereferenced without a null check, so both must be non-null. A refresh passes
     * showLoader false to the observer.
     */
    public void peopleSearch(String term, String typeValue, String typeId, int profileId, String category, String verificationStatus,
                             String type, boolean isRefresh, String location, String distance, String searchIn, String latitude,
                             String longitude, boolean twentyTwenty, String supportStaffType, String staffCategory, String price,
                             String rating, String minDiscount, String maxDiscount, String filterCity, String filterDistance,
                             boolean isSearchPage, String ssType, boolean enquire) {

        if (peopleSearchApiInProgress)
            return;

        boolean showLoader = !isRefresh;
        int page;
        if (mPeopleSearchLiveData.getValue() != null) {
            // A result of -1 from getNextPageNum means no further page, and the method returns
            // without sending anything.
            int nextPageNumber = getNextPageNum(mPeopleSearchLiveData.getValue().getPaginateModel());
            if (nextPageNumber == -1)
                return;
            page = nextPageNumber;
        } else page = 1;

        // Set before the map is built, so a second call made while this request is pending returns
        // at the guard above.
        peopleSearchApiInProgress = true;
        final int generation = peopleSearchGeneration;


        String[] pice = null;

        Map<String, String> map = new HashMap<>();
        if (ModelUtil.validateObjectValues(term))
            map.put("search", term);
        map.put("type_value", typeValue);
        if (isSearchPage)
            map.put("page_type", "search");
        map.put("type_id", typeId);
        map.put("appversion", ExtraIntent.APPVERSION);
        map.put("profile_id", String.valueOf(profileId));
        // Explicit coordinates win. Outside the search page, the coordinates stored on
        // MarketPlaceActivity fill in; on the search page the key is left out.
        if (ModelUtil.validateObjectValues(latitude)) {
            map.put("latitude", latitude);
        } else if (!isSearchPage) {
            if (ModelUtil.validateObjectValues(MarketPlaceActivity.latitude))
                map.put("latitude", MarketPlaceActivity.latitude);
        }
        if (ModelUtil.validateObjectValues(longitude)) {
            map.put("longitude", longitude);
        } else if (!isSearchPage) {
            if (ModelUtil.validateObjectValues(MarketPlaceActivity.longitude))
                map.put("longitude", MarketPlaceActivity.longitude);
        }
        // The same category value is sent as category_id when searchIn is people, compared without
        // case, and as sports_interest otherwise.
        if (searchIn.equalsIgnoreCase("people")) {
            map.put("category_id", category);
        } else {
            map.put("sports_interest", category);
        }

        if (ModelUtil.validateObjectValues(location)) {
            map.put("city", location);
        }
        if (ModelUtil.validateObjectValues(distance)) {
            map.put("distance", distance);
        }

        if (ModelUtil.validateObjectValues(verificationStatus)) {
            map.put("verification_status", verificationStatus);
        }

        if (ModelUtil.validateObjectValues(ssType))
            map.put("ss_type", ssType);

        // ss_type can be written up to twice. ssType sets it first, then twentyTwenty overrides it
        // with ss, or with ts when type contains onfieldstaff.
        if (!type.contains("onfieldstaff")) {
            if (twentyTwenty)
                map.put("ss_type", "ss");
        }

        // Onfield staff searches always send enquire as true and replace category_id with
        // staffCategory when one is given.
        if (type.contains("onfieldstaff")) {
            if (twentyTwenty)
                map.put("ss_type", "ts");
            map.put("enquire", "true");

            if (ModelUtil.validateObjectValues(staffCategory))
                map.put("category_id", "" + staffCategory);
        }
        if (enquire)
            map.put("enquire", "true");

        map.put("page", String.valueOf(page));

        // A comma separated type sets one flag per entry
        if (ModelUtil.validateObjectValues(type)) {
            // For example, type a,b adds a=true and b=true, and a plain type x adds x=true. A type
            // such as a, splits into a single entry, so the length check below adds nothing.
            if (type.contains(",")) {
                pice = type.split(",");
            } else {
                map.put(type, "true");
            }
        }
        if (ModelUtil.validateObjectValues(pice))
            if (pice.length > 1) {
                for (int i = 0; i < pice.length; i++) {
                    map.put(pice[i].toString(), "true");
                }
            }

        if (ModelUtil.validateObjectValues(supportStaffType))
            map.put("support_staff_type", supportStaffType);

        if (ModelUtil.validateObjectValues(price))
            map.put("price", price);

        // These are put later, so filterCity and filterDistance override the city and distance
        // taken from location and distance.
        if (ModelUtil.validateObjectValues(filterCity))
            map.put("city", filterCity);

        if (ModelUtil.validateObjectValues(filterDistance))
            map.put("distance", filterDistance);

        if (ModelUtil.validateObjectValues(rating))
            map.put("rating", rating);

        if (ModelUtil.validateObjectValues(minDiscount))
            map.put("min_discount", "" + minDiscount);

        if (ModelUtil.validateObjectValues(maxDiscount))
            map.put("max_discount", "" + maxDiscount);


        // The error hook clears the busy flag so a later call can retry, but only when this
        // request still belongs to the current generation.
        getAuthApiService().peopleSearch(map)
                .compose(this.<PaginateApiResponse<SearchPeopleResultModel>>applySchedulers())
                .doOnError(e -> {
                    if (generation == peopleSearchGeneration)
                        peopleSearchApiInProgress = false;
                })
                .subscribe(new RAObserver<PaginateApiResponse<SearchPeopleResultModel>>(showLoader) {
                    @Override
                    public void onSuccess(PaginateApiResponse<SearchPeopleResultModel> response) {
                        // A reply from a replaced search is dropped here and leaves the busy flag
                        // alone, because the newer request owns that flag.
                        if (generation != peopleSearchGeneration)
                            return;
                        mPeopleSearchLiveData.setValue(response);
                        peopleSearchApiInProgress = false;
                    }

                });
    }

    /**
     * Observers receive one page per value, not the combined results.
     */
    public MutableLiveData<PaginateApiResponse<SearchPeopleResultModel>> getPeopleSearchLiveData() {
        return mPeopleSearchLiveData;
    }
}
