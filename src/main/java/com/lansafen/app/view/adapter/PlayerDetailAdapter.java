/*
 * Lists label and value pairs for a player, one row per PlayerDetailModel, with the column name in
 * one text view and the column value in the other. The adapter keeps the caller's list by
 * reference and reads it on every bind. Rows set no click handlers.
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

public class PlayerDetailAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    private ArrayList<PlayerDetailModel> mItems = new ArrayList<>();
    private boolean isOwner;
    private ImageLoadingHelper mImageLoadingHelper;

    // Define the listener interface
    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int pos);

        void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int pos);
    }


    /**
     * Keeps a reference to the items list rather than copying it, so later changes by the caller
     * are seen on the next bind.
     */
    public PlayerDetailAdapter(Context context, ArrayList<PlayerDetailModel> items, ItemClickListener listener, boolean isOwner) {

        this.context = context;
        this.listener = listener;
        this.mItems = items;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mLayoutInflator.inflate(R.layout.item_player_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder c_holder = (ViewHolder) holder;
        final PlayerDetailModel mItem = mItems.get(position);
        if (mItem != null) {
            // Logs the name and value of every row, not just the bound one, at verbose level each
            // time any row is bound. A list of 10 rows therefore writes 10 lines per bind.
            for (int i=0; i<mItems.size(); i++){
                Timber.v("u--player"+ mItems.get(i).getColumn_name()+mItems.get(i).getColumn_value());
            }

            // Each text is set when it passes validateObjectValues and cleared otherwise.
            // Concatenating with "" turns non-String values into text.
            if (ModelUtil.validateObjectValues(mItem.getColumn_name()))
                c_holder.match_tv.setText("" + mItem.getColumn_name());
            else
                c_holder.match_tv.setText("");
            if (ModelUtil.validateObjectValues(mItem.getColumn_value()))
                c_holder.match_value_tv.setText("" + mItem.getColumn_value());
            else
                c_holder.match_value_tv.setText("");

        }

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so rows added there show only after a notify call.
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView match_tv;
        private final TextView match_value_tv;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looks up both text views once per inflated row, so later binds reuse them without
            // searching the layout again.
            match_tv = itemView.findViewById(R.id.match_tv);
            match_value_tv = itemView.findViewById(R.id.match_value_tv);
        }
    }


}
