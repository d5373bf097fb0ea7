/*
 * Forwards all RecyclerView calls (creating, binding, counting rows and picking view types) to a
 * TipsUpdateViewGenerator that is set after construction. With no generator it reports zero rows
 * and the default view type. Replacing the generator redraws the full list.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.TipsUpdateViewGenerator;

public class TipsUpdateAdapter extends RecyclerView.Adapter {
    private TipsUpdateViewGenerator generator;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        // Returns null only when a holder is requested while no generator is set.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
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
        return super.getItemViewType(position);
    }

    /**
     * notifyDataSetChanged makes the list rebuild from the new generator; passing null here leaves
     * an empty list.
     */
    public void setGenerator(final TipsUpdateViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public TipsUpdateViewGenerator getGenerator() {
        return generator;
    }
}
