/*
 * Builds one recycler-view item that introduces either the support offering or the
 * professional-service offering, picked by whether the stored name equals "Support" ignoring case.
 * The constructor keeps the API response, a verification status, the owner flag and a listener,
 * and onBindViewHolder fills the holder made by the nested view class with message text, an image,
 * a header and an action button. The button shows only for verification status 2 or 3, and the
 * same name check decides which listener method its click calls. The nested view class gives the
 * adapter the view type, layout and holder for this item.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import timber.log.Timber;

/**
 * Represents the welcome to services/support item. It shows the intro for services or support in recycler view
 */
public class WelcomeToLansafenServices extends AbstractGeneratedItem {

    private final Context context;
    private final ItemClickListener listener;
    private final boolean isOwner;
    private String name;
    private boolean enablebutton;
    /**
     * Decides the button's visibility in onBindViewHolder, while the support message branch reads
     * the status from the response's profile instead.
     */
    private int verification_status;
    private ImageLoadingHelper mImageLoadingHelper;

    ProfileApiResponse response;

    public WelcomeToLansafenServices(final ProfileApiResponse response, int verification_status, final Context con, final boolean isOwner, final ItemClickListener listener,
                                    String name, boolean enablebutton){
        this.context = con;
        this.listener =listener;
        this.isOwner = isOwner;
        this.name =name;
        this.enablebutton = enablebutton;
        this.verification_status = verification_status;
        this.response = response;
        // Built once per item from the constructor's context and reused on every bind to load
        // images from web paths into the holder.
        this.mImageLoadingHelper = new ImageLoadingHelper(context);

    }

