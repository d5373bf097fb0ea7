/*
 * Forwards creation, binding, count and view type for the institution facilities list to an
 * InstitutionFacilitiesViewGenerator set after construction. With no generator it shows nothing:
 * the count is 0 and the view type falls back to the base adapter.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.InstitutionFacilitiesViewGenerator;

public class InstitutionFacilitiesAdapter extends RecyclerView.Adapter {

    private InstitutionFacilitiesViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reached only without a generator, when the count is 0 and RecyclerView asks for no
        // holder.
        if (generator != null)
            return generator.onCreateViewHolder(parent, viewType);
        else
            return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder c_holder, int position) {
        if (generator != null)
            generator.onBindViewHolder(c_holder, position);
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

    public InstitutionFacilitiesViewGenerator getGenerator() {
        return this.generator;
    }

    public void setGenerator(InstitutionFacilitiesViewGenerator generator) {
        this.generator = generator;
        // A full refresh is needed because the new generator may change the count and view types.
        notifyDataSetChanged();
    }

}
