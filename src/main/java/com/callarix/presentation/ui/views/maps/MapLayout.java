/*
 * A custom LinearLayout that holds a Google MapView, configures the map when it becomes ready, and
 * forwards map clicks, marker clicks and camera stops to optional listeners. It also tracks the
 * device location: getLocation leads to enableMyLocation, which builds and connects a
 * GoogleApiClient; onConnected starts fused location updates; each fix goes to onLocationChanged,
 * which stores it and passes it to the external listener. The host must call onCreate first,
 * because it stores the fragment and builds the location request that later calls use. It must
 * also forward lifecycle and permission results. Methods that read the map need the map-ready
 * callback to have run.
 */
package com.callarix.presentation.ui.views.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.callarix.R;
import com.callarix.common.DialogUtils;
import com.callarix.common.GeneralUtils;
import com.callarix.domain.model.maps.Position;

import java.util.ArrayList;
import java.util.List;

public class MapLayout extends LinearLayout implements GoogleApiClient.ConnectionCallbacks, LocationListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener,GoogleMap.OnMapClickListener {
    /**
     * onRequestPermissionsResult acts only on this code, so the host must request the location
     * permission with this same value.
     */
    public static int LOCATION_PERMISSION_REQUEST_CODE = 1985;
    private GoogleMap map;
    private MapView mapView;

    /**
     * External receiver of fixes; cleared after the first fix delivered in ONCE mode.
     */
    private LocationListener locationListener;
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    /**
     * Last fix received, null until the first update; centerMyLocation chooses its branch on it.
     */
    private Location currentLocation = null;
    /**
     * Set in onCreate and used as the context for permission checks and dialogs, so those calls
     * fail before onCreate.
     */
    private Fragment fragment;
    private MapCameraIdleListener mapCameraIdleListener = null;
    private GoogleMap.OnMapClickListener onMapClickListener;
    private GoogleMap.OnMarkerClickListener onMarkerClickListener;
    private LocationFrequency locationFreq = LocationFrequency.ALWAYS;

    /**
     * Only getPinResource reads this; draw picks icons by position type instead.
     */
    private int pin_resource_id = R.mipmap.ic_launcher;

    private View rootView;

    public MapLayout(Context context) {
        super(context);
        this.init(context);
    }

