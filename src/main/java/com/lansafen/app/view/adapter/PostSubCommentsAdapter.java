/*
 * Works as an empty RecyclerView adapter for sub-comments and forwards view creation, binding,
 * item count and view type to a SubCommentsViewGenerator that is set after construction. Until a
 * generator is set, the list reports zero items and the default view type.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.SubCommentsViewGenerator;

public class PostSubCommentsAdapter extends RecyclerView.Adapter {
    private SubCommentsViewGenerator generator;

    public PostSubCommentsAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null branch is reached only with no generator, and then getItemCount is 0.
        return generator != null ? generator.onCreateViewHolder(parent, viewType) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
     * Replaces the data source and rebinds every row; passing null empties the list.
     */
    public void setGenerator(SubCommentsViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public SubCommentsViewGenerator getGenerator() {
        return generator;
    }
}
