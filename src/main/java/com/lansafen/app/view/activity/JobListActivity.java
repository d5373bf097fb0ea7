/*
 * Lists jobs for a username in a vertical card list and lets the viewer apply to one. onCreate
 * reads the intent extras, registers observers, requests the first batch, and attaches an
 * endless-scroll listener that requests again when more is needed. Each jobs response is appended
 * to mItems before the adapter is refreshed. Applying goes through a yes/no dialog and then the
 * apply request. A non-null result shows a confirmation dialog that cannot be cancelled and whose
 * close button ends the activity.
 */
package com.lansafen.app.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.JobModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.JobsCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class JobListActivity extends RAAppCompatActivity implements JobsCardAdapter.ItemClickListener {

    private ArrayList<JobModel> mItems = new ArrayList<>();
    private ProfileViewModel mViewModel;
    private int mProfileId;
    private int userid;
    private String username;
    /**
     * Batch size sent with every getJobs call, both the first one and each load-more call.
     */
    private int limit = 10;
    JobsCardAdapter jobsCardAdapter;
    JobsCardAdapter.ItemClickListener listener;
    boolean OwnUser ;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private EndlessRecyclerViewScrollListener scrollListener;

    private int id;
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Jobs");
        ButterKnife.bind(this);

        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        userid = getIntent().getIntExtra(ExtraIntent.USER_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);

        /**
         * attach ViewModel and its observer methods here
         */
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Observers are registered before the first getJobs call so its result is delivered to the
        // jobs handler.
        attachObserver(mViewModel);
        mViewModel.getJobs(username, limit);
        final LinearLayoutManager grdLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(grdLayoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(grdLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Forwards only username and limit; the page and item count given to onLoadMore
                // are not passed on.
                mViewModel.getJobs(username, limit);
                Timber.v("Chrckscroll");
            }
        };
        // The adapter is built with the logged-in user's id and with mItems, the list that the
        // jobs observer appends to.
        jobsCardAdapter = new JobsCardAdapter(getLoggedInUserModel().getProfile().getUser_id(), this, mItems, this,OwnUser);
        recyclerView.setAdapter(jobsCardAdapter);
        recyclerView.addOnScrollListener(scrollListener);

    }

    public void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // Null responses are ignored. Each non-null page is appended and nothing is cleared, so
        // the list grows with every load.
        mViewModel.jobsLiveData().observe(this, listPaginateApiResponse -> {
            if (listPaginateApiResponse != null) {
                mItems.addAll(listPaginateApiResponse.getPaginateModel().getData());
                jobsCardAdapter.notifyDataSetChanged();
            }
        });
        // Any non-null apply result counts as success and shows the confirmation popup.
        mViewModel.teamsandclubapplyjobLiveData().observe(this, successApiResponse -> {
            if (successApiResponse != null) {
                Timber.v("---job");
                showBookingCompletePopup();

            }
        });
    }


    /**
     * YES applies for the job at pos; NO only dismisses the dialog.
     */
    public void YesNoDialog(int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Apply Job");
        builder.setMessage("Are you sure apply the job?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ApplyJob(pos);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * position indexes mItems. The job id is kept in the id field and sent with the apply request.
     */
    public void ApplyJob(int position) {
        id = mItems.get(position).getId();
        mViewModel.teamsandclubapplyjob(id);
        Timber.v("---id"+ id );
    }



    private void showBookingCompletePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_jobapply_confirmation, null);
        ImageView closeImageView = view.findViewById(R.id.close_iv);
        TextView messageTextView = view.findViewById(R.id.msg_tv);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
        // With cancelling disabled, back and outside taps do nothing; only the close icon
        // dismisses the dialog, and it also finishes the activity.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int pos) {

    }

    @Override
    public void onclickApplyJob(RecyclerView.ViewHolder viewHolder, Object object, int pos) {
        YesNoDialog(pos);
    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int adapterPosition) {

    }
}