    public MapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public MapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    public MapLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the returned root is this layout itself, and mapView is found
        // among its inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_map, this, true);
    }

    public void onCreate(Fragment fragment, Bundle savedInstanceState, final OnMapReadyCallback onMapReadyCallback) {
        this.fragment = fragment;

        // Balanced power with an 8000 ms interval: fixes arrive about every 8 s, and no faster
        // than every 2 s when other clients request faster updates.
        locationRequest =  new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setInterval(8000);
        locationRequest.setFastestInterval(2000);

        mapView = rootView.findViewById(R.id.mapView);
        // The saved state must reach the MapView before getMapAsync; the lifecycle methods below
        // forward the later stages.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // map stays null until this runs, and getZoom, center, drawPins and the bounds
                // getters use it without a check.
                map = googleMap;
                map.getUiSettings().setMapToolbarEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setZoomControlsEnabled(false);
                // This layout registers itself so it can run its own handling, such as centering
                // on marker clicks, before calling the listeners from the setters. Those setters
                // may therefore be called before the map is ready.
                map.setOnCameraIdleListener(MapLayout.this);
                map.setOnMarkerClickListener(MapLayout.this);
                map.setOnMapClickListener(MapLayout.this);
                // The caller's callback runs last, so it receives a map that is already
                // configured.
                if (onMapReadyCallback != null) {
                    onMapReadyCallback.onMapReady(map);
                }
            }
        });
    }

    public float getZoom() {
        return map.getCameraPosition().zoom;
    }

    public void getLocation(LocationFrequency locationFreq){
        // Stored before enabling, so nofityLocation applies this mode to every later fix. The mode
        // is shared, so a ONCE call also ends an earlier ALWAYS listener after the next fix.
        this.locationFreq = locationFreq;
        enableMyLocation();
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public void setMapCameraIdleListener(MapCameraIdleListener mapCameraIdleListener) {
        this.mapCameraIdleListener = mapCameraIdleListener;
    }

    public void setOnMapClickListener(GoogleMap.OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener onMarkerClickListener) {
        this.onMarkerClickListener = onMarkerClickListener;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The client is only connected after enableMyLocation() has checked the permission
        ContextCompat.checkSelfPermission(this.fragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        // Updates use the request built in onCreate, and each fix arrives at onLocationChanged on
        // this object.
        LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.locationRequest, this);
    }

    @Override
    public void onConnectionSuspended(int i) {
       // Stops updates and drops the connection. Only onResume or a new enableMyLocation call
       // connects again, and onConnected then requests updates anew.
       if (this.googleApiClient.isConnected()) {
         LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
         this.googleApiClient.disconnect();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored before notifying, so the listener can already read getCurrentLocation.
        this.currentLocation = location;
        this.nofityLocation(location);
    }

    private void nofityLocation(Location location){
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }

        // Only the listener is dropped; the update subscription stays active, so later fixes still
        // refresh currentLocation.
        if (locationFreq.equals(LocationFrequency.ONCE)) {
            locationListener = null;
        }
    }

    private void enableMyLocation() {
        // Before the map is ready or without permission, this does nothing.
        if (ContextCompat.checkSelfPermission(this.fragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && this.map != null) {
            this.map.setMyLocationEnabled(true);
            // Only the GPS provider is checked; with network location alone, the error dialog is
            // shown and no client is built.
            LocationManager locationManager = (LocationManager) this.fragment.getContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // A new client is built on each call, after the previous one is disconnected.
                // onConnected then starts the updates once it connects.
                if (this.googleApiClient != null) {
                    this.googleApiClient.disconnect();
                }
                this.googleApiClient = (new GoogleApiClient.Builder(this.getContext())).addConnectionCallbacks(this).addApi(LocationServices.API).build();
                this.googleApiClient.connect();
            } else {
                this.showGpsError();
            }
        }

    }

    /**
     * The host must forward its permission results here; otherwise a grant never reaches
     * enableMyLocation.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
                this.enableMyLocation();
            } else {
                // A denial only shows a dialog, and the permission is not requested again.
                DialogUtils.showDialogAccept(this.fragment.getContext(),this.getContext().getString(R.string.text_aviso_title),this.fragment.getString(R.string.home_permision_error));
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The camera animates to the marker at zoom 15 first. Without a delegate, returning true
        // marks the click as consumed, so the map skips its default info window.
        center(marker.getPosition());

        if(onMarkerClickListener != null) {
            return onMarkerClickListener.onMarkerClick(marker);
        }

        return true;
    }

    @Override
    public void onCameraIdle() {
        if (mapCameraIdleListener != null) {
            // Runs after every camera stop, including stops caused by the center animations in
            // this class.
            mapCameraIdleListener.onMapCameraIdle(getLatLngBounce());
        }
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public LatLng getCenterCoordinate(){
        return map.getCameraPosition().target;
    }

    public LatLngBounds getLatLngBounce() {
        return map.getProjection().getVisibleRegion().latLngBounds;
    }

    public void centerMyLocation(){
        if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            // Without the permission, nothing happens. With GPS on and no fix yet, one fix is
            // requested, which reaches only locationListener, and the camera does not move. With a
            // known fix, the camera centers on it whatever the GPS state. With no fix and GPS off,
            // the error dialog is shown.
            if (hasGpsEnabled() && currentLocation == null) {
                getLocation(LocationFrequency.ONCE);
            } else if (currentLocation != null){
                center(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            } else {
                showGpsError();
            }
        }
    }

    public void centerMyLocationNoAnim(){
        if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            // The same decision as centerMyLocation, but the camera jumps with moveCamera instead
            // of animating.
            if (hasGpsEnabled() && currentLocation == null) {
                getLocation(LocationFrequency.ONCE);
            } else if (currentLocation != null){
                centerNoAnim(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            } else {
                showGpsError();
            }
        }
    }

    public boolean hasGpsEnabled() {
        LocationManager locationManager = (LocationManager) fragment.getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void showGpsError() {
        DialogUtils.showDialogAccept(fragment.getContext(),this.getContext().getString(R.string.text_aviso_title),fragment.getString(R.string.home_gps_error));
    }

    public List<Marker> drawPins(List<? extends Position> positions) {
        List<Marker> markers = new ArrayList<>();

        // clear removes every marker and shape on the map, so Markers returned by earlier calls no
        // longer show; the returned list holds only this call's markers.
        map.clear();

        for (Position position : positions) {
            Marker marker = draw(position);

            if(marker != null){
                markers.add(marker);
            }
        }

        return markers;
    }

    public void center(LatLng position){
        // The zoom is fixed at 15 whatever the current zoom is.
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(position, 15);
        map.animateCamera(center);
    }

    public void centerNoAnim(LatLng position){
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(position, 15);
        map.moveCamera(center);
    }

    public void center(List<? extends Position> posList){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Position position : posList) {
            builder.include(new LatLng(position.getLat(), position.getLng()));
        }
        // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so
        // an empty list fails here.
        LatLngBounds bounds = builder.build();
        int width = getWidth();
        int height = getHeight();
        // Padding is 10% of the view width on every side; for example, a width of 1080 px gives
        // 108 px.
        int padding = (int) (width * 0.10);
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
        map.animateCamera(cu);
    }

    public Marker draw(Position position){
        LatLng poi = new LatLng(position.getLat(), position.getLng());
        Marker marker = map.addMarker(new MarkerOptions().position(poi).title(position.getTitle()));
        // The tag keeps the Position, so click handlers can get it back from the Marker.
        marker.setTag(position);
        // The icon comes from the position's type through GeneralUtils, not from pin_resource_id.
        marker.setIcon(BitmapDescriptorFactory.fromResource(GeneralUtils.obtainResourcetoMarkerUnSelected(position.getType())));

        return marker;
    }

    public void drawSearchedCac(Position position, Marker cacMarker){
        // Selects a marker that is already drawn by running the normal click path: it centers and
        // then delegates.
        if(cacMarker != null){
            onMarkerClick(cacMarker);
        }
    }

    public BitmapDescriptor getPinResource() {
        return BitmapDescriptorFactory.fromResource(this.pin_resource_id);
    }

    public void setPinResourceId(int id) {
        this.pin_resource_id = id;
    }

    /*LIFE CYLE METHODS*/
    public void onResume() {
        // The client is null until location has been enabled; reconnecting here makes onConnected
        // request updates again after a pause.
        if (this.googleApiClient != null && !this.googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
        mapView.onResume();
    }

    public void onPause() {
        // Disconnecting while paused stops location updates in the background.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        mapView.onPause();
    }


    public void onDestroy() {
        // Only the MapView is destroyed; the location client is left as onPause left it.
        mapView.onDestroy();
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    /**
     * ONCE ends delivery to the listener after one fix; ALWAYS keeps it for every fix.
     */
    public enum LocationFrequency{
        ONCE,
        ALWAYS
    }

    /**
     * Receives the visible map bounds each time the camera stops.
     */
    public interface MapCameraIdleListener{
        void onMapCameraIdle(LatLngBounds latLngBounds);
    }
}
