/*
 * Lists position names as single text rows. A tap on a row's text goes to the shared
 * ItemClickListener with the holder, the PositionModel and the position captured at bind time. All
 * rows use one view type, and the list is read from the caller's list as given.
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
import com.lansafen.app.bl.model.PositionModel;

import java.util.ArrayList;

public class PositionAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener mListener;
    private int lastVisibleItemPosition = 0;
    private Context context;
    private ArrayList<PositionModel> mItems;

    public PositionAdapter(Context context, ArrayList<PositionModel> items, ItemClickListener listener) {
        mItems = items;
        this.context = context;
        mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final PositionModel dto = mItems.get(position);
        holder.textView.setText(dto.getPosition_name());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClicked(holder, dto, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // An empty list gives 0, the same as its size. The list itself must be non-null, since
        // isEmpty is called on it.
        if (mItems.isEmpty()) {
            return 0;
        }
        return mItems.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.tv_question_no);
        }
    }
}
