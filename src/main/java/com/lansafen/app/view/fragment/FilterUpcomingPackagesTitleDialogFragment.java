/*
 * Shows a bottom sheet summarising the filters already applied to an upcoming-packages list,
 * grouped into ten categories of removable chips, and forwards the user's taps to a host listener.
 * A factory method hands in the listener and a mixed list of filter model objects. On view
 * creation each category's RecyclerView gets a wrapping flexbox layout, and the model list is
 * sorted by runtime type into one de-duplicated label list per category. Removing a chip tells the
 * listener first and then drops the label from the local lists. Tapping a category row or the
 * apply button calls the listener and then closes the sheet.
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
import com.lansafen.app.bl.model.FilterAgegroupModel;
import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.model.FilterDurationModel;
import com.lansafen.app.bl.model.FilterOrgbyModel;
import com.lansafen.app.bl.model.FilterPlaylevelModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Acts as the click listener for every chip adapter it creates, so all ten categories report
 * removals through the single onClickRemoveSelectedFilter callback.
 */
public class FilterUpcomingPackagesTitleDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {
    /**
     * Each bound list shows the chips for one filter category; ButterKnife fills these in
     * onCreateView, so they are null before that call.
     */
    @BindView(R.id.price_horizontal_recyclerView)
    RecyclerView price_horizontal_recyclerView;

    @BindView(R.id.sport_type_horizontal_recyclerView)
    RecyclerView sport_type_horizontal_recyclerView;

    @BindView(R.id.distance_horizontal_recyclerView)
    RecyclerView distance_horizontal_recyclerView;

    @BindView(R.id.orgby_horizontal_recyclerView)
    RecyclerView orgby_horizontal_recyclerView;

    @BindView(R.id.playlevel_horizontal_recyclerView)
    RecyclerView playlevel_horizontal_recyclerView;

    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;

    @BindView(R.id.rating_horizontal_recyclerView)
    RecyclerView rating_horizontal_recyclerView;

    @BindView(R.id.agegroup_horizontal_recyclerView)
    RecyclerView agegroup_horizontal_recyclerView;

    @BindView(R.id.discount_horizontal_recyclerView)
    RecyclerView discount_horizontal_recyclerView;

    @BindView(R.id.duration_horizontal_recyclerView)
    RecyclerView duration_horizontal_recyclerView;
    /**
     * Stays hidden when no filters were passed in; see setApplyCount.
     */
    @BindView(R.id.aply_btn)
    Button aply_btn;

    /**
     * Reassigned by every initialize method, so each RecyclerView gets its own manager and the
     * field ends up holding the last one created, the rating list's.
     */
    FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Host callback set only through newInstance; every click path dereferences it without a null
     * check.
     */
    private PackageTiltleFilterListner listener;
    /**
     * Set only by the second factory method.
     */
    private boolean showOnlyDate = false;
    /**
     * The ten check-status flags start false; each category row reads its flag to choose between
     * resetting and opening that filter, and flips it after a reset.
     */
    private boolean isdistanceCheckStaus;
    private boolean issporttypeCheckStatus;
    private boolean ispriceCheckStaus;
    private boolean isorgbyCheckStatus;
    private boolean issplaylevelCheckStatus;
    private boolean islocationCheckStaus;
    private boolean isratingCheckStaus;
    private boolean isagegroupCheckStaus;
    private boolean isdiscountCheckStaus;
    private boolean isdurationCheckStaus;
    /**
     * Created lazily in setDatatoHorizontalScrollData, and only for categories whose label list is
     * non-empty, so an adapter field is null exactly when its list was empty at that time.
     */
    AppliedFiltersAdapter sportTypeAdapter, distanceAdapter, priceAdapter,playlevelAdapter, location_horizontal_adapter, ratingAdapter,agegroup_horizontal_adapter, discount_horizontal_adapter, duration_horizontal_adapter,orgbyAdapter;
    /**
     * Per-category chip labels taken from mAppliedFilters; each list holds a label at most once
     * because additions are guarded with contains.
     */
    private ArrayList<String> mSelectedFilterSports = new ArrayList<>();
    private ArrayList<String> mSelectedFilterDistance = new ArrayList<>();
    private ArrayList<String> mSelectedPrice = new ArrayList<>();
    private ArrayList<String> mSelectedLocation = new ArrayList<>();
    private ArrayList<String> mSelectedOrgby = new ArrayList<>();
    private ArrayList<String> mSelectedRating = new ArrayList<>();
    private ArrayList<String> mSelectedPlaylevel = new ArrayList<>();
    private  ArrayList<String> mSelectedAgegroup = new ArrayList<>();
    private ArrayList<String> mSelectedDiscount = new ArrayList<>();
    private ArrayList<String> mSelectedDuration = new ArrayList<>();

