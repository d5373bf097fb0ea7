/*
 * Serves notification, settings, password, deactivation and feedback routes as handlers that
 * register wires to paths on the server, each reading and changing JSON held in the Store. The
 * notification feed is rebuilt on every request. Each post's likes, comments and shares are folded
 * into one row for that post and kind, and connections and paid bookings are added from their own
 * collections. The feed is sorted by descending seq, and connection and booking rows get a stamp
 * from the shared activity counter the first time they are listed. The update route saves the
 * highest seq under notifications_seen, and counts treats rows with a larger seq as unseen.
 * Notification and privacy settings rows are inserted with defaults on first read and then changed
 * in place, so route changes persist without a separate save.
 */
package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Notifications, notification and privacy settings, password change, self-deactivation and help &
 * support feedback. Notifications are computed from what other areas store: likes, comments and
 * shares of the user's posts (one row per post and kind, named after the latest actor), connection
 * requests, invitations and accepts, and paid bookings of the user's events and camps. Items without a
 * stamp of their own (connections, bookings) get one from the shared "activity" counter when first
 * listed; "notifications_seen" keeps the last stamp each user has seen.
 */
public class SettingsRoutes implements Routes {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a");
    private static final List<String> CONNECTION_TYPES = List.of("connectionrequest", "acceptrequest", "connectioninvite");
    private static final List<String> NOTIFICATION_SETTINGS = List.of("post_comment", "send_connection_request",
            "accepts_connection_request", "promotional_related_activities", "email_notification", "mobile_notification");
    private static final String[][] PRIVACY_FIELDS = {{"contact", "contact_details"}, {"post", "comments_post"},
            {"connection", "connections"}};
    private static final List<String> EVENT_BOOKINGS = List.of("Event", "Camp");
    private static final List<String> PAID = List.of("paid", "cash", "free");

    @Override
    public void register(Server server) {
        server.get("notification/list", r -> {
            JsonObject body = new JsonObject();
            body.add("notification", r.server.page(r, notifications(r, id(r.user()))));
            return body;
        });
        server.get("notification/update/{profile_id}", r -> {
            int me = ownId(r, "username", r.param("profile_id"));
            int latest = notifications(r, me).stream().mapToInt(n -> n.get("seq").getAsInt()).max().orElse(0);
            r.store.object("notifications_seen").addProperty(String.valueOf(me), latest);
            return new JsonPrimitive("true");
        });
        server.get("connection/notification/{profile_id}", this::counts);
        server.get("get/notification", r -> {
            JsonArray list = new JsonArray();
            list.add(notificationSettings(r.store, id(r.user())));
            JsonObject body = new JsonObject();
            body.add("notification", list);
            return body;
        });
        server.post("update/notification", r -> {
            JsonObject settings = notificationSettings(r.store, id(r.user()));
            r.require(NOTIFICATION_SETTINGS.toArray(new String[0]));
            for (String field : NOTIFICATION_SETTINGS) {
                settings.addProperty(field, "true".equals(r.param(field)) ? 1 : 0);
            }
            return AccountRoutes.success("true");
        });
        server.get("getprivacy", r -> {
            JsonArray list = new JsonArray();
            list.add(privacySettings(r.store, id(r.user())));
            JsonObject privacy = new JsonObject();
            privacy.add("privacy", list);
            JsonObject body = new JsonObject();
            body.add("success_message", privacy);
            return body;
        });
        server.post("privacyupdate", this::updatePrivacy);
        server.post("crtpwscheck", r -> {
            JsonObject me = r.user();
            r.require("crt_password");
            if (!r.param("crt_password").equals(me.get("password").getAsString())) {
                throw new ApiError(422, "crt_password", "Current password is incorrect.");
            }
            return AccountRoutes.success("true");
        });
        server.post("update/password", r -> {
            JsonObject me = r.user();
            r.require("con_password");
            me.addProperty("password", r.param("con_password"));
            return AccountRoutes.success("true");
        });
        server.post("admin/inactiveuser", r -> {
            JsonObject me = r.user();
            r.require("profile_id", "reason");
            ownId(r, "profile_id", r.param("profile_id"));
            me.addProperty("active", false);
            me.addProperty("inactive_reason", r.param("reason"));
            r.store.revokeToken(r.token);
            return AccountRoutes.success("true");
        });
        server.get("admin/transactionservice", r -> {
            r.user();
            JsonObject body = new JsonObject();
            body.add("transaction_service", r.store.list("transaction_services"));
            return body;
        });
        server.post("user/feedback", this::feedback);
    }

