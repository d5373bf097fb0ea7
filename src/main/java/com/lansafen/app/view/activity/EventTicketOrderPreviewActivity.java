/*
 * Shows a ticket order preview fetched by a pay id, lets the user pick a payment mode and apply a
 * promo code, then places the order and, for online payment, opens Razorpay Checkout. onCreate
 * reads the intent extras and asks EventsViewModel for the preview. The preview observer fills in
 * the fee breakdown, the payment-mode radio buttons and the button label. Proceed calls getOrderId
 * with the chosen mode, and the order-id observer either starts checkout or shows the cash dialog.
 * onPaymentSuccess calls confirmPayment, whose observer shows the completion dialog. These
 * callbacks share state through fields: paymentMode, paymentModeclick, promocode,
 * isPromocodeApplied and the latest preview response.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.EventOrderPreviewModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.retrofit.EventOrderPreviewApiResponse;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.customviews.CustomRobotoRegularTextView;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.HashMap;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements PaymentResultListener so that Razorpay Checkout, opened in startPayment, reports its
 * outcome back through onPaymentSuccess or onPaymentError on this activity.
 */
public class EventTicketOrderPreviewActivity extends RAAppCompatActivity implements PaymentResultListener {
    @BindView(R.id.ticket_count_tv)
    TextView ticket_count_tv;
    @BindView(R.id.slot_time_tv)
    TextView slot_time_tv;
    @BindView(R.id.event_name_tv)
    TextView event_name_tv;
    @BindView(R.id.hosted_by_name_tv)
    TextView hosted_by_name_tv;
    @BindView(R.id.start_date_time_tv)
    TextView start_date_time_tv;
    @BindView(R.id.end_date_time_tv)
    TextView end_date_time_tv;
    @BindView(R.id.location_tv)
    TextView location_tv;

    @BindView(R.id.sgst_percentage_tr)
    TableRow sgst_percentage_tr;
    @BindView(R.id.sports_type_tv)
    TextView sports_type_tv;
    @BindView(R.id.view_price_descrip_tv)
    TextView view_price_descrip_tv;
    @BindView(R.id.ticlet_counts2_tv)
    TextView ticlet_counts2_tv;
    @BindView(R.id.ticket_price_tv)
    TextView ticket_price_tv;
    @BindView(R.id.sgst_amount_tv)
    TextView sgst_amount_tv;
    @BindView(R.id.cgst_amount_tv)
    TextView cgst_amount_tv;
    @BindView(R.id.cgst_percentage_tr)
    TableRow cgst_percentage_tr;
    @BindView(R.id.sgst_percentage_tv)
    TextView sgst_percentage_tv;
    @BindView(R.id.cgst_percentage_tv)
    TextView cgst_percentage_tv;
    @BindView(R.id.amount_total_tv)
    TextView amount_total_tv;
    @BindView(R.id.payment_mode_rg)
    RadioGroup payment_mode_rg;
    @BindView(R.id.proceed_btn)
    Button proceed_btn;
    @BindView(R.id.apply_promo_code_tv)
    TextView apply_promo_code_tv;
    @BindView(R.id.amount_total2_tv)
    TextView amount_total2_tv;
    @BindView(R.id.got_promo_tv)
    TextView got_promo_tv;
    @BindView(R.id.apply_promocode_ll)
    LinearLayout apply_promocode_ll;
    @BindView(R.id.promocode_applied_ll)
    LinearLayout promocode_applied_ll;
    @BindView(R.id.promo_code_et)
    EditText promo_code_et;
    @BindView(R.id.apply_promocode_iv)
    ImageView apply_promocode_iv;
    @BindView(R.id.promo_amount_tv)
    TextView promo_amount_tv;
    @BindView(R.id.promo_code_tv)
    TextView promo_code_tv;
    @BindView(R.id.discount_msg_tv)
    TextView discount_msg_tv;
    RadioButton rbn;
    /**
     * Holds the location with its first letter upper-cased. It is set only when the preview has a
     * location value, otherwise it keeps its previous value (null at first), and it is then passed
     * to getLocationAndStateCity.
     */
    String location;

