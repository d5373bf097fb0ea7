/*
 * Binds a list of InvitationModel entries to sent-invitation rows. Each row shows the invitee's
 * picture, name, type line, location, verification badge and a sentence built from the model's
 * content pieces. The caller supplies the list and an ItemClickListener. onCreateViewHolder
 * inflates item_sent_invitation into an ItemViewHolder, and onBindViewHolder fills it and routes
 * the withdraw, picture and name taps back to that listener. The list is kept as the caller's own
 * reference, so later changes to it appear only once the adapter is notified.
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

public class SentInvitationsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final String imageBaseURL;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    private ImageLoadingHelper mImageLoadingHelper;
    private ViewHelper viewHelper;
    /**
     * Backing list shared with the caller; getItemCount and every bind read it directly.
     */
    private ArrayList<InvitationModel> mItems;

    public SentInvitationsAdapter(Context context, ItemClickListener itemClickListener, ArrayList<InvitationModel> mItems) {
        this.context = context;
        this.mItems = mItems;
        this.listener = itemClickListener;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
        viewHelper = new ViewHelper(context);
        imageBaseURL = RAApplication.getPrefImageUrl();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflator.inflate(R.layout.item_sent_invitation, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Character offsets into the invitation sentence built further down. start stays 0 unless
        // content1 passes ModelUtil.validateObjectValues, and end stays 0 unless both content1 and
        // content2 pass.
        int start = 0;
        int end = 0;

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The item is looked up by holder.getAdapterPosition() rather than by the position
        // argument.
        final InvitationModel model = mItems.get(holder.getAdapterPosition());

        if (ModelUtil.validateObjectValues(model.getContent1())) {
            start = model.getContent1().length();
        }
        // The +2 counts the two spaces that join content1, name and content2. Example: content1
        // "You invited" (11), name "Ann" (3) and content2 "to join" (7) give start 11 and end
        // 11+3+7+2 = 23.
        if (ModelUtil.validateObjectValues(model.getContent1()) && ModelUtil.validateObjectValues(model.getContent2())) {
            end = model.getContent1().length() + model.getName().length() + model.getContent2().length() + 2;
        }

        viewHolder.name_tv.setText(model.getName() + "");

        // When a type name is present, type ids 1, 2 and 9 append the sports discipline (id 9 also
        // appends the support-staff category), and any other id appends getGenderaltype, all
        // joined with " | ". Without a type name, a positive type id is turned into text by
        // RAApplication.getUserType; otherwise the line is blank.
        if (ModelUtil.validateObjectValues(model.getType_name())) {
            if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9) {
                // For id 9 the category comes before the discipline, as in "Type | Category |
                // Discipline", and either part is dropped when it fails validation.
                if (model.getType_id() == 9) {
                    if (ModelUtil.validateObjectValues(model.getSports_discipline()) && ModelUtil.validateObjectValues(model.getSupport_staff_category_name())) {
                        viewHolder.type_name_tv.setText(model.getType_name() + " | " + model.getSupport_staff_category_name() + " | " + model.getSports_discipline());
                    } else if (ModelUtil.validateObjectValues(model.getSports_discipline())) {
                        viewHolder.type_name_tv.setText(model.getType_name() + " | " + model.getSports_discipline());
                    } else if (ModelUtil.validateObjectValues(model.getSupport_staff_category_name())) {
                        viewHolder.type_name_tv.setText(model.getType_name() + " | " + model.getSupport_staff_category_name());
                    } else {
                        viewHolder.type_name_tv.setText(model.getType_name() + "");
                    }
                } else {
                    if (ModelUtil.validateObjectValues(model.getSports_discipline())) {
                        viewHolder.type_name_tv.setText(model.getType_name() + " | " + model.getSports_discipline());
                    } else {
                        viewHolder.type_name_tv.setText(model.getType_name() + "");
                    }
                }
            } else {
                if (ModelUtil.validateObjectValues(model.getGenderaltype())) {
                    viewHolder.type_name_tv.setText(model.getType_name() + " | " + model.getGenderaltype());
                } else {
                    viewHolder.type_name_tv.setText(model.getType_name() + "");
                }
            }
        } else if (ModelUtil.validateObjectValues(model.getType_id())) {
            if (model.getType_id() > 0) {
                viewHolder.type_name_tv.setText(RAApplication.getUserType(model.getType_id()) + "");
            } else {
                viewHolder.type_name_tv.setText("");
            }
        } else {
            viewHolder.type_name_tv.setText("");
        }
        viewHolder.user_type_image_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(context, model.getType_id()));
        // The location row shows "City, State", or whichever of the two is valid, and is set to
        // GONE when neither is.
        if (ModelUtil.validateObjectValues(model.getCity()) && ModelUtil.validateObjectValues(model.getState())) {
            viewHolder.location_ll.setVisibility(View.VISIBLE);
            viewHolder.location_tv.setText(model.getCity() + ", " + model.getState());
        } else if (ModelUtil.validateObjectValues(model.getCity())) {
            viewHolder.location_ll.setVisibility(View.VISIBLE);
            viewHolder.location_tv.setText(model.getCity());
        } else if (ModelUtil.validateObjectValues(model.getState())) {
            viewHolder.location_ll.setVisibility(View.VISIBLE);
            viewHolder.location_tv.setText(model.getState());
        } else {
            viewHolder.location_ll.setVisibility(View.GONE);
        }


        mImageLoadingHelper.loadCircleImageWithPlaceholder(viewHolder.user_pic_civ, model.getProfile_path(), R.drawable.ic_dummy_user);
        viewHolder.crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbolUpdate(context, model.getVerification_status()));

        // The flag is visible only for verification_status 3. Visibility is set on every bind
        // because recycled holders would otherwise keep the previous row's state.
        if (model.getVerification_status() == 3) {
            viewHolder.country_flag_civ.setVisibility(View.VISIBLE);
        } else {
            viewHolder.country_flag_civ.setVisibility(View.GONE);
        }

        viewHolder.withdraw_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, whereas the picture and name handlers
                // read holder.getAdapterPosition() when tapped.
                listener.onWithdrawClicked(viewHolder, model, position);
            }
        });

        viewHolder.user_pic_civ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picture and name taps both go to onUserNameClicked.
                listener.onUserNameClicked(holder, model, holder.getAdapterPosition());
            }
        });

        viewHolder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserNameClicked(holder, model, holder.getAdapterPosition());
            }
        });

        // The sentence is built only when content1 and content2 are valid. It reads content1,
        // name, content2 and content3 joined by single spaces, with content3's first character
        // upper-cased.
        if (ModelUtil.validateObjectValues(model.getContent1()) && ModelUtil.validateObjectValues(model.getContent2())) {

            String content3 = model.getContent3();
            String cap = content3.substring(0, 1).toUpperCase() + content3.substring(1);

            String invitationText = model.getContent1() + " " + model.getName() + " " + model.getContent2() + " " + cap;
            Spannable spannable = new SpannableString(invitationText);

            // Both spans override updateDrawState to keep the default link paint but turn off
            // underlining.
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View view) {
                }
            };
            ClickableSpan clickableSpanUser = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View view) {
                }
            };
            // The first span runs from start to start + name length + 1, which covers the space
            // before the name plus the name itself: indices 11 to 15 in the example above.
            spannable.setSpan(span, start, start + model.getName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second span runs from end to the end of the text. In the example end is 23, the
            // space just before the capitalised content3.
            spannable.setSpan(clickableSpanUser, end, invitationText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.content_tv.setText(spannable);
            // LinkMovementMethod lets the ClickableSpans in content_tv receive touches.
            viewHolder.content_tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Cleared so that a recycled holder does not keep an earlier row's sentence.
            viewHolder.content_tv.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Callbacks receive the holder, the InvitationModel typed as Object, and a position.
     */
    public interface ItemClickListener {
        public void onWithdrawClicked(RecyclerView.ViewHolder viewHolder, Object model, int position);

        public void onUserNameClicked(RecyclerView.ViewHolder viewHolder, Object model, int position);

    }

    /**
     * Holds the views of one inflated item_sent_invitation, looked up once so that binds avoid
     * repeated findViewById calls.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout sports_type_ll;
        private final TextView withdraw_tv;
        private final TextView name_tv;
        private final ImageView crown_iv;
        private final ImageView user_pic_civ;
        private final ImageView user_type_image_iv;
        private final ImageView country_flag_civ;
        private final TextView location_tv;
        private final TextView type_name_tv;
        private final TextView content_tv;
        private LinearLayout location_ll;

        public ItemViewHolder(View view) {

            super(view);

            sports_type_ll = view.findViewById(R.id.sports_type_ll);
            withdraw_tv = view.findViewById(R.id.withdraw_tv);
            name_tv = view.findViewById(R.id.name_tv);
            crown_iv = view.findViewById(R.id.crown_iv);
            user_pic_civ = view.findViewById(R.id.user_pic_civ);
            user_type_image_iv = view.findViewById(R.id.user_type_image_iv);
            country_flag_civ = view.findViewById(R.id.country_flag_civ);
            location_tv = view.findViewById(R.id.location_tv);
            location_ll = view.findViewById(R.id.location_ll);
            type_name_tv = view.findViewById(R.id.type_name_tv);
            content_tv = view.findViewById(R.id.content_tv);


        }
    }
}
