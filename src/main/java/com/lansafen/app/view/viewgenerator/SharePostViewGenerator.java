/*
 * Renders one shared post as a single view chosen by the post's numeric type. initialize requires
 * a listener, stores the profile, post, profile id and post-type string, then calls addPostViews,
 * which selects exactly one add method or, for an unknown type, none. Every add method registers
 * its view with the current checkPostType and, where one is taken, the fixed "Share" string as
 * fromActivity, so those fields must be set before any view is added. The callback interface
 * serves both as the post click listener and as the share-layout listener.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.viewgenerator.views.EventPostEvent;
import com.lansafen.app.view.viewgenerator.views.GetSupportPostEvent;
import com.lansafen.app.view.viewgenerator.views.ImageWithLinkContent;
import com.lansafen.app.view.viewgenerator.views.PackagesPostEvent;
import com.lansafen.app.view.viewgenerator.views.PostEvent;
import com.lansafen.app.view.viewgenerator.views.PostSingleBigImage;
import com.lansafen.app.view.viewgenerator.views.PostTextOnly;
import com.lansafen.app.view.viewgenerator.views.PostThreeImage;
import com.lansafen.app.view.viewgenerator.views.PostThreePlusImage;
import com.lansafen.app.view.viewgenerator.views.PostTwoHorizontalImage;
import com.lansafen.app.view.viewgenerator.views.PostVideoOnly;
import com.lansafen.app.view.viewgenerator.views.PostYoutubeVideo;
import com.lansafen.app.view.viewgenerator.views.ProfilePostEvent;
import com.lansafen.app.view.viewgenerator.views.ShareNewPost;
import com.lansafen.app.view.viewgenerator.views.TipsVideosPost;
import com.lansafen.app.view.viewgenerator.views.TournamentPostEvent;

import java.util.ArrayList;

import timber.log.Timber;

public class SharePostViewGenerator extends AbstractViewGenerator {

    private SharePostViewGeneratorCallback sharePostViewGeneratorCallback;
    /**
     * Used only by addPostTextOnly; it is set in initialize before any view is added.
     */
    private ProfileDetailModel profileDetailModel;
    /**
     * The post whose type addPostViews switches on.
     */
    private PostModel mPostModel;
    private boolean isTimeline;
    private int mProfile_id;
    /**
     * Passed as the fromActivity argument to every view chosen in addPostViews.
     */
    private String share = "Share";
    private ArrayList<PostModel> mPostModelArrayList;
    /**
     * Read by every post-view constructor call below, so initialize assigns it before calling
     * addPostViews.
     */
    private String checkPostType;

    public SharePostViewGenerator(Context context) {
        super(context);

    }

    /**
     * The text-only view is the only post view that also receives the stored profile detail model.
     */
    public void addPostTextOnly(PostModel model, String fromActivity, PostItemsClickListner callback) {
        PostTextOnly postTextOnly = new PostTextOnly(profileDetailModel, model, fromActivity, context, callback, checkPostType);
        register(postTextOnly);
    }

    /**
     * eventType is the type code from addPostViews (10, 11 or 16), passed on so the one view class
     * can render each of those variants.
     */
    public void addPostTournament(PostModel model, int eventType, String fromActivity, PostItemsClickListner callback) {
        TournamentPostEvent tournamentPostEvent = new TournamentPostEvent(model, context, eventType, fromActivity, callback, checkPostType);
        register(tournamentPostEvent);
    }

    /**
     * Shared by post types 1 and 17; the view receives the code to tell them apart.
     */
    public void addPostProfile(PostModel model, int eventType, String fromActivity, PostItemsClickListner callback) {
        ProfilePostEvent profilePostEvent = new ProfilePostEvent(model, context, eventType, fromActivity, callback, checkPostType);
        register(profilePostEvent);
    }

    /**
     * Used for post types 5 and 6; the view is built from the post, type code, fromActivity,
     * callback and checkPostType.
     */
    public void addPostEvents(PostModel model, int eventType, int mProfile_Id, String fromActivity, PostItemsClickListner callback) {
        EventPostEvent eventPostEvent = new EventPostEvent(model, context, eventType, fromActivity, callback, checkPostType);
        register(eventPostEvent);
    }

    /**
     * Used for post types 14 and 15, with the type code passed through.
     */
    public void addPostGetSupport(PostModel model, int eventType, String fromActivity, PostItemsClickListner callback) {
        GetSupportPostEvent getSupportPostEvent = new GetSupportPostEvent(model, context, eventType, fromActivity, callback, checkPostType);
        register(getSupportPostEvent);
    }

    /**
     * Used for post types 12 and 13; like addPostEvents it is called with the stored profile id.
     */
    public void addPostPackages(PostModel model, int eventType, int mProfile_Id, String fromActivity, PostItemsClickListner callback) {
        PackagesPostEvent packagesPostEvent = new PackagesPostEvent(model, context, eventType, fromActivity, callback, checkPostType);
        register(packagesPostEvent);
    }

    public void addPostSingleBigImage(PostModel model, String fromActivity, PostItemsClickListner callback) {
        PostSingleBigImage postSingleBigImage = new PostSingleBigImage(model, context, fromActivity, callback, checkPostType);
        register(postSingleBigImage);
    }

    public void addPostYoutubeVideo(PostModel model, String fromActivity, PostItemsClickListner callback) {
        PostYoutubeVideo postYoutubeVideo = new PostYoutubeVideo(model, context, fromActivity, callback, checkPostType);
        register(postYoutubeVideo);
    }

    public void addImageWithLinkContent(PostModel model, String fromActivity, PostItemsClickListner callback) {
        ImageWithLinkContent imageWithLinkContent = new ImageWithLinkContent(model, context, fromActivity, callback, checkPostType);
        register(imageWithLinkContent);
    }

    public void addPostTwoHorizontalImages(PostModel model, String fromActivity, PostItemsClickListner callback) {
        PostTwoHorizontalImage postTwoHorizontalImage = new PostTwoHorizontalImage(model, context, fromActivity, callback, checkPostType);
        register(postTwoHorizontalImage);
    }

    public void addPostThreeImage(PostModel model, String fromActivity, PostItemsClickListner callback) {
        PostThreeImage postThreeImage = new PostThreeImage(model, context, fromActivity, callback, checkPostType);
        register(postThreeImage);
    }

    public void addPostThreePlusImage(PostModel model, String fromActivity, PostItemsClickListner callback) {
        PostThreePlusImage postThreePlusImage = new PostThreePlusImage(model, context, fromActivity, callback, checkPostType);
        register(postThreePlusImage);
    }

    public void addPostVideoOnly(PostModel model, String fromActivity, PostItemsClickListner callback) {
        PostVideoOnly postVideoOnly = new PostVideoOnly(model, context, fromActivity, callback, checkPostType);
        register(postVideoOnly);
    }

    /**
     * Unlike the other post views, this one takes no fromActivity argument.
     */
    public void addPostEvent(PostModel model, PostItemsClickListner callback) {
        PostEvent postEvent = new PostEvent(model, context, callback, checkPostType);
        register(postEvent);
    }

    /**
     * Builds the share-composer item from a profile model and a share listener; it does not read
     * checkPostType.
     */
    public void addShareLayout(ProfileDetailModel model, ShareNewPost.SharePostListner sharePostListner) {
        ShareNewPost view = new ShareNewPost(model, sharePostListner, context);
        register(view);

    }

    public void addTipsPost(PostModel model, String fromActivity, PostItemsClickListner callback) {
        TipsVideosPost postEvent = new TipsVideosPost(model, context, fromActivity, callback, checkPostType);
        register(postEvent);
    }

    public void setIsTimeline(boolean isTimeline) {
        this.isTimeline = isTimeline;
    }

    /**
     * Order matters here: the listener check comes after reset but before any field is touched, so
     * a missing listener leaves the earlier fields unchanged, and the fields are all assigned
     * before addPostViews reads them.
     */
    public void initialize(ProfileDetailModel profileDetailModel, int mProfile_id, PostModel mPostModel, String checkPostType) {
        reset();
        if (sharePostViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        this.profileDetailModel = profileDetailModel;
        this.mPostModel = mPostModel;
        this.mProfile_id = mProfile_id;
        this.checkPostType = checkPostType;

        addPostViews(mPostModel);


    }

    /**
     * Removes by index through the int overload of ArrayList.remove, shifting later entries down
     * by one; an index outside the list throws IndexOutOfBoundsException.
     */
    public void deletePost(int position) {
        mPostModelArrayList.remove(position);
    }


    public void setEventListener(SharePostViewGeneratorCallback callback) {
        this.sharePostViewGeneratorCallback = callback;
    }

    /**
     * The case is chosen from the stored mPostModel, while the chosen view is built from the model
     * argument; initialize passes the same object for both.
     */
    public void addPostViews(PostModel model) {
        switch (mPostModel.getPost_has_type()) {

            //Text only items
            case 0:
                addPostTextOnly(model, share, sharePostViewGeneratorCallback);
                break;
            case 1:
                addPostProfile(model, 1, share, sharePostViewGeneratorCallback);
                break;
            // Image posts pick their layout from the image count: one, two and three images each
            // have a layout, and anything else, including zero or four and more, falls to the
            // three-plus layout; for example, five images reach the default branch.
            case 2:
                //This method is for showing Posts having Images with one, two, three or more( 3+ ) images.

                switch (model.getPost_image().size()) {

                    case 1:
                        addPostSingleBigImage(model, share, sharePostViewGeneratorCallback);
                        break;

                    case 2:
                        addPostTwoHorizontalImages(model, share, sharePostViewGeneratorCallback);
                        break;

                    case 3:
                        addPostThreeImage(model, share, sharePostViewGeneratorCallback);
                        break;

                    default:
                        addPostThreePlusImage(model, share, sharePostViewGeneratorCallback);
                        break;
                }
                break;

            case 3:
                addPostVideoOnly(model, share, sharePostViewGeneratorCallback);
                break;

            // Types 14 and 15 share one view class, and the literal passed matches the case label
            // so the view knows which one it got; the same pairing holds for 12/13, 10/11/16, 1/17
            // and 5/6.
            case 14:
                addPostGetSupport(model, 14, share, sharePostViewGeneratorCallback);
                break;

            case 15:
                addPostGetSupport(model, 15, share, sharePostViewGeneratorCallback);
                break;

            case 22:
                addTipsPost(model, share, sharePostViewGeneratorCallback);
                break;

            case 4:

                addPostYoutubeVideo(model, share, sharePostViewGeneratorCallback);
                break;
            case 12:
                addPostPackages(model, 12, mProfile_id, share, sharePostViewGeneratorCallback);
                break;
            case 13:
                addPostPackages(model, 13, mProfile_id, share, sharePostViewGeneratorCallback);
                break;

            case 10:
                addPostTournament(model, 10, share, sharePostViewGeneratorCallback);
                break;

            case 11:
                addPostTournament(model, 11, share, sharePostViewGeneratorCallback);
                break;

            case 16:
                addPostTournament(model, 16, share, sharePostViewGeneratorCallback);
                break;

            case 17:
                addPostProfile(model, 17, share, sharePostViewGeneratorCallback);
                break;

            case 5:
                addPostEvents(model, 5, mProfile_id, share, sharePostViewGeneratorCallback);
                break;

            case 6:
                addPostEvents(model, 6, mProfile_id, share, sharePostViewGeneratorCallback);
                break;

            case 8:
                addImageWithLinkContent(model, share, sharePostViewGeneratorCallback);
                break;

            // Unknown type codes only write a verbose log line and register nothing, so the list
            // stays empty after reset.
            default:
                Timber.v("profile");
                break;

        }
    }

    /**
     * Lets one callback object act as the PostItemsClickListner for every post view and as the
     * SharePostListner for the share layout.
     */
    public interface SharePostViewGeneratorCallback extends EventListener, PostItemsClickListner, ShareNewPost.SharePostListner {

    }
}
