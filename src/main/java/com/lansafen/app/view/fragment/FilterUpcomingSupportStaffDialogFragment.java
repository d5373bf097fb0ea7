/*
 * Shows a bottom-sheet style dialog that lists the filters already applied to upcoming support
 * staff, grouped into six rows of removable chips, and forwards every user action to a
 * SupportStaffFilterListner supplied through newInstance. onCreateView gives each row a flex
 * layout manager. setDatatoHorizontalScrollData then sorts the mixed mAppliedFilters list into six
 * de-duplicated string lists, one per filter kind, and attaches an AppliedFiltersAdapter to each
 * non-empty one. Tapping a chip calls onClickRemoveSelectedFilter, which tells the listener and
 * drops the string from whichever lists hold it. Tapping a category row asks the listener to open
 * that filter and closes the sheet, and the apply button calls onSubmitApplyFilter and closes it.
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
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.SupportStaffTypeModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Acts as the click listener for every chip adapter it creates, passing itself as the third
 * constructor argument, so chip removals from any of the six rows arrive in
 * onClickRemoveSelectedFilter.
 */
public class FilterUpcomingSupportStaffDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {

    /**
     * Each of the six rows is filled from the list of the same kind, and
     * setDatatoHorizontalScrollData hides a row whose list is empty.
     */
    @BindView(R.id.support_staff_type_horizontal_recyclerView)
    RecyclerView support_staff_type_horizontal_recyclerView;
    @BindView(R.id.price_horizontal_recyclerView)
    RecyclerView price_horizontal_recyclerView;
    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;
    @BindView(R.id.distance_horizontal_recyclerView)
    RecyclerView distance_horizontal_recyclerView;
    @BindView(R.id.rating_horizontal_recyclerView)
    RecyclerView rating_horizontal_recyclerView;
    @BindView(R.id.discount_horizontal_recyclerView)
    RecyclerView discount_horizontal_recyclerView;
    /**
     * Visible only while mAppliedFilters holds at least one object; see setApplyCount.
     */
    @BindView(R.id.aply_btn)
    Button aply_btn;

    /**
     * Receives every action from this sheet. Only newInstance assigns it, alongside
     * mAppliedFilters.
     */
    private SupportStaffFilterListner listener;
    private boolean showOnlyDate = false;

    /**
     * Display names of the applied filters, one list per kind, kept in first-seen order with no
     * repeats. Each list is handed to the matching adapter and shrinks as chips are removed.
     */
    private ArrayList<String> mSelectedFilterSupportStaffType = new ArrayList<>();
    private ArrayList<String> mSelectedFilterPrice = new ArrayList<>();
    private ArrayList<String> mSelectedFilterLocation = new ArrayList<>();
    private ArrayList<String> mSelectedDistance = new ArrayList<>();
    private ArrayList<String> mSelectedRating = new ArrayList<>();
    private ArrayList<String> mSelectedDiscount = new ArrayList<>();


    /**
     * Mixed list of filter model objects. Only the six model types checked in
     * setDatatoHorizontalScrollData are shown. It must be non-null before onCreateView, which
     * otherwise closes the sheet.
     */
    ArrayList<Object> mAppliedFilters;

    /**
     * Flags used for unselecting a filter option
     */
    private boolean isSupportStaffTypeCheckStatus;
    /**
     * When a flag is true, tapping its row clears the flag instead of opening that filter.
     * onClickSelectFilter is the only place in this class that changes them.
     */
    private boolean isPriceCheckStatus;
    private boolean isLocationCheckStatus;
    private boolean isDistanceCheckStatus;
    private boolean isRatingCheckStatus;
    private boolean isdiscountCheckStaus;

    /**
     * Rebuilt by each initialize...HorizontalScrollView call, because a layout manager can serve
     * only one RecyclerView. After onCreateView it holds the one given to the discount row, the
     * last initialized.
     */
    FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Each adapter is created in setDatatoHorizontalScrollData only when its list is non-empty, so
     * it stays null for a kind with no applied filters.
     */
    AppliedFiltersAdapter supportTypeAdapter;
    AppliedFiltersAdapter priceAdapter;
    AppliedFiltersAdapter locationAdapter;
    AppliedFiltersAdapter distanceAdapter;
    AppliedFiltersAdapter ratingAdapter;
    AppliedFiltersAdapter discountAdapter;

