package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;

import java.util.ArrayList;

/**
 * Backs a filterable list of service types where any number can be ticked. Selection is held in
 * two places kept in step: the selected flag on each model and the mServiceSelectedItems list.
 */
public class MultiSelectServiceAdapter extends RecyclerView.Adapter implements Filterable {

    private final Context context;
    private ItemClickListener itemClickListener;

    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    /**
     * This is the caller's list itself, not a copy, until a search replaces it, so flags set here
     * also change the caller's objects.
     */
    private ArrayList<ServiceTypeModel> mServiceItems;
    /**
     * Snapshot of the full list taken at construction. Every search starts from it, so narrowing a
     * search never loses rows.
     */
    private ArrayList<ServiceTypeModel> mServiceItemsOriginal;
    /**
     * Kept in click order: an item is appended on select, and its first name match is removed on
     * deselect.
     */
    public ArrayList<ServiceTypeModel> mServiceSelectedItems;


    /**
     * items must not be null because its contents are copied at once. selectedItems may be null or
     * empty, which leaves every flag as it came in.
     */
    public MultiSelectServiceAdapter( Context context, ArrayList<ServiceTypeModel> items,ArrayList<ServiceTypeModel> selectedItems, ItemClickListener itemClickListener) {
        this.mServiceItems = new ArrayList<ServiceTypeModel>();
        this.mServiceItemsOriginal = new ArrayList<>();
        this.mServiceSelectedItems = new ArrayList<ServiceTypeModel>();
        this.mServiceItems = items;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        mServiceItemsOriginal.addAll(mServiceItems);
        //Check if already selected items present then add them
        if (selectedItems != null && selectedItems.size() > 0) {
            mServiceSelectedItems.addAll(selectedItems);

            // Marks every row whose type name equals a preselected one ignoring case, so rows
            // named "Yoga" and "yoga" are both ticked. Flags already true are never cleared here.
            for (int i = 0; i < mServiceSelectedItems.size(); i++) {
                for (int j = 0; j < mServiceItems.size(); j++) {
                    if (mServiceSelectedItems.get(i).getType_name().equalsIgnoreCase(mServiceItems.get(j).getType_name())){
                        mServiceItems.get(j).setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = mLayoutInflator.inflate(R.layout.item_services, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int viewPosition) {
        ViewHolder c_holder = (ViewHolder)holder; final int position = holder.getAdapterPosition();
        final ServiceTypeModel serviceTypeModel = mServiceItems.get(viewPosition);
        c_holder.s_package.setText(serviceTypeModel.getType_name());

        Runtime.getRuntime().gc();

        if (mServiceItems.get(position).isSelected()){
            c_holder.select_iv.setChecked(true);
        }else {
            c_holder.select_iv.setChecked(false);
        }
        // The checkbox and the whole card toggle the same way, so a tap on either flips the flag
        // and updates the selected list.
        c_holder.select_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //The item is selected
                if (serviceTypeModel.isSelected()){
                    //item changing to not selected
                    serviceTypeModel.setSelected(false);
                    removeSelection(serviceTypeModel);
                }
                //The item is not selected
                else {
                    //item changing to the selected
                    serviceTypeModel.setSelected(true);
                    mServiceSelectedItems.add(serviceTypeModel);
                }
                //selection item clicked
                itemClickListener.onItemClicked(c_holder,serviceTypeModel, position);

                //refresh item
                notifyItemChanged(position);
            }
        });
        //User Type
        c_holder.user_type_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //The item is selected
                if (serviceTypeModel.isSelected()){
                    //item changing to not selected
                    serviceTypeModel.setSelected(false);
                    removeSelection(serviceTypeModel);
                }
                //The item is not selected
                else {
                    //item changing to the selected
                    serviceTypeModel.setSelected(true);
                    mServiceSelectedItems.add(serviceTypeModel);
                }
                //selection item clicked
                itemClickListener.onItemClicked(c_holder,serviceTypeModel, position);

                //refresh item
                notifyItemChanged(position);
            }
        });
    }


    /**
     * Matches by type name ignoring case and removes only the first hit, so an entry added twice
     * needs two removals. Does nothing when no name matches.
     */
    private void removeSelection(ServiceTypeModel serviceTypeItem){
        int i =0;
        while (i < mServiceSelectedItems.size())
        {
            //if the selected item in the list then remove
            if( mServiceSelectedItems.get(i).getType_name().toLowerCase().equalsIgnoreCase(serviceTypeItem.getType_name().toLowerCase())){
                mServiceSelectedItems.remove(i);
                return;
            }
            i++;
        }
    }


    @Override
    public Filter getFilter() {
        // A row is kept when its type_param_name contains the query ignoring case, so "ten" keeps
        // "Tennis" and "Table tennis". An empty query brings back every row from the snapshot.
        return new Filter() {
            //Automatic on background thread
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                //Search logic
                String charString = charSequence.toString();
                ArrayList<ServiceTypeModel> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    for (ServiceTypeModel row : mServiceItemsOriginal) {
                        filteredList.add(checkIfSelected(row));
                    }
                } else {
                    for (ServiceTypeModel rows : mServiceItemsOriginal) {
                        if (rows.getType_param_name().toLowerCase().contains(charString.toLowerCase())) {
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
                mServiceItems = (ArrayList<ServiceTypeModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Matches on type_param_name ignoring case. It only ever sets the flag to true, so a row not
     * in the selected list keeps whatever flag it had. Returns the same object it was given.
     */
    public ServiceTypeModel checkIfSelected(ServiceTypeModel serviceTypeModel) {
        int i = 0;
        while (i < mServiceSelectedItems.size()) {
            //If the selected within the list of selected
            if (mServiceSelectedItems.get(i).getType_param_name().toLowerCase().equalsIgnoreCase(serviceTypeModel.getType_param_name().toLowerCase())) {
                //Set the item to selected and return the item object
                serviceTypeModel.setSelected(true);
                return serviceTypeModel;
            }
            i++;
        }
        //If the object is not selected, then return the same object
        return serviceTypeModel;
    }

    @Override
    public int getItemCount() {
        return mServiceItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView s_package;
        private final CheckBox select_iv;
        private final CardView user_type_cv;

        public ViewHolder(View itemView) {
            super(itemView);
            s_package =  itemView.findViewById(R.id.s_package);
            select_iv =  itemView.findViewById(R.id.s_package_image);
            user_type_cv =  itemView.findViewById(R.id.user_type_cv);
        }
    }

    // Clears every selection and refreshes the list
    public void ClearAllData() {
        // Only rows in the current list are cleared, and that list may be filtered. Selected
        // entries hidden by a search keep their flag and stay in mServiceSelectedItems.
        int i = 0;
        int sizeOfList = mServiceItems.size();
        // The refresh is posted once, when i reaches the last index. On an empty list the loop
        // never runs and no refresh is posted.
        while(i < sizeOfList){
            //Check if this item is currently selected
            if (mServiceItems.get(i).isSelected()){
                //If the item is selected, then remove it from the selected items list
                mServiceItems.get(i).setSelected(false);
                //remove the selection of this item
                removeSelection(mServiceItems.get(i));
            }
            // Check if it is the last item of the list
            if (mServiceItems.size() - 1 == i){
                // Notify the list that the data has been changed
                notifyDataSetChanged();
            }
            i++;
        }

    }
}
