/*
 * Passes every RecyclerView adapter call to a SearchInstituteViewGenerator that is set from
 * outside, so this class holds no data or row logic of its own. Before a generator is set the item
 * count is zero, so no holder is requested. Setting a generator triggers a full redraw because the
 * count and view types may all change.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.SearchInstituteViewGenerator;

public class SearchInstituteAdapter extends RecyclerView.Adapter{

    /**
     * Owns the rows' data and views; it stays null until setGenerator supplies one.
     */
    private SearchInstituteViewGenerator generator;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null != generator) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        // Returning null would fail in RecyclerView, but with no generator the count is 0, so this
        // branch is not reached in normal use.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (null != generator) {
            generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        if (null != generator) {
            return generator.getItemCount();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (null != generator) {
            return generator.getItemViewType(position);
        }

        // Without a generator the base class default type is returned, though with zero items it
        // is never asked for a row.
        return super.getItemViewType(position);
    }

    public void setGenerator(SearchInstituteViewGenerator generator) {
        this.generator = generator;
        // notifyDataSetChanged makes RecyclerView drop its current rows and query the new
        // generator for count, types and bindings.
        notifyDataSetChanged();
    }

    public SearchInstituteViewGenerator getGenerator() {
        return generator;
    }
}
