/*
 * Fills a RecyclerView from an UpcomingProfessionalServicesViewGenerator by forwarding view
 * creation, binding, view type and item count to it. With no generator set, the list is empty and
 * uses the default view type.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.UpcomingProfessionalServicesViewGenerator;

public class ProfessionalServicesDashboardAdapter extends RecyclerView.Adapter {
    private UpcomingProfessionalServicesViewGenerator generator;

    public ProfessionalServicesDashboardAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null can only be returned with no generator, and then the reported count is 0.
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
        return generator != null ? generator.getItemViewType(position) : super.getItemViewType(position);
    }

    /**
     * Swaps the data source and redraws every row; a null generator empties the list on this
     * refresh.
     */
    public void setGenerator(UpcomingProfessionalServicesViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public UpcomingProfessionalServicesViewGenerator getGenerator() {
        return generator;
    }
}
