package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** Start-up config, version gate, sign-up, OTPs, login, social login, status and logout. */
public class AccountRoutes implements Routes {
    private static final List<String> REGISTER_FIELDS = List.of("name", "email", "mobile_number", "country_id", "dob",
            "gender", "source", "address", "latitude", "longitude", "state", "city", "country", "postal_code");

    @Override
    public void register(Server server) {
        server.get("versions/android/{version_id}", this::version);
        server.get("configdata", this::config);
        server.post("registersendotp", this::sendOtp);
        server.post("verifyotp", this::verifyOtp);
        server.post("register", this::registerUser);
        server.post("login", this::login);
        server.post("sociallogin", this::socialLogin);
        server.get("status", r -> {
            JsonObject body = new JsonObject();
            JsonArray user = new JsonArray();
            user.add(profileView(r.user()));
            body.add("user", user);
            return body;
        });
        server.get("logout", r -> {
            r.user();
            r.store.revokeToken(r.token);
            return success("true");
        });
    }

    private JsonElement version(Req r) {
        String minimum = r.store.object("versions").get("android").getAsString();
        JsonObject message = new JsonObject();
        message.addProperty("success", String.valueOf(compareVersions(r.param("version_id"), minimum) >= 0));
        JsonObject body = new JsonObject();
        body.add("success_message", message);
        return body;
    }

    private JsonElement config(Req r) {
        JsonObject environment = new JsonObject();
        environment.addProperty("ImageUrl", r.server.uploadsUrl());
        environment.addProperty("VideoURL", r.server.uploadsUrl());
        JsonObject me = r.userOrNull();
        JsonArray following = new JsonArray();
        for (JsonObject profile : r.store.all("profiles")) {
            if (me == null || !profile.get("profile_id").equals(me.get("profile_id"))) {
                following.add(followView(r.store, profile));
            }
        }
        JsonObject body = new JsonObject();
        body.add("environment", environment);
        body.add("interest", r.store.list("sports_categories"));
        body.add("following", following);
        body.add("user_type", r.store.list("user_types"));
        return body;
    }

    private JsonElement sendOtp(Req r) {
        r.store.newOtp(destination(r));
        return success("true");
    }

    /** A wrong code answers "otp_not_verified", the message the app turns into "Please enter the valid OTP". */
    private JsonElement verifyOtp(Req r) {
        String destination = destination(r);
        r.require("verifiotp");
        if (!r.param("verifiotp").equals(r.store.otp(destination))) {
            throw new ApiError(422, "verifiotp", "otp_not_verified");
        }
        r.store.object("verified").addProperty(destination, true);
        for (JsonObject profile : r.store.all("profiles")) {
            if (destination.equals(stringOf(profile, "email")) || destination.equals(stringOf(profile, "mobile_number"))) {
                profile.addProperty("verified", true);
            }
        }
        return success("true");
    }

    private JsonElement registerUser(Req r) {
        r.require("name", "password");
        String destination = destination(r);
        String key = r.param("email") != null ? "email" : "mobile_number";
        if (r.store.find("profiles", key, destination) != null) {
            throw new ApiError(422, key, "The " + key.replace('_', ' ') + " has already been taken.");
        }
        JsonObject profile = new JsonObject();
        for (String field : REGISTER_FIELDS) {
            profile.addProperty(field, r.param(field));
        }
        profile.addProperty("username", freeUsername(r.store, r.param("name")));
        profile.addProperty("password", r.param("password"));
        profile.addProperty("get_provider", r.param("get_provider"));
        profile.addProperty("type_id", 0);
        profile.addProperty("verified", r.store.object("verified").has(destination));
        r.store.insert("profiles", "profile_id", profile);
        int profileId = profile.get("profile_id").getAsInt();
        JsonObject data = new JsonObject();
        data.add("token", single(r.store.issueToken(profileId)));
        data.add("profile_id", single(profileId));
        data.add("username", single(profile.get("username").getAsString()));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** "email" holds an e-mail address or a mobile number. */
    private JsonElement login(Req r) {
        r.require("email", "password");
        JsonObject profile = r.store.find("profiles", "email", r.param("email"));
        if (profile == null) {
            profile = r.store.find("profiles", "mobile_number", r.param("email"));
        }
        if (profile == null || !r.param("password").equals(stringOf(profile, "password"))) {
            throw new ApiError(401, "email", "These credentials do not match our records.");
        }
        if (!"true".equals(stringOf(profile, "verified"))) {
            throw new ApiError(403, "email", "Login user not valid user");
        }
        return tokenBody(r.store, profile);
    }

    /** An account with this e-mail signs in with the provider id it registered with as "password". */
    private JsonElement socialLogin(Req r) {
        r.require("email", "password");
        JsonObject profile = r.store.find("profiles", "email", r.param("email"));
        if (profile == null || !r.param("password").equals(stringOf(profile, "password"))) {
            throw new ApiError(422, "email", "The selected email is invalid.");
        }
        return tokenBody(r.store, profile);
    }

    static JsonObject profileView(JsonObject profile) {
        JsonObject view = profile.deepCopy();
        view.remove("password");
        return view;
    }

    static JsonObject success(String value) {
        JsonObject body = new JsonObject();
        body.addProperty("success", value);
        return body;
    }

    private static JsonObject followView(Store store, JsonObject profile) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"name", "username", "profile_image", "type_id", "sportstype", "verification_status"}) {
            view.add(field, profile.get(field));
        }
        JsonObject type = store.find("user_types", "type_id", profile.get("type_id").getAsInt());
        view.add("type", type == null ? null : type.get("profile"));
        view.addProperty("follow", "false");
        view.addProperty("follow_type", "follow");
        return view;
    }

    private static JsonObject tokenBody(Store store, JsonObject profile) {
        JsonObject body = success("true");
        body.addProperty("token", store.issueToken(profile.get("profile_id").getAsInt()));
        return body;
    }

    private static String destination(Req r) {
        String email = r.param("email");
        if (email != null && !email.isEmpty()) {
            return email;
        }
        r.require("mobile_number");
        return r.param("mobile_number");
    }

    private static String freeUsername(Store store, String name) {
        String base = name.toLowerCase().replaceAll("[^a-z0-9]", "");
        String username = base;
        for (int i = 1; store.find("profiles", "username", username) != null; i++) {
            username = base + i;
        }
        return username;
    }

    private static JsonArray single(Object value) {
        JsonArray array = new JsonArray();
        array.add(Server.GSON.toJsonTree(value));
        return array;
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Compares dotted version numbers, e.g. "1.10" is after "1.9". */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? leadingNumber(left[i]) : 0;
            int r = i < right.length ? leadingNumber(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
