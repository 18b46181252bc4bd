/*
 * Converts charging stations between the entity and map model forms. transform copies the basic
 * fields and splits the geo list into longitude and latitude. When a station type is present, it
 * also copies the type's color, name and description and derives a numeric type code from the type
 * name. reverseTransform writes address, name, id and schedule, and rebuilds the geo list.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.StationEntity;
import com.callarix.domain.model.maps.Station;

import java.util.ArrayList;
import java.util.List;

import mx.torravio.core.rxextensions.Transform;

/**
 * {@link StationEntity} <-> {@link Station} transformation class
 */
public class StationEntityToStationTransform extends Transform<StationEntity, Station> {

    @Override
    public Station transform(StationEntity stationEntity) {
        if (stationEntity == null) {
            return null;
        }

        Station station = new Station();
        station.setId(stationEntity.getId());
        station.setName(stationEntity.getName());
        station.setAddress(stationEntity.getAddress());
        // The entity's schedule is stored on the model as timeStation; reverseTransform maps it
        // back through the same pair.
        station.setTimeStation(stationEntity.getSchedule());
        station.setDescription(stationEntity.getDescription());


        // The geo list is read as longitude at index 0 and latitude at index 1. This is the same
        // order reverseTransform uses when it builds the list.
        if (stationEntity.getGeo() != null && stationEntity.getGeo().size() > 0) {
            station.setLng(stationEntity.getGeo().get(0));
            station.setLat(stationEntity.getGeo().get(1));
        }

        if (stationEntity.getCacType() != null) {
            // The type's description becomes the station's typeTitle, and its name is kept as
            // typeName.
            station.setTypeColor(stationEntity.getCacType().getColor());
            station.setTypeName(stationEntity.getCacType().getName());
            station.setTypeTitle(stationEntity.getCacType().getDescription());
            int type;
            // The type code comes from a case-insensitive substring check, and "venta" is tested
            // first. For example, the name "Venta y Recarga" becomes "venta y recarga", which
            // contains "venta", so the code is 2 even though it also contains "recarga". A name
            // with only "Recarga" gives 1, and any other name gives 0.
            if (stationEntity.getCacType().getName().toLowerCase().contains("venta")) {
                type = 2;
            } else if (stationEntity.getCacType().getName().toLowerCase().contains("recarga")) {
                type = 1;
            } else {
                type = 0;
            }

            station.setType(type);
        }

        return station;
    }

    /**
     * A null input returns null. The geo list is always written, and it always has two elements:
     * longitude first, as transform reads it.
     */
    @Override
    public StationEntity reverseTransform(Station station) {
        if (station == null) {
            return null;
        }

        StationEntity stationEntity = new StationEntity();
        stationEntity.setAddress(station.getAddress());
        stationEntity.setName(station.getName());
        stationEntity.setId(station.getId());
        stationEntity.setSchedule(station.getTimeStation());
        List<Double> geo = new ArrayList<>();
        geo.add(station.getLng());
        geo.add(station.getLat());
        stationEntity.setGeo(geo);

        return stationEntity;
    }
}
