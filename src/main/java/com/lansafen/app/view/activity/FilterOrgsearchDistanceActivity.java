/*
 * Lets the user pick one distance band from six radio buttons, and returns the DistanceFilterModel
 * list received under ExtraIntent.LIST with that band marked. Entries 0 to 5 of the list pair with
 * sort_all, sort_less10, sort_less20, sort_less30, sort_less40 and sort_less50, in that order. The
 * six boolean fields mirror the last checked state of each button. Tapping a row layout checks or
 * unchecks its button according to that flag. The check change then writes the list entry, and
 * sendData returns the list as the result and finishes. selectedSortType draws each button's
 * background from the list's flags, and the reset view clears the flags and redraws.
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
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class FilterOrgsearchDistanceActivity extends RAAppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * Holds the number of selected entries found by the last Count call.
     */
    int size = 0;
    ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();
    public ArrayList<DistanceFilterModel> filterDistanceModelArrayList;
    /**
     * Looked up by id in onCreate rather than bound, and hidden there.
     */
    TextView clear_tv;
    private DistanceFilterListner listener;
    @BindView(R.id.sort_all1)
    RadioButton sort_all;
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
    @BindView(R.id.all_ll)
    LinearLayout all_ll;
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
    /**
     * One flag per button. onCheckedChanged sets them and clear_tv clears them. The row click
     * handlers read them to decide whether to check or uncheck.
     */
    boolean all , less10, less20, less30, less40, less50;

    public interface DistanceFilterListner {
        void ResetPriceSortings();

        void filtrByDistance(ArrayList<DistanceFilterModel> arrayList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_org_distance);
        ButterKnife.bind(this);
        // The title goes into the custom toolbar_title view, which is why the action bar's own
        // title is set to empty text.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.toolbar_title);
        clear_tv= findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        title.setText("Filter by distance");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        aply_btn = (Button) findViewById(R.id.aply_btn);
        // The list must hold at least six entries in button order, because selectedSortType and
        // onCheckedChanged index 0 to 5 directly.
        this.filterDistanceModelArrayList = (ArrayList) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // Draws the initial backgrounds from the incoming flags before any listener is attached.
        // Only backgrounds change here, so no check events fire.
        selectedSortType();
        // All six buttons share this activity as their listener, and onCheckedChanged tells them
        // apart by view id.
        sort_all.setOnCheckedChangeListener(this);
        sort_less10.setOnCheckedChangeListener(this);
        sort_less20.setOnCheckedChangeListener(this);
        sort_less30.setOnCheckedChangeListener(this);
        sort_less40.setOnCheckedChangeListener(this);
        sort_less50.setOnCheckedChangeListener(this);

        // The view was just hidden, so this runs only if clear_tv is shown again. It resets the
        // six flags and the views' selected state, but not the checked state or the list flags.
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all = false;
                less10 = false;
                less20 = false;
                less30 = false;
                less40 = false;
                less50 = false;
                sort_all.setSelected(false);
                sort_less10.setSelected(false);
                sort_less20.setSelected(false);
                sort_less30.setSelected(false);
                sort_less40.setSelected(false);
                sort_less50.setSelected(false);
            }
        });
        all_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is true, unchecking still fires onCheckedChanged. That calls
                // sendData(0), which marks entry 0 selected again and closes the screen, so either
                // branch ends the activity.
                if(all)
                    sort_all.setChecked(false);
                else
                    sort_all.setChecked(true);
            }
        });
        less10_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(less10)
                    sort_less10.setChecked(false);
                else
                    sort_less10.setChecked(true);
            }
        });
        less20_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(less20)
                    sort_less20.setChecked(false);
                else
                    sort_less20.setChecked(true);
            }
        });
        less30_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(less30)
                    sort_less30.setChecked(false);
                else
                    sort_less30.setChecked(true);
            }
        });
        less40_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(less40)
                    sort_less40.setChecked(false);
                else
                    sort_less40.setChecked(true);
            }
        });
        less50_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(less50)
                    sort_less50.setChecked(false);
                else
                    sort_less50.setChecked(true);
            }
        });

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Makes pos the only selected entry, returns the list as RESULT_OK and closes. With six
     * entries and pos 2, the flags become false, false, true, false, false, false. Entry pos is
     * set true whatever the button's new checked state, so an uncheck also comes back as that
     * entry selected.
     */
    public void sendData(int pos) {
        for (int i = 0; i < this.filterDistanceModelArrayList.size(); i++) {
            if (i == pos) {
                this.filterDistanceModelArrayList.get(pos).setSelected(true);
            } else {
                this.filterDistanceModelArrayList.get(i).setSelected(false);
            }
        }

        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.LIST, this.filterDistanceModelArrayList);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Clears the views' selected state and every list flag, then redraws the circles.
     */
    @OnClick({R.id.reset_tv})
    public void onClickResetFilter(TextView tv) {
        sort_all.setSelected(false);
        sort_less10.setSelected(false);
        sort_less20.setSelected(false);
        sort_less30.setSelected(false);
        sort_less40.setSelected(false);
        sort_less50.setSelected(false);
        // The null check lets reset run even when no list was passed in.
        if (this.filterDistanceModelArrayList != null) {
            for (DistanceFilterModel model : this.filterDistanceModelArrayList) {
                model.setSelected(false);
            }
        }
        this.selectedSortType();
    }


    /**
     * Gives each button the check drawable when its entry at index 0 to 5 is selected, and the
     * ring drawable otherwise. Reading up to index 5 needs six entries. The whole update is
     * skipped when ModelUtil.validateObjectValues rejects the list.
     */
    public void selectedSortType() {
        if (ModelUtil.validateObjectValues(this.filterDistanceModelArrayList)) {
            // all
            if (this.filterDistanceModelArrayList.get(0).isSelected()) {
                this.sort_all.setBackground(this.mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                this.sort_all.setBackground(this.mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
            // less10
            if (this.filterDistanceModelArrayList.get(1).isSelected()) {
                this.sort_less10.setBackground(this.mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                this.sort_less10.setBackground(this.mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
            // less20
            if (this.filterDistanceModelArrayList.get(2).isSelected()) {
                this.sort_less20.setBackground(this.mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                this.sort_less20.setBackground(this.mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
            // less30
            if (this.filterDistanceModelArrayList.get(3).isSelected()) {
                this.sort_less30.setBackground(this.mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                this.sort_less30.setBackground(this.mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
            // less40
            if (this.filterDistanceModelArrayList.get(4).isSelected()) {
                this.sort_less40.setBackground(this.mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                this.sort_less40.setBackground(this.mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
            // less50
            if (this.filterDistanceModelArrayList.get(5).isSelected()) {
                this.sort_less50.setBackground(this.mContext.getResources().getDrawable(R.drawable.ic_check_circle));
            } else {
                this.sort_less50.setBackground(this.mContext.getResources().getDrawable(R.drawable.oval_circleular_ring));
            }
        }
    }

    /**
     * Counts the selected entries into size and labels the apply button. Two selected gives "Apply
     * (2) & continue", and none gives "Apply". With a non-empty list it then finishes without
     * setting a result. With an empty list it only sets the label, and a null list throws on
     * size().
     */
    public void Count() {
        if (this.filterDistanceModelArrayList.size() > 0) {
            this.size = 0;
            int i = 0;
            while (i < this.filterDistanceModelArrayList.size()) {
                if (this.filterDistanceModelArrayList.get(i).isSelected()) {
                    this.size++;
                }
                i++;
            }
            if (this.size != 0) {
                this.aply_btn.setText("Apply (" + this.size + ") &" + " continue");
            } else {
                this.aply_btn.setText("Apply");
            }
            finish();
        } else {
            this.aply_btn.setText("Apply");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The cast holds only while RadioButtons are the only views registered with this listener.
        RadioButton rb = (RadioButton) buttonView;
        boolean checked = rb.isChecked();
        // Each case stores the new state in the matching list entry and flag, then calls sendData.
        // Since sendData finishes the activity, the first change on each visit is the one that
        // reaches the result.
        switch (buttonView.getId()) {
            case R.id.sort_all1:
                this.filterDistanceModelArrayList.get(0).setSelected(checked);
                all = checked;
                sendData(0);
                return;
            case R.id.sort_less101:
                this.filterDistanceModelArrayList.get(1).setSelected(checked);
                less10 = checked;
                sendData(1);
                return;
            case R.id.sort_less201:
                this.filterDistanceModelArrayList.get(2).setSelected(checked);
                less20 = checked;
                sendData(2);
                return;
            case R.id.sort_less301:
                this.filterDistanceModelArrayList.get(3).setSelected(checked);
                less30 = checked;
                sendData(3);
                return;
            case R.id.sort_less401:
                this.filterDistanceModelArrayList.get(4).setSelected(checked);
                less40 = checked;
                sendData(4);
                return;
            case R.id.sort_less501:
                this.filterDistanceModelArrayList.get(5).setSelected(checked);
                less50 = checked;
                sendData(5);
                return;
            default:
                // Any other id is only logged at verbose level through Timber, and nothing
                // changes.
                Timber.v("sort_day", new Object[0]);
                return;
        }
    }
}
