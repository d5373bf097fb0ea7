/*
 * Renders experience entries as cards showing a capitalised title and institution, a
 * pending-verification label, a date range, the total experience and a location. The date range is
 * built through the todate field. Every branch of onBindViewHolder sets todate before it is
 * appended to the formatted start date, so its value never carries over between rows. An options
 * icon reports edits to ItemClickListener; when the viewer is not the owner, that icon is hidden
 * and a tap on the card reports an item click instead.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ExperienceModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ExperiencesAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<ExperienceModel> mItems;
    private boolean isOwner;
    /**
     * Scratch value for the end part of the date range; it is overwritten on each bind before use.
     */
    private String todate;
    ImageLoadingHelper mImageLoadingHelper;


    public ExperiencesAdapter(Context context, ItemClickListener listener, ArrayList<ExperienceModel> mItems, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_experience_detailed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, final int position) {
        final ViewHolder holder = (ViewHolder) baseHolder;
        final ExperienceModel mItem = mItems.get(position);

        if (ModelUtil.validateObjectValues(mItem.getTitle())) {
            // Upper-cases only the first character and keeps the rest unchanged, e.g. coach
            // becomes Coach and mVP becomes MVP.
            String capitalized = mItem.getTitle().substring(0, 1).toUpperCase() + mItem.getTitle().substring(1);
            holder.title_tv.setText("" + capitalized);
        }

        if (ModelUtil.validateObjectValues(mItem.getAssociated_name())) {
            String capitalized = mItem.getAssociated_name().substring(0, 1).toUpperCase() + mItem.getAssociated_name().substring(1);
            holder.institute_name_tv.setText("" + capitalized);
        }

        if (ModelUtil.validateObjectValues(mItem.getVerification_status())) {
            // Only the exact lowercase value unverified shows the pending label; any other valid
            // status hides it.
            if (mItem.getVerification_status().equals("unverified")) {
                holder.v_status_tv.setText("Verification Pending");
                holder.v_status_tv.setVisibility(View.VISIBLE);
            } else {
                holder.v_status_tv.setVisibility(View.GONE);
            }

        }

        if (ModelUtil.validateObjectValues(mItem.getCurrent_company())) {
            // A current position is marked by the string true in any letter case. It has no end
            // date, so the range shows only the start.
            if (mItem.getCurrent_company().equalsIgnoreCase("true")) {
                todate = "";

                if (ModelUtil.validateObjectValues(mItem.getTotal_year_experience())) {
                    holder.tournament_total_experience.setText(mItem.getTotal_year_experience());
                    holder.tournament_total_experience.setVisibility(View.VISIBLE);
                } else {
                    holder.tournament_total_experience.setVisibility(View.GONE);
                }

            } else {
                if (ModelUtil.validateObjectValues(mItem.getTo_date())) {
                    // A past position gets " - " plus the formatted end date, so the range reads
                    // start - end. The total experience is shown whenever it is non-null, even if
                    // it is empty.
                    todate = " - " + DateConversions.getMMM_DD_YYYY_from_mm_yyyy(mItem.getTo_date());
                    holder.tournament_total_experience.setText(mItem.getTotal_year_experience());
                    if (mItem.getTotal_year_experience() != null)
                        holder.tournament_total_experience.setVisibility(View.VISIBLE);
                    else
                        holder.tournament_total_experience.setVisibility(View.GONE);
                } else {
                    todate = "";
                }
            }
        } else {
            // When the current-company flag is missing, the presence of an end date alone decides
            // the format. With no end date, total experience is hidden as well.
            if (ModelUtil.validateObjectValues(mItem.getTo_date())) {
                todate = " - " + DateConversions.getMMM_DD_YYYY_from_mm_yyyy(mItem.getTo_date());
                holder.tournament_total_experience.setText(mItem.getTotal_year_experience());
                if (mItem.getTotal_year_experience() != null)
                    holder.tournament_total_experience.setVisibility(View.VISIBLE);
                else
                    holder.tournament_total_experience.setVisibility(View.GONE);
            } else {
                todate = "";
                holder.tournament_total_experience.setVisibility(View.GONE);
            }
        }


        // Joins the formatted start date with todate. For a current or open-ended entry todate is
        // empty, so only the start date shows.
        holder.tournament_date_tv.setText(DateConversions.getMMM_DD_YYYY_from_mm_yyyy(mItem.getFrom_date()) + todate);

        // A location counts as absent when it is null, empty or the literal text null in any
        // letter case, and then its whole row is hidden.
        if (mItem.getLocation() != null && !mItem.getLocation().isEmpty() && !mItem.getLocation().equalsIgnoreCase("null")) {
            String capitalized = mItem.getLocation().substring(0, 1).toUpperCase() + mItem.getLocation().substring(1);
            holder.location_tv.setText("" + capitalized);
            holder.location_ll.setVisibility(View.VISIBLE);
        } else {
            holder.location_ll.setVisibility(View.GONE);
        }

        if (mItem.getDescription() != null && mItem.getDescription().length() > 0) {
            holder.description_tv.setVisibility(View.GONE);
            holder.description_tv.setText("" + mItem.getDescription());
        } else {
            holder.description_tv.setVisibility(View.GONE);
        }

        mImageLoadingHelper.loadCircleImageWithPlaceholder(holder.item_civ, "", R.drawable.ic_medal);

        // The edit callback receives the position bound here, not the adapter position at tap
        // time.
        holder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEditOptionClicked(baseHolder, mItem, position);
            }
        });

        // isOwner is fixed for each adapter, so every row takes the same branch. Owners keep the
        // options icon. Others lose it and get a card tap handler that reports the live adapter
        // position.
        if (!isOwner) {
            holder.options_iv.setVisibility(View.GONE);
            holder.tournament_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClicked(baseHolder, mItem, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Implemented by the host screen: onItemClicked handles card taps by non-owners, and
     * onEditOptionClicked handles the options icon.
     */
    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position);

        void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int position);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title_tv;
        private final TextView institute_name_tv;
        private final TextView tournament_date_tv;
        private final LinearLayout location_ll;
        private final TextView location_tv;
        private final TextView description_tv;
        private final TextView tournament_total_experience;
        private final ImageView options_iv;
        private final CardView tournament_ll;
        private final ImageView item_civ;
        private final TextView v_status_tv;

        public ViewHolder(View viewitem) {
            super(viewitem);
            item_civ = viewitem.findViewById(R.id.item_civ);
            title_tv = viewitem.findViewById(R.id.title_tv);
            institute_name_tv = viewitem.findViewById(R.id.institute_name_tv);
            tournament_date_tv = viewitem.findViewById(R.id.tournament_date_tv);
            location_ll = viewitem.findViewById(R.id.location_ll);
            location_tv = viewitem.findViewById(R.id.location_tv);
            description_tv = viewitem.findViewById(R.id.description_tv);
            tournament_total_experience = viewitem.findViewById(R.id.tournament_total_experience);
            options_iv = viewitem.findViewById(R.id.options_iv);
            tournament_ll = viewitem.findViewById(R.id.tournament_ll);
            v_status_tv = viewitem.findViewById(R.id.v_status_tv);
        }
    }
}
