/*
 * Shows a list of plain strings in one shared row layout. A tap on a row's text reports the string
 * and its position through the shared ItemClickListener. Each row uses the same single view type.
 */
package com.lansafen.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;

import java.util.ArrayList;

public class OrgTypeAdapter extends RecyclerView.Adapter {

    private Context context;
    private final ItemClickListener mListener;
    private final LayoutInflater mLayoutInflator;
    private int lastVisibleItemPosition = 0;
    private ArrayList<String> mItems;

    /**
     * The list reference is kept as passed, and mListener must be non-null before any row is
     * tapped.
     */
    public OrgTypeAdapter(Context context, ArrayList<String> items, ItemClickListener listener) {
        this.mItems = items;
        this.context = context;
        this.mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.layout_list_item, parent, false);
        return new OrgTypeAdapter.ItemViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, final int position) {
        final OrgTypeAdapter.ItemViewHolder holder = (OrgTypeAdapter.ItemViewHolder) vholder;

        // String concatenation turns a null entry into the text "null".
        holder.textView.setText("" + mItems.get(position));

        // The position is fixed when the row is bound and the string is read at click time. If the
        // list changes without a rebind, the click reports the old index and whatever string now
        // sits there.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClicked(holder, mItems.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give 0 for an empty list; a null list throws NullPointerException.
        return (mItems.isEmpty()) ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, so the view type is a constant.
        return 1;
    }

    /**
     * Holds the row's one text view.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            // The row's text view reuses the id tv_question_no from the shared layout.
            textView = (TextView) view.findViewById(R.id.tv_question_no);
        }
    }

}
