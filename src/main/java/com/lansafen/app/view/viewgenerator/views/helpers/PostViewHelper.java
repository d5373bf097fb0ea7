/*
 * Fills three parts of a post list row held in a CommonPostItemHolder from a PostModel: the banner
 * saying who shared, liked, commented or tagged, the owner header with its action title, and the
 * like, comment and share bar. The three setup methods are independent of each other, and each one
 * sets text, visibility and click listeners on the holder. Names and counts become ClickableSpans,
 * and each tap goes to the PostItemsClickListner with the holder, model and position. The branches
 * depend on post_source ("normal", "share", "share_group") and on the tag. The static helpers and
 * ownership checks choose whose profile fields stand for the sharer or the owner in each of those
 * cases.
 */
package com.lansafen.app.view.viewgenerator.views.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.PostShareProfileModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.CommonPostItemHolder;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

import timber.log.Timber;

public class PostViewHelper {
    /**
     * Logged-in user's id, read once at construction; compared with post_profile_user_id to decide
     * the options icon on tagged rows.
     */
    private final int mUserid;
    private final Context mContext;
    private ClickableSpanHelper clickableSpanHelper;
    /**
     * Profile of the logged-in user; its image, type id and gender draw the banner avatar on
     * tagged rows.
     */
    private final ProfileDetailModel LoggedInUserProfileModel;
    private final boolean isOwnUser;
    private String ownUserName;
    private final Typeface roboto_medium;
    private final Typeface roboto_regular;
    /**
     * Set to true on every tap of the like row; nothing in this class resets it.
     */
    private boolean checkIsLikeClick;

    /**
     * Takes a snapshot of the logged-in user and fonts from RAApplication. A logged-in profile
     * must exist, since getUser_id() is called on it directly, and a helper built for one user
     * keeps that user's values because the fields are final.
     */
    public PostViewHelper(Context context) {
        this.mContext = context;
        this.LoggedInUserProfileModel = RAApplication.getLoggedInUserProfileModel();
        this.clickableSpanHelper = ClickableSpanHelper.getInstance();
        this.ownUserName = RAApplication.getLoggedInUserName();
        this.isOwnUser = RAApplication.isOwnUser(LoggedInUserProfileModel.getUser_id());
        this.mUserid = LoggedInUserProfileModel.getUser_id();
        // Fonts are loaded once per helper and reused by every span's updateDrawState, rather than
        // being loaded again on each bind.
        this.roboto_medium = ResourcesCompat.getFont(mContext, R.font.roboto_medium);
        this.roboto_regular = ResourcesCompat.getFont(mContext, R.font.roboto_regular);
    }

