/*
 * Collects the details of a support requirement (type, price, product, brand, quantity, link and
 * description) and passes them on to AddOverviewSupportDetailsActivity together with the values
 * received from the previous screen. onCreate copies the incoming extras into fields, including a
 * RequirementTypeApiResponse that supplies the list for the requirement type picker. Picking a
 * type from that dialog fills requirement_type_et and sets needmaster and needtype. Pressing next
 * runs validateFormData, which reads the inputs into the same fields and sets m_error_msg. On
 * success every field is sent as an extra; otherwise the message is shown in a snackbar.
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
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import timber.log.Timber;

/**
 * The type Add support details activity.
 */
public class AddSupportDetailsActivity extends RAAppCompatActivity {

    /**
     * The Next btn.
     */
    @BindView(R.id.next_btn)
    Button next_btn;
    /**
     * The Requirement type et.
     */
    @BindView(R.id.requirement_type_et)
    EditText requirement_type_et;
    /**
     * The Product or money ll.
     */
    @BindView(R.id.product_or_money_ll)
    LinearLayout product_or_money_ll;
    /**
     * The Alertdialog.
     */
    private AlertDialog alertdialog;
    /**
     * The Contribution.
     */
    boolean contribution;

    /**
     * The Price et.
     */
    @BindView(R.id.price_et)
    EditText price_et;
    /**
     * The Product name et.
     */
    @BindView(R.id.product_name_et)
    EditText product_name_et;

