/*
 * Screen where the signed-in user picks a support service from a dialog list and sends a message
 * about it. onCreate reads the username from cached profile JSON, subscribes to the view model's
 * service list and then requests that list. The observer stores each received list in helpservice.
 * Tapping the service field opens a dialog over that list, and choosing a row fills the field and
 * stores the row's id. Send validates both fields, builds mParams from the username, service id
 * and message, posts them through the view model and clears the form.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.HelpAndSupoortServiceModel;
import com.lansafen.app.bl.model.retrofit.HelpAndSupportApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.HelpAndSupportAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HelpAndSupportActivity extends RAAppCompatActivity {


    /**
     * The service dialog is kept here so the row click callback can dismiss it.
     */
    private AlertDialog alertdialog;
    Spinner sname;
    /**
     * Starts as an empty list and is replaced by each response's list, so a dialog opened before
     * the first response has no rows.
     */
    ArrayList<HelpAndSupoortServiceModel> helpservice;
    HelpAndSupoortServiceModel helpAndSupoortServiceModel;
    EditText help_et, yourmsg_et;
    private String mErrorMsg;
    /**
     * Built only when validation passes, and used by the send call right after.
     */
    private Map<String, String> mParams;
    String spinsname, message,s;
    String uid,profile_id,user_id;
    int ownProfileId;
    Button send_btn;
    /**
     * Id of the last chosen service, sent as txn_service_id. It is 0 until a row is picked.
     */
    int id;

    ServiceModuleViewModel serviceModuleViewModel;

    HelpAndSupportApiResponse supportApiResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_support);
        setupToolBar("Help & Support");
        ButterKnife.bind(this);
        help_et = findViewById(R.id.help_et);
        yourmsg_et = findViewById(R.id.yourmsg_et);
        send_btn = findViewById(R.id.send_btn);
        ownProfileId = RAApplication.getLoggedInPrefProfileId();
        // The profile JSON cached under PREF_PROFILE_DATA must hold a user with a profile, or the
        // getter chain below throws during onCreate.
        String mjsonstring = getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA");
        ViewProfileApiResponse viewProfileApiResponse = new Gson().fromJson(mjsonstring, ViewProfileApiResponse.class);
        uid = viewProfileApiResponse.getUser().getProfile().getUsername();
        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        attachObserver(serviceModuleViewModel);
        // The list request is made whatever the network check below finds. That check only shows a
        // warning.
        serviceModuleViewModel.gethelpAndSupportService();
        if (!InterenetCheckUtils.isNetworkAvailable(HelpAndSupportActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        msgCheck();
    }


    private void attachObserver(ServiceModuleViewModel serviceModuleViewModel) {
        super.attachObserver(serviceModuleViewModel);
        helpservice = new ArrayList<>();
        // Each emission replaces helpservice. A dialog that is already open keeps the list it was
        // given when it opened.
        serviceModuleViewModel.helpAndSupportServiceApiResponseMutableLiveData().observe(this, new Observer<HelpAndSupportApiResponse>() {
            @Override
            public void onChanged(HelpAndSupportApiResponse valueListApiResponse) {
                supportApiResponse = valueListApiResponse;
                helpservice = supportApiResponse.getTransaction_service();
            }
        });


    }


    // Warns while typing a message if no service has been picked yet
    public void msgCheck() {
        // Runs on every text change, so the snackbar appears again on each keystroke while the
        // service field is empty.
        yourmsg_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (help_et.getText().toString().length() <= 0)
                    showSnackbar("Please select service", MessageType.VALIDATION_ERROR);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.help_et})
    public void onClickEditText(EditText editText) {
        switch (editText.getId()) {
            case R.id.help_et: {

                // The adapter gets the list held at tap time. A row click passes that row's model
                // and its position.
                final HelpAndSupportAdapter helpAndSupportAdapter = new HelpAndSupportAdapter(HelpAndSupportActivity.this, helpservice, new ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {
                        HelpAndSupoortServiceModel helpAndSupoortServiceModel = (HelpAndSupoortServiceModel) object;
                        help_et.setText(helpAndSupoortServiceModel.getService_name());

                        // The name comes from the clicked model, while the id is read from
                        // helpservice at the clicked position.
                        id = helpservice.get(position).getId();
                        // alertdialog is assigned just below, before any row can be clicked, so it
                        // is set when this runs.
                        alertdialog.dismiss();


                    }
                });


                alertdialog = AlertDialogGenerator.withRecyclerView(HelpAndSupportActivity.this, helpAndSupportAdapter, "");
            }
        }
    }


    @OnClick(R.id.send_btn)
    public void OnClickSave() {
        // validateFormData also fills mParams, which the post call needs.
        if (validateFormData()) {


            serviceModuleViewModel.gethelpAndSupportPostService(mParams);
            // The success message appears as soon as the request is issued, not when a response
            // arrives.
            showSnackbar("Send Successfully", MessageType.INFO);
            hideKeyboard();
            // Both fields are cleared only once the form is sent. id keeps the last picked
            // service.
            yourmsg_et.setText(null);
            help_et.setText(null);

        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }

    }

    /**
     * Checks run in order and the first failure sets mErrorMsg: the service text fails
     * FormValidator.requiredField, then the text equals the placeholder (case ignored), then the
     * trimmed message fails requiredField. Example: service "Payments" with message "  " stops at
     * the message check.
     */
    private boolean validateFormData() {

        // user_id and profile_id are filled here but are not put into mParams.
        user_id = String.valueOf(uid);
        profile_id = String.valueOf(ownProfileId);
        spinsname = help_et.getText().toString();
        message = yourmsg_et.getText().toString().trim();

        boolean validateFormData = false;
        mErrorMsg = "";

        if (!FormValidator.requiredField(spinsname, 1)) {
            mErrorMsg = "Please select the service";
        }

        else if (spinsname.equalsIgnoreCase("Select service name *")) {
            mErrorMsg = "Please select the service";
        }
        else if (!FormValidator.requiredField(message, 1)) {
            mErrorMsg = "Please enter your message";
        }

        else {
            validateFormData = true;
        }
        if (validateFormData) {
            mParams = new HashMap<>();
            // Each value is concatenated onto "" to make a string, so a null uid is sent as
            // "null".
            mParams.put("username", "" + uid);
            mParams.put("txn_service_id", "" + id);
            mParams.put("message", "" + message);

        }
        return validateFormData;
    }
}
