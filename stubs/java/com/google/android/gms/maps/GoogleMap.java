// Stand-in for the Google Maps client (it needs the Play services app, which no machine here has):
// keeps markers, camera and listeners; perform*Click stand for a user's tap (for tests).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private final Runnable cameraIdle = () -> {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    };

    GoogleMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The stand-in draws no location dot. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
    }

    /** Same as moveCamera: the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Sets the camera at once; camera-idle runs once on the main looper after the last move. */
    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            camera = new CameraPosition(update.target, clampZoom(update.zoom));
        } else {
            LatLng sw = update.bounds.southwest;
            LatLng ne = update.bounds.northeast;
            LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double degPerPx = Math.max(
                    (ne.longitude - sw.longitude) / Math.max(1, update.width - 2 * update.padding),
                    (ne.latitude - sw.latitude) / cos(center) / Math.max(1, update.height - 2 * update.padding));
            float zoom = degPerPx <= 0 ? MAX_ZOOM
                    : (float) (Math.log(360 / (256 * density() * degPerPx)) / Math.log(2));
            camera = new CameraPosition(center, clampZoom(zoom));
        }
        main.removeCallbacks(cameraIdle);
        main.post(cameraIdle);
    }

    /** The region the view shows around the camera target: the world is 256 dp wide at zoom 0. */
    public Projection getProjection() {
        double degPerPx = 360 / (256 * density() * Math.pow(2, camera.zoom));
        double halfLng = view.getWidth() / 2.0 * degPerPx;
        double halfLat = view.getHeight() / 2.0 * degPerPx * cos(camera.target);
        LatLng t = camera.target;
        return new Projection(new VisibleRegion(new LatLngBounds(
                new LatLng(Math.max(-90, t.latitude - halfLat), t.longitude - halfLng),
                new LatLng(Math.min(90, t.latitude + halfLat), t.longitude + halfLng))));
    }

    /** A tap on the marker: returns what the marker-click listener returns (false without one). */
    public boolean performMarkerClick(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    /** A tap on the map away from markers. */
    public void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private static double cos(LatLng latLng) {
        return Math.cos(Math.toRadians(latLng.latitude));
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
