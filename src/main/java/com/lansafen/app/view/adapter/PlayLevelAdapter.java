/*
 * Shows play levels as single text rows. A tap on a row's text goes to the shared
 * ItemClickListener with the holder, the level model and the bind position. Every row uses the
 * same layout and view type.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.PlayLevelModel;

import java.util.ArrayList;

public class PlayLevelAdapter extends RecyclerView.Adapter {
    private ArrayList<PlayLevelModel> mItems;
    private int lastVisibleItemPosition = 0;
    private final ItemClickListener mListener;
    private Context context;
    private final LayoutInflater mLayoutInflator;

    public PlayLevelAdapter(Context context, ArrayList<PlayLevelModel> mItems, ItemClickListener mListener) {
        this.mItems = mItems;
        this.context = context;
        this.mListener = mListener;
        this.mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final PlayLevelModel dto = mItems.get(position);
        itemHolder.textView.setText(dto.getName());
        // The position captured here is the index at bind time, not at tap time.
        itemHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClicked(itemHolder, dto,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, which is also its size, so the result always equals
        // mItems.size(); a null list throws.
        if (mItems.isEmpty())
            return 0;
        else
            return mItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A constant type lets RecyclerView reuse any holder for any row.
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_question_no);
        }
    }
}
