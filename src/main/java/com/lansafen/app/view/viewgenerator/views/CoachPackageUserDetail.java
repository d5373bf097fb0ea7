/*
 * Fills the header row of a coach package page with the sport, a location line, the name with its
 * verification symbol, the user type label and icon, the profile photo, and a share button. Data
 * comes from the package details API response. The location string given at construction is a
 * fallback that the response's own location replaces when it is valid. Binding calls
 * getUser_data() and getLocation() without null checks, so the response must carry both.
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
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class CoachPackageUserDetail extends AbstractGeneratedItem {

    CoachPackageDetailsApiResponse coachPackageDetPackageModel;
    BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;

    ImageLoadingHelper mImageLoadingHelper;
    private Context mContext;
    /**
     * Starts as the constructor's location. Each bind overwrites it with the response's
     * capitalised location when that is valid, and the replacement is kept for later binds.
     */
    String loca;

    public CoachPackageUserDetail(CoachPackageDetailsApiResponse coachPackageDetPackageModel, BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel, String location, Context mcontext) {
        this.coachPackageDetPackageModel = coachPackageDetPackageModel;
        this.loca = location;
        this.mContext = mcontext;
        this.bookingsUpcomingHistoryModel = bookingsUpcomingHistoryModel;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new CoachPackageDetailsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoachPackageDetailsView.ItemHolder viewholder = (CoachPackageDetailsView.ItemHolder) holder;


        if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getSports_name()))
        {
            viewholder.sports_type_tv.setText(coachPackageDetPackageModel.getUser_data().getSports_name());
        }else {
            // The sport text is hidden when there is no valid sport name.
            viewholder.sports_type_tv.setVisibility(View.GONE);
        }


        if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getLocation()))
        {
            // Upper-cases only the first character and keeps the rest, so "pune" becomes "Pune".
            String  town = coachPackageDetPackageModel.getUser_data().getLocation().getLocation().substring(0,1).toUpperCase()+coachPackageDetPackageModel.getUser_data().getLocation().getLocation().substring(1);

            loca = town;
        }





       // Five cases, chosen by which of loca, city and state are valid. For example, "Area",
       // "City" and "State" give "Area, City, State", and "Area" with only "State" gives "Area,
       // State". When loca is invalid and city or state is invalid too, no case matches and
       // location_tv keeps its current text.
       if (ModelUtil.validateObjectValues(loca) && ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getCity()) &&
                ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getState()))
       {
           viewholder.location_tv.setText(loca+", "+coachPackageDetPackageModel.getUser_data().getLocation().getCity()+", "+coachPackageDetPackageModel.getUser_data().getLocation().getState());
       }

       else if (ModelUtil.validateObjectValues(loca) && !ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getCity()) &&
                !ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getState()))
       {
           viewholder.location_tv.setText(""+loca);
       }

       else if (ModelUtil.validateObjectValues(loca) && !ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getCity()) &&
                ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getState()))
       {
           viewholder.location_tv.setText(loca+", "+coachPackageDetPackageModel.getUser_data().getLocation().getState());
       }

       else if (ModelUtil.validateObjectValues(loca) && ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getCity()) &&
                !ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getState()))
       {
           viewholder.location_tv.setText(loca+", "+coachPackageDetPackageModel.getUser_data().getLocation().getCity());
       }

       else if (!ModelUtil.validateObjectValues(loca) && ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getCity()) &&
                ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getLocation().getState()))
       {
           viewholder.location_tv.setText(coachPackageDetPackageModel.getUser_data().getLocation().getCity()+", "+coachPackageDetPackageModel.getUser_data().getLocation().getState());
       }



        // A new click listener is set on each bind, replacing the earlier one.
        viewholder.share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String packageurl = "https://sportsapp.example/packagedetail/";

                String textMessage = "Share";
                // The shared text is the package detail base URL followed by the package's slug
                // name. getMypackage() must be non-null when the button is tapped.
                String shareMessage = packageurl + coachPackageDetPackageModel.getMypackage().getSlug_name();
                ShareUtils.shareIntent(mContext,shareMessage,textMessage);
            }
        });

        if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getName())) {

            // Capitalises the first letter of the name the same way as the location above.
            String mname = coachPackageDetPackageModel.getUser_data().getName().substring(0,1).toUpperCase()+coachPackageDetPackageModel.getUser_data().getName().substring(1);

            viewholder.name_tv.setText(""+mname);
            // Names longer than 23 characters are cut to their first 20 plus "...", so a
            // 25-character name shows as 23 characters; names of 23 or fewer are shown whole.
            if (mname.length() > 23) {
                String ellipsize = mname.substring(0, 20) + "...";
                viewholder.name_tv.setText(ellipsize);
            } else {
                viewholder.name_tv.setText("" + mname);
            }

            // The verification symbol is set only when the name is valid, inside the same check.
            viewholder.verification_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbol
                    (mContext,
                            coachPackageDetPackageModel.getUser_data().getVerification_status()));
        }


        // The type icon, photo and type label are all set only when the response has a package.
        if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage())) {


            viewholder.type_iv.setImageDrawable(
                    ModelUtil.assignUserTypeSymbol
                            (mContext,
                                    coachPackageDetPackageModel.getUser_data()
                                            .getType_id()));

            // Without a valid image the photo view keeps whatever it showed before.
            if (ModelUtil.validateObjectValues(
                    coachPackageDetPackageModel.getUser_data().getProfile_image())) {

                mImageLoadingHelper.loadImageWithCircle(viewholder.user_pic_iv, coachPackageDetPackageModel.getUser_data().getProfile_image());
            }


            if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getUser_data().getType_id())) {
                // A type_id of 1 shows "Athlete", 2 shows "Coach", and any other valid value shows
                // "Academy"; the type icon is made visible in every case.
                if (coachPackageDetPackageModel.getUser_data().getType_id() == 1) {
                    viewholder.type_tv.setText("Athlete");
                    viewholder.type_iv.setVisibility(View.VISIBLE);
                } else if (coachPackageDetPackageModel.getUser_data().getType_id() == 2) {
                    viewholder.type_tv.setText("Coach");
                    viewholder.type_iv.setVisibility(View.VISIBLE);
                } else {
                    viewholder.type_tv.setText("Academy");
                    viewholder.type_iv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static class CoachPackageDetailsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View convertView) {
            return new ItemHolder(convertView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_USER_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_coach_pack_user_details;
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {



            private final TextView name_tv;
            private final TextView type_tv;
            private final ImageView verification_crown_iv;
            private final ImageView user_pic_iv;
            private final ImageView type_iv;
            private final ImageView share_iv;
            private final TextView sports_type_tv;
            private final TextView location_tv;
            private final LinearLayout location_layout;


            public ItemHolder(View itemView) {
                super(itemView);

                name_tv = itemView.findViewById(R.id.name_tv);

                type_tv = itemView.findViewById(R.id.type_tv);

                verification_crown_iv = itemView.findViewById(R.id.verification_crown_iv);

                user_pic_iv = itemView.findViewById(R.id.user_pic_iv);

                type_iv = itemView.findViewById(R.id.type_iv);

                share_iv = itemView.findViewById(R.id.share_iv);

                sports_type_tv = itemView.findViewById(R.id.sports_type_tv);

                location_tv = itemView.findViewById(R.id.location_tv);

                location_layout = itemView.findViewById(R.id.location_layout);



            }
        }
    }
}
