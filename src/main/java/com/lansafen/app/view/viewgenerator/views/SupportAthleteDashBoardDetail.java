/*
 * Binds one support entry into a dashboard card inside a RecyclerView. The card shows a profile's
 * picture, type and verification symbols, name, sport and location, then the first need's image
 * and name and the contributor count. It also shows a percentage progress bar and an amount whose
 * source and button styling depend on the support status. The nested SupportAthleteDetailsView
 * supplies the view type, the layout and the ItemHolder. onBindViewHolder sets or resets the
 * holder's views on each call, because holders are reused, and sends taps on the action button and
 * the top layout to the same ItemClickListner callback.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SupportAthleteModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class SupportAthleteDashBoardDetail extends AbstractGeneratedItem {
    private final SupportAthleteModel mItems;
    private Context mContext;
    private ItemClickListner listner;
    private ViewHelper viewHelper;
    /**
     * Recomputed at the start of every bind from the profile's user id, then read later to decide
     * whether the action button shows.
     */
    private Boolean isOwnUser;
    private ImageLoadingHelper mImageLoadingHelper;

    /**
     * The view helper and the image helper are created once per item from the context and reused
     * across binds.
     */
    public SupportAthleteDashBoardDetail(SupportAthleteModel items, ItemClickListner itemClickListner, Context context) {
        this.mItems = items;
        this.mContext = context;
        this.listner = itemClickListner;
        this.viewHelper = new ViewHelper(mContext);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);

    }

    @Override
    public SupportAthleteDetailsView getGeneratorClass() {
        return new SupportAthleteDetailsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SupportAthleteDetailsView.ItemHolder c_holder = (SupportAthleteDetailsView.ItemHolder) holder;
        // The profile must be non-null, because its getters are called directly throughout the
        // bind; the Boolean result is unboxed at the visibility check further down.
        isOwnUser = RAApplication.isOwnUser(mItems.getProfile().getUser_id());

        /*------- user image ---------*/
        mImageLoadingHelper.setUserImage(c_holder.user_pic_iv,mItems.getProfile().getProfile_image(), mItems.getProfile().getType_id(),"");
        c_holder.user_type_image_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(mContext, mItems.getProfile().getType_id()));
        c_holder.verification_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbolUpdate(mContext, mItems.getProfile().getVerification_status()));
        // Only verification status 3 shows the flag; any other value hides it, which also clears a
        // flag left over in a recycled holder.
        if (mItems.getProfile().getVerification_status() == 3) {
            c_holder.flag_iv.setVisibility(View.VISIBLE);
        } else {
            c_holder.flag_iv.setVisibility(View.GONE);
        }

        /*------- need image ---------*/
        c_holder.need_pic_iv.setImageDrawable(null);
        c_holder.need_name_tv.setText("");
        // Only the first need entry is used. A path ending in .svg goes to setSvgImage and any
        // other path goes to loadImage; endsWith is case-sensitive, so a path ending in .SVG takes
        // the normal loader.
        if (mItems.getNeeds_images() != null && !mItems.getNeeds_images().isEmpty() && ModelUtil.validateObjectValues(mItems.getNeeds_images().get(0).getNeeds_images())) {

            if (mItems.getNeeds_images().get(0).getNeeds_images().endsWith(".svg")) {
                mImageLoadingHelper.setSvgImage(c_holder.need_pic_iv, mItems.getNeeds_images().get(0).getNeeds_images());
            } else {
                mImageLoadingHelper.loadImage(c_holder.need_pic_iv, mItems.getNeeds_images().get(0).getNeeds_images());
            }
        }

        if (mItems.getNeeds_images() != null && !mItems.getNeeds_images().isEmpty()) {
            if (mItems.getNeeds_images().size() > 0) {
                if (ModelUtil.validateObjectValues(mItems.getNeeds_images().get(0).getNeed()))
                    c_holder.need_name_tv.setText("" + mItems.getNeeds_images().get(0).getNeed());
            }
        }
        // Concatenating with an empty string turns each value into text; a null value would
        // therefore display as the word null.
        c_holder.name_tv.setText("" + mItems.getProfile().getName());
        c_holder.user_type_name_tv.setText("" + mItems.getProfile().getSports_name());
        // The location helper receives an empty first argument, followed by the profile's state
        // and city.
        c_holder.address_tv.setText("" + viewHelper.getLocation("", mItems.getProfile().getState(), mItems.getProfile().getCity()));

        // The action button and the top layout both call onClickContributors with the holder, the
        // model and the position captured at bind time.
        c_holder.verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickContributors(c_holder,mItems,position);
            }
        });


        /*--- searh top layout ---*/
        c_holder.search_top_parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickContributors(c_holder,mItems,position);
            }
        });

        // The contributor count arrives as text and is parsed to pick the label: "3" gives
        // Contributors (3), while "1" and "0" both take the singular Contributor form. Non-numeric
        // text makes Integer.valueOf throw NumberFormatException, and when validation fails the
        // text view keeps its previous text.
        if (ModelUtil.validateObjectValues(mItems.getContributors())) {
            if (Integer.valueOf(mItems.getContributors()) > 1) {
                c_holder.contributors_tv.setText("Contributors" + " (" + mItems.getContributors() + ")");
            } else {
                c_holder.contributors_tv.setText("Contributor" + " (" + mItems.getContributors() + ")");
            }
        }

        // The percentage counts as missing when it is null or the literal text "null" in any case,
        // and then both the label and the bar show zero. Otherwise "45" yields 45% and progress
        // 45; the text must be a whole number for parseInt to succeed.
        if (mItems.getSupport_data().getPercentage() != null && !mItems.getSupport_data().getPercentage().equalsIgnoreCase("null")) {
            c_holder.pogress_percentage_tv.setText(mItems.getSupport_data().getPercentage() + "%");
            c_holder.progress_bar_pb.setProgress(Integer.parseInt(mItems.getSupport_data().getPercentage()));
        } else {
            c_holder.pogress_percentage_tv.setText("0%");
            c_holder.progress_bar_pb.setProgress(0);
        }


        // Entries owned by the current user hide the button; the status branches below still
        // restyle it even when it is hidden.
        if (isOwnUser) {
            c_holder.verify_btn.setVisibility(View.GONE);
        } else {
            c_holder.verify_btn.setVisibility(View.VISIBLE);
        }
        // Statuses 5 and 14 show the total sp_amount and restyle the button, status 5 in light
        // blue as Completed and status 14 in green as Fulfilled. Any other status shows the
        // balance amount, hides the end-date line and leaves the button's style as it was.
        if (mItems.getSupport_data().getStatus() == 5) {
            c_holder.need_amount_tv.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + mItems.getSupport_data().getSp_amount());
            c_holder.fund_raiser_tv.setVisibility(View.VISIBLE);
            c_holder.verify_btn.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_rectangle_light_blue));
            c_holder.verify_btn.setTextColor(Color.parseColor("#2db0ea"));
            c_holder.verify_btn.setText("Completed");

            // Status 5 formats the support end date with convertdateShortFormat, but only when
            // validateObjectValues accepts it.
            if (ModelUtil.validateObjectValues(mItems.getSupport_data().getEnd_date()))
                c_holder.fund_raiser_tv.setText("Fund raiser ended on " + ModelUtil.convertdateShortFormat(mItems.getSupport_data().getEnd_date()));
        } else if (mItems.getSupport_data().getStatus() == 14) {
            c_holder.need_amount_tv.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + mItems.getSupport_data().getSp_amount());
            c_holder.verify_btn.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_rectangle_very_light_green));
            c_holder.verify_btn.setTextColor(Color.parseColor("#1fbe60"));
            c_holder.verify_btn.setText("Fulfilled");
            c_holder.fund_raiser_tv.setVisibility(View.GONE);
            // For status 14 the end date comes from the needs data's updated_at rather than the
            // support end date; the line stays hidden unless the needs data exists and that value
            // is non-empty and passes validation.
            if (mItems.getSupport_data().getNeeds_data() != null && !mItems.getSupport_data().getNeeds_data().getUpdated_at().isEmpty()) {
                if (ModelUtil.validateObjectValues(mItems.getSupport_data().getNeeds_data().getUpdated_at())) {
                    c_holder.fund_raiser_tv.setVisibility(View.VISIBLE);
                    c_holder.fund_raiser_tv.setText("Fund raiser ended on " + ModelUtil.convertdateShortFormat(mItems.getSupport_data().getNeeds_data().getUpdated_at()));
                }
            }
        } else {
            c_holder.fund_raiser_tv.setVisibility(View.GONE);
            c_holder.need_amount_tv.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + mItems.getSupport_data().getBalance_amount());
        }
    }

    /**
     * Static nested factory that supplies the view type constant, the dashboard card layout and
     * the ItemHolder wrapper.
     */
    public static class SupportAthleteDetailsView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SUPPORT_ATHLETE_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_support_athlete_dashboard;
        }


        /**
         * Looks up every card view once per inflation so that binding only touches cached
         * references.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView verification_crown_iv;
            private final ImageView flag_iv;
            private Button verify_btn;
            private ProgressBar progress_bar_pb;
            private final ImageView user_pic_iv;
            private final ImageView user_type_image_iv;
            private final TextView name_tv;
            private final TextView user_type_name_tv;
            private final TextView address_tv;
            private final ImageView need_pic_iv;
            private final TextView need_name_tv;
            private final TextView need_amount_tv;
            private final TextView contributors_tv;
            private final TextView pogress_percentage_tv;
            private final TextView fund_raiser_tv;
            private final LinearLayout search_top_parent_layout;
            private final CardView item_support_athlete_cv;

            public ItemHolder(View v) {
                super(v);

                verification_crown_iv = (ImageView) v.findViewById(R.id.verification_crown_iv);
                flag_iv = (ImageView) v.findViewById(R.id.flag_iv);
                verify_btn = (Button) v.findViewById(R.id.verify_btn);
                progress_bar_pb = (ProgressBar) v.findViewById(R.id.progress_bar_pb);
                user_pic_iv = (ImageView) v.findViewById(R.id.user_pic_iv);
                user_type_image_iv = (ImageView) v.findViewById(R.id.user_type_image_iv);
                name_tv = (TextView) v.findViewById(R.id.name_tv);
                user_type_name_tv = (TextView) v.findViewById(R.id.user_type_name_tv);
                address_tv = (TextView) v.findViewById(R.id.address_tv);
                need_pic_iv = (ImageView) v.findViewById(R.id.need_pic_iv);
                need_name_tv = (TextView) v.findViewById(R.id.need_name_tv);
                need_amount_tv = (TextView) v.findViewById(R.id.need_amount_tv);
                contributors_tv = (TextView) v.findViewById(R.id.contributors_tv);
                pogress_percentage_tv = (TextView) v.findViewById(R.id.pogress_percentage_tv);
                fund_raiser_tv = (TextView) v.findViewById(R.id.fund_raiser_tv);
                search_top_parent_layout = (LinearLayout) v.findViewById(R.id.search_top_parent_layout);
                item_support_athlete_cv = (CardView) v.findViewById(R.id.item_support_athlete_cv);
            }
        }
    }

    /**
     * Called for taps on the card's button or top area; the model is passed as Object, so
     * receivers must cast it back.
     */
    public interface ItemClickListner {
        void onClickContributors(RecyclerView.ViewHolder c_holder,Object c_model, final int position);
    }
}
