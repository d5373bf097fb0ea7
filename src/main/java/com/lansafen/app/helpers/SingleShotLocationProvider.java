/*
 * requestSingleUpdate picks a provider and registers a one-time listener. The listener turns the
 * delivered Location into GPSCoordinates for the callback, and its other listener methods do
 * nothing.
 */
package com.lansafen.app.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Asks for one location fix, from the network provider when it is on, else from GPS. The caller
 * must hold the location permission. The callback runs on the calling thread's looper.
 */
public class SingleShotLocationProvider {

    public interface LocationCallback {
        void onNewLocationAvailable(GPSCoordinates location);
    }

    /**
     * The annotation only silences lint. Without the permission, the platform call throws a
     * SecurityException.
     */
    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(Context context, final LocationCallback callback) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The network provider wins whenever it is enabled. Otherwise GPS is used, without a check
        // that it is enabled.
        String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        // The null looper makes the fix arrive on the calling thread's looper, so that thread must
        // have one, as the main thread does.
        locationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Only the latitude and longitude are kept from the fix.
                callback.onNewLocationAvailable(new GPSCoordinates(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, null);
    }

    /**
     * Immutable pair of coordinates handed to the callback.
     */
    public static class GPSCoordinates {
        public final double latitude;
        public final double longitude;

        public GPSCoordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
