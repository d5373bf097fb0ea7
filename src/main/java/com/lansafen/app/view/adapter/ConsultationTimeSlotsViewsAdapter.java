/*
 * Passes item creation, binding, count and view type on to a ConsultationTimeSlotViewGenerator.
 * Until setGenerator is called the adapter reports zero items, and view types use the default.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.ConsultationTimeSlotViewGenerator;

public class ConsultationTimeSlotsViewsAdapter extends RecyclerView.Adapter {
    private ConsultationTimeSlotViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(generator != null) {
            return generator.onCreateViewHolder(parent,viewType);
        } else {
            // Only returned without a generator, when getItemCount already gives 0, so
            // RecyclerView does not request holders.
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

    public void setGenerator(ConsultationTimeSlotViewGenerator generator) {
        this.generator = generator;
        // Notifying after the swap makes RecyclerView read the new generator's count and rebind
        // the visible rows.
        notifyDataSetChanged();
    }

    public ConsultationTimeSlotViewGenerator getGenerator() {
        return generator;
    }
}
