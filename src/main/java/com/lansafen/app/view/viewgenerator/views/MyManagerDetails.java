/*
 * Binds one manager's service record to a card row in a RecyclerView list. getGeneratorClass
 * supplies the nested ItemView, which gives the adapter the layout, the view type and a factory
 * for ItemHolder. The adapter then hands that holder back to onBindViewHolder, which fills it from
 * the model passed to the constructor. Taps on the view link go to the caller's ItemClickListener
 * along with the holder and the model.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ManagerServiceModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

/*
 * Item view for MyManagerDetails
 */

public class MyManagerDetails extends AbstractGeneratedItem {
    /**
     * Context used for image loading and for resolving dimension and drawable resources each time
     * the row is bound.
     */
    private final Context mContext;
    private final ItemClickListener listener;
    private final ManagerServiceModel managerServiceModel;
    /**
     * Created once per item from the same context, so every bind of this item reuses one loader.
     */
    private final ImageLoadingHelper mImageLoadingHelper;

    public MyManagerDetails(Context context, ManagerServiceModel managerServiceModel, ItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.managerServiceModel = managerServiceModel;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because ItemView.createViewHolderForView builds an ItemHolder for this
        // view type.
        ItemView.ItemHolder holder = (ItemView.ItemHolder) viewHolder;
        mImageLoadingHelper.setUserImage(holder.user_pic_civ, managerServiceModel.getProfile_image(),
                managerServiceModel.getType_id(), "");
        // The empty-string prefix turns the value into a String; a null name would show as the
        // text "null".
        holder.name_tv.setText("" + managerServiceModel.getName());
        // Type name and category are joined by a pipe, for example "Coach" and "Football" become
        // "Coach | Football".
        holder.sports_category_tv.setText(managerServiceModel.getType_name() + " | " + managerServiceModel.getSportstype_category_name());
        holder.location_tv.setText("" + managerServiceModel.getAddress());


        // Status 2 gets a 24dp crown box and any other status gets 28dp. The size is set on every
        // bind because holders are recycled and would otherwise keep an earlier row's size.
        if (managerServiceModel.getVerification_status() == 2) {
            holder.crown_iv.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.icon_size_24dp);
            holder.crown_iv.getLayoutParams().width  = (int) mContext.getResources().getDimension(R.dimen.icon_size_24dp);
        } else {
            holder.crown_iv.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.icon_size_28dp);
            holder.crown_iv.getLayoutParams().width  = (int) mContext.getResources().getDimension(R.dimen.icon_size_28dp);
        }
        // The drawable is chosen by ModelUtil from the same status value that chose the size
        // above.
        holder.crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbol(mContext,
                managerServiceModel.getVerification_status()));

        holder.view_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read when the click happens, so the reported position
                // follows any moves since binding.
                listener.onClickView(holder, managerServiceModel, holder.getAdapterPosition());
            }
        });
    }


    /**
     * Tells the adapter how to build rows of this kind: which layout to inflate, which view type
     * to report and which holder to create.
     */
    public static class ItemView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_my_manager_details;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_MY_MANAGER_SERVICE_DETAILS;
        }

        /**
         * Finds each child view once, when the row is inflated, so each bind only sets values.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final CardView my_jobs_parent_cv;
            private final ImageView user_pic_civ;
            private final TextView name_tv;
            private final ImageView crown_iv;
            private final TextView sports_category_tv;
            private final TextView location_tv;
            private final TextView view_tv;

            ItemHolder(View rootView) {
                super(rootView);

                this.my_jobs_parent_cv = (CardView) rootView.findViewById(R.id.my_jobs_parent_cv);
                this.user_pic_civ = (ImageView) rootView.findViewById(R.id.user_pic_civ);
                this.name_tv = (TextView) rootView.findViewById(R.id.name_tv);
                this.crown_iv = (ImageView) rootView.findViewById(R.id.crown_iv);
                this.sports_category_tv = (TextView) rootView.findViewById(R.id.sports_category_tv);
                this.location_tv = (TextView) rootView.findViewById(R.id.location_tv);
                this.view_tv = (TextView) rootView.findViewById(R.id.view_tv);
            }
        }

    }

    /*
     * Click Listener
     */
    public interface ItemClickListener {
        /**
         * Implementers must supply all three callbacks; the bind code in this class wires the view
         * link to onClickView.
         */
        void onClickManagerPic(RecyclerView.ViewHolder viewHolder, Object object, int pos);
        void onClickManagerName(RecyclerView.ViewHolder viewHolder, Object object, int pos);
        void onClickView(RecyclerView.ViewHolder viewHolder, Object object, int pos);
    }

}
