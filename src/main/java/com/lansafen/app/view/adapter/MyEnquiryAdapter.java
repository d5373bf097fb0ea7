/*
 * Shows distance filter options as rows with a radio button and keeps one of them checked. Binding
 * sets each button's checked state from its model and tags it with its position. Taps on the
 * button or card only report the row and model to the listener. The check-change listener set up
 * in the holder unchecks the previously checked button and records the new row in the public
 * selectedPosition.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class MyEnquiryAdapter extends RecyclerView.Adapter {
    private ArrayList<DistanceFilterModel> mItems = new ArrayList<>();
    private ArrayList<DistanceFilterModel> mItemsOriginal = new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    public ArrayList<DistanceFilterModel> mSelectedItems = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * The button last checked, compared by its tag, which holds the position it was last bound to.
     * Because holders are recycled, the same button can later stand for another row.
     */
    private CompoundButton lastCheckedRB = null;
    /**
     * Stays at 0 until a button is checked through the holder's listener.
     */
    public int selectedPosition = 0;

    public MyEnquiryAdapter(Context context, ArrayList<DistanceFilterModel> items, ItemClickListener itemClickListener) {
        this.mItems = items;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(this.mContext);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_user_type1, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        final ViewHolder c_holder = (ViewHolder) holder;
        final int position = holder.getAdapterPosition();
        final DistanceFilterModel distanceModel = mItems.get(position);

        c_holder.user_type_name_tv.setText(distanceModel.getType_name());
        // The tag must be set before setChecked below, because checking fires the holder's
        // listener, which reads this tag.
        c_holder.select_iv.setTag(position);
        // Checking a selected model during binding also runs the holder's listener, so that button
        // can become lastCheckedRB and uncheck the earlier one.
        if (distanceModel.isSelected()) {
            c_holder.select_iv.setChecked(true);
        } else {
            c_holder.select_iv.setChecked(false);
        }

        // Neither click changes model flags here; the listener gets the model and position. A tap
        // on the button still checks it, which runs the holder's listener, while a tap on the card
        // leaves the button as it is.
        c_holder.select_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClicked(c_holder, distanceModel, position);
            }
        });

        c_holder.user_type_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClicked(c_holder, distanceModel, position);
            }
        });
    }

    /**
     * Compares type_param_name ignoring case and removes only the first match.
     */
    private void removeSelection(DistanceFilterModel distanceModel) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getType_param_name().toLowerCase()
                    .equalsIgnoreCase(distanceModel.getType_param_name().toLowerCase())) {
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
        private final TextView user_type_name_tv;
        private final ImageView user_type_iv;
        private final RadioButton select_iv;
        private final CardView user_type_cv;

        public ViewHolder(View view) {
            super(view);
            user_type_name_tv = view.findViewById(R.id.user_type_name_tv);
            user_type_iv = view.findViewById(R.id.user_type_iv);
            select_iv = view.findViewById(R.id.select_iv);
            user_type_cv = view.findViewById(R.id.user_type_cv);
            // Fires for both checking and unchecking. Unchecking the previous button fires it
            // again with an uncheck, so that inner call does nothing.
            select_iv.setOnCheckedChangeListener((radioButton, isChecked) -> {
                if (!isChecked) return;
                // The tag is the adapter position from the last bind; this local hides the field
                // of the same name.
                int selectedPosition = (int) radioButton.getTag();
                // On the first check the button and its row are just remembered.
                if (lastCheckedRB == null) {
                    lastCheckedRB = radioButton;
                    MyEnquiryAdapter.this.selectedPosition = getAdapterPosition();
                } else {
                    // For a different row, the old button is unchecked, which calls back with
                    // false and returns at once, and the new one is remembered. Re-checking the
                    // same tag changes nothing.
                    if (selectedPosition != (int) lastCheckedRB.getTag()) {
                        lastCheckedRB.setChecked(false);
                        lastCheckedRB = radioButton;
                        MyEnquiryAdapter.this.selectedPosition = getAdapterPosition();
                    }
                }
            });
        }
    }
}
