/*
 * Shows coach entries as card rows from item_coach_list_view_card, each with a circular photo or a
 * default coach icon, a capitalized name, a sport category, a year range and a Pending badge.
 * onCreateViewHolder inflates a card and caches its views. onBindViewHolder turns the from and to
 * dates into years and fills the views for the item at that position. Taps on the photo or on the
 * card body both call onClickCoachUserProfile.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class CoachListCardAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private ArrayList<CoachModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListener listener;
    boolean isOwner;
    /**
     * Shared by every bind but reassigned on each one before use, so values never leak between
     * rows.
     */
    private String fromDate;
    private String toDate;

    /**
     * Taps in this adapter only reach onClickCoachUserProfile; the item is passed as Object.
     */
    public interface ItemClickListener {
        void onClickCoachistitem(RecyclerView.ViewHolder viewHolder, Object item, int position);

        void onClickCoachUserProfile(RecyclerView.ViewHolder viewHolder, Object item, int position);


    }

    public CoachListCardAdapter(Context context, ItemClickListener listener, ArrayList<CoachModel> mItems, boolean isOwner) {
        mContext = context;
        this.listener = listener;
        this.mItems = mItems;
        this.isOwner = isOwner;
        mLayoutInflator = LayoutInflater.from(mContext);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every card uses the same layout, so viewType is not consulted.
        View view = mLayoutInflator.inflate(R.layout.item_coach_list_view_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        CoachModel coachModel = mItems.get(position);

        /*Display Image*/
        if (coachModel.getProfile_image() != null) {
            // A null image path shows the bundled ic_coach drawable instead of calling the helper.
            mImageLoadingHelper.loadImageWithCircle(holder.image_cv, coachModel.getProfile_image());
        } else {
            holder.image_cv.setImageResource(R.drawable.ic_coach);
        }

        if (coachModel.getFrom_date() != null && !coachModel.getFrom_date().equalsIgnoreCase("null")) {
            // split("-")[0] keeps the leading year, e.g. "2012-09-15" becomes "2012"; text without
            // a dash stays whole, and the word "null" in any case is treated as no date.
            fromDate = "" + coachModel.getFrom_date().split("-")[0];
        } else {
            fromDate = "";
        }
        if (ModelUtil.validateObjectValues(coachModel.getTo_date())) {
            toDate = "" + coachModel.getTo_date().split("-")[0];
        } else {
            // A missing end date becomes " Present" with its leading space, giving year text such
            // as "2012 -  Present".
            toDate = " Present";
        }
        if (ModelUtil.validateObjectValues(coachModel.getName())) {
            String cap = coachModel.getName().substring(0, 1).toUpperCase() + coachModel.getName().substring(1);
            holder.name_of_team_tv.setText(cap);
        } else {
            // Set to empty, not skipped, so a recycled card does not keep the previous coach's
            // name.
            holder.name_of_team_tv.setText("");
        }

        holder.sport_type_tv.setText(coachModel.getSportstype_category_name());
        // Combines the derived years, e.g. "2012" and "2016" give "2012 - 2016", or " - 2016" when
        // the start is missing.
        holder.year_tv.setText(fromDate + " - " + toDate);

        // Any case of "pending" shows the badge; every other status, or none, sets GONE so the
        // badge leaves no gap.
        if (ModelUtil.validateObjectValues(coachModel.getInvite_status()) && coachModel.getInvite_status().equalsIgnoreCase("pending")) {
            holder.v_status_tv.setVisibility(View.VISIBLE);
            holder.v_status_tv.setText("Pending");
        } else {
            holder.v_status_tv.setVisibility(View.GONE);
        }

        // Photo and card-body taps send the same callback, with the position fixed when the card
        // was bound.
        holder.image_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickCoachUserProfile(holder, coachModel, position);
            }
        });

        holder.ll_teamList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickCoachUserProfile(holder, coachModel, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Holds the card's child views, found through itemView, which the super constructor sets to
     * the inflated view.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image_cv;
        private final TextView year_tv;
        private final TextView name_of_team_tv;
        private final TextView sport_type_tv;
        private final LinearLayout ll_teamList;
        private final TextView v_status_tv;


        public ViewHolder(View view) {
            super(view);
            year_tv = itemView.findViewById(R.id.year_tv);
            name_of_team_tv = itemView.findViewById(R.id.name_of_team_tv);
            sport_type_tv = itemView.findViewById(R.id.sport_type_tv);
            image_cv = itemView.findViewById(R.id.image_cv);
            ll_teamList = itemView.findViewById(R.id.ll_teamList);
            v_status_tv = itemView.findViewById(R.id.v_status_tv);

        }


    }


}
