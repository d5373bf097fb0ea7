package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * An individual's profile and its sections: the profile view, bio, personal and contact details,
 * photos, managers, awards, certificates, experiences, tournaments, career and education links,
 * sports interests, gallery, ID proof and achievements. Records keep the profile_id they belong to.
 */
public class ProfileRoutes implements Routes {
    private static final List<String> AWARD_FIELDS = List.of("award_year", "award_received_from", "award_description",
            "best_award", "other_award", "agree_post");
    private static final List<String> CERTIFICATE_FIELDS = List.of("certificate_name", "certificate_number",
            "certificate_authority", "certificate_received_date");
    private static final List<String> EXPERIENCE_FIELDS = List.of("title", "associated_name", "location", "from_date",
            "to_date", "current_company", "description", "agree_post");
    private static final List<String> TOURNAMENT_FIELDS = List.of("tournament_name", "tournament_type", "tournament_date",
            "tournament_description", "tournament_location", "tournament_sportscategory", "tournament_sportsname",
            "tournament_position", "tournament_rank", "tournament_result", "role", "best_rank", "agree_post",
            "sportstype_category_name", "sportstype_subcategory_name");
    private static final List<String> LINK_FIELDS = List.of("type_id", "name", "associate_profile_id", "institution_type",
            "from_date", "to_date", "sports_type", "play_level", "sports_sub_category", "email", "mobile_number");
    private static final List<String> PERSONAL_FIELDS = List.of("dob", "height", "weight", "player_category", "exp_years",
            "license_number", "received_from", "doctype_id", "differently_abled", "sports_discipline", "gender",
            "sports_subcategory_id");
    private static final List<String> CONTACT_FIELDS = List.of("contact_number", "country_id", "email", "location",
            "address", "lat", "lng", "city", "state", "country", "postal_code", "facebook_url", "twitter_url",
            "linkedin_url", "instagram_url");
    private static final List<String> MANAGER_FIELDS = List.of("manager_type", "manager_category", "manager_name",
            "company_name", "email", "mobile_number", "title");

