/*
 * Lets the user choose tip languages from a list passed by the launching intent, and returns the
 * chosen languages as the activity result. onCreate takes the full list and any earlier selection
 * from extras, shows them through LanguageAdapter, and registers this activity as the adapter's
 * click callback. On each row tap, mSelectedItems is refilled from the adapter's selection and the
 * Apply label and clear link follow its size. Clear and reset empty both selections. Apply puts
 * mSelectedItems into the result under ExtraIntent.LIST with RESULT_OK and finishes.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.TipsLanguageModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterLanguageTipsActivity extends RAAppCompatActivity implements LanguageAdapter.ItemClickListener {
    int size = 0;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    ArrayList<TipsLanguageModel> sportFilterModelArrayList;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    private LanguageAdapter mRecycleAdapter;
    ArrayList<TipsLanguageModel> mSelectedItems = new ArrayList<>();

    TextView clear_tv;
    boolean checkClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        // Must come after setContentView, otherwise recyclerView, aply_btn and the reset_tv click
        // handler would have no views to attach to.
        ButterKnife.bind(this);
        Toolbar actionBar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
         // clear_tv is looked up by hand because it is not annotated. It is hidden first and shown
         // by setVisibility only when a selection was passed in.
         clear_tv = (TextView) findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);

        toolbar_title.setText("Filter by Language");
        setSupportActionBar(actionBar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        sportFilterModelArrayList = (ArrayList<TipsLanguageModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // The selection made earlier arrives under its own key so the adapter can mark those
        // languages; Apply later returns this same list object.
        mSelectedItems = (ArrayList<TipsLanguageModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        mRecycleAdapter = new LanguageAdapter(this, sportFilterModelArrayList,mSelectedItems,this);
        recyclerView.setAdapter(mRecycleAdapter);
        // Has to run after mSelectedItems is read, so the clear link matches the carried-over
        // selection.
        setVisibility();

        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clear all selected values
                checkClear =true;
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                // The adapter's own selection is reset too; otherwise onClickLanguage would copy
                // its old entries back into mSelectedItems on the next tap.
                mRecycleAdapter.ClearAllData();
            }
        });


        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Passed as a Serializable extra, matching how the lists were read in onCreate; an
                // empty list comes back after clear or reset.
                intent.putExtra(ExtraIntent.LIST,mSelectedItems);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        // Only a notice: the languages come from the intent, so the screen keeps working offline.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!"
                    , MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Only turns clear_tv on; turning it off is left to onCreate and the click handlers.
     */
    public void setVisibility() {

        if (mSelectedItems.size()>0){
            clear_tv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does the same as the clear_tv handler except for setting checkClear.
     */
    @OnClick((R.id.reset_tv))
    public void onClickResetFilter(TextView reset_tv) {
        mSelectedItems.clear();
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();

    }

    /**
     * The adapter calls this after a row tap, and the adapter's mSelectedItems becomes the
     * selection. For example, one selected language gives "Apply (1) & continue" with the clear
     * link shown, while none gives "Apply" with it hidden.
     */
    @Override
    public void onClickLanguage(RecyclerView.ViewHolder holder, Object item, int selectedPosition) {
        if (mRecycleAdapter.mSelectedItems.size() > 0) {
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mSelectedItems);
            aply_btn.setText("Apply (" + mSelectedItems.size() + ") & continue");
            clear_tv.setVisibility(View.VISIBLE);
        } else {
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");
        }
    }

    /**
     * Callback contract for passing on a chosen list of sports categories and for resetting that
     * sort.
     */
    public interface PackageSportTypeFilterListner {
        void filterBySportType(ArrayList<SportsCategoryModel> sportsCategoryArraylist);

        void ResetSportTypeSortings();
    }


}
