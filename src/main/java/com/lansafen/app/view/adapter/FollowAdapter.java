/*
 * Forwards every RecyclerView adapter call to a swappable FollowViewGenerator, so the generator
 * decides view types, item count, holder creation and binding. With no generator set, the list
 * reports zero items and the default view type, and holder creation returns null.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.FollowViewGenerator;

public class FollowAdapter extends RecyclerView.Adapter {
    private FollowViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        }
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
     * Replacing the generator refreshes the whole list through notifyDataSetChanged, because the
     * item count and view types may change. Passing null empties the list.
     */
    public void setGenerator(FollowViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public FollowViewGenerator getGenerator() {
        return generator;
    }
}
