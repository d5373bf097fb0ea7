package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The marketplace: events, venues, fitness centres and coaching packages, their bookings (collection
 * "bookings", read by the Bookings routes) and the payment orders. Checkout itself is not here: an order
 * is paid only when the app reports a payment id through paymentupdate.
 */
public class MarketplaceRoutes implements Routes {
    private static final Pattern PLAN_FIELD = Pattern.compile("plan\\[(\\d+)]");
    private static final double CGST_PERCENT = 9;
    private static final double SGST_PERCENT = 9;
    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
    private static final List<String> CONFIRMED = List.of("paid", "cash", "free");

    @Override
    public void register(Server server) {
        server.get("location", r -> {
            r.user();
            JsonObject state = new JsonObject();
            state.addProperty("state_name", "Karnataka");
            state.add("city_name", r.store.list("cities"));
            JsonArray states = new JsonArray();
            states.add(state);
            return body("location", states);
        });
        server.get("get/eventtype", r -> {
            r.user();
            return body("eventtype", r.store.list("event_types"));
        });
        server.get("eventstatusconfig", r -> {
            r.user();
            return body("eventstatusmaster", r.store.list("event_statuses"));
        });
        server.get("sportsnameconfig", r -> body("sportsname", r.store.list("sports_categories")));
        server.get("venue/searchsports", r -> {
            r.user();
            JsonArray sports = new JsonArray();
            for (JsonObject sport : r.store.where("sports_categories", "venue_sports", "yes")) {
                sports.add(pick(sport, "sportstype_category_id", "sportstype_category_name"));
            }
            return body("venue_sports", sports);
        });
        server.get("get/getamenities", r -> {
            r.user();
            JsonArray amenities = new JsonArray();
            for (JsonObject amenity : r.store.all("amenities")) {
                amenities.add(pick(amenity, "id", "amenities", "amenities_image"));
            }
            return body("amenities", amenities);
        });
        server.get("fitness/center/type", r -> {
            r.user();
            return body("data", r.store.list("fitness_types"));
        });

        server.get("event/upcomingevent", this::upcomingEvents);
        server.get("event/eventcreated", r -> {
            int me = id(r.user(), "profile_id");
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject event : r.store.where("events", "profile_id", me)) {
                if (named(event, "event_name", r.param("filter_name"))) {
                    events.add(eventView(r, event));
                }
            }
            return body("createdevent", Server.GSON.toJsonTree(events));
        });
        server.get("event/eventhistory", this::eventHistory);
        server.get("event/singleevent/{slug_name}", r -> {
            r.user();
            JsonObject body = new JsonObject();
            body.add("event", eventView(r, found(r, "events", "slug_name", r.param("slug_name"))));
            return body;
        });
        server.post("event/paidplancal/{event_id}", this::eventCalculation);
        server.post("event/eventpaidbook/{event_id}", this::eventHold);
        server.get("event/participationlistshow/{participation_id}", r -> {
            JsonObject body = new JsonObject();
            body.add("participation_list", participation(r).get("attendees"));
            return body;
        });
        server.post("event/participationlistupdate/{participation_id}", this::eventAttendees);

        server.get("venue/filter", this::venues);
        server.get("venue/singlevenue/{slug_name}", r -> {
            r.user();
            JsonArray venues = new JsonArray();
            venues.add(venueView(r, found(r, "venues", "slug_name", r.param("slug_name"))));
            return body("venue", venues);
        });
        server.post("venue/showdetails", this::venueBookingPage);
        server.post("venue/venuebookingcal", r -> {
            r.user();
            JsonObject book = new JsonObject();
            book.addProperty("pay_amount", money(venueAmount(r, venueFacility(r))));
            return body("book", book);
        });
        server.post("venue/booking", this::bookVenue);

        server.get("payment/guest/user", r -> {
            int me = id(r.user(), "profile_id");
            return body("data", Server.GSON.toJsonTree(r.store.where("guests", "profile_id", me)));
        });
        server.post("payment/guest/user", r -> {
            int me = id(r.user(), "profile_id");
            r.require("name", "mobilenumber");
            JsonObject guest = new JsonObject();
            guest.addProperty("profile_id", me);
            for (String field : new String[]{"name", "mobilenumber", "gender", "email"}) {
                guest.addProperty(field, r.param(field));
            }
            r.store.insert("guests", guest);
            return AccountRoutes.success("true");
        });

        server.get("fitness/list/view", this::fitnessCentres);
        server.get("fitness/details/{slugname}", r -> {
            r.user();
            return body("data", fitnessDetails(r, found(r, "fitness_centres", "slug_name", r.param("slugname"))));
        });
        server.post("fitness/plan/booking", this::bookFitness);

        server.get("all/packages", this::coaches);
        server.get("package/dashboard/{profile_id}/{login_user_profile_id}", r -> {
            r.user();
            JsonObject coach = profileByIdOrName(r, r.param("profile_id"));
            JsonArray packages = new JsonArray();
            for (JsonObject pack : r.store.where("packages", "profile_id", id(coach, "profile_id"))) {
                packages.add(packageView(r, pack));
            }
            JsonObject body = body("packagelist", packages);
            body.add("user_data", coachData(r, coach));
            return body;
        });
        server.get("package/details/{id}", this::packageDetails);
        server.get("package/booking/{session_id}/{package_id}", this::bookPackage);
        server.get("package/review/{id}", this::packageReviews);

