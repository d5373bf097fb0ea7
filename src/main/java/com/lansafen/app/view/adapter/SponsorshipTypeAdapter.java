/*
 * Shows a list of strings, one row each from layout_list_item, and reports a tap on a row's text
 * to the ItemClickListener with the holder, the string and its position. The adapter reads the
 * caller's list by reference, so changes to that list appear only after a notify call.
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

import java.util.ArrayList;

public class SponsorshipTypeAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private ArrayList<String> mItems;
    private Context context;
    private final ItemClickListener mListener;
    private int lastVisibleItemPosition;

    public SponsorshipTypeAdapter(Context context, ArrayList<String> items, ItemClickListener listener) {
        lastVisibleItemPosition = 0;
        this.mItems = items;
        this.context = context;
        this.mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        final String dto = mItems.get(position);

        itemViewHolder.textView.setText(dto);
        // The listener is set on each bind so that it captures this row's string and the position
        // it was bound with.
        itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClicked(itemViewHolder, dto, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives 0 on either side of the condition.
        return mItems.isEmpty() ? 0 : mItems.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, matching the single layout inflated in
        // onCreateViewHolder.
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            // The row's only text view is found in layout_list_item under the id tv_question_no.
            textView = (TextView) view.findViewById(R.id.tv_question_no);

        }
    }
}
