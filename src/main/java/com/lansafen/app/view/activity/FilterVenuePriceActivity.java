/*
 * Lets the user pick any of four price ranges with checkboxes and returns the price model list
 * with updated selected flags. The incoming list is read from the intent, and its entries 0 to 3
 * belong to sort_0_200, sort_500, sort_1000 and sort_1000plus in that order. Every checkbox change
 * goes through onCheckedChanged, which writes the flag into the model, mirrors it into a boolean
 * field and calls Count to refresh the clear link and the apply button label. The row layouts, the
 * clear link and the reset view do not touch the models; they only call setChecked and let that
 * callback do the work.
 */
package com.lansafen.app.view.activity;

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
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class FilterVenuePriceActivity extends RAAppCompatActivity implements CompoundButton.OnCheckedChangeListener {


    /**
     * Number of selected price entries, recomputed from zero by each Count call.
     */
    int size = 0;

    /**
     * Returned as a whole on apply; the selection lives in each entry's selected flag, which this
     * activity changes in place.
     */
    public ArrayList<EventFilterModel> filterPriceModelArrayList;
    ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();

    private PriceFilterListner listener;

    public interface PriceFilterListner {
        void ResetPriceSortings();

        void filtrByPrice(ArrayList<EventFilterModel> eventFilterModels);
    }

    @BindView(R.id.aply_btn)
    Button aply_btn;


    @BindView(R.id.sort_0_200)

    CheckBox sort_0_200;

    @BindView(R.id.sort_500)
    CheckBox sort_500;

    @BindView(R.id.sort_1000)
    CheckBox sort_1000;

    @BindView(R.id.sort_1000plus)
    CheckBox sort_1000plus;
    TextView clear_tv;

    @BindView(R.id.free_ll)
    LinearLayout free_ll;

    @BindView(R.id.five_hundred_ll)
    LinearLayout five_hundred_ll;

    @BindView(R.id.thousand_ll)
    LinearLayout thousand_ll;

    @BindView(R.id.thousand_plus_ll)
    LinearLayout thousand_plus_ll;


    /**
     * Mirror the four checkboxes so each row click knows which way to toggle; onCheckedChanged
     * keeps them in step.
     */
    boolean free;
    boolean five_hundred;
    boolean thousand;
    boolean thousandPlus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_venue_price);
        ButterKnife.bind(this);

        aply_btn = findViewById(R.id.aply_btn);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);

        toolbarTitle.setText("Filter by price");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        filterPriceModelArrayList = (ArrayList<EventFilterModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);


        // Listeners are attached before selectedSortType runs so that restoring the caller's
        // choices also runs Count. setChecked only calls back when the state changes, so only
        // entries marked selected trigger it: with entries 0 and 2 selected, two callbacks fire
        // and the button ends as "Apply (2) & continue".
        sort_0_200.setOnCheckedChangeListener(this);
        sort_500.setOnCheckedChangeListener(this);
        sort_1000.setOnCheckedChangeListener(this);
        sort_1000plus.setOnCheckedChangeListener(this);
        selectedSortType();


        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setChecked(false) below that changes a box also clears its model flag and
                // reruns Count, so after the last one the clear link is hidden and the button
                // reads "Apply".
                free = false;
                five_hundred = false;
                thousand = false;
                thousandPlus = false;

                sort_0_200.setChecked(false);

                sort_500.setChecked(false);

                sort_1000.setChecked(false);

                sort_1000plus.setChecked(false);
            }
        });
        free_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row flips its checkbox; the new state reaches the model through
                // onCheckedChanged, which also updates free.
                if (free) {

                    sort_0_200.setChecked(false);
                } else {
                    sort_0_200.setChecked(true);
                }
            }
        });

        five_hundred_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (five_hundred) {
                    sort_500.setChecked(false);
                } else {
                    sort_500.setChecked(true);
                }
            }
        });

        thousand_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thousand) {
                    sort_1000.setChecked(false);
                } else {
                    sort_1000.setChecked(true);
                }
            }
        });

        thousand_plus_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thousandPlus) {
                    sort_1000plus.setChecked(false);
                } else {
                    sort_1000plus.setChecked(true);
                }
            }
        });

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent output = new Intent();
                // The full list goes back, unselected entries included, so the caller reads each
                // entry's selected flag.
                output.putExtra(ExtraIntent.LIST, filterPriceModelArrayList);
                setResult(RESULT_OK, output);
                finish();

            }
        });

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR); //show error message

        }
    }


    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView tv) {
        sort_0_200.setChecked(false);
        sort_500.setChecked(false);
        sort_1000.setChecked(false);
        sort_1000plus.setChecked(false);
    }

    public void selectedSortType() {

        // A null list skips restoring; otherwise indexes 0 to 3 are read, so the list needs at
        // least four entries.
        if (filterPriceModelArrayList != null) {
            sort_0_200.setChecked(filterPriceModelArrayList.get(0).isSelected());

            sort_500.setChecked(filterPriceModelArrayList.get(1).isSelected());

            sort_1000.setChecked(filterPriceModelArrayList.get(2).isSelected());

            sort_1000plus.setChecked(filterPriceModelArrayList.get(3).isSelected());
        }
    }


    /**
     * Counts selected entries across the whole list, not only the four shown. With one or more
     * selected it shows the clear link and puts the count in the label, e.g. "Apply (1) &
     * continue"; with none it hides the link. An empty list only resets the label.
     */
    public void Count() {

        if (filterPriceModelArrayList.size() > 0) {
            size = 0;

            for (int i = 0; i < filterPriceModelArrayList.size(); i++) {

                if (filterPriceModelArrayList.get(i).isSelected()) {
                    size++;
                }
            }

            if (size != 0) {

                clear_tv.setVisibility(View.VISIBLE);
                aply_btn.setText("Apply " + "(" + size + ")" + " & continue");

            } else {
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
            }

        } else {
            aply_btn.setText("Apply");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckesd) {
        // The state is read back from the checkbox and equals the callback parameter; the view id
        // picks which model index and boolean are updated.
        boolean isChecked = ((CheckBox) compoundButton).isChecked();
        switch (compoundButton.getId()) {
            case R.id.sort_0_200:

                filterPriceModelArrayList.get(0).setSelected(isChecked);

                free = isChecked;
                Count();
                break;


            case R.id.sort_500:

                filterPriceModelArrayList.get(1).setSelected(isChecked);
                five_hundred = isChecked;
                Count();

                break;

            case R.id.sort_1000:

                filterPriceModelArrayList.get(2).setSelected(isChecked);
                thousand = isChecked;
                Count();

                break;

            case R.id.sort_1000plus:

                filterPriceModelArrayList.get(3).setSelected(isChecked);

                thousandPlus = isChecked;
                Count();

                break;

            // Only logs; the four checkboxes above are the only views given this listener in
            // onCreate.
            default:
                Timber.v("checked");
                break;
        }
    }
}
