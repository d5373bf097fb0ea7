/*
 * Lists locations as rows with a radio button, kept to a single checked button across the list by
 * a listener each holder installs on its button. Binding sets each button's tag to the row index
 * and its checked state from the model. Taps on the button or the card go to the ItemClickListener
 * with the model and the index. The adapter leaves updating the models' selected flags to that
 * listener. selectedPosition and lastCheckedRB record the most recently checked row.
 */
package com.lansafen.app.view.adapter;

import android.annotation.SuppressLint;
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
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

import timber.log.Timber;

/**@Description This is a Adapter class for location filter*/
public class MultiSelectLocationAdapter extends RecyclerView.Adapter{

    private ArrayList<EventFilterLocationModel> mItems = new ArrayList<>();
    private ArrayList<EventFilterLocationModel> mItemsOriginal = new ArrayList<>();
    public ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();
    private final Context mContext;
    private ItemClickListener itemClickListener;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    /**
     * The button most recently checked anywhere in the list; null until the first check.
     */
    private CompoundButton lastCheckedRB = null;
    /**
     * Public and starts at 0, so it reads as the first row before any button has been checked.
     */
    public int selectedPosition = 0;

    public MultiSelectLocationAdapter(Context context, ArrayList<EventFilterLocationModel> mItems,
                                      ItemClickListener listener) {
        // Stored by reference, so the caller's list and this adapter share the same models.
        this.mItems = mItems;
        this.mContext = context;
        this.itemClickListener = listener;
        this.mLayoutInflator = LayoutInflater.from(mContext);
        this.mSharedPreferenceManager = RASharedPreferenceManager.getInstance(this.mContext);
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_user_type1, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        int index = holder.getAdapterPosition();
        EventFilterLocationModel locationModel = mItems.get(index);
        // Logs every bound name at error level through Timber.
        Timber.e("locationFilterModelArrayList"+locationModel.getName());
        itemHolder.user_type_name_tv.setText(locationModel.getName());
        // The tag must be set before setChecked below, because checking fires the holder's
        // listener, which reads this tag to compare rows.
        itemHolder.select_iv.setTag(index);
        // Checking a button here during bind fires the holder's listener too, so binding a
        // selected row can uncheck another button and move lastCheckedRB.
        if (locationModel.isSelected()){
            itemHolder.select_iv.setChecked(true);
        }else {
            itemHolder.select_iv.setChecked(false);
        }

        // The button and the card report the same model and index. A tap on the button also checks
        // it, which triggers the single-selection listener, while a card tap only notifies.
        itemHolder.select_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClicked(itemHolder, locationModel,index);
            }
        });

        itemHolder.user_type_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClicked(itemHolder, locationModel, index);
            }
        });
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

        /**
         * The checked-change listener is attached once per holder here rather than on each bind.
         * It reads the row from the tag set during bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            user_type_name_tv = itemView.findViewById(R.id.user_type_name_tv);
            user_type_iv = itemView.findViewById(R.id.user_type_iv);
            select_iv = itemView.findViewById(R.id.select_iv);
            user_type_cv = itemView.findViewById(R.id.user_type_cv);

            // Keeps a single radio button checked across the list.
            select_iv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Tracks the last checked button by the row index in its tag. The first
                    // checked button is just recorded. A button from a different row unchecks the
                    // previous one and takes its place. Unchecking changes nothing.
                    if (!isChecked) return;
                    // The tag holds the index set at bind, boxed as an Integer.
                    int selectedIndex = (int) buttonView.getTag();
                    if( lastCheckedRB == null) {
                        lastCheckedRB = buttonView;
                        // getAdapterPosition gives this holder's current adapter position, which
                        // can differ from the tag index if the list has changed since bind.
                        selectedPosition = getAdapterPosition();
                    }else if (selectedIndex != (Integer)lastCheckedRB.getTag()) {
                        // This setChecked(false) re-enters the listener with an uncheck, so the
                        // nested call changes nothing.
                        lastCheckedRB.setChecked(false);
                        lastCheckedRB = buttonView;
                        selectedPosition = getAdapterPosition();
                    }
                }
            });
        }
    }

}
