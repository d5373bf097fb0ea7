/*
 * Shows one gig enquiry and lets the logged-in profile accept or ignore it. onCreate reads the gig
 * model from the intent and attaches observers to the ServiceModuleViewModel. It then asks that
 * view model to load the enquiry by the gig's id. When the LiveData emits, the response is stored
 * in a field and initializeOnViews copies its profile and gig values into the bound views.
 * Accepting sends a status request whose response opens a confirmation dialog. Ignoring opens a
 * dialog that requires a reason, sends it with the status and returns to
 * MyProfServiceEnquiryActivity.
 */
package com.lansafen.app.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ServiceModuleEveryOneApiResponse;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;

import timber.log.Timber;

public class ServiceModuleEnquiryRequestActivity extends RAAppCompatActivity {

    Context context;
    GigsDetailsDataModel gigsDetailsDataModel;
    /**
     * Profile id of the logged-in user, read in onCreate and sent with both the accept and the
     * ignore status.
     */
    int ownProfileId;
    /**
     * Raw duration from the last response, used only to choose between the hr and hrs suffix.
     */
    String hours;
    /**
     * Additional info from the last response; a null value hides the three note views.
     */
    String addnote;

    /**
     * Speak value from the last response; only the exact string yes shows accept_txt.
     */
    String accept;
    private ServiceModuleViewModel serviceModuleViewModel;

    @BindView(R.id.enquiry_request_place_tv)
    TextView enquiry_request_place_tv;

    @BindView(R.id.organizer_name)
    TextView organizer_name;

    @BindView(R.id.enquiry_request_service_request_by)
    TextView enquiry_request_service_request_by;

    @BindView(R.id.enquiry_request_event_type_tv)
    TextView enquiry_request_event_type_tv;

    @BindView(R.id.enquiry_request_event_date)
    TextView enquiry_request_event_date;

    @BindView(R.id.enquiry_request_event_time)
    TextView enquiry_request_event_time;

    @BindView(R.id.enquiry_request_service_tv)
    TextView enquiry_request_service_tv;

    @BindView(R.id.enquiry_request_overall_duration_tv)
    TextView enquiry_request_overall_duration_tv;

    @BindView(R.id.enquiry_request_noof_people_tv)
    TextView enquiry_request_noof_people_tv;

    @BindView(R.id.enquiry_request_date_txt)
    TextView enquiry_request_date_txt;

    @BindView(R.id.anote_txt)
    TextView anote_txt;
    @BindView(R.id.add_txt)
    TextView add_txt;
    @BindView(R.id.add_v)
    View add_v;

    @BindView(R.id.accept_txt)
    TextView accept_txt;

    @BindView(R.id.ignore_btn)
    Button ignore_btn;

    @BindView(R.id.accept_btn)
    Button accept_btn;

    @BindView(R.id.no_of_txt)
    TextView no_of_txt;

