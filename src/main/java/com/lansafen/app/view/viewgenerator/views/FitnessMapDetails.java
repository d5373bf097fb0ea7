/*
 * Binds a card that shows a venue's location on a Google map, with a get-directions row below it.
 * Binding looks up the map fragment in the hosting FitnessDetailsActivity and requests the map
 * asynchronously, with this item as the callback. onMapReady then places a marker and moves the
 * camera once per map instance. Tapping the directions row hands the VenueModel to the listener.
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
import com.lansafen.app.view.activity.FitnessDetailsActivity;
import com.lansafen.app.view.viewgenerator.Constants;

public class FitnessMapDetails extends AbstractGeneratedItem implements OnMapReadyCallback {

    /**
     * Last map this item set up; onMapReady compares the incoming map with it so that it does not
     * add a second marker to the same map.
     */
    private GoogleMap mMap;
    private Context context;
    private String mType;
    private ItemClickListener itemClickListener;
    private VenueModel venueModel;
    private boolean isExpand;

    public interface ItemClickListener {

        void onClickGetDirections(VenueModel item);

    }


    public FitnessMapDetails(VenueModel venueModel, Context context, String mType, ItemClickListener itemClickListener) {

        this.context = context;
        this.mType = mType;
        this.venueModel = venueModel;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public FitnessMapDetails.VenueDescriptionView getGeneratorClass() {
        return new FitnessMapDetails.VenueDescriptionView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final FitnessMapDetails.VenueDescriptionView.ItemViewHolder holder = (FitnessMapDetails.VenueDescriptionView.ItemViewHolder) viewHolder;

        //Get Map Fragment
        SupportMapFragment supportMapFragment = (SupportMapFragment) ((FitnessDetailsActivity) context).getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The fragment is found through the context cast to FitnessDetailsActivity, so the item
        // must be built with that activity as its context, and the activity must hold a fragment
        // with id map. getMapAsync then calls onMapReady on this item once the map is available.
        supportMapFragment.getMapAsync(this);

        holder.get_direction_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Coordinates arrive as strings. The marker is skipped when either one fails the model
        // check or is the text undefined, ignoring case; otherwise both are parsed as decimal
        // degrees.
        if (ModelUtil.validateObjectValues(venueModel.getLatitude()) && ModelUtil.validateObjectValues(venueModel.getLongitude())) {

            if (!venueModel.getLatitude().equalsIgnoreCase("undefined") && !venueModel.getLongitude().equalsIgnoreCase("undefined")) {

                Double lat = Double.parseDouble(venueModel.getLatitude());
                Double lang = Double.parseDouble(venueModel.getLongitude());

                LatLng location = new LatLng(lat, lang);

                googleMap.addMarker(new MarkerOptions().position(location).title(""));
                // Animates the camera to centre on the venue at zoom level 12.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12));

            }

        }

    }


    public static class VenueDescriptionView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new FitnessMapDetails.VenueDescriptionView.ItemViewHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_fitness_show_map;
        }

        @Override
        public int getItemViewType() {

            return Constants.VIEW_TYPE_VENUE_MAP;
        }

        /**
         * Caches only the directions row; the map itself is reached through the activity's
         * fragment manager, not through the holder.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final LinearLayout get_direction_ll;

            public ItemViewHolder(View view) {
                super(view);
                get_direction_ll = view.findViewById(R.id.get_direction_ll);

            }
        }

    }


}
