/*
 * Binds one contribution record to a RecyclerView row. The constructor keeps the model, context
 * and listener and builds an image helper. ItemView supplies the layout and view type, and
 * ItemHolder caches the row's views. onBindViewHolder first derives the create text from
 * created_at, then writes the name, sport, the need and mode pair, a summary line, the
 * verification symbol and a circular profile image. The create field links the first step to the
 * summary step, so the summary must be built after create is set.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class MyContributionDetails extends AbstractGeneratedItem {
    private final MyContributionModel mItem;
    private final Context context;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListener listener;
    /**
     * Instance state shared across binds. Because mItem never changes, each bind recomputes the
     * same value; when created_at does not validate, create stays at its initial null.
     */
    String create;

    public MyContributionDetails(Context context, MyContributionModel item,ItemClickListener itemClickListener) {
        this.context=context;
        this.listener=itemClickListener;
        this.mItem=item;
        mImageLoadingHelper = new ImageLoadingHelper(context);

    }
    public interface ItemClickListener {
        void onClickManagerPic(RecyclerView.ViewHolder itemHolder, Object object, int position);

        void onClickManagerName(RecyclerView.ViewHolder itemHolder,Object obect,int position);
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder itemHolder, final int position) {
        MyContributionDetails.ItemView.ItemHolder holder = (MyContributionDetails.ItemView.ItemHolder) itemHolder;

        if (ModelUtil.validateObjectValues(mItem.getCreated_at())) {
            // Example: "a,b" gives "b". Whitespace after the comma is kept, and a value with no
            // comma is kept whole.
            String[] parts = mItem.getCreated_at().split(",");
            create = parts.length > 1 ? parts[1] : mItem.getCreated_at();
        }
        // Appending "" shows a null name or sport as the text "null".
        holder.title_tv.setText((mItem.getName()+""));
        holder.sport_tv.setText((mItem.getSports()+""));

        // With both need and mode, each gets its own view and the divider is shown. With only one,
        // that value goes into need_tv, mode_tv is left empty and the divider hidden.
        holder.mode_tv.setText("");
        // These resets run before the branches because holders are recycled; without them, a row
        // with no summary would keep the previous row's summary and divider. need_tv is not reset,
        // so it keeps its earlier text when neither need nor mode validates.
        holder.need_mode_view.setVisibility(View.GONE);
        holder.product_name_tv.setText("");
        if(ModelUtil.validateObjectValues(mItem.getNeed())  &&  ModelUtil.validateObjectValues(mItem.getMode())) {
            holder.need_tv.setText((mItem.getNeed()+""));
            holder.mode_tv.setText((mItem.getMode()+""));
            holder.need_mode_view.setVisibility(View.VISIBLE);
        }else  if(ModelUtil.validateObjectValues(mItem.getNeed())){
            holder.need_tv.setText((mItem.getNeed()+""));
        }else  if(ModelUtil.validateObjectValues(mItem.getMode())){
            holder.need_tv.setText((mItem.getMode()+""));
        }

        // Without a valid mode no summary is written, and product_name_tv stays empty from the
        // reset above.
        if(ModelUtil.validateObjectValues(mItem.getMode())) {
            // The match ignores case. Example: value 500 with create "x" gives "Rs. 500 | x";
            // missing parts are dropped, and with neither present the text is left empty.
            if(mItem.getMode().equalsIgnoreCase("Money")) {
                    if(ModelUtil.validateObjectValues(mItem.getContribution_value())){
                        if(ModelUtil.validateObjectValues(create)){
                            holder.product_name_tv.setText("Rs. "+mItem.getContribution_value()+" | "+create);
                        }else{
                            holder.product_name_tv.setText("Rs. "+mItem.getContribution_value());
                        }
                    }else  if(ModelUtil.validateObjectValues(create)){
                        holder.product_name_tv.setText(create);
                    }
            }else{

                   // Brand and create are appended only when all four values validate. Otherwise
                   // product name and value alone are shown, and if either is missing the text is
                   // left empty.
                   if(ModelUtil.validateObjectValues(mItem.getProduct_name()) && ModelUtil.validateObjectValues(mItem.getContribution_value()) && ModelUtil.validateObjectValues(mItem.getBrand()) && ModelUtil.validateObjectValues(create)){
                            holder.product_name_tv.setText(mItem.getProduct_name()+" - "+mItem.getContribution_value()+" | "+mItem.getBrand()+" | "+create);
                    }else   if(ModelUtil.validateObjectValues(mItem.getProduct_name()) && ModelUtil.validateObjectValues(mItem.getContribution_value())){
                            holder.product_name_tv.setText(mItem.getProduct_name()+" - "+mItem.getContribution_value());
                    }
            }

        }

        // The verification symbol is chosen from the status, and the profile image is loaded
        // cropped to a circle.
        holder.image_verify.setImageDrawable(ModelUtil.assignVerificationSymbol(context,mItem.getVerification_status()));
            mImageLoadingHelper.loadImageWithCircle(holder.image_iv,mItem.getProfile_image());

        holder.contribute_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public static class ItemView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_MY_CONTRIBUTE_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_contribute_details;
        }

        /**
         * Some field names differ from their ids: image_iv reads image_cv, title_tv reads
         * name_of_c_tv and product_name_tv reads product_name_price_tv, so search by id when
         * editing the layout.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView title_tv,sport_tv,date_tv,need_tv,mode_tv,product_name_tv,brand_tv;
            private final ImageView image_iv,image_verify;
            private final LinearLayout contribute_ll;
            private final View need_mode_view,date_view;

            ItemHolder(View itemView) {
                super(itemView);
                image_iv = itemView.findViewById(R.id.image_cv);
                title_tv = itemView.findViewById(R.id.name_of_c_tv);
                sport_tv = itemView.findViewById(R.id.sport_tv);
                date_tv = itemView.findViewById(R.id.date_tv);
                image_verify=itemView.findViewById(R.id.image_verify);
                contribute_ll=itemView.findViewById(R.id.contribute_ll);
                need_tv=itemView.findViewById(R.id.need_tv);
                mode_tv=itemView.findViewById(R.id.mode_tv);
                need_mode_view=itemView.findViewById(R.id.need_mode_view);
                product_name_tv=itemView.findViewById(R.id.product_name_price_tv);
                brand_tv=itemView.findViewById(R.id.brand_tv);
                date_view=itemView.findViewById(R.id.date_view);
            }
        }
    }
}
