/*
 * Forwards every adapter call to a UserTabLayoutViewGenerator supplied later through setGenerator,
 * so views, binding, count and view types all come from that object. Until a generator is set, the
 * list reports zero rows and onCreateViewHolder is never asked for a holder.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.UserTabLayoutViewGenerator;

public class TabLayoutPageAdapter extends RecyclerView.Adapter {

    private UserTabLayoutViewGenerator generator;

    public TabLayoutPageAdapter() {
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
        // Without a generator, RecyclerView's default view type is returned.
        return super.getItemViewType(position);
    }

    /**
     * Swapping the generator redraws the whole list, because the count and view types may both
     * change; passing null empties it.
     */
    public void setGenerator(UserTabLayoutViewGenerator gen) {
        generator = gen;
        notifyDataSetChanged();
    }

    public UserTabLayoutViewGenerator getGenerator() {
        return generator;
    }
}
