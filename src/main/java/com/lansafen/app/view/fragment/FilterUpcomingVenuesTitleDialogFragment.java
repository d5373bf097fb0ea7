/*
 * Shows the venue filters already applied as removable chips in a bottom-sheet dialog, grouped
 * into six rows, and passes each user choice to a VenuesTiltleFilterListner supplied by the
 * caller. A factory stores the listener and the shared list of applied filter models. onCreateView
 * binds the views and gives each RecyclerView a wrapping flex layout. It then sorts the models by
 * class into six string lists, drops duplicate names, and shows a row only when its list has
 * entries. Tapping a chip removes its text and reports it to the listener. Tapping a row header
 * asks the listener to open that filter and closes the sheet, and the apply button submits and
 * closes.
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
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.FilterSportTypeModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements the adapter's chip-removal callback, so every adapter built here is given this
 * fragment as its listener.
 */
public class FilterUpcomingVenuesTitleDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {
    @BindView(R.id.sport_type_horizontal_recyclerView)
    RecyclerView sport_type_horizontal_recyclerView;
    @BindView(R.id.distance_horizontal_recyclerView)
    RecyclerView distance_horizontal_recyclerView;
    @BindView(R.id.price_horizontal_recyclerView)
    RecyclerView price_horizontal_recyclerView;
    @BindView(R.id.amenities_horizontal_recyclerView)
    RecyclerView amenities_horizontal_recyclerView;
    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;
    @BindView(R.id.rating_horizontal_recyclerView)
    RecyclerView rating_horizontal_recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;

    /**
     * Each initialize...ScrollView call replaces this field, while each RecyclerView keeps the
     * manager it was given; after onCreateView the field refers to the rating row's manager.
     */
    FlexboxLayoutManager flexboxLayoutManager;
    /**
     * An adapter is created in setDatatoHorizontalScrollData only for a list that is non-empty at
     * that moment; a row with no entries leaves its adapter null.
     */
    AppliedFiltersAdapter distanceAdapter;
    AppliedFiltersAdapter priceAdapter;
    AppliedFiltersAdapter sportsTypeAdapter;
    AppliedFiltersAdapter amenitiesAdapter;
    AppliedFiltersAdapter locationAdapter;
    AppliedFiltersAdapter ratingAdapter;
    /**
     * Must be set through a factory before any click reaches the handlers below, which call it
     * directly.
     */
    private VenuesTiltleFilterListner listener;
    /**
     * Chip texts for each row, filled from mAppliedFilters in list order without duplicates and
     * shortened when a chip is removed.
     */
    private ArrayList<String> mSelectedFilterSports = new ArrayList<>();
    private ArrayList<String> mSelectedFilterDistance = new ArrayList<>();
    private ArrayList<String> mSelectedPrice = new ArrayList<>();
    private ArrayList<String> mSelectedAmeneties = new ArrayList<>();
    private ArrayList<String> mSelectedLocation = new ArrayList<>();
    private ArrayList<String> mSelectedRating = new ArrayList<>();
    /**
     * Holds mixed model objects; only the six filter model classes checked in
     * setDatatoHorizontalScrollData produce chips, and anything else is skipped.
     */
    ArrayList<Object> mAppliedFilters;
    private boolean showOnlyDate = false;
    /**
     * Per-row switches read by onClickSelectFilter; they start false, and while one is set a tap
     * on its row clears it instead of opening the filter.
     */
    private boolean isvenuesporttypeCheckStatus;
    private boolean isdistanceCheckStatus;
    private boolean ispriceCheckStaus;
    private boolean isamenitiesCheckStaus;
    private boolean islocationCheckStaus;
    private boolean isratingCheckStatus;

    BottomSheetDialog.setOusideClickListner setOusideClickListner;

    /**
     * Public no-argument constructor that the fragment framework uses when it recreates the sheet;
     * such an instance has neither listener nor filters.
     */
    public FilterUpcomingVenuesTitleDialogFragment() {
    }

    /**
     * Hands the outside-click callback to the base dialog through setListener.
     */
    public FilterUpcomingVenuesTitleDialogFragment(BottomSheetDialog.setOusideClickListner setOusideClickListner) {
        super.setListener(setOusideClickListner);
    }


