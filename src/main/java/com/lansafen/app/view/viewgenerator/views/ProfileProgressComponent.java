/*
 * Shows one profile-completion step as a RecyclerView row. The item holds a ProfileComponentsModel
 * and, on bind, writes its title and subtitle and picks a status icon from its completed flag. The
 * nested ProfileProgressComponentView gives the adapter the layout, the view type and the holder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileComponentsModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class ProfileProgressComponent extends AbstractGeneratedItem {

    private final ProfileComponentsModel model;
    /**
     * Used only to resolve the two status drawables during binding.
     */
    private final Context mContext;

    public ProfileProgressComponent(Context context, ProfileComponentsModel componentsModel) {
        this.model = componentsModel;
        this.mContext = context;
    }

    @Override
    public ProfileProgressComponentView getGeneratorClass() {
        return new ProfileProgressComponentView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileProgressComponentView.ItemViewHolder c_holder = (ProfileProgressComponentView.ItemViewHolder) holder;
        c_holder.profile_comonent_name_tv.setText(model.getTitle());
        c_holder.profile_comonent_descrip_tv.setText(model.getSubTitile());

        // Completed steps get the green tick and all other steps get the plus-in-circle icon.
        // Because both branches set an icon, a reused row never keeps the previous step's icon.
        if (model.isCompleted()) {
            c_holder.status_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_green));
        } else {
            c_holder.status_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_plus_in_circle));
        }
    }

    public static class ProfileProgressComponentView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_COMPONENT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_profile_component;
        }

        /**
         * Holds the three row views, looked up once so that each bind only sets text and an image.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final ImageView status_iv;
            private final TextView profile_comonent_name_tv;
            private final TextView profile_comonent_descrip_tv;

            public ItemViewHolder(View view) {
                super(view);
                status_iv = view.findViewById(R.id.status_iv);
                profile_comonent_name_tv = view.findViewById(R.id.profile_comonent_name_tv);
                profile_comonent_descrip_tv = view.findViewById(R.id.profile_comonent_descrip_tv);
            }
        }
    }
}
