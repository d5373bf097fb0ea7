/*
 * Shows a dialog sheet listing the filters already applied, in six rows: on-field staff type,
 * sport type, price, location, distance and rating. It passes user actions back through
 * OnfeildStaffFilterListner. newInstance stores the listener and a mixed list of filter models.
 * onCreateView binds the views, gives each row a wrapping flexbox layout manager, then sorts the
 * models by class into per-row string lists and attaches an AppliedFiltersAdapter to every
 * non-empty row. A tap on a row header reports that row and closes the sheet, and removing a tag
 * reports its text and drops it from each row list that holds it.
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
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportStaffTypeModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Implements AppliedFilterItemClickListner so that every row adapter, which is built with this
 * fragment as its listener, reports tag removals to onClickRemoveSelectedFilter.
 */
public class FilterUpcomingOnfeildStaffDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {

    @BindView(R.id.onfield_staff_type_horizontal_recyclerView)
     RecyclerView onfield_staff_type_horizontal_recyclerView;
    @BindView(R.id.price_horizontal_recyclerView)
    RecyclerView price_horizontal_recyclerView;
    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;
    @BindView(R.id.distance_horizontal_recyclerView)
    RecyclerView distance_horizontal_recyclerView;
    @BindView(R.id.rating_horizontal_recyclerView)
    RecyclerView rating_horizontal_recyclerView;
    @BindView(R.id.sport_type_horizontal_recyclerView)
    RecyclerView sport_type_horizontal_recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * Shared by all six initialize methods, and each one overwrites it with a new manager. After
     * onCreateView it refers to the manager set last, which belongs to the rating row, because
     * initializeRatingHorizontalScrollView runs last.
     */
    FlexboxLayoutManager flexboxLayoutManager;
    private boolean showOnlyDate = false;
    /**
     * Per-row adapters, assigned in setDatatoHorizontalScrollData only for rows whose string list
     * is non-empty. onClickRemoveSelectedFilter notifies the one whose list it has just changed.
     */
    AppliedFiltersAdapter onfieldtypeAdapter, priceAdapter, locationAdapter, distanceAdapter, ratingAdapter, sportTypeAdapter, supportTypeAdapter;
    /**
     * Per-row flags read by onClickSelectFilter. They start false, and while one is true a tap on
     * that row's header clears it instead of calling the row's filterBy method.
     */
    private boolean issporttypeCheckStatus;
    private boolean isOnfieldStaffTypeCheckStatus;
    private boolean isPriceCheckStatus;
    private boolean isLocationCheckStatus;
    private boolean isDistanceCheckStatus;
    private boolean isRatingCheckStatus;
    /**
     * Display strings for each row, filled without duplicates from mAppliedFilters. Each list is
     * passed to its row's adapter, and onClickRemoveSelectedFilter edits the list in place and
     * then calls notifyDataSetChanged on that adapter.
     */
    private ArrayList<String> mSelectedFilterSports = new ArrayList<>();
    private ArrayList<String> mSelectedFilterOnfieldStaff = new ArrayList<>();
    private ArrayList<String> mSelectedFilterPrice = new ArrayList<>();
    private ArrayList<String> mSelectedFilterLocation = new ArrayList<>();
   private ArrayList<String> mSelectedDistance = new ArrayList<>();
    private ArrayList<String> mSelectedRating = new ArrayList<>();
    /**
     * Receives every filter action. It is set only by newInstance, and the apply button, header
     * taps and tag removal all call it without a null check.
     */
    private OnfeildStaffFilterListner listener;
    /**
     * Mixed list of filter model objects passed to newInstance. It must be non-null before
     * onCreateView, which otherwise closes the sheet.
     */
    ArrayList<Object> mAppliedFilters;

    public FilterUpcomingOnfeildStaffDialogFragment() {
    }