    /**
     * No-argument constructor the fragment framework uses when recreating the sheet; such an
     * instance has no filters or listener.
     */
    public FilterUpcomingPackagesTitleDialogFragment(){
    }

    /**
     * Registers the outside-click listener through the inherited setListener.
     */
    public FilterUpcomingPackagesTitleDialogFragment(BottomSheetDialog.setOusideClickListner listner){
        setListener(listner);
    }
    /**
     * Mixed list of filter model objects supplied by the caller; it is read, never modified, and
     * null means the sheet closes as soon as its view is created.
     */
    ArrayList<Object> mAppliedFilters;

    /**
     * Builds a sheet for a given set of applied filters; fields are set directly on the instance
     * rather than through arguments, which is why a recreated instance has none of them.
     */
    public static FilterUpcomingPackagesTitleDialogFragment newInstance(PackageTiltleFilterListner listener, ArrayList<Object> mAppliedFilters, BottomSheetDialog.setOusideClickListner listner) {
        FilterUpcomingPackagesTitleDialogFragment f = new FilterUpcomingPackagesTitleDialogFragment(listner);
        f.listener = listener;
        f.mAppliedFilters = mAppliedFilters;
        return f;
    }

    /**
     * Builds a sheet that carries the listener and the showOnlyDate flag but no filter list.
     */
    public static FilterUpcomingPackagesTitleDialogFragment newInstance(PackageTiltleFilterListner listener, boolean showOnlyDate, BottomSheetDialog.setOusideClickListner listner) {
        FilterUpcomingPackagesTitleDialogFragment f = new FilterUpcomingPackagesTitleDialogFragment(listner);
        f.listener = listener;
        f.showOnlyDate = showOnlyDate;
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the filter sheet layout; the views must exist before ButterKnife can bind the
        // fields and @OnClick handlers below.
        View v = inflater.inflate(R.layout.fragment_filter_packages, container);
        // Binds the @BindView fields and wires the @OnClick methods; every later step uses those
        // fields.
        ButterKnife.bind(this, v);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if(mAppliedFilters == null){
            dismiss();
            return v;
        }

        // Layout managers are installed before any adapter is set, so each chip list wraps across
        // rows from the first layout pass.
        initializeOrgbyHorizontalScrollView();
        initializePlaylevelHorizontalScrollView();
        initializeSPortTypeHorizontalScrollView();
        initializePriceHorizontalScrollView();
        initializeLocationHorizontalScrollView();
        initializeDistanceHorizontalScrollView();
        initializeAgegroupHorizontalScrollView();
        initializeDiscountHorizontalScrollView();
        initializeDurationHorizontalScrollView();
        initializeRatingHorizontalScrollView();

        // Fills the per-category lists and adapters; it also calls setApplyCount itself, so the
        // following call repeats the same visibility update with the same result.
        setDatatoHorizontalScrollData();
        setApplyCount();

        // Apply notifies the host before dismissing, so the host handles the submission while the
        // sheet is still attached.
        aply_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                listener.onSubmitApplyFilter();
                dismiss();
            }
        });

        return v;
    }
    /**
     * Shows the apply button with the fixed label "Apply & Filter" when at least one filter was
     * passed in, otherwise hides it; it looks at mAppliedFilters only, so removing chips does not
     * change its visibility.
     */
    private void setApplyCount(){
        if(mAppliedFilters.size() > 0){
            aply_btn.setVisibility(View.VISIBLE);
            String s = "Apply".concat(" ").concat("& ").concat("Filter");
            aply_btn.setText(""+s);
        }else{
            aply_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Each initialize method gives one list a flexbox manager laid out in rows and packed to the
     * start, so chips flow left to right and wrap onto new lines instead of scrolling sideways.
     */
    private void initializeOrgbyHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        orgby_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializePlaylevelHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        playlevel_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeDistanceHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        distance_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeSPortTypeHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sport_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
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
    private void initializeAgegroupHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        agegroup_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }
    private void initializeDiscountHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        discount_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }
    private void initializeDurationHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        duration_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }
    private void initializeRatingHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rating_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    /**
     * Handles taps on the ten category rows; ButterKnife casts the clicked view to LinearLayout,
     * so every listed id must belong to a LinearLayout in the layout.
     */
    @OnClick({R.id.filter_sport_type_ll,R.id.filter_distance_type_ll,R.id.filter_price_ll,R.id.filter_orgby_type_ll,R.id.filter_playlevel_type_ll,R.id.filter_location_ll,R.id.filter_rating_range_ll,R.id.filter_agegroup_ll,R.id.filter_discount_ll,R.id.filter_duration_ll})
    public void onClickSelectFilter(LinearLayout v) {
        // For each row, a set status flag means that category is turned off (ResetSortings, then
        // the flag flips back to false); an unset flag asks the host to open that category's
        // filter. The sheet is dismissed in both cases.
        switch (v.getId()) {
            case R.id.filter_sport_type_ll:
                // The flag flips only in this branch, so a false flag stays false until something
                // else sets it.
                if(issporttypeCheckStatus){
                    listener.ResetSortings();
                    issporttypeCheckStatus = !issporttypeCheckStatus;
                }
                else{
                    listener.filterBySportType();
                }
                // Dismissing after the callback lets the host open its next screen while this
                // sheet closes.
                dismiss();
                break;

            case R.id.filter_distance_type_ll:
                if(isdistanceCheckStaus){
                    listener.ResetSortings();
                    isdistanceCheckStaus = !isdistanceCheckStaus;
                }
                else{
                    listener.filterByDistance();
                }
                dismiss();
                break;

            // The set-flag branch for price only flips the flag; it makes no ResetSortings call,
            // unlike the other rows.
            case R.id.filter_price_ll:
                if(ispriceCheckStaus){
                    ispriceCheckStaus = !ispriceCheckStaus;
                }
                else{
                    listener.filterByPrice();
                }
                dismiss();
                break;

            case R.id.filter_orgby_type_ll:
                if(isorgbyCheckStatus){
                    listener.ResetSortings();
                    isorgbyCheckStatus = !isorgbyCheckStatus;
                }
                else{
                    listener.filterByOrgby();
                }
                dismiss();
                break;

            case R.id.filter_playlevel_type_ll:
                if(issplaylevelCheckStatus){
                    listener.ResetSortings();
                    issplaylevelCheckStatus = !issplaylevelCheckStatus;
                }
                else{
                    listener.filterByPlaylevel();
                }
                dismiss();
                break;

            case R.id.filter_location_ll:
                if(islocationCheckStaus){
                    listener.ResetSortings();
                    islocationCheckStaus = !islocationCheckStaus;
                }
                else{
                    listener.filterByLocation();
                }
                dismiss();
                break;

            case R.id.filter_rating_range_ll:
                if(isratingCheckStaus){
                    listener.ResetSortings();
                    isratingCheckStaus = !isratingCheckStaus;
                }
                else{
                    listener.filterByRating();
                }
                dismiss();
                break;

            case R.id.filter_agegroup_ll:
                if(isagegroupCheckStaus){
                    listener.ResetSortings();
                    isagegroupCheckStaus = !isagegroupCheckStaus;
                }
                else{
                    listener.filterByAgegroup();
                }
                dismiss();
                break;

            case R.id.filter_discount_ll:
                if(isdiscountCheckStaus){
                    listener.ResetSortings();
                    isdiscountCheckStaus = !isdiscountCheckStaus;
                }
                else{
                    listener.filterByDiscount();
                }
                dismiss();
                break;

            case R.id.filter_duration_ll:
                if(isdurationCheckStaus){
                    listener.ResetSortings();
                    isdurationCheckStaus = !isdurationCheckStaus;
                }
                else{
                    listener.filterByDuration();
                }
                dismiss();
                break;

            // Reached only for an id outside the ten handled above; it logs at verbose level and
            // leaves the sheet open.
            default:
                Timber.v("package");

        }
    }

    /**
     * Turns the mixed model list into label lists and then sets up or hides each category's chip
     * list; needs mAppliedFilters to be non-null, which onCreateView checks before calling it.
     */
    private void setDatatoHorizontalScrollData() {
        setApplyCount();
        // Models are matched by instanceof in a fixed order, and each one lands in at most one
        // list because of the else-if chain; objects of any other type are skipped without notice.
        for (Object mObject : mAppliedFilters) {
            if(mObject instanceof DistanceFilterModel) {
                DistanceFilterModel mFilterValue = (DistanceFilterModel) mObject;
                // The contains guard removes duplicates; for example, two distance models both
                // named "5 km" produce a single chip, and a second call on the same instance adds
                // nothing new.
                if (!mSelectedFilterDistance.contains(mFilterValue.getDistance_name())) {
                    mSelectedFilterDistance.add(mFilterValue.getDistance_name());
                }
            }else if(mObject instanceof SportsCategoryModel){
                SportsCategoryModel mSportsCategoryModel = (SportsCategoryModel) mObject;
                if (!mSelectedFilterSports.contains(mSportsCategoryModel.getSportstype_category_name())) {
                    mSelectedFilterSports.add(mSportsCategoryModel.getSportstype_category_name());
                }
            }else if(mObject instanceof FilterOrgbyModel){
                FilterOrgbyModel mOrgbyModel = (FilterOrgbyModel) mObject;
                if (!mSelectedOrgby.contains(mOrgbyModel.getType_param_name())) {
                    mSelectedOrgby.add(mOrgbyModel.getType_param_name());
                }
            }else if(mObject instanceof FilterPlaylevelModel){
                FilterPlaylevelModel mPlaylevelModel = (FilterPlaylevelModel) mObject;
                if (!mSelectedPlaylevel.contains(mPlaylevelModel.getType_param_name())) {
                    mSelectedPlaylevel.add(mPlaylevelModel.getType_param_name());
                }
            }else if(mObject instanceof FilterPriceModel){
                FilterPriceModel price = (FilterPriceModel) mObject;
                if (!mSelectedPrice.contains(price.getType_param_name())) {
                    mSelectedPrice.add(price.getType_param_name());
                }
            }else if(mObject instanceof FilterRatingModel){
                FilterRatingModel rating = (FilterRatingModel) mObject;
                if (!mSelectedRating.contains(rating.getType_param_name())) {
                    mSelectedRating.add(rating.getType_param_name());
                }
            }else if(mObject instanceof FilterAgegroupModel){
                FilterAgegroupModel agegroup = (FilterAgegroupModel) mObject;
                if (!mSelectedAgegroup.contains(agegroup.getType_param_name())) {
                    mSelectedAgegroup.add(agegroup.getType_param_name());
                }
            }else if(mObject instanceof FilterDiscountModel){
                FilterDiscountModel discount = (FilterDiscountModel) mObject;
                if (!mSelectedDiscount.contains(discount.getType_param_name())) {
                    mSelectedDiscount.add(discount.getType_param_name());
                }
            }else if(mObject instanceof FilterDurationModel){
                FilterDurationModel duration = (FilterDurationModel) mObject;
                if (!mSelectedDuration.contains(duration.getType_param_name())) {
                    mSelectedDuration.add(duration.getType_param_name());
                }
            }else if(mObject instanceof EventFilterLocationModel){
                EventFilterLocationModel location = (EventFilterLocationModel) mObject;
                if (!mSelectedLocation.contains(location.getName())) {
                    mSelectedLocation.add(location.getName());
                }
            }
        }


        // Most categories swap in new width-match-parent, wrap-content LinearLayout params before
        // attaching the adapter; distance and price keep the params from the layout file.
        if(mSelectedAgegroup.size() > 0) {
            // These params assume the list's parent is a LinearLayout, since RecyclerView replaces
            // params of the wrong type when it is added.
            LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            agegroup_horizontal_recyclerView.setLayoutParams(lp);
            agegroup_horizontal_adapter = new AppliedFiltersAdapter(requireContext(), mSelectedAgegroup, this);
            agegroup_horizontal_recyclerView.setAdapter(agegroup_horizontal_adapter);
            agegroup_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            agegroup_horizontal_recyclerView.setVisibility(View.GONE);
        }

        if(mSelectedDiscount.size() > 0) {
            LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            discount_horizontal_recyclerView.setLayoutParams(lp);
            discount_horizontal_adapter = new AppliedFiltersAdapter(requireContext(), mSelectedDiscount, this);
            discount_horizontal_recyclerView.setAdapter(discount_horizontal_adapter);
            discount_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            discount_horizontal_recyclerView.setVisibility(View.GONE);
        }

        if(mSelectedDuration.size() > 0) {
            LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            duration_horizontal_recyclerView.setLayoutParams(lp);
            duration_horizontal_adapter = new AppliedFiltersAdapter(requireContext(), mSelectedDuration, this);
            duration_horizontal_recyclerView.setAdapter(duration_horizontal_adapter);
            duration_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            duration_horizontal_recyclerView.setVisibility(View.GONE);
        }


        // An empty category is set to GONE so it takes no space; a non-empty one gets a new
        // adapter that holds the live label list, so later removals only need
        // notifyDataSetChanged.
        if(mSelectedFilterDistance.size() > 0) {
            distanceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterDistance, this);
            distance_horizontal_recyclerView.setAdapter(distanceAdapter);
            distance_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            distance_horizontal_recyclerView.setVisibility(View.GONE);
        }


        if(mSelectedOrgby.size() > 0) {
            LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            orgby_horizontal_recyclerView.setLayoutParams(lp);
            orgbyAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedOrgby, this);
            orgby_horizontal_recyclerView.setAdapter(orgbyAdapter);
            orgby_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            orgby_horizontal_recyclerView.setVisibility(View.GONE);
        }

        if(mSelectedPlaylevel.size() > 0) {
            LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            playlevel_horizontal_recyclerView.setLayoutParams(lp);
            playlevelAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedPlaylevel, this);
            playlevel_horizontal_recyclerView.setAdapter(playlevelAdapter);
            playlevel_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            playlevel_horizontal_recyclerView.setVisibility(View.GONE);
        }


        // Sports and location cap their height once they have more than four chips: five sports
        // set the existing params' height to 196 pixels, while three get wrap-content params and
        // size to fit.
        if(mSelectedFilterSports.size() > 0) {
            // Writing the height straight into the current params keeps their type and other
            // values, and only the height changes.
            if (mSelectedFilterSports.size() > 4) {
                sport_type_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                sport_type_horizontal_recyclerView.setLayoutParams(lp);
            }
            sportTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSports, this);
            sport_type_horizontal_recyclerView.setAdapter(sportTypeAdapter);
            sport_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            sport_type_horizontal_recyclerView.setVisibility(View.GONE);
        }

        // Price keeps the layout file's params, so its height is whatever the XML defines.
        if(mSelectedPrice.size() > 0) {
            priceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedPrice, this);
            price_horizontal_recyclerView.setAdapter(priceAdapter);
            price_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            price_horizontal_recyclerView.setVisibility(View.GONE);
        }

        // Same more-than-four rule as sports, applied to location labels.
        if(mSelectedLocation.size() > 0) {
            if (mSelectedLocation.size() > 4) {
                location_horizontal_recyclerView.getLayoutParams().height = 196;
            } else {
                LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                location_horizontal_recyclerView.setLayoutParams(lp);
            }
            location_horizontal_adapter = new AppliedFiltersAdapter(requireContext(), mSelectedLocation, this);
            location_horizontal_recyclerView.setAdapter(location_horizontal_adapter);
            location_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            location_horizontal_recyclerView.setVisibility(View.GONE);
        }

        // Rating gets wrap-content params like most categories and has no height cap.
        if(mSelectedRating.size() > 0) {
            LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rating_horizontal_recyclerView.setLayoutParams(lp);
            ratingAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedRating, this);
            rating_horizontal_recyclerView.setAdapter(ratingAdapter);
            rating_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else{
            rating_horizontal_recyclerView.setVisibility(View.GONE);
        }



    }

    /**
     * Called by any chip adapter when a chip is removed; the clicked label arrives as type, and
     * holder and horizontal_position are not read here.
     */
    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object type, int horizontal_position) {
        // The host hears about the removal first, before the local lists change; type must be a
        // String, or this cast throws ClassCastException before anything is removed.
        listener.removeSelectedTag((String) type);

        // The label is checked against all ten lists, not only the one the chip came from; for
        // example, a label "Beginner" present in both play level and age group is removed from
        // both.
        if (!mSelectedFilterDistance.isEmpty()) {
            // The isEmpty guard also keeps the adapter call safe, because a list can only be
            // non-empty if its adapter was created when the lists were filled.
            if (mSelectedFilterDistance.size() > 0 && mSelectedFilterDistance.contains((String) type)) {
                // Removes the first equal entry; since labels are de-duplicated, that is the only
                // copy.
                mSelectedFilterDistance.remove((String) type);
                // Because the adapter shares this list object, notifying it redraws without the
                // removed chip; the list stays visible even when it becomes empty.
                distanceAdapter.notifyDataSetChanged();
            }
        }

        if (!mSelectedOrgby.isEmpty()) {
            if (mSelectedOrgby.size() > 0 && mSelectedOrgby.contains((String) type)) {
                mSelectedOrgby.remove((String) type);
                orgbyAdapter.notifyDataSetChanged();
            }
        }

        if (!mSelectedRating.isEmpty()) {
            if (mSelectedRating.size() > 0 && mSelectedRating.contains((String) type)) {
                mSelectedRating.remove((String) type);
                ratingAdapter.notifyDataSetChanged();
            }
        }

        if (!mSelectedPlaylevel.isEmpty()) {
            if (mSelectedPlaylevel.size() > 0 && mSelectedPlaylevel.contains((String) type)) {
                mSelectedPlaylevel.remove((String) type);
                playlevelAdapter.notifyDataSetChanged();
            }
        }

        if (!mSelectedFilterSports.isEmpty()) {
            if (mSelectedFilterSports.size() > 0 && mSelectedFilterSports.contains((String) type)) {
                mSelectedFilterSports.remove((String) type);
                sportTypeAdapter.notifyDataSetChanged();
            }
        }


        if (!mSelectedPrice.isEmpty()) {
            if (mSelectedPrice.size() > 0 && mSelectedPrice.contains((String) type)) {
                mSelectedPrice.remove((String) type);
                priceAdapter.notifyDataSetChanged();
            }
        }

        if (!mSelectedDuration.isEmpty()) {
            if (mSelectedDuration.size() > 0 && mSelectedDuration.contains((String) type)) {
                mSelectedDuration.remove((String) type);
                duration_horizontal_adapter.notifyDataSetChanged();
            }
        }

        if (!mSelectedDiscount.isEmpty()) {
            if (mSelectedDiscount.size() > 0 && mSelectedDiscount.contains((String) type)) {
                mSelectedDiscount.remove((String) type);
                discount_horizontal_adapter.notifyDataSetChanged();
            }
        }

        if (!mSelectedAgegroup.isEmpty()) {
            if (mSelectedAgegroup.size() > 0 && mSelectedAgegroup.contains((String) type)) {
                mSelectedAgegroup.remove((String) type);
                agegroup_horizontal_adapter.notifyDataSetChanged();
            }
        }


        if (!mSelectedLocation.isEmpty()) {
            if (mSelectedLocation.size() > 0 && mSelectedLocation.contains((String) type)) {
                mSelectedLocation.remove((String) type);
                location_horizontal_adapter.notifyDataSetChanged();
            }
        }


    }

    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView v) {
    }

    /**
     * Callbacks the host implements; the sheet calls exactly one of them per click and then,
     * except for chip removal, dismisses itself.
     */
    public interface PackageTiltleFilterListner {
        /**
         * Each filterBy method is called when its category row is tapped while that category's
         * status flag is false.
         */
        void filterByPrice();
        void filterBySportType();
        void filterByDistance();
        /**
         * Receives the label text of a removed chip, before the sheet updates its own lists.
         */
        void removeSelectedTag(String tag);
        /**
         * Called from the apply button, before the sheet dismisses.
         */
        void onSubmitApplyFilter();
        /**
         * Called when a category row is tapped while its status flag is set (for every category
         * except price), before that flag is cleared.
         */
        void ResetSortings();
        void filterByOrgby();
        void filterByPlaylevel();
        void filterByLocation();
        void filterByRating();
        void filterByAgegroup();
        void filterByDiscount();
        void filterByDuration();
    }
}
