/*
 * Shows a card-styled list row with a message and one action button, whose label, enabled state
 * and colours follow the item's type and status. The item is created with its data and a listener,
 * and getGeneratorClass returns HeaderView, which inflates the card layout and builds
 * HeaderViewHolder for onBindViewHolder to fill. A click either calls one of three
 * ItemClickListner callbacks, restyles the button, or logs a verbose Timber message when the type
 * matches no case.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

import timber.log.Timber;

public class EnrollForTrainTalentConsultCardView extends AbstractGeneratedItem {

    /**
     * type must be non-null, because bind calls equalsIgnoreCase on it and the click handler
     * switches on it.
     */
    private final String message, buttonText,type;
    private final ItemClickListner listner;
    private final boolean isOwnuser;
    private Context context;
    /**
     * status matters only when type is ENQUIRY_REQUEST and may be null.
     */
    private  String status;


    public EnrollForTrainTalentConsultCardView(String message, String buttonText, String type, ItemClickListner listner,
                                               boolean isOwnuser, Context context, String status) {
        this.message = message;
        this.buttonText = buttonText;
        this.type = type;
        this.listner = listner;
        this.isOwnuser=isOwnuser;
        this.context=context;
        this.status=status;
    }

    @Override
    public HeaderView getGeneratorClass() {
        return new HeaderView();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A holder from a different generator would make this cast throw ClassCastException.
        final HeaderView.HeaderViewHolder viewHolder = (HeaderView.HeaderViewHolder) holder;
        viewHolder.message_tv.setText( message+"");
        // Only ENQUIRY_REQUEST, ignoring case, takes its label from status; for example, type
        // "BOOK_PERSONAL_APPOINTMENT" simply shows buttonText.
        if (type.equalsIgnoreCase("ENQUIRY_REQUEST")){
            // The constant is compared first, so a null status falls safely to the buttonText
            // label.
            if ("pending".equalsIgnoreCase(status)){

                viewHolder.enroll_btn.setText( "Pending");
                viewHolder.enroll_btn.setEnabled(true);
                viewHolder.enroll_btn.setTextColor(ContextCompat.getColor(context, R.color.color_very_light_green_text_color));
                viewHolder.enroll_btn.setBackgroundColor(ContextCompat.getColor(context, R.color.color_very_light_green));
            }else if ("accept".equalsIgnoreCase(status) || "accepted".equalsIgnoreCase(status)){
                viewHolder.enroll_btn.setText( "Accepted");
                viewHolder.enroll_btn.setEnabled(false);
                viewHolder.enroll_btn.setTextColor(ContextCompat.getColor(context, R.color.color_very_light_green_text_color));
                viewHolder.enroll_btn.setBackgroundColor(ContextCompat.getColor(context, R.color.color_very_light_green));
            }
            else {
                viewHolder.enroll_btn.setText( buttonText+"");
            }}
        else {
            viewHolder.enroll_btn.setText( buttonText+"");
        }
        viewHolder.enroll_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The case labels are exact and case-sensitive, so only types spelled exactly as
                // below reach a callback; anything else, including "enquiry_request" in lower
                // case, goes to default.
                switch (type) {
                    case "TRAIN_TALENT_CONSULT":
                        listner.onClickGuideTalentEnroll(isOwnuser);
                        break;
                    case "BOOK_PERSONAL_APPOINTMENT":
                        listner.onClickBookPrsonalAppointment();
                        break;
                    case "ENQUIRY_REQUEST":
                        if (status!=null) {
                            // "inactive", "ignore" and any status not listed below each request a
                            // new enquiry with "add".
                            if (status.equalsIgnoreCase("inactive") || status.equalsIgnoreCase("ignore")) {
                                listner.onClickEnquiryRequest("add");
                            } else if (status.equalsIgnoreCase("accept")) {
                                viewHolder.enroll_btn.setText("Accepted");
                                viewHolder.enroll_btn.setEnabled(false);
                                viewHolder.enroll_btn.setTextColor(ContextCompat.getColor(context, R.color.color_very_light_green_text_color));
                                viewHolder.enroll_btn.setBackgroundColor(ContextCompat.getColor(context, R.color.color_very_light_green));

                            } else if (status.equalsIgnoreCase("pending")) {
                                // a pending request needs no action

                            } else {
                                listner.onClickEnquiryRequest("add");
                            }
                        }
                        else {
                            // A null status is treated as having no request yet and sends "add".
                            listner.onClickEnquiryRequest("add");

                        }
                        break;
                    // This type restyles the button to a tan Pending look without notifying the
                    // listener.
                    case "ENQUIRY_REQUEST_PENDING":
                        viewHolder.enroll_btn.setText("Pending");
                        viewHolder.enroll_btn.setEnabled(true);
                        viewHolder.enroll_btn.setTextColor(ContextCompat.getColor(context,R.color.color_tan_text_color));
                        viewHolder.enroll_btn.setBackgroundColor(ContextCompat.getColor(context,R.color.color_tan));
                        break;
                    // Unmatched types only write a verbose log line, so the click has no visible
                    // effect.
                    default:
                        Timber.v("consultation");
                        break;
                }

            }
        });
    }

    /**
     * Keeps the card view type, the card layout and the holder factory together, and the bind cast
     * depends on them matching.
     */
    public static class HeaderView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TRAIN_TALENT_CONSULT_CARDVIEW;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_train_talent_enroll_cardview;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(@NonNull View itemView) {
            return new HeaderViewHolder(itemView);
        }

        /**
         * Looks up the button and the message view once, so rebinding only updates their contents.
         */
        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final Button enroll_btn;
            private final TextView message_tv;

            public HeaderViewHolder(@NonNull View view) {
                super(view);
                enroll_btn = view.findViewById(R.id.enroll_btn);
                message_tv = view.findViewById(R.id.message_tv);

            }
        }
    }




    /**
     * Which callback fires depends only on type; onClickEnquiryRequest always receives "add" from
     * this class.
     */
    public interface ItemClickListner {
        void onClickGuideTalentEnroll(boolean isOwnUser);

        void onClickBookPrsonalAppointment();
        void onClickEnquiryRequest(String status);

    }
}
