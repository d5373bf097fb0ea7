/*
 * Shows a card per tournament entry with the position and tournament images, name, year, category,
 * description, result, position name and a verification badge. Binding reads the model at the
 * holder's current adapter position and fills each view, resetting the badge and the result text
 * so reused cards do not keep old values. The isOwner flag, fixed at construction, decides tap
 * behaviour: for non-owners the options icon is hidden and a tap on the card reports the item. The
 * options icon always gets an edit callback.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TournamentsAdapter extends RecyclerView.Adapter {


    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<TournamentDetailsModel> mItems;
    private boolean isOwner;

    /**
     * Two callbacks, one for a tap on the card and one for a tap on the options icon, each given
     * the holder, the model and a position.
     */
    public interface ItemClickListener {
        void onItemClicked(final RecyclerView.ViewHolder holder, final Object model, final int position);
        void onEditOptionClicked(final RecyclerView.ViewHolder holder, final Object model, final int position);
    }

    public TournamentsAdapter(final Context context, final ItemClickListener listener, ArrayList<TournamentDetailsModel> mItems, boolean isOwner) {

        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        this.mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = mLayoutInflator.inflate(R.layout.item_tournaments, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        final ViewHolder c_holder = (ViewHolder) holder;
        // The model is looked up by the holder's adapter position, while the edit callback below
        // gets the i passed to this bind.
        final TournamentDetailsModel model = mItems.get(holder.getAdapterPosition());
        // Images load only when a source is present; otherwise no load call is made for that view.
        if (model.getPosition_image() != null) {
            mImageLoadingHelper.setSvgImage(c_holder.position_iv, model.getPosition_image());
        }
        if (model.getTournament_image() != null) {
            mImageLoadingHelper.setSvgImage(c_holder.tournament_iv, model.getTournament_image());
        }
        c_holder.tournament_name_tv.setText(model.getTournament_name());

        // Keeps the first four characters of the date as the year, so a value in yyyy-MM-dd form
        // yields its yyyy part. The date must hold at least four characters, or substring throws.
        String year = model.getTournament_date().substring(0, 4);

        c_holder.tournament_date_tv.setText("" + year);
        c_holder.tournament_cat_tv.setText("" + model.getTournamenttype_name());
        c_holder.description_tv.setText(model.getTournament_description());

        // The badge shows "Verification Pending" only for a status equal to "unverified". Any
        // other valid status, or one that fails validation, hides it.
        if(ModelUtil.validateObjectValues(model.getVerification_status())) {
                // equals is case-sensitive, so "Unverified" hides the badge.
                if (model.getVerification_status().equals("unverified")) {
                    c_holder.v_status_tv.setText("Verification Pending");
                    c_holder.v_status_tv.setVisibility(View.VISIBLE);
                } else {
                    c_holder.v_status_tv.setVisibility(View.GONE);
                }

        }else{
            c_holder.v_status_tv.setVisibility(View.GONE);
        }

        // Both branches append the result the same way. Without a result the text is cleared.
        if (model.getTournament_result() != null && model.getSportstype_category_name().equalsIgnoreCase("Athletics")) {
            c_holder.measurement_tv.setText(" - " + model.getTournament_result());
        } else if (model.getTournament_result() != null ) {
            c_holder.measurement_tv.setText(" - " + model.getTournament_result());
        } else {
            c_holder.measurement_tv.setText("");
        }
        c_holder.tournaments_winner_tv.setText("" + model.getPosition_name());
        // Set on every bind, whatever isOwner is; for non-owners the icon is hidden, so this tap
        // cannot happen.
        c_holder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position passed to this bind, captured at bind time.
                listener.onEditOptionClicked(c_holder, model, i);
            }
        });

        // isOwner is assigned only in the constructor, so owners' cards get no card tap listener
        // from this adapter.
        if (!isOwner) {
            c_holder.options_iv.setVisibility(View.GONE);
            c_holder.tournament_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the edit callback, this reads the adapter position at tap time, so it
                    // reflects moves since binding.
                    listener.onItemClicked(c_holder, model, holder.getAdapterPosition());
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Looks up every card view once, when the row is inflated.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final CardView tournament_ll;
        private final TextView tournament_name_tv, tournament_date_tv, description_tv, measurement_tv, location_tv,
                tournaments_winner_tv, tournament_sub_category_tv, tournament_cat_tv;
        private final ImageView tournament_iv, position_iv, options_iv;
        private final TextView tournament_sport_name_tv;
        private final TextView v_status_tv;

        public ViewHolder(View view) {
            super(view);
            this.tournament_ll = (CardView) view.findViewById(R.id.tournament_ll);
            this.tournament_name_tv = (TextView) view.findViewById(R.id.tournament_name_tv);
            this.tournament_date_tv = (TextView) view.findViewById(R.id.tournament_date_tv);
            this.options_iv = (ImageView) view.findViewById(R.id.options_iv);
            this.description_tv = (TextView) view.findViewById(R.id.description_tv);
            this.tournament_iv = (ImageView) view.findViewById(R.id.tournament_iv);
            this.measurement_tv = (TextView) view.findViewById(R.id.measurement_tv);
            this.position_iv = (ImageView) view.findViewById(R.id.position_iv);
            this.tournaments_winner_tv = (TextView) itemView.findViewById(R.id.tournaments_winner_tv);
            this.tournament_sport_name_tv = (TextView) itemView.findViewById(R.id.tournament_sport_name_tv);
            this.tournament_sub_category_tv = (TextView) itemView.findViewById(R.id.tournament_sub_category_tv);
            this.location_tv = (TextView) view.findViewById(R.id.location_tv);
            this.tournament_cat_tv = (TextView) view.findViewById(R.id.tournament_cat_tv);
            this.v_status_tv = (TextView) view.findViewById(R.id.v_status_tv);


        }
    }
}
