/*
 * Plain mutable bean for a coupon campaign's fields. Every field is a String that starts null, and
 * each setter stores whatever it is given without checks.
 */
package com.callarix.domain.model;

/** Campaign of a generated coupon. */
public class CouponCampaign {

    /**
     * Kept as text rather than a boolean or number, so callers must parse it themselves.
     */
    private String available;
    private String description;
    /**
     * Stored as a String, so no date format is enforced here.
     */
    private String expirationDate;
    private String id;
    private String image;
    private String legals;
    private String title;
    /**
     * Free-form text; no set of allowed values is checked.
     */
    private String type;

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLegals() {
        return legals;
    }

    public void setLegals(String legals) {
        this.legals = legals;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
