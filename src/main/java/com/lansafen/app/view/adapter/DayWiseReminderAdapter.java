/*
 * Lists reminders as cards in a RecyclerView, each with a title, start and end times and a colour
 * strip. A tapped card is handed to an ItemClickListener together with its holder and position.
 * The list passed in is used directly, so a caller that changes it must notify the adapter.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ReminderModel;

import java.util.ArrayList;

public class DayWiseReminderAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    /**
     * Must be non-null, since getItemCount calls size() on it directly.
     */
    private ArrayList<ReminderModel> mItems;
    private final Context context;
    private final ItemClickListener listener;

    public DayWiseReminderAdapter(Context context, ItemClickListener listener, ArrayList<ReminderModel> mItems) {
        this.context = context;
        this.mItems = mItems;
        this.listener = listener;
        mLayoutInflator = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_daily_reminders, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final ReminderModel model = mItems.get(position);
        // Each text value goes through string concatenation, so a null value shows as the text
        // null.
        viewHolder.reminder_title_tv.setText("" + model.getReminderTitle());
        viewHolder.start_time_tv.setText("" + model.getStartTime());
        viewHolder.end_time_tv.setText("" + model.getEndTime());
        // getColor looks up a colour resource, so model.getColor() must return an R.color id
        // rather than an ARGB value. A value that is not a resource id fails the lookup.
        viewHolder.color_strip_iv.setBackgroundColor(context.getResources().getColor(model.getColor()));
        viewHolder.reminder_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time. If rows move without a rebind, it can
                // differ from the card's current position.
                listener.onReminderClicked(viewHolder, model, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CardView reminder_cv;
        private final TextView reminder_title_tv;
        private final TextView start_time_tv;
        private final TextView end_time_tv;
        private final ImageView color_strip_iv;
        public ItemViewHolder(View itemView) {
            super(itemView);
            reminder_cv = (CardView) itemView.findViewById(R.id.reminder_cv);
            reminder_title_tv = (TextView) itemView.findViewById(R.id.reminder_title_tv);
            start_time_tv = (TextView) itemView.findViewById(R.id.start_time_tv);
            end_time_tv = (TextView) itemView.findViewById(R.id.end_time_tv);
            color_strip_iv = (ImageView) itemView.findViewById(R.id.color_strip_iv);
        }
    }

    public interface ItemClickListener {
        /**
         * Receives the ReminderModel typed as Object, plus the holder and the bind-time position.
         */
        void onReminderClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);
    }

}
