/*
 * Registers account routes on the BackendServer, whose handlers, all but getsupportcategory, first
 * resolve the signed-in user through requireUser, then read request fields, read or change rows of
 * the shared in-memory Store, and answer with a map built by Store.message. Per-user state lives
 * as extra keys on the user map itself: the settings, bank and support helpers create _settings,
 * _bank and _support on first access, and changecurrency sets _currency. Shown amounts are
 * multiplied by the rate of the currency that currencyOf picks. Notifications written by
 * notifyUser count as unread on the dashboard until getnotificationlist lists them and marks them
 * read.
 */
package com.veldelor.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in: the account side of a signed-in user (dashboard, identity
 * documents, language, currency, notifications and their settings, payout details, support,
 * account credit).
 * <p>
 * Amounts in the user row ("account_credit") and in items are kept in the base currency USD, the
 * currency the app pays in; the currency the user picks (user row "_currency", a
 * currency_symbols_id) only converts amounts that are shown.
 * <p>
 * Documents wait for a reviewer: the app has no reviewer screen, so {@link #verifyDocuments} and
 * {@link #rejectDocuments} are that reviewer's step, for tests and runs to call.
 */
public final class AccountApi {

    /** Where contact-support requests are mailed. */
    static final String SUPPORT_DESK = "support@travel-service.example";
    private static final String BASE_CURRENCY_ID = "1";
    private static final String[] SETTINGS = {"push_notfication", "offer_status", "new_messages", "new_package"};

    private AccountApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("user/dashboard", r -> dashboard(store, r.requireUser()));
        server.route("user/getverifieduserdocument", r -> {
            Map<String, Object> user = r.requireUser();
            boolean verified = false, waiting = false, passportVerified = false, passportWaiting = false;
            for (Map<String, Object> document : Store.ownedBy(store.documents, user)) {
                boolean passport = "Passport".equalsIgnoreCase(Store.str(document, "document_type"));
                if ("y".equals(document.get("is_id_verified"))) {
                    verified = true;
                    passportVerified |= passport;
                } else if (!Boolean.TRUE.equals(document.get("is_document_rejected"))) {
                    waiting = true;
                    passportWaiting |= passport;
                }
            }
            Map<String, Object> reply = Store.message("Document status.");
            reply.put("is_id_verified", verified ? "Y" : "N");
            // A user with a verified document is not held up by a further one under review.
            reply.put("is_waiting_for_verification", waiting && !verified ? "Y" : "N");
            reply.put("is_passport_verified", passportVerified ? "Y" : "N");
            reply.put("is_waiting_for_passport_verification", passportWaiting && !passportVerified ? "Y" : "N");
            return reply;
        });
        server.route("user/getuserdocument", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> document : Store.ownedBy(store.documents, r.requireUser())) {
                list.add(Store.visible(document));
            }
            Map<String, Object> reply = Store.message(list.isEmpty() ? "No documents uploaded yet." : "Your documents.");
            reply.put("document_list", list);
            return reply;
        });
        server.route("user/updateuserdocument", r -> {
            Map<String, Object> user = r.requireUser();
            String url = r.require("document_url", "Please upload a photo of the document.");
            String number = r.require("document_number", "Please enter the document number.");
            JsonObject type = store.find("document_types", "type_id", r.require("document_type_id", "Please choose the type of document."));
            JsonObject country = store.find("countries", "id", r.require("nationality_id", "Please choose your nationality."));
            if (type == null) {
                throw ApiError.bad("Please choose the type of document.");
            }
            if (country == null) {
                throw ApiError.bad("Please choose your nationality.");
            }
            Map<String, Object> document = null;
            for (Map<String, Object> mine : Store.ownedBy(store.documents, user)) {
                if (Store.str(mine, "document_type_id").equals(type.get("type_id").getAsString())) {
                    document = mine;
                }
            }
            if (document != null && "y".equals(document.get("is_id_verified"))) {
                throw ApiError.bad("Your " + type.get("name").getAsString() + " is already verified.");
            }
            if (document == null) {
                // A new document; one of the same type (rejected or still waiting) is replaced.
                document = new LinkedHashMap<>();
                String id = store.newId();
                document.put("_id", id);
                document.put("_user", user.get("_id"));
                store.documents.put(id, document);
            }
            document.put("_created", Store.now());
            document.put("document", url);
            document.put("document_number", number);
            document.put("document_type", type.get("name").getAsString());
            document.put("document_type_id", type.get("type_id").getAsString());
            document.put("is_document_rejected", false);
            document.put("is_id_verified", "n");
            document.put("nationality", country.get("nationality").getAsString());
            document.put("nationality_id", country.get("id").getAsString());
            return Store.message("Your document has been submitted for verification.");
        });
        server.route("common/updatelanguage", r -> {
            Map<String, Object> user = r.requireUser();
            String language = r.require("set_language", "Please choose a language.");
            if (!language.equals("en") && !language.equals("ar")) {
                throw ApiError.bad("This language is not supported.");
            }
            user.put("language", language);
            return Store.message("Your language has been changed.");
        });
        server.route("currency/getcurrency", r -> {
            Map<String, Object> user = r.requireUser();
            String selected = currencyOf(store, user).get("currency_symbols_id").getAsString();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement element : store.reference("currencies")) {
                JsonObject currency = element.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("currency_symbols_id", currency.get("currency_symbols_id").getAsInt());
                row.put("currency_name", currency.get("currency_name").getAsString());
                row.put("currency_symbol", currency.get("currency_symbol").getAsString());
                row.put("currency_combinedname", currency.get("currency_combinedname").getAsString());
                row.put("is_selected", currency.get("currency_symbols_id").getAsString().equals(selected) ? "Y" : "N");
                rows.add(row);
            }
            Map<String, Object> reply = Store.message("Currencies.");
            reply.put("currency_list", Store.page(rows, r, reply));
            return reply;
        });
        server.route("currency/changecurrency", r -> {
            Map<String, Object> user = r.requireUser();
            JsonObject currency = store.find("currencies", "currency_symbols_id",
                    r.require("currency_symbols_id", "Please choose a currency."));
            if (currency == null) {
                throw ApiError.bad("This currency is not supported.");
            }
            user.put("_currency", currency.get("currency_symbols_id").getAsString());
            return Store.message("Your currency is now " + currency.get("currency_combinedname").getAsString() + ".");
        });
        server.route("notifications/getnotifications", r -> {
            Map<String, Object> reply = Store.message("Notification settings.");
            reply.putAll(settings(r.requireUser()));
            return reply;
        });
        server.route("notifications/setnotifications", r -> {
            Map<String, String> settings = settings(r.requireUser());
            // Request keys as NotificationSettingActivity sends them, in the order of SETTINGS.
            String[] keys = {"push_notfication", "offer_staus", "new_message", "new_package"};
            for (int i = 0; i < keys.length; i++) {
                String value = r.get(keys[i]);
                if (!value.isEmpty()) {
                    settings.put(SETTINGS[i], value.equalsIgnoreCase("true") ? "y" : "n");
                }
            }
            return Store.message("Your notification settings have been saved.");
        });
        server.route("notifications/getnotificationlist", r -> {
            // The screen sends no start/limit and loads once, so the whole list is answered.
            List<Map<String, Object>> rows = Store.ownedBy(store.notifications, r.requireUser());
            Collections.reverse(rows);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                list.add(Store.visible(row));
                row.put("_read", true);
            }
            Map<String, Object> reply = Store.message(list.isEmpty() ? "No notifications." : "Notifications.");
            reply.put("notification_list", list);
            return reply;
        });
        server.route("notifications/clearnotifications", r -> {
            for (Map<String, Object> row : Store.ownedBy(store.notifications, r.requireUser())) {
                store.notifications.remove(Store.str(row, "_id"));
            }
            return Store.message("Notifications cleared.");
        });
        server.route("payments/getuserbank", r -> {
            Map<String, Object> reply = Store.message("Bank details.");
            reply.putAll(bank(r.requireUser()));
            return reply;
        });
        server.route("payments/updateuserbank", r -> {
            Map<String, Object> user = r.requireUser();
            String paypal = r.get("paypal_id");
            if (paypal.isEmpty()) {
                r.require("bank_account_no", "Please enter the account number.");
                r.require("acc_name", "Please enter the name of the account holder.");
                r.require("bank_ifsc", "Please enter the IFSC code.");
                r.require("user_mobile", "Please enter the mobile number linked to the account.");
            }
            Map<String, String> bank = bank(user);
            if (bank.get("bank_id").isEmpty()) {
                bank.put("bank_id", store.newId());
            }
            bank.put("bank_account", r.get("bank_account_no"));
            bank.put("acc_name", r.get("acc_name"));
            bank.put("bank_ifsc", r.get("bank_ifsc"));
            bank.put("user_mobile", r.get("user_mobile"));
            user.put("paypal_id", paypal);
            return Store.message("Your payout details have been saved.");
        });
        server.route("payments/addpaypalid", r -> {
            Map<String, Object> user = r.requireUser();
            user.put("paypal_id", r.require("paypal_id", "Please enter your PayPal ID."));
            return Store.message("Your PayPal ID has been saved.");
        });
        server.route("supportcategory/getsupportcategory", r -> {
            Map<String, Object> reply = Store.message("Support categories.");
            reply.put("SupportCategory", store.reference("support_categories"));
            return reply;
        });
        server.route("contactsupport", r -> {
            Map<String, Object> user = r.requireUser();
            String text = r.require("message", "Please describe your issue.");
            JsonObject category = store.find("support_categories", "id", r.require("categoryid", "Please choose a category."));
            if (category == null) {
                throw ApiError.bad("Please choose a category.");
            }
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("id", store.newId());
            request.put("category_id", category.get("id").getAsString());
            request.put("category", category.get("name").getAsString());
            request.put("message", text);
            request.put("created", Store.now());
            supportRequests(user).add(request);
            server.outbox.send("mail", SUPPORT_DESK, "Support request " + request.get("id") + " ("
                    + request.get("category") + ") from " + userName(user) + " <" + user.get("email") + ">: " + text, "");
            return Store.message("Thank you. Our support team will contact you soon.");
        });
        server.route("common/getaccountcredit", r -> {
            Map<String, Object> user = r.requireUser();
            JsonObject currency = currencyOf(store, user);
            Map<String, Object> reply = Store.message("Account credit.");
            reply.put("currency", currency.get("currency_symbol").getAsString());
            reply.put("account_credit", money(number(Store.str(user, "account_credit")) * currency.get("rate").getAsDouble()));
            return reply;
        });
    }

    /**
     * Stores a notification for the user (shown by notifications/getnotificationlist, counted by
     * the dashboard until listed) and pushes it, as FCM would, to the user's e-mail address in the
     * outbox: the text is the push's data payload as JSON (title, body, body_ar, type, id, offerID,
     * offerid). {@code type} must be numeric text: "0" = an account notice (opens Home), "1"/"2"/"3"
     * = an offer on the user's item request / shipment / trip (opens that Message tab), any other
     * number = about the offer {@code id} (opens its chat). {@code id} is the offer id, or "".
     * No push goes out while push_notfication is off, nor for offer types while offer_status is off.
     */
    public static void notifyUser(BackendServer server, Map<String, Object> user, String title, String body, String type, String id) {
        Store store = server.store;
        Map<String, Object> row = new LinkedHashMap<>();
        String rowId = store.newId();
        row.put("_id", rowId);
        row.put("_user", user.get("_id"));
        row.put("_read", false);
        row.put("_created", Store.now());
        row.put("_title", title);
        row.put("_type", type);
        row.put("_ref", id);
        row.put("message", body);
        store.notifications.put(rowId, row);
        Map<String, String> settings = settings(user);
        if (!"y".equals(settings.get("push_notfication")) || (!"0".equals(type) && !"y".equals(settings.get("offer_status")))) {
            return;
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("body", body);
        data.put("body_ar", body);
        data.put("type", type);
        data.put("id", id);
        data.put("offerID", id);
        data.put("offerid", id);
        server.outbox.send("push", Store.str(user, "email"), new Gson().toJson(data), "");
    }

    /** The reviewer's step: every document of the user that waits for verification is verified. */
    public static void verifyDocuments(Store store, String userId) {
        review(store, userId, true);
    }

    /** The reviewer's step: every document of the user that waits for verification is rejected (to resubmit). */
    public static void rejectDocuments(Store store, String userId) {
        review(store, userId, false);
    }

    /** "y" when the user has a verified identity document, else "n" (for is_id_verified in replies). */
    public static String idVerified(Store store, Object userId) {
        for (Map<String, Object> document : store.documents.values()) {
            if (String.valueOf(userId).equals(String.valueOf(document.get("_user"))) && "y".equals(document.get("is_id_verified"))) {
                return "y";
            }
        }
        return "n";
    }

    /** The currency the user picked (a data/currencies.json entry with its "rate" to USD); USD by default. */
    static JsonObject currencyOf(Store store, Map<String, Object> user) {
        JsonObject currency = store.find("currencies", "currency_symbols_id",
                user.get("_currency") == null ? BASE_CURRENCY_ID : Store.str(user, "_currency"));
        return currency != null ? currency : store.find("currencies", "currency_symbols_id", BASE_CURRENCY_ID);
    }

    private static void review(Store store, String userId, boolean approve) {
        Map<String, Object> user = store.users.get(userId);
        int count = 0;
        for (Map<String, Object> document : Store.ownedBy(store.documents, user)) {
            if (!"y".equals(document.get("is_id_verified")) && !Boolean.TRUE.equals(document.get("is_document_rejected"))) {
                if (approve) {
                    document.put("is_id_verified", "y");
                } else {
                    document.put("is_document_rejected", true);
                }
                count++;
            }
        }
        if (count > 0) {
            notifyUser(store.server(), user, approve ? "Document verified" : "Document rejected", approve
                    ? "Your document has been verified."
                    : "Your document could not be verified. Please submit it again.", "0", "");
        }
    }

    private static Map<String, Object> dashboard(Store store, Map<String, Object> user) {
        int[] stars = new int[5];
        double ratingSum = 0;
        int reviews = 0;
        for (Map<String, Object> review : Store.ownedBy(store.reviews, user)) {
            double rating = number(Store.str(review, "rating"));
            ratingSum += rating;
            stars[Math.max(1, Math.min(5, (int) Math.round(rating))) - 1]++;
            reviews++;
        }
        int items = 0, packages = 0;
        for (Map<String, Object> item : Store.ownedBy(store.items, user)) {
            if ("i".equals(item.get("_type"))) {
                items++;
            } else if ("p".equals(item.get("_type"))) {
                packages++;
            }
        }
        // Earnings: what OfferApi credited the carrier ("_earning", USD) on completing each delivery.
        double earnings = 0;
        for (Map<String, Object> offer : store.offers.values()) {
            if (Store.str(user, "_id").equals(Store.str(offer, "_carrier"))) {
                earnings += number(Store.str(offer, "_earning"));
            }
        }
        int unread = 0;
        for (Map<String, Object> row : Store.ownedBy(store.notifications, user)) {
            if (!Boolean.TRUE.equals(row.get("_read"))) {
                unread++;
            }
        }
        double credit = number(Store.str(user, "account_credit"));
        JsonObject currency = currencyOf(store, user);
        Map<String, String> bank = bank(user);
        Map<String, Object> reply = Store.message("Dashboard.");
        // account_credit stays in USD: the banner pays it (without "-") as a USD due payment.
        reply.put("account_credit", money(credit));
        reply.put("base_account_credit", money(credit));
        reply.put("avg_rating", String.format(Locale.US, "%.1f", reviews == 0 ? 0 : ratingSum / reviews));
        reply.put("currency", currency.get("currency_symbol").getAsString());
        reply.put("five_star", String.valueOf(stars[4]));
        reply.put("four_star", String.valueOf(stars[3]));
        reply.put("three_star", String.valueOf(stars[2]));
        reply.put("two_star", String.valueOf(stars[1]));
        reply.put("one_star", String.valueOf(stars[0]));
        reply.put("is_payment_due", credit < 0 ? "Y" : "N");
        reply.put("is_payout_information_added",
                !Store.str(user, "paypal_id").isEmpty() || !bank.get("bank_account").isEmpty() ? "Y" : "N");
        String joined = Store.str(user, "joining_date");
        reply.put("joining_date", joined.isEmpty() ? 0L : Long.parseLong(joined));
        reply.put("notification_count", String.valueOf(unread));
        // Whoever makes account_credit negative names the offer owing in the user row's "_due_offer".
        reply.put("offers_id", credit < 0 ? Store.str(user, "_due_offer") : "");
        reply.put("total_earnings", money(earnings * currency.get("rate").getAsDouble()));
        reply.put("total_item", String.valueOf(items));
        reply.put("total_package", String.valueOf(packages));
        reply.put("total_review", String.valueOf(reviews));
        reply.put("total_trip", String.valueOf(Store.ownedBy(store.trips, user).size()));
        reply.put("user_name", userName(user));
        return reply;
    }

    /** The user's notification settings under the getnotifications keys, "y"/"n"; all on at first. */
    @SuppressWarnings("unchecked")
    static Map<String, String> settings(Map<String, Object> user) {
        Map<String, String> settings = (Map<String, String>) user.get("_settings");
        if (settings == null) {
            settings = new LinkedHashMap<>();
            for (String key : SETTINGS) {
                settings.put(key, "y");
            }
            user.put("_settings", settings);
        }
        return settings;
    }

    /** The user's bank record under the BankDetailModel keys ("" until saved). */
    @SuppressWarnings("unchecked")
    private static Map<String, String> bank(Map<String, Object> user) {
        Map<String, String> bank = (Map<String, String>) user.get("_bank");
        if (bank == null) {
            bank = new LinkedHashMap<>();
            for (String key : new String[]{"bank_account", "acc_name", "bank_ifsc", "user_mobile", "bank_id"}) {
                bank.put(key, "");
            }
            user.put("_bank", bank);
        }
        return bank;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> supportRequests(Map<String, Object> user) {
        List<Map<String, Object>> requests = (List<Map<String, Object>>) user.get("_support");
        if (requests == null) {
            requests = new ArrayList<>();
            user.put("_support", requests);
        }
        return requests;
    }

    private static String userName(Map<String, Object> user) {
        return (Store.str(user, "first_name") + " " + Store.str(user, "last_name")).trim();
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
