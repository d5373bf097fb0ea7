/*
 * Passes every RecyclerView callback to a CoachPackageSlotSelectionViewGenerator that can be
 * swapped at runtime. The generator decides row count, view types, creation and binding. With no
 * generator set, the list has zero rows and the view type falls back to the default.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.CoachPackageSlotSelectionViewGenerator;

public class CoachPackageSlotSelectionAdapter extends RecyclerView.Adapter {

    private CoachPackageSlotSelectionViewGenerator generator;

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
        if (generator != null) {
            return generator.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (generator != null) {
            return generator.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    /**
     * Replacing the generator redraws the whole list with notifyDataSetChanged, because the count
     * and the view types can all change at once.
     */
    public void setGenerator(CoachPackageSlotSelectionViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public CoachPackageSlotSelectionViewGenerator getGenerator() {
        return generator;
    }
}
