/*
 * Renders one attendee form per ticket from a list of EventAttendeeDetailsModel and reports each
 * edit to ItemClickListener together with the row position. The adapter itself does not write
 * name, mobile, age or gender back into the model; the listener receives the new value and decides
 * what to do with it. All rows share one list of age labels, built once in the constructor. The
 * userinteraction flag, changed through setUserInteraction, decides whether spinner selections are
 * forwarded at all. The expand arrow flips the model's expand status and switches between the
 * detail layout and the subtitle.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventAttendeeDetailsModel;
import com.lansafen.app.bl.model.ModelUtil;

import java.util.ArrayList;

import timber.log.Timber;

public class AttendeeDetailsAdapter extends RecyclerView.Adapter {

    private final ItemClickListener listener;
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<EventAttendeeDetailsModel> mItems;
    /**
     * Shared by every row's spinner adapter and also used to turn a selected index back into its
     * label. It holds 98 entries, so index 0 is the placeholder and index n (n ≥ 1) holds n+2.
     */
    private ArrayList<String> age = new ArrayList<>();
    /**
     * While false, onItemSelected returns without touching the view or the listener. This covers
     * the selection a Spinner reports when it first lays out.
     */
    private boolean userinteraction;

    public AttendeeDetailsAdapter(Context context,
                                  ArrayList<EventAttendeeDetailsModel> mItems,
                                  ItemClickListener listener, boolean userinteraction) {

        this.context = context;
        this.mItems = mItems;
        this.listener = listener;
        this.userinteraction = userinteraction;
        this.mLayoutInflator = LayoutInflater.from(this.context);
        // First spinner entry is the "Age" placeholder, followed by ages 3..99
        for (int i = 2; i < 100; i++) {
            // The first pass (i = 2) adds the placeholder instead of "2". So i = 3 lands at index
            // 1 as "3", and i = 99 lands at index 97.
            if (i == 2) {
                age.add("Age");
            } else {
                age.add(String.valueOf(i));
            }
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = mLayoutInflator.inflate(R.layout.item_event_attendee_details, parent, false);
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        // Reads the model by adapter position, while the labels below use the bind-time position;
        // the two agree while the bind is running.
        final EventAttendeeDetailsModel model = mItems.get(holder.getAdapterPosition());

        // Ticket labels are 1-based: the row at position 0 shows "Ticket 1".
        holder.ticket_count_tv.setText("Ticket " + (position + 1));
        holder.ticket_count_plan_name_date_tv.setText("Ticket " + (position + 1) + " (" + model.getEvent_item_name() + ")");

        // The stored name is prefilled only when validateObjectValues accepts it; otherwise the
        // field keeps its current text.
        if (ModelUtil.validateObjectValues(model.getName()))
            holder.name_et.setText("" + model.getName());

        // Forwards the full current text on every change, with the row position captured when this
        // bind ran.
        holder.name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is still reported, as an empty string, so the listener can clear
                // the stored name.
                s = s.length() == 0 ? "" : s;
                listener.onNameChanged(holder, s.toString(), position);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (ModelUtil.validateObjectValues(model.getMobile_number()))
            holder.mobile_no_et.setText("" + model.getMobile_number());

        holder.mobile_no_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is reported as an empty string rather than skipped.
                s = s.length() == 0 ? "" : s;
                listener.onMobileNoChanged(holder, s.toString(), position);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter is set once per holder, so a rebound row keeps the age picked in it.
        if (holder.age_et.getAdapter() == null) {
            CustomSpinnerAdapter cAdapter = new CustomSpinnerAdapter(context,
                    R.layout.spinner_item, age);
            cAdapter.setDropDownViewResource(R.layout.event_attendee_spinner_dropdown_view);
            holder.age_et.setAdapter(cAdapter);
        }
        // setOnItemSelectedListener replaces any earlier listener, so only the most recent bind's
        // position is reported. position1 is the spinner index and position is the row; choosing
        // index 1 sends "3" for that row.
        holder.age_et.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                // Recolours the spinner's displayed item once a selection is forwarded. Index 0 is
                // forwarded too, as the string "Age".
                if (userinteraction) {
                    ((TextView) parent.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.title_black_74));
                    listener.onDobChanged(holder, age.get(position1), position);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Any valid gender other than "male" (compared ignoring case) checks the second button.
        // Checking a button fires the group listener set in the holder, which reports the gender
        // back through onGenderChanged.
        if (ModelUtil.validateObjectValues(model.getGender())) {
            if (model.getGender().equalsIgnoreCase("male"))
                ((RadioButton) holder.gender_rg.getChildAt(0)).setChecked(true);
            else
                ((RadioButton) holder.gender_rg.getChildAt(1)).setChecked(true);
        }

        // An expand status of true means collapsed: details hidden, subtitle shown. Each click
        // flips the flag and the views together, reading the model captured at bind.
        holder.expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (model.getExpandStatus()) {
                    model.setExpandStatus(false);
                    holder.expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
                    holder.attendee_details_ll.setVisibility(View.VISIBLE);
                    holder.subtitle_tv.setVisibility(View.GONE);
                } else {
                    model.setExpandStatus(true);
                    holder.expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
                    holder.attendee_details_ll.setVisibility(View.GONE);
                    holder.subtitle_tv.setVisibility(View.VISIBLE);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setUserInteraction(boolean userInteraction) {
        this.userinteraction = userInteraction;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position. That is what lets the one-time spinner adapter set-up keep each row's picked age.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The gender listener is attached once, when the holder is created, and reads
     * getAdapterPosition when the event fires rather than a bind-time position.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView ticket_count_tv;
        private final ImageView expand_iv;
        private final TextView ticket_count_plan_name_date_tv;
        private final TextView subtitle_tv;
        private final EditText name_et;
        private final EditText mobile_no_et;
        private final RadioGroup gender_rg;
        private final Spinner age_et;
        private final LinearLayout attendee_details_ll;

        public ItemViewHolder(View itemView) {
            super(itemView);

            this.ticket_count_tv = (TextView) itemView.findViewById(R.id.ticket_count_tv);
            this.expand_iv = (ImageView) itemView.findViewById(R.id.expand_iv);
            this.ticket_count_plan_name_date_tv = (TextView) itemView.findViewById(R.id.ticket_count_plan_name_date_tv);
            this.subtitle_tv = (TextView) itemView.findViewById(R.id.subtitle_tv);
            this.name_et = (EditText) itemView.findViewById(R.id.name_et);
            this.attendee_details_ll = (LinearLayout) itemView.findViewById(R.id.attendee_details_ll);
            this.mobile_no_et = (EditText) itemView.findViewById(R.id.mobile_no_et);
            this.age_et = (Spinner) itemView.findViewById(R.id.age_et);
            this.gender_rg = (RadioGroup) itemView.findViewById(R.id.gender_rg);

            this.gender_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The value stays empty when the checked id matches neither button, for
                    // example -1 after the group is cleared; an empty value is not reported.
                    String gender = "";
                    switch (checkedId) {
                        case R.id.male_rb:
                            gender = "male";
                            break;
                        case R.id.female_rb:
                            gender = "female";
                            break;
                        default:
                            Timber.v("gender");
                    }

                    if (ModelUtil.validateObjectValues(gender))
                        listener.onGenderChanged(gender, getAdapterPosition());

                }
            });

        }
    }

    public interface ItemClickListener {

        public void onNameChanged(RecyclerView.ViewHolder viewHolder, String name, int position);

        public void onMobileNoChanged(RecyclerView.ViewHolder viewHolder, String name, int position);

        /**
         * Receives the selected age label from the shared list, typed as Object.
         */
        public void onDobChanged(RecyclerView.ViewHolder viewHolder, Object dob, int position);

        public void onGenderChanged(String gender, int position);
    }

}
