/*
 * Forwards holder creation, binding, row count and view types to a TalentMemberViewGenerator
 * installed through setGenerator. With no generator the adapter reports no rows and the default
 * view type, so the null holder from onCreateViewHolder is not requested while the list is empty.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.TalentMemberViewGenerator;

public class TalentListAdapter extends RecyclerView.Adapter {
    private TalentMemberViewGenerator generator;

    public TalentListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (generator != null) {
            generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        if (generator != null) {
            return generator.getItemCount();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (generator != null) {
            return generator.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    public TalentMemberViewGenerator getGenerator() {
        return generator;
    }

    /**
     * Installing a generator, or null, triggers a full redraw, since the new one may report a
     * different count and different view types.
     */
    public void setGenerator(TalentMemberViewGenerator generator) {
        this.generator = generator;

        notifyDataSetChanged();
    }
}
