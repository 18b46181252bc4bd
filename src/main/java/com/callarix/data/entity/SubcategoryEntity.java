/*
 * Gson model of one reward subcategory, filled as an element of the subcategories list in
 * RewardCategoryEntity and mapped to the domain Subcategory by
 * SubcategoryEntityToSubcategoryTransform.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reward subcategory; order is kept as text. */
public class SubcategoryEntity {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Because this is a String, sorting by it compares characters, so "10" sorts before "2"; parse
     * it with Integer.parseInt first to get numeric order.
     */
    @Expose
    @SerializedName("order")
    private String order;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
