package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * People search, recommendations, follows, connections and invitations, reports and blocks.
 * "connections" holds connection requests (invitation_type "connection") and the relationship
 * invitations other forms send ("coach", "athlete", "member" …): {connection_id, profile_id (sender),
 * invite_profile_id (receiver), invitation_type, status "pending"|"accepted"}.
 */
public class PeopleRoutes implements Routes {
    private static final double NEARBY_KM = 50;
    private static final List<String> PROFILE_FIELDS = List.of("profile_id", "username", "name", "type_id", "profile_image",
            "gender", "city", "state", "area", "latitude", "verification_status", "organization_type", "support_staff_category",
            "support_staff_type", "exp_years", "coach_enabled", "gigs_enabled", "sponsorship_enabled", "ss_service_enabled");
    /** Search flags ("package=true" …) and the profile field each one asks for. */
    private static final Map<String, String> SERVICE_FLAGS = Map.of("package", "coach_enabled", "gigs", "gigs_enabled",
            "support", "sponsorship_enabled");

    @Override
    public void register(Server server) {
        server.get("search", this::search);
        server.get("city", r -> {
            r.user();
            JsonObject body = new JsonObject();
            body.add("city", r.store.list("cities"));
            return body;
        });
        server.get("recommendation", r -> page(r, "recommendation", recommendations(r, false)));
        server.get("nearby", r -> page(r, "recommendation", recommendations(r, true)));
        server.get("follower/list", r -> followList(r, "follower", "following_id", "profile_id"));
        server.get("following/list", r -> followList(r, "following", "profile_id", "following_id"));
        server.post("follow", this::follow);
        server.post("unfollow", r -> {
            int me = id(r.user());
            r.require("following_id");
            removeWhere(r.store, "follows", f -> is(f, "profile_id", me) && is(f, "following_id", r.param("following_id")));
            return AccountRoutes.success("true");
        });
        server.get("connection/send/{id}", this::sendRequest);
        server.post("connection/accept", r -> {
            r.user();
            r.require("connection_id");
            return accept(r, r.param("connection_id"));
        });
        server.get("invitations/accept/{connection_id}", r -> accept(r, r.param("connection_id")));
        server.get("connection/ignore/{requesterId}/{my_id}", r -> {
            int me = id(r.user());
            removePending(r.store, r.param("requesterId"), String.valueOf(me));
            return AccountRoutes.success("true");
        });
        server.get("connection/cancel/{my_id}/{other_user_id}", r -> {
            int me = id(r.user());
            removePending(r.store, String.valueOf(me), r.param("other_user_id"));
            return AccountRoutes.success("true");
        });
        server.get("invitations/cancel/{connection_id}", r -> {
            int me = id(r.user());
            JsonObject invitation = r.store.find("connections", "connection_id", r.param("connection_id"));
            if (invitation == null || !"pending".equals(invitation.get("status").getAsString())
                    || !is(invitation, "profile_id", me) && !is(invitation, "invite_profile_id", me)) {
                throw new ApiError(422, "connection_id", "The selected connection id is invalid.");
            }
            r.store.remove("connections", "connection_id", r.param("connection_id"));
            return AccountRoutes.success("true");
        });
        server.get("connection/disconnect/{my_id}/{other_user_id}", r -> {
            int me = id(r.user());
            String other = r.param("other_user_id");
            removeWhere(r.store, "connections", c -> isConnection(c, "accepted")
                    && (is(c, "profile_id", me) && is(c, "invite_profile_id", other) || is(c, "profile_id", other) && is(c, "invite_profile_id", me)));
            return AccountRoutes.success("true");
        });
        server.get("invitation/list", r -> page(r, "connection", connectedWith(r, id(r.user()))));
        server.get("viewconnection/list/{other_user_id}/{my_id}", r -> {
            r.user();
            return page(r, "connection", connectedWith(r, r.intParam("other_user_id", 0)));
        });
        server.get("invitation/received", r -> invitations(r, "invite_profile_id", "profile_id", "receivedinvitation", "receivedcount"));
        server.get("invitation/send", r -> invitations(r, "profile_id", "invite_profile_id", "sendinvitation", "sendcount"));
        server.get("reportconfig", r -> {
            r.user();
            JsonObject body = new JsonObject();
            body.add("block_config", r.store.list("report_reasons"));
            return body;
        });
        server.post("insert/report", this::report);
        server.post("user/block", this::block);
    }

