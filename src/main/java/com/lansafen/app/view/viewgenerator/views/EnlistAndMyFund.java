/*
 * Renders a profile summary card in a generated RecyclerView list. The item holds a profile
 * response, and onBindViewHolder fills the card's holder with name, handle, user type, location
 * and experience, verification badges and owner-only age. A share icon is shown or hidden from the
 * CheckProfile mode, the passed type id and the verification status: "service" reads the first gig
 * description status and "support" reads the sponsor status. A tap hands the profile image, type
 * id and mode to the EnlistItemClickListner. UserDetailsView supplies the layout, view type and
 * ItemHolder that the bind method casts to, so it has to be the generator paired with this item.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class EnlistAndMyFund extends AbstractGeneratedItem {

    private final Context mContext;
    private final boolean isOwner;
    /**
     * Receives share taps and is called without a null check, so a listener is needed whenever the
     * share icon can become visible.
     */
    private final EnlistItemClickListner listner;
    private final ProfileDetailModel profileDetailModel;
    /**
     * The full response, whose gig and sponsor sections decide the share icon; profileDetailModel
     * is its profile part.
     */
    private final ProfileApiResponse profileApiResponse;
    /**
     * Type id given by the caller, checked apart from the profile's own type id in the share
     * rules: 1, 2, 3, 8 and 23 count for "service", and only 1 counts for "support".
     */
    private final int mTypeId;
    /**
     * Compared case-insensitively with "service" and "support"; any other value hides the share
     * icon, and a null value throws when equalsIgnoreCase is called on it during bind.
     */
    private final String CheckProfile;
    private ViewHelper viewHelper;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Hold the last status read during a bind; each is read only right after being assigned in the
     * same branch.
     */
    int gigs_status = 0;
    int support_status = 0;
    int verified_status;

    /**
     * getProfile() must return non-null, because the bind dereferences the profile without checks.
     * The helpers are built once per item here instead of on each bind.
     */
    public EnlistAndMyFund(Context context, boolean isOwner, ProfileApiResponse profileDetailModel, int mTypeId, EnlistItemClickListner listner, String CheckProfile) {

        this.mContext = context;
        this.profileDetailModel = profileDetailModel.getProfile();
        this.profileApiResponse = profileDetailModel;
        this.isOwner = isOwner;
        this.listner = listner;
        this.CheckProfile = CheckProfile;
        this.mTypeId = mTypeId;
        viewHelper = new ViewHelper(mContext);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
    }

    @Override
    public UserDetailsView getGeneratorClass() {
        return new UserDetailsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // This cast holds only for holders made by UserDetailsView.createViewHolderForView.
        final UserDetailsView.ItemHolder itemHolder = (UserDetailsView.ItemHolder) holder;

        // Each text is set only when ModelUtil accepts the value; otherwise the view keeps its
        // layout text or whatever an earlier bind of a recycled holder left there.
        if (ModelUtil.validateObjectValues(profileDetailModel.getName()))
            itemHolder.name_tv.setText(profileDetailModel.getName());

        if (ModelUtil.validateObjectValues(profileDetailModel.getUsername()))
            itemHolder.user_name_tv.setText("@" + profileDetailModel.getUsername());

        if (ModelUtil.validateObjectValues(profileDetailModel.getType_id()))
            itemHolder.user_type_name_tv.setText("" + RAApplication.getUserType(profileDetailModel.getType_id()));

        if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name()))
            itemHolder.sports_type_name_tv.setText("" + profileDetailModel.getSportstype_category_name());

        // With an experience value the line reads the ViewHelper location text followed by " | Exp
        // : 5 Yrs" for 5; without one, only the location text is shown.
        if (ModelUtil.validateObjectValues(profileDetailModel.getExp_years()))
            itemHolder.address_tv.setText(viewHelper.
                    getLocationAndStateCity(profileDetailModel.getLocation(), profileDetailModel.getState(), profileDetailModel.getCity())
                    + " | " + "Exp : " + profileDetailModel.getExp_years() + " Yrs");
        else
            itemHolder.address_tv.setText("" + viewHelper.
                    getLocationAndStateCity(profileDetailModel.getLocation(), profileDetailModel.getState(), profileDetailModel.getCity()));

        mImageLoadingHelper.loadImage(itemHolder.user_pic_iv, profileDetailModel.getImagePath());

        // The badge drawable is resolved once from the verification status and reused by both
        // badge cases below.
        Drawable verificationStatus = ModelUtil.assignVerificationSymbolUpdate(mContext, profileDetailModel.getVerification_status());

        // Badges apply only to profile type ids 1, 2, 9 and 21. For those, status 3 shows flag and
        // crown, status 2 shows the crown alone, and the crown is hidden when no drawable was
        // resolved.
        if (profileDetailModel.getType_id() == 1 || profileDetailModel.getType_id() == 2 || profileDetailModel.getType_id() == 9 || profileDetailModel.getType_id() == 21) {


            if (profileDetailModel.getVerification_status() == 2 || profileDetailModel.getVerification_status() == 3) {

                if (profileDetailModel.getVerification_status() == 3) {
                    itemHolder.flag_iv.setVisibility(View.VISIBLE);
                    itemHolder.crown_iv.setVisibility(View.VISIBLE);
                    if (verificationStatus != null)
                        itemHolder.crown_iv.setImageDrawable(verificationStatus);
                    else
                        itemHolder.crown_iv.setVisibility(View.GONE);
                } else if (profileDetailModel.getVerification_status() == 2) {
                    itemHolder.crown_iv.setVisibility(View.VISIBLE);
                    if (verificationStatus != null)
                        itemHolder.crown_iv.setImageDrawable(verificationStatus);
                    else
                        itemHolder.crown_iv.setVisibility(View.GONE);
                }

            }

        }

        // Sets the sports-type text again; when no category is accepted, the separator beside it
        // is hidden.
        if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
            itemHolder.sports_type_name_tv.setText("" + profileDetailModel.getSportstype_category_name());
        } else {
            itemHolder.sports_type_name_seperator_tv.setVisibility(View.GONE);
        }


        // For "service", a gig status of 4 shows the share icon when mTypeId is 1 or 2 with
        // verification 2 or 3, or when mTypeId is 3, 8 or 23 whatever the verification. Example:
        // mTypeId 23, verification 0 and status 4 make the icon visible.
        verified_status = profileDetailModel.getVerification_status();
        if (CheckProfile.equalsIgnoreCase("service")) {
            if (ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse())) {
                if (profileApiResponse.getGigsApiResponse().getGigs() != null) {
                    if (profileApiResponse.getGigsApiResponse().getGigs().getDescription() != null) {
                        // Only the first description entry's status is read, so the list needs at
                        // least one entry. A positive status that fails the checks below leaves
                        // the icon's visibility as it was.
                        if (profileApiResponse.getGigsApiResponse().getGigs().getDescription().get(0).getStatus() > 0) {
                            gigs_status = profileApiResponse.getGigsApiResponse().getGigs().getDescription().get(0).getStatus();
                            if (mTypeId == 1 || mTypeId == 2 || mTypeId == 23 || mTypeId == 8 || mTypeId == 3) {
                                if (verified_status == 3 || verified_status == 2 || mTypeId == 23 || mTypeId == 8 || mTypeId == 3) {
                                    if (gigs_status == 4) {
                                        itemHolder.share_iv.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            itemHolder.share_iv.setVisibility(View.GONE);
                        }
                    } else {
                        itemHolder.share_iv.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.share_iv.setVisibility(View.GONE);
                }
            } else {
                itemHolder.share_iv.setVisibility(View.GONE);
            }
        } else if (CheckProfile.equalsIgnoreCase("support")) {
            if (ModelUtil.validateObjectValues(profileApiResponse.getSponsorDetailsModal())) {
                if (ModelUtil.validateObjectValues(profileApiResponse.getSponsorDetailsModal().getSponsor_status())) {
                    support_status = profileApiResponse.getSponsorDetailsModal().getSponsor_status();
                    if (mTypeId == 1) {
                        if (verified_status == 3 || verified_status == 2) {
                            if (support_status == 4 || support_status == 14 || support_status == 5) {
                                itemHolder.share_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    itemHolder.share_iv.setVisibility(View.GONE);
                }
            } else {
                itemHolder.share_iv.setVisibility(View.GONE);
            }
        } else {
            itemHolder.share_iv.setVisibility(View.GONE);
        }

        // The listener is attached on every bind whatever the icon's visibility, and reports the
        // profile image, the profile's own type id and the mode string.
        itemHolder.share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickShare(profileDetailModel.getImage(), profileDetailModel.getType_id(), CheckProfile);
            }
        });

        // With a category, the separator is shown again and the gender text is set; without one,
        // the gender text is left untouched and its separator is hidden.
        if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
            itemHolder.sports_type_name_seperator_tv.setVisibility(View.VISIBLE);
            // The type 9 check calls getSupport_staff_category() unguarded, so that value must be
            // non-null for type 9 profiles that have a category.
            if (profileDetailModel.getType_id() == 9 && (profileDetailModel.getSupport_staff_category().equalsIgnoreCase("ts") || profileDetailModel.getSupport_staff_category().equalsIgnoreCase("ss")) &&
                    ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_category_name())) {
                itemHolder.sports_type_name_seperator_tv.setVisibility(View.VISIBLE);
            }

            itemHolder.gender_tv.setText(profileDetailModel.getGender());
        } else {
            itemHolder.gender_seperator_tv.setVisibility(View.GONE);
        }

        // Age appears only for owners. "0" hides both age and its separator; any other accepted
        // value shows "N Yrs" and shows the separator only when gender is non-null. Non-owners and
        // a missing age hide both.
        if (isOwner) {
            if (ModelUtil.validateObjectValues(profileDetailModel.getAge())) {

                if (profileDetailModel.getAge().equals("0")) {
                    itemHolder.age_tv.setText(profileDetailModel.getAge() + " Yrs");
                    itemHolder.age_tv.setVisibility(View.GONE);
                    itemHolder.gender_seperator_tv.setVisibility(View.GONE);
                } else {
                    itemHolder.age_tv.setText(profileDetailModel.getAge() + " Yrs");
                    if (profileDetailModel.getGender() != null) {
                        itemHolder.gender_seperator_tv.setVisibility(View.VISIBLE);
                    }
                    itemHolder.age_tv.setVisibility(View.VISIBLE);
                }

            } else {
                itemHolder.age_tv.setVisibility(View.GONE);
                itemHolder.gender_seperator_tv.setVisibility(View.GONE);
            }
        } else {
            itemHolder.age_tv.setVisibility(View.GONE);
            itemHolder.gender_seperator_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Share callback; the first argument is the profile's getImage() value, and the last is the
     * item's mode string.
     */
    public interface EnlistItemClickListner {
        void onClickShare(String post_path, int type_id, String CheckProfile);

    }


    /**
     * Generator paired with EnlistAndMyFund: it inflates enlist_service_and_myfund_card and builds
     * an ItemHolder from it.
     */
    public static class UserDetailsView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // RecyclerView picks the holder type by this id. Another generated view returning this type
            // would get the wrong holder and fail the cast in onBindViewHolder.
            return Constants.VIEW_TYPE_ENLIST_AND_MYFUND;
        }

        @Override
        public int getLayoutId() {
            return R.layout.enlist_service_and_myfund_card;

        }

        /**
         * Looks up each child view once when the holder is created, so binds only set values; an
         * id absent from the layout leaves its field null.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            public final View gender_seperator_tv;
            public final View aided_hide_view;
            public final View sports_type_name_seperator_tv;
            private final TextView address_tv;
            private final TextView name_tv;
            private final ImageView flag_iv;
            private final ImageView user_pic_iv;
            private final ImageView share_iv;
            private final TextView user_type_name_tv;
            private final ImageView crown_iv;
            private final TextView age_tv;
            private final TextView gender_tv;
            private final TextView user_name_tv;
            private final TextView sport_type_tv;
            private final TextView sports_type_name_tv;

            ItemHolder(View view) {
                super(view);
                address_tv = view.findViewById(R.id.address_tv);
                name_tv = view.findViewById(R.id.name_tv);
                flag_iv = view.findViewById(R.id.flag_iv);
                user_pic_iv = view.findViewById(R.id.user_pic_iv);
                share_iv = view.findViewById(R.id.share_iv);
                user_type_name_tv = view.findViewById(R.id.user_type_name_tv);
                crown_iv = view.findViewById(R.id.crown_iv);
                age_tv = view.findViewById(R.id.age_tv);
                gender_tv = view.findViewById(R.id.gender_tv);
                user_name_tv = view.findViewById(R.id.user_name_tv);
                aided_hide_view = view.findViewById(R.id.aided_hide_view);
                sport_type_tv = view.findViewById(R.id.sport_type_tv);
                sports_type_name_seperator_tv = view.findViewById(R.id.sports_type_name_seperator_tv);
                gender_seperator_tv = view.findViewById(R.id.gender_seperator_tv);
                sports_type_name_tv = view.findViewById(R.id.sports_type_name_tv);
            }
        }
    }
}
