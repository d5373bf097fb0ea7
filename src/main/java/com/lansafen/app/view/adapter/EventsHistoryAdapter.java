/*
 * Thin RecyclerView adapter that hands view creation, binding, item count and view types to an
 * EventsHistoryViewGenerator supplied later through setGenerator. Without a generator it reports
 * zero items, so RecyclerView asks it for no holders.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.EventsHistoryViewGenerator;

public class EventsHistoryAdapter extends RecyclerView.Adapter {

    private EventsHistoryViewGenerator generator;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return generator != null ? generator.onCreateViewHolder(parent, viewType) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (generator != null) {
            generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return generator != null ? generator.getItemCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return generator != null ? generator.getItemViewType(position) :
                super.getItemViewType(position);
    }

    /**
     * Swapping the generator refreshes the whole list, since the count and the view types may all
     * change.
     */
    public void setGenerator(EventsHistoryViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public EventsHistoryViewGenerator getGenerator() {
        return generator;
    }

}
