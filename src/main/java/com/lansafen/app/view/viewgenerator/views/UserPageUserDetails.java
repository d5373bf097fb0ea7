/*
 * Binds one user's profile, taken from a ProfileApiResponse, into the user-details row of a
 * generated RecyclerView list. UserPageUserDetails keeps the response, a numeric profile type, a
 * facility count and a click listener, all given at construction. getGeneratorClass supplies a
 * UserDetailsView, which names the layout and view type and builds the ItemHolder;
 * onBindViewHolder then fills that holder. Binding is one long run of separate blocks, keyed
 * mostly on mTypeId, each showing or hiding a label and its separator view. Several blocks write
 * the same views, so their order decides the final text and visibility, and facility taps go back
 * through ItemClickListner.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Holds the inputs for one details row; the shown code reassigns no field after construction
 * except tagLine, which splitdata writes.
 */
public class UserPageUserDetails extends AbstractGeneratedItem {
    String tagLine, mCategoryName;
    int typeid;
    private final Context mContext;
    private final ProfileDetailModel profileDetailModel;
    private final ProfileApiResponse profileApiResponse;
    private final boolean isOwner;
    private final ItemClickListner listner;
    /**
     * Profile type chosen by the caller; the type-specific blocks in onBindViewHolder test this
     * value, except the verification badge and interests blocks, which read the model's own type
     * id instead.
     */
    private final int mTypeId;
    /**
     * Number of facilities; a value above zero shows the facilities button with the count, zero or
     * less hides it.
     */
    private final int facility;
    private boolean isOwnUser;
    private ViewHelper viewHelper;


