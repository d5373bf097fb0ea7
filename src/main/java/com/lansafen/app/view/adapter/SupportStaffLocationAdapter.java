/*
 * Presents location filter entries as a multi-select checklist. Selection is held both in each
 * model's selected flag, which drives the checkbox on bind, and in mSelectedItems. A tap on the
 * checkbox or the row flips the flag, adds or removes the model, reports it through the nested
 * ItemClickListener and rebinds the row. The constructor seeds mSelectedItems and
 * mSelectedClearItems from the preselected list and flags rows whose id matches, while removal
 * matches by name. ClearAllData clears every selected flag and redraws the list.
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
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class SupportStaffLocationAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {

    /**
     * Typed as the nested ItemClickListener below, not the package-level listener interface the
     * class implements.
     */
    private ItemClickListener itemClickListener;
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private ArrayList<EventFilterLocationModel> mItems = new ArrayList<>();
    /**
     * A new list holding the same model objects, so flag changes made through mItems show here
     * too.
     */
    private ArrayList<EventFilterLocationModel> mItemsOriginal = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();
    /**
     * Keeps the preselection as given; toggles and ClearAllData in this class leave it unchanged.
     */
    public ArrayList<EventFilterLocationModel> mSelectedClearItems = new ArrayList<>();

    public SupportStaffLocationAdapter(Context context, ArrayList<EventFilterLocationModel> mItems,ArrayList<EventFilterLocationModel> selectedItems, ItemClickListener itemClickListener) {
        this.mItems = mItems;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        this.mItemsOriginal.addAll(this.mItems);
        if(selectedItems!=null &&selectedItems.size() > 0) {
            this.mSelectedItems.addAll(selectedItems);
            this.mSelectedClearItems.addAll(selectedItems);
            // Example: preselected ids {4, 7} against rows with ids 1, 4, 9 flag only row 4; the
            // id-7 entry matches no row but stays in mSelectedItems.
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < this.mItems.size(); j++) {
                    if( mSelectedItems.get(i).getId()==this.mItems.get(j).getId()){
                        this.mItems.get(j).setSelected(true);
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ViewHolder itemHolder = (ViewHolder) holder;
        int posTest = holder.getAdapterPosition();

        EventFilterLocationModel distanceFilterModel = mItems.get(posTest);
        itemHolder.sporttype_tv.setText(distanceFilterModel.getName());

        // Only click listeners are attached, so these setChecked calls change no selection state.
        if (distanceFilterModel.isSelected()) {
            itemHolder.checkbox_sporttype.setChecked(true);
        } else {
            itemHolder.checkbox_sporttype.setChecked(false);
        }

        itemHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (distanceFilterModel.isSelected()) {
                    distanceFilterModel.setSelected(false);
                    removeSelection(distanceFilterModel);
                } else {
                    distanceFilterModel.setSelected(true);
                    mSelectedItems.add(distanceFilterModel);
                    distanceFilterModel.setSelected(true);
                }

                // The listener gets the current adapter position, while the rebind below uses the
                // position from bind time.
                itemClickListener.onClickSupportStaffType(holder, distanceFilterModel,
                        holder.getAdapterPosition());
                // The CheckBox toggles itself on click; rebinding resets it from the updated flag
                // so view and model agree.
                notifyItemChanged(posTest);
            }
        });


        itemHolder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (distanceFilterModel.isSelected()) {
                    distanceFilterModel.setSelected(false);
                    removeSelection(distanceFilterModel);
                } else {
                    distanceFilterModel.setSelected(true);
                    mSelectedItems.add(distanceFilterModel);
                    distanceFilterModel.setSelected(true);
                }

                itemClickListener.onClickSupportStaffType(holder, distanceFilterModel,
                        holder.getAdapterPosition());
                notifyItemChanged(posTest);
            }
        });


    }



    /**
     * Removes only the first entry whose name matches ignoring case, e.g. "North Park" matches
     * "north park". Matching by name lets a preselected entry from the constructor, a different
     * object from the row model, be removed; a null name throws NullPointerException.
     */
    private void removeSelection(EventFilterLocationModel distanceFilterModel){
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if(mSelectedItems.get(i).getName().toLowerCase().equalsIgnoreCase(distanceFilterModel.getName().toLowerCase())){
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

        public ViewHolder(View view) {
            super(view);
            sporttype_tv = view.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = view.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = view.findViewById(R.id.sports_type_ll);
        }
    }

    /**
     * Required by the implemented listener interface; it does nothing here.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    /**
     * Clears only rows currently flagged; entries in mSelectedItems whose name matches no row,
     * such as a preselected id with no row, stay.
     */
    public void ClearAllData() {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSelected()) {

                mItems.get(i).setSelected(false);
                removeSelection(mItems.get(i));
            }
            // The refresh is sent on the last iteration only, so an empty list gets no
            // notifyDataSetChanged call.
            if (mItems.size() - 1 == i) {
                notifyDataSetChanged();
            }
        }
    }

    public interface ItemClickListener {
        void onClickSupportStaffType(RecyclerView.ViewHolder holder, Object object, int position);
    }
}
