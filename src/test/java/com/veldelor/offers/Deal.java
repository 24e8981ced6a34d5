package com.veldelor.offers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldelor.backend.BackendServer;
import com.veldelor.backend.TestData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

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
        String token = backend.store.randomToken();
        synchronized (backend.store) {
            Map<String, Object> user = TestData.user(backend.store, email);
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("type", "Bearer");
            device.put("_user", user.get("_id"));
            backend.store.tokens.put(token, device);
        }
        return token;
    }

    /** The user pays the amount through a checkout the provider has completed. */
    Deal pay(String token, String amount) {
        String checkout = call(token, "payments/getcheckoutid", "amount", amount, "offer_id", offerId,
                "is_due_payment", "false").get("checkout_id").getAsString();
        call(token, "common/paymentprocessing", "id", checkout);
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
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                body.append(body.length() == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = code == 200 ? c.getInputStream() : c.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    reply.write(buffer, 0, n);
                }
            }
            String text = new String(reply.toByteArray(), StandardCharsets.UTF_8);
            if (code != 200) {
                fail(path + " answered " + code + ": " + text);
            }
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
