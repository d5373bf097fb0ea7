package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Organisation pages: their bio and contact, amenities, facilities, announcements, rosters, sponsorship
 * records and jobs; the pages a user owns or helps run; the dashboard lists.
 */
public class PagesRoutes implements Routes {
    private static final List<String> CONTACT_FIELDS = List.of("contact_person_name", "contact_person_role",
            "contact_number", "email", "profile_url", "facebook_url", "twitter_url", "linkedin_url", "instagram_url",
            "country_id", "location", "address", "latitude", "longitude", "city", "state", "country", "postal_code");
    private static final List<String> SPONSEE_FIELDS = List.of("support_type", "sport_type", "sports_category",
            "play_level", "amount", "from_date", "to_date", "description", "image");
    private static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH);
    private static final Map<Integer, String> PAGE_GROUPS = Map.of(3, "institution", 4, "association",
            7, "teamsandclubs", 8, "corporate", 20, "management", 23, "academy");

    @Override
    public void register(Server server) {
        server.get("board/type", r -> catalogue(r, "boardtype", "board_types"));
        server.post("updateinstcontact/{id}", this::updateContact);

        server.get("ammenitiesconfig/{profile_id}", r -> catalogue(r, "ammenities", "amenities"));
        server.get("ammenities/{profile_id}", r -> paged(r, "data", r.store.where("page_amenities", "profile_id", page(r).get("profile_id")), o -> o));
        server.post("ammenities", this::addAmenities);
        server.get("ammenities/delete/{id}", this::deleteAmenity);
        server.get("facility/{profile_id}", this::facilities);
        server.get("facility/others/{profile_id}", this::facilities);
        server.get("announcement/{profile_id}", this::announcements);

        server.get("member/{profile_id}", r -> paged(r, "member", r.store.where("office_bearers", "profile_id", page(r).get("profile_id")), o -> o));
        server.get("team/supportstaff/{profile_id}", r -> paged(r, "data", r.store.where("support_staff", "team_profile_id", page(r).get("profile_id")), o -> o));
        server.get("team/player/{profile_id}", r -> paged(r, "player", r.store.where("players", "team_profile_id", page(r).get("profile_id")), o -> o));
        server.get("team/tournament/{profile_id}", r -> paged(r, "data", r.store.where("team_tournaments", "profile_id", page(r).get("profile_id")), o -> o));
        server.get("team/tournament/{id}/edit", this::teamTournament);
        server.get("teamlist/{profile_id}", r -> paged(r, "teamlist", r.store.where("teams", "profile_id", page(r).get("profile_id")), o -> o));
        server.get("teamprofiles/{profile_id}/{id}", r -> teamMembers(r, true));
        server.get("viewteamprofiles/{profile_id}/{id}", r -> teamMembers(r, false));
        server.get("remove/{id}", r -> removeOwned(r, "team_members", "team_id", "teams"));
        server.get("invite/members/{profile_id}", this::invitedMembers);
        server.get("member/remove/{invite_id}", r -> removeOwned(r, "page_invites", "page_id", null));

        server.get("sponsee/{profile_id}", r -> paged(r, "data", r.store.where("sponsees", "sponsor_profile_id", page(r).get("profile_id")), o -> sponseeView(r.store, o)));
        server.post("sponsee", r -> saveSponsee(r, null));
        server.post("sponsee/{id}", r -> saveSponsee(r, r.param("id")));
        server.get("association/sponsor/{profile_id}", r -> paged(r, "sponsor", r.store.where("sponsees", "profile_id", page(r).get("profile_id")), o -> sponsorView(r.store, o)));
        server.get("corporatecontribute/{profile_id}", this::contributions);

        server.get("team/job/{profile_id}", r -> {
            int viewer = r.user().get("profile_id").getAsInt();
            return paged(r, "job", r.store.where("jobs", "profile_id", page(r).get("profile_id")), o -> jobView(r.store, o, viewer));
        });
        server.post("team/jobapply", this::applyJob);
        server.get("team/job/appliedjoblist/{username}", this::appliedJobs);

        server.get("user/services", this::myPages);
        server.get("fetchpage/{profile_id}", this::circles);
        server.get("member/page/{profile_id}", this::managedPages);
        server.get("manager/managinglist/{username}", this::managingList);
    }

    private JsonElement catalogue(Req r, String key, String collection) {
        r.user();
        JsonObject body = new JsonObject();
        body.add(key, r.store.list(collection).deepCopy());
        return body;
    }

    /** A page by its username, or by its profile id when the path holds a number. */
    static JsonObject page(Req r) {
        r.user();
        String key = r.param("profile_id");
        JsonObject page = r.store.find("profiles", "username", key);
        if (page == null) {
            page = r.store.find("profiles", "profile_id", key);
        }
        if (page == null) {
            throw new ApiError(404, "profile_id", "The selected profile id is invalid.");
        }
        return page;
    }

    /** The account a profile belongs to: pages share their owner's user id. */
    static int userId(JsonObject profile) {
        JsonElement id = profile.has("user_id") ? profile.get("user_id") : profile.get("profile_id");
        return id.getAsInt();
    }

    private static JsonObject ownedPage(Req r, String id) {
        JsonObject me = r.user();
        JsonObject page = r.store.find("profiles", "username", id);
        if (page == null) {
            page = r.store.find("profiles", "profile_id", id);
        }
        if (page == null) {
            throw new ApiError(404, "id", "The selected id is invalid.");
        }
        if (userId(page) != userId(me) && !moderates(r.store, me, page)) {
            throw new ApiError(403, "id", "You are not allowed to edit this page.");
        }
        return page;
    }

    private static boolean moderates(Store store, JsonObject me, JsonObject page) {
        for (JsonObject moderator : store.where("page_moderators", "page_id", page.get("profile_id").getAsInt())) {
            if (moderator.get("profile_id").getAsInt() == me.get("profile_id").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    private JsonObject paged(Req r, String key, List<JsonObject> items, Function<JsonObject, JsonObject> view) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject item : items) {
            views.add(view.apply(item));
        }
        JsonObject body = new JsonObject();
        body.add(key, r.server.page(r, views));
        return body;
    }

    private JsonElement updateContact(Req r) {
        JsonObject page = ownedPage(r, r.param("id"));
        copy(r, page, CONTACT_FIELDS);
        if (r.param("contact_number") != null) {
            page.addProperty("mobile_number", r.param("contact_number"));
        }
        return AccountRoutes.success("true");
    }

    private static void copy(Req r, JsonObject into, List<String> fields) {
        for (String field : fields) {
            if (r.param(field) != null) {
                into.addProperty(field, ProfileRoutes.dated(field, r.param(field)));
            }
        }
    }

    /** "ammenity" lists catalogue ids, e.g. "4, 9, 12"; ids the page already has are skipped. */
    private JsonElement addAmenities(Req r) {
        JsonObject page = ownedPage(r, r.param("profile_id"));
        r.require("ammenity");
        int pageId = page.get("profile_id").getAsInt();
        for (String id : r.param("ammenity").split(",")) {
            JsonObject amenity = r.store.find("amenities", "id", id.trim());
            if (amenity == null) {
                throw new ApiError(422, "ammenity", "The selected ammenity is invalid.");
            }
            boolean present = false;
            for (JsonObject link : r.store.where("page_amenities", "profile_id", pageId)) {
                present |= link.get("ammenities_id").equals(amenity.get("id"));
            }
            if (!present) {
                JsonObject link = amenity.deepCopy();
                link.remove("id");
                link.addProperty("profile_id", pageId);
                r.store.insert("page_amenities", link);
            }
        }
        return AccountRoutes.success("true");
    }

    private JsonElement deleteAmenity(Req r) {
        JsonObject link = r.store.find("page_amenities", "id", r.param("id"));
        if (link == null) {
            throw new ApiError(422, "id", "The selected id is invalid.");
        }
        ownedPage(r, link.get("profile_id").getAsString());
        r.store.remove("page_amenities", "id", r.param("id"));
        JsonObject body = new JsonObject();
        body.add("success_message", AccountRoutes.success("Ammenities deleted successfully"));
        return body;
    }

    private JsonElement facilities(Req r) {
        JsonArray facilities = new JsonArray();
        JsonArray images = new JsonArray();
        for (JsonObject facility : r.store.where("facilities", "profile_id", page(r).get("profile_id"))) {
            JsonObject view = facility.deepCopy();
            JsonArray own = view.has("images") ? view.remove("images").getAsJsonArray() : new JsonArray();
            view.addProperty("imagecount", own.size());
            facilities.add(view);
            images.add(own);
        }
        JsonObject body = new JsonObject();
        body.add("facility", facilities);
        body.add("images", images);
        return body;
    }

    private JsonElement announcements(Req r) {
        JsonArray list = new JsonArray();
        r.store.where("announcements", "profile_id", page(r).get("profile_id")).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("data", list);
        JsonObject body = new JsonObject();
        body.add("announce", data);
        return body;
    }

    private JsonElement teamTournament(Req r) {
        r.user();
        JsonObject tournament = r.store.find("team_tournaments", "id", r.param("id"));
        JsonObject detail = new JsonObject();
        detail.add("tournament", tournament);
        detail.add("statics", tournament == null || !tournament.has("statics") ? new JsonArray() : tournament.get("statics"));
        JsonObject body = new JsonObject();
        body.add("tournament", detail);
        return body;
    }

    /** The owner sees pending invitations too; others see accepted members only. */
    private JsonElement teamMembers(Req r, boolean own) {
        r.user();
        JsonObject team = r.store.find("teams", "id", r.param("id"));
        if (team == null) {
            throw new ApiError(404, "id", "The selected id is invalid.");
        }
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject member : r.store.where("team_members", "team_id", team.get("id"))) {
            if (own || "accept".equals(string(member, "accept_status"))) {
                members.add(member);
            }
        }
        return paged(r, "data", members, member -> memberView(r.store, member));
    }

    private static JsonObject memberView(Store store, JsonObject member) {
        JsonObject profile = store.find("profiles", "profile_id", member.get("profile_id"));
        JsonObject view = new JsonObject();
        view.add("id", profile.get("profile_id"));
        view.add("inviteid", member.get("id"));
        for (String field : new String[]{"name", "username", "type_id", "city", "state", "country"}) {
            view.add(field, profile.get(field));
        }
        view.add("profile_path", profile.get("profile_image"));
        view.add("type", typeName(store, profile));
        view.add("accept_status", member.get("accept_status"));
        return view;
    }

    /** Removes a roster entry of a page the caller runs; parentCollection names where the page id sits. */
    private JsonElement removeOwned(Req r, String collection, String parentKey, String parentCollection) {
        String id = r.param(r.pathParams.containsKey("id") ? "id" : "invite_id");
        JsonObject entry = r.store.find(collection, "id", id);
        if (entry == null) {
            throw new ApiError(422, "id", "The selected id is invalid.");
        }
        JsonElement pageId = entry.get(parentKey);
        if (parentCollection != null) {
            pageId = r.store.find(parentCollection, "id", pageId).get("profile_id");
        }
        ownedPage(r, pageId.getAsString());
        r.store.remove(collection, "id", id);
        return AccountRoutes.success("true");
    }

    private JsonElement invitedMembers(Req r) {
        JsonArray users = new JsonArray();
        for (JsonObject invite : r.store.where("page_invites", "page_id", page(r).get("profile_id"))) {
            users.add(memberView(r.store, invite));
        }
        JsonObject body = new JsonObject();
        body.add("users", users);
        return body;
    }

    private static JsonObject sponseeView(Store store, JsonObject sponsee) {
        JsonObject view = sponsee.deepCopy();
        JsonObject profile = store.find("profiles", "profile_id", sponsee.get("profile_id"));
        view.add("name", profile.get("name"));
        view.add("username", profile.get("username"));
        view.add("image_path", profile.get("profile_image"));
        JsonObject level = store.find("play_levels", "id", string(sponsee, "play_level"));
        view.add("play_level", level == null ? null : level.get("name"));
        return view;
    }

    private static JsonObject sponsorView(Store store, JsonObject sponsee) {
        JsonObject sponsor = store.find("profiles", "profile_id", sponsee.get("sponsor_profile_id"));
        JsonObject view = new JsonObject();
        view.add("id", sponsee.get("id"));
        view.add("sponsor_name", sponsor.get("name"));
        view.add("role", sponsee.get("support_type"));
        view.add("other_sponsor_type", typeName(store, sponsor));
        view.add("date", sponsee.get("from_date"));
        view.add("image", sponsor.get("profile_image"));
        return view;
    }

    /** Adds a sponsee to the caller's page, or edits one of its sponsees. */
    private JsonElement saveSponsee(Req r, String id) {
        JsonObject me = r.user();
        JsonObject sponsee;
        if (id == null) {
            r.require("sponsee_id", "support_type", "from_date");
            JsonObject profile = r.store.find("profiles", "profile_id", r.param("sponsee_id"));
            if (profile == null) {
                throw new ApiError(422, "sponsee_id", "The selected sponsee id is invalid.");
            }
            JsonObject sponsor = r.param("profile_id") == null ? me : ownedPage(r, r.param("profile_id"));
            sponsee = new JsonObject();
            sponsee.add("sponsor_profile_id", sponsor.get("profile_id"));
            sponsee.add("profile_id", profile.get("profile_id"));
            sponsee.addProperty("sponsor_type", r.param("invitation_type"));
            r.store.insert("sponsees", sponsee);
        } else {
            sponsee = r.store.find("sponsees", "id", id);
            if (sponsee == null) {
                throw new ApiError(422, "id", "The selected id is invalid.");
            }
            ownedPage(r, sponsee.get("sponsor_profile_id").getAsString());
        }
        copy(r, sponsee, SPONSEE_FIELDS);
        if (r.param("sport_type") != null) {
            sponsee.addProperty("sports_type_id", r.intParam("sport_type", 0));
        }
        return AccountRoutes.success("true");
    }

    /**
     * Contributions a page made, as the contribute flow stores them: the giver under profile_id, the
     * sponsorship under sponsor_id, whose athlete received it. Only what was given is listed (paid
     * money, products), as the support counts have it. "type=all" with "name" is the dashboard's search.
     */
    private JsonElement contributions(Req r) {
        JsonObject page = page(r);
        String name = r.param("name");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject contribution : r.store.where("contributions", "profile_id", page.get("profile_id"))) {
            JsonObject sponsorship = r.store.find("sponsorships", "sponsor_id", contribution.get("sponsor_id"));
            JsonObject receiver = sponsorship == null ? null : r.store.find("profiles", "profile_id", sponsorship.get("profile_id"));
            if (receiver == null || !ServicesRoutes.counts(r.store, contribution)) {
                continue;
            }
            JsonObject need = r.store.find("sponsor_needs", "needs_id", contribution.get("needs_id"));
            JsonObject master = need == null ? null : r.store.find("needs", "id", need.get("needs_master_id"));
            JsonObject view = contribution.deepCopy();
            view.add("profile_id", receiver.get("profile_id"));
            view.add("name", receiver.get("name"));
            view.add("username", receiver.get("username"));
            view.add("type_id", receiver.get("type_id"));
            view.add("athlete_typeid", receiver.get("type_id"));
            view.add("type_name", typeName(r.store, receiver));
            view.add("profile_image", receiver.get("profile_image"));
            view.add("verification_status", receiver.get("verification_status"));
            view.add("sports", receiver.get("sportstype"));
            view.add("need", master == null ? null : master.get("need"));
            view.add("product_name", need == null ? null : need.get("product_name"));
            view.add("brand", need == null ? null : need.get("brand"));
            view.addProperty("mode", contribution.get("sponsor_mode").getAsInt() == 1 ? "Product" : "Money");
            view.add("page_name", page.get("name"));
            view.add("page_username", page.get("username"));
            view.addProperty("created_at", LocalDate.parse(string(contribution, "contribution_date").substring(0, 10)).format(CREATED_AT));
            if (name == null || name.isEmpty() || receiver.get("name").getAsString().toLowerCase().contains(name.toLowerCase())) {
                items.add(view);
            }
        }
        return paged(r, "contribution", items, o -> o);
    }

    private static JsonObject jobView(Store store, JsonObject job, int viewer) {
        JsonObject view = job.deepCopy();
        List<JsonObject> applications = store.where("job_applications", "job_id", job.get("id"));
        view.addProperty("applied_count", applications.size());
        boolean applied = false;
        for (JsonObject application : applications) {
            applied |= application.get("profile_id").getAsInt() == viewer;
        }
        view.addProperty("verification_status", applied ? "applied" : string(job, "status"));
        return view;
    }

    private JsonElement applyJob(Req r) {
        JsonObject me = r.user();
        r.require("id");
        JsonObject job = r.store.find("jobs", "id", r.param("id"));
        if (job == null || !"published".equals(string(job, "status"))) {
            throw new ApiError(422, "id", "The selected id is invalid.");
        }
        if (userId(r.store.find("profiles", "profile_id", job.get("profile_id"))) == userId(me)) {
            throw new ApiError(422, "id", "You cannot apply to your own job.");
        }
        for (JsonObject application : r.store.where("job_applications", "job_id", job.get("id"))) {
            if (application.get("profile_id").equals(me.get("profile_id"))) {
                throw new ApiError(422, "id", "You have already applied for this job.");
            }
        }
        JsonObject application = new JsonObject();
        application.add("job_id", job.get("id"));
        application.add("profile_id", me.get("profile_id"));
        application.addProperty("applied_date", LocalDate.now().toString());
        r.store.insert("job_applications", application);
        return AccountRoutes.success("true");
    }

    private JsonElement appliedJobs(Req r) {
        JsonObject me = r.user();
        String name = r.param("name");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject application : r.store.where("job_applications", "profile_id", me.get("profile_id"))) {
            JsonObject job = r.store.find("jobs", "id", application.get("job_id"));
            JsonObject page = r.store.find("profiles", "profile_id", job.get("profile_id"));
            JsonObject view = new JsonObject();
            for (String field : new String[]{"name", "username", "profile_image", "type_id"}) {
                view.add(field, page.get(field));
            }
            view.add("type_name", typeName(r.store, page));
            view.add("sportstype_category_name", page.get("sportstype"));
            for (String field : new String[]{"title", "job_type", "salary_range", "address"}) {
                view.add(field, job.get(field));
            }
            view.add("applied_date", application.get("applied_date"));
            if (name == null || (string(job, "title") + " " + string(page, "name")).toLowerCase().contains(name.toLowerCase())) {
                items.add(view);
            }
        }
        return paged(r, "data", items, o -> o);
    }

    /** The caller's pages, grouped by kind, and the pages the caller moderates. */
    private JsonElement myPages(Req r) {
        JsonObject me = r.user();
        JsonObject body = new JsonObject();
        for (String group : List.of("institution", "association", "teamsandclubs", "corporate", "management", "athlete",
                "academy", "moderator", "fitness", "user")) {
            body.add(group, new JsonArray());
        }
        for (JsonObject profile : r.store.all("profiles")) {
            String group = PAGE_GROUPS.get(profile.get("type_id").getAsInt());
            if (group != null && userId(profile) == userId(me)) {
                body.getAsJsonArray(group).add(pageView(r.store, profile, null));
            }
        }
        for (JsonObject moderator : r.store.where("page_moderators", "profile_id", me.get("profile_id"))) {
            JsonObject page = r.store.find("profiles", "profile_id", moderator.get("page_id"));
            body.getAsJsonArray("moderator").add(pageView(r.store, page, moderator));
        }
        return body;
    }

    /**
     * The pages and people a profile is linked with by career links, team rosters, moderation and
     * accepted connections, grouped by kind; pages it moderates go under "moderator". "status=verified"
     * keeps only verified career links and accepted team members. The cards need a location: the city
     * stands in for a page that has none.
     */
    private JsonElement circles(Req r) {
        JsonObject profile = page(r);
        String id = profile.get("profile_id").getAsString();
        boolean verifiedOnly = "verified".equals(r.param("status"));
        Map<String, String> linked = new LinkedHashMap<>();
        for (JsonObject link : r.store.all("professional")) {
            if (!verifiedOnly || "verified".equals(string(link, "verification_status"))) {
                link(linked, id, string(link, "profile_id"), string(link, "associate_profile_id"));
            }
        }
        for (JsonObject member : r.store.all("team_members")) {
            JsonObject team = r.store.find("teams", "id", member.get("team_id"));
            if (team != null && (!verifiedOnly || "accept".equals(string(member, "accept_status")))) {
                link(linked, id, string(member, "profile_id"), string(team, "profile_id"));
            }
        }
        for (JsonObject moderator : r.store.all("page_moderators")) {
            if (id.equals(string(moderator, "profile_id"))) {
                linked.put(string(moderator, "page_id"), "moderator");
            } else {
                link(linked, id, string(moderator, "page_id"), string(moderator, "profile_id"));
            }
        }
        for (JsonObject connection : r.store.all("connections")) {
            if ("accepted".equals(string(connection, "status"))) {
                link(linked, id, string(connection, "profile_id"), string(connection, "invite_profile_id"));
            }
        }
        JsonObject groups = new JsonObject();
        for (String group : List.of("institution", "association", "teamsandclubs", "corporate", "management", "athlete",
                "academy", "moderator", "user")) {
            groups.add(group, new JsonArray());
        }
        for (Map.Entry<String, String> entry : linked.entrySet()) {
            JsonObject other = r.store.find("profiles", "profile_id", entry.getKey());
            if (other != null) {
                int type = other.get("type_id").getAsInt();
                String group = entry.getValue() != null ? entry.getValue() : type == 1 ? "athlete" : PAGE_GROUPS.getOrDefault(type, "user");
                JsonObject view = pageView(r.store, other, null);
                if (string(view, "location") == null) {
                    view.add("location", other.get("city"));
                }
                groups.getAsJsonArray(group).add(view);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", groups);
        return body;
    }

    /** Records the other end of a link between a and b when one end is the profile. */
    private static void link(Map<String, String> linked, String id, String a, String b) {
        String other = id.equals(a) ? b : id.equals(b) ? a : null;
        if (other != null && !id.equals(other)) {
            linked.putIfAbsent(other, null);
        }
    }

    private JsonElement managedPages(Req r) {
        r.user();
        JsonArray pages = new JsonArray();
        for (JsonObject moderator : r.store.where("page_moderators", "profile_id", r.param("profile_id"))) {
            JsonObject view = pageView(r.store, r.store.find("profiles", "profile_id", moderator.get("page_id")), moderator);
            view.add("id", view.get("profile_id"));
            pages.add(view);
        }
        JsonObject body = new JsonObject();
        body.add("page_management", pages);
        return body;
    }

    private static JsonObject pageView(Store store, JsonObject page, JsonObject moderator) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"profile_id", "username", "name", "type_id", "gender", "description",
                "location", "city", "state", "verification_status"}) {
            view.add(field, page.get(field));
        }
        view.addProperty("user_id", userId(page));
        view.add("profile_path", page.get("profile_image"));
        view.addProperty("status", moderator == null ? "" : string(moderator, "status"));
        view.addProperty("role", moderator == null ? null : string(moderator, "role"));
        return view;
    }

    /** The people whose manager the caller is, found by the manager e-mail they gave. */
    private JsonElement managingList(Req r) {
        JsonObject me = r.user();
        String name = r.param("name");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject manager : r.store.where("managers", "email", string(me, "email"))) {
            JsonObject client = r.store.find("profiles", "profile_id", manager.get("profile_id"));
            if (client == null || (name != null && !client.get("name").getAsString().toLowerCase().contains(name.toLowerCase()))) {
                continue;
            }
            JsonObject view = new JsonObject();
            view.add("id", client.get("profile_id"));
            for (String field : new String[]{"name", "username", "type_id", "address", "profile_image", "verification_status"}) {
                view.add(field, client.get(field));
            }
            view.add("type_name", typeName(r.store, client));
            view.add("sportstype_category_name", client.get("sportstype"));
            items.add(view);
        }
        return paged(r, "data", items, o -> o);
    }

    private static JsonElement typeName(Store store, JsonObject profile) {
        JsonObject type = store.find("user_types", "type_id", profile.get("type_id"));
        return type == null ? null : type.get("profile");
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
