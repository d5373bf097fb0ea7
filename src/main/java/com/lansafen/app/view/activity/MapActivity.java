package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lansafen.app.R;

/**
 * Shows one fixed marker and centres the camera on it.
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {
   private GoogleMap mMap;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_map);

      // Get the SupportMapFragment and request notification
      // when the map is ready to be used.
      SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
         .findFragmentById(R.id.map);
      // onMapReady arrives later; if the layout lacks R.id.map, mapFragment is null and this call
      // throws.
      mapFragment.getMapAsync(this);
   }

   /**
    * Manipulates the map once available.
    * This callback is triggered when the map is ready to be used.
    * In this case, we add a marker at latitude 21, longitude 57 and move the camera there.
    */
   @Override
   public void onMapReady(GoogleMap googleMap) {

    // mMap is non-null only from this callback onward.
    mMap = googleMap;

      // Setting position for the MarkerOptions

      LatLng latLng = new LatLng(21, 57);

      // Adding MarkerOptions to GoogleMap
     mMap.addMarker(new MarkerOptions().position(latLng).title("Tutorialspoint.com"));

      // Move the camera to latitude of 21 and longitude of 57

      mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
   }
}
