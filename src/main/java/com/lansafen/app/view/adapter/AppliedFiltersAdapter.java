/*
 * Shows each selected filter string as a removable chip in a RecyclerView list. onCreateViewHolder
 * inflates the chip layout and keeps its label and clear icon in ItemViewHolder, and
 * onBindViewHolder writes the string at the given position into the label and wires the clear icon
 * to the listener. The list is held by reference and this adapter never changes it, so the caller
 * removes an item and notifies the adapter itself.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;

import java.util.ArrayList;

public class AppliedFiltersAdapter extends RecyclerView.Adapter {
  private final Context mContext;
  private final LayoutInflater mLayoutInflator;
  private ArrayList<String> mItems;
  private AppliedFilterItemClickListner listener;

  public AppliedFiltersAdapter(Context mContext, ArrayList<String> mItems, AppliedFilterItemClickListner mListener) {
    this.mContext = mContext;
    this.mItems = mItems;
    this.listener = mListener;
    mLayoutInflator = LayoutInflater.from(mContext);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflator.inflate(R.layout.item_selected_sport_chip_filter, parent, false);
    return new ItemViewHolder(view);
  }

  /**
   * Called when a chip's clear icon is tapped, with the holder, the filter string and the position
   * the chip was bound at.
   */
  public interface AppliedFilterItemClickListner {
    void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object option, int position);
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
    final ItemViewHolder holder = (ItemViewHolder) holder1;
    final String o = mItems.get(position);
    holder.sport_name_tv.setText("" + o);
    // The click handler is replaced on every bind because holders are reused, so a tap always
    // reports the item currently shown.
    holder.clear_iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClickRemoveSelectedFilter(holder, o, position);

      }
    });
  }



  @Override public int getItemCount() {
    return mItems.size();
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final TextView sport_name_tv;
    private final ImageView clear_iv;

    public ItemViewHolder(View itemView) {
      super(itemView);
      clear_iv = itemView.findViewById(R.id.clear_iv);
      sport_name_tv = itemView.findViewById(R.id.sport_name_tv);
    }
  }
}
