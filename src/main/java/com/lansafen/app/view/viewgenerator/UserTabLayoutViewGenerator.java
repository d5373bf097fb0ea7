/*
 * Builds the view list for a user page. initialize reads the profile response, decides whether the
 * viewer gets a three-tab layout (Page, Notification, Setting) or a single page list, and
 * registers the matching view items. The caller must set the callback with setEventListener, and
 * may set the starting tab with setTabSelectedValue, before calling initialize. The callback also
 * serves as the tab-selection listener. Profile type, owner flag and verification status are kept
 * in fields between calls.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.bl.listeners.AddAwardTournamnetClickListener;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.InterestAdapter;
import com.lansafen.app.view.adapter.UserPageAdapter;
import com.lansafen.app.view.adapter.UserPageNotificationAdapter;
import com.lansafen.app.view.adapter.UserPageSettingAdapter;
import com.lansafen.app.view.viewgenerator.views.AddManager;
import com.lansafen.app.view.viewgenerator.views.Announcement;
import com.lansafen.app.view.viewgenerator.views.Awards;
import com.lansafen.app.view.viewgenerator.views.CareerItem;
import com.lansafen.app.view.viewgenerator.views.ConnectionProfileOptions;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestBrief;
import com.lansafen.app.view.viewgenerator.views.EnrollForTrain;
import com.lansafen.app.view.viewgenerator.views.GalleryUser;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.ProfileBanner;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithSeeAll1;
import com.lansafen.app.view.viewgenerator.views.ServiceOverViewVideo;
import com.lansafen.app.view.viewgenerator.views.ServicesTypeCount;
import com.lansafen.app.view.viewgenerator.views.SocialMediaLinks;
import com.lansafen.app.view.viewgenerator.views.TabForPageRecyclerViewItem;
import com.lansafen.app.view.viewgenerator.views.TournamentGroup;
import com.lansafen.app.view.viewgenerator.views.UserConnections;
import com.lansafen.app.view.viewgenerator.views.UserDetails;
import com.lansafen.app.view.viewgenerator.views.UserPageProfileTabs;
import com.lansafen.app.view.viewgenerator.views.ViewAllSection;
import com.lansafen.app.view.viewgenerator.views.WelcomeToLansafenServices;

import java.util.ArrayList;

public class UserTabLayoutViewGenerator extends AbstractViewGenerator {
    /**
     * Required listener; initialize throws while it is still null. Besides its other roles, it is
     * handed to the tab strip as its OnTabSelectedListener.
     */
    private UserTabLayoutViewGeneratorCallback userTabLayoutViewGeneratorCallback;
    /**
     * Tab index passed to the tabbed list view. It is read only when initialize builds the tabbed
     * layout, so a change after that call has no effect until the next initialize. The single-list
     * layout always gets 0 instead.
     */
    public int tabposition = 0;
    /**
     * These fields are filled by initialize. When the response has no profile, isOwner, mTypeId
     * and verified_status keep their values from the previous call, or false and 0 on the first
     * call.
     */
    private boolean isOwner;
    private int mTypeId;
    private int verified_status;
    private int package_count;

    public UserTabLayoutViewGenerator(Context context) {
        super(context);
    }


    /**
     * Single-list form: only the page adapter is used, and value is the tab index handed to the
     * view.
     */
    private void addReyclerViewForTab(UserPageAdapter mAdapter, int value) {
        register(new TabForPageRecyclerViewItem(context, mAdapter, value));
    }

    /**
     * Tabbed form: the three adapters are passed in the same order as the tab titles Page,
     * Notification, Setting.
     */
    private void addReyclerViewForTab(UserPageAdapter mAdapter, UserPageNotificationAdapter notificationAdapter, UserPageSettingAdapter settingAdapter, int value) {
        register(new TabForPageRecyclerViewItem(context, mAdapter, notificationAdapter, settingAdapter, value));
    }

    /**
     * Both tabbed branches call this before addReyclerViewForTab, so the tab strip is registered
     * ahead of the list it switches. The listener receives tab selections.
     */
    private void addProfileTabs(ArrayList<String> titles, TabLayout.OnTabSelectedListener listener) {
        register(new UserPageProfileTabs(titles, listener, context, "institutionprofile"));
    }

    public void initialize(ProfileApiResponse profileApiResponse, UserPageAdapter userPageAdapter, UserPageNotificationAdapter userPageNotificationAdapter, UserPageSettingAdapter userPageSettingAdapter

    ) {
        // reset() runs before the listener check, so it runs even when the exception is then
        // thrown.
        reset();
        if (userTabLayoutViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");
        // A null profile skips the three field updates, but the package count is still read from
        // the response.
        ProfileDetailModel getProfileModel = profileApiResponse.getProfile();
        if (getProfileModel != null) {
            mTypeId = getProfileModel.getType_id();
            isOwner = RAApplication.isOwner(getProfileModel.getProfile_id());
            verified_status = getProfileModel.getVerification_status();
        }
        package_count = profileApiResponse.getPackage_count();
        // Visitors get tabs only when all three hold: the type id is one of 3, 4, 7, 8, 20, 21,
        // 23; the status is 2 or 3 (or the type is 3, whatever the status); and the gigs list is
        // non-null and non-empty. Example: type 4, status 2 and two gigs gives tabs, while type 4
        // with status 1 gives the single list.
        if (!isOwner) {
            if (mTypeId == 3 || mTypeId == 4 || mTypeId == 7 || mTypeId == 8 || mTypeId == 20 || mTypeId == 23 || mTypeId == 21) {
                if (verified_status == 3 || verified_status == 2 || mTypeId == 3) {
                    if (profileApiResponse.gigsOrganisedByModelArrayList() != null) {
                        if (!profileApiResponse.gigsOrganisedByModelArrayList().isEmpty()) {
                            if (profileApiResponse.gigsOrganisedByModelArrayList().size() > 0) {
                                ArrayList<String> profileTabNames = new ArrayList<>();
                                profileTabNames.add("Page");
                                profileTabNames.add("Notification");
                                profileTabNames.add("Setting");
                                addProfileTabs(profileTabNames, userTabLayoutViewGeneratorCallback);
                                addReyclerViewForTab(userPageAdapter, userPageNotificationAdapter, userPageSettingAdapter, tabposition);
                            } else {
                                addReyclerViewForTab(userPageAdapter, 0);
                            }
                        } else {
                            addReyclerViewForTab(userPageAdapter, 0);
                        }
                    } else {
                        addReyclerViewForTab(userPageAdapter, 0);
                    }
                } else {
                    addReyclerViewForTab(userPageAdapter, 0);
                }

            } else {
                addReyclerViewForTab(userPageAdapter, 0);
            }
        } else {
            // Owners get tabs only for type 3 with status 3. For example, an owner of type 3 with
            // status 2 gets the single list, although a visitor to that profile would see tabs if
            // its gigs list were non-empty.
            if (mTypeId == 3) {
                if (verified_status == 3) {
                    ArrayList<String> profileTabNames = new ArrayList<>();
                    profileTabNames.add("Page");
                    profileTabNames.add("Notification");
                    profileTabNames.add("Setting");
                    addProfileTabs(profileTabNames, userTabLayoutViewGeneratorCallback);
                    addReyclerViewForTab(userPageAdapter, userPageNotificationAdapter, userPageSettingAdapter, tabposition);
                } else {
                    addReyclerViewForTab(userPageAdapter, 0);
                }
            } else {
                addReyclerViewForTab(userPageAdapter, 0);
            }
        }
    }


    /**
     * Only stores the index for the next initialize; it does not rebuild the views itself.
     */
    public void setTabSelectedValue(int tabL) {
        tabposition = tabL;
    }


    /**
     * One object implements every listener the user page needs. In this class it is used only as
     * the tab-selection listener passed to the tab strip.
     */
    public interface UserTabLayoutViewGeneratorCallback
            extends ProfileAbstractViewGenerator.EventListener,
            ProfileBanner.ProfileBannerListener,
            SectionHeader.HeaderClickListner,
            GalleryUser.GalleryUserListener,
            ConnectionProfileOptions.ConnectionProfileOptionsListener,
            UserConnections.ItemClickListner,
            InterestAdapter.ProfileInterestRemoveListener,
            HorizontalScrollView.ScrollListner,
            TournamentGroup.ItemClickListener,
            AddAwardTournamnetClickListener,
            Awards.ItemClickListener,
            CareerItem.ItemClickListener,
            UserDetails.ItemClickListner,
            Announcement.ItemClickListner,
            ViewAllSection.ItemClickListner,
            SocialMediaLinks.ItemClickListner,
            AddManager.ItemClickListner,
            EnrollForTrain.ItemClickListner,
            TabLayout.OnTabSelectedListener,
            ServiceOverViewVideo.ItemClickListener,
            ServicesTypeCount.ItemClickListner,
            SectionHeaderWithSeeAll1.ItemClickListener,
            EnquiryRequestBrief.ItemClickListener,
            WelcomeToLansafenServices.ItemClickListener {


    }

    /**
     * Must be called before initialize, which throws otherwise.
     */
    public void setEventListener(UserTabLayoutViewGeneratorCallback userTabLayoutViewGeneratorCallback) {
        this.userTabLayoutViewGeneratorCallback = userTabLayoutViewGeneratorCallback;
    }
}