    /** Filters the app's search form sends; "profile_id" is the searcher. */
    private JsonElement search(Req r) {
        JsonObject me = r.user();
        String text = lower(r.param("search"));
        List<String> typeValues = list(r.param("type_value"));
        List<String> types = list(r.param("type_id"));
        List<String> sports = list(r.param("category_id") != null ? r.param("category_id") : r.param("sports_interest"));
        List<String> verification = list(r.param("verification_status"));
        List<String> cities = new ArrayList<>();
        for (String cityId : list(r.param("city"))) {
            JsonObject city = r.store.find("cities", "id", cityId);
            cities.add(city == null ? cityId : city.get("name").getAsString());
        }
        double[] origin = origin(r, me);
        String distance = r.param("distance");
        // Support staff (consultation=true, ss_type=ss) and on-field staff (onfieldstaff=true, ss_type=ts) are
        // found by what they offer.
        String staffType = "true".equals(r.param("onfieldstaff")) ? "ts" : "true".equals(r.param("consultation")) ? "ss"
                : r.param("ss_type") == null || r.param("ss_type").isEmpty() ? null : r.param("ss_type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject profile : visible(r.store, me)) {
            String sport = sportId(r.store, profile);
            JsonObject offered = staffType == null ? null : offered(r.store, profile, staffType);
            boolean flagsMet = SERVICE_FLAGS.entrySet().stream()
                    .allMatch(e -> !"true".equals(r.param(e.getKey())) || "true".equals(text(profile, e.getValue())));
            if ((text.isEmpty() || lower(text(profile, "name")).contains(text) || lower(text(profile, "username")).contains(text))
                    && (typeValues.isEmpty() || typeValues.contains(text(profile, "type_id")))
                    && (types.isEmpty() || types.contains(text(profile, "type_id")))
                    && (sports.isEmpty() || sports.contains(sport))
                    && (verification.isEmpty() || verification.contains(text(profile, "verification_status")))
                    && (cities.isEmpty() || cities.stream().anyMatch(c -> c.equalsIgnoreCase(text(profile, "city"))))
                    && (distance == null || distance.isEmpty() || origin != null && km(origin, profile) <= Double.parseDouble(distance))
                    && flagsMet && (staffType == null || offered != null)) {
                JsonObject item = connectionView(r.store, me, profile, origin);
                if (offered != null) {
                    JsonObject view = item.getAsJsonObject("profile");
                    JsonObject price = new JsonObject();
                    price.addProperty("support_staff", offered.get("cost").getAsString());
                    view.add("price", price);
                    if (offered.get("discount").getAsInt() > 0) {
                        JsonObject discount = new JsonObject();
                        discount.addProperty("discount", offered.get("discount").getAsString());
                        view.add("support_staff", discount);
                    }
                    view.add("support_staff_type", offered.get("support_staff_type"));
                }
                item.addProperty("follow", follows(r.store, id(me), id(profile)) ? "1" : "0");
                item.add("sports_val", new JsonArray());
                JsonArray facilities = new JsonArray();
                r.store.where("facilities", "profile_id", id(profile)).forEach(facilities::add);
                item.add("facilities", facilities);
                found.add(item);
            }
        }
        return page(r, "search", found);
    }

    /** The profile's published consultation or on-field service of the staff type ("ss" or "ts"), the cheapest first. */
    private static JsonObject offered(Store store, JsonObject profile, String staffType) {
        JsonObject offered = null;
        for (JsonObject service : store.where("consultations", "profile_id", id(profile))) {
            if (staffType.equals(text(service, "ss_type")) && service.get("status").getAsInt() == 4
                    && (offered == null || service.get("cost").getAsInt() < offered.get("cost").getAsInt())) {
                offered = service;
            }
        }
        return offered;
    }

