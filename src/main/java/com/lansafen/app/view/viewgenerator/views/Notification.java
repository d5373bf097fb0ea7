/*
 * Binds one notification row: the actor's round profile image, a sentence made from the actor's
 * name and the notification text with the name made tappable, a type icon, and the date. The
 * constructor stores the model and both listeners, creates an ImageLoadingHelper, takes the shared
 * ClickableSpanHelper instance and reads the image URL base from application preferences.
 * onBindViewHolder fills the holder built by ItemView. setSpanString wraps the leading name so
 * that tapping it reports a profile tap through ItemClickListner. Taps on the content layout or
 * text report the notification itself.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.TagClickListener;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.NotificationModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ClickableSpanHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class Notification extends AbstractGeneratedItem {


    /**
     * Gets both kinds of tap, profile (picture or name span) and notification. It is called
     * without a null check.
     */
    private final ItemClickListner listner;
    private final Context mContext;
    private final NotificationModel mItem;
    private TagClickListener tagClickListener;
    ImageLoadingHelper mImageLoadingHelper;

    private ClickableSpanHelper clickableSpanHelper;
    /**
     * Read once at construction from RAApplication.getPrefImageUrl, so a later change to that
     * preference does not reach an item that already exists.
     */
    private final String ImageUrlBase;
    public Notification(Context context, NotificationModel item, ItemClickListner listners, TagClickListener tagClickListener) {
        mItem = item;
        mContext = context;
        listner = listners;
        this.tagClickListener = tagClickListener;
        // One helper per item, built with the context passed in. All image loads in this bind go
        // through it.
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
        ImageUrlBase=RAApplication.getPrefImageUrl();
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    /**
     * Binding the views with the model class
     * We need to bind the views with the data coming from the model class.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        ItemView.ItemHolder itemHolder = (ItemView.ItemHolder) holder;
        /**
         * Adding data to the views
         */
        if (ModelUtil.validateObjectValues (mItem.getProfile_path())){
            // When the path passes ModelUtil.validateObjectValues, it is passed on only if it
            // begins with "uploads"; any other passing path is replaced by an empty string. A path
            // that fails validation is passed on unchanged.
            if (mItem.getProfile_path().startsWith("uploads")) {
                mImageLoadingHelper.setUserImageWithCircle(itemHolder.notification_user_pic_iv, mItem.getProfile_path(),mItem.getType_id(),"");
            }
            else
                mImageLoadingHelper.setUserImageWithCircle(itemHolder.notification_user_pic_iv, "",mItem.getType_id(),"");
        }
        else {
            mImageLoadingHelper.setUserImageWithCircle(itemHolder.notification_user_pic_iv,  mItem.getProfile_path(),mItem.getType_id(),"");
        }

        String fullContent;
        // A switch on a String calls equals on the type, so a null type throws
        // NullPointerException. Every listed case and the default produce name + " " + content;
        // only comment, share and like can add a count of others.
        switch (mItem.getType()) {
            case "comment":
                // The count picks the wording. With 0 or less the sentence is name + " " +
                // content. With 1 it reads name + " and 1 other " + content, and with 3 it reads
                // name + " and 3 others " + content.
                if (mItem.getComment_count() <=0){
                    fullContent = mItem.getName() +" "+mItem.getNotification_content();
                }
                else if (mItem.getComment_count() ==1){
                    fullContent = mItem.getName() +" and " + mItem.getComment_count() +" other " +mItem.getNotification_content();
                }
                else
                    fullContent = mItem.getName() +" and " + mItem.getComment_count() +" others " +mItem.getNotification_content();
                break;
            case "profilepicture":
                fullContent = mItem.getName() +" "+mItem.getNotification_content();
                break;
            case "share":
                // Same three-way wording as comments, driven by the user count.
                if (mItem.getUser_count() <=0){
                    fullContent = mItem.getName() +" "+mItem.getNotification_content();
                }
                else if (mItem.getUser_count() ==1){
                    fullContent = mItem.getName() +" and " + mItem.getUser_count()+" other " +mItem.getNotification_content();
                }
                else
                    fullContent = mItem.getName() +" and " + mItem.getUser_count()+" others " +mItem.getNotification_content();
                break;
            case "like":
                // Same three-way wording, driven by the like count.
                if (mItem.getLike_count() <=0){
                    fullContent = mItem.getName() +" "+mItem.getNotification_content();
                }
                else if (mItem.getLike_count() ==1){
                    fullContent = mItem.getName() +" and " + mItem.getLike_count()+" other " +mItem.getNotification_content();
                }
                else
                    fullContent = mItem.getName() +" and " + mItem.getLike_count()+" others " +mItem.getNotification_content();
                break;
            case "eventpublished":
            case "verifiedtournament":
            case "verifiedaward":
            case "verifiedexperience":
            case "pagerolerequest":
            case "verifiedcerificate":
            case "connectioninvite":
            case "pageroleaccept":
            case "verifiedtournament-thirdview":
            case "verifiedaward-thirdview":
            case "verifiedexperience-thirdview":
            case "booked-event":
                fullContent = mItem.getName() +" "+mItem.getNotification_content();
                break;
            default:
                fullContent = mItem.getName() +" "+mItem.getNotification_content();
        }
        // The name span is built only when ModelUtil.validateObjectValues accepts the name.
        // Otherwise the row shows just the content after a single space, with nothing clickable.
        if (ModelUtil.validateObjectValues(mItem.getName())) {
            itemHolder.content_tv.setText(setSpanString(fullContent,mItem.getName(),mItem));
            // LinkMovementMethod lets the ClickableSpan receive taps. Without it the name would
            // show but not respond.
            itemHolder.content_tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else
            itemHolder.content_tv.setText(" " + mItem.getNotification_content());


        // The white notification icon is the placeholder for the type image.
        mImageLoadingHelper.loadNotificationImageWithPlaceholder(itemHolder.notification_type_iv, mItem.getNotificationTypeImageId(), R.drawable.ic_notifications_white);

        // With a null date the date text is cleared on this bind.
        if (mItem.getDate() != null) {
            itemHolder.notification_date_tv.setText("" + mItem.getDate());
        } else {
            itemHolder.notification_date_tv.setText("");
        }

        /****
         * Setting onclick event in here::::::
         */
        itemHolder.notification_user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickProfilePicture(mItem);
            }
        });

        // The same notification callback is set on the content layout and on the text view, so a
        // tap on either one reports the notification.
        itemHolder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickNotification(mItem);
            }
        });
        itemHolder.content_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onClickNotification(mItem);
            }
        });
    }

    /**
     * Makes the first spannString.length() characters of fullContent clickable. Every sentence
     * built in onBindViewHolder starts with the name, so the span covers exactly the name. For a
     * five-letter name it spans indices 0 to 5.
     */
    private Spannable setSpanString(String fullContent,String spannString,final NotificationModel notificationModel) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View tv) {
                listner.onClickProfilePicture(notificationModel);
            }
            // ClickableSpan's default drawing gives link colour and an underline; this keeps the
            // colour and removes the underline.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        Spannable spannable = new SpannableString(fullContent);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge outside the clickable
        // span.
        spannable.setSpan(clickableSpan, 0, spannString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }


    /******
     * Callbacks for clicks on a notification item
     */
    public interface ItemClickListner {
        /**
         * Called when the content layout or the content text is tapped.
         */
        void onClickNotification(NotificationModel notificationModel);
        /**
         * Called when the profile picture or the name span is tapped.
         */
        void onClickProfilePicture(NotificationModel notificationModel);
    }

    /**
     * the class which holds the views in RecyclerView it binds the views to the onBindViewHolder in the above class
     */
    public static class ItemView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_NOTIFICATION;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_notification;

        }

        /**
         * Looks up all child views once per holder, so binding does no view lookups.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayout content_ll;
            private final LinearLayout notification_ll;
            private final LinearLayout notification_footer_ll;
            private final ImageView notification_user_pic_iv;
            private final ImageView notification_type_iv;
            private final TextView content_tv;
            private final TextView notification_date_tv;

            ItemHolder(View view) {
                super(view);
                content_ll = (LinearLayout) view.findViewById(R.id.content_ll);
                notification_ll = (LinearLayout) view.findViewById(R.id.notification_ll);
                notification_footer_ll = (LinearLayout) view.findViewById(R.id.notification_footer_ll);
                notification_user_pic_iv = (ImageView) view.findViewById(R.id.notification_user_pic_iv);
                notification_type_iv = (ImageView) view.findViewById(R.id.notification_type_iv);
                content_tv = (TextView) view.findViewById(R.id.content_tv);
                notification_date_tv = (TextView) view.findViewById(R.id.notification_date_tv);

            }
        }
    }
}
