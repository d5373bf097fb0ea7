/*
 * Passes every adapter call on to an UpcomingOnfieldStaffViewGenerator, which decides the item
 * count, view types, holders and binding. Until setGenerator is called the adapter reports zero
 * items.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.UpcomingOnfieldStaffViewGenerator;

public class OnfieldStaffDashboardAdapter extends RecyclerView.Adapter {

    private UpcomingOnfieldStaffViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With no generator this returns null despite @NonNull. Because getItemCount is 0 in that
        // state, RecyclerView does not normally reach this path.
        if (null != generator) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (null != generator) generator.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (null != generator) {
            count = generator.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (null != generator) {
            return generator.getItemViewType(position);
        }
        // Falls back to the default view type when no generator is set.
        return super.getItemViewType(position);
    }

    /**
     * Swaps the generator and refreshes the whole list, since the old and new generators may
     * differ in count and view types.
     */
    public void setGenerator(UpcomingOnfieldStaffViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public UpcomingOnfieldStaffViewGenerator getGenerator() {
        return generator;
    }
}
