/*
 * Hands every RecyclerView step to an EventDetailsViewGenerator, which decides the row types,
 * count, creation and binding. Until setGenerator is called, the adapter reports zero rows.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.EventDetailsViewGenerator;

public class EventDetailsAdapter extends RecyclerView.Adapter {

    private EventDetailsViewGenerator generator;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (generator != null) {

            return generator.onCreateViewHolder(parent, viewType);
        }
        // Only reached without a generator, when the count is already zero.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (generator != null) {
            generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        if (generator != null) {
            return generator.getItemCount();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (generator != null) {
            return generator.getItemViewType(position);
        }
        // The fallback is the default single view type.
        return super.getItemViewType(position);
    }


    public void setGenerator(EventDetailsViewGenerator generator) {
        this.generator = generator;
        // The whole list is redrawn because the new generator may have a different count and
        // different row types.
        notifyDataSetChanged();
    }

    public EventDetailsViewGenerator getGenerator() {
        return generator;
    }
}
