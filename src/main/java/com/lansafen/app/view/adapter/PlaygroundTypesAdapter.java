/*
 * Shows playground type names as text chips and reports each tap to an ItemClickListner. The chip
 * whose model reports isSelected gets a rounded background and white text. Selection state lives
 * in the models and the adapter only reads it, so the caller must change the flags and notify the
 * adapter to move the highlight.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.PlaygroundlistModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class PlaygroundTypesAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final Context mContext;
    private ItemClickListner listener;
    private ArrayList<PlaygroundlistModel> mItems = new ArrayList<>();

    public PlaygroundTypesAdapter(Context context, ArrayList<PlaygroundlistModel> items, ItemClickListner listner) {
        this.mContext = context;
        this.mItems = items;
        this.listener = listner;
        this.mImageLoadingHelper = new ImageLoadingHelper(this.mContext);
        this.mLayoutInflator = LayoutInflater.from(this.mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflator.inflate(R.layout.layout_item_text_only, parent, false);
        return new ItemViewHolder(itemView);

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final PlaygroundlistModel playgroundlistModel = mItems.get(position);
        // Concatenating with "" lets a non-String header name be shown as text.
        itemHolder.header_playground_name_tv.setText("" + playgroundlistModel.getHeader_name());
        // Both branches set the background and the text color, so a recycled chip that was
        // selected before is reset to no background and black text.
        if (playgroundlistModel.isSelected()) {
            itemHolder.playground_type_ll.setBackgroundResource(R.drawable.drawable_rectangle_circular_corner_small);
            itemHolder.header_playground_name_tv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            itemHolder.playground_type_ll.setBackgroundResource(0);
            itemHolder.header_playground_name_tv.setTextColor(Color.parseColor("#000000"));
        }
        itemHolder.playground_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured at bind time, not the holder's current
                // adapter position.
                listener.onClickPlayGrondType(holder, playgroundlistModel, position);

            }
        });
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView header_playground_name_tv;
        private final LinearLayout playground_type_ll;

        public ItemViewHolder(View itemView) {
            super(itemView);
            header_playground_name_tv = itemView.findViewById(R.id.header_playground_name_tv);
            playground_type_ll = itemView.findViewById(R.id.playground_type_ll);
        }
    }

    /**
     * Implemented by the listener given to the constructor, which receives the holder, the tapped
     * PlaygroundlistModel and its position.
     */
    public interface ItemClickListner {
        void onClickPlayGrondType(RecyclerView.ViewHolder holder, Object object, int position);
    }
}
