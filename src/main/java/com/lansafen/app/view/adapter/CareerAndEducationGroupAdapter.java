/*
 * Lists career and education groups, each row showing its header with the group's item count in
 * front. Rows with a positive count get a grey right arrow. Rows with a count of 0 get a blue plus
 * icon when the viewer is the owner. Tapping the row or the icon fires the same callback with the
 * header without the count, the count and the bound position. Both the list and the owner flag
 * come from the constructor and are read in place.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CountModel;

import java.util.ArrayList;

public class CareerAndEducationGroupAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;

    private ArrayList<CountModel> mItems;

    public interface ItemClickListener {
        void onClickCareerItem(RecyclerView.ViewHolder holder, String type, int typeCount, int position);
    }

    /**
     * Overwritten on every bind and read only within that bind, so outside onBindViewHolder it
     * holds the value of whichever row was bound last.
     */
    private int count;
    /**
     * Set once in the constructor and used only to decide the icon shown for groups with a count
     * of 0.
     */
    boolean isOwner;
    public CareerAndEducationGroupAdapter(Context context, ItemClickListener listener, ArrayList<CountModel> items, boolean isOwner) {
        this.mContext = context;
        this.listener = listener;
        this.mItems = items;
        this.isOwner = isOwner;
        this.mLayoutInflator = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_career_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        final ViewHolder itemHolder = (ViewHolder) holder1;
        String header = mItems.get(position).getHeader();
        count = mItems.get(position).getCount();
        if (count > 0){
            // Example: header "Education" with count 3 shows "3 Education"; with count 0 the text
            // stays "Education".
            header = count + " " + header;
            // The tint and the drawable are both set on each branch taken, so a recycled icon
            // takes the colour and shape for this row's state.
            ImageViewCompat.setImageTintList(itemHolder.add_show_iv,
                    ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.textBrownGrey)));
            itemHolder.add_show_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_right));
        }
        else {
            if (isOwner){
                ImageViewCompat.setImageTintList(itemHolder.add_show_iv,
                        ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.title_blue)));
                itemHolder.add_show_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_plus_in_circle));
            }
        }
        itemHolder.mCareerTypeName_tv.setText(header);
        itemHolder.career_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Header and count are read from mItems again at tap time, so the listener gets
                // the header without the count prefix and sees any change made to the item since
                // it was bound.
                listener.onClickCareerItem(holder1, mItems.get(position).getHeader(), mItems.get(position).getCount(), position);
            }
        });
        itemHolder.add_show_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same call as the row tap, so the listener receives identical arguments whichever
                // of the two views was pressed.
                listener.onClickCareerItem(holder1, mItems.get(position).getHeader(), mItems.get(position).getCount(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout career_ll;
        private final TextView mCareerTypeName_tv;
        private final ImageView add_show_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            career_ll = (LinearLayout) itemView.findViewById(R.id.career_ll);
            mCareerTypeName_tv = (TextView) itemView.findViewById(R.id.mCareerTypeName_tv);
            add_show_iv = (ImageView) itemView.findViewById(R.id.add_show_iv);
        }
    }
}
