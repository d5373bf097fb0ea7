/*
 * Shows discount options as radio-button rows. Taps on the button or the card pass the row's model
 * and position to the shared ItemClickListener, and the adapter itself does not change the model's
 * selected flag. Each holder's checked-change listener uses the adapter-wide lastCheckedRB to
 * uncheck the previously checked button, and records the newly checked row in selectedPosition for
 * callers to read. Binding sets each row's tag and checked state from its model, and that binding
 * also drives the checked-change listener.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class PackageDiscountAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private ItemClickListener itemClickListener;
    private ArrayList<FilterDiscountModel> mItems = new ArrayList<>();
    private ArrayList<FilterDiscountModel> mItemsOriginal = new ArrayList<>();
    public ArrayList<FilterDiscountModel> mSelectedItems = new ArrayList<>();
    /**
     * Shared by all holders. It holds the button checked most recently, and other buttons are
     * compared with it by their Integer tags.
     */
    private CompoundButton lastCheckedRB = null;
    /**
     * Row of the latest checked button. It stays 0 until some button is checked.
     */
    public int selectedPosition = 0;

    public PackageDiscountAdapter(Context context, ArrayList<FilterDiscountModel> mItems, ItemClickListener itemClickListener) {
        this.mItems = mItems;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.mLayoutInflator = LayoutInflater.from(mContext);
        this.mSharedPreferenceManager = RASharedPreferenceManager.getInstance(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_user_type1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position1) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // position1 is not used. The holder's own position selects the model, the tag and the
        // callback argument.
        final int position = holder.getAdapterPosition();
        FilterDiscountModel discountModel = mItems.get(position);
        viewHolder.user_type_name_tv.setText(discountModel.getType_param_name());
        // The tag must be set before setChecked below. setChecked(true) runs the checked-change
        // listener, which reads this tag to compare rows.
        viewHolder.select_iv.setTag(Integer.valueOf(position));
        if (discountModel.isSelected()) {
            viewHolder.select_iv.setChecked(true);
        } else {
            viewHolder.select_iv.setChecked(false);
        }

        // The button and the card both forward to the same callback. Any change to the model's
        // selected flag is left to that listener.
        viewHolder.select_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClicked(viewHolder, discountModel, position);
            }
        });

        viewHolder.user_type_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClicked(viewHolder, discountModel, position);
            }
        });
    }

    /**
     * Removes the first mSelectedItems entry whose name equals the model's, ignoring case.
     */
    private void removeSelection(FilterDiscountModel model) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).getType_param_name().toLowerCase().equalsIgnoreCase(model.getType_param_name().toLowerCase())) {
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

        public ViewHolder(View itemView) {
            super(itemView);
            user_type_name_tv = itemView.findViewById(R.id.user_type_name_tv);
            user_type_iv = itemView.findViewById(R.id.user_type_iv);
            select_iv = itemView.findViewById(R.id.select_iv);
            user_type_cv = itemView.findViewById(R.id.user_type_cv);
            // The listener is attached once per holder, so it fires both for user taps and for
            // setChecked calls made during binding.
            select_iv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Unchecking, also by setChecked in onBindViewHolder, changes nothing.
                    if (!b) return;
                    // The tag is the row index set in onBindViewHolder.
                    int pos = (Integer) compoundButton.getTag();
                    // On the first check there is nothing to uncheck, so the button is only
                    // remembered.
                    if (lastCheckedRB == null) {
                        lastCheckedRB = compoundButton;
                        selectedPosition = getAdapterPosition();
                    } else if (pos != (Integer) lastCheckedRB.getTag()) {
                        // The old button is unchecked before lastCheckedRB is reassigned. Its
                        // nested callback is an uncheck and does nothing. Example: row 0, then row
                        // 2 checked, so row 0 unchecks and row 2 is recorded.
                        lastCheckedRB.setChecked(false);
                        lastCheckedRB = compoundButton;

                        selectedPosition = getAdapterPosition();
                    }
                }
            });
        }
    }
}
