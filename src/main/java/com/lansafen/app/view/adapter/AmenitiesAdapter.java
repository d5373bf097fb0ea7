/*
 * Lists amenities as rows, each with a checkbox, and ticks the ones passed in as already selected.
 * It keeps the public mSelectedItems list in step as the user toggles rows. Clicking the checkbox
 * or the whole row runs the same toggle: flip the model's flag, add it to mSelectedItems or remove
 * it by name, tell the ItemClickListener, then rebind the row. ClearAllData unticks every row and
 * drops the matching entries from mSelectedItems. Flags are set on the caller's model objects,
 * since mItems is the caller's list itself.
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
import com.lansafen.app.bl.model.FilterAmenitiesModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

/**
 * Adapter class
 */
public class AmenitiesAdapter extends RecyclerView.Adapter {


    private final RASharedPreferenceManager mSharedPreferenceManager;
    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<FilterAmenitiesModel> mItems = new ArrayList<>();
    private ArrayList<FilterAmenitiesModel> mItemsOriginal = new ArrayList<>();
    /**
     * Starts as a copy of the preselected list passed to the constructor. Entries are removed by
     * amenity name, not by object identity.
     */
    public ArrayList<FilterAmenitiesModel> mSelectedItems = new ArrayList<>();
    private ItemClickListener itemClickListener;

    /**
     * Constructor for adapter
     * amenities
     **/
    public AmenitiesAdapter(
            final Context context,
            final ArrayList<FilterAmenitiesModel> items,
            final ArrayList<FilterAmenitiesModel> selectAnemites,
            final ItemClickListener itemClickListener) {
        mItems = items;
        mContext = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(mContext);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(mContext);
        mItemsOriginal.addAll(mItems);


        // A null or empty preselection leaves every flag as the caller set it.
        if (selectAnemites != null && selectAnemites.size() > 0) {
            mSelectedItems.addAll(selectAnemites);

            // Marks each item whose id equals that of any preselected entry; for example,
            // preselected ids 2 and 5 tick the rows with ids 2 and 5. Flags that are already true
            // are never cleared here.
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    if (mSelectedItems.get(i).getId() == mItems.get(j).getId()) {
                        mItems.get(j).setSelected(true);
                    }
                }
            }
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final int position = viewHolder.getAdapterPosition();

        final FilterAmenitiesModel interests = mItems.get(position);
        holder.sporttype_tv.setText(interests.getAmenities());


        // The checkbox is set on every bind, so a recycled holder does not keep the previous row's
        // tick.
        if (interests.isSelected()) {
            holder.checkbox_sporttype.setChecked(true);
        } else {
            holder.checkbox_sporttype.setChecked(false);
        }


        holder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Whatever state the tap gave the checkbox is replaced when notifyItemChanged
                // rebinds the row from the model's flag.
                if (interests.isSelected()) {
                    interests.setSelected(false);
                    removeSelection(interests);
                } else {
                    interests.setSelected(true);
                    mSelectedItems.add(interests);
                    interests.setSelected(true);
                }

                // The listener is called after the flag has changed, with the holder's position at
                // click time. notifyItemChanged below uses the position captured at bind.
                itemClickListener.onClickAnemity(viewHolder, interests, viewHolder.getAdapterPosition());


                notifyItemChanged(position);
            }
        });
        // Same toggle as the checkbox, so tapping anywhere on the row works the same way.
        holder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (interests.isSelected()) {
                    interests.setSelected(false);
                    removeSelection(interests);
                } else {
                    interests.setSelected(true);
                    mSelectedItems.add(interests);
                    interests.setSelected(true);
                }

                itemClickListener.onClickAnemity(viewHolder, interests, viewHolder.getAdapterPosition());


                notifyItemChanged(position);
            }
        });
    }

    /**
     * Matches names ignoring case and removes only the first match. A preselected entry that is a
     * different object with the same name is therefore still removed.
     */
    private void removeSelection(final FilterAmenitiesModel interest) {
        for (int index = 0; index < mSelectedItems.size(); index++) {
            if (mSelectedItems.get(index).getAmenities().toLowerCase().equalsIgnoreCase(interest.getAmenities().toLowerCase())) {
                mSelectedItems.remove(index);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * Unticks each selected row and removes its name from mSelectedItems. notifyDataSetChanged
     * fires once, on the last index, so with an empty list nothing is redrawn. Entries in
     * mSelectedItems whose names match no row stay.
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

    public interface ItemClickListener {
        /**
         * Called after each toggle with the model in its new state.
         */
        void onClickAnemity(RecyclerView.ViewHolder model, Object adventureType, int position);
    }

    /**
     * Adapter's view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView sporttype_tv;
        private final CheckBox checkbox_sporttype;
        private final LinearLayout sports_type_ll;

        public ViewHolder(final View itemView) {
            super(itemView);
            sporttype_tv = (TextView) itemView.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = (CheckBox) itemView.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = (LinearLayout) itemView.findViewById(R.id.sports_type_ll);

        }
    }
}