    @Override
    public void register(Server server) {
        server.get("profile/{profile_id}", r -> {
            JsonObject body = new JsonObject();
            body.add("user", userView(r, profileOf(r, "profile_id")));
            return body;
        });
        server.get("mycreation", r -> {
            JsonArray creation = new JsonArray();
            r.store.where("announcements", "profile_id", idOf(profileOf(r, "profile_id"))).forEach(creation::add);
            JsonObject body = new JsonObject();
            body.add("creation", creation);
            return body;
        });
        server.post("updateuserprofile/{id}", this::updateProfile);
        server.post("updateinstprofile/{id}", this::updateBio);
        server.get("corporatesector", r -> named(r, "sector", "corporate_sectors"));
        server.get("sports/subcategory/{sub_cat_id}", this::subCategory);
        server.post("imagefileupload", this::upload);
        server.post("profileimageupdate", r -> setImage(r, "profile_image"));
        server.post("profilecoverupdate", r -> setImage(r, "coverimage_path"));
        server.post("userexistmobile", r -> {
            r.user();
            r.require("mobile_number");
            if (r.store.find("profiles", "mobile_number", r.param("mobile_number")) != null) {
                throw new ApiError(422, "mobile_number", "The mobile number has already been taken.");
            }
            return AccountRoutes.success("true");
        });
        server.post("notverifysendotp", r -> {
            String destination = r.param("email") != null ? r.param("email") : r.param("mobile_number");
            if (destination == null || destination.isEmpty()) {
                r.require("mobile_number");
            }
            r.store.newOtp(destination);
            return AccountRoutes.success("true");
        });

        server.get("manager/details/{profile_id}", this::managers);
        server.post("basicinfo", r -> {
            r.user();
            JsonArray detail = new JsonArray();
            for (JsonObject profile : r.store.where("profiles", "mobile_number", r.param("num"))) {
                detail.add(AccountRoutes.profileView(profile));
            }
            JsonObject body = new JsonObject();
            body.add("detail", detail);
            return body;
        });
        server.post("usermanager", this::saveManager);
        server.delete("usermanager/{id}", r -> {
            remove(r, "managers");
            JsonObject message = AccountRoutes.success("true");
            message.add("success_message", AccountRoutes.success("true"));
            return message;
        });

        server.get("awardconfig", r -> named(r, "award", "award_types"));
        server.get("award", r -> awards(r, profileOf(r, "profile_id"), false));
        server.get("awardverified", r -> awards(r, profileOf(r, "profile_id"), true));
        server.get("awards/{id}", r -> page(r, "award", "awards", profileOf(r, "id"), false, this::awardView));
        server.get("verifiedaward/{id}", r -> page(r, "award", "awards", profileOf(r, "id"), true, this::awardView));
        server.get("awards/{id}/edit", r -> single(r, "award", "awards", this::awardView));
        server.post("awards", r -> saveAward(r, null));
        server.put("awards/{id}", r -> saveAward(r, own(r, "awards")));
        server.delete("awards/{id}", r -> remove(r, "awards"));

        server.get("certificates/{profile_id}", r -> page(r, "certificate", "certificates", profileOf(r, "profile_id"), false, this::certificateView));
        server.get("verifiedcertificates/{profile_id}", r -> page(r, "certificate", "certificates", profileOf(r, "profile_id"), true, this::certificateView));
        server.get("certificates/{id}/edit", r -> single(r, "certificate", "certificates", this::certificateView));
        server.post("certificates", r -> save(r, "certificates", null, CERTIFICATE_FIELDS, "certificate_name"));
        server.post("certificates/{id}", r -> save(r, "certificates", own(r, "certificates"), CERTIFICATE_FIELDS, "certificate_name"));
        server.delete("certificates/{id}", r -> remove(r, "certificates"));

        server.get("experience/{profile_id}", r -> page(r, "experience", "experiences", profileOf(r, "profile_id"), false, this::experienceView));
        server.get("viewexperience/{profile_id}", r -> page(r, "experience", "experiences", profileOf(r, "profile_id"), true, this::experienceView));
        server.get("experience/{id}/edit", r -> single(r, "experience", "experiences", this::experienceView));
        server.post("experience", r -> save(r, "experiences", null, EXPERIENCE_FIELDS, "title"));
        server.post("experience/{id}", r -> save(r, "experiences", own(r, "experiences"), EXPERIENCE_FIELDS, "title"));
        server.delete("experience/{id}", r -> remove(r, "experiences"));

        server.get("tournamentconfig", r -> {
            JsonObject config = new JsonObject();
            config.add("sports", r.store.list("sports_categories"));
            config.add("tournament_type", r.store.list("tournament_types"));
            config.add("position", r.store.list("positions"));
            JsonObject body = new JsonObject();
            body.add("tournament", config);
            return body;
        });
        server.get("tournament", r -> tournamentGroups(r, profileOf(r, "profile_id"), false));
        server.get("view/tournament/{profile_id}", r -> tournamentGroups(r, profileOf(r, "profile_id"), true));
        server.get("tournaments/{profile_id}", r -> page(r, "tournament", "tournaments", profileOf(r, "profile_id"), false, this::tournamentView));
        server.get("verifiedtournament/{profile_id}", r -> page(r, "tournament", "tournaments", profileOf(r, "profile_id"), true, this::tournamentView));
        server.get("tournaments/{id}/edit", r -> single(r, "tournament", "tournaments", this::tournamentView));
        server.post("tournaments", r -> save(r, "tournaments", null, TOURNAMENT_FIELDS, "tournament_name"));
        server.put("tournaments/{id}", r -> save(r, "tournaments", own(r, "tournaments"), TOURNAMENT_FIELDS, "tournament_name"));
        server.delete("tournaments/{id}", r -> remove(r, "tournaments"));

        server.get("viewteam/{profile_id}", r -> links(r, "team", link -> is(link, "type_id", "7")));
        server.get("viewacademy/{profile_id}", r -> links(r, "academy", link -> !link.has("institution_type")
                && (is(link, "type_id", "3") || is(link, "type_id", "23"))));
        server.get("viewschool/{profile_id}", r -> links(r, "school", link -> is(link, "institution_type", "1")));
        server.get("viewcollege/{profile_id}", r -> links(r, "college", link -> is(link, "institution_type", "2")));
        for (String path : new String[]{"viewcoach/{profile_id}", "othercoach/{profile_id}"}) {
            server.get(path, r -> links(r, "coach", link -> is(link, "type_id", "2")));
        }
        for (String path : new String[]{"viewtalent/{profile_id}", "othertalent/{profile_id}"}) {
            server.get(path, r -> links(r, "athlete", link -> is(link, "type_id", "1")));
        }
        server.get("professional/{id}/edit", r -> {
            JsonArray list = new JsonArray();
            list.add(linkView(r, found(r, "professional")));
            JsonObject body = new JsonObject();
            body.add("professional", list);
            return body;
        });
        server.post("professional", r -> save(r, "professional", null, LINK_FIELDS, "name"));
        server.post("professional/{id}", r -> save(r, "professional", own(r, "professional"), LINK_FIELDS, "name"));
        server.delete("professional/{id}", r -> remove(r, "professional"));
        server.post("coachsendinvite", r -> {
            JsonObject invite = fields(r, List.of("invite_profile_id", "email", "mobile_number", "type_id", "sports_type"));
            JsonObject type = r.store.find("user_types", "type_id", r.param("type_id"));
            if (r.store.find("profiles", "profile_id", r.param("invite_profile_id")) == null || type == null) {
                throw new ApiError(422, "invite_profile_id", "The selected invite profile id is invalid.");
            }
            // A relationship invitation as PeopleRoutes keeps it: the receiver sees it and accepts it.
            invite.addProperty("profile_id", owner(r));
            invite.addProperty("invitation_type", type.get("profile").getAsString().toLowerCase());
            invite.addProperty("status", "pending");
            r.store.insert("connections", "connection_id", invite);
            return AccountRoutes.success("true");
        });
        server.post("inviteusers", this::inviteUsers);
        server.get("admin/playlevel", r -> named(r, "playlevel", "play_levels"));

        server.get("sportsinterest/{id}", r -> {
            JsonObject profile = profileOf(r, "id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject interest : r.store.where("interests", "profile_id", idOf(profile))) {
                items.add(interestView(r, interest));
            }
            JsonObject body = new JsonObject();
            body.add("interest", r.server.page(r, items));
            return body;
        });
        server.post("sportsinterest", this::addInterests);
        server.delete("sportsinterest/{id}", r -> remove(r, "interests"));

        server.get("usergallery/{profile_id}", r -> {
            JsonArray gallery = new JsonArray();
            for (JsonObject item : r.store.where("gallery", "profile_id", idOf(profileOf(r, "profile_id")))) {
                gallery.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("gallery", gallery);
            return body;
        });
        server.post("usergallery", this::addGallery);
        server.get("galleryimagedelete/{id}", r -> remove(r, "gallery"));

        server.get("idproofconfig", r -> named(r, "idproof", "idproof_types"));
        server.get("editidproof/{profile_id}", r -> {
            r.user();
            JsonObject proof = r.store.find("idproofs", "profile_id", idOf(profileOf(r, "profile_id")));
            JsonObject body = new JsonObject();
            body.add("id_proof", proof == null ? null : proof.deepCopy());
            return body;
        });
        server.post("idproofupdate", this::updateIdProof);

        server.get("achievement/{profile_id}", r -> achievements(r, false));
        server.get("viewachievement/{profile_id}", r -> achievements(r, true));
    }

    /** The profile in the shape UserModel reads, for its owner or a visitor; the Pages routes read the same. */
    private static String catalogueName(Req r, String catalogue, String id) {
        JsonObject entry = id == null ? null : r.store.find(catalogue, "id", id);
        return entry == null ? null : entry.get("name").getAsString();
    }

    static JsonObject userView(Req r, JsonObject profile) {
        JsonObject me = r.user();
        int id = idOf(profile);
        JsonObject detail = AccountRoutes.profileView(profile);
        JsonObject type = r.store.find("user_types", "type_id", profile.get("type_id").getAsInt());
        detail.addProperty("type", type == null ? null : type.get("profile").getAsString());
        detail.addProperty("type_name", type == null ? null : type.get("type_name").getAsString());
        detail.addProperty("user_id", id);
        detail.addProperty("contact_number", string(profile, "mobile_number"));
        // the page bio stores ids; the profile shows the names
        detail.addProperty("sector_name", catalogueName(r, "corporate_sectors", string(profile, "sector_id")));
        detail.addProperty("based_on_city_name", catalogueName(r, "cities", string(profile, "based_on_city")));
        JsonElement cover = profile.get("coverimage_path");
        JsonObject coverImage = null;
        if (cover != null && !cover.isJsonNull()) {
            coverImage = new JsonObject();
            coverImage.add("image", cover);
        }
        detail.add("cover_image", coverImage);
        // the primary sport by name, and its subcategory as the list ProfileDetailModel reads
        detail.add("sportstype_category_name", profile.get("sportstype"));
        JsonArray subcategories = new JsonArray();
        if (profile.has("sports_subcategory_id") && !"0".equals(string(profile, "sports_subcategory_id"))) {
            subcategories.add(string(profile, "sports_subcategory_id"));
        }
        detail.add("sports_subcategory_id", subcategories);
        JsonArray sports = new JsonArray();
        for (JsonObject interest : r.store.where("interests", "profile_id", id)) {
            JsonObject sport = new JsonObject();
            sport.add("sportstype_category_id", interest.get("sportstype_category_id"));
            sport.add("sportstype_category_name", interest.get("sportstype_category_name"));
            sport.add("image", interest.get("image_path"));
            sports.add(sport);
        }
        detail.add("sports_val", sports);
        JsonObject user = new JsonObject();
        user.add("profile", detail);
        user.add("sports_val", sports);
        user.addProperty("follower_count", String.valueOf(r.store.where("follows", "following_id", id).size()));
        user.addProperty("following_count", String.valueOf(r.store.where("follows", "profile_id", id).size()));
        user.addProperty("post_count", String.valueOf(r.store.where("posts", "profile_id", id).size()));
        user.addProperty("view_count", 0);
        user.addProperty("member_count", String.valueOf(r.store.where("professional", "profile_id", id).stream()
                .filter(link -> is(link, "type_id", "1")).count()));
        boolean follows = false;
        for (JsonObject follow : r.store.where("follows", "following_id", id)) {
            follows |= is(follow, "profile_id", String.valueOf(idOf(me)));
        }
        user.addProperty("follow", follows ? 1 : 0);
        user.addProperty("privacy", "no");
        JsonObject best = null;
        for (JsonObject award : r.store.where("awards", "profile_id", id)) {
            if (is(award, "best_award", "true")) {
                best = new JsonObject();
                best.addProperty("best_award", awardName(r, award));
                best.add("best_award_image", award.get("image_path"));
            }
        }
        user.add("best_award", best);
        user.add("city", profile.get("city"));
        user.add("state", profile.get("state"));
        user.add("location", profile.get("address"));
        return user;
    }

    /** A profile by numeric id or username; 404 when there is none. Needs a signed-in user. */
    static JsonObject profileOf(Req r, String param) {
        r.user();
        String key = r.param(param);
        JsonObject profile = key == null ? null : r.store.find("profiles", key.matches("\\d+") ? "profile_id" : "username", key);
        if (profile == null) {
            throw new ApiError(404, param, "Profile not found.");
        }
        return profile;
    }

    private JsonElement updateProfile(Req r) {
        JsonObject me = r.user();
        JsonObject profile = profileOf(r, "id");
        if (idOf(profile) != idOf(me)) {
            throw new ApiError(403, "id", "You can edit only your own profile.");
        }
        List<String> names = "contact_information".equals(r.param("type")) ? CONTACT_FIELDS : PERSONAL_FIELDS;
        for (String name : names) {
            if (r.param(name) != null) {
                profile.addProperty(name, dated(name, r.param(name)));
            }
        }
        if (r.param("contact_number") != null) {
            profile.addProperty("mobile_number", r.param("contact_number"));
        }
        JsonObject sport = r.param("sports_discipline") == null ? null
                : r.store.find("sports_categories", "sportstype_category_id", r.param("sports_discipline"));
        if (sport != null) {
            profile.add("sportstype", sport.get("sportstype_category_name"));
        }
        if (r.param("name") != null) {
            profile.addProperty("name", r.param("name"));
        }
        return AccountRoutes.success("true");
    }

    /** The bio: name, username (kept unique) and description. */
    private JsonElement updateBio(Req r) {
        JsonObject me = r.user();
        JsonObject profile = profileOf(r, "id");
        if (idOf(profile) != idOf(me)) {
            throw new ApiError(403, "id", "You can edit only your own profile.");
        }
        r.require("name", "username");
        JsonObject holder = r.store.find("profiles", "username", r.param("username"));
        if (holder != null && idOf(holder) != idOf(profile)) {
            throw new ApiError(422, "username", "The username has already been taken.");
        }
        for (String name : new String[]{"name", "username", "description", "established_year", "organization_type",
                "board_type", "aid_type", "association_type", "affiliated_by_association", "team_owned_by",
                "based_on_city", "sector_id", "employee_range"}) {
            if (r.param(name) != null) {
                profile.addProperty(name, r.param(name));
            }
        }
        return AccountRoutes.success("true");
    }

    private JsonElement subCategory(Req r) {
        for (JsonObject sport : r.store.all("sports_categories")) {
            for (JsonElement sub : sport.getAsJsonArray("sub_sports")) {
                if (is(sub.getAsJsonObject(), "id", r.param("sub_cat_id"))) {
                    JsonObject body = new JsonObject();
                    body.add("subcategory", sub);
                    return body;
                }
            }
        }
        throw new ApiError(404, "sub_cat_id", "Sub category not found.");
    }

    /** Keeps the multipart "image" or "video" part and answers its id, which later forms send as "image". */
    private JsonElement upload(Req r) {
        r.user();
        String file = r.files.containsKey("image") ? r.files.get("image") : r.files.get("video");
        if (file == null) {
            throw new ApiError(422, "image", "The image field is required.");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("file", file);
        upload.addProperty("purpose", r.param("purpose"));
        r.store.insert("uploads", upload);
        JsonObject body = new JsonObject();
        body.add("image_upload_id", upload.get("id"));
        return body;
    }

    /** The uploaded file's path under the image URL, for an upload id sent by a form; null for none. */
    static String uploadPath(Req r, String uploadId) {
        JsonObject upload = uploadId == null ? null : r.store.find("uploads", "id", uploadId);
        return upload == null ? null : upload.get("file").getAsString();
    }

    private JsonElement setImage(Req r, String key) {
        JsonObject me = r.user();
        r.require("image");
        String path = uploadPath(r, r.param("image"));
        if (path == null) {
            throw new ApiError(422, "image", "The selected image is invalid.");
        }
        JsonObject profile = r.param("profile_id") == null ? me : profileOf(r, "profile_id");
        profile.addProperty(key, path);
        return AccountRoutes.success("true");
    }

    /** A profile has one business and one social manager; "business-social" sets both. */
    private JsonElement saveManager(Req r) {
        r.require("manager_name", "manager_type");
        String type = r.param("manager_type");
        for (String kind : "business-social".equals(type) ? List.of("business", "social") : List.of(type)) {
            for (JsonObject old : r.store.where("managers", "profile_id", owner(r))) {
                if (is(old, "manager_type", kind)) {
                    r.store.remove("managers", "id", idOf(old, "id"));
                }
            }
            JsonObject manager = fields(r, MANAGER_FIELDS);
            manager.addProperty("manager_type", kind);
            manager.addProperty("profile_id", owner(r));
            manager.addProperty("accept_status", "pending");
            r.store.insert("managers", manager);
        }
        return AccountRoutes.success("true");
    }

    private JsonElement managers(Req r) {
        JsonObject profile = profileOf(r, "profile_id");
        JsonObject manager = new JsonObject();
        for (JsonObject item : r.store.where("managers", "profile_id", idOf(profile))) {
            manager.add(string(item, "manager_type"), item);
        }
        JsonObject body = new JsonObject();
        body.add("manager", manager);
        return body;
    }

    private JsonElement awards(Req r, JsonObject profile, boolean verifiedOnly) {
        JsonArray awards = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject award : records(r, "awards", profile, verifiedOnly)) {
            ("others".equalsIgnoreCase(awardName(r, award)) ? others : awards).add(awardView(r, award));
        }
        JsonObject body = new JsonObject();
        body.add("award", awards);
        body.add("other_award", others);
        body.addProperty("count", awards.size() + others.size());
        return body;
    }

    private JsonElement saveAward(Req r, JsonObject award) {
        r.require("award_name", "award_received_from", "award_year");
        if (r.store.find("award_types", "id", r.param("award_name")) == null) {
            throw new ApiError(422, "award_name", "The selected award name is invalid.");
        }
        JsonObject saved = save(r, "awards", award, AWARD_FIELDS, "award_name");
        saved.addProperty("award_id", r.param("award_name"));
        return AccountRoutes.success("true");
    }

    private JsonObject awardView(Req r, JsonObject award) {
        JsonObject view = award.deepCopy();
        view.addProperty("award_name", awardName(r, award));
        view.add("award_clubname", award.get("award_received_from"));
        view.add("upload_file", award.get("image_path"));
        view.add("award_image", award.get("image_path"));
        return view;
    }

    private static String awardName(Req r, JsonObject award) {
        JsonObject type = r.store.find("award_types", "id", string(award, "award_id"));
        return type == null ? null : type.get("award_name").getAsString();
    }

    private JsonObject certificateView(Req r, JsonObject certificate) {
        JsonObject view = certificate.deepCopy();
        view.add("certificate_image", certificate.get("image_path"));
        return view;
    }

    private JsonObject experienceView(Req r, JsonObject experience) {
        JsonObject view = experience.deepCopy();
        view.add("associated", experience.get("associated_name"));
        view.add("upload_image", experience.get("image_path"));
        return view;
    }

    private JsonObject tournamentView(Req r, JsonObject tournament) {
        JsonObject view = tournament.deepCopy();
        JsonObject type = r.store.find("tournament_types", "id", string(tournament, "tournament_type"));
        view.addProperty("tournamenttype_name", type == null ? null : type.get("tournament_name").getAsString());
        JsonObject position = r.store.find("positions", "id", string(tournament, "tournament_position"));
        view.addProperty("position_name", position == null ? null : position.get("position_name").getAsString());
        view.add("tournament_image", tournament.get("image_path"));
        view.add("upload_file", tournament.get("image_path"));
        return view;
    }

    /** Tournaments grouped by sport: {tournament: {count, data: [{key, value: [...]}]}}. */
    private JsonElement tournamentGroups(Req r, JsonObject profile, boolean verifiedOnly) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        int count = 0;
        for (JsonObject tournament : records(r, "tournaments", profile, verifiedOnly)) {
            String sport = string(tournament, "sportstype_category_name");
            groups.computeIfAbsent(sport == null ? "" : sport, k -> new JsonArray()).add(tournamentView(r, tournament));
            count++;
        }
        JsonArray data = new JsonArray();
        groups.forEach((key, value) -> {
            JsonObject group = new JsonObject();
            group.addProperty("key", key);
            group.add("value", value);
            data.add(group);
        });
        JsonObject tournament = new JsonObject();
        tournament.addProperty("count", count);
        tournament.add("data", data);
        JsonObject body = new JsonObject();
        body.add("tournament", tournament);
        return body;
    }

