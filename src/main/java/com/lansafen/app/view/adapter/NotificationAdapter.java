/*
 * Passes list callbacks through to a replaceable NotificationViewGenerator that creates, binds,
 * counts and types the rows. While no generator is set, the list is empty.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.NotificationViewGenerator;

public class NotificationAdapter extends RecyclerView.Adapter {
    private NotificationViewGenerator generator;

    /**
     * A null holder is only possible with no generator, and the count is 0 then, so RecyclerView
     * does not request one.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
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
     * Full refresh, because the new generator can change both the row count and the view types.
     */
    public void setGenerator(NotificationViewGenerator generator) {
        this.generator = generator;

        notifyDataSetChanged();
    }

    public NotificationViewGenerator getGenerator() {
        return generator;
    }
}
