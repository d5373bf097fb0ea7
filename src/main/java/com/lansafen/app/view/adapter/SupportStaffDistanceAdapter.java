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

/**
 * Presents distance filter options as single-choice rows, each with a radio button. Binding shows
 * the option name, tags the radio with its position, checks it from the model's selected flag, and
 * sends taps on the radio or the card to ItemClickListener with the model and position. A
 * check-change listener set once per holder keeps one radio checked across all rows by remembering
 * the last checked button and recording selectedPosition. This class never changes the models'
 * selected flags, so a rebind shows a new choice only after the listener's owner updates them.
 */
public class SupportStaffDistanceAdapter extends RecyclerView.Adapter {

    private ItemClickListener itemClickListener;
    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    private ArrayList<DistanceFilterModel> mItems = new ArrayList<>();
    private ArrayList<DistanceFilterModel> mItemsOriginal = new ArrayList<>();

    public ArrayList<DistanceFilterModel> mSelectedItems = new ArrayList<>();
    /**
     * Holds the button view, not a position; because RecyclerView rebinds views, its tag is read
     * at comparison time and reflects the row it is currently bound to.
     */
    private CompoundButton lastCheckedRB = null;

    /**
     * Stays 0 until some radio is checked, then tracks the holder position of the latest check.
     */
    public int selectedPosition = 0;

    public SupportStaffDistanceAdapter(Context mContext, ArrayList<DistanceFilterModel> mItems, ItemClickListener itemClickListener) {
        this.mItems = mItems;
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(mContext);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_user_type1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Position is captured at bind time and used by both click listeners; if rows move without
        // a rebind, clicks report the old position.
        int posTest = holder.getAdapterPosition();
        DistanceFilterModel distanceFilterModel = mItems.get(posTest);
        viewHolder.user_type_name_tv.setText(distanceFilterModel.getDistance_name());

        // Tag first: setChecked(true) below fires the check-change listener, which unboxes this
        // tag, and a freshly created holder has no tag yet.
        viewHolder.select_iv.setTag(posTest);

        // Checking a selected model here goes through the listener too, so binding it makes this
        // button lastCheckedRB and unchecks the previous one.
        if (distanceFilterModel.isSelected()) {
            viewHolder.select_iv.setChecked(true);
        } else {
            viewHolder.select_iv.setChecked(false);
        }

        viewHolder.select_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClicked(viewHolder, distanceFilterModel, posTest);
            }
        });

        viewHolder.user_type_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClicked(viewHolder, distanceFilterModel, posTest);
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

        public ViewHolder(View view) {
            super(view);
            user_type_name_tv = view.findViewById(R.id.user_type_name_tv);
            user_type_iv = view.findViewById(R.id.user_type_iv);
            select_iv = view.findViewById(R.id.select_iv);
            user_type_cv = view.findViewById(R.id.user_type_cv);

            // Keeps a single radio button checked across the list
            select_iv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This runs for both checking and unchecking, including the setChecked calls
                    // made in onBindViewHolder; only checking changes the selection.
                    if (!isChecked) return;
                    int posTest = (Integer) buttonView.getTag();
                    // Example: checking row 2 first stores its button and selectedPosition 2;
                    // checking row 5 then sees tag 5 differ from 2, unchecks row 2's button and
                    // stores row 5. Checking row 5 again changes nothing.
                    if (lastCheckedRB == null){
                        lastCheckedRB = buttonView;

                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is
                        // not tied to a current adapter position.
                        selectedPosition = getAdapterPosition();
                    }
                    else if (posTest != (Integer) lastCheckedRB.getTag())
                    {
                        // The nested callback from setChecked(false) is an uncheck and changes
                        // nothing.
                        lastCheckedRB.setChecked(false);
                        lastCheckedRB = buttonView;

                        selectedPosition = getAdapterPosition();
                    }
                }
            });

        }
    }

}
