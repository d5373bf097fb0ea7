/*
 * Hands every RecyclerView callback to a swappable SharePostViewGenerator, so the generator alone
 * decides item count, view types, holder creation and binding. setGenerator stores the new
 * generator and then calls notifyDataSetChanged, which makes the list ask the new generator for
 * count and types again.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.SharePostViewGenerator;

/**
 * Delegates view holder creation, binding, item count and view types to the current
 * SharePostViewGenerator, if one is set.
 */
public class SharePostAdapter extends RecyclerView.Adapter {

  private SharePostViewGenerator generator;

  public SharePostAdapter() {

  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {

    if(generator!=null){
    return generator.onCreateViewHolder(parent, viewType);
    }
    else {
      return null;
    }

  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if(generator!=null){
    generator.onBindViewHolder(holder, position);
    }
  }

  @Override public int getItemCount() {

    // With no generator the list reports zero items and so shows nothing.
    return(generator!=null?generator.getItemCount():0);
  }

  @Override public int getItemViewType(int position) {
    if (generator!= null) {
      return generator.getItemViewType(position);
    } else {
      // Falls back to RecyclerView's default view type when no generator is set.
      return super.getItemViewType(position);
    }
  }

  public SharePostViewGenerator getGenerator() {
    return generator;
  }

  public void setGenerator(SharePostViewGenerator generator) {
    this.generator = generator;
    notifyDataSetChanged();
  }
}
