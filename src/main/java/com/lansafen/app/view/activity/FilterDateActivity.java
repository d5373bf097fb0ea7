/*
 * Shows four date-range checkboxes (today, tomorrow, this week, this month) whose checked state
 * mirrors the selected flag of the FilterDateModel entries passed in. It returns the whole list,
 * with flags updated, as the activity result. onCreate registers the activity as the
 * checked-change listener before selectedSortType copies the flags onto the boxes, so restoring
 * state also runs through onCheckedChanged. Each change writes the flag back at a fixed index,
 * updates the matching boolean and calls Count to refresh the clear link and the Apply label. Row
 * taps, the clear link and reset all go through setChecked, so they follow the same path.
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
import com.lansafen.app.bl.model.FilterDateModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.fragment.FilterUpcomingEventsDateDialogFragment;

import java.util.ArrayList;

import timber.log.Timber;

public class FilterDateActivity extends RAAppCompatActivity implements CompoundButton.OnCheckedChangeListener {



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
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    @BindView(R.id.today_ll)
    LinearLayout today_ll;
    @BindView(R.id.tommorrow_ll)
    LinearLayout tommorrow_ll;
    @BindView(R.id.thisweek_ll)
    LinearLayout thisweek_ll;
    @BindView(R.id.thismonth_ll)
    LinearLayout thismonth_ll;
    /**
     * Looked up in onCreate, not through the binding class.
     */
    TextView clear_tv;
    private String mSelectedSortType;
    public ArrayList<FilterDateModel> eventDateFilterModelArrayList;
    /**
     * Mirror the four boxes. They are set only in onCheckedChanged and read by the row click
     * handlers to decide which way to toggle.
     */
    boolean today, tommorrow, thisweek, thismonth;
    int size = 0;
    ArrayList<FilterDateModel> mSelectedItems = new ArrayList<>();
    private FilterUpcomingEventsDateDialogFragment.DateeventFilterListner listener;
    private boolean showOnlyDate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_date);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        toolbarTitle.setText("Filter by date");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // The list is changed in place through setSelected and sent back as the result, so no
        // separate selection list is kept here.
        eventDateFilterModelArrayList = (ArrayList<FilterDateModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        sort_allday.setOnCheckedChangeListener(this);
        sort_today.setOnCheckedChangeListener(this);
        sort_tommorrow.setOnCheckedChangeListener(this);
        sort_thisweek.setOnCheckedChangeListener(this);
        sort_thismonth.setOnCheckedChangeListener(this);
        // Must follow the listener registration. Each setChecked that changes a box fires
        // onCheckedChanged, which fills the boolean mirrors and sets the Apply label from the
        // incoming flags.
        selectedSortType();

        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking each box fires onCheckedChanged, which clears its flag; Count then
                // hides this link once no flags remain.
                sort_today.setChecked(false);
                sort_tommorrow.setChecked(false);
                sort_thisweek.setChecked(false);
                sort_thismonth.setChecked(false);

            }
        });

        today_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles from the mirror field rather than the checkbox. Both agree because
                // onCheckedChanged is the only place that writes the field.
                if (today) {
                    sort_today.setChecked(false);
                } else {
                    sort_today.setChecked(true);
                }


            }
        });
        tommorrow_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tommorrow) {
                    sort_tommorrow.setChecked(false);
                } else {
                    sort_tommorrow.setChecked(true);
                }
            }
        });
        thisweek_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thisweek) {
                    sort_thisweek.setChecked(false);
                } else {
                    sort_thisweek.setChecked(true);
                }


            }
        });
        thismonth_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (thismonth) {
                    sort_thismonth.setChecked(false);
                } else {
                    sort_thismonth.setChecked(true);
                }

            }
        });

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                // Returns the full list, not only the selected entries; the receiver has to read
                // isSelected on each entry.
                resultIntent.putExtra(ExtraIntent.LIST, eventDateFilterModelArrayList);
                setResult(RESULT_OK, resultIntent);
                finish();


            }
        });

        // This section of the layout is hidden on this screen.
        findViewById(R.id.filter_event_status_ll).setVisibility(View.GONE);

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    /**
     * Only shows the clear link when at least one flag is set. Unlike Count, it never hides the
     * link or changes the Apply label.
     */
    public void setVisibility() {
        if (eventDateFilterModelArrayList.size() > 0) {
            size = 0;
            for (int i = 0; i < eventDateFilterModelArrayList.size(); i++) {
                if (eventDateFilterModelArrayList.get(i).isSelected()) {
                    size++;
                }
            }

            if (size != 0) {

                clear_tv.setVisibility(View.VISIBLE);
            }


        }
    }

    public void selectedSortType() {
        // Skipped when the launching screen passed no list.
        if (eventDateFilterModelArrayList != null) {


            // Fixed positions: 0 is today, 1 tomorrow, 2 this week and 3 this month, so the list
            // needs at least four entries in that order. onCheckedChanged uses the same mapping.
            sort_today.setChecked(eventDateFilterModelArrayList.get(0).isSelected());
            sort_tommorrow.setChecked(eventDateFilterModelArrayList.get(1).isSelected());
            sort_thisweek.setChecked(eventDateFilterModelArrayList.get(2).isSelected());
            sort_thismonth.setChecked(eventDateFilterModelArrayList.get(3).isSelected());
            setVisibility();
        }
    }

    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        // Same effect as the clear link; each change runs through onCheckedChanged.
        sort_today.setChecked(false);
        sort_tommorrow.setChecked(false);
        sort_thisweek.setChecked(false);
        sort_thismonth.setChecked(false);

    }

    /**
     * Counts selected entries over the whole list, including any past index 3. For example,
     * ticking today and this month gives size 2, shows the clear link and sets the label "Apply
     * (2) & continue". With no ticks, the link is hidden and the label resets.
     */
    public void Count() {
        if (eventDateFilterModelArrayList.size() > 0) {
            size = 0;
            for (int i = 0; i < eventDateFilterModelArrayList.size(); i++) {
                if (eventDateFilterModelArrayList.get(i).isSelected()) {
                    size++;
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

            // For an empty list, the label is reset without touching the clear link.
            aply_btn.setText("Apply");
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Read from the view; it equals isChecked.
        boolean isCheck = ((CheckBox) buttonView).isChecked();

        switch (buttonView.getId()) {

            case R.id.sort_thismonth:

                eventDateFilterModelArrayList.get(3).setSelected(isCheck);
                thismonth = isCheck;
                Count();


                break;
            case R.id.sort_thisweek:
                eventDateFilterModelArrayList.get(2).setSelected(isCheck);

                thisweek = isCheck;
                Count();
                break;
            case R.id.sort_today:

                eventDateFilterModelArrayList.get(0).setSelected(isCheck);

                today = isCheck;
                Count();
                break;
            case R.id.sort_tommorrow:

                eventDateFilterModelArrayList.get(1).setSelected(isCheck);
                tommorrow = isCheck;
                Count();
                break;
            // sort_allday shares this listener and lands here, so it only produces a log line.
            default:
                Timber.v("sort_day");
                break;
        }
    }
}