    /**
     * Lets the system recreate the fragment. A sheet built this way has no filters and closes
     * itself in onCreateView.
     */
    public FilterUpcomingSupportStaffDialogFragment() {
    }

    /**
     * Hands the outside-click callback to the parent class's setListener; the filter listener is a
     * separate field.
     */
    public FilterUpcomingSupportStaffDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        setListener(listner);
    }

    /**
     * Stores the filter list in a field rather than in a Bundle, which is why a recreated sheet
     * finds it null. The list may hold any objects: only six model types become chips, but all of
     * them count toward showing the apply button.
     */
    public static FilterUpcomingSupportStaffDialogFragment newInstance(SupportStaffFilterListner listener,  BottomSheetDialog.setOusideClickListner listner, ArrayList<Object> mAppliedFilters) {
        FilterUpcomingSupportStaffDialogFragment fragment = new FilterUpcomingSupportStaffDialogFragment(listner);
        fragment.listener = listener;
        fragment.mAppliedFilters = mAppliedFilters;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before the early return, so the returned view and its fields are valid
        // even for a sheet that dismisses itself.
        View view = inflater.inflate(R.layout.fragment_filter_support_staff, container);
        ButterKnife.bind(this, view);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            dismiss();
            return view;
        }
        // Layout managers are set before any adapter is attached, so each row lays its chips out
        // with the flex layout from the first pass.
        initializeSupportStaffTypeHorizontalScrollView();
        initializePriceHorizontalScrollView();
        initializeLocationHorizontalScrollView();
        initializeDistanceHorizontalScrollView();
        initializeRatingHorizontalScrollView();
        initializeDiscountHorizontalScrollView();

        // Sorts the applied filters into the six rows and shows or hides each row.
        setDatatoHorizontalScrollData();

        setApplyCount();

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports submission first, then closes the sheet.
                listener.onSubmitApplyFilter();
                dismiss();
            }
        });

        return view;
    }

    /**
     * Shows the apply button, labelled "Apply & Filter", when mAppliedFilters has any element,
     * including ones of types no row displays. An empty list hides it with GONE so it takes no
     * space.
     */
    private void setApplyCount() {

        if(mAppliedFilters.size()>0){
            aply_btn.setVisibility(View.VISIBLE);
            String s = "Apply".concat(" ").concat("& ").concat("Filter");
            aply_btn.setText(""+s);
        }else
            aply_btn.setVisibility(View.GONE);
    }

    private void initializeDiscountHorizontalScrollView() {
        // Places chips in a row starting from the start edge. FlexboxLayoutManager wraps onto new
        // lines by default rather than scrolling sideways.
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        discount_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }
    private void initializeSupportStaffTypeHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        support_staff_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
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
     * Runs for each of the six category rows. If that row's flag is set, it clears the flag
     * instead of opening the filter; for support staff type, price and location it first asks the
     * listener to reset sorting. Otherwise it asks the listener to open that filter. In every case
     * the sheet then closes.
     */
    @OnClick({R.id.filter_discount_ll, R.id.filter_support_staff_type_ll, R.id.filter_price_ll,
            R.id.filter_location_ll, R.id.filter_distance_ll, R.id.filter_rating_range_ll})
    public void onClickSelectFilter(LinearLayout linearLayout) {
        switch (linearLayout.getId()) {
            case R.id.filter_discount_ll:
                // Discount, distance and rating clear their flag without calling ResetSortings,
                // unlike the other three rows.
                if (isdiscountCheckStaus) {
                    isdiscountCheckStaus = !isdiscountCheckStaus;
                } else {
                    listener.filterByDiscount();
                }
                dismiss();
                break;
            case R.id.filter_support_staff_type_ll:
                if (isSupportStaffTypeCheckStatus) {
                    listener.ResetSortings();
                   isSupportStaffTypeCheckStatus = !isSupportStaffTypeCheckStatus;
                } else {
                   listener.filterBySupportStaffType();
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

            // Reached only by a view not in the @OnClick list above; it just logs.
            default:
                Timber.v("event");
                break;
        }
    }

    /**
     * Checks each element of mAppliedFilters against the six model types and appends its display
     * name to that kind's list unless the name is already there. For example, two FilterPriceModel
     * objects with the same type name plus one FilterRatingModel give one price chip and one
     * rating chip. Because names already present are skipped, calling this again does not
     * duplicate chips. Elements of any other class are ignored.
     */
    private void setDatatoHorizontalScrollData() {
        setApplyCount();
        for (Object o: mAppliedFilters) {
            if (o instanceof SupportStaffTypeModel) {
                SupportStaffTypeModel supportStaffTypeModel = (SupportStaffTypeModel) o;
                 if(!mSelectedFilterSupportStaffType.contains(supportStaffTypeModel.getSupport_staff_category_name()))
                     mSelectedFilterSupportStaffType.add(supportStaffTypeModel.getSupport_staff_category_name());
            }
            else if (o instanceof FilterPriceModel) {
                FilterPriceModel filterPriceModel = (FilterPriceModel) o;
                if(!mSelectedFilterPrice.contains(filterPriceModel.getType_name()))
                    mSelectedFilterPrice.add(filterPriceModel.getType_name());
            }else if (o instanceof FilterRatingModel) {
                FilterRatingModel filterRatingModel = (FilterRatingModel) o;
                if(!mSelectedRating.contains(filterRatingModel.getType_name()))
                    mSelectedRating.add(filterRatingModel.getType_name());
            }
            else if (o instanceof EventFilterLocationModel) {
                EventFilterLocationModel eventFilterLocationModel = (EventFilterLocationModel) o;
                if(!mSelectedFilterLocation.contains(eventFilterLocationModel.getName()))
                    mSelectedFilterLocation.add(eventFilterLocationModel.getName());
            }
            else if (o instanceof DistanceFilterModel) {
                DistanceFilterModel distanceFilterModel = (DistanceFilterModel) o;
                if(!mSelectedDistance.contains(distanceFilterModel.getDistance_name()))
                    mSelectedDistance.add(distanceFilterModel.getDistance_name());
            }
            else if (o instanceof FilterDiscountModel) {
                FilterDiscountModel filterDiscountModel = (FilterDiscountModel) o;
                if(!mSelectedDiscount.contains(filterDiscountModel.getType_param_name()))
                    mSelectedDiscount.add(filterDiscountModel.getType_param_name());
            }
        }
        // With more than four rating names the row keeps its current layout params but with height
        // set to 196. Four or fewer get new params that match the parent width and wrap the
        // content height. A non-empty row gets a fresh adapter and becomes visible; an empty one
        // is GONE.
        if (mSelectedRating.size() > 0) {
            if (mSelectedRating.size() > 4) {
                ViewGroup.LayoutParams params = rating_horizontal_recyclerView.getLayoutParams();
                params.height = 196;
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rating_horizontal_recyclerView.setLayoutParams(layoutParams);
            }
            ratingAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedRating, this);
            rating_horizontal_recyclerView.setAdapter(ratingAdapter);


            rating_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else{
            rating_horizontal_recyclerView.setVisibility(View.GONE);
        }

        // Discount always wraps its content height, whatever the number of names.
        if (mSelectedDiscount.size() > 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                discount_horizontal_recyclerView.setLayoutParams(layoutParams);
            discountAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedDiscount, this);
            discount_horizontal_recyclerView.setAdapter(discountAdapter);


            discount_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else{
            discount_horizontal_recyclerView.setVisibility(View.GONE);
        }

        // Same rule as the rating row: above four names the existing params get height 196.
        if (mSelectedFilterSupportStaffType.size() > 0) {
            if (mSelectedFilterSupportStaffType.size() > 4) {
                ViewGroup.LayoutParams params = support_staff_type_horizontal_recyclerView.getLayoutParams();
                params.height = 196;
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                support_staff_type_horizontal_recyclerView.setLayoutParams(layoutParams);
            }
            supportTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSupportStaffType, this);
            support_staff_type_horizontal_recyclerView.setAdapter(supportTypeAdapter);


            support_staff_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
            {support_staff_type_horizontal_recyclerView.setVisibility(View.GONE);}

        if (mSelectedFilterPrice.size() > 0) {
            if (mSelectedFilterPrice.size() > 4) {
                ViewGroup.LayoutParams params = price_horizontal_recyclerView.getLayoutParams();
                params.height = 196;
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                price_horizontal_recyclerView.setLayoutParams(layoutParams);
            }
            priceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterPrice, this);
            price_horizontal_recyclerView.setAdapter(priceAdapter);


            price_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
        {price_horizontal_recyclerView.setVisibility(View.GONE);}

        if (mSelectedFilterLocation.size() > 0) {
            if (mSelectedFilterLocation.size() > 4) {
                ViewGroup.LayoutParams params = location_horizontal_recyclerView.getLayoutParams();
                params.height = 196;
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                location_horizontal_recyclerView.setLayoutParams(layoutParams);
            }
            locationAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterLocation, this);
            location_horizontal_recyclerView.setAdapter(locationAdapter);


            location_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
        {location_horizontal_recyclerView.setVisibility(View.GONE);}

        // Distance keeps the layout params from the layout file in every case.
        if (mSelectedDistance.size() > 0) {
            distanceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedDistance, this);
            distance_horizontal_recyclerView.setAdapter(distanceAdapter);


            distance_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
        {distance_horizontal_recyclerView.setVisibility(View.GONE);}



    }

    /**
     * Called by any row's adapter when a chip is removed, with the item cast to String, the
     * element type each adapter was built with. The listener is told first. The name is then
     * removed from every list containing it, so a name shared by two kinds leaves both rows. An
     * adapter call is reached only for a list that contains the name, so that list was non-empty
     * when setDatatoHorizontalScrollData ran and its adapter was created there.
     */
    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object item, int position) {

        String filteredItem = (String) item;
        listener.removeSelectedTag(filteredItem);

        if(!mSelectedFilterSupportStaffType.isEmpty() && mSelectedFilterSupportStaffType.size()>0 && mSelectedFilterSupportStaffType.contains(filteredItem)){
            // remove(Object) deletes the first equal string. The lists hold no repeats, so that is
            // its only copy.
            mSelectedFilterSupportStaffType.remove(filteredItem);
            supportTypeAdapter.notifyDataSetChanged();
        }
        if(!mSelectedFilterPrice.isEmpty() && mSelectedFilterPrice.size()>0 && mSelectedFilterPrice.contains(filteredItem)){
            mSelectedFilterPrice.remove(filteredItem);
            priceAdapter.notifyDataSetChanged();
        }
        if(!mSelectedFilterLocation.isEmpty() && mSelectedFilterLocation.size()>0 && mSelectedFilterLocation.contains(filteredItem)){
            mSelectedFilterLocation.remove(filteredItem);
            locationAdapter.notifyDataSetChanged();
        }
        if(!mSelectedDistance.isEmpty() && mSelectedDistance.size()>0 && mSelectedDistance.contains(filteredItem)){
            mSelectedDistance.remove(filteredItem);
            distanceAdapter.notifyDataSetChanged();
        }
        if(!mSelectedRating.isEmpty() && mSelectedRating.size()>0 && mSelectedRating.contains(filteredItem)){
            mSelectedRating.remove(filteredItem);
            ratingAdapter.notifyDataSetChanged();
        }
        if(!mSelectedDiscount.isEmpty() && mSelectedDiscount.size()>0 && mSelectedDiscount.contains(filteredItem)){
            mSelectedDiscount.remove(filteredItem);
            discountAdapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView textView) {
    }

    /**
     * Callbacks from this sheet to its host. A filterBy method is called when its category row is
     * tapped while its flag is clear, and ResetSortings when a support staff type, price or
     * location row is tapped while its flag is set. removeSelectedTag receives the chip's display
     * name, and onSubmitApplyFilter is called from the apply button.
     */
    public interface SupportStaffFilterListner {
        void filterBySupportStaffType();
        void filterByPrice();
        void filterByDiscount();
        void filterByLocation();
        void filterByDistance();
        void filterByRating();
        void removeSelectedTag(String item);
        void ResetSortings();
        void onSubmitApplyFilter();
    }
}
