/*
 * Bottom sheet for choosing how bookings are sorted: by next week, next month or next year, or not
 * at all. A green tick marks the chosen option and one boolean per option records it. onCreateView
 * marks the option passed to newInstance. Tapping an option applies it, or clears it if it was
 * already marked, then reports the choice to FilterListner and closes the sheet. Reset clears all
 * marks and keeps the sheet open.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.activity.MyBookingsActivity;

public class SortMyBookingsDialogFragment extends BottomSheetDialogFragment {
    ImageView sort_week_iv, sort_month_iv, sort_year_iv;
    private FilterListner listener;
    private String mSelectedSortType;
    /**
     * Each flag is true while its option is marked; selectedSortType flips a flag rather than
     * setting it, and since all start false, one call on a fresh instance marks one option.
     */
    private boolean isweekCheckStatus, isMonthCheckStatus, isYearCheckStaus;
    private Context mContext;
    /**
     * Context for loading the tick drawables; it comes only from newInstance.
     */
    private MyBookingsActivity mActivity;
    private boolean showOnlyDate = false;

    public static SortMyBookingsDialogFragment newInstance(FilterListner listener, String mSelectedSortType, MyBookingsActivity activity) {
        SortMyBookingsDialogFragment dialogFragment = new SortMyBookingsDialogFragment();
        dialogFragment.listener = listener;
        dialogFragment.mActivity = activity;
        dialogFragment.mSelectedSortType = mSelectedSortType;
        return dialogFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sort_my_bookings, container);
        // Wires the @OnClick methods through SortMyBookingsDialogFragment_ViewBinding.
        ButterKnife.bind(this, v);
        sort_week_iv = v.findViewById(R.id.sort_week_iv);
        sort_month_iv = v.findViewById(R.id.sort_month_iv);
        sort_year_iv = v.findViewById(R.id.sort_year_iv);
        // The three image views must be found before this call, because it recolours them.
        selectedSortType(mSelectedSortType);
        return v;
    }

    // Tapping the already selected option clears the sorting, otherwise it applies that option.
    @OnClick({R.id.next_one_week_ll, R.id.next_one_month_ll, R.id.next_one_year_ll})
    public void onClickSelectFilter(LinearLayout view) {
        // A sheet recreated by the system has no listener, so it just closes.
        if (listener == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.next_one_week_ll:
                if (isweekCheckStatus) {
                    unCheckSortType(sort_week_iv);
                    listener.ResetSortings();
                    isweekCheckStatus = !isweekCheckStatus;
                } else {
                    // Indices 0, 1 and 2 of MYBOOKINGS_SORT map to week, month and year here and
                    // in selectedSortType.
                    selectedSortType(RAConstants.MYBOOKINGS_SORT.get(0));
                    listener.sortByWeek();
                }
                // Closes after either branch, so each tap applies exactly one change.
                dismiss();
                break;
            case R.id.next_one_month_ll:
                if (isMonthCheckStatus) {
                    unCheckSortType(sort_month_iv);
                    listener.ResetSortings();
                    isMonthCheckStatus = !isMonthCheckStatus;
                } else {
                    selectedSortType(RAConstants.MYBOOKINGS_SORT.get(1));
                    listener.sortByMonth();
                }

                dismiss();
                break;
            case R.id.next_one_year_ll:
                if (isYearCheckStaus) {
                    unCheckSortType(sort_year_iv);
                    listener.ResetSortings();
                    isYearCheckStaus = !isYearCheckStaus;
                } else {
                    selectedSortType(RAConstants.MYBOOKINGS_SORT.get(2));
                    listener.sortByYear();
                }
                dismiss();
                break;
        }
    }

    /**
     * The first argument gets the green tick and the other two get the gray one, whatever their
     * names; callers pass the selected option first.
     */
    public void selectImg(ImageView sort_month_iv, ImageView sort_week_iv, ImageView sort_year_iv) {
        sort_month_iv.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_tick_green));
        sort_week_iv.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_tick_gray));
        sort_year_iv.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_tick_gray));
    }

    public void unCheckSortType(ImageView iv1) {
        iv1.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_tick_gray));
    }

    /**
     * Marks the option whose MYBOOKINGS_SORT value matches, ignoring case, and flips its flag. For
     * example, opening with MYBOOKINGS_SORT.get(1) ticks month and sets isMonthCheckStatus; a tap
     * on month then takes the clearing branch, while a tap on year ticks year and calls
     * sortByYear. A null or unknown value marks nothing.
     */
    public void selectedSortType(String mAttendeeType) {
        if (mAttendeeType != null) {
            if (mAttendeeType.equalsIgnoreCase(RAConstants.MYBOOKINGS_SORT.get(0))) {
                selectImg(sort_week_iv, sort_month_iv, sort_year_iv);
                isweekCheckStatus = !isweekCheckStatus;
            } else if (mAttendeeType.equalsIgnoreCase(RAConstants.MYBOOKINGS_SORT.get(1))) {
                selectImg(sort_month_iv, sort_week_iv, sort_year_iv);
                isMonthCheckStatus = !isMonthCheckStatus;
            } else if (mAttendeeType.equalsIgnoreCase(RAConstants.MYBOOKINGS_SORT.get(2))) {
                selectImg(sort_year_iv, sort_month_iv, sort_week_iv);
                isYearCheckStaus = !isYearCheckStaus;
            }
        }
    }


    @OnClick(R.id.reset_tv)
    public void onClickReset() {
        if (listener == null) {
            dismiss();
            return;
        }
        // Unlike the option taps, reset does not dismiss, so the cleared ticks stay visible.
        listener.ResetSortings();
        unCheckSortType(sort_week_iv);
        unCheckSortType(sort_month_iv);
        unCheckSortType(sort_year_iv);
        isweekCheckStatus = isMonthCheckStatus = isYearCheckStaus = false;
    }

    /**
     * Receives the sort choice; ResetSortings means no sorting.
     */
    public interface FilterListner {
        void sortByWeek();

        void sortByMonth();

        void sortByYear();

        void ResetSortings();
    }
}
