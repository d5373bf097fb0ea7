/*
 * Lists the needs a user has reached in the past, taken whole from the launching intent, and opens
 * the contribution list for a need when its contribute action is tapped. onCreate must bind the
 * views before it touches recyclerView. The list goes to the adapter unchanged, with no fetching
 * or paging here. The activity is both the adapter's context and its click listener, so
 * onClickContribute turns the tapped item into extras for ContributionListActivity.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SponsorDetailsModal;
import com.lansafen.app.bl.model.SponsorFulfilledModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.SponsorFulfilledDetailsListCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class SupportFullfillmentListActivity extends RAAppCompatActivity implements SponsorFulfilledDetailsListCardAdapter.ItemClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SponsorFulfilledDetailsListCardAdapter.ItemClickListener listener;
    SponsorFulfilledDetailsListCardAdapter sponsorFulfilledDetailsListCardAdapter;
    /**
     * This field is never assigned in this class, so the adapter always receives the default value
     * false.
     */
    boolean OwnUser;
    private int limit = 10;
    private EndlessRecyclerViewScrollListener scrollListener;
    private int mProfileId;
    private String username;
    private SponsorDetailsModal sponsorDetailsModal;
    private ArrayList<SponsorFulfilledModel> sponsorFulfilledModel;
private ArrayList<SponsorFulfilledModel> mItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Needs that I have reached in the past");
        // The bind must come before any use of recyclerView, because the field is null until then.
        ButterKnife.bind(this);

        // This is an unchecked cast of the serializable extra, and the result is null when the
        // extra is absent.
        sponsorFulfilledModel= (ArrayList<SponsorFulfilledModel>) getIntent().getSerializableExtra(ExtraIntent.SUPPORT_FULLFILLED_DATA);

        // Replaces the empty starting list with the list from the intent, and this is the list the
        // adapter receives.
        mItems = sponsorFulfilledModel;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);


        recyclerView.setLayoutManager(layoutManager);

        sponsorFulfilledDetailsListCardAdapter = new SponsorFulfilledDetailsListCardAdapter(OwnUser,this,this, mItems);

        recyclerView.setAdapter(sponsorFulfilledDetailsListCardAdapter);

    }

    @Override
    public void onClickContribute(RecyclerView.ViewHolder holder, Object item, int position, String sponsorCheckType) {
        // The adapter's item is expected to be a SponsorFulfilledModel; any other type fails with
        // a ClassCastException.
        SponsorFulfilledModel sponsorFulfilledModel = (SponsorFulfilledModel) item;

        Intent intent = new Intent(mContext, ContributionListActivity.class);
        intent.putExtra(ExtraIntent.NEEDS_ID, sponsorFulfilledModel.getNeeds_id());
        intent.putExtra(ExtraIntent.NEEDS_TYPE, sponsorFulfilledModel.getNeed_type());
        // The check type comes from the adapter and is forwarded unchanged to the next screen.
        intent.putExtra(ExtraIntent.SPONSOR_CHECK_TYPE, sponsorCheckType);
        startActivity(intent);
    }
}
