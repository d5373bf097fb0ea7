/*
 * Fills a recycled list row with an event's details, all read from the EventModel given to the
 * constructor. These cover date, name, host, contacts, sport chips, start and end dates, address,
 * registration dates and participant counts. FilterView supplies the layout, the view type and an
 * ItemViewHolder. onBindViewHolder copies model values into the holder's views, hides rows whose
 * data is absent, and routes taps on the host name, share icon and directions row to the
 * ItemClickListener. A ViewHelper built from the context creates the sport chips.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class EventDetails extends AbstractGeneratedItem {

    private final ItemClickListener listener;
    private EventModel eventModel;
    /**
     * Only whether this is null is read: when it is non-null, the registration row is hidden.
     */
    private BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    private ViewHelper viewHelper;
    private Context context;
    private String checkeventcamefrom;

    public EventDetails(EventModel eventModel,
                        BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel,
                        Context context,
                        ItemClickListener listener,
                        String checkeventcamefrom) {
        this.eventModel = eventModel;
        this.bookingsUpcomingHistoryModel = bookingsUpcomingHistoryModel;
        this.listener = listener;
        this.context = context;
        this.checkeventcamefrom = checkeventcamefrom;
        // Built once per item and reused on each bind to create the sport chip views.
        this.viewHelper = new ViewHelper(context);
    }

    @Override
    public EventDetails.FilterView getGeneratorClass() {
        return new EventDetails.FilterView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast only succeeds for holders made by FilterView.createViewHolderForView.
        final EventDetails.FilterView.ItemViewHolder holder = (EventDetails.FilterView.ItemViewHolder) viewHolder;

        // Concatenating with "" turns whatever type the getter returns into text. This keeps
        // setText on its CharSequence overload, so an int is never read as a resource id.
        holder.date_tv.setText("" + eventModel.getStart_date());
        holder.month_tv.setText("" + eventModel.getStart_month());

        holder.event_name_tv.setText("" + eventModel.getEvent_name());

        holder.hosted_by_name_tv.setText("" + eventModel.getProfile_name());

        // Each contact row follows the same rule: shown with its value when the getter is
        // non-null, hidden otherwise.
        if (eventModel.getContact_person_name() != null) {
            holder.contact_name_tv.setText("" + eventModel.getContact_person_name());
            holder.contact_name_ll.setVisibility(View.VISIBLE);
        } else holder.contact_name_ll.setVisibility(View.GONE);

        if (eventModel.getContact_person_mobile() != null) {
            holder.contact_no_tv.setText("" + eventModel.getContact_person_mobile());
            holder.contact_no_ll.setVisibility(View.VISIBLE);
        } else holder.contact_no_ll.setVisibility(View.GONE);


        if (eventModel.getContact_person_email() != null) {
            holder.contact_email_tv.setText("" + eventModel.getContact_person_email());
            holder.contact_email_ll.setVisibility(View.VISIBLE);
        } else holder.contact_email_ll.setVisibility(View.GONE);

        holder.hosted_by_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host tap passes the profile id, user id, profile type id and user name, in
                // that order, matching onClickHostedName.
                listener.onClickHostedName(eventModel.getProfile_profileid(), eventModel.getProfile_userid()
                        , eventModel.getProfile_typeid(), eventModel.getUser_name());


            }
        });


        holder.share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, not re-read when the tap happens.
                listener.onClickShare(holder, eventModel, position);
            }
        });
        // The holder is reused across rows, so chips from an earlier bind are removed before new
        // ones are added; otherwise they would pile up.
        holder.sports_type_ll.removeAllViews();
        // A null or empty category list leaves the chip container empty, with one chip added per
        // category otherwise.
        if (eventModel.getSportstype_category_name() != null && eventModel.getSportstype_category_name().size() > 0) {
            for (SportsCategoryModel sportsCategoryModel : eventModel.getSportstype_category_name()) {
                holder.sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(sportsCategoryModel.getSportstype_category_name()));
            }
        }

        // When both dates are present, each is shown with a "Start Date" or "End Date" label. The
        // inner null checks always pass in this branch.
        if (eventModel.getEvent_start_date() != null && eventModel.getEvent_end_date() != null) {
            if (eventModel.getEvent_start_date() != null) {
                holder.start_date_time_tv.setText("Start Date : " + eventModel.getEvent_start_date());
            } else
                holder.start_date_time_tv.setVisibility(View.GONE);

            if (eventModel.getEvent_end_date() != null) {
                holder.end_date_time_tv.setText("End Date   : " + eventModel.getEvent_end_date());
            } else
                holder.end_date_time_tv.setVisibility(View.GONE);
        } else {

            // When at most one date is present, that date is shown raw, without a label, and the
            // missing one's view is hidden.
            if (eventModel.getEvent_start_date() != null) {
                holder.start_date_time_tv.setText("" + eventModel.getEvent_start_date());
            } else
                holder.start_date_time_tv.setVisibility(View.GONE);

            if (eventModel.getEvent_end_date() != null) {
                holder.end_date_time_tv.setText("" + eventModel.getEvent_end_date());
            } else
                holder.end_date_time_tv.setVisibility(View.GONE);
        }
        holder.location_tv.setText("" + eventModel.getAddress());
        // The status text is hidden on every bind.
        holder.status_tv.setVisibility(View.GONE);
        // A missing longitude or latitude hides the directions row; when both are present, its
        // visibility is left as it was.
        if (eventModel.getLongitude() == null || eventModel.getLatitude() == null) {
            holder.get_direction_ll.setVisibility(View.GONE);
        }

        // The listener is attached whether or not the row is visible.
        holder.get_direction_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickGetDirections(holder, eventModel, position);
            }
        });

        // The registration row shows only when a registration date exists and no bookings model
        // was supplied.
        if (eventModel.getRegistration_date() != null) {
            if (bookingsUpcomingHistoryModel != null) {
                holder.regisration_dates_ll.setVisibility(View.GONE);
            } else {
                holder.regisration_dates_ll.setVisibility(View.VISIBLE);
                holder.regisration_dates_tv.setText("" + eventModel.getRegistration_date());
            }
        } else {
            holder.regisration_dates_ll.setVisibility(View.GONE);
        }

        // Example: 0 participants and 0 pending requests hide the whole block. 5 participants on a
        // "completed" event give "5 People went", and on any other status "5 People are going".
        if (eventModel.getEvent_participation() == 0 && eventModel.getRequest_pending_count() == 0) {
            holder.participants_ll.setVisibility(View.GONE);
        } else {


            holder.participants_ll.setVisibility(View.VISIBLE);

            if (eventModel.getEvent_participation() > 0) {
                // getEvent_status() must be non-null here, since equalsIgnoreCase is called on it.
                if (eventModel.getEvent_status().equalsIgnoreCase("completed"))
                    holder.participants_count_tv.setText(eventModel.getEvent_participation() + " People went");
                else
                    holder.participants_count_tv.setText(eventModel.getEvent_participation() + " People are going");

            } else
                holder.participants_count_tv.setVisibility(View.GONE);

            // The pending-request count is only set on events that are not completed; on completed
            // events this view is left untouched.
            if (!eventModel.getEvent_status().equalsIgnoreCase("completed")) {
                if (eventModel.getRequest_pending_count() > 0) {
                    holder.pending_req_count_tv.setText(eventModel.getRequest_pending_count() + " Requests Pending");
                } else
                    holder.pending_req_count_tv.setVisibility(View.GONE);
            }

        }
        // The personal status row is hidden on every bind.
        holder.your_status_ll.setVisibility(View.GONE);
    }

    /**
     * Callbacks for the three taps wired in onBindViewHolder; the event model is passed as Object.
     */
    public interface ItemClickListener {

        void onClickShare(RecyclerView.ViewHolder holder, Object eventModel, int position);

        void onClickGetDirections(RecyclerView.ViewHolder holder, Object eventModel, int position);

        void onClickHostedName(int profileId, int userId, int profileTypeId, String userName);

    }

    /**
     * Factory the list uses to inflate item_event_details under VIEW_TYPE_EVENT_DETAILS and to
     * wrap the inflated view in an ItemViewHolder.
     */
    public static class FilterView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new EventDetails.FilterView.ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_EVENT_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_event_details;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView event_name_tv;
            private final TextView hosted_by_name_tv;
            private final TextView start_date_time_tv;
            private final TextView end_date_time_tv;
            private final TextView location_tv;
            private final TextView status_tv;
            private ImageView share_iv;
            private final TextView date_tv;
            private final TextView month_tv;
            private final LinearLayout sports_type_ll;
            private final LinearLayout regisration_dates_ll;
            private final TextView regisration_dates_tv;
            private final LinearLayout get_direction_ll;
            private final LinearLayout participants_ll;
            private final TextView participants_count_tv;
            private final TextView pending_req_count_tv;
            private final LinearLayout your_status_ll;
            private final TextView your_status_heading_tv;
            private final TextView your_status_action_tv;
            private final TextView venue_tv;
            private final LinearLayout contact_name_ll;
            private final TextView contact_name_tv;
            private final LinearLayout contact_no_ll;
            private final TextView contact_no_tv;
            private final LinearLayout contact_email_ll;
            private final TextView contact_email_tv;
            private final TextView contact_details_tv;


            /**
             * Looks up all the row's child views once when the holder is created, so that binding
             * only sets values and visibility.
             */
            public ItemViewHolder(View itemView) {
                super(itemView);
                share_iv = (ImageView) itemView.findViewById(R.id.share_iv);
                date_tv = (TextView) itemView.findViewById(R.id.date_tv);
                month_tv = (TextView) itemView.findViewById(R.id.month_tv);
                event_name_tv = (TextView) itemView.findViewById(R.id.event_name_tv);
                hosted_by_name_tv = (TextView) itemView.findViewById(R.id.hosted_by_name_tv);
                sports_type_ll = (LinearLayout) itemView.findViewById(R.id.sports_type_ll);
                start_date_time_tv = (TextView) itemView.findViewById(R.id.start_date_time_tv);
                end_date_time_tv = (TextView) itemView.findViewById(R.id.end_date_time_tv);
                location_tv = (TextView) itemView.findViewById(R.id.location_tv);
                status_tv = (TextView) itemView.findViewById(R.id.status_tv);
                regisration_dates_ll = (LinearLayout) itemView.findViewById(R.id.regisration_dates_ll);
                regisration_dates_tv = (TextView) itemView.findViewById(R.id.regisration_dates_tv);
                get_direction_ll = (LinearLayout) itemView.findViewById(R.id.get_direction_ll);
                participants_ll = (LinearLayout) itemView.findViewById(R.id.participants_ll);
                participants_count_tv = (TextView) itemView.findViewById(R.id.participants_count_tv);
                pending_req_count_tv = (TextView) itemView.findViewById(R.id.pending_req_count_tv);
                your_status_ll = (LinearLayout) itemView.findViewById(R.id.your_status_ll);
                your_status_heading_tv = (TextView) itemView.findViewById(R.id.your_status_heading_tv);
                your_status_action_tv = (TextView) itemView.findViewById(R.id.your_status_action_tv);
                venue_tv = (TextView) itemView.findViewById(R.id.venue_tv);
                contact_name_ll = (LinearLayout) itemView.findViewById(R.id.contact_name_ll);
                contact_name_tv = (TextView) itemView.findViewById(R.id.contact_name_tv);
                contact_no_ll = (LinearLayout) itemView.findViewById(R.id.contact_no_ll);
                contact_no_tv = (TextView) itemView.findViewById(R.id.contact_no_tv);
                contact_email_ll = (LinearLayout) itemView.findViewById(R.id.contact_email_ll);
                contact_email_tv = (TextView) itemView.findViewById(R.id.contact_email_tv);
                contact_details_tv = (TextView) itemView.findViewById(R.id.contact_details_tv);

            }
        }
    }
}
