/*
 * Relays each RecyclerView adapter callback to a MarketPlaceViewGenerator, which supplies the item
 * count, the view types, the holders and their binding. Without a generator the adapter shows an
 * empty list with the default view type. Assigning one through setGenerator refreshes every row.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.MarketPlaceViewGenerator;

/**
 *
 * @Description This Adapter class is part of data structure of
 * MarketPlace module.
 */
public class MarketPlaceAdapter extends RecyclerView.Adapter {

    private MarketPlaceViewGenerator generator;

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
        if (this.generator != null) {
            // The count comes entirely from the generator. With none set, zero items keeps
            // RecyclerView from creating or binding any holder.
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

    public void setGenerator(MarketPlaceViewGenerator generator) {
        this.generator = generator;
        // Everything is rebound because the replacement generator may change both the count and
        // the view types.
        this.notifyDataSetChanged();
    }

    public MarketPlaceViewGenerator getGenerator() {
        return this.generator;
    }

}
