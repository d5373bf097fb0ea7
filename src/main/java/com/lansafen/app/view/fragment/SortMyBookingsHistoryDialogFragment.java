/*
 * A bottom sheet that narrows the bookings history to one of three periods, week, month or year,
 * with one tick image per row and a reset action. The caller passes a listener, the currently
 * chosen sort string and the activity through newInstance. onCreateView then ticks the row that
 * matches that string. Each row tap either clears its own period and calls ResetSortings, or ticks
 * it and calls the matching sort method, and then the sheet closes. Three boolean flags, one per
 * row, record which row is ticked and decide which branch a tap takes.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.activity.MyBookingsActivity;

public class SortMyBookingsHistoryDialogFragment extends BottomSheetDialogFragment {
    /**
     * Used only as the Context for loading the tick drawables.
     */
    private MyBookingsActivity mActivity;
    /**
     * Set only by newInstance, so a sheet built any other way has no listener and every click just
     * closes it.
     */
    private FilterListner listener;
    private String mSelectedSortType;
    private boolean showOnlyDate = false;
    /**
     * A flag becomes true when selectedSortType ticks its row. A tap on a row whose flag is true
     * clears that row instead of applying its sort again.
     */
    private boolean isweekCheckStatus, isMonthCheckStatus, isYearCheckStaus;

    /**
     * These are looked up by hand in onCreateView, because the binding wires only the click
     * handlers and not these fields.
     */
    ImageView sort_week_iv;
    ImageView sort_month_iv;
    ImageView sort_year_iv;

    /**
     * The values are assigned straight to fields rather than put in arguments, so none of them
     * survive the system recreating the fragment.
     */
    public static SortMyBookingsHistoryDialogFragment newInstance(FilterListner listener, String mSelectedSortType, MyBookingsActivity mActivity) {
        SortMyBookingsHistoryDialogFragment fragment = new SortMyBookingsHistoryDialogFragment();
        fragment.listener = listener;
        fragment.mActivity = mActivity;
        fragment.mSelectedSortType = mSelectedSortType;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort_my_bookings_history, container);
        // Attaches the click handlers for the three period rows and the reset text. The tick views
        // are not bound here, which is why the lookups below are needed.
        ButterKnife.bind(this, view);
        sort_week_iv=view.findViewById(R.id.sort_week_iv);
        sort_month_iv=view.findViewById(R.id.sort_month_iv);
        sort_year_iv=view.findViewById(R.id.sort_year_iv);
        // This must come after the lookups, since it writes into the tick views. For example, a
        // stored value equal to MYBOOKINGS_SORT.get(1) turns the month tick green and the other
        // two gray, and flips isMonthCheckStatus from false to true.
        selectedSortType(mSelectedSortType);

        return view;
    }



    @OnClick({R.id.next_one_week_ll, R.id.next_one_month_ll, R.id.next_one_year_ll})
    public void onClickSelectFilter(LinearLayout linearLayout) {
        if (listener == null) {
            dismiss();
            return;
        }
        switch (linearLayout.getId()) {
            case R.id.next_one_week_ll:
                // Example: if the sheet opened with week already chosen, this flag is true, so the
                // tap grays the week tick, resets and sets the flag back to false. Otherwise the
                // else branch ticks week, sets its flag and asks for a week sort.
                if (isweekCheckStatus) {
                    unCheckSortType(sort_week_iv);
                    listener.ResetSortings();
                    isweekCheckStatus = !isweekCheckStatus;
                } else {
                    selectedSortType(RAConstants.MYBOOKINGS_SORT.get(0));
                    listener.sortByWeek();
                }
                // Every handled tap closes the sheet, whichever branch ran.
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
            default:
                break;
        }
    }

    /**
     * The first image gets the green tick and the other two get the gray one, so callers pass the
     * chosen row first.
     */
    public void selectImg(ImageView currentImageView, ImageView imageView, ImageView imageView2) {
        currentImageView.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_tick_green));
        imageView.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_tick_gray));
        imageView2.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_tick_gray));
    }

    /**
     * Only the image changes here; the caller clears the matching flag itself.
     */
    public void unCheckSortType(ImageView sortImageView) {
        sortImageView.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_tick_gray));
    }

    /**
     * Matches case-insensitively against the first three MYBOOKINGS_SORT entries. Null or any
     * other string leaves both ticks and flags untouched. The flag is flipped rather than set, so
     * it ends up true only if it started false.
     */
    public void selectedSortType(String selectedSortType) {
        if (selectedSortType != null) {
            if (selectedSortType.equalsIgnoreCase(RAConstants.MYBOOKINGS_SORT.get(0))) {
                selectImg(sort_week_iv, sort_month_iv, sort_year_iv);
                isweekCheckStatus = !isweekCheckStatus;
            } else if (selectedSortType.equalsIgnoreCase(RAConstants.MYBOOKINGS_SORT.get(1))) {
                selectImg(sort_month_iv, sort_week_iv, sort_year_iv);
                isMonthCheckStatus = !isMonthCheckStatus;
            } else if (selectedSortType.equalsIgnoreCase(RAConstants.MYBOOKINGS_SORT.get(2))) {
                selectImg(sort_year_iv, sort_month_iv, sort_week_iv);
                isYearCheckStaus = !isYearCheckStaus;
            }
        }
    }

    /**
     * Notifies the listener and clears the ticks and their flags. The sheet stays open.
     */
    @OnClick(R.id.reset_tv)
    public void onClickReset() {
        if (listener == null) {
            dismiss();
            return;
        }
        // The listener is told first. Then every tick goes gray and all three flags drop to false,
        // so the next tap on any row applies its sort.
        listener.ResetSortings();
        unCheckSortType(sort_week_iv);
        unCheckSortType(sort_month_iv);
        unCheckSortType(sort_year_iv);
        isweekCheckStatus = isMonthCheckStatus = isYearCheckStaus = false;
    }

    /**
     * @brief Listener to interact with the dialog fragment
     */
    public interface FilterListner {

        /**
         * Called when the week row is tapped while it is not ticked. sortByMonth and sortByYear
         * follow the same rule for their own rows.
         */
        void sortByWeek();

        void sortByMonth();

        void sortByYear();

        /**
         * Called both when a ticked row is tapped again and when reset is tapped.
         */
        void ResetSortings();
    }
}
