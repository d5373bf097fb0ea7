/*
 * Shows a checkable list of sport subcategories and keeps a running list of the ones the user has
 * picked. The constructor marks items whose id appears in the preselected list. Binding copies
 * each model's selected flag onto the checkbox. A tap on the checkbox or the whole row flips that
 * flag, updates mSelectedItems and then reports to the caller's listener. ClearAllData removes
 * every selection at once, and the flag kept on the shared model objects is what each checkbox is
 * redrawn from.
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
import com.lansafen.app.bl.model.TipsCategoryModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class FilterPlaygroundSportsAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {

    private final Context context;
    private final LayoutInflater mLayoutInflator;
    /**
     * Holds the caller's own list rather than a copy, so setSelected calls here change the same
     * model objects the caller holds.
     */
    private ArrayList<TipsCategoryModel.TipsSubCategoryModel> mItems = new ArrayList<>();
    /**
     * Shallow copy taken at construction; it shares its model objects with mItems, so their
     * selected flags change together.
     */
    private ArrayList<TipsCategoryModel.TipsSubCategoryModel> mItemsOriginal = new ArrayList<>();
    /**
     * Public so callers can read the current picks; a model is appended when selected and removed
     * by name when deselected.
     */
    public ArrayList<TipsCategoryModel.TipsSubCategoryModel> mSelectedItems = new ArrayList<>();
    /**
     * Snapshot of the selection passed to the constructor; taps and ClearAllData leave it
     * unchanged.
     */
    public ArrayList<TipsCategoryModel.TipsSubCategoryModel> mSelectedClearItems = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private final RASharedPreferenceManager mSharedPreferenceManager;


    public interface ItemClickListener {
        void onClickSport(RecyclerView.ViewHolder viewHolder, Object item, int position);
    }

    public FilterPlaygroundSportsAdapter(Context context, ArrayList<TipsCategoryModel.TipsSubCategoryModel> mItems, ArrayList<TipsCategoryModel.TipsSubCategoryModel> mSelectedItems, ItemClickListener itemClickListener) {
        this.mItems = mItems;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mItemsOriginal.addAll(mItems);

        // Each preselected entry is matched against every item by id. For example, preselected id
        // 3 over items 1, 3 and 5 marks only item 3. A null or empty list leaves every flag as it
        // arrived.
        if (mSelectedItems != null && mSelectedItems.size() > 0) {
            this.mSelectedItems.addAll(mSelectedItems);
            this.mSelectedClearItems.addAll(mSelectedItems);
            for (int i = 0; i < this.mSelectedItems.size(); i++) {
                for (int j = 0; j < this.mItems.size(); j++) {
                    if (this.mSelectedItems.get(i).getId() == this.mItems.get(j).getId()) {
                        this.mItems.get(j).setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The model is looked up by the holder's adapter position, and that same value is captured
        // for the refresh in both click handlers.
        final int pos = viewHolder.getAdapterPosition();
        final TipsCategoryModel.TipsSubCategoryModel model = mItems.get(pos);


        holder.sporttype_tv.setText(model.getTips_subcategory_name());

        // Both branches set the state explicitly because a recycled holder still carries the
        // checked state of the row it showed before.
        if (model.isSelected())
            holder.checkbox_sporttype.setChecked(true);
        else
            holder.checkbox_sporttype.setChecked(false);

        holder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and mSelectedItems are updated before the listener runs, so the
                // callback already sees the new selection.
                if (model.isSelected()) {
                    model.setSelected(false);
                    removeSelection(model);
                } else {
                    model.setSelected(true);
                    mSelectedItems.add(model);
                    model.setSelected(true);
                }
                itemClickListener.onClickSport(viewHolder,model,viewHolder.getAdapterPosition());
                notifyItemChanged(pos);
            }
        });

        // Repeats the checkbox logic so that a tap anywhere on the row toggles the item the same
        // way.
        holder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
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
                itemClickListener.onClickSport(viewHolder, model,viewHolder.getAdapterPosition());
                notifyItemChanged(pos);
            }
        });

    }


    /**
     * Removes only the first entry whose name matches, ignoring case. For example, deselecting
     * "tennis" drops a stored "Tennis". Unlike the constructor, this method compares names, not
     * ids.
     */
    private void removeSelection(TipsCategoryModel.TipsSubCategoryModel item) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getTips_subcategory_name().toLowerCase().equalsIgnoreCase(item.getTips_subcategory_name().toLowerCase())) {
                mSelectedItems.remove(i);
                break;
            }
        }
    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object item, int position) {

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView sporttype_tv;
        private final CheckBox checkbox_sporttype;
        private LinearLayout sports_type_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            sporttype_tv = (TextView) itemView.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = (CheckBox) itemView.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = (LinearLayout) itemView.findViewById(R.id.sports_type_ll);
        }
    }

    /**
     * Function to reset all the filter data from the list
     */
    public void ClearAllData() {
        // Clears each selected item's flag and its entry in mSelectedItems, then refreshes the
        // whole list once on the last index. If the list is empty, the loop never runs and no
        // refresh is sent.
        for (int i=0;i<mItems.size();i++){
            if (mItems.get(i).isSelected()){
                mItems.get(i).setSelected(false);
                removeSelection(mItems.get(i));
            }
            if (mItems.size()-1==i){
                notifyDataSetChanged();
            }
        }
    }
}
