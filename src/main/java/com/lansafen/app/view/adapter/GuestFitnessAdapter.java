/*
 * Lists guest profiles with name, mobile number, an optional email and a checkbox, and keeps a
 * record of at most one checked box. Binding sets each row's texts, email visibility and checked
 * state from the model, and tags the checkbox with its position. The change listener installed
 * once per holder reads that tag to compare rows, so a new check in another row unchecks the
 * recorded box. Clicks on the checkbox or on the whole row both go to onClickProfile with the
 * holder, model and position.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.GuestProfileModel;
import com.lansafen.app.bl.model.ModelUtil;

import java.util.ArrayList;

public class GuestFitnessAdapter extends RecyclerView.Adapter {
    private final Context context;

    private final LayoutInflater mLayoutInflator;
    private final GuestFitnessAdapter.ItemClickListener listener;
    /**
     * Held by the caller's reference; getItemCount and binding read it directly.
     */
    private ArrayList<GuestProfileModel> mItems;
    /**
     * Adapter position of the row whose checkbox was last recorded; -1 until the first check.
     */
    private int selectedPosition = -1;
    /**
     * Checkbox last recorded as checked, shared by all holders; null until the first check event.
     */
    private CompoundButton lastCheckedRB = null;
    private boolean isOwnUser;

    public GuestFitnessAdapter(Context context, ArrayList<GuestProfileModel> members, GuestFitnessAdapter.ItemClickListener listener) {
        this.context = context;
        this.mItems = members;
        this.listener = listener;

        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        view = mLayoutInflator.inflate(R.layout.item_guest_fitness, parent, false);
        viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        final ItemViewHolder holder = (ItemViewHolder) genericHolder;
        final GuestProfileModel model = mItems.get(position);
        // Name and mobile are written only when they pass validation. Otherwise the text view
        // is cleared.
        if (ModelUtil.validateObjectValues(model.getName())) {
            holder.name_tv.setText(model.getName());
        } else {
            holder.name_tv.setText("");
        }

        if (ModelUtil.validateObjectValues(model.getMobilenumber())) {
            holder.mobile_tv.setText(model.getMobilenumber());
        } else {
            holder.mobile_tv.setText("");
        }

        // A row without a valid email hides the whole email container instead of showing an empty
        // line.
        if (ModelUtil.validateObjectValues(model.getEmail())) {
            holder.email_ll.setVisibility(View.VISIBLE);
            holder.email_tv.setText(model.getEmail());
        } else {
            holder.email_ll.setVisibility(View.GONE);
        }

        // The tag must be set before setChecked below, because setChecked can fire the change
        // listener, which reads this tag. On a fresh holder the Integer cast there needs a tag,
        // and on a recycled holder an old tag would carry the previous row's position.
        holder.check_fitness.setTag(position);

        // Checked state comes from the model on every bind, so a recycled checkbox does not keep
        // the previous row's state. Turning it on here counts as a check event and can uncheck the
        // recorded box.
        if (model.isSelected()) {
            holder.check_fitness.setChecked(true);
        } else {
            holder.check_fitness.setChecked(false);
        }

        // The checkbox toggles itself before onClick runs, so the callback sees the new checked
        // state.
        holder.check_fitness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickProfile(holder, model, position);
            }
        });

        holder.parent_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickProfile(holder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView name_tv, mobile_tv, email_tv;
        private final LinearLayout parent_ll, email_ll;
        private final CheckBox check_fitness;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            name_tv = itemView.findViewById(R.id.name_tv);
            mobile_tv = itemView.findViewById(R.id.mobile_tv);
            parent_ll = itemView.findViewById(R.id.parent_ll);
            check_fitness = itemView.findViewById(R.id.check_fitness);
            email_ll = itemView.findViewById(R.id.email_ll);
            email_tv = itemView.findViewById(R.id.email_tv);

            // Set once per holder, not per bind, so it reads the row's position from the tag
            // rather than capturing it.
            check_fitness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int clickedPos = ((Integer) buttonView.getTag()).intValue();
                    // Keeps at most one recorded checkbox. Uncheck events are ignored. The first
                    // check only records the box. A check from a row with a different tag
                    // unchecks the recorded box and records this one in its place.
                    if (!isChecked) {
                        return;
                    }
                    if (lastCheckedRB == null) {
                        lastCheckedRB = buttonView;
                        selectedPosition = getAdapterPosition();
                    } else {
                        // Example: the box tagged 0 is recorded and the user checks the box tagged
                        // 3, so box 0 is unchecked and box 3 becomes the record. The
                        // setChecked(false) call re-enters this listener with isChecked false,
                        // which returns at once.
                        if (clickedPos != ((Integer) lastCheckedRB.getTag()).intValue()) {
                            lastCheckedRB.setChecked(false);
                            lastCheckedRB = buttonView;
                            selectedPosition = getAdapterPosition();
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives clicks from both the checkbox and the row container of a profile row.
     */
    public interface ItemClickListener {
        /**
         * Method called when is model clicked
         *
         * @param holder is the model ViewHolder of item view
         * @param model is the GuestProfileModel object of Recycler view
         * @param position is the position of the view in Recycler view
         */
        void onClickProfile(RecyclerView.ViewHolder holder, Object model, int position);
    }
}
