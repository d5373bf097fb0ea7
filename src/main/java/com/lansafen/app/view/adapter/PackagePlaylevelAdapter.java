/*
 * Shows one checkbox row per play-level filter option and keeps a running list of the chosen ones.
 * The constructor keeps the caller's item list, flags items that match a preselection, and copies
 * that preselection into two public lists. Tapping the checkbox or its row flips the item's
 * selected flag, adds the item to or removes it from mSelectedItems, reports the tap through the
 * nested ItemClickListener and redraws the row. ClearAllData unselects every item and drops each
 * one from mSelectedItems before redrawing all rows.
 */
package com.lansafen.app.view.adapter;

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
import com.lansafen.app.bl.model.FilterPlaylevelModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class PackagePlaylevelAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {
    /**
     * Changes with each tap: an item is appended when selected, and the first entry with the same
     * param name, ignoring case, is removed when unselected.
     */
    public ArrayList<FilterPlaylevelModel> mSelectedItems = new ArrayList<>();
    /**
     * Holds the selection passed to the constructor; nothing in this class changes it afterwards.
     */
    public ArrayList<FilterPlaylevelModel> mSelectedClearItems = new ArrayList();
    private final Context context;
    private LayoutInflater mLayoutInflator;
    private RASharedPreferenceManager mSharedPreferenceManager;
    private ArrayList<FilterPlaylevelModel> mItems = new ArrayList<>();
    private ArrayList<FilterPlaylevelModel> mItemsOriginal = new ArrayList<>();
    private com.lansafen.app.view.adapter.PackagePlaylevelAdapter.ItemClickListener itemClickListener;

    public PackagePlaylevelAdapter(Context context, ArrayList<FilterPlaylevelModel> mItems, ArrayList<FilterPlaylevelModel> mSelectedItems,com.lansafen.app.view.adapter.PackagePlaylevelAdapter.ItemClickListener itemClickListener) {
        // The list is kept by reference, so selected flags set below and on taps are written into
        // the caller's own models.
        this.mItems = mItems;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mItemsOriginal.addAll(this.mItems);
        // A null or empty preselection skips the marking, so items keep whatever selected flag
        // they arrived with.
        if (mSelectedItems != null && mSelectedItems.size() > 0) {
            this.mSelectedItems.addAll(mSelectedItems);
            this.mSelectedClearItems.addAll(mSelectedItems);
            // Every item whose type id equals, by ==, that of any preselected entry is flagged;
            // items with no match are left as they are, not cleared.
            for (int i = 0; i < this.mSelectedItems.size(); i++) {
                for (int j = 0; j < this.mItems.size(); j++) {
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
        return new PackagePlaylevelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PackagePlaylevelAdapter.ViewHolder itemHolder = (PackagePlaylevelAdapter.ViewHolder) holder;
        // The position is fixed here when the row is bound, and both click handlers later reuse it
        // for notifyItemChanged.
        final int playposition =holder.getAdapterPosition();
        final FilterPlaylevelModel model = mItems.get(playposition);

        itemHolder.sporttype_tv.setText(model.getType_param_name());
        // Both branches are needed because a recycled holder may still show the checkbox state of
        // another row.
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
                // The listener gets the holder's adapter position read at click time, after the
                // model's flag and mSelectedItems already reflect the toggle.
                itemClickListener.onClickPrice(holder, model, holder.getAdapterPosition());
                notifyItemChanged(playposition);


            }
        });
        // Tapping anywhere on the row does the same toggle as the checkbox itself.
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
                itemClickListener.onClickPrice(holder, model, holder.getAdapterPosition());
                notifyItemChanged(playposition);
            }
        });
    }

    /**
     * Removes only the first entry whose param name equals the model's, ignoring case, and returns
     * at once so the loop never runs past a removal. With no match the list is unchanged. For
     * example, with "Beginner" at index 0 and "beginner" at index 1, unselecting "BEGINNER"
     * removes only index 0.
     */
    private void removeSelection(FilterPlaylevelModel model) {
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

    /**
     * Has no body; row taps go out through the nested listener's onClickPrice.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object selectedObject, int position) {

    }

    /**
     * Each selected item is unselected and removed from mSelectedItems by name; entries in
     * mSelectedItems with no matching selected item remain.
     */
    public void ClearAllData() {

        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSelected()) {
                mItems.get(i).setSelected(false);
                removeSelection(mItems.get(i));
            }
            // The full refresh runs once, after the last item; an empty list never enters the
            // loop, so no refresh is sent.
            if ((mItems.size() - 1) == i) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Supplied by the host and called after each toggle with the holder, the toggled model and its
     * current position.
     */
    public interface ItemClickListener {
        void onClickPrice(RecyclerView.ViewHolder viewHolder, Object selectedObject, int position);

    }

}
