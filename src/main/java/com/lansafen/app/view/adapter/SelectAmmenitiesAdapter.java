/*
 * Shows amenity chips with a name and an icon, lets the user toggle selection by tapping, and
 * filters the chips by name through Filterable. Four lists work together: mItems is what is
 * displayed, mItemsOriginal is the full set used as the filter source, mSelectedItems holds every
 * selected amenity (preselected plus newly tapped), and mCurrentlySelectedItems holds the
 * preselected ones still kept. A tap updates the model's selected and recently-selected flags and
 * the two selection lists, reports the new counts through ItemClickListener, then rebinds only
 * that row. The last remaining selection cannot be cleared here; the listener is told instead.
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
import com.lansafen.app.bl.model.AmmenitiesModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class SelectAmmenitiesAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Replaced by the constructor's list, and later either refilled or swapped out by the filter.
     */
    private ArrayList<AmmenitiesModel> mItems = new ArrayList<>();
    /**
     * Full set of items the filter always searches, so items hidden by one query come back when
     * the query is cleared; it holds the same model objects as mItems, so selection flags persist
     * across filtering.
     */
    private ArrayList<AmmenitiesModel> mItemsOriginal = new ArrayList<>();
    /**
     * Entries are removed by name matching rather than object identity, so preselected entries
     * passed in from outside can be matched with displayed items.
     */
    public ArrayList<AmmenitiesModel> mSelectedItems = new ArrayList<>();
    /**
     * Starts as a copy of the preselected amenities and only shrinks on deselection, because new
     * taps add to mSelectedItems alone.
     */
    public ArrayList<AmmenitiesModel> mCurrentlySelectedItems = new ArrayList<>();
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    /**
     * Scratch value for removeSelection holding the name of the entry being compared.
     */
    private String mSelectedAmenite;
    private ItemClickListener itemClickListener;
    ImageLoadingHelper mImageLoadingHelper;


    public SelectAmmenitiesAdapter(Context context, ArrayList<AmmenitiesModel> ammenities,
                                   ArrayList<AmmenitiesModel> selectedAmmenities, ItemClickListener listener) {
        this.mItems = ammenities;
        this.context = context;
        this.itemClickListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);

        mSelectedItems.clear();
        mCurrentlySelectedItems.clear();
        // The snapshot shares the item objects, so the selected flags set in the loop below also
        // show in mItemsOriginal.
        mItemsOriginal.addAll(mItems);
        if (selectedAmmenities != null && selectedAmmenities.size() > 0) {
            mSelectedItems.addAll(selectedAmmenities);
            mCurrentlySelectedItems.addAll(selectedAmmenities);
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    // Preselected entries are matched to displayed items by comparing the entry's
                    // ammenities id with the item's id, checking every pair.
                    if (mSelectedItems.get(i).getAmmenities_id()==(mItems.get(j).getId())) {
                        // Only the selected flag is set, not recently selected, so preselected
                        // items bind with the red border and remove icon.
                        mItems.get(j).setSelected(true);
                        if (mSelectedItems.get(i).getAmmenities_id()>0)
                            mItems.get(j).setId(mSelectedItems.get(i).getAmmenities_id());
                    }
                }
            }
        }

    }

    public ArrayList<AmmenitiesModel> getSelectedAmmenities() {
        return mSelectedItems;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_edit_ammmenities_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        // pos is kept for the click handler, so the row index it reports is the one from this
        // bind.
        final int pos = viewHolder.getAdapterPosition();
        final AmmenitiesModel ammenitiesModel = mItems.get(pos);

        holder.textView.setText(ammenitiesModel.getAmmenities_name());
        mImageLoadingHelper.setSvgCountryImage(holder.interest_iv, ammenitiesModel.getImage());

        // Three looks: selected and not recent (came preselected) gets a red border and remove
        // icon, selected and recent (picked in this session) gets a blue border, and unselected
        // gets grey text and border.
        if (mItems.get(viewHolder.getAdapterPosition()).isSelected() && !mItems.get(viewHolder.getAdapterPosition()).isRecentlySelected()) {
            holder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_red));
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
            holder.remove_iv.setVisibility(View.VISIBLE);
        } else if (mItems.get(viewHolder.getAdapterPosition()).isSelected() && mItems.get(viewHolder.getAdapterPosition()).isRecentlySelected()) {
            holder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_blue_selected_interest));
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
            holder.remove_iv.setVisibility(View.INVISIBLE);
        } else {
            holder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_grey));
            holder.textView.setTextColor(context.getResources().getColor(R.color.subtitle_grey));
            holder.remove_iv.setVisibility(View.INVISIBLE);
        }

        holder.interest_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ammenitiesModel.isSelected()) {

                    // With one selection left, deselection is refused: the state stays as it is,
                    // the listener gets count 1 and onSingleInterestRemaining, and the row is
                    // still redrawn below.
                    if (mSelectedItems.size() == 1) {
                        itemClickListener.getCount(mSelectedItems.size());
                        itemClickListener.onSingleInterestRemaining(holder, ammenitiesModel, pos);
                    } else {
                        ammenitiesModel.setSelected(false);
                        // onRemoveClicked fires only for items that came preselected, not for ones
                        // picked in this session.
                        if (!ammenitiesModel.isRecentlySelected())
                            itemClickListener.onRemoveClicked(holder, ammenitiesModel, pos);
                        // Clearing the recent flag makes the row bind grey on the
                        // notifyItemChanged below.
                        ammenitiesModel.setRecentlySelected(false);
                        removeSelection(ammenitiesModel);
                        // For an item picked in this session no name matches here, so
                        // mCurrentlySelectedItems keeps its size.
                        removeCurrentlySelection(ammenitiesModel);
                        itemClickListener.getCount(mSelectedItems.size());
                        itemClickListener.getCurrentlyRemovedCount(mCurrentlySelectedItems.size());
                    }
                } else {
                    // A new pick joins mSelectedItems only and is flagged recent, so it binds with
                    // the blue border.
                    ammenitiesModel.setSelected(true);
                    ammenitiesModel.setRecentlySelected(true);
                    mSelectedItems.add(ammenitiesModel);
                    itemClickListener.getCount(mSelectedItems.size());
                }
                // onItemClicked fires on every tap, including a refused deselection, and then only
                // this row is rebound.
                itemClickListener.onItemClicked(holder, ammenitiesModel, pos);
                notifyItemChanged(pos);
            }
        });

    }

    /**
     * Removes the first selected entry whose name (ammenities_name when ModelUtil accepts it,
     * otherwise getAmenities) equals the tapped model's name ignoring case; the loop stops after
     * that one removal, so index shifts from remove do not affect it.
     */
    private void removeSelection(AmmenitiesModel ammenitiesModel) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
             if(ModelUtil.validateObjectValues(mSelectedItems.get(i).getAmmenities_name())) {
                 mSelectedAmenite = mSelectedItems.get(i).getAmmenities_name();
             }
             else {
                 mSelectedAmenite = mSelectedItems.get(i).getAmenities();
             }
            if (mSelectedAmenite.toLowerCase().equalsIgnoreCase(ammenitiesModel.getAmmenities_name().toLowerCase())) {
                mSelectedItems.remove(i);
                break;
            }
        }
    }
    /**
     * Applies the same first-match-by-name removal to the list of preselected amenities still
     * kept.
     */
    private void removeCurrentlySelection(AmmenitiesModel ammenitiesModel) {
        for (int i = 0; i < mCurrentlySelectedItems.size(); i++) {
            String name= ModelUtil.validateObjectValues(mCurrentlySelectedItems.get(i).getAmmenities_name())? mCurrentlySelectedItems.get(i).getAmmenities_name():
                    mCurrentlySelectedItems.get(i).getAmenities();
            if (name.toLowerCase().equalsIgnoreCase(ammenitiesModel.getAmmenities_name().toLowerCase())) {
                mCurrentlySelectedItems.remove(i);
                break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, list rather than the full set.
        return mItems.size();
    }

    @Override
    public Filter getFilter() {
        // As with Android's Filter, performFiltering runs off the main thread and publishResults
        // runs on it, so mItems is only changed in publishResults.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint must not be null, since toString is called on it directly.
                String searchString = constraint.toString();
                ArrayList<AmmenitiesModel> filteredList = new ArrayList<>();
                if (searchString.isEmpty()) {
                    // The empty search later refills the existing list in place, while a
                    // non-empty search swaps in a new list.
                    for (AmmenitiesModel item : mItemsOriginal) {
                        filteredList.add(checkIfSelected(item));
                    }
                } else {
                    for (AmmenitiesModel item : mItemsOriginal) {
                        // Matching is a case-insensitive substring test, e.g. query "Po" becomes
                        // "po" and matches "Swimming Pool" as "swimming pool".
                        if (item.getAmmenities_name().toLowerCase().contains(searchString.toLowerCase())) {
                            // checkIfSelected can set the selected flag again from mSelectedItems,
                            // so matching rows show as selected.
                            filteredList.add(checkIfSelected(item));
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                ArrayList<AmmenitiesModel> resultList = (ArrayList<AmmenitiesModel>) results.values;
                // After any non-empty query mItems no longer refers to the caller's list, so a
                // later empty query refills that earlier result list.
                if (constraint.toString().isEmpty()) {
                    mItems.clear();
                    mItems.addAll(resultList);
                } else {
                    mItems = resultList;
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Sets the model's selected flag when any selected entry's getAmenities equals its ammenities
     * name ignoring case; it never clears the flag and returns the same object it was given.
     */
    public AmmenitiesModel checkIfSelected(AmmenitiesModel model) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getAmenities().toLowerCase().
                    equalsIgnoreCase(model.getAmmenities_name().toLowerCase())) {
                model.setSelected(true);
                break;
            }
        }
        return model;
    }

    /**
     * Caches the name text, icon, chip container and remove icon from item_edit_ammmenities_option
     * so binding skips repeated lookups.
     */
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
     * Callbacks from row taps: getCount receives mSelectedItems' size after each change, and
     * getCurrentlyRemovedCount receives mCurrentlySelectedItems' size after a deselection.
     */
    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position);

        void getCount(int count);

        void getCurrentlyRemovedCount(int count);

        void onSingleInterestRemaining(RecyclerView.ViewHolder holder, Object object, int position);

        void onRemoveClicked(RecyclerView.ViewHolder holder, Object object, int position);
    }


}
