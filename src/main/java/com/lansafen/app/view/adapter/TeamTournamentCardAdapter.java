/*
 * Shows TeamsTournamentModal tournaments as item_team_tournament_list_view_card rows. Each bind
 * checks the name, location and year with ModelUtil, sets or clears the matching text, and loads
 * the logo into a circular image. A tap on the name sends onEditOptionClicked, and a tap on the
 * card layout sends onItemClicked. The list, context and listener come from the constructor, which
 * also creates the inflater and image helper once. Because the list is stored as given, a caller
 * that edits it must notify the adapter.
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
import com.lansafen.app.bl.model.TeamsTournamentModal;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TeamTournamentCardAdapter extends RecyclerView.Adapter {

    /**
     * Both click handlers call it with no null check, so it must be non-null.
     */
    private final ItemClickListener listener;
    private ArrayList<TeamsTournamentModal> mItems;
    private final Context context;
    private boolean isOwner;
    /**
     * Created once from the context and reused for every card.
     */
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    public TeamTournamentCardAdapter(Context context, ArrayList<TeamsTournamentModal> mItems, ItemClickListener listener, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the card to RecyclerView.
        View view = mLayoutInflator.inflate(R.layout.item_team_tournament_list_view_card, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TeamsTournamentModal mItem = mItems.get(position);
        // Each text field shows its value when ModelUtil accepts it and is cleared otherwise. The
        // name gets its first character upper-cased, e.g. "city cup" becomes "City cup".
        if (ModelUtil.validateObjectValues(mItem.getTournament_name())) {
            String s = mItem.getTournament_name().substring(0, 1).toUpperCase() + mItem.getTournament_name().substring(1);
            holder.tournament_name_tv.setText("" + s);
        } else {
            // The empty text stops a recycled card from showing the previous tournament's name.
            holder.tournament_name_tv.setText("");
        }
        if (ModelUtil.validateObjectValues(mItem.getLocation()))
            holder.location_tv.setText("" + mItem.getLocation());
        else
            holder.location_tv.setText("");
        if (ModelUtil.validateObjectValues(mItem.getYear()))
            holder.year_tv.setText("" + mItem.getYear());
        else
            holder.year_tv.setText("");

        // Requested on every bind, so a reused card shows the logo of the tournament now bound.
        mImageLoadingHelper.loadImageWithCircle(holder.image_iv, mItem.getLogo_image());

        holder.tournament_name_tv.setOnClickListener(v -> {
            // Uses the position fixed when the card was bound.
            listener.onEditOptionClicked(viewHolder, mItem, position);
        });

        holder.tournament_cv.setOnClickListener(v -> {
            // Reads the holder's position at tap time, which stays correct if items moved since
            // binding.
            listener.onItemClicked(viewHolder, mItem, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; an empty list gives 0 cards.
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image_iv;
        private final TextView location_tv;
        private final TextView tournament_name_tv;
        private final TextView year_tv;
        private final LinearLayout tournament_cv;

        ViewHolder(@NonNull View view) {
            super(view);
            // The layout id image_cv is stored as image_iv.
            image_iv = view.findViewById(R.id.image_cv);
            location_tv = view.findViewById(R.id.location_tv);
            tournament_name_tv = view.findViewById(R.id.tournament_name_tv);
            year_tv = view.findViewById(R.id.year_tv);
            tournament_cv = view.findViewById(R.id.tournament_cv);
        }
    }

    /**
     * Callbacks for card taps, receiving the TeamsTournamentModal as Object.
     */
    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);
        void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);
    }
}
