/*
 * Passes every RecyclerView adapter callback straight to a ManagerServiceEnquiryViewGenerator,
 * which decides the item count, the view types, holder creation and binding. The generator can be
 * swapped at any time through setGenerator. While none is set, the list reports zero items and the
 * default view type.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.ManagerServiceEnquiryViewGenerator;

/**
 * Adapter for Manager Service Enquiry that delegates
 * to its view generator.
 * */
public class ManagerServiceEnquiryAdapter extends RecyclerView.Adapter {

    private ManagerServiceEnquiryViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.generator != null) {
            return this.generator.onCreateViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (this.generator != null) {
            this.generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Without a generator the count is zero, so RecyclerView asks for no holders and the null
        // branch of onCreateViewHolder is not reached in that state.
        if (this.generator != null) {
           return this.generator.getItemCount();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.generator != null) {
            return this.generator.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    public ManagerServiceEnquiryViewGenerator getGenerator() {
        return this.generator;
    }

    public void setGenerator(ManagerServiceEnquiryViewGenerator generator) {
        this.generator = generator;
        // The new generator may report a different count and different types, so every row is
        // rebound.
        this.notifyDataSetChanged();
    }
}
