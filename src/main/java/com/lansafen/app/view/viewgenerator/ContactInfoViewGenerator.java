/*
 * Builds a profile's contact screen as a sequence of registered rows: a profile image header, one
 * icon-plus-text row per present contact field and a social links row, followed in some cases by
 * business and social media manager sections. initialize drives everything: it clears earlier
 * rows, requires the callback from setEventListener, and sets the ownership flags that the add
 * helpers read while constructing rows. The contact block is skipped when profileStatus equals
 * "yes" ignoring case. The manager block depends only on the profile's user, type and verification
 * status. The same callback is the listener for every row.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;
import android.text.TextUtils;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ManagerDetailsModel;
import com.lansafen.app.bl.model.ManagersModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.ContactEditAddSectionHeader;
import com.lansafen.app.view.viewgenerator.views.ContactInfo;
import com.lansafen.app.view.viewgenerator.views.ContactUserProfileImage;
import com.lansafen.app.view.viewgenerator.views.ManagerBriefDetails;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithTopBar;
import com.lansafen.app.view.viewgenerator.views.SocialMediaLinks;

public class ContactInfoViewGenerator extends AbstractViewGenerator {
    /**
     * Shared listener for all registered rows; initialize throws while it is still null.
     */
    private ContactInfoViewGeneratorCallback mViewGeneratorCallback;
    /**
     * Recomputed from the profile id at the start of each initialize and captured by the header
     * and profile-image rows when they are built.
     */
    private boolean isOwner;
    /**
     * Recomputed from the profile's user id in each initialize; it is one of the conditions for
     * showing the manager sections.
     */
    private boolean isOwnUserId;

    public ContactInfoViewGenerator(Context context) {
        super(context);
    }


    private void addContactEditAddSectionHeader(String headerText, ContactEditAddSectionHeader.ItemClickListener itemClickListener) {
        register(new ContactEditAddSectionHeader(context, headerText, itemClickListener, isOwner));
    }

    /**
     * Registers one icon-with-text row; icon is a drawable resource id.
     */
    private void addContactInfo(int icon, String Info) {
        register(new ContactInfo(icon, Info, context));
    }

    private void addContactUserProfileImge(String headerText, ProfileDetailModel profileDetailModel, ContactUserProfileImage.ItemClickListener itemClickListener) {
        register(new ContactUserProfileImage(headerText, profileDetailModel, isOwner, context, itemClickListener));
    }

    private void addSocialMediaLinks(ProfileDetailModel profileDetailModel, SocialMediaLinks.ItemClickListner itemClickListner) {
        register(new SocialMediaLinks(profileDetailModel, itemClickListner));
    }

    /**
     * Passing status true with a manager's id marks a section for an assigned manager; initialize
     * passes false with id 0 when no manager is assigned.
     */
    private void addSectionHeaderWithTopBar(String headerText, boolean status, int is_feautred_id, ProfileDetailModel profileDetailModel, SectionHeaderWithTopBar.ItemClickListener itemClickListener) {
        register(new SectionHeaderWithTopBar(context, headerText, itemClickListener, isOwner, is_feautred_id, status, profileDetailModel));
    }

    private void addManagerBriefDetails(ManagerDetailsModel profileDetailModel, ManagerBriefDetails.ItemClickListener itemClickListener) {
        register(new ManagerBriefDetails(context, profileDetailModel, itemClickListener));
    }


    public void initialize(ProfileDetailModel profileDetailModel, ManagersModel managersModel, String profileStatus) {
        reset();

        if (mViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        // Computed before any row is built because several helpers read isOwner at construction
        // time.
        isOwner = RAApplication.isOwner(profileDetailModel.getProfile_id());


        // profileStatus must be non-null because equalsIgnoreCase is called on it; any value other
        // than "yes" shows the contact block.
        if (!profileStatus.equalsIgnoreCase("yes")) {

            if (profileDetailModel != null)
                addContactUserProfileImge(context.getResources().getString(R.string.my_details), profileDetailModel, mViewGeneratorCallback);
            //contact details
            if (profileDetailModel.getContact_person_name() != null)
                addContactInfo(R.drawable.ic_dummy_user, profileDetailModel.getContact_person_name());
            // Each contact field gets a row only if present, so rows keep the order name, role,
            // mobile, email, address, and a missing field leaves no gap. Email is checked with
            // ModelUtil.validateObjectValues rather than a null test.
            if (profileDetailModel.getContact_person_role() != null)
                addContactInfo(R.drawable.ic_role, profileDetailModel.getContact_person_role());
            if (profileDetailModel.getMobile_number() != null)
                addContactInfo(R.drawable.ic_phone, profileDetailModel.getMobile_number());
            if (ModelUtil.validateObjectValues(profileDetailModel.getEmail()))
                addContactInfo(R.drawable.ic_email_outline, profileDetailModel.getEmail());
            if (profileDetailModel.getAddress() != null)
                addContactInfo(R.drawable.ic_location, profileDetailModel.getAddress());
            // One social links row is added if at least one of the four URLs is non-empty;
            // TextUtils.isEmpty treats null and "" alike.
            if (!TextUtils.isEmpty(profileDetailModel.getFacebook_url()) || !TextUtils.isEmpty(profileDetailModel.getTwitter_url()) || !TextUtils.isEmpty(profileDetailModel.getLinkedin_url()) || !TextUtils.isEmpty(profileDetailModel.getInstagram_url()))
                addSocialMediaLinks(profileDetailModel, mViewGeneratorCallback);

        }

        //business Manager
        isOwnUserId = RAApplication.isOwnUser(profileDetailModel.getUser_id());
        // All three conditions must hold: the profile belongs to the viewer's own user, type id is
        // 1 or 2, and verification status is 2 or 3. For example, type 2 with status 1 shows no
        // manager sections.
        if (isOwnUserId && (profileDetailModel.getType_id() == 1 || profileDetailModel.getType_id() == 2) && (profileDetailModel.getVerification_status() == 3 || profileDetailModel.getVerification_status() == 2)) {
            if (managersModel != null) {
                // If the business manager fails ModelUtil.validateObjectValues, only a header with
                // status false and id 0 is shown. Otherwise the header, brief details and any
                // available phone and email rows follow.
                if (!ModelUtil.validateObjectValues(managersModel.getBusiness()))
                    addSectionHeaderWithTopBar(context.getResources().getString(R.string.business_manager), false, 0, profileDetailModel, mViewGeneratorCallback);
                else {
                    addSectionHeaderWithTopBar(context.getResources().getString(R.string.business_manager), true, managersModel.getBusiness().getId(), profileDetailModel, mViewGeneratorCallback);
                    addManagerBriefDetails(managersModel.getBusiness(), mViewGeneratorCallback);
                    if (managersModel.getBusiness().getMobile_number() != null)
                        addContactInfo(R.drawable.ic_phone, "" + managersModel.getBusiness().getMobile_number());
                    if (managersModel.getBusiness().getEmail() != null)
                        addContactInfo(R.drawable.ic_email_outline, "" + managersModel.getBusiness().getEmail());
                }

                // Same pattern as the business section, applied to the social media manager.
                if (!ModelUtil.validateObjectValues(managersModel.getSocial()))
                    addSectionHeaderWithTopBar(context.getResources().getString(R.string.social_media_manager_details), false, 0, profileDetailModel, mViewGeneratorCallback);
                else {
                    addSectionHeaderWithTopBar(context.getResources().getString(R.string.social_media_manager_details), true, managersModel.getSocial().getId(), profileDetailModel, mViewGeneratorCallback);
                    addManagerBriefDetails(managersModel.getSocial(), mViewGeneratorCallback);
                    if (managersModel.getSocial().getMobile_number() != null)
                        addContactInfo(R.drawable.ic_phone, "" + managersModel.getSocial().getMobile_number());
                    if (managersModel.getSocial().getEmail() != null)
                        addContactInfo(R.drawable.ic_email_outline, "" + managersModel.getSocial().getEmail());
                }
            }
        }


    }


    public void setEventListener(ContactInfoViewGeneratorCallback callback) {
        this.mViewGeneratorCallback = callback;
    }

    /**
     * Merges every row listener contract so one object can serve all rows built here.
     */
    public interface ContactInfoViewGeneratorCallback extends AbstractViewGenerator.EventListener, ManagerBriefDetails.ItemClickListener, ContactEditAddSectionHeader.ItemClickListener, ContactUserProfileImage.ItemClickListener, SocialMediaLinks.ItemClickListner, SectionHeader.HeaderClickListner, SectionHeaderWithTopBar.ItemClickListener {

    }


}