    /**
     * Last enquiry response from the view model; initializeOnViews reads it, so it must be set
     * before that call.
     */
    ServiceModuleEveryOneApiResponse serviceModuleEveryOneApiResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_module_enquiry_request);
        setupToolBar("Preview");
        ButterKnife.bind(this);

        // The gig model must arrive as a serializable extra under ENQUIRE_DETAILS; if it is absent
        // this is null and the getId call below throws.
        gigsDetailsDataModel = (GigsDetailsDataModel) getIntent().getSerializableExtra(ExtraIntent.ENQUIRE_DETAILS);
        // ViewModelProviders.of(this) gives a view model scoped to this activity, so it outlives
        // configuration changes.
        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        attachObserver(serviceModuleViewModel);
        // Starts loading the enquiry for this gig id; the result comes back through the LiveData
        // observed in attachObserver, not as a return value.
        serviceModuleViewModel.setGigsEnquiryOne(gigsDetailsDataModel.getId());
        ownProfileId = RAApplication.getLoggedInPrefProfileId();
        accept_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accept sends the status at once with no dialog; the confirmation popup opens
                // only when the status response arrives.
                serviceModuleViewModel.setGigsEnquiryOneStaus(gigsDetailsDataModel.getId(), "accept", ownProfileId);
            }
        });
        ignore_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showIgnorePopup();
            }
        });

        // The network check only warns, since the load request above has already been issued
        // either way.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }


    }



    /**
     * Registers the base class observers first, then two LiveData observers tied to this
     * activity's lifecycle, so the callbacks stop once it is destroyed.
     */
    private void attachObserver(ServiceModuleViewModel serviceModuleViewModel) {
        super.attachObserver(serviceModuleViewModel);


        serviceModuleViewModel.getGigsEnquiryOneApiResponseMutableLiveData().observe(this, new Observer<ServiceModuleEveryOneApiResponse>() {
            @Override
            public void onChanged(@Nullable ServiceModuleEveryOneApiResponse response) {
                // Null emissions are skipped; an exception while filling the views is logged and
                // leaves the screen partly filled.
                if (response != null) {
                    try {
                        serviceModuleEveryOneApiResponse=response;
                            initializeOnViews();

                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        });

        serviceModuleViewModel.getGigsEnquiryOneStatusApiResponseMutableLiveData().observe(this,new Observer<BaseApiResponse>(){

            @Override
            public void onChanged(@Nullable BaseApiResponse baseApiResponse) {
                // Any non-null status response, whatever it contains, opens the confirmation
                // popup.
                if (baseApiResponse != null){

                    try{

                        showBookingCompletePopup();

                    }catch (Exception e){
                        Timber.e(e);
                    }
                }
            }
        });



    }

    /**
     * The dialog is not cancelable, so the close icon is the only way out, and closing it also
     * navigates to MyProfServiceEnquiryActivity.
     */
    private void showBookingCompletePopup(){
        AlertDialog alertDialog;

        View mView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_enquire_accept_confirmation,null);
        ImageView close_iv = mView.findViewById(R.id.close_iv);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setView(mView);
        alertDialog = alertBuilder.create();

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent binfo = new Intent(ServiceModuleEnquiryRequestActivity.this, MyProfServiceEnquiryActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MyProfServiceEnquiryActivity in the
                // back stack. It removes the activities above it and hands the intent to
                // onNewIntent instead of recreating it.
                binfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Same extra as the ignore path, so both exits reach the target with identical
                // data.
                binfo.putExtra("profilerefresh","Avail Services");
                startActivity(binfo);

            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Asks for an ignore reason in a non-cancelable dialog. Closing it does nothing else, while
     * saving with a reason sends the ignore status and navigates away.
     */
    private void showIgnorePopup() {
        AlertDialog alertDialog;
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_add_service_ignore_confirmation, null);
        ImageView close_iv = mView.findViewById(R.id.close_iv);

        EditText reason_edt=mView.findViewById(R.id.reason_edt);
        Button save_btn = mView.findViewById(R.id.save_btn);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setView(mView);
        alertDialog = alertBuilder.create();

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimmed, so input of only whitespace counts as empty.
                String str_reason_edt = reason_edt.getText().toString().trim();

                // When FormValidator.requiredField rejects the text, the dialog stays open and a
                // snackbar asks for the reason.
                if (FormValidator.requiredField(str_reason_edt, 1)) {
                    alertDialog.dismiss();
                    // Unlike accept, navigation here does not wait for the status response: the
                    // request is sent and the list screen starts at once.
                    serviceModuleViewModel.setGigsEnquiryOneReasonStaus(gigsDetailsDataModel.getId(), "ignore", ownProfileId, str_reason_edt);
                    Intent binfo = new Intent(ServiceModuleEnquiryRequestActivity.this, MyProfServiceEnquiryActivity.class);
                    binfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    binfo.putExtra("profilerefresh","Avail Services");
                    startActivity(binfo);

                } else {
                    showSnackbar("Enter the reason.", MessageType.VALIDATION_ERROR);
                }
            }
        });



        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Each value is written only when ModelUtil.validateObjectValues accepts it, so a rejected
     * value leaves the layout's own text. getProfile and getGigs are called without null checks,
     * so a missing profile or gigs throws, and the observer catches it.
     */
    public void initializeOnViews() {
        // The organiser name is set here unchecked, and again below on the request-by view only if
        // it validates.
        organizer_name.setText(serviceModuleEveryOneApiResponse.getProfile().getOrganiser_name());

        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getLocation())) {
            enquiry_request_place_tv.setText(serviceModuleEveryOneApiResponse.getProfile().getGigs().getLocation());
        }
        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getOrganiser_name())) {
            enquiry_request_service_request_by.setText(serviceModuleEveryOneApiResponse.getProfile().getOrganiser_name());
        }
        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getEvent_type())) {
            enquiry_request_event_type_tv.setText(serviceModuleEveryOneApiResponse.getProfile().getGigs().getEvent_type());
        }
        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getRequest_date())) {
            enquiry_request_event_date.setText(serviceModuleEveryOneApiResponse.getProfile().getGigs().getRequest_date());
        }
        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getService())) {
            enquiry_request_service_tv.setText(serviceModuleEveryOneApiResponse.getProfile().getService());
        }
        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getStart_time())) {
            enquiry_request_event_time.setText(serviceModuleEveryOneApiResponse.getProfile().getGigs().getStart_time());
        }


        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getDuration())) {
            enquiry_request_overall_duration_tv.setText(serviceModuleEveryOneApiResponse.getProfile().getGigs().getDuration());
        }

        // Overwrites the duration text set above whenever the duration is non-null. For example, 1
        // becomes 1 hr, 3 becomes 3 hrs, and any other string, including an empty one, gets hrs.
        hours=serviceModuleEveryOneApiResponse.getProfile().getGigs().getDuration();
        if(hours!=null) {
            if (hours.equals("1")) {
                enquiry_request_overall_duration_tv.setText(serviceModuleEveryOneApiResponse.getProfile().getGigs().getDuration() + " hr");

            } else  {
                enquiry_request_overall_duration_tv.setText(serviceModuleEveryOneApiResponse.getProfile().getGigs().getDuration()+" hrs");

            }

        }

        // A null audience count hides both the count and its label; a non-null count that fails
        // validation leaves both visible with their layout text.
        if (serviceModuleEveryOneApiResponse.getProfile().getGigs().getAudience_count()!=null) {
            if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getAudience_count())) {
                // Prefixing an empty string turns the count into text before it is set.
                enquiry_request_noof_people_tv.setText("" + serviceModuleEveryOneApiResponse.getProfile().getGigs().getAudience_count());
            }
        }else {
            enquiry_request_noof_people_tv.setVisibility(View.GONE);
            no_of_txt.setVisibility(View.GONE);
        }
        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getCreated_at())) {
            enquiry_request_date_txt.setText("" + serviceModuleEveryOneApiResponse.getProfile().getGigs().getCreated_at());
        }

        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getAdditional_info())) {
            anote_txt.setText("" + serviceModuleEveryOneApiResponse.getProfile().getGigs().getAdditional_info());
        }

        // Visibility depends on null alone, so a non-null note that failed validation above still
        // shows the note views.
        addnote=serviceModuleEveryOneApiResponse.getProfile().getGigs().getAdditional_info();
       if(addnote!=null){
           anote_txt.setVisibility(View.VISIBLE);
           add_txt.setVisibility(View.VISIBLE);
           add_v.setVisibility(View.VISIBLE);
       }else {
           anote_txt.setVisibility(View.GONE);
           add_txt.setVisibility(View.GONE);
           add_v.setVisibility(View.GONE);
       }
        ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getSpeak());
        accept=serviceModuleEveryOneApiResponse.getProfile().getGigs().getSpeak();

        // Putting the constant first avoids a null check; any value other than exactly yes,
        // including null, hides accept_txt.
        if("yes".equals(accept))
        {
            accept_txt.setVisibility(View.VISIBLE);
            Timber.e("some verbose logs here"+accept);
        } else {
            accept_txt.setVisibility(View.GONE);

        }


    }

}
