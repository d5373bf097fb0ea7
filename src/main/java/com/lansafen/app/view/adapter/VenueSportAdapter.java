/*
 * Lists sport type filters as checkbox rows and keeps the public mSelectedItems list matching each
 * model's selected flag. Construction marks the models whose sportstype category id matches a
 * preselected item. After that, a tap on the checkbox or on the row flips the flag, adds the model
 * to mSelectedItems or removes it, reports it through the nested ItemClickListener and rebinds
 * that row. Preselection matches by id, while removal matches by category name. ClearAllData
 * resets every tick in one pass.
 */
package com.lansafen.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FilterSportTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class VenueSportAdapter extends RecyclerView.Adapter
    implements com.lansafen.app.bl.listeners.ItemClickListener {

  /**
   * Required by com.lansafen.app.bl.listeners.ItemClickListener; the body is empty, and taps reach
   * callers through onClickSport.
   */
  @Override
  public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {

  }

  public interface ItemClickListener {

    void onClickSport(RecyclerView.ViewHolder holder, Object item, int position);

  }

  private ItemClickListener itemClickListener;
  private final LayoutInflater mLayoutInflator;
  /**
   * Holds the caller's list itself, so marking a model here also marks it for the caller.
   */
  private ArrayList<FilterSportTypeModel> mItems = new ArrayList<FilterSportTypeModel>();
  private ArrayList<FilterSportTypeModel> mItemsOriginal = new ArrayList<FilterSportTypeModel>();
  public ArrayList<FilterSportTypeModel> mSelectedItems = new ArrayList<FilterSportTypeModel>();
  /**
   * Keeps the selection exactly as it was passed to the constructor; clicks change only
   * mSelectedItems.
   */
  public ArrayList<FilterSportTypeModel> mSelectedClearItems = new ArrayList<FilterSportTypeModel>();
  private final Context context;
  private final RASharedPreferenceManager mSharedPreferenceManager;

  public VenueSportAdapter(Context context, ArrayList<FilterSportTypeModel> dataList,
      ArrayList<FilterSportTypeModel> selectedItems, ItemClickListener listener) {

    this.mItems = dataList;
    this.context = context;
    this.itemClickListener = listener;

    mLayoutInflator = LayoutInflater.from(this.context);
    mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.context);
    mItemsOriginal.addAll(mItems);

    // Null or empty input skips the copies and the marking, so the models keep whatever flags they
    // arrived with.
    if (selectedItems != null && selectedItems.size() > 0) {
      mSelectedItems.addAll(selectedItems);
      mSelectedClearItems.addAll(selectedItems);


      // Nested scan: each preselected entry is checked against each option by category id, and
      // every option with a matching id is marked.
      for (int i = 0; i < mSelectedItems.size(); i++) {
        for (int j = 0; j < mItems.size(); j++) {
          if (mSelectedItems.get(i).getSportstype_category_id() == mItems.get(j)
              .getSportstype_category_id()) {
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
    final FilterSportTypeModel model = mItems.get(position);

    itemHolder.sporttype_tv.setText(model.getSportstype_category_name());
    // Both states are set because a recycled holder would otherwise show the previous row's tick.
    if (model.isSelected()) {
      itemHolder.checkbox_sporttype.setChecked(true);
    } else {
      itemHolder.checkbox_sporttype.setChecked(false);
    }

    itemHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The CheckBox has already flipped its own state; the rebind at the end brings it back in
        // line with the model's flag.
        if (model.isSelected()) {
          model.setSelected(false);
          removeSelection(model);
        } else {
          model.setSelected(true);
          mSelectedItems.add(model);
          model.setSelected(true);

        }
        itemClickListener
            .onClickSport(holder, model, holder.getAdapterPosition());
        notifyItemChanged(position);

      }
    });

    // The row repeats the checkbox logic, so tapping the label also toggles the selection.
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
            .onClickSport(holder, model, holder.getAdapterPosition());
        notifyItemChanged(position);
      }
    });


  }

  /**
   * Removes the first entry with the same category name, case ignored, and stops there; a second
   * entry with that name stays in the list.
   */
  private void removeSelection(FilterSportTypeModel model) {

    for (int i = 0; i < mSelectedItems.size(); i++) {
      if (mSelectedItems.get(i).getSportstype_category_name().toLowerCase()
          .equalsIgnoreCase(model.getSportstype_category_name().toLowerCase())) {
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
   * Clears every selected flag and removes each such option by name from mSelectedItems. It calls
   * notifyDataSetChanged when the loop is at the last index, so an empty list gets no refresh.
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
