/*
 * Sends creation, binding, count and view type on to a ConsultationDetailsViewGenerator. Until one
 * is set the adapter reports zero items. getItemViewType then uses the default type.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.ConsultationDetailsViewGenerator;

public class ConsultationDetailsAdapter extends RecyclerView.Adapter{
    private ConsultationDetailsViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        } else {
            // Not reached while the generator is null, because getItemCount reports 0 items in
            // that state.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(generator != null) {
            generator.onBindViewHolder(holder, position);
        }

    }

    @Override
    public int getItemCount() {
        if(generator != null) {
            return generator.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(generator != null) {
            return generator.getItemViewType(position);
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setGenerator(ConsultationDetailsViewGenerator generator) {
        this.generator = generator;
        // Notifying right after the swap makes RecyclerView ask the new generator for its count
        // and rebind every visible row.
        notifyDataSetChanged();
    }

    public ConsultationDetailsViewGenerator getGenerator() {
        return generator;
    }
}
