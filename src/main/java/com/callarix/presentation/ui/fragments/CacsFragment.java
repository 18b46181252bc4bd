/*
 * Shows stations as pins on a map, lets the user filter them by text, pick one to see its details
 * and open a route to it in an outside app. Once the map is ready the fragment asks for a single
 * location fix, and a non-null fix triggers the presenter's station request. A non-empty result is
 * stored in stations and drawn as markers kept in markersDrawed. Typing filters stations in memory
 * into the search list adapter, and focusing the search box swaps the map for that list, calling
 * goBackListener.onGoBack with false, while returning to the map calls it with true.
 * markerSelected and stationSelected carry the current pick between marker clicks, map clicks and
 * the route button.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.callarix.R;
import com.callarix.common.DialogUtils;
import com.callarix.common.GeneralUtils;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.StationEntityToStationTransform;
import com.callarix.data.repository.MapsRepositoryImp;
import com.callarix.databinding.FragmentCacsBinding;
import com.callarix.domain.model.maps.Position;
import com.callarix.domain.usecases.GetCacsUseCase;
import com.callarix.presentation.model.StationViewModel;
import com.callarix.presentation.model.transform.StationToStationViewModelTransform;
import com.callarix.presentation.presenter.CacsPresenter;
import com.callarix.presentation.presenter.view.CacsView;
import com.callarix.presentation.ui.activities.BinderActivity;
import com.callarix.presentation.ui.adapters.SearchCacAdapter;
import com.callarix.presentation.ui.interfaces.ClearSearchListener;
import com.callarix.presentation.ui.interfaces.GoBackListener;
import com.callarix.presentation.ui.interfaces.SearchCacListener;
import com.callarix.presentation.ui.views.DialogLoader;
import com.callarix.presentation.ui.views.maps.MapLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;

public class CacsFragment extends MvpBinderFragment<FragmentCacsBinding, CacsView, CacsPresenter> implements GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, LocationListener,
        View.OnClickListener, SearchCacListener, ClearSearchListener, CacsView {
    private DialogLoader dlgLoader;

    /**
     * May be null, and every use below checks for that; besides onGoBack it is asked to check the
     * map permission when the center button is pressed.
     */
    private GoBackListener goBackListener;
    private SearchCacAdapter adapter;

    /**
     * Set only in onMarkerClick and read by the route button to build the destination.
     */
    private StationViewModel stationSelected;
    /**
     * Last fetched list, stored even when null or empty; searchCacs filters it and, while it has
     * no items, only reports a network error when offline.
     */
    private List<StationViewModel> stations;
    /**
     * Markers returned by drawPins, searched by coordinates when a result is picked from the
     * search list.
     */
    private List<Marker> markersDrawed;

    /**
     * Marker now showing the selected icon, or null; its tag holds the StationViewModel used to
     * pick both the selected and the unselected icon.
     */
    private Marker markerSelected;

    /**
     * The listener is stored directly on the new instance; no Bundle arguments are used.
     */
    public static CacsFragment newInstance(GoBackListener goBackListener) {
        CacsFragment cacsFragment = new CacsFragment();
        cacsFragment.setGoBackListener(goBackListener);

        return cacsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cacs;
    }

    @Override
    protected void onInitializeUIComponents() {
        // Non-cancelable, so a back press cannot dismiss it while it is shown.
        dlgLoader = new DialogLoader(getActivity());
        dlgLoader.setCancelable(false);

        // All four buttons share onClick, which dispatches on the view id.
        getBinder().ibRoute.setOnClickListener(this);
        getBinder().ibCenter.setOnClickListener(this);
        getBinder().ivCancelSearch.setOnClickListener(this);
        getBinder().ivBack.setOnClickListener(this);

        getBinder().searchList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        getBinder().searchList.setLayoutManager(layoutManager);
        // Starts with no data; searchCacs fills it through reloadData, and this fragment receives
        // the picks as SearchCacListener.
        adapter = new SearchCacAdapter(null, this);
        getBinder().searchList.setAdapter(adapter);

        // Gaining focus switches to the search list; losing focus only hides the keyboard, and the
        // map comes back through clearSearchViews.
        getBinder().etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    showSearchViews();
                } else {
                    hideKeyboard();
                }
            }
        });

        // Filters on every keystroke, using the whole current text.
        getBinder().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                searchCacs(s);
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                //Ignored
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //Ignored
            }
        });

        // Send, done and search keys only close the keyboard and consume the event, since the list
        // is already filtered while typing; other actions return false so default handling runs.
        getBinder().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * Builds a fresh list of stations whose address, name, title or type name contains the query,
     * ignoring case, and always hands it to the adapter, so a blank query or a missing station
     * list clears the results. Example: "Nor" becomes "nor" and matches a station named "North
     * Plaza". Text of only spaces counts as blank, but a non-blank query is matched untrimmed, so
     * "plaza " needs that trailing space in a field.
     */
    private void searchCacs(final CharSequence s) {
        final List<StationViewModel> stationsSearchedFiltered = new ArrayList<>();
        if (s != null && s.toString().trim().length() > 0) {
            if (stations != null && stations.size() > 0) {
                final List<StationViewModel> stationsSearched = new ArrayList<>(stations);
                // Fields are compared in lower case, so the query is too
                final String query = s.toString().toLowerCase();

                for (final StationViewModel stationSearched : stationsSearched) {
                    // Each of the four fields is lowercased directly, so every station must have
                    // all four non-null.
                    final String address = stationSearched.getAddress().toLowerCase();
                    final String name = stationSearched.getName().toLowerCase();
                    final String title = stationSearched.getTitle().toLowerCase();
                    final String typeName = stationSearched.getTypeName().toLowerCase();

                    if (address.contains(query) || name.contains(query) || title.contains(query) || typeName.contains(query)) {
                        stationsSearchedFiltered.add(stationSearched);
                    }
                }

            } else {
                // With no stations loaded, an offline device is the only case reported; online,
                // the result simply stays empty.
                if (!GeneralUtils.isConnected(getContext())) {
                    showError(getString(R.string.error_network_disconected));
                }
            }
        }
        adapter.reloadData(stationsSearchedFiltered);
    }

    @Override
    public void onViewCreated(final View rootView, final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Listeners are attached only once the map is ready, and one location fix is requested;
        // that fix is what starts the station fetch in onLocationChanged.
        getBinder().mapLayout.onCreate(this, savedInstanceState, new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap googleMap) {
                getBinder().mapLayout.setOnMapClickListener(CacsFragment.this);
                getBinder().mapLayout.setOnMarkerClickListener(CacsFragment.this);
                getBinder().mapLayout.setLocationListener(CacsFragment.this);
                getBinder().mapLayout.getLocation(MapLayout.LocationFrequency.ONCE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The binding is checked for null before the result is forwarded to the map layout.
        if (getBinder() != null) {
            getBinder().mapLayout.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The map layout follows the fragment lifecycle: resume, pause, destroy and low memory are
     * each forwarded, and on destroy the map is torn down before the superclass call.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBinder().mapLayout.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinder().mapLayout.onPause();
    }

    @Override
    public void onDestroy() {
        getBinder().mapLayout.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        getBinder().mapLayout.onLowMemory();
    }

    /**
     * Changes a view only when it is GONE, so a view left INVISIBLE stays as it is.
     */
    private void showContentDescription() {
        if (getBinder().contentDescription != null && getBinder().contentDescription.getVisibility() == View.GONE) {
            getBinder().contentDescription.setVisibility(View.VISIBLE);
        }
        if (getBinder().ibRoute != null && getBinder().ibRoute.getVisibility() == View.GONE) {
            getBinder().ibRoute.setVisibility(View.VISIBLE);
        }
    }

    private void hideContentDescription() {
        if (getBinder().contentDescription != null && getBinder().contentDescription.getVisibility() == View.VISIBLE) {
            getBinder().contentDescription.setVisibility(View.GONE);
        }
        if (getBinder().ibRoute != null && getBinder().ibRoute.getVisibility() == View.VISIBLE) {
            getBinder().ibRoute.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the search list in place of the map: the search icon stays laid out but hidden, the map
     * and center button leave the layout and the details panel closes.
     */
    private void showSearchViews() {
        getBinder().ivSearch.setVisibility(View.INVISIBLE);
        getBinder().ivCancelSearch.setVisibility(View.VISIBLE);
        getBinder().searchList.setVisibility(View.VISIBLE);
        getBinder().mapLayout.setVisibility(View.GONE);
        getBinder().ibCenter.setVisibility(View.GONE);
        hideContentDescription();
        if (goBackListener != null) {
            goBackListener.onGoBack(false);
        }
    }

    /**
     * Returns to the map; true keeps the cancel icon after a result was picked, false brings back
     * the search icon. The details panel reappears only while a marker is still selected. Clearing
     * focus here only hides the keyboard through the focus listener.
     */
    private void clearSearchViews(final boolean showCancelSearch) {
        getBinder().ivSearch.setVisibility(showCancelSearch ? View.INVISIBLE : View.VISIBLE);
        getBinder().ivCancelSearch.setVisibility(showCancelSearch ? View.VISIBLE : View.INVISIBLE);
        getBinder().searchList.setVisibility(View.GONE);
        getBinder().mapLayout.setVisibility(View.VISIBLE);
        getBinder().ibCenter.setVisibility(View.VISIBLE);
        getBinder().etSearch.clearFocus();
        if (markerSelected != null) {
            showContentDescription();
        }
        if (goBackListener != null) {
            goBackListener.onGoBack(true);
        }
    }

    /**
     * The cancel icon's window token names the window whose soft keyboard is closed.
     */
    private void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getBinder().ivCancelSearch.getWindowToken(), 0);
    }

    /**
     * Only a non-null fix triggers the fetch; search focus is cleared first.
     */
    @Override
    public void onLocationChanged(final Location location) {
        if (location != null) {
            getBinder().etSearch.clearFocus();
            presenter.getCacs();
        }
    }

    /**
     * A tap on the map hides the details panel and gives the selected marker back its unselected
     * icon.
     */
    @Override
    public void onMapClick(final LatLng latLng) {
        hideContentDescription();
        if (markerSelected != null) {
            changeMarketToUnselected();
            markerSelected = null;
        }
    }

    /**
     * Restores the previous marker's icon before taking the new one, so at most one marker shows
     * the selected icon. The tag must be a StationViewModel whose type picks the icon resource.
     * Returning true consumes the click, so the map's default marker handling does not run.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (markerSelected != null) {
            changeMarketToUnselected();
            markerSelected = null;
        }

        markerSelected = marker;
        final StationViewModel station = (StationViewModel) marker.getTag();
        stationSelected = station;
        final int markerSelectedResource = GeneralUtils.obtainResourcetoMarkerSelected(station.getType());
        markerSelected.setIcon(BitmapDescriptorFactory.fromResource(markerSelectedResource));

        if (station != null) {
            getBinder().tvName.setText(station.getName());
            getBinder().tvTypeName.setText(station.getDescription());
            getBinder().tvTime.setText(station.getTimeStation());
            getBinder().tvAddress.setText(station.getAddress());
        }

        showContentDescription();
        hideKeyboard();
        return true;
    }

    /**
     * Reads the station from markerSelected's tag, so it must run while markerSelected is still
     * set; both callers clear it afterwards.
     */
    private void changeMarketToUnselected() {
        final StationViewModel stationSelected = (StationViewModel) markerSelected.getTag();
        final int markerUnselectedResource = GeneralUtils.obtainResourcetoMarkerUnSelected(stationSelected.getType());
        markerSelected.setIcon(BitmapDescriptorFactory.fromResource(markerUnselectedResource));
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.ib_route:
                createRoute(stationSelected);
                break;
            case R.id.iv_cancel_search:
                clearAllSearch();
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            // The listener checks the map permission before the camera is centered on the current
            // location.
            case R.id.ib_center:
                if (goBackListener != null) {
                    goBackListener.checkMapPermission();
                }
                getBinder().mapLayout.centerMyLocation();
                break;
            default:
                break;
        }
    }

    /**
     * Setting empty text also runs searchCacs with a blank query; then the adapter is cleared and
     * the map returns with the search icon.
     */
    private void clearAllSearch() {
        if (getBinder() != null) {
            getBinder().etSearch.setText("");
            adapter.clearData();
            clearSearchViews(false);
            hideKeyboard();

        }
    }

    /**
     * Replaces $ORIGIN and $DESTINY in a string resource with "lat,lng" pairs, e.g. a fix at
     * 19.43, -99.13 puts "19.43,-99.13" in place of $ORIGIN, then opens the URL through a chooser
     * so the user picks the app. station must be non-null. Without a current location a dialog is
     * shown instead.
     */
    private void createRoute(final StationViewModel station) {
        if (getBinder().mapLayout.getCurrentLocation() != null) {

            String urlToCall = getString(R.string.simulator_url_rute)
                    .replace("$ORIGIN", getBinder().mapLayout.getCurrentLocation().getLatitude() + "," + getBinder().mapLayout.getCurrentLocation().getLongitude())
                    .replace("$DESTINY", station.getLat() + "," + station.getLng());

            final Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(urlToCall));
            final Intent chooser = Intent.createChooser(i, getString(R.string.simulator_select));
            startActivity(chooser);
        } else {
            DialogUtils.showDialogAccept(getContext(), getString(R.string.text_aviso_title), getString(R.string.error_location_no_detected));
        }
    }

    @Override
    public void onCacSelected(final int position, final StationViewModel item) {
        // Passes the picked station and its drawn marker, or null if none matches, to the map
        // layout, then returns to the map keeping the cancel icon.
        getBinder().mapLayout.drawSearchedCac(item, getMarkedSelected(markersDrawed, item));
        clearSearchViews(true);
        hideKeyboard();
    }

    /**
     * Linear scan with exact double equality on latitude and longitude, returning the first match
     * or null; markers must not be null, and it is set whenever a fetch returned items.
     */
    private Marker getMarkedSelected(final List<Marker> markers, final Position station) {
        for (final Marker loopMarker : markers) {
            if (loopMarker != null && loopMarker.getPosition().latitude == station.getLat() && loopMarker.getPosition().longitude == station.getLng()) {
                return loopMarker;
            }
        }
        return null;
    }

    @Override
    public void onClearSearch() {
        clearAllSearch();
    }

    @Override
    public void showProgress(final boolean visible) {

    }

    public void setGoBackListener(final GoBackListener goBackListener) {
        this.goBackListener = goBackListener;
    }

    /**
     * Markers are drawn and the camera centered only for a non-empty list, and markersDrawed is
     * then replaced by the new markers.
     */
    @Override
    public void onFetchSuccessResult(final List<StationViewModel> stations) {
        this.stations = stations;
        if (stations != null && !stations.isEmpty()) {
            markersDrawed = getBinder().mapLayout.drawPins(stations);
            getBinder().mapLayout.centerMyLocation();
        }
    }

    @Override
    public void showError(final String error) {
        MessageUtils.show(getView(), error);
    }

    /**
     * An authorization failure ends the session through the host activity, which must be a
     * BinderActivity.
     */
    @Override
    public void notAuthorizedError(final String message) {
        ((BinderActivity) getActivity()).closeSession(true, message);
    }

    /**
     * Wires the chain by hand: a RestApi service from the default client, a repository that
     * transforms station entities, a use case given the io and main-thread schedulers, and a
     * presenter that maps results to view models.
     */
    @Override
    protected CacsPresenter createPresenter() {
        final RestApi restApi = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class);
        final MapsRepositoryImp cacRepository = new MapsRepositoryImp(restApi, new StationEntityToStationTransform());
        final GetCacsUseCase getCacUseCase = new GetCacsUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), cacRepository);
        return new CacsPresenter(getCacUseCase, new StationToStationViewModelTransform());
    }

}
