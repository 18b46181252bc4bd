/*
 * Copies map station data field by field between the domain Station and StationViewModel.
 * transform goes from domain to view and reverseTransform goes back. Both directions copy the same
 * eleven fields in the same order, including the coordinates and the type display fields, and
 * return null for null input. A field added to one method needs adding to the other to keep the
 * two in step.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.maps.Station;
import com.callarix.presentation.model.StationViewModel;

import mx.torravio.core.rxextensions.Transform;

public class StationToStationViewModelTransform  extends Transform<Station, StationViewModel> {
    @Override
    public StationViewModel transform(Station station) {
        if (station == null) {
            return null;
        }
        StationViewModel stationViewModel = new StationViewModel();
        stationViewModel.setId(station.getId());
        stationViewModel.setName(station.getName());
        stationViewModel.setAddress(station.getAddress());
        // Latitude and longitude are copied as separate values, with no conversion or range check
        // applied here.
        stationViewModel.setLat(station.getLat());
        stationViewModel.setLng(station.getLng());
        stationViewModel.setTimeStation(station.getTimeStation());
        stationViewModel.setType(station.getType());
        stationViewModel.setTypeColor(station.getTypeColor());
        stationViewModel.setTypeName(station.getTypeName());
        stationViewModel.setTypeTitle(station.getTypeTitle());
        stationViewModel.setDescription(station.getDescription());
        return stationViewModel;
    }

    /**
     * A new Station is built on each call and only getters are read from the view model.
     */
    @Override
    public Station reverseTransform(StationViewModel stationViewModel) {
        if (stationViewModel == null) {
            return null;
        }
        Station station = new Station();
        station.setId(stationViewModel.getId());
        station.setName(stationViewModel.getName());
        station.setAddress(stationViewModel.getAddress());
        station.setLat(stationViewModel.getLat());
        station.setLng(stationViewModel.getLng());
        station.setTimeStation(stationViewModel.getTimeStation());
        station.setType(stationViewModel.getType());
        station.setTypeColor(stationViewModel.getTypeColor());
        station.setTypeName(stationViewModel.getTypeName());
        station.setTypeTitle(stationViewModel.getTypeTitle());
        station.setDescription(stationViewModel.getDescription());
        return station;
    }
}
