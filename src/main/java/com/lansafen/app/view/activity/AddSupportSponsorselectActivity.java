/*
 * Lets the user answer yes or no to whether a sponsor already exists, then passes that answer as a
 * string extra to AddSupportDetailsActivity. onCreate inflates the layout, binds the views, warns
 * if there is no network, and then installs the radio listener and the Next click listener. The
 * two listeners share the field existiong: the radio listener writes it and the click handler
 * reads it. The offline warning does not stop setup or disable Next.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import timber.log.Timber;

public class AddSupportSponsorselectActivity extends RAAppCompatActivity {

    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.existiong_sponsor__rg)
    RadioGroup existiong_sponsor__rg;
    @BindView(R.id.yes_rb)
    RadioButton yes_rb;
    @BindView(R.id.no_rb)
    RadioButton no_rb;

    /**
     * Starts as "no", so pressing Next before touching the radio group sends "no". The listener
     * only ever writes "yes" or "no".
     */
    String existiong = "no";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_suport_sponsor);
        setupToolBar("Add Support Details");
        // Must come after setContentView, because the bindings look views up in the inflated
        // layout. It must also come before the two listener setups below, which dereference the
        // bound fields.
        ButterKnife.bind(this);

        // Offline only shows a snackbar, and the rest of onCreate still runs.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        addListenerOnButton();
        NextOnButton();
    }

    public void NextOnButton() {
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddSupportSponsorselectActivity.this, AddSupportDetailsActivity.class);
                // existiong is read when the button is clicked, not when the listener is created,
                // so the latest radio choice is sent.
                intent.putExtra(ExtraIntent.STRING_DATA, existiong);
                startActivity(intent);
            }
        });
    }

    public void addListenerOnButton() {
        existiong_sponsor__rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RadioGroup reports -1 when its selection is cleared. That falls to the default
                // branch, which only logs and leaves existiong unchanged.
                switch (checkedId) {
                    case R.id.yes_rb:
                        existiong = "yes";
                        // Keeps both buttons' checked state in step with the value just stored.
                        yes_rb.setChecked(true);
                        no_rb.setChecked(false);
                        break;
                    case R.id.no_rb:
                        existiong = "no";
                        yes_rb.setChecked(false);
                        no_rb.setChecked(true);
                        break;
                    default:
                        Timber.v("no existiong");
                        break;
                }
            }
        });
    }
}
