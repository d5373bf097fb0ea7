/*
 * Lists profile types as rows with a radio button and works to keep a single radio checked.
 * Binding writes the row's position into the radio's tag and sets its checked state from the
 * model. The checked-change listener in each holder compares that tag with lastCheckedRB, unchecks
 * the previous radio and stores the new position in selectedPosition. A tap on the radio or the
 * card goes to the shared ItemClickListener with the model and the bind position, and this adapter
 * leaves any change to the model's flag to that listener.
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
import com.lansafen.app.bl.model.PlaygroundProfileTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class PlayGroundFilterSortByAdapter extends RecyclerView.Adapter
{
    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private ItemClickListener itemClickListener;
    private ArrayList<PlaygroundProfileTypeModel> mItems = new ArrayList<>();
    private ArrayList<PlaygroundProfileTypeModel> mItemsOriginal = new ArrayList<>();
    public ArrayList<PlaygroundProfileTypeModel> mSelectedItems = new ArrayList<>();

    private final RASharedPreferenceManager mSharedPreferenceManager;
    /**
     * Shared by every holder because ViewHolder is an inner class; it stays null until the first
     * radio is checked.
     */
    private CompoundButton lastCheckedRB = null;
    /**
     * Adapter position of the radio checked last. It stays 0 until a radio is checked, so 0 is
     * also what callers read when nothing was picked.
     */
    public int selectedPosition = 0;

    public PlayGroundFilterSortByAdapter(Context context, ArrayList<PlaygroundProfileTypeModel> mItems, ItemClickListener itemClickListener) {
        this.mItems = mItems;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.mLayoutInflator = LayoutInflater.from(mContext);
        this.mSharedPreferenceManager = RASharedPreferenceManager.getInstance(mContext);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_user_type1, parent, false);
        return new PlayGroundFilterSortByAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int bindPosition) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final int position = holder.getAdapterPosition();
        final PlaygroundProfileTypeModel profileTypeModel = mItems.get(position);
        viewHolder.user_type_name_tv.setText(profileTypeModel.getType_name());
        // The tag must be set before setChecked: setChecked fires the holder's checked-change
        // listener when the state flips, and that listener reads this tag.
        viewHolder.select_iv.setTag(position);
        // Setting the state on every bind resets radios on recycled holders. Checking one here
        // also runs the single-selection logic, so a selected model's radio becomes lastCheckedRB.
        if(profileTypeModel.isSelected()){
            viewHolder.select_iv.setChecked(true);
        }else{
            viewHolder.select_iv.setChecked(false);
        }

        // Both click targets report the same model and the position captured at bind, while the
        // radio's own check change is handled in the holder.
        viewHolder.select_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClicked(viewHolder,profileTypeModel,position);
            }
        });
        viewHolder.user_type_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClicked(viewHolder,profileTypeModel,position);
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

        public ViewHolder(View itemView) {
            super(itemView);

            user_type_name_tv = (TextView) itemView.findViewById(R.id.user_type_name_tv);
            user_type_iv = itemView.findViewById(R.id.user_type_iv);
            select_iv = itemView.findViewById(R.id.select_iv);
            user_type_cv = itemView.findViewById(R.id.user_type_cv);

            // Keeps a single radio button checked across rows
            select_iv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Runs on both check and uncheck; only a check changes the selection.
                    if (!isChecked) return;
                    // For example, checking row 2 while lastCheckedRB carries tag 0 unchecks that
                    // radio and sets selectedPosition to 2. Checking a radio whose tag equals
                    // lastCheckedRB's changes nothing.
                    int clickedPos = ((Integer) compoundButton.getTag());

                    if (lastCheckedRB == null) {
                        lastCheckedRB = compoundButton;
                        selectedPosition = getAdapterPosition();
                    } else if (clickedPos != ((Integer) lastCheckedRB.getTag())) {
                        // This fires the listener again for lastCheckedRB with an uncheck, so the
                        // nested call does nothing and does not recurse.
                        lastCheckedRB.setChecked(false);
                        lastCheckedRB = compoundButton;
                        selectedPosition = getAdapterPosition();

                    }
                }
            });
        }

    }
}
