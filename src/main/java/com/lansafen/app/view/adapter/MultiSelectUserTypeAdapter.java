package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

/**
 * Backs a filterable list of user types with a checkbox on each row. The flag on each model and
 * mSelectedItems are kept in step, and the icon depends on userType.
 */
public class MultiSelectUserTypeAdapter extends RecyclerView.Adapter implements Filterable {

    private final Context mContext;
    private ItemClickListener itemClickListener;

    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * This is the caller's list itself until the first search, so flags set here also change the
     * caller's list.
     */
    private ArrayList<UserTypeModel> mItems;
    /**
     * Snapshot of the full list taken at construction. Every search starts from it.
     */
    private ArrayList<UserTypeModel> mItemsOriginal;
    /**
     * Kept in click order: appended on select, first profile match removed on deselect.
     */
    public ArrayList<UserTypeModel> mSelectedItems;

    /**
     * Chooses the icon set in onBindViewHolder and is read on every bind.
     */
    private String userType;

    /**
     * items must not be null. A null or empty selectedItems leaves every flag as it came in.
     * userType must not be null, or the first bind throws a NullPointerException.
     */
    public MultiSelectUserTypeAdapter(Context mContext, ArrayList<UserTypeModel> items, ArrayList<UserTypeModel> selectedItems, String userType, ItemClickListener itemClickListener) {
        this.mItems = new ArrayList<UserTypeModel>();
        this.mItemsOriginal = new ArrayList<>();
        this.mSelectedItems = new ArrayList<UserTypeModel>();

        this.mItems = items;
        this.userType = userType;
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(this.mContext);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.mContext);
        mImageLoadingHelper =new ImageLoadingHelper(this.mContext);

        mItemsOriginal.addAll(mItems);
        //Check if already selected items present then add them
        if (selectedItems != null && selectedItems.size() > 0) {
            mSelectedItems.addAll(selectedItems);

            // Marks every row whose profile equals a preselected one ignoring case. Flags already
            // true are never cleared here.
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    if (mSelectedItems.get(i).getProfile().equalsIgnoreCase(mItems.get(j).getProfile())){
                        mItems.get(j).setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = mLayoutInflator.inflate(R.layout.item_user_type_check_box, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int viewPosition) {
        ViewHolder c_holder = (ViewHolder)holder; final int position = holder.getAdapterPosition();
        final UserTypeModel userTypeModel = mItems.get(position);

        c_holder.user_type_name_tv.setText(userTypeModel.getProfile());

        // Both states are set explicitly, so a recycled row never keeps the previous row's tick.
        if (mItems.get(position).isSelected()){
            c_holder.select_iv.setChecked(true);
        }else {
            c_holder.select_iv.setChecked(false);
        }

        // Compared ignoring case, so "Organization" also takes this branch. Any other value uses
        // the user image for the type id.
        if (this.userType.equalsIgnoreCase("organization")){
            // Type id 10 gets the book image. Every other id is passed to the explore image
            // unchanged.
            if (userTypeModel.getType_id() == 10){
                //Book
                mImageLoadingHelper.setMarketPlaceBookType(c_holder.user_type_iv,16);
            }else {
                mImageLoadingHelper.setMarketPlaceExploreImage(c_holder.user_type_iv,"",userTypeModel.getType_id());
            }
        }else {
            mImageLoadingHelper.setUserImage(c_holder.user_type_iv,null,userTypeModel.getType_id(),"");
        }


        // The checkbox and the whole card toggle the same way. A tap on either flips the flag,
        // updates mSelectedItems, tells the listener and redraws this row.
        c_holder.select_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //The item is selected
                if (userTypeModel.isSelected()){
                    //item changing to not selected
                    userTypeModel.setSelected(false);
                    removeSelection(userTypeModel);
                }
                //The item is not selected
                else {
                    //item changing to the selected
                    userTypeModel.setSelected(true);
                    mSelectedItems.add(userTypeModel);
                }
                //selection item clicked
                itemClickListener.onItemClicked(c_holder,userTypeModel, position);

                //refresh item
                notifyItemChanged(position);
            }
        });

        //User Type
        c_holder.user_type_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //The item is selected
                if (userTypeModel.isSelected()){
                    //item changing to not selected
                    userTypeModel.setSelected(false);
                    removeSelection(userTypeModel);
                }
                //The item is not selected
                else {
                    //item changing to the selected
                    userTypeModel.setSelected(true);
                    mSelectedItems.add(userTypeModel);
                }
                //selection item clicked
                itemClickListener.onItemClicked(c_holder,userTypeModel, position);

                //refresh item
                notifyItemChanged(position);
            }
        });

    }


    /**
     * Matches by profile ignoring case and removes only the first hit. Does nothing when no
     * profile matches.
     */
    private void removeSelection(UserTypeModel userTypeModel){
        int i =0;
        while (i < mSelectedItems.size())
        {
            //if the selected item in the list then remove
            if( mSelectedItems.get(i).getProfile().toLowerCase().equalsIgnoreCase(userTypeModel.getProfile().toLowerCase())){
                mSelectedItems.remove(i);
                return;
            }
            i++;
        }
    }


    @Override
    public Filter getFilter() {
        // A row is kept when its profile contains the query ignoring case, so "club" keeps "Sports
        // club" and "Clubhouse". An empty query restores every row from the snapshot.
        return new Filter() {
            //Automatic on background thread
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                //Search logic
                String charString = charSequence.toString();
                ArrayList<UserTypeModel> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    for (UserTypeModel row : mItemsOriginal) {
                        filteredList.add( checkIfSelected(row));
                    }
                } else {
                    for (UserTypeModel rows : mItemsOriginal) {
                        if (rows.getProfile().toLowerCase().contains(charString.toLowerCase())) {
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
                // values is the list built in performFiltering. A full refresh is used because
                // rows may have been added or removed.
                mItems = (ArrayList<UserTypeModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Matches by profile ignoring case and only ever sets the flag to true. A row not in
     * mSelectedItems keeps its current flag. Returns the same object.
     */
    public UserTypeModel checkIfSelected(UserTypeModel userTypeModel) {
        int i = 0;
        while (i < mSelectedItems.size()) {
            //If the selected within the list of selected
            if (mSelectedItems.get(i).getProfile().toLowerCase().equalsIgnoreCase(userTypeModel.getProfile().toLowerCase())) {
                //Set the item to selected and return the item object
                userTypeModel.setSelected(true);
                return userTypeModel;
            }
            i++;
        }
        //If the object is not selected, then return the same object
        return userTypeModel;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView user_type_name_tv;
        private final ImageView user_type_iv;
        private final CheckBox select_iv;
        private final CardView user_type_cv;

        public ViewHolder(View itemView) {
            super(itemView);
            user_type_name_tv =  itemView.findViewById(R.id.user_type_name_tv);
            user_type_iv =  itemView.findViewById(R.id.user_type_iv);
            select_iv =  itemView.findViewById(R.id.select_iv);
            user_type_cv =  itemView.findViewById(R.id.user_type_cv);
        }
    }

    // Clears every selection and refreshes the list
    public void ClearAllData() {
        // Clears only rows in the current list, which may be filtered. Selections hidden by a
        // search keep their flag and stay in mSelectedItems.
        int i = 0;
        int sizeOfList = mItems.size();
        // The refresh is posted once, at the last index. On an empty list no refresh is posted.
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
