/*
 * Shows team entries as cards with a name, an optional sport and level, a date range and a
 * circular image, and reports taps through its nested ItemClickListener. The isOwner flag, fixed
 * at construction, decides how cards respond. A tap on the options icon calls onEditOptionClicked.
 * When isOwner is false, that icon is hidden and a tap on the card calls onItemClicked instead.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TalentsAdapter extends RecyclerView.Adapter {

    private ArrayList<TeamModel> mItems;
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Set once in the constructor; every row is bound with the same value.
     */
    private boolean isOwner=false;

    public TalentsAdapter(Context context, ItemClickListener listener, ArrayList<TeamModel> mItems, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner=isOwner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_academy_detailed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final TeamModel mItem = mItems.get(position);


        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        holder.title_tv.setText("" + mItem.getName());
        // Sport and level are each hidden when null and made visible otherwise, so a recycled card
        // never keeps the previous row's visibility or text.
        if (mItem.getSportstype_category_name() != null) {
            holder.sports_name_tv.setVisibility(View.VISIBLE);
            holder.sports_name_tv.setText("" + mItem.getSportstype_category_name());
        } else
            holder.sports_name_tv.setVisibility(View.GONE);
        if (mItem.getLevel() != null) {
            holder.level_tv.setVisibility(View.VISIBLE);
            holder.level_tv.setText("" + mItem.getLevel());
        } else
            holder.level_tv.setVisibility(View.GONE);

        // A null end date shows an open range ending in " - Present"; otherwise both dates go
        // through DateConversions and are joined with " - ".
        if (mItem.getTo_date() == null) {
            holder.dates_tv.setText(DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getFrom_date()) + " - Present");
        } else {
            holder.dates_tv.setText(DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getFrom_date()) + " - " + DateConversions.getMMM_DD_YYYY_from_yyyy_mm_dd(mItem.getTo_date()));
        }


        mImageLoadingHelper.setUserImageWithCircle(holder.item_civ, mItem.getProfile_image(), mItem.getType_id(), "");


        holder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This position is the bind-time index, while the card tap below reads the
                // holder's current adapter position.
                listener.onEditOptionClicked(viewHolder, mItem, position);
            }
        });
        // Only non-owners lose the options icon and get a card tap handler; for owners this code
        // sets neither the icon's visibility nor a card listener.
        if (!isOwner){
            holder.options_iv.setVisibility(View.GONE);
            holder.tournament_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reflects any moves since binding and returns
                    // RecyclerView.NO_POSITION (-1) while the item is being removed.
                    listener.onItemClicked(viewHolder, mItem, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView item_civ, options_iv;
        private TextView title_tv, level_tv, dates_tv, sports_name_tv;
        private CardView tournament_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            item_civ = (ImageView) itemView.findViewById(R.id.item_civ);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            level_tv = (TextView) itemView.findViewById(R.id.level_tv);
            sports_name_tv = (TextView) itemView.findViewById(R.id.sports_name_tv);
            dates_tv = (TextView) itemView.findViewById(R.id.dates_tv);
            options_iv = (ImageView) itemView.findViewById(R.id.options_iv);
            tournament_ll = (CardView) itemView.findViewById(R.id.tournament_ll);
        }
    }

    /**
     * Implemented by the host: onEditOptionClicked for the options icon and onItemClicked for a
     * card tap, with item being the row's TeamModel.
     */
    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position);
    }


}
