/*
 * Adapts a RecyclerView to a VenueDetailsViewGenerator by passing view creation, binding, item
 * count and view type on to it. Until setGenerator supplies one, the list reports zero items.
 * Replacing the generator triggers a full refresh, so the new generator's counts and types are
 * read.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.VenueDetailsViewGenerator;

public class VenueDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Null until setGenerator is called; every override checks it before delegating.
     */
    private VenueDetailsViewGenerator generator;

    public VenueDetailsAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (generator != null)
            return generator.onCreateViewHolder(parent, viewType);

        // Reached only when no generator is set, and then getItemCount reports 0, so RecyclerView
        // has no item to create.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (generator != null)
            generator.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {

        if (generator != null)
            return generator.getItemCount();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {

        if (generator != null)
            return generator.getItemViewType(position);
        else
            return super.getItemViewType(position);
    }

    public void setGenerator(VenueDetailsViewGenerator generator) {
        this.generator = generator;
        // Makes RecyclerView drop holders built for the old generator and ask the new one for its
        // count and types.
        notifyDataSetChanged();
    }

    public VenueDetailsViewGenerator getGenerator() {
        return generator;
    }
}
