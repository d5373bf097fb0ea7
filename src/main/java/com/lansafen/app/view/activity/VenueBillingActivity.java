/*
 * Shows the bill for a venue booking and takes the user through payment. onCreate asks
 * VenuesViewModel for a preview with the pay flag "no". The preview observer then fills in the
 * bill, promo-code and payment-mode views, and applying a promo code repeats that request with the
 * code. The proceed button asks for an order id with the flag "yes". The order-id observer then
 * either opens Razorpay Checkout or shows the cash confirmation dialog, and a successful checkout
 * is confirmed through the view model before the success dialog appears. paymentMode, taken from
 * the server's list, and paymentModeclick, taken from the radio group, together decide which
 * branch each step takes.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.VenueOrderPreviewModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueOrderPreviewApiResponse;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.RATextUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the Razorpay PaymentResultListener, so Checkout reports its result to onPaymentSuccess
 * or onPaymentError on this activity.
 */
public class VenueBillingActivity extends RAAppCompatActivity implements PaymentResultListener {

    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.pay_amount_tv)
    TextView pay_amount_tv;
    @BindView(R.id.pay_amount2_tv)
    TextView pay_amount2_tv;
    @BindView(R.id.actual_price_tv)
    TextView actual_price_tv;
    @BindView(R.id.event_name2_tv)
    TextView event_name2_tv;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.arena_type_tv)
    TextView arena_type_tv;
    @BindView(R.id.facality_availed_tv)
    TextView facality_availed_tv;
    @BindView(R.id.venue_name_tv)
    TextView venue_name_tv;
    @BindView(R.id.event_hours)
    TextView event_hours;
    @BindView(R.id.apply_promocode_ll)
    LinearLayout apply_promocode_ll;
    @BindView(R.id.promo_code_et)
    EditText promo_code_et;
    @BindView(R.id.got_promo_tv)
    TextView got_promo_tv;
    @BindView(R.id.apply_promocode_iv)
    ImageView apply_promocode_iv;
    @BindView(R.id.promocode_applied_ll)
    LinearLayout promocode_applied_ll;
    @BindView(R.id.promo_code_tv)
    TextView promo_code_tv;
    @BindView(R.id.discount_msg_tv)
    TextView discount_msg_tv;
    @BindView(R.id.promo_amount_tv)
    TextView promo_amount_tv;
    @BindView(R.id.view_price_descrip_tv)
    TextView view_price_descrip_tv;
    @BindView(R.id.distribution_ll)
    LinearLayout distribution_ll;
    @BindView(R.id.row_coupon)
    TableRow row_coupon;
    @BindView(R.id.promo_discount_msg_ll)
    LinearLayout promo_discount_msg_ll;
    @BindView(R.id.apply_promo_code_tv)
    TextView apply_promo_code_tv;
    @BindView(R.id.proathlete_dicount_val_tv)
    TextView proathlete_dicount_val_tv;
    @BindView(R.id.proathlete_discount_tv)
    TextView proathlete_discount_tv;
    @BindView(R.id.payment_mode_rg)
    RadioGroup payment_mode_rg;
    @BindView(R.id.sgst_percentage_tr)
    TableRow sgst_percentage_tr;
    @BindView(R.id.sgst_percentage_tv)
    TextView sgst_percentage_tv;
    @BindView(R.id.cgst_percentage_tr)
    TableRow cgst_percentage_tr;
    @BindView(R.id.cgst_percentage_tv)
    TextView cgst_percentage_tv;
    @BindView(R.id.sgst_amount_tv)
    TextView sgst_amount_tv;
    @BindView(R.id.cgst_amount_tv)
    TextView cgst_amount_tv;
    @BindView(R.id.pro_discount_tr)
    TableRow pro_discount_tr;
    @BindView(R.id.arrow_iv)
    ImageView arrow_iv;
    @BindView(R.id.proceed_btn)
    Button proceed_btn;
    /**
     * Holds the three LiveData streams this screen reacts to: booking preview, order id and
     * payment confirmation.
     */
    private VenuesViewModel mViewModel;
    ViewHelper viewHelper;
    /**
     * Replaced by each preview response. Every later step reads pay_amount from it, so no button
     * or payment path works before the first response arrives.
     */
    private VenueOrderPreviewModel mVenueOrderPrevieModel;
    private VenueOrderPreviewApiResponse mVenueBookingPreviewApiResponse;
    /**
     * Taken from the launching intent and passed unchanged to every preview and order request as
     * the booking identifier.
     */
    private String mPayEncrypt;
    /**
     * One-based index of the checked radio button. The listener sets it and then reads it at once.
     */
    int position;
    RadioButton radioButton;
    /**
     * Set to true when a code is submitted and never set back, so every later preview response
     * keeps the applied-promo layout visible.
     */
    private boolean isPromocodeApplied;
    /**
     * Last code typed and submitted. onClickProceed sends it with the order request, and the
     * preview observer uses it to skip building the radio buttons again.
     */
    String promocode;
    private String hours;
    String location;
    private String mOrderId;
    /**
     * Copied from the logged-in profile in onCreate. setDataOnViews shows the pro discount row
     * only when type is 1 and verification status is 3.
     */
    int logged_user_type_id = 0;
    int logged_user_verified_id = 0;
   /**
    * "online" or "cash" when the server offers one mode, "online,cash" when it offers several, and
    * empty before the first preview.
    */
   private String paymentMode = "";
   /**
    * Choice made in the radio group; it only matters when paymentMode is "online,cash".
    * PaymentMode() first sets it to "online", because the default button is checked before the
    * listener exists.
    */
   private String paymentModeclick = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_billing);
        ButterKnife.bind(this);
        setupToolBar("Venue booking");
        mViewModel = ViewModelProviders.of(this).get(VenuesViewModel.class);
        mPayEncrypt = getIntent().getStringExtra(ExtraIntent.EVENT_PAY_ID);
        attachObserver(mViewModel);
        radioButton = new RadioButton(VenueBillingActivity.this);
        viewHelper = new ViewHelper(this);

        logged_user_type_id = RAApplication.getLoggedInUserProfileModel().getType_id();
        logged_user_verified_id = RAApplication.getLoggedInUserProfileModel().getVerification_status();
        Map<String, String> pay = new HashMap<>();
        pay.put("pay", "no");

        // The first preview uses an empty promo code and pay flag "no". It only prices the
        // booking, while onClickProceed uses "yes" to create the order.
        mViewModel.getVenueBookingPreview(mPayEncrypt, "", "", "no");

        // The preview request is already sent before this check, so being offline only adds a
        // snackbar; the request is still made.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Attaches the radio-group listener once the server has offered more than one mode.
     * paymentMode is then "online,cash", so the final else branch is the one that runs.
     */
    public void PaymentMode() {
        paymentModeclick = "online";
        payment_mode_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The "online" and "cash" branches only refresh the button label. Choosing a mode
                // by index happens only when paymentMode holds neither single value.
                if (ModelUtil.validateObjectValues(paymentMode)) {
                    if (paymentMode.equals("online")) {
                        if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getPay_amount())) {
                            proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                        }
                    } else if (paymentMode.equals("cash")) {
                        proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                    } else {
                        // Finds which child holds checkedId and turns its index into position.
                        // Worked example: the second child checked gives i = 1, so position = 2
                        // and the mode is cash.
                        for (int i = 0; i < payment_mode_rg.getChildCount(); i++) {
                            View child = payment_mode_rg.getChildAt(i);
                            if (child.getId() == checkedId) {
                                 position = i + 1;
                                Timber.v("---position" + position);
                                break;
                            }
                        }
                        // The mapping goes by child order alone: the first button means online and
                        // the second means cash, whatever text the server gave them.
                        if (position == 1) {
                            paymentModeclick = "online";
                            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getPay_amount())) {
                                proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                            }
                        } else if (position == 2) {
                            paymentModeclick = "cash";
                            proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.got_promo_tv, R.id.apply_promo_code_tv})
    public void onClickTextView(TextView view) {
        // got_promo_tv opens the code entry row. apply_promo_code_tv re-requests the preview with
        // the trimmed code, and the observer then swaps in the applied-promo layout.
        switch (view.getId()) {
            case R.id.got_promo_tv:
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.VISIBLE);
                promocode_applied_ll.setVisibility(View.GONE);
                break;

            case R.id.apply_promo_code_tv:
                promocode = promo_code_et.getText().toString().trim();
                // Whitespace-only input trims to length 0, so it triggers the validation snackbar
                // instead of a request.
                if (promocode.length() > 0) {
                    isPromocodeApplied = true;
                    mViewModel.getVenueBookingPreview(mPayEncrypt, promocode, "", "no");
                } else {
                    showSnackbar("" + getResources().getString(R.string.promo_code_error_msg), MessageType.VALIDATION_ERROR);
                }
                break;

            default:
                Timber.v("date");
        }
    }

    private void attachObserver(VenuesViewModel viewModel) {
        super.attachObserver(viewModel);
        // Runs for the first preview and again for each promo request. Each response replaces the
        // stored response and model before any view is touched.
        mViewModel.getVenueBookingPreviewLiveData().observe(this, venueOrderPreviewApiResponse -> {
            mVenueBookingPreviewApiResponse = venueOrderPreviewApiResponse;
            mVenueOrderPrevieModel = mVenueBookingPreviewApiResponse.getBook();

            if (isPromocodeApplied) {
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.GONE);
                promocode_applied_ll.setVisibility(View.VISIBLE);
                row_coupon.setVisibility(View.VISIBLE);
                promo_discount_msg_ll.setVisibility(View.VISIBLE);
                // The discount text and the button label come from the new response, so they show
                // the price after the promo is applied.
                if (ModelUtil.validateObjectValues(venueOrderPreviewApiResponse.getBook().getPromo_code())) {
                    promo_code_tv.setText("" + venueOrderPreviewApiResponse.getBook().getPromo_code());
                }
                if (ModelUtil.validateObjectValues(venueOrderPreviewApiResponse.getBook().getPromo_disconut_amount())) {
                    promo_amount_tv.setText("( - ) " + getResources().getString(R.string.rupee_symbol) + " " + venueOrderPreviewApiResponse.getBook().getPromo_disconut_amount());
                }
                if (ModelUtil.validateObjectValues(venueOrderPreviewApiResponse.getBook().getPromo_disconut_amount())) {
                    discount_msg_tv.setText("You have saved " + getResources().getString(R.string.rupee_symbol) + " " + venueOrderPreviewApiResponse.getBook().getPromo_disconut_amount() + " on the bill");
                }

                // When checkPayAmountIsZero returns true the button shows a pay label with the
                // amount; otherwise it reads "Book Now", and setPaymentCompletion later skips
                // checkout the same way.
                if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount())){
                    if (paymentMode.equalsIgnoreCase("cash")){
                        proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                    } else {
                        proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                    }
                } else {
                    proceed_btn.setText("Book Now");
                }
            }
            if (mVenueOrderPrevieModel != null && mVenueOrderPrevieModel.getPayment_mode() != null) {
                if (!mVenueOrderPrevieModel.getPayment_mode().isEmpty()) {
                    // A single mode hides the radio group and fixes paymentMode to that mode's
                    // name. Several modes show the group and record the combined value
                    // "online,cash".
                    if (mVenueOrderPrevieModel.getPayment_mode().size() == 1) {
                        payment_mode_rg.setVisibility(View.GONE);
                        paymentMode = mVenueOrderPrevieModel.getPayment_mode().get(0).getPaymentmode();
                        if (ModelUtil.validateObjectValues(paymentMode)){
                            if (paymentMode.equalsIgnoreCase("cash")){
                                proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                            } else {
                                proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                            }
                        }
                    } else if (mVenueOrderPrevieModel.getPayment_mode().size() > 1) {
                        payment_mode_rg.setVisibility(View.VISIBLE);
                        paymentMode = "online,cash";
                        int i = mVenueOrderPrevieModel.getPayment_mode().size();
                        // Buttons are built only while no promo code has been entered. A later
                        // promo-code response therefore does not add a second set of buttons to
                        // the group.
                        if(!ModelUtil.validateObjectValues(promocode)) {
                            // Adds one button per server mode, in server order, with a generated
                            // id so that the listener can match checkedId. The first child is
                            // checked as the default.
                            for (int radioId = 1; radioId <= i; radioId++) {
                                RadioButton rb = new RadioButton(VenueBillingActivity.this);
                                rb.setId(View.generateViewId());
                                rb.setText(mVenueOrderPrevieModel.getPayment_mode().get(radioId - 1).getPaymentmode_name());
                                payment_mode_rg.addView(rb);
                                RadioButton defaultPaymode = (RadioButton) payment_mode_rg.getChildAt(0);
                                defaultPaymode.setChecked(true);
                            }
                            PaymentMode();
                        }
                    }
                }
            }

            // Reloads the model and order id from the same response and then redraws the whole
            // bill, so setDataOnViews runs after paymentMode has been settled above.
            if (mVenueBookingPreviewApiResponse != null) {
                mVenueOrderPrevieModel = mVenueBookingPreviewApiResponse.getBook();
                mOrderId = mVenueBookingPreviewApiResponse.getOrder_id();
                setDataOnViews();
            }
        });

        // Fires after onClickProceed's order request. Online is checked first, so in the mixed
        // case paymentModeclick picks the branch, while a single mode is decided by paymentMode
        // alone.
        mViewModel.getOrderIdLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String orderId) {

                if (paymentMode.equals("online") || paymentModeclick.equals("online")) {
                    if (orderId != null) {
                        setPaymentCompletion(orderId);
                    } else {
                        setPaymentCompletion(orderId);
                    }
                } else if (paymentModeclick.equals("cash")  || paymentMode.equals("cash")) {
                    showBookingCompletePopupCash();
                }

            }
        });
        // A non-null response to confirmPayment, which onPaymentSuccess triggers, opens the
        // success dialog.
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
     * Opens checkout only when checkPayAmountIsZero returns true. Otherwise the success dialog is
     * shown straight away, and confirmPayment is not called.
     */
    private void setPaymentCompletion(String orderId) {
        if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount())) {
            startPayment(orderId);
        } else {
            showBookingCompletePopup();
        }
    }

    /**
     * Builds the Checkout options and opens the payment sheet. The order_id from the server ties
     * the payment to the order created by the "yes" request.
     */
    public void startPayment(String orderId) {
        UserModel user = getLoggedInUserModel();
        final Checkout checkout = new Checkout();
        checkout.setImage(R.mipmap.ic_launcher);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Run Adam");
            options.put("description", "Venue Booking");
            options.put("currency", "INR");
            // convertValue turns the rupee string into paise, as the currency field INR expects.
            options.put("amount", convertValue(mVenueOrderPrevieModel.getPay_amount()));
            options.put("order_id", orderId);

            // Fills in name, email and phone from the logged-in user's profile so the payer does
            // not have to type them.
            JSONObject preFill = new JSONObject();
            preFill.put("name", user.getProfile().getName());
            preFill.put("email", user.getProfile().getEmail());
            preFill.put("contact", user.getProfile().getMobile_number());
            JSONObject notes = new JSONObject();
            notes.put("address", "");
            JSONObject theme = new JSONObject();
            theme.put("color", "#2cafea");
            options.put("prefill", preFill);
            options.put("notes", notes);
            options.put("theme", theme);
            checkout.open(this, options);
        } catch (Exception e) {
            Log.e("Razorpay", "Error in starting Razorpay Checkout", e);
        }
    }


    @Override
    public void onPaymentSuccess(String paymentId) {
        mViewModel.confirmPayment(paymentId);
    }

    @Override
    public void onPaymentError(int code, String response) {
        showSnackbar("Payment Failed", MessageType.VALIDATION_ERROR);
    }


    /**
     * Redraws every bill field from mVenueOrderPrevieModel. It is called for each preview
     * response, so promo changes refresh totals, taxes and the button label.
     */
    private void setDataOnViews() {
        if (mVenueOrderPrevieModel != null) {
            if (mVenueOrderPrevieModel.getPro_discount_amount() != null) {
                // The pro discount row is shown only for user type 1 with verification status 3,
                // and its texts are filled only when the percent parses above 0. Float.valueOf
                // throws on a non-numeric percent.
                if(logged_user_type_id == 1 && logged_user_verified_id == 3) {
                    if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getPro_discount_percent())) {
                        pro_discount_tr.setVisibility(View.VISIBLE);
                        if (Float.valueOf(mVenueOrderPrevieModel.getPro_discount_percent()) > 0) {
                            proathlete_discount_tv.setText(setProDiscountPercent(mVenueOrderPrevieModel.getPro_discount_percent()));
                            proathlete_dicount_val_tv.setText("( - ) " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPro_discount_amount());
                        }
                    }
                } else {
                    pro_discount_tr.setVisibility(View.GONE);
                }

            } else {
                pro_discount_tr.setVisibility(View.GONE);
            }

            // Worked example: 3 booking times with frequency 2 give the number 3, then the
            // multiply_symbol string, then 2, and a frequency other than 1 adds " hrs".
            int bookingHours = mVenueOrderPrevieModel.getBooking_time().length;
            int venueFegHours = mVenueOrderPrevieModel.getVenue_frequency();
            hours= String.valueOf(bookingHours) + " " + getResources().getString(R.string.multiply_symbol) + " " + venueFegHours;

            venue_name_tv.setText("" + mVenueOrderPrevieModel.getVenue_name());
            arena_type_tv.setText(mVenueOrderPrevieModel.getVenue_facility_name());
            facality_availed_tv.setText(mVenueOrderPrevieModel.getVenue_facility_name() + " - " + mVenueOrderPrevieModel.getFacility());
            // Capitalises only the first letter, so "pune" becomes "Pune". When validation fails,
            // location keeps its previous value, which is null on the first response.
            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getLocation())) {
                location = mVenueOrderPrevieModel.getLocation()
                        .substring(0, 1).toUpperCase() + mVenueOrderPrevieModel.getLocation().substring(1);
            }

            location_tv.setText("" + viewHelper.getLocationAndStateCity(location, mVenueOrderPrevieModel.getState(), mVenueOrderPrevieModel.getCity()));

            if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount())) {
                // Shows the cash label for a single cash mode, or in the mixed case when the radio
                // choice is cash. Every other case gets the online label.
                if (paymentMode.equals("cash") || (paymentMode.equals("online,cash") && paymentModeclick.equals("cash"))) {
                    proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                } else {
                    proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                }
            } else {
                proceed_btn.setText("Book Now");
            }
            // A frequency of 0 or below leaves event_hours unchanged. Exactly 1 uses the singular
            // "hr".
            if(mVenueOrderPrevieModel.getVenue_frequency() > 0){
                if(mVenueOrderPrevieModel.getVenue_frequency() == 1){
                    event_hours.setText(hours + " hr");
                } else {
                    event_hours.setText(hours + " hrs");
                }
            }

            date_tv.setText(mVenueOrderPrevieModel.getBooked_date());
            if (mVenueOrderPrevieModel.getBooking_time() != null && mVenueOrderPrevieModel.getBooking_time().length > 0) {
                time_tv.setText(RATextUtils.getCommaSeparatedNextLineValuesFromArray(mVenueOrderPrevieModel.getBooking_time()));
            }
            pay_amount_tv.setText(" " + mVenueOrderPrevieModel.getPay_amount());
            pay_amount2_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
            actual_price_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getActual_amount());
            // The tax row appears only when the percent passes validation and parses above 0.
            // Worked example: "9" gives "SGST (9%)", while "0" hides the row. The amount texts
            // below are set in every case.
            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getSgst_percent())) {
                if (Float.parseFloat(mVenueOrderPrevieModel.getSgst_percent()) > 0) {
                    sgst_percentage_tr.setVisibility(View.VISIBLE);
                    sgst_percentage_tv.setText("SGST" + " " + "(" + mVenueOrderPrevieModel.getSgst_percent() + "%" + ")");
                } else {
                    sgst_percentage_tr.setVisibility(View.GONE);
                }
            } else {
                sgst_percentage_tr.setVisibility(View.GONE);
            }
            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getCgst_percent())) {
                if (Float.parseFloat(mVenueOrderPrevieModel.getCgst_percent()) > 0) {
                    cgst_percentage_tr.setVisibility(View.VISIBLE);
                    cgst_percentage_tv.setText("CGST" + " " + "(" + mVenueOrderPrevieModel.getCgst_percent() + "%" + ")");
                } else {
                    cgst_percentage_tr.setVisibility(View.GONE);
                }
            } else {
                cgst_percentage_tr.setVisibility(View.GONE);
            }

            cgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getCgst_amount());
            sgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getSgst_amount());
        }
    }

    @OnClick(R.id.view_price_descrip_tv)
    public void onClick() {
        if (distribution_ll.getVisibility() == View.VISIBLE) {
            distribution_ll.setVisibility(View.GONE);
            arrow_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
            view_price_descrip_tv.setText("View Price Distribution");
        } else {
            distribution_ll.setVisibility(View.VISIBLE);
            arrow_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
            view_price_descrip_tv.setText("Hide Price Distribution");
        }
    }

    ///proceed btn click
    @OnClick(R.id.proceed_btn)
    public void onClickProceed() {
        // Each branch sends the selected mode and the pay flag "yes". It sends an empty promo code
        // unless promocode passes validation.
        if (paymentMode.equals("online")) {
            if (!ModelUtil.validateObjectValues(promocode)) {
                mViewModel.getOrderId(mPayEncrypt, "", "online", "yes");
            } else {
                mViewModel.getOrderId(mPayEncrypt, promocode, "online", "yes");
            }

        } else if (paymentMode.equals("cash")) {
            if (!ModelUtil.validateObjectValues(promocode)) {
                mViewModel.getOrderId(mPayEncrypt, "", "cash", "yes");
            } else {
                mViewModel.getOrderId(mPayEncrypt, promocode, "cash", "yes");
            }

        } else if (ModelUtil.validateObjectValues(paymentMode) && paymentMode.contains("cash") && paymentMode.contains("online")) {
            if (paymentModeclick.equals("online")) {
                if (!ModelUtil.validateObjectValues(promocode)) {
                    mViewModel.getOrderId(mPayEncrypt, "", "online", "yes");
                } else {
                    mViewModel.getOrderId(mPayEncrypt, promocode, "online", "yes");
                }
            } else if (paymentModeclick.equals("cash")) {
                if (!ModelUtil.validateObjectValues(promocode)) {
                    mViewModel.getOrderId(mPayEncrypt, "", "cash", "yes");
                } else {
                    mViewModel.getOrderId(mPayEncrypt, promocode, "cash", "yes");
                }
            }
        }
    }

    /**
     * Success dialog with a fixed message. It cannot be cancelled, so the close icon is the only
     * way out.
     */
    private void showBookingCompletePopup() {
        final AlertDialog alertDialog;
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(VenueBillingActivity.this);
        View mView = layoutInflaterAndroid.inflate(R.layout.layout_dialog_payment_confirmation, null);
        ImageView closeIv = (ImageView) mView.findViewById(R.id.close_iv);
        TextView msgTv = (TextView) mView.findViewById(R.id.msg_tv);
        msgTv.setText("You have successfully booked this venue");
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(VenueBillingActivity.this);
        alertBuilder.setView(mView);
        alertDialog = alertBuilder.create();

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent = new Intent(VenueBillingActivity.this, VenueDetailsActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing VenueDetailsActivity in the task is
                // brought to the front and the activities above it, this one included, are
                // finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Same flow as the success dialog but with the cash-confirmation layout. Its text comes from
     * that layout, since no message is set here.
     */
    private void showBookingCompletePopupCash() {
        final AlertDialog alertDialog;
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(VenueBillingActivity.this);
        View mView = layoutInflaterAndroid.inflate(R.layout.layout_cashon_delivery_confirmation, null);
        ImageView closeIv = (ImageView) mView.findViewById(R.id.close_iv);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(VenueBillingActivity.this);
        alertBuilder.setView(mView);
        alertDialog = alertBuilder.create();

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent = new Intent(VenueBillingActivity.this, VenueDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Converts a rupee amount string to whole paise for the checkout "amount" field: "499.50"
     * gives 49950.0, sent as "49950". The product is rounded to the nearest paisa. A non-numeric
     * value throws NumberFormatException, which startPayment's catch turns into a log line only.
     */
    public String convertValue(String value) {
        Double convertedValue = Double.valueOf(value) * 100;
        return String.valueOf(Math.round(convertedValue));
    }
    /**
     * Builds the pro discount label, for example "10" gives "Pro Discount (10%)". A value that
     * fails validation shows "(0%)" instead.
     */
    public String setProDiscountPercent(String percent) {

        return (ModelUtil.validateObjectValues(percent) ?
                "Pro Discount"
                        .concat(" ")
                        .concat("(")
                        .concat(String.valueOf(percent))
                        .concat("%")
                        .concat(")") :
                "Pro Discount"
                        .concat(" ")
                        .concat("(")
                        .concat(String.valueOf("0"))
                        .concat("%")
                        .concat(")"));
    }
}
