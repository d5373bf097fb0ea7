/*
 * Shows a consultation's address and map location in one recycler row and passes taps on the
 * directions row to a listener. onBindViewHolder fills the address text, wires the directions row,
 * and asks the activity's map fragment for its map with this item as the callback. onMapReady then
 * puts one marker on the parsed coordinates and zooms to them. The bind casts the context to
 * ConsultationDetailActivity, because the map fragment is looked up in that activity's fragment
 * manager, not in the row view. mMap is the only state kept between callbacks.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.view.activity.ConsultationDetailActivity;
import com.lansafen.app.view.viewgenerator.Constants;

public class ConsultationMapDetails extends AbstractGeneratedItem implements OnMapReadyCallback {
    private Context context;
    private ItemClickListener itemClickListener;
    private boolean isExpand;
    private ConsultationDetailsApiResponse consultationDetailsApiResponse;
    /**
     * Last map handled by onMapReady; comparing against it lets a repeated callback for the same
     * map skip adding a second marker.
     */
    private GoogleMap mMap;


    /**
     * The context passed here must be a ConsultationDetailActivity, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    public ConsultationMapDetails(ConsultationDetailsApiResponse consultationDetailsApiResponse, Context activity, ItemClickListener itemClickListener) {
        this.context = activity;
        this.consultationDetailsApiResponse = consultationDetailsApiResponse;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public VenueDescriptionView getGeneratorClass() {
        return new VenueDescriptionView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VenueDescriptionView.ItemViewHolder item = (VenueDescriptionView.ItemViewHolder) holder;

        // The fragment is found by R.id.map through the activity's fragment manager, so it must
        // already be attached there when the row binds.
        SupportMapFragment mapFragment = (SupportMapFragment) ((ConsultationDetailActivity) context).getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Each bind requests the map again, and onMapReady runs later once the map is ready.
        mapFragment.getMapAsync(this);
        // The empty-string prefix lets any value type be concatenated; a null address shows as the
        // text null.
        item.consultation_location_tv.setText("" + consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsLocationModel().getAddress());
        item.get_direction_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClickGetDirections(consultationDetailsApiResponse);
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

        // Add a marker at the consultation location and move the camera
        if (ModelUtil.validateObjectValues(consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsLocationModel().getLatitude()) &&
                ModelUtil.validateObjectValues(consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsLocationModel().getLongitude())) {
            // Double.parseDouble throws NumberFormatException on text that is not a decimal
            // number; for example, "12.97" parses to 12.97.
            Double latitude = Double.parseDouble(consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsLocationModel().getLatitude());
            Double longitude = Double.parseDouble(consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsLocationModel().getLongitude());
            LatLng location = new LatLng(latitude, longitude);

            googleMap.addMarker(new MarkerOptions().position(location)
                    .title(""));
            // Zoom level 12 is passed with the position, so the camera moves and zooms in one
            // animation.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12.0f));
        }

    }

    /**
     * Receives the whole response so the caller has the full location data to build directions
     * from.
     */
    public interface ItemClickListener {
        void onClickGetDirections(ConsultationDetailsApiResponse consultationDetailsApiResponse);

    }

    /**
     * Gives the view type, layout and holder factory for this row; getGeneratorClass returns a new
     * instance on each call.
     */
    public static class VenueDescriptionView extends AbstractGeneratedView {
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_VENUE_MAP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_consultation_show_map;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemViewHolder(v);
        }


        /**
         * Caches the directions row and the address text so each bind avoids new findViewById
         * lookups.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayout get_direction_ll;
            private final TextView consultation_location_tv;

            public ItemViewHolder(View v) {
                super(v);
                get_direction_ll = v.findViewById(R.id.get_direction_ll);
                consultation_location_tv = v.findViewById(R.id.consultation_location_tv);
            }
        }
    }
}
