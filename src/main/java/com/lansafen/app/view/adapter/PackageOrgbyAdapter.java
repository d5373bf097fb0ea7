/*
 * Shows Orgby filter options as checkbox rows, and mSelectedItems follows which models are
 * selected. Initial selections passed to the constructor are copied into mSelectedItems and
 * mSelectedClearItems and mark matching items by type id. A tap on the checkbox or on the
 * surrounding layout flips the model's flag, adds or removes it from mSelectedItems, calls
 * onClickPrice on the nested listener, and refreshes the row. ClearAllData resets every selected
 * model and refreshes the whole list.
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
import com.lansafen.app.bl.model.FilterOrgbyModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

/**
 * onItemClicked from the package listener is empty here. Within this class the unqualified
 * ItemClickListener resolves to the nested interface, which is the type of the stored callback.
 */
public class PackageOrgbyAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private ItemClickListener itemClickListener;
    private ArrayList<FilterOrgbyModel> mItems = new ArrayList<>();
    private ArrayList<FilterOrgbyModel> mItemsOriginal = new ArrayList<>();
    /**
     * Public list of current picks in tap order. A deselect removes an entry by name.
     */
    public ArrayList<FilterOrgbyModel> mSelectedItems = new ArrayList<>();
    public ArrayList<FilterOrgbyModel> mSelectedClearItems = new ArrayList<>();

    /**
     * The caller's list is used as mItems without copying, so the selected flags set here land on
     * the caller's models. Passing null or an empty list leaves every item unselected.
     */
    public PackageOrgbyAdapter(Context context, ArrayList<FilterOrgbyModel> mItems, ArrayList<FilterOrgbyModel> mSelectedItems, ItemClickListener itemClickListener) {
        this.mItems = mItems;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.mLayoutInflator = LayoutInflater.from(context);
        this.mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        this.mItemsOriginal.addAll(mItems);
        // add initial selections to the list
        if (mSelectedItems != null && mSelectedItems.size() > 0) {
            this.mSelectedItems.addAll(mSelectedItems);
            this.mSelectedClearItems.addAll(mSelectedItems);
            for (int i = 0; i < this.mSelectedItems.size(); i++) {
                for (int j = 0; j < this.mItems.size(); j++) {
                    // Example: a selection with type id 3 marks the item with id 3. The loops run
                    // over every pair, so duplicates of that id are all marked.
                    if (this.mSelectedItems.get(i).getType_id() == this.mItems.get(j).getType_id()) {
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
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position1) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // position1 is ignored. This holder position is captured for the model lookup and for
        // notifyItemChanged in the handlers.
        final int position = holder.getAdapterPosition();
        final FilterOrgbyModel model = mItems.get(position);
        viewHolder.sporttype_tv.setText(model.getType_param_name());
        // Setting the checkbox both ways on each bind clears state left over from whatever row the
        // view showed before.
        if (model.isSelected()) {
            viewHolder.checkbox_sporttype.setChecked(true);
        } else {
            viewHolder.checkbox_sporttype.setChecked(false);
        }

        viewHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: a selected model is cleared and its name removed from mSelectedItems,
                // and an unselected one is set and appended.
                if (model.isSelected()) {
                    model.setSelected(false);
                    removeSelection(model);
                } else {
                    model.setSelected(true);
                    mSelectedItems.add(model);
                    model.setSelected(true);
                }
                // The position given to the listener is read at tap time. The refresh below uses
                // the bind-time value.
                itemClickListener.onClickPrice(holder, model, holder.getAdapterPosition());
                notifyItemChanged(position);
            }
        });

        // The layout handler repeats the checkbox handler, so a tap anywhere on the row toggles
        // it.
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
                itemClickListener.onClickPrice(holder, model, holder.getAdapterPosition());
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Compares names case-insensitively and removes at most one entry. Example: "Club" removes the
     * first "club", and an unmatched name leaves the list as it is.
     */
    private void removeSelection(FilterOrgbyModel model) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getType_param_name().toLowerCase().equalsIgnoreCase(model.getType_param_name().toLowerCase())) {
                mSelectedItems.remove(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {
    }

    public interface ItemClickListener {
        void onClickPrice(RecyclerView.ViewHolder holder, Object object, int position);
    }

    /**
     * Selected models are cleared and removed from mSelectedItems. The refresh fires only when i
     * reaches the last index, so an empty list is never refreshed. mSelectedClearItems keeps its
     * contents.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView sporttype_tv;
        private final CheckBox checkbox_sporttype;
        private LinearLayout sports_type_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            this.sporttype_tv = itemView.findViewById(R.id.sporttype_tv);
            this.checkbox_sporttype = itemView.findViewById(R.id.checkbox_sporttype);
            this.sports_type_ll = itemView.findViewById(R.id.sports_type_ll);
        }
    }
}
