/*
 * Acts as a thin shell that passes every RecyclerView call on to a
 * SupportAthleteDashboardViewGenerator, which decides the item count, the view types, and how
 * holders are made and bound. Until setGenerator is called the list reports zero items.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.SupportAthleteDashboardViewGenerator;

public class SupportAthleteDashboardAdapter extends RecyclerView.Adapter
{
    private SupportAthleteDashboardViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no generator the count is 0, so RecyclerView does not ask for holders and the null
        // return is not reached in normal use.
        if (generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        } else {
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
    public int getItemCount()
    {
        if(generator != null) {
            return generator.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (generator != null) {
            return generator.getItemViewType(position);
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Swapping generators can change the count and the view types completely, so the whole list is
     * invalidated instead of single items.
     */
    public void setGenerator(SupportAthleteDashboardViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public SupportAthleteDashboardViewGenerator getGenerator()
    {
        return generator;
    }
}
