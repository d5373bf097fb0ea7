/*
 * Lists a user's team or coaching entries. Each row shows a circular profile image, the name, the
 * sport category, a date range and a "Pending" label when the invite is pending. onBindViewHolder
 * reads one TeamModel per row and reports taps to ItemClickListener. The isOwner flag, set at
 * construction, decides which tap works: owners keep the options icon, and everyone else gets a
 * whole-row click with the options icon hidden.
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
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class CoachesAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    private ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<TeamModel> mItems;
    /**
     * Set once in the constructor and never changed, so every recycled row takes the same branch
     * in onBindViewHolder, and its visibility and listeners stay the same across rebinds.
     */
    private boolean isOwner;

    public CoachesAdapter(Context context, ItemClickListener listener,
                          ArrayList<TeamModel> mItems, boolean isOwner) {
        this.mContext = context;
        this.listener = listener;
        this.mItems = mItems;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mLayoutInflator = LayoutInflater.from(mContext);
        this.isOwner = isOwner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mLayoutInflator.inflate(R.layout.item_coach_detailed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder c_holder, int position) {

        ViewHolder holder = (ViewHolder) c_holder;

        final TeamModel mItem = mItems.get(position);

        // The status label is only set for a "pending" invite, compared ignoring case. Other
        // statuses hide the label.
        if (ModelUtil.validateObjectValues(mItem.getInvite_status()) && mItem.getInvite_status().equalsIgnoreCase("pending")) {
            holder.v_status_tv.setText("Pending");
            holder.v_status_tv.setVisibility(View.VISIBLE);
        } else {
            holder.v_status_tv.setVisibility(View.GONE);
        }

        // Joining with an empty string turns any value into a String for setText; a null value
        // becomes the text "null".
        holder.title_tv.setText("" + mItem.getName());
        holder.sports_name_tv.setText("" + mItem.getSportstype_category_name());

        // A null to-date prints the converted from-date followed by " - Present". Otherwise both
        // dates are converted and joined with " - ".
        if (mItem.getTo_date() == null) {
            holder.dates_tv.setText(DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getFrom_date()) + " - Present");
        } else {
            holder.dates_tv.setText(DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getFrom_date()) + " - " +
                    DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getTo_date()));
        }

        mImageLoadingHelper.setUserImageWithCircle(holder.item_civ, mItem.getProfile_image(), mItem.getType_id(), "");

        // This listener is attached on every bind and keeps the position passed to this bind. The
        // row click below reads getAdapterPosition instead, at the moment of the tap.
        holder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditOptionClicked(c_holder, mItem, position);
            }
        });

        // Non-owners cannot edit: the options icon is hidden, and a tap anywhere on the row goes
        // to onItemClicked instead.
        if (!isOwner) {
            holder.options_iv.setVisibility(View.GONE);

            holder.tournament_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(c_holder, mItem, holder.getAdapterPosition());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mItems.size();

    }

    /**
     * Both callbacks receive the holder, the TeamModel typed as Object, and a position, so the
     * receiver has to cast the item back.
     */
    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title_tv, sports_name_tv;
        private final TextView dates_tv, v_status_tv;
        private final ImageView item_civ, options_iv;
        private final LinearLayout tournament_ll;

        public ViewHolder(View view) {
            super(view);

            item_civ = view.findViewById(R.id.item_civ);
            title_tv = view.findViewById(R.id.title_tv);
            sports_name_tv = view.findViewById(R.id.sports_name_tv);
            dates_tv = view.findViewById(R.id.dates_tv);

            v_status_tv = view.findViewById(R.id.v_status_tv);
            options_iv = view.findViewById(R.id.options_iv);
            tournament_ll = view.findViewById(R.id.tournament_ll);
        }
    }
}
