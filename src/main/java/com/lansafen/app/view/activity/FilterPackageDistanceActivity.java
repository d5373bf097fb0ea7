/*
 * Offers six distance choices as radio buttons and returns the choice to the caller. The buttons
 * match entries 0 to 5 of the list from the LIST extra, so that list must hold at least six
 * entries. Checking a button, directly or through its surrounding row, marks the matching entry,
 * redraws the six backgrounds in selectedSortType and calls sendData. sendData leaves only that
 * entry selected, returns the list as the LIST extra with RESULT_OK and closes. Reset clears every
 * entry's flag and redraws.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Registering itself as the checked-change listener lets one switch in onCheckedChanged handle all
 * six buttons.
 */
public class FilterPackageDistanceActivity extends RAAppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.aply_btn)
    Button aply_btn;

    /**
     * Index 0 belongs to sort_all, 1 to sort_less05, and so on up to 5 for sort_less40.
     */
    public ArrayList<DistanceFilterModel> filterDistanceModelArrayList;
    private DistanceFilterListner listener;

    @BindView(R.id.sort_all1)
    RadioButton sort_all;
    @BindView(R.id.sort_less05)
    RadioButton sort_less05;
    @BindView(R.id.sort_less101)
    RadioButton sort_less10;
    @BindView(R.id.sort_less201)
    RadioButton sort_less20;
    @BindView(R.id.sort_less301)
    RadioButton sort_less30;
    @BindView(R.id.sort_less401)
    RadioButton sort_less40;

    /**
     * Last checked state of each button, set in onCheckedChanged; the row click handlers read
     * these to decide whether to check or uncheck.
     */
    boolean all;
    boolean less05;
    boolean less10;
    boolean less20;
    boolean less30;
    boolean less40;

    int size = 0;
    TextView clear_tv;
    @BindView(R.id.all_ll)
    LinearLayout all_ll;
    @BindView(R.id.less05_ll)
    LinearLayout less05_ll;
    @BindView(R.id.less10_ll)
    LinearLayout less10_ll;
    @BindView(R.id.less20_ll)
    LinearLayout less20_ll;
    @BindView(R.id.less30_ll)
    LinearLayout less30_ll;
    @BindView(R.id.less40_ll)
    LinearLayout less40_ll;

    ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_filter_package_distance);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        clear_tv = (TextView) findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        title.setText("Filter by Distance");
        setSupportActionBar(toolbar);
        // The visible title is the toolbar_title text, so the action bar's own title is blanked.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        aply_btn = (Button) findViewById(R.id.aply_btn);
        // The caller must send the LIST extra; onCheckedChanged and sendData read it with no null
        // check.
        filterDistanceModelArrayList = (ArrayList<DistanceFilterModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        // Draws the incoming selection before listeners are attached; it changes backgrounds only,
        // so no checked-change callback fires.
        selectedSortType();

        sort_all.setOnCheckedChangeListener(this);
        sort_less05.setOnCheckedChangeListener(this);
        sort_less10.setOnCheckedChangeListener(this);
        sort_less20.setOnCheckedChangeListener(this);
        sort_less30.setOnCheckedChangeListener(this);
        sort_less40.setOnCheckedChangeListener(this);

        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resetting the flags makes the next row click check its button again.
                all = false;
                less05 = false;
                less10 = false;
                less20 = false;
                less30 = false;
                less40 = false;

                // setSelected changes each view's selected state, which is separate from its
                // checked state and from the list's flags.
                sort_all.setSelected(false);
                sort_less05.setSelected(false);
                sort_less10.setSelected(false);
                sort_less20.setSelected(false);
                sort_less30.setSelected(false);
                sort_less40.setSelected(false);


            }
        });


        all_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // setChecked calls onCheckedChanged only when the state actually changes. Example:
                // with all false, a tap on the row checks sort_all, onCheckedChanged marks entry 0
                // and sendData closes the screen.
                if (all) {
                        sort_all.setChecked(false);
                } else {
                        sort_all.setChecked(true);
                }

            }
        });

        less05_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same toggle as the all row, for sort_less05 and entry 1.
                if (less05) {
                    sort_less05.setChecked(false);
                } else {
                    sort_less05.setChecked(true);
                }

            }
        });
        less10_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same toggle for sort_less10 and entry 2.
                if (less10) {
                    sort_less10.setChecked(false);
                } else {
                    sort_less10.setChecked(true);
                }

            }
        });
        less20_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same toggle for sort_less20 and entry 3.
                if (less20) {
                    sort_less20.setChecked(false);
                } else {
                    sort_less20.setChecked(true);
                }

            }
        });

        less30_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same toggle for sort_less30 and entry 4.
                if (less30) {
                    sort_less30.setChecked(false);
                } else {
                    sort_less30.setChecked(true);
                }

            }
        });

        less40_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same toggle for sort_less40 and entry 5.
                if (less40) {
                    sort_less40.setChecked(false);
                } else {
                    sort_less40.setChecked(true);
                }

            }
        });
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Only shows a message; nothing on this screen waits for the network.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Leaves only entry i selected and returns the list. Example: with six entries and i = 2,
     * entries 0, 1, 3, 4 and 5 become unselected and entry 2 selected, then the list goes back as
     * the LIST extra with RESULT_OK and the activity closes. If i is not below the list size, no
     * entry ends up selected.
     */
    public void sendData(int i) {

        for (int j = 0; j < filterDistanceModelArrayList.size(); j++) {

            if (j == i) {
                filterDistanceModelArrayList.get(i).setSelected(true);
            } else {
                filterDistanceModelArrayList.get(j).setSelected(false);
            }
        }

        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.LIST, filterDistanceModelArrayList);
        setResult(RESULT_OK, intent);
        FilterPackageDistanceActivity.this.finish();
    }

    /**
     * Clears the selected state and every entry of the list, then redraws the circles.
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        sort_all.setSelected(false);
        sort_less05.setSelected(false);
        sort_less10.setSelected(false);
        sort_less20.setSelected(false);
        sort_less30.setSelected(false);
        sort_less40.setSelected(false);
        // A null list is skipped here, and selectedSortType also does nothing for it.
        if (filterDistanceModelArrayList != null) {
            for (DistanceFilterModel model : filterDistanceModelArrayList) {
                model.setSelected(false);
            }
        }
        // Redraws so every button shows the ring background again.
        selectedSortType();
    }

    /**
     * Sets each button's background from its entry: ic_check_circle when selected,
     * oval_circleular_ring when not. Reads entries 0 to 5 by index, so a non-null list shorter
     * than six throws; a null list leaves the backgrounds as they are.
     */
    public void selectedSortType() {

        if (filterDistanceModelArrayList != null) {
            if (filterDistanceModelArrayList.get(0).isSelected()) {
                sort_all.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                sort_all.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }

            if (filterDistanceModelArrayList.get(1).isSelected()) {
                sort_less05.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                sort_less05.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }

            if (filterDistanceModelArrayList.get(2).isSelected()) {
                sort_less10.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                sort_less10.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));

            }
            if (filterDistanceModelArrayList.get(3).isSelected()) {
                sort_less20.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                sort_less20.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));

            }
            if (filterDistanceModelArrayList.get(4).isSelected()) {
                sort_less30.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                sort_less30.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));

            }
            if (filterDistanceModelArrayList.get(5).isSelected()) {
                sort_less40.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                sort_less40.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));

            }

        }
    }


    /**
     * Counts selected entries to label the apply button, then closes the screen. Example: two
     * selected gives Apply (2) & continue and none gives Apply; an empty list only sets Apply and
     * leaves the screen open.
     */
    public void Count() {
        if (filterDistanceModelArrayList.size() > 0) {
            size = 0;
            for (int i = 0; i < filterDistanceModelArrayList.size(); i++) {
                if (filterDistanceModelArrayList.get(i).isSelected()) {
                    size = size + 1;
                }
            }
            if (size != 0) {
                aply_btn.setText("Apply (" + size + ") " + "& continue");
            } else {
                aply_btn.setText("Apply");
            }
            FilterPackageDistanceActivity.this.finish();
        } else {
            aply_btn.setText("Apply");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Reads the state from the view, which holds the same value as isChecked.
        boolean isRadioChecked = ((RadioButton) buttonView).isChecked();
        switch (buttonView.getId()) {
            // Each case marks its own entry with the new state, records it in that button's flag,
            // redraws, then sends the result through sendData.
            case R.id.sort_all1:

                filterDistanceModelArrayList.get(0).setSelected(isRadioChecked);
                all = isRadioChecked;
                selectedSortType();
                sendData(0);

                break;
            case R.id.sort_less05:

                filterDistanceModelArrayList.get(1).setSelected(isRadioChecked);
                less05 = isRadioChecked;
                selectedSortType();
                sendData(1);

                break;
            case R.id.sort_less101:

                filterDistanceModelArrayList.get(2).setSelected(isRadioChecked);
                less10 = isRadioChecked;
                selectedSortType();
                sendData(2);

                break;
            case R.id.sort_less201:

                filterDistanceModelArrayList.get(3).setSelected(isRadioChecked);
                less20 = isRadioChecked;
                selectedSortType();
                sendData(3);

                break;
            case R.id.sort_less301:

                filterDistanceModelArrayList.get(4).setSelected(isRadioChecked);
                less30 = isRadioChecked;
                selectedSortType();
                sendData(4);
                break;
            case R.id.sort_less401:

                filterDistanceModelArrayList.get(5).setSelected(isRadioChecked);
                less40 = isRadioChecked;
                selectedSortType();
                sendData(5);

                break;
            default:
                // Any other id is only logged.
                Timber.v("sort_day");
                break;
        }

    }


    /**
     * Declares a distance filter callback, while this screen returns its result through setResult.
     */
    public interface DistanceFilterListner {
        void filtrByDistance(ArrayList<EventFilterModel> mFilteredList);

        void ResetPriceSortings();
    }
}
