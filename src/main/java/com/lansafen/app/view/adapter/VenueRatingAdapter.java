/*
 * Lists rating filter options as checkbox rows and keeps the public mSelectedItems list in step
 * with each model's selected flag. The constructor marks every model whose type id matches a
 * preselected item. After that, a tap on either the checkbox or the row flips the flag, adds the
 * model to mSelectedItems or removes it, tells ItemClickListener and rebinds that row.
 * ClearAllData undoes every tick in one pass.
 */
package com.lansafen.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class VenueRatingAdapter extends RecyclerView.Adapter {


  public interface ItemClickListener {

    void onClickRating(RecyclerView.ViewHolder holder, Object item, int position);

  }

  private ItemClickListener itemClickListener;
  private final LayoutInflater mLayoutInflator;
  /**
   * Set to the caller's list itself, so setSelected calls here also change the caller's models.
   */
  private ArrayList<FilterPriceModel> mItems = new ArrayList<FilterPriceModel>();
  private ArrayList<FilterPriceModel> mItemsOriginal = new ArrayList<FilterPriceModel>();
  public ArrayList<FilterPriceModel> mSelectedItems = new ArrayList<FilterPriceModel>();
  /**
   * Copy of the selection passed to the constructor; taps in this class change only
   * mSelectedItems, never this list.
   */
  public ArrayList<FilterPriceModel> mSelectedClearItems = new ArrayList<FilterPriceModel>();
  private final Context mContext;
  private final RASharedPreferenceManager mSharedPreferenceManager;
  private CompoundButton lastCheckedRB = null;
  public int selectedPosition = 0;


  public VenueRatingAdapter(Context context, ArrayList<FilterPriceModel> dataList,
      ArrayList<FilterPriceModel> selectedItems, ItemClickListener listener) {

    this.mItems = dataList;
    this.mContext = context;
    this.itemClickListener = listener;

    mLayoutInflator = LayoutInflater.from(this.mContext);
    mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.mContext);
    mItemsOriginal.addAll(mItems);

    // A null or empty selection skips both copies and the marking loop, so each model keeps the
    // flag it arrived with.
    if (selectedItems != null && selectedItems.size() > 0) {
      mSelectedItems.addAll(selectedItems);
      mSelectedClearItems.addAll(selectedItems);


      // Every preselected entry is compared with every option by type id, so several options that
      // share one id are all marked.
      for (int i = 0; i < mSelectedItems.size(); i++) {
        for (int j = 0; j < mItems.size(); j++) {
          if (mSelectedItems.get(i).getType_id() == mItems.get(j).getType_id()) {
            mItems.get(j).setSelected(true);
          }
        }
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View view = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
    return new ViewHolder(view);
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {

    ViewHolder itemHolder = (ViewHolder) holder;
    int position = holder.getAdapterPosition();
    final FilterPriceModel model = mItems.get(position);

    itemHolder.sporttype_tv.setText(model.getType_name());
    // Sets the checkbox both ways because a recycled holder keeps the checked state of the row it
    // showed before.
    if (model.isSelected()) {
      itemHolder.checkbox_sporttype.setChecked(true);
    } else {
      itemHolder.checkbox_sporttype.setChecked(false);
    }

    itemHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The CheckBox has already toggled itself by this point; notifyItemChanged below rebinds
        // the row so the box matches the model's flag again.
        if (model.isSelected()) {
          model.setSelected(false);
          removeSelection(model);
        } else {
          model.setSelected(true);
          mSelectedItems.add(model);
          model.setSelected(true);

        }
        itemClickListener
            .onClickRating(holder, model, holder.getAdapterPosition());
        notifyItemChanged(position);

      }
    });

    // Repeats the checkbox toggle, so a tap anywhere on the row changes the selection.
    itemHolder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (model.isSelected()) {
          model.setSelected(false);
          removeSelection(model);
        } else {
          model.setSelected(true);
          mSelectedItems.add(model);
          model.setSelected(true);

        }
        itemClickListener
            .onClickRating(holder, model, holder.getAdapterPosition());
        notifyItemChanged(position);
      }
    });


  }

  /**
   * Removes only the first entry whose type_param_name matches ignoring case, e.g. "Four" matches
   * "four". Breaking right away also avoids skipping an element when remove shifts the indices.
   */
  private void removeSelection(FilterPriceModel model) {

    for (int i = 0; i < mSelectedItems.size(); i++) {
      if (mSelectedItems.get(i).getType_param_name().toLowerCase()
          .equalsIgnoreCase(model.getType_param_name().toLowerCase())) {
        mSelectedItems.remove(i);
        break;
      }
    }

  }

  @Override
  public int getItemCount() {

    return mItems.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView sporttype_tv;
    private final CheckBox checkbox_sporttype;
    private LinearLayout sports_type_ll;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      sporttype_tv = itemView.findViewById(R.id.sporttype_tv);
      checkbox_sporttype = itemView.findViewById(R.id.checkbox_sporttype);
      sports_type_ll = itemView.findViewById(R.id.sports_type_ll);
    }
  }

  /**
   * Deselects each selected option and removes it by name from mSelectedItems. It then refreshes
   * the whole list once, when the loop reaches the last index. With no options, nothing is
   * notified.
   */
  public void ClearAllData() {
    for (int i = 0; i < mItems.size(); i++) {
      if (mItems.get(i).isSelected()) {
        mItems.get(i).setSelected(false);
        removeSelection(mItems.get(i));
      }
      if (mItems.size() - 1 == i) {
        notifyDataSetChanged();
      }
    }
  }
}
