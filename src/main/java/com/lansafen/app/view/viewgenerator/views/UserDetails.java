/*
 * Fills one RecyclerView row with a profile header: name, username, location, description,
 * user-type label, best award and tournament, verification badges, sport type, support-staff
 * category, gender and age. The constructor pulls the profile out of the API response and keeps
 * the ownership flags and a type id. onBindViewHolder reads that state on every bind and sets
 * texts and visibilities on the views that the nested ItemHolder looked up once. The nested
 * UserDetailsView supplies the layout, view type and holder factory used before any bind. Many
 * visibility choices depend on the profile's type id, its support-staff category and whether the
 * viewer owns the profile, and later steps in the bind override visibilities set by earlier ones,
 * so the order of steps matters.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.customviews.RobotoRegularReadMoreTextView;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import timber.log.Timber;

public class UserDetails extends AbstractGeneratedItem {

    /**
     * Set only by splitdata, which replaces the profile's tag line with its part before the first
     * dash.
     */
    String tagLine;

    /**
     * Callbacks to the host screen; this item forwards the add-description button tap to
     * onClickAddDescription.
     */
    public interface ItemClickListner {

        void onClickAddDescription();

        void onClickFacilities();
    }

    private final Context mContext;
    private final boolean isOwner, isOwnUser;
    private final ProfileDetailModel profileDetailModel;
    private final ProfileApiResponse profileApiResponse;
    private final ItemClickListner listner;
    /**
     * Built from the context in the constructor and used only to format the location line.
     */
    private ViewHelper viewHelper;
    /**
     * Checked together with isOwnUser as a second way, besides isOwner, to reach the age display.
     */
    private final int mTypeId;


    public UserDetails(Context context,
                       boolean isOwner,
                       boolean isOwnUser,
                       ProfileApiResponse profileApiResponse,
                       int typeId,
                       ItemClickListner listner) {

        this.mContext = context;
        // The profile is taken from the response once, so profileApiResponse must not be null
        // here; later reads of best award and tournament go back to the response itself.
        this.profileDetailModel = profileApiResponse.getProfile();
        this.profileApiResponse = profileApiResponse;
        this.isOwner = isOwner;
        this.isOwnUser = isOwnUser;
        this.listner = listner;
        this.mTypeId = typeId;
        this.viewHelper = new ViewHelper(mContext);

    }

    @Override
    public UserDetailsView getGeneratorClass() {
        return new UserDetailsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The cast holds only for holders made by UserDetailsView.createViewHolderForView; any
        // other holder type throws ClassCastException.
        UserDetailsView.ItemHolder itemHolder = (UserDetailsView.ItemHolder) holder;
        itemHolder.name_tv.setText(profileDetailModel.getName());


        // These user types show only state and city
        if (profileDetailModel.getType_id() == 15 || profileDetailModel.getType_id() == 9 || profileDetailModel.getType_id() == 2 || profileDetailModel.getType_id() == 1) {
            // The empty first argument leaves out the location part, and string concatenation
            // turns the helper's result into the shown text.
            itemHolder.location_tv.setText("" + viewHelper.getLocation("", profileDetailModel.getState(), profileDetailModel.getCity()));
        } else
            {
            // All other type ids pass the location as well as state and city.
            itemHolder.location_tv.setText("" + viewHelper.getLocationAndStateCity(profileDetailModel.getLocation(), profileDetailModel.getState(), profileDetailModel.getCity()));
        }

        // A description counts as present only if it is non-null, is not the word "null" in any
        // letter case and is not empty, so "NULL" is treated as missing.
        if (profileDetailModel.getDescription() != null && !profileDetailModel.getDescription().equalsIgnoreCase("null") && profileDetailModel.getDescription().length() > 0) {
            itemHolder.description_tv.setText(profileDetailModel.getDescription());
            itemHolder.description_tv.setVisibility(View.VISIBLE);
            itemHolder.add_descrip_ll.setVisibility(View.GONE);
        } else {

            itemHolder.description_tv.setVisibility(View.GONE);
            // With no description, the owner sees the add-description row, while other viewers
            // lose the whole description container.
            if (this.isOwner) {
                itemHolder.add_descrip_ll.setVisibility(View.VISIBLE);
            } else {
                itemHolder.description_ll.setVisibility(View.GONE);
            }
        }
        if (this.isOwner) {
            // The tap handler is attached only for the owner, matching the only case where the
            // add-description row can be shown.
            itemHolder.add_descrip_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listner.onClickAddDescription();
                }
            });
        }

        // The label depends on the support-staff category: "ts" in any case shows "On-field
        // Staff", other valid categories show RAApplication's user-type name. Without a category,
        // type 15 hides the label and every other type shows the user-type name.
        if (ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_category())) {
            itemHolder.synopsis_tv.setVisibility(View.VISIBLE);
            if (profileDetailModel.getSupport_staff_category().equalsIgnoreCase("ts")) {
                itemHolder.synopsis_tv.setText("On-field Staff");
            } else {
                itemHolder.synopsis_tv.setText("" + RAApplication.getUserType(profileDetailModel.getType_id()));
            }
        } else if (profileDetailModel.getType_id() == 15) {

            itemHolder.synopsis_tv.setVisibility(View.GONE);
        } else {
            itemHolder.synopsis_tv.setVisibility(View.VISIBLE);
            itemHolder.synopsis_tv.setText("" + RAApplication.getUserType(profileDetailModel.getType_id()));
        }

        // Username is shown with an "@" prefix, for example "sam" becomes "@sam".
        itemHolder.username_tv.setText("@" + profileDetailModel.getUsername());

        // A missing best award or best tournament hides its text view instead of leaving it empty.
        if (profileApiResponse.getBest_award() != null)
            itemHolder.best_award_tv.setText(profileApiResponse.getBest_award().getBest_award());
        else
            itemHolder.best_award_tv.setVisibility(View.GONE);

        if (profileApiResponse.getBest_tournament() != null)
            itemHolder.best_tournament_tv.setText(profileApiResponse.getBest_tournament().getBest_tournament());
        else
            itemHolder.best_tournament_tv.setVisibility(View.GONE);

        // The badge drawable is fetched once from ModelUtil for the verification status and reused
        // by both badge branches below.
        Drawable drawable =
                ModelUtil.assignVerificationSymbolUpdate(mContext,
                        profileDetailModel.getVerification_status());

        // Status 3 shows the flag and the crown, status 2 only the crown, and in both a null
        // drawable hides the crown again; other statuses leave both views as they already were.
        if(profileDetailModel.getVerification_status() == 3){
            itemHolder.flag_iv.setVisibility(View.VISIBLE);
            itemHolder.crown_iv.setVisibility(View.VISIBLE);
            if(drawable != null){
                itemHolder.crown_iv.setImageDrawable(drawable);
            }else{
                itemHolder.crown_iv.setVisibility(View.GONE);
            }

        }else if(profileDetailModel.getVerification_status() == 2){
            itemHolder.crown_iv.setVisibility(View.VISIBLE);
            if(drawable != null){
                itemHolder.crown_iv.setImageDrawable(drawable);
            }else{
                itemHolder.crown_iv.setVisibility(View.GONE);
            }
        }

        // With no sport type name, only the separator view next to it is hidden.
        if(ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())){
            itemHolder.sport_type_tv.setText(""+profileDetailModel.getSportstype_category_name());
        }else{
            itemHolder.sport_type_tv_hide_view.setVisibility(View.GONE);
        }

        // For type 9 with category "ts" or "ss" (any case) and a valid category name, aided_tv
        // shows that name, and its separator is shown only when a sport type name also exists;
        // both branches below set the same views.
        if (profileDetailModel.getType_id() == 9) {
            if (ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_category())) {
                Timber.e("supportstaff" + profileDetailModel.getSupport_staff_category());

                if (profileDetailModel.getSupport_staff_category().equalsIgnoreCase("ts")
                        || profileDetailModel.getSupport_staff_category().equalsIgnoreCase("ss")){

                    if (ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_category_name())) {
                        if (profileDetailModel.getSupport_staff_category().equalsIgnoreCase("ts")) {
                            itemHolder.aided_tv.setVisibility(View.VISIBLE);
                            if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                                itemHolder.aided_hide_view.setVisibility(View.VISIBLE);
                            }

                            itemHolder.aided_tv.setText("" + profileDetailModel.getSupport_staff_category_name());
                        } else {
                            itemHolder.aided_tv.setVisibility(View.VISIBLE);
                            if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                                itemHolder.aided_hide_view.setVisibility(View.VISIBLE);
                            }
                            itemHolder.aided_tv.setText("" + profileDetailModel.getSupport_staff_category_name());
                        }
                    }
                }

            }
        } else if (profileDetailModel.getType_id() == 15) {
            itemHolder.aided_tv.setVisibility(View.GONE);
            itemHolder.sport_type_tv_hide_view.setVisibility(View.GONE);
        }

        // A present gender re-shows the sport type separator when there is a sport type name, or
        // when a type 9 profile has a "ts" or "ss" category with a valid name, which can undo a
        // hide done above.
        if (profileDetailModel.getGender() != null) {

            if ( ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())){
                    itemHolder.sport_type_tv_hide_view.setVisibility(View.VISIBLE);
            }

            if (profileDetailModel.getType_id() == 9 && ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_category())){
                if (profileDetailModel.getSupport_staff_category().equalsIgnoreCase("ts") || profileDetailModel.getSupport_staff_category().equalsIgnoreCase("ss")){
                    if ( ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_category_name())){
                        itemHolder.sport_type_tv_hide_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            itemHolder.gender_tv.setText(profileDetailModel.getGender());
        } else {
            itemHolder.hide_view.setVisibility(View.GONE);
        }
        // A non-null age starts hidden; only the block below can make it visible again.
        if (profileDetailModel.getAge() != null) {
            itemHolder.age_tv.setVisibility(View.GONE);
        }
        // hide_view is hidden on every bind at this point, whatever the gender branch did, so only
        // the block below can show it.
        itemHolder.hide_view.setVisibility(View.GONE);
        // Age is shown only to the owner, or when the item's type id is 21 and the viewer is the
        // user.
        if (this.isOwner || (mTypeId == 21 && isOwnUser)) {
            if (ModelUtil.validateObjectValues(profileDetailModel.getAge())) {
                // An age of "0" gets its text set but stays hidden together with its separator.
                if (profileDetailModel.getAge().equals("0")) {
                    itemHolder.age_tv.setText("" + profileDetailModel.getAge() + " Yrs");
                    itemHolder.age_tv.setVisibility(View.GONE);
                    itemHolder.hide_view.setVisibility(View.GONE);
                } else {
                    itemHolder.age_tv.setText("" + profileDetailModel.getAge() + " Yrs");
                    // The separator before age is shown only when a gender is also shown.
                    if (profileDetailModel.getGender() != null) {
                        itemHolder.hide_view.setVisibility(View.VISIBLE);
                    }
                    itemHolder.age_tv.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.age_tv.setVisibility(View.GONE);
                itemHolder.hide_view.setVisibility(View.GONE);
            }
        }

        // The facilities button is hidden on every bind.
        itemHolder.facilities_btn.setVisibility(View.GONE);
    }


    /**
     * Keeps the text before the first dash of the profile's tag line, for example "AB-123" becomes
     * "AB"; a tag line without a dash is kept whole.
     */
    public void splitdata() {

        tagLine = profileDetailModel.getTagLine();
        String[] separated = tagLine.split("-");
        String stateCode = separated[0];
        tagLine = stateCode;

    }

    /**
     * Tells the generic adapter which layout to inflate, which view type id to use and how to wrap
     * the inflated view in a holder.
     */
    public static class UserDetailsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_USER_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_user_details;
        }


        /**
         * Looks up every child view once per inflated row so binds can reuse them without repeated
         * findViewById calls.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView location_tv, name_tv, aided_tv, sport_type_tv,age_tv, gender_tv, username_tv, best_award_tv, best_tournament_tv, synopsis_tv;
            private final Button facilities_btn, add_descrip_btn;
            private final RobotoRegularReadMoreTextView description_tv;
            private final LinearLayout description_ll, add_descrip_ll;
            public final View hide_view, aided_hide_view, sport_type_tv_hide_view;
            private final ImageView flag_iv,crown_iv;

            ItemHolder(View v) {
                super(v);
                location_tv = v.findViewById(R.id.location_tv);
                name_tv = v.findViewById(R.id.name_tv);
                description_tv = v.findViewById(R.id.description_tv);
                facilities_btn = v.findViewById(R.id.facilities_btn);
                best_tournament_tv = v.findViewById(R.id.best_tournament_tv);
                flag_iv = v.findViewById(R.id.flag_iv);
                best_award_tv = v.findViewById(R.id.best_award_tv);
                synopsis_tv = v.findViewById(R.id.synopsis_tv);
                crown_iv = v.findViewById(R.id.crown_iv);
                description_ll = v.findViewById(R.id.description_ll);
                age_tv = v.findViewById(R.id.age_tv);
                gender_tv = v.findViewById(R.id.gender_tv);
                username_tv = v.findViewById(R.id.username_tv);
                aided_tv = v.findViewById(R.id.aided_tv);
                aided_hide_view = v.findViewById(R.id.aided_hide_view);
                sport_type_tv = v.findViewById(R.id.sport_type_tv);
                sport_type_tv_hide_view = v.findViewById(R.id.sport_type_tv_hide_view);
                add_descrip_btn = v.findViewById(R.id.add_descrip_btn);
                add_descrip_ll = v.findViewById(R.id.add_descrip_ll);
                hide_view = v.findViewById(R.id.hide_view);
            }
        }
    }

}
