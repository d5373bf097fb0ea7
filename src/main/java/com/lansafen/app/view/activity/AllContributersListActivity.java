/*
 * Shows a vertical list of contributions handed over in the launching Intent, and opens a user
 * profile when a contributor name is tapped. Nothing is fetched here. The list from the
 * SUPPORT_CONTRIBUTE_DATA extra goes straight to the adapter, which calls back into this activity
 * through ItemClickListner. The delete callback does nothing.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SponsorContributionModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.SponsorAllContributorListAdapter;

import java.util.ArrayList;

public class AllContributersListActivity extends RAAppCompatActivity implements SponsorAllContributorListAdapter.ItemClickListner {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProfileViewModel mViewModel;

    private ArrayList<SponsorContributionModel> mItems = new ArrayList<>();
    SponsorAllContributorListAdapter sponsorAllContributorAdapter;
    SponsorAllContributorListAdapter.ItemClickListner listner;
    private int limit = 10;

    boolean OwnUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("All Contributors");
        ButterKnife.bind(this);

        // Replaces the empty list set at the field. The cast is unchecked, and if the extra is
        // absent mItems becomes null and that null is given to the adapter.
        mItems = (ArrayList<SponsorContributionModel>) getIntent().getSerializableExtra(ExtraIntent.SUPPORT_CONTRIBUTE_DATA);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The activity is passed both as the context and as the click listener that receives name
        // and delete taps.
        sponsorAllContributorAdapter = new SponsorAllContributorListAdapter(this, mItems, this);
        recyclerView.setAdapter(sponsorAllContributorAdapter);

    }

    /**
     * Adds no observers of its own and only runs the base class's observer setup.
     */
    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
    }

    @Override
    public void onClickContributorName(RecyclerView.ViewHolder holder, Object object, int pos) {
        // The adapter must pass a SponsorContributionModel here, or the cast throws
        // ClassCastException.
        SponsorContributionModel sponsorModel = (SponsorContributionModel) object;
        Intent intent = new Intent(mContext, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, sponsorModel.getId());
        intent.putExtra(ExtraIntent.USER_NAME, sponsorModel.getUsername());
        startActivity(intent);
    }

    /**
     * Left empty, so delete taps on a contributor have no effect.
     */
    @Override
    public void onClickDeleteContributor(RecyclerView.ViewHolder holder, Object object, int pos) {
    }
}
