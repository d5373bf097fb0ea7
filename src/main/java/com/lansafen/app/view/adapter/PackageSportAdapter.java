/*
 * Shows sport categories as checkable rows and keeps mSelectedItems in step with each model's
 * selected flag. The constructor copies the incoming selection and flags the matching models in
 * mItems by category id. After that, a tap on the checkbox or on the row flips the model's flag,
 * adds the model to mSelectedItems or removes it, tells the listener and rebinds that row.
 * ClearAllData undoes every selection at once, and mSelectedClearItems keeps the selection as it
 * was at construction.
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

public class PackageSportAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private ItemClickListener itemClickListener;
    private ArrayList<SportsCategoryModel> mItems = new ArrayList<>();
    private ArrayList<SportsCategoryModel> mItemsOriginal = new ArrayList<>();
    public ArrayList<SportsCategoryModel> mSelectedItems = new ArrayList<>();
    public ArrayList<SportsCategoryModel> mSelectedClearItems = new ArrayList<>();
    private final RASharedPreferenceManager mSharedPreferenceManager;


    public PackageSportAdapter(Context context, ArrayList<SportsCategoryModel> mItems, ArrayList<SportsCategoryModel> mSelectedItems, ItemClickListener itemClickListener) {
        // Keeps the caller's list rather than a copy, so the flags set below and by later taps
        // change the caller's model objects.
        this.mItems = mItems;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.mLayoutInflator = LayoutInflater.from(context);
        this.mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        // addAll copies the references, so mItemsOriginal holds the same model objects and sees
        // every later flag change.
        mItemsOriginal.addAll(this.mItems);
        if (mSelectedItems != null && mSelectedItems.size() > 0) {
            this.mSelectedItems.addAll(mSelectedItems);
            this.mSelectedClearItems.addAll(mSelectedItems);
            // Every model in mItems whose category id equals that of any selected item gets
            // flagged. For example, a selected item with id 4 marks each row with id 4.
            for (int i = 0; i < this.mSelectedItems.size(); i++) {
                for (int j = 0; j < this.mItems.size(); j++) {
                    if (this.mSelectedItems.get(i).getSportstype_category_id() == this.mItems.get(j).getSportstype_category_id()) {
                        this.mItems.get(j).setSelected(true);
                    }
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
        return new PackageSportAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int bindPosition) {
        final ViewHolder holders = (ViewHolder) holder;
        // Read once at bind and captured by both click handlers, which redraw that position with
        // notifyItemChanged.
        final int position = holder.getAdapterPosition();
        final SportsCategoryModel model = mItems.get(position);
        holders.sporttype_tv.setText(model.getSportstype_category_name());
        if (model.isSelected()) {
            holders.checkbox_sporttype.setChecked(true);
        } else {
            holders.checkbox_sporttype.setChecked(false);
        }
        // A selected model is unflagged and dropped from mSelectedItems by name, and an unselected
        // one is flagged and appended. The listener then gets the holder's current adapter
        // position, and notifyItemChanged redraws the checkbox from the model.
        holders.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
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
                itemClickListener.onClickSport(holder, model, holder.getAdapterPosition());
                notifyItemChanged(position);
            }
        });
        // The row runs the same toggle as the checkbox, so both targets leave the flag and
        // mSelectedItems in agreement.
        holders.sports_type_ll.setOnClickListener(new View.OnClickListener() {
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
                itemClickListener.onClickSport(holder, model, holder.getAdapterPosition());
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Removes only the first entry whose category name matches ignoring case, so "Tennis" matches
     * "tennis". Ids are not compared here, unlike in the constructor. A name with no match changes
     * nothing, and a null name on either side throws.
     */
    private void removeSelection(SportsCategoryModel model) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getSportstype_category_name().toLowerCase().equalsIgnoreCase(model.getSportstype_category_name().toLowerCase())) {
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

    /**
     * Unflags each selected model and removes it from mSelectedItems, then posts one full refresh
     * when the loop reaches the last index. An empty mItems gets no refresh, and
     * mSelectedClearItems is left untouched.
     */
    public void ClearAllData() {
        for (int i = 0; i < mItems.size(); i++) {
            if(mItems.get(i).isSelected()) {
                mItems.get(i).setSelected(false);
                removeSelection(mItems.get(i));
            }
            if (mItems.size() - 1 == i) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Called after every toggle, once the model's flag and mSelectedItems are already updated.
     */
    public interface ItemClickListener {
        void onClickSport(RecyclerView.ViewHolder holder, Object object, int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView sporttype_tv;
        private final CheckBox checkbox_sporttype;
        private LinearLayout sports_type_ll;


        public ViewHolder(View itemView) {
            super(itemView);
            sporttype_tv = (TextView) itemView.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = itemView.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = itemView.findViewById(R.id.sports_type_ll);
        }
    }

}
