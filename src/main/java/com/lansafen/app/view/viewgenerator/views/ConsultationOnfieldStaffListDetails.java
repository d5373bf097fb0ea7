/*
 * Binds one consultation listing card: name, address, time range, discount badge, daily cost,
 * terms, athlete discount note, weekday availability, and either a status button or a book-now
 * button. Both the card and book-now taps go to onClickConsulation, with the type string "card" or
 * "booknow" telling them apart. isOwnUser decides the bottom control: owners see a coloured status
 * button, and other users see book-now. For terms, the discount badge and the owner switch, both
 * branches set visibility. This matters because holders are reused for other items.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConsultationListModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class ConsultationOnfieldStaffListDetails extends AbstractGeneratedItem {
    private final ConsultationListModel mItem;
    private Context mContext;
    private ItemClickListner listner;
    /**
     * Built from the context in the constructor; it is used only for the availability row at the
     * end of each bind.
     */
    private ViewHelper viewHelper;
    /**
     * Boxed, but the bind unboxes it in an if, so it must not be null or a NullPointerException is
     * thrown.
     */
    private Boolean isOwnUser;


    public ConsultationOnfieldStaffListDetails(ConsultationListModel item, ItemClickListner listner, Context mContext, Boolean isOwnUser) {
        mItem = item;
        this.mContext = mContext;
        this.listner = listner;
        this.isOwnUser = isOwnUser;
        viewHelper = new ViewHelper(this.mContext);
    }

    public AbstractGeneratedView getGeneratorClass() {
        return new CoachPackageDetailsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int position) {
        CoachPackageDetailsView.ItemHolder holder = (CoachPackageDetailsView.ItemHolder) viewHolder2;
        holder.consultation_name_tv.setText("" + mItem.getConsultation_name());
        holder.consultation_location_tv.setText("" + mItem.getAddress());
        // Joins the raw start and end values; for example, "10:00" and "12:00" give "10:00 to
        // 12:00".
        holder.consultation_timeanddays_tv.setText(mItem.getStart_time() + " to " + mItem.getEnd_time());
        // An int discount of 15 shows as "15%". The text is set even when the badge is later
        // hidden.
        holder.consultation_discount_tv.setText(mItem.getDiscount() + "%");
        int discount = mItem.getDiscount();
        // The terms row is shown and filled only when the value passes
        // ModelUtil.validateObjectValues; otherwise the row is hidden.
        if (ModelUtil.validateObjectValues(mItem.getTerms_conditions())) {
            holder.terms_ll.setVisibility(View.VISIBLE);
            holder.terms_and_conditions_tv.setText(mItem.getTerms_conditions());
        } else {
            holder.terms_ll.setVisibility(View.GONE);
        }
        holder.consultation_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position passed is the one given at bind time, captured by the listener,
                // along with the holder and the item.
                listner.onClickConsulation(holder, mItem, position, "card");
            }
        });
        holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickConsulation(holder, mItem, position, "booknow");
            }
        });
        // Only a discount above zero shows the badge; zero or a negative value hides it.
        if (discount > 0) {
            holder.discount_layout_rl.setVisibility(View.VISIBLE);
        } else {
            holder.discount_layout_rl.setVisibility(View.GONE);
        }

        if (ModelUtil.validateObjectValues(mItem.getCost())) {
            // A cost of 500 gives the rupee symbol from resources followed by " 500 / day". The
            // text is written only when the cost passes validation.
            holder.consultation_amount_tv.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + mItem.getCost() + " / day");
        }
        // The flag is a string compared to "true" ignoring case. The percentage string goes
        // through Float.valueOf, which throws NumberFormatException on non-numeric text. The note
        // shows only when the value is above zero. If the flag itself fails validation, the note's
        // visibility and text are not touched.
        if (ModelUtil.validateObjectValues(mItem.getAthlete_discount())) {
            if (mItem.getAthlete_discount().equalsIgnoreCase("true")) {
                if (ModelUtil.validateObjectValues(mItem.getAthlete_discount_percentage())) {
                    if (Float.valueOf(mItem.getAthlete_discount_percentage()) > 0) {
                        holder.pro_athlete_discount_tv.setVisibility(View.VISIBLE);
                        holder.pro_athlete_discount_tv.setText("" + setProDiscountPercent("" + mItem.getAthlete_discount_percentage()));
                    } else {
                        holder.pro_athlete_discount_tv.setVisibility(View.GONE);
                    }
                } else {
                    holder.pro_athlete_discount_tv.setVisibility(View.GONE);
                }
            } else {
                holder.pro_athlete_discount_tv.setVisibility(View.GONE);
                // Clears the note text as well as hiding it when the flag is not "true".
                holder.pro_athlete_discount_tv.setText("");
            }
        }

        if (isOwnUser) {
            holder.consultation_status_btn.setVisibility(View.VISIBLE);
            holder.book_now_tv.setVisibility(View.GONE);
            // Status 4 shows "Published" in green, 2 shows "Verification Pending" and 10 shows
            // "Inactive" in orange, and 14 shows "Fulfilment Completed" in blue. Any other code
            // leaves the button's earlier background, colour and text in place.
            if (mItem.getStatus() == 4) {
                holder.consultation_status_btn.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_rectangle_very_light_green));
                holder.consultation_status_btn.setTextColor(Color.parseColor("#1fbe60"));
                holder.consultation_status_btn.setText("Published");
            } else if (mItem.getStatus() == 2) {
                holder.consultation_status_btn.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_rectangle_light_orange));
                holder.consultation_status_btn.setTextColor(Color.parseColor("#cb7612"));
                holder.consultation_status_btn.setText("Verification Pending");
            } else if (mItem.getStatus() == 10) {
                holder.consultation_status_btn.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_rectangle_light_orange));
                holder.consultation_status_btn.setTextColor(Color.parseColor("#cb7612"));
                holder.consultation_status_btn.setText("Inactive");
            } else if (mItem.getStatus() == 14) {
                holder.consultation_status_btn.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_rectangle_light_blue));
                holder.consultation_status_btn.setTextColor(Color.parseColor("#2db0ea"));
                holder.consultation_status_btn.setText("Fulfilment Completed");
            }
        } else {
            holder.consultation_status_btn.setVisibility(View.GONE);
            holder.book_now_tv.setVisibility(View.VISIBLE);
        }
        // Passes the seven day views in Sunday-to-Saturday order with the item's availability;
        // ViewHelper decides how each day is shown.
        viewHelper.setConsultantModelAvailability(holder.sunday_tv, holder.monday_tv, holder.Tuesday_tv, holder.Wednesday_tv, holder.Thrusday_tv, holder.Friday_tv, holder.saturday_tv, mItem.getAvailability());
    }

    /**
     * Despite its name, it returns a new string and sets nothing. For example, "10" gives "10% off
     * for state, national and international Indian athletes!".
     */
    public String setProDiscountPercent(String discountPercent) {
        return discountPercent.concat("%").concat(" off for state, national and international Indian athletes!");
    }

    /**
     * Within this item, only onClickConsulation is called; the other two callbacks are never
     * invoked here.
     */
    public interface ItemClickListner {
        void onClickEnrollButton(RecyclerView.ViewHolder holder, Object model, int position);

        void onClickConsulation(RecyclerView.ViewHolder holder, Object model, int position, String type);

        void onClickRating(RecyclerView.ViewHolder holder, Object model, int position);
    }

    /**
     * Gives the view type, layout and holder factory used for this card.
     */
    public static class CoachPackageDetailsView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CONSULTATION_LIST_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_consultation_onfield_staff_list;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }


        /**
         * Looks up every card view once, including one text view for each weekday, so binds only
         * set values.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final CardView consultation_cv;
            private final TextView consultation_name_tv;
            private final TextView consultation_location_tv;
            private final TextView consultation_timeanddays_tv;
            private final TextView consultation_discount_tv;
            private final RelativeLayout discount_layout_rl;
            private final Button consultation_status_btn;
            private final TextView book_now_tv;
            private final TextView consultation_amount_tv;
            private final TextView terms_and_conditions_tv;
            private final LinearLayout terms_ll;
            private final TextView pro_athlete_discount_tv;
            private final TextView sunday_tv;
            private final TextView saturday_tv;
            private final TextView Friday_tv;
            private final TextView Thrusday_tv;
            private final TextView Wednesday_tv;
            private final TextView Tuesday_tv;
            private final TextView monday_tv;

            public ItemHolder(View v) {
                super(v);
                consultation_cv = v.findViewById(R.id.consultation_cv);
                consultation_name_tv = v.findViewById(R.id.consultation_name_tv);
                consultation_location_tv = v.findViewById(R.id.consultation_location_tv);
                consultation_timeanddays_tv = v.findViewById(R.id.consultation_timeanddays_tv);
                consultation_discount_tv = v.findViewById(R.id.consultation_discount_tv);
                discount_layout_rl = v.findViewById(R.id.discount_layout_rl);
                consultation_status_btn = v.findViewById(R.id.consultation_status_btn);
                book_now_tv = v.findViewById(R.id.book_now_tv);
                consultation_amount_tv = v.findViewById(R.id.consultation_amount_tv);
                terms_and_conditions_tv = v.findViewById(R.id.terms_and_conditions_tv);
                terms_ll = v.findViewById(R.id.terms_ll);
                pro_athlete_discount_tv = v.findViewById(R.id.pro_athlete_discount_tv);
                sunday_tv = v.findViewById(R.id.sunday_tv);
                saturday_tv = v.findViewById(R.id.saturday_tv);
                Friday_tv = v.findViewById(R.id.Friday_tv);
                Thrusday_tv = v.findViewById(R.id.Thrusday_tv);
                Wednesday_tv = v.findViewById(R.id.Wednesday_tv);
                Tuesday_tv = v.findViewById(R.id.Tuesday_tv);
                monday_tv = v.findViewById(R.id.monday_tv);
            }
        }
    }


}
