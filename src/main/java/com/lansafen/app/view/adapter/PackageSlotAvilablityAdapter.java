/*
 * Lists the session slots of a coach package, one row each, with a numbered label, a time range
 * and a seats-left count. Only a tap on the time text is reported, through ItemClickListener, with
 * the slot's model and its current position.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class PackageSlotAvilablityAdapter extends RecyclerView.Adapter {

    private final Context context;
    private LayoutInflater mLayoutInflator;
    private RASharedPreferenceManager mSharedPreferenceManager;
    private ArrayList<CoachPackageDetSessionModel> mItems = new ArrayList<>();
    private ItemClickListener itemClickListener;



    public PackageSlotAvilablityAdapter(Context context, ArrayList<CoachPackageDetSessionModel> mItems, ItemClickListener itemClickListener) {
        this.mItems = mItems;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_package_slot_availablity, parent, false);
        return new PackageSlotAvilablityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final PackageSlotAvilablityAdapter.ViewHolder itemHolder = (PackageSlotAvilablityAdapter.ViewHolder) holder;
        // The position is captured at bind and used to pick the model that the click handler will
        // report.
        final int hposition =holder.getAdapterPosition();
        final CoachPackageDetSessionModel model = mItems.get(hposition);

        // Labels count from one: position 0 shows "Slot 1" and position 2 shows "Slot 3".
        itemHolder.slot_tv.setText("Slot " + (position + 1));


        // The divider is hidden only on the last row; with three slots, rows 0 and 1 show it and
        // row 2 does not.
        if (mItems.size() == 1 || (position == mItems.size() - 1)) {
            itemHolder.bottom_line.setVisibility(View.GONE);
        } else {
            itemHolder.bottom_line.setVisibility(View.VISIBLE);

        }

        // The time text is set only when both values pass ModelUtil.validateObjectValues; the
        // start time is concatenated with "" so that it is passed in as a string. For example,
        // "09:00" and "10:00" show "09:00 - 10:00".
        if (ModelUtil.validateObjectValues("" + model.getStart_time()) && ModelUtil.validateObjectValues(model.getEnd_time())) {
            itemHolder.time_tv.setText(model.getStart_time() + " - " + model.getEnd_time());
        }
        // An available value of 3 shows "3 Seats left"; a value that fails validation sets no
        // text.
        if (ModelUtil.validateObjectValues(model.getAvailable())) {
            itemHolder.avilablity_tv.setText(model.getAvailable() + " Seats left");
        }

        // Only the time text is clickable here; the listener receives the position read at click
        // time.
        itemHolder.time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                itemClickListener.onClickPackageAvailablity(holder, model, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView time_tv;
        private final View bottom_line;

        private final TextView slot_tv;

        private final TextView avilablity_tv;

        public ViewHolder(View view) {
            super(view);
            time_tv = view.findViewById(R.id.time_tv);
            slot_tv = view.findViewById(R.id.slot_tv);
            avilablity_tv = view.findViewById(R.id.avilablity_tv);
            bottom_line = view.findViewById(R.id.bottom_line);
        }
    }


    /**
     * The host callback for a slot tap, given the holder, the slot's session model and its
     * position.
     */
    public  interface ItemClickListener {
        void onClickPackageAvailablity(RecyclerView.ViewHolder viewHolder, Object selectedObject, int position);

    }
}
