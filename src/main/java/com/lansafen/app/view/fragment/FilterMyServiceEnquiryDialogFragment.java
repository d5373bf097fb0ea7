/*
 * Dialog sheet, inflating the same fragment_filter_my_prof_service layout, that lists applied
 * distance filters as removable chips. It also offers a support-staff-type row and an apply button
 * that shows only when some filter is applied. newInstance supplies the filter list and
 * FilterListner. onCreateView binds the views, sets up the flexbox layout, fills the chips from
 * DistanceFilterModel entries and then labels the apply button. Chip removal reports the tag
 * through removeSelectedTag and shrinks the shown list; apply and the row notify the listener and
 * then dismiss.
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

public class FilterMyServiceEnquiryDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {
    /**
     * Starts false. When true, a tap on the row calls ResetSortings and flips it back to false;
     * otherwise the tap calls filterBySupportStaffType.
     */
    private boolean isSupportStaffTypeCheckStatus;
    private FilterListner listener;

    private boolean showOnlyDate = false;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    /**
     * Holds objects of any type; entries other than DistanceFilterModel produce no chip but still
     * count toward the apply button's visibility.
     */
    ArrayList<Object> mAppliedFilters;

    @BindView(R.id.support_staff_type_horizontal_recyclerView)
    RecyclerView support_staff_type_horizontal_recyclerView;
    FlexboxLayoutManager flexboxLayoutManager;

    AppliedFiltersAdapter distanceAdapter;
    /**
     * Distinct distance type names, shared by reference with distanceAdapter, so edits here are
     * what the adapter draws.
     */
    private ArrayList<String> mSelectedDistance = new ArrayList<>();

    public FilterMyServiceEnquiryDialogFragment() {
    }

    /**
     * The outside-click listener goes to the base class's setListener.
     */
    public FilterMyServiceEnquiryDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        super();
        this.setListener(listner);
    }

    /**
     * appliedFilters must not be null, or onCreateView closes the sheet. The caller's list is
     * stored without copying.
     */
    public static FilterMyServiceEnquiryDialogFragment newInstance(FilterListner filterListner, BottomSheetDialog.setOusideClickListner listner, ArrayList<Object> appliedFilters) {
        FilterMyServiceEnquiryDialogFragment frag = new FilterMyServiceEnquiryDialogFragment(listner);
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

        // The listener is notified before dismiss, so it runs while the sheet is still attached.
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
        // Only the support-staff row is bound to this handler; any other id just logs a verbose
        // event and leaves the sheet open.
        switch (view.getId()) {

            case R.id.filter_support_staff_type_ll:
                if (isSupportStaffTypeCheckStatus) {
                    listener.ResetSortings();
                    isSupportStaffTypeCheckStatus = !isSupportStaffTypeCheckStatus;
                } else {
                    listener.filterBySupportStaffType();
                }

                // Whichever callback ran, the sheet closes afterwards.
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

        // Chip items come from mSelectedDistance, so they are Strings. removeSelectedTag is called
        // even when the text is not in the local list.
        String text = (String) item;
        listener.removeSelectedTag(text);

        if (!mSelectedDistance.isEmpty() && mSelectedDistance.size() > 0) {
            if (mSelectedDistance.contains(text)) {

                // remove(Object) takes out the first equal String, and since names were added only
                // when absent, that is the only one.
                mSelectedDistance.remove(text);

                // The adapter exists whenever the list is non-empty, because both are set up
                // together in setDatatoHorizontalScrollData; the whole chip list is redrawn.
                distanceAdapter.notifyDataSetChanged();

            }
        }

    }

    private void initializeSupportStaffTypeHorizontalScrollView() {
        // requireContext() throws if the fragment is not attached, which holds inside onCreateView
        // where this runs.
        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        support_staff_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
    }


    private void setDatatoHorizontalScrollData() {


        setApplyCount();


        // Example: entries [DistanceFilterModel "B", DistanceFilterModel "C", DistanceFilterModel
        // "B"] yield mSelectedDistance ["B", "C"], two chips in the order first seen.
        for (Object s : mAppliedFilters) {
            //Distance Unit checking
            if (s instanceof DistanceFilterModel) {

                DistanceFilterModel distanceFilterModel = (DistanceFilterModel) s;
                if (!mSelectedDistance.contains(distanceFilterModel.getType_name())) {
                    mSelectedDistance.add(distanceFilterModel.getType_name());
                }


            }
        }

        // The adapter is created and the list shown only when at least one distance name was
        // found; otherwise the RecyclerView keeps its layout visibility.
        if (!mSelectedDistance.isEmpty() && mSelectedDistance.size() > 0) {

            distanceAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedDistance, FilterMyServiceEnquiryDialogFragment.this);
            support_staff_type_horizontal_recyclerView.setAdapter(distanceAdapter);
            support_staff_type_horizontal_recyclerView.setVisibility(View.VISIBLE);

        }


    }

    private void setApplyCount() {
        // Any non-empty list shows the button with the fixed text "Apply & Filter", while an empty
        // list hides it with GONE so it takes no space.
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
