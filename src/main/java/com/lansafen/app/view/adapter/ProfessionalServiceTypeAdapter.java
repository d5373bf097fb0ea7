/*
 * Shows a checkable list of ServiceTypeModel rows, using the same row layout as the sport-type
 * list, and records which rows are picked. Preselected entries tick the rows with the same type id
 * when the adapter is built. Each tap on the checkbox or on the row layout toggles the model's
 * flag, updates the public mSelectedItems list, calls onClickPrice and rebinds the row. Because
 * the flags are stored on the caller's model objects, both the caller's list and mItemsOriginal
 * see them.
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
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;

import java.util.ArrayList;

public class ProfessionalServiceTypeAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {
    private ArrayList<ServiceTypeModel> mItems = new ArrayList<>();
    private ArrayList<ServiceTypeModel> mItemsOriginal = new ArrayList<>();
    /**
     * Callers read the current choice from this list. It is seeded from the preselected list, gets
     * the model appended on select and loses its first name match on deselect.
     */
    public ArrayList<ServiceTypeModel> mSelectedItems = new ArrayList<>();
    public ArrayList<ServiceTypeModel> mSelectedClearItems = new ArrayList<>();
    private LayoutInflater mLayoutInflator;
    private final Context context;
    private RASharedPreferenceManager mSharedPreferenceManager;
    /**
     * The simple name refers to the nested interface declared below, which has onClickPrice.
     */
    private ItemClickListener itemClickListener;

    public ProfessionalServiceTypeAdapter(Context context, ArrayList<ServiceTypeModel> items, ArrayList<ServiceTypeModel> mSelectedItems, ItemClickListener itemClickListener) {
        super();
        // Stored by reference, not copied, so the selected flags set in this constructor change
        // the caller's ServiceTypeModel objects.
        this.mItems = items;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        // This list holds the same model objects as mItems, so it carries every later flag change
        // too.
        mItemsOriginal.addAll(mItems);
        if (mSelectedItems != null && mSelectedItems.size() > 0) {
            this.mSelectedItems.addAll(mSelectedItems);
            mSelectedClearItems.addAll(mSelectedItems);
            // A nested scan that ticks every row whose type id equals any preselected id. For
            // example, preselected ids 2 and 4 over rows 1, 2, 3 and 4 tick the second and fourth
            // rows.
            for (int i = 0; i < this.mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    if (this.mSelectedItems.get(i).getType_id() == mItems.get(j).getType_id()) {
                        mItems.get(j).setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The index comes from the holder's current adapter position, and the click handlers
        // refresh that same index.
        final int currentpos = holder.getAdapterPosition();
        final ServiceTypeModel model = mItems.get(currentpos);
        viewHolder.sporttype_tv.setText(model.getType_name());
        // Setting the checkbox state from the model on each bind keeps recycled views from showing
        // another row's state.
        if (model.isSelected()) {
            viewHolder.checkbox_sporttype.setChecked(true);
        } else {
            viewHolder.checkbox_sporttype.setChecked(false);
        }
        viewHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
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
                // The holder's adapter position is read again at click time and can differ from
                // currentpos if rows moved.
                itemClickListener.onClickPrice(holder, model, holder.getAdapterPosition());
                notifyItemChanged(currentpos);
            }
        });

        // The whole row runs the same toggle as its checkbox.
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
                notifyItemChanged(currentpos);
            }
        });
    }

    /**
     * Compares type names without regard to case, not type ids, and stops after the first removal.
     * For example, if Coaching and coaching are both selected, one deselect leaves coaching. Names
     * must be non-null.
     */
    private void removeSelection(ServiceTypeModel selectedinfo) {
        for (int x = 0; x < mSelectedItems.size(); x++) {
            if (mSelectedItems.get(x).getType_name().toLowerCase().equalsIgnoreCase(selectedinfo.getType_name().toLowerCase())) {
                mSelectedItems.remove(x);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListener {
        public void onClickPrice(RecyclerView.ViewHolder holder, Object object, int pos);
    }

    /**
     * Needed for the implemented bl.listeners interface; clicks reach the caller through
     * onClickPrice.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int pos) {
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

    /**
     * Clears every ticked flag and drops the first entry with that name from mSelectedItems. Only
     * the last iteration refreshes the list, so an empty list is never refreshed. Selected entries
     * that match no ticked row by name remain.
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
