/*
 * Runs the checkout for a consultation booking: it asks the view model for a price preview,
 * renders the bill, takes an optional promo code and a payment mode, then requests an order and
 * either opens Razorpay Checkout or shows a confirmation dialog. Each server call is keyed by the
 * pay id from the CONSULTATIONBOOKING extra, and results arrive through LiveData observers
 * registered before the first request. The preview observer stores the latest
 * VenueOrderPreviewModel and sets paymentMode. Proceed sends that mode with pay "yes", and a
 * Razorpay success is confirmed with the server before the success dialog appears.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.VenueOrderPreviewModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueOrderPreviewApiResponse;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.HashMap;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements PaymentResultListener so Razorpay Checkout, opened with this activity in
 * startPayment, reports its outcome back through onPaymentSuccess and onPaymentError.
 */
public class ConsultationBillingActivity extends RAAppCompatActivity implements PaymentResultListener {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.ss_type_tv)
    TextView ss_type_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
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
    @BindView(R.id.got_promo_tv)
    TextView got_promo_tv;
    @BindView(R.id.apply_promocode_ll)
    LinearLayout apply_promocode_ll;
    @BindView(R.id.promo_code_et)
    EditText promo_code_et;
    @BindView(R.id.apply_promo_code_tv)
    TextView apply_promo_code_tv;
    @BindView(R.id.apply_promocode_iv)
    ImageView apply_promocode_iv;
    @BindView(R.id.promocode_applied_ll)
    LinearLayout promocode_applied_ll;
    @BindView(R.id.promo_code_tv)
    TextView promo_code_tv;
    @BindView(R.id.promo_amount_tv)
    TextView promo_amount_tv;
    @BindView(R.id.event_hours)
    TextView event_hours;
    @BindView(R.id.pay_amount2_tv)
    TextView pay_amount2_tv;
    @BindView(R.id.booking_date)
    TextView booking_date;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.location_ll)
    LinearLayout location_ll;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.proceed_btn)
    Button proceed_btn;
    @BindView(R.id.discount_msg_tv)
    TextView discount_msg_tv;
    @BindView(R.id.promo_discount_msg_ll)
    LinearLayout promo_discount_msg_ll;
    @BindView(R.id.row_coupon)
    TableRow row_coupon;
    @BindView(R.id.actual_price_tv)
    TextView actual_price_tv;
    @BindView(R.id.cgst_percentage_tv)
    TextView cgst_percentage_tv;
    @BindView(R.id.cgst_amount_tv)
    TextView cgst_amount_tv;
    @BindView(R.id.sgst_percentage_tv)
    TextView sgst_percentage_tv;
    @BindView(R.id.sgst_amount_tv)
    TextView sgst_amount_tv;
    @BindView(R.id.sgst_percentage_tr)
    TableRow sgst_percentage_tr;
    @BindView(R.id.cgst_percentage_tr)
    TableRow cgst_percentage_tr;
    @BindView(R.id.discount_tv)
    TextView discount_tv;
    @BindView(R.id.dicount_val_tv)
    TextView dicount_val_tv;
    @BindView(R.id.row_discount)
    TableRow row_discount;
    @BindView(R.id.payment_mode_rg)
    RadioGroup payment_mode_rg;

    @BindView(R.id.proathlete_discount_tv)
    TextView proathlete_discount_tv;
    @BindView(R.id.proathlete_dicount_val_tv)
    TextView proathlete_dicount_val_tv;
    @BindView(R.id.pro_discount_tr)
    TableRow pro_discount_tr;

    RadioButton rbn;
    /**
     * Profile type and verification status are read once in onCreate; setDataOnViews shows the pro
     * discount row only for the pair 1 and 3.
     */
    int logged_user_type_id=0,logged_user_verified_id=0;
    int proathlete_discount_percent=0;
    /**
     * Offered payment modes from the latest preview. It is "" until the first preview arrives, the
     * single mode name when one is offered, or the literal "online,cash" when several are, which
     * routes PaymentMode and onClickProceed into their multi-mode branches.
     */
    private String paymentMode="";
    /**
     * The user's choice when several modes are offered; PaymentMode sets it to "online" as the
     * default and the radio listener switches it between "online" and "cash".
     */
    private String paymentModeclick="";

    //******* Variables Declarations
    String promocode;
    /**
     * Set once a non-empty promo code is submitted and never cleared, so every later preview
     * response redraws the applied-coupon layout.
     */
    private boolean isPromocodeApplied;
    private VenueOrderPreviewApiResponse mVenueBookingPreviewApiResponse;
    ConsultationDetailsApiResponse consultationDetailsApiResponse;
    private ConsultationBookingApiResponse consultationBookingApiResponse;
    private BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    private VenueOrderPreviewModel mVenueOrderPrevieModel;

    //*********** viewmodel
    private VenuesViewModel mViewModel;
    private ViewHelper viewHelper;
    /**
     * Order id from the latest preview response; startPayment uses the id delivered by the
     * order-id LiveData instead.
     */
    private String mOrderId ;
    /**
     * Pay id from the CONSULTATIONBOOKING extra, passed as the first argument of every preview and
     * order request.
     */
    private String mPayEncrypt ;
    private String  hours;
    /**
     * Capitalised location from the last preview; it keeps its earlier value when a later preview
     * has no valid location.
     */
    private String location;
    /**
     * One-based index of the checked radio button, so 1 means the first child of payment_mode_rg.
     */
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_billing);
        setupToolBar("Book for Consultation");
        mViewModel = ViewModelProviders.of(this).get(VenuesViewModel.class);
        // Observers must be attached before getVenueBookingPreview below so the preview result has
        // a listener when it arrives.
        attachObserver(mViewModel);
        viewHelper = new ViewHelper(this);
        logged_user_type_id = RAApplication.getLoggedInUserProfileModel().getType_id();
        logged_user_verified_id = RAApplication.getLoggedInUserProfileModel().getVerification_status();
        rbn = new RadioButton(this);
        if (getIntent().hasExtra("CONSULTATIONDETAILS")){
            consultationDetailsApiResponse =(ConsultationDetailsApiResponse) getIntent().getSerializableExtra("CONSULTATIONDETAILS");
        }
        // The CONSULTATIONBOOKING extra is required because its pay id is read right away, whereas
        // the details extra is optional and only read by initiateViews.
        consultationBookingApiResponse =(ConsultationBookingApiResponse) getIntent().getSerializableExtra("CONSULTATIONBOOKING");
        mPayEncrypt = consultationBookingApiResponse.getPay_id();
        // With a MYBOOKINGS extra the header views are filled later from the preview by
        // initiateViewsFromMybookings; otherwise they come from the consultation details now,
        // which must then be present.
        if (getIntent().hasExtra("MYBOOKINGS")){
            setupToolBar("On-Field Staff Booking");
            bookingsUpcomingHistoryModel =(BookingsUpcomingHistoryModel)getIntent().getSerializableExtra("MYBOOKINGS");
        }else{
            initiateViews();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pay","no");
        mViewModel.getVenueBookingPreview(mPayEncrypt,"","","no"); // "no": not paid yet
        // The preview request above is issued even when offline; this check only adds a snackbar.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            // no-internet message resource
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }
    /**
     * Installs the radio listener used when more than one payment mode is offered. It is called
     * from the preview observer after the buttons are added, so the default check of the first
     * button happens before the listener exists, and paymentModeclick starts as "online" to match.
     */
    public void PaymentMode(){
        paymentModeclick="online";
        payment_mode_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // While the group is in use paymentMode holds "online,cash", so the final branch
                // handles the choice; the first two branches only relabel the button if a later
                // preview narrowed paymentMode to one mode.
                if (ModelUtil.validateObjectValues(paymentMode)){
                    if (paymentMode.equals("online")) {
                        if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getPay_amount())){
                            proceed_btn.setText("PROCEED TO PAY "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());
                        }
                    } else if (paymentMode.equals("cash")){
                        proceed_btn.setText("PAY WITH CASH "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());
                    }else {
                        // Finds the checked button's index among the group's children; checking
                        // the second child gives position 2 and switches to cash. Position 1 maps
                        // to online and 2 to cash, so the getPayment_mode() entries that built the
                        // buttons must list online first.
                        for (int i = 0; i < payment_mode_rg.getChildCount(); i++) {
                            if (payment_mode_rg.getChildAt(i).getId() == checkedId) {
                                 position = i + 1; // i+1 ensures that you always have a non-zero numeric id
                                Timber.v("---position" + position);
                                break;
                            }
                        }
                        if (position == 1) {
                            paymentModeclick="online";
                            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getPay_amount())){
                                proceed_btn.setText("PROCEED TO PAY "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());
                            }
                        } else if (position == 2) {
                            paymentModeclick="cash";
                            proceed_btn.setText("PAY WITH CASH "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());                        }
                    }
                }

            }
        });
    }
    /**
     * Requests an order for the selected mode with pay "yes", sending an empty promo code as "".
     * While paymentMode is still "" because no preview has arrived, the tap does nothing.
     */
    @OnClick({R.id.proceed_btn})
    public void onClickProceed(){
        if (ModelUtil.validateObjectValues(paymentMode)) {
            if (paymentMode.equals("online")) {
                if (!ModelUtil.validateObjectValues(promocode)) {
                    mViewModel.getOrderId(mPayEncrypt, "", "online", "yes");
                }  else {
                    mViewModel.getOrderId(mPayEncrypt, promocode, "online", "yes");
                }
            } else if (paymentMode.equals("cash")) {
                if (!ModelUtil.validateObjectValues(promocode)) {
                    mViewModel.getOrderId(mPayEncrypt, "", "cash", "yes");
                }  else {
                    mViewModel.getOrderId(mPayEncrypt, promocode, "cash", "yes");
                }
            }else if (ModelUtil.validateObjectValues(paymentMode) && paymentMode.contains("cash") && paymentMode.contains("online")) {
                if (paymentModeclick.equals("online")) {
                    if (!ModelUtil.validateObjectValues(promocode)) {
                        mViewModel.getOrderId(mPayEncrypt, "", "online", "yes");
                    }  else {
                        mViewModel.getOrderId(mPayEncrypt, promocode, "online", "yes");
                    }
                } else if (paymentModeclick.equals("cash")) {
                    if (!ModelUtil.validateObjectValues(promocode)) {
                        mViewModel.getOrderId(mPayEncrypt, "", "cash", "yes");
                    }  else {
                        mViewModel.getOrderId(mPayEncrypt, promocode, "cash", "yes");
                    }
                }
            }
        }
    }
    /**
     * The first link reveals the promo entry row; the apply link validates the code and
     * re-requests the preview with it.
     */
    @OnClick({R.id.got_promo_tv, R.id.apply_promo_code_tv})
    public void onClickTextView(TextView textView) {
        switch (textView.getId()) {
            case R.id.got_promo_tv:
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.VISIBLE);
                promocode_applied_ll.setVisibility(View.GONE);
                break;
            case R.id.apply_promo_code_tv:
                promocode = promo_code_et.getText().toString().trim();
                // Only a non-empty trimmed code is sent. The switch to the applied-coupon layout
                // happens in the preview observer once the response arrives.
                if (promocode.length() > 0) {
                    isPromocodeApplied = true;
                    mViewModel.getVenueBookingPreview(mPayEncrypt, promocode, "", "no");
                } else {
                    showSnackbar("" + getResources().getString(R.string.promo_code_error_msg), MessageType.VALIDATION_ERROR);
                }
                break;
            default:
                Timber.v("promocode");
                break;
        }
    }

    /**
     * Fills the header from the consultation details extra, used only when the screen was not
     * opened from my bookings; the cost is shown per hour.
     */
    private void initiateViews() {
        name_tv.setText(""+consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationProfileModel().getName());
        ss_type_tv.setText(""+consultationDetailsApiResponse.getConsultationDetailsApiModel().getSupport_staff_type());
        amount_tv.setText(getResources().getString(R.string.rupee_symbol)+ " "+consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsModel().getCost()+" hr");
        viewHelper.setConsultantModelAvailability(sunday_tv,monday_tv,Tuesday_tv,Wednesday_tv,Thrusday_tv,Friday_tv,saturday_tv,consultationDetailsApiResponse.getConsultationDetailsApiModel().getAvailability());

    }

    /**
     * Header for the my-bookings path, taken from the preview because no details extra is read on
     * that path, with the location row hidden. The time_tv text set here is overwritten by
     * setDataOnViews when the preview has booking times.
     */
    private void initiateViewsFromMybookings() {
        name_tv.setText(""+mVenueOrderPrevieModel.getCon_name());
        ss_type_tv.setText(""+mVenueOrderPrevieModel.getSupport_staff_category_name());
        location_ll.setVisibility(View.GONE);
        time_tv.setText(mVenueOrderPrevieModel.getStart_time()+" | "+mVenueOrderPrevieModel.getDuration());

    }

    /**
     * Registers the preview, order-id and payment-confirmation observers, each answering one view
     * model request made elsewhere in this class.
     */
    private void attachObserver(VenuesViewModel model) {
        super.attachObserver(model);
        mViewModel.getVenueBookingPreviewLiveData().observe(this, venueOrderPreviewApiResponse -> {
            mVenueBookingPreviewApiResponse = venueOrderPreviewApiResponse;
            // The model is replaced on every preview, including the one after a promo code, so
            // later reads of the pay amount reflect the discount.
            mVenueOrderPrevieModel = mVenueBookingPreviewApiResponse.getBook();
            if (isPromocodeApplied) {
                // Swaps the entry row for the applied-coupon row and shows the coupon and savings
                // rows; the code and amount texts are set only when the response carries valid
                // values.
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.GONE);
                promocode_applied_ll.setVisibility(View.VISIBLE); //Coupon Applied linear layout.
                row_coupon.setVisibility(View.VISIBLE);
                promo_discount_msg_ll.setVisibility(View.VISIBLE);
                if (ModelUtil.validateObjectValues(venueOrderPreviewApiResponse.getBook().getPromo_code())) {
                    promo_code_tv.setText("" + venueOrderPreviewApiResponse.getBook().getPromo_code());
                }
                if (ModelUtil.validateObjectValues(venueOrderPreviewApiResponse.getBook().getPromo_disconut_amount())) {
                    promo_amount_tv.setText("( - )" +" "+ getResources().getString(R.string.rupee_symbol) +" "+venueOrderPreviewApiResponse.getBook().getPromo_disconut_amount());
                }
                if (ModelUtil.validateObjectValues(venueOrderPreviewApiResponse.getBook().getPromo_disconut_amount())) {
                    discount_msg_tv.setText("You have saved "+getResources().getString(R.string.rupee_symbol)+" "+venueOrderPreviewApiResponse.getBook().getPromo_disconut_amount()+" on the bill");
                }
                // When viewHelper.checkPayAmountIsZero returns true, the button shows the amount
                // for the current mode; when it returns false it reads "Book Now".
                // setPaymentCompletion uses the same test to decide whether checkout opens.
                if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount()))
                {
                    if (paymentMode.equals("cash")){
                        proceed_btn.setText("PAY WITH CASH "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());

                    }else {
                        proceed_btn.setText("PROCEED TO PAY "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());
                    }
                }else{
                    proceed_btn.setText("Book Now");
                }
            }

            // One offered mode hides the radio group and fixes paymentMode to it. Several show the
            // group and set paymentMode to "online,cash", so the user's choice is read from
            // paymentModeclick.
            if (mVenueOrderPrevieModel != null && mVenueOrderPrevieModel.getPayment_mode() != null && !mVenueOrderPrevieModel.getPayment_mode().isEmpty()){
                if(mVenueOrderPrevieModel.getPayment_mode().size() ==1){
                    payment_mode_rg.setVisibility(View.GONE);
                    paymentMode = mVenueOrderPrevieModel.getPayment_mode().get(0).getPaymentmode();
                    if (ModelUtil.validateObjectValues(paymentMode)) {
                        if (paymentMode.equals("cash")) {
                            proceed_btn.setText("PAY WITH CASH "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());

                        } else {
                            proceed_btn.setText("PROCEED TO PAY "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());
                        }
                    }
                }else if (mVenueOrderPrevieModel.getPayment_mode().size() > 1){
                    payment_mode_rg.setVisibility(View.VISIBLE);
                    paymentMode = "online" +","+"cash";
                    int size = mVenueOrderPrevieModel.getPayment_mode().size();
                    // Buttons are added only while no promo code has been entered, so the preview
                    // that a promo code triggers does not append a second set to the group.
                    if (!ModelUtil.validateObjectValues(promocode)){
                        for (int i=1; i <=size; i++){
                            RadioButton radioButton = new RadioButton(this);
                            radioButton.setId(View.generateViewId());
                            radioButton.setText(mVenueOrderPrevieModel.getPayment_mode().get(i-1).getPaymentmode_name());
                            payment_mode_rg.addView(radioButton);
                            // Checking the first child leaves the first offered mode preselected;
                            // this runs before PaymentMode installs the listener, so it fires no
                            // change event.
                            RadioButton rb = (RadioButton) payment_mode_rg.getChildAt(0);
                            rb.setChecked(true);
                        }
                        PaymentMode();
                    }

                }
            }
            //set data

            if (mVenueBookingPreviewApiResponse != null) {
                mVenueOrderPrevieModel = mVenueBookingPreviewApiResponse.getBook();
                mOrderId = mVenueBookingPreviewApiResponse.getOrder_id();
                // The my-bookings path first fills the header from the preview; both paths then
                // render the bill.
                if (bookingsUpcomingHistoryModel!=null){
                    initiateViewsFromMybookings();
                    setDataOnViews();
                }else {
                    setDataOnViews();
                }

            }
        });
        mViewModel.getOrderIdLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Online, whether the only mode or the chosen one, goes to setPaymentCompletion
                // with the order id; cash shows the cash confirmation directly without opening
                // checkout.
                if (paymentMode.equals("online") || paymentModeclick.equals("online")){
                    if (s != null) {
                        setPaymentCompletion(s);
                    }else{
                        setPaymentCompletion(s);
                    }
                }else if (paymentModeclick.equals("cash")|| paymentMode.equals("cash")){
                    showBookingCompletePopupCash();
                }




            }
        });
        // Fires after onPaymentSuccess passes the Razorpay payment id to confirmPayment; a null
        // response shows nothing.
        mViewModel.getConfirmPaymentLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse baseApiResponse) {
                if (baseApiResponse != null) {
                    showBookingCompletePopup();
                }
            }
        });
    }

    /**
     * Opens Razorpay only when checkPayAmountIsZero returns true for the current pay amount;
     * otherwise the success dialog is shown without any payment step.
     */
    private void setPaymentCompletion(String orderId) {
        if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount())) {
            startPayment(orderId);
        }
        else {
            showBookingCompletePopup();
        }
    }
    /**
     * Builds the Checkout options from the latest preview and the logged-in profile and opens the
     * Razorpay screen, whose result comes back through onPaymentSuccess or onPaymentError.
     */
    public void startPayment(String orderId) {
        UserModel logedInuserModel = getLoggedInUserModel();
        /**
         * Instantiate Checkout
         */
        Checkout checkout = new Checkout();

        /**
         * Set your logo here
         */
        checkout.setImage(R.mipmap.ic_launcher);

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Run Adam");
            options.put("description", "Consultation Booking");
            options.put("currency", "INR");
            // The amount goes in paise via convertValue, and order_id ties the payment to the
            // order created by getOrderId.
            options.put("amount", convertValue(mVenueOrderPrevieModel.getPay_amount()));
            options.put("order_id", orderId);

            // Prefills the payer's name, email and phone from the logged-in profile.
            JSONObject preFill = new JSONObject();
            preFill.put("name", logedInuserModel.getProfile().getName());
            preFill.put("email", logedInuserModel.getProfile().getEmail());
            preFill.put("contact", logedInuserModel.getProfile().getMobile_number());
            JSONObject notes = new JSONObject();
            notes.put("address", "");
            JSONObject theme = new JSONObject();
            theme.put("color", "#2cafea");
            options.put("prefill", preFill);
            options.put("notes", notes);
            options.put("theme", theme);
            checkout.open(this, options);
        } catch (Exception e) {
            // Any failure while building the options or opening checkout is only logged, so
            // nothing is shown on screen from here.
            Log.e("Razorpay", "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Renders the bill from mVenueOrderPrevieModel: date, joined booking times, location, hours,
     * amounts, tax and discount rows, and the proceed button label.
     */
    private void setDataOnViews() {
        if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getBooked_date())) {
            booking_date.setText("" + mVenueOrderPrevieModel.getBooked_date());
        }
        if (mVenueOrderPrevieModel.getBooking_time() != null && mVenueOrderPrevieModel.getBooking_time().length > 0) {
            String t = "";
            // Joins the slots with " | "; three slots "9:00 AM", "10:00 AM" and "11:00 AM" give
            // "9:00 AM | 10:00 AM | 11:00 AM".
            for (int i =0; i < mVenueOrderPrevieModel.getBooking_time().length; i++ ){
                if (i == 0){
                    t = ""+mVenueOrderPrevieModel.getBooking_time()[i];
                }else{ //2:00 PM | 6:00 PM
                    t = t+ " | " +mVenueOrderPrevieModel.getBooking_time()[i];
                }
            }
            time_tv.setText(""+t);
        }
        if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getLocation())) {
            // Upper-cases only the first letter, so "chennai" becomes "Chennai".
            location = mVenueOrderPrevieModel.getLocation().substring(0, 1).toUpperCase() + mVenueOrderPrevieModel.getLocation().substring(1);
        }
        location_tv.setText(""+viewHelper.getLocationAndStateCity(location,mVenueOrderPrevieModel.getState(),mVenueOrderPrevieModel.getCity()));
        // The number of booked slots and getVenue_frequency, joined by the multiply_symbol string;
        // for example, 2 slots with frequency 3 give "2", the symbol, then "3".
        hours = mVenueOrderPrevieModel.getBooking_time().length+" "+
                getResources().getString(R.string.multiply_symbol)+ " "+mVenueOrderPrevieModel.getVenue_frequency();
        // Frequency 1 takes the singular "hr" and higher values take "hrs"; zero or below leaves
        // event_hours unchanged.
        if (mVenueOrderPrevieModel.getVenue_frequency() >0) {
            if (mVenueOrderPrevieModel.getVenue_frequency() == 1) {
                event_hours.setText(getResources().getString(R.string.rupee_symbol) + " " + hours + " hr");
            } else {
                event_hours.setText(getResources().getString(R.string.rupee_symbol) + " " + hours + " hrs");
            }
        }
        if (mVenueOrderPrevieModel.getPay_amount()!= null) {
            pay_amount2_tv.setText(getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());
        }
        if (mVenueOrderPrevieModel.getActual_amount() != null){
            actual_price_tv.setText(getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getActual_amount());
        }
        // Same labelling as the preview observer, so the button matches whichever preview was
        // rendered last.
        if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount()))
        {
            if (paymentMode.equals("cash")){
                proceed_btn.setText("PAY WITH CASH "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());

            }else {
                proceed_btn.setText("PROCEED TO PAY "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPay_amount());
            }
        }else{
            proceed_btn.setText("Book Now");
        }
        //sgst percentage
        if (mVenueOrderPrevieModel.getSgst_percent() != null) {
            // A tax row shows only for a percentage above zero: "9" shows "SGST (9%)", while "0"
            // or null hides the row. The string must parse as a float.
            if (Float.parseFloat(mVenueOrderPrevieModel.getSgst_percent()) > 0.0f) {
                sgst_percentage_tr.setVisibility(View.VISIBLE);
                sgst_percentage_tv.setText("SGST (" + mVenueOrderPrevieModel.getSgst_percent() + "%)");
            } else {
                sgst_percentage_tr.setVisibility(View.GONE);
            }
        } else {
            sgst_percentage_tr.setVisibility(View.GONE);
        }
        //cgst percentage
        if (mVenueOrderPrevieModel.getCgst_percent() != null) {
            if (Float.parseFloat(mVenueOrderPrevieModel.getCgst_percent()) > 0.0f) {
                cgst_percentage_tr.setVisibility(View.VISIBLE);
                cgst_percentage_tv.setText("CGST (" + mVenueOrderPrevieModel.getCgst_percent() + "%)");
            } else {
                cgst_percentage_tr.setVisibility(View.GONE);
            }
        } else {
            cgst_percentage_tr.setVisibility(View.GONE);
        }
        // The discount row appears only when getDiscount_amount passes
        // ModelUtil.validateObjectValues, and its label carries getDiscount_percent.
        if (ModelUtil.validateObjectValues((mVenueOrderPrevieModel.getDiscount_amount()))) {
            row_discount.setVisibility(View.VISIBLE); //Discount row
            dicount_val_tv.setText("( - )" +" "+ getResources().getString(R.string.rupee_symbol) +" "+mVenueOrderPrevieModel.getDiscount_amount());
            discount_tv.setText("Discount " + "(" + mVenueOrderPrevieModel.getDiscount_percent() + "%" + ")");
        } else {
            row_discount.setVisibility(View.GONE);
        }

        // The pro discount row is only for type 1 with verification status 3. A percent above zero
        // shows it and zero hides it, while a null percent leaves its visibility as the layout set
        // it.
        if ((logged_user_type_id==1)&&(logged_user_verified_id==3)) {
            if (mVenueOrderPrevieModel.getPro_discount_percent() != null){
                if (Float.valueOf(mVenueOrderPrevieModel.getPro_discount_percent()) > 0.0f){
                    proathlete_discount_tv.setText(setProDiscountPercent(mVenueOrderPrevieModel.getPro_discount_percent()));
                    if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getPro_discount_percent())){
                        proathlete_dicount_val_tv.setText("( - )"+" "+getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getPro_discount_amount());
                        pro_discount_tr.setVisibility(View.VISIBLE);
                    }
                }else {
                    pro_discount_tr.setVisibility(View.GONE);
                }
            }
        }
        else {
            pro_discount_tr.setVisibility(View.GONE);
        }

        // Tax amount texts are written even when their rows are hidden.
        cgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getCgst_amount());
        sgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol)+" "+mVenueOrderPrevieModel.getSgst_amount());
    }

    /**
     * Success dialog for the online path, reached from setPaymentCompletion or after
     * confirmPayment. Because it is not cancelable, back and outside taps are ignored and only the
     * close icon dismisses it.
     */
    private void showBookingCompletePopup() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_payment_confirmation, null);
        ImageView close_iv = dialogView.findViewById(R.id.close_iv);
        TextView msg_tv = dialogView.findViewById(R.id.msg_tv);
        msg_tv.setText("You have successfully booked this consultation");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(dialogView);
        AlertDialog alertDialog1 = alertDialog.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
                // When opened from my bookings, closing just finishes back to the caller.
                if (bookingsUpcomingHistoryModel!=null){
                    finish();
                }else {
                    Intent intent = new Intent(ConsultationBillingActivity.this, ConsultationListActivity.class);
                    // CLEAR_TOP with SINGLE_TOP returns to an existing ConsultationListActivity in
                    // the task, removing this screen and any above it, instead of creating a new
                    // instance.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
        alertDialog1.setCancelable(false);
        alertDialog1.show();
    }
    /**
     * Cash counterpart of showBookingCompletePopup, using the cash confirmation layout with the
     * same non-cancelable close behaviour.
     */
    private void showBookingCompletePopupCash() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_cashon_delivery_confirmation, null);
        ImageView close_iv = dialogView.findViewById(R.id.close_iv);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(dialogView);
        AlertDialog alertDialog1 = alertDialog.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
                if (bookingsUpcomingHistoryModel!=null){
                    finish();
                }else {
                    Intent intent = new Intent(ConsultationBillingActivity.this, ConsultationListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
        alertDialog1.setCancelable(false);
        alertDialog1.show();
    }
    /**
     * Converts a decimal rupee string to whole paise for Razorpay, which takes the amount in the
     * smallest currency unit. For example, "250" becomes 25000 and "99.5" becomes "9950". The
     * result is rounded to the nearest paisa. A null or non-numeric value throws, and
     * startPayment's catch then only logs it.
     */
    public String convertValue(String value) {
        Double dec = Double.parseDouble(value) * 100;
        double val = (double) dec;
        // Rounding instead of a plain cast matters because doubles drift: "0.29" times 100 is
        // 28.999999999999996, which rounds to 29 but would truncate to 28.
        int a = (int) Math.round(val);
        value = String.valueOf(a);
        return value;
    }
    @Override
    public void onPaymentSuccess(String s) {
        // Razorpay passes the payment id here; the server's confirmation arrives via
        // getConfirmPaymentLiveData.
        mViewModel.confirmPayment(s);
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Only a generic message is shown; the error code and description are not used.
        showSnackbar("Payment Failed", MessageType.VALIDATION_ERROR);
    }

    /**
     * Builds the same label as setProDiscountPercent, "Pro Discount (X%)", with "0" substituted
     * when the input fails validation.
     */
    public String setProDiscountPercentString(String pro_discount){
        if (ModelUtil.validateObjectValues(pro_discount)){
            return "Pro Discount".concat(" ").concat("(").concat(pro_discount).concat("%").concat(")");
        }else{
            return "Pro Discount".concat(" ").concat("(").concat(String.valueOf("0")).concat("%").concat(")");
        }
    }

    /**
     * Builds the pro discount label, so "10" gives "Pro Discount (10%)"; an input that fails
     * ModelUtil.validateObjectValues shows as 0%.
     */
    public String setProDiscountPercent(String pro_discount){
        if (ModelUtil.validateObjectValues(pro_discount)){
            return "Pro Discount".concat(" ").concat("(").concat(""+pro_discount).concat("%").concat(")");
        }else{
            return "Pro Discount".concat(" ").concat("(").concat(String.valueOf("0")).concat("%").concat(")");
        }
    }

}
