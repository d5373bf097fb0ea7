/*
 * Lets the user pick a country from a list that LoginViewModel fetches. Typing in the search box
 * filters the list. A tap on a row stores the model and hands it back to the caller as the
 * "MODULE_NAME" extra with RESULT_OK. Back and Up both go through the same result check, so
 * leaving without a pick sets no result.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CountryCodeModel;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.view.adapter.CountryCodeAdapter;

import java.util.ArrayList;

public class CountryCodeActivity extends RAAppCompatActivity implements CountryCodeAdapter.CountryCodeListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    CountryCodeAdapter countryCodeAdapter;
    private LoginViewModel mSocialLoginViewModel;
    DividerItemDecoration mDividerItemDecoration;
    ArrayList<CountryCodeModel> countryCodeModelArrayList;
    CountryCodeModel countryCodeModel;
    String mCountryCode;

    /**
     * Set only when a row is picked; it tells onBackPressed and onSupportNavigateUp to return
     * countryCodeModel as the result.
     */
    private boolean isAnyItemUpdated;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        setupToolBar("Country");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);

        mSocialLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mSocialLoginViewModel);
        countryCodeModelArrayList = new ArrayList<>();
        // The request is sent before the list is set up, but the adapter is only built in the
        // observer, so the order does no harm.
        mSocialLoginViewModel.getCountryCode();
        LinearLayoutManager manager = new LinearLayoutManager(CountryCodeActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mDividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                manager.getOrientation());
        recyclerView.addItemDecoration(mDividerItemDecoration);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the adapter exists only once the country list has arrived
                if (countryCodeAdapter != null) {
                    // The query is trimmed, so typing "  ind " filters on "ind".
                    countryCodeAdapter.getFilter().filter(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    public void attachObserver(LoginViewModel socialLoginViewModel) {
        super.attachObserver(socialLoginViewModel);

        socialLoginViewModel.getCountryCodeApiResponseMutableLiveData().observe(this, response -> {
            // Each response replaces the list and builds a new adapter. Text already typed in the
            // search box is reapplied to the new adapter.
            countryCodeModelArrayList = response.getData();
            setCountryCodeAdapter();
            String query = search_et.getText().toString().trim();
            // An empty query is not applied, so the new adapter starts with the full list.
            if (!query.isEmpty()) {
                countryCodeAdapter.getFilter().filter(query);
            }

        });
    }

    /**
     * Builds a new adapter over the current list each time, so any filter on the old adapter is
     * dropped.
     */
    private void setCountryCodeAdapter() {
        countryCodeAdapter = new CountryCodeAdapter(this, countryCodeModelArrayList, this);
        recyclerView.setAdapter(countryCodeAdapter);


    }

    @Override
    public void onCountryCode(Object countryCodeObj) {

        // Must be set before onBackPressed below, or that call would take the plain back path and
        // return no result.
        isAnyItemUpdated = true;
        countryCodeModel = (CountryCodeModel) countryCodeObj;
        Log.e("ccountryname", "" + countryCodeModel.getFile_name());
        // Reuses the back path so a pick and a later Back or Up all return the result the same
        // way.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("MODULE_NAME", countryCodeModel);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // With no pick, no result is set, so the caller gets Android's default
            // RESULT_CANCELED.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The same result path as onBackPressed, for the toolbar's Up arrow.
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("MODULE_NAME", countryCodeModel);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onSupportNavigateUp();
    }
}
