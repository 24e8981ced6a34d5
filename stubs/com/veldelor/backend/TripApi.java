package com.veldelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in: trips (add or edit, detail, the carrier list with its filter),
 * the flight look-up of the older trip form (data/flights.json), and the offer suggestions
 * (common/Addsugestion). Also the trip and item rows other areas answer (TripList, ItemList).
 * Trip rows hold the TripDetail keys plus "_id", "_user", "_created"; departure_time and
 * arrival_time are stored as the full instants (picked date + picked time of day).
 */
final class TripApi {

    private TripApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("trip/add", r -> addTrip(store, r));
        server.route("trip/get", r -> {
            Map<String, Object> user = r.requireUser();
            Map<String, Object> trip = trip(store, r.require("trip_id", "Trip id is required."));
            Map<String, Object> reply = Store.message("Trip detail.");
            reply.put("trip_detail", tripDetail(store, trip, user));
            return reply;
        });
        server.route("trip/list", r -> listTrips(store, r));
        server.route("trip/fetchflightdetails", r -> {
            r.requireUser();
            return fetchFlights(store, r);
        });
        server.route("common/Addsugestion", r -> suggestions(store, r));
    }

    // ---- trip/add ----

    private static Map<String, Object> addTrip(Store store, ApiRequest r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> trip;
        boolean isNew = r.get("trip_id").isEmpty();
        if (isNew) {
            trip = new LinkedHashMap<>();
            String id = store.newId();
            trip.put("_id", id);
            trip.put("_user", user.get("_id"));
            trip.put("_created", Store.now());
            trip.put("trip_id", Integer.parseInt(id));
            trip.put("user_id", Integer.parseInt(Store.str(user, "_id")));
            trip.put("request_unique_id", String.format(Locale.US, "TRP%06d", Integer.parseInt(id)));
            trip.put("ticket_image", "");
            trip.put("flight", new ArrayList<>());
        } else {
            trip = trip(store, r.get("trip_id"));
            if (!Store.str(trip, "_user").equals(Store.str(user, "_id"))) {
                throw new ApiError(403, "You can only edit your own trips.");
            }
            if (hasOffers(store, trip)) {
                throw ApiError.bad("This trip already has offers and can no longer be edited.");
            }
        }
        // The new form sends airports; the older flight form sends city codes and its legs.
        String depCode = first(r.get("departure_aiport_iata"), r.get("departure_city_code"));
        String arrCode = first(r.get("arival_airport_iata"), r.get("arrival_city_code"));
        if (depCode.isEmpty()) {
            throw ApiError.bad("Please choose the departure airport.");
        }
        if (arrCode.isEmpty()) {
            throw ApiError.bad("Please choose the arrival airport.");
        }
        long start = epoch(r, "trip_start_date", "Please choose the departure date.");
        long end = epoch(r, "trip_end_date", "Please choose the arrival date.");
        long departs = at(start, epoch(r, "departure_time", "Please choose the departure time."));
        long arrives = at(end, epoch(r, "arrival_time", "Please choose the arrival time."));
        if (arrives < departs) {
            throw ApiError.bad("The arrival must not be before the departure.");
        }
        JsonObject dep = airport(store, depCode);
        JsonObject arr = airport(store, arrCode);
        trip.put("departure_aiport", first(r.get("departure_aiport"), dep == null ? "" : dep.get("airport_name").getAsString(), r.get("departure_city")));
        trip.put("departure_aiport_iata", depCode);
        trip.put("departure_city", first(r.get("departure_city"), dep == null ? "" : dep.get("city_name").getAsString()));
        trip.put("departure_country", first(r.get("departure_country"), dep == null ? "" : dep.get("country_name").getAsString()));
        trip.put("departure_lat", first(r.get("departure_lat"), dep == null ? "" : dep.getAsJsonObject("location").get("lat").getAsString()));
        trip.put("departure_long", first(r.get("departure_long"), dep == null ? "" : dep.getAsJsonObject("location").get("lon").getAsString()));
        trip.put("departurecity_code", dep == null ? depCode : dep.get("city_iata").getAsString());
        trip.put("is_pickup_any", first(r.get("is_pickup_any"), "false"));
        trip.put("arrival_airpot", first(r.get("arrival_airpot"), arr == null ? "" : arr.get("airport_name").getAsString(), r.get("arrival_city")));
        trip.put("arival_airport_iata", arrCode);
        trip.put("arrival_city", first(r.get("arrival_city"), arr == null ? "" : arr.get("city_name").getAsString()));
        trip.put("arrival_country", first(r.get("arrival_country"), arr == null ? "" : arr.get("country_name").getAsString()));
        trip.put("arrival_lat", first(r.get("arrival_lat"), arr == null ? "" : arr.getAsJsonObject("location").get("lat").getAsString()));
        trip.put("arrival_long", first(r.get("arrival_long"), arr == null ? "" : arr.getAsJsonObject("location").get("lon").getAsString()));
        trip.put("arrivalcity_code", arr == null ? arrCode : arr.get("city_iata").getAsString());
        trip.put("is_dropoff_any", first(r.get("is_dropoff_any"), "false"));
        if (Store.str(trip, "departure_city").isEmpty() || Store.str(trip, "arrival_city").isEmpty()) {
            throw ApiError.bad("Please choose the departure and arrival airports.");
        }
        trip.put("trip_start_date", String.valueOf(start));
        trip.put("trip_end_date", String.valueOf(end));
        trip.put("departure_time", String.valueOf(departs));
        trip.put("arrival_time", String.valueOf(arrives));
        trip.put("trip_time", duration(arrives - departs));
        List<Map<String, Object>> flights = legs(r.get("flights"));
        if (flights != null) {
            trip.put("flight", flights);
        }
        trip.put("airlines", first(r.get("airlines"), flights == null || flights.isEmpty() ? "" : Store.str(flights.get(0), "airlines")));
        trip.put("flight_number", first(r.get("flight_no"), flights == null || flights.isEmpty() ? "" : Store.str(flights.get(0), "flight_no")));
        // An edit without a new ticket keeps the stored one.
        if (!r.get("ticket_image").isEmpty()) {
            trip.put("ticket_image", r.get("ticket_image"));
        }
        statusOfTrip(trip);
        store.trips.put(Store.str(trip, "_id"), trip);

        List<Map<String, Object>> itemRows = new ArrayList<>();
        List<Map<String, Object>> packageRows = new ArrayList<>();
        for (Map<String, Object> item : store.items.values()) {
            if (isOpen(item) && !Store.str(item, "_user").equals(Store.str(user, "_id")) && matches(store, trip, item)) {
                ("p".equals(Store.str(item, "_type")) ? packageRows : itemRows).add(itemRow(item));
            }
        }
        int count = itemRows.size() + packageRows.size();
        String message = (isNew ? "Your trip has been posted." : "Your trip has been updated.")
                + (count == 0 ? "" : count == 1 ? " 1 request matches it." : " " + count + " requests match it.");
        Map<String, Object> reply = Store.message(message);
        reply.put("trip_id", Store.str(trip, "_id"));
        reply.put("count", count);
        reply.put("item_list", itemRows);
        reply.put("pakage_list", packageRows);
        return reply;
    }

    /** The older form's legs (FlightDetailModel keys) as TripDetail flights; null when none sent. */
    private static List<Map<String, Object>> legs(String json) throws ApiError {
        if (json.isEmpty()) {
            return null;
        }
        List<Map<String, Object>> legs = new ArrayList<>();
        try {
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                JsonObject leg = element.getAsJsonObject();
                Map<String, Object> flight = new LinkedHashMap<>();
                flight.put("flight_no", text(leg, "flight_no"));
                flight.put("airlines", text(leg, "airlines"));
                flight.put("departure_time", text(leg, "departure_date_time"));
                flight.put("departure_date", text(leg, "departure_date_time"));
                flight.put("arrival_time", text(leg, "arrival_date_time"));
                flight.put("arrival_date", text(leg, "arrival_date_time"));
                flight.put("dep_city_code", text(leg, "dep_city_code"));
                flight.put("arr_city_code", text(leg, "arr_city_code"));
                flight.put("departure_city", text(leg, "departure_city"));
                flight.put("arrival_city", text(leg, "arrival_city"));
                flight.put("departure_country", text(leg, "departure_country"));
                flight.put("arrival_country", text(leg, "arrival_country"));
                legs.add(flight);
            }
        } catch (RuntimeException e) {
            throw ApiError.bad("The flight details are not valid.");
        }
        return legs;
    }

    // ---- trip/get ----

    private static Map<String, Object> tripDetail(Store store, Map<String, Object> trip, Map<String, Object> viewer) {
        Map<String, Object> owner = store.users.get(Store.str(trip, "_user"));
        String viewerId = Store.str(viewer, "_id");
        boolean mine = Store.str(trip, "_user").equals(viewerId);
        int requests = 0;
        for (Map<String, Object> offer : store.offers.values()) {
            if (Store.str(offer, "trip_id").equals(Store.str(trip, "_id"))
                    && (mine || viewerId.equals(offer.get("_sender")) || viewerId.equals(offer.get("_receiver")))) {
                requests++;
            }
        }
        statusOfTrip(trip);
        Map<String, Object> detail = Store.visible(trip);
        detail.put("carrier_name", userName(owner));
        detail.put("carrier_image", owner == null ? "" : Store.str(owner, "profile_image"));
        detail.put("carrier_rating", OfferApi.averageRating(store, Store.str(trip, "_user")));
        detail.put("is_id_verified", idVerified(store, Store.str(trip, "_user")));
        detail.put("is_trip_verified", Store.str(trip, "ticket_image").isEmpty() ? "n" : "y");
        detail.put("is_my_post", mine ? "y" : "n");
        detail.put("is_bookmark", store.isBookmarked(viewer, "t", Store.str(trip, "_id")) ? "y" : "n");
        detail.put("request_count", String.valueOf(requests));
        return detail;
    }

    // ---- trip/list ----

    private static Map<String, Object> listTrips(Store store, ApiRequest r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        String userId = Store.str(user, "_id");
        boolean mine = "true".equalsIgnoreCase(r.get("posted_by_me"));
        boolean byMyPackages = "true".equalsIgnoreCase(r.get("filter_by_my_packages"));
        String verified = r.get("verified_flag");
        String from = r.get("trip_from_date");
        String to = r.get("trip_to_date");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> trip : store.trips.values()) {
            boolean own = Store.str(trip, "_user").equals(userId);
            if (mine != own || (!mine && statusOfTrip(trip) != 0)) {
                continue;
            }
            if (!same(r.get("departure_city"), trip, "departure_city") || !same(r.get("departure_country"), trip, "departure_country")
                    || !same(r.get("arrival_city"), trip, "arrival_city") || !same(r.get("arrival_country"), trip, "arrival_country")) {
                continue;
            }
            if (verified.contains("i") && !"y".equals(idVerified(store, Store.str(trip, "_user")))) {
                continue;
            }
            if (verified.contains("t") && Store.str(trip, "ticket_image").isEmpty()) {
                continue;
            }
            long departs = Long.parseLong(Store.str(trip, "departure_time"));
            if ((!from.isEmpty() && departs < startOfDay(parse(from)))
                    || (!to.isEmpty() && departs > startOfDay(parse(to)) + 86399)) {
                continue;
            }
            if ((!r.get("pickup_airport_iata").isEmpty() && !sameAirport(store, Store.str(trip, "departure_aiport_iata"),
                    Store.str(trip, "is_pickup_any"), r.get("pickup_airport_iata"), r.get("is_pickup_any")))
                    || (!r.get("dropoff_airport_iata").isEmpty() && !sameAirport(store, Store.str(trip, "arival_airport_iata"),
                    Store.str(trip, "is_dropoff_any"), r.get("dropoff_airport_iata"), r.get("is_dropoff_any")))) {
                continue;
            }
            if (byMyPackages && !matchesAny(store, trip, userId)) {
                continue;
            }
            rows.add(trip);
        }
        if (mine) {
            rows.sort((a, b) -> Long.compare(Long.parseLong(Store.str(b, "_created")), Long.parseLong(Store.str(a, "_created"))));
        } else {
            rows.sort((a, b) -> Long.compare(Long.parseLong(Store.str(a, "departure_time")), Long.parseLong(Store.str(b, "departure_time"))));
        }
        Map<String, Object> reply = Store.message(rows.isEmpty()
                ? (mine ? "You have not posted any trips yet." : "No trips found.") : "Trip list.");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> trip : Store.page(rows, r, reply)) {
            out.add(tripRow(store, trip));
        }
        reply.put("trip_list", out);
        reply.put("count", rows.size());
        return reply;
    }

    /** True when one of the user's open items could travel on the trip. */
    private static boolean matchesAny(Store store, Map<String, Object> trip, String userId) {
        for (Map<String, Object> item : store.items.values()) {
            if (Store.str(item, "_user").equals(userId) && isOpen(item) && matches(store, trip, item)) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(String filter, Map<String, Object> trip, String key) {
        return filter.isEmpty() || filter.equalsIgnoreCase(Store.str(trip, key));
    }

    // ---- trip/fetchflightdetails ----

    private static Map<String, Object> fetchFlights(Store store, ApiRequest r) throws ApiError {
        JsonArray wanted;
        try {
            wanted = new JsonParser().parse(r.require("flights", "Please enter the flight details.")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.bad("The flight details are not valid.");
        }
        if (wanted.size() == 0) {
            throw ApiError.bad("Please enter the flight details.");
        }
        List<Map<String, Object>> flights = new ArrayList<>();
        for (JsonElement element : wanted) {
            JsonObject leg = element.getAsJsonObject();
            String number = text(leg, "flight_number").replace(" ", "").toUpperCase(Locale.US);
            String date = text(leg, "flight_date");
            if (number.isEmpty() || date.isEmpty()) {
                throw ApiError.bad("Please enter the flight number and date of every flight.");
            }
            JsonObject known = store.find("flights", "flight_no", number);
            if (known == null) {
                throw ApiError.bad("No flight found with number " + number + ".");
            }
            String[] hm = known.get("departure").getAsString().split(":");
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(parse(date) * 1000);
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            long departs = c.getTimeInMillis() / 1000;
            Map<String, Object> flight = new LinkedHashMap<>();
            for (String key : new String[]{"flight_no", "airlines", "dep_city_code", "arr_city_code", "departure_city",
                    "arrival_city", "departure_country", "arrival_country"}) {
                flight.put(key, known.get(key).getAsString());
            }
            flight.put("departure_date_time", String.valueOf(departs));
            flight.put("arrival_date_time", String.valueOf(departs + known.get("minutes").getAsLong() * 60));
            flights.add(flight);
        }
        Map<String, Object> reply = Store.message("Flight details.");
        reply.put("flights", flights);
        return reply;
    }

    // ---- common/Addsugestion ----

    private static Map<String, Object> suggestions(Store store, ApiRequest r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        String userId = Store.str(user, "_id");
        String type = r.require("item_type", "Item type is required.");
        String id = r.require("item_id", "Item id is required.");
        boolean matched = "true".equalsIgnoreCase(r.get("is_matched_airport"));
        if (type.equals("t")) {
            Map<String, Object> trip = trip(store, id);
            boolean mine = Store.str(trip, "_user").equals(userId);
            List<Map<String, Object>> itemRows = new ArrayList<>();
            List<Map<String, Object>> packageRows = new ArrayList<>();
            for (Map<String, Object> item : store.items.values()) {
                if (isOpen(item) && mine != Store.str(item, "_user").equals(userId)
                        && OfferApi.liveOffer(store, item, trip) == null && (!matched || matches(store, trip, item))) {
                    ("p".equals(Store.str(item, "_type")) ? packageRows : itemRows).add(itemRow(item));
                }
            }
            int count = itemRows.size() + packageRows.size();
            Map<String, Object> reply = Store.message(count == 0 ? "No matching requests found." : "Suggested requests.");
            reply.put("item_list", itemRows);
            reply.put("pakage_list", packageRows);
            reply.put("count", count);
            reply.put("trip_id", Integer.parseInt(Store.str(trip, "_id")));
            return reply;
        }
        Map<String, Object> item = item(store, id, type);
        boolean mine = Store.str(item, "_user").equals(userId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> trip : store.trips.values()) {
            if (statusOfTrip(trip) == 0 && mine != Store.str(trip, "_user").equals(userId)
                    && OfferApi.liveOffer(store, item, trip) == null && (!matched || matches(store, trip, item))) {
                rows.add(tripRow(store, trip));
            }
        }
        Map<String, Object> reply = Store.message(rows.isEmpty() ? "No matching trips found." : "Suggested trips.");
        reply.put("trip_list", rows);
        reply.put("is_last", "Y");
        reply.put("count", rows.size());
        reply.put("item_id", Integer.parseInt(Store.str(item, "_id")));
        return reply;
    }

    // ---- rows and rules shared with the other areas ----

    static Map<String, Object> trip(Store store, String id) throws ApiError {
        Map<String, Object> trip = store.trips.get(id);
        if (trip == null) {
            throw new ApiError(404, "This trip no longer exists.");
        }
        return trip;
    }

    /** An item request ("i") or shipment ("p"); the type must match when given. */
    static Map<String, Object> item(Store store, String id, String type) throws ApiError {
        Map<String, Object> item = store.items.get(id);
        if (item == null || (!type.isEmpty() && !type.equals(Store.str(item, "_type")))) {
            throw new ApiError(404, "This request no longer exists.");
        }
        return item;
    }

    /** 0 open, 1 expired (the arrival day has passed); kept in the row's status_of_trip. */
    static int statusOfTrip(Map<String, Object> trip) {
        int status = Long.parseLong(Store.now()) > startOfDay(parse(Store.str(trip, "trip_end_date"))) + 86399 ? 1 : 0;
        trip.put("status_of_trip", status);
        return status;
    }

    /** A trip as a TripList row (trip/list, Addsugestion; item/itemrequest and bookmarks may use it too). */
    static Map<String, Object> tripRow(Store store, Map<String, Object> trip) {
        Map<String, Object> owner = store.users.get(Store.str(trip, "_user"));
        boolean offered = hasOffers(store, trip);
        boolean underway = false;
        for (Map<String, Object> offer : store.offers.values()) {
            if (Store.str(offer, "trip_id").equals(Store.str(trip, "_id")) && OfferApi.underway(offer)) {
                underway = true;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("trip_id", Integer.parseInt(Store.str(trip, "_id")));
        row.put("departure_city", Store.str(trip, "departure_city"));
        row.put("departure_citycode", Store.str(trip, "departure_aiport_iata"));
        row.put("arrival_city", Store.str(trip, "arrival_city"));
        row.put("arrival_citycode", Store.str(trip, "arival_airport_iata"));
        row.put("departure_time", Store.str(trip, "departure_time"));
        row.put("arrival_time", Store.str(trip, "arrival_time"));
        row.put("trip_start_date", Store.str(trip, "trip_start_date"));
        row.put("trip_end_date", Store.str(trip, "trip_end_date"));
        row.put("time", Store.str(trip, "trip_time"));
        row.put("airlines", Store.str(trip, "airlines"));
        row.put("flight_no", Store.str(trip, "flight_number"));
        row.put("user_name", userName(owner));
        row.put("carrier_image", owner == null ? "" : Store.str(owner, "profile_image"));
        row.put("carrier_rating", String.format(Locale.US, "%.1f", OfferApi.averageRating(store, Store.str(trip, "_user"))));
        row.put("is_id_verified", idVerified(store, Store.str(trip, "_user")));
        row.put("is_trip_verified", Store.str(trip, "ticket_image").isEmpty() ? "n" : "y");
        row.put("is_trip_editable", offered ? "N" : "Y");
        row.put("is_trip_deletable", underway ? "N" : "Y");
        row.put("status_of_trip", statusOfTrip(trip));
        return row;
    }

    /** An item request or shipment as an ItemList row (Addsugestion, trip/add). */
    static Map<String, Object> itemRow(Map<String, Object> item) {
        Map<String, Object> row = new LinkedHashMap<>();
        int status = itemStatus(item);
        double shipment = number(item, "shipment_cost");
        double price = number(item, "item_price");
        row.put("item_id", Integer.parseInt(Store.str(item, "_id")));
        row.put("item_name", Store.str(item, "item_name"));
        row.put("item_type", Store.str(item, "_type"));
        row.put("is_online_store", "true".equalsIgnoreCase(Store.str(item, "is_store_online")) ? "y" : "n");
        row.put("status_id", String.valueOf(status));
        row.put("status", OfferApi.statusName(status));
        row.put("currency", "USD");
        row.put("shipment_cost", (int) Math.round(shipment));
        row.put("base_shipment_cost", shipment);
        row.put("base_item_price", price);
        row.put("item_price", price);
        row.put("delivery_date", first(Store.str(item, "delivery_date"), "0"));
        row.put("pickup_location", first(Store.str(item, "pickup_location"), Store.str(item, "store_location"), Store.str(item, "pickup_country")));
        row.put("dropoff_location", first(Store.str(item, "dropoff_location"), Store.str(item, "dropoff_city")));
        row.put("is_pickup_any", first(Store.str(item, "is_pickup_any"), "false"));
        row.put("is_dropoff_any", first(Store.str(item, "is_dropoff_any"), "false"));
        row.put("is_item_request", "i".equals(Store.str(item, "_type")) ? "y" : "n");
        List<Map<String, Object>> images = new ArrayList<>();
        for (String url : images(item)) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("image_path", url);
            images.add(image);
        }
        row.put("image_list", images);
        return row;
    }

    /** The item's photo URLs (image1…imageN as submitted). */
    static List<String> images(Map<String, Object> item) {
        List<String> urls = new ArrayList<>();
        for (int i = 1; item.containsKey("image" + i); i++) {
            if (!Store.str(item, "image" + i).isEmpty()) {
                urls.add(Store.str(item, "image" + i));
            }
        }
        return urls;
    }

    static int itemStatus(Map<String, Object> item) {
        try {
            return (int) Double.parseDouble(Store.str(item, "item_status"));
        } catch (NumberFormatException e) {
            return 12;
        }
    }

    /** Open for offers: 12 open or 4 offers pending. */
    static boolean isOpen(Map<String, Object> item) {
        int status = itemStatus(item);
        return status == 12 || status == 4;
    }

    /**
     * Could the item travel on the trip: its pick-up airport (or, for an online store, its
     * country) is the trip's departure, and its drop-off airport the trip's arrival.
     */
    static boolean matches(Store store, Map<String, Object> trip, Map<String, Object> item) {
        boolean pickup = Store.str(item, "pickup_airport_iata").isEmpty()
                ? Store.str(item, "pickup_country").equalsIgnoreCase(Store.str(trip, "departure_country"))
                : sameAirport(store, Store.str(trip, "departure_aiport_iata"), Store.str(trip, "is_pickup_any"),
                Store.str(item, "pickup_airport_iata"), Store.str(item, "is_pickup_any"));
        return pickup && sameAirport(store, Store.str(trip, "arival_airport_iata"), Store.str(trip, "is_dropoff_any"),
                Store.str(item, "dropoff_airport_iata"), Store.str(item, "is_dropoff_any"));
    }

    /** Same airport, or same city when either side is a whole-city ("(Any)") choice. */
    private static boolean sameAirport(Store store, String a, String aAny, String b, String bAny) {
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        if (a.equalsIgnoreCase(b)) {
            return true;
        }
        boolean anyCity = "true".equalsIgnoreCase(aAny) || "true".equalsIgnoreCase(bAny)
                || store.find("airports", "iata", a) == null || store.find("airports", "iata", b) == null;
        return anyCity && cityOf(store, a).equalsIgnoreCase(cityOf(store, b));
    }

    private static String cityOf(Store store, String code) {
        JsonObject airport = store.find("airports", "iata", code);
        return airport == null ? code : airport.get("city_iata").getAsString();
    }

    private static JsonObject airport(Store store, String code) {
        JsonObject airport = store.find("airports", "iata", code);
        return airport != null ? airport : store.find("airports", "city_iata", code);
    }

    /** Offers other than rejected ones stop a trip from being edited. */
    private static boolean hasOffers(Store store, Map<String, Object> trip) {
        for (Map<String, Object> offer : store.offers.values()) {
            if (Store.str(offer, "trip_id").equals(Store.str(trip, "_id")) && OfferApi.stored(offer) != 3) {
                return true;
            }
        }
        return false;
    }

    static String userName(Map<String, Object> user) {
        return user == null ? "" : (Store.str(user, "first_name") + " " + Store.str(user, "last_name")).trim();
    }

    /** "y" when one of the user's identity documents is verified. */
    static String idVerified(Store store, String userId) {
        for (Map<String, Object> document : store.documents.values()) {
            if (Store.str(document, "_user").equals(userId) && "y".equalsIgnoreCase(Store.str(document, "is_id_verified"))) {
                return "y";
            }
        }
        return "n";
    }

    static double number(Map<String, Object> row, String key) {
        try {
            return Double.parseDouble(Store.str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String first(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString().trim() : "";
    }

    private static long epoch(ApiRequest r, String key, String message) throws ApiError {
        try {
            return Long.parseLong(r.require(key, message));
        } catch (NumberFormatException e) {
            throw ApiError.bad(message);
        }
    }

    private static long parse(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The day of {@code day} at the time of day of {@code time} (both epoch s, local time). */
    private static long at(long day, long time) {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(time * 1000);
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(day * 1000);
        d.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        d.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d.getTimeInMillis() / 1000;
    }

    private static long startOfDay(long epoch) {
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(epoch * 1000);
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d.getTimeInMillis() / 1000;
    }

    private static String duration(long seconds) {
        long minutes = seconds / 60;
        return minutes / 60 + "h " + minutes % 60 + "m";
    }
}
