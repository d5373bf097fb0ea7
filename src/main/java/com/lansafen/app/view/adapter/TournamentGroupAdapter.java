/*
 * Lists tournament groups, one row per TournamentGroupModel, showing the group's key as its name
 * and how many tournaments its value holds. All rows come from one layout. Binding fills the name
 * and the count, then sets a tap listener on the row that reports the holder, the model and the
 * bind-time position to the ItemClickListner. The list passed in is kept by reference.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TournamentGroupModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TournamentGroupAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ItemClickListner listener;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<TournamentGroupModel> mItems;
    private final ImageLoadingHelper mImageLoadingHelper;


    /**
     * Single callback fired when a group row is tapped.
     */
    public interface ItemClickListner {
        void onClickTournamentGroup(final RecyclerView.ViewHolder holder, final Object model, final int position);

    }

    public TournamentGroupAdapter(final Context context, final ItemClickListner listener, ArrayList<TournamentGroupModel> mItems) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        final View view = mLayoutInflator.inflate(R.layout.item_tournament_group, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder c_holder = (ViewHolder) viewHolder;
        final TournamentGroupModel tournamentGroupModel = mItems.get(position);

        // The "" prefix turns the key into its text form, so a null key shows as "null".
        c_holder.tournament_gp_name_tv.setText(""+tournamentGroupModel.getKey());


        // If the value fails validation or is empty, the count text stays empty.
        c_holder.tournaments_count_tv.setText("");
        if(ModelUtil.validateObjectValues(tournamentGroupModel.getValue()))
        {
            // Keeps the count blank for a group with no items; otherwise size 0 would reach the
            // else branch and show "0 Tournament".
            if(!tournamentGroupModel.getValue().isEmpty())
            {
                // Picks singular or plural: a group of 1 shows "1 Tournament", and a group of 3
                // shows "3 Tournaments".
                if(tournamentGroupModel.getValue().size()>1)
                {
                    c_holder.tournaments_count_tv.setText(""+tournamentGroupModel.getValue().size()+" Tournaments");
                }else
                {
                    c_holder.tournaments_count_tv.setText(""+tournamentGroupModel.getValue().size()+" Tournament");
                }
            }
        }

        // The listener is replaced on every bind, so a reused row reports the model it currently
        // shows.
        c_holder.tournament_gp_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index at bind time; it is not refreshed if items move without a
                // rebind.
                listener.onClickTournamentGroup(c_holder,tournamentGroupModel,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Caches the row container, the name text and the count text found in the inflated row.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout tournament_gp_ll;
        private final TextView tournament_gp_name_tv;
        private final TextView tournaments_count_tv;

        public ViewHolder(View view) {
            super(view);
            this.tournament_gp_ll = (LinearLayout) itemView.findViewById(R.id.tournament_gp_ll);
            this.tournament_gp_name_tv = (TextView) itemView.findViewById(R.id.tournament_gp_name_tv);
            this.tournaments_count_tv = (TextView) itemView.findViewById(R.id.tournaments_count_tv);
        }
    }
}
