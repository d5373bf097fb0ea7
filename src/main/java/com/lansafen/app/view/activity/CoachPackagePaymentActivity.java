/*
 * Runs the checkout screen for booking a coaching package session: it shows package, slot, price,
 * discount and tax details, lets the user apply a promo code and pick a payment mode, then places
 * the order. The static parts come from intent extras, and the rest arrives through a chain of
 * view-model requests whose LiveData results are handled in attachObserver. The attendee-details
 * call yields a pay id kept in mPayEncrypt, which requests a booking preview; the preview fills
 * the price views and payment-mode controls, and the proceed button asks for an order id. Online
 * orders open Razorpay Checkout, whose success callback confirms the payment before a confirmation
 * dialog appears; cash orders go straight to a cash confirmation dialog. The fields paymentMode,
 * paymentModeclick, promocode and mVenueOrderPrevieModel are shared state, written by these
 * handlers and listeners and read by the click handlers.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.lansafen.app.bl.model.CoachOrderOPreviewModel;
import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageOderPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.UpdateAttendeeDetailsApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import timber.log.Timber;

public class CoachPackagePaymentActivity extends RAAppCompatActivity implements PaymentResultListener {
    @BindView(R.id.slot_time_tv)
    TextView slot_time_tv;
    @BindView(R.id.hr4)
    TableRow hr4;
    @BindView(R.id.view_price_descrip_tv)
    TextView view_price_descrip_tv;
    @BindView(R.id.dicount_val_tv)
    TextView dicount_value_tv;
    @BindView(R.id.hr3)
    TableRow hr3;
    @BindView(R.id.hr2)
    TableRow hr2;
    @BindView(R.id.proathlete_dicount_val_tv)
    TextView proathlete_dicount_val_tv;
    @BindView(R.id.proathlete_discount_tv)
    TextView proathlete_discount_tv;
    @BindView(R.id.slot_name_tv)
    TextView slot_name_tv;
    @BindView(R.id.sgst_amount_tv)
    TextView sgst_amount_tv;
    @BindView(R.id.sgst_percentage_tv)
    TextView sgst_percentage_tv;
    @BindView(R.id.sgst_percentage_tr)
    TableRow sgst_percentage_tr;
    @BindView(R.id.cgst_amount_tv)
    TextView cgst_amount_tv;
    @BindView(R.id.cgst_percentage_tv)
    TextView cgst_percentage_tv;
    @BindView(R.id.cgst_percentage_tr)
    TableRow cgst_percentage_tr;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.type_iv)
    ImageView type_iv;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.sports_type_tv)
    TextView sports_type_tv;
    @BindView(R.id.pay_amount2_tv)
    TextView pay_amount2_tv;
    @BindView(R.id.actual_price_tv)
    TextView actual_price_tv;
    @BindView(R.id.discount_tv)
    TextView discount_tv;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.start_date_time_tv)
    TextView start_date_time_tv;
    @BindView(R.id.cancellation_tv)
    TextView cancellation_tv;
    @BindView(R.id.terms_tv)
    TextView terms_tv;
    @BindView(R.id.time_ll)
    LinearLayout time_ll;
    /**
     * Attendee name passed in by the caller under ExtraIntent.USER_NAME and shown in user_name_tv
     * by initializeViews.
     */
    String username;
    @BindView(R.id.cancellation_iv)
    ImageView cancellation_iv;
    @BindView(R.id.terms_expand_iv)
    ImageView terms_expand_iv;
    @BindView(R.id.distribution_iv)
    ImageView distribution_iv;
    @BindView(R.id.payment_mode_rg)
    RadioGroup payment_mode_rg;
    @BindView(R.id.pro_discount_tr)
    TableRow pro_discount_tr;
    @BindView(R.id.distribution_ll)
    LinearLayout distribution_ll;
    @BindView(R.id.payment_proceed_btn)
    Button payment_proceed_btn;
    @BindView(R.id.got_promo_tv)
    TextView got_promo_tv;
    @BindView(R.id.promocode_applied_ll)
    LinearLayout promocode_applied_ll;
    @BindView(R.id.apply_promocode_ll)
    LinearLayout apply_promocode_ll;
    @BindView(R.id.apply_promocode_iv)
    ImageView apply_promocode_iv;
    @BindView(R.id.promo_code_et)
    EditText promo_code_et;
    @BindView(R.id.discount_msg_tv)
    TextView discount_msg_tv;
    @BindView(R.id.promo_amount_tv)
    TextView promo_amount_tv;
    @BindView(R.id.promo_code_tv)
    TextView promo_code_tv;
    @BindView(R.id.promo_view)
    View promo_view;
    @BindView(R.id.apply_promo_code_tv)
    TextView apply_promo_code_tv;
    @BindView(R.id.row_coupon)
    TableRow row_coupon;
    @BindView(R.id.promo_discount_msg_ll)
    LinearLayout promo_discount_msg_ll;

    /**
     * Created in onCreate, but the radio buttons actually shown for payment modes are built as
     * local variables in the preview handler.
     */
    RadioButton rbn;

    /**
     * promocode holds the trimmed text applied through apply_promo_code_tv and is sent with both
     * the preview and the order request. name is package_name with its first letter upper-cased,
     * and location is the preview location treated the same way.
     */
    String promocode, package_name, name, location;
    /**
     * discount_percent and proathlete_discount_percent are copied from the package details in
     * initializeViews; slot_count is read from the "slotnumber" extra.
     */
    int typeid, discount_percent, proathlete_discount_percent, slot_count;
    /**
     * The expand flags start false and flip on every tap of their arrow icon. isPromocodeApplied
     * becomes true on the first non-empty promo submission and is never reset, so every later
     * preview shows the applied-promo layout.
     */
    private boolean isCancellationExpand, isTermsExpand, isdistributionExpand, isPromocodeApplied;
    /**
     * Read from the logged-in profile in onCreate; the pro discount rows appear only when these
     * are 1 and 3 respectively.
     */
    int logged_user_type_id = 0;
    int logged_user_verified_id = 0;
    /**
     * position is the 1-based index of the checked payment radio button, written by the radio
     * group listener. coachPackageDetailId comes from the "coachpackagedetail_id" extra and goes
     * into the first payment-details request.
     */
    int position,coachPackageDetailId;
    ImageLoadingHelper mImageLoadingHelper;
    CoachPackageDetailsApiResponse coachPackageDetailsApiResponse;
    CoachPackageOderPreviewApiResponse coachPackageOderPreviewApiResponse;
    UpdateAttendeeDetailsApiResponse updateAttendeeDetailsApiResponse;
    CoachPackageViewModel mViewModel;
    private CoachOrderOPreviewModel mVenueOrderPrevieModel;
    /**
     * Pay id from the attendee-details response. It keys every later preview request and the
     * order-id request, so the proceed button only sends a usable request after that response has
     * arrived.
     */
    private String mPayEncrypt;
    /**
     * paymentMode holds the single mode name when the preview offers one mode, or the combined
     * "online,cash" marker when it offers several; paymentModeclick then holds the radio choice,
     * "online" or "cash". The click and order-id handlers check both, so they must be kept in
     * step.
     */
    private String mOrderId, paymentMode = "", paymentModeclick = "";
    ViewHelper viewHelper;
    /**
     * Above zero, payment details are requested for this guest; zero, the default when the extra
     * is missing, requests them for the logged-in user.
     */
    int guest_id;
    /**
     * Slot session passed in as a Serializable extra; its id and times are read without null
     * checks, so the caller must supply it.
     */
    CoachPackageDetSessionModel coachPackageDetSessionModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_package_payment);
        // ButterKnife.bind must run before initializeViews or any other view access, otherwise the
        // bound fields are still null.
        ButterKnife.bind(this);
        coachPackageDetailId=getIntent().getIntExtra("coachpackagedetail_id",0);
        slot_count = getIntent().getIntExtra("slotnumber", 0);
        package_name = getIntent().getStringExtra(ExtraIntent.COACH_PACKAGE_TITLE);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        typeid = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);

        // Capitalizes only the first character, e.g. "yoga basics" becomes "Yoga basics"; the rest
        // is left unchanged.
        if (ModelUtil.validateObjectValues(package_name)) {
            name = package_name.substring(0, 1).toUpperCase() + package_name.substring(1);
        }


        setupToolBar("Coaching Package Booking");

        // Read before initializeViews, which uses them to decide whether the pro athlete discount
        // row is shown.
        logged_user_type_id = RAApplication.getLoggedInUserProfileModel().getType_id();
        logged_user_verified_id = RAApplication.getLoggedInUserProfileModel().getVerification_status();
        rbn = new RadioButton(this);
        mImageLoadingHelper = new ImageLoadingHelper(this);
        // Both Serializable extras must be read before initializeViews, which dereferences them
        // directly.
        coachPackageDetSessionModel = (CoachPackageDetSessionModel) getIntent().getSerializableExtra("coachpackageslotdetail");

        coachPackageDetailsApiResponse = (CoachPackageDetailsApiResponse) getIntent().getSerializableExtra("coachpackagedetail");

        viewHelper = new ViewHelper(CoachPackagePaymentActivity.this);
        initializeViews();

        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes. attachObserver runs before the first request is made, so its handlers are in
        // place when results arrive.
        mViewModel = ViewModelProviders.of(CoachPackagePaymentActivity.this).get(CoachPackageViewModel.class);
        attachObserver(mViewModel);

        guest_id = getIntent().getIntExtra(ExtraIntent.GUEST_ID, 0);

        // The guest variant passes guest_id as a third argument; both variants send the slot
        // session id and the package detail id.
        if (guest_id > 0) {
            mViewModel.getCoachPackagePaymentDetails(coachPackageDetSessionModel.getId(),coachPackageDetailId, guest_id);
        } else {
            mViewModel.getCoachPackagePaymentDetailsMyself(coachPackageDetSessionModel.getId(),coachPackageDetailId);
        }

        // Tax rows and their separators stay hidden until setDataOnViews finds a CGST or SGST
        // percentage above zero.
        cgst_percentage_tr.setVisibility(View.GONE);
        sgst_percentage_tr.setVisibility(View.GONE);
        hr2.setVisibility(View.GONE);
        hr3.setVisibility(View.GONE);


        // With no network a snackbar of type NO_INTERNET_ERROR is shown; the payment-details
        // request above has already been issued regardless.
        if (!InterenetCheckUtils.isNetworkAvailable(CoachPackagePaymentActivity.this))
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);

        if (typeid > 0)
            type_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(CoachPackagePaymentActivity.this, typeid));

        // Only installs the proceed button listener; no order is requested until the user taps it.
        ProceedPayment();
    }

    /**
     * The listener picks the mode to send: a single mode from the preview is used directly, while
     * the combined "online,cash" marker defers to the radio choice in paymentModeclick. The promo
     * code is sent only when promocode passes ModelUtil.validateObjectValues, otherwise an empty
     * string goes out. The last argument is always "yes", unlike the "no" sent for previews.
     * Example: paymentMode "online,cash", paymentModeclick "cash" and promocode "SAVE10" give
     * getOrderId(mPayEncrypt, "SAVE10", "cash", "yes"). The result arrives through
     * getOrderIdLiveData.
     */
    public void ProceedPayment() {

        payment_proceed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ModelUtil.validateObjectValues(paymentMode)) {
                    if (paymentMode.equals("online")) {
                        Timber.v("---payonline:" + paymentMode);
                        if (!ModelUtil.validateObjectValues(promocode)) {
                            mViewModel.getOrderId(mPayEncrypt, "", "online", "yes");
                        } else {
                            mViewModel.getOrderId(mPayEncrypt, promocode, "online", "yes");
                        }
                    } else if (paymentMode.equals("cash")) {
                        Timber.v("---paycash:" + paymentMode);
                        if (!ModelUtil.validateObjectValues(promocode)) {
                            mViewModel.getOrderId(mPayEncrypt, "", "cash", "yes");
                        } else {
                            mViewModel.getOrderId(mPayEncrypt, promocode, "cash", "yes");
                        }
                    } else if (ModelUtil.validateObjectValues(paymentMode)) {

                        // Reached only for the combined marker set by the preview handler; any
                        // other unrecognised mode string sends nothing.
                        if (paymentMode.contains("cash") && paymentMode.contains("online")) {
                            if (paymentModeclick.equals("online")) {
                                if (!ModelUtil.validateObjectValues(promocode))
                                    mViewModel.getOrderId(mPayEncrypt, "", "online", "yes");
                                else {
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
                }
            }
        });
    }

    /**
     * Called from the preview handler after the radio buttons are added. It first sets
     * paymentModeclick to "online" because the first button is treated as online, and that button
     * was checked before this listener existed, so the initial check never fires it. On each later
     * change the button label is rewritten with the preview's pay amount. Buttons past the second
     * leave paymentModeclick unchanged.
     */
    public void PaymentMode() {
        paymentModeclick = "online";
        payment_mode_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The first two branches apply only when paymentMode holds a single mode; with the
                // combined marker, the checked button's position decides.
                if (ModelUtil.validateObjectValues(paymentMode)) {
                    if (paymentMode.equals("online")) {
                        if (ModelUtil.validateObjectValues(coachPackageOderPreviewApiResponse.getBook().getPay_amount())) {
                            payment_proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + coachPackageOderPreviewApiResponse.getBook().getPay_amount());
                        }
                    } else if (paymentMode.equals("cash")) {
                        payment_proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + coachPackageOderPreviewApiResponse.getBook().getPay_amount());
                    } else {
                        // 1-based position of the checked radio button: 1 = online, 2 = cash
                        int count = 0;
                        // Each button got its id from View.generateViewId, so exactly one child
                        // matches checkedId. Example: checking the second button gives position 2
                        // and sets paymentModeclick to "cash".
                        for (int i = 0; i < payment_mode_rg.getChildCount(); i++) {
                            count++;
                            if (payment_mode_rg.getChildAt(i).getId() == checkedId) {
                                position = count;
                                break;
                            }
                        }

                        if (position == 1) {
                            paymentModeclick = "online";

                            if (ModelUtil.validateObjectValues(coachPackageOderPreviewApiResponse.getBook().getPay_amount()))
                                payment_proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + coachPackageOderPreviewApiResponse.getBook().getPay_amount());
                        } else if (position == 2) {
                            paymentModeclick = "cash";
                            payment_proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + coachPackageOderPreviewApiResponse.getBook().getPay_amount());
                        }
                    }
                }
            }
        });

    }




    /**
     * Registers the four result handlers that form the booking chain: payment details, booking
     * preview, order id and payment confirmation. Each observer is tied to this activity's
     * lifecycle, so results are delivered only while it is active. The base-class attachObserver
     * runs first.
     */
    private void attachObserver(CoachPackageViewModel viewModel) {
        super.attachObserver(viewModel);



        // Each time the attendee-details call returns a pay id that passes validation, it is
        // stored in mPayEncrypt and a preview without promo code is requested. A null response or
        // an invalid pay id stops the chain here.
        viewModel.getCoachPackagePaymentApiResponse().observe(this, updateAttendeeDetailsApiResponse -> {
            this.updateAttendeeDetailsApiResponse = updateAttendeeDetailsApiResponse;

            if (this.updateAttendeeDetailsApiResponse != null) {
                if (ModelUtil.validateObjectValues(this.updateAttendeeDetailsApiResponse.getPay_id())) {
                    mPayEncrypt = this.updateAttendeeDetailsApiResponse.getPay_id();
                    getPaymentDetails(this.updateAttendeeDetailsApiResponse.getPay_id());
                }
            }
        });

        // Runs for the first preview and again for each promo-code preview, so every step here
        // must tolerate being repeated.
        viewModel.getCoachBookingPreviewLiveData().observe(this, coachPackageOderPreviewApiResponse -> {
            this.coachPackageOderPreviewApiResponse = coachPackageOderPreviewApiResponse;

            mVenueOrderPrevieModel=this.coachPackageOderPreviewApiResponse.getBook();

            if (ModelUtil.validateObjectValues(this.coachPackageOderPreviewApiResponse.getBook().getProfile_type())) {
                type_name_tv.setText("" + this.coachPackageOderPreviewApiResponse.getBook().getProfile_type());
            }


            // Swaps the promo input for the applied-promo summary, coupon row and saved-amount
            // message. Example: a promo discount amount of 50 shows "( - )", the rupee_symbol
            // string and 50, and "You have saved" with the same amount. The button label set here
            // is set again by setDataOnViews at the end of this handler, which uses the mode
            // stored from this preview.
            if (isPromocodeApplied) {
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.GONE);
                promocode_applied_ll.setVisibility(View.VISIBLE);
                promo_discount_msg_ll.setVisibility(View.VISIBLE);
                row_coupon.setVisibility(View.VISIBLE);
                if (ModelUtil.validateObjectValues(this.coachPackageOderPreviewApiResponse.getBook().getPromo_code())) {
                    promo_code_tv.setText("" + this.coachPackageOderPreviewApiResponse.getBook().getPromo_code());
                }

                if (ModelUtil.validateObjectValues(this.coachPackageOderPreviewApiResponse.getBook().getPromo_disconut_amount())) {
                    promo_amount_tv.setText("( - )" + " " + getResources().getString(R.string.rupee_symbol) + " " + this.coachPackageOderPreviewApiResponse.getBook().getPromo_disconut_amount());
                }

                if (ModelUtil.validateObjectValues(this.coachPackageOderPreviewApiResponse.getBook().getPromo_disconut_amount())) {
                    discount_msg_tv.setText("You have saved" + " " + getResources().getString(R.string.rupee_symbol) + " " + this.coachPackageOderPreviewApiResponse.getBook().getPromo_disconut_amount() + " " + "on the bill");
                }

                // When viewHelper.checkPayAmountIsZero returns true, the label shows the amount
                // with cash or pay wording; otherwise it reads "Book Now".
                if (viewHelper.checkPayAmountIsZero(this.coachPackageOderPreviewApiResponse.getBook().getPay_amount())) {
                    if (paymentMode.equalsIgnoreCase("cash")) {
                        payment_proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + this.coachPackageOderPreviewApiResponse.getBook().getPay_amount());
                    } else
                        payment_proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + this.coachPackageOderPreviewApiResponse.getBook().getPay_amount());
                } else
                    payment_proceed_btn.setText("Book Now");
            }


            // One mode hides the radio group and stores that mode's name directly in paymentMode;
            // several modes show the group and store the combined marker. An empty or missing list
            // leaves paymentMode as it was.
            if (mVenueOrderPrevieModel != null && mVenueOrderPrevieModel.getPayment_mode() != null && !mVenueOrderPrevieModel.getPayment_mode().isEmpty())
                if (mVenueOrderPrevieModel.getPayment_mode().size() == 1) {
                    Timber.v("---paymode  :" + mVenueOrderPrevieModel.getPayment_mode().size());
                    payment_mode_rg.setVisibility(View.GONE);
                    paymentMode = mVenueOrderPrevieModel.getPayment_mode().get(0).getPaymentmode();
                    if (ModelUtil.validateObjectValues(paymentMode)) {
                        if (paymentMode.equalsIgnoreCase("cash")) {
                            Timber.v("---cash:" + paymentMode);
                            payment_proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                        } else {
                            Timber.v("---online:" + paymentMode);
                            payment_proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
                        }
                    }
                } else if (mVenueOrderPrevieModel.getPayment_mode().size() > 1) {
                    payment_mode_rg.setVisibility(View.VISIBLE);

                    // Several modes available: the user picks one in the radio group
                    paymentMode = "online" + "," + "cash";
                    int count = mVenueOrderPrevieModel.getPayment_mode().size();

                    // Buttons are added only while no promo code is set, which covers the first
                    // preview. Once a promo code is applied the later previews skip this block, so
                    // the group gains no duplicate buttons and the user's choice stays checked.
                    if (!ModelUtil.validateObjectValues(promocode)) {
                        for (int i = 1; i <= count; i++) {
                            RadioButton rbn = new RadioButton(this);
                            rbn.setId(View.generateViewId());
                            rbn.setText(mVenueOrderPrevieModel.getPayment_mode().get(i - 1).getPaymentmode_name());
                            // Checking child 0 on every pass leaves the first button checked; the
                            // change listener is attached only after the loop.
                            payment_mode_rg.addView(rbn);
                            ((RadioButton) payment_mode_rg.getChildAt(0)).setChecked(true);
                        }
                        PaymentMode();
                    }

                }


            // Keeps the preview's order id and refreshes all price and label views from the new
            // preview.
            if (coachPackageOderPreviewApiResponse != null) {
                mVenueOrderPrevieModel = coachPackageOderPreviewApiResponse.getBook();
                mOrderId = coachPackageOderPreviewApiResponse.getOrder_id();
                setDataOnViews();
            }
        });


        // Online, from a single mode or the radio choice, goes to setPaymentCompletion with the id
        // whether or not it is null. Cash shows the cash confirmation dialog without opening the
        // payment gateway. With the combined marker paymentMode matches neither literal, so
        // paymentModeclick decides.
        viewModel.getOrderIdLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String orderId) {

                if (paymentMode.equals("online") || paymentModeclick.equals("online")) {
                    Timber.v("---cash_popup_online" + paymentMode + " click" + paymentModeclick);
                    if (orderId != null) {
                        setPaymentCompletion(orderId);
                    } else
                        setPaymentCompletion(orderId);
                } else if (paymentModeclick.equals("cash") || paymentMode.equals("cash")) {
                    Timber.v("---cash_popup_cash");
                    showBookingCompletePopupCash();
                }
            }
        });


        // Carries the server's answer to confirmPayment after a successful Razorpay payment; any
        // non-null response shows the booking confirmation dialog.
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
     * When viewHelper.checkPayAmountIsZero returns true for the latest preview's pay amount,
     * Razorpay Checkout opens for the order; otherwise the booking confirmation dialog shows
     * without a checkout. Relies on mVenueOrderPrevieModel having been set by a preview.
     */
    private void setPaymentCompletion(String orderId) {
        if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount())) {

            startPayment(orderId);
        } else
            showBookingCompletePopup();

    }


    /**
     * ButterKnife routes both text views here. Tapping got_promo_tv reveals the promo entry row.
     * Applying trims the entered text, so " SAVE10 " is sent as "SAVE10"; a non-empty code marks
     * the promo as applied and re-requests the preview with it, and the preview handler then
     * updates layout and prices. An empty entry shows a validation snackbar and changes nothing.
     */
    @OnClick({R.id.got_promo_tv, R.id.apply_promo_code_tv})
    public void onClickTextView(TextView view) {
        switch (view.getId()) {
            case R.id.got_promo_tv:
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.VISIBLE);
                promocode_applied_ll.setVisibility(View.GONE);
                break;

            case R.id.apply_promo_code_tv:
                promocode = promo_code_et.getText().toString().trim();
                if (promocode.length() > 0) {
                    isPromocodeApplied = true;
                    getPaymentDetails(mPayEncrypt, promocode);
                } else
                    showSnackbar("Enter promocode to apply", MessageType.VALIDATION_ERROR);
                break;

            default:
                Timber.v("promocode");
        }
    }


    /**
     * Fills the parts of the screen that come from intent extras, before any server response. It
     * needs coachPackageDetailsApiResponse with its package and date parts, and
     * coachPackageDetSessionModel, all non-null; the package price must parse as a float. It also
     * wires the three expand and collapse arrows.
     */
    private void initializeViews() {


        if (ModelUtil.validateObjectValues(name))
            slot_name_tv.setText(name);

        if (ModelUtil.validateObjectValues(username))
            user_name_tv.setText("" + username);

        // Shown as "plan | from - to" by setDataandPlanMonths, or empty when any part fails
        // validation.
        start_date_time_tv.setText("" + setDataandPlanMonths(coachPackageDetailsApiResponse.getMypackage().getPlan_name(), coachPackageDetailsApiResponse.getDate().getFrom_date(), coachPackageDetailsApiResponse.getDate().getTo_date()));


        // From API 24 Html.fromHtml takes a flags argument; older releases only offer the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cancellation_tv.setText(Html.fromHtml(coachPackageDetailsApiResponse.getMypackage().getCancellation_policy(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            cancellation_tv.setText(Html.fromHtml(coachPackageDetailsApiResponse.getMypackage().getCancellation_policy()));
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            terms_tv.setText(Html.fromHtml(coachPackageDetailsApiResponse.getMypackage().getTerms_conditions(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            terms_tv.setText(Html.fromHtml(coachPackageDetailsApiResponse.getMypackage().getTerms_conditions()));
        }


        // The discount value is price times percent over 100 in float, shown to two decimals:
        // price "1200" with 10 percent gives 120.00. A zero or negative percent hides the label,
        // value and row. The label is later replaced by setDataOnViews with the preview's
        // percentage.
        if (coachPackageDetailsApiResponse.getMypackage().getDiscount() > 0) {
            discount_tv.setText(setDiscountPercent(coachPackageDetailsApiResponse.getMypackage().getDiscount()));
            discount_percent = coachPackageDetailsApiResponse.getMypackage().getDiscount();
            float discountValue = ((Float.parseFloat(coachPackageDetailsApiResponse.getMypackage().getPrice()) * discount_percent) / 100);

            if (discountValue > 0) {
                dicount_value_tv.setText("( - )" + " " + getResources().getString(R.string.rupee_symbol) + " " + String.format("%.2f", discountValue));
                hr4.setVisibility(View.VISIBLE);
            }
        } else {
            discount_tv.setVisibility(View.GONE);
            dicount_value_tv.setVisibility(View.GONE);
            hr4.setVisibility(View.GONE);
        }


        // The pro row appears only when the package's athlete discount flag is "true" in any case,
        // the profile has type id 1 and verification status 3, and the pro percentage is above
        // zero; price "1200" with 5 percent gives 60.00. A failed outer check hides the row, while
        // a zero pro percentage leaves its visibility as the layout set it.
        if (coachPackageDetailsApiResponse.getMypackage().getAthlete_discount().equalsIgnoreCase("true")) {
            if (logged_user_type_id == 1 && logged_user_verified_id == 3) {


                if (coachPackageDetailsApiResponse.getMypackage().getDiscount_percentage() > 0) {
                    proathlete_discount_tv.setText(setProDiscountPercent(coachPackageDetailsApiResponse.getMypackage().getDiscount_percentage()));
                    proathlete_discount_percent = coachPackageDetailsApiResponse.getMypackage().getDiscount_percentage();
                    float discountValue = ((Float.parseFloat(coachPackageDetailsApiResponse.getMypackage().getPrice()) * proathlete_discount_percent) / 100);

                    if (discountValue > 0) {
                        proathlete_dicount_val_tv.setText("( - )" + " " + getResources().getString(R.string.rupee_symbol) + " " + String.format("%.2f", discountValue));
                        pro_discount_tr.setVisibility(View.VISIBLE);
                    }
                }
            } else
                pro_discount_tr.setVisibility(View.GONE);
        } else
            pro_discount_tr.setVisibility(View.GONE);

        // The time row shows only when both slot times pass validation; otherwise it is hidden.
        if (ModelUtil.validateObjectValues(coachPackageDetSessionModel.getStart_time()) && ModelUtil.validateObjectValues(coachPackageDetSessionModel.getEnd_time())) {
            slot_time_tv.setText(setSlotTime(coachPackageDetSessionModel.getStart_time(),coachPackageDetSessionModel.getEnd_time()));
            time_ll.setVisibility(View.VISIBLE);
        } else
            time_ll.setVisibility(View.GONE);


        // Each arrow flips its own flag; the three sections are independent.
        cancellation_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCancellationExpand();
            }
        });


        terms_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTermsExpand();
            }
        });


        distribution_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDistributionExpand();
            }
        });
    }


    /**
     * Example: "06:00" and "07:00" give "06:00 - 07:00". With only one valid value that value
     * alone is returned, and with neither the result is null.
     */
    public String setSlotTime(String start_time,String end_time) {

        if (ModelUtil.validateObjectValues(start_time) && ModelUtil.validateObjectValues(end_time))
            return start_time.concat(" - ").concat(end_time);
        else if (ModelUtil.validateObjectValues(start_time))
            return start_time;
        else if (ModelUtil.validateObjectValues(end_time))
            return end_time;

        return null;
    }


    /**
     * The dialog is not cancelable, so only the close icon dismisses it. That tap also starts
     * CoachPackageListActivity with CLEAR_TOP and SINGLE_TOP, which, when an instance is already
     * in the task, reuses it and removes the activities above it.
     */
    private void showBookingCompletePopup() {

        View bookingInfoView = LayoutInflater.from(CoachPackagePaymentActivity.this).inflate(R.layout.layout_dialog_coach_payment_confirmation, null);
        final ImageView close_iv = bookingInfoView.findViewById(R.id.close_iv);
        TextView msg_tv = (TextView) bookingInfoView.findViewById(R.id.msg_tv);
        msg_tv.setText(R.string.dialog_package_conformation);


        AlertDialog.Builder builder = new AlertDialog.Builder(CoachPackagePaymentActivity.this);
        builder.setView(bookingInfoView);
        final AlertDialog Dialog = builder.create();

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();

                Intent intent = new Intent(CoachPackagePaymentActivity.this, CoachPackageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);


            }
        });

        Dialog.setCancelable(false);
        Dialog.show();
    }


    /**
     * Same close behaviour as the online confirmation, but with the cash layout and no message
     * text set from code.
     */
    private void showBookingCompletePopupCash() {

        View bookingInfoView = LayoutInflater.from(CoachPackagePaymentActivity.this).inflate(R.layout.layout_cashon_delivery_confirmation, null);
        final ImageView close_iv = bookingInfoView.findViewById(R.id.close_iv);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(bookingInfoView);
        final AlertDialog Dialog = builder.create();

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
                Intent intent = new Intent(CoachPackagePaymentActivity.this, CoachPackageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        Dialog.setCancelable(false);
        Dialog.show();
    }


    /**
     * Razorpay passes the payment id here after a successful checkout. It is forwarded to
     * confirmPayment, whose result reaches the confirmation handler in attachObserver.
     */
    @Override
    public void onPaymentSuccess(String s) {
        mViewModel.confirmPayment(s);
    }

    /**
     * The error code and description are ignored; the user only sees a "Payment Failed" snackbar,
     * and tapping proceed again requests a new order id.
     */
    @Override
    public void onPaymentError(int i, String s) {
        showSnackbar("Payment Failed", MessageType.VALIDATION_ERROR);
    }



    /**
     * Builds the checkout options: an INR amount in paise from convertValue, the server order id,
     * and name, email and phone prefilled from the logged-in user's profile. Any exception,
     * including a JSON error or an unparsable amount, is logged, and the checkout then does not
     * open, with nothing shown to the user. The parameter shadows the mOrderId field.
     */
    public void startPayment(String mOrderId) {
        UserModel userModel = getLoggedInUserModel();
        Checkout checkout = new Checkout();
        checkout.setImage(R.mipmap.ic_launcher);
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Demo Fitness");
            options.put("description", "Coaching Package Booking");
            options.put("currency", "INR");
            options.put("amount", convertValue(mVenueOrderPrevieModel.getPay_amount()));
            options.put("order_id", mOrderId);
            JSONObject prefill = new JSONObject();
            prefill.put("name", userModel.getProfile().getName());
            prefill.put("email", userModel.getProfile().getEmail());
            prefill.put("contact", userModel.getProfile().getMobile_number());

            JSONObject notes = new JSONObject();
            notes.put("address", "");
            JSONObject theme = new JSONObject();
            theme.put("color", "#2cafea");
            options.put("prefill", prefill);
            options.put("notes", notes);
            options.put("theme", theme);
            checkout.open(this, options);
        } catch (Exception e) {
            Log.e("Razorpay", "Error in starting Razorpay Checkout", e);
        }
    }


    /**
     * Converts a rupee string to whole paise by shifting the decimal point two places and
     * truncating. Example: "499.99" becomes 49999 and "12.345" becomes 1234. Null or non-numeric
     * input throws, and intValue keeps only the low 32 bits, so amounts above Integer.MAX_VALUE
     * paise wrap.
     */
    public String convertValue(String amount) {
        Double getdouble = Double.parseDouble(amount);
        int amount1 = BigDecimal.valueOf(getdouble).movePointRight(2).setScale(0, RoundingMode.DOWN).intValue();
        return String.valueOf(amount1);
    }

    /**
     * Preview request without promo code; the mode argument is empty and the last argument is
     * "no".
     */
    public void getPaymentDetails(String mPayEncrypt) {
        mViewModel.getCoachBookingPreview(mPayEncrypt, "", "", "no");
    }

    /**
     * Same preview request, carrying the promo code so the server can apply it to the amounts.
     */
    public void getPaymentDetails(String mPayEncrypt, String promocode) {
        mViewModel.getCoachBookingPreview(mPayEncrypt, promocode, "", "no");
    }


    /**
     * Called at the end of every preview and overwrites prices and labels with the preview values.
     * Amount strings are shown as received, after the rupee symbol. When the preview lacks a valid
     * location, the previous value of the location field is passed to
     * viewHelper.getLocationAndStateCity along with state and city.
     */
    private void setDataOnViews() {
        if (mVenueOrderPrevieModel != null) {


            pay_amount2_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
            actual_price_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getActual_amount());
            cgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getCgst_amount());
            sgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getSgst_amount());

            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getDiscount_percent()))
                discount_tv.setText("" + setDiscountPercentString(mVenueOrderPrevieModel.getDiscount_percent()));

            // Uses the same athlete flag and profile checks as initializeViews, so the pro label
            // is refreshed only when that row can be visible.
            if (coachPackageDetailsApiResponse.getMypackage().getAthlete_discount().equalsIgnoreCase("true")) {
                if (logged_user_type_id == 1 && logged_user_verified_id == 3) {
                    if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getPro_discount_amount()))
                        proathlete_discount_tv.setText("" + setProDiscountPercentString(mVenueOrderPrevieModel.getPro_discount_percent()));
                }
            }

            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getSports_type()))
                sports_type_tv.setText("" + mVenueOrderPrevieModel.getSports_type());

            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getLocation()))
                location = mVenueOrderPrevieModel.getLocation().substring(0, 1).toUpperCase() + mVenueOrderPrevieModel.getLocation().substring(1);

            location_tv.setText("" + viewHelper.getLocationAndStateCity(location, mVenueOrderPrevieModel.getState(), mVenueOrderPrevieModel.getCity()));


            // A null percentage, or one that parses to zero or less, hides the row and its
            // separator; a positive value shows, for example, "CGST (9%)". A non-numeric string
            // makes Float.parseFloat throw.
            if (mVenueOrderPrevieModel.getCgst_percent() != null) {
                if (Float.parseFloat(mVenueOrderPrevieModel.getCgst_percent()) > 0) {
                    hr2.setVisibility(View.VISIBLE);
                    cgst_percentage_tr.setVisibility(View.VISIBLE);
                    cgst_percentage_tv.setText("" + setCGSTPercent(mVenueOrderPrevieModel.getCgst_percent()));
                } else {
                    hr2.setVisibility(View.GONE);
                    cgst_percentage_tr.setVisibility(View.GONE);
                }
            } else {
                hr2.setVisibility(View.GONE);
                cgst_percentage_tr.setVisibility(View.GONE);
            }

            if (mVenueOrderPrevieModel.getSgst_percent() != null) {
                if (Float.parseFloat(mVenueOrderPrevieModel.getSgst_percent()) > 0) {
                    hr3.setVisibility(View.VISIBLE);
                    sgst_percentage_tr.setVisibility(View.VISIBLE);
                    sgst_percentage_tv.setText("" + setSGSTPercent(mVenueOrderPrevieModel.getSgst_percent()));
                } else {
                    hr3.setVisibility(View.GONE);
                    sgst_percentage_tr.setVisibility(View.GONE);
                }
            } else {
                hr3.setVisibility(View.GONE);
                sgst_percentage_tr.setVisibility(View.GONE);
            }


            // The helper's true result gives cash wording when the single mode is cash, otherwise
            // setPaymentAmount; false gives "Book Now". With the combined marker paymentMode never
            // equals "cash", so pay wording shows until the radio listener changes it.
            if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount())) {

                if (paymentMode.equals("cash")) {
                    payment_proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());

                } else
                    payment_proceed_btn.setText("" + setPaymentAmount(mVenueOrderPrevieModel.getPay_amount()));
            } else
                payment_proceed_btn.setText("Book Now");
        }
    }


    /**
     * Returns an empty string when pay_amount fails validation, which leaves the button blank;
     * "1500" gives "PROCEED TO PAY ", the rupee symbol, a space and 1500.
     */
    public String setPaymentAmount(String pay_amount) {
        String proceedText = "";

        if (ModelUtil.validateObjectValues(pay_amount)) {

            proceedText = "PROCEED TO PAY ".concat(getResources().getString(R.string.rupee_symbol) + " ").concat(pay_amount);
        }

        return proceedText;
    }

    /**
     * Example: "9" gives "CGST (9%)", an invalid value gives "CGST (0%)". The value is not
     * reformatted, so "9.00" shows as "CGST (9.00%)".
     */
    public String setCGSTPercent(String cgst_percentage) {
        String cgstPercentText = "";

        if (ModelUtil.validateObjectValues(cgst_percentage)) {
            cgstPercentText = "CGST".concat(" ").concat("(").concat(cgst_percentage).concat("%").concat(")");
        } else {
            cgstPercentText = "CGST".concat(" ").concat("(").concat("0").concat("%").concat(")");
        }
        return cgstPercentText;
    }


    /**
     * Example: 10 gives "Discount (10%)"; zero or a negative value gives "Discount (0%)".
     */
    public String setDiscountPercent(int getDiscountPercent) {
        String cgstPercentText = "";

        if (getDiscountPercent > 0) {
            cgstPercentText = "Discount".concat(" ").concat("(").concat("" + getDiscountPercent).concat("%").concat(")");
        } else {
            cgstPercentText = "Discount".concat(" ").concat("(").concat("0").concat("%").concat(")");
        }
        return cgstPercentText;
    }


    /**
     * Takes the percentage as the preview sends it: "15" gives "Discount (15%)", and an invalid
     * value gives "Discount (0%)".
     */
    public String setDiscountPercentString(String getDiscountPercent) {
        String cgstPercentText = "";

        if (ModelUtil.validateObjectValues(getDiscountPercent)) {
            cgstPercentText = "Discount".concat(" ").concat("(").concat(getDiscountPercent).concat("%").concat(")");
        } else {
            cgstPercentText = "Discount".concat(" ").concat("(").concat("0").concat("%").concat(")");
        }
        return cgstPercentText;
    }

    /**
     * Example: "5" gives "Pro Discount (5%)"; an invalid value gives "Pro Discount (0%)".
     */
    public String setProDiscountPercentString(String getDiscountPercent) {
        String cgstPercentText = "";

        if (ModelUtil.validateObjectValues(getDiscountPercent)) {
            cgstPercentText = "Pro Discount".concat(" ").concat("(").concat(getDiscountPercent).concat("%").concat(")");
        } else {
            cgstPercentText = "Pro Discount".concat(" ").concat("(").concat("0").concat("%").concat(")");
        }
        return cgstPercentText;
    }

    /**
     * Example: 5 gives "Pro Discount (5%)"; zero or a negative value gives "Pro Discount (0%)".
     */
    public String setProDiscountPercent(int getProDiscountPercent) {
        String cgstPercentText = "";

        if (getProDiscountPercent > 0) {
            cgstPercentText = "Pro Discount".concat(" ").concat("(").concat("" + getProDiscountPercent).concat("%").concat(")");
        } else {
            cgstPercentText = "Pro Discount".concat(" ").concat("(").concat("0").concat("%").concat(")");
        }
        return cgstPercentText;
    }

    /**
     * Example: "9" gives "SGST (9%)"; an invalid value gives "SGST (0%)".
     */
    public String setSGSTPercent(String sgst_percentage) {
        String sgstPercentText = "";

        if (ModelUtil.validateObjectValues(sgst_percentage)) {
            sgstPercentText = "SGST".concat(" ").concat("(").concat(sgst_percentage).concat("%").concat(")");
        } else {
            sgstPercentText = "SGST".concat(" ").concat("(").concat("0").concat("%").concat(")");
        }
        return sgstPercentText;
    }


    /**
     * The flag starts false, so the first tap shows the policy text and turns the arrow up; the
     * next tap hides it again.
     */
    public void checkCancellationExpand() {

        isCancellationExpand = !isCancellationExpand;

        if (isCancellationExpand) {
            cancellation_tv.setVisibility(View.VISIBLE);
            cancellation_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            cancellation_tv.setVisibility(View.GONE);
            cancellation_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }


    /**
     * Works like the cancellation toggle: the first tap shows the terms, the next hides them.
     */
    public void checkTermsExpand() {

        isTermsExpand = !isTermsExpand;

        if (isTermsExpand) {
            terms_tv.setVisibility(View.VISIBLE);
            terms_expand_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            terms_tv.setVisibility(View.GONE);
            terms_expand_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }


    /**
     * Inverted compared with the other toggles: the first tap makes the flag true, hides the
     * section and shows "View Price Distribution"; the next shows it with "Hide Price
     * Distribution". The flag is therefore true while the section is hidden.
     */
    public void checkDistributionExpand() {

        isdistributionExpand = !isdistributionExpand;

        if (!isdistributionExpand) {
            view_price_descrip_tv.setText("Hide Price Distribution");
            distribution_ll.setVisibility(View.VISIBLE);
            distribution_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            view_price_descrip_tv.setText("View Price Distribution");
            distribution_ll.setVisibility(View.GONE);
            distribution_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Returns an empty string unless all three parts pass validation; plan "Quarterly" with from F
     * and to T gives "Quarterly | F - T".
     */
    public String setDataandPlanMonths(String plan_name, String from_date, String to_date) {
        String Slot = "";

        if (ModelUtil.validateObjectValues(plan_name) && ModelUtil.validateObjectValues(from_date) && ModelUtil.validateObjectValues(to_date)) {
            Slot = plan_name.concat(" | ").concat(from_date).concat(" - ").concat(to_date);
        }
        return Slot;
    }


}
