/*
 * Bottom sheet offering two booking filters, by location and by sport, plus a reset; each choice
 * goes to a FilterListner set by newInstance, and Butter Knife wires the taps when onCreateView
 * inflates the layout.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;

public class FilterMyBookingsDialogFragment extends BottomSheetDialogFragment {
    private boolean showOnlyDate = false;
    private FilterListner listener;

    /**
     * The listener lives in a field, not in the fragment arguments, so an instance built any other
     * way has a null listener and the click handlers just close the sheet.
     */
    public static FilterMyBookingsDialogFragment newInstance(FilterListner filterListner) {
        FilterMyBookingsDialogFragment frag = new FilterMyBookingsDialogFragment();
        frag.listener = filterListner;

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_my_bookings, container);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Both rows arrive here, and the view id picks the callback. Each choice notifies the listener
     * first and then dismisses the sheet.
     */
    @OnClick({R.id.filter_by_location_ll, R.id.filter_by_sport_ll})
    public void onClickSelectFilter(LinearLayout view) {
        if (listener == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.filter_by_location_ll:
                listener.filterByLocation();

                dismiss();

                break;

            case R.id.filter_by_sport_ll:
                listener.filterBySports();

                dismiss();

                break;
        }

    }




    /**
     * When a listener is set, a reset calls ResetFilters but leaves the sheet open, unlike the two
     * filter rows.
     */
    @OnClick(R.id.reset_tv)
    public void onClickReset() {
        if (listener == null) {
            dismiss();
            return;
        }
        listener.ResetFilters();
    }


    public interface FilterListner {
        void ResetFilters();

        void filterByLocation();

        void filterBySports();


    }
}
