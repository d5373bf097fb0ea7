/*
 * Shows a map that the activity drives by hand. Each lifecycle callback of the activity is
 * forwarded to the MapView, which needs these calls to create, display, pause and release the map.
 * onCreate asks for the map asynchronously, and onMapReady receives it, keeps it in gmap, limits
 * the zoom and centres the camera on a fixed coordinate.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.lansafen.app.R;

public class SelectLocationActivity extends RAAppCompatActivity implements OnMapReadyCallback {

    private MapView mapView;
    private GoogleMap gmap;
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);

        setupToolBar("Select Location");

        mapView = (MapView) findViewById(R.id.map_view);
        // getMapAsync is called only after the MapView's own onCreate, which it depends on.
        mapView.onCreate(null);
        mapView.getMapAsync(this);
    }

    @Override protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override protected void onPause() {
        // Pause, stop and destroy are forwarded before calling super, the reverse of the start-up
        // order.
        mapView.onPause();
        super.onPause();
    }

    @Override protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override public void onMapReady(GoogleMap googleMap) {
        gmap = googleMap;
        // A minimum zoom preference of 12 stops the user zooming out below that level.
        googleMap.setMinZoomPreference(12);
        LatLng ny = new LatLng(40.7143528, -74.0059731);
        gmap.moveCamera(CameraUpdateFactory.newLatLng(ny));
    }
}