    /**
     * Hands the outside-click callback to setListener. The filter listener and the applied filters
     * are set separately by newInstance.
     */
    public FilterUpcomingOnfeildStaffDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        this.setListener(listner);
    }

    /**
     * Builds the sheet with both callbacks and the applied filters. The list is kept by reference
     * and is read only while onCreateView runs.
     */
    public static FilterUpcomingOnfeildStaffDialogFragment newInstance(FilterUpcomingOnfeildStaffDialogFragment.OnfeildStaffFilterListner listener, BottomSheetDialog.setOusideClickListner listner1, ArrayList<Object> mSelectedFilterEvents) {
        FilterUpcomingOnfeildStaffDialogFragment fragment = new FilterUpcomingOnfeildStaffDialogFragment(listner1);
        fragment.listener = listener;
        fragment.mAppliedFilters = mSelectedFilterEvents;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v =
                inflater.inflate(R.layout.fragment_filter_onfield_staff, container);
        // Binding must come before any use of the annotated RecyclerView and Button fields below.
        // It also wires the header and reset click handlers to this fragment.
        ButterKnife.bind(this, v);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            dismiss();
            return v;
        }
        // Layout managers are set before setDatatoHorizontalScrollData attaches adapters, so each
        // row lays its tags out in a row from the start edge, wrapping onto new lines.
        initializeOnfieldStaffTypeHorizontalScrollView();
        initializeSPortTypeHorizontalScrollView();

        initializePriceHorizontalScrollView();
        initializeLocationHorizontalScrollView();
        initializeDistanceHorizontalScrollView();
        initializeRatingHorizontalScrollView();
        setDatatoHorizontalScrollData();
        setApplyCount();

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit is reported to the listener before dismiss, while the sheet is still
                // attached.
                listener.onSubmitApplyFilter();
                dismiss();
            }
        });

        return v;
    }

    /**
     * The button shows only when at least one filter model was passed in. Its label joins two
     * fixed strings with a space, so it does not change with the count: three models give the same
     * label as one.
     */
    private void setApplyCount() {
        if (mAppliedFilters.size() > 0) {
            aply_btn.setVisibility(View.VISIBLE);
            String apply = "Apply";
            String and = "& Filter";
            String text = apply.concat(" ").concat(and) ;
            aply_btn.setText("" + text);
        } else {
            aply_btn.setVisibility(View.GONE);
        }
    }

    private void initializeSPortTypeHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sport_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);


    }


    /**
     * Each initialize method gives one row its own new FlexboxLayoutManager. A RecyclerView cannot
     * share a layout manager that is already attached to another RecyclerView, so a fresh one is
     * built for every row instead of reusing the field.
     */
    private void initializeOnfieldStaffTypeHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        onfield_staff_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);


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

    private void initializeRatingHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rating_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);


    }


    /**
     * Callbacks the host implements. There is one filterBy method per row header,
     * removeSelectedTag receives the tapped tag's text, onSubmitApplyFilter serves the apply
     * button, and ResetSortings is called when a header is tapped while its flag is set.
     */
    public interface OnfeildStaffFilterListner {

        void filterBySportType();

        void filterByOnfieldStaff();

        void filterByPrice();

        void filterByLocation();

        void filterByDistance();

        void filterByRating();

        void removeSelectedTag(String item);


        void onSubmitApplyFilter();

        void ResetSortings();
    }

    /**
     * Bound to the six row headers. Every listed branch dismisses the sheet after the listener
     * call, so the host's callback runs while the sheet is still showing. For distance and rating,
     * a set flag is only cleared and no listener method is called.
     */
    @OnClick({R.id.filter_onfield_staff_type_ll, R.id.filter_price_ll, R.id.filter_location_ll, R.id.filter_distance_ll, R.id.filter_rating_range_ll, R.id.filter_sport_type_ll})

    public void onClickSelectFilter(LinearLayout view) {
        switch (view.getId()) {
            case R.id.filter_onfield_staff_type_ll:
                if (isOnfieldStaffTypeCheckStatus) {
                    listener.ResetSortings();
                    isOnfieldStaffTypeCheckStatus = !isOnfieldStaffTypeCheckStatus;
                } else {
                    listener.filterByOnfieldStaff();
                }
                dismiss();
                break;
            case R.id.filter_price_ll:
                if (isPriceCheckStatus) {
                    listener.ResetSortings();
                    isPriceCheckStatus = !isPriceCheckStatus;
                } else {
                    listener.filterByPrice();
                }
                dismiss();
                break;
            case R.id.filter_location_ll:
                if (isLocationCheckStatus) {
                    listener.ResetSortings();
                    isLocationCheckStatus = !isLocationCheckStatus;
                } else {
                    listener.filterByLocation();
                }

                dismiss();
                break;
            case R.id.filter_distance_ll:
                if (isDistanceCheckStatus) {

                    isDistanceCheckStatus = !isDistanceCheckStatus;
                } else {
                    listener.filterByDistance();
                }
                dismiss();
                break;
            case R.id.filter_rating_range_ll:
                if (isRatingCheckStatus) {

                    isRatingCheckStatus = !isRatingCheckStatus;
                } else {
                    listener.filterByRating();
                }
                dismiss();
                break;
            case R.id.filter_sport_type_ll:
                if (issporttypeCheckStatus) {
                    listener.ResetSortings();
                    issporttypeCheckStatus = !issporttypeCheckStatus;
                } else {
                    listener.filterBySportType();
                }
                dismiss();
                break;
            // Any other id only logs at verbose level, and the sheet stays open.
            default:
                Timber.v("event");
        }
    }

    /**
     * Sorts mAppliedFilters by class into the six string lists, then sizes, fills and shows each
     * row. Models of any other class are ignored. The contains checks keep each list free of
     * duplicates: two SportsCategoryModel entries with the same name plus one FilterPriceModel
     * give one sport tag and one price tag.
     */
    private void setDatatoHorizontalScrollData() {

        setApplyCount();
        for (Object mApplied : mAppliedFilters) {
            if (mApplied instanceof SupportStaffTypeModel) {
                SupportStaffTypeModel appliedFilter = (SupportStaffTypeModel) mApplied;
                if (!mSelectedFilterOnfieldStaff.contains(appliedFilter.getSupport_staff_category_name())) {
                    mSelectedFilterOnfieldStaff.add(appliedFilter.getSupport_staff_category_name());
                }
            } else if (mApplied instanceof SportsCategoryModel) {
                SportsCategoryModel appliedFilter = (SportsCategoryModel) mApplied;
                if (!mSelectedFilterSports.contains(appliedFilter.getSportstype_category_name())) {
                    mSelectedFilterSports.add(appliedFilter.getSportstype_category_name());
                }
            } else if (mApplied instanceof FilterPriceModel) {
                FilterPriceModel appliedFilter = (FilterPriceModel) mApplied;
                if (!mSelectedFilterPrice.contains(appliedFilter.getType_name())) {
                    mSelectedFilterPrice.add(appliedFilter.getType_name());
                }
            } else if (mApplied instanceof FilterRatingModel) {
                FilterRatingModel appliedFilter = (FilterRatingModel) mApplied;
                if (!mSelectedRating.contains(appliedFilter.getType_name())) {
                    mSelectedRating.add(appliedFilter.getType_name());
                }
            } else if (mApplied instanceof EventFilterLocationModel) {
                EventFilterLocationModel appliedFilter = (EventFilterLocationModel) mApplied;
                if (!mSelectedFilterLocation.contains(appliedFilter.getName())) {
                    mSelectedFilterLocation.add(appliedFilter.getName());
                }
            } else if (mApplied instanceof DistanceFilterModel) {
                DistanceFilterModel appliedFilter = (DistanceFilterModel) mApplied;
                if (!mSelectedDistance.contains(appliedFilter.getDistance_name())) {
                    mSelectedDistance.add(appliedFilter.getDistance_name());
                }
            }

        }


        // A row with more than four tags gets a fixed height of 196 pixels on its existing layout
        // params. A row with one to four tags gets new LinearLayout params with full width and
        // wrap-content height, which replace whatever params the layout file gave it. For example,
        // five ratings give the fixed height and two give wrap-content.
        if (mSelectedRating.size() > 0) {
            if(mSelectedRating.size()>4)
            {
                rating_horizontal_recyclerView.getLayoutParams().height =196;
            }else{
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            rating_horizontal_recyclerView.setLayoutParams(params);
            }
            ratingAdapter= new AppliedFiltersAdapter(requireContext(), mSelectedRating, this);
            rating_horizontal_recyclerView.setAdapter(ratingAdapter);
            rating_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            rating_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedFilterOnfieldStaff.size() > 0) {
            if(mSelectedFilterOnfieldStaff.size()>4)
            {
                onfield_staff_type_horizontal_recyclerView.getLayoutParams().height =196;
            }else{
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            onfield_staff_type_horizontal_recyclerView.setLayoutParams(params);
            }
            onfieldtypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterOnfieldStaff, this);
            onfield_staff_type_horizontal_recyclerView.setAdapter(onfieldtypeAdapter);
            onfield_staff_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            onfield_staff_type_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedFilterPrice.size() > 0) {
            if(mSelectedFilterPrice.size()>4)
            {
                price_horizontal_recyclerView.getLayoutParams().height =196;
            }else{
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            price_horizontal_recyclerView.setLayoutParams(params);
            }
            priceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterPrice, this);
            price_horizontal_recyclerView.setAdapter(priceAdapter);
            price_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            price_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedFilterLocation.size() > 0) {
            if(mSelectedFilterLocation.size()>4)
            {
                location_horizontal_recyclerView.getLayoutParams().height =196;
            }else{
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            location_horizontal_recyclerView.setLayoutParams(params);
            }
            locationAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterLocation, this);
            location_horizontal_recyclerView.setAdapter(locationAdapter);
            location_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            location_horizontal_recyclerView.setVisibility(View.GONE);
        }
        // The distance row skips the height rule and keeps the layout params from the layout file,
        // whatever its tag count.
        if (mSelectedDistance.size() > 0) {

            distanceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedDistance, this);
            distance_horizontal_recyclerView.setAdapter(distanceAdapter);
            distance_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            distance_horizontal_recyclerView.setVisibility(View.GONE);
        }
        // Same sizing as the rows above. An empty list hides the row and leaves sportTypeAdapter
        // unassigned.
        if (mSelectedFilterSports.size() > 0) {
            if(mSelectedFilterSports.size()>4)
            {
                sport_type_horizontal_recyclerView.getLayoutParams().height =196;
            }else{
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            sport_type_horizontal_recyclerView.setLayoutParams(params);
            }
            sportTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSports, this);
            sport_type_horizontal_recyclerView.setAdapter(sportTypeAdapter);
            sport_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            sport_type_horizontal_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the tag text to the listener first, then removes it from every row list that
     * contains it, so a name found in two rows disappears from both. Each adapter notified here
     * exists because its list was non-empty when the rows were filled. A row emptied this way
     * keeps its visibility, since visibility is set only in setDatatoHorizontalScrollData.
     */
    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object item, int position) {
        String tagName = (String) item;
        listener.removeSelectedTag(tagName);
        if (!mSelectedFilterOnfieldStaff.isEmpty() && mSelectedFilterOnfieldStaff.size() > 0 && mSelectedFilterOnfieldStaff.contains(tagName)) {
            mSelectedFilterOnfieldStaff.remove(tagName);
            onfieldtypeAdapter.notifyDataSetChanged();
        }
        if (!mSelectedFilterPrice.isEmpty() && mSelectedFilterPrice.size() > 0 && mSelectedFilterPrice.contains(tagName)) {
            mSelectedFilterPrice.remove(tagName);
            priceAdapter.notifyDataSetChanged();
        }
        if (!mSelectedFilterLocation.isEmpty() && mSelectedFilterLocation.size() > 0 && mSelectedFilterLocation.contains(tagName)) {
            mSelectedFilterLocation.remove(tagName);
            locationAdapter.notifyDataSetChanged();
        }
        if (!mSelectedDistance.isEmpty() && mSelectedDistance.size() > 0 && mSelectedDistance.contains(tagName)) {
            mSelectedDistance.remove(tagName);
            distanceAdapter.notifyDataSetChanged();
        }
        if (!mSelectedRating.isEmpty() && mSelectedRating.size() > 0 && mSelectedRating.contains(tagName)) {
            mSelectedRating.remove(tagName);
            ratingAdapter.notifyDataSetChanged();
        }
        if (!mSelectedFilterSports.isEmpty() && mSelectedFilterSports.size() > 0 && mSelectedFilterSports.contains(tagName)) {
            mSelectedFilterSports.remove(tagName);
            sportTypeAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
    }


}
