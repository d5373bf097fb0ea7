/*
 * Binds one event-type post to a RecyclerView row. The constructors capture the post, the
 * logged-in user name and the helper objects. onBindViewHolder then fills the row's holder with
 * share and comment counts, shared-by and owner details, like/comment/share controls, the post
 * text, and the first event's date, title, location and sport category. PostView tells the list
 * code which view-type constant, layout resource and holder class belong to this item, and
 * ItemHolder finds the row's child views once so each bind reuses them. Taps on the register label
 * and on the event card both go to the same listener callback.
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
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.CommonPostItemHolder;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

import org.apache.commons.lang3.StringEscapeUtils;

public class PostEvent extends AbstractGeneratedItem {

    private final PostModel postModel;
    private final Context context;
    private final float aspectRatio;
    private final String ImageUrlBase;
    /**
     * Logged-in user name read once at construction and passed unchanged to every PostViewHelper
     * call during binding.
     */
    private String ownUserName;
    private PostViewHelper mPostViewHelper;
    private PostItemsClickListner listner;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Screen tag compared case-insensitively with "allactivity" in onBindViewHolder, where it is
     * dereferenced directly, so it must be non-null by the time a row is bound.
     */
    private String checkForPost;

    /**
     * Stores the post and reads the image base URL and user name from RAApplication, but leaves
     * the listener and both helpers null, so onBindViewHolder needs an instance built through the
     * four-argument constructor.
     */
    public PostEvent(PostModel postModel, Context context, float aspectRatio) {
        this.postModel = postModel;
        this.context = context;
        this.aspectRatio = aspectRatio;
        ImageUrlBase = RAApplication.getPrefImageUrl();
        ownUserName = RAApplication.getLoggedInUserName();
    }

    public PostEvent(PostModel postModel, Context context, PostItemsClickListner listner, String checkForPost) {
        // Delegates with a fixed aspect ratio of 0.5 before adding the listener, image loader,
        // view helper and screen tag.
        this(postModel, context, 0.5f);
        this.listner = listner;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mPostViewHelper = new PostViewHelper(context);
        this.checkForPost = checkForPost;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds only for holders made by PostView.createViewHolderForView. The holder's
        // private fields are readable here because both classes are nested inside PostEvent.
        final PostView.ItemHolder c_holder = (PostView.ItemHolder) holder;

        // Only the first entry of the count list is read. With a count of 0 or less the text is
        // cleared. For example, 1 gives "1 Share"
        // and 3 gives "3 Shares".
        if (postModel.getAllcountmodel() != null) {
            if (postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {
                if (postModel.getAllcountmodel().get(0).getPost_share_count() > 1) {
                    c_holder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
                } else {
                    c_holder.tv_share_count.setText(postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
                }
            } else {
                c_holder.tv_share_count.setText("");
            }
        }
        if (postModel != null) {
            if (postModel.getPost_source() != null) {
                // A "normal" post takes its comment count from getAllcountmodel, and any other
                // non-null source takes it from getShare_all_count. Exactly 1 gives the singular
                // label and every other value gives the plural, so 0 shows "0 Comments", while a
                // zero share count clears its text instead. A null source leaves the comment text
                // untouched.
                if (postModel.getPost_source().equals("normal")) {
                    if (postModel.getAllcountmodel() != null) {

                        if (postModel.getAllcountmodel().get(0).getAll_comment() == 1) {
                            c_holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");
                        } else {
                            c_holder.tv_comments_count.setText(postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");
                        }
                    }
                } else {
                    if (postModel.getShare_all_count() != null) {

                        if (postModel.getShare_all_count().get(0).getAll_comment() == 1) {
                            c_holder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comment");
                        } else {
                            c_holder.tv_comments_count.setText(postModel.getShare_all_count().get(0).getAll_comment() + " Comments");
                        }
                    }
                }
            }
        }

        // The helper fills the shared-by section, owner details and like/comment/share controls,
        // each call getting the same listener, position, image loader and user name.
        mPostViewHelper.setupShareContent(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);
        mPostViewHelper.setupPostOwnerDetails(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName);
        mPostViewHelper.setupPostLikeCommentShare(c_holder, postModel, listner, position, mImageLoadingHelper, ownUserName, checkForPost);

        // This runs after the helper calls, so for the "allactivity" screen it is the last
        // visibility this method sets on both option icons.
        if(checkForPost.equalsIgnoreCase("allactivity")){
            c_holder.post_options_iv.setVisibility(View.GONE);
            c_holder.sharedby_post_options_iv.setVisibility(View.GONE);
        }

        // unescapeJava turns Java escape sequences stored in the content, such as a backslash
        // followed by n, into the real characters. Null content hides the view, and other
        // content shows it.
        if (postModel.getPost_content() != null) {
            c_holder.tv_post_content.setVisibility(View.VISIBLE);
            String content = "" + postModel.getPost_content();
            try {
                content = StringEscapeUtils.unescapeJava(content);
            } catch (IllegalArgumentException e) {
                // Content with an invalid escape sequence is shown as stored.
            }
            c_holder.tv_post_content.setText(content);
        } else {
            c_holder.tv_post_content.setVisibility(View.GONE);
        }

        // Only the first event is shown. A null or empty event list leaves the date, title,
        // location and type views as they were.
        if (postModel.getEvent() != null && postModel.getEvent().size() > 0) {
            if (postModel.getEvent().get(0).getEvent_start_date() != null) {
                // The start date is split on dashes: part 2 is shown as the day and part 1 is
                // parsed as a month number for DateConversions. Parts "x", "07", "15" show day
                // "15" and the month string for 7. Fewer than three parts, or a non-numeric month
                // part, makes this step throw.
                String dob_array[] = postModel.getEvent().get(0).getEvent_start_date().split("-");
                c_holder.day_tv.setText("" + dob_array[2]);
                c_holder.month_tv.setText("" + DateConversions.getMonthString(Integer.parseInt(dob_array[1])));
            }

            // Prefixing an empty string means a null name or location is shown as the text "null"
            // rather than passed to setText as null.
            c_holder.event_title_tv.setText("" + postModel.getEvent().get(0).getEvent_name());
            c_holder.event_location_tv.setText("" + postModel.getEvent().get(0).getEvent_location());

            // Only the first sport's category name is shown. With a null or empty sport list the
            // type label keeps its previous text.
            if (postModel.getEvent().get(0).getEvent_sports() != null && postModel.getEvent().get(0).getEvent_sports().size() > 0) {
                c_holder.event_type_tv.setText("" + postModel.getEvent().get(0).getEvent_sports().get(0).getSportstype_category_name());
            }
        }

        // The register label and the whole event card both call onClickRegisterNowEvent with the
        // holder, the post and the position captured at this bind.
        c_holder.register_now_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickRegisterNowEvent(c_holder, postModel, position);
            }
        });

        c_holder.event_post_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickRegisterNowEvent(c_holder, postModel, position);
            }
        });
    }


    @Override
    public PostView getGeneratorClass() {
        // Returns a fresh PostView on each call; it holds no state of its own.
        return new PostEvent.PostView();
    }

    /**
     * Static nested class, so PostView and its holders are created without any PostEvent instance.
     */
    public static class PostView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            // The adapter uses this constant to pair this item with its layout and holder type.
            return Constants.VIEW_TYPE_POST_EVENT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_post_event;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View rootView) {
            return new PostEvent.PostView.ItemHolder(rootView);
        }

        public static class ItemHolder extends CommonPostItemHolder {

            private final ImageView user_pic_iv;
            private final TextView username_tv, post_datetime_tv, tv_post_content, tv_likes_count, tv_comments_count, like_tv, tv_share_count;
            public final ImageView post_options_iv, comment_iv;
            private final TextView register_now_tv, event_title_tv, event_location_tv, event_type_tv, day_tv, month_tv;
            private CardView event_post_cv;
            public final ImageView like_iv;
            private LinearLayout shared_by_ll, like_ll, comments_ll, share_ll;
            private final ImageView sharedby_user_pic_iv;
            public final ImageView sharedby_post_options_iv;
            private final TextView shared_by_tv, tv_share_post_content, sharedby_datetime_tv;

            /**
             * Each child view is looked up by id once here, so later binds do not search the
             * layout again.
             */
            ItemHolder(View itemView) {
                super(itemView);

                shared_by_ll = itemView.findViewById(R.id.shared_by_ll);
                sharedby_user_pic_iv = itemView.findViewById(R.id.sharedby_user_pic_iv);
                shared_by_tv = itemView.findViewById(R.id.shared_by_tv);
                sharedby_datetime_tv = itemView.findViewById(R.id.sharedby_datetime_tv);
                sharedby_post_options_iv = itemView.findViewById(R.id.sharedby_post_options_iv);
                tv_share_post_content = itemView.findViewById(R.id.tv_share_post_content);

                event_post_cv = itemView.findViewById(R.id.event_post_cv);

                user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
                username_tv = itemView.findViewById(R.id.username_tv);
                post_datetime_tv = itemView.findViewById(R.id.post_datetime_tv);
                post_options_iv = itemView.findViewById(R.id.post_options_iv);
                tv_post_content = itemView.findViewById(R.id.tv_post_content);
                tv_likes_count = itemView.findViewById(R.id.tv_likes_count);
                tv_comments_count = itemView.findViewById(R.id.tv_comments_count);
                tv_share_count = itemView.findViewById(R.id.tv_share_count);
                like_iv = itemView.findViewById(R.id.like_iv);
                comments_ll = itemView.findViewById(R.id.comments_ll);
                comment_iv = itemView.findViewById(R.id.comment_iv);

                share_ll = itemView.findViewById(R.id.share_ll);
                like_ll = itemView.findViewById(R.id.like_ll);
                comments_ll = itemView.findViewById(R.id.comments_ll);
                like_tv = itemView.findViewById(R.id.like_tv);

                register_now_tv = itemView.findViewById(R.id.register_now_tv);
                event_title_tv = itemView.findViewById(R.id.event_title_tv);
                event_location_tv = itemView.findViewById(R.id.event_location_tv);
                event_type_tv = itemView.findViewById(R.id.event_type_tv);
                day_tv = itemView.findViewById(R.id.day_tv);
                month_tv = itemView.findViewById(R.id.month_tv);
            }
        }
    }
}
