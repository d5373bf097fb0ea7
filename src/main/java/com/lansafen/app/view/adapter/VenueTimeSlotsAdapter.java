/*
 * Renders bookable time slots as text tiles. A tile is blue when its model is selected and
 * black-bordered otherwise, and it is greyed out and disabled when its status is "booked" and its
 * book value is 1. Taps are only forwarded: holder, model, current position and the from tag go to
 * ItemClickListener, which decides any selection change and must notify the adapter.
 */
package com.lansafen.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.VenueTimeSlotModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class VenueTimeSlotsAdapter extends RecyclerView.Adapter {


  public interface ItemClickListener {
    void onClickTimeSlot(RecyclerView.ViewHolder holder, Object item, int position, String from);
  }

  private ItemClickListener itemClickListener;
  private final LayoutInflater mLayoutInflator;
  private ArrayList<VenueTimeSlotModel> mItems = new ArrayList<VenueTimeSlotModel>();
  private ArrayList<VenueTimeSlotModel> mItemsOriginal = new ArrayList<VenueTimeSlotModel>();
  private final Context context;
  /**
   * Passed unchanged to onClickTimeSlot with every tap.
   */
  private final String from;
  private final RASharedPreferenceManager mSharedPreferenceManager;

  public VenueTimeSlotsAdapter(Context context, ArrayList<VenueTimeSlotModel> dataList,
      ItemClickListener listener, String from) {

    this.mItems = dataList;
    this.from = from;
    this.context = context;
    this.itemClickListener = listener;

    mLayoutInflator = LayoutInflater.from(this.context);
    mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.context);
    mItemsOriginal.addAll(mItems);

  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View view = mLayoutInflator.inflate(R.layout.item_time_slot, parent, false);
    return new ViewHolder(view);
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {

    ViewHolder itemHolder = (ViewHolder) holder;
    int position = holder.getAdapterPosition();
    final VenueTimeSlotModel model = mItems.get(position);

    itemHolder.time_tv.setText(model.getTime());
    if (model.isSelected()) {
      itemHolder.time_tv.setBackground(
          context.getResources().getDrawable(R.drawable.drawable_rectangle_solid_blue));
      itemHolder.time_tv.setTextColor(context.getResources().getColor(R.color.white));

    } else {
      itemHolder.time_tv.setBackground(
          context.getResources().getDrawable(R.drawable.drawable_border_black));
      itemHolder.time_tv.setTextColor(context.getResources().getColor(R.color.title_black));
    }

    itemHolder.time_tv.setGravity(Gravity.CENTER);
    // Re-enabled on every bind because a recycled holder may still be disabled from a booked slot.
    itemHolder.time_tv.setEnabled(true);

    // A null status skips the booking check and leaves the selection styling set above.
    if (model.getStatus() != null) {

      // Both conditions must hold. For example, status "Booked" with book 1 disables the tile,
      // while book 0, or any other status, leaves it tappable. Status is already known to be
      // non-null here.
      boolean isBooked = model.getBook() == 1;
      if (model.getStatus().equalsIgnoreCase("booked") & isBooked) {
        itemHolder.time_tv.setEnabled(false);
        itemHolder.time_tv.setBackground(
            context.getResources().getDrawable(R.drawable.drawable_border_grey));
        itemHolder.time_tv.setTextColor(context.getResources().getColor(R.color.subtitle_grey));
      } else {
        itemHolder.time_tv.setBackground(
            context.getResources().getDrawable(R.drawable.drawable_border_black));
        itemHolder.time_tv.setTextColor(context.getResources().getColor(R.color.title_black));
      }
    }

    itemHolder.time_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // getAdapterPosition is read when the tile is tapped, so it reflects later moves, or is
        // NO_POSITION (-1) if the slot has been removed.
        itemClickListener
            .onClickTimeSlot(holder, model, holder.getAdapterPosition(), from);
      }
    });


  }

  @Override
  public int getItemCount() {

    return mItems.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView time_tv;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Looks up the textView id in the item_time_slot layout, the same layout
      // VenuePlaceAvailabilityAdapter inflates.
      time_tv = itemView.findViewById(R.id.textView);
    }
  }
}
