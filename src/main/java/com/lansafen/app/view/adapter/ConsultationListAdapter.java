/*
 * Hands every adapter call to a ConsultationListViewGenerator when one is set. Without one it
 * reports zero items and the default view type, so no rows are built.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.ConsultationListViewGenerator;

public class ConsultationListAdapter extends RecyclerView.Adapter {
    private ConsultationListViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(generator != null){
            return generator.onCreateViewHolder(parent,viewType);
        }
        // Only reachable without a generator, when getItemCount already returns 0.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(generator != null){
            generator.onBindViewHolder(holder,position);
        }
    }

    @Override
    public int getItemCount() {
        if(generator != null){
            return generator.getItemCount();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(generator != null){
            return generator.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    public void setGenerator(ConsultationListViewGenerator generator) {
        this.generator = generator;
        // Calls notifyDataSetChanged after the swap so the list rebuilds from the new generator's
        // items and view types.
        notifyDataSetChanged();
    }

    public ConsultationListViewGenerator getGenerator() {
        return generator;
    }
}
