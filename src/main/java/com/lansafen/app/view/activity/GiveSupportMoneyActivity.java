/*
 * Lets the signed-in user pledge money toward a sponsor need and then hands off to the payment
 * screen. onCreate reads the cached profile and the intent extras, then asks ProfileViewModel for
 * the profiles the user can contribute as and for the payment details of the sponsor id. The
 * observers for those two requests fill the contributor picker and, through setDataonView, the
 * remaining balance and a live check on the typed amount. Pressing save validates the amount
 * against those loaded details and sends the request through GetSupportViewModel, whose payment
 * data observer opens GiveSupportPaymentActivity. sponsorPaymentApiResponse, username and the
 * visibility of exceed_amount are state shared by the observers, the text watcher and the save
 * handler.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SponsorNeedDetailsModal;
import com.lansafen.app.bl.model.retrofit.SponsorPaymentApiResponse;
import com.lansafen.app.bl.model.retrofit.UpdateAttendeeDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ProfileTypesAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class GiveSupportMoneyActivity extends RAAppCompatActivity {
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.enter_amount_et)
    EditText enter_amount_et;
    @BindView(R.id.custom_msg_et)
    EditText custom_msg_et;
    @BindView(R.id.remaining_amount_tv)
    TextView remaining_amount_tv;
    @BindView(R.id.display_descripton_cb)
    CheckBox display_descripton_cb;
    @BindView(R.id.exceed_amount)
    TextView exceed_amount;
    @BindView(R.id.contribute_by_et)
    EditText contribute_by_et;
    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;
    @BindView(R.id.pagelist_ll)
    LinearLayout pagelist_ll;

    private String mErrorMsg;
    private ProfileDetailModel mProfileDetailModel;
    /**
     * user_id comes from the cached profile, sponser_id picks the payment record to fetch, and
     * sp_needs_id is the need id sent with the payment request.
     */
    private  int user_id,sponser_id,sp_needs_id;
    private int ownProfileId = 0;
    /**
     * amount and customizeMsg are re-read from the inputs on every save press;
     * anonymous_contributors is sent as the string "true" or "false" to mirror the checkbox.
     */
    private String amount,customizeMsg,anonymous_contributors="false";

    GetSupportViewModel getSupportViewModel;
    UpdateAttendeeDetailsApiResponse updateAttendeeDetailsApiResponse;
    SponsorPaymentApiResponse sponsorPaymentApiResponse;

    AlertDialog alertDialog;
    ImageLoadingHelper mImageLoadingHelper;

    /**
     * Balance shown when the payment details arrive: need_balance if the first payment record
     * carries a balance, otherwise need_amount.
     */
    int remaining_amount=0;
    private ProfileViewModel mViewModel;
    private ArrayList<ProfileDetailModel> mPostAsProfileTypesList = new ArrayList<>();
    /**
     * Username of the profile chosen to contribute as; it starts empty and is set to the first
     * profile once the list loads, or by the picker.
     */
    String username = "";


    private SponsorNeedDetailsModal sponsorNeedDetailsModal;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_support_money);

        setupToolBar("Give Support");

        ButterKnife.bind(this);

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        getSupportViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        attachObserver(getSupportViewModel);

        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        // The result is handled by the profile types observer, which compares against user_id;
        // LiveData only delivers it once the activity is started, after onCreate has set user_id
        // below.
        mViewModel.getUserProfileTypes();

        // The profile JSON stored under PREF_PROFILE_DATA is parsed into a ViewProfileApiResponse;
        // the next lines expect it to contain a user with a profile.
        ViewProfileApiResponse response = (ViewProfileApiResponse) ViewProfileApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA"), new TypeToken<ViewProfileApiResponse>() {
        }.getType());

        mProfileDetailModel = response.getUser().getProfile();
        user_id= response.getUser().getProfile().getUser_id();

        ownProfileId = RAApplication.getLoggedInPrefProfileId();

        sponsorNeedDetailsModal = (SponsorNeedDetailsModal) getIntent().getSerializableExtra("SPONSOR_DETAILS_DATA");
        String sp_id = getIntent().getStringExtra("SPONSOR_ID");

        // A SPONSOR_ID string extra wins, so "42" gives sponser_id 42; without it the need id from
        // SPONSOR_DETAILS_DATA is used as the sponsor id, and that extra is read in both cases.
        if(sp_id != null){
            sponser_id = Integer.parseInt(sp_id);
        }else {
            sponser_id = sponsorNeedDetailsModal.getNeeds_id();
        }
        sp_needs_id = sponsorNeedDetailsModal.getNeeds_id();

        // The response is stored in sponsorPaymentApiResponse by the observer, which then calls
        // setDataonView; until it arrives, save is refused.
        mViewModel.getSponsorPaymentbySponsorId(sponser_id);

        // This only warns; the two requests above have already been issued.
        if(!InterenetCheckUtils.isNetworkAvailable(this)) showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
    }

    /**
     * Bound to the save button; the checks run in order and only the first failing one sets the
     * snackbar text.
     */
    @OnClick(R.id.save_btn)
    public void OnclickNextButton(){
        boolean val = true;
        amount = enter_amount_et.getText().toString().trim();
        customizeMsg = custom_msg_et.getText().toString();
        int amount_val =0;
        // amount_val stays 0 when validateObjectValues rejects the text, which the minimum check
        // then catches; any text that does not parse, not only an overlong number, becomes
        // Integer.MAX_VALUE.
        if(ModelUtil.validateObjectValues(amount)){
            // A value beyond the int range is treated as exceeding the need, as in the text watcher.
            try {
                amount_val = Integer.valueOf(amount);
            } catch (NumberFormatException e) {
                amount_val = Integer.MAX_VALUE;
            }
        }

        if(display_descripton_cb.isChecked()){
            anonymous_contributors = "true";
        }else
            anonymous_contributors = "false";

        mErrorMsg = "";

        // Example: 50 passes the required and zero checks and stops at the minimum of 100; 500
        // against a balance of 300 passes those but is refused because the watcher has shown
        // exceed_amount.
        if (!FormValidator.requiredField(amount, 1)) {
            mErrorMsg = "Please enter the amount" ;
            val = false;
        }else if(!FormValidator.validateZero(amount, 1)){
            mErrorMsg = "Please enter amount";
            val = false;
        }else if(amount_val <100){
            mErrorMsg = "Please enter the minimum amount 100";
            val = false;
        }else if(sponsorPaymentApiResponse == null){
            mErrorMsg = "Please wait while the payment details load";
            val = false;
        }else if(exceed_amount.getVisibility() == View.VISIBLE){
            mErrorMsg = "Amount exceeds required amount";
            val = false;
        }
        if(val){
            int payid = sponsorPaymentApiResponse.getSponsorPaymentModal().get(0).getSp_id();

            // A blank custom message selects the request without it; both calls pass the literal 3
            // in the same position.
            if (ModelUtil.validateObjectValues(customizeMsg))
                getSupportViewModel.setGetPayidwithCustomiseresponse(username,user_id,3,payid,sp_needs_id,anonymous_contributors,amount,customizeMsg);
            else
                getSupportViewModel.setGetPayidresponse(username,user_id,3,payid,sp_needs_id,anonymous_contributors,amount);

        }else showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
    }

    /**
     * Opens a dialog listing mPostAsProfileTypesList; picking an entry replaces the shown name,
     * the photo and the username sent with the payment.
     */
    @OnClick(R.id.contribute_by_et)
    public void onClickContributeby(){
        ProfileTypesAdapter adapter = new ProfileTypesAdapter(GiveSupportMoneyActivity.this, new ProfileTypesAdapter.ItemClickListner() {
            @Override
            public void onProfileTypeSelected(RecyclerView.ViewHolder viewHolder, Object item, int position) {
                ProfileDetailModel profileDetailModel = (ProfileDetailModel) item;

                contribute_by_et.setText(profileDetailModel.getName()+"");
                username = profileDetailModel.getUsername();

                mImageLoadingHelper.setUserImage(user_pic_civ, profileDetailModel.getImagePath(), profileDetailModel.getType_id(), profileDetailModel.getGender());

                // alertDialog is assigned after the adapter is built, but a row can only be tapped
                // once the dialog is showing, so it is set by then.
                alertDialog.dismiss();
            }
        }, mPostAsProfileTypesList);

        alertDialog = AlertDialogGenerator.withRecyclerView(GiveSupportMoneyActivity.this, adapter, "");
    }

    /**
     * Each value posted to the payment data opens the payment screen; the save handler's request
     * is what produces it.
     */
    private void attachObserver(GetSupportViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getPaymentData().observe(this,modal -> {
            updateAttendeeDetailsApiResponse=modal;
            sendToPayment();
        });
    }

    /**
     * Extends the base attachObserver to also watch the sponsor payment details and the list of
     * profiles the user can contribute as.
     */
    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getSponsorPaymentDetailsLiveData().observe(this,modal -> {
            sponsorPaymentApiResponse = modal;
            setDataonView();
        });
        mViewModel.getUserProfileTypesLiveData().observe(this, apiResponse -> {
            // A missing or empty user list hides the whole contributor row.
            if (apiResponse != null && apiResponse.getUser() != null && apiResponse.getUser().size() > 0) {

                mPostAsProfileTypesList.clear();
                mPostAsProfileTypesList.addAll(apiResponse.getUser());
                pagelist_ll.setVisibility(View.VISIBLE);
                // Hide the picker when the only available profile is the user's own
                if(mPostAsProfileTypesList.size() == 1 && apiResponse.getUser().get(0).getUser_id()  == user_id) {
                    pagelist_ll.setVisibility(View.GONE);
                }else pagelist_ll.setVisibility(View.VISIBLE);
                // The first profile is preselected, so username is filled even if the picker is
                // never opened.
                ProfileDetailModel profileData = mPostAsProfileTypesList.get(0);
                username = mPostAsProfileTypesList.get(0).getUsername();
                contribute_by_et.setText(profileData.getName()+"");
                mImageLoadingHelper.setUserImage(user_pic_civ, profileData.getImagePath(), profileData.getType_id(), profileData.getGender());
            }
            else{
                pagelist_ll.setVisibility(View.GONE);
            }
        });
    }
    /**
     * The whole payment response goes to GiveSupportPaymentActivity under the key payid.
     */
    private void sendToPayment() {
        Intent paymet = new Intent(this,GiveSupportPaymentActivity.class);
        paymet.putExtra("payid",updateAttendeeDetailsApiResponse);
        startActivity(paymet);
    }
    /**
     * With at least one payment record, shows the starting balance and attaches the live amount
     * check; with none, hides save and locks the amount field.
     */
    private void setDataonView(){
        if(sponsorPaymentApiResponse.getSponsorPaymentModal()!=null && sponsorPaymentApiResponse.getSponsorPaymentModal().size()>0){
            // Here the first payment record's balance decides between need_balance and
            // need_amount, whereas the watcher checks need_balance itself.
            if(sponsorPaymentApiResponse.getSponsorPaymentModal().get(0).getBalance()!=null){
                remaining_amount = sponsorPaymentApiResponse.getNeed_balance();
            }else{
                remaining_amount=sponsorPaymentApiResponse.getNeed_amount();
            }
            remaining_amount_tv.setText(""+remaining_amount);

            enter_amount_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Clearing the field shows the untouched balance again and returns before any
                    // parsing.
                    if(enter_amount_et.getText().toString().equalsIgnoreCase("")){

                            if(sponsorPaymentApiResponse.getNeed_balance()!=null)remaining_amount_tv.setText(""+sponsorPaymentApiResponse.getNeed_balance());
                            else remaining_amount_tv.setText(""+sponsorPaymentApiResponse.getNeed_amount());
                            return;
                    }

                    // Example: need_balance 500 with 200 typed shows 300 and hides the warning;
                    // 600 typed shows the warning and the full 500.
                    int  needamount = sponsorPaymentApiResponse.getNeed_balance()!=null
                            ?sponsorPaymentApiResponse.getNeed_balance():sponsorPaymentApiResponse.getNeed_amount();

                    // A value beyond the int range is treated as exceeding the need.
                    int amt;
                    try {
                        amt = Integer.parseInt(enter_amount_et.getText().toString());
                    } catch (NumberFormatException e) {
                        amt = Integer.MAX_VALUE;
                    }
                    // An amount equal to the need is accepted and leaves 0 remaining.
                    if(amt<=needamount){
                        int  Finalamount = sponsorPaymentApiResponse.getNeed_balance()!=null
                                ?sponsorPaymentApiResponse.getNeed_balance():sponsorPaymentApiResponse.getNeed_amount();
                        Finalamount =Finalamount-amt;
                        remaining_amount_tv.setText(""+Finalamount);
                        exceed_amount.setVisibility(View.GONE);
                    }
                    else{
                        exceed_amount.setVisibility(View.VISIBLE);
                        if(sponsorPaymentApiResponse.getSponsorPaymentModal().get(0).getBalance()!=null)
                            remaining_amount_tv.setText(""+sponsorPaymentApiResponse.getNeed_balance());
                        else
                            remaining_amount_tv.setText(""+sponsorPaymentApiResponse.getNeed_amount());
                    }


                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        else{
            // The field cannot take focus or be typed into; a tap only shows the snackbar.
            save_btn.setVisibility(View.GONE);
            enter_amount_et.setFocusable(false);
            enter_amount_et.setClickable(true);
            enter_amount_et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSnackbar("Amount exceeds required amount", MessageType.VALIDATION_ERROR);

                }
            });

        }
    }

}
