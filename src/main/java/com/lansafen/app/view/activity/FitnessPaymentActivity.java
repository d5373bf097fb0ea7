/*
 * Shows the booking summary for a fitness-center plan, lets the user apply a promo code and pick a
 * payment mode, and completes the booking online or by cash. onCreate requests a preview from
 * FitnessViewModel, and its observer stores the preview, derives paymentMode, builds any payment
 * radio buttons and fills the views. The proceed button asks VenuesViewModel for an order id. Its
 * observer either opens Razorpay Checkout or shows the cash popup. Checkout success is forwarded
 * to confirmPayment, whose observer shows the success popup. The preview model, paymentMode,
 * paymentModeclick, promocode and isPromocodeApplied are shared across these callbacks, so a
 * preview must arrive before proceed or payment can do anything useful.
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
import com.lansafen.app.bl.model.FitnessPaymentPreviewModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.viewmodels.FitnessViewModel;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.HashMap;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements PaymentResultListener so that Razorpay Checkout, opened with this activity, reports
 * its outcome back to onPaymentSuccess and onPaymentError.
 */
public class FitnessPaymentActivity extends RAAppCompatActivity implements PaymentResultListener {
    /**
     * promocode is the trimmed promo-code text captured when the apply link is tapped. It is
     * stored before the emptiness check, so an empty entry also overwrites it. onClickProceed and
     * the preview observer both branch on it.
     */
    String location, promocode;
    private VenuesViewModel mVenueViewModel;
    /**
     * mPayEncrypt is the booking key from the launching intent and is passed to every preview and
     * order-id request. mOrderId keeps the order id from the latest preview response.
     */
    private String mOrderId, mPayEncrypt;
    private FitnessViewModel mViewModel;
    /**
     * Rebuilt by setDataOnViews from the session list. When that list is empty the field keeps its
     * previous value.
     */
    private String sessionTime = "";
    private String hours;
    /**
     * Latest preview from FitnessViewModel, replaced on every response. The button labels, the
     * checkout amount and setPaymentCompletion all read it, so they expect a preview to have
     * arrived first.
     */
    private FitnessPaymentPreviewModel fitnessPaymentPreviewModel;
    @BindView(R.id.venue_name_tv)
    TextView venue_name_tv;
    @BindView(R.id.facality_availed_tv)
    TextView facality_availed_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.proathlete_dicount_val_tv)
    TextView proathlete_dicount_val_tv;
    @BindView(R.id.pro_discount_tr)
    TableRow pro_discount_tr;
    @BindView(R.id.promo_code_et)
    EditText promo_code_et;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.time_ll)
    LinearLayout time_ll;
    @BindView(R.id.distribution_ll)
    LinearLayout distribution_ll;
    @BindView(R.id.apply_promocode_ll)
    LinearLayout apply_promocode_ll;
    @BindView(R.id.promocode_applied_ll)
    LinearLayout promocode_applied_ll;
    @BindView(R.id.cgst_percentage_tv)
    TextView cgst_percentage_tv;
    @BindView(R.id.sgst_percentage_tv)
    TextView sgst_percentage_tv;
    @BindView(R.id.cgst_amount_tv)
    TextView cgst_amount_tv;
    @BindView(R.id.sgst_amount_tv)
    TextView sgst_amount_tv;
    /**
     * Filled once in onCreate from the logged-in profile. setDataOnViews shows the pro discount
     * row only for type 1 with verification status 3.
     */
    int logged_user_type_id = 0, logged_user_verified_id = 0;
    @BindView(R.id.cgst_percentage_tr)
    TableRow cgst_percentage_tr;
    @BindView(R.id.sgst_percentage_tr)
    TableRow sgst_percentage_tr;

    @BindView(R.id.pay_amount2_tv)
    TextView pay_amount2_tv;
    @BindView(R.id.proathlete_discount_tv)
    TextView proathlete_discount_tv;
    @BindView(R.id.promo_code_tv)
    TextView promo_code_tv;
    @BindView(R.id.discount_tv)
    TextView discount_tv;
    @BindView(R.id.event_name2_tv)
    TextView event_name2_tv;
    @BindView(R.id.view_price_descrip_tv)
    TextView view_price_descrip_tv;
    @BindView(R.id.pay_amount_tv)
    TextView pay_amount_tv;
    @BindView(R.id.event_hours)
    TextView event_hours;
    @BindView(R.id.promo_discount_msg_ll)
    LinearLayout promo_discount_msg_ll;
    @BindView(R.id.dicount_val_tv)
    TextView dicount_value_tv;
    @BindView(R.id.discount_msg_tv)
    TextView discount_msg_tv;

    @BindView(R.id.arrow_iv)
    ImageView arrow_iv;
    @BindView(R.id.apply_promocode_iv)
    ImageView apply_promocode_iv;
    @BindView(R.id.promo_amount_tv)
    TextView promo_amount_tv;
    @BindView(R.id.actual_price_tv)
    TextView actual_price_tv;
    @BindView(R.id.got_promo_tv)
    TextView got_promo_tv;
    @BindView(R.id.apply_promo_code_tv)
    TextView apply_promo_code_tv;
    @BindView(R.id.proceed_btn)
    Button proceed_btn;
    @BindView(R.id.row_coupon)
    TableRow row_coupon;
    @BindView(R.id.payment_mode_rg)
    RadioGroup payment_mode_rg;
    /**
     * Set once a non-empty promo code is submitted and never cleared, so every later preview
     * response renders the applied-promo layout.
     */
    private boolean isPromocodeApplied = false;
    /**
     * paymentMode holds the single mode code from the preview, or the literal "online,cash" when
     * the preview lists more than one mode. paymentModeclick is the radio choice in the multi-mode
     * case. PaymentMode sets it to "online" first, matching the first radio button that the
     * observer pre-checks.
     */
    private String paymentMode = "";
    private String paymentModeclick = "";
    int discount_percent, proathlete_discount_percent, typeid;
    ViewHelper viewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_payment);
        // Must follow setContentView, because binding looks up the @BindView ids in the inflated
        // layout.
        ButterKnife.bind(this);
        setupToolBar("Fitness center booking");
        mViewModel = ViewModelProviders.of(this).get(FitnessViewModel.class);
        mPayEncrypt = getIntent().getStringExtra(ExtraIntent.EVENT_PAY_ID);
        // Overload resolution on the static type picks the FitnessViewModel variant here and the
        // VenuesViewModel variant two lines below. Both subscribe before the first request is made
        // at the end of onCreate.
        attachObserver(mViewModel);
        mVenueViewModel = ViewModelProviders.of(this).get(VenuesViewModel.class);
        attachObserver(mVenueViewModel);


        rbn = new RadioButton(this);

        viewHelper = new ViewHelper(this);

        // Read once; later profile changes are not reflected on this screen.
        logged_user_type_id = RAApplication.getLoggedInUserProfileModel().getType_id();
        logged_user_verified_id = RAApplication.getLoggedInUserProfileModel().getVerification_status();

        HashMap filterMap = new HashMap<String, String>();

        filterMap.put("pay", "no");
        // Initial preview with no promo code. Preview calls pass "no" as the last argument, while
        // the order-id calls in onClickProceed pass "yes".
        mViewModel.getFitnessBookingPreview(mPayEncrypt, "", "", "no");

        // The request above is already issued, so this check only shows a notice and does not stop
        // it.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Called by the preview observer only after it has added the radio buttons for a multi-mode
     * preview. Resetting paymentModeclick to "online" matches child 0, which the observer checked
     * before this listener was installed, so that initial check never reaches the listener.
     */
    public void PaymentMode() {
        paymentModeclick = "online";
        payment_mode_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // For exact "online" or "cash" the label just follows paymentMode. The multi-mode
                // value "online,cash" falls through to the radio lookup.
                if (ModelUtil.validateObjectValues(paymentMode)) {
                    if (paymentMode.equals("online")) {

                        if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getPay_amount())) {

                            proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());

                        }
                    } else if (paymentMode.equals("cash")) {
                        proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());
                    } else {
                        // Converts the checked id to a 1-based position among the group's
                        // children; e.g. checking the second button gives position 2 and selects
                        // cash. Buttons are added in the order of the preview's payment_mode list,
                        // so this mapping assumes online is listed first and cash second. A
                        // position past 2 leaves paymentModeclick unchanged, and an id matching no
                        // child keeps the previous position.
                        for (int i = 0; i < payment_mode_rg.getChildCount(); i++) {
                            if (payment_mode_rg.getChildAt(i).getId() == checkedId) {
                                position = i + 1;
                                Timber.v("---position" + position);
                                break;
                            }
                        }
                        if (position == 1) {
                            paymentModeclick = "online";

                            if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getPay_amount())) {

                                proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());

                            }
                        } else if (position == 2) {
                            paymentModeclick = "cash";
                            proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());
                        }
                    }
                }
            }
        });
    }

    /**
     * Kept as a field so the listener can assign it; it holds its last value between checks.
     */
    int position;
    RadioButton rbn;

    /**
     * Apply re-requests the preview with the typed code. The response, handled by the preview
     * observer, switches the layout to the applied state because isPromocodeApplied is set first.
     * The got-promo link only reveals the entry box.
     */
    @OnClick({R.id.apply_promo_code_tv, R.id.got_promo_tv})
    public void onClickTextView(final TextView textView) {
        switch (textView.getId()) {
            case R.id.apply_promo_code_tv:
                promocode = promo_code_et.getText().toString().trim();
                if (promocode.length() > 0) {
                    Timber.v("---promo" + promocode);
                    // Set before the request so the response observer sees it; it then stays true
                    // for the life of this screen.
                    isPromocodeApplied = true;
                    mViewModel.getFitnessBookingPreview(mPayEncrypt, promocode, "", "no");

                } else {
                    showSnackbar("" + getResources().getString(R.string.promo_code_error_msg), MessageType.VALIDATION_ERROR);
                }

                break;
            case R.id.got_promo_tv:
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.VISIBLE);
                promocode_applied_ll.setVisibility(View.GONE);
                break;
            default:
                Timber.v("date");
        }

    }

    /**
     * Handles each booking preview: it stores the preview, derives paymentMode, sizes the radio
     * group, updates the promo section and button label, then records the order id and fills the
     * summary through setDataOnViews. Runs again on every preview request, including the one made
     * after a promo code is applied.
     */
    private void attachObserver(FitnessViewModel model) {
        super.attachObserver(model);
        mViewModel.getFitnessBookingPreviewLiveData().observe(this, (response) -> {

            fitnessPaymentPreviewModel = response.getBook();

            // The first listed mode's code becomes paymentMode. In the multi-mode case the block
            // below overwrites it with "online,cash".
            if (fitnessPaymentPreviewModel.getPayment_mode() != null && !fitnessPaymentPreviewModel.getPayment_mode().isEmpty() && ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getPayment_mode().get(0).getPaymentmode()))
                paymentMode = fitnessPaymentPreviewModel.getPayment_mode().get(0).getPaymentmode();

            if (fitnessPaymentPreviewModel.getPayment_mode() != null && !fitnessPaymentPreviewModel.getPayment_mode().isEmpty()) {
                if (fitnessPaymentPreviewModel.getPayment_mode().size() > 1) {
                    payment_mode_rg.setVisibility(View.VISIBLE);
                } else {
                    payment_mode_rg.setVisibility(View.GONE);
                }
            }

            // Single mode: the radio group stays hidden and the button label comes from that mode.
            // "cash" gives the cash wording and any other code gives the online wording.
            if (fitnessPaymentPreviewModel != null && fitnessPaymentPreviewModel.getPayment_mode() != null && !fitnessPaymentPreviewModel.getPayment_mode().isEmpty()) {
                if (fitnessPaymentPreviewModel.getPayment_mode() != null) {
                    if (fitnessPaymentPreviewModel.getPayment_mode().size() == 1) {
                        Timber.v("---payment_mode1" + paymentMode + fitnessPaymentPreviewModel.getPayment_mode().size());
                        payment_mode_rg.setVisibility(View.GONE);
                        paymentMode = fitnessPaymentPreviewModel.getPayment_mode().get(0).getPaymentmode();
                        Timber.v("---payment_mode2" + paymentMode);
                        if (ModelUtil.validateObjectValues(paymentMode)) {
                            if (paymentMode.equals("cash")) {
                                proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());
                            } else {
                                proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());
                            }

                        }
                    } else if (fitnessPaymentPreviewModel.getPayment_mode().size() > 1) {
                        // Multi mode: buttons are created only while promocode fails validation,
                        // which holds on the load before any code is applied. A reload after
                        // applying a code reuses the buttons already in the group rather than
                        // adding a second set. Each button gets a generated id because the
                        // listener matches children by id.
                        payment_mode_rg.setVisibility(View.VISIBLE);
                        paymentMode = "online,cash";
                        int i = 1;
                        int size = fitnessPaymentPreviewModel.getPayment_mode().size();
                        if (!ModelUtil.validateObjectValues(promocode)) {
                            while (i <= size) {
                                RadioButton rdbtn = new RadioButton(this);
                                rdbtn.setId(View.generateViewId());
                                // The label is the mode's display name, while the selection is
                                // later decided by position, not by this text.
                                rdbtn.setText(fitnessPaymentPreviewModel.getPayment_mode().get(i - 1).getPaymentmode_name());
                                payment_mode_rg.addView(rdbtn);
                                ((RadioButton) payment_mode_rg.getChildAt(0)).setChecked(true);
                                i++;
                            }
                            // The listener is installed after child 0 is checked, so the default
                            // choice comes from paymentModeclick's initial "online" rather than
                            // from a callback.
                            PaymentMode();
                        }

                    }
                }
            }

            Timber.v("---payment_mode3" + paymentMode);
            // Applied-promo state: the entry box is hidden and the code and saving are shown. A
            // true result from viewHelper.checkPayAmountIsZero is treated as an amount to collect
            // and labels the button with it; otherwise the button reads "Book Now". setDataOnViews
            // repeats this label rule, so both places must change together.
            if (isPromocodeApplied) {
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.GONE);
                promocode_applied_ll.setVisibility(View.VISIBLE);
                row_coupon.setVisibility(View.VISIBLE);
                promo_discount_msg_ll.setVisibility(View.VISIBLE);
                if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getPromo_code())) {
                    promo_code_tv.setText("" + fitnessPaymentPreviewModel.getPromo_code());
                }
                if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getPromo_disconut_amount())) {
                    promo_amount_tv.setText("( - ) " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPromo_disconut_amount());
                }
                if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getPromo_disconut_amount())) {
                    discount_msg_tv.setText("You have saved " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPromo_disconut_amount() + " " + "on the bill");
                }

                if (viewHelper.checkPayAmountIsZero(fitnessPaymentPreviewModel.getPay_amount())) {
                    // In the multi-mode case the label follows the radio choice; e.g. paymentMode
                    // "online,cash" with paymentModeclick "cash" gives the cash wording.
                    if (paymentMode.equals("cash") || (paymentMode.equals("online,cash") && paymentModeclick.equals("cash"))) {
                        proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());
                    } else {
                        proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());
                    }
                } else {
                    proceed_btn.setText("Book Now");
                }

            }

            // mOrderId and the summary are refreshed only for a non-null response.
            if (response != null) {
                mOrderId = response.getOrder_id();
                setDataOnViews();
            }


        });
    }


    /**
     * Wires the two later steps of checkout. An order id from onClickProceed's request decides
     * between online and cash, and a payment confirmation ends the flow.
     */
    private void attachObserver(VenuesViewModel model) {
        super.attachObserver(model);
        model.getOrderIdLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {

                // Online is tested first, using either the single-mode code or the radio choice.
                // Both branches pass the id on unchanged, null included, and setPaymentCompletion
                // decides whether checkout opens. Cash shows its own popup without any checkout.
                if (paymentMode.equals("online") || paymentModeclick.equals("online")) {
                    if (id != null) {
                        setPaymentCompletion(id);
                    } else {
                        setPaymentCompletion(id);
                    }
                } else if (paymentModeclick.equals("cash") || paymentMode.equals("cash")) {
                    showBookingCompletePopupCash();
                }


            }
        });

        // Fires after onPaymentSuccess forwards the Razorpay payment id through confirmPayment.
        // Only a non-null response shows the success popup; a null one leaves the user on this
        // screen.
        model.getConfirmPaymentLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse response) {
                if (response != null) {
                    showBookingCompletePopup();
                }
            }
        });
    }

    /**
     * Opens Razorpay Checkout for the server-issued order id. The amount comes from the current
     * preview, converted by convertValue, and the user's profile name, email and mobile are
     * prefilled. The outcome arrives later in onPaymentSuccess or onPaymentError. Any exception
     * while building the options, such as a non-numeric amount, is logged and shown as a failed
     * payment without opening checkout.
     */
    public void startPayment(String order_id) {
        UserModel userModel = getLoggedInUserModel();
        final Checkout co = new Checkout();
        co.setImage(R.mipmap.ic_launcher);

        try {
            JSONObject options = new JSONObject();

            options.put("name", "Example Sports");
            options.put("description", "Fitness center booking");
            options.put("currency", "INR");
            // Worked example: a pay amount of "250" is sent as "25000".
            options.put("amount", convertValue("" + fitnessPaymentPreviewModel.getPay_amount()));
            // Ties this checkout to the order created through VenuesViewModel.getOrderId.
            options.put("order_id", order_id);

            JSONObject preFill = new JSONObject();
            preFill.put("name", userModel.getProfile().getName());
            preFill.put("email", userModel.getProfile().getEmail());
            preFill.put("contact", userModel.getProfile().getMobile_number());

            JSONObject notes = new JSONObject();
            notes.put("address", "");

            JSONObject theme = new JSONObject();
            theme.put("color", "#2cafea");

            options.put("prefill", preFill);
            options.put("notes", notes);
            options.put("theme", theme);

            co.open(this, options);
        } catch (Exception e) {
            Log.e("Razorpay", "Error in starting Razorpay Checkout", e);
            showSnackbar("Payment Failed", MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * s is the payment id reported by checkout. Confirmation is asynchronous, and the success
     * popup comes from the confirm-payment observer.
     */
    @Override
    public void onPaymentSuccess(String s) {
        mVenueViewModel.confirmPayment(s);
    }

    /**
     * The error code and description are not shown. Tapping proceed again requests a fresh order
     * id.
     */
    @Override
    public void onPaymentError(int i, String s) {
        showSnackbar("Payment Failed", MessageType.VALIDATION_ERROR);
    }

    /**
     * A true result from checkPayAmountIsZero sends the user to checkout. Otherwise the booking is
     * treated as complete and the success popup shows at once, with no checkout and no
     * confirmPayment call.
     */
    private void setPaymentCompletion(String orderId) {

        if (viewHelper.checkPayAmountIsZero(fitnessPaymentPreviewModel.getPay_amount())) {
            startPayment(orderId);
        } else {
            showBookingCompletePopup();
        }
    }

    /**
     * Fills the summary and the price breakdown from fitnessPaymentPreviewModel. Does nothing when
     * no preview is stored.
     */
    private void setDataOnViews() {
        if (fitnessPaymentPreviewModel != null) {
            venue_name_tv.setText("" + fitnessPaymentPreviewModel.getName());

            // The facility line joins type, optional subtype and plan with " | ", e.g. "Gym |
            // Cardio | Gold", or "Gym | Gold" without a subtype.
            if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getFitness_subtype_name()))
                facality_availed_tv.setText(fitnessPaymentPreviewModel.getFitness_type_name() + " " + "|" + " " + fitnessPaymentPreviewModel.getFitness_subtype_name() + " " + "|" + " " + fitnessPaymentPreviewModel.getPlan_name());
            else
                facality_availed_tv.setText(fitnessPaymentPreviewModel.getFitness_type_name() + " " + "|" + " " + fitnessPaymentPreviewModel.getPlan_name());

            // Date line: a "Pay per session" duration, matched in any case, shows only the start.
            // Other durations add the end date and session count when present; e.g. duration D,
            // start S, end E and 12 sessions give "D | S - E | 12 sessions".
            if (fitnessPaymentPreviewModel.getDuration().equalsIgnoreCase("Pay per session")) {
                date_tv.setText(fitnessPaymentPreviewModel.getDuration() + " " + "|" + " " + fitnessPaymentPreviewModel.getStart_from());
            } else if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getTotal_sessions())) {
                if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getEnds_on())) {
                    date_tv.setText(fitnessPaymentPreviewModel.getDuration() + " " + "|" + " " + fitnessPaymentPreviewModel.getStart_from() + " " + "-" + " " + fitnessPaymentPreviewModel.getEnds_on() + " " + "|" + " " + fitnessPaymentPreviewModel.getTotal_sessions() + " sessions");
                } else {
                    date_tv.setText(fitnessPaymentPreviewModel.getDuration() + " " + "|" + " " + fitnessPaymentPreviewModel.getStart_from() + " " + "|" + " " + fitnessPaymentPreviewModel.getTotal_sessions() + " sessions");

                }
            } else {
                if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getEnds_on())) {
                    date_tv.setText(fitnessPaymentPreviewModel.getDuration() + " " + "|" + " " + fitnessPaymentPreviewModel.getStart_from() + " " + "-" + " " + fitnessPaymentPreviewModel.getEnds_on());
                } else {
                    date_tv.setText(fitnessPaymentPreviewModel.getDuration() + " " + "|" + " " + fitnessPaymentPreviewModel.getStart_from());
                }
            }

            // Same label rule as the promo branch of the preview observer.
            if (viewHelper.checkPayAmountIsZero(fitnessPaymentPreviewModel.getPay_amount())) {
                if (paymentMode.equals("cash") || (paymentMode.equals("online,cash") && paymentModeclick.equals("cash"))) {
                    proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());
                } else {
                    proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());
                }
            } else {
                proceed_btn.setText("Book Now");
            }

            // Sessions are joined as "start - end" pairs separated by " | ", e.g. two sessions
            // give "6:00 - 7:00 | 18:00 - 19:00". The loop restarts the string at index 0, so
            // repeated calls do not append to older text.
            if (fitnessPaymentPreviewModel.getSession().isEmpty() || fitnessPaymentPreviewModel.getSession().size() <= 0) {
                time_ll.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < fitnessPaymentPreviewModel.getSession().size(); i++) {
                    if (i == 0) {
                        sessionTime = fitnessPaymentPreviewModel.getSession().get(i).getStart_time() + " " + "-" + " " + fitnessPaymentPreviewModel.getSession().get(i).getEnd_time();
                    } else {
                        sessionTime = sessionTime + " " + "|" + " " + fitnessPaymentPreviewModel.getSession().get(i).getStart_time() + " " + "-" + " " + fitnessPaymentPreviewModel.getSession().get(i).getEnd_time();
                    }

                }
                time_ll.setVisibility(View.VISIBLE);
            }
            // Runs for both branches. With no sessions, the hidden row gets whatever sessionTime
            // last held, initially empty.
            time_tv.setText("" + sessionTime);

            location_tv.setText("" + viewHelper.getLocationAndStateCity(fitnessPaymentPreviewModel.getLocation(), fitnessPaymentPreviewModel.getState(), fitnessPaymentPreviewModel.getCity()));
            actual_price_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getActual_amount());

            // Tax rows appear only when the percent parses above zero; e.g. "9" shows "CGST (9%)"
            // and "0" hides the row. Float.valueOf throws on a non-numeric percent.
            if (Float.valueOf(fitnessPaymentPreviewModel.getCgst_percent()) > 0) {
                cgst_percentage_tr.setVisibility(View.VISIBLE);
                cgst_percentage_tv.setText("CGST" + " " + "(" + fitnessPaymentPreviewModel.getCgst_percent() + "%" + ")");
            } else {
                cgst_percentage_tr.setVisibility(View.GONE);
            }
            if (Float.valueOf(fitnessPaymentPreviewModel.getSgst_percent()) > 0) {
                sgst_percentage_tr.setVisibility(View.VISIBLE);
                sgst_percentage_tv.setText("SGST" + " " + "(" + fitnessPaymentPreviewModel.getSgst_percent() + "%" + ")");
            } else {
                sgst_percentage_tr.setVisibility(View.GONE);
            }

            // The tax amounts and the total are written even when their rows are hidden.
            cgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getCgst_amount());
            sgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getSgst_amount());
            pay_amount2_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPay_amount());


            // The discount line shows only for an amount above zero, labelled by
            // setDiscountPercent. For example, percent "10" with amount "50" gives "Discount
            // (10%)" and "( - ) " plus the rupee symbol and "50".
            if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getDiscount_amount())) {
                if (Float.valueOf(fitnessPaymentPreviewModel.getDiscount_amount()) > 0) {
                    discount_tv.setText(setDiscountPercent(fitnessPaymentPreviewModel.getDiscount_percent()));
                    dicount_value_tv.setText("( - ) " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getDiscount_amount());
                } else {
                    discount_tv.setVisibility(View.GONE);
                    dicount_value_tv.setVisibility(View.GONE);
                }
            } else {
                discount_tv.setVisibility(View.GONE);
                dicount_value_tv.setVisibility(View.GONE);
            }


            // The pro discount applies only when the preview flags athlete_discount as "true" in
            // any case and the user has type 1 and verification status 3. The row becomes visible
            // whenever the percent passes validation, but its texts are set only when that percent
            // is above zero.
            if (fitnessPaymentPreviewModel.getAthlete_discount().equalsIgnoreCase("true")) {
                if (logged_user_type_id == 1 && logged_user_verified_id == 3) {
                    if (ModelUtil.validateObjectValues(fitnessPaymentPreviewModel.getPro_discount_percent())) {
                        pro_discount_tr.setVisibility(View.VISIBLE);
                        if (Float.valueOf(fitnessPaymentPreviewModel.getPro_discount_percent()) > 0) {
                            proathlete_discount_tv.setText(setProDiscountPercent(fitnessPaymentPreviewModel.getPro_discount_percent()));
                            proathlete_dicount_val_tv.setText("( - ) " + getResources().getString(R.string.rupee_symbol) + " " + fitnessPaymentPreviewModel.getPro_discount_amount());

                        }
                    }


                } else {
                    pro_discount_tr.setVisibility(View.GONE);
                }
            } else {
                pro_discount_tr.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Toggles the price breakdown and keeps the arrow icon and link text in step with its
     * visibility.
     */
    @OnClick(R.id.arrow_iv)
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

    /**
     * Requests an order id for the chosen mode, passing the applied promo code when promocode
     * passes validation and an empty one otherwise. Exact "online" and "cash" are checked before
     * the combined value, where paymentModeclick picks the mode; e.g. "online,cash" with "cash"
     * and promocode "FIT10" calls getOrderId(mPayEncrypt, "FIT10", "cash", "yes"). Nothing is
     * requested while paymentMode fails validation, and the result arrives in the order-id
     * observer.
     */
    @OnClick(R.id.proceed_btn)
    public void onClickProceed() {
        Timber.v("---click" + paymentMode);
        if (ModelUtil.validateObjectValues(paymentMode)) {
            Timber.v("---click_online" + paymentMode);
            if (paymentMode.equals("online")) {
                if (!ModelUtil.validateObjectValues(promocode))
                    mVenueViewModel.getOrderId(mPayEncrypt, "", "online", "yes");
                else
                    mVenueViewModel.getOrderId(mPayEncrypt, promocode, "online", "yes");
            } else if (paymentMode.equals("cash")) {
                Timber.v("---click_cash" + paymentMode);
                if (!ModelUtil.validateObjectValues(promocode))
                    mVenueViewModel.getOrderId(mPayEncrypt, "", "cash", "yes");
                else
                    mVenueViewModel.getOrderId(mPayEncrypt, promocode, "cash", "yes");
            } else if (ModelUtil.validateObjectValues(paymentMode) && paymentMode.contains("cash") && paymentMode.contains("online")) {
                if (paymentModeclick.equals("online")) {
                    if (!ModelUtil.validateObjectValues(promocode))
                        mVenueViewModel.getOrderId(mPayEncrypt, "", "online", "yes");
                    else
                        mVenueViewModel.getOrderId(mPayEncrypt, promocode, "online", "yes");
                } else if (paymentModeclick.equals("cash")) {
                    if (!ModelUtil.validateObjectValues(promocode))
                        mVenueViewModel.getOrderId(mPayEncrypt, "", "cash", "yes");
                    else
                        mVenueViewModel.getOrderId(mPayEncrypt, promocode, "cash", "yes");
                }

            }
        }
    }


    /**
     * The success dialog cannot be closed by back or an outside tap, so its close icon is the only
     * exit. That starts FitnessDashboardActivity with CLEAR_TOP and SINGLE_TOP, which, when a
     * dashboard is already in the task, reuses it and finishes the activities above it, this one
     * included.
     */
    private void showBookingCompletePopup() {
        final View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.layout_dialog_payment_confirmation, null);
        ImageView imageView = dialogView.findViewById(R.id.close_iv);
        TextView msgTv = dialogView.findViewById(R.id.msg_tv);
        msgTv.setText("You have successfully booked this fitness");
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(dialogView);
        final AlertDialog alertDialog = dialog.create();

        imageView.setOnClickListener(view -> {
            alertDialog.dismiss();
            Intent in = new Intent(this, FitnessDashboardActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.startActivity(in);

        });

        alertDialog.setCancelable(false);
        alertDialog.show();


    }

    /**
     * Cash variant with the same non-cancelable dialog and close behaviour. It uses the cash
     * confirmation layout and sets no message text here.
     */
    private void showBookingCompletePopupCash() {
        final View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.layout_cashon_delivery_confirmation, null);
        ImageView imageView = dialogView.findViewById(R.id.close_iv);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(dialogView);
        final AlertDialog alertDialog = dialog.create();

        imageView.setOnClickListener(view -> {
            alertDialog.dismiss();
            Intent in = new Intent(this, FitnessDashboardActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.startActivity(in);

        });

        alertDialog.setCancelable(false);
        alertDialog.show();


    }


    /**
     * Converts the rupee amount to the smallest currency unit that checkout expects by multiplying
     * by 100 and rounding to the nearest unit, e.g. "499.5" becomes "49950". A non-numeric value,
     * including the text "null" produced by startPayment's string concatenation, throws;
     * startPayment's catch logs it and no checkout opens.
     */
    public String convertValue(String value) {
        // Math.round returns a long, and the int cast keeps the result exact only while the amount
        // times 100 fits in an int, i.e. up to 21474836.47.
        int value1 = (int) Math.round(Double.valueOf(Double.parseDouble(value)) * 100);
        return String.valueOf(value1);
    }

    /**
     * Label for the discount row, e.g. "10" gives "Discount (10%)". A value failing validation
     * shows 0%.
     */
    public String setDiscountPercent(String discount_percent) {
        if (ModelUtil.validateObjectValues(discount_percent)) {
            return "Discount" + " " + "(" + "" + discount_percent + "%" + ")";
        } else {
            return "Discount" + " " + "(" + "0" + "%" + ")";

        }
    }

    /**
     * Produces the same text as setDiscountPercent.
     */
    public String setDiscountPercentString(String discount_percent) {
        if (ModelUtil.validateObjectValues(discount_percent)) {
            return "Discount" + " " + "(" + discount_percent + "%" + ")";
        } else {
            return "Discount" + " " + "(" + "0" + "%" + ")";

        }
    }

    /**
     * Pro-discount label, e.g. "5" gives "Pro Discount (5%)", with 0% for a value failing
     * validation.
     */
    public String setProDiscountPercentString(String discount_percent) {
        if (ModelUtil.validateObjectValues(discount_percent)) {
            return "Pro Discount" + " " + "(" + discount_percent + "%" + ")";
        } else {
            return "Pro Discount" + " " + "(" + "0" + "%" + ")";
        }
    }

    /**
     * Same output as setProDiscountPercentString. setDataOnViews uses this one for the pro
     * discount row.
     */
    public String setProDiscountPercent(String discount_percent) {
        if (ModelUtil.validateObjectValues(discount_percent)) {
            return "Pro Discount" + " " + "(" + "" + discount_percent + "%" + ")";
        } else {
            return "Pro Discount" + " " + "(" + "0" + "%" + ")";
        }
    }

}