    /**
     * Reads the profile out of the response at once, so profileApiResponse must not be null. The
     * response itself is also kept because fitness, interests, best award and best tournament sit
     * beside the profile rather than inside it.
     */
    public UserPageUserDetails(Context mContext, boolean isOwnUser, boolean isOwner,
                               ProfileApiResponse profileApiResponse, int mTypeId, int facility, ItemClickListner listner) {
        this.mContext = mContext;
        this.profileDetailModel = profileApiResponse.getProfile();
        this.profileApiResponse = profileApiResponse;
        this.isOwner = isOwner;
        this.listner = listner;
        this.mTypeId = mTypeId;
        this.facility = facility;
        this.isOwnUser = isOwnUser;
        // One ViewHelper per item, built from the same context, formats the location line and
        // builds the fitness chips.
        this.viewHelper = new ViewHelper(mContext);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds only for holders made by UserDetailsView.createViewHolderForView; a
        // holder of any other class throws ClassCastException here.
        UserDetailsView.ItemHolder itemHolder = (UserDetailsView.ItemHolder) holder;

        if (ModelUtil.validateObjectValues(profileDetailModel.getName())) {
            // Upper-cases only the first character and keeps the rest as given, so "alpha beta"
            // becomes "Alpha beta".
            String name = profileDetailModel.getName().substring(0, 1).toUpperCase() + profileDetailModel.getName().substring(1);
            itemHolder.name_tv.setText("" + name);
        }
        Timber.v("--playlevelmain" + profileDetailModel.getPlay_level());
        itemHolder.location_tv.setText("" + viewHelper.getLocationAndStateCity(profileDetailModel.getLocation(), profileDetailModel.getState(), profileDetailModel.getCity()));
        /**
         * displays organization description.
         */
        if (ModelUtil.validateObjectValues(profileDetailModel.getDescription())) {
            itemHolder.description_tv.setText(profileDetailModel.getDescription());
            itemHolder.description_tv.setVisibility(View.VISIBLE);
            itemHolder.add_descrip_ll.setVisibility(View.GONE);

        } else {
            itemHolder.description_tv.setVisibility(View.GONE);
            itemHolder.add_descrip_ll.setVisibility(View.GONE);
        }
        // Type 3 shows the board name together with its separator view when the model has one.
        if (mTypeId == 3) {
            if (ModelUtil.validateObjectValues(profileDetailModel.getBoard_name())) {
                itemHolder.board_name_tv.setText("" + profileDetailModel.getBoard_name());
                itemHolder.board_name_tv.setVisibility(View.VISIBLE);
                itemHolder.board_view.setVisibility(View.VISIBLE);

            }
        }

        // Type 4 capitalizes the association type the same way as the name, so "state" shows as
        // "State", and shows the category name in sector_tv without a separator.
        if (mTypeId == 4) {
            if (ModelUtil.validateObjectValues(profileDetailModel.getAssociation_type())) {
                String associationType = profileDetailModel.getAssociation_type().substring(0, 1).toUpperCase() + profileDetailModel.getAssociation_type().substring(1);
                itemHolder.sport_type_tv1.setText("" + associationType);
                itemHolder.sport_type_tv1.setVisibility(View.VISIBLE);
                itemHolder.s_hide_view1.setVisibility(View.VISIBLE);

            }
            if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                itemHolder.sector_tv.setText("" + profileDetailModel.getSportstype_category_name());
                itemHolder.sector_tv.setVisibility(View.VISIBLE);
            }
        }
        if (mTypeId == 7) {

            // Type 7 uses the same sector_tv as type 4 but also shows s_hide_view; a later block
            // may hide that separator again when there is no established year.
            if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                itemHolder.sector_tv.setText("" + profileDetailModel.getSportstype_category_name());
                itemHolder.sector_tv.setVisibility(View.VISIBLE);
                itemHolder.s_hide_view.setVisibility(View.VISIBLE);
            }
        }
        // Type 10 rebuilds the fitness chips from scratch; removeAllViews comes first so a rebound
        // holder does not keep chips added by an earlier bind. Every other type hides the whole
        // fitness area.
        if (mTypeId == 10) {
            itemHolder.fitness_type_rl.setVisibility(View.VISIBLE);
            itemHolder.sports_type_ll.removeAllViews();
            if (profileApiResponse.getFitness() != null && profileApiResponse.getFitness().size() > 0) {
                // The chip loop runs only when the list is non-empty and its first entry is
                // present.
                if (profileApiResponse.getFitness().get(0) != null) {
                    // fitness types alternate between blue and orange chips
                    for (int k = 0; k < profileApiResponse.getFitness().size(); k++) {
                        // k is zero-based, so k = 0 gives (0 + 1) % 2 = 1 and a blue chip, while k
                        // = 1 gives 0 and an orange chip; the first, third and fifth chips are
                        // blue.
                        if ((k + 1) % 2 == 0) {
                            itemHolder.sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(profileApiResponse.getFitness().get(k).getFitness_type_name()));
                        } else {
                            itemHolder.sports_type_ll.addView(viewHelper.setSportTypeBlueViews(profileApiResponse.getFitness().get(k).getFitness_type_name()));
                        }
                    }
                }
            }
        } else {
            itemHolder.fitness_type_rl.setVisibility(View.GONE);
        }
        if (mTypeId == 8) {

            // Type 8 shows the sector with s_hide_view when it is non-null and hides both
            // otherwise; this is a plain null test, not validateObjectValues.
            if (profileDetailModel.getSector() != null) {
                itemHolder.sector_tv1.setText("" + profileDetailModel.getSector());
                itemHolder.sector_tv1.setVisibility(View.VISIBLE);
                itemHolder.s_hide_view.setVisibility(View.VISIBLE);
            } else {
                itemHolder.sector_tv1.setVisibility(View.GONE);
                itemHolder.s_hide_view.setVisibility(View.GONE);
            }

        }


        if (mTypeId == 8) {
            if (profileDetailModel.getEmployee_range() != null) {
                // The range text is shown as given with a fixed suffix, so "50-100" becomes
                // "50-100 EMPLOYEES".
                itemHolder.emp.setText(profileDetailModel.getEmployee_range() + " EMPLOYEES");
                itemHolder.emp.setVisibility(View.VISIBLE);

            } else {
                itemHolder.emp.setVisibility(View.GONE);
            }
        }

        // The aid type arrives as text and must parse as an integer, since parseInt throws
        // NumberFormatException otherwise. 1, 2 and 3 map to Govt, Govt Aided and Private; any
        // other number hides the label and its separator.
        if (ModelUtil.validateObjectValues(profileDetailModel.getAid_type())) {
            int aid = Integer.parseInt(profileDetailModel.getAid_type());
            if (aid == 2) {
                itemHolder.aided_tv.setText("Govt Aided");
                itemHolder.aided_tv.setVisibility(View.VISIBLE);
                itemHolder.aided_hide_view.setVisibility(View.VISIBLE);
            } else if (aid == 3) {
                itemHolder.aided_tv.setText("Private");
                itemHolder.aided_tv.setVisibility(View.VISIBLE);
                itemHolder.aided_hide_view.setVisibility(View.VISIBLE);
            } else if (aid == 1) {
                itemHolder.aided_tv.setText("Govt");
                itemHolder.aided_tv.setVisibility(View.VISIBLE);
                itemHolder.aided_hide_view.setVisibility(View.VISIBLE);
            } else {
                itemHolder.aided_tv.setVisibility(View.GONE);
                itemHolder.aided_hide_view.setVisibility(View.GONE);
            }

        } else {
            itemHolder.aided_tv.setVisibility(View.GONE);
            itemHolder.aided_hide_view.setVisibility(View.GONE);
        }


        // The line under the name is the label RAApplication.getUserType returns for the model's
        // type id. The username always gets an @ prefix, so "coach01" shows as "@coach01".
        itemHolder.synopsis_tv.setText("" + RAApplication.getUserType(profileDetailModel.getType_id()));
        itemHolder.username_tv.setText("@" + profileDetailModel.getUsername());
        itemHolder.username_tv.setVisibility(View.VISIBLE);

        // Best award and best tournament each come from the response rather than the profile, and
        // each is hidden when the response has none.
        if (profileApiResponse.getBest_award() != null) {
            itemHolder.best_award_tv.setText(profileApiResponse.getBest_award().getBest_award());
        } else {
            itemHolder.best_award_tv.setVisibility(View.GONE);
        }

        if (profileApiResponse.getBest_tournament() != null) {
            itemHolder.best_tournament_tv.setText(profileApiResponse.getBest_tournament().getBest_tournament());
        } else {
            itemHolder.best_tournament_tv.setVisibility(View.GONE);
        }


        // The drawable is looked up from the verification status before the type test and is used
        // only in the status 2 or 4 branch below.
        Drawable verfication_symbole = ModelUtil.assignVerificationSymbol(mContext, profileDetailModel.getVerification_status());
        // Only these nine model type ids take part in the badge logic. For any other type, and for
        // statuses other than 2, 3 or 4, crown and flag keep whatever visibility they already had.
        if (profileDetailModel.getType_id() == 1 || profileDetailModel.getType_id() == 2 ||
                profileDetailModel.getType_id() == 21 || profileDetailModel.getType_id() == 9 ||
                profileDetailModel.getType_id() == 8 || profileDetailModel.getType_id() == 23 ||
                profileDetailModel.getType_id() == 3 || profileDetailModel.getType_id() == 7 ||
                profileDetailModel.getType_id() == 4) {

            // Status 3 shows both crown and flag only for type 21 and hides both for the other
            // eight types; the crown's image is not set here, so it shows the drawable it already
            // holds.
            if (profileDetailModel.getVerification_status() == 3) {
                if (profileDetailModel.getType_id() == 21) {
                    itemHolder.crown_iv.setVisibility(View.VISIBLE);
                    itemHolder.flag_iv.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.crown_iv.setVisibility(View.GONE);
                    itemHolder.flag_iv.setVisibility(View.GONE);
                }

            } else if (profileDetailModel.getVerification_status() == 2 || profileDetailModel.getVerification_status() == 4) {
                // Status 2 or 4 shows the crown with the looked-up drawable, or hides it when
                // ModelUtil returns null; the flag is not touched.
                itemHolder.crown_iv.setVisibility(View.VISIBLE);
                if (verfication_symbole != null) {
                    itemHolder.crown_iv.setImageDrawable(verfication_symbole);
                } else {
                    itemHolder.crown_iv.setVisibility(View.GONE);
                }
            }
        }

        // Organization type is compared as text: "1" labels School, "2" labels College, and any
        // other value or null hides the label and its separator. The type 23 and type 21 blocks
        // that run later may replace this label.
        if (profileDetailModel.getOrganization_type() != null) {

            if (profileDetailModel.getOrganization_type().equalsIgnoreCase("1")) {
                itemHolder.sport_type_tv.setText("School");


            } else if (profileDetailModel.getOrganization_type().equalsIgnoreCase("2")) {
                itemHolder.sport_type_tv.setText("College");


            } else if (profileDetailModel.getOrganization_type().equalsIgnoreCase("3")) {
                itemHolder.sport_type_tv.setVisibility(View.GONE);
                itemHolder.sport_type_tv_hide_view.setVisibility(View.GONE);


            } else {
                itemHolder.sport_type_tv.setVisibility(View.GONE);
                itemHolder.sport_type_tv_hide_view.setVisibility(View.GONE);


            }
        } else {
            itemHolder.sport_type_tv.setVisibility(View.GONE);
            itemHolder.sport_type_tv_hide_view.setVisibility(View.GONE);

        }
        // Model type 23 replaces the organization label: more than one interest gives
        // "Multi-sports", exactly one gives that interest's category name, and an absent or empty
        // list hides the label.
        if (profileDetailModel.getType_id() == 23) {

            if (profileApiResponse.getInterests() != null && !profileApiResponse.getInterests().isEmpty()) {

                if (profileApiResponse.getInterests().size() > 0) {
                    if (profileApiResponse.getInterests().size() > 1) {
                        itemHolder.sport_type_tv.setText("Multi-sports");
                        itemHolder.sport_type_tv.setVisibility(View.VISIBLE);
                        itemHolder.sport_type_tv_hide_view.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.sport_type_tv.setText(profileApiResponse.getInterests().get(0).getSportstype_category_name());
                        itemHolder.sport_type_tv.setVisibility(View.VISIBLE);
                        itemHolder.sport_type_tv_hide_view.setVisibility(View.VISIBLE);
                    }
                } else {
                    itemHolder.sport_type_tv.setVisibility(View.GONE);
                    itemHolder.sport_type_tv_hide_view.setVisibility(View.GONE);
                }

            } else {
                itemHolder.sport_type_tv.setVisibility(View.GONE);
                itemHolder.sport_type_tv_hide_view.setVisibility(View.GONE);
            }
        }

        // gender_tv is reused for the established year, so 1998 shows as "1998", and hide_view is
        // hidden. The sport-type separator is turned back on here when an aid type exists, or for
        // type 4 when a category name exists, even if the organization block hid it.
        if (ModelUtil.validateObjectValues(profileDetailModel.getEstablished_year())) {
            itemHolder.gender_tv.setVisibility(View.VISIBLE);
            itemHolder.gender_tv.setText("" + profileDetailModel.getEstablished_year());
            itemHolder.hide_view.setVisibility(View.GONE);
            if (ModelUtil.validateObjectValues(profileDetailModel.getAid_type())) {
                itemHolder.sport_type_tv_hide_view.setVisibility(View.VISIBLE);
            }
            if (mTypeId == 4) {
                if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                    itemHolder.sport_type_tv_hide_view.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Without an established year, type 7 also hides s_hide_view, undoing the separator
            // the type 7 category block may have shown above.
            if (mTypeId == 7)
                itemHolder.s_hide_view.setVisibility(View.GONE);
            itemHolder.gender_tv.setVisibility(View.GONE);
            itemHolder.hide_view.setVisibility(View.GONE);
        }


        // Types 3 and 23 only: a count of 5 gives "Facilities (5)". The click listener is attached
        // even when the button is hidden, and a tap calls listner directly, so a listener must be
        // supplied for these types.
        if (mTypeId == 3 || mTypeId == 23) {

            if (facility > 0) {
                itemHolder.facilities_btn.setVisibility(View.VISIBLE);
                itemHolder.facilities_btn.setText("Facilities" + " (" + facility + ")");


            } else {
                itemHolder.facilities_btn.setVisibility(View.GONE);
            }


            itemHolder.facilities_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listner.onClickFacilities();
                }
            });
        } else {
            itemHolder.facilities_btn.setVisibility(View.GONE);
        }

        // Type 21 runs after the organization and established-year blocks, so its category name
        // and gender win over what those blocks put in sport_type_tv and gender_tv.
        if (mTypeId == 21) {
            if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {

                itemHolder.sport_type_tv.setText("" + profileDetailModel.getSportstype_category_name());
                itemHolder.sport_type_tv.setVisibility(View.VISIBLE);
                itemHolder.sport_type_tv_hide_view.setVisibility(View.VISIBLE);

            } else {
                itemHolder.sport_type_tv.setVisibility(View.GONE);
                itemHolder.sport_type_tv_hide_view.setVisibility(View.GONE);
            }
            if (ModelUtil.validateObjectValues(profileDetailModel.getGender())) {
                itemHolder.gender_tv.setText("" + profileDetailModel.getGender());
                itemHolder.gender_tv.setVisibility(View.VISIBLE);
                itemHolder.hide_view.setVisibility(View.VISIBLE);
            } else {
                itemHolder.gender_tv.setVisibility(View.GONE);
                itemHolder.hide_view.setVisibility(View.GONE);
            }
            if (ModelUtil.validateObjectValues(profileDetailModel.getAge())) {
                // Age is shown with a unit suffix, so 17 becomes "17 Yrs".
                itemHolder.age_tv.setText(profileDetailModel.getAge() + " Yrs");
                itemHolder.age_tv.setVisibility(View.VISIBLE);
            }
        }

        if (mTypeId == 7) {
            // Type 7 with both city and owner shows both lines and based_city_view, for example
            // "Based on city: X" and "Owned by: Y". With only one of them, just that line and the
            // container are shown, and based_city_view is left as it was.
            if (ModelUtil.validateObjectValues(profileDetailModel.getBased_on_city_name()) && ModelUtil.validateObjectValues(profileDetailModel.getTeam_owned_by())) {
                itemHolder.based_on_ll.setVisibility(View.VISIBLE);
                itemHolder.based_city_view.setVisibility(View.VISIBLE);
                itemHolder.based_city_tv.setVisibility(View.VISIBLE);
                itemHolder.owned_by_tv.setVisibility(View.VISIBLE);
                itemHolder.based_city_tv.setText("Based on city" + ":" + " " + profileDetailModel.getBased_on_city_name());
                itemHolder.owned_by_tv.setText("Owned by" + ":" + " " + profileDetailModel.getTeam_owned_by());

            } else if (ModelUtil.validateObjectValues(profileDetailModel.getBased_on_city_name())) {
                itemHolder.based_on_ll.setVisibility(View.VISIBLE);
                itemHolder.based_city_tv.setVisibility(View.VISIBLE);
                itemHolder.based_city_tv.setText("Based on city" + ":" + profileDetailModel.getBased_on_city_name());

            } else if (ModelUtil.validateObjectValues(profileDetailModel.getTeam_owned_by())) {
                itemHolder.based_on_ll.setVisibility(View.VISIBLE);
                itemHolder.owned_by_tv.setVisibility(View.VISIBLE);
                itemHolder.owned_by_tv.setText("Owned by" + ":" + " " + profileDetailModel.getTeam_owned_by());

            }
        }

        // Play level is shown as given, with its divider, for type 7 only.
        if (mTypeId == 7 && ModelUtil.validateObjectValues(profileDetailModel.getPlay_level())) {
            itemHolder.playing_level_tv.setText(profileDetailModel.getPlay_level());
            itemHolder.playing_level_tv.setVisibility(View.VISIBLE);
            itemHolder.playinglevel_view.setVisibility(View.VISIBLE);
            Timber.v("--playlevel" + profileDetailModel.getPlay_level());
        }


    }

    /**
     * Each call builds a fresh UserDetailsView; it holds no state, so the instances are
     * interchangeable.
     */
    @Override
    public UserDetailsView getGeneratorClass() {
        return new UserDetailsView();
    }


    /**
     * Keeps the text before the first hyphen, so "Coach - Striker" becomes "Coach " with its
     * trailing space, and a tag line without a hyphen is kept whole. The profile's tag line must
     * be non-null.
     */
    public void splitdata() {
        tagLine = this.profileDetailModel.getTagLine();

        tagLine = tagLine.split("-")[0];
    }


    /**
     * Describes the row to the generator: layout item_user_details, view type
     * Constants.VIEW_TYPE_USER_DETAILS, and an ItemHolder built for each inflated view.
     */
    public static class UserDetailsView extends AbstractGeneratedView {


        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        @Override
        public
        int getItemViewType() {

            return Constants.VIEW_TYPE_USER_DETAILS;

        }

        @Override
        public
        int getLayoutId() {
            return R.layout.item_user_details;
        }

        /**
         * Looks up every child view once, when the holder is created, so binding only changes text
         * and visibility. Each id must exist in item_user_details with a matching view class,
         * since findViewById returns null for a missing id and a wrong class fails the cast.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView best_tournament_tv;
            private final TextView best_award_tv;
            private final TextView synopsis_tv;
            private final TextView gender_tv;
            private final TextView username_tv;
            private final TextView age_tv;
            private final TextView aided_tv;
            private final TextView emp;
            private final TextView location_tv;
            private final RobotoRegularReadMoreTextView description_tv;
            private final Button add_descrip_btn;
            private final TextView sport_type_tv;
            private final ImageView crown_iv;
            private final ImageView flag_iv;
            private final LinearLayout description_ll;
            private final LinearLayout add_descrip_ll;
            private final TextView name_tv;
            private final TextView sector_tv;
            private final TextView sector_tv1;
            private final TextView sport_type_tv1;
            private final TextView playing_level_tv;
            private final TextView board_name_tv;
            private final LinearLayout based_on_ll;
            private final TextView based_city_tv;
            private final Button facilities_btn;
            private final TextView owned_by_tv;
            private final LinearLayout sports_type_ll;
            /**
             * Separator views that sit beside labels; binding toggles each one together with the
             * label it follows.
             */
            public final View hide_view;
            public final View sport_type_tv_hide_view;
            public final View based_city_view;
            public final View s_hide_view;
            public final View board_view;
            public final View s_hide_view1;
            public final View playinglevel_view;
            public final View aided_hide_view;
            public final RelativeLayout fitness_type_rl;

            ItemHolder(View v) {
                super(v);
                aided_tv = (TextView) v.findViewById(R.id.aided_tv);
                location_tv = (TextView) v.findViewById(R.id.location_tv);
                name_tv = (TextView) v.findViewById(R.id.name_tv);
                description_tv = v.findViewById(R.id.description_tv);
                best_tournament_tv = v.findViewById(R.id.best_tournament_tv);
                flag_iv = (ImageView) v.findViewById(R.id.flag_iv);
                best_award_tv = (TextView) v.findViewById(R.id.best_award_tv);
                synopsis_tv = (TextView) v.findViewById(R.id.synopsis_tv);
                crown_iv = (ImageView) v.findViewById(R.id.crown_iv);
                description_ll = (LinearLayout) v.findViewById(R.id.description_ll);
                age_tv = (TextView) v.findViewById(R.id.age_tv);
                gender_tv = (TextView) v.findViewById(R.id.gender_tv);
                sport_type_tv = (TextView) v.findViewById(R.id.sport_type_tv);
                add_descrip_btn = (Button) v.findViewById(R.id.add_descrip_btn);
                add_descrip_ll = (LinearLayout) v.findViewById(R.id.add_descrip_ll);
                facilities_btn = (Button) v.findViewById(R.id.facilities_btn);
                hide_view = v.findViewById(R.id.hide_view);
                sport_type_tv_hide_view = v.findViewById(R.id.sport_type_tv_hide_view);
                username_tv = (TextView) v.findViewById(R.id.username_tv);
                emp = (TextView) v.findViewById(R.id.emp);
                s_hide_view = v.findViewById(R.id.s_hide_view);
                aided_hide_view = v.findViewById(R.id.aided_hide_view);

                sector_tv = (TextView) v.findViewById(R.id.sector_tv);
                sector_tv1 = (TextView) v.findViewById(R.id.sector_tv1);
                s_hide_view1 = v.findViewById(R.id.s_hide_view1);
                sport_type_tv1 = (TextView) v.findViewById(R.id.sport_type_tv1);
                playinglevel_view = v.findViewById(R.id.playinglevel_view);
                playing_level_tv = (TextView) v.findViewById(R.id.playing_level_tv);
                board_name_tv = (TextView) v.findViewById(R.id.board_name_tv);
                board_view = v.findViewById(R.id.board_view);
                based_on_ll = (LinearLayout) v.findViewById(R.id.based_on_ll);
                based_city_tv = (TextView) v.findViewById(R.id.based_city_tv);
                based_city_view = v.findViewById(R.id.based_city_view);
                owned_by_tv = (TextView) v.findViewById(R.id.owned_by_tv);
                fitness_type_rl = (RelativeLayout) v.findViewById(R.id.fitness_type_rl);
                sports_type_ll = (LinearLayout) v.findViewById(R.id.sports_type_ll);
            }
        }
    }

    /**
     * Click listener interface
     */

    public interface ItemClickListner {

        void onClickAddDescription();

        /**
         * Called when the facilities button is tapped, which the shown binding wires only for
         * types 3 and 23.
         */
        void onClickFacilities();

    }
}
