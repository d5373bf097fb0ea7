/*
 * Delegates every RecyclerView adapter call to a ServiceModuleEnquireRequestViewGenerator supplied
 * through setGenerator. Until a generator is set, the adapter reports zero items and the default
 * view type. Holder creation, binding and view types are therefore defined entirely by the
 * generator.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.ServiceModuleEnquireRequestViewGenerator;

public class ServiceModuleEnquireRequestAdapter extends RecyclerView.Adapter {

    private ServiceModuleEnquireRequestViewGenerator generator;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(generator != null) {
            return generator.onCreateViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(generator != null) {
            generator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        if(generator != null) {
            return generator.getItemCount();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(generator != null) {
            return generator.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    public void setGenerator(ServiceModuleEnquireRequestViewGenerator generator) {
        this.generator = generator;
        // A full refresh, so the list redraws from the new generator's count and views.
        notifyDataSetChanged();
    }

    public ServiceModuleEnquireRequestViewGenerator getGenerator() {
        return generator;
    }
}