    /**
     * Returns a new view object on each call; it only supplies the view type, layout id and holder
     * factory.
     */
    @Override
    public TournamentGroupView getGeneratorClass() {
        return new TournamentGroupView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The holder must come from TournamentGroupView.createViewHolderForView, since any other
        // holder type makes this cast throw ClassCastException.
        TournamentGroupView.ItemHolder holderView = (TournamentGroupView.ItemHolder)holder;

        // For support, sponsor content is shown unless the profile status is 1, in which case a
        // fixed string is used. When ModelUtil.validateObjectValues rejects the content,
        // message_tv keeps whatever text it already had.
        if(name.equalsIgnoreCase("Support")){
            if(response.getProfile().getVerification_status()!=1){
                if(ModelUtil.validateObjectValues(response.getSponsorDetailsModal().getContent().getContent()))
                    holderView.message_tv.setText(response.getSponsorDetailsModal().getContent().getContent());
            }else{
                holderView.message_tv.setText(R.string.support_verify_status_one);
            }

        }else if(isOwner){
            // For the services item, message text is set only when the user is the owner and the
            // gigs response exists; content_one is used when the common detail model is present.
            if(response.getGigsApiResponse()!=null){
                if(response.getGigsApiResponse().getGigsCommonDetailModel() != null){
                    if(ModelUtil.validateObjectValues(response.getGigsApiResponse().getGigsCommonDetailModel().getContent_one())){
                        // Concatenating with "" turns the value into a String before setText.
                        holderView.message_tv.setText(""+response.getGigsApiResponse().getGigsCommonDetailModel().getContent_one());
                    }
                }else{
                    if(ModelUtil.validateObjectValues(response.getGigsApiResponse().getGigsCommonDetailModel().getContent_two())){
                        holderView.message_tv.setText(""+response.getGigsApiResponse().getGigsCommonDetailModel().getContent_two());
                    }
                }
            }


        }

        // The image comes from the sponsor content for support and from the gigs common detail
        // model for services; in each case it loads only when ModelUtil.validateObjectValues
        // accepts the image path.
        if(name.equalsIgnoreCase("Support")){
            if(ModelUtil.validateObjectValues(response.getSponsorDetailsModal().getContent().getImage()))
                mImageLoadingHelper.loadWebPathImage(holderView.add_show_iv, response.getSponsorDetailsModal().getContent().getImage());
        }else if(response.getGigsApiResponse()!=null) {
            Timber.v("service2image"+name);
            if(response.getGigsApiResponse().getGigsCommonDetailModel() != null)
            if(ModelUtil.validateObjectValues(response.getGigsApiResponse().getGigsCommonDetailModel().getImage()))
                mImageLoadingHelper.loadWebPathImage(holderView.add_show_iv, response.getGigsApiResponse().getGigsCommonDetailModel().getImage());
        }

        // Header text comes only from string resources, so it does not depend on the response.
        if(name.equalsIgnoreCase("Support")){
            holderView.header_tv.setText(""+context.getResources().getString(R.string.get_support_creation));
        }else{
            holderView.header_tv.setText(""+context.getResources().getString(R.string.get_service_creation));
        }
        if(name.equalsIgnoreCase("Support")){
            // For example, status 2 or 3 shows the button, while status 1 or 0 hides it.
            if (verification_status == 2 || verification_status == 3){
                // Restores the label read from the layout when the holder was created, because a
                // recycled holder may still show the services label set further down.
                holderView.start_getting_request_btn.setText(holderView.start_getting_request_label);
                holderView.start_getting_request_btn.setVisibility(View.VISIBLE);
                holderView.start_getting_request_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the holder and position captured at bind time, not the item's
                        // current adapter position.
                        listener.onClickStartGettingRequest(holder,position);
                    }
                });
            }else {
                holderView.start_getting_request_btn.setVisibility(View.GONE);
            }
        }else{
            if (verification_status == 2 || verification_status == 3){
                Timber.v("vvvvvvvss"+verification_status);
                // The services item always uses the list_professional_service label in place of
                // the layout's label.
                holderView.start_getting_request_btn.setText(R.string.list_professional_service);
                holderView.start_getting_request_btn.setVisibility(View.VISIBLE);
                holderView.start_getting_request_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicks on the services button go to onClickEnrollforSupport, while the
                        // support button uses onClickStartGettingRequest.
                        listener.onClickEnrollforSupport(holder,position);
                    }
                });
                holderView.start_getting_request_btn.setVisibility(View.VISIBLE);
            }else {
                holderView.start_getting_request_btn.setVisibility(View.GONE);
            }
        }




    }


    /**
     * Represent a view class that holds the welcome view. We will use to populate the specific
     * data in the view
     */
    public static class TournamentGroupView extends AbstractGeneratedView {

        // for setting the view type
        public int getItemViewType() {
            // The adapter uses this constant to pick this layout and holder for the item.
            return Constants.VIEW_TYPE_WELCOME_TO_SERVICES;
        }

        // for setting layout
        public int getLayoutId() {
            return R.layout.item_welcome_to_services;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View inflatedView) {
            return new ItemHolder(inflatedView);
        }

        /**
         * Represent view hold class for holding the views associated with
         * this view. It contains views and further fetching their ids to
         * perform further actions
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final Button start_getting_request_btn;
            private final CharSequence start_getting_request_label;
            private final TextView message_tv,header_tv;
            private final ImageView add_show_iv;

            public ItemHolder(View view) {
                super(view);

                start_getting_request_btn = (Button) view.findViewById(R.id.start_getting_request_btn);
                // Read right after inflation, before any bind changes the text, so binding a
                // support item can set the original label back.
                start_getting_request_label = start_getting_request_btn.getText();
                message_tv = (TextView) view.findViewById(R.id.message_tv);
                header_tv = (TextView) view.findViewById(R.id.header_tv);
                add_show_iv = (ImageView) view.findViewById(R.id.add_show_iv);

            }
        }
    }

    /**
     * Implemented by the screen that owns the list; each method receives the bound holder and
     * position.
     */
    public interface ItemClickListener{
        void onClickStartGettingRequest(final RecyclerView.ViewHolder holder, final int position);
        void onClickEnrollforSupport(final RecyclerView.ViewHolder holder, final int position);


    }

}
