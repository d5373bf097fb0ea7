/*
 * Lists fitness plans, one card per plan, showing the plan name, an optional session time line,
 * weekday availability and a verify button. Each card has a nested list of duration rows with
 * price, seats left and discount. planId decides whether the time and availability sections
 * appear, since the value 1 hides them. isOwner decides whether the verify button is shown. The
 * duration rows are inflated fresh on every bind into a container that is emptied first. A tap on
 * verify goes to the caller's ItemClickListener together with planId.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FitnessPlansModel;
import com.lansafen.app.bl.model.FitnessSessionModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;

public class FitnessPlansAdapter extends RecyclerView.Adapter {

    /**
     * Context
     */
    private final Context context;

    /**
     * List of fitness plans
     */
    private ArrayList<FitnessPlansModel> mItems;

    /**
     * Clicklistener object
     */
    private final ItemClickListener listener;

    /**
     * Layoutinflater object
     */
    private final LayoutInflater mLayoutInflator;

    private String todate;

    /**
     * Plan Id
     */
    private int planId;

    /**
     * isOwner
     */
    private boolean isOwner;

    /**
     * Colours the seven weekday labels from a plan's availability day list.
     */
    ViewHelper viewHelper;

    ImageLoadingHelper mImageLoadingHelper;



    /**
     * Constructor
     */
    public FitnessPlansAdapter(Context context, ArrayList<FitnessPlansModel> items, int planId_, ItemClickListener onClickListener, boolean isOwnerofFitnessScreen) {
        // The plan list is kept by reference, so changes the caller makes to it show on the next
        // refresh.
        this.context = context;
        this.listener = onClickListener;
        this.mItems = items;
        this.planId = planId_;
        mLayoutInflator = LayoutInflater.from(context);
        isOwner = isOwnerofFitnessScreen;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        viewHelper = new ViewHelper(context);

    }


    /**
     * clicklistener interface
     */
    public interface ItemClickListener {
        /**
         * Called from the verify button with the bound plan, its position and the adapter's
         * planId.
         */
        void onItemClicked(RecyclerView.ViewHolder viewHolder, Object item, int position, int planId);

        void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflator.inflate(R.layout.items_fitness_plans, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        FitnessPlansModel mItem = mItems.get(position);

        // Owners get no verify button; everyone else sees it on every card.
        if (isOwner) {
            holder.verify_btn.setVisibility(View.GONE);
        } else {
            holder.verify_btn.setVisibility(View.VISIBLE);
        }


        // When the subtype name passes validation, it is shown before the plan name. For example,
        // "Yoga" and "Monthly" become "Yoga - Monthly". Otherwise only the plan name is shown.
        if (ModelUtil.validateObjectValues(mItems.get(position).getFitness_subtype_name())) {
            holder.name_tv.setText(mItems.get(position).getFitness_subtype_name() + " - " + mItems.get(position).getPlan_name());
        } else {
            holder.name_tv.setText("" + mItems.get(position).getPlan_name());
        }


        // For any planId other than 1, the card shows the joined session times; for 1, both the
        // row and its text are hidden.
        if (planId != 1) {
            /* Setting other fitness time data */
            holder.fitness_timeanddays_ll.setVisibility(View.VISIBLE);
            holder.fitness_timeanddays_tv.setText("" + setAvailabilityTimeData(mItems.get(position).getFitnessPlansAvailability().getSession()));
        } else {
            holder.fitness_timeanddays_ll.setVisibility(View.GONE);
            holder.fitness_timeanddays_tv.setVisibility(View.GONE);

        }

        /**
         * set Availability of plans
         */
        if (planId != 1) {
            /**
             * Availability Layout
             */
            holder.availability_rl.setVisibility(View.VISIBLE);

            // Day colours are applied only when the day list is non-empty; otherwise the labels
            // keep whatever state the holder last had.
            if (mItems.get(position).getFitnessPlansAvailability().getDays().size() > 0) {
                /**
                 *  Set color on availability of day
                 */
                viewHelper.setColorAvailability(holder.sunday_tv, holder.monday_tv, holder.Tuesday_tv, holder.Wednesday_tv, holder.Thrusday_tv, holder.Friday_tv, holder.saturday_tv, mItems.get(position).getFitnessPlansAvailability().getDays());

            }
        } else {
            holder.availability_rl.setVisibility(View.GONE);
        }


        // The handler captures this bind's plan and position, so it reports the values from when
        // the card was last bound.
        holder.verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(holder, mItem, position, planId);
            }
        });

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Holders are recycled, so the old duration rows are removed first; without this, every
        // rebind would stack another set below the previous one.
        holder.fitness_session_ll.removeAllViews();
        if (mItems.get(position).getFitness_duration().size() > 0) {
            for (int j = 0; j < mItems.get(position).getFitness_duration().size(); j++) {
                // Each duration gets a newly inflated row, so visibility changes below never carry
                // over to another plan.
                View v = inflater.inflate(R.layout.items_fitness_session, null);
                /**
                 * Hide view line for first item.
                 */
                if (j == 0) {
                    v.findViewById(R.id.fitness_session_view).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.fitness_session_view).setVisibility(View.VISIBLE);
                }
                TextView duration_tv, price_tv, totalseat_tv, fitness_discount_percentage_tv;
                duration_tv = (TextView) v.findViewById(R.id.fitness_duration_tv);
                price_tv = (TextView) v.findViewById(R.id.fitness_price_tv);
                totalseat_tv = (TextView) v.findViewById(R.id.fitness_totalseats_tv);
                fitness_discount_percentage_tv = (TextView) v.findViewById(R.id.fitness_discount_percentage_tv);
                // The session count is appended only when it is positive. For example, duration "3
                // Months" with 12 sessions reads "3 Months - 12 session".
                if (mItems.get(position).getFitness_duration().get(j).getTotal_sessions() > 0) {
                    duration_tv.setText(mItems.get(position).getFitness_duration().get(j).getDuration() + " - " + mItems.get(position).getFitness_duration().get(j).getTotal_sessions() + " session");
                } else {
                    duration_tv.setText("" + mItems.get(position).getFitness_duration().get(j).getDuration());
                }
                // The price is prefixed with the rupee symbol from the string resources.
                price_tv.setText(context.getResources().getString(R.string.rupee_symbol) + " " + mItems.get(position).getFitness_duration().get(j).getPrice());

                // For "Pay per session" durations, compared ignoring case, the seat count is
                // always hidden.
                if (!mItems.get(position).getFitness_duration().get(j).getDuration().equalsIgnoreCase("Pay per session")) {
                    // One seat gives "( 1 seat left )", zero hides the label, and any other count,
                    // such as 4, gives "( 4 seats left )". INVISIBLE keeps the label's space so
                    // the rows stay aligned.
                    if (mItems.get(position).getFitness_duration().get(j).getTotal_seats() == 1) {
                        totalseat_tv.setText("( " + mItems.get(position).getFitness_duration().get(j).getTotal_seats() + " seat left )");
                    } else if (mItems.get(position).getFitness_duration().get(j).getTotal_seats() == 0) {
                        totalseat_tv.setVisibility(View.INVISIBLE);
                    } else {
                        totalseat_tv.setText("( " + mItems.get(position).getFitness_duration().get(j).getTotal_seats() + " seats left )");
                    }
                } else {
                    totalseat_tv.setVisibility(View.INVISIBLE);
                }

                // Text is set only for a positive discount, so 20 reads "20% OFF". Otherwise the
                // label keeps its text from the layout.
                if (mItems.get(position).getFitness_duration().get(j).getDiscount_percentage_val() > 0) {
                    if (mItems.get(position).getFitness_duration().get(j).getDiscount_percentage_val() > 0) {
                        fitness_discount_percentage_tv.setText(mItems.get(position).getFitness_duration().get(j).getDiscount_percentage_val() + "% OFF");
                    }
                }
                holder.fitness_session_ll.addView(v);
            }
        }
    }





    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * set Time and Availability Data
     */
    private String setAvailabilityTimeData(ArrayList<FitnessSessionModel> fitnessSessionModels) {
        // Joins every session as "start - end" with " | " between them. For example, two sessions
        // give "06:00 - 07:00 | 18:00 - 19:00". An empty list returns an empty string.
        String sessionData = "";
        if (!fitnessSessionModels.isEmpty()) {
            if (fitnessSessionModels.size() > 0) {
                for (int i = 0; i < fitnessSessionModels.size(); i++) {
                    if (i == 0) {
                        sessionData = fitnessSessionModels.get(i).getStart_time() + " - " + fitnessSessionModels.get(i).getEnd_time();
                    } else {
                        sessionData = sessionData + " | " + fitnessSessionModels.get(i).getStart_time() + " - " + fitnessSessionModels.get(i).getEnd_time();
                    }
                }
            }
        }
        return sessionData;
    }

    /**
     * Looks up each child view once per holder so that binding does no repeated findViewById
     * calls.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout availability_rl;
        private final LinearLayout fitness_session_ll;
        private final TextView name_tv;
        private final TextView fitness_timeanddays_tv;
        private final LinearLayout fitness_timeanddays_ll;
        private final Button verify_btn;
        /**
         * Availability view
         */
        private final TextView sunday_tv;
        private final TextView monday_tv;
        private final TextView Tuesday_tv;
        private final TextView Wednesday_tv;

        private final TextView Thrusday_tv;
        private final TextView Friday_tv;


        private final TextView saturday_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            fitness_session_ll = (LinearLayout) itemView.findViewById(R.id.fitness_session_ll);
            fitness_timeanddays_ll = (LinearLayout) itemView.findViewById(R.id.fitness_timeanddays_ll);
            availability_rl = (RelativeLayout) itemView.findViewById(R.id.availability_rl);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            fitness_timeanddays_tv = (TextView) itemView.findViewById(R.id.fitness_timeanddays_tv);
            verify_btn = (Button) itemView.findViewById(R.id.verify_btn);
            /**
             * Availability view
             */
            sunday_tv = (TextView) itemView.findViewById(R.id.sunday_tv);
            monday_tv = (TextView) itemView.findViewById(R.id.monday_tv);
            Tuesday_tv = (TextView) itemView.findViewById(R.id.Tuesday_tv);
            Wednesday_tv = (TextView) itemView.findViewById(R.id.Wednesday_tv);
            Thrusday_tv = (TextView) itemView.findViewById(R.id.Thrusday_tv);
            Friday_tv = (TextView) itemView.findViewById(R.id.Friday_tv);
            saturday_tv = (TextView) itemView.findViewById(R.id.saturday_tv);
        }
    }
}
