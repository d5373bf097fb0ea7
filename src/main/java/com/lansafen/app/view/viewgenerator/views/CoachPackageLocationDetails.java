/*
 * Shows a coach package's venue: academy name, address, a tappable directions row and a Google Map
 * with a marker. Binding asks the hosting CoachPackageDetailActivity's map fragment (id map) for
 * its map asynchronously, with this item as the callback. onMapReady later drops a marker at the
 * parsed latitude and longitude and zooms to it. The context passed in must therefore be that
 * activity, and the fragment must already be in its fragment manager when the item binds.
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
import com.lansafen.app.bl.model.CoachPackageDetPackageModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.activity.CoachPackageDetailActivity;
import com.lansafen.app.view.viewgenerator.Constants;

public class CoachPackageLocationDetails extends AbstractGeneratedItem implements OnMapReadyCallback {

    private final CoachPackageDetPackageModel mItem;
    private Context mContext;
    private onClickDirectionListner listner;
    /**
     * The map last set up here; onMapReady compares against it, so repeat callbacks for the same
     * map do nothing.
     */
    private GoogleMap mMap;

    public CoachPackageLocationDetails(CoachPackageDetPackageModel mItem, onClickDirectionListner listner, Context mContext) {
        this.mItem = mItem;
        this.mContext = mContext;
        this.listner = listner;
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new CoachPackageLocationDetailsView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CoachPackageLocationDetailsView.ItemHolder viewHolder = (CoachPackageLocationDetailsView.ItemHolder) holder;

        // The map fragment lives in the activity's layout, not in this item's view, so it is found
        // through the activity's fragment manager; each bind requests the map again.
        SupportMapFragment mapFragment = (SupportMapFragment) ((CoachPackageDetailActivity) mContext).getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // The academy name falls back to the academy_name_exist value, and the view is hidden only
        // when neither validates.
        if (ModelUtil.validateObjectValues(mItem.getAcademy_name())) {
            viewHolder.academy_name_tv.setText("" + mItem.getAcademy_name());
            viewHolder.academy_name_tv.setVisibility(View.VISIBLE);
        } else if (ModelUtil.validateObjectValues(mItem.getAcademy_name_exist())) {
            viewHolder.academy_name_tv.setText("" + mItem.getAcademy_name_exist());
            viewHolder.academy_name_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.academy_name_tv.setVisibility(View.GONE);
        }

        viewHolder.location_tv.setText("" + mItem.getAddress());
        // A tap hands this item's package model to the listener, which must be set before the row
        // is tapped.
        viewHolder.get_direction_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickDirection(mItem);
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

        // Coordinates arrive as strings and are parsed with Double.parseDouble, which throws on
        // text that is not a number. Without both valid values, the map gets no marker and no
        // camera move.
        if (ModelUtil.validateObjectValues(mItem.getLatitude()) && ModelUtil.validateObjectValues(mItem.getLongitude())) {

            Double venue_latitude = Double.parseDouble(mItem.getLatitude());
            Double venue_longitude = Double.parseDouble(mItem.getLongitude());

            LatLng location = new LatLng(venue_latitude, venue_longitude);
            googleMap.addMarker(new MarkerOptions().position(location).title(""));
            // Zoom level 12, centred on the venue and animated from the current camera position.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12));
        }
    }

    /**
     * Receives the package model when the directions row is tapped.
     */
    public interface onClickDirectionListner {
        public void onClickDirection(CoachPackageDetPackageModel mItem);
    }

    public static class CoachPackageLocationDetailsView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_package_show_map;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_LOCATION;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        /**
         * Caches the three views this card writes to; the map is reached through the activity, not
         * through the holder.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView location_tv;
            private final TextView academy_name_tv;
            private final LinearLayout get_direction_ll;

            public ItemHolder(View view) {
                super(view);
                location_tv = (TextView) view.findViewById(R.id.location_tv);
                academy_name_tv = (TextView) view.findViewById(R.id.academy_name_tv);
                get_direction_ll = (LinearLayout) view.findViewById(R.id.get_direction_ll);
            }
        }
    }
}
