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
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

/**
 * Backs a filterable grid of sport categories where any number can be picked. A pick shows as a
 * border and text colour instead of a checkbox. The flag on each model and mSelectedItems are kept
 * in step.
 */
public class MultiSelectSportAdapter extends RecyclerView.Adapter implements Filterable {

    private final Context context;
    private ItemClickListener itemClickListener;

    private final LayoutInflater mLayoutInflator;

    private final RASharedPreferenceManager mSharedPreferenceManager;
    /**
     * This starts as the caller's list itself, so flags set here also change the caller's
     * models. A search replaces it with a new list.
     */
    private ArrayList<SportsCategoryModel> mItems;
    /**
     * Snapshot of the full list taken at construction. Every search starts from it.
     */
    private ArrayList<SportsCategoryModel> mItemsOriginal;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Kept in click order: appended on select, first name match removed on deselect.
     */
    public ArrayList<SportsCategoryModel> mSelectedItems;


    /**
     * items must not be null. A null or empty selectedItems leaves every flag as it came in.
     */
    public MultiSelectSportAdapter( Context context, ArrayList<SportsCategoryModel> items,ArrayList<SportsCategoryModel> selectedItems, ItemClickListener itemClickListener) {
        this.mItems = new ArrayList<SportsCategoryModel>();
        this.mItemsOriginal = new ArrayList<>();
        this.mSelectedItems = new ArrayList<SportsCategoryModel>();

        this.mItems = items;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);

        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mItemsOriginal.addAll(mItems);
        //Check if already selected items present then add them
        if (selectedItems != null && selectedItems.size() > 0) {
            mSelectedItems.addAll(selectedItems);

            // Preselection matches on category id, while removal, search and checkIfSelected match
            // on category name ignoring case.
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    if (mSelectedItems.get(i).getSportstype_category_id() == (mItems.get(j).getSportstype_category_id())){
                        mItems.get(j).setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = mLayoutInflator.inflate(R.layout.item_interest_option_final, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int viewPosition) {
        ViewHolder c_holder = (ViewHolder)holder; final int position = holder.getAdapterPosition();
        final SportsCategoryModel interestsModel = mItems.get(position);
        c_holder.textView.setText(interestsModel.getSportstype_category_name());

        // Both branches set the background and the text colour, so a recycled view never keeps the
        // look of the row it showed before.
        if (mItems.get(position).isSelected()){
            c_holder.interest_ll.setBackground(context.getResources().getDrawable( R.drawable.drawable_border_blue_selected_interest));
            c_holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }else {
            c_holder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_grey));
            c_holder.textView.setTextColor(context.getResources().getColor(R.color.subtitle_grey));
        }
        mImageLoadingHelper.setSvgImage(c_holder.interest_iv, interestsModel.getSportstype_category_image());

        // Only the container takes taps here. Each tap flips the flag, updates mSelectedItems,
        // tells the listener and redraws this row.
        c_holder.interest_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //The item is selected
                if (interestsModel.isSelected()){
                    //item changing to not selected
                    interestsModel.setSelected(false);
                    removeSelection(interestsModel);
                }
                //The item is not selected
                else {
                    //item changing to the selected
                    interestsModel.setSelected(true);
                    mSelectedItems.add(interestsModel);
                }
                //selection item clicked
                itemClickListener.onItemClicked(c_holder,interestsModel, position);

                //refresh item
                notifyItemChanged(position);
            }
        });


    }


    /**
     * Removes only the first entry whose name matches ignoring case. Does nothing when none
     * matches.
     */
    private void removeSelection(SportsCategoryModel interestsModel){
        int i =0;
        while (i < mSelectedItems.size())
        {
            //if the selected item in the list then remove
            if( mSelectedItems.get(i).getSportstype_category_name().toLowerCase().equalsIgnoreCase(interestsModel.getSportstype_category_name().toLowerCase())){
                mSelectedItems.remove(i);
                return;
            }
            i++;
        }
    }


    @Override
    public Filter getFilter() {
        // A row is kept when its category name contains the query ignoring case, so "ball" keeps
        // "Football" and "Basketball". An empty query restores every row from the snapshot.
        return new Filter() {
            //Automatic on background thread
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                //Search logic
                String charString = charSequence.toString();
                ArrayList<SportsCategoryModel> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    for (SportsCategoryModel row : mItemsOriginal) {
                        filteredList.add( checkIfSelected(row));
                    }
                } else {
                    for (SportsCategoryModel rows : mItemsOriginal) {
                        if (rows.getSportstype_category_name().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add( checkIfSelected(rows));
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            //Automatic on UI thread
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mItems = (ArrayList<SportsCategoryModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Only ever sets the flag to true. A row whose name is not in mSelectedItems keeps its current
     * flag. Returns the same object.
     */
    public SportsCategoryModel checkIfSelected(SportsCategoryModel interests) {
        int i = 0;
        while (i < mSelectedItems.size()) {
            //If the selected within the list of selected
            if (mSelectedItems.get(i).getSportstype_category_name().toLowerCase().equalsIgnoreCase(interests.getSportstype_category_name().toLowerCase())) {
                //Set the item to selected and return the item object
                interests.setSelected(true);
                return interests;
            }
            i++;
        }
        //If the object is not selected, then return the same object
        return interests;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView interest_iv;
        private final LinearLayout interest_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            textView =  itemView.findViewById(R.id.textView);
            interest_iv =  itemView.findViewById(R.id.interest_iv);
            interest_ll =  itemView.findViewById(R.id.interest_ll);
        }
    }

    // Clears every selection and refreshes the list
    public void ClearAllData() {
        // Clears only rows in the current list, which may be filtered. Picks hidden by a search
        // stay selected.
        int i = 0;
        int sizeOfList = mItems.size();
        // The refresh fires once, at the last index. On an empty list no refresh is posted.
        while(i < sizeOfList){
            //Check if this item is currently selected
            if (mItems.get(i).isSelected()){
                //If the item is selected, then remove it from the selected items list
                mItems.get(i).setSelected(false);
                //remove the selection of this item
                removeSelection(mItems.get(i));
            }
            // Check if it is the last item of the list
            if (mItems.size() - 1 == i){
                // Notify the list that the data has been changed
                notifyDataSetChanged();
            }
            i++;
        }

    }
}
