/*
 * Registers the feed, post, like, comment, share, report and mention routes on the server; most
 * handlers first resolve the signed-in profile through r.user() and then read or change JSON
 * records in the shared Store. The post lists come from all() or activity(): each stored post
 * becomes a view through postView, posts the viewer reported are dropped, and postPage cuts the
 * list to five from the offset. postView joins a post with its poster, the original it shares, its
 * like, comment and share counts and, through addSummary, the record a summary post names. stamp
 * gives posts, post likes and comments one shared seq counter, which orders the activity list and
 * the top-level comments.
 */
package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Feed, posts (text, images or one video, posted as one of the user's profiles), likes, comments
 * and replies, shares, reports and mentions. Post lists page by an offset in the path,
 * five at a time; a share is a post of its own with post_source "share" and shared_post_id.
 */
public class PostsRoutes implements Routes {
    private static final int PAGE = 5;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a");
    /** Where the record a summary post names lives, by post_has_type; a profile's picture posts show the profile. */
    private static final Map<Integer, String> RECORDS = Map.ofEntries(Map.entry(5, "events"), Map.entry(6, "venues"),
            Map.entry(21, "fitness_centres"), Map.entry(12, "packages"), Map.entry(19, "packages"), Map.entry(13, "consultations"),
            Map.entry(18, "consultations"), Map.entry(14, "gigs"), Map.entry(15, "sponsorships"), Map.entry(10, "tournaments"),
            Map.entry(11, "tournaments"), Map.entry(16, "experiences"));

    @Override
    public void register(Server server) {
        server.get("profiledetails", r -> {
            JsonArray user = new JsonArray();
            for (JsonObject profile : ownProfiles(r)) {
                user.add(profileDetail(profile));
            }
            JsonObject body = new JsonObject();
            body.add("user", user);
            return body;
        });
        server.get("posts/{my_id}/{offset}", r -> postPage(r, all(r, post -> true)));
        server.get("posts/ownposts/{my_id}/{offset}", r -> postPage(r, all(r, post -> is(post, "profile_id", r.param("my_id")))));
        server.get("posts/userposts/{other_user_id}/{my_id}/{offset}",
                r -> postPage(r, all(r, post -> is(post, "profile_id", r.param("other_user_id")))));
        server.get("posts/getactivity/{my_id}/{offset}", this::activity);
        server.get("posts/singleposts/{post_id}", r -> postBody(r, List.of(postView(r, post(r)))));
        server.get("posts/{post_id}/edit", r -> postBody(r, List.of(postView(r, ownPost(r)))));
        server.post("posts", this::createPost);
        server.post("posts/{post_id}", this::updatePost);
        server.delete("posts/{post_id}", r -> {
            JsonObject post = ownPost(r);
            if (!is(post, "post_source", "normal")) {
                throw new ApiError(422, "post_id", "The selected id is invalid.");
            }
            for (JsonObject share : r.store.where("posts", "shared_post_id", post.get("post_id"))) {
                deletePost(r.store, share);
            }
            deletePost(r.store, post);
            return AccountRoutes.success("Post deleted successfully");
        });
        server.delete("posts/share/{post_id}", r -> {
            JsonObject share = ownPost(r);
            if (!is(share, "post_source", "share")) {
                throw new ApiError(422, "post_id", "The selected id is invalid.");
            }
            deletePost(r.store, share);
            return AccountRoutes.success("Shared post deleted successfully");
        });
        server.post("posts/share", this::share);
        server.post("posts/like", this::like);
        server.delete("posts/like/{likeId}", r -> {
            removeOwn(r, "post_likes", r.param("likeId"));
            JsonObject body = AccountRoutes.success("true");
            body.addProperty("post_like_id", 0);
            return body;
        });
        server.get("posts/viewdetails/{post_id}", r -> {
            post(r);
            List<JsonObject> likers = new ArrayList<>();
            for (JsonObject like : r.store.where("post_likes", "post_id", r.param("post_id"))) {
                likers.add(liker(r.store, profile(r.store, like.get("profile_id"))));
            }
            JsonObject body = new JsonObject();
            body.add("likedetails", r.server.page(r, likers));
            return body;
        });
        server.get("posts/comment/{post_id}/{my_id}", r -> comments(r, 10));
        server.get("posts/comments/{post_id}/{my_id}/{limit}", r -> comments(r, r.intParam("limit", 10)));
        server.get("posts/subcomments/{comment_id}/{my_id}/{limit}", this::subComments);
        server.post("posts/comment", this::comment);
        server.post("posts/comment/{post_comment_id}", r -> {
            r.require("updatecomment");
            JsonObject comment = ownComment(r);
            comment.addProperty("comment", trimmed(r.param("updatecomment")));
            return AccountRoutes.success("Comment updated successfully");
        });
        server.delete("posts/comment/{post_comment_id}", r -> {
            JsonObject comment = ownComment(r);
            for (JsonObject reply : r.store.where("post_comments", "parent_id", comment.get("id"))) {
                deleteComment(r.store, reply);
            }
            deleteComment(r.store, comment);
            return AccountRoutes.success("Comment deleted successfully");
        });
        server.post("posts/comment/like", this::likeComment);
        server.delete("posts/comment/like/{id}", r -> {
            removeOwn(r, "comment_likes", r.param("id"));
            return AccountRoutes.success("true");
        });
        server.get("post/reportconfig", r -> {
            JsonObject body = new JsonObject();
            body.add("report_post", r.store.list("report_reasons"));
            return body;
        });
        server.post("post/report", this::report);
        server.get("posts/atsearch", r -> {
            JsonObject me = r.user();
            String text = r.param("username") == null ? "" : r.param("username").toLowerCase();
            JsonArray tags = new JsonArray();
            for (JsonObject profile : r.store.all("profiles")) {
                if (tags.size() < 10 && !profile.get("profile_id").equals(me.get("profile_id"))
                        && (text(profile, "username").toLowerCase().contains(text) || text(profile, "name").toLowerCase().contains(text))) {
                    JsonObject tag = new JsonObject();
                    tag.add("name", profile.get("name"));
                    tag.add("username", profile.get("username"));
                    tag.add("profile_image", profile.get("profile_image"));
                    tags.add(tag);
                }
            }
            JsonObject body = new JsonObject();
            body.add("tag", tags);
            return body;
        });
        server.get("posts/tagstatus", r -> {
            r.user();
            JsonObject profile = r.store.find("profiles", "username", r.param("username"));
            JsonObject status = null;
            if (profile != null) {
                status = new JsonObject();
                status.add("id", profile.get("profile_id"));
                status.addProperty("user_id", PagesRoutes.userId(profile));
                status.add("username", profile.get("username"));
            }
            JsonObject body = new JsonObject();
            body.add("status", status);
            return body;
        });
    }

    private JsonElement createPost(Req r) {
        JsonObject author = ownProfile(r, r.param("profile_id"));
        JsonObject post = new JsonObject();
        post.add("profile_id", author.get("profile_id"));
        post.addProperty("post_source", "normal");
        post.addProperty("content", trimmed(r.param("content")));
        post.add("images", uploadIds(r, r.param("image")));
        post.add("video", uploadIds(r, r.param("video")));
        requireSomething(post);
        stamp(r.store, post);
        r.store.insert("posts", "post_id", post);
        return postBody(r, List.of(postView(r, post)));
    }

    /** "_method" put: new content, images added and removed by upload id, a video added or removed. */
    private JsonElement updatePost(Req r) {
        JsonObject post = ownPost(r);
        if (!is(post, "post_source", "normal")) {
            throw new ApiError(422, "post_id", "The selected id is invalid.");
        }
        if (r.param("content") != null) {
            post.addProperty("content", trimmed(r.param("content")));
        }
        JsonArray images = post.getAsJsonArray("images");
        JsonArray removed = uploadIds(r, r.param("remove_image"));
        for (int i = images.size() - 1; i >= 0; i--) {
            if (removed.contains(images.get(i))) {
                images.remove(i);
            }
        }
        images.addAll(uploadIds(r, r.param("add_image")));
        if (uploadIds(r, r.param("remove_video")).size() > 0) {
            post.add("video", new JsonArray());
        }
        JsonArray video = uploadIds(r, r.param("add_video"));
        if (video.size() > 0) {
            post.add("video", video);
        }
        requireSomething(post);
        return postBody(r, List.of(postView(r, post)));
    }

    private JsonElement share(Req r) {
        r.require("share_post_id");
        JsonObject sharer = ownProfile(r, r.param("profile_id"));
        JsonObject original = r.store.find("posts", "post_id", r.param("share_post_id"));
        if (original == null || !is(original, "post_source", "normal")) {
            throw new ApiError(422, "share_post_id", "The selected share post id is invalid.");
        }
        JsonObject share = new JsonObject();
        share.add("profile_id", sharer.get("profile_id"));
        share.addProperty("post_source", "share");
        share.add("shared_post_id", original.get("post_id"));
        share.addProperty("content", trimmed(r.param("share_content")));
        stamp(r.store, share);
        r.store.insert("posts", "post_id", share);
        return AccountRoutes.success("Post shared successfully");
    }

    /** "You are already like this posts" is the message the app leaves unshown. */
    private JsonElement like(Req r) {
        r.require("like_post_id");
        JsonObject me = r.user();
        JsonObject post = r.store.find("posts", "post_id", r.param("like_post_id"));
        if (post == null) {
            throw new ApiError(422, "like_post_id", "The selected id is invalid.");
        }
        if (likeOf(r.store, "post_likes", "post_id", post.get("post_id"), me) != null) {
            throw new ApiError(422, "like_post_id", "You are already like this posts");
        }
        JsonObject like = new JsonObject();
        like.add("post_id", post.get("post_id"));
        like.add("profile_id", me.get("profile_id"));
        stamp(r.store, like);
        r.store.insert("post_likes", like);
        JsonObject body = new JsonObject();
        body.add("post_like_id", like.get("id"));
        return body;
    }

    /** A reply carries comment_id, the comment it answers. */
    private JsonElement comment(Req r) {
        r.require("post_id", "comment");
        JsonObject me = r.user();
        JsonObject post = r.store.find("posts", "post_id", r.param("post_id"));
        if (post == null) {
            throw new ApiError(422, "post_id", "The selected id is invalid.");
        }
        int parent = r.intParam("comment_id", 0);
        if (parent != 0 && r.store.find("post_comments", "id", parent) == null) {
            throw new ApiError(422, "comment_id", "The selected id is invalid.");
        }
        JsonObject comment = new JsonObject();
        comment.add("post_id", post.get("post_id"));
        comment.add("profile_id", me.get("profile_id"));
        comment.addProperty("parent_id", parent);
        comment.addProperty("comment", trimmed(r.param("comment")));
        stamp(r.store, comment);
        r.store.insert("post_comments", comment);
        JsonArray list = new JsonArray();
        list.add(commentView(r, comment));
        JsonObject body = new JsonObject();
        body.add("comment", list);
        return body;
    }

    private JsonElement likeComment(Req r) {
        r.require("like_cmt_id");
        JsonObject me = r.user();
        JsonObject comment = r.store.find("post_comments", "id", r.param("like_cmt_id"));
        if (comment == null) {
            throw new ApiError(422, "like_cmt_id", "The selected id is invalid.");
        }
        if (likeOf(r.store, "comment_likes", "comment_id", comment.get("id"), me) != null) {
            throw new ApiError(422, "like_cmt_id", "You are already like this comment");
        }
        JsonObject like = new JsonObject();
        like.add("comment_id", comment.get("id"));
        like.add("profile_id", me.get("profile_id"));
        r.store.insert("comment_likes", like);
        JsonObject body = new JsonObject();
        body.add("like_id", like.get("id"));
        return body;
    }

    private JsonElement report(Req r) {
        r.require("post_id", "post_report_id");
        JsonObject me = r.user();
        if (r.store.find("posts", "post_id", r.param("post_id")) == null
                || r.store.find("report_reasons", "id", r.param("post_report_id")) == null) {
            throw new ApiError(422, "post_id", "The selected id is invalid.");
        }
        for (JsonObject report : r.store.where("post_reports", "post_id", r.param("post_id"))) {
            if (report.get("profile_id").equals(me.get("profile_id"))) {
                throw new ApiError(422, "post_id", "You have already reported this post.");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("post_id", r.intParam("post_id", 0));
        report.add("profile_id", me.get("profile_id"));
        report.addProperty("reason_id", r.intParam("post_report_id", 0));
        r.store.insert("post_reports", report);
        return AccountRoutes.success("Reported successfully");
    }

    /** The user's own posts and shares, and the posts they liked or commented on, tagged, latest first. */
    private JsonElement activity(Req r) {
        JsonObject me = r.user();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject post : r.store.where("posts", "profile_id", me.get("profile_id"))) {
            entries.add(entry(post, is(post, "post_source", "share") ? "share" : null, post));
        }
        for (JsonObject like : r.store.where("post_likes", "profile_id", me.get("profile_id"))) {
            entries.add(entry(r.store.find("posts", "post_id", like.get("post_id")), "like", like));
        }
        for (JsonObject comment : r.store.where("post_comments", "profile_id", me.get("profile_id"))) {
            entries.add(entry(r.store.find("posts", "post_id", comment.get("post_id")), "comment", comment));
        }
        entries.sort(Comparator.comparingInt((JsonObject e) -> e.get("seq").getAsInt()).reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject entry : entries) {
            if (!hidden(r, entry.getAsJsonObject("post"))) {
                JsonObject view = postView(r, entry.getAsJsonObject("post"));
                view.add("tag", entry.get("tag"));
                views.add(view);
            }
        }
        return postPage(r, views);
    }

    private static JsonObject entry(JsonObject post, String tag, JsonObject source) {
        JsonObject entry = new JsonObject();
        entry.add("post", post);
        entry.addProperty("tag", tag);
        entry.add("seq", source.get("seq"));
        return entry;
    }

    private JsonElement comments(Req r, int limit) {
        post(r);
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject comment : r.store.where("post_comments", "post_id", r.param("post_id"))) {
            if (comment.get("parent_id").getAsInt() == 0) {
                top.add(comment);
            }
        }
        top.sort(Comparator.comparingInt((JsonObject c) -> c.get("seq").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject comment : top.subList(0, Math.min(Math.max(limit, 0), top.size()))) {
            list.add(commentView(r, comment));
        }
        JsonObject body = new JsonObject();
        body.add("comment", list);
        return body;
    }

    private JsonElement subComments(Req r) {
        r.user();
        if (r.store.find("post_comments", "id", r.param("comment_id")) == null) {
            throw new ApiError(404, "comment_id", "The selected id is invalid.");
        }
        List<JsonObject> replies = r.store.where("post_comments", "parent_id", r.param("comment_id"));
        JsonArray list = new JsonArray();
        for (JsonObject reply : replies.subList(0, Math.min(r.intParam("limit", 50), replies.size()))) {
            list.add(subCommentView(r, reply));
        }
        JsonObject body = new JsonObject();
        body.add("sub_comment", list);
        return body;
    }

    private JsonObject commentView(Req r, JsonObject comment) {
        JsonObject author = profile(r.store, comment.get("profile_id"));
        JsonObject like = likeOf(r.store, "comment_likes", "comment_id", comment.get("id"), r.user());
        List<JsonObject> replies = r.store.where("post_comments", "parent_id", comment.get("id"));
        JsonObject view = new JsonObject();
        view.add("post_comment_id", comment.get("id"));
        view.add("post_id", comment.get("post_id"));
        view.add("post_profile_id", author.get("profile_id"));
        view.addProperty("post_comment_user_id", PagesRoutes.userId(author));
        view.add("post_comment", comment.get("comment"));
        view.add("post_profile_name", author.get("name"));
        view.add("post_profile_username", author.get("username"));
        view.add("post_profile_type_id", author.get("type_id"));
        view.add("post_profile_profile_image", author.get("profile_image"));
        view.add("comments_date", comment.get("date"));
        view.addProperty("comment_like", like == null ? "0" : "1");
        view.addProperty("comment_like_id", like == null ? null : like.get("id").getAsString());
        view.addProperty("comment_like_count", r.store.where("comment_likes", "comment_id", comment.get("id")).size());
        view.addProperty("subcomment_count", replies.size());
        JsonArray latest = new JsonArray();
        if (!replies.isEmpty()) {
            latest.add(subCommentView(r, replies.get(replies.size() - 1)));
        }
        view.add("sub_comment", latest);
        return view;
    }

    private JsonObject subCommentView(Req r, JsonObject reply) {
        JsonObject author = profile(r.store, reply.get("profile_id"));
        JsonObject like = likeOf(r.store, "comment_likes", "comment_id", reply.get("id"), r.user());
        JsonObject view = new JsonObject();
        view.add("sub_comments_id", reply.get("id"));
        view.add("sub_comments", reply.get("comment"));
        view.add("sub_comments_profile_id", author.get("profile_id"));
        view.addProperty("sub_comments_user_id", PagesRoutes.userId(author));
        view.add("sub_comments_profile_name", author.get("name"));
        view.add("sub_comments_profile_username", author.get("username"));
        view.add("sub_comments_profile_type_id", author.get("type_id"));
        view.add("sub_comments_profile_profile_image", author.get("profile_image"));
        view.add("subcomment_date", reply.get("date"));
        view.addProperty("subcomment_like", like == null ? "0" : "1");
        view.addProperty("subcomment_like_id", like == null ? null : like.get("id").getAsString());
        view.addProperty("subcomment_like_count", r.store.where("comment_likes", "comment_id", reply.get("id")).size());
        return view;
    }

    /** The posts passing the filter, latest first, leaving out those the viewer reported. */
    private List<JsonObject> all(Req r, Predicate<JsonObject> filter) {
        r.user();
        List<JsonObject> views = new ArrayList<>();
        List<JsonObject> posts = r.store.all("posts");
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (filter.test(posts.get(i)) && !hidden(r, posts.get(i))) {
                views.add(postView(r, posts.get(i)));
            }
        }
        return views;
    }

    private boolean hidden(Req r, JsonObject post) {
        for (JsonObject report : r.store.where("post_reports", "profile_id", r.user().get("profile_id"))) {
            if (report.get("post_id").equals(post.get("post_id"))) {
                return true;
            }
        }
        return false;
    }

    private JsonElement postPage(Req r, List<JsonObject> views) {
        int offset = Math.max(0, r.intParam("offset", 0));
        return postBody(r, views.subList(Math.min(offset, views.size()), Math.min(offset + PAGE, views.size())));
    }

    private static JsonElement postBody(Req r, List<JsonObject> views) {
        JsonArray list = new JsonArray();
        views.forEach(list::add);
        JsonObject body = new JsonObject();
        body.add("post", list);
        return body;
    }

    /**
     * A post as PostModel reads it, seen by the signed-in profile. For a share the post_profile_*
     * fields name the sharer and share_profile_* the original author, whose content and media it shows.
     */
    private JsonObject postView(Req r, JsonObject post) {
        Store store = r.store;
        JsonObject me = r.user();
        boolean isShare = is(post, "post_source", "share");
        JsonObject original = isShare ? store.find("posts", "post_id", post.get("shared_post_id")) : post;
        JsonObject author = profile(store, original.get("profile_id"));
        JsonObject poster = profile(store, post.get("profile_id"));
        JsonObject view = new JsonObject();
        view.add("post_id", post.get("post_id"));
        view.add("post_source", post.get("post_source"));
        view.add("post_content", original.get("content"));
        view.add("post_date", original.get("date"));
        view.add("created_at", post.get("created_at"));
        JsonArray video = original.getAsJsonArray("video");
        JsonArray images = original.getAsJsonArray("images");
        view.addProperty("post_has_type", video.size() > 0 ? 3 : images.size() > 0 ? 2 : 0);
        if (video.size() == 0 && images.size() == 0) {
            addLink(view, text(original, "content"));
        }
        JsonArray media = new JsonArray();
        for (JsonElement id : video.size() > 0 ? video : images) {
            String path = ProfileRoutes.uploadPath(r, id.getAsString());
            JsonObject image = new JsonObject();
            image.add("image_id", id);
            image.addProperty("image_path", path);
            image.addProperty("thumbnail", path);
            media.add(image);
        }
        view.add("post_image", media);
        addProfile(view, "post_profile_", poster);
        view.add("post_profile_profile_image", poster.get("profile_image"));
        if (isShare) {
            view.add("shared_post_id", original.get("post_id"));
            view.addProperty("share_post_id", original.get("post_id").getAsString());
            view.add("post_share_content", post.get("content"));
            view.add("share_post_date", post.get("date"));
            addProfile(view, "share_profile_", author);
            view.add("share_profile_image", author.get("profile_image"));
            view.add("share_type_id", author.get("type_id"));
            view.addProperty("share_user_id", PagesRoutes.userId(author));
        }
        JsonObject like = likeOf(store, "post_likes", "post_id", post.get("post_id"), me);
        view.addProperty("post_like_status", like == null ? 0 : 1);
        view.addProperty("post_like_id", like == null ? 0 : like.get("id").getAsInt());
        view.addProperty("post_liked_count", store.where("post_likes", "post_id", post.get("post_id")).size());
        int comments = store.where("post_comments", "post_id", post.get("post_id")).size();
        view.addProperty("post_comment_count", comments);
        List<JsonObject> shares = store.where("posts", "shared_post_id", original.get("post_id"));
        JsonObject counts = new JsonObject();
        counts.addProperty("all_comment", comments);
        counts.addProperty("post_share_count", shares.size());
        JsonArray countList = new JsonArray();
        countList.add(counts);
        view.add(isShare ? "share_all_count" : "all_count", countList);
        // The shared post's author first (the owner a share card names), then every sharer, latest first.
        JsonArray sharers = new JsonArray();
        sharers.add(shareDetail(author, original));
        for (int i = shares.size() - 1; i >= 0; i--) {
            sharers.add(shareDetail(profile(store, shares.get(i).get("profile_id")), shares.get(i)));
        }
        view.add("share_details", sharers);
        view.addProperty("checkfollow", follows(store, me, author) ? 1 : 0);
        PlaygroundRoutes.addTip(r, post, view);
        addSummary(store, original, author, view);
        return view;
    }

    /**
     * A summary post (post_has_type 1 and 17 a profile's pictures; 5, 6, 21 an event, venue, fitness
     * centre; 12, 19 a package; 13, 18 a consultation, on-field service; 14 a gig; 15 a support request;
     * 10, 11 a tournament; 16 an experience) shows the record its record_id names, read from the
     * store as the post is answered.
     */
    private static void addSummary(Store store, JsonObject post, JsonObject author, JsonObject view) {
        if (!post.has("post_has_type")) {
            return;
        }
        int type = post.get("post_has_type").getAsInt();
        String collection = RECORDS.get(type);
        JsonObject record = collection == null ? author
                : store.find(collection, collection.equals("sponsorships") ? "sponsor_id" : "id", text(post, "record_id"));
        if (record == null) {
            // the record is gone: the post shows its text alone
            return;
        }
        view.addProperty("post_has_type", type);
        view.add("post_profile_cover_image", author.get("coverimage_path"));
        JsonObject item = new JsonObject();
        item.add("content", post.get("content"));
        JsonArray sports = new JsonArray();
        switch (type) {
            case 1: {
                JsonObject picture = new JsonObject();
                picture.addProperty("image_id", 0);
                picture.add("image_path", author.get("profile_image"));
                picture.add("thumbnail", author.get("profile_image"));
                view.getAsJsonArray("post_image").add(picture);
                break;
            }
            case 5: {
                item.add("event_id", record.get("id"));
                item.add("event_name", record.get("event_name"));
                item.add("slug_name", record.get("slug_name"));
                item.add("cover_image", record.get("image"));
                item.add("event_location", record.get("location"));
                item.add("event_start_date", record.get("event_start_date"));
                item.add("event_end_date", record.get("event_end_date"));
                item.add("event_start_time", record.get("event_time"));
                item.add("event_end_time", record.get("event_end_time"));
                sports.add(sport(store, "sportstype_category_id", record.get("sportstype_category_id")));
                item.add("event_sports", sports);
                view.add("event", list(item));
                break;
            }
            case 6: {
                item.add("id", record.get("id"));
                item.add("slug_name", record.get("slug_name"));
                item.add("venue_name", record.get("venue_name"));
                item.add("image", record.get("image"));
                item.add("venue_location", record.get("location"));
                item.add("venue_start_time", record.get("start_time"));
                item.add("venue_end_time", record.get("end_time"));
                JsonArray days = new JsonArray();
                for (JsonElement day : record.getAsJsonArray("working_day")) {
                    days.add(fullDay(day.getAsString()));
                }
                item.add("venue_availability", days);
                for (JsonElement sportId : record.getAsJsonArray("sports")) {
                    sports.add(sport(store, "sportstype_category_id", sportId));
                }
                item.add("venue_sports", sports);
                view.add("venue", list(item));
                break;
            }
            case 21: {
                for (String key : new String[]{"id", "profile_id", "fitness_centre_name", "slug_name", "fitness_image", "location"}) {
                    item.add(key, record.get(key));
                }
                item.add("user_id", author.get("profile_id"));
                JsonArray types = new JsonArray();
                for (JsonElement typeId : record.getAsJsonArray("fitness_type_ids")) {
                    JsonObject fitnessType = new JsonObject();
                    fitnessType.add("general_fitnesstype_id", typeId);
                    fitnessType.add("fitness_type_name", store.find("fitness_types", "id", typeId.getAsString()).get("fitness_type_name"));
                    types.add(fitnessType);
                }
                JsonArray week = new JsonArray();
                for (JsonElement day : record.getAsJsonArray("days")) {
                    JsonObject open = new JsonObject();
                    open.add("working_day", day);
                    open.addProperty("availability", fullDay(day.getAsString()));
                    week.add(open);
                }
                JsonObject organisedBy = new JsonObject();
                organisedBy.add("name", author.get("name"));
                JsonObject fitness = new JsonObject();
                fitness.add("fitness", item);
                fitness.add("fitness_type", types);
                fitness.add("organised_by", organisedBy);
                fitness.add("availability", week);
                view.add("fitness", list(fitness));
                break;
            }
            case 12:
            case 19: {
                item.add("id", record.get("id"));
                item.add("name", author.get("name"));
                item.add("slug_name", record.get("slug_name"));
                item.add("package_location", record.get("location"));
                item.add("plan_name", record.get("plan_name"));
                item.addProperty("pack_duration", text(record, "from_date") + " to " + text(record, "to_date"));
                sports.add(sport(store, "sportstype_category_id", record.get("sportstype_category_id")));
                item.add("pack_sports", sports);
                view.add("package", list(item));
                break;
            }
            case 13:
            case 18: {
                item.add("id", record.get("id"));
                item.add("profile_id", record.get("profile_id"));
                item.add("slug_name", record.get("slug_name"));
                item.add("name", author.get("name"));
                item.add("roll", record.get("support_staff_type"));
                item.add("experience", author.get("exp_years"));
                item.add("sports", author.get("sportstype"));
                item.add("consultation_location", record.get("address"));
                item.add("consultation_start_time", record.get("start_time"));
                item.add("consultation_end_time", record.get("end_time"));
                item.add("consultation_availability", record.get("days"));
                view.add("consultation", list(item));
                break;
            }
            case 14: {
                view.add("post_header", record.get("description"));
                view.add("service_image", record.get("image"));
                break;
            }
            case 15: {
                JsonArray gallery = record.getAsJsonArray("gallery");
                view.add("post_header", record.get("description"));
                view.add("support_image", gallery.size() > 0 ? gallery.get(0).getAsJsonObject().get("image") : null);
                break;
            }
            case 10:
            case 11: {
                view.add("sports", sport(store, "sportstype_category_name", record.get("sportstype_category_name")).get("image_path"));
                break;
            }
            case 16:
                view.add("experience_image", record.get("image_path"));
                break;
            default:
                break;
        }
    }

    private static JsonObject sport(Store store, String key, JsonElement value) {
        JsonObject sport = store.find("sports_categories", key, value.getAsString());
        JsonObject view = new JsonObject();
        view.add("sportstype_category_name", sport.get("sportstype_category_name"));
        view.add("image_path", sport.get("image_path"));
        return view;
    }

    private static JsonArray list(JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    /** "Mon" as the app's day lists name it, "Monday". */
    private static String fullDay(String day) {
        for (DayOfWeek weekDay : DayOfWeek.values()) {
            if (weekDay.getDisplayName(TextStyle.FULL, Locale.ENGLISH).startsWith(day)) {
                return weekDay.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            }
        }
        return day;
    }

    private static JsonObject shareDetail(JsonObject profile, JsonObject post) {
        JsonObject entry = new JsonObject();
        entry.add("id", profile.get("profile_id"));
        entry.addProperty("user_id", PagesRoutes.userId(profile));
        entry.add("username", profile.get("username"));
        entry.add("name", profile.get("name"));
        entry.add("type_id", profile.get("type_id"));
        entry.add("post_profile_profile_image", profile.get("profile_image"));
        entry.add("share_profile_image", profile.get("profile_image"));
        entry.add("share_post_id", post.get("post_id"));
        return entry;
    }

    /**
     * A post whose text holds a link (a word starting as the feed's views tell links) is a YouTube
     * post (4) with the video's id, or else a link post (8) previewed from the address itself:
     * nothing is fetched, so it has no preview_image.
     */
    private static void addLink(JsonObject view, String content) {
        for (String word : content.split("\\s+")) {
            if (!word.startsWith("www") && !word.startsWith("http://") && !word.startsWith("https://")) {
                continue;
            }
            java.net.URI link;
            try {
                link = new java.net.URI(word.startsWith("www") ? "http://" + word : word);
            } catch (java.net.URISyntaxException e) {
                continue;
            }
            if (link.getHost() == null) {
                continue;
            }
            String host = link.getHost().replaceFirst("^(www|m)\\.", "");
            String path = link.getPath() == null ? "" : link.getPath();
            String youtubeId = host.equals("youtu.be") ? path.replaceFirst("^/", "")
                    : host.equals("youtube.com") && path.equals("/watch") ? query(link, "v") : "";
            if (!youtubeId.isEmpty()) {
                view.addProperty("post_has_type", 4);
                view.addProperty("youtube_id", youtubeId);
            } else {
                view.addProperty("post_has_type", 8);
                view.addProperty("preview_url", link.toString());
                view.addProperty("domain_name", host);
                view.addProperty("preview_title", (host + path).replaceFirst("/$", ""));
            }
            return;
        }
    }

    private static String query(java.net.URI link, String name) {
        for (String pair : link.getRawQuery() == null ? new String[0] : link.getRawQuery().split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static void addProfile(JsonObject view, String prefix, JsonObject profile) {
        view.add(prefix + "id", profile.get("profile_id"));
        view.add(prefix + "name", profile.get("name"));
        view.add(prefix + "username", profile.get("username"));
        view.add(prefix + "type_id", profile.get("type_id"));
        view.addProperty(prefix + "user_id", PagesRoutes.userId(profile));
        view.add(prefix + "verification_status", profile.get("verification_status"));
    }

    static boolean follows(Store store, JsonObject follower, JsonObject following) {
        for (JsonObject follow : store.where("follows", "profile_id", follower.get("profile_id"))) {
            if (follow.get("following_id").equals(following.get("profile_id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject profileDetail(JsonObject profile) {
        JsonObject detail = AccountRoutes.profileView(profile);
        detail.add("id", profile.get("profile_id"));
        detail.addProperty("user_id", PagesRoutes.userId(profile));
        detail.addProperty("image_path", "");
        return detail;
    }

    /** The profiles the signed-in user may act as: their own and the pages whose user_id is theirs. */
    private static List<JsonObject> ownProfiles(Req r) {
        JsonObject me = r.user();
        List<JsonObject> profiles = new ArrayList<>();
        profiles.add(me);
        for (JsonObject profile : r.store.all("profiles")) {
            if (!profile.equals(me) && PagesRoutes.userId(profile) == PagesRoutes.userId(me)) {
                profiles.add(profile);
            }
        }
        return profiles;
    }

    private static JsonObject ownProfile(Req r, String profileId) {
        for (JsonObject profile : ownProfiles(r)) {
            if (profile.get("profile_id").getAsString().equals(profileId)) {
                return profile;
            }
        }
        throw new ApiError(422, "profile_id", "The selected profile id is invalid.");
    }

    private static JsonObject profile(Store store, JsonElement profileId) {
        return store.find("profiles", "profile_id", profileId.getAsString());
    }

    private static JsonObject post(Req r) {
        r.user();
        JsonObject post = r.store.find("posts", "post_id", r.param("post_id"));
        if (post == null) {
            post = r.store.find("posts", "uuid", r.param("post_id"));
        }
        if (post == null) {
            throw new ApiError(404, "post_id", "This post is no longer available.");
        }
        return post;
    }

    /** A post of a profile the signed-in user may act as; another's answers 403. */
    private static JsonObject ownPost(Req r) {
        JsonObject post = post(r);
        if (PagesRoutes.userId(profile(r.store, post.get("profile_id"))) != PagesRoutes.userId(r.user())) {
            throw new ApiError(403, "post_id", "You can change only your own posts.");
        }
        return post;
    }

    private static JsonObject ownComment(Req r) {
        r.user();
        JsonObject comment = r.store.find("post_comments", "id", r.param("post_comment_id"));
        if (comment == null) {
            throw new ApiError(422, "post_comment_id", "The selected id is invalid.");
        }
        JsonObject post = r.store.find("posts", "post_id", comment.get("post_id"));
        if (!comment.get("profile_id").equals(r.user().get("profile_id"))
                && PagesRoutes.userId(profile(r.store, post.get("profile_id"))) != PagesRoutes.userId(r.user())) {
            throw new ApiError(403, "post_comment_id", "You can change only your own comments.");
        }
        return comment;
    }

    private static void removeOwn(Req r, String collection, String id) {
        JsonObject like = r.store.find(collection, "id", id);
        if (like == null || !like.get("profile_id").equals(r.user().get("profile_id"))) {
            throw new ApiError(422, "id", "The selected id is invalid.");
        }
        r.store.remove(collection, "id", id);
    }

    private static JsonObject likeOf(Store store, String collection, String key, JsonElement id, JsonObject me) {
        for (JsonObject like : store.where(collection, key, id.getAsString())) {
            if (like.get("profile_id").equals(me.get("profile_id"))) {
                return like;
            }
        }
        return null;
    }

    private static JsonObject liker(Store store, JsonObject profile) {
        JsonObject liker = new JsonObject();
        liker.add("id", profile.get("profile_id"));
        liker.add("name", profile.get("name"));
        liker.add("username", profile.get("username"));
        liker.add("gender", profile.get("gender"));
        liker.add("profile_path", profile.get("profile_image"));
        liker.add("type_id", profile.get("type_id"));
        JsonObject type = store.find("user_types", "type_id", profile.get("type_id").getAsString());
        liker.add("type_name", type == null ? null : type.get("profile"));
        return liker;
    }

    private static void deletePost(Store store, JsonObject post) {
        for (JsonObject comment : store.where("post_comments", "post_id", post.get("post_id"))) {
            deleteComment(store, comment);
        }
        store.remove("post_likes", "post_id", post.get("post_id"));
        store.remove("posts", "post_id", post.get("post_id"));
    }

    private static void deleteComment(Store store, JsonObject comment) {
        store.remove("comment_likes", "comment_id", comment.get("id"));
        store.remove("post_comments", "id", comment.get("id"));
    }

    /** Upload ids sent as "7, 8, 9"; each must name an upload. */
    private static JsonArray uploadIds(Req r, String text) {
        JsonArray ids = new JsonArray();
        if (text == null) {
            return ids;
        }
        for (String id : text.split(",")) {
            if (!id.isBlank()) {
                if (ProfileRoutes.uploadPath(r, id.trim()) == null) {
                    throw new ApiError(422, "image", "The selected image is invalid.");
                }
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    private static void requireSomething(JsonObject post) {
        if (text(post, "content").isBlank() && post.getAsJsonArray("images").size() == 0 && post.getAsJsonArray("video").size() == 0) {
            throw new ApiError(422, "content", "The content field is required.");
        }
    }

    /** Order of creation across posts, likes and comments, and the date the app shows. */
    private static void stamp(Store store, JsonObject object) {
        LocalDateTime now = LocalDateTime.now();
        object.addProperty("seq", store.nextId("activity", "seq"));
        object.addProperty("created_at", now.toString());
        object.addProperty("date", now.format(DATE));
    }

    /** Text fields arrive trimmed, as Laravel's TrimStrings middleware leaves them. */
    private static String trimmed(String text) {
        return text == null ? null : text.trim();
    }

    private static boolean is(JsonObject object, String key, String value) {
        return text(object, key).equals(value);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
