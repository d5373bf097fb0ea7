package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

/**
 * Professional services (gigs): masters, listings, enquiries and their answers; athlete support:
 * requests with their needs, the athletes to support, contributions and contributors.
 * Service ids: 1/4 mentorship, 2/5 available for events, 3/6 endorsement (athletes / others).
 * A money contribution counts once its bill is paid (seeded ones carry status "paid"); a product pledge counts at once.
 */
public class ServicesRoutes implements Routes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int MODE_PRODUCT = 1;
    private static final int MODE_MONEY = 3;
    private static final int STATUS_FULFILLED = 5;

    @Override
    public void register(Server server) {
        server.get("gigs/gigsmaster/{type_id}", r -> {
            r.user();
            int typeId = r.intParam("type_id", 0) == 2 ? 2 : 1;
            JsonObject body = new JsonObject();
            body.add("gigs_master", array(r.store.where("gig_masters", "type_id", typeId)));
            return body;
        });
        server.get("gigsector", r -> {
            r.user();
            JsonObject body = new JsonObject();
            body.add("gigs_sector", r.store.list("gig_sectors"));
            return body;
        });
        server.post("gigs", this::createGig);
        server.get("gigs/{profile_id}", this::gigOf);
        server.get("gigs/gigsgallery/{id}", r -> {
            r.user();
            JsonObject body = new JsonObject();
            body.add("gigs", gig(r, r.intParam("id", 0)).get("gallery"));
            return body;
        });
        server.get("gigs/gigsenquirycount/{profile_id}", this::enquiryCount);
        server.post("gigsprofile", this::ownEnquiry);
        server.get("gigsorganisedby/{profile_id}", r -> {
            JsonObject me = r.user();
            JsonObject organiser = new JsonObject();
            organiser.add("rid", me.get("profile_id"));
            organiser.add("name", me.get("name"));
            JsonObject body = new JsonObject();
            body.add("gigsorganisedby", array(List.of(organiser)));
            return body;
        });
        server.get("gigsenquiry/{id}", this::gigServices);
        server.post("gigsbudget", this::budget);
        server.post("gigsenquiry", this::sendEnquiry);
        server.get("gigsdetail", this::receivedEnquiries);
        server.get("enquiryone/{id}", this::enquiryOne);
        server.post("enquirystatus", this::answerEnquiry);
        server.get("consultation/enquiry", r -> "2".equals(r.param("type")) ? BookingsRoutes.receivedEnquiries(r) : myServiceEnquiries(r));

        server.get("needsmaster", r -> {
            r.user();
            JsonObject body = new JsonObject();
            body.add("sponsorneed", r.store.list("needs"));
            return body;
        });
        server.post("sponsorship", this::createSponsorship);
        server.get("givesupport", this::athletesToSupport);
        server.get("viewsponsor/{profile_id}", this::viewSponsorship);
        server.get("fulfilledneeds/{profile_id}", this::fulfilledNeeds);
        server.get("sponsormoney/{sp_id}", this::moneyNeed);
        server.get("sponsorpayment/{need_id}", this::productNeed);
        server.post("sponsor", this::contribute);
        server.get("productcontribute/{needs_id}", r -> {
            r.user();
            JsonObject body = new JsonObject();
            body.add("money", contributionViews(r, counted(r.store, need(r, r.intParam("needs_id", 0)), 0)));
            return body;
        });
        server.get("moneycontribute/{needs_id}", r -> {
            r.user();
            JsonObject need = need(r, r.intParam("needs_id", 0));
            return moneyAndProduct(r, counted(r.store, need, MODE_MONEY), counted(r.store, need, MODE_PRODUCT));
        });
        server.get("showninterest/{needs_id}", r -> {
            r.user();
            JsonObject need = need(r, r.intParam("needs_id", 0));
            List<JsonObject> pending = new ArrayList<>();
            for (JsonObject c : r.store.where("contributions", "needs_id", need.get("needs_id").getAsInt())) {
                if (c.get("sponsor_mode").getAsInt() == MODE_MONEY && !counts(r.store, c)) {
                    pending.add(c);
                }
            }
            return moneyAndProduct(r, pending, counted(r.store, need, MODE_PRODUCT));
        });
    }

    // ---- gigs

    /** All values travel in the query; service_id lists the ticked services, e.g. "1,3". */
    private JsonElement createGig(Req r) {
        JsonObject me = r.user();
        r.require("profile_id", "service_id", "description", "agree_to_travel");
        JsonObject owner = ownProfile(r, me, r.param("profile_id"));
        JsonArray services = new JsonArray();
        for (String id : r.param("service_id").split(",")) {
            int serviceId = Integer.parseInt(id.trim());
            JsonObject service = new JsonObject();
            service.addProperty("service_id", serviceId);
            switch (serviceId) {
                case 1:
                case 4:
                    r.require("mentorship_minimum_budget");
                    service.addProperty("min_budget", r.intParam("mentorship_minimum_budget", 0));
                    break;
                case 2:
                case 5:
                    r.require("availevents_minimum_budget");
                    service.addProperty("min_budget", r.intParam("availevents_minimum_budget", 0));
                    break;
                default:
                    r.require("business_sector_id", "tenure", "cost_per_day");
                    service.addProperty("business_sector_id", String.join(",", new LinkedHashSet<>(List.of(r.param("business_sector_id").split(",")))));
                    service.addProperty("other_sector_name", r.param("other_sector_name"));
                    service.addProperty("tenure", leadingNumber(r.param("tenure")));
                    service.addProperty("cost_per_day", r.intParam("cost_per_day", 0));
            }
            services.add(service);
        }
        JsonObject gig = r.store.find("gigs", "profile_id", owner.get("profile_id").getAsInt());
        if (gig == null) {
            gig = r.store.insert("gigs", new JsonObject());
        }
        gig.add("profile_id", owner.get("profile_id"));
        gig.addProperty("description", r.param("description"));
        gig.addProperty("status", r.intParam("status", 2));
        gig.addProperty("agree_to_travel", r.param("agree_to_travel"));
        gig.addProperty("image", r.param("image"));
        gig.add("services", services);
        owner.addProperty("gigs_enabled", "true");
        return AccountRoutes.success("true");
    }

    private JsonElement gigOf(Req r) {
        r.user();
        JsonObject owner = profile(r, r.param("profile_id"));
        JsonObject gig = r.store.find("gigs", "profile_id", owner.get("profile_id").getAsInt());
        JsonObject body = new JsonObject();
        if (gig == null) {
            body.add("gigs", null);
        } else {
            JsonObject description = new JsonObject();
            description.add("id", gig.get("id"));
            description.add("description", gig.get("description"));
            description.add("status", gig.get("status"));
            JsonArray services = new JsonArray();
            List<String> sectors = new ArrayList<>();
            for (JsonElement element : gig.getAsJsonArray("services")) {
                JsonObject service = element.getAsJsonObject().deepCopy();
                service.add("id", service.get("service_id"));
                service.add("service_name", master(r.store, service.get("service_id").getAsInt()).get("service_name"));
                services.add(service);
                sectors.addAll(sectorNames(r.store, service));
            }
            JsonObject gigs = new JsonObject();
            gigs.add("description", array(List.of(description)));
            gigs.add("services", services);
            gigs.addProperty("sector_master", String.join(", ", sectors));
            gigs.addProperty("manager_id", 0);
            body.add("gigs", gigs);
        }
        body.add("common_detail", r.store.object("gigs_content").deepCopy());
        return body;
    }

    private JsonElement enquiryCount(Req r) {
        r.user();
        JsonObject owner = profile(r, r.param("profile_id"));
        int pending = 0;
        int accepted = 0;
        int endorsements = 0;
        int events = 0;
        for (JsonObject enquiry : received(r.store, owner)) {
            int service = enquiry.get("service_id").getAsInt();
            if ("pending".equals(string(enquiry, "enquire_status"))) {
                pending++;
            } else if ("accept".equals(string(enquiry, "enquire_status"))) {
                accepted++;
                endorsements += service == 3 || service == 6 ? 1 : 0;
                events += service == 2 || service == 5 ? 1 : 0;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("gigs_request", pending);
        counts.addProperty("gigs_accept", accepted);
        counts.addProperty("gigs_endorse_accept", endorsements);
        counts.addProperty("gigs_event_accept", events);
        JsonObject body = new JsonObject();
        body.add("gigs", counts);
        return body;
    }

    /** The latest enquiry the caller (own_id) sent to the provider (gig_profile), or null. */
    private JsonElement ownEnquiry(Req r) {
        JsonObject me = r.user();
        r.require("gig_profile");
        JsonObject provider = profile(r, r.param("gig_profile"));
        JsonObject found = null;
        for (JsonObject enquiry : received(r.store, provider)) {
            if (enquiry.get("request_from_profile_id").equals(me.get("profile_id"))) {
                found = enquiry;
            }
        }
        JsonObject body = new JsonObject();
        body.add("profile", found == null ? null : found.deepCopy());
        return body;
    }

    private JsonElement gigServices(Req r) {
        r.user();
        JsonObject gig = gig(r, r.intParam("id", 0));
        JsonObject provider = r.store.find("profiles", "profile_id", gig.get("profile_id").getAsInt());
        JsonObject details = new JsonObject();
        for (String field : new String[]{"profile_id", "username", "name", "type_id", "profile_image", "city", "state"}) {
            details.add(field, provider.get(field));
        }
        details.addProperty("type_name", typeName(r.store, provider));
        JsonArray services = new JsonArray();
        for (JsonElement element : gig.getAsJsonArray("services")) {
            JsonObject master = master(r.store, element.getAsJsonObject().get("service_id").getAsInt());
            services.add(master.deepCopy());
        }
        JsonObject enquiry = new JsonObject();
        enquiry.add("profile_details", array(List.of(details)));
        enquiry.add("gigs_service", services);
        JsonObject body = new JsonObject();
        body.add("gigs_enquiry", enquiry);
        return body;
    }

    /** The provider's terms for one service: a minimum budget, or the sectors, tenure and fee of an endorsement. */
    private JsonElement budget(Req r) {
        r.user();
        JsonObject gig = gig(r, r.intParam("gigs_id", 0));
        JsonObject service = service(gig, r.intParam("service_id", 0));
        JsonObject terms = new JsonObject();
        terms.add("min_budget", service.get("min_budget"));
        JsonArray sectors = new JsonArray();
        r.store.all("gig_sectors").forEach(sector -> sectors.add(sector.deepCopy()));
        terms.add("sector_master", sectors);
        JsonObject details = new JsonObject();
        // The endorsement form splits the names on "," as they stand.
        details.addProperty("business_sector_name", String.join(",", sectorNames(r.store, service)));
        details.add("tenure", service.get("tenure"));
        details.add("cost_per_day", service.get("cost_per_day"));
        terms.add("sector_details", details);
        JsonObject body = new JsonObject();
        body.add("gigs_service", terms);
        return body;
    }

    /** request_for_profile_id is the organiser the enquiry is made for (a profile id); the other ids are usernames. */
    private JsonElement sendEnquiry(Req r) {
        JsonObject me = r.user();
        r.require("gigs_details_id", "service_id", "request_for_profile_id");
        JsonObject gig = gig(r, r.intParam("gigs_details_id", 0));
        int serviceId = r.intParam("service_id", 0);
        service(gig, serviceId);
        // An endorsement (3, 6) runs for its tenure, from no given day.
        if (serviceId != 3 && serviceId != 6) {
            r.require("request_date");
        }
        if (gig.get("profile_id").equals(me.get("profile_id"))) {
            throw new ApiError(422, "gigs_details_id", "You cannot send an enquiry to your own service.");
        }
        JsonObject organiser = r.store.find("profiles", "profile_id", r.intParam("request_for_profile_id", 0));
        if (organiser == null) {
            throw new ApiError(422, "request_for_profile_id", "The selected request for profile id is invalid.");
        }
        JsonObject enquiry = new JsonObject();
        enquiry.addProperty("gigs_details_id", gig.get("id").getAsInt());
        enquiry.addProperty("service_id", serviceId);
        enquiry.add("request_from_profile_id", me.get("profile_id"));
        enquiry.add("request_for_profile_id", organiser.get("profile_id"));
        enquiry.add("created_by", me.get("username"));
        for (String field : new String[]{"location", "city", "state", "request_date", "start_time", "duration", "event_type",
                "quote_min", "audience_count", "additional_info", "speak", "business_sector_id", "brand_name", "tenure",
                "no_of_days_required"}) {
            enquiry.addProperty(field, r.param(field));
        }
        enquiry.addProperty("enquire_status", "pending");
        enquiry.add("reason", null);
        enquiry.add("verified_by", null);
        enquiry.addProperty("created_at", now());
        r.store.insert("gig_enquiries", enquiry);
        return AccountRoutes.success("true");
    }

    /** The signed-in provider's enquiries still waiting for an answer. */
    private JsonElement receivedEnquiries(Req r) {
        JsonObject me = r.user();
        JsonArray data = new JsonArray();
        for (JsonObject enquiry : received(r.store, me)) {
            if (!"pending".equals(string(enquiry, "enquire_status"))) {
                continue;
            }
            JsonObject organiser = r.store.find("profiles", "profile_id", enquiry.get("request_for_profile_id").getAsInt());
            JsonObject gig = r.store.find("gigs", "id", enquiry.get("gigs_details_id").getAsInt());
            JsonObject row = enquiry.deepCopy();
            row.add("profile_id", enquiry.get("request_from_profile_id"));
            row.add("business_service_id", enquiry.get("service_id"));
            row.add("quote_min", number(enquiry, "quote_min"));
            row.add("audience_count", number(enquiry, "audience_count"));
            row.addProperty("profile_path", r.server.uploadsUrl());
            row.addProperty("profile_image", string(organiser, "profile_image") == null ? "" : string(organiser, "profile_image"));
            row.add("name", organiser.get("name"));
            row.add("gender", organiser.get("gender"));
            row.add("type_id", organiser.get("type_id"));
            row.add("verification_status", organiser.get("verification_status"));
            row.addProperty("type_name", typeName(r.store, organiser));
            row.add("description", gig.get("description"));
            row.add("servicename", master(r.store, enquiry.get("service_id").getAsInt()).get("service_name"));
            data.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("data", data);
        JsonObject body = new JsonObject();
        body.addProperty("receivedcount", data.size());
        body.add("receivedrequest", page);
        return body;
    }

    private JsonElement enquiryOne(Req r) {
        JsonObject me = r.user();
        JsonObject enquiry = enquiry(r, r.intParam("id", 0));
        JsonObject gig = r.store.find("gigs", "id", enquiry.get("gigs_details_id").getAsInt());
        if (!gig.get("profile_id").equals(me.get("profile_id")) && !enquiry.get("request_from_profile_id").equals(me.get("profile_id"))) {
            throw new ApiError(403, "id", "This enquiry is not yours.");
        }
        JsonObject organiser = r.store.find("profiles", "profile_id", enquiry.get("request_for_profile_id").getAsInt());
        JsonElement service = master(r.store, enquiry.get("service_id").getAsInt()).get("service_name");
        JsonObject gigs = enquiry.deepCopy();
        gigs.add("organiser_name", organiser.get("name"));
        gigs.add("service", service);
        // The form sends the chosen tenure as its text ("2 years").
        gigs.add("tenure", string(enquiry, "tenure") == null ? JsonNull.INSTANCE : new JsonPrimitive(leadingNumber(string(enquiry, "tenure"))));
        gigs.add("no_of_days_required", number(enquiry, "no_of_days_required"));
        gigs.add("business_sector_id", number(enquiry, "business_sector_id"));
        JsonObject sector = string(enquiry, "business_sector_id") == null ? null
                : r.store.find("gig_sectors", "id", string(enquiry, "business_sector_id"));
        JsonObject profile = new JsonObject();
        profile.add("organiser_name", organiser.get("name"));
        profile.add("sector", sector == null ? null : sector.get("name"));
        profile.add("service", service);
        profile.add("gigs", gigs);
        JsonObject body = new JsonObject();
        body.add("profile", profile);
        return body;
    }

    /** Only the provider answers: enquire_status "accept", or "ignore" with a reason. */
    private JsonElement answerEnquiry(Req r) {
        JsonObject me = r.user();
        r.require("id", "enquire_status");
        JsonObject enquiry = enquiry(r, r.intParam("id", 0));
        JsonObject gig = r.store.find("gigs", "id", enquiry.get("gigs_details_id").getAsInt());
        if (!gig.get("profile_id").equals(me.get("profile_id"))) {
            throw new ApiError(403, "id", "Only the provider can answer this enquiry.");
        }
        String status = r.param("enquire_status");
        if (!status.equals("accept") && !status.equals("ignore")) {
            throw new ApiError(422, "enquire_status", "The selected enquire status is invalid.");
        }
        if (status.equals("ignore")) {
            r.require("reason");
        }
        enquiry.addProperty("enquire_status", status);
        enquiry.addProperty("reason", r.param("reason"));
        enquiry.add("verified_by", me.get("profile_id"));
        enquiry.addProperty("updated_at", now());
        return AccountRoutes.success("true");
    }

    /** type=4: the professional-service enquiries the signed-in user received, filtered by status and organiser name. */
    private JsonElement myServiceEnquiries(Req r) {
        JsonObject me = r.user();
        List<JsonObject> rows = new ArrayList<>();
        String status = r.param("status");
        String name = r.param("name");
        for (JsonObject enquiry : received(r.store, me)) {
            JsonObject organiser = r.store.find("profiles", "profile_id", enquiry.get("request_for_profile_id").getAsInt());
            if (status != null && !status.isEmpty() && !status.contains(string(enquiry, "enquire_status"))
                    || name != null && !name.isEmpty() && !string(organiser, "name").toLowerCase().contains(name.toLowerCase())) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "request_date", "location", "event_type", "enquire_status", "created_at"}) {
                row.add(field, enquiry.get(field));
            }
            for (String field : new String[]{"profile_id", "type_id", "verification_status", "profile_image", "gender", "name", "username"}) {
                row.add(field, organiser.get(field));
            }
            row.addProperty("type_name", typeName(r.store, organiser));
            row.addProperty("profile_path", r.server.uploadsUrl());
            row.add("servicename", master(r.store, enquiry.get("service_id").getAsInt()).get("service_name"));
            row.add("cost", enquiry.get("quote_min"));
            row.addProperty("provider_name", string(me, "name"));
            rows.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("data", r.server.page(r, rows));
        body.addProperty("count", rows.size());
        return body;
    }

    // ---- athlete support

    /** Needs come indexed 0..regcount-1 (needs_master_id0, price0 …), existing sponsors 0..count-1; duration0 is the days the request runs. */
    private JsonElement createSponsorship(Req r) {
        JsonObject me = r.user();
        r.require("profile_id", "description", "needs_master_id0");
        ownProfile(r, me, r.param("profile_id"));
        int profileId = me.get("profile_id").getAsInt();
        for (JsonObject open : r.store.where("sponsorships", "profile_id", profileId)) {
            if (open.get("status").getAsInt() != STATUS_FULFILLED) {
                throw new ApiError(422, "profile_id", "You already have an active support request.");
            }
        }
        JsonObject sponsorship = new JsonObject();
        sponsorship.addProperty("profile_id", profileId);
        sponsorship.addProperty("description", r.param("description"));
        sponsorship.addProperty("existing_sponsorship", r.param("existing_sponsorship"));
        sponsorship.addProperty("custom_message", r.param("custom_message"));
        sponsorship.addProperty("status", 1);
        sponsorship.addProperty("end_date", LocalDate.now().plusDays(r.intParam("duration0", 0)).toString());
        sponsorship.addProperty("created_at", now());
        JsonArray gallery = new JsonArray();
        String images = r.param("image");
        for (String id : images == null || images.isEmpty() ? new String[0] : images.split(",")) {
            JsonObject item = new JsonObject();
            item.addProperty("image", id.trim());
            item.addProperty("format_type", 1);
            gallery.add(item);
        }
        sponsorship.add("gallery", gallery);
        JsonArray existing = new JsonArray();
        for (int i = 0; r.param("sponsor_name" + i) != null; i++) {
            JsonObject sponsor = new JsonObject();
            sponsor.addProperty("id", i + 1);
            sponsor.addProperty("sponsor_name", r.param("sponsor_name" + i));
            sponsor.addProperty("sponsor_amount", r.param("sponsor_amount" + i));
            sponsor.addProperty("description", r.param("sponsor_description" + i));
            sponsor.addProperty("aid_name", r.param("sponsor_type" + i));
            existing.add(sponsor);
        }
        sponsorship.add("existing", existing);
        r.store.insert("sponsorships", "sponsor_id", sponsorship);
        me.addProperty("sponsorship_enabled", "true");
        int needs = Math.max(1, r.intParam("regcount", 1));
        for (int i = 0; i < needs; i++) {
            r.require("needs_master_id" + i, "price" + i);
            JsonObject master = r.store.find("needs", "id", r.param("needs_master_id" + i));
            if (master == null) {
                throw new ApiError(422, "needs_master_id" + i, "The selected needs master id is invalid.");
            }
            JsonObject need = new JsonObject();
            need.add("sponsor_id", sponsorship.get("sponsor_id"));
            need.add("needs_master_id", master.get("id"));
            need.add("need_type", master.get("contribution"));
            need.addProperty("price", r.intParam("price" + i, 0));
            need.addProperty("product_name", r.param("product_name" + i));
            need.addProperty("brand", r.param("brand" + i));
            need.addProperty("quantity", r.param("quantity" + i) == null ? null : r.intParam("quantity" + i, 0));
            need.addProperty("refer_link", r.param("refer_link" + i));
            need.addProperty("description", r.param("description" + i));
            r.store.insert("sponsor_needs", "needs_id", need);
        }
        return AccountRoutes.success("true");
    }

    /** support_type "active" or "fulfilled"; search (name), sport_id, requirement_type (needs master ids), city, verification_status. */
    private JsonElement athletesToSupport(Req r) {
        r.user();
        boolean fulfilled = "fulfilled".equals(r.param("support_type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sponsorship : r.store.all("sponsorships")) {
            JsonObject athlete = r.store.find("profiles", "profile_id", sponsorship.get("profile_id").getAsInt());
            List<JsonObject> needs = r.store.where("sponsor_needs", "sponsor_id", sponsorship.get("sponsor_id").getAsInt());
            if ((sponsorship.get("status").getAsInt() == STATUS_FULFILLED) != fulfilled || !matches(r, athlete, needs)) {
                continue;
            }
            int total = 0;
            int balance = 0;
            JsonArray images = new JsonArray();
            for (JsonObject need : needs) {
                total += need.get("price").getAsInt();
                balance += moneyBalance(r.store, need);
                JsonObject master = r.store.find("needs", "id", need.get("needs_master_id").getAsInt());
                JsonObject image = new JsonObject();
                image.add("needs_images", master.get("image"));
                image.add("need", master.get("need"));
                image.add("status", sponsorship.get("status"));
                image.add("type_id", need.get("need_type"));
                images.add(image);
            }
            JsonObject profile = new JsonObject();
            for (String field : new String[]{"profile_id", "username", "name", "type_id", "verification_status", "profile_image", "city", "state"}) {
                profile.add(field, athlete.get(field));
            }
            profile.add("user_id", athlete.get("profile_id"));
            profile.add("sports_name", athlete.get("sportstype"));
            JsonObject support = new JsonObject();
            support.add("status", sponsorship.get("status"));
            support.add("sp_id", sponsorship.get("sponsor_id"));
            support.add("profile_id", athlete.get("profile_id"));
            support.addProperty("total_amount", String.valueOf(total));
            support.addProperty("sp_amount", String.valueOf(total));
            support.addProperty("balance_amount", String.valueOf(balance));
            support.addProperty("amount_val", String.valueOf(total - balance));
            support.addProperty("percentage", String.valueOf(total == 0 ? 0 : (total - balance) * 100 / total));
            JsonObject row = new JsonObject();
            row.add("profile", profile);
            row.add("support_data", support);
            row.add("needs_images", images);
            row.addProperty("contributors", String.valueOf(counted(r.store, sponsorship).size()));
            rows.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("data", r.server.page(r, rows));
        return body;
    }

    private JsonElement viewSponsorship(Req r) {
        r.user();
        JsonObject athlete = profile(r, r.param("profile_id"));
        JsonObject sponsorship = null;
        for (JsonObject candidate : r.store.where("sponsorships", "profile_id", athlete.get("profile_id").getAsInt())) {
            sponsorship = candidate;
        }
        JsonObject body = new JsonObject();
        if (sponsorship == null) {
            JsonObject none = new JsonObject();
            none.add("content", r.store.object("support_content").deepCopy());
            body.add("sponsorship", none);
            return body;
        }
        int total = 0;
        int balance = 0;
        JsonArray needViews = new JsonArray();
        for (JsonObject need : r.store.where("sponsor_needs", "sponsor_id", sponsorship.get("sponsor_id").getAsInt())) {
            total += need.get("price").getAsInt();
            balance += moneyBalance(r.store, need);
            needViews.add(needView(r.store, need));
        }
        List<JsonObject> money = new ArrayList<>();
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject c : counted(r.store, sponsorship)) {
            (c.get("sponsor_mode").getAsInt() == MODE_PRODUCT ? products : money).add(c);
        }
        JsonObject view = new JsonObject();
        view.addProperty("sponsor_id", sponsorship.get("sponsor_id").getAsString());
        view.add("sponsor_status", sponsorship.get("status"));
        view.add("description", sponsorship.get("description"));
        long daysLeft = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(sponsorship.get("end_date").getAsString()));
        view.addProperty("duration", String.valueOf(Math.max(0, daysLeft)));
        view.add("gallery", sponsorship.get("gallery"));
        view.add("existing", sponsorship.get("existing"));
        view.add("need", needViews);
        view.add("contribution", contributionViews(r, money));
        view.add("product_contribution", contributionViews(r, products));
        view.add("fulfilled", fulfilledViews(r, athlete));
        view.addProperty("count", money.size() + products.size());
        view.addProperty("amount", String.valueOf(total));
        view.addProperty("total_amount", String.valueOf(total));
        view.addProperty("balance", String.valueOf(balance));
        view.addProperty("balance_amount", String.valueOf(balance));
        view.addProperty("total_percentage", String.valueOf(total == 0 ? 0 : (total - balance) * 100 / total));
        view.add("content", r.store.object("support_content").deepCopy());
        body.add("sponsorship", view);
        return body;
    }

    private JsonElement fulfilledNeeds(Req r) {
        r.user();
        JsonObject body = new JsonObject();
        body.add("fulfilled", fulfilledViews(r, profile(r, r.param("profile_id"))));
        return body;
    }

    /** sp_id is a needs id: the sponsorship it belongs to and how much of it is still open. */
    private JsonElement moneyNeed(Req r) {
        r.user();
        JsonObject need = need(r, r.intParam("sp_id", 0));
        JsonObject payment = new JsonObject();
        payment.add("sp_id", need.get("sponsor_id"));
        int balance = moneyBalance(r.store, need);
        payment.addProperty("balance", String.valueOf(balance));
        JsonObject body = new JsonObject();
        body.add("sponsorpayment", array(balance > 0 ? List.of(payment) : List.of()));
        body.add("need_amount", need.get("price"));
        body.addProperty("need_balance", balance);
        return body;
    }

    private JsonElement productNeed(Req r) {
        r.user();
        JsonObject need = need(r, r.intParam("need_id", 0));
        JsonObject view = needView(r.store, need);
        view.add("sp_id", need.get("sponsor_id"));
        view.add("sp_needs_id", need.get("needs_id"));
        view.addProperty("balance", productBalance(r.store, need));
        JsonObject body = new JsonObject();
        body.add("sponsorpayment", array(List.of(view)));
        return body;
    }

    /**
     * sponsor_mode 3 (money): a contribution with a bill (its pay id), counted once the payment is confirmed;
     * 1 (product): a pledge of contribution_value items, counted at once. profile_id is the contributing
     * profile's username (the caller or a page the caller may post as); empty means the caller.
     */
    private JsonElement contribute(Req r) {
        JsonObject me = r.user();
        r.require("sponsor_mode", "sp_needs_id", "contribution_value");
        JsonObject need = need(r, r.intParam("sp_needs_id", 0));
        int mode = r.intParam("sponsor_mode", 0);
        int value = r.intParam("contribution_value", 0);
        String name = r.param("profile_id");
        JsonObject contributor = name == null || name.isEmpty() ? me : profile(r, name);
        JsonObject contribution = new JsonObject();
        if (mode == MODE_MONEY) {
            if (value < 100) {
                throw new ApiError(422, "contribution_value", "The contribution value must be at least 100.");
            }
            if (value > moneyBalance(r.store, need)) {
                throw new ApiError(422, "contribution_value", "Amount exceeds required amount");
            }
        } else if (mode == MODE_PRODUCT) {
            if (value < 1 || value > productBalance(r.store, need)) {
                throw new ApiError(422, "contribution_value", "Quantity exceeds required quantity");
            }
        } else {
            throw new ApiError(422, "sponsor_mode", "The selected sponsor mode is invalid.");
        }
        contribution.add("needs_id", need.get("needs_id"));
        contribution.add("sponsor_id", need.get("sponsor_id"));
        contribution.add("profile_id", contributor.get("profile_id"));
        contribution.add("created_by", me.get("profile_id"));
        contribution.addProperty("sponsor_mode", mode);
        contribution.addProperty("contribution_value", String.valueOf(value));
        contribution.addProperty("anonymous_contributor", "true".equals(r.param("anonymous_contributor")) ? "true" : "false");
        contribution.addProperty("custom_message", r.param("custom_message"));
        contribution.addProperty("contribution_date", now());
        r.store.insert("contributions", contribution);
        contribution.add("pay_id", mode == MODE_MONEY ? payable(r, me, need, contribution).get("pay_id") : null);
        JsonObject body = new JsonObject();
        body.add("pay_id", contribution.get("pay_id"));
        return body;
    }

    /** The bill MarketplaceRoutes' paymentorder/paymentupdate settle: a "bookings" entry of type support_contribution. */
    private static JsonObject payable(Req r, JsonObject me, JsonObject need, JsonObject contribution) {
        JsonObject sponsorship = r.store.find("sponsorships", "sponsor_id", need.get("sponsor_id").getAsInt());
        JsonObject athlete = r.store.find("profiles", "profile_id", sponsorship.get("profile_id").getAsInt());
        JsonObject preview = new JsonObject();
        for (String field : new String[]{"name", "city", "state", "verification_status"}) {
            preview.add(field, athlete.get(field));
        }
        preview.add("sports", athlete.get("sportstype"));
        preview.add("need", r.store.find("needs", "id", need.get("needs_master_id").getAsInt()).get("need"));
        JsonArray modes = new JsonArray();
        modes.add("online");
        JsonObject booking = new JsonObject();
        booking.addProperty("type", "support_contribution");
        booking.add("profile_id", me.get("profile_id"));
        booking.add("contribution_id", contribution.get("id"));
        booking.add("amount", contribution.get("contribution_value"));
        booking.addProperty("discount_percent", "0");
        booking.add("preview", preview);
        booking.add("payment_mode_options", modes);
        booking.addProperty("payment_status", "pending");
        booking.addProperty("pay_id", UUID.randomUUID().toString().replace("-", ""));
        return r.store.insert("bookings", "booking_id", booking);
    }

    // ---- helpers

    private static boolean matches(Req r, JsonObject athlete, List<JsonObject> needs) {
        String search = r.param("search");
        if (search != null && !search.isEmpty() && !string(athlete, "name").toLowerCase().contains(search.toLowerCase())) {
            return false;
        }
        String city = r.param("city");
        if (city != null && !city.isEmpty() && !List.of(city.split(",")).contains(string(athlete, "city"))) {
            return false;
        }
        String verification = r.param("verification_status");
        if (verification != null && !verification.isEmpty() && !List.of(verification.split(",")).contains(string(athlete, "verification_status"))) {
            return false;
        }
        String sports = r.param("sport_id");
        if (sports != null && !sports.isEmpty()) {
            boolean found = false;
            for (String id : sports.split(",")) {
                JsonObject sport = r.store.find("sports_categories", "id", id.trim());
                found |= sport != null && string(sport, "sportstype_category_name").equals(string(athlete, "sportstype"));
            }
            if (!found) {
                return false;
            }
        }
        String requirements = r.param("requirement_type");
        if (requirements != null && !requirements.isEmpty()) {
            for (JsonObject need : needs) {
                if (List.of(requirements.split(",")).contains(string(need, "needs_master_id"))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private static JsonObject moneyAndProduct(Req r, List<JsonObject> money, List<JsonObject> products) {
        JsonObject body = new JsonObject();
        body.add("money", contributionViews(r, money));
        body.add("product", contributionViews(r, products));
        return body;
    }

    /** Contributions that count for the need (mode 0: both kinds) or for the whole sponsorship. */
    private static List<JsonObject> counted(Store store, JsonObject need, int mode) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : store.where("contributions", "needs_id", need.get("needs_id").getAsInt())) {
            if (counts(store, c) && (mode == 0 || c.get("sponsor_mode").getAsInt() == mode)) {
                result.add(c);
            }
        }
        return result;
    }

    private static List<JsonObject> counted(Store store, JsonObject sponsorship) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : store.where("contributions", "sponsor_id", sponsorship.get("sponsor_id").getAsInt())) {
            if (counts(store, c)) {
                result.add(c);
            }
        }
        return result;
    }

    static boolean counts(Store store, JsonObject contribution) {
        if (contribution.get("sponsor_mode").getAsInt() == MODE_PRODUCT) {
            return true;
        }
        JsonObject bill = string(contribution, "pay_id") == null ? null : store.find("bookings", "pay_id", string(contribution, "pay_id"));
        return bill == null ? "paid".equals(string(contribution, "status")) : "paid".equals(string(bill, "payment_status"));
    }

    /** What is still open of a need, in rupees; a product need counts its price per item still wanted. */
    private static int moneyBalance(Store store, JsonObject need) {
        int price = need.get("price").getAsInt();
        if (need.get("need_type").getAsInt() == MODE_PRODUCT) {
            int quantity = number(need, "quantity").isJsonNull() ? 1 : need.get("quantity").getAsInt();
            return price * productBalance(store, need) / Math.max(1, quantity);
        }
        int paid = 0;
        for (JsonObject c : counted(store, need, MODE_MONEY)) {
            paid += Integer.parseInt(c.get("contribution_value").getAsString());
        }
        return Math.max(0, price - paid);
    }

    private static int productBalance(Store store, JsonObject need) {
        int wanted = number(need, "quantity").isJsonNull() ? 0 : need.get("quantity").getAsInt();
        for (JsonObject c : counted(store, need, MODE_PRODUCT)) {
            wanted -= Integer.parseInt(c.get("contribution_value").getAsString());
        }
        return Math.max(0, wanted);
    }

    private static JsonObject needView(Store store, JsonObject need) {
        JsonObject master = store.find("needs", "id", need.get("needs_master_id").getAsInt());
        JsonObject view = new JsonObject();
        for (String field : new String[]{"needs_id", "need_type", "product_name", "brand", "description", "refer_link"}) {
            view.add(field, need.get(field));
        }
        view.add("need", master.get("need"));
        view.add("image", master.get("image"));
        view.addProperty("price", need.get("price").getAsString());
        view.addProperty("quantity", string(need, "quantity"));
        view.addProperty("balance", moneyBalance(store, need));
        view.addProperty("product_contributors", String.valueOf(counted(store, need, MODE_PRODUCT).size()));
        return view;
    }

    /** Needs with nothing left open, each with its contributors. */
    private static JsonArray fulfilledViews(Req r, JsonObject athlete) {
        JsonArray result = new JsonArray();
        for (JsonObject sponsorship : r.store.where("sponsorships", "profile_id", athlete.get("profile_id").getAsInt())) {
            for (JsonObject need : r.store.where("sponsor_needs", "sponsor_id", sponsorship.get("sponsor_id").getAsInt())) {
                if (moneyBalance(r.store, need) > 0) {
                    continue;
                }
                List<JsonObject> contributors = counted(r.store, need, 0);
                int amount = 0;
                JsonArray details = new JsonArray();
                for (JsonElement c : contributionViews(r, contributors)) {
                    amount += c.getAsJsonObject().get("contribution_value").getAsInt();
                    details.add(c);
                }
                JsonObject view = needView(r.store, need);
                view.remove("balance");
                view.remove("product_contributors");
                view.add("profile_id", athlete.get("profile_id"));
                view.addProperty("contributors", contributors.size());
                view.addProperty("contribute_amt", String.valueOf(amount));
                view.addProperty("status", STATUS_FULFILLED);
                view.add("contributors_details", details);
                result.add(view);
            }
        }
        return result;
    }

    /** Anonymous contributors are shown without name or picture. */
    private static JsonArray contributionViews(Req r, List<JsonObject> contributions) {
        JsonArray result = new JsonArray();
        for (JsonObject c : contributions) {
            JsonObject profile = r.store.find("profiles", "profile_id", c.get("profile_id").getAsInt());
            boolean anonymous = "true".equals(string(c, "anonymous_contributor"));
            JsonObject view = new JsonObject();
            for (String field : new String[]{"id", "sponsor_mode", "contribution_value", "custom_message", "contribution_date", "anonymous_contributor"}) {
                view.add(field, c.get(field));
            }
            view.addProperty("needs_id", c.get("needs_id").getAsString());
            view.addProperty("contribution_id", c.get("id").getAsString());
            view.addProperty("profile_path", r.server.uploadsUrl());
            view.add("name", anonymous ? null : profile.get("name"));
            view.add("username", anonymous ? null : profile.get("username"));
            view.add("user_id", anonymous ? null : profile.get("profile_id"));
            view.add("type_id", profile.get("type_id"));
            view.addProperty("type_name", typeName(r.store, profile));
            view.add("profile_image", anonymous ? null : profile.get("profile_image"));
            result.add(view);
        }
        return result;
    }

    private static List<JsonObject> received(Store store, JsonObject provider) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject gig : store.where("gigs", "profile_id", provider.get("profile_id").getAsInt())) {
            result.addAll(store.where("gig_enquiries", "gigs_details_id", gig.get("id").getAsInt()));
        }
        return result;
    }

    private static List<String> sectorNames(Store store, JsonObject service) {
        List<String> names = new ArrayList<>();
        String ids = string(service, "business_sector_id");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonObject sector = store.find("gig_sectors", "id", id.trim());
            if (sector != null) {
                names.add("Others".equals(string(sector, "name")) && string(service, "other_sector_name") != null
                        ? string(service, "other_sector_name") : string(sector, "name"));
            }
        }
        return names;
    }

    private static JsonObject master(Store store, int serviceId) {
        return store.find("gig_masters", "id", serviceId);
    }

    private static JsonObject gig(Req r, int id) {
        JsonObject gig = r.store.find("gigs", "id", id);
        if (gig == null) {
            throw new ApiError(404, "gigs_id", "The selected gigs id is invalid.");
        }
        return gig;
    }

    private static JsonObject service(JsonObject gig, int serviceId) {
        for (JsonElement service : gig.getAsJsonArray("services")) {
            if (service.getAsJsonObject().get("service_id").getAsInt() == serviceId) {
                return service.getAsJsonObject();
            }
        }
        throw new ApiError(422, "service_id", "The selected service id is invalid.");
    }

    private static JsonObject enquiry(Req r, int id) {
        JsonObject enquiry = r.store.find("gig_enquiries", "id", id);
        if (enquiry == null) {
            throw new ApiError(404, "id", "The selected id is invalid.");
        }
        return enquiry;
    }

    private static JsonObject need(Req r, int needsId) {
        JsonObject need = r.store.find("sponsor_needs", "needs_id", needsId);
        if (need == null) {
            throw new ApiError(404, "needs_id", "The selected needs id is invalid.");
        }
        return need;
    }

    /** A profile by username (the app's {profile_id} segments carry usernames). */
    private static JsonObject profile(Req r, String username) {
        JsonObject profile = r.store.find("profiles", "username", username);
        if (profile == null) {
            throw new ApiError(404, "profile_id", "The selected profile id is invalid.");
        }
        return profile;
    }

    private static JsonObject ownProfile(Req r, JsonObject me, String username) {
        JsonObject profile = profile(r, username);
        if (!profile.get("profile_id").equals(me.get("profile_id"))) {
            throw new ApiError(403, "profile_id", "You can only do this for your own profile.");
        }
        return profile;
    }

    private static String typeName(Store store, JsonObject profile) {
        JsonObject type = store.find("user_types", "type_id", profile.get("type_id").getAsInt());
        return type == null ? null : string(type, "profile");
    }

    private static JsonArray array(List<JsonObject> objects) {
        JsonArray array = new JsonArray();
        objects.forEach(object -> array.add(object.deepCopy()));
        return array;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A text field as a number, or null when absent or not a number. */
    private static JsonElement number(JsonObject object, String key) {
        String text = string(object, key);
        try {
            return text == null ? JsonNull.INSTANCE : new JsonPrimitive(Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return JsonNull.INSTANCE;
        }
    }

    private static int leadingNumber(String text) {
        String digits = text.trim().replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
