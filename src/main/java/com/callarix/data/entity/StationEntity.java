/*
 * Gson model of a service centre whose location arrives as a two-number JSON array and whose
 * category arrives as a nested object mapped onto the static CacType class. description and
 * cacType have no setters, and CacType has only getters, so their values come only from
 * deserialization.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Service centre (CAC); geo is [lng, lat]. */
public class StationEntity {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("schedule")
    private String schedule;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Null when the key is absent; check the size before reading index 1, because a shorter array
     * deserializes without error.
     */
    @Expose
    @SerializedName("geo")
    private List<Double> geo;
    @Expose
    @SerializedName("cacType")
    private CacType cacType;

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

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getDescription() {
        return description;
    }

    public List<Double> getGeo() {
        return geo;
    }

    public void setGeo(List<Double> geo) {
        this.geo = geo;
    }

    /**
     * Null when the key is missing, so a caller reading getCacType().getColor() must check for
     * null first.
     */
    public CacType getCacType() {
        return cacType;
    }

    /** Type of a service centre: pin colour, name and title. */
    public static class CacType {

        /**
         * Kept as the raw string from the JSON, and no parsing into a colour value happens here.
         */
        @Expose
        @SerializedName("color")
        private String color;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("description")
        private String description;

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
