/*
 * Shows one endorsement enquiry and lets the logged-in profile accept it, or ignore it with a
 * reason. onCreate reads the enquiry from the intent and asks the view model to load it in full by
 * id. When the load's live data emits, the labels are filled. Accepting sends a status and waits
 * for the status live data, which opens a completion dialog leading back to
 * MyProfServiceEnquiryActivity. Ignoring collects a reason in a dialog, sends it, and navigates
 * back at once without waiting for any reply.
 */
package com.lansafen.app.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.ServiceModuleEveryOneApiResponse;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;

public class ServiceModuleEndorsementEnquiryRequestActivity extends RAAppCompatActivity {

    private ServiceModuleViewModel serviceModuleViewModel;
    /**
     * Latest loaded enquiry, stored by the observer and read by initializeOnViews.
     */
    ServiceModuleEveryOneApiResponse serviceModuleEveryOneApiResponse;
    /**
     * Logged-in profile id, sent with both the accept and the ignore status.
     */
    int ownProfileId;
    @BindView(R.id.enquiry_request_date_txt) TextView enquiry_request_requested_date;
    @BindView(R.id.enquiry_request_service_tv) TextView enquiry_request_service_tv;
    @BindView(R.id.enquiry_request_service_request_by) TextView enquiry_request_service_type_tv;
    @BindView(R.id.enquiry_request_sector_category) TextView enquiry_request_sector_category;
    @BindView(R.id.enquiry_request_brand_name) TextView enquiry_request_brand_name;
    @BindView(R.id.enquiry_request_tenure) TextView enquiry_request_tenure;
    @BindView(R.id.enquiry_request_no_of_days) TextView enquiry_request_no_of_days;
    @BindView(R.id.anote_txt) TextView anote_txt;
    @BindView(R.id.ignore_btn) Button ignore_btn;
    @BindView(R.id.accept_btn) Button accept_btn;
    GigsDetailsDataModel gigsDetailsDataModel;
    String fromManager="";
    String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_module_endorsement_enquiry_request);
        setupToolBar("Preview");
        // Must follow setContentView so the bound views exist; until this call the @BindView
        // fields are null.
        ButterKnife.bind(this);
        // The ENQUIRE_DETAILS extra must be present: its id is used for the load below and by both
        // button handlers.
        gigsDetailsDataModel = (GigsDetailsDataModel)getIntent().getSerializableExtra(ExtraIntent.ENQUIRE_DETAILS);
        // getString returns null for a missing key; the list activity puts only ENQUIRE_DETAILS,
        // so this is null when opened from there.
        fromManager = getIntent().getExtras().getString(ExtraIntent.OBJECT);
        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        // Observers go on before the load request, so its result reaches initializeOnViews.
        attachObserver(serviceModuleViewModel);
        serviceModuleViewModel.setGigsEnquiryOne(gigsDetailsDataModel.getId());
        ownProfileId = RAApplication.getLoggedInPrefProfileId();
        ignore_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showIgnorePopup();
            }
        });
        accept_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the accept status; the reply arrives through the status live data observed
                // in attachObserver, which opens the completion dialog.
                serviceModuleViewModel.setGigsEnquiryOneStaus( gigsDetailsDataModel.getId(),"accept",ownProfileId);

            }
        });

        // Only warns: the load request above has already been made whatever the result.
        boolean isNet = InterenetCheckUtils.isNetworkAvailable(this);
        if (!isNet){
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }



    /**
     * Calls the base class's attachObserver first, then adds two observers tied to this activity's
     * lifecycle: one for the loaded enquiry and one for status replies.
     */
    private void attachObserver(ServiceModuleViewModel serviceModuleViewModel){
        super.attachObserver(serviceModuleViewModel);
        serviceModuleViewModel.getGigsEnquiryOneApiResponseMutableLiveData().observe(this,serviceModuleEveryOneApiResponse -> {
            if (serviceModuleEveryOneApiResponse != null){
                // Any exception while filling the views, such as a null profile or gigs object, is
                // caught and dropped, so some labels may stay unset.
                try {
                    this.serviceModuleEveryOneApiResponse = serviceModuleEveryOneApiResponse;
                    initializeOnViews();
                }catch (Exception e){

                }
            }
        });
        // Any non-null status reply opens the completion dialog, whatever it contains.
        serviceModuleViewModel.getGigsEnquiryOneStatusApiResponseMutableLiveData().observe(this,baseApiResponse -> {
            if (baseApiResponse != null){
                try {
                    showBookingCompletePopup();
                }catch (Exception e){

                }
            }
        });
    }
    private void showBookingCompletePopup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_dialog_enquire_accept_confirmation, null);
        ImageView close_iv = (ImageView)view.findViewById(R.id.close_iv);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(ServiceModuleEndorsementEnquiryRequestActivity.this, MyProfServiceEnquiryActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing MyProfServiceEnquiryActivity in
                // the back stack. It finishes the activities above it, this one included, and
                // hands it the intent instead of creating a new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("profilerefresh", "Avail Services");
                startActivity(intent);
            }
        });

        // With cancel disabled, back presses and outside touches do not dismiss the dialog; only
        // the close icon does.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Copies fields of the loaded profile and its gigs into the labels. Organiser name, service,
     * brand name and note are set only when ModelUtil.validateObjectValues accepts them, and
     * otherwise keep their layout text. Sector, tenure, day count and creation date are always
     * set; string concatenation turns a null sector or date into "null".
     */
    public void initializeOnViews(){

        if(ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getOrganiser_name())){
            enquiry_request_service_type_tv.setText(serviceModuleEveryOneApiResponse.getProfile().getOrganiser_name() + "");
        }
       if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getService())){
          enquiry_request_service_tv.setText(serviceModuleEveryOneApiResponse.getProfile().getService() );
        }
        enquiry_request_sector_category.setText(""+serviceModuleEveryOneApiResponse.getProfile().getSector());
       if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getBrand_name())){
           enquiry_request_brand_name.setText(serviceModuleEveryOneApiResponse.getProfile().getGigs().getBrand_name());
       }
        enquiry_request_tenure.setText(""+setTenure( serviceModuleEveryOneApiResponse.getProfile().getGigs().getTenure()));
        enquiry_request_no_of_days.setText(""+setDays(serviceModuleEveryOneApiResponse.getProfile().getGigs().getNo_of_days_required()));
        enquiry_request_requested_date.setText(""+serviceModuleEveryOneApiResponse.getProfile().getGigs().getCreated_at());
        if (ModelUtil.validateObjectValues(serviceModuleEveryOneApiResponse.getProfile().getGigs().getAdditional_info())){
            anote_txt.setText(""+serviceModuleEveryOneApiResponse.getProfile().getGigs().getAdditional_info());
        }
    }

    /**
     * Uses the singular only for exactly 1: 1 gives "1 year", while 0 gives "0 years" and 3 gives
     * "3 years".
     */
    private String setTenure(int tenure) {
        return tenure ==1? tenure +" year" : tenure +" years";
    }
    /**
     * Same rule for days: 1 gives "1 day", 2 gives "2 days".
     */
    private String setDays(int days) {
        return days ==1? days +" day" : days +" days";
    }

    private void showIgnorePopup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_add_service_ignore_confirmation, null);
        ImageView close_iv = (ImageView)dialogView.findViewById(R.id.close_iv);
        EditText reason_edt = (EditText)dialogView.findViewById(R.id.reason_edt);
        Button save_btn = (Button)dialogView.findViewById(R.id.save_btn);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dialog.dismiss();
            }
        });
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              String enteredReason = reason_edt.getText().toString().trim();
              // The text is trimmed first, so input of only spaces reaches the check as an empty
              // string.
              if (FormValidator.requiredField(enteredReason,1)){
                  dialog.dismiss();
                  // Fires the ignore request and then leaves for MyProfServiceEnquiryActivity
                  // straight away; no observer here waits for this call's reply.
                  serviceModuleViewModel.setGigsEnquiryOneReasonStaus( gigsDetailsDataModel.getId(),"ignore",ownProfileId,enteredReason);
                  Intent intent = new Intent(ServiceModuleEndorsementEnquiryRequestActivity.this, MyProfServiceEnquiryActivity.class);
                  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                  intent.putExtra("profilerefresh", "Avail Services");
                  startActivity(intent);
              }else {
                  // The dialog stays open, so the user can enter a reason and press save again.
                  showSnackbar("Enter the reason.",MessageType.VALIDATION_ERROR);
              }
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }
}
