package com.veldelor.backend;

import java.util.Map;

/**
 * Seeds the backend stand-in's state for tests, as the app's own sign-up and profile screens
 * would leave it.
 */
public final class TestData {

    public static final String PASSWORD = "secret123";

    private TestData() {
    }

    /** A user with a verified e-mail and mobile number and a completed profile in Riyadh. */
    public static Map<String, Object> user(Store store, String email) {
        Map<String, Object> user = UserApi.newUser(store, email, "Test", "User", "en");
        UserApi.setPassword(store, user, PASSWORD);
        user.put("is_email_verified", "Y");
        user.put("mobile_number", "501234567");
        user.put("country_code", "+966");
        user.put("is_mobile_verified", "Y");
        user.put("country_id", "1");
        user.put("country", "Saudi Arabia");
        user.put("city_id", "101");
        user.put("city", "Riyadh");
        user.put("address", "King Fahd Road 1");
        user.put("dob", "631152000");
        user.put("gender_str", "Male");
        user.put("is_profile_completed", "Y");
        return user;
    }
}
