/*
 * Acts as a thin RecyclerView adapter that hands every call (holder creation, binding, item count
 * and view type) to a SearchAssociationViewGenerator set from outside. Until a generator is set it
 * reports zero items, so RecyclerView asks it for no holders or binds. Replacing the generator
 * refreshes the whole list, since both the data and the row types may change at once.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.SearchAssociationViewGenerator;

public class SearchAssociationAdapter extends RecyclerView.Adapter{

    /**
     * Holds all list data and row logic; it is null until setGenerator is called.
     */
    private SearchAssociationViewGenerator generator;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null != generator) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        // This null path is only reachable if a holder is requested without a generator, which a
        // zero item count prevents.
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

        // With no generator the base adapter's default view type is returned, which the zero item
        // count means is not used in practice.
        return super.getItemViewType(position);
    }

    public void setGenerator(SearchAssociationViewGenerator generator) {
        this.generator = generator;
        // A full refresh is needed because the new generator may report a different count and
        // different row types from the old one.
        notifyDataSetChanged();
    }

    public SearchAssociationViewGenerator getGenerator() {
        return generator;
    }
}