    /**
     * The trimmed text from promo_code_et, set when Apply is tapped. A non-empty value is sent
     * with getOrderId, and its presence stops the preview observer from adding the radio buttons a
     * second time.
     */
    String promocode;
    /**
     * Set by the preview observer: the single mode's name when the preview lists one mode, or
     * "online,cash" when it lists more. Until a preview arrives it stays empty and onClickProceed
     * sends no order.
     */
    private String paymentMode = "";
    /**
     * The mode chosen on the radio group when several modes exist. PaymentMode sets it to "online"
     * before any click, so online is the default choice.
     */
    private String paymentModeclick = "";
    @BindView(R.id.interest_ll)
    LinearLayout interest_ll;
    @BindView(R.id.distribution_ll)
    LinearLayout distribution_ll;
    @BindView(R.id.arrow_iv)
    ImageView arrow_iv;
    @BindView(R.id.row_coupon)
    TableRow row_coupon;
    @BindView(R.id.table_main)
    LinearLayout table_main;
    @BindView(R.id.promo_discount_msg_ll)
    LinearLayout promo_discount_msg_ll;
    /**
     * 1-based index of the checked child in payment_mode_rg: 1 for the first radio button, 2 for
     * the second.
     */
    int position;

    /**
     * Becomes true once a non-empty code is applied; from then on every preview result shows the
     * applied-promo views and discount text.
     */
    private boolean isPromocodeApplied;
    private EventsViewModel mViewModel;
    /**
     * Identifies the booking for the preview, order and promo requests; without it onCreate
     * requests no preview.
     */
    private String mPayId;
    private int Profile_Id;
    /**
     * The latest preview result. PaymentMode, setAmountDetailsOnViews and the label code
     * dereference getBook(), so they rely on a preview having arrived.
     */
    private EventOrderPreviewApiResponse mPaymentOrderPreviewApiResponse;
    private EventOrderPreviewModel mEventOrderPreviewModel;
    private boolean show;
    private EventModel mEventModel;
    /**
     * When the intent carries a non-empty value here, both completion dialogs return to
     * MyBookingsActivity instead of EventDetailsActivity.
     */
    private String checkforeventbookings="";
    /**
     * Read from the intent as a serialized HashMap keyed by plan id strings with Integer counts.
     */
    private HashMap<String, Integer> mPlanEnrollCountMap;
    private ViewHelper viewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the billing layout; ButterKnife.bind must follow setContentView so the @BindView
        // fields resolve against it.
        setContentView(R.layout.activity_billing);
        ButterKnife.bind(this);

        setupToolBar("Event booking");