    private JsonElement links(Req r, String key, Predicate<JsonObject> kind) {
        List<JsonObject> items = new ArrayList<>();
        int id = idOf(profileOf(r, "profile_id"));
        for (JsonObject link : r.store.where("professional", "profile_id", id)) {
            if (kind.test(link)) {
                items.add(linkView(r, link));
            }
        }
        // Another's coach or athlete link to this profile, once this profile accepted its invitation,
        // shows here from this side: an athlete's coach lists the athlete, and the other way round.
        for (JsonObject link : r.store.where("professional", "associate_profile_id", id)) {
            String reverse = "1".equals(string(link, "type_id")) ? "2" : "2".equals(string(link, "type_id")) ? "1" : null;
            JsonObject invitation = invitation(r, link);
            if (reverse != null && invitation != null && is(invitation, "status", "accepted")) {
                JsonObject mirrored = link.deepCopy();
                mirrored.add("profile_id", link.get("associate_profile_id"));
                mirrored.add("associate_profile_id", link.get("profile_id"));
                mirrored.addProperty("type_id", reverse);
                if (kind.test(mirrored)) {
                    items.add(linkView(r, mirrored));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add(key, r.server.page(r, items));
        return body;
    }

    /** A career link with the linked profile's name, username, image and type, and the sport's, sub category's and level's names. */
    private JsonObject linkView(Req r, JsonObject link) {
        JsonObject view = link.deepCopy();
        JsonObject linked = r.store.find("profiles", "profile_id", string(link, "associate_profile_id"));
        if (linked != null) {
            for (String field : new String[]{"name", "username", "profile_image", "email", "mobile_number"}) {
                view.add(field, linked.get(field));
            }
            JsonObject invitation = invitation(r, link);
            view.addProperty("invite_status", invitation == null ? "accepted" : string(invitation, "status"));
        } else {
            view.addProperty("associate_profile_id", 0);
        }
        JsonObject sport = r.store.find("sports_categories", "id", string(link, "sports_type"));
        if (sport != null) {
            view.add("sportstype_category_id", sport.get("id"));
            view.add("sportstype_category_name", sport.get("sportstype_category_name"));
            for (JsonElement sub : sport.getAsJsonArray("sub_sports")) {
                if (is(sub.getAsJsonObject(), "id", string(link, "sports_sub_category"))) {
                    view.add("sportstype_subcategory_name", sub.getAsJsonObject().get("sportstype_subcategory_name"));
                }
            }
        }
        JsonObject level = r.store.find("play_levels", "id", string(link, "play_level"));
        view.add("level", level == null ? null : level.get("name"));
        // A current link keeps no to date: the form sends it empty, and it is answered null.
        view.add("to_date", "".equals(string(link, "to_date")) ? null : link.get("to_date"));
        return view;
    }

    /** The relationship invitation a coach or athlete link sent to the linked profile, if any. */
    private static JsonObject invitation(Req r, JsonObject link) {
        for (JsonObject invitation : r.store.where("connections", "profile_id", string(link, "profile_id"))) {
            if (is(invitation, "invite_profile_id", string(link, "associate_profile_id")) && is(invitation, "type_id", string(link, "type_id"))) {
                return invitation;
            }
        }
        return null;
    }

    /** Profiles whose name matches the search, of the given type id (any type when empty). */
    private JsonElement inviteUsers(Req r) {
        JsonObject me = r.user();
        String search = r.param("search") == null ? "" : r.param("search").toLowerCase();
        JsonArray invite = new JsonArray();
        for (JsonObject profile : r.store.all("profiles")) {
            String typeId = r.param("typeid");
            if (idOf(profile) != idOf(me) && string(profile, "name").toLowerCase().contains(search)
                    && (typeId == null || typeId.isEmpty() || is(profile, "type_id", typeId))) {
                JsonObject user = new JsonObject();
                user.add("id", profile.get("profile_id"));
                user.add("name", profile.get("name"));
                user.add("mask", profile.get("username"));
                user.add("profile_path", profile.get("profile_image"));
                user.add("type_id", profile.get("type_id"));
                invite.add(user);
            }
        }
        JsonObject body = new JsonObject();
        body.add("invite", invite);
        return body;
    }

    private JsonObject interestView(Req r, JsonObject interest) {
        JsonObject view = interest.deepCopy();
        view.addProperty("interest_id", interest.get("id").getAsInt());
        return view;
    }

    /** "interest" holds sport ids joined with ", "; a sport already chosen is not added twice. */
    private JsonElement addInterests(Req r) {
        JsonObject me = r.user();
        r.require("interest");
        for (String sportId : r.param("interest").split(",\\s*")) {
            JsonObject sport = r.store.find("sports_categories", "id", sportId.trim());
            if (sport == null) {
                throw new ApiError(422, "interest", "The selected interest is invalid.");
            }
            boolean known = false;
            for (JsonObject interest : r.store.where("interests", "profile_id", idOf(me))) {
                known |= is(interest, "sportstype_category_id", sportId.trim());
            }
            if (!known) {
                JsonObject interest = new JsonObject();
                interest.addProperty("profile_id", idOf(me));
                interest.add("sportstype_category_id", sport.get("id"));
                interest.add("sportstype_category_name", sport.get("sportstype_category_name"));
                interest.add("image_path", sport.get("image_path"));
                r.store.insert("interests", interest);
            }
        }
        return AccountRoutes.success("true");
    }

    /** "image" holds one or more upload ids joined with commas. */
    private JsonElement addGallery(Req r) {
        JsonObject me = r.user();
        r.require("image");
        for (String uploadId : r.param("image").split(",\\s*")) {
            String path = uploadPath(r, uploadId);
            if (path == null) {
                throw new ApiError(422, "image", "The selected image is invalid.");
            }
            JsonObject upload = r.store.find("uploads", "id", uploadId);
            JsonObject item = new JsonObject();
            item.addProperty("profile_id", idOf(me));
            item.addProperty("users_gallery", path);
            item.addProperty("format_type", "gallery_video".equals(string(upload, "purpose")) ? 3 : 2);
            item.addProperty("description", r.param("description"));
            r.store.insert("gallery", item);
        }
        return AccountRoutes.success("true");
    }

    private JsonElement updateIdProof(Req r) {
        JsonObject me = r.user();
        r.require("idproof_type", "idproof_number");
        JsonObject proof = r.store.find("idproofs", "profile_id", idOf(me));
        if (proof == null) {
            r.require("image");
            proof = new JsonObject();
            proof.addProperty("profile_id", idOf(me));
            r.store.insert("idproofs", proof);
        }
        proof.addProperty("idproof_type", r.param("idproof_type"));
        proof.addProperty("idproof_number", r.param("idproof_number"));
        if (r.param("image") != null) {
            proof.addProperty("idproof_file", uploadPath(r, r.param("image")));
        }
        me.addProperty("kyc_status", "pending");
        return AccountRoutes.success("true");
    }

    /**
     * The tournaments of the page and of the athletes and teams it links, each named by its
     * achiever, with the achiever's kind (Team or Athlete) and the tournament type's name.
     */
    private JsonElement achievements(Req r, boolean verifiedOnly) {
        JsonObject page = profileOf(r, "profile_id");
        List<JsonObject> achievers = new ArrayList<>(List.of(page));
        for (JsonObject link : r.store.where("professional", "profile_id", idOf(page))) {
            JsonObject linked = r.store.find("profiles", "profile_id", string(link, "associate_profile_id"));
            if (linked != null && (is(linked, "type_id", "1") || is(linked, "type_id", "7"))) {
                achievers.add(linked);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject achiever : achievers) {
            for (JsonObject tournament : records(r, "tournaments", achiever, verifiedOnly)) {
                JsonObject view = tournamentView(r, tournament);
                view.add("name", achiever.get("name"));
                view.addProperty("playgroup", is(achiever, "type_id", "1") ? "Athlete" : "Team");
                view.add("tournament_type", view.get("tournamenttype_name"));
                view.add("level", view.get("tournamenttype_name"));
                items.add(view);
            }
        }
        JsonObject body = new JsonObject();
        body.add("achievement", r.server.page(r, items));
        return body;
    }

    private interface View {
        JsonObject of(Req r, JsonObject record);
    }

    private JsonElement page(Req r, String key, String collection, JsonObject profile, boolean verifiedOnly, View view) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : records(r, collection, profile, verifiedOnly)) {
            items.add(view.of(r, record));
        }
        JsonObject body = new JsonObject();
        body.add(key, r.server.page(r, items));
        return body;
    }

    private JsonElement single(Req r, String key, String collection, View view) {
        JsonObject body = new JsonObject();
        body.add(key, view.of(r, found(r, collection)));
        return body;
    }

    /** A profile's records, newest first; a visitor sees only the verified ones. */
    private static List<JsonObject> records(Req r, String collection, JsonObject profile, boolean verifiedOnly) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : r.store.where(collection, "profile_id", idOf(profile))) {
            if (!verifiedOnly || is(record, "verification_status", "verified")) {
                items.add(0, record);
            }
        }
        return items;
    }

