/*
 * Shows a list row with an optional title, a description and one button, and sends button clicks
 * to one of two ItemClickListner callbacks according to type. getGeneratorClass supplies
 * HeaderView, which inflates the consultation layout and builds HeaderViewHolder, and
 * onBindViewHolder then fills that holder. The description goes into one of two text views,
 * depending on whether the title passes validation.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;

public class EnrollForTrainTalentConsult extends AbstractGeneratedItem {

    private final String message,message_description, buttonText,type;
    private final ItemClickListner listner;
    private final boolean isOwnuser;
    private Context context;
    private  String status;


    public EnrollForTrainTalentConsult(String message, String message_description, String buttonText, String type, ItemClickListner listner,
                                       boolean isOwnuser, Context context, String status) {
        this.message = message;
        this.message_description = message_description;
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

        // The cast succeeds only for holders built by this HeaderView.
        final HeaderView.HeaderViewHolder viewHolder = (HeaderView.HeaderViewHolder) holder;
        // When ModelUtil.validateObjectValues accepts the message, the title is shown with the
        // description in message_description_tv. Otherwise the title is hidden and the description
        // moves to message_description2_tv. Each branch sets the visibility of all three views, so
        // a reused holder never keeps both descriptions visible.
        if (ModelUtil.validateObjectValues(message)){
            viewHolder.message_tv.setText( message+"");
            viewHolder.message_tv.setVisibility(View.VISIBLE);
            // A null description appears as the text "null" because of the string concatenation.
            viewHolder.message_description_tv.setText( message_description+"");
            viewHolder.message_description2_tv.setVisibility(View.GONE);
            viewHolder.message_description_tv.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.message_tv.setVisibility(View.GONE);
            viewHolder.message_description2_tv.setText( message_description+"");
            viewHolder.message_description2_tv.setVisibility(View.VISIBLE);
            viewHolder.message_description_tv.setVisibility(View.GONE);


        }

        // The label comes only from buttonText and does not depend on type, and a null label shows
        // "null".
        viewHolder.enroll_btn.setText( buttonText+"");
        viewHolder.enroll_btn.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View view) {


                    // Only the two exact, case-sensitive types "BOOK_CONSULTATION" and "Book
                    // Services" act, and both pass isOwnuser. Any other type makes the click do
                    // nothing, and a null type throws NullPointerException when the button is
                    // clicked.
                    switch ( type) {
                        case "BOOK_CONSULTATION":
                            listner.onClickTrainConsultation(isOwnuser);
                            break;
                        case "Book Services":
                            listner.onClickTrainOnField(isOwnuser);
                            break;

                    }


            }

        });
    }

    /**
     * Supplies the view-type constant, the layout and the holder factory, which must match the
     * cast in onBindViewHolder.
     */
    public static class HeaderView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TRAIN_TALENT_CONSULT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_train_consultation;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(@NonNull View itemView) {
            return new HeaderViewHolder(itemView);
        }

        /**
         * Holds the button and the three text views that the bind step shows or hides.
         */
        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final Button enroll_btn;
            private final TextView message_tv;
            private final TextView message_description_tv;
            private final TextView message_description2_tv;


            public HeaderViewHolder(@NonNull View view) {
                super(view);
                enroll_btn = view.findViewById(R.id.enroll_btn);
                message_tv = view.findViewById(R.id.message_tv);
                message_description_tv = view.findViewById(R.id.message_description_tv);
                message_description2_tv = view.findViewById(R.id.message_description2_tv);

            }
        }
    }




    /**
     * Both callbacks receive the isOwnuser flag given at construction.
     */
    public interface ItemClickListner {
        void onClickTrainConsultation(boolean isOwnUser);

        void onClickTrainOnField(boolean isOwnUser);

    }
}
