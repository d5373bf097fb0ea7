/*
 * Lets the user pick price ranges for an event filter and hands the edited selection back to the
 * caller. The caller passes a list of FilterPriceModel entries under ExtraIntent.LIST, and its
 * first four positions are tied to the free, 500, 1000 and 1000-plus checkboxes. Every checkbox
 * change flows through onCheckedChanged, which writes the selection into the list, mirrors it in a
 * boolean flag and recounts the apply button label. Applying returns the same list with RESULT_OK
 * and finishes; the reset and clear views uncheck all four boxes, which drives that same path.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.fragment.FilterUpcomingEventsPriceDialogFragment;

import java.util.ArrayList;

public class FilterPriceActivity extends RAAppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    TextView clear_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;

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

    /**
     * Number of selected entries, recomputed from scratch by Count and setVisibility each time
     * they run.
     */
    int size = 0;
    public ArrayList<FilterPriceModel> filterPriceModelArrayList;

    @BindView(R.id.free_ll)
    LinearLayout free_ll;
    @BindView(R.id.five_hundred_ll)
    LinearLayout five_hundred_ll;
    @BindView(R.id.thousand_ll)
    LinearLayout thousand_ll;
    @BindView(R.id.thousand_plus_ll)
    LinearLayout thousand_plus_ll;
    /**
     * Mirror of each checkbox's checked state, kept in step by onCheckedChanged; the row click
     * handlers read these to decide which way to toggle.
     */
    boolean free,five_hundred,thousand,thousandPlus;

    private FilterUpcomingEventsPriceDialogFragment.PriceFilterListner listener;
    private boolean showOnlyDate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fragment_filter_price);

        // Fills the annotated fields from the inflated layout, so it must follow setContentView;
        // the checkbox and row fields are used right after.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        clear_tv =  findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        toolbar_title.setText("Filter by price");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        aply_btn = findViewById(R.id.aply_btn);
        // May be null if the caller sent no list; Count, selectedSortType and onCheckedChanged
        // check for null, and setVisibility is only reached through selectedSortType's null check.
        filterPriceModelArrayList = (ArrayList<FilterPriceModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        sort_free.setOnCheckedChangeListener(this);
        sort_500.setOnCheckedChangeListener(this);
        sort_1000.setOnCheckedChangeListener(this);
        sort_1000plus.setOnCheckedChangeListener(this);


        // Runs after the four listeners are attached so that each setChecked that changes a box
        // fires onCheckedChanged and Count, making the apply label match the incoming selection;
        // e.g. entries 1 and 3 arriving selected give "Apply (2) & continue".
        selectedSortType();

        findViewById(R.id.filter_event_status_ll).setVisibility(View.GONE);

        // Unchecking boxes that are already unchecked fires no callback; each box that was checked
        // fires onCheckedChanged, which deselects its list entry and recounts, so with a list
        // present the label ends as "Apply" and this view is hidden.
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                free = false;
                five_hundred = false;
                thousand = false;
                thousandPlus = false;
                sort_free.setChecked(false);
                sort_500.setChecked(false);
                sort_1000.setChecked(false);
                sort_1000plus.setChecked(false);
            }
        });

        // Tapping anywhere on a row toggles its checkbox based on the mirrored flag; the resulting
        // onCheckedChanged then updates that flag.
        free_ll.setOnClickListener(v ->
        {
            if (free) {
                sort_free.setChecked(false);
            } else {
                sort_free.setChecked(true);
            }
        });
        five_hundred_ll.setOnClickListener(v ->
        {
            if (five_hundred) {
                sort_500.setChecked(false);
            } else {
                sort_500.setChecked(true);
            }
        });
        thousand_ll.setOnClickListener(v ->
        {
            if (thousand) {
                sort_1000.setChecked(false);
            } else {
                sort_1000.setChecked(true);
            }
        });
        thousand_plus_ll.setOnClickListener(v ->
        {
            if (thousandPlus) {
                sort_1000plus.setChecked(false);
            } else {
                sort_1000plus.setChecked(true);
            }
        });

        // Sends back the mutated list under the same key it arrived with, so the caller reads the
        // selected flags set on this screen.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.LIST, filterPriceModelArrayList);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });

        // Only shows a warning; the screen stays usable either way.
        if(!InterenetCheckUtils.isNetworkAvailable(FilterPriceActivity.this)) {
            showSnackbar("Please check your internet connection and try again!",MessageType.NO_INTERNET_ERROR);
        }

    }
    /**
     * Bound to the reset view; it has the same effect as the clear view's listener above.
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        free = false;
        five_hundred = false;
        thousand = false;
        thousandPlus = false;
        sort_free.setChecked(false);
        sort_500.setChecked(false);
        sort_1000.setChecked(false);
        sort_1000plus.setChecked(false);
    }
    /**
     * Expects at least four entries, ordered free, 500, 1000, 1000 plus; a shorter list throws
     * IndexOutOfBoundsException on these reads.
     */
    public void selectedSortType() {
        if (filterPriceModelArrayList != null) {
            sort_free.setChecked(filterPriceModelArrayList.get(0).isSelected());
            sort_500.setChecked(filterPriceModelArrayList.get(1).isSelected());
            sort_1000.setChecked(filterPriceModelArrayList.get(2).isSelected());
            sort_1000plus.setChecked(filterPriceModelArrayList.get(3).isSelected());
            // Shows the clear view when at least one entry is selected; unlike Count it never
            // hides it or changes the button text.
            setVisibility();
        }
    }

    /**
     * Counts selected entries across the whole list, not only the first four, and sets both the
     * clear view and the apply label from that total; e.g. entries 0 and 2 selected give size 2
     * and "Apply (2) & continue".
     */
    public void Count() {
        if (filterPriceModelArrayList != null && filterPriceModelArrayList.size() > 0) {
            size = 0;
            for (int i = 0; i < filterPriceModelArrayList.size(); i++) {
                if (filterPriceModelArrayList.get(i).isSelected()) {
                    size = size + 1;
                }
            }
            if (size != 0) {
                clear_tv.setVisibility(View.VISIBLE);
                aply_btn.setText("Apply (" + size + ") & continue");
            } else {
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
            }
        } else {
            // With no list there is nothing to count, so the label resets while the clear view's
            // visibility is left unchanged.
            aply_btn.setText("Apply");
        }

    }

    public void setVisibility() {
        if (filterPriceModelArrayList.size() > 0) {
            size = 0;
            for (int i = 0; i < filterPriceModelArrayList.size(); i++) {
                if (filterPriceModelArrayList.get(i).isSelected()) {
                    size = size + 1;
                }
            }
            if (size != 0) {
                clear_tv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each id maps to a fixed list index: free 0, 500 1, 1000 2, 1000 plus 3; without a list
        // the write is skipped but the flag and label still update.
        CheckBox checkBox = (CheckBox) buttonView;
        boolean checked = checkBox.isChecked();
        switch (buttonView.getId()) {
            case R.id.sort_free:
                if (filterPriceModelArrayList != null) filterPriceModelArrayList.get(0).setSelected(checked);
                free = checked;
                Count();
                break;
            case R.id.sort_500:
                if (filterPriceModelArrayList != null) filterPriceModelArrayList.get(1).setSelected(checked);
                five_hundred = checked;
                Count();
                break;
            case R.id.sort_1000:
                if (filterPriceModelArrayList != null) filterPriceModelArrayList.get(2).setSelected(checked);
                thousand = checked;
                Count();
                break;
            case R.id.sort_1000plus:
                if (filterPriceModelArrayList != null) filterPriceModelArrayList.get(3).setSelected(checked);
                thousandPlus = checked;
                Count();
                break;
        }
    }
    public interface PriceFilterListner {
        void filtrByPrice(ArrayList<EventFilterModel> eventFilterModellist);

        void ResetPriceSortings();
    }
}
