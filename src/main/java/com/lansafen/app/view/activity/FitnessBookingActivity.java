/*
 * Shows the booking form for one fitness plan and hands the filled-in booking on to
 * FitnessGuestBookingActivity. onCreate reads the slug, the chosen plan model and the plan id from
 * the Intent, then requests the centre's details. The details observer calls updateOnViews, which
 * finds the plan whose name matches the passed plan, gathers its duration labels, and fills in the
 * name, plan title, session times, sport tags and weekday availability. Picking a duration stores
 * that duration's ids and price in fields, and picking a date stores two date strings. Save
 * validates both inputs, builds the booking map from those fields, and launches the next screen
 * with it.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.FitnessDurationModel;
import com.lansafen.app.bl.model.FitnessPlanModel;
import com.lansafen.app.bl.model.FitnessPlansModel;
import com.lansafen.app.bl.model.FitnessSessionModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.FitnessDetailsApiResponse;
import com.lansafen.app.bl.viewmodels.FitnessViewModel;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.OrgTypeAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FitnessBookingActivity extends RAAppCompatActivity {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.plan_name_tv)
    TextView plan_name_tv;
    @BindView(R.id.duration_et)
    EditText duration_et;
    @BindView(R.id.availability_rl)
    RelativeLayout availability_rl;
    @BindView(R.id.sports_type_ll)
    LinearLayout sports_type_ll;
    @BindView(R.id.date_et)
    EditText date_et;
    @BindView(R.id.time_ll)
    LinearLayout time_ll;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.save_btn)
    Button save_btn;

    /**
     * Read from the Intent with default 0. The value 1 hides the session time row and the
     * availability block in updateOnViews.
     */
    private int planId;
    private AlertDialog alertdialog;
    ViewHelper viewHelper;
    private FitnessViewModel fitnessViewModel;
    private String slug_name;
    private FitnessDetailsApiResponse fitnessDetailsDataModel;
    /**
     * Day-month-year form, used only to build the text shown in date_et.
     */
    private String selectedDate;
    /**
     * Year-month-day form, sent as start_from in the booking map.
     */
    private String starts_from;
    private FitnessPlansModel fitnessDetailsPlansModel = new FitnessPlansModel();
    private String mErrorMsg = "";
    /**
     * Labels offered in the duration picker, appended in the order of the matched plan's
     * durations.
     */
    private ArrayList<String> durationList = new ArrayList<>();
    private FitnessPlansModel fitnessPlansModel;
    private Map<String, String> mBookingParamas = new HashMap<>();
    private String mPlanName;
    /**
     * Joined session ranges. It stays empty when planId is 1 or the plan has no sessions.
     */
    private String sessionTime = "";
    private String mDurationPlanAmount;
    @BindView(R.id.sunday_tv)
    TextView sunday_tv;
    @BindView(R.id.monday_tv)
    TextView monday_tv;
    @BindView(R.id.Tuesday_tv)
    TextView Tuesday_tv;
    @BindView(R.id.Wednesday_tv)
    TextView Wednesday_tv;
    @BindView(R.id.Thrusday_tv)
    TextView Thrusday_tv;
    @BindView(R.id.Friday_tv)
    TextView Friday_tv;
    @BindView(R.id.saturday_tv)
    TextView saturday_tv;

    private String plan_name;


    private VenuesViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_booking);
        ButterKnife.bind(this);

        fitnessViewModel = ViewModelProviders.of(this).get(FitnessViewModel.class);
        // The observer is attached before getFitnessDetails is called, so the response is routed
        // into updateOnViews.
        attachObserver(fitnessViewModel);
        slug_name = getIntent().getStringExtra("slugname");
        fitnessDetailsPlansModel = (FitnessPlansModel) getIntent().getSerializableExtra("PLANMODEL");
        planId = getIntent().getIntExtra("PLANID", 0);
        mViewModel =
                ViewModelProviders.of(this).get(VenuesViewModel.class);

        attachObserver(mViewModel);

        fitnessViewModel.getFitnessDetails(slug_name, RAConstants.FITNESS_TYPE_ENROLL);
        viewHelper = new ViewHelper(this);

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateFormData also rebuilds mBookingParamas, so it must run before the map is
                // put into the Intent.
                if (validateFormData()) {
                    Intent intent = new Intent(
                            FitnessBookingActivity.this, FitnessGuestBookingActivity.class);
                    intent.putExtra("RESPONSE", fitnessDetailsDataModel);
                    intent.putExtra("PLANMODEL", fitnessPlansModel);
                    intent.putExtra("DURATION_PLAN_AMOUNT", mDurationPlanAmount);
                    intent.putExtra("DURATION_SESSION_TIME", sessionTime);
                    intent.putExtra(ExtraIntent.TYPE_NAME, "fitness");
                    intent.putExtra("BOOKING_DETAILS_FITNESS", (Serializable) mBookingParamas);
                    startActivity(intent);

                } else {
                    showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
                }
            }
        });
    }

    /**
     * Runs the base class's attachment first, then observes this view model's details LiveData.
     */
    private void attachObserver(FitnessViewModel fitnessViewModel) {
        super.attachObserver(fitnessViewModel);
        fitnessViewModel.getFitnessDetailsLiveData().observe(this, fitnessDetailsDataModel ->
        {
            this.fitnessDetailsDataModel = fitnessDetailsDataModel;
            // Views are only updated when the response carries an inner details model. Any
            // exception thrown while filling them is logged through Timber, so the screen stays
            // open.
            if (this.fitnessDetailsDataModel.getFitnessDetailsDataModel() != null) {
                try {
                    updateOnViews();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        });

        fitnessViewModel.getFitnessBookingLiveData().observe(this, fitnessDetailsDataModel ->
        {
            fitnessDetailsDataModel.getEncrypt();
        });
    }

    /**
     * Scans every plan of every plan group and compares names case-insensitively with the plan
     * passed in. Each match overwrites fitnessPlansModel and appends its durations, so the last
     * match becomes the displayed plan.
     */
    private void updateOnViews() {
        for (int j = 0; fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels() != null
                && j < fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels().size(); j++) {
            for (int j1 = 0; j1 < fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels().get(j).getFitnessPlansModels().size(); j1++) {
                if (fitnessDetailsPlansModel.getPlan_name().equalsIgnoreCase(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels().get(j).getFitnessPlansModels().get(j1).getPlan_name())) {
                    fitnessPlansModel = fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels().get(j).getFitnessPlansModels().get(j1);
                    if (fitnessPlansModel.getFitness_duration().size() > 0) {
                        for (int m = 0; m < fitnessPlansModel.getFitness_duration().size(); m++) {
                            durationList.add(fitnessPlansModel.getFitness_duration().get(m).getDuration());
                        }
                    }
                }
            }
        }
        // If no plan name matched, fitnessPlansModel is still null here. The resulting exception
        // is caught and logged by the observer.
        setupToolBar("" + fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_centre_name());
        name_tv.setText("" + fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_centre_name());
        plan_name_tv.setText("" + fitnessPlansModel.getPlan_name());

        // Shows "subtype - plan" when ModelUtil accepts the subtype name, otherwise just the plan
        // name, replacing the text set just above.
        if (ModelUtil.validateObjectValues(fitnessPlansModel.getFitness_subtype_name())) {
            plan_name_tv.setText(fitnessPlansModel.getFitness_subtype_name() + " - " + fitnessPlansModel.getPlan_name());
        } else {
            plan_name_tv.setText("" + fitnessPlansModel.getPlan_name());

        }

        if (planId != 1) {
            time_tv.setVisibility(View.VISIBLE);
            time_ll.setVisibility(View.VISIBLE);
            if (!fitnessPlansModel.getFitnessPlansAvailability().getSession().isEmpty()) {
                if (fitnessPlansModel.getFitnessPlansAvailability().getSession().size() > 0) {
                    // Joins the sessions in order: the first gives "start - end", and each later
                    // one adds " | start - end". Two sessions A–B and C–D give "A - B | C - D".
                    for (int t = 0; t < fitnessPlansModel.getFitnessPlansAvailability().getSession().size(); t++) {
                        if (t == 0) {
                            sessionTime = fitnessPlansModel.getFitnessPlansAvailability().getSession().get(
                                    t).getStart_time() + " - " + fitnessPlansModel.getFitnessPlansAvailability().getSession().get(
                                    t).getEnd_time();
                        } else {
                            sessionTime = sessionTime + " | " + fitnessPlansModel.getFitnessPlansAvailability().getSession().get(
                                    t).getStart_time() + " - " + fitnessPlansModel.getFitnessPlansAvailability().getSession().get(
                                    t).getEnd_time();
                        }
                    }
                }
            }
        } else {
            time_tv.setVisibility(View.GONE);
            time_ll.setVisibility(View.GONE);
        }
        // Applied even when the row is hidden, which leaves the text empty for planId 1.
        time_tv.setText("" + sessionTime);
        // Cleared first so that a second details response does not duplicate the sport tags.
        sports_type_ll.removeAllViews();
        if (fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels() == null) {

        } else if (fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels().size() > 0) {
            for (int i = 0; i < fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels().size(); i++) {
                // Alternates tag colours by position: index 0 is blue, index 1 orange, index 2
                // blue, and so on.
                if ((i + 1) % 2 == 0) {
                    sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels().get(i).getName()));
                } else {
                    sports_type_ll.addView(viewHelper.setSportTypeBlueViews(fitnessDetailsDataModel.getFitnessDetailsDataModel().getFitnessPlanModels().get(i).getName()));
                }
            }
        }

        if (planId != 1) {
            availability_rl.setVisibility(View.VISIBLE);
            // Weekday colouring runs only when the plan lists at least one available day.
            if (fitnessPlansModel.getFitnessPlansAvailability().getDays().size() > 0) {
                viewHelper.setColorAvailability(sunday_tv, monday_tv, Tuesday_tv, Wednesday_tv, Thrusday_tv, Friday_tv,
                        saturday_tv, fitnessPlansModel.getFitnessPlansAvailability().getDays());
            }
        } else {
            availability_rl.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.date_et, R.id.duration_et})
    public void onClickEditText(EditText et) {
        switch (et.getId()) {
            case R.id.date_et:
                showDateDialog();
                break;
            case R.id.duration_et:
                // Until updateOnViews has filled durationList, tapping the duration field opens
                // nothing.
                if (durationList.size() > 0) {
                    alertdialog = AlertDialogGenerator.withRecyclerView(this,
                            new OrgTypeAdapter(this, durationList,
                                    new ItemClickListener() {
                                        @Override
                                        public void onItemClicked(RecyclerView.ViewHolder holder, Object listItem,
                                                                  int listPos) {
                                            // Looks the chosen label up again among the plan's
                                            // durations, case-insensitively. It then copies that
                                            // entry's fitness id, plan id, detail id and price
                                            // into fields, which validateFormData and the Save
                                            // handler read later.
                                            duration_et.setText(listItem.toString());
                                            if (fitnessPlansModel.getFitness_duration().size() > 0) {
                                                for (int m = 0; m < fitnessPlansModel.getFitness_duration().size(); m++) {
                                                    if (fitnessPlansModel.getFitness_duration().get(m).getDuration().equalsIgnoreCase(listItem.toString())) {
                                                        general_fitness_id = "" + fitnessPlansModel.getFitness_duration().get(m).getGeneral_fitness_id();
                                                        general_fitness_plan_id = "" + fitnessPlansModel.getFitness_duration().get(m).getGeneral_fitness_plan_id();
                                                        general_fitness_plan_detail_id = "" + fitnessPlansModel.getFitness_duration().get(m).getId();
                                                        mDurationPlanAmount = fitnessPlansModel.getFitness_duration().get(m).getPrice();
                                                    }
                                                }
                                            }

                                            alertdialog.dismiss();

                                        }
                                    }),
                            "");
                }
                break;
            default:
                showDateDialog();
                break;
        }
    }


    private String general_fitness_id;
    private String general_fitness_plan_id;
    private String general_fitness_plan_detail_id;


    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // The month arrives zero-based, hence the +1. A value below 10 gives 0 when divided by
            // 10 and is padded with a leading zero, so day 5 and month index 2 become "05" and
            // "03".
            String dateStr = "" + selectedDay;
            String selectedmonthStr = "" + (selectedMonth + 1);

            if ((selectedDay) / 10 == 0) {
                dateStr = "0" + (selectedDay);
            }
            if ((selectedMonth + 1) / 10 == 0) {
                selectedmonthStr = "0" + (selectedMonth + 1);
            }

            selectedDate = dateStr + "-" + selectedmonthStr + "-" + selectedYear;
            starts_from = selectedYear + "-" + selectedmonthStr + "-" + dateStr;
            date_et.setText("" + ModelUtil.convertyeardateFormat(selectedDate));
        }
    };

    private int year;
    private int month;
    private int day;

    private void showDateDialog() {
        DatePickerDialog startDatePicker = new DatePickerDialog(
                this, datePickerListener, year, month,
                day);
        // The minimum date is the current moment, so earlier days cannot be picked.
        startDatePicker.getDatePicker().setMinDate(new Date().getTime());

        startDatePicker.show();
    }

    /**
     * Checks the start date first, then the duration. Only the first failing field's message is
     * kept in mErrorMsg, which the Save handler shows.
     */
    private boolean validateFormData() {

        String dateStartsTxt = date_et.getText().toString().trim();
        String durationTxt = duration_et.getText().toString().trim();

        mErrorMsg = "";
        boolean isValidFormData = false;

        // Both fields are filled only through the pickers, so an empty trimmed text means nothing
        // was chosen yet.
        if (!FormValidator.requiredField(dateStartsTxt, 1)) {
            mErrorMsg = "Please select start date";
        } else if (!FormValidator.requiredField(durationTxt, 1)) {
            mErrorMsg = "Please select duration";
        } else {
            isValidFormData = true;
        }

        if (isValidFormData) {
            // A fresh map on each successful check. Every value is concatenated onto "", so each
            // entry is stored as a String.
            mBookingParamas = new HashMap<>();
            mBookingParamas.put("general_fitness_id", "" + general_fitness_id);
            mBookingParamas.put("general_fitness_plan_id", "" + general_fitness_plan_id);
            mBookingParamas.put("user_id", "" + RAApplication.getLoggedInPrefUserId());
            mBookingParamas.put("profile_id", "" + getLoggedInUserModel().getProfile().getProfile_id());
            mBookingParamas.put("start_from", "" + starts_from);
            // The plan id passed in the Intent is sent as the fitness type id.
            mBookingParamas.put("general_fitnesstype_id", "" + planId);
            mBookingParamas.put("general_fitness_plan_detail_id", "" + general_fitness_plan_detail_id);
            // The duration is sent as the label text shown in the field, not as an id.
            mBookingParamas.put("duration", "" + durationTxt);

        }

        return isValidFormData;

    }


}
