/*
 * Binds one booking record to a RecyclerView row for consultation and package bookings. The
 * constructor keeps the model and context and builds an image helper and an inflater from that
 * context. getGeneratorClass returns the nested CoachPackageDetailsView, whose layout id and view
 * type constant let the adapter inflate the row and wrap it in an ItemHolder. onBindViewHolder
 * casts the holder back and fills its views from the model, choosing labels, visibility and the
 * date line by the business type id. setTypeImage and getHours are helpers called only from that
 * binding.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.customviews.CustomRobotoMediumTextView;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class MyBookingsCoachPackageAndConsultationDetails extends AbstractGeneratedItem {
    /**
     * The model is fixed at construction, so every bind of this item shows the same booking.
     */
    BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    private Context mContext;
    ImageLoadingHelper mImageLoadingHelper;
    private final LayoutInflater mLayoutInflator;

    public MyBookingsCoachPackageAndConsultationDetails(BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel, Context context) {
        this.bookingsUpcomingHistoryModel = bookingsUpcomingHistoryModel;
        this.mContext = context;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mLayoutInflator = LayoutInflater.from(mContext);
    }

    @Override
    public MyBookingsCoachPackageAndConsultationDetails.CoachPackageDetailsView getGeneratorClass() {
        return new MyBookingsCoachPackageAndConsultationDetails.CoachPackageDetailsView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder itemHolder, final int position) {
        // The cast only succeeds when the adapter pairs this item with a holder made by
        // CoachPackageDetailsView; any other holder throws ClassCastException.
        MyBookingsCoachPackageAndConsultationDetails.CoachPackageDetailsView.ItemHolder holder = (MyBookingsCoachPackageAndConsultationDetails.CoachPackageDetailsView.ItemHolder) itemHolder;

        // Appending "" turns a null host into the text "null" rather than throwing.
        holder.name_tv.setText((bookingsUpcomingHistoryModel.getHosted_by()+""));

        mImageLoadingHelper.setUserImage(holder.consultation_user_pic_iv,bookingsUpcomingHistoryModel.getHosted_profile_image(),bookingsUpcomingHistoryModel.getHosted_type_id(),"");

        // Business types 8 and 9 show the support staff category name, and all other types show
        // the type name.
        if (bookingsUpcomingHistoryModel.getBusiness_type_id()==8 || bookingsUpcomingHistoryModel.getBusiness_type_id()==9 ){
            holder.ss_type_tv.setText((bookingsUpcomingHistoryModel.getSupport_staff_category_name()+""));
        }else{
            holder.ss_type_tv.setText((bookingsUpcomingHistoryModel.getType_name()+""));
        }

        // Both branches set the visibility because holders are recycled: without the explicit
        // VISIBLE, a row bound after a type 9 row would keep its time row hidden.
        if (bookingsUpcomingHistoryModel.getBusiness_type_id()==9){
            holder.time_ll.setVisibility(View.GONE);
        }else{
            holder.time_ll.setVisibility(View.VISIBLE);
        }

        holder.verification_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbol(mContext,bookingsUpcomingHistoryModel.getHosted_verification_status()));

        // The leading " | " makes the sport read as a continuation of the label before it; sport
        // "X" shows " | X".
        if (bookingsUpcomingHistoryModel.getBusiness_type_id() == 8){
            holder.sports_type_tv.setVisibility(View.GONE);
        }else{
            holder.sports_type_tv.setVisibility(View.VISIBLE);
            holder.sports_type_tv.setText(" | "+bookingsUpcomingHistoryModel.getSports_name()+"");
        }

        // When the address is null the view is not written, so it keeps its layout text or the
        // text from an earlier bind of this holder.
        if (bookingsUpcomingHistoryModel.getAddress()!=null) {
            holder.location_tv.setText((bookingsUpcomingHistoryModel.getAddress()+""));
        }
        // The attended count is used as the day count: 1 gives "Starts in 1 day", and 3 gives
        // "Starts in 3 days". Any other value, 0 included, takes the plural form.
        if (bookingsUpcomingHistoryModel.getAttended()==1) {
            holder.my_booking_your_approve_tv.setText("Starts in " + bookingsUpcomingHistoryModel.getAttended() + " day");
        }else{
            holder.my_booking_your_approve_tv.setText("Starts in " + bookingsUpcomingHistoryModel.getAttended() + " days");
        }
        holder.sports_type_ll1.setVisibility(View.VISIBLE);
        // Clearing first is required because the holder is reused; without it, chips from earlier
        // binds would pile up next to the new ones.
        holder.sports_type_ll1.removeAllViews();
        if (bookingsUpcomingHistoryModel.getConsultationBookModel()!=null && bookingsUpcomingHistoryModel.getConsultationBookModel().size()>0){
            // Each consultation entry adds one chip showing its book time. Weight 1 shares the row
            // width between the chips, and the right margin of 12 is in pixels.
            for (int i=0; i<bookingsUpcomingHistoryModel.getConsultationBookModel().size(); i++){
                CustomRobotoMediumTextView customRobotoMediumTextView = new CustomRobotoMediumTextView(mContext);
                customRobotoMediumTextView.setText(bookingsUpcomingHistoryModel.getConsultationBookModel().get(i).getBook_time());
                customRobotoMediumTextView.setTextSize(12.0f);
                customRobotoMediumTextView.setGravity(Gravity.CENTER);
                customRobotoMediumTextView.setTextColor(mContext.getResources().getColor(R.color.interest_textcolor));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                lp.setMargins(0, 0, 12, 0);
                customRobotoMediumTextView.setLayoutParams(lp);
                customRobotoMediumTextView.setBackgroundResource(R.drawable.drawable_rectangle_circular_corner_light_blue_announcement);
                holder.sports_type_ll1.addView(customRobotoMediumTextView);
            }
        }

        // The type must be non-null, because setTypeImage calls equalsIgnoreCase on it.
        setTypeImage(holder.booking_type_iv,bookingsUpcomingHistoryModel.getType());
        holder.plan_name_tv.setText((bookingsUpcomingHistoryModel.getName()+""));
        // Type 5 shows the first duration entry and the date. Type 9 shows event date, start time
        // and hours, so duration ["2"] with date D and time T gives "D | T | 2hrs". Both branches
        // need a non-null duration array with at least one entry.
        if(bookingsUpcomingHistoryModel.getBusiness_type_id()==5){
            holder.booking_date_tv.setText(bookingsUpcomingHistoryModel.getDuration()[0] + " | " + bookingsUpcomingHistoryModel.getDate());
        }else
        if (bookingsUpcomingHistoryModel.getBusiness_type_id()==9){
            holder.booking_date_tv.setText(bookingsUpcomingHistoryModel.getEvent_date() + " | " + bookingsUpcomingHistoryModel.getSs_start_time() +" | "+ getHours(bookingsUpcomingHistoryModel.getDuration()[0]));
        }
        else {
            holder.booking_date_tv.setText((bookingsUpcomingHistoryModel.getDate() + ""));
        }
    }

    /**
     * Maps the type string, ignoring case, to a booking-type code for the image helper; any
     * unmatched type falls through to 5. For consultation bookings, a support staff category of
     * "ts" selects 9 and any other category selects 8.
     */
    public void setTypeImage(ImageView v, String type){
        if(type.equalsIgnoreCase("Event")){
            mImageLoadingHelper.setBookingType(v,3);
        }else
        if(type.equalsIgnoreCase("Venue")){
            mImageLoadingHelper.setBookingType(v,1);
        }else
        if(type.equalsIgnoreCase("Camp")){
            mImageLoadingHelper.setBookingType(v,7);
        }
        else
        if(type.equalsIgnoreCase("consultation_booking")){
            mImageLoadingHelper.setBookingType(v,
                    ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getSupport_staff_category())
                            && bookingsUpcomingHistoryModel.getSupport_staff_category().equalsIgnoreCase("ts") ? 9 : 8);
        }
        else{
            mImageLoadingHelper.setBookingType(v,5);
        }
    }

    /**
     * Parses the value as an integer, so a non-numeric string throws NumberFormatException. The
     * suffix has no space: "1" gives "1hr", "3" gives "3hrs", and "0" or a negative value gives
     * the singular.
     */
    private String getHours(String hours) {
        int i = Integer.valueOf(hours).intValue();
        if (i > 1) {
            return hours.concat("hrs");
        } else {
            return hours.concat("hr");
        }
    }

    /**
     * Supplies the layout id, the view type constant and the holder factory that the adapter uses
     * to create rows for this item.
     */
    public static class CoachPackageDetailsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new MyBookingsCoachPackageAndConsultationDetails.CoachPackageDetailsView.ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CONSULTATION_AND_PACKAGE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_consultant_and_package_details;
        }

        /**
         * Looks each view up once when the row is inflated, so binding does not search the
         * hierarchy again. The fields are private, but Java lets the enclosing class read them,
         * and the bind relies on that.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView name_tv;
            private final ImageView consultation_user_pic_iv;
            private final TextView ss_type_tv;
            private final TextView sports_type_tv;
            private final ImageView booking_type_iv;
            private final TextView location_tv;
            private final TextView plan_name_tv;
            private final TextView booking_date_tv;
            private final LinearLayout sports_type_ll1;
            private final LinearLayout time_ll;
            private final TextView my_booking_your_approve_tv;
            private final ImageView verification_crown_iv;

            public ItemHolder(View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.name_tv);
                consultation_user_pic_iv = itemView.findViewById(R.id.consultation_user_pic_iv);
                ss_type_tv = itemView.findViewById(R.id.ss_type_tv);
                sports_type_tv = itemView.findViewById(R.id.sports_type_tv);
                booking_type_iv = itemView.findViewById(R.id.booking_type_iv);
                location_tv = itemView.findViewById(R.id.location_tv);
                plan_name_tv = itemView.findViewById(R.id.plan_name_tv);
                booking_date_tv = itemView.findViewById(R.id.booking_date_tv);
                sports_type_ll1 = itemView.findViewById(R.id.sports_type_ll1);
                time_ll = itemView.findViewById(R.id.time_ll);
                my_booking_your_approve_tv = itemView.findViewById(R.id.my_booking_your_approve_tv);
                verification_crown_iv = itemView.findViewById(R.id.verification_crown_iv);
            }
        }
    }
}
