/*
 * Shows venue sub-facilities as tappable text tiles, orange when the model is selected and
 * black-bordered otherwise. The adapter only draws the selection. A tap forwards the holder, the
 * model and the current position to ItemClickListener, which must change the model's selected flag
 * and notify the adapter before the tile's look updates. The list passed in is kept by reference,
 * so the caller's changes to it appear on the next refresh.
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
import com.lansafen.app.bl.model.VenueSubMasterModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class VenuePlaceAvailabilityAdapter extends RecyclerView.Adapter {

  private final Context context;
  private final String from;

  public interface ItemClickListener {
    void onClickVenuePlaceItem(RecyclerView.ViewHolder holder, Object item, int position);

  }

  private ItemClickListener itemClickListener;
  private final LayoutInflater mLayoutInflator;
  private ArrayList<VenueSubMasterModel> mItems = new ArrayList<VenueSubMasterModel>();
  private ArrayList<VenueSubMasterModel> mItemsOriginal = new ArrayList<VenueSubMasterModel>();
  private final RASharedPreferenceManager mSharedPreferenceManager;

  public VenuePlaceAvailabilityAdapter(Context context, ArrayList<VenueSubMasterModel> dataList,
      ItemClickListener listener, String from) {

    // No copy is made: the adapter and the caller share this list and the models in it.
    this.mItems = dataList;
    this.context = context;
    this.from = from;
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
    final VenueSubMasterModel model = mItems.get(position);

    itemHolder.textView.setText(model.getSub_facility());
    // Both branches set the background and the text colour because holders are recycled; a tile
    // last shown as selected would otherwise keep its orange look.
    if (model.isSelected()) {
      itemHolder.textView.setBackground(
          context.getResources().getDrawable(R.drawable.drawable_rectangle_circular_corner_orange));
      itemHolder.textView.setTextColor(context.getResources().getColor(R.color.white));

    } else {
      itemHolder.textView.setBackground(
          context.getResources().getDrawable(R.drawable.drawable_border_black));
      itemHolder.textView.setTextColor(context.getResources().getColor(R.color.title_black));
    }

    itemHolder.textView.setGravity(Gravity.CENTER);
    itemHolder.textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // getAdapterPosition is read at tap time, so it reflects moves made since binding, and it
        // is RecyclerView.NO_POSITION (-1) if the item has been removed.
        itemClickListener
            .onClickVenuePlaceItem(holder, model, holder.getAdapterPosition());
      }
    });


  }

  @Override
  public int getItemCount() {

    return mItems.size();
  }

  public void setItems(ArrayList<VenueSubMasterModel> items) {
    // Replaces the list without notifying; the caller must call a notify method afterwards before
    // the new items are drawn.
    this.mItems = items;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      textView = itemView.findViewById(R.id.textView);
    }
  }
}
