/*
 * Forwards view creation, binding, item count and view type to a replaceable generator object, and
 * shows an empty list while none is set. setGenerator swaps the generator and calls
 * notifyDataSetChanged so the list is redrawn from the new one.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.CalenderActivityViewGenerator;

public class CalenderActivityAdapter extends RecyclerView.Adapter {

    private CalenderActivityViewGenerator generator;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        // getItemCount reports 0 while no generator is set, so RecyclerView normally asks for no
        // holder in that state.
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
        return generator != null ? generator.getItemCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return generator != null ? generator.getItemViewType(position) : super.getItemViewType(position);
    }

    public void setGenerator(final CalenderActivityViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public CalenderActivityViewGenerator getGenerator() {
        return this.generator;
    }
}