    /** Profiles the user does not follow yet; near me keeps those within NEARBY_KM, nearest first. */
    private List<JsonObject> recommendations(Req r, boolean nearby) {
        JsonObject me = r.user();
        String text = lower(r.param("search"));
        double[] origin = origin(r, me);
        List<JsonObject> profiles = new ArrayList<>();
        for (JsonObject profile : visible(r.store, me)) {
            if (id(profile) != id(me) && !follows(r.store, id(me), id(profile))
                    && (text.isEmpty() || lower(text(profile, "name")).contains(text))
                    && (!nearby || origin != null && km(origin, profile) <= NEARBY_KM)) {
                profiles.add(profile);
            }
        }
        if (nearby) {
            profiles.sort(Comparator.comparingDouble(p -> km(origin, p)));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject profile : profiles) {
            JsonObject item = connectionView(r.store, me, profile, origin);
            item.addProperty("follow", "follow");
            items.add(item);
        }
        return items;
    }

    /** follower/list: who follows the profile; following/list: whom it follows. "follow" tells whether the user follows each. */
    private JsonElement followList(Req r, String key, String ownSide, String otherSide) {
        JsonObject me = r.user();
        String search = lower(r.param("search"));
        JsonObject owner = profileOf(r.store, r.param("profile_id"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject follow : owner == null ? List.<JsonObject>of() : r.store.where("follows", ownSide, id(owner))) {
            JsonObject profile = r.store.find("profiles", "profile_id", follow.get(otherSide).getAsInt());
            if (profile != null && !blocked(r.store, id(me), id(profile)) && lower(text(profile, "name")).contains(search)) {
                JsonObject item = connectionView(r.store, me, profile, null);
                item.addProperty("follow", follows(r.store, id(me), id(profile)) ? "followed" : "follow");
                items.add(item);
            }
        }
        return page(r, key, items);
    }

    private JsonElement follow(Req r) {
        int me = id(r.user());
        r.require("following_id");
        JsonObject profile = r.store.find("profiles", "profile_id", r.param("following_id"));
        if (profile == null) {
            throw new ApiError(422, "following_id", "The selected following id is invalid.");
        }
        if (!follows(r.store, me, id(profile))) {
            JsonObject follow = new JsonObject();
            follow.addProperty("profile_id", me);
            follow.addProperty("following_id", id(profile));
            r.store.insert("follows", follow);
        }
        return AccountRoutes.success("true");
    }

    private JsonElement sendRequest(Req r) {
        int me = id(r.user());
        JsonObject profile = r.store.find("profiles", "profile_id", r.param("id"));
        if (profile == null || id(profile) == me || blocked(r.store, me, id(profile))) {
            throw new ApiError(422, "id", "The selected id is invalid.");
        }
        if (between(r.store, me, id(profile)) != null) {
            throw new ApiError(422, "id", "Connection request already exists.");
        }
        JsonObject connection = new JsonObject();
        connection.addProperty("profile_id", me);
        connection.addProperty("invite_profile_id", id(profile));
        connection.addProperty("invitation_type", "connection");
        connection.addProperty("status", "pending");
        r.store.insert("connections", "connection_id", connection);
        return AccountRoutes.success("true");
    }

    /** Only the receiver accepts a pending request or invitation. */
    private JsonElement accept(Req r, String connectionId) {
        int me = id(r.user());
        JsonObject connection = r.store.find("connections", "connection_id", connectionId);
        if (connection == null || !is(connection, "invite_profile_id", me) || !"pending".equals(connection.get("status").getAsString())) {
            throw new ApiError(422, "connection_id", "The selected connection id is invalid.");
        }
        connection.addProperty("status", "accepted");
        return AccountRoutes.success("true");
    }

    private List<JsonObject> connectedWith(Req r, int profileId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject connection : r.store.all("connections")) {
            if (isConnection(connection, "accepted") && (is(connection, "profile_id", profileId) || is(connection, "invite_profile_id", profileId))) {
                String other = is(connection, "profile_id", profileId) ? "invite_profile_id" : "profile_id";
                items.add(invitationView(r.store, connection, other));
            }
        }
        return items;
    }