    /**
     * Builds the banner above the post. postonUserName is the name used in tag wordings. A
     * screenType of "allactivity" hides both options icons.
     */
    public void setupShareContent(CommonPostItemHolder holder, PostModel postModel, PostItemsClickListner postItemsClickListner, int position, ImageLoadingHelper imageLoadingHelper, String postonUserName, String screenType) {
        // The banner is hidden only when there is no tag and the source is null or "normal"; any
        // other source value shows it, even one that produces no text below.
        if (postModel.getTag() == null
                && (postModel.getPost_source() == null || postModel.getPost_source().equalsIgnoreCase("normal"))) {
            holder.shared_by_ll.setVisibility(View.GONE);
        } else {
            holder.shared_by_ll.setVisibility(View.VISIBLE);

        }

        // Stays empty unless one of the share or tag branches below fills it; the banner text is
        // then set to an empty span.
        String shareText = "";
        PostShareProfileModel sharedPostProfile = null;

        SpannableStringBuilder spanText = new SpannableStringBuilder("");
        // The code treats the profile fields differently by source. In a "share" row, the
        // post_profile fields describe the sharer and the share_profile fields the original
        // author. In a "share_group" row, share_details holds the sharers and post_profile is the
        // author, so the list must be non-empty for get(0).
        if (postModel.getPost_source() != null && (postModel.getPost_source().equalsIgnoreCase("share")
                || postModel.getPost_source().equalsIgnoreCase("share_group"))) {
            ArrayList<PostShareProfileModel> sharedPostProfileList = postModel.getShare_details();

            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                sharedPostProfile = getSharepPostProfileModelFromShareData(postModel);
            } else {
                sharedPostProfile = sharedPostProfileList.get(0);
            }

            // The gender argument is empty here, unlike the tagged-row avatar, which passes the
            // logged-in user's gender.
            imageLoadingHelper.setUserImageWithCircle(holder.sharedby_user_pic_iv, sharedPostProfile.getPost_profile_profile_image(), sharedPostProfile.getType_id(), "");
            holder.sharedby_user_pic_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    postItemsClickListner.onClickSharedUserName(holder, postModel, position);
                }
            });


            // A single share shows its own share date, while a group share shows the post date;
            // unescapeJava turns Java escape sequences in the stored text into real characters.
            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                holder.sharedby_datetime_tv.setText("" + StringEscapeUtils.unescapeJava(postModel.getShare_post_date()));
            } else {
                holder.sharedby_datetime_tv.setText("" + StringEscapeUtils.unescapeJava(postModel.getPost_date()));
            }

            // The sharer's own comment is shown only when it is non-empty; otherwise the view is
            // hidden so a recycled row does not keep older text.
            if (postModel.getPost_share_content() != null && postModel.getPost_share_content().length() > 0) {
                holder.tv_share_post_content.setVisibility(View.VISIBLE);
                if (postModel.getPost_share_content() != null) {
                    // Html.fromHtml gives the plain text, and setSpannable receives both that text
                    // and the raw HTML along with the hashtag colour. LinkMovementMethod is
                    // required for the resulting clickable spans to get taps.
                    String htmlStr = Html.fromHtml(postModel.getPost_share_content()).toString();

                    holder.tv_share_post_content.setText(clickableSpanHelper.setSpannable(htmlStr, postModel.getPost_share_content(),
                            mContext.getResources().getColor(R.color.hashtag_dark_blue),
                            postItemsClickListner));
                    holder.tv_share_post_content.setMovementMethod(LinkMovementMethod.getInstance());

                }
            } else {
                holder.tv_share_post_content.setVisibility(View.GONE);
            }

            // Outside "allactivity", the original post's menu is hidden and the sharer's menu is
            // shown, so a shared row shows at most one options icon, in the banner.
            if (ModelUtil.validateObjectValues(screenType)) {
                if (screenType.equalsIgnoreCase("allactivity")) {
                    holder.post_options_iv.setVisibility(View.GONE);
                    holder.sharedby_post_options_iv.setVisibility(View.GONE);
                } else {
                    holder.post_options_iv.setVisibility(View.GONE);
                    holder.sharedby_post_options_iv.setVisibility(View.VISIBLE);
                }
            } else {
                holder.post_options_iv.setVisibility(View.GONE);
                holder.sharedby_post_options_iv.setVisibility(View.VISIBLE);
            }
            holder.sharedby_post_options_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    postItemsClickListner.onClickOptions(holder, postModel, position);
                }
            });

            // Wording table. A single share reads "A shared this post" when the sharer shares
            // their own post, and "A shared B's post" otherwise. For a group share, n = list size
            // minus one. For example, 1 entry gives "A shared B's post", 2 entries give "A and 1
            // other shared B's post", and 4 entries give "A and 3 others shared B's post", which
            // also hides the date.
            if (postModel.getPost_source().equalsIgnoreCase("share") && isSharingOwnPost(postModel)) {
                shareText = sharedPostProfile.getName() + " shared this post";
            } else if (postModel.getPost_source().equalsIgnoreCase("share") && !isSharingOwnPost(postModel)) {
                shareText = sharedPostProfile.getName() + " shared " + postModel.getShare_profile_name() + "'s post";
            } else if (postModel.getPost_source().equalsIgnoreCase("share_group")) {
                if (sharedPostProfileList.size() - 1 == 0 && isSharingOwnPost(postModel)) {
                    shareText = sharedPostProfile.getName() + " shared this Post";

                } else if (sharedPostProfileList.size() - 1 == 0 && !isSharingOwnPost(postModel)) {
                    shareText = sharedPostProfile.getName() + " shared " + postModel.getPost_profile_name() + "'s post";
                } else if (sharedPostProfileList.size() - 1 <= 1) {
                    shareText = sharedPostProfile.getName() + " and " + (sharedPostProfileList.size() - 1) + " other shared " + postModel.getPost_profile_name() + "'s post";
                } else {
                    holder.sharedby_datetime_tv.setVisibility(View.GONE);
                    shareText = sharedPostProfile.getName() + " and " + (sharedPostProfileList.size() - 1) + " others shared " + postModel.getPost_profile_name() + "'s post";
                }
            }
        }

        // A tag overrides the share wording. The avatar becomes the logged-in user's picture and
        // the text starts with postonUserName, and the date and share comment are hidden.
        if (postModel.getTag() != null) {
            holder.sharedby_datetime_tv.setVisibility(View.GONE);
            holder.tv_share_post_content.setVisibility(View.GONE);
            imageLoadingHelper.setUserImageWithCircle(holder.sharedby_user_pic_iv,
                    LoggedInUserProfileModel.getImagePath(),
                    LoggedInUserProfileModel.getType_id(), LoggedInUserProfileModel.getGender());

            holder.sharedby_user_pic_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    postItemsClickListner.onClickSharedUserName(holder, postModel, position);
                }
            });

            String checkTag = postModel.getTag();
            // Matching is case-sensitive here, unlike the equalsIgnoreCase checks on post_source.
            // A tag value not listed leaves shareText as it was before the switch, which is either
            // the share wording or "".
            switch (checkTag) {
                case "share":
                    shareText = postonUserName + " shared a post";
                    break;
                case "like":
                    shareText = postonUserName + " liked this post";
                    break;
                case "comment":
                    shareText = postonUserName + " commented on this post";
                    break;

                case "tag":
                    shareText = postonUserName + " tagged on this post";
                    break;
            }

        }

        // The condition is the union of the share branch and the tag branch, so spans are only
        // added when shareText was built above.
        if (postModel.getTag() != null || (postModel.getPost_source() != null && (postModel.getPost_source().equalsIgnoreCase("share") || postModel.getPost_source().equalsIgnoreCase("share_group")))) {
            spanText = new SpannableStringBuilder(shareText);
            // Styles the leading name in title blue and the medium font with no underline; a tap
            // reports the sharer or actor, not the post owner.
            ClickableSpan clickableSpanOfNAme = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.title_blue));
                    ds.setUnderlineText(false);
                    ds.setTypeface(roboto_medium);
                }

                @Override
                public void onClick(View textView) {
                    postItemsClickListner.onClickSharedUserName(holder, postModel, position);
                }
            };


            // Chooses the name that each wording above begins with, so for those wordings indexOf
            // returns 0 and the span covers exactly that name, e.g. "Ann shared Bob's post" spans
            // 0 to 3.
            String newName = postModel.getPost_profile_name();
            if (postModel.getTag() != null) {
                newName = postonUserName;
                Timber.v("---crash1 : " + postonUserName);
            } else if (postModel.getPost_source().equalsIgnoreCase("share")) {
                newName = "" + sharedPostProfile.getName();
                Timber.v("---crash2 : " + newName);
            } else if (postModel.getPost_source().equalsIgnoreCase("share_group")) {
                newName = "" + sharedPostProfile.getName();
                Timber.v("---crash3 : " + newName);
            }

            spanText.setSpan(clickableSpanOfNAme, shareText.indexOf(newName),
                    shareText.indexOf(newName) + String.valueOf(newName).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            Timber.v("---crash4 : " + newName);

            // The count span and owner span are wrapped so that a text lookup that fails only
            // prints a stack trace; the name span set above stays in place.
            try {
                // Only group shares with at least two sharers have a count. For "Ann and 2 others
                // shared Bob's post", "2 others" is found at index 8 and spanned from 8 to 16; a
                // tap opens the list of sharers through onClickSharedByCount.
                if (postModel.getPost_source() != null && postModel.getPost_source().equalsIgnoreCase("share_group") && postModel.getShare_details().size() - 1 > 0) {
                    ClickableSpan clickableSpanOfCount = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(mContext.getResources().getColor(R.color.title_blue));
                            ds.setUnderlineText(false);

                            ds.setTypeface(roboto_medium);

                        }

                        @Override
                        public void onClick(View textView) {
                            postItemsClickListner.onClickSharedByCount(holder, postModel, position);
                        }
                    };

                    // The singular and plural searches must match the " other" and " others"
                    // wording chosen in the table above for the same count.
                    if (postModel.getShare_details().size() - 1 <= 1) {
                        spanText.setSpan(clickableSpanOfCount, shareText.indexOf((postModel.getShare_details().size() - 1 + " other")),
                                shareText.indexOf((postModel.getShare_details().size() - 1 + " other")) + String.valueOf((postModel.getShare_details().size() - 1 + " other")).length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spanText.setSpan(clickableSpanOfCount, shareText.indexOf((postModel.getShare_details().size() - 1 + " others")),
                                shareText.indexOf((postModel.getShare_details().size() - 1 + " others")) + String.valueOf((postModel.getShare_details().size() - 1 + " others")).length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Matches exactly the wordings that name another author ("B's post"): a non-normal
                // source, no tag, and a sharer who is not the author.
                if ((postModel.getPost_source() != null && !postModel.getPost_source().equalsIgnoreCase("normal"))
                        && postModel.getTag() == null && !isSharingOwnPost(postModel)) {
                    ClickableSpan clickableSpanOfPostOwner = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(mContext.getResources().getColor(R.color.title_blue));
                            ds.setUnderlineText(false);

                            ds.setTypeface(roboto_medium);

                        }

                        @Override
                        public void onClick(View textView) {
                            postItemsClickListner.onClickUserName(holder, postModel, position);
                        }
                    };

                    String sharingOtherOwner;
                    sharingOtherOwner = postModel.getPost_profile_name();
                    // The author's name comes from share_profile for a single share and from
                    // post_profile for a group share, following the field roles described above.
                    if (postModel.getPost_source().equalsIgnoreCase("share")) {
                        sharingOtherOwner = postModel.getShare_profile_name();
                    }

                    // The search includes "'s" so that it lands on the author's name and not the
                    // sharer's name at the start. For example, in "Ann shared Bob's post", "Bob's"
                    // is spanned from 11 to 16 and a tap goes to onClickUserName.
                    spanText.setSpan(clickableSpanOfPostOwner, shareText.indexOf(sharingOtherOwner+"'s"),
                            shareText.indexOf(sharingOtherOwner+"'s") + String.valueOf(sharingOtherOwner+"'s").length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Set on every call, even with empty text, so a recycled row loses spans from an earlier
        // bind; the movement method makes the spans tappable.
        holder.shared_by_tv.setText(spanText);
        holder.shared_by_tv.setClickable(true);
        holder.shared_by_tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Copies the post_profile fields of the post into a share profile, with share_post_id taken
     * from post_id. setupShareContent uses it as the sharer of a single "share" row.
     */
    public static PostShareProfileModel getSharepPostProfileModelFromShareData(PostModel postModel) {
        PostShareProfileModel postProfileModel = new PostShareProfileModel();
        postProfileModel.setId(postModel.getPost_profile_id());
        postProfileModel.setName(postModel.getPost_profile_name());
        postProfileModel.setPost_profile_profile_image(postModel.getPost_profile_profile_image());
        postProfileModel.setType_id(postModel.getPost_profile_type_id());
        postProfileModel.setShare_post_id(postModel.getPost_id());
        postProfileModel.setUser_id(postModel.getPost_profile_user_id());
        return postProfileModel;
    }

    /**
     * Copies the share_profile fields and shared_post_id into a share profile;
     * setupPostOwnerDetails uses it as the original author shown in the header of a "share" row.
     */
    public static PostShareProfileModel getPostOwnerProfileForShare(PostModel postModel) {
        PostShareProfileModel postProfileModel = new PostShareProfileModel();
        postProfileModel.setId(postModel.getShare_profile_id());
        postProfileModel.setName(postModel.getShare_profile_name());
        postProfileModel.setPost_profile_profile_image(postModel.getShare_profile_image());
        postProfileModel.setType_id(postModel.getShare_type_id());
        postProfileModel.setShare_post_id(postModel.getShared_post_id());
        postProfileModel.setUser_id(postModel.getShare_user_id());
        return postProfileModel;
    }

    /**
     * Copies the first share_details entry field by field and stores its share_profile_image as
     * post_profile_profile_image; share_details must be non-null and non-empty.
     */
    public static PostShareProfileModel getPostOwnerDetailProfileForShare(PostModel postModel) {
        PostShareProfileModel postProfileModel = new PostShareProfileModel();
        postProfileModel.setId(postModel.getShare_details().get(0).getId());
        postProfileModel.setName(postModel.getShare_details().get(0).getName());
        postProfileModel.setPost_profile_profile_image(postModel.getShare_details().get(0).getShare_profile_image());
        postProfileModel.setType_id(postModel.getShare_details().get(0).getType_id());
        postProfileModel.setShare_post_id(postModel.getShare_details().get(0).getShare_post_id());
        postProfileModel.setUser_id(postModel.getShare_details().get(0).getUser_id());
        return postProfileModel;
    }

    /**
     * Builds the header. It sets the avatar and the title with a clickable owner name, plus a
     * second clickable name when a challenge is accepted. It also sets the date and the options
     * tap, while the options icon's visibility is decided in the other setup methods.
     */
    public void setupPostOwnerDetails(CommonPostItemHolder holder, PostModel postModel, PostItemsClickListner postItemsClickListner, int position, ImageLoadingHelper imageLoadingHelper, String postonUserName) {
        String postOwnerName = postModel.getPost_profile_name();
        String userImage = postModel.getPost_profile_profile_image();
        int userTypeId = postModel.getPost_profile_type_id();
        // For a single share, only the name and image are switched to the original author;
        // userTypeId keeps the post_profile value.
        if (postModel.getPost_source() != null && (postModel.getPost_source().equalsIgnoreCase("share") || postModel.getPost_source().equalsIgnoreCase("share"))) {
            ArrayList<PostShareProfileModel> sharedPostProfileList = postModel.getShare_details();

            PostShareProfileModel sharedPostProfile = null;
            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                sharedPostProfile = getPostOwnerProfileForShare(postModel);
            } else {
                sharedPostProfile = sharedPostProfileList.get(0);
            }

            if (sharedPostProfile != null) {
                postOwnerName = sharedPostProfile.getName();
                userImage = sharedPostProfile.getPost_profile_profile_image();
            }
        }
        // A "share" tag switches name, image and type id to the share_profile fields; any other
        // tag keeps the post_profile owner.
        if (postModel.getTag() != null) {
            String checkTag = postModel.getTag();
            switch (checkTag) {
                case "share":
                    postOwnerName = postModel.getShare_profile_name();
                    userImage = postModel.getShare_profile_image();
                    userTypeId = postModel.getShare_type_id();
                    break;
            }
        }
        imageLoadingHelper.setUserImageWithCircle(holder.user_pic_iv, userImage, userTypeId, "");
        holder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postItemsClickListner.onClickUserName(holder, postModel, position);
            }
        });
        String postTitle = null;
        // Post types: 1 = profile picture, 17 = cover picture, 22 = playground tip
        if (postModel.getPost_has_type() == 1) {
            postTitle = (postOwnerName == null ? "" : postOwnerName) + " updated the profile picture";
        } else if (postModel.getPost_has_type() == 17) {
            postTitle = (postOwnerName == null ? "" : postOwnerName) + " updated the cover picture";
        } else if (postModel.getPost_has_type() == 22) {
            postTitle = postOwnerName == null ? "" : postOwnerName;
            // Type 22 rows need at least one entry in tips. play_id values 1 to 4 add their
            // wording, and any other value leaves the title as just the owner's name.
            if (postModel.getTips().get(0).getPlay_id() == 1) {
                postTitle = postTitle + " has posted a tip on the playground";
            } else if (postModel.getTips().get(0).getPlay_id() == 2) {
                postTitle = postTitle + " has posted a skill video on the playground";
            } else if (postModel.getTips().get(0).getPlay_id() == 3) {
                postTitle = postTitle + " has posted a training video on the playground";
            } else if (postModel.getTips().get(0).getPlay_id() == 4) {

                if (postModel.getTips() != null) {
                    // An accepted challenge (challenge_type 2 with a parent tip) names the parent
                    // tip's owner. For example, owner Ann and parent Bob give "Ann has accepted
                    // Bob's challenge on the playground". A parent name of null leaves the title
                    // as just "Ann".
                    if (postModel.getTips().get(0).getChallenge_type() == 2) {
                        if (postModel.getParent_tips() != null && !postModel.getParent_tips().isEmpty() && postModel.getParent_tips().size() > 0) {
                            if (postModel.getParent_tips().get(0).getName() != null) {
                                postTitle = postTitle + " has accepted " + postModel.getParent_tips().get(0).getName() + "'s challenge on the playground";
                            }
                        } else {
                            postTitle = postTitle + " has posted a challenge on the playground";

                        }
                    } else {
                        postTitle = postTitle + " has posted a challenge on the playground";
                    }
                } else {
                    postTitle = postTitle + " has posted a challenge on the playground";
                }
            }

        } else {
            postTitle = postOwnerName;
        }

        SpannableStringBuilder spanString = new SpannableStringBuilder(postTitle);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.title_blue));
                ds.setUnderlineText(false);
                ds.setTypeface(roboto_medium);
            }

            @Override
            public void onClick(View textView) {
                postItemsClickListner.onClickUserName(holder, postModel, position);
            }
        };

        // Every prefixed title starts with the owner's name, so the span runs from 0 to the name's
        // length.
        if (postOwnerName != null) {
            spanString.setSpan(clickableSpan, postTitle.indexOf(postOwnerName),
                    postTitle.indexOf(postOwnerName) + postOwnerName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Uses the same condition as the "accepted" wording. In "Ann has accepted Bob's challenge
        // on the playground", "Bob's challenge" is found at 17 and spanned from 17 to 32, and a
        // tap goes to onClickChallengeUserName.
        if (postModel.getPost_has_type() == 22) {
            if (postModel.getTips().get(0).getPlay_id() == 4) {

                if (postModel.getTips() != null){
                    if (postModel.getTips().get(0).getChallenge_type() == 2 && postModel.getParent_tips() != null
                            && !postModel.getParent_tips().isEmpty()) {

                        ClickableSpan clickableSpan2 = new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(mContext.getResources().getColor(R.color.title_blue));
                                ds.setUnderlineText(false);
                                ds.setTypeface(roboto_medium);
                            }

                            @Override
                            public void onClick(View textView) {
                                postItemsClickListner.onClickChallengeUserName(holder, postModel, position);
                            }
                        };
                        spanString.setSpan(clickableSpan2, postTitle.indexOf(postModel.getParent_tips().get(0).getName() + "'s challenge"),
                                postTitle.indexOf(postModel.getParent_tips().get(0).getName() + "'s challenge") + String.valueOf((postModel.getParent_tips().get(0).getName() + "'s challenge")).length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
        }

        // The movement method is what passes taps on the title to its clickable spans.
        holder.username_tv.setText(spanString);
        holder.username_tv.setClickable(true);
        holder.username_tv.setMovementMethod(LinkMovementMethod.getInstance());

        holder.post_datetime_tv.setText("" + StringEscapeUtils.unescapeJava(postModel.getPost_date()));

        holder.post_options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postItemsClickListner.onClickOptions(holder, postModel, position);
            }
        });


        holder.user_details_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.post_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Binds the like state and count, the comment count, the listeners on the action row, and the
     * visibility and tap of the options icon.
     */
    public void setupPostLikeCommentShare(CommonPostItemHolder holder, PostModel postModel, PostItemsClickListner postItemsClickListner, int position, ImageLoadingHelper imageLoadingHelper, String postonUserName, String screenType) {
        holder.like_tv.getText().toString();

        // Any status other than 1 counts as not liked. The label must stay "Liked" or "Like",
        // because the like tap reads it back to decide which way to toggle.
        if (postModel.getPost_like_status() == 1) {
            holder.like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_heart_red));
            holder.like_tv.setText("Liked");
        } else {
            holder.like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_normal));
            holder.like_tv.setText("Like");
        }

        // Counts of 0 and 1 use the singular, so 0 gives "0 Like", 1 gives "1 Like" and 5 gives "5
        // Likes"; the comment count below follows the same rule.
        if (postModel.getPost_liked_count() <= 1) {
            holder.tv_likes_count.setText(postModel.getPost_liked_count() + " Like");
        } else {
            holder.tv_likes_count.setText(postModel.getPost_liked_count() + " Likes");

        }
        holder.tv_likes_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postItemsClickListner.onClickLikesCount(holder, postModel, position);
            }
        });

        // The comment count comes from the first allcountmodel entry, so a non-null list must be
        // non-empty. When the list is null, the text is not updated for this bind.
        if (postModel != null && postModel.getAllcountmodel() != null) {

            if (postModel.getAllcountmodel().get(0).getAll_comment() <= 1) {
                holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
            } else {
                holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");
            }
        }
        holder.tv_comments_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postItemsClickListner.onClickCommentCount(holder, postModel, position);
            }
        });
        holder.comments_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postItemsClickListner.onClickComment(holder, postModel, position);
            }
        });


        // On a tap, the label is read from views inside the tapped layout and the model's like
        // status is flipped at once. The label from before the tap goes to onClickLike, so "Liked"
        // means the user is taking back a like. The icon and label are not changed here.
        holder.like_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkIsLikeClick = true;

                ImageView likeImageView = (ImageView) v.findViewById(R.id.like_iv);

                String likeStatus = ((TextView) v.findViewById(R.id.like_tv)).getText().toString();
                if (likeStatus.equalsIgnoreCase("Liked")) {
                    Timber.e("" + likeStatus);
                    postModel.setPost_like_status(0);
                } else {
                    postModel.setPost_like_status(1);
                    Log.e("checklike", "" + likeStatus);
                }
                postItemsClickListner.onClickLike(holder, postModel, position, likeStatus);

            }
        });

        holder.share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postItemsClickListner.onClickShare(holder, postModel, position);
            }
        });
        holder.tv_share_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postItemsClickListner.onClickSharedByCount(holder, postModel, position);
            }
        });

        // Tagged rows hide the icon when the logged-in user's id equals post_profile_user_id, and
        // also in "allactivity". Otherwise the icon is visible, except in the challenge case
        // below.
        if (postModel.getTag() != null) {

            if (mUserid != postModel.getPost_profile_user_id()) {
                if (ModelUtil.validateObjectValues(screenType)) {
                    if (screenType.equalsIgnoreCase("allactivity")) {
                        holder.post_options_iv.setVisibility(View.GONE);
                    } else {
                        // For the owner's own challenge (type 22, play_id 4, challenge_type 1)
                        // whose child_tips is "yes", the icon is made INVISIBLE. It keeps its
                        // space in the layout but cannot be seen or tapped.
                        if (isPostOwnerUser(postModel)) {
                            if (postModel.getPost_has_type() == 22) {
                                if (postModel.getTips() != null) {
                                    if (postModel.getTips().get(0).getPlay_id() == 4 && postModel.getTips().get(0).getChallenge_type() == 1) {
                                        if (ModelUtil.validateObjectValues(postModel.getTips().get(0).getChild_tips())) {
                                            if (postModel.getTips().get(0).getChild_tips().equalsIgnoreCase("yes")) {
                                                holder.post_options_iv.setVisibility(View.INVISIBLE);
                                            } else {
                                                holder.post_options_iv.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            holder.post_options_iv.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        holder.post_options_iv.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    holder.post_options_iv.setVisibility(View.VISIBLE);
                                }


                            } else {
                                holder.post_options_iv.setVisibility(View.VISIBLE);
                            }


                        } else {
                            holder.post_options_iv.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.post_options_iv.setVisibility(View.VISIBLE);
                }
            } else {
                holder.post_options_iv.setVisibility(View.GONE);
            }

        } else {
            // Untagged rows apply the same challenge rule when isPostOwnerUser is true; when it is
            // false, the icon's visibility is left as it was on the view.
            if (isPostOwnerUser(postModel)) {
                if (postModel.getPost_has_type() == 22) {
                    if (postModel.getTips() != null) {
                        if (postModel.getTips().get(0).getPlay_id() == 4 && postModel.getTips().get(0).getChallenge_type() == 1) {
                            if (ModelUtil.validateObjectValues(postModel.getTips().get(0).getChild_tips())) {
                                if (postModel.getTips().get(0).getChild_tips().equalsIgnoreCase("yes")) {
                                    holder.post_options_iv.setVisibility(View.INVISIBLE);
                                } else {
                                    holder.post_options_iv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                holder.post_options_iv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.post_options_iv.setVisibility(View.VISIBLE);
                        }

                    } else {
                        holder.post_options_iv.setVisibility(View.VISIBLE);
                    }


                } else {
                    holder.post_options_iv.setVisibility(View.VISIBLE);
                }

            } else if (isPostOwnerUser(postModel)) {
                holder.post_options_iv.setVisibility(View.VISIBLE);
            }

            // Only untagged rows reset the options listener here; tagged rows keep the listener
            // set in setupPostOwnerDetails.
            holder.post_options_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    postItemsClickListner.onClickOptions(holder, postModel, position);
                }
            });
        }


    }


    /**
     * Checks ownership by profile id through RAApplication.isOwner. For untagged shares it checks
     * the sharer: post_profile_id for "share" and the first share_details id for "share_group",
     * and any other non-normal source returns false. In all other cases it is true when the post's
     * profile id or its user id belongs to the logged-in user.
     */
    public boolean isPostOwner(PostModel postModel) {
        boolean isOwner = false;
        if (postModel.getPost_source() != null && !postModel.getPost_source().equalsIgnoreCase("normal") && postModel.getTag() == null) {
            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                isOwner = RAApplication.isOwner(postModel.getPost_profile_id());
            } else if (postModel.getPost_source().equalsIgnoreCase("share_group")) {
                isOwner = RAApplication.isOwner(postModel.getShare_details().get(0).getId());
            }
        } else {
            if (RAApplication.isOwner(postModel.getPost_profile_id())) {
                isOwner = RAApplication.isOwner(postModel.getPost_profile_id());
            } else {
                if (RAApplication.isOwnUser(postModel.getPost_profile_user_id())) {
                    isOwner = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
                }
            }
        }
        return isOwner;
    }

    /**
     * Applies the same source and tag rules as isPostOwner but by user id only. For example, a
     * "share_group" row is owned when share_details[0].user_id is the logged-in user.
     */
    public boolean isPostOwnerUser(PostModel postModel) {
        boolean isOwnUser = false;
        if (postModel.getPost_source() != null && !postModel.getPost_source().equalsIgnoreCase("normal") && postModel.getTag() == null) {
            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                isOwnUser = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
            } else if (postModel.getPost_source().equalsIgnoreCase("share_group")) {
                isOwnUser = RAApplication.isOwnUser(postModel.getShare_details().get(0).getUser_id());
            }
        } else {
            if (RAApplication.isOwnUser(postModel.getPost_profile_user_id())) {
                isOwnUser = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
            }
        }
        return isOwnUser;
    }

    /**
     * Returns "" for an untagged row whose non-normal source is neither "share" nor "share_group";
     * a null or "normal" source, or any tagged row, gives post_profile_name.
     */
    public String getPostOwnerName(PostModel postModel) {
        String postOwnerName = "";
        if (postModel.getPost_source() != null && !postModel.getPost_source().equalsIgnoreCase("normal") && postModel.getTag() == null) {
            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                postOwnerName = postModel.getShare_profile_name();
            } else if (postModel.getPost_source().equalsIgnoreCase("share_group")) {
                postOwnerName = postModel.getShare_details().get(0).getName();
            }
        } else {
            postOwnerName = postModel.getPost_profile_name();
        }
        return postOwnerName;
    }

    /**
     * Returns -1 for an untagged source that is neither "normal" nor a known share type.
     * post_source must be non-null here, because equalsIgnoreCase is called on it directly.
     */
    public int getPostOwnerProfileId(PostModel postModel) {
        int postOwnerProfileId = -1;
        if (!postModel.getPost_source().equalsIgnoreCase("normal") && postModel.getTag() == null) {
            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                postOwnerProfileId = postModel.getShare_profile_id();
            } else if (postModel.getPost_source().equalsIgnoreCase("share_group")) {
                postOwnerProfileId = postModel.getShare_details().get(0).getId();
            }
        } else {
            postOwnerProfileId = postModel.getPost_profile_id();
        }
        return postOwnerProfileId;
    }

    /**
     * True when the post profile id equals the share profile id, or when the first share_details
     * entry has the post profile id. For example, post_profile_id 7 with share_profile_id 7 gives
     * true. This result selects the "shared this post" wording and skips the author span.
     */
    public boolean isSharingOwnPost(PostModel postModel) {

        if (postModel.getPost_profile_id() == postModel.getShare_profile_id()) {
            return true;
        } else if (postModel.getShare_details() != null && postModel.getShare_details().size() > 0) {

            if (postModel.getShare_details().get(0).getId() == postModel.getPost_profile_id()) {
                return true;
            }
        }
        return false;
    }
}
