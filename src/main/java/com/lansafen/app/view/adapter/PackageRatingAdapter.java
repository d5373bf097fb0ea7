/*
 * Shows one checkbox row per rating filter option and keeps the chosen ones in mSelectedItems,
 * starting from a preselection passed to the constructor. Matching items are flagged by type id at
 * construction. Each tap on the checkbox or its row toggles the model's flag, updates the list,
 * calls onClickRating on the host and redraws the row. ClearAllData resets every selected item and
 * refreshes the whole list once.
 */
package com.lansafen.app.view.adapter;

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
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class PackageRatingAdapter extends RecyclerView.Adapter {

    /**
     * The current selection: an entry is appended when its model is selected, and the first
     * case-insensitive param-name match is removed when it is unselected.
     */
    public ArrayList<FilterRatingModel> mSelectedItems = new ArrayList<>();
    /**
     * A copy of the constructor's preselection, left untouched by the methods here, including
     * ClearAllData.
     */
    public ArrayList<FilterRatingModel> mSelectedClearItems = new ArrayList();
    public int selectedPosition = 0;
    private final Context mContext;
    private LayoutInflater mLayoutInflator;
    private CompoundButton lastCheckedRB = null;
    private RASharedPreferenceManager mSharedPreferenceManager;
    private ArrayList<FilterRatingModel> mItems = new ArrayList<>();
    private ArrayList<FilterRatingModel> mItemsOriginal = new ArrayList<>();
    private com.lansafen.app.view.adapter.PackageRatingAdapter.ItemClickListener itemClickListener;

    public PackageRatingAdapter(Context context, ArrayList<FilterRatingModel> mItems, ArrayList<FilterRatingModel> mSelectedItems, com.lansafen.app.view.adapter.PackageRatingAdapter.ItemClickListener itemClickListener) {

        // Held by reference, so flags set here and on taps change the caller's models.
        this.mItems = mItems;
        mContext = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(this.mContext);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.mContext);
        mItemsOriginal.addAll(this.mItems);
        // A null or empty preselection skips the marking loop entirely.
        if (mSelectedItems != null && mSelectedItems.size() > 0) {
            this.mSelectedItems.addAll(mSelectedItems);
            this.mSelectedClearItems.addAll(mSelectedItems);
            for (int i = 0; i < this.mSelectedItems.size(); i++) {
                for (int j = 0; j < this.mItems.size(); j++) {
                    // Each preselected entry flags every item with an equal type id (compared with
                    // ==), so one entry can flag several items.
                    if (this.mSelectedItems.get(i).getType_id() == this.mItems.get(j).getType_id()) {
                        this.mItems.get(j).setSelected(true);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
        return new PackageRatingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PackageRatingAdapter.ViewHolder itemHolder = (ViewHolder) holder;
        // Fixed at bind time and later passed to notifyItemChanged by both handlers.
        final int playposition =holder.getAdapterPosition();
        final FilterRatingModel model = mItems.get(playposition);

        itemHolder.sporttype_tv.setText(model.getType_name());
        // Set explicitly in both cases because the holder may be reused from another row.
        if (model.isSelected()) {
            itemHolder.checkbox_sporttype.setChecked(true);
        } else {
            itemHolder.checkbox_sporttype.setChecked(false);
        }
        itemHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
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
                // The host gets the position read at click time, after the model's flag and
                // mSelectedItems already reflect the toggle.
                itemClickListener.onClickRating(holder, model, holder.getAdapterPosition());
                notifyItemChanged(playposition);

            }
        });
        // A row tap performs the same toggle as tapping the checkbox.
        itemHolder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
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
                itemClickListener.onClickRating(holder, model, holder.getAdapterPosition());
                notifyItemChanged(playposition);
            }
        });
    }

    /**
     * Matches on type param name, with both sides lowercased and compared ignoring case. It
     * removes the first match and returns, so later duplicates stay. For example, unselecting
     * "Five" removes "five" at index 0 but not a second "FIVE".
     */
    private void removeSelection(FilterRatingModel model) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getType_param_name().toLowerCase().equalsIgnoreCase(model.getType_param_name().toLowerCase())) {
                mSelectedItems.remove(i);
                return;
            }

        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Unselects each selected item and removes its name from mSelectedItems; entries in
     * mSelectedItems with no selected item are kept.
     */
    public void ClearAllData() {

        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSelected()) {
                mItems.get(i).setSelected(false);
                removeSelection(mItems.get(i));
            }
            // Ensures a single full refresh after the last index; with no items the loop body
            // never runs and no refresh is issued.
            if ((mItems.size() - 1) == i) {
                notifyDataSetChanged();
            }
        }
    }

    public interface ItemClickListener {
        /**
         * A host callback fired after each toggle with the holder, the model and the current
         * adapter position.
         */
        void onClickRating(RecyclerView.ViewHolder viewHolder, Object selectedObject, int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView sporttype_tv;

        private final CheckBox checkbox_sporttype;
        private LinearLayout sports_type_ll;

        public ViewHolder(View view) {
            super(view);
            sporttype_tv = view.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = view.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = view.findViewById(R.id.sports_type_ll);
        }
    }
}
