/*
 * Turns one feed post of kind event, venue or fitness centre into a filled-in RecyclerView row. An
 * instance is built from a post model and display settings, `getGeneratorClass` supplies the
 * `PostView` that names the layout and makes the `ItemHolder`, and `onBindViewHolder` then fills
 * that holder. Binding runs in order: `PostViewHelper` sets the shared header and owner details,
 * the code writes the share and comment counts and picks the action bar, and then `post_has_type`
 * picks which section is shown. The "Book now" button calls back into the listener. The logged-in
 * profile id and own-user flag are read once in the constructor and reused on every bind.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.CommonPostItemHolder;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds one post and the settings needed to bind it, so each feed row keeps its own instance and
 * reads its fields again every time the row is bound or recycled.
 */
public class EventPostEvent extends AbstractGeneratedItem {
    private final PostModel postModel;
    private final float aspectRatio;
    private final Context context;
    /**
     * Image URL prefix read from `RAApplication` once, when the item is built.
     */
    private final String ImageUrlBase;
    private  int height;
    private String[] days = {"Monday", "Tuesday", "Wednesday", "Thrusday", "Friday", "Saturday"};
    /**
     * Logged-in user name, passed to every `PostViewHelper` setup call during binding.
     */
    private String ownUserName;
    private ViewHelper viewHelper;
    private PostItemsClickListner listner;
    /**
     * `share` picks the action bar: "Share", ignoring case, hides the share layout. `checkForPost`
     * is passed to the helpers, and "allactivity" hides the option icons.
     */
    private String share, checkForPost;
    /**
     * Selects the type-specific section in `onBindViewHolder`: 5, 6 or 21. Any other value leaves
     * those views as the layout or an earlier bind left them.
     */
    private int post_has_type;
    private ImageLoadingHelper mImageLoadingHelper;
    private PostViewHelper mPostViewHelper;
    /**
     * True when `RAApplication` reports that the post's owner user id belongs to the logged-in
     * user. It is one of two checks that hide "Book now" on posts that are not shares.
     */
    private boolean isOwnUser;
    /**
     * Profile id of the logged-in user, read once at construction. It is compared against the
     * share or post profile id to decide if "Book now" is offered.
     */
    private int mProfile_id;
    private int mUser_id;
    /**
     * Reads only the date part, so two values on the same calendar day compare equal.
     * `DateFormat.parse(String)` reads the leading text, so a value with trailing text after the
     * date still parses.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Base constructor: stores the model and aspect ratio and reads the shared image prefix and
     * user name. On its own it leaves the listener, helpers and `share` unset, and
     * `onBindViewHolder` uses all of them.
     */
    public EventPostEvent (PostModel postModel, Context context, float aspectRatio) {
        this.postModel = postModel;
        this.context = context;
        this.aspectRatio = aspectRatio;
        this.ImageUrlBase = RAApplication.getPrefImageUrl();
        this.ownUserName = RAApplication.getLoggedInUserName();
        this.viewHelper = new ViewHelper(context);

    }

    /**
     * Constructor used for bindable items. It adds the click listener, type code, helpers, share
     * mode and logged-in identity that `onBindViewHolder` needs.
     */
    public EventPostEvent(PostModel postModel, Context context, int post_has_type, String share, PostItemsClickListner listener, String checkForPost) {
        // Chains to the base constructor with a fixed aspect ratio of 0.5 before setting the
        // binding fields.
        this(postModel, context, 0.5f);
        this.listner = listener;
        this.post_has_type = post_has_type;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mPostViewHelper = new PostViewHelper(context);
        this.share = share;
        // Needs a logged-in profile model when the item is built; the id is copied here and not
        // re-read on later binds.
        this.mProfile_id = RAApplication.getLoggedInUserProfileModel().getProfile_id();
        // Worked out from the post owner's user id at construction time. A change of login after
        // this keeps the old value until the item is rebuilt.
        this.isOwnUser = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
        this.checkForPost = checkForPost;
    }


    /**
     * Returns a new `PostView`, which tells the adapter the layout and view type for this item and
     * builds its holder.
     */
    @Override
    public PostView getGeneratorClass() {
        return new PostView();
    }

