/*
 * Shows, in a dialog sheet, the filters already applied to a fitness dashboard as chips grouped
 * into seven categories, and passes the user's taps on to a host listener. newInstance stores the
 * listener, the outside-click listener and the caller's list of applied filter objects without
 * copying the list. onCreateView binds the views, gives each category's RecyclerView a flexbox row
 * layout, sorts the applied objects by model type into one string list per category, and attaches
 * an adapter to each non-empty list. Tapping a category header opens that filter or resets it, and
 * then closes the sheet. Removing a chip tells the listener and deletes the tag from every
 * category list that holds it.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.FilterAmenitiesModel;
import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.FitnessCenterTypeModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Acts as the click listener for every chip adapter it creates, so each chip removal comes back to
 * onClickRemoveSelectedFilter.
 */
public class FilterFitnessDashboardDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {
    /**
     * Each initialize method overwrites this shared field. After setup it holds only the last
     * manager created, which is the discount one, while every RecyclerView keeps its own instance.
     */
    FlexboxLayoutManager flexboxLayoutManager;
    /**
     * An adapter is created only when its category list is non-empty during
     * setDatatoHorizontalScrollData, so any of these may still be null afterwards.
     */
    AppliedFiltersAdapter fitnessCenterTypeAdapter, locationAdapter, priceAdapter, distanceAdapter, amenitiesAdapter, ratingAdapter, discountAdapter;
    /**
     * Holds mixed model objects such as FitnessCenterTypeModel, DistanceFilterModel and
     * FilterRatingModel. It is null when the fragment was built through the no-argument
     * constructor.
     */
    ArrayList<Object> mAppliedFilters;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /*Location*/
    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;
    /*Price*/
    @BindView(R.id.price_horizontal_recyclerView)
    RecyclerView price_horizontal_recyclerView;
    /*Distance*/
    @BindView(R.id.distance_horizontal_recyclerView)
    RecyclerView distance_horizontal_recyclerView;
    /*Amenites*/
    @BindView(R.id.amenities_horizontal_recyclerView)
    RecyclerView amenities_horizontal_recyclerView;
    /*Rating*/
    @BindView(R.id.rating_horizontal_recyclerView)
    RecyclerView rating_horizontal_recyclerView;
    /*Discount*/
    @BindView(R.id.discount_horizontal_recyclerView)
    RecyclerView discount_horizontal_recyclerView;
    @BindView(R.id.fitness_center_type_horizontal_recyclerView)
    RecyclerView fitness_center_type_horizontal_recyclerView;
    /**
     * When one of these flags is true, tapping that category's header clears the flag instead of
     * opening the filter.
     */
    private boolean isLocationCheckStatus, isPriceCheckStatus, isSupportStaffTypeCheckStatus, isDistanceCheckStatus, isamenitiesCheckStaus,
            isRatingCheckStatus, isdiscountCheckStaus;
    private boolean showOnlyDate = false;
    /**
     * Each list holds the display strings for one category. Each one also serves as the backing
     * data of its adapter, so removing a string and calling notifyDataSetChanged removes its chip.
     * Duplicates are kept out when the lists are filled.
     */
    private ArrayList<String> mSelectedFilterSupportStaffType = new ArrayList<>() ;
    private ArrayList<String> mSelectedFilterLocation = new ArrayList<>();
    private ArrayList<String> mSelectedDistance = new ArrayList<>();
    private ArrayList<String> mSelectedRating = new ArrayList<>();
    private ArrayList<String> mSelectedPrice = new ArrayList<>();
    private ArrayList<String> mSelectedAmeneties = new ArrayList<>();
    private ArrayList<String> mSelectedDiscount = new ArrayList<>();
    /**
     * Set only by newInstance; it stays null when the fragment is created any other way.
     */
    private FitnessFilterListner listener;


    /**
     * The framework uses this constructor when it recreates the fragment, and it leaves the
     * listener and the filter list null.
     */
    public FilterFitnessDashboardDialogFragment() {
    }

