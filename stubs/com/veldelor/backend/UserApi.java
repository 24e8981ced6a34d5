package com.veldelor.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in: device tokens and the account endpoints (sign up, e-mail
 * verification, sign in, social sign-in, password, mobile OTP, profile).
 */
final class UserApi {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /** An OTP is good for ten minutes. */
    static final long OTP_SECONDS = 600;

    private UserApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("user/gettoken", r -> {
            String token = store.randomToken();
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("type", "Bearer");
            device.put("device_type", r.get("device_type"));
            device.put("device_id", r.get("device_id"));
            device.put("_user", null);
            store.tokens.put(token, device);
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("token", token);
            pair.put("type", "Bearer");
            Map<String, Object> reply = Store.message("Token generated.");
            reply.put("token", pair);
            return reply;
        });
        server.route("user/register", r -> {
            String email = checkedEmail(r);
            String password = checkedPassword(r.get("password"));
            if (store.userByEmail(email) != null) {
                throw ApiError.bad("This e-mail address is already registered.");
            }
            Map<String, Object> user = newUser(store, email, r.get("first_name"), r.get("last_name"), r.get("language"));
            setPassword(store, user, password);
            sendVerification(server, user);
            return Store.message("We have sent a verification link to " + email + ". Please verify your e-mail address to sign in.");
        });
        server.route("user/resendverificationmail", r -> {
            Map<String, Object> user = knownUser(store, r.get("email"));
            if ("Y".equals(user.get("is_email_verified"))) {
                return Store.message("Your e-mail address is already verified.");
            }
            sendVerification(server, user);
            return Store.message("We have sent a new verification link to " + user.get("email") + ".");
        });
        server.route("user/login", r -> {
            Map<String, Object> user = knownUser(store, checkedEmail(r));
            if (user.get("_password") == null
                    || !Store.hash(Store.str(user, "_salt"), r.get("password")).equals(user.get("_password"))) {
                throw ApiError.bad("The password is incorrect.");
            }
            bind(store, r, user);
            if (!r.get("language").isEmpty()) {
                user.put("language", r.get("language"));
            }
            return userReply(user, "Signed in successfully.", "n");
        });
        server.route("user/sociallogin", r -> {
            String type = r.require("social_type", "Social type is required.");
            String socialId = r.require("social_id", "Social id is required.");
            String key = "_social_" + type.toUpperCase();
            Map<String, Object> user = null;
            for (Map<String, Object> candidate : store.users.values()) {
                if (socialId.equals(candidate.get(key))) {
                    user = candidate;
                }
            }
            if (user == null) {
                String email = r.require("email", "An e-mail address is required.");
                user = store.userByEmail(email);
                if (user != null && !"Y".equalsIgnoreCase(r.get("is_merge"))) {
                    Map<String, Object> reply = Store.message("An account with " + email
                            + " already exists. Do you want to link it to this sign-in?");
                    reply.put("is_merge", "y");
                    reply.put("email_required", "n");
                    reply.put("is_email_registered", "y");
                    return reply;
                }
                if (user == null) {
                    user = newUser(store, email, r.get("first_name"), r.get("last_name"), r.get("language"));
                    user.put("profile_image", r.get("profile_image"));
                    // The provider has confirmed the address.
                    user.put("is_email_verified", "Y");
                }
                user.put(key, socialId);
            }
            bind(store, r, user);
            return userReply(user, "Signed in successfully.", "n");
        });
        server.route("user/forgotpassword", r -> {
            Map<String, Object> user = knownUser(store, checkedEmail(r));
            String link = store.link("reset", Store.str(user, "_id"));
            server.outbox.send("mail", Store.str(user, "email"), "Open this link to choose a new password: " + link, link);
            return Store.message("We have sent a link to reset your password to " + user.get("email") + ".");
        });
        server.route("user/changepassword", r -> {
            Map<String, Object> user = r.requireUser();
            if (!Store.hash(Store.str(user, "_salt"), r.get("old_password")).equals(user.get("_password"))) {
                throw ApiError.bad("The old password is incorrect.");
            }
            setPassword(store, user, checkedPassword(r.get("new_password")));
            return Store.message("Your password has been changed.");
        });
        server.route("user/logout", r -> {
            Map<String, Object> device = store.tokens.get(r.token);
            if (device != null) {
                device.put("_user", null);
            }
            return Store.message("Signed out.");
        });
        server.route("user/sendotp", r -> sendOtp(server, r.requireUser(), r));
        server.route("user/resendotp", r -> sendOtp(server, r.requireUser(), r));
        server.route("user/verifyotp", r -> {
            Map<String, Object> user = r.requireUser();
            String otp = r.require("otp", "Please enter the OTP.");
            if (user.get("_otp") == null || !otp.equals(user.get("_otp"))) {
                throw ApiError.bad("The OTP is incorrect.");
            }
            if (Long.parseLong(Store.now()) - Long.parseLong(Store.str(user, "_otp_time")) > OTP_SECONDS) {
                throw ApiError.bad("The OTP has expired. Please ask for a new one.");
            }
            user.put("mobile_number", user.remove("_otp_mobile"));
            user.put("country_code", user.remove("_otp_country_code"));
            user.put("is_mobile_verified", "Y");
            user.remove("_otp");
            return Store.message("Your mobile number is verified.");
        });
        server.route("user/updateprofile", r -> {
            Map<String, Object> user = r.requireUser();
            String mobile = r.require("mobile_number", "Please enter a mobile number.");
            String code = r.require("country_code", "Please choose a country code.");
            if (!mobile.equals(user.get("mobile_number")) || !code.equals(user.get("country_code"))
                    || !"Y".equals(user.get("is_mobile_verified"))) {
                throw ApiError.bad("Please verify your mobile number first.");
            }
            user.put("first_name", r.require("first_name", "Please enter your first name."));
            user.put("last_name", r.require("last_name", "Please enter your last name."));
            user.put("address", r.get("address"));
            user.put("dob", r.get("dob"));
            String gender = r.get("gender");
            user.put("gender_str", gender.equals("m") ? "Male" : gender.equals("f") ? "Female" : "");
            if (!r.get("language").isEmpty()) {
                user.put("language", r.get("language"));
            }
            com.google.gson.JsonObject country = store.find("countries", "id", r.get("country_id"));
            com.google.gson.JsonObject city = store.find("cities", "city_id", r.get("city_id"));
            if (country == null || city == null || !city.get("country_id").getAsString().equals(r.get("country_id"))) {
                throw ApiError.bad("Please choose your country and city.");
            }
            user.put("country_id", r.get("country_id"));
            user.put("country", country.get("name").getAsString());
            user.put("city_id", r.get("city_id"));
            user.put("city", city.get("city_name").getAsString());
            ApiRequest.Upload image = r.files.get("image");
            if (image != null) {
                user.put("profile_image", server.putObject("profile/" + user.get("_id") + "-" + store.newId() + ".jpg", image.data));
            }
            user.put("is_profile_completed", "Y");
            return userReply(user, "Your profile has been saved.", "n");
        });
    }

    static void setPassword(Store store, Map<String, Object> user, String password) {
        String salt = store.randomToken();
        user.put("_salt", salt);
        user.put("_password", Store.hash(salt, password));
    }

    static Map<String, Object> newUser(Store store, String email, String firstName, String lastName, String language) {
        Map<String, Object> user = new LinkedHashMap<>();
        String id = store.newId();
        user.put("_id", id);
        user.put("first_name", firstName);
        user.put("last_name", lastName);
        user.put("email", email);
        user.put("mobile_number", "");
        user.put("country_code", "");
        user.put("dob", "");
        user.put("joining_date", Store.now());
        user.put("city", "");
        user.put("city_id", "");
        user.put("country", "");
        user.put("country_id", "");
        user.put("address", "");
        user.put("profile_image", "");
        user.put("gender_str", "");
        user.put("language", language.isEmpty() ? "en" : language);
        user.put("account_credit_currency", "USD");
        user.put("account_credit", "0");
        user.put("mobile_otp", "");
        user.put("is_email_verified", "N");
        user.put("is_profile_completed", "N");
        user.put("is_mobile_verified", "N");
        user.put("paypal_id", "");
        store.users.put(id, user);
        return user;
    }

    private static void sendVerification(BackendServer server, Map<String, Object> user) {
        String link = server.store.link("verify", Store.str(user, "_id"));
        server.outbox.send("mail", Store.str(user, "email"), "Open this link to verify your e-mail address: " + link, link);
    }

    private static Map<String, Object> sendOtp(BackendServer server, Map<String, Object> user, ApiRequest r) throws ApiError {
        String mobile = r.require("mobile_number", "Please enter a mobile number.");
        String code = r.require("country_code", "Please choose a country code.");
        if (!mobile.matches("[0-9]{8,15}")) {
            throw ApiError.bad("Please enter a valid mobile number.");
        }
        String otp = server.store.otp();
        user.put("_otp", otp);
        user.put("_otp_time", Store.now());
        user.put("_otp_mobile", mobile);
        user.put("_otp_country_code", code);
        server.outbox.send("sms", code + mobile, "<#> Your verification code is " + otp, otp);
        return Store.message("We have sent an OTP to " + code + " " + mobile + ".");
    }

    private static void bind(Store store, ApiRequest r, Map<String, Object> user) throws ApiError {
        Map<String, Object> device = store.tokens.get(r.token);
        if (device == null) {
            throw new ApiError(401, "This device is not registered. Please restart the app.");
        }
        device.put("_user", user.get("_id"));
    }

    private static Map<String, Object> knownUser(Store store, String email) throws ApiError {
        Map<String, Object> user = store.userByEmail(email);
        if (user == null) {
            throw ApiError.bad("No account is registered with this e-mail address.");
        }
        return user;
    }

    private static String checkedEmail(ApiRequest r) throws ApiError {
        String email = r.require("email", "Please enter your e-mail address.");
        if (!EMAIL.matcher(email).matches()) {
            throw ApiError.bad("Please enter a valid e-mail address.");
        }
        return email;
    }

    private static String checkedPassword(String password) throws ApiError {
        if (password.length() < 8) {
            throw ApiError.bad("The password must have at least 8 characters.");
        }
        return password;
    }

    static Map<String, Object> userReply(Map<String, Object> user, String message, String isMerge) {
        Map<String, Object> reply = Store.message(message);
        reply.put("user", Store.visible(user));
        reply.put("is_merge", isMerge);
        reply.put("email_required", "n");
        reply.put("is_email_registered", "y");
        return reply;
    }
}
