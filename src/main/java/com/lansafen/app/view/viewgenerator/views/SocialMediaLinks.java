/*
 * Renders a row of Facebook, Twitter, LinkedIn and Instagram icons for a profile and shows only
 * the icons whose URL is non-empty. On each bind every icon is explicitly set to VISIBLE or GONE,
 * so a recycled holder is reset, and each icon gets a listener that hands its URL to
 * ItemClickListner.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class SocialMediaLinks extends AbstractGeneratedItem {

    private final ItemClickListner listner;
    /**
     * Must be non-null, because every bind reads all four URL getters from it.
     */
    private final ProfileDetailModel profileDetailModel;

    public SocialMediaLinks(ProfileDetailModel profileDetailModel, ItemClickListner listner) {
        this.profileDetailModel = profileDetailModel;
        this.listner = listner;
    }

    @Override
    public ContactView getGeneratorClass() {
        return new ContactView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int position) {
        final ContactView.ItemHolder holder = (ContactView.ItemHolder) abstractViewHolder;

        // TextUtils.isEmpty treats null and "" alike, so for example a null Facebook URL hides the
        // Facebook icon.
        if (TextUtils.isEmpty(profileDetailModel.getFacebook_url())) {
            holder.facebook_iv.setVisibility(View.GONE);
        } else {
            holder.facebook_iv.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(profileDetailModel.getTwitter_url())) {
            holder.twitter_iv.setVisibility(View.GONE);
        } else {
            holder.twitter_iv.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(profileDetailModel.getLinkedin_url())) {
            holder.linkedin_iv.setVisibility(View.GONE);
        } else {
            holder.linkedin_iv.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(profileDetailModel.getInstagram_url())) {
            holder.instagram_iv.setVisibility(View.GONE);
        } else {
            holder.instagram_iv.setVisibility(View.VISIBLE);
        }

        holder.facebook_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon is GONE when its URL is empty, so a tap normally delivers a non-empty
                // URL. The "" prefix makes the argument a String, and it would read "null" for a
                // null value.
                listner.onClickFacebook(""+profileDetailModel.getFacebook_url());

            }
        });

        holder.twitter_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listner.onClickTwitter(""+profileDetailModel.getTwitter_url());

            }
        });

        holder.linkedin_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listner.onClickLinkedin(""+profileDetailModel.getLinkedin_url());

            }
        });

        holder.instagram_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listner.onClickInstagram(""+profileDetailModel.getInstagram_url());

            }
        });
    }


    /**
     * A static nested class that supplies the view type, the item_social_media_links layout and a
     * holder with the four icon views.
     */
    public static class ContactView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SOCIAL_MEDIA_LINKS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_social_media_links;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final ImageView  facebook_iv,twitter_iv,linkedin_iv,instagram_iv;

            ItemHolder(View view) {
                super(view);
                facebook_iv = view.findViewById(R.id.facebook_iv);
                twitter_iv = view.findViewById(R.id.twitter_iv);
                linkedin_iv = view.findViewById(R.id.linkedin_iv);
                instagram_iv = view.findViewById(R.id.instagram_iv);

            }

        }
    }

    /**
     * Each callback receives the URL exactly as stored on the profile. Opening it is left to the
     * implementer.
     */
    public interface ItemClickListner{
        void onClickFacebook(String url);
        void onClickTwitter(String url);
        void onClickLinkedin(String url);
        void onClickInstagram(String url);

    }
}
