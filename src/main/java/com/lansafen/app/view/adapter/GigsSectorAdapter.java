/*
 * Shows GigsSectorModel entries as single-line text rows in a RecyclerView, one row per list
 * element in list order. The adapter keeps the caller's list reference, so changes to that list
 * show up once the caller notifies the adapter. A tap on a row's text passes the holder, the model
 * and the bound position to the shared ItemClickListener.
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
import com.lansafen.app.bl.model.GigsSectorModel;

import java.util.ArrayList;

public class GigsSectorAdapter extends RecyclerView.Adapter {

    /**
     * Held by the caller's reference, not copied; every count and bind reads it directly.
     */
    private ArrayList<GigsSectorModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener mListener;
    private int lastVisibleItemPosition = 0;
    private Context context;

    public GigsSectorAdapter(Context context, ArrayList<GigsSectorModel> items, ItemClickListener listener) {
        mItems = items;
        this.context = context;
        mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // Every row uses the same layout, which matches the single view type from getItemViewType.
        view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        final ItemViewHolder holder = (ItemViewHolder) genericHolder;
        final GigsSectorModel dto = mItems.get(position);
        holder.textView.setText(dto.getName());
        // A new listener is set on each bind and replaces the one from the holder's previous row,
        // so the captured dto and position belong to the row shown now.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClicked(holder, dto, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mItems.isEmpty()) {
            return 0;
        }
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type for all rows, any recycled holder can be reused for any position.
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        public ItemViewHolder(View v) {
            super(v);
            // The text view is found once per holder and kept, so binding does no view lookup.
            textView = (TextView) v.findViewById(R.id.tv_question_no);
        }
    }
}
