package com.veldelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: the reference data endpoints (countries, cities, categories,
 * package sizes, document types, CMS pages, insurance amount).
 */
final class CommonApi {

    /** Insurance offered with a payment, in USD. */
    static final String INSURANCE_AMOUNT = "5";

    private CommonApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("common/countrylist", r -> list(store, "countries", "countries"));
        server.route("common/getcitylist", r -> {
            String countryId = r.require("country_id", "Please choose a country.");
            JsonArray cities = new JsonArray();
            for (JsonElement element : store.reference("cities")) {
                if (element.getAsJsonObject().get("country_id").getAsString().equals(countryId)) {
                    cities.add(element);
                }
            }
            Map<String, Object> reply = Store.message("City list.");
            reply.put("city", cities);
            return reply;
        });
        server.route("common/getcategory", r -> list(store, "categories", "categories"));
        server.route("common/getpackagesizeinfo", r -> list(store, "package_sizes", "package_size_list"));
        server.route("common/getdocumenttypelist", r -> list(store, "document_types", "document_type"));
        server.route("common/getcmspages", r -> {
            Map<String, Object> cms = new LinkedHashMap<>();
            for (String page : new String[]{"terms_and_condition", "privacy", "faq", "how_veldelor_works"}) {
                cms.put(page, server.root() + "/pages/" + page);
            }
            Map<String, Object> reply = Store.message("Pages.");
            reply.put("cms", cms);
            return reply;
        });
        server.route("common/getinsuranceamount", r -> {
            Map<String, Object> reply = Store.message("Insurance amount.");
            reply.put("amount", INSURANCE_AMOUNT);
            return reply;
        });
    }

    private static Map<String, Object> list(Store store, String set, String key) {
        Map<String, Object> reply = Store.message("List.");
        reply.put(key, store.reference(set));
        return reply;
    }
}
