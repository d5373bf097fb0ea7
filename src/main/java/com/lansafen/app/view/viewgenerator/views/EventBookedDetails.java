/*
 * Fills a recycled list row that shows the user's booking state for one event. getGeneratorClass
 * hands the list an EventBookedView, which supplies the layout id, the view type and an
 * ItemViewHolder. onBindViewHolder then reads the MyBookingsEventDetails given to the constructor.
 * Its request status, cancellation status, pay and order ids, payment status and expiry decide the
 * message, colour and visibility of the status text, the days text and the withdraw layout.
 * setSpanString wraps the remaining-days tail of the approval message in a span.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyBookingsEventDetails;
import com.lansafen.app.view.viewgenerator.Constants;

public class EventBookedDetails extends AbstractGeneratedItem {

    private EventModel eventModel;
    private Context context;
    /**
     * Booking record that every branch of the binder reads; when it fails the ModelUtil check, the
     * binder only hides the withdraw layout.
     */
    MyBookingsEventDetails myBookingsEventDetails;
    /**
     * Copied from the booking record during binding and tested in place of the getter; when it
     * fails the ModelUtil check, the binder takes its no-expiry branches.
     */
    Integer expiry;
    private int checkstartday;

    public EventBookedDetails(EventModel eventModel, Context context,
                              MyBookingsEventDetails myBookingsEventDetails) {
        this.context = context;
        this.eventModel = eventModel;
        this.myBookingsEventDetails = myBookingsEventDetails;

    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new EventBookedView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast only succeeds for holders made by EventBookedView.createViewHolderForView; any
        // other holder type throws ClassCastException.
        final EventBookedView.ItemViewHolder holder = (EventBookedView.ItemViewHolder) viewHolder;

        // The title comes from a string resource and is set on every bind, whatever the booking
        // data holds.
        holder.booked_days_title_tv.setText(context.getResources().getString(R.string.enrolled_into_the_event));

        if (ModelUtil.validateObjectValues(myBookingsEventDetails)) {
            expiry = myBookingsEventDetails.getExpiry();
        }


        if (ModelUtil.validateObjectValues(expiry)) {
            holder.booked_starts_days_tv.setVisibility(View.VISIBLE);

            // A value above 1 takes the plural, so 3 gives "Starts in 3 days"; 1, and any value
            // below it, takes "day", so 1 gives "Starts in 1 day".
            if (myBookingsEventDetails.getExpiry() > 1) {
                holder.booked_starts_days_tv.setText("Starts in " + myBookingsEventDetails.getExpiry() + " days");
            } else {
                holder.booked_starts_days_tv.setText("Starts in " + myBookingsEventDetails.getExpiry() + " day");
            }
        } else {
            holder.booked_starts_days_tv.setVisibility(View.GONE);
        }

        // The main dispatch goes on request status, compared ignoring case, in the order accept,
        // delete, pending, enroll. Any other status, or one that fails the check, falls back to
        // payment status.
        if (ModelUtil.validateObjectValues(myBookingsEventDetails)) {
            if (ModelUtil.validateObjectValues(myBookingsEventDetails.getRequest_status())) {
                // In the accept branch the cancellation status is checked first, so a cancelled
                // booking shows the cancellation message even when its pay and order ids are
                // present.
                if (myBookingsEventDetails.getRequest_status().equalsIgnoreCase("accept")) {
                    if (ModelUtil.validateObjectValues(myBookingsEventDetails.getCancellation_status())) {
                        holder.my_booking_your_approve_tv.setText("Your booking has been cancelled");
                        holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        holder.my_booking_days_ago.setVisibility(View.GONE);
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                        if (!ModelUtil.validateObjectValues(myBookingsEventDetails.getPay_id()) && !ModelUtil.validateObjectValues(expiry))
                            holder.my_booking_days_ago.setText("Expired");
                    } else if (ModelUtil.validateObjectValues(myBookingsEventDetails.getPay_id()) && ModelUtil.validateObjectValues(myBookingsEventDetails.getOrder_id())) {
                        // Reached only when both the pay id and the order id pass the ModelUtil
                        // check.
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        holder.my_booking_days_ago.setVisibility(View.VISIBLE);
                        holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);

                        if (ModelUtil.validateObjectValues(myBookingsEventDetails.getAccept_exp())) {
                            // This message, without a day count, is what remains when expiry fails
                            // the check; when expiry passes, it is overwritten below.
                            holder.my_booking_your_approve_tv.setText("Your request is approved. Pay on before " + myBookingsEventDetails.getAccept_exp() + " - ");
                            if (ModelUtil.validateObjectValues(expiry)) {
                                if (myBookingsEventDetails.getExpiry() == 1) {
                                    // Example: with expiry 1, text1 is text followed by "1 day
                                    // remaining". The span runs from text.length() to
                                    // text1.length(), so it covers only "1 day remaining" and
                                    // leaves the approval prefix plain.
                                    String text = "Your request is approved. Pay on before " + myBookingsEventDetails.getAccept_exp() + " - ";
                                    String text1 = text + myBookingsEventDetails.getExpiry() + " day remaining";
                                    holder.my_booking_days_ago.setVisibility(View.GONE);
                                    holder.my_booking_your_approve_tv.setText(setSpanString(text1, text.length(), text1.length()));

                                } else {
                                    // Same as the singular case, but any expiry other than 1 (0
                                    // included) gets "days remaining".
                                    String text = "Your request is approved. Pay on before " + myBookingsEventDetails.getAccept_exp() + " - ";
                                    String text1 = text + myBookingsEventDetails.getExpiry() + " days remaining";
                                    holder.my_booking_days_ago.setVisibility(View.GONE);
                                    holder.my_booking_your_approve_tv.setText(setSpanString(text1, text.length(), text1.length()));
                                }
                            } else
                                holder.my_booking_days_ago.setText("Expired");

                        }
                    } else if (!ModelUtil.validateObjectValues(myBookingsEventDetails.getExpiry())) {
                        // Reached for an accepted request that has no cancellation status and does
                        // not have both ids, when expiry fails the check.
                        holder.my_booking_days_ago.setText("Expired");
                    }
                } else if (myBookingsEventDetails.getRequest_status().equalsIgnoreCase("delete")) {
                    // A withdrawn request shows in red and keeps the withdraw layout visible.
                    holder.my_booking_your_approve_tv.setText("You have withdrawn the request");
                    holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));
                    holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                    holder.my_booking_days_ago.setVisibility(View.GONE);
                    holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                } else if (myBookingsEventDetails.getRequest_status().equalsIgnoreCase("pending")) {
                    holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                    // A pending request shows neutral text in the title_black_74 colour.
                    holder.my_booking_your_approve_tv.setText("Your request is pending with lansafen support team");
                    holder.my_booking_days_ago.setVisibility(View.GONE);
                    holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));
                    holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                } else if (myBookingsEventDetails.getRequest_status().equalsIgnoreCase("enroll")) {
                    // As in the accept branch, a cancellation status wins over the start
                    // countdown.
                    if (ModelUtil.validateObjectValues(myBookingsEventDetails.getCancellation_status())) {
                        holder.my_booking_your_approve_tv.setText("Your booking has been cancelled");
                        holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.color_red));
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        holder.my_booking_days_ago.setVisibility(View.GONE);
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                    } else {
                        // The countdown is built from getAttended(): 1 gives "Starts in 1 day",
                        // and any other value, e.g. 0, gives "Starts in 0 days".
                        if (myBookingsEventDetails.getAttended() == 1) {
                            holder.my_booking_your_approve_tv.setText("Starts in " + myBookingsEventDetails.getAttended() + " day");
                        } else {
                            holder.my_booking_your_approve_tv.setText("Starts in " + myBookingsEventDetails.getAttended() + " days");
                        }
                        holder.my_booking_days_ago.setVisibility(View.GONE);
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        holder.my_booking_your_approve_tv.setTextColor(context.getResources().getColor(R.color.title_black_74));
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For any other request status, only a payment status equal to "paid-success",
                    // ignoring case, shows the withdraw layout and the countdown. Any other or
                    // null payment status hides the withdraw layout.
                    if (myBookingsEventDetails.getPayment_status() != null) {
                        if (myBookingsEventDetails.getPayment_status().equalsIgnoreCase("paid-success")) {
                            holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                            holder.my_booking_days_ago.setVisibility(View.GONE);
                            holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                            if (myBookingsEventDetails.getAttended() == 1) {
                                holder.my_booking_your_approve_tv.setText("Starts in " + myBookingsEventDetails.getAttended() + " day");
                            } else {
                                holder.my_booking_your_approve_tv.setText("Starts in " + myBookingsEventDetails.getAttended() + " days");
                            }
                        } else {
                            holder.my_bookings_withdraw_ll.setVisibility(View.GONE);
                        }
                    } else {
                        holder.my_bookings_withdraw_ll.setVisibility(View.GONE);
                    }

                }
            } else {
                // Same payment-status fallback as above, used when the request status itself fails
                // the check.
                if (myBookingsEventDetails.getPayment_status() != null) {

                    if (myBookingsEventDetails.getPayment_status().equalsIgnoreCase("paid-success")) {
                        holder.my_bookings_withdraw_ll.setVisibility(View.VISIBLE);
                        holder.my_booking_days_ago.setVisibility(View.GONE);
                        holder.my_booking_your_approve_tv.setVisibility(View.VISIBLE);
                        if (myBookingsEventDetails.getAttended() == 1) {
                            holder.my_booking_your_approve_tv.setText("Starts in " + myBookingsEventDetails.getAttended() + " day");
                        } else {
                            holder.my_booking_your_approve_tv.setText("Starts in " + myBookingsEventDetails.getAttended() + " days");
                        }
                    } else {
                        holder.my_bookings_withdraw_ll.setVisibility(View.GONE);
                    }
                } else {
                    holder.my_bookings_withdraw_ll.setVisibility(View.GONE);
                }
            }

        } else {
            // With no usable booking record, only the withdraw layout is changed here.
            holder.my_bookings_withdraw_ll.setVisibility(View.GONE);
        }
    }

    // Wraps the given range of the text in a clickable span drawn without underline.
    private Spannable setSpanString(String myText, int start, int end) {
        // The span's onClick does nothing; only its drawing differs from plain text.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // ClickableSpan's default drawing underlines the text; this turns the underline
                // off after that default has run.
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }
        };

        Spannable spannable = new SpannableString(myText);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. start and
        // end must lie within 0..myText.length() with start not after end, or setSpan throws.
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;

    }

    /**
     * Factory the list uses to inflate item_booked_days_details under VIEW_TYPE_BOOKED_DETAILS and
     * to wrap the inflated view in an ItemViewHolder.
     */
    public static class EventBookedView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_BOOKED_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_booked_days_details;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView booked_days_title_tv;
            private final TextView booked_starts_days_tv;
            private final LinearLayout my_bookings_withdraw_ll;
            private final TextView my_booking_days_ago;
            private final TextView my_booking_your_approve_tv;


            /**
             * Looks up each child view once so that binding does not search the tree again. The
             * field booked_starts_days_tv is bound to the booked_days_tv id.
             */
            public ItemViewHolder(View itemView) {
                super(itemView);
                booked_days_title_tv = itemView.findViewById(R.id.booked_days_title_tv);
                booked_starts_days_tv = itemView.findViewById(R.id.booked_days_tv);
                my_bookings_withdraw_ll = itemView.findViewById(R.id.my_bookings_withdraw_ll);
                my_booking_days_ago = itemView.findViewById(R.id.my_booking_days_ago);
                my_booking_your_approve_tv = itemView.findViewById(R.id.my_booking_your_approve_tv);


            }
        }
    }
}
