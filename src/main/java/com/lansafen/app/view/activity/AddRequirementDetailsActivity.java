/*
 * Collects the details of a support request in one of two form layouts and forwards them to the
 * next screen. onCreate reads the "EXISTINGSPONSORSHIP" flag and the serialized requirement-type
 * response from the launching intent, fills the fixed sponsorship-type list, picks which layout
 * section to show, and installs the Next click handler. Tapping either picker field opens a dialog
 * list whose pick is written back into that field, and for requirement types also into needmaster
 * and needtype. On Next, validateFormData copies every field into member variables and sets
 * mErrorMsg. Only on success are those members packed as extras for AddSupportDetailsActivity when
 * the flag is "yes", or for AddOverviewSupportDetailsActivity otherwise.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.NeedmasterModel;
import com.lansafen.app.bl.model.retrofit.RequirementTypeApiResponse;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.RequirementTypeAdapter;
import com.lansafen.app.view.adapter.SponsorshipTypeAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

public class AddRequirementDetailsActivity extends RAAppCompatActivity {

    /**
     * Set by validateFormData to the message of the first rule that fails, or to an empty string
     * on success, and shown in a snackbar by the Next handler.
     */
    private String mErrorMsg;

    private GetSupportViewModel mViewModel;


    @BindView(R.id.amount_et)
    EditText amount_et;

    @BindView(R.id.brand_name_et)
    EditText brand_name_et;

    @BindView(R.id.existing_sponsor_ll)
    LinearLayout existing_sponsor_ll;

    @BindView(R.id.next_btn)
    Button next_btn;

    @BindView(R.id.price_et)
    EditText price_et;

    @BindView(R.id.product_name_et)
    EditText product_name_et;

    @BindView(R.id.product_or_money_ll)
    LinearLayout product_or_money_ll;

    @BindView(R.id.quantity_et)
    EditText quantity_et;

    @BindView(R.id.ralated_link_et)
    EditText ralated_link_et;

    @BindView(R.id.req_description_et)
    EditText req_description_et;

    @BindView(R.id.req_details_ll)
    LinearLayout req_details_ll;

    @BindView(R.id.requirement_type_et)
    EditText requirement_type_et;

    @BindView(R.id.sponsor_description_et)
    EditText sponsor_description_et;

    @BindView(R.id.sponsor_name_et)
    EditText sponsor_name_et;

    @BindView(R.id.sponsorship_type_et)
    EditText sponsorship_type_et;

    /**
     * Built by SponsorshipType during onCreate; the sponsorship picker uses it both as the
     * adapter's data and to look up the text for the clicked position.
     */
    ArrayList<String> sponsorhiptypelist;
    private NeedmasterModel needmasterModel;

    private int amount;
    /**
     * price is parsed from the form in validateFormData; needtype holds the contribution value of
     * the requirement type last picked in the dialog.
     */
    private int price, needtype;

    /**
     * Refilled from the form by validateFormData on every Next press, then copied into the next
     * screen's intent extras.
     */
    private String sponsorshiptype, name, existing_description, Reqtype, productName, relatedlink, quantity, existingSponsorship, brandname, req_description;


    /**
     * Comes from the "RESPONSE" extra; it supplies the requirement-type list for the picker and is
     * passed on as "RESPONSE" on both Next paths.
     */
    RequirementTypeApiResponse requirementTypeApiResponse;

    /**
     * Id of the requirement type picked in the dialog; sent as "NEEDMASTER" only on the path where
     * the flag is not "yes".
     */
    private int needmaster;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_req_support_details);
        setupToolBar("Add Support Details");
        // Must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(AddRequirementDetailsActivity.this);
        // This flag decides both the visible section and which screen Next opens; it is always
        // compared case-insensitively against "yes".
        existing = getIntent().getStringExtra("EXISTINGSPONSORSHIP");
        requirementTypeApiResponse = (RequirementTypeApiResponse) getIntent().getSerializableExtra("RESPONSE");
        // The network check only shows a warning; setup continues either way.
        if (!InterenetCheckUtils.isNetworkAvailable(this)){
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
        // The list is filled before any picker can open, and the section toggle and Next handler
        // run after binding because both use bound views.
        SponsorshipType();
        addListenerOnButton();

        nextButton();
    }


    /**
     * Each call replaces the list with three fixed options, so the clicked position maps directly
     * to the text, e.g. position 1 sets "Private".
     */
    public void SponsorshipType(){
        sponsorhiptypelist = new ArrayList<>();
        sponsorhiptypelist.add("Govt");
        sponsorhiptypelist.add("Private");
        sponsorhiptypelist.add("Individual");


    }


    public void nextButton(){
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateFormData()) {

                    // The "yes" path sends the sponsor fields together with the product fields,
                    // and passes "DURATION" through from the launching intent, defaulting to 0
                    // when absent.
                    if (existing.equalsIgnoreCase("yes")) {
                        Intent intent = new Intent(AddRequirementDetailsActivity.this, AddSupportDetailsActivity.class);
                        intent.putExtra("EXISTINGSPONSORSHIP", existing);
                        intent.putExtra("RESPONSE", requirementTypeApiResponse);
                        intent.putExtra("PRODUCTNAME", productName);
                        intent.putExtra("BRANDNAME", brandname);
                        intent.putExtra("QUANTITY", quantity);
                        intent.putExtra("RELATEDLINK", relatedlink);
                        intent.putExtra("REQ_DESCRIPTION", req_description);
                        intent.putExtra(ExtraIntent.NAME, name);
                        intent.putExtra("SPONSORSHIPTYPE", sponsorshiptype);
                        intent.putExtra("AMOUNT", amount);
                        intent.putExtra("EXIS_DESCRIPTION", existing_description);
                        intent.putExtra("DURATION", getIntent().getLongExtra("DURATION", 0));
                        startActivity(intent);

                    } else {
                        // The other path also carries the requirement type text plus needmaster
                        // and needtype from the last dialog pick.
                        Intent intent = new Intent(AddRequirementDetailsActivity.this, AddOverviewSupportDetailsActivity.class);
                        intent.putExtra("EXISTINGSPONSORSHIP", existing);
                        intent.putExtra("REQUIREMENTTYPE", Reqtype);
                        intent.putExtra("RESPONSE", requirementTypeApiResponse);
                        intent.putExtra("NEEDMASTER", needmaster);
                        intent.putExtra("NEEDTYPE", needtype);
                        intent.putExtra(ExtraIntent.NAME, name);
                        intent.putExtra("SPONSORSHIPTYPE", sponsorshiptype);
                        intent.putExtra("AMOUNT", amount);
                        intent.putExtra("EXIS_DESCRIPTION", existing_description);
                        intent.putExtra("PRODUCTNAME", productName);
                        intent.putExtra("BRANDNAME", brandname);
                        intent.putExtra("QUANTITY", quantity);
                        intent.putExtra("RELATEDLINK", relatedlink);
                        intent.putExtra("REQ_DESCRIPTION", req_description);

                        // The "PRICE" key is added only when ModelUtil.validateObjectValues
                        // accepts the int; otherwise the next screen receives no such extra.
                        if (ModelUtil.validateObjectValues(price)) {
                            intent.putExtra("PRICE", price);
                        }
                        startActivity(intent);
                    }
                } else {
                    showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
                }
            }
        });
    }

    /**
     * Shows the existing-sponsor section and hides the requirement-details section when the flag
     * is "yes", and the reverse otherwise; when ModelUtil.validateObjectValues rejects the flag,
     * neither visibility is changed and the layout's defaults remain.
     */
    public void addListenerOnButton() {

        if(ModelUtil.validateObjectValues(existing)){
            if (existing.equalsIgnoreCase("yes")) {
                existing = "yes";
                existiongsponsorship = 1;

                existing_sponsor_ll.setVisibility(View.VISIBLE);
                req_details_ll.setVisibility(View.GONE);

            } else {
                    existing = "no";
                    existiongsponsorship = 1;

                existing_sponsor_ll.setVisibility(View.GONE);
                req_details_ll.setVisibility(View.VISIBLE);
            }
        }
    }

    boolean contribution;
    String existing;
    private AlertDialog alertdialog;
    private int existiongsponsorship = 0;


    /**
     * Called by the view binding for both picker fields and branched on the view id; any other id
     * only logs.
     */
    @OnClick({R.id.sponsorship_type_et, R.id.requirement_type_et})
    public void onClickEditText(EditText editText) {
        int id = editText.getId();
        if (id != R.id.requirement_type_et) {
            if (id != R.id.sponsorship_type_et) {
                Timber.v("Requirement type");
            } else {
                // The item listener reads alertdialog when clicked, so it dismisses the dialog
                // stored here by the time a pick can be made.
                alertdialog = AlertDialogGenerator.withRecyclerView(this, new SponsorshipTypeAdapter(this, sponsorhiptypelist, new ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView.ViewHolder holder, Object contentObject, int position) {
                        sponsorship_type_et.setText(sponsorhiptypelist.get(position));
                                alertdialog.dismiss();
                    }
                }), "");
            }
        } else {
            // With no response from the intent, tapping the requirement field opens nothing.
            if (requirementTypeApiResponse != null)
            {
                alertdialog = AlertDialogGenerator.withRecyclerView(this, new RequirementTypeAdapter(this, requirementTypeApiResponse.getSponsorneed(), new ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView.ViewHolder holder, Object contentObject, int position) {
                        needmasterModel= (NeedmasterModel) contentObject;
                        alertdialog.dismiss();
                        requirement_type_et.setText(""+needmasterModel.getNeed());
                        // The id and contribution are read from the same list by the clicked
                        // position, e.g. position 2 takes getSponsorneed().get(2), matching the
                        // model stored above.
                        needmaster= requirementTypeApiResponse.getSponsorneed().get(position).getId();
                        needtype= requirementTypeApiResponse.getSponsorneed().get(position).getContribution();
                    }
                }), "");
            }
        }
    }



    /**
     * A result with request code 100 and RESULT_OK carries a NeedmasterModel under
     * ExtraIntent.OBJECT; only the field text and needmasterModel are updated, while needmaster
     * and needtype keep their earlier values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK) {
            needmasterModel = (NeedmasterModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            requirement_type_et.setText(""+needmasterModel.getNeed());

        }
    }

    /**
     * Reads every field into members on each call, whichever section is visible, then checks the
     * rules in order and stops at the first failure; it returns true only when no rule fails.
     */
    private boolean validateFormData() {
        boolean validationSuccess = false;

        //existing sponsorship
        name = sponsor_name_et.getText().toString().trim();
        sponsorshiptype =  sponsorship_type_et.getText().toString().trim();
        String amtamount = amount_et.getText().toString();
        // amount is set to 0 when the check rejects the text or the number is outside the int
        // range, e.g. "3000000000".
        amount = 0;
        if (ModelUtil.validateObjectValues(amtamount)) {
            try {
                amount = Integer.parseInt(amtamount);
            } catch (NumberFormatException e) {
                amount = 0;
            }
        }
        existing_description = sponsor_description_et.getText().toString().trim();


        //requirement type
        Reqtype = requirement_type_et.getText().toString().trim();
        String prprice = price_et.getText().toString();
        if (ModelUtil.validateObjectValues(prprice)) {
            // Unlike amount, price is replaced only when the text passes, and the number
            // must fit in an int.
            price = Integer.parseInt(prprice);
        }
        productName = product_name_et.getText().toString().trim();
        brandname = brand_name_et.getText().toString().trim();
        quantity = quantity_et .getText().toString().trim();
        relatedlink = ralated_link_et.getText().toString().trim();
        req_description = req_description_et.getText().toString().trim();



        mErrorMsg = "";
        // The requirement type is required only when the flag is not "yes"; with "yes" the sponsor
        // rules apply and the price and product rules are skipped.
        if (FormValidator.requiredField(Reqtype, 1) || existing.equalsIgnoreCase("yes")) {

            if (existing.equalsIgnoreCase("yes") && !FormValidator.requiredField(name, 1)) {
                mErrorMsg = "Please enter the name";

            } else if (existing.equalsIgnoreCase("yes") && !FormValidator.requiredField(sponsorshiptype, 1)) {
                mErrorMsg = "Please select the sponsor type";

            } else if (existing.equalsIgnoreCase("yes") && !FormValidator.requiredFieldInt(amount, 1)) {
                mErrorMsg = "Please enter the amount";

            } else if (amount < 1000 && existing.equalsIgnoreCase("yes")) {
                mErrorMsg = "Please enter the amount minimum 1000";

            }

            //money
            else if (!FormValidator.requiredFieldInt(price, 1) && !existing.equalsIgnoreCase("yes")) {
                mErrorMsg = "Please enter the price";

            } else if (price < 1000 && !existing.equalsIgnoreCase("yes")) {
                mErrorMsg = "Please enter the price minimum 1000";

            } else if (!FormValidator.requiredField(productName, 1) && !existing.equalsIgnoreCase("yes")) {
                mErrorMsg = "Please enter the product name";

            } else if (!FormValidator.requiredField(brandname, 1) && !existing.equalsIgnoreCase("yes")) {
                mErrorMsg = "Please enter the brand name";

            } else if (!FormValidator.requiredField(quantity, 1) && !existing.equalsIgnoreCase("yes")) {
                mErrorMsg = "Please enter the quantity";


            } else if (price_et.getText().toString().length() <= 0 && !existing.equalsIgnoreCase("yes")) {
                mErrorMsg = "Please enter the price";

            }
            else {
                validationSuccess = true;
            }

        }else{
            // Reached only when the flag is not "yes" and the requirement type field is empty.
            mErrorMsg = "Please select requirement type";
            validationSuccess =false;
        }


        return validationSuccess;
    }

}
