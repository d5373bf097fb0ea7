/*
 * Binds a coach package's price and its rating summary into one recycler row. The price comes from
 * the package model, and the rating count and star value come from the details response. The
 * nested generator view supplies the layout, the view type and a holder that finds the three
 * widgets once. onBindViewHolder casts the recycled holder to that holder type and fills it, so
 * the row must be created by this generator view.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageDetPackageModel;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.view.viewgenerator.Constants;

public class CoachPackageAmount extends AbstractGeneratedItem {
    private final CoachPackageDetPackageModel mItem;
    private Context mContext;
    private CoachPackageLocationDetails.onClickDirectionListner listner;
    private CoachPackageDetailsApiResponse coachPackageDetPackageModel;
    /**
     * @param mItem instance of the collection item matching the view that this class generates
     */
    public CoachPackageAmount(CoachPackageDetailsApiResponse coachPackageDetPackageModel, CoachPackageDetPackageModel mItem, Context mContext) {
        this.mItem = mItem;
        this.mContext=mContext;
        this.coachPackageDetPackageModel=coachPackageDetPackageModel;

    }

    @Override
    public CoachPackageProAthleteDiscountView getGeneratorClass() {
        return new CoachPackageProAthleteDiscountView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoachPackageProAthleteDiscountView.ItemHolder holder1 = (CoachPackageProAthleteDiscountView.ItemHolder) holder;


        // The text is the rupee symbol string resource, a space, then getPrice() exactly as
        // returned, with no number formatting.
        holder1.coach_package_amount_tv.setText(mContext.getResources().getString(R.string.rupee_symbol)+" "+mItem.getPrice());

        // Adding an empty string turns the count into a non-null String before the call, so
        // setRating always takes its first branch here; a count of 12 shows as "( 12 )".
        holder1.coach_people_rating_tv.setText(""+setRating(coachPackageDetPackageModel.getRatingcount()+""));

        // Only a positive rating is pushed to the bar; for zero or below, the bar keeps whatever
        // value it already holds.
        if(coachPackageDetPackageModel.getRating()>0){
            holder1.simpleRatingBar.setRating(coachPackageDetPackageModel.getRating());
        }
    }


    /**
     * Only builds and returns a string and sets nothing on any view: "4" gives "( 4 )" with a
     * space inside each parenthesis, while null gives "( 0)" with no space before the closing one.
     */
    public String setRating(String s){
        String name = "";
        if (s != null) {
            name += "(".concat(" " + s).concat(" )");
        }else{
            name += "(".concat(" 0").concat(")");
        }
        return name;
    }
    public static class CoachPackageProAthleteDiscountView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_AMOUNT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_coach_package_amount;
        }
        /**
         * Widgets are looked up by id once per inflated row, then reused on every bind of that
         * holder.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView coach_package_amount_tv;

            private final TextView coach_people_rating_tv;
            SimpleRatingBar simpleRatingBar;
            public ItemHolder(View itemView) {
                super(itemView);

                coach_package_amount_tv = (TextView) itemView.findViewById(R.id.coach_package_amount_tv);
                coach_people_rating_tv = (TextView) itemView.findViewById(R.id.coach_people_rating_tv);
                simpleRatingBar = itemView.findViewById(R.id.rating);
            }


        }

    }


}
