/*
 * Shows a list of NeedmasterModel options, each with a checkbox, and keeps a running list of the
 * selected ones. Selection is stored in two places that are kept in step: each model's selected
 * flag drives the checkbox, and mSelectedItems records which models are chosen. The constructor
 * can pre-select entries by matching ids. Clicking a row or its checkbox toggles both places and
 * tells the ItemClickListener. ClearAllData unselects everything.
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
import com.lansafen.app.bl.model.NeedmasterModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class SupportAthleteSponsorTypeAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {

    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    /**
     * Filled from the pre-selected list, added to on select, and taken from by need name on
     * unselect; callers read it directly to get the current choice.
     */
    public ArrayList<NeedmasterModel> mSelectedItems = new ArrayList<>();
    /**
     * A copy of the pre-selected entries given at construction; nothing in this class changes it
     * afterwards.
     */
    public ArrayList<NeedmasterModel> mSelectedClearItems = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * The caller's list itself, so setting selected flags here also changes the caller's models.
     */
    private ArrayList<NeedmasterModel> mItems = new ArrayList<>();

    /**
     * A new list with the same model objects, so later flag changes are visible through it as
     * well.
     */
    private ArrayList<NeedmasterModel> mItemsOriginal = new ArrayList<>();

    public SupportAthleteSponsorTypeAdapter(Context context, ArrayList<NeedmasterModel> mItems, ArrayList<NeedmasterModel> mSelectedClearItems, ItemClickListener itemClickListker) {
        this.mItems = mItems;
        this.context = context;
        this.itemClickListener = itemClickListker;

        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mItemsOriginal.addAll(mItems);
        // A null or empty pre-selection leaves every item in its current selected state.
        if (mSelectedClearItems != null && mSelectedClearItems.size() > 0) {

            this.mSelectedItems.addAll(mSelectedClearItems);


            this.mSelectedClearItems.addAll(mSelectedClearItems);

            // Compares every pre-selected entry with every item by id, marking every match. For
            // example, 3 pre-selected entries against 20 items means 60 checks.
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < this.mItems.size(); j++) {

                    if (mSelectedItems.get(i).getId() == mItems.get(j).getId()) {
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        ViewHolder viewholder = (ViewHolder) holder;

        // Uses the holder's current adapter position instead of the index argument to pick the
        // model and to refresh the row after a click.
        int position = holder.getAdapterPosition();

        NeedmasterModel model = mItems.get(position);

        viewholder.sporttype_tv.setText(model.getNeed());


        // Both states are set explicitly because a recycled holder may still show the previous
        // row's checkbox state.
        if (model.isSelected()) {
            viewholder.checkbox_sporttype.setChecked(true);
        } else {
            viewholder.checkbox_sporttype.setChecked(false);
        }

        ((ViewHolder) holder).checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the model flag and the selection list together: unselecting removes the
                // first entry with the same need text, and selecting appends the model.
                if (model.isSelected()) {
                    model.setSelected(false);
                    removeSelection(model);
                } else {
                    model.setSelected(true);
                    mSelectedItems.add(model);
                    model.setSelected(true);
                }
                itemClickListener.onClickSport(holder, model, holder.getAdapterPosition());
                // Rebinds this row so the checkbox matches the updated flag.
                notifyItemChanged(position);
            }
        });

        ((ViewHolder) holder).sports_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The whole row toggles in the same way as the checkbox, so tapping either one has
                // the same effect.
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
     * An entry matches when its need text equals the given model's need text, ignoring case. Only
     * the first match is removed. With no match, the list is left as is.
     */
    private void removeSelection(NeedmasterModel model) {
        // Matching is by need text, not by id, unlike the constructor's id matching.
        for (int i = 0; i < mSelectedItems.size(); i++) {
            String name = mSelectedItems.get(i).getNeed();
            if (name.equalsIgnoreCase(model.getNeed())) {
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
    public void onItemClicked(RecyclerView.ViewHolder holder, Object model, int position) {
    }

    /**
     * Unselects every selected item and removes it from mSelectedItems. A single
     * notifyDataSetChanged fires when the loop reaches the last index, so an empty item list
     * triggers no refresh. mSelectedClearItems is left as it is.
     */
    public void ClearAllData() {

        for (int j = 0; j < mItems.size(); j++) {

            if (mItems.get(j).isSelected()) {
                mItems.get(j).setSelected(false);
                removeSelection(mItems.get(j));
            }
            if ((mItems.size() - 1) == j) {
                notifyDataSetChanged();
            }
        }
    }

    public interface ItemClickListener {
        void onClickSport(RecyclerView.ViewHolder holder, Object model, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView sporttype_tv;
        private final CheckBox checkbox_sporttype;
        private LinearLayout sports_type_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            sporttype_tv = itemView.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = itemView.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = itemView.findViewById(R.id.sports_type_ll);
        }
    }
}
