/*
 * Renders SponseeModel entries as item_sponsee_card cards with the same fields, icon choice and
 * event layout switch as SponseeAdapter, but it capitalises the support type and name without a
 * validation step. onBindViewHolder fills the cached views of the inner ViewHolder from the list
 * passed to the constructor. The isOwner flag decides what happens to the title view: owners keep
 * it with an edit callback, while for others it is hidden and its listener is replaced.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SponseeModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class SponseeCardAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<SponseeModel> mItems;
    private ImageLoadingHelper mImageLoadingHelper;
    private boolean isOwner;

    public SponseeCardAdapter(Context context, ArrayList<SponseeModel> mItems, ItemClickListener listener, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner=isOwner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mLayoutInflator.inflate(R.layout.item_sponsee_card, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder c_holder, final int i) {

        final ViewHolder holder = (ViewHolder) c_holder;
        final SponseeModel mItem = mItems.get(i);

        // Both texts get an upper-cased first letter, so "team" becomes "Team", taken straight
        // from getSupport_type and getName.
        String str = mItem.getSupport_type().substring(0,1).toUpperCase()
                +mItem.getSupport_type().substring(1);
        String name= mItem.getName().substring(0,1).toUpperCase()
                + mItem.getName().substring(1);
        holder.title_tv1.setText("" + name);
        holder.date_time_tv.setText("" + str);
        holder.playlevel_tv.setText("" + mItem.getPlay_level());
        holder.category_tv.setText("" + mItem.getSports_category());
        holder.sporttype_tv.setText ("" + mItem.getSports_type_id());
        // Later matches override earlier ones: "event" beats "athlete", which beats "team". A type
        // that matches none leaves the icons as the reused view had them.
        if (mItem.getSupport_type().contains("team")) {
            holder.team.setVisibility(View.VISIBLE);
            holder.athlete.setVisibility(View.GONE);
            holder.event.setVisibility(View.GONE);
        }
        if (mItem.getSupport_type().contains("athlete")) {
            holder.team.setVisibility(View.GONE);
            holder.athlete.setVisibility(View.VISIBLE);
            holder.event.setVisibility(View.GONE);
        }
        if (mItem.getSupport_type().contains("event")) {
            holder.team.setVisibility(View.GONE);
            holder.athlete.setVisibility(View.GONE);
            holder.event.setVisibility(View.VISIBLE);
        }

        // For event items the sponsor type, capitalised, takes the place of play level and
        // category and the divider is hidden. The else branch shows those views again for rows
        // that are reused.
        if (mItem.getSupport_type().contains("event")) {
            String sptypey= mItem.getSponsor_type().substring(0,1).toUpperCase()

                    + mItem.getSponsor_type().substring(1);
            holder.playlevel_tv1.setText("" + sptypey);
            holder.playlevel_tv.setVisibility(View.GONE);
            holder.playlevel_tv1.setVisibility(View.VISIBLE);

            holder.category_tv.setVisibility(View.GONE);
            holder.view_v.setVisibility(View.GONE);
        } else {
            holder.playlevel_tv.setVisibility(View.VISIBLE);
            holder.playlevel_tv1.setVisibility(View.GONE);

            holder.category_tv.setVisibility(View.VISIBLE);
            holder.view_v.setVisibility(View.VISIBLE);
        }
        // Path and file name are joined directly, with no separator added.
        mImageLoadingHelper.loadImage(holder.image_iv, mItem.getImage_path() + mItem.getImage_name());

        // This listener is set for every row first; for non-owners the block below replaces it,
        // because a view keeps only its latest click listener.
        holder.title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditOptionClicked(c_holder, mItem, i);
            }
        });

        // isOwner is fixed for the adapter, so every row takes the same branch. Non-owners get the
        // title hidden and rebound to onItemClicked, with the position read when the tap happens
        // instead of the bind-time index.
        if (isOwner == false) {
            holder.title_tv.setVisibility(View.GONE);
            holder.title_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(c_holder, mItem, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 on both branches, since size() of an empty list is also 0.
        if(mItems.isEmpty())
            return  0;
        else
            return mItems.size();
    }

    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object object, int position);

        void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position);
    }

    /**
     * Looks up the card's views once when the row is inflated.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image_iv,team,athlete,event;
        private final TextView title_tv, playlevel_tv, date_time_tv, category_tv,title_tv1,sporttype_tv,playlevel_tv1;

        private View view_v;

        public ViewHolder(final View view) {
            super(view);
            image_iv = view.findViewById(R.id.image_iv);
            title_tv = view.findViewById(R.id.title_tv);
            playlevel_tv = view.findViewById(R.id.playlevel_tv);
            date_time_tv = view.findViewById(R.id.date_time_tv);
            category_tv = view.findViewById(R.id.category_tv);
            team= view.findViewById(R.id.team);
            athlete = view.findViewById(R.id.athlete);
            event= view.findViewById(R.id.event);
            title_tv1= view.findViewById(R.id.title_tv1);
            sporttype_tv= view.findViewById(R.id.sporttype_tv);
            playlevel_tv1= view.findViewById(R.id.playlevel_tv1);
            view_v= view.findViewById(R.id.view_v);
        }
    }
}