    /** Creates (record null) or updates the signed-in user's record from the listed form fields. */
    private static JsonObject save(Req r, String collection, JsonObject record, List<String> names, String required) {
        r.require(required);
        JsonObject values = fields(r, names);
        if (record == null) {
            record = values;
            record.addProperty("profile_id", owner(r));
            record.addProperty("verification_status", "pending");
            r.store.insert(collection, record);
        } else {
            for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                record.add(entry.getKey(), entry.getValue());
            }
        }
        if (r.param("image") != null) {
            record.addProperty("image_path", uploadPath(r, r.param("image")));
        }
        return record;
    }

    private static JsonObject fields(Req r, List<String> names) {
        JsonObject values = new JsonObject();
        for (String name : names) {
            if (r.param(name) != null) {
                values.addProperty(name, dated(name, r.param(name)));
            }
        }
        return values;
    }

    /** A date field as the server keeps and answers it, yyyy-MM-dd, whether the form typed it dd-MM-yyyy or so. */
    static String dated(String name, String value) {
        if ((name.endsWith("date") || name.equals("dob")) && value.matches("\\d{2}-\\d{2}-\\d{4}")) {
            return value.substring(6) + "-" + value.substring(3, 5) + "-" + value.substring(0, 2);
        }
        return value;
    }

    private static int owner(Req r) {
        return idOf(r.user());
    }

    private static JsonObject found(Req r, String collection) {
        r.user();
        String id = r.param("id") != null ? r.param("id") : r.param("tournament_id");
        JsonObject record = r.store.find(collection, "id", id);
        if (record == null) {
            throw new ApiError(404, "id", "The selected id is invalid.");
        }
        return record;
    }

    /** The signed-in user's record named by the path id; another's answers 403. */
    private static JsonObject own(Req r, String collection) {
        JsonObject record = found(r, collection);
        if (!is(record, "profile_id", String.valueOf(owner(r)))) {
            throw new ApiError(403, "id", "This record is not yours.");
        }
        return record;
    }

    private static JsonElement remove(Req r, String collection) {
        r.store.remove(collection, "id", idOf(own(r, collection), "id"));
        return AccountRoutes.success("true");
    }

    private static JsonElement named(Req r, String key, String collection) {
        JsonObject body = new JsonObject();
        body.add(key, r.store.list(collection));
        return body;
    }

    static int idOf(JsonObject profile) {
        return idOf(profile, "profile_id");
    }

    private static int idOf(JsonObject object, String key) {
        return object.get(key).getAsInt();
    }

    private static boolean is(JsonObject object, String key, String value) {
        return value != null && value.equals(string(object, key));
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