    /** Pending requests and invitations the user received (or sent), each shown with the other side's profile. */
    private JsonElement invitations(Req r, String ownSide, String otherSide, String key, String countKey) {
        int me = id(r.user());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject connection : r.store.where("connections", ownSide, me)) {
            if ("pending".equals(connection.get("status").getAsString())) {
                items.add(invitationView(r.store, connection, otherSide));
            }
        }
        JsonObject body = page(r, key, items);
        body.addProperty(countKey, items.size());
        return body;
    }

    private JsonElement report(Req r) {
        int me = id(r.user());
        r.require("profile_id", "report_id");
        if (r.store.find("report_reasons", "id", r.param("report_id")) == null) {
            throw new ApiError(422, "report_id", "The selected report id is invalid.");
        }
        if (r.store.find("profiles", "profile_id", r.param("profile_id")) == null) {
            throw new ApiError(422, "profile_id", "The selected profile id is invalid.");
        }
        JsonObject report = new JsonObject();
        report.addProperty("profile_id", r.intParam("profile_id", 0));
        report.addProperty("report_id", r.intParam("report_id", 0));
        report.addProperty("report_profile_id", me);
        r.store.insert("reports", report);
        return AccountRoutes.success("true");
    }

    /** A block also ends the follows and connections between the two. */
    private JsonElement block(Req r) {
        int me = id(r.user());
        r.require("block_profile_id");
        JsonObject profile = r.store.find("profiles", "profile_id", r.param("block_profile_id"));
        if (profile == null || id(profile) == me) {
            throw new ApiError(422, "block_profile_id", "The selected block profile id is invalid.");
        }
        int other = id(profile);
        if (!blocked(r.store, me, other)) {
            JsonObject block = new JsonObject();
            block.addProperty("profile_id", me);
            block.addProperty("block_profile_id", other);
            r.store.insert("blocks", block);
        }
        removeWhere(r.store, "follows", f -> pair(f, "profile_id", "following_id", me, other));
        removeWhere(r.store, "connections", c -> pair(c, "profile_id", "invite_profile_id", me, other));
        return AccountRoutes.success("true");
    }

    private static JsonObject page(Req r, String key, List<JsonObject> items) {
        JsonObject body = new JsonObject();
        body.add(key, r.server.page(r, items));
        return body;
    }

    /** Profiles with a user type, less those the user blocked or was blocked by. */
    private static List<JsonObject> visible(Store store, JsonObject me) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject profile : store.all("profiles")) {
            if (profile.get("type_id").getAsInt() != 0 && !blocked(store, id(me), id(profile))) {
                result.add(profile);
            }
        }
        return result;
    }

    /** The row shape of search, recommendation and follow lists: {profile, connect, connection_id, organization_type}. */
    private static JsonObject connectionView(Store store, JsonObject me, JsonObject profile, double[] origin) {
        JsonObject view = profileDetail(store, profile);
        if (origin != null && profile.has("latitude") && !profile.get("latitude").isJsonNull()) {
            view.addProperty("distance", String.format("%.1f", km(origin, profile)));
        }
        JsonObject connection = between(store, id(me), id(profile));
        JsonObject item = new JsonObject();
        item.add("profile", view);
        item.addProperty("connect", connection == null ? 0 : "accepted".equals(connection.get("status").getAsString()) ? 3
                : is(connection, "profile_id", id(me)) ? 1 : 2);
        item.addProperty("connection_id", connection == null ? 0 : connection.get("connection_id").getAsInt());
        item.add("organization_type", profile.get("organization_type"));
        return item;
    }

    private static JsonObject profileDetail(Store store, JsonObject profile) {
        JsonObject view = new JsonObject();
        for (String field : PROFILE_FIELDS) {
            JsonElement value = profile.get(field);
            if (value != null && (value.isJsonPrimitive() || value.isJsonNull())) {
                view.add(field, value);
            }
        }
        view.addProperty("user_id", id(profile));
        view.addProperty("type_name", typeName(store, profile));
        view.add("sportstype_category_name", profile.get("sportstype"));
        return view;
    }

    /** InvitationModel: the other side's profile, the connection id and the sentence parts the rows join. */
    private static JsonObject invitationView(Store store, JsonObject connection, String otherSide) {
        JsonObject profile = store.find("profiles", "profile_id", connection.get(otherSide).getAsInt());
        JsonObject view = new JsonObject();
        view.add("connection_id", connection.get("connection_id"));
        for (String field : new String[]{"profile_id", "username", "name", "gender", "type_id", "city", "state", "verification_status"}) {
            view.add(field, profile.get(field));
        }
        view.addProperty("user_id", id(profile));
        view.add("profile_path", profile.get("profile_image"));
        view.addProperty("type_name", typeName(store, profile));
        view.add("sports_discipline", profile.get("sportstype"));
        String type = connection.get("invitation_type").getAsString();
        boolean received = otherSide.equals("profile_id");
        view.add("content0", profile.get("name"));
        view.addProperty("content1", received ? "invited you" : "You invited");
        view.addProperty("content2", "connection".equals(type) ? "to" : "to join as");
        view.addProperty("content3", "connection".equals(type) ? "connect" : type);
        return view;
    }

    private static JsonObject between(Store store, int a, int b) {
        for (JsonObject connection : store.all("connections")) {
            if ("connection".equals(connection.get("invitation_type").getAsString()) && pair(connection, "profile_id", "invite_profile_id", a, b)) {
                return connection;
            }
        }
        return null;
    }

    private static void removePending(Store store, String from, String to) {
        removeWhere(store, "connections", c -> isConnection(c, "pending") && is(c, "profile_id", from) && is(c, "invite_profile_id", to));
    }

    private static boolean isConnection(JsonObject connection, String status) {
        return "connection".equals(connection.get("invitation_type").getAsString()) && status.equals(connection.get("status").getAsString());
    }

    private static boolean follows(Store store, int follower, int followed) {
        return store.where("follows", "profile_id", follower).stream().anyMatch(f -> is(f, "following_id", followed));
    }

    private static boolean blocked(Store store, int a, int b) {
        return store.all("blocks").stream().anyMatch(x -> pair(x, "profile_id", "block_profile_id", a, b));
    }

    private static boolean pair(JsonObject object, String left, String right, int a, int b) {
        return is(object, left, a) && is(object, right, b) || is(object, left, b) && is(object, right, a);
    }

    private static void removeWhere(Store store, String collection, Predicate<JsonObject> condition) {
        synchronized (store) {
            JsonArray array = store.list(collection);
            for (int i = array.size() - 1; i >= 0; i--) {
                if (condition.test(array.get(i).getAsJsonObject())) {
                    array.remove(i);
                }
            }
        }
    }

    /** A username or a numeric profile id. */
    private static JsonObject profileOf(Store store, String key) {
        JsonObject profile = store.find("profiles", "username", key);
        return profile != null ? profile : store.find("profiles", "profile_id", key);
    }

    /** The latitude and longitude sent, else the user's own. */
    private static double[] origin(Req r, JsonObject me) {
        String latitude = r.param("latitude") != null && !r.param("latitude").isEmpty() ? r.param("latitude") : text(me, "latitude");
        String longitude = r.param("longitude") != null && !r.param("longitude").isEmpty() ? r.param("longitude") : text(me, "longitude");
        if (latitude.isEmpty() || longitude.isEmpty()) {
            return null;
        }
        return new double[]{Double.parseDouble(latitude), Double.parseDouble(longitude)};
    }

    /** Great-circle distance in km; a profile without coordinates is infinitely far. */
    private static double km(double[] origin, JsonObject profile) {
        if (text(profile, "latitude").isEmpty() || text(profile, "longitude").isEmpty()) {
            return Double.MAX_VALUE;
        }
        double lat1 = Math.toRadians(origin[0]);
        double lat2 = Math.toRadians(Double.parseDouble(text(profile, "latitude")));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(Double.parseDouble(text(profile, "longitude")) - origin[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static String sportId(Store store, JsonObject profile) {
        JsonObject sport = store.find("sports_categories", "sportstype_category_name", text(profile, "sportstype"));
        return sport == null ? "" : sport.get("sportstype_category_id").getAsString();
    }

    private static String typeName(Store store, JsonObject profile) {
        JsonObject type = store.find("user_types", "type_id", profile.get("type_id").getAsInt());
        return type == null ? null : type.get("profile").getAsString();
    }

    private static boolean is(JsonObject object, String key, Object value) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonPrimitive() && element.getAsString().equals(String.valueOf(value));
    }

    private static int id(JsonObject profile) {
        return profile.get("profile_id").getAsInt();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase();
    }

    private static List<String> list(String commaSeparated) {
        List<String> values = new ArrayList<>();
        if (commaSeparated != null) {
            for (String value : Arrays.asList(commaSeparated.split(","))) {
                if (!value.trim().isEmpty()) {
                    values.add(value.trim());
                }
            }
        }
        return values;
    }
}
