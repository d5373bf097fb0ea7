/*
 * Fills the title card at the top of a coach package detail screen from a
 * CoachPackageDetailsApiResponse: package name, host name, plan with its date range, athlete
 * discount text, discount badge, sport, and an age and level-of-play row. Package fields come from
 * getMypackage() and the dates from getDate(), so both must be present when the item binds.
 * getGeneratorClass supplies the nested CoachPackageDetailsView, which inflates
 * item_coach_pack_details_title and builds an ItemHolder caching its child views. onBindViewHolder
 * casts the recycled holder to that type and writes the fields.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.view.viewgenerator.Constants;

public class CoachPackageDetailTitle extends AbstractGeneratedItem {

    /**
     * The whole API response; it is read afresh on every bind and never changed here.
     */
    CoachPackageDetailsApiResponse coachPackageDetPackageModel;

    /**
     * Only the response is kept; the context argument is neither stored nor used.
     */
    public CoachPackageDetailTitle (CoachPackageDetailsApiResponse coachPackageDetPackageModel, Context mContext) {
        this.coachPackageDetPackageModel = coachPackageDetPackageModel;

    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new CoachPackageDetailsView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        CoachPackageDetailsView.ItemHolder viewHolder = (CoachPackageDetailsView.ItemHolder) holder;

        if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getPackage_name())) {

            String coachPkgName =  coachPackageDetPackageModel.getMypackage().getPackage_name();

            // Capitalises the first character only, e.g. "tennis camp" shows "Tennis camp".
            String packageName = coachPkgName.substring(0, 1).toUpperCase() + coachPkgName.substring(1);

            viewHolder.coach_package_name_tv.setText("" + packageName);
        }

            // Written on every bind without a validity check, unlike the fields around it.
            viewHolder.hosted_by_name_tv.setText("" + coachPackageDetPackageModel.getMypackage().getCreated_name());

        // The plan name comes from the package, but the start and end dates come from the separate
        // date object. The text is "" unless all three validate.
        viewHolder.start_date_time_tv.setText("" + setDataandPlanMonths(coachPackageDetPackageModel.getMypackage().getPlan_name()
                , coachPackageDetPackageModel.getDate().getFrom_date(), coachPackageDetPackageModel.getDate().getTo_date()));

        // The athlete-discount line is left untouched when the flag does not validate. When it
        // does, "true" in any letter case shows the text, and any other value hides and clears it.
        if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getAthlete_discount())) {

            if (coachPackageDetPackageModel.getMypackage().getAthlete_discount().equalsIgnoreCase("true")) {
                viewHolder.pro_athlete_discount_tv.setVisibility(View.VISIBLE);
                viewHolder.pro_athlete_discount_tv.setText("" + setProDiscountPercent(coachPackageDetPackageModel.getMypackage().getDiscount_percentage()));

            } else {
                viewHolder.pro_athlete_discount_tv.setVisibility(View.GONE);
                viewHolder.pro_athlete_discount_tv.setText("");
            }
        }

        // The discount here is numeric and turned into text with a percent sign, e.g. 20 shows
        // "20%" and reveals the discount layout. A valid value of zero or below skips both
        // branches and leaves the views as they were.
        if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getDiscount())) {
             if(coachPackageDetPackageModel.getMypackage().getDiscount() > 0) {
                 String disText = String.valueOf(coachPackageDetPackageModel.getMypackage().getDiscount()).concat("%");
                 viewHolder.coach_package_discount_tv.setText("" + disText);
                 viewHolder.discount_layout_rl.setVisibility(View.VISIBLE);
             }
        } else {
            viewHolder.coach_package_discount_tv.setText("");
            viewHolder.discount_layout_rl.setVisibility(View.GONE);
        }

        if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getSportstype_category_name())) {
            viewHolder.sports_type_tv.setText(coachPackageDetPackageModel.getMypackage().getSportstype_category_name());
        }

        // There are four cases. With both age and level valid, both texts and hide_view are shown.
        // With only age, the level text and hide_view are hidden; with only level, the age text
        // and hide_view are hidden. With neither, the whole row is hidden. Each visible branch
        // also re-shows the row, so a recycled holder that had it gone displays again.
        if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getAge()) && ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getLevelofplay())) {

            // The age gets a prefix, e.g. 12 shows "Age : 12".
            viewHolder.age_tv.setText("Age : " + coachPackageDetPackageModel.getMypackage().getAge());
            viewHolder.age_tv.setVisibility(View.VISIBLE);
            viewHolder.levelofplay_tv.setText(coachPackageDetPackageModel.getMypackage().getLevelofplay());
            viewHolder.levelofplay_tv.setVisibility(View.VISIBLE);
            viewHolder.hide_view.setVisibility(View.VISIBLE);

            viewHolder.age_and_lvlplay_ll.setVisibility(View.VISIBLE);

        } else if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getAge())) {

            viewHolder.age_tv.setText("Age : " + coachPackageDetPackageModel.getMypackage().getAge());
            viewHolder.age_tv.setVisibility(View.VISIBLE);

            viewHolder.levelofplay_tv.setVisibility(View.GONE);
            viewHolder.hide_view.setVisibility(View.GONE);
            viewHolder.age_and_lvlplay_ll.setVisibility(View.VISIBLE);

        } else if (ModelUtil.validateObjectValues(coachPackageDetPackageModel.getMypackage().getLevelofplay())) {
            viewHolder.levelofplay_tv.setText(coachPackageDetPackageModel.getMypackage().getLevelofplay());
            viewHolder.levelofplay_tv.setVisibility(View.VISIBLE);

            viewHolder.age_tv.setVisibility(View.GONE);
            viewHolder.hide_view.setVisibility(View.GONE);
            viewHolder.age_and_lvlplay_ll.setVisibility(View.VISIBLE);

        } else {
            viewHolder.age_and_lvlplay_ll.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the same join as the list card: "" unless plan, start and end all validate, otherwise
     * e.g. "Monthly | A - B".
     */
    public String setDataandPlanMonths(String planName, String starTime, String endTime) {
        String dataPlanMonths = "";

        if (ModelUtil.validateObjectValues(planName) && ModelUtil.validateObjectValues(starTime) && ModelUtil.validateObjectValues(endTime)) {

            dataPlanMonths = planName.concat(" | ").concat(starTime).concat(" - ").concat(endTime);
        }

        return dataPlanMonths;
    }

    /**
     * Positive percentages give e.g. "15% off for state, national and international Indian
     * athletes!"; zero or below gives "".
     */
    public String setProDiscountPercent(int discountPercentage) {
        String discountPer = "";
        if (discountPercentage > 0) {
            discountPer = String.valueOf(discountPercentage).concat("%").concat(" off for state, national and international Indian athletes!");
        }
        return discountPer;
    }

    /**
     * View factory for the title layout; its view type constant keeps these holders apart from
     * other items in the same list.
     */
    public static class CoachPackageDetailsView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_coach_pack_details_title;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_DES_TITLE;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView pro_athlete_discount_tv;
            private final TextView coach_package_name_tv;
            private final TextView coach_package_discount_tv;
            private final TextView start_date_time_tv;

            private final TextView sports_type_tv;

            private final TextView hosted_by_name_tv;

            private RelativeLayout discount_layout_rl;
            private LinearLayout age_and_lvlplay_ll;

            private final TextView hide_view;

            private final TextView levelofplay_tv;

            private final TextView age_tv;

            /**
             * Looks each child view up once, so binding reuses these references.
             */
            public ItemHolder(View view) {
                super(view);
                pro_athlete_discount_tv = (TextView) view.findViewById(R.id.pro_athlete_discount_tv);
                coach_package_name_tv = (TextView) view.findViewById(R.id.coach_package_name_tv);
                coach_package_discount_tv = (TextView) view.findViewById(R.id.coach_package_discount_tv);
                start_date_time_tv = (TextView) view.findViewById(R.id.start_date_time_tv);
                sports_type_tv = (TextView) view.findViewById(R.id.sports_type_tv);
                discount_layout_rl = (RelativeLayout) view.findViewById(R.id.discount_layout_rl);
                hosted_by_name_tv = (TextView) view.findViewById(R.id.hosted_by_name_tv);
                age_and_lvlplay_ll = (LinearLayout) view.findViewById(R.id.age_and_lvlplay_ll);
                hide_view = (TextView) view.findViewById(R.id.hide_view);
                levelofplay_tv = (TextView) view.findViewById(R.id.levelofplay_tv);
                age_tv = (TextView) view.findViewById(R.id.age_tv);
            }
        }
    }
}
