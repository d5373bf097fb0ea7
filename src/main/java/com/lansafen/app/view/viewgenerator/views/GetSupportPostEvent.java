/*
 * Binds one support or service feed post from a PostModel into the get_support_post_event row of a
 * RecyclerView. The six-argument constructor chains to the three-argument one for the final
 * fields, then stores the click listener, the helpers, the share and checkForPost flags, the
 * logged-in profile id and the own-user check, all captured once. onBindViewHolder hands the share
 * content, the owner details and the like/comment/share bar to PostViewHelper, fills the share and
 * comment counts itself, then branches on post_has_type to set the action button, background and
 * image. The nested PostView supplies the layout, creates the ItemHolder and fixes the view type.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.CommonPostItemHolder;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

import timber.log.Timber;

public class GetSupportPostEvent extends AbstractGeneratedItem {

    /**
     * Result of RAApplication.isOwnUser on the post's profile user id, computed once in the
     * six-argument constructor, so binding uses the login state from construction time.
     */
    private boolean isOwnUser;
    private final Context context;
    private final String ImageUrlBase;
    private final PostModel postModel;
    private final float aspectRatio;
    private PostItemsClickListner listner;
    private String ownUserName;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    /**
     * Compared case-insensitively with "Share" on each bind; it must be non-null, since
     * equalsIgnoreCase is called on it.
     */
    private String share;
    private int mProfile_id;
    private int post_has_type;
    /**
     * May be null or empty; it is passed to the helpers and checked with validateObjectValues
     * before being compared with "allactivity".
     */
    private String checkForPost;


    /**
     * Binding needs this constructor: the three-argument one leaves the listener, both helpers and
     * share null, and onBindViewHolder dereferences them. post_has_typ picks the switch case, 15
     * or 14; any other value only logs.
     */
    public GetSupportPostEvent(PostModel model, Context context, int post_has_typ, String share,
                               PostItemsClickListner listner, String checkForPost) {
        // Must come first, as Java requires; it sets postModel, context and the other final
        // fields, with 0.5 as the aspect ratio.
        this(model, context, 0.5f);
        this.listner = listner;
        this.post_has_type = post_has_typ;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        this.share = share;
        // Read once from the logged-in profile; each bind compares this stored id with the post
        // owner's or sharer's profile id to decide whether the action button shows.
        mProfile_id = RAApplication.getLoggedInUserProfileModel().getProfile_id();
        isOwnUser = RAApplication.isOwnUser(model.getPost_profile_user_id());
        this.checkForPost = checkForPost;
    }

    /**
     * Reads the image URL base and the user name from RAApplication; ownUserName is later passed
     * to every PostViewHelper call.
     */
    public GetSupportPostEvent(PostModel postModel, Context context, float aspectRatio) {
        this.postModel = postModel;
        this.context = context;
        this.aspectRatio = aspectRatio;
        this.ImageUrlBase = RAApplication.getPrefImageUrl();
        this.ownUserName = RAApplication.getLoggedInUserName();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder c_holder, final int position) {
        // The cast relies on the holder having come from PostView.createViewHolderForView, which
        // builds this ItemHolder.
        final GetSupportPostEvent.PostView.ItemHolder holder = (GetSupportPostEvent.PostView.ItemHolder) c_holder;

        // The share header and owner details are filled by PostViewHelper before this method sets
        // the counts, visibility and event fields itself.
        mPostViewHelper.setupShareContent(holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);

        mPostViewHelper.setupPostOwnerDetails(holder, postModel, listner, position, mImageLoadingHelper, ownUserName);


        // Only the first entry of the count list is read. A count of 1 shows "1 Share" and 3 shows
        // "3 Shares". At zero or with no list, the label text is cleared.
        if (postModel.getAllcountmodel() != null && postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {

            if (postModel.getAllcountmodel().get(0).getPost_share_count() > 1) {
                holder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
            } else {
                holder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
            }
        } else {
            holder.tv_share_count.setText("");
        }

        //comments Count show in normal and share

        if (postModel != null && postModel.getPost_source() != null) {
            // A post_source of exactly "normal" reads the comment count from getAllcountmodel, and
            // any other non-null source reads getShare_all_count; the match is case-sensitive, so
            // "Normal" takes the share branch. Only a count of exactly 1 is singular, so 0 gives
            // "0 Comments". With a null list or null source the label is not touched and keeps its
            // previous text.
            if (postModel.getPost_source().equals("normal")) {
                if (postModel.getAllcountmodel() != null) {
                    if (postModel.getAllcountmodel().get(0).getAll_comment() == 1) {
                        holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
                    } else {
                        holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");
                    }
                }
            } else {
                if (postModel.getShare_all_count() != null) {

                    if (postModel.getShare_all_count().get(0).getAll_comment() == 1) {
                        holder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comment");
                    } else {
                        holder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comments");
                    }
                }
            }
        }

        // When share is "Share" in any case, the like/comment/share bar and ll_share are both
        // hidden and PostViewHelper's bar setup is skipped; otherwise the bar is shown and set up.
        if (share.equalsIgnoreCase("Share")) {
            holder.ll_like_comment_share.setVisibility(View.GONE);
            holder.ll_share.setVisibility(View.GONE);
        } else {
            holder.ll_like_comment_share.setVisibility(View.VISIBLE);
            holder.ll_like_comment_share.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);

        }

        // validateObjectValues guards the comparison; for "allactivity" both the owner's and the
        // sharer's option icons are hidden, and for any other value their visibility is left as it
        // was.
        if (ModelUtil.validateObjectValues(checkForPost)) {
            if (checkForPost.equalsIgnoreCase("allactivity")) {
                holder.post_options_iv.setVisibility(View.GONE);
                holder.sharedby_post_options_iv.setVisibility(View.GONE);
            }
        }

        // Case 15 shows "Contribute Now" with the support image and background, and case 14 shows
        // "Book Service" with the service image and background; the two cases differ only in
        // label, drawable and image getter. Any other type only logs, leaving the event views as
        // they were.
        switch (post_has_type) {
            case 15:

                holder.contribute_now_tv.setText("Contribute Now");

                // For a source matching "share" in any case, the button shows only when the
                // logged-in profile differs from the sharer's; otherwise, including a null or
                // empty source, it shows only when the profile differs from the post owner's and
                // isOwnUser is false. With mProfile_id 7 on a shared post, a share_profile_id of 7
                // hides it and 9 shows it.
                if (ModelUtil.validateObjectValues(postModel.getPost_source())) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        if (mProfile_id != postModel.getShare_profile_id()) {
                            holder.contribute_now_tv.setVisibility(View.VISIBLE);
                            // The listener is replaced on each bind, so a click reports the
                            // holder, postModel and position of the latest bind to
                            // onClickContributor.
                            holder.contribute_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickContributor(holder, postModel, position);
                                }
                            });
                        } else {
                            holder.contribute_now_tv.setVisibility(View.GONE);
                        }
                    } else {
                        if (mProfile_id != postModel.getPost_profile_id() && !isOwnUser) {
                            holder.contribute_now_tv.setVisibility(View.VISIBLE);
                            holder.contribute_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickContributor(holder, postModel, position);
                                }
                            });
                        } else {
                            holder.contribute_now_tv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mProfile_id != postModel.getPost_profile_id() && !isOwnUser) {
                        holder.contribute_now_tv.setVisibility(View.VISIBLE);
                        holder.contribute_now_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listner.onClickContributor(holder, postModel, position);
                            }
                        });
                    } else {
                        holder.contribute_now_tv.setVisibility(View.GONE);
                    }
                }


                // The background drawable is set on every bind; the image loads only when
                // getSupport_image passes validateObjectValues, otherwise holder.image keeps
                // whatever it last showed.
                holder.bg_v.setBackgroundResource(R.drawable.bggetsupport);
                if (ModelUtil.validateObjectValues(postModel.getSupport_image())) {
                    // Only the exact suffixes ".svg" and ".SVG" go to the SVG loader; "a.Svg"
                    // falls through to loadWebPathImage.
                    if (postModel.getSupport_image().endsWith(".svg") || postModel.getSupport_image().endsWith(".SVG")) {
                        mImageLoadingHelper.setSvgWebImage(holder.image, postModel.getSupport_image());
                    } else {
                        mImageLoadingHelper.loadWebPathImage(holder.image, postModel.getSupport_image());
                    }
                }

                // Appending "" turns a null content into the text "null" rather than throwing.
                holder.event_content_post_tv.setText(postModel.getPost_content() + "");
                // Every branch sets the same header text, so the title does not depend on
                // post_source.
                if (postModel.getPost_source() != null) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {

                        holder.event_title_tv.setText(postModel.getPost_header() + "");

                    } else {
                        holder.event_title_tv.setText(postModel.getPost_header() + "");
                    }
                } else {
                    holder.event_title_tv.setText(postModel.getPost_header() + "");
                }

                break;
            case 14:
                // Same visibility rules and click target as case 15; only the label, the
                // bgservices drawable and the service image differ.
                holder.contribute_now_tv.setText("Book Service");

                if (ModelUtil.validateObjectValues(postModel.getPost_source())) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        if (mProfile_id != postModel.getShare_profile_id()) {
                            holder.contribute_now_tv.setVisibility(View.VISIBLE);
                            holder.contribute_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickContributor(holder, postModel, position);
                                }
                            });
                        } else {
                            holder.contribute_now_tv.setVisibility(View.GONE);
                        }
                    } else {
                        if (mProfile_id != postModel.getPost_profile_id() && !isOwnUser) {
                            holder.contribute_now_tv.setVisibility(View.VISIBLE);
                            holder.contribute_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickContributor(holder, postModel, position);
                                }
                            });
                        } else {
                            holder.contribute_now_tv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mProfile_id != postModel.getPost_profile_id() && !isOwnUser) {
                        holder.contribute_now_tv.setVisibility(View.VISIBLE);
                        holder.contribute_now_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listner.onClickContributor(holder, postModel, position);
                            }
                        });
                    } else {
                        holder.contribute_now_tv.setVisibility(View.GONE);
                    }
                }


                holder.bg_v.setBackgroundResource(R.drawable.bgservices);
                if (ModelUtil.validateObjectValues(postModel.getService_image())) {
                    // Same suffix rule as the support image: only ".svg" or ".SVG" uses the SVG
                    // loader.
                    if (postModel.getService_image().endsWith(".svg") || postModel.getService_image().endsWith(".SVG")) {
                        mImageLoadingHelper.setSvgWebImage(holder.image, postModel.getService_image());
                    } else {
                        mImageLoadingHelper.loadWebPathImage(holder.image, postModel.getService_image());
                    }
                }

                holder.event_content_post_tv.setText(postModel.getPost_content() + "");
                if (postModel.getPost_source() != null) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {

                        holder.event_title_tv.setText(postModel.getPost_header() + "");

                    } else {
                        holder.event_title_tv.setText(postModel.getPost_header() + "");
                    }

                } else {
                    holder.event_title_tv.setText(postModel.getPost_header() + "");
                }

                break;
            default:
                // Logs only a fixed text, not the actual type value.
                Timber.v("post_has_type");
                break;
}


    }

    /**
     * Each call returns a new PostView; it carries no state, only the layout id, the holder
     * factory and the view type.
     */
    @Override
    public PostView getGeneratorClass() {
        return new GetSupportPostEvent.PostView();
    }


    public static class PostView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.get_support_post_event;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View newView) {
            return new GetSupportPostEvent.PostView.ItemHolder(newView);
        }

        @Override
        public int getItemViewType() {
            // RecyclerView pools holders by view type, so this type must not be shared with a view using
            // a different layout.
            return Constants.VIEW_TYPE_GETSUPPORT_POST_EVENT;
        }


        /**
         * The holder is passed to PostViewHelper's methods as well as read here; onBindViewHolder
         * reads its private fields directly, which Java allows inside the same top-level class.
         */
        public static class ItemHolder extends CommonPostItemHolder {

            private final ImageView sharedby_user_pic_iv;
            private final TextView shared_by_tv;
            private final TextView sharedby_datetime_tv;
            public final ImageView sharedby_post_options_iv;
            private final TextView tv_share_post_content;
            private final ImageView user_pic_iv;
            private final TextView username_tv;
            private final TextView post_datetime_tv;
            public final ImageView post_options_iv;
            private final TextView tv_post_content;
            private final TextView tv_likes_count;
            private final TextView tv_comments_count;
            private final TextView tv_share_count;
            public final ImageView like_iv;
            public final ImageView comment_iv;
            private final TextView like_tv;
            private final TextView event_title_tv;
            private final TextView event_content_post_tv;
            public final ImageView image;
            public final ImageView bg_v;
            private final TextView contribute_now_tv;
            private LinearLayout shared_by_ll;
            private CardView event_post_cv;
            private LinearLayout comments_ll, share_ll, like_ll, ll_share, ll_like_comment_share, ll_bgimage, ll_event, ll_venue;

            /**
             * Each view is looked up by id in newView; an id missing from the layout leaves its
             * field null, and binding would then dereference it.
             */
            ItemHolder(View newView) {
                super(newView);

                shared_by_ll = newView.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = newView.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = newView.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = newView.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = newView.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = newView.findViewById(R.id.tv_share_post_content);
                event_post_cv = newView.findViewById(R.id.event_post_cv);
                user_pic_iv = newView.findViewById(R.id.user_pic_iv);
                username_tv = newView.findViewById(R.id.username_tv);
                post_datetime_tv = newView.findViewById(R.id.post_datetime_tv);
                post_options_iv = newView.findViewById(R.id.post_options_iv);
                tv_post_content = newView.findViewById(R.id.tv_post_content);
                tv_likes_count = newView.findViewById(R.id.tv_likes_count);
                tv_comments_count = newView.findViewById(R.id.tv_comments_count);
                tv_share_count = newView.findViewById(R.id.tv_share_count);
                like_iv = newView.findViewById(R.id.like_iv);

                comments_ll = newView.findViewById(R.id.comments_ll);
                comment_iv = newView.findViewById(R.id.comment_iv);

                share_ll = newView.findViewById(R.id.share_ll);
                like_ll = newView.findViewById(R.id.like_ll);
                comments_ll = newView.findViewById(R.id.comments_ll);
                like_tv = newView.findViewById(R.id.like_tv);
                ll_share = newView.findViewById(R.id.ll_share);
                ll_like_comment_share = newView.findViewById(R.id.ll_like_comment_share);

                event_title_tv = newView.findViewById(R.id.event_title_tv);
                event_content_post_tv = newView.findViewById(R.id.event_content_post_tv);
                image = newView.findViewById(R.id.image);
                bg_v = newView.findViewById(R.id.bg_v);
                contribute_now_tv = newView.findViewById(R.id.contribute_now_tv);
            }
        }


}

}
