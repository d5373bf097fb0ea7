/*
 * Shows a venue on a Google map inside a list row, with a tap target for directions. On each bind
 * the map fragment is found through the hosting activity's fragment manager rather than inside the
 * row, and getMapAsync is asked to call this item back. onMapReady then drops one marker at the
 * venue's coordinates and zooms to it, using mMap to remember which map it already set up. Taps on
 * the directions row pass the venue to the ItemClickListener.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.view.activity.VenueDetailsActivity;
import com.lansafen.app.view.viewgenerator.Constants;

public class VenueMapDetails extends AbstractGeneratedItem implements OnMapReadyCallback {
    private VenueModel venueModel;
    private Context context;
    private String mType;
    private ItemClickListener itemClickListener;
    private boolean isExpand;
    /**
     * The last GoogleMap passed to onMapReady, used to skip setup when the same map arrives again.
     */
    private GoogleMap mMap;

    public interface ItemClickListener {
        void onClickGetDirections(VenueModel venueModel);

    }

    public VenueMapDetails(VenueModel venueModel, Context context, String type, ItemClickListener itemClickListener) {
        this.context = context;
        this.mType = type;
        this.venueModel = venueModel;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public VenueDescriptionView getGeneratorClass() {
        return new VenueDescriptionView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VenueDescriptionView.ItemViewHolder c_holder = (VenueDescriptionView.ItemViewHolder) holder;
        // context must be a VenueDetailsActivity or the cast throws ClassCastException, and that
        // activity must hold a SupportMapFragment with id map, since a null result fails on
        // getMapAsync below.
        SupportMapFragment mapFragment = (SupportMapFragment) ((VenueDetailsActivity) context).getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync calls onMapReady on the main thread once the map is ready; every bind asks
        // again, which is why onMapReady checks for a repeat.
        mapFragment.getMapAsync(this);
        c_holder.get_direction_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the listener must be non-null once the row can
                // be tapped.
                itemClickListener.onClickGetDirections(venueModel);
            }
        });

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The marker and camera are set once per map; later binds reuse them.
        if (googleMap == mMap) {
            return;
        }
        mMap = googleMap;
        // Both coordinates are strings; after validation Double.parseDouble throws
        // NumberFormatException on non-numeric text, e.g. "12.97" parses but "12,97" does not.
        if (ModelUtil.validateObjectValues(venueModel.getLatitude()) && ModelUtil.validateObjectValues(venueModel.getLongitude())) {

            Double latitude = Double.parseDouble(venueModel.getLatitude());
            Double longitude = Double.parseDouble(venueModel.getLongitude());

            LatLng location = new LatLng(latitude, longitude);
            googleMap.addMarker(new MarkerOptions().position(location).title(""));
            // Animates the camera to zoom level 12 centred on the marker.
            googleMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(location, 12.0f));
        }

    }


    /**
     * Pairs item_venue_show_map with Constants.VIEW_TYPE_VENUE_MAP and wraps each inflated view in
     * an ItemViewHolder.
     */
    public static class VenueDescriptionView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_VENUE_MAP;
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_venue_show_map;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayout get_direction_ll;

            public ItemViewHolder(View view) {
                super(view);
                get_direction_ll = view.findViewById(R.id.get_direction_ll);
            }
        }
    }
}
