/*
 * A RecyclerView adapter that shows a checkable list of user types, where tapping either the
 * checkbox or the whole row flips the model's selected flag. The flags live on the shared
 * UserTypeModel objects in mItems, and a parallel list, mSelectedItems, tracks which models are
 * checked. The constructor pre-checks items whose type_id matches a given selection. Each toggle
 * updates the flag and mSelectedItems, reports to the listener, and redraws the row. ClearAllData
 * unchecks everything and refreshes the list once.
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
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class ProfessionalUserTypeAdapter extends RecyclerView.Adapter implements com.lansafen.app.bl.listeners.ItemClickListener {
    /**
     * Replaced by the constructor's list reference, so the selected flags set here are written
     * onto the caller's own model objects. mItemsOriginal is a separate list holding the same
     * objects in their starting order.
     */
    private ArrayList<UserTypeModel> mItems = new ArrayList<>();
    private ArrayList<UserTypeModel> mItemsOriginal = new ArrayList<>();
    /**
     * Models are appended when checked and removed by type-name match when unchecked;
     * mSelectedClearItems keeps a copy of the selection passed to the constructor.
     */
    public ArrayList<UserTypeModel> mSelectedItems = new ArrayList<>();
    public ArrayList<UserTypeModel> mSelectedClearItems = new ArrayList<>();
    private  ItemClickListener itemClickListener;

    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final RASharedPreferenceManager mSharedPreferenceManager;

    /**
     * mModel must be non-null because its contents are copied into mItemsOriginal. Preselection
     * matches on type_id: a selected model with type_id 3 checks every item with type_id 3, while
     * an id absent from mItems checks nothing but still stays in mSelectedItems.
     */
    public ProfessionalUserTypeAdapter(Context context, ArrayList<UserTypeModel> mModel,ArrayList<UserTypeModel> mSelectModel ,ItemClickListener itemClickListener) {
        this.mItems = mModel;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.context);
        mItemsOriginal.addAll(mItems);

        if (mSelectModel!=null && mSelectModel.size()>0){
            mSelectedItems.addAll(mSelectModel);
            mSelectedClearItems.addAll(mSelectModel);
            // The nested scan does not stop at the first hit, so duplicate type_ids in mItems are
            // all flagged.
            for (int i=0;i<mSelectedItems.size();i++){
                for (int j=0;j<mItems.size();j++){
                    if (mSelectedItems.get(i).getType_id() == mItems.get(j).getType_id()){

                        mItems.get(j).setSelected(true);
                    }
                }
            }


        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflates the row layout from xml when needed
        View v = mLayoutInflator.inflate(R.layout.item_sport_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder mHolder = (ViewHolder) holder;
        // currentPosition is captured at bind time and reused later by the click handlers for
        // notifyItemChanged.
        final int currentPosition = holder.getAdapterPosition();
        final UserTypeModel model = mItems.get(currentPosition);

        mHolder.sporttype_tv.setText(model.getType_name());

        // Both branches are set explicitly so a recycled row never keeps the previous item's check
        // state.
        if (model.isSelected()){
            mHolder.checkbox_sporttype.setChecked(true);
        }else {
            mHolder.checkbox_sporttype.setChecked(false);
        }

        // Unchecking removes the first selected entry with the same type name. Checking appends
        // the model, so the listener always sees the updated flag. The listener gets the holder's
        // position at click time, while the redraw uses the position captured at bind time.
        mHolder.checkbox_sporttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.isSelected()){
                    model.setSelected(false);
                    removeSelection(model);
                }else {
                    model.setSelected(true);
                    mSelectedItems.add(model);
                    model.setSelected(true);
                }
                itemClickListener.onClickPrice(mHolder,model,mHolder.getAdapterPosition());
                notifyItemChanged(currentPosition);

            }
        });


        // The row applies the same toggle as the checkbox, so a tap anywhere on the row checks or
        // unchecks the item.
        mHolder.sports_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.isSelected()){
                    model.setSelected(false);
                    removeSelection(model);
                }else {
                    model.setSelected(true);
                    mSelectedItems.add(model);
                    model.setSelected(true);
                }
                itemClickListener.onClickPrice(mHolder,model,mHolder.getAdapterPosition());
                notifyItemChanged(currentPosition);

            }
        });
    };

    /**
     * Compares type names ignoring case and removes only the first match, then stops. If there is
     * no match the list is unchanged, and a null name on either side throws.
     */
    private void removeSelection(UserTypeModel model) {
        for (int i=0;i<mSelectedItems.size();i++){
            if (mSelectedItems.get(i).getType_name().toLowerCase().equalsIgnoreCase(model.getType_name().toLowerCase())){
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
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int pos) {

    }

    /**
     * Called after every toggle; item is the UserTypeModel whose selected flag has already been
     * changed.
     */
    public interface ItemClickListener {
         void  onClickPrice(RecyclerView.ViewHolder holder, Object item, int pos);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView sporttype_tv;
        private final CheckBox checkbox_sporttype;
        private LinearLayout sports_type_ll;

        public ViewHolder(View v) {
            super(v);

            sporttype_tv = (TextView) v.findViewById(R.id.sporttype_tv);
            checkbox_sporttype = (CheckBox) v.findViewById(R.id.checkbox_sporttype);
            sports_type_ll = (LinearLayout) v.findViewById(R.id.sports_type_ll);


        }
    }

    /**
     * Unchecks each selected item and drops its name match from mSelectedItems, then calls
     * notifyDataSetChanged once, on the last index. With an empty mItems no refresh happens, and
     * selections that match no item stay in mSelectedItems.
     */
    public void ClearAllData(){
        for (int i=0;i<mItems.size();i++){
            if (mItems.get(i).isSelected()){
                mItems.get(i).setSelected(false);
                removeSelection(mItems.get(i));
            }

            if (mItems.size()-1 == i){
                notifyDataSetChanged();

            }
        }
    }


}
