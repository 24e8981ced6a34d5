package com.veldelor.offers;

import com.google.gson.JsonObject;
import com.veldelor.AppTestBase;
import com.veldelor.backend.BackendServer;


import static org.junit.Assert.fail;

/**
 * An offer between a shipper's request and a carrier's trip (RUH → DXB), brought to a status
 * through the backend stand-in's own endpoints, as the two users' apps would post it.
 */
final class Deal {

    final BackendServer backend;
    final String shipper;
    final String carrier;
    final String type;
    String itemId;
    String offerId;

    /** Both users must exist; type "p" (shipment) or "i" (item request). Leaves the offer accepted (1). */
    Deal(BackendServer backend, String shipperToken, String carrierToken, String type) {
        this.backend = backend;
        this.shipper = shipperToken;
        this.carrier = carrierToken;
        this.type = type;
        long day = 86400;
        long now = System.currentTimeMillis() / 1000;
        itemId = call(shipper, type.equals("p") ? "item/shippackage" : "item/itemrequest", "item_name", "Camera",
                "category_id", "1", "package_size", "1", "package_weight", "2", "item_price", "100",
                "shipment_cost", "40", "delivery_date", String.valueOf(now + 10 * day), "store_name", "Jarir",
                "pickup_airport_iata", "RUH", "dropoff_airport_iata", "DXB", "pickup_by_me", "true",
                "deliver_by_me", "true").get("item_id").getAsString();
        String tripId = call(carrier, "trip/add", "departure_aiport_iata", "RUH", "arival_airport_iata", "DXB",
                "trip_start_date", String.valueOf(now + 2 * day), "trip_end_date", String.valueOf(now + 3 * day),
                "departure_time", String.valueOf(now), "arrival_time", String.valueOf(now)).get("trip_id").getAsString();
        call(shipper, "offer/offerfromcarrierlist", "trip_selection_json", "[{\"id\":" + tripId + "}]",
                "item_id", itemId, "item_type", type);
        offerId = call(shipper, "offer/getmessages", "item_type", type.equals("p") ? "s" : "i", "start", "0", "limit", "10")
                .getAsJsonArray("messagelist").get(0).getAsJsonObject().get("offer_id").getAsString();
        step(carrier, "1");
    }

    /** A verified user with a bound token (the other side of the deal, signed in on its own phone). */
    static String user(BackendServer backend, String email) {
        return AppTestBase.otherUser(email);
    }

    /** The user pays the amount through a checkout the provider has marked paid. */
    Deal pay(String token, String amount) {
        String checkout = call(token, "payments/getcheckoutid", "amount", amount, "offer_id", offerId,
                "is_due_payment", "false").get("checkout_id").getAsString();
        AppTestBase.markPaid(checkout);
        call(token, "payment/updatepaymentstatus", "offer_id", offerId, "checkout_id", checkout, "is_due_payment", "false");
        return this;
    }

    Deal step(String token, String status) {
        call(token, "offer/changestatus", "item_id", itemId, "offer_id", offerId, "item_type", type,
                "proposed_item_staus", status);
        return this;
    }

    /** The offer details as the user's app gets them. */
    JsonObject details(String token) {
        return call(token, "offer/getofferdetails", "offer_id", offerId);
    }

    JsonObject call(String token, String path, String... params) {
        return AppTestBase.post(token, path, params);
    }

}
