/*
 * Serializable subcategory whose natural order is its order string read as an integer, so sorting
 * a list of them, for example with Collections.sort, arranges them by that number.
 */
package com.callarix.presentation.model;

import java.io.Serializable;

/** Reward subcategory, sorted by its numeric order. */
public class SubcategoryViewModel implements Serializable, Comparable<SubcategoryViewModel> {

    private String id;
    private String name;
    private String description;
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

    /**
     * Compares numerically: orders "2" and "10" put 2 before 10, unlike a string comparison. A
     * null, blank or non-numeric order on either side throws NumberFormatException during the
     * sort.
     */
    @Override
    public int compareTo(SubcategoryViewModel other) {
        return Integer.compare(Integer.parseInt(order), Integer.parseInt(other.order));
    }
}
