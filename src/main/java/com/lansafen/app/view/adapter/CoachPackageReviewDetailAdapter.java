/*
 * Adapts a CoachPackageListReviewGenerator to RecyclerView, forwarding view creation, binding,
 * count and view types to it. While no generator is set, the list reports zero items and the
 * default view type, so nothing is shown.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.CoachPackageListReviewGenerator;

public class CoachPackageReviewDetailAdapter extends RecyclerView.Adapter {

    private CoachPackageListReviewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(generator!=null){
            return generator.onCreateViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(generator!=null){
            generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        if(generator!=null){
            return generator.getItemCount();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(generator!=null){
            return generator.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    /**
     * notifyDataSetChanged follows the swap so the list is rebuilt entirely from the new
     * generator's data.
     */
    public void setGenerator(CoachPackageListReviewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    /**
     * Gives callers the generator currently in use, or null before one is set.
     */
    public CoachPackageListReviewGenerator getGenerator() {
        return generator;
    }
}
