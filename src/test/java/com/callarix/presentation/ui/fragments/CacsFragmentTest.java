/*
 * Exercises the centres map screen, CacsActivity with CacsFragment, against a BackendServer
 * started and logged into before each test. locate grants location permissions and sets a last
 * known GPS fix. open builds the activity, keeps the fragment's binding and waits for the
 * GoogleMap from the MapView. openWithPins also waits for a given marker count. Tests then drive
 * map clicks and the search box, and check marker icons, the camera target, the detail panel text
 * through AppRunner.describe and dialog messages. Extra centres are made by copying the first
 * entry of server.db's cacs array with cac.
 */
package com.callarix.presentation.ui.fragments;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.data.entity.transform.StationEntityToStationTransform;
import com.callarix.databinding.FragmentCacsBinding;
import com.callarix.domain.model.maps.Station;
import com.callarix.presentation.model.StationViewModel;
import com.callarix.presentation.ui.activities.CacsActivity;
import com.callarix.presentation.ui.activities.HomeActivity;
import com.callarix.presentation.ui.adapters.SearchCacAdapter;
import com.callarix.presentation.ui.views.maps.MapLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(AppTestRunner.class)
public class CacsFragmentTest {

    private BackendServer server;
    /**
     * Filled by the getMapAsync callback in open; null until the map is ready.
     */
    private GoogleMap map;
    private CacsActivity activity;
    /**
     * The fragment's binding, so tests click its buttons and read its views directly.
     */
    private FragmentCacsBinding b;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startBackend();
        AppRunner.login("5512345678", "device-a");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Grants location and puts the device at 19.4,-99.15 with GPS on or off. */
    private void locate(boolean gps) {
        // Called before open, the fix is read when the map starts; called after, it feeds the next
        // permission result.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The provider flag decides between centring on the device and the GPS-off error.
        lm.setProviderEnabled(GPS_PROVIDER, gps);
        Location here = new Location(GPS_PROVIDER);
        here.setLatitude(19.4);
        here.setLongitude(-99.15);
        here.setTime(1);
        lm.setLastKnownLocation(GPS_PROVIDER, here);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(CacsActivity.class, intent).setup().get();
        // The binding is taken from the fragment placed in content_frame.
        b = ((CacsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getBinder();
        ((MapView) activity.findViewById(R.id.mapView)).getMapAsync(m -> map = m);
        AppRunner.waitUntil(() -> map != null);
    }

    private void openWithPins(int count) {
        open(null);
        AppRunner.waitUntil(() -> map.getMarkers().size() == count);
    }

    private static void assertIcon(int drawable, Marker marker) {
        assertEquals(BitmapDescriptorFactory.fromResource(drawable), marker.getIcon());
    }

    private static void assertCamera(double lat, double lng, GoogleMap map) {
        // A 1e-9 tolerance allows only floating-point rounding, so the camera must sit on the
        // exact coordinates.
        assertEquals(lat, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(lng, map.getCameraPosition().target.longitude, 1e-9);
    }

    private String shown() {
        return AppRunner.describe(activity);
    }

    private static String dialogText() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    /** A copy of the first seed centre with another type name and latitude. */
    private static JsonObject cac(JsonArray cacs, String typeName, double lat) {
        // deepCopy keeps edits away from the seed entry; index 1 of geo holds the latitude, so
        // each copy gets its own pin position.
        JsonObject cac = cacs.get(0).getAsJsonObject().deepCopy();
        cac.getAsJsonObject("cacType").addProperty("name", typeName);
        cac.getAsJsonArray("geo").set(1, new JsonPrimitive(lat));
        return cac;
    }

    @Test
    public void homeMenuOpensPinsDetailsRouteAndCentreOnMe() {
        // Locating first makes the camera start on the device position 19.4,-99.15 once the two
        // seed pins are drawn.
        locate(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_cacs);
        open(shadowOf(home).getNextStartedActivity());
        AppRunner.waitUntil(() -> map.getMarkers().size() == 2);
        assertCamera(19.4, -99.15, map);

        // The first marker is "Centro Reforma"; clicking it fills the panel with name, type, hours
        // and address and moves the camera to 19.427,-99.1677.
        Marker reforma = map.getMarkers().get(0);
        assertTrue(map.performMarkerClick(reforma));
        assertTrue(shown(), shown().contains("Centro Reforma\nAtención y venta de equipos\nLun a Vie 9 a 18 h\nAv. Reforma 100"));
        assertCamera(19.427, -99.1677, map);

        b.ibRoute.performClick();
        // The route button starts an intent that wraps the real one in EXTRA_INTENT: a view intent
        // from the device position to the selected centre.
        Intent route = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("https://maps.example/dir/?api=1&origin=19.4,-99.15&destination=19.427,-99.1677", route.getDataString());

        // The centre button returns the camera to the device position.
        b.ibCenter.performClick();
        assertCamera(19.4, -99.15, map);
    }

    /** The cacType name gives the pin: "venta" before "recarga", anything else the default. */
    @Test
    public void pinIconFollowsTypeAndSelection() {
        JsonArray cacs = server.db.getAsJsonArray("cacs");
        // "Recarga y Venta" contains both words and gets pin_venta because "venta" is checked
        // first; "Oficina" matches neither and gets pin_default.
        cacs.add(cac(cacs, "Recarga y Venta", 19.5));
        cacs.add(cac(cacs, "Oficina", 19.6));
        locate(true);
        openWithPins(4);
        List<Marker> pins = map.getMarkers();
        assertIcon(R.drawable.pin_venta, pins.get(0));
        assertIcon(R.drawable.pin_recarga, pins.get(1));
        assertIcon(R.drawable.pin_venta, pins.get(2));
        assertIcon(R.drawable.pin_default, pins.get(3));

        // Selecting a pin swaps it to its _selected icon, and selecting another restores the first
        // one's normal icon.
        map.performMarkerClick(pins.get(1));
        assertIcon(R.drawable.pin_recarga_selected, pins.get(1));
        map.performMarkerClick(pins.get(3));
        assertIcon(R.drawable.pin_recarga, pins.get(1));
        assertIcon(R.drawable.pin_default_selected, pins.get(3));
        assertEquals(View.VISIBLE, b.contentDescription.getVisibility());

        // A map click clears the selection: the pin returns to normal and both the panel and the
        // route button hide.
        map.performMapClick(pins.get(0).getPosition());
        assertIcon(R.drawable.pin_default, pins.get(3));
        assertEquals(View.GONE, b.contentDescription.getVisibility());
        assertEquals(View.GONE, b.ibRoute.getVisibility());
    }

    /** Matches name, address or type, ignoring case; a blank query lists nothing. */
    @Test
    public void searchListsMatchesAndChoosingOneOpensItsPanel() {
        locate(true);
        openWithPins(2);
        // Focusing the search field swaps the map for the results list.
        b.etSearch.requestFocus();
        assertEquals(View.VISIBLE, b.searchList.getVisibility());
        assertEquals(View.GONE, b.mapLayout.getVisibility());
        // Each query is paired with its expected count: case is ignored, "centro" matches both
        // seed centres, and blank or unmatched text gives zero.
        String[] queries = {"REFORMA", "madero", "recarga", "centro", "   ", "plaza"};
        int[] counts = {1, 1, 1, 2, 0, 0};
        for (int i = 0; i < queries.length; i++) {
            b.etSearch.setText(queries[i]);
            // The query is the assertion message, so a failure names the query that miscounted.
            assertEquals(queries[i], counts[i], b.searchList.getAdapter().getItemCount());
        }

        b.etSearch.setText("madero");
        // The wait lets the RecyclerView lay out the row before it is clicked.
        AppRunner.waitUntil(() -> b.searchList.getChildCount() == 1);
        b.searchList.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, b.mapLayout.getVisibility());
        assertEquals(View.GONE, b.searchList.getVisibility());
        assertTrue(shown(), shown().contains("Kiosco Centro\nRecargas\nTodos los días 8 a 22 h\nCalle Madero 20"));
        // Choosing a result also selects its marker, the second pin, with the selected recarga
        // icon.
        assertIcon(R.drawable.pin_recarga_selected, map.getMarkers().get(1));

        // Cancelling clears the text and brings back the map and search icon, with both markers
        // still present.
        b.ivCancelSearch.performClick();
        assertEquals("", b.etSearch.getText().toString());
        assertEquals(View.VISIBLE, b.mapLayout.getVisibility());
        assertEquals(View.VISIBLE, b.ivSearch.getVisibility());
        assertEquals(2, map.getMarkers().size());
    }

    @Test
    public void stationsKeepTheirPlaceAndSearchResultsWhenHandedBack() {
        Station station = new Station();
        station.setLat(19.4);
        station.setLng(-99.15);
        StationEntityToStationTransform transform = new StationEntityToStationTransform();
        // A round trip through the entity form must keep latitude and longitude exactly, hence a
        // delta of 0.
        Station back = transform.transform(transform.reverseTransform(station));
        assertEquals(19.4, back.getLat(), 0);
        assertEquals(-99.15, back.getLng(), 0);

        // The adapter is reloaded with the very list it already holds; its single item must
        // survive.
        List<StationViewModel> found = new ArrayList<>(Collections.singletonList(new StationViewModel()));
        SearchCacAdapter adapter = new SearchCacAdapter(found, null);
        adapter.reloadData(found);
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void deniedPermissionOrNoLocationShowsItsMessage() {
        // Without locate, permission is not granted, so opening requests it with MapLayout's
        // request code.
        open(null);
        int code = MapLayout.LOCATION_PERMISSION_REQUEST_CODE;
        assertEquals(code, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A denied result shows the permission error dialog.
        activity.onRequestPermissionsResult(code, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.home_permision_error), dialogText());

        // Permission is granted but GPS is off, so the granted result leads to the GPS error
        // dialog instead.
        locate(false);
        activity.onRequestPermissionsResult(code, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(activity.getString(R.string.home_gps_error), dialogText());

        // With no active network, typing a search shows the disconnected-network message.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        b.etSearch.setText("centro");
        AppRunner.waitUntil(() -> shown().contains(activity.getString(R.string.error_network_disconected)));
    }
}
