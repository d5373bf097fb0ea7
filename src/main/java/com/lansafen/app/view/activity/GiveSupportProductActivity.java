/*
 * Lets the signed-in user pledge a quantity of a product toward a sponsor need. onCreate reads the
 * cached profile to get the payer's user id and takes the need from the launching intent. It then
 * asks GetSupportViewModel for payment details and ProfileViewModel for the profiles the user may
 * contribute as. The first entry of the returned payment list drives every label, the live
 * remaining-count watcher and the limit check. The profile list sets the default contributor and
 * backs the picker dialog. Proceed validates the pledge and sends it, and the next payment-data
 * emission opens a dialog that leads to NewUserProfileActivity.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.lansafen.app.bl.model.SponsorPaymentModal;
import com.lansafen.app.bl.model.retrofit.GetSupportSponsorPaymentApiResponse;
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

public class GiveSupportProductActivity extends RAAppCompatActivity {
    /**
     * Set once from the intent extra; only its needs id is used, to request the payment details.
     */
    private SponsorNeedDetailsModal sponsorNeedDetailsModal;
    @BindView(R.id.expenditure_tv)
    TextView expenditure_tv;

    @BindView(R.id.brand_tv)
    TextView brand_tv;

    @BindView(R.id.product_name_tv)
    TextView product_name_tv;

    @BindView(R.id.quantity_product_tv)
    TextView quantity_product_tv;

    @BindView(R.id.cost_tv)
    TextView cost_tv;

    @BindView(R.id.remaining_amount_tv)
    TextView remaining_amount_tv;

    @BindView(R.id.related_link_iv)
    ImageView related_link_iv;


    @BindView(R.id.enter_amount_et)
    EditText enter_amount_et;

    @BindView(R.id.custom_msg_et)
    EditText custom_msg_et;

    @BindView(R.id.payment_proceed_btn)
    Button payment_proceed_btn;

    /**
     * Null until getSupportProductNeed first emits. Every reader uses entry 0 of
     * getSponserPayment, and setDataonView is called only when that list is non-empty.
     */
    private GetSupportSponsorPaymentApiResponse getSupportSponsorPaymentApiResponse;

    private GetSupportViewModel getSupportViewModel;

    ImageLoadingHelper mImageLoadingHelper;

    /**
     * Taken from the cached profile, not from the chosen contributor. It is sent as the payer id
     * and compared against the first contributable profile.
     */
    private int user_id;

    private String customizeMsg;
    private int mSelectedPosition;
    /**
     * Kept as the text "true" or "false" and passed on as is. It is rewritten from the checkbox on
     * each proceed tap, so its initial value is never sent.
     */
    private String anonymous_contributors = "false";
    /**
     * Trimmed quantity text, sent as a string once it passes the checks in onClickProccedPayment.
     */
    private String enterQuantity;
    private String mErrorMsg;
    private ArrayList<SponsorPaymentModal> mSponsorPaymentModal;
    private int ownProfileId = 0;
    private int ownuserId = 0;

    @BindView(R.id.display_descripton_cb)
    CheckBox display_descripton_cb;

    @BindView(R.id.ll_link)
    LinearLayout ll_link;


    @BindView(R.id.contribute_by_et)
    EditText contribute_by_et;


    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;

    @BindView(R.id.pagelist_ll)
    LinearLayout pagelist_ll;

    private ProfileViewModel mViewModel;
    private ProfileDetailModel mProfileDetailModel;

    AlertDialog alertDialog;
    /**
     * The same list object is handed to the picker adapter, so the observer refills it in place
     * instead of replacing it.
     */
    private ArrayList<ProfileDetailModel> mPostAsProfileTypesList = new ArrayList();
    /**
     * Username of the chosen contributor, sent with the pledge. It stays empty until the profile
     * list arrives or the user picks from the dialog.
     */
    String username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks the views up in the window.
        setContentView(R.layout.activity_give_support_product);
        setupToolBar("Give Support");
        ButterKnife.bind(mContext);

        // Each attachObserver call resolves to the private overload that matches the view model's
        // static type, and that overload also runs the superclass registration.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        getSupportViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        attachObserver(getSupportViewModel);
        // The reply arrives through the ProfileViewModel observer and fills
        // mPostAsProfileTypesList.
        mViewModel.getUserProfileTypes();
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        ownProfileId = RAApplication.getLoggedInPrefProfileId();
        // The profile cached under PREF_PROFILE_DATA supplies the payer; the same parsed profile
        // gives both mProfileDetailModel and user_id.
        String serverResponse = getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA");
        ViewProfileApiResponse viewProfileApiResponse = ViewProfileApiResponse.parse(serverResponse, new TypeToken<ViewProfileApiResponse>() {
        }.getType());
        mProfileDetailModel = viewProfileApiResponse.getUser().getProfile();
        user_id = viewProfileApiResponse.getUser().getProfile().getUser_id();

        // The extra key is read exactly as spelled here and defaults to 0 when absent.
        mSelectedPosition = getIntent().getIntExtra("psition", 0);
        sponsorNeedDetailsModal = (SponsorNeedDetailsModal) getIntent().getSerializableExtra("SPONSOR_DETAILS_DATA");
        // Requests payment details for this need; the result reaches setDataonView through the
        // getSupportProductNeed observer.
        getSupportViewModel.getGetPayidForProduct(sponsorNeedDetailsModal.getNeeds_id());

        // The check only warns; the requests above have already been issued either way.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }

    }

    /**
     * Fills the labels from entry 0 of the payment list. It also attaches the watcher that keeps
     * the remaining count in step with the typed quantity.
     */
    private void setDataonView() {
        expenditure_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getNeed() + "");
        brand_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBrand() + "");
        cost_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getPrice() + "");
        quantity_product_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getQuantity() + "");
        product_name_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getProduct_name() + "");
        // Balance is nullable, so the shown limit falls back to the full quantity: with balance
        // null and quantity 10, the label shows 10.
        if (getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() != null) {
            remaining_amount_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() + "");
        } else {
            remaining_amount_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getQuantity() + "");
        }

        enter_amount_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field shows the whole limit again rather than a computed difference.
                if (enter_amount_et.getText().toString().equalsIgnoreCase("")) {
                    if (getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() != null) {
                        remaining_amount_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() + "");
                    } else {
                        remaining_amount_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getQuantity() + "");
                    }
                } else {
                    // Uses the same limit rule as above and as checkRemainingProduct, so the
                    // on-screen count and the proceed check agree.
                    int existProduct = 0;
                    if (getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() != null) {
                        existProduct = getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance();
                    } else {
                        existProduct = getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getQuantity();
                    }
                    // A value beyond the int range is treated as exceeding the limit.
                    int productEntered;
                    try {
                        productEntered = Integer.parseInt(enter_amount_et.getText().toString());
                    } catch (NumberFormatException e) {
                        // Any text that fails to parse lands here, not only an overflowing number,
                        // and takes the exceed branch.
                        productEntered = Integer.MAX_VALUE;
                    }
                    // With balance 5, typing 3 shows 2, and typing 7 shows the snackbar and resets
                    // the label to 5. Typing exactly 5 is allowed and shows 0.
                    if (productEntered <= existProduct) {
                        int result = 0;
                        if (getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() != null) {
                            result = getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() - productEntered;
                        } else {
                            result = getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getQuantity() - productEntered;
                        }
                        remaining_amount_tv.setText(result + "");
                    } else {
                        showSnackbar("Quantity exceeds required quantity", MessageType.VALIDATION_ERROR);
                        if (getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() != null) {
                            remaining_amount_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() + "");
                        } else {
                            remaining_amount_tv.setText(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getQuantity() + "");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        if (getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getRefer_link() != null) {
            ll_link.setVisibility(View.GONE);
        } else {
            ll_link.setVisibility(View.GONE);
        }

    }

    /**
     * Opens a dialog listing mPostAsProfileTypesList. Picking a row replaces the shown name, the
     * picture and the username sent with the pledge.
     */
    @OnClick(R.id.contribute_by_et)
    public void onClickContributeby() {
        alertDialog = AlertDialogGenerator.withRecyclerView(this,
                new ProfileTypesAdapter(this, new ProfileTypesAdapter.ItemClickListner() {
                    @Override
                    public void onProfileTypeSelected(RecyclerView.ViewHolder viewHolder, Object dataObject, int postion) {
                        ProfileDetailModel data = (ProfileDetailModel) dataObject;
                        contribute_by_et.setText(data.getName() + "");
                        username = data.getUsername();
                        mImageLoadingHelper.setUserImage(user_pic_civ, data.getImagePath(), data.getType_id(), data.getGender());
                        // The callback reads the alertDialog field, which is assigned as soon as
                        // withRecyclerView returns, so it holds this dialog by the time a row can
                        // be tapped.
                        alertDialog.dismiss();
                    }
                }, mPostAsProfileTypesList), "");
    }

    /**
     * The parameter shadows the mViewModel field, so the observers here attach to the
     * GetSupportViewModel instance.
     */
    private void attachObserver(GetSupportViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getSupportProductNeed().observe(this, response -> {
            this.getSupportSponsorPaymentApiResponse = response;
            // The size check keeps the get(0) reads in setDataonView from running on an empty
            // list.
            if (getSupportSponsorPaymentApiResponse != null && getSupportSponsorPaymentApiResponse.getSponserPayment().size() > 0) {
                setDataonView();
            }
        });
        // The payment response itself is not read; any emission after details have loaded opens
        // the confirmation dialog.
        mViewModel.getPaymentData().observe(this, response -> {
            if (getSupportSponsorPaymentApiResponse != null) {
                showBookingCompletePopup();
            }
        });
    }

    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getUserProfileTypesLiveData().observe(this, response -> {
            if (response != null && response.getUser() != null && response.getUser().size() > 0) {
                // Clearing first keeps repeated emissions from stacking duplicate profiles in the
                // picker.
                mPostAsProfileTypesList.clear();
                mPostAsProfileTypesList.addAll(response.getUser());
                if (mPostAsProfileTypesList.size() == 1 && response.getUser().get(0).getUser_id() == user_id) {
                    pagelist_ll.setVisibility(View.GONE);
                } else {
                    pagelist_ll.setVisibility(View.GONE);
                }
                // The first profile in the list becomes the default contributor until the user
                // picks another.
                ProfileDetailModel data = mPostAsProfileTypesList.get(0);
                username = mPostAsProfileTypesList.get(0).getUsername();
                contribute_by_et.setText("" + data.getName());
                mImageLoadingHelper.setUserImage(user_pic_civ, data.getImagePath(), data.getType_id(), data.getGender());
            } else {
                pagelist_ll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Checks run in order and only the first failure's message is shown. On success, the pledge
     * goes to one of two view model calls.
     */
    @OnClick(R.id.payment_proceed_btn)
    protected void onClickProccedPayment() {
        customizeMsg = custom_msg_et.getText().toString();
        boolean isValid = true;
        if (display_descripton_cb.isChecked()) {
            anonymous_contributors = "true";
        } else {
            anonymous_contributors = "false";

        }
        enterQuantity = enter_amount_et.getText().toString().trim();
        mErrorMsg = "";

        if (!FormValidator.validateZero(enterQuantity, 1)) {
            mErrorMsg = "Please enter quantity";
            isValid = false;
        } else if (getSupportSponsorPaymentApiResponse == null) {
            mErrorMsg = "Please wait while the payment details load";
            isValid = false;
        } else if (checkRemainingProduct(enterQuantity)) {
            mErrorMsg = "Quantity exceeds required quantity";
            isValid = false;
        }


        if (isValid) {
            // Both ids come from entry 0, the same entry whose limit was just checked.
            int sp_id = getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getSp_id();
            int sp_needs_id = getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getSp_needs_id();
            // A custom message is sent only through the separate call, when
            // ModelUtil.validateObjectValues accepts it; otherwise the plain call leaves it out.
            if (ModelUtil.validateObjectValues(customizeMsg)) {
                getSupportViewModel.setGetPayidwithCustomiseresponse(username, user_id, 1, sp_id, sp_needs_id, anonymous_contributors, enterQuantity, customizeMsg);
            } else {
                getSupportViewModel.setGetPayidresponse(username, user_id, 1, sp_id, sp_needs_id, anonymous_contributors, enterQuantity);
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    @OnClick(R.id.related_link_iv)
    protected void onClickRelatedLink() {
        if (getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getRefer_link() != null) {
            openWebPage(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getRefer_link());
        }
    }

    /**
     * The link text and the link icon share one behaviour.
     */
    @OnClick(R.id.related_link_tv)
    protected void onClickRelatedLinkTextView() {
        if (getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getRefer_link() != null) {
            openWebPage(getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getRefer_link());
        }
    }


    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            webpage = Uri.parse("http://" + url);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Shows a dialog that back and outside touches cannot dismiss. Its close icon dismisses it and
     * starts NewUserProfileActivity with CLEAR_TOP and SINGLE_TOP. If an instance already exists
     * in the task, that instance is brought forward and the activities above it, this one
     * included, are finished.
     */
    private void showBookingCompletePopup() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_dialog_money_confirmation, null);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        TextView header_msg_tv = view.findViewById(R.id.header_msg_tv);
        header_msg_tv.setText(R.string.support__dialog_header_msg);
        TextView msg_tv = view.findViewById(R.id.msg_tv);
        msg_tv.setText(R.string.support_dialog_sub_msg_product);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setView(view);
        // This local dialog shadows the alertDialog field, which stays reserved for the
        // contributor picker.
        android.app.AlertDialog alertDialog = builder.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent mIntent;
                mIntent = new Intent(GiveSupportProductActivity.this, NewUserProfileActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.putExtra("profilerefresh", "Avail Services");
                startActivity(mIntent);
            }
        });
        alertDialog.setCancelable(false);

        alertDialog.show();
    }

    /**
     * Returns true when the quantity is too large, so true means invalid. The limit is the
     * balance, or the quantity when balance is null. With balance 5, "7" gives true and "5" gives
     * false. A string that does not parse as an int gives true.
     */
    public boolean checkRemainingProduct(String enter_amount_et) {
        boolean isvalid = true;
        int entered;
        try {
            entered = Integer.parseInt(enter_amount_et);
        } catch (NumberFormatException e) {
            return true;
        }
        // The equal case is allowed, matching the watcher in setDataonView, which also accepts a
        // quantity equal to the limit.
        if (entered > (getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() != null ? getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getBalance() : getSupportSponsorPaymentApiResponse.getSponserPayment().get(0).getQuantity())) {
            isvalid = true;
        } else {
            isvalid = false;
        }
        return isvalid;
    }
}