    /**
     * The Brand name et.
     */
    @BindView(R.id.brand_name_et)
    EditText brand_name_et;
    /**
     * The Quantity et.
     */
    @BindView(R.id.quantity_et)
    EditText quantity_et;
    /**
     * The Ralated link et.
     */
    @BindView(R.id.ralated_link_et)
    EditText ralated_link_et;
    /**
     * The Req description et.
     */
    @BindView(R.id.req_description_et)
    EditText req_description_et;
    /**
     * The Response.
     */
    RequirementTypeApiResponse requirementTypeApiResponse;
    /**
     * Some of these start with values from the incoming intent, but validateFormData overwrites
     * Reqtype, productname, brandname, quantity, relatedlink and req_description from the form on
     * every press of next.
     */
    private String from_date, to_date, existing, Reqtype, productname, quantity, relatedlink, req_description, m_error_msg, brandname;
    private NeedmasterModel needmasterModel;
    /**
     * needmaster and needtype default to 0 when the extras are absent and are replaced when a
     * requirement type is picked; price changes only when validateFormData parses the price text.
     */
    private int price, needmaster, needtype;
    private String name;
    private String sponsorshiptype, existing_description;
    private GetSupportViewModel mViewModel;
    private String amount;
    long duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_support_details);
        setupToolBar("Add Support Details");
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        from_date = getIntent().getStringExtra("FROM_DATE");
        to_date = getIntent().getStringExtra("TO_DATE");
        duration = getIntent().getLongExtra("DURATION", 0);
        existing = getIntent().getStringExtra("EXISTINGSPONSORSHIP");

        productname = getIntent().getStringExtra("PRODUCTNAME");
        brandname = getIntent().getStringExtra("BRANDNAME");
        quantity = getIntent().getStringExtra("QUANTITY");
        relatedlink = getIntent().getStringExtra("RELATEDLINK");
        req_description = getIntent().getStringExtra("REQ_DESCRIPTION");
        needmaster = getIntent().getIntExtra("NEEDMASTER", 0);
        needtype = getIntent().getIntExtra("NEEDTYPE", 0);
        name = getIntent().getStringExtra(ExtraIntent.NAME);
        sponsorshiptype = getIntent().getStringExtra("SPONSORSHIPTYPE");
        amount = getIntent().getStringExtra("AMOUNT");
        existing_description = getIntent().getStringExtra("EXIS_DESCRIPTION");

        // May be null when the previous screen did not send a response; in that case tapping
        // requirement type shows no dialog.
        requirementTypeApiResponse = (RequirementTypeApiResponse) getIntent().getSerializableExtra("RESPONSE");

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            // The missing network only produces a warning; the screen stays usable.
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
        // The next listener is attached only after ButterKnife.bind, since next_btn is null until
        // then.
        nextButton();
    }

    /**
     * Next button.
     */
    public void nextButton() {

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // validateFormData also copies the current inputs into the fields, so it has to
                // run before those fields are put into the intent.
                if (validateFormData()) {
                    Intent intent = new Intent(AddSupportDetailsActivity.this, AddOverviewSupportDetailsActivity.class)
                            .putExtra("FROM_DATE", from_date)
                            .putExtra("TO_DATE", to_date)
                            .putExtra("DURATION", duration)
                            .putExtra("EXISTINGSPONSORSHIP", existing)
                            .putExtra("REQUIREMENTTYPE", Reqtype)
                            .putExtra("NEEDMASTER", needmaster)
                            .putExtra("NEEDTYPE", needtype);
                    // PRICE is added only when ModelUtil.validateObjectValues accepts price, so
                    // the next screen may receive no PRICE extra at all.
                    if (ModelUtil.validateObjectValues(price)) {
                        intent.putExtra("PRICE", price);
                    }
                    intent.putExtra("PRODUCTNAME", productname)
                            .putExtra("BRANDNAME", brandname)
                            .putExtra("QUANTITY", quantity)
                            .putExtra("RELATEDLINK", relatedlink)
                            .putExtra("REQ_DESCRIPTION", req_description)
                            .putExtra(ExtraIntent.NAME, name)
                            .putExtra("SPONSORSHIPTYPE", sponsorshiptype)
                            .putExtra("AMOUNT", amount)
                            .putExtra("EXIS_DESCRIPTION", existing_description);
                    startActivity(intent);
                } else {
                    // m_error_msg holds the first failed check from validateFormData.
                    showSnackbar(m_error_msg, MessageType.VALIDATION_ERROR);
                }
            }
        });
    }

    /**
     * On click edit text.
     *
     * @param editTe the edit te
     */
    @OnClick({R.id.requirement_type_et})
    public void onClickEditText(EditText editTe) {

        // Only requirement_type_et is bound to this method; the default branch just logs.
        switch (editTe.getId()) {

            case R.id.requirement_type_et:

                if (requirementTypeApiResponse != null) {
                    alertdialog = AlertDialogGenerator.withRecyclerView(this,
                            new RequirementTypeAdapter(this, requirementTypeApiResponse.getSponsorneed(), new ItemClickListener() {
                                @Override
                                public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object data, int position) {
                                    needmasterModel = (NeedmasterModel) data;
                                    // The dialog is dismissed before the field is filled, using
                                    // the alertdialog reference assigned when it was created.
                                    alertdialog.dismiss();
                                    requirement_type_et.setText("" + needmasterModel.getNeed());
                                    // The id and contribution are read from the response list by
                                    // position rather than from data, so they match the chosen
                                    // item only while the adapter lists getSponsorneed() in the
                                    // same order.
                                    needmaster = requirementTypeApiResponse.getSponsorneed().get(position).getId();
                                    needtype = requirementTypeApiResponse.getSponsorneed().get(position).getContribution();
                                }
                            }), "Select Requirement Type");
                }
                break;

            default:

                Timber.v("Requirement type");
                break;
        }
    }

    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 100, a RESULT_OK reply carries a NeedmasterModel under
        // ExtraIntent.OBJECT; only the displayed text changes here, and needmaster and needtype
        // keep their previous values.
        switch (requestCode) {

            case 100:

                if (resultCode == RESULT_OK) {

                    needmasterModel = (NeedmasterModel) data.getSerializableExtra(ExtraIntent.OBJECT);
                    requirement_type_et.setText("" + needmasterModel.getNeed());
                }
                break;

        }
    }

    /**
     * Reads every input into the fields, then runs the checks in order and keeps only the first
     * failure's message; it returns true only when all checks pass, and the link and description
     * are never checked.
     */
    private boolean validateFormData() {

        Reqtype = requirement_type_et.getText().toString().trim();
        String price_ = price_et.getText().toString();
        // Example: "1500" sets price to 1500, while "15a0" throws NumberFormatException and sets
        // price to 0, which then fails the minimum check below.
        if (ModelUtil.validateObjectValues(price_)) {
            try {
                price = Integer.parseInt(price_);
            } catch (NumberFormatException e) {
                price = 0;
            }
        }
        productname = product_name_et.getText().toString().trim();
        brandname = brand_name_et.getText().toString().trim();
        quantity = quantity_et.getText().toString().trim();
        relatedlink = ralated_link_et.getText().toString().trim();
        req_description = req_description_et.getText().toString().trim();

        m_error_msg = "";
        boolean status = false;
        if (!FormValidator.requiredField(Reqtype, 1)) {
            m_error_msg = "Please select requirement type";
        } else if (price_et.getText().toString().length() <= 0) {
            m_error_msg = "Please enter the price";
        } else if (price < 1000) {
            m_error_msg = "Please enter the price minimum 1000";
        } else if (!FormValidator.requiredField(productname, 1)) {
            m_error_msg = "Please enter the product name";
        } else if (!FormValidator.requiredField(brandname, 1)) {
            m_error_msg = "Please enter the brand name";
        } else if (!FormValidator.requiredField(quantity, 1)) {
            m_error_msg = "Please enter the quantity";
        } else if (price_et.getText().toString().length() <= 0) {
            m_error_msg = "Please enter the price";
        } else {
            status = true;
        }
        return status;
    }


}
