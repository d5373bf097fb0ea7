/*
 * Shows a sheet listing the filters already applied to upcoming events, grouped into six
 * categories: event type, sport, date, price, location and distance. newInstance hands in the
 * action listener, the outside-click listener and the shared list of applied filter models.
 * onCreateView then gives each category row its own flexbox layout, sorts the mixed models into
 * per-category string lists, and attaches an adapter to each non-empty row. Category taps, chip
 * removals and the apply button are all reported through EventTiltleFilterListner. Category taps
 * and apply also close the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.DistanceModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventTypeModel;
import com.lansafen.app.bl.model.FilterDateModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Acts as the item click listener for all six row adapters, so a chip removed in any row arrives
 * in onClickRemoveSelectedFilter.
 */
public class FilterUpcomingEventsTitleDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {

    /**
     * Receives every user action from the sheet. Only newInstance sets it, so an instance built
     * any other way holds null here.
     */
    private EventTiltleFilterListner listener;
    /**
     * Each adapter is created only when its category list is non-empty at setup.
     * onClickRemoveSelectedFilter relies on this, because it touches an adapter only after finding
     * a title in that adapter's list.
     */
    AppliedFiltersAdapter eventTypeAdapter, sportTypeAdapter, dateAdapter, priceAdapter, locationAdapter, distanceAdapter;
    /**
     * Each initialize method replaces this field with a fresh manager, so after onCreateView it
     * holds the distance row's manager.
     */
    FlexboxLayoutManager flexboxLayoutManager;
    @BindView(R.id.event_type_horizontal_recyclerView)
    RecyclerView event_type_horizontal_recyclerView;
    @BindView(R.id.date_horizontal_recyclerView)
    RecyclerView date_horizontal_recyclerView;
    @BindView(R.id.price_horizontal_recyclerView)
    RecyclerView price_horizontal_recyclerView;
    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;
    @BindView(R.id.sport_type_horizontal_recyclerView)
    RecyclerView sport_type_horizontal_recyclerView;

    @BindView(R.id.distance_horizontal_recyclerView)
    RecyclerView distance_horizontal_recyclerView;

    /**
     * One flag per category row decides what a tap on that row does. When the flag is false the
     * tap asks the listener to open that filter; when it is true the tap resets instead. All six
     * start false.
     */
    private boolean iseventtypeCheckStatus, issporttypeCheckStatus, isdateCheckStatus, ispriceCheckStaus, islocationCheckStaus, isdistanceCheckStaus;

    private boolean showOnlyDate = false;
    /**
     * Mixed list of applied filter models, held by reference from newInstance, so the caller's
     * list and this field are the same object. Must be non-null before onCreateView runs, which
     * otherwise closes the sheet.
     */
    ArrayList<Object> mAppliedFilters;
    /**
     * Display names per category, built from mAppliedFilters with duplicates dropped; each list is
     * the data given to its row's adapter.
     */
    private ArrayList<String> mSelectedFilterEventType = new ArrayList<>();
    private ArrayList<String> mSelectedFilterSports = new ArrayList<>();
    private ArrayList<String> mSelectedFilterDate = new ArrayList<>();
    private ArrayList<String> mSelectedPrice = new ArrayList<>();
    private ArrayList<String> mSelectedLocation = new ArrayList<>();
    private ArrayList<String> mSelectedDistance = new ArrayList<>();

    @BindView(R.id.aply_btn)
    Button aply_btn;

    /**
     * Leaves listener and mAppliedFilters null, so onCreateView closes such a sheet at once.
     */
    public FilterUpcomingEventsTitleDialogFragment() {
    }

