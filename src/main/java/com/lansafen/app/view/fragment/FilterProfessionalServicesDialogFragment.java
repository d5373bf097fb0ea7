/*
 * Shows a bottom-sheet dialog that lists the filters already applied, grouped into five rows of
 * chips, and lets the user remove a chip, open one filter category, or apply. newInstance supplies
 * the host listener and the caller's mAppliedFilters list. onCreateView binds the views, gives
 * each row a wrapping flexbox layout, then sorts the mixed filter objects by type into five
 * de-duplicated name lists, each backing its own AppliedFiltersAdapter. Chip removals, category
 * taps and the Apply button are all reported to the host through
 * ProfessnalServicesTitileFilterListner; the dialog itself holds only display copies of the names.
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
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class FilterProfessionalServicesDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {

    @BindView(R.id.sports_type_horizontal_recyclerView)
    RecyclerView sports_type_horizontal_recyclerView;

    @BindView(R.id.user_type_horizontal_recyclerView)
    RecyclerView user_type_horizontal_recyclerView;

    @BindView(R.id.profile_type_horizontal_recyclerView)
    RecyclerView profile_type_horizontal_recyclerView;

    @BindView(R.id.service_horizontal_recyclerView)
    RecyclerView service_horizontal_recyclerView;

    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    /**
     * Mixed list of model objects from the caller; this class reads it in setApplyCount and
     * setDatatoHorizontalScrollData and never adds to or removes from it.
     */
    ArrayList<Object> mAppliedFilters;

    /**
     * Host callback; it is null in any instance not built through newInstance.
     */
    private ProfessnalServicesTitileFilterListner listener;

    /**
     * Each initialize method overwrites this field, so it ends up holding the location row's
     * manager; each RecyclerView still keeps its own manager.
     */
    FlexboxLayoutManager flexboxLayoutManager;

    /**
     * Per-category toggles read by onClickSelectFilter: while a flag is true, a tap on its row
     * calls ResetSortings and flips the flag back; while false, the tap opens that category. All
     * start false.
     */
    private boolean isServicesStatus;
    private boolean isSportTypeCheckStatus;
    private boolean isUserTypeCheckStatus;
    private boolean isProfileTypeCheckStatus;
    private boolean isLocationCheckStatus;

    private boolean showOnlyDate = false;

    /**
     * Display names per category, filled from mAppliedFilters with duplicates skipped so each name
     * shows one chip. Each list is handed to its adapter, so removing a name here changes what
     * that adapter shows after notifyDataSetChanged.
     */
    private ArrayList<String> mSelectedFilterSportType = new ArrayList<>();
    private ArrayList<String> mSelectedFilterUserType = new ArrayList<>();
    private ArrayList<String> mSelectedFilterProfileType = new ArrayList<>();
    private ArrayList<String> mSelectedFilterServices = new ArrayList<>();
    private ArrayList<String> mSelectedFilterLocation = new ArrayList<>();

    /**
     * Each adapter is created only when its name list is non-empty and otherwise stays null.
     */
    AppliedFiltersAdapter sportTypeAdapter;
    AppliedFiltersAdapter userTypeAdapter;
    AppliedFiltersAdapter profileTypeAdapter;
    AppliedFiltersAdapter servicesAdapter;
    AppliedFiltersAdapter locationAdapter;



    public FilterProfessionalServicesDialogFragment() {
    }

    /**
     * Passes the outside-click callback to the base class through setListener; the filter listener
     * and the filter list are filled in afterwards by newInstance.
     */
    public FilterProfessionalServicesDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        super();
        setListener(listner);
    }

    /**
     * Create the dialog here: without this factory, listener and mAppliedFilters stay null and
     * onCreateView closes the dialog.
     */
    public static FilterProfessionalServicesDialogFragment newInstance(
                                            ProfessnalServicesTitileFilterListner listener,
                                            ArrayList<Object>mAppliedFilters,
                                            BottomSheetDialog.setOusideClickListner listner)
    {
        FilterProfessionalServicesDialogFragment f = new FilterProfessionalServicesDialogFragment(listner);
        f.listener = listener;
        f.mAppliedFilters = mAppliedFilters;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_filter_professnal_service, container);
        ButterKnife.bind(this, v);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            dismiss();
            return v;
        }

        // Layout managers go on before setDatatoHorizontalScrollData attaches adapters, since a
        // RecyclerView lays out no items without one.
        initializeSportTypeHorizontalScrollView();
        initializeUserTypeHorizontalScrollView();
        initializeProfileTypeHorizontalScrollView();
        initializeServicesHorizontalScrollView();
        initializeLocationHorizontalScrollView();

        setDatatoHorizontalScrollData();

        setApplyCount();

        // Apply reports the submission to the host and then closes the sheet.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSubmitApplyFilter();
                dismiss();
            }
        });

        return v;
    }

    /**
     * Apply is shown only when at least one filter is applied; with an empty list the button is
     * GONE. value is a single space, so the label reads "Apply & Filter".
     */
    private void setApplyCount()
    {
        String value = " ";

        if(mAppliedFilters.size()>0)
        {
            aply_btn.setVisibility(View.VISIBLE);
            aply_btn.setText("Apply" + value + "& " + "Filter");
        }else {
            aply_btn.setVisibility(View.GONE);
        }
    }

    /*-----Initialize Types Horizontal Recycler View----*/
    private void initializeSportTypeHorizontalScrollView() {

        // ROW with FLEX_START lays chips left to right and wraps them onto new lines, rather than
        // using a single scrolling line.
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sports_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeUserTypeHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        user_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }


    private void initializeProfileTypeHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        profile_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }


    private void initializeServicesHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        service_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }


    private void initializeLocationHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        location_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    /**
     * All five rows share this handler; the tapped row's id picks the category.
     */
    @OnClick({R.id.filter_by_service_ll, R.id.filter_by_sports_ll, R.id.filter_by_user_type_ll, R.id.filter_by_profile_type_ll, R.id.filter_by_location_ll })
    public void onClickSelectFilter(LinearLayout view) {
        // Each case calls ResetSortings when its flag is set, or the matching filterBy callback
        // when it is clear; listener must be non-null or this throws NullPointerException.
        switch (view.getId()) {
            case R.id.filter_by_sports_ll:
                if (isSportTypeCheckStatus) {
                    listener.ResetSortings();
                    isSportTypeCheckStatus = !isSportTypeCheckStatus;
                } else
                    listener.filterBySportType();
                    dismiss();
                break;
            case R.id.filter_by_user_type_ll:

                if (isUserTypeCheckStatus) {
                    listener.ResetSortings();
                    isUserTypeCheckStatus = !isUserTypeCheckStatus;
                } else
                    listener.filterByUserType();
                    dismiss();
                break;
            case R.id.filter_by_profile_type_ll:
                if (isProfileTypeCheckStatus) {
                    listener.ResetSortings();
                    isProfileTypeCheckStatus = !isProfileTypeCheckStatus;
                } else
                    listener.filterByProfileType();
                    dismiss();
                break;
            case R.id.filter_by_service_ll:
                if (isServicesStatus) {
                    listener.ResetSortings();
                    isServicesStatus = !isServicesStatus;
                } else
                    listener.filterByservices();
                    dismiss();
                break;
            case R.id.filter_by_location_ll:
                if (isLocationCheckStatus) {
                    listener.ResetSortings();
                    isLocationCheckStatus = !isLocationCheckStatus;
                } else
                    listener.filterByLocation();
                    dismiss();
                break;
            // Any other id only logs at verbose level.
            default:Timber.v("professnal services");
        }
    }

    @OnClick(R.id.reset)
    public void onClickResetFilter(TextView view) {
    }


    private void setDatatoHorizontalScrollData() {
        setApplyCount();

        // Sorts each applied object into a category by its runtime type and ignores objects of any
        // other type. Example: [SportsCategoryModel "Tennis", SportsCategoryModel "Tennis",
        // EventFilterLocationModel "Park"] gives the sports list ["Tennis"] and the location list
        // ["Park"].
        for (Object tempData : mAppliedFilters) {
            if (tempData instanceof SportsCategoryModel) {
            SportsCategoryModel tempModel = (SportsCategoryModel) tempData;
            if (!mSelectedFilterSportType.contains(tempModel.getSportstype_category_name()))
                mSelectedFilterSportType.add(tempModel.getSportstype_category_name());
            }else if (tempData instanceof UserTypeModel) {
                UserTypeModel tempModel = (UserTypeModel) tempData;
                if (!mSelectedFilterUserType.contains(tempModel.getType_name()))
                    mSelectedFilterUserType.add(tempModel.getType_name());
            }else if (tempData instanceof PlayerTypeModel) {
                PlayerTypeModel tempModel = (PlayerTypeModel) tempData;
                if (!mSelectedFilterProfileType.contains(tempModel.getType_name()))
                    mSelectedFilterProfileType.add(tempModel.getType_name());
            }else if (tempData instanceof ServiceTypeModel) {
                ServiceTypeModel tempModel = (ServiceTypeModel) tempData;
                if (!mSelectedFilterServices.contains(tempModel.getType_name())) {
                    mSelectedFilterServices.add(tempModel.getType_name());
                }
            }else if (tempData instanceof EventFilterLocationModel) {
                EventFilterLocationModel tempModel = (EventFilterLocationModel) tempData;
                if (!mSelectedFilterLocation.contains(tempModel.getName())) {
                    mSelectedFilterLocation.add(tempModel.getName());
                }
            }

        }


        // A row with no names is set to GONE so it takes no space; otherwise an adapter is built
        // over the list itself, not a copy.
        if (mSelectedFilterSportType.size() > 0) {

            // With more than four names, the row's existing layout params get a fixed height of
            // 196 pixels. With four or fewer, it gets new MATCH_PARENT by WRAP_CONTENT params and
            // grows with its chips. Example: five sports names give height 196; three names wrap
            // to content.
            if(mSelectedFilterSportType.size()>4)
            {
                sports_type_horizontal_recyclerView.getLayoutParams().height = 196;
            }else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                sports_type_horizontal_recyclerView.setLayoutParams(params);
            }

            sportTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSportType, this);
            sports_type_horizontal_recyclerView.setAdapter(sportTypeAdapter);
            sports_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else {
            sports_type_horizontal_recyclerView.setVisibility(View.GONE);
        }

        if (mSelectedFilterUserType.size() > 0) {
            userTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterUserType, this);
            user_type_horizontal_recyclerView.setAdapter(userTypeAdapter);
            user_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else {
            user_type_horizontal_recyclerView.setVisibility(View.GONE);
        }

        if (mSelectedFilterProfileType.size() > 0) {
            profileTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterProfileType, this);
            profile_type_horizontal_recyclerView.setAdapter(profileTypeAdapter);
            profile_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else {
            profile_type_horizontal_recyclerView.setVisibility(View.GONE);
        }

        if (mSelectedFilterServices.size() > 0) {
            servicesAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterServices, this);
            service_horizontal_recyclerView.setAdapter(servicesAdapter);
            service_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else {
            service_horizontal_recyclerView.setVisibility(View.GONE);
        }

        if (mSelectedFilterLocation.size() > 0) {

            // Same height rule as the sports row; the user, profile and service rows have no cap
            // and keep their layout's sizes.
            if(mSelectedFilterLocation.size()>4)
            {
                location_horizontal_recyclerView.getLayoutParams().height = 196;
            }else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                location_horizontal_recyclerView.setLayoutParams(params);
            }

            locationAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterLocation, this);
            location_horizontal_recyclerView.setAdapter(locationAdapter);
            location_horizontal_recyclerView.setVisibility(View.VISIBLE);
        }else {
            location_horizontal_recyclerView.setVisibility(View.GONE);
        }

    }


    /*This method is used to call parent method in order to remove selected item from AppliedFilters, its a horizontal scroll item click*/
    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object data, int position) {
        // The adapter reports the chip as its String name, since each list holds only names.
        String ItemData = (String) data;
        // The host is told first; the same name is then removed from every local list that holds
        // it, so a name present in two categories disappears from both rows.
        listener.removeSelectedTag(ItemData);

        // A list can contain the name only if it was non-empty when setDatatoHorizontalScrollData
        // ran, and that is when its adapter was created, so the adapter is non-null here.
        if (!mSelectedFilterLocation.isEmpty() && mSelectedFilterLocation.size() > 0 && mSelectedFilterLocation.contains(ItemData)) {
            mSelectedFilterLocation.remove(ItemData);
            // notifyDataSetChanged redraws the row from the shared list; the row stays visible
            // even once empty, because visibility is set only in setDatatoHorizontalScrollData.
            locationAdapter.notifyDataSetChanged();
        }
        if (!mSelectedFilterSportType.isEmpty() && mSelectedFilterSportType.size() > 0 && mSelectedFilterSportType.contains(ItemData)) {

            mSelectedFilterSportType.remove(ItemData);
            sportTypeAdapter.notifyDataSetChanged();
        }

        if (!mSelectedFilterUserType.isEmpty() && mSelectedFilterUserType.size() > 0 && mSelectedFilterUserType.contains(ItemData)) {
            mSelectedFilterUserType.remove(ItemData);
            userTypeAdapter.notifyDataSetChanged();
        }

        if (!mSelectedFilterProfileType.isEmpty() && mSelectedFilterProfileType.size() > 0 && mSelectedFilterProfileType.contains(ItemData)) {
            mSelectedFilterProfileType.remove(ItemData);
            profileTypeAdapter.notifyDataSetChanged();
        }

        if (!mSelectedFilterServices.isEmpty() && mSelectedFilterServices.size() > 0 && mSelectedFilterServices.contains(ItemData)) {
            mSelectedFilterServices.remove(ItemData);
            servicesAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Callbacks the host implements. removeSelectedTag fires on chip removal, the filterBy and
     * ResetSortings calls fire from row taps, and onSubmitApplyFilter fires from Apply.
     */
    public interface ProfessnalServicesTitileFilterListner  {
        void removeSelectedTag(String selectedtag);
        void filterByservices();
        void filterBySportType( );
        void filterByUserType( );
        void filterByProfileType( );
        void filterByLocation();
        void ResetSortings();
        void onSubmitApplyFilter();
    }





}
