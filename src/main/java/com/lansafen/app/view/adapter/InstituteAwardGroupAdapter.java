/*
 * Lists award groups, each row showing the group's key and a count of the awards in its value
 * list. Rows reuse the tournament group layout and its view IDs. A tap on the row container passes
 * the holder, the AwardGroupModel and its position to this adapter's own ItemClickListner. The
 * list is held by the caller's reference and read on each count and bind.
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
import com.lansafen.app.bl.model.AwardGroupModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class InstituteAwardGroupAdapter extends RecyclerView.Adapter {

    private ArrayList<AwardGroupModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final ItemClickListner listener;
    private final ImageLoadingHelper mImageLoadingHelper;


    public InstituteAwardGroupAdapter(Context context, ItemClickListner listener, ArrayList<AwardGroupModel> awardGroupList) {
        this.context = context;
        this.listener = listener;
        this.mItems = awardGroupList;
        this.mLayoutInflator = LayoutInflater.from(context);
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_tournament_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder c_holder = (ViewHolder) holder;
        AwardGroupModel awardGroupModel = mItems.get(position);


        // Joining with an empty string shows a null key as the text "null" and turns a non-String
        // key into text.
        c_holder.tournament_gp_name_tv.setText("" + awardGroupModel.getKey());

        // The count label is set only for a present, non-empty list. For example, 3 awards gives
        // "3 Awards" and 1 award gives "1 Award". A missing or empty list clears the label.
        if (ModelUtil.validateObjectValues(awardGroupModel.getValue()) && !awardGroupModel.getValue().isEmpty()) {
            if (awardGroupModel.getValue().size() > 1)
                c_holder.tournaments_count_tv.setText(awardGroupModel.getValue().size() + " Awards");
            else
                c_holder.tournaments_count_tv.setText(awardGroupModel.getValue().size() + " Award");
        } else {
            // Clearing matters for recycled holders, which would otherwise keep the previous
            // group's count.
            c_holder.tournaments_count_tv.setText("");
        }

        // The whole row container is the click target, not only the name text.
        c_holder.tournament_gp_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model and position are captured from this bind; the listener set on a later
                // bind of the same holder replaces this one.
                listener.onClickAwardGroup(c_holder, awardGroupModel, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout tournament_gp_ll;
        private final TextView tournament_gp_name_tv, tournaments_count_tv;


        /**
         * Binds to the IDs in the tournament group layout inflated by onCreateViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tournament_gp_ll = itemView.findViewById(R.id.tournament_gp_ll);
            tournament_gp_name_tv = itemView.findViewById(R.id.tournament_gp_name_tv);
            tournaments_count_tv = itemView.findViewById(R.id.tournaments_count_tv);
        }
    }

    /**
     * Declared inside this adapter; implementers receive the model as Object and cast it to
     * AwardGroupModel.
     */
    public interface ItemClickListner {
        /**
         * Method called when is model clicked
         *
         * @param holder is the model ViewHolder of item view
         * @param model is Item object of Recycler view
         * @param position is the position of the view in Recycler view
         */
        void onClickAwardGroup(RecyclerView.ViewHolder holder, Object model, int position);
    }
}
