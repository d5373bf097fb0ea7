/*
 * Inflates the item_event_discussion layout for a fixed number of rows and binds no data into
 * them. Every row therefore looks exactly as the layout defines it.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class EventDiscussionAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    private boolean isOwner;

    private ArrayList<TeamModel> mItems;

    /**
     * Only the context is taken, and it is used to get the inflater.
     */
    public EventDiscussionAdapter(Context context) {
        this.context = context;

        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_event_discussion, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The holder is cast but nothing is set, so recycled rows keep their layout's default content.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, int position) {
        ViewHolder holder = (ViewHolder) mholder;

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three, whatever data exists.
        return 3;
    }


    /**
     * Holds no child views, because binding sets nothing.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position);
    }
}
