/*
 * Presents date-range checkboxes whose checked states mirror the selected flags of a
 * caller-supplied list of EventFilterModel entries, and reports back through
 * DateeventFilterListner. A factory stores the listener and the list reference. onCreateView binds
 * the views, registers this class for every box's changes, copies the flags into the boxes and
 * wires the apply button. Each toggle writes straight into that same list, so when apply hands it
 * to filterByEventDate the caller gets back the object it passed in, already updated. Reset does
 * no local work and only asks the listener to clear the date sorting.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventFilterModel;

import java.util.ArrayList;

import timber.log.Timber;

public class FilterUpcomingEventsDateDialogFragment extends RAFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.sort_allday)
    CheckBox sort_allday;

    @BindView(R.id.sort_today)
    CheckBox sort_today;

    @BindView(R.id.sort_tommorrow)
    CheckBox sort_tommorrow;

    @BindView(R.id.sort_thisweek)
    CheckBox sort_thisweek;

    @BindView(R.id.sort_thismonth)
    CheckBox sort_thismonth;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    private String mSelectedSortType;

    private ArrayList<EventFilterModel> eventFilterModelArrayList;

    private DateeventFilterListner listener;

    private boolean showOnlyDate = false;

    /**
     * Keeps the caller's list itself rather than a copy, so toggles here change the caller's
     * entries; the list needs at least four entries, indexed as in selectedSortType.
     */
    public static FilterUpcomingEventsDateDialogFragment newInstance(DateeventFilterListner listener,
                                                                     ArrayList<EventFilterModel> eventFilterModelArrayList) {
        FilterUpcomingEventsDateDialogFragment fragment = new FilterUpcomingEventsDateDialogFragment();
        fragment.listener = listener;
        fragment.eventFilterModelArrayList = eventFilterModelArrayList;
        return fragment;
    }

    /**
     * Leaves the filter list null, so selectedSortType does nothing and the boxes keep their
     * layout states; showOnlyDate later hides the filter_event_status_ll section.
     */
    public static FilterUpcomingEventsDateDialogFragment newInstance(DateeventFilterListner listener,
                                                                     String selectedSortType, boolean showOnlyDate) {
        FilterUpcomingEventsDateDialogFragment fragment = new FilterUpcomingEventsDateDialogFragment();
        fragment.listener = listener;
        fragment.showOnlyDate = showOnlyDate;
        fragment.mSelectedSortType = selectedSortType;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_date, container);
        ButterKnife.bind(this, view);
        // Listeners go on before selectedSortType runs, so each setChecked that flips a box also
        // calls onCheckedChanged, which writes the same flag back into the list.
        sort_allday.setOnCheckedChangeListener(this);
        sort_today.setOnCheckedChangeListener(this);
        sort_tommorrow.setOnCheckedChangeListener(this);
        sort_thisweek.setOnCheckedChangeListener(this);
        sort_thismonth.setOnCheckedChangeListener(this);


        selectedSortType();

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the list as edited by onCheckedChanged; nothing here closes the fragment.
                listener.filterByEventDate(eventFilterModelArrayList);
            }
        });

        if (showOnlyDate) {
            view.findViewById(R.id.filter_event_status_ll).setVisibility(View.GONE);
        }

        return view;
    }

    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        listener.ResetEventDateSortings();
    }


    /**
     * Copies list positions 0 to 3 into the today, tomorrow, this-week and this-month boxes;
     * sort_allday has no position and stays as inflated, and a null list changes nothing.
     */
    public void selectedSortType() {
        if (eventFilterModelArrayList != null) {

            sort_today.setChecked(eventFilterModelArrayList.get(0).isSelected());
            sort_tommorrow.setChecked(eventFilterModelArrayList.get(1).isSelected());
            sort_thisweek.setChecked(eventFilterModelArrayList.get(2).isSelected());
            sort_thismonth.setChecked(eventFilterModelArrayList.get(3).isSelected());


        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        CheckBox cb = (CheckBox) buttonView;
        boolean checked = cb.isChecked();

        // Maps each box id to the list position used in selectedSortType, so unchecking
        // sort_thisweek sets entry 2 to false; sort_allday and any other id fall to the default
        // and only log.
        switch (buttonView.getId()) {

            case R.id.sort_today:
                eventFilterModelArrayList.get(0).setSelected(checked);
                break;

            case R.id.sort_tommorrow:
                eventFilterModelArrayList.get(1).setSelected(checked);
                break;

            case R.id.sort_thisweek:
                eventFilterModelArrayList.get(2).setSelected(checked);
                break;

            case R.id.sort_thismonth:
                eventFilterModelArrayList.get(3).setSelected(checked);
                break;

            default:
                Timber.v("days");
                break;
        }
    }

    public interface DateeventFilterListner {

        void filterByEventDate(ArrayList<EventFilterModel> eventFilterModelArrayList);

        void ResetEventDateSortings();


    }
}
