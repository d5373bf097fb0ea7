/*
 * Renders one enquiry request row. The item keeps a gig details model, and onBindViewHolder puts
 * the requester's image, name and optional service name into the ItemView holder and wires the
 * view button to ItemClickListener. ItemView provides the layout, view type and holder, and the
 * bind cast relies on that pairing.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class EnquiryRequestBrief extends AbstractGeneratedItem {

    private final ItemClickListener callbackListener;
    private final Context mContext;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final GigsDetailsDataModel gigsDetailsDataModel;
    public int status;

    public EnquiryRequestBrief(Context mContext, GigsDetailsDataModel gigsDetailsDataModel, ItemClickListener callbackListener) {
        this.gigsDetailsDataModel = gigsDetailsDataModel;
        this.callbackListener = callbackListener;
        this.mContext = mContext;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ItemView.ItemHolder itemHolder = (ItemView.ItemHolder) holder;
        // The image URL is profile_path followed by profile_image; both must be non-null, since
        // String.concat throws NullPointerException on a null receiver or argument.
        mImageLoadingHelper.setUserImage(itemHolder.user_pic_iv,
                gigsDetailsDataModel.getProfile_path().concat(gigsDetailsDataModel.getProfile_image()), gigsDetailsDataModel.getType_id(), "");
        // The "" + prefix turns a null name into the text "null" instead of failing.
        itemHolder.name_tv.setText("" + gigsDetailsDataModel.getName());
        // The service name is shown only when present and hidden otherwise, so a recycled row does
        // not keep an earlier row's text.
        if (gigsDetailsDataModel.getServicename() != null) {
            itemHolder.sport_name_tv.setText("" + gigsDetailsDataModel.getServicename());
            itemHolder.sport_name_tv.setVisibility(View.VISIBLE);
        } else {
            itemHolder.sport_name_tv.setVisibility(View.GONE);
        }

        itemHolder.view_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the holder, the model and the position captured at bind time, which can
                // differ from the current adapter position if items have moved since.
                callbackListener.onClickViewEnquiryRquest(holder, gigsDetailsDataModel, position);
            }
        });

    }

    public interface ItemClickListener {

        void onClickViewEnquiryRquest(RecyclerView.ViewHolder holder, GigsDetailsDataModel gigsDetailsDataModel, int position);

    }


    public static class ItemView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_ENQUIRY_REQUEST;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_enquiry_request_brief;
        }

        /**
         * Holds the row's child views, looked up once when the holder is created.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final ImageView user_pic_iv;
            private final TextView name_tv;
            private final TextView address_tv;
            private final TextView sport_name_tv;
            private final TextView view_tv;

            ItemHolder(View view) {
                super(view);
                user_pic_iv = view.findViewById(R.id.user_pic_iv);
                name_tv = view.findViewById(R.id.name_tv);
                address_tv = view.findViewById(R.id.address_tv);
                view_tv = view.findViewById(R.id.view_tv);
                sport_name_tv = view.findViewById(R.id.sport_name_tv);
            }
        }
    }
}
