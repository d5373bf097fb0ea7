/*
 * Shows a list of label/value pairs, one row per PlayerDetailModel, all using one row layout. The
 * constructor keeps the caller's list, the inflater and the flags. onCreateViewHolder inflates a
 * row and looks up its two text views and its divider once. onBindViewHolder fills them from the
 * entry at the given position, first resetting the texts and the divider state because
 * RecyclerView reuses rows.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerDetailModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class TeamsTournamentDetailAdapter extends RecyclerView.Adapter{

    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<PlayerDetailModel> mItems = new ArrayList<>();
    private ImageLoadingHelper mImageLoadingHelper;
    private boolean isOwner;

    /**
     * Callbacks that receive the row's holder, its model and its position.
     */
    public interface ItemClickListener {
        void onItemClicked(final RecyclerView.ViewHolder holder, final Object model, final int position);
        void onEditOptionClicked(final RecyclerView.ViewHolder holder, final Object model, final int position);
    }

    /**
     * Stores the passed list itself, not a copy, so later edits to it show up after the caller
     * notifies the adapter.
     */
    public TeamsTournamentDetailAdapter(final Context context, ArrayList<PlayerDetailModel> mItems, ItemClickListener listener, boolean isOwner) {
        this.context    = context;
        this.listener   = listener;
        this.mItems     = mItems;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        final View view = mLayoutInflator.inflate(R.layout.item_team_tournament_details, viewGroup, false);
        return new TeamsTournamentDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        final TeamsTournamentDetailAdapter.ViewHolder c_holder = (TeamsTournamentDetailAdapter.ViewHolder) viewHolder;
        final PlayerDetailModel model = mItems.get(position);

        // A null entry, or an empty label or value, leaves that text blank.
        c_holder.match_tv.setText("");
        c_holder.match_value_tv.setText("");
        if (model!=null) {
            if (ModelUtil.validateObjectValues(model.getColumn_name())) {
                // Concatenating with "" turns a non-String value into its text form before it is
                // shown.
                c_holder.match_tv.setText("" + model.getColumn_name());
                Timber.v("---columnname" +model.getColumn_name());
            }

            if (ModelUtil.validateObjectValues(model.getColumn_value())) {
                c_holder.match_value_tv.setText("" + model.getColumn_value());
                Timber.v("---columnname" +model.getColumn_value());
            }
        }
        // Hides the divider under the final row only. Rows that are not last set it back to
        // visible here.
        if ((mItems.size()-1)==position) {
            c_holder.teams_view.setVisibility(View.GONE);
        } else {
            c_holder.teams_view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return mItems.size();
    }

    /**
     * Holds the row's label view, value view and divider view, found once per inflated row so
     * binding skips repeated lookups.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView match_tv, match_value_tv;
        private final View teams_view;

        public ViewHolder(View view) {
            super(view);
            this.match_tv = (TextView) view.findViewById(R.id.match_tv);
            this.match_value_tv = (TextView) view.findViewById(R.id.match_value_tv);
            this.teams_view = view.findViewById(R.id.teams_view);

        }
    }
}