    /** Newest first. */
    private static List<JsonObject> notifications(Req r, int me) {
        Store store = r.store;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject post : store.where("posts", "profile_id", me)) {
            JsonElement postId = post.get("post_id");
            aggregate(store, items, me, post, "like", "liked your post", "like_count", store.where("post_likes", "post_id", postId));
            aggregate(store, items, me, post, "comment", "commented on your post", "comment_count", store.where("post_comments", "post_id", postId));
            aggregate(store, items, me, post, "share", "shared your post", "user_count", store.where("posts", "shared_post_id", postId));
        }
        for (JsonObject connection : store.all("connections")) {
            String type = connection.get("invitation_type").getAsString();
            String status = connection.get("status").getAsString();
            String key = "connection:" + connection.get("connection_id").getAsString() + ":" + status;
            if ("pending".equals(status) && id(connection, "invite_profile_id") == me) {
                boolean request = "connection".equals(type);
                items.add(notification(store, request ? "connectionrequest" : "connectioninvite",
                        request ? "sent you a connection request" : "invited you to join as " + type,
                        id(connection, "profile_id"), stamp(store, key)));
            } else if ("accepted".equals(status) && "connection".equals(type) && id(connection, "profile_id") == me) {
                items.add(notification(store, "acceptrequest", "accepted your connection request",
                        id(connection, "invite_profile_id"), stamp(store, key)));
            }
        }
        for (JsonObject booking : store.where("bookings", "hosted_profile_id", me)) {
            if (EVENT_BOOKINGS.contains(string(booking, "type")) && PAID.contains(string(booking, "payment_status"))
                    && id(booking, "profile_id") != me) {
                JsonObject item = notification(store, "booked-event", "booked " + string(booking, "name"),
                        id(booking, "profile_id"), stamp(store, "booking:" + booking.get("id").getAsString()));
                item.add("event_id", booking.get("event_id"));
                item.add("slug_name", booking.get("slug_name"));
                items.add(item);
            }
        }
        items.sort(Comparator.comparingInt((JsonObject n) -> n.get("seq").getAsInt()).reversed());
        return items;
    }

    /** One row for the post's likes (or comments, shares) by others: the latest actor and how many others. */
    private static void aggregate(Store store, List<JsonObject> items, int me, JsonObject post, String type, String content,
                                  String countKey, List<JsonObject> actions) {
        actions.removeIf(action -> id(action, "profile_id") == me);
        if (actions.isEmpty()) {
            return;
        }
        actions.sort(Comparator.comparingInt((JsonObject action) -> action.get("seq").getAsInt()).reversed());
        Set<Integer> actors = new LinkedHashSet<>();
        actions.forEach(action -> actors.add(id(action, "profile_id")));
        JsonObject item = notification(store, type, content, actors.iterator().next(), actions.get(0));
        item.add("post_id", post.get("post_id"));
        item.addProperty(countKey, actors.size() - 1);
        items.add(item);
    }

    /** NotificationModel: the actor's profile, the sentence after the name, the stamp's sequence (also its id) and date. */
    private static JsonObject notification(Store store, String type, String content, int actorId, JsonObject stamp) {
        JsonObject actor = store.find("profiles", "profile_id", actorId);
        JsonObject item = new JsonObject();
        item.add("id", stamp.get("seq"));
        item.addProperty("type", type);
        item.add("name", actor.get("name"));
        item.addProperty("notification_content", content);
        item.addProperty("profile_id", actorId);
        item.addProperty("user_id", actorId);
        item.add("user_name", actor.get("username"));
        item.add("type_id", actor.get("type_id"));
        item.add("profile_path", actor.get("profile_image"));
        item.add("seq", stamp.get("seq"));
        item.add("date", stamp.get("date"));
        return item;
    }

    private static JsonObject stamp(Store store, String key) {
        JsonObject stamps = store.object("notification_stamps");
        if (!stamps.has(key)) {
            JsonObject stamp = new JsonObject();
            stamp.addProperty("seq", store.nextId("activity", "seq"));
            stamp.addProperty("date", LocalDateTime.now().format(DATE));
            stamps.add(key, stamp);
        }
        return stamps.getAsJsonObject(key);
    }

    /** Unseen connection notifications and unseen others, with the user's notification settings. */
    private JsonElement counts(Req r) {
        int me = ownId(r, "profile_id", r.param("profile_id"));
        JsonElement seen = r.store.object("notifications_seen").get(String.valueOf(me));
        int connections = 0;
        int posts = 0;
        for (JsonObject item : notifications(r, me)) {
            if (seen == null || item.get("seq").getAsInt() > seen.getAsInt()) {
                if (CONNECTION_TYPES.contains(item.get("type").getAsString())) {
                    connections++;
                } else {
                    posts++;
                }
            }
        }
        JsonObject notification = new JsonObject();
        notification.addProperty("connection_notification", connections);
        notification.addProperty("post_notification", posts);
        notification.add("notification_settings", notificationSettings(r.store, me));
        JsonObject body = new JsonObject();
        body.add("notification", notification);
        return body;
    }

    /** The user's stored settings, everything on until changed. */
    private static JsonObject notificationSettings(Store store, int me) {
        JsonObject settings = store.find("notification_settings", "profile_id", me);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("profile_id", me);
            for (String field : NOTIFICATION_SETTINGS) {
                settings.addProperty(field, 1);
            }
            store.insert("notification_settings", settings);
        }
        return settings;
    }

    /** 0 everyone, 1 my connections, 2 only me; everyone until changed. */
    private static JsonObject privacySettings(Store store, int me) {
        JsonObject settings = store.find("privacy_settings", "profile_id", me);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("profile_id", me);
            for (String[] field : PRIVACY_FIELDS) {
                settings.addProperty(field[1], 0);
            }
            store.insert("privacy_settings", settings);
        }
        return settings;
    }

    /** A JSON body {contact, post, connection}, each 0 to 2. */
    private JsonElement updatePrivacy(Req r) {
        JsonObject settings = privacySettings(r.store, id(r.user()));
        r.require("contact", "post", "connection");
        for (String[] field : PRIVACY_FIELDS) {
            int value = r.intParam(field[0], -1);
            if (value < 0 || value > 2) {
                throw new ApiError(422, field[0], "The selected " + field[0] + " is invalid.");
            }
        }
        for (String[] field : PRIVACY_FIELDS) {
            settings.addProperty(field[1], r.intParam(field[0], 0));
        }
        return AccountRoutes.success("true");
    }

    private JsonElement feedback(Req r) {
        int me = id(r.user());
        r.require("username", "txn_service_id", "message");
        ownId(r, "username", r.param("username"));
        if (r.store.find("transaction_services", "id", r.param("txn_service_id")) == null) {
            throw new ApiError(422, "txn_service_id", "The selected txn service id is invalid.");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("profile_id", me);
        feedback.addProperty("txn_service_id", r.intParam("txn_service_id", 0));
        feedback.addProperty("message", r.param("message").trim());
        feedback.addProperty("created_at", LocalDateTime.now().toString());
        r.store.insert("feedback", feedback);
        return AccountRoutes.success("true");
    }

    /** The signed-in user's id, when the value names that user under the key; else 422. */
    private static int ownId(Req r, String key, String value) {
        JsonObject me = r.user();
        if (!value.equals(string(me, key))) {
            throw new ApiError(422, key, "The selected " + key.replace('_', ' ') + " is invalid.");
        }
        return id(me);
    }

    private static int id(JsonObject profile) {
        return id(profile, "profile_id");
    }

    private static int id(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
