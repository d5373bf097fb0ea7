/*
 * Presents price-range checkboxes backed by a caller-supplied list of EventFilterModel entries and
 * reports choices through PriceFilterListner. It follows the same flow as the date dialog. A
 * factory stores the listener and the list reference, and onCreateView binds views, registers
 * change listeners, copies the selected flags into the boxes and wires apply. Each toggle writes
 * into the shared list. Apply passes that list to filtrByPrice, and reset only calls
 * ResetPriceSortings.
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

public class FilterUpcomingEventsPriceDialogFragment extends RAFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Public, and holds the caller's own list; positions 0 to 3 map to free, 500, 1000 and
     * 1000plus.
     */
    public ArrayList<EventFilterModel> filterPriceModelArrayList;

    @BindView(R.id.sort_free)
    CheckBox sort_free;

    @BindView(R.id.sort_500)
    CheckBox sort_500;

    @BindView(R.id.sort_1000)
    CheckBox sort_1000;

    @BindView(R.id.sort_1000plus)
    CheckBox sort_1000plus;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    private PriceFilterListner listener;

    private boolean showOnlyDate = false;

    public static FilterUpcomingEventsPriceDialogFragment newInstance(PriceFilterListner listener,
                                                                      ArrayList<EventFilterModel> filterPriceModelArrayList) {
        FilterUpcomingEventsPriceDialogFragment f = new FilterUpcomingEventsPriceDialogFragment();
        f.listener = listener;
        f.filterPriceModelArrayList = filterPriceModelArrayList;
        return f;
    }

    /**
     * Leaves the list null, so selectedSortType sets no box; the flag only controls hiding
     * filter_event_status_ll.
     */
    public static FilterUpcomingEventsPriceDialogFragment newInstance(PriceFilterListner listener,
                                                                      boolean showOnlyDate) {
        FilterUpcomingEventsPriceDialogFragment f = new FilterUpcomingEventsPriceDialogFragment();
        f.listener = listener;
        f.showOnlyDate = showOnlyDate;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_filter_price, container);
        ButterKnife.bind(this, view);
        aply_btn = (Button) view.findViewById(R.id.aply_btn);

        // Registered before selectedSortType, so flag copies that flip a box also pass through
        // onCheckedChanged and store the same value.
        sort_free.setOnCheckedChangeListener(this);
        sort_500.setOnCheckedChangeListener(this);
        sort_1000.setOnCheckedChangeListener(this);
        sort_1000plus.setOnCheckedChangeListener(this);

        selectedSortType();

        if (showOnlyDate) {
            view.findViewById(R.id.filter_event_status_ll).setVisibility(View.GONE);
        }

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the list as changed by the checkbox callbacks, then calls dimissDialog.
                listener.filtrByPrice(filterPriceModelArrayList);
                dimissDialog();
            }
        });

        return view;
    }

    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        listener.ResetPriceSortings();
    }


    private void dimissDialog() {

    }

    /**
     * Copies list entries 0 to 3 into the four price boxes in order; a null list leaves them
     * untouched, and fewer than four entries throws.
     */
    public void selectedSortType() {
        if (filterPriceModelArrayList != null) {

            sort_free.setChecked(filterPriceModelArrayList.get(0).isSelected());
            sort_500.setChecked(filterPriceModelArrayList.get(1).isSelected());
            sort_1000.setChecked(filterPriceModelArrayList.get(2).isSelected());
            sort_1000plus.setChecked(filterPriceModelArrayList.get(3).isSelected());


        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckBox cb = (CheckBox) buttonView;
        boolean checked = cb.isChecked();

        // Unlike the date dialog there is no default, so an unknown id changes nothing; for
        // example, checking sort_1000 sets entry 2 to true.
        switch (buttonView.getId()) {

            case R.id.sort_free:
                filterPriceModelArrayList.get(0).setSelected(checked);
                break;

            case R.id.sort_500:
                filterPriceModelArrayList.get(1).setSelected(checked);
                break;

            case R.id.sort_1000:
                filterPriceModelArrayList.get(2).setSelected(checked);
                break;


            case R.id.sort_1000plus:
                filterPriceModelArrayList.get(3).setSelected(checked);
                break;
        }
    }

    public interface PriceFilterListner {

        void filtrByPrice(ArrayList<EventFilterModel> filterModelArrayList);

        void ResetPriceSortings();
    }
}
