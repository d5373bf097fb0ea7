/*
 * Lets the user pick one of seven distance options and returns the updated DistanceModel list to
 * the caller as the activity result. The list arrives in the intent under ExtraIntent.LIST, and
 * indexes 0 to 6 map in order to sort_all, sort_less05, sort_less10, sort_less20, sort_less30,
 * sort_less40 and sort_less50. Tapping a row toggles its radio button. onCheckedChanged then
 * writes the new state into the list and a boolean field, selectedSortType redraws every circle
 * from the list, and sendData marks just that index, sets RESULT_OK and finishes. Reset clears the
 * list's flags and redraws without leaving the screen.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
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
import com.lansafen.app.bl.model.DistanceModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class FilterEventDistanceActivity extends RAAppCompatActivity implements CompoundButton.OnCheckedChangeListener {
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
    @BindView(R.id.sort_less501)
    RadioButton sort_less50;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * These hold the checked state last reported for each radio button by onCheckedChanged. The
     * row click listeners read them, not the buttons, to decide whether to check or uncheck.
     */
    boolean all, less05, less10, less20, less30, less40, less50;
    int size = 0;
    TextView clear_tv;
    ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();
    /**
     * Holds the model list received from the caller, or null when the extra is absent; in that
     * case the redraw and check handlers do nothing. Its order must match the radio buttons, and
     * when not null it needs at least seven entries because indexes 0 to 6 are read by fixed
     * position.
     */
    public ArrayList<DistanceModel> filterDistanceModelArrayList;
    private DistanceFilterListner listener;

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
    @BindView(R.id.less50_ll)
    LinearLayout less50_ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_event_distance);
        // This must run after setContentView so the @BindView fields resolve; every listener
        // attached below uses them.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        toolbarTitle.setText("Filter by Distance");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        aply_btn = findViewById(R.id.aply_btn);

        // The caller must put an ArrayList<DistanceModel> under this key, or this cast fails. An
        // absent extra gives null, which the handlers guard against.
        filterDistanceModelArrayList = (ArrayList<DistanceModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        // Draws each circle from the incoming list. It only sets backgrounds, so no check-change
        // callback fires here.
        selectedSortType();

        // All seven buttons share this activity's onCheckedChanged, which tells them apart by view
        // id.
        sort_all.setOnCheckedChangeListener(this);
        sort_less05.setOnCheckedChangeListener(this);
        sort_less10.setOnCheckedChangeListener(this);
        sort_less20.setOnCheckedChangeListener(this);
        sort_less30.setOnCheckedChangeListener(this);
        sort_less40.setOnCheckedChangeListener(this);
        sort_less50.setOnCheckedChangeListener(this);

        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clear resets the mirror flags and each button's selected state. It leaves the
                // checked state and the model list as they are.
                all = false;
                less05 = false;
                less10 = false;
                less20 = false;
                less30 = false;
                less40 = false;
                less50 = false;

                sort_all.setSelected(false);
                sort_less05.setSelected(false);
                sort_less10.setSelected(false);
                sort_less20.setSelected(false);
                sort_less30.setSelected(false);
                sort_less40.setSelected(false);
                sort_less50.setSelected(false);

            }
        });
        // Each row toggles its button from the mirror flag. setChecked fires onCheckedChanged only
        // when the checked state actually changes.
        all_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (all) {
                    sort_all.setChecked(false);
                } else {
                    sort_all.setChecked(true);
                }
            }
        });
        less05_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (less05) {
                    sort_less05.setChecked(false);

                } else {
                    sort_less05.setChecked(true);

                }
            }
        });
        // Example: with less10 false, tapping this row checks sort_less10. onCheckedChanged then
        // selects index 2 and ends the screen through sendData(2).
        less10_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (less10) {
                    sort_less10.setChecked(false);

                } else {
                    sort_less10.setChecked(true);

                }
            }
        });
        less20_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (less20) {
                    sort_less20.setChecked(false);

                } else {
                    sort_less20.setChecked(true);

                }
            }
        });
        less30_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (less30) {
                    sort_less30.setChecked(false);

                } else {
                    sort_less30.setChecked(true);

                }
            }
        });
        less40_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (less40) {
                    sort_less40.setChecked(false);
                } else {
                    sort_less40.setChecked(true);

                }
            }
        });
        less50_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (less50) {
                    sort_less50.setChecked(false);

                } else {
                    sort_less50.setChecked(true);

                }
            }
        });

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // When offline, this only shows a warning snackbar. The screen stays usable because its
        // list comes from the intent.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }

    }


    /**
     * Makes pos the single selected entry, then hands the whole list back under ExtraIntent.LIST
     * with RESULT_OK and closes. Example with pos 3: entries 0 to 2 and 4 to 6 get false, and
     * entry 3 gets true. The list is read without a null check; onCheckedChanged performs that
     * check before calling here.
     */
    public void sendData(int pos) {

        for (int i = 0; i < filterDistanceModelArrayList.size(); i++) {
            if (i == pos) {
                filterDistanceModelArrayList.get(pos).setSelected(true);
            } else {
                filterDistanceModelArrayList.get(i).setSelected(false);
            }
        }
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.LIST, filterDistanceModelArrayList);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }
    /**
     * Clears each view's selected state and every entry of the model list, then redraws the
     * circles from the list.
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        sort_all.setSelected(false);
        sort_less05.setSelected(false);
        sort_less10.setSelected(false);
        sort_less20.setSelected(false);
        sort_less30.setSelected(false);
        sort_less40.setSelected(false);
        sort_less50.setSelected(false);
        // This null guard matches the one in selectedSortType, so reset still works when no list
        // was passed.
        if (filterDistanceModelArrayList != null) {
            for (DistanceModel model : filterDistanceModelArrayList) {
                model.setSelected(false);
            }
        }
        // Redraws after the flags are cleared, so every circle shows the empty ring.
        selectedSortType();

    }

    /**
     * Sets each button's background to the check drawable when its list entry is selected, and to
     * the ring drawable otherwise. It changes no checked state, so it triggers no callbacks, and
     * it does nothing when the list is null.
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
            if (filterDistanceModelArrayList.get(6).isSelected()) {
                sort_less50.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                sort_less50.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
        }
    }

    public void Count() {
        if (filterDistanceModelArrayList.size() > 0) {
            size = 0;
            for (int i = 0; i < filterDistanceModelArrayList.size(); i++) {
                if (filterDistanceModelArrayList.get(i).isSelected()) {
                    size = size + 1;
                }
            }
            if (size != 0) {
                aply_btn.setText("Apply " + "(" + size + ")" + " & continue");
            } else {
                aply_btn.setText("Apply");
            }
            finish();
        } else {
            aply_btn.setText("Apply");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean checked = ((RadioButton) buttonView).isChecked();
        // Without a list there is nothing to record, so the change only moves the button.
        if (filterDistanceModelArrayList == null) {
            return;
        }
        // Each case writes the new state into its fixed index and mirror flag, redraws, then calls
        // sendData. As a result, any check change ends the activity with a result.
        switch (buttonView.getId()) {
            case R.id.sort_all1:
                filterDistanceModelArrayList.get(0).setSelected(checked);
                all = checked;
                selectedSortType();
                sendData(0);

                break;
            case R.id.sort_less05:
                filterDistanceModelArrayList.get(1).setSelected(checked);
                less05 = checked;
                selectedSortType();
                sendData(1);

                break;
            case R.id.sort_less101:
                filterDistanceModelArrayList.get(2).setSelected(checked);
                less10 = checked;
                selectedSortType();
                sendData(2);

                break;
            case R.id.sort_less201:
                filterDistanceModelArrayList.get(3).setSelected(checked);
                less20 = checked;
                selectedSortType();
                sendData(3);

                break;
            case R.id.sort_less301:
                filterDistanceModelArrayList.get(4).setSelected(checked);
                less30 = checked;
                selectedSortType();
                sendData(4);

                break;
            case R.id.sort_less401:
                filterDistanceModelArrayList.get(5).setSelected(checked);
                less40 = checked;
                selectedSortType();
                sendData(5);

                break;
            case R.id.sort_less501:
                filterDistanceModelArrayList.get(6).setSelected(checked);
                less50 = checked;
                selectedSortType();
                sendData(6);
                break;
            // Ids other than the seven buttons are only logged.
            default:
                Timber.v("sort_day");
                break;
        }

    }


    public interface DistanceFilterListner {
        void filtrByDistance(ArrayList<EventFilterModel> distances);

    }

}
