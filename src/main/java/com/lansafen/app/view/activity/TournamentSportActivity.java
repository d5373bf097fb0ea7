/*
 * Shows the sports from the tournament configuration as a filterable list laid out in rows.
 * onCreate binds views and sets up the search box and flexbox layout. It then attaches an observer
 * to the ProfileViewModel and requests the configuration. The optional "sports" intent extra only
 * chooses the toolbar title. Each configuration response replaces the SportsAdapter and reapplies
 * any search text already typed. Typing, or the keyboard search action, filters the current
 * adapter once one exists.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.SportsAdapter;

import java.util.ArrayList;

public class TournamentSportActivity extends RAAppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ArrayList<String> dummyData;
    private ProfileViewModel mViewModel;
    private ProfileApiResponse apiResponse;
    private ArrayList<SportsCategoryModel> mSportsList;
    private EditText search_et;
    private SportsAdapter mRecyclerAdapter;
    /**
     * Holds the "sports" intent extra. It stays null when the extra is absent, and the first
     * toolbar title set in onCreate is then kept.
     */
    String sports;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_sport);
        // Binding must happen before initView, because initView sets the layout manager on
        // recyclerView.
        ButterKnife.bind(this);
        setupToolBar("Tournament Sport");
        // initView runs before the observer is attached, so search_et exists when a response reads
        // its text.
        initView();

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        this.attachObserver(mViewModel);
        // The result does not come back from this call. It arrives through
        // getTournamentConfigLiveData in the observer attached above.
        mViewModel.getTournamentConfig();
        if (getIntent().hasExtra("sports")) {
            sports = getIntent().getExtras().getString("sports");
        }

        // The comparison is case-sensitive. For example, "primary" gives "Primary Sport" and
        // "venue" gives "Filter by sports", while "Primary" or any other non-null value gives
        // "Tournament Sports".
        if (null!=sports) {
            if (sports.equals("primary")) {
                setupToolBar("Primary Sport");
            } else if (sports.equals("venue")) {
                setupToolBar("Filter by sports");
            } else {
                setupToolBar("Tournament Sports");
            }
        }

        // This only warns. The configuration request above has already been sent either way.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // Each emission builds a new adapter, and search text typed earlier is reapplied to it.
        // response.getTournament() must be non-null.
        mViewModel.getTournamentConfigLiveData().observe(this, response -> {
            mSportsList = response.getTournament().getSports();
            // With a null sports list, no adapter is built and the one already set stays on
            // screen, although mSportsList is now null.
            if (null != mSportsList) {
                mRecyclerAdapter = new SportsAdapter(this, mSportsList);
                recyclerView.setAdapter(mRecyclerAdapter);
                // For example, if " golf " was typed before the data arrived, the new adapter is
                // filtered with "golf" right away.
                String query = search_et.getText().toString().trim();
                if (!query.isEmpty()) {
                    mRecyclerAdapter.getFilter().filter(query);
                }
            }
        });
    }

    private void initView() {
        search_et = findViewById(R.id.search_et);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter only exists once the sports list has loaded
                if (mRecyclerAdapter != null) {
                    mRecyclerAdapter.getFilter().filter(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME search action
                if (actionId == 3) {
                    // The length test uses the untrimmed text, so "   " passes and filters with an
                    // empty string. Empty text skips filtering but still hides the keyboard and
                    // consumes the action.
                    if (search_et.getText().length() > 0 && mRecyclerAdapter != null) {
                        mRecyclerAdapter.getFilter().filter(search_et.getText().toString().trim());
                    }
                    hideKeyboard(TournamentSportActivity.this);
                    return true;
                }
                // Any other action returns false, so the EditText's default handling still runs.
                return false;
            }
        });

        // Places the sport items one after another in rows from the start edge, in place of a
        // single vertical column.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);

    }

}
