/*
 * Collects the general details for a new service: a highlights text and a yes or no travel choice.
 * It first reads the selection passed in by CreateServicesActivity: the type id, the
 * comma-separated service ids and one boolean per service. The Next button validates both inputs,
 * then picks the next screen from the service id list and sends the received values on with the
 * two new ones. Ids 1 and 4 lead to CreateServiceWorkshopActivity, 2 and 5 to
 * CreateServiceEventsActivity, and 3 and 6 to CreateServiceEndorsementActivity. For each list the
 * code handles, the screen of its lowest id is chosen.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;

import timber.log.Timber;

public class CreateServicesGeneralInfoActivity extends RAAppCompatActivity {

    @BindView(R.id.highlights_et)
    EditText highlights_et;
    @BindView(R.id.yes_rb)
    RadioButton yes_rb;
    @BindView(R.id.no_rb)
    RadioButton no_rb;
    @BindView(R.id.yesno_rg)
    RadioGroup yesno_rg;
    /**
     * Both start false. The radio group listener sets exactly one of them, and validation needs
     * one of them to be true.
     */
    private boolean noTravel;
    private boolean yesTravel;
    /**
     * Becomes "yes" or "no" once an option is picked and is sent as the TRAVEL extra. It is empty
     * until then, and validation keeps the empty value from being sent.
     */
    private String yesOrNoTravel = "";
    /**
     * The text watcher sets this, then validateFormData re-reads it from the field, and that
     * re-read value is the one sent.
     */
    private String highLightsDescription;
    @BindView(R.id.next_btn)
    Button next_btn;
    private boolean workshop;
    private boolean events;
    private boolean endorsement;
    private String mServiceId = "";
    /**
     * Holds the message of the failed check that the snackbar shows; it is reset to empty at the
     * start of each validation.
     */
    private String mErrorMsg;
    /**
     * The TYPE_ID extra, 0 if absent, passed on unchanged.
     */
    private int mTypeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_service_general_info);
        setupToolBar("General Information");
        ButterKnife.bind(this);
        mTypeId = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);
        // The list built by GetServiceId in CreateServicesActivity, for example "1,3", which
        // onClickAddService compares against fixed lists.
        mServiceId = getIntent().getStringExtra(ExtraIntent.SERVICE_LIST);
        // Each boolean defaults to false when its key is missing. The keys match the ones
        // CreateServicesActivity writes.
        events = getIntent().getBooleanExtra("EVENTS", false);
        endorsement = getIntent().getBooleanExtra("ENDORSEMENT", false);
        workshop = getIntent().getBooleanExtra("WORKSHOP", false);

        Timber.v("---serviceid" + mServiceId);
        Timber.v("---typeid" + mTypeId);

        // This only warns; the form stays usable without a connection.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);


        // Runs on every selection change. Any other checkedId, such as -1 when the group is
        // cleared, leaves the earlier state as it was.
        yesno_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yes_rb) {
                    noTravel = false;
                    yesTravel = true;
                    yesOrNoTravel = "yes";
                } else if (checkedId == R.id.no_rb) {
                    noTravel = true;
                    yesTravel = false;
                    yesOrNoTravel = "no";
                }
            }
        });

        highlights_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores non-empty text only, so deleting all the text leaves the last non-empty
                // value here. That is why validateFormData reads the field again.
                if (s.length() > 0) {
                    highLightsDescription = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Checks the highlights first and the travel choice second, and stops at the first failure so
     * that only one message is set. Example: empty highlights with no option chosen sets only
     * "Please enter the highlights".
     */
    private boolean validateFormData() {
        highLightsDescription = highlights_et.getText().toString();
        mErrorMsg = "";
        boolean validated = false;

        if (!FormValidator.requiredField(highLightsDescription, 1)) {
            mErrorMsg = "Please enter the highlights";
        } else if (!noTravel && !yesTravel)
            mErrorMsg = " Please select an option";
        else
            validated = true;

        return validated;
    }


    @OnClick(R.id.next_btn)
    public void onClickAddService() {
        if (!validateFormData()) {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        } else if (mServiceId.equals("1") || mServiceId.equals("4")) {
            Intent intent = new Intent(CreateServicesGeneralInfoActivity.this, CreateServiceWorkshopActivity.class);
            intent.putExtra("EVENTS", events);
            intent.putExtra("WORKSHOP", workshop);
            intent.putExtra("ENDORSEMENT", endorsement);
            intent.putExtra("TRAVEL", yesOrNoTravel);
            intent.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent.putExtra("HIGHLIGHTSDES", highLightsDescription);
            intent.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            startActivity(intent);
        } else if (mServiceId.equals("2") || mServiceId.equals("5")) {

            Intent intent = new Intent(CreateServicesGeneralInfoActivity.this, CreateServiceEventsActivity.class);
            intent.putExtra("EVENTS", events);
            intent.putExtra("WORKSHOP", workshop);
            intent.putExtra("ENDORSEMENT", endorsement);
            intent.putExtra("TRAVEL", yesOrNoTravel);
            intent.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent.putExtra("HIGHLIGHTSDES", highLightsDescription);
            intent.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            startActivity(intent);
        } else if (mServiceId.equals("3") || mServiceId.equals("6")) {

            Intent intent = new Intent(CreateServicesGeneralInfoActivity.this, CreateServiceEndorsementActivity.class);
            intent.putExtra("EVENTS", events);
            intent.putExtra("WORKSHOP", workshop);
            intent.putExtra("ENDORSEMENT", endorsement);
            intent.putExtra("TRAVEL", yesOrNoTravel);
            intent.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent.putExtra("HIGHLIGHTSDES", highLightsDescription);
            intent.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            startActivity(intent);
        } else if (mServiceId.equals("1,3") || mServiceId.equals("4,6")) {
            Intent intent = new Intent(CreateServicesGeneralInfoActivity.this, CreateServiceWorkshopActivity.class);
            intent.putExtra("EVENTS", events);
            intent.putExtra("WORKSHOP", workshop);
            intent.putExtra("ENDORSEMENT", endorsement);
            intent.putExtra("TRAVEL", yesOrNoTravel);
            intent.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent.putExtra("HIGHLIGHTSDES", highLightsDescription);
            intent.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            startActivity(intent);
        } else if (mServiceId.equals("2,3") || mServiceId.equals("5,6")) {

            Intent intent = new Intent(CreateServicesGeneralInfoActivity.this, CreateServiceEventsActivity.class);
            intent.putExtra("EVENTS", events);
            intent.putExtra("WORKSHOP", workshop);
            intent.putExtra("ENDORSEMENT", endorsement);
            intent.putExtra("TRAVEL", yesOrNoTravel);
            intent.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent.putExtra("HIGHLIGHTSDES", highLightsDescription);
            intent.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            startActivity(intent);
        } else if (mServiceId.equals("1,2") || mServiceId.equals("4,5")) {
            Intent intent = new Intent(CreateServicesGeneralInfoActivity.this, CreateServiceWorkshopActivity.class);
            intent.putExtra("EVENTS", events);
            intent.putExtra("WORKSHOP", workshop);
            intent.putExtra("ENDORSEMENT", endorsement);
            intent.putExtra("TRAVEL", yesOrNoTravel);
            intent.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent.putExtra("HIGHLIGHTSDES", highLightsDescription);
            intent.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            startActivity(intent);
        } else if (mServiceId.equals("1,2,3") || mServiceId.equals("4,5,6")) {

            Intent intent = new Intent(CreateServicesGeneralInfoActivity.this, CreateServiceWorkshopActivity.class);
            intent.putExtra("EVENTS", events);
            intent.putExtra("WORKSHOP", workshop);
            intent.putExtra("ENDORSEMENT", endorsement);
            intent.putExtra("TRAVEL", yesOrNoTravel);
            intent.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            intent.putExtra("HIGHLIGHTSDES", highLightsDescription);
            intent.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            startActivity(intent);
        }
    }
}
