/*
 * Hosts time slot views built by a VenueTimeSlotViewGenerator and passes creation, binding, count
 * and view type on to it. With no generator set, it shows an empty list. setGenerator refreshes
 * everything so the new generator's data is read.
 */
package com.lansafen.app.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.VenueTimeSlotViewGenerator;

public class VenueTimeSlotsViewsAdapter extends RecyclerView.Adapter {

  /**
   * Null until setGenerator is called; each override checks it before delegating.
   */
  private VenueTimeSlotViewGenerator generator;

  public VenueTimeSlotsViewsAdapter() {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    if (generator != null)
      return generator.onCreateViewHolder(parent, viewType);

    return null;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    if (generator != null)
      generator.onBindViewHolder(holder, position);
  }

  @Override
  public int getItemCount() {

    if (generator != null)
      return generator.getItemCount();
    else
      return 0;
  }

  @Override
  public int getItemViewType(int position) {

    if (generator != null)
      return generator.getItemViewType(position);
    else
      return super.getItemViewType(position);
  }

  public void setGenerator(VenueTimeSlotViewGenerator generator) {
    this.generator = generator;
    // Makes RecyclerView re-query count and view types from the new generator and rebind every
    // row.
    notifyDataSetChanged();
  }

  public VenueTimeSlotViewGenerator getGenerator() {
    return generator;
  }
}
