/*
 * Shows the filters already applied to a people search as removable chips in five groups, and lets
 * the user choose which kind of filter to edit next or apply the current ones. newInstance hands
 * in the shared list of applied filter objects, the host's callback and a type name. onCreateView
 * then gives every group a wrapping flexbox layout, sorts the filter objects by type into
 * deduplicated label lists, and attaches one adapter per non-empty list. Taps on a filter row or
 * the Apply button call the host's PeopleFilterListner and close the sheet. Removing a chip first
 * tells the host and then drops the label from the local lists. The listener, filters and labels
 * live only in fields, not in saved state.
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.InterestsModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as its own chip-removal listener: every adapter it creates is given this, so removals from
 * any group arrive in onClickRemoveSelectedFilter.
 */
public class FilterPeopleSearchDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {

    @BindView(R.id.sports_type_horizontal_recyclerView)
    RecyclerView sports_type_horizontal_recyclerView;
    @BindView(R.id.player_horizontal_recyclerView)
    RecyclerView player_horizontal_recyclerView;
    @BindView(R.id.designation_horizontal_recyclerView)
    RecyclerView designation_horizontal_recyclerView;
    @BindView(R.id.service_horizontal_recyclerView)
    RecyclerView service_horizontal_recyclerView;

    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;
    /**
     * Overwritten by each initialize method, so after onCreateView it holds only the location
     * list's manager; each RecyclerView keeps its own instance.
     */
    FlexboxLayoutManager flexboxLayoutManager;

    /**
     * Created in setDatatoHorizontalScrollData only for groups that had entries, so a group that
     * starts empty leaves its adapter null.
     */
    AppliedFiltersAdapter designationAdapter;
    AppliedFiltersAdapter verificationAdapter;
    AppliedFiltersAdapter serviceTypesAdapter;
    AppliedFiltersAdapter sportsTypeAdapter;
    AppliedFiltersAdapter locationTypeAdapter;

    @BindView(R.id.filter_by_service_ll)
    LinearLayout filter_by_service_ll;
    @BindView(R.id.search_parent_ll)
    LinearLayout search_parent_ll;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    private PeopleFilterListner listener;
    /**
     * Passed to filterBySport when the sports row is tapped.
     */
    private ArrayList<InterestsModel> mSelectedSports = new ArrayList<>();
    /**
     * Chip labels per group, each free of duplicates. The matching adapter shows this same list
     * object, so removing from it and calling notifyDataSetChanged updates the chips.
     */
    private ArrayList<String> mSelectedFilterSports = new ArrayList<>();
    private ArrayList<String> mSelectedFilterDesignation = new ArrayList<>();
    private ArrayList<String> mSelectedVerificationTypes = new ArrayList<>();
    private ArrayList<String> mSelectedServiceTypes = new ArrayList<>();
    private ArrayList<String> mSelectedLocationTypes = new ArrayList<>();
    /**
     * The caller's list, stored by reference in newInstance rather than copied, so setApplyCount
     * sees any change the caller makes to it.
     */
    ArrayList<Object> mAppliedFilters;
    /**
     * Compared case-insensitively with two RAConstants values to decide whether the services row
     * stays visible.
     */
    private String typeName = "";


    /**
     * Leaves listener, filters and typeName unset, which onCreateView checks for.
     */
    public FilterPeopleSearchDialogFragment() {
    }

