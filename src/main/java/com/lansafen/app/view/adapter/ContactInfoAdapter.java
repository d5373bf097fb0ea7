/*
 * Hands all item creation, binding, counting and view typing to a ContactInfoViewGenerator. With
 * none set it reports zero items and the default view type, so nothing is drawn.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.ContactInfoViewGenerator;

public class ContactInfoAdapter extends RecyclerView.Adapter{
    private ContactInfoViewGenerator generator;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(generator != null) {
            return generator.onCreateViewHolder(parent,viewType);
        } else {
            // Reached only with no generator, when getItemCount is already 0.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(generator != null) {
            generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        if(generator != null) {
            return generator.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(generator != null) {
            return generator.getItemViewType(position);
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setGenerator(ContactInfoViewGenerator generator) {
        this.generator = generator;
        // notifyDataSetChanged after the assignment redraws the list from the new generator's
        // data.
        notifyDataSetChanged();
    }

    public ContactInfoViewGenerator getGenerator() {
        return generator;
    }
}
