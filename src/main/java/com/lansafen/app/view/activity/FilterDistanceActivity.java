/*
 * Lets the user pick one of seven distance options and hands the choice back to the caller. The
 * caller's list of DistanceFilterModel arrives in the intent, and its entries 0 to 6 are paired in
 * order with the radio buttons sort_all through sort_less50. Tapping a button or its row changes
 * the checked state. onCheckedChanged then writes that state into the matching entry,
 * selectedSortType redraws each button's background from the list, and sendData returns the list
 * with RESULT_OK and closes the screen. The reset link clears every flag, button and entry but
 * keeps the screen open.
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
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Registers itself as the listener on all seven radio buttons, so every checked-state change
 * arrives in onCheckedChanged.
 */
public class FilterDistanceActivity extends RAAppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Looked up by id rather than bound, and hidden at startup, so its click handler only runs if
     * something makes it visible again.
     */
    TextView clear_tv;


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

    @BindView(R.id.less05_ll)
    LinearLayout less05_ll;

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


    @BindView(R.id.aply_btn)
    Button aply_btn;

    /**
     * Mirror the checked state of each radio button. The row click handlers read them to decide
     * whether to check or uncheck, and both reset paths set them all to false.
     */
    boolean less50, less40, less30, less20, less10, less05, all;
    /**
     * Holds the number of selected entries as last counted by Count.
     */
    int size = 0;


    private DistanceFilterListner listener;

    ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();
    /**
     * Entries 0 to 6 correspond in order to sort_all, sort_less05, sort_less10, sort_less20,
     * sort_less30, sort_less40 and sort_less50. The list is changed in place and returned as the
     * result.
     */
    public ArrayList<DistanceFilterModel> filterDistanceModelArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_distance);
        // Binding has to follow setContentView so the ids resolve against the inflated layout, and
        // it also wires reset_tv to onClickResetFilter.
        ButterKnife.bind(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);

        title.setText("Filter by distance");
        setSupportActionBar(toolbar);

        // The visible title lives in toolbar_title, so the action bar's own title is emptied and
        // only the custom view shows text.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        aply_btn = (Button) findViewById(R.id.aply_btn);
        // Null when the caller sends no list. selectedSortType and the reset handler check for
        // null, but onCheckedChanged, sendData and Count expect a list to be present.
        filterDistanceModelArrayList = (ArrayList<DistanceFilterModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);


        // Draws the initial check marks from the incoming selections. It only sets backgrounds, so
        // no checked-change event fires before the listeners are attached.
        selectedSortType();
        sort_all.setOnCheckedChangeListener(this);
        sort_less05.setOnCheckedChangeListener(this);
        sort_less10.setOnCheckedChangeListener(this);
        sort_less20.setOnCheckedChangeListener(this);
        sort_less30.setOnCheckedChangeListener(this);
        sort_less40.setOnCheckedChangeListener(this);
        sort_less50.setOnCheckedChangeListener(this);


        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike onClickResetFilter, this clears only the flags and the selected state;
                // the checked state and the list entries stay as they were.
                all = less05 = less10 = less20 = less30 = less40 = less50 = false;
                sort_all.setSelected(false);
                sort_less05.setSelected(false);
                sort_less10.setSelected(false);
                sort_less20.setSelected(false);
                sort_less30.setSelected(false);
                sort_less40.setSelected(false);
                sort_less50.setSelected(false);

            }
        });

        // for lauout select
        all_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // setChecked notifies the listener only when the state really changes. Flipping
                // based on the flag therefore turns each row tap into exactly one onCheckedChanged
                // call, which closes the screen through sendData.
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

                if (less40) {
                    sort_less40.setChecked(false);
                } else {
                    sort_less40.setChecked(true);
                }
            }
        });


        less50_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (less50) {
                    sort_less50.setChecked(false);
                } else {
                    sort_less50.setChecked(true);
                }
            }
        });


        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Shows a warning and nothing more; the screen stays usable, because the choice is
        // returned locally.
        if (!InterenetCheckUtils.isNetworkAvailable(FilterDistanceActivity.this)) {

            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }


    }

    /**
     * Leaves exactly the entry at position selected and all others unselected, regardless of the
     * checked state written just before. For example, position 2 leaves only index 2 selected. A
     * position at or beyond the list size leaves nothing selected.
     */
    public void sendData(int position) {
        for (int i = 0; i < filterDistanceModelArrayList.size(); i++) {

            if (i == position) {
                filterDistanceModelArrayList.get(position).setSelected(true);
            } else {
                filterDistanceModelArrayList.get(i).setSelected(false);

            }
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra(ExtraIntent.LIST, filterDistanceModelArrayList);
        // setResult comes before finish so the result is set by the time the screen closes.
        setResult(Activity.RESULT_OK, returnIntent);


        finish();

    }


    /**
     * Bound to reset_tv through the view binding. It clears everything, and unlike a button tap it
     * does not close the screen.
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {

        all = less05 = less10 = less20 = less30 = less40 = less50 = false;
        // Uses clearButton rather than setChecked, so the unchecking never reaches
        // onCheckedChanged, which would call sendData and finish.
        clearButton(sort_all);
        clearButton(sort_less05);
        clearButton(sort_less10);
        clearButton(sort_less20);
        clearButton(sort_less30);
        clearButton(sort_less40);
        clearButton(sort_less50);
        if (filterDistanceModelArrayList != null) {
            for (DistanceFilterModel model : filterDistanceModelArrayList) {
                model.setSelected(false);
            }
        }
        // Every entry was just cleared, so this redraws all seven backgrounds as unselected.
        selectedSortType();


    }

    /**
     * Detaches the listener around the state change and then restores it, so later taps still
     * notify.
     */
    private void clearButton(RadioButton button) {
        button.setOnCheckedChangeListener(null);
        button.setChecked(false);
        button.setSelected(false);
        button.setOnCheckedChangeListener(this);
    }


    /**
     * Index i of the list drives the i-th button, showing ic_check_circle when that entry is
     * selected and oval_circleular_ring otherwise. A non-null list with fewer than seven entries
     * throws IndexOutOfBoundsException.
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


    /**
     * Counts the selected entries into size and labels the apply button. Two selected gives "Apply
     * (2) & continue", and none gives "Apply". With a non-empty list it then finishes the screen;
     * with an empty list it only sets the label.
     */
    public void Count() {

        if (filterDistanceModelArrayList.size() > 0) {

            size = 0;
            for (int i = 0; i < filterDistanceModelArrayList.size(); i++) {
                if (filterDistanceModelArrayList.get(i).isSelected()) {

                    size++;
                }
            }
            if (size != 0) {
                aply_btn.setText("Apply (" + size + ") & continue");
            } else {
                aply_btn.setText("Apply");
            }


            finish();


        } else {
            aply_btn.setText("Apply");

        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Reads the state from the button itself, which matches the b parameter.
        boolean checked = ((RadioButton) compoundButton).isChecked();

        // Each case records the new state in its flag and its list entry. sendData then replaces
        // the selections with that single position and closes the screen.
        switch (compoundButton.getId()) {

            case R.id.sort_all1:

                filterDistanceModelArrayList.get(0).setSelected(checked);
                all = checked;
                selectedSortType();
                sendData(0);
                break;

            case R.id.sort_less05:
                less05 = checked;
                filterDistanceModelArrayList.get(1).setSelected(checked);
                selectedSortType();

                sendData(1);
                break;


            case R.id.sort_less101:
                less10 = checked;
                filterDistanceModelArrayList.get(2).setSelected(checked);
                selectedSortType();
                sendData(2);
                break;


            case R.id.sort_less201:
                less20 = checked;
                filterDistanceModelArrayList.get(3).setSelected(checked);
                sendData(3);
                break;

            case R.id.sort_less301:
                less30 = checked;
                filterDistanceModelArrayList.get(4).setSelected(checked);
                selectedSortType();
                sendData(4);
                break;


            case R.id.sort_less401:
                less40 = checked;
                filterDistanceModelArrayList.get(5).setSelected(checked);
                selectedSortType();
                sendData(5);
                break;

            case R.id.sort_less501:
                less50 = checked;
                filterDistanceModelArrayList.get(6).setSelected(checked);
                selectedSortType();
                sendData(6);
                break;

            default:
                // Ids not handled above only produce a verbose log line.
                Timber.v("sort_day");
        }
    }

    /**
     * Callback contract for distance filtering and for resetting sortings; the listener field is
     * declared with this type.
     */
    public interface DistanceFilterListner {
        public void filtrByDistance(ArrayList<EventFilterModel> mSelectedItems);

        public void ResetPriceSortings();
    }
}
