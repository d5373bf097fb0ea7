/*
 * A RecyclerView adapter that renders received invitations. Each row shows the sender's name,
 * picture and verification badge, a type label, an optional location, and an invitation sentence,
 * plus accept and ignore actions. The type label is built from type_id-specific branches, with a
 * fallback to the application's type name lookup. The sentence is joined from four content parts
 * and carries two non-underlined clickable spans. Taps on accept, ignore, the picture or the name
 * are forwarded to the listener with the model and the bind-time position. mLocation is a field
 * reused as scratch space on every bind.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;

public class ReceivedInvitationsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<InvitationModel> mItems;
    private final ImageLoadingHelper mImageLoadingHelper;
    private ViewHelper viewHelper;
    /**
     * This field is overwritten on every bind and read only within the same bind.
     */
    private String mLocation;

    public ReceivedInvitationsAdapter(Context context, ItemClickListener listener, ArrayList<InvitationModel> mItems) {
        this.context = context;
        this.mItems = mItems;
        this.listener = listener;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.viewHelper = new ViewHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflates the row layout from xml when needed
        View v = mLayoutInflator.inflate(R.layout.item_received_invitation, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final InvitationModel model = mItems.get(position);
        // Gives the index where content3 starts in invitationText: the three parts' lengths plus
        // the three separating spaces. For "Ann", "sent", "you" this is 3+4+3+3=13, and "Ann sent
        // you " is 13 characters long. All four content getters must be non-null.
        int contentIndex = model.getContent0().length()
                + model.getContent1().length()
                + model.getContent2().length()
                + 3;
 
            // When a type name is present: ids other than 1, 2 and 9 append the general type; id 9
            // appends the staff category and then the discipline, whichever are present; ids 1 and
            // 2 append only the discipline. For example, id 9 with category "Coach" and discipline
            // "Football" gives "Name | Coach | Football".
            if (ModelUtil.validateObjectValues(model.getType_name())) {
                if ((model.getType_id() != 1 && model.getType_id() != 2 && model.getType_id() != 9)) {
                    if (ModelUtil.validateObjectValues(model.getGenderaltype())) {
                        itemHolder.type_name_tv.setText(model.getType_name() + " | " + model.getGenderaltype());
                    } else itemHolder.type_name_tv.setText("" + model.getType_name());
                } else if ((model.getType_id() == 9)) {
                    if (ModelUtil.validateObjectValues(model.getSports_discipline()) && ModelUtil.validateObjectValues(model.getSupport_staff_category_name()))
                        itemHolder.type_name_tv.setText(model.getType_name() + " | " + model.getSupport_staff_category_name() + " | " + model.getSports_discipline());
                    else if (ModelUtil.validateObjectValues(model.getSports_discipline()))
                        itemHolder.type_name_tv.setText(model.getType_name() + " | " + model.getSports_discipline());
                    else if (ModelUtil.validateObjectValues(model.getSupport_staff_category_name()))
                        itemHolder.type_name_tv.setText(model.getType_name() + " | " + model.getSupport_staff_category_name());
                    else itemHolder.type_name_tv.setText("" + model.getType_name());
                } else {
                    if (ModelUtil.validateObjectValues(model.getSports_discipline())) {
                        itemHolder.type_name_tv.setText(model.getType_name() + " | " + model.getSports_discipline());
                    } else itemHolder.type_name_tv.setText("" + model.getType_name());
                }
            } else if (ModelUtil.validateObjectValues(model.getType_id())) {
                if (model.getType_id() > 0) {
                    itemHolder.type_name_tv.setText("" + RAApplication.getUserType(model.getType_id()));
                } else itemHolder.type_name_tv.setText("");
            } else itemHolder.type_name_tv.setText("");

            itemHolder.user_type_image_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(context, model.getType_id()));

            // Location is built from state and city, with an empty first argument. When the result
            // is not valid the whole location row is hidden, so recycled rows do not keep an old
            // location.
            mLocation = viewHelper.getLocation("", model.getState(), model.getCity());
            if (ModelUtil.validateObjectValues(mLocation)) {
                itemHolder.location_ll.setVisibility(View.VISIBLE);
                itemHolder.location_tv.setText("" + mLocation);
            } else itemHolder.location_ll.setVisibility(View.GONE);

        itemHolder.name_tv.setText(""+ model.getName());

        RAApplication.getPrefImageUrl();
        mImageLoadingHelper.setUserImage(itemHolder.user_pic_iv, model.getProfile_path(), model.getType_id(), model.getGender());

        // The badge drawable depends on the verification status; the flag view is shown only for
        // status 3.
        itemHolder.crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbolUpdate(context, model.getVerification_status()));

            if (model.getVerification_status() == 3) {
                itemHolder.country_flag_civ.setVisibility(View.VISIBLE);
            } else
                itemHolder.country_flag_civ.setVisibility(View.GONE);


	    // Click Listener
        itemHolder.accept_btn.setOnClickListener(new View.OnClickListener() {
            // The accept, ignore, picture and name handlers below all pass the position captured
            // at bind time; the picture and the name share the same callback.
            @Override
            public void onClick(View view) {
                listener.onAcceptInvitationClicked(itemHolder, model, position);
            }
        });

        itemHolder.ignore_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onIgnoreInvitationClicked(itemHolder, model, position);
            }
        });

        itemHolder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onInvitationNameClicked(itemHolder, model, position);
            }
        });

        itemHolder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onInvitationNameClicked(itemHolder, model, position);
            }
        });


        // Capitalises only the first character of content3; an empty content3 makes substring(0,
        // 1) throw.
        String content3 = model.getContent3().substring(0, 1).toUpperCase()
                + model.getContent3().substring(1);
        // Single spaces join the parts, which is what the +3 in contentIndex counts on.
        String invitationText = model.getContent0()
                + " "
                + model.getContent1()
                + " "
                + model.getContent2()
                + " "
                + content3;
 
        Spannable spannable = new SpannableString(invitationText);

        // ClickableSpan's default drawing applies the link colour and an underline; turning the
        // underline off leaves just the colour. onClick does nothing, so the span only styles the
        // text.
        ClickableSpan nameClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View textView) {
                return;
            }
        };

        ClickableSpan lansafenClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View textView) {
                return;
            }
        };

        // Styles the first name-length characters of the sentence; setSpan throws if the name is
        // longer than the whole text.
        spannable.setSpan(nameClickableSpan, 0, model.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Styles from the start of content3 to the end of the sentence.
        spannable.setSpan(lansafenClickableSpan, contentIndex, invitationText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        itemHolder.content_tv.setText(spannable);
        // ClickableSpans only receive taps when the TextView uses LinkMovementMethod.
        itemHolder.content_tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * item is the InvitationModel of the row; pos is the position from bind time.
     */
    public interface ItemClickListener {
        void onAcceptInvitationClicked(RecyclerView.ViewHolder mHolder, Object item, int pos);

        void onIgnoreInvitationClicked(RecyclerView.ViewHolder mHolder, Object item, int pos);

        void onInvitationNameClicked(RecyclerView.ViewHolder mHolder, Object item, int pos);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout sports_type_ll;
        private final ImageView user_pic_iv;
        private final ImageView country_flag_civ;
        private final TextView sport_type_tv;
        private final TextView location_tv;
        private final Button accept_btn;
        private final ImageView crown_iv;
        private final TextView name_tv;
        private final TextView ignore_tv;
        private final TextView content_tv;
        private final TextView type_name_tv;
        private final ImageView user_type_image_iv;
        private LinearLayout location_ll;

        public ItemViewHolder(View itemView) {
            super(itemView);

            sports_type_ll = (LinearLayout) itemView.findViewById(R.id.sports_type_ll);
            user_pic_iv = (ImageView) itemView.findViewById(R.id.user_pic_iv);
            country_flag_civ = (ImageView) itemView.findViewById(R.id.country_flag_civ);
            crown_iv = (ImageView) itemView.findViewById(R.id.crown_iv);
            accept_btn = (Button) itemView.findViewById(R.id.accept_btn);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            ignore_tv = (TextView) itemView.findViewById(R.id.ignore_tv);
            sport_type_tv = (TextView) itemView.findViewById(R.id.sport_type_tv);
            user_type_image_iv = (ImageView) itemView.findViewById(R.id.user_type_image_iv);
            location_tv = (TextView) itemView.findViewById(R.id.location_tv);
            location_ll = (LinearLayout) itemView.findViewById(R.id.location_ll);
            type_name_tv = (TextView) itemView.findViewById(R.id.type_name_tv);
            content_tv = (TextView) itemView.findViewById(R.id.content_tv);
        }
    }
}
