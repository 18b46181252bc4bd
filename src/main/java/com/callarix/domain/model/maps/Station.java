/*
 * Describes one service centre as mutable state: text fields for name, address, hours and type
 * labels, two double coordinates and a numeric type code, each with a plain getter and setter.
 */
package com.callarix.domain.model.maps;

/** Service centre (CAC) with its location and type. */
public class Station {

    private String id;
    private String name;
    private String address;
    /**
     * timeStation is free text; no time format is parsed or checked.
     */
    private String timeStation;
    private String description;
    /**
     * typeColor, typeName and typeTitle are set separately from the numeric type, so nothing keeps
     * these labels in step with that code.
     */
    private String typeColor;
    private String typeName;
    private String typeTitle;
    /**
     * lat and lng are primitive doubles that default to 0.0, so a station whose coordinates were
     * never set sits at 0,0 instead of being null; no range such as -90 to 90 is checked.
     */
    private double lat;
    private double lng;
    /**
     * Primitive int that defaults to 0, so an unset type cannot be told apart from an explicit 0.
     */
    private int type;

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

    public String getTimeStation() {
        return timeStation;
    }

    public void setTimeStation(String timeStation) {
        this.timeStation = timeStation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
