/*
 * Forwards every RecyclerView adapter call to a CreatedEventsViewGenerator that the caller sets,
 * so the generator owns view creation, binding, counting and view types. With no generator set,
 * the list is empty: the count is 0 and creation returns null.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.CreatedEventsViewGenerator;

public class CreatedEventsAdapter extends RecyclerView.Adapter {
    private CreatedEventsViewGenerator generator;

    @Override public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        if(generator != null)
            return generator.onCreateViewHolder (parent, viewType);
        else
            return null;

    }

    @Override public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        if(generator != null)
            generator.onBindViewHolder (holder, position);
    }

    @Override public int getItemCount () {
        if(generator != null)
            return generator.getItemCount ();
        else
            return 0;
    }

    @Override public int getItemViewType (int position) {
        // Without a generator, falls back to the base adapter's default view type.
        if(generator != null)
            return generator.getItemViewType (position);
        else
          return super.getItemViewType (position);

    }

    /**
     * Setting a new generator redraws all rows, since the count and view types may change with it.
     */
    public void setGenerator (CreatedEventsViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged ();
    }

    public CreatedEventsViewGenerator getGenerator () {
        return generator;
    }
}
