package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Playground tips and challenges. A tip keeps its author's profile_id, playground, category, heading,
 * description, tagging, video (the upload's name) and status (1 draft, 4 published); a challenge
 * entry is a tip with challenge_type 2 whose tips_id names the challenge it answers. A published tip
 * has a post in the posts collection, shown as post_has_type 22, so likes, comments and reports go
 * through the posts routes; the post is made when the tip is published or first handed out.
 */
public class PlaygroundRoutes implements Routes {
    private static final String DRAFT = "1";
    private static final String PUBLISHED = "4";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a");

    @Override
    public void register(Server server) {
        server.get("playground", r -> {
            r.user();
            return keyed("playground", r.store.list("playgrounds"));
        });
        server.get("tipsconfig", r -> {
            r.user();
            return keyed("tips", keyed("category", r.store.list("tips_categories")));
        });
        server.get("language", r -> {
            r.user();
            return keyed("language", r.store.list("tips_languages"));
        });
        server.post("tips", this::save);
        server.get("tips/list/view", this::list);
        server.get("tips/{tips_id}", r -> {
            JsonObject tip = tip(r, r.param("tips_id"));
            if (!is(tip, "status", PUBLISHED) && !mine(r, tip)) {
                throw new ApiError(404, "tips_id", "The selected tips id is invalid.");
            }
            return keyed("tips", tipView(r, tip, false));
        });
        server.delete("tips/{tips_id}", r -> {
            JsonObject tip = ownTip(r, r.param("tips_id"));
            removePost(r.store, tip);
            r.store.remove("tips", "id", tip.get("id").getAsString());
            return AccountRoutes.success("Tips deleted successfully");
        });
        server.get("unpublished/{tips_id}", r -> {
            JsonObject tip = ownTip(r, r.param("tips_id"));
            if (!is(tip, "status", PUBLISHED)) {
                throw new ApiError(422, "tips_id", "This tip is not published.");
            }
            tip.addProperty("status", Integer.parseInt(DRAFT));
            removePost(r.store, tip);
            return AccountRoutes.success("Tips unpublished successfully");
        });
        server.post("challenge", this::accept);
        server.get("challenge/list/view/{post_id}", this::entries);
        server.post("add/view", r -> {
            r.user();
            r.require("post_id");
            JsonObject tip = r.store.find("tips", "post_id", r.param("post_id"));
            if (tip == null) {
                throw new ApiError(422, "post_id", "The selected post id is invalid.");
            }
            if (!mine(r, tip)) {
                tip.addProperty("view_count", tip.get("view_count").getAsInt() + 1);
            }
            return AccountRoutes.success("true");
        });
    }

    /** A new tip, or with "id" an edit of one's own; a new video replaces the kept one. */
    private JsonElement save(Req r) {
        r.require("tips_heading");
        JsonObject author = ownProfile(r);
        JsonObject tip = r.param("id") == null ? new JsonObject() : ownTip(r, r.param("id"));
        String status = r.param("status");
        if (!DRAFT.equals(status) && !PUBLISHED.equals(status)) {
            throw new ApiError(422, "status", "The selected status is invalid.");
        }
        if (r.store.find("playgrounds", "id", r.param("virtual_playground_id")) == null) {
            throw new ApiError(422, "virtual_playground_id", "The selected virtual playground id is invalid.");
        }
        JsonObject category = r.store.find("tips_categories", "id", r.param("tips_category_id"));
        int subcategory = r.intParam("tips_subcategory_id", 0);
        if (PUBLISHED.equals(status)) {
            r.require("description");
            if (category == null) {
                throw new ApiError(422, "tips_category_id", "The selected tips category id is invalid.");
            }
        }
        if (subcategory != 0 && (category == null || subcategory(category, subcategory) == null)) {
            throw new ApiError(422, "tips_subcategory_id", "The selected tips subcategory id is invalid.");
        }
        setVideo(r, tip);
        tip.add("profile_id", author.get("profile_id"));
        tip.addProperty("virtual_playground_id", r.intParam("virtual_playground_id", 0));
        tip.addProperty("tips_category_id", r.intParam("tips_category_id", 0));
        tip.addProperty("tips_subcategory_id", subcategory);
        tip.addProperty("tips_others", trimmed(r.param("tips_others")));
        tip.addProperty("tips_heading", trimmed(r.param("tips_heading")));
        tip.addProperty("description", trimmed(r.param("description")));
        tip.addProperty("tagging", trimmed(r.param("tagging")));
        tip.addProperty("status", Integer.parseInt(status));
        if (!tip.has("id")) {
            tip.addProperty("tips_type", 1);
            tip.addProperty("challenge_type", 1);
            tip.addProperty("tips_id", 0);
            tip.addProperty("view_count", 0);
            r.store.insert("tips", tip);
        }
        if (PUBLISHED.equals(status)) {
            postOf(r.store, tip);
        } else {
            removePost(r.store, tip);
        }
        return postIdBody(tip);
    }

    /** A challenge entry: one per profile, never on one's own challenge, published at once. */
    private JsonElement accept(Req r) {
        r.require("tips_id", "description");
        JsonObject author = ownProfile(r);
        JsonObject challenge = r.store.find("tips", "id", r.param("tips_id"));
        if (challenge == null || !is(challenge, "status", PUBLISHED) || !isChallenge(r.store, challenge)) {
            throw new ApiError(422, "tips_id", "The selected tips id is invalid.");
        }
        if (mine(r, challenge)) {
            throw new ApiError(422, "tips_id", "You cannot accept your own challenge.");
        }
        for (JsonObject entry : entriesOf(r.store, challenge)) {
            if (entry.get("profile_id").equals(author.get("profile_id"))) {
                throw new ApiError(422, "tips_id", "You have already accepted this challenge.");
            }
        }
        JsonObject entry = new JsonObject();
        setVideo(r, entry);
        entry.add("profile_id", author.get("profile_id"));
        for (String key : new String[]{"virtual_playground_id", "tips_category_id", "tips_subcategory_id", "tips_others", "tips_heading"}) {
            entry.add(key, challenge.get(key));
        }
        entry.addProperty("description", trimmed(r.param("description")));
        entry.addProperty("tagging", trimmed(r.param("tagging")));
        entry.addProperty("status", Integer.parseInt(PUBLISHED));
        entry.addProperty("tips_type", 2);
        entry.addProperty("challenge_type", 2);
        entry.add("tips_id", challenge.get("id"));
        entry.addProperty("view_count", 0);
        r.store.insert("tips", entry);
        postOf(r.store, entry);
        return postIdBody(entry);
    }

    /**
     * With profile_id (an id or username): that profile's tips; with only a status: the caller's own
     * tips in that status; with neither: everyone's published tips. Others see only published tips.
     * Latest first, narrowed by the filters.
     */
    private JsonElement list(Req r) {
        r.user();
        String profileId = r.param("profile_id");
        JsonObject owner = profileId == null ? null : profileOf(r.store, profileId);
        List<String> statuses = csv(r.param("status"));
        List<JsonObject> views = new ArrayList<>();
        List<JsonObject> tips = r.store.all("tips");
        for (int i = tips.size() - 1; i >= 0; i--) {
            JsonObject tip = tips.get(i);
            boolean mine = mine(r, tip);
            boolean shown = profileId != null ? owner != null && tip.get("profile_id").equals(owner.get("profile_id"))
                    : statuses.isEmpty() || mine;
            String status = tip.get("status").getAsString();
            if (shown && (mine || PUBLISHED.equals(status))
                    && (statuses.isEmpty() ? PUBLISHED.equals(status) : statuses.contains(status)) && passes(r, tip)) {
                views.add(tipView(r, tip, true));
            }
        }
        return keyed("tips", r.server.page(r, views));
    }

    /** The published entries of the challenge whose post the path names; profile_id is the viewer. */
    private JsonElement entries(Req r) {
        r.user();
        JsonObject challenge = r.store.find("tips", "post_id", r.param("post_id"));
        if (challenge == null) {
            throw new ApiError(404, "post_id", "This post is no longer available.");
        }
        List<JsonObject> entries = entriesOf(r.store, challenge);
        List<JsonObject> views = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (passes(r, entries.get(i))) {
                views.add(tipView(r, entries.get(i), false));
            }
        }
        return keyed("tips", r.server.page(r, views));
    }

    /** PostsRoutes.postView calls this: a tip's post carries the tip, its video and the challenge it answers. */
    static void addTip(Req r, JsonObject post, JsonObject view) {
        JsonObject tip = post.has("tip_id") ? r.store.find("tips", "id", post.get("tip_id").getAsString()) : null;
        if (tip == null) {
            return;
        }
        JsonObject author = profile(r.store, tip);
        view.addProperty("post_has_type", 22);
        view.add("uuid", post.get("uuid"));
        view.add("tips_video", tip.get("video"));
        view.add("article_description", tip.get("description"));
        view.add("support_staff_type", author.get("support_staff_category"));
        view.add("support_staff_category", author.get("support_staff_category_name"));
        view.add("sports_name", author.get("sportstype"));
        view.add("tips", single(tipView(r, tip, false)));
        JsonObject parent = r.store.find("tips", "id", tip.get("tips_id").getAsString());
        if (parent != null) {
            view.add("parent_tips", single(tipView(r, parent, false)));
        }
    }

    /** A tip as the list and detail models read it; lists carry tagging as [{tagging}], the rest as text. */
    private static JsonObject tipView(Req r, JsonObject tip, boolean list) {
        Store store = r.store;
        JsonObject author = profile(store, tip);
        JsonObject playground = store.find("playgrounds", "id", tip.get("virtual_playground_id").getAsString());
        JsonObject category = store.find("tips_categories", "id", tip.get("tips_category_id").getAsString());
        JsonObject subcategory = category == null ? null : subcategory(category, tip.get("tips_subcategory_id").getAsInt());
        JsonObject type = store.find("user_types", "type_id", author.get("type_id").getAsString());
        JsonObject post = is(tip, "status", PUBLISHED) ? postOf(store, tip) : null;
        List<JsonObject> entries = entriesOf(store, tip);
        boolean accepted = false;
        for (JsonObject entry : entries) {
            accepted |= entry.get("profile_id").equals(r.user().get("profile_id"));
        }
        JsonObject view = new JsonObject();
        view.add("id", tip.get("id"));
        view.addProperty("user_id", PagesRoutes.userId(author));
        for (String key : new String[]{"profile_id", "name", "username", "profile_image", "type_id", "verification_status", "city", "state"}) {
            view.add(key, author.get(key));
        }
        view.add("type_name", type == null ? null : type.get("profile"));
        view.add("sportstype_category_name", author.get("sportstype"));
        view.add("support_staff_type", author.get("support_staff_category"));
        view.add("support_staff_category", author.get("support_staff_category_name"));
        view.add("play_id", tip.get("virtual_playground_id"));
        view.add("virtual_playground_name", playground == null ? null : playground.get("virtual_playground_name"));
        view.add("tips_category_id", tip.get("tips_category_id"));
        view.add("tips_category_name", category == null ? null : category.get("tips_category_name"));
        view.add("tips_subcategory_id", tip.get("tips_subcategory_id"));
        view.add("tips_subcategory_name", subcategory == null ? null : subcategory.get("tips_subcategory_name"));
        for (String key : new String[]{"tips_others", "tips_heading", "description", "tips_type", "challenge_type", "tips_id", "view_count"}) {
            view.add(key, tip.get(key));
        }
        JsonObject language = store.find("tips_languages", "id", text(tip, "language_id"));
        view.addProperty("language_id", text(tip, "language_id"));
        view.add("language", language == null ? null : language.get("name"));
        view.addProperty("status", tip.get("status").getAsString());
        view.add("tips_video", tip.get("video"));
        view.add("tips_filename", tip.get("video"));
        view.addProperty("tips_path", "uploads");
        view.addProperty("thumbnail_status", "no");
        view.addProperty("post_id", post == null ? null : post.get("post_id").getAsString());
        view.add("uuid", post == null ? null : post.get("uuid"));
        view.addProperty("challenge_count", String.valueOf(entries.size()));
        view.addProperty("child_tips", entries.isEmpty() ? "no" : "yes");
        view.addProperty("challenge_accept", accepted ? "yes" : "no");
        String tagging = text(tip, "tagging");
        if (!list) {
            view.addProperty("tagging", tagging);
        } else if (!tagging.isBlank()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("tagging", tagging);
            view.add("tagging", single(tag));
        } else {
            view.add("tagging", new JsonArray());
        }
        return view;
    }

    /** The tip's post, made now if it has none yet. */
    private static JsonObject postOf(Store store, JsonObject tip) {
        synchronized (store) {
            JsonObject post = tip.has("post_id") ? store.find("posts", "post_id", tip.get("post_id").getAsString()) : null;
            if (post == null) {
                LocalDateTime now = LocalDateTime.now();
                post = new JsonObject();
                post.add("profile_id", tip.get("profile_id"));
                post.addProperty("post_source", "normal");
                post.addProperty("content", "");
                post.add("images", new JsonArray());
                post.add("video", new JsonArray());
                post.add("tip_id", tip.get("id"));
                post.addProperty("uuid", UUID.randomUUID().toString());
                post.addProperty("seq", store.nextId("activity", "seq"));
                post.addProperty("created_at", now.toString());
                post.addProperty("date", now.format(DATE));
                store.insert("posts", "post_id", post);
                tip.add("post_id", post.get("post_id"));
            }
            return post;
        }
    }

    /** Takes the tip's post down with its likes, comments, reports and shares. */
    private static void removePost(Store store, JsonObject tip) {
        JsonElement postId = tip.remove("post_id");
        if (postId == null) {
            return;
        }
        String id = postId.getAsString();
        for (JsonObject comment : store.where("post_comments", "post_id", id)) {
            store.remove("comment_likes", "comment_id", comment.get("id").getAsString());
        }
        for (String collection : new String[]{"post_comments", "post_likes", "post_reports"}) {
            store.remove(collection, "post_id", id);
        }
        store.remove("posts", "shared_post_id", id);
        store.remove("posts", "post_id", id);
    }

    private static void setVideo(Req r, JsonObject tip) {
        String uploadId = r.param("video");
        if (uploadId == null && tip.has("video")) {
            return;
        }
        if (uploadId == null) {
            throw new ApiError(422, "video", "The video field is required.");
        }
        String path = ProfileRoutes.uploadPath(r, uploadId);
        if (path == null) {
            throw new ApiError(422, "video", "The selected video is invalid.");
        }
        tip.addProperty("video", path);
    }

    private static boolean passes(Req r, JsonObject tip) {
        JsonObject author = profile(r.store, tip);
        String search = r.param("search") == null ? "" : r.param("search").toLowerCase();
        return in(r, "playground_type", tip, "virtual_playground_id") && in(r, "challenge_type", tip, "challenge_type")
                && in(r, "category", tip, "tips_category_id") && in(r, "sport_id", tip, "tips_subcategory_id")
                && in(r, "language", tip, "language_id") && in(r, "type_id", author, "type_id")
                && in(r, "verification_status", author, "verification_status")
                && in(r, "ss_type", author, "support_staff_category")
                && (text(tip, "tips_heading") + " " + text(tip, "description") + " " + text(author, "name")).toLowerCase().contains(search);
    }

    private static boolean in(Req r, String param, JsonObject object, String key) {
        List<String> wanted = csv(r.param(param));
        return wanted.isEmpty() || wanted.contains(text(object, key));
    }

    private static List<String> csv(String text) {
        List<String> values = new ArrayList<>();
        for (String value : text == null ? new String[0] : text.split(",")) {
            if (!value.isBlank()) {
                values.add(value.trim());
            }
        }
        return values;
    }

    private static List<JsonObject> entriesOf(Store store, JsonObject tip) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : store.where("tips", "tips_id", tip.get("id").getAsString())) {
            if (is(entry, "status", PUBLISHED)) {
                entries.add(entry);
            }
        }
        return entries;
    }

    private static boolean isChallenge(Store store, JsonObject tip) {
        JsonObject playground = store.find("playgrounds", "id", tip.get("virtual_playground_id").getAsString());
        return playground != null && is(playground, "virtual_playground_name", "Challenge") && !is(tip, "challenge_type", "2");
    }

    private static JsonObject subcategory(JsonObject category, int id) {
        for (JsonElement sub : category.getAsJsonArray("sub_category")) {
            if (sub.getAsJsonObject().get("id").getAsInt() == id) {
                return sub.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the tip's author is the signed-in user or one of their pages. */
    private static boolean mine(Req r, JsonObject tip) {
        return PagesRoutes.userId(profile(r.store, tip)) == PagesRoutes.userId(r.user());
    }

    private static JsonObject tip(Req r, String id) {
        r.user();
        JsonObject tip = r.store.find("tips", "id", id);
        if (tip == null) {
            throw new ApiError(404, "tips_id", "The selected tips id is invalid.");
        }
        return tip;
    }

    private static JsonObject ownTip(Req r, String id) {
        JsonObject tip = tip(r, id);
        if (!mine(r, tip)) {
            throw new ApiError(403, "tips_id", "You can change only your own tips.");
        }
        return tip;
    }

    /** The profile_id sent: the signed-in user's own profile or one of their pages. */
    private static JsonObject ownProfile(Req r) {
        JsonObject profile = r.store.find("profiles", "profile_id", r.param("profile_id"));
        if (profile == null || PagesRoutes.userId(profile) != PagesRoutes.userId(r.user())) {
            throw new ApiError(422, "profile_id", "The selected profile id is invalid.");
        }
        return profile;
    }

    private static JsonObject profileOf(Store store, String idOrUsername) {
        JsonObject profile = store.find("profiles", "username", idOrUsername);
        return profile != null ? profile : store.find("profiles", "profile_id", idOrUsername);
    }

    private static JsonObject profile(Store store, JsonObject tip) {
        return store.find("profiles", "profile_id", tip.get("profile_id").getAsString());
    }

    private static JsonObject postIdBody(JsonObject tip) {
        JsonObject body = new JsonObject();
        body.addProperty("post_id", tip.has("post_id") ? tip.get("post_id").getAsString() : null);
        return body;
    }

    private static JsonObject keyed(String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
        return body;
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static boolean is(JsonObject object, String key, String value) {
        return text(object, key).equals(value);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String trimmed(String text) {
        return text == null ? "" : text.trim();
    }
}
