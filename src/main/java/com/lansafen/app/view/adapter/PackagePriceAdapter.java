/*
 * Shows one checkbox row per price filter option and tracks the chosen ones in mSelectedItems. The
 * constructor keeps the caller's list, flags items that match the preselection by type id, and
 * copies that preselection into two public lists. Taps on the checkbox or its row flip the model's
 * selected flag, update mSelectedItems, call the host's onClickPrice and redraw the row. It
 * inflates the same item layout that the play-level list uses.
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
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class PackagePriceAdapter extends RecyclerView.Adapter {
    /**
     * Appended to on select; on unselect, the first entry whose type param name matches, ignoring
     * case, is removed.
     */
    public ArrayList<FilterPriceModel> mSelectedItems = new ArrayList<>();
    /**
     * A snapshot of the preselection given to the constructor; nothing here changes it.
     */
    public ArrayList<FilterPriceModel> mSelectedClearItems = new ArrayList();
    public int selectedPosition = 0;
    private final Context mContext;
    private LayoutInflater mLayoutInflator;
    private CompoundButton lastCheckedRB = null;
    private RASharedPreferenceManager mSharedPreferenceManager;
    private ArrayList<FilterPriceModel> mItems = new ArrayList<>();
    private ArrayList<FilterPriceModel> mItemsOriginal = new ArrayList<>();
    private com.lansafen.app.view.adapter.PackagePriceAdapter.ItemClickListener itemClickListener;

    public PackagePriceAdapter(Context context, ArrayList<FilterPriceModel> mItems, ArrayList<FilterPriceModel> mSelectedItems, com.lansafen.app.view.adapter.PackagePriceAdapter.ItemClickListener itemClickListener) {

        // The list is kept by reference, so the selected flags set below are written into the
        // caller's own models.
        this.mItems = mItems;
        mContext = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(this.mContext);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.mContext);
        mItemsOriginal.addAll(this.mItems);
        if (mSelectedItems != null && mSelectedItems.size() > 0) {
            this.mSelectedItems.addAll(mSelectedItems);
            this.mSelectedClearItems.addAll(mSelectedItems);
            // Nested scan: for each preselected entry, every item with an equal type id (compared
            // with ==) is flagged. Unmatched items keep their existing flag.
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
        return new PackagePriceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PackagePriceAdapter.ViewHolder itemHolder = (PackagePriceAdapter.ViewHolder) holder;
        // Captured at bind; both click handlers pass this fixed value to notifyItemChanged.
        final int playposition =holder.getAdapterPosition();
        final FilterPriceModel model = mItems.get(playposition);

        // Rows show the type name, while removeSelection matches entries by type param name.
        itemHolder.sporttype_tv.setText(model.getType_name());
        if (model.isSelected()) {
            itemHolder.checkbox_sporttype.setChecked(true);
        } else {
            itemHolder.checkbox_sporttype.setChecked(false);
        }
        itemHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: a selected model is cleared and removed from mSelectedItems, and an
                // unselected one is flagged and appended.
                if (model.isSelected()) {
                    model.setSelected(false);
                    removeSelection(model);
                } else {
                    model.setSelected(true);
                    mSelectedItems.add(model);
                    model.setSelected(true);
                }
                // The position is read again at click time, so the host sees the holder's current
                // position rather than the one captured at bind.
                itemClickListener.onClickPrice(holder, model, holder.getAdapterPosition());
                notifyItemChanged(playposition);

            }
        });
        // Same toggle as the checkbox, so a tap anywhere on the row counts.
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
     * A linear scan that removes only the first case-insensitive name match and then returns, so
     * index shifts after the removal never matter. Without a match nothing is removed. For
     * example, the list ["Low", "low"] with "LOW" unselected becomes ["low"].
     */
    private void removeSelection(FilterPriceModel model) {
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
     * Implemented by the host; receives the holder, the toggled model and its position after each
     * toggle.
     */
    public interface ItemClickListener {
        void onClickPrice(RecyclerView.ViewHolder viewHolder, Object selectedObject, int position);

    }

}
