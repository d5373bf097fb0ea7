/*
 * Shows sports categories as selectable tiles in a searchable RecyclerView and tracks which ones
 * the user keeps, adds or removes. mSelectedItems holds every selected category, preselected ones
 * plus new picks. mCurrentlySelectedItems starts as the preselected ones and only shrinks when one
 * of them is removed. Each tap updates the model's selected and recently-selected flags, both
 * lists and the ItemClickListener counts, then redraws that tile. getFilter rebuilds the shown
 * list from mItemsOriginal, which holds the same model objects as mItems, so flags set on a tile
 * survive a search.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class EditInterestAdapter extends RecyclerView.Adapter implements Filterable {

    private final Context context;
    private ItemClickListener itemClickListener;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    /**
     * The rows currently shown. The constructor makes this the caller's list, and each filter
     * result replaces it with a new list.
     */
    private ArrayList<SportsCategoryModel> mItems = new ArrayList<>();
    /**
     * Unfiltered rows, copied once in the constructor; every search reads from here.
     */
    private ArrayList<SportsCategoryModel> mItemsOriginal = new ArrayList<>();
    ImageLoadingHelper mImageLoadingHelper;
    /**
     * Public, and also returned as-is by getSelectedInterests, so outside changes alter the
     * adapter's own selection state.
     */
    public ArrayList<SportsCategoryModel> mSelectedItems = new ArrayList<>();
    /**
     * Starts as a copy of the preselected interests. Removals shrink it and new picks are never
     * added, so its size is the number of preselected interests still kept.
     */
    public ArrayList<SportsCategoryModel> mCurrentlySelectedItems = new ArrayList<>();


    public EditInterestAdapter(Context context, ArrayList<SportsCategoryModel> models, ArrayList<SportsCategoryModel> SelectedInterests, ItemClickListener itemClickListener) {
        mItems = models;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mSelectedItems.clear();
        mCurrentlySelectedItems.clear();
        // Copies references, so the flag changes made in the loop below also show through the
        // snapshot.
        mItemsOriginal.addAll(mItems);
        if (SelectedInterests != null && SelectedInterests.size() > 0) {

            mSelectedItems.addAll(SelectedInterests);
            mCurrentlySelectedItems.addAll(SelectedInterests);

            // Marks every row whose category id matches a preselected interest. A positive id on
            // the preselected copy is carried over to the row; 0 or a negative id leaves the row's
            // id unchanged. For example, 5 preselected and 40 rows make 200 comparisons.
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    if (mSelectedItems.get(i).getSportstype_category_id() == mItems.get(j).getSportstype_category_id()) {
                        mItems.get(j).setSelected(true);
                        if (mSelectedItems.get(i).getId() > 0) {
                            mItems.get(j).setId(mSelectedItems.get(i).getId());
                        }
                    }
                }
            }
        }
    }

    public ArrayList<SportsCategoryModel> getSelectedInterests() {
        return mSelectedItems;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_edit_interest_option, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The holder's adapter position is used to read the row, in the click handler and in
        // notifyItemChanged. The index argument is not used.
        final int position = holder.getAdapterPosition();
        final SportsCategoryModel interestsModel = mItems.get(position);
        viewHolder.textView.setText(interestsModel.getSportstype_category_name());
        mImageLoadingHelper.setSvgImage(viewHolder.interest_iv, interestsModel.getSportstype_category_image());

        // There are three looks. Selected but not recently picked (a kept interest) gets a red
        // border and the remove icon. Selected and recently picked gets a blue border without the
        // icon. Unselected gets a grey border and grey text.
        if (mItems.get(holder.getAdapterPosition()).isSelected() && !mItems.get(holder.getAdapterPosition()).isRecentlySelected()) {
            viewHolder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_red));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.remove_iv.setVisibility(View.VISIBLE);

        } else if (mItems.get(holder.getAdapterPosition()).isSelected() && mItems.get(holder.getAdapterPosition()).isRecentlySelected()) {

            viewHolder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_blue_selected_interest));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.remove_iv.setVisibility(View.INVISIBLE);

        } else {

            viewHolder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_grey));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.subtitle_grey));
            viewHolder.remove_iv.setVisibility(View.INVISIBLE);
        }

        viewHolder.interest_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (interestsModel.isSelected()) {
                    // deselect, unless it is the last selected interest

                    if (mSelectedItems.size() == 1) {
                        // The last remaining interest cannot be removed. The model stays selected,
                        // the count 1 is reported, and onSingleInterestRemaining lets the listener
                        // react. onItemClicked and the redraw below still run.
                        itemClickListener.getCount(mSelectedItems.size());
                        itemClickListener.onSingleInterestRemaining(viewHolder, interestsModel, position);

                    } else {
                        interestsModel.setSelected(false);
                        // Only interests that were not picked by a tap here trigger
                        // onRemoveClicked; undoing a fresh pick calls nothing.
                        if (!interestsModel.isRecentlySelected()) {
                            itemClickListener.onRemoveClicked(viewHolder, interestsModel, position);
                        }
                        interestsModel.setRecentlySelected(false);
                        // Both removals match by name ignoring case. For example, 3 preselected
                        // and 1 new pick give list sizes 4 and 3. Removing a preselected one then
                        // reports getCount(3) and getCurrentlyRemovedCount(2).
                        removeSelection(interestsModel);
                        removeCurrentlySelection(interestsModel);
                        itemClickListener.getCount(mSelectedItems.size());
                        itemClickListener.getCurrentlyRemovedCount(mCurrentlySelectedItems.size());
                    }
                } else {

                    // select
                    interestsModel.setSelected(true);
                    // The recently-selected flag gives the blue look and stops onRemoveClicked
                    // from firing if this pick is undone.
                    interestsModel.setRecentlySelected(true);
                    // Only mSelectedItems grows here, so mCurrentlySelectedItems keeps tracking
                    // the preselected interests alone.
                    mSelectedItems.add(interestsModel);
                    itemClickListener.getCount(mSelectedItems.size());

                }
                // Runs after every tap, including the refused removal of the last interest.
                itemClickListener.onItemClicked(viewHolder, interestsModel, position);
                // Redraws only this tile, at the position captured at bind time.
                notifyItemChanged(position);
            }
        });
    }

    private void removeSelection(SportsCategoryModel activationRequestModel) {
        // Removes only the first entry whose name matches ignoring case, then stops. With
        // duplicate names, later copies stay.
        for (int j = 0; j < mSelectedItems.size(); j++) {
            if (mSelectedItems.get(j).getSportstype_category_name()
                    .toLowerCase().equalsIgnoreCase(
                            activationRequestModel.getSportstype_category_name().toLowerCase())) {
                mSelectedItems.remove(j);
                break;
            }
        }
    }

    /**
     * Same name match as removeSelection, applied to the kept preselected interests. A fresh pick
     * has no entry here, so nothing is removed for it.
     */
    private void removeCurrentlySelection(SportsCategoryModel activationRequestModel) {
        for (int j = 0; j < mCurrentlySelectedItems.size(); j++) {
            if (mCurrentlySelectedItems.get(j).getSportstype_category_name()
                    .toLowerCase().equalsIgnoreCase(
                            activationRequestModel.getSportstype_category_name().toLowerCase())) {
                mCurrentlySelectedItems.remove(j);
                break;
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                // An empty query builds a new list with every original row. The list being shown
                // is only replaced on the UI thread in publishResults.
                ArrayList<SportsCategoryModel> resultList;
                if (charString.isEmpty()) {
                    resultList = new ArrayList<>();
                    for (SportsCategoryModel item : mItemsOriginal) {
                        // Selection flags are re-applied from mSelectedItems by name before the
                        // row goes into the result.
                        item = checkIfSelected(item);
                        resultList.add(item);
                    }
                } else {
                    ArrayList<SportsCategoryModel> filteredList = new ArrayList<>();
                    for (SportsCategoryModel row : mItemsOriginal) {
                        // Case-insensitive substring match on the category name. For example,
                        // query "Ball" keeps "Football" because "football" contains "ball".
                        if (row.getSportstype_category_name().toLowerCase().contains(charString.toLowerCase())) {
                            row = checkIfSelected(row);
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replacing mItems and redrawing every row rebinds all click handlers to positions
                // in the new list.
                mItems = (ArrayList<SportsCategoryModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Sets the selected flag when any entry of mSelectedItems has the same name ignoring case. It
     * never clears the flag and returns the same object it was given.
     */
    public SportsCategoryModel checkIfSelected(SportsCategoryModel sportsCategoryModel) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getSportstype_category_name()
                    .toLowerCase().equalsIgnoreCase(
                            sportsCategoryModel.getSportstype_category_name().toLowerCase())) {
                sportsCategoryModel.setSelected(true);
                break;
            }
        }
        return sportsCategoryModel;
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView interest_iv;

        private final LinearLayout interest_ll;
        private final ImageView remove_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
            interest_iv = (ImageView) itemView.findViewById(R.id.interest_iv);
            interest_ll = (LinearLayout) itemView.findViewById(R.id.interest_ll);
            remove_iv = (ImageView) itemView.findViewById(R.id.remove_iv);
        }
    }

    /**
     * Callbacks for taps on the tiles. The Object items passed are SportsCategoryModel instances.
     */
    public interface ItemClickListener {

        void onItemClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);

        void onRemoveClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);

        void onSingleInterestRemaining(RecyclerView.ViewHolder viewHolder, Object item, int position);

        /**
         * Receives the size of mSelectedItems after a pick, a removal or a refused last removal.
         */
        void getCount(int count);

        /**
         * Receives the size of mCurrentlySelectedItems after a removal: the number of preselected
         * interests that remain, not the number removed.
         */
        void getCurrentlyRemovedCount(int count);

    }

}
