package com.veldelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in: item requests ("i", online or local store) and shipments ("p"):
 * posting and editing, the browse / my-request lists with their filters, details, delete,
 * bookmarks (items and trips), the shipment cost quote, the airport search and saved contacts.
 * Item rows keep the submitted fields under their submit names (see {@link #ITEM_KEYS}), photos as
 * image1…imageN, plus "_id", "_user", "_type", "_created" and "item_status" (id text). The trip and
 * item rows, trip state and trip-item matching are TripApi's.
 */
final class ItemApi {

    private static final String CURRENCY = "USD";
    private static final String OPEN = "12";
    /** Every field item/itemrequest (online, local) and item/shippackage submit. */
    private static final String[] ITEM_KEYS = {"item_name", "category_id", "package_size", "package_weight",
            "item_price", "shipment_cost", "notes", "description", "delivery_date", "is_store_online", "link",
            "store_name", "store_location", "store_contact", "store_country_code", "store_addressinfo", "store_city",
            "store_country", "pickup_location", "pickup_addressinfo", "pickup_city", "pickup_country",
            "departure_aiport", "pickup_airport_iata", "pickup_airport_lat", "pickup_airport_long", "is_pickup_any",
            "dropoff_location", "dropoff_addressinfo", "dropoff_city", "dropoff_country", "arrival_airpot",
            "dropoff_airport_iata", "dropoff_airport_lat", "dropoff_airport_long", "is_dropoff_any",
            "pickup_by_me", "pickupuser_id", "deliver_by_me", "deliveruser_id"};

    private ItemApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("item/itemrequest", r -> save(server, r, "i"));
        server.route("item/shippackage", r -> save(server, r, "p"));
        server.route("item/getitemlist", r -> {
            Map<String, Object> user = r.requireUser();
            String type = itemType(r.get("type"));
            boolean mine = "true".equalsIgnoreCase(r.get("posted_by_me"));
            List<Map<String, Object>> myTrips = null;
            if ("true".equalsIgnoreCase(r.get("filter_by_my_trips"))) {
                myTrips = new ArrayList<>();
                for (Map<String, Object> trip : Store.ownedBy(store.trips, user)) {
                    if (TripApi.statusOfTrip(trip) == 0) {
                        myTrips.add(trip);
                    }
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> item : newestFirst(store.items)) {
                if (!type.equals(item.get("_type")) || mine != isOwner(item, user) || (!mine && !TripApi.isOpen(item))
                        || !matchesFilter(store, r, item)) {
                    continue;
                }
                if (myTrips != null && !anyTripMatches(store, myTrips, item)) {
                    continue;
                }
                rows.add(item);
            }
            Map<String, Object> reply = Store.message(rows.isEmpty()
                    ? (type.equals("i") ? "No item requests found." : "No shipments found.") : "Item list.");
            reply.put("item_list", itemRows(store, Store.page(rows, r, reply), user));
            return reply;
        });
        server.route("item/getitemdetails", r -> {
            Map<String, Object> user = r.requireUser();
            Map<String, Object> item = item(store, r.get("item_type"), r.get("item_id"));
            Map<String, Object> reply = Store.message("Item details.");
            reply.put("item_detail", detail(store, item, user));
            return reply;
        });
        server.route("item/delete", r -> {
            Map<String, Object> user = r.requireUser();
            String type = r.get("item_type");
            String id = r.get("item_id");
            Map<String, Object> row = type.equals("t") ? store.trips.get(id) : item(store, type, id);
            if (row == null) {
                throw new ApiError(404, "This trip no longer exists.");
            }
            if (!isOwner(row, user)) {
                throw new ApiError(403, "You can only delete your own posts.");
            }
            if (type.equals("t") ? "N".equals(TripApi.tripRow(store, row).get("is_trip_deletable"))
                    : !deletable(TripApi.itemStatus(row))) {
                throw ApiError.bad(type.equals("t") ? "This trip has offers, so it cannot be deleted."
                        : "This request is in progress and cannot be deleted.");
            }
            (type.equals("t") ? store.trips : store.items).remove(id);
            store.bookmarks.removeIf(key -> key.endsWith(":" + type + ":" + id));
            store.offers.values().removeIf(offer -> type.equals("t") ? id.equals(Store.str(offer, "trip_id"))
                    : id.equals(Store.str(offer, "item_id")) && type.equals(Store.str(offer, "item_type")));
            return Store.message(type.equals("t") ? "Your trip has been deleted." : type.equals("i")
                    ? "Your item request has been deleted." : "Your shipment has been deleted.");
        });
        server.route("user/managebookmarks", r -> {
            Map<String, Object> user = r.requireUser();
            String type = r.get("item_type");
            String id = r.get("item_id");
            if (type.equals("t") ? store.trips.get(id) == null : item(store, type, id) == null) {
                throw new ApiError(404, "This trip no longer exists.");
            }
            String key = user.get("_id") + ":" + type + ":" + id;
            if (r.get("action").equals("a")) {
                store.bookmarks.add(key);
                return Store.message("Added to your bookmarks.");
            }
            if (r.get("action").equals("d")) {
                store.bookmarks.remove(key);
                return Store.message("Removed from your bookmarks.");
            }
            throw ApiError.bad("Unknown bookmark action.");
        });
        server.route("item/bookmarkgetitemlist", r -> {
            Map<String, Object> user = r.requireUser();
            String type = itemType(r.get("item_type"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> item : newestFirst(store.items)) {
                if (type.equals(item.get("_type")) && store.isBookmarked(user, type, Store.str(item, "_id"))) {
                    rows.add(item);
                }
            }
            Map<String, Object> reply = Store.message(rows.isEmpty() ? (type.equals("i")
                    ? "You have no bookmarked item requests." : "You have no bookmarked shipments.") : "Bookmarks.");
            reply.put("item_list", itemRows(store, Store.page(rows, r, reply), user));
            return reply;
        });
        server.route("item/bookmarkgettriplist", r -> {
            Map<String, Object> user = r.requireUser();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> trip : newestFirst(store.trips)) {
                if (store.isBookmarked(user, "t", Store.str(trip, "_id"))) {
                    rows.add(trip);
                }
            }
            Map<String, Object> reply = Store.message(rows.isEmpty() ? "You have no bookmarked trips." : "Bookmarks.");
            reply.put("count", rows.size());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> trip : Store.page(rows, r, reply)) {
                list.add(TripApi.tripRow(store, trip));
            }
            reply.put("trip_list", list);
            return reply;
        });
        server.route("item/shipmentcostcalc", r -> {
            r.requireUser();
            double[] at = new double[4];
            String[] keys = {"pickup_latitude", "pickup_longitude", "dropoff_latitude", "dropoff_longitude"};
            for (int i = 0; i < keys.length; i++) {
                at[i] = number(r.get(keys[i]), "Please choose the pick-up and drop-off places.");
            }
            double price = positive(r.get("item_price"), "Please enter a valid item price.");
            double weight = positive(r.get("package_weight"), "Please enter a valid package weight.");
            int size = packageSize(store, r.get("package_size"));
            String cost = String.valueOf(shipmentCost(distanceKm(at[0], at[1], at[2], at[3]), weight, size, price));
            Map<String, Object> reply = Store.message("Shipment cost calculated.");
            reply.put("base_shipmentcost", cost);
            reply.put("shipmentcost", cost);
            reply.put("currency", CURRENCY);
            return reply;
        });
        server.route("airport/airportlist", r -> {
            String keyword = r.require("keyword", "Please type at least three letters.").toLowerCase(Locale.ROOT);
            Map<String, List<JsonObject>> cities = new LinkedHashMap<>();
            for (JsonElement element : store.reference("airports")) {
                JsonObject airport = element.getAsJsonObject();
                for (String key : new String[]{"airport_name", "iata", "city_name", "city_iata"}) {
                    if (airport.get(key).getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                        cities.computeIfAbsent(airport.get("city_iata").getAsString(), k -> new ArrayList<>()).add(airport);
                        break;
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (List<JsonObject> airports : cities.values()) {
                JsonObject city = airports.get(0).deepCopy();
                city.addProperty("airport_name", "");
                city.addProperty("iata", city.get("city_iata").getAsString());
                list.add(city);
                for (JsonObject airport : airports) {
                    list.add(airport);
                }
            }
            Map<String, Object> reply = Store.message(list.size() == 0 ? "No airports found." : "Airport list.");
            reply.put("airport_list", list);
            return reply;
        });
        server.route("usercontact/getlist", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> contact : Store.ownedBy(store.contacts, r.requireUser())) {
                list.add(Store.visible(contact));
            }
            Map<String, Object> reply = Store.message("Contact list.");
            reply.put("contact", list);
            return reply;
        });
        server.route("usercontact/addcontact", r -> {
            Map<String, Object> user = r.requireUser();
            Map<String, Object> contact = new LinkedHashMap<>();
            String id = store.newId();
            contact.put("_user", user.get("_id"));
            contact.put("contact_id", id);
            fillContact(r, contact);
            store.contacts.put(id, contact);
            return Store.message("Contact added.");
        });
        server.route("usercontact/editcontact", r -> {
            fillContact(r, contact(store, r.requireUser(), r.get("contact_id")));
            return Store.message("Contact updated.");
        });
        server.route("usercontact/deletecontact", r -> {
            Map<String, Object> contact = contact(store, r.requireUser(), r.get("contact_id"));
            store.contacts.remove(Store.str(contact, "contact_id"));
            return Store.message("Contact deleted.");
        });
    }

    /** item/itemrequest ("i") and item/shippackage ("p"): a new item, or an edit with item_id. */
    private static Map<String, Object> save(BackendServer server, ApiRequest r, String type) throws ApiError {
        Store store = server.store;
        Map<String, Object> user = r.requireUser();
        Map<String, Object> item = null;
        if (!r.get("item_id").isEmpty()) {
            item = item(store, type, r.get("item_id"));
            if (!isOwner(item, user)) {
                throw new ApiError(403, "You can only edit your own posts.");
            }
            if (!TripApi.isOpen(item)) {
                throw ApiError.bad("This request is in progress and can no longer be edited.");
            }
        }
        boolean online = type.equals("i") && "true".equalsIgnoreCase(r.get("is_store_online"));
        r.require("item_name", "Please enter a title.");
        if (store.find("categories", "id", r.get("category_id")) == null) {
            throw ApiError.bad("Please choose a category.");
        }
        packageSize(store, r.get("package_size"));
        positive(r.get("package_weight"), "Please enter a valid package weight.");
        positive(r.get("item_price"), "Please enter a valid item price.");
        if (number(r.get("shipment_cost"), "Please get the shipment cost first.") < 0) {
            throw ApiError.bad("Please get the shipment cost first.");
        }
        if (toLong(r.get("delivery_date")) <= 0) {
            throw ApiError.bad("Please choose a delivery date.");
        }
        if (online) {
            r.require("link", "Please enter the web link of the item.");
            r.require("pickup_country", "Please choose the country of the store.");
        } else {
            r.require("pickup_airport_iata", "Please choose a pick-up airport.");
            if (type.equals("i")) {
                r.require("store_name", "Please enter the store name.");
            }
        }
        r.require("dropoff_airport_iata", "Please choose a drop-off airport.");
        if (type.equals("p") && !"true".equalsIgnoreCase(r.get("pickup_by_me"))) {
            contact(store, user, r.get("pickupuser_id"));
        }
        if (!"true".equalsIgnoreCase(r.get("deliver_by_me"))) {
            contact(store, user, r.get("deliveruser_id"));
        }

        boolean isNew = item == null;
        if (isNew) {
            item = new LinkedHashMap<>();
            String id = store.newId();
            item.put("_id", id);
            item.put("_user", user.get("_id"));
            item.put("_type", type);
            item.put("_created", Store.now());
            item.put("item_status", OPEN);
            store.items.put(id, item);
        }
        for (String key : ITEM_KEYS) {
            item.put(key, r.get(key));
        }
        if (type.equals("i")) {
            item.put("is_store_online", online ? "true" : "false");
            item.put("pickup_by_me", "false");
            if (!online) {
                item.put("pickup_location", r.get("store_location"));
                item.put("pickup_city", r.get("store_city"));
                item.put("pickup_country", r.get("store_country"));
            } else {
                item.put("pickup_location", r.get("pickup_country"));
            }
        } else {
            item.put("pickup_by_me", "true".equalsIgnoreCase(r.get("pickup_by_me")) ? "true" : "false");
        }
        item.put("deliver_by_me", "true".equalsIgnoreCase(r.get("deliver_by_me")) ? "true" : "false");
        item.keySet().removeIf(key -> key.matches("image[0-9]+"));
        for (int i = 1; !r.get("image" + i).isEmpty(); i++) {
            item.put("image" + i, r.get("image" + i));
        }

        List<Map<String, Object>> trips = new ArrayList<>();
        for (Map<String, Object> trip : store.trips.values()) {
            if (!isOwner(trip, user) && TripApi.statusOfTrip(trip) == 0 && TripApi.matches(store, trip, item)) {
                trips.add(TripApi.tripRow(store, trip));
            }
        }
        String what = type.equals("i") ? "Your item request" : "Your shipment";
        Map<String, Object> reply = Store.message(what + (isNew ? " has been posted." : " has been updated.")
                + (trips.isEmpty() ? "" : " " + trips.size() + (trips.size() == 1 ? " trip matches it." : " trips match it.")));
        reply.put("item_id", item.get("_id"));
        reply.put("count", String.valueOf(trips.size()));
        reply.put("trip_list", trips);
        return reply;
    }

    /** The filter keys of item/getitemlist ("" = not set). */
    private static boolean matchesFilter(Store store, ApiRequest r, Map<String, Object> item) throws ApiError {
        long date = toLong(Store.str(item, "delivery_date"));
        if (!r.get("delivery_date_from").isEmpty() && date < dayStart(toLong(r.get("delivery_date_from")))) {
            return false;
        }
        if (!r.get("delivery_date_to").isEmpty() && date >= dayStart(toLong(r.get("delivery_date_to"))) + 86400) {
            return false;
        }
        if (!r.get("package_size").isEmpty()
                && !Arrays.asList(r.get("package_size").split(",")).contains(Store.str(item, "package_size"))) {
            return false;
        }
        String storeType = r.get("item_type");
        boolean online = "true".equals(item.get("is_store_online"));
        if ("i".equals(item.get("_type")) && (storeType.equals("o") && !online || storeType.equals("f") && online)) {
            return false;
        }
        return same(r.get("pickup_city"), item, "pickup_city") && same(r.get("pickup_country"), item, "pickup_country")
                && same(r.get("dropoff_city"), item, "dropoff_city") && same(r.get("dropoff_country"), item, "dropoff_country")
                && inRange(r, "offer_value", Store.str(item, "shipment_cost"))
                && inRange(r, "package_weight", Store.str(item, "package_weight"))
                && inRange(r, "price_value", Store.str(item, "item_price"))
                && airportFilter(store, r, "departure_aiport", "pickup_airport_iata", "is_pickup_any", item, "pickup_airport_iata", "is_pickup_any")
                && airportFilter(store, r, "arrival_airpot", "dropoff_airport_iata", "is_dropoff_any", item, "dropoff_airport_iata", "is_dropoff_any");
    }

    private static boolean same(String filter, Map<String, Object> item, String key) {
        return filter.isEmpty() || filter.equalsIgnoreCase(Store.str(item, key));
    }

    private static boolean inRange(ApiRequest r, String key, String value) throws ApiError {
        double v = toDouble(value);
        String min = r.get(key + "_min");
        String max = r.get(key + "_max");
        double upper = max.isEmpty() ? 0 : number(max, "Please enter a valid range.");
        // The filter's Clear All sets each bar to 0..0, which means no range: a max of 0 sets no upper bound.
        return (min.isEmpty() || v >= number(min, "Please enter a valid range.")) && (upper == 0 || v <= upper);
    }

    /**
     * A filter airport matches the item's airport or city. The filters never send is_*_any, so a
     * whole-city choice is told by its "(Any)" name, a name that is no airport's, or a city code.
     */
    private static boolean airportFilter(Store store, ApiRequest r, String nameKey, String iataKey, String anyKey,
                                         Map<String, Object> item, String itemIata, String itemAny) {
        String code = r.get(iataKey);
        if (code.isEmpty()) {
            return true;
        }
        String name = r.get(nameKey);
        boolean any = isAny(r.get(anyKey)) || name.contains("(Any)") || store.find("airports", "iata", code) == null
                || !name.isEmpty() && store.find("airports", "airport_name", name) == null;
        return sameAirport(store, code, any, Store.str(item, itemIata), isAny(Store.str(item, itemAny)));
    }

    /** Same airport, or the same city when either side stands for a whole city ("any"). */
    private static boolean sameAirport(Store store, String a, boolean anyA, String b, boolean anyB) {
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        if (!anyA && !anyB) {
            return a.equalsIgnoreCase(b);
        }
        return cityOf(store, a, anyA).equalsIgnoreCase(cityOf(store, b, anyB));
    }

    private static String cityOf(Store store, String code, boolean any) {
        JsonObject airport = any ? null : store.find("airports", "iata", code);
        return airport == null ? code : airport.get("city_iata").getAsString();
    }

    private static boolean isAny(String flag) {
        return "true".equalsIgnoreCase(flag) || "y".equalsIgnoreCase(flag);
    }

    private static boolean anyTripMatches(Store store, List<Map<String, Object>> trips, Map<String, Object> item) {
        for (Map<String, Object> trip : trips) {
            if (TripApi.matches(store, trip, item)) {
                return true;
            }
        }
        return false;
    }

    /** The statuses the app offers delete for (none once goods or money moved). */
    private static boolean deletable(int status) {
        return Arrays.asList(0, 1, 3, 4, 12, 13).contains(status);
    }

    /** ItemList rows (TripApi.itemRow) plus is_bookmark for the viewer. */
    private static List<Map<String, Object>> itemRows(Store store, List<Map<String, Object>> items, Map<String, Object> viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> row = TripApi.itemRow(item);
            row.put("is_bookmark", yn(store.isBookmarked(viewer, Store.str(item, "_type"), Store.str(item, "_id"))));
            rows.add(row);
        }
        return rows;
    }

    /** ItemDetailModel.ItemDetail for the viewer. */
    private static Map<String, Object> detail(Store store, Map<String, Object> item, Map<String, Object> viewer) {
        Map<String, Object> owner = store.users.get(Store.str(item, "_user"));
        String id = Store.str(item, "_id");
        String type = Store.str(item, "_type");
        double cost = toDouble(Store.str(item, "shipment_cost"));
        JsonObject category = store.find("categories", "id", Store.str(item, "category_id"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_id", Integer.valueOf(Store.str(item, "_user")));
        d.put("request_unique_id", (type.equals("i") ? "ITM" : "PKG") + String.format(Locale.US, "%06d", Integer.parseInt(id)));
        d.put("item_name", item.get("item_name"));
        d.put("category", category == null ? "" : category.get("name").getAsString());
        d.put("category_id", (int) toLong(Store.str(item, "category_id")));
        d.put("package_size", (int) toLong(Store.str(item, "package_size")));
        d.put("package_weight", item.get("package_weight"));
        d.put("item_price", item.get("item_price"));
        d.put("base_item_price", item.get("item_price"));
        d.put("shipment_cost", cost);
        d.put("base_shipment_cost", cost);
        d.put("carrier_reward", cost);
        d.put("currency", CURRENCY);
        d.put("description", item.get("description"));
        d.put("notes", item.get("notes"));
        d.put("item_link", item.get("link"));
        d.put("is_online_store", "true".equals(item.get("is_store_online")) ? "y" : "n");
        for (String key : new String[]{"store_name", "store_contact", "store_country_code", "store_location",
                "store_addressinfo", "store_city", "store_country", "pickup_location", "pickup_addressinfo",
                "pickup_city", "pickup_country", "departure_aiport", "pickup_airport_iata", "pickup_airport_lat",
                "pickup_airport_long"}) {
            d.put(key, item.get(key));
        }
        d.put("is_pickup_any", flag(item, "is_pickup_any"));
        d.put("deliver_location", item.get("dropoff_location"));
        d.put("dropoff_addressinfo", item.get("dropoff_addressinfo"));
        d.put("deliver_city", item.get("dropoff_city"));
        d.put("deliver_country", item.get("dropoff_country"));
        for (String key : new String[]{"arrival_airpot", "dropoff_airport_iata", "dropoff_airport_lat", "dropoff_airport_long"}) {
            d.put(key, item.get(key));
        }
        d.put("is_dropoff_any", flag(item, "is_dropoff_any"));
        person(store, d, owner, type.equals("p"), "true".equals(item.get("pickup_by_me")), Store.str(item, "pickupuser_id"),
                "pickup_by_me", "pickup_by_name", "pickup_by_image", "pickupuser_id");
        person(store, d, owner, true, "true".equals(item.get("deliver_by_me")), Store.str(item, "deliveruser_id"),
                "delivery_by_me", "deliver_by_name", "deliver_by_image", "deliveruser_id");
        d.put("delivery_date", toLong(Store.str(item, "delivery_date")));
        List<Map<String, Object>> images = new ArrayList<>();
        for (String url : TripApi.images(item)) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("image_path", url);
            images.add(image);
        }
        d.put("image_list", images);
        d.put("item_status", TripApi.itemStatus(item));
        d.put("item_status_string", OfferApi.statusName(TripApi.itemStatus(item)));
        d.put("is_bookmark", yn(store.isBookmarked(viewer, type, id)));
        d.put("is_id_verified", TripApi.idVerified(store, Store.str(item, "_user")));
        d.put("is_item_request", yn(type.equals("i")));
        boolean mine = isOwner(item, viewer);
        boolean requested = false;
        int requests = 0;
        for (Map<String, Object> offer : store.offers.values()) {
            if (id.equals(Store.str(offer, "item_id")) && type.equals(Store.str(offer, "item_type"))) {
                boolean party = Store.str(viewer, "_id").equals(Store.str(offer, "_sender"))
                        || Store.str(viewer, "_id").equals(Store.str(offer, "_receiver"));
                // As trip/get: the owner counts every offer, anyone else the offers with them.
                requests += mine || party ? 1 : 0;
                requested |= party;
            }
        }
        boolean matched = false;
        for (Map<String, Object> trip : store.trips.values()) {
            matched |= isOwner(trip, viewer) != mine && TripApi.statusOfTrip(trip) == 0 && TripApi.matches(store, trip, item);
        }
        d.put("is_item_requested", yn(requested));
        d.put("is_my_post", yn(mine));
        d.put("is_matched_airport", yn(matched));
        d.put("request_count", String.valueOf(requests));
        d.put("requester_name", TripApi.userName(owner));
        d.put("requester_image", Store.str(owner, "profile_image"));
        d.put("requester_rating", String.format(Locale.US, "%.1f", OfferApi.averageRating(store, Store.str(item, "_user"))));
        return d;
    }

    /** Who picks up / receives: the owner when "by me", else the saved contact ("" when none applies). */
    private static void person(Store store, Map<String, Object> d, Map<String, Object> owner, boolean applies, boolean byMe,
                               String contactId, String meKey, String nameKey, String imageKey, String idKey) {
        Map<String, Object> contact = store.contacts.get(contactId);
        d.put(meKey, yn(applies && byMe));
        d.put(nameKey, !applies ? "" : byMe ? TripApi.userName(owner) : contact == null ? "" : Store.str(contact, "contact_name"));
        d.put(imageKey, applies && byMe ? Store.str(owner, "profile_image") : "");
        d.put(idKey, applies && !byMe ? contactId : "");
    }

    /** USD: a base fee, distance, weight, size and 2% of the declared price, in whole dollars. */
    private static long shipmentCost(double km, double weightKg, int size, double price) {
        return Math.round(10 + km * 0.005 + weightKg * 2 + (size - 1) * 7.5 + price * 0.02);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, Object> item(Store store, String type, String id) throws ApiError {
        itemType(type);
        Map<String, Object> item = store.items.get(id);
        if (item == null || !type.equals(item.get("_type"))) {
            throw new ApiError(404, type.equals("i") ? "This item request no longer exists." : "This shipment no longer exists.");
        }
        return item;
    }

    private static String itemType(String type) throws ApiError {
        if (!type.equals("i") && !type.equals("p")) {
            throw ApiError.bad("Unknown item type.");
        }
        return type;
    }

    private static int packageSize(Store store, String id) throws ApiError {
        if (store.find("package_sizes", "id", id) == null) {
            throw ApiError.bad("Please choose a package size.");
        }
        return Integer.parseInt(id);
    }

    private static Map<String, Object> contact(Store store, Map<String, Object> user, String id) throws ApiError {
        Map<String, Object> contact = store.contacts.get(id);
        if (contact == null || !isOwner(contact, user)) {
            throw ApiError.bad("Please choose a contact from your saved contacts.");
        }
        return contact;
    }

    private static void fillContact(ApiRequest r, Map<String, Object> contact) throws ApiError {
        String name = r.require("name", "Please enter the full name.");
        String email = r.require("email", "Please enter the e-mail address.");
        if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw ApiError.bad("Please enter a valid e-mail address.");
        }
        String number = r.get("contactno");
        if (!number.matches("\\+[0-9]{1,4} [0-9]{6,15}")) {
            throw ApiError.bad("Please enter a valid mobile number.");
        }
        contact.put("contact_name", name);
        contact.put("contact_email", email);
        contact.put("contact_no", number);
    }

    private static List<Map<String, Object>> newestFirst(Map<String, Map<String, Object>> table) {
        List<Map<String, Object>> rows = new ArrayList<>(table.values());
        Collections.reverse(rows);
        return rows;
    }

    private static boolean isOwner(Map<String, Object> row, Map<String, Object> user) {
        return user != null && Store.str(row, "_user").equals(Store.str(user, "_id"));
    }

    private static String flag(Map<String, Object> item, String key) {
        return isAny(Store.str(item, key)) ? "true" : "false";
    }

    private static String yn(boolean value) {
        return value ? "y" : "n";
    }

    private static long dayStart(long epochSeconds) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(epochSeconds * 1000);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }

    private static double number(String value, String message) throws ApiError {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw ApiError.bad(message);
        }
    }

    private static double positive(String value, String message) throws ApiError {
        double v = number(value, message);
        if (v <= 0) {
            throw ApiError.bad(message);
        }
        return v;
    }

    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long toLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return (long) toDouble(value);
        }
    }
}
