/*
 * Passes every RecyclerView call, from view creation and binding to item count and view type,
 * through to a SupportStaffDashboardViewGenerator set with setGenerator. Until a generator is set,
 * the count is 0 and the view type falls back to RecyclerView's default.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.SupportStaffDashboardViewGenerator;

public class SupportStaffDashboardAdapter extends RecyclerView.Adapter {


    private SupportStaffDashboardViewGenerator generator;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        } else {
            // Only reached without a generator; with a count of 0 the RecyclerView has no
            // positions needing a holder.
            return null;
        }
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
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (generator != null) {
            return generator.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    public void setGenerator(SupportStaffDashboardViewGenerator generator) {
        this.generator = generator;
        // A new generator can change every position and type, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public SupportStaffDashboardViewGenerator getGenerator() {
        return generator;
    }
}