    /**
     * Hands the outside-click listener to the base class.
     */
    public FilterPeopleSearchDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        super.setListener(listner);
    }

    /**
     * The way to build a usable sheet: it sets the listener, filters and typeName before the view
     * exists, and onCreateView and the click handlers all read them.
     */
    public static FilterPeopleSearchDialogFragment newInstance(ArrayList<Object> mAppliedFilters, String typeName,
                                                               PeopleFilterListner listener, BottomSheetDialog.setOusideClickListner listner) {
        FilterPeopleSearchDialogFragment mFragment = new FilterPeopleSearchDialogFragment(listner);
        mFragment.listener = listener;
        mFragment.mAppliedFilters = mAppliedFilters;
        mFragment.typeName = typeName;
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_filter_people_search, container);
        ButterKnife.bind(this, v);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            dismiss();
            return v;
        }
        // Every list gets its flexbox layout before setDatatoHorizontalScrollData attaches any
        // adapter.
        initializeEventTypeHorizontalScrollView();
        initializePlayerHorizontalScrollView();
        initializeDesignationHorizontalScrollView();
        initializeServiceHorizontalScrollView();
        initializeLocationHorizontalScrollView();
        setDatatoHorizontalScrollData();
        // Only when typeName passes ModelUtil.validateObjectValues and equals, ignoring case,
        // SUPPORT_ATHLETE or SUPPORT_STAFF is the services row hidden; any other value keeps it.
        if (ModelUtil.validateObjectValues(typeName)
                && (typeName.equalsIgnoreCase(RAConstants.SUPPORT_ATHLETE) || typeName.equalsIgnoreCase(RAConstants.SUPPORT_STAFF))) {
            filter_by_service_ll.setVisibility(View.GONE);
        }

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apply only notifies the host and closes; the sheet itself changes no filter
                // state.
                listener.onSubmitApplyFilter();
                dismiss();
            }
        });


        // Setting any listener makes the panel clickable, so taps on it are consumed there rather
        // than passing to whatever lies behind it.
        search_parent_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        return v;
    }

    /**
     * Builds an AlertDialog from the yes/cancel layout. context must be an Activity, or the cast
     * throws ClassCastException. Prefixing with "" means a null title or subtitle shows as the
     * word null.
     */
    public AlertDialog withYesCancel(Context context, String title, String subtitle) {

        View dialoglayout = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_dialog_yes_cancel, null);
        dialoglayout.bringToFront();
        TextView title_tv = (TextView) dialoglayout.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) dialoglayout.findViewById(R.id.subtitle_tv);

        title_tv.setText("" + title);
        subtitle_tv.setText("" + subtitle);

        TextView cancel_tv = (TextView) dialoglayout.findViewById(R.id.cancel_tv);

        Button yes_btn = (Button) dialoglayout.findViewById(R.id.yes_btn);

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The dialog is shown before it is returned, so the caller receives one that is already on
        // screen.
        AlertDialog builder = new AlertDialog.Builder(context).setView(dialoglayout).create();

        builder.show();

        return builder;
    }

    @OnClick({R.id.filter_by_player_ll, R.id.filter_by_service_ll, R.id.filter_by_location_ll,
            R.id.filter_by_sports_ll, R.id.filter_by_type_ll})
    public void onClickSelectFilter(LinearLayout linearLayout) {
        // Every known row calls its listener method and then closes the sheet; any other id only
        // logs.
        switch (linearLayout.getId()) {
            case R.id.filter_by_sports_ll:
                listener.filterBySport(mSelectedSports);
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
            case R.id.filter_by_type_ll:
                listener.filterByUserType();
                dismiss();
                break;

            default:
                Timber.v("filter");
                break;
        }
    }

    /**
     * Callbacks the host supplies through newInstance. Each filterBy method is called from a row
     * tap just before the sheet dismisses. onSubmitApplyFilter comes from the Apply button, and
     * onClickRemoveSelectedTagFilter receives a removed chip before the local lists change.
     */
    public interface PeopleFilterListner {
        public void filterBySport(List<InterestsModel> sportsModel);

        public void filterByPlayer();

        public void filterByServices();

        public void filterByLocation();

        public void filterByUserType();

        public void onSubmitApplyFilter();

        public void onClickRemoveSelectedTagFilter(RecyclerView.ViewHolder holder, Object item, int position);
    }

    private void initializeEventTypeHorizontalScrollView() {
        // FlexboxLayoutManager wraps by default, so with ROW and FLEX_START the chips run from the
        // start edge and continue onto new lines instead of scrolling sideways.
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sports_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializePlayerHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        player_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeDesignationHorizontalScrollView() {
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        designation_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    private void initializeServiceHorizontalScrollView() {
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
     * The Apply button shows only while mAppliedFilters has at least one item.
     */
    private void setApplyCount() {
        if (mAppliedFilters.size() > 0) {
            aply_btn.setVisibility(View.VISIBLE);
            // The label is the fixed text Apply & Filter; only the visibility depends on the list.
            String concat = "Apply".concat(" ").concat("& ").concat("Filter");
            aply_btn.setText("" + concat);
        } else {
            aply_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the chip groups from mAppliedFilters, keeping each label once, then gives each list
     * an adapter or hides it when empty. For example, two SportsCategoryModel items named Tennis
     * and one EventFilterLocationModel named North give sports [Tennis] and locations [North], and
     * the other three lists are hidden. The label lists are only added to, so calling this twice
     * on one instance keeps the old labels.
     */
    private void setDatatoHorizontalScrollData() {
        setApplyCount();
        // Each item goes to the first group whose type it matches; items of any other type are
        // skipped.
        for (Object item : mAppliedFilters) {
            if (item instanceof SportsCategoryModel) {
                SportsCategoryModel mSports = (SportsCategoryModel) item;
                if (!mSelectedFilterSports.contains(mSports.getSportstype_category_name())) {
                    mSelectedFilterSports.add(mSports.getSportstype_category_name());
                }
            } else if (item instanceof UserTypeModel) {
                UserTypeModel mUserType = (UserTypeModel) item;
                if (!mSelectedVerificationTypes.contains(mUserType.getProfile())) {
                    mSelectedVerificationTypes.add(mUserType.getProfile());
                }
            } else if (item instanceof PlayerTypeModel) {
                PlayerTypeModel mPlayer = (PlayerTypeModel) item;
                if (!mSelectedFilterDesignation.contains(mPlayer.getType_name())) {
                    mSelectedFilterDesignation.add(mPlayer.getType_name());
                }
            } else if (item instanceof ServiceTypeModel) {
                ServiceTypeModel mServi = (ServiceTypeModel) item;
                if (!mSelectedServiceTypes.contains(mServi.getType_name())) {
                    mSelectedServiceTypes.add(mServi.getType_name());
                }
            } else if (item instanceof EventFilterLocationModel) {
                EventFilterLocationModel mLocation = (EventFilterLocationModel) item;
                if (!mSelectedLocationTypes.contains(mLocation.getName())) {
                    mSelectedLocationTypes.add(mLocation.getName());
                }
            }
        }
        if (mSelectedFilterSports.size() > 0) {
            if (mSelectedFilterSports.size() > 4) {
                // Above four chips the list is capped at 49 * 4 = 196 pixels tall, with no density
                // conversion, so six sports still get 196. The change is made on the existing
                // params before the first layout pass.
                int row = 49 * 4;
                sports_type_horizontal_recyclerView.getLayoutParams().height = row;
            } else {
                // With four chips or fewer the list gets new LinearLayout params that wrap its
                // content, which drops any margins or weight the layout file set on it.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                sports_type_horizontal_recyclerView.setLayoutParams(lp);
            }
            sportsTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSports, this);
            sports_type_horizontal_recyclerView.setAdapter(sportsTypeAdapter);
            sports_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            sports_type_horizontal_recyclerView.setVisibility(View.GONE);
        }
        // The profile, player-type and service lists get no height cap and keep their params from
        // the layout.
        if (mSelectedVerificationTypes.size() > 0) {
            verificationAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedVerificationTypes, this);
            player_horizontal_recyclerView.setAdapter(verificationAdapter);
            player_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            player_horizontal_recyclerView.setVisibility(View.GONE);
        }

        if (mSelectedFilterDesignation.size() > 0) {
            designationAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterDesignation, this);
            designation_horizontal_recyclerView.setAdapter(designationAdapter);
            designation_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            designation_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedServiceTypes.size() > 0) {
            serviceTypesAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedServiceTypes, this);
            service_horizontal_recyclerView.setAdapter(serviceTypesAdapter);
            service_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            service_horizontal_recyclerView.setVisibility(View.GONE);
        }
        if (mSelectedLocationTypes.size() > 0) {
            if (mSelectedLocationTypes.size() > 4) {
                int size = 49 * 4;
                location_horizontal_recyclerView.getLayoutParams().height = size;
            } else {
                LinearLayout.LayoutParams mLayParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                location_horizontal_recyclerView.setLayoutParams(mLayParams);
            }
            locationTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedLocationTypes, this);
            location_horizontal_recyclerView.setAdapter(locationTypeAdapter);
            location_horizontal_recyclerView.setVisibility(View.VISIBLE);
        } else {
            location_horizontal_recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object item, int position) {
        Timber.e("check_remove_______");
        listener.onClickRemoveSelectedTagFilter(holder, item, position);
        // Chips come from the String label lists above, so this cast holds for every adapter this
        // class creates.
        String nameFilter = (String) item;
        // Runs after the listener, so the button reflects any change the listener made to the
        // shared mAppliedFilters list.
        setApplyCount();


        // The label is removed from every group that holds it. The adapter is non-null here
        // because a group that is non-empty now was also non-empty when the adapters were made,
        // and each list holds a label at most once.
        if (!mSelectedFilterSports.isEmpty()) {
            if (mSelectedFilterSports.size() > 0) {
                if (mSelectedFilterSports.contains(nameFilter)) {
                    mSelectedFilterSports.remove(nameFilter);
                    sportsTypeAdapter.notifyDataSetChanged();
                }
            }
        }
        if (!mSelectedFilterDesignation.isEmpty()) {
            if (mSelectedFilterDesignation.size() > 0) {
                if (mSelectedFilterDesignation.contains(nameFilter)) {
                    mSelectedFilterDesignation.remove(nameFilter);
                    designationAdapter.notifyDataSetChanged();
                }
            }
        }
        if (!mSelectedVerificationTypes.isEmpty()) {
            if (mSelectedVerificationTypes.size() > 0) {
                if (mSelectedVerificationTypes.contains(nameFilter)) {
                    mSelectedVerificationTypes.remove(nameFilter);
                    verificationAdapter.notifyDataSetChanged();
                }
            }
        }
        if (!mSelectedServiceTypes.isEmpty()) {
            if (mSelectedServiceTypes.size() > 0) {
                if (mSelectedServiceTypes.contains(nameFilter)) {
                    mSelectedServiceTypes.remove(nameFilter);
                    serviceTypesAdapter.notifyDataSetChanged();
                }
            }
        }
        if (!mSelectedLocationTypes.isEmpty()) {
            if (mSelectedLocationTypes.size() > 0) {
                if (mSelectedLocationTypes.contains(nameFilter)) {
                    mSelectedLocationTypes.remove(nameFilter);
                    locationTypeAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
