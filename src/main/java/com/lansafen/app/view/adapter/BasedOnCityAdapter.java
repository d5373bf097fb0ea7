/*
 * Binds a list of city location models to RecyclerView rows, with one text view per row showing
 * the city name. The list passed in is kept as the same reference, so later changes show only
 * after the caller notifies the adapter. A tap on the text passes the holder, the city and its
 * current adapter position to the listener.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventFilterLocationModel;

import java.util.ArrayList;

/**
 * Shows one text row per city. Tapping the text hands that model and its position to the
 * listener.
 */
public class BasedOnCityAdapter extends RecyclerView.Adapter<BasedOnCityAdapter.ItemViewHolder> {

    /**
     * Adds nothing to the shared ItemClickListener; it only gives this adapter its own listener
     * type name.
     */
    public interface ItemClickListener extends com.lansafen.app.bl.listeners.ItemClickListener {
    }

    private final ArrayList<EventFilterLocationModel> mItems;
    private final ItemClickListener mListener;
    private final LayoutInflater mLayoutInflator;

    public BasedOnCityAdapter(Context context, ItemClickListener listener, ArrayList<EventFilterLocationModel> items) {
        this.mItems = items;
        this.mListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mLayoutInflator.inflate(R.layout.layout_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        EventFilterLocationModel city = mItems.get(position);
        holder.textView.setText(city.getName());
        // The position is read at tap time, so it reflects moves since binding, while the city is
        // the model captured at bind time.
        holder.textView.setOnClickListener(view -> mListener.onItemClicked(holder, city, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_question_no);
        }
    }
}
