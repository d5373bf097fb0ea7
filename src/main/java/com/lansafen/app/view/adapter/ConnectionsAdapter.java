/*
 * Passes item creation, binding, count and view type on to the ConnectionsViewGenerator set
 * through setGenerator. With no generator the count is 0, so RecyclerView has no rows to create or
 * bind. getItemViewType then falls back to the default type.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.ConnectionsViewGenerator;

public class ConnectionsAdapter extends RecyclerView.Adapter{
    private ConnectionsViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        } else {
            // With no generator getItemCount is 0, so this null return does not come up during
            // normal layout.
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

    public void setGenerator(ConnectionsViewGenerator generator) {
        // Unlike the other generator-backed adapters here, this setter does not call
        // notifyDataSetChanged, so the caller has to notify after swapping generators.
        this.generator = generator;
    }

    public ConnectionsViewGenerator getGenerator() {
        return generator;
    }
}
