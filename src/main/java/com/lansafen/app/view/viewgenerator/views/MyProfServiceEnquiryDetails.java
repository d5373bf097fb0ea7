/*
 * Binds one professional service enquiry to a list row that shows the enquirer's type, the request
 * date, the location and the service name, with a profile picture. The adapter gets the layout,
 * the view type and the holder from the nested ItemView, and onBindViewHolder fills that holder
 * from the model given to the constructor. The picture path is built from the model's path and
 * image name, and the file extension decides whether it goes to the SVG loader or the usual
 * user-image loader. Taps on the view link go to onClickView.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfessionalServiceEnquiryModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

/*
 * Item view for MyProfServiceEnquiryDetails
 */

public class MyProfServiceEnquiryDetails extends AbstractGeneratedItem {
    private final Context context;
    private final ItemClickListener listener;
    private final ProfessionalServiceEnquiryModel mItem;
    /**
     * Built once per item from the constructor's context and reused on every bind.
     */
    private final ImageLoadingHelper mImageLoadingHelper;
    String create;


    public MyProfServiceEnquiryDetails(Context context, ProfessionalServiceEnquiryModel item, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.mItem = item;
        mImageLoadingHelper = new ImageLoadingHelper(this.context);
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemView.ItemHolder holder = (ItemView.ItemHolder) viewHolder;
        // The picture is set only when an image name passes validation. Otherwise the view shows
        // the default picture of the type.
        if (ModelUtil.validateObjectValues(mItem.getProfile_image())) {
            // The check is case-sensitive. For example, path "img/" with name "a.svg" gives
            // "img/a.svg" for the SVG loader, while "a.png" or "A.SVG" goes to setUserImage with
            // the type id.
            if (mItem.getProfile_image().endsWith(".svg")) {
                mImageLoadingHelper.setSvgImage(holder.profile_civ, mItem.getProfile_path().concat(mItem.getProfile_image()));
            } else {
                mImageLoadingHelper.setUserImage(holder.profile_civ, mItem.getProfile_path().concat(mItem.getProfile_image()),
                        mItem.getType_id(), "");
            }
        } else {
            mImageLoadingHelper.setUserImage(holder.profile_civ, null, mItem.getType_id(), "");
        }
        // The name view receives the type name from the model, not a person's name.
        holder.user_name_tv.setText("" + mItem.getType_name());
        holder.booking_date_tv.setText("" + mItem.getRequest_date());
        holder.my_prof_service_location_tv.setText("" + mItem.getLocation());
        // The view with id accept_btn serves here as a label for the service name.
        holder.accept_btn.setText("" + mItem.getServicename());
        holder.view_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder when the click happens, so it reflects the
                // row's current place in the adapter.
                listener.onClickView(holder, mItem, holder.getAdapterPosition());
            }
        });
    }


    /**
     * Gives the adapter the enquiry row layout, the view type and the holder factory.
     */
    public static class ItemView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_my_prof_service_enquiry_details;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_MY_PROF_SERVICE_DETAILS;
        }

        /**
         * Caches the child views, found once when the row is inflated.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView profile_civ;
            private final TextView user_name_tv;
            private final TextView booking_date_tv;
            private final TextView my_prof_service_location_tv;
            private final TextView accept_btn;
            private final TextView sport_tv;
            private final TextView view_tv;


            ItemHolder(View rootView) {
                super(rootView);
                this.profile_civ = (ImageView) rootView.findViewById(R.id.profile_civ);
                this.user_name_tv = (TextView) rootView.findViewById(R.id.user_name_tv);
                this.accept_btn = (TextView) rootView.findViewById(R.id.accept_btn);
                this.booking_date_tv = (TextView) rootView.findViewById(R.id.booking_date_tv);
                this.my_prof_service_location_tv = (TextView) rootView.findViewById(R.id.my_prof_service_location_tv);
                this.view_tv = (TextView) rootView.findViewById(R.id.view_tv);
                this.sport_tv = (TextView) rootView.findViewById(R.id.sport_tv);

            }
        }

    }

    /*
     * Click Listener
     */
    public interface ItemClickListener {
        /**
         * Implementers must provide all three callbacks; this class's bind code connects only the
         * view link, to onClickView.
         */
        void onClickManagerPic(RecyclerView.ViewHolder viewHolder, Object object, int pos);

        void onClickManagerName(RecyclerView.ViewHolder viewHolder, Object object, int pos);

        void onClickView(RecyclerView.ViewHolder viewHolder, Object object, int pos);
    }

}
