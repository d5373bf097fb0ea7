/*
 * Hands every RecyclerView callback to a CommentsViewGenerator that is set after construction, so
 * the generator decides the row count, view types, holder creation and binding. Until a generator
 * is set, the list reports zero rows and the default view type.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.CommentsViewGenerator;

public class PostCommentsAdapter extends RecyclerView.Adapter
{
    private CommentsViewGenerator generator;

    public PostCommentsAdapter()
    {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (this.generator != null)
        {
            return this.generator.onCreateViewHolder(parent, viewType);
        }
        else
        {
            // With no generator, getItemCount returns 0, so RecyclerView has no rows to request
            // holders for.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        if (this.generator != null)
        {
            this.generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount()
    {
        if (this.generator != null)
        {
            return this.generator.getItemCount();
        }
        else
        {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position)
    {
        if (this.generator != null)
        {
            return this.generator.getItemViewType(position);
        }
        else
        {
            return super.getItemViewType(position);
        }
    }

    public void setGenerator(CommentsViewGenerator generator)
    {
        this.generator = generator;
        // Rebuilds the whole list, because the row count and view types may all differ with the
        // new generator.
        notifyDataSetChanged();
    }

    public CommentsViewGenerator getGenerator()
    {
        return generator;
    }
}
