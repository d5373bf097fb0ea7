/*
 * Shows a dialog sheet that lists the filters already applied to an organisation search, as
 * removable tags. The tags are grouped into sports, organisation type, player type, service,
 * location and distance rows, and the user can pick another category or apply. newInstance hands
 * in the applied-filter list, the organisation type and a PeopleFilterListner. onCreateView lays
 * out each tag row, sorts the list's objects into per-category name lists and attaches an adapter
 * to each non-empty one. Category taps, the apply button and tag removals all go to the listener,
 * and category taps and apply also close the dialog.
 */
package com.lansafen.app.view.fragment;

import android.annotation.SuppressLint;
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
import com.lansafen.app.bl.model.InterestsModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FilterOrganisationSearchDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {

    @BindView(R.id.filter_by_sports_ll)
    LinearLayout filter_by_sports_ll;
    @BindView(R.id.filter_by_designation_tv)
    TextView filter_by_designation_tv;
    @BindView(R.id.filter_by_service_ll)
    LinearLayout filter_by_service_ll;
    @BindView(R.id.filter_by_type_ll)
    LinearLayout filter_by_type_ll;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * Receives every user action; it is set only through newInstance, so it stays null when the
     * no-argument constructor is used.
     */
    private PeopleFilterListner listener;

    //AppliedFilters
    @BindView(R.id.sports_type_horizontal_recyclerView)
    RecyclerView sports_type_horizontal_recyclerView;
    @BindView(R.id.organizationType_horizontal_recyclerView)
    RecyclerView organizationType_horizontal_recyclerView;
    @BindView(R.id.profileType_horizontal_recyclerView)
    RecyclerView profileType_horizontal_recyclerView;
    @BindView(R.id.service_horizontal_recyclerView)
    RecyclerView service_horizontal_recyclerView;
    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;
    @BindView(R.id.distance_horizontal_recyclerView)
    RecyclerView distance_horizontal_recyclerView;

    /**
     * Handed to the listener's filterBySport when the sports row is tapped.
     */
    private ArrayList<InterestsModel> mSelectedSports = new ArrayList<>();
    private ArrayList<InterestsModel> mSelectedDesignation = new ArrayList<>();
    /**
     * Reused by every initialize method: each call assigns a new manager, so each RecyclerView
     * gets its own instance and this field ends up holding the last one, for distance.
     */
    FlexboxLayoutManager flexboxLayoutManager;

    //AppliedFilters
    private ArrayList<String> mSelectedFilterSports = new ArrayList<>();
    private ArrayList<String> mSelectedFilterOrganizationType = new ArrayList<>();
    private ArrayList<String> mSelectedProfileTypes = new ArrayList<>();
    private ArrayList<String> mSelectedServiceTypes = new ArrayList<>();
    private ArrayList<String> mSelectedLocationTypes = new ArrayList<>();
    private ArrayList<String> mSelectedDistanceTypes = new ArrayList<>();
    /**
     * Each adapter is created only when its list is non-empty at setup, so it stays null for a row
     * that had no tags.
     */
    AppliedFiltersAdapter sportsTypeAdapter,organizationTypeAdapter,profileTypeAdapter,serviceAdapter,locationTypeAdapter,distanceTypeadapter;

    /**
     * Decides which category rows onCreateView hides.
     */
    private String organizationType="";
    /**
     * Holds the same list object the caller passed to newInstance, not a copy; its size drives the
     * apply button's visibility.
     */
    ArrayList<Object> mAppliedFilters;//filter

    public FilterOrganisationSearchDialogFragment() {
    }

    /**
     * Registers the outside-click callback with the base class before the fragment is shown.
     */
    public FilterOrganisationSearchDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        super.setListener(listner);
    }

    /**
     * Fields are assigned directly rather than through arguments, so they last only as long as
     * this instance; a fragment built another way starts with them unset.
     */
    public static FilterOrganisationSearchDialogFragment newInstance(ArrayList<Object> mAppliedFilters,String organizationType,PeopleFilterListner listener,BottomSheetDialog.setOusideClickListner listner) {

        FilterOrganisationSearchDialogFragment fragment = new FilterOrganisationSearchDialogFragment(listner);
        fragment.listener = listener;
        fragment.mAppliedFilters=mAppliedFilters;
        fragment.organizationType=organizationType;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_filter_organisation_search, container);
        // Binding must come before the initialize calls below, which read the bound RecyclerViews.
        ButterKnife.bind(this, view);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            dismiss();
            return view;
        }

        // Layout managers are attached before setDatatoHorizontalScrollData sets adapters, so
        // every tag row has a layout when its data arrives.
        initializeEventTypeHorizontalScrollView();
        initializeDesignationHorizontalScrollView();
        initializePlayerHorizontalScrollView();
        initializeServiceHorizontalScrollView();
        initializeLocationHorizontalScrollView();
        initializeDistanceHorizontalScrollView();
        setDatatoHorizontalScrollData();

        // When ModelUtil.validateObjectValues accepts the type, 'Academies' (any case) hides only
        // the type row, and any other value, e.g. 'Clubs', hides both the service and type rows;
        // otherwise every row stays as laid out.
        if (ModelUtil.validateObjectValues(organizationType)){
            if (organizationType.equalsIgnoreCase("Academies"))
            {
                filter_by_type_ll.setVisibility(View.GONE);//No type for Academies
            }
            else
            {
                filter_by_service_ll.setVisibility(View.GONE);
                filter_by_type_ll.setVisibility(View.GONE);
            }
        }

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, then the dialog closes; the button is only visible
                // when at least one filter is applied.
                listener.onSubmitApplyFilter();
                dismiss();
            }
        });
        return view;
    }

    //Hands the tapped filter category to the listener and closes the dialog
    @OnClick({R.id.filter_by_sports_ll, R.id.filter_by_type_ll,R.id.filter_by_player_ll,R.id.filter_by_service_ll,R.id.filter_by_location_ll,R.id.filter_by_distance_ll})
    public void onClickSelectFilter(LinearLayout linearLayout) {
        // Only the sports branch passes data to the listener; every other branch just names the
        // category.
        switch (linearLayout.getId()) {
            case R.id.filter_by_sports_ll:
                listener.filterBySport(mSelectedSports);
                dismiss();
                break;
            case R.id.filter_by_type_ll:
                listener.filterByUserType();
                dismiss();
                break;
            case R.id.filter_by_player_ll:
                listener.filterByPlayer();
                dismiss();
                break;
            case R.id.filter_by_service_ll:
                listener.filterByServices();
                dismiss();
                break;
            case R.id.filter_by_location_ll:
                listener.filterByLocation();
                dismiss();
                break;
            case R.id.filter_by_distance_ll:
                listener.filterByDistanceType();
                dismiss();
                break;
            // Reached only for an id outside the cases above, and then it only logs.
            default:
                Timber.v("filter");
        }
    }


    //This method is to design the appearance of the Sports Horizontal RecyclerView of applied filter tags
    private void initializeEventTypeHorizontalScrollView() {
        // Lays tags out in a row starting at the left edge; the five methods below repeat this
        // setup for their own RecyclerView.
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //flexDirection
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); //justifyContent
        sports_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    //This method is to design the appearance of the Organization Type Horizontal RecyclerView of applied filter tags
    private void initializeDesignationHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //flexDirection
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); //justifyContent
        organizationType_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    //This method is to design the appearance of the Player Horizontal RecyclerView of applied filter tags
    private void initializePlayerHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //flexDirection
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); //justifyContent
        profileType_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    //This method is to design the appearance of the Service Horizontal RecyclerView of applied filter tags
    private void initializeServiceHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //flexDirection
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); //justifyContent
        service_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    //This method is to design the appearance of the Location Horizontal RecyclerView of applied filter tags
    private void initializeLocationHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //flexDirection
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); //justifyContent
        location_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }
    /**
     * Same row, start-aligned setup for the distance tag row.
     */
    private void initializeDistanceHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //flexDirection
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); //justifyContent
        distance_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    @SuppressLint("SetTextI18n")
    private void setApplyCount() {
        // Counts the raw applied-filter objects rather than the name lists, so two objects sharing
        // one name still count as two; with zero objects the button is hidden.
        if (mAppliedFilters.size() > 0) {
            aply_btn.setVisibility(View.VISIBLE);
            // Builds the label 'Apply & Filter'; the count is not part of the text.
            String s="Apply".concat(" ").concat("& ").concat("Filter");
            aply_btn.setText("" + s);
        }
        else aply_btn.setVisibility(View.GONE);
    }

    private void setDatatoHorizontalScrollData() {
        // Button visibility is set from the applied-filter list before its objects are sorted into
        // rows.
        setApplyCount();
        // Each object goes to the list matching its class, and objects of any other class are
        // skipped. A name already in its list is not added again, e.g. two SportsCategoryModel
        // entries both named 'Tennis' give one tag.
        for (Object object:mAppliedFilters)
        {
            if (object instanceof SportsCategoryModel)
            {
                SportsCategoryModel sportsCategoryModel=(SportsCategoryModel)object;
                if (!mSelectedFilterSports.contains(sportsCategoryModel.getSportstype_category_name())) {
                    mSelectedFilterSports.add(sportsCategoryModel.getSportstype_category_name());
                }
            }
           else if (object instanceof UserTypeModel)
            {
                UserTypeModel userTypeModel=(UserTypeModel)object;
                if (!mSelectedFilterOrganizationType.contains(userTypeModel.getProfile())) {
                    mSelectedFilterOrganizationType.add(userTypeModel.getProfile());
                }
            }
            else if (object instanceof PlayerTypeModel)
            {
                PlayerTypeModel playerTypeModel=(PlayerTypeModel)object;
                if (!mSelectedProfileTypes.contains(playerTypeModel.getType_name())) {
                    mSelectedProfileTypes.add(playerTypeModel.getType_name());
                }
            }
            else if (object instanceof ServiceTypeModel)
            {
                ServiceTypeModel serviceModel=(ServiceTypeModel)object;
                if (!mSelectedServiceTypes.contains(serviceModel.getType_name())) {
                    mSelectedServiceTypes.add(serviceModel.getType_name());
                }
            }
            else if (object instanceof EventFilterLocationModel)
            {
                EventFilterLocationModel eventFilterLocationModel=(EventFilterLocationModel)object;
                if (!mSelectedLocationTypes.contains(eventFilterLocationModel.getName())) {
                    mSelectedLocationTypes.add(eventFilterLocationModel.getName());
                }
            }
            else if (object instanceof DistanceFilterModel)
            {
                DistanceFilterModel model=(DistanceFilterModel)object;
                if (!mSelectedDistanceTypes.contains(model.getDistance_name())) {
                    mSelectedDistanceTypes.add(model.getDistance_name());
                }
            }
        }
        //Sports
        if (mSelectedFilterSports.size() > 0) {
            // More than four sports tags fix the row height at 196 pixels; one to four replace the
            // params with match-parent width and wrap-content height, e.g. five tags give 196 and
            // three give wrap-content.
            if(mSelectedFilterSports.size()>4){
                sports_type_horizontal_recyclerView.getLayoutParams().height = 196;
            }
            else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                sports_type_horizontal_recyclerView.setLayoutParams(params);
            }
            // The adapter gets the live list, so later removals from it show up after
            // notifyDataSetChanged.
            sportsTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSports, this);
            sports_type_horizontal_recyclerView.setAdapter(sportsTypeAdapter);
            sports_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
            sports_type_horizontal_recyclerView.setVisibility(View.GONE);
        //OrganizationType
        if (mSelectedFilterOrganizationType.size() > 0) {
            // Organisation type, player, service and distance rows keep their laid-out height
            // whatever the tag count.
            organizationTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterOrganizationType, this);
            organizationType_horizontal_recyclerView.setAdapter(organizationTypeAdapter);
            organizationType_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
            organizationType_horizontal_recyclerView.setVisibility(View.GONE);

        //Player
        if (mSelectedProfileTypes.size() > 0) {
            profileTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedProfileTypes, this);
            profileType_horizontal_recyclerView.setAdapter(profileTypeAdapter);
            profileType_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
            profileType_horizontal_recyclerView.setVisibility(View.GONE);
        //Service
        if (mSelectedServiceTypes.size() > 0) {
            serviceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedServiceTypes, this);
            service_horizontal_recyclerView.setAdapter(serviceAdapter);
            service_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
            service_horizontal_recyclerView.setVisibility(View.GONE);
        //Location
        if (mSelectedLocationTypes.size() > 0) {
            // Location uses the same four-tag threshold and 196-pixel height as sports.
            if(mSelectedLocationTypes.size()>4){
                location_horizontal_recyclerView.getLayoutParams().height = 196;
            }
            else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                location_horizontal_recyclerView.setLayoutParams(params);
            }
            locationTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedLocationTypes, this);
            location_horizontal_recyclerView.setAdapter(locationTypeAdapter);
            location_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
            location_horizontal_recyclerView.setVisibility(View.GONE);
        //Distance
        if (mSelectedDistanceTypes.size() > 0) {
            distanceTypeadapter = new AppliedFiltersAdapter(requireContext(), mSelectedDistanceTypes, this);
            distance_horizontal_recyclerView.setAdapter(distanceTypeadapter);
            distance_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }
        else
            distance_horizontal_recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder viewHolder, Object removedTagName, int position) {
        // The listener is told before this fragment updates its own lists, so setApplyCount reads
        // mAppliedFilters after the listener has handled the removal.
        listener.onClickRemoveSelectedTagFilter(viewHolder,removedTagName,position);
        Timber.e("check_remove_______");
        setApplyCount();
        // Tags must be Strings; any other object throws ClassCastException here.
        String selected_name=(String)removedTagName;
        // Each list is checked on its own, so a name present in several rows, e.g. one used for
        // both a sport and a service, is removed from each. An adapter is only reached when its
        // list held the name, which means the list was non-empty at setup and the adapter exists.
        if (!mSelectedFilterSports.isEmpty() && mSelectedFilterSports.size() > 0 && mSelectedFilterSports.contains(selected_name)) {
            mSelectedFilterSports.remove(selected_name);
            sportsTypeAdapter.notifyDataSetChanged();
        }
        if (!mSelectedFilterOrganizationType.isEmpty() && mSelectedFilterOrganizationType.size() > 0 && mSelectedFilterOrganizationType.contains(selected_name)) {
            mSelectedFilterOrganizationType.remove(selected_name);
            organizationTypeAdapter.notifyDataSetChanged();
        }
        if (!mSelectedProfileTypes.isEmpty() && mSelectedProfileTypes.size() > 0 && mSelectedProfileTypes.contains(selected_name)) {
            mSelectedProfileTypes.remove(selected_name);
            profileTypeAdapter.notifyDataSetChanged();
        }
        if (!mSelectedServiceTypes.isEmpty() && mSelectedServiceTypes.size() > 0 && mSelectedServiceTypes.contains(selected_name)) {
            mSelectedServiceTypes.remove(selected_name);
            serviceAdapter.notifyDataSetChanged();
        }
        if (!mSelectedLocationTypes.isEmpty() && mSelectedLocationTypes.size() > 0 && mSelectedLocationTypes.contains(selected_name)) {
            mSelectedLocationTypes.remove(selected_name);
            locationTypeAdapter.notifyDataSetChanged();
        }
        if (!mSelectedDistanceTypes.isEmpty() && mSelectedDistanceTypes.size() > 0 && mSelectedDistanceTypes.contains(selected_name)) {
            mSelectedDistanceTypes.remove(selected_name);
            distanceTypeadapter.notifyDataSetChanged();
        }

    }

    /**
     * Implemented by the host to react to this dialog: category methods are called from
     * onClickSelectFilter, onSubmitApplyFilter from the apply button, and
     * onClickRemoveSelectedTagFilter from each tag removal.
     */
    public interface PeopleFilterListner {
        void filterByUserType();
        void filterBySport(List<InterestsModel> mSelectedSports);
        void onSubmitApplyFilter();
        void filterByAidType();
        void filterByPlayer();
        void filterByServices();
        void filterByLocation();
        void filterByDistanceType();
        void onClickRemoveSelectedTagFilter(RecyclerView.ViewHolder viewHolder, Object removedTagName, int position);
    }


}
