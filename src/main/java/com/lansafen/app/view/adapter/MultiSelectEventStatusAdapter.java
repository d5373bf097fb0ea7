/*
 * Lists event statuses as tappable rows, each showing a check icon when its model is selected and
 * a ring otherwise. Selection lives on the models themselves. The constructor marks every item
 * whose id matches the selected model passed in. Each tap flips that one item's flag, tells the
 * listener, then redraws just that row. Nothing unselects other rows, so several can be marked at
 * once. The filter returns the current list whatever the constraint.
 */
package com.lansafen.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.EventStatusModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

/**@Description This is a Adapter class for event status selection*/
public class MultiSelectEventStatusAdapter extends RecyclerView.Adapter implements Filterable {

    private ArrayList<EventStatusModel> mItems = new ArrayList<>();
    private ArrayList<EventStatusModel> mItemsOriginal = new ArrayList<>();
    /**
     * Public so callers can read it. It is replaced only when the constructor receives a non-null
     * selection; otherwise it stays an empty model.
     */
    public EventStatusModel mSelectedItems = new EventStatusModel();
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private ItemClickListener itemClickListener;

    public MultiSelectEventStatusAdapter(Context context, ArrayList<EventStatusModel> mItems,
                                         EventStatusModel selected,
                                         ItemClickListener listener) {
        this.mItems = mItems;
        this.context = context;
        this.itemClickListener = listener;
        this.mLayoutInflator = LayoutInflater.from(context);
        this.mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.context);
        // A shallow copy taken before selection flags are set, so the flags land on the same model
        // objects it holds.
        mItemsOriginal.addAll(this.mItems);
        if (selected != null){
            mSelectedItems = selected;
            // Flags are written onto the caller's model objects, so they persist outside the
            // adapter. A list with no id match leaves everything unselected.
            for (int i = 0;i<this.mItems.size();i++){
                if (mSelectedItems.getId()==this.mItems.get(i).getId()){
                    this.mItems.get(i).setSelected(true);
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_selectable_text, parent, false);
        return new MultiSelectEventStatusAdapter.ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        // The index captured here is what the click handler later reports and refreshes.
        int index = holder.getAdapterPosition();
        EventStatusModel eventStatusModel = mItems.get(index);
        itemHolder.user_type_name_tv.setText(eventStatusModel.getEvent_status());
        if (mItems.get(index).isSelected()) {
            itemHolder.select_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_circle));
        } else {
            itemHolder.select_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.oval_circleular_ring));
        }

        itemHolder.user_type_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is toggled before notifying, so the listener reads the model's new
                // state. notifyItemChanged then rebinds the row so the icon matches.
                if (eventStatusModel.isSelected()) {
                    eventStatusModel.setSelected(false);
                } else {
                    eventStatusModel.setSelected(true);
                }
                itemClickListener.onItemClicked(itemHolder, eventStatusModel, index);
                notifyItemChanged(index);
            }
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint is ignored and the current list is returned whole, so publishing
                // leaves the contents as they were and only redraws every row.
                FilterResults results = new FilterResults();
                results.values = mItems;
                return results;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // performFiltering runs off the main thread and publishResults on it, so the list
                // swap and the redraw happen on the UI thread.
                mItems = (ArrayList<EventStatusModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView user_type_name_tv;
        private final ImageView select_iv;
        private final CardView user_type_cv;

        public ViewHolder(View itemView) {
            super(itemView);
            user_type_name_tv = itemView.findViewById(R.id.user_type_name_tv);
            select_iv = itemView.findViewById(R.id.select_iv);
            user_type_cv = itemView.findViewById(R.id.user_type_cv);
        }
    }

}
