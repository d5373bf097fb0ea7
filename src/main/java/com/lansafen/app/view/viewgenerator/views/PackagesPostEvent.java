/*
 * Binds one feed post that advertises a package or a consultation into a recycler row. The
 * six-argument constructor captures the post, the listener, a share flag, a context string and the
 * logged-in user's profile id. onBindViewHolder then fills the holder in a fixed order: the
 * shared-post header and owner details through PostViewHelper, the share and comment counts, the
 * like/comment/share row, the options icons, and last the fields chosen by post_has_type. The
 * nested PostView supplies the layout id, the view type and the ItemHolder that caches the views
 * looked up in that layout, so the holder and this item must come from the same layout.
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
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

/**
 * Holds per-post state captured at construction. The same instance's fields are reused on every
 * bind, so values such as the profile id and the own-user flag reflect the moment the item was
 * built, not the moment it is drawn.
 */
public class PackagesPostEvent extends AbstractGeneratedItem {

    private final Context context;
    private final PostModel postModel;
    private final float aspectRatio;
    private final String ImageUrlBase;
    /**
     * Passed to each PostViewHelper setup call as the viewer's user name.
     */
    private String ownUserName;
    /**
     * Receives the book-now clicks wired in the switch of onBindViewHolder and is handed to every
     * PostViewHelper call. Only the six-argument constructor sets it.
     */
    private PostItemsClickListner listner;
    /**
     * Selects the branch in onBindViewHolder's switch. Cases 19 and 12 fill the package block and
     * cases 18 and 13 fill the consultation block. Any other value leaves the type-specific views
     * as they were.
     */
    private int post_has_type;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    /**
     * Compared case-insensitively with "Share" in onBindViewHolder; a match hides the
     * like/comment/share rows.
     */
    private String share;
    private int mUser_id;
    /**
     * Profile id of the logged-in user. It is compared with the post's or the sharer's profile id
     * to decide whether the book-now button appears.
     */
    private int mProfile_id;
    /**
     * True when RAApplication reports the post owner's user id as the logged-in user. Only cases
     * 19 and 12 use it, as an extra reason to hide book now.
     */
    private boolean isOwnUser;
    /**
     * Passed to PostViewHelper and compared with "allactivity" to hide the options icons.
     * ModelUtil.validateObjectValues guards that comparison.
     */
    private String checkForPost;
    private ViewHelper viewHelper;

    /**
     * Chains to the three-argument constructor with an aspect ratio of 0.5 and then builds the
     * helpers. onBindViewHolder dereferences the listener, the share flag and the helpers, and
     * only this constructor sets them. It also reads the logged-in profile, so RAApplication must
     * already hold one when this runs.
     */
    public PackagesPostEvent(PostModel postModel, Context context, int post_has_type, String share_post, PostItemsClickListner listner, String checkForPost) {
        this(postModel, context, 0.5F);
        this.listner = listner;
        this.post_has_type = post_has_type;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mPostViewHelper = new PostViewHelper(context);
        share = share_post;
        // The profile id is read once here and is not refreshed on later binds.
        mProfile_id = RAApplication.getLoggedInUserProfileModel().getProfile_id();
        isOwnUser = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
        this.checkForPost = checkForPost;
        viewHelper = new ViewHelper(context);
    }

