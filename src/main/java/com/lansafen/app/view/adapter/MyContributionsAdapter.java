/*
 * Delegates all RecyclerView adapter work to an optional MyContributionsViewGenerator. With no
 * generator the list shows zero rows, and assigning one through setGenerator refreshes the whole
 * list.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.MyContributionsViewGenerator;

public class MyContributionsAdapter extends RecyclerView.Adapter {
    private MyContributionsViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns null without a generator; getItemCount reports zero rows in that state.
        if (generator != null)
            return generator.onCreateViewHolder(parent, viewType);
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (generator != null)
            generator.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        if (generator != null)
            return generator.getItemCount();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // View types come from the generator, so it can mix layouts; otherwise the base default
        // applies.
        if (generator != null)
            return generator.getItemViewType(position);
        return super.getItemViewType(position);
    }

    public MyContributionsViewGenerator getGenerator() {
        return generator;
    }

    /**
     * Redraws everything, because the new generator may change the count and every row's type.
     */
    public void setGenerator(MyContributionsViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }
}
