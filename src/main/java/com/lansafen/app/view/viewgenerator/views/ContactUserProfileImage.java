/*
 * Renders the profile card row of a generated list. The item holds a ProfileDetailModel, an owner
 * flag and a click listener, and the nested ContactView supplies the view type, layout and
 * ItemHolder. On bind it loads the user image through ImageLoadingHelper from the model's image
 * path, type id and gender, then fills the name and type text. It shows the edit icon only for the
 * owner, and a tap on it reports onClickEdit with the stored header.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class ContactUserProfileImage extends AbstractGeneratedItem {


    private final boolean isOwner;
    private final ProfileDetailModel profileDetailModel;
    /**
     * One helper per item, built from the context given to the constructor.
     */
    private final ImageLoadingHelper imageLoadingHelper;
    private final Context context;
    private ItemClickListener itemClickListener;
    /**
     * Not displayed; it is only passed back through onClickEdit so the listener knows which
     * section was tapped.
     */
    private String header;

    public ContactUserProfileImage(String header, ProfileDetailModel profileDetailModel, boolean isOwner, Context context, ItemClickListener itemClickListener) {
        this.profileDetailModel = profileDetailModel;
        this.context = context;
        this.isOwner = isOwner;
        this.header = header;
        this.itemClickListener = itemClickListener;
        imageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public ContactView getGeneratorClass() {
        return new ContactView();
    }

    public interface ItemClickListener {

        void onClickEdit(String header, int items_position);
    }

    /**
     * The generator class for the generation of a contact
     */
    public static class ContactView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CONTACT_PROFILE_IMAGE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact_profile_image;
        }

        @Override
        public ItemHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        /**
         * ViewHolder class to hold the contact data
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView contact_name_value_tv;
            private final TextView contact_type_value_tv;
            private final ImageView contact_name_iv;
            private final ImageView edit_iv;

            ItemHolder(View itemView) {
                super(itemView);
                contact_name_value_tv = (TextView) itemView.findViewById(R.id.contact_name_value_tv);
                contact_type_value_tv = (TextView) itemView.findViewById(R.id.contact_type_value_tv);
                contact_name_iv = (ImageView) itemView.findViewById(R.id.contact_name_iv);
                edit_iv = (ImageView) itemView.findViewById(R.id.edit_iv);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ContactView.ItemHolder viewHolder = (ContactView.ItemHolder) holder;
        // Image choice is left to the helper, which also receives type id and gender alongside the
        // path.
        imageLoadingHelper.setUserImage(viewHolder.contact_name_iv, profileDetailModel.getImagePath(), profileDetailModel.getType_id(), profileDetailModel.getGender());

        // The "" + prefix turns a null name or type into the text "null" rather than failing.
        viewHolder.contact_name_value_tv.setText("" + profileDetailModel.getName());
        viewHolder.contact_type_value_tv.setText("" + profileDetailModel.getType());

        // Recycled holders need both branches, because a holder bound for an owner keeps its
        // visible icon otherwise.
        if (!isOwner) {
            viewHolder.edit_iv.setVisibility(View.GONE);
        } else {
            viewHolder.edit_iv.setVisibility(View.VISIBLE);
        }

        // Set even when the icon is hidden, but a GONE view receives no taps; itemClickListener is
        // called without a null check, so owners need a non-null listener. The index passed is
        // always 0.
        viewHolder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClickEdit("" + header, 0);
            }
        });
    }
}
