/*
 * Shows a checkable list of TipsUserTypeModel entries and keeps a running list of the chosen ones.
 * The constructor marks preselected items by type id, and binding sets each checkbox from the
 * item's flag. A tap flips the flag, updates mSelectedItems, reports to the listener and redraws
 * the row. ClearAllData deselects everything.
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
import com.lansafen.app.bl.model.TipsUserTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class UserTypeAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private ArrayList<TipsUserTypeModel> mItems = new ArrayList<>();
    /**
     * Holds the starting item references, copied into a separate list in the constructor.
     */
    private ArrayList<TipsUserTypeModel> mItemsOriginal = new ArrayList<>();
    /**
     * Current selection: it starts with the preselected entries, grows on each selecting tap and
     * shrinks through removeSelection.
     */
    public ArrayList<TipsUserTypeModel> mSelectedItems = new ArrayList<>();
    /**
     * Keeps the preselected entries as passed in; nothing shown changes it after construction.
     */
    public ArrayList<TipsUserTypeModel> mSelectedClearItems = new ArrayList<>();
    private UserTypeAdapter.ItemClickListener itemClickListener;


    /**
     * Stores the caller's list itself as mItems, so the setSelected calls here also change the
     * caller's models. Preselection compares type ids in nested loops: 2 chosen and 8 items cost
     * 16 checks.
     */
    public UserTypeAdapter(Context context, ArrayList<TipsUserTypeModel> mTipsUserTypeModel,
                           ArrayList<TipsUserTypeModel> mSelectedTipsUserTypeModel, UserTypeAdapter.ItemClickListener itemClickListener) {
        this.mItems = mTipsUserTypeModel;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mItemsOriginal.addAll(mItems);
        if (mSelectedTipsUserTypeModel != null && mSelectedTipsUserTypeModel.size() > 0) {
            mSelectedItems.addAll(mSelectedTipsUserTypeModel);
            mSelectedClearItems.addAll(mSelectedTipsUserTypeModel);
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    if (mSelectedItems.get(i).getType_id() == mItems.get(j).getType_id()) {
                        mItems.get(j).setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object mItem, int position) {

    }

    /**
     * Invoked after every toggle with the tapped holder, the item and its current adapter
     * position.
     */
    public interface ItemClickListener {
        public void onClickSport(RecyclerView.ViewHolder holder, Object mItem, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserTypeAdapter.ViewHolder mViewHolder = (UserTypeAdapter.ViewHolder) holder;
        // Read once at bind time; the click handlers reuse it for notifyItemChanged, while the
        // callback gets a fresh getAdapterPosition.
        final int pos = holder.getAdapterPosition();
        final TipsUserTypeModel mItem = mItems.get(pos);
        mViewHolder.sporttype_tv.setText(mItem.getType_name());

        if (mItem.isSelected()) {
            mViewHolder.checkbox_sporttype.setChecked(true);
        } else {
            mViewHolder.checkbox_sporttype.setChecked(false);
        }

        // The checkbox and the whole row carry the same toggle, so a tap on either flips the flag.
        // The shown check state is then set again from that flag when the row rebinds.
        mViewHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItem.isSelected()) {
                    mItem.setSelected(false);
                    removeSelection(mItem);
                } else {
                    mItem.setSelected(true);
                    mSelectedItems.add(mItem);
                    mItem.setSelected(true);
                }
                itemClickListener.onClickSport(holder, mItem, holder.getAdapterPosition());
                notifyItemChanged(pos);
            }
        });
        mViewHolder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItem.isSelected()) {
                    mItem.setSelected(false);
                    removeSelection(mItem);
                } else {
                    mItem.setSelected(true);
                    mSelectedItems.add(mItem);
                    mItem.setSelected(true);
                }
                itemClickListener.onClickSport(holder, mItem, holder.getAdapterPosition());
                notifyItemChanged(pos);
            }
        });
    }

    /**
     * Matches by type name ignoring case, not by object, so a same-named entry is removed even
     * when it is a different object. The loop stops after the first match, so a duplicate stays.
     */
    private void removeSelection(TipsUserTypeModel mItem) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getType_name().toLowerCase().equalsIgnoreCase(mItem.getType_name().toLowerCase())) {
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
     * Holds the name label, checkbox and row layout found in item_sport_type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView sporttype_tv;
        private final CheckBox checkbox_sporttype;
        private LinearLayout sports_type_ll;

        public ViewHolder(View v) {
            super(v);
            sporttype_tv = (TextView) v.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = (CheckBox) v.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = (LinearLayout) v.findViewById(R.id.sports_type_ll);
        }
    }

    /**
     * Deselects each selected item and drops it from mSelectedItems, then refreshes the list once,
     * at the last index. An empty list never enters the loop, so no refresh happens.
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
