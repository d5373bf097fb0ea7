/*
 * Turns notification models into Notification rows. initialize stores the list, resets the
 * generator, requires a listener and then runs setupNotifications. For each model with a non-null
 * type, setupNotifications rewrites the display content to the name followed by the notification
 * text. It also picks an icon from the type and registers a row. The callback acts both as the row
 * click listener and as the profile-tag listener.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.TagClickListener;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.NotificationModel;
import com.lansafen.app.view.viewgenerator.views.Notification;

import java.util.ArrayList;

public class NotificationViewGenerator extends AbstractViewGenerator {
    private NotificationViewGeneratorCallback viewGeneratorCallback;
    /**
     * These keys are matched exactly, case included, against NotificationModel.getType() in both
     * getPostContent and getPostTypeIcon.
     */
    private static final String LIKE = "like";
    private static final String COMMENT = "comment";
    private static final String ACCEPTREQUEST = "acceptrequest";
    private static final String CONNECTIONINVITE = "connectioninvite";
    private static final String CONNECTIONREQUEST = "connectionrequest";
    private static final String SHARE = "share";
    private static final String VERIFIED_TOURNAMENT_THIRDVIEW = "verifiedtournament-thirdview";
    private static final String VERIFIED_AWARD_THIRDVIEW = "verifiedaward-thirdview";
    /**
     * The list that setupNotifications walks; rows are registered only when initialize runs.
     */
    private ArrayList<NotificationModel> notifications;

    public NotificationViewGenerator(Context context) {
        super(context);
    }

    /**
     * The list is stored before the listener check, so it is replaced even when this call throws.
     */
    public void initialize(ArrayList<NotificationModel> notificationsList) {
        notifications = notificationsList;
        reset();
        if (viewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        setupNotifications();
    }

    private void addNotification(NotificationModel model, Notification.ItemClickListner itemClickListner,
                                 TagClickListener tagGotoProfileListener) {
        register(new Notification(context, model, itemClickListner, tagGotoProfileListener));
    }

    /**
     * This only replaces the stored list and registers no rows. The new models appear only after a
     * later initialize, which reads this field again only if it is handed the same list.
     */
    public void addMoreNotifications(ArrayList<NotificationModel> notificationsList) {
        notifications = notificationsList;
    }

    private void setupNotifications() {

        // The loop mutates each model in place by setting its content and icon id before
        // registering it.
        for (int i = 0; i < notifications.size(); i++) {
            NotificationModel model = notifications.get(i);
            // A switch on a null String throws, so the type is checked here. Models with no type
            // keep their existing content.
            if (model.getType() != null) {
                model.setContent(getPostContent(model));
            }
            model.setNotificationTypeImageId(getPostTypeIcon(model));
            // The same callback object fills both listener roles of the row.
            addNotification(model, viewGeneratorCallback, viewGeneratorCallback);
        }
    }

    /**
     * Every branch produces the same format: name, one space, notification content. The default
     * branch prepends name, which is still the empty string there. For example, a name of "X" with
     * content "liked your post" becomes "X liked your post". A null name or content is rendered as
     * the text "null" by string concatenation.
     */
    private String getPostContent(NotificationModel model) {
        String content;
        String name = "";
        switch (model.getType()) {
            case LIKE:
                content = model.getName() + " " + model.getNotification_content();
                break;
            case COMMENT:
            case ACCEPTREQUEST:
            case SHARE:
            case CONNECTIONINVITE:
            case CONNECTIONREQUEST:
            case VERIFIED_TOURNAMENT_THIRDVIEW:
            case VERIFIED_AWARD_THIRDVIEW:
                name = model.getName() + " " +
                        model.getNotification_content();
                content = name;
                break;
            default:
                content = name + model.getName() + " " + model.getNotification_content();
                break;
        }
        return content;
    }

    /**
     * Returns an icon only when ModelUtil.validateObjectValues accepts the type. like, comment,
     * the three connection types and share have their own icons; the verified tournament and award
     * types, unknown types and rejected types all fall through to the general notification icon.
     */
    private int getPostTypeIcon(NotificationModel model) {
        if (ModelUtil.validateObjectValues(model.getType())) {
            switch (model.getType()) {
                case LIKE:
                    return R.drawable.notif_like;
                case COMMENT:
                    return R.drawable.ic_noti_comment;
                case ACCEPTREQUEST:
                case CONNECTIONINVITE:
                case CONNECTIONREQUEST:
                    return R.drawable.notif_people_white;
                case SHARE:
                    return R.drawable.ic_share_white;
            }
        }
        return R.drawable.ic_notifications_white;
    }

    public void setEventListener(NotificationViewGeneratorCallback eventListener) {
        this.viewGeneratorCallback = eventListener;
    }

    /**
     * Joins the generator event listener, the row click listener and TagClickListener, which is
     * why setupNotifications can pass one object for both row listener arguments.
     */
    public interface NotificationViewGeneratorCallback
            extends AbstractViewGenerator.EventListener, Notification.ItemClickListner, TagClickListener {

    }
}
