/*
 * Adapts a TeamMemberViewGenerator to RecyclerView, passing view creation, binding, item count and
 * view type to the generator when one is set. Without a generator the list reports no items, so
 * RecyclerView has no rows to create or bind.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.TeamMemberViewGenerator;

public class TeamMemberListAdapter extends RecyclerView.Adapter{

    private TeamMemberViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return generator!=null?generator.onCreateViewHolder(parent, viewType):null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(generator!=null){
            generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return generator!=null?generator.getItemCount():0;
    }

    @Override
    public int getItemViewType(int position) {
        return generator!=null?generator.getItemViewType(position):super.getItemViewType(position);
    }

    public TeamMemberViewGenerator getGenerator() {
        return generator;
    }

    /**
     * Swapping the generator redraws the whole list, since every row may change; passing null
     * empties it.
     */
    public void setGenerator(TeamMemberViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }
}
