/*
 * Shows a checklist of languages, each with a name and a checkbox. Both the checkbox and the whole
 * row toggle the model's selected flag and update mSelectedItems. The constructor marks as
 * selected every item whose id appears in the previously chosen list. After each toggle the nested
 * ItemClickListener is told through onClickLanguage, and ClearAllData deselects everything at
 * once.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TipsLanguageModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {
  /**
   * mItems is the caller's list itself, so the selected flags set here are visible to the caller.
   */
  private ArrayList<TipsLanguageModel> mItems = new ArrayList<>(), mItemsOriginal = new ArrayList<>();
  private final Context context;
  private ItemClickListener itemClickListener;
  private final RASharedPreferenceManager mSharedPreferenceManager;
  /**
   * Public selections that start from the list passed in and then change with each tap.
   * mSelectedClearItems starts with the same entries, and this class does not change it
   * afterwards.
   */
  public ArrayList<TipsLanguageModel> mSelectedItems = new ArrayList<>();
  public ArrayList<TipsLanguageModel> mSelectedClearItems = new ArrayList<>();
  private final LayoutInflater mLayoutInflator;

  public LanguageAdapter(Context mContext, ArrayList<TipsLanguageModel> mItems, ArrayList<TipsLanguageModel> mTipsLanguageModelList, ItemClickListener mItemClickListener) {

    this.mItems = mItems;
    this.context = mContext;
    this.itemClickListener = mItemClickListener;
    mLayoutInflator = LayoutInflater.from(mContext);
    mSharedPreferenceManager = RASharedPreferenceManager.getInstance(mContext);
    this.mItemsOriginal.addAll(mItems);
    // Items are matched to prior selections by id. Example: prior ids [3] with items whose ids are
    // 1 to 5 marks only the item with id 3 as selected.
    if(mTipsLanguageModelList != null && mTipsLanguageModelList.size() > 0){
      mSelectedItems.addAll(mTipsLanguageModelList);
      mSelectedClearItems.addAll(mTipsLanguageModelList);
      for(int i = 0; i< mSelectedItems.size(); i++){
        for(int j = 0; j< this.mItems.size(); j++) {
          if (mSelectedItems.get(i).getId() == this.mItems.get(j).getId()) {
            this.mItems.get(j).setSelected(true);
          }
        }
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
    return new ViewHolder(view);
  }
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    LanguageAdapter.ViewHolder viewHolder = (LanguageAdapter.ViewHolder) holder;
    final int   position= holder.getAdapterPosition();
    final TipsLanguageModel model = mItems.get(position);
    viewHolder.sporttype_tv.setText(model.getName());
    if (model.isSelected()) {
      viewHolder.checkbox_sporttype.setChecked(true);
    } else {
      viewHolder.checkbox_sporttype.setChecked(false);
    }
    // Both handlers are identical, so a tap on the checkbox or on the row toggles the same way.
    // The rebind below resets the checkbox from the model's flag.
    viewHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (model.isSelected()) {

          model.setSelected(false);
          removeSelection(model);

        } else {

          model.setSelected(true);
          mSelectedItems.add(model);
          model.setSelected(true);

        }
        // The listener is called after the toggle, so it sees the new selected state.
        itemClickListener.onClickLanguage(holder,model,holder.getAdapterPosition());
        // The rebind uses the position captured at bind time.
        notifyItemChanged(position);
      }
    });
    viewHolder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (model.isSelected()) {

          model.setSelected(false);
          removeSelection(model);

        } else {

          model.setSelected(true);
          mSelectedItems.add(model);
          model.setSelected(true);

        }
        itemClickListener.onClickLanguage(holder,model,holder.getAdapterPosition());
        notifyItemChanged(position);
      }
    });
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  @Override
  public void onItemClicked(RecyclerView.ViewHolder holder, Object clickedItem, int position) {

  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private final TextView sporttype_tv;
    private LinearLayout sports_type_ll;
    private final CheckBox checkbox_sporttype;

    public ViewHolder(View view) {
      super(view);
      sporttype_tv = view.findViewById(R.id.sporttype_tv);
      checkbox_sporttype = view.findViewById(R.id.checkbox_sporttype);
      sports_type_ll = view.findViewById(R.id.sports_type_ll);
    }
  }

  /**
   * Matches by name, ignoring case, and removes only the first match. It breaks straight away, so
   * the removal does not upset the loop index.
   */
  private void removeSelection(TipsLanguageModel model) {
    for (int i = 0; i < mSelectedItems.size(); i++) {
      if (mSelectedItems.get(i).getName().toLowerCase().equalsIgnoreCase(model.getName().toLowerCase())) {
        mSelectedItems.remove(i);
        break;
      }
    }
  }

  /**
   * Clears the flag on each selected item and drops it from mSelectedItems. The refresh runs once,
   * on the last index, so an empty list triggers no refresh. Entries in mSelectedItems whose names
   * match no item stay in the list.
   */
  public void ClearAllData() {
    for(int i = 0; i < mItems.size(); i++){
      if (mItems.get(i).isSelected()){
        mItems.get(i).setSelected(false);
        removeSelection(mItems.get(i));
      }
      if (mItems.size() - 1 == i){
        notifyDataSetChanged();
      }
    }
  }

  /**
   * Gets the holder, the model and the current position after each toggle.
   */
  public interface ItemClickListener {
    void onClickLanguage(RecyclerView.ViewHolder holder, Object clickedItem, int position);
  }
}
