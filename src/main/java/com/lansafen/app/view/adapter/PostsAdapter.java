/*
 * Lets a HomeViewGenerator supply the feed's views, bindings, view types and count through a
 * RecyclerView adapter, which stays empty until setGenerator is called. deletePost edits the
 * generator's post list in place, so the count the generator reports drops by one.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.HomeViewGenerator;

public class PostsAdapter extends RecyclerView.Adapter {
    private HomeViewGenerator generator;

    public PostsAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
     * Swapping the generator redraws the whole list from the new source.
     */
    public void setGenerator(HomeViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public HomeViewGenerator getGenerator() {
        return generator;
    }
    /**
     * Needs a generator and a position inside its post list. The item-removed notice is followed
     * by a full refresh, which rebinds every row so the positions captured at bind time match the
     * shorter list.
     */
    public void deletePost(int position){
        generator.mPostModelArrayList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
}
