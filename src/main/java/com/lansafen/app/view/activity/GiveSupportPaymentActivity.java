/*
 * Shows a payment screen for supporting an athlete and runs the Razorpay payment for it. In
 * onCreate the pay id from the launching intent drives a preview request, and the preview result
 * fills the views. A button tap requests an order id; setPaymentCompletion then opens Razorpay
 * checkout or goes straight to the completion popup. A Razorpay success is confirmed through the
 * view model, whose reply also shows the popup. All server calls go through one
 * CoachPackageViewModel, whose LiveData results arrive in the observers set up in attachObserver.
 */
package com.lansafen.app.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachOrderOPreviewModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageOderPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.UpdateAttendeeDetailsApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GiveSupportPaymentActivity extends RAAppCompatActivity implements PaymentResultListener {

    @BindView(R.id.actual_price_tv)
    TextView actual_price_tv;

    @BindView(R.id.pay_amount2_tv)
    TextView pay_amount2_tv;

    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.sports_tv)
    TextView sports_tv;

    @BindView(R.id.location_tv)
    TextView location_tv;

    @BindView(R.id.need_tv)
    TextView need_tv;

    @BindView(R.id.payment_proceed_btn)
    Button payment_proceed_btn;

    @BindView(R.id.verification_crown_iv)
    ImageView verification_crown_iv;

    @BindView(R.id.country_flag_cv)
    ImageView country_flag_cv;

    /**
     * Preview data filled in by the preview observer; it stays null until that response arrives,
     * and setPaymentCompletion does nothing while it is null.
     */
    CoachOrderOPreviewModel mVenueOrderPrevieModel;
    private String mOrderId;
    private String location;
    String pay_id;
    CoachPackageOderPreviewApiResponse coachPackageOderPreviewApiResponse;


    ViewHelper viewHelper;

    CoachPackageViewModel mViewModel;
    UpdateAttendeeDetailsApiResponse updateAttendeeDetailsApiResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_support_payment);
        setupToolBar("Support Athlete");

        mViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        attachObserver(mViewModel);

        viewHelper = new ViewHelper(this);

        // The launching intent must carry an UpdateAttendeeDetailsApiResponse under "payid";
        // without it the cast result is null and the next line throws.
        updateAttendeeDetailsApiResponse = (UpdateAttendeeDetailsApiResponse) getIntent().getSerializableExtra("payid");
        pay_id = updateAttendeeDetailsApiResponse.getPay_id();
        // Observers were attached just above, so the preview reply is handled by setDataOnViews.
        getPaymentDetails(pay_id);


        payment_proceed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pay id as the preview request, but with the final flag "yes" instead of
                // "no"; the reply comes back through the order id observer.
                mViewModel.getOrderId(pay_id, "","online","yes");
            }
        });

        // The check only warns: the preview request above has already been sent either way.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    private void attachObserver(CoachPackageViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getCoachBookingPreviewLiveData().observe(this, coachPackageOderPreviewApiResponse -> {
            this.coachPackageOderPreviewApiResponse = coachPackageOderPreviewApiResponse;
            if (this.coachPackageOderPreviewApiResponse != null) {
                mVenueOrderPrevieModel = this.coachPackageOderPreviewApiResponse.getBook();
                mOrderId = this.coachPackageOderPreviewApiResponse.getOrder_id();
                setDataOnViews();
            }
        });
        // Both branches forward the value, so a null order id also reaches setPaymentCompletion,
        // which decides by the preview's pay amount and not by the id.
        mViewModel.getOrderIdLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    setPaymentCompletion(s);
                } else {
                    setPaymentCompletion(s);
                }
            }
        });
        // Fired after onPaymentSuccess calls confirmPayment; a null reply shows nothing.
        mViewModel.getConfirmPaymentLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse baseApiResponse) {
                if (baseApiResponse != null) {
                    showBookingCompletePopup();
                }
            }
        });
    }

    /* UI EVENT START*/
    public void getPaymentDetails(String caochId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("pay", "no");
        // The preview is asked for with the pay flag "no", so no order is created yet.
        mViewModel.getCoachBookingPreview(caochId,"", "", "no");
    }

    private void setDataOnViews() {
        if (mVenueOrderPrevieModel != null) {
            pay_amount2_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getPay_amount());
            actual_price_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + mVenueOrderPrevieModel.getActual_amount());

            // When the view helper's check on the pay amount returns true, the button shows the
            // amount, e.g. pay amount 499 gives " PROCEED TO PAY " followed by the rupee_symbol
            // string and " 499"; otherwise it reads "Book Now".
            if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount())) {
                payment_proceed_btn.setText(" " + setPaymentAmount(" " + mVenueOrderPrevieModel.getPay_amount()));
            } else {
                payment_proceed_btn.setText("Book Now");
            }

            // A status of 0 or below leaves the badge and flag as the layout sets them; 3 shows
            // the flag, any other positive status hides it.
            if (mVenueOrderPrevieModel.getVerification_status() > 0) {
                verification_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbolUpdate(this, mVenueOrderPrevieModel.getVerification_status()));
                if (mVenueOrderPrevieModel.getVerification_status() == 3) {
                    country_flag_cv.setVisibility(View.VISIBLE);
                } else {
                    country_flag_cv.setVisibility(View.GONE);
                }
            }
            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getName())) {
                name_tv.setText(mVenueOrderPrevieModel.getName() + "");
            }
            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getSports())) {
                sports_tv.setText(mVenueOrderPrevieModel.getSports() + "");
            }
            if (ModelUtil.validateObjectValues(mVenueOrderPrevieModel.getNeed())) {
                need_tv.setText(mVenueOrderPrevieModel.getNeed() + "");
            }

            // The first argument is passed empty, so only state and city feed the location text.
            location_tv.setText(viewHelper.getLocation("", mVenueOrderPrevieModel.getState(),mVenueOrderPrevieModel.getCity())+ "");
        }
    }

    /**
     * Returns an empty string when the amount fails ModelUtil.validateObjectValues, leaving the
     * button text as just a space.
     */
    public String setPaymentAmount(String pay_amount) {
        return ModelUtil.validateObjectValues(pay_amount) ? "PROCEED TO PAY ".concat(getResources().getString(R.string.rupee_symbol).concat(pay_amount)) : "";
    }

    /* UI EVENT END */

    /* Razorpay Integration Start */

    @Override
    public void onPaymentSuccess(String s) {
        // Razorpay passes the payment id here; the view model's confirm reply then opens the
        // completion popup.
        mViewModel.confirmPayment(s);
    }

    @Override
    public void onPaymentError(int i, String s) {
        showSnackbar("Payment Failed", MessageType.VALIDATION_ERROR);
    }

    public void startPayment(String order_id) {
        UserModel userModel = getLoggedInUserModel();

        // The order id from the server ties this checkout to the order; the amount comes from the
        // already loaded preview.
        final Checkout checkout = new Checkout();

        checkout.setImage(R.mipmap.ic_launcher);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Stride Hub");
            options.put("description", "Donate Funds");
            options.put("currency", "INR");
            // e.g. pay amount "499.5" becomes "49950" through convertValue.
            options.put("amount", convertValue(mVenueOrderPrevieModel.getPay_amount()));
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
            checkout.open(this, options);
        } catch (Exception e) {
            Log.e("Razorpay", "Error in starting Razorpay Checkout", e);
        }
    }

    private void setPaymentCompletion(String orderId) {
        if (mVenueOrderPrevieModel == null) {
            return;
        }
        // Same check as in setDataOnViews: true opens Razorpay checkout, false skips payment and
        // shows the popup.
        if (viewHelper.checkPayAmountIsZero(mVenueOrderPrevieModel.getPay_amount())) {
            startPayment(orderId);
        } else {
            showBookingCompletePopup();
        }
    }

    // Converts the rupee amount into paise, the unit the checkout expects.
    public String convertValue(String val) {
        // Throws NumberFormatException on a non-numeric amount and NullPointerException on null;
        // startPayment catches both.
        Double value = Double.parseDouble(val);
        value = Double.valueOf(value) * 100;
        // The value is rounded to the nearest paisa. Amounts above Integer.MAX_VALUE paise
        // clamp to 2147483647.
        String amount = String.valueOf((int) Math.rint(value.doubleValue()));
        return amount;
    }

    /**
     * Shared end point for a confirmed payment and for the path without payment.
     */
    private void showBookingCompletePopup() {

        LayoutInflater inflater = LayoutInflater.from(GiveSupportPaymentActivity.this);
        View dialogView = inflater.inflate(R.layout.layout_dialog_money_confirmation, null);
        ImageView close_iv = dialogView.findViewById(R.id.close_iv);
        AlertDialog.Builder builder = new AlertDialog.Builder(GiveSupportPaymentActivity.this);
        builder.setView(dialogView);
        AlertDialog deleteAlertDialog = builder.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAlertDialog.dismiss();
                Intent intent = new Intent(GiveSupportPaymentActivity.this, NewUserProfileActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing NewUserProfileActivity in the task
                // and finishes the activities above it, this screen included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("profilerefresh", "Avail Services");
                startActivity(intent);
            }
        });
        // Back and outside taps are ignored, so the close icon is the only way out of the dialog
        // and it always navigates away.
        deleteAlertDialog.setCancelable(false);
        deleteAlertDialog.show();
    }

    /* Razorpay Integration End */

}
