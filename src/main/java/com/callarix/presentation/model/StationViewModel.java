/*
 * Map pin for one service centre. Plain fields are filled from station data, and the class
 * implements Position, whose getTitle it overrides. getTitle is the only derived value: it turns a
 * missing name into an empty string, so the pin label never receives null.
 */
package com.callarix.presentation.model;

import com.callarix.domain.model.maps.Position;

/** Service centre (CAC) shown as a map pin; its title is the name. */
public class StationViewModel implements Position {

    private String id;
    private String name;
    private String address;
    /**
     * Primitive doubles default to 0.0, so a station whose coordinates were never set sits at
     * latitude 0, longitude 0.
     */
    private double lat;
    private double lng;
    private String timeStation;
    /**
     * Numeric type code, stored beside its colour, name and title strings. Nothing here keeps the
     * four consistent with each other.
     */
    private int type;
    private String typeColor;
    private String typeName;
    private String typeTitle;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getTimeStation() {
        return timeStation;
    }

    public void setTimeStation(String timeStation) {
        this.timeStation = timeStation;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeColor() {
        return typeColor;
    }

    public void setTypeColor(String typeColor) {
        this.typeColor = typeColor;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Example: a station whose name was never set returns "", and one named "Centro" returns
     * "Centro". Callers can therefore use the title without a null check.
     */
    @Override
    public String getTitle() {
        return name != null ? name : "";
    }
}
