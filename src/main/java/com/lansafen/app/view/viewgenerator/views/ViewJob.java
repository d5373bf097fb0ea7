package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * Represents the "view job" section item. It shows the job section in the recycler view.
 */
public class ViewJob extends AbstractGeneratedItem {

    private final ItemClickListner listner;
    private ProfileDetailModel profileDetailModel;
    private boolean isUserOwner;
    private ProfileApiResponse response;

    /**
     * Rows are recycled, so ownership is recomputed at every bind; the constructor's value is
     * always overwritten before it is read.
     */
    public ViewJob(final ItemClickListner listner, final ProfileDetailModel profileDetailModel, boolean isUserOwner){
        this.listner = listner;
        this.profileDetailModel = profileDetailModel;
        this.isUserOwner = RAApplication.isOwnUser(profileDetailModel.getUser_id());
    }

    @Override
    public HeaderView getGeneratorClass() {
        return new HeaderView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        HeaderView.HeaderViewHolder headerHolder = (HeaderView.HeaderViewHolder) holder;

        // Compares against the currently logged-in user at bind time, so a user change after
        // construction is reflected on the next bind.
        isUserOwner = profileDetailModel.getUser_id() == RAApplication.getLoggedInUserProfileModel().getUser_id() ? true : false;
        // Both branches set all three views explicitly because a recycled holder may still show
        // the other state. The owner sees job_first_view, and everyone else sees the two third
        // views.
        if(isUserOwner){
            headerHolder.view_job_third_two.setVisibility(View.GONE);
            headerHolder.view_job_third_one.setVisibility(View.GONE);
            headerHolder.job_first_view.setVisibility(View.VISIBLE);

        }else{
            headerHolder.view_job_third_two.setVisibility(View.VISIBLE);
            headerHolder.view_job_third_one.setVisibility(View.VISIBLE);
            headerHolder.job_first_view.setVisibility(View.GONE);
        }
         // Assigned on every bind, which replaces any listener left by a previous item on this
         // holder.
         headerHolder.view_job_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickViewJOb();
            }
        });
    }


    /**
     * Represent a view class that holds the job section view. We will use to populate the specific
     * data in the view
     */
    public static class HeaderView extends AbstractGeneratedView {

        // for setting the view type
        public int getItemViewType() {
            // Must be unique among generated items, because RecyclerView uses it to choose this
            // layout and holder.
            return Constants.VIEW_TYPE_JOB;
        }

        // for setting layout
        public int getLayoutId() {
            return R.layout.item_section_view_job;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View inflatedView) {
            return new HeaderViewHolder(inflatedView);
        }

        /**
         * Represent view hold class for holding the views associated with
         * this view. It contains views and further fetching their ids to
         * perform further actions
         */
        public static class HeaderViewHolder extends RecyclerView.ViewHolder {

            private final TextView header_label_tv, job_first_view, view_job_third_one, view_job_third_two;

            private final Button view_job_btn;

            public HeaderViewHolder(View view) {
                super(view);

                // findViewById returns null if an id is absent from item_section_view_job, and the
                // casts assume the layout's widget types.
                header_label_tv = (TextView) view.findViewById(R.id.header_label_tv);
                view_job_btn = (Button) view.findViewById(R.id.view_job_btn);
                job_first_view = (TextView) view.findViewById(R.id.job_first_view);
                view_job_third_two = (TextView) view.findViewById(R.id.view_job_third_two);
                view_job_third_one = (TextView) view.findViewById(R.id.view_job_third_one);

            }
        }
    }
    //interface for handling the click on the view job button
    public interface ItemClickListner{
        //called when the view job button is clicked
        public void onClickViewJOb();
    }

}
