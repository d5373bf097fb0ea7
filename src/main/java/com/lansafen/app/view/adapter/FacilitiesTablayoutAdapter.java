/*
 * Delegating RecyclerView adapter for the institution facilities tab, where creation, binding,
 * item count and view types all come from an InstitutionProfileFacilitiesViewGenerator. Until a
 * generator is set the list is empty. setGenerator triggers a full refresh so that the new
 * generator's items appear.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.InstitutionProfileFacilitiesViewGenerator;

public class FacilitiesTablayoutAdapter extends RecyclerView.Adapter {

    private InstitutionProfileFacilitiesViewGenerator generator;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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

    /**
     * Falls back to the default view type when no generator is set; with zero items, RecyclerView
     * does not normally ask for it.
     */
    @Override
    public int getItemViewType(int position) {
        return generator != null ? generator.getItemViewType(position) :
                super.getItemViewType(position);
    }

    public InstitutionProfileFacilitiesViewGenerator getGenerator() {
        return generator;
    }

    public void setGenerator(InstitutionProfileFacilitiesViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

}