    /**
     * The listener and the list are stored by reference, not copied. onCreateView closes the sheet
     * while the list is null, so it must be set before the view is created.
     */
    public static FilterUpcomingVenuesTitleDialogFragment newInstance(VenuesTiltleFilterListner venuesTiltleFilterListner, ArrayList<Object> mAppliedFilters, BottomSheetDialog.setOusideClickListner instance) {
        FilterUpcomingVenuesTitleDialogFragment fragmentFirst = new FilterUpcomingVenuesTitleDialogFragment(instance);
        fragmentFirst.listener = venuesTiltleFilterListner;
        fragmentFirst.mAppliedFilters = mAppliedFilters;
        return fragmentFirst;
    }

    /**
     * Stores showOnlyDate but leaves mAppliedFilters null, so onCreateView dismisses a sheet built
     * this way as soon as its view is inflated.
     */
    public static FilterUpcomingVenuesTitleDialogFragment newInstance(VenuesTiltleFilterListner venuesTiltleFilterListner, boolean showOnlyDate, BottomSheetDialog.setOusideClickListner instance) {
        FilterUpcomingVenuesTitleDialogFragment fragmentFirst = new FilterUpcomingVenuesTitleDialogFragment(instance);
        fragmentFirst.listener = venuesTiltleFilterListner;
        fragmentFirst.showOnlyDate = showOnlyDate;
        return fragmentFirst;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View videoContentFragmentRoot = inflater.inflate(R.layout.fragment_filter_venues, container);
        // Binding has to run before anything touches the annotated views; until then the
        // RecyclerView and button fields are null.
        ButterKnife.bind(this, videoContentFragmentRoot);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            dismiss();
            return videoContentFragmentRoot;
        }
        // Layout managers are attached before setDatatoHorizontalScrollData sets the adapters, so
        // the chips are laid out by the flex managers from the first pass.
        initializeVenueTypeHorizontalScrollView();
        initializeDistanceHorizontalScrollView();
        initializeAmenitiesHorizontalScrollView();
        initializeLocationHorizontalScrollView();
        initializePriceHorizontalScrollView();
        initializeRatingHorizontalScrollView();
        setDatatoHorizontalScrollData();
        setApplyCount();
        // The click can only reach the listener while the button is visible, which setApplyCount
        // allows only when mAppliedFilters has at least one entry.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSubmitApplyFilter();
                dismiss();
            }
        });
        return videoContentFragmentRoot;
    }

    /**
     * Keeps the apply button visible only while at least one applied filter exists and sets it to
     * GONE for an empty list; the label always reads "Apply & Filter" and carries no number.
     */
    private void setApplyCount() {
        if (mAppliedFilters.size() > 0) {
            aply_btn.setVisibility(View.VISIBLE);
            String s = "Apply".concat(" ").concat("& ").concat("Filter");
            aply_btn.setText("" + s);

        } else
            aply_btn.setVisibility(View.GONE);
    }

    /**
     * FlexboxLayoutManager defaults to wrapping, so with a row direction and start alignment the
     * chips fill a line left to right and then continue on the next line instead of scrolling
     * sideways.
     */
    private void initializeVenueTypeHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sport_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeDistanceHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        distance_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }

    private void initializePriceHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        price_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }

    private void initializeAmenitiesHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        amenities_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }

    private void initializeLocationHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        location_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }

    private void initializeRatingHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rating_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }


    /**
     * Bound to the six row headers. If the row's flag is set, the flag is cleared, with
     * ResetSortings called for every row but price. If the flag is not set, the listener is asked
     * to open that row's filter. For example, tapping the distance row while isdistanceCheckStatus
     * is false calls filterByDistance and then dismisses.
     */
    @OnClick({R.id.filter_sport_type_ll, R.id.filter_distance_range_ll, R.id.filter_price_ll, R.id.filter_amenities_ll, R.id.filter_location_ll, R.id.filter_rating_range_ll})
    public void onClickSelectFilter(LinearLayout linearLayout) {
        switch (linearLayout.getId()) {
            case R.id.filter_sport_type_ll:
                if (isvenuesporttypeCheckStatus) {
                    listener.ResetSortings();
                    isvenuesporttypeCheckStatus = !isvenuesporttypeCheckStatus;

                } else
                    listener.filterBySportType();
                break;
            case R.id.filter_distance_range_ll:

                if (isdistanceCheckStatus) {
                    listener.ResetSortings();
                    isdistanceCheckStatus = !isdistanceCheckStatus;

                } else
                    listener.filterByDistance();
                break;
            case R.id.filter_price_ll:
                if (ispriceCheckStaus) {
                    this.ispriceCheckStaus = !this.ispriceCheckStaus;
                } else
                    listener.filterByPrice();
                break;
            case R.id.filter_amenities_ll:
                if (isamenitiesCheckStaus) {
                    listener.ResetSortings();
                    isamenitiesCheckStaus = !isamenitiesCheckStaus;

                } else
                    listener.filterByAmenities();
                break;
            case R.id.filter_location_ll:
                if (islocationCheckStaus) {
                    listener.ResetSortings();
                    islocationCheckStaus = !islocationCheckStaus;

                } else
                    listener.filterByLocation();
                break;
            case R.id.filter_rating_range_ll:
                if (isratingCheckStatus) {
                    listener.ResetSortings();
                    isratingCheckStatus = !isratingCheckStatus;

                } else
                    listener.filterByRating();
                break;
            // An id outside the six rows returns here and skips the dismiss below, leaving the
            // sheet open.
            default:
                return;
        }
        // Runs after every handled row, so the sheet closes whether a filter was opened or a flag
        // was cleared.
        dismiss();


    }

    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView textView) {

    }

    /**
     * Groups the applied filter models by class into the six chip lists and then builds each row.
     * A name is added only once: two FilterSportTypeModel entries with the same category name give
     * one sport chip. The lists are never cleared here, so a repeated call only appends names that
     * are not already present.
     */
    private void setDatatoHorizontalScrollData() {
        setApplyCount();
        Object model;
        Iterator iterator = mAppliedFilters.iterator();

        while (iterator.hasNext()) {
            model = iterator.next();

            // The class checks are exclusive and run in this order, so each model feeds at most
            // one list, and an object of any other class adds nothing.
            if (model instanceof FilterSportTypeModel) {
                FilterSportTypeModel sportsModel = (FilterSportTypeModel) model;
                if (!mSelectedFilterSports.contains(sportsModel.getSportstype_category_name())) {

                    mSelectedFilterSports.add(sportsModel.getSportstype_category_name());
                }
            } else if (model instanceof DistanceFilterModel) {
                DistanceFilterModel distanceModel = (DistanceFilterModel) model;
                if (!mSelectedFilterDistance.contains(distanceModel.getDistance_name())) {

                    mSelectedFilterDistance.add(distanceModel.getDistance_name());
                }
            } else if (model instanceof EventFilterModel) {

                // EventFilterModel entries supply the price row through getType_name.
                EventFilterModel priceModel = (EventFilterModel) model;

                if (!mSelectedPrice.contains(priceModel.getType_name())) {
                    mSelectedPrice.add(priceModel.getType_name());
                }
            } else if (model instanceof FilterRatingModel) {

                FilterRatingModel ratingModel = (FilterRatingModel) model;

                if (!mSelectedRating.contains(ratingModel.getType_name())) {
                    mSelectedRating.add(ratingModel.getType_name());
                }
            } else if (model instanceof FilterAmenitiesModel) {

                FilterAmenitiesModel amenitiesModel = (FilterAmenitiesModel) model;

                if (!mSelectedAmeneties.contains(amenitiesModel.getAmenities())) {
                    mSelectedAmeneties.add(amenitiesModel.getAmenities());
                }
            } else if (model instanceof EventFilterLocationModel) {

                EventFilterLocationModel locationModel = (EventFilterLocationModel) model;

                if (!mSelectedLocation.contains(locationModel.getName())) {
                    mSelectedLocation.add(locationModel.getName());
                }
            }

        }
        // The sport, amenities and location rows cap their height. More than four chips sets the
        // height to 196 pixels, while four or fewer gets new params with MATCH_PARENT width and
        // WRAP_CONTENT height. For example, five sport names give a 196-pixel row and three give a
        // row sized to its chips.
        if (mSelectedFilterSports.size() > 0) {
            if (mSelectedFilterSports.size() > 4) {
                sport_type_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                sport_type_horizontal_recyclerView.setLayoutParams(params);

            }

            // Passing this fragment as listener routes chip removals back to
            // onClickRemoveSelectedFilter.
            sportsTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSports, this);
            sport_type_horizontal_recyclerView.setAdapter(sportsTypeAdapter);
            sport_type_horizontal_recyclerView.setVisibility(View.VISIBLE);


        } else {
            // An empty list hides the row and leaves its adapter unset.
            sport_type_horizontal_recyclerView.setVisibility(View.GONE);
        }


        // The distance, price and rating rows keep the height their layout declares, with no cap
        // on the chip count.
        if (mSelectedFilterDistance.size() > 0) {
            distanceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterDistance, this);
            distance_horizontal_recyclerView.setAdapter(distanceAdapter);
            distance_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else
            distance_horizontal_recyclerView.setVisibility(View.GONE);


        if (mSelectedPrice.size() > 0) {
            priceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedPrice, this);
            price_horizontal_recyclerView.setAdapter(priceAdapter);
            price_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else
            price_horizontal_recyclerView.setVisibility(View.GONE);


        if (mSelectedRating.size() > 0) {
            ratingAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedRating, this);
            rating_horizontal_recyclerView.setAdapter(ratingAdapter);
            rating_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else
            rating_horizontal_recyclerView.setVisibility(View.GONE);


        if (mSelectedAmeneties.size() > 0) {
            if (mSelectedAmeneties.size() > 4) {
                amenities_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                amenities_horizontal_recyclerView.setLayoutParams(params);

            }
            amenitiesAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedAmeneties, this);
            amenities_horizontal_recyclerView.setAdapter(amenitiesAdapter);
            amenities_horizontal_recyclerView.setVisibility(View.VISIBLE);


        } else
            amenities_horizontal_recyclerView.setVisibility(View.GONE);

        if (mSelectedLocation.size() > 0) {
            if (mSelectedLocation.size() > 4) {
                location_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                location_horizontal_recyclerView.setLayoutParams(params);

            }
            locationAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedLocation, this);
            location_horizontal_recyclerView.setAdapter(locationAdapter);
            location_horizontal_recyclerView.setVisibility(View.VISIBLE);

        } else
            location_horizontal_recyclerView.setVisibility(View.GONE);

    }

    /**
     * Called by an AppliedFiltersAdapter when a chip is removed. The object is cast to String, so
     * each adapter's items must be strings. The listener is told first, and then the text is
     * removed from every list that holds it, not just the tapped row's list. No adapter here is
     * null when its list contains the tag, because lists gain entries only in
     * setDatatoHorizontalScrollData, which builds an adapter for every list that is non-empty.
     */
    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object object, int pos) {
        String tag = (String) object;
        listener.onClickRemoveSelectedTag(tag);

        if (!mSelectedFilterSports.isEmpty() && mSelectedFilterSports.size() > 0 && mSelectedFilterSports.contains(tag)) {

            // remove(Object) drops the first entry equal to the tag; since the lists hold no
            // duplicates, this removes the chip completely from that row.
            mSelectedFilterSports.remove(tag);
            sportsTypeAdapter.notifyDataSetChanged();

        }

        if (!mSelectedFilterDistance.isEmpty() && mSelectedFilterDistance.size() > 0 && mSelectedFilterDistance.contains(tag)) {
            mSelectedFilterDistance.remove(tag);
            distanceAdapter.notifyDataSetChanged();
        }


        if (!mSelectedPrice.isEmpty() && mSelectedPrice.size() > 0 && mSelectedPrice.contains(tag)) {

            mSelectedPrice.remove(tag);
            priceAdapter.notifyDataSetChanged();

        }


        if (!mSelectedAmeneties.isEmpty() && mSelectedAmeneties.size() > 0 && mSelectedAmeneties.contains(tag)) {

            mSelectedAmeneties.remove(tag);
            amenitiesAdapter.notifyDataSetChanged();

        }

        if (!mSelectedLocation.isEmpty() && mSelectedLocation.size() > 0 && mSelectedLocation.contains(tag)) {
            mSelectedLocation.remove(tag);

            locationAdapter.notifyDataSetChanged();

        }


        if (!mSelectedRating.isEmpty() && mSelectedRating.size() > 0 && mSelectedRating.contains(tag)) {

            mSelectedRating.remove(tag);
            ratingAdapter.notifyDataSetChanged();

        }
    }


    /**
     * Callbacks the host implements. ResetSortings follows a cleared row flag,
     * onClickRemoveSelectedTag receives the removed chip text, and onSubmitApplyFilter comes from
     * the apply button.
     */
    public interface VenuesTiltleFilterListner {

        public void filterBySportType();

        public void filterByDistance();

        public void filterByAmenities();

        public void filterByLocation();

        public void filterByPrice();

        public void filterByRating();

        public void ResetSortings();

        public void onClickRemoveSelectedTag(String tag);

        public void onSubmitApplyFilter();
    }
}
