/*
 * Lets the user choose whether a manager is an individual or a company before moving on to
 * AddEditManagerActivity. onCreate reads the manager object, toolbar title and type name from the
 * intent and sets the initial choice. Tapping either row changes mType and keeps the two radio
 * buttons exclusive by hand. The Next button forwards mType with the other extras unchanged and
 * closes this screen.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ManagerDetailsModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.constants.ExtraIntent;

import timber.log.Timber;

public class SelectManagerTypeActivity extends RAAppCompatActivity {

    @BindView(R.id.individual_rb)
    RadioButton individual_rb;

    @BindView(R.id.company_rb)
    RadioButton company_rb;

    /**
     * Either "individual" or "company"; set in onCreate and sent as ExtraIntent.TYPE_ID.
     */
    private String mType;
    private String toolbar;
    private String type_name;
    private String mManagerType;
    private String companyname = "";

    private ManagerDetailsModel mManagerDetailsModel;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_manager_type);
        ButterKnife.bind(this);

        mManagerDetailsModel = (ManagerDetailsModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);

        // A value under "IS_EDITED" that passes ModelUtil.validateObjectValues preselects company;
        // otherwise individual is preselected.
        companyname = getIntent().getStringExtra("IS_EDITED");
        toolbar = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        type_name = getIntent().getStringExtra(ExtraIntent.TYPE_NAME);

        // A title containing "Edit" is shown as is, and any other accepted title becomes "Add
        // Manager Details"; if the title fails validation, setupToolBar is not called here.
        if(ModelUtil.validateObjectValues(toolbar)){
            if (toolbar.contains("Edit")) {
                setupToolBar("" + toolbar);
            } else {
                setupToolBar("Add Manager Details");
            }
        }

        if (ModelUtil.validateObjectValues(companyname)) {
            // Both buttons are set in each branch so exactly one of them ends up checked.
            company_rb.setChecked(true);
            individual_rb.setChecked(false);
            mType = "company";
        } else {
            individual_rb.setChecked(true);
            company_rb.setChecked(false);
            mType = "individual";
        }
    }

    @OnClick({R.id.individual_ll, R.id.company_ll})
    public void onClickLinearLayout(LinearLayout ll) {
        int id = ll.getId();
        switch (id) {
            case R.id.individual_ll:
                mType = "individual";
                individual_rb.setChecked(true);
                company_rb.setChecked(false);
                break;
            case R.id.company_ll:
                mType = "company";
                individual_rb.setChecked(false);
                company_rb.setChecked(true);
                break;
            // Only the two bound rows route here, so this branch just logs.
            default:
                Timber.v("company");
                break;
        }
    }

    @OnClick(R.id.next_btn)
    public void onClickNextButton(){
        Intent intent = new Intent(mContext, AddEditManagerActivity.class);
        intent.putExtra(ExtraIntent.TYPE_ID,mType);
        intent.putExtra(ExtraIntent.TYPE_NAME,type_name);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE,toolbar);
        // The model is passed through unchanged, including null when the caller sent none.
        intent.putExtra(ExtraIntent.OBJECT,mManagerDetailsModel);
        startActivityForResult(intent,103);
        finish();
    }
}
