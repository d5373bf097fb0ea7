/*
 * Shows sport categories as a checklist on which several can be selected. Selection is kept in two
 * places that must stay in step: the isSelected flag on each SportsCategoryModel, and the public
 * mSelectedItems list. The constructor marks preselected categories by id. Each tap on a row's
 * checkbox or body toggles the flag, adds to or removes from mSelectedItems, tells the listener,
 * then rebinds the row. Because mItems is the caller's list, the flags are set on the caller's
 * model objects.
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
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class EventSportAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {

    private final Context context;
    private final LayoutInflater mLayoutInflator;
    /**
     * Read by callers as the current selection; entries are added on select and removed by name on
     * deselect.
     */
    public ArrayList<SportsCategoryModel> mSelectedItems = new ArrayList<>();
    /**
     * A copy of the initial selection that this adapter never changes afterwards.
     */
    public ArrayList<SportsCategoryModel> mSelectedClearItems = new ArrayList<>();
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private ArrayList<SportsCategoryModel> mItems = new ArrayList<>();
    private ArrayList<SportsCategoryModel> mItemsOriginal = new ArrayList<>();
    private EventSportAdapter.ItemClickListener itemClickListener;

    public EventSportAdapter(Context context, ArrayList<SportsCategoryModel> items,
                             ArrayList<SportsCategoryModel> selectedItems,
                             EventSportAdapter.ItemClickListener itemClickListener) {
        this.mItems = items;
        this.context = context;
        this.itemClickListener = itemClickListener;

        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        // Adds the same model objects, so selection flags set later also show on entries here.
        mItemsOriginal.addAll(mItems);
        if (selectedItems != null && selectedItems.size() > 0) {
            mSelectedItems.addAll(selectedItems);
            mSelectedClearItems.addAll(selectedItems);
            // Each preselected entry is matched against every item by category id, so an item
            // whose id appears in selectedItems starts checked even when it is a different object.
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    if (mSelectedItems.get(i).getSportstype_category_id() ==
                            mItems.get(j).getSportstype_category_id()) {
                        mItems.get(j).setSelected(true);
                    }
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
        return new EventSportAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventSportAdapter.ViewHolder viewHolder = (EventSportAdapter.ViewHolder) holder;
        // Captured at bind time and reused by both click handlers to rebind this row.
        int currentPosition = viewHolder.getAdapterPosition();
        SportsCategoryModel model = mItems.get(currentPosition);

        viewHolder.sporttype_tv.setText(model.getSportstype_category_name());

        if (model.isSelected()) {
            viewHolder.checkbox_sporttype.setChecked(true);
        } else {
            viewHolder.checkbox_sporttype.setChecked(false);
        }

        // The checkbox and the row container run the same toggle, so a tap on either behaves
        // alike.
        viewHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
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
                // The listener is called after both the flag and mSelectedItems are updated, so it
                // sees the new selection.
                itemClickListener.onClickSport(holder, model, holder.getAdapterPosition());
                // Rebinding resets the checkbox from the model flag, which keeps the box and the
                // flag in step.
                notifyItemChanged(currentPosition);
            }
        });

        viewHolder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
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
                itemClickListener.onClickSport(holder, model, holder.getAdapterPosition());
                notifyItemChanged(currentPosition);
            }
        });

    }

    /**
     * Matches by category name without regard to case, not by reference, so entries that came in
     * through selectedItems are removed even when they are different objects. Only the first match
     * is removed; a name that appears twice leaves one copy behind.
     */
    private void removeSelection(SportsCategoryModel model) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getSportstype_category_name().toLowerCase().
                    equalsIgnoreCase(model.getSportstype_category_name().toLowerCase())) {
                mSelectedItems.remove(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Deselects each selected item and removes it from mSelectedItems, then refreshes once, on the
     * last index. For example, with 5 items of which 2 are selected, both are cleared and
     * notifyDataSetChanged runs when i is 4. An empty list triggers no refresh, and
     * mSelectedClearItems is left as it was.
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

    /**
     * Implemented with an empty body, so calls through the shared ItemClickListener interface have
     * no effect here.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView sporttype_tv;
        private final CheckBox checkbox_sporttype;
        private LinearLayout sports_type_ll;

        public ViewHolder(View itemView) {
            super(itemView);

            sporttype_tv = itemView.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = itemView.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = itemView.findViewById(R.id.sports_type_ll);

        }
    }

    public interface ItemClickListener {
        /**
         * Called after every toggle; the item is the SportsCategoryModel with its isSelected flag
         * already updated.
         */
        void onClickSport(RecyclerView.ViewHolder holder, Object item, int position);

    }
}
