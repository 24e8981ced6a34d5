package com.veldelor.items;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The host's geocoding service, which the phone's Geocoder asks for a place name (Robolectric's
 * own shadow answers only the asynchronous call the app does not use): answers the places a test
 * gives, none for the rest.
 */
@Implements(Geocoder.class)
public class HostGeocoder {

    static final Map<String, double[]> PLACES = new HashMap<>();

    @Implementation
    protected void getFromLocationName(String name, int maxResults, double lowerLeftLatitude, double lowerLeftLongitude,
                                       double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        double[] at = PLACES.get(name);
        if (at != null && maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setFeatureName(name);
            address.setLatitude(at[0]);
            address.setLongitude(at[1]);
            found.add(address);
        }
        listener.onGeocode(found);
    }
}