        // Preloads Razorpay Checkout with the application context so that startPayment can open it
        // later without loading everything then.
        Checkout.preload(getApplicationContext());
        mEventModel = (EventModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        mPayId = getIntent().getStringExtra(ExtraIntent.EVENT_PAY_ID);
        // Falls back to 0 when the intent has no profile id extra.
        Profile_Id = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        rbn = new RadioButton(this);
        viewHelper=new ViewHelper(this);
        if (getIntent().hasExtra("checkforeventmybookings")) {
            checkforeventbookings = getIntent().getStringExtra("checkforeventmybookings");
        }

        // Unchecked cast of a Serializable extra; a missing extra gives null here.
        mPlanEnrollCountMap = (HashMap<String, Integer>) getIntent().getSerializableExtra(ExtraIntent
                .EVENT_PLANID_ENROLL_COUNTS_MAP);

        // The ViewModel is scoped to this activity. Observers are attached before the first
        // request, so they are already in place when its result is posted.
        mViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mViewModel);
        // With no pay id no preview is requested, so paymentMode stays empty and the proceed
        // button does nothing.
        if (mPayId != null) {
            mViewModel.getPaymentOrderPreview(mPayId, "", "", "no");
        }
        // The offline warning is shown after the preview request has already been made; the
        // request is not skipped.
        if (!InterenetCheckUtils.isNetworkAvailable(this))

            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
    }

    /**
     * Installs the listener that keeps paymentModeclick and the button label in step with the
     * checked radio button. It is called only from the preview observer when the preview lists
     * more than one mode.
     */
    public void PaymentMode() {
        paymentModeclick = "online";

        payment_mode_rg.setOnCheckedChangeListener((group, checkedId) -> {
            // paymentMode is read when the check changes, not when the listener is installed. In
            // the multi-mode case it holds "online,cash", so neither of the first two branches
            // matches and control reaches the index lookup below.
            if (ModelUtil.validateObjectValues(paymentMode)) {
                if (paymentMode.equals("online")) {
                    if (ModelUtil.validateObjectValues(mPaymentOrderPreviewApiResponse.getBook()
                            .getPay_amount()))
                        proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol)
                                + " " + mPaymentOrderPreviewApiResponse.getBook()
                                .getPay_amount());
                } else if (paymentMode.equals("cash")) {
                    proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol)
                            + " " + mPaymentOrderPreviewApiResponse.getBook()
                            .getPay_amount());
                } else {
                    // Finds which child holds checkedId. Children are added in the order of the
                    // preview's payment_mode list, so the index matches that list.
                    for (int i = 0; i < payment_mode_rg.getChildCount(); i++) {
                        if (payment_mode_rg.getChildAt(i).getId() == (checkedId)) {
                            this.position = (i + 1);
                            break;
                        }
                    }

                    // Example: with two buttons, checking the second gives position 2, sets
                    // paymentModeclick to "cash" and shows "PAY WITH CASH" plus the rupee symbol
                    // and pay_amount. A third button sets position to 3, neither branch runs, and
                    // paymentModeclick keeps its previous value.
                    if (position == 1) {
                        paymentModeclick = "online";
                        if (ModelUtil.validateObjectValues(mPaymentOrderPreviewApiResponse.getBook()
                                .getPay_amount())) {
                            proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol)
                                    + " " + mPaymentOrderPreviewApiResponse.getBook()
                                    .getPay_amount());
                        }
                    } else if (position == 2) {
                        paymentModeclick = "cash";
                        proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol)
                                + " " + mPaymentOrderPreviewApiResponse.getBook()
                                .getPay_amount());
                    }
                }
            }
        });
    }

    private void attachObserver(EventsViewModel viewModel) {
        super.attachObserver(viewModel);
        // Runs for every preview result, both the first one requested in onCreate and each
        // re-request after a promo code is applied.
        mViewModel.getOrderPreviewLiveData().observe(this, paymentOrderPreviewApiResponse -> {
            this.mPaymentOrderPreviewApiResponse = paymentOrderPreviewApiResponse;

            mEventOrderPreviewModel = mPaymentOrderPreviewApiResponse.getBook();

            // After a code is applied, hides the "got a promo" link and the input, and shows the
            // applied code, the coupon row and the saved-amount message.
            if (isPromocodeApplied) {
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.GONE);
                promocode_applied_ll.setVisibility(View.VISIBLE);
                promo_discount_msg_ll.setVisibility(View.VISIBLE);
                row_coupon.setVisibility(View.VISIBLE);

                if (ModelUtil.validateObjectValues(mPaymentOrderPreviewApiResponse.getBook().getPromo_code()))
                    promo_code_tv.setText("" + mPaymentOrderPreviewApiResponse.getBook().getPromo_code());

                if (ModelUtil.validateObjectValues(mPaymentOrderPreviewApiResponse.getBook()
                        .getPromo_disconut_amount()))
                    promo_amount_tv.setText("( - ) " + getResources().getString(R.string.rupee_symbol) + " "
                            + mPaymentOrderPreviewApiResponse.getBook()
                            .getPromo_disconut_amount());
                if (ModelUtil.validateObjectValues(mPaymentOrderPreviewApiResponse.getBook()
                        .getPromo_disconut_amount()))
                    discount_msg_tv.setText("You have saved " + getResources().getString(R.string
                            .rupee_symbol) + " "
                            + mPaymentOrderPreviewApiResponse.getBook()
                            .getPromo_disconut_amount() + " on the bill");
                // When checkPayAmountIsZero returns true the label shows the amount to pay,
                // otherwise "Book Now". setAmountDetailsOnViews sets the label again further down
                // this observer.
                if (viewHelper.checkPayAmountIsZero(mPaymentOrderPreviewApiResponse.getBook().getPay_amount()))

                    proceed_btn.setText("PROCEED TO PAY" + " " + getResources().getString(R.string
                            .rupee_symbol) + " " + mPaymentOrderPreviewApiResponse.getBook().getPay_amount());
                else
                    proceed_btn.setText("Book Now");
            }
            if (mEventOrderPreviewModel != null && mEventOrderPreviewModel.getPayment_mode() != null && !mEventOrderPreviewModel.getPayment_mode().isEmpty()) {
                // With exactly one mode the radio group is hidden, and that mode's name becomes
                // paymentMode. It decides the label now and the request type on proceed.
                if (mEventOrderPreviewModel.getPayment_mode().size() == 1) {
                    payment_mode_rg.setVisibility(View.GONE);
                    paymentMode = mEventOrderPreviewModel.getPayment_mode().get(0).getPaymentmode();
                    if (ModelUtil.validateObjectValues(paymentMode)) {
                        if (paymentMode.equals("cash")) {
                            proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + mEventOrderPreviewModel.getPay_amount());
                        } else {
                            proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + mEventOrderPreviewModel.getPay_amount());
                        }
                    }
                } else if (mEventOrderPreviewModel.getPayment_mode().size() > 1) {
                    payment_mode_rg.setVisibility(View.VISIBLE);
                    paymentMode = "online,cash";
                    int radioButtonSize = mEventOrderPreviewModel.getPayment_mode().size();
                    // Buttons are added only while no promo code is set. After Apply, the
                    // re-requested preview skips this, so the group keeps the buttons from the
                    // first preview instead of gaining a second set.
                    if (!ModelUtil.validateObjectValues(promocode)) {
                        // i runs from 1, so each button takes its label from list entry i - 1.
                        for (int i = 1; i <= radioButtonSize; i++) {

                            RadioButton rbn = new RadioButton(this);
                            // A generated id lets the listener match checkedId against each child.
                            rbn.setId(View.generateViewId());
                            rbn.setText(mEventOrderPreviewModel.getPayment_mode().get(i - 1).getPaymentmode_name());
                            payment_mode_rg.addView(rbn);
                            ((RadioButton) (payment_mode_rg.getChildAt(0))).setChecked(true);
                        }
                        // The first button is checked before the listener exists, so that initial
                        // check does not fire it. The first label comes from
                        // setAmountDetailsOnViews, where the combined "online,cash" value is not
                        // "cash" and so gives "PROCEED TO PAY".
                        PaymentMode();
                    }
                }
            }

            // Refills the breakdown and text views from the same book whenever a response with a
            // book arrives.
            if (mPaymentOrderPreviewApiResponse != null && mPaymentOrderPreviewApiResponse.getBook() != null) {

                this.mEventOrderPreviewModel = mPaymentOrderPreviewApiResponse.getBook();
                setAmountDetailsOnViews();
            }

        });

        // Handles the result of getOrderId. A single online mode, or the online radio choice, goes
        // through setPaymentCompletion. A single cash mode leaves paymentModeclick empty, so it
        // lands on the cash branch and shows the cash dialog, as does picking cash among several
        // modes.
        mViewModel.getOrderIdLiveData().observe(this, orderId -> {
            if (paymentMode.equals("online") || paymentModeclick.equals("online")) {
                if (orderId != null)
                    setPaymentCompletion(orderId);
                else
                    setPaymentCompletion(orderId);
            } else if (paymentModeclick.equals("cash") || paymentMode.equals("cash")) {
                showBookingCompletePopupCash();
            }
        });

        // Fires after confirmPayment; any non-null response shows the completion dialog.
        mViewModel.getConfirmPaymentLiveData().observe(this, baseApiResponse -> {
            if (baseApiResponse != null) {
                showBookingCompletePopup();
            }
        });
    }

    /**
     * When checkPayAmountIsZero returns true, Razorpay Checkout is opened with the order id.
     * Otherwise the completion dialog is shown straight away, without checkout or confirmPayment.
     */
    private void setPaymentCompletion(String orderId) {
        if (viewHelper.checkPayAmountIsZero(mEventOrderPreviewModel.getPay_amount()))

            startPayment(orderId);
        else
            showBookingCompletePopup();

    }
    
    /**
     * Rebuilds the plan rows and all price, event and tax views from mEventOrderPreviewModel, and
     * sets the proceed label. It runs on every preview result.
     */
    private void setAmountDetailsOnViews() {

        // Clears the rows from an earlier preview so that applying a promo code does not duplicate
        // them.
        if (table_main.getChildCount() > 0) {
            table_main.removeAllViews();
        }
        // Only the first sport type entry is shown; the interest row is hidden when there is none.
        if (ModelUtil.validateObjectValues(mEventOrderPreviewModel.getSport_type())) {
            interest_ll.setVisibility(View.VISIBLE);
            sports_type_tv.setText("" + mEventOrderPreviewModel.getSport_type().get(0)
                    .getSportstype_category_name());
        }else {
            interest_ll.setVisibility(View.GONE);
        }

        // Builds one row per plan with three equal-weight columns (weightSum 3, each weight 1):
        // the name, then " price  x count", then the rupee total. For example, price 250 and count
        // 2 give " 250  x 2".
        for (int i = 0; i < mEventOrderPreviewModel.getPlan().size(); i++) {

            LinearLayout llLayout = new LinearLayout(this);
            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 18 px gap above each row is not scaled by screen
            // density.
            llParam.setMargins(0, 18, 0, 0);
            llLayout.setLayoutParams(llParam);
            llLayout.setOrientation(LinearLayout.HORIZONTAL);
            llLayout.setWeightSum(3);



            // Width 0 with weight 1 lets the LinearLayout split the row width equally between the
            // columns.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;
            // Upper-cases the first letter of the item name. This needs at least one character,
            // because an empty name makes substring(0, 1) throw.
            String item_name = mEventOrderPreviewModel.getPlan().get(i).getEvent_item_name()
                    .substring(0, 1).toUpperCase() + mEventOrderPreviewModel
                    .getPlan().get(i).getEvent_item_name().substring(1);
            CustomRobotoRegularTextView firstTv = new CustomRobotoRegularTextView(this);
            firstTv.setLayoutParams(params);
            firstTv.setText("" + item_name);
            firstTv.setTextColor(getResources().getColor(R.color.title_black_74));
            firstTv.setTextSize(12);
            firstTv.setMaxLines(1);
            firstTv.setEllipsize(TextUtils.TruncateAt.END);
            llLayout.addView(firstTv);

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params2.weight = 1.0f;

            CustomRobotoRegularTextView secondTv = new CustomRobotoRegularTextView(this);
            secondTv.setLayoutParams(params2);
            secondTv.setText(" "+mEventOrderPreviewModel.getPlan().get(i).getEvent_item_price()+"  x "+mEventOrderPreviewModel
                    .getPlan().get(i).getCount());
            secondTv.setTextColor(getResources().getColor(R.color.title_black_74));
            secondTv.setTextSize(12);
            secondTv.setGravity(Gravity.RIGHT);
            secondTv.setPadding(20, 0, 0, 0);

            llLayout.addView(secondTv);

            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params3.weight = 1.0f;
            params3.gravity = Gravity.RIGHT;
            CustomRobotoRegularTextView thirdTv = new CustomRobotoRegularTextView(this);
            thirdTv.setLayoutParams(params3);
            thirdTv.setText(getResources().getString(R.string.rupee_symbol) + " " +mEventOrderPreviewModel
                    .getPlan().get(i).getTotal_amount());
            thirdTv.setTextColor(getResources().getColor(R.color.title_black_74));
            thirdTv.setGravity(Gravity.RIGHT);
            thirdTv.setPadding(0, 0, 30, 0);
            thirdTv.setTextSize(12);
            llLayout.addView(thirdTv);

            table_main.addView(llLayout);
        }

        event_name_tv.setText("" + mEventOrderPreviewModel.getEvent_name());
        hosted_by_name_tv.setText("" + mEventOrderPreviewModel.getHosted_by());
        start_date_time_tv.setText("" + mEventOrderPreviewModel.getEvent_date());

        location_tv.setText("" + mEventOrderPreviewModel.getAddress());
        ticket_count_tv.setText("" + mEventOrderPreviewModel.getTicket_count());
        // Shown as, for example, "3 Tickets : " beside the fee breakdown.
        ticlet_counts2_tv.setText(mEventOrderPreviewModel.getTicket_count() + " Tickets : ");
        slot_time_tv.setText("" + mEventOrderPreviewModel.getEvent_time());
        if (ModelUtil.validateObjectValues(mEventOrderPreviewModel.getLocation())) {
            // Same first-letter capitalisation as the item names, applied only when
            // validateObjectValues accepts the location.
            location = mEventOrderPreviewModel.getLocation().substring(0, 1).toUpperCase() +
                    mEventOrderPreviewModel.getLocation().substring(1);
        }
        // Replaces the raw address set a few lines earlier with the combined location, state and
        // city text.
        location_tv.setText("" + viewHelper.getLocationAndStateCity(location,mEventOrderPreviewModel.getState(),mEventOrderPreviewModel.getCity()));
        if (viewHelper.checkPayAmountIsZero(mPaymentOrderPreviewApiResponse.getBook().getPay_amount()))

            if (paymentMode.equals("cash")) {
                proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol) + " " + mPaymentOrderPreviewApiResponse.getBook().getPay_amount());
            } else {
                proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol) + " " + mPaymentOrderPreviewApiResponse.getBook().getPay_amount());
            }
        else
            proceed_btn.setText("Book Now");

        // Registered on every refresh; setOnClickListener replaces the previous listener, so only
        // one is active. The host details come from the EventModel extra, not from the preview.
        hosted_by_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int profileType = mEventModel.getProfile_typeid();
                // These profile type ids open NewUserProfileActivity; any other id opens
                // UserPageActivity, which is also given the type id.
                if (profileType == 1 || profileType == 2 || profileType == 9 || profileType == 15) {
                    Intent intent = new Intent(EventTicketOrderPreviewActivity.this, NewUserProfileActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_ID, mEventModel.getProfile_profileid());
                    intent.putExtra(ExtraIntent.USER_ID, mEventModel.getProfile_userid());
                    intent.putExtra(ExtraIntent.USER_NAME, mEventModel.getUser_name());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(EventTicketOrderPreviewActivity.this, UserPageActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_ID, mEventModel.getProfile_profileid());
                    intent.putExtra(ExtraIntent.USER_ID, mEventModel.getProfile_userid());
                    intent.putExtra(ExtraIntent.USER_NAME, mEventModel.getUser_name());
                    intent.putExtra(ExtraIntent.TYPE_ID, mEventModel.getType_id());
                    startActivity(intent);
                }
            }
        });

        // The CGST row is shown only when the percent parses above zero, for example "9" shows
        // "CGST (9%)". A non-numeric string makes Float.parseFloat throw NumberFormatException.
        if (mEventOrderPreviewModel.getCgst_percent() != null) {
            if (Float.parseFloat(mEventOrderPreviewModel
                    .getCgst_percent()) > 0) {
                cgst_percentage_tr.setVisibility(View.VISIBLE);
                cgst_percentage_tv.setText("CGST (" + mEventOrderPreviewModel
                        .getCgst_percent() + "%)");
            } else {
                cgst_percentage_tr.setVisibility(View.GONE);
            }
        } else {
            cgst_percentage_tr.setVisibility(View.GONE);
        }

        // Same rule as CGST: hidden when the SGST percent is null or not above zero.
        if (mEventOrderPreviewModel.getSgst_percent() != null) {
            if (Float.parseFloat(mEventOrderPreviewModel
                    .getSgst_percent()) > 0) {
                sgst_percentage_tr.setVisibility(View.VISIBLE);
                sgst_percentage_tv.setText("SGST (" + mEventOrderPreviewModel
                        .getSgst_percent() + "%)");
            } else {
                sgst_percentage_tr.setVisibility(View.GONE);
            }
        } else {
            sgst_percentage_tr.setVisibility(View.GONE);
        }

        // Sets the label that stays on screen after a preview. equalsIgnoreCase also matches
        // "Cash", and any other mode text falls to "PROCEED TO PAY".
        if (viewHelper.checkPayAmountIsZero(mEventOrderPreviewModel.getPay_amount()))

            if (paymentMode.equalsIgnoreCase("cash")) {
                proceed_btn.setText("PAY WITH CASH " + getResources().getString(R.string.rupee_symbol)
                        + " " + mEventOrderPreviewModel.getPay_amount());
            } else {
                proceed_btn.setText("PROCEED TO PAY " + getResources().getString(R.string.rupee_symbol)
                        + " " + mEventOrderPreviewModel.getPay_amount());
            }

        else
            proceed_btn.setText("Book Now");


        // The tax amounts are written even when their rows are hidden; pay_amount fills both total
        // views.
        cgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " "
                + mEventOrderPreviewModel.getCgst_amount());
        sgst_amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " "
                + mEventOrderPreviewModel.getSgst_amount());
        amount_total_tv.setText(getResources().getString(R.string.rupee_symbol) + " "
                + mEventOrderPreviewModel.getPay_amount());
        amount_total2_tv.setText(getResources().getString(R.string.rupee_symbol) + " "
                + mEventOrderPreviewModel.getPay_amount());
    }

    /**
     * Toggles the fee breakdown and flips the arrow; show mirrors the new visibility.
     */
    @OnClick(R.id.view_price_descrip_tv)
    public void onClick() {
        if (distribution_ll.getVisibility() == View.VISIBLE) {
            show = false;
            distribution_ll.setVisibility(View.GONE);
            arrow_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));

        } else {
            show = true;
            distribution_ll.setVisibility(View.VISIBLE);
            arrow_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));

        }
    }

    /**
     * Sends getOrderId with "online" or "cash", decided by the single mode or by the radio choice.
     * An empty or unset promo code is sent as "". The order-id observer then takes over.
     */
    @OnClick(R.id.proceed_btn)
    public void onClickProceed() {
        if (ModelUtil.validateObjectValues(paymentMode)) {
            if (paymentMode.equals("online")) {
                if (!ModelUtil.validateObjectValues(promocode)) {
                    mViewModel.getOrderId(mPayId, "", "online", "yes");
                } else {
                    mViewModel.getOrderId(mPayId, promocode, "online", "yes");
                }

            } else if (paymentMode.equals("cash")) {
                if (!ModelUtil.validateObjectValues(promocode)) {
                    mViewModel.getOrderId(mPayId, "", "cash", "yes");
                } else {
                    mViewModel.getOrderId(mPayId, promocode, "cash", "yes");
                }
            } else {
                // The combined-mode case: the choice comes from paymentModeclick, which
                // PaymentMode defaults to "online".
                if (ModelUtil.validateObjectValues(paymentMode) && paymentMode.contains("cash") && paymentMode.contains("online")) {
                    if (paymentModeclick.equals("online")) {
                        if (!ModelUtil.validateObjectValues(promocode)) {
                            mViewModel.getOrderId(mPayId, "", "online", "yes");
                        } else {
                            mViewModel.getOrderId(mPayId, promocode, "online", "yes");
                        }
                    } else if (paymentModeclick.equals("cash")) {
                        if (!ModelUtil.validateObjectValues(promocode)) {
                            mViewModel.getOrderId(mPayId, "", "cash", "yes");
                        } else {
                            mViewModel.getOrderId(mPayId, promocode, "cash", "yes");
                        }
                    }

                }
            }
        }
    }

    /**
     * Handles the promo links: Apply re-requests the preview with the code, and "got a promo"
     * reveals the input.
     */
    @OnClick({R.id.apply_promo_code_tv, R.id.got_promo_tv})
    public void onClickTextView(TextView textView) {
        switch (textView.getId()) {
            case R.id.apply_promo_code_tv:
                // Trimmed, so a code of only spaces counts as empty and shows the validation
                // snackbar instead of a request.
                promocode = promo_code_et.getText().toString().trim();
                if (promocode.length() > 0) {
                    isPromocodeApplied = true;
                    // Same preview call as in onCreate, now carrying the code; the observer shows
                    // the discount because isPromocodeApplied is now true.
                    mViewModel.getPaymentOrderPreview(mPayId, promocode, "", "no");


                } else {
                    showSnackbar("Please enter the promo code", MessageType.VALIDATION_ERROR);
                }
                break;
            case R.id.got_promo_tv:
                got_promo_tv.setVisibility(View.GONE);
                apply_promocode_ll.setVisibility(View.VISIBLE);
                promocode_applied_ll.setVisibility(View.GONE);
                break;
            default:
                Timber.v("promo_code");
        }
    }


    /**
     * Success dialog that can only be left through its close icon, because it is not cancelable.
     * CLEAR_TOP with SINGLE_TOP reuses the target activity if it is already in the back stack and
     * finishes the activities above it.
     */
    private void showBookingCompletePopup() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_payment_confirmation, null);

        ImageView closeIv = dialogView.findViewById(R.id.close_iv);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ModelUtil.validateObjectValues(checkforeventbookings)) {
                    Intent intent = new Intent(EventTicketOrderPreviewActivity.this, MyBookingsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    alertDialog.dismiss();

                } else {
                    Intent intent = new Intent(EventTicketOrderPreviewActivity.this, EventDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Cash-order variant of the success dialog, with its own layout and the same close-icon
     * routing.
     */
    private void showBookingCompletePopupCash() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_cashon_delivery_confirmation, null);

        ImageView closeIv = dialogView.findViewById(R.id.close_iv);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ModelUtil.validateObjectValues(checkforeventbookings)) {
                    Intent intent = new Intent(EventTicketOrderPreviewActivity.this, MyBookingsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    alertDialog.dismiss();

                } else {
                    Intent intent = new Intent(EventTicketOrderPreviewActivity.this, EventDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Opens Razorpay Checkout for the server order id, passing the amount in paise and prefilling
     * the user's name, email and mobile. Any exception, from JSON building, amount parsing or a
     * missing profile, is only logged, and no checkout opens.
     */
    public void startPayment(String orderid) {
        UserModel loggedInUserModel = getLoggedInUserModel();

        Checkout checkout = new Checkout();
        // Sets the launcher icon as the image in the checkout header.
        checkout.setImage(R.mipmap.ic_launcher);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Stride Events");
            options.put("description", "Event Booking");
            // convertValue turns the rupee string into paise, for example "249.50" into "24950".
            options.put("amount", convertValue(mEventOrderPreviewModel.getPay_amount()));
            options.put("order_id", orderid);

            JSONObject prefill = new JSONObject();
            prefill.put("name", loggedInUserModel.getProfile().getName());
            prefill.put("email", loggedInUserModel.getProfile().getEmail());
            prefill.put("contact", loggedInUserModel.getProfile().getMobile_number());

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
     * s is the payment id that Razorpay reports; confirmPayment sends it, and its observer shows
     * the success dialog.
     */
    @Override
    public void onPaymentSuccess(String s) {
        mViewModel.confirmPayment(s);
    }

    /**
     * The error code and description are not shown; the user sees only a generic failure snackbar.
     */
    @Override
    public void onPaymentError(int i, String s) {
        showSnackbar("Payment Failed", MessageType.VALIDATION_ERROR);
    }

    /**
     * Converts a rupee amount string to whole paise, since checkout takes the amount in the
     * smallest currency unit: "249.50" becomes 24950.0 and then "24950". The product is rounded
     * to the nearest paisa. A null or non-numeric value throws, and the
     * catch in startPayment then only logs it.
     */
    public String convertValue(String value) {
        Double apcdValue = Double.parseDouble(value);
        Double d = 100.0;
        apcdValue = apcdValue * d;
        Integer bAmount = (int) Math.round(apcdValue);
        return String.valueOf(bAmount);
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with an empty intent to the caller.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Respond to the action bar's Up/Home button
        Intent intent = new Intent();
        // Returns the same RESULT_OK result as onBackPressed before finishing.
        setResult(RESULT_OK, intent);
        finish();

        return super.onSupportNavigateUp();
    }
}
