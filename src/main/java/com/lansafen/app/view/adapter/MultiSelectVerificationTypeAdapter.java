/*
 * Shows player types as checkable rows, keeps a running list of the ticked ones in mSelectedItems,
 * and lets the rows be narrowed by a text search. The constructor ticks the rows whose names match
 * the passed-in selections, ignoring case. Tapping the checkbox or the card flips the row's flag,
 * adds it to or removes it from mSelectedItems, tells the listener and redraws that row. The
 * filter rebuilds mItems from the snapshot in mItemsOriginal, and ClearAllData unticks the rows
 * currently shown.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class MultiSelectVerificationTypeAdapter extends RecyclerView.Adapter implements Filterable {
    private final LayoutInflater mLayoutInflator;
    /**
     * Rows currently displayed. The filter replaces this with its own result list, so after any
     * filtering it is no longer the caller's list.
     */
    private ArrayList<PlayerTypeModel> mItems = new ArrayList<>();
    /**
     * Snapshot of the rows taken at construction. Every filter pass starts from it, so rows hidden
     * by a search come back when the text is cleared. It holds the same objects as mItems, so
     * selection flags are shared between them.
     */
    private ArrayList<PlayerTypeModel> mItemsOriginal = new ArrayList<>();
    private final Context context;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private ItemClickListener itemClickListener;
    /**
     * Entries are matched by type name, not by identity. Selecting a row appends it without
     * checking whether an entry of the same name is already present.
     */
    public ArrayList<PlayerTypeModel> mSelectedItems = new ArrayList<>();

    public MultiSelectVerificationTypeAdapter(Context context, ArrayList<PlayerTypeModel> mItem,
                                              ArrayList<PlayerTypeModel> selectedItem, ItemClickListener listener) {
        // mItems is the caller's own list, not a copy. Selection flags set here act on the
        // caller's data.
        this.mItems = mItem;
        this.context = context;
        this.itemClickListener = listener;
        mLayoutInflator = LayoutInflater.from(this.context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.context);
        mItemsOriginal.addAll(mItems);

        // Each preset selection is compared by name against every row. A null or empty list leaves
        // all flags as they were, and rows already flagged are never cleared here.
        if (selectedItem != null && selectedItem.size() > 0) {
            mSelectedItems.addAll(selectedItem);
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    if (mSelectedItems.get(i).getType_name().equalsIgnoreCase(mItems.get(j).getType_name()))
                        mItems.get(j).setSelected(true);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_selectable_text_checkbox, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int index) {
        final ViewHolder c_holder = (ViewHolder) holder;
        // The position is read from the holder rather than the index parameter and captured as
        // final for the two click listeners below.
        final int position = holder.getAdapterPosition();
        final PlayerTypeModel playerTypeModel = mItems.get(position);

        c_holder.user_type_name_tv.setText(playerTypeModel.getType_name());

        if (mItems.get(position).isSelected()) {
            c_holder.select_iv.setChecked(true);
        } else {
            c_holder.select_iv.setChecked(false);
        }

        // Listeners are reassigned on every bind, so a recycled holder acts on the row it
        // currently shows.
        c_holder.select_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected row is cleared and its name removed from mSelectedItems; an
                // unselected row is flagged and appended. Tapping "Coach" twice leaves it unticked
                // and absent from the list.
                if (playerTypeModel.isSelected()) {
                    playerTypeModel.setSelected(false);
                    removeSelection(playerTypeModel);
                } else {
                    playerTypeModel.setSelected(true);
                    mSelectedItems.add(playerTypeModel);
                }
                // The listener runs after mSelectedItems is updated, so it sees the new state.
                itemClickListener.onItemClicked(c_holder, playerTypeModel, position);
                notifyItemChanged(position);
            }
        });

        // A tap on the card performs the same toggle as a tap on the checkbox.
        c_holder.user_type_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playerTypeModel.isSelected()) {
                    playerTypeModel.setSelected(false);
                    removeSelection(playerTypeModel);
                } else {
                    playerTypeModel.setSelected(true);
                    mSelectedItems.add(playerTypeModel);
                }
                itemClickListener.onItemClicked(c_holder, playerTypeModel, position);
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Removes only the first entry whose name matches, ignoring case; with no match the list is
     * unchanged.
     */
    private void removeSelection(PlayerTypeModel playerTypeModel) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getType_name().toLowerCase()
                    .equalsIgnoreCase(playerTypeModel.getType_name().toLowerCase())) {
                mSelectedItems.remove(i);
                break;
            }
        }
    }

    @Override
    public Filter getFilter() {
        // An empty constraint yields a new list with every original row. Otherwise a new list
        // holds the rows whose names contain the text, ignoring case; "run" matches "Runner".
        // Each row passes through checkIfSelected, so ticks made before filtering survive.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                ArrayList<PlayerTypeModel> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    for (PlayerTypeModel model : mItemsOriginal)
                        filteredList.add(checkIfSelected(model));
                } else {
                    for (PlayerTypeModel model : mItemsOriginal) {
                        if (model.getType_name().toLowerCase().contains(charString.toLowerCase()))
                            filteredList.add(checkIfSelected(model));
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // The result list becomes mItems, so counting and binding use it from now on.
                // Toggles still act on objects shared with mItemsOriginal.
                mItems = (ArrayList<PlayerTypeModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * Sets the row's flag when its name appears in mSelectedItems, never clears it, and returns
     * the same object it was given.
     */
    public PlayerTypeModel checkIfSelected(PlayerTypeModel model) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getType_name().toLowerCase()
                    .equalsIgnoreCase(model.getType_name().toLowerCase())) {
                model.setSelected(true);
                break;
            }
        }
        return model;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Unticks only rows in the current, possibly filtered, mItems and drops their names from
     * mSelectedItems. Selections in rows hidden by a filter stay in place.
     */
    public void ClearAllData() {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSelected()) {
                mItems.get(i).setSelected(false);
                removeSelection(mItems.get(i));
            }
            // The refresh runs on the final iteration, so with zero rows notifyDataSetChanged is
            // never called.
            if (mItems.size() - 1 == i) {
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Caches the name text, checkbox and card of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView user_type_name_tv;
        private final CheckBox select_iv;
        private final CardView user_type_cv;

        public ViewHolder(View view) {
            super(view);
            user_type_name_tv = view.findViewById(R.id.user_type_name_tv);
            select_iv = view.findViewById(R.id.select_iv);
            user_type_cv = view.findViewById(R.id.user_type_cv);
        }
    }
}
