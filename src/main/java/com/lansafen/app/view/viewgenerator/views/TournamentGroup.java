/*
 * Shows one tournament group as a list row, with the group's key as its name and the size of its
 * value collection as a tournament count. getGeneratorClass supplies TournamentGroupView, which
 * ties the row to its view-type constant, layout and ItemHolder. onBindViewHolder fills that
 * holder and sends taps on the row to the ItemClickListener given at construction.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TournamentGroupModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.Constants;

public class TournamentGroup extends AbstractGeneratedItem {
    private final Context context;
    private TournamentGroupModel tournamentGroupModel;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private final ItemClickListener listener;

    public TournamentGroup(Context context,TournamentGroupModel tournamentGroupModel,ItemClickListener listener){
        this.context = context;
        this.listener=listener;
        this.tournamentGroupModel=tournamentGroupModel;
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
    }

    @Override
    public TournamentGroupView getGeneratorClass() {
        return  new TournamentGroupView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TournamentGroupView.ItemHolder h = (TournamentGroupView.ItemHolder) holder;

        // Concatenating with an empty string turns the key into text whatever its type; a null key
        // shows as the word null.
        h.tournament_gp_name_tv.setText(""+ tournamentGroupModel.getKey());
        // The count is the size of the model's value collection, so a group holding 3 tournaments
        // reads "3 tournaments".
        h.tournaments_count_tv.setText(tournamentGroupModel.getValue().size()+" tournaments");
        h.tournament_gp_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder, the whole model and the position captured at bind time are passed
                // on. The model travels as an Object, so the receiver must cast it back.
                listener.onClickTournamentGroup(holder, tournamentGroupModel,position);

            }
        });
    }
    public interface ItemClickListener {
        void onClickTournamentGroup(RecyclerView.ViewHolder holder,
                       Object object, int position);


    }
    public static class TournamentGroupView extends AbstractGeneratedView {
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TOURNAMENTS_GROUP;
        }
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }
        @Override
        public int getLayoutId() {
            return R.layout.item_tournament_group;
        }
        /**
         * Looks up the three views once, when the holder is created, so each bind only sets text
         * and the click handler.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView tournament_gp_name_tv;
            private final LinearLayout tournament_gp_ll;
            private final TextView tournaments_count_tv;
            public ItemHolder(View itemView) {
                super(itemView);
                tournament_gp_ll = itemView.findViewById(R.id.tournament_gp_ll);
                tournament_gp_name_tv = itemView.findViewById(R.id.tournament_gp_name_tv);
                tournaments_count_tv = itemView.findViewById(R.id.tournaments_count_tv);
            }
        }
    }
}