    /**
     * Fills a recycled or new row. Because rows are reused, any view not set on a path below keeps
     * the text, visibility or listener from the row's previous bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because `PostView` creates every holder for `ITEM_TYPE`; a holder of
        // another class here would throw `ClassCastException`.
        final PostView.ItemHolder itemHolder = (PostView.ItemHolder) holder;

        // Shared content and owner header come first, so the type-specific section below can
        // overwrite shared views such as the title if needed.
        mPostViewHelper.setupShareContent(itemHolder, postModel, this.listner, position, this.mImageLoadingHelper, this.ownUserName,checkForPost);
        mPostViewHelper.setupPostOwnerDetails(itemHolder, postModel, this.listner, position, this.mImageLoadingHelper, this.ownUserName);

        // Only the first count model is read, so the list must hold at least one entry when it is
        // non-null. Example: 1 gives "1 Share" and 3 gives "3 Shares". Otherwise the label is
        // cleared.
        if (this.postModel.getAllcountmodel() != null && this.postModel.getAllcountmodel().get(0).getPost_share_count() > 0) {
            if (this.postModel.getAllcountmodel().get(0).getPost_share_count() > 1) {
                itemHolder.tv_share_count.setText(this.postModel.getAllcountmodel().get(0).getPost_share_count() + " Shares");
            } else {
                itemHolder.tv_share_count.setText(this.postModel.getAllcountmodel().get(0).getPost_share_count() + " Share");
            }
        } else {
            itemHolder.tv_share_count.setText("");
        }

        // Comment count source depends on the post source: "normal" posts read `getAllcountmodel`,
        // every other non-null source reads `getShare_all_count`. With a null source the label is
        // left unchanged.
        if (this.postModel != null && this.postModel.getPost_source() != null) {
            if(this.postModel.getPost_source().equals("normal")){
                if (this.postModel.getAllcountmodel() != null) {
                    // Only exactly 1 takes the singular: 1 gives "1 Comment", while 0 gives "0
                    // Comments" and 4 gives "4 Comments".
                    if (this.postModel.getAllcountmodel().get(0).getAll_comment() == 1) {
                        itemHolder.tv_comments_count.setText(this.postModel.getAllcountmodel().get(0).getAll_comment() + " Comment");

                    } else {
                        itemHolder.tv_comments_count.setText(this.postModel.getAllcountmodel().get(0).getAll_comment() + " Comments");

                    }

                }

            }else {

                // The first entry is read without a size check, so a non-null list must hold at
                // least one element.
                if (this.postModel.getShare_all_count() != null) {
                    if (this.postModel.getShare_all_count().get(0).getAll_comment() == 1) {
                        itemHolder.tv_comments_count.setText(this.postModel.getShare_all_count().get(0).getAll_comment() + " Comment");

                    } else {
                        itemHolder.tv_comments_count.setText(this.postModel.getShare_all_count().get(0).getAll_comment() + " Comments");

                    }
                }
            }
        }
        // In share mode the comment area stays visible, the share layout is hidden, and the
        // like/comment/share helper is not called, so those controls are not wired on this path.
        if (share.equalsIgnoreCase("Share")) {
            itemHolder.comment_layout.setVisibility(View.VISIBLE);
            itemHolder.share_layout.setVisibility(View.GONE);

        } else {
            itemHolder.comment_layout.setVisibility(View.VISIBLE);

            // Wires like, comment and share actions through the helper with the same listener and
            // position as the header calls above.
            mPostViewHelper.setupPostLikeCommentShare(itemHolder, postModel, this.listner, position, this.mImageLoadingHelper, this.ownUserName,checkForPost);

        }
        // Only hides the icons; no branch shows them again, so on other paths they keep the
        // visibility set by the helpers or an earlier bind.
        if (ModelUtil.validateObjectValues(checkForPost) && checkForPost.equalsIgnoreCase("allactivity")) {
            itemHolder.post_options_iv.setVisibility(View.GONE);
            itemHolder.sharedby_post_options_iv.setVisibility(View.GONE);

        }

        // 5: event post, 6: venue post, 21: fitness centre post
        switch (post_has_type) {
            // Event section: shows the event and time blocks, hides the venue and sports-type
            // blocks, and reads every value from the first entry of `getEvent()`, which must
            // exist.
            case 5:
                itemHolder.ll_venue.setVisibility(View.GONE);
                itemHolder.ll_event.setVisibility(View.VISIBLE);
                itemHolder.time_ll.setVisibility(View.VISIBLE);
                itemHolder.sports_type_rl.setVisibility(View.GONE);
                itemHolder.interest_ll.setVisibility(View.VISIBLE);

                mImageLoadingHelper.loadImage(itemHolder.image,postModel.getEvent().get(0).getCover_image());
            // Whether the source is "share", another value or null, the title is taken from the
            // event's content. The `""+` prefix turns a null content into the text "null" rather
            // than passing null.
            if(postModel.getPost_source()!=null){
                if(postModel.getPost_source().equalsIgnoreCase("share")){
                    itemHolder.event_title_tv.setText(""+this.postModel.getEvent().get(0).getContent());
                }else {
                    itemHolder.event_title_tv.setText(""+this.postModel.getEvent().get(0).getContent());
                }

            }else {
                itemHolder.event_title_tv.setText(""+this.postModel.getEvent().get(0).getContent());
            }


                // Capitalizes only the first character and keeps the rest as given, so "city run"
                // becomes "City run". When the check fails the name view keeps its earlier text.
                if(ModelUtil.validateObjectValues(this.postModel.getEvent().get(0).getEvent_name())){
                    String eventName = this.postModel.getEvent().get(0).getEvent_name().substring(0, 1).toUpperCase() + this.postModel.getEvent().get(0).getEvent_name().substring(1);
                    itemHolder.event_name_tv.setText(""+eventName);
                }

                // Shows the category of the first sport only, so the event's sports list must hold
                // at least one entry.
                itemHolder.textView.setText(""+this.postModel.getEvent().get(0).getEvent_sports().get(0).getSportstype_category_name());

            // When both dates pass validation they are parsed and compared; otherwise the fallback
            // below writes the range text without comparing.
            if(ModelUtil.validateObjectValues(this.postModel.getEvent().get(0).getEvent_start_date()) &&
                    ModelUtil.validateObjectValues(this.postModel.getEvent().get(0).getEvent_end_date())){
                try {
                    Date date1 = sdf.parse(this.postModel.getEvent().get(0).getEvent_start_date());
                    Date date2 = sdf.parse(this.postModel.getEvent().get(0).getEvent_end_date());
                    // Equal dates produce a single short date. Different dates produce "start to
                    // end", with both passed through `ModelUtil.convertdateShortFormat`.
                    if(date1.compareTo(date2) == 0){
                        itemHolder.date_tv.setText(""+ ModelUtil.convertdateShortFormat(this.postModel.getEvent().get(0).getEvent_start_date()));
                    }else {
                        itemHolder.date_tv.setText(ModelUtil.convertdateShortFormat(this.postModel.getEvent().get(0).getEvent_start_date()) + " to " + ModelUtil.convertdateShortFormat(this.postModel.getEvent().get(0).getEvent_end_date()));

                    }
                } catch (ParseException e) {
                    // A parse failure only prints the stack trace, so the date view keeps whatever
                    // text it held before this bind.
                    e.printStackTrace();
                }
            }else {
                itemHolder.date_tv.setText(ModelUtil.convertdateShortFormat(this.postModel.getEvent().get(0).getEvent_start_date()) + " to " + ModelUtil.convertdateShortFormat(this.postModel.getEvent().get(0).getEvent_end_date()));

            }

                itemHolder.location_tv.setText(""+this.postModel.getEvent().get(0).getEvent_location());
                // Start and end times are joined with " to " as given, without formatting; a null
                // time appears as "null".
                itemHolder.time1_tv.setText(this.postModel.getEvent().get(0).getEvent_start_time()+ " to "+this.postModel.getEvent().get(0).getEvent_end_time());

                itemHolder.bg_v.setBackgroundResource(R.drawable.bgvenue);

                // "Book now" is offered only to someone other than the relevant owner. For a
                // shared post, the sharer's profile id is compared. Otherwise the post profile id
                // is compared and `isOwnUser` must also be false. The click reports the holder,
                // model, type and bind-time position to the listener.
                if(ModelUtil.validateObjectValues(this.postModel.getPost_source())){
                    if(this.postModel.getPost_source().equalsIgnoreCase("share")){
                        // Shared post: the button shows when the logged-in profile differs from
                        // the profile that shared it.
                        if(mProfile_id!=this.postModel.getShare_profile_id()){
                            itemHolder.book_now_tv.setVisibility(View.VISIBLE);
                            itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickBookNow(itemHolder,postModel,post_has_type,position);
                                }
                            });
                        }else {
                            itemHolder.book_now_tv.setVisibility(View.GONE);

                        }
                    }else {
                        // Not a share: both the profile id check and the user id flag must say the
                        // viewer is not the owner.
                        if(mProfile_id!=this.postModel.getPost_profile_id()&&!isOwnUser){
                            itemHolder.book_now_tv.setVisibility(View.VISIBLE);
                            itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickBookNow(itemHolder,postModel,post_has_type,position);
                                }
                            });
                        }else {
                            itemHolder.book_now_tv.setVisibility(View.GONE);

                        }

                    }
                }else {
                    // A source that fails validation falls back to the same owner checks used for
                    // posts that are not shares.
                    if(mProfile_id!=this.postModel.getPost_profile_id()&&!isOwnUser){
                        itemHolder.book_now_tv.setVisibility(View.VISIBLE);
                        itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listner.onClickBookNow(itemHolder,postModel,post_has_type,position);
                            }
                        });
                    }else {
                        itemHolder.book_now_tv.setVisibility(View.GONE);

                    }

                }

                break;
            // Venue section: shows the venue block and interest row, hides the event time and
            // sports-type blocks, and reads from the first venue entry.
            case 6:
                itemHolder.ll_venue.setVisibility(View.VISIBLE);
                itemHolder.ll_event.setVisibility(View.GONE);
                itemHolder.time_ll.setVisibility(View.GONE);
                itemHolder.sports_type_rl.setVisibility(View.GONE);
                itemHolder.interest_ll.setVisibility(View.VISIBLE);

                mImageLoadingHelper.loadImage(itemHolder.image,postModel.getVenue().get(0).getImage());

                if(postModel.getPost_source()!=null){
                    if(postModel.getPost_source().equalsIgnoreCase("share")){
                        itemHolder.event_title_tv.setText(""+this.postModel.getVenue().get(0).getContent());
                    }else {
                        itemHolder.event_title_tv.setText(""+this.postModel.getVenue().get(0).getContent());
                    }

                }else {
                    itemHolder.event_title_tv.setText(""+this.postModel.getVenue().get(0).getContent());
                }

               // Same first-letter capitalization as the event name, written to the shared name
               // view.
               if(ModelUtil.validateObjectValues(this.postModel.getVenue().get(0).getVenue_name())){
                   String venueName = this.postModel.getVenue().get(0).getVenue_name().substring(0, 1).toUpperCase() + this.postModel.getVenue().get(0).getVenue_name().substring(1);
                   itemHolder.event_name_tv.setText(""+venueName);
               }
                // Opening hours are written as "start to end", using the raw values.
                itemHolder.venue_time1_tv.setText(this.postModel.getVenue().get(0).getVenue_start_time()+" to "+this.postModel.getVenue().get(0).getVenue_end_time());
               // Shows only the first venue sport's category name, so that list must not be empty.
               itemHolder.textView.setText(""+this.postModel.getVenue().get(0).getVenue_sports().get(0).getSportstype_category_name());

                // Same "Book now" rules as the event section, comparing the sharer's profile for
                // shares and the post owner's ids otherwise.
                if(ModelUtil.validateObjectValues(this.postModel.getPost_source())){
                    if(this.postModel.getPost_source().equalsIgnoreCase("share")){
                        if(mProfile_id!=this.postModel.getShare_profile_id()){
                            itemHolder.book_now_tv.setVisibility(View.VISIBLE);
                            itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickBookNow(itemHolder,postModel,post_has_type,position);
                                }
                            });
                        }else {
                            itemHolder.book_now_tv.setVisibility(View.GONE);

                        }
                    }else {
                        if(mProfile_id!=this.postModel.getPost_profile_id()&&!isOwnUser){
                            itemHolder.book_now_tv.setVisibility(View.VISIBLE);
                            itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickBookNow(itemHolder,postModel,post_has_type,position);
                                }
                            });
                        }else {
                            itemHolder.book_now_tv.setVisibility(View.GONE);

                        }

                    }
                }else {
                    if(mProfile_id!=this.postModel.getPost_profile_id()&&!isOwnUser){
                        itemHolder.book_now_tv.setVisibility(View.VISIBLE);
                        itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listner.onClickBookNow(itemHolder,postModel,post_has_type,position);
                            }
                        });
                    }else {
                        itemHolder.book_now_tv.setVisibility(View.GONE);

                    }

                }

                // The venue location goes in `time_tv`, the field this layout uses for the venue
                // block's location line.
                itemHolder.time_tv.setText(""+this.postModel.getVenue().get(0).getVenue_location());
                itemHolder.bg_v.setBackgroundResource(R.drawable.bgevent);

                // Hands the seven day views, Sunday first, and the venue's availability data to
                // `ViewHelper`, which decides how each day is coloured.
                viewHelper.setColorAvailability(itemHolder.sunday_tv,itemHolder.monday_tv,itemHolder.Tuesday_tv,
                                itemHolder.Wednesday_tv,itemHolder.Thrusday_tv,itemHolder.Friday_tv,itemHolder.saturday_tv,
                                this.postModel.getVenue().get(0).getVenue_availability());

                break;
            // Fitness centre section: shows the venue block and sports-type chips, hides the event
            // time and interest rows, and reads from the first fitness details entry.
            case 21:
                itemHolder.ll_event.setVisibility(View.GONE);
                itemHolder.ll_venue.setVisibility(View.VISIBLE);
                itemHolder.time_ll.setVisibility(View.GONE);
                itemHolder.sports_type_rl.setVisibility(View.VISIBLE);
                itemHolder.interest_ll.setVisibility(View.GONE);

                // Clears chips left from an earlier bind of this recycled row; without it, each
                // rebind would add another full set of chips.
                itemHolder.sports_type_ll.removeAllViews();
               // Adds one chip per fitness type name, in list order. For a null or empty list, no
               // chips are added and the container stays empty.
               if(this.postModel.getFitnessDetailsDataModel().get(0).getFitnessTypeModels()!=null&&this.postModel.getFitnessDetailsDataModel().get(0).getFitnessTypeModels().size()>0) {
                   for (int i = 0; i < this.postModel.getFitnessDetailsDataModel().get(0).getFitnessTypeModels().size(); i++) {
                       View view = viewHelper.setSportTypeBlueViews(this.postModel.getFitnessDetailsDataModel().get(0).getFitnessTypeModels().get(i).getFitness_type_name());
                       itemHolder.sports_type_ll.addView(view);
                   }
               }

                // The image, title, name and location all come from the nested details model of
                // the first entry.
                mImageLoadingHelper.loadImage(itemHolder.image,this.postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsModel().getFitness_image());
                if(postModel.getPost_source()!=null){
                    if(postModel.getPost_source().equalsIgnoreCase("share")){
                        itemHolder.event_title_tv.setText(""+this.postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsModel().getContent());
                    }else {
                        itemHolder.event_title_tv.setText(""+this.postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsModel().getContent());
                    }

                }else {
                    itemHolder.event_title_tv.setText(""+this.postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsModel().getContent());
                }

               // Capitalizes the centre name's first letter, as in the other sections.
               if(ModelUtil.validateObjectValues(this.postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsModel().getFitness_centre_name())){
                   String fitnessCentreName = this.postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsModel().getFitness_centre_name().substring(0, 1).toUpperCase() + this.postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsModel().getFitness_centre_name().substring(1);
                   itemHolder.event_name_tv.setText(""+fitnessCentreName);
               }
                // Same owner checks for "Book now" as the event and venue sections.
                if(ModelUtil.validateObjectValues(this.postModel.getPost_source())){
                    if(this.postModel.getPost_source().equalsIgnoreCase("share")){
                        if(mProfile_id!=this.postModel.getShare_profile_id()){
                            itemHolder.book_now_tv.setVisibility(View.VISIBLE);
                            itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickBookNow(itemHolder,postModel,post_has_type,position);
                                }
                            });
                        }else {
                            itemHolder.book_now_tv.setVisibility(View.GONE);

                        }
                    }else {
                        if(mProfile_id!=this.postModel.getPost_profile_id()&&!isOwnUser){
                            itemHolder.book_now_tv.setVisibility(View.VISIBLE);
                            itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listner.onClickBookNow(itemHolder,postModel,post_has_type,position);
                                }
                            });
                        }else {
                            itemHolder.book_now_tv.setVisibility(View.GONE);

                        }

                    }
                }else {
                    if(mProfile_id!=this.postModel.getPost_profile_id()&&!isOwnUser){
                        itemHolder.book_now_tv.setVisibility(View.VISIBLE);
                        itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listner.onClickBookNow(itemHolder,postModel,post_has_type,position);
                            }
                        });
                    }else {
                        itemHolder.book_now_tv.setVisibility(View.GONE);

                    }

                }
                    // As in the venue section, the location text is written to `time_tv`.
                    itemHolder.time_tv.setText(""+this.postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsModel().getLocation());

                itemHolder.bg_v.setBackgroundResource(R.drawable.bgevent);

                // Uses the fitness-specific availability setter with the list of availability
                // models instead of the venue availability value.
                viewHelper.setPostFitnessAvailability(itemHolder.sunday_tv,itemHolder.monday_tv,itemHolder.Tuesday_tv,
                                itemHolder.Wednesday_tv,itemHolder.Thrusday_tv,itemHolder.Friday_tv,itemHolder.saturday_tv,
                                this.postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsAvailabilityModels());
                break;


        }


    }


    /**
     * Describes the row for the generated adapter: which layout to inflate, which view type to
     * report and how to wrap an inflated view in a holder.
     */
    public static class PostView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.event_post_event;
        }

        @Override
        public ItemHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }


        /**
         * The adapter uses this value to match inflated views to this item, and `onBindViewHolder`
         * relies on the match when it casts the holder.
         */
        @Override
        public int getItemViewType() {
            return ItemHolder.ITEM_TYPE;
        }


        /**
         * Caches every child view of the row once. Its private fields are still reachable from the
         * enclosing `EventPostEvent`, since Java lets code in the same top-level class read a
         * nested class's private members.
         */
        public static class ItemHolder extends CommonPostItemHolder {
            /**
             * View type code this holder is registered under, returned by `getItemViewType`.
             */
            static final int ITEM_TYPE = 97;
            private final ImageView sharedby_user_pic_iv;
            private final TextView shared_by_tv;
            private final TextView sharedby_datetime_tv;
            public final ImageView sharedby_post_options_iv;
            private final TextView tv_share_post_content;
            private final ImageView user_pic_iv ;
            private final TextView username_tv ;
            private final TextView post_datetime_tv ;
            public final ImageView post_options_iv ;
            private final TextView tv_post_content ;
            private final TextView tv_likes_count ;
            private final TextView tv_comments_count ;
            private final TextView tv_share_count ;
            public final ImageView like_iv ;
            public final ImageView comment_iv ;
            private final TextView like_tv ;
            private final TextView event_title_tv ;
            private final TextView book_now_tv;
            private final TextView location_tv;
            private final TextView date_tv ;
            private final TextView time1_tv ;
            private final TextView event_name_tv ;
            private final TextView event_content_post_tv ;
            public final ImageView image;
            private LinearLayout ll_event;
            private LinearLayout ll_venue;
            private final TextView sunday_tv ;
            private final TextView saturday_tv ;
            private final TextView Friday_tv ;
            private final TextView Thrusday_tv ;
            private final TextView Wednesday_tv ;
            private final TextView Tuesday_tv ;
            private final TextView monday_tv ;
            private final TextView time_tv ;
            public final ImageView bg_v ;
            private final TextView venue_time1_tv;
            private final TextView textView;
            private LinearLayout ll_share;
            private LinearLayout shared_by_ll;
            private LinearLayout ll_like_comment_share;
            private LinearLayout ll_bgimage;
            private View comment_layout;
            private LinearLayout comments_ll;
            private LinearLayout share_ll;
            private CardView event_post_cv;
            private LinearLayout time_ll;
            private LinearLayout event_post_event_ll;
            private LinearLayout like_ll;
            private RelativeLayout sports_type_rl;
            private LinearLayout sports_type_ll;
            private LinearLayout interest_ll;
            private View share_layout;

            /**
             * Looks up each view by id once, so binding never searches the row again. Each id must
             * exist in the `event_post_event` layout, or the matching field is null and binding it
             * fails.
             */
            ItemHolder(View itemView) {
                super(itemView);

                // `comment_layout` and `share_layout` are plain `View`s because binding only
                // toggles their visibility.
                this.comment_layout=itemView.findViewById(R.id.comment_layout);
                this.share_layout=itemView.findViewById(R.id.share_layout);

                this.shared_by_ll = itemView.findViewById(R.id.shared_by_ll);
                this.sharedby_user_pic_iv = itemView.findViewById(R.id.sharedby_user_pic_iv);
                this.shared_by_tv = itemView.findViewById(R.id.shared_by_tv);
                this.sharedby_datetime_tv = itemView.findViewById(R.id.sharedby_datetime_tv);
                this.sharedby_post_options_iv = itemView.findViewById(R.id.sharedby_post_options_iv);
                this.tv_share_post_content = itemView.findViewById(R.id.tv_share_post_content);
                this.event_post_cv = itemView.findViewById(R.id.event_post_cv);
                this.user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
                this.username_tv = itemView.findViewById(R.id.username_tv);
                this.post_datetime_tv = itemView.findViewById(R.id.post_datetime_tv);
                this.post_options_iv = itemView.findViewById(R.id.post_options_iv);
                this.tv_post_content = itemView.findViewById(R.id.tv_post_content);
                this.tv_likes_count = itemView.findViewById(R.id.tv_likes_count);
                this.tv_comments_count = itemView.findViewById(R.id.tv_comments_count);
                this.tv_share_count = itemView.findViewById(R.id.tv_share_count);
                this.like_iv = itemView.findViewById(R.id.like_iv);
                this.comments_ll = itemView.findViewById(R.id.comments_ll);
                this.comment_iv = itemView.findViewById(R.id.comment_iv);
                this.share_ll = itemView.findViewById(R.id.share_ll);
                this.like_ll = itemView.findViewById(R.id.like_ll);
                this.comments_ll = itemView.findViewById(R.id.comments_ll);
                this.event_post_event_ll = itemView.findViewById(R.id.event_post_event_ll);
                this.like_tv = itemView.findViewById(R.id.like_tv);
                // From here on, fields are assigned without `this.`, which works the same since no
                // parameter or local shares their names.
                ll_share = itemView.findViewById(R.id.ll_share);
                ll_like_comment_share = itemView.findViewById(R.id.ll_like_comment_share);
                venue_time1_tv =itemView.findViewById(R.id.venue_time1_tv);
                event_title_tv =itemView.findViewById(R.id.event_title_tv);
                book_now_tv =itemView.findViewById(R.id.book_now_tv);
                location_tv =itemView.findViewById(R.id.location_tv);
                date_tv =itemView.findViewById(R.id.date_tv);
                time1_tv =itemView.findViewById(R.id.time1_tv);
                textView =itemView.findViewById(R.id.textView);
                event_name_tv =itemView.findViewById(R.id.event_name_tv);
                event_content_post_tv =itemView.findViewById(R.id.event_content_post_tv);
                image =itemView.findViewById(R.id.image);
                ll_event= itemView.findViewById(R.id.ll_event);
                ll_venue= itemView.findViewById(R.id.ll_venue);
                sunday_tv =itemView.findViewById(R.id.sunday_tv);
                saturday_tv =itemView.findViewById(R.id.saturday_tv);
                Friday_tv =itemView.findViewById(R.id.Friday_tv);
                Thrusday_tv =itemView.findViewById(R.id.Thrusday_tv);
                Wednesday_tv =itemView.findViewById(R.id.Wednesday_tv);
                Tuesday_tv =itemView.findViewById(R.id.Tuesday_tv);
                monday_tv =itemView.findViewById(R.id.monday_tv);
                time_tv =itemView.findViewById(R.id.time_tv);
                bg_v =itemView.findViewById(R.id.bg_v);
                time_ll =itemView.findViewById(R.id.time_ll);
                sports_type_rl =itemView.findViewById(R.id.sports_type_rl);
                sports_type_ll =itemView.findViewById(R.id.sports_type_ll);
                interest_ll =itemView.findViewById(R.id.interest_ll);
            }

        }
    }
}
