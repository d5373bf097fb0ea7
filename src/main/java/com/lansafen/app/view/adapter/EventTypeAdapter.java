/*
 * Presents a checkable list of event types and keeps the chosen ones in the public mSelectedItems
 * list. The constructor keeps the caller's list itself rather than a copy, snapshots it into
 * mItemsOriginal, copies the preselection into both selection lists, and flags each item whose id
 * matches a preselected one. Binding mirrors each model's selected flag on the checkbox. A tap on
 * the checkbox or the whole row flips the flag, updates mSelectedItems, notifies the
 * ItemClickListener and redraws the row. ClearAllData unselects everything at once.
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
import com.lansafen.app.bl.model.EventTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class EventTypeAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private ArrayList<EventTypeModel> mItems = new ArrayList<>();
    /**
     * Shallow snapshot of the list as passed in; it shares the model objects with mItems, so their
     * selected flags still change with every toggle.
     */
    private ArrayList<EventTypeModel> mItemsOriginal = new ArrayList<>();
    public ArrayList<EventTypeModel> mSelectedItems = new ArrayList<>();
    /**
     * Holds the preselection given to the constructor; nothing in this class changes it
     * afterwards, so it keeps the starting state while mSelectedItems is edited.
     */
    public ArrayList<EventTypeModel> mSelectedClearItems = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public EventTypeAdapter(Context context, ArrayList<EventTypeModel> mItems, ArrayList<EventTypeModel> mSelectedItms, ItemClickListener listener) {
        this.mItems = mItems;
        this.context = context;
        this.itemClickListener = listener;
        this.mLayoutInflator = LayoutInflater.from(context);
        this.mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);

        mItemsOriginal.addAll(this.mItems);

        if (mSelectedItms != null && mSelectedItms.size() > 0) {
            mSelectedItems.addAll(mSelectedItms);
            mSelectedClearItems.addAll(mSelectedItms);
            // Nested scan that marks matches by id. The flagged models belong to the caller's
            // list, so the caller sees the flags too. With 3 preselected and 10 items this makes
            // 30 comparisons.
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < this.mItems.size(); j++) {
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
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder holderView = (ViewHolder) holder;
        // The position is captured once here. The click handlers below redraw this captured row,
        // but they report holder.getAdapterPosition() as read at click time.
        final int position = holder.getAdapterPosition();
        final EventTypeModel model = mItems.get(position);

        holderView.sporttype_tv.setText(model.getEvent_type());
        if (model.isSelected()) {
            holderView.checkbox_sporttype.setChecked(true);
        } else {
            holderView.checkbox_sporttype.setChecked(false);
        }

        // The checkbox and the row run identical toggle logic, so a tap on either has the same
        // effect; change both handlers together.
        holderView.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.isSelected()) {
                    model.setSelected(false);
                    // Deselection removes the entry by event-type name, not by id or by reference.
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

        holderView.sports_type_ll.setOnClickListener(new View.OnClickListener() {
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
     * Removes only the first entry whose event type matches the model's, ignoring case. For
     * example, with selections Cricket and Football, deselecting cricket removes index 0 and
     * leaves Football. If no entry matches, the list stays unchanged.
     */
    private void removeSelection(EventTypeModel model) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getEvent_type().toLowerCase().equalsIgnoreCase(model.getEvent_type().toLowerCase())) {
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
     * Unselects every flagged item and drops it from mSelectedItems, and leaves
     * mSelectedClearItems as it is. The full refresh fires when the loop reaches the last index,
     * so an empty list triggers no notify.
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
     * Implemented by the host screen to learn about each toggle; it is called after the selection
     * list and the model's flag have been updated.
     */
    public interface ItemClickListener {
        void onClickSport(RecyclerView.ViewHolder viewHolder, Object object, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView sporttype_tv;
        private final CheckBox checkbox_sporttype;
        private LinearLayout sports_type_ll;

        public ViewHolder(View viewitem) {
            super(viewitem);
            sporttype_tv = viewitem.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = viewitem.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = viewitem.findViewById(R.id.sports_type_ll);
        }
    }

}