        server.post("paymentorder/{id}", this::paymentOrder);
        server.get("paymentupdate/{pay_id}", this::paymentUpdate);
    }

    // Events

    private JsonElement upcomingEvents(Req r) {
        r.user();
        String today = LocalDate.now().toString();
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : r.store.all("events")) {
            Double km = km(r, event);
            if (string(event, "event_start_date").compareTo(today) >= 0
                    && named(event, "event_name", r.param("filter_name"))
                    && listed(r.param("event_type"), string(event, "event_type_id"))
                    && listed(r.param("category_id"), string(event, "sportstype_category_id"))
                    && listed(r.param("city"), string(event, "city_id"))
                    && withinDays(r.param("filter_date"), LocalDate.parse(string(event, "event_start_date")))
                    && inPriceRanges(r.param("price"), lowestPlanPrice(event))
                    && within(r.param("distance"), km)) {
                events.add(eventView(r, event));
            }
        }
        events.sort((a, b) -> string(a, "event_start_date").compareTo(string(b, "event_start_date")));
        return body("upcomingevent", r.server.page(r, events));
    }

    /** Past events the signed-in user booked, and past events the user organised. */
    private JsonElement eventHistory(Req r) {
        int me = id(r.user(), "profile_id");
        String today = LocalDate.now().toString();
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : r.store.all("events")) {
            boolean mine = id(event, "profile_id") == me;
            for (JsonObject booking : r.store.where("bookings", "event_id", id(event, "id"))) {
                mine |= id(booking, "profile_id") == me && confirmed(booking);
            }
            if (mine && string(event, "event_end_date").compareTo(today) < 0 && named(event, "event_name", r.param("filter_name"))) {
                events.add(eventView(r, event));
            }
        }
        return body("historyevent", Server.GSON.toJsonTree(events));
    }

    private JsonObject eventView(Req r, JsonObject event) {
        JsonObject view = event.deepCopy();
        view.remove("payment_mode");
        JsonObject organiser = profile(r, id(event, "profile_id"));
        view.addProperty("user_id", String.valueOf(id(organiser, "profile_id")));
        view.add("profile_profileid", organiser.get("profile_id"));
        view.add("profile_userid", organiser.get("profile_id"));
        view.add("profile_typeid", organiser.get("type_id"));
        view.add("profile_name", organiser.get("name"));
        view.add("create_by_name", organiser.get("name"));
        view.add("user_name", organiser.get("username"));
        view.add("type_id", organiser.get("type_id"));
        view.add("image", image(event.get("image")));
        view.add("gallery", new JsonArray());
        JsonObject type = r.store.find("event_types", "id", id(event, "event_type_id"));
        view.add("event_type", type.get("event_type"));
        JsonArray sports = new JsonArray();
        sports.add(r.store.find("sports_categories", "sportstype_category_id", id(event, "sportstype_category_id")));
        view.add("sportstype_category_name", sports);
        LocalDate start = LocalDate.parse(string(event, "event_start_date"));
        view.addProperty("start_date", String.valueOf(start.getDayOfMonth()));
        view.addProperty("start_month", start.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
        view.addProperty("starts_on", start.toString());
        view.addProperty("event_date", start.toString());
        view.addProperty("event_duration", DAY_MONTH_YEAR.format(start) + " - "
                + DAY_MONTH_YEAR.format(LocalDate.parse(string(event, "event_end_date"))));
        view.addProperty("event_price", money(lowestPlanPrice(event)).replace(".00", ""));
        int booked = ticketsBooked(r, event);
        view.addProperty("attendees", booked);
        view.addProperty("leftseat", id(event, "total_seats") - booked);
        view.addProperty("available_seats", String.valueOf(id(event, "total_seats") - booked));
        Double km = km(r, event);
        view.addProperty("km", km == null ? 0 : km.floatValue());
        return view;
    }

    private JsonElement eventCalculation(Req r) {
        r.user();
        JsonObject event = found(r, "events", "id", r.param("event_id"));
        Map<JsonObject, Integer> tickets = tickets(r, event);
        JsonArray plans = new JsonArray();
        double total = 0;
        for (Map.Entry<JsonObject, Integer> entry : tickets.entrySet()) {
            JsonObject plan = entry.getKey().deepCopy();
            plan.addProperty("enroll_count", entry.getValue());
            plans.add(plan);
            total += entry.getValue() * number(entry.getKey(), "plan_price");
        }
        JsonObject amounts = new JsonObject();
        amounts.add("event_plan", plans);
        amounts.addProperty("event_cgst", CGST_PERCENT);
        amounts.addProperty("event_sgst", SGST_PERCENT);
        amounts.addProperty("event_actual_amount", money(total));
        amounts.addProperty("event_total_cgst", money(total * CGST_PERCENT / 100));
        amounts.addProperty("event_total_sgst", money(total * SGST_PERCENT / 100));
        amounts.addProperty("event_total_gst", money(total * (CGST_PERCENT + SGST_PERCENT) / 100));
        amounts.addProperty("event_total_amount", money(total * (100 + CGST_PERCENT + SGST_PERCENT) / 100));
        return body("eventbookcal", amounts);
    }

    /** Holds the chosen tickets: one blank attendee per ticket, filled in by participationlistupdate. */
    private JsonElement eventHold(Req r) {
        int me = id(r.user(), "profile_id");
        JsonObject event = found(r, "events", "id", r.param("event_id"));
        if (!"registration open".equalsIgnoreCase(string(event, "event_status"))) {
            throw new ApiError(422, "event_id", "Registration for this event is closed.");
        }
        Map<JsonObject, Integer> tickets = tickets(r, event);
        int count = tickets.values().stream().mapToInt(Integer::intValue).sum();
        if (count == 0) {
            throw new ApiError(422, "enroll_count", "enroll count filed is required");
        }
        int left = id(event, "total_seats") - ticketsBooked(r, event);
        if (count > left) {
            throw new ApiError(422, "enroll_count", "Only " + left + " seats are left.");
        }
        JsonObject participation = new JsonObject();
        participation.addProperty("event_id", id(event, "id"));
        participation.addProperty("profile_id", me);
        JsonObject counts = new JsonObject();
        JsonArray attendees = new JsonArray();
        int participationId = r.store.nextId("participations", "id");
        for (Map.Entry<JsonObject, Integer> entry : tickets.entrySet()) {
            counts.addProperty(string(entry.getKey(), "id"), entry.getValue());
            for (int i = 0; i < entry.getValue(); i++) {
                JsonObject attendee = new JsonObject();
                attendee.addProperty("id", participationId + "-" + (attendees.size() + 1));
                for (String field : new String[]{"name", "mobile_number", "gender", "dob"}) {
                    attendee.addProperty(field, "");
                }
                attendee.add("event_item_name", entry.getKey().get("plan_name"));
                attendees.add(attendee);
            }
        }
        participation.addProperty("id", participationId);
        participation.add("plans", counts);
        participation.add("attendees", attendees);
        r.store.insert("participations", participation);
        JsonObject body = new JsonObject();
        body.addProperty("encrypt", String.valueOf(participationId));
        return body;
    }

    /** Stores the attendees and books the tickets: free ones at once, paid ones awaiting payment (pay_id). */
    private JsonElement eventAttendees(Req r) {
        JsonObject participation = participation(r);
        JsonArray attendees = participation.getAsJsonArray("attendees");
        for (int i = 0; i < attendees.size(); i++) {
            r.require("participationid_" + i, "name" + i, "mobile_number" + i, "dob" + i, "gender" + i);
            for (JsonElement element : attendees) {
                JsonObject attendee = element.getAsJsonObject();
                if (string(attendee, "id").equals(r.param("participationid_" + i))) {
                    for (String field : new String[]{"name", "mobile_number", "dob", "gender"}) {
                        attendee.addProperty(field, r.param(field + i));
                    }
                }
            }
        }
        JsonObject event = found(r, "events", "id", string(participation, "event_id"));
        JsonObject booking = r.store.find("bookings", "participation_id", id(participation, "id"));
        if (booking == null) {
            booking = newBooking(r, "Camp".equalsIgnoreCase(eventTypeName(r, event)) ? "Camp" : "Event", event);
            booking.add("participation_id", participation.get("id"));
            booking.add("event_id", event.get("id"));
            booking.add("event_category", event.get("event_category"));
            booking.addProperty("date", string(event, "event_start_date"));
            booking.add("start_time", event.get("event_time"));
        }
        JsonArray plan = new JsonArray();
        double total = 0;
        int count = 0;
        for (Map.Entry<String, JsonElement> entry : participation.getAsJsonObject("plans").entrySet()) {
            JsonObject eventPlan = planOf(event, entry.getKey());
            int tickets = entry.getValue().getAsInt();
            JsonObject line = new JsonObject();
            line.add("event_item_name", eventPlan.get("plan_name"));
            line.add("event_item_price", eventPlan.get("plan_price"));
            line.addProperty("event_item_type", "ticket");
            line.addProperty("count", String.valueOf(tickets));
            line.addProperty("total_amount", money(tickets * number(eventPlan, "plan_price")));
            plan.add(line);
            total += tickets * number(eventPlan, "plan_price");
            count += tickets;
        }
        booking.add("plan", plan);
        booking.add("attendees", attendees);
        booking.addProperty("amount", money(total));
        JsonObject preview = new JsonObject();
        preview.add("event_name", event.get("event_name"));
        preview.add("event_id", event.get("id"));
        preview.add("hosted_id", booking.get("hosted_profile_id"));
        preview.add("hosted_by", booking.get("hosted_by"));
        preview.add("hosted_type_id", booking.get("hosted_type_id"));
        preview.add("type", booking.get("type"));
        preview.addProperty("ticket_count", count);
        preview.add("event_date", event.get("event_start_date"));
        preview.add("event_time", event.get("event_time"));
        preview.add("plan", plan);
        JsonArray sports = new JsonArray();
        sports.add(r.store.find("sports_categories", "sportstype_category_id", id(event, "sportstype_category_id")));
        preview.add("sport_type", sports);
        booking.add("preview", preview);
        if (total == 0) {
            confirm(booking, "free");
            booking.add("pay_id", null);
        }
        JsonObject body = new JsonObject();
        body.add("pay_id", booking.get("pay_id"));
        return body;
    }

    private JsonObject participation(Req r) {
        JsonObject participation = found(r, "participations", "id", r.param("participation_id"));
        if (id(participation, "profile_id") != id(r.user(), "profile_id")) {
            throw new ApiError(404, "participation_id", "The selected participation id is invalid.");
        }
        return participation;
    }

    /** The plan[<plan id>] counts the app sends, in the event's plan order. */
    private static Map<JsonObject, Integer> tickets(Req r, JsonObject event) {
        for (String field : r.form.keySet()) {
            Matcher matcher = PLAN_FIELD.matcher(field);
            if (matcher.matches() && planOf(event, matcher.group(1)) == null) {
                throw new ApiError(422, field, "The selected plan is invalid.");
            }
        }
        Map<JsonObject, Integer> tickets = new LinkedHashMap<>();
        for (JsonElement plan : event.getAsJsonArray("plan")) {
            String field = "plan[" + string(plan.getAsJsonObject(), "id") + "]";
            int count = r.intParam(field, 0);
            if (count < 0) {
                throw new ApiError(422, field, "The ticket count must not be negative.");
            }
            if (count > 0) {
                tickets.put(plan.getAsJsonObject(), count);
            }
        }
        return tickets;
    }

    private static JsonObject planOf(JsonObject event, String planId) {
        for (JsonElement plan : event.getAsJsonArray("plan")) {
            if (string(plan.getAsJsonObject(), "id").equals(planId)) {
                return plan.getAsJsonObject();
            }
        }
        return null;
    }

    private static double lowestPlanPrice(JsonObject event) {
        double lowest = Double.MAX_VALUE;
        for (JsonElement plan : event.getAsJsonArray("plan")) {
            lowest = Math.min(lowest, number(plan.getAsJsonObject(), "plan_price"));
        }
        return lowest;
    }

    private static int ticketsBooked(Req r, JsonObject event) {
        int booked = 0;
        for (JsonObject booking : r.store.where("bookings", "event_id", id(event, "id"))) {
            if (confirmed(booking)) {
                for (JsonElement line : booking.getAsJsonArray("plan")) {
                    booked += id(line.getAsJsonObject(), "count");
                }
            }
        }
        return booked;
    }

    private static String eventTypeName(Req r, JsonObject event) {
        return string(r.store.find("event_types", "id", id(event, "event_type_id")), "event_type");
    }

    // Venues

    private JsonElement venues(Req r) {
        r.user();
        List<JsonObject> venues = new ArrayList<>();
        for (JsonObject venue : r.store.all("venues")) {
            Double km = km(r, venue);
            if (named(venue, "venue_name", r.param("search"))
                    && anyListed(r.param("sportstype"), venue.getAsJsonArray("sports"))
                    && allListed(r.param("amenities"), venue.getAsJsonArray("amenities"))
                    && listed(r.param("location"), string(venue, "city_id"))
                    && inPriceRanges(r.param("price"), number(venue, "price"))
                    && id(venue, "average") >= leadingNumber(r.param("rating"))
                    && within(r.param("distance"), km)) {
                venues.add(venueView(r, venue));
            }
        }
        return body("venues", r.server.page(r, venues));
    }

    private JsonObject venueView(Req r, JsonObject venue) {
        JsonObject view = pick(venue, "id", "profile_id", "venue_name", "slug_name", "description", "overview", "address", "athlete_discount",
                "location", "city", "state", "latitude", "longitude", "price", "average", "review_count", "start_time",
                "end_time", "working_day");
        JsonObject owner = profile(r, id(venue, "profile_id"));
        view.add("user_id", owner.get("profile_id"));
        view.add("user_name", owner.get("username"));
        view.add("profile_name", owner.get("name"));
        view.add("profile_typeid", owner.get("type_id"));
        view.add("reviewcount", venue.get("review_count"));
        view.add("image", image(venue.get("image")));
        view.add("gallery", new JsonArray());
        JsonArray sports = new JsonArray();
        for (JsonElement sportId : venue.getAsJsonArray("sports")) {
            JsonObject sport = pick(r.store.find("sports_categories", "sportstype_category_id", sportId.getAsInt()),
                    "sportstype_category_id", "sportstype_category_name", "image_path");
            sport.add("sports_category_id", sportId);
            sports.add(sport);
        }
        view.add("sports", sports);
        view.add("sports_type", sports);
        view.add("amenities", amenities(r, venue));
        Double km = km(r, venue);
        view.addProperty("km", km == null ? null : String.format(Locale.ROOT, "%.1f", km));
        return view;
    }

    /**
     * The booking screen asks in three steps: "basic_details" (arena types and dates), "venue_facility"
     * (the places of an arena type) and "arena_type" (the time slots of a place on a date, with those
     * already booked marked).
     */
    private JsonElement venueBookingPage(Req r) {
        r.user();
        JsonObject venue = found(r, "venues", "slug_name", r.param("venue_id"));
        JsonObject page = new JsonObject();
        String type = r.param("type");
        if ("basic_details".equals(type)) {
            JsonArray venues = new JsonArray();
            venues.add(venueView(r, venue));
            page.add("venue", venues);
            JsonArray masters = new JsonArray();
            for (JsonElement facility : venue.getAsJsonArray("facilities")) {
                masters.add(pick(facility.getAsJsonObject(), "id", "name"));
            }
            page.add("venue_master", masters);
            JsonArray dates = new JsonArray();
            for (int day = 0; day < 7; day++) {
                dates.add(LocalDate.now().plusDays(day).toString());
            }
            page.add("dates", dates);
        } else if ("venue_facility".equals(type)) {
            JsonObject facility = facilityOf(venue, r.param("venue_facility_id"));
            JsonArray places = new JsonArray();
            for (JsonElement element : facility.getAsJsonArray("sub")) {
                JsonObject place = pick(element.getAsJsonObject(), "id", "sub_facility");
                place.add("facility_id", element.getAsJsonObject().get("id"));
                place.add("master_id", facility.get("id"));
                places.add(place);
            }
            page.add("venue_sub_master", places);
        } else if ("arena_type".equals(type)) {
            r.require("venue_facility_id", "book_date", "venue_sub_facility_id");
            facilityOf(venue, r.param("venue_facility_id"));
            List<String> taken = bookedSlots(r, r.param("venue_sub_facility_id"), r.param("book_date"));
            JsonObject times = new JsonObject();
            for (Map.Entry<String, JsonElement> part : venue.getAsJsonObject("slots").entrySet()) {
                JsonArray slots = new JsonArray();
                for (JsonElement element : part.getValue().getAsJsonArray()) {
                    JsonObject slot = element.getAsJsonObject().deepCopy();
                    boolean booked = taken.contains(string(slot, "id"));
                    slot.addProperty("status", booked ? "booked" : "available");
                    slot.addProperty("book", booked ? 1 : 0);
                    slots.add(slot);
                }
                times.add(part.getKey(), slots);
            }
            JsonArray arena = new JsonArray();
            arena.add(times);
            page.add("arena_type", arena);
        } else {
            throw new ApiError(422, "type", "The selected type is invalid.");
        }
        return body("venue_book", page);
    }

    private JsonElement bookVenue(Req r) {
        JsonObject facility = venueFacility(r);
        double amount = venueAmount(r, facility);
        JsonObject venue = r.store.find("venues", "id", id(facility, "venue_id"));
        JsonObject booking = newBooking(r, "Venue", venue);
        booking.add("venue_id", venue.get("id"));
        booking.add("venue_facility_id", facility.get("id"));
        booking.addProperty("subfacility_id", r.param("subfacility_id"));
        booking.addProperty("booking_slot_id", r.param("booking_slot_id"));
        booking.addProperty("date", r.param("booked_date"));
        booking.addProperty("arena_type", string(facility, "name"));
        booking.addProperty("amount", money(amount));
        guest(r, booking);
        JsonObject preview = pick(venue, "venue_name", "location", "city", "state");
        preview.add("venue_id", venue.get("id"));
        preview.addProperty("type", "Venue");
        preview.add("venue_facility_name", facility.get("name"));
        preview.addProperty("facility", subFacilityName(facility, r.param("subfacility_id")));
        preview.addProperty("booked_date", r.param("booked_date"));
        JsonArray times = new JsonArray();
        for (String slotId : r.param("booking_slot_id").split(",")) {
            times.add(slotTime(venue, slotId));
        }
        preview.add("booking_time", times);
        preview.addProperty("venue_frequency", 1);
        booking.add("preview", preview);
        JsonObject body = new JsonObject();
        body.add("encrypt", booking.get("pay_id"));
        return body;
    }

    /** The facility the booking form names, with its venue id; the place and slots must be free on that date. */
    private JsonObject venueFacility(Req r) {
        r.require("venue_facility_id", "booked_date", "subfacility_id", "booking_slot_id");
        for (JsonObject venue : r.store.all("venues")) {
            for (JsonElement element : venue.getAsJsonArray("facilities")) {
                JsonObject facility = element.getAsJsonObject();
                if (string(facility, "id").equals(r.param("venue_facility_id"))) {
                    if (subFacilityName(facility, r.param("subfacility_id")) == null) {
                        throw new ApiError(422, "subfacility_id", "The selected subfacility id is invalid.");
                    }
                    List<String> taken = bookedSlots(r, r.param("subfacility_id"), r.param("booked_date"));
                    for (String slotId : r.param("booking_slot_id").split(",")) {
                        if (slotTime(venue, slotId) == null) {
                            throw new ApiError(422, "booking_slot_id", "The selected booking slot id is invalid.");
                        }
                        if (taken.contains(slotId)) {
                            throw new ApiError(422, "booking_slot_id", "The selected slot is already booked.");
                        }
                    }
                    JsonObject result = facility.deepCopy();
                    result.add("venue_id", venue.get("id"));
                    return result;
                }
            }
        }
        throw new ApiError(422, "venue_facility_id", "The selected venue facility id is invalid.");
    }

    private static double venueAmount(Req r, JsonObject facility) {
        return number(facility, "price") * r.param("booking_slot_id").split(",").length;
    }

    private static List<String> bookedSlots(Req r, String subFacilityId, String date) {
        List<String> taken = new ArrayList<>();
        for (JsonObject booking : r.store.where("bookings", "subfacility_id", subFacilityId)) {
            if (confirmed(booking) && date.equals(string(booking, "date"))) {
                taken.addAll(List.of(string(booking, "booking_slot_id").split(",")));
            }
        }
        return taken;
    }

    private static JsonObject facilityOf(JsonObject venue, String facilityId) {
        for (JsonElement facility : venue.getAsJsonArray("facilities")) {
            if (string(facility.getAsJsonObject(), "id").equals(facilityId)) {
                return facility.getAsJsonObject();
            }
        }
        throw new ApiError(422, "venue_facility_id", "The selected venue facility id is invalid.");
    }

    private static String subFacilityName(JsonObject facility, String subFacilityId) {
        for (JsonElement sub : facility.getAsJsonArray("sub")) {
            if (string(sub.getAsJsonObject(), "id").equals(subFacilityId)) {
                return string(sub.getAsJsonObject(), "sub_facility");
            }
        }
        return null;
    }

    private static String slotTime(JsonObject venue, String slotId) {
        for (Map.Entry<String, JsonElement> part : venue.getAsJsonObject("slots").entrySet()) {
            for (JsonElement slot : part.getValue().getAsJsonArray()) {
                if (string(slot.getAsJsonObject(), "id").equals(slotId.trim())) {
                    return string(slot.getAsJsonObject(), "time");
                }
            }
        }
        return null;
    }

    // Fitness centres

    private JsonElement fitnessCentres(Req r) {
        r.user();
        List<JsonObject> centres = new ArrayList<>();
        for (JsonObject centre : r.store.all("fitness_centres")) {
            Double km = km(r, centre);
            if (named(centre, "fitness_centre_name", r.param("search"))
                    && anyListed(r.param("fitness_type"), centre.getAsJsonArray("fitness_type_ids"))
                    && allListed(r.param("amenities"), centre.getAsJsonArray("amenities"))
                    && listed(r.param("location"), string(centre, "city_id"))
                    && inPriceRanges(r.param("price"), lowestDurationPrice(centre))
                    && id(centre, "ratings") >= leadingNumber(r.param("rating"))
                    && id(centre, "discount_percentage") >= leadingNumber(r.param("min_discount"))
                    && within(r.param("distance"), km)) {
                JsonObject summary = pick(centre, "slug_name", "fitness_centre_name", "fitness_image", "location", "city",
                        "ratings", "ratingcount");
                summary.add("user_id", centre.get("profile_id"));
                summary.add("discount", centre.get("discount_percentage"));
                summary.addProperty("km", km == null ? null : String.format(Locale.ROOT, "%.1f", km));
                JsonObject item = new JsonObject();
                item.add("fitness", summary);
                item.add("fitness_availability", new JsonArray());
                item.add("fitness_type", fitnessTypes(r, centre));
                centres.add(item);
            }
        }
        return body("fitness", r.server.page(r, centres));
    }

    private JsonObject fitnessDetails(Req r, JsonObject centre) {
        JsonObject fitness = pick(centre, "id", "profile_id", "fitness_centre_name", "slug_name", "description", "athlete_discount",
                "term_condition", "cancellation_policy", "discount_percentage", "fitness_image", "city", "state",
                "location", "address", "latitude", "longitude");
        JsonObject owner = profile(r, id(centre, "profile_id"));
        fitness.add("user_id", owner.get("profile_id"));
        fitness.add("organised_by", owner.get("name"));
        fitness.add("email", owner.get("email"));
        fitness.add("mobile_number", owner.get("mobile_number"));
        JsonArray planGroups = new JsonArray();
        for (JsonElement typeElement : fitnessTypes(r, centre)) {
            JsonObject type = typeElement.getAsJsonObject();
            JsonArray plans = new JsonArray();
            for (JsonElement element : centre.getAsJsonArray("plans")) {
                JsonObject plan = element.getAsJsonObject();
                if (id(plan, "fitness_type_id") == id(type, "general_fitnesstype_id")) {
                    plans.add(fitnessPlanView(centre, plan));
                }
            }
            JsonObject group = new JsonObject();
            group.add("plan_id", type.get("general_fitnesstype_id"));
            group.add("name", type.get("fitness_type_name"));
            group.add("plans", plans);
            planGroups.add(group);
        }
        // The centre's hours run from its plans' earliest session to their latest.
        String opens = null;
        String closes = null;
        for (JsonElement plan : centre.getAsJsonArray("plans")) {
            for (JsonElement session : plan.getAsJsonObject().getAsJsonArray("session")) {
                String start = string(session.getAsJsonObject(), "start_time");
                String end = string(session.getAsJsonObject(), "end_time");
                opens = opens == null || start.compareTo(opens) < 0 ? start : opens;
                closes = closes == null || end.compareTo(closes) > 0 ? end : closes;
            }
        }
        JsonArray week = new JsonArray();
        for (JsonElement day : centre.getAsJsonArray("days")) {
            JsonObject open = new JsonObject();
            open.add("working_day", day);
            open.add("availability", day);
            open.addProperty("start_time", opens);
            open.addProperty("end_time", closes);
            week.add(open);
        }
        JsonArray availability = new JsonArray();
        availability.add(week);
        JsonObject organisedBy = new JsonObject();
        organisedBy.add("name", owner.get("name"));
        JsonObject data = new JsonObject();
        data.add("fitness", fitness);
        data.add("gallery", new JsonArray());
        data.add("amenities", amenities(r, centre));
        data.add("availability", availability);
        data.add("fitness_plan", planGroups);
        data.add("fitness_type", fitnessTypes(r, centre));
        data.add("organised_by", organisedBy);
        return data;
    }

    private static JsonObject fitnessPlanView(JsonObject centre, JsonObject plan) {
        JsonObject view = pick(plan, "id", "plan_name", "fitness_subtype_name", "session");
        view.add("general_fitness_id", centre.get("id"));
        view.add("general_fitness_subtype_id", plan.get("id"));
        JsonObject availability = new JsonObject();
        availability.add("days", centre.get("days"));
        availability.add("session", plan.get("session"));
        view.add("fitness_availability", availability);
        JsonArray durations = new JsonArray();
        for (JsonElement element : plan.getAsJsonArray("durations")) {
            JsonObject duration = element.getAsJsonObject().deepCopy();
            duration.add("general_fitness_id", centre.get("id"));
            duration.add("general_fitness_plan_id", plan.get("id"));
            durations.add(duration);
        }
        view.add("fitness_duration", durations);
        return view;
    }

    private JsonElement bookFitness(Req r) {
        r.require("general_fitness_id", "general_fitness_plan_id", "general_fitness_plan_detail_id", "start_from");
        JsonObject centre = found(r, "fitness_centres", "id", r.param("general_fitness_id"));
        JsonObject plan = null;
        JsonObject duration = null;
        for (JsonElement planElement : centre.getAsJsonArray("plans")) {
            for (JsonElement element : planElement.getAsJsonObject().getAsJsonArray("durations")) {
                if (string(planElement.getAsJsonObject(), "id").equals(r.param("general_fitness_plan_id"))
                        && string(element.getAsJsonObject(), "id").equals(r.param("general_fitness_plan_detail_id"))) {
                    plan = planElement.getAsJsonObject();
                    duration = element.getAsJsonObject();
                }
            }
        }
        if (duration == null) {
            throw new ApiError(422, "general_fitness_plan_detail_id", "The selected plan is invalid.");
        }
        LocalDate start;
        try {
            start = LocalDate.parse(r.param("start_from"));
        } catch (RuntimeException e) {
            throw new ApiError(422, "start_from", "The start from is not a valid date.");
        }
        if (start.isBefore(LocalDate.now())) {
            throw new ApiError(422, "start_from", "The start from must be a date after or equal to today.");
        }
        JsonObject booking = newBooking(r, "general_fitness", centre);
        booking.add("name", centre.get("fitness_centre_name"));
        booking.add("general_fitness_id", centre.get("id"));
        booking.add("general_fitness_plan_id", plan.get("id"));
        booking.add("general_fitness_plan_detail_id", duration.get("id"));
        booking.add("duration", duration.get("duration"));
        booking.addProperty("start_from", start.toString());
        booking.addProperty("date", start.toString());
        booking.add("total_sessions", duration.get("total_sessions"));
        booking.add("session", plan.get("session"));
        booking.addProperty("amount", money(number(duration, "price")));
        guest(r, booking);
        JsonObject type = typeOf(r, id(plan, "fitness_type_id"));
        JsonObject planNames = pick(plan, "plan_name", "fitness_subtype_name");
        planNames.add("fitness_type_name", type.get("fitness_type_name"));
        booking.add("plans", planNames);
        JsonObject preview = pick(centre, "address", "city", "state", "location", "athlete_discount");
        preview.add("name", centre.get("fitness_centre_name"));
        preview.add("image", centre.get("fitness_image"));
        preview.addProperty("type", "general_fitness");
        preview.add("general_fitness_plan_id", plan.get("id"));
        preview.add("general_fitness_plan_detail_id", duration.get("id"));
        preview.add("plan_name", plan.get("plan_name"));
        preview.add("fitness_subtype_name", plan.get("fitness_subtype_name"));
        preview.add("fitness_type_name", type.get("fitness_type_name"));
        preview.add("fitness_type", type);
        preview.add("plans", planNames);
        preview.add("duration", duration.get("duration"));
        preview.addProperty("start_from", start.toString());
        preview.addProperty("total_sessions", string(duration, "total_sessions"));
        preview.add("session", plan.get("session"));
        preview.add("std_price", duration.get("price"));
        booking.add("preview", preview);
        JsonObject body = new JsonObject();
        body.add("encrypt", booking.get("pay_id"));
        return body;
    }

    private static JsonArray fitnessTypes(Req r, JsonObject centre) {
        JsonArray types = new JsonArray();
        for (JsonElement typeId : centre.getAsJsonArray("fitness_type_ids")) {
            types.add(typeOf(r, typeId.getAsInt()));
        }
        return types;
    }

    private static JsonObject typeOf(Req r, int typeId) {
        JsonObject type = new JsonObject();
        type.addProperty("general_fitnesstype_id", typeId);
        type.add("fitness_type_name", r.store.find("fitness_types", "id", typeId).get("fitness_type_name"));
        return type;
    }

    private static double lowestDurationPrice(JsonObject centre) {
        double lowest = Double.MAX_VALUE;
        for (JsonElement plan : centre.getAsJsonArray("plans")) {
            for (JsonElement duration : plan.getAsJsonObject().getAsJsonArray("durations")) {
                lowest = Math.min(lowest, number(duration.getAsJsonObject(), "price"));
            }
        }
        return lowest;
    }

    // Coaching packages

    /** Coaches (and academies) with packages, one row per provider. */
    private JsonElement coaches(Req r) {
        r.user();
        Map<Integer, List<JsonObject>> byCoach = new LinkedHashMap<>();
        for (JsonObject pack : r.store.all("packages")) {
            Double km = km(r, pack);
            if (listed(r.param("sport_type"), string(pack, "sportstype_category_id"))
                    && listed(r.param("city"), string(pack, "city_id"))
                    && inPriceRanges(r.param("price"), number(pack, "price"))
                    && number(pack, "price") >= numberOr(r.param("min_price"), 0)
                    && number(pack, "price") <= numberOr(r.param("max_price"), Double.MAX_VALUE)
                    && id(pack, "rating") >= leadingNumber(r.param("rating"))
                    && within(r.param("distance"), km)) {
                byCoach.computeIfAbsent(id(pack, "profile_id"), k -> new ArrayList<>()).add(pack);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> entry : byCoach.entrySet()) {
            JsonObject coach = profile(r, entry.getKey());
            if (!named(coach, "name", r.param("search"))) {
                continue;
            }
            JsonObject row = pick(coach, "profile_id", "username", "name", "type_id", "verification_status", "profile_image", "city");
            row.add("user_id", coach.get("profile_id"));
            row.add("location", coach.get("address"));
            JsonObject first = entry.getValue().get(0);
            double price = Double.MAX_VALUE;
            float rating = 0;
            JsonArray sports = new JsonArray();
            for (JsonObject pack : entry.getValue()) {
                price = Math.min(price, number(pack, "price"));
                rating = Math.max(rating, id(pack, "rating"));
                sports.add(pick(sportOf(r, pack), "sportstype_category_name"));
            }
            Double km = km(r, first);
            row.addProperty("distance", km == null ? 0 : km);
            row.addProperty("price", price);
            if (id(first, "discount") > 0) {
                row.addProperty("discount", string(first, "discount"));
            }
            row.addProperty("rating", rating);
            row.add("sports_name", sportOf(r, first).get("sportstype_category_name"));
            row.add("sports_type", sports);
            rows.add(row);
        }
        return body("data", r.server.page(r, rows));
    }

    private JsonElement packageDetails(Req r) {
        r.user();
        String key = r.param("id");
        JsonObject pack = r.store.find("packages", key.matches("\\d+") ? "id" : "slug_name", key);
        if (pack == null) {
            throw new ApiError(404, "id", "The selected id is invalid.");
        }
        JsonObject coach = profile(r, id(pack, "profile_id"));
        JsonObject mine = packageView(r, pack);
        for (String field : new String[]{"no_slot", "description", "cancellation_policy", "terms_conditions", "frequency", "athlete_discount",
                "levelofplay", "age", "latitude", "longitude", "location", "city", "state", "availability"}) {
            mine.add(field, pack.get(field));
        }
        mine.add("user_id", coach.get("profile_id"));
        mine.add("coach_name", coach.get("name"));
        mine.add("created_name", coach.get("name"));
        JsonArray sessions = new JsonArray();
        for (JsonElement element : pack.getAsJsonArray("sessions")) {
            JsonObject session = element.getAsJsonObject().deepCopy();
            session.addProperty("available", id(session, "seat") - seatsTaken(r, pack, string(session, "id")));
            sessions.add(session);
        }
        JsonObject body = new JsonObject();
        body.add("mypackage", mine);
        body.add("date", packageView(r, pack));
        body.add("sessions", sessions);
        body.add("availability", new JsonArray());
        body.add("price", pack.get("price"));
        body.addProperty("final_amount", money(discounted(pack)));
        body.addProperty("ratingcount", string(pack, "ratingcount"));
        body.add("rating", pack.get("rating"));
        body.add("amenities", new JsonArray());
        body.add("user_data", coachData(r, coach));
        body.add("verification_status", coach.get("verification_status"));
        body.add("academy_name", coach.get("name"));
        return body;
    }

    /** The ratings that the package's bookings were given (BookingsRoutes stores them), newest first. */
    private JsonElement packageReviews(Req r) {
        r.user();
        JsonArray reviews = new JsonArray();
        for (JsonObject booking : r.store.where("bookings", "package_id", r.param("id"))) {
            if (booking.has("rating")) {
                JsonObject rater = profile(r, id(booking, "profile_id"));
                JsonObject review = pick(rater, "name", "profile_image");
                review.add("rating", booking.get("rating"));
                review.add("review", booking.get("review"));
                review.add("updated_at", booking.get("rated_on"));
                reviews.add(review);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            newestFirst.add(reviews.get(i));
        }
        return body("review", newestFirst);
    }

    private JsonElement bookPackage(Req r) {
        int me = id(r.user(), "profile_id");
        JsonObject pack = found(r, "packages", "id", r.param("package_id"));
        JsonObject session = null;
        for (JsonElement element : pack.getAsJsonArray("sessions")) {
            if (string(element.getAsJsonObject(), "id").equals(r.param("session_id"))) {
                session = element.getAsJsonObject();
            }
        }
        if (session == null) {
            throw new ApiError(422, "session_id", "The selected session id is invalid.");
        }
        if (seatsTaken(r, pack, r.param("session_id")) >= id(session, "seat")) {
            throw new ApiError(422, "session_id", "No seats are left in this slot.");
        }
        String guestId = r.intParam("bookingfor_guestid", 0) > 0 ? r.param("bookingfor_guestid") : null;
        for (JsonObject open : r.store.where("bookings", "package_id", id(pack, "id"))) {
            if (id(open, "profile_id") == me && r.param("session_id").equals(string(open, "session_id"))
                    && Objects.equals(guestId, string(open, "bookingfor_guestid")) && !confirmed(open)) {
                return body("pay_id", open.get("pay_id"));
            }
        }
        JsonObject coach = profile(r, id(pack, "profile_id"));
        JsonObject booking = newBooking(r, "coach_booking", pack);
        booking.add("name", pack.get("package_name"));
        booking.add("package_id", pack.get("id"));
        booking.add("session_id", session.get("id"));
        booking.add("date", pack.get("commencing_from"));
        booking.add("start_time", session.get("start_time"));
        booking.addProperty("amount", money(number(pack, "price")));
        booking.addProperty("discount_percent", id(pack, "discount"));
        guest(r, booking);
        String time = string(session, "start_time") + " - " + string(session, "end_time");
        booking.addProperty("duration", time);
        booking.add("type_name", r.store.find("user_types", "type_id", id(coach, "type_id")).get("profile"));
        booking.add("sports_name", sportOf(r, pack).get("sportstype_category_name"));
        JsonObject preview = pick(pack, "package_name", "plan_name", "location", "city", "state");
        preview.add("name", coach.get("name"));
        preview.add("package_id", pack.get("id"));
        preview.addProperty("type", "coach_booking");
        preview.add("sports", sportOf(r, pack).get("sportstype_category_name"));
        preview.add("sports_type", sportOf(r, pack).get("sportstype_category_name"));
        preview.addProperty("booking_time", time);
        preview.add("booked_date", pack.get("commencing_from"));
        preview.add("slot_count", pack.get("no_slot"));
        preview.add("profile_type", coach.get("type_id"));
        booking.add("preview", preview);
        return body("pay_id", booking.get("pay_id"));
    }

    private JsonObject packageView(Req r, JsonObject pack) {
        JsonObject view = pick(pack, "id", "profile_id", "package_name", "plan_name", "slug_name", "price", "address",
                "commencing_from", "from_date", "to_date", "rating", "ratingcount", "athlete_discount");
        JsonObject coach = profile(r, id(pack, "profile_id"));
        view.add("name", coach.get("name"));
        view.add("type_id", coach.get("type_id"));
        view.add("profile_image", coach.get("profile_image"));
        view.add("verification_status", coach.get("verification_status"));
        if (id(pack, "discount") > 0) {
            view.addProperty("discount", string(pack, "discount"));
        }
        view.add("discount_percentage", pack.get("discount"));
        view.addProperty("status", 1);
        view.addProperty("status_name", "Active");
        view.add("sportstype_category_name", sportOf(r, pack).get("sportstype_category_name"));
        int left = 0;
        for (JsonElement session : pack.getAsJsonArray("sessions")) {
            left += id(session.getAsJsonObject(), "seat") - seatsTaken(r, pack, string(session.getAsJsonObject(), "id"));
        }
        view.addProperty("left_count", left);
        view.add("available", new JsonArray());
        return view;
    }

    private static JsonObject coachData(Req r, JsonObject coach) {
        JsonObject data = pick(coach, "name", "type_id", "verification_status", "profile_image");
        data.add("sports_name", coach.get("sportstype"));
        JsonObject location = new JsonObject();
        location.add("location", coach.get("address"));
        location.add("city", coach.get("city"));
        location.add("state", coach.get("state"));
        data.add("location", location);
        return data;
    }

    private static int seatsTaken(Req r, JsonObject pack, String sessionId) {
        int taken = 0;
        for (JsonObject booking : r.store.where("bookings", "package_id", id(pack, "id"))) {
            if (confirmed(booking) && sessionId.equals(string(booking, "session_id"))) {
                taken++;
            }
        }
        return taken;
    }

    private static double discounted(JsonObject pack) {
        return number(pack, "price") * (100 - id(pack, "discount")) / 100;
    }

    private static JsonObject sportOf(Req r, JsonObject pack) {
        return r.store.find("sports_categories", "sportstype_category_id", id(pack, "sportstype_category_id"));
    }

    // Bookings and payments

    /**
     * A booking awaiting payment: the item's provider, the booker, an opaque pay id for paymentorder and
     * the display fields My Bookings lists.
     */
    private static JsonObject newBooking(Req r, String type, JsonObject item) {
        JsonObject me = r.user();
        JsonObject provider = profile(r, id(item, "profile_id"));
        JsonObject booking = new JsonObject();
        booking.addProperty("type", type);
        booking.add("profile_id", me.get("profile_id"));
        booking.add("user_id", me.get("profile_id"));
        for (String field : new String[]{"slug_name", "address", "location", "city", "state", "latitude", "longitude"}) {
            booking.add(field, item.get(field));
        }
        booking.add("name", item.has("event_name") ? item.get("event_name") : item.get("venue_name"));
        booking.add("image", item.has("image") ? item.get("image") : item.get("fitness_image"));
        booking.add("hosted_by", provider.get("name"));
        booking.add("hosted_profile_id", provider.get("profile_id"));
        booking.add("hosted_user_id", provider.get("profile_id"));
        booking.add("hosted_type_id", provider.get("type_id"));
        booking.add("hosted_profile_image", provider.get("profile_image"));
        booking.add("hosted_verification_status", provider.get("verification_status"));
        booking.addProperty("booked_on", LocalDate.now().toString());
        booking.addProperty("book_for", "myself");
        booking.add("payment_mode_options", item.get("payment_mode"));
        booking.addProperty("payment_status", "pending");
        booking.addProperty("pay_id", UUID.randomUUID().toString().replace("-", ""));
        r.store.insert("bookings", booking);
        booking.add("booking_id", booking.get("id"));
        return booking;
    }

    private static void guest(Req r, JsonObject booking) {
        if (r.intParam("bookingfor_guestid", 0) > 0) {
            JsonObject guest = r.store.find("guests", "id", r.param("bookingfor_guestid"));
            if (guest == null || id(guest, "profile_id") != id(booking, "profile_id")) {
                throw new ApiError(422, "bookingfor_guestid", "The selected bookingfor guestid is invalid.");
            }
            booking.addProperty("book_for", "guest");
            booking.add("bookingfor_guestid", guest.get("id"));
            booking.add("guest_name", guest.get("name"));
        }
    }

    /** pay=no previews the bill (promo code applied); pay=yes fixes it: cash or nothing to pay books at once, online opens an order. */
    private JsonElement paymentOrder(Req r) {
        int me = id(r.user(), "profile_id");
        JsonObject booking = r.store.find("bookings", "pay_id", r.param("id"));
        if (booking == null || id(booking, "profile_id") != me) {
            throw new ApiError(404, "id", "The selected id is invalid.");
        }
        if (confirmed(booking)) {
            throw new ApiError(422, "id", "This booking is already confirmed.");
        }
        String promoCode = r.param("promo_code") == null ? "" : r.param("promo_code").trim();
        JsonObject promo = promoCode.isEmpty() ? null : r.store.find("promo_codes", "promo_code", promoCode);
        if (!promoCode.isEmpty() && promo == null) {
            throw new ApiError(422, "promo_code", "Invalid promo code");
        }
        double actual = number(booking, "amount");
        double discount = actual * numberOr(string(booking, "discount_percent"), 0) / 100;
        double promoDiscount = promo == null ? 0 : (actual - discount) * number(promo, "discount_percent") / 100;
        double taxable = actual - discount - promoDiscount;
        double cgst = taxable * CGST_PERCENT / 100;
        double sgst = taxable * SGST_PERCENT / 100;
        double pay = taxable + cgst + sgst;
        JsonObject book = booking.getAsJsonObject("preview").deepCopy();
        book.add("id", booking.get("id"));
        book.add("address", booking.get("address"));
        book.add("booked_on", booking.get("booked_on"));
        book.addProperty("actual_amount", money(actual));
        if (discount > 0) {
            book.addProperty("discount_percent", string(booking, "discount_percent"));
            book.addProperty("discount_amount", money(discount));
        }
        book.addProperty("promo_code", promo == null ? null : promoCode);
        book.addProperty("promo_disconut_amount", promo == null ? null : money(promoDiscount));
        book.addProperty("cgst_percent", String.valueOf(CGST_PERCENT));
        book.addProperty("sgst_percent", String.valueOf(SGST_PERCENT));
        book.addProperty("cgst_amount", money(cgst));
        book.addProperty("sgst_amount", money(sgst));
        book.addProperty("total_gst", money(cgst + sgst));
        book.addProperty("pay_amount", money(pay));
        JsonArray modes = new JsonArray();
        for (JsonElement mode : booking.getAsJsonArray("payment_mode_options")) {
            modes.add(r.store.find("payment_modes", "paymentmode", mode.getAsString()));
        }
        book.add("payment_mode", modes);
        String orderId = null;
        if ("yes".equals(r.param("pay"))) {
            String mode = r.param("payment_mode");
            if (mode == null || !booking.getAsJsonArray("payment_mode_options").contains(new JsonPrimitive(mode))) {
                throw new ApiError(422, "payment_mode", "The selected payment mode is invalid.");
            }
            booking.addProperty("promo_code", promo == null ? null : promoCode);
            booking.addProperty("pay_amount", money(pay));
            booking.addProperty("payment_mode", mode);
            if (pay == 0) {
                confirm(booking, "free");
            } else if ("cash".equals(mode)) {
                confirm(booking, "cash");
            } else {
                orderId = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
                booking.addProperty("order_id", orderId);
                booking.addProperty("ordered_at", System.nanoTime());
            }
        }
        JsonObject body = body("book", book);
        body.addProperty("order_id", orderId);
        return body;
    }

    /** The app reports the checkout's payment id for the signed-in user's latest open order, which is then paid. */
    private JsonElement paymentUpdate(Req r) {
        int me = id(r.user(), "profile_id");
        String paymentId = r.param("pay_id");
        if (r.store.find("bookings", "payment_id", paymentId) != null) {
            throw new ApiError(422, "pay_id", "This payment is already recorded.");
        }
        JsonObject latest = null;
        for (JsonObject booking : r.store.where("bookings", "profile_id", me)) {
            if (!confirmed(booking) && booking.has("ordered_at")
                    && (latest == null || booking.get("ordered_at").getAsLong() > latest.get("ordered_at").getAsLong())) {
                latest = booking;
            }
        }
        if (latest == null) {
            throw new ApiError(422, "pay_id", "No order is awaiting payment.");
        }
        latest.addProperty("payment_id", paymentId);
        confirm(latest, "paid");
        return AccountRoutes.success("true");
    }

    private static void confirm(JsonObject booking, String paymentStatus) {
        booking.addProperty("payment_status", paymentStatus);
        booking.addProperty("request_status", "enroll");
    }

    private static boolean confirmed(JsonObject booking) {
        String status = string(booking, "payment_status");
        return status != null && CONFIRMED.contains(status);
    }

    // Helpers

    private static JsonObject body(String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
        return body;
    }

    private static JsonObject found(Req r, String collection, String key, String value) {
        JsonObject object = value == null ? null : r.store.find(collection, key, value);
        if (object == null) {
            throw new ApiError(404, key, "The selected " + key.replace('_', ' ') + " is invalid.");
        }
        return object;
    }

    private static JsonObject profile(Req r, int profileId) {
        return r.store.find("profiles", "profile_id", profileId);
    }

    private static JsonObject profileByIdOrName(Req r, String key) {
        JsonObject profile = r.store.find("profiles", key.matches("\\d+") ? "profile_id" : "username", key);
        if (profile == null) {
            throw new ApiError(404, "profile_id", "The selected profile id is invalid.");
        }
        return profile;
    }

    private static JsonArray amenities(Req r, JsonObject item) {
        JsonArray amenities = new JsonArray();
        for (JsonElement amenityId : item.getAsJsonArray("amenities")) {
            JsonObject amenity = pick(r.store.find("amenities", "id", amenityId.getAsInt()), "id", "amenities", "amenities_image");
            amenity.add("venue_amenities_id", amenityId);
            amenities.add(amenity);
        }
        return amenities;
    }

    private static JsonObject image(JsonElement path) {
        JsonObject image = new JsonObject();
        image.add("image", path);
        return image;
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject picked = new JsonObject();
        for (String field : fields) {
            picked.add(field, from.get(field));
        }
        return picked;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int id(JsonObject object, String key) {
        String value = string(object, key);
        return value == null ? 0 : (int) Double.parseDouble(value);
    }

    private static double number(JsonObject object, String key) {
        return numberOr(string(object, key), 0);
    }

    private static double numberOr(String value, double fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** "4 & above" gives 4; blank gives 0. */
    private static int leadingNumber(String value) {
        Matcher matcher = Pattern.compile("^\\s*(\\d+)").matcher(value == null ? "" : value);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    private static boolean named(JsonObject object, String key, String search) {
        return search == null || search.isBlank() || string(object, key).toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT));
    }

    /** A blank filter lets everything through; otherwise the value must be one of the comma-separated ones. */
    private static boolean listed(String filter, String value) {
        return filter == null || filter.isBlank() || List.of(filter.split("\\s*,\\s*")).contains(value);
    }

    private static boolean anyListed(String filter, JsonArray values) {
        if (filter == null || filter.isBlank()) {
            return true;
        }
        for (JsonElement value : values) {
            if (listed(filter, value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean allListed(String filter, JsonArray values) {
        if (filter == null || filter.isBlank()) {
            return true;
        }
        for (String wanted : filter.split("\\s*,\\s*")) {
            if (!values.toString().matches(".*\\b" + Pattern.quote(wanted) + "\\b.*")) {
                return false;
            }
        }
        return true;
    }

    /** Ranges such as "free", "1-500" or "500-1000", comma-separated. */
    private static boolean inPriceRanges(String ranges, double price) {
        if (ranges == null || ranges.isBlank()) {
            return true;
        }
        for (String range : ranges.split(",")) {
            String[] bounds = range.trim().split("-");
            if (range.trim().equalsIgnoreCase("free") ? price == 0
                    : bounds.length == 2 && price >= numberOr(bounds[0], 0) && price <= numberOr(bounds[1], 0)) {
                return true;
            }
        }
        return false;
    }

    private static boolean withinDays(String filter, LocalDate date) {
        if (filter == null || filter.isBlank()) {
            return true;
        }
        LocalDate today = LocalDate.now();
        for (String period : filter.split(",")) {
            LocalDate last = switch (period.trim()) {
                case "today" -> today;
                case "tomorrow" -> today.plusDays(1);
                case "week" -> today.plusDays(7);
                case "month" -> today.plusMonths(1);
                default -> throw new ApiError(422, "filter_date", "The selected filter date is invalid.");
            };
            LocalDate first = period.trim().equals("tomorrow") ? last : today;
            if (!date.isBefore(first) && !date.isAfter(last)) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(String distance, Double km) {
        return distance == null || distance.isBlank() || km == null || km <= numberOr(distance, Double.MAX_VALUE);
    }

    /** Great-circle distance in km (two decimals) from the request's latitude/longitude, or null when the request has none. */
    /** From the position the app sends, else from the signed-in user's own place, as people search does. */
    private static Double km(Req r, JsonObject place) {
        boolean sent = r.param("latitude") != null && !r.param("latitude").isEmpty();
        double fromLat = numberOr(sent ? r.param("latitude") : string(r.user(), "latitude"), Double.NaN);
        double fromLng = numberOr(sent ? r.param("longitude") : string(r.user(), "longitude"), Double.NaN);
        if (Double.isNaN(fromLat) || Double.isNaN(fromLng)) {
            return null;
        }
        double lat1 = Math.toRadians(fromLat);
        double lat2 = Math.toRadians(number(place, "latitude"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(number(place, "longitude") - fromLng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }
}
