/*
 * Shows support staff categories as checkable rows and keeps the public mSelectedItems list in
 * step with each model's selected flag. The constructor copies any preselected entries into
 * mSelectedItems and mSelectedClearItems and ticks the matching rows by id. After that, a tap on
 * the checkbox or on the row flips the flag, adds the model to mSelectedItems or removes it,
 * informs the nested ItemClickListener and redraws that row. ClearAllData unticks every row and
 * drops each one from the selection.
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
import com.lansafen.app.bl.model.SupportStaffTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class SupportStaffTypeAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {


    private final RASharedPreferenceManager mSharedPreferenceManager;
    private final Context context;
    private ItemClickListener itemClickListener;
    private final LayoutInflater mLayoutInflator;
    /**
     * Holds the caller's list itself, so the selected flags set here change the caller's model
     * objects too.
     */
    private ArrayList<SupportStaffTypeModel> mItems = new ArrayList<>();
    private ArrayList<SupportStaffTypeModel> mItemsOriginal = new ArrayList<>();
    /**
     * Current selection, readable by the host. A model is appended when ticked and removed by name
     * when unticked, so the order follows the order of taps.
     */
    public ArrayList<SupportStaffTypeModel> mSelectedItems = new ArrayList<>();
    /**
     * Snapshot of the preselected entries as passed in; inside this class only the constructor
     * fills it.
     */
    public ArrayList<SupportStaffTypeModel> mSelectedClearItems = new ArrayList<>();


    public SupportStaffTypeAdapter(Context context, ArrayList<SupportStaffTypeModel> items, ArrayList<SupportStaffTypeModel> mSelectedItems, ItemClickListener mItemClickListener) {
        this.mItems = items;
        this.context = context;
        this.itemClickListener = mItemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mItemsOriginal.addAll(mItems);
        if (mSelectedItems != null && mSelectedItems.size() > 0) {
            this.mSelectedItems.addAll(mSelectedItems);
            this.mSelectedClearItems.addAll(mSelectedItems);
            // mark the already selected entries in the list
            for (int i = 0; i < this.mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    // Each preselected entry is compared by id against every row; with 3
                    // preselected entries and 20 rows that makes 60 comparisons, and every row
                    // that matches is ticked.
                    if (this.mSelectedItems.get(i).getId() == mItems.get(j).getId()) {
                        mItems.get(j).setSelected(true);
                    }
                }

            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position1) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        // The row index comes from the holder's adapter position instead of the position argument,
        // and the click handlers below reuse this value.
        int position = viewHolder.getAdapterPosition();

        SupportStaffTypeModel supportStaffTypeModel = mItems.get(position);


        holder.sporttype_tv.setText(supportStaffTypeModel.getSupport_staff_category_name());
        // The checkbox is set from the model on every bind because holders are recycled and would
        // otherwise keep the previous row's tick.
        if (supportStaffTypeModel.isSelected()) {
            holder.checkbox_sporttype.setChecked(true);
        } else {
            holder.checkbox_sporttype.setChecked(false);
        }

        holder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the model is already selected, it is cleared and removed from mSelectedItems;
                // otherwise it is flagged and appended.
                if (supportStaffTypeModel.isSelected()) {
                    supportStaffTypeModel.setSelected(false);
                    removeSelection(supportStaffTypeModel);
                } else {
                    supportStaffTypeModel.setSelected(true);
                    mSelectedItems.add(supportStaffTypeModel);
                    supportStaffTypeModel.setSelected(true);
                }
                // The host is called after both the flag and mSelectedItems have changed, so it
                // can read the updated selection inside the callback.
                itemClickListener.onClickSupportStaffType(viewHolder, supportStaffTypeModel, viewHolder.getAdapterPosition());
                // Rebinding the row redraws the checkbox from the new flag.
                notifyItemChanged(position);
            }
        });

        // A tap anywhere on the row performs the same toggle as a tap on the checkbox.
        holder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (supportStaffTypeModel.isSelected()) {
                    supportStaffTypeModel.setSelected(false);
                    removeSelection(supportStaffTypeModel);
                } else {
                    supportStaffTypeModel.setSelected(true);
                    mSelectedItems.add(supportStaffTypeModel);
                    supportStaffTypeModel.setSelected(true);
                }
                itemClickListener.onClickSupportStaffType(viewHolder, supportStaffTypeModel, viewHolder.getAdapterPosition());
                notifyItemChanged(position);
            }
        });

    }

    /**
     * Removes only the first entry whose category name matches the item's, ignoring case, and then
     * stops; for example, an item named "Coach" removes a stored "COACH". An item that is not in
     * the list leaves it unchanged.
     */
    private void removeSelection(SupportStaffTypeModel item) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getSupport_staff_category_name().toLowerCase().equalsIgnoreCase(item.getSupport_staff_category_name().toLowerCase())) {
                mSelectedItems.remove(i);
                break;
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

        public ViewHolder(View itemView) {
            super(itemView);
            sporttype_tv = (TextView) itemView.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = (CheckBox) itemView.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = (LinearLayout) itemView.findViewById(R.id.sports_type_ll);
        }

    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    /**
     * Unticks each selected row and removes it from mSelectedItems by name, then redraws the whole
     * list once, when the loop reaches the last index. With an empty list no redraw is issued.
     */
    public void ClearAllData() {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSelected()) {
                mItems.get(i).setSelected(false);
                removeSelection(mItems.get(i));
            }
            if (mItems.size() - 1 == i)
                notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the host to learn of each toggle; object is the SupportStaffTypeModel and
     * mPosition is the holder's adapter position at the moment of the tap.
     */
    public interface ItemClickListener {
        void onClickSupportStaffType(RecyclerView.ViewHolder holder, Object object, int mPosition);

    }


}
