/*
 * Routes a RecyclerView's adapter calls to a UserProfileAboutViewGenerator, which supplies the
 * holders, the bindings, the count and the view types. No generator means a count of 0, so the
 * list shows nothing and asks for no holders. Setting a generator rebuilds every visible row.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.UserProfileAboutViewGenerator;

public class UserProfileAboutAdapter extends RecyclerView.Adapter {

    private UserProfileAboutViewGenerator generator;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (generator != null) {
            generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        if (generator != null) {
            return generator.getItemCount();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (generator != null) {
            return generator.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    /**
     * The refresh is what makes the new generator visible: the RecyclerView otherwise keeps the
     * rows and count it read from the old one.
     */
    public void setGenerator(UserProfileAboutViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public UserProfileAboutViewGenerator getGenerator() {
        return generator;
    }
}