    /**
     * Sets the final fields and reads the image URL base and the logged-in user name from
     * RAApplication once, at construction.
     */
    public PackagesPostEvent(PostModel postModel, Context context, float aspectRatio) {
        this.postModel = postModel;
        this.context = context;
        this.aspectRatio = aspectRatio;
        ImageUrlBase = RAApplication.getPrefImageUrl();
        ownUserName = RAApplication.getLoggedInUserName();
    }

    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder pHolder, int position) {
        final PostView.ItemHolder c_holder = (PostView.ItemHolder) pHolder;
        mPostViewHelper.setupShareContent(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName);
        // Only the first count entry is read. The count text is set only when the share count is
        // above zero, so a count of zero clears the text. For example, 1 gives "1 Share" and 3
        // gives "3 Shares".
        if (postModel.getAllcountmodel() != null)
            if (postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {
                if (postModel.getAllcountmodel().get(0).getPost_share_count() > 1) {
                    c_holder.tv_share_count.setText("" + postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
                } else {
                    c_holder.tv_share_count.setText("" + postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
                }
            } else {
                c_holder.tv_share_count.setText("");
            }
        // A post whose source is exactly "normal" reads the first entry of its own count list;
        // this match is case-sensitive, unlike the "share" checks further down. A count of 1 gives
        // "1 Comment", and 0 gives "0 Comments" while 4 gives "4 Comments". A null source or a
        // null list leaves the comment text as it was.
        if (postModel != null)
            if (postModel.getPost_source() != null) {
                if (postModel.getPost_source().equals("normal")) {
                    if (postModel.getAllcountmodel() != null) {
                        if (postModel.getAllcountmodel().get(0).getAll_comment() == 1) {
                            c_holder.tv_comments_count.setText("" + postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
                        } else {
                            c_holder.tv_comments_count.setText("" + postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");
                        }
                    }
                } else {
                    // Shared posts take their comment count from share_all_count rather than from
                    // the post's own counts. The same first-entry rule and the same
                    // singular-versus-plural split apply.
                    if (postModel.getShare_all_count() != null) {
                        if (postModel.getShare_all_count().get(0).getAll_comment() == 1) {
                            c_holder.tv_comments_count.setText("" + postModel.getShare_all_count().get(0).getAll_comment() + " Comment");
                        } else {
                            c_holder.tv_comments_count.setText("" + postModel.getShare_all_count().get(0).getAll_comment() + " Comments");
                        }
                    }
                }

            }

        // share must be non-null. A value equal to "Share" in any letter case hides both the
        // action row and the share row. Otherwise the action row is shown and PostViewHelper fills
        // the likes, comments and share controls; this branch does not touch ll_share.
        if (share.equalsIgnoreCase("Share")) {
            c_holder.ll_like_comment_share.setVisibility(View.GONE);
            c_holder.ll_share.setVisibility(View.GONE);
        } else {
            c_holder.ll_like_comment_share.setVisibility(View.VISIBLE);
            mPostViewHelper.setupPostLikeCommentShare(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        }
        // In the "allactivity" context both options icons are hidden. This method never sets them
        // visible again, so any other context keeps their current visibility.
        if (ModelUtil.validateObjectValues(checkForPost)) {
            if (checkForPost.equalsIgnoreCase("allactivity")) {
                c_holder.post_options_iv.setVisibility(View.GONE);
                c_holder.sharedby_post_options_iv.setVisibility(View.GONE);
            }
        }

        // Each case reads only the first element of its model list: packages for 19 and 12,
        // consultations for 18 and 13. That list must be non-null and non-empty.
        switch (post_has_type) {
            case 19:
                // Book now is shown here first and may then be hidden by the ownership checks at
                // the end of this case.
                c_holder.book_now_tv.setVisibility(View.VISIBLE);
                c_holder.ll_consultation.setVisibility(View.GONE);
                c_holder.ll_packages.setVisibility(View.VISIBLE);
                // Case 19 hides the package date row, while case 12 leaves it unchanged.
                c_holder.package_date_ll.setVisibility(View.GONE);
                c_holder.location_onfield_ll.setVisibility(View.GONE);
                // All three branches set the same title, the first package's content. Because of
                // the string concatenation, a null content prints as "null".
                if (postModel.getPost_source() != null) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        c_holder.event_title_tv.setText("" + postModel.getPackageModals().get(0).getContent());
                    } else {
                        c_holder.event_title_tv.setText("" + postModel.getPackageModals().get(0).getContent());
                    }
                } else {
                    c_holder.event_title_tv.setText("" + postModel.getPackageModals().get(0).getContent());
                }
                // The first character is upper-cased and the rest is kept, so "tennis camp"
                // becomes "Tennis camp". If validateObjectValues rejects the name, acadmey_tv
                // keeps its previous text.
                if (ModelUtil.validateObjectValues(postModel.getPackageModals().get(0).getName())) {
                    String packageName = postModel.getPackageModals().get(0).getName().substring(0, 1).toUpperCase() + postModel.getPackageModals().get(0).getName().substring(1);
                    c_holder.acadmey_tv.setText("" + packageName);
                }
                // Each package field is concatenated with "" so that non-string values display as
                // text.
                c_holder.location_tv.setText("" + postModel.getPackageModals().get(0).getPackage_location());
                c_holder.date_tv.setText("" + postModel.getPackageModals().get(0).getPlan_name());
                c_holder.duration_tv.setText("" + postModel.getPackageModals().get(0).getPack_duration());
                // The sport label comes from the first sport of the first package, so that sport
                // list must also be non-empty.
                c_holder.textView.setText("" + postModel.getPackageModals().get(0).getPack_sports().get(0).getSportstype_category_name());
                // For a shared post the button is shown only when the viewer is not the sharer
                // (share_profile_id). For an original post it is shown only when the viewer is
                // neither the post's profile nor its owning user. For example, a viewer with
                // profile 7 sees the button on a post shared by profile 9, even if the viewer
                // wrote the original post.
                if (ModelUtil.validateObjectValues(postModel.getPost_source())) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        if (mProfile_id != postModel.getShare_profile_id()) {
                            c_holder.book_now_tv.setVisibility(View.VISIBLE);
                            // The click listener captures this holder, this model and the position
                            // passed to this bind. Case 19 reports the package-summary callback
                            // with type 19.
                            c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listner.onClickPackageSummaryBookNow(c_holder, postModel, 19, position);
                                }
                            });
                        } else {
                            c_holder.book_now_tv.setVisibility(View.GONE);
                        }
                    } else {
                        if (mProfile_id != postModel.getPost_profile_id() && !isOwnUser) {
                            c_holder.book_now_tv.setVisibility(View.VISIBLE);
                            c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listner.onClickPackageSummaryBookNow(c_holder, postModel, 19, position);
                                }
                            });
                        } else {
                            c_holder.book_now_tv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // When post_source fails validation, the rule for original posts applies.
                    if (mProfile_id != postModel.getPost_profile_id() && !isOwnUser) {
                        c_holder.book_now_tv.setVisibility(View.VISIBLE);
                        c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listner.onClickPackageSummaryBookNow(c_holder, postModel, 19, position);
                            }
                        });
                    } else {
                        c_holder.book_now_tv.setVisibility(View.GONE);
                    }
                }
                break;
            // Unlike cases 19 and 12, the consultation cases check only profile ids and not
            // isOwnUser. They report onClickBookNow with their own type number.
            case 18:
                if (ModelUtil.validateObjectValues(postModel.getPost_source())) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        if (mProfile_id != postModel.getShare_profile_id()) {
                            c_holder.book_now_tv.setVisibility(View.VISIBLE);
                            c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listner.onClickBookNow(c_holder, postModel, 18, position);
                                }
                            });
                        } else {
                            c_holder.book_now_tv.setVisibility(View.GONE);
                        }
                    } else {
                        // For an original post, the viewer's profile id alone decides; a viewer
                        // who owns the post under a different profile id still sees the button.
                        if (mProfile_id != postModel.getPost_profile_id()) {
                            c_holder.book_now_tv.setVisibility(View.VISIBLE);
                            c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listner.onClickBookNow(c_holder, postModel, 18, position);
                                }
                            });
                        } else {
                            c_holder.book_now_tv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mProfile_id != postModel.getPost_profile_id()) {
                        c_holder.book_now_tv.setVisibility(View.VISIBLE);
                        c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listner.onClickBookNow(c_holder, postModel, 18, position);
                            }
                        });
                    } else {
                        c_holder.book_now_tv.setVisibility(View.GONE);
                    }
                }
                // The package block is hidden and the consultation block is shown. The book_now_tv
                // visibility was already decided above.
                c_holder.ll_packages.setVisibility(View.GONE);
                c_holder.ll_consultation.setVisibility(View.VISIBLE);
                if (postModel.getPost_source() != null) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        // All three branches set the same title, the first consultation's content.
                        c_holder.event_title_tv.setText("" + postModel.getConsultationModals().get(0).getContent());
                    } else {
                        c_holder.event_title_tv.setText("" + postModel.getConsultationModals().get(0).getContent());
                    }
                } else {
                    c_holder.event_title_tv.setText("" + postModel.getConsultationModals().get(0).getContent());
                }
                if (ModelUtil.validateObjectValues(postModel.getConsultationModals().get(0).getName())) {
                    c_holder.acadmey_tv.setText("" + postModel.getConsultationModals().get(0).getName());
                }
                c_holder.location_onfield_tv.setText("" + postModel.getConsultationModals().get(0).getConsultation_location());
                // Start and end times are joined with " - ", so "10:00" and "11:30" give "10:00 -
                // 11:30".
                c_holder.date_consultation_tv.setText(postModel.getConsultationModals().get(0).getConsultation_start_time() + " - " + postModel.getConsultationModals().get(0).getConsultation_end_time());
                c_holder.date_consultation_iv.setImageResource(R.drawable.ic_clock_grey);
                // In case 18 the time row is hidden and the experience row is shown instead. Case
                // 13 does the opposite.
                c_holder.date_consultation_ll.setVisibility(View.GONE);
                c_holder.exp_ll.setVisibility(View.VISIBLE);
                // The consultant's role text goes into association_name_tv.
                c_holder.association_name_tv.setText("" + postModel.getConsultationModals().get(0).getRoll());
                // The experience value is prefixed with a label, so 5 shows as "Exp : 5".
                c_holder.exp_tv.setText("Exp : " + postModel.getConsultationModals().get(0).getExperience());
                // Case 18 shows the on-field location row and fills location_onfield_tv, while
                // case 13 uses the consultation location row.
                c_holder.location_onfield_ll.setVisibility(View.VISIBLE);
                c_holder.location_consultation_ll.setVisibility(View.GONE);
                // The seven day views are passed in order from Sunday to Saturday, followed by the
                // first consultation's availability value, for ViewHelper to update.
                viewHelper.setConsultantAvailability(c_holder.sunday_tv, c_holder.monday_tv, c_holder.Tuesday_tv, c_holder.Wednesday_tv, c_holder.Thrusday_tv, c_holder.Friday_tv, c_holder.saturday_tv, postModel.getConsultationModals().get(0).getConsultation_availability());
                break;
            // Case 12 repeats case 19's package layout and ownership rules. It differs by
            // reporting onClickBookNow with type 12 and by leaving package_date_ll untouched.
            case 12:
                c_holder.book_now_tv.setVisibility(View.VISIBLE);
                c_holder.ll_consultation.setVisibility(View.GONE);
                c_holder.ll_packages.setVisibility(View.VISIBLE);
                c_holder.location_onfield_ll.setVisibility(View.GONE);
                if (postModel.getPost_source() != null) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        c_holder.event_title_tv.setText("" + postModel.getPackageModals().get(0).getContent());
                    } else {
                        c_holder.event_title_tv.setText("" + postModel.getPackageModals().get(0).getContent());
                    }
                } else {
                    c_holder.event_title_tv.setText("" + postModel.getPackageModals().get(0).getContent());
                }
                if (ModelUtil.validateObjectValues(postModel.getPackageModals().get(0).getName())) {
                    String packageName = postModel.getPackageModals().get(0).getName().substring(0, 1).toUpperCase() + postModel.getPackageModals().get(0).getName().substring(1);
                    c_holder.acadmey_tv.setText("" + packageName);
                }
                c_holder.location_tv.setText("" + postModel.getPackageModals().get(0).getPackage_location());
                c_holder.date_tv.setText("" + postModel.getPackageModals().get(0).getPlan_name());
                c_holder.duration_tv.setText("" + postModel.getPackageModals().get(0).getPack_duration());
                c_holder.textView.setText("" + postModel.getPackageModals().get(0).getPack_sports().get(0).getSportstype_category_name());
                if (ModelUtil.validateObjectValues(postModel.getPost_source())) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        if (mProfile_id != postModel.getShare_profile_id()) {
                            c_holder.book_now_tv.setVisibility(View.VISIBLE);
                            c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listner.onClickBookNow(c_holder, postModel, 12, position);
                                }
                            });
                        } else {
                            c_holder.book_now_tv.setVisibility(View.GONE);
                        }
                    } else {
                        if (mProfile_id != postModel.getPost_profile_id() && !isOwnUser) {
                            c_holder.book_now_tv.setVisibility(View.VISIBLE);
                            c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listner.onClickBookNow(c_holder, postModel, 12, position);
                                }
                            });
                        } else {
                            c_holder.book_now_tv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mProfile_id != postModel.getPost_profile_id() && !isOwnUser) {
                        c_holder.book_now_tv.setVisibility(View.VISIBLE);
                        c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listner.onClickBookNow(c_holder, postModel, 12, position);
                            }
                        });
                    } else {
                        c_holder.book_now_tv.setVisibility(View.GONE);
                    }
                }
                break;
            // Case 13 is the consultation variant that shows the time row and hides the experience
            // row, and it places the location in location_consultation_tv.
            case 13:
                if (ModelUtil.validateObjectValues(postModel.getPost_source())) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        if (mProfile_id != postModel.getShare_profile_id()) {
                            c_holder.book_now_tv.setVisibility(View.VISIBLE);
                            c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listner.onClickBookNow(c_holder, postModel, 13, position);
                                }
                            });
                        } else {
                            c_holder.book_now_tv.setVisibility(View.GONE);
                        }
                    } else {
                        if (mProfile_id != postModel.getPost_profile_id()) {
                            c_holder.book_now_tv.setVisibility(View.VISIBLE);
                            c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listner.onClickBookNow(c_holder, postModel, 13, position);
                                }
                            });
                        } else {
                            c_holder.book_now_tv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mProfile_id != postModel.getPost_profile_id()) {
                        c_holder.book_now_tv.setVisibility(View.VISIBLE);
                        c_holder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listner.onClickBookNow(c_holder, postModel, 13, position);
                            }
                        });
                    } else {
                        c_holder.book_now_tv.setVisibility(View.GONE);
                    }
                }
                c_holder.ll_packages.setVisibility(View.GONE);
                c_holder.ll_consultation.setVisibility(View.VISIBLE);
                // Here both location rows and both date and experience rows are set explicitly, so
                // a holder last bound as case 18 is switched back.
                c_holder.location_onfield_ll.setVisibility(View.GONE);
                c_holder.location_consultation_ll.setVisibility(View.VISIBLE);
                c_holder.date_consultation_ll.setVisibility(View.VISIBLE);
                c_holder.exp_ll.setVisibility(View.GONE);
                if (postModel.getPost_source() != null) {
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        c_holder.event_title_tv.setText("" + postModel.getConsultationModals().get(0).getContent());
                    } else {
                        c_holder.event_title_tv.setText("" + postModel.getConsultationModals().get(0).getContent());
                    }
                } else {
                    c_holder.event_title_tv.setText("" + postModel.getConsultationModals().get(0).getContent());
                }
                if (ModelUtil.validateObjectValues(postModel.getConsultationModals().get(0).getName())) {
                    c_holder.acadmey_tv.setText("" + postModel.getConsultationModals().get(0).getName());
                }
                c_holder.location_consultation_tv.setText("" + postModel.getConsultationModals().get(0).getConsultation_location());
                // Same "start - end" format as case 18, with the clock icon set on the time row.
                c_holder.date_consultation_tv.setText(postModel.getConsultationModals().get(0).getConsultation_start_time() + " - " + postModel.getConsultationModals().get(0).getConsultation_end_time());
                c_holder.date_consultation_iv.setImageResource(R.drawable.ic_clock_grey);
                c_holder.association_name_tv.setText("" + postModel.getConsultationModals().get(0).getRoll());
                viewHelper.setConsultantAvailability(c_holder.sunday_tv, c_holder.monday_tv, c_holder.Tuesday_tv, c_holder.Wednesday_tv, c_holder.Thrusday_tv, c_holder.Friday_tv, c_holder.saturday_tv, postModel.getConsultationModals().get(0).getConsultation_availability());
                break;
        }
    }

    /**
     * Describes this row to the recycler: the layout to inflate, the view type it is registered
     * under, and how to wrap an inflated view in a holder.
     */
    public static class PostView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            // View type used by the adapter. Holders are reused only within one type, so this
            // keeps holders from other layouts away from this item's cast.
            return Constants.VIEW_TYPE_PACKAGE_POST_EVENT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.package_post_event;
        }

        /**
         * Caches the views of package_post_event once per inflated row, so binds do not repeat
         * findViewById. The enclosing PackagesPostEvent reads and writes its private fields
         * directly, which Java allows between nested and enclosing classes.
         */
        public static class ItemHolder extends CommonPostItemHolder {


            private LinearLayout ll_bgimage;
            private LinearLayout ll_event;
            public final ImageView post_options_iv;
            private final TextView post_datetime_tv;
            private final TextView username_tv;
            private final ImageView user_pic_iv;
            public final ImageView like_iv;
            public final ImageView comment_iv;

            private final TextView tv_share_post_content;
            public final ImageView sharedby_post_options_iv;
            private final TextView sharedby_datetime_tv;
            private final TextView shared_by_tv;
            private final ImageView sharedby_user_pic_iv;
            private final TextView tv_share_count;
            private final TextView tv_comments_count;
            private final TextView tv_likes_count;
            private final TextView tv_post_content;
            private LinearLayout package_date_ll;
            private CardView event_post_cv;
            private LinearLayout share_ll, like_ll, comments_ll, ll_share, ll_like_comment_share, shared_by_ll;
            private final TextView like_tv;
            private final TextView textView;
            private LinearLayout location_onfield_ll;
            private LinearLayout location_consultation_ll;
            private LinearLayout date_consultation_ll;
            private LinearLayout exp_ll;
            private final ImageView date_consultation_iv;
            private final TextView exp_tv;
            private final TextView location_onfield_tv;
            private final TextView association_name_tv;
            private final TextView duration_tv;
            private final TextView date_consultation_tv;
            private final TextView sunday_tv;
            private final TextView saturday_tv;
            private final TextView Friday_tv;
            private final TextView Thrusday_tv;
            private final TextView Wednesday_tv;
            private final TextView Tuesday_tv;
            private final TextView monday_tv;
            private final TextView location_consultation_tv;
            private final TextView date_tv;
            private final TextView location_tv;
            private final TextView book_now_tv;
            private final TextView acadmey_tv;
            private final TextView event_title_tv;
            private LinearLayout ll_consultation, ll_packages;

            /**
             * Each id must exist in R.layout.package_post_event. For a missing id, findViewById
             * returns null, and the first bind that uses that field throws.
             */
            ItemHolder(View itemView) {
                super(itemView);

                location_onfield_ll = (LinearLayout) itemView.findViewById(R.id.location_onfield_ll);
                location_consultation_ll = (LinearLayout) itemView.findViewById(R.id.location_consultation_ll);
                date_consultation_ll = (LinearLayout) itemView.findViewById(R.id.date_consultation_ll);
                exp_ll = (LinearLayout) itemView.findViewById(R.id.exp_ll);
                exp_tv = (TextView) itemView.findViewById(R.id.exp_tv);
                package_date_ll = (LinearLayout) itemView.findViewById(R.id.package_date_ll);
                shared_by_ll = (LinearLayout) itemView.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = (ImageView) itemView.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = (TextView) itemView.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = (TextView) itemView.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = (ImageView) itemView.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = (TextView) itemView.findViewById(R.id.tv_share_post_content);
                event_post_cv = (CardView) itemView.findViewById(R.id.event_post_cv);
                user_pic_iv = (ImageView) itemView.findViewById(R.id.user_pic_iv);
                username_tv = (TextView) itemView.findViewById(R.id.username_tv);
                post_datetime_tv = (TextView) itemView.findViewById(R.id.post_datetime_tv);
                post_options_iv = (ImageView) itemView.findViewById(R.id.post_options_iv);
                tv_post_content = (TextView) itemView.findViewById(R.id.tv_post_content);
                tv_likes_count = (TextView) itemView.findViewById(R.id.tv_likes_count);
                tv_comments_count = (TextView) itemView.findViewById(R.id.tv_comments_count);
                tv_share_count = (TextView) itemView.findViewById(R.id.tv_share_count);
                like_iv = (ImageView) itemView.findViewById(R.id.like_iv);
                comments_ll = (LinearLayout) itemView.findViewById(R.id.comments_ll);
                comment_iv = (ImageView) itemView.findViewById(R.id.comment_iv);
                share_ll = (LinearLayout) itemView.findViewById(R.id.share_ll);
                like_ll = (LinearLayout) itemView.findViewById(R.id.like_ll);
                comments_ll = (LinearLayout) itemView.findViewById(R.id.comments_ll);
                like_tv = (TextView) itemView.findViewById(R.id.like_tv);
                ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
                ll_like_comment_share = (LinearLayout) itemView.findViewById(R.id.ll_like_comment_share);
                event_title_tv = (TextView) itemView.findViewById(R.id.event_title_tv);
                acadmey_tv = (TextView) itemView.findViewById(R.id.acadmey_tv);
                book_now_tv = (TextView) itemView.findViewById(R.id.book_now_tv);
                location_tv = (TextView) itemView.findViewById(R.id.location_tv);
                date_tv = (TextView) itemView.findViewById(R.id.date_tv);
                textView = (TextView) itemView.findViewById(R.id.textView);
                ll_consultation = (LinearLayout) itemView.findViewById(R.id.ll_consultation);
                ll_packages = (LinearLayout) itemView.findViewById(R.id.ll_packages);
                sunday_tv = (TextView) itemView.findViewById(R.id.sunday_tv);
                saturday_tv = (TextView) itemView.findViewById(R.id.saturday_tv);
                Friday_tv = (TextView) itemView.findViewById(R.id.Friday_tv);
                Thrusday_tv = (TextView) itemView.findViewById(R.id.Thrusday_tv);
                Wednesday_tv = (TextView) itemView.findViewById(R.id.Wednesday_tv);
                Tuesday_tv = (TextView) itemView.findViewById(R.id.Tuesday_tv);
                monday_tv = (TextView) itemView.findViewById(R.id.monday_tv);
                date_consultation_tv = (TextView) itemView.findViewById(R.id.date_consultation_tv);
                association_name_tv = (TextView) itemView.findViewById(R.id.association_name_tv);
                location_consultation_tv = (TextView) itemView.findViewById(R.id.location_consultation_tv);
                duration_tv = (TextView) itemView.findViewById(R.id.duration_tv);
                date_consultation_iv = (ImageView) itemView.findViewById(R.id.date_consultation_iv);
                location_onfield_tv = (TextView) itemView.findViewById(R.id.location_onfield_tv);


            }


        }

    }
}
