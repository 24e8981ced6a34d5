package com.veldelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in: offers between an item owner (the shipper) and a trip owner (the
 * carrier), their status steps, the completion PIN, payments (checkout ids, the payment result
 * page, payment status), promo codes and ratings.
 * Offer rows: "_id", "item_id", "item_type" ("i"/"p"), "trip_id", "_sender", "_receiver",
 * "_shipper", "_carrier" (user ids), "_status" (stored status id), "_created", "completion_pin",
 * "_shipper_paid" / "_carrier_paid" (amounts), "_handover" / "_received" ("y"), "_earning",
 * "_reviewed_<userId>" ("y"). The status a viewer sees is worked out from these (see statusFor).
 */
final class OfferApi {

    private static final String[] STATUS_NAMES = {"", "Accepted", "Completed", "Rejected", "Pending acceptance",
            "Package obtained", "Package handover", "Package received", "In transit", "Package delivered",
            "Item purchased", "Waiting for your answer", "Open", "Cancelled", "Waiting shipper payment",
            "Waiting carrier payment", "Pending purchase item", "Pending package handover"};

    private OfferApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("offer/offerfromcarrierlist", r -> {
            Map<String, Object> user = r.requireUser();
            Map<String, Object> item = TripApi.item(store, r.require("item_id", "Item id is required."),
                    r.require("item_type", "Item type is required."));
            int made = 0;
            for (JsonElement selected : selection(r.get("trip_selection_json"), "Please select a trip.")) {
                String tripId = id(selected);
                if (makeOffer(server, user, item, TripApi.trip(store, tripId))) {
                    made++;
                }
            }
            return sent(made);
        });
        server.route("offer/offerfromrequesterlist", r -> {
            Map<String, Object> user = r.requireUser();
            Map<String, Object> trip = TripApi.trip(store, r.require("trip_id", "Trip id is required."));
            int made = 0;
            for (JsonElement selected : selection(r.get("item_selection_json"), "Please select a request.")) {
                String type = selected.isJsonObject() && selected.getAsJsonObject().has("type")
                        ? selected.getAsJsonObject().get("type").getAsString() : "";
                if (makeOffer(server, user, TripApi.item(store, id(selected), type), trip)) {
                    made++;
                }
            }
            return sent(made);
        });
        server.route("offer/changestatus", r -> changeStatus(server, r));
        server.route("offer/getmessages", r -> {
            Map<String, Object> user = r.requireUser();
            String userId = Store.str(user, "_id");
            String type = r.require("item_type", "Item type is required.");
            if (!type.matches("[ispt]")) {
                throw ApiError.bad("Item type must be i, s or t.");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> offer : store.offers.values()) {
                if (store.items.get(Store.str(offer, "item_id")) == null || store.trips.get(Store.str(offer, "trip_id")) == null) {
                    continue;
                }
                boolean shipper = userId.equals(offer.get("_shipper"));
                boolean wanted = type.equals("t") ? userId.equals(offer.get("_carrier"))
                        : type.equals("i") ? shipper && "i".equals(offer.get("item_type"))
                        : shipper && "p".equals(offer.get("item_type"));
                if (wanted) {
                    rows.add(0, offer);
                }
            }
            Map<String, Object> reply = Store.message(rows.isEmpty() ? "No offers yet." : "Offers.");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> offer : Store.page(rows, r, reply)) {
                list.add(messageRow(store, offer, userId));
            }
            reply.put("messagelist", list);
            return reply;
        });
        server.route("offer/getofferdetails", r -> {
            Map<String, Object> user = r.requireUser();
            Map<String, Object> offer = partyOffer(store, r, user);
            return offerDetail(store, offer, Store.str(user, "_id"));
        });
        server.route("offer/generatepin", r -> {
            Map<String, Object> user = r.requireUser();
            Map<String, Object> offer = partyOffer(store, r, user);
            if (!Store.str(user, "_id").equals(offer.get("_shipper")) || stored(offer) != 8) {
                throw ApiError.bad("A completion PIN can be made only by the shipper while the package is in transit.");
            }
            if (Store.str(offer, "completion_pin").isEmpty()) {
                offer.put("completion_pin", store.randomToken().substring(0, 6).toUpperCase(Locale.US));
                notify(server, offer, Store.str(offer, "_carrier"), TripApi.userName(user)
                        + " has received the package. Ask for the completion PIN to finish the delivery of "
                        + itemName(store, offer) + ".");
            }
            Map<String, Object> reply = Store.message("Your completion PIN is " + offer.get("completion_pin")
                    + ". Give it to the carrier.");
            reply.put("completion_pin", offer.get("completion_pin"));
            return reply;
        });
        server.route("offer/verifypin", r -> {
            Map<String, Object> user = r.requireUser();
            Map<String, Object> offer = partyOffer(store, r, user);
            String pin = r.require("PIN", "Please enter the PIN.");
            if (!Store.str(user, "_id").equals(offer.get("_carrier")) || stored(offer) != 8) {
                throw ApiError.bad("Only the carrier can complete a delivery in transit.");
            }
            if (Store.str(offer, "completion_pin").isEmpty()) {
                throw ApiError.bad("The shipper has not made the completion PIN yet.");
            }
            if (!pin.equalsIgnoreCase(Store.str(offer, "completion_pin"))) {
                throw ApiError.bad("The PIN is incorrect.");
            }
            offer.put("_status", 2);
            offer.put("_completed", Store.now());
            // The carrier earns the shipment cost (and gets back the price of an item bought for the shipper).
            Map<String, Object> item = store.items.get(Store.str(offer, "item_id"));
            double earning = TripApi.number(item, "shipment_cost");
            double refund = "i".equals(offer.get("item_type")) ? TripApi.number(item, "item_price") : 0;
            offer.put("_earning", money(earning));
            user.put("account_credit", money(TripApi.number(user, "account_credit") + earning + refund));
            syncItem(store, offer);
            notify(server, offer, Store.str(offer, "_shipper"), itemName(store, offer) + " has been delivered. Please rate "
                    + TripApi.userName(user) + ".");
            return Store.message("The delivery is complete.");
        });

        server.route("payments/getcheckoutid", r -> {
            Map<String, Object> user = r.requireUser();
            double amount;
            try {
                amount = Double.parseDouble(r.require("amount", "The amount is required."));
            } catch (NumberFormatException e) {
                throw ApiError.bad("The amount is not valid.");
            }
            if (amount <= 0) {
                throw ApiError.bad("The amount is not valid.");
            }
            boolean due = "true".equalsIgnoreCase(r.get("is_due_payment"));
            if (due) {
                if (TripApi.number(user, "account_credit") >= 0) {
                    throw ApiError.bad("You have no payment due.");
                }
            } else {
                Map<String, Object> offer = partyOffer(store, r, user);
                if (!mustPay(offer, Store.str(user, "_id"))) {
                    throw ApiError.bad("This offer is not waiting for your payment.");
                }
            }
            String checkoutId = store.randomToken();
            Map<String, Object> checkout = new LinkedHashMap<>();
            checkout.put("amount", money(amount));
            checkout.put("offer_id", r.get("offer_id"));
            checkout.put("currency", r.get("currency"));
            checkout.put("payment_mode", r.get("payment_mode"));
            checkout.put("is_due_payment", due ? "true" : "false");
            checkout.put("paid", "n");
            checkout.put("used", "n");
            checkouts(user).put(checkoutId, checkout);
            Map<String, Object> reply = Store.message("Checkout created.");
            reply.put("checkout_id", checkoutId);
            return reply;
        });
        // The page the payment provider returns the shopper to (AppConstants.REDIRECT_URL).
        server.route("common/paymentprocessing",
                r -> Store.message("Your payment is being processed. You can return to the app."));
        server.route("payment/updatepaymentstatus", r -> {
            Map<String, Object> user = r.requireUser();
            String userId = Store.str(user, "_id");
            Map<String, Object> checkout = checkouts(user).get(r.require("checkout_id", "Checkout id is required."));
            if (checkout == null) {
                throw ApiError.bad("This payment is not known.");
            }
            if ("y".equals(checkout.get("used"))) {
                throw ApiError.bad("This payment has already been recorded.");
            }
            // Recorded only for a checkout marked "paid", as the provider's notice would mark it; no request
            // to this stand-in marks it (tests do, in the Store).
            if (!"y".equals(checkout.get("paid"))) {
                throw ApiError.bad("This payment has not been completed.");
            }
            double amount = Double.parseDouble(Store.str(checkout, "amount"));
            if ("true".equals(checkout.get("is_due_payment"))) {
                checkout.put("used", "y");
                user.put("account_credit", money(TripApi.number(user, "account_credit") + amount));
                return Store.message("Your due payment has been received. Thank you.");
            }
            Map<String, Object> offer = partyOffer(store, r, user);
            if (!Store.str(offer, "_id").equals(checkout.get("offer_id")) || !mustPay(offer, userId)) {
                throw ApiError.bad("This payment does not belong to this offer.");
            }
            checkout.put("used", "y");
            boolean shipper = userId.equals(offer.get("_shipper"));
            offer.put(shipper ? "_shipper_paid" : "_carrier_paid", money(amount));
            if ("i".equals(offer.get("item_type"))) {
                offer.put("_status", 16);
            } else if (offer.containsKey("_shipper_paid") && offer.containsKey("_carrier_paid")) {
                offer.put("_status", 17);
            }
            syncItem(store, offer);
            notify(server, offer, Store.str(offer, shipper ? "_carrier" : "_shipper"), TripApi.userName(user)
                    + " has paid for " + itemName(store, offer) + ".");
            return Store.message("Your payment has been received.");
        });

        server.route("promo/getpromo", r -> {
            r.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement element : store.reference("promo_codes")) {
                JsonObject promo = element.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("promo_code", promo.get("promo_code").getAsString());
                row.put("promo_description", promo.get("promo_description").getAsString());
                list.add(row);
            }
            Map<String, Object> reply = Store.message("Promo codes.");
            reply.put("promo_list", list);
            return reply;
        });
        server.route("promo/applypromo", r -> {
            r.requireUser();
            JsonObject promo = store.find("promo_codes", "promo_code", r.require("promocode", "Please enter a promo code."));
            if (promo == null) {
                throw ApiError.bad("This promo code is not valid.");
            }
            double shipment;
            try {
                shipment = Double.parseDouble(r.require("shipmentcost", "The shipment cost is required."));
            } catch (NumberFormatException e) {
                throw ApiError.bad("The shipment cost is not valid.");
            }
            double discount = shipment * promo.get("percent").getAsDouble() / 100 + promo.get("flat").getAsDouble();
            discount = Math.min(Math.min(discount, promo.get("max").getAsDouble()), shipment);
            discount = Math.round(discount * 100) / 100.0;
            Map<String, Object> reply = Store.message("The promo code " + promo.get("promo_code").getAsString() + " has been applied.");
            reply.put("amount", money(shipment - discount));
            reply.put("promo_amount", money(discount));
            return reply;
        });

        server.route("rating/giverating", r -> giveRating(server, r));
        server.route("rating/getuserrating", r -> {
            r.requireUser();
            Map<String, Object> user;
            if (!r.get("user_id").isEmpty()) {
                user = store.users.get(r.get("user_id"));
            } else {
                user = r.get("token").isEmpty() ? r.user : store.userForToken(r.get("token"));
            }
            if (user == null) {
                throw new ApiError(404, "This user no longer exists.");
            }
            return userRating(store, user);
        });
        server.route("rating/reportasinappropriate", r -> {
            r.requireUser();
            Map<String, Object> review = store.reviews.get(r.require("user_review_id", "Review id is required."));
            if (review == null) {
                throw new ApiError(404, "This review no longer exists.");
            }
            boolean appropriate = "true".equalsIgnoreCase(r.get("is_flag"));
            review.put("is_appropriate", appropriate ? "y" : "n");
            return Store.message(appropriate ? "The report has been withdrawn." : "The review has been reported as inappropriate.");
        });
    }

    // ---- offers ----

    /** Creates an offer between the item and the trip; false when one is already live. */
    private static boolean makeOffer(BackendServer server, Map<String, Object> user, Map<String, Object> item,
                                     Map<String, Object> trip) throws ApiError {
        Store store = server.store;
        String userId = Store.str(user, "_id");
        String shipper = Store.str(item, "_user");
        String carrier = Store.str(trip, "_user");
        if (shipper.equals(carrier)) {
            throw ApiError.bad("You cannot offer your own trip for your own request.");
        }
        if (!userId.equals(shipper) && !userId.equals(carrier)) {
            throw new ApiError(403, "You can only make offers for your own requests or trips.");
        }
        if (TripApi.statusOfTrip(trip) != 0) {
            throw ApiError.bad("This trip has expired.");
        }
        if (!TripApi.isOpen(item)) {
            throw ApiError.bad(Store.str(item, "item_name") + " is no longer open for offers.");
        }
        if (liveOffer(store, item, trip) != null) {
            return false;
        }
        Map<String, Object> offer = new LinkedHashMap<>();
        String id = store.newId();
        offer.put("_id", id);
        offer.put("item_id", Store.str(item, "_id"));
        offer.put("item_type", Store.str(item, "_type"));
        offer.put("trip_id", Store.str(trip, "_id"));
        offer.put("_sender", userId);
        offer.put("_receiver", userId.equals(shipper) ? carrier : shipper);
        offer.put("_shipper", shipper);
        offer.put("_carrier", carrier);
        offer.put("_status", 4);
        offer.put("_created", Store.now());
        offer.put("completion_pin", "");
        store.offers.put(id, offer);
        syncItem(store, offer);
        notify(server, offer, Store.str(offer, "_receiver"), TripApi.userName(user) + (userId.equals(shipper)
                ? " wants you to carry " : " offers to carry ") + Store.str(item, "item_name") + ".");
        return true;
    }

    private static Map<String, Object> changeStatus(BackendServer server, ApiRequest r) throws ApiError {
        Store store = server.store;
        Map<String, Object> user = r.requireUser();
        String userId = Store.str(user, "_id");
        Map<String, Object> offer = partyOffer(store, r, user);
        String step = r.require("proposed_item_staus", "The new status is required.");
        boolean carrier = userId.equals(offer.get("_carrier"));
        int status = stored(offer);
        String other = Store.str(offer, userId.equals(offer.get("_sender")) ? "_receiver" : "_sender");
        String name = TripApi.userName(user);
        String item = itemName(store, offer);
        String message;
        if (step.equals("1") || step.equals("3")) {
            if (status != 4 || !userId.equals(offer.get("_receiver"))) {
                throw ApiError.bad("This offer is not waiting for your answer.");
            }
            if (step.equals("1")) {
                offer.put("_status", 1);
                // The item goes with this trip: the other pending offers for it are turned down.
                for (Map<String, Object> rival : store.offers.values()) {
                    if (rival != offer && stored(rival) == 4 && rival.get("item_id").equals(offer.get("item_id"))) {
                        rival.put("_status", 3);
                        notify(server, rival, Store.str(rival, "_sender"), "Your offer for " + item + " was declined.");
                    }
                }
                notify(server, offer, other, name + " accepted your offer for " + item + ". Please pay to go ahead.");
                message = "You accepted the offer. Payment is awaited.";
            } else {
                offer.put("_status", 3);
                notify(server, offer, other, name + " declined your offer for " + item + ".");
                message = "You rejected the offer.";
            }
        } else if (step.equals("10")) {
            if (!carrier || status != 16) {
                throw ApiError.bad("The item can be marked purchased only by the carrier after payment.");
            }
            offer.put("_purchased", Store.now());
            offer.put("_status", 8);
            notify(server, offer, other, name + " has purchased " + item + ". It is now in transit.");
            message = "The item is marked purchased and is now in transit.";
        } else if (step.equals("6") || step.equals("7")) {
            if (status != 17 || carrier != step.equals("7")) {
                throw ApiError.bad(step.equals("6") ? "Only the shipper can hand over the package now."
                        : "Only the carrier can confirm receiving the package now.");
            }
            offer.put(carrier ? "_received" : "_handover", "y");
            if (offer.containsKey("_received") && offer.containsKey("_handover")) {
                offer.put("_status", 8);
            }
            notify(server, offer, other, name + (carrier ? " has received " : " has handed over ") + item + ".");
            message = stored(offer) == 8 ? "The package is now in transit."
                    : carrier ? "You confirmed receiving the package." : "You confirmed the handover.";
        } else {
            throw ApiError.bad("This status change is not allowed.");
        }
        syncItem(store, offer);
        return Store.message(message);
    }

    /** The offer named by offer_id when the user takes part in it. */
    private static Map<String, Object> partyOffer(Store store, ApiRequest r, Map<String, Object> user) throws ApiError {
        Map<String, Object> offer = store.offers.get(r.require("offer_id", "Offer id is required."));
        if (offer == null || store.items.get(Store.str(offer, "item_id")) == null
                || store.trips.get(Store.str(offer, "trip_id")) == null) {
            throw new ApiError(404, "This offer no longer exists.");
        }
        String userId = Store.str(user, "_id");
        if (!userId.equals(offer.get("_shipper")) && !userId.equals(offer.get("_carrier"))) {
            throw new ApiError(403, "This offer is not yours.");
        }
        return offer;
    }

    /** The offer between the item and the trip that is not rejected, or null. */
    static Map<String, Object> liveOffer(Store store, Map<String, Object> item, Map<String, Object> trip) {
        for (Map<String, Object> offer : store.offers.values()) {
            if (Store.str(offer, "item_id").equals(Store.str(item, "_id")) && Store.str(offer, "trip_id").equals(Store.str(trip, "_id"))
                    && stored(offer) != 3) {
                return offer;
            }
        }
        return null;
    }

    static int stored(Map<String, Object> offer) {
        return (int) Double.parseDouble(Store.str(offer, "_status"));
    }

    /** Accepted and not yet completed (or rejected). */
    static boolean underway(Map<String, Object> offer) {
        int status = stored(offer);
        return status != 2 && status != 3 && status != 4;
    }

    /**
     * The status id the viewer sees: 11 for the receiver of a pending offer; after acceptance
     * 14 / 15 for a side that has paid while the other has not ("p": both pay, "i": the shipper
     * pays); at 17 the side that has done its handover step sees 6 (shipper) or 7 (carrier).
     */
    static int statusFor(Map<String, Object> offer, String viewerId) {
        int status = stored(offer);
        boolean shipper = viewerId.equals(offer.get("_shipper"));
        if (status == 4) {
            return viewerId.equals(offer.get("_receiver")) ? 11 : 4;
        }
        if (status == 1) {
            if (shipper && offer.containsKey("_shipper_paid")) {
                return 15;
            }
            if (!shipper && offer.containsKey("_carrier_paid")) {
                return 14;
            }
        }
        if (status == 17) {
            if (shipper && offer.containsKey("_handover")) {
                return 6;
            }
            if (!shipper && offer.containsKey("_received")) {
                return 7;
            }
        }
        return status;
    }

    /** True while the offer awaits this user's payment. */
    private static boolean mustPay(Map<String, Object> offer, String userId) {
        if (stored(offer) != 1) {
            return false;
        }
        if (userId.equals(offer.get("_shipper"))) {
            return !offer.containsKey("_shipper_paid");
        }
        return "p".equals(offer.get("item_type")) && !offer.containsKey("_carrier_paid");
    }

    /** Keeps the item's item_status in step with its offers (as the shipper sees them). */
    private static void syncItem(Store store, Map<String, Object> offer) {
        Map<String, Object> item = store.items.get(Store.str(offer, "item_id"));
        if (item == null || TripApi.itemStatus(item) == 13) {
            return;
        }
        int status = 12;
        for (Map<String, Object> each : store.offers.values()) {
            if (Store.str(each, "item_id").equals(Store.str(item, "_id"))) {
                if (underway(each) || stored(each) == 2) {
                    status = statusFor(each, Store.str(each, "_shipper"));
                    break;
                }
                if (stored(each) == 4) {
                    status = 4;
                }
            }
        }
        item.put("item_status", item.get("item_status") instanceof Number ? (Object) status : String.valueOf(status));
    }

    private static Map<String, Object> messageRow(Store store, Map<String, Object> offer, String viewerId) {
        Map<String, Object> item = store.items.get(Store.str(offer, "item_id"));
        Map<String, Object> trip = store.trips.get(Store.str(offer, "trip_id"));
        String otherId = Store.str(offer, viewerId.equals(offer.get("_shipper")) ? "_carrier" : "_shipper");
        Map<String, Object> other = store.users.get(otherId);
        List<String> images = TripApi.images(item);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("offer_id", Store.str(offer, "_id"));
        row.put("item_id", Store.str(offer, "item_id"));
        row.put("item_type", Store.str(offer, "item_type"));
        row.put("trip_id", Store.str(offer, "trip_id"));
        row.put("other_user_id", otherId);
        row.put("status_id", String.valueOf(statusFor(offer, viewerId)));
        row.put("item_name", Store.str(item, "item_name"));
        row.put("item_image", images.isEmpty() ? "" : images.get(0));
        row.put("date", TripApi.first(Store.str(item, "delivery_date"), Store.str(offer, "_created")));
        row.put("departure_date", Store.str(trip, "trip_start_date"));
        row.put("arrival_date", Store.str(trip, "trip_end_date"));
        row.put("departure_city", Store.str(trip, "departure_city"));
        row.put("departure_city_code", Store.str(trip, "departure_aiport_iata"));
        row.put("arrival_city", Store.str(trip, "arrival_city"));
        row.put("arrival_city_code", Store.str(trip, "arival_airport_iata"));
        row.put("trip_time", Store.str(trip, "trip_time"));
        row.put("user_name", TripApi.userName(other));
        row.put("user_image", other == null ? "" : Store.str(other, "profile_image"));
        row.put("user_rating", String.format(Locale.US, "%.1f", averageRating(store, otherId)));
        row.put("is_id_verified", TripApi.idVerified(store, otherId));
        row.put("is_reviewed", "y".equals(offer.get("_reviewed_" + viewerId)) ? "y" : "n");
        row.put("is_online", "true".equalsIgnoreCase(Store.str(item, "is_store_online")) ? "y" : "n");
        row.put("base_shipment_cost", money(TripApi.number(item, "shipment_cost")));
        row.put("base_item_price", money(TripApi.number(item, "item_price")));
        return row;
    }

    private static Map<String, Object> offerDetail(Store store, Map<String, Object> offer, String viewerId) {
        Map<String, Object> item = store.items.get(Store.str(offer, "item_id"));
        Map<String, Object> trip = store.trips.get(Store.str(offer, "trip_id"));
        boolean shipper = viewerId.equals(offer.get("_shipper"));
        String otherId = Store.str(offer, shipper ? "_carrier" : "_shipper");
        Map<String, Object> me = store.users.get(viewerId);
        Map<String, Object> other = store.users.get(otherId);
        Map<String, Object> shipperUser = shipper ? me : other;
        String[] device = device(store, viewerId);
        String[] otherDevice = device(store, otherId);
        List<String> images = TripApi.images(item);
        int status = statusFor(offer, viewerId);
        Map<String, Object> reply = Store.message("Offer detail.");
        reply.put("offer_id", Store.str(offer, "_id"));
        reply.put("item_id", Store.str(offer, "item_id"));
        reply.put("item_type", Store.str(offer, "item_type"));
        reply.put("item_name", Store.str(item, "item_name"));
        reply.put("item_image", images.isEmpty() ? "" : images.get(0));
        reply.put("status_id", String.valueOf(status));
        reply.put("status", statusName(status));
        reply.put("is_shipper", shipper ? "y" : "n");
        // Only the shipper sees the PIN; the carrier gets it from the shipper at delivery.
        reply.put("completion_pin", shipper ? Store.str(offer, "completion_pin") : "");
        reply.put("user_id", Integer.parseInt(viewerId));
        reply.put("other_user_id", Integer.parseInt(otherId));
        reply.put("user_name", TripApi.userName(me));
        reply.put("user_image", me == null ? "" : Store.str(me, "profile_image"));
        reply.put("other_user_name", TripApi.userName(other));
        reply.put("other_user_image", other == null ? "" : Store.str(other, "profile_image"));
        reply.put("firebase_user_name", TripApi.userName(me));
        reply.put("firebase_other_user_name", TripApi.userName(other));
        reply.put("device_id", device[0]);
        reply.put("device_type", device[1]);
        reply.put("other_device_id", otherDevice[0]);
        reply.put("other_device_type", otherDevice[1]);
        reply.put("is_notification", setting(me));
        reply.put("is_other_notification", setting(other));
        reply.put("user_contact", other == null ? "" : Store.str(other, "country_code") + Store.str(other, "mobile_number"));
        reply.put("contact_person_name", TripApi.userName(shipperUser));
        reply.put("departure_city", Store.str(trip, "departure_city"));
        reply.put("departure_city_code", Store.str(trip, "departure_aiport_iata"));
        reply.put("departure_date", Store.str(trip, "trip_start_date"));
        reply.put("departure_time", Store.str(trip, "departure_time"));
        reply.put("arrival_city", Store.str(trip, "arrival_city"));
        reply.put("arrival_city_code", Store.str(trip, "arival_airport_iata"));
        reply.put("arrival_date", Store.str(trip, "trip_end_date"));
        reply.put("arrival_time", Store.str(trip, "arrival_time"));
        reply.put("delivery_date", TripApi.first(Store.str(item, "delivery_date"), "0"));
        reply.put("time", Store.str(trip, "trip_time"));
        return reply;
    }

    /** The device id and type of the user's newest signed-in device, or "". */
    private static String[] device(Store store, String userId) {
        String[] device = {"", ""};
        for (Map<String, Object> token : store.tokens.values()) {
            if (userId.equals(String.valueOf(token.get("_user")))) {
                device[0] = Store.str(token, "device_id");
                device[1] = Store.str(token, "device_type");
            }
        }
        return device;
    }

    /** The user's "new messages" notification setting as notifications/setnotifications stored it. */
    private static String setting(Map<String, Object> user) {
        return user != null && "n".equals(AccountApi.settings(user).get("new_messages")) ? "n" : "y";
    }

    private static String itemName(Store store, Map<String, Object> offer) {
        return Store.str(store.items.get(Store.str(offer, "item_id")), "item_name");
    }

    static String statusName(int status) {
        return status > 0 && status < STATUS_NAMES.length ? STATUS_NAMES[status] : "";
    }

    /**
     * A notification about the offer for the user, stored and pushed by AccountApi.notifyUser:
     * type "1"/"2"/"3" (the user's item request / shipment / trip tab of Messages) while the offer
     * waits for an answer or payment or is over, else "4" (its chat while it is underway).
     */
    private static void notify(BackendServer server, Map<String, Object> offer, String userId, String text) {
        Map<String, Object> user = server.store.users.get(userId);
        if (user == null) {
            return;
        }
        String type = userId.equals(offer.get("_carrier")) ? "3" : "p".equals(offer.get("item_type")) ? "2" : "1";
        int status = stored(offer);
        AccountApi.notifyUser(server, user, "Offer update", text,
                status == 1 || status == 2 || status == 3 || status == 4 ? type : "4", Store.str(offer, "_id"));
    }

    private static JsonArray selection(String json, String empty) throws ApiError {
        JsonArray array;
        try {
            array = new JsonParser().parse(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.bad(empty);
        }
        if (array.size() == 0) {
            throw ApiError.bad(empty);
        }
        return array;
    }

    private static String id(JsonElement selected) throws ApiError {
        if (!selected.isJsonObject() || !selected.getAsJsonObject().has("id")) {
            throw ApiError.bad("The selection is not valid.");
        }
        return selected.getAsJsonObject().get("id").getAsString();
    }

    private static Map<String, Object> sent(int made) throws ApiError {
        if (made == 0) {
            throw ApiError.bad("You have already sent this offer.");
        }
        return Store.message(made == 1 ? "Your offer has been sent." : "Your " + made + " offers have been sent.");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> checkouts(Map<String, Object> user) {
        Object checkouts = user.get("_checkouts");
        if (checkouts == null) {
            checkouts = new LinkedHashMap<String, Map<String, Object>>();
            user.put("_checkouts", checkouts);
        }
        return (Map<String, Map<String, Object>>) checkouts;
    }

    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }

    // ---- ratings ----

    private static Map<String, Object> giveRating(BackendServer server, ApiRequest r) throws ApiError {
        Store store = server.store;
        Map<String, Object> user = r.requireUser();
        String userId = Store.str(user, "_id");
        String reviewedId = r.require("id", "The user to review is required.");
        String itemId = r.require("item_id", "Item id is required.");
        String type = r.get("item_type");
        double rating;
        try {
            rating = Double.parseDouble(r.require("ratings", "Please give a rating."));
        } catch (NumberFormatException e) {
            throw ApiError.bad("Please give a rating.");
        }
        if (rating < 1 || rating > 5) {
            throw ApiError.bad("Please give a rating from 1 to 5 stars.");
        }
        String subject = r.require("subject", "Please enter a subject.");
        // "t" names the trip of the offer; "i"/"p" its item.
        Map<String, Object> offer = null;
        for (Map<String, Object> each : store.offers.values()) {
            boolean parties = (userId.equals(each.get("_shipper")) && reviewedId.equals(each.get("_carrier")))
                    || (userId.equals(each.get("_carrier")) && reviewedId.equals(each.get("_shipper")));
            boolean names = type.equals("t") ? itemId.equals(each.get("trip_id"))
                    : itemId.equals(each.get("item_id")) && (type.isEmpty() || type.equals(each.get("item_type")));
            if (parties && names && stored(each) == 2 && !"y".equals(each.get("_reviewed_" + userId))) {
                offer = each;
            }
        }
        if (offer == null) {
            throw ApiError.bad("You can review only a completed delivery you have not reviewed yet.");
        }
        Map<String, Object> review = new LinkedHashMap<>();
        String id = store.newId();
        review.put("_id", id);
        review.put("_user", reviewedId);
        review.put("_by", userId);
        review.put("_offer", Store.str(offer, "_id"));
        review.put("user_review_id", Integer.parseInt(id));
        review.put("title", subject);
        review.put("review_text", r.get("description"));
        review.put("rating", rating);
        review.put("reviewed_by_name", TripApi.userName(user));
        review.put("reviewed_by_image", Store.str(user, "profile_image"));
        review.put("created_on", Long.parseLong(Store.now()));
        review.put("is_appropriate", "y");
        store.reviews.put(id, review);
        offer.put("_reviewed_" + userId, "y");
        notify(server, offer, reviewedId, TripApi.userName(user) + " rated you " + money(rating) + " stars.");
        return Store.message("Thank you for your review.");
    }

    /** The user's average rating, 0 when unrated. */
    static double averageRating(Store store, String userId) {
        double sum = 0;
        int count = 0;
        for (Map<String, Object> review : store.reviews.values()) {
            if (Store.str(review, "_user").equals(userId)) {
                sum += TripApi.number(review, "rating");
                count++;
            }
        }
        return count == 0 ? 0 : Math.round(sum / count * 10) / 10.0;
    }

    private static Map<String, Object> userRating(Store store, Map<String, Object> user) {
        String userId = Store.str(user, "_id");
        int[] stars = new int[6];
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (Map<String, Object> review : store.reviews.values()) {
            if (Store.str(review, "_user").equals(userId)) {
                Map<String, Object> by = store.users.get(Store.str(review, "_by"));
                if (by != null) {
                    review.put("reviewed_by_name", TripApi.userName(by));
                    review.put("reviewed_by_image", Store.str(by, "profile_image"));
                }
                stars[(int) Math.max(1, Math.min(5, Math.round(TripApi.number(review, "rating"))))]++;
                reviews.add(0, Store.visible(review));
            }
        }
        int items = 0;
        int packages = 0;
        for (Map<String, Object> item : Store.ownedBy(store.items, user)) {
            if ("p".equals(item.get("_type"))) {
                packages++;
            } else {
                items++;
            }
        }
        double earnings = 0;
        for (Map<String, Object> offer : store.offers.values()) {
            if (userId.equals(offer.get("_carrier"))) {
                earnings += TripApi.number(offer, "_earning");
            }
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("user_name", TripApi.userName(user));
        details.put("user_image", Store.str(user, "profile_image"));
        details.put("joining_date", (long) TripApi.number(user, "joining_date"));
        details.put("total_trip", String.valueOf(Store.ownedBy(store.trips, user).size()));
        details.put("total_item", String.valueOf(items));
        details.put("total_package", String.valueOf(packages));
        details.put("total_earnings", money(earnings));
        details.put("avg_rating", String.format(Locale.US, "%.1f", averageRating(store, userId)));
        details.put("total_review", String.valueOf(reviews.size()));
        details.put("one_star", String.valueOf(stars[1]));
        details.put("two_star", String.valueOf(stars[2]));
        details.put("three_star", String.valueOf(stars[3]));
        details.put("four_star", String.valueOf(stars[4]));
        details.put("five_star", String.valueOf(stars[5]));
        details.put("is_id_verified", TripApi.idVerified(store, userId));
        Map<String, Object> reply = Store.message("User rating.");
        reply.put("user_details", details);
        reply.put("review_list", reviews);
        return reply;
    }
}