    /**
     * Hands the outside-click listener to the inherited setListener before newInstance fills in
     * the other fields.
     */
    public FilterFitnessDashboardDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        setListener(listner);
    }

    /**
     * The two listener parameters differ only in case. The first receives the filter callbacks,
     * and the second goes to the inherited outside-click handling.
     */
    public static FilterFitnessDashboardDialogFragment newInstance(FitnessFilterListner listener, BottomSheetDialog.setOusideClickListner listner, ArrayList<Object> mAppliedFilters) {
        FilterFitnessDashboardDialogFragment fragment = new FilterFitnessDashboardDialogFragment(listner);
        fragment.listener = listener;
        fragment.mAppliedFilters = mAppliedFilters;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*Displays fitness filter*/
        View v = inflater.inflate(R.layout.fragment_filter_fitness, container);
        // Views are bound before the null check, so the returned view is fully bound even when the
        // sheet closes at once.
        ButterKnife.bind(this, v);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            // onCreateView must still return a view, so the inflated one is returned after
            // dismissing.
            dismiss();
            return v;
        }
        // Layout managers are attached before setDatatoHorizontalScrollData sets the adapters,
        // because a RecyclerView lays out no items until it has a layout manager.
        initializeFitnessCenterTypeHorizontalScrollView();
        initializePriceHorizontalScrollView();
        initializeLocationHorizontalScrollView();
        initializeDistanceHorizontalScrollView();
        initializeAmenitiesHorizontalScrollView();
        initializeRatingHorizontalScrollView();
        initializeDiscountHorizontalScrollView();
        setDatatoHorizontalScrollData();
        setApplyCount();

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told to apply before the sheet closes, while the fragment is
                // still attached.
                listener.onSubmitApplyFilter();
                dismiss();
            }
        });
        return v;
    }

    /**
     * Shows the apply button whenever at least one filter is applied. For example, a list of 3
     * objects gives a visible button labelled "Apply & Filter", and an empty list hides it with
     * GONE so it takes no space.
     */
    private void setApplyCount() {
        if (mAppliedFilters.size() > 0) {
            aply_btn.setVisibility(View.VISIBLE);
            String applyText = "Apply".concat(" ").concat("& ").concat("Filter");
            aply_btn.setText("" + applyText);
        } else {
            aply_btn.setVisibility(View.GONE);
        }
    }

    /**
     * All seven initialize methods follow the same pattern. FlexDirection.ROW places chips left to
     * right and wraps them onto new lines, and FLEX_START packs them against the start edge.
     */
    private void initializeDiscountHorizontalScrollView() {
        // requireContext throws if the fragment is not attached, so these methods only work during
        // or after onCreateView.
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        discount_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeFitnessCenterTypeHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        fitness_center_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializePriceHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        price_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeLocationHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        location_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeDistanceHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        distance_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeAmenitiesHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        amenities_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeRatingHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rating_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    /**
     * ButterKnife routes taps on all seven category header layouts here, and the switch chooses
     * the branch by view id.
     */
    @OnClick({R.id.filter_location_ll, R.id.filter_price_ll, R.id.filter_distance_ll, R.id.filter_amenities_ll, R.id.filter_center_type_ll, R.id.filter_rating_range_ll, R.id.filter_discount_ll})
    public void onClickSelectFilter(LinearLayout selectedFilter) {
        switch (selectedFilter.getId()) {
            case R.id.filter_location_ll:
                /*Display location*/
                if (isLocationCheckStatus) {
                    listener.ResetSortings();
                    isLocationCheckStatus = !isLocationCheckStatus;
                } else {
                    listener.filterByLocation();
                }
                dismiss();
                break;
            case R.id.filter_price_ll:
                /*Display By Price*/
                if (isPriceCheckStatus) {
                    listener.ResetSortings();
                    isPriceCheckStatus = !isPriceCheckStatus;
                } else {
                    listener.filterByPrice();
                }
                dismiss();
                break;
            case R.id.filter_distance_ll:
                /*Display Filter by Distance*/
                if (isDistanceCheckStatus) {
                    isDistanceCheckStatus = !isDistanceCheckStatus;
                } else {
                    listener.filterByDistance();
                }
                dismiss();
                break;
            case R.id.filter_rating_range_ll:
                // Behaves like distance: with the flag set it only clears the flag, and otherwise
                // it opens the rating filter.
                if (isRatingCheckStatus) {
                    isRatingCheckStatus = !isRatingCheckStatus;
                } else {
                    listener.filterByRating();
                }
                dismiss();
                break;
            case R.id.filter_center_type_ll:
                // The fitness center type header uses the flag named for support staff type. Like
                // location, it calls ResetSortings when that flag is set.
                if (isSupportStaffTypeCheckStatus) {
                    listener.ResetSortings();
                    isSupportStaffTypeCheckStatus = !isSupportStaffTypeCheckStatus;
                } else {
                    listener.filterByFitnessCenterType();
                }
                dismiss();
                break;
            case R.id.filter_amenities_ll:
                // Behaves like distance: with the flag set it only clears the flag and makes no
                // listener call.
                if (isamenitiesCheckStaus) {
                    isamenitiesCheckStaus = !isamenitiesCheckStaus;
                } else {
                    listener.filterByAmenities();
                }
                dismiss();
                break;
            case R.id.filter_discount_ll:
                // Discount resets sortings like location does. Every branch then dismisses, so the
                // sheet always closes after a header tap.
                if (isdiscountCheckStaus) {
                    listener.ResetSortings();
                    isdiscountCheckStaus = !isdiscountCheckStaus;
                } else {
                    listener.filterByDiscount();
                }
                dismiss();
                break;
            default:
                // Reached only for an id outside the seven bound ones, which is just logged at
                // verbose level.
                Timber.v("event");
                break;
        }
    }

    @OnClick(R.id.reset_filter_tv)
    public void onClickResetFilter(TextView resetFilter) {
    }

    /**
     * Sorts the applied objects into per-category string lists and then sets up each category's
     * RecyclerView. The instanceof chain picks the first matching model type, and objects of any
     * other type are skipped.
     */
    private void setDatatoHorizontalScrollData() {
        // Runs setApplyCount again, so the button state matches the list even if this method is
        // called on its own.
        setApplyCount();
        for (Object mSelectedFilter : mAppliedFilters) {
            if (mSelectedFilter instanceof FitnessCenterTypeModel) {
                FitnessCenterTypeModel fitnessCenterTypeModel = (FitnessCenterTypeModel) mSelectedFilter;
                // The contains check stops two objects with the same name from producing two
                // chips. For example, two FitnessCenterTypeModel entries both named "Gym" give a
                // single "Gym" chip.
                if (!mSelectedFilterSupportStaffType.contains(fitnessCenterTypeModel.getFitness_type_name())) {
                    mSelectedFilterSupportStaffType.add(fitnessCenterTypeModel.getFitness_type_name());
                }
            } else if (mSelectedFilter instanceof DistanceFilterModel) {
                DistanceFilterModel distanceFilterModel = (DistanceFilterModel) mSelectedFilter;
                if (!mSelectedDistance.contains(distanceFilterModel.getDistance_name())) {
                    mSelectedDistance.add(distanceFilterModel.getDistance_name());
                }
            } else if (mSelectedFilter instanceof FilterRatingModel) {
                FilterRatingModel filterRatingModel = (FilterRatingModel) mSelectedFilter;
                if (!mSelectedRating.contains(filterRatingModel.getType_name())) {
                    mSelectedRating.add(filterRatingModel.getType_name());
                }
            } else if (mSelectedFilter instanceof EventFilterModel) {
                // EventFilterModel entries are sorted into the price list, using their type name
                // as the chip text.
                EventFilterModel eventFilterModel = (EventFilterModel) mSelectedFilter;
                if (!mSelectedPrice.contains(eventFilterModel.getType_name())) {
                    mSelectedPrice.add(eventFilterModel.getType_name());
                }
            } else if (mSelectedFilter instanceof FilterAmenitiesModel) {
                FilterAmenitiesModel filterAmenitiesModel = (FilterAmenitiesModel) mSelectedFilter;
                if (!mSelectedAmeneties.contains(filterAmenitiesModel.getAmenities())) {
                    mSelectedAmeneties.add(filterAmenitiesModel.getAmenities());
                }
            } else if (mSelectedFilter instanceof EventFilterLocationModel) {
                EventFilterLocationModel eventFilterLocationModel = (EventFilterLocationModel) mSelectedFilter;
                if (!mSelectedFilterLocation.contains(eventFilterLocationModel.getName())) {
                    mSelectedFilterLocation.add(eventFilterLocationModel.getName());
                }
            } else if (mSelectedFilter instanceof FilterDiscountModel) {
                FilterDiscountModel filterDiscountModel = (FilterDiscountModel) mSelectedFilter;
                // Discount chips use the type param name instead of a plain name or type name.
                if (!mSelectedDiscount.contains(filterDiscountModel.getType_param_name())) {
                    mSelectedDiscount.add(filterDiscountModel.getType_param_name());
                }
            }
        }
        /*Filter rating*/
        if (mSelectedRating.size() > 0) {
            // Beyond four chips the rating view keeps its existing layout params with the height
            // fixed at 196 pixels, so 5 ratings get a fixed-height box. With 1 to 4 chips, new
            // MATCH_PARENT by WRAP_CONTENT params replace the old ones and the view sizes to its
            // chips.
            if (mSelectedRating.size() > 4) {
                rating_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rating_horizontal_recyclerView.setLayoutParams(params);
            }
            // The adapter receives the list itself, so later removals in
            // onClickRemoveSelectedFilter show up after a notify.
            ratingAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedRating, this);
            rating_horizontal_recyclerView.setAdapter(ratingAdapter);
            rating_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            rating_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedDiscount.size() > 0) {
            // Discount always gets wrap-content params whatever its chip count, without the height
            // cap used for rating.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            discount_horizontal_recyclerView.setLayoutParams(params);
            discountAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedDiscount, this);
            discount_horizontal_recyclerView.setAdapter(discountAdapter);
            discount_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            discount_horizontal_recyclerView.setVisibility(View.GONE);
        }
        /*Filter by type*/
        if (mSelectedFilterSupportStaffType.size() > 0) {
            // The fitness center type and distance views keep the layout params from the inflated
            // layout, because neither branch replaces them.
            fitnessCenterTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSupportStaffType, this);
            fitness_center_type_horizontal_recyclerView.setAdapter(fitnessCenterTypeAdapter);
            fitness_center_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            fitness_center_type_horizontal_recyclerView.setVisibility(View.GONE);
        }
        /*Filter by price*/
        if (mSelectedPrice.size() > 0) {
            // Uses the same rule as rating: more than four price chips fix the height at 196
            // pixels, and fewer wrap their content.
            if (mSelectedPrice.size() > 4) {
                price_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                price_horizontal_recyclerView.setLayoutParams(params);
            }
            priceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedPrice, this);
            price_horizontal_recyclerView.setAdapter(priceAdapter);
            price_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            price_horizontal_recyclerView.setVisibility(View.GONE);
        }
        /*FILTER BY LOCATION*/
        if (mSelectedFilterLocation.size() > 0) {
            // Location uses the same rule: more than four chips give a fixed 196 pixel height, and
            // otherwise the view wraps.
            if (mSelectedFilterLocation.size() > 4) {
                location_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                location_horizontal_recyclerView.setLayoutParams(params);
            }
            locationAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterLocation, this);
            location_horizontal_recyclerView.setAdapter(locationAdapter);
            location_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            location_horizontal_recyclerView.setVisibility(View.GONE);
        }
        /*Filter by distance*/
        if (mSelectedDistance.size() > 0) {
            distanceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedDistance, this);
            distance_horizontal_recyclerView.setAdapter(distanceAdapter);
            distance_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            distance_horizontal_recyclerView.setVisibility(View.GONE);
        }
        /*Filter by amenities*/
        if (mSelectedAmeneties.size() > 0) {
            // Amenities also use the same rule: a 196 pixel height above four chips, and wrap
            // content otherwise.
            if (mSelectedAmeneties.size() > 4) {
                amenities_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                amenities_horizontal_recyclerView.setLayoutParams(params);
            }
            amenitiesAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedAmeneties, this);
            amenities_horizontal_recyclerView.setAdapter(amenitiesAdapter);
            amenities_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            amenities_horizontal_recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Called by an adapter when a chip's remove action is tapped. The item can be cast to String
     * because every adapter here is built from a String list.
     */
    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder viewHolder, Object selectedItem, int position) {
        String tempSelectedFilter = (String) selectedItem;
        // The listener hears about the removal before the local lists change, and it is told even
        // when no local list holds the tag.
        listener.removeSelectedTag(tempSelectedFilter);
        /*Remove Filter from type filter list and notfiy to adapter*/
        if (!mSelectedFilterSupportStaffType.isEmpty() && mSelectedFilterSupportStaffType.size() > 0 && mSelectedFilterSupportStaffType.contains(tempSelectedFilter)) {
            // remove(Object) deletes the first equal string, and the duplicate check during setup
            // means there is only one per list.
            mSelectedFilterSupportStaffType.remove(tempSelectedFilter);
            fitnessCenterTypeAdapter.notifyDataSetChanged();
        }
        /*Remove Filter from price filter list and notfiy to adapter*/
        if (!mSelectedPrice.isEmpty() && mSelectedPrice.size() > 0 && mSelectedPrice.contains(tempSelectedFilter)) {
            mSelectedPrice.remove(tempSelectedFilter);
            priceAdapter.notifyDataSetChanged();
        }
        /*Remove Filter from Location filter list and notfiy to adapter*/
        if (!mSelectedFilterLocation.isEmpty() && mSelectedFilterLocation.size() > 0 && mSelectedFilterLocation.contains(tempSelectedFilter)) {
            mSelectedFilterLocation.remove(tempSelectedFilter);
            locationAdapter.notifyDataSetChanged();
        }
        /*Remove Filter from distance filter list and notfiy to adapter*/
        if (!mSelectedDistance.isEmpty() && mSelectedDistance.size() > 0 && mSelectedDistance.contains(tempSelectedFilter)) {
            mSelectedDistance.remove(tempSelectedFilter);
            distanceAdapter.notifyDataSetChanged();
        }
        /*Remove Filter from discount filter list and notfiy to adapter*/
        if (!mSelectedDiscount.isEmpty() && mSelectedDiscount.size() > 0 && mSelectedDiscount.contains(tempSelectedFilter)) {
            mSelectedDiscount.remove(tempSelectedFilter);
            discountAdapter.notifyDataSetChanged();
        }
        /*Remove Filter from ameneties filter list and notfiy to adapter*/
        if (!mSelectedAmeneties.isEmpty() && mSelectedAmeneties.size() > 0 && mSelectedAmeneties.contains(tempSelectedFilter)) {
            mSelectedAmeneties.remove(tempSelectedFilter);
            amenitiesAdapter.notifyDataSetChanged();
        }
        /*Remove Filter from rating filter list and notfiy to adapter*/
        if (!mSelectedRating.isEmpty() && mSelectedRating.size() > 0 && mSelectedRating.contains(tempSelectedFilter)) {
            mSelectedRating.remove(tempSelectedFilter);
            ratingAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Implemented by the host to receive each header tap, chip removal and apply action. Every
     * call here comes from a user action in the sheet.
     */
    public interface FitnessFilterListner {
       /* Resest Sorting*/
        void ResetSortings();

        /*Filter by fitness center type*/
        void filterByFitnessCenterType();

        /*Filter by location type*/
        void filterByLocation();

        /*Filter by price*/
        void filterByPrice();

        /*Filter by distance*/
        void filterByDistance();

        /*Filter by Ameneties*/
        void filterByAmenities();

        /*Filter by Rating*/
        void filterByRating();

        /*Filter by Discount Range*/
        void filterByDiscount();

        /*Remove selected filter tag*/
        void removeSelectedTag(String tag);

        /*Apply selected filters*/
        void onSubmitApplyFilter();
    }
}
