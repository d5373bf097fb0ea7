package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

/** Start-up config, version gate, sign-up, OTPs, login, social login, status and logout. */
public class AccountRoutes implements Routes {
    private static final List<String> REGISTER_FIELDS = List.of("name", "email", "mobile_number", "country_id", "dob",
            "gender", "source", "address", "latitude", "longitude", "state", "city", "country", "postal_code");
    private static final List<String> KYC_FIELDS = List.of("generaltype", "sp_question", "sp_sub_question", "question1",
            "question2", "question3", "general_other_name");

    @Override
    public void register(Server server) {
        server.get("versions/android/{version_id}", this::version);
        server.get("configdata", this::config);
        server.get("validuser/{token}", this::validateEmail);
        server.post("mobilenumbercheck", r -> contactCheck(r, "mobile_number"));
        server.post("emailcheck", r -> contactCheck(r, "email"));
        server.get("usernamecheck/{username}", r -> {
            requireFreeUsername(r.store, r.param("username"));
            return success("true");
        });
        server.get("countrycode", r -> keyed("data", r.store.list("countries")));
        server.get("profile/stakeholder", r -> keyed("data", r.store.list("stakeholders")));
        server.get("event/getcategory", r -> keyed("sports_category", r.store.list("sports_categories")));
        server.get("get/usertype", r -> keyed("usertypes", r.store.list("general_user_types")));
        server.get("spquestions", r -> keyed("supportstaff_type", r.store.list("support_staff_types")));
        server.get("spquestions/sub/{id}", this::supportStaffSports);
        server.post("registerkyc", this::registerKyc);
        server.post("registersendotp", this::sendOtp);
        server.post("verifyotp", this::verifyOtp);
        server.post("register", this::registerUser);
        server.post("login", this::login);
        server.post("sociallogin", this::socialLogin);
        server.get("status", r -> {
            JsonObject profile = profileView(r.user());
            int id = profile.get("profile_id").getAsInt();
            // the dashboard's cards: the services this user offers or manages
            profile.addProperty("professional_services", yesNo(!r.store.where("gigs", "profile_id", id).isEmpty()));
            profile.addProperty("manager_service", yesNo(!r.store.where("managers", "email", stringOf(profile, "email")).isEmpty()));
            profile.addProperty("onfield_sevice", yesNo(!r.store.where("consultations", "profile_id", id).isEmpty()
                    && "ts".equals(stringOf(profile, "support_staff_category"))));
            JsonObject body = new JsonObject();
            JsonArray user = new JsonArray();
            user.add(profile);
            body.add("user", user);
            return body;
        });
        server.post("forgotsendotp", this::forgotByMobile);
        server.post("forgot_email", this::forgotByEmail);
        server.post("resetpassword", this::resetPassword);
        server.get("expirypushnotification", r -> {
            r.user();
            return success("true");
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

    /** The token of the link mailed at sign-up verifies that account's e-mail. */
    private JsonElement validateEmail(Req r) {
        JsonElement profileId = r.store.object("email_tokens").remove(r.param("token"));
        if (profileId == null) {
            throw new ApiError(422, "token", "The selected token is invalid.");
        }
        r.store.find("profiles", "profile_id", profileId.getAsInt()).addProperty("verified", true);
        return success("true");
    }

    /** A contact held by an account that has not finished sign-up (no profession yet) answers "draft". */
    private JsonElement contactCheck(Req r, String key) {
        r.require(key);
        JsonObject profile = r.store.find("profiles", key, r.param(key));
        if (profile != null && profile.get("type_id").getAsInt() != 0) {
            throw new ApiError(422, key, "The " + key.replace('_', ' ') + " has already been taken.");
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", profile == null ? "available" : "draft");
        return body;
    }

    /** The sports of an on-field staff type's sport, or every sport when the type names none. */
    private JsonElement supportStaffSports(Req r) {
        JsonObject type = r.store.find("support_staff_types", "id", r.param("id"));
        if (type == null) {
            throw new ApiError(404, "id", "The selected id is invalid.");
        }
        int sport = type.get("sportstype_category_id").getAsInt();
        JsonObject body = keyed("sports", Server.GSON.toJsonTree(sport == 0 ? r.store.all("sports_categories")
                : r.store.where("sports_categories", "sportstype_category_id", sport)));
        body.add("supportstaff_type", type);
        return body;
    }

    /** Sets the signed-in account's profession; status 1 once its contact is verified, else 0. */
    private JsonElement registerKyc(Req r) {
        JsonObject profile = r.user();
        r.require("type_id");
        profile.addProperty("type_id", r.intParam("type_id", 0));
        for (String field : KYC_FIELDS) {
            if (r.param(field) != null) {
                profile.addProperty(field, r.param(field));
            }
        }
        JsonObject staffType = r.store.find("support_staff_types", "id", r.param("sp_question"));
        if (staffType != null) {
            profile.add("support_staff_category", staffType.get("support_staff_category"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "true".equals(stringOf(profile, "verified")) ? 1 : 0);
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
        String username = r.param("username");
        if (username == null || username.isEmpty()) {
            username = freeUsername(r.store, r.param("name"));
        } else {
            requireFreeUsername(r.store, username);
        }
        JsonObject profile = new JsonObject();
        for (String field : REGISTER_FIELDS) {
            profile.addProperty(field, r.param(field));
        }
        profile.addProperty("username", username);
        profile.addProperty("password", r.param("password"));
        profile.addProperty("get_provider", r.param("get_provider"));
        profile.addProperty("type_id", 0);
        profile.addProperty("verified", r.store.object("verified").has(destination) || r.param("get_provider") != null);
        r.store.insert("profiles", "profile_id", profile);
        int profileId = profile.get("profile_id").getAsInt();
        if (key.equals("email") && !profile.get("verified").getAsBoolean()) {
            String token = UUID.randomUUID().toString().replace("-", "");
            r.store.object("email_tokens").addProperty(token, profileId);
            // The stub only prints the verification link to standard output rather than e-mailing
            // it, so the link has to be taken from the server console.
            System.out.println("Verification link for " + destination + ": " + r.server.origin() + "/verify_email/" + token);
        }
        JsonObject data = new JsonObject();
        data.add("token", single(r.store.issueToken(profileId)));
        data.add("profile_id", single(profileId));
        data.add("username", single(profile.get("username").getAsString()));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /**
     * "email" holds an e-mail address or a mobile number. An e-mail account waits for its link; a mobile one is
     * verified by the OTP that ends sign-up, so it signs in unverified to resume at the profession.
     */
    private JsonElement login(Req r) {
        r.require("email", "password");
        JsonObject profile = r.store.find("profiles", "email", r.param("email"));
        if (profile == null) {
            profile = r.store.find("profiles", "mobile_number", r.param("email"));
        }
        if (profile == null || !r.param("password").equals(stringOf(profile, "password"))) {
            throw new ApiError(401, "email", "These credentials do not match our records.");
        }
        if (stringOf(profile, "email") != null && !"true".equals(stringOf(profile, "verified"))) {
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

    /** Sends an OTP to the account's mobile number; the returned forgot id resets the password once it is verified. */
    private JsonElement forgotByMobile(Req r) {
        r.require("mobile_number");
        String mobile = r.param("mobile_number");
        JsonObject profile = r.store.find("profiles", "mobile_number", mobile);
        if (profile == null) {
            throw new ApiError(422, "mobile_number", "The selected mobile number is invalid.");
        }
        r.store.object("verified").remove(mobile);
        r.store.newOtp(mobile);
        JsonObject body = new JsonObject();
        body.add("forgotid", single(passwordReset(r.store, profile, mobile)));
        return body;
    }

    private JsonElement forgotByEmail(Req r) {
        r.require("email");
        JsonObject profile = r.store.find("profiles", "email", r.param("email"));
        if (profile == null) {
            throw new ApiError(422, "email", "We can't find a user with that e-mail address.");
        }
        String token = passwordReset(r.store, profile, r.param("email"));
        // The reset link is likewise only printed to standard output, not e-mailed.
        System.out.println("Password reset link for " + r.param("email") + ": " + r.server.origin() + "/password/reset/" + token);
        return success("true");
    }

    private static String passwordReset(Store store, JsonObject profile, String contact) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject reset = new JsonObject();
        reset.add("profile_id", profile.get("profile_id"));
        reset.addProperty("contact", contact);
        store.object("password_resets").add(token, reset);
        return token;
    }

    /** "user_id" is the forgot id; its contact must have passed the OTP since the request. */
    private JsonElement resetPassword(Req r) {
        r.require("con_password", "user_id");
        JsonElement reset = r.store.object("password_resets").get(r.param("user_id"));
        if (reset == null || !r.store.object("verified").has(reset.getAsJsonObject().get("contact").getAsString())) {
            throw new ApiError(422, "user_id", "The selected user id is invalid.");
        }
        r.store.object("password_resets").remove(r.param("user_id"));
        r.store.find("profiles", "profile_id", reset.getAsJsonObject().get("profile_id").getAsInt())
                .addProperty("password", r.param("con_password"));
        return success("true");
    }

    static JsonObject profileView(JsonObject profile) {
        JsonObject view = profile.deepCopy();
        view.remove("password");
        return view;
    }

    private static String yesNo(boolean yes) {
        return yes ? "yes" : "no";
    }

    static JsonObject success(String value) {
        JsonObject body = new JsonObject();
        body.addProperty("success", value);
        return body;
    }

    private static JsonObject keyed(String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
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

    private static void requireFreeUsername(Store store, String username) {
        if (store.find("profiles", "username", username) != null) {
            throw new ApiError(400, "username", "The username has already been taken.");
        }
    }

    /** A username made from the name, for a sign-up that chose none. */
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
