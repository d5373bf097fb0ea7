/*
 * Renders job cards showing the title, address, salary, description, job type, minimum experience
 * and last apply date. In owner mode the applicant count is shown. The status button's label,
 * colours and visibility depend on the job's verification status and on whether the logged-in user
 * posted the job. Clicks on the title and on the button go to the nested ItemClickListener through
 * separate callbacks. Which callback the title reaches depends on isOwner.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.JobModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import timber.log.Timber;

public class JobsCardAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private ArrayList<JobModel> mItems;
    int size;
    private final Context context;
    String title;
    private final ItemClickListener listener;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Read once at construction. Each job's user id is compared with it to tell the poster's own
     * jobs from other users' jobs.
     */
    private int userid;
    /**
     * When true, the applicant count is shown and the title opens edit. When false, the title
     * reports a plain item click instead.
     */
    private boolean isOwner;
    public JobsCardAdapter(int size, Context mContext, ArrayList<JobModel> mItems, ItemClickListener listener,boolean isOwner) {

        this.context = mContext;
        this.listener =listener;
        this.mItems = mItems;
        this.userid = RAApplication.getLoggedInPrefUserId();
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mLayoutInflator = LayoutInflater.from(mContext);
        this.isOwner = isOwner;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_jobs_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, final int position) {

        ViewHolder holder = (ViewHolder) baseHolder;

        final JobModel mItem = mItems.get(position);

        // The first letter is upper-cased only when ModelUtil.validateObjectValues accepts the
        // title. Example: "driver needed" becomes "Driver needed". Otherwise the field is blanked,
        // so a recycled row does not keep old text.
        if(ModelUtil.validateObjectValues(mItem.getTitle())) {

            String strFirstLetter = mItem.getTitle().substring(0, 1).toUpperCase();
            String sAftAllString = mItem.getTitle().substring(1);
            String sEntireString = strFirstLetter + sAftAllString;

            holder.title_tv.setText(sEntireString);

        } else {
            holder.title_tv.setText("");
        }

        // The address gets the same first-letter capitalisation as the title.
        if(ModelUtil.validateObjectValues(mItem.getAddress())) {

            String strFirstLetter = mItem.getAddress().substring(0, 1).toUpperCase();
            String sAftAllString = mItem.getAddress().substring(1);
            String sEntireString = strFirstLetter + sAftAllString;

            holder.location_tv.setText("" + sEntireString);
        } else {
            holder.location_tv.setText("");
        }
        Timber.v("---pid"+userid);

        // The salary range is shown as given, after a rupee sign.
        holder.rupees_tv.setText("₹ " + mItem.getSalary_range());

        if(ModelUtil.validateObjectValues(mItem.getDescription())) {

            holder.description_tv.setText("" + mItem.getDescription());
        } else {
            holder.description_tv.setText("");
        }
        // The owner view shows the count whenever it is zero or more. The non-owner view always
        // hides it.
        if(isOwner) {

            if(mItem.getApplied_count() >=0){

                holder.applied_count_ll.setVisibility(View.VISIBLE);
                holder.applied_count_tv.setText("" + mItem.getApplied_count());


            }
        }else {

            holder.applied_count_ll.setVisibility(View.GONE);

        }
        holder.jobtype_tv.setText("" + mItem.getJob_type());
        // Example: min exp 2 gives "Min Exp - 2 Years".
        holder.min_ex_tv.setText("Min Exp - "+mItem.getMin_exp() + " Years");

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat newDateFormat = new SimpleDateFormat("dd MMM yyyy");
        String  eventdate = mItem.getApply_on_date();

        Date date=null;
        try {
            date = dateFormat.parse(mItem.getApply_on_date());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            String newdateStr = newDateFormat.format(date);
            StringBuffer stringBuffer = new StringBuffer(newdateStr);
            stringBuffer.delete(7,12);
        }
        // The last date comes straight from apply_last_date, without any reformatting.
        holder.date_time_tv.setText("Last date to apply : "+mItem.getApply_last_date());
        Timber.v("---verify_stauus"+position + isOwner + mItem.getVerification_status());

        // A status that matches none of the branches below hides save_btn.
        holder.save_btn.setVisibility(View.GONE);
        // Statuses map as follows. "published" shows Apply to other users. "applied" shows Applied
        // to other users. "closed" shows Closed only to the poster. A status containing "pending"
        // shows Verification Pending only to the poster. The first three are compared ignoring
        // case, but the pending check is a case-sensitive substring test, so "PENDING" does not
        // match it.
        if (ModelUtil.validateObjectValues(mItem.getVerification_status())){

            if(mItem.getVerification_status().equalsIgnoreCase("published")){
                if(userid != mItem.getUser_id()){

                        holder.save_btn.setText("Apply");
                        holder.save_btn.setVisibility(View.VISIBLE);
                        holder.save_btn.setTextColor(context.getResources().getColor(R.color.white));
                        holder.save_btn.setBackgroundColor(context.getResources().getColor(R.color.title_blue));

                }else{

                    holder.save_btn.setVisibility(View.GONE);
                }
            }else if (mItem.getVerification_status().equalsIgnoreCase("applied")){

                if(userid != mItem.getUser_id()){

                    holder.save_btn.setText("Applied");
                    holder.save_btn.setVisibility(View.VISIBLE);
                    holder.save_btn.setTextColor(context.getResources().getColor(R.color.black51));
                    holder.save_btn.setBackgroundColor(context.getResources().getColor(R.color.light_blue));



                }else{

                    holder.save_btn.setVisibility(View.GONE);

                }
            }
                else if(mItem.getVerification_status().equalsIgnoreCase("closed")){

                if(userid != mItem.getUser_id()){

                    holder.save_btn.setVisibility(View.GONE);

                }else{

                    holder.save_btn.setVisibility(View.VISIBLE);
                    holder.save_btn.setText("Closed");
                    holder.save_btn.setBackgroundColor(context.getResources().getColor(R.color.light_gray_btn));
                    holder.save_btn.setTextColor(context.getResources().getColor(R.color.light_brown_btn));

                }

                }
                else if(mItem.getVerification_status().contains("pending")){

                if(userid == mItem.getUser_id()){

                    holder.save_btn.setVisibility(View.VISIBLE);
                    holder.save_btn.setText("Verification Pending");
                    holder.save_btn.setBackgroundColor(context.getResources().getColor(R.color.color_light_btn_txt));
                    holder.save_btn.setTextColor(context.getResources().getColor(R.color.color_btn_txt));


                }else{

                    holder.save_btn.setVisibility(View.GONE);

                }

            }

        }

        // In owner mode this edit listener stays. For non-owners it is replaced further down, so
        // the edit callback only fires in owner mode.
        holder.title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                  listener.onEditOptionClicked(baseHolder,mItem,position);

            }
        });

        // Putting the literal first keeps a null status from throwing. Other rows clear the
        // listener here, so a recycled button does not keep an earlier row's listener.
        holder.save_btn.setOnClickListener(null);
        // Only published jobs by other users get an Apply action. Applied, Closed and Pending
        // buttons stay visible but do nothing when tapped.
        if ("published".equalsIgnoreCase(mItem.getVerification_status())) {
            if (userid != mItem.getUser_id()) {

                holder.save_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This passes the bind-time position.
                        listener.onclickApplyJob(baseHolder, mItem, position);

                    }
                });
            }
        }
        // Setting a new listener replaces the edit listener attached to the title above.
        if(!isOwner) {

            holder.title_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other callbacks, this passes the holder's current adapter
                    // position.
                    listener.onItemClicked(baseHolder, mItem, holder.getAdapterPosition());
                }
            });

        }

    }
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title_tv;
        private final TextView location_tv,rupees_tv,date_time_tv,min_ex_tv,jobtype_tv,applied_count_tv,status_tv,description_tv;
        private LinearLayout v_status_ll,applied_count_ll;
        private Button save_btn;

        public ViewHolder(View view) {
            super(view);

            // The title view uses the layout id title_tv1.
            title_tv = view.findViewById(R.id.title_tv1);
            location_tv=view.findViewById(R.id.location_tv);
            date_time_tv=view.findViewById(R.id.date_time_tv);
            rupees_tv=view.findViewById(R.id.rupees_tv);
            description_tv=view.findViewById(R.id.description_tv);
            min_ex_tv=view.findViewById(R.id.min_ex_tv);
            jobtype_tv=view.findViewById(R.id.jobtype_tv);
            status_tv=view.findViewById(R.id.status_tv);
            v_status_ll=view.findViewById(R.id.v_status_ll);
            save_btn=view.findViewById(R.id.save_btn);
            applied_count_tv=view.findViewById(R.id.applied_count_tv);
            applied_count_ll=view.findViewById(R.id.applied_count_ll);

        }
    }

    /**
     * Title taps reach either onItemClicked or onEditOptionClicked, depending on isOwner. The
     * Apply button reaches onclickApplyJob.
     */
    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder holder, Object clickedItem, int position);
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object clickedItem, int position);
        void onclickApplyJob(RecyclerView.ViewHolder holder, Object clickedItem, int position);
    }
}
