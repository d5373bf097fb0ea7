/*
 * Builds a short row for one certificate showing its name, issuing authority, a display form of
 * its received date and a certificate icon. The constructor keeps the model and creates one image
 * helper for the item. Each bind copies the model's fields into the holder's text views. The
 * nested view class names the row type and layout and looks up the four views once, when the
 * holder is made.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CertificateModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

/**
 * The generated Item
 */
public class Certificates extends AbstractGeneratedItem {
    /**
     * Created once per item from the context given to the constructor, and reused on every bind.
     */
    ImageLoadingHelper mImageLoadingHelper;

    private final Context mContext;

    private final CertificateModel mItem;

    public Certificates(Context mContext, CertificateModel item) {
        this.mContext = mContext;
        mItem = item;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
    }

    public TournamentsView getGeneratorClass() {
        return new TournamentsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on holders for this row type being created by
        // TournamentsView.createViewHolderForView below.
        TournamentsView.ItemHolder viewHolder = (TournamentsView.ItemHolder) holder;

        // Concatenating with an empty string turns a null field into the visible text "null"
        // rather than an empty view.
        viewHolder.certificate_name_tv.setText(""+mItem.getCertificate_name());
        viewHolder.authority_name_tv.setText(""+mItem.getCertificate_authority());
        // The stored date goes through ModelUtil to become readable; its input and output formats
        // are defined there.
        viewHolder.from_date_tv.setText(""+ModelUtil.convertToUserUnderstandableDate(mItem.getCertificate_received_date()));
        // Every certificate gets the same image call, with the certificate drawable as its
        // placeholder, regardless of what the model holds.
        mImageLoadingHelper.loadImageWithPlaceholder(viewHolder.item_civ, "", R.drawable.ic_certificate);
    }

    public static class TournamentsView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_USER_CERTIFICATE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_certificate_short;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new TournamentsView.ItemHolder(view);
        }

        /**
         * The ViewHolder for the view
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView item_civ;
            private final TextView certificate_name_tv;
            private final TextView authority_name_tv;
            private final TextView from_date_tv;

            public ItemHolder(View itemView) {
                super(itemView);

                item_civ            = itemView.findViewById(R.id.item_civ);
                certificate_name_tv = itemView.findViewById(R.id.certificate_name_tv);
                authority_name_tv   = itemView.findViewById(R.id.authority_name_tv);
                from_date_tv        = itemView.findViewById(R.id.from_date_tv);
            }
        }
    }
}
