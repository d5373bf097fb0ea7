/*
 * Hands view creation, binding, item count and view types to a
 * ConsultationOnfieldStaffListViewGenerator. With no generator the list is empty and view types
 * use the default.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.ConsultationOnfieldStaffListViewGenerator;

public class ConsultationOnfiledStaffListAdapter extends RecyclerView.Adapter{
    private ConsultationOnfieldStaffListViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(generator != null) {
            return generator.onCreateViewHolder(parent,viewType);
        } else {
            // With no generator getItemCount is 0, so RecyclerView does not ask for a holder in
            // this state.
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

    public void setGenerator(ConsultationOnfieldStaffListViewGenerator generator) {
        this.generator = generator;
        // Notifying after the assignment refreshes the list so the new generator's item count and
        // rows are shown.
        notifyDataSetChanged();
    }

    public ConsultationOnfieldStaffListViewGenerator getGenerator() {
        return generator;
    }
}
