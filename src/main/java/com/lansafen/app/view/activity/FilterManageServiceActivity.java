/*
 * Shows three status options as radio buttons and returns a list of DistanceFilterModel entries
 * with one entry selected. The list arrives under LIST, and its items 0, 1 and 2 back the three
 * buttons. Tapping a row toggles its radio button, and a check change updates that list item. It
 * then redraws the button backgrounds and calls sendData, which returns the list and finishes. The
 * OBJECT extra chooses the labels: the value "manager" replaces them with Upcoming, Accepted and
 * Ignored.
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

import com.lansafen.app.R;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.constants.ExtraIntent;

import java.util.ArrayList;

public class FilterManageServiceActivity extends RAAppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.filter_by_accepted_ll)
    LinearLayout filter_by_accepted_ll;

    @BindView(R.id.filter_by_accepted_radionbtn)
    RadioButton filter_by_accepted_radionbtn;

    @BindView(R.id.filter_by_ignored_ll)
    LinearLayout filter_by_ignored_ll;

    @BindView(R.id.filter_by_ignored_radionbtn)
    RadioButton filter_by_ignored_radionbtn;

    @BindView(R.id.filter_by_pending_ll)
    LinearLayout filter_by_pending_ll;

    @BindView(R.id.filter_by_pending_radionbtn)
    RadioButton filter_by_pending_radionbtn;

    @BindView(R.id.next_one_week_tv)
    TextView next_one_week_tv;

    @BindView(R.id.filter_by_ignored_tv)
    TextView filter_by_ignored_tv;

    @BindView(R.id.filter_by_pending_tv)
    TextView filter_by_pending_tv;

    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * Mirror the checked state of the three radio buttons; the row click handlers read them to
     * decide which way to toggle.
     */
    boolean accepted, ignored, pending;
    String mFromManager = "";
    /**
     * Indices 0, 1 and 2 correspond to the accepted, ignored and pending buttons, so the list
     * needs at least three entries.
     */
    public ArrayList<DistanceFilterModel> filterDistanceModelArrayList;
    int size = 0;
    TextView clear_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_manage_service);
        ButterKnife.bind(this);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        TextView tv_Title = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        // The clear action is hidden, so its listener below can only fire if something makes it
        // visible again.
        clear_tv.setVisibility(View.GONE);
        tv_Title.setText("Filter");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);


        filterDistanceModelArrayList = (ArrayList<DistanceFilterModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // The caller has to supply the OBJECT string; equalsIgnoreCase is called on it below, so a
        // missing value would fail there.
        mFromManager = getIntent().getExtras().getString(ExtraIntent.OBJECT);
       // Runs before the listeners are attached, so the initial backgrounds come from the incoming
       // flags without sending a result.
       selectedSortType();

        if (mFromManager.equalsIgnoreCase("manager")) {
            next_one_week_tv.setText("Upcoming");
            filter_by_ignored_tv.setText("Accepted");
            filter_by_pending_tv.setText("Ignored");
        }

        // Listeners are attached after the initial state is drawn; from here on every setChecked
        // that changes a button's state calls onCheckedChanged.
        filter_by_accepted_radionbtn.setOnCheckedChangeListener(this);
        filter_by_ignored_radionbtn.setOnCheckedChangeListener(this);
        filter_by_pending_radionbtn.setOnCheckedChangeListener(this);
        aply_btn = findViewById(R.id.aply_btn);

        // Resets the flags and the views' selected state, which is separate from their checked
        // state; the list entries and the result are left as they are.
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accepted = false;
                ignored = false;
                pending = false;
                filter_by_accepted_radionbtn.setSelected(false);
                filter_by_ignored_radionbtn.setSelected(false);
                filter_by_pending_radionbtn.setSelected(false);

            }
        });

        // The row toggles its radio button based on the accepted flag rather than the button
        // itself. The resulting check change then goes through onCheckedChanged.
        filter_by_accepted_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accepted) {
                    filter_by_accepted_radionbtn.setChecked(false);
                } else {
                    filter_by_accepted_radionbtn.setChecked(true);
                }
            }
        });
        filter_by_ignored_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ignored) {
                    filter_by_ignored_radionbtn.setChecked(false);
                } else {
                    filter_by_ignored_radionbtn.setChecked(true);
                }
            }
        });
        filter_by_pending_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pending) {
                    filter_by_pending_radionbtn.setChecked(false);
                } else {
                    filter_by_pending_radionbtn.setChecked(true);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The cast holds because only the three RadioButtons are registered with this listener.
        boolean checked = ((RadioButton) compoundButton).isChecked();
        switch (compoundButton.getId()) {
            case R.id.filter_by_accepted_radionbtn:
                // Each case updates one list entry and its flag, redraws via selectedSortType,
                // then sendData returns immediately, so one change ends the screen.
                filterDistanceModelArrayList.get(0).setSelected(checked);
                accepted = checked;
                selectedSortType();
                sendData(0);
                break;
            case R.id.filter_by_ignored_radionbtn:
                filterDistanceModelArrayList.get(1).setSelected(checked);
                ignored = checked;
                selectedSortType();
                sendData(1);
                break;
            case R.id.filter_by_pending_radionbtn:
                filterDistanceModelArrayList.get(2).setSelected(checked);
                pending = checked;
                selectedSortType();
                sendData(2);
                break;
        }
    }

    /**
     * Draws a check icon on each button whose list entry is selected and a ring on the rest. It
     * reads entries 0 to 2 and only when ModelUtil.validateObjectValues accepts the list.
     */
    public void selectedSortType() {
        if (ModelUtil.validateObjectValues(filterDistanceModelArrayList)) {
            if (filterDistanceModelArrayList.get(0).isSelected()) {
                filter_by_accepted_radionbtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                filter_by_accepted_radionbtn.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
            if (filterDistanceModelArrayList.get(1).isSelected()) {
                filter_by_ignored_radionbtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                filter_by_ignored_radionbtn.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
            if (filterDistanceModelArrayList.get(2).isSelected()) {
                filter_by_pending_radionbtn.setBackground(mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                filter_by_pending_radionbtn.setBackground(mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
        }
    }

    /**
     * Makes the choice exclusive: the entry at pos is set selected and all others cleared. For pos
     * 1 on three entries the flags become false, true, false. The result is sent with RESULT_OK
     * and the screen closes.
     */
    public void sendData(int pos) {
        for (int i = 0; i < filterDistanceModelArrayList.size(); i++) {
            if (i == pos) {
                filterDistanceModelArrayList.get(i).setSelected(true);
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
     * Counts selected entries to label the apply button, for example two selected gives "Apply (2)
     * & continue" and none gives "Apply".
     */
    public void Count() {
        if (filterDistanceModelArrayList.size() > 0) {
            size = 0;
            for (int i = 0; i < filterDistanceModelArrayList.size(); i++) {
                if (filterDistanceModelArrayList.get(i).isSelected())
                    size = size + 1;
            }
            if (size != 0) {
                aply_btn.setText("Apply (" + size + ") & continue");
            } else {
                aply_btn.setText("Apply");
            }
            // Finishing happens only in the non-empty branch, after the label is set; an empty
            // list just resets the label.
            finish();
        } else {
            aply_btn.setText("Apply");
        }
    }

}
