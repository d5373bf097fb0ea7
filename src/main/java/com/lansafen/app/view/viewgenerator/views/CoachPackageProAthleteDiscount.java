/*
 * Shows a package's pro athlete discount text in a list row. On bind, the text is written only
 * when the package's athlete_discount value equals "true", ignoring case, and
 * setProDiscountPercent turns the percentage into the sentence shown. The nested view class
 * supplies the layout, view type and holder for the row.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageDetPackageModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class CoachPackageProAthleteDiscount extends AbstractGeneratedItem {
    private final CoachPackageDetPackageModel mItem;

    public CoachPackageProAthleteDiscount(CoachPackageDetPackageModel item, Context mContext) {
        mItem = item;
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new CoachPackageProAthleteDiscountView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoachPackageProAthleteDiscountView.ItemHolder viewholder = (CoachPackageProAthleteDiscountView.ItemHolder) holder;
        // The flag must be non-null, because equalsIgnoreCase is called on it. When the flag is
        // anything other than "true", the text view is left as it was.
        if (mItem.getAthlete_discount().equalsIgnoreCase("true"))
        {
            viewholder.pro_athlete_discount_tv.setText(""+setProDiscountPercent(mItem.getDiscount_percentage()));
        }
    }

    /**
     * Builds the discount sentence: 15 gives "15% off for Pro athletes", while 0 or any negative
     * value gives an empty string, so the row shows nothing.
     */
    public String setProDiscountPercent(int discount)
    {
         return discount > 0 ? String.valueOf(discount).concat("%").concat(" off for Pro athletes") : "";
    }

    public static class CoachPackageProAthleteDiscountView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View convertView) {
            return new ItemHolder(convertView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_DISCOUNT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_coach_pack_pro_athlete_discount;
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {


            /**
             * The only view in the row, looked up once when the holder is created.
             */
            private final TextView pro_athlete_discount_tv;


            public ItemHolder(View itemView) {
                super(itemView);

                pro_athlete_discount_tv = itemView.findViewById(R.id.pro_athlete_discount_tv);


            }
        }
    }

    public interface onClickDiscountListner {
        void onClickDiscount(CoachPackageDetPackageModel packageModel);
    }
}
