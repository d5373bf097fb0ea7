/*
 * Forwards holder creation, binding, item count and view type to a SearchPeopleViewGenerator
 * supplied through setGenerator, keeping no list data of its own. With no generator set it shows
 * an empty list, because the zero count keeps RecyclerView from asking for holders. Each new
 * generator causes a full redraw so the list matches that generator's data.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.SearchPeopleViewGenerator;

public class SearchPeopleAdapter extends RecyclerView.Adapter{

    /**
     * Source of every row's content and type, null until setGenerator is called.
     */
    private SearchPeopleViewGenerator generator;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null != generator) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        // Only reached if RecyclerView requests a holder without a generator, which the zero count
        // from getItemCount prevents.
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

        // This default type is returned when no generator is set, and with zero items no row uses
        // it.
        return super.getItemViewType(position);
    }

    public void setGenerator(SearchPeopleViewGenerator generator) {
        this.generator = generator;
        // The whole list is invalidated because nothing from the previous generator's count or
        // types carries over.
        notifyDataSetChanged();
    }

    public SearchPeopleViewGenerator getGenerator() {
        return generator;
    }
}
