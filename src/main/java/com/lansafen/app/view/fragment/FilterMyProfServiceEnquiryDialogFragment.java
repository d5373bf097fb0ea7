/*
 * Dialog sheet that shows the distance filters already applied as removable chips, a
 * support-staff-type filter row and an apply button. newInstance stores the caller's filter list
 * and a FilterListner. onCreateView binds the views, then sets the flexbox layout manager, builds
 * the chip list from the DistanceFilterModel entries and sets the apply button's label and
 * visibility, in that order. Removing a chip tells the listener and updates the shown list; apply
 * and the filter row tell the listener and close the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class FilterMyProfServiceEnquiryDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {
    /**
     * Starts false. When true, a tap on the support-staff row calls ResetSortings and flips it
     * back to false; when false, the tap calls filterBySupportStaffType.
     */
    private boolean isSupportStaffTypeCheckStatus;
    private FilterListner listener;

    private boolean showOnlyDate = false;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    /**
     * A mixed-type list from the caller. Only its DistanceFilterModel entries become chips, but
     * any entry at all makes the apply button visible.
     */
    ArrayList<Object> mAppliedFilters;

    @BindView(R.id.support_staff_type_horizontal_recyclerView)
    RecyclerView support_staff_type_horizontal_recyclerView;
    FlexboxLayoutManager flexboxLayoutManager;

    AppliedFiltersAdapter distanceAdapter;
    /**
     * Distinct type names of the applied distance filters. This same list is handed to the
     * adapter, so a removal here shows after notifyDataSetChanged.
     */
    private ArrayList<String> mSelectedDistance = new ArrayList<>();

    public FilterMyProfServiceEnquiryDialogFragment() {
    }

    /**
     * The outside-click listener is handed to the base class through setListener before
     * newInstance fills in the other fields.
     */
    public FilterMyProfServiceEnquiryDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        super();
        this.setListener(listner);
    }

    public static FilterMyProfServiceEnquiryDialogFragment newInstance(FilterListner filterListner, BottomSheetDialog.setOusideClickListner listner, ArrayList<Object> appliedFilters) {
        FilterMyProfServiceEnquiryDialogFragment frag = new FilterMyProfServiceEnquiryDialogFragment(listner);
        frag.listener = filterListner;
        frag.mAppliedFilters = appliedFilters;

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_my_prof_service, container);
        ButterKnife.bind(this, view);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            dismiss();
            return view;
        }

        initializeSupportStaffTypeHorizontalScrollView();
        setDatatoHorizontalScrollData();
        setApplyCount();

        // Apply notifies the listener first and only then dismisses the sheet.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSubmitApplyFilter();
                dismiss();

            }
        });

        return view;
    }


    @OnClick({R.id.filter_support_staff_type_ll})
    public void onClickSelectFilter(LinearLayout view) {
        switch (view.getId()) {

            case R.id.filter_support_staff_type_ll:
                if (isSupportStaffTypeCheckStatus) {
                    listener.ResetSortings();
                    isSupportStaffTypeCheckStatus = !isSupportStaffTypeCheckStatus;
                } else {
                    listener.filterBySupportStaffType();
                }

                // Both branches dismiss, so any tap on the row closes the sheet.
                dismiss();

                break;

            default:
                Timber.v("event");

        }

    }

    @OnClick(R.id.reset_tv)
    public void onClickReset() {
    }

    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object item, int pos) {

        // The adapter holds mSelectedDistance, whose entries are Strings, so this cast holds for
        // chips shown here. The listener is told about the tag before the local list changes.
        String text = (String) item;
        listener.removeSelectedTag(text);

        // Entries are distinct because the list is built with a contains check, so remove by value
        // takes out the single matching chip.
        if (!mSelectedDistance.isEmpty() && mSelectedDistance.size() > 0) {
            if (mSelectedDistance.contains(text)) {

                mSelectedDistance.remove(text);

                // distanceAdapter is non-null here: the list can only be non-empty after
                // setDatatoHorizontalScrollData has added names and then created the adapter.
                distanceAdapter.notifyDataSetChanged();

            }
        }

    }

    private void initializeSupportStaffTypeHorizontalScrollView() {
        // ROW direction with FLEX_START lays the chips left to right and wraps them onto new
        // lines, left-aligned, instead of scrolling.
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        support_staff_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }


    private void setDatatoHorizontalScrollData() {


        // setApplyCount also runs again in onCreateView; both calls give the same result because
        // mAppliedFilters does not change in between.
        setApplyCount();


        // Example: entries [DistanceFilterModel "A", a non-distance object, DistanceFilterModel
        // "A"] leave mSelectedDistance as ["A"], so one chip appears.
        for (Object s : mAppliedFilters) {
            //Distance Unit checking
            if (s instanceof DistanceFilterModel) {

                DistanceFilterModel distanceFilterModel = (DistanceFilterModel) s;
                if (!mSelectedDistance.contains(distanceFilterModel.getType_name())) {
                    mSelectedDistance.add(distanceFilterModel.getType_name());
                }


            }
        }

        // With no distance filter, no adapter is set and the RecyclerView's visibility is left as
        // the layout defines it.
        if (!mSelectedDistance.isEmpty() && mSelectedDistance.size() > 0) {

            distanceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedDistance, FilterMyProfServiceEnquiryDialogFragment.this);
            support_staff_type_horizontal_recyclerView.setAdapter(distanceAdapter);
            support_staff_type_horizontal_recyclerView.setVisibility(View.VISIBLE);

        }


    }

    private void setApplyCount() {
        // The label is "Apply & Filter" whatever the count. For example, one applied filter shows
        // the button with that text, and an empty list hides it with GONE.
        if (mAppliedFilters.size() > 0) {
            aply_btn.setVisibility(View.VISIBLE);
            String countLabel = "Apply";
            countLabel = countLabel.concat(" ");

            countLabel = countLabel.concat("& ");
            countLabel = countLabel.concat("Filter");

            aply_btn.setText(countLabel + "");
        } else {
            aply_btn.setVisibility(View.GONE);

        }
    }


    public interface FilterListner {
        void onSubmitApplyFilter();

        void ResetSortings();

        void filterBySupportStaffType();

        void removeSelectedTag(String selectedTagValue);

    }
}
