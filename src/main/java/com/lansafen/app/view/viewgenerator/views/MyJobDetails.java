/*
 * Binds one MyJobsModel to a RecyclerView row. The row shows a profile image chosen with the type
 * id, the name, a combined type and category line, and then the title, job type, applied date,
 * salary and address. ItemView gives the layout id and view type so the adapter can inflate the
 * row and build the ItemHolder that caches its views; onBindViewHolder casts back to that holder.
 * The context is used only to build the image helper and is not stored.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyJobsModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class MyJobDetails extends AbstractGeneratedItem {
    /**
     * Set once in the constructor, so every bind of this item shows the same job record.
     */
    private final MyJobsModel myContributionModel;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListener listener;

    public MyJobDetails(Context context, MyJobsModel myContributionModel,ItemClickListener itemClickListener) {
        this.listener=itemClickListener;
        this.myContributionModel=myContributionModel;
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
        // The cast fails with ClassCastException unless the holder was created by this class's
        // ItemView.
        MyJobDetails.ItemView.ItemHolder holder = (MyJobDetails.ItemView.ItemHolder) itemHolder;
        // The type id goes to the helper together with the image value, and the last argument is
        // an empty string, as in the booking row.
        mImageLoadingHelper.setUserImage(holder.user_pic_civ,myContributionModel.getProfile_image(),myContributionModel.getType_id(),"");
        // Appending "" shows a null name as the text "null".
        holder.job_name_tv.setText((myContributionModel.getName()+""));

        // Type "A" with category "B" gives "A | B", and a single valid value is shown alone. When
        // neither validates, the view is not written and keeps its layout text or the text from an
        // earlier bind.
        if(ModelUtil.validateObjectValues(myContributionModel.getType_name()) && ModelUtil.validateObjectValues(myContributionModel.getSportstype_category_name())){
            holder.job_sports_category_tv.setText(myContributionModel.getType_name()+" | "+myContributionModel.getSportstype_category_name());
        }else  if(ModelUtil.validateObjectValues(myContributionModel.getType_name())){
            holder.job_sports_category_tv.setText((myContributionModel.getType_name()+""));
        }else  if(ModelUtil.validateObjectValues(myContributionModel.getSportstype_category_name())){
            holder.job_sports_category_tv.setText((myContributionModel.getSportstype_category_name()+""));
        }

        // Title, date, salary and address are cleared when their value does not validate. The job
        // type is written only when it validates; otherwise its view keeps the layout text or
        // text from an earlier bind of this holder.
        if(ModelUtil.validateObjectValues(myContributionModel.getTitle())){
            holder.job_title_value_tv.setText((myContributionModel.getTitle()+""));
        }else{
            holder.job_title_value_tv.setText("");
        }

        if(ModelUtil.validateObjectValues(myContributionModel.getJob_type())){
            holder.job_exp_value_tv.setText((myContributionModel.getJob_type()+""));
        }

        if(ModelUtil.validateObjectValues(myContributionModel.getApplied_date())){
            holder.calender_date_tv.setText((myContributionModel.getApplied_date()+""));
        }else{
            holder.calender_date_tv.setText("");
        }

        if(ModelUtil.validateObjectValues(myContributionModel.getSalary_range())){
            holder.amount_tv.setText((myContributionModel.getSalary_range()+""));
        }else{
            holder.amount_tv.setText("");
        }

        if(ModelUtil.validateObjectValues(myContributionModel.getAddress())){
            holder.location_tv.setText((myContributionModel.getAddress()+""));
        }else{
            holder.location_tv.setText("");
        }

    }

    public static class ItemView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_MY_JOB_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_job_details;
        }

        /**
         * The fields are private, but Java lets the enclosing MyJobDetails read them, and the bind
         * relies on that. Each view is looked up once per inflated row.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView job_name_tv,job_sports_category_tv,job_title_value_tv,job_exp_value_tv,calender_date_tv,amount_tv,location_tv;
            private final ImageView user_pic_civ;
            private final CardView my_jobs_parent_cv;

            ItemHolder(View itemView) {
                super(itemView);
                my_jobs_parent_cv=itemView.findViewById(R.id.my_jobs_parent_cv);
                user_pic_civ = itemView.findViewById(R.id.user_pic_civ);
                job_name_tv = itemView.findViewById(R.id.job_name_tv);
                job_sports_category_tv = itemView.findViewById(R.id.job_sports_category_tv);
                job_title_value_tv = itemView.findViewById(R.id.job_title_value_tv);
                job_exp_value_tv=itemView.findViewById(R.id.job_exp_value_tv);
                calender_date_tv=itemView.findViewById(R.id.calender_date_tv);
                amount_tv=itemView.findViewById(R.id.amount_tv);
                location_tv=itemView.findViewById(R.id.location_tv);
            }
        }
    }
}
