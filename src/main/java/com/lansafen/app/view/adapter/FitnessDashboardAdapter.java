/*
 * Delegates every RecyclerView callback to a swappable FitnessDashboardViewGenerator, which
 * supplies the row count, view types, holders and binding. With no generator set, the list reports
 * zero rows.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.FitnessDashboardViewGenerator;

public class FitnessDashboardAdapter extends RecyclerView.Adapter {

    private FitnessDashboardViewGenerator generator;

    public FitnessDashboardAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no generator, getItemCount returns zero, so RecyclerView has no row to create a
        // holder for.
        if (generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (generator != null) {
            generator.onBindViewHolder(holder,position);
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
     * Redraws the whole list so that counts and views come from the new generator. Passing null
     * empties the list.
     */
    public void setGenerator(FitnessDashboardViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public FitnessDashboardViewGenerator getGenerator() {
        return generator;
    }
}
