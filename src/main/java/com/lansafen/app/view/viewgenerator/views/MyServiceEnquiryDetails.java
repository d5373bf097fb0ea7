/*
 * Binds one service enquiry model into a RecyclerView row. It sizes the verification crown by
 * status and loads the profile picture as SVG or as a regular user image. It fills the text
 * fields, and shows the accept/ignore bar only for pending enquiries. ItemView supplies the
 * layout, the view type and the holder. onBindViewHolder casts the holder it receives to
 * ItemView.ItemHolder, so it must be given holders built by that view. Accept and ignore taps go
 * to ItemClickListener with the holder, the model and the bound position.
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
import com.lansafen.app.bl.model.ProfessionalServiceEnquiryModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class MyServiceEnquiryDetails extends AbstractGeneratedItem {


    private final ProfessionalServiceEnquiryModel mItem;
    private final Context context;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListener listener;
    String create;

    /**
     * Only the context, model and listener are kept. The image helper is built once per item from
     * the same context and reused on every bind.
     */
    public MyServiceEnquiryDetails(Context context, ProfessionalServiceEnquiryModel mItem, ItemClickListener listener) {

        this.context = context;
        this.listener = listener;
        this.mItem = mItem;
        mImageLoadingHelper = new ImageLoadingHelper(this.context);

    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        final ItemView.ItemHolder holder = (ItemView.ItemHolder) viewHolder;

        // Statuses 2 and 4 get a 28dp crown and status 3 gets 36dp. getDimension returns pixels,
        // which the int cast truncates. Any other status leaves the layout params as they are, so
        // a recycled holder keeps the size from its previous bind.
        if (mItem.getVerification_status() == 2) {
            holder.verification_crown_iv.getLayoutParams().height = (int) context.getResources().
                    getDimension(R.dimen.icon_size_28dp); //set height by dp
            holder.verification_crown_iv.getLayoutParams().width = (int) context.getResources().
                    getDimension(R.dimen.icon_size_28dp); //set width by dp

        } else if (mItem.getVerification_status() == 3) {
            holder.verification_crown_iv.getLayoutParams().height = (int) context.getResources().
                    getDimension(R.dimen.icon_size_36dp); //set height by dp
            holder.verification_crown_iv.getLayoutParams().width = (int) context.getResources().
                    getDimension(R.dimen.icon_size_36dp); //set width by dp

        } else if (mItem.getVerification_status() == 4) {
            holder.verification_crown_iv.getLayoutParams().height = (int) context.getResources().
                    getDimension(R.dimen.icon_size_28dp); //set height by dp
            holder.verification_crown_iv.getLayoutParams().width = (int) context.getResources().
                    getDimension(R.dimen.icon_size_28dp); //set width by dp
        }

        // The drawable comes from ModelUtil for the same status value that chose the size above.
        holder.verification_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbol(context, mItem.getVerification_status()));

        // When the image value fails ModelUtil's check, nothing is loaded, and the ImageView keeps
        // whatever a recycled holder last showed.
        if (ModelUtil.validateObjectValues(mItem.getProfile_image())) {

            // The suffix test is case-sensitive, so "a.svg" goes to the SVG loader but "a.SVG"
            // goes to setUserImage. In both branches the URL is the profile path followed by the
            // file name, for example "users/" + "a.svg" gives "users/a.svg".
            if (mItem.getProfile_image().endsWith(".svg")) {
                mImageLoadingHelper.setSvgImage(holder.myservice_user_pic_iv, mItem.getProfile_path().concat(mItem.getProfile_image()));

            } else {
                mImageLoadingHelper.setUserImage(holder.myservice_user_pic_iv, mItem.getProfile_path().concat(mItem.getProfile_image()), mItem.getType_id(),"");

            }
        }

        // Prefixing "" turns a null getter result into the literal text "null" instead of
        // throwing.
        holder.name_tv.setText("" + mItem.getName());

        holder.service_name_tv.setText("" + mItem.getServicename());
        holder.amount_tv.setText("" + mItem.getCost());

        holder.service_event_date_tv.setText("" + mItem.getRequest_date());
        holder.service_time_tv.setText("" + mItem.getTenure());
        holder.location_tv.setText("" + mItem.getLocation());
        // Type name and category are joined by " | ". A null part shows as "null".
        holder.ss_type_tv.setText(mItem.getType_name() + " | " + mItem.getSportstype_category_name());


        holder.description_tv.setText("" + mItem.getDescription());

        // The comparison ignores case, so "Pending" and "PENDING" also show the buttons. A null
        // status throws NullPointerException here.
        if (mItem.getEnquire_status().equalsIgnoreCase("pending")) {

            holder.accept_ignore_ll.setVisibility(View.VISIBLE);

        } else {

            holder.accept_ignore_ll.setVisibility(View.GONE);

        }


        // Click listeners are replaced on every bind, so each tap reports the model and position
        // of the latest bind.
        holder.accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickAccept(holder, mItem, position);
            }
        });

        holder.ignore_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickIgnore(holder, mItem, position);
            }
        });


    }


    public static class ItemView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_my_service_enquiry_details;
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
         * Looks up every child view once when the row is inflated, so binds only set values.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView verification_crown_iv;
            private final ImageView myservice_user_pic_iv;
            private final TextView name_tv;
            private final TextView service_name_tv;
            private final TextView ss_type_tv;
            private final TextView service_event_date_tv;
            private final TextView service_time_tv;
            private final TextView amount_tv;
            private final TextView location_tv;
            private final LinearLayout accept_ignore_ll;
            private final TextView accept_tv;
            private final TextView ignore_tv;
            private final TextView description_tv;

            ItemHolder(View view) {
                super(view);
                verification_crown_iv = view.findViewById(R.id.verification_crown_iv);
                myservice_user_pic_iv = view.findViewById(R.id.myservice_user_pic_iv);
                name_tv = view.findViewById(R.id.name_tv);
                service_name_tv = view.findViewById(R.id.service_name_tv);
                ss_type_tv = view.findViewById(R.id.ss_type_tv);
                service_event_date_tv = view.findViewById(R.id.service_event_date_tv);
                service_time_tv = view.findViewById(R.id.service_time_tv);
                amount_tv = view.findViewById(R.id.amount_tv);
                location_tv = view.findViewById(R.id.location_tv);
                accept_ignore_ll = view.findViewById(R.id.accept_ignore_ll);
                accept_tv = view.findViewById(R.id.accept_tv);
                ignore_tv = view.findViewById(R.id.ignore_tv);
                description_tv = view.findViewById(R.id.description_tv);

            }

        }

    }

    /**
     * Within this class, only onClickAccept and onClickIgnore are called. Each receives the
     * holder, the enquiry model as Object, and the adapter position.
     */
    public interface ItemClickListener {

        void onClickView(RecyclerView.ViewHolder holder, Object item, int position);

        void onClickAccept(RecyclerView.ViewHolder holder, Object item, int position);

        void onClickIgnore(RecyclerView.ViewHolder holder, Object item, int position);

        void onClickManagerPic(RecyclerView.ViewHolder holder, Object item, int position);

        void onClickManagerName(RecyclerView.ViewHolder holder, Object item, int position);
    }
}