    /**
     * Hands the outside-click listener to the parent class's setListener; the filter listener is
     * set separately by newInstance.
     */
    public FilterUpcomingEventsTitleDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        setListener(listner);
    }

    /**
     * The only shown path that sets both listener and mAppliedFilters, which onCreateView and
     * every click handler need.
     */
    public static FilterUpcomingEventsTitleDialogFragment newInstance(EventTiltleFilterListner listener, BottomSheetDialog.setOusideClickListner set, ArrayList<Object> mAppliedFilters) {
        FilterUpcomingEventsTitleDialogFragment fragment = new FilterUpcomingEventsTitleDialogFragment(set);
        fragment.listener = listener;
        fragment.mAppliedFilters = mAppliedFilters;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_events, container);
        ButterKnife.bind(this, view);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            dismiss();
            return view;
        }

        // Each row gets its layout manager before setDatatoHorizontalScrollData fills it, because
        // a RecyclerView with no layout manager lays out nothing.
        initializeEventTypeHorizontalScrollView();
        initializeSPortTypeHorizontalScrollView();
        initializeDateHorizontalScrollView();
        initializeLocationHorizontalScrollView();
        initializePriceHorizontalScrollView();
        initializeDistanceHorizontalScrollView();
        setDatatoHorizontalScrollData();
        setApplyCount();

        // The listener is notified before dismiss, while the fragment is still attached.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSubmitApplyFilter();
                dismiss();
            }
        });
        return view;
    }

    /**
     * Shows the apply button labelled "Apply & Filter" when at least one filter is applied, and
     * hides it otherwise. For example, an empty mAppliedFilters sets the button to GONE.
     */
    private void setApplyCount() {
        if (mAppliedFilters.size() > 0) {
            aply_btn.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            String laeel = "Apply";
            String label = stringBuilder.append(laeel).append(" ").append("& ").append("Filter").toString();
            aply_btn.setText("" + label);
        } else {
            aply_btn.setVisibility(View.GONE);
        }
    }

    /**
     * ROW direction with FLEX_START places chips left to right from the row's start. The
     * FlexboxLayoutManager default wrapping moves overflow onto new lines. A new manager is built
     * for every row because a RecyclerView rejects a layout manager already attached to another
     * one.
     */
    private void initializeEventTypeHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        event_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }

    private void initializeSPortTypeHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sport_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeDateHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        date_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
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

    /**
     * One handler serves all six category rows and picks the branch by the tapped view's id. Each
     * branch either resets or asks the listener to open that category's filter, depending on the
     * row's flag. A set flag is flipped back to false, and the sheet is dismissed in every case.
     */
    @OnClick({R.id.filter_event_type_ll, R.id.filter_date_range_ll, R.id.filter_price_ll,
            R.id.filter_location_ll, R.id.filter_sport_type_ll, R.id.filter_distance_ll})
    public void onClickSelectFilter(LinearLayout linearLayout) {
        switch (linearLayout.getId()) {
            case R.id.filter_distance_ll:
                if (isdistanceCheckStaus) {
                    listener.ResetSortings();
                    isdistanceCheckStaus = !isdistanceCheckStaus;
                } else {
                    listener.filterByDistance();
                }
                dismiss();
                break;

            case R.id.filter_event_type_ll:

                if (iseventtypeCheckStatus) {
                    listener.ResetSortings();
                    iseventtypeCheckStatus = !iseventtypeCheckStatus;
                } else {
                    listener.filterByEventType();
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

            case R.id.filter_date_range_ll:
                if (isdateCheckStatus) {
                    listener.ResetSortings();
                    isdateCheckStatus = !isdateCheckStatus;
                } else {
                    listener.filterByDate();
                }
                dismiss();
                break;
            case R.id.filter_price_ll:
                if (ispriceCheckStaus) {
                    ispriceCheckStaus = !ispriceCheckStaus;
                } else {
                    listener.filterByPrice();
                }
                dismiss();
                break;
            case R.id.filter_location_ll:
                if (islocationCheckStaus) {
                    listener.ResetSortings();
                    islocationCheckStaus = !islocationCheckStaus;
                } else {
                    listener.filterByLocation();
                }
                dismiss();
                break;

            default:
                // Reached only by an id listed in the annotation but missing from the cases; it
                // just logs.
                Timber.v("event");
        }
    }

    /**
     * Sorts the mixed mAppliedFilters by runtime type into the six name lists, then shows or hides
     * each row. The contains check keeps one entry per name. For example, two EventTypeModel
     * objects with the same event type produce a single chip, kept at the position where it first
     * appeared. Objects of any other type are skipped.
     */
    private void setDatatoHorizontalScrollData() {
        setApplyCount();
        for (Object object : mAppliedFilters) {
            if (object instanceof EventTypeModel) {
                EventTypeModel event = (EventTypeModel) object;
                if (!mSelectedFilterEventType.contains(event.getEvent_type())) {
                    mSelectedFilterEventType.add(event.getEvent_type());
                }
            } else if (object instanceof SportsCategoryModel) {
                SportsCategoryModel sports = (SportsCategoryModel) object;
                if (!mSelectedFilterSports.contains(sports.getSportstype_category_name())) {
                    mSelectedFilterSports.add(sports.getSportstype_category_name());
                }
            } else if (object instanceof FilterDateModel) {
                FilterDateModel date = (FilterDateModel) object;
                if (!mSelectedFilterDate.contains(date.getType_name())) {
                    mSelectedFilterDate.add(date.getType_name());
                }
            } else if (object instanceof FilterPriceModel) {
                FilterPriceModel price = (FilterPriceModel) object;
                if (!mSelectedPrice.contains(price.getType_name())) {
                    mSelectedPrice.add(price.getType_name());
                }
            } else if (object instanceof EventFilterLocationModel) {
                EventFilterLocationModel location = (EventFilterLocationModel) object;
                if (!mSelectedLocation.contains(location.getName())) {
                    mSelectedLocation.add(location.getName());
                }
            } else if (object instanceof DistanceModel) {
                DistanceModel distance = (DistanceModel) object;
                if (!mSelectedDistance.contains(distance.getDistance_name())) {
                    mSelectedDistance.add(distance.getDistance_name());
                }
            }
        }

        // Each row is shown with a new adapter only when its list has entries; otherwise it is
        // GONE and keeps no adapter.
        if (mSelectedDistance.size() > 0) {
            distanceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedDistance, this);
            distance_horizontal_recyclerView.setAdapter(distanceAdapter);
            distance_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            distance_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedFilterEventType.size() > 0) {
            eventTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterEventType, this);
            event_type_horizontal_recyclerView.setAdapter(eventTypeAdapter);
            event_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            event_type_horizontal_recyclerView.setVisibility(View.GONE);
        }
        // A sport list longer than four entries pins the row's height at 196 pixels. Four or fewer
        // entries get full width and wrap-content height, so the row sizes to its chips.
        if (mSelectedFilterSports.size() > 0) {
            // sport type data
            if (mSelectedFilterSports.size() > 4) {
                //resize your listview height
                sport_type_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                sport_type_horizontal_recyclerView.setLayoutParams(params);
            }
            sportTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSports, this);
            sport_type_horizontal_recyclerView.setAdapter(sportTypeAdapter);
            sport_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            sport_type_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedFilterDate.size() > 0) {
            dateAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterDate, this);
            date_horizontal_recyclerView.setAdapter(dateAdapter);
            date_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            date_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedPrice.size() > 0) {
            priceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedPrice, this);
            price_horizontal_recyclerView.setAdapter(priceAdapter);
            price_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            price_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedLocation.size() > 0) {
            // Location uses the same rule as sport: more than four names fixes the height at 196
            // pixels, otherwise wrap-content.
            if (mSelectedLocation.size() > 4) {
                //resize your listview height
                location_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                location_horizontal_recyclerView.setLayoutParams(params);
            }
            locationAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedLocation, this);
            location_horizontal_recyclerView.setAdapter(locationAdapter);
            location_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            location_horizontal_recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView option) {
    }

    /**
     * Callbacks the sheet makes to its host. removeSelectedTag fires on chip removal. Each
     * filterBy method fires on a tap on its row while that row's flag is false, and ResetSortings
     * fires on taps while a flag is set. onSubmitApplyFilter fires on apply.
     */
    public interface EventTiltleFilterListner {
        void removeSelectedTag(String title);

        void filterByEventType();

        void filterBySportType();

        void filterByDate();

        void filterByLocation();

        void filterByPrice();

        void filterByDistance();

        void ResetSortings();

        void onSubmitApplyFilter();
    }

    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder viewHolder, Object selectedFilter, int position) {
        String title = (String) selectedFilter;
        listener.removeSelectedTag(title);
        if (!mSelectedFilterDate.isEmpty() && mSelectedFilterDate.size() > 0 && mSelectedFilterDate.contains(title)) {
            mSelectedFilterDate.remove(title);
            dateAdapter.notifyDataSetChanged();
        }
        if (!mSelectedFilterEventType.isEmpty() && mSelectedFilterEventType.size() > 0 && mSelectedFilterEventType.contains(title)) {
            mSelectedFilterEventType.remove(title);
            eventTypeAdapter.notifyDataSetChanged();
        }
        if (!mSelectedFilterSports.isEmpty() && mSelectedFilterSports.size() > 0 && mSelectedFilterSports.contains(title)) {
            mSelectedFilterSports.remove(title);
            sportTypeAdapter.notifyDataSetChanged();
        }
        if (!mSelectedPrice.isEmpty() && mSelectedPrice.size() > 0 && mSelectedPrice.contains(title)) {
            mSelectedPrice.remove(title);
            priceAdapter.notifyDataSetChanged();
        }
        if (!mSelectedDistance.isEmpty() && mSelectedDistance.size() > 0 && mSelectedDistance.contains(title)) {
            mSelectedDistance.remove(title);
            distanceAdapter.notifyDataSetChanged();
        }
        if (!mSelectedLocation.isEmpty() && mSelectedLocation.size() > 0 && mSelectedLocation.contains(title)) {
            mSelectedLocation.remove(title);
            locationAdapter.notifyDataSetChanged();
        }
    }
}
